// Stand-in for edu.belsavel.aladin.AladinTool of the desktop host application (not in this
// project): the sky viewer tool, here only as the registered VisitCoverageProvider.
package edu.belsavel.aladin;

import edu.belsavel.apt.model.toolinterfaces.VisitCoverageProvider;
import edu.belsavel.tina.controller.AbstractTinaToolController;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class AladinTool extends AbstractTinaToolController implements VisitCoverageProvider {

    public AladinTool() {
        fToolName = "Aladin";
    }

    public void activate() {
    }

    public JComponent getNewView(int iLocation) {
        return null;
    }

    public KeyStroke getPreferredAccelerator() {
        return null;
    }

    public boolean isDocumentTypeSupported(List<String> iDocumentTypes) {
        return false;
    }
}
