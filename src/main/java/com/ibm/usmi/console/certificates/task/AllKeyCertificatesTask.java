/*
 * Declares the page task for the key certificates tree node, with no target criteria and a fixed
 * isTargeted code of 2. getpageUID ignores its context and always returns the same page id. Title
 * and description are looked up through CredentialStringFetcher for the caller's locale, and the
 * task is listed in the task map under the SecurityPermission category.
 */
package com.ibm.usmi.console.certificates.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * <p>
 * Key certificates management task.
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" + "(C) Copyright Examplesoft Corp. 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Examplesoft Corp.\n\n\n")
public class AllKeyCertificatesTask extends DefaultISCPageTask {
    private static final String PAGE_UID = "com.ibm.usmi.console.certificates.treeNode.allKeyCertificates";
    /**
     * Package-private so that other classes in this package can refer to this task ID.
     */
    static final String ALL_KEY_CERTIFICATES_TASK_ID = "com.ibm.usmi.console.certificates.task.AllKeyCertificatesTask";

    public String getTaskID() {
        return ALL_KEY_CERTIFICATES_TASK_ID;
    }

    protected String getpageUID(IUserInterfaceActivationContext context) {
        return PAGE_UID;
    }

    public ResourceListCriteria getTargetSpec() {
        // Null criteria: no resource list describes this task's targets.
        return null;
    }

    public String getCategory() {
        return "SecurityPermission";
    }

    public int isTargeted() {
        return 2;
    }

    @Override
    public String getTitle(Locale loc) {
        return CredentialStringFetcher.getString("allKeyCertificatesTask_title", loc);
    }

    public String getDescription(Locale loc) {
        return CredentialStringFetcher.getString("allKeyCertificatesTask_description", loc);
    }

    public String getContextChooserDescription(Locale arg0) {
        return null;
    }

    public boolean isTaskMapEntry() {
        return true;
    }

}
