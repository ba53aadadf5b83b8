package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGMovingTarget;
import edu.belsavel.pcg.model.PCGParameters;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB uses the fields, not these accessors. propOrder fixes target before
 * parameters to match the schema sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generateEphemerisRev2Async", propOrder = { "target", "parameters" })
public class GenerateEphemerisRev2Async {

    // Null is allowed for either field. JAXB omits an element whose field is null.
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
