/*
 * Keeps a diagnosable object's diagnostics as key-to-Diagnostic entries in insertion order, with
 * every map access guarded by synchronizing on the map itself. Reads and writes are reported to a
 * named simulated property. Adding under a key first removes whatever was stored there. The old
 * entry's source is told of the removal, then the new entry's source of the addition, and finally
 * the owning diagnosable gets one change call with the old and new values. All notifications run
 * outside the lock.
 */
package edu.belsavel.utilities.diagnostics;

import edu.belsavel.CoSI.CosiSimulatedProperty;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Provide all of the helper methods needed to use a map of {@link Object} key / {@link Diagnostic}
 * values.  All that needs done is to delegate the method calls from the object that wishes to
 * support a {@link Diagnosable}
 *
 */
public class DiagnosableMapSupport {
  
  private final Map<Object, Diagnostic> fDiagnosticMap;
  private final CosiSimulatedProperty fFakeCosiProperty;

  public DiagnosableMapSupport(String pName) {
    fFakeCosiProperty = CosiSimulatedProperty.named("Diag Support " + pName);
    fDiagnosticMap = new LinkedHashMap<>(4);
  }

  public List<Diagnostic> getDiagnostics() {
    fFakeCosiProperty.valueAccessed();
    synchronized (fDiagnosticMap) {
      // Copying into a new Vector lets callers iterate while other threads keep changing the map.
      Collection<Diagnostic> values = fDiagnosticMap.values();
      return values != null ? new Vector<Diagnostic> (values) : new Vector<Diagnostic> (0);
    }
  }

  public Diagnostic addDiagnostic(Object pKey, Diagnostic pDiagnostic) {
    synchronized (fDiagnosticMap) {
      Diagnostic existingDiagnostic = fDiagnosticMap.get(pKey);
      // Equal means same severity, text, explanation, source and diagnosable. A match keeps the
      // stored instance and sends no notifications. With no entry, the comparison against null is
      // false.
      if (pDiagnostic.equals((existingDiagnostic)))
        return existingDiagnostic;
    }
    
    // The old diagnostic, or null, is later passed to diagnosticChange so the owner sees the
    // replacement as a single event.
    Diagnostic oldDiagnostic= _removeDiagnostic(pKey);

    synchronized (fDiagnosticMap) {
      fDiagnosticMap.put(pKey, pDiagnostic);
    }
    fFakeCosiProperty.valueChanged();
    if (pDiagnostic.getSource() != null)
      pDiagnostic.getSource().diagnosticAdded(pKey, pDiagnostic);
    pDiagnostic.getDiagnosable().diagnosticChange(oldDiagnostic, pDiagnostic);
    return pDiagnostic;
  }

  private Diagnostic _removeDiagnostic(Object pKey) {
    Diagnostic d;
    synchronized (fDiagnosticMap) {
      d = fDiagnosticMap.remove(pKey);
    }
    // A change is reported only when an entry was actually removed.
    if (d != null)
      fFakeCosiProperty.valueChanged();
    DiagnosticSource source = d == null ? null : d.getSource();
    if (source != null)
      source.diagnosticRemoved(pKey, d);
    return d;
  }

  public void removeDiagnostic(Object pID) {
    Diagnostic oldDiagnostic = _removeDiagnostic(pID);
    if (oldDiagnostic != null)
      oldDiagnostic.getDiagnosable().diagnosticChange(oldDiagnostic, null);
  }

  public Object getKey(Diagnostic pDiagnostic) {
    fFakeCosiProperty.valueAccessed();
    synchronized (fDiagnosticMap) {
      // Matching is by identity, so an equal but distinct Diagnostic is not found and the call
      // throws.
      for (Map.Entry<Object, Diagnostic> entry : fDiagnosticMap.entrySet())
        if (entry.getValue() == pDiagnostic)
          return entry.getKey();
    }
    throw new IllegalStateException(pDiagnostic + " did not appear in this diagnostic map.");
  }

}
