package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                         Specifies the maximally allowed duration for using the same guide star
 *                         and the usability of the given guide star of the used Moving Target.
 *                     
 * 
 * <p>Java class for PCGMovingTargetGuideStarUsability complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGMovingTargetGuideStarUsability"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="usable-guide-star-duration" type="{}PCGDuration" minOccurs="0"/&gt;
 *         &lt;element name="mt-angular-velocity-list" type="{}PCGAngularVelocityList" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGMovingTargetGuideStarUsability", propOrder = {
    "usableGuideStarDuration",
    "mtAngularVelocityList"
})
public class PCGMovingTargetGuideStarUsability {

    // Both elements are optional and independent: a duration may be present without a velocity
    // list, and the reverse. The hyphenated XML names come only from these annotations, so
    // renaming the fields keeps the XML unchanged as long as propOrder is updated with them.
    @XmlElement(name = "usable-guide-star-duration")
    protected PCGDuration usableGuideStarDuration;
    // This holder field is not created lazily, unlike the list fields in this package.
    // getMtAngularVelocityList returns null until it is set or unmarshalled.
    @XmlElement(name = "mt-angular-velocity-list")
    protected PCGAngularVelocityList mtAngularVelocityList;

    /**
     * Gets the value of the usableGuideStarDuration property.
     * 
     * @return
     *     possible object is
     *     {@link PCGDuration }
     *     
     */
    public PCGDuration getUsableGuideStarDuration() {
        return usableGuideStarDuration;
    }

    /**
     * Sets the value of the usableGuideStarDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGDuration }
     *     
     */
    public void setUsableGuideStarDuration(PCGDuration value) {
        this.usableGuideStarDuration = value;
    }

    /**
     * Gets the value of the mtAngularVelocityList property.
     * 
     * @return
     *     possible object is
     *     {@link PCGAngularVelocityList }
     *     
     */
    public PCGAngularVelocityList getMtAngularVelocityList() {
        return mtAngularVelocityList;
    }

    /**
     * Sets the value of the mtAngularVelocityList property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGAngularVelocityList }
     *     
     */
    public void setMtAngularVelocityList(PCGAngularVelocityList value) {
        this.mtAngularVelocityList = value;
    }

}
