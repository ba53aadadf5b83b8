package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PCGVisitResult complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGVisitResult", propOrder = {
    "id",
    "windows",
    "diagnostics"
})
public class PCGVisitResult {

    // ID is the visit's ID; windows are the times the visit can be scheduled.
    @XmlElement(name = "ID")
    protected String id;
    protected PCGWindowList windows;
    protected PCGDiagnosticList diagnostics;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setID(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the windows property.
     * 
     * @return possible object is {@link PCGWindowList }
     * 
     */
    public PCGWindowList getWindows() {
        return windows;
    }

    /**
     * Sets the value of the windows property.
     * 
     * @param value
     *        allowed object is {@link PCGWindowList }
     * 
     */
    public void setWindows(PCGWindowList value) {
        this.windows = value;
    }

    /**
     * Gets the value of the diagnostics property.
     * 
     * @return possible object is {@link PCGDiagnosticList }
     * 
     */
    public PCGDiagnosticList getDiagnostics() {
        return diagnostics;
    }

    /**
     * Sets the value of the diagnostics property.
     * 
     * @param value
     *        allowed object is {@link PCGDiagnosticList }
     * 
     */
    public void setDiagnostics(PCGDiagnosticList value) {
        this.diagnostics = value;
    }

}
