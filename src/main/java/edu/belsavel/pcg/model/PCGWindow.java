package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PCGWindow complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGWindow", propOrder = {
    "start",
    "end"
})
public class PCGWindow {

    protected PCGTime start;
    protected PCGTime end;

    /**
     * Gets the value of the start property.
     * 
     * @return possible object is {@link PCGTime }
     * 
     */
    public PCGTime getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *        allowed object is {@link PCGTime }
     * 
     */
    public void setStart(PCGTime value) {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     * 
     * @return possible object is {@link PCGTime }
     * 
     */
    public PCGTime getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *        allowed object is {@link PCGTime }
     * 
     */
    public void setEnd(PCGTime value) {
        this.end = value;
    }

}
