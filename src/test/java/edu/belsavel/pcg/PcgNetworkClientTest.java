/*
 * Runs each static call of PcgNetworkClient against StubConstraintGenerator, published over JAX-WS
 * on a free loopback port before the tests start. The client finds the stub through a system
 * property that points at the WSDL. Small builders assemble the request model objects, with times
 * as ISO strings and angles in ICRS. The client's offline state is static and shared: a failed
 * call leaves it offline until setOnLine(true). The last test runs PcgWsClient's main in a child
 * JVM to check which server row it picks for each version.
 */
package edu.belsavel.pcg;

import static org.junit.jupiter.api.Assertions.*;

import edu.belsavel.pcg.model.*;
import edu.belsavel.TestSupport;
import edu.belsavel.pcg.stub.StubConstraintGenerator;

import jakarta.xml.ws.Endpoint;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job of PcgNetworkClient against the stand-in server in this JVM. */
class PcgNetworkClientTest
{
    /**
     * Set once in startServer and reused when the endpoint is republished, so the WSDL property
     * stays valid.
     */
    private static String address;
    /**
     * Replaced inside goesOfflineAfterAFailureUntilSetOnLine, so stopServer always stops the
     * current endpoint.
     */
    private static Endpoint endpoint;

    @BeforeAll
    static void startServer() throws Exception
    {
        address = "http://127.0.0.1:" + TestSupport.freeLoopbackPort() + StubConstraintGenerator.PATH;
        endpoint = Endpoint.publish(address, new StubConstraintGenerator());
        // Set before any client call, so each call goes to the stub's WSDL, at the address with
        // "?wsdl" appended.
        System.setProperty(PcgWsClient.WSURLPROPERTY, address + "?wsdl");
    }

    @AfterAll
    static void stopServer()
    {
        endpoint.stop();
    }

    private static PCGTime time(String iso)
    {
        PCGTime time = new PCGTime();
        time.setValue(iso);
        return time;
    }

    private static PCGParameters parameters(String start, String end)
    {
        PCGParameters parameters = new PCGParameters();
        // A null start or end leaves the time unset, which is how tests ask the stub for an empty
        // or failed reply.
        parameters.setStart(start == null ? null : time(start));
        parameters.setEnd(end == null ? null : time(end));
        return parameters;
    }

    private static PCGAngle angle(double value)
    {
        PCGAngle angle = new PCGAngle();
        angle.setValue(value);
        angle.setRefFrame("ICRS");
        return angle;
    }

    private static PCGPointing pointing(String id, double ra, double dec)
    {
        PCGPointing pointing = new PCGPointing();
        pointing.setID(id);
        pointing.setRa(angle(ra));
        pointing.setDec(angle(dec));
        return pointing;
    }

    private static PCGWindow window(String start, String end)
    {
        PCGWindow window = new PCGWindow();
        window.setStart(time(start));
        window.setEnd(time(end));
        return window;
    }

    @Test
    void getsTheServerVersion() throws Exception
    {
        assertEquals("STUB-1.0", PcgNetworkClient.getVersion());
    }

    @Test
    void generatesVisibilityWindowsPerVisitAndRejectsAnEmptyResponse() throws Exception
    {
        PCGVisit free = new PCGVisit();
        free.setID("1:1");
        PCGVisit constrained = new PCGVisit();
        constrained.setID("1:2");
        constrained.setBetween(new PCGAbsoluteWindow());
        constrained.getBetween().setWindows(new PCGWindowList());
        // The visit window runs from Jan 10 to Mar 1, and the request spans Jan 1 to Feb 1.
        constrained.getBetween().getWindows().getWindow().add(window("2026-01-10T00:00:00Z", "2026-03-01T00:00:00Z"));
        PCGVisitList visits = new PCGVisitList();
        visits.getVisit().add(free);
        visits.getVisit().add(constrained);

        PCGResult result = PcgNetworkClient.generatePCGResult(visits, new PCGLinkList(),
                parameters("2026-01-01T00:00:00Z", "2026-02-01T00:00:00Z"));

        assertFalse(result.isPcgProcessFailed());
        PCGVisitResult first = result.getVisits().getVisit().get(0);
        PCGVisitResult second = result.getVisits().getVisit().get(1);
        assertEquals("1:1", first.getID());
        // The unconstrained visit takes the request start, Jan 1.
        assertEquals("2026-01-01T00:00:00Z", first.getWindows().getWindow().get(0).getStart().getValue());
        assertEquals("1:2", second.getID());
        // The constrained visit gets the overlap of the two spans: from Jan 10 to Feb 1.
        assertEquals("2026-01-10T00:00:00Z", second.getWindows().getWindow().get(0).getStart().getValue());
        assertEquals("2026-02-01T00:00:00Z", second.getWindows().getWindow().get(0).getEnd().getValue());

        // No result from the server: an error, but the client stays online.
        PcgException e = assertThrows(PcgException.class,
                () -> PcgNetworkClient.generatePCGResult(visits, new PCGLinkList(), parameters(null, null)));
        assertEquals("The constraint calculation server returned empty response.", e.getCause().getMessage());
        // After that failure the client still answers, unlike the failed call at the end of this
        // class, which leaves it offline.
        assertEquals("STUB-1.0", PcgNetworkClient.getVersion());
    }

