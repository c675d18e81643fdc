package com.syrerio.twg.console;

import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
  This class will pull up a frame (HTML help) indicating the "new" features in this console.
*/

public class NewInfoDialog extends TWGWizardFrame
{

    // help topic mapped to the "new" features HTML file
    private static final String topicID = "GUIConsole.new";

    /**
     * Stays true unless setShowAgainFlag changes it, and a true value is never persisted.
     */
    private boolean showAgain = true; // default is to show things again...

    
    /**
     *  Creates the help frame.
     *   */
    public void showWizard()
    {

        //
        // Determine the help resource bundle to use
        //
        String bundleName = TWGMainGUI.getMainConsole().getHelpContext().getBundle();
        ResourceBundle helpBundle = null;
        try
        {
            helpBundle = ResourceBundle.getBundle(bundleName);
        }
        catch (MissingResourceException e)
        {
            System.out.println("** Unable to load help bundle: " + bundleName);
            helpBundle = null;

            //  Display error message
            if (TWGMainGUI.getMainConsole() != null)
            {
                Object[] arguments =
                    { bundleName };

                TWGMainGUI.getMainConsole().helpLaunchError(
                    "UnableToLoadHelpResource",
                    arguments);
            }
            // A missing bundle reports an error and returns before any help frame is opened.
            return;
        }

        //
        // Map the current selected topic to a HTML file ID
        //
        String htmlFile = null;
        try
        {
            htmlFile = helpBundle.getString(topicID);
        }
        catch (MissingResourceException e)
        {
            System.out.println("** Cannot find help in " + bundleName + " for " + topicID);
            htmlFile = null;

            //  Display an error message
            if (TWGMainGUI.getMainConsole() != null)
            {
                Object[] arguments =
                    { bundleName + "|" + topicID };
                TWGMainGUI.getMainConsole().helpLaunchError(
                    "UnableToLoadHelpResource",
                    arguments);
                Thread.dumpStack();
            }
            // A missing topic is handled the same way, after also printing a stack trace.
            return;
        }


        //
        // Get the valid URL to display the mapped topic
        //
        URL hurl = TWGHelpContext.getValidNLSHelpURL(htmlFile);
        // With no valid URL, nothing is shown and no error is reported.
        if (hurl != null)
        {
            TWGHelpNavigator hn =
                TWGMainGUI.getHelpFrame(true /*forThisFrame*/ , true /*addListener*/ , true);
            hn.setNewInfoDialogInstance(this);
            hn.show(hurl);
        }
    } // ends showWizard
    
    private void checkShowAgain()
    {
        // Persist the flag only when the user chose not to show this again.
        if ( TWGMainGUI.getMainConsole() != null && (!showAgain))
        {
            // Reached only when showAgain is false, so this always stores false under this class's
            // name.
            this.setUserRunFlag(this.getClass().getName(), showAgain);                    
        }
    }
    

    
    public void setShowAgainFlag(boolean flag)
    {
        this.showAgain = flag;
        checkShowAgain();
        // The flag is stored before the frame is cancelled.
        super.consoleCancel();
    } 

    

} // ends NewInfoDialog
