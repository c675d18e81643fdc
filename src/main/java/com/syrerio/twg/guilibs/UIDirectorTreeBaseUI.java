/*
 * Tree delegate built on BasicTreeUI that draws each connecting line as two adjacent one-pixel
 * lines in two look-and-feel colors and supplies its own mouse handler. TWGMouseHandler tries to
 * select on press only when the row under the pointer is not already selected; otherwise it waits
 * for the release. selectedOnPress records whether the press already made a selection, so the
 * release does not repeat it. A selection attempt is dropped if an edit that must stop cannot be
 * stopped.
 */
package com.syrerio.twg.guilibs;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

public class UIDirectorTreeBaseUI extends BasicTreeUI {
    private final static String CLASSNAME = "UIDirectorTreeBaseUI";

    public static ComponentUI createUI(JComponent c) {
        return new UIDirectorTreeBaseUI();
    }


    /* the two protected methods below draw the grid lines in color other than black */
    protected void paintVerticalLine(Graphics g, JComponent c, int x, int top,
            int bottom) {
        // Color F goes one pixel left of x and color C at x, both starting one pixel above top.
        g.setColor(UIDirectorLookAndFeel.getColor_F());
        g.drawLine(x-1, top-1, x-1, bottom);
        g.setColor(UIDirectorLookAndFeel.getColor_C());
        g.drawLine(x, top-1, x, bottom);

    }


    protected void paintHorizontalLine(Graphics g, JComponent c, int y,
            int left, int right) {
        // Color C goes at y and color F one pixel below it, starting one pixel further right.
        g.setColor(UIDirectorLookAndFeel.getColor_C());
        g.drawLine(left, y, right, y);
        g.setColor(UIDirectorLookAndFeel.getColor_F());
        g.drawLine(left+1,  y+1, right, y+1);

    }


    /*
     * The mouse listener selects a path on press, or on release if the
     * press did not already select it.
     */
    protected MouseListener createMouseListener() {
        return new TWGMouseHandler();
    }


    public class TWGMouseHandler extends MouseAdapter
    implements MouseMotionListener {
        /**
         * Reset on every press, so a stale value from an earlier click never blocks a release.
         */
        boolean selectedOnPress;

        public void mousePressed(MouseEvent e) {
            selectedOnPress = false;
            if (!e.isConsumed()) {
                handleSelection(e, true);
            }
        }


        private void handleSelection(MouseEvent e, boolean mousePressed) {
            // A null or disabled tree ignores the mouse.
            if(tree != null && tree.isEnabled()) {
                // When the tree is set to stop editing on interruption and the edit refuses to
                // stop, nothing else happens, so the edited value is not lost.
                if(isEditing(tree) && tree.getInvokesStopCellEditing()
                        && !stopEditing(tree)) {
                    return;
                }

                if (tree.isRequestFocusEnabled()) {
                    tree.requestFocus();
                }

                // The closest path is used, so a click below the last row maps to that row; the
                // bounds test below then filters it out.
                TreePath path = getClosestPathForLocation(tree, e.getX(),
                        e.getY());

                boolean doit = false;
                // Pressing an already selected row does nothing until release, which leaves an
                // existing multi-row selection in place while the button is down.
                if (mousePressed) {
                    // These operations only occur when the mousePressed
                    doit = (path != null && !tree.isPathSelected(path));
                } else {
                    doit = (path != null );
                }

                if(doit) {
                    if (mousePressed) {
                        selectedOnPress = true;
                    }
                    Rectangle bounds = getPathBounds(tree, path);

                    // Clicks below the row are ignored, e.g. a last row with y=80 and height 20
                    // ignores a click at y=110.
                    if(e.getY() <= bounds.y + bounds.height) {

                        if(SwingUtilities.isLeftMouseButton(e)) {
                            // Only a left click can toggle expansion.
                            checkForClickInExpandControl(path, e.getX(), e.getY());
                        }

                        int x = e.getX();

                        // Selection needs x strictly right of the row's left edge and at most its
                        // right edge, e.g. 31 to 80 for x=30 and width 50, and happens only if no
                        // editing started.
                        if(x > bounds.x && x <= (bounds.x + bounds.width) &&
                                !startEditing(path, e)) {
                            selectPathForEvent(path, e);
                        }
                    }
                }
            }
        }


        public void mouseReleased(MouseEvent e) {
            // The release handles selection only when the press did not already do it.
            if (!e.isConsumed() && !selectedOnPress) {
                handleSelection(e, false);
            }
        }

        /**
         * Motion events are not used.
         */
        public void mouseDragged (MouseEvent e) { }
        public void mouseMoved (MouseEvent e) { }

    }

}
