package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for PCGVisitList complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PCGVisitList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="visit" type="{http://www.example.org/PCGMessaging}PCGVisit" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGVisitList", propOrder = {
        "visit"
})
public class PCGVisitList {

    // Field access fills this list directly. Because it is nillable, null visits are written as
    // xsi:nil elements and read back as null entries.
    @XmlElement(nillable = true)
    protected List<PCGVisit> visit;

    /**
     * Gets the value of the visit property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the visit property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVisit().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PCGVisit }
     */
    public List<PCGVisit> getVisit() {
        // The field stays null until first use when no visit elements were read. After this call
        // it is never null, and callers share the live list.
        if (visit == null) {
            visit = new ArrayList<PCGVisit>();
        }
        return this.visit;
    }

}
