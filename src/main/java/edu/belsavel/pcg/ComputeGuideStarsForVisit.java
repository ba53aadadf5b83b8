package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGParameters;
import edu.belsavel.pcg.model.PCGVisit;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeGuideStarsForVisit complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeGuideStarsForVisit", propOrder = {
        "visit",
        "parameters"
})
public class ComputeGuideStarsForVisit {

    // JAXB binds these fields directly, and propOrder puts visit before parameters. Change that
    // list with any rename or reorder.
    protected PCGVisit visit;
    protected PCGParameters parameters;

    /**
     * Gets the value of the visit property.
     *
     * @return possible object is {@link PCGVisit }
     *
     */
    public PCGVisit getVisit() {
        // Null when the visit element was absent; null values are omitted on marshalling.
        return visit;
    }

    /**
     * Sets the value of the visit property.
     *
     * @param value allowed object is {@link PCGVisit }
     *
     */
    public void setVisit(PCGVisit value) {
        // Stores the caller's reference without copying it.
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
