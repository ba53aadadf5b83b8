package edu.belsavel.utilities.factory;

import java.util.HashMap;
import java.util.Map;

/**
 * FactoryAdapter is an abstract Factory implementation which may be used as a
 * base class for concrete Factory implementations. FactoryAdapter uses a Hash
 * table internally to hold associations of names with product Classes. Tables
 * keyed by Class are also used in order to ensure that only one instance is
 * created per product Class.
 * 
 */
public abstract class FactoryAdapter implements Factory {

    /** The product table. */
    private final Map fProducts = new HashMap();
    /** The product table used to ensure singleton products. */
    private final Map fInstances = new HashMap();

    /**
     * Adds a mapping from the name to the product Class.
     * 
     * @param name
     *            the name to map
     * @param productClass
     *            the product Class to add
     */
    public synchronized void add(String name, Class productClass) {
        // Re-adding a name replaces its class. Any instance already created for the old class
        // stays cached in fInstances.
        getProducts().put(name, productClass);
    }

    /**
     * Returns an Object instance for the product mapped to by name, or
     * <code>null</code> if no product is mapped to the name. If the
     * instantiation of the product throws an instantiation related exception,
     * the exception will be wrapped in a FactoryException and re-thrown.
     * 
     * This method will ensure that only one instance of a product is created,
     * with subsequent invocations from any name referencing the product class
     * returning the same instance.
     * 
     * An assumption has been made that the product instance provides safe
     * concurrent access to its internal state. Thus multiple references to the
     * same product will be provided to any consumers.
     * 
     * @param name
     *            the name of the desired Object instance.
     * @return an instance mapped by name
     * @exception FactoryException
     *                if a instantiation related exception occurs
     */
    public synchronized Object get(String name) throws FactoryException {
        // The name lookup goes through getProducts, so a subclass can override it. The instance
        // cache is keyed by Class, so two names mapped to one class share one instance.
        Class productClass = (Class) getProducts().get(name);
        Object product = null;
        if (productClass != null) {
            // If we've created an instance of this product before, return it
            product = fInstances.get(productClass);
            // The check and the store happen under the factory's lock, so concurrent callers never
            // create two instances of one class. The product class needs an accessible no-argument
            // constructor.
            if (product == null) {
                try {
                    product = productClass.newInstance();
                } catch (IllegalAccessException e) {
                    throw new FactoryException("Permission denied: "
                            + e.getMessage());
                } catch (InstantiationException e) {
                    throw new FactoryException("Instantiation failed: "
                            + e.getMessage());
                }
                // Store this product for this Factory
                fInstances.put(productClass, product);
            }
        }
        // Null when the name is unmapped.
        return product;
    }

    /** Returns the product Map. */
    protected Map getProducts() {
        return fProducts;
    }

    /**
     * Checks if the Factory can provide a product for a given name.
     * 
     * @param name
     *            the name to check
     * @return <code>true</code> if the factory can provide a product for the
     *         name, <code>false</code> otherwise
     */
    public synchronized boolean provides(String name) {
        return getProducts().containsKey(name);
    }

    /**
     * Removes the mapping from name to product Class.
     * 
     * @param name
     *            the name to unmap
     */
    public synchronized void remove(String name) {
        // Any created instance stays cached, so mapping a name to the same class again returns
        // that same instance.
        getProducts().remove(name);
    }
}
