package edu.belsavel.ocm;

import com.google.common.collect.Iterables;

import edu.belsavel.utilities.MultikeyedHashtable;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import jess.Rete;

//
//  Name: ObservatoryConstraintManager
//
//  Purpose: extends BaseConstraintObject with methods that are specific to the ObservatoryConstraintManager.
//
//  Uses: MultikeyedHashtable, Jess
//

public class ObservatoryConstraintManager extends BaseConstraintObject {
  /**
   * Index of the instrument table in fObjectTableArray.
   */
  public static final int INSTRUMENT = 0;

  //    Member Data
  protected Rete fInferenceEngine = new Rete();
  /**
   * Object sets are keyed by the set of strings {name, type}.
   */
  protected MultikeyedHashtable<String, Object> fObjectSetTable = new MultikeyedHashtable<String, Object>(200);
  protected Vector fCombinationVector = new Vector();
  // This is the collection of all the MultikeyedHashTables for each type.
  public MultikeyedHashtable<String, Object>[] fObjectTableArray;

  //  Accessors and Accessor Helpers
  @Deprecated
  public static final Availability getAvailability(String iAvailability) {
    return Availability.getAvailability(iAvailability);
  }

  //    Adders and Adder Helpers
  //  This little guy right here will be overridden 
  public void register(Instrument iInstrument) {
    // This version only prints and stores nothing.
    System.out.println("Getting the generic register");
  }

  //  Registers an object set under its name and type.  Object sets are not directly evaluated
  //  against in a rulebase, their elements are.
  public void register(ConstraintObjectSet iObjectSet) {
    // The key is an unordered set. When the set name equals its type, the key collapses to one
    // element.
    HashSet<String> lKeySet = new HashSet<String>(4);
    lKeySet.add(iObjectSet.getName());
    lKeySet.add(iObjectSet.getType());
    // Debug output is printed only when the property ocm.debug is exactly "yes".
    if (System.getProperty("ocm.debug", "").equals("yes")) {
      System.out.println("Registering Object Set: " + lKeySet);
    }
    fObjectSetTable.add(lKeySet, iObjectSet);
  }

  //  THIS ASSUMES THAT THERE IS ONLY ONE SET OF THE SAME NAME AND ATTRIBUTE TYPE
  protected void registerInObjectSets(BaseRelativeConstraintObject iObject) {
    if (System.getProperty("ocm.debug", "").equals("yes")) {
      System.out.println("Registering in obj sets: " + iObject.getName());
    }

    HashSet lObjSets = iObject.getObjectSets();
    if (lObjSets != null) {
      Iterator lIter = lObjSets.iterator();
      while (lIter.hasNext()) {
        String lSetName = (String) lIter.next();
        String lAttribName = iObject.getObjectAttributeName();
        // The first matching set is used. An unknown set name prints an error, and the remaining
        // set names are still processed.
        Collection<Object> lSets = getObjectSet(lSetName, lAttribName);
        if (System.getProperty("ocm.debug", "").equals("yes")) {
          System.out.println("Set Name: " + lSetName);
          System.out.println("Att Name: " + lAttribName);
          System.out.println("Sets: " + lSets);
        }
        if (!lSets.isEmpty()) {
          ConstraintObjectSet lSet = (ConstraintObjectSet) Iterables.get(lSets, 0);
          lSet.addElement(iObject);
        } else {
          System.out.println("Error: Undefined Object Set - " + lSetName);
        }

      }
    }

  }

  public Collection<Object> getObjectSet(String iName, String iAttribute) {
    // The key is built the same way as in register, so lookups match registered sets.
    HashSet<String> lKey = new HashSet<String>(6);
    lKey.add(iName);
    lKey.add(iAttribute);

    return fObjectSetTable.getFromSet(lKey);
  }

  protected MultikeyedHashtable getObjectTable(int iType) {
    return fObjectTableArray[iType];
  }

  public int convertAttributeToType(String iName) {
    // This version returns 0, which is INSTRUMENT, for every attribute name.
    return INSTRUMENT;
  }

  public Vector getInstrumentBasedObjects(HashSet iBaseKey, int iType, Instrument iInstr,
      Availability iAllowedAvail) {
    // This version always returns null.
    return null;
  }

  public Vector getInstrumentBasedObjects(HashSet iBaseKey, String iType, Instrument iInstr,
      Availability iAllowedAvail) {
    // The String type is ignored, and the INSTRUMENT table is always used.
    return getInstrumentBasedObjects(iBaseKey, INSTRUMENT, iInstr, iAllowedAvail);
  }

  //    Table Queries and Query Helpers
  //  Convenience Objects
  public BaseRelativeConstraintObject getObject(String iType, String iName) {
    int lTypeInt = convertAttributeToType(iType);
    return getObject(lTypeInt, null, null, iName);
  }

  public BaseRelativeConstraintObject getObject(String iType, Instrument iInstr, String iName) {
    int lTypeInt = convertAttributeToType(iType);
    return getObject(lTypeInt, iInstr, null, iName);
  }

  public BaseRelativeConstraintObject getObject(String iType, Instrument iInstr, HashSet iKey, String iName) {
    int lTypeInt = convertAttributeToType(iType);
    return getObject(lTypeInt, iInstr, iKey, iName);
  }

  //  Overloads
  public BaseRelativeConstraintObject getObject(int iType, String iName) {
    return getObject(iType, null, null, iName);
  }

  public BaseRelativeConstraintObject getObject(int iType, Instrument iInstr, String iName) {
    return getObject(iType, iInstr, null, iName);
  }

  public BaseRelativeConstraintObject getObject(int iType, Instrument iInstr, HashSet iKey, String iName) {
    Collection<BaseRelativeConstraintObject> lObjects = new Vector<BaseRelativeConstraintObject>();

    // A null name skips the lookup and returns null.
    if (iName != null) {
      MultikeyedHashtable lTable = getObjectTable(iType);
      HashSet lKey;
      if (iKey != null) {
        // The caller's key set is used directly, so the instrument and name are added to it.
        lKey = iKey;
      } else {
        lKey = new HashSet(3);
      }
      if (iInstr != null) {
        // The Instrument object itself goes into the key, not its name.
        lKey.add(iInstr);
      }
      lKey.add(iName);

      lObjects = lTable.getFromSet(lKey);

      //        What we are looking for here is to either identify that something is mixed up, or that there are
      //        duplicate entries.
      int lNumberObjects = lObjects.size();
      // With several matches the first one is still returned. The count is reported only in debug
      // mode.
      if (lNumberObjects > 1) {
        if (System.getProperty("ocm.debug", "").equals("yes")) {
          System.err.println("Too many objects returned: " + lNumberObjects + ".  (Search args were: Type=" + iType + ", Instr=" + iInstr + ", Key=" + iKey + ", Name=" + iName + ")");
        }
      }
    }
    //  The table lookup returns a collection, but callers only want its first element.
    if (lObjects.isEmpty()) {
      return null;
    }
    return Iterables.get(lObjects, 0);
  }

  public Instrument getInstrumentObject(String iName) {
    return (Instrument) getObject(INSTRUMENT, iName);
  }

  //  This method will be overridden within different objects.
  public HashSet getObjectKeysFromContext(String iAttribute, ConstraintContext iContext) {

    //     INDICATES THAT SOMETHING WENT WRONG IF YOU GET HERE
    if (iAttribute == "Optional_Parameter".intern()) {
      System.out.println("I got the superclass for " + iAttribute);
    }
    // This version returns null for every attribute.
    return null;
  }

}
