package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGMovingTarget;
import edu.belsavel.pcg.model.PCGParameters;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes the fields directly and ignores these accessors.
 * propOrder puts target before parameters, in the order the schema sequence expects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generateEphemeris", propOrder = { "target", "parameters" })
public class GenerateEphemeris {

    // Either field may be null. JAXB then leaves out that element.
    protected PCGMovingTarget target;
    protected PCGParameters parameters;

    /**
     * Gets the value of the target property.
     * 
     * @return possible object is {@link PCGMovingTarget }
     */
    public PCGMovingTarget getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     * @param value allowed object is {@link PCGMovingTarget }
     */
    public void setTarget(PCGMovingTarget value) {
        this.target = value;
    }

    /**
     * Gets the value of the parameters property.
     * 
     * @return possible object is {@link PCGParameters }
     */
    public PCGParameters getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param value allowed object is {@link PCGParameters }
     */
    public void setParameters(PCGParameters value) {
        this.parameters = value;
    }

}
