package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGProcessID;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getComputeDvaComponentsRev2Response", propOrder = { "arg0" })
public class GetComputeDvaComponentsRev2Response {

    // The element takes its name from the field, arg0. Renaming the field changes the XML element
    // name.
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
