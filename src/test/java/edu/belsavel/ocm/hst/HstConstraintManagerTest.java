/*
 * Checks HstConstraintManager built from its shipped constraint tables: catalogue queries filtered
 * by availability and pure-parallel use, and exposure checking through
 * HstExposureConstraintContext. Most tests share the getInstance manager and build a fresh context
 * for each check. A context takes an availability and a map of attribute values through setSelf,
 * then reports errors keyed as "attribute=value", legal element names, inferred elements and legal
 * ranges. The last test drives InferenceResults directly to show how legal, illegal, required and
 * default-illegal values and ranges combine.
 */
package edu.belsavel.ocm.hst;

import static org.junit.jupiter.api.Assertions.*;

import edu.belsavel.ocm.Availability;
import edu.belsavel.ocm.BaseRelativeConstraintObject;
import edu.belsavel.ocm.ConstraintObjectSet;
import edu.belsavel.ocm.InferenceResults;
import edu.belsavel.ocm.Instrument;
import edu.belsavel.utilities.Range;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class HstConstraintManagerTest
{
    /**
     * Shared across tests; only the read-only queries and new contexts use it, so no test changes
     * its state.
     */
    private static final HstConstraintManager OCM = HstConstraintManager.getInstance();

    /**
     * Casts each element to BaseRelativeConstraintObject and collects the names in a TreeSet, so
     * comparisons with set(...) ignore order.
     */
    private static Set<String> names(Collection<?> objects)
    {
        Set<String> names = new TreeSet<>();
        for (Object o : objects) {
            names.add(((BaseRelativeConstraintObject) o).getName());
        }
        return names;
    }

    private static Set<String> set(String... names)
    {
        return new TreeSet<>(java.util.Arrays.asList(names));
    }

    /**
     * Arguments alternate between attribute name and value, e.g. check(SUPPORTED, "Instrument",
     * "ACS") gives the map {Instrument=ACS}; an odd count throws at i + 1. The availability is set
     * before the attributes, so it is already in place when setSelf receives them.
     */
    private static HstExposureConstraintContext check(Availability avail, Object... attributeValuePairs)
    {
        HstExposureConstraintContext context = new HstExposureConstraintContext(OCM);
        context.setAvailability(avail);
        Map<String, Object> self = new HashMap<>();
        for (int i = 0; i < attributeValuePairs.length; i += 2) {
            self.put((String) attributeValuePairs[i], attributeValuePairs[i + 1]);
        }
        context.setSelf(self);
        return context;
    }

    @Test
    void buildsTheManagerFromTheShippedTables()
    {
        // The shipped tables define exactly these three instruments.
        assertEquals(set("ACS", "NIC", "STIS"), names(OCM.getAllInstruments()));
        Instrument acs = OCM.getInstrumentObject("ACS");
        assertEquals(set("ACS/HRC", "ACS/WFC"), names(OCM.getAllConfigs(acs)));
        assertEquals(set("Imaging"), names(OCM.getAllScienceModes(acs)));
        // Takes the first element of the collection the query returns and reads the set's member
        // names.
        ConstraintObjectSet wfc = (ConstraintObjectSet) OCM.getObjectSet("WFC_APERTURES", "Aperture").iterator().next();
        assertEquals(set("WFC", "WFC1"), wfc.getSetElementNames());
    }

    @Test
    void answersCatalogueQueriesByAvailabilityAndPureParallel()
    {
        Instrument acs = OCM.getInstrumentObject("ACS");
        Instrument nic = OCM.getInstrumentObject("NIC");
        // Of the three instruments, only ACS is both SUPPORTED and allowed for pure parallel.
        assertEquals(set("ACS"), names(OCM.getInstruments(Availability.SUPPORTED, true)));
        assertEquals(set("ACS/WFC"), names(OCM.getConfigs(acs, Availability.SUPPORTED)));
        // Widening from SUPPORTED to RESTRICTED adds ACS/HRC to ACS/WFC, so each level includes
        // the configs of the level below.
        assertEquals(set("ACS/HRC", "ACS/WFC"), names(OCM.getConfigs(acs, Availability.RESTRICTED)));
        // Across all instruments, pure parallel at RESTRICTED leaves only ACS/WFC.
        assertEquals(set("ACS/WFC"), names(OCM.getConfigs(Availability.RESTRICTED, true)));
        assertEquals(set("ACCUM"), names(OCM.getModes(nic, Availability.SUPPORTED, false)));
        assertEquals(set("HRC", "WFC", "WFC1"), names(OCM.getApertures(acs, Availability.SUPPORTED)));
        assertEquals(set("F110W", "F160W"), names(OCM.getSpectralElements(nic, Availability.SUPPORTED)));
        assertEquals(set("DARK", "NONE"), names(OCM.getCalibTargets(acs, Availability.AVAILABLE, false)));
        // EARTH-CALIB is in the full list but filtered out at AVAILABLE.
        assertEquals(set("DARK", "EARTH-CALIB", "NONE"), names(OCM.getAllCalibTargets(acs)));

        InstrumentMode accum = (InstrumentMode) OCM.getObject(HstConstraintManager.MODE, acs, "ACCUM");
        InstrumentConfig wfcConfig = (InstrumentConfig) OCM.getObject(HstConstraintManager.CONFIG, acs, "ACS/WFC");
        InstrumentConfig hrcConfig = (InstrumentConfig) OCM.getObject(HstConstraintManager.CONFIG, acs, "ACS/HRC");
        // CR-SPLIT is offered with the WFC config but not with HRC, so the optional parameters
        // depend on the config as well as the mode.
        assertEquals(set("CR-SPLIT", "SIZE"), names(OCM.getOptionalParameters(acs, wfcConfig, accum, Availability.SUPPORTED, false)));
        assertEquals(set("SIZE"), names(OCM.getOptionalParameters(acs, hrcConfig, accum, Availability.SUPPORTED, false)));

        assertEquals(set("SAME-POS-AS"), names(OCM.getExpSpecialRequirements(Availability.SUPPORTED, false)));
        // AVAILABLE adds PARALLEL to the one requirement that SUPPORTED gives.
        assertEquals(set("PARALLEL", "SAME-POS-AS"), names(OCM.getExpSpecialRequirements(Availability.AVAILABLE, false)));
        assertEquals(set("ORIENT"), names(OCM.getAllVisitSpecialRequirements()));
    }

    @Test
    void pureParallelKeepsOnlyTheSpecialRequirementsAllowedForIt()
    {
        // With the pure-parallel flag, the list at AVAILABLE drops SAME-POS-AS and keeps PARALLEL.
        assertEquals(set("PARALLEL"), names(OCM.getExpSpecialRequirements(Availability.AVAILABLE, true)));
    }

    @Test
    void acceptsALegalExposureAndInfersTheLegalValues()
    {
        HstExposureConstraintContext context = check(Availability.SUPPORTED,
            "Instrument", "ACS", "Config", "ACS/WFC", "Mode", "ACCUM", "Aperture", "WFC",
            "Spectral_Element", "F555W", "Exposure_Time", "100", "Wavelength", "5000");

        // 5000 lies inside the inferred wavelength range [4500, 6500], and the inferred apertures
        // match the members of the WFC_APERTURES set.
        assertEquals(Map.of(), context.getErrors());
        assertEquals(set("WFC", "WFC1"), context.getInferredElements("Aperture"));
        assertEquals(set("F555W", "F814W", "POL0V"), context.getLegalElementNames("Spectral_Element"));
        assertEquals("[4500.0, 6500.0]", context.getInferenceResults("Wavelength").getLegalRange().toString());
    }

    @Test
    void rejectsIllegalCombinationsRequiredValuesAndRangesWithTheirMessages()
    {
        HstExposureConstraintContext context = check(Availability.SUPPORTED,
            "Instrument", "ACS", "Config", "ACS/WFC", "Coronography", "Yes", "Exposure_Time", "5000");
        Map<String, String> errors = context.getErrors();
        // A clash puts an entry under both sides, Config and Coronography. 5000 exceeds the upper
        // bound of 3600, and the range has no lower bound.
        assertTrue(errors.get("Config=ACS/WFC").endsWith("Coronography is not available with the wide-field config."));
        assertTrue(errors.containsKey("Coronography=Yes"));
        assertTrue(errors.get("Exposure_Time=5000").endsWith("outside the legal range: (-inf, 3600.0]"));

        // No instrument is given here; the Config and Aperture values alone narrow the legal
        // filters to F555W, so F814W is rejected.
        context = check(Availability.RESTRICTED,
            "Config", "ACS/HRC", "Aperture", "HRC", "Spectral_Element", "F814W");
        assertEquals(set("F555W"), context.getLegalElementNames("Spectral_Element"));
        assertTrue(context.getErrors().get("Spectral_Element=F814W").endsWith("The HRC aperture requires F555W."));
        assertEquals(set("DARK", "NONE"), context.getLegalElementNames("Calibration_Target"));
    }

    @Test
    void aSecondManagerFindsTheMessagesOfItsOwnRules()
    {
        // Uses a newly built manager instead of the shared one, and sets no availability, to show
        // that the message is found by this manager's own rules.
        HstExposureConstraintContext context = new HstExposureConstraintContext(new HstConstraintManager());
        context.setSelf(new HashMap<>(Map.of("Instrument", "ACS", "Config", "ACS/WFC", "Coronography", "Yes")));
        assertTrue(context.getErrors().get("Config=ACS/WFC").endsWith("Coronography is not available with the wide-field config."));
    }

    @Test
    void anIllegalEqualityBecomesALegalInequality()
    {
        // Under ACS/HRC at RESTRICTED, an exposure time of 0 is rejected and 100 is accepted.
        HstExposureConstraintContext context = check(Availability.RESTRICTED,
            "Config", "ACS/HRC", "Exposure_Time", "0");
        assertTrue(context.getErrors().containsKey("Exposure_Time=0"));

        context = check(Availability.RESTRICTED, "Config", "ACS/HRC", "Exposure_Time", "100");
        assertFalse(context.getErrors().containsKey("Exposure_Time=100"), context.getErrors().toString());
    }

    @Test
    void clearIllegalAttributesDropsTheRejectedValuesOnly()
    {
        HstExposureConstraintContext context = check(Availability.SUPPORTED,
            "Instrument", "ACS", "Config", "ACS/WFC", "Coronography", "Yes", "Calibration_Target", "DARK");
        // Afterwards there are no errors: Config, one side of the clash, is gone, while the
        // unrelated Instrument and Calibration_Target stay.
        context.clearIllegalAttributes();
        assertEquals(Map.of(), context.getErrors());
        assertNull(context.getAttributeValue("Config"));
        assertEquals("ACS", context.getAttributeValueAsString("Instrument"));
        assertEquals("DARK", context.getAttributeValueAsString("Calibration_Target"));
    }

    @Test
    void pureParallelAppliesToTheChecksOfTheFirstSetSelf()
    {
        HstExposureConstraintContext context = check(Availability.SUPPORTED,
            "Instrument", "ACS", "Calibration_Target", "DARK", "PureParallel", "true");
        // This error is keyed by the bare attribute name, not "attribute=value". PureParallel
        // arrives as the string "true" in the first map given to setSelf.
        assertTrue(context.getErrors().containsKey("Calibration_Target"), context.getErrors().toString());
    }

    @Test
    void changingTheAvailabilityKeepsTheInstrumentAndPureParallel()
    {
        HstExposureConstraintContext context = check(Availability.SUPPORTED, "Instrument", "ACS", "PureParallel", "true");
        context.setAvailability(Availability.RESTRICTED);
        assertEquals("ACS", context.getAttributeValueAsString("Instrument"));
        // RESTRICTED alone would list ACS/HRC and ACS/WFC, so leaving only ACS/WFC shows that the
        // pure-parallel flag survived the availability change.
        assertEquals(set("ACS/WFC"), context.getCurrentAvailableElementNames("Config"));
    }

    @Test
    void setSelfOnACloneLeavesTheOriginalErrors() throws Exception
    {
        HstExposureConstraintContext context = check(Availability.SUPPORTED,
            "Instrument", "ACS", "Config", "ACS/WFC", "Coronography", "Yes");
        // Copied before cloning, so the later comparison does not depend on whether getErrors
        // returns a live map.
        Map<String, String> errors = new HashMap<>(context.getErrors());
        assertFalse(errors.isEmpty());
        HstExposureConstraintContext copy = (HstExposureConstraintContext) context.clone();
        copy.setSelf(new HashMap<>(Map.of("Instrument", "ACS")));
        assertEquals(errors, context.getErrors());
    }

    @Test
    void theReaderSkipsAMalformedConstraintAndReadsTheRest()
    {
        // Loads an alternative table resource; a malformed constraint in it is skipped and WFPC/PC
        // is still read.
        HstConstraintManager ocm = new HstConstraintManager(new String[] {"/ocm/malformed-tables.xml"});
        assertEquals(set("WFPC/PC"), names(ocm.getAllConfigs(ocm.getInstrumentObject("WFPC"))));
    }

    @Test
    void inferenceResultsMergeRequiredDefaultAndRangeResults()
    {
        InferenceResults results = new InferenceResults("Spectral_Element");
        results.addLegalValue(null, "A");
        results.addLegalValue(null, "B");
        results.addIllegalValue(null, "C", "C clashes");
        results.addRequiredValue(null, "A", "A is required");
        // Requiring A turns the other legal value B illegal with A's message, and C keeps its own
        // message.
        results.adjustForRequiredValues();
        // Of the default set, only D had no verdict, so only D gets the default message; A stays
        // the single legal value.
        results.addDefaultIllegals(set("A", "B", "C", "D"));
        assertEquals(Set.of("A"), results.getLegalValues());
        assertEquals(Map.of("B", "A is required", "C", "C clashes", "D", "This value is by default illegal."),
            results.getIllegalMessages());

        results.addLegalRange("SIZE", new Range(16, 1024, 16));
        results.addLegalRange("SIZE", new Range("<=", 512));
        Range size = results.getLegalSubInferenceResult("SIZE").getLegalRange();
        // Intersecting the two ranges keeps 512, because the "<=" bound includes its limit, and
        // rejects 520 and 528, which lie above it.
        assertTrue(size.isValid(512) && !size.isValid(520) && !size.isValid(528));
        assertTrue(results.isInLegalList("SIZE"));
    }
}
