/*
 * Checks that a factory built on FactoryAdapter maps names to product classes, shares one instance
 * per class, and reports failed construction.
 */
package edu.belsavel.utilities.factory;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class FactoryAdapterTest {

    @Test
    void providesOneInstancePerProductClass() throws FactoryException {
        // The anonymous subclass gives the test a concrete factory with the adapter's behaviour.
        Factory factory = new FactoryAdapter() {};
        factory.add("list", ArrayList.class);
        factory.add("alias", ArrayList.class);
        Object product = factory.get("list");
        assertTrue(product instanceof ArrayList);
        // The two names map to one class, so both return the same instance.
        assertSame(product, factory.get("alias"));
        assertNull(factory.get("unknown"));

        // Removing a name leaves other names for the same class in place.
        factory.remove("list");
        assertFalse(factory.provides("list"));
        assertTrue(factory.provides("alias"));

        factory.add("number", Integer.class);
        factory.add("math", Math.class);
        // Integer has no no-argument constructor, and Math's constructor is private, which yields
        // the two different messages.
        assertTrue(assertThrows(FactoryException.class, () -> factory.get("number")).getMessage().startsWith("Instantiation failed"));
        assertTrue(assertThrows(FactoryException.class, () -> factory.get("math")).getMessage().startsWith("Permission denied"));
    }
}
