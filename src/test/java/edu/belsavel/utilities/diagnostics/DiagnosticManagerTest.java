/*
 * Checks how diagnostics are attached to objects, found again by key, cleared and shown.
 * ensureDiagnostic adds a diagnostic only once and removes it when its condition is false, with
 * listeners told through the DIAGNOSTICS property; a tracking source removes its diagnostics from
 * every object it touched; severities decide errors and a mask decides display; a constraint and a
 * multi-object validator apply their rules. The Texts enum supplies formatted text, an explanation
 * and flags for the diagnostics.
 */
package edu.belsavel.utilities.diagnostics;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import edu.belsavel.utilities.differences.BasicDiffSupport;

class DiagnosticManagerTest {

  /**
   * The flag TOO_FAINT attaches, used to show that flags from the text source reach the
   * diagnostic.
   */
  static final Diagnostic.DiagnosticFlag FIXABLE = new Diagnostic.DiagnosticFlag("fixable");

  enum Texts implements DiagnosticConstraintTextSource {
    TOO_FAINT;

    @Override
    public String getText(Object... pArgs) { return String.format("<b>%s</b> is too faint", pArgs); }

    @Override
    public String getExplanation(Object... pArgs) { return "Magnitude " + pArgs[1] + " is past the limit."; }

    @Override
    public Set<Diagnostic.DiagnosticFlag> getFlags() { return Set.of(FIXABLE); }
  }

  @Test
  void ensuresAndClearsDiagnosticsAndTellsListeners() {
    BasicDiffSupport target = new BasicDiffSupport("M31");
    List<Object> events = new ArrayList<>();
    // Each event's new value is recorded, so both the number of events and what they carried can
    // be checked.
    target.addPropertyChangeListener(Diagnosable.DIAGNOSTICS, e -> events.add(e.getNewValue()));

    DiagnosticSource check = new DiagnosticSource.DiagnosticSourceWithoutTracking("Exposure check");
    Diagnostic d = DiagnosticManager.ensureDiagnostic(target, Texts.TOO_FAINT, check, Diagnostic.WARNING, true, "M31", 21);
    assertEquals("Warning (Exposure check): M31 is too faint", d.toString());
    assertEquals("Magnitude 21 is past the limit.", d.getExplanation());
    assertSame(Texts.TOO_FAINT, target.getDiagnosticKey(d));
    // Ensuring the same diagnostic again returns the same object and fires nothing, so events
    // still holds only d.
    assertSame(d, DiagnosticManager.ensureDiagnostic(target, Texts.TOO_FAINT, check, Diagnostic.WARNING, true, "M31", 21));
    assertEquals(List.of(d), events);

    // false asks for removal: the result is null, a plain source name string still finds the
    // diagnostic, and the event carries null as its new value.
    assertNull(DiagnosticManager.ensureDiagnostic(target, Texts.TOO_FAINT, "Exposure check", Diagnostic.WARNING, false, "M31", 21));
    assertTrue(target.getDiagnostics().isEmpty());
    assertNull(events.get(1));
    // This call, a null source with severity NONE, throws NullPointerException, whereas null
    // sources with other severities are accepted below.
    assertThrows(NullPointerException.class, () -> DiagnosticManager.addDiagnostic(target, "k", null, Diagnostic.NONE, "t", "e"));

    // A source that tracks its diagnostics clears them from every object at once.
    BasicDiffSupport other = new BasicDiffSupport("M33");
    DiagnosticSourceImpl source = new DiagnosticSourceImpl("Validator");
    DiagnosticManager.addDiagnostic(target, "a", source, Diagnostic.ERROR, "a", null);
    DiagnosticManager.addDiagnostic(target, "b", source, Diagnostic.INFORMATION, "b", null);
    DiagnosticManager.addDiagnostic(other, "a", source, Diagnostic.ERROR, "a", null);
    // A diagnostic under another source name is not tracked by source, so it survives the clear.
    DiagnosticManager.ensureDiagnostic(other, "own", "Someone else", Diagnostic.ERROR, "own", "", true);
    assertFalse(source.isEmpty());
    // Clears what source added on both target and other in one call.
    source.clearAllDiagnostics();
    assertTrue(source.isEmpty());
    assertTrue(target.getDiagnostics().isEmpty());
    assertEquals("own", other.getDiagnostics().get(0).getText());
  }

