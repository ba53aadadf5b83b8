package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGStarListResult;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getComputeGuideStarsForRegionRev2ResponseResponse", propOrder = { "_return" })
public class GetComputeGuideStarsForRegionRev2ResponseResponse {

    // return is a Java keyword, hence _return. @XmlElement keeps the element named "return" in the
    // XML.
    @XmlElement(name = "return")
    protected PCGStarListResult _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link PCGStarListResult }
     */
    public PCGStarListResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link PCGStarListResult }
     */
    public void setReturn(PCGStarListResult value) {
        this._return = value;
    }

}
