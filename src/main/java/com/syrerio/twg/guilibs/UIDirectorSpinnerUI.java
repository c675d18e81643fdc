package com.syrerio.twg.guilibs;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSpinnerUI;

/**
 * The console look and feel's spinner UI: drawn as its base draws it, in the colours, fonts and
 * borders that the look and feel's defaults give.
 */
public class UIDirectorSpinnerUI extends BasicSpinnerUI {

	public static ComponentUI createUI(JComponent c) {
		return new UIDirectorSpinnerUI();
	}
}
