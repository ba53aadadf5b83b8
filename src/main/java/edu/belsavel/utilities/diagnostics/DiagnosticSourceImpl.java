package edu.belsavel.utilities.diagnostics;

import edu.belsavel.utilities.datastructures.IdentityHashSet;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A {@link DiagnosticSource} that tracks, per {@link Diagnosable}, the keys of the diagnostics it
 * is the source of, so they can all be cleared at once.
 */
public class DiagnosticSourceImpl implements DiagnosticSource {

  private final String fName;

  /**
   * A map of lists of keys for which each {@link Diagnosable} has a diagnostic whose source is this
   * object.
   */
  private final Map<Diagnosable, DiagnosableRecord> fDiagsThatICreated = Collections.synchronizedMap(new IdentityHashMap<Diagnosable, DiagnosableRecord>());

  public DiagnosticSourceImpl(String pName) {
    fName = pName;
  }

  @Override
  public String getDiagnosticSourceName() {
    return fName;
  }

  /**
   * Holding the map lock keeps records from being added or dropped during the scan.
   */
  public boolean isEmpty() {
    synchronized (fDiagsThatICreated) {
      for (Diagnosable diag : fDiagsThatICreated.keySet()) {
        if (!fDiagsThatICreated.get(diag).isEmpty()) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Here is somebody telling us about a new {@link Diagnostic} that we are the source of.
   */
  @Override
  public void diagnosticAdded(Object pKey, Diagnostic pDiagnostic) {
    // Only notifications for diagnostics whose source is this object belong here.
    assert pDiagnostic.getSource() == this;
    // Keys are held in an identity set, so two equal but distinct key objects are tracked
    // separately. The key is added under the map lock, so a concurrent removal cannot drop the
    // record in between.
    synchronized (fDiagsThatICreated) {
      ensureRecordForDiagnosable(pDiagnostic.getDiagnosable()).add(pKey);
    }
  }

  @Override
  public DiagnosticConstraintTextSource getIdentifier() {
    return null;
  }

  /**
   * Either get the existing record of keys for that {@link Diagnosable}, or make and remember a new
   * one.
   *
   * @return The record for the {@link Diagnosable}.
   */
  private DiagnosableRecord ensureRecordForDiagnosable(Diagnosable pDiagnosable) {
    synchronized (fDiagsThatICreated) {
      // Lookup and insert happen under one lock, so two threads cannot each create a record for
      // the same Diagnosable.
      if (fDiagsThatICreated.get(pDiagnosable) == null) {
        fDiagsThatICreated.put(pDiagnosable, new DiagnosableRecord(pDiagnosable));
      }
      return fDiagsThatICreated.get(pDiagnosable);
    }
  }

  /**
   * A notification that our {@link Diagnosable} has lost one of our {@link Diagnostic}'s.  Remove
   * the Diagnosable from the map once it has none left.
   */
  @Override
  public void diagnosticRemoved(Object pKey, Diagnostic pDiagnostic) {

    assert pDiagnostic.getSource() == this;

    synchronized (fDiagsThatICreated) {

      // A record must exist for this Diagnosable, otherwise this throws NullPointerException. It
      // exists as long as the matching diagnosticAdded came first.
      DiagnosableRecord record = fDiagsThatICreated.get(pDiagnostic.getDiagnosable());
      record.remove(pKey);

      // Dropping empty records keeps removed Diagnosables out of the map. A later add creates a
      // fresh record.
      if (record.isEmpty()) {
        fDiagsThatICreated.remove(pDiagnostic.getDiagnosable());
      }
    }
  }

  public void clearAllDiagnostics() {
    synchronized (fDiagsThatICreated) {
      // Iterates a copy of the keys, because each clear calls back diagnosticRemoved, which
      // removes entries from this map.
      for (Diagnosable diag : fDiagsThatICreated.keySet().toArray(new Diagnosable[0])) {
        ensureRecordForDiagnosable(diag).clear();
      }
      // Expects every removeDiagnostic to have called back diagnosticRemoved, which empties the
      // map. The clear that follows covers any record left when that did not happen.
      assert fDiagsThatICreated.isEmpty();
      fDiagsThatICreated.clear();
    }
  }

  @Override
  public String toString() {
    return "DiagnosticSource: " + fName;
  }

  private static class DiagnosableRecord {

    private final Diagnosable diag;
    private final Set<Object> keysForDiag = new IdentityHashSet<Object>();

    public DiagnosableRecord(Diagnosable diag) {
      this.diag = diag;
    }

    public void clear() {
      // Iterates a copy, since each removal can call back into remove and shrink this set.
      for (Object key : keysForDiag.toArray()) {
        diag.removeDiagnostic(key);
      }
      assert keysForDiag.isEmpty();
    }

    public boolean remove(Object pKey) {
      // Removing a key that was never added is an error when assertions are on. Otherwise it is a
      // silent no-op.
      assert keysForDiag.contains(pKey);
      keysForDiag.remove(pKey);
      return keysForDiag.isEmpty();
    }

    public void add(Object pKey) {
      keysForDiag.add(pKey);
    }

    public boolean isEmpty() {
      return keysForDiag.isEmpty();
    }

    @Override
    public String toString() {
      return "DiagnosticSourceRecord Record for " + diag + " keys (" + keysForDiag + ")";
    }

  }

}
