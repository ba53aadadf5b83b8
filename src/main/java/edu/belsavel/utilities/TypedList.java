package edu.belsavel.utilities;

import java.util.List;

/**
 * A List that only holds elements of one type.
 */
public interface TypedList<T> extends TypedCollection<T>, List<T> {
}
