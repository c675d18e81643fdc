/*
 * Registers the auditing page as a console task. It supplies a fixed task id, a fixed page id, a
 * placement weight and a category. Its title and description come from locale-aware lookups of
 * keys defined in AuditingConstants. It returns null for the target criteria and the
 * context-chooser text, and it never launches externally.
 */
package com.ibm.usmi.console.admin.auditing;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class AuditingUITask extends DefaultISCPageTask {
    
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n\n"
            + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n\n\n";
    
    /**
     * AuditingUITask ID
     */
    
    
    public static final String ID = "com.ibm.usmi.console.admin.auditing.AuditingUITask";
    
    
    static public final String PAGE_UID = "com.ibm.usmi.console.admin.auditing.navigationElement";
    
    
    /**
     * Returns null, so no resource-list criteria are given for this task.
     */
    public ResourceListCriteria getTargetSpec() {
        return null;
    } //getTargetSpec
    
    
    
    @Override
    public String getTitle(Locale loc) {
        // Passes the caller's locale through to the lookup, so each user sees the title in their
        // own language.
        return AuditingBean.getString(AuditingConstants.PLUGIN_TITLE, loc);
    }//getTitle
    
    
    
    public String getDescription(Locale loc) {
        return AuditingBean.getString(AuditingConstants.PLUGIN_DESCRIPTION, loc);
    }//getDescription
    
    
    
    public String getContextChooserDescription(Locale loc) {
        return null;
    }//getContextChooserDescription
    
    
    
    /**
     * Returns the class-level ID, which is a different string from the PAGE_UID returned by
     * getpageUID.
     */
    public String getTaskID() {
        return ID;
    }//getTaskID
    
    
    
    protected boolean getExternalLaunch(IUserInterfaceActivationContext iuiac) {
        return false;
    }//getExternalLaunch
    
    
    
    /**
     * Ignores the activation context and returns the same page id on every call.
     */
    protected String getpageUID(IUserInterfaceActivationContext iuiac) {
        return PAGE_UID;
    }//getpageUID
    
    /**
     * Placement weight in the navigation; AutoRenameUITask also uses 75.
     */
    public int getUIWeight() {
        return 75;
    }
    
    public int isTargeted() {
        return 2;
    } //isTargeted
    
    /**
     * The category string decides where the task is grouped; it is a fixed literal and is not
     * looked up in a bundle.
     */
    public String getCategory() {
        return "SecurityPermission";
    }
    
    
}//AuditingUITask
