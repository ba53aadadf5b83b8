package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for PCGSameSchedulingSetsList complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PCGSameSchedulingSetsList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sameSchedulingSet" type="{http://www.example.org/PCGMessaging}PCGSameSchedulingSet" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGSameSchedulingSetsList", propOrder = {
        "sameSchedulingSet"
})
public class PCGSameSchedulingSetsList {

    // Field access means JAXB fills this list directly during unmarshalling and never calls the
    // getter. Because the list is nillable, a null entry is written as an element marked xsi:nil,
    // and such an element reads back as null, so callers must allow null entries. The name
    // sameSchedulingSet in propOrder must match this field's name.
    @XmlElement(nillable = true)
    protected List<PCGSameSchedulingSet> sameSchedulingSet;

    /**
     * Gets the value of the sameSchedulingSet property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sameSchedulingSet property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSameSchedulingSet().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PCGSameSchedulingSet }
     */
    public List<PCGSameSchedulingSet> getSameSchedulingSet() {
        // The field can still be null after unmarshalling input that has no sameSchedulingSet
        // elements. Creating the list here means callers always get a non-null, live list, and
        // anything they add is marshalled.
        if (sameSchedulingSet == null) {
            sameSchedulingSet = new ArrayList<PCGSameSchedulingSet>();
        }
        return this.sameSchedulingSet;
    }

}
