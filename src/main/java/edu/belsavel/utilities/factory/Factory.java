package edu.belsavel.utilities.factory;

/**
 * Provides products by name.
 */
public interface Factory {

    /** Adds a mapping from the name to the product Class. */
    public void add(String name, Class productClass);

    /** Returns the product mapped to by name, or <code>null</code>. */
    public Object get(String name) throws FactoryException;

    /** Checks if the Factory can provide a product for a given name. */
    public boolean provides(String name);

    /** Removes the mapping from name to product Class. */
    public void remove(String name);
}
