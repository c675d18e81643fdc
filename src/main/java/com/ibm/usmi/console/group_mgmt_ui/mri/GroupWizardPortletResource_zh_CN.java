package com.ibm.usmi.console.group_mgmt_ui.mri;

import java.util.ListResourceBundle;

/**
 * Contains all externalized strings for the Group Wizard Portlet.
 */
 
public class GroupWizardPortletResource_zh_CN extends ListResourceBundle {

    public static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp, © Copyright Example Corp. 1998, 2012. All Rights Reserved.";


    /**
     * Holds this class's own fully qualified name as a plain string. Moving or renaming the class
     * does not update it. It is not a bundle key either.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.group_mgmt_ui.mri.GroupWizardPortletResource_zh_CN";

    //************** Error Messages *****************
    /** Message text to let the user know the create group command failed with an error. */
    public static final String
        createGroupError = "createGroupError";
    /** Message text to let the user know the edit group command failed with an error. */
    public static final String
        editGroupError = "editGroupError";
    /** Message text to let the user know the add to favorites command failed with an error. */
    public static final String
        addToFavoritesFailure = "addToFavoritesFailure";
        
    /** Message text to let the user know the add to health summary command failed with an error. */
    public static final String
        addToHealthSummaryFailure = "addToHealthSummaryFailure";
    /**
      * Error message to indicate duplicate group name specified.
      */
    public static final String
    	duplicateGroupNameMessage = "duplicateGroupNameMessage";
    /**
      * Error message to indicate that a group cannot be removed from its only parent.
      */
    public static final String
    	orphanedGroupError = "orphanedGroupError";
    /**
      * Error message to indicate that an attribute must be selected before the user may proceed.
      */
    public static final String
    	missingAttributeError = "missingAttributeError";
    /**
      * Error message to indicate that an incompatible group has been selected.
      */
    public static final String
    	incompatibleGroupError = "incompatibleGroupError";
    /**
      * Message for warning that one or more selected members are already in the selected group.
      */
    public static final String
    	memberAlreadyExistsWarning = "memberAlreadyExistsWarning";
    /**
      * Message for warning that one or more selected resources are already in the Favorites group.
      */
    public static final String
    	addToFavoritesDuplicate = "addToFavoritesDuplicate";
    /**
      * Message for success adding to an existing group.
      */
    public static final String
    	addToExistingSuccess = "addToExistingSuccess";
    /**
      * Message for error when no group has been selected.
      */
	public static final String noGroupSelected
		= "noGroupSelected";
	/**
	  * Message for error when one or more selected members are already in the selected group.
	  */
    public static final String
    	addToExistingGrpDuplicate = "addToExistingGrpDuplicate";
    /** Message text to let the user know that the add to existing group command failed with an error. */
    public static final String
        addToExError = "addToExError";
    /** Message text to let the user know that the add to existing group command failed since the member type was invalid. */
    public static final String
        invalidMETypeError = "invalidMETypeError";
    /** Message text to let the user know the selected resources are already in the Health Summary. */
    public static final String
        addToHSDuplicate = "addToHSDuplicate";
    /** Message text to let the user know the selection is success added to health summary. */
    public static final String
        addGroupsToHSSuccess = "addGroupsToHSSuccess";
    /** Message text to let the user know selection is failed during adding to Health Summary. */
    public static final String
        addGroupsToHSFailure = "addGroupsToHSFailure";
	/**
	  * Message for success editing a group.
	  */
    public static final String
    	editGroupSuccess = "editGroupSuccess";
	/**
	  * Message for error when user tries to add a group to itself.
	  */
    public static final String
    	addToExAddGrpToItselfError = "addToExAddGrpToItselfError"; 

    /**
      * Message for error when user tries to create a dynamic group but has not defined any criteria.
      */
    public static final String
    	missingCriteriaError = "missingCriteriaError";
    /**
      * Message for error when location for the new group is not valid.
      */
    public static final String
    	invalidLocationError = "invalidLocationError";
    /**
      * Message for status when the wizard was launched with one or more resources selected.
      * The member type is initialized from the type of the selected resources.
      */
    public static final String
    	targetedModeTypeMsg = "targetedModeTypeMsg";
    /**
      * Message for status when the wizard was launched with one or more resources selected,
      * which are already selected as members.
      */
     public static final String
     targetedModeStaticMsg = "targetedModeStaticMsg";
    /** Message text to let the user know the create group command completed successfully */
    public static final String
        createGroupSuccess = "createGroupSuccess";
    /** Message text to let the user know the add to favorites command completed successfully */
    public static final String
        addToFavoritesSuccess = "addToFavoritesSuccess";
    /**
     * Error text to let the user know the parent group is invalid.  The parent group must not be the group
     * that the user is creating or a member of the group that the user is creating.
     */
    public static final String
	    parentError = "parentError";
	/**
	  * Message for success removing from favorites.
	  */
    public static final String
	    removeFromFavoritesSuccess = "removeFromFavoritesSuccess";
    /** Message text to let the user know the remove from favorites command failed with an error. */
    public static final String
        removeFromFavoritesFailure = "removeFromFavoritesFailure";
	/**
	  * Error text to let the user know the user entered a value that did not have the correct format.
	  */
    public static final String
    	invalidCriteriaValue = "invalidCriteriaValue";
        /**
          * Message for error when operator like is chosen but no % is in the value field.
          */
    public static final String
    	noWildcardCriteriaValue = "noWildcardCriteriaValue";
	         

