package edu.belsavel.utilities.differences;

import edu.belsavel.utilities.diagnostics.Diagnosable;
import edu.belsavel.utilities.diagnostics.Diagnostic;
import edu.belsavel.utilities.diagnostics.DiagnosticManager;
import edu.belsavel.utilities.diagnostics.DiagnosticSourceImpl;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Manages a set of differences between objects.
 * <P>
 * The fUniDirectional flag controls whether a difference is recorded for
 * both objects of a matching pair or just one. If fUniDirectional is true,
 * a difference is not recorded when the target object already has one.
 */
public class DifferenceManager {

  /**
   * Source for all difference diagnostics.
   */
  private final DiagnosticSourceImpl DIFFERENCES_SOURCE = new DiagnosticSourceImpl("Differences");

  /**
   * List of differences found.
   */
  private final Map<Diffable, Difference> DIFFERENCES = new LinkedHashMap<Diffable, Difference>();

  /**
   * List of matches found.
   */
  private final HashMap<Diagnosable, Diagnosable> fMatches = new HashMap<>();

  /**
   * Instructions as to whether we want unidirectional differences.
   */
  private final boolean fUniDirectional;

  /**
   * The diffable being compared.
   */
  private Diffable fFirstDiffable = null;

  /**
   * The diffable being compared against.
   */
  private Diffable fSecondDiffable = null;

  /**
   * Constructor.
   */
  public DifferenceManager() {
    // Bidirectional by default: both sides of a matching pair may record a difference.
    this(false);
  }

  /**
   * Constructor with unidirectional flag.
   *
   * @param isUniDirectional true to record only one difference per matching pair
   */
  public DifferenceManager(boolean isUniDirectional) {
    fUniDirectional = isUniDirectional;
  }

  /**
   * Returns the first diffable.
   */
  public Diffable getFirstDiffable() {
    return fFirstDiffable;
  }

  /**
   * Returns the second diffable.
   */
  public Diffable getSecondDiffable() {
    return fSecondDiffable;
  }

  /**
   * Compares an object against something similar that it should match.
   *
   * @param amd the diffable supplying its own match
   */
  public void diff(AutoMatchingDiffable amd) {
    // The auto match becomes the first diffable, so the traversal starts from the match and
    // compares it against amd.
    diff(amd.getAutoDiffMatch(), amd);
  }

  /**
   * Compares these two Diffables for differences.
   *
   * @param firstDiffable
   * @param secondDiffable
   */
  public void diff(Diffable firstDiffable, Diffable secondDiffable) {
    // Both are stored before delegating so implementations can call getFirstDiffable during the
    // traversal. Earlier differences and matches are kept until clearDifferences. A null
    // firstDiffable fails on the next call.
    fFirstDiffable = firstDiffable;
    fSecondDiffable = secondDiffable;
    fFirstDiffable.diff(this, fSecondDiffable);
  }

  /**
   * Describes an item removed from first Diffable.
   *
   * @param removed
   * @param desc is a description of the removed item.
   */
  public void removed(Diffable removed, String desc) {

    // Record the difference
    DIFFERENCES.put(removed, new Removal(removed, desc));

    // Report this removal as a diagnostic
    DiagnosticManager.ensureDiagnostic(removed, DIFFERENCES_SOURCE, DIFFERENCES_SOURCE, Diagnostic.REMOVED, desc, null, true);

  }

  /**
   * Describes an item added to the first Diffable.
   *
   * @param added
   * @param desc is a description of the added item.
   */
  public void added(Diffable added, String desc) {

    // Record the difference
    DIFFERENCES.put(added, new Addition(added, desc));

    // Report this addition as a diagnostic
    DiagnosticManager.ensureDiagnostic(added, DIFFERENCES_SOURCE, DIFFERENCES_SOURCE, Diagnostic.ADDED, desc, null, true);

  }

  /**
   * Describes a difference between two matching items, one in the first
   * Diffable and one in the second.
   * <P>
   * The "source" Diffable is the Diffable being processed
   * when the difference is found; this object is the object
   * with which the difference is associated. The "target" is the
   * corresponding object in the Diffable to which the comparison is being
   * made.
   *
   * @param source is the object in the first Diffable.
   * @param target is the object is the second Diffable.
   * @param oldValue is the value in the second Diffable.
   * @param newValue is the value in the first Diffable.
   * @param desc is a description of the difference.
   */
  public void difference(Diffable source, Diffable target,
          Object oldValue, Object newValue, String desc) {

    // In unidirectional mode, any entry already recorded for the counterpart (added, removed or
    // changed) suppresses this one. A pair visited from both sides then yields a single entry.
    // Otherwise each side gets its own entry, one per diffable, and a later one replaces an
    // earlier one.
    if (fUniDirectional) {

      // Don't report this difference if it has already been reported
      if (DIFFERENCES.containsKey(target)) {
        return;
      }

    }

    // Record the difference
    DIFFERENCES.put(source, new Change(source, oldValue, newValue, desc));

    // Report this difference as a diagnostic
    DiagnosticManager.ensureDiagnostic(source, DIFFERENCES_SOURCE, DIFFERENCES_SOURCE, Diagnostic.DIFFERENCE, desc, null, true);

  }

