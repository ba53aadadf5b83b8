package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGAngle;
import edu.belsavel.pcg.model.PCGCircularRegion;
import edu.belsavel.pcg.model.PCGDvaOrientationWindowList;
import edu.belsavel.pcg.model.PCGDvaResult;
import edu.belsavel.pcg.model.PCGEphemeris;
import edu.belsavel.pcg.model.PCGEphemerisResult;
import edu.belsavel.pcg.model.PCGLinkList;
import edu.belsavel.pcg.model.PCGMovingTarget;
import edu.belsavel.pcg.model.PCGParameters;
import edu.belsavel.pcg.model.PCGPointing;
import edu.belsavel.pcg.model.PCGPointingAngleList;
import edu.belsavel.pcg.model.PCGPointingStarList;
import edu.belsavel.pcg.model.PCGPointingStarListResult;
import edu.belsavel.pcg.model.PCGResult;
import edu.belsavel.pcg.model.PCGStarList;
import edu.belsavel.pcg.model.PCGStarListResult;
import edu.belsavel.pcg.model.PCGVisit;
import edu.belsavel.pcg.model.PCGVisitList;

import java.util.concurrent.TimeoutException;

/**
 * Handles all communication between PCG and PCG web service.  Keeps track of whether contact has been made or not
 * with the web service.  Once a call fails, the client goes offline and later calls return null, except that
 * runtime and timeout failures of generatePCGResult leave it online.
 *
 */
public class PcgNetworkClient {

    /**
     * Shared by every caller in the JVM. Once false, every method returns null without contacting
     * the service until setOnLine(true) is called.
     */
    private static boolean sOnLine = true; // Start off true to make first call
    /**
     * One client instance serves every static method here.
     */
    private static PcgWsClient sPcgWsClient = new PcgWsClient();

    /**
     * This is the only way back online after a failure; it also lets callers force offline mode.
     */
    public static void setOnLine(boolean iOnLine) {
        sOnLine = iOnLine;
    }

    /**
     * Provide access to PCGs generatePCGResult Web Service
     */
    public static PCGResult generatePCGResult(PCGVisitList iVisits, PCGLinkList iLinks, PCGParameters iParameters) throws PcgException {
        PCGResult lResult = null;
        // When offline, null is returned with no call and no exception, so callers cannot tell
        // this apart from a null reply from the service.
        if (sOnLine) {
            try {
                lResult = sPcgWsClient.generatePCGResult(iVisits, iLinks, iParameters);
            } catch (RuntimeException ex) {
                throw new PcgException(ex);
            } catch (TimeoutException ex) {
                throw new PcgException(ex);
            } catch (Exception ex) {
                // Offline is set before the throw, so even a caller that catches the PcgException
                // will get null from every later call.
                setOnLine(false);
                throw new PcgException(ex);
            }
        }
        return lResult;
    }

    /**
     * Provide access to PCGs computeGuideStarsForVisit Web Service
     * @param visit The PCGVisit
     * @param parameters The PCG Parameters
     * @return The Guide Stars
     */
    public static PCGStarList computeGuideStarsForVisit(PCGVisit visit, PCGParameters parameters) throws PcgException {
        PCGStarList lResult = null;
        if (sOnLine) {
            try {
                lResult = sPcgWsClient.computeGuideStarsForVisit(visit, parameters);
            } catch (Exception ex) {
                setOnLine(false);
                throw new PcgException(ex);
            }
        }
        return lResult;
    }

    /**
     * Provide access to PCGs computeGuideStarsForVisitRev2 Web Service
     * @param visit The PCGVisit
     * @param parameters The PCG Parameters
     * @return The Guide Stars
     */
    public static PCGStarListResult computeGuideStarsForVisitRev2(PCGVisit visit, PCGParameters parameters) throws PcgException {
        PCGStarListResult lResult = null;
        if (sOnLine) {
            try {
                lResult = sPcgWsClient.computeGuideStarsForVisitRev2(visit, parameters);
            } catch (Exception ex) {
                setOnLine(false);
                throw new PcgException(ex);
            }
        }
        return lResult;
    }

    /**
     * Provide access to PCGs computeGuideStarsForRegion Web Service
     * @param region The Circular Region
     * @param parameters The PCG Parameters
     * @return The Guide Stars
     */
    public static PCGStarList computeGuideStarsForRegion(PCGCircularRegion region, PCGParameters parameters) throws PcgException {
        PCGStarList lResult = null;
        if (sOnLine) {
            try {
                lResult = sPcgWsClient.computeGuideStarsForRegion(region, parameters);
            } catch (Exception ex) {
                setOnLine(false);
                throw new PcgException(ex);
            }
        }
        return lResult;
    }

