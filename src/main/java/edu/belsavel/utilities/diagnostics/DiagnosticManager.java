package edu.belsavel.utilities.diagnostics;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import edu.belsavel.CoSI.Cosi;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Static helpers only. The private constructor allows no instances.
 */
public class DiagnosticManager {

  private DiagnosticManager(){
    Cosi.completeInitialization(this, DiagnosticManager.class);
  }

  /*
   * If a Diagnostic equal to the one being added is already present under the same key, the
   * existing instance is returned, i.e. you're not guaranteed to get the same object back that
   * you entered.
   */
  /**
   * Attach a diagnostic to a {@link Diagnosable}.
   */
  public static Diagnostic addDiagnostic(
          Diagnosable pDiagnosable,
          Object pKey,
          DiagnosticSource pSource,
          Severity pSeverity,
          String pText,
          String pExplanation
  ) {
    return addDiagnostic(pDiagnosable, pKey, pSource, pSeverity, pText, pExplanation, Collections.emptySet());
  }


  /**
   * Attach a diagnostic to a {@link Diagnosable}.
   *
   * @param pDiagnosable The {@link Diagnosable} receiving the reported error.
   * @param pKey This is the key value that this object uses to identify the Diagnostic.  No other
   * Diagnostic can be added to pDiagnosable AND use the same key.  If you do, it will be replaced.
   *
   */
  public static Diagnostic addDiagnostic(
          Diagnosable pDiagnosable,
          Object pKey,
          DiagnosticSource pSource,
          Severity pSeverity,
          String pText,
          String pExplanation,
          Set<Diagnostic.DiagnosticFlag> pDiagnosticFlags
  ) {
    Preconditions.checkNotNull(pDiagnosable);
    // A null Diagnosable fails fast with NullPointerException. A null or NONE severity throws from
    // the Diagnostic constructor. The value returned may be an equal diagnostic that was already
    // stored under the key.
    return pDiagnosable.addDiagnostic(pKey, new Diagnostic(pSource, pDiagnosable, pSeverity, pText, pExplanation, pDiagnosticFlags));
  }

  /**
   * Ensure a diagnostic on a diagnosable, by specifying a textSource and arguments to fill in the
   * gaps.
   *
   * @param pDiagnosable A non-null object to which the error should be added (or removed).
   * @param pTextSource The text source for the text and explanation; also the key of the diagnostic.
   * @param pSource The name of the source of the diagnostic.
   * @param pSeverity The severity to use when generating the diagnostic.
   * @param pExceptionForm Whether the diagnostic should be present (or removed)
   * @param pArgs The arguments to fill into the text and explanation.
   * @return The diagnostic if it was added, otherwise null.
   */
  public static Diagnostic ensureDiagnostic(
          Diagnosable pDiagnosable,
          DiagnosticConstraintTextSource pTextSource,
          String pSource,
          Severity pSeverity,
          boolean pExceptionForm,
          Object... pArgs
  ) {
    // Wraps the plain name in a source that ignores add and remove notifications.
    return ensureDiagnostic(pDiagnosable, pTextSource, new DiagnosticSource.DiagnosticSourceWithoutTracking(pSource), pSeverity, pExceptionForm, pArgs);
  }

  public static Diagnostic ensureDiagnostic(
          Diagnosable pDiagnosable,
          DiagnosticConstraintTextSource pTextSource,
          DiagnosticSource pSource,
          Severity pSeverity,
          boolean pExceptionForm,
          Object... pArgs
  ) {
    // The text source is also the key, so each text source has at most one diagnostic per
    // Diagnosable. Text and explanation are formatted even when pExceptionForm is false and the
    // result is discarded.
    return ensureDiagnostic(
            pDiagnosable,
            pTextSource,
            pSource,
            pSeverity,
            pTextSource.getText(pArgs),
            pTextSource.getExplanation(pArgs),
            pExceptionForm
    );
  }

  /**
   * If pExceptionForm is true, then it adds the diagnostic to the diagnosable.
   *
   * If pExceptionForm is false, then it removes any diagnostic with the provided id from
   * pDiagnosable.
   *
   * @param pDiagnosable The {@link Diagnosable} receiving the reported (or suppressed) error.
   * @param pID This is the ID value that this object uses to identify the Diagnostic.  No other
   * Diagnostic can be added to pDiagnosable AND use the same ID.  If you do, it will be replaced.
   * @param pSource An identifier that points to the object that created the Diagnostic (or ad hoc
   * text about why it exists).  This is what can tell people where it came from.
   * @param pSeverity The severity of the diagnostic being reported.
   * @param pText The text that will be shown to the user about the diagnostic.
   * @param pExplanation The explanation of exactly why the user is experiencing the error.
   * @param pExceptionForm Whether the diagnostic should be present.
   * @return The diagnostic if it was added, otherwise null.
   */
  public static Diagnostic ensureDiagnostic(
          Diagnosable pDiagnosable,
          Object pID,
          String pSource,
          Severity pSeverity,
          String pText,
          String pExplanation,
          boolean pExceptionForm
  ) {
    return ensureDiagnostic(pDiagnosable, pID, new DiagnosticSource.DiagnosticSourceWithoutTracking(pSource), pSeverity, pText, pExplanation, pExceptionForm);
  }

