package edu.belsavel.ocm;

import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.jdom2.Element;

/**
 * A rule made of condition clauses and result clauses, rendered as rule text "(defrule ... =>
 * ...)" plus asserted legal or illegal facts.
 */
public abstract class CombinationConstraint extends InstrumentBasedObject {
   /// CONDITION: these are the conditions to test for classnames and for the object
  public Vector <CombinationClause> fCondition;
  /// Wildcard value used when a clause has no values
  private static Element sWildcard = new Element("item");

  /// Counters for rule numbers and generated rule names
  
  private static int fCombinationCounter = 0;
  /**
   * Both counters are static and shared by every instance, start at 0, and are not synchronized;
   * resetCounters restarts both.
   */
  private static int fGenericCounter = 0;

  /// Explanation shown to the user
  public static String DEFAULT_EXPLANATION = "This information comes from the default tables.".intern();
  protected String fExplanation;
  
  /// Message shown to the user
  public static String DEFAULT_MESSAGE = "The combination of attributes chosen is illegal.".intern();
  protected String fIllegalMessage;
  
  /// Combination Number
  protected int fCombinationNumber;
  
  /// Severity
  protected String fSeverity;
 
  /// RESULT: these are the test to be made if condition is satisfied
  public Vector <CombinationClause> fResult;

  /**
   * A clause value equal to one of these is read as a comparison operator, not as a literal value.
   */
  public static HashSet<String> OPERATORS = new HashSet <> (6);
  static {
    OPERATORS.add("=");
    OPERATORS.add("<>");
    OPERATORS.add("<");
    OPERATORS.add("<=");
    OPERATORS.add(">");
    OPERATORS.add(">=");
  }

  protected class CombinationClause {

    private String fAttribute;
    private Set <String> fNames;
    private Set <String> fValues;

    public CombinationClause()
    {
    }

    public CombinationClause(String iAttribute, Set <String> iNames, Set <String> iValues)
    {
       fAttribute = iAttribute;
       fNames = iNames;
       fValues = iValues;
    }
    
    protected String getAttribute()
    {
      return fAttribute;
    }
    
    protected Set <String> getNames()
    {
      return fNames;
    }
    
    protected Set <String> getValues()
    {
      return fValues;
    }
    
    /**
     * Same test that wraps a condition in "(not ...)": the values hold both "!" and "*".
     */
    protected boolean containsNotStar()
    {
      return fValues.contains("!") && fValues.contains("*");
    }
    
    @Override
    public String toString()
    {
      return "Combination Clause: " + fAttribute + " " + fNames + " " + fValues;
    }
  }

  public CombinationConstraint() {
    // sWildcard is one static Element shared by every clause without a Value, so every constructor
    // resets its text to "*".
    sWildcard.setText("*");
    
    fExplanation = DEFAULT_EXPLANATION;
    fIllegalMessage = DEFAULT_MESSAGE;
    fSeverity = "E";
    fCombinationNumber = nextCombinationNumber();
    
  }
  
  /**
   * Clauses built from maps have null names, so rendering leaves out the name part. Clause order
   * follows map iteration, and the given sets are used directly, not copied.
   */
  public CombinationConstraint( Map <String, Set <String>> iConds, Map<String, Set<String>> iResults, String iMessage ) 
  {
    this();
    fIllegalMessage = iMessage;
    fCondition = new Vector<>();
    fResult = new Vector<>();
    
    for (Iterator iter = iConds.keySet().iterator(); iter.hasNext();) {
      String lAttribute = (String) iter.next();
      CombinationClause lCondClause = new CombinationClause(lAttribute, null, iConds.get(lAttribute));
      fCondition.add(lCondClause);
    }
    
    for (Iterator iter = iResults.keySet().iterator(); iter.hasNext();) {
      String lAttribute = (String) iter.next();
      CombinationClause lResultClause = new CombinationClause(lAttribute, null, iResults.get(lAttribute));
      fResult.add(lResultClause);
    }
  }
  
