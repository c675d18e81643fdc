package com.syrerio.twg.rcconsole;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Asks the user of the active console whether another console that requests control of the
 * system may have it.
 */
class RCConfirmDialog
{
   private static final String RC_RESOURCES_BUNDLE_NAME = "com.syrerio.twg.rcconsole.RCResources";

   /** True when the user gives control to the other console. */
   static boolean showConfirmDialog(RCConsole console)
   {
      ResourceBundle resources = ResourceBundle.getBundle(RC_RESOURCES_BUNDLE_NAME);
      return JOptionPane.showConfirmDialog(console, resources.getString("RCRequestMessage"),
         resources.getString("RCConfirmTitle"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
   }
}
