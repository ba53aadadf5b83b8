package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                         The collection of input parameters And additional parameters used in 
 *                         PEPCAT execution
 *                     
 * 
 * <p>Java class for PCGParameters complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGParameters"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="proposal-id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="start" type="{}PCGTime" minOccurs="0"/&gt;
 *         &lt;element name="end" type="{}PCGTime" minOccurs="0"/&gt;
 *         &lt;element name="sample-rate" type="{}PCGDuration" minOccurs="0"/&gt;
 *         &lt;element name="constraint-scenario" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="pps-db-name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="pps-db-server" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="gss-db-name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="gss-db-server" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="properties" type="{}PCGPropertyList" minOccurs="0"/&gt;
 *         &lt;element name="pcg-timestamps" type="{}PCGTimeStampList" minOccurs="0"/&gt;
 *         &lt;element name="prd-name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="compute-smart-accounting" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="prd-override" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGParameters", propOrder = {
    "version",
    "proposalId",
    "start",
    "end",
    "sampleRate",
    "constraintScenario",
    "ppsDbName",
    "ppsDbServer",
    "gssDbName",
    "gssDbServer",
    "properties",
    "pcgTimestamps",
    "prdName",
    "computeSmartAccounting",
    "prdOverride"
})
public class PCGParameters {

    // With FIELD access JAXB reads and writes these fields directly, in the order given by
    // propOrder. Each propOrder entry must match a field name exactly, so renaming a field means
    // updating propOrder or the JAXBContext fails to build. Fields without @XmlElement, such as
    // version, start, end and properties, take their element name from the field name.
    protected String version;
    // Every element in this type is optional, so any getter here may return null.
    @XmlElement(name = "proposal-id")
    protected String proposalId;
    // start and end are independent optional times. Nothing here checks that both are present or
    // that start comes before end.
    protected PCGTime start;
    protected PCGTime end;
    // sample-rate is held as a PCGDuration, not as a count or a frequency. This class applies no
    // check to its value.
    @XmlElement(name = "sample-rate")
    protected PCGDuration sampleRate;
    @XmlElement(name = "constraint-scenario")
    protected String constraintScenario;
    // The database settings come as two separate pairs, each with its own name element and server
    // element. As far as this class goes the four strings are unrelated, and either half of a pair
    // may be absent.
    @XmlElement(name = "pps-db-name")
    protected String ppsDbName;
    @XmlElement(name = "pps-db-server")
    protected String ppsDbServer;
    @XmlElement(name = "gss-db-name")
    protected String gssDbName;
    @XmlElement(name = "gss-db-server")
    protected String gssDbServer;
    // This holder for a nested list is not created lazily, unlike the list getters in this
    // package. getProperties returns null when the element was absent.
    protected PCGPropertyList properties;
    // The propOrder entry must read pcgTimestamps with a lower-case s, matching this field name
    // rather than the PCGTimeStampList type name.
    @XmlElement(name = "pcg-timestamps")
    protected PCGTimeStampList pcgTimestamps;
    @XmlElement(name = "prd-name")
    protected String prdName;
    // Boxed so that absence is distinct from false. isComputeSmartAccounting can return null, so
    // test it with Boolean.TRUE.equals rather than unboxing.
    @XmlElement(name = "compute-smart-accounting")
    protected Boolean computeSmartAccounting;
    // prd-name and prd-override are separate optional strings, and this class applies no
    // precedence between them.
    @XmlElement(name = "prd-override")
    protected String prdOverride;

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the proposalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProposalId() {
        return proposalId;
    }

    /**
     * Sets the value of the proposalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProposalId(String value) {
        this.proposalId = value;
    }

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link PCGTime }
     *     
     */
    public PCGTime getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGTime }
     *     
     */
    public void setStart(PCGTime value) {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link PCGTime }
     *     
     */
    public PCGTime getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGTime }
     *     
     */
    public void setEnd(PCGTime value) {
        this.end = value;
    }

    /**
     * Gets the value of the sampleRate property.
     * 
     * @return
     *     possible object is
     *     {@link PCGDuration }
     *     
     */
    public PCGDuration getSampleRate() {
        return sampleRate;
    }

    /**
     * Sets the value of the sampleRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGDuration }
     *     
     */
    public void setSampleRate(PCGDuration value) {
        this.sampleRate = value;
    }

    /**
     * Gets the value of the constraintScenario property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConstraintScenario() {
        return constraintScenario;
    }

    /**
     * Sets the value of the constraintScenario property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConstraintScenario(String value) {
        this.constraintScenario = value;
    }

    /**
     * Gets the value of the ppsDbName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPpsDbName() {
        return ppsDbName;
    }

    /**
     * Sets the value of the ppsDbName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPpsDbName(String value) {
        this.ppsDbName = value;
    }

    /**
     * Gets the value of the ppsDbServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPpsDbServer() {
        return ppsDbServer;
    }

    /**
     * Sets the value of the ppsDbServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPpsDbServer(String value) {
        this.ppsDbServer = value;
    }

    /**
     * Gets the value of the gssDbName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGssDbName() {
        return gssDbName;
    }

    /**
     * Sets the value of the gssDbName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGssDbName(String value) {
        this.gssDbName = value;
    }

    /**
     * Gets the value of the gssDbServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGssDbServer() {
        return gssDbServer;
    }

    /**
     * Sets the value of the gssDbServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGssDbServer(String value) {
        this.gssDbServer = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * @return
     *     possible object is
     *     {@link PCGPropertyList }
     *     
     */
    public PCGPropertyList getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGPropertyList }
     *     
     */
    public void setProperties(PCGPropertyList value) {
        this.properties = value;
    }

    /**
     * Gets the value of the pcgTimestamps property.
     * 
     * @return
     *     possible object is
     *     {@link PCGTimeStampList }
     *     
     */
    public PCGTimeStampList getPcgTimestamps() {
        return pcgTimestamps;
    }

    /**
     * Sets the value of the pcgTimestamps property.
     * 
     * @param value
     *     allowed object is
     *     {@link PCGTimeStampList }
     *     
     */
    public void setPcgTimestamps(PCGTimeStampList value) {
        this.pcgTimestamps = value;
    }

    /**
     * Gets the value of the prdName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrdName() {
        return prdName;
    }

    /**
     * Sets the value of the prdName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrdName(String value) {
        this.prdName = value;
    }

    /**
     * Gets the value of the computeSmartAccounting property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isComputeSmartAccounting() {
        return computeSmartAccounting;
    }

    /**
     * Sets the value of the computeSmartAccounting property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setComputeSmartAccounting(Boolean value) {
        this.computeSmartAccounting = value;
    }

    /**
     * Gets the value of the prdOverride property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrdOverride() {
        return prdOverride;
    }

    /**
     * Sets the value of the prdOverride property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrdOverride(String value) {
        this.prdOverride = value;
    }

}