  protected int nextCombinationNumber() 
  {
    // Post-increment, so the first constraint gets rule number 0.
    return fCombinationCounter++;
  }
  
  protected int nextCounter() {
    return fGenericCounter++;
  }
  
  public static void resetCounters() 
  {
    fCombinationCounter = 0;
    fGenericCounter = 0;
  }

  public int getCombinationNumber()
  {
    return fCombinationNumber;
  }

  public String getIllegalMessage()
  {
    return fIllegalMessage;
  }
  
  @Override
  public void initFromDom( Element iElement ) 
  {
    super.initFromDom(iElement);
    // Both vectors are rebuilt on every call; a missing Condition or Result leaves an empty
    // vector, and Message and Explanation keep their defaults when absent.
    fCondition = new Vector<> ();
    fResult = new Vector<> ();
    
    /// Initialize the condition
    Element lClauseElem = iElement.getChild("Condition");
    if ( lClauseElem != null ) {
        populateConditionOrResult(lClauseElem, fCondition);
    }
    
    /// Initialize the result
    lClauseElem = iElement.getChild("Result");
    if ( lClauseElem != null ) {
        populateConditionOrResult(lClauseElem, fResult);
    }
    
    String lMessage = iElement.getChildText("Message");
    if (lMessage != null) {
      fIllegalMessage = lMessage;
    }
    
    String lExplanation = iElement.getChildText("Explanation");
    if (lExplanation != null) {
      fExplanation = lExplanation;
    }
  }
  
  /**
   * Populates the condition or result vector from the item elements.
   * If an item has no Value element, the wildcard is used as its only value.
   * @param  iClauseElement
   */
  
  private void populateConditionOrResult(Element iClauseElement, Vector <CombinationClause> iClauses ) 
  {
    for (Iterator iter = iClauseElement.getChildren("item").iterator(); iter.hasNext() ; ) {
      Element element = (Element) iter.next();
      String lType = element.getChildText("Type");
      // Every item needs a Name child. A Value element replaces the wildcard default even when it
      // has no items, which gives an empty value set.
      List lNames = element.getChild("Name").getChildren("item");
      List <Element> lValues = new LinkedList <> ();
      lValues.add(sWildcard);
      Element lValueElement = element.getChild("Value");
      if (lValueElement != null) {
        lValues = lValueElement.getChildren("item");
      }
      populateTypeNameAndValue (iClauses, lType, lNames, lValues);
    }   
    
  }
  
   /**
    * Creates a CombinationClause and adds it to the clause vector
    * @param iType either an instance or class name or null
    * @param iNames a set of names, instances or values 
    * @param iValues a set of values 
    */
   
   private void populateTypeNameAndValue (Vector <CombinationClause> iClauses, String iType, List iNames, List iValues ) 
   {
     // Create the Combination Clauses
     String lType; 
     Set<String> lNames;

     // If there is no type, then the first element is the name and there are no IBO names. 
     if (iType == null) {
       // Without a Type, the first Name item's text becomes the attribute and the names become
       // null, so at least one Name item is required.
       lType = ((Element) iNames.get(0)).getText();
       if (lType == null) {
         lType = "nil";
       }
       lNames = null;
     } else {
       lType = iType;
       lNames = addElementTextToHash(iNames);
     }

     Set<String> lValues = addElementTextToHash(iValues);
     CombinationClause lClause = new CombinationClause(lType.intern(), lNames, lValues);
     iClauses.add(lClause);
   }
  
  /**
   * Null or empty texts are skipped, and duplicate texts collapse into one entry.
   */
  private Set<String> addElementTextToHash(List iElements) {
    Set<String> lHash = new HashSet<>();
    for (Iterator iter = iElements.iterator(); iter.hasNext();) {
      String lText = ((Element) iter.next()).getText();
      if (lText != null && !lText.isEmpty()) {
        lHash.add(lText);
      }
    }
    return lHash;
  }
  
