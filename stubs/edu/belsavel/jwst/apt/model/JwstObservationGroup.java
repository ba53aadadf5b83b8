// Stand-in for edu.belsavel.jwst.apt.model.JwstObservationGroup of the desktop host application
// (not in this project): its children are observations.
package edu.belsavel.jwst.apt.model;

import edu.belsavel.tina.model.TinaDocumentElement;

public class JwstObservationGroup extends TinaDocumentElement {
}
