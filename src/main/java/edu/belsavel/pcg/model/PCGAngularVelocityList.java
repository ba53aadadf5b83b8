package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java-Klasse für PCGAngularVelocityList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGAngularVelocityList", propOrder = {
    "velocities"
})
public class PCGAngularVelocityList {

    // The element name defaults to the field name, velocities. Because of nillable, a null entry
    // marshals as an element with xsi:nil="true".
    @XmlElement(nillable = true)
    protected List<PCGAngularVelocity> velocities;

    /**
     * Gets the value of the velocities property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the velocities property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getVelocities().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PCGAngularVelocity }
     * 
     * 
     */
    public List<PCGAngularVelocity> getVelocities() {
        // The list is created lazily here because FIELD access lets JAXB leave the field null. The
        // returned list is live, so clearing it empties this object.
        if (velocities == null) {
            velocities = new ArrayList<PCGAngularVelocity>();
        }
        return this.velocities;
    }

}
