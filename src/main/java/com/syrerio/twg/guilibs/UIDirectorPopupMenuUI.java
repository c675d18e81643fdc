package com.syrerio.twg.guilibs;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuUI;

/**
 * The console look and feel's popup menu UI: drawn as its base draws it, in the colours, fonts and
 * borders that the look and feel's defaults give.
 */
public class UIDirectorPopupMenuUI extends BasicPopupMenuUI {

	public static ComponentUI createUI(JComponent c) {
		return new UIDirectorPopupMenuUI();
	}
}
