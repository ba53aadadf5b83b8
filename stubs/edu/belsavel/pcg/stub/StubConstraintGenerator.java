// Stand-in for the PCG constraint and guide-star generator web service (and its catalogue
// databases), which can't be had here: the operations of edu.belsavel.pcg.ConstraintGenerator,
// each result computed from its request. Start: main, at
// http://127.0.0.1:PORT/Pcg-Ws/ConstraintGeneratorService (PORT from -Dpcg.stub.port, default 18080).
package edu.belsavel.pcg.stub;

import edu.belsavel.pcg.ConstraintGenerator;
import edu.belsavel.pcg.PcgWsClient;
import edu.belsavel.pcg.model.PCGAbsoluteWindow;
import edu.belsavel.pcg.model.PCGAngle;
import edu.belsavel.pcg.model.PCGCircularRegion;
import edu.belsavel.pcg.model.PCGDiagnostic;
import edu.belsavel.pcg.model.PCGDiagnosticList;
import edu.belsavel.pcg.model.PCGDvaData;
import edu.belsavel.pcg.model.PCGDvaOrientationWindowList;
import edu.belsavel.pcg.model.PCGDvaResult;
import edu.belsavel.pcg.model.PCGEphemeris;
import edu.belsavel.pcg.model.PCGEphemerisResult;
import edu.belsavel.pcg.model.PCGLinkList;
import edu.belsavel.pcg.model.PCGMovingTarget;
import edu.belsavel.pcg.model.PCGOrientationWindow;
import edu.belsavel.pcg.model.PCGParameters;
import edu.belsavel.pcg.model.PCGPointing;
import edu.belsavel.pcg.model.PCGPointingAngleList;
import edu.belsavel.pcg.model.PCGPointingStarList;
import edu.belsavel.pcg.model.PCGPointingStarListResult;
import edu.belsavel.pcg.model.PCGProcessID;
import edu.belsavel.pcg.model.PCGResult;
import edu.belsavel.pcg.model.PCGStar;
import edu.belsavel.pcg.model.PCGStarList;
import edu.belsavel.pcg.model.PCGStarListResult;
import edu.belsavel.pcg.model.PCGTime;
import edu.belsavel.pcg.model.PCGVisit;
import edu.belsavel.pcg.model.PCGVisitList;
import edu.belsavel.pcg.model.PCGVisitResult;
import edu.belsavel.pcg.model.PCGVisitResultList;
import edu.belsavel.pcg.model.PCGWindow;
import edu.belsavel.pcg.model.PCGWindowList;

import jakarta.jws.WebService;
import jakarta.xml.ws.Endpoint;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@WebService(endpointInterface = "edu.belsavel.pcg.ConstraintGenerator", targetNamespace = "http://pcg.belsavel.edu/",
        serviceName = "ConstraintGeneratorService", portName = "ConstraintGeneratorPort")
public class StubConstraintGenerator implements ConstraintGenerator {

    public static final String PATH = "/Pcg-Ws/ConstraintGeneratorService";
    private static final int STARS_PER_FIELD = 4;
    private static final double GUIDE_FIELD_RADIUS = 0.05;  // degrees
    private static final double EARTH_ORBIT_SPEED = 29.78;  // km/s
    private static final double LIGHT_SPEED = 299792.458;   // km/s
    private static final double OBLIQUITY = Math.toRadians(23.439);
    private static final long J2000 = Instant.parse("2000-01-01T12:00:00Z").getEpochSecond();

    /** Results of the started jobs by process id; a job whose result couldn't be computed keeps null. */
    private final Map<String, Object> fResults = Collections.synchronizedMap(new HashMap<>());

    public static void main(String[] args) {
        String lAddress = "http://127.0.0.1:" + Integer.getInteger("pcg.stub.port", 18080) + PATH;
        Endpoint.publish(lAddress, new StubConstraintGenerator());
        System.out.println("PCG stand-in serving " + lAddress + "?wsdl");
    }

    private PCGProcessID start(Object iResult) {
        PCGProcessID lId = new PCGProcessID();
        lId.setId(UUID.randomUUID().toString());
        fResults.put(lId.getId(), iResult);
        return lId;
    }

    @SuppressWarnings("unchecked")
    private <T> T take(PCGProcessID iId) {
        return (T) fResults.remove(iId.getId());
    }

    public String getVersion() {
        return "STUB-1.0";
    }

    /** Every job is computed when it is started. */
    public String checkProcess(PCGProcessID arg0) {
        return PcgWsClient.DONE;
    }

    public void cancelProcess(PCGProcessID arg0) {
        fResults.remove(arg0.getId());
    }

    // ---- guide stars

