package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGResult;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Class used for http client
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGeneratePCGResultResponseResponse", propOrder = {
    "_return"
})
public class GetGeneratePCGResultResponseResponse {

    // Maps _return to the XML element "return", which cannot be a Java identifier. With field
    // access, the getter and setter play no part in binding.
    @XmlElement(name = "return")
    protected PCGResult _return;

    /**
     * Gets the value of the return property.
     * @return possible object is {@link PCGResult }
     */
    public PCGResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * @param value allowed object is {@link PCGResult }
     */
    public void setReturn(PCGResult value) {
        this._return = value;
    }
}
