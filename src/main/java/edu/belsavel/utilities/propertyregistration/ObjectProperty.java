package edu.belsavel.utilities.propertyregistration;

import edu.belsavel.utilities.PropertyChangeDispatcher;

import java.beans.PropertyChangeListener;

/**
 * Associates one PropertyChangeDispatcher with either one named property or all of its properties.
 * A null name means all properties. Instances are hash keys in PropertyRegistrarAdapter, so equals
 * and hashCode must stay consistent.
 */
public class ObjectProperty
{

  //-----------------------------------------------------------------------------------------------
  // DATA
  //-----------------------------------------------------------------------------------------------

 /**
  * This is the source object whose properties have been registered by this manager.
  **/
  private PropertyChangeDispatcher fObject = null;

 /**
  * This is the property being registered.
  **/
  private String fPropertyName = null;

 /**
  * It is possible to associate all, rather than just one named property, with
  * the source object.
  **/
  private boolean fAssociatesAllProperties = false;



  //-----------------------------------------------------------------------------------------------
  // CONSTRUCTORS
  //-----------------------------------------------------------------------------------------------

 /**
  * Construct a new association between the specified object and property.
  *
  * @param object The source of the property to which the association will be established.
  * @param propertyName The name of the property being associated.
  **/
  public ObjectProperty (PropertyChangeDispatcher object, String propertyName)
  {
    fObject = object;
    // A null name is the only way to mean "all properties". The one-argument constructor passes
    // null here.
    if (propertyName != null)
    {
      // Interned so that equals can compare names with ==. Two keys built from equal but separate
      // strings still match.
      fPropertyName = propertyName.intern ();
      fAssociatesAllProperties = false;
    }
    else
    {
      fPropertyName = null;
      fAssociatesAllProperties = true;
    }
  }



  //-----------------------------------------------------------------------------------------------
  // CONSTRUCTORS
  //-----------------------------------------------------------------------------------------------

 /**
  * Construct a new association between the specified object and all of its properties.
  *
  * @param object The source of the properties to which the association will be established.
  **/
  public ObjectProperty (PropertyChangeDispatcher object)
  {
    this (object, null);
  }




  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method registers the property change listener with the object, for the named
  * property or for all properties.
  *
  * @param listener The property change listener to be associated.
  **/
  public final void addPropertyChangeListener (PropertyChangeListener listener)
  {
    // Add and remove must pick the same variant, or a listener added for one form cannot be
    // removed through the other.
    if (!fAssociatesAllProperties)
    {
      fObject.addPropertyChangeListener (fPropertyName, listener);
    }
    else
    {
      fObject.addPropertyChangeListener (listener);
    }
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * Check equality based upon contents.
  **/
  public final boolean equals (Object obj)
  {
    boolean result = false;

    if (obj != null)
    {
      if (obj instanceof ObjectProperty)
      {
        ObjectProperty property = (ObjectProperty) obj;

        // The source is compared by identity, not equals, so two distinct dispatchers that are
        // equal still make different keys. Names are compared by identity, which relies on the
        // interning in the constructor.
        result = (getObject () == property.getObject ())
              && (getPropertyName () == property.getPropertyName ()
              && (isAssociatingAllProperties () == property.isAssociatingAllProperties ()));
      }
    }

    return result;
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * Return the object under management.
  **/
  public final PropertyChangeDispatcher getObject ()
  {
    return fObject;
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * Return the property name, or null if all properties are associated.
  **/
  public final String getPropertyName ()
  {
    return fPropertyName;
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method returns a hash code for this object.
  **/
  public int hashCode ()
  {
    // Uses only the fields that equals compares, so equal instances hash alike. Example: object
    // hash 10 and name hash 5 give 15, and the same object with all properties gives 11.
    int hashCode = fObject.hashCode ();
    if (fPropertyName != null)
    {
      // When adding the name hash would pass Integer.MAX_VALUE, the name hash is subtracted
      // instead.
      if (hashCode <= (Integer.MAX_VALUE - fPropertyName.hashCode ()))
      {
        hashCode += fPropertyName.hashCode ();
      }
      else
      {
        hashCode -= fPropertyName.hashCode ();
      }
    }
    if (fAssociatesAllProperties)
    {
      // The all-properties flag adds one, or subtracts one at Integer.MAX_VALUE, so the key
      // differs from the object's hash alone.
      if (hashCode <= (Integer.MAX_VALUE - 1))
      {
        ++hashCode;
      }
      else
      {
        --hashCode;
      }
    }
    return hashCode;
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * Return true if all properties of the object are associated.
  **/
  public final boolean isAssociatingAllProperties ()
  {
    return fAssociatesAllProperties;
  }



  //-----------------------------------------------------------------------------------------------
  // METHODS
  //-----------------------------------------------------------------------------------------------

 /**
  * This method removes the specified property association.
  *
  * @param listener The listener involved in this association.
  **/
  public final void removePropertyChangeListener (PropertyChangeListener listener)
  {
    if (!fAssociatesAllProperties)
    {
      fObject.removePropertyChangeListener (fPropertyName, listener);
    }
    else
    {
      fObject.removePropertyChangeListener (listener);
    }
  }

}