  /**
   * isLegalCombination
   * Is the combination of ValuePairs legal or illegal?
   * @return boolean
   */
  
  public boolean isLegalCombination() 
  {
    return true;
  }

  /**
   * @param iOcm 
   * @return return the Rule Template and the rulebase forms
   * These include both the legal and illegal forms from any Combination object
   */

  public String getRulebaseForms(ObservatoryConstraintManager iOcm) 
  {
    return "You got the dumb super!!!";
  }

  /**
   * Get the Template Definitions string.
   * @return the legal and illegal template definitions
   */
  
  public static String getTemplateDefinitions() 
  {
    return ("(deftemplate legal") 
      + " (slot Instrument)" + " (slot Attribute)" + " (slot Name)"
      + " (slot Value)" + " (slot Not)" + " (slot Test)" + " (slot RuleNumber)"
      + "(slot Config) (slot Mode)" + " )"
      + "(deftemplate illegal" + " (slot Instrument)" + " (slot Attribute)" + " (slot Name)"
      + " (slot Value)" + " (slot Not)" + " (slot Test)" + " (slot RuleNumber)"
      + ")"
      ;
  }
  
  /**
   * Construct a rulebase rule of the form
   * (defrule Name "" Condition(s) => Result(s) )
   * @param iConditions
   * @param iResults 
   * @return rule form
   */
  
  protected String constructRulebaseForm(String iConditions, String iResults)
  {
    // For example "(defrule Rule0 \"Auto Rule\" <conditions> => <results> )"; each call uses the
    // next shared counter value.
    return ("(defrule ") 
      +  generateRuleName() +  " \"Auto Rule\" "
      + iConditions + " => " + iResults
      + " )";
  }
   
  /**
   * protected generateRuleName
   * @return A generic name for a rule
   */
  
  protected String generateRuleName() 
  {
    return "Rule" + nextCounter();
  }
  
  /**
   * Creates a string which represents a Rulebase condition
   * @param iClause ((IBO names) attribute (value))
   * @return 
   */
  protected String convertClauseToInferenceCondition(CombinationClause iClause) 
  {
    String lAttribute = iClause.getAttribute();
    Set <String> lNames = iClause.getNames();
    Set <String> lValues = iClause.getValues();
    boolean lNegate = false;
    
    String lForm =  " (" + lAttribute + " ";
    String lOperator = null;
    String lValue = null;
    
    // When several operators or values are present, the last one in set iteration order wins;
    // HashSet order is unspecified.
    for (Iterator <String> lValueIter = lValues.iterator() ; lValueIter.hasNext() ; ) {
      String lCurrentValue = lValueIter.next();
      if ( OPERATORS.contains(lCurrentValue)) {
        lOperator = lCurrentValue;
      } else {
        lValue = lCurrentValue;
      }
    }
    
    if (System.getProperty("ocm.debug", "").equals("yes")) {
      System.out.println("Attribute: " + lAttribute + " Names: " + lNames + " Values: " + lValues);
    }

    if ( lNames != null ) {
      lForm += convertClauseToInferenceClause(lNames) + " ";
    }

    if ( lOperator != null ) {
      lForm += convertClauseToInferenceTest(lOperator, lValue);
    } else { 
      lForm += convertClauseToInferenceClause(lValues);
      // Values {"!","*"} give "(not  (Foo ?))" for attribute Foo.
      lNegate = lValues.contains("!") && lValues.contains("*");
    }

    if ( lNegate ) {
      lForm = "(not " + lForm + ")" + ")";
    } else {
      lForm += ")";
    }
    
    if (System.getProperty("ocm.debug", "").equals("yes")) {
      System.out.println("Infer Condition: " + lForm);
    }
    
    return lForm;
  }


