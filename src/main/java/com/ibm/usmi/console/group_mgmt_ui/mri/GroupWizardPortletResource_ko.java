/*
 * Supplies the Korean text for the group wizard portlet as a Java ListResourceBundle, so
 * ResourceBundle.getBundle can choose it for a Korean locale by the "_ko" suffix on its base name.
 * Public String constants name the lookup keys, and the private contents table pairs each key with
 * its localized text. getContents hands that table to ListResourceBundle, which builds its own
 * key-to-value map from it on first lookup. Messages carry an ATKGRP code with a severity letter,
 * and some hold MessageFormat-style {n} placeholders that callers fill with arguments.
 */
package com.ibm.usmi.console.group_mgmt_ui.mri;

import java.util.ListResourceBundle;

/**
 * Each key constant holds a string equal to its own name, so callers can use the constant instead
 * of a literal key and the compiler catches typos. The no-argument constructor is public, as
 * ResourceBundle.getBundle needs in order to create a class-based bundle by reflection.
 */
public class GroupWizardPortletResource_ko extends ListResourceBundle {

	 /**
    * Constructs a <code>GroupWizardPortletResource_ko</code> object. 
    **/
    public GroupWizardPortletResource_ko () { }


   /**
    * Returns the contents of this resource bundle.
    *
    * @return The contents of this resource bundle.
    **/
   @Override
   public Object [] [] getContents() {
     // ListResourceBundle calls this when it first needs a value and copies the pairs into its own
     // lookup map, so the static array is read rather than rebuilt on each call. A key with no row
     // here is searched for in the parent bundle chain; if no bundle has it, getString throws
     // MissingResourceException.
     return contents;
   }

   /**
    * No row of the contents table uses this constant as a key, so getString can never return it;
    * code must read it directly as a field.
    */
   public static final String COPYRIGHT = 
      "Licensed Materials - Property of Example Corp., (C) Copyright Example Corp. 1998, 2012. All Rights Reserved.";
   /**
    * Matches this class's fully qualified name, so it can be used as a string identifier without
    * calling getClass().getName().
    */
   public static final String CLASS_NAME = 
      "com.ibm.usmi.console.group_mgmt_ui.mri.GroupWizardPortletResource_ko";

   //Error message keys
   public static final String createGroupError = "createGroupError";
   public static final String editGroupError = "editGroupError";
   /**
    * Its text carries no placeholder, so it reads the same whether or not it goes through
    * MessageFormat.
    */
   public static final String addToFavoritesFailure = "addToFavoritesFailure";
   public static final String addToHealthSummaryFailure = "addToHealthSummaryFailure";
   public static final String duplicateGroupNameMessage = "duplicateGroupNameMessage";
   /**
    * The text wraps {0} in doubled single quotes. Passed through MessageFormat, each pair turns
    * into one literal quote, so an argument of Servers is shown as 'Servers'. Shown without
    * formatting, the doubled quotes and braces appear as written.
    */
   public static final String orphanedGroupError = "orphanedGroupError";
   public static final String missingAttributeError = "missingAttributeError";
   public static final String incompatibleGroupError = "incompatibleGroupError";
   /**
    * Its row ends with a comma inside the inner braces. Java allows this trailing comma in an
    * array initializer, and it adds no third element, so the row still has exactly a key and a
    * value.
    */
   public static final String memberAlreadyExistsWarning = "memberAlreadyExistsWarning";
   public static final String addToFavoritesDuplicate = "addToFavoritesDuplicate";
   /**
    * One argument fills {0}, again inside doubled quotes, so MessageFormat shows it in single
    * quotes.
    */
   public static final String addToExistingSuccess = "addToExistingSuccess";
   public static final String noGroupSelected = "noGroupSelected";
   public static final String addToExistingGrpDuplicate = "addToExistingGrpDuplicate";
   public static final String addToExError = "addToExError";
   /**
    * This message takes two arguments: the first replaces {0} and the second replaces {1}. For
    * example, formatting with "A" and "B" puts A at the {0} spot and B at the {1} spot. Neither is
    * quoted, so both appear bare.
    */
   public static final String invalidMETypeError = "invalidMETypeError";
   public static final String addToHSDuplicate = "addToHSDuplicate";
   public static final String addGroupsToHSSuccess = "addGroupsToHSSuccess";
   public static final String addGroupsToHSFailure = "addGroupsToHSFailure";
   /**
    * Takes one argument for {0}, quoted with doubled single quotes like the other success messages
    * that name a group.
    */
   public static final String editGroupSuccess = "editGroupSuccess";
   public static final String addToExAddGrpToItselfError = "addToExAddGrpToItselfError";
   public static final String missingCriteriaError = "missingCriteriaError";
   public static final String invalidLocationError = "invalidLocationError";
   public static final String targetedModeTypeMsg = "targetedModeTypeMsg";
   public static final String targetedModeStaticMsg = "targetedModeStaticMsg";
   /**
    * Both placeholders sit inside doubled quotes, with {0} placed before {1} in the Korean text.
    * Callers must pass arguments in index order, not in the order they appear in the sentence.
    */
   public static final String createGroupSuccess = "createGroupSuccess";
   public static final String addToFavoritesSuccess = "addToFavoritesSuccess";
   /**
    * The single argument {0} is unquoted and comes at the end of the message's last sentence.
    */
   public static final String parentError = "parentError";
   public static final String removeFromFavoritesSuccess = "removeFromFavoritesSuccess";
   public static final String removeFromFavoritesFailure = "removeFromFavoritesFailure";
   /**
    * The criteria validation texts start at ATKGRP031E. This one has no placeholder and no quote
    * characters, so it shows the same either way.
    */
   public static final String invalidCriteriaValue = "invalidCriteriaValue";
   /**
    * Contains 'like' and 'Value' with single quotes: there are no placeholders, and the text is
    * shown as written, not run through MessageFormat. The % sign is printed unchanged.
    */
   public static final String noWildcardCriteriaValue = "noWildcardCriteriaValue";


