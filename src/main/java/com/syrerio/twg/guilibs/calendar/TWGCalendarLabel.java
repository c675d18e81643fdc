package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.guilibs.TWGAccessibleRole;
import com.syrerio.twg.guilibs.UIDirectorBorders;
import com.syrerio.twg.guilibs.UIDirectorCalendarLabelUI;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.plaf.LabelUI;
import javax.swing.plaf.basic.BasicBorders;

/**
 * A label whose UI delegate comes from UIDirectorCalendarLabelUI instead of a UIManager lookup,
 * and which carries a weekend flag.
 */
public class TWGCalendarLabel extends JLabel {
    public TWGCalendarLabel() {
        this.pInit();
    }

    public TWGCalendarLabel(Icon i) {
        super(i);

        this.pInit();
    }

    public TWGCalendarLabel(String s) {
        super(s);

        this.pInit();
    }

    /**
     * Runs after the superclass constructor. The ui field is assigned before updateUI because
     * updateUI only reinstalls what getUI returns; without the assignment the label would have no
     * delegate.
     */
    protected void pInit() {
        // The UI is provided by the UIDirector.
        this.ui = (LabelUI) UIDirectorCalendarLabelUI.createUI(this);

        this.updateUI();
        this.setOpaque(true);
        // The margin border sits inside the calendar label border.
        this.setBorder(new CompoundBorder(
                    new UIDirectorBorders.CalendarLabelBorder(),
                    new BasicBorders.MarginBorder()));

        // Make sure text is centered.
        this.setHorizontalAlignment(SwingConstants.CENTER);
        this.setVerticalAlignment(SwingConstants.CENTER);
    }

    /**
     * Reinstalls the delegate only when the flag changes; setting the same value again does
     * nothing.
     */
    public void setWeekend(boolean bv) {
        if (weekend != bv) {
            this.weekend = bv;
            this.updateUI();
        }
    }

    public boolean isWeekend() {
        return weekend;
    }

    /**
     * Notification from the UIManager that the L&F has changed.
     */
    public void updateUI() {
        // Ignores the UIManager, so a look-and-feel change keeps the UIDirector delegate.
        this.setUI(this.getUI());
    }

    /**
     * Get the UI delegate for this component.
     *
     * @return The UI delegate.
     *
     * @see LabelUI
     */
    public LabelUI getUI() {
        return ((LabelUI) this.ui);
    }

    /**
     * Reinstalls the current UI delegate; the given delegate is ignored.
     *
     * @param ui Ignored.
     *
     * @see LabelUI
     */
    public void setUI(LabelUI ui) {
        super.setUI(this.getUI());
    }

    /**
     * Reported for callers only; updateUI never looks this ID up.
     */
    public String getUIClassID() {
        return (uiClassID);
    }

    private boolean weekend = false;

    private static final String uiClassID = "TWGCalendarLabelUI";

    /**
     * Get the AccessibleContext associated with this TWGCalendarLabel.  For
     * TWGCalendarLabels, the AccessibleContext takes the form of an
     * AccessibleTWGCalendarLabel.  A new AccessibleTWGCalendarLabel
     * instance is created if necessary.
     *
     * @return An AccessibleTWGCalendarLabel that serves as the
     *     AccessibleContext of this TWGCalendarLabel
     */
    public AccessibleContext getAccessibleContext() {
        // Created on first request and reused afterwards.
        if (accessibleContext == null) {
            accessibleContext = new AccessibleTWGCalendarLabel();
        }

        return accessibleContext;
    }

    /**
     * This class implements accessibility support for the
     * <code>TWGCalendarLabel</code> class.  It provides an implementation
     * of the Java Accessibility API appropriate to label user-interface
     * elements.
     */
    protected class AccessibleTWGCalendarLabel extends AccessibleJLabel {
        protected AccessibleTWGCalendarLabel() {
            super();
        }

        /**
         * Get the role of this object.
         *
         * @return An instance of AccessibleRole describing the role of the
         *     object
         *
         * @see AccessibleRole
         */
        public AccessibleRole getAccessibleRole() {
            return TWGAccessibleRole.CALENDAR_LABEL;
        }
    }
}