  /**
   * Test if an object was added.
   *
   * @param o is the object to test.
   */
  public boolean wasAdded(Diffable o) {
    // get returns null for an object with no entry, and instanceof on null is false, so unknown
    // objects report false.
    return DIFFERENCES.get(o) instanceof Addition;
  }

  /**
   * Test if an object was removed.
   *
   * @param o is the object to test.
   */
  public boolean wasRemoved(Diffable o) {
    return DIFFERENCES.get(o) instanceof Removal;
  }

  /**
   * Test if object or child of object was changed.
   *
   * @param o is the object to test.
   */
  public boolean wasChanged(Diffable o) {

    // If our object was directly modified, say so.
    if (DIFFERENCES.get(o) instanceof Change) {
      return true;
    }

    // Children are checked recursively through the whole subtree, so the child graph must not
    // contain cycles.
    for (Diffable child : o.getChildrenForDiff()) {
      if (wasAdded(child) || wasRemoved(child) || wasChanged(child)) {
        return true;
      }
    }

    // Fields are checked only one level deep, and any kind of recorded difference counts.
    for (Diffable field : o.getFieldsForDiff()) {
      if (DIFFERENCES.get(field) != null) {
        return true;
      }
    }

    return false;
  }

  /**
   * Adds a matching pair of {@link Diagnosable}s to this {@link DifferenceManager}. The
   * <i>key</i> is one of the {@link Diagnosable}s found while traversing this {@link DifferenceManager}'s
   * {@link #getFirstDiffable() first diffable}. The <i>value</i> is the {@link Diagnosable} matched to it.
   *
   * @param key
   * @param value
   */
  public void addMatch(Diagnosable key, Diagnosable value) {
    // A second match for an equal key replaces the first.
    fMatches.put(key, value);
  }

  /**
   * Returns the {@link Diagnosable} that matches <code>diagnosable</code> or
   * <code>null</code> if no such match was recorded.
   *
   * @param diagnosable
   * @return the matched object, or <code>null</code>
   */
  public Diagnosable getMatchedObject(Diagnosable diagnosable) {
    return fMatches.get(diagnosable);
  }

  /**
   * Report all differences to a file.
   *
   * @param file is the file to write.
   */
  public void reportDifferences(File file) {
    // FileWriter overwrites the file and uses the platform default charset. Write errors are
    // printed, not thrown, so the caller cannot tell whether the report was written.
    try (FileWriter fw = new FileWriter(file)) {
      // The diffables are printed via toString, and "null" appears if no diff has been run since
      // the last clear.
      fw.write("Differences between " + this.getFirstDiffable() + " and " + this.getSecondDiffable() + "\n\n");
      for (Difference d : DIFFERENCES.values()) {
        // Entries appear in the order they were first recorded, because the map is a
        // LinkedHashMap. Each is printed as its description only; old and new values are not
        // written.
        fw.write("\n" + d);
      }
      System.out.println("Differences written to: " + file);
    } catch (IOException ioe) {
      System.out.println("Error writing differences report: " + ioe);
      ioe.printStackTrace();
    }
  }

  /**
   * Writes out the difference found for the given <code>o</code> to the
   * <code>Writer</code> if found. Nothing is written when no differences
   * was discovered on <code>o</code>.
   *
   * @param w
   * @param o
   * @param prefix this is written out before the difference found for
   * <code>o</code>.
   * @throws java.io.IOException
   */
  public void writeDifference(Writer w, Diffable o, String prefix) throws IOException {
    if (DIFFERENCES.containsKey(o)) {
      w.write("\n" + prefix + DIFFERENCES.get(o));
    }
  }

  /**
   * Clear all differences found.
   */
  public void clearDifferences() {
    // Clears the diagnostics raised through this manager's source as well as the recorded state,
    // so the manager can be reused for a fresh diff.
    DIFFERENCES_SOURCE.clearAllDiagnostics();
    DIFFERENCES.clear();
    fFirstDiffable = null;
    fSecondDiffable = null;
    fMatches.clear();

  }

  /**
   * Description of a difference encountered between two Diffables.
   *
   */
  private static abstract class Difference {

    protected String fDescription = "";

    /**
     * String for difference.
     */
    @Override
    public String toString() {
      return fDescription;
    }

    /**
     * Returns the object that changed.
     */
    public Object getChangedObject() {
      // The base class has no subject; each subclass returns the diffable it was recorded for.
      return null;
    }

  }

  /**
   * Describes an addition finding.
   *
   */
  private static class Addition extends Difference {

    protected Object fAdded = null;

    protected Addition(Object added, String desc) {
      fAdded = added;
      fDescription = desc;
    }

    @Override
    public Object getChangedObject() {
      return fAdded;
    }

  }

  /**
   * Describes a modification finding.
   *
   */
  private static class Change extends Difference {

    protected Object fChanged = null;
    protected Object fOldValue = null;
    protected Object fNewValue = null;

    protected Change(Object changed, Object oldValue, Object newValue, String desc) {
      fChanged = changed;
      fOldValue = oldValue;
      fNewValue = newValue;
      fDescription = desc;
    }

    @Override
    public Object getChangedObject() {
      return fChanged;
    }

  }

  /**
   * Describes a removal finding.
   *
   */
  private static class Removal extends Difference {

    protected Object fRemoved = null;

    protected Removal(Object removed, String desc) {
      fRemoved = removed;
      fDescription = desc;
    }

    @Override
    public Object getChangedObject() {
      return fRemoved;
    }

  }

}