    //************** Labels and Instructions *****************

/**
  * The title of the create group task.
  */
	public static final String createGroupTaskTitle = "createGroupTaskTitle";
/**
  * The task description, provided when mousing over the create group task label.
  */
	public static final String createGroupTaskDescription = "createGroupTaskDescription";
/**
  * The generic error dialog title.
  */
	public static final String errorTitle = "errorTitle";
/**
 * The title of the edit group task.
 */
	public static final String editGroupTaskTitle = "editGroupTaskTitle";
/**
 * The task description, provided when mousing over the edit task label.
 */
	public static final String editGroupTaskDescription = "editGroupTaskDescription";
/**
 * Title of the dialog used to perform the add/move to existing group task.
 */
	public static final String addToExistingDialogTitle = "addToExistingDialogTitle";  
/**
 * The title of the add to existing group task.
 */
	public static final String addToExistingGroupTaskTitle = "addToExistingGroupTaskTitle";
/**
 * The task description, provided when mousing over the add to existing group task label.
 */
	public static final String addToExistingGroupTaskDescription = "addToExistingGroupTaskDescription";
/**
 * Label for the text panel in which the current selection is displayed within the Add to Existing Group dialog.
 */
	public static final String selectedGroup = "selectedGroup";
/**
 * Prompt telling user to select an existing group to add the selected members to.
 */
	public static final String addToExistingGroupPrompt = "addToExistingGroupPrompt";
/**
 * Label for adding the selection to a group.
 */
 	public static final String addTo = "addTo";
/**
  * The title of the add to favorites task.
  */
	public static final String addToFavoritesTaskTitle = "addToFavoritesTaskTitle";
/**
  * The task description, provided when mousing over the add to favorites task label.
  */
	public static final String addToFavoritesTaskDescription = "addToFavoritesTaskDescription";		
/**
 * The title of the remove from favorites task.
 */
	public static final String removeFromFavoritesTaskTitle = "removeFromFavoritesTaskTitle";
/**
 * The task description, provided when mousing over the remove from favorites task label.
 */
	public static final String removeFromFavoritesTaskDescription = "removeFromFavoritesTaskDescription";	
/**
 * Title of the dialog used to perform the remove from favorites group task.
 */
	public static final String removeFromFavoritesDialogTitle = "removeFromFavoritesDialogTitle";  
/**
 * Message verifying that the user really wants to remove from favorites.
 */
 	public static final String removeFromFavoritesVerifyMsg = "removeFromFavoritesVerifyMsg";
/**
  * The title of the add to health summary task.
  */
	public static final String addToHealthSummaryTaskTitle = "addToHealthSummaryTaskTitle";
/**
  * The task description, provided when mousing over the add to health summary task label.
  */
	public static final String addToHealthSummaryTaskDescription = "addToHealthSummaryTaskDescription";		
/**
 * Title of the dialog used to perform the add to health summary group task.
 */
	public static final String addToHealthSummaryDialogTitle = "addToHealthSummaryDialogTitle";  
/**
 * Message indicating success after adding to health summary.
 */
 	public static final String addToHealthSummarySuccess = "addToHealthSummarySuccess";
/**
  * The title of the group editor wizard.
  */
	public static final String groupEditorWizardTitle = "groupEditorWizardTitle";

