package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGParameters;
import edu.belsavel.pcg.model.PCGVisit;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for computeGuideStarsForVisitRev2Async complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computeGuideStarsForVisitRev2Async", propOrder = {
        "visit",
        "parameters"
})
public class ComputeGuideStarsForVisitRev2Async {

    // JAXB binds these fields directly, with visit before parameters as propOrder lists. A renamed
    // or reordered field needs the same change there.
    protected PCGVisit visit;
    protected PCGParameters parameters;

    /**
     * Gets the value of the visit property.
     *
     * @return possible object is {@link PCGVisit }
     *
     */
    public PCGVisit getVisit() {
        // Null when visit was absent; null fields are not written when marshalled.
        return visit;
    }

    /**
     * Sets the value of the visit property.
     *
     * @param value allowed object is {@link PCGVisit }
     *
     */
    public void setVisit(PCGVisit value) {
        // The reference is kept as passed, with no copy.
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
