package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGPointingStarListResult;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeGuideStarsForPointingsResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeGuideStarsForPointingsResponse", propOrder = {
        "_return"
})
public class ComputeGuideStarsForPointingsResponse {

    // Maps to element return, which is a Java keyword. Dropping the annotation would make JAXB
    // write _return instead.
    @XmlElement(name = "return")
    protected PCGPointingStarListResult _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link PCGPointingStarListResult }
     *
     */
    public PCGPointingStarListResult getReturn() {
        // Null when no return element was present in the response.
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link PCGPointingStarListResult }
     *
     */
    public void setReturn(PCGPointingStarListResult value) {
        this._return = value;
    }

}
