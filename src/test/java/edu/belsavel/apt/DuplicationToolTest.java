/*
 * Tests DuplicationTool against a TinaContext from an anonymous controller. setUp gives the tool a
 * fresh document and a browser that records every enable flag. Each activation sets the selection
 * and captures what the tool prints. A bad visit must print its message and no "would post" line.
 * A good selection must print the path of a CSV file that the tool wrote.
 */
package edu.belsavel.apt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static edu.belsavel.TestSupport.printed;

import edu.belsavel.aladin.AladinTool;
import edu.belsavel.apt.model.FixedTarget;
import edu.belsavel.apt.model.Target;
import edu.belsavel.apt.model.TargetGroup;
import edu.belsavel.jwst.apt.model.JwstObservation;
import edu.belsavel.jwst.apt.model.JwstObservationGroup;
import edu.belsavel.jwst.apt.model.JwstVisit;
import edu.belsavel.jwst.apt.model.template.JwstExposureSpecification;
import edu.belsavel.tina.controller.AbstractTinaController;
import edu.belsavel.tina.controller.AbstractTinaToolController;
import edu.belsavel.tina.controller.TinaBrowser;
import edu.belsavel.tina.controller.TinaContext;
import edu.belsavel.tina.model.TinaDocument;
import edu.belsavel.tina.model.TinaDocumentElement;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DuplicationToolTest {

    private final List<Boolean> fEnabled = new ArrayList<>();
    private final DuplicationTool fTool = new DuplicationTool();
    private TinaContext fContext;

    @BeforeEach
    void setUp() {
        // The browser overrides only setToolEnabled, so fEnabled collects the flags in call order
        // for the last test.
        AbstractTinaController lController = new AbstractTinaController(new TinaBrowser() {
            @Override
            public void setToolEnabled(AbstractTinaToolController iTool, boolean iEnabled) {
                fEnabled.add(iEnabled);
            }
        }) {
            {
                addTool(new AladinTool());
            }
        };
        fContext = lController.getContext();
        fContext.setCurrentDocument(new TinaDocument());
        fTool.setContext(fContext);
    }

    private String activateOn(TinaDocumentElement... iSelection) {
        // List.of rejects null elements, so a selection passed here must not contain null.
        fContext.setCurrentDocumentElements(List.of(iSelection));
        return printed(fTool::activate);
    }

    /**
     * Builds a visit around a new observation with one exposure specification per pointing count:
     * visit(1, t, 3, 2) gives two exposures, with 3 and 2 pointings.
     */
    private static JwstVisit visit(int iNumber, Target iTarget, Integer... iPointings) {
        return new JwstVisit(new JwstObservation(iNumber, iTarget,
                Arrays.stream(iPointings).map(JwstExposureSpecification::new).toList()));
    }

    @Test
    void badVisitStopsWithItsMessage() {
        // Observation 7 has a null target, so the run must stop with its message even though the
        // first visit is valid.
        String lOut = activateOn(visit(1, new FixedTarget("M31"), 2), visit(7, null, 3));
        assertTrue(lOut.contains("Message: Observation 7 does not have a target selected."), lOut);
        assertFalse(lOut.contains("would post"), lOut);

        lOut = activateOn(visit(2, new Target("Jupiter"), 3));
        assertTrue(lOut.contains("can only be used for Observations with Fixed Targets or Target Groups"), lOut);
        assertFalse(lOut.contains("would post"), lOut);

        // A pointing count of 0 is expected to make building the exposure list fail for
        // observation 3.
        lOut = activateOn(visit(3, new FixedTarget("M31"), 2, 0));
        assertTrue(lOut.contains("unable to create a list of exposures for Observation 3"), lOut);
        assertFalse(lOut.contains("would post"), lOut);
    }

    @Test
    void goodSelectionWritesRowsAndHandsTheFileOn() throws Exception {
        JwstObservationGroup lGroup = new JwstObservationGroup();
        lGroup.getChildren().add(visit(2, new TargetGroup("Pair"), 1).getObservation());
        String lOut = activateOn(visit(1, new FixedTarget("M31"), 3, 2), lGroup);

        // The path is taken as the run of non-blank characters after "would post", so a path
        // containing a space would not match in full.
        Matcher lMatcher = Pattern.compile("would post (\\S+) ").matcher(lOut);
        assertTrue(lMatcher.find(), lOut);
        File lFile = new File(lMatcher.group(1));
        // Rows follow selection order. Observation 1 gives two exposures, with 3 and 2 pointings,
        // and the group's observation 2 gives one. Target names are written in quotes.
        assertEquals(List.of("observation,visit,exposure,target,pointings",
                "1,1,1,\"M31\",3", "1,1,2,\"M31\",2", "2,1,1,\"Pair\",1"), Files.readAllLines(lFile.toPath()));
        lFile.delete();
    }

    @Test
    void leadElementChangedEnablesOnlyForJwstElements() {
        // A JWST group must enable the tool and a plain document element must disable it, which
        // gives the list [true, false].
        fTool.leadElementChanged(null, new JwstObservationGroup());
        fTool.leadElementChanged(null, new TinaDocumentElement());
        assertEquals(List.of(true, false), fEnabled);
    }
}
