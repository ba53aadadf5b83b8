package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PCGDvaData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGDvaData", propOrder = {
    "time",
    "dva",
    "velocity",
    "jwstTargetAngle"
})
public class PCGDvaData {

    // This is one sample: a time plus dva, velocity and jwst-target-angle values, marshalled in
    // that order per propOrder.
    protected PCGTime time;
    // These are boxed Doubles so that a missing element stays null instead of reading as 0.0.
    // Unboxing an unset value throws NullPointerException.
    protected Double dva;
    protected Double velocity;
    // This is marshalled as jwst-target-angle. The PCGAngle holds its own ref-frame, which this
    // class does not inspect.
    @XmlElement(name = "jwst-target-angle")
    protected PCGAngle jwstTargetAngle;

    /**
     * Ruft den Wert der time-Eigenschaft ab.
     * 
     * @return possible object is {@link PCGTime }
     * 
     */
    public PCGTime getTime() {
        return time;
    }

    /**
     * Legt den Wert der time-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link PCGTime }
     * 
     */
    public void setTime(PCGTime value) {
        this.time = value;
    }

    /**
     * Ruft den Wert der dva-Eigenschaft ab.
     * 
     * @return possible object is {@link Double }
     * 
     */
    public Double getDva() {
        return dva;
    }

    /**
     * Legt den Wert der dva-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link Double }
     * 
     */
    public void setDva(Double value) {
        this.dva = value;
    }

    /**
     * Ruft den Wert der velocity-Eigenschaft ab.
     * 
     * @return possible object is {@link Double }
     * 
     */
    public Double getVelocity() {
        return velocity;
    }

    /**
     * Legt den Wert der velocity-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link Double }
     * 
     */
    public void setVelocity(Double value) {
        this.velocity = value;
    }

    /**
     * Ruft den Wert der jwstTargetAngle-Eigenschaft ab.
     * 
     * @return possible object is {@link PCGAngle }
     * 
     */
    public PCGAngle getJwstTargetAngle() {
        return jwstTargetAngle;
    }

    /**
     * Legt den Wert der jwstTargetAngle-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link PCGAngle }
     * 
     */
    public void setJwstTargetAngle(PCGAngle value) {
        // The setter stores the passed reference, so a PCGAngle shared with another sample changes
        // in both places when it is modified.
        this.jwstTargetAngle = value;
    }

}
