/*
 * Exercises the array, empty-check, stream and synonym-map helpers through their results. The
 * array cases fix how merging fills slots and how nulls are handled, the empty guards show which
 * values count as empty or zero, the collectors show how runs of neighbours are merged and grouped
 * entries flattened, and the synonym map shows that every alias reads, writes and removes one
 * shared entry.
 */
package edu.belsavel.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class CollectionHelpersTest {

    @Test
    void arrayHelpersMergeAddInsertAndRemove() {
        assertArrayEquals(new Object[] {"x", "b", "F"},
                ArrayUtils.mergeArrays(new Object[] {null, "b", null}, new Object[] {"x"}, null, "F"));
        // The cast to String[] would throw if removeNulls returned a plain Object[], so it keeps
        // the component type of its input.
        assertArrayEquals(new String[] {"a", "b"}, (String[]) ArrayUtils.removeNulls(new String[] {null, "a", null, "b"}));
        assertTrue(ArrayUtils.arrayContains(new Object[] {"a", null}, null));
        assertFalse(ArrayUtils.arrayContains(new Object[] {"a"}, "b"));

        String[] abc = {"a", "b", "c"};
        assertArrayEquals(new String[] {"a", "b", "c", "d", "e"}, ArrayUtils.addArrays(new String[] {"a", "b"}, new String[] {"c"}, new String[] {"d", "e"}));
        assertArrayEquals(new String[] {"z", "a", "b", "c"}, ArrayUtils.prependValues(abc, "z"));
        // Each element found in the list, here b, is replaced by all given values, so three
        // elements become four.
        assertArrayEquals(new String[] {"a", "x", "y", "c"}, ArrayUtils.replaceValues(abc, List.of("b"), "x", "y"));
        assertArrayEquals(new String[] {"a", "c"}, ArrayUtils.removeValues(abc, "b"));
        // Inserting before an element that is not in the array throws instead of appending.
        assertThrows(IllegalArgumentException.class, () -> ArrayUtils.insertBefore(abc, List.of("q"), "zz"));
    }

    @Test
    void emptyGuardsAndStreamCollectors() {
        assertEquals(3, EmptyUtils.nonNullElse("abc", String::length, -1));
        // The cast picks the overload for a null String; the default -1 comes back instead of a
        // mapped value.
        assertEquals(-1, EmptyUtils.nonNullElse((String) null, String::length, -1));
        assertEquals("dflt", EmptyUtils.nonEmptyElse("", "dflt"));
        List<Object> seen = new ArrayList<>();
        // The empty string, 0.0, integer 0 and null all skip the action; null runs the fallback
        // instead, so only cleared and 2.5 end up in seen.
        EmptyUtils.ifNonEmpty("", seen::add);
        EmptyUtils.ifNonZero(0.0, seen::add);
        EmptyUtils.ifNonZero(0, seen::add);
        EmptyUtils.ifNonNull(null, seen::add, () -> seen.add("cleared"));
        EmptyUtils.ifNonZero(2.5, seen::add);
        assertEquals(List.of("cleared", 2.5), seen);

        List<String> combined = Stream.of("a1", "a2", "b1", "a3")
                .collect(StreamUtils.combineNeighborsCollector((x, y) -> x.charAt(0) == y.charAt(0), String::concat));
        assertEquals(List.of("a1a2", "b1", "a3"), combined);
        Map<String, List<Integer>> grouped = new LinkedHashMap<>();
        grouped.put("p", List.of(1, 2));
        // The empty group q yields nothing, and the LinkedHashMap keeps p before r in the output.
        grouped.put("q", List.of());
        grouped.put("r", List.of(3));
        assertEquals(List.of("p1", "p2", "r3"),
                StreamUtils.flatmapGroupedEntries(grouped, (k, v) -> k + v).collect(Collectors.toList()));
    }

    @Test
    void synonymMapReadsWritesAndRemovesThroughSynonyms() throws Exception {
        SynonymMap map = new SynonymMap();
        map.put("Wavelength", 500);
        // A synonym points at an existing key and adds no entry of its own, which is why size
        // stays 1 below.
        map.addSynonym("lambda", "Wavelength");
        map.addSynonym("wl", "Wavelength");
        assertEquals(500, map.get("lambda"));
        // put through a synonym returns the old value 500 and stores 600 under Wavelength.
        assertEquals(500, map.put("wl", 600));
        assertEquals(600, map.get("Wavelength"));
        assertEquals(1, map.size());
        assertTrue(map.containsKey("lambda"));
        // A key cannot be its own synonym, and a synonym for a key that has no entry fails.
        assertThrows(Exception.class, () -> map.addSynonym("Wavelength", "Wavelength"));
        assertThrows(Exception.class, () -> map.addSynonym("nu", "Frequency"));

        // Removing through one synonym drops the entry together with its other synonyms, so wl no
        // longer resolves.
        assertEquals(600, map.remove("lambda"));
        assertTrue(map.isEmpty());
        assertFalse(map.containsKey("wl"));
    }
}
