// Stand-in for the context of the desktop host application (not in this project): the current
// document, its selected elements and the lead element, whose changes go to the listeners.
package edu.belsavel.tina.controller;

import edu.belsavel.tina.model.TinaDocument;
import edu.belsavel.tina.model.TinaDocumentElement;

import java.util.ArrayList;
import java.util.List;

public class TinaContext {

    private TinaDocument fCurrentDocument;
    private List<TinaDocumentElement> fCurrentDocumentElements = new ArrayList<>();
    private TinaDocumentElement fLeadDocumentElement;
    private final List<TinaLeadElementListener> fLeadElementListeners = new ArrayList<>();

    public TinaDocument getCurrentDocument() {
        return fCurrentDocument;
    }

    public void setCurrentDocument(TinaDocument iDocument) {
        fCurrentDocument = iDocument;
    }

    public List<TinaDocumentElement> getCurrentDocumentElements() {
        return fCurrentDocumentElements;
    }

    public void setCurrentDocumentElements(List<TinaDocumentElement> iElements) {
        fCurrentDocumentElements = iElements;
    }

    public TinaDocumentElement getLeadDocumentElement() {
        return fLeadDocumentElement;
    }

    public void setLeadDocumentElement(TinaDocumentElement iElement) {
        TinaDocumentElement lOld = fLeadDocumentElement;
        fLeadDocumentElement = iElement;
        for (TinaLeadElementListener lListener : fLeadElementListeners) {
            lListener.leadElementChanged(lOld, iElement);
        }
    }

    public void addLeadElementListener(TinaLeadElementListener iListener) {
        fLeadElementListeners.add(iListener);
    }
}
