/*
 * Defines a hidden, multi-targeted task that targets updates and update groups together. Its
 * target spec puts two resource filters on one criteria object: one for SoftwarePatch resources
 * whose Description is not 'placeholder', and one for groups that are not hidden and whose members
 * are SoftwarePatch. Title and description reuse the string keys of
 * SelectUpdateGroupsUserInterfaceTask, so both tasks show the same text.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;

@Copyright
(
"\n\nLicensed Materials - Property of Acme\n\n" +
"(C) Copyright Acme Ltd. 2007, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Ltd.\n\n\n"
)
public class UpdatesAndUpdateGroupUserInterfaceTask extends UpdateBaseUserInterfaceTask
{
  static final String copyright = "(C) Copyright Acme Ltd. 2006, 2010.";

  static String getCopyright() {
    return copyright;
  }

  public String getTaskID()
  {
    return "com.ibm.usmi.console.updates.selectUpdatesAndUpdateGroupsTask";
  }
  
  @Override
  public int isTargeted()
  {
    // Returns 1 here, against 2 in the single-page navigation tasks, and is paired with
    // isMultiTargeted returning true.
    return 1;
  }

  @Override
  public boolean isMultiTargeted()
  {
    return true;
  }
  
  @Override
  public boolean isHidden()
  {
    return true;
  }
  
  @Override
  public String getDescription(Locale loc)
  {
    return UpdateStringFetcher.getString("TITLE_SELECTUPDATEGROUPS_DESCRIPTION", loc);
  }

  @Override
  public String getTitle(Locale loc)
  {
    return UpdateStringFetcher.getString("TITLE_SELECTUPDATEGROUPS", loc);
  }

  public boolean isTaskMapEntry()
  {
    return false;
  }
  
  /**
   * Get the criteria required for targeting 
   * Updates and Update Groups.
   * 
   * @return a ResourceListCriteria with a filter for updates and a filter for update groups
   */
  public ResourceListCriteria getTargetSpec()
  {
    // first filter selects SoftwarePatch resources that are not placeholders
    ResourceListCriteria updateCriteria = new ResourceListCriteria("SoftwarePatch");
    ResourceFilter filter = new ResourceFilter("SoftwarePatch");
    filter.setFilterString("Description != 'placeholder'");
    updateCriteria.addResourceFilter(filter);
    
    // Same query text as UpdateBaseUpdateGroupUserInterfaceTask.getTargetSpec; the two copies must
    // be kept in sync by hand if the group rules change.
    String queryString = "Hidden=='false' && MemberType== 'SoftwarePatch'";
    ResourceFilter groupFilter = new ResourceFilter("Group", null, queryString);
    // Both filters sit on the criteria rooted at SoftwarePatch, so the group filter is added to it
    // rather than returned as separate criteria.
    updateCriteria.addResourceFilter(groupFilter);


    // A new criteria object is built on every call, so changes a caller makes to it do not carry
    // over to later calls.
    return updateCriteria;
  }
  
}
