package com.syrerio.twg.guilibs;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalCheckBoxUI;

/**
 * The console look and feel's check box UI: drawn as its base draws it, in the colours, fonts and
 * borders that the look and feel's defaults give.
 */
public class UIDirectorCheckBoxUI extends MetalCheckBoxUI {

	public static ComponentUI createUI(JComponent c) {
		return new UIDirectorCheckBoxUI();
	}
}
