// Stand-in for edu.belsavel.tina.controller.AbstractTinaToolController of the desktop host
// application (not in this project): the base of its tools, with the members the tools use.
package edu.belsavel.tina.controller;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public abstract class AbstractTinaToolController {

    protected String fToolName;
    protected String fToolShortName;
    protected String fToolTipText;
    protected Icon fToolIcon;
    protected TinaContext fContext;

    public void setContext(TinaContext iContext) {
        fContext = iContext;
    }

    /** Runs the tool (called by the browser's button, menu item or accelerator). */
    public abstract void activate();

    /** @return the tool's view for the location, or null for a tool without one */
    public abstract JComponent getNewView(int iLocation);

    public abstract KeyStroke getPreferredAccelerator();

    public abstract boolean isDocumentTypeSupported(List<String> iDocumentTypes);
}
