/*
 * Converts a two-sided parameter map to and from XML. The constructors either set up empty
 * per-side tables or parse a document, and the static write emits the layout that parse reads.
 * Each side name keys three adapter tables: a ParameterMap from key-parameter maps to value lists,
 * the key element's attributes, and default values. Tag names are built from side names, so with
 * sides Filter and Detector the root is FilterDetectorMap, keys sit in FilterKeyParameters, and
 * their values sit in DetectorValues/DetectorValueParameters. Parsing throws
 * IllegalArgumentException when getUnmatchedValues reports leftovers.
 */
package edu.belsavel.utilities;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

/**
 * XmlTwoWayParameterMap allows any TwoWayParameterMap to be written to an xml file,
 * and read back from an xml file into a TwoWayParameterMap.
 */
public class XmlTwoWayParameterMap extends TwoWayParameterMapAdapter {
   /** Escapes written values and attributes, so that parse reads them back. */
   private final static XMLOutputter ESCAPER = new XMLOutputter();

   /**
    * Reads the whole stream through the restricted builder and fills the tables; JDOM and I/O
    * errors propagate to the caller.
    */
   public XmlTwoWayParameterMap(InputStream inputStream) throws IllegalArgumentException, JDOMException, IOException {
      SAXBuilder builder = createBuilder();
      parse(builder.build(inputStream));
   }

   /**
    * Same as the stream constructor, but reads the file at the given path.
    */
   public XmlTwoWayParameterMap(String xmlFileName) 
   throws IllegalArgumentException, JDOMException, IOException {
      SAXBuilder builder = createBuilder();
      parse(builder.build(new File(xmlFileName)));
   }

   /**
    * Starts an empty map with the given side names, giving each side the same fresh tables that
    * parse creates.
    */
   public XmlTwoWayParameterMap(String leftSideName, String rightSideName) {
      getSideNames()[0] = leftSideName;
      getSideNames()[1] = rightSideName;
      for(int i = 0; i < 2; i++) {
         getMaps().put(getSideNames()[i], new ParameterMap());
         getAttributes().put(getSideNames()[i], new HashMap());
         getDefaultValues().put(getSideNames()[i], new HashMap());
      }
   }

   // Build a parser that does not load external entities or DTDs.
   private static SAXBuilder createBuilder() {
      // Turns off external general and parameter entities and external DTD loading, so building a
      // document does not read content referenced outside the input.
      SAXBuilder builder = new SAXBuilder();
      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return builder;
   }

   // Parse the input document.
   private final void parse(Document doc) throws IllegalArgumentException {
      Element rootElement = doc.getRootElement();
      // Get the names of the two sides of the map (used in the keys and values element names).
      List lst = rootElement.getChildren("SideName");
      // Only the first two SideName children are read, in order; with fewer than two, lst.get
      // throws IndexOutOfBoundsException.
      for(int side = 0; side < 2; side++) {
         getSideNames()[side] = ((Element)lst.get(side)).getText();
         getMaps().put(getSideNames()[side], new ParameterMap());
         getAttributes().put(getSideNames()[side], new HashMap());
         getDefaultValues().put(getSideNames()[side], new HashMap());
      }
      // Get all the key-value pairs.
      lst = rootElement.getChildren("MapEntry");
      for(int i = 0; i < lst.size(); i++) {
         Element mapEntryElement = (Element)lst.get(i);
         // The key of a MapEntry can be from either side, but not both. Try the first side,
         // and if that fails, try the second side, putting the list of values under the key.
         for(int mapNum = 0; mapNum < 2; mapNum++) {
            // parseMapEntry returns false when the entry has no key for that side or yields no
            // values, so the loop tries the other side; an entry matching neither side is skipped.
            if(parseMapEntry(mapEntryElement, getSideNames()[mapNum], getSideNames()[1 - mapNum], getMap(getSideNames()[mapNum]))) break;
         }
      }

      // Checked once after all entries are loaded; a non-null result aborts construction and puts
      // the leftover values in the message.
      Map unmatchedValues = getUnmatchedValues(this);
      if(unmatchedValues != null) {
         throw new IllegalArgumentException("Values unmatched: " + unmatchedValues);
      }
   }

   /**
    * Reads one MapEntry as a key on sideName: the key map comes from the children of
    * <side>KeyParameters, and the values come from each <other>ValueParameters under
    * <other>Values. Returns true only when the key map is non-empty and at least one value map is
    * non-empty.
    */
   private final boolean parseMapEntry(Element mapEntryElement, String sideName, String otherSideName, ParameterMap parameterMap) {
      boolean ret = false;
      if (mapEntryElement.getChildren(makeKeyElementTag(sideName)).size() > 0) {
         Element keyElement = mapEntryElement.getChild(makeKeyElementTag(sideName));
         HashMap map = makeMapFromElement(keyElement);
         if(map.size() > 0) {
            // Once the key element exists, the matching <other>Values element must also be
            // present.
            List vallst = mapEntryElement.getChild(makeValuesElementTagName(otherSideName)).getChildren(makeValueParametersElementTagName(otherSideName));
            List valueMaps = new Vector();
            for(int j = 0; j < vallst.size(); j++) {
               Element valElement = (Element)vallst.get(j);
               HashMap valMap = makeMapFromElement(valElement);
               if (valMap.size() > 0) {
                  // Trace of the default rule: values A, B marked default="yes", and C give
                  // default B; if C were also marked, C wins, because each marked value overwrites
                  // the last one. j counts raw elements, so if the first element is empty, no
                  // value becomes the implicit default.
                  if (j == 0) {
                     // The first value under a key is the default value, if no other value is marked default.
                     ((Map)getDefaultValues().get(sideName)).put(map, valMap);
                  }
                  if(j > 0) {
                     String def = valElement.getAttributeValue("default");
                     if (def != null && def.equals("yes")) {
                        ((Map)getDefaultValues().get(sideName)).put(map, valMap);
                     }
                  }
                  valueMaps.add(valMap);
               }
            }
            // A key whose values are all empty is not stored, and returning false lets the caller
            // try the other side.
            if (valueMaps.size() > 0) {
               parameterMap.put(map, valueMaps);
               // If there is at least one value, make the side map entry from the key attributes.
               List attlst = keyElement.getAttributes();
               Map attmap = new HashMap();
               // The key element's attributes are kept as name-to-value strings under the same key
               // map, and write puts them back on the KeyParameters tag.
               for (int a = 0; a < attlst.size(); a++) {
                  Attribute att = (Attribute)attlst.get(a);
                  attmap.put(att.getName(), att.getValue());
               }
               ((Map)getAttributes().get(sideName)).put(map, attmap);
               ret = true;
            }
         }
      }
      return ret;
   }

