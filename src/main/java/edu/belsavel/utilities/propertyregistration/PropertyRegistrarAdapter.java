package edu.belsavel.utilities.propertyregistration;

import edu.belsavel.utilities.PropertyChangeDispatcher;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Listens to each registered dispatcher property and forwards every change to the
 * RegisteredPropertyListeners of each associate that registered for it. The two association maps
 * mirror each other: an associate is in a property's set exactly when that property is in the
 * associate's set.
 */
public class PropertyRegistrarAdapter
       implements PropertyChangeListener, PropertyRegistrar
{

  //-----------------------------------------------------------------------------------------------
  // DATA
  //-----------------------------------------------------------------------------------------------

 /**
  * If you ask this registrar to start listening to the given associate for the given property,
  * then information will appear here.  You can also ask it to start listening to all of the
  * properties of an associate, not a specific one.
  **/
  private final Map fPropertiesKeyedOnAssociate = new HashMap ();

 /**
  * The associates registered for each object property.
  **/
  private final Map fAssociatesKeyedOnProperty = new HashMap ();

 /**
  * If you have created an object that listens to the associates of this registrar and you
  * have registered that listener with this registar to recieve events about this associate then
  * information will appear here.
  **/
  private final Map fListenersKeyedOnAssociate = new HashMap ();




  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method associates the associate with the object property, retaining the association
  * for later removal, and starts listening to the property the first time it is associated.
  *
  * @param associate The object to be associated.
  * @param property The object property to be associated.
  **/
  private final void addAssociation (Object associate, ObjectProperty property)
  {
    // Associate property with associate (i.e., associated owner).

    if (!hasAssociateAssociation (associate))
    {
      // Created on the associate's first property, and removed again in removeAssociation once its
      // set empties.
      fPropertiesKeyedOnAssociate.put
      (
        associate,
        new HashSet ()
      );
    }
    Set set = (Set) fPropertiesKeyedOnAssociate.get (associate);
    set.add (property);

    // Set to 1 only when the property had no associates yet. This registrar therefore subscribes
    // at most once per ObjectProperty key; a second associate or a repeated registration adds no
    // second listener.
    int addListener = 0;

    // Associate associate (i.e., associated owner) with property.

    if (!hasPropertyAssociation (property))
    {
      fAssociatesKeyedOnProperty.put
      (
        property,
        new HashSet ()
      );
      addListener = 1;
    }
    set = (Set) fAssociatesKeyedOnProperty.get (property);
    set.add (associate);

    if (addListener == 1)
    {
      property.addPropertyChangeListener (this);
    }
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method adds a RegisteredPropertyListener for a specific associate.  After a change is
  * detected, it tests the associated objects of this PropertyRegistrarAdapter for registered
  * interest, and provides a callback to those interested.
  **/
  public void addRegisteredPropertyListener (RegisteredPropertyListener listener,
                                             Object associate)
  {
    Set listeners = null;
    // Listeners may be added before the associate registers any property. They are kept until
    // removed here, or until the associate's last property is unregistered. A listener already
    // present is not added twice.
    if (!fListenersKeyedOnAssociate.containsKey (associate))
    {
      listeners = new HashSet ();
      fListenersKeyedOnAssociate.put (associate, listeners);
    }

    listeners = (Set) fListenersKeyedOnAssociate.get (associate);
    listeners.add (listener);
  }




  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method returns true if the associate object has an association.
  **/
  private final boolean hasAssociateAssociation (Object associate)
  {
    return fPropertiesKeyedOnAssociate.containsKey (associate);
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method returns true if the specified object property has an association.
  **/
  private final boolean hasPropertyAssociation (ObjectProperty property)
  {
    return fAssociatesKeyedOnProperty.containsKey (property);
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method returns true if the specified object property is associated with the associate.
  **/
  private final boolean hasAssociation (ObjectProperty property, Object associate)
  {
    boolean result = false;

    // A property with no associates has no set at all, hence the null check.
    Set set = (Set) fAssociatesKeyedOnProperty.get (property);
    if (set != null && set.contains (associate))
    {
      result = true;
    }

    return result;
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method accomplishes the task of unassociating the passed events.
  *
  * @param events The list of events to be unassociaed.
  **/
  private final void internalUnregister (ObjectProperty events[], Object associate)
  {
    int i;

    // Remove the association of each event.

    for (i = 0; i < events.length; i++)
    {
      // A property not associated with the associate is passed over without error.
      removeAssociation (associate, events[i]);
    }
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

  // javadoc inherited
  public void propertyChange (PropertyChangeEvent event)
  {
    Object source = event.getSource ();
    // Events from other sources are ignored, because keys are built from the dispatcher itself.
    if (source instanceof PropertyChangeDispatcher)
    {
      PropertyChangeDispatcher sourceDispatcher = (PropertyChangeDispatcher) source;

      // IF WE HAPPEN TO WANT TO BE TOLD ABOUT A CHANGE IN THIS PROPERTY THEN...

      String propertyName = event.getPropertyName ();
      // Rebuilt as a key equal to the registered ObjectProperty: the same dispatcher instance and
      // the interned name. An event with a null name yields the all-properties key, so both
      // lookups below hit the same set.
      ObjectProperty property = new ObjectProperty (sourceDispatcher, propertyName);

      // Quickly create a list of all registered associates so that we can call their callbacks
      // to return the event.

      Set associates = new HashSet ();

      // The first is for when someone is only interested in a particular property.

      if (fAssociatesKeyedOnProperty.containsKey (property))
      {
        // Copied into a fresh set, so an associate registered both for this name and for all
        // properties is called only once. Callbacks that unregister also cannot alter the sets
        // being read here.
        associates.addAll ((Set) fAssociatesKeyedOnProperty.get (property));
      }

      // The second is for when someone is intersted in all properties of this object.

      property = new ObjectProperty (sourceDispatcher);
      if (fAssociatesKeyedOnProperty.containsKey (property))
      {
        associates.addAll ((Set) fAssociatesKeyedOnProperty.get (property));
      }

      // Now call back all property listeners registered.

      for (Object associate : associates)
      {
        if (fListenersKeyedOnAssociate.containsKey (associate))
        {
          // Each listener receives the associate it was registered under, together with the
          // original event. A copy is walked, so a callback may add or remove listeners.
          for (RegisteredPropertyListener listener : new HashSet<RegisteredPropertyListener> ((Set<RegisteredPropertyListener>) fListenersKeyedOnAssociate.get (associate)))
          {
            listener.propertyChange (associate, event);
          }
        }
      }
    }
  }


  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method responds to a request to associate the passed events.
  *
  * @param events The list of events to be associated.
  **/
  public void register (ObjectProperty events[], Object associate)
  {
    int i;

    // Add an association for each event.

    for (i = 0; i < events.length; i++)
    {
      // Repeated entries in events are harmless, since both maps hold sets.
      addAssociation (associate, events[i]);
    }
  }




  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method removes the specified property association.
  *
  * @param associate The associate involved in this association.
  * @param property The object property involved in this association.
  **/
  private final void removeAssociation (Object associate, ObjectProperty property)
  {
    if (hasAssociation (property, associate))
    {
      Set set = (Set) fAssociatesKeyedOnProperty.get (property);
      set.remove (associate);
      // The last associate of a property unsubscribes this registrar from the dispatcher and drops
      // the key, so the next registration subscribes again.
      if (set.size () == 0)
      {
        property.removePropertyChangeListener (this);
        fAssociatesKeyedOnProperty.remove (property);
      }
    }
    if (hasAssociateAssociation (associate))
    {
      Set set = (Set) fPropertiesKeyedOnAssociate.get (associate);
      set.remove (property);
      // Once an associate has no properties left, its RegisteredPropertyListeners are dropped too.
      // They must be added again after a later register.
      if (set.size () == 0)
      {
        fListenersKeyedOnAssociate.remove (associate);
        fPropertiesKeyedOnAssociate.remove (associate);
      }
    }
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method removes the RegisteredpropertyListener from the list of assigned change handlers.
  **/
  public void removeRegisteredPropertyListener (RegisteredPropertyListener listener,
                                                Object associate)
  {
    if (fListenersKeyedOnAssociate.containsKey (associate))
    {
      Set listeners = (Set) fListenersKeyedOnAssociate.get (associate);
      listeners.remove (listener);
      // The empty set is removed, so containsKey holds only for associates that still have
      // listeners.
      if (listeners.size () == 0)
      {
        fListenersKeyedOnAssociate.remove (associate);
      }
    }
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method unassociates all events associated with the associate.
  *
  * @param associate The associate whose events are to be unassociated.
  **/
  public void unregister (Object associate)
  {
    if (fPropertiesKeyedOnAssociate.containsKey (associate))
    {
      // Copied to an array first, because removeAssociation changes this set during the loop and
      // removes it from the map once it empties.
      ObjectProperty events[] = (ObjectProperty[])
        (((Set) fPropertiesKeyedOnAssociate.get (associate)).toArray (new ObjectProperty[0]));
      internalUnregister (events, associate);
    }
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method responds to a request to unassociate the passed events.
  *
  * @param events The list of events to be unassociaed.
  **/
  public void unregister (ObjectProperty events[], Object associate)
  {
    internalUnregister (events, associate);
  }

}
