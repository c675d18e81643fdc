/*
 * Provides the button a combo box shows in its place. It paints the arrow icon and, unless in
 * icon-only mode, stamps the selected item through the combo's own list cell renderer onto a
 * CellRendererPane. Background, foreground and border all come from UIManager ComboBox keys chosen
 * by whether the combo is editable, enabled or being pressed. For editable combos a mouse listener
 * shows the border and background while the pointer hovers, and a focus listener closes the popup
 * on focus loss. Accessibility queries are forwarded to the combo's own context.
 */
package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.CellRendererPane;
import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.plaf.ButtonUI;

/**
 * Class representing the combo box button that appears in the combo box
 * components in the Director L&F.
 *
 * @see JComboBox
 */
public class UIDirectorComboBoxButton extends JButton {

    /** Mouse listener for the combo box button */
    private MouseListener ml = null;

    /** Focus listener for the combo box button */
    private FocusListener fl = null;

    protected JComboBox comboBox;
    protected JList listBox;
    protected CellRendererPane rendererPane;
    protected Icon comboIcon;
    /**
     * When true, the icon is centered on the whole button and the selected item is not drawn.
     */
    protected boolean iconOnly = false;
    /**
     * For editable combos ArrowButtonBorder draws nothing while this is false, and false also
     * switches the background to ComboBox.disabledBackground.
     */
    protected boolean showBorderBackground; // border and background show when mouse enters

    /**
     * Leaves comboBox, icon, pane and list null; the public constructors reach it through this()
     * and fill them in.
     */
    UIDirectorComboBoxButton() {
        super("");
        // Override the ButtonModel to ensure that the "armed" state is
        // not disabled.
        DefaultButtonModel model = new DefaultButtonModel() {
            // Keeps the model armed for as long as it is pressed, so a press dragged off the
            // button still looks pressed and still counts as armed on release.
            public void setArmed(boolean armed) {
                super.setArmed(isPressed() ? true : armed);
            }
        };

        setRolloverEnabled(true);
        // Keeps the root pane from ever treating this button as its default button.
        setDefaultCapable(false);

        setModel(model);
    }

    public UIDirectorComboBoxButton(JComboBox cb, Icon i,
                                    CellRendererPane pane, JList list) {
        this();
        comboBox = cb;
        comboIcon = i;
        rendererPane = pane;
        listBox = list;

        setBorder(new ArrowButtonBorder());
        setEnabled(comboBox.isEnabled());
        // Must run after comboBox is assigned, because it reads isEditable. Non-editable combos
        // start with border and background shown; editable ones start hidden until the mouse
        // enters.
        showBorderBackground(!comboBox.isEditable());

        // Kept in fields so removeButtonListeners can remove exactly these instances.
        ml = new ArrowButtonListener();
        fl = new ArrowFocusListener();

        addMouseListener(ml);
        addFocusListener(fl);
    }

    /**
     * The icon-only variant also stops a mouse click from requesting focus.
     */
    public UIDirectorComboBoxButton(JComboBox cb, Icon i, boolean onlyIcon,
                                    CellRendererPane pane, JList list) {
        this(cb, i, pane, list);
        setRequestFocusEnabled(false);
        iconOnly = onlyIcon;
    }

    /**
     * Removes each of the listeners added in the constructor.
     */
    public void removeButtonListeners() {
        // After the first call both fields are null, and passing null to these remove methods does
        // nothing in AWT, so a second call is harmless.
        removeMouseListener(ml);
        removeFocusListener(fl);
        ml = null;
        fl = null;
    }

    public final JComboBox getComboBox() {
        return comboBox;
    }

    public final void setComboBox(JComboBox cb) {
        comboBox = cb;
    }

    public final JList getListBox() {
        return listBox;
    }

    public final void setListBox(JList lb) {
        listBox = lb;
    }

    public final Icon getComboIcon() {
        return comboIcon;
    }

    public final void setComboIcon(Icon i) {
        comboIcon = i;
    }

    public final boolean isIconOnly() {
        return iconOnly;
    }

    public final void setIconOnly(boolean isIconOnly) {
        iconOnly = isIconOnly;
    }

    public boolean showBorderBackground() {
        return showBorderBackground;
    }

