/*
 * Implements a named string function that an expression can contain: the constructor looks the
 * name up in a static table, creates the matching implementor and has it check the parameters.
 * recalculate asks the implementor to evaluate and caches the result, then recalculates every
 * registered parent so that enclosing expressions see the new value. Reads compute lazily and only
 * while nothing is cached. The active flag gates recalculation: reset clears the implementor and
 * deactivates the function, and it stays inactive until activate is called.
 */
package edu.belsavel.utilities.expression;

import edu.belsavel.utilities.Blackboard;
import edu.belsavel.utilities.BlackboardIndex;
import edu.belsavel.utilities.IndexType;
import edu.belsavel.utilities.ScalarIndex;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements a string function in an expression.  The functionality is
 * in the StringFunctionImplementor classes; this class is mainly
 * about managing an arbitrary number of parent expressions, expressions
 * which contain this one.  
 */
public class StringFunction implements StringExpressionElement {
  
  interface ValueCache {
    public String getValue(int parentIndex);
    
    public void setValue(int parentIndex, String value);
  }
  
  /**
   * Maps each function name to an implementor class rather than an instance, so every
   * StringFunction gets its own implementor with its own state.
   */
  private static HashMap implementors;
  
  static {
    implementors = new HashMap();
    implementors.put("glue", GlueFunctionImplementor.class);
    implementors.put("iglue", IndexedGlueFunctionImplementor.class);
    implementors.put("choose", ChooseFunctionImplementor.class);
    implementors.put("round", RoundFunctionImplementor.class);
  }
  
  private boolean active;
  private StringFunctionImplementor implementor;
  private String currentValue;
  private ArrayList parents;
  
  /**
   * An unknown name, a failed instantiation or a rejected parameter list is logged and leaves
   * implementor null. numberOfParameters then reports 0, initialize and reset do nothing, and
   * recalculate leaves the value null.
   */
  public StringFunction(String functionName, ArrayList parameters) {
    // Starts active so that the first recalculate, including one triggered by a read, computes a
    // value without needing activate.
    this.active = true;
    
    Class implementorClass = (Class)implementors.get(functionName);
    if (implementorClass == null) {
      System.out.println("[StringFunction.StringFunction] illegal function name: "+
                         functionName);
      return;
    }
    
    try {
      this.implementor = (StringFunctionImplementor)implementorClass.newInstance();
    }
    catch (Exception e) {
      System.out.println("[StringFunction.StringFunction] unable to "+
                         "instantiate implementor: ");
      e.printStackTrace();
      return;
    }
    
    if (!this.implementor.isValidParameterList(parameters)) {
      System.out.println("[StringFunction.StringFunction] illegal parameter "+
                         "list.");
      this.implementor = null;
      return;
    }
    
    this.implementor.setParent(this);
  }

  public boolean isOperator() {
    return true;
  }
  
  public int numberOfParameters() {
    if (this.implementor == null) {
      return 0;
    }
    return this.implementor.numberOfParameters();
  }
  
  public void addParent(ExpressionElement parent) {
    if (this.parents == null) {
      this.parents = new ArrayList();
    }
    this.parents.add(parent);
  }
  
  public void recalculate(BlackboardIndex i) {
    if (!this.active || this.implementor == null) {
      return;
    }
    // A null result from evaluate leaves nothing cached, so the next getValue or getStringValue
    // recalculates again.
    this.currentValue = this.implementor.evaluate(i);
    // A function that is not contained in another expression has no parents.
    if (this.parents == null) {
      return;
    }
    // Loops over an array copy, so parents added while a parent recalculates are not visited in
    // this pass.
    ExpressionElement[] parentArray = new ExpressionElement[this.parents.size()];
    this.parents.toArray(parentArray);
    for (int idx = 0; idx < parentArray.length; idx++) {
      parentArray[idx].recalculate(i);
    }
  }
  
  public ExpressionElement getValue(BlackboardIndex i) {
    // The first read computes at the scalar index whatever index is passed; later reads return the
    // cached value for any index.
    if (this.currentValue == null) {
      this.recalculate(ScalarIndex.INSTANCE);
    }
    return new StringElement(this.currentValue);
  }
  
  public String getStringValue(BlackboardIndex i) {
    // Unlike getValue, this passes the caller's index to the lazy recalculation.
    if (this.currentValue == null) {
      this.recalculate(i);
    }
    return this.currentValue;
  }

  public void initialize(Blackboard b) {
    if (this.implementor == null) {
      return;
    }
    this.implementor.initialize(b);
  }
  
  public void reset() {
    if (this.implementor != null) {
      this.implementor.reset();
    }
    // After reset the last cached value stays readable, but recalculate does nothing until
    // activate is called.
    this.active = false;
  }
  
  public void activate() {
    this.active = true;
  }
  
  public void deactivate() {
    this.active = false;
  }
  
  public IndexType getIndexType() {
    return IndexType.SCALAR;
  }
  
  public IndexingScheme getIndexingScheme() {
    return null;
  }

}
