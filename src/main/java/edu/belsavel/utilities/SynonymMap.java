package edu.belsavel.utilities;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Synonym Map behaves exactly like a Hash Map, except that it can
 * have alternate keys for any existing key which act as synonyms for
 * the original key.
 *
 */
public class SynonymMap extends HashMap {

    /**
     * Maps each synonym to the real key. Values are stored only under real keys and never under a
     * synonym.
     */
    protected HashMap fSynonyms = new HashMap();

    /**
     * Constructs an empty <tt>SynonymMap</tt> with the same behavior
     * as a java.util.HashMap
     */
    public SynonymMap() {
        super();
    }

    /**
     * Constructs an empty <tt>SynonymMap</tt> with the same behavior
     * as a java.util.HashMap
     *
     * @param initialCapacity the initial capacity of the hash map.
     */
    public SynonymMap(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Constructs an empty <tt>SynonymMap</tt> with the same behavior
     * as a java.util.HashMap
     *
     * @param initialCapacity the initial capacity of the hash map.
     * @param loadFactor      the load factor.
     * @throws IllegalArgumentException if the initial capacity is negative
     *                                  or the load factor is nonpositive.
     */
    public SynonymMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    /**
     * Constructs an empty <tt>SynonymMap</tt> with the same behavior
     * as a java.util.HashMap
     *
     * @param t the map whose mappings are to be placed in this map.
     * @throws NullPointerException if the specified map is null.
     */
    public SynonymMap(Map t) {
        super(t);
    }

    /**
     * <dl>
     * <dt><b>Description: </b>
     * <dd>All detail behavior of a HashMap, with the added
     * ability to get a value by a synonym for a key.
     * <dt><b>Parameters:
     * <dd>Object key
     * </dl>
     * Returns the value to which this map maps the specified key.
     * Returns null if the map contains no mapping for this key.
     */
    public Object get(Object key) {
        // A real key always wins. The synonym table is consulted only when the key is absent, not
        // when it is present with a null value.
        Object value = super.get(key);
        // If key is unknown, but there are synonyms...
        if ((value == null) && !super.containsKey(key) &&
                (fSynonyms != null) && (fSynonyms.containsKey(key))) {
            // look up by synonym.
            value = super.get(fSynonyms.get(key));
        }
        return value;
    }

    /**
     * <dl>
     * <dt><b>Description: </b>
     * <dd>Returns a copy of all synonyms as key/value pairs where
     * synonyms are keys and the original keys are values, or null
     * if there are no synonyms.
     * </dl>
     */
    public HashMap getSynonyms() {
        HashMap syn = null;
        if (fSynonyms != null) {
            syn = (HashMap) fSynonyms.clone();
        }
        return syn;
    }

    /**
     * <dl>
     * <dt><b>Description: </b>
     * <dd>Returns a copy of Set which represents the combination
     * of Keys and Synonyms for all elements in the map.
     * </dl>
     */
    public Set keyAndSynonymSet() {
        Set ret = new HashSet(this.keySet());
        if (fSynonyms != null) {
            Iterator it = fSynonyms.keySet().iterator();
            while (it.hasNext()) {
                ret.add(it.next());
            }
        }
        return ret;
    }

    /**
     * <dl>
     * <dt><b>Description: </b>
     * <dd>All detail behavior of a HashMap, with the added
     * ability to put a value in the map BY USING a synonym for a key.
     * <dt><b>Parameters:
     * <dd>Object key
     * <dd>Object value
     * </dl>
     * Returns the previous value associated with specified key,
     * or null if there was no mapping for key.  A null return can also indicate
     * that the map previously associated null with the specified key, if the
     * implementation supports null values.<br><br>
     *
     * If the map already contains a mapping for the specified key (or one of its
     * synonyms, if applicable), the old value is
     * replaced by the specified value.  (A map m is said to contain a mapping for
     * a key k if and only if m.containsKey(k) would return true.)
     */
    public Object put(Object key, Object value) {
        // The old value is read through get so that a synonym returns the value of its real key.
        Object oldValue = this.get(key);
        // Real keys are checked before synonyms, so writing through a synonym updates the real
        // key's entry and never adds the synonym as a key. An unknown name becomes a new real key.
        if (super.containsKey(key)) {
            super.put(key, value);
        } else if ((fSynonyms != null) && (fSynonyms.containsKey(key))) {
            super.put(fSynonyms.get(key), value);
        } else {
            super.put(key, value);
        }
        return oldValue;
    }

    /**
     * <dl>
     * <dt><b>Description: </b>
     * <dd>Set the entire list of synonymns in one swoop.
     * <dt><b>Parameters:
     * <dd>HashMap.  This is a hash map where each element's key is a synonym
     * and each elements value is a key that is accessed by the synonym.
     * </dl>
     */
    public void setSynonyms(HashMap synonyms) {
        // Unlike addSynonym, nothing here checks that the values are existing keys or that the
        // synonyms are not keys.
        fSynonyms = (HashMap) synonyms.clone();
    }

    /**
     * <dl>
     * <dt><b>Description: </b>
     * <dd>Add a (key, synonym) pair.
     * <dt><b>Parameters:
     * <dd>Synonyms must not be an existing key. Thrown exceptions clarify.
     * <dd>Object synonym: The synonym may be any object other than an existing key.
     * <dd>Object key:     The key must be an existing key in the map.
     * </dl>
     *
     * @throws Exception
     */
    public void addSynonym(Object synonym, Object key) throws Exception {
        // A synonym may not equal a real key, or lookups by that name would be ambiguous.
        if (super.containsKey(synonym)) {
            throw new Exception("Synonym may not be an exist key.");
        } else if (!super.containsKey(key)) {
            throw new Exception(key + " must be an existing key.");
        } else {
            if (fSynonyms == null) fSynonyms = new HashMap();
            fSynonyms.put(synonym, key);
        }
    }

    //******************************************************************************//
    //                        JAVADOC INHERITED METHODS
    //******************************************************************************//
    public void clear() {
        if (fSynonyms != null) {
            fSynonyms.clear();
        }
        super.clear();
    }

    public Object clone() {
        SynonymMap newSM = new SynonymMap(this);
        newSM.setSynonyms(getSynonyms());
        return newSM;
    }

    /**
     * This is true for synonyms too. Code in this class uses super.containsKey wherever only real
     * keys should count.
     */
    public boolean containsKey(Object key) {
        boolean exists = super.containsKey(key);
        if (!exists && fSynonyms != null) {
            exists = fSynonyms.containsKey(key);
        }
        return exists;
    }

    public boolean equals(Object o) {
        // Two maps are equal only if they have the same class, the same entries and the same
        // synonym table.
        boolean same = o != null && getClass() == o.getClass();
        if (same) {
            SynonymMap other = (SynonymMap) o;
            same = super.equals(other) && other.fSynonyms.equals(fSynonyms);
        }
        return same;
    }

    public int hashCode() {
        return super.hashCode() + fSynonyms.hashCode();
    }

    /**
     * A synonym is resolved to its real key. Every synonym pointing at that key is then dropped
     * along with the entry, so none is left dangling.
     */
    public Object remove(Object key) {
        Object actualKey = key;
        Object oldValue = get(key);
        // Remove by synonym
        if ((fSynonyms != null) && (fSynonyms.containsKey(key))) {
            actualKey = fSynonyms.get(key);
        }
        // Remove all synonyms of the key
        if ((fSynonyms != null) && (fSynonyms.containsValue(actualKey))) {
            // Matching synonyms are collected first and removed afterwards, because removing while
            // iterating the key set would throw ConcurrentModificationException.
            HashSet syns = new HashSet();
            Iterator it = fSynonyms.keySet().iterator();
            while (it.hasNext()) {
                Object syn = it.next();
                if (actualKey.equals(fSynonyms.get(syn))) {
                    syns.add(syn);
                }
            }
            it = syns.iterator();
            while (it.hasNext()) {
                fSynonyms.remove(it.next());
            }
        }
        super.remove(actualKey);
        return oldValue;
    }
}
