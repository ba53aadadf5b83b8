package edu.belsavel.utilities.diagnostics;

import edu.belsavel.utilities.StringUtils;

/**
 * Helpers for showing a {@link Diagnostic} to the user.
 */
public class DiagnosticViews {

  private DiagnosticViews() {
  }

  /**
   * The name of the diagnostic's source, or "" when it has none.
   */
  public static String getDiagnosticSourceName(Diagnostic pDiagnostic) {
    return pDiagnostic.getSource() == null ? "" : pDiagnostic.getSource().getDiagnosticSourceName();
  }

  public static String stripHTML(String pText) {
    return StringUtils.stripHTML(pText);
  }

}
