package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGDvaResult;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeDvaComponentsResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeDvaComponentsResponse", propOrder = {
        "_return"
})
public class ComputeDvaComponentsResponse {

    // Maps to element return, which cannot be a Java field name. Without this annotation the
    // element would be written as _return.
    @XmlElement(name = "return")
    protected PCGDvaResult _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link PCGDvaResult }
     *
     */
    public PCGDvaResult getReturn() {
        // Null when no return element was present.
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link PCGDvaResult }
     *
     */
    public void setReturn(PCGDvaResult value) {
        this._return = value;
    }

}
