package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * This is the visible discovery task and is included in the task map. Its title and description
 * come from its own NLS bundle, not from DiscoveryBaseBean.
 */
public class AdvancedDiscoveryTask extends DefaultISCPageTask
{
    static String getCopyright()
    {
        return null;
    }

    public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM\n" + "\n" + "(C) Copyright IBM Corp. 2008, " + "2011" + " All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

    public String getTaskID()
    {
        return TASKID;
    }

    /**
     * These are the same sort and UI weights as the other tasks in this package.
     */
    public int getUISortWeight()
    {
        return 50;
    }

    public int getUIWeight()
    {
        return 75;
    }

    public int isTargeted()
    {
        return 2;
    }

    public boolean isMultiTargeted()
    {
        return false;
    }

    public com.ibm.sysmgmt.resource.collection.ResourceListCriteria getTargetSpec()
    {
        return null;
    }

    /**
     * The locale argument is ignored. The string is resolved for the thread-context locale from
     * getLocale().
     */
    public String getDescription(java.util.Locale locale)
    {
        return getStringForKey("AdvancedDiscoveryTaskDescription");
    }

    public String getTitle(java.util.Locale locale)
    {
        return getStringForKey("AdvancedDiscoveryTaskTitle");
    }

    public String getContextChooserDescription(java.util.Locale locale)
    {
        return null;
    }

    /**
     * returns the UID of the AdvancedDiscovery portlet
     * 
     * @param aCtx
     *        activation context (not used)
     * @return UID
     */
    protected String getpageUID(IUserInterfaceActivationContext aCtx)
    {
        // return UID of AdvancedDiscovery page
        return "com.ibm.usmi.console.advanceddiscovery.navigationElement";
    }

    /**
     * returns the permission associated with this task. The permission is set to be the same as the permission for other discovery tasks.
     * 
     * @return permission
     */
    public String getPermissionId()
    {
        return "com.ibm.usmi.console.discovery.SystemsDiscoveryTask";
    }

    /**
     * Whether or not this task is hidden from the task navigator
     * 
     * @return true if hidden, false if visible
     */
    public boolean isHidden()
    {
        return false;
    }

    /**
     * Get the permission category for this task
     * 
     * @return the category
     */
    public String getCategory()
    {
        return "InventoryPermission";
    }

    /**
     * if true is returned the content navigator entry will be included in the task map. If false the entry will be omitted from the task map.
     * 
     * @return true if include in the task map, false to omitted.
     */
    public boolean isTaskMapEntry()
    {
        return true;
    }

    /**
     * Retrieves the string from the NLS resource file for the current locale. If the requested string does not exist in the NLS resource file, then the requested key is passed back to the caller, indicating that something probably went wrong.
     * 
     * @param key
     * @return localized string
     */
    public String getStringForKey(String key)
    {

        // If the bundle itself cannot be found, getBundle throws MissingResourceException. This
        // method does not catch that exception, so it reaches the caller.
        ResourceBundle resBundle = null;
        // load the resource bundle for the current locale
        resBundle = ResourceBundle.getBundle(NLS, getLocale());
        if (resBundle != null)
        {
            try
            {
                // A missing key does not throw. The key text itself is returned and a warning is
                // logged for each lookup that misses.
                return resBundle.getString(key);
            }
            catch (MissingResourceException mre)
            {
                logger.warning("AdvancedDiscoveryTask.getStringForKey() - MissingResourceException: " + mre);
                return key;
            }
        }
        else
        {
            logger.warning("AdvancedDiscoveryTask.getStringForKey() - getStringForKey()- null ResourceBundle - returning unknown key");
            return "Unknown key: " + key;
        }
    }

    /**
     * Returns the locale of the current thread context, or the default locale if there is none.
     */
    public static java.util.Locale getLocale()
    {
        // check for a null ThreadContext
        if (ThreadContextService.getCurrent() != null)
            return ThreadContextService.getCurrent().getLocale();
        else
            return Locale.getDefault();
    }

    /* constants section */
    private static final String TASKID = "com.ibm.usmi.console.advanceddiscovery.AdvancedDiscoveryTask";
    /**
     * This is the bundle base name. Lookups for a locale fall back through the default locale to
     * the base bundle.
     */
    protected static final String NLS = "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource";

    /**
     * Shared by name across the package, so its level and handlers apply to every class that logs
     * to it.
     */
    public static final Logger logger = java.util.logging.Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");

}
