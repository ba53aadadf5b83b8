package edu.belsavel.utilities.factory;

/**
 * An exception that is thrown by a Factory. These exceptions should occur only 
 * in exceptional circumstances as it is not expected that clients of this 
 * framework should query for a product that they can not create. This 
 * exception should be thrown if a product can not be instantiated, due to 
 * reasons such as access being denied.
 *
 */
public class FactoryException extends Exception
{
  /** Creates a <code>FactoryException</code>. */
  public FactoryException()
  {
  }

  /** 
   * Creates a <code>FactoryException</code> with a detail message.
   * 
   * @param s the detail message
   */
  public FactoryException(String s)
  {
    // Only the message is kept. When FactoryAdapter wraps a failure, the original exception
    // survives only as text.
    super(s);
  }
}
