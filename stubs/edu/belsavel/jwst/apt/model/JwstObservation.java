// Stand-in for edu.belsavel.jwst.apt.model.JwstObservation of the desktop host application (not in
// this project): a numbered observation with its target and science exposures; its children are
// its visits.
package edu.belsavel.jwst.apt.model;

import edu.belsavel.apt.model.Target;
import edu.belsavel.jwst.apt.model.template.JwstExposureSpecification;
import edu.belsavel.tina.model.TinaDocumentElement;

import java.util.List;

public class JwstObservation extends TinaDocumentElement {

    private final int fNumber;
    private final Target fTarget;
    private final List<JwstExposureSpecification> fScienceExposures;

    public JwstObservation(int iNumber, Target iTarget, List<JwstExposureSpecification> iScienceExposures) {
        fNumber = iNumber;
        fTarget = iTarget;
        fScienceExposures = iScienceExposures;
    }

    public String getNumberAsString() {
        return String.valueOf(fNumber);
    }

    /** @return the target, or null when none is selected */
    public Target getTarget() {
        return fTarget;
    }

    public List<JwstExposureSpecification> getScienceExposures() {
        return fScienceExposures;
    }
}
