// Stand-in for the browser window of the desktop host application (not in this project): only
// the enabling of a tool's button and menu item, reported on the console.
package edu.belsavel.tina.controller;

public class TinaBrowser {

    public void setToolEnabled(AbstractTinaToolController iTool, boolean iEnabled) {
        System.out.println(iTool.fToolName + (iEnabled ? " enabled" : " disabled"));
    }
}
