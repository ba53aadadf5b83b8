package edu.belsavel.utilities;

import java.util.Collection;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * A map whose keys implement the Comparable interface. The neat trick with
 * this map is that get methods can indicate how to match the input key argument,
 * in order to find the value in the map with an associated key "closely matching"
 * the key actual parameter.<p>
 * 
 * This provides an efficient way to match a given key so that an approximate
 * vicinity neighbor can be found, as in a search over a histogram
 * range and finding the closest range bin or the next bin
 * left or right ...
 *
 */
public abstract class VicinityMap {
    /**
     * fOrderedKeys holds the same keys as fMap in ascending compareTo order, and the binary search
     * runs over it. Only put keeps the two in step, so entries must be added through put.
     * Subclasses define difference, which is used for closest matching.
     */
    public static final int EQUAL_OR_NEXT_GREATER_SEARCH_MODE = 0;
    public static final int EQUAL_OR_NEXT_SMALLER_SEARCH_MODE = 1;
    public static final int EQUAL_OR_CLOSEST_SEARCH_MODE = 2;
    public static final int EQUAL_SEARCH_MODE = 3;
    Vector fOrderedKeys = new Vector();
    TreeMap fMap = new TreeMap();

    public VicinityMap() {
    }

    /**
     * Return the value associated with the closely matching key.
     *
     * @param key the key to match
     * @param searchMode how the key is to be matched
     * @return Object
     */
    public Object get(Comparable key, int searchMode) {
        // An unrecognised search mode returns null.
        Object value = null;
        if (searchMode == EQUAL_SEARCH_MODE) {
            value = get(key);
        } else if (searchMode == EQUAL_OR_CLOSEST_SEARCH_MODE) {
            value = getEqualOrClosestElement(key);
        } else if (searchMode == EQUAL_OR_NEXT_SMALLER_SEARCH_MODE) {
            value = getEqualOrNextSmallerElement(key);
        } else if (searchMode == EQUAL_OR_NEXT_GREATER_SEARCH_MODE) {
            value = getEqualOrNextLargerElement(key);
        }
        return value;
    }

    /**
     * The index must lie in [0, size).
     */
    private Object get(int index) {
        return fMap.get(fOrderedKeys.elementAt(index) );
    }

    /**
     * Just a general get method like the Collections implementation.
     * @param key the key
     * @return the value for the key, or null
     */
    public Object get(Object key) {
        return fMap.get(key);
    }

    /**
     * Returns the value whose key is equal to or closest to the given key.
     * @param key the key to match
     * @return the matching value, or null if the map is empty
     */
    private Object getEqualOrClosestElement(Comparable key) {
        Object value = null;
        if (fMap.size() > 0) {
            // The insertion index is the position of the first key that is greater than or equal
            // to the given key, or size when every key is smaller. For keys [10, 20, 30]: key 25
            // gives 2, key 5 gives 0 and key 35 gives 3.
            int insertionIndex = getInsertionIndex(key);
            // first or last or ...        
            if (insertionIndex == fMap.size()) {
                value = fMap.get(fOrderedKeys.elementAt(insertionIndex-1) );

            } else if (insertionIndex == 0) {
                value =fMap.get(fOrderedKeys.elementAt(insertionIndex) );

            } else if (key.compareTo(fOrderedKeys.elementAt(
                                     insertionIndex)) == 0) {
                value = fMap.get(fOrderedKeys.elementAt(insertionIndex) );                           

            } else {
                // For keys [10, 20, 30] and key 22, the index is 2. The lower delta is
                // difference(22, 20) and the upper delta is difference(30, 22), so 20 is chosen if
                // the subclass returns 2 and 8. On a tie, the upper key wins.
                Comparable lowerDelta =
                    difference(key, fOrderedKeys.elementAt(insertionIndex - 1));
                Comparable upperDelta =
                    difference(fOrderedKeys.elementAt(insertionIndex), key);
                if (lowerDelta.compareTo(upperDelta) == 0) {
                    // just pick one
                    value = get(insertionIndex);
                } else if (lowerDelta.compareTo(upperDelta) < 0) {
                    value = get(insertionIndex - 1);

                } else {
                    value = get(insertionIndex);

                }
            }
        }
        return value;

    }