   /**
    * Keys from here to the end map to plain UI labels and descriptions that carry no ATKGRP code,
    * unlike the message keys above.
    */
   public static final String createGroupTaskTitle = "createGroupTaskTitle";
   public static final String createGroupTaskDescription = "createGroupTaskDescription";
   public static final String errorTitle = "errorTitle";
   public static final String editGroupTaskTitle = "editGroupTaskTitle";
   public static final String editGroupTaskDescription = "editGroupTaskDescription";
   public static final String addToExistingDialogTitle = "addToExistingDialogTitle";
   public static final String addToExistingGroupTaskTitle = "addToExistingGroupTaskTitle";
   public static final String addToExistingGroupTaskDescription = "addToExistingGroupTaskDescription";
   public static final String selectedGroup = "selectedGroup";
   public static final String addToExistingGroupPrompt = "addToExistingGroupPrompt";
   public static final String addTo = "addTo";
   public static final String addToFavoritesTaskTitle = "addToFavoritesTaskTitle";
   public static final String addToFavoritesTaskDescription = "addToFavoritesTaskDescription";
   public static final String removeFromFavoritesTaskTitle = "removeFromFavoritesTaskTitle";
   public static final String removeFromFavoritesTaskDescription = "removeFromFavoritesTaskDescription";
   public static final String removeFromFavoritesDialogTitle = "removeFromFavoritesDialogTitle";
   /**
    * A confirmation prompt whose {0}, set in doubled quotes, receives the item being removed when
    * formatted with MessageFormat.
    */
   public static final String removeFromFavoritesVerifyMsg = "removeFromFavoritesVerifyMsg";
   public static final String addToHealthSummaryTaskTitle = "addToHealthSummaryTaskTitle";
   public static final String addToHealthSummaryTaskDescription = "addToHealthSummaryTaskDescription";
   public static final String addToHealthSummaryDialogTitle = "addToHealthSummaryDialogTitle";
   public static final String addToHealthSummarySuccess = "addToHealthSummarySuccess";

   /**
    * Keys from here on serve the wizard pages, grouped in the table by page: welcome, name, type
    * and location, define, summary.
    */
   public static final String groupEditorWizardTitle = "groupEditorWizardTitle";
   public static final String welcomePageTitle = "welcomePageTitle";
   public static final String welcomePageHeading = "welcomePageHeading";
   public static final String welcomePageDescription = "welcomePageDescription";
   /**
    * Text for the option that controls whether the welcome page is shown next time; the bundle
    * holds only the label, not the setting.
    */
   public static final String wizardShowWelcomePage = "wizardShowWelcomePage";

   public static final String namePageTitle = "namePageTitle";
   public static final String namePageHeading = "namePageHeading";
   public static final String namePageName = "namePageName";
   public static final String namePageDescription = "namePageDescription";

   public static final String typePageTitle = "typePageTitle";
   public static final String typePageHeading = "typePageHeading";
   /**
    * The Editing variants give a separate title and heading for the type page, distinct from the
    * typePageTitle and typePageHeading pair above.
    */
   public static final String typePageTitleEditing = "typePageTitleEditing";
   public static final String typePageHeadingEditing = "typePageHeadingEditing";
   /**
    * These keys use upper-case names, but like every other key their value still equals the name,
    * so lookups must use this exact spelling.
    */
   public static final String VIEW_GROUP_BTN_LABEL = "VIEW_GROUP_BTN_LABEL";
   public static final String VIEW_HS_BTN_LABEL = "VIEW_HS_BTN_LABEL";
   public static final String VIEW_FAVORITES_BTN_LABEL = "VIEW_FAVORITES_BTN_LABEL";
   public static final String groupTypeLabel = "groupTypeLabel";
   public static final String memberTypeLabel = "memberTypeLabel";
   /**
    * Labels for the two group types; each key holds an underscore and its value matches the field
    * name exactly.
    */
   public static final String static_type = "static_type";
   public static final String dynamic_type = "dynamic_type";
   public static final String locationChooserLabel = "locationChooserLabel";

