package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PCGStarListResult complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PCGStarListResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="stars" type="{http://www.example.org/PCGMessaging}PCGStarList"/>
 *         &lt;element name="diagnostic" type="{http://www.example.org/PCGMessaging}PCGDiagnostic"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGStarListResult", propOrder = {
        "stars",
        "diagnostic"
})
public class PCGStarListResult {

    // Neither field has @XmlElement, so the element names are the field names, stars and
    // diagnostic, and renaming a field changes the XML. The schema requires both, yet each starts
    // null and stays null if its element is absent.
    protected PCGStarList stars;
    protected PCGDiagnostic diagnostic;

    /**
     * Gets the value of the stars property.
     *
     * @return possible object is
     * {@link PCGStarList }
     */
    public PCGStarList getStars() {
        // May return null. On a non-null result, getStar() never returns null, but this getter
        // can.
        return stars;
    }

    /**
     * Sets the value of the stars property.
     *
     * @param value allowed object is
     *              {@link PCGStarList }
     */
    public void setStars(PCGStarList value) {
        this.stars = value;
    }

    /**
     * Gets the value of the diagnostic property.
     *
     * @return possible object is
     * {@link PCGDiagnostic }
     */
    public PCGDiagnostic getDiagnostic() {
        return diagnostic;
    }

    /**
     * Sets the value of the diagnostic property.
     *
     * @param value allowed object is
     *              {@link PCGDiagnostic }
     */
    public void setDiagnostic(PCGDiagnostic value) {
        this.diagnostic = value;
    }

}
