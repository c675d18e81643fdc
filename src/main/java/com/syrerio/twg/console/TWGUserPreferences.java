package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.uif.controls.UFFrame;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The console preferences dialog: the prompting settings of the main console. OK applies them
 * (the panel listens for the dialog's OK), saves them as the user's preferences and makes the
 * console ask before closing or not; the main console then makes a new dialog the next time.
 */
public class TWGUserPreferences extends TWGDialog
{
   private static final String VIEW_BUNDLE = "com.syrerio.twg.console.MainViewResources";

   private TWGMainGUI ivController;

   public TWGUserPreferences(UFFrame parent, TWGMainGUI controller)
   {
      super(parent, "", true);
      ivController = controller;
      ResourceBundle rb = ResourceBundle.getBundle(VIEW_BUNDLE);
      setTitle(NLSUtilities.getNLSString(VIEW_BUNDLE, rb, "UserPreferencesTitle"));
      getAccessibleContext().setAccessibleDescription(
         MessageFormat.format(NLSUtilities.getNLSString(VIEW_BUNDLE, rb, "UserPrefsAccessibleDesc"),
                              TWGMainGUI.getProductInfo().getFullProductName()));
      PromptingAttributesPanel prompting = new PromptingAttributesPanel(controller);
      addUFDialogListener(prompting);
      addClient(prompting);
   }

   public void pCleanUp()
   {
      if (getLastAction() == OK_PRESSED)
      {
         TWGMainGUIAttributes ga = ivController.getGUIAttributes();
         ga.cacheAttributes();
         TWGMainViewPlugIn plugIn = TWGMainGUI.getMainViewPlugIn();
         if (plugIn != null && plugIn.getConsole() != null)
            plugIn.getConsole().setVerifyOnClose(ga.isExitPromptingSet());
      }
      ivController.resetUserPrefDlg();
   }
}