    @Test
    void findsGuideStarsForAVisitARegionAndPointings() throws Exception
    {
        PCGParameters parameters = parameters(null, null);
        PCGVisit visit = new PCGVisit();
        visit.setID("7:1");
        visit.setPointings(new PCGPointingList());
        visit.getPointings().getPointing().add(pointing("P1", 150.0, 2.0));

        PCGStarList stars = PcgNetworkClient.computeGuideStarsForVisit(visit, parameters);
        assertFalse(stars.getStar().isEmpty());
        for (PCGStar star : stars.getStar()) {
            // Each star's ID starts with the visit ID, and its position lies within 0.1 degree of
            // the visit's one pointing.
            assertTrue(star.getID().startsWith("7:1"));
            assertEquals(150.0, star.getRa().getValue(), 0.1);
            assertEquals(2.0, star.getDec().getValue(), 0.1);
        }
        // The Rev2 call wraps the same star list in a result object, so the counts agree.
        assertEquals(stars.getStar().size(),
                PcgNetworkClient.computeGuideStarsForVisitRev2(visit, parameters).getStars().getStar().size());

        PCGCircularRegion region = new PCGCircularRegion();
        region.setRa(angle(10.0));
        region.setDec(angle(-30.0));
        region.setRadius(angle(0.5));
        PCGStar star = PcgNetworkClient.computeGuideStarsForRegion(region, parameters).getStar().get(0);
        // With a radius of 0.5 degree, the first star's declination lies within 0.5 of the centre.
        assertEquals(-30.0, star.getDec().getValue(), 0.5);
        PCGStarListResult regionRev2 = PcgNetworkClient.computeGuideStarsForRegionRev2(region, parameters);
        assertNull(regionRev2.getDiagnostic());
        assertFalse(regionRev2.getStars().getStar().isEmpty());

        PCGPointingAngleList pointings = new PCGPointingAngleList();
        pointings.getPointing().add(pointing("A", 20.0, 5.0));
        pointings.getPointing().add(pointing("B", 200.0, -5.0));
        pointings.getAngle().add(angle(30.0));
        pointings.getAngle().add(angle(60.0));
        PCGPointingStarList perPointing = PcgNetworkClient.computeGuideStarsForPointings(pointings, parameters);
        // One star list per pointing, in request order; the angles stay paired by index, so
        // pointing B goes with 60.
        assertEquals(2, perPointing.getStars().size());
        assertEquals("B", perPointing.getPointing().get(1).getID());
        assertEquals(60.0, perPointing.getAngle().get(1).getValue());
        // The second list belongs to pointing B, so its first star sits near RA 200.
        assertEquals(200.0, perPointing.getStars().get(1).getStar().get(0).getRa().getValue(), 0.1);
        assertEquals(2, PcgNetworkClient.computeGuideStarsForPointingsRev2(pointings, parameters).getStars().getStars().size());
    }

