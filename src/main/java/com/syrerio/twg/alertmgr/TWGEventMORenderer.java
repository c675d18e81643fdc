/*
 * Renders tree-list rows and marks some of them with a lock: an access-denied managed object, or a
 * read-only action plan, filter or action handle. getTreeCellRendererComponent decides this for
 * each row, widens the icon-to-text gap and records the decision in paintGap, which paint reads
 * afterwards for that same row. The same call prefixes the label's accessible description with an
 * icon description built from the row text, unless the icon already carries its own description.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.guilibs.TWGImages;
import com.syrerio.twg.guilibs.TWGTreeListCellRenderer;
import com.syrerio.twg.guilibs.UFTreeListViewObject;

import java.awt.Component;
import java.awt.Graphics;
import java.text.MessageFormat;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;

//=====================================================================
// tree list cell renderer that marks access denied or read-only objects
// with a lock icon
//=====================================================================
public class TWGEventMORenderer extends TWGTreeListCellRenderer {

    /**
     * Shared between the two overridden methods: set while the row is configured, read when it is
     * painted, so it only holds the state of the row last configured.
     */
    protected boolean paintGap;
    /**
     * Static, so every renderer instance paints the same lock image into the widened gap.
     */
    public static ImageIcon accessLocked = TWGImages.getLock16Icon();

    //---------------------------------------------------------------------
    // leaves a gap for the lock icon where needed and sets the icon's
    // accessible description
    //---------------------------------------------------------------------
    @Override
    public Component getTreeCellRendererComponent(
            final JTree tree,
            final Object value,
            final boolean selected,
            final boolean expanded,
            final boolean leaf,
            final int row,
            final boolean hasFocus) {
        // The renderer component is reused for every row, so the default 4 pixel gap and a cleared
        // flag are restored first; without this a lock from an earlier row would carry over.
        setIconTextGap(4);
        paintGap = false;

        // check if there is a TWGEventManagedObject
        if ((value instanceof UFTreeListViewObject) && (((UFTreeListViewObject) value).getUserObject() instanceof TWGEventManagedObject)) {
            final TWGEventManagedObject managedObject =
                    (TWGEventManagedObject) ((UFTreeListViewObject) value).getUserObject();
            if (managedObject.isAccessDenied()) {
                // The 20 pixel gap is the space paint draws the lock into.
                setIconTextGap(20);
                paintGap = true;
            }

        }

        // The three handle checks are independent and set the same gap and flag, so a row is
        // marked if any one of them is read-only.
        if (value instanceof UFTreeListViewObject) {
            final Object obj = ((UFTreeListViewObject) value).getUserObject();
            if (obj instanceof TWGEventActionPlanHandle) {
                final TWGEventActionPlanHandle aph = (TWGEventActionPlanHandle) obj;
                if (aph.isReadOnly()) {
                    setIconTextGap(20);
                    paintGap = true;
                }
            }

            if (obj instanceof TWGEventFilterHandle) {
                final TWGEventFilterHandle fh = (TWGEventFilterHandle) obj;
                if (fh.isReadOnly()) {
                    setIconTextGap(20);
                    paintGap = true;
                }
            }

            if (obj instanceof TWGActionHandle) {
                final TWGActionHandle ah = (TWGActionHandle) obj;
                if (ah.isReadOnly()) {
                    setIconTextGap(20);
                    paintGap = true;
                }
            }
        }

        // get my JLabel from the super class
        final Component comp = (JLabel) super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

        if (comp instanceof JLabel) {
            JLabel ufLabel = (JLabel) comp;
            // An icon description is only built when the label shows an icon and the row value is
            // a UFTreeListViewObject.
            if ((ufLabel.getIcon() != null) && (value instanceof UFTreeListViewObject)) {
                String[] tmpArray = new String[1];
                tmpArray[0] = ufLabel.getText();
                // The row text is passed as argument 0 of the bundle template.
                String defaultStr = MessageFormat.format(
                        TWGEventGUIServiceNode.getFromBundle("EventmgrIconDescTemplate"), tmpArray);
                if (ufLabel.getIcon() instanceof ImageIcon) {

                    // An ImageIcon may carry its own description; only when that is null or empty
                    // is the default template text applied.
                    ImageIcon imageIcon = (ImageIcon) ufLabel.getIcon();
                    // check for a explicit Description first
                    if ((imageIcon.getDescription() == null) || (imageIcon.getDescription().length() <= 0)) {
                        // no Description, so use default
                        UFTreeListViewObject object = (UFTreeListViewObject) value;
                        prefixIconDesc(ufLabel, defaultStr,
                                UFTreeListViewObject.accessibleDescSeparator);
                    }
                } else {
                    // this is not an ImageIcon so apply the default
                    UFTreeListViewObject object = (UFTreeListViewObject) value;
                    // Icons other than ImageIcon have no description to check, so the default is
                    // always applied.
                    prefixIconDesc(ufLabel, defaultStr,
                            UFTreeListViewObject.accessibleDescSeparator);
                }
            }
        }
        return comp;
    }

    /**
     * Example: icon description "A", separator "|", existing description "B" gives "A | B"; with
     * no existing description the result is just "A".
     */
    private void prefixIconDesc(JLabel label, String iconAccessibleDesc,
            String accessibleDescSeparator) {
        String labelAccessibleDesc = label.getAccessibleContext().getAccessibleDescription();

        if ((labelAccessibleDesc != null) && (labelAccessibleDesc.length() > 0)) {

            label.getAccessibleContext().setAccessibleDescription(
                    iconAccessibleDesc + " " + accessibleDescSeparator + " " + labelAccessibleDesc);
        } else {
            label.getAccessibleContext().setAccessibleDescription(iconAccessibleDesc);
        }
    }

    //---------------------------------------------------------------------
    // override the paint method so that the lock icon is painted in the gap
    //---------------------------------------------------------------------
    @Override
    public void paint(final Graphics g) {
        final Icon icon = getIcon();

        // The lock is only drawn when the row was marked and the label has an icon; a marked row
        // without an icon keeps the wide gap but gets no lock.
        if (paintGap && (icon != null)) {
            // paint the lock icon right after the item icon, vertically centered
            final int xPos = icon.getIconWidth() + 2;
            // Centres the lock vertically; for example a 20 pixel row and a 16 pixel lock give
            // yPos 2.
            final int yPos = (getHeight() - accessLocked.getIconHeight()) / 2;
            // The x position is the item icon width plus 2, so a 16 pixel item icon puts the lock
            // at x 18, inside the widened gap.
            accessLocked.paintIcon(this, g, xPos, yPos);
        }
        // The label itself is painted after the lock, on the same graphics.
        super.paint(g);
    }
}
