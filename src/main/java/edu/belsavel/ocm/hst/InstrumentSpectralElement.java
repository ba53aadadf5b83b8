/*
 * Describes a spectral element parsed from XML. It holds its filter wheel or wheels, a min and max
 * wavelength, and a set of allowed wavelength strings. After initFromDom, createWavelengthRules
 * turns these into constraints registered with the manager. Each constraint is keyed on this
 * element's name under the Spectral_Element attribute and limits the Wavelength attribute.
 * initFromDom must run first, because the rules read the fields it fills.
 */
package edu.belsavel.ocm.hst;

import edu.belsavel.ocm.IllegalCombinationConstraint;
import edu.belsavel.ocm.InstrumentBasedObject;
import edu.belsavel.ocm.LegalCombinationConstraint;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jdom2.Element;

public class InstrumentSpectralElement extends InstrumentBasedObject {

    protected static String fAttributeName = "Spectral_Element".intern();

    private InstrumentConfig fConfig;
    /**
     * Zero marks "no limit": createMaxWaveRule and createMinWaveRule make no rule while their
     * bound is 0.
     */
    private double fMaxWavelength = 0.;
    private double fMinWavelength = 0.;
    /**
     * Null until initFromDom, which always replaces it with a set, possibly empty.
     */
    private Set<String> fLegalWavelengthList = null;
    private String fFilterWheel;
    /**
     * Filled only when Wheel has child elements; a childless Wheel sets fFilterWheel instead, so
     * at most one of the two is set by a parse.
     */
    private List<String> fWheelList;

    public InstrumentConfig getConfig() {
            return fConfig;
    }

    public String getFilterWheel() {
            return fFilterWheel;
    }

    public List<String> getFilterWheelList() {
            return fWheelList;
    }

    /**
     ** Get the Min Wavelength
     * @return Min Wavelength
     */
    public double getMinWavelength() {
            return fMinWavelength;
    }

    /**
     ** Get the Max Wavelength
     * @return Max Wavelength
     */
    public double getMaxWavelength() {
            return fMaxWavelength;
    }

    /**
     * Get the Subset of Wavelength values
     */
    public Set<String> getWaveList() {
            return fLegalWavelengthList;
    }

    public static final String getAttributeName() {
            return fAttributeName;
    }

    public String getObjectAttributeName() {
            return fAttributeName;
    }

    public void initFromDom(Element iElement) {
    	super.initFromDom(iElement);

        Element lElement;
        String lText;
        // Filter Wheel
        lElement = iElement.getChild("Wheel");
        if (lElement != null) {
            List lWheels = lElement.getChildren();
            if (lWheels.isEmpty()) {
                fFilterWheel = lElement.getText();
            } else {
            	fWheelList = new LinkedList<String>();
                Iterator iter = lWheels.iterator();
                while (iter.hasNext()) {
                	fWheelList.add(((Element)iter.next()).getText());
                }
            }
        }

        // Min Wavelength
        lText = iElement.getChildText("Min_Wave");
        if (lText != null) {
            // Non-numeric text throws NumberFormatException, leaving the later fields unparsed.
            fMinWavelength = Double.valueOf(lText);
        }

        // Max Wavelength
        lText = iElement.getChildText("Max_Wave");
        if (lText != null) {
            fMaxWavelength = Double.valueOf(lText);
        }

        // Wavelength subset
        fLegalWavelengthList = new HashSet<String>();
        lElement = iElement.getChild("Wave_List");
        if (lElement != null) {
            List lValues = lElement.getChildren();
            Iterator iter = lValues.iterator();
            while (iter.hasNext()) {
                fLegalWavelengthList.add(((Element) iter.next()).getText());
            }
        }
    }

    /**
     * Registers up to three constraints, each independent of the others: max bound, min bound,
     * then the discrete list.
     */
    public void createWavelengthRules(HstConstraintManager iOcm) {
        createMaxWaveRule(iOcm);
        createMinWaveRule(iOcm);
        createWaveListRule(iOcm);
    }

    private void createMaxWaveRule(HstConstraintManager iOcm) {
        if (fMaxWavelength != 0.) {
            Map<String, Set<String>> lConds = new HashMap<String, Set<String>>();
            Set<String> lCondValues = new HashSet<String>();
            lCondValues.add(getName());
            // The condition maps this class's attribute name to a set holding only this element's
            // name, so the rule applies when that element is chosen.
            lConds.put(getAttributeName(), lCondValues);

            Map<String, Set<String>> lResults = new HashMap<String, Set<String>>();
            Set<String> lResultValues = new HashSet<String>();
            lResultValues.add(">");
            // The operator and bound travel as two strings in one unordered set; for example, 1000
            // gives {">", "1000.0"} under the Wavelength key.
            lResultValues.add(Double.valueOf(fMaxWavelength).toString());
            lResults.put("Wavelength".intern(), lResultValues);

            IllegalCombinationConstraint lWaveRule =
                new IllegalCombinationConstraint(lConds, lResults,
                        "Wavelength cannot be greater than the Max Wavelength of the element.".intern());
            // The constraint carries the instrument name from the base object, so it is tied to
            // the same instrument as this element.
            lWaveRule.setInstrumentName(getInstrumentName());
            iOcm.register(lWaveRule);
        }
    }

    private void createMinWaveRule(HstConstraintManager iOcm) {
        if (fMinWavelength != 0.) {
            Map<String, Set<String>> lConds = new HashMap<String, Set<String>>();
            Set<String> lCondValues = new HashSet<String>();
            lCondValues.add(getName());
            lConds.put(getAttributeName(), lCondValues);
            Map<String, Set<String>> lResults = new HashMap<String, Set<String>>();
            Set<String> lResultValues = new HashSet<String>();
            lResultValues.add("<");
            // This mirrors the max rule with "<"; for example, a Min_Wave of 115 gives {"<",
            // "115.0"}.
            lResultValues.add(Double.valueOf(fMinWavelength).toString());
            lResults.put("Wavelength".intern(), lResultValues);

            IllegalCombinationConstraint lWaveRule =
                new IllegalCombinationConstraint(lConds, lResults,
                        "Wavelength cannot be less than the Min Wavelength of the element.".intern());
            lWaveRule.setInstrumentName(getInstrumentName());
            iOcm.register(lWaveRule);
        }
    }

    private void createWaveListRule(HstConstraintManager iOcm) {
        if (fLegalWavelengthList != null) {
            Map<String, Set<String>> lConds = new HashMap<String, Set<String>>();
            Set<String> lCondValues = new HashSet<String>();
            lCondValues.add(getName());
            lConds.put(getAttributeName(), lCondValues);

            Map<String, Set<String>> lResults = new HashMap<String, Set<String>>();
            Set<String> lResultValues = new HashSet<String>();
            // The values are copied into a new set, so later changes to fLegalWavelengthList do
            // not alter the registered rule. An empty list still registers a legal-combination
            // rule with no values.
            lResultValues.addAll(fLegalWavelengthList);
            lResults.put("Wavelength".intern(), lResultValues);

            LegalCombinationConstraint lWaveRule =
                new LegalCombinationConstraint(lConds, lResults,
                        "Wavelength must be one of a set of discrete values.".intern());
            lWaveRule.setInstrumentName(getInstrumentName());
            iOcm.register(lWaveRule);
        }
    }
}
