/*
 * Supplies the English text for a group editor wizard and the related add-to-group, Favorites and
 * Health Summary tasks, as a ListResourceBundle. Each public String constant is a lookup key whose
 * value equals its own field name, and the same constant is the key of a row in CONTENTS. Callers
 * pass a constant to getString and receive the English text in the matching row. getContents hands
 * the table to ListResourceBundle, which builds its key map from it the first time the bundle is
 * queried. Texts with numbered placeholders are meant to be filled in through MessageFormat, and
 * plain labels are shown as they stand.
 */
package com.ibm.usmi.console.group_mgmt_ui.mri;

import java.util.ListResourceBundle;

 /**
  * The _en suffix follows the ResourceBundle naming rule: ResourceBundle.getBundle, given the base
  * name without the suffix and a locale whose language is English, loads this class by name.
  * Because it extends ListResourceBundle, the class only supplies key and value pairs, and
  * ResourceBundle provides getString, key enumeration and fallback to a parent bundle.
  */
 public class GroupWizardPortletResource_en extends ListResourceBundle
  {

  /**
   * This is not a row in CONTENTS, so it is not a bundle key, and getString cannot return it.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., (C) Copyright Example Corp. 1998, 2012. All Rights Reserved.";

  /**
   * Spells out the fully qualified name of this class as a literal, so it does not change if the
   * class is renamed or moved and must be kept in step by hand. It is not a bundle key either.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_mgmt_ui.mri.GroupWizardPortletResource_en";

  /**
   * The lookup uses the string value, not the field name, so renaming a field while keeping its
   * string leaves the key unchanged, and changing a string changes the key that every caller looks
   * up. From here down to noWildcardCriteriaValue the keys name messages whose texts begin with an
   * ATKGRP identifier.
   */
  static public final String createGroupError = "createGroupError";
  static public final String editGroupError = "editGroupError";
  static public final String addToFavoritesFailure = "addToFavoritesFailure";
  static public final String addToHealthSummaryFailure = "addToHealthSummaryFailure";
  static public final String duplicateGroupNameMessage = "duplicateGroupNameMessage";
  /**
   * The text has one placeholder wrapped in doubled apostrophes. For example, formatting it with
   * "Servers" gives: You have attempted to remove a group 'Servers' from its only parent.
   */
  static public final String orphanedGroupError = "orphanedGroupError";
  static public final String missingAttributeError = "missingAttributeError";
  static public final String incompatibleGroupError = "incompatibleGroupError";
  static public final String memberAlreadyExistsWarning = "memberAlreadyExistsWarning";
  static public final String addToFavoritesDuplicate = "addToFavoritesDuplicate";
  /**
   * As with createGroupSuccess, the closing quote comes after the period. Formatting with
   * "Servers" gives: The resources were successfully added to the group 'Servers.'
   */
  static public final String addToExistingSuccess = "addToExistingSuccess";
  static public final String noGroupSelected = "noGroupSelected";
  static public final String addToExistingGrpDuplicate = "addToExistingGrpDuplicate";
  static public final String addToExError = "addToExError";
  /**
   * This is one of the few texts with two placeholders. {0} takes the required type and {1} takes
   * the list of offending resources. For example, "Server" and "sw1, sw2" give: The resources must
   * be of type Server. The incompatible resources are: sw1, sw2.
   */
  static public final String invalidMETypeError = "invalidMETypeError";
  static public final String addToHSDuplicate = "addToHSDuplicate";
  /**
   * Like its neighbors, this text has no placeholders and no apostrophes, so it prints the same
   * whether or not it goes through MessageFormat.
   */
  static public final String addGroupsToHSSuccess = "addGroupsToHSSuccess";
  static public final String addGroupsToHSFailure = "addGroupsToHSFailure";
  static public final String editGroupSuccess = "editGroupSuccess";
  static public final String addToExAddGrpToItselfError = "addToExAddGrpToItselfError";
  static public final String missingCriteriaError = "missingCriteriaError";
  static public final String invalidLocationError = "invalidLocationError";
  /**
   * Both targeted-mode texts are plain sentences with no placeholders. They differ only in their
   * second sentence: one refers to the Member Type field, and the other says the resources have
   * been selected.
   */
  static public final String targetedModeTypeMsg = "targetedModeTypeMsg";
  static public final String targetedModeStaticMsg = "targetedModeStaticMsg";
  static public final String createGroupSuccess = "createGroupSuccess";
  static public final String addToFavoritesSuccess = "addToFavoritesSuccess";
  /**
   * The single {0} receives the whole list of invalid parent groups as one argument. For example,
   * "A, B" gives: The invalid parent groups are: A, B.
   */
  static public final String parentError = "parentError";
  static public final String removeFromFavoritesSuccess = "removeFromFavoritesSuccess";
  static public final String removeFromFavoritesFailure = "removeFromFavoritesFailure";
  static public final String invalidCriteriaValue = "invalidCriteriaValue";
  static public final String noWildcardCriteriaValue = "noWildcardCriteriaValue";
  /**
   * From here on the texts carry no ATKGRP identifier. They are titles, descriptions, prompts and
   * labels. Titles that end in "..." keep those dots as part of the text.
   */
  static public final String createGroupTaskTitle = "createGroupTaskTitle";
  static public final String createGroupTaskDescription = "createGroupTaskDescription";
  static public final String errorTitle = "errorTitle";
  /**
   * This text is identical to defineDynamicPageEdit, but the two are separate keys, so changing
   * one does not change the other.
   */
  static public final String editGroupTaskTitle = "editGroupTaskTitle";
  static public final String editGroupTaskDescription = "editGroupTaskDescription";
  static public final String addToExistingDialogTitle = "addToExistingDialogTitle";
  static public final String addToExistingGroupTaskTitle = "addToExistingGroupTaskTitle";
  static public final String addToExistingGroupTaskDescription = "addToExistingGroupTaskDescription";
  static public final String selectedGroup = "selectedGroup";
  static public final String addToExistingGroupPrompt = "addToExistingGroupPrompt";
  /**
   * The texts "Favorites", "Health Summary" and "Existing Group..." are fragments that read as a
   * phrase only after this "Add to" text.
   */
  static public final String addTo = "addTo";
  static public final String addToFavoritesTaskTitle = "addToFavoritesTaskTitle";
  static public final String addToFavoritesTaskDescription = "addToFavoritesTaskDescription";
  static public final String removeFromFavoritesTaskTitle = "removeFromFavoritesTaskTitle";
  static public final String removeFromFavoritesTaskDescription = "removeFromFavoritesTaskDescription";
  static public final String removeFromFavoritesDialogTitle = "removeFromFavoritesDialogTitle";
  /**
   * Because of the doubled apostrophes, this text must go through MessageFormat. Shown as written,
   * it would display ''{0}'' literally instead of the quoted name.
   */
  static public final String removeFromFavoritesVerifyMsg = "removeFromFavoritesVerifyMsg";
  static public final String addToHealthSummaryTaskTitle = "addToHealthSummaryTaskTitle";
  static public final String addToHealthSummaryTaskDescription = "addToHealthSummaryTaskDescription";
  static public final String addToHealthSummaryDialogTitle = "addToHealthSummaryDialogTitle";
  /**
   * Unlike addGroupsToHSSuccess, which has nearly the same wording, this text has no ATKGRP
   * identifier.
   */
  static public final String addToHealthSummarySuccess = "addToHealthSummarySuccess";
  static public final String groupEditorWizardTitle = "groupEditorWizardTitle";
  static public final String welcomePageTitle = "welcomePageTitle";
  static public final String welcomePageHeading = "welcomePageHeading";
  static public final String welcomePageDescription = "welcomePageDescription";
  /**
   * This text is a sentence used as the label of a choice about the Welcome page, rather than a
   * heading.
   */
  static public final String wizardShowWelcomePage = "wizardShowWelcomePage";
  static public final String namePageTitle = "namePageTitle";
  static public final String namePageHeading = "namePageHeading";
  static public final String namePageName = "namePageName";
  static public final String namePageDescription = "namePageDescription";
  static public final String typePageTitle = "typePageTitle";
  static public final String typePageHeading = "typePageHeading";
  /**
   * The editing variants drop the location: the title is just "Type", and the heading asks only
   * for the group type and member type, while typePageTitle and typePageHeading also mention the
   * group location.
   */
  static public final String typePageTitleEditing = "typePageTitleEditing";
  static public final String typePageHeadingEditing = "typePageHeadingEditing";
  /**
   * These upper-case names follow the same rule as the other keys: each string equals its field
   * name.
   */
  static public final String VIEW_GROUP_BTN_LABEL = "VIEW_GROUP_BTN_LABEL";
  static public final String VIEW_HS_BTN_LABEL = "VIEW_HS_BTN_LABEL";
  static public final String VIEW_FAVORITES_BTN_LABEL = "VIEW_FAVORITES_BTN_LABEL";
  static public final String groupTypeLabel = "groupTypeLabel";
  static public final String memberTypeLabel = "memberTypeLabel";
  /**
   * The underscores belong only to the keys. The texts shown are "Static" and "Dynamic".
   */
  static public final String static_type = "static_type";
  static public final String dynamic_type = "dynamic_type";
  static public final String locationChooserLabel = "locationChooserLabel";
  static public final String definePageTitle = "definePageTitle";
  static public final String defineStaticPageHeading = "defineStaticPageHeading";
  /**
   * This heading describes a flow of its own: add a first criteria row, return to the panel, then
   * optionally add more rows or click Next.
   */
  static public final String defineDynamicPageHeading = "defineDynamicPageHeading";
  static public final String defineDynamicPageCriteriaLabel = "defineDynamicPageCriteriaLabel";
  static public final String defineDynamicPageAdd = "defineDynamicPageAdd";
  static public final String defineDynamicPageEdit = "defineDynamicPageEdit";
  static public final String defineDynamicPageDelete = "defineDynamicPageDelete";
  static public final String defineDynamicPageCriteriaPreviewLabel = "defineDynamicPageCriteriaPreviewLabel";
  /**
   * The text starts with a lower-case letter and ends with "...". It reads as a prompt placed in
   * text, not as a button label.
   */
  static public final String clickAdd = "clickAdd";
  static public final String deleteCriterionConfirmText = "deleteCriterionConfirmText";
  static public final String addCriterion = "addCriterion";
  static public final String editCriterion = "editCriterion";
  static public final String logicalOpsLabel = "logicalOpsLabel";
  static public final String andLabel = "andLabel";
  static public final String orLabel = "orLabel";
  /**
   * This text states the rule that AND applies only when every criterion uses one resource type.
   * The text only states the rule; nothing in this class enforces it.
   */
  static public final String andInstructions = "andInstructions";
  static public final String categoryListLabel = "categoryListLabel";
  static public final String resourceListLabel = "resourceListLabel";
  static public final String mepListLabel = "mepListLabel";
  /**
   * AnySystem is the only key in this part of the file that starts with a capital letter. Keys are
   * case-sensitive, so callers must use the exact spelling.
   */
  static public final String AnySystem = "AnySystem";
  static public final String attributeTreeLabel = "attributeTreeLabel";
  static public final String customListEntry = "customListEntry";
  static public final String selectedAttributeLabel = "selectedAttributeLabel";
  static public final String resourceTypeLabel = "resourceTypeLabel";
  static public final String operatorComboLabel = "operatorComboLabel";
  static public final String valueComboLabel = "valueComboLabel";
  /**
   * A static field named equals does not clash with Object.equals, because Java keeps field and
   * method names in separate namespaces. From here to none, the short key strings such as gt and
   * lte map to the operator spelled out in words.
   */
  static public final String equals = "equals";
  static public final String not_equals = "not_equals";
  static public final String gt = "gt";
  static public final String gte = "gte";
  static public final String lt = "lt";
  static public final String lte = "lte";
  static public final String starts_with = "starts_with";
  static public final String ends_with = "ends_with";
  static public final String contains = "contains";
  /**
   * The % wildcard named here is the one that noWildcardCriteriaValue requires in the Value field
   * when this operator is chosen.
   */
  static public final String like = "like";
  static public final String none = "none";
  static public final String RelatedResources = "RelatedResources";
  /**
   * The {0} takes a type name. For example, "Server" gives "Server Properties", and TypeStatus
   * with the same argument gives "Server Status".
   */
  static public final String DirectProperties = "DirectProperties";
  static public final String Status = "Status";
  static public final String TypeStatus = "TypeStatus";
  /**
   * Each severity text matches its key, but a lookup still needs the row. Without it, getString
   * throws MissingResourceException instead of returning the key.
   */
  static public final String fatal = "fatal";
  static public final String critical = "critical";
  static public final String minor = "minor";
  static public final String warning = "warning";
  static public final String harmless = "harmless";
  static public final String unknown = "unknown";
  /**
   * The summary labels repeat texts used on earlier pages, such as "Name:" and "Group Location:",
   * under separate keys, so each page's wording can change independently.
   */
  static public final String summaryPageTitle = "summaryPageTitle";
  static public final String summaryPageHeading = "summaryPageHeading";
  static public final String summaryPageNameLabel = "summaryPageNameLabel";
  static public final String summaryPageDescLabel = "summaryPageDescLabel";
  static public final String summaryPageLocationLabel = "summaryPageLocationLabel";
  static public final String summaryPageGroupTypeLabel = "summaryPageGroupTypeLabel";
  static public final String summaryPageMemberTypeLabel = "summaryPageMemberTypeLabel";
  static public final String summaryPageMELabel = "summaryPageMELabel";
  /**
   * Square brackets are not MessageFormat syntax, so "[empty]" prints unchanged even if the text
   * goes through MessageFormat.
   */
  static public final String summaryPageEmptyText = "summaryPageEmptyText";
  static public final String summaryPageCritLabel = "summaryPageCritLabel";
  /**
   * These general button and confirmation labels have no prefix naming a page or task.
   */
  static public final String ok = "ok";
  static public final String cancel = "cancel";
  static public final String yes = "yes";
  static public final String no = "no";
  static public final String browse = "browse";
  /**
   * The name and the description of the static groups entry are separate keys.
   */
  static public final String staticGroupsName = "staticGroupsName";
  static public final String staticGroupsDesc = "staticGroupsDesc";
  /**
   * The keys all and any both map to "Any". They are distinct keys, so editing one of them leaves
   * the other unchanged.
   */
  static public final String all = "all";
  static public final String group = "group";
  static public final String any = "any";
  /**
   * This is the last key. Its CONTENTS row is the final one, and the rows follow the same order as
   * these constants.
   */
  static public final String managedSystem = "managedSystem";


  /**
   * ListResourceBundle calls this method to build its lookup table, rather than on every
   * getString.
   */
  @Override
public Object[][] getContents()
    {
    // This returns the shared static array itself, not a copy, so code that gets the array from
    // here must treat it as read-only.
    return CONTENTS;
    }

  /**
   * Each row pairs a key constant from above with its English text, and ListResourceBundle turns
   * the rows into its lookup table. Keys and values must not be null, or building the table throws
   * NullPointerException. Each key should appear only once, because a later row with the same key
   * would replace the earlier text. Texts with {0} or {1} are java.text.MessageFormat patterns. In
   * such a pattern a doubled apostrophe prints as one apostrophe, and a single apostrophe starts
   * quoted text, so any {n} after it is printed as written instead of being filled in. For
   * example, createGroupSuccess formatted with "Servers" and "All Systems" gives: The group
   * 'Servers' was created successfully in the parent group 'All Systems.' The doubled apostrophes
   * only collapse when the text goes through MessageFormat, so noWildcardCriteriaValue, which is
   * shown as written, uses single ones. The leading ATKGRP identifiers are part of
   * the shown text, and each entry that has one uses a different one.
   */
  private static final Object[][] CONTENTS =
   {
   {createGroupError, "ATKGRP001E An error occurred while attempting to create the group."},
   {editGroupError, "ATKGRP002E An error occurred while attempting to edit the group."},
   {addToFavoritesFailure, "ATKGRP003E An error occurred while trying to add your selected resources to your Favorites group."},
   {addToHealthSummaryFailure, "ATKGRP004E An error occurred while trying to add your selected resources to your Health Summary group."},
   {duplicateGroupNameMessage, "ATKGRP005E A group already exists with this name. Provide a different name."},
   {orphanedGroupError, "ATKGRP006W You have attempted to remove a group ''{0}'' from its only parent. You cannot remove this group from within the Group Editor wizard."},
   {missingAttributeError, "ATKGRP008E You must select an attribute to continue."},
   {incompatibleGroupError, "ATKGRP009E You have selected a group with an incompatible Member Type."},
   {memberAlreadyExistsWarning, "ATKGRP010W The selected group already contains at least one of the members you selected. Duplicates cannot be added."},
   {addToFavoritesDuplicate, "ATKGRP011W One or more of the selected resources is already a member of your Favorites group. Duplicate resources were not added again."},
   {addToExistingSuccess, "ATKGRP012I The resources were successfully added to the group ''{0}.''"},
   {noGroupSelected, "ATKGRP013E No group was selected. Choose a group then click OK."},
   {addToExistingGrpDuplicate, "ATKGRP014W One or more of the selected resources is already a member of the group ''{0}'' you selected. Duplicate resources were not added again."},
   {addToExError, "ATKGRP015E An error occurred while trying to add members to the existing group."},
   {invalidMETypeError, "ATKGRP016E You have selected resources of an incompatible type. The resources must be of type {0}. The incompatible resources are: {1}."},
   {addToHSDuplicate, "ATKGRP017I The resources you selected already exist in your Health Summary."},
   {addGroupsToHSSuccess, "ATKGRP018I The resources you selected have been successfully added to your Health Summary."},
   {addGroupsToHSFailure, "ATKGRP019E An error occurred while trying to add the resources you selected to your Health Summary."},
   {editGroupSuccess, "ATKGRP020I The group ''{0}'' was successfully edited."},
   {addToExAddGrpToItselfError, "ATKGRP021E You cannot add a group to itself. Select a different group."},
   {missingCriteriaError, "ATKGRP022E You must specify criteria for the dynamic group to continue."},
   {invalidLocationError, "ATKGRP023E The Group Location you have chosen is invalid for the selected Member Type. Please choose a new Group Location."},
   {targetedModeTypeMsg, "ATKGRP024I One or more resources were selected when you started the Group Editor Wizard. The Member Type field is initialized based on the type of resources that were selected."},
   {targetedModeStaticMsg, "ATKGRP025I One or more resources were selected when you started the Group Editor Wizard. These resources have been selected for you."},
   {createGroupSuccess, "ATKGRP026I The group ''{0}'' was created successfully in the parent group ''{1}.''"},
   {addToFavoritesSuccess, "ATKGRP027I The resources you selected were added successfully to your Favorites group."},
   {parentError, "ATKGRP028E You have selected a group that is a parent of the group you are creating or editing. Parents cannot be added to a child group. The invalid parent groups are: {0}."},
   {removeFromFavoritesSuccess, "ATKGRP029I The resources you selected were removed successfully from your Favorites group."},
   {removeFromFavoritesFailure, "ATKGRP030E An error occurred while trying to remove your selected resources from your Favorites group."},
   {invalidCriteriaValue, "ATKGRP031E Invalid value."},
   {noWildcardCriteriaValue, "ATKGRP032E Invalid value. Using the operator 'like' requires the use of % as a wildcard character in the 'Value' entry field."},
   {createGroupTaskTitle, "Create Group"},
   {createGroupTaskDescription, "Creates a new group that you can use to organize logical sets of resources"},
   {errorTitle, "Error"},
   {editGroupTaskTitle, "Edit..."},
   {editGroupTaskDescription, "Provides an editor for changing an existing group"},
   {addToExistingDialogTitle, "Add to Existing Group"},
   {addToExistingGroupTaskTitle, "Existing Group..."},
   {addToExistingGroupTaskDescription, "Displays available static groups in which you can add selected resources"},
   {selectedGroup, "Selected Group:"},
   {addToExistingGroupPrompt, "Choose an existing static group for your selected resources. Do not select a dynamic group. The group type is displayed in the Type column of the Available list."},
   {addTo, "Add to"},
   {addToFavoritesTaskTitle, "Favorites"},
   {addToFavoritesTaskDescription, "Adds your selected resources to your Favorites group"},
   {removeFromFavoritesTaskTitle, "Remove From Favorites..."},
   {removeFromFavoritesTaskDescription, "Removes your selected resources from your Favorites group"},
   {removeFromFavoritesDialogTitle, "Remove From Favorites"},
   {removeFromFavoritesVerifyMsg, "Are you sure you want to remove ''{0}'' from your Favorites group?"},
   {addToHealthSummaryTaskTitle, "Health Summary"},
   {addToHealthSummaryTaskDescription, "Adds your selected resources to your Health Summary group"},
   {addToHealthSummaryDialogTitle, "Add to Health Summary"},
   {addToHealthSummarySuccess, "The resources you selected were added successfully to your Health Summary group."},
   {groupEditorWizardTitle, "Group Editor wizard"},
   {welcomePageTitle, "Welcome"},
   {welcomePageHeading, "Welcome to the Group Editor wizard"},
   {welcomePageDescription, "Use this wizard to create or modify a group. A group is either static or dynamic. Static groups are defined by a list of resources. Dynamic groups are defined by criteria. You can use groups for organizational purposes and to run tasks on one or more managed resources at a time."},
   {wizardShowWelcomePage, "Show this Welcome page next time."},
   {namePageTitle, "Name"},
   {namePageHeading, "Specify a name and an optional description for this group."},
   {namePageName, "Name:"},
   {namePageDescription, "Description:"},
   {typePageTitle, "Type and Location"},
   {typePageHeading, "Choose a group type, member type, and group location."},
   {typePageTitleEditing, "Type"},
   {typePageHeadingEditing, "Choose a group type and member type."},
   {VIEW_GROUP_BTN_LABEL, "View Group"},
   {VIEW_HS_BTN_LABEL, "View Health Summary"},
   {VIEW_FAVORITES_BTN_LABEL, "View Favorites"},
   {groupTypeLabel, "Group Type:"},
   {memberTypeLabel, "Member Type:"},
   {static_type, "Static"},
   {dynamic_type, "Dynamic"},
   {locationChooserLabel, "Group Location:"},
   {definePageTitle, "Define"},
   {defineStaticPageHeading, "Select members for the static group."},
   {defineDynamicPageHeading, "Click Add to specify criteria for this dynamic group. After completing your first criteria row you will be returned to this panel. Optionally, you can create additional criteria rows, or continue by clicking Next."},
   {defineDynamicPageCriteriaLabel, "Criteria:"},
   {defineDynamicPageAdd, "Add..."},
   {defineDynamicPageEdit, "Edit..."},
   {defineDynamicPageDelete, "Delete..."},
   {defineDynamicPageCriteriaPreviewLabel, "Criteria Preview:"},
   {clickAdd, "click Add..."},
   {deleteCriterionConfirmText, "Are you sure you want to delete this criterion?"},
   {addCriterion, "Add Criterion"},
   {editCriterion, "Edit Criterion"},
   {logicalOpsLabel, "Specify AND or OR to combine the criteria:"},
   {andLabel, "AND"},
   {orLabel, "OR"},
   {andInstructions, "AND can only be used when a single resource type is used in all criteria."},
   {categoryListLabel, "Resource category:"},
   {resourceListLabel, "Type of device to add:"},
   {mepListLabel, "Type of system to add:"},
   {AnySystem, "Any System"},
   {attributeTreeLabel, "Select criteria to refine group contents:"},
   {customListEntry, "Use entry form below"},
   {selectedAttributeLabel, "Selected attribute:"},
   {resourceTypeLabel, "Resource type:"},
   {operatorComboLabel, "Operators:"},
   {valueComboLabel, "Value:"},
   {equals, "equal to"},
   {not_equals, "not equal to"},
   {gt, "greater than"},
   {gte, "greater than or equal to"},
   {lt, "less than"},
   {lte, "less than or equal to"},
   {starts_with, "starts with"},
   {ends_with, "ends with"},
   {contains, "contains"},
   {like, "like (use % as a wildcard)"},
   {none, "none"},
   {RelatedResources, "Related Resource Criteria"},
   {DirectProperties, "{0} Properties"},
   {Status, "Status"},
   {TypeStatus, "{0} Status"},
   {fatal, "fatal"},
   {critical, "critical"},
   {minor, "minor"},
   {warning, "warning"},
   {harmless, "harmless"},
   {unknown, "unknown"},
   {summaryPageTitle, "Summary"},
   {summaryPageHeading, "A group with the following settings will be created when you click Finish."},
   {summaryPageNameLabel, "Name:"},
   {summaryPageDescLabel, "Description:"},
   {summaryPageLocationLabel, "Group Location:"},
   {summaryPageGroupTypeLabel, "Group Type:"},
   {summaryPageMemberTypeLabel, "Member Type:"},
   {summaryPageMELabel, "Selected Members:"},
   {summaryPageEmptyText, "[empty]"},
   {summaryPageCritLabel, "Criteria:"},
   {ok, "OK"},
   {cancel, "Cancel"},
   {yes, "Yes"},
   {no, "No"},
   {browse, "Browse..."},
   {staticGroupsName, "Static Groups"},
   {staticGroupsDesc, "All static groups"},
   {all, "Any"},
   {group, "Group"},
   {any, "Any"},
   {managedSystem, "Managed System"}
   };

  }
