package edu.belsavel.utilities.diagnostics;

import edu.belsavel.utilities.SimplePropertyChangeDispatcher;

import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Optional;

/**
 * An object that supports providing us with information on errors about it.  These errors are
 * wrapped in a {@link Diagnostic} object.
 */
public interface Diagnosable extends SimplePropertyChangeDispatcher {

  /**
   * This is the name of the property that is fired when a Diagnostic is added or removed.
   */
  public static final String DIAGNOSTICS = "Diagnostics";

  /**
   * For diagnostics created by validators, it might be worthwhile to include the name of the
   * object in the text of the diagnostic.  This is that name.
   */
  public String getNameForDiagnostic();

  /**
   * Return an {@link List} of currently active {@link Diagnostic} explaining what (if any)
   * diagnostic errors are related to this object.  When nothing is wrong, this
   * method returns an empty list.
   */
  public List<Diagnostic> getDiagnostics();

  /**
   * Every diagnostic was added with a key.  The value of that key will be used to uniquely
   * identify the diagnostic to the provider.
   *
   * @return The key used by pDiagnostic, if pDiagnostic has been added via a call to {@link
   * Diagnosable#addDiagnostic(Object, Diagnostic)}.
   */
  public Object getDiagnosticKey(Diagnostic pDiagnostic);

  /**
   * Add a diagnostic object to the list that this object already contains.
   *
   * @param pDiagnostic The diagnostic object that wants to add itself to our list of diagnostics.
   * @return The diagnostic that is remembered going forward, which isn't necessarily the same as
   * the one that was submitted.
   */
  public Diagnostic addDiagnostic(Object pID, Diagnostic pDiagnostic);

  /**
   * Remove the diagnostic associated with the key value.
   *
   * @param pID The same key value used in the relevant call to addDiagnostic earlier.
   */
  public void removeDiagnostic(Object pID);

  /**
   * Return the maximum Severity of the contents of the list.
   *
   * @return The highest valued Severity in the diagnostic list.
   */
  @Deprecated
  public Severity getMaximumDiagnosticSeverity();
  /**
   * True when this object has at least one diagnostic of error or health-and-safety severity.
   */
  public boolean hasErrors();

  /**
   * Will receive this call when a diagnostic is replaced by, or removed in favour of, another one.
   */
  public void diagnosticChange(Diagnostic pRemovedDiagnostic, Diagnostic pAddedDiagnostic);

  @Override
  public void addPropertyChangeListener(String pPropertyNameToListenTo, PropertyChangeListener pNewListener);

  @Override
  public void removePropertyChangeListener(String pPropertyNameToStopListeningTo, PropertyChangeListener pListenerToRemove);

  /**
   * Decides whether the given diagnostic should be shown for this object.  Filtering occurs
   * right before the error is rendered; the diagnostic itself exists regardless.
   */
  public boolean shouldDisplay(Diagnostic pDiagnostic);

  /**
   * Some diagnosable objects want to override the severity of a diagnostic based on some
   * secondary factor, like some other object state or property.  An empty result keeps the
   * requested severity.
   */
  default public Optional<Severity> overrideSeverity(Diagnostic pDiagnostic, Severity pSeverity) { return Optional.empty(); }
}
