package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGProcessID;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeGuideStarsForPointingsRev2AsyncResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeGuideStarsForPointingsRev2AsyncResponse", propOrder = {
        "_return"
})
public class ComputeGuideStarsForPointingsRev2AsyncResponse {

    // Bound to element return; the underscore only avoids the Java keyword and is not part of the
    // XML name.
    @XmlElement(name = "return")
    protected PCGProcessID _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link PCGProcessID }
     *
     */
    public PCGProcessID getReturn() {
        // Null when the response carried no return element.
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
