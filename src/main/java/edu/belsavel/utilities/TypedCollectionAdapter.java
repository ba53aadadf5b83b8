package edu.belsavel.utilities;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Wraps a backing collection and checks element type on every write. Reads, equality and hash code
 * are those of the backing collection.
 */
public abstract class TypedCollectionAdapter<T>  implements TypedCollection<T> {

    /**
     * Backing collection
     */
    private Collection<T> fCollection = null;
    private Class<T>      fType = null;

    public TypedCollectionAdapter(Class<T> type) {
        // A HashSet backing means no ordering and no duplicate elements.
        this(type, new HashSet<T>());
    }

    public TypedCollectionAdapter(Class<T> type, Collection<T> c) throws ClassCastException {
        // The backing collection is set before the type. Its own check is therefore skipped
        // because the type is still null, and setType then checks every element.
        setBackingCollection(c);
        setType(type);
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Collection.add(Object o) for details.
     * <dl/>
     */
    @Override
    public final boolean add(T o)
            throws ClassCastException,
            IllegalArgumentException,
            UnsupportedOperationException {
        // Null bypasses the type check. Whether null is stored depends on the backing collection.
        if (o != null && !getType().isInstance(o))
            throw new ClassCastException("Input type must be: " + getType().getName() + ".");
        return getBackingCollection().add(o);
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Collection.addAll(Collection c) for details.
     * <dl/>
     */
    @Override
    public final boolean addAll(Collection<? extends T> c)
            throws ClassCastException,
            IllegalArgumentException,
            UnsupportedOperationException {
        // Every element is checked before any is added, so a rejected batch leaves the collection
        // unchanged. A null element fails isInstance and is rejected here.
        for (Object o : c)
            if (!getType().isInstance(o))
                throw new ClassCastException("Input types must all be: "
                        + getType().getName() + ".");
        return getBackingCollection().addAll(c);
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Collection.clear() for details.
     * <dl/>
     */
    @Override
    public final void
    clear() throws UnsupportedOperationException {
        getBackingCollection().clear();
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Collection.contains() for details.
     * <dl/>
     */

    @Override
    public final boolean contains(Object o) {
        return getBackingCollection().contains(o);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Collection.containsAll() for details.
     * <dl/>
     */
    @Override
    public final boolean containsAll(Collection<?> c) {
        return getBackingCollection().containsAll(c);
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Object.equals() for details.
     * <dl/>
     */
    @Override
    public final boolean equals(Object o) {
        return getBackingCollection().equals(o);
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>Returns a reference to the internal Collection maintained by this class.  Be careful.
     * <dl/>
     */
    protected final Collection<T> getBackingCollection() {
        // Writes made directly to this reference bypass the type checks.
        return fCollection;
    }

    @Override
    public final Class<T> getType() {
        return fType;
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Object.hashCode() for details.
     * <dl/>
     */
    @Override
    public final int hashCode() {
        return getBackingCollection().hashCode();
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Collection.isEmpty() for details.
     * <dl/>
     */
    @Override
    public final boolean isEmpty() {
        return getBackingCollection().isEmpty();
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Collection.iterator() for details.
     * <dl/>
     */
    @Override
    public final Iterator<T> iterator() {
        return getBackingCollection().iterator();
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Collection.remove() for details.
     * <dl/>
     */
    @Override
    public final boolean remove(Object o)
            throws UnsupportedOperationException {
        return getBackingCollection().remove(o);
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Collection.removeAll() for details.
     * <dl/>
     */
    @Override
    public final boolean removeAll(Collection<?> c)
            throws UnsupportedOperationException {
        return getBackingCollection().removeAll(c);
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Collection.retainAll() for details.
     * <dl/>
     */
    @Override
    public final boolean retainAll(Collection<?> c)
            throws UnsupportedOperationException {
        return getBackingCollection().retainAll(c);
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Collection.size() for details.
     * <dl/>
     */
    @Override
    public final int size() {
        return getBackingCollection().size();
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Collection.toArray() for details.
     * <dl/>
     */
    @Override
    public final Object[] toArray() {
        return getBackingCollection().toArray();
    }

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See Collection.toArray() for details.
     * <dl/>
     */
    @Override
    public final <S> S[] toArray(S[] s) throws ArrayStoreException {
        return getBackingCollection().toArray(s);
    }


    //******************************************************************************//
    //                        INHERITED METHODS
    //******************************************************************************//
    public String toString() {
        return getBackingCollection().toString();
    }

    //******************************************************************************//
    //                        UNIQUE(ISH) METHODS
    //******************************************************************************//

    /**
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>Sets a reference to the Collection backing the TypedCollection
     * <dl/>
     */
    protected final void setBackingCollection(Collection<T> the_collection)
            throws ClassCastException{
        // Once a type is set, only the first element of the new collection is checked here.
        if (getType() != null) {
            Iterator iter = the_collection.iterator();
            if (iter.hasNext() && !getType().isInstance(iter.next()))
                throw new ClassCastException("Input types must all be: "
                        + getType().getName() + ".");
        }
        fCollection = the_collection;
    }

    protected final void setType(Class<T> type) throws ClassCastException {
        // Every existing element must fit the new type. On failure the previous type is kept.
        if (getBackingCollection() != null)
            for (Object o : getBackingCollection())
                if (!type.isInstance(o))
                    throw new ClassCastException("This collection contains types incompatible with " + type.getName() + ".");
        fType = type;
    }
}
