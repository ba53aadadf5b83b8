package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java-Klasse für PCGBncWavelengthList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGBncWavelengthList", propOrder = {
    "wavelength"
})
public class PCGBncWavelengthList {

    // type = Double.class gives JAXB the element type of this generic list. Each value is written
    // as a wavelength element.
    @XmlElement(type = Double.class)
    protected List<Double> wavelength;

    /**
     * Gets the value of the wavelength property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the wavelength property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getWavelength().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Double }
     * 
     * 
     */
    public List<Double> getWavelength() {
        // Entries are boxed Double values, so a null entry must be checked before unboxing to
        // double.
        if (wavelength == null) {
            wavelength = new ArrayList<Double>();
        }
        return this.wavelength;
    }

}
