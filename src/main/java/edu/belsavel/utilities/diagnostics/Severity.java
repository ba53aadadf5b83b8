package edu.belsavel.utilities.diagnostics;

/**
 * How serious a {@link Diagnostic} is. The validation severities come first, in rising order, then
 * the difference severities; the severity number is the position in this order.
 */
public enum Severity {
  NONE,
  INFORMATION,
  WARNING,
  ERROR,
  HEALTHSAFETY,
  ADDED,
  REMOVED,
  DIFFERENCE;

  public int getSeverityNumber() {
    return ordinal();
  }

  public static Severity getSeverityFromNumber(int pNumber) {
    return values()[pNumber];
  }
}
