package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                         Description of a Moving Target in Pepcat
 *                     
 * 
 * <p>Java class for PCGMovingTarget complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGMovingTarget"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="moss-script" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="level-1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGMovingTarget", propOrder = {
    "id",
    "mossScript",
    "level1"
})
public class PCGMovingTarget {

    // The XML name is upper-case "ID" while the field is lower-case. With FIELD access the getID
    // and setID names play no part in binding, so only this annotation fixes the element name. XML
    // names are case-sensitive, so an "id" element would not bind here.
    @XmlElement(name = "ID")
    protected String id;
    // All three elements are optional. Each field is null when its element is absent, and a null
    // field is left out on marshal, so every getter can return null.
    @XmlElement(name = "moss-script")
    protected String mossScript;
    @XmlElement(name = "level-1")
    protected String level1;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getID() {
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
     * Gets the value of the mossScript property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMossScript() {
        return mossScript;
    }

    /**
     * Sets the value of the mossScript property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMossScript(String value) {
        this.mossScript = value;
    }

    /**
     * Gets the value of the level1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLevel1() {
        return level1;
    }

    /**
     * Sets the value of the level1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLevel1(String value) {
        this.level1 = value;
    }

}
