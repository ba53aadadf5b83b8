package edu.belsavel.utilities.diagnostics;

/**
 * Provides the {@link DiagnosticMask} that decides which severities are shown.
 */
public interface DiagnosticMaskProvider {

  public DiagnosticMask getDiagnosticMask();

}
