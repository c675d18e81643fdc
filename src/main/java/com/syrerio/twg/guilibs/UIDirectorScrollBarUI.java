/*
 * Scroll bar delegate built on the Metal one that draws a track edged by two dark lines and a
 * thumb that changes its look on mouse rollover. A single RolloverListener, attached to the bar
 * and to both arrow buttons, sets the rollover flag; setRollover passes that flag to both
 * UIDirectorScrollButton instances, and the listener then repaints the bar. paintThumb reads the
 * flag to choose between the highlighted thumb with a grip icon and the plain thumb with seven
 * grip lines. The arrow buttons must exist before listeners are installed or rollover is set,
 * because both dereference them.
 */
package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalScrollBarUI;

public class UIDirectorScrollBarUI extends MetalScrollBarUI {

	// Colors
	private static Color shadowColor;
	/**
	 * These color fields are static, so each call to configureScrollBarColors on any instance
	 * overwrites the values seen by all instances.
	 */
	private static Color highlightColor;
	private static Color darkShadowColor;
	private static Color thumbColor;
	private static Color thumbFocusColor;
	private static Color thumbShadow;
	private static Color thumbHighlightColor;
	/**
	 * paintThumb casts this to UIDirectorIconFactory.ScrollBarIcon, so getScrollBarIcon must
	 * return that type.
	 */
	protected Icon thumbIcon;

	protected UIDirectorScrollButton increaseButton;
	protected UIDirectorScrollButton decreaseButton;

	/**
	 * This flag is written through setRollover, so the arrow buttons stay in step with the bar.
	 */
	protected boolean isRollover;

	protected RolloverListener rolloverListener;

	/*
	 * Accessors
	 */
	public boolean isRollover() {
		return isRollover;
	}

	/**
	 * Both arrow buttons must already be created, otherwise this throws a NullPointerException.
	 */
	public void setRollover(boolean ro) {
		isRollover = ro;
		increaseButton.setScrollBarRollover(ro);
		decreaseButton.setScrollBarRollover(ro);
	}



	// ********************************
	//          Create PLAF
	// ********************************

	public static ComponentUI createUI(JComponent c)    {
		// Each scroll bar gets its own instance because rollover state, the listener and the arrow
		// buttons are held per bar.
		return new UIDirectorScrollBarUI();
	}

	protected void installDefaults() {
		super.installDefaults();
		thumbIcon = UIDirectorIconFactory.getScrollBarIcon();
	}

	protected void installListeners() {
		super.installListeners();
		// Sharing one listener across the bar and its buttons lets mouseOn and mouseDown follow
		// the pointer as it moves between them.
		rolloverListener = createRolloverListener();

		// add the listeners
		scrollbar.addMouseListener(rolloverListener);
		decreaseButton.addMouseListener(rolloverListener);
		increaseButton.addMouseListener(rolloverListener);

	}


	protected void uninstallListeners() {
		super.uninstallListeners();
		// remove the listeners
		scrollbar.removeMouseListener(rolloverListener);
		decreaseButton.removeMouseListener(rolloverListener);
		increaseButton.removeMouseListener(rolloverListener);
	}

	protected RolloverListener createRolloverListener() {
		return new RolloverListener();
	}


	protected void configureScrollBarColors()   {
		super.configureScrollBarColors();
		shadowColor = UIManager.getColor("ScrollBar.shadow");
		highlightColor = UIManager.getColor("ScrollBar.highlight");
		darkShadowColor = UIManager.getColor("ScrollBar.darkShadow");
		thumbFocusColor = UIManager.getColor("ScrollBar.focus");
		thumbColor = UIManager.getColor("ScrollBar.thumb");
		thumbShadow = UIManager.getColor("ScrollBar.thumbShadow");
		thumbHighlightColor =UIManager.getColor("ScrollBar.thumbHighlight");
	}

	protected JButton createDecreaseButton(int orientation) {
		// The reference is kept so that setRollover and the listener methods can reach the button;
		// its size and style come from the Metal fields scrollBarWidth and isFreeStanding.
		decreaseButton = new UIDirectorScrollButton(orientation, scrollBarWidth,
				isFreeStanding);
		return decreaseButton;
	}

	protected JButton createIncreaseButton(int orientation)  {
		increaseButton = new UIDirectorScrollButton(orientation, scrollBarWidth,
				isFreeStanding);
		return increaseButton;
	}

	public Dimension getPreferredSize(JComponent c) {
		// The bar is scrollBarWidth+1 thick and 48 long, so a width of 17 gives 18x48 when
		// vertical and 48x18 when horizontal.
		return scrollbar.getOrientation() == JScrollBar.VERTICAL ?
				new Dimension(scrollBarWidth+1, 48) : new Dimension(48, scrollBarWidth+1);
	}

	protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
		// Drawing happens in coordinates local to the track, and the translation is undone at the
		// end.
		g.translate(trackBounds.x, trackBounds.y);

		if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
			// When the bar is not free-standing, the width is widened by 2 only while the lines
			// are drawn, so a track 15 wide gets lines at x=0 and x=17; the width is then restored
			// so the caller's rectangle is left unchanged.
			if (!isFreeStanding) {
				trackBounds.width += 2;
			}

			g.setColor(UIManager.getColor("ScrollBar.darkShadow"));
			g.drawLine(0, 0, 0, trackBounds.height);
			g.drawLine(trackBounds.width, 0, trackBounds.width, trackBounds.height);

			if (!isFreeStanding) {
				trackBounds.width -= 2;
			}
		} else {
			if (!isFreeStanding) {
				trackBounds.height += 2;
			}

			g.setColor(UIManager.getColor("ScrollBar.darkShadow"));
			g.drawLine(0, 0, trackBounds.width, 0);
			g.drawLine(0, trackBounds.height, trackBounds.width, trackBounds.height);

			if (!isFreeStanding) {
				trackBounds.height -= 2;
			}
		}
		g.translate(-trackBounds.x, -trackBounds.y);
	}

	protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
		JScrollBar sb = (JScrollBar)c;
		// A disabled scroll bar draws no thumb at all.
		if (!sb.isEnabled()) {
			return;
		}
		// Thumb drawing uses local coordinates, with the same temporary widening (or heightening)
		// by 2 that paintTrack uses and the same restore afterwards.
		g.translate(thumbBounds.x, thumbBounds.y);
		if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
			if (!isFreeStanding) {
				thumbBounds.width += 2;
			}

			// Example of the rollover case: a thumb 15 wide on a bar that is not free-standing
			// becomes 17, so the fill and border cover x=2 to 14 and the grip icon is 7 wide and
			// 13 high, starting 6 pixels above the middle.
			if (isRollover) {
				g.setColor(thumbColor);
				g.fillRect(2, 1, thumbBounds.width - 5,
						thumbBounds.height - 2);

				UIDirectorUtils.draw3DButtonBorder(g, 2, 1, thumbBounds.width - 5,
						thumbBounds.height - 2, thumbHighlightColor, thumbShadow);

				((UIDirectorIconFactory.ScrollBarIcon)thumbIcon).setIconWidth(thumbBounds.width - 10);
				((UIDirectorIconFactory.ScrollBarIcon)thumbIcon).setIconHeight(13);
				((UIDirectorIconFactory.ScrollBarIcon)thumbIcon).paintIcon(c, g, 4, thumbBounds.height/2 - 6,
						1, thumbHighlightColor, thumbShadow);
			} else {
				// Example of the plain case: the fill is inset one more pixel than the border, and
				// the seven lines lie 2 pixels apart, so a thumb 40 high gets lines at y=14, 16,
				// …, 26, drawn from x=5 to width-7.
				g.setColor( UIDirectorLookAndFeel.getColor_F() );
				g.fillRect(3, 2, thumbBounds.width - 7,
						thumbBounds.height - 4);

				UIDirectorUtils.draw3DButtonBorder(g, 2, 1, thumbBounds.width - 5,
						thumbBounds.height - 2, UIDirectorLookAndFeel.getColor_B(),
						UIDirectorLookAndFeel.getColor_C());


				g.setColor( UIDirectorLookAndFeel.getColor_B() );
				g.drawLine(5, thumbBounds.height/2 - 6, thumbBounds.width - 7,
						thumbBounds.height/2 - 6);
				g.drawLine(5, thumbBounds.height/2 - 4, thumbBounds.width - 7,
						thumbBounds.height/2 - 4);
				g.drawLine(5, thumbBounds.height/2 - 2, thumbBounds.width - 7,
						thumbBounds.height/2 - 2);
				g.drawLine(5, thumbBounds.height/2 - 0, thumbBounds.width - 7,
						thumbBounds.height/2 - 0);
				g.drawLine(5, thumbBounds.height/2 + 2, thumbBounds.width - 7,
						thumbBounds.height/2 + 2);
				g.drawLine(5, thumbBounds.height/2 + 4, thumbBounds.width - 7,
						thumbBounds.height/2 + 4);
				g.drawLine(5, thumbBounds.height/2 + 6, thumbBounds.width - 7,
						thumbBounds.height/2 + 6);

			}


			// The focus rectangle is drawn over either style, inset 2 pixels from the thumb's
			// origin.
			if (scrollbar.hasFocus()) {
				g.setColor(thumbFocusColor);
				g.drawRect(2, 2, thumbBounds.width - 6,
						thumbBounds.height - 6);
			}
			if (!isFreeStanding) {
				thumbBounds.width -= 2;
			}
		} else {
			if (!isFreeStanding) {
				thumbBounds.height += 2;
			}

			// This mirrors the vertical case with the axes swapped: the icon is 13 wide and
			// height-10 high, and the grip lines are vertical, centred on width/2.
			if (isRollover) {
				g.setColor(thumbColor);
				g.fillRect(1, 2, thumbBounds.width - 2,
						thumbBounds.height - 5);

				UIDirectorUtils.draw3DButtonBorder(g, 1, 2, thumbBounds.width -2,
						thumbBounds.height - 5, thumbHighlightColor, thumbShadow);

				((UIDirectorIconFactory.ScrollBarIcon)thumbIcon).setIconWidth(13);
				((UIDirectorIconFactory.ScrollBarIcon)thumbIcon).setIconHeight(thumbBounds.height - 10);
				((UIDirectorIconFactory.ScrollBarIcon)thumbIcon).paintIcon(c, g,  thumbBounds.width/2 - 6, 4,
						0, thumbHighlightColor, thumbShadow);
			} else {
				g.setColor( UIDirectorLookAndFeel.getColor_F() );
				g.fillRect(1, 2, thumbBounds.width - 2,
						thumbBounds.height - 5);

				UIDirectorUtils.draw3DButtonBorder(g, 1, 2, thumbBounds.width -2,
						thumbBounds.height - 5, UIDirectorLookAndFeel.getColor_B(),
						UIDirectorLookAndFeel.getColor_C());

				g.setColor( UIDirectorLookAndFeel.getColor_B() );
				// The seven vertical lines lie at width/2-6 to width/2+6, so a thumb 40 wide gets
				// lines at x=14, 16, …, 26, running from y=5 to height-7.
				g.drawLine(thumbBounds.width/2 - 6, 5, thumbBounds.width/2 - 6,
						thumbBounds.height - 7);
				g.drawLine(thumbBounds.width/2 - 4, 5, thumbBounds.width/2 - 4,
						thumbBounds.height - 7);
				g.drawLine(thumbBounds.width/2 - 2, 5, thumbBounds.width/2 - 2,
						thumbBounds.height - 7);
				g.drawLine(thumbBounds.width/2 - 0, 5, thumbBounds.width/2 - 0,
						thumbBounds.height - 7);
				g.drawLine(thumbBounds.width/2 + 2, 5, thumbBounds.width/2 + 2,
						thumbBounds.height - 7);
				g.drawLine(thumbBounds.width/2 + 4, 5, thumbBounds.width/2 + 4,
						thumbBounds.height - 7);
				g.drawLine(thumbBounds.width/2 + 6, 5, thumbBounds.width/2 + 6,
						thumbBounds.height - 7);
			}

			if (scrollbar.hasFocus()) {
				g.setColor(thumbFocusColor);
				g.drawRect(2, 2, thumbBounds.width - 6,
						thumbBounds.height - 6);
			}
			if (!isFreeStanding) {
				thumbBounds.height -= 2;
			}
		}
		g.translate(-thumbBounds.x, -thumbBounds.y);
	}

	protected Dimension getMinimumThumbSize()   {
		// The thumb never shrinks below a square 4 pixels larger than the bar width, e.g. 21x21
		// for a width of 17.
		return new Dimension(scrollBarWidth + 4, scrollBarWidth + 4);
	}

	// ********************************
	//     RolloverListener Class
	// ********************************

	protected class RolloverListener extends MouseAdapter {

		/**
		 * mouseDown records a press that has not yet been released on any of the three components;
		 * mouseOn records whether the pointer is over one of them.
		 */
		private boolean mouseDown = false;
		private boolean mouseOn = false;

		public void mousePressed(MouseEvent e) {
			mouseDown = true;
		}

		/**
		 * Clearing is deferred to here when the pointer left during the press, e.g. press on the
		 * thumb, drag outside (exit keeps the rollover look), then release, which clears it.
		 */
		public void mouseReleased(MouseEvent e) {
			mouseDown = false;
			if (!mouseOn) {
				setRollover(false);
				repaintScrollBar();
			}
		}

		/**
		 * Moving from the bar onto an arrow button fires exit then enter, so the rollover look
		 * ends up on.
		 */
		public void mouseEntered(MouseEvent e) {
			mouseOn = true;
			setRollover(true);
			repaintScrollBar();
		}

		/**
		 * While a button is held, as when dragging the thumb, leaving the bar keeps the rollover
		 * look until mouseReleased.
		 */
		public void mouseExited(MouseEvent e) {
			mouseOn = false;
			if (!mouseDown) {
				setRollover(false);
				repaintScrollBar();
			}
		}

	}

	protected void repaintScrollBar() {
		scrollbar.repaint();
	}

}