	/**
	  * The wizard welcome panel title.
	  */
	public static final String welcomePageTitle = "welcomePageTitle";
	 /**
	  * The wizard welcome panel heading.
	  */
 	public static final String welcomePageHeading = "welcomePageHeading";
	/**
	  * The wizard welcome panel description.
	  */
 	public static final String welcomePageDescription = "welcomePageDescription";
 	/**
 	  * Label used to specify whether the welcome page will be shown the next time the wizard is invoked.
 	  */
	public static final String wizardShowWelcomePage = "wizardShowWelcomePage";
	 /**
	  * The name page title.
	  */
	public static final String namePageTitle = "namePageTitle";
	 /**
	  * The name page heading.
	  */
 	public static final String namePageHeading = "namePageHeading";
	/**
	  * The name page name label.
	  */
 	public static final String namePageName = "namePageName";
	/**
	  * The name page description label.
	  */
 	public static final String namePageDescription = "namePageDescription";
	/**
	  * The title of the attribute and resource chooser page.
	  */
	public static final String typePageTitle = "typePageTitle";
	/**
	  * The heading of the attribute and resource chooser page.
	  */
 	public static final String typePageHeading = "typePageHeading";
 	/**
 	  * The title of the attribute chooser page when editing a group.
 	  */
 	public static final String typePageTitleEditing = "typePageTitleEditing";
 	/**
 	  * The heading of the attribute chooser page when editing a group.
 	  */
 	public static final String typePageHeadingEditing = "typePageHeadingEditing";
 	
	//The group editor and attribute page
	/**
	  * Heading for button to view the currently selected group from either the attribute or resource chooser page.
	  */
	public static final String VIEW_GROUP_BTN_LABEL = "VIEW_GROUP_BTN_LABEL";
	/**
	  * Heading for button to view the Health Summary.
	  */
	public static final String VIEW_HS_BTN_LABEL = "VIEW_HS_BTN_LABEL";
	/**
	  * Heading for button to view the Favorites.
	  */
	public static final String VIEW_FAVORITES_BTN_LABEL = "VIEW_FAVORITES_BTN_LABEL";
 	/**
 	  * Label for the selected group type.
 	  */
 	public static final String
 		groupTypeLabel = "groupTypeLabel";
 	/**
 	  * Label for the selected resource type.
 	  */
 	public static final String
 		memberTypeLabel = "memberTypeLabel";
 	/**
 	  * Label for a static group type.
 	  */
 	public static final String
 		static_type = "static_type";
 	/**
 	  * Label for a dynamic group type.
 	  */
 	public static final String
 		dynamic_type = "dynamic_type";
 	/**
 	  * Label for the combo box used to specify the location of a newly-created group.
 	  */
 	public static final String
 		locationChooserLabel = "locationChooserLabel";

