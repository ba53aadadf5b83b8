package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PCGAngle complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGAngle", propOrder = {
    "value",
    "refFrame"
})
public class PCGAngle {

    // The value is boxed so that an absent value stays null, which is distinct from 0.0. Unboxing
    // it before it is set throws NullPointerException.
    protected Double value;
    // This is marshalled as the element ref-frame. The string is stored as given and is not
    // checked against any set of frames.
    @XmlElement(name = "ref-frame")
    protected String refFrame;

    /**
     * Ruft den Wert der value-Eigenschaft ab.
     * 
     * @return possible object is {@link Double }
     * 
     */
    public Double getValue() {
        return value;
    }

    /**
     * Legt den Wert der value-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link Double }
     * 
     */
    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * Ruft den Wert der refFrame-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRefFrame() {
        return refFrame;
    }

    /**
     * Legt den Wert der refFrame-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setRefFrame(String value) {
        this.refFrame = value;
    }

}
