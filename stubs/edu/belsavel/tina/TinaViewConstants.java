// Stand-in for edu.belsavel.tina.TinaViewConstants of the desktop host application (not in this
// project): only the constant the tools use.
package edu.belsavel.tina;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.InputEvent;

public class TinaViewConstants {

    /** Modifier mask of menu accelerators: the platform's shortcut key, CTRL when headless. */
    public static final int ACTIONKEYMASK = GraphicsEnvironment.isHeadless()
            ? InputEvent.CTRL_DOWN_MASK
            : Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx();
}
