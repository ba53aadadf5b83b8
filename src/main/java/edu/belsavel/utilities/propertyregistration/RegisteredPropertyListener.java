package edu.belsavel.utilities.propertyregistration;

import java.beans.PropertyChangeEvent;

/**
 * Hears the changes of the properties registered for an associate.
 */
public interface RegisteredPropertyListener
{
 /**
  * @param associate The associate that registered the changed property.
  * @param event The change as fired by its dispatcher.
  **/
  public void propertyChange (Object associate, PropertyChangeEvent event);
}