   /**
    * Keys for the define page, with separate headings for static and dynamic groups and button
    * labels for the criteria list.
    */
   public static final String definePageTitle = "definePageTitle";
   public static final String defineStaticPageHeading = "defineStaticPageHeading";
   public static final String defineDynamicPageHeading = "defineDynamicPageHeading";
   public static final String defineDynamicPageCriteriaLabel = "defineDynamicPageCriteriaLabel";	
   public static final String defineDynamicPageAdd = "defineDynamicPageAdd";
   public static final String defineDynamicPageEdit = "defineDynamicPageEdit";
   public static final String defineDynamicPageDelete = "defineDynamicPageDelete";
   public static final String defineDynamicPageCriteriaPreviewLabel = "defineDynamicPageCriteriaPreviewLabel";
   public static final String clickAdd = "clickAdd";
   /**
    * A yes-or-no style prompt with no placeholder; the yes and no button labels come from the
    * separate keys further down.
    */
   public static final String deleteCriterionConfirmText = "deleteCriterionConfirmText";
   public static final String addCriterion = "addCriterion";
   public static final String editCriterion = "editCriterion";
   public static final String logicalOpsLabel = "logicalOpsLabel";
   /**
    * Unlike most values in the table, the texts for andLabel and orLabel are the plain ASCII words
    * AND and OR, not Korean escapes.
    */
   public static final String andLabel = "andLabel";
   public static final String orLabel = "orLabel";
   public static final String andInstructions = "andInstructions";
   public static final String categoryListLabel = "categoryListLabel";
   public static final String resourceListLabel = "resourceListLabel";
   public static final String mepListLabel = "mepListLabel";
   public static final String AnySystem = "AnySystem";
   public static final String attributeTreeLabel = "attributeTreeLabel";
   public static final String customListEntry = "customListEntry";
   public static final String selectedAttributeLabel = "selectedAttributeLabel";
   public static final String resourceTypeLabel = "resourceTypeLabel";
   public static final String operatorComboLabel = "operatorComboLabel";
   public static final String valueComboLabel = "valueComboLabel";
   /**
    * A field named equals is legal here because Java keeps field and method names in separate
    * namespaces, so it does not clash with Object.equals.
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
    * The value has a percent sign and parentheses but no braces or quotes. MessageFormat gives no
    * special meaning to percent or parentheses, so the text shows the same whether or not it is
    * formatted.
    */
   public static final String like = "like";
   public static final String none = "none";
   //Tree section titles for member attributes
   public static final String RelatedResources = "RelatedResources";
   /**
    * Tree section labels: DirectProperties and TypeStatus begin with {0} and need one argument,
    * while RelatedResources and Status take none.
    */
   public static final String DirectProperties = "DirectProperties";
   public static final String Status = "Status";
   /**
    * Formatted with one argument, which MessageFormat places at the start of the text in front of
    * the Korean word that follows.
    */
   public static final String TypeStatus = "TypeStatus";
   //Status Values for Status attribute
   public static final String fatal = "fatal";
   /**
    * Labels for the six status values, fatal through unknown; each key maps to a single short word
    * or phrase with no placeholder.
    */
   public static final String critical = "critical";
   public static final String minor = "minor";
   public static final String warning = "warning";
   public static final String harmless = "harmless";
   public static final String unknown = "unknown";

   /**
    * Summary page labels; several reuse the wording of earlier page labels but keep their own
    * keys, so each can be changed alone.
    */
   public static final String summaryPageTitle = "summaryPageTitle";
   public static final String summaryPageHeading = "summaryPageHeading";
   public static final String summaryPageNameLabel = "summaryPageNameLabel";
   public static final String summaryPageDescLabel = "summaryPageDescLabel";
   public static final String summaryPageLocationLabel = "summaryPageLocationLabel";
   public static final String summaryPageGroupTypeLabel = "summaryPageGroupTypeLabel";
   public static final String summaryPageMemberTypeLabel = "summaryPageMemberTypeLabel";
   public static final String summaryPageMELabel = "summaryPageMELabel";
   /**
    * The square brackets are part of the text. MessageFormat treats only braces and single quotes
    * as special, so the brackets always show as written.
    */
   public static final String summaryPageEmptyText = "summaryPageEmptyText";
   public static final String summaryPageCritLabel = "summaryPageCritLabel";

