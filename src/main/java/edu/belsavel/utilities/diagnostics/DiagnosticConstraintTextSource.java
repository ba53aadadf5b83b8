package edu.belsavel.utilities.diagnostics;

import java.util.Set;

/**
 * A language-dependent text and explanation for a diagnostic, with gaps filled from arguments.
 * It is also used as the key of the diagnostic it produces.
 */
public interface DiagnosticConstraintTextSource {

  public String getText(Object... pArgs);

  public String getExplanation(Object... pArgs);

  public Set<Diagnostic.DiagnosticFlag> getFlags();

}
