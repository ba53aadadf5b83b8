package edu.belsavel.ocm;

import edu.belsavel.utilities.Describe;

import java.net.URL;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

/**
 * The reader for the OCM
 * Reads all constraints from a particular source and registers them with the Constraint Manager.
 * iResource is the location of the xml file.
 */

public class ConstraintReader 
{  
  /***
   * @param iResource: resource name of the constraint XML file
   * @param iOcm 
   */
  
  public ConstraintReader(String iResource, ObservatoryConstraintManager iOcm) {
    // Class.getResource resolves the name relative to the edu/belsavel/ocm package unless it begins
    // with "/".
    this(ConstraintReader.class.getResource(iResource), iOcm);
  }

  /***
   * @param iResource: URL of the constraint XML file
   * @param iOcm 
   */
  
  public ConstraintReader(URL iResource, ObservatoryConstraintManager iOcm) 
  {
    /// Load a DOM document from the resource
    Document lDoc = loadDomDocument(iResource);
    if (lDoc == null) {
      throw new IllegalArgumentException("Cannot read the constraint resource " + iResource);
    }

    /// Get the root element of the document
    Element lElement = lDoc.getRootElement();

    /// Get the list of configuration elements
    List lConstraintList = lElement.getChildren("constraint");

		// Each constraint is handled on its own; any exception is printed and only that constraint
		// is skipped.
		for (Iterator iter = lConstraintList.iterator(); iter.hasNext();)
		{
			Element element = (Element) iter.next();
			
			try {
				// The chosen class needs an accessible no-argument constructor and must extend
				// BaseRelativeConstraintObject.
				BaseRelativeConstraintObject lConstraint =  (BaseRelativeConstraintObject) getClassForElement(element).newInstance();
				lConstraint.initFromDom(element);
				// Object sets are expanded before registration, against whatever the OCM holds at
				// that point. Without an OCM, constraints are only described.
				if (iOcm != null) {
          if (lConstraint instanceof CombinationConstraint) {
            ((CombinationConstraint) lConstraint).expandObjectSets(iOcm);
          }
          lConstraint.registerWithOcm(iOcm);
        } else {
          Describe.describe(lConstraint);
        }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
  }
  
  /// Get the appropriate class for the configuration element
  
  public Class getClassForElement(Element iElement) throws ClassNotFoundException 
  {
    // The Class child is required. Level is required for SpecialRequirement and Type for
    // CombinationConstraint: "visit" and "legal" choose one subclass, and any other text chooses
    // the other.
    String lClass = iElement.getChildText("Class");
    if (lClass.equals("edu.belsavel.ocm.hst.SpecialRequirement"))
    {
      String lLevel = iElement.getChildText("Level");
      if (lLevel.equals("visit")) {
        lClass = "edu.belsavel.ocm.hst.VisitSpecialRequirement";
      } else {
        lClass = "edu.belsavel.ocm.hst.ExposureSpecialRequirement";
      }
    } else if (lClass.equals("edu.belsavel.ocm.CombinationConstraint")) {
      String lType = iElement.getChildText("Type");
      if (lType.equals("legal")) {
        lClass = "edu.belsavel.ocm.LegalCombinationConstraint";
      } else {
        lClass = "edu.belsavel.ocm.IllegalCombinationConstraint";
      }
    } 
    return Class.forName(lClass);
  }
  
  /// Load a DOM document from a specific URL
  
  protected Document loadDomDocument( URL iURL ) 
  {
		SAXBuilder builder = new SAXBuilder();
		Document lDocument = null;
		// External entities are turned off so parsing cannot pull in outside content.
		builder.setValidation(false);
		// Do not resolve external entities
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
		// A parse failure is printed and null is returned.
		try {
			lDocument = builder.build(iURL);
		} catch (Exception e) {
			e.printStackTrace();
		}		
		return lDocument;
	  }
}
