package com.ibm.usmi.console.widgets.navigator;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Korean locales because of the _ko suffix on the
 * base name. It creates the instance reflectively, so the class must stay public and keep a public
 * no-argument constructor, here the implicit one. Keys not found in contents are looked up in the
 * parent bundle chain.
 */
public class NavUIMRI_ko extends ListResourceBundle 
{
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2005, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Holds the fully qualified class name as a plain string; renaming or moving the class does
	 * not update it.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.navigator.NavUIMRI_ko";

	// common
	public static final String ATTACHMENTS_LABEL = "ATTACHMENTS_LABEL";
	/**
	 * Each key constant's value is its own name. These are compile-time constants, so classes that
	 * use them get the string inlined and must be recompiled if a value changes.
	 */
	public static final String ATTACHMENTS_DESCRIPTION = "ATTACHMENTS_DESCRIPTION";
	public static final String ERROR_COLLECTING_DATA_LABEL = "ERROR_COLLECTING_DATA_LABEL";
	public static final String COULD_NOT_RENDER_LABEL = "COULD_NOT_RENDER_LABEL";
	public static final String DATA_NOT_APPLICABLE_LABEL = "DATA_NOT_APPLICABLE_LABEL";
	/**
	 * The separator and the ellipsis are locale texts too. Here they are the ASCII ">" and three
	 * periods.
	 */
	public static final String BREADCRUMB_HISTORY_SEPARATOR = "BREADCRUMB_HISTORY_SEPARATOR";
	public static final String BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER = "BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER";
	public static final String MAP_FILTER_STATUS_LABEL = "MAP_FILTER_STATUS_LABEL";
	public static final String MAP_FILTER_RESOURCE_TYPES_LABEL = "MAP_FILTER_RESOURCE_TYPES_LABEL";
	public static final String FILTER_LABEL = "FILTER_LABEL";
	public static final String SEARCH_RESULTS_LABEL = "SEARCH_RESULTS_LABEL";
	public static final String WORKING_LABEL = "WORKING_LABEL";

	// Context Chooser
	public static final String CC_TITLE = "CC_TITLE"; 		// The title of this dialog.
	public static final String CC_DEFAULT_SELECT_DESCRIPTION = "CC_DEFAULT_SELECT_DESCRIPTION"; 		// The text to display when a context has not been selected.
	public static final String CC_INSTRUCTIONS_LABEL = "CC_INSTRUCTIONS_LABEL"; 	// A brief description of how to use the dialog.
	public static final String CC_HIDDEN_INSTRUCTIONS_LABEL = "CC_HIDDEN_INSTRUCTIONS_LABEL"; 	// Describes how to move items between the available and selected lists.
	/**
	 * The key value repeats this constant's spelling, so callers that pass the key as a literal
	 * string must use it exactly.
	 */
	public static final String CC_AVAILABE_LABEL = "CC_AVAILABE_LABEL"; 	// A list of available contexts.
	public static final String CC_SELECTED_LABEL = "CC_SELECTED_LABEL"; 	// A list of context that are selected.
	public static final String CC_BROWSE_BUTTON_LABEL = "CC_BROWSE_BUTTON_LABEL";
	public static final String CC_RUN_BUTTON_LABEL = "CC_RUN_BUTTON_LABEL";
	public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL"; 	// A default selection for a context dropdown.
                            
	// Display Columns
	public static final String COLUMNS_AVAILABLE_LABEL = "COLUMNS_AVAILABLE_LABEL"; 	// A list of resource properties, relationships, etc., which are available to add to the dialog, for display as table columns.
	public static final String COLUMNS_DEFAULT_LABEL = "COLUMNS_DEFAULT_LABEL"; 	// Choosing this option will use the default width for this column.
	/**
	 * The text takes one argument, {0}, and so does COLUMNS_CUSTOM_RADIO_TITLE.
	 */
	public static final String COLUMNS_DEFAULT_RADIO_TITLE = "COLUMNS_DEFAULT_RADIO_TITLE"; 	// Text the informs the user of the default column width.
	public static final String COLUMNS_CUSTOM_LABEL = "COLUMNS_CUSTOM_LABEL"; 	// User-defined column width.
	public static final String COLUMNS_CUSTOM_RADIO_TITLE = "COLUMNS_CUSTOM_RADIO_TITLE"; 	// Text for the user-defined column width option.
	/**
	 * The text is only {0} and a colon, so callers supply a column name that is already localized.
	 */
	public static final String COLUMNS_NAME_FORMATTER = "COLUMNS_NAME_FORMATTER"; 	// The field which specifies the column name/value.
	public static final String PAGER_ALT_TEXT = "PAGER_ALT_TEXT"; // Alternative text for the table pager.
	/**
	 * {0} sits inside doubled apostrophes, so the argument is shown wrapped in single quotes; the
	 * width page description does the same.
	 */
	public static final String COLUMNS_ORDER_PAGE_DESCRIPTION = "COLUMNS_ORDER_PAGE_DESCRIPTION";	 // Description of the page used to order table columns.
	public static final String COLUMNS_ORDER_PAGE_LABEL = "COLUMNS_ORDER_PAGE_LABEL";	 // Label of page used to order table columns.
	public static final String COLUMNS_SELECTED_LABEL = "COLUMNS_SELECTED_LABEL"; 	// A list of resource properties, relationships, status, etc., which have been added to the dialog, for display as table columns.
	public static final String COLUMNS_TITLE = "COLUMNS_TITLE"; 	// The title of the dialog for adding columns and adjusting column widths.
	public static final String COLUMNS_WIDTH_PAGE_DESCRIPTION = "COLUMNS_WIDTH_PAGE_DESCRIPTION"; 	// Description of the page used to set table column width.
	public static final String COLUMNS_WIDTH_PAGE_LABEL = "COLUMNS_WIDTH_PAGE_LABEL"; 	// Label of a page used to set table column width.

	// Message Box
	public static final String MSG_BOX_DEFAULT_BUTTON_LABEL = "MSG_BOX_DEFAULT_BUTTON_LABEL"; // The label on the default choice for a message box.
	public static final String MSG_BOX_CLOSE_MESSAGE_LABEL = "MSG_BOX_CLOSE_MESSAGE_LABEL"; // Close the message.
	
	// Panels, Lists, etc. 
	public static final String PROPERTIES_RESOURCE_REMOVED_MSG = "PROPERTIES_RESOURCE_REMOVED_MSG"; // {0}=resource name
	public static final String NO_PROPERTIES_AVAILABLE_FOR_NODE = "NO_PROPERTIES_AVAILABLE_FOR_NODE"; // Indicates that there is not data available for the selected resource
	public static final String NO_ACTIVE_SEARCH_OR_FILTER = "NO_ACTIVE_SEARCH_OR_FILTER"; // Indicates that no filter or collection search is currently active.
	public static final String REQUIRED_FIELD = "REQUIRED_FIELD";
	public static final String ERROR_ON_FIELD = "ERROR_ON_FIELD";
	public static final String ERROR_ON_REQUIRED_FIELD = "ERROR_ON_REQUIRED_FIELD";
	public static final String LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL"
	;
	public static final String LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL"
	;
	public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL"
	;
	public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL"
	;
	public static final String JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL = "JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL";
	
	// context chooser
	public static final String CONTEXT_CHOOSER_NO_TARGETS = "CONTEXT_CHOOSER_NO_TARGETS"; // message shown when no valid targets are found for the task
	public static final String CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS"; // message shown when the selected targets are not valid for the task
	
	// Exceptions
	public static final String NO_DATA_AVAILABLE_MESSAGE = "NO_DATA_AVAILABLE_MESSAGE"; // Indicates that no resources are in the active data set.
	public static final String NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE"; // Indicates that no relationships are in the active data set.
	/**
	 * Example: arguments (200, 350) say the map supports 200 resources while the data set has 350.
	 * {0} must be the supported limit and {1} the actual count.
	 */
	public static final String TOO_MANY_NODES_FOR_NONGRID = "TOO_MANY_NODES_FOR_NONGRID"; // {0}=int {1}=int Params: the number of resources the topology map supports, and the number of resources in the data set.
	                     // Shown when the view is switched to the resource table view.
	public static final String COLLECTION_CHANGED_MESSAGE = "COLLECTION_CHANGED_MESSAGE";						// {0}=string  The parameter is the name of the changed collection.
	/**
	 * The text puts {1} (the collection) before {0} (the resource) to fit Korean word order.
	 * Arguments are matched by index, not by position in the text, so callers keep the order given
	 * in the comment on this constant.
	 */
	public static final String COLLECTION_NODE_CREATED_MESSAGE = "COLLECTION_NODE_CREATED_MESSAGE";			// {0}=string {1}=string The first parameter is the name of the created node; the second is the name of the collection.
	/**
	 * Same pattern as the created message: {1} is written before {0} in the text.
	 */
	public static final String COLLECTION_SINGLE_NODE_DELETED_MESSAGE = "COLLECTION_SINGLE_NODE_DELETED_MESSAGE"; // {0}=string {1}=string 
	// The first parameter is the name of the deleted node; the second is the name of the collection.
	public static final String COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE = "COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE"; // {0}=string {1}=string
	// The first parameter is the name of the deleted node; the second is the name of the collection.
	public static final String COLLECTION_LINK_CREATED_MESSAGE = "COLLECTION_LINK_CREATED_MESSAGE"; // {0}=string {1}=string {2}=string {3}=string
	// The first parameter is the relationship name; the second and third parameters are the source and target node names, respectively; the last parameter is the collection name.
	public static final String COLLECTION_SINGLE_LINK_DELETED_MESSAGE = "COLLECTION_SINGLE_LINK_DELETED_MESSAGE"; // {0}=string {1}=string {2}=string {3}=string
	// The first parameter is the relationship name; the second and third parameters are the source and target node names, respectively; the last parameter is the collection name
	public static final String COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE = "COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE"; // {0}=string {1}=string
	// The first parameter is the relationship name; the second is the name of the collection.	
	public static final String COLLECTION_LINK_CHANGED_MESSAGE = "COLLECTION_LINK_CHANGED_MESSAGE";	// {0}=string {1}=string {2}=string {3}=string
	// The first parameter is the relationship name; the second and third parameters are the source and target node names, respectively; the last parameter is the collection name
	public static final String COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE = "COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE";	// {0}=string {1}=string The first parameter is the node name; the second is the collection name.	
	/**
	 * Three arguments. {2}, the new status, comes last, after the collection {1} and the resource
	 * {0}, which the text shows in that order.
	 */
	public static final String COLLECTION_NODE_STATUS_CHANGED_MESSAGE = "COLLECTION_NODE_STATUS_CHANGED_MESSAGE"; // {0}=string {1}=string 
	    //{2}=string 
	// The first parameter is the node name; the second is the collection name; the third is the new status.
	public static final String NO_RELATIONSHIPS_AVAILABLE_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_MESSAGE"; // {0}=string {1}=string
	/**
	 * Worked example: arguments (500, 120, 100) give a message saying the group holds 500 items,
	 * 120 were filtered, and only the first 100 are shown. All three are plain integers placed by
	 * index.
	 */
	public static final String HYBRID_TABLE_MESSAGE = "HYBRID_TABLE_MESSAGE"; // {0}=int {1}=int {2}=int The 1st is the total number of nodes in the group, 2nd is the number that are filtered.  The last parameter is the 'upper limit' value.
	    
