package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for PCGTimeStampList complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PCGTimeStampList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="timestamp" type="{http://www.example.org/PCGMessaging}PCGTimeStamp" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGTimeStampList", propOrder = {
        "timestamp"
})
public class PCGTimeStampList {

    // Field access fills this list directly. Because it is nillable, a null entry goes out as an
    // xsi:nil timestamp element and comes back as null.
    @XmlElement(nillable = true)
    protected List<PCGTimeStamp> timestamp;

    /**
     * Gets the value of the timestamp property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the timestamp property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTimestamp().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PCGTimeStamp }
     */
    public List<PCGTimeStamp> getTimestamp() {
        // The field stays null until first use when no timestamp elements were read. This call
        // always returns a non-null live list, and changes to it are marshalled.
        if (timestamp == null) {
            timestamp = new ArrayList<PCGTimeStamp>();
        }
        return this.timestamp;
    }

}