   private final static String makeValueParametersElementTagName(String sideName) {
      return sideName + "ValueParameters";
   }

   private final static String makeValuesElementTagName(String sideName) {
      return sideName + "Values";
   }

   /**
    * Flattens one level of children into name-to-text pairs; a repeated child name keeps the last
    * text, and grandchildren are not read.
    */
   private final static HashMap makeMapFromElement(Element element) {
      List lst = element.getChildren();
      HashMap ht = new HashMap();
      for(int k = 0; k < lst.size(); k++) {
         Element child = (Element)lst.get(k);
         ht.put(child.getName(), child.getText());
      }
      return ht;
   }

   /**
    * These tag-name builders are shared by parse and write, so changing a suffix changes both
    * reading and writing at once.
    */
   private final static String makeKeyElementTag(String sideName) {
      return sideName + "KeyParameters";
   }

   /**
    * Write the data in the input TwoWayParameterMapAdapter to the named output XML file.
    * @param map the input map
    * @param xmlFileName output XML file
    */
   public final static void write(TwoWayParameterMapAdapter map, String xmlFileName) throws IOException {
      // Write the contents of the input map as XML text.
      PrintWriter pw = new PrintWriter(new FileWriter(xmlFileName));
      // Output is built by string concatenation: side names and parameter names become tag names
      // as given, so they must be valid XML names, while values go through ESCAPER.
      pw.println("<" + makeMapNameTag(map) + ">");
      for(int i = 0; i < 2; i++) {
         pw.println("\t<SideName>" + map.getSideNames()[i] + "</SideName>");
      }
      // Each side's keys are written as separate MapEntry elements, and parse files each one under
      // the side whose KeyParameters tag it carries.
      for(int side = 0; side < 2; side++) {
         String sideName = map.getSideNames()[side];
         String otherSideName = map.getSideNames()[1 - side];
         for(Iterator mapIter = map.getSideKeys(sideName).iterator(); mapIter.hasNext();) {
            pw.println("\t<MapEntry>");
            HashMap key = (HashMap)mapIter.next();
            pw.print("\t\t<" + makeKeyElementTag(sideName));
            Map keyAttributes = (Map)((Map)map.getAttributes().get(sideName)).get(key);
            if(keyAttributes != null) {
               for(Iterator attIter = keyAttributes.keySet().iterator(); attIter.hasNext();) {
                  Object attName = attIter.next();
                  Object attValue = keyAttributes.get(attName);
                  pw.print(" " + attName + "=" + "\"" + ESCAPER.escapeAttributeEntities(String.valueOf(attValue)) + "\"");
               }
            }
            pw.println(">");
            writeParameters(key, "\t\t\t", pw);
            pw.println("\t\t</" + makeKeyElementTag(sideName) + ">");
            pw.println("\t\t<" + makeValuesElementTagName(otherSideName) + ">");
            Iterator valIter = map.getAllValues(key, sideName).iterator();
            HashMap defaultValue = map.getDefaultValue(key, sideName);
            System.out.println(defaultValue);
            while(valIter.hasNext()) {
               HashMap val = (HashMap)valIter.next();
               pw.print("\t\t\t<" + makeValueParametersElementTagName(otherSideName));
               System.out.println(val);
               // Parse treats the first value as default unless a later one is marked, so marking
               // the stored default keeps a later default across a write-then-read round trip.
               if(val.equals(defaultValue)) {
                  pw.print(" default=\"yes\"");
               }
               pw.println(">");
               writeParameters(val, "\t\t\t\t", pw);
               pw.println("\t\t\t</" + makeValueParametersElementTagName(otherSideName) + ">");
            }
            pw.println("\t\t</" + makeValuesElementTagName(otherSideName) + ">");
            pw.println("\t</MapEntry>");
         }
      }
      pw.println("</" + makeMapNameTag(map) + ">");
      pw.close();
   }

   /**
    * For sides Filter and Detector this gives FilterDetectorMap; parse reads only the root's
    * children and ignores this name.
    */
   private final static String makeMapNameTag(TwoWayParameterMap map) {
      return map.getSideNames()[0] + map.getSideNames()[1] + "Map";
   }

   /**
    * Writes each pair as <name>escaped text</name> on its own line, the inverse of
    * makeMapFromElement; iteration order follows the HashMap, so parameter order in the file is
    * unspecified.
    */
   private final static void writeParameters(HashMap map, String indentation, PrintWriter pw) {
      for(Iterator hmIter = map.keySet().iterator(); hmIter.hasNext();) {
         Object key = hmIter.next();
         Object value = map.get(key);
         pw.println(indentation + "<" + key + ">" + ESCAPER.escapeElementEntities(String.valueOf(value)) + "</" + key + ">");
      }
   }
}
