/*
 * Renders a combination constraint as inference-engine rule text that marks the result values
 * legal once the instrument, the availability level when it is not SUPPORTED, and every condition
 * clause match; unlike the illegal form it adds no inverse rules.
 */
package edu.belsavel.ocm;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LegalCombinationConstraint extends CombinationConstraint {
  //  Constructors and Constructor Helpers
  public LegalCombinationConstraint() {
  }

  public LegalCombinationConstraint(Map<String, Set<String>> iConds, Map<String, Set<String>> iResults, String iMessage) {
    super(iConds, iResults, iMessage);
  }

  @Override
  public String getRulebaseForms(ObservatoryConstraintManager iOcm) {
    String lConditions = "";
    String lResults = "";

    // The availability test here is positive, so the rule matches only at the stored level;
    // SUPPORTED constraints carry no availability test.
    if (fAvailability != Availability.SUPPORTED) {
      lConditions = lConditions + " (availability " + fAvailability.toString() + ")";
    }

    lConditions = lConditions + " (Instrument " + getInstrumentName() + ")";

    Iterator lIter = fCondition.iterator();

    while (lIter.hasNext()) {
      CombinationClause lClause = (CombinationClause) lIter.next();
      lConditions = lConditions + convertClauseToInferenceCondition(lClause);
    }

    lIter = fResult.iterator();

    while (lIter.hasNext()) {
      CombinationClause lClause = (CombinationClause) lIter.next();
      lResults = lResults + convertClauseToInferenceResult(lClause, iOcm, "legal");
    }

    return constructRulebaseForm(lConditions, lResults);
  }

  @Override
  protected String generateRuleName() {
    return "LegalRule" + nextCounter();
  }

}
