package com.ibm.usmi.console.group_mgmt_ui.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle of a user's personal groups (PersonalGroupsUtils): the names and descriptions of
 * the favorites, favorite tasks, tasks and health summary groups; the user ID follows the name.
 */
public class PersonalGroupsResource extends ListResourceBundle
{
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_mgmt_ui.mri.PersonalGroupsResource";

  private static final Object[][] CONTENTS = {
    { "favoritesName", "Favorites for" },
    { "favoritesDescription", "The resources that the user marked as favorites." },
    { "favoriteTasksName", "Favorite tasks for" },
    { "favoriteTasksDescription", "The tasks that the user marked as favorites." },
    { "tasksName", "Tasks for" },
    { "tasksDescription", "The user's task groups." },
    { "healthSummaryName", "Health summary for" },
    { "healthSummaryDescription", "The groups that the user's health summary shows." },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
