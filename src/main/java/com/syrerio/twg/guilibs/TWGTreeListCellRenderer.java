package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TriPanelObject;
import com.syrerio.twg.engine.TWGConManagedObjectStatusGroup;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.MediaTracker;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * Tree cell renderer for UFTreeListViewObject nodes, drawing status and access-lock images
 * between the node icon and its caption.
 *
 * @See UFTreeListView
 */
public class TWGTreeListCellRenderer extends JLabel implements TreeCellRenderer{

    /**
     * Per-cell state captured by getTreeCellRendererComponent and read back in paint. One renderer
     * instance serves every row, so these fields always hold the last cell that was configured.
     */
    protected boolean focus;
    protected boolean selected;
    protected boolean targeted;
    protected boolean enabled;
    protected boolean menuTarget = true; // set this false to use the unfocused menu target colors

    // static default colors
    protected final static Color unSelectedBgndColor = TWGConsoleColor.getWhiteColor();
    protected final static Color selectedBgndColor = TWGConsoleColor.getTextHighlightColor();
    protected final static Color unSelectedFgndColor = TWGConsoleColor.getTextTextColor();
    protected final static Color selectedFgndColor = TWGConsoleColor.getTextHighlightTextColor();
    protected final static Color disabledFgndColor = TWGConsoleColor.getTextInactiveTextColor();

    protected Color textColor = unSelectedFgndColor;
    protected Color textBkgnd = unSelectedBgndColor;
    protected Color selTextColor = selectedFgndColor;
    protected Color selTextBkgnd = selectedBgndColor;
    protected Color disTextColor = disabledFgndColor;
    protected Color bordSelColor = UIManager.getColor("Tree.selectionBorderColor");
    
    protected Font textFont = null;

    protected TWGConManagedObjectStatusGroup.StatusDefinition[] defs;

    protected boolean paintLock;
    private static ImageIcon accessLockedS = TWGImages.getLock16Icon();
    private static ImageIcon accessLockedL = TWGImages.getLock32Icon();
    /**
     * The lock icon is static and shared by every renderer. Each configure call switches it
     * between the small and large icon according to the tree font's height.
     */
    private static ImageIcon accessLocked = accessLockedS;

