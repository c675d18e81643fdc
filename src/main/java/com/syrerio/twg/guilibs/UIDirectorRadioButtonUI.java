/*
 * Radio button delegate built on the Metal one: every radio button shares the single instance
 * below, the disabled text color is read from UIManager under the delegate's property prefix, and
 * focus is marked by a dashed rectangle drawn tightly around the text.
 */
package com.syrerio.twg.guilibs;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.metal.MetalRadioButtonUI;

public class UIDirectorRadioButtonUI extends MetalRadioButtonUI {
	private final static UIDirectorRadioButtonUI radioButtonUI =
			new UIDirectorRadioButtonUI();


	public static ComponentUI createUI(JComponent c) {
		return radioButtonUI;
	}


	public void installDefaults(AbstractButton b) {
		super.installDefaults(b);
		disabledTextColor = UIManager.getColor(getPropertyPrefix() +
				"disabledText");
	}


	/* Draws a dashed focus rectangle around the button text.
	 */
	protected void paintFocus(Graphics g,
			Rectangle textRect,
			Dimension size) {
		g.setColor(getFocusColor());
		// The text rectangle grows 3 pixels on each side and 1 pixel upward, so a 40x12 text box
		// at (10,5) gets a 46x13 frame at (7,4).
		BasicGraphicsUtils.drawDashedRect(g,
				textRect.x - 3, textRect.y - 1,
				textRect.width + 6, textRect.height + 1);
	}

}
