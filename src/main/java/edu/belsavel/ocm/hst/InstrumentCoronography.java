/*
 * Gives instrument-based coronography objects the attribute name "Coronography", readable
 * statically or from an instance.
 */
package edu.belsavel.ocm.hst;

import edu.belsavel.ocm.InstrumentBasedObject;

public class InstrumentCoronography extends InstrumentBasedObject {

  protected static String fAttributeName = "Coronography".intern();

  public static final String getAttributeName() {
    return fAttributeName;
  }

  /**
   * Static fields are hidden, not overridden, so this reads this class's own name.
   */
  public String getObjectAttributeName() {
    return fAttributeName;
  }
}
