package edu.belsavel.ocm;

import edu.belsavel.utilities.Range;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Element;

/**
 * BaseRelativeConstraintObject is the base class for all kinds of OCM objects.
 * It provides a minimum set of fields which include name and availability.
 */
public abstract class BaseRelativeConstraintObject extends BaseConstraintObject 
{
  //------------------------------------------------------------
  // Fields
  //------------------------------------------------------------
  
  /**
   * Availability of the object.
   * There are three values, AVAILABLE, RESTRICTED, and SUPPORTED.
   */
  protected Availability fAvailability = Availability.getAvailability("SUPPORTED");

  /// Attribute name
  protected static String fAttributeName;
   
  /// Name of the instance
  protected String fName;

  /// Names of relevant object sets
  protected HashSet<String> fObjectSets;

  /// Can I pure-parallel it, even if does not really make sense
  protected boolean fPureParallelAllowed;

  //------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------
  
  public BaseRelativeConstraintObject() 
  {
    // Debug tracing is on only when the system property ocm.debug is exactly "yes"; here fName has
    // not been set yet.
    if (System.getProperty("ocm.debug", "").equals("yes")) {
      System.out.println("Created "+ getName() );
    }
  }

  public BaseRelativeConstraintObject(String iName) 
  {
    fName = iName;
    if (System.getProperty("ocm.debug", "").equals("yes")) {
      System.out.println("Created "+ getName() );
    }
  }
  
  public BaseRelativeConstraintObject(String iName, Availability iAvailability) 
  {
    fName = iName;
    fAvailability = iAvailability;
    if (System.getProperty("ocm.debug", "").equals("yes")) {
      System.out.println("Created "+ getName() );
    }
  }
  
  /**
   * Returns true only if the availability is AVAILABLE.
   * @return 
   */
  public boolean isAvailable() 
  { 
    return fAvailability == Availability.AVAILABLE; 
  }
  
  /**
   * Returns true only if the availability is RESTRICTED.
   * @return 
   */
  public boolean isRestricted() 
  { 
    return fAvailability == Availability.RESTRICTED; 
  }

  /**
   * Returns the current availability.
   * @return 
   */
  public Availability getAvailability() 
  { 
    return fAvailability; 
  }

  /**
   * @return The constraint object's name.
   */
  public String getName() 
  {
    return fName;
  }

  public String toString() 
  { 
    return getClass().getName() + "=" + fName;
  }

  /**
   * Null until initFromDom runs; the field itself is returned, so callers share and can change it.
   */
  public HashSet getObjectSets()
  {
    return fObjectSets;
  }
  
  /**
   * A static method cannot be overridden, and each call prints a trace line before returning the
   * one static field declared here.
   */
  public static String getAttributeName()
  {
    System.out.println("Called the super's getAttributeName...");
    return fAttributeName;
  }
  
  /**
   * Reads the same static field for every subclass instance, whatever the runtime class.
   */
  public String getObjectAttributeName()
  {
    return fAttributeName;
  }
  
  public Range getRange()
  {
    return null;
  }
  
  
  /**
   * Returns true only if the user is allowed to make this parallel observation pure-parallel
   * even if it is considered not to make sense.
   * @return Pure Parallel allowed
   */
  public boolean isPureParallelAllowed()
  {
    return fPureParallelAllowed;
  }

  
  /**
   * Initialize the data from the provided XML element.
   * @param iElement 
   */
  
  public void initFromDom(Element iElement)
  {
    // Interned so that equal names share one String instance.
    String lText = iElement.getChildText("Name");
    if (lText !=null) {
      fName = lText.intern();
    }

    // Only the exact text "1" enables pure parallel; other text sets false, and an absent element
    // keeps the previous value.
    lText = iElement.getChildText("Pure_Par_Allowed");
    if (lText != null) {
      fPureParallelAllowed = Boolean.valueOf(lText.equals("1"));
    }
    
    lText = iElement.getChildText("Availability");
    if (lText !=null) {
      fAvailability = Availability.getAvailability(lText);
    }

    // Object sets are always rebuilt. An Object_Sets element without item children is read as one
    // set name taken from its own text.
    fObjectSets = new HashSet<>();
    Element lOSElement = iElement.getChild("Object_Sets");
    if (lOSElement != null) {
      List lSetList = lOSElement.getChildren("item");
      if (lSetList.isEmpty()) {
        lText = lOSElement.getText();
        if (lText != null) {
          fObjectSets.add(lText);
        }
      } else {
        Iterator iter = lSetList.iterator();
        while (iter.hasNext()) {
          fObjectSets.add(((Element) iter.next()).getText());
        }
      }
  
    }
  }
  
  /**
   * Register the Constraint Object with the OCM.
   * Use introspection to determine which register method to call.
   * @param iOcm 
   */
  
  public void registerWithOcm(ObservatoryConstraintManager iOcm)
  {
      // getMethod needs an exact parameter-type match, so the OCM must have a public register
      // method for this exact runtime class. Any failure is printed and swallowed, and
      // registerInObjectSets is then skipped.
      try {
        Class[] lArgs = new Class[1];
        lArgs[0] = getClass();
        Method lRegister = iOcm.getClass().getMethod("register", lArgs);
        Object[] lObjects = {this};
        lRegister.invoke(iOcm, lObjects);
        iOcm.registerInObjectSets(this);
      } catch (NoSuchMethodException ex) {
        ex.printStackTrace();
      } catch (InvocationTargetException ex) {
        ex.printStackTrace();
      } catch (IllegalAccessException ex) {
        ex.printStackTrace();
      }
  }

}
