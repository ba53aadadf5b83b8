package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGPointingStarListResult;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getComputeGuideStarsForPointingsRev2ResponseResponse", propOrder = { "_return" })
public class GetComputeGuideStarsForPointingsRev2ResponseResponse {

    // return is reserved in Java, so the field is _return. The annotation maps it back to the
    // "return" element in the response.
    @XmlElement(name = "return")
    protected PCGPointingStarListResult _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link PCGPointingStarListResult }
     */
    public PCGPointingStarListResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link PCGPointingStarListResult }
     */
    public void setReturn(PCGPointingStarListResult value) {
        this._return = value;
    }

}
