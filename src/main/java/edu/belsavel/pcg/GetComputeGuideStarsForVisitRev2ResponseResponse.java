package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGStarListResult;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Class used for http client
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getComputeGuideStarsForVisitRev2ResponseResponse", propOrder = {
    "_return"
})
public class GetComputeGuideStarsForVisitRev2ResponseResponse {

    // "return" is a Java keyword, so the field is named _return and this annotation restores the
    // XML element name. propOrder names the field, not the element.
    @XmlElement(name = "return")
    protected PCGStarListResult _return;

    /**
     * Gets the value of the return property.
     * @return possible object is {@link PCGStarListResult }
     */
    public PCGStarListResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * @param value allowed object is {@link PCGStarListResult }
     */
    public void setReturn(PCGStarListResult value) {
        this._return = value;
    }
}