   /**
    * Shared button and dialog labels that are not tied to one wizard page.
    */
   public static final String ok = "ok";
   public static final String cancel = "cancel";
   public static final String yes = "yes";
   public static final String no = "no";
   public static final String browse = "browse";
   public static final String staticGroupsName = "staticGroupsName";
   public static final String staticGroupsDesc = "staticGroupsDesc";
   /**
    * The all and any rows hold the same escaped text, so both keys show the same label in this
    * locale.
    */
   public static final String all = "all";
   public static final String group = "group";
   public static final String any = "any";
   /**
    * The last key declared, and it maps to the table's last row.
    */
   public static final String managedSystem = "managedSystem";
   
   
   private static final Object [] [] contents = {

       // Error message resources

      {createGroupError, 
        "ATKGRP001E \uadf8\ub8f9\uc744 \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {editGroupError, 
        "ATKGRP002E \uadf8\ub8f9\uc744 \ud3b8\uc9d1\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {addToFavoritesFailure, 
	"ATKGRP003E \uc990\uaca8\ucc3e\uae30 \uadf8\ub8f9\uc5d0 \uc120\ud0dd\ub41c \uc790\uc6d0\uc744 \ucd94\uac00\ud558\ub294 \uc911\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {addToHealthSummaryFailure, 
	"ATKGRP004E \uc0c1\ud0dc \uc694\uc57d \uadf8\ub8f9\uc5d0 \uc120\ud0dd\ub41c \uc790\uc6d0\uc744 \ucd94\uac00\ud558\ub294 \uc911\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {duplicateGroupNameMessage, 
		"ATKGRP005E \uc774 \uc774\ub984\uc758 \uadf8\ub8f9\uc774 \uc774\ubbf8 \uc788\uc2b5\ub2c8\ub2e4. \ub2e4\ub978 \uc774\ub984\uc744 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."
      },
      {orphanedGroupError, 
		"ATKGRP006W \uc0c1\uc704 \uadf8\ub8f9\uc5d0\uc11c ''{0}'' \uadf8\ub8f9\uc744 \uc81c\uac70\ud558\ub824\uace0 \ud588\uc2b5\ub2c8\ub2e4. \uadf8\ub8f9 \ud3b8\uc9d1\uae30 \ub9c8\ubc95\uc0ac\uc5d0\uc11c \uc774 \uadf8\ub8f9\uc744 \uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
      },
      {missingAttributeError,
		"ATKGRP008E \uacc4\uc18d\ud558\ub824\uba74 \uc18d\uc131\uc744 \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4."
      },
      {incompatibleGroupError,
		"ATKGRP009E \ud638\ud658\ub418\uc9c0 \uc54a\ub294 \uad6c\uc131\uc6d0 \uc720\ud615\uc758 \uadf8\ub8f9\uc744 \uc120\ud0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {memberAlreadyExistsWarning,
		"ATKGRP010W \uc120\ud0dd\ub41c \uadf8\ub8f9\uc5d0\ub294 \uc774\ubbf8 \uc0ac\uc6a9\uc790\uac00 \uc120\ud0dd\ud55c \ud558\ub098 \uc774\uc0c1\uc758 \uad6c\uc131\uc6d0\uc774 \uc788\uc2b5\ub2c8\ub2e4. \uc911\ubcf5\uc740 \ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
      },
      {addToFavoritesDuplicate,
		"ATKGRP011W \uc120\ud0dd\ub41c \uc790\uc6d0 \uc911 \ud558\ub098 \uc774\uc0c1\uc774 \uc774\ubbf8 \uc990\uaca8\ucc3e\uae30 \uadf8\ub8f9\uc758 \uad6c\uc131\uc6d0\uc785\ub2c8\ub2e4. \uc911\ubcf5 \uc790\uc6d0\uc740 \ub2e4\uc2dc \ucd94\uac00\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.",
      },
      {addToExistingSuccess, 
	"ATKGRP012I \uc790\uc6d0\uc774 ''{0}'' \uadf8\ub8f9\uc5d0 \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {noGroupSelected, 
		"ATKGRP013E \uadf8\ub8f9\uc744 \uc120\ud0dd\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uadf8\ub8f9\uc744 \uc120\ud0dd\ud55c \ud6c4 \ud655\uc778\uc744 \ub204\ub974\uc2ed\uc2dc\uc624."
      },
      {addToExistingGrpDuplicate,
		"ATKGRP014W \uc120\ud0dd\ud55c \uc790\uc6d0 \uc911 \ud558\ub098 \uc774\uc0c1\uc774 \uc774\ubbf8 \uc0ac\uc6a9\uc790\uac00 \uc120\ud0dd\ud55c \uadf8\ub8f9 ''{0}''\uc758 \uad6c\uc131\uc6d0\uc785\ub2c8\ub2e4. \uc911\ubcf5 \uc790\uc6d0\uc740 \ub2e4\uc2dc \ucd94\uac00\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.",
      },
      {addToExError, 
		"ATKGRP015E \uae30\uc874 \uadf8\ub8f9\uc5d0 \uad6c\uc131\uc6d0\uc744 \ucd94\uac00\ud558\uae30 \uc704\ud574 \uc2dc\ub3c4\ud558\ub294 \uc911\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {invalidMETypeError, 
		"ATKGRP016E \ud638\ud658\ub418\uc9c0 \uc54a\ub294 \uc720\ud615\uc758 \uc790\uc6d0\uc744 \uc120\ud0dd\ud588\uc2b5\ub2c8\ub2e4. \uc790\uc6d0\uc740 {0} \uc720\ud615\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4. \ud638\ud658\ub418\uc9c0 \uc54a\ub294 \uc790\uc6d0\uc740 {1}\uc785\ub2c8\ub2e4."
      },
      {addToHSDuplicate, 
	"ATKGRP017I \uc120\ud0dd\ud55c \uc790\uc6d0\uc740 \uc774\ubbf8 \uc0c1\ud0dc \uc694\uc57d\uc5d0 \uc788\uc2b5\ub2c8\ub2e4."
      },
      {addGroupsToHSSuccess, 
	"ATKGRP018I \uc120\ud0dd\ud55c \uc790\uc6d0\uc774 \uc0c1\ud0dc \uc694\uc57d\uc5d0 \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {addGroupsToHSFailure, 
	"ATKGRP019E \uc120\ud0dd\ud55c \uc790\uc6d0\uc744 \uc0c1\ud0dc \uc694\uc57d\uc5d0 \ucd94\uac00\ud558\uae30 \uc704\ud574 \uc2dc\ub3c4\ud558\ub294 \uc911\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {editGroupSuccess, 
	"ATKGRP020I ''{0}'' \uadf8\ub8f9\uc774 \ud3b8\uc9d1\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {addToExAddGrpToItselfError, 
	"ATKGRP021E \uadf8\ub8f9\uc744 \uc790\uccb4\uc5d0 \ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub2e4\ub978 \uadf8\ub8f9\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."
      },
      {missingCriteriaError, 
	"ATKGRP022E \uacc4\uc18d\ud558\ub824\uba74 \ub3d9\uc801 \uadf8\ub8f9\uc758 \uae30\uc900\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4."
      },
      {invalidLocationError,
		"ATKGRP023E \uc120\ud0dd\ud55c \uadf8\ub8f9 \uc704\uce58\uac00 \uc120\ud0dd\ub41c \uad6c\uc131\uc6d0 \uc720\ud615\uc73c\ub85c \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc0c8 \uadf8\ub8f9 \uc704\uce58\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."
      },
      {targetedModeTypeMsg, 
	"ATKGRP024I \uc0ac\uc6a9\uc790\uac00 \uadf8\ub8f9 \ud3b8\uc9d1\uae30 \ub9c8\ubc95\uc0ac\ub97c \uc2dc\uc791\ud560 \ub54c \ud558\ub098 \uc774\uc0c1\uc758 \uc790\uc6d0\uc774 \uc120\ud0dd\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uad6c\uc131\uc6d0 \uc720\ud615 \ud544\ub4dc\ub294 \uc120\ud0dd\ub41c \uc790\uc6d0 \uc720\ud615\uc744 \uae30\ucd08\ub85c \ucd08\uae30\ud654\ub429\ub2c8\ub2e4."
      },
      {targetedModeStaticMsg, 
	"ATKGRP025I \uc0ac\uc6a9\uc790\uac00 \uadf8\ub8f9 \ud3b8\uc9d1\uae30 \ub9c8\ubc95\uc0ac\ub97c \uc2dc\uc791\ud560 \ub54c \ud558\ub098 \uc774\uc0c1\uc758 \uc790\uc6d0\uc774 \uc120\ud0dd\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc774 \uc790\uc6d0\uc740 \uc0ac\uc6a9\uc790 \ub300\uc2e0 \uc120\ud0dd\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {createGroupSuccess, 
	"ATKGRP026I \uc0c1\uc704 \uadf8\ub8f9 ''{0}''\uc5d0\uc11c ''{1}'' \uadf8\ub8f9\uc774 \uc791\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {addToFavoritesSuccess, 
	"ATKGRP027I \uc120\ud0dd\ud55c \uc790\uc6d0\uc774 \uc990\uaca8\ucc3e\uae30 \uadf8\ub8f9\uc5d0 \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {parentError, 
	"ATKGRP028E \uc791\uc131 \ub610\ub294 \ud3b8\uc9d1 \uc911\uc778 \uadf8\ub8f9\uc758 \uc0c1\uc704 \uadf8\ub8f9\uc744 \uc120\ud0dd\ud588\uc2b5\ub2c8\ub2e4. \uc0c1\uc704 \uadf8\ub8f9\uc740 \ud558\uc704 \uadf8\ub8f9\uc5d0 \ucd94\uac00\ub420 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \uc0c1\uc704 \uadf8\ub8f9\uc740 {0}\uc785\ub2c8\ub2e4."
      },
      {removeFromFavoritesSuccess, 
	"ATKGRP029I \uc120\ud0dd\ud55c \uc790\uc6d0\uc774 \uc990\uaca8\ucc3e\uae30 \uadf8\ub8f9\uc5d0\uc11c \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {removeFromFavoritesFailure, 
	"ATKGRP030E \uc990\uaca8\ucc3e\uae30 \uadf8\ub8f9\uc5d0\uc11c \uc120\ud0dd\ud55c \uc790\uc6d0\uc744 \uc81c\uac70\ud558\ub294 \ub3d9\uc548 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },

      //criteria validation error messages
      {invalidCriteriaValue,
		"ATKGRP031E \uac12\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
      {noWildcardCriteriaValue,
		"ATKGRP032E \uac12\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc5f0\uc0b0\uc790 'like'\ub97c \uc0ac\uc6a9\ud558\ub824\uba74 'Value' \uc785\ub825 \ud544\ub4dc\uc5d0 \uc640\uc77c\ub4dc \uce74\ub4dc \ubb38\uc790\ub85c %\ub97c \uc0ac\uc6a9\ud574\uc57c \ud569\ub2c8\ub2e4.",
      },


      //Task titles
      {createGroupTaskTitle, "\uadf8\ub8f9 \uc791\uc131"},
      {createGroupTaskDescription, "\ub17c\ub9ac \uc790\uc6d0 \uc138\ud2b8\ub97c \uad6c\uc131\ud558\uae30 \uc704\ud574 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uadf8\ub8f9\uc744 \uc0c8\ub85c \uc791\uc131\ud569\ub2c8\ub2e4."},
      {errorTitle, "\uc624\ub958"},

      {editGroupTaskTitle, "\ud3b8\uc9d1..."},
      {editGroupTaskDescription, "\uae30\uc874 \uadf8\ub8f9\uc744 \ubcc0\uacbd\ud558\uae30 \uc704\ud55c \ud3b8\uc9d1\uae30\ub97c \uc81c\uacf5\ud569\ub2c8\ub2e4."},

      {addToExistingDialogTitle, "\uae30\uc874 \uadf8\ub8f9\uc5d0 \ucd94\uac00"},
      {addToExistingGroupTaskTitle, "\uae30\uc874 \uadf8\ub8f9..."},
      {addToExistingGroupTaskDescription, "\uc120\ud0dd\ub41c \uc790\uc6d0\uc744 \ucd94\uac00\ud560 \uc218 \uc788\ub294 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc815\uc801 \uadf8\ub8f9\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4."},
      {selectedGroup, "\uc120\ud0dd\ub41c \uadf8\ub8f9:"},
      {addToExistingGroupPrompt, "\uc120\ud0dd\ub41c \uc790\uc6d0\uc5d0 \ub300\ud55c \uae30\uc874 \uc815\uc801 \uadf8\ub8f9\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \ub3d9\uc801 \uadf8\ub8f9\uc740 \uc120\ud0dd\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624. \uadf8\ub8f9 \uc720\ud615\uc740 \uc0ac\uc6a9 \uac00\ub2a5 \ubaa9\ub85d\uc758 \uc720\ud615 \uceec\ub7fc\uc5d0 \ud45c\uc2dc\ub429\ub2c8\ub2e4."},
      {addTo, "\ucd94\uac00 \ub300\uc0c1"},

      {addToFavoritesTaskTitle, "\uc990\uaca8\ucc3e\uae30"},
      {addToFavoritesTaskDescription, "\uc120\ud0dd\ub41c \uc790\uc6d0\uc744 \uc990\uaca8\ucc3e\uae30 \uadf8\ub8f9\uc5d0 \ucd94\uac00\ud569\ub2c8\ub2e4."},

      {removeFromFavoritesTaskTitle, "\uc990\uaca8\ucc3e\uae30\uc5d0\uc11c \uc81c\uac70..."},
      {removeFromFavoritesTaskDescription, "\uc990\uaca8\ucc3e\uae30 \uadf8\ub8f9\uc5d0\uc11c \uc120\ud0dd\ud55c \uc790\uc6d0 \uc81c\uac70"},
      {removeFromFavoritesDialogTitle, "\uc990\uaca8\ucc3e\uae30\uc5d0\uc11c \uc81c\uac70"},
      {removeFromFavoritesVerifyMsg, "\uc990\uaca8\ucc3e\uae30 \uadf8\ub8f9\uc5d0\uc11c ''{0}''\uc744(\ub97c) \uc81c\uac70\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},

      {addToHealthSummaryTaskTitle, "\uc0c1\ud0dc \uc694\uc57d"},
      {addToHealthSummaryTaskDescription, "\uc120\ud0dd\ub41c \uc790\uc6d0\uc744 \uc0c1\ud0dc \uc694\uc57d \uadf8\ub8f9\uc5d0 \ucd94\uac00\ud569\ub2c8\ub2e4."},
      {addToHealthSummaryDialogTitle, "\uc0c1\ud0dc \uc694\uc57d \ucd94\uac00"},
      {addToHealthSummarySuccess, "\uc120\ud0dd\ud55c \uc790\uc6d0\uc774 \uc0c1\ud0dc \uc694\uc57d \uadf8\ub8f9\uc5d0 \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},


      //Wizard string resources
      {groupEditorWizardTitle, "\uadf8\ub8f9 \ud3b8\uc9d1\uae30 \ub9c8\ubc95\uc0ac"},

      //Welcome Page Resources
      {welcomePageTitle, "\uc2dc\uc791"},
      {welcomePageHeading, "\uadf8\ub8f9 \ud3b8\uc9d1\uae30 \ub9c8\ubc95\uc0ac\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4."},
      {welcomePageDescription, "\uc774 \ub9c8\ubc95\uc0ac\ub97c \uc0ac\uc6a9\ud558\uc5ec \uadf8\ub8f9\uc744 \uc791\uc131\ud558\uac70\ub098 \uc218\uc815\ud558\uc2ed\uc2dc\uc624. \uadf8\ub8f9\uc740 \uc815\uc801 \ub610\ub294 \ub3d9\uc801\uc785\ub2c8\ub2e4. \uc815\uc801 \uadf8\ub8f9\uc740 \uc790\uc6d0 \ubaa9\ub85d\uc73c\ub85c \uc815\uc758\ub429\ub2c8\ub2e4. \ub3d9\uc801 \uadf8\ub8f9\uc740 \uae30\uc900\uc73c\ub85c \uc815\uc758\ub429\ub2c8\ub2e4. \uadf8\ub8f9\uc740 \uc870\uc9c1 \ubaa9\uc801\uc73c\ub85c \ud55c \ubc88\uc5d0 \ud558\ub098 \uc774\uc0c1\uc758 \uad00\ub9ac \uc790\uc6d0\uc5d0 \ub300\ud574 \ud0dc\uc2a4\ud06c\ub97c \uc2e4\ud589\ud558\uae30 \uc704\ud574 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      {wizardShowWelcomePage, "\ub2e4\uc74c\uc5d0 \uc774 \uc2dc\uc791 \ud398\uc774\uc9c0 \ud45c\uc2dc"},

      //Name and description page Resources
      {namePageTitle, "\uc774\ub984"},
      {namePageHeading, "\ud574\ub2f9 \uadf8\ub8f9\uc758 \uc774\ub984 \ubc0f \uc120\ud0dd\uc801 \uc124\uba85\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."},
      {namePageName, "\uc774\ub984:"},
      {namePageDescription, "\uc124\uba85:"},

      //Group type and location page Resources
      {typePageTitle, "\uc720\ud615 \ubc0f \uc704\uce58"},
      {typePageHeading, "\uadf8\ub8f9 \uc720\ud615, \uad6c\uc131\uc6d0 \uc720\ud615 \ubc0f \uadf8\ub8f9 \uc704\uce58\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
      {typePageTitleEditing, "\uc720\ud615"},
      {typePageHeadingEditing, "\uadf8\ub8f9 \uc720\ud615 \ubc0f \uad6c\uc131\uc6d0 \uc720\ud615\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
      {VIEW_GROUP_BTN_LABEL, "\uadf8\ub8f9 \ubcf4\uae30"},
      {VIEW_HS_BTN_LABEL, "\uc0c1\ud0dc \uc694\uc57d \ubcf4\uae30"},
      {VIEW_FAVORITES_BTN_LABEL, "\uc990\uaca8\ucc3e\uae30 \ubcf4\uae30"},
      {groupTypeLabel, "\uadf8\ub8f9 \uc720\ud615:"},
      {memberTypeLabel, "\uad6c\uc131\uc6d0 \uc720\ud615:"},
      {static_type, "\uc815\uc801"},
      {dynamic_type, "\ub3d9\uc801"},
      {locationChooserLabel, "\uadf8\ub8f9 \uc704\uce58:"},


      //Define Group Varieties Page
      {definePageTitle, "\uc815\uc758"},
      {defineStaticPageHeading, "\uc815\uc801 \uadf8\ub8f9\uc758 \uad6c\uc131\uc6d0\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
      {defineDynamicPageHeading, "\ud574\ub2f9 \ub3d9\uc801 \uadf8\ub8f9\uc758 \uae30\uc900\uc744 \uc9c0\uc815\ud558\ub824\uba74 \ucd94\uac00\ub97c \ub204\ub974\uc2ed\uc2dc\uc624. \uccab \ubc88\uc9f8 \uae30\uc900 \ud589\uc744 \uc644\ub8cc\ud558\uace0 \ub098\uba74 \uc774 \ud328\ub110\ub85c \ub3cc\uc544\uc635\ub2c8\ub2e4. \uc120\ud0dd\uc801\uc73c\ub85c \ucd94\uac00 \uae30\uc900 \ud589\uc744 \uc791\uc131\ud558\uac70\ub098 \ub2e4\uc74c\uc744 \ub20c\ub7ec \uacc4\uc18d\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      {defineDynamicPageCriteriaLabel, "\uae30\uc900:"},	
      {defineDynamicPageAdd, "\ucd94\uac00..."},
      {defineDynamicPageEdit, "\ud3b8\uc9d1..."},
      {defineDynamicPageDelete, "\uc0ad\uc81c..."},
      {defineDynamicPageCriteriaPreviewLabel, "\uae30\uc900 \ubbf8\ub9ac\ubcf4\uae30:"},
      {clickAdd, "\ucd94\uac00\ub97c \ub204\ub974\uc2ed\uc2dc\uc624..."},
      {deleteCriterionConfirmText, "\uc774 \uae30\uc900\uc744 \uc0ad\uc81c\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},

      //Define Group Varieties > Add Criterion
      {addCriterion, "\uae30\uc900 \ucd94\uac00"},
      {editCriterion, "\uae30\uc900 \ud3b8\uc9d1"},
      {logicalOpsLabel, "\uae30\uc900\uc744 \uc870\ud569\ud558\uae30 \uc704\ud55c AND \ub610\ub294 OR \uc9c0\uc815:"},
      {andLabel, "AND"},
      {orLabel, "OR"},
      {andInstructions, "AND\ub294 \ubaa8\ub4e0 \uae30\uc900\uc5d0\uc11c \ub2e8\uc77c \uc790\uc6d0 \uc720\ud615\uc774 \uc0ac\uc6a9\ub418\ub294 \uacbd\uc6b0\uc5d0\ub9cc \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      {categoryListLabel, "\uc790\uc6d0 \uce74\ud14c\uace0\ub9ac:"},
      {resourceListLabel, "\ucd94\uac00\ud560 \uc7a5\uce58\uc758 \uc720\ud615:"},
      {mepListLabel, "\ucd94\uac00\ud560 \uc2dc\uc2a4\ud15c\uc758 \uc720\ud615:"},
      {AnySystem, "\uc784\uc758 \uc2dc\uc2a4\ud15c"},
      {attributeTreeLabel, "\uadf8\ub8f9 \ub0b4\uc6a9\uc744 \uc138\ubc00\ud788 \uad6c\ubcc4\ud558\ub824\uba74 \uae30\uc900\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
      {customListEntry, "\uc544\ub798 \uc785\ub825 \uc591\uc2dd \uc0ac\uc6a9"},
      {selectedAttributeLabel, "\uc120\ud0dd\ub41c \uc18d\uc131:"},
      {resourceTypeLabel, "\uc790\uc6d0 \uc720\ud615:"},
      {operatorComboLabel, "\uc5f0\uc0b0\uc790:"},
      {valueComboLabel, "\uac12:"},
      {equals, "\uac19\uc74c"},
      {not_equals, "\uac19\uc9c0 \uc54a\uc74c"},
      {gt, "\ucd08\uacfc"},
      {gte, "\uc774\uc0c1"},
      {lt, "\ubbf8\ub9cc"},
      {lte, "\uc774\ud558"},
      {starts_with, "\uc2dc\uc791"},
      {ends_with, "\uc885\ub8cc"},
      {contains, "\ud3ec\ud568"},
      {like, "\uc720\uc0ac(like: \uc640\uc77c\ub4dc \uce74\ub4dc\ub85c % \uc0ac\uc6a9)"},
      {none, "\uc5c6\uc74c"},

     //Member Type Tree Sections
      {RelatedResources, "\uad00\ub828 \uc790\uc6d0 \uae30\uc900"},
      {DirectProperties, "{0} \ud2b9\uc131"},
      {Status, "\uc0c1\ud0dc"},
      {TypeStatus, "{0} \uc0c1\ud0dc"},

      //Status Values
      {fatal, "\uce58\uba85"},
      {critical, "\uc704\ud5d8"},
      {minor, "\uacbd\ubbf8"},
      {warning, "\uacbd\uace0"},
      {harmless, "\ubb34\ud574"},
      {unknown, "\uc54c \uc218 \uc5c6\uc74c"},

      // Group Summary Page
      {summaryPageTitle, "\uc694\uc57d"},
      {summaryPageHeading, "\uc644\ub8cc\ub97c \ub204\ub974\uba74 \ub2e4\uc74c \uc124\uc815\uc758 \uadf8\ub8f9\uc774 \uc791\uc131\ub429\ub2c8\ub2e4."},
      {summaryPageNameLabel, "\uc774\ub984:"},
      {summaryPageDescLabel, "\uc124\uba85:"},
      {summaryPageLocationLabel, "\uadf8\ub8f9 \uc704\uce58:"},
      {summaryPageGroupTypeLabel, "\uadf8\ub8f9 \uc720\ud615:"},
      {summaryPageMemberTypeLabel, "\uad6c\uc131\uc6d0 \uc720\ud615:"},
      {summaryPageMELabel, "\uc120\ud0dd\ub41c \uad6c\uc131\uc6d0:"},
      {summaryPageEmptyText, "[\ube44\uc5b4 \uc788\uc74c]"},
      {summaryPageCritLabel, "\uae30\uc900:"},


      {ok, "\ud655\uc778"},
      {cancel, "\ucde8\uc18c"},
      {yes, "\uc608"},
      {no, "\uc544\ub2c8\uc624"},
      {browse, "\ucc3e\uc544\ubcf4\uae30..."},
      {staticGroupsName, "\uc815\uc801 \uadf8\ub8f9"},
      {staticGroupsDesc, "\ubaa8\ub4e0 \uc815\uc801 \uadf8\ub8f9"},

      //logical ops resources
      {all, "\ubaa8\ub4e0 \uc0ac\ud56d"},
      {group, "\uadf8\ub8f9"},
      {any, "\ubaa8\ub4e0 \uc0ac\ud56d"},
      {managedSystem, "\uad00\ub9ac \uc2dc\uc2a4\ud15c"},
   };
}
