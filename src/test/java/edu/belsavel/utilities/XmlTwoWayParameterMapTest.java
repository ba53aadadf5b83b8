/*
 * Checks a two-sided parameter map read from XML, where each MapEntry ties a key on one side to a
 * list of values on the other, such as filter F1 to modes IMG and SPEC, with entries in both
 * directions. The same content checks run on the parsed map and on a copy written to a file and
 * read back, then on content whose text and attributes need escaping; a map whose two sides do not
 * agree must be rejected.
 */
package edu.belsavel.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XmlTwoWayParameterMapTest {

    /**
     * The entry keyed by mode IMG; without it F1 still lists IMG on the filter side but nothing
     * maps IMG back, which the last assertion expects to fail.
     */
    static final String IMG = "<MapEntry><ModeKeyParameters><mode>IMG</mode></ModeKeyParameters>"
            + "<FilterValues><FilterValueParameters><name>F1</name></FilterValueParameters></FilterValues></MapEntry>";
    /**
     * SideName elements give the side names in order, Filter then Mode.
     */
    static final String XML = "<FilterModeMap><SideName>Filter</SideName><SideName>Mode</SideName>"
            + "<MapEntry><FilterKeyParameters kind=\"broad\"><name>F1</name></FilterKeyParameters>"
            + "<ModeValues><ModeValueParameters><mode>IMG</mode></ModeValueParameters>"
            + "<ModeValueParameters default=\"yes\"><mode>SPEC</mode></ModeValueParameters></ModeValues></MapEntry>"
            + IMG
            + "<MapEntry><ModeKeyParameters><mode>SPEC</mode></ModeKeyParameters>"
            + "<FilterValues><FilterValueParameters><name>F1</name></FilterValueParameters></FilterValues></MapEntry>"
            + "</FilterModeMap>";

    static HashMap<String, String> set(String name, String value) {
        return new HashMap<>(Map.of(name, value));
    }

    static XmlTwoWayParameterMap read(String xml) throws Exception {
        return new XmlTwoWayParameterMap(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    static void assertContent(TwoWayParameterMapAdapter map) {
        // Shared by the parsed map and the one read back from a file, so writing must keep every
        // piece checked here.
        assertArrayEquals(new String[] {"Filter", "Mode"}, map.getSideNames());
        assertEquals(List.of(set("mode", "IMG"), set("mode", "SPEC")), map.getAllValues(set("name", "F1"), "Filter"));
        // The value marked default="yes" wins, so F1 gives SPEC; for IMG the single value F1 comes
        // back.
        assertEquals(set("mode", "SPEC"), map.getDefaultValue(set("name", "F1"), "Filter"));
        assertEquals(set("name", "F1"), map.getDefaultValue(set("mode", "IMG"), "Mode"));
        // Attributes on the key element, here kind="broad", are kept as a name to value map.
        assertEquals(Map.of("kind", "broad"), map.getKeyAttributes(set("name", "F1"), "Filter"));
        // Two mode keys, IMG and SPEC, both map to the one filter F1, so there is one distinct
        // value.
        assertEquals(2, map.getSideKeys("Mode").size());
        assertEquals(1, map.getSideValues("Mode").size());
    }

    @Test
    void readsQueriesWritesAndReadsBack(@TempDir Path dir) throws Exception {
        XmlTwoWayParameterMap map = read(XML);
        assertContent(map);

        String file = dir.resolve("map.xml").toString();
        XmlTwoWayParameterMap.write(map, file);
        assertContent(new XmlTwoWayParameterMap(file));

        // Escaped ampersand, angle brackets and quote in element text and in an attribute must
        // survive writing and reading, coming back as R&D <1> and <"&.
        XmlTwoWayParameterMap.write(read(XML.replace(">IMG<", ">R&amp;D &lt;1&gt;<").replace("broad", "&lt;&quot;&amp;")), file);
        XmlTwoWayParameterMap special = new XmlTwoWayParameterMap(file);
        assertEquals(List.of(set("mode", "R&D <1>"), set("mode", "SPEC")), special.getAllValues(set("name", "F1"), "Filter"));
        assertEquals(Map.of("kind", "<\"&"), special.getKeyAttributes(set("name", "F1"), "Filter"));

        // With the IMG entry gone the sides no longer agree, and the message starts with Values
        // unmatched.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> read(XML.replace(IMG, "")));
        assertTrue(e.getMessage().startsWith("Values unmatched"));
    }
}