    /**
     * Return a component that has been configured to display the specified
     * tree node. That component's <code>paint</code> method is then called to
     * "render" the cell.
     *
     * @param tree The JTree we're painting.
     * @param value The tree node to render.
     * @param selected True if the specified cell was selected.
     * @param expanded True if the node is expanded.
     * @param leaf True if the node is a leaf.
     * @param row The row of the node.
     * @param hasFocus True if the specified cell has the focus.
     *
     * @return A component whose paint() method will render the specified value.
     */
    public Component getTreeCellRendererComponent(JTree tree,
                                                  Object value,
                                                  boolean selected,
                                                  boolean expanded,
                                                  boolean leaf,
                                                  int row,
                                                  boolean hasFocus) {
        // For any other value type nothing is reset. The returned label still carries the previous
        // cell's text, icon and state.
        if (value instanceof UFTreeListViewObject ) {
            setFont(tree.getFont());

            FontMetrics metrics = getFontMetrics(getFont());
            // Fonts taller than 30 pixels get the large lock icon. The same threshold picks the
            // large status images in paint.
            if(metrics.getHeight() > 30){
               accessLocked = accessLockedL;
            } else {
               accessLocked = accessLockedS;
            }

            // Each image slot is the lock icon's height plus 2 pixels of padding. For example, an
            // icon 16 pixels high gives 18-pixel slots.
            int accessLockedWidth = accessLocked.getIconHeight() + 2;

            // unlicensed objects show no status images
            if ((value instanceof TriPanelObject) && (!((TriPanelObject) value).isLicenseOk())) {
                // An empty array rather than null, so the length checks below and in paint still
                // work.
                defs = new TWGConManagedObjectStatusGroup.StatusDefinition[0];
            } else {
                defs = ((UFTreeListViewObject) value).getStatusDefinitions();
            }

            // Reset the access locked flag
            paintLock = false;

            // The gap must cover every status image that paint draws after the icon. For example,
            // 3 definitions with 18-pixel slots give 2 + 54 = 56.
            if (defs.length > 0) {
                // leave room in the icon text gap for each status image
                setIconTextGap(2 + accessLockedWidth * defs.length);
            } else {
                // no status messages on this item !

                if ((value instanceof TriPanelObject) && (((TriPanelObject) value).isAccessDenied()) && (((TriPanelObject) value).isLicenseOk())) {
                    // have an access denied condition - leave room for the lock image
                    // Only change the size of the icon text gap if there isn't a problem with the license.
                    setIconTextGap(accessLockedWidth);
                    // The lock is drawn only when there are no status images, because paint checks
                    // defs before paintLock.
                    paintLock = true;

                } else {
                    setIconTextGap(4);
                }

            }

            // Set the label from the caption ...
            String caption = ((UFTreeListViewObject) value).getCaption();
            setText(caption);
            // The expanded image is used only when the node was given one; otherwise the ordinary
            // image is used even when the node is open.
            if (expanded && ((UFTreeListViewObject) value).useExpandImage()) {
                setIcon(((UFTreeListViewObject) value).getExpandedImage());
            } else {
                setIcon(((UFTreeListViewObject) value).getImage());
            }                        

            // set the appropriate accessible description
            getAccessibleContext().setAccessibleName(caption);
            // A null description falls back to the tree's own accessible description.
            String accessibleDesc = ((UFTreeListViewObject) value).getObjectDescription(expanded);
            if(accessibleDesc != null){
               getAccessibleContext().setAccessibleDescription(accessibleDesc);
            } else {
               getAccessibleContext().setAccessibleDescription(tree.getAccessibleContext().getAccessibleDescription());
            }

            // Set colors and fonts ...
            // Any values specified on the item are used.
            // Colors on the JTree container are used for all others.
            // Otherwise the default colors are used.
            if ((textColor = ((UFTreeListViewObject) value).getCaptionForegroundColor()) == null) {
                // Colour precedence is node value first, then the tree's colour, then the static
                // default.
                if ((textColor = tree.getForeground()) == null) {
                    textColor = unSelectedFgndColor;
                }
            }
            if ((textBkgnd = ((UFTreeListViewObject) value).getCaptionBackgroundColor()) == null) {
                if ((textBkgnd = tree.getBackground()) == null) {
                    textBkgnd = unSelectedBgndColor;
                }
            }

            if ((textFont = ((UFTreeListViewObject) value).getCaptionFont()) == null) {
                textFont = tree.getFont();
            }
            setFont(textFont);

            // remember the state used by paint: a drop target is painted differently
            this.selected = selected;
            this.focus = hasFocus;
            // A drop target gets a 3D-filled caption background in paint.
            this.targeted = ((UFTreeListViewObject) value).isATarget();
            this.enabled = ((UFTreeListViewObject) value).isEnabled();
        }
        return this;
    }

