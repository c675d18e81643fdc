package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * The console look and feel's button UI: the look and feel's button colours, fonts and borders; a
 * pressed button is filled with the select colour; the focus is a dashed rectangle around the
 * text, or inside the button's edge where no text place is given (as a combo box's arrow button
 * asks).
 */
public class UIDirectorButtonUI extends BasicButtonUI {
	/**
	 * One shared instance serves every button, so this UI must hold no per-button state.
	 */
	private final static UIDirectorButtonUI buttonUI = new UIDirectorButtonUI();

	public static ComponentUI createUI(JComponent c) {
		return buttonUI;
	}

	protected void paintButtonPressed(Graphics g, AbstractButton b) {
		Color select = UIManager.getColor(getPropertyPrefix() + "select");
		if (b.isContentAreaFilled() && select != null) {
			g.setColor(select);
			g.fillRect(0, 0, b.getWidth(), b.getHeight());
		}
	}

	protected void paintFocus(Graphics g, AbstractButton b, Rectangle viewRect,
			Rectangle textRect, Rectangle iconRect) {
		Color focus = UIManager.getColor(getPropertyPrefix() + "focus");
		g.setColor(focus != null ? focus : b.getForeground());
		if (textRect == null) {
			BasicGraphicsUtils.drawDashedRect(g, 3, 3, b.getWidth() - 6, b.getHeight() - 6);
		} else {
			BasicGraphicsUtils.drawDashedRect(g, textRect.x - 2, textRect.y - 1,
					textRect.width + 4, textRect.height + 2);
		}
	}
}
