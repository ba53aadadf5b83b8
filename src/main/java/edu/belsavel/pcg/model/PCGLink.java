package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                         This Link data are executed in a given array and consecutive order.
 *                     
 * 
 * <p>Java class for PCGLink complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGLink"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="visitIDs" type="{}PCGVisitIDList" minOccurs="0"/&gt;
 *         &lt;element name="link-type" type="{}PCGLinkTypeEnum"/&gt;
 *         &lt;element name="non-int" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="min-separation" type="{}PCGDuration" minOccurs="0"/&gt;
 *         &lt;element name="max-separation" type="{}PCGDuration" minOccurs="0"/&gt;
 *         &lt;element name="angle-range" type="{}PCGAngleRange" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGLink", propOrder = {
    "visitIDs",
    "linkType",
    "nonInt",
    "minSeparation",
    "maxSeparation",
    "angleRange"
})
public class PCGLink {

    // With FIELD access JAXB binds the fields directly and ignores the getters and setters. Each
    // field name must also appear in propOrder, or building the JAXBContext fails. This field has
    // no @XmlElement, so its Java name is the XML element name, and renaming it changes the
    // document.
    protected PCGVisitIDList visitIDs;
    // The schema lists link-type without minOccurs="0", but required is left at its default here.
    // A null value is simply omitted when marshalled.
    @XmlElement(name = "link-type")
    protected String linkType;
    // Boxed so that an absent non-int element stays null rather than becoming false. Unboxing it
    // directly throws NullPointerException.
    @XmlElement(name = "non-int")
    protected Boolean nonInt;
    // The two separations are optional and independent. Nothing here checks that the minimum does
    // not exceed the maximum, or that either one is present when the other is.
    @XmlElement(name = "min-separation")
    protected PCGDuration minSeparation;
    @XmlElement(name = "max-separation")
    protected PCGDuration maxSeparation;
    // The hyphenated XML names come only from these annotations. Renaming a field leaves the XML
    // unchanged as long as propOrder is updated to match.
    @XmlElement(name = "angle-range")
    protected PCGAngleRange angleRange;

    /**
     * Gets the value of the visitIDs property.
     * 
     * @return
     *     possible object is
     *     {@link PCGVisitIDList }
     *     
     */
    public PCGVisitIDList getVisitIDs() {
        return visitIDs;
    }

    /**
     * Sets the value of the visitIDs property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGVisitIDList }
     *     
     */
    public void setVisitIDs(PCGVisitIDList value) {
        this.visitIDs = value;
    }

    /**
     * Gets the value of the linkType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLinkType() {
        return linkType;
    }

    /**
     * Sets the value of the linkType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLinkType(String value) {
        this.linkType = value;
    }

    /**
     * Gets the value of the nonInt property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNonInt() {
        // May return null when the element was absent, so compare with Boolean.TRUE instead of
        // unboxing.
        return nonInt;
    }

    /**
     * Sets the value of the nonInt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNonInt(Boolean value) {
        this.nonInt = value;
    }

    /**
     * Gets the value of the minSeparation property.
     * 
     * @return
     *     possible object is
     *     {@link PCGDuration }
     *     
     */
    public PCGDuration getMinSeparation() {
        return minSeparation;
    }

    /**
     * Sets the value of the minSeparation property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGDuration }
     *     
     */
    public void setMinSeparation(PCGDuration value) {
        this.minSeparation = value;
    }

    /**
     * Gets the value of the maxSeparation property.
     * 
     * @return
     *     possible object is
     *     {@link PCGDuration }
     *     
     */
    public PCGDuration getMaxSeparation() {
        return maxSeparation;
    }

    /**
     * Sets the value of the maxSeparation property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGDuration }
     *     
     */
    public void setMaxSeparation(PCGDuration value) {
        this.maxSeparation = value;
    }

    /**
     * Gets the value of the angleRange property.
     * 
     * @return
     *     possible object is
     *     {@link PCGAngleRange }
     *     
     */
    public PCGAngleRange getAngleRange() {
        return angleRange;
    }

    /**
     * Sets the value of the angleRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGAngleRange }
     *     
     */
    public void setAngleRange(PCGAngleRange value) {
        this.angleRange = value;
    }

}
