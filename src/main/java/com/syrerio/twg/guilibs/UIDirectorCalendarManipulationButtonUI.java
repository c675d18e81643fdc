package com.syrerio.twg.guilibs;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;

/**
   Button UI for the calendar's manipulation buttons, using the menu colors and font.
*/
public class UIDirectorCalendarManipulationButtonUI extends UIDirectorButtonUI
{
   /**
    * One shared UI instance serves every button, so it must hold no per-component state.
    */
   protected static UIDirectorCalendarManipulationButtonUI directorCalendarManipulationButtonUI = new UIDirectorCalendarManipulationButtonUI();
   
   public static ComponentUI createUI(JComponent c)
   {
      return(directorCalendarManipulationButtonUI);
   }

   protected void installDefaults(AbstractButton c)
   {
       // Runs first so the Menu colours and font below replace the parent's UIResource defaults.
       // Values the application set itself are kept.
       super.installDefaults(c);

       // The call below will set the colors and the "Menu" font
       // if they haven't already been specified.
       LookAndFeel.installColorsAndFont(c, "Menu.background", "Menu.foreground", "Menu.font");
   }

   
}
