package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGProcessID;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getComputeGuideStarsForPointingsResponse", propOrder = { "arg0" })
public class GetComputeGuideStarsForPointingsResponse {

    // With no @XmlElement, the element name comes from the field, arg0. A rename here renames the
    // XML element.
    protected PCGProcessID arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is {@link PCGProcessID }
     */
    public PCGProcessID getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value allowed object is {@link PCGProcessID }
     */
    public void setArg0(PCGProcessID value) {
        this.arg0 = value;
    }

}
