package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PCGUserSpecifiedGuideStar complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PCGUserSpecifiedGuideStar">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="fgs-id" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGUserSpecifiedGuideStar", propOrder = {
        "id",
        "fgsId"
})
public class PCGUserSpecifiedGuideStar {

    // The schema requires ID and makes fgs-id optional. propOrder names the Java fields id and
    // fgsId, not the XML names.
    @XmlElement(name = "ID")
    protected String id;
    // Integer rather than int, so an absent fgs-id reads as null and stays distinct from 0.
    // Setting null omits the element on output.
    @XmlElement(name = "fgs-id")
    protected Integer fgsId;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setID(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the fgsId property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getFgsId() {
        // May be null when fgs-id was absent; check before unboxing.
        return fgsId;
    }

    /**
     * Sets the value of the fgsId property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setFgsId(Integer value) {
        this.fgsId = value;
    }

}
