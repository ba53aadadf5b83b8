/*
 * Binds one fixed text source to a multi-text constraint, so its text and flags always come from
 * that source. The shorter constructors fill in defaults and chain to the full one.
 */
package edu.belsavel.utilities.diagnostics;

import java.util.Set;

/**
 * A {@link MultiTextDiagnosticConstraint} whose text and flags come from a single
 * {@link DiagnosticConstraintTextSource} provided in the constructor.
 */
public abstract class DiagnosticConstraint extends MultiTextDiagnosticConstraint {

  private final DiagnosticConstraintTextSource fSource;

  public DiagnosticConstraint(
          DiagnosticConstraintTextSource pSource,
          Diagnosable pOwner) {
    this(pSource, pOwner, Diagnostic.ERROR);
  }

  public DiagnosticConstraint(
          DiagnosticConstraintTextSource pSource,
          Diagnosable pOwner,
          Severity pSeverity) {
    // The default name is built from both objects' toString, for example "Diag Constraint on
    // <owner> to ensure <source>".
    this(pSource, pOwner, pSeverity, ("Diag Constraint on " + pOwner + " to ensure " + pSource));
  }

  public DiagnosticConstraint(
          DiagnosticConstraintTextSource pSource,
          Diagnosable pOwner,
          Severity pSeverity,
          String pName) {
    super(pOwner, pSeverity, pName);
    this.fSource = pSource;
  }

  @Override
  public DiagnosticConstraintTextSource getCurrentTextSource() {
    return fSource;
  }

  @Override
  public Set<Diagnostic.DiagnosticFlag> getFlags() {
    // Flags are read from the text source on every call rather than copied at construction.
    return fSource.getFlags();
  }

}
