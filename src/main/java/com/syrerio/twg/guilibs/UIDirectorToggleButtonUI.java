package com.syrerio.twg.guilibs;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalToggleButtonUI;

/**
 * The console look and feel's toggle button UI: drawn as its base draws it, in the colours, fonts and
 * borders that the look and feel's defaults give.
 */
public class UIDirectorToggleButtonUI extends MetalToggleButtonUI {

	public static ComponentUI createUI(JComponent c) {
		return new UIDirectorToggleButtonUI();
	}
}
