package com.syrerio.twg.guilibs;

import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * The renderer of a combo box's items in the console look and feel.
 */
public class UIDirectorComboBoxRenderer extends BasicComboBoxRenderer {

	/**
	 * The renderer that the look and feel installs, and replaces when it changes.
	 */
	public static class UIResource extends UIDirectorComboBoxRenderer implements javax.swing.plaf.UIResource {
	}
}