  public static Diagnostic ensureDiagnostic(
          Diagnosable pDiagnosable,
          Object pID,
          DiagnosticSource pSource,
          Severity pSeverity,
          String pText,
          String pExplanation,
          boolean pExceptionForm
  ) {
    // Removing a key that has no diagnostic is a no-op in DiagnosableMapSupport, so this can be
    // called on every change.
    if (pExceptionForm) {
      return addDiagnostic(pDiagnosable, pID, pSource, pSeverity, pText, pExplanation);
    } else {
      pDiagnosable.removeDiagnostic(pID);
      return null;
    }
  }

  /**
   * Supplier form lets the text be built lazily.
   */
  public static Diagnostic ensureDiagnostic(
          Diagnosable pDiagnosable,
          Object pID,
          String pSource,
          Severity pSeverity,
          Supplier<String> pText,
          Supplier<String> pExplanation,
          boolean pExceptionForm) {
    return ensureDiagnostic(pDiagnosable, pID, new DiagnosticSource.DiagnosticSourceWithoutTracking(pSource), pSeverity, pText, pExplanation, pExceptionForm);
  }

  public static Diagnostic ensureDiagnostic(
          Diagnosable pDiagnosable,
          Object pID,
          DiagnosticSource pSource,
          Severity pSeverity,
          Supplier<String> pText,
          Supplier<String> pExplanation,
          boolean pExceptionForm) {
    // The suppliers are only called when the diagnostic is being added, so costly formatting is
    // skipped on removal.
    if (pExceptionForm) {
      return addDiagnostic(pDiagnosable, pID, pSource, pSeverity, pText.get(), pExplanation.get());
    } else {
      pDiagnosable.removeDiagnostic(pID);
      return null;
    }
  }

  /**
   * To explicitly get the maximum, we step through the list of diagnostic values and return the one
   * with the highest value of Severity#getSeverityNumber()
   */
  @Deprecated
  public static Severity getMaximumDiagnosticSeverity(Diagnosable pOwner) {
    // Starts from NONE, so a Diagnosable with no diagnostics gets the severity whose number
    // matches NONE.
    int severityNumber = Diagnostic.NONE.getSeverityNumber();
    for (Diagnostic diagnostic : pOwner.getDiagnostics()) {
      severityNumber = java.lang.Math.max(diagnostic.getSeverity().getSeverityNumber(), severityNumber);
    }
    return Severity.getSeverityFromNumber(severityNumber);
  }

  /**
   * Determines whether we have any errors or H&S attached to us.
   *
   * @param pOwner The object for which we want to determine what our maximum severity could be.
   * @return True if any of its diagnostics is an Error or H&S one.
   */
  public static boolean hasErrors(Diagnosable pOwner) {
    // Each diagnostic is checked, since a difference severity numbered above H&S may be the maximum.
    for (Diagnostic diagnostic : pOwner.getDiagnostics())
      if (diagnostic.isSevere())
        return true;
    return false;
  }

  /**
   * Convenience method that takes a list of Diagnosables; null entries are skipped.
   *
   * @return True if the list of Diagnosable objects is free of any errors.
   */
  public static boolean isErrorFree(List<? extends Diagnosable> pArgs) {
    // An empty list is error-free.
    for (Diagnosable diag : pArgs)
      if (diag != null && hasErrors(diag))
        return false;
    return true;
  }

  /**
   * Determines whether we have any diagnostics at all (so whether the maximum is bigger than none).
   *
   * @param pOwner The object for which we want to determine what our maximum severity could be.
   * @return True whenever {@link Diagnosable#getMaximumDiagnosticSeverity()} is larger than none.
   */
  public static boolean hasDiagnostics(Diagnosable pOwner) {
    Severity maximumDiagnosticSeverity = pOwner.getMaximumDiagnosticSeverity();
    // Any diagnostic whose severity number is above NONE counts, including difference severities.
    return (
            maximumDiagnosticSeverity.getSeverityNumber() > Diagnostic.NONE.getSeverityNumber()
    );
  }

}