    /** STARS_PER_FIELD stars evenly around the centre at the given radius (degrees). */
    private static PCGStarList starsAround(String iPrefix, PCGAngle iRa, PCGAngle iDec, double iRadius) {
        PCGStarList lStars = new PCGStarList();
        double lCosDec = Math.max(Math.cos(Math.toRadians(iDec.getValue())), 1e-6);
        for (int i = 0; i < STARS_PER_FIELD; i++) {
            double lTheta = 2 * Math.PI * i / STARS_PER_FIELD;
            PCGStar lStar = new PCGStar();
            lStar.setID(iPrefix + "-GS" + (i + 1));
            lStar.setRa(angle((iRa.getValue() + iRadius * Math.cos(lTheta) / lCosDec + 360) % 360, iRa.getRefFrame()));
            lStar.setDec(angle(iDec.getValue() + iRadius * Math.sin(lTheta), iDec.getRefFrame()));
            lStars.getStar().add(lStar);
        }
        return lStars;
    }

    private static PCGAngle angle(double iValue, String iRefFrame) {
        PCGAngle lAngle = new PCGAngle();
        lAngle.setValue(iValue);
        lAngle.setRefFrame(iRefFrame);
        return lAngle;
    }

    private static PCGDiagnostic diagnostic(String iName, String iLevel, String iBody) {
        PCGDiagnostic lDiag = new PCGDiagnostic();
        lDiag.setName(iName);
        lDiag.setLevel(iLevel);
        lDiag.setBody(iBody);
        return lDiag;
    }

    private static PCGStarListResult starsForVisit(PCGVisit iVisit) {
        PCGPointing lPointing = iVisit.getInitialPointing();
        if (lPointing == null && iVisit.getPointings() != null && !iVisit.getPointings().getPointing().isEmpty()) {
            lPointing = iVisit.getPointings().getPointing().get(0);
        }
        PCGStarListResult lResult = new PCGStarListResult();
        if (lPointing == null) {
            lResult.setStars(new PCGStarList());
            lResult.setDiagnostic(diagnostic("No pointing", "E", "Visit " + iVisit.getID() + " has no pointing."));
        } else {
            lResult.setStars(starsAround(iVisit.getID(), lPointing.getRa(), lPointing.getDec(), GUIDE_FIELD_RADIUS));
        }
        return lResult;
    }

    private static PCGStarListResult starsForRegion(PCGCircularRegion iRegion) {
        PCGStarListResult lResult = new PCGStarListResult();
        lResult.setStars(starsAround("REGION", iRegion.getRa(), iRegion.getDec(), iRegion.getRadius().getValue() / 2));
        return lResult;
    }

    private static PCGPointingStarListResult starsForPointings(PCGPointingAngleList iPointings) {
        PCGPointingStarList lList = new PCGPointingStarList();
        for (int i = 0; i < iPointings.getPointing().size(); i++) {
            PCGPointing lPointing = iPointings.getPointing().get(i);
            lList.getPointing().add(lPointing);
            lList.getAngle().add(iPointings.getAngle().get(i));
            lList.getStars().add(starsAround(lPointing.getID(), lPointing.getRa(), lPointing.getDec(), GUIDE_FIELD_RADIUS));
        }
        PCGPointingStarListResult lResult = new PCGPointingStarListResult();
        lResult.setStars(lList);
        return lResult;
    }

    public PCGStarListResult computeGuideStarsForVisit(PCGVisit visit, PCGParameters parameters) {
        return starsForVisit(visit);
    }

    public PCGProcessID computeGuideStarsForVisitAsync(PCGVisit visit, PCGParameters parameters) {
        return start(starsForVisit(visit).getStars());
    }

    public PCGProcessID computeGuideStarsForVisitRev2Async(PCGVisit visit, PCGParameters parameters) {
        return start(starsForVisit(visit));
    }

    public PCGStarList getComputeGuideStarsForVisitResponse(PCGProcessID arg0) {
        return take(arg0);
    }

    public PCGStarListResult getComputeGuideStarsForVisitRev2Response(PCGProcessID arg0) {
        return take(arg0);
    }

    public PCGStarListResult computeGuideStarsForRegion(PCGCircularRegion region, PCGParameters parameters) {
        return starsForRegion(region);
    }

    public PCGProcessID computeGuideStarsForRegionAsync(PCGCircularRegion region, PCGParameters parameters) {
        return start(starsForRegion(region).getStars());
    }

    public PCGProcessID computeGuideStarsForRegionRev2Async(PCGCircularRegion region, PCGParameters parameters) {
        return start(starsForRegion(region));
    }

    public PCGStarList getComputeGuideStarsForRegionResponse(PCGProcessID arg0) {
        return take(arg0);
    }

