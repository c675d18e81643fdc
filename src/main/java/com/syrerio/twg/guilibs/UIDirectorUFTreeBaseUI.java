/*
 * Tree look-and-feel that installs colors, font, icons and indents from UIManager, draws two-tone
 * connector lines, and replaces the focus and mouse handlers. The focus handler selects the first
 * row when there is no lead selection and repaints the lead row on both gaining and losing focus.
 * The mouse handler splits selection between press and release: a press selects only a path that
 * is not yet selected and records this in selectedOnPress, and the release then selects only if
 * the press did not. Both hold the model root's monitor while selecting and skip selection while a
 * UFTreeListView.TWGTree reports that it is updating.
 */
package com.syrerio.twg.guilibs;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

public class UIDirectorUFTreeBaseUI extends BasicTreeUI {

    private static final String CLASSNAME = "UIDirectorUFTreeBaseUI";

    /**
     * Called by UIManager so that the proper UI can be created
     * on-demand.
     *
     * @param c the JTree
     * @return the UIDirectorUFTreeBaseUI object
     */
    public static ComponentUI createUI(JComponent c) {
        return new UIDirectorUFTreeBaseUI();
    }

    /**
     * Configure the tree's defaults
     */
    protected void installDefaults() {

        // Background, hash color and font are replaced only when they are unset or came from the
        // look and feel, so values set by the application stay; icons and indents are always
        // overwritten.
        if (tree.getBackground() == null || (tree.getBackground() instanceof UIResource)) {
            tree.setBackground(UIManager.getColor("Tree.background"));
        }

        if (getHashColor() == null || (getHashColor() instanceof UIResource)) {
            setHashColor(UIManager.getColor("Tree.hash"));
        }
        if (tree.getFont() == null || (tree.getFont() instanceof UIResource)) {
            tree.setFont(UIManager.getFont("Tree.font"));
        }
        setExpandedIcon((Icon) UIManager.get("Tree.expandedIcon"));
        setCollapsedIcon((Icon) UIManager.get("Tree.collapsedIcon"));

        // Assumes the look and feel defines both indent keys as Integer values; if a key is
        // missing, the unboxing throws.
        setLeftChildIndent(((Integer) UIManager.get("Tree.leftChildIndent")).intValue());
        setRightChildIndent(((Integer) UIManager.get("Tree.rightChildIndent")).intValue());
    }

    /**
     * @return a listener that selects the first row if nothing is selected
     * and repaints the lead selection
     */
    protected FocusListener createFocusListener() {
        return new UFFocusHandler();
    }

    public class UFFocusHandler implements FocusListener {

        public void focusGained(FocusEvent e) {

            if (tree != null) {
                if (tree.getLeadSelectionPath() == null) {
                    if (tree.getRowCount() > 0) {
                        tree.setSelectionInterval(0, 0);
                    }
                }

                Rectangle pBounds = getPathBounds(tree, tree.getLeadSelectionPath());
                if (pBounds != null) {
                    tree.repaint(pBounds);
                }
            }
        }

        public void focusLost(FocusEvent e) {
            focusGained(e);
        }
    }

    protected void paintVerticalLine(Graphics g, JComponent c, int x, int top, int bottom) {
        // Draws a line two pixels wide: one color at x-1 and the other at x, both starting one
        // pixel above top.
        g.setColor(UIDirectorLookAndFeel.getColor_F());
        g.drawLine(x - 1, top - 1, x - 1, bottom);

        g.setColor(UIDirectorLookAndFeel.getColor_C());
        g.drawLine(x, top - 1, x, bottom);
    }

    protected void paintHorizontalLine(Graphics g, JComponent c, int y, int left, int right) {
        // Draws the horizontal counterpart: one color at y and the other one pixel lower, starting
        // at left+1.
        g.setColor(UIDirectorLookAndFeel.getColor_C());
        g.drawLine(left, y, right, y);

        g.setColor(UIDirectorLookAndFeel.getColor_F());
        g.drawLine(left + 1, y + 1, right, y + 1);
    }

    protected MouseListener createMouseListener() {
        return new TWGMouseHandler();
    }

    public class TWGMouseHandler extends MouseAdapter implements MouseMotionListener {

        /**
         * Set when a press changed the selection, which tells the following release to leave the
         * selection alone.
         */
        boolean selectedOnPress;

        public void mousePressed(MouseEvent e) {
            selectedOnPress = false;
            if (!e.isConsumed()) {
                Object root = tree.getModel().getRoot();
                if (root == null) {
                    return;
                }
                // Selection runs while holding the model root's monitor, so other code
                // synchronizing on the root cannot change the tree during it.
                synchronized (root) {
                    // Clicks on a UFTreeListView.TWGTree are dropped while it reports that it is
                    // updating.
                    if (tree instanceof UFTreeListView.TWGTree) {
                        UFTreeListView.TWGTree twgtree = (UFTreeListView.TWGTree) tree;
                        if (!twgtree.isUpdating()) {
                            handleSelection(e, true);
                        }
                    } else {
                        handleSelection(e, true);
                    }
                }
            }
        }

        public void mouseDragged(MouseEvent e) {
        }

        public void mouseMoved(MouseEvent e) {
        }

        public void mouseReleased(MouseEvent e) {
            if (!e.isConsumed()) {
                // For example, pressing an unselected row selects it and sets the flag, so this
                // release does nothing; pressing an already selected row selects nothing, so this
                // release selects it.
                if (!selectedOnPress) {
                    Object root = tree.getModel().getRoot();
                    if (root == null) {
                        return;
                    }
                    synchronized (root) {
                        if (tree instanceof UFTreeListView.TWGTree) {
                            UFTreeListView.TWGTree twgtree = (UFTreeListView.TWGTree) tree;
                            if (!twgtree.isUpdating()) {
                                handleSelection(e, false);
                            }
                        } else {
                            handleSelection(e, false);
                        }
                    }
                }
            }
        }

        private void handleSelection(MouseEvent e, boolean mousePressed) {
            if (tree == null) {
                return;
            }

            if (!tree.isEnabled()) {
                return;
            }

            // Stop editing if necessary
            if (isEditing(tree) && tree.getInvokesStopCellEditing()
                    && !stopEditing(tree)) {
                return;
            }

            // Request focus before updating the selection
            if (tree.isRequestFocusEnabled()) {
                tree.requestFocus();
            }

            // The closest path is used, so a click beside or below the rows still maps to a row;
            // the bounds check below drops clicks past the bottom of that row.
            TreePath path = getClosestPathForLocation(tree, e.getX(),
                    e.getY());

            boolean doit = false;
            if (mousePressed) {
                doit = (path != null && !tree.isPathSelected(path));
            } else {
                doit = (path != null);
            }

            if (doit) {
                if (mousePressed) {
                    selectedOnPress = true;
                }
                Rectangle bounds = getPathBounds(tree, path);
                if (e.getY() > (bounds.y + bounds.height)) {
                    return;
                }
                if (SwingUtilities.isLeftMouseButton(e)) {
                    // A left click on the expand control toggles the node even when it lies
                    // outside the row's label bounds.
                    checkForClickInExpandControl(path, e.getX(),
                            e.getY());
                }
                int x = e.getX();
                // Editing or selection happens only when x lies within the row's bounds, so clicks
                // to the left of the row do not change the selection.
                if (x > bounds.x
                        && x <= (bounds.x + bounds.width)) {
                    if (!startEditing(path, e)) {
                        selectPathForEvent(path, e);
                    }
                }
            }
        }
    }
}
