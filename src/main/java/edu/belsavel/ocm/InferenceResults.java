/*
 * Collects, for one attribute, the values inference found legal, required or illegal, along with
 * an optional legal range, and keeps a separate nested result for each legal value so that its
 * sub-values can be tracked under it. Each adder takes a name: null targets this level, while a
 * non-null name forwards the value to the named sub-result, created on first use, and except for
 * illegal values also records that name as legal here. After values are added,
 * adjustForRequiredValues and addDefaultIllegals turn required-only and unmentioned values into
 * illegal ones, and toString prints the whole tree.
 */
package edu.belsavel.ocm;

import edu.belsavel.utilities.Range;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class InferenceResults {
  private static String DEFAULT_ILLEGAL_REASON = "This value is by default illegal.";
  public static String NL = System.getProperty("line.separator");

  private String fAttribute;
  private Instrument fInstrument;
  /**
   * Insertion ordered, so printed legal values keep the order in which they were added.
   */
  private Set<String> fLegalValues = new LinkedHashSet<String>(8);
  /**
   * Maps each required value to its message; insertion order decides which message
   * adjustForRequiredValues uses.
   */
  private Map<String, String> fRequiredValues = new LinkedHashMap<String, String>();
  private Map<String, InferenceResults> fLegalSubInferenceResults = new HashMap<String, InferenceResults>();
  private Range fLegalRange = null;
  /**
   * Maps each illegal value to the reason it is illegal; getIllegalMessages returns this same map.
   */
  private Map<String, String> fIllegalValues = new HashMap<String, String>();

  public InferenceResults(String iAttribute) {
    fAttribute = iAttribute;
  }

  public InferenceResults(String iAttribute, Instrument iInstr) {
    this(iAttribute);
    fInstrument = iInstr;
  }

  //  Accessors

  public String getAttribute() {
    return fAttribute;
  }

  public void setAttribute(String iAttribute) {
    fAttribute = iAttribute;
  }

  public Map<String, String> getRequiredValues() {
    return fRequiredValues;
  }

  public Range getLegalRange() {
    return fLegalRange;
  }

  public Set<String> getLegalValues() {
    return fLegalValues;
  }

  public void setLegalValues(HashSet<String> iValues) {
    fLegalValues = iValues;
  }

  public Map<String, String> getIllegalValues() {
    return fIllegalValues;
  }

  public void setIllegalValues(HashMap<String, String> iValues) {
    fIllegalValues = iValues;
  }

  public Map<String, String> getIllegalMessages() {
    return fIllegalValues;
  }

  public String getIllegalMessage(String iValue) {
    return fIllegalValues.get(iValue);
  }

  //  Adders and Adder Helpers
  public void addLegalValue(String iName, String iLegal) {
    if (iName == null) {
      fLegalValues.add(iLegal);
    } else {
      fLegalValues.add(iName);
      InferenceResults lInfer = getLegalSubInferenceResult(iName);
      lInfer.addLegalValue(null, iLegal);
    }
  }

  public void addRequiredValue(String iName, String iRequired, String iMessage) {
    if (iName == null) {
      fRequiredValues.put(iRequired, iMessage);
    } else {
      fLegalValues.add(iName);
      InferenceResults lInfer = getLegalSubInferenceResult(iName);
      lInfer.addRequiredValue(null, iRequired, iMessage);
    }
  }

  public void addLegalRange(String iName, Range iRange) {
    if (iName == null) {
      // The first range is stored as given; each later range is intersected into it, so the result
      // narrows to the overlap of all ranges added.
      if (fLegalRange == null)
        fLegalRange = iRange;
      else
        fLegalRange.intersect(iRange);
    } else {
      fLegalValues.add(iName);
      InferenceResults lInfer = getLegalSubInferenceResult(iName);
      lInfer.addLegalRange(null, iRange);
    }
  }

  public void intersectDefaultRanges(ObservatoryConstraintManager iOcm, ConstraintContext iContext) {
    Iterator lIter = fLegalValues.iterator();
    while (lIter.hasNext()) {
      String lName = (String) lIter.next();
      HashSet lKeys = iOcm.getObjectKeysFromContext(fAttribute, iContext);
      BaseRelativeConstraintObject lObj = iOcm.getObject(fAttribute, fInstrument, lKeys, lName);
      if (lObj != null) {
        // Only legal values that have a registered object with a range gain one, and the range is
        // stored in that value's own sub-result.
        Range lObjectDefaultRange = lObj.getRange();
        if (lObjectDefaultRange != null) {
          addLegalRange(lName, lObjectDefaultRange);
        }
      }
    }
  }

  //  Illegal adders.

  public void addIllegalValue(String iName, String iIllegal, String iMessage) {
    if (iName == null) {
      fIllegalValues.put(iIllegal, iMessage);
    } else if (iIllegal.equals("*")) {
      fIllegalValues.put(iName, iMessage);
    } else {
      InferenceResults lInfer = getLegalSubInferenceResult(iName);
      lInfer.addIllegalValue(null, iIllegal, iMessage);
    }
  }

  public void addIllegalSet(Set<String> iIllegals, String iMessage) {
    Iterator lIter = iIllegals.iterator();
    while (lIter.hasNext())
      addIllegalValue(null, (String) lIter.next(), iMessage);
  }

  //  Returns the sub results for the given name, creating them if needed
  public InferenceResults getLegalSubInferenceResult(String iName) {
    InferenceResults lInfer = fLegalSubInferenceResults.get(iName);

    if (lInfer == null) {
      // Sub-results are built from the name alone, so their instrument stays null.
      lInfer = new InferenceResults(iName);
      fLegalSubInferenceResults.put(iName, lInfer);
    }

    return lInfer;
  }

  //  Infers success if the specified value is in the list of legal values  
  public boolean isInLegalList(String iValue) {
    return this.getLegalValues().contains(iValue);
  }

  //  Infers failure if the specified value is in the list of illegal values.
  public boolean isInIllegalList(String iValue) {
    return this.getIllegalValues().containsKey(iValue);
  }

  //  Marks every legal value that is not required as illegal, recursively.
  public void adjustForRequiredValues() {
    if (!fRequiredValues.isEmpty()) {
      // Example: legal {a, b, c} with required {b} leaves legal {b} and moves a and c to illegal,
      // both with b's message, taken from the first entry of the required map.
      Set lMarkIllegal = new HashSet(fLegalValues);
      Set lRequired = fRequiredValues.keySet();
      Object lReason = fRequiredValues.get(lRequired.iterator().next());
      lMarkIllegal.removeAll(lRequired);
      fLegalValues.removeAll(lMarkIllegal);
      addIllegalSet(lMarkIllegal, (String) lReason);
    }

    // Runs on every sub-result whether or not this level has required values.
    Iterator lIter = fLegalSubInferenceResults.keySet().iterator();
    while (lIter.hasNext()) {
      InferenceResults lInfer = fLegalSubInferenceResults.get(lIter.next());
      lInfer.adjustForRequiredValues();
    }
  }

  public void addDefaultIllegals(Set<String> iAllPossibleValues) {
    // Removes entries from the caller's set, so the set passed in is changed; what remains, values
    // neither legal nor already illegal, is marked illegal with the default reason. Example: all
    // {a, b, c, d}, legal {a} and illegal {b} leave c and d to be added.
    iAllPossibleValues.removeAll(fLegalValues);
    iAllPossibleValues.removeAll(fIllegalValues.keySet());

    addIllegalSet(iAllPossibleValues, DEFAULT_ILLEGAL_REASON);
  }

  public void printResults() {
    printResults("");
  }

  public void printResults(String iPad) {
    System.out.println(this.toString(iPad));
  }

  public String toString(String iPad) {
    StringBuilder lAsString = new StringBuilder();
    lAsString.append(iPad + "Inference results for " + fAttribute + ":" + NL);
    lAsString.append(iPad + "   Required Values:" + NL);
    lAsString.append(iPad + fRequiredValues + NL);
    lAsString.append(iPad + "   Legal Values:" + NL);
    lAsString.append(iPad + fLegalValues + NL);
    lAsString.append(iPad + "   Illegal Values:" + NL);
    lAsString.append(iPad + fIllegalValues + NL);

    if (fLegalRange != null) {
      lAsString.append(iPad + "   Legal Range:" + NL);
      lAsString.append(iPad + fLegalRange + NL);
    }

    Iterator lIter = fLegalSubInferenceResults.keySet().iterator();
    while (lIter.hasNext())
      lAsString.append(fLegalSubInferenceResults.get(lIter.next()).toString(iPad + ">>"));

    return lAsString.toString();
  }

  @Override
  public String toString() {
    return this.toString("");
  }

}
