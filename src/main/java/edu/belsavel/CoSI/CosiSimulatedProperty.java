package edu.belsavel.CoSI;

/**
 * Stands for state that is not held in a CoSI property (such as a map), so that reads and changes
 * of it can be reported like those of a property.
 */
public final class CosiSimulatedProperty {

  private final String fName;

  private CosiSimulatedProperty(String pName) {
    fName = pName;
  }

  public static CosiSimulatedProperty named(String pName) {
    return new CosiSimulatedProperty(pName);
  }

  /**
   * Reports a read. No computation in this build records what it reads, so nothing is kept.
   */
  public void valueAccessed() {
  }

  /**
   * Reports a change. No computation in this build depends on a read, so nothing is redone.
   */
  public void valueChanged() {
  }

  @Override
  public String toString() {
    return fName;
  }

}
