package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PCGBncFilter complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGBncFilter", propOrder = {
    "filterName",
    "instrument"
})
public class PCGBncFilter {

    // filter-name comes first in propOrder, so it comes before instrument in the XML output.
    @XmlElement(name = "filter-name")
    protected String filterName;
    // This is a plain string. No check ties it to the filter name, so any pairing of filter and
    // instrument is stored as given.
    protected String instrument;

    /**
     * Ruft den Wert der filterName-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFilterName() {
        return filterName;
    }

    /**
     * Legt den Wert der filterName-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setFilterName(String value) {
        this.filterName = value;
    }

    /**
     * Ruft den Wert der instrument-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInstrument() {
        return instrument;
    }

    /**
     * Legt den Wert der instrument-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setInstrument(String value) {
        this.instrument = value;
    }

}
