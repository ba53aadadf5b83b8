package edu.belsavel.utilities.diagnostics;

import com.google.common.collect.Sets;

import edu.belsavel.CoSI.CosiObject;

import java.util.Set;

/**
 * Use an instance of this class to allow an object to track which severities should be included in
 * some check.  By default, the validation severities are included.
 */
public class DiagnosticMask {

  /**
   * By default only the validation severities are shown, so the difference severities stay hidden
   * until the mask is changed.
   */
  private CosiObject<Set<Severity>> fSeveritiesToDisplay = new CosiObject<Set<Severity>>(Diagnostic.VALIDATION_SEVERITIES);

  /**
   * Unlike the {@link Diagnostic#shouldDisplay() } which kicks it over to the {@link Diagnosable},
   * this checks locally only.  It's either there or it isn't.
   *
   * @param pDiagnostic The diagnostic to check.
   * @return True if the diagnostic severity is included in this mask.
   */
  public boolean shouldDisplay(Diagnostic pDiagnostic) {
    // A diagnostic with a severity outside the mask is hidden, whatever its owner says.
    return fSeveritiesToDisplay.get().contains(pDiagnostic.getSeverity());
  }

  public void setSeverityMask(Set<Severity> pDiagnosticSeverities) {
    // Stores an immutable copy, so later changes to the caller's set have no effect. An empty set
    // hides everything.
    fSeveritiesToDisplay.set(Sets.immutableEnumSet(pDiagnosticSeverities));
  }

}
