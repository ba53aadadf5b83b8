package edu.belsavel.CoSI;

/**
 * A value held as a CoSI property: reads and changes are reported through a simulated property.
 */
public class CosiObject<T> {

  private final CosiSimulatedProperty fProperty = CosiSimulatedProperty.named("CosiObject");
  private T fValue;

  public CosiObject(T pInitialValue) {
    fValue = pInitialValue;
  }

  public T get() {
    fProperty.valueAccessed();
    return fValue;
  }

  public void set(T pValue) {
    fValue = pValue;
    fProperty.valueChanged();
  }

}
