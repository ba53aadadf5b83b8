package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java-Klasse für PCGAngleRangeList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGAngleRangeList", propOrder = {
    "angleRange"
})
public class PCGAngleRangeList {

    // Each entry is written as its own angle-range element, and the list has no wrapper element of
    // its own.
    @XmlElement(name = "angle-range")
    protected List<PCGAngleRange> angleRange;

    /**
     * Gets the value of the angleRange property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the angleRange property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAngleRange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PCGAngleRange }
     * 
     * 
     */
    public List<PCGAngleRange> getAngleRange() {
        // Under FIELD access unmarshalling sets the field directly, so with no angle-range
        // elements in the XML the field can stay null until this call.
        if (angleRange == null) {
            angleRange = new ArrayList<PCGAngleRange>();
        }
        return this.angleRange;
    }

}
