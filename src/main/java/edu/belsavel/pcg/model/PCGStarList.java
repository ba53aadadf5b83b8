package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for PCGStarList complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PCGStarList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="star" type="{http://www.example.org/PCGMessaging}PCGStar" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGStarList", propOrder = {
        "star"
})
public class PCGStarList {

    // Field access fills this list directly. Because it is nillable, null entries are written as
    // xsi:nil elements and read back as null, so iterating code must allow null stars.
    @XmlElement(nillable = true)
    protected List<PCGStar> star;

    /**
     * Gets the value of the star property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the star property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStar().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PCGStar }
     */
    public List<PCGStar> getStar() {
        // The field is null until first use when no star elements were read. After this call it is
        // never null, and the caller shares the live list.
        if (star == null) {
            star = new ArrayList<PCGStar>();
        }
        return this.star;
    }

}
