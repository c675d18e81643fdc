/*
 * Label delegate for calendar day cells that takes its colors and font from UIManager according to
 * the day's state, with one shared instance serving every label. Under UIDirectorLookAndFeel a
 * label that implements TWGCalendarDayInterface gets Blue/White for the current day, LightGray for
 * days of the next or previous month, and LightYellow otherwise. Any other label gets the plain
 * Label defaults with a light yellow background forced on top.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.guilibs.calendar.TWGCalendarDayInterface;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.FontUIResource;

public class UIDirectorSchedulerDayLabelUI extends UIDirectorLabelUI {
	protected static UIDirectorSchedulerDayLabelUI directorSchedulerDayLabelUI = new UIDirectorSchedulerDayLabelUI();

	public static ComponentUI createUI(JComponent c) {
		return directorSchedulerDayLabelUI;
	}


	protected void installDefaults(JLabel c) {
		// A font that came from the look and feel is replaced by Label.font in
		// installColorsAndFont, so its style is saved here and put back at the end; a font set by
		// the application is not replaced and needs no restore.
		boolean resetStyle = false;
		int style = 0;

		if (c.getFont() != null) {
			if (c.getFont() instanceof FontUIResource) {
				resetStyle = true;
				style = c.getFont().getStyle();
			}
		}

		LookAndFeel laf = UIManager.getLookAndFeel();
		if (
				(laf instanceof UIDirectorLookAndFeel) &&
						(c instanceof TWGCalendarDayInterface)) {
			// The current-day test comes first, so a current day is shown blue even if it also
			// reports being in the next or previous month.
			if (((TWGCalendarDayInterface)c).isCurrent()) {
				LookAndFeel.installColorsAndFont(c, "Blue.background",
						"White.foreground",
						"Label.font");
			} else {
				if (((TWGCalendarDayInterface)c).isNextMonth() ||
						((TWGCalendarDayInterface)c).isPrevMonth()) {
					LookAndFeel.installColorsAndFont(c, "LightGray.background",
							"Label.foreground",
							"Label.font");
				} else {
					LookAndFeel.installColorsAndFont(c, "LightYellow.background",
							"Label.foreground",
							"Label.font");
				}
			}
		} else {
			LookAndFeel.installColorsAndFont(c, "Label.background",
					"Label.foreground",
					"Label.font");
			// This runs after the defaults are installed, so the Label.background value is always
			// overwritten here.
			c.setBackground(TWGConsoleColor.getLightYellowColor());
		}

		if (resetStyle)
			c.setFont(new FontUIResource(c.getFont().getFamily(), style, c.getFont().getSize()));
	}
}
