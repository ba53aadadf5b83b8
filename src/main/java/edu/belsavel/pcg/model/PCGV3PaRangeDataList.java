package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for PCGV3PaRangeDataList complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PCGV3PaRangeDataList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="v3pa-range-data" type="{http://www.example.org/PCGMessaging}PCGV3PaRangeData" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGV3PaRangeDataList", propOrder = {
        "v3PaRangeData"
})
public class PCGV3PaRangeDataList {

    // The XML element name v3pa-range-data differs from the field name, and propOrder uses the
    // field name. Unlike the other list classes here, this list is not marked nillable, so it does
    // not use the xsi:nil form for its entries.
    @XmlElement(name = "v3pa-range-data")
    protected List<PCGV3PaRangeData> v3PaRangeData;

    /**
     * Gets the value of the v3PaRangeData property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the v3PaRangeData property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getV3PaRangeData().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PCGV3PaRangeData }
     */
    public List<PCGV3PaRangeData> getV3PaRangeData() {
        // The field stays null until first use when no v3pa-range-data elements were read. Callers
        // always get a non-null live list, and additions to it are marshalled.
        if (v3PaRangeData == null) {
            v3PaRangeData = new ArrayList<PCGV3PaRangeData>();
        }
        return this.v3PaRangeData;
    }

}
