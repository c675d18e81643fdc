/*
 * Declares the CRL import page task, which opens the crl_import_export_ui navigation element, has
 * no target criteria and is kept out of the task map. Instead of its own ID, it reports the
 * AllCertificatesTask task ID as its permission id. Title and description come from
 * CredentialStringFetcher for the given locale.
 */
package com.ibm.usmi.console.certificates.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" + "(C) Copyright Examplesoft Corp. 2013 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Examplesoft Corp.\n\n\n")
public class CRLImportTask extends DefaultISCPageTask {

    public static final String PAGE_UID = "com.ibm.usmi.console.crl_import_export_ui.navigationElement";
    public static final String ID = "com.ibm.usmi.console.certificates.task.CRLImportTask";
    /**
     * getUIContext returns this array itself rather than a copy, so a caller that changes its
     * element changes what later calls return. It starts as the single value not_set.
     */
    private String[] context = {"not_set"};

    public String[] getUIContext() {
        return context;
    }

    public String getTaskID() {
        return ID;
    }

    public String getCategory() {
        return "SecurityPermission";
    }

    public String getPermissionId() {
        return "com.ibm.usmi.console.certificates.task.AllCertificatesTask";
    }

    public boolean isTaskMapEntry() {
        // Unlike the two tree-node page tasks, this one is not a task map entry.
        return false;
    }

    @Override
    public String getTitle(Locale loc) {
        return CredentialStringFetcher.getString("CRL_IMPORT_TASK_TITLE", loc);
    }

    public String getDescription(Locale loc) {
        return CredentialStringFetcher.getString("CRL_IMPORT_TASK_DESC", loc);
    }

    protected String getpageUID(IUserInterfaceActivationContext context) {
        return PAGE_UID;
    }

    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    public int isTargeted() {
        return 2;
    }

    public int getUIWeight() {
        return 76;
    }

    public String getContextChooserDescription(Locale arg0) {
        return null;
    }

}