	public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE"; // {0}=int {1}=int Params: total number of nodes and number who passed the filter
	  
	/**
	 * In this bundle the text matches HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE except for the
	 * leading identifier. For this locale, the choice between the two keys changes only that
	 * identifier.
	 */
	public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE";
			// {0}=int {1}=int Singular form of the message above.
	  
	public static final String HYBRID_TOPOLOGY_MESSAGE = "HYBRID_TOPOLOGY_MESSAGE";							// Message is applied when topology maps view are NOT applicable to a data set.
	public static final String HYBRID_RELATIONSHIP_TABLE_MESSAGE = "HYBRID_RELATIONSHIP_TABLE_MESSAGE";		// Message is applied when Relationship table view is NOT applicable to a data set.
	public static final String PROBLEM_RETRIEVING_COLLECTION = "PROBLEM_RETRIEVING_COLLECTION";			// Tells the user that a problem occurred while retrieving the requested data set and the view was redirected to the home data set. See log for details.
															
	public static final String NAV_PREFERENCES_APPLIED_MESSAGE = "NAV_PREFERENCES_APPLIED_MESSAGE";		// Tells the user that changes to the navigation preferences were applied.
	
	
	public static final String BLACK_LABEL = "BLACK_LABEL";
	public static final String BLUE_LABEL = "BLUE_LABEL";
	public static final String COLLECTION_LABEL_MISSING = "COLLECTION_LABEL_MISSING";
	public static final String NODE_LABEL_MISSING = "NODE_LABEL_MISSING";
	public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
	public static final String CLOSE_BUTTON_LABEL = "CLOSE_BUTTON_LABEL";
	public static final String COLOR_COLUMN_LABEL = "COLOR_COLUMN_LABEL"; 
	public static final String SELECT_COLUMN_LABEL = "SELECT_COLUMN_LABEL";
	public static final String COMBO_BOX_DESCRIPTION = "COMBO_BOX_DESCRIPTION"; 
	public static final String COMBO_BOX_VALUE_NOT_SET = "COMBO_BOX_VALUE_NOT_SET"; 
	public static final String ACTIONS_MENU_LABEL = "ACTIONS_MENU_LABEL";	
	public static final String ACTIONS_ACCESSIBLE_MENU_LABEL = "ACTIONS_ACCESSIBLE_MENU_LABEL";	//1 param
	public static final String EXPORT_MENU_ITEM_LABEL = "EXPORT_MENU_ITEM_LABEL";
	public static final String CONFIGURE_COLUMNS_MENU_ITEM_LABEL = "CONFIGURE_COLUMNS_MENU_ITEM_LABEL";
	public static final String MAP_SIZE_LABEL = "MAP_SIZE_LABEL";
	public static final String CUSTOM_SIZE_LABEL = "CUSTOM_SIZE_LABEL";
	public static final String CYAN_LABEL = "CYAN_LABEL";
	public static final String DARK_GRAY_LABEL = "DARK_GRAY_LABEL";
	public static final String YES_LABEL = "YES_LABEL";
	public static final String NO_LABEL = "NO_LABEL";
	public static final String DEPTH_COMBO_LABEL = "DEPTH_COMBO_LABEL";
	public static final String DEPTH_MENU_LABEL = "DEPTH_MENU_LABEL";
	public static final String DETAILS_AREA_LABEL = "DETAILS_AREA_LABEL";
	public static final String EDIT_BUTTON_LABEL = "EDIT_BUTTON_LABEL";
	public static final String ADD_BUTTON_LABEL = "ADD_BUTTON_LABEL"; 
	public static final String REMOVE_BUTTON_LABEL = "REMOVE_BUTTON_LABEL";	
	public static final String MOVEUP_BUTTON_LABEL = "MOVEUP_BUTTON_LABEL";	
	public static final String MOVEDOWN_BUTTON_LABEL = "MOVEDOWN_BUTTON_LABEL";	
	public static final String FROM_NODE_COLUMN = "FROM_NODE_COLUMN";
	public static final String GRAY_LABEL = "GRAY_LABEL";
	public static final String GREEN_LABEL = "GREEN_LABEL";
	public static final String HEIGHT = "HEIGHT";
	public static final String HELP_BUTTON_LABEL = "HELP_BUTTON_LABEL";
	public static final String LEGEND_LABEL = "LEGEND_LABEL";
	public static final String LIGHT_GRAY_LABEL = "LIGHT_GRAY_LABEL";
	public static final String MAGENTA_LABEL = "MAGENTA_LABEL";
	/**
	 * The key value repeats this constant's spelling, so callers that pass the key as a literal
	 * string must use it exactly. This text and TRUNCATED_STRING are both "{0}..." and only append
	 * three periods, so any shortening of {0} is the caller's job.
	 */
	public static final String MENU_ITEM_WITH_ELLIPIS_LABEL = "MENU_ITEM_WITH_ELLIPIS_LABEL"; // used for action menus when ellipis is required
	public static final String TRUNCATED_STRING = "TRUNCATED_STRING";
	public static final String NONE_LABEL = "NONE_LABEL";
	public static final String NO_DATA_AVAILABLE_LABEL = "NO_DATA_AVAILABLE_LABEL";	
	public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";	
	public static final String APPLY_BUTTON_LABEL = "APPLY_BUTTON_LABEL";	
	public static final String ORANGE_LABEL = "ORANGE_LABEL";
	public static final String OVERVIEW_LABEL = "OVERVIEW_LABEL";
	public static final String PINK_LABEL = "PINK_LABEL";
	/**
	 * The text places {1} before {0} and ends with a space, and that space is part of the value
	 * returned to callers.
	 */
	public static final String PROPERTIES_FOR_RESOURCE_TITLE = "PROPERTIES_FOR_RESOURCE_TITLE"; 
	public static final String PROPERTIES_LABEL = "PROPERTIES_LABEL";	
	public static final String EDIT_PROPERTIES_LABEL = "EDIT_PROPERTIES_LABEL";	
	public static final String PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED";
	public static final String PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED";
	public static final String PROPERTIES_NO_RESOURCES_SELECTED = "PROPERTIES_NO_RESOURCES_SELECTED";
	public static final String PROPERTIES_NODE_TABLE_SUMMARY = "PROPERTIES_NODE_TABLE_SUMMARY";	
	public static final String PROPERTIES_LINK_TABLE_SUMMARY = "PROPERTIES_LINK_TABLE_SUMMARY";
	public static final String LEGEND_TABLE_SUMMARY = "LEGEND_TABLE_SUMMARY";	
	public static final String RESOURCE_TABLE_SUMMARY = "RESOURCE_TABLE_SUMMARY"; 
	public static final String RELATIONSHIP_TABLE_SUMMARY = "RELATIONSHIP_TABLE_SUMMARY";
	public static final String PROPERTY_LABEL = "PROPERTY_LABEL";	
	public static final String RED_LABEL = "RED_LABEL";
	public static final String RELATIONSHIP_ARROW_ALT_TEXT = "RELATIONSHIP_ARROW_ALT_TEXT";	
	public static final String RELATIONSHIP_TYPE_COLUMN = "RELATIONSHIP_TYPE_COLUMN";
	public static final String REMEMBER_LAST_SIZE_USED_LABEL = "REMEMBER_LAST_SIZE_USED_LABEL";
	public static final String RES_NAV_PREFERENCES = "RES_NAV_PREFERENCES"; 
	public static final String RESTORE_DEFAULTS_BUTTON_LABEL = "RESTORE_DEFAULTS_BUTTON_LABEL";
	/**
	 * This footer text and the next three end with a space that is part of the returned value.
	 * With argument 3 the result ends in "3 ".
	 */
	public static final String SELECTION_FOOTER_TEXT = "SELECTION_FOOTER_TEXT";
	public static final String RESOURCES_FOOTER_TEXT = "RESOURCES_FOOTER_TEXT";
	public static final String RELATIONSHIPS_FOOTER_TEXT = "RELATIONSHIPS_FOOTER_TEXT";
	public static final String FILTERED_FOOTER_TEXT = "FILTERED_FOOTER_TEXT";	
	public static final String COLLECTING_DATA_LABEL = "COLLECTING_DATA_LABEL";	
	public static final String SHOW_PALETTES_ON_INITIAL_VIEW_LABEL = "SHOW_PALETTES_ON_INITIAL_VIEW_LABEL";	
	public static final String PERSIST_PALETTE_STATE_LABEL = "PERSIST_PALETTE_STATE_LABEL";	
	public static final String ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL = "ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL";	
	public static final String PLAY_SOUND_ON_DATA_CHANGE_LABEL = "PLAY_SOUND_ON_DATA_CHANGE_LABEL";	
	public static final String PREFERRED_MAP_NODE_SIZE_LABEL = "PREFERRED_MAP_NODE_SIZE_LABEL";	
	public static final String SHOW_RESOURCE_MENU_ITEM_LABEL = "SHOW_RESOURCE_MENU_ITEM_LABEL";
	public static final String SHOW_RELATIONSHIP_MENU_ITEM_LABEL = "SHOW_RELATIONSHIP_MENU_ITEM_LABEL";
	public static final String SHOW_TABLE_NODE_VIEW_FLYOVER = "SHOW_TABLE_NODE_VIEW_FLYOVER";	
	public static final String SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER = "SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER";
	public static final String SHOW_MAP_VIEW_FLYOVER = "SHOW_MAP_VIEW_FLYOVER";	
	public static final String STATUS_FILTER_FLYOVER = "STATUS_FILTER_FLYOVER";	
	public static final String TABLE_COLUMN_NAME = "TABLE_COLUMN_NAME";	
	public static final String TABLE_COLUMN_RESOURCE_TYPE = "TABLE_COLUMN_RESOURCE_TYPE";	
	public static final String TABLE_COLUMN_STATUS = "TABLE_COLUMN_STATUS";	
	public static final String TABLE_INPUT_SELECTED = "TABLE_INPUT_SELECTED";	
	public static final String TABLE_INPUT_UNSELECTED = "TABLE_INPUT_UNSELECTED";	
	public static final String MAP_VIEW_LABEL = "MAP_VIEW_LABEL";
	public static final String DEFAULT_VIEW_TOPOLOGY_MAP_LABEL = "DEFAULT_VIEW_TOPOLOGY_MAP_LABEL";
	public static final String DEFAULT_VIEW_TABLE_LABEL = "DEFAULT_VIEW_TABLE_LABEL";	
	public static final String RESOURCE_TABLE_VIEW_LABEL = "RESOURCE_TABLE_VIEW_LABEL";	
	public static final String RELATIONSHIP_TABLE_VIEW_LABEL = "RELATIONSHIP_TABLE_VIEW_LABEL";	
	public static final String TO_NODE_COLUMN = "TO_NODE_COLUMN";
	public static final String TOOLTIP_DESCRIPTION_LABEL = "TOOLTIP_DESCRIPTION_LABEL";
	public static final String TOOLTIP_NAME_LABEL = "TOOLTIP_NAME_LABEL";
	public static final String TOOLTIP_RELATIONSHIP_LABEL = "TOOLTIP_RELATIONSHIP_LABEL";
	public static final String TOOLTIP_SOURCE_LABEL = "TOOLTIP_SOURCE_LABEL";
	public static final String TOOLTIP_TARGET_LABEL = "TOOLTIP_TARGET_LABEL";
	public static final String TOOLTIP_TYPE_LABEL = "TOOLTIP_TYPE_LABEL";
	public static final String USE_LAST_SELECTED_CATEGORY = "USE_LAST_SELECTED_CATEGORY";	
	public static final String VALUE_LABEL = "VALUE_LABEL";	
	public static final String DEFAULT_VIEW_FOR_TOPOLOGY_MAPS = "DEFAULT_VIEW_FOR_TOPOLOGY_MAPS";	
	public static final String ROWS_PER_TABLE_LABEL = "ROWS_PER_TABLE_LABEL";
	public static final String ROWS_PER_EMBEDDED_TABLE_LABEL = "ROWS_PER_EMBEDDED_TABLE_LABEL";	
	public static final String WIDTH = "WIDTH";
	public static final String YELLOW_LABEL = "YELLOW_LABEL";	
	public static final String LAYOUT_MENU_ITEM_LABEL = "LAYOUT_MENU_ITEM_LABEL";
	public static final String TREE_LAYOUT_MENU_ITEM_LABEL = "TREE_LAYOUT_MENU_ITEM_LABEL";	
	public static final String RADIAL_LAYOUT_MENU_ITEM_LABEL = "RADIAL_LAYOUT_MENU_ITEM_LABEL";	
	public static final String ZOOM_MENU_ITEM_LABEL = "ZOOM_MENU_ITEM_LABEL";	
	public static final String ZOOM_TO_MENU_ITEM_LABEL = "ZOOM_TO_MENU_ITEM_LABEL";
	public static final String PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE = "PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE";
	/**
	 * No space comes before the opening parenthesis: arguments ("A", "B") render as A(B).
	 */
	public static final String PARENTHETICAL_REFERENCE = "PARENTHETICAL_REFERENCE";
	/**
	 * Arguments ("A", "B") render as "A - B".
	 */
	public static final String NAV_HINT_AND_SPECIFIC_VIEW = "NAV_HINT_AND_SPECIFIC_VIEW";
	/**
	 * Both boolean keys keep the English words True and False in this bundle.
	 */
	public static final String TRUE_STRING = "TRUE_STRING"; // display text for a boolean value
	public static final String FALSE_STRING = "FALSE_STRING"; // display text for a boolean value	
	public static final String EXPAND_THUMBNAIL_LABEL = "EXPAND_THUMBNAIL_LABEL";	
	public static final String ADDITIONAL_PROPS_PANEL = "ADDITIONAL_PROPS_PANEL";
	public static final String GENERAL_PROPS_PANEL = "GENERAL_PROPS_PANEL";	
	/**
	 * If {0} is passed as a Number, MessageFormat formats it with the formatter's locale and at
	 * most three fraction digits. For Korean, 1536 renders as 1,536 and 1.23456 as 1.235. No space
	 * separates the number from the unit in any of the four size keys. Pass a String to keep the
	 * exact digits.
	 */
	public static final String CONVERTER_FILESIZE_BYTES = "CONVERTER_FILESIZE_BYTES";
	public static final String CONVERTER_FILESIZE_GB = "CONVERTER_FILESIZE_GB";
	public static final String CONVERTER_FILESIZE_KB = "CONVERTER_FILESIZE_KB";
	public static final String CONVERTER_FILESIZE_MB = "CONVERTER_FILESIZE_MB";	
	public static final String CONTEXT_CHOOSER_SHOW = "CONTEXT_CHOOSER_SHOW"; 
	public static final String CONTEXT_CHOOSER_ALL_RESOURCES = "CONTEXT_CHOOSER_ALL_RESOURCES";
	public static final String CONTEXT_CHOOSER_USER_HOME = "CONTEXT_CHOOSER_USER_HOME";
	public static final String CONTEXT_CHOOSER_BOUND_TARGETS = "CONTEXT_CHOOSER_BOUND_TARGETS";
	public static final String CONTEXT_CHOOSER_RECENT_TARGETS = "CONTEXT_CHOOSER_RECENT_TARGETS";
	public static final String CONTEXT_CHOOSER_TARGETS_FOR = "CONTEXT_CHOOSER_TARGETS_FOR";
	public static final String IMAGE_OF_NODE = "IMAGE_OF_NODE"; // 1={0}  Indicates that the image is formed from the named node.

