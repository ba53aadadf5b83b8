package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                         This data structure is used to define an exposure within a visit.  It can
 *                         describe fixed targets, special requirement targets, and moving targets.
 *                     
 * 
 * <p>Java class for PCGPointing complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGPointing"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="Ra" type="{}PCGAngle" minOccurs="0"/&gt;
 *         &lt;element name="Dec" type="{}PCGAngle" minOccurs="0"/&gt;
 *         &lt;element name="V2" type="{}PCGAngle" minOccurs="0"/&gt;
 *         &lt;element name="V3" type="{}PCGAngle" minOccurs="0"/&gt;
 *         &lt;element name="Ra-uncertainty" type="{}PCGAngle" minOccurs="0"/&gt;
 *         &lt;element name="Dec-uncertainty" type="{}PCGAngle" minOccurs="0"/&gt;
 *         &lt;element name="Ra-proper-motion" type="{}PCGAngle" minOccurs="0"/&gt;
 *         &lt;element name="Dec-proper-motion" type="{}PCGAngle" minOccurs="0"/&gt;
 *         &lt;element name="epoch" type="{}PCGTime" minOccurs="0"/&gt;
 *         &lt;element name="annual-parallax" type="{}PCGAngle" minOccurs="0"/&gt;
 *         &lt;element name="pointing-sequence-number" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="pointing-type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="aperture-name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGPointing", propOrder = {
    "id",
    "ra",
    "dec",
    "v2",
    "v3",
    "raUncertainty",
    "decUncertainty",
    "raProperMotion",
    "decProperMotion",
    "epoch",
    "annualParallax",
    "pointingSequenceNumber",
    "pointingType",
    "apertureName"
})
public class PCGPointing {

