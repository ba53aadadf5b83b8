package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PCGDvaResult complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGDvaResult", propOrder = {
    "dva",
    "diagnostic"
})
public class PCGDvaResult {

    // Here dva holds a PCGDvaOrientationWindowList rather than a number, unlike the dva field of
    // PCGDvaData.
    protected PCGDvaOrientationWindowList dva;
    // A result can carry windows, a diagnostic, both or neither. Nothing here makes one exclude
    // the other.
    protected PCGDiagnostic diagnostic;

    /**
     * Ruft den Wert der dva-Eigenschaft ab.
     * 
     * @return possible object is {@link PCGDvaOrientationWindowList }
     * 
     */
    public PCGDvaOrientationWindowList getDva() {
        return dva;
    }

    /**
     * Legt den Wert der dva-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link PCGDvaOrientationWindowList }
     * 
     */
    public void setDva(PCGDvaOrientationWindowList value) {
        this.dva = value;
    }

    /**
     * Ruft den Wert der diagnostic-Eigenschaft ab.
     * 
     * @return possible object is {@link PCGDiagnostic }
     * 
     */
    public PCGDiagnostic getDiagnostic() {
        return diagnostic;
    }

    /**
     * Legt den Wert der diagnostic-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link PCGDiagnostic }
     * 
     */
    public void setDiagnostic(PCGDiagnostic value) {
        this.diagnostic = value;
    }

}