  @Test
  void severitiesDecideErrorsAndMasksDecideDisplay() {
    BasicDiffSupport clean = new BasicDiffSupport("clean");
    BasicDiffSupport target = new BasicDiffSupport("target");
    // An object without diagnostics reports NONE as its maximum severity.
    assertEquals(Diagnostic.NONE, clean.getMaximumDiagnosticSeverity());
    assertFalse(DiagnosticManager.hasDiagnostics(clean));

    Diagnostic warning = DiagnosticManager.addDiagnostic(target, "w", null, Diagnostic.WARNING, "w", null);
    assertTrue(DiagnosticManager.hasDiagnostics(target));
    // A warning alone keeps the list error-free.
    assertTrue(DiagnosticManager.isErrorFree(List.of(clean, target)));
    Diagnostic error = DiagnosticManager.addDiagnostic(target, "e", null, Diagnostic.ERROR, "e", null);
    assertTrue(target.hasErrors());
    assertFalse(DiagnosticManager.isErrorFree(List.of(clean, target)));

    // A difference severity ranks above the errors but must not hide them.
    Diagnostic added = DiagnosticManager.addDiagnostic(target, "d", null, Diagnostic.ADDED, "d", null);
    // ADDED ranks highest, yet hasErrors still finds the error below it.
    assertEquals(Diagnostic.ADDED, target.getMaximumDiagnosticSeverity());
    assertTrue(target.hasErrors());
    assertTrue(target.hasDifferences(false));

    DiagnosticMask mask = new DiagnosticMask();
    // The default mask shows the error and hides the difference.
    assertTrue(mask.shouldDisplay(error));
    assertFalse(mask.shouldDisplay(added));
    // With only ADDED and ERROR in the mask, the warning is hidden.
    mask.setSeverityMask(EnumSet.of(Severity.ADDED, Severity.ERROR));
    assertTrue(mask.shouldDisplay(added));
    assertFalse(mask.shouldDisplay(warning));
    // A difference severity prints as Difference.
    assertEquals("Difference", added.getSeverityString());
  }

  @Test
  void constraintAndValidatorFollowTheirRules() {
    BasicDiffSupport owner = new BasicDiffSupport("owner");
    boolean[] violated = {true};
    // isViolated drives check: true adds a diagnostic to the owner, false removes it.
    DiagnosticConstraint constraint = new DiagnosticConstraint(Texts.TOO_FAINT, owner) {
      @Override
      protected boolean isViolated() { return violated[0]; }
    };
    // The diagnostic from a constraint is an ERROR, carries FIXABLE from the text source and names
    // the constraint as its source.
    Diagnostic d = constraint.check("owner", 30);
    assertEquals(Diagnostic.ERROR, d.getSeverity());
    assertTrue(d.hasFlag(FIXABLE));
    assertSame(constraint, d.getSource());
    violated[0] = false;
    // Once no longer violated, check returns null and the owner is left without diagnostics.
    assertNull(constraint.check("owner", 30));
    assertTrue(owner.getDiagnostics().isEmpty());

    // The filter pairs a class with the property names that should start the validator.
    AbstractMultiObjectValidator validator = new AbstractMultiObjectValidator(Texts.TOO_FAINT,
            AbstractMultiObjectValidator.ValidatorFilter.typeSafeConversion(new Object[] {
                    new Object[] {BasicDiffSupport.class, new String[] {"Magnitude", "Filter"}}}));
    assertTrue(validator.shouldRun(owner, "Filter"));
    assertFalse(validator.shouldRun(owner, "Exposure"));
    // An object not of a listed class never starts the validator.
    assertFalse(validator.shouldRun("not a diffable", "Filter"));
    assertSame(Texts.TOO_FAINT, validator.getIdentifier());
  }
}
