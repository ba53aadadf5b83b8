/*
 * Gives exposure special requirements the attribute name "Special_Requirement", readable
 * statically or from an instance.
 */
package edu.belsavel.ocm.hst;

public class ExposureSpecialRequirement extends SpecialRequirement {
  /**
   * Interned, so this is the same object as VisitSpecialRequirement's name.
   */
  protected static String fAttributeName = "Special_Requirement".intern();

  public static final String getAttributeName() {
    return fAttributeName;
  }

  public String getObjectAttributeName() {
    return fAttributeName;
  }
}
