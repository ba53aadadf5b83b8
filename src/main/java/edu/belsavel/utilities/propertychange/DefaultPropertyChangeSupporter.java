package edu.belsavel.utilities.propertychange;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * DefaultPropertyChangeSupporter is a mix-in/base-class which uses a PropertyChangeSupport
 * and implements PropertyChangeSupporter as a convenience
 **/
public class DefaultPropertyChangeSupporter implements PropertyChangeSupporter
	{
	/** THE PropertyChangeSupport **/
	protected PropertyChangeSupport changeSupport =
		new PropertyChangeSupport(this);



	/**
	 * This method simply wraps
	 * PropertyChangeSupport.firePropertyChange()
	 * from java.beans
	 * 
	 * Classes that extend DefaultPropertyChangeSupporter
	 * should use this method to send a PropertyChangeEvent
	 * to all registered
	 * PropertyChangeListeners
	 **/
	protected void firePropertyChange(String propertyName,
		Object oldValue, Object newValue)
		{
		// References are compared, not equals. Two distinct equal objects pass here and
		// PropertyChangeSupport then drops them, while null to null is stopped here. changeSupport
		// is protected and reassignable, hence the null check.
		if (changeSupport!=null && oldValue!=newValue)
			changeSupport.
				firePropertyChange(propertyName,
							  oldValue,
							  newValue);
		}


	/**
	 * This method simply wraps
	 * PropertyChangeSupport.firePropertyChange()
	 * from java.beans
	 * 
	 * Classes that extend DefaultPropertyChangeSupporter
	 * should use this method to send a PropertyChangeEvent
	 * to all registered
	 * PropertyChangeListeners
	 **/
	public void firePropertyChange (String propertyName, byte oldValue, byte newValue)
		{
		// Primitives compare by value before boxing, so an unchanged value never fires.
		if (changeSupport!=null && oldValue!=newValue)
			changeSupport.
				firePropertyChange (propertyName,
									Byte.valueOf(oldValue),
									Byte.valueOf(newValue));
		}

	/**
	 * This method simply wraps
	 * PropertyChangeSupport.firePropertyChange()
	 * from java.beans
	 * 
	 * Classes that extend DefaultPropertyChangeSupporter
	 * should use this method to send a PropertyChangeEvent
	 * to all registered
	 * PropertyChangeListeners
	 **/
	public void firePropertyChange (String propertyName, char oldValue, char newValue)
		{
		if (changeSupport!=null && oldValue!=newValue)
			changeSupport.
				firePropertyChange (propertyName,
									Character.valueOf(oldValue),
									Character.valueOf(newValue));
		}

	/**
	 * This method simply wraps
	 * PropertyChangeSupport.firePropertyChange()
	 * from java.beans
	 * 
	 * Classes that extend DefaultPropertyChangeSupporter
	 * should use this method to send a PropertyChangeEvent
	 * to all registered
	 * PropertyChangeListeners
	 **/
	public void firePropertyChange (String propertyName, short oldValue, short newValue)
		{
		if (changeSupport!=null && oldValue!=newValue)
			changeSupport.
				firePropertyChange (propertyName,
									Short.valueOf(oldValue),
									Short.valueOf(newValue));
		}

	/**
	 * This method simply wraps
	 * PropertyChangeSupport.firePropertyChange()
	 * from java.beans
	 * 
	 * Classes that extend DefaultPropertyChangeSupporter
	 * should use this method to send a PropertyChangeEvent
	 * to all registered
	 * PropertyChangeListeners
	 **/
	public void firePropertyChange (String propertyName, int oldValue, int newValue)
		{
		if (changeSupport!=null && oldValue!=newValue)
			changeSupport.
				firePropertyChange (propertyName,
									Integer.valueOf(oldValue),
									Integer.valueOf(newValue));
		}

	/**
	 * This method simply wraps
	 * PropertyChangeSupport.firePropertyChange()
	 * from java.beans
	 * 
	 * Classes that extend DefaultPropertyChangeSupporter
	 * should use this method to send a PropertyChangeEvent
	 * to all registered
	 * PropertyChangeListeners
	 **/
	public void firePropertyChange (String propertyName, long oldValue, long newValue)
		{
		if (changeSupport!=null && oldValue!=newValue)
			changeSupport.
				firePropertyChange (propertyName,
									Long.valueOf(oldValue),
									Long.valueOf(newValue));
		}

	/**
	 * This method simply wraps
	 * PropertyChangeSupport.firePropertyChange()
	 * from java.beans
	 * 
	 * Classes that extend DefaultPropertyChangeSupporter
	 * should use this method to send a PropertyChangeEvent
	 * to all registered
	 * PropertyChangeListeners
	 **/
	public void firePropertyChange (String propertyName, float oldValue, float newValue)
		{
		// With != a NaN to NaN change passes here, yet the boxed NaN values are equal, so
		// PropertyChangeSupport drops it. A change from 0.0f to -0.0f is stopped here.
		if (changeSupport!=null && oldValue!=newValue)
			changeSupport.
				firePropertyChange (propertyName,
									Float.valueOf(oldValue),
									Float.valueOf(newValue));
		}

	/**
	 * This method simply wraps
	 * PropertyChangeSupport.firePropertyChange()
	 * from java.beans
	 * 
	 * Classes that extend DefaultPropertyChangeSupporter
	 * should use this method to send a PropertyChangeEvent
	 * to all registered
	 * PropertyChangeListeners
	 **/
	public void firePropertyChange (String propertyName, double oldValue, double newValue)
		{
		// The same float rules apply to doubles.
		if (changeSupport!=null && oldValue!=newValue)
			changeSupport.
				firePropertyChange (propertyName,
									Double.valueOf(oldValue),
									Double.valueOf(newValue));
		}

	/**
	 * This method simply wraps
	 * PropertyChangeSupport.firePropertyChange()
	 * from java.beans
	 * 
	 * Classes that extend DefaultPropertyChangeSupporter
	 * should use this method to send a PropertyChangeEvent
	 * to all registered
	 * PropertyChangeListeners
	 **/
	public void firePropertyChange (String propertyName, boolean oldValue, boolean newValue)
		{
		if (changeSupport!=null && oldValue!=newValue)
			changeSupport.
				firePropertyChange (propertyName,
									Boolean.valueOf(oldValue),
									Boolean.valueOf(newValue));
		}

	/**
	 * Adds a PropertyChangeListener to the listener list.
	 * This will catch *any* change.
	 **/
	@Override
	public synchronized void addPropertyChangeListener(PropertyChangeListener l)
		{
		// An unnamed listener hears every property, and events carry this object as their source.
		// The registration methods lock on this object; the fire methods do not.
		changeSupport.addPropertyChangeListener(l);
		}

	/**
	 * Adds a property change listener for a specific property
	 **/
	@Override
	public synchronized void addPropertyChangeListener(String propertyName,
													   PropertyChangeListener l)
		{
		// A null listener is ignored without error.
		if (l == null)
			{
			return;
			}
		changeSupport.addPropertyChangeListener(propertyName, l);
		}

	/**
	 * Remove any property change listener
	 **/
	@Override
	public synchronized void removePropertyChangeListener(PropertyChangeListener l)
		{
		// Nothing to remove from once changeSupport has been cleared.
		if (changeSupport != null)
			{
			changeSupport.removePropertyChangeListener(l);
			}
		}

	/**
	 * Remove a property change listener for a specific property
	 **/
	@Override
	public synchronized void removePropertyChangeListener(String propertyName,
														  PropertyChangeListener l)
		{
		if (l == null)
			{
			return;
			}
		if (changeSupport == null)
			{
			return;
			}
		changeSupport.removePropertyChangeListener(propertyName, l);
		}


	/**
	 * Get an array of all property change listeners
	 **/
	public synchronized PropertyChangeListener[] getPropertyChangeListeners()
		{
		// Returns an empty array, never null, when changeSupport has been cleared.
		if (changeSupport == null)
			{
			return new PropertyChangeListener[0];
			}
		else
			{
			return changeSupport.getPropertyChangeListeners ();
			}
		}

	/**
	 * Return an array of all listeners for a named property.
	 *
	 * @param name
	 *		  The name of the property being listened to.
	 * @return
	 *		  An array of property change listeners.
	 */
	public synchronized PropertyChangeListener[] getPropertyChangeListeners(String name)
		{
		if (changeSupport == null)
			{
			return new PropertyChangeListener[0];
			}
		else
			return changeSupport.getPropertyChangeListeners (name);
		}
	}
