package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.uif.controls.UFStatusField;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;

public class TWGStatusField extends UFStatusField {
    private TWGImitator imitator = null;

    /**
     * On each updateUI the imitator installs colors and font taken from the given class.
     */
    public void setClassToImitate(Class classToImitate) {
        imitator = new TWGImitator(classToImitate, this);
    }

    public void updateUI() {
        super.updateUI();
        // updateUI can run before the constructor sets the imitator, hence the null check.
        if (imitator != null) {
            imitator.installColorsAndFont();
        }
    }

    /**
     * Same as TWGStatusField("", width, JLabel.LEFT);
     */
    public TWGStatusField(int width) {
        // JL.LEFT is SwingConstants.LEFT, inherited by the inner label class.
        this("", width, JL.LEFT);
    }

    /**
     * Same as TWGStatusField("", width, halign);
     */
    public TWGStatusField(int width, int alignment) {
        this("", width, alignment);
    }

    /**
     * Same as TWGStatusField(text, 0, JLabel.LEFT);
     */
    public TWGStatusField(String text) {
        this(text, 0, JL.LEFT);
    }

    /**
     * Same as TWGStatusField(text, width, JLabel.LEFT);
     */
    public TWGStatusField(String text, int width) {
        this(text, width, JL.LEFT);
    }

    /**
     * Creates a TWGStatusField with the given text, width, and horizontal label alignment.
     *
     * @param text The text to display in the field.
     * @param width The width (equates to the setPreferredSize.width).
     * @param halign Use one of javax.swing.JLabel.LEFT, JLabel.CENTER, or
     *   JLabel.RIGHT to determine how the font centers itself.
     */
    public TWGStatusField(String text, int width, int halign) {
        /* Load the bundle before we set the imitate class. */
        ivGuilibsResources = ResourceBundle.getBundle(ivGuilibsResourceBundleName);

        setClassToImitate(JMenu.class);
        // Focusable, so tabbing reaches the field and the dashed focus border can be drawn.
        this.setFocusable(true);
        ((FlowLayout)this.getLayout()).setAlignment(FlowLayout.LEFT);
        ((FlowLayout)this.getLayout()).setVgap(3);

        // The label also uses its text as its initial tooltip.
        fieldLabel = new JL(text, halign);
        add(fieldLabel);

        focusBorder = new UIDirectorBorders.DashedBorder(getForeground(), 1, 1);
        /* Without the addFocusListener and associate methods, tabbing while
           the pane had focus would not show a change. This is because the
           repaint manager didn't know it should keep calling the paint because
           it had focus.
         */
        this.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                TWGStatusField.this.invalidate();
                TWGStatusField.this.validate();
                TWGStatusField.this.repaint();
            }