    /**
     * Paint the cell's label with any icon provided.
     * If the cell is selected, paint the background in a highlight color
     * and draw a border around it if the cell has focus.
     */
    public void paint(Graphics g) {
        
        Icon icon = getIcon();
        
        // Selected cells take their colours from UIManager and ignore any per-node colours.
        if (selected) {
            if(menuTarget){
               setForeground(UIManager.getColor("Tree.selectionForeground"));
               g.setColor(UIManager.getColor("Tree.selectionBackground"));
            } else {
               setForeground(UIManager.getColor("unfocusedMenuTargetText"));
               g.setColor(UIManager.getColor("unfocusedMenuTargetBackground"));
            }
        } else {
            if (enabled) {
                setForeground(textColor);
            } else {
                setForeground(disTextColor);
            }
            g.setColor(textBkgnd);
        }

        // print the status images .... this first to allow for transparent rendering
        if (defs.length > 0) {

            // Paint each icon
            int xPos = (icon != null ? icon.getIconWidth() : 0) + 2;
            // Status images start 2 pixels right of the node icon, and each one advances by its
            // own width plus 2. With a 16-pixel icon and 16-pixel images, they land at x = 18, 36
            // and so on.
            for (int i = 0; i < defs.length; i++) {

                ImageIcon ico = defs[i].getStatusDefinitionImage(0);
                FontMetrics metrics = getFontMetrics(getFont());
                // Index 1 is the large status image, chosen with the same 30-pixel font threshold
                // as the lock.
                if(metrics.getHeight() > 30){
                   // use large icons ...
                   ico = defs[i].getStatusDefinitionImage(1);
                }

                // A null or failed image is skipped without advancing xPos, so the next image
                // takes its place.
                if (ico != null) {
                    if (ico.getImageLoadStatus() != MediaTracker.ERRORED) {
                        // Centres the image vertically. For example, a 20-pixel cell and a
                        // 16-pixel image give y = 2.
                        int yPos = (getHeight() - ico.getIconHeight()) / 2;

                        ico.paintIcon(this, g, xPos, yPos);
                        xPos += ico.getIconWidth() + 2;
                    } else {
                        System.out.println("TWGTreeListCellRenderer.paint encountered status image that failed to load: "+ico.getDescription());
                    }
                }
            }
        }
        else if(paintLock){
           int xPos = (icon != null ? icon.getIconWidth() : 0) + 2;
           int yPos = (getHeight() - accessLocked.getIconHeight()) / 2;
           accessLocked.paintIcon(this, g, xPos, yPos);
        }        
        
        if ((icon != null) && (getText() != null)) {
            // The caption background starts one pixel before the text, past the icon and gap. The
            // status images already drawn in the gap stay uncovered. For example, a 16-pixel icon
            // with a 56-pixel gap gives offset 71.
            int offset = icon.getIconWidth() + Math.max(0, getIconTextGap() - 1);

            // draw a filled rect for the label
            Rectangle r = new Rectangle(offset, 0, getWidth() - 1 - offset, getHeight() - 1);

            if (this.targeted) {
                // For a drop target, colours with all channels below 80 are brightened twice and
                // any other colour is darkened, so the target stands out from the normal
                // background.
                if ((g.getColor().getRed() < 80) && (g.getColor().getGreen() < 80) && (g.getColor().getBlue() < 80)) {
                    g.setColor(g.getColor().brighter().brighter());
                } else {
                    g.setColor(g.getColor().darker());
                }
                g.fill3DRect(r.x, r.y, r.width, r.height, true);
            } else {
                g.fillRect(r.x, r.y, r.width, r.height);
            }

            //set the bounds for the focus rectangle ...
            if (this.focus) {
                g.setColor(bordSelColor);
                g.drawRect(r.x, r.y, r.width, r.height);
            }
        } else {
            
            // no icon or no text: paint the whole cell background
            g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);

            if (this.focus && (getText() != null)) {
                g.setColor(bordSelColor);
                Rectangle r = new Rectangle(0, 0, getWidth() - 1, getHeight() - 1);
                g.drawRect(r.x, r.y, r.width, r.height);
            }
        }
        // Must come last: the label draws its icon and text over the background painted above.
        super.paint(g);
    }

    /**
     * Return the dimension of the cell.  This value depends on the
     * size of the label image and the figure label's text height.
     */
    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();

        if (dim != null) {
            // Every cell is 3 pixels wider than the plain label would ask for.
            dim.width += 3;
        }

        return dim;
    }

    /**
     * Set to false to paint selected cells with the unfocused menu target colors.
     * @param set true to use the tree selection colors
     */
    public void setMenuTarget(boolean set) {
        // Affects only selected cells; unselected cells always use the node or tree colours.
        menuTarget = set;
    }

    /**
     * Method isMenuTarget
     * @return true if selected cells use the tree selection colors
     */
    public boolean isMenuTarget() {
        return menuTarget;
    }
}
// end class TWGTreeListCellRenderer
