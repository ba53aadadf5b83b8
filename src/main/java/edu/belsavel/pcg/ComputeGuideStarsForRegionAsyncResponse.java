package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGProcessID;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeGuideStarsForRegionAsyncResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeGuideStarsForRegionAsyncResponse", propOrder = {
        "_return"
})
public class ComputeGuideStarsForRegionAsyncResponse {

    // Written as element return; the annotation is needed because return is a Java keyword, and
    // the underscore never reaches the XML.
    @XmlElement(name = "return")
    protected PCGProcessID _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link PCGProcessID }
     *
     */
    public PCGProcessID getReturn() {
        // Null when the response had no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link PCGProcessID }
     *
     */
    public void setReturn(PCGProcessID value) {
        this._return = value;
    }

}
