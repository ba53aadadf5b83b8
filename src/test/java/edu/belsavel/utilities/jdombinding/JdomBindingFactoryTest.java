/*
 * Registers a JdomBinding class under an element name, then creates objects from parsed XML
 * elements, with and without initialization.
 */
package edu.belsavel.utilities.jdombinding;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.junit.jupiter.api.Test;

class JdomBindingFactoryTest {

    /**
     * The class is public and static and has an implicit no-argument constructor, which is what
     * the factory constructs.
     */
    public static class Target implements JdomBinding {
        String fName;

        @Override
        public void initializeFromDom(Element element) {
            fName = element.getAttributeValue("name");
        }
    }

    @Test
    void elementNameChoosesTheBoundClass() throws Exception {
        JdomBindingFactory.addJdomBinding("Target", Target.class);
        // String does not implement JdomBinding, so its registration throws.
        assertThrows(Exception.class, () -> JdomBindingFactory.addJdomBinding("Name", String.class));

        Element root = new SAXBuilder().build(new StringReader(
                "<p:Proposal xmlns:p='urn:p'><p:Target name='M31'/><p:Planet/></p:Proposal>")).getRootElement();
        Element target = root.getChildren().get(0);
        assertEquals("M31", ((Target) JdomBindingFactory.createObject(target)).fName);
        // Skipping initialization leaves initializeFromDom uncalled, so the name stays null.
        assertNull(((Target) JdomBindingFactory.createObjectNoInitialize(target)).fName);
        // Planet was never registered, and the exception message names it.
        MissingBindingException e = assertThrows(MissingBindingException.class,
                () -> JdomBindingFactory.createObject(root.getChildren().get(1)));
        assertTrue(e.getMessage().contains("Planet"));
    }
}
