package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PCGEphemerisResult complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGEphemerisResult", propOrder = {
    "ephemeris",
    "diagnostic"
})
public class PCGEphemerisResult {

    // Both fields are optional here. After unmarshalling, an omitted ephemeris or diagnostic
    // element leaves its field null, so check each one before use.
    protected PCGEphemeris ephemeris;
    // This is the same PCGDiagnostic type as in PCGDvaResult, so one way of handling diagnostics
    // serves both result types.
    protected PCGDiagnostic diagnostic;

    /**
     * Ruft den Wert der ephemeris-Eigenschaft ab.
     * 
     * @return possible object is {@link PCGEphemeris }
     * 
     */
    public PCGEphemeris getEphemeris() {
        return ephemeris;
    }

    /**
     * Legt den Wert der ephemeris-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link PCGEphemeris }
     * 
     */
    public void setEphemeris(PCGEphemeris value) {
        this.ephemeris = value;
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
