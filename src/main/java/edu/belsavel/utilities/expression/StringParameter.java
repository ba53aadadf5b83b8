package edu.belsavel.utilities.expression;

import edu.belsavel.utilities.BlackboardIndex;

/**
 * Monitors a String parameter from a blackboard.
 */
public class StringParameter extends Parameter implements StringExpressionElement {
  
  public StringParameter(String parameterName) {
    super(parameterName);
  }
  
  /**
   * Returns null until a blackboard is attached. The value is read from the board by name, not
   * through location.
   */
  public ExpressionElement getValue(BlackboardIndex i) {
    if (this.board == null) {
      return null;
    }
    return new StringElement(this.board.getString(this.parameterName));
  }
  
  /**
   * Reads through location at the given index. Returns null while no location is bound.
   */
  public String getStringValue(BlackboardIndex i) {
    if (this.location == null) {
      System.out.println("[StringParameter.getStringValue] null location in '"+
                         this.parameterName+"'.");
      return null;
    }
    return this.location.getStringValue(i);
  }

}
