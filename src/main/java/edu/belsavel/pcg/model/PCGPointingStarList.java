package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *                         List of merged lists of matching entities & stars
 *                         Angle is the position angle, in degrees
 *                     
 * 
 * <p>Java class for PCGPointingStarList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGPointingStarList"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="pointing" type="{}PCGPointing" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="angle" type="{}PCGAngle" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="stars" type="{}PCGStarList" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGPointingStarList", propOrder = {
    "pointing",
    "angle",
    "stars"
})
public class PCGPointingStarList {

    // These are three independent lists, written in propOrder: all pointing elements, then all
    // angle elements, then all stars elements. Nothing here keeps the three sizes equal or links
    // entries by index.
    @XmlElement(nillable = true)
    protected List<PCGPointing> pointing;
    // Every list is nillable, so null entries survive a round trip as xsi:nil elements and may
    // appear in any of them.
    @XmlElement(nillable = true)
    protected List<PCGAngle> angle;
    // Each stars entry is itself a PCGStarList, so this field is a list of lists. The stars
    // element repeats once per inner list.
    @XmlElement(nillable = true)
    protected List<PCGStarList> stars;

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
        // The getters create their list on first access and never return null. An empty list and a
        // null field marshal the same way, as no elements.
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
        if (angle == null) {
            angle = new ArrayList<PCGAngle>();
        }
        return this.angle;
    }

    /**
     * Gets the value of the stars property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the stars property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStars().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PCGStarList }
     * 
     * 
     */
    public List<PCGStarList> getStars() {
        if (stars == null) {
            stars = new ArrayList<PCGStarList>();
        }
        return this.stars;
    }

}
