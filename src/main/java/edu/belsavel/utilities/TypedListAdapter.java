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
    public final void add(int arg1, T arg2)
            throws ClassCastException,
            IllegalArgumentException,
            IndexOutOfBoundsException,
            UnsupportedOperationException {
        // Null bypasses the type check, as in add(T).
        if (arg2 != null && !getType().isInstance(arg2))
            throw new ClassCastException("Input type must be: " + getType().getName() + ".");
        getBackingList().add(arg1, arg2);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.addAll() for details.
     * <dl/>
     */
    @Override
    public final boolean addAll(int arg1, Collection<? extends T> arg2) throws ClassCastException,
            IllegalArgumentException,
            IndexOutOfBoundsException,
            UnsupportedOperationException {
        for (Object o : arg2)
            if (!getType().isInstance(o))
                throw new ClassCastException("Input types must all be: "
                    + getType().getName() + ".");
        return getBackingList().addAll(arg1, arg2);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.get() for details.
     * <dl/>
     */
    @Override
    public final T get(int arg1) throws IndexOutOfBoundsException {
        return getBackingList().get(arg1);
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
    public final int indexOf(Object arg1) {
        return getBackingList().indexOf(arg1);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.lastIndexOf() for details.
     * <dl/>
     */
    @Override
    public final int lastIndexOf(Object arg1) {
        return getBackingList().lastIndexOf(arg1);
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
    public final ListIterator<T> listIterator(int arg1) throws IndexOutOfBoundsException {
        return getBackingList().listIterator(arg1);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.remove() for details.
     * <dl/>
     */
    @Override
    public final T remove(int arg1)
            throws IndexOutOfBoundsException,
            UnsupportedOperationException {
        return getBackingList().remove(arg1);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.set() for details.
     * <dl/>
     */
    @Override
    public final T set(int arg1, T arg2)
            throws ClassCastException,
            IllegalArgumentException,
            IndexOutOfBoundsException,
            UnsupportedOperationException {
        if (arg2 != null && !getType().isInstance(arg2))
            throw new ClassCastException("Input type must be: " + getType().getName() + ".");
        return getBackingList().set(arg1, arg2);
    }

    /*
     * <dl/>
     * <dt><b>Description: </b>
     * <dd>See List.subList() for details.
     * <dl/>
     */
    @Override
    public final List<T> subList(int arg1, int arg2) throws IndexOutOfBoundsException {
        // The sublist is a view of the backing list, so writes through it change this list without
        // a type check.
        return getBackingList().subList(arg1, arg2);
    }

}
