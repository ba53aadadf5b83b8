package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGProcessID;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeDvaComponentsRev2AsyncResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeDvaComponentsRev2AsyncResponse", propOrder = {
        "_return"
})
public class ComputeDvaComponentsRev2AsyncResponse {

    // The annotation maps this field to element return; the underscore only avoids the Java
    // keyword and never appears in the XML.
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
