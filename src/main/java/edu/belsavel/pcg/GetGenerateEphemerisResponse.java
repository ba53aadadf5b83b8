package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGProcessID;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Class used for http client
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGenerateEphemerisResponse", propOrder = {
    "arg0"
})
public class GetGenerateEphemerisResponse {

    // With field access and no @XmlElement, the XML element name is the field name, so renaming
    // arg0 changes the XML the service exchanges.
    protected PCGProcessID arg0;

    /**
     * Gets the value of the arg0 property.
     * @return possible object is {@link PCGProcessID }
     */
    public PCGProcessID getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * @param value allowed object is {@link PCGProcessID }
     */
    public void setArg0(PCGProcessID value) {
        this.arg0 = value;
    }
}
