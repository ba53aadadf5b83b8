/*
 * Holds an allowed availability level, a manager reference and a set of attribute names recorded
 * as inferred; element and value lookups return null at this level, so they yield data only where
 * overridden.
 */
package edu.belsavel.ocm;

import java.util.HashSet;
import java.util.Set;

public abstract class ConstraintContext extends BaseConstraintObject {

  protected Availability fAllowedAvailability = Availability.getAvailability("SUPPORTED");
  protected ObservatoryConstraintManager fOcm;
  protected Set <String> fInferredAttributeList = new HashSet <> ();
  
  
  public ObservatoryConstraintManager getOcm() {
    return fOcm;
  }

  public HashSet getAllElements( String iAttribute )
  {
    return null;
  }
  
  public Set <BaseRelativeConstraintObject> getCurrentAvailableElements( String iAttribute )
  {
    return null;
  }
  public Set <String> getInferredElements( String iAttribute )
  {
    return null;
  }
  
  protected Object getAttributeValue( String iAttribute )
  {
    return null;
  }

  public String getAttributeValueAsString( String iAttribute )
  {
    // A null from getAttributeValue, as returned at this level, makes this throw
    // NullPointerException.
    return getAttributeValue(iAttribute).toString();
  }

  public void recordInferredAttribute( String iAttribute ) {
    // Set storage records each attribute once however often it is inferred.
    fInferredAttributeList.add(iAttribute);
  }
  
  public void setAvailability(String iAvailability)
  {
    // Unknown or null text becomes SUPPORTED through Availability.getAvailability.
    setAvailability( Availability.getAvailability(iAvailability) );
  }
  
  public void setAvailability(Availability iAvailability)
  {
    fAllowedAvailability = iAvailability;
  }
  
  public Availability getAvailability()
  {
    return fAllowedAvailability;
  }

}
