/*
 * A single shared button UI delegate for calendar day buttons. It chooses UIManager color keys
 * from the day's selected, current and holiday flags, and applies them only under
 * UIDirectorLookAndFeel. Cyan background marks a selected day, blue foreground marks the current
 * day, and red foreground marks a holiday.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.guilibs.calendar.TWGCalendarDayInterface;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

/**
 * The UI delegate for UIDirectorCalendarSelection instances.
 */
public class UIDirectorCalendarSelectionButtonUI extends UIDirectorButtonUI {

    /**
     * One instance serves every component, so this delegate must keep no per-button state.
     */
    protected static UIDirectorCalendarSelectionButtonUI directorCalendarSelectedButtonUI =
            new UIDirectorCalendarSelectionButtonUI();

    public static ComponentUI createUI(JComponent c) {
        return directorCalendarSelectedButtonUI;
    }

    protected void installDefaults(AbstractButton c) {
        super.installDefaults(c);

        LookAndFeel laf = UIManager.getLookAndFeel();
        // Colors follow the day's flags only when defaults are installed, and installColorsAndFont
        // replaces only colors that are unset or UIResource values.
        if (laf instanceof UIDirectorLookAndFeel && c instanceof TWGCalendarDayInterface) {
            // Current wins over holiday: a day that is selected, current and a holiday gets
            // Cyan.background with Blue.foreground, never Red.foreground.
            if (((TWGCalendarDayInterface) c).isSelected() && ((TWGCalendarDayInterface) c).isCurrent()) {
                LookAndFeel.installColorsAndFont(c, "Cyan.background", "Blue.foreground",
                        "Menu.font");
            } else if (((TWGCalendarDayInterface) c).isSelected() &&
                    ((TWGCalendarDayInterface) c).isHoliday()) {
                LookAndFeel.installColorsAndFont(c, "Cyan.background", "Red.foreground",
                        "Menu.font");
            } else if (((TWGCalendarDayInterface) c).isSelected()) {
                LookAndFeel.installColorsAndFont(c, "Cyan.background", "Menu.foreground",
                        "Menu.font");
            } else if (((TWGCalendarDayInterface) c).isCurrent()) {
                LookAndFeel.installColorsAndFont(c, "Menu.background", "Blue.foreground",
                        "Menu.font");
            } else if (((TWGCalendarDayInterface) c).isHoliday()) {
                LookAndFeel.installColorsAndFont(c, "Menu.background", "Red.foreground",
                        "Menu.font");
            } else {
                LookAndFeel.installColorsAndFont(c, "Menu.background", "Menu.foreground", "Menu.font");
            }
        } else {
            // Any other look and feel, or a button without TWGCalendarDayInterface, gets plain
            // menu colors.
            LookAndFeel.installColorsAndFont(c, "Menu.background", "Menu.foreground", "Menu.font");
        }
    }
}
