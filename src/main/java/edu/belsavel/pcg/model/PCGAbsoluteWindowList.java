package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java-Klasse für PCGAbsoluteWindowList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGAbsoluteWindowList", propOrder = {
    "constraint"
})
public class PCGAbsoluteWindowList {

    // Because of nillable, a null entry in this list is written as an element marked
    // xsi:nil="true".
    @XmlElement(nillable = true)
    protected List<PCGAbsoluteWindow> constraint;

    /**
     * Gets the value of the constraint property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the constraint property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getConstraint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PCGAbsoluteWindow }
     * 
     * 
     */
    public List<PCGAbsoluteWindow> getConstraint() {
        // Under FIELD access JAXB fills the field directly, so it can stay null until this getter
        // first creates the list. Callers never receive null.
        if (constraint == null) {
            constraint = new ArrayList<PCGAbsoluteWindow>();
        }
        return this.constraint;
    }

}
