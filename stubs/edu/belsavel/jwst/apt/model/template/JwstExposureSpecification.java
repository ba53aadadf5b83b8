// Stand-in for edu.belsavel.jwst.apt.model.template.JwstExposureSpecification of the desktop host
// application (not in this project).
package edu.belsavel.jwst.apt.model.template;

public class JwstExposureSpecification {

    private final int fNumberOfPointings;

    public JwstExposureSpecification(int iNumberOfPointings) {
        fNumberOfPointings = iNumberOfPointings;
    }

    public int getNumberOfPointings() {
        return fNumberOfPointings;
    }
}
