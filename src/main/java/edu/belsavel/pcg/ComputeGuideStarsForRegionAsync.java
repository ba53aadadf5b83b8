package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGCircularRegion;
import edu.belsavel.pcg.model.PCGParameters;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeGuideStarsForRegionAsync complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeGuideStarsForRegionAsync", propOrder = {
        "region",
        "parameters"
})
public class ComputeGuideStarsForRegionAsync {

    // Same fields and order as ComputeGuideStarsForRegion. Binding is by field, so a rename or
    // reorder must also be made in propOrder.
    protected PCGCircularRegion region;
    protected PCGParameters parameters;

    /**
     * Gets the value of the region property.
     *
     * @return possible object is {@link PCGCircularRegion }
     *
     */
    public PCGCircularRegion getRegion() {
        // Returns null if region was missing; a null field is skipped when marshalled.
        return region;
    }

    /**
     * Sets the value of the region property.
     *
     * @param value allowed object is {@link PCGCircularRegion }
     *
     */
    public void setRegion(PCGCircularRegion value) {
        // Keeps the reference as given, with no copy.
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
