package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PCGAngleRange complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGAngleRange", propOrder = {
    "low",
    "high"
})
public class PCGAngleRange {

    // Low is written before high, following propOrder. Renaming these fields requires updating
    // propOrder to match, or JAXB rejects the class when the context is built.
    protected PCGAngle low;
    protected PCGAngle high;

    /**
     * Ruft den Wert der low-Eigenschaft ab.
     * 
     * @return possible object is {@link PCGAngle }
     * 
     */
    public PCGAngle getLow() {
        return low;
    }

    /**
     * Legt den Wert der low-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link PCGAngle }
     * 
     */
    public void setLow(PCGAngle value) {
        // The setter stores the reference as given, so later changes to the passed PCGAngle show
        // here. Low and high may even be the same object.
        this.low = value;
    }

    /**
     * Ruft den Wert der high-Eigenschaft ab.
     * 
     * @return possible object is {@link PCGAngle }
     * 
     */
    public PCGAngle getHigh() {
        return high;
    }

    /**
     * Legt den Wert der high-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link PCGAngle }
     * 
     */
    public void setHigh(PCGAngle value) {
        this.high = value;
    }

}