    /**
     * True picks the editable or normal background key from the combo's current editability. False
     * always uses the disabled background, even on an enabled combo.
     */
    public void showBorderBackground(boolean showBB) {
        showBorderBackground = showBB;
        if (showBB) {
            if (comboBox.isEditable()) {
                setBackground(UIManager.getColor("ComboBox.editableBackground"));
            } else {
                setBackground(UIManager.getColor("ComboBox.background"));
            }
        } else {
            setBackground(UIManager.getColor("ComboBox.disabledBackground"));
        }
    }

    /**
     * Overrides Component.isFocusable to return false.
     */
    public boolean isFocusable() {
        // Keeps the button out of keyboard focus traversal, so the focus ring below is usually
        // driven by the combo's own focus.
        return false;
    }

    /**
     * Paint the pressed state of this UIDirectorComboBoxButton.
     */
    protected void paintButtonPressed(Graphics g, AbstractButton b) {
        // Ignores g and b: it only swaps the background color and asks the combo to repaint.
        setBackground(UIManager.getColor("ComboBox.selectionBackground"));
        comboBox.repaint();
    }

    /**
     * Paint the icon, the selected item and the focus of this UIDirectorComboBoxButton.
     */
    public void paintComponent(Graphics g) {
        // The superclass fills the background first; the icon and the item are then drawn on top
        // of it.
        super.paintComponent(g);

        Insets insets = getInsets();

        // Content area inside the border. A 100x20 non-editable button with insets (0,5,0,7) gives
        // width 88 and height 20, and nothing is drawn if either is zero or less.
        int width = getWidth() - (insets.left + insets.right);
        int height = getHeight() - (insets.top + insets.bottom);

        if (height <= 0 || width <= 0) return;

        int left = insets.left;
        int top = insets.top;
        // right and bottom are inclusive pixel coordinates of the last content column and row.
        int right = left + (width - 1);
        int bottom = top + (height - 1);
        int iconWidth = 0;
        int iconLeft = right;

        if (comboIcon != null) {
            iconWidth = comboIcon.getIconWidth();
            int iconHeight = comboIcon.getIconHeight();
            int iconTop = 0;

            if (iconOnly) {
                // Centers on the full component, ignoring insets. A 20-wide button with an 8-wide
                // icon gives iconLeft 10 - 4 = 6.
                iconLeft = getWidth() / 2 - (iconWidth / 2);
                iconTop = getHeight() / 2 - (iconHeight / 2);
            } else {
                // Right-aligns the icon in the content area. With left 5, width 88 and icon width
                // 10, iconLeft = 5 + 87 - 10 = 82.
                iconLeft = (left + (width - 1)) - iconWidth;
                iconTop = (top + (bottom - top) / 2) - (iconHeight / 2 - 1);
            }

            comboIcon.paintIcon(this, g, iconLeft, iconTop);

        }

        if (!iconOnly && comboBox != null) {

            // Index -1 asks the renderer for the combo's displayed value rather than a list row.
            // The pressed state is passed as isSelected and cellHasFocus is always false.
            ListCellRenderer renderer = comboBox.getRenderer();
            boolean renderPressed = getModel().isPressed();
            Component c = renderer.getListCellRendererComponent(listBox, comboBox.getSelectedItem(),
                    -1, renderPressed, false);
            c.setFont(rendererPane.getFont());


            // The renderer component's colors are overwritten on each paint: selection colors
            // while pressed and armed, disabled keys when the combo is disabled, otherwise the
            // combo's own colors.
            if (model.isArmed() && model.isPressed()) {
                if (isOpaque()) {
                    c.setBackground(UIManager.getColor("ComboBox.selectionBackground"));
                }
                c.setForeground(comboBox.getForeground());
            } else if (!comboBox.isEnabled()) {
                if (isOpaque()) {
                    c.setBackground(UIManager.getColor("ComboBox.disabledBackground"));
                }
                c.setForeground(UIManager.getColor("ComboBox.disabledForeground"));
            } else {
                c.setForeground(comboBox.getForeground());
                c.setBackground(comboBox.getBackground());
            }

            // Width left for the item before the icon. In the example above, 88 - (7 + 10) = 71.
            int cWidth = width - (insets.right + iconWidth);

            // The pane stamps the renderer component at the content origin without keeping it in
            // this button's hierarchy.
            rendererPane.paintComponent(g, c, this, left, top, cWidth, height);

        }

        // Sets the colors the next paint will start from. The pressed branch goes through
        // paintButtonPressed, which also repaints the combo.
        if (model.isArmed() && model.isPressed()) {
            if (isOpaque()) {
                paintButtonPressed(g, this);
            }
        } else if (!comboBox.isEnabled()) {
            if (isOpaque()) {
                setBackground(UIManager.getColor("ComboBox.disabledBackground"));
            }
            setForeground(UIManager.getColor("ComboBox.disabledForeground"));
        } else if (comboBox.isEditable()) {
            setBackground(UIManager.getColor("ComboBox.editableBackground"));
        } else {
            setBackground(UIManager.getColor("ComboBox.background"));
        }

        // Draw the focus when the combo box or this button has focus.
        if (comboBox.isEnabled() && (comboBox.hasFocus() || hasFocus())) {

            // The focus ring is drawn only when the installed UI is a UIDirectorButtonUI; no
            // layout rectangles are passed.
            ButtonUI bui = getUI();
            if (bui instanceof UIDirectorButtonUI) {
                ((UIDirectorButtonUI) bui).paintFocus(g, this, null, null, null);
            }
        }


    }

