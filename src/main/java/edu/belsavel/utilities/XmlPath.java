package edu.belsavel.utilities;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * This utility class makes it easier to access data in JDOM XML Element trees.  XmlPath loosely
 * follows what is done in XPath, but does not follow the specification and doesn't support all the
 * features of XPath.
 * <p>
 * Unlike Element.getChild() and Element.getChildren(), which only take one string as an argument,
 * the methods of XmlPath take any number of strings as arguments.  Starting from the Element passed
 * in the first argument, each string specifies the name of a child of the previous element.
 * <p>
 * Like XPath, XmlPath also supports the use of "@" for attributes.  For example, "@name=example" can
 * be used to find a child with a "name" attribute with the value "example".
 * <p>
 */
public class XmlPath {

    /**
     * Get text within the last Element of a given path, returning an empty string if any
     * part of the path does not exist.<br>
     * Starting from the given element, each string specifies the name of a child of the
     * previous element. Alternately, if a string starts with "@",
     * it will be interpreted as an attribute.
     * 
     * @param e Root element
     * @param path List of Strings defining the element path to retrieve from the root
     * @return Element text or empty string if the location does not exist
     */
    public static String get(Element e, String ... path) {
        // A null root gives an empty string here. The getInt, getFloat, getBoolean, getElement and
        // getAll overloads call e.getNamespace() directly, so they need a non-null root.
        return e != null ? get(e, e.getNamespace(), path) : "";
    }
    
    /**
     * Get text within the last Element of a given path, returning an empty string if any
     * part of the path does not exist.<br>
     * Starting from the given element, each string specifies the name of a child of the
     * previous element. Alternately, if a string starts with "@",
     * it will be interpreted as an attribute.<br><br>
     * By specifying a namespace, this method will work with elements in a namespace.  For elements
     * not in a namespace, use get(Element e, String ... path).
     * 
     * @param e Root element
     * @param ns Namespace for elements
     * @param path List of Strings defining the element path to retrieve from the root
     * @return Element text or empty string if the location does not exist
     */
    public static String get(Element e, Namespace ns, String ... path) {
        // Once a step yields null, the remaining steps are skipped and the result is an empty
        // string.
        for (String p : path) {
            if (e != null) {
                if (p.startsWith("@")) {
                    // A bare "@name" returns that attribute of the current element at once, and
                    // any later steps are ignored. A missing attribute gives an empty string.
                    if (!p.contains("=")) {
                        String att = e.getAttributeValue(p.substring(1));
                        return att != null ? att : "";
                    }
                    else {
                        // List of attributes: Find the last child with the specified attribute value,
                        // then continue path from that child.
                        String[] els = p.split("=");
                        // Only the text between the first and second "=" is compared, so
                        // "@name=a=b" matches the value "a". If no child matches, the path
                        // continues from the current element.
                        String name = els[0].substring(1);
                        for (Element child : e.getChildren()) {
                            // Each later match overwrites e, so the last matching child wins.
                            if (els[1].equals(child.getAttributeValue(name)))
                                e = child;
                        }
                    }
                }
                else {
                    // The same namespace is applied to every step. The overload without a
                    // namespace uses the root element's namespace.
                    e = e.getChild(p, ns);
                }
            }
        }
        return e != null ? e.getText() : "";
    }
    
