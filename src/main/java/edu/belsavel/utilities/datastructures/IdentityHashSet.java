/*
 * Keeps set membership by reference identity: each element is a key in an IdentityHashMap whose
 * value is always TRUE, and AbstractSet builds the other Set methods on these overrides.
 */
package edu.belsavel.utilities.datastructures;

import java.util.AbstractSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A Set that compares its elements by identity (==) instead of equals.
 */
public class IdentityHashSet<T> extends AbstractSet<T> {

  private final Map<T, Boolean> fMap = new IdentityHashMap<>();

  @Override
  public boolean add(T pElement) {
    // put returns null only for a key not yet present, because stored values are never null.
    return fMap.put(pElement, Boolean.TRUE) == null;
  }

  @Override
  public boolean remove(Object pElement) {
    return fMap.remove(pElement) != null;
  }

  @Override
  public boolean contains(Object pElement) {
    return fMap.containsKey(pElement);
  }

  @Override
  public Iterator<T> iterator() {
    return fMap.keySet().iterator();
  }

  @Override
  public int size() {
    return fMap.size();
  }

}
