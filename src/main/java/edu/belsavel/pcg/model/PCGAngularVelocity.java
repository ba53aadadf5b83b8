package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PCGAngularVelocity complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGAngularVelocity", propOrder = {
    "time",
    "angularVelocity"
})
public class PCGAngularVelocity {

    // Time and velocity form one sample. Both start null and this class requires neither, so a
    // sample can carry only one of them.
    protected PCGTime time;
    // This is mapped to angular-velocity. It is boxed, so null means the element was absent rather
    // than zero.
    @XmlElement(name = "angular-velocity")
    protected Double angularVelocity;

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
     * Ruft den Wert der angularVelocity-Eigenschaft ab.
     * 
     * @return possible object is {@link Double }
     * 
     */
    public Double getAngularVelocity() {
        return angularVelocity;
    }

    /**
     * Legt den Wert der angularVelocity-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link Double }
     * 
     */
    public void setAngularVelocity(Double value) {
        this.angularVelocity = value;
    }

}