	/**
	  * Title of a wizard page in which a group of resources may be defined by the user.
	  */
	public static final String definePageTitle
		= "definePageTitle";
	/**
	  * Instruction line to indicate that a static grouping of resources will be selected.
	  */
	public static final String defineStaticPageHeading
		= "defineStaticPageHeading"; 
    /**
      * Instruction line to indicate that a dynamic grouping/set of resources will be defined (i.e.,
      * appropriate button will be available).
      */
    public static final String defineDynamicPageHeading
    	= "defineDynamicPageHeading";
    /**
      * Also for dynamic grouping, label the criteria table/tree widget 
      */
    public static final String
    	defineDynamicPageCriteriaLabel
    		= "defineDynamicPageCriteriaLabel";
    /**
      * Also for dynamic grouping, label the add criterion button 
      */
    public static final String
    	defineDynamicPageAdd
    		= "defineDynamicPageAdd";
    /**
      * Also for dynamic grouping, label the edit criterion button 
      */
    public static final String
    	defineDynamicPageEdit
    		= "defineDynamicPageEdit";
    /**
      * Also for dynamic grouping, label the delete criterion button 
      */
    public static final String
    	defineDynamicPageDelete
    		= "defineDynamicPageDelete";
    /**
      * Also for dynamic grouping, label the criteria preview.
      */
    public static final String
    	defineDynamicPageCriteriaPreviewLabel
    		= "defineDynamicPageCriteriaPreviewLabel";
    /**
      * Also for dynamic grouping, provide instruction in case of no criteria shown.
      */
    public static final String
    	clickAdd
    		= "clickAdd";
    /**
      * Also for dynamic grouping, ask user if they really want to delete criterion.
      */
    public static final String
    	deleteCriterionConfirmText
    		= "deleteCriterionConfirmText";
    /**
      * Also for dynamic grouping, title of add criterion dialog.
      */
    public static final String
    	addCriterion
    		= "addCriterion";		
    /**
      * Also for dynamic grouping, title of edit criterion dialog.
      */
    public static final String
    	editCriterion
    		= "editCriterion";
    /**
      * Also for dynamic grouping, label for choosing AND or OR to combine criteria.
      */
    public static final String
    	logicalOpsLabel
    		= "logicalOpsLabel";
    /**
     * The constants from here down have no Javadoc of their own. Each value equals its field name,
     * and that value is the key used in CONTENTS. Changing a value without changing the matching
     * key in every other locale bundle of this family breaks the lookup for that text.
     */
    public static final String
    	andLabel
    		= "andLabel";
    public static final String
    	orLabel
    		= "orLabel";
    /**
     * Instruction shown with the AND/OR choice. The text says AND is usable only when every
     * criterion uses one resource type.
     */
    public static final String
    	andInstructions
    		= "andInstructions";    		     
    /**
     * Label for the resource category list in the criterion dialog.
     */
    public static final String
    	categoryListLabel
    		= "categoryListLabel";
    /**
     * Label for the list of device types to add.
     */
    public static final String
    	resourceListLabel
    		= "resourceListLabel";
    /**
     * Label for the list of system types to add.
     */
    public static final String
    	mepListLabel
        = "mepListLabel";
    /**
     * Entry text meaning "any system". The capitalised field name is used as it stands, and its
     * key string keeps the same capital letter.
     */
    public static final String
    	AnySystem
    		= "AnySystem";
    /**
     * Label for the attribute tree used to refine the group's contents.
     */
    public static final String
    	attributeTreeLabel
    		= "attributeTreeLabel";
    	/** The combo box entry for custom type definition */	
    public static final String
        customListEntry
    		= "customListEntry";
    /**
     * Label for the attribute currently picked in the criterion dialog.
     */
    public static final String
    	selectedAttributeLabel
    		= "selectedAttributeLabel";
    /**
     * Label for the resource type in the criterion dialog.
     */
    public static final String
    	resourceTypeLabel
    		= "resourceTypeLabel";
    /**
     * Label for the operator combo box. The operator names follow.
     */
    public static final String
    	operatorComboLabel
    		= "operatorComboLabel";
    /**
     * Label for the value field. The like operator expects a % wildcard in this field (see
     * noWildcardCriteriaValue).
     */
    public static final String
    	valueComboLabel
    		= "valueComboLabel";
        /**
         * A String field may be named equals even though Object has an equals method, because Java
         * keeps fields and methods in separate namespaces. References to it resolve to this
         * constant.
         */
        public static final String
    	equals
    		= "equals";
    public static final String
    	not_equals
    		= "not_equals";
    /**
     * The comparison operators gt, gte, lt and lte map to "greater than", "greater than or equal",
     * "less than" and "less than or equal" in CONTENTS.
     */
    public static final String
    	gt
    		= "gt";
    public static final String
    	gte
    		= "gte";
    public static final String
    	lt
    		= "lt";
    public static final String
    	lte
    		= "lte";
    public static final String
    	starts_with
    		= "starts_with";
    public static final String
    	ends_with
    		= "ends_with";
    public static final String
    	contains
    		= "contains";
    /**
     * The text for like tells the user that % is the wildcard. This matches the rule reported by
     * noWildcardCriteriaValue.
     */
    public static final String
    	like
    		= "like";
    /**
     * The "none" choice in a list.
     */
    public static final String
    	none
    		= "none";
    /**
     * Heading for criteria on related resources.
     */
    public static final String
    	RelatedResources
    		= "RelatedResources";			 
    /**
     * Its text has a {0} slot that the caller fills, giving "{0} 属性".
     */
    public static final String
    	DirectProperties
    		= "DirectProperties";
    public static final String
    	Status
    		= "Status";
    /**
     * Its text has a {0} slot, like DirectProperties, giving "{0} 状态".
     */
    public static final String
    	TypeStatus
    		= "TypeStatus";	
	/**
	 * The severity names fatal, critical, minor, warning, harmless and unknown follow. Each is a
	 * key whose text is the localized severity word.
	 */
	public static final String
    	fatal
    		= "fatal";
    public static final String
    	critical
    		= "critical";
	public static final String
    	minor
    		= "minor";
    public static final String
    	warning
    		= "warning";
    public static final String
    	harmless
    		= "harmless";
    public static final String
    	unknown
    		= "unknown";
	/**
	  * Title of the summary page.  Displays what the group will look like before it's actually created.
	  */
	public static final String
		summaryPageTitle = "summaryPageTitle";
	/**
	  * Main page heading for the summary page.  Displays what the group will look like before it's actually created.
	  */
	public static final String
		summaryPageHeading = "summaryPageHeading";
	/**
	  * Label for the group's name.
	  */
	public static final String
	  	summaryPageNameLabel = "summaryPageNameLabel";
	/**
	  * Label for the group's description.
	  */
	public static final String
	  	summaryPageDescLabel = "summaryPageDescLabel";
	/**
	  * Label for the group's location.
	  */
	public static final String
	  	summaryPageLocationLabel = "summaryPageLocationLabel";
	/**
	  * Label for the group's group type.
	  */
	public static final String
	  	summaryPageGroupTypeLabel = "summaryPageGroupTypeLabel";
	/**
	  * Label for the group's member type.
	  */
	public static final String
	  	summaryPageMemberTypeLabel = "summaryPageMemberTypeLabel";
	/**
	  * Label for the group's members (for a static group).
	  */
	public static final String
	  	summaryPageMELabel = "summaryPageMELabel";
	/**
	  * Text to be shown in the summary page in a field indicating either that it did not apply (i.e., for
	  * a dynamic group) or that it was empty (i.e., for a static group in which nothing is selected.
	  */
	public static final String
	  	summaryPageEmptyText = "summaryPageEmptyText";
	/**
	  * Label for the group's criteria (for a dynamic group).
	  */
	public static final String
	  	summaryPageCritLabel = "summaryPageCritLabel";
	/**
	  * OK.
	  */
	public static final String
	  	ok = "ok";
	/**
	  * Cancel.
	  */
	public static final String
	  	cancel = "cancel";
	/**
	  * Yes.
	  */
	public static final String
	  	yes = "yes";
	/**
	  * No.
	  */
	public static final String
	  	no = "no";
	/**
	  * Browse.
	  */
	public static final String
	  	browse = "browse";
		/** The static groups group name*/
  	public static final String
  		staticGroupsName = "staticGroupsName";
  	/** The static groups group description */
  	public static final String
  		staticGroupsDesc = "staticGroupsDesc";
	/**
	  * All.
	  */
	public static final String all = "all";
	/**
	 * Text for the word "group".
	 */
	public static final String group = "group";
	/**
	 * Text for "any". In this locale, both any and all map to the same text, "任何".
	 */
	public static final String any = "any";
	/**
	 * Text for "managed system".
	 */
	public static final String managedSystem = "managedSystem";
	
