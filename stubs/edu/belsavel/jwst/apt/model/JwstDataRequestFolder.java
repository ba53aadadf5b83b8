// Stand-in for edu.belsavel.jwst.apt.model.JwstDataRequestFolder of the desktop host application
// (not in this project): its children are observation groups and observations.
package edu.belsavel.jwst.apt.model;

import edu.belsavel.tina.model.TinaDocumentElement;

public class JwstDataRequestFolder extends TinaDocumentElement {
}