	/**
	 * The rows from GENERIC_CONVERT_ERROR to STRING_CONVERT_ERROR, and BOOLEAN_CONVERT_ERROR,
	 * share the same text and differ only in the leading identifier. The user sees which key was
	 * chosen only through that identifier.
	 */
	public static final String GENERIC_CONVERT_ERROR = "GENERIC_CONVERT_ERROR"; // 1={0}  Indicates that a value is not valid.
	public static final String NUMERIC_CONVERT_ERROR = "NUMERIC_CONVERT_ERROR"; // 1={0}  Indicates that a conversion is not valid.  Example: text property converted to a number
	public static final String NON_DECIMAL_CONVERT_ERROR = "NON_DECIMAL_CONVERT_ERROR"; // 1={0}  Indicates that a conversion is not valid.  Example: value passed to an integer property is not a whole number
	public static final String PERCENT_CONVERT_ERROR = "PERCENT_CONVERT_ERROR"; // 1={0}  Indicates that a conversion is not valid.  Example: percentage property holding a value >100
	public static final String CURRENCY_CONVERT_ERROR = "CURRENCY_CONVERT_ERROR"; // 1={0}  Indicates that a conversion is not valid.  Example: currency property change
	public static final String TIME_CONVERT_ERROR = "TIME_CONVERT_ERROR"; // 1={0}  Indicates that a time conversion is not valid.
	public static final String DATE_CONVERT_ERROR = "DATE_CONVERT_ERROR"; // 1={0}  Indicates that a conversion is not valid.  Example: invalid date format
	public static final String DATE_TIME_CONVERT_ERROR = "DATE_TIME_CONVERT_ERROR"; // 1={0}  Indicates that a date-time conversion is not valid.
	public static final String SHORT_CONVERT_ERROR = "SHORT_CONVERT_ERROR"; // 1={0}  Indicates that a conversion is not valid.  Example: passing value that is too large
	public static final String STRING_CONVERT_ERROR = "STRING_CONVERT_ERROR"; // 1={0}  Indicates that a conversion is not valid.  Example: string is too long
	/**
	 * The text uses {0} and {2} but never {1}, so callers still pass three arguments, with the
	 * minimum third. With only two arguments, MessageFormat leaves {2} in the output as literal
	 * text. For example, arguments ("Port", -5, 1) render the quoted field name Port and the bound
	 * 1, and the -5 is not shown.
	 */
	public static final String NUMBER_OUT_OF_RANGE_LOW = "NUMBER_OUT_OF_RANGE_LOW"; // Indicates that a number is below the allowed range for a field.  {2}=minVal
	public static final String NUMBER_MISFORMATTED = "NUMBER_MISFORMATTED"; // Indicates that a number is mis-formatted for a field.
	/**
	 * Quotes the field name. UIINPUT_REQUIRED_FOR_FIELD further down shows its {0} without quotes.
	 */
	public static final String REQUIRED = "REQUIRED"; // 1={0}  Indicates that a required field is empty.
	/**
	 * Four arguments, all shown: {0} the field, {1} the text whose length is reported, {2} the
	 * minimum length and {3} the maximum length.
	 */
	public static final String STRING_LENGTH_OUT_OF_RANGE_BOTH = "STRING_LENGTH_OUT_OF_RANGE_BOTH"; // 1={0} 2={1} 3={2} 4={3}  Indicates that a string length is out of range for a field. {2}=minLength {3}=maxLength
	/**
	 * Three arguments; {2} is the minimum length.
	 */
	public static final String STRING_LENGTH_OUT_OF_RANGE_MIN = "STRING_LENGTH_OUT_OF_RANGE_MIN"; // 1={0} 2={1} 3={2}  Indicates that a string is too short for a field. {2}=minLength
	/**
	 * Three arguments; {2} is the maximum length.
	 */
	public static final String STRING_LENGTH_OUT_OF_RANGE_MAX = "STRING_LENGTH_OUT_OF_RANGE_MAX"; // 1={0} 2={1} 3={2}  Indicates that a string is too long for a field.  {2}=maxLength
	/**
	 * {2} and {3} are the bounds. If they are passed as java.util.Date objects, MessageFormat
	 * formats them in the locale's short date and time style; pass preformatted strings for
	 * another layout.
	 */
	public static final String DATE_OUT_OF_RANGE_BOTH = "DATE_OUT_OF_RANGE_BOTH"; // 1={0} 2={1} 3={2} 4={3}  Indicates that a date is out of allowed range for a field. {2}=minVal {3}=maxVal
	public static final String DATE_OUT_OF_RANGE_EARLY = "DATE_OUT_OF_RANGE_EARLY"; // 1={0}  2={1}  3={2}  Indicates that a date is too early for a field.  {2}=minVal
	public static final String DATE_OUT_OF_RANGE_LATE = "DATE_OUT_OF_RANGE_LATE"; // 1={0}  2={1}  3={2}  Indicates that a date is too late for a field.  {2}=maxVal
	/**
	 * Six arguments are needed: {0} the field, {1} the rejected text, and {2} to {5} four
	 * suggested formats, all shown quoted. Passing fewer than four suggestions leaves literal
	 * placeholders such as {5} in the output. BAD_TIME and BAD_DATE_TIME below use the same
	 * layout.
	 */
	public static final String BAD_DATE = "BAD_DATE"; // 1={0} 2={1} 3={2} 4={3} 5={4} 6={5}  {2}=formatSuggest1 {3}=formatSuggest2 {4}=formatSuggest3 {5}=formatSuggest4.
	public static final String BAD_TIME = "BAD_TIME"; // 1={0} 2={1} 3={2} 4={3} 5={4} 6={5}  {2}=formatSuggest1 {3}=formatSuggest2 {4}=formatSuggest3 {5}=formatSuggest4.
	public static final String BAD_DATE_TIME = "BAD_DATE_TIME"; // 1={0} 2={1} 3={2} 4={3} 5={4} 6={5}  {2}=formatSuggest1 {3}=formatSuggest2 {4}=formatSuggest3 {5}=formatSuggest4.
	/**
	 * These four keys and the three javax.faces.validator keys below use the dotted message ids
	 * that JavaServer Faces looks up to replace its built-in texts when this bundle serves as its
	 * message bundle. The constant value must stay exactly as written, or the built-in text is
	 * shown instead.
	 */
	public static final String JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED = "javax.faces.component.UIInput.REQUIRED"; // The field is empty, but a value is required.
	public static final String JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION = "javax.faces.component.UIInput.CONVERSION"; // Indicates a conversion error.
	public static final String JAVAX_FACES_COMPONENT_UISelectOne_INVALID = "javax.faces.component.UISelectOne.INVALID"; // Indicates an invalid selection.
	public static final String JAVAX_FACES_COMPONENT_UISelectMany_INVALID = "javax.faces.component.UISelectMany.INVALID"; // Indicates an invalid selection.
	public static final String JAVAX_FACES_VALIDATOR_NOT_IN_RANGE = "javax.faces.validator.NOT_IN_RANGE"; //Numeric values which are out-of-range. 1={0} 2={1} = minVal, maxVal
	/**
	 * {0} is shown quoted; the minimum key below does the same.
	 */
	public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM = "javax.faces.validator.LengthValidator.MAXIMUM"; // Longer-than-allowed text. 1={0}=maxVal
	public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM = "javax.faces.validator.LengthValidator.MINIMUM"; // Shorter-than-allowed text. 1={0}=minVal
	/**
	 * The user name {0} is shown quoted.
	 */
	public static final String USER_NOT_AUTHORIZED = "USER_NOT_AUTHORIZED"; // 1={0} - shown if a user is not authorized to access the management server. ({0})=UserName
	
