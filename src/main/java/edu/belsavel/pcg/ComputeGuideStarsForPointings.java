package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGParameters;
import edu.belsavel.pcg.model.PCGPointingAngleList;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeGuideStarsForPointings complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeGuideStarsForPointings", propOrder = {
        "pointings",
        "parameters"
})
public class ComputeGuideStarsForPointings {

    // JAXB binds these fields directly, and propOrder fixes pointings before parameters. A renamed
    // or reordered field must be changed in that list too.
    protected PCGPointingAngleList pointings;
    protected PCGParameters parameters;

    /**
     * Gets the value of the pointings property.
     *
     * @return possible object is {@link PCGPointingAngleList }
     *
     */
    public PCGPointingAngleList getPointings() {
        // Null when the pointings element was absent; null fields are omitted on marshalling.
        return pointings;
    }

    /**
     * Sets the value of the pointings property.
     *
     * @param value allowed object is {@link PCGPointingAngleList }
     *
     */
    public void setPointings(PCGPointingAngleList value) {
        // Stores the reference as given, with no copy.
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
