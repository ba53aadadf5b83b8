package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGLinkList;
import edu.belsavel.pcg.model.PCGParameters;
import edu.belsavel.pcg.model.PCGVisitList;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * JAXB binds these fields directly under FIELD access. propOrder emits visits, links, parameters
 * in that order, and changing the list changes the element order sent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generatePCGResultAsync", propOrder = { "visits", "links", "parameters" })
public class GeneratePCGResultAsync {

    // Each field may be null, which leaves its element out. Setters keep the passed reference
    // without copying.
    protected PCGVisitList visits;
    protected PCGLinkList links;
    protected PCGParameters parameters;

    /**
     * Gets the value of the visits property.
     * 
     * @return possible object is {@link PCGVisitList }
     */
    public PCGVisitList getVisits() {
        return visits;
    }

    /**
     * Sets the value of the visits property.
     * 
     * @param value allowed object is {@link PCGVisitList }
     */
    public void setVisits(PCGVisitList value) {
        this.visits = value;
    }

    /**
     * Gets the value of the links property.
     * 
     * @return possible object is {@link PCGLinkList }
     */
    public PCGLinkList getLinks() {
        return links;
    }

    /**
     * Sets the value of the links property.
     * 
     * @param value allowed object is {@link PCGLinkList }
     */
    public void setLinks(PCGLinkList value) {
        this.links = value;
    }

    /**
     * Gets the value of the parameters property.
     * 
     * @return possible object is {@link PCGParameters }
     */
    public PCGParameters getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param value allowed object is {@link PCGParameters }
     */
    public void setParameters(PCGParameters value) {
        this.parameters = value;
    }

}
