package edu.belsavel.utilities.propertychange;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.swing.tree.TreeModel;

/**
 * PropertyChangeDispatcher listens to multiple objects, and dispatches
 * property change events which key off of the source object's class.
 * For example, a PropertyChangeListener can be registered against
 * JComponent, but only for the TOOLTIP_TEXT_PROPERTY.
 **/
public class PropertyChangeDispatcher implements PropertyChangeListener
	{
	/**
	 * Exact parameter type for the reflective add and remove lookups. A method declared with
	 * another parameter type is not found.
	 */
	static final Class[] PROPERTY_CHANGE_LISTENER_ARG = 
		{ PropertyChangeListener.class };
	
	/**
	 * An empty property set means the listener hears every property. fObjects holds the known
	 * objects, and fHeardObjects holds those this dispatcher has tried to attach to.
	 */
	Hashtable fClassMap = new Hashtable (); // class ==> (listener ==> Set : property)
	Set fObjects = new HashSet ();
	Set fHeardObjects = new HashSet ();

	/**
	 * Dispatch the event.
	 **/
	@Override
	public synchronized void propertyChange (PropertyChangeEvent event)
		{
		// Scan through all the classes.
		Object source = event.getSource ();
		String property = event.getPropertyName ();
		// A listener registered under two classes that the source matches is called once per
		// class.
		for (Enumeration classes = fClassMap.keys (); classes.hasMoreElements (); )
			{
			// If the source is an instance of this class...
			Class cls = (Class) classes.nextElement ();
			if (cls.isInstance (source))
				{
				// Scan through the registered listeners.
				Hashtable listeners = ensureClassListenerMap (cls);
				for (Enumeration listenerKeys = listeners.keys (); listenerKeys.hasMoreElements (); )
					{
					// If the listener is supposed to hear this property...
					PropertyChangeListener l = (PropertyChangeListener) listenerKeys.nextElement ();
					Set props = ensureListenerProperties (l, listeners);
					if (props.isEmpty () ||
						props.contains (property))
						{
						// Fire the message.
						try { l.propertyChange (event); }
						catch (Exception e)
							{
							// Exceptions from one listener are logged so the rest still receive
							// the event.
							String message = "[source=" + event.getSource () +
								", property=" + event.getPropertyName () +
								", oldValue=" + event.getOldValue () +
								", newValue=" + event.getNewValue ();
							System.err.println ("PropertyChangeDispatcher caught exception: "
								+ e + "\n   while dispatching " + message + "\n   to " + l);
							}
						}
					}
				}
			}
		}

	/**
	 * Called when an object becomes available.
	 **/
	public synchronized void objectAdded (Object obj)
		{
		// An object that is already known is not attached again.
		if (fObjects.add (obj))
			addListenerForObject (obj);
		}

	/**
	 * Called when an object goes away.
	 **/
	public synchronized void objectRemoved (Object obj)
		{
		removeListenerForObject (obj);
		fObjects.remove (obj);
		}

	/**
	 * Add all nodes in the given tree under the given parent.
	 **/
	public synchronized void addObjectsFromTree (TreeModel treeModel, Object parent)
		{
		int childCount = treeModel.getChildCount (parent);
		for (int i = 0; i < childCount; i++)
			{
			Object child = treeModel.getChild (parent, i);
			if (child != null)
				objectAdded (child);
			// Walks the whole subtree depth-first. The parent itself is not added.
			addObjectsFromTree (treeModel, child);
			}
		}

	/**
	 * Add a listener for the given class for the given properties
	 **/
	public synchronized void addPropertyChangeListener (Class cls, PropertyChangeListener listener,
		Collection propertyNames)
		{
		Hashtable listeners = ensureClassListenerMap (cls);
		// Read before ensureListenerProperties, which inserts the listener and makes the map
		// non-empty.
		boolean listenerForClass = !listeners.isEmpty ();
		Set props = ensureListenerProperties (listener, listeners);
		// A new listener given an empty collection keeps an empty set, meaning every property.
		props.addAll (propertyNames);
		
		// Existing objects are attached only when the class gets its first listener. Later objects
		// come in through objectAdded.
		if (!listenerForClass)
			addListenerForClass (cls);
		}

	/**
	 * Remove a listener
	 **/
	public synchronized void removePropertyChangeListener (Class cls, PropertyChangeListener listener,
		Collection propertyNames)
		{
		// For already-registered listeners...
		Hashtable listeners = ensureClassListenerMap (cls);
		// For an unknown class, an empty map is left in fClassMap, and dispatch passes over it.
		if (!listeners.isEmpty ())
			{
			// Remove the given properties
			Set props = ensureListenerProperties (listener, listeners);
			// removeAll on an empty set leaves it empty, so a listener registered for all
			// properties is dropped by any remove call.
			props.removeAll (propertyNames);
			
			// If there are no more properties for this listeners, remove it completely
			if (props.isEmpty ())
				{
				listeners.remove (listener);
				
				// If there are no more listeners for this class, remove the class
				if (listeners.isEmpty ())
					{
					fClassMap.remove (cls);
					// removeListenerForClass does nothing, so matching objects stay attached and
					// in fHeardObjects. Their events then match no class.
					removeListenerForClass (cls);
					}
				}
			}
		}

	/**
	 * Get the listeners Hashtable for the given class
	 **/
	protected Hashtable ensureClassListenerMap (Class cls)
		{
		Hashtable listeners = (Hashtable) fClassMap.get (cls);
		if (listeners == null)
			{
			listeners = new Hashtable ();
			fClassMap.put (cls, listeners);
			}
		return listeners;
		}
		
	/**
	 * Get the property set for the given listener
	 **/
	protected Set ensureListenerProperties (PropertyChangeListener listener, Hashtable listeners)
		{
		Set props = (Set) listeners.get (listener);
		if (props == null)
			{
			props = new HashSet ();
			listeners.put (listener, props);
			}
		return props;
		}

	/**
	 * Add a PropertyChangeListener to the object.
	 **/
	protected void addListenerForObject (Object obj)
		{
		// If we haven't already added this object, then see if it should get
		// a listener on it.
		if (!fHeardObjects.contains (obj))
			{
			// For every class we're listening to...
			for (Enumeration classes = fClassMap.keys (); classes.hasMoreElements (); )
				{
				// If the object is an instance of this class...
				Class cls = (Class) classes.nextElement ();
				if (cls.isInstance (obj))
					{
					// Marked before the reflective call, so an object without the method still
					// counts as heard and is not tried again.
					fHeardObjects.add (obj);
					try
						{
						// Any failure is swallowed, including an exception thrown by the object's
						// own method.
						obj.getClass ().
							getMethod ("addPropertyChangeListener", PROPERTY_CHANGE_LISTENER_ARG).
							invoke (obj, new Object[] { this });
						}
					
					// No addPropertyChangeListener method -- fine.
					catch (Exception e) { }
					// One attachment serves every matching class.
					break;
					}
				}
			}
		}

	/**
	 * Remove a PropertyChangeListener from the object.
	 **/
	protected void removeListenerForObject (Object obj)
		{
		try
			{
			obj.getClass ().
				getMethod ("removePropertyChangeListener", PROPERTY_CHANGE_LISTENER_ARG).
				invoke (obj, new Object[] { this });
			}

		// No removePropertyChangeListener method -- fine.
		catch (Exception e) { }
		// Cleared even when the detach failed.
		fHeardObjects.remove (obj);
		}

	/**
	 * Add the listener to all objects matching the given class.
	 **/
	protected void addListenerForClass (Class cls)
		{
		// Scan through all objects
		for (Iterator iterator = fObjects.iterator (); iterator.hasNext (); )
			{
			// If this object is an instance of the given class and isn't already being listened to...
			Object obj = iterator.next ();
			if (cls.isInstance (obj) &&
				!fHeardObjects.contains (obj))
				{
				fHeardObjects.add (obj);
				try
					{
					obj.getClass ().
						getMethod ("addPropertyChangeListener", PROPERTY_CHANGE_LISTENER_ARG).
						invoke (obj, new Object[] { this });
					}

				// Doesn't implement it -- fine.
				catch (Exception e) { }
				}
			}
		}

	/**
	 * Called when no listeners remain for the given class; currently does nothing.
	 **/
	protected void removeListenerForClass (Class cls)
		{
		}

	}
