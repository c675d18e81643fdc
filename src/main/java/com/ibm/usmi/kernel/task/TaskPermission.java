/*
 * Represents permission to run one task, identified by its task ID. Display name, description and
 * category are looked up in USMSTaskService on every call rather than stored. implies grants only
 * to another TaskPermission with an equal ID. When no task is registered, each getter falls back:
 * the name to the ID, the description to an empty string, and the category to null.
 */
package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.security.AbstractPermission;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class TaskPermission extends AbstractPermission {
  public TaskPermission(String taskID) {
    super(taskID);
  }

  @Override
  public boolean implies(IPermission permission) {
    // Matching is by exact, case-sensitive ID equality. A subclass instance also passes the
    // instanceof check, and any other permission type is never implied.
    if (permission instanceof TaskPermission) {
      return permission.getID().equals(getID());
    } else {
      return false;
    }
  }

  @Override
  public String getName(Locale locale) {
    // The ID is the name when no task is registered under it, when its display info has no title,
    // or when the task has no DisplayName property.
    String name = getID();
    
    ITask			   task = USMSTaskService.getInstance().getByTaskID(getID());
    
    if (task != null) {
        ITaskDisplayInfo       taskInfo = task.getDisplayInfo();
        
    	if(taskInfo != null) {
    	    // A display info without a title keeps the ID and does not fall through to the
    	    // DisplayName property.
    	    if (taskInfo.getTitle(locale) != null)
    	        name = taskInfo.getTitle(locale);
        }
        else { 
    	   Property nameProp = task.getProperty("DisplayName", locale);
           if(nameProp != null){
              name = nameProp.getDisplayValue();
           }
        }
    }  

    return name;
  }

  @Override
  public String getDescription(Locale locale) {
    String description = "";

    ITask			   task = USMSTaskService.getInstance().getByTaskID(getID());
    
    if (task != null) {
        ITaskDisplayInfo       taskInfo = task.getDisplayInfo();
        
    	if(taskInfo != null) {
    	    // When display info is present, it supplies the description as returned and the
    	    // Description property is not consulted. With no task, the result stays the empty
    	    // string.
    	    description = taskInfo.getDescription(locale);
        }
        else { 
    	   Property descProp = task.getProperty("Description", locale);            
           if(descProp != null){
              description = descProp.getDisplayValue();
           }
        }
    }  
    return description;
  }

  @Override
  public String getCategoryId() {
    String categoryId = null;

    // get the task
    ITask task = USMSTaskService.getInstance().getByTaskID(getID());

    // With no registered task the category stays null.
    if (task != null) {
      // get the category id
      categoryId = task.getCategory();
    }

    return categoryId;
  }

}
