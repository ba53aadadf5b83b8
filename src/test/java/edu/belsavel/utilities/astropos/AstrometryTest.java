/*
 * Checks coordinate conversions against reference values to 1e-8 degrees: parsing epoch names,
 * conversion from B1950 and J1975 to J2000 with and without proper motion, moving a position to
 * another epoch, offsetting a position on the sky, and the poles of the galactic and supergalactic
 * frames.
 */
package edu.belsavel.utilities.astropos;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AstrometryTest
{
    private static void assertPosition(double ra, double dec, J2000Position p) {
        assertEquals(ra, p.RA_J2000, 1e-8);
        assertEquals(dec, p.DEC_J2000, 1e-8);
    }

    @Test
    void convertsBetweenFk4AndFk5AndPrecessesAgainstReferenceValues() {
        assertEquals(1949.9997904423, Ap_AppInit.get_date("B1950"), 1e-9);
        // Text after the number is ignored when an epoch is read.
        assertEquals(2000.5, Ap_AppInit.get_date("2000.5abc"));

        assertPosition(10.659004822, 20.273809460, Ap_AppInit.ap_j2000(10, 20, "B1950", 0, 0, "B1950", 0, 0));
        // With motion given, both the position and its motion come back for J2000, the motion in
        // the RA_PM and DEC_PM fields.
        J2000Position moving = Ap_AppInit.ap_j2000(10, 20, "B1950", 0.01, 0.1, "B1950", 0.1, 20);
        assertPosition(10.661093040, 20.275196416, moving);
        assertEquals(0.14297303, moving.RA_PM_J2000, 1e-7);
        assertEquals(0.09559046, moving.DEC_PM_J2000, 1e-7);

        assertPosition(300.421094334, -39.929959713, Ap_AppInit.ap_j2000(300, -40, "J1975", 0, 0, "J1975", 0, 0));
        assertPosition(10.659015238, 20.273834284,
                Ap_AppInit.computePositionAtEpoch(10, 20, "J2000", 0, 0, "J2000", 0, 0, "J2050", "J2050"));
        // The target epoch may be Besselian as well as Julian.
        assertPosition(9.342431385, 19.725575483,
                Ap_AppInit.computePositionAtEpoch(10, 20, "J2000", 0, 0, "J2000", 0, 0, "B1950", "B1950"));
    }

    @Test
    void offsetsAPositionAlongTheSkyAcrossRaZero() {
        assertPosition(21.070856452, 20.996550474, Ap_AppInit.ap_offset(20, 20, 1, 1));
        // RA 360 is the same as 0, so the offset result lies just above 1 degree instead of above
        // 360.
        assertPosition(1.166293395, -30.994657940, Ap_AppInit.ap_offset(360, -30, 1, -1));
    }

    @Test
    void galacticAndSupergalacticFramesPutTheirPolesAtLatitude90() {
        // Each row holds a pole's RA and Dec and the projection constant used as the target frame
        // code, kept as a double and cast back to int.
        double[][] poles = {{192.859508, 27.128336, astropos._PROJ_TAN2_}, {283.754, 15.705, astropos._PROJ_SIN_}};
        for (double[] pole : poles) {
            spos in = Ap_AppInit.setj2000frame(new spos());
            spos out = Ap_AppInit.setj2000frame(new spos());
            out.frame = (int) pole[2];
            // The pole is taken from J2000 into the target frame, and element 1 of the resulting
            // angles, the latitude, must be 90 to within 0.01 degree.
            spos pos = coos.tr_ss(coos.tr_qvs(new double[] {pole[0], pole[1]}, new double[3], in), out);
            assertEquals(90, cotr.tr_uo(pos.u, null)[1], 0.01);
        }
    }
}
