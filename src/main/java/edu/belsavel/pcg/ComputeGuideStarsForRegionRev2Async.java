package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGCircularRegion;
import edu.belsavel.pcg.model.PCGParameters;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeGuideStarsForRegionRev2Async complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeGuideStarsForRegionRev2Async", propOrder = {
        "region",
        "parameters"
})
public class ComputeGuideStarsForRegionRev2Async {

    // JAXB binds these fields directly, with region before parameters as propOrder lists. A
    // renamed or reordered field needs the same change there.
    protected PCGCircularRegion region;
    protected PCGParameters parameters;

    /**
     * Gets the value of the region property.
     *
     * @return possible object is {@link PCGCircularRegion }
     *
     */
    public PCGCircularRegion getRegion() {
        // Null when region was absent; null fields are left out when marshalled.
        return region;
    }

    /**
     * Sets the value of the region property.
     *
     * @param value allowed object is {@link PCGCircularRegion }
     *
     */
    public void setRegion(PCGCircularRegion value) {
        // The reference is stored as passed, with no copy.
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
