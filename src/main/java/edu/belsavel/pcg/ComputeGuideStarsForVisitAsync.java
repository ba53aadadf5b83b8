package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGParameters;
import edu.belsavel.pcg.model.PCGVisit;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeGuideStarsForVisitAsync complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeGuideStarsForVisitAsync", propOrder = {
        "visit",
        "parameters"
})
public class ComputeGuideStarsForVisitAsync {

    // Same fields and order as ComputeGuideStarsForVisit. Binding is by field, so a rename or
    // reorder must also be made in propOrder.
    protected PCGVisit visit;
    protected PCGParameters parameters;

    /**
     * Gets the value of the visit property.
     *
     * @return possible object is {@link PCGVisit }
     *
     */
    public PCGVisit getVisit() {
        // Returns null if visit was missing; a null field is skipped when marshalled.
        return visit;
    }

    /**
     * Sets the value of the visit property.
     *
     * @param value allowed object is {@link PCGVisit }
     *
     */
    public void setVisit(PCGVisit value) {
        // Keeps the reference as given, with no copy.
        this.visit = value;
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