  private String convertClauseToInferenceClause(Set <String> iValues) {

    String lForm = "";
    boolean lNotCondition = iValues.contains("!");  

    boolean lNeedSeparator = false;

    for (Iterator <String> lValueIter = iValues.iterator() ; lValueIter.hasNext() ; ) {

      String lValue = lValueIter.next();
      if (lValue.equals("*")) {
        // The wildcard adds "?" with no separator and does not set lNeedSeparator.
        lForm += "?" ;  // Wild card
      } else if ( ! lValue.equals("!") ) { // Not the exclamation 
        // Negated values are joined with "&" and others with "|", e.g. {A,B} gives "A|B" and
        // {"!",A,B} gives "~A&~B", in set order.
        if ( lNeedSeparator ) {
          if ( lNotCondition ) {
            lForm += "&" ; // all not
          } else {
            lForm += "|" ; // or many
          }
        }
        if ( lNotCondition ) {
          lForm += "~";
        }
        lForm += lValue; 
        lNeedSeparator = true;
      }
    }
    return lForm;
  }
  
  
  private String convertClauseToInferenceTest(String iOperator, String iValue ) {
    // The shared counter gives each test its own variable, which also makes rule names skip
    // numbers. Operator ">" with value 5 and counter 3 gives "?value3&:(numberp ?value3)&:(>
    // ?value3 5)".
    int lNumber = nextCounter();
    String lNumberTest = "(numberp ?value" + lNumber + ")&:";
    return "?value" + lNumber  + "&:" + lNumberTest + "(" + iOperator + " ?value" + lNumber + " " + iValue + ")";

  }


  /**
   * Creates a string which represents a Rulebase result
   * @param iClause ((IBO names) attribute (value))
   * @return Rulebase string
   */
  
  protected String convertClauseToInferenceResult(CombinationClause iClause, ObservatoryConstraintManager iOcm, String iLegal) 
  {
    String lForm = "";
    String lAttribute = iClause.getAttribute();
    Set <String> lNames = iClause.getNames();
    Set <String> lValues = iClause.getValues();
    // "!" or "!=" marks a negated result; together with "*", the Not slot is false and Value nil
    // is asserted instead.
    boolean lNotValue = lValues.contains("!") || lValues.contains("!=") ;  

    boolean lNotStar = lValues.contains("*") && lNotValue;

    String lOperator = null;

    String lAssertBaseForm =
      "(assert (" + iLegal 
      + " (Instrument " + getInstrumentName() + ")" 
      + " (Attribute " + lAttribute + ")"
      + " (Not " + (lNotValue && ! lNotStar) + ")"
      + " (RuleNumber " + fCombinationNumber + ") "
      ;

    // The operator is found before any assert is built so every fact carries the same Test slot;
    // with no operator, string concatenation renders it as "(Test null)".
    Iterator lValueIter = lValues.iterator();
    while (lValueIter.hasNext()) {
      String lCurrentValue = (String) lValueIter.next();
      if ( OPERATORS.contains(lCurrentValue)) {
        lOperator = lCurrentValue;
      }
    }

    lValueIter = lValues.iterator();
    // The do-while runs at least once, so an empty value set still asserts "(Value nil)" without
    // names, or "(Value *)" for each name.
    do {

      Object lValueObj = null;
      String lValue = null;
      if ( lValueIter.hasNext() ) {
        lValueObj = lValueIter.next();
        if ( lValueObj instanceof String ) {
          lValue = (String) lValueObj;
        } else if ( lValueObj instanceof InstrumentBasedObject ) {
          lValue = ((InstrumentBasedObject)lValueObj).getName();
        } 
      }

      if ( lValue == null ) {

        if ( lNames == null ) {
          lForm += lAssertBaseForm + "(Value nil))) ";
        } else {
          for (Iterator <String> lNameIter = lNames.iterator() ; lNameIter.hasNext() ; ) {
            String lName = lNameIter.next();
            // A "!" among the names is a marker and never gets its own fact.
            if ( !lName.equals("!") ) {
              lForm += lAssertBaseForm + "(Name " + lName + ") (Value *) (Test " + lOperator + ")" + ")) "  ;
            }
          }
        }

      } else if ( lValue.equals("*")) {  // Search all the IBOs for this attribute!

        if ( lNotValue ) {

          if ( lNames == null ) {
            lForm += lAssertBaseForm + "(Value nil))) ";
          } else {
            for (Iterator <String> lNameIter = lNames.iterator() ; lNameIter.hasNext() ; ) {
              String lName = lNameIter.next();
              if ( !lName.equals("!") ) {
                lForm += lAssertBaseForm + "(Name " + lName + ") (Value nil) (Test " + lOperator + ")" +  ")) "; 
              }
            }
          }

        } else if ( iLegal.equals("legal") ) {
          // For legal rules the loop then walks these objects in place of the clause values it has
          // not yet visited.
          Vector lAllObjects = iOcm.getInstrumentBasedObjects(new HashSet(), lAttribute, getInstrument(), Availability.RESTRICTED);
          lValueIter = lAllObjects.iterator();

          // Continue the loop over all objects of this attribute

        } else {

          if ( lNames == null ) {
            lForm += lAssertBaseForm + "(Value *))) ";
          } else {
            for (Iterator <String> lNameIter = lNames.iterator() ; lNameIter.hasNext() ; ) {
              String lName = lNameIter.next();
              if ( !lName.equals("!") ) {
                lForm += lAssertBaseForm + "(Name " + lName + ") (Value *) (Test " + lOperator + "))) ";
              }
            }
          }
        }      

      } else if ( ! lValue.equals("!") && ! lValue.equals("!=") && ! OPERATORS.contains(lValue)) {

        if ( lNames == null ) {

          lForm += lAssertBaseForm + "(Value " + lValue + ")" + " (Test " + lOperator + ")"+ ")) ";

        } else {

          for (Iterator <String> lNameIter = lNames.iterator() ; lNameIter.hasNext() ; ) {
            String lName = lNameIter.next();
            
            if( ! lName.equals("!")) {
              lForm += lAssertBaseForm + "(Name " + lName + ") (Value " + lValue + ") (Test " + lOperator + "))) ";
            }
          }

        }
      }
    } while (lValueIter.hasNext());

    return lForm;
  }
  
  
  /**
   * Expand all sets which are included.
   */
  