	/**
	 * ListResourceBundle calls this to build its lookup table. Each row is {key, value}. A null
	 * key or value in any row makes the bundle throw NullPointerException when it first loads. A
	 * key missing from this table is looked up in the parent bundles of the same base name. If
	 * none has it, getString throws MissingResourceException.
	 */
	public Object[][] getContents() {

        // Returns the shared static array itself, not a copy, so every call gets the same rows.
        return CONTENTS;
    }

	/**
	 * Declared after getContents, which is legal. getContents runs only on an instance, so the
	 * class's static initializer has already built this array. The left column uses the String
	 * constants above, which are compile-time constants, so their values are fixed here no matter
	 * where they are declared. Message rows begin with an ATKGRP code whose last letter is E, W or
	 * I. Slots such as {0} and {1} are matched by index, not position. In createGroupSuccess, {0}
	 * is the new group and {1} the parent, and this text puts {1} first. So the caller passes the
	 * arguments in one fixed order for every locale, and a translation may reorder the slots
	 * freely.
	 */
	private static final java.lang.Object[][] CONTENTS = {
		// ***** Error Messages *****
		{ createGroupError, "ATKGRP001E 尝试创建组时发生错误。" },
		{ editGroupError, "ATKGRP002E 尝试编辑组时发生错误。" },
		{ addToFavoritesFailure, "ATKGRP003E 尝试将所选资源添加至“收藏夹”组时发生错误。" },
		{ addToHealthSummaryFailure, "ATKGRP004E 尝试将所选资源添加至“运行状况摘要”组时发生错误。" },
		{ duplicateGroupNameMessage, "ATKGRP005E 具有此名称的组已经存在。请提供其他名称。" },
		{ orphanedGroupError, "ATKGRP006W 您已尝试将组“{0}”从其仅有的父代除去。不能从“组编辑器”向导内部除去此组。" },
		{ missingAttributeError, "ATKGRP008E 必须选择一个属性才能继续。" },
		{ incompatibleGroupError, "ATKGRP009E 您选择了一个具有不兼容的成员类型的组。" },
		{ memberAlreadyExistsWarning, "ATKGRP010W 所选组已包含至少一个您已选择的成员。不能添加重复的成员。" },
		{ addToFavoritesDuplicate, "ATKGRP011W 一个或多个所选资源已经是“收藏夹”组的成员。未再次添加重复的资源。" },
		{ addToExistingSuccess, "ATKGRP012I 已将资源成功添加至组“{0}”。" },
		{ noGroupSelected, "ATKGRP013E 未选择任何组。选择一个组，然后单击“确定”。" },
		{ addToExistingGrpDuplicate, "ATKGRP014W 一个或多个所选资源已经是您选择的组“{0}”的成员。未再次添加重复的资源。" },
		{ addToExError, "ATKGRP015E 尝试将成员添加至现有组时发生错误。" },
		{ invalidMETypeError, "ATKGRP016E 您选择了具有不兼容类型的资源。资源的类型必须为 {0}。不兼容的资源为：{1}。" },
		{ addToHSDuplicate, "ATKGRP017I 您选择的资源已经存在于“运行状况摘要”中。" },
		{ addGroupsToHSSuccess, "ATKGRP018I 已将您选择的资源成功添加至“运行状况摘要”。" },
		{ addGroupsToHSFailure, "ATKGRP019E 尝试将您选择的资源添加至“运行状况摘要”时发生错误。" },
		{ editGroupSuccess, "ATKGRP020I 已成功编辑组“{0}”。" },
		{ addToExAddGrpToItselfError, "ATKGRP021E 不能将一个组添加至其自身。请选择其他组。" },
		{ missingCriteriaError, "ATKGRP022E 必须为动态组指定条件才能继续。" },
		{ invalidLocationError, "ATKGRP023E 您选择的组位置对于所选成员类型无效。请选择新的组位置。" },
		{ targetedModeTypeMsg, "ATKGRP024I 启动“组编辑器”向导时选择了一个或多个资源。将根据所选资源的类型来初始化“成员类型”字段。" },
		{ targetedModeStaticMsg, "ATKGRP025I 启动“组编辑器”向导时选择了一个或多个资源。已经为您选择了这些资源。" },
		{ createGroupSuccess, "ATKGRP026I 已成功在父组“{1}”中创建组“{0}”。" },
		{ addToFavoritesSuccess, "ATKGRP027I 已成功将您选择的资源添加至“收藏夹”组。" },
		{ parentError, "ATKGRP028E 您选择的组是您正在创建或编辑的组的父代。不能将父代添加至子组。无效父组是：{0}。" },
		{ removeFromFavoritesSuccess, "ATKGRP029I 已从“收藏夹”组成功除去所选的资源。" },
		{ removeFromFavoritesFailure, "ATKGRP030E 尝试从“收藏夹”组除去所选资源时发生错误。" },
		{ invalidCriteriaValue, "ATKGRP031E 无效值。" },
		{ noWildcardCriteriaValue, "ATKGRP032E 无效值。使用运算符“like”时，要求在“值”输入字段中使用 % 作为通配符。" },

		// ***** Labels and Instructions *****
		/**
		  * The title of the create group task.
		  */
		{ createGroupTaskTitle, "创建组"  },
		/**
		  * The task description, provided when mousing over the create group task label.
		  */
		{ createGroupTaskDescription, "创建一个新组，可以使用该组来组织资源的逻辑集合。" },
		/**
		  * The generic error dialog title.
		  */
		{ errorTitle, "错误" },
		/**
		 * The title of the edit group task.
		 */
		{ editGroupTaskTitle, "编辑..." },
		/**
		 * The task description, provided when mousing over the edit task label.
		 */
		{ editGroupTaskDescription, "提供一个用于更改现有组的编辑器" },
		/**
		 * Title of the dialog used to perform the add/move to existing group task.
		 */
		{ addToExistingDialogTitle, "添加至现有组" },  
		/**
		 * The title of the add to existing group task.
		 */
		{ addToExistingGroupTaskTitle, "现有组..." },
		/**
		 * The task description, provided when mousing over the add to existing group task label.
		 */
		{ addToExistingGroupTaskDescription, "显示您可以在其中添加所选资源的可用静态组。" },
		/**
		 * Label for the text panel in which the current selection is displayed within the Add to Existing Group dialog.
		 */
		{ selectedGroup, "所选组：" },
		/**
		 * Prompt telling user to select an existing group to add the selected members to.
		 */
		{ addToExistingGroupPrompt, "为所选资源选择现有静态组。不要选择动态组。组类型显示在“可用”列表的“类型”列中。" },
		/**
		 * Label for adding the selection to a group.
		 */
		{ addTo, "添加至" },
		/**
		  * The title of the add to favorites task.
		  */
		{ addToFavoritesTaskTitle, "收藏夹"  },
		/**
		  * The task description, provided when mousing over the add to favorites task label.
		  */
		{ addToFavoritesTaskDescription, "将所选资源添加至“收藏夹”组" },		
		/**
		 * The title of the remove from favorites task.
		 */
		{ removeFromFavoritesTaskTitle, "从收藏夹除去..." },
		/**
		 * The task description, provided when mousing over the remove from favorites task label.
		 */
		{ removeFromFavoritesTaskDescription, "从“收藏夹”组除去所选资源" },	
		/**
		 * Title of the dialog used to perform the remove from favorites group task.
		 */
		{ removeFromFavoritesDialogTitle, "从收藏夹除去" },
		/**
		 * Message verifying that the user really wants to remove from favorites.
		 */
		{ removeFromFavoritesVerifyMsg, "确定要从“收藏夹”组除去“{0}”吗？" },
		/**
		  * The title of the add to health summary task.
		  */
		{ addToHealthSummaryTaskTitle, "运行状况摘要"  },
		/**
		  * The task description, provided when mousing over the add to health summary task label.
		  */
		{ addToHealthSummaryTaskDescription, "将所选资源添加至“运行状况摘要”组" },	
		/**
		 * Title of the dialog used to perform the add to health summary group task.
		 */
		{ addToHealthSummaryDialogTitle, "添加至运行状况摘要" },  
		/**
		 * Message indicating success after adding to health summary.
		 */
		{ addToHealthSummarySuccess, "已将您选择的资源成功添加至“运行状况摘要”组。" },
		/**
		  * The title of the group editor wizard.
		  */
		{ groupEditorWizardTitle, "“组编辑器”向导" },
		/**
		  * The wizard welcome panel title.
		  */
		{ welcomePageTitle, "欢迎" },
		/**
		  * The wizard welcome panel heading.
		  */
		{ welcomePageHeading, "欢迎使用“组编辑器”向导" },
		/**
		  * The wizard welcome panel description.
		  */
		{ welcomePageDescription, "使用此向导创建或修改组。组是静态的或动态的。静态组由一组资源定义。动态组由条件定义。组可以用于组织目的，并且可以用来每次对一个或多个受管资源运行任务。" },
		/**
		  * Label used to specify whether the welcome page will be shown the next time the wizard is invoked.
		  */
		{ wizardShowWelcomePage, "下次显示此欢迎页面。" },
		/**
		  * The name page title.
		  */
		{ namePageTitle, "名称" },
		/**
		  * The name page heading.
		  */
		{ namePageHeading, "指定此组的名称和可选描述。" },
		/**
		  * The name page name label.
		  */
		{ namePageName, "名称：" },
		/**
		  * The name page description label.
		  */
		{ namePageDescription, "描述：" },
		/**
		  * The title of the attribute and resource chooser page.
		  */
		{ typePageTitle, "类型和位置" },
		/**
		  * The heading of the attribute and resource chooser page.
		  */
		{ typePageHeading, "选择组类型、成员类型和组位置。" },
		/**
		  * The title of the attribute chooser page when editing a group.
		  */
		{ typePageTitleEditing, "类型" },
		/**
		  * The heading of the attribute chooser page when editing a group.
		  */
		{ typePageHeadingEditing, "选择组类型和成员类型。" },
		//The group editor and attribute page
		/**
		  * Heading for button to view the currently selected group from either the attribute or resource chooser page.
		  */
		{ VIEW_GROUP_BTN_LABEL, "查看组" },
		/**
		  * Heading for button to view the Health Summary.
		  */
		{ VIEW_HS_BTN_LABEL, "查看运行状况摘要" },
		/**
		  * Heading for button to view the Favorites.
		  */
		{ VIEW_FAVORITES_BTN_LABEL, "查看收藏夹" },
	 	/**
	 	  * Label for the selected group type.
	 	  */
	 	{ groupTypeLabel, "组类型：" },
		/**
		 * Label for the selected resource type.
		 */
		{ memberTypeLabel, "成员类型：" },
	 	/**
	 	  * Label for a static group type.
	 	  */
	 	{ static_type, "静态" },
	 	/**
	 	  * Label for a dynamic group type.
	 	  */
		{ dynamic_type, "动态" },
	 	/**
	 	  * Label for the combo box used to specify the location of a newly-created group.
	 	  */
		{ locationChooserLabel, "组位置：" },

		{ definePageTitle, "定义" },
		{ defineStaticPageHeading, "选择静态组的成员。" },
		{ defineDynamicPageHeading, "单击“添加”以指定此动态组的条件。在完成第一个条件行后，将返回到此面板。可以选择创建其他条件行，也可以通过单击“下一步”继续。" },
	    /**
	      * Also for dynamic grouping, label the criteria table/tree widget 
	      */
		{ defineDynamicPageCriteriaLabel, "条件：" },
	    /**
	      * Also for dynamic grouping, label the add criterion button 
	      */
		{ defineDynamicPageAdd, "添加..." },
	    /**
	      * Also for dynamic grouping, label the edit criterion button 
	      */
		{ defineDynamicPageEdit, "编辑..." },
	    /**
	      * Also for dynamic grouping, label the delete criterion button 
	      */
		{ defineDynamicPageDelete, "删除..." },
	    /**
	      * Also for dynamic grouping, label the criteria preview.
	      */
		{ defineDynamicPageCriteriaPreviewLabel, "条件预览：" },
	    /**
	      * Also for dynamic grouping, provide instruction in case of no criteria shown.
	      */
		{ clickAdd, "单击“添加...”" },
	    /**
	      * Also for dynamic grouping, ask user if they really want to delete criterion.
	      */
		{ deleteCriterionConfirmText, "确定要删除此条件吗？" },
	    /**
	      * Also for dynamic grouping, title of add criterion dialog.
	      */
		{ addCriterion, "添加条件" },		
	    /**
	      * Also for dynamic grouping, title of edit criterion dialog.
	      */
	    { editCriterion, "编辑条件" },
	    /**
	      * Also for dynamic grouping, label for choosing AND or OR to combine criteria.
	      */
		{ logicalOpsLabel, "指定 AND 或 OR 以组合条件：" },
		{ andLabel, "AND" },
	    { orLabel, "OR" },
	    { andInstructions, "仅当在所有条件中使用一种资源类型时，才能使用 AND。" },    		     
	    { categoryListLabel, "资源类别：" },
	    { resourceListLabel, "要添加的设备类型：" },
	    { mepListLabel, "要添加的系统类型：" },
	    {AnySystem, "任何系统" },
	    { attributeTreeLabel, "用于优化组内容的选择条件：" },
	    {customListEntry, "使用以下输入表单"},
	    { selectedAttributeLabel, "所选属性：" },
	    { resourceTypeLabel, "资源类型：" },
	    { operatorComboLabel, "运算符：" },
	    { valueComboLabel, "值：" },
	    { equals, "等于" },
	    { not_equals, "不等于" },
	    { gt, "大于" },
	    { gte, "大于或等于" },
	    { lt, "小于" },
	    { lte, "小于或等于" },
	    { starts_with, "开始自" },
	    { ends_with, "结束自" },
	    { contains, "包含" },
	    { like, "类似于（使用 % 作为通配符）" },
	    { none, "无" },
	    { RelatedResources, "相关资源条件" },			 
		{ DirectProperties, "{0} 属性" },
	    { Status, "状态" },
	    { TypeStatus, "{0} 状态" },	
	    { fatal, "致命" },
	    { critical, "紧急" },
	    { minor, "次要" },	
	    { warning, "警告" },
	    { harmless, "无害" },
	    { unknown, "未知" },
		/**
		  * Title of the summary page.  Displays what the group will look like before it's actually created.
		  */
		{ summaryPageTitle, "摘要" },
		/**
		  * Main page heading for the summary page.  Displays what the group will look like before it's actually created.
		  */
		{ summaryPageHeading, "当您单击“完成”时，将创建具有以下设置的组。" },
		/**
		  * Label for the group's name.
		  */
		{ summaryPageNameLabel, "名称：" },
		/**
		  * Label for the group's description.
		  */
		{ summaryPageDescLabel, "描述：" },
		/**
		  * Label for the group's location.
		  */
		{ summaryPageLocationLabel, "组位置：" },
		/**
		  * Label for the group's group type.
		  */
		{ summaryPageGroupTypeLabel, "组类型：" },
		/**
		  * Label for the group's member type.
		  */
		{ summaryPageMemberTypeLabel, "成员类型：" },
		/**
		  * Label for the group's members (for a static group).
		  */
		{ summaryPageMELabel, "所选成员：" },
		/**
		  * Text to be shown in the summary page in a field indicating either that it did not apply (i.e., for
		  * a dynamic group) or that it was empty (i.e., for a static group in which nothing is selected.
		  */
		{ summaryPageEmptyText, "[ 空 ]" },
		/**
		  * Label for the group's criteria (for a dynamic group).
		  */
		{ summaryPageCritLabel, "条件：" },		
		/**
		  * OK.
		  */
		{ ok, "确定" },
		/**
		  * Cancel.
		  */
		{ cancel, "取消" },
		/**
		  * Yes.
		  */
		{ yes, "是" },
		/**
		  * No.
		  */
		{ no, "否" },
		/**
		  * Browse.
		  */
		{ browse, "浏览..." },
  		/** The static groups group name*/
		{ staticGroupsName, "静态组" },
		{ staticGroupsDesc, "所有静态组" },
		/**
		  * All.
		  */
		{ all, "任何" },
		{ group, "组" },
		{ any, "任何" },
		{ managedSystem, "受管系统" }
		
	};
}
