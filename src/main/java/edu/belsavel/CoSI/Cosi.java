package edu.belsavel.CoSI;

/**
 * Entry points of the change-propagation support (CoSI).
 */
public final class Cosi {

  private Cosi() {
  }

  /**
   * Marks the end of the constructor of pDeclaringClass for pInstance. Nothing in this build
   * defers work until an object is fully built, so there is nothing left to complete.
   */
  public static void completeInitialization(Object pInstance, Class<?> pDeclaringClass) {
  }

}
