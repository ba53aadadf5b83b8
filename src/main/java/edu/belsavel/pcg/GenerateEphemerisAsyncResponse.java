package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGProcessID;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generateEphemerisAsyncResponse", propOrder = { "_return" })
public class GenerateEphemerisAsyncResponse {

    // The field is named _return because return is a Java keyword. @XmlElement maps it back to the
    // "return" element.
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
