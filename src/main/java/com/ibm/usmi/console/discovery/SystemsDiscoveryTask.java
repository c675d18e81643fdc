/*
 * Describes the systems discovery task to the console: its fixed task and page IDs, visibility,
 * weight, targeting value, task-map flag and category. Its title and description are localized
 * text looked up by key on each call. The bundle is loaded in the current thread context's locale,
 * or the JVM default locale when no context is set.
 */
package com.ibm.usmi.console.discovery;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsDiscoveryTask extends DefaultISCPageTask {

    public static final String PAGE_UID = "com.ibm.usmi.console.discovery.navigationElement";
    public static final String TASK_ID = "com.ibm.usmi.console.discovery.SystemsDiscoveryTask";
    /**
     * Base name of the resource bundle read by getStringForKey; SystemsDiscoveryWelcome uses the
     * same base name.
     */
    public String NLS = "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource";
    
    public static ResourceBundle resBundle = null;
    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.discovery");
    
    //   Return the unique TASK_ID for this Task.
    @Override
    public String getTaskID() {
        return TASK_ID;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    //   This task has no target criteria.
    public ResourceListCriteria getTargetSpec() {
        return null;
    }
    
    public String getTitle(Locale locale) {
        return getStringForKey("taskTitle");
    }

    public String getDescription(Locale locale) {
        return getStringForKey("taskMsg");
    }

    public String getContextChooserDescription(Locale locale) {
        // The empty string means no text is supplied for the context chooser, whatever the locale.
        return "";
    }
    
    /**
     * Returns the UID for the page to launch for this Task.
     */
    public String getpageUID(IUserInterfaceActivationContext arg0) {
        // The activation context argument is ignored, so every launch opens the same page.
        return PAGE_UID;
    }
    
    public int getUIWeight() {
    	// A fixed value, returned unchanged for every caller.
    	return 75;
    }
    
    public int isTargeted() {
    	// A fixed int value, the same on every call.
    	return 2;
    }
    
    public boolean isTaskMapEntry() {
    	return true;
    }
    
    
    public String getCategory() {
        // The category string is the same for every locale and caller.
        return "InventoryPermission";
    }
    
    /**
     * The thread context is fetched twice, so both calls must see the same context for the null
     * check to cover the getLocale call.
     */
    public static Locale getLocale() {
        if (ThreadContextService.getCurrent() != null) {
            return ThreadContextService.getCurrent().getLocale();
        }
        return Locale.getDefault();
    }
    
    /**
     * The bundle is requested on every call, so a locale change in the thread context takes effect
     * at the next lookup. A missing key yields the key itself: a bundle without "taskTitle" makes
     * getTitle return "taskTitle".
     */
    public String getStringForKey(String key)
    {
        ResourceBundle resBundle = null;
        resBundle = ResourceBundle.getBundle(NLS, SystemsDiscoveryTask.getLocale());
        if (resBundle != null) {
            try {
                return resBundle.getString(key);
            } catch (MissingResourceException mre) {
                logger.warning("SystemsDiscoveryTask.getStringForKey() - MissingResourceException: " +  mre);
                return key;
            }
        } else {
            logger.warning("SystemsDiscoveryTask.getStringForKey() - getStringForKey()- null ResourceBundle - returning unknown key");
            // This branch prefixes the key, so a caller would see "Unknown key: taskMsg" rather
            // than the bare key.
            return "Unknown key: " + key;
        }
    }
}