    @Test
    void computesDvaComponentsAndReportsAnEmptyRev2Reply() throws Exception
    {
        PCGPointing pointing = pointing("P", 80.0, 20.0);
        PCGDvaOrientationWindowList windows = PcgNetworkClient.computeDvaComponents(pointing,
                parameters("2026-01-01T00:00:00Z", "2026-07-01T00:00:00Z"), angle(45.0));
        PCGOrientationWindow window = windows.getWindow().get(0);
        assertEquals("2026-01-01T00:00:00Z", window.getStart().getTime().getValue());
        assertEquals("2026-07-01T00:00:00Z", window.getEnd().getTime().getValue());
        assertEquals(45.0, window.getStart().getJwstTargetAngle().getValue());
        assertEquals(1.0, window.getStart().getDva(), 1e-3);
        // The DVA is close to 1.0 at the start of the window and differs at the end.
        assertNotEquals(window.getStart().getDva(), window.getEnd().getDva());

        // Without a start or end, Rev2 reports the failure through a diagnostic with level "E"
        // instead of throwing.
        PCGDvaResult failed = PcgNetworkClient.computeDvaComponentsRev2(pointing, parameters(null, null), angle(45.0));
        assertNull(failed.getDva());
        assertEquals("DVA calculation server failure", failed.getDiagnostic().getName());
        assertEquals("E", failed.getDiagnostic().getLevel());
    }

    @Test
    void generatesAnEphemerisLinePerSample() throws Exception
    {
        PCGMovingTarget target = new PCGMovingTarget();
        target.setID("Ceres");
        PCGParameters parameters = parameters("2026-01-01T00:00:00Z", "2026-01-02T00:00:00Z");
        parameters.setSampleRate(new PCGDuration());
        // 6 × 3600 = 21600 seconds, so one day yields samples at 00, 06, 12, 18 and 24 hours: five
        // lines after the header, with 18:00 at index 4.
        parameters.getSampleRate().setValue(6 * 3600.0);

        String report = PcgNetworkClient.generateEphemeris(target, parameters).getMossReport();
        String[] lines = report.split("\n");
        assertTrue(lines[0].contains("Ceres"));
        assertEquals(1 + 5, lines.length);
        assertEquals("2026-01-01T18:00:00Z", lines[4]);
        // The Rev2 report is identical, wrapped in an ephemeris object.
        assertEquals(report, PcgNetworkClient.generateEphemerisRev2(target, parameters).getEphemeris().getMossReport());
    }

    @Test
    void goesOfflineAfterAFailureUntilSetOnLine() throws Exception
    {
        // Stopping the endpoint makes the next call fail and switches the client offline. The
        // endpoint is republished in finally, so later tests have a server even if the assertion
        // fails.
        endpoint.stop();
        try {
            assertThrows(PcgException.class, PcgNetworkClient::getVersion);
        } finally {
            endpoint = Endpoint.publish(address, new StubConstraintGenerator());
        }
        // The server is back, but the client stays offline and returns null until setOnLine(true).
        assertNull(PcgNetworkClient.getVersion());
        PcgNetworkClient.setOnLine(true);
        assertEquals("STUB-1.0", PcgNetworkClient.getVersion());
    }

    @Test
    void mainPicksTheServerRowForTheVersion(@TempDir Path dir) throws Exception
    {
        Path locations = dir.resolve("locations");
        // The header comment and the blank line are skipped, and the rows run from newest to
        // oldest: 2025.4 takes the 2025.3 row, 2024.5 the 2024.1 row, and 2023.9 falls through to
        // the 0 row. Hosts are printed as written, with or without a scheme.
        Files.writeString(locations, "# version, host\n2025.3, 127.0.0.1:18080\n\n2024.1, http://127.0.0.1:18081\n0, 127.0.0.1:18082\n");
        assertTrue(runMain(locations, "2025.4").contains("will use PCG at 127.0.0.1:18080"));
        assertTrue(runMain(locations, "2024.5").contains("will use PCG at http://127.0.0.1:18081"));
        assertTrue(runMain(locations, "2023.9").contains("will use PCG at 127.0.0.1:18082"));
    }

    private static String runMain(Path locations, String version) throws Exception
    {
        // A child JVM with the same classpath is needed because the locations file comes from an
        // environment variable, and a running JVM cannot change its own environment.
        ProcessBuilder builder = new ProcessBuilder(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), PcgWsClient.class.getName(), version);
        builder.environment().put(PcgWsClient.WSHOSTENV, locations.toString());
        // Merging stderr into stdout catches the message whichever stream prints it. Reading all
        // output before waitFor keeps the child from blocking on a full pipe.
        builder.redirectErrorStream(true);
        Process process = builder.start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return output;
    }
}
