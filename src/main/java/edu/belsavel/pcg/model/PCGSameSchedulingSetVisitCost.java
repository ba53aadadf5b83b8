package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                         This data structure is used to define the Visit Scheduling Cost data in 
 *                         same scheduling sets.
 *                     
 * 
 * <p>Java class for PCGSameSchedulingSetVisitCost complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGSameSchedulingSetVisitCost"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="visitId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sequenceNumber" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="visitSlewSeconds" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGSameSchedulingSetVisitCost", propOrder = {
    "visitId",
    "sequenceNumber",
    "visitSlewSeconds"
})
public class PCGSameSchedulingSetVisitCost {

    // These three elements use camelCase names taken straight from the field names, with no
    // @XmlElement. Renaming any field changes the XML and must be mirrored in propOrder. All three
    // are optional.
    protected String visitId;
    // Boxed so an absent element reads as null rather than 0, and unboxing a missing value throws
    // NullPointerException. xs:int keeps both numbers within the 32-bit signed range. Nothing here
    // rejects negative values or orders entries by sequenceNumber.
    protected Integer sequenceNumber;
    // Held as a plain integer, not as a PCGDuration like the time spans in other types of this
    // package.
    protected Integer visitSlewSeconds;

    /**
     * Gets the value of the visitId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVisitId() {
        return visitId;
    }

    /**
     * Sets the value of the visitId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVisitId(String value) {
        this.visitId = value;
    }

    /**
     * Gets the value of the sequenceNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Sets the value of the sequenceNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSequenceNumber(Integer value) {
        this.sequenceNumber = value;
    }

    /**
     * Gets the value of the visitSlewSeconds property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getVisitSlewSeconds() {
        return visitSlewSeconds;
    }

    /**
     * Sets the value of the visitSlewSeconds property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setVisitSlewSeconds(Integer value) {
        this.visitSlewSeconds = value;
    }

}
