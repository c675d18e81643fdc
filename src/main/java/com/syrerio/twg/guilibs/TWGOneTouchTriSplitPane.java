package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.UIManager;

/**
 *  One touch split pane lets an end-user to easily show or hide a panel.
 */

public class TWGOneTouchTriSplitPane extends TWGTriSplitPane
{
	/**
	 * The one-touch restore and clamp code uses this width as the gap between the bars, not
	 * getSplitBarWidth().
	 */
	protected int ivSplitBarWidth = 10;

	/**
	 * Field initializers run after the TWGTriSplitPane constructor returns, so these hold the
	 * positions left by that constructor and replace anything stored through
	 * setLastLeftBarLocation before then.
	 */
	private float lastLeftBarLocation = super.getSplitBar1Position();
	private float lastRightBarLocation = super.getSplitBar2Position();
	private boolean snapped = false;


	/**
	 * A new split bar object is created for the onetouch tri split panel
	 * to show the one touch arrows when necessary.
	 */
	protected class TWGOneTouchSplitBar extends TWGSplitBar {

		private boolean paintRightArrow = false;
		private TWGOneTouchTriSplitPane ivPane = null;


		public TWGOneTouchSplitBar(TWGOneTouchTriSplitPane pane, int splitid) {
			super(pane, splitid);
			ivPane = pane;
			// Bar 2 starts out offering the right arrow and bar 1 the left arrow.
			if (getID() == 2)
				showRightArrow(true);

			// Without these event masks processMouseEvent would not receive mouse events unless a
			// listener was registered.
			enableEvents(AWTEvent.MOUSE_EVENT_MASK |
						 AWTEvent.MOUSE_MOTION_EVENT_MASK);

		}

		/**
		 * Sets whether the right one touch arrow is shown.
		 */
		public void showRightArrow(boolean toShow) {
			paintRightArrow = toShow;
		}


		/**
		 * Returns a boolean indicating whether to show right one
		 * touch search arrow.
		 * @return A boolean, true for showing right, false for left
		 */
		public boolean isRightArrowShowing() {
			return paintRightArrow;
		}


		public void paint(Graphics g) {

			Dimension sbSize = getSize();
			int wd = sbSize.width-1;
			int ht = sbSize.height;

			g.setColor(TWGConsoleColor.getToolbarColor());
			g.fill3DRect(0, 0, wd, ht, true);

			boolean directionLeft = true;
			if (isRightArrowShowing()) directionLeft = false;
			// Arrow of size 7 at x = 1, hung from the vertical middle of the bar.
			paintArrow(g, 1, getHeight() / 2, 7, directionLeft);
		}

		private void paintArrow(Graphics g, int x, int y, int size, boolean left) {
			g.setColor(UIManager.getColor("Button.foreground"));
			int j = 0;
			size = Math.max(size, 2);
			// For size 7, mid is 2, so the widest column spans y - 4 to y + 8 relative to the
			// translated origin.
			int mid = (size / 2) - 1;

			// The translation is undone at the end so later painting with g keeps the original
			// origin.
			g.translate(x, y);
			if (left) {
				for (int i = 0; i < size; ++i)
					g.drawLine(i, mid - i, i, mid + i);
			} else {
				j=0;
				// Mirror of the left case: the widest column comes first, so the tip points right.
				for (int i = size - 1; i >= 0; --i) {
					g.drawLine(j, mid - i, j, mid + i);
					j++;
				}
			}
			g.translate(-x, -y);
		}

		/**
		 * Processes mouse events occurring on this split bar. If the event was
		 * mouse clicked on the one touch arrows, show or hide the appropriate
		 * pane.
		 * @param e the MouseEvent
		 */
		public void processMouseEvent(MouseEvent e) {

			// Only clicks are acted on, and super is not called, so mouse listeners added to this
			// bar get no mouse events.
			switch (e.getID()) {
				case MouseEvent.MOUSE_CLICKED:
					handleOneTouch();
					break;
				default:
					break;
			} //end switch

		}

