package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGEphemeris;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Class used for http client
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGenerateEphemerisResponseResponse", propOrder = {
    "_return"
})
public class GetGenerateEphemerisResponseResponse {

    // The element must be named "return", which a field cannot be. propOrder refers to the field
    // name _return, so both names must stay as they are.
    @XmlElement(name = "return")
    protected PCGEphemeris _return;

    /**
     * Gets the value of the return property.
     * @return possible object is {@link PCGEphemeris }
     */
    public PCGEphemeris getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * @param value allowed object is {@link PCGEphemeris }
     */
    public void setReturn(PCGEphemeris value) {
        this._return = value;
    }
}