    public PCGStarListResult getComputeGuideStarsForRegionRev2Response(PCGProcessID arg0) {
        return take(arg0);
    }

    public PCGPointingStarListResult computeGuideStarsForPointings(PCGPointingAngleList pointings, PCGParameters parameters) {
        return starsForPointings(pointings);
    }

    public PCGProcessID computeGuideStarsForPointingsAsync(PCGPointingAngleList pointings, PCGParameters parameters) {
        return start(starsForPointings(pointings).getStars());
    }

    public PCGProcessID computeGuideStarsForPointingsRev2Async(PCGPointingAngleList pointings, PCGParameters parameters) {
        return start(starsForPointings(pointings));
    }

    public PCGPointingStarList getComputeGuideStarsForPointingsResponse(PCGProcessID arg0) {
        return take(arg0);
    }

    public PCGPointingStarListResult getComputeGuideStarsForPointingsRev2Response(PCGProcessID arg0) {
        return take(arg0);
    }

    // ---- DVA

    /**
     * DVA at the parameters' start and end: the scale factor 1 + v/c cos(theta), theta being the angle
     * between the target and Earth's orbital motion (low-precision solar longitude). Null without start
     * or end.
     */
    private static PCGDvaResult dva(PCGPointing iPointing, PCGParameters iParameters, PCGAngle iAngle) {
        if (iParameters.getStart() == null || iParameters.getEnd() == null) {
            return null;
        }
        PCGOrientationWindow lWindow = new PCGOrientationWindow();
        lWindow.setStart(dvaAt(iPointing, iParameters.getStart(), iAngle));
        lWindow.setEnd(dvaAt(iPointing, iParameters.getEnd(), iAngle));
        PCGDvaResult lResult = new PCGDvaResult();
        lResult.setDva(new PCGDvaOrientationWindowList());
        lResult.getDva().getWindow().add(lWindow);
        return lResult;
    }

    private static PCGDvaData dvaAt(PCGPointing iPointing, PCGTime iTime, PCGAngle iAngle) {
        double lDays = (instant(iTime).getEpochSecond() - J2000) / 86400.0;
        double lSunLon = Math.toRadians(280.460 + 0.9856474 * lDays);
        double lRa = Math.toRadians(iPointing.getRa().getValue());
        double lDec = Math.toRadians(iPointing.getDec().getValue());
        // target in ecliptic coordinates
        double lLat = Math.asin(Math.sin(lDec) * Math.cos(OBLIQUITY) - Math.cos(lDec) * Math.sin(OBLIQUITY) * Math.sin(lRa));
        double lLon = Math.atan2(Math.sin(lRa) * Math.cos(OBLIQUITY) + Math.tan(lDec) * Math.sin(OBLIQUITY), Math.cos(lRa));
        // Earth moves towards the ecliptic longitude 90 degrees behind the Sun
        double lCosTheta = Math.cos(lLat) * Math.cos(lLon - (lSunLon - Math.PI / 2));
        PCGDvaData lData = new PCGDvaData();
        lData.setTime(iTime);
        lData.setVelocity(EARTH_ORBIT_SPEED * lCosTheta);
        lData.setDva(1 + EARTH_ORBIT_SPEED / LIGHT_SPEED * lCosTheta);
        lData.setJwstTargetAngle(iAngle);
        return lData;
    }

    public PCGDvaResult computeDvaComponents(PCGPointing pointing, PCGParameters parameters, PCGAngle angle) {
        return dva(pointing, parameters, angle);
    }

    public PCGProcessID computeDvaComponentsAsync(PCGPointing pointing, PCGParameters parameters, PCGAngle angle) {
        PCGDvaResult lResult = dva(pointing, parameters, angle);
        return start(lResult == null ? null : lResult.getDva());
    }

    public PCGProcessID computeDvaComponentsRev2Async(PCGPointing pointing, PCGParameters parameters, PCGAngle angle) {
        return start(dva(pointing, parameters, angle));
    }

    public PCGDvaOrientationWindowList getComputeDvaComponentsResponse(PCGProcessID arg0) {
        return take(arg0);
    }

    public PCGDvaResult getComputeDvaComponentsRev2Response(PCGProcessID arg0) {
        return take(arg0);
    }

    // ---- ephemeris

