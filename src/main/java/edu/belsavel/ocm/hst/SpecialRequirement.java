package edu.belsavel.ocm.hst;

import edu.belsavel.ocm.BaseRelativeConstraintObject;

/**
 * Base of the exposure and visit special requirements. Special requirements belong to no
 * instrument; ConstraintReader picks the subclass from the element's Level.
 */
public abstract class SpecialRequirement extends BaseRelativeConstraintObject {
}
