package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is part of multi target structure
 *                 and defines the list of Pointing definitions of the multi-target mode.
 * 
 * <p>Java class for PCGPointingList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGPointingList"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="pointing" type="{}PCGPointing" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGPointingList", propOrder = {
    "pointing"
})
public class PCGPointingList {

    // nillable keeps null entries in place: each is written as a pointing element with
    // xsi:nil="true" and read back as null. Positions in the list are preserved, but items may be
    // null.
    @XmlElement(nillable = true)
    protected List<PCGPointing> pointing;

    /**
     * Gets the value of the pointing property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pointing property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPointing().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PCGPointing }
     * 
     * 
     */
    public List<PCGPointing> getPointing() {
        if (pointing == null) {
            // Created lazily so getPointing never returns null. There is no setter, so callers
            // change the content through this live list.
            pointing = new ArrayList<PCGPointing>();
        }
        return this.pointing;
    }

}
