package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PCGBackgroundNoiseData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGBackgroundNoiseData", propOrder = {
    "timePoint",
    "value"
})
public class PCGBackgroundNoiseData {

    // This is marshalled as time-point, which differs from the Java field name. Renaming the field
    // leaves the XML unchanged as long as this name stays.
    @XmlElement(name = "time-point")
    protected PCGTime timePoint;
    // The value is null until it is set or unmarshalled, so callers must check for null before
    // unboxing it.
    protected Double value;

    /**
     * Ruft den Wert der timePoint-Eigenschaft ab.
     * 
     * @return possible object is {@link PCGTime }
     * 
     */
    public PCGTime getTimePoint() {
        return timePoint;
    }

    /**
     * Legt den Wert der timePoint-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link PCGTime }
     * 
     */
    public void setTimePoint(PCGTime value) {
        this.timePoint = value;
    }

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

}
