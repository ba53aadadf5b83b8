package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *                         List of matching entities for pointing position conditions
 *                         Angle is the position angle, in degrees
 *                     
 * 
 * <p>Java class for PCGPointingAngleList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGPointingAngleList"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="pointing" type="{}PCGPointing" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="angle" type="{}PCGAngle" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGPointingAngleList", propOrder = {
    "pointing",
    "angle"
})
public class PCGPointingAngleList {

    // pointing and angle are two independent lists, and nothing here keeps their sizes equal. Any
    // pairing by index is up to the code that fills them. Marshalling follows propOrder and writes
    // every pointing element before any angle element.
    @XmlElement(nillable = true)
    protected List<PCGPointing> pointing;
    // Because of nillable, a null entry is written as an element with xsi:nil="true" and reads
    // back as null, so either list may hold null items.
    @XmlElement(nillable = true)
    protected List<PCGAngle> angle;

    /**
     * Gets the value of the pointing property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pointing property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPointing().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PCGPointing }
     * 
     * 
     */
    public List<PCGPointing> getPointing() {
        // Created on first access, so the getter never returns null. An empty list writes no
        // elements, the same as a null field.
        if (pointing == null) {
            pointing = new ArrayList<PCGPointing>();
        }
        return this.pointing;
    }

    /**
     * Gets the value of the angle property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the angle property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAngle().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PCGAngle }
     * 
     * 
     */
    public List<PCGAngle> getAngle() {
        // There is no setter, so the angle list is changed only through the live list returned
        // here.
        if (angle == null) {
            angle = new ArrayList<PCGAngle>();
        }
        return this.angle;
    }

}
