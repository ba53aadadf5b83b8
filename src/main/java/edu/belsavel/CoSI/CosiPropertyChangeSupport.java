package edu.belsavel.CoSI;

import java.beans.PropertyChangeSupport;

/**
 * The PropertyChangeSupport used by CoSI objects to fire their bound properties.
 */
public class CosiPropertyChangeSupport extends PropertyChangeSupport {

  public CosiPropertyChangeSupport(Object pSource) {
    super(pSource);
  }

}
