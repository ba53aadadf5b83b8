package edu.belsavel.utilities.differences;

/**
 * A Diffable that knows the object it should be compared against.
 */
public interface AutoMatchingDiffable extends Diffable {

  /**
   * @return the diffable this one is compared against
   */
  Diffable getAutoDiffMatch();

}
