package edu.belsavel.utilities.diagnostics;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/**
 * An immutable report of a problem (or difference) attached to a {@link Diagnosable}.
 */
public final class Diagnostic {

  /**
   * A {@link Predicate} to be used when filtering a collection of Diagnostics to only return the
   * ones that should be shown to the user.  Null entries are not showable.
   */
  public static final Predicate<Diagnostic> IS_SHOWABLE = new Predicate<Diagnostic>() {
    @Override
    public boolean apply(Diagnostic pInput) { return pInput != null && pInput.shouldDisplay(); }
  };

  /**
   * There is support for Difference severities and validation severities.  Here, we
   * collect them together.
   */
  public static Set<Severity> DIFFERENCE_SEVERITIES = Sets.immutableEnumSet(Severity.DIFFERENCE, Severity.REMOVED, Severity.ADDED);
  public static Set<Severity> VALIDATION_SEVERITIES = Sets.immutableEnumSet(Severity.INFORMATION, Severity.WARNING, Severity.ERROR, Severity.HEALTHSAFETY);
  public static Set<Severity> DANGER_INDICATING_SEVERITIES = Sets.immutableEnumSet(Severity.WARNING, Severity.ERROR, Severity.HEALTHSAFETY);

  /**
   * Just expose the values here.  That gives you only a single place you need to import the things
   * from.
   */
  public static final Severity NONE = Severity.NONE;
  public static final Severity INFORMATION = Severity.INFORMATION;
  public static final Severity WARNING = Severity.WARNING;
  public static final Severity ERROR = Severity.ERROR;
  public static final Severity HEALTHSAFETY = Severity.HEALTHSAFETY;
  public static final Severity ADDED = Severity.ADDED;
  public static final Severity REMOVED = Severity.REMOVED;
  public static final Severity DIFFERENCE = Severity.DIFFERENCE;

  /**
   * MAXSEVERITY is not final, so it can be reassigned at runtime.
   */
  public static Severity MAXSEVERITY = DIFFERENCE;

  /**
   * The severity associated with this Diagnostic.
   */
  private final Severity fSeverity;
  /**
   * The general text description about what is going on.
   */
  private final String fText;
  /**
   * The explanation of the problem.
   */
  private final String fExplanation;
  private final Diagnosable fDiagnosable;
  private final DiagnosticSource fSource;
  private final Set<DiagnosticFlag> fDiagnosticFlags;

  /**
   * Describes additional traits of the diagnostic; it is up to the flag-user to decide what they
   * mean.
   */
  public record DiagnosticFlag(String iName) {

    @Override
    public String toString() {
      return iName;
    }
  }

  /**
   * Builds a diagnostic with no flags.
   */
  public Diagnostic(
          DiagnosticSource pSource,
          Diagnosable pDiagnosable,
          Severity pSeverity,
          String pText,
          String pExplanation
  ) {
    this(pSource, pDiagnosable, pSeverity, pText, pExplanation, Collections.emptySet());
  }

  public Diagnostic(
          DiagnosticSource pSource,
          Diagnosable pDiagnosable,
          Severity pSeverity,
          String pText,
          String pExplanation,
          Set<DiagnosticFlag> pDiagnosticFlags
  ) {
    // NONE is rejected along with null, so every diagnostic carries a real severity.
    if (pSeverity == null || pSeverity == NONE)
      throw new NullPointerException();
    fSource = pSource;
    fDiagnosable = pDiagnosable;

    /**
     * Intern the strings!
     */
    fText = pText == null ? null : pText.intern();
    fExplanation = pExplanation == null ? null : pExplanation.intern();
    // The Diagnosable sees this object before fSeverity and the flags are assigned: getSeverity()
    // is still null and hasFlag would fail. Keep the text, source and Diagnosable assignments
    // above this call.
    fSeverity =
            Optional.ofNullable(pDiagnosable)
                    .flatMap(d -> d.overrideSeverity(this, pSeverity))
                    .orElse(pSeverity);
    /**
     * Keep an immutable copy of the flags provided.
     */
    fDiagnosticFlags = Set.copyOf(pDiagnosticFlags);
  }

  public DiagnosticSource getSource() {
    return fSource;
  }

  public Diagnosable getDiagnosable() {
    return fDiagnosable;
  }

  public Severity getSeverity() {
    return fSeverity;
  }

  public String getText() {
    return fText;
  }

  public String getExplanation() {
    return fExplanation;
  }

  public String getSeverityString() {
    return getSeverityString(fSeverity);
  }

  public boolean hasFlag(DiagnosticFlag pDiagnosticFlag) {
    // A null flag is simply reported as absent.
    return pDiagnosticFlag != null && fDiagnosticFlags.contains(pDiagnosticFlag);
  }

  /**
   * Diagnostics with no owner are always shown. Otherwise the owner decides.
   */
  public boolean shouldDisplay() {
    if (getDiagnosable() == null)
      return true;
    return getDiagnosable().shouldDisplay(this);
  }

  protected String getDiagnosticSourceName() {
    return DiagnosticViews.getDiagnosticSourceName(this);
  }

  /**
   * Flags are left out here and in equals, so two diagnostics that differ only in flags count as
   * equal. Each non-null field folds in as 37 * result + hash, starting from 17; a null field adds
   * no step.
   */
  @Override
  public int hashCode() {
    int result = 17;
    if (fSeverity != null)
      result = 37 * result + fSeverity.hashCode();
    if (fText != null)
      result = 37 * result + fText.hashCode();
    if (fExplanation != null)
      result = 37 * result + fExplanation.hashCode();
    if (fSource != null)
      result = 37 * result + fSource.hashCode();
    if (fDiagnosable != null)
      result = 37 * result + fDiagnosable.hashCode();
    return result;
  }

  @Override
  public boolean equals(Object pThat) {
    if (this == pThat) {
      return true;
    } else if (pThat instanceof Diagnostic) {
      Diagnostic d2 = (Diagnostic) pThat;
      return (
              (fSeverity == d2.fSeverity)
                      && Objects.equals(fText, d2.fText)
                      && Objects.equals(fExplanation, d2.fExplanation)
                      && Objects.equals(fSource, d2.fSource)
                      && Objects.equals(fDiagnosable, d2.fDiagnosable)
      );
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    return getSeverityString() + " (" + getDiagnosticSourceName() + "): " + DiagnosticViews.stripHTML(getText());
  }

  /**
   * Tells us if it's a Diagnostic of Health and Safety or Error severity.
   */
  public boolean isSevere() {
    return (fSeverity == HEALTHSAFETY || fSeverity == ERROR);
  }

  public static String getSeverityString(Severity pSeverity) {
    final String s;
    // A null severity throws NullPointerException. NONE falls through to "Unknown".
    switch (pSeverity) {
      case DIFFERENCE:
      case ADDED:
      case REMOVED:
        s = "Difference";
        break;
      case HEALTHSAFETY:
        s = "Health and Safety";
        break;
      case ERROR:
        s = "Error";
        break;
      case WARNING:
        s = "Warning";
        break;
      case INFORMATION:
        s = "Informational";
        break;
      default:
        s = "Unknown";
    }
    return s;
  }

}
