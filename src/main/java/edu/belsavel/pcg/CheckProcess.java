package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGProcessID;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for checkProcess complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkProcess", propOrder = {
        "arg0"
})
public class CheckProcess {

    // Same PCGProcessID type that the Async responses return. JAXB binds the field itself, so a
    // rename must also be made in propOrder and changes the element name.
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
