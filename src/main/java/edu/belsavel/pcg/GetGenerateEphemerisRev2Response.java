package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGProcessID;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Class used for http client.  Holds a PCGProcessID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGenerateEphemerisRev2Response", propOrder = {
    "arg0"
})
public class GetGenerateEphemerisRev2Response {

    // Field access with no @XmlElement makes the element name "arg0"; renaming the field would
    // change the XML and break the match with propOrder.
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
