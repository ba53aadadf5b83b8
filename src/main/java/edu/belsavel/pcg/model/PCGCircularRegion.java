package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PCGCircularRegion complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGCircularRegion", propOrder = {
    "ra",
    "dec",
    "radius"
})
public class PCGCircularRegion {

    // The element names are capitalized as Ra, Dec and Radius. XML names are case-sensitive, so a
    // lowercase ra element would not bind to this field.
    @XmlElement(name = "Ra")
    protected PCGAngle ra;
    // Each coordinate is a PCGAngle that carries its own ref-frame, and this class does not check
    // that the three frames agree.
    @XmlElement(name = "Dec")
    protected PCGAngle dec;
    // The radius is stored as given, and no check rejects a negative or null value.
    @XmlElement(name = "Radius")
    protected PCGAngle radius;

    /**
     * Ruft den Wert der ra-Eigenschaft ab.
     * 
     * @return possible object is {@link PCGAngle }
     * 
     */
    public PCGAngle getRa() {
        return ra;
    }

    /**
     * Legt den Wert der ra-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link PCGAngle }
     * 
     */
    public void setRa(PCGAngle value) {
        this.ra = value;
    }

    /**
     * Ruft den Wert der dec-Eigenschaft ab.
     * 
     * @return possible object is {@link PCGAngle }
     * 
     */
    public PCGAngle getDec() {
        return dec;
    }

    /**
     * Legt den Wert der dec-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link PCGAngle }
     * 
     */
    public void setDec(PCGAngle value) {
        this.dec = value;
    }

    /**
     * Ruft den Wert der radius-Eigenschaft ab.
     * 
     * @return possible object is {@link PCGAngle }
     * 
     */
    public PCGAngle getRadius() {
        return radius;
    }

    /**
     * Legt den Wert der radius-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link PCGAngle }
     * 
     */
    public void setRadius(PCGAngle value) {
        this.radius = value;
    }

}
