/*
 * Defines a hidden, multi-targeted task for choosing update groups through the "UpdateGroups"
 * context chooser. Its target spec and task-map answer come from
 * UpdateBaseUpdateGroupUserInterfaceTask. Its title and description keys match those of
 * UpdatesAndUpdateGroupUserInterfaceTask, so the two tasks display the same text although their
 * targets differ.
 */
package com.ibm.usmi.console.updates.tasks.groups;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;

/**
 * <p>
 * <br> <br> Hidden task for selecting update groups, using the
 * "UpdateGroups" context chooser.
 * </p>
 */
@Copyright
(
"\n\nLicensed Materials - Property of Acme\n\n" +
"(C) Copyright Acme Ltd. 2007, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Ltd.\n\n\n"
)
public class SelectUpdateGroupsUserInterfaceTask extends
  UpdateBaseUpdateGroupUserInterfaceTask
{
  static String getCopyright()
  {
    return "(C) Copyright Acme Ltd. 2006, 2010.";
  }

  public String getContextChooserID()
  {
    // A fixed chooser identifier; renaming it changes which chooser is named for this task.
    return "UpdateGroups";
  }

  public String getTaskID()
  {
    return "com.ibm.usmi.console.updates.selectUpdateGroupsTask";
  }

  @Override
  public int isTargeted()
  {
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
  public String getDescription(
    Locale loc)
  {
    return UpdateStringFetcher.getString(
                                         "TITLE_SELECTUPDATEGROUPS_DESCRIPTION",
                                         loc);
  }

  @Override
  public String getTitle(
    Locale loc)
  {
    return UpdateStringFetcher.getString("TITLE_SELECTUPDATEGROUPS", loc);
  }
}
