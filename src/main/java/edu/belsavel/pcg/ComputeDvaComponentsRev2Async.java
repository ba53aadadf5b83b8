package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGAngle;
import edu.belsavel.pcg.model.PCGParameters;
import edu.belsavel.pcg.model.PCGPointing;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeDvaComponentsRev2Async complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeDvaComponentsRev2Async", propOrder = {
        "pointing",
        "parameters",
        "angle"
})
public class ComputeDvaComponentsRev2Async {

    // Same three fields and order as the other DVA request types. JAXB binds the fields directly,
    // so any rename or reorder needs a matching propOrder change.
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
        // Null when the pointing element was absent; a null value is skipped when marshalled.
        return pointing;
    }

    /**
     * Sets the value of the pointing property.
     *
     * @param value allowed object is {@link PCGPointing }
     *
     */
    public void setPointing(PCGPointing value) {
        // The reference is stored as passed, so later changes to that object reach the request.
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
