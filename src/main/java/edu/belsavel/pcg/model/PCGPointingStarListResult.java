package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * This class contains the definition of TG list of ODT back door calculation of
 *                 star list candidates.
 * 
 * <p>Java class for PCGPointingStarListResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGPointingStarListResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="stars" type="{}PCGPointingStarList" minOccurs="0"/&gt;
 *         &lt;element name="diagnostic" type="{}PCGDiagnostic" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGPointingStarListResult", propOrder = {
    "stars",
    "diagnostic"
})
public class PCGPointingStarListResult {

    // Both parts are optional and independent, so a result may carry stars, a diagnostic, both or
    // neither. The stars element here holds one PCGPointingStarList, whose own stars elements are
    // PCGStarList entries. The shared name refers to different types at the two levels.
    protected PCGPointingStarList stars;
    protected PCGDiagnostic diagnostic;

    /**
     * Gets the value of the stars property.
     * 
     * @return
     *     possible object is
     *     {@link PCGPointingStarList }
     *     
     */
    public PCGPointingStarList getStars() {
        return stars;
    }

    /**
     * Sets the value of the stars property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGPointingStarList }
     *     
     */
    public void setStars(PCGPointingStarList value) {
        this.stars = value;
    }

    /**
     * Gets the value of the diagnostic property.
     * 
     * @return
     *     possible object is
     *     {@link PCGDiagnostic }
     *     
     */
    public PCGDiagnostic getDiagnostic() {
        return diagnostic;
    }

    /**
     * Sets the value of the diagnostic property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGDiagnostic }
     *     
     */
    public void setDiagnostic(PCGDiagnostic value) {
        this.diagnostic = value;
    }

}
