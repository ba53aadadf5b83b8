package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGParameters;
import edu.belsavel.pcg.model.PCGPointingAngleList;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeGuideStarsForPointingsAsync complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeGuideStarsForPointingsAsync", propOrder = {
        "pointings",
        "parameters"
})
public class ComputeGuideStarsForPointingsAsync {

    // Same fields and order as ComputeGuideStarsForPointings. Because binding is by field, a
    // rename or reorder must also be made in propOrder.
    protected PCGPointingAngleList pointings;
    protected PCGParameters parameters;

    /**
     * Gets the value of the pointings property.
     *
     * @return possible object is {@link PCGPointingAngleList }
     *
     */
    public PCGPointingAngleList getPointings() {
        // Returns null if pointings was missing; a null value is left out when marshalled.
        return pointings;
    }

    /**
     * Sets the value of the pointings property.
     *
     * @param value allowed object is {@link PCGPointingAngleList }
     *
     */
    public void setPointings(PCGPointingAngleList value) {
        // Keeps the caller's reference without copying it.
        this.pointings = value;
    }

    /**
     * Gets the value of the parameters property.
     *
     * @return possible object is {@link PCGParameters }
     *
     */
    public PCGParameters getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     *
     * @param value allowed object is {@link PCGParameters }
     *
     */
    public void setParameters(PCGParameters value) {
        this.parameters = value;
    }

}
