package edu.belsavel.utilities.propertyregistration;

/**
 * Registers interest in object properties on behalf of associates and tells each associate's
 * RegisteredPropertyListeners of changes to them.
 */
public interface PropertyRegistrar
{
  public void register (ObjectProperty events[], Object associate);

  public void unregister (Object associate);

  public void unregister (ObjectProperty events[], Object associate);

  public void addRegisteredPropertyListener (RegisteredPropertyListener listener, Object associate);

  public void removeRegisteredPropertyListener (RegisteredPropertyListener listener, Object associate);
}
