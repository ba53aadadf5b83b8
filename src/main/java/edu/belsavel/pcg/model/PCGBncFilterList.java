package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java-Klasse für PCGBncFilterList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGBncFilterList", propOrder = {
    "filter"
})
public class PCGBncFilterList {

    // nillable allows null entries, and they marshal as filter elements marked xsi:nil="true".
    @XmlElement(nillable = true)
    protected List<PCGBncFilter> filter;

    /**
     * Gets the value of the filter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the filter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFilter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PCGBncFilter }
     * 
     * 
     */
    public List<PCGBncFilter> getFilter() {
        // Lazy creation keeps the getter from returning null even when no filter elements were
        // read, and the list returned is the field itself.
        if (filter == null) {
            filter = new ArrayList<PCGBncFilter>();
        }
        return this.filter;
    }

}
