/*
 * An instrument is a named constraint object that registers itself with the given manager when it
 * is built with a name; the no-argument constructor skips registration, and toString gives only
 * the name.
 */
package edu.belsavel.ocm;

public class Instrument extends BaseRelativeConstraintObject {

  //  Member Data 
  protected static String fAttributeName = "Instrument".intern();

  //  Null Constructor for rule bases
  public Instrument() {
  }

  //  Constructors
  public Instrument(ObservatoryConstraintManager iOcm, String iName) {
    super(iName);
    iOcm.register(this);
  }

  public Instrument(ObservatoryConstraintManager iOcm, String iName, Availability iAvailability) {
    super(iName, iAvailability);
    iOcm.register(this);
  }

  //  Accessors
  public final static String getAttributeName() {
    return fAttributeName;
  }

  @Override
  public String toString() {
    return fName;
  }

}
