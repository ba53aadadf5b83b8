/*
 * Gives instrument-based aperture objects the attribute name "Aperture" and a public Instrument
 * reference on each object.
 */
package edu.belsavel.ocm.hst;

import edu.belsavel.ocm.Instrument;
import edu.belsavel.ocm.InstrumentBasedObject;

public class InstrumentAperture extends InstrumentBasedObject {
  protected static String fAttributeName = "Aperture".intern();
  /**
   * Public and not assigned here, so it stays null until a caller sets it.
   */
  public Instrument fInstrument;

  public static final String getAttributeName() {
    return fAttributeName;
  }

  public String getObjectAttributeName() {
    return fAttributeName;
  }
}
