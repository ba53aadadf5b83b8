package edu.belsavel.utilities.diagnostics;

/**
 * A source of a {@link Diagnostic}.  It is told when diagnostics it is the source of are added or
 * removed, and names where the diagnostic came from.
 */
public interface DiagnosticSource {

  /**
   * A name telling the user where the diagnostic came from.
   */
  public String getDiagnosticSourceName();

  public void diagnosticAdded(Object pKey, Diagnostic pDiagnostic);

  public void diagnosticRemoved(Object pKey, Diagnostic pDiagnostic);

  public DiagnosticConstraintTextSource getIdentifier();

  /**
   * A source that only carries a name. It ignores notifications and has no text identifier.
   */
  public class DiagnosticSourceWithoutTracking implements DiagnosticSource {

    private final String fName;

    public DiagnosticSourceWithoutTracking(String pName) {
      fName = pName;
    }

    public DiagnosticSourceWithoutTracking() {
      // With no name given, the source name is the empty string.
      this("");
    }

    @Override
    public void diagnosticAdded(Object pKey, Diagnostic pDiagnostic) {}

    @Override
    public void diagnosticRemoved(Object pKey, Diagnostic pDiagnostic) {}

    @Override
    public DiagnosticConstraintTextSource getIdentifier() {
      return null;
    }

    @Override
    public String getDiagnosticSourceName() {
      return fName;
    }

  }

}
