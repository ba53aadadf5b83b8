/*
 * Base for a two-sided mapping in which each side name selects a ParameterMap in fMaps; each
 * ParameterMap maps a HashMap key to an inner map whose values are lists of HashMap values. put
 * appends a value under a key on one side; getAllValues and getDefaultValue flatten those lists
 * for one key, and getSideKeys and getSideValues give all keys or all values of a side.
 * getUnmatchedValues compares each side's keys with the other side's values. Attributes and
 * default values are kept per side name and then per key, and subclasses fill them, along with
 * fMaps, through the protected getters.
 */
package edu.belsavel.utilities;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 *
 * <dl/>
 * <dt><b>Description: </b>
 * <dd>TwoWayParameterMapAdapter is an adapter class implementing TwoWayParameterMap.
 * <dt><b>Parameters:
 * <dd>None.
 * <dl/>
 *
 */
public abstract class TwoWayParameterMapAdapter  implements TwoWayParameterMap {

    //******************************************************************************//
    //                         ATTRIBUTES
    //******************************************************************************//
    private final String fSideNames[] = new String[2];
    /**
     * Side name to ParameterMap; an unknown side makes put throw IllegalArgumentException, while
     * getSideKeys, getSideValues and getAllValues throw NullPointerException.
     */
    private final Map<String,ParameterMap> fMaps = new HashMap();
    /**
     * Side name to a map of key to attribute map, read by getKeyAttributes.
     */
    private final Map fAttributes = new HashMap();
    /**
     * Side name to a map of key to default HashMap value, read by getDefaultValue.
     */
    private final Map fDefaultValues = new HashMap();


    //******************************************************************************//
    //                        TwoWayParameterMap STUFF
    //******************************************************************************//
    /**
     *
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See TwoWayParameterMap.getAllValues(Object key, Object sideLabel) for details.
     * <dl/>
     */
    @Override
    public Collection getAllValues(HashMap key, String sideLabel) {
        // The result is a newly built Vector, so changing it does not touch the map.
        return getListOfAllValues(key, sideLabel);
    }

    //******************************************************************************//
    //                        UNIQUE(ISH) METHODS
    //******************************************************************************//
    protected Map getDefaultValues() {
        return fDefaultValues;
    }

    protected Map getAttributes() {
        return fAttributes;
    }
    
    /**
    *
    * <dl/>
    * <dt><b>Description: </b>
    * <dd>See TwoWayParameterMap.getKeyAttributes(String sideLabel, String keyName) for details.
    * <dl/>
    */

    @Override
    public Map getKeyAttributes(HashMap key, String sideLabel) {
        Map result = null;
        // Two-level lookup that yields null, not an exception, for an unknown side or key.
        Map attributes = (Map)getAttributes().get(sideLabel);
        if (attributes != null)
            result = (Map)attributes.get(key);
        return result;
    }
    
    
    
    /**
     * Returns a map of unmatched values, or null if there are none.
     */
    protected final static Map<String,List<Object>> getUnmatchedValues(TwoWayParameterMap twpm) {
        // For each side i, collects the values of the other side that are not keys of side i.
        // Example: with sides A and B, B's values {x, y} and A's keys {x}, the result holds A ->
        // [y]. Both sides always get a list, possibly empty, and null is returned only when both
        // lists are empty.
        Map<String,List<Object>> unmatched = new HashMap();
        int numFound=0;
        for (int i=0; i<2; i++) {
            unmatched.put(twpm.getSideNames()[i], new Vector());
            for (Object o : twpm.getSideValues(twpm.getSideNames()[1-i])) {
                if (! twpm.getSideKeys(twpm.getSideNames()[i]).contains(o)) {
                    unmatched.get(twpm.getSideNames()[i]).add(o);
                    numFound++;
                }
            }
        }
        if (numFound ==0)
            unmatched = null;
        return unmatched;
    }

    //******************************************************************************//
    //                        IMPLEMENTATION HELPERS
    //******************************************************************************//
    private final List getListOfAllValues(HashMap key, String sideLabel) {
        List l = new Vector();
        // The inner map's values are cast to List and joined in the inner map's key order; a key
        // with no entry makes submap null and throws NullPointerException.
        Map submap = getMap(sideLabel).get(key);
        for (Object subkey : submap.keySet())
            l.addAll((List) submap.get(subkey));
        return l;
    }

    /**
     *
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See TwoWayParameterMap.getDefaultValue(Object key, Object sideLabel) for details.
     * If default has not been set, the first available value is returned.
     * <dl/>
     */
    @Override
    public final HashMap getDefaultValue(HashMap key, String sideLabel) {
        // Requires fDefaultValues to hold a map for sideLabel. Without a stored default, the first
        // listed value is used, and a key with no values makes get(0) throw
        // IndexOutOfBoundsException.
        HashMap defaultValue = (HashMap)((Map)getDefaultValues().get(sideLabel)).get(key);
        if (defaultValue == null) {
            defaultValue = (HashMap)getListOfAllValues(key, sideLabel).get(0);
        }
        return defaultValue;
    }

    @Override
    public String[] getSideNames() {
        // Returns the internal array itself, so writes to it change the side names;
        // getUnmatchedValues reads indices 0 and 1.
        return fSideNames;
    }

    protected final ParameterMap getMap(String sideLabel) {
        return fMaps.get(sideLabel);
    }

    protected final Map<String, ParameterMap> getMaps() {
        return fMaps;
    }

    //******************************************************************************//
    //                        TwoWaySideValueMap STUFF
    //******************************************************************************//
    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See TwoWayParameterMap.sideKeys(){} for details.
     * <dl/>
     */
    @Override
    public final Collection getSideKeys(String sideName) {
        return fMaps.get(sideName).keySet();
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See TwoWayParameterMap.getSideValues(){} for details.
     * <dl/>
     */
    @Override
    public final Collection getSideValues(String sideName) {
        // A HashSet, so a value listed under several keys appears only once.
        Collection c = new HashSet();
        ParameterMap map = fMaps.get(sideName);
        Iterator keyIter = getSideKeys(sideName).iterator();
        while (keyIter.hasNext()) {
            for (Collection values : (Collection<Collection>)map.get((HashMap)keyIter.next()).values())
                c.addAll(values);
        }
        return c;
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See TwoWayParameterMap.put(Object key,Object value,String sideName) for details.
     * <dl/>
     */    
    protected boolean put(HashMap key, HashMap value, String sideName)
                                                throws IllegalArgumentException {
        boolean created = false;
        ParameterMap parameterMap = getMap(sideName);
        if (parameterMap == null) {
            // sideName must be a valid name for a ParameterMap object.
            throw new IllegalArgumentException("Map side not found.");
        } else {
            // A missing or empty entry starts a new one-element list and returns true. Otherwise
            // the entry is looked up under the same key: an existing list gets the value appended
            // in place and false is returned, and a missing one is replaced by a new list and true
            // is returned.
            Map entry = parameterMap.get(key);
            if (entry == null || entry.size()==0) {
                List l = new Vector();
                l.add(value);
                parameterMap.put(key, l);
                created = true;
            } else {
                List l = (List) entry.get(key);
                if (l==null) {
                    l = new Vector();
                    l.add(value);
                    parameterMap.put(key, l);
                    created = true;                    
                } else {
                    l.add(value);
                    created = false;
                }
            }
        }
        return created;
    }
}
