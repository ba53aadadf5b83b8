/*
 * Provides the subtraction node of a numeric expression, built from a left and a right operand
 * that the superclass holds. The arithmetic is done by a handler chosen by index type:
 * createHandler looks up the class for the requested IndexType and creates a new instance on each
 * call.
 */
package edu.belsavel.utilities.expression;

import edu.belsavel.utilities.DiscreteSubtractHandler;
import edu.belsavel.utilities.ExpressionElementHandler;
import edu.belsavel.utilities.IndexType;
import edu.belsavel.utilities.ScalarSubtractHandler;
import edu.belsavel.utilities.SpectrumSubtractHandler;

import java.util.HashMap;

public class SubtractionOperator extends DoubleOperatorElement {

  private static HashMap handlerClasses;
  
  static {
    handlerClasses = new HashMap();
    // There is one handler class for each of the three index types: scalar, discrete and spectrum.
    handlerClasses.put(IndexType.SCALAR, ScalarSubtractHandler.class);
    handlerClasses.put(IndexType.DISCRETE, DiscreteSubtractHandler.class);
    handlerClasses.put(IndexType.SPECTRUM, SpectrumSubtractHandler.class);
  }
  
  public SubtractionOperator(NumericExpressionElement left,
                              NumericExpressionElement right) {
    super(left, right);
  }
  
  public String operand() {
    return "-";
  }
  
  protected ExpressionElementHandler createHandler(IndexType it) {
    // An unmapped IndexType gives a null class, so newInstance throws; the catch handles that like
    // any other creation failure and returns null.
    Class handlerClass = (Class)handlerClasses.get(it);
    try {
      return (ExpressionElementHandler)handlerClass.newInstance();
    }
    catch (Exception e) {
      System.out.println("[SubtractionOperator.createHandler] Creation error.");
      e.printStackTrace();
      return null;
    }
  }

}
