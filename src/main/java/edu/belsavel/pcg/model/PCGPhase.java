package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                         definition of a phase container;
 *                         Part of Phase Constraint description;
 *                         See details in instruction of PhaseConstraint
 *                     
 * 
 * <p>Java class for PCGPhase complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGPhase"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="zero-phase" type="{}PCGTime" minOccurs="0"/&gt;
 *         &lt;element name="period" type="{}PCGDuration" minOccurs="0"/&gt;
 *         &lt;element name="start" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *         &lt;element name="end" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGPhase", propOrder = {
    "zeroPhase",
    "period",
    "start",
    "end"
})
public class PCGPhase {

    // zero-phase is the only renamed element here. period, start and end bind under their field
    // names, so renaming those fields changes the XML.
    @XmlElement(name = "zero-phase")
    protected PCGTime zeroPhase;
    protected PCGDuration period;
    // start and end are plain doubles, unlike period, which is a PCGDuration. They are boxed so an
    // absent element reads as null; assigning one to a primitive double throws
    // NullPointerException when it is missing. Nothing here limits their range or checks their
    // order.
    protected Double start;
    protected Double end;

    /**
     * Gets the value of the zeroPhase property.
     * 
     * @return
     *     possible object is
     *     {@link PCGTime }
     *     
     */
    public PCGTime getZeroPhase() {
        return zeroPhase;
    }

    /**
     * Sets the value of the zeroPhase property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGTime }
     *     
     */
    public void setZeroPhase(PCGTime value) {
        this.zeroPhase = value;
    }

    /**
     * Gets the value of the period property.
     * 
     * @return
     *     possible object is
     *     {@link PCGDuration }
     *     
     */
    public PCGDuration getPeriod() {
        return period;
    }

    /**
     * Sets the value of the period property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGDuration }
     *     
     */
    public void setPeriod(PCGDuration value) {
        this.period = value;
    }

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setStart(Double value) {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setEnd(Double value) {
        this.end = value;
    }

}
