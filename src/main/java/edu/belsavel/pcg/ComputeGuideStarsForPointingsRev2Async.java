package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGParameters;
import edu.belsavel.pcg.model.PCGPointingAngleList;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeGuideStarsForPointingsRev2Async complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeGuideStarsForPointingsRev2Async", propOrder = {
        "pointings",
        "parameters"
})
public class ComputeGuideStarsForPointingsRev2Async {

    // JAXB binds these fields directly, with pointings before parameters as propOrder lists.
    // Renaming or reordering one requires the same change in propOrder.
    protected PCGPointingAngleList pointings;
    protected PCGParameters parameters;

    /**
     * Gets the value of the pointings property.
     *
     * @return possible object is {@link PCGPointingAngleList }
     *
     */
    public PCGPointingAngleList getPointings() {
        // Null when pointings was absent; null fields are not written when marshalled.
        return pointings;
    }

    /**
     * Sets the value of the pointings property.
     *
     * @param value allowed object is {@link PCGPointingAngleList }
     *
     */
    public void setPointings(PCGPointingAngleList value) {
        // The reference is kept as passed, with no copy.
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
