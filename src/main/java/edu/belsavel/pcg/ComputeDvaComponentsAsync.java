package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGAngle;
import edu.belsavel.pcg.model.PCGParameters;
import edu.belsavel.pcg.model.PCGPointing;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeDvaComponentsAsync complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeDvaComponentsAsync", propOrder = {
        "pointing",
        "parameters",
        "angle"
})
public class ComputeDvaComponentsAsync {

    // Same fields and propOrder as ComputeDvaComponents. JAXB binds the fields directly, so
    // renaming or reordering any of them must be mirrored in propOrder or marshalling fails.
    protected PCGPointing pointing;
    protected PCGParameters parameters;
    protected PCGAngle angle;

    /**
     * Gets the value of the pointing property.
     *
     * @return possible object is {@link PCGPointing }
     *
     */
    public PCGPointing getPointing() {
        // Returns null if the pointing element was missing; null fields are omitted on
        // marshalling.
        return pointing;
    }

    /**
     * Sets the value of the pointing property.
     *
     * @param value allowed object is {@link PCGPointing }
     *
     */
    public void setPointing(PCGPointing value) {
        // Keeps the caller's reference, so later changes to that object show up in the marshalled
        // request.
        this.pointing = value;
    }

    /**
     * Gets the value of the parameters property.
     *
     * @return possible object is {@link PCGParameters }
     *
     */
    public PCGParameters getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     *
     * @param value allowed object is {@link PCGParameters }
     *
     */
    public void setParameters(PCGParameters value) {
        this.parameters = value;
    }

    /**
     * Gets the value of the angle property.
     *
     * @return possible object is {@link PCGAngle }
     *
     */
    public PCGAngle getAngle() {
        return angle;
    }

    /**
     * Sets the value of the angle property.
     *
     * @param value allowed object is {@link PCGAngle }
     *
     */
    public void setAngle(PCGAngle value) {
        this.angle = value;
    }

}