    /**
     * Casts the painted component to UIDirectorComboBoxButton, so it is usable only on this button
     * type.
     */
    static public class ArrowButtonBorder extends AbstractBorder {

        /**
         * Paint the border for this UIDirectorComboBoxButton.
         */
        public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
            UIDirectorComboBoxButton button = (UIDirectorComboBoxButton) c;
            ButtonModel model = button.getModel();

            // Editable combos draw a border only while the border background is shown, with a
            // sunken variant while pressed and armed. Non-editable combos always draw one:
            // pressed, normal or disabled.
            if (button.getComboBox().isEditable()) {
                // An editable combo box only draws the border while the border background is shown
                if (model.isEnabled()) {
                    if (model.isPressed() && model.isArmed() && button.showBorderBackground()) {
                        UIDirectorUtils.drawPressed3DButtonBorder(g, x, y, w, h);
                    } else if (button.showBorderBackground()) {
                        UIDirectorUtils.draw3DButtonBorder(g, x, y, w, h,
                                UIManager.getColor("ComboBox.editableBorderTopLeft"),
                                UIManager.getColor("ComboBox.editableBorderBottomRight"));
                    }
                }
            } else {
                if (model.isEnabled()) {
                    if (model.isPressed() && model.isArmed()) {
                        UIDirectorUtils.draw3DButtonBorder(g, x, y, w, h,
                                UIManager.getColor("ComboBox.pressedBorderTopLeft"),
                                UIManager.getColor("ComboBox.pressedBorderBottomRight"));
                    } else {
                        UIDirectorUtils.draw3DButtonBorder(g, x, y, w, h,
                                UIManager.getColor("ComboBox.borderTopLeft"),
                                UIManager.getColor("ComboBox.borderBottomRight"));
                    }
                } else {
                    UIDirectorUtils.drawDisabledBorder(g, x, y, w, h,
                            UIManager.getColor("ComboBox.disabledBorder"));
                }
            }
        }

        /**
         * These insets define the content area used by paintComponent: 3 on every side when
         * editable, and 5 left and 7 right with none vertically otherwise.
         */
        protected Insets editableInsets = new Insets(3, 3, 3, 3);
        protected Insets nonEditableInsets = new Insets(0, 5, 0, 7);