    /**
     * Get an integer from the text within the last Element of a given path, returning 0
     * if any part of the path does not exist.<br>
     * Starting from the given element, each string specifies the name of a child of the
     * previous element. Alternately, if a string starts with "@",
     * it will be interpreted as an attribute.
     * 
     * @param e Root element
     * @param path List of Strings defining the element path to retrieve from the root
     * @return Element integer or 0 if the location does not exist
     */
    public static int getInt(Element e, String ... path) {
        String text = get(e, e.getNamespace(), path);
        // A missing location gives 0. Text that is not an integer throws NumberFormatException,
        // and so does text with surrounding whitespace.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    /**
     * Get a float from the text within the last Element of a given path, returning 0
     * if any part of the path does not exist.<br>
     * Starting from the given element, each string specifies the name of a child of the
     * previous element. Alternately, if a string starts with "@",
     * it will be interpreted as an attribute.
     * 
     * @param e Root element
     * @param path List of Strings defining the element path to retrieve from the root
     * @return Element float or 0 if the location does not exist
     */
    public static float getFloat(Element e, String ... path) {
        String text = get(e, e.getNamespace(), path);
        // A missing location gives 0. Text "1.5" gives 1.5f, and non-numeric text throws
        // NumberFormatException.
        return text.isEmpty() ? 0 : Float.parseFloat(text);
    }

    /**
     * Get a boolean from the text within the last Element of a given path, returning false
     * if any part of the path does not exist.<br>
     * Starting from the given element, each string specifies the name of a child of the
     * previous element. Alternately, if a string starts with "@",
     * it will be interpreted as an attribute.
     * 
     * @param e Root element
     * @param path List of Strings defining the element path to retrieve from the root
     * @return Element boolean or false if the location does not exist
     */
    public static boolean getBoolean(Element e, String ... path) {
        // Only "true", ignoring case, yields true. Missing locations and any other text yield
        // false.
        return Boolean.valueOf(get(e, e.getNamespace(), path));
    }

    /**
     * Get an Element along a given path, returning null if any part of the path does
     * not exist.<br>
     * Starting from the given element, each string specifies the name of a child of the
     * previous element. Attributes are not supported for this
     * method.
     * 
     * @param e Root element
     * @param path List of Strings defining the element path to retrieve from the root
     * @return Element at specified location or null if the location does not exist
     */
    public static Element getElement(Element e, String ... path) {
        return getElement(e, e.getNamespace(), path);
    }

    /**
     * Get an Element along a given path within a namespace, returning null if any
     * part of the path does not exist.<br>
     * Starting from the given element, each string specifies the name of a child of the
     * previous element. Attributes are not supported for this
     * method.
     * 
     * @param e Root element
     * @param ns Namespace for elements
     * @param path List of Strings defining the element path to retrieve from the root
     * @return Element at specified location or null if the location does not exist
     */
    public static Element getElement(Element e, Namespace ns, String ... path) {
        // No "@" handling here: such a step is looked up as a child name.
        for (String p : path) {
            if (e != null) {
                e = e.getChild(p, ns);
            }
        }
        return e;
    }

    /**
     * Get a List of Elements along a given path, returning an empty List if any part of
     * the path does not exist.<br>
     * Starting from the given element, each string specifies the name of a child of the
     * previous element. Like getChildren(), only the last argument
     * can be plural.  This method returns all children matching the last argument.
     * 
     * @param e Root element
     * @param path List of Strings defining the element path to retrieve from the root
     * @return List of Elements at specified location
     */
    public static List<Element> getAll(Element e, String ... path) {
        return getAll(e, e.getNamespace(), path);
    }

    /**
     * Get a List of Elements along a given path within a namespace, returning an empty List
     * if any part of the path does not exist.<br>
     * Starting from the given element, each string specifies the name of a child of the
     * previous element. Like getChildren(), only the last argument
     * can be plural.  This method returns all children matching the last argument.
     * 
     * @param e Root element
     * @param ns Namespace for elements
     * @param path List of Strings defining the element path to retrieve from the root
     * @return List of Elements at specified location
     */
    public static List<Element> getAll(Element e, Namespace ns, String ... path) {
        // Intermediate steps take the first matching child, and only the last step returns every
        // match. An empty path returns an empty list.
        for (int i = 0; i < path.length; i++) {
            if (e != null) {
                if (i == path.length - 1)
                    return e.getChildren(path[i], ns);
                else
                    e = e.getChild(path[i], ns);
            }
        }
        // The path does not exist
        return new ArrayList<Element>();
    }
}
