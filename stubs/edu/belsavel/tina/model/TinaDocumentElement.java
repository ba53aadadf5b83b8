// Stand-in for edu.belsavel.tina.model.TinaDocumentElement of the desktop host application (not
// in this project): an element of a document's tree.
package edu.belsavel.tina.model;

import java.util.ArrayList;
import java.util.List;

public class TinaDocumentElement {

    private final List<TinaDocumentElement> fChildren = new ArrayList<>();

    public List<TinaDocumentElement> getChildren() {
        return fChildren;
    }
}
