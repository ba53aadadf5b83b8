package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PCGGuideStarLimits complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGGuideStarLimits", propOrder = {
    "bright",
    "faint"
})
public class PCGGuideStarLimits {

    // Bright is marshalled before faint. Both are boxed, so null stays distinct from 0.0.
    protected Double bright;
    protected Double faint;

    /**
     * Ruft den Wert der bright-Eigenschaft ab.
     * 
     * @return possible object is {@link Double }
     * 
     */
    public Double getBright() {
        return bright;
    }

    /**
     * Legt den Wert der bright-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link Double }
     * 
     */
    public void setBright(Double value) {
        // The value is stored as given. Nothing here checks how bright compares with faint, or
        // rejects NaN.
        this.bright = value;
    }

    /**
     * Ruft den Wert der faint-Eigenschaft ab.
     * 
     * @return possible object is {@link Double }
     * 
     */
    public Double getFaint() {
        return faint;
    }

    /**
     * Legt den Wert der faint-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link Double }
     * 
     */
    public void setFaint(Double value) {
        this.faint = value;
    }

}
