package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PCGV3PaRangeData complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PCGV3PaRangeData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="time-point" type="{http://www.example.org/PCGMessaging}PCGTime"/>
 *         &lt;element name="min-angle" type="{http://www.example.org/PCGMessaging}PCGAngle"/>
 *         &lt;element name="normal-angle" type="{http://www.example.org/PCGMessaging}PCGAngle"/>
 *         &lt;element name="max-angle" type="{http://www.example.org/PCGMessaging}PCGAngle"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGV3PaRangeData", propOrder = {
        "timePoint",
        "minAngle",
        "normalAngle",
        "maxAngle"
})
public class PCGV3PaRangeData {

    // The schema requires all four elements, and they are written in propOrder order: time-point,
    // min-angle, normal-angle, max-angle. The hyphenated XML names map to these camelCase fields
    // only through the annotations.
    @XmlElement(name = "time-point")
    protected PCGTime timePoint;
    // No relation among the minimum, normal and maximum angles is enforced here. Each setter
    // stores whatever it is given, including null, and a null angle is left out when marshalled.
    @XmlElement(name = "min-angle")
    protected PCGAngle minAngle;
    @XmlElement(name = "normal-angle")
    protected PCGAngle normalAngle;
    @XmlElement(name = "max-angle")
    protected PCGAngle maxAngle;

    /**
     * Gets the value of the timePoint property.
     *
     * @return possible object is
     * {@link PCGTime }
     */
    public PCGTime getTimePoint() {
        return timePoint;
    }

    /**
     * Sets the value of the timePoint property.
     *
     * @param value allowed object is
     *              {@link PCGTime }
     */
    public void setTimePoint(PCGTime value) {
        this.timePoint = value;
    }

    /**
     * Gets the value of the minAngle property.
     *
     * @return possible object is
     * {@link PCGAngle }
     */
    public PCGAngle getMinAngle() {
        // May be null if min-angle was absent from the input.
        return minAngle;
    }

    /**
     * Sets the value of the minAngle property.
     *
     * @param value allowed object is
     *              {@link PCGAngle }
     */
    public void setMinAngle(PCGAngle value) {
        this.minAngle = value;
    }

    /**
     * Gets the value of the normalAngle property.
     *
     * @return possible object is
     * {@link PCGAngle }
     */
    public PCGAngle getNormalAngle() {
        return normalAngle;
    }

    /**
     * Sets the value of the normalAngle property.
     *
     * @param value allowed object is
     *              {@link PCGAngle }
     */
    public void setNormalAngle(PCGAngle value) {
        this.normalAngle = value;
    }

    /**
     * Gets the value of the maxAngle property.
     *
     * @return possible object is
     * {@link PCGAngle }
     */
    public PCGAngle getMaxAngle() {
        return maxAngle;
    }

    /**
     * Sets the value of the maxAngle property.
     *
     * @param value allowed object is
     *              {@link PCGAngle }
     */
    public void setMaxAngle(PCGAngle value) {
        this.maxAngle = value;
    }

}
