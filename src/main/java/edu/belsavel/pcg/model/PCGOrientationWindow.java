package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *             	   List of the boundaries of an orientation window
 *             	
 * 
 * <p>Java class for PCGOrientationWindow complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGOrientationWindow"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="start" type="{}PCGDvaData" minOccurs="0"/&gt;
 *         &lt;element name="end" type="{}PCGDvaData" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGOrientationWindow", propOrder = {
    "start",
    "end"
})
public class PCGOrientationWindow {

    // No @XmlElement here, so the element names are the field names start and end, and renaming a
    // field changes the XML. Either bound may be missing, and nothing here checks that start
    // precedes end. Callers reading a window must handle a null on either side.
    protected PCGDvaData start;
    protected PCGDvaData end;

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link PCGDvaData }
     *     
     */
    public PCGDvaData getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGDvaData }
     *     
     */
    public void setStart(PCGDvaData value) {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link PCGDvaData }
     *     
     */
    public PCGDvaData getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGDvaData }
     *     
     */
    public void setEnd(PCGDvaData value) {
        this.end = value;
    }

}
