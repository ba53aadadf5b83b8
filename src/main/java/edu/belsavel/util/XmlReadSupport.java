package edu.belsavel.util;

import edu.belsavel.utilities.XmlPath;

import java.io.IOException;
import java.io.InputStream;

import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

/**
 * Reads small XML documents, such as the one-line messages of the socket link.
 */
public class XmlReadSupport {

    /**
     * Returns the root element of the XML document read from the stream; a document that can't
     * be read throws IllegalArgumentException.
     */
    public static Element readXml(InputStream in, String systemId) {
        try {
            return new SAXBuilder().build(in, systemId).getRootElement();
        } catch (JDOMException | IOException ex) {
            throw new IllegalArgumentException("Cannot read XML from " + systemId + ": " + ex.getMessage(), ex);
        }
    }

    /**
     * Returns the text of the named child element, or an empty string if there is none.
     */
    public static String getTextValue(Element element, String name) {
        return XmlPath.get(element, name);
    }
}
