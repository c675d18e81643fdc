package com.syrerio.twg.guilibs;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * The console look and feel's tool bar button UI: drawn as the console's buttons, in the colours, fonts and
 * borders that the look and feel's defaults give.
 */
public class UIDirectorToolBarButtonUI extends UIDirectorButtonUI {

	public static ComponentUI createUI(JComponent c) {
		return new UIDirectorToolBarButtonUI();
	}
}