		/**
		 * Handles the One touch event.
		 */
		public void handleOneTouch() {
			// Bar 1 shows the right arrow when it is collapsed at the left edge, so a click
			// restores it; otherwise a click collapses it to 0.
			if (getID() == 1) {
				//True if showing the right search arrow
				if (isRightArrowShowing()) {

					/* If the last left bar location is to the left of the right
					 * bar then restore the pane.
					 */
					if (ivPane.getLastLeftBarLocation() < ivPane.getSplitBar2Position()) {
						// Restore the remembered position only if it still leaves a bar width
						// before bar 2; otherwise push bar 1 up against bar 2.
						if (ivPane.getLastLeftBarLocationInt() + ivPane.ivSplitBarWidth < exactpos2) {
							ivPane.setSplitBar1Position(ivPane.getLastLeftBarLocation());
						}
						else {
							int deltaPos = ivPane.exactpos2 - (ivPane.exactpos1 + ivPane.ivSplitBarWidth);
							deltaUpdate(deltaPos, 1);
						}
					} else {
						int deltaPos = ivPane.exactpos2 - ivPane.exactpos1 + ivPane.ivSplitBarWidth;
						deltaUpdate(deltaPos, 1);
					}
					//Check to see if the left bar is at 0
					if (ivPane.getSplitBar1Position() == 0) {
						showRightArrow(true);
					} else {
						showRightArrow(false);
					}
				}
				else {
					//Remember where the split bar was
					ivPane.setSplitBar1Position(0);
					showRightArrow(true);
				}
			} else {
				//True if the right bar is showing the right search arrow
				if (isRightArrowShowing()) {
					// setSplitBar2Position stores the current position first, so the next click
					// can restore it.
					ivPane.setSplitBar2Position(ivPane.getMaxSplitBar2Position());
					showRightArrow(false);

				} else {
					/* If the last right bar location is to the right of the left
					 * bar then restore the pane.
					 */
					if (ivPane.getLastRightBarLocation() > ivPane.getSplitBar1Position()) {
						// Restore only if the remembered position keeps bar 2 at least one bar
						// width right of bar 1; otherwise move it just clear of bar 1.
						if (ivPane.getLastRightBarLocationInt() >= exactpos1 + ivPane.ivSplitBarWidth) {
							ivPane.setSplitBar2Position(ivPane.getLastRightBarLocation());
						}
						else {
							int deltaPos = ivPane.exactpos1 + ivPane.ivSplitBarWidth - exactpos2;
							deltaUpdate(deltaPos, 2);
						}
					} else {
						int deltaPos = ivPane.exactpos1 - ivPane.exactpos2 + ivPane.ivSplitBarWidth;
						deltaUpdate(deltaPos, 2);
					}
					//Check to see if the right bar is at the max position
					if (ivPane.getSplitBar2Position() == ivPane.getMaxSplitBar2Position()) {
						showRightArrow(false);
					} else {
						showRightArrow(true);
                    }
				}
			}
			// Lay the panes out again for the new position, then repaint so the arrow direction is
			// redrawn.
			ivPane.invalidate();
			ivPane.validate();
			repaint();
		}

	}

	/**
	 * Constructs a TWGOneTouchTriSplitPane object where the orientation
	 * is defaulted to TWGTriSplitPane.SPLIT_HORIZONTAL.
	 */
	public TWGOneTouchTriSplitPane() {
		super(SPLIT_HORIZONTAL, 10);
	}

	/**
	 * Constructs a TWGOneTouchTriSplitPane object where the size of the
	 * split bar in pixels defaults to 10. The left component, right
	 * component, and expandable panel need to be specified separately.
	 *
	 * @param orientation SPLIT_VERTICAL or SPLIT_HORIZONTAL
	 */
	public TWGOneTouchTriSplitPane(int orientation) {
		super(orientation, 10);
	}

	/**
	 * Constructs a TWGOneTouchTriSplitPane object.
	 * The components of this panel include TWGSplitBar objects. The left
	 * component, right component, and expandable panel need to be specified
	 * separately.
	 *
	 * @param orientation   SPLIT_VERTICAL or SPLIT_HORIZONTAL
	 * @param splitWidth    size of the split bar in pixels
	 */
	public TWGOneTouchTriSplitPane(int orientation, int splitWidth) {
		super( orientation , splitWidth);
	}

	/**
	 * The bars must be TWGOneTouchSplitBar, because the position setters and isRightArrowShowing
	 * cast split1 and split2 to that type.
	 */
	protected void buildView() {
		split1 = new TWGOneTouchSplitBar(this, 1);
		add( "SplitBar1", split1 );

		split2 = new TWGOneTouchSplitBar(this, 2);
		add( "SplitBar2", split2 );
	}


    /**
     * Sets the left split pane position. If the position is less than or equal
     * to 1% of the container size, split bar 1 shows the right arrow, otherwise
     * the left arrow. The previous position is remembered.
     *
     * @param pos   The position of split bar 1.
     */

	public void setSplitBar1Position(float pos){
        // Set the arrow from the new fraction; at 1% or less bar 1 counts as collapsed.
        if (pos <= .01f)
		 	((TWGOneTouchSplitBar)split1).showRightArrow(true);
		else
			((TWGOneTouchSplitBar)split1).showRightArrow(false);

		// This must come before the super call, which changes the position, so the value
		// remembered is the previous one.
		setLastLeftBarLocation(getSplitBar1Position());
		super.setSplitBar1Position(pos);
	}


    /**
     * Sets the right split pane position. If the position is greater than or equal
     * to 97% of the container size, split bar 2 shows the left arrow, otherwise
     * the right arrow. The previous position is remembered.
     *
     * @param pos   The position of split bar 2.
     */

	public void setSplitBar2Position(float pos){
		if (pos >= .97f)
		 	((TWGOneTouchSplitBar)split2).showRightArrow(false);
		else
			((TWGOneTouchSplitBar)split2).showRightArrow(true);

		setLastRightBarLocation(getSplitBar2Position());
		super.setSplitBar2Position(pos);
	}

