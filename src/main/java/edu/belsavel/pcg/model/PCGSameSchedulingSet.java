package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *                         This data structure is used to define the same scheduling set; a set
 *                         of visits defined to be scheduled in the same way.
 *                     
 * 
 * <p>Java class for PCGSameSchedulingSet complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCGSameSchedulingSet"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="estimatedVisitCosts" type="{}PCGSameSchedulingSetVisitCost" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGSameSchedulingSet", propOrder = {
    "estimatedVisitCosts"
})
public class PCGSameSchedulingSet {

    // nillable keeps null entries: a null cost is written as an estimatedVisitCosts element with
    // xsi:nil="true" and read back as null. The camelCase element name is taken from the field, so
    // renaming the field changes the XML. Nothing here checks for duplicate visit ids.
    @XmlElement(nillable = true)
    protected List<PCGSameSchedulingSetVisitCost> estimatedVisitCosts;

    /**
     * Gets the value of the estimatedVisitCosts property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the estimatedVisitCosts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEstimatedVisitCosts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PCGSameSchedulingSetVisitCost }
     * 
     * 
     */
    public List<PCGSameSchedulingSetVisitCost> getEstimatedVisitCosts() {
        // Created on first access so the getter never returns null. With no setter, callers fill
        // the set through this live list.
        if (estimatedVisitCosts == null) {
            estimatedVisitCosts = new ArrayList<PCGSameSchedulingSetVisitCost>();
        }
        return this.estimatedVisitCosts;
    }

}
