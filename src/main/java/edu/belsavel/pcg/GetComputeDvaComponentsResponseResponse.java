package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGDvaOrientationWindowList;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getComputeDvaComponentsResponseResponse", propOrder = { "_return" })
public class GetComputeDvaComponentsResponseResponse {

    // Field named _return since return is a Java keyword. @XmlElement sets the element name to
    // "return", which the response element must match.
    @XmlElement(name = "return")
    protected PCGDvaOrientationWindowList _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link PCGDvaOrientationWindowList }
     */
    public PCGDvaOrientationWindowList getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link PCGDvaOrientationWindowList }
     */
    public void setReturn(PCGDvaOrientationWindowList value) {
        this._return = value;
    }

}