        /**
         * Returns the insets for this ArrowButtonBorder.
         */
        public Insets getBorderInsets(Component c) {
            UIDirectorComboBoxButton button = (UIDirectorComboBoxButton) c;

            if (button.getComboBox().isEditable())
                return editableInsets;
            else
                return nonEditableInsets;
        }
    }

    /**
     * Only affects enabled, editable combos; for non-editable ones the border stays as the
     * constructor set it.
     */
    public class ArrowButtonListener extends MouseAdapter {
        /**
         * Add the "enabled" border when the mouse enters the combo box button.
         */
        public void mouseEntered(MouseEvent e) {
            UIDirectorComboBoxButton b = (UIDirectorComboBoxButton) e.getSource();
            if (b.isEnabled() && b.getComboBox().isEditable()) {
                b.showBorderBackground(true);
            }
        }

        /**
         * Remove the "enabled" border when the mouse exits the combo box button.
         */
        public void mouseExited(MouseEvent e) {
            UIDirectorComboBoxButton b = (UIDirectorComboBoxButton) e.getSource();
            JComboBox comboBox = b.getComboBox();
            // The border stays shown only while the editor has focus and the popup is closed; in
            // every other case leaving hides it.
            if (b.isEnabled() && b.getComboBox().isEditable() &&
                    (!(comboBox.getEditor().getEditorComponent().hasFocus()) ||
                            comboBox.isPopupVisible())) {
                b.showBorderBackground(false);
            }
        }

    }

    public class ArrowFocusListener extends FocusAdapter {
        /**
         * Hide the popup when the combo box button loses focus.
         */
        public void focusLost(FocusEvent e) {
            // Closes the combo's popup whenever this button loses focus.
            comboBox.setPopupVisible(false);
        }

    }

    /**
     * Get the AccessibleContext for the UIDirectorComboBoxButton.
     * The returned context delegates to the AccessibleContext of the JComboBox.
     */
    public AccessibleContext getAccessibleContext() {
        // Created lazily once and then reused for the life of the button.
        if (accessibleContext == null) {
            accessibleContext = new AccessibleComboBoxButton();
        }
        return accessibleContext;
    }

    /**
     * AccessibleComboBoxButton implements Accessibility
     * for the UIDirectorComboBoxButton
     */
    protected class AccessibleComboBoxButton extends AccessibleJComponent
            implements AccessibleAction, AccessibleSelection {

        protected AccessibleComboBoxButton() {
            super();
        }

        /**
         * Children, name, description and role all come from the combo's context, so assistive
         * tools see the combo rather than a separate button.
         */
        public int getAccessibleChildrenCount() {
            return comboBox.getAccessibleContext().
                    getAccessibleChildrenCount();
        }

        public Accessible getAccessibleChild(int i) {
            return comboBox.getAccessibleContext().getAccessibleChild(i);
        }

        /**
         * Get the accessible name of this object.
         *
         * @return the localized name of the object -- can be null if this
         * object does not have a name
         * @see AccessibleContext#setAccessibleName
         */
        public String getAccessibleName() {
            return comboBox.getAccessibleContext().getAccessibleName();
        }

        /**
         * Get the accessible description of this object.
         *
         * @return the localized description of the object -- can be null if
         * this object does not have a description
         * @see AccessibleContext#setAccessibleDescription
         */
        public String getAccessibleDescription() {
            return comboBox.getAccessibleContext().getAccessibleDescription();
        }

        /**
         * Get the role of this object.
         *
         * @return an instance of AccessibleRole describing the role of the object
         * @see AccessibleRole
         */
        public AccessibleRole getAccessibleRole() {
            return comboBox.getAccessibleContext().getAccessibleRole();
        }

        public AccessibleAction getAccessibleAction() {
            return comboBox.getAccessibleContext().getAccessibleAction();
        }

        /**
         * Each action call fetches the combo's AccessibleAction again, so it always reflects the
         * combo's current context.
         */
        public String getAccessibleActionDescription(int i) {
            return getAccessibleAction().getAccessibleActionDescription(i);
        }

        public int getAccessibleActionCount() {
            return getAccessibleAction().getAccessibleActionCount();
        }

        public boolean doAccessibleAction(int i) {
            return getAccessibleAction().doAccessibleAction(i);
        }

        public AccessibleSelection getAccessibleSelection() {
            return comboBox.getAccessibleContext().getAccessibleSelection();
        }

        /**
         * Selection calls likewise go through the combo's AccessibleSelection on every call.
         */
        public int getAccessibleSelectionCount() {
            return getAccessibleSelection().getAccessibleSelectionCount();
        }

        public Accessible getAccessibleSelection(int i) {
            return getAccessibleSelection().getAccessibleSelection(i);
        }

        public boolean isAccessibleChildSelected(int i) {
            return getAccessibleSelection().isAccessibleChildSelected(i);
        }

        public void addAccessibleSelection(int i) {
            getAccessibleSelection().addAccessibleSelection(i);
        }

        public void removeAccessibleSelection(int i) {
            getAccessibleSelection().removeAccessibleSelection(i);
        }

        public void clearAccessibleSelection() {
            getAccessibleSelection().clearAccessibleSelection();
        }

        public void selectAllAccessibleSelection() {
            getAccessibleSelection().selectAllAccessibleSelection();
        }
    }
}
