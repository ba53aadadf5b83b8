package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGDvaResult;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getComputeDvaComponentsRev2ResponseResponse", propOrder = { "_return" })
public class GetComputeDvaComponentsRev2ResponseResponse {

    // return cannot be a Java field name, hence _return. @XmlElement maps it to the "return"
    // element.
    @XmlElement(name = "return")
    protected PCGDvaResult _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link PCGDvaResult }
     */
    public PCGDvaResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link PCGDvaResult }
     */
    public void setReturn(PCGDvaResult value) {
        this._return = value;
    }

}
