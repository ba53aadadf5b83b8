package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGEphemerisResult;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generateEphemerisResponse", propOrder = { "_return" })
public class GenerateEphemerisResponse {

    // Named _return because return is reserved in Java. The annotation keeps the XML element name
    // "return".
    @XmlElement(name = "return")
    protected PCGEphemerisResult _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link PCGEphemerisResult }
     */
    public PCGEphemerisResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link PCGEphemerisResult }
     */
    public void setReturn(PCGEphemerisResult value) {
        this._return = value;
    }

}
