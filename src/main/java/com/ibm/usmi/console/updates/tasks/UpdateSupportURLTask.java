/*
 * Defines a hidden URL task that is not a task-map entry, whose fixed documentation address is
 * handed to the DefaultURLTask constructor. Title and description use the same string key, so both
 * show identical text. Its permission ID reuses the update summary task ID rather than an ID of
 * its own, and it returns a null target spec and a null chooser description.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.utils.DefaultURLTask;

import java.util.Locale;

/**
 * <p>
 * <br> <br>Task used to launch a web page with Update-Product specific
 * support-link type documentation. 
 * </p>
 */
@Copyright
(
"\n\nLicensed Materials - Property of Acme\n\n" +
"(C) Copyright Acme Ltd. 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Ltd.\n\n\n"
)
public class UpdateSupportURLTask extends DefaultURLTask
{
    public UpdateSupportURLTask()
    {
        // The address is fixed at construction; pointing the link at another page means editing
        // this literal.
        super("http://docs.example/infocenter/director/pubs/topic/com.ibm.director.updates.helps.doc/fqm0_c_um_update_types_and_applicable_resources.html");
    }

    public ResourceListCriteria getTargetSpec()
    {
        return null;
    }

    public String getTitle(
        Locale loc)
    {
        return UpdateStringFetcher.getString("UPDATE_PRODUCT_LEARN_MORE", loc);
    }

    public String getDescription(
        Locale loc)
    {
        return UpdateStringFetcher.getString("UPDATE_PRODUCT_LEARN_MORE", loc);
    }

    public boolean isTaskMapEntry()
    {
          return false;
    }
  
    public String getPermissionId()
    {
          // Same string as the task ID of UpdateSummaryUserInterfaceTask, so access to this link
          // is tied to that permission.
          return "com.ibm.usmi.console.updates.summary";
    }
  
    public String getContextChooserDescription(
      Locale loc)
    {
          return null;
    }
  
    public String getTaskID()
    {
          return "com.ibm.usmi.console.updates.supporturl";
    }
  
    public boolean isHidden()
    {
          return true;
    }

    public String getCategory()
    {
          return "ReleaseManagementPermission";
    }

}