	public static final String UNKNOWN_ERROR = "UNKNOWN_ERROR"; // Indicates an unknown error within the system.
	public static final String FIREBUG_ENABLED_MESSAGE = "FIREBUG_ENABLED_MESSAGE"; // Shown when Firebug is enabled in the browser.
	
	public static final String BOOLEAN_CONVERT_ERROR = "BOOLEAN_CONVERT_ERROR"; // 1={0}  Indicates that a conversion is not valid.  Example: value passed to a boolean property is not one of: true, false, 1, 0  {0}=propertyName
	/**
	 * {0} is shown without quotes at the start of the sentence.
	 */
	public static final String USER_NOT_AUTH_TO_WELCOME = "USER_NOT_AUTH_TO_WELCOME"; // User does not have authorization to access the start page. 1={0}
	
	// Health Checker
	public static final String HEALTH_TASK_CAT = "HEALTH_TASK_CAT"; // When setting the status of the java task, a category is required
	public static final String ERROR_ICON_LABEL = "ERROR_ICON_LABEL"; // alt text for the critical icon
	public static final String WARNING_ICON_LABEL = "WARNING_ICON_LABEL"; // alt text for the warning icon
	public static final String INFORMATION_ICON_LABEL = "INFORMATION_ICON_LABEL"; // alt text for the informational icon	
	public static final String SUCCESS_ICON_LABEL = "SUCCESS_ICON_LABEL"; // alt text for the ok icon
	

	//Scoreboard
	public static final String SCOREBOARD_ACTIVE_STATUS = "SCOREBOARD_ACTIVE_STATUS"; // table summary for score board totals table view
	public static final String SCOREBOARD_RESOURCES = "SCOREBOARD_RESOURCES"; // table summary for score board totals table view
	/**
	 * One argument placed before the dash. The three section captions that follow use the same
	 * layout.
	 */
	public static final String SCOREBOARD_CRITICAL_LABEL_FORMAT = "SCOREBOARD_CRITICAL_LABEL_FORMAT"; // title label (caption) for critical scoreboard section
	public static final String SCOREBOARD_WARNING_LABEL_FORMAT = "SCOREBOARD_WARNING_LABEL_FORMAT"; // title label (caption) for warning scoreboard section
	public static final String SCOREBOARD_INFORMATIONAL_LABEL_FORMAT = "SCOREBOARD_INFORMATIONAL_LABEL_FORMAT"; // title label (caption) for informational scoreboard section
	public static final String SCOREBOARD_OK_LABEL_FORMAT = "SCOREBOARD_OK_LABEL_FORMAT"; // title label (caption) for success scoreboard section
	
	public static final String JOB_SCOREBOARD_JOBS = "JOB_SCOREBOARD_JOBS"; // table summary for JOB score board totals table view
	public static final String JOB_SCOREBOARD_ACTIVE_JOBS = "JOB_SCOREBOARD_ACTIVE_JOBS"; // table summary for JOB score board totals table view
	public static final String JOB_SCOREBOARD_COMPLETED_JOBS = "JOB_SCOREBOARD_COMPLETED_JOBS"; // table summary for JOB score board totals table view
	public static final String JOB_SCOREBOARD_SCHEDULED_JOBS = "JOB_SCOREBOARD_SCHEDULED_JOBS"; // table summary for JOB score board totals table view	
	
	//warning/ok labels to describe section for jobs	
	public static final String JOB_SCOREBOARD_WARNING_LABEL = "JOB_SCOREBOARD_WARNING_LABEL"; // title label (caption) for warning job scoreboard section
	public static final String JOB_SCOREBOARD_OK_LABEL = "JOB_SCOREBOARD_OK_LABEL"; // title label (caption) for success job scoreboard section
	//warning/ok labels to describe sections for jobs with a #param 
	public static final String JOB_SCOREBOARD_WARNING_LABEL_FORMAT = "JOB_SCOREBOARD_WARNING_LABEL_FORMAT"; // 1 param
	public static final String JOB_SCOREBOARD_OK_LABEL_FORMAT = "JOB_SCOREBOARD_OK_LABEL_FORMAT"; // 1 param
	
	
	// Vertical scoreboard		
	public static final String VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT = "VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT";	//param 1:total number 2: label
	/**
	 * One argument, a count, followed by a counter word. The same layout is used for the three
	 * link formats below.
	 */
	public static final String VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT";	//param total number			
	public static final String VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT = "VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT";	//param total number
	public static final String VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT";	//param total number
	public static final String VERTICAL_SCOREBOARD_OK_LINK_FORMAT = "VERTICAL_SCOREBOARD_OK_LINK_FORMAT";	//param total number
	
	// Java Web Start messages
	public static final String MESSAGE_MISSING_WEB_START_SUN = "MESSAGE_MISSING_WEB_START_SUN";	// points the user to the Java SE download page
	public static final String MESSAGE_MISSING_WEB_START_IBM_LINUX = "MESSAGE_MISSING_WEB_START_IBM_LINUX";// points the user to the IBM download page for Linux
	/**
	 * In contents this text is two string literals joined with +, which the compiler combines into
	 * one. The trailing space of the first literal is the only separator between the two
	 * sentences.
	 */
	public static final String MESSAGE_GENERIC_MISSING_WEB_START = "MESSAGE_GENERIC_MISSING_WEB_START"; // generic message
	public static final String MESSAGE_MISSING_WEB_START_IBM_AIX = "MESSAGE_MISSING_WEB_START_IBM_AIX"; // points the user to the IBM download page for aix
	public static final String MESSAGE_WEB_START_NOT_SUPPORTED = "MESSAGE_WEB_START_NOT_SUPPORTED"; // WebStart is not supported
	public static final String LABEL_DOWNLOAD_JWS = "LABEL_DOWNLOAD_JWS"; //download webstart with java 
	public static final String MESSAGE_MISSING_WEB_START_DEFAULT = "MESSAGE_MISSING_WEB_START_DEFAULT"; // default download message for JWS
	public static final String MESSAGE_MISSING_WEB_START_LINUX = "MESSAGE_MISSING_WEB_START_LINUX"; // default download message for JWS on LINUX
	
	
	 //dpsm status name and description
	 public static final String DPSMSTATUS_NAME = "DPSMSTATUS_NAME";//DPSM Status
	 public static final String DPSMSTATUS_DESC = "DPSMSTATUS_DESC";//DPSM Status
	 /**
	  * CRITICAL_SS_NAME, UNKNOWN_SS_NAME and WARNING_SS_NAME share the same text, so only the
	  * *_DESC rows tell them apart. DPSMSTATUS_NAME and DPSMSTATUS_DESC also share one text.
	  */
	 public static final String CRITICAL_SS_NAME = "CRITICAL_SS_NAME";//DPSM
	 public static final String CRITICAL_SS_DESC = "CRITICAL_SS_DESC";//DPSM Critical Status set.
	 public static final String UNKNOWN_SS_NAME = "UNKNOWN_SS_NAME";//DPSM
	 public static final String UNKNOWN_SS_DESC = "UNKNOWN_SS_DESC";//DPSM Unknown Status set.
	  public static final String WARNING_MESSAGE_IMAGE_ALT_TEXT = "WARNING_MESSAGE_IMAGE_ALT_TEXT";
	 public static final String WARNING_SS_NAME = "WARNING_SS_NAME";//DPSM
	 public static final String WARNING_SS_DESC = "WARNING_SS_DESC";//DPSM Warning Status set.
	  public static final String PROBLEMS_CRITICAL_STATUS = "PROBLEMS_CRITICAL_STATUS";//PROBLEMS Status
	 public static final String COMPLIANCE_CRITICAL_STATUS = "COMPLIANCE_CRITICAL_STATUS";//COMPLIANCE Status
	 
