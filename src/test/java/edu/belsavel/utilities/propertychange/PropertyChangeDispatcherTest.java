/*
 * Checks that a PropertyChangeDispatcher sends changes from the objects it is told about to
 * listeners chosen by the source's class and by the property name. It also checks that removal
 * detaches an object and that an object matching two listened classes is attached only once.
 */
package edu.belsavel.utilities.propertychange;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class PropertyChangeDispatcherTest {

    /**
     * The short toString values make up the recorded source names.
     */
    public static class Star extends DefaultPropertyChangeSupporter {
        @Override public String toString() { return "star"; }
    }

    public static class Planet extends DefaultPropertyChangeSupporter {
        @Override public String toString() { return "planet"; }
    }

    @Test
    void routesEventsByClassOfSourceAndPropertyName() {
        Star star = new Star();
        Planet planet = new Planet();
        PropertyChangeDispatcher dispatcher = new PropertyChangeDispatcher();
        dispatcher.objectAdded(star);
        dispatcher.objectAdded(planet);

        List<String> starRa = new ArrayList<>();
        List<String> everything = new ArrayList<>();
        // This listener is limited to the ra property of Star sources.
        dispatcher.addPropertyChangeListener(Star.class, e -> starRa.add(e.getSource() + "." + e.getPropertyName()), Set.of("ra"));
        // A listener on the shared superclass with an empty name set hears every property from
        // both subclasses.
        dispatcher.addPropertyChangeListener(DefaultPropertyChangeSupporter.class, e -> everything.add(e.getSource() + "." + e.getPropertyName()), Set.of());

        star.firePropertyChange("ra", 1, 2);
        star.firePropertyChange("dec", 1, 2);
        planet.firePropertyChange("ra", 1, 2);
        // After removal, the planet's later change reaches no listener.
        dispatcher.objectRemoved(planet);
        planet.firePropertyChange("dec", 1, 2);

        assertEquals(List.of("star.ra"), starRa);
        assertEquals(List.of("star.ra", "star.dec", "planet.ra"), everything);
    }

    @Test
    void anObjectOfTwoListenedClassesIsAttachedOnce() {
        PropertyChangeDispatcher dispatcher = new PropertyChangeDispatcher();
        List<String> heard = new ArrayList<>();
        // These listeners are added before any object is known, and the object added afterwards is
        // still attached to them.
        dispatcher.addPropertyChangeListener(Star.class, e -> heard.add(e.getPropertyName()), Set.of("ra"));
        dispatcher.addPropertyChangeListener(DefaultPropertyChangeSupporter.class, e -> { }, Set.of());
        Star star = new Star();
        dispatcher.objectAdded(star);

        star.firePropertyChange("ra", 1, 2);
        // The star matches both listened classes, yet the ra change is heard once.
        assertEquals(List.of("ra"), heard);
        dispatcher.objectRemoved(star);
        // Removal leaves no listener on the star.
        assertEquals(0, star.getPropertyChangeListeners().length);
    }
}
