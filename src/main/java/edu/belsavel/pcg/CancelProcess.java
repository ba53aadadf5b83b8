package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGProcessID;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cancelProcess complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelProcess", propOrder = {
        "arg0"
})
public class CancelProcess {

    // JAXB binds this field directly and propOrder names it, so renaming it changes the arg0
    // element on the wire and breaks the propOrder entry.
    protected PCGProcessID arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is {@link PCGProcessID }
     *
     */
    public PCGProcessID getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is {@link PCGProcessID }
     *
     */
    public void setArg0(PCGProcessID value) {
        this.arg0 = value;
    }

}
