package edu.belsavel.ocm;

/**
 * Parent class for all classes which which comprise the OCM package.
 * Currently, the only method is toString().
 */
public abstract class BaseConstraintObject 
{
  /**
   * Prints only the simple class name, e.g. "ConstraintObjectSet toString method".
   */
  public String toString()
  {
    return getClass().getSimpleName() + " toString method";
  }
}
