// Stand-in for edu.belsavel.jwst.apt.model.JwstVisit of the desktop host application (not in this
// project): a visit, a child of its observation.
package edu.belsavel.jwst.apt.model;

import edu.belsavel.tina.model.TinaDocumentElement;

public class JwstVisit extends TinaDocumentElement {

    private final JwstObservation fObservation;

    public JwstVisit(JwstObservation iObservation) {
        fObservation = iObservation;
        iObservation.getChildren().add(this);
    }

    public JwstObservation getObservation() {
        return fObservation;
    }
}
