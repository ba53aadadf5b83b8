/*
 * Checks that property change support passes on only real changes, to listeners on one property
 * name and to listeners on all names, and that a null listener is not kept while a named one can
 * be removed.
 */
package edu.belsavel.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BasePropertyChangeSupportTest {

    @Test
    void firesRealChangesToNamedAndGeneralListeners() {
        BasePropertyChangeSupport model = new BasePropertyChangeSupport();
        List<String> named = new ArrayList<>();
        List<String> all = new ArrayList<>();
        PropertyChangeListener namedListener = e -> named.add(e.getPropertyName() + "=" + e.getNewValue());
        model.addPropertyChangeListener("count", namedListener);
        model.addPropertyChangeListener(e -> all.add(e.getPropertyName()));
        // A null listener is offered here; the final count of one shows it was not stored.
        model.addPropertyChangeListener("count", null);

        model.firePropertyChange("count", 1, 2);
        // Equal old and new values fire nothing, so neither list gains an entry.
        model.firePropertyChange("count", 3, 3);
        model.firePropertyChange("flag", false, true);
        // Boxed byte values take the same path: 4 to 5 reaches the named listener as count=5.
        model.firePropertyChange("count", (byte) 4, (byte) 5);
        model.removePropertyChangeListener("count", namedListener);
        model.firePropertyChange("count", 2.0, 2.5);

        assertEquals(List.of("count=2", "count=5"), named);
        assertEquals(List.of("count", "flag", "count", "count"), all);
        // Only the general listener is left: the named one was removed and the null one was never
        // stored.
        assertEquals(1, model.getPropertyChangeListeners().length);
    }
}
