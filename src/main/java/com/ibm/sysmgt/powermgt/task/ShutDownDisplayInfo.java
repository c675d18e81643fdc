/*
 * Supplies the localized title and description for the ShutDown task by reading two fixed keys
 * from the PowerMgmtTaskResource bundle. For each lookup a bundle is chosen by locale, one key is
 * read, and any failure to find the bundle or key is logged as a warning and answered with null.
 * The context chooser shows the description text.
 */
package com.ibm.sysmgt.powermgt.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

//------------------------------
// This class reads in the ShutDown strings
// from the power management task resource bundle
// The strings are locale sensitive
//------------------------------

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ShutDownDisplayInfo implements ITaskDisplayInfo
{

	static final String COPYRIGHT = " Licensed Materials - Property of Example, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Class.toString form of the class name, used as the source class when logging.
     */
    private static final String CLASS_NAME = ShutDownDisplayInfo.class.toString();
    private static Logger logger = PowerMgmtPlugin.getLogger();

    /**
     * Read by getDescription and, through it, by getContextChooserDescription.
     */
    private static final String DESCRIPTION_KEY = "ShutDown.Description";
    /**
     * Read by getTitle; if the chosen bundle and its parents lack it, the title is null.
     */
    private static final String TITLE_KEY = "ShutDown.Title";

    //------------
    //Constructor for this class
    //------------
    
    
    public ShutDownDisplayInfo()
    {
        super();
    }

    //------------
    // retrieve the context
    // chooser description
    //------------
    
    @Override
    public String getContextChooserDescription(Locale locale)
    {
        // Same text as getDescription, including a null result when that lookup fails.
        return (getDescription(locale));
    }


    //---------------
    //get the description string from the resource bundle.
    //---------------
    
    @Override
    public String getDescription(Locale locale)
    {
        final String METHOD_NAME = "getDescription";

        // Skips the FINER entering call when tracing at that level is off.
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME, locale);

        ResourceBundle resourceBundle = null;
        // Remains null if anything in the try throws, and that null is returned.
        String result = null;

        try
        {
            // Only the Locale object that getDefault returns uses the plugin's default bundle; any
            // other locale, for instance Locale.JAPANESE on an English default, loads
            // PowerMgmtTaskResource for that locale, falling back from PowerMgmtTaskResource_ja to
            // the default locale and then the base bundle. A null locale makes getBundle throw
            // NullPointerException.
            if (locale != Locale.getDefault())
                resourceBundle = ResourceBundle.getBundle("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource", locale);
            else
                resourceBundle = PowerMgmtPlugin.getDefaultResourceBundle(); // will use default resource bundle
            // MissingResourceException is thrown here if the key is absent from the bundle and its
            // parents.
            result = resourceBundle.getString(DESCRIPTION_KEY);
        }
        catch (Exception e)
        {
            // Catches all exceptions, turning a missing bundle, missing key or null locale into
            // one warning and a null result.
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "no resourceBundle locale = " + locale + " message: " + e);
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, result);

        return result;
    }

    //----------
    //get the title string from the resource bundle
    //----------
    
    @Override
    public String getTitle(Locale locale)
    {
        final String METHOD_NAME = "getTitle";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME, locale);

        ResourceBundle resourceBundle = null;
        String result = null;

        try
        {
            // Picks the bundle the same way getDescription does; only the key read next differs.
            if (locale != Locale.getDefault())
                resourceBundle = ResourceBundle.getBundle("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource", locale);
            else
                resourceBundle = PowerMgmtPlugin.getDefaultResourceBundle(); // will use default resource bundle
            result = resourceBundle.getString(TITLE_KEY);
        }
        catch (Exception e)
        {
            // When the title cannot be read, the warning is logged and the method returns null.
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "no resourceBundle locale = " + locale + " message: " + e);
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, result);

        return result;
    }

}
