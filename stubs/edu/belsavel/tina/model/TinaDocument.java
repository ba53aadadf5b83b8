// Stand-in for edu.belsavel.tina.model.TinaDocument of the desktop host application (not in this
// project): an open document.
package edu.belsavel.tina.model;

public class TinaDocument {
}
