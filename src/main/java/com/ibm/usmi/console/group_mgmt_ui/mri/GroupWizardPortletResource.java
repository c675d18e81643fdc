/*
 * A ListResourceBundle that supplies the English text for a group wizard console: coded error,
 * warning and information messages, task titles and descriptions, wizard page headings and field
 * labels, criterion operator names and status severities. Each public String constant holds a
 * lookup key equal to its own name, and CONTENTS pairs each key with its text. ListResourceBundle
 * calls getContents to build its key-to-text map, and callers fetch text with getString or
 * getObject using these constants. Texts containing {0} or {1} take arguments; when passed through
 * java.text.MessageFormat, each doubled apostrophe renders as one.
 */
package com.ibm.usmi.console.group_mgmt_ui.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle class for the Groups Wizard.
 * 
 */
public class GroupWizardPortletResource extends ListResourceBundle
{
  /**
   * Not a key and not a pair in CONTENTS, so it cannot be fetched through the bundle lookup; it is
   * only a static string on the class.
   */
  public static final String COPYRIGHT = 
      "Licensed Materials - Property of Acme Software, (C) Copyright Acme Software Inc. 1998, 2012. All Rights Reserved.";
  /**
   * Class name constant. This should match the fully qualified class name of this ListResourceBundle.
   * This can be used to access this resource bundle class by reflection.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_mgmt_ui.mri.GroupWizardPortletResource";
  
  // MRI Textual Keys
  
  public static final String createGroupError = "createGroupError";
  /**
   * The string value, not the field name, is the lookup key. CONTENTS refers to the constant, so
   * the pair here stays in step if the value changes, but any code that spells the key as a
   * literal would stop matching.
   */
  public static final String editGroupError = "editGroupError";
  public static final String addToFavoritesFailure = "addToFavoritesFailure";
  public static final String addToHealthSummaryFailure = "addToHealthSummaryFailure";
  public static final String duplicateGroupNameMessage = "duplicateGroupNameMessage";
  /**
   * The text quotes its argument as ''{0}''. Under MessageFormat with argument Servers it reads:
   * You have attempted to remove a group 'Servers' from its only parent.
   */
  public static final String orphanedGroupError = "orphanedGroupError";
  public static final String missingAttributeError = "missingAttributeError";
  public static final String incompatibleGroupError = "incompatibleGroupError";
  /**
   * A W-coded warning with no placeholder, so its text has no doubled apostrophes to collapse.
   */
  public static final String memberAlreadyExistsWarning = "memberAlreadyExistsWarning";
  public static final String addToFavoritesDuplicate = "addToFavoritesDuplicate";
  /**
   * The closing quotes wrap the period, so formatting with Servers yields: The resources were
   * successfully added to the group 'Servers.' The period sits inside the quotes.
   */
  public static final String addToExistingSuccess = "addToExistingSuccess";
  public static final String noGroupSelected = "noGroupSelected";
  /**
   * Reports duplicates for a chosen group by name, where addToFavoritesDuplicate reports them for
   * the Favorites group and has no argument.
   */
  public static final String addToExistingGrpDuplicate = "addToExistingGrpDuplicate";
  public static final String addToExError = "addToExError";
  /**
   * Takes two arguments in a fixed order: {0} the required resource type, {1} the list of
   * incompatible resources. With Server and a, b it reads: The resources must be of type Server.
   * The incompatible resources are: a, b.
   */
  public static final String invalidMETypeError = "invalidMETypeError";
  public static final String addToHSDuplicate = "addToHSDuplicate";
  /**
   * Coded ATKGRP018I, while addToHealthSummarySuccess below has nearly the same wording but no
   * code; they are separate keys and changing one leaves the other as it is.
   */
  public static final String addGroupsToHSSuccess = "addGroupsToHSSuccess";
  public static final String addGroupsToHSFailure = "addGroupsToHSFailure";
  public static final String editGroupSuccess = "editGroupSuccess";
  /**
   * Plain message with no argument; it does not name the group that was picked.
   */
  public static final String addToExAddGrpToItselfError = "addToExAddGrpToItselfError";
  public static final String missingCriteriaError = "missingCriteriaError";
  public static final String invalidLocationError = "invalidLocationError";
  /**
   * Used when resources were already selected on entry to the wizard; this text covers the Member
   * Type field, and targetedModeStaticMsg covers preselected members.
   */
  public static final String targetedModeTypeMsg = "targetedModeTypeMsg";
  public static final String targetedModeStaticMsg = "targetedModeStaticMsg";
  /**
   * Two arguments, new group name then parent name. With Web and Servers it reads: The group 'Web'
   * was created successfully in the parent group 'Servers.' Swapping the arguments swaps the names
   * in the sentence.
   */
  public static final String createGroupSuccess = "createGroupSuccess";
  public static final String addToFavoritesSuccess = "addToFavoritesSuccess";
  /**
   * {0} receives the invalid parent groups as one already-joined value; the text adds no
   * separators of its own.
   */
  public static final String parentError = "parentError";
  public static final String removeFromFavoritesSuccess = "removeFromFavoritesSuccess";
  public static final String removeFromFavoritesFailure = "removeFromFavoritesFailure";
  /**
   * Generic criterion-value error, while noWildcardCriteriaValue below gives the specific reason
   * for the like operator.
   */
  public static final String invalidCriteriaValue = "invalidCriteriaValue";
  /**
   * This message has no placeholder and is shown as written, not run through MessageFormat, so
   * 'like' takes single apostrophes. The % wildcard named here also appears in the label for the
   * like operator; keep the two texts consistent.
   */
  public static final String noWildcardCriteriaValue = "noWildcardCriteriaValue";
  /**
   * From here on, texts carry no ATKGRP code; they are titles, descriptions and labels rather than
   * messages.
   */
  public static final String createGroupTaskTitle = "createGroupTaskTitle";
  public static final String createGroupTaskDescription = "createGroupTaskDescription";
  public static final String errorTitle = "errorTitle";
  /**
   * Same text, Edit..., as defineDynamicPageEdit, but a separate key, so each can be reworded on
   * its own.
   */
  public static final String editGroupTaskTitle = "editGroupTaskTitle";
  public static final String editGroupTaskDescription = "editGroupTaskDescription";
  /**
   * Dialog title without the ellipsis, paired with addToExistingGroupTaskTitle, which carries the
   * ellipsis.
   */
  public static final String addToExistingDialogTitle = "addToExistingDialogTitle";
  public static final String addToExistingGroupTaskTitle = "addToExistingGroupTaskTitle";
  public static final String addToExistingGroupTaskDescription = "addToExistingGroupTaskDescription";
  public static final String selectedGroup = "selectedGroup";
  /**
   * This prompt tells the user to avoid dynamic groups and refers to a Type column in an Available
   * list, so that wording depends on those screen elements.
   */
  public static final String addToExistingGroupPrompt = "addToExistingGroupPrompt";
  public static final String addTo = "addTo";
  public static final String addToFavoritesTaskTitle = "addToFavoritesTaskTitle";
  public static final String addToFavoritesTaskDescription = "addToFavoritesTaskDescription";
  public static final String removeFromFavoritesTaskTitle = "removeFromFavoritesTaskTitle";
  public static final String removeFromFavoritesTaskDescription = "removeFromFavoritesTaskDescription";
  public static final String removeFromFavoritesDialogTitle = "removeFromFavoritesDialogTitle";
  /**
   * Uses ''{0}'' for MessageFormat; shown as written without formatting, the doubled apostrophes
   * and the braces would appear literally.
   */
  public static final String removeFromFavoritesVerifyMsg = "removeFromFavoritesVerifyMsg";
  public static final String addToHealthSummaryTaskTitle = "addToHealthSummaryTaskTitle";
  public static final String addToHealthSummaryTaskDescription = "addToHealthSummaryTaskDescription";
  public static final String addToHealthSummaryDialogTitle = "addToHealthSummaryDialogTitle";
  /**
   * No placeholder and no code; see addGroupsToHSSuccess for the coded near-duplicate.
   */
  public static final String addToHealthSummarySuccess = "addToHealthSummarySuccess";
  public static final String groupEditorWizardTitle = "groupEditorWizardTitle";
  public static final String welcomePageTitle = "welcomePageTitle";
  public static final String welcomePageHeading = "welcomePageHeading";
  public static final String welcomePageDescription = "welcomePageDescription";
  /**
   * Label for a toggle about showing the welcome page, phrased as a statement with a trailing
   * period.
   */
  public static final String wizardShowWelcomePage = "wizardShowWelcomePage";
  public static final String namePageTitle = "namePageTitle";
  public static final String namePageHeading = "namePageHeading";
  public static final String namePageName = "namePageName";
  public static final String namePageDescription = "namePageDescription";
  /**
   * Used with typePageHeading; the Editing variants below drop the location part of both title and
   * heading.
   */
  public static final String typePageTitle = "typePageTitle";
  public static final String typePageHeading = "typePageHeading";
  /**
   * Editing-mode counterpart of typePageTitle, reading Type instead of Type and Location.
   */
  public static final String typePageTitleEditing = "typePageTitleEditing";
  public static final String typePageHeadingEditing = "typePageHeadingEditing";
  /**
   * Upper-case key spelling differs from the rest, but the same rule holds: the key string equals
   * the field name.
   */
  public static final String VIEW_GROUP_BTN_LABEL = "VIEW_GROUP_BTN_LABEL";
  public static final String VIEW_HS_BTN_LABEL = "VIEW_HS_BTN_LABEL";
  public static final String VIEW_FAVORITES_BTN_LABEL = "VIEW_FAVORITES_BTN_LABEL";
  public static final String groupTypeLabel = "groupTypeLabel";
  public static final String memberTypeLabel = "memberTypeLabel";
  /**
   * Display names for the two group types, Static and Dynamic, matching the wording in
   * welcomePageDescription.
   */
  public static final String static_type = "static_type";
  public static final String dynamic_type = "dynamic_type";
  public static final String locationChooserLabel = "locationChooserLabel";
  public static final String definePageTitle = "definePageTitle";
  public static final String defineStaticPageHeading = "defineStaticPageHeading";
  /**
   * Long heading that describes the Add flow and the Next button, so it must change if that
   * sequence changes.
   */
  public static final String defineDynamicPageHeading = "defineDynamicPageHeading";
  public static final String defineDynamicPageCriteriaLabel = "defineDynamicPageCriteriaLabel";
  public static final String defineDynamicPageAdd = "defineDynamicPageAdd";
  public static final String defineDynamicPageEdit = "defineDynamicPageEdit";
  public static final String defineDynamicPageDelete = "defineDynamicPageDelete";
  public static final String defineDynamicPageCriteriaPreviewLabel = "defineDynamicPageCriteriaPreviewLabel";
  /**
   * Lower-case c in click suggests the text is placed after other words.
   */
  public static final String clickAdd = "clickAdd";
  public static final String deleteCriterionConfirmText = "deleteCriterionConfirmText";
  public static final String addCriterion = "addCriterion";
  public static final String editCriterion = "editCriterion";
  public static final String logicalOpsLabel = "logicalOpsLabel";
  public static final String andLabel = "andLabel";
  public static final String orLabel = "orLabel";
  /**
   * States the rule that AND is allowed only when every criterion uses one resource type; the text
   * states the rule but does not enforce it.
   */
  public static final String andInstructions = "andInstructions";
  public static final String categoryListLabel = "categoryListLabel";
  public static final String resourceListLabel = "resourceListLabel";
  public static final String mepListLabel = "mepListLabel";
  /**
   * Key spelled with capitals, mapped to Any System.
   */
  public static final String AnySystem = "AnySystem";
  public static final String attributeTreeLabel = "attributeTreeLabel";
  public static final String customListEntry = "customListEntry";
  public static final String selectedAttributeLabel = "selectedAttributeLabel";
  public static final String resourceTypeLabel = "resourceTypeLabel";
  public static final String operatorComboLabel = "operatorComboLabel";
  public static final String valueComboLabel = "valueComboLabel";
  /**
   * Operator keys such as equals, gt and lte are bundle keys, not comparison symbols; each maps to
   * a readable phrase, for example gte to greater than or equal to.
   */
  public static final String equals = "equals";
  public static final String not_equals = "not_equals";
  public static final String gt = "gt";
  public static final String gte = "gte";
  public static final String lt = "lt";
  public static final String lte = "lte";          
  public static final String starts_with = "starts_with";
  public static final String ends_with = "ends_with";
  public static final String contains = "contains";
  /**
   * Its label names the % wildcard in parentheses.
   */
  public static final String like = "like";
  public static final String none = "none";
  /**
   * Capitalised key, like DirectProperties, Status and TypeStatus below.
   */
  public static final String RelatedResources = "RelatedResources";
  /**
   * {0} takes a type name, so Server yields Server Properties under MessageFormat.
   */
  public static final String DirectProperties = "DirectProperties";
  public static final String Status = "Status";
  /**
   * Same pattern as DirectProperties: with Server it yields Server Status, while the Status key
   * alone gives the bare word.
   */
  public static final String TypeStatus = "TypeStatus";
  /**
   * Severity names, from fatal down to harmless plus unknown, each mapped to the same lower-case
   * word.
   */
  public static final String fatal = "fatal";
  public static final String critical = "critical";
  public static final String minor = "minor";
  public static final String warning = "warning";
  public static final String harmless = "harmless";
  public static final String unknown = "unknown";
  public static final String summaryPageTitle = "summaryPageTitle";
  public static final String summaryPageHeading = "summaryPageHeading";
  public static final String summaryPageNameLabel = "summaryPageNameLabel";
  public static final String summaryPageDescLabel = "summaryPageDescLabel";
  public static final String summaryPageLocationLabel = "summaryPageLocationLabel";
  public static final String summaryPageGroupTypeLabel = "summaryPageGroupTypeLabel";
  public static final String summaryPageMemberTypeLabel = "summaryPageMemberTypeLabel";
  public static final String summaryPageMELabel = "summaryPageMELabel";
  /**
   * Text shown for an empty value on the summary page; the square brackets have no special meaning
   * to MessageFormat.
   */
  public static final String summaryPageEmptyText = "summaryPageEmptyText";
  public static final String summaryPageCritLabel = "summaryPageCritLabel";
  public static final String ok = "ok";
  public static final String cancel = "cancel";
  public static final String yes = "yes";
  public static final String no = "no";
  public static final String browse = "browse";
  public static final String staticGroupsName = "staticGroupsName";
  public static final String staticGroupsDesc = "staticGroupsDesc";
  /**
   * Maps to Any rather than All, and any below maps to the same text; they remain two keys.
   */
  public static final String all = "all";
  public static final String group = "group";
  public static final String any = "any";
  /**
   * A new key needs both a constant and a pair in CONTENTS. A constant with no pair makes
   * getString throw MissingResourceException unless a parent bundle has the key. A pair with a
   * null key or value makes the first lookup throw NullPointerException.
   */
  public static final String managedSystem = "managedSystem";

