/*
 * Provides a background tool that exports the current document to a PDF file and opens it in an
 * external viewer, rather than showing a view inside the application. activate() acts only on
 * documents implementing PdfFormat whose export is currently allowed, and tells the user when it
 * is not. The file is opened on a separate thread while the caller waits briefly. The other
 * methods supply the tool's ordering, keyboard shortcut and document-type check.
 */
package edu.belsavel.apt;

import edu.belsavel.apt.model.toolinterfaces.pdftool.PdfFormat;
import edu.belsavel.tina.TinaViewConstants;
import edu.belsavel.tina.controller.AbstractTinaToolController;
import edu.belsavel.tina.controller.BackgroundTool;
import edu.belsavel.tina.controller.ToolOrderHint;
import edu.belsavel.tina.model.TinaDocument;
import edu.belsavel.tina.table.TinaFieldEditor;
import edu.belsavel.utilities.BrowserLauncher;
import edu.belsavel.utilities.view.TinaOptionPane;

import java.io.File;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class PdfTool  extends AbstractTinaToolController implements ToolOrderHint, BackgroundTool {

    public PdfTool() {
        fToolName = "PDF Preview";
        fToolShortName = "PDF";
        fToolTipText = "PDF view of the proposal";
        try {
            fToolIcon = new ImageIcon(getClass().getResource("/resources/images/PDFTool.gif"));
        } catch (Exception lE) {
            // the tool works without its icon
        }
    }

    public void activate() {
        TinaFieldEditor.stopCurrentEditing();
        TinaDocument lDocument = fContext.getCurrentDocument();
        // Documents that do not implement PdfFormat are ignored without any message.
        if (lDocument instanceof PdfFormat) {
            PdfFormat lPdfFormat = (PdfFormat) lDocument;
            if (!lPdfFormat.isPdfExportLegal()) {
                TinaOptionPane.showMessageDialog(
                        null,
                        "The file you want to preview as a pdf is not in a state that allows preview.");
            } else {
                File lPdfFile = null;
                try {
                    lPdfFile = lPdfFormat.getPdfFile();
                } catch (Exception lE) {
                    lE.printStackTrace();
                    TinaOptionPane.showMessageDialog(null, "The pdf preview could not be created: " + lE.getMessage());
                } finally {
                    // This runs in finally, so it follows both success and failure; if getPdfFile
                    // threw, lPdfFile is still null and nothing is opened.
                    if (lPdfFile != null) {
                        final File lPdfFileToOpen = lPdfFile;
                        // The viewer is launched on its own thread so activate does not wait on
                        // the external program; launch failures are only printed, never shown to
                        // the user.
                        Runnable lOpenOutsideApt = () -> {
                            try {
                                BrowserLauncher.openFile(
                                        lPdfFileToOpen,
                                        true);
                            } catch (Exception lE) {
                                lE.printStackTrace();
                            }
                        };
                        (new Thread(lOpenOutsideApt)).start();
                        try {
                            // The calling thread then pauses for two seconds; an interrupt ends
                            // the pause early and is swallowed.
                            Thread.sleep(2000);
                        } catch (InterruptedException lE) {
                            //ignored
                        }
                    }
                }
            }
        }
    }

    @Override
    public JComponent getNewView(int iLocation) {
        // No embedded view is supplied, because the preview appears outside the application.
        return null;
    }

    /**
     * @return the Order Hint
     */
    public int getOrderHint() {
        return 4;
    }

    @Override
    public KeyStroke getPreferredAccelerator() {
        return javax.swing.KeyStroke.getKeyStroke(
                java.awt.event.KeyEvent.VK_P,
                TinaViewConstants.ACTIONKEYMASK);
    }

    public boolean isDocumentTypeSupported(List<String> iDocumentTypes) {
        // Only emptiness is checked: any non-empty list counts as supported, whatever types it
        // names.
        return !iDocumentTypes.isEmpty();
    }

}
