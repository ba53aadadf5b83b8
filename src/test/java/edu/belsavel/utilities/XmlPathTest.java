/*
 * Checks path lookups into a namespaced JDOM tree, where each step names a child element, an
 * attribute with @, or an element whose attribute has a given value with @name=value, and shows
 * what missing steps and a null root return.
 */
package edu.belsavel.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.junit.jupiter.api.Test;

class XmlPathTest {

    @Test
    void followsPathsThroughChildrenAndAttributes() throws Exception {
        Element root = new SAXBuilder().build(new StringReader(
                "<Proposal xmlns='urn:p'><Target name='M31'><Mag>3.4</Mag></Target>"
                + "<Target name='M33'><Mag>5.7</Mag><Count>2</Count></Target><Public>TRUE</Public></Proposal>")).getRootElement();

        // @name=M33 selects the second Target, not the first.
        assertEquals("5.7", XmlPath.get(root, "@name=M33", "Mag"));
        // A plain child name takes the first match, so the name read is M31.
        assertEquals("M31", XmlPath.get(root, "Target", "@name"));
        assertEquals(2, XmlPath.getInt(root, "@name=M33", "Count"));
        // The first Target has no Count, so getInt gives 0 instead of failing.
        assertEquals(0, XmlPath.getInt(root, "Target", "Count"));
        assertEquals(3.4f, XmlPath.getFloat(root, "Target", "Mag"));
        assertTrue(XmlPath.getBoolean(root, "Public"));
        // A missing step gives the empty string, as does a null root below.
        assertEquals("", XmlPath.get(root, "Missing", "Mag"));
        assertEquals("", XmlPath.get(null, "Target"));
        assertEquals("3.4", XmlPath.getElement(root, "Target", "Mag").getText());
        // For elements, a missing path gives null here and an empty list from getAll.
        assertNull(XmlPath.getElement(root, "Missing", "Mag"));
        assertEquals(2, XmlPath.getAll(root, "Target").size());
        assertTrue(XmlPath.getAll(root, "Missing", "Mag").isEmpty());
    }
}
