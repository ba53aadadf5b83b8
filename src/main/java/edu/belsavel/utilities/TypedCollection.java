package edu.belsavel.utilities;

import java.util.Collection;

/**
 * A Collection that only holds elements of one type.
 */
public interface TypedCollection<T> extends Collection<T> {

    /**
     * The class every element must be an instance of.
     */
    public Class<T> getType();

}
