// Stand-in for edu.belsavel.jwst.apt.io.JwstVisitCoverageExporter of the desktop host application
// (not in this project): expands a selection to its visits and writes their exposures as CSV.
package edu.belsavel.jwst.apt.io;

import edu.belsavel.apt.model.toolinterfaces.VisitCoverageProvider;
import edu.belsavel.jwst.apt.model.JwstObservation;
import edu.belsavel.jwst.apt.model.JwstVisit;
import edu.belsavel.tina.model.TinaDocument;
import edu.belsavel.tina.model.TinaDocumentElement;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class JwstVisitCoverageExporter {

    /** @return the visits of the selected elements (folders, groups, observations, visits), each once */
    public static List<JwstVisit> getVisits(TinaDocument iDocument, List<TinaDocumentElement> iSelection) {
        Set<JwstVisit> lVisits = new LinkedHashSet<>();
        addVisits(iSelection, lVisits);
        return new ArrayList<>(lVisits);
    }

    private static void addVisits(List<TinaDocumentElement> iElements, Set<JwstVisit> oVisits) {
        for (TinaDocumentElement lElement : iElements) {
            if (lElement instanceof JwstVisit) {
                oVisits.add((JwstVisit) lElement);
            } else {
                addVisits(lElement.getChildren(), oVisits);
            }
        }
    }

    /** Writes a header and one row per science exposure of each visit. */
    public static void writeVisitCoverageForDuplicateCheck(PrintWriter iWriter, Iterable<JwstVisit> iVisits,
            VisitCoverageProvider iProvider) {
        iWriter.println("observation,visit,exposure,target,pointings");
        for (JwstVisit lVisit : iVisits) {
            JwstObservation lObservation = lVisit.getObservation();
            int lVisitNumber = lObservation.getChildren().indexOf(lVisit) + 1;
            int lExposure = 0;
            for (var lSpec : lObservation.getScienceExposures()) {
                iWriter.println(lObservation.getNumberAsString() + "," + lVisitNumber + "," + ++lExposure + ",\""
                        + lObservation.getTarget().getName().replace("\"", "\"\"") + "\"," + lSpec.getNumberOfPointings());
            }
        }
    }
}