    /**
     * Provide access to PCGs computeGuideStarsForRegionRev2 Web Service
     * @param region The Circular Region
     * @param parameters The PCG Parameters
     * @return The Guide Stars
     */
    public static PCGStarListResult computeGuideStarsForRegionRev2(PCGCircularRegion region, PCGParameters parameters) throws PcgException {
        PCGStarListResult lResult = null;
        if (sOnLine) {
            try {
                lResult = sPcgWsClient.computeGuideStarsForRegionRev2(region, parameters);
            } catch (Exception ex) {
                setOnLine(false);
                throw new PcgException(ex);
            }
        }
        return lResult;
    }

    /**
     * Provide access to PCGs computeGuideStarsForPointings Web Service
     * @param parameters The PCG Parameters
     * @return The Guide Stars
     */
    public static PCGPointingStarList computeGuideStarsForPointings(PCGPointingAngleList pointings, PCGParameters parameters) throws PcgException {
        PCGPointingStarList lResult = null;
        if (sOnLine) {
            try {
                lResult = sPcgWsClient.computeGuideStarsForPointings(pointings, parameters);
            } catch (Exception ex) {
                setOnLine(false);
                throw new PcgException(ex);
            }
        }
        return lResult;
    }

    /**
     * Provide access to PCGs computeGuideStarsForPointingsRev2 Web Service
     * @param parameters The PCG Parameters
     * @return The Guide Stars
     */
    public static PCGPointingStarListResult computeGuideStarsForPointingsRev2(PCGPointingAngleList pointings, PCGParameters parameters) throws PcgException {
        PCGPointingStarListResult lResult = null;
        if (sOnLine) {
            try {
                lResult = sPcgWsClient.computeGuideStarsForPointingsRev2(pointings, parameters);
            } catch (Exception ex) {
                setOnLine(false);
                throw new PcgException(ex);
            }
        }
        return lResult;
    }

    /**
     * Provide access to PCGs computeDvaComponents Web Service
     */
    public static PCGDvaOrientationWindowList computeDvaComponents(PCGPointing iPointing, PCGParameters iParameters, PCGAngle iAngle) throws PcgException {
        PCGDvaOrientationWindowList lResult = null;
        if (sOnLine) {
            try {
                lResult = sPcgWsClient.computeDvaComponents(iPointing, iParameters, iAngle);
            } catch (Exception ex) {
                setOnLine(false);
                throw new PcgException(ex);
            }
        }
        return lResult;
    }

    /**
     * Provide access to PCGs computeDvaComponentsRev2 Web Service
     */
    public static PCGDvaResult computeDvaComponentsRev2(PCGPointing iPointing, PCGParameters iParameters, PCGAngle iAngle) throws PcgException {
        PCGDvaResult lResult = null;
        if (sOnLine) {
            try {
                lResult = sPcgWsClient.computeDvaComponentsRev2(iPointing, iParameters, iAngle);
            } catch (Exception ex) {
                setOnLine(false);
                throw new PcgException(ex);
            }
        }
        return lResult;
    }

    /**
     * A single failure here disables guide-star, DVA and result calls as well, until
     * setOnLine(true).
     */
    public static PCGEphemeris generateEphemeris(PCGMovingTarget iMovingTarget, PCGParameters iParameters) throws PcgException {
        PCGEphemeris lResult = null;
        if (sOnLine) {
            try {
                lResult = sPcgWsClient.generateEphemeris(iMovingTarget, iParameters);
            } catch (Exception ex) {
                setOnLine(false);
                throw new PcgException(ex);
            }
        }
        return lResult;
    }

    public static PCGEphemerisResult generateEphemerisRev2(PCGMovingTarget iMovingTarget, PCGParameters iParameters) throws PcgException {
        PCGEphemerisResult lResult = null;
        if (sOnLine) {
            try {
                lResult = sPcgWsClient.generateEphemerisRev2(iMovingTarget, iParameters);
            } catch (Exception ex) {
                setOnLine(false);
                throw new PcgException(ex);
            }
        }
        return lResult;
    }

    /**
     * A failed version check also takes every other method offline.
     */
    public static String getVersion() throws PcgException {
        String lResult = null;
        if (sOnLine) {
            try {
                lResult = sPcgWsClient.getVersion();
            } catch (Exception ex) {
                setOnLine(false);
                throw new PcgException(ex);
            }
        }
        return lResult;
    }

    /**
     * This is a static setter on PcgWsClient, so the value is held by the class and applies to
     * every later call made through sPcgWsClient.
     */
    public static void setAptVersion(String iAptVersion) {
        PcgWsClient.setAptVersion(iAptVersion);
    }

}
