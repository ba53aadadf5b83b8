package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * This class defines the visit definition, diagnostic message and same scheduling set
 *                 processed by PCG execution.
 * 
 * <p>Java class for PCGResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="visits" type="{}PCGVisitResultList" minOccurs="0"/&gt;
 *         &lt;element name="diagnostics" type="{}PCGDiagnosticList" minOccurs="0"/&gt;
 *         &lt;element name="same-scheduling-sets" type="{}PCGSameSchedulingSetsList" minOccurs="0"/&gt;
 *         &lt;element name="pcg-process-failed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGResult", propOrder = {
    "visits",
    "diagnostics",
    "sameSchedulingSets",
    "pcgProcessFailed"
})
public class PCGResult {

    // visits and diagnostics have no @XmlElement, so they bind under their field names, and
    // renaming them changes the XML. All four elements are optional, and each getter can return
    // null.
    protected PCGVisitResultList visits;
    protected PCGDiagnosticList diagnostics;
    @XmlElement(name = "same-scheduling-sets")
    protected PCGSameSchedulingSetsList sameSchedulingSets;
    // Boxed so that a missing pcg-process-failed element reads as null, distinct from false.
    // isPcgProcessFailed can therefore return null, so test it with Boolean.TRUE.equals, since
    // unboxing a null throws NullPointerException. Nothing here ties this flag to the contents of
    // diagnostics or visits.
    @XmlElement(name = "pcg-process-failed")
    protected Boolean pcgProcessFailed;

    /**
     * Gets the value of the visits property.
     * 
     * @return
     *     possible object is
     *     {@link PCGVisitResultList }
     *     
     */
    public PCGVisitResultList getVisits() {
        return visits;
    }

    /**
     * Sets the value of the visits property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGVisitResultList }
     *     
     */
    public void setVisits(PCGVisitResultList value) {
        this.visits = value;
    }

    /**
     * Gets the value of the diagnostics property.
     * 
     * @return
     *     possible object is
     *     {@link PCGDiagnosticList }
     *     
     */
    public PCGDiagnosticList getDiagnostics() {
        return diagnostics;
    }

    /**
     * Sets the value of the diagnostics property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGDiagnosticList }
     *     
     */
    public void setDiagnostics(PCGDiagnosticList value) {
        this.diagnostics = value;
    }

    /**
     * Gets the value of the sameSchedulingSets property.
     * 
     * @return
     *     possible object is
     *     {@link PCGSameSchedulingSetsList }
     *     
     */
    public PCGSameSchedulingSetsList getSameSchedulingSets() {
        return sameSchedulingSets;
    }

    /**
     * Sets the value of the sameSchedulingSets property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGSameSchedulingSetsList }
     *     
     */
    public void setSameSchedulingSets(PCGSameSchedulingSetsList value) {
        this.sameSchedulingSets = value;
    }

    /**
     * Gets the value of the pcgProcessFailed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPcgProcessFailed() {
        return pcgProcessFailed;
    }

    /**
     * Sets the value of the pcgProcessFailed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPcgProcessFailed(Boolean value) {
        this.pcgProcessFailed = value;
    }

}
