package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java-Klasse für PCGFilterList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGFilterList", propOrder = {
    "filterName"
})
public class PCGFilterList {

    // These are plain filter names written as filter-name elements. Unlike PCGBncFilterList, there
    // is no instrument per entry.
    @XmlElement(name = "filter-name")
    protected List<String> filterName;

    /**
     * Gets the value of the filterName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the filterName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFilterName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getFilterName() {
        // Duplicates and empty strings are kept as given. The getter only replaces a null field
        // with an empty list.
        if (filterName == null) {
            filterName = new ArrayList<String>();
        }
        return this.filterName;
    }

}
