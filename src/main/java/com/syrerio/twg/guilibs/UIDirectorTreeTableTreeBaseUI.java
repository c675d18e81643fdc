package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.tree.AbstractLayoutCache;
import javax.swing.tree.TreePath;

/**
 * Tree UI for the tree column of a tree table. It shades odd rows with the table's alternate
 * background and selected rows with the table's selection colour, then lets the normal tree
 * painting draw on top.
 */
public class UIDirectorTreeTableTreeBaseUI extends UIDirectorTreeBaseUI {

    private static final String CLASSNAME = "UIDirectorTreeTableTreeBaseUI";
    //alternate row colors
    private Color background = UIManager.getColor("Table.background");
    private Color altBackground = UIManager.getColor("Table.alternateBackground");
    private Color selBackground = UIManager.getColor("Table.selectionBackground");
    /**
     * Stays null until createLayoutCache runs. paint relies on it to walk the visible rows.
     */
    private AbstractLayoutCache treeState = null;

    /**
     * Called by UIManager so that the proper UI can be created
     * on-demand.
     *
     * @param c the JTree
     * @return the UIDirectorTreeTableTreeBaseUI object
     */
    public static ComponentUI createUI(JComponent c) {
        return new UIDirectorTreeTableTreeBaseUI();
    }

    public UIDirectorTreeTableTreeBaseUI() {
        //handle null colors
        if (background == null) {
            background = UIManager.getColor("Table.background");
        }
        // With no alternate colour in the look and feel, odd rows are filled with the plain table
        // background and so look unshaded.
        if (altBackground == null) {
            altBackground = UIManager.getColor("Table.background");
        }
    }

    /**
     * Configure the tree's defaults
     */
    @Override
    protected void installDefaults() {
        super.installDefaults();

        // Only a missing or look-and-feel supplied (UIResource) background is replaced, so a
        // colour set by the application is kept.
        if (tree.getBackground() == null || tree.getBackground() instanceof UIResource) {
            tree.setBackground(background);
        }
    }

    
    protected AbstractLayoutCache createLayoutCache() {

        // The reference is kept because BasicTreeUI offers no accessor for its layout cache.
        treeState = super.createLayoutCache();
        return treeState;
    }
    
    /**
     * For each row in the table, decide if we should use the alternate background
     * or the regular background.  Alternate rows get the alternate background 
     * color, others get the default background.  Selected rows get the 
     * selection color.
     * @param g the graphical object
     * @param c the component being painted
     */
    public void paint(Graphics g, JComponent c) {

        if (tree == c) {
            //paint alternateBackground

            //only do if this is the default color
            if (background.getRGB() == tree.getBackground().getRGB()) {
                final int width = tree.getWidth();
                final Rectangle paintBounds = g.getClipBounds();
                final Insets insets = tree.getInsets() != null ? tree.getInsets() : new Insets(0, 0, 0, 0);
                //figure out which path is at top of view
                final TreePath initialPath = getClosestPathForLocation(tree, 0, paintBounds.y);
                // Visible paths are enumerated from the row at the top of the clip, so only rows
                // in the repaint area are visited.
                final Enumeration paintingEnumerator =  treeState.getVisiblePathsFrom(initialPath);

                // Counting starts from this row's absolute index, so shading stays fixed to rows
                // when scrolled: rows 1, 3, 5 are shaded and rows 0, 2, 4 are not.
                int row = treeState.getRowForPath(initialPath);
                final int endY = paintBounds.y + paintBounds.height;

                // altBackground stays the current colour between rows, and the selection branch
                // restores it after each fill.
                g.setColor(altBackground);

                if (initialPath != null && paintingEnumerator != null) {
                    boolean done = false;

                    final Rectangle boundsBuffer = new Rectangle();

                    for (int i = 0; !done && paintingEnumerator.hasMoreElements(); i++) {
                        final TreePath path = (TreePath) paintingEnumerator.nextElement();
                        if (path != null) {
                            // One buffer is reused for every row so painting does not allocate a
                            // Rectangle per row.
                            final Rectangle bounds = treeState.getBounds(path, boundsBuffer);

                            if (bounds != null) {
                                // The cached bounds do not include the border insets, so they are
                                // shifted to where the row is drawn.
                                bounds.x += insets.left;
                                bounds.y += insets.top;
                                //Got the bounds of the row, shade selected and alternate rows
                                if (tree.isRowSelected(row)) {
                                    g.setColor(selBackground);
                                    g.fillRect(insets.left, bounds.y, width,
                                            bounds.height);
                                    g.setColor(altBackground);
                                } else if (row % 2 == 1) {
                                    g.fillRect(insets.left, bounds.y, width, bounds.height);
                                }

                                // Rows whose top lies below the clip cannot be seen, so the walk
                                // stops at the first row that reaches its bottom edge.
                                if (bounds.y + bounds.height >= endY) {
                                    done = true;
                                }
                            } else {
                                //Bail
                                done = true;
                            }
                            row++;
                        }
                    }
                }
            }
        }
        // Called last so that lines, handles, icons and labels are drawn over the shaded rows.
        super.paint(g, c);
    }
}
