package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGStarListResult;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeGuideStarsForVisitResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeGuideStarsForVisitResponse", propOrder = {
        "_return"
})
public class ComputeGuideStarsForVisitResponse {

    // Maps to element return, which cannot be a Java field name. Dropping the annotation would
    // make JAXB write _return.
    @XmlElement(name = "return")
    protected PCGStarListResult _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link PCGStarListResult }
     *
     */
    public PCGStarListResult getReturn() {
        // Null when no return element was present in the response.
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link PCGStarListResult }
     *
     */
    public void setReturn(PCGStarListResult value) {
        this._return = value;
    }

}