    // All fourteen elements are optional, so every getter can return null. The XML names use
    // capitals and hyphens, such as ID, Ra and Dec-uncertainty, and come only from these
    // annotations. Renaming a field leaves the XML unchanged but must be mirrored in propOrder.
    @XmlElement(name = "ID")
    protected String id;
    // Ra and Dec are separate optional angles, and nothing here keeps both set. A pointing may
    // carry only one of them, or only V2 and V3.
    @XmlElement(name = "Ra")
    protected PCGAngle ra;
    @XmlElement(name = "Dec")
    protected PCGAngle dec;
    // V2 and V3 are held as their own pair of angles, independent of Ra and Dec. This class does
    // not convert between the two pairs.
    @XmlElement(name = "V2")
    protected PCGAngle v2;
    @XmlElement(name = "V3")
    protected PCGAngle v3;
    // The uncertainties and proper motions are all held as PCGAngle, the same type as the
    // positions themselves. This class attaches no rate or time unit to them.
    @XmlElement(name = "Ra-uncertainty")
    protected PCGAngle raUncertainty;
    @XmlElement(name = "Dec-uncertainty")
    protected PCGAngle decUncertainty;
    @XmlElement(name = "Ra-proper-motion")
    protected PCGAngle raProperMotion;
    @XmlElement(name = "Dec-proper-motion")
    protected PCGAngle decProperMotion;
    // epoch has no @XmlElement, so its element name is the field name, and renaming the field
    // changes the XML.
    protected PCGTime epoch;
    @XmlElement(name = "annual-parallax")
    protected PCGAngle annualParallax;
    // Boxed so an absent element is null rather than 0. xs:int limits it to the 32-bit signed
    // range. Nothing here checks uniqueness or ordering across pointings.
    @XmlElement(name = "pointing-sequence-number")
    protected Integer pointingSequenceNumber;
    // pointing-type is a free string rather than an enumeration, so no value is rejected on
    // unmarshal. aperture-name below is likewise unchecked.
    @XmlElement(name = "pointing-type")
    protected String pointingType;
    @XmlElement(name = "aperture-name")
    protected String apertureName;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getID() {
        // The getter keeps the upper-case ID spelling, which has no effect on binding under FIELD
        // access.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setID(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the ra property.
     * 
     * @return
     *     possible object is
     *     {@link PCGAngle }
     *     
     */
    public PCGAngle getRa() {
        return ra;
    }

    /**
     * Sets the value of the ra property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGAngle }
     *     
     */
    public void setRa(PCGAngle value) {
        this.ra = value;
    }

    /**
     * Gets the value of the dec property.
     * 
     * @return
     *     possible object is
     *     {@link PCGAngle }
     *     
     */
    public PCGAngle getDec() {
        return dec;
    }

    /**
     * Sets the value of the dec property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGAngle }
     *     
     */
    public void setDec(PCGAngle value) {
        this.dec = value;
    }

    /**
     * Gets the value of the v2 property.
     * 
     * @return
     *     possible object is
     *     {@link PCGAngle }
     *     
     */
    public PCGAngle getV2() {
        return v2;
    }

    /**
     * Sets the value of the v2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGAngle }
     *     
     */
    public void setV2(PCGAngle value) {
        this.v2 = value;
    }

    /**
     * Gets the value of the v3 property.
     * 
     * @return
     *     possible object is
     *     {@link PCGAngle }
     *     
     */
    public PCGAngle getV3() {
        return v3;
    }

    /**
     * Sets the value of the v3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGAngle }
     *     
     */
    public void setV3(PCGAngle value) {
        this.v3 = value;
    }

    /**
     * Gets the value of the raUncertainty property.
     * 
     * @return
     *     possible object is
     *     {@link PCGAngle }
     *     
     */
    public PCGAngle getRaUncertainty() {
        return raUncertainty;
    }

    /**
     * Sets the value of the raUncertainty property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGAngle }
     *     
     */
    public void setRaUncertainty(PCGAngle value) {
        this.raUncertainty = value;
    }

    /**
     * Gets the value of the decUncertainty property.
     * 
     * @return
     *     possible object is
     *     {@link PCGAngle }
     *     
     */
    public PCGAngle getDecUncertainty() {
        return decUncertainty;
    }

    /**
     * Sets the value of the decUncertainty property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGAngle }
     *     
     */
    public void setDecUncertainty(PCGAngle value) {
        this.decUncertainty = value;
    }

    /**
     * Gets the value of the raProperMotion property.
     * 
     * @return
     *     possible object is
     *     {@link PCGAngle }
     *     
     */
    public PCGAngle getRaProperMotion() {
        return raProperMotion;
    }

    /**
     * Sets the value of the raProperMotion property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGAngle }
     *     
     */
    public void setRaProperMotion(PCGAngle value) {
        this.raProperMotion = value;
    }

    /**
     * Gets the value of the decProperMotion property.
     * 
     * @return
     *     possible object is
     *     {@link PCGAngle }
     *     
     */
    public PCGAngle getDecProperMotion() {
        return decProperMotion;
    }

    /**
     * Sets the value of the decProperMotion property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGAngle }
     *     
     */
    public void setDecProperMotion(PCGAngle value) {
        this.decProperMotion = value;
    }

    /**
     * Gets the value of the epoch property.
     * 
     * @return
     *     possible object is
     *     {@link PCGTime }
     *     
     */
    public PCGTime getEpoch() {
        return epoch;
    }

    /**
     * Sets the value of the epoch property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGTime }
     *     
     */
    public void setEpoch(PCGTime value) {
        this.epoch = value;
    }

    /**
     * Gets the value of the annualParallax property.
     * 
     * @return
     *     possible object is
     *     {@link PCGAngle }
     *     
     */
    public PCGAngle getAnnualParallax() {
        return annualParallax;
    }

    /**
     * Sets the value of the annualParallax property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGAngle }
     *     
     */
    public void setAnnualParallax(PCGAngle value) {
        this.annualParallax = value;
    }

    /**
     * Gets the value of the pointingSequenceNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPointingSequenceNumber() {
        return pointingSequenceNumber;
    }

    /**
     * Sets the value of the pointingSequenceNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPointingSequenceNumber(Integer value) {
        this.pointingSequenceNumber = value;
    }

    /**
     * Gets the value of the pointingType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPointingType() {
        return pointingType;
    }

    /**
     * Sets the value of the pointingType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPointingType(String value) {
        this.pointingType = value;
    }

    /**
     * Gets the value of the apertureName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApertureName() {
        return apertureName;
    }

    /**
     * Sets the value of the apertureName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApertureName(String value) {
        this.apertureName = value;
    }

}
