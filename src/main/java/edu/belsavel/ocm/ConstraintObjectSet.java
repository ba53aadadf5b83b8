package edu.belsavel.ocm;

import java.util.HashSet;
import java.util.Set;

import org.jdom2.Element;

/**
 * ConstraintObjectSet is a set of unrelated objects/attributes.
 * 
 * Definition: A ConstraintObjectSet contains multiple values for constraint objects.
 */
public class ConstraintObjectSet extends BaseRelativeConstraintObject 
{
  private String fType;
  private Set <String> fNameList = new HashSet<>();
  private Set<Object> fElements = new HashSet<>();
  
  /**
   * @return The constraint object set's name list
   */
  public Set<String> getSetElementNames() {
    // Returns the live set, and expandObjectSets copies from it with addAll.
    return fNameList;
  }
  
  public String getType() {
    return fType;
  }

  /**
   * Method addElement() adds an object to the Object's Set.
   * @param iObject, a Constraint Object
   */
  public void addElement(BaseRelativeConstraintObject iObject) {
    // Names and objects are kept in separate sets, so two objects with the same name add only one
    // name.
    fNameList.add(iObject.getName());
    fElements.add(iObject);
  }
  
  @Override
  public void initFromDom( Element iElement ) {
    super.initFromDom(iElement);
    // An absent Type keeps the previous value.
    String lType = iElement.getChildText("Type");
    if (lType != null) {
      fType = lType;
    }
  }
}
