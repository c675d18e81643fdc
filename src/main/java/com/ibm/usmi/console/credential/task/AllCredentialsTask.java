/*
 * Task that appears in the task map under SecurityPermission and opens a fixed credential tree
 * page without needing a target, since its target spec is null. Its title and description come
 * from CredentialStringFetcher in the caller's locale.
 */
package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright(value = "\n\n" + 
"Licensed Materials - Property of IBM\n\n" + 
"(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" + 
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"IBM Corp.\n\n\n") 
public class AllCredentialsTask extends DefaultISCPageTask
{
  /**
   * Fixed page id; every activation opens this page, whatever the context argument holds.
   */
  private final static String PAGE_UID            = "com.ibm.usmi.console.credential.treeNode.6fc0b21231";
  private static final String ALL_CREDENTIALS_TASK_ID = "com.ibm.usmi.console.credential.task.AllCredentialsTask";

@Override
public String getTaskID() {
    return ALL_CREDENTIALS_TASK_ID;
}

@Override
protected String getpageUID(IUserInterfaceActivationContext arg0) {
    return PAGE_UID;
}

@Override
public ResourceListCriteria getTargetSpec() {
    return null;
}

@Override
public String getCategory() {
    return "SecurityPermission";
}

@Override
public int isTargeted() {
    return 2;
}

@Override
public String getTitle(Locale arg0) {
    return CredentialStringFetcher.getString("allCredentialsTask_title", arg0);
}

@Override
public String getDescription(Locale arg0) {
    return CredentialStringFetcher.getString("allCredentialsTask_description", arg0);
}

@Override
public String getContextChooserDescription(Locale arg0) {
    // Null means this task gives no context chooser description.
    return null;
}

@Override
public boolean isTaskMapEntry() {
	return true;
}
}
