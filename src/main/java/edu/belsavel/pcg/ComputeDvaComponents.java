package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGAngle;
import edu.belsavel.pcg.model.PCGParameters;
import edu.belsavel.pcg.model.PCGPointing;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeDvaComponents complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeDvaComponents", propOrder = {
        "pointing",
        "parameters",
        "angle"
})
public class ComputeDvaComponents {

    // JAXB reads and writes these fields directly, not through the accessors. Elements are written
    // in propOrder order, so add, rename or reorder fields only together with that list.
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
        // Null when the pointing element was absent; a null field is left out of the XML when
        // marshalled.
        return pointing;
    }

    /**
     * Sets the value of the pointing property.
     *
     * @param value allowed object is {@link PCGPointing }
     *
     */
    public void setPointing(PCGPointing value) {
        // Stores the caller's reference as given, with no copy or check.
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
