package edu.belsavel.utilities.diagnostics;

import java.util.Set;

/**
 * A rule on one {@link Diagnosable}: while the rule is violated its owner carries a diagnostic of
 * the constraint's severity, with the text of the text source current at the time of the check.
 * The constraint is both the key and the source of that diagnostic.
 */
public abstract class MultiTextDiagnosticConstraint implements DiagnosticSource {

  private final Diagnosable fOwner;
  private final Severity fSeverity;
  private final String fName;

  public MultiTextDiagnosticConstraint(Diagnosable pOwner, Severity pSeverity, String pName) {
    fOwner = pOwner;
    fSeverity = pSeverity;
    fName = pName;
  }

  public abstract DiagnosticConstraintTextSource getCurrentTextSource();

  public abstract Set<Diagnostic.DiagnosticFlag> getFlags();

  /**
   * True when the owner breaks this rule.
   */
  protected abstract boolean isViolated();

  /**
   * Ensures the diagnostic on the owner while the rule is violated, and removes it otherwise.
   *
   * @param pArgs The arguments to fill into the text and explanation.
   * @return The diagnostic if it is present, otherwise null.
   */
  public Diagnostic check(Object... pArgs) {
    if (!isViolated()) {
      fOwner.removeDiagnostic(this);
      return null;
    }
    DiagnosticConstraintTextSource source = getCurrentTextSource();
    return DiagnosticManager.addDiagnostic(fOwner, this, this, fSeverity, source.getText(pArgs), source.getExplanation(pArgs), getFlags());
  }

  @Override
  public String getDiagnosticSourceName() {
    return fName;
  }

  @Override
  public void diagnosticAdded(Object pKey, Diagnostic pDiagnostic) {}

  @Override
  public void diagnosticRemoved(Object pKey, Diagnostic pDiagnostic) {}

  @Override
  public DiagnosticConstraintTextSource getIdentifier() {
    return getCurrentTextSource();
  }

}
