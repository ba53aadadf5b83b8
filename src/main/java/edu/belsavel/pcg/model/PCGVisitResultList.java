package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for PCGVisitResultList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGVisitResultList", propOrder = {
    "visit"
})
public class PCGVisitResultList {

    @XmlElement(nillable = true)
    protected List<PCGVisitResult> visit;

    /**
     * Gets the value of the visit property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the visit property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PCGVisitResult }
     * 
     */
    public List<PCGVisitResult> getVisit() {
        if (visit == null) {
            visit = new ArrayList<PCGVisitResult>();
        }
        return this.visit;
    }

}
