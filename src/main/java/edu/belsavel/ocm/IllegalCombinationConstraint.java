/*
 * Turns a combination constraint into inference-engine rule text that marks values illegal.
 * getRulebaseForms builds one forward rule from the shared instrument and availability conditions
 * plus every condition clause, with each result clause rendered as an "illegal" result. When no
 * result clause contains a not-star, it also appends one inverse rule per condition clause, so the
 * constraint can also be applied in the other direction.
 */
package edu.belsavel.ocm;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class IllegalCombinationConstraint extends CombinationConstraint {
  //  Constructors and Constructor Helpers
  public IllegalCombinationConstraint() {
  }

  public IllegalCombinationConstraint(Map<String, Set<String>> iConds, Map<String, Set<String>> iResults, String iMessage) {
    super(iConds, iResults, iMessage);
  }

  //  Rulebase Related Functions
  @Override
  public boolean isLegalCombination() {
    return false;
  }

  @Override
  public String getRulebaseForms(ObservatoryConstraintManager iOcm) {
    String lConditions = "";
    String lResults = "";

    lConditions = lConditions + getCommonConditions();

    Iterator lIter = fCondition.iterator();

    while (lIter.hasNext()) {
      CombinationClause lClause = (CombinationClause) lIter.next();
      lConditions = lConditions + convertClauseToInferenceCondition(lClause);
    }

    lIter = fResult.iterator();

    while (lIter.hasNext()) {
      CombinationClause lClause = (CombinationClause) lIter.next();
      lResults = lResults + convertClauseToInferenceResult(lClause, iOcm, "illegal");
    }

    // The inverse rules follow the forward rule in the same string; an empty string is appended
    // when the constraint is not reversible.
    return constructRulebaseForm(lConditions, lResults) + getInverseRulebaseForms(iOcm);
  }

  private String getInverseRulebaseForms(ObservatoryConstraintManager iOcm) {
    String lForm = "";

    if (this.isReversible()) {
      Iterator lIter = fCondition.iterator();

      // Example: conditions A and B with result C give the inverse rules "C and B make A illegal"
      // and "C and A make B illegal".
      while (lIter.hasNext()) {
        CombinationClause lClause = (CombinationClause) lIter.next();
        lForm = lForm + getInverseRulebaseFormForCondition(lClause, iOcm);
      }
    }

    return lForm;
  }

  private boolean isReversible() {
    boolean lIsReversible = true;
    Iterator lIter = fResult.iterator();

    // Stops at the first result clause that contains a not-star; an empty result list counts as
    // reversible.
    while (lIsReversible && lIter.hasNext()) {
      CombinationClause lClause = (CombinationClause) lIter.next();
      lIsReversible = !lClause.containsNotStar();
    }

    return lIsReversible;
  }

  private String getCommonConditions() {
    String lConditions = "";

    // The test is negated, the reverse of the positive availability test
    // LegalCombinationConstraint writes; SUPPORTED adds no availability test at all.
    if (fAvailability != Availability.SUPPORTED) {
      lConditions = lConditions + " (not (availability " + fAvailability + ")) ";
    }

    lConditions = lConditions + " (Instrument " + getInstrumentName() + ") ";

    return lConditions;
  }

  private String getInverseRulebaseFormForCondition(CombinationClause iClause, ObservatoryConstraintManager iOcm) {
    String lConditions = getCommonConditions() + this.getResultsAsCondition();
    String lResults = convertClauseToInferenceResult(iClause, iOcm, "illegal");

    Iterator lIter = fCondition.iterator();

    while (lIter.hasNext()) {
      CombinationClause lClause = (CombinationClause) lIter.next();

      // Compares by reference, so only the clause being inverted is left out of the conditions.
      if (lClause != iClause) {
        lConditions = lConditions + convertClauseToInferenceCondition(lClause);
      }
    }

    return constructRulebaseForm(lConditions, lResults);
  }

  protected String getResultsAsCondition() {
    String lForm = "";

    Iterator lIter = fResult.iterator();

    while (lIter.hasNext()) {
      CombinationClause lClause = (CombinationClause) lIter.next();
      lForm = lForm + convertClauseToInferenceCondition(lClause);
    }

    return lForm;
  }

  @Override
  protected String generateRuleName() {
    return "IllegalRule" + nextCounter();
  }

}
