/*
 * Checks that PdfTool opens the document's PDF only when the document reports that export is
 * legal. A handler on BrowserLauncher's logger records every message. An illegal document must
 * therefore print the refusal dialog and log nothing. A legal one must log "Opening file" followed
 * by the absolute path.
 */
package edu.belsavel.apt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.belsavel.TestSupport;
import edu.belsavel.apt.model.toolinterfaces.pdftool.PdfFormat;
import edu.belsavel.tina.controller.TinaContext;
import edu.belsavel.tina.model.TinaDocument;
import edu.belsavel.utilities.BrowserLauncher;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PdfToolTest {

    /**
     * A minimal document that answers the PdfFormat questions with fixed values from its
     * constructor.
     */
    private static class Document extends TinaDocument implements PdfFormat {
        final boolean fLegal;
        final File fFile;

        Document(boolean iLegal, File iFile) {
            fLegal = iLegal;
            fFile = iFile;
        }

        public boolean isPdfExportLegal() {
            return fLegal;
        }

        public File getPdfFile() {
            return fFile;
        }
    }

    @Test
    void activateOpensOnlyALegalPdf(@TempDir Path iDir) {
        // The file is not created, so the desktop's viewer fails to open it instead of starting.
        File lPdf = iDir.resolve("proposal.pdf").toFile();
        List<String> lLogged = new CopyOnWriteArrayList<>();
        Logger lLogger = Logger.getLogger(BrowserLauncher.class.getName());
        Handler lHandler = new Handler() {
            public void publish(LogRecord iRecord) {
                lLogged.add(iRecord.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // The handler is removed in the finally block, so it does not stay on the shared logger
        // after the test.
        lLogger.addHandler(lHandler);
        TinaContext lContext = new TinaContext();
        PdfTool lTool = new PdfTool();
        lTool.setContext(lContext);
        try {
            lContext.setCurrentDocument(new Document(false, lPdf));
            String lOut = TestSupport.printed(lTool::activate);
            assertTrue(lOut.contains("Message: The file you want to preview as a pdf is not in a state that allows preview."), lOut);
            assertEquals(List.of(), lLogged);

            lContext.setCurrentDocument(new Document(true, lPdf));
            lTool.activate();
            // Only the first logged message is compared, so any later messages from the failing
            // open do not affect the result.
            assertEquals("Opening file " + lPdf.getAbsolutePath(), lLogged.get(0));
        } finally {
            lLogger.removeHandler(lHandler);
        }
    }
}
