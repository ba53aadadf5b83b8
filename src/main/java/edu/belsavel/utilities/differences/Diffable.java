package edu.belsavel.utilities.differences;

import edu.belsavel.utilities.diagnostics.Diagnosable;
import edu.belsavel.utilities.diagnostics.Diagnostic;

import java.util.List;

/**
 * Objects that implement this interface can be included in diff operations.
 */
public interface Diffable extends Diagnosable {

  /**
   * Examines this object for differences between it and another
   * Diffable
   *
   * @param dm the difference manager recording the differences
   * @param other the diffable to compare against
   * @return true if there were any differences
   */
  boolean diff(DifferenceManager dm, Diffable other);

  /**
   * Returns true if this object matches another diffable
   *
   * @param other the diffable to compare against
   * @return true if this diffable matches other.
   */
  boolean matches(Diffable other);

  /**
   * Return the contained Diffable objects of this object that need to
   * produce difference reports. The default return contains no
   * diffable objects. Classes need to override as they find convenient.
   * Generally, any object that returns diffable objects from this method
   * should also implement {@link Diffable#diffChildren(DifferenceManager, Diffable)}
   *
   * @return list of diffable children
   */
  default List<Diffable> getChildrenForDiff() {
    // List.of() is immutable, so callers must not add to the returned list.
    return List.of();
  }

  /**
   * Return the contained fields for a Diffable object. This default
   * version returns no fields. Classes need to override this as
   * they feel the need.
   *
   * @return list of diffable fields
   */
  default List<? extends Diffable> getFieldsForDiff() {
    // The wildcard lets implementations return a list typed to a Diffable subtype.
    return List.of();
  }

  /**
   * Default implementation of shortNameForDiff uses the result of the object's
   * toString method. This should be overridden by any object that requires
   * something more efficient / appropriate.
   */
  default String shortNameForDiff() {
    // toString may be costly or verbose for some objects, which is when overriding pays off.
    return toString();
  }

  /**
   * Indicates if there are differences for this {@link Diffable}.
   * Differences are {@link edu.belsavel.utilities.diagnostics.Diagnostic}s
   * at the {@link edu.belsavel.utilities.diagnostics.Diagnostic#ADDED} severity
   * or higher.
   *
   * @param isClean not used by the default implementation
   * @return true if the maximum diagnostic severity is at least ADDED
   */
  default boolean hasDifferences(boolean isClean) {
    // isClean is ignored. Any diagnostic whose severity number is at least ADDED's counts,
    // whatever its source. For example, a lower informational severity does not.
    return this.getMaximumDiagnosticSeverity().getSeverityNumber() >= Diagnostic.ADDED.getSeverityNumber();
  }

  /**
   * Each diffable needs to know how to process any active children. Most
   * implementations will simply forward this message to their children
   * if they have any.
   *
   * @param dm the difference manager recording the differences
   * @param other the diffable to compare against
   */
  void diffChildren(DifferenceManager dm, Diffable other);

}
