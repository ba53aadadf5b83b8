package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PCGAbsoluteWindow complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGAbsoluteWindow", propOrder = {
    "windows"
})
public class PCGAbsoluteWindow {

    // The calendar windows, each a start and an end time, that make up this constraint.
    protected PCGWindowList windows;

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

}
