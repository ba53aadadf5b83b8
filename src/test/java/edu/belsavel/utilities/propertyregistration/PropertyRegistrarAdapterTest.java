/*
 * Checks that a PropertyRegistrarAdapter relays property changes to the listeners of each
 * associate until that associate's registration ends. It also checks that listeners may remove
 * themselves while an event is being delivered.
 */
package edu.belsavel.utilities.propertyregistration;

import static org.junit.jupiter.api.Assertions.*;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import edu.belsavel.utilities.propertychange.DefaultPropertyChangeSupporter;

class PropertyRegistrarAdapterTest {

    @Test
    void forwardsRegisteredChangesToEachAssociateUntilUnregistered() {
        DefaultPropertyChangeSupporter target = new DefaultPropertyChangeSupporter();
        PropertyRegistrarAdapter registrar = new PropertyRegistrarAdapter();
        List<String> heard = new ArrayList<>();
        // Records which associate heard which property.
        RegisteredPropertyListener listener = (associate, event) -> heard.add(associate + ":" + event.getPropertyName());

        // new String gives a separate instance, so the later change to "ra" must match the name by
        // equality, not by identity.
        registrar.register(new ObjectProperty[] {new ObjectProperty(target, new String("ra"))}, "editor");
        registrar.addRegisteredPropertyListener(listener, "editor");
        target.firePropertyChange("ra", 1, 2);
        target.firePropertyChange("dec", 1, 2);

        // An ObjectProperty without a name covers every property of the target.
        registrar.register(new ObjectProperty[] {new ObjectProperty(target)}, "table");
        registrar.addRegisteredPropertyListener(listener, "table");
        // Only the table hears dec, because the editor is registered for ra alone.
        target.firePropertyChange("dec", 2, 3);
        registrar.unregister("table");
        target.firePropertyChange("dec", 3, 4);
        assertEquals(List.of("editor:ra", "table:dec"), heard);
        // After the table is unregistered, one listener remains on the target for the editor.
        assertEquals(1, target.getPropertyChangeListeners().length);

        // Unregistering with an equal ObjectProperty for the editor removes the last listener.
        registrar.unregister(new ObjectProperty[] {new ObjectProperty(target, "ra")}, "editor");
        assertEquals(0, target.getPropertyChangeListeners().length);
    }

    @Test
    void listenersMayRemoveThemselvesWhileHearingAChange() {
        DefaultPropertyChangeSupporter target = new DefaultPropertyChangeSupporter();
        PropertyRegistrarAdapter registrar = new PropertyRegistrarAdapter();
        List<String> heard = new ArrayList<>();
        registrar.register(new ObjectProperty[] {new ObjectProperty(target)}, "editor");
        for (String name : List.of("a", "b")) {
            registrar.addRegisteredPropertyListener(new RegisteredPropertyListener() {
                @Override public void propertyChange(Object associate, PropertyChangeEvent event) {
                    heard.add(name);
                    // Each listener removes itself during delivery, so it hears the first change
                    // and not the second.
                    registrar.removeRegisteredPropertyListener(this, associate);
                }
            }, "editor");
        }

        target.firePropertyChange("ra", 1, 2);
        target.firePropertyChange("ra", 2, 3);
        // The names are sorted so the check does not depend on the order of delivery.
        assertEquals(List.of("a", "b"), heard.stream().sorted().toList());
    }
}
