// Example host for the tools PdfTool and DuplicationTool. It does the part of the desktop host
// application (not in this project) and no more: it creates the tools, gives them the context,
// registers DuplicationTool as a lead-element listener and activates both on its command line.
package edu.belsavel.apt;

import edu.belsavel.aladin.AladinTool;
import edu.belsavel.apt.model.FixedTarget;
import edu.belsavel.apt.model.Target;
import edu.belsavel.apt.model.TargetGroup;
import edu.belsavel.apt.model.toolinterfaces.pdftool.PdfFormat;
import edu.belsavel.jwst.apt.model.JwstObservation;
import edu.belsavel.jwst.apt.model.JwstVisit;
import edu.belsavel.jwst.apt.model.template.JwstExposureSpecification;
import edu.belsavel.tina.controller.AbstractTinaController;
import edu.belsavel.tina.controller.AbstractTinaToolController;
import edu.belsavel.tina.controller.TinaBrowser;
import edu.belsavel.tina.controller.TinaContext;
import edu.belsavel.tina.model.TinaDocument;
import edu.belsavel.tina.model.TinaDocumentElement;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DesktopToolsExample extends AbstractTinaController {

    /** A document shown as the given PDF file; preview is legal while the file exists. */
    private static class PdfDocument extends TinaDocument implements PdfFormat {

        private final File fPdfFile;

        PdfDocument(File iPdfFile) {
            fPdfFile = iPdfFile;
        }

        public boolean isPdfExportLegal() {
            return fPdfFile.isFile();
        }

        public File getPdfFile() {
            return fPdfFile;
        }
    }

    private DesktopToolsExample() {
        super(new TinaBrowser());
    }

    /**
     * @param iArgs a PDF file, then one visit per argument:
     *        observation number:target kind (fixed, group, other or none):pointings of each exposure (comma-separated)
     */
    public static void main(String[] iArgs) {
        if (iArgs.length < 2) {
            System.out.println("Usage: DesktopToolsExample <file.pdf> <observation>:<fixed|group|other|none>:<pointings>[,<pointings>...] ...");
            return;
        }
        DesktopToolsExample lHost = new DesktopToolsExample();
        TinaContext lContext = lHost.getContext();
        PdfTool lPdfTool = new PdfTool();
        DuplicationTool lDuplicationTool = new DuplicationTool();
        for (AbstractTinaToolController lTool : List.of(lPdfTool, lDuplicationTool, new AladinTool())) {
            lTool.setContext(lContext);
            lHost.addTool(lTool);
        }
        lContext.addLeadElementListener(lDuplicationTool);

        lContext.setCurrentDocument(new PdfDocument(new File(iArgs[0])));
        lPdfTool.activate();

        List<TinaDocumentElement> lVisits = new ArrayList<>();
        for (String lSpec : Arrays.copyOfRange(iArgs, 1, iArgs.length)) {
            String[] lParts = lSpec.split(":");
            int lNumber = Integer.parseInt(lParts[0]);
            String lName = "Target " + lNumber;
            Target lTarget = switch (lParts[1]) {
                case "fixed" -> new FixedTarget(lName);
                case "group" -> new TargetGroup(lName);
                case "none" -> null;
                default -> new Target(lName);
            };
            List<JwstExposureSpecification> lExposures = Arrays.stream(lParts[2].split(","))
                    .map(lPointings -> new JwstExposureSpecification(Integer.parseInt(lPointings))).toList();
            lVisits.add(new JwstVisit(new JwstObservation(lNumber, lTarget, lExposures)));
        }
        lContext.setCurrentDocumentElements(lVisits);
        lContext.setLeadDocumentElement(lVisits.get(0));
        lDuplicationTool.activate();
    }
}
