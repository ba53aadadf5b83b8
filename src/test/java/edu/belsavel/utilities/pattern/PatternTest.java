/*
 * Checks the offsets that quad, nested custom and elliptical ring patterns produce for rectangular
 * tiles, including the worked arithmetic behind each offset. It also checks that a wrapping
 * pattern hears and follows changes made to the pattern it contains.
 */
package edu.belsavel.utilities.pattern;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class PatternTest
{
    /**
     * Builds a w-by-h rectangle centred on the origin as the tile's only outline.
     */
    private static PatternTile rectangle(double w, double h) {
        List<Point2D.Double> p = List.of(new Point2D.Double(-w / 2, -h / 2), new Point2D.Double(w / 2, -h / 2),
                new Point2D.Double(w / 2, h / 2), new Point2D.Double(-w / 2, h / 2));
        return new PatternTile(List.of(p));
    }

    @Test
    void quadPatternCentresItsGridOnTheOriginOnceAllSettingsAreGiven() {
        QuadPattern quad = new QuadPattern(rectangle(35, 25));
        quad.setRows(3);
        quad.setCols(4);
        quad.setRowOverlapPercent(10.0);
        quad.setColOverlapPercent(10.0);
        quad.setSkewAngleX(0.0);
        // The offsets stay null until every setting, including the y skew, has been given.
        assertNull(quad.getImmediateOffsets());
        quad.setSkewAngleY(0.0);

        Vector<Point2D.Double> offsets = quad.getImmediateOffsets();
        assertEquals(12, offsets.size());
        // A step is 35 × 0.9 = 31.5 across and 25 × 0.9 = 22.5 down, so four columns span 94.5 and
        // three rows span 45, and halving these gives the corner.
        assertEquals(new Point2D.Double(-47.25, -22.5), offsets.get(0));
        // Offsets run row by row, so index 6 is row 1, column 2: x = −47.25 + 2 × 31.5 = 15.75 and
        // y = 0.
        assertEquals(new Point2D.Double(15.75, 0), offsets.get(6));
        assertEquals(new Point2D.Double(47.25, 22.5), offsets.get(11));
        // The width is the 94.5 span plus one tile width of 35.
        assertEquals(129.5, quad.getBoundingRectangle().width, 1e-9);
    }

    @Test
    void nestedCustomPatternCombinesItsOffsetsWithTheTilePatternsAndFollowsItsChanges() {
        CustomPattern inner = new CustomPattern(rectangle(35, 25));
        inner.addOffset(new Point2D.Double(2, 3));
        inner.addOffset(new Point2D.Double(-3, -2));
        CustomPattern outer = new CustomPattern(new PatternTile(inner));
        outer.addOffset(new Point2D.Double(-7, 0));
        outer.addOffset(new Point2D.Double(7, 0));

        // Each outer offset is added to each inner offset in turn; for example, (−7,0) + (2,3)
        // gives (−5,3).
        assertEquals(List.of(new Point2D.Double(-5, 3), new Point2D.Double(-10, -2),
                new Point2D.Double(9, 3), new Point2D.Double(4, -2)), outer.getAllOffsets());
        // The inner offsets spread x from −3 to 2, so the tile is 5 + 35 = 40 wide, while the base
        // tile keeps its width of 35.
        assertEquals(40.0, outer.getTile().getWidth());
        assertEquals(35.0, outer.getTile().getBaseTileWidth());

        int[] changes = {0};
        outer.addPropertyChangeListener(e -> changes[0]++);
        inner.setMaxTiles(10);
        // A change to the inner pattern reaches listeners on the outer pattern.
        assertEquals(1, changes[0]);
        inner.removeOffset(new Point2D.Double(-3, -2));
        // With one inner offset left, the outer pattern combines 2 × 1 offsets.
        assertEquals(2, outer.getAllOffsets().size());
    }

    @Test
    void tilesWrappingEqualPatternsAreEqual() {
        CustomPattern inner = new CustomPattern(rectangle(35, 25));
        inner.addOffset(new Point2D.Double(2, 3));
        CustomPattern same = new CustomPattern(rectangle(35, 25));
        same.addOffset(new Point2D.Double(2, 3));

        // Tiles compare equal when the patterns they wrap have equal tiles and offsets.
        assertEquals(new PatternTile(inner), new PatternTile(same));
    }

    @Test
    void ellipticalRingPutsTilesOnTheEllipseMirroredAcrossTheLongAxis() {
        EllipticalRingPattern ring = new EllipticalRingPattern(rectangle(40, 40));
        ring.setEllipseHeight(200);
        ring.setEllipseWidth(400);
        ring.setOverlap(0);

        Vector<Point2D.Double> offsets = ring.getImmediateOffsets();
        // The semi-axes are 200 and 100, so the first tile sits at the left end of the long axis.
        assertEquals(new Point2D.Double(-200, 0), offsets.get(0));
        // With y = 40, one tile height at zero overlap, x = −200 × √(1 − 40²/100²) = −√33600.
        assertEquals(-Math.sqrt(33600), offsets.get(1).x, 1e-9);
        assertEquals(40, offsets.get(1).y, 1e-9);
        assertEquals(-40, offsets.get(2).y, 1e-9);
        for (Point2D.Double o : offsets) {
            // 40000 and 10000 are 200² and 100², so every offset lies on the ellipse.
            assertEquals(1, o.x * o.x / 40000 + o.y * o.y / 10000, 1e-9);
        }
    }
}
