package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGProcessID;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generatePCGResultAsyncResponse", propOrder = { "_return" })
public class GeneratePCGResultAsyncResponse {

    // The field is named _return because return is reserved in Java. @XmlElement keeps the element
    // name "return".
    @XmlElement(name = "return")
    protected PCGProcessID _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link PCGProcessID }
     */
    public PCGProcessID getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link PCGProcessID }
     */
    public void setReturn(PCGProcessID value) {
        this._return = value;
    }

}