	// Banner accessibility
	public static final String BANNER_TABLE_SUMMARY = "BANNER_TABLE_SUMMARY";//Table Summary for Banner Score Board section
	public static final String BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY =  "BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY" ;//Summary of section Active Critical Problems
	public static final String BANNER_TABLE_PROBLEMS_WARNING_SUMMARY =  "BANNER_TABLE_PROBLEMS_WARNING_SUMMARY" ;//Summary of section Active Warning Problems
	public static final String BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY = "BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY" ; //Summary of section Active Critical Compliance
	public static final String BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY = "BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY" ; //Summary of section Active Warning Compliance
	
	
		//Exceptions again
		public static final String MESSAGE_PERSISTENCE_PROBLEM = "MESSAGE_PERSISTENCE_PROBLEM"; // 1={0} Problem accessing persistence store {0}
		public static final String MESSAGE_USER_UNKNOWN = "MESSAGE_USER_UNKNOWN"; // 1={0}  the user does not have any permissions set for the products that it can view
		/**
		 * Separate key from CONTEXT_CHOOSER_NO_TARGETS above. The two texts match apart from the
		 * leading identifier, so editing one does not change the other. In contents this text is
		 * two literals joined with +, and the first ends with a period and a space that separate
		 * the sentences.
		 */
		public static final String MESSAGE_CONTEXT_CHOOSER_NO_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_TARGETS"; // message shown when no valid targets are found for the task
		/**
		 * Separate key from CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS; this text holds only the first
		 * sentence of that one.
		 */
		public static final String MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS"; // message shown when the selected targets are not valid for the task
		/**
		 * Same argument layout as NUMBER_OUT_OF_RANGE_LOW: {0} is the field and {1} is passed but
		 * not shown. {2} is the maximum.
		 */
		public static final String NUMBER_OUT_OF_RANGE_HIGH = "NUMBER_OUT_OF_RANGE_HIGH";
		public static final String MESSAGE_CONTEXT_CHOOSER_NO_SELECTION = "MESSAGE_CONTEXT_CHOOSER_NO_SELECTION";
		/**
		 * {0} is shown without quotes, unlike REQUIRED.
		 */
		public static final String UIINPUT_REQUIRED_FOR_FIELD = "UIINPUT_REQUIRED_FOR_FIELD"; // 1={0}  Indicates that a required field is empty. {0}=propertyName 
		public static final String NOSCRIPT = "NOSCRIPT";// 1={0}  Indicates that a script tag cannot be set as value to the field. {0}=propertyName(name of field that is invalid) 
		/**
		 * No arguments. The text holds no apostrophes or braces, so it comes out unchanged even if
		 * passed through MessageFormat.
		 */
		public static final String SCRIPT_NOT_ALLOWED = "SCRIPT_NOT_ALLOWED"; // The script tag cannot be set as value to field 
	
		/**
		 * Returns the shared static array itself rather than a copy, so anything that alters it
		 * alters the data the bundle is built from.
		 */
		@Override
		public Object[][] getContents() {
			return contents;
		}

