package edu.belsavel.utilities.propertychange;

/**
 * An object that supports bound properties: listeners register with it for one property or for
 * all of them.
 **/
public interface PropertyChangeSupporter extends edu.belsavel.utilities.PropertyChangeDispatcher
	{
	}
