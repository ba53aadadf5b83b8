/*
 * A constraint object tied to one instrument or to a list of instrument names and instruments,
 * whose availability and restriction checks fall back to those instruments when the object itself
 * does not pass. Instrument names come either from the constructors, which read them from the
 * given instrument, or from initFromDom, which reads them from XML.
 */
package edu.belsavel.ocm;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom2.Element;

public abstract class InstrumentBasedObject extends BaseRelativeConstraintObject {
  //  Member Data
  protected Instrument fInstrument;
  protected String fInstrumentName;
  protected Vector<String> fInstrumentNameList = new Vector<String>();
  protected Vector<Instrument> fInstrumentList = new Vector<Instrument>();

  public InstrumentBasedObject() {
  }

  public InstrumentBasedObject(String iName, Instrument iInstrument) {
    super(iName);
    fInstrument = iInstrument;
    // iInstrument must not be null, because its name is read here; only the name itself is
    // null-checked before interning.
    fInstrumentName = (iInstrument.getName() == null) ? null : iInstrument.getName().intern();
  }

  public InstrumentBasedObject(String iName, Instrument iInstrument, Availability iAvailability) {
    super(iName, iAvailability);
    fInstrument = iInstrument;
    fInstrumentName = (iInstrument.getName() == null) ? null : iInstrument.getName().intern();
  }

  //  Accessors
  public Instrument getInstrument() {
    return fInstrument;
  }

  public String getInstrumentName() {
    return fInstrumentName;
  }

  public Vector<String> getInstrumentNameList() {
    return fInstrumentNameList;
  }

  public Vector<?> getInstrumentList() {
    return fInstrumentList;
  }

  public void setInstrument(Instrument iInstrument) {
    fInstrument = iInstrument;
  }

  public void setInstrumentName(String iInstrName) {
    fInstrumentName = (iInstrName == null) ? null : iInstrName.intern();
  }

  public void setInstrumentList(Vector<Instrument> iInstrumentList) {
    fInstrumentList = iInstrumentList;
  }

  @Override
  public void initFromDom(Element iElement) {
    super.initFromDom(iElement);
    // The element must contain an Instrument child, since JDOM's getChild returns null when it is
    // absent.
    Element lElement = iElement.getChild("Instrument");
    List<?> lInstrs = lElement.getChildren();

    // With no child elements the Instrument text is a single name, which sets fInstrumentName and
    // joins the list; with child elements, each child's text joins the list and fInstrumentName is
    // left as it was.
    if (lInstrs.isEmpty()) {
      String lInstr = lElement.getText();
      fInstrumentName = (lInstr == null) ? null : lInstr.intern();
      fInstrumentNameList.add(lElement.getText());
    } else {
      Iterator<?> iter = lInstrs.iterator();
      while (iter.hasNext())
        fInstrumentNameList.add(((Element) iter.next()).getText());
    }

  }

  @Override
  public boolean isAvailable() {  // Availability check
    boolean lTempResult = super.isAvailable();
    if (lTempResult == false) {  // Check the instrument
      // The single instrument takes precedence: the list is consulted only when no instrument is
      // set, and then any available instrument in it makes the result true.
      if (getInstrument() != null) {
        lTempResult = getInstrument().isAvailable();
      } else if (getInstrumentList() != null) {
        Iterator<?> iter = getInstrumentList().iterator();
        while (lTempResult == false && iter.hasNext())
          lTempResult = ((Instrument) iter.next()).isAvailable();
      }
    }
    return lTempResult;
  }

  @Override
  public boolean isRestricted() {  // Availability check
    boolean lTempResult = super.isRestricted();
    if (lTempResult == false) {  // Check the instrument
      // Same fallback order as isAvailable, applied to restriction.
      if (getInstrument() != null) {
        lTempResult = getInstrument().isRestricted();
      } else if (getInstrumentList() != null) {
        Iterator<?> iter = getInstrumentList().iterator();
        while (lTempResult == false && iter.hasNext())
          lTempResult = ((Instrument) iter.next()).isRestricted();
      }
    }
    return lTempResult;
  }

}
