/*
 * Prints which calibration targets the HST exposure constraint context allows, first with no
 * attributes set and then for each legal configuration with the instrument set to ACS. main calls
 * initOCM and then exits. initOCM gets the constraint manager, wraps it in an exposure context
 * with restricted availability, and reuses one map as the context's self, clearing and setting it
 * before each query.
 */
package edu.belsavel.ocm.hst.test;

import edu.belsavel.ocm.Availability;
import edu.belsavel.ocm.hst.HstConstraintManager;
import edu.belsavel.ocm.hst.HstExposureConstraintContext;

import java.util.HashMap;
import java.util.HashSet;

public class TestOcm {

    private static HstConstraintManager fOCM = null;
    private static HstExposureConstraintContext fExposureContext = null;

    public static void main(String args[]){
        System.out.println("=== Test Ocm === ");
        System.out.println();

        // initialize the OCM
        initOCM();

        // exit
        System.out.println("\nFinished.");
        // Ends the JVM even if other non-daemon threads are still running.
        System.exit(0);
    }

    public static void initOCM(){
        System.out.println("\nInitializing the OCM...\n");
        fOCM = HstConstraintManager.getInstance();
        fExposureContext = new HstExposureConstraintContext(fOCM);

        fExposureContext
                .setAvailability(Availability.RESTRICTED);

        System.out.print("\nFinished Initializing the OCM.\n");

        HashMap self = new HashMap();

        self.clear();
        fExposureContext.setSelf(self);
        HashSet targets = fExposureContext.getLegalElementNames(HstExposureConstraintContext.CALIB_TARG_ATTRIBUTE);
        System.out.println("Targets = " + targets);
        System.out.println();
        // The map is cleared and passed again, so the configuration query runs with no attributes
        // set.
        self.clear();
        fExposureContext.setSelf(self);
        HashSet configs = fExposureContext.getLegalElementNames(HstExposureConstraintContext.CONFIG_ATTRIBUTE);

        for (Object configObject : configs) {

            String config = (String) configObject;

            // Each pass rebuilds self with just instrument ACS and this configuration before
            // asking for legal targets.
            self.clear();
            self.put(HstExposureConstraintContext.INSTRUMENT_ATTRIBUTE, "ACS");
            self.put(HstExposureConstraintContext.CONFIG_ATTRIBUTE, config);
            fExposureContext.setSelf(self);

            HashSet configTargets = fExposureContext.getLegalElementNames(HstExposureConstraintContext.CALIB_TARG_ATTRIBUTE);
            System.out.println("Config = " + config + ", Targets = " + configTargets);
            System.out.println();
        }
    }

}