    /**
     * Returns the value whose key is equal to or next greater than the given key.
     * @param key the key to match
     * @return the matching value, or null if there is none
     */
    private Object getEqualOrNextLargerElement(Comparable key) {
        Object value = null;
        if (fMap.size() > 0) {
            int insertionIndex = getInsertionIndex(key);
            // The result is null when the key is greater than every stored key.
            if (insertionIndex < fMap.size()) {
                value = fMap.get(fOrderedKeys.elementAt(insertionIndex) );
            }

        }
        return value;    
    }

    /**
     * Returns the value whose key is equal to or next smaller than the given key.
     * @param key the key to match
     * @return the matching value, or null if there is none
     */
    private Object getEqualOrNextSmallerElement(Comparable key) {
        Object value = null;
        if (fMap.size() > 0) {
            int insertionIndex = getInsertionIndex(key); 
            // last      
            if (insertionIndex == fMap.size() ) {
                value = fMap.get(fOrderedKeys.elementAt(insertionIndex-1) );
            } else if (key.compareTo(fOrderedKeys.elementAt(
                              insertionIndex)) == 0) {
                value = fMap.get(fOrderedKeys.elementAt(insertionIndex) );                            
            } else if (insertionIndex > 0) {
                value = fMap.get(fOrderedKeys.elementAt(insertionIndex - 1) );
            }

        }
        return value;    
    }

    /**
     * Add element to this map
     * @param key The key
     * @param value The value to be put in the map
     */
    public void put(Comparable key, Object value) {
        // insertion algorithm ...
        int insertionIndex = getInsertionIndex(key);
        // Keys are assumed to have equals agree with compareTo. An existing key is not added to
        // the vector twice, and fMap.put below replaces its value.
        if (insertionIndex < fMap.size()) {

            if (!key.equals ( fOrderedKeys.elementAt(insertionIndex)) ) {
                fOrderedKeys.add (insertionIndex, key);
            }
        } else {
            fOrderedKeys.add (insertionIndex, key);
                }
        fMap.put(key, value);
    }

    /**
     * Standard key set accessor
     * @return Set the keys
     */
    public Set keySet() {
        return fMap.keySet();
    }

    /**
     * Standard size accessor
     * @return the number of entries
     */
    public int size() {
        return fMap.size();
    }

    /**
     * Standard values accessor
     * @return the values
     */
    public Collection values() {
        return fMap.values();
    }

    /**
     * Simple toString
     * @return stringified result
     */
    public String toString() {

        return fMap.toString();

    }

    /**
     * Define logical difference between two comparable keys.
     *
     * @param comp1 first key
     * @param comp2 second key
     * @return result of computation
     */
    protected abstract Comparable difference(Object comp1, Object comp2);

    private int getInsertionIndex(Comparable key) {
        // binary search over the ordered keys
        int index = -1;
        // An empty map inserts at 0. This also keeps the recursive search from reading element 0
        // of an empty vector.
        if (fOrderedKeys.size() == 0) {
            index = 0;
        } else {
            index = getInsertionIndex(key, 0, fOrderedKeys.size() - 1);
        }
        return index;
    }

    /**
     * Both bounds are inclusive and are swapped if reversed. The range narrows until the key
     * equals a bound, lies outside the range, or falls between two adjacent keys. In that last
     * case the upper index is returned.
     */
    private int getInsertionIndex(Comparable key, int lowerBound,
                                  int upperBound) {
        int index = -1;
        int lowerValue = lowerBound;
        int upperValue = upperBound;
        if (upperValue < lowerValue) {
            int temp = upperValue;
            upperValue = lowerValue;
            lowerValue = temp;
        }
        if (key.compareTo(fOrderedKeys.elementAt(lowerValue)) <= 0) {
            index = lowerValue ;
        } else if (key.compareTo(fOrderedKeys.elementAt(upperValue)) > 0) {
            index = upperValue + 1;
        } else if (key.compareTo(fOrderedKeys.elementAt(upperValue)) == 0) {
            index = upperValue ;
        } else if ( (upperValue - lowerValue == 1)) {
            index = upperValue ;
        } else {
            int newUpperBound = -1;
            int newLowerBound = -1;
            // mid stays in both halves, yet the range still shrinks, because mid lies strictly
            // inside once the bounds are two or more apart. Bounds 0..4 give mid 2.
            int mid = (upperValue + lowerValue) / 2;
            if ( (key.compareTo(fOrderedKeys.elementAt(mid)) < 0)) {

                newLowerBound = lowerValue;
                newUpperBound = mid;
            } else {
                newLowerBound = mid;
                newUpperBound = upperValue;
            }
            index = getInsertionIndex(key, newLowerBound, newUpperBound);
        }

        return index;

    }
}
