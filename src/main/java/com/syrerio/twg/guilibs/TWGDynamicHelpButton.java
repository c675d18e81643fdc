package com.syrerio.twg.guilibs;

import javax.swing.JButton;

/**
 * A Help button whose topic is asked for when it is pressed: of its window (a TWGDynamicHelp, such
 * as a wizard naming the topic of its current page) where dynamic, else of no one, so that the
 * fixed topic that the window's help context links to the button is shown.
 */
public class TWGDynamicHelpButton extends JButton implements TWGDynamicHelp
{
   private static final long serialVersionUID = 1L;

   private final TWGDynamicHelp ivOwner;

   public TWGDynamicHelpButton(String text, boolean dynamic, TWGDynamicHelp owner)
   {
      super(text);
      ivOwner = dynamic ? owner : null;
   }

   public String getHelpTopicsMapping()
   {
      return ivOwner == null ? null : ivOwner.getHelpTopicsMapping();
   }

   public String getHelpTopicID()
   {
      return ivOwner == null ? null : ivOwner.getHelpTopicID();
   }
}