  protected void expandObjectSets(ObservatoryConstraintManager iOcm)
  {
    expandObjectSets(iOcm, fCondition);
    expandObjectSets(iOcm, fResult);
  }

  /**
   * Replaces object set names in the clause values by the names of the set elements.
   * @param iOcm 
   * @param iCombinationClauses 
   */

  private void expandObjectSets(ObservatoryConstraintManager iOcm, Vector iCombinationClauses) {

    // A value naming an object set of the clause attribute is replaced, in the clause's own set,
    // by the element names of the first matching set. Removal goes through the iterator, and
    // additions wait until the loop ends to avoid ConcurrentModificationException. Added names are
    // not expanded again.
    for (Iterator lIter = iCombinationClauses.iterator(); lIter.hasNext();) {
      CombinationConstraint.CombinationClause lClause = (CombinationConstraint.CombinationClause) lIter.next();
      String lAttribute = lClause.getAttribute();
      Set<String> lValues = lClause.getValues();
      Set<String> lNewValues = new HashSet<>();
      for (Iterator lValueIter = lValues.iterator(); lValueIter.hasNext();) {
        String lValue = (String) lValueIter.next();
        Collection <Object> lObjectSets = iOcm.getObjectSet(lValue, lAttribute);
        if (!lObjectSets.isEmpty()) {
          Set<String> lNewElements = ((ConstraintObjectSet) Iterables.get(lObjectSets, 0)).getSetElementNames();
          lNewValues.addAll(lNewElements);
          lValueIter.remove();
          if (System.getProperty("ocm.debug", "").equals("yes")) {
            System.out.println("Replacing Set: " + lValue + " with " + lNewElements);
          }
        }

      }
      lValues.addAll(lNewValues);
    }
  }

}