  // MRI Text strings English
  private static final Object[][] CONTENTS = {
      {createGroupError,
          "ATKGRP001E " + "An error occurred while attempting to " + "create the group."},
      {editGroupError,
          "ATKGRP002E " + "An error occurred while attempting to " + "edit the group."},
      {addToFavoritesFailure,
          "ATKGRP003E " + "An error occurred while trying to add your " +
                          "selected resources to your Favorites " + "group."},
      {addToHealthSummaryFailure,
          "ATKGRP004E " + "An error occurred while trying to add your " +
                           "selected resources to your Health " + "Summary group."},
      {duplicateGroupNameMessage, 
          "ATKGRP005E " + "A group already exists with this name. Provide " + 
                          "a different name."},
      {orphanedGroupError, 
          "ATKGRP006W " + "You have attempted to remove a group ''{0}'' from " + 
                          "its only parent. You cannot remove this group from within " +
                          "the Group Editor wizard."}, 
      {missingAttributeError,
          "ATKGRP008E " + "You must select an attribute to continue."},
      {incompatibleGroupError,
          "ATKGRP009E " + "You have selected a group with an incompatible Member " + "Type."},
      {memberAlreadyExistsWarning,
          "ATKGRP010W " + "The selected group already contains at least one " + "of the members you selected. Duplicates cannot be added."},
      {addToFavoritesDuplicate,
          "ATKGRP011W " + "One or more of the selected resources is " + 
                          "already a member of your Favorites group. " + 
                          "Duplicate resources were not added again."}, 
      {addToExistingSuccess,
          "ATKGRP012I " + "The resources were successfully added to the " + "group ''{0}.''"},
      {noGroupSelected, 
          "ATKGRP013E " + "No group was selected. Choose a group then click " + "OK."},
      {addToExistingGrpDuplicate, 
          "ATKGRP014W " + "One or more of the selected resources is " + 
                          "already a member of the group ''{0}'' you " + 
                          "selected. Duplicate resources were not added" + 
                          " again."}, 
      {addToExError,
          "ATKGRP015E " + "An error occurred while trying to add members " + "to the existing group."},
      {invalidMETypeError,
          "ATKGRP016E " + "You have selected resources of an incompatible " + 
                          "type. The resources must be of type {0}. The " + 
                          "incompatible resources are: {1}."},
      {addToHSDuplicate,
          "ATKGRP017I " + "The resources you selected already exist in " + "your Health Summary."},
      {addGroupsToHSSuccess,
          "ATKGRP018I " + "The resources you selected have been successfully " + 
                          "added to your Health Summary."},
      {addGroupsToHSFailure,
          "ATKGRP019E " + "An error occurred while trying to add the " + 
                          "resources you selected to your Health " + 
                          "Summary."},
      {editGroupSuccess,
          "ATKGRP020I " + "The group ''{0}'' was successfully edited."},
      {addToExAddGrpToItselfError,
          "ATKGRP021E " + "You cannot add a group to itself. Select a " + 
                          "different group."},
      {missingCriteriaError,         
          "ATKGRP022E " + "You must specify criteria for the dynamic group " + 
                          "to continue."},
      {invalidLocationError, 
          "ATKGRP023E " + "The Group Location you have chosen is invalid " +
                          "for the selected Member Type. Please " +
                          "choose a new Group Location."},
      {targetedModeTypeMsg,
          "ATKGRP024I " + "One or more resources were selected when you " + 
                          "started the Group Editor Wizard. The Member " +
                          "Type field is initialized based on the type " +
                          "of resources that were selected."},
      {targetedModeStaticMsg,
          "ATKGRP025I " + "One or more resources were selected when you " + 
                          "started the Group Editor Wizard. These " +
                          "resources have been selected for you."},
      {createGroupSuccess,
          "ATKGRP026I " + "The group ''{0}'' was created successfully in the " + 
                          "parent group ''{1}.''"},
      {addToFavoritesSuccess, 
          "ATKGRP027I " + "The resources you selected were added " + 
                          "successfully to your Favorites group."}, 
      {parentError, 
          "ATKGRP028E " + "You have selected a group that is a parent of " + 
                          "the group you are creating or editing. " +
                          "Parents cannot be added to a child group. " + 
                          "The invalid parent groups are: {0}."}, 
      {removeFromFavoritesSuccess, 
          "ATKGRP029I " + "The resources you selected were removed " + 
                          "successfully from your Favorites group."}, 
      {removeFromFavoritesFailure, 
          "ATKGRP030E " + "An error occurred while trying to remove your " + 
                          "selected resources from your Favorites group."}, 
      {invalidCriteriaValue,
          "ATKGRP031E " + "Invalid value."},
      {noWildcardCriteriaValue,
          "ATKGRP032E " + "Invalid value. Using the operator 'like' requires " +
                          "the use of % as a wildcard character in the " +
                          "'Value' entry field."},
      {createGroupTaskTitle, "Create Group"},
      {createGroupTaskDescription, "Creates a new group that you can use to " + 
                                   "organize logical sets of resources"},
      {errorTitle, "Error"},
      {editGroupTaskTitle, "Edit..."},
      {editGroupTaskDescription, "Provides an editor for changing an " + 
                                 "existing group"},
      {addToExistingDialogTitle, "Add to Existing Group"},
      {addToExistingGroupTaskTitle, "Existing Group..."},
      {addToExistingGroupTaskDescription, 
          "Displays available static groups in which you can add selected " +
          "resources"},
      {selectedGroup, "Selected Group:"},
      {addToExistingGroupPrompt, 
          "Choose an existing static group for your selected resources. Do " + 
          "not select a dynamic group. The group type is displayed in the " + 
          "Type column of the Available list."},
      {addTo, "Add to"},
      {addToFavoritesTaskTitle, "Favorites"},
      {addToFavoritesTaskDescription, 
          "Adds your selected resources to your Favorites group"},
      {removeFromFavoritesTaskTitle, "Remove From Favorites..."},
      {removeFromFavoritesTaskDescription, 
          "Removes your selected resources from your Favorites group"},
      {removeFromFavoritesDialogTitle, "Remove From Favorites"},
      {removeFromFavoritesVerifyMsg, 
          "Are you sure you want to remove ''{0}'' from your Favorites " + 
          "group?"},
      {addToHealthSummaryTaskTitle, "Health Summary"},
      {addToHealthSummaryTaskDescription, 
          "Adds your selected resources to your Health Summary group"}, 
      {addToHealthSummaryDialogTitle, "Add to Health Summary"},
      {addToHealthSummarySuccess, 
          "The resources you selected were added successfully to your Health " + 
          "Summary group."},
      {groupEditorWizardTitle, "Group Editor wizard"},
      {welcomePageTitle, "Welcome"},
      {welcomePageHeading, "Welcome to the Group Editor wizard"},
      {welcomePageDescription, 
          "Use this wizard to create or modify a group. A group is " +
          "either static or dynamic. Static groups are defined by a list " +
          "of resources. Dynamic groups are defined by criteria. You can " + 
          "use groups for organizational purposes and to run tasks on one " +
          "or more managed resources at a time."},
      {wizardShowWelcomePage, "Show this Welcome page next time."}, 
      {namePageTitle, "Name"},
      {namePageHeading,
          "Specify a name and an optional description for this group."},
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
      {defineStaticPageHeading,
          "Select members for the static group."},
      {defineDynamicPageHeading,
          "Click Add to specify criteria for this dynamic group. After completing your " +
          "first criteria row you will be returned to this panel. Optionally, you can create additional criteria " +
          "rows, or continue by clicking Next."},
      {defineDynamicPageCriteriaLabel, "Criteria:"},
      {defineDynamicPageAdd, "Add..."},
      {defineDynamicPageEdit, "Edit..."},
      {defineDynamicPageDelete, "Delete..."},
      {defineDynamicPageCriteriaPreviewLabel, "Criteria Preview:"},
      {clickAdd, "click Add..."},
      {deleteCriterionConfirmText, 
          "Are you sure you want to delete this criterion?"}, 
      {addCriterion, "Add Criterion"},
      {editCriterion, "Edit Criterion"},
      {logicalOpsLabel, "Specify AND or OR to combine the criteria:"},
      {andLabel, "AND"},
      {orLabel, "OR"},
      {andInstructions, 
          "AND can only be used when a single resource type is used in all" +
          " criteria."},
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
      {summaryPageHeading,
        "A group with the following settings will be created when you click " +
        "Finish."},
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

  /**
   * Method that returns the contents of this MRI bundle as an array of key/value pairs.
   *
   * @return The contents array.
   */
  public Object[][] getContents() { 
    // Returns the static array itself, so every call yields the same array. ListResourceBundle
    // reads it once, on the first lookup or key listing, and keeps its own map from then on.
    // Editing CONTENTS after that first read does not change the texts returned.
    return CONTENTS;
  }
}
