package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGResult;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generatePCGResultResponse", propOrder = { "_return" })
public class GeneratePCGResultResponse {

    // return is a Java keyword, so the field is named _return. The annotation maps it to the
    // "return" element.
    @XmlElement(name = "return")
    protected PCGResult _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link PCGResult }
     */
    public PCGResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link PCGResult }
     */
    public void setReturn(PCGResult value) {
        this._return = value;
    }

}
