package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGStarList;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getComputeGuideStarsForVisitResponseResponse", propOrder = { "_return" })
public class GetComputeGuideStarsForVisitResponseResponse {

    // Field named _return since return is reserved in Java. @XmlElement maps it back to "return".
    @XmlElement(name = "return")
    protected PCGStarList _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link PCGStarList }
     */
    public PCGStarList getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link PCGStarList }
     */
    public void setReturn(PCGStarList value) {
        this._return = value;
    }

}
