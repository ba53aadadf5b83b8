package edu.belsavel.utilities.view;

import java.awt.Color;
import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Helpers for the look and feel and for showing a container in its own frame.
 */
public class WindowUtilities {
	
	/** Tell system to use native look and feel.
	 */
	public static void setNativeLookAndFeel() {
		try {
			// On failure the error is printed and the current look and feel stays in place.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch(Exception e) {
			System.out.println("Error setting native LAF: " + e);
		}
	}

    /**
     * Opens the specified Container in a JFrame of the given size and title.
     *
     * @param iContainer The Container to be opened.
     * @return The JFrame containing the specified container.
     */
	public static JFrame openInJFrame(Container iContainer, int iWidth, int iHeight, String iTitle, Color iBackGroundColor) {
		JFrame frame = new JFrame(iTitle);
		
        // The size is set before setVisible, so the frame opens at the requested size.
        frame.setSize(iWidth, iHeight);

		iContainer.setBackground(iBackGroundColor);
		frame.setContentPane(iContainer);
		frame.addWindowListener(new ExitListener());
		frame.setVisible(true);
		return frame;
	}
	
	/**
	 * A wrapper around <code>openInJFrame</code> that uses a white
	 * background color.
	 *
	 * @param iContainer The Container to be opened.
	 * @return The JFrame containing the specified container.
	 */
	public static JFrame openInJFrame(Container iContainer, int iWidth, int iHeight, String iTitle) {
		return openInJFrame(iContainer, iWidth, iHeight, iTitle, Color.white);
	}

	public static JFrame openInJFrame(Container iContainer, int iWidth, int iHeight) {
		// The title defaults to the container's fully qualified class name, for example
		// "javax.swing.JPanel".
		return openInJFrame(iContainer, iWidth, iHeight, iContainer.getClass().getName(), Color.white);
	}
	
}
