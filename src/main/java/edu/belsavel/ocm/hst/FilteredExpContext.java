package edu.belsavel.ocm.hst;

import java.util.HashSet;

/**
 * Gateway to filtered constraints: gives the legal and inferred elements for an attribute key.
 */
public interface FilteredExpContext {
    /**
     * Interface fields are implicitly static and final, so every implementer shares this one
     * context.
     */
    final HstExposureConstraintContext fTrueContext = new HstExposureConstraintContext(HstConstraintManager.getInstance());

    HashSet getLegalElements(String aKey);

    HashSet getInferredElements(String aKey);
}
