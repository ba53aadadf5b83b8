package edu.belsavel.utilities.diagnostics;

/**
 * Provides the {@link DiagnosticMask} that decides which severities are shown. Objects only hold
 * and hand on a provider; none asks it for its mask yet.
 */
public interface DiagnosticMaskProvider {
}
