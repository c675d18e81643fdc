/*
 * Gives update-group tasks shared answers: they are left out of the task map, and their target
 * spec is a new Group criteria built on each call. That criteria is limited to groups that are not
 * hidden and whose members are SoftwarePatch resources.
 */
package com.ibm.usmi.console.updates.tasks.groups;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.tasks.UpdateBaseUserInterfaceTask;

@Copyright
(
"\n\nLicensed Materials - Property of Acme\n\n" +
"(C) Copyright Acme Ltd. 2007, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Ltd.\n\n\n"
)
public abstract class UpdateBaseUpdateGroupUserInterfaceTask extends
  UpdateBaseUserInterfaceTask
{
  static final String copyright = "(C) Copyright Acme Ltd. 2006, 2010.";

  public boolean isTaskMapEntry()
  {
    return false;
  }

  /**
   * Get the expressions required for targeting Update Groups
   * 
   * @return a ResourceListCriteria with "Group" as the root element
   */
  public ResourceListCriteria getTargetSpec()
  {
    // The same query string appears in UpdatesAndUpdateGroupUserInterfaceTask, where it filters
    // the group half of a combined spec.
    String queryString = "Hidden=='false' && MemberType== 'SoftwarePatch'";
    return new ResourceListCriteria("Group", null, queryString);
  }
}
