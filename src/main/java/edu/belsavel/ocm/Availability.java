/*
 * Parses text into one of three availability levels, falling back to SUPPORTED on unknown or null
 * text, and ranks levels by declaration order.
 */
package edu.belsavel.ocm;

/**
 * Availability describes the availability of any OCM object
 */
public  enum Availability {
  SUPPORTED,
  AVAILABLE,
  RESTRICTED;

  public static final Availability getAvailability(String iAvailability)
  {
    try {
      return valueOf(iAvailability.toUpperCase());
    } catch (IllegalArgumentException | NullPointerException  ex) {
      return SUPPORTED;  // Default availability
    }
  }

  public int compare(Availability iAvailability)
  {
    return compareTo(iAvailability);
  }

  public boolean isAllowedToUse(Availability iAvailability)
  {
    // True when this level's ordinal is at least the argument's, e.g. RESTRICTED allows AVAILABLE
    // but SUPPORTED does not.
    return compareTo(iAvailability) > -1;
  }

  /**
   * @return Stricter availability or null
   */
  public Availability stricter()
  {
    if (this == RESTRICTED) {
      return null;
    } else {
      int lNext = ordinal()+1;
      return Availability.values()[lNext];
    }
  }
}
