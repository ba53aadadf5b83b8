package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGEphemerisResult;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Class used for http client
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGenerateEphemerisRev2ResponseResponse", propOrder = {
    "_return"
})
public class GetGenerateEphemerisRev2ResponseResponse {

    // JAXB reads this field directly under field access. The annotation maps the keyword-safe name
    // _return to the element "return", while propOrder keeps using the field name.
    @XmlElement(name = "return")
    protected PCGEphemerisResult _return;

    /**
     * Gets the value of the return property.
     * @return possible object is {@link PCGEphemerisResult }
     */
    public PCGEphemerisResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * @param value allowed object is {@link PCGEphemerisResult }
     */
    public void setReturn(PCGEphemerisResult value) {
        this._return = value;
    }
}