    /** One line per sample from start to end stepping sample-rate seconds; null without them. */
    private static PCGEphemerisResult ephemeris(PCGMovingTarget iTarget, PCGParameters iParameters) {
        if (iParameters.getStart() == null || iParameters.getEnd() == null || iParameters.getSampleRate() == null
                || !(iParameters.getSampleRate().getValue() > 0)) {
            return null;
        }
        Instant lStart = instant(iParameters.getStart());
        Instant lEnd = instant(iParameters.getEnd());
        long lStepMillis = Math.round(iParameters.getSampleRate().getValue() * 1000);
        StringBuilder lReport = new StringBuilder("Ephemeris for " + iTarget.getID() + "\n");
        for (Instant lTime = lStart; !lTime.isAfter(lEnd); lTime = lTime.plusMillis(lStepMillis)) {
            lReport.append(lTime).append('\n');
        }
        PCGEphemeris lEphemeris = new PCGEphemeris();
        lEphemeris.setMossReport(lReport.toString());
        PCGEphemerisResult lResult = new PCGEphemerisResult();
        lResult.setEphemeris(lEphemeris);
        return lResult;
    }

    public PCGEphemerisResult generateEphemeris(PCGMovingTarget target, PCGParameters parameters) {
        return ephemeris(target, parameters);
    }

    public PCGProcessID generateEphemerisAsync(PCGMovingTarget target, PCGParameters parameters) {
        PCGEphemerisResult lResult = ephemeris(target, parameters);
        return start(lResult == null ? null : lResult.getEphemeris());
    }

    public PCGProcessID generateEphemerisRev2Async(PCGMovingTarget target, PCGParameters parameters) {
        return start(ephemeris(target, parameters));
    }

    public PCGEphemeris getGenerateEphemerisResponse(PCGProcessID arg0) {
        return take(arg0);
    }

    public PCGEphemerisResult getGenerateEphemerisRev2Response(PCGProcessID arg0) {
        return take(arg0);
    }

    // ---- visibility windows

    /**
     * One visit result per visit: [start, end] cut down to the visit's between window and to each of
     * its absolute-window constraints. Null without start or end.
     */
    private static PCGResult pcgResult(PCGVisitList iVisits, PCGParameters iParameters) {
        if (iParameters.getStart() == null || iParameters.getEnd() == null) {
            return null;
        }
        PCGResult lResult = new PCGResult();
        lResult.setVisits(new PCGVisitResultList());
        for (PCGVisit lVisit : iVisits.getVisit()) {
            List<PCGWindow> lWindows = List.of(window(iParameters.getStart(), iParameters.getEnd()));
            List<PCGAbsoluteWindow> lConstraints = new ArrayList<>();
            if (lVisit.getBetween() != null) {
                lConstraints.add(lVisit.getBetween());
            }
            if (lVisit.getAbsoluteWindows() != null) {
                lConstraints.addAll(lVisit.getAbsoluteWindows().getConstraint());
            }
            for (PCGAbsoluteWindow lConstraint : lConstraints) {
                lWindows = intersect(lWindows, lConstraint.getWindows().getWindow());
            }
            PCGVisitResult lVisitResult = new PCGVisitResult();
            lVisitResult.setID(lVisit.getID());
            lVisitResult.setWindows(new PCGWindowList());
            lVisitResult.getWindows().getWindow().addAll(lWindows);
            lVisitResult.setDiagnostics(new PCGDiagnosticList());
            lResult.getVisits().getVisit().add(lVisitResult);
        }
        lResult.setDiagnostics(new PCGDiagnosticList());
        lResult.setPcgProcessFailed(false);
        return lResult;
    }

    private static PCGWindow window(PCGTime iStart, PCGTime iEnd) {
        PCGWindow lWindow = new PCGWindow();
        lWindow.setStart(iStart);
        lWindow.setEnd(iEnd);
        return lWindow;
    }

    private static Instant instant(PCGTime iTime) {
        return Instant.parse(iTime.getValue());
    }

    private static List<PCGWindow> intersect(List<PCGWindow> iWindows, List<PCGWindow> iAllowed) {
        List<PCGWindow> lResult = new ArrayList<>();
        for (PCGWindow lWindow : iWindows) {
            for (PCGWindow lAllowed : iAllowed) {
                PCGTime lStart = instant(lWindow.getStart()).isAfter(instant(lAllowed.getStart())) ? lWindow.getStart() : lAllowed.getStart();
                PCGTime lEnd = instant(lWindow.getEnd()).isBefore(instant(lAllowed.getEnd())) ? lWindow.getEnd() : lAllowed.getEnd();
                if (instant(lStart).isBefore(instant(lEnd))) {
                    lResult.add(window(lStart, lEnd));
                }
            }
        }
        return lResult;
    }

    public PCGResult generatePCGResult(PCGVisitList visits, PCGLinkList links, PCGParameters parameters) {
        return pcgResult(visits, parameters);
    }

    public PCGProcessID generatePCGResultAsync(PCGVisitList visits, PCGLinkList links, PCGParameters parameters) {
        return start(pcgResult(visits, parameters));
    }

    public PCGResult getGeneratePCGResultResponse(PCGProcessID arg0) {
        return take(arg0);
    }
}