            public void focusLost(FocusEvent e) {
                TWGStatusField.this.invalidate();
                TWGStatusField.this.validate();
                TWGStatusField.this.repaint();
            }
        });  // focus listener

        // A width of 0 means no fixed width; see the size overrides.
        fieldWidth = width;
        flexMinWidth = 0;

        // Replaces the inherited context, and getAccessibleContext returns this field directly.
        accessibleContext = new AccessibleStatusField();
    }

    /**
     * Attempts to resize the status field (however may not work
     * since some managers won't adhere to the size of the
     * components).
     */
    public void setFieldWidth(int newWidth) {
        fieldWidth = newWidth;
    }

    public int getFieldWidth() {
        return fieldWidth;
    }

    /**
     * Sets new text for the status field.
     * @param the text for the field
     */
    public void setText(String text) {
        // Every setText switches the field to the bold variant of its current font.
        setFont(NLSUtilities.getBoldFont(getFont()));

        fieldLabel.setText(text);
    }

    /**
     * Gets the text of the status field
     */
    public String getText() {
        return fieldLabel.getText();
    }

    /**
     * Sets the foreground color for status field.
     *
     *@param color the requested color
     */
    public void setForeground(Color color) {
        super.setForeground(color);

        // fieldLabel is null while the superclass constructor runs, and that constructor may
        // already call these accessors. Hence the null checks here and in getForeground, setFont
        // and getFont.
        if (fieldLabel != null) fieldLabel.setForeground(color);
    }

    protected class AccessibleStatusField extends JPanel.AccessibleJPanel {
        public AccessibleStatusField() {
            super();
            // The description is read once, when the constructor creates this context, after the
            // bundle is loaded.
            setAccessibleDescription(NLSUtilities.getNLSString(ivGuilibsResourceBundleName, ivGuilibsResources, "StatusFieldAccessibleDesc"));
        }

        public String getAccessibleName() {
            String name = accessibleName;

            // An explicitly set accessible name wins; otherwise the label text is read.
            if (name == null) name = fieldLabel.getText();

            return name;
        }

        public AccessibleRole getAccessibleRole() {
            return TWGAccessibleRole.STATUS_FIELD;
        }
    }

    /**
     * Gets the foreground color for status field.
     */
    public Color getForeground() {
        Color color = super.getForeground();

        // Once the label exists, its color is reported, which can differ from the panel's own.
        if (fieldLabel != null) color = fieldLabel.getForeground();

        return color;
    }

    /**
     * Sets the font for status field.
     *
     *@param font the requested font
     */
    public void setFont(Font font) {
        super.setFont(font);

        if (fieldLabel != null) fieldLabel.setFont(font);
    }

    /**
     * Gets the font for status field.
     */
    public Font getFont() {
        Font font = super.getFont();

        if (fieldLabel != null) font = fieldLabel.getFont();

        return font;
    }

    /**
     * Sets the new text aligment for the status field.
     * @param the alignment for the status field
     */
    public void setAlignment(int alignment) {
        fieldLabel.setHorizontalAlignment(alignment);
    }

    /**
     * Returns the text alignment for the status field.
     * @return the alignment for the status field
     */
    public int getAlignment() {
        return fieldLabel.getHorizontalAlignment();
    }

    /**
     * Sets a minimum width that is used when the width is not forced to the
     * value set in the setFieldWidth method.  It defaults to 0.
     */
    public void setVariableMinWidth(int width) {
        flexMinWidth = width;
    }

    /**
     * By default the width is forced to the field width when one is set;
     * enabling shrinkage turns that off.
     */
    public void enableShrinkage(boolean es) {
        // With shrinkage on, fieldWidth no longer fixes the preferred and minimum width. The
        // maximum width still uses it.
        forceMinimum = !es;
    }

    /*
     * OVERRIDDEN METHODS FOR BOUNDS MANAGEMENT
     */
    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();

        // Example: fieldWidth 100, shrinkage enabled, variable minimum 40 and a 60-pixel label
        // give preferred 60, minimum 40 and maximum 100.
        if (fieldWidth != 0 && forceMinimum) {
            dim.width = fieldWidth;
        } else if (flexMinWidth != 0 && dim.width < flexMinWidth) {
            dim.width = flexMinWidth;
        }

        return dim;
    }

    public Dimension getMinimumSize() {
        Dimension dim = super.getMinimumSize();

        if (fieldWidth != 0 && forceMinimum) {
            dim.width = fieldWidth;
        } else if (flexMinWidth != 0) {
            // Unlike the preferred size, the minimum width is set to flexMinWidth outright, not
            // only raised to it.
            dim.width = flexMinWidth;
        }

        return dim;
    }

    public Dimension getMaximumSize() {
        Dimension dim = super.getMaximumSize();

        if (fieldWidth != 0) dim.width = fieldWidth;

        return dim;
    }

    /*
     * Need to handle the getAccessibleContext method because we
     * replace the accessible context in the constructor.
     */
    public AccessibleContext getAccessibleContext() {
        return accessibleContext;
    }


    /* P R I V A T E   I N T E R F A C E */
    private boolean forceMinimum = true;

    private int fieldWidth;
    private int flexMinWidth;
    private JL fieldLabel;
    private UIDirectorBorders.DashedBorder focusBorder;



    protected void paintBorder(Graphics g) {
        // The dashed border is drawn only while focused, and before the superclass's border.
        if (hasFocus()) {
            /* needed in case the foreground color is changed via setForeground() */
            focusBorder.setColor(getForeground());

            focusBorder.paintBorder(this, g, 0, 0, getWidth(), getHeight());
        }

        super.paintBorder(g);
    }


    class JL extends JLabel {
        public JL(String s, int horizontalAlignment) {
            super(s, horizontalAlignment);
            // Setting a tooltip registers the label with the tooltip manager. That registration is
            // what makes getToolTipText(MouseEvent) below get called.
            this.setToolTipText(s);
        }

        public String getToolTipText(MouseEvent e) {
            String toReturn;

            // Don't display the tool tip if the label fits in its
            // display panel, unless the display panel won't fit in the
            // panel on which the field panel sits, i.e. the left panel.
            // This assumes that it is always the left panel (?).

            Container parent = getParent();
            // Both a parent and a grandparent must exist whenever the tooltip is requested.
            Container gp = parent.getParent();
            int gpWidth = gp.getSize().width;
            int pWidth = parent.getSize().width;
            int pStart = parent.getLocation().x;
            int pEnd = pStart + pWidth;

            boolean fieldTooShort =
                pWidth < getFontMetrics(getFont()).stringWidth(getText());
            // Example: a parent at x 150 and 100 wide inside a 200-wide grandparent ends at 250.
            // The full text then shows as the tooltip even if it fits the field.
            boolean panelTooShort = gpWidth < pEnd;
            if (fieldTooShort || panelTooShort){
                toReturn = getText();
            }
            else{
                toReturn = null;
            }
            return toReturn;
        }
    }

    /**
     * Instance fields are initialized after the superclass constructor but before this class's
     * constructor body, so the name is set when the bundle is loaded.
     */
    private String ivGuilibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
    private ResourceBundle ivGuilibsResources = null;
}
