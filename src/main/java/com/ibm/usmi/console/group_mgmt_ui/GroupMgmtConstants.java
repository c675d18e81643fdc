/*
 * Holds the string identifiers shared across the group management UI. These are the task IDs, the
 * wizard page IDs that the task classes return from getpageUID, the resource bundle name that
 * GroupMgmtStringFetcher reads, the persistence keys and the member-type values. GroupMgmtBaseBean
 * uses ALL_MEMBER_TYPES as its fallback when no single common member type can be found.
 */
package com.ibm.usmi.console.group_mgmt_ui;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.group_mgmt_ui.mri.GroupWizardPortletResource;

@Copyright("\n\n" + "Licensed Materials - Property of Acme Systems\n\n" + "(C) Copyright Acme Systems 2008, 2011 All Rights"
        + " Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class GroupMgmtConstants {

    // Task IDs
    public static final String CREATE_GROUP_TASK_ID = "com.ibm.usmi.console.group_mgmt_ui.createGroup";
    public static final String ADD_TO_EXISTING_GROUP_TASK_ID = "com.ibm.usmi.console.group_mgmt_ui.addToExistingGroup";
    public static final String ADD_TO_HEALTH_SUMMARY_TASK_ID = "com.ibm.usmi.console.group_mgmt_ui.addToHealthSummary";

    public static final String ADD_TO_FAVORITES_TASK_ID = "com.ibm.usmi.console.group_mgmt_ui.addToFavorites";
    public static final String REMOVE_FROM_FAVORITES_TASK_ID = "com.ibm.usmi.console.group_mgmt_ui.removeFromFavorites";
    public static final String EDIT_GROUP_TASK_ID = "com.ibm.usmi.console.group_mgmt_ui.editGroup";

    // Wizard page IDs
    public static final String CREATE_WIZARD_PAGE_ID = "com.ibm.usmi.console.group_mgmt_ui.createGroup.navigationElement";
    /**
     * EditGroupUITask.getpageUID returns this value, just as CreateGroupUITask returns
     * CREATE_WIZARD_PAGE_ID.
     */
    public static final String EDIT_WIZARD_PAGE_ID = "com.ibm.usmi.console.group_mgmt_ui.editGroup.navigationElement";

    /**
     * Resource bundle name
     */
    public static String BUNDLE = GroupWizardPortletResource.class.getName();

    public static final String PERSISTENCE_GROUPMGMTUI = "GroupMgmtUI";
    public static final String PERSISTENCE_GROUPMGMTUI_GROUPEDITORWIZARD_SHOWWELCOME = "GroupEditorWizard.showWelcome";

    /**
     * getImpliedMemberType returns this when the elements share no common type and also
     * substitutes it for a group MemberType of "null"; for two unrelated types it returns "all".
     */
    public static final String ALL_MEMBER_TYPES = "all";

    public static final String COMPUTERSYSTEM_MEMBER_TYPE = "ComputerSystem";
    public static final String MEMBER_TYPE_KEY = "GROUP_MEMBER_TYPE";
}
