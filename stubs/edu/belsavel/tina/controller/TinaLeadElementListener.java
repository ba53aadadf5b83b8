// Stand-in for edu.belsavel.tina.controller.TinaLeadElementListener of the desktop host
// application (not in this project).
package edu.belsavel.tina.controller;

import edu.belsavel.tina.model.TinaDocumentElement;

public interface TinaLeadElementListener {

    void leadElementChanged(TinaDocumentElement iOld, TinaDocumentElement iNew);
}
