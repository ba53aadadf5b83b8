package edu.belsavel.utilities;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public abstract class TypedListAdapter<T>
        extends TypedCollectionAdapter<T> implements TypedList<T> {

    public TypedListAdapter(Class<T> type) {
        // Vector is the default backing list.
        this(type, new Vector<T>());
    }

    public TypedListAdapter(Class<T> type, List<T> list) throws ClassCastException {
        // getBackingList casts the backing collection to List, which holds as long as it is set
        // only through these constructors.
        super(type, list);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.add() for details.
     * <dl/>
     */
    @Override
    public final void add(int index, T element)
            throws ClassCastException,
            IllegalArgumentException,
            IndexOutOfBoundsException,
            UnsupportedOperationException {
        // Null bypasses the type check, as in add(T).
        if (element != null && !getType().isInstance(element))
            throw new ClassCastException("Input type must be: " + getType().getName() + ".");
        getBackingList().add(index, element);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.addAll() for details.
     * <dl/>
     */
    @Override
    public final boolean addAll(int index, Collection<? extends T> c) throws ClassCastException,
            IllegalArgumentException,
            IndexOutOfBoundsException,
            UnsupportedOperationException {
        for (Object o : c)
            if (!getType().isInstance(o))
                throw new ClassCastException("Input types must all be: "
                    + getType().getName() + ".");
        return getBackingList().addAll(index, c);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.get() for details.
     * <dl/>
     */
    @Override
    public final T get(int index) throws IndexOutOfBoundsException {
        return getBackingList().get(index);
    }

    protected final List<T> getBackingList() {
        return (List<T>)getBackingCollection();
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.indexOf() for details.
     * <dl/>
     */
    @Override
    public final int indexOf(Object o) {
        return getBackingList().indexOf(o);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.lastIndexOf() for details.
     * <dl/>
     */
    @Override
    public final int lastIndexOf(Object o) {
        return getBackingList().lastIndexOf(o);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.listIterator() for details.
     * <dl/>
     */
    @Override
    public final ListIterator<T> listIterator() {
        // Elements added or set through the returned iterator skip this class's type check.
        return getBackingList().listIterator();
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.listIterator() for details.
     * <dl/>
     */
    @Override
    public final ListIterator<T> listIterator(int index) throws IndexOutOfBoundsException {
        return getBackingList().listIterator(index);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.remove() for details.
     * <dl/>
     */
    @Override
    public final T remove(int index)
            throws IndexOutOfBoundsException,
            UnsupportedOperationException {
        return getBackingList().remove(index);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.set() for details.
     * <dl/>
     */
    @Override
    public final T set(int index, T element)
            throws ClassCastException,
            IllegalArgumentException,
            IndexOutOfBoundsException,
            UnsupportedOperationException {
        if (element != null && !getType().isInstance(element))
            throw new ClassCastException("Input type must be: " + getType().getName() + ".");
        return getBackingList().set(index, element);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.subList() for details.
     * <dl/>
     */
    @Override
    public final List<T> subList(int fromIndex, int toIndex) throws IndexOutOfBoundsException {
        // The sublist is a view of the backing list, so writes through it change this list without
        // a type check.
        return getBackingList().subList(fromIndex, toIndex);
    }

}
