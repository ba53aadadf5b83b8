package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGMovingTarget;
import edu.belsavel.pcg.model.PCGParameters;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields directly and bypasses the accessors. propOrder writes target
 * first, then parameters, as the schema sequence expects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generateEphemerisAsync", propOrder = { "target", "parameters" })
public class GenerateEphemerisAsync {

    // Either field may stay null. An unset field produces no element in the request.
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
