package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for PCGVisitIDList complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PCGVisitIDList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="visitID" type="{http://www.example.org/PCGMessaging}PCGVisitID" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGVisitIDList", propOrder = {
        "visitID"
})
public class PCGVisitIDList {

    // Entries are plain strings under the element name visitID. Because the list is nillable, a
    // null entry is written as xsi:nil and reads back as null.
    @XmlElement(nillable = true)
    protected List<String> visitID;

    /**
     * Gets the value of the visitID property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the visitID property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVisitID().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getVisitID() {
        // The field stays null until first use when no visitID elements were read. This call
        // always returns a non-null live list that is marshalled with any additions.
        if (visitID == null) {
            visitID = new ArrayList<String>();
        }
        return this.visitID;
    }

}
