package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PCGEphemeris complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGEphemeris", propOrder = {
    "mossReport"
})
public class PCGEphemeris {

    // This is marshalled as moss-report. The report is kept as one string and is not parsed or
    // validated by this class.
    @XmlElement(name = "moss-report")
    protected String mossReport;

    /**
     * Ruft den Wert der mossReport-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMossReport() {
        return mossReport;
    }

    /**
     * Legt den Wert der mossReport-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setMossReport(String value) {
        this.mossReport = value;
    }

}
