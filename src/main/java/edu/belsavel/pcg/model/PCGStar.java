package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PCGStar complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PCGStar">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="Ra" type="{http://www.example.org/PCGMessaging}PCGAngle"/>
 *         &lt;element name="Dec" type="{http://www.example.org/PCGMessaging}PCGAngle"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGStar", propOrder = {
        "id",
        "ra",
        "dec"
})
public class PCGStar {

    // The XML element names ID, Ra and Dec come from these annotations, while propOrder lists the
    // Java field names id, ra and dec. A rename has to change both places together.
    @XmlElement(name = "ID")
    protected String id;
    // The schema requires all three elements, but nothing here enforces that. An unset field stays
    // null and is left out when marshalled.
    @XmlElement(name = "Ra")
    protected PCGAngle ra;
    @XmlElement(name = "Dec")
    protected PCGAngle dec;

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
     * Gets the value of the ra property.
     *
     * @return possible object is
     * {@link PCGAngle }
     */
    public PCGAngle getRa() {
        return ra;
    }

    /**
     * Sets the value of the ra property.
     *
     * @param value allowed object is
     *              {@link PCGAngle }
     */
    public void setRa(PCGAngle value) {
        this.ra = value;
    }

    /**
     * Gets the value of the dec property.
     *
     * @return possible object is
     * {@link PCGAngle }
     */
    public PCGAngle getDec() {
        return dec;
    }

    /**
     * Sets the value of the dec property.
     *
     * @param value allowed object is
     *              {@link PCGAngle }
     */
    public void setDec(PCGAngle value) {
        this.dec = value;
    }

}
