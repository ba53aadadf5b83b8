package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java-Klasse für PCGDiagnosticList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGDiagnosticList", propOrder = {
    "diagnostic"
})
public class PCGDiagnosticList {

    // nillable lets a null diagnostic entry be written as an element with xsi:nil="true".
    @XmlElement(nillable = true)
    protected List<PCGDiagnostic> diagnostic;

    /**
     * Gets the value of the diagnostic property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the diagnostic property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDiagnostic().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PCGDiagnostic }
     * 
     * 
     */
    public List<PCGDiagnostic> getDiagnostic() {
        // The returned list is the field itself, not a copy. Clearing it removes every diagnostic
        // this object will marshal.
        if (diagnostic == null) {
            diagnostic = new ArrayList<PCGDiagnostic>();
        }
        return this.diagnostic;
    }

}
