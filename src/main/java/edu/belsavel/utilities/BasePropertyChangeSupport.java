package edu.belsavel.utilities;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * <p>A class to provide SWING/AWT with information about property changes in the model.</p>
 *
 */
public class BasePropertyChangeSupport {

    /**
     * The property change support object.
     */
    protected PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    /**
     * <P>Reports a bound property update to any registered listeners. No
     * event is fired if old and new are equal and non-null.</P>
     *
     * @param propertyName String containing the name of the property that changed.
     * @param oldValue value of the property before.
     * @param newValue value of the property now.
     */
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // Events carry this object as their source because changeSupport is built with this. The
        // field is protected, and when it is null nothing fires.
        if (changeSupport != null) {
            // PropertyChangeSupport skips the event when old and new are equal and non-null. A
            // null on either side always fires.
            changeSupport.firePropertyChange(propertyName, oldValue, newValue);
        }
    }

    /**
     * Reports a byte bound property update to any registered listeners.
     * No event is fired if old and new are equal.
     *
     * <p>
     * This is merely a convenience wrapper around the more general firePropertyChange method that
     * takes Object values.
     *
     * @param propertyName The programmatic name of the property that was changed.
     * @param oldValue The old value of the property.
     * @param newValue The new value of the property.
     */
    public void firePropertyChange(String propertyName, byte oldValue, byte newValue) {
        // byte widens to int, so PropertyChangeSupport's int overload is called and listeners
        // receive Integer values, not Byte.
        if ((changeSupport == null) || (oldValue == newValue)) {
            return;
        }

        changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Reports a char bound property update to any registered listeners.
     * No event is fired if old and new are equal.
     *
     * <p>
     * This is merely a convenience wrapper around the more general firePropertyChange method that
     * takes Object values.
     *
     * @param propertyName The programmatic name of the property that was changed.
     * @param oldValue The old value of the property.
     * @param newValue The new value of the property.
     */
    public void firePropertyChange(String propertyName, char oldValue, char newValue) {
        // char widens to int, so listeners receive Integer values. Changing 'a' to 'b' reports 97
        // and 98.
        if ((changeSupport == null) || (oldValue == newValue)) {
            return;
        }

        changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Reports a short bound property update to any registered listeners.
     * No event is fired if old and new are equal.
     *
     * <p>
     * This is merely a convenience wrapper around the more general firePropertyChange method that
     * takes Object values.
     *
     * @param propertyName The programmatic name of the property that was changed.
     * @param oldValue The old value of the property.
     * @param newValue The new value of the property.
     */
    public void firePropertyChange(String propertyName, short oldValue, short newValue) {
        // short widens to int, so listeners receive Integer values, not Short.
        if ((changeSupport == null) || (oldValue == newValue)) {
            return;
        }

        changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Reports an int bound property update to any registered listeners.
     * No event is fired if old and new are equal.
     *
     * <p>
     * This is merely a convenience wrapper around the more general firePropertyChange method that
     * takes Object values.
     *
     * @param propertyName The programmatic name of the property that was changed.
     * @param oldValue The old value of the property.
     * @param newValue The new value of the property.
     */
    public void firePropertyChange(String propertyName, int oldValue, int newValue) {
        // Equal values return here before reaching PropertyChangeSupport's int overload, which
        // would also skip them.
        if ((changeSupport == null) || (oldValue == newValue)) {
            return;
        }

        changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Reports a long bound property update to any registered listeners.
     * No event is fired if old and new are equal.
     *
     * <p>
     * This is merely a convenience wrapper around the more general firePropertyChange method that
     * takes Object values.
     *
     * @param propertyName The programmatic name of the property that was changed.
     * @param oldValue The old value of the property.
     * @param newValue The new value of the property.
     */
    public void firePropertyChange(String propertyName, long oldValue, long newValue) {
        // long cannot widen to int, so the values are boxed to Long and passed to the Object
        // overload.
        if ((changeSupport == null) || (oldValue == newValue)) {
            return;
        }

        changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Reports a float bound property update to any registered listeners.
     * No event is fired if old and new are equal.
     *
     * <p>
     * This is merely a convenience wrapper around the more general firePropertyChange method that
     * takes Object values.
     *
     * @param propertyName The programmatic name of the property that was changed.
     * @param oldValue The old value of the property.
     * @param newValue The new value of the property.
     */
    public void firePropertyChange(String propertyName, float oldValue, float newValue) {
        // The == test means 0.0f to -0.0f fires nothing. NaN to NaN passes this test, but
        // PropertyChangeSupport then drops it because Float.equals treats NaN as equal to itself.
        if ((changeSupport == null) || (oldValue == newValue)) {
            return;
        }

        changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Reports a double bound property update to any registered listeners.
     * No event is fired if old and new are equal.
     *
     * <p>
     * This is merely a convenience wrapper around the more general firePropertyChange method that
     * takes Object values.
     *
     * @param propertyName The programmatic name of the property that was changed.
     * @param oldValue The old value of the property.
     * @param newValue The new value of the property.
     */
    public void firePropertyChange(String propertyName, double oldValue, double newValue) {
        // Same rules as for float: 0.0 to -0.0 stops here, and NaN to NaN is dropped by
        // Double.equals. Listeners receive Double values.
        if ((changeSupport == null) || (oldValue == newValue)) {
            return;
        }

        changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Reports a boolean bound property update to any registered listeners.
     * No event is fired if old and new are equal.
     *
     * <p>
     * This is merely a convenience wrapper around the more general firePropertyChange method that
     * takes Object values.
     *
     * @param propertyName The programmatic name of the property that was changed.
     * @param oldValue The old value of the property.
     * @param newValue The new value of the property.
     */
    public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
        // Goes to PropertyChangeSupport's boolean overload, and listeners receive Boolean values.
        if ((changeSupport == null) || (oldValue == newValue)) {
            return;
        }

        changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Add a PropertyChangeListener to the listener list.
     * The listener is registered for all properties.
     *
     * @param listener The PropertyChangeListener to be added.
     */
    public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
        // Registers for every property. PropertyChangeSupport ignores a null listener.
        changeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Add a PropertyChangeListener for a specific property.
     *
     * @param propertyName The name of the property to listen on.
     * @param listener The PropertyChangeListener to be added.
     */
    public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        // A null listener is ignored instead of being passed on.
        if (listener == null) {
            return;
        }

        changeSupport.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * Remove a PropertyChangeListener from the listener list.
     *
     * @param listener The PropertyChangeListener to be removed.
     */
    public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
        if (changeSupport == null) {
            return;
        }

        // Removes one registration. A listener added twice stays notified until it has been
        // removed twice.
        changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Remove a PropertyChangeListener for a specific property.
     *
     * @param propertyName The name of the property that was listened on.
     * @param listener The PropertyChangeListener to be removed.
     */
    public synchronized void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        if (listener == null) {
            return;
        }

        if (changeSupport == null) {
            return;
        }

        changeSupport.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * Returns an array of all the listeners that were added to this object with
     * addPropertyChangeListener().
     *
     * @return All of the PropertyChangeListeners added or an empty array if no listeners have been added.
     */
    public synchronized PropertyChangeListener[] getPropertyChangeListeners() {
        if (changeSupport == null) {
            return new PropertyChangeListener[0];
        }

        // The result includes listeners added for a named property, each wrapped in a
        // PropertyChangeListenerProxy.
        return changeSupport.getPropertyChangeListeners();
    }

    /**
     * Returns an array of all the listeners which have been associated with the named property.
     *
     * @return All of the PropertyChangeListeners associated with the named property. If no such listeners
     * have been added, or if propertyName is null, an empty array is returned.
     */
    public synchronized PropertyChangeListener[] getPropertyChangeListeners(String propertyName) {
        if (changeSupport == null) {
            return new PropertyChangeListener[0];
        }

        // Returns only listeners registered under exactly this name. Those added for all
        // properties are not included.
        return changeSupport.getPropertyChangeListeners(propertyName);
    }
}