		/**
		 * Each row is a two-element array holding the key and then the localized text.
		 * ListResourceBundle builds its own lookup table from these rows, so row order does not
		 * affect lookups. A null key or null text in any row makes that build throw
		 * NullPointerException, which fails every key in the bundle, not only the bad row. Texts
		 * with placeholders follow java.text.MessageFormat rules. A single apostrophe opens a
		 * quoted section, so each literal apostrophe is written as two: ''{0}'' with argument Disk
		 * renders as 'Disk', while '{0}' with single apostrophes would print {0} literally. Each
		 * leading message identifier such as ATKCOR010E appears in exactly one row.
		 */
		private static final Object[][] contents = {
	{
		 ATTACHMENTS_LABEL
		, "적용된 활동"
	},
	{
		 ATTACHMENTS_DESCRIPTION
		, "활동이 시스템에 적용되었습니다."
	},
	{
		 ERROR_COLLECTING_DATA_LABEL
		, "데이터를 수집하는 중 오류 발생"
	},
	{
		 COULD_NOT_RENDER_LABEL
		, "오류: 렌더링할 수 없음"
	},
	{
		 DATA_NOT_APPLICABLE_LABEL
		, "데이터를 아직 적용할 수 없음"
	},
	{
		 BREADCRUMB_HISTORY_SEPARATOR
		, ">"
	},
	{
		BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER
		, "..."
	},
	{
		MAP_FILTER_STATUS_LABEL,
		"상태 항목:"
	},
	{
		MAP_FILTER_RESOURCE_TYPES_LABEL,
		"자원 유형:"
	},
	{
		FILTER_LABEL,
		"필터"
	},
	{
		SEARCH_RESULTS_LABEL,
		"결과"
	},
	{
		WORKING_LABEL,
		"작업 중..."
	},	
		{
			CC_TITLE, "컨텍스트 선택기"
		},
		{
			CC_DEFAULT_SELECT_DESCRIPTION, "컨텍스트를 선택하십시오."
		},
		{
			CC_INSTRUCTIONS_LABEL, "올바른 대상을 선택한 후 선택 목록에 추가하십시오."
		},	
		{
			CC_HIDDEN_INSTRUCTIONS_LABEL, "사용 가능하거나 선택한 목록에서 항목을 선택하십시오. 이 조치는 추가 또는 제거 단추 중 하나를 사용 가능하게 합니다. 해당 단추를 사용하여 목록간에 항목을 이동하십시오."
		},
		{
			CC_AVAILABE_LABEL, "사용 가능:"
		},
		{
			CC_SELECTED_LABEL, "선택됨:"
		},
		{
			CC_BROWSE_BUTTON_LABEL, "찾아보기..."
		},
		{
			CC_RUN_BUTTON_LABEL, "실행..."
		},
		{
			CC_DROPDOWN_DEFAULT_LABEL, "<선택>"
		},
		{
			COLUMNS_AVAILABLE_LABEL, "사용 가능한 컬럼"
		},
		{
			COLUMNS_DEFAULT_LABEL, "기본값"
		},
		{
			COLUMNS_DEFAULT_RADIO_TITLE, "{0}의 기본 너비 사용"
		},
		{
			COLUMNS_CUSTOM_LABEL, "사용자 정의"
		},
		{
			COLUMNS_CUSTOM_RADIO_TITLE, "{0}의 사용자 정의 너비 사용"
		},
		{
			COLUMNS_NAME_FORMATTER, "{0}:"
		},
		{
			PAGER_ALT_TEXT, "페이지 이동"
		},		
		{
			COLUMNS_ORDER_PAGE_DESCRIPTION, "''{0}''의 컬럼 순서를 선택하십시오."
		},
		{
			COLUMNS_ORDER_PAGE_LABEL, "순서"
		},
		{
			COLUMNS_SELECTED_LABEL, "선택한 컬럼"
		},
		{
			COLUMNS_TITLE, "컬럼"
		},
		{
			COLUMNS_WIDTH_PAGE_DESCRIPTION, "''{0}''의 컬럼 너비를 선택하십시오."
		},
		{
			COLUMNS_WIDTH_PAGE_LABEL, "너비"
		},
		{
			MSG_BOX_DEFAULT_BUTTON_LABEL, "수정사항..."
		},
		{
			MSG_BOX_CLOSE_MESSAGE_LABEL, "메시지 닫기"
		},
		{
			PROPERTIES_RESOURCE_REMOVED_MSG, "''{0}'' 자원이 제거되었습니다."
		},
		{
			NO_PROPERTIES_AVAILABLE_FOR_NODE, "이 자원에 대해 사용 가능한 특성이 없습니다."
		},
		{
			NO_ACTIVE_SEARCH_OR_FILTER, "활성화 검색 또는 필터가 없습니다."
		},
		{
			REQUIRED_FIELD,	"필수 필드"
		},
		{
			ERROR_ON_FIELD,	"필드의 오류"
		},
		{
		 ERROR_ON_REQUIRED_FIELD
		, "필수 필드의 오류"
		},
		{
			LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL,
			"항목 선택"
		}
		,
		{
			LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL,
			"x86 기반 시스템에 IBM JRE for Linux 다운로드"
		}
		,
		{
			LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL, 
			"IBM Power 시스템에 IBM 32-bit JRE for Linux 다운로드"
		}
		,
		{
			LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL,	
			"IBM Power 시스템에 IBM 64-bit JRE for Linux 다운로드"
		},
		{
			JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL, 
			"지금 다운로드"
		},
//		context chooser
		{
			CONTEXT_CHOOSER_NO_TARGETS, "이 태스크에 대한 올바른 대상을 찾을 수 없습니다. 일부 태스크가 그룹을 대상으로 지정할 수 있으므로 사용 가능한 그룹이 표시됩니다. 그룹을 선택하지 않으려면 취소를 누르고 나중에 다시 시도하십시오."
		},
		{
			CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS,
			"선택된 대상이 이 태스크에 유효하지 않습니다. 추가할 다른 대상을 선택하십시오."
		},	
		//Exceptions
		{
			NO_DATA_AVAILABLE_MESSAGE, 
			"ATKNAV000I 데이터 세트에 자원이 없습니다."
		},
		{
			NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE, 
			"ATKNAV001I 데이터 세트에 관계가 없습니다. 데이터를 보려면 토폴로지 맵 보기 또는 자원 테이블 보기로 전환하십시오."
		},
		{
			TOO_MANY_NODES_FOR_NONGRID, 
			"ATKNAV002I 토폴로지 맵은 총 {0}개의 자원만 지원하는데 데이터 세트에 {1}개의 자원이 있습니다. 더 많은 자원을 지원하므로 보기가 자원 테이블 보기로 전환되었습니다."
		},
		{
			COLLECTION_CHANGED_MESSAGE, 
			"ATKNAV003I ''{0}'' 콜렉션이 변경되었습니다."
		},
		{
			COLLECTION_NODE_CREATED_MESSAGE, 
			"ATKNAV004I ''{1}'' 콜렉션에 ''{0}'' 자원이 작성되었습니다."
		},
		{
			COLLECTION_SINGLE_NODE_DELETED_MESSAGE, 
			"ATKNAV005I ''{1}'' 콜렉션에서 ''{0}'' 자원이 제거되었습니다."
		},		
		{
			COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE, 
			"ATKNAV006I ''{1}'' 콜렉션에서 ''{0}'' 자원이 제거되었습니다."
		},
		{
			COLLECTION_LINK_CREATED_MESSAGE, 
			"ATKNAV007I ''{3}'' 콜렉션의 ''{1}'' 자원과 ''{2}'' 자원 사이에 ''{0}'' 유형의 링크가 작성되었습니다."
		},
		{
			COLLECTION_SINGLE_LINK_DELETED_MESSAGE, 
			"ATKNAV008I ''{3}'' 콜렉션에서 ''{1}'' 자원과 ''{2}'' 자원 사이에 있는 ''{0}'' 유형의 링크가 제거되었습니다."
		},		
		{
			COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE, 
			"ATKNAV009I ''{1}'' 콜렉션에서 ''{0}'' 링크가 제거되었습니다."
		},		
		{
			COLLECTION_LINK_CHANGED_MESSAGE, 
			"ATKNAV010I ''{3}'' 콜렉션의 ''{1}'' 자원과 ''{2}'' 자원 사이에 있는 ''{0}'' 유형의 링크가 변경되었습니다."
		},		
		{
			COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE, 
			"ATKNAV011I ''{1}'' 콜렉션에 있는 ''{0}'' 자원의 특성이 변경되었습니다."
		},		
		{
			COLLECTION_NODE_STATUS_CHANGED_MESSAGE, 
			"ATKNAV012I ''{1}'' 콜렉션에 있는 ''{0}'' 자원의 상태가 ''{2}''(으)로 변경되었습니다."
		},
		{
			NO_RELATIONSHIPS_AVAILABLE_MESSAGE, 
			"ATKNAV013I ''{1}'' 유형의 데이터 세트에서 ''{0}''에 대한 관계가 없습니다."
		},
		{
			HYBRID_TABLE_MESSAGE, 
			"ATKNAV014I 그룹에 {0}개의 항목이 있습니다. {1}개가 필터링되었으며 첫 {2}개만 표시됩니다."
		},
		{
			HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE, 
			"ATKNAV015I 그룹에 {0}개의 항목이 있습니다. {1}(이)가 필터링되어 표시됩니다."
		},	
		{
			HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE, 
			"ATKNAV016I 그룹에 {0}개의 항목이 있습니다. {1}(이)가 필터링되어 표시됩니다."
		},	
		{
			HYBRID_TOPOLOGY_MESSAGE, 
			"ATKNAV017I 오브젝트와 관계의 수가 그룹 구성원 임계값을 초과하므로 토폴로지 맵 보기를 이 데이터에 적용할 수 없습니다."
		},
		{
			HYBRID_RELATIONSHIP_TABLE_MESSAGE, 
			"ATKNAV018I 오브젝트와 관계의 수가 그룹 구성원 임계값을 초과하므로 관계 테이블 보기를 이 데이터에 적용할 수 없습니다."
		},
		{
			PROBLEM_RETRIEVING_COLLECTION, 
			"ATKNAV019E 통신 오류가 발생했습니다. 요청된 데이터 세트를 검색하는 중 문제점이 발생했으며 홈 데이터 세트로 방향을 재지정했습니다. 세부사항은 로그를 참조하십시오."
		},
		{
			NAV_PREFERENCES_APPLIED_MESSAGE, 
			"ATKNAV020I 탐색 기본 설정에 대한 변경이 적용되었습니다."
		},
		{
			BLACK_LABEL, "검은색"
		},
		{
			BLUE_LABEL, "파란색"
		},
		{
			COLLECTION_LABEL_MISSING, "콜렉션 레이블이 누락됨"
		},
		{
			NODE_LABEL_MISSING, "레이블 없음"
		},
		{
			CANCEL_BUTTON_LABEL, "취소"
		},
		{
			CLOSE_BUTTON_LABEL, "닫기"
		},
		{
			COLOR_COLUMN_LABEL, "색상"
		},
		{
			SELECT_COLUMN_LABEL, "선택"
		},
		{
			COMBO_BOX_DESCRIPTION, "목록의 항목을 보려면 Alt+아래쪽 화살표 키를 누르십시오."
		},
		{
			COMBO_BOX_VALUE_NOT_SET, "[설정되지 않음]"
		},
		{
			ACTIONS_MENU_LABEL, "조치"
		},
		{
			ACTIONS_ACCESSIBLE_MENU_LABEL, "{0}의 조치"
		},
		{
			EXPORT_MENU_ITEM_LABEL, "내보내기"
		},
		{
			CONFIGURE_COLUMNS_MENU_ITEM_LABEL, "컬럼..."
		},
		{
			MAP_SIZE_LABEL, "토폴로지 맵 크기:"
		},
		{
			CUSTOM_SIZE_LABEL, "사용자 정의 크기(픽셀)"
		},
		{
			CYAN_LABEL, "청록색"
		},
		{
			DARK_GRAY_LABEL, "어두운 회색"
		},
		{
			YES_LABEL, "예"
		},
		{
			NO_LABEL, "아니오"
		},
		{
			DEPTH_COMBO_LABEL, "깊이:"
		},
		{
			DEPTH_MENU_LABEL, "깊이"
		},
		{
			DETAILS_AREA_LABEL, "세부사항"
		},
		{
			EDIT_BUTTON_LABEL, "편집"
		},
		{
			ADD_BUTTON_LABEL, "추가"
		},
		{
			REMOVE_BUTTON_LABEL, "제거"
		},
		{
			MOVEUP_BUTTON_LABEL, "위로 이동"
		},
		{
			MOVEDOWN_BUTTON_LABEL, "아래로 이동"
		},
		{
			FROM_NODE_COLUMN, "시작"
		},
		{
			GRAY_LABEL, "회색"
		},
		{
			GREEN_LABEL, "녹색"
		},
		{
			HEIGHT, "높이:"
		},
		{
			HELP_BUTTON_LABEL, "도움말"
		},
		{
			LEGEND_LABEL, "범례"
		},
		{
			LIGHT_GRAY_LABEL, "밝은 회색"
		},
		{
			MAGENTA_LABEL, "자홍색"
		},
		{
			MENU_ITEM_WITH_ELLIPIS_LABEL, "{0}..."
		},
		{
			TRUNCATED_STRING, "{0}..." 
		},
		{
			NONE_LABEL, "없음"
		},
		{
			NO_DATA_AVAILABLE_LABEL, "사용 가능한 데이터 없음"
		},
		{
			OK_BUTTON_LABEL, "확인"
		},
		{
			APPLY_BUTTON_LABEL, "적용"
		},
		{
			ORANGE_LABEL, "주황색"
		},
		{
			OVERVIEW_LABEL, "개요"
		},
		{
			PINK_LABEL, "분홍색"
		},
		{
			PROPERTIES_FOR_RESOURCE_TITLE, "{1}에 대한 {0} "
		},
		{
			PROPERTIES_LABEL, "특성"
		},
		{
			EDIT_PROPERTIES_LABEL, "특성 편집"
		},
		{
			PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED, 
			"특성을 표시할 자원 또는 관계를 선택하십시오."
		},
		{
			PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED, "다중 자원 또는 관계가 선택되었습니다."
		},
		{
			PROPERTIES_NO_RESOURCES_SELECTED, "특성을 표시할 자원을 선택하십시오."
		},
		{
			PROPERTIES_NODE_TABLE_SUMMARY, "이 테이블에는 ''{0}''의 특성이 있습니다."
		},
		{
			PROPERTIES_LINK_TABLE_SUMMARY, "이 테이블에는 ''{0}''과(와) ''{1}'' 사이의 관계에 대한 특성이 있습니다."
		},
		{
			LEGEND_TABLE_SUMMARY, "이 테이블에는 ''{0}'' 데이터 세트에서 찾은 관계에 대한 범례가 있습니다."
		},
		{
			RESOURCE_TABLE_SUMMARY, "이 테이블에는 ''{0}'' 데이터 세트에서 찾은 자원이 있습니다."
		},
		{
			RELATIONSHIP_TABLE_SUMMARY, "이 테이블에는 ''{0}'' 데이터 세트에서 찾은 관계가 있습니다."
		},
		{
			PROPERTY_LABEL, "특성"
		},
		{
			RED_LABEL, "빨간색"
		},
		{
			RELATIONSHIP_ARROW_ALT_TEXT, "''{1}''을 나타내는 {0} 색상의 화살표입니다."
		},
		{
			RELATIONSHIP_TYPE_COLUMN, "관계 유형"
		},
		{
			REMEMBER_LAST_SIZE_USED_LABEL, "사용된 마지막 크기 저장"
		},
		{
			RES_NAV_PREFERENCES, "기본 설정"
		},
		{
			RESTORE_DEFAULTS_BUTTON_LABEL, "기본값 복원"
		},
		{
			SELECTION_FOOTER_TEXT, "선택됨: {0} "
		},
		{
			RESOURCES_FOOTER_TEXT, "자원: {0} "
		},
		{
			RELATIONSHIPS_FOOTER_TEXT, "관계: {0} "
		},
		{
			FILTERED_FOOTER_TEXT, "필터링됨: {0} "
		},
		{
			COLLECTING_DATA_LABEL, "데이터 수집 중..."
		},
		{
			SHOW_PALETTES_ON_INITIAL_VIEW_LABEL, "처음 보기에 색상표 표시"
		},
		{
			PERSIST_PALETTE_STATE_LABEL, "색상표 상태 저장"
		},
		{
			ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL, "내게 필요한 옵션에 대해 테이블 사용 가능"
		},
		{
			PLAY_SOUND_ON_DATA_CHANGE_LABEL, "페이지의 데이터가 변경될 때 사운드 재생"
		},
		{
			PREFERRED_MAP_NODE_SIZE_LABEL, "토폴로지 맵 아이콘에 선호되는 크기(픽셀):"
		},	
		{
			SHOW_RESOURCE_MENU_ITEM_LABEL, "맵에 자원 표시"
		},
		{
			SHOW_RELATIONSHIP_MENU_ITEM_LABEL, "맵에 관계 표시"
		},
		{
			SHOW_TABLE_NODE_VIEW_FLYOVER, "자원 테이블 보기 표시"
		},
		{
			SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER, "관계 테이블 보기 표시"
		},
		{
			SHOW_MAP_VIEW_FLYOVER, "토폴로지 맵 보기 표시"
		},
		{
			STATUS_FILTER_FLYOVER, "{0} 상태의 오브젝트 표시"
		},
		{
			TABLE_COLUMN_NAME, "이름"
		},
		{
			TABLE_COLUMN_RESOURCE_TYPE, "유형"
		},
		{
			TABLE_COLUMN_STATUS, "상태"
		},
		{
			TABLE_INPUT_SELECTED, "선택됨"
		},
		{
			TABLE_INPUT_UNSELECTED, "선택되지 않음"
		},
		{
			MAP_VIEW_LABEL, "맵 보기"
		},
		{
			DEFAULT_VIEW_TOPOLOGY_MAP_LABEL, "토폴로지 맵 보기"
		},
		{
			DEFAULT_VIEW_TABLE_LABEL, "자원 테이블 보기"
		},
		{
			RESOURCE_TABLE_VIEW_LABEL, "자원 보기"
		},
		{
			RELATIONSHIP_TABLE_VIEW_LABEL, "관계 보기"
		},
		{
			TO_NODE_COLUMN, "대상"
		},
		{
			TOOLTIP_DESCRIPTION_LABEL, "설명:"
		},
		{
			TOOLTIP_NAME_LABEL, "이름:"
		},
		{
			TOOLTIP_RELATIONSHIP_LABEL, "관계:"
		},
		{
			TOOLTIP_SOURCE_LABEL, "소스:"
		},
		{
			TOOLTIP_TARGET_LABEL, "대상:"
		},
		{
			TOOLTIP_TYPE_LABEL, "유형:"
		},
		{
			USE_LAST_SELECTED_CATEGORY, "마지막으로 선택한 데이터 원본 사용"
		},
		{
			VALUE_LABEL, "값"
		},
		{
			DEFAULT_VIEW_FOR_TOPOLOGY_MAPS, "자원 테이블 보기를 토폴로지 퍼스펙티브의 기본 보기로 사용"
		},
		{
			ROWS_PER_TABLE_LABEL, "테이블당 행 수:"
		},
		{
			ROWS_PER_EMBEDDED_TABLE_LABEL, "임베드된 테이블당 행 수:"
		},
		{
			WIDTH, "너비:"
		},
		{
			YELLOW_LABEL, "노란색"
		},
		{
			LAYOUT_MENU_ITEM_LABEL, "레이아웃"
		},
		{
			TREE_LAYOUT_MENU_ITEM_LABEL, "트리"
		},
		{
			RADIAL_LAYOUT_MENU_ITEM_LABEL, "방사형"
		},
		{
			ZOOM_MENU_ITEM_LABEL, "확대/축소"
		},
		{
			ZOOM_TO_MENU_ITEM_LABEL, "확대/축소 기준"
		},
		{
			PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE,
			"요청을 처리하는 중 문제점이 발생했습니다. 세부사항은 로그를 참조하십시오."
		},
		{
			PARENTHETICAL_REFERENCE,
			"{0}({1})"
		},
		{
			NAV_HINT_AND_SPECIFIC_VIEW, 
			"{0} - {1}"
		},
		{
			TRUE_STRING, 
			"True"
		},
		{
			FALSE_STRING, 
			"False"
		},	
		{
			EXPAND_THUMBNAIL_LABEL, 
			"전체 보기 표시"
		},	
		{	ADDITIONAL_PROPS_PANEL, "추가 특성" 
		},
		{
			GENERAL_PROPS_PANEL, "일반" 
		},	
		{
			CONVERTER_FILESIZE_BYTES, 
			"{0}바이트" 
		},
		{
			CONVERTER_FILESIZE_GB, 
			"{0}GB" 
		},
		{
			CONVERTER_FILESIZE_KB, 
			"{0}KB" 
		},
		{
			CONVERTER_FILESIZE_MB, 
			"{0}MB" 
		},	
		{
			CONTEXT_CHOOSER_SHOW,
			"표시:"
		},
		{
			CONTEXT_CHOOSER_ALL_RESOURCES,
			"그룹"
		},
		{
			CONTEXT_CHOOSER_USER_HOME,
			"사용자 홈"
		},
		{
			CONTEXT_CHOOSER_BOUND_TARGETS,
			"모든 대상"
		},
		{
			CONTEXT_CHOOSER_RECENT_TARGETS,
			"최근 대상"
		},
		{
			CONTEXT_CHOOSER_TARGETS_FOR,
			"대상"
		},
		{
			IMAGE_OF_NODE,
			"''{0}''의 이미지"
		},
		{
			GENERIC_CONVERT_ERROR,
			"ATKCOR000E ''{0}''의 값이 올바르지 않습니다."
		},
		{
			NUMERIC_CONVERT_ERROR,
			"ATKCOR001E ''{0}''의 값이 올바르지 않습니다."
		},
		{
			NON_DECIMAL_CONVERT_ERROR,
			"ATKCOR002E ''{0}''의 값이 올바르지 않습니다."
		},
		{
			PERCENT_CONVERT_ERROR,
			"ATKCOR003E ''{0}''의 값이 올바르지 않습니다."
		},
		{
			CURRENCY_CONVERT_ERROR,
			"ATKCOR004E ''{0}''의 값이 올바르지 않습니다."
		},
		{
			TIME_CONVERT_ERROR,
			"ATKCOR005E ''{0}''의 값이 올바르지 않습니다."
		},
		{
			DATE_CONVERT_ERROR,
			"ATKCOR006E ''{0}''의 값이 올바르지 않습니다."
		},
		{
			DATE_TIME_CONVERT_ERROR,
			"ATKCOR007E ''{0}''의 값이 올바르지 않습니다."
		},
		{
			SHORT_CONVERT_ERROR,
			"ATKCOR008E ''{0}''의 값이 올바르지 않습니다."
		},
		{
			STRING_CONVERT_ERROR,
			"ATKCOR009E ''{0}''의 값이 올바르지 않습니다."
		},
		{
			NUMBER_OUT_OF_RANGE_LOW,
			"ATKCOR010E ''{0}''의 값이 올바르지 않습니다. {2} 보다 작습니다."
		},
		{
			NUMBER_MISFORMATTED,
			"ATKCOR011E ''{0}''의 값이 올바르지 않습니다. ''{1}''은(는) 올바른 숫자가 아닙니다."
		},
		{
			REQUIRED,
			"ATKCOR012E ''{0}'' 필드에 값이 필요합니다."
		},
		{
			STRING_LENGTH_OUT_OF_RANGE_BOTH,
			"ATKCOR013E ''{0}'' 필드가 올바르지 않습니다. ''{1}''의 길이는 {2}자 - {3}자여야 합니다."
		},
		{
			STRING_LENGTH_OUT_OF_RANGE_MIN,
			"ATKCOR014E ''{0}''의 값이 올바르지 않습니다. ''{1}''의 길이는 {2}자 이상이어야 합니다."
		},
		{
			STRING_LENGTH_OUT_OF_RANGE_MAX,
			"ATKCOR015E ''{0}''의 값이 올바르지 않습니다. ''{1}''의 길이는 {2}자 이하여야 합니다."
		},
		{
			DATE_OUT_OF_RANGE_BOTH,
			"ATKCOR016E ''{0}''의 값이 올바르지 않습니다. ''{1}''은(는) {2}와 {3} 사이에 있어야 합니다."
		},
		{
			DATE_OUT_OF_RANGE_EARLY,
			"ATKCOR017E ''{0}''의 값이 올바르지 않습니다. ''{1}''은(는) {2}보다 나중이어야 합니다."
		},
		{
			DATE_OUT_OF_RANGE_LATE,
			"ATKCOR018E ''{0}''의 값이 올바르지 않습니다. ''{1}''은(는) {2}보다 이전이어야 합니다."
		},
		{
			BAD_DATE,
			"ATKCOR019E ''{0}''의 값이 올바르지 않습니다. ''{1}''은(는) 올바른 형식의 날짜가 아닙니다. 올바른 형식은 ''{2}'', ''{3}'', ''{4}'' 또는 ''{5}''입니다."
		},
		{
			BAD_TIME,
			"ATKCOR020E ''{0}''의 값이 올바르지 않습니다. ''{1}''은(는) 올바른 형식의 시간이 아닙니다. 올바른 형식은 ''{2}'', ''{3}'', ''{4}'' 또는 ''{5}''입니다."
		},
		{
			BAD_DATE_TIME,
			"ATKCOR021E ''{0}''의 값이 올바르지 않습니다. ''{1}''은(는) 올바른 형식의 날짜 시간이 아닙니다. 올바른 형식은 ''{2}'', ''{3}'', ''{4}'' 또는 ''{5}''입니다."
		},				
		{
			JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED,
			"ATKCOR022E 필드가 비어 있습니다. 값이 필요합니다."
		},	
		{
			JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION,
			"ATKCOR023E 변환 오류가 발생했습니다."
		},	
		{
			JAVAX_FACES_COMPONENT_UISelectOne_INVALID,
			"ATKCOR024E 값이 올바른 옵션이 아닙니다."
		},
		{
			JAVAX_FACES_COMPONENT_UISelectMany_INVALID,
			"ATKCOR025E 값이 올바른 옵션이 아닙니다."
		},	
		{
			JAVAX_FACES_VALIDATOR_NOT_IN_RANGE,
			"ATKCOR026E 지정된 속성이 예상 값 범위({0} - {1})에 있지 않습니다."
		},
		{
			JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM,
			"ATKCOR027E 값이 허용되는 최대값(''{0}'')보다 큽니다."
		},
		{
			JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM,
			"ATKCOR028E 값이 허용되는 최소값(''{0}'')보다 작습니다."
		},		
		{
			USER_NOT_AUTHORIZED,
			"ATKCOR030E ''{0}'' 사용자에는 관리 서버에 액세스할 권한이 없습니다."
		},
		{
			UNKNOWN_ERROR,
			"ATKCOR031E 알 수 없는 오류가 발생했습니다."
		},	
		{
			FIREBUG_ENABLED_MESSAGE,
			"ATKCOR032E Firebug는 현재 이 웹 브라우저에서 사용 가능하며 이 웹 애플리케이션을 간섭할 수 있습니다."
		},	
		{
			BOOLEAN_CONVERT_ERROR,
			"ATKCOR036E ''{0}''의 값이 올바르지 않습니다."
		},			
		{
			USER_NOT_AUTH_TO_WELCOME,
			"ATKCOR037E {0} 시작 페이지에 대한 권한이 부여되지 않습니다. 권한에 대해서는 시스템 관리자에게 문의하십시오."
		},
		{
			HEALTH_TASK_CAT,
			"상태"
		}, 
		{
			ERROR_ICON_LABEL,
			"오류"
		},	
		{
			WARNING_ICON_LABEL,
			"경고"
		},	
		{
			INFORMATION_ICON_LABEL,
			"정보"
		},
		{
			SUCCESS_ICON_LABEL,
			"성공"
		},
		{
			SCOREBOARD_ACTIVE_STATUS,
			"활성화 상태"
		},
		{
			SCOREBOARD_RESOURCES,
			"자원"
		},	
		{
			SCOREBOARD_CRITICAL_LABEL_FORMAT,
			"{0} - 위험 상태"
		},	
		{
			SCOREBOARD_WARNING_LABEL_FORMAT,
			"{0} - 경고 상태"
		},	
		{
			SCOREBOARD_INFORMATIONAL_LABEL_FORMAT,
			"{0} - 정보 상태"
		},	
		{
			SCOREBOARD_OK_LABEL_FORMAT,
			"{0} - 정상 상태"
		},
		{
			JOB_SCOREBOARD_JOBS, "작업"
		},	
		{
			JOB_SCOREBOARD_ACTIVE_JOBS, "활성화"
		},	
		{
			JOB_SCOREBOARD_COMPLETED_JOBS, "완료됨"
		},	
		{
			JOB_SCOREBOARD_SCHEDULED_JOBS, "스케줄됨"
		},
		{
			JOB_SCOREBOARD_WARNING_LABEL, "경고 상태의 작업"
		},
		{
			JOB_SCOREBOARD_OK_LABEL, "정상 상태의 작업"
		},
		//WARNING LABELS/STRINGS
		{
			JOB_SCOREBOARD_WARNING_LABEL_FORMAT, "경고 상태의 {0} 작업"
		},
		//OK LABELS/STRINGS
		{
			JOB_SCOREBOARD_OK_LABEL_FORMAT, "정상 상태의 {0} 작업"
		},
		// Vertical scoreboard
		{
			VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT, "{0}  {1}"
		},
		{
			VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT, "위험: {0}개"
		},
		{
			VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT, "경고: {0}개"
		},
		{
			VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT, "정보: {0}개"
		},
		{
			VERTICAL_SCOREBOARD_OK_LINK_FORMAT, "정상: {0}개"
		},
		// Java Web Start messages
		{
			MESSAGE_MISSING_WEB_START_SUN, "선택한 태스크를 실행하려면 Java Web Start가 필요합니다. Java SE 다운로드 페이지를 실행하는 링크를 누르십시오. JRE(Java Runtime Environment) 버전 5.0을 다운로드 하십시오. 여기에 Java Web Start가 들어 있습니다. JDK(Java SE Development Kit)는 다운로드하지 않아도 됩니다."
		}, 
		{
			MESSAGE_MISSING_WEB_START_IBM_LINUX, "선택한 태스크를 실행하려면 Java Web Start가 필요합니다. IBM developerWorks Java 기술 다운로드 정보 웹 페이지를 실행하는 링크를 누르십시오. JRE(Java Runtime Environment) 버전 5.0을 다운로드 하십시오. 여기에 Java Web Start가 들어 있습니다. Java SDK(Software Developer Kit)는 다운로드하지 않아도 됩니다. 참고: 이 JRE는 보증 없이 IBM developerWorks 웹 사이트의 라이센스 계약에 설명된 대로 제공됩니다."
		}, 
		{
			MESSAGE_GENERIC_MISSING_WEB_START, "선택한 태스크를 실행하려면 Java Web Start가 필요합니다. 지금 다운로드를 눌러 Java Web Start가 포함된 최신 버전의 Java를 시스템에 다운로드하십시오. "+
					"Java를 설치한 후 태스크를 다시 실행하십시오."

		}, 
		{
			MESSAGE_MISSING_WEB_START_IBM_AIX, "선택한 태스크를 실행하려면 Java Web Start가 필요합니다. IBM developerWorks Java 기술 다운로드 및 서비스 정보 웹 페이지를 실행하는 링크를 누르십시오. Java SDK(Software Developer Kit) 버전 5.0을 다운로드 하십시오. 여기에 Java Web Start가 들어 있습니다. 참고: 이 SDK는 보증 없이 IBM developerWorks 웹 사이트의 라이센스 계약에 설명된 대로 제공됩니다."
		} , 
		{
			MESSAGE_WEB_START_NOT_SUPPORTED, "선택한 태스크를 실행하려면 Java Web Start가 필요합니다. 그러나 이 플랫폼에서는 Java Web Start가 지원되지 않습니다. 그러므로 선택한 태스크가 실행되지 않습니다."
		} , 
		{
			LABEL_DOWNLOAD_JWS, "Java Web Start 다운로드"
		} , 
		{
			MESSAGE_MISSING_WEB_START_DEFAULT, "선택한 태스크를 실행하려면 Java Web Start가 필요합니다. JRE(Java Runtime Environment) 5.0을 다운로드하려면 지금 다운로드를 누르십시오. 여기에 Java Web Start가 들어 있습니다. 파일을 수신한 후 실행하여 JRE를 설치하십시오."
		},
		{
			MESSAGE_MISSING_WEB_START_LINUX, "선택한 태스크를 실행하려면 Java Web Start가 필요합니다. JRE(Java Runtime Environment) 5.0은 Java Web Start를 포함합니다. 브라우저 시스템에 대해 아래 목록에서 적절한 JRE를 선택하고 지금 다운로드를 눌러 JRE를 다운로드 하십시오. 파일을 수신한 후 실행하여 JRE를 설치하십시오."
		},
				
		//critical, unknown and warning statuses from DPSM				
		{
			DPSMSTATUS_NAME,"DPSM 상태"
		},	
		{
			DPSMSTATUS_DESC,"DPSM 상태"
		},
		{
			CRITICAL_SS_NAME,"DPSM"
		},
		{
			CRITICAL_SS_DESC,"DPSM 위험 상태 설정됨"
		},		
		{
			UNKNOWN_SS_NAME,"DPSM"
		},
		{
			UNKNOWN_SS_DESC,"DPSM 알 수 없음 상태 설정됨"
		},
		{
			WARNING_MESSAGE_IMAGE_ALT_TEXT,  "경고 메시지 이미지"

		},		
		{
			WARNING_SS_NAME,"DPSM"
		},
		{
			WARNING_SS_DESC, "DPSM 경고 상태 설정됨"
		},		
		{
			PROBLEMS_CRITICAL_STATUS, "문제"
		},
		{
			COMPLIANCE_CRITICAL_STATUS, "준수"
		},
		
		{
			BANNER_TABLE_SUMMARY, "배너 스코어보드에는 모든 발견된 시스템에 대해 보고된 위험 및 경고 활성 상태가 표시됩니다." 
		},
		// Banner Scoreboard - label text of the columns
		{
			BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY, "활성 위험 문제 상태" 
		},
		{
			BANNER_TABLE_PROBLEMS_WARNING_SUMMARY, "활성 경고 문제 상태" 
		},
		{
			BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY, "활성 위험 준수 상태" 
		},
		{
			BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY, "활성 경고 준수 상태" 
		},
		
				// Exceptions			
		{
			  MESSAGE_PERSISTENCE_PROBLEM,
			"ATKCOR033E 영구 데이터 스토리지 ''{0}''에 액세스하는 중 오류가 발생했습니다."

		}, 
		{
			MESSAGE_USER_UNKNOWN,
			"ATKCOR034E 사용자 계정 ''{0}''에 제품에 대한 권한이 부여되지 않았습니다."
		}, 
		{
			MESSAGE_CONTEXT_CHOOSER_NO_TARGETS,
			"ATKCOR038E 이 태스크에 대한 올바른 대상을 찾을 수 없습니다. 일부 태스크가 그룹을 대상으로 지정할 수 있으므로 사용 가능한 그룹이 표시됩니다. "+
			"그룹을 선택하지 않으려면 취소를 누르고 나중에 다시 시도하십시오."
		}, 
		{
			MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS,
			"ATKCOR039E 선택된 대상이 이 태스크에 유효하지 않습니다."
		}, 
		{
			NUMBER_OUT_OF_RANGE_HIGH,
			"ATKCOR040E ''{0}''의 값이 올바르지 않습니다. {2} 보다 큽니다."
		}, 
		{
			MESSAGE_CONTEXT_CHOOSER_NO_SELECTION,
			"ATKCOR041E 대상이 선택되지 않았습니다. 계속하기 전에 사용 가능한 대상을 선택하십시오."
		}, 
		{
			UIINPUT_REQUIRED_FOR_FIELD,
			"ATKCOR042E {0} 필드의 값이 필요합니다." 
		},
		{
			NOSCRIPT,
			"ATKCOR043E ''{0}'' 필드에서는 스크립트 태그를 값으로 사용할 수 없습니다."
		}, 
		{
			SCRIPT_NOT_ALLOWED,
			"ATKCOR044E 스크립트 태그는 올바른 값이 아닙니다."
		}

	};		
}
