package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java-Klasse für PCGBackgroundNoiseDataList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGBackgroundNoiseDataList", propOrder = {
    "noiseData"
})
public class PCGBackgroundNoiseDataList {

    // Entries repeat as noise-data elements directly under this type, and their list order is kept
    // on marshalling.
    @XmlElement(name = "noise-data")
    protected List<PCGBackgroundNoiseData> noiseData;

    /**
     * Gets the value of the noiseData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the noiseData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNoiseData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PCGBackgroundNoiseData }
     * 
     * 
     */
    public List<PCGBackgroundNoiseData> getNoiseData() {
        // This never returns null. The first call replaces a null field with an empty ArrayList
        // that this object then owns and marshals.
        if (noiseData == null) {
            noiseData = new ArrayList<PCGBackgroundNoiseData>();
        }
        return this.noiseData;
    }

}
