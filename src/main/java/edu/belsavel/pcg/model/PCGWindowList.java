package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for PCGWindowList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGWindowList", propOrder = {
    "window"
})
public class PCGWindowList {

    @XmlElement(nillable = true)
    protected List<PCGWindow> window;

    /**
     * Gets the value of the window property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the window property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PCGWindow }
     * 
     */
    public List<PCGWindow> getWindow() {
        if (window == null) {
            window = new ArrayList<PCGWindow>();
        }
        return this.window;
    }

}
