// Stand-in for edu.belsavel.tina.controller.AbstractTinaController of the desktop host
// application (not in this project): the one controller, its context, its tools and its browser.
package edu.belsavel.tina.controller;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTinaController {

    private static AbstractTinaController sController;

    private final TinaContext fContext = new TinaContext();
    private final List<AbstractTinaToolController> fTools = new ArrayList<>();
    private final TinaBrowser fBrowser;

    /** @param iBrowser the browser window, or null when there is none */
    protected AbstractTinaController(TinaBrowser iBrowser) {
        fBrowser = iBrowser;
        sController = this;
    }

    public static AbstractTinaController getController() {
        return sController;
    }

    public TinaContext getContext() {
        return fContext;
    }

    protected void addTool(AbstractTinaToolController iTool) {
        fTools.add(iTool);
    }

    public <T> List<T> getToolsOfType(Class<T> iType) {
        return fTools.stream().filter(iType::isInstance).map(iType::cast).toList();
    }

    public TinaBrowser getTinaBrowser() {
        return fBrowser;
    }
}