	public void setLastLeftBarLocation(float loc) {
		lastLeftBarLocation = loc;
    }

	public void setLastRightBarLocation(float loc) {
		lastRightBarLocation = loc;
	}

	public float getLastLeftBarLocation() {
		return lastLeftBarLocation;
	}

	public float getLastRightBarLocation() {
		return lastRightBarLocation;
	}

    /**
     * Returns the last left split bar location in pixels, measured from
     * the left (top when vertical) of the tri-split panel.
     *
     * @return The last left split bar location.
     */

	public int getLastLeftBarLocationInt() {
		// The fraction times the pane breadth along the orientation, truncated; for example,
		// 0.33 at 600 pixels gives 198.
		int paneBreadth = (getOrientation() == SPLIT_HORIZONTAL) ? getSize().width : getSize().height;
		return (int)(lastLeftBarLocation * paneBreadth);
	}

    /**
     * Returns the last right split bar location in pixels, measured from
     * the left (top when vertical) of the tri-split panel.
     *
     * @return The last right split bar location.
     */

	public int getLastRightBarLocationInt() {
		int paneBreadth = (getOrientation() == SPLIT_HORIZONTAL) ? getSize().width : getSize().height;
		return (int)(lastRightBarLocation * paneBreadth);
	}

	/**
     * Moves a split bar by the given delta, keeping it clear of the other split bar.
     * Split bar 1 snaps to 0 within 2% of the container size and split bar 2 snaps
     * to the maximum position from 97%.
     *
     * @param deltaPos  The difference between the new location and old location of the split bar.
     * @param splitID   The ID of the split bar with the one touch event.
     */

    protected void deltaUpdate(int deltaPos, int splitID)
	{
		int paneBreadth;
		if( getOrientation() == SPLIT_HORIZONTAL )
			paneBreadth = getSize().width;
		else
			paneBreadth = getSize().height;

        int newPos;
        if( splitID == 1 )
            newPos = exactpos1 + deltaPos;
        else
            newPos = exactpos2 + deltaPos;

        if (splitID == 1) {
            // Keep the moving bar clear of the other one: bar 1 stops at exactpos2 -
            // ivSplitBarWidth + 1, and bar 2 at exactpos1 + ivSplitBarWidth.
            if (newPos > exactpos2 - ivSplitBarWidth + 1)
                newPos = exactpos2 - ivSplitBarWidth + 1;
        } else {
            if (newPos < exactpos1 + ivSplitBarWidth)
                newPos = exactpos1 + ivSplitBarWidth;
        }

		// Snap near the edges; at a breadth of 500, bar 1 at 10 or less goes to 0, and bar 2 at
		// 485 or more goes to 500 minus the bar width.
		if (splitID == 1 && newPos <= .02 * paneBreadth) {
            newPos = 0;
            snapped = true;
        }
		else if (splitID == 2 && newPos >= .97 * paneBreadth) {
            newPos = paneBreadth - getSplitBarWidth();
            snapped = true;
        }

		// Positions are stored as fractions of the breadth; 250 of 500 gives 0.5.
		float newOffset = (float)newPos / (float)paneBreadth;

		if( splitID == 1 )
		{
			setSplitBar1Position(newOffset);
            if (snapped) {
                // After a snap the remembered location becomes a fixed default, so a later restore
                // opens the pane wide rather than back at the edge.
                setLastLeftBarLocation(0.33f);
                snapped = false;
            }
			split1.repaint();
		}
		else
		{
			setSplitBar2Position(newOffset);
			if (snapped) {
                setLastRightBarLocation(0.7f);
                snapped = false;
            }
			split2.repaint();
		}

		invalidate();
		validate();
    }

	public float getMaxSplitBar2Position() {
		// For example, (600 - 10) / 600 is about 0.983.
		int paneBreadth = (getOrientation() == SPLIT_HORIZONTAL) ? getSize().width : getSize().height;
		return (float)(paneBreadth -
					   this.getSplitBarWidth()) / (float)paneBreadth;
	}

    /**
     * Returns a boolean indicating whether a given split bar is showing its right arrow.
     *
     * @param splitBar  The split bar of choice on the tri-split panel, 0 for split bar 1 and
     *                  1 for split bar 2
     * @return boolean  True implies the split bar is showing the right arrow and false implies not.
     */

    public boolean isRightArrowShowing(int splitBar) {
		// Index 0 selects bar 1 and 1 selects bar 2; any other index returns false.
		if ((splitBar == 0 && ((TWGOneTouchSplitBar)split1).isRightArrowShowing()) ||
			(splitBar == 1 && ((TWGOneTouchSplitBar)split2).isRightArrowShowing())) {
			return true;
		} else {
			return false;
		}
    }

	public void updateUI() {
		super.updateUI();
		// The bars are null until buildView assigns them, so skip them until then.
		if (split1 != null && split2 != null) {
			split1.invalidate();
			split1.validate();
			split1.repaint();
			split2.invalidate();
			split2.validate();
			split2.repaint();
		}
	}
}
