// Stand-in for edu.belsavel.apt.model.toolinterfaces.pdftool.PdfFormat of the desktop host
// application (not in this project): a document that can be shown as a PDF.
package edu.belsavel.apt.model.toolinterfaces.pdftool;

import java.io.File;

public interface PdfFormat {

    /** @return whether the document is in a state that allows a PDF */
    boolean isPdfExportLegal();

    /** @return the document as a PDF file */
    File getPdfFile() throws Exception;
}
