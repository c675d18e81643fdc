package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.guilibs.calendar.TWGCalendarLabel;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.FontUIResource;

/**
   Label UI for calendar labels, using the menu colors and font and a pink
   background for weekend days.
*/
public class UIDirectorCalendarLabelUI extends UIDirectorLabelUI
{
   /**
    * One shared UI instance serves every label, so it must hold no per-component state.
    */
   protected static UIDirectorCalendarLabelUI directorCalendarLabelUI = new UIDirectorCalendarLabelUI();
   
   public static ComponentUI createUI(JComponent c)
   {
      return(directorCalendarLabelUI);
   }

   protected void installDefaults(JLabel c)
   {
       // Save off the old style so we can set it again after
       // the call to installColorsAndFont.
       boolean resetStyle = false;
       int style = 0;
       // The style is saved only for UIResource fonts, because only those get replaced by the Menu
       // font below. A font the application set itself is left alone.
       if ( (c.getFont() != null) && (c.getFont() instanceof FontUIResource ) )
       {
           resetStyle = true;
           style = c.getFont().getStyle();
       }

       // The calls below will set the colors and the "Menu" font
       // if they haven't already been specified.
       LookAndFeel laf = UIManager.getLookAndFeel();
       if ((laf instanceof UIDirectorLookAndFeel) && (c instanceof TWGCalendarLabel)){
          if(((TWGCalendarLabel)c).isWeekend())
             LookAndFeel.installColorsAndFont(c, "Pink.background", "Menu.foreground", "Menu.font");
          else
             LookAndFeel.installColorsAndFont(c, "Menu.background", "Menu.foreground", "Menu.font");
       } else {
          // not the director look and feel or not a calendar label ... do the install as much as possible
          LookAndFeel.installColorsAndFont(c, "Menu.background", "Menu.foreground", "Menu.font");
          // Outside the director look and feel, weekend calendar labels get the pink
          // background set directly.
          if ((c instanceof TWGCalendarLabel) && ((TWGCalendarLabel)c).isWeekend())
             c.setBackground(TWGConsoleColor.getPinkColor());
       }
       
       if ( resetStyle )
       {
           // Keeps the Menu font's family and size with the saved style. Wrapping it as a
           // FontUIResource lets a later install replace it again.
           c.setFont(new FontUIResource(c.getFont().getFamily(), style, c.getFont().getSize()));
       }
   }

   
}
