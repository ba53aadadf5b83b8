// Stand-in for edu.belsavel.apt.model.toolinterfaces.VisitCoverageProvider of the desktop host
// application (not in this project): the tools only hand it on, so it has no members here.
package edu.belsavel.apt.model.toolinterfaces;

public interface VisitCoverageProvider {
}
