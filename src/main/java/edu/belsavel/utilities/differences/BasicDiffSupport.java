package edu.belsavel.utilities.differences;

import edu.belsavel.CoSI.CosiPropertyChangeSupport;
import edu.belsavel.utilities.diagnostics.DiagnosableMapSupport;
import edu.belsavel.utilities.diagnostics.Diagnostic;
import edu.belsavel.utilities.diagnostics.DiagnosticManager;
import edu.belsavel.utilities.diagnostics.DiagnosticMaskProvider;
import edu.belsavel.utilities.diagnostics.Severity;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;

/**
 * Stores diagnostics and fires property change events for a Diffable. Every diff operation throws
 * UnsupportedOperationException, so a subclass that takes part in a diff must override the ones it
 * uses.
 */
public class BasicDiffSupport implements Diffable {

  protected final PropertyChangeSupport fPropertyChangeSupport = new CosiPropertyChangeSupport(this);
  private final DiagnosableMapSupport fDiagnosticMap;

  /**
   * Name used to label the diagnostic map support of this
   * {@link BasicDiffSupport}.
   */
  private final String fName;

  /**
   * Masks low level diagnostics.
   */
  private DiagnosticMaskProvider fDiagMaskProvider = null;

  /**
   * Constructor.
   *
   * @param name is the name used to label the diagnostic map support
   */
  public BasicDiffSupport(String name) {
    fName = name;
    // The label is built by string concatenation, so a null name gives the label "Diag map
    // support: null".
    fDiagnosticMap = new DiagnosableMapSupport("Diag map support: " + fName);
  }

  /**
   * Sets the {@link edu.belsavel.utilities.diagnostics.DiagnosticMaskProvider} of
   * this {@link BasicDiffSupport}.
   *
   * @param mask the mask provider to use
   */
  public void setDiagnosticMaskProvider(DiagnosticMaskProvider mask) {
    fDiagMaskProvider = mask;
  }

  /**
   * Returns the {@link edu.belsavel.utilities.diagnostics.DiagnosticMaskProvider}
   * instance of this {@link BasicDiffSupport}. This method might return
   * <code>null</code> if no such mask is set.
   *
   * @return the mask provider, or <code>null</code>
   */
  public DiagnosticMaskProvider getDiagnosticMaskProvider() {
    return fDiagMaskProvider;
  }


  @Override
  @Deprecated
  public String getNameForDiagnostic() {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public boolean diff(DifferenceManager dm, Diffable other) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public boolean matches(Diffable other) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public boolean shouldDisplay(Diagnostic diagnostic) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public List<Diffable> getChildrenForDiff() {
    // This overrides the interface default that returns an empty list.
    // DifferenceManager.wasChanged on an instance that does not override it throws.
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public List<Diffable> getFieldsForDiff() {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public void diffChildren(DifferenceManager diffManager, Diffable other) {
    throw new UnsupportedOperationException();
  }

  /**
   * Diagnostics are kept in the diagnostic map support.
   */
  @Override
  public List<Diagnostic> getDiagnostics() {
    return fDiagnosticMap.getDiagnostics();
  }

  @Override
  public Object getDiagnosticKey(Diagnostic dg) {
    return fDiagnosticMap.getKey(dg);
  }

  @Override
  public Diagnostic addDiagnostic(Object key, Diagnostic dg) {
    return fDiagnosticMap.addDiagnostic(key, dg);
  }

  @Override
  public void removeDiagnostic(Object key) {
    fDiagnosticMap.removeDiagnostic(key);
  }

  @Override
  public Severity getMaximumDiagnosticSeverity() {
    // Severity and error checks are delegated with this object as the Diagnosable, so they see the
    // diagnostics kept in the map.
    return DiagnosticManager.getMaximumDiagnosticSeverity(this);
  }

  @Override
  public boolean hasErrors() {
    return DiagnosticManager.hasErrors(this);
  }

  /**
   * Fire event.
   *
   * @param oldDiag the previous diagnostic
   * @param newDiag the new diagnostic
   */
  @Override
  public void diagnosticChange(Diagnostic oldDiag, Diagnostic newDiag) {
    // All diagnostic changes go out under the property name "Diagnostics". PropertyChangeSupport
    // skips the event when old and new are both non-null and equal.
    PropertyChangeEvent event = new PropertyChangeEvent(this,
            DIAGNOSTICS, oldDiag, newDiag);
    fPropertyChangeSupport.firePropertyChange(event);
  }

  @Override
  public void addPropertyChangeListener(String property, PropertyChangeListener listener) {
    // Removing first means a listener added twice for the same property is held and notified once.
    // PropertyChangeSupport alone would keep both copies and call the listener twice per event.
    fPropertyChangeSupport.removePropertyChangeListener(property, listener);
    fPropertyChangeSupport.addPropertyChangeListener(property, listener);
  }

  @Override
  public void removePropertyChangeListener(String property, PropertyChangeListener listener) {
    fPropertyChangeSupport.removePropertyChangeListener(property, listener);
  }

}
