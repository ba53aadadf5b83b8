package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGPointingStarList;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getComputeGuideStarsForPointingsResponseResponse", propOrder = { "_return" })
public class GetComputeGuideStarsForPointingsResponseResponse {

    // Field named _return because return is a Java keyword. @XmlElement restores "return" as the
    // element name the response carries.
    @XmlElement(name = "return")
    protected PCGPointingStarList _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link PCGPointingStarList }
     */
    public PCGPointingStarList getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link PCGPointingStarList }
     */
    public void setReturn(PCGPointingStarList value) {
        this._return = value;
    }

}
