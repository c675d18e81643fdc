package com.ibm.usmi.console.autorename;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * Our subclass of DefaultISCPageTask is the external face of our task. It is called when the user clicks our tag in the navigation bar in the GUI.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class AutoRenameUITask extends DefaultISCPageTask {

    /**
     * Our task ID.
     */
    static public final String ID = "com.ibm.usmi.console.autorename.AutoRenameUITask";

    /**
     * The page UID of the JSP page. This UID is used to identify pages with the engine.
     */
    static public final String PAGE_UID = "com.ibm.usmi.console.navElm.autorename";

    /**
     * Key used to store the activation context in the thread context.
     */
    public static String ACTIVATION_CONTEXT_KEY = "ACTIVATION_CONTEXT_KEY";

    /**
     * No target specification; this task is not bound to selected resources.
     */
    public ResourceListCriteria getTargetSpec() {
        // Returns null because the page is not tied to a resource selection.
        return null;
    }

    /**
     * Gets the title associated with this task
     * 
     * @param locale
     *            the locale to use for localization
     * @return String
     */
    @Override
    public String getTitle(Locale locale) {
        // AutoRenameStringFetcher.getString resolves with the thread locale from its getLocale(),
        // so the text follows the current thread's locale.
        return AutoRenameStringFetcher.getString("autoRenameTaskTitle", locale);
    }

    /**
     * Gets the description associated with this task
     * 
     * @param locale
     *            the locale to use for localization
     * @return String
     */
    public String getDescription(Locale locale) {
        return AutoRenameStringFetcher.getString("autoRenameTaskDescription", locale);
    }

    /**
     * Gets the contextChooserDescription associated with this task
     * 
     * @param locale
     *            the locale to use for localization
     * @return String
     */
    public String getContextChooserDescription(Locale locale) {
        return null;
    }

    /**
     * Returns our taskID to plugin to the Console Navigation view.
     * 
     * @return String input taskID
     */
    public String getTaskID() {
        // Returns PAGE_UID, the same value getpageUID returns, not ID.
        return PAGE_UID;
    }

    /**
     * Always returns false.
     */
    protected boolean getExternalLaunch(IUserInterfaceActivationContext iuiac) {
        return false;
    }

    /**
     * Gets our default page UID
     */
    protected String getpageUID(IUserInterfaceActivationContext iuiac) {
        return PAGE_UID;
    }

    /**
     * Gets the weight of the "button" (tab) in the navigation bar in ISC
     */
    public int getUIWeight() {
        // Same weight as AuditingUITask.
        return 75;
    }

    /**
     * Returns the targeting mode of this task.
     */
    public int isTargeted() {
        return 2;
    }

    /**
     * Gets our category. The category determines our placement in ISC.
     */
    public String getCategory() {
        // Differs from the auditing task, which uses SecurityPermission.
        return "SettingsPermission";
    }
}
