package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java-Klasse für PCGDvaOrientationWindowList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGDvaOrientationWindowList", propOrder = {
    "window"
})
public class PCGDvaOrientationWindowList {

    // This holds PCGOrientationWindow entries under the element name window. Because of nillable,
    // null entries marshal with xsi:nil="true".
    @XmlElement(nillable = true)
    protected List<PCGOrientationWindow> window;

    /**
     * Gets the value of the window property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the window property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getWindow().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PCGOrientationWindow }
     * 
     * 
     */
    public List<PCGOrientationWindow> getWindow() {
        // This never returns null, even when unmarshalling read no window elements. The list
        // returned is live, not a copy.
        if (window == null) {
            window = new ArrayList<PCGOrientationWindow>();
        }
        return this.window;
    }

}
