/*
 * Checks nearest-key lookup in a map keyed by doubles, with keys inserted out of order, under each
 * search mode. For 2.4, between keys 2.0 and 3.0, next greater gives C, next smaller gives B,
 * closest gives B (0.4 away against 0.6), and exact gives null until the probe is exactly 2.0.
 */
package edu.belsavel.utilities;

import static edu.belsavel.utilities.VicinityMap.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DoubleVicinityMapTest
{
    @Test
    void looksUpByEachSearchModeIncludingProbesOutsideTheKeys()
    {
        DoubleVicinityMap map = new DoubleVicinityMap();
        map.put(2.0, "B");
        map.put(1.0, "A");
        map.put(3.0, "C");

        assertEquals("C", map.get(2.4, EQUAL_OR_NEXT_GREATER_SEARCH_MODE));
        assertEquals("B", map.get(2.4, EQUAL_OR_NEXT_SMALLER_SEARCH_MODE));
        assertEquals("B", map.get(2.4, EQUAL_OR_CLOSEST_SEARCH_MODE));
        assertEquals("C", map.get(2.6, EQUAL_OR_CLOSEST_SEARCH_MODE));
        assertNull(map.get(2.4, EQUAL_SEARCH_MODE));
        assertEquals("B", map.get(2.0, EQUAL_SEARCH_MODE));

        // Past the ends the directional modes find nothing, while closest falls back to the end
        // key: 3.5 gives C and 0.5 gives A.
        assertNull(map.get(3.5, EQUAL_OR_NEXT_GREATER_SEARCH_MODE));
        assertEquals("C", map.get(3.5, EQUAL_OR_CLOSEST_SEARCH_MODE));
        assertNull(map.get(0.5, EQUAL_OR_NEXT_SMALLER_SEARCH_MODE));
        assertEquals("A", map.get(0.5, EQUAL_OR_NEXT_GREATER_SEARCH_MODE));
    }
}
