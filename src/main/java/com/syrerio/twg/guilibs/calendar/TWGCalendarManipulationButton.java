package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.guilibs.TWGAccessibleRole;
import com.syrerio.twg.guilibs.UIDirectorCalendarManipulationButtonUI;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.plaf.ButtonUI;

/**
 * A button whose UI delegate comes from UIDirectorCalendarManipulationButtonUI instead of a
 * UIManager lookup; visible only inside this package.
 */
class TWGCalendarManipulationButton extends JButton {
    public TWGCalendarManipulationButton() {
        super();

        this.pInit();
    }

    public TWGCalendarManipulationButton(Icon i) {
        super(i);

        this.pInit();
    }

    public TWGCalendarManipulationButton(String s) {
        super(s);

        this.pInit();
    }

    /**
     * The ui field is set before updateUI because updateUI reinstalls whatever getUI returns;
     * without this assignment the button would end up with no delegate.
     */
    protected void pInit() {
        // The UI is provided by the UIDirector.
        this.ui = (ButtonUI) UIDirectorCalendarManipulationButtonUI.createUI(this);

        this.updateUI();
    }

    /**
     * Notification from the UIManager that the L&F has changed.
     */
    public void updateUI() {
        // Does not consult the UIManager, so a look-and-feel change keeps the UIDirector delegate.
        this.setUI(this.getUI());
    }

    /**
     * Get the UI delegate for this component.
     *
     * @return The UI delegate.
     *
     * @see ButtonUI
     */
    public ButtonUI getUI() {
        return ((ButtonUI) this.ui);
    }

    /**
     * Reinstalls the current UI delegate; the given delegate is ignored.
     *
     * @param ui Ignored.
     *
     * @see ButtonUI
     */
    public void setUI(ButtonUI ui) {
        super.setUI(this.getUI());
    }

    /**
     * Reported for callers only; updateUI never looks this ID up.
     */
    public String getUIClassID() {
        return (uiClassID);
    }

    private static final String uiClassID = "TWGCalendarManipulationButtonUI";

    /**
     * Get the AccessibleContext associated with this
     * TWGCalendarManipulationButton. For TWGCalendarManipulationButtons,
     * the AccessibleContext takes the form of an
     * AccessibleTWGCalendarManipulationButton.  A new
     * AccessibleTWGCalendarManipulationButton instance is created if
     * necessary.
     *
     * @return An AccessibleTWGCalendarManipulationButton that serves as
     *     the AccessibleContext of this
     *     TWGCalendarManipulationButton
     */
    public AccessibleContext getAccessibleContext() {
        // Created on first request and reused afterwards.
        if (accessibleContext == null) {
            accessibleContext = new AccessibleTWGCalendarManipulationButton();
        }

        return accessibleContext;
    }

    /**
     * This class implements accessibility support for the
     * <code>TWGCalendarManipulationButton</code> class.  It provides an
     * implementation of the Java Accessibility API appropriate to button
     * user-interface elements.
     */
    protected class AccessibleTWGCalendarManipulationButton
        extends AccessibleJButton {
        protected AccessibleTWGCalendarManipulationButton() {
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
            return TWGAccessibleRole.CALENDAR_MANIPULATION_BUTTON;
        }
    }
}
