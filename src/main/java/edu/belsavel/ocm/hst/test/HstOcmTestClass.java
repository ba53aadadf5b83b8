/*
 * Exercises the HST constraint manager by building exposure contexts from attribute maps and
 * printing what those contexts derive. Each scenario creates a new HstExposureConstraintContext
 * bound to the shared manager instance and fills a raw map keyed by the context's attribute
 * constants. It applies the map with setSelf, then queries legal or inferred elements or prints
 * errors. main runs only the NIC scenario.
 */
package edu.belsavel.ocm.hst.test;

import edu.belsavel.ocm.Availability;
import edu.belsavel.ocm.hst.HstConstraintManager;
import edu.belsavel.ocm.hst.HstExposureConstraintContext;
import edu.belsavel.ocm.hst.InstrumentSpectralElement;
import edu.belsavel.utilities.Describe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class HstOcmTestClass {

    /**
     * Taken from getInstance when the object is built and passed to every context created here.
     */
    protected HstConstraintManager fOcm = HstConstraintManager.getInstance();
    /**
     * Overwritten by each scenario method, so it holds only the most recently built context.
     */
    protected HstExposureConstraintContext fExposureContext;

    public HstOcmTestClass() {
    }

    public HstConstraintManager getOcm() {
        return fOcm;
    }

    private void simpleNicTest() {
        fExposureContext = new HstExposureConstraintContext(fOcm);
        fExposureContext.setAvailability(Availability.RESTRICTED);

        HashMap config_map = new HashMap();
        config_map.put(HstExposureConstraintContext.CONFIG_ATTRIBUTE, "NIC1");
        config_map.put(HstExposureConstraintContext.MODE_ATTRIBUTE, "ACCUM");
        config_map.put(HstExposureConstraintContext.APERTURE_ATTRIBUTE, "NIC1");

        fExposureContext.setSelf(config_map);

        // The cast expects a HashSet of InstrumentSpectralElement for this attribute; any other
        // runtime type throws ClassCastException here.
        for (InstrumentSpectralElement specElem : (HashSet<InstrumentSpectralElement>) fExposureContext.getLegalElements(HstExposureConstraintContext.SPEC_ELEM_ATTRIBUTE)) {
            String wheel = specElem.getFilterWheel();
            // Elements without a single filter wheel print their wheel list instead.
            if (wheel != null) {
                System.out.println(specElem + " Wheel = " + wheel);
            } else {
                System.out.println(specElem + " Wheels = " + specElem.getFilterWheelList());
            }
        }
    }

    private void simpleStisTest() {

        fExposureContext = new HstExposureConstraintContext(fOcm);

        HashMap config_map = new HashMap();
        config_map.put(HstExposureConstraintContext.CONFIG_ATTRIBUTE, "STIS/CCD");
        config_map.put(HstExposureConstraintContext.MODE_ATTRIBUTE, "ACCUM");

        config_map.put(HstExposureConstraintContext.CALIB_TARG_ATTRIBUTE, "NONE");
        config_map.put(HstExposureConstraintContext.APERTURE_ATTRIBUTE, "52X2");
        // Spectral elements are supplied as a map from Integer position to element name, here one
        // element at position 1.
        HashMap specElements = new HashMap();
        specElements.put(new Integer(1), "G230LB");
        config_map.put(HstExposureConstraintContext.SPEC_ELEM_ATTRIBUTE, specElements);

        fExposureContext.setSelf(config_map);
        Describe.describe(fExposureContext);
        fExposureContext.printErrors();
        System.out.println("===================");

        // The same map is reused with only the aperture changed, so the second describe and error
        // dump compare the new aperture against an otherwise identical configuration.
        config_map.put(HstExposureConstraintContext.APERTURE_ATTRIBUTE, "0.1X0.03");
        fExposureContext.setSelf(config_map);
        Describe.describe(fExposureContext);
        fExposureContext.printErrors();
        System.out.println("===================");
    }

    public void testCoronography() {
        HstExposureConstraintContext aContext = new HstExposureConstraintContext(fOcm);
        aContext.setAvailability(Availability.getAvailability("restricted"));
        HashMap map = new HashMap();
        map.put(HstExposureConstraintContext.INSTRUMENT_ATTRIBUTE, "ACS");
        map.put(HstExposureConstraintContext.SCIENCE_MODE_ATTRIBUTE, "Imaging");
        map.put(HstExposureConstraintContext.CORONOGRAPHY_ATTRIBUTE, "Yes");

        aContext.setSelf(map);
        // No configuration is set in the map, so this asks the context which configurations follow
        // from instrument, science mode and coronography.
        Set configs = aContext.getInferredElements(HstExposureConstraintContext.CONFIG_ATTRIBUTE);
        System.out.println(configs);
        for (Object config : configs) {
            System.out.println(
                    "[ConstraintContextModelTest.testCoronography] Allowed config is: " + config);
        }
    }

    public static void main(String[] args) throws Exception {
        // Prints an empty value when the ocm.debug property is unset.
        System.out.println("Debug Output (ocm.debug) = " + System.getProperty("ocm.debug", ""));
        HstOcmTestClass testapp = new HstOcmTestClass();
        testapp.simpleNicTest();
    }

}
