package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGCircularRegion;
import edu.belsavel.pcg.model.PCGParameters;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeGuideStarsForRegion complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeGuideStarsForRegion", propOrder = {
        "region",
        "parameters"
})
public class ComputeGuideStarsForRegion {

    // JAXB binds these fields directly, and propOrder puts region before parameters. Rename or
    // reorder a field only together with that list.
    protected PCGCircularRegion region;
    protected PCGParameters parameters;

    /**
     * Gets the value of the region property.
     *
     * @return possible object is {@link PCGCircularRegion }
     *
     */
    public PCGCircularRegion getRegion() {
        // Null when the region element was absent; null values are omitted on marshalling.
        return region;
    }

    /**
     * Sets the value of the region property.
     *
     * @param value allowed object is {@link PCGCircularRegion }
     *
     */
    public void setRegion(PCGCircularRegion value) {
        // Stores the caller's reference without copying it.
        this.region = value;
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
