package edu.belsavel.utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A table whose values are each stored under a set of keys. A lookup with a set of keys returns
 * every value whose key set holds all of them, in the order the values were added. Keys may be of
 * any type, null included.
 */
public class MultikeyedHashtable<K, V> {

    private final List<Set<?>> fKeySets;
    private final List<V> fValues;

    public MultikeyedHashtable(int iInitialCapacity) {
        fKeySets = new ArrayList<>(iInitialCapacity);
        fValues = new ArrayList<>(iInitialCapacity);
    }

    /**
     * The key set is copied, so the caller may change or reuse it afterwards.
     */
    public void add(Set<?> iKeys, V iValue) {
        fKeySets.add(new HashSet<>(iKeys));
        fValues.add(iValue);
    }

    /**
     * @return a new collection of the values stored under all of the given keys; never null
     */
    public Collection<V> getFromSet(Set<?> iKeys) {
        List<V> lFound = new ArrayList<>();
        for (int i = 0; i < fValues.size(); i++) {
            if (fKeySets.get(i).containsAll(iKeys)) {
                lFound.add(fValues.get(i));
            }
        }
        return lFound;
    }

    public Collection<V> get(Object iKey) {
        return getFromSet(Collections.singleton(iKey));
    }
}
