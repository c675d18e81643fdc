package com.syrerio.twg.guilibs;

import java.awt.Graphics;

import javax.swing.plaf.metal.MetalScrollButton;

/**
 * A scroll bar's arrow button in the console look and feel: drawn as pressed while the pointer is
 * over its scroll bar (the bar's rollover).
 */
public class UIDirectorScrollButton extends MetalScrollButton {
	private boolean scrollBarRollover = false;

	public UIDirectorScrollButton(int direction, int width, boolean freeStanding) {
		super(direction, width, freeStanding);
	}

	public void setScrollBarRollover(boolean rollover) {
		if (scrollBarRollover != rollover) {
			scrollBarRollover = rollover;
			repaint();
		}
	}

	public void paint(Graphics g) {
		boolean armed = getModel().isArmed();
		if (scrollBarRollover && isEnabled() && !armed) {
			getModel().setArmed(true);
			super.paint(g);
			getModel().setArmed(false);
		} else {
			super.paint(g);
		}
	}
}
