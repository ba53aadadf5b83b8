package edu.belsavel.utilities;

import java.beans.PropertyChangeListener;

/**
 * An object that fires property change events, for named properties or for all of them.
 */
public interface PropertyChangeDispatcher extends SimplePropertyChangeDispatcher {

  public void addPropertyChangeListener(PropertyChangeListener pListener);

  public void removePropertyChangeListener(PropertyChangeListener pListener);

}
