package edu.belsavel.utilities;

import java.beans.PropertyChangeListener;

/**
 * An object that fires property change events for named properties.
 */
public interface SimplePropertyChangeDispatcher {

  public void addPropertyChangeListener(String pPropertyName, PropertyChangeListener pListener);

  public void removePropertyChangeListener(String pPropertyName, PropertyChangeListener pListener);

}
