package com.ibm.usmi.console.widgets.navigator;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) bundle, found by ResourceBundle through the _zh_TW suffix on the
 * class name. Any key it lacks falls back to the less specific bundles of the same base name. Each
 * constant's value is the literal key used in CONTENTS, so a constant can be renamed freely, but
 * changing its string means changing the matching CONTENTS key too.
 */
public class NavUIMRI_zh_TW extends ListResourceBundle
{
  /**
   * This is not a key in CONTENTS, so a bundle lookup with this value finds nothing here.
   */
  public static final String COPYRIGHT =
    "Licensed Materials - Property of IBM " + 
    "© Copyright IBM Corp. 2005, 2013 All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  
  /**
   * Must equal the fully qualified class name. ResourceBundle finds this class by naming
   * convention, not through this field, and nothing in this class reads it.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.navigator.NavUIMRI_zh_TW";
  
  /**
   * The label for attachments.
   */
  public static final String ATTACHMENTS_LABEL = "ATTACHMENTS_LABEL";
  
  /**
   * A description of the "attachments" functionality. This should explain what "attachments" refers to in the software.
   */
  public static final String ATTACHMENTS_DESCRIPTION = "ATTACHMENTS_DESCRIPTION";
      
  /**
   * Displayed when an error occurred while collecting data.
   */
  public static final String ERROR_COLLECTING_DATA_LABEL = "ERROR_COLLECTING_DATA_LABEL";
  
  /**
   * Fallback shown when something could not be rendered.
   */
  public static final String COULD_NOT_RENDER_LABEL = "COULD_NOT_RENDER_LABEL";
  
  /**
   * Used when data does not apply.
   */
  public static final String DATA_NOT_APPLICABLE_LABEL = "DATA_NOT_APPLICABLE_LABEL";
  
  /**
   * This string is used as a separator in the "you are here" display
   * of the breadcrumb trail. Therefore, the string must be 
   * capable of separating long strings and must look as if it was
   * intended to be a separator.
   */
  public static final String BREADCRUMB_HISTORY_SEPARATOR = "BREADCRUMB_HISTORY_SEPARATOR";
  
  
  /**
   * This string is used to indicate that the breadcrumb history
   * has been elided. Therefore, the string must be capable 
   * of suggesting that something is missing.
   */
  public static final String BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER =
    "BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER";
  
  
  /**
   * Labels for the map filter options.
   */
  public static final String MAP_FILTER_STATUS_LABEL = "MAP_FILTER_STATUS_LABEL";
  /**
   * Second map filter label, covered by the Javadoc above MAP_FILTER_STATUS_LABEL.
   */
  public static final String MAP_FILTER_RESOURCE_TYPES_LABEL = "MAP_FILTER_RESOURCE_TYPES_LABEL";

  /**
   * A generic "filter" label.
   */
  public static final String FILTER_LABEL = "FILTER_LABEL";   
  
  /**
   * Describes the results of a search area.
   */
  public static final String SEARCH_RESULTS_LABEL = "SEARCH_RESULTS_LABEL";
  
  /** 
   * A working progress label.
   */
  public static final String WORKING_LABEL = "WORKING_LABEL";
  
  /**
   * Context chooser related items.
   */
  public static final String CC_TITLE = "CC_TITLE";
  /**
   * Plain text with no placeholders.
   */
  public static final String CC_DEFAULT_SELECT_DESCRIPTION = "CC_DEFAULT_SELECT_DESCRIPTION";
  public static final String CC_INSTRUCTIONS_LABEL = "CC_INSTRUCTIONS_LABEL";
  public static final String CC_HIDDEN_INSTRUCTIONS_LABEL = "CC_HIDDEN_INSTRUCTIONS_LABEL";
  /**
   * The key string keeps the constant name's spelling letter for letter, so both must change
   * together.
   */
  public static final String CC_AVAILABE_LABEL = "CC_AVAILABE_LABEL";
  public static final String CC_SELECTED_LABEL = "CC_SELECTED_LABEL";
  public static final String CC_BROWSE_BUTTON_LABEL = "CC_BROWSE_BUTTON_LABEL";
  public static final String CC_RUN_BUTTON_LABEL = "CC_RUN_BUTTON_LABEL";
  /**
   * No placeholders, so callers use the value as is.
   */
  public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";
  
  /**
   * Data Table Configuration Dialog strings.
   */
  public static final String COLUMNS_AVAILABLE_LABEL = "COLUMNS_AVAILABLE_LABEL";
  /**
   * Paired with COLUMNS_CUSTOM_LABEL as the two choices in the column configuration dialog.
   */
  public static final String COLUMNS_DEFAULT_LABEL = "COLUMNS_DEFAULT_LABEL";
  /**
   * One argument, substituted into {0}.
   */
  public static final String COLUMNS_DEFAULT_RADIO_TITLE = "COLUMNS_DEFAULT_RADIO_TITLE";
  public static final String COLUMNS_CUSTOM_LABEL = "COLUMNS_CUSTOM_LABEL";
  /**
   * One argument, laid out like COLUMNS_DEFAULT_RADIO_TITLE.
   */
  public static final String COLUMNS_CUSTOM_RADIO_TITLE = "COLUMNS_CUSTOM_RADIO_TITLE";
  /**
   * Wraps a single {0}, so any name put through this format gets the same trailing text.
   */
  public static final String COLUMNS_NAME_FORMATTER = "COLUMNS_NAME_FORMATTER";
  public static final String PAGER_ALT_TEXT = "PAGER_ALT_TEXT";
  /**
   * The doubled quotes are MessageFormat escapes for one literal quote, so {0} is still
   * substituted: "Disks" prints as 'Disks'. A single quote before the brace would quote out the
   * placeholder and print "{0}" literally.
   */
  public static final String COLUMNS_ORDER_PAGE_DESCRIPTION = "COLUMNS_ORDER_PAGE_DESCRIPTION";
  public static final String COLUMNS_ORDER_PAGE_LABEL = "COLUMNS_ORDER_PAGE_LABEL";
  public static final String COLUMNS_SELECTED_LABEL = "COLUMNS_SELECTED_LABEL";
  public static final String COLUMNS_TITLE = "COLUMNS_TITLE";
  /**
   * Same quoting as COLUMNS_ORDER_PAGE_DESCRIPTION: ''{0}'' prints the argument inside single
   * quotes.
   */
  public static final String COLUMNS_WIDTH_PAGE_DESCRIPTION = "COLUMNS_WIDTH_PAGE_DESCRIPTION";
  public static final String COLUMNS_WIDTH_PAGE_LABEL = "COLUMNS_WIDTH_PAGE_LABEL";
  
  /**
   * Message box related items.
   */
  public static final String MSG_BOX_DEFAULT_BUTTON_LABEL = "MSG_BOX_DEFAULT_BUTTON_LABEL";
  /**
   * No placeholders.
   */
  public static final String MSG_BOX_CLOSE_MESSAGE_LABEL = "MSG_BOX_CLOSE_MESSAGE_LABEL";
  
  /**
   * Used when a resource has been removed.
   */
  public static final String PROPERTIES_RESOURCE_REMOVED_MSG = "PROPERTIES_RESOURCE_REMOVED_MSG";
  
  /**
   * Message describing the fact that there are no properties available for a particular resource.
   */
  public static final String NO_PROPERTIES_AVAILABLE_FOR_NODE = "NO_PROPERTIES_AVAILABLE_FOR_NODE";
  
  /**
   * Message describing the fact that there are no active search or filter applied.
   */
  public static final String NO_ACTIVE_SEARCH_OR_FILTER = "NO_ACTIVE_SEARCH_OR_FILTER";
  
  /**
   * Used to state that a given field on a form is required.
   */
  public static final String REQUIRED_FIELD = "REQUIRED_FIELD";
  
  /**
   * Used to state that there are errors on a given field on a form.
   */
  public static final String ERROR_ON_FIELD = "ERROR_ON_FIELD";
  
  /**
   * Used to state that there are errors on a given required field on a form.
   */
  public static final String ERROR_ON_REQUIRED_FIELD = "ERROR_ON_REQUIRED_FIELD";
  
  /**
   * Default selection prompt of the Linux JRE installer dropdown.
   */
  public static final String LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL";
  
  /**
   * Linux on x86
   */
  public static final String LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL";
  
  /**
   * Linux on IBM Power Systems 32-bit
   */
  public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL";
  
  /**
   * Linux on IBM Power Systems 64-bit
   */
  public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL";
  
  /**
   * Generic label
   */
  public static final String JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL = "JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL";
  
  /**
   * MESSAGE_CONTEXT_CHOOSER_NO_TARGETS repeats this same text after its ATKCOR038E ID. An edit to
   * one should be mirrored in the other.
   */
  public static final String CONTEXT_CHOOSER_NO_TARGETS = 
    "CONTEXT_CHOOSER_NO_TARGETS";

  /**
   * MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS carries a shorter text under ATKCOR039E, so the
   * two entries differ on purpose and are not copies.
   */
  public static final String CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS =
    "CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";

  // All NAV messages must start with ATKNAV.
  public static final String NO_DATA_AVAILABLE_MESSAGE = "NO_DATA_AVAILABLE_MESSAGE";
  /**
   * Carries ATKNAV001I. The text has no placeholders.
   */
  public static final String NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE";
  /**
   * Takes two arguments. A Number passed to a plain {0} or {1} goes through the locale's number
   * format, so 1500 may print with a grouping separator as 1,500.
   */
  public static final String TOO_MANY_NODES_FOR_NONGRID =  "TOO_MANY_NODES_FOR_NONGRID";
  /**
   * One argument, printed inside single quotes through the doubled-quote escape.
   */
  public static final String COLLECTION_CHANGED_MESSAGE = "COLLECTION_CHANGED_MESSAGE";
  /**
   * The text puts {1} before {0}, but arguments bind by index, not position, so callers always
   * pass the resource as argument 0 and the collection as argument 1.
   */
  public static final String COLLECTION_NODE_CREATED_MESSAGE = "COLLECTION_NODE_CREATED_MESSAGE";
  public static final String COLLECTION_SINGLE_NODE_DELETED_MESSAGE = "COLLECTION_SINGLE_NODE_DELETED_MESSAGE";
  /**
   * {0} is an unquoted count and {1} is the quoted collection name, so a Number for {0} is
   * locale-formatted.
   */
  public static final String COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE = "COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE";
  /**
   * Takes four arguments, {0} to {3}, which appear in the text in the order {3}, {1}, {2}, {0}.
   * Callers must still pass them in index order.
   */
  public static final String COLLECTION_LINK_CREATED_MESSAGE = "COLLECTION_LINK_CREATED_MESSAGE";
  /**
   * Four arguments in the same layout as COLLECTION_LINK_CREATED_MESSAGE. Keep the two in step
   * when the argument order changes.
   */
  public static final String COLLECTION_SINGLE_LINK_DELETED_MESSAGE = "COLLECTION_SINGLE_LINK_DELETED_MESSAGE";
  /**
   * The same shape as the multiple-node message: an unquoted count in {0} and a quoted collection
   * in {1}.
   */
  public static final String COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE = "COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE";
  /**
   * Four arguments in the same layout as the link created and deleted messages.
   */
  public static final String COLLECTION_LINK_CHANGED_MESSAGE = "COLLECTION_LINK_CHANGED_MESSAGE";
  /**
   * Two arguments, with {1} placed before {0} in the text.
   */
  public static final String COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE = "COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE";
  /**
   * Takes three arguments, which appear in the text in the order {1}, {0}, {2}. Only {1} and {0}
   * are quoted, so {2} shows as bare text.
   */
  public static final String COLLECTION_NODE_STATUS_CHANGED_MESSAGE = "COLLECTION_NODE_STATUS_CHANGED_MESSAGE";
  /**
   * {1} comes before {0} in the text. Both are wrapped in doubled quotes, so each prints inside
   * single quotes.
   */
  public static final String NO_RELATIONSHIPS_AVAILABLE_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_MESSAGE";
  /**
   * Three arguments, all unquoted, so Numbers passed here get locale number formatting.
   */
  public static final String HYBRID_TABLE_MESSAGE = "HYBRID_TABLE_MESSAGE";
  /**
   * In this locale the plural entry and its singular twin below have identical text after the
   * message ID, so picking one or the other only changes which ATKNAV ID is shown.
   */
  public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE";
  /**
   * Despite the singular name, the text still takes {0} and {1}, so callers pass both.
   */
  public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE";
  /**
   * No placeholders. A caller may pass arguments, but they are ignored.
   */
  public static final String HYBRID_TOPOLOGY_MESSAGE = "HYBRID_TOPOLOGY_MESSAGE";
  /**
   * No placeholders, and the same wording as HYBRID_TOPOLOGY_MESSAGE apart from the view it names.
   */
  public static final String HYBRID_RELATIONSHIP_TABLE_MESSAGE ="HYBRID_RELATIONSHIP_TABLE_MESSAGE";
  /**
   * The only ATKNAV entry whose ID ends in E rather than I. The text has no placeholders, so no
   * arguments are needed.
   */
  public static final String PROBLEM_RETRIEVING_COLLECTION = "PROBLEM_RETRIEVING_COLLECTION";
  /**
   * The ATKNAV IDs in CONTENTS run 000 to 020 in order, one per key with none repeated, so a new
   * NAV message takes 021.
   */
  public static final String NAV_PREFERENCES_APPLIED_MESSAGE = "NAV_PREFERENCES_APPLIED_MESSAGE";
  
  
  public static final String BLACK_LABEL = "BLACK_LABEL";
  public static final String BLUE_LABEL = "BLUE_LABEL";
  /**
   * Fallback text for a collection without its own label. It takes no arguments.
   */
  public static final String COLLECTION_LABEL_MISSING = "COLLECTION_LABEL_MISSING";
  /**
   * Fallback text for a node without its own label. It takes no arguments.
   */
  public static final String NODE_LABEL_MISSING = "NODE_LABEL_MISSING";

  public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
  public static final String CLOSE_BUTTON_LABEL = "CLOSE_BUTTON_LABEL";

  public static final String COLOR_COLUMN_LABEL = "COLOR_COLUMN_LABEL";

  public static final String SELECT_COLUMN_LABEL = "SELECT_COLUMN_LABEL";

  public static final String COMBO_BOX_DESCRIPTION = "COMBO_BOX_DESCRIPTION";
  
  /**
   * The value is wrapped in square brackets so it reads as a marker rather than a real choice.
   */
  public static final String COMBO_BOX_VALUE_NOT_SET = "COMBO_BOX_VALUE_NOT_SET";

  /**
   * Label for the actions menu.
   */
  public static final String ACTIONS_MENU_LABEL = "ACTIONS_MENU_LABEL";
  /**
   * One-argument variant of ACTIONS_MENU_LABEL, for a label that names the object the menu acts
   * on.
   */
  public static final String ACTIONS_ACCESSIBLE_MENU_LABEL = "ACTIONS_ACCESSIBLE_MENU_LABEL";
  
  /**
   * The string "Export" for instance.
   */
  public static final String EXPORT_MENU_ITEM_LABEL = "EXPORT_MENU_ITEM_LABEL";
   
  /**
   * The word "Columns" plus an ellipsis: "Columns..."
   */
  public static final String CONFIGURE_COLUMNS_MENU_ITEM_LABEL = "CONFIGURE_COLUMNS_MENU_ITEM_LABEL";
    
  public static final String MAP_SIZE_LABEL = "MAP_SIZE_LABEL";
  public static final String CUSTOM_SIZE_LABEL = "CUSTOM_SIZE_LABEL";

  public static final String CYAN_LABEL = "CYAN_LABEL";
  public static final String DARK_GRAY_LABEL = "DARK_GRAY_LABEL";
  public static final String YES_LABEL = "YES_LABEL";
  public static final String NO_LABEL = "NO_LABEL";

  /**
   * Kept as a separate key from DEPTH_MENU_LABEL so the combo and menu texts can differ.
   */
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
  /**
   * The key has no _LABEL suffix, unlike most of its neighbors. Look it up by this exact string.
   */
  public static final String HEIGHT = "HEIGHT";

  public static final String HELP_BUTTON_LABEL = "HELP_BUTTON_LABEL";

  public static final String LEGEND_LABEL = "LEGEND_LABEL";
  public static final String LIGHT_GRAY_LABEL = "LIGHT_GRAY_LABEL";

  public static final String MAGENTA_LABEL = "MAGENTA_LABEL";
  
  /**
   * The same "{0}..." pattern as TRUNCATED_STRING, used to mark a menu item that opens more input:
   * "Export" becomes "Export...".
   */
  public static final String MENU_ITEM_WITH_ELLIPIS_LABEL = "MENU_ITEM_WITH_ELLIPIS_LABEL";

  /**
   * The format only appends three ASCII dots to {0}, so the caller shortens the text first: "Very
   * long na" becomes "Very long na...".
   */
  public static final String TRUNCATED_STRING = "TRUNCATED_STRING";

  public static final String NONE_LABEL = "NONE_LABEL";

  public static final String NO_DATA_AVAILABLE_LABEL = "NO_DATA_AVAILABLE_LABEL";

  public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
  public static final String APPLY_BUTTON_LABEL = "APPLY_BUTTON_LABEL";
  
  public static final String ORANGE_LABEL = "ORANGE_LABEL";
  public static final String OVERVIEW_LABEL = "OVERVIEW_LABEL";

  public static final String PINK_LABEL = "PINK_LABEL";
  /**
   * The value is "{0} - {1} " with a trailing space, so "Disk" and "Properties" give "Disk -
   * Properties ". Code that trims or compares titles must allow for that space.
   */
  public static final String PROPERTIES_FOR_RESOURCE_TITLE = "PROPERTIES_FOR_RESOURCE_TITLE";
  public static final String PROPERTIES_LABEL = "PROPERTIES_LABEL";
  
  /**
   * The label for editing the properties of a resource.
   */
  public static final String EDIT_PROPERTIES_LABEL = "EDIT_PROPERTIES_LABEL";
  
  /**
   * The text displayed in the properties bar when there are no
   * resources or relationships selected for display.
   */
  public static final String PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED = 
    "PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED";
  
  /**
   * The text displayed in the properties bar when multiple
   * resources or relationships are selected for display.
   */
  public static final String PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED = 
    "PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED";
  
  /**
   * Resource-only counterpart of PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED, for views that
   * cannot select relationships.
   */
  public static final String PROPERTIES_NO_RESOURCES_SELECTED = "PROPERTIES_NO_RESOURCES_SELECTED";
  
  /**
   * One argument, printed inside single quotes.
   */
  public static final String PROPERTIES_NODE_TABLE_SUMMARY = "PROPERTIES_NODE_TABLE_SUMMARY";
  
  /**
   * Two arguments, both printed inside single quotes.
   */
  public static final String PROPERTIES_LINK_TABLE_SUMMARY = "PROPERTIES_LINK_TABLE_SUMMARY";
  
  /*
   * WARNING - POTENTIALLY USER-SPECIFIC CONTENT to follow!
   */
  /**
   * The legend table summary.
   */
  public static final String LEGEND_TABLE_SUMMARY = "LEGEND_TABLE_SUMMARY";
  
  /**
   * One argument, printed inside single quotes.
   */
  public static final String RESOURCE_TABLE_SUMMARY = "RESOURCE_TABLE_SUMMARY";
  
  /**
   * One argument, printed inside single quotes, laid out like RESOURCE_TABLE_SUMMARY.
   */
  public static final String RELATIONSHIP_TABLE_SUMMARY = "RELATIONSHIP_TABLE_SUMMARY";
  
  /*
   * END OF SPECIAL SECTION
   */
    
  /**
   * The label for the property column.
   */
  public static final String PROPERTY_LABEL = "PROPERTY_LABEL";

  public static final String RED_LABEL = "RED_LABEL";

  /**
   * {0} is unquoted and ''{1}'' prints inside single quotes. Both are needed, since the text names
   * the arrow color and what it stands for.
   */
  public static final String RELATIONSHIP_ARROW_ALT_TEXT = "RELATIONSHIP_ARROW_ALT_TEXT";

  public static final String RELATIONSHIP_TYPE_COLUMN = "RELATIONSHIP_TYPE_COLUMN";
  
  public static final String REMEMBER_LAST_SIZE_USED_LABEL = "REMEMBER_LAST_SIZE_USED_LABEL";

  public static final String RES_NAV_PREFERENCES = "RES_NAV_PREFERENCES";
  public static final String RESTORE_DEFAULTS_BUTTON_LABEL = "RESTORE_DEFAULTS_BUTTON_LABEL";
  /**
   * The footer texts here end with a space after {0}: a count of 12 yields the label, then "12 ".
   * Callers that join footers rely on that spacing.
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
  
  /**
   * The flyover text for showing objects that have a certain status.
   * {0} describes the status.
   */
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
  
  /**
   * The label for the table control which controls
   * how many rows are shown in a given embedded table.
   */
  public static final String ROWS_PER_EMBEDDED_TABLE_LABEL = "ROWS_PER_EMBEDDED_TABLE_LABEL";
  /**
   * Like HEIGHT, the key has no _LABEL suffix.
   */
  public static final String WIDTH = "WIDTH";
  public static final String YELLOW_LABEL = "YELLOW_LABEL";
  public static final String LAYOUT_MENU_ITEM_LABEL = "LAYOUT_MENU_ITEM_LABEL";
  public static final String TREE_LAYOUT_MENU_ITEM_LABEL = "TREE_LAYOUT_MENU_ITEM_LABEL";
  public static final String RADIAL_LAYOUT_MENU_ITEM_LABEL = "RADIAL_LAYOUT_MENU_ITEM_LABEL";
  public static final String ZOOM_MENU_ITEM_LABEL = "ZOOM_MENU_ITEM_LABEL";
  public static final String ZOOM_TO_MENU_ITEM_LABEL = "ZOOM_TO_MENU_ITEM_LABEL";

  /**
   * No placeholders. The text points the user to the log rather than naming the cause.
   */
  public static final String PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE = "PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE";
  
  /**
   * A value followed by a parenthesized reference.
   */
  public static final String PARENTHETICAL_REFERENCE = "PARENTHETICAL_REFERENCE";
  
  /**
   * Combines the name of the view and the specific view, 
   * in the form: {Generic View Name} - {Specific View Name}
   */
  public static final String NAV_HINT_AND_SPECIFIC_VIEW = "NAV_HINT_AND_SPECIFIC_VIEW";
  
  /**
   * The constant string "True".
   */
  public static final String TRUE_STRING = "TRUE_STRING";
  
  /**
   * The constant string "False".
   */
  public static final String FALSE_STRING = "FALSE_STRING";

  /**
   * An expanded version of the thumbnail view.
   */
  public static final String EXPAND_THUMBNAIL_LABEL = "EXPAND_THUMBNAIL_LABEL";
  
  /**
   *  Category label appears in the properties window.
   */
  public static final String ADDITIONAL_PROPS_PANEL = "ADDITIONAL_PROPS_PANEL";
  
  /**
   *  Category label appears in the properties window.
   */
  public static final String GENERAL_PROPS_PANEL = "GENERAL_PROPS_PANEL";
  
  /**
   * The format only appends a unit, so the caller does any scaling before formatting. A Number
   * argument uses MessageFormat's default of at most three fraction digits: 1.23456 prints as
   * 1.235, and 2.5 stays 2.5.
   */
  public static final String CONVERTER_FILESIZE_BYTES = "CONVERTER_FILESIZE_BYTES";
  /**
   * The unit is kept in Latin letters for this locale, so only the number part of the output
   * changes with the locale.
   */
  public static final String CONVERTER_FILESIZE_GB = "CONVERTER_FILESIZE_GB";
  /**
   * Same "{0} unit" layout as CONVERTER_FILESIZE_GB.
   */
  public static final String CONVERTER_FILESIZE_KB = "CONVERTER_FILESIZE_KB";
  /**
   * Same "{0} unit" layout as CONVERTER_FILESIZE_GB.
   */
  public static final String CONVERTER_FILESIZE_MB = "CONVERTER_FILESIZE_MB";
  
  /********************************************************************************
   * Context chooser strings.
   */
  
  public static final String CONTEXT_CHOOSER_SHOW = "CONTEXT_CHOOSER_SHOW";
  /**
   * The context chooser keys below hold plain labels with no placeholders.
   */
  public static final String CONTEXT_CHOOSER_ALL_RESOURCES = "CONTEXT_CHOOSER_ALL_RESOURCES";
  public static final String CONTEXT_CHOOSER_USER_HOME = "CONTEXT_CHOOSER_USER_HOME";
  public static final String CONTEXT_CHOOSER_BOUND_TARGETS = "CONTEXT_CHOOSER_BOUND_TARGETS";
  public static final String CONTEXT_CHOOSER_RECENT_TARGETS = "CONTEXT_CHOOSER_RECENT_TARGETS";
  /**
   * No placeholders, so the value cannot name the target it refers to.
   */
  public static final String CONTEXT_CHOOSER_TARGETS_FOR = "CONTEXT_CHOOSER_TARGETS_FOR";
  
  /*********************************************************************************
   * Common strings.
   */
  
  // Used as alt text for the image of a node.
  public static final String IMAGE_OF_NODE = "IMAGE_OF_NODE";
  
  
  /**
   * Used when there is a generic conversion error.
   * ATK / JSF framework related.
   */
  public static final String GENERIC_CONVERT_ERROR = "GENERIC_CONVERT_ERROR";
  
  /**
   *  Used when there is a numeric conversion error.
   *  ATK / JSF framework related.
   */
  public static final String NUMERIC_CONVERT_ERROR = "NUMERIC_CONVERT_ERROR";
  
  /**
   * Used when there is a non-decimal conversion error.
   * ATK / JSF framework related.
   */
  
  public static final String NON_DECIMAL_CONVERT_ERROR = "NON_DECIMAL_CONVERT_ERROR";
  
  /**
   * Used when there is a percent conversion error.
   * ATK / JSF framework related.
   */
  public static final String PERCENT_CONVERT_ERROR = "PERCENT_CONVERT_ERROR";
  
  /**
   * Used when there is a currency conversion error.
   * ATK / JSF framework related.
   */
  public static final String CURRENCY_CONVERT_ERROR = "CURRENCY_CONVERT_ERROR";
  
  /**
   * Used when there is a time conversion error.
   * ATK / JSF framework related.
   */
  public final static String TIME_CONVERT_ERROR = "TIME_CONVERT_ERROR";
  
  /**
   * Used when there is a date conversion error.
   * ATK / JSF framework related.
   */
  public final static String DATE_CONVERT_ERROR = "DATE_CONVERT_ERROR";
  
  /**
   * Used when there is a date-time conversion error.
   * ATK / JSF framework related.
   */
  public final static String DATE_TIME_CONVERT_ERROR = "DATE_TIME_CONVERT_ERROR";
  
  /**
   * Used when there is a short conversion error.
   * ATK / JSF framework related.
   */
  public static final String SHORT_CONVERT_ERROR = "SHORT_CONVERT_ERROR";

  /**
   * Used when there is a string conversion error.
   * ATK / JSF framework related.
   */
  public static final String STRING_CONVERT_ERROR = "STRING_CONVERT_ERROR";
  
  /**
   * Used when a number is below the minimum.
   * ATK / JSF framework related.
   * 1. label1; component ID:  component user visible name
   * 2. input Value
   * 3. minimum
   */
  public static final String NUMBER_OUT_OF_RANGE_LOW = "NUMBER_OUT_OF_RANGE_LOW";
  
 
 /**
  * Used when the input is not a valid number.
  * ATK / JSF framework related.
  * 1: label
  * 2: string input
  */
  public static final String NUMBER_MISFORMATTED = "NUMBER_MISFORMATTED";
  
  /**
   * Label tells user that some required field needs a user input.
   * ATK / JSF framework related.
   * 1: label (must be available)
   */
  public static final String REQUIRED = "REQUIRED";
  
  /**
   * Used when the string length validation fails, with both minimum and maximum.
   * ATK / JSF framework related.
   * 1. label (must be available), some component
   * 2. input value
   * 3. min value
   * 4. max value
   */
  // COMMENT: ATKCOR013E 
  public static final String STRING_LENGTH_OUT_OF_RANGE_BOTH = "STRING_LENGTH_OUT_OF_RANGE_BOTH";
  
  /**
   * Used when the string length validation fails, no maximum.
   * ATK / JSF framework related.
   * 1. label1 (must be available), some component
   * 2. input value
   * 3. min value
   */
  public static final String STRING_LENGTH_OUT_OF_RANGE_MIN = "STRING_LENGTH_OUT_OF_RANGE_MIN";
  
  /**
   * Used when the string length validation fails, no minimum.
   * ATK / JSF framework related.
   * 1: component name
   * 2: active component ID
   * 3: max value
   */
  public static final String STRING_LENGTH_OUT_OF_RANGE_MAX = "STRING_LENGTH_OUT_OF_RANGE_MAX";
  
  /**
   * Used in the case that a date is not in the acceptable range (min and max are both provided and both are dates).
   * ATK / JSF framework related.
   * 1. label
   * 2. active component ID
   * 3. min value
   * 4. max value
   */
  public static final String DATE_OUT_OF_RANGE_BOTH = "DATE_OUT_OF_RANGE_BOTH";
  
  /**
   * Used in the case that a date is not in the acceptable range (min is provided and is date).
   * ATK / JSF framework related.
   * 1. label
   * 2. active component ID
   * 3. min value
   */
  public static final String DATE_OUT_OF_RANGE_EARLY = "DATE_OUT_OF_RANGE_EARLY";
  
  /**
   * Used in the case that a date is not in the acceptable range (max is provided and is date).
   * ATK / JSF framework related.
   * 1. label
   * 2. active component ID
   * 3. max value
   */
  public static final String DATE_OUT_OF_RANGE_LATE = "DATE_OUT_OF_RANGE_LATE";
  
 /**
  * ATK / JSF framework related.
  * Used when a date cannot be parsed.
  * 
  * 1. component user visible name
  * 2. input String
  * 3. c1 -- first possible date format
  * 4. c2 -- second possible date format
  * 5. c3 -- third possible date format
  * 6. c4 -- fourth possible date format
  */
  public static final String BAD_DATE = "BAD_DATE";

/**
 * ATK / JSF framework related.
 * Used when a time cannot be parsed.
 * 
 * 1. component user visible name
 * 2. input String
 * 3. c1 -- first possible time format
 * 4. c2 -- second possible time format
 * 5. c3 -- third possible time format
 * 6. c4 -- fourth possible time format
 */
public static final String BAD_TIME = "BAD_TIME";
  
  /**
   * ATK / JSF framework related.
   * Used when a date-time cannot be parsed.
   * 1. component user visible name
   * 2. input String
   * 3.-6. c1, c2, c3, c4 the various potential date-time formats.
   */
  public static final String BAD_DATE_TIME = "BAD_DATE_TIME";
  
  /**
   * ATK / JSF framework related.
   */
  public static final String JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED = "javax.faces.component.UIInput.REQUIRED";

  /**
   * ATK / JSF framework related.
   * Generic conversion error.
   */
  public static final String JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION = "javax.faces.component.UIInput.CONVERSION";

  /**
   * ATK / JSF framework related.
   * The message does not contain a label.
   */
  public static final String JAVAX_FACES_COMPONENT_UISelectOne_INVALID = "javax.faces.component.UISelectOne.INVALID";

  /**
   * ATK / JSF framework related.
   * Same comments as for JAVAX_FACES_COMPONENT_UISelectOne_INVALID.
   */
  public static final String JAVAX_FACES_COMPONENT_UISelectMany_INVALID = "javax.faces.component.UISelectMany.INVALID";

  /**
   * ATK / JSF framework related.
   * Used in the case that a property value is not in a required numeric range.
   * 0. minimum
   * 1. maximum
   */
  public static final String JAVAX_FACES_VALIDATOR_NOT_IN_RANGE = "javax.faces.validator.NOT_IN_RANGE";

  /**
   * ATK / JSF framework related.
   * 0. maxLength.
   */
  public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM = "javax.faces.validator.LengthValidator.MAXIMUM";

  /**
   * ATK / JSF framework related.
   * 0. minLength.
   */
  public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM = "javax.faces.validator.LengthValidator.MINIMUM";

  /*
   * User not authorized to access the server.
   */
  public static final String USER_NOT_AUTHORIZED = "USER_NOT_AUTHORIZED";
  
  /*
   * Message for generic errors.
   */
  public static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";
  

  /**
   * Its value carries ATKCOR032E. ATKCOR IDs in this file go up to 044 with none reused, but they
   * are not in file order, so check every ATKCOR entry for an unused number before adding one.
   */
  public static final String FIREBUG_ENABLED_MESSAGE = "FIREBUG_ENABLED_MESSAGE";
  
  /**
   * Used when there is a boolean conversion error.
   */
  public static final String BOOLEAN_CONVERT_ERROR = "BOOLEAN_CONVERT_ERROR";
  
  /**
   * Message presented when user tries to access this page without adequate
   * authorization.
   */
  public static final String USER_NOT_AUTH_TO_WELCOME = "USER_NOT_AUTH_TO_WELCOME";
  
  /**
   * Health, a term for health badged tasks and category.
   */
  public static final String HEALTH_TASK_CAT = "HEALTH_TASK_CAT";
  
  
  /**
   * Status icon labels.
   */
  public static final String ERROR_ICON_LABEL = "ERROR_ICON_LABEL"; // CRITICAL gravity
  /**
   * The trailing comments give the severity each icon label stands for. The values take no
   * arguments.
   */
  public static final String WARNING_ICON_LABEL = "WARNING_ICON_LABEL"; // WARNING gravity
  public static final String INFORMATION_ICON_LABEL = "INFORMATION_ICON_LABEL"; // INFORMATIONAL gravity
  public static final String SUCCESS_ICON_LABEL = "SUCCESS_ICON_LABEL"; // OK gravity
  
  /**
   * Label for the active status.
   */
  public static final String SCOREBOARD_ACTIVE_STATUS = "SCOREBOARD_ACTIVE_STATUS";
  
  /**
   * Text for resources on the scoreboard.
   */
  public static final String SCOREBOARD_RESOURCES = "SCOREBOARD_RESOURCES";
  
  /**
   * With the appropriate number substituted for {0}, this label will
   * reflect the number of members of a group with a CRITICAL (or ERROR) status.
   * N.B. the appropriate format varies with the relative position of {0}.
   */
  public static final String SCOREBOARD_CRITICAL_LABEL_FORMAT = "SCOREBOARD_CRITICAL_LABEL_FORMAT";
  
  /**
   * With the appropriate number substituted for {0}, this label will
   * reflect the number of members of a group with a WARNING status.
   * N.B. the appropriate format varies with the relative position of {0}.
   */
  public static final String SCOREBOARD_WARNING_LABEL_FORMAT = "SCOREBOARD_WARNING_LABEL_FORMAT";
  
  /**
   * With the appropriate number substituted for {0}, this label will
   * reflect the number of members of a group with an INFORMATIONAL status.
   * N.B. the appropriate format varies with the relative position of {0}.
   */
  public static final String SCOREBOARD_INFORMATIONAL_LABEL_FORMAT = "SCOREBOARD_INFORMATIONAL_LABEL_FORMAT";
  
  /**
   * With the appropriate number substituted for {0}, this label will
   * reflect the number of members of a group with an OK status.
   * N.B. the appropriate format varies with the relative position of {0}.
   */
  public static final String SCOREBOARD_OK_LABEL_FORMAT = "SCOREBOARD_OK_LABEL_FORMAT";
  
  /**
   * Job scoreboard banner title. 
   */
  public static final String JOB_SCOREBOARD_JOBS = "JOB_SCOREBOARD_JOBS";
  
  /**
   * Active job scoreboard category. 
   */
  public static final String JOB_SCOREBOARD_ACTIVE_JOBS = "JOB_SCOREBOARD_ACTIVE_JOBS";
  
  /**
   * Finished job scoreboard category. 
   */
  public static final String JOB_SCOREBOARD_COMPLETED_JOBS = "JOB_SCOREBOARD_COMPLETED_JOBS";
  
  /**
   * Scheduled job scoreboard category. 
   */
  public static final String JOB_SCOREBOARD_SCHEDULED_JOBS = "JOB_SCOREBOARD_SCHEDULED_JOBS";
  
  /**
   * Summary label for jobs with a WARNING status.
   */
  public static final String JOB_SCOREBOARD_WARNING_LABEL = "JOB_SCOREBOARD_WARNING_LABEL";
  
  /**
   * Summary label for jobs with an OK status.
   */
  public static final String JOB_SCOREBOARD_OK_LABEL = "JOB_SCOREBOARD_OK_LABEL";
  
  /**
   * Summary label for jobs with a WARNING status.
   */
  public static final String JOB_SCOREBOARD_WARNING_LABEL_FORMAT = "JOB_SCOREBOARD_WARNING_LABEL_FORMAT";
  
  /**
   * Summary label for jobs with an OK status.
   */
  public static final String JOB_SCOREBOARD_OK_LABEL_FORMAT = "JOB_SCOREBOARD_OK_LABEL_FORMAT";
  
  /*
   * Vertical scoreboard header link text format. 
   */
  public static final String VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT = "VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT";
  
  /*
   * Link display text for a low-level category of resources of the same gravity.
   */
  public static final String VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT";
  /**
   * The vertical scoreboard link formats put the count {0} before a fixed word, so 3 gives "3 "
   * followed by the status word.
   */
  public static final String VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT = "VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT";
  /**
   * Same "{0} word" layout as the other vertical scoreboard link formats.
   */
  public static final String VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT";
  /**
   * Same "{0} word" layout as the other vertical scoreboard link formats.
   */
  public static final String VERTICAL_SCOREBOARD_OK_LINK_FORMAT = "VERTICAL_SCOREBOARD_OK_LINK_FORMAT";
  
  /**
   * No placeholders. The platform-specific Web Start messages below share this wording up to the
   * download instructions.
   */
  public static final String MESSAGE_MISSING_WEB_START_SUN = "MESSAGE_MISSING_WEB_START_SUN";
  
  /*
   * COMMENT: IBM Linux
   */
  public static final String MESSAGE_MISSING_WEB_START_IBM_LINUX = "MESSAGE_MISSING_WEB_START_IBM_LINUX";
  
  /* 
   * COMMENT: Generic.
   */
  public static final String MESSAGE_GENERIC_MISSING_WEB_START = "MESSAGE_GENERIC_MISSING_WEB_START";
  
  /*
   * COMMENT: IBM AIX
   */
  public static final String MESSAGE_MISSING_WEB_START_IBM_AIX = "MESSAGE_MISSING_WEB_START_IBM_AIX";
  
  /*
   * Used when Java Web Start is not supported on the platform.
   */
  public static final String MESSAGE_WEB_START_NOT_SUPPORTED = "MESSAGE_WEB_START_NOT_SUPPORTED";
  
  /**
   * No placeholders.
   */
  public static final String LABEL_DOWNLOAD_JWS = "LABEL_DOWNLOAD_JWS";
  
  /**
   * COMMENT: Default message.
   */
  public static final String MESSAGE_MISSING_WEB_START_DEFAULT = "MESSAGE_MISSING_WEB_START_DEFAULT";
  
  /**
   * COMMENT: version 5 JRE on Linux.
   */
  public static final String MESSAGE_MISSING_WEB_START_LINUX = "MESSAGE_MISSING_WEB_START_LINUX";
  
  /***************************************************************************************
   * DPSM status names and their descriptions.
   **************************************************************************************/
  public static final String DPSMSTATUS_NAME = "DPSMSTATUS_NAME";
  /**
   * In this locale the name and description entries hold the same text.
   */
  public static final String DPSMSTATUS_DESC = "DPSMSTATUS_DESC";
  /**
   * CRITICAL_SS_NAME, UNKNOWN_SS_NAME and WARNING_SS_NAME all hold the plain literal "DPSM", so
   * only their descriptions tell the three status sets apart.
   */
  public static final String CRITICAL_SS_NAME = "CRITICAL_SS_NAME";
  public static final String CRITICAL_SS_DESC = "CRITICAL_SS_DESC";
  /**
   * The value matches CRITICAL_SS_NAME and WARNING_SS_NAME. Use the description key to tell the
   * sets apart.
   */
  public static final String UNKNOWN_SS_NAME = "UNKNOWN_SS_NAME";
  public static final String UNKNOWN_SS_DESC = "UNKNOWN_SS_DESC";
  /**
   * This is image alt text, even though it sits among the status-set keys. It takes no arguments.
   */
  public static final String WARNING_MESSAGE_IMAGE_ALT_TEXT = "WARNING_MESSAGE_IMAGE_ALT_TEXT";
  /**
   * The value matches the other two status-set names.
   */
  public static final String WARNING_SS_NAME = "WARNING_SS_NAME";
  public static final String WARNING_SS_DESC = "WARNING_SS_DESC";
  
  /*
   * Status category labels.
   */
  public static final String PROBLEMS_CRITICAL_STATUS = "PROBLEMS_CRITICAL_STATUS";
  
  /**
   * Paired with PROBLEMS_CRITICAL_STATUS as the two status category labels.
   */
  public static final String COMPLIANCE_CRITICAL_STATUS = "COMPLIANCE_CRITICAL_STATUS";
  
  /*
   * Status Banner markup and alt text.
   */
  public static final String BANNER_TABLE_SUMMARY = "BANNER_TABLE_SUMMARY";
  
  /*
   * Status Banner tooltips
   */
  public static final String BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY = "BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY"; 
  /**
   * Tooltips for the banner cells. None takes arguments.
   */
  public static final String BANNER_TABLE_PROBLEMS_WARNING_SUMMARY = "BANNER_TABLE_PROBLEMS_WARNING_SUMMARY";
  /**
   * No placeholders, like the other banner tooltips.
   */
  public static final String BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY = "BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY";
  /**
   * No placeholders, like the other banner tooltips.
   */
  public static final String BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY = "BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY";
  
  /***************************************************************************************
   * Server-side messages start from here
   **************************************************************************************/
  
  /**
   * Displayed when the persistence store could not be accessed.
   * Parameters:
   * {0} The name of the store.
   */
  public static final String MESSAGE_PERSISTENCE_PROBLEM = "MESSAGE_PERSISTENCE_PROBLEM";
  
  /**
   * Displayed when a user account is not authorized for the product.
   * Parameters:
   * 0. user account.
   */
  public static final String MESSAGE_USER_UNKNOWN = "MESSAGE_USER_UNKNOWN";
  
  
  /**
   * Server-side variant of CONTEXT_CHOOSER_NO_TARGETS.
   */
  public static final String MESSAGE_CONTEXT_CHOOSER_NO_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_TARGETS";
  
  /**
   * Server-side variant of CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS.
   */
  public static final String MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS =
    "MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";
  
  
  /**
   * High version of NUMBER_OUT_OF_RANGE_LOW.
   */
  public static final String NUMBER_OUT_OF_RANGE_HIGH = "NUMBER_OUT_OF_RANGE_HIGH";
  
  /** 
   * When a target is required, but none was selected.
   * 
   * Parameters not present.
   */
  public static final String MESSAGE_CONTEXT_CHOOSER_NO_SELECTION =
    "MESSAGE_CONTEXT_CHOOSER_NO_SELECTION";
  
  /**
   * A message to the user saying that there should have been
   * a value on the indicated component but there wasn't.
   * 1. Label1
   */
  public final static String UIINPUT_REQUIRED_FOR_FIELD = "UIINPUT_REQUIRED_FOR_FIELD";
  
  /**
   * Used when a field value contains script tags.
   */
  public final static String NOSCRIPT = "NOSCRIPT";
  
  /**
   * Script tags not allowed, complete sentence.
   */
  public final static String SCRIPT_NOT_ALLOWED = "SCRIPT_NOT_ALLOWED";

  /**
   * This method is used to obtain contents of the resource bundle.
   *
   * @return the resources.
   */
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle reads this array the first time a key is looked up and caches the pairs,
    // so each row must be a two-element {key, value} pair, and a null key or value makes that load
    // fail with a NullPointerException.
    return CONTENTS;
  }

  /*
   * Key/value pairs of this bundle.
   */
  private static final Object[][] CONTENTS = 
  {
    { "ATTACHMENTS_LABEL", "\u5957\u7528\u7684\u6d3b\u52d5" }, 
    { "ATTACHMENTS_DESCRIPTION", "\u9019\u4e9b\u6d3b\u52d5\u5df2\u5957\u7528\u81f3\u6b64\u7cfb\u7d71\u3002" }, 
    { "ERROR_COLLECTING_DATA_LABEL", "\u6536\u96c6\u8cc7\u6599\u6642\u767c\u751f\u932f\u8aa4" }, 
    { "COULD_NOT_RENDER_LABEL", "\u932f\u8aa4\uff1a\u7121\u6cd5\u5448\u73fe" }, 
    { "DATA_NOT_APPLICABLE_LABEL", "\u8cc7\u6599\u4e0d\u9069\u7528" }, 
    { "BREADCRUMB_HISTORY_SEPARATOR", ">" },
    { "BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER", "..." },
    { "MAP_FILTER_STATUS_LABEL", "\u72c0\u614b\u9805\u76ee\uff1a" },
    { "MAP_FILTER_RESOURCE_TYPES_LABEL", "\u8cc7\u6e90\u985e\u578b\uff1a" },
    { "FILTER_LABEL", "\u904e\u6ffe\u5668" }, 
    { "SEARCH_RESULTS_LABEL", "\u7d50\u679c" }, 
    { "WORKING_LABEL", "\u5de5\u4f5c\u4e2d..." },
    { "CC_TITLE", "\u74b0\u5883\u5b9a\u7fa9\u9078\u64c7\u5668" },
    { "CC_DEFAULT_SELECT_DESCRIPTION", "\u9078\u53d6\u74b0\u5883\u5b9a\u7fa9\u3002" },
    { "CC_INSTRUCTIONS_LABEL", "\u9078\u53d6\u6709\u6548\u7684\u76ee\u6a19\uff0c\u7136\u5f8c\u5c07\u5b83\u65b0\u589e\u81f3\u300c\u5df2\u9078\u53d6\u300d\u6e05\u55ae\u3002" },
    { "CC_HIDDEN_INSTRUCTIONS_LABEL", "\u5f9e\u300c\u53ef\u7528\u7684\u300d\u6216\u300c\u5df2\u9078\u53d6\u300d\u6e05\u55ae\u4e2d\u9078\u53d6\u9805\u76ee\u3002 \u9019\u6a23\u6703\u555f\u7528\u300c\u65b0\u589e\u300d\u6216\u300c\u79fb\u9664\u300d\u6309\u9215\u3002 \u4f7f\u7528\u90a3\u4e9b\u6309\u9215\u53ef\u4ee5\u5728\u6e05\u55ae\u4e4b\u9593\u79fb\u52d5\u9805\u76ee\u3002" },
    { "CC_AVAILABE_LABEL", "\u53ef\u7528\u7684\uff1a" },
    { "CC_SELECTED_LABEL", "\u5df2\u9078\u53d6\uff1a" },
    { "CC_BROWSE_BUTTON_LABEL", "\u700f\u89bd..." },
    { "CC_RUN_BUTTON_LABEL", "\u57f7\u884c..." },
    { "CC_DROPDOWN_DEFAULT_LABEL", "<\u9078\u53d6>" },
    { "COLUMNS_AVAILABLE_LABEL", "\u53ef\u7528\u7684\u76f4\u6b04" },
    { "COLUMNS_DEFAULT_LABEL", "\u9810\u8a2d" },
    { "COLUMNS_DEFAULT_RADIO_TITLE", "\u4f7f\u7528{0}\u7684\u9810\u8a2d\u5bec\u5ea6" },
    { "COLUMNS_CUSTOM_LABEL", "\u81ea\u8a02" },
    { "COLUMNS_CUSTOM_RADIO_TITLE", "\u4f7f\u7528{0}\u7684\u81ea\u8a02\u5bec\u5ea6" },
    { "COLUMNS_NAME_FORMATTER", "{0}\uff1a" },
    { "PAGER_ALT_TEXT", "\u8df3\u81f3\u9801\u9762" },
    { "COLUMNS_ORDER_PAGE_DESCRIPTION", "\u9078\u53d6 ''{0}'' \u7684\u76f4\u6b04\u9806\u5e8f\u3002" },
    { "COLUMNS_ORDER_PAGE_LABEL", "\u9806\u5e8f" },
    { "COLUMNS_SELECTED_LABEL", "\u5df2\u9078\u53d6\u7684\u76f4\u6b04" },
    { "COLUMNS_TITLE", "\u76f4\u6b04" },
    { "COLUMNS_WIDTH_PAGE_DESCRIPTION", "\u9078\u53d6 ''{0}'' \u7684\u76f4\u6b04\u5bec\u5ea6\u3002" },
    { "COLUMNS_WIDTH_PAGE_LABEL", "\u5bec\u5ea6" },
    { "MSG_BOX_DEFAULT_BUTTON_LABEL", "\u4fee\u6b63..." },
    { "MSG_BOX_CLOSE_MESSAGE_LABEL", "\u95dc\u9589\u8a0a\u606f" },
    { "PROPERTIES_RESOURCE_REMOVED_MSG", "\u5df2\u79fb\u9664\u8cc7\u6e90 ''{0}''\u3002" },
    { "NO_PROPERTIES_AVAILABLE_FOR_NODE", "\u6c92\u6709\u6b64\u8cc7\u6e90\u53ef\u7528\u7684\u5167\u5bb9\u3002" },
    { "NO_ACTIVE_SEARCH_OR_FILTER", "\u6c92\u6709\u4f5c\u7528\u4e2d\u641c\u5c0b\u6216\u904e\u6ffe\u5668\u3002" },
    { "REQUIRED_FIELD", "\u5fc5\u8981\u6b04\u4f4d" },
    { "ERROR_ON_FIELD", "\u6b04\u4f4d\u932f\u8aa4" },
    { "ERROR_ON_REQUIRED_FIELD", "\u5fc5\u8981\u6b04\u4f4d\u932f\u8aa4" },
    { "LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL", "\u9078\u53d6\u9805\u76ee" },
    { "LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL", "\u4e0b\u8f09 x86 \u578b\u7cfb\u7d71\u4e0a Linux \u9069\u7528\u7684 IBM JRE" },
    { "LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL", "\u4e0b\u8f09 IBM Power Systems \u4e0a Linux \u9069\u7528\u7684 IBM 32 \u4f4d\u5143 JRE" }, 
    { "LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL", "\u4e0b\u8f09 IBM Power Systems \u4e0a Linux \u9069\u7528\u7684 IBM 64 \u4f4d\u5143 JRE" },
    { "JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL", "\u7acb\u5373\u4e0b\u8f09" },
    { "CONTEXT_CHOOSER_NO_TARGETS", "\u627e\u4e0d\u5230\u6b64\u4f5c\u696d\u7684\u6709\u6548\u76ee\u6a19\u3002 \u56e0\u70ba\u90e8\u5206\u4f5c\u696d\u53ef\u4ee5\u5c07\u76ee\u6a19\u8a2d\u70ba\u7fa4\u7d44\uff0c\u6240\u4ee5\u6703\u986f\u793a\u53ef\u7528\u7fa4\u7d44\u3002 \u5982\u679c\u60a8\u4e0d\u60f3\u8981\u9078\u53d6\u7fa4\u7d44\uff0c\u8acb\u6309\u4e00\u4e0b\u300c\u53d6\u6d88\u300d\uff0c\u7136\u5f8c\u7a0d\u5f8c\u518d\u8a66\u4e00\u6b21\u3002" },
    { "CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS", "\u9078\u53d6\u7684\u76ee\u6a19\u4e0d\u9069\u7528\u65bc\u6b64\u4f5c\u696d\u3002 \u8acb\u9078\u53d6\u4e0d\u540c\u7684\u76ee\u6a19\u4ee5\u9032\u884c\u65b0\u589e\u3002" },
    { "NO_DATA_AVAILABLE_MESSAGE", "ATKNAV000I \u6b64\u8cc7\u6599\u96c6\u4e2d\u6c92\u6709\u8cc7\u6e90\u3002" },
    { "NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE", "ATKNAV001I \u6b64\u8cc7\u6599\u96c6\u4e2d\u6c92\u6709\u95dc\u4fc2\u3002 \u8acb\u5207\u63db\u81f3\u62d3\u8e7c\u5c0d\u6620\u8996\u5716\u6216\u8cc7\u6e90\u8868\u8996\u5716\uff0c\u4ee5\u67e5\u770b\u8cc7\u6599\u3002" },
    { "TOO_MANY_NODES_FOR_NONGRID", "ATKNAV002I \u62d3\u8e7c\u5c0d\u6620\u8996\u5716\u53ea\u652f\u63f4\u7e3d\u5171 {0} \u500b\u8cc7\u6e90\uff0c\u4f46\u8cc7\u6599\u96c6\u4e2d\u6709 {1} \u500b\u8cc7\u6e90\u3002 \u56e0\u70ba\u8cc7\u6e90\u8868\u8996\u5716\u652f\u63f4\u8f03\u591a\u7684\u8cc7\u6e90\uff0c\u6240\u4ee5\u5df2\u5c07\u8996\u5716\u5207\u63db\u70ba\u8a72\u8996\u5716\u3002" },
    { "COLLECTION_CHANGED_MESSAGE", "ATKNAV003I \u96c6\u5408 ''{0}'' \u5df2\u8b8a\u66f4\u3002" },
    { "COLLECTION_NODE_CREATED_MESSAGE", "ATKNAV004I \u5df2\u5728\u96c6\u5408 ''{1}'' \u4e2d\u5efa\u7acb\u8cc7\u6e90 ''{0}''\u3002" },
    { "COLLECTION_SINGLE_NODE_DELETED_MESSAGE", "ATKNAV005I \u5df2\u5f9e\u96c6\u5408 ''{1}'' \u79fb\u9664\u8cc7\u6e90 ''{0}''\u3002" },
    { "COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE", "ATKNAV006I \u5df2\u5f9e\u96c6\u5408 ''{1}'' \u79fb\u9664 {0} \u500b\u8cc7\u6e90\u3002" },
    { "COLLECTION_LINK_CREATED_MESSAGE", "ATKNAV007I \u5728\u96c6\u5408 ''{3}'' \u4e2d\uff0c\u5df2\u65bc\u8cc7\u6e90 ''{1}'' \u8207\u8cc7\u6e90 ''{2}'' \u4e4b\u9593\u5efa\u7acb\u985e\u578b\u70ba ''{0}'' \u7684\u93c8\u7d50\u3002" },
    { "COLLECTION_SINGLE_LINK_DELETED_MESSAGE", "ATKNAV008I \u5728\u96c6\u5408 ''{3}'' \u4e2d\uff0c\u5df2\u79fb\u9664\u8cc7\u6e90 ''{1}'' \u8207\u8cc7\u6e90 ''{2}'' \u4e4b\u9593\u985e\u578b\u70ba ''{0}'' \u7684\u93c8\u7d50\u3002" },
    { "COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE", "ATKNAV009I \u5df2\u5f9e\u96c6\u5408 ''{1}'' \u4e2d\u79fb\u9664 {0} \u500b\u93c8\u7d50\u3002" },
    { "COLLECTION_LINK_CHANGED_MESSAGE", "ATKNAV010I \u5728\u96c6\u5408 ''{3}'' \u4e2d\uff0c\u8cc7\u6e90 ''{1}'' \u8207\u8cc7\u6e90 ''{2}'' \u4e4b\u9593\u985e\u578b\u70ba ''{0}'' \u7684\u93c8\u7d50\u5df2\u8b8a\u66f4\u3002" },
    { "COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE", "ATKNAV011I \u96c6\u5408 ''{1}'' \u4e2d\u7684\u8cc7\u6e90 ''{0}'' \u5167\u5bb9\u5df2\u8b8a\u66f4\u3002" },
    { "COLLECTION_NODE_STATUS_CHANGED_MESSAGE", "ATKNAV012I \u96c6\u5408 ''{1}'' \u4e2d\u7684\u8cc7\u6e90 ''{0}'' \u72c0\u614b\u5df2\u8b8a\u66f4\u70ba ''{2}''\u3002" },
    { "NO_RELATIONSHIPS_AVAILABLE_MESSAGE", "ATKNAV013I \u5728\u9019\u500b\u985e\u578b\u70ba ''{1}'' \u7684\u8cc7\u6599\u96c6\u4e2d\uff0c\u6c92\u6709\u8207 ''{0}'' \u7684\u95dc\u4fc2\u3002" },
    { "HYBRID_TABLE_MESSAGE", "ATKNAV014I \u7fa4\u7d44\u4e2d\u6709 {0} \u500b\u9805\u76ee\u3002 \u5df2\u904e\u6ffe\u51fa {1} \u500b\u9805\u76ee\uff0c\u4f46\u53ea\u6703\u986f\u793a\u524d {2} \u500b\u9805\u76ee\u3002" },
    { "HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE", "ATKNAV015I \u7fa4\u7d44\u4e2d\u6709 {0} \u500b\u9805\u76ee\u3002 \u5df2\u904e\u6ffe\u4e26\u986f\u793a {1} \u500b\u9805\u76ee\u3002" },
    { "HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE", "ATKNAV016I \u7fa4\u7d44\u4e2d\u6709 {0} \u500b\u9805\u76ee\u3002 \u5df2\u904e\u6ffe\u4e26\u986f\u793a {1} \u500b\u9805\u76ee\u3002" },
    { "HYBRID_TOPOLOGY_MESSAGE", "ATKNAV017I \u56e0\u70ba\u7269\u4ef6\u53ca\u95dc\u4fc2\u6578\u8d85\u51fa\u7fa4\u7d44\u6210\u54e1\u8cc7\u683c\u81e8\u754c\u503c\uff0c\u6240\u4ee5\u62d3\u8e7c\u5c0d\u6620\u8996\u5716\u4e0d\u9069\u7528\u65bc\u6b64\u8cc7\u6599\u96c6\u3002" },
    { "HYBRID_RELATIONSHIP_TABLE_MESSAGE", "ATKNAV018I \u56e0\u70ba\u7269\u4ef6\u53ca\u95dc\u4fc2\u6578\u8d85\u51fa\u7fa4\u7d44\u6210\u54e1\u8cc7\u683c\u81e8\u754c\u503c\uff0c\u6240\u4ee5\u95dc\u4fc2\u8868\u8996\u5716\u4e0d\u9069\u7528\u65bc\u6b64\u8cc7\u6599\u96c6\u3002" },
    { "PROBLEM_RETRIEVING_COLLECTION", "ATKNAV019E \u767c\u751f\u901a\u8a0a\u932f\u8aa4\u3002 \u64f7\u53d6\u8981\u6c42\u7684\u8cc7\u6599\u96c6\u6642\u767c\u751f\u554f\u984c\uff0c\u4e26\u5df2\u5c07\u60a8\u91cd\u65b0\u5c0e\u5411\u81f3\u8d77\u59cb\u8cc7\u6599\u96c6\u3002 \u5982\u9700\u8a73\u7d30\u8cc7\u6599\uff0c\u8acb\u53c3\u95b1\u65e5\u8a8c\u3002" },
    { "NAV_PREFERENCES_APPLIED_MESSAGE", "ATKNAV020I \u5df2\u5957\u7528\u5c0e\u89bd\u559c\u597d\u8a2d\u5b9a\u7684\u8b8a\u66f4\u3002" },
    { "BLACK_LABEL", "\u9ed1\u8272" }, 
    { "BLUE_LABEL", "\u85cd\u8272" },
    { "COLLECTION_LABEL_MISSING", "\u96c6\u5408\u6a19\u7c64\u907a\u6f0f" },
    { "NODE_LABEL_MISSING", "\u6c92\u6709\u6a19\u7c64" },
    { "CANCEL_BUTTON_LABEL", "\u53d6\u6d88" },
    { "CLOSE_BUTTON_LABEL", "\u95dc\u9589" },
    { "COLOR_COLUMN_LABEL", "\u984f\u8272" },
    { "SELECT_COLUMN_LABEL", "\u9078\u53d6" },
    { "COMBO_BOX_DESCRIPTION", "\u6309\u4e00\u4e0b Alt+\u4e0b\u79fb\u9375\u4ee5\u67e5\u770b\u6e05\u55ae\u4e2d\u7684\u9805\u76ee\u3002" },
    { "COMBO_BOX_VALUE_NOT_SET", "[\u672a\u8a2d\u5b9a]" },
    { "ACTIONS_MENU_LABEL", "\u52d5\u4f5c" }, 
    { "ACTIONS_ACCESSIBLE_MENU_LABEL", "{0} \u7684\u52d5\u4f5c" },
    { "EXPORT_MENU_ITEM_LABEL", "\u532f\u51fa" }, 
    { "CONFIGURE_COLUMNS_MENU_ITEM_LABEL", "\u76f4\u6b04..." },
    { "MAP_SIZE_LABEL", "\u62d3\u8e7c\u5c0d\u6620\u5927\u5c0f\uff1a" },
    { "CUSTOM_SIZE_LABEL", "\u81ea\u8a02\u5927\u5c0f\uff08\u4ee5\u50cf\u7d20\u70ba\u55ae\u4f4d\uff09" },
    { "CYAN_LABEL", "\u9752\u85cd\u8272" },// Cyan blue color.
    { "DARK_GRAY_LABEL", "\u6df1\u7070\u8272" },
    { "YES_LABEL", "\u662f" },
    { "NO_LABEL", "\u5426" },
    { "DEPTH_COMBO_LABEL", "\u6df1\u5ea6\uff1a" },
    { "DEPTH_MENU_LABEL", "\u6df1\u5ea6" },
    { "DETAILS_AREA_LABEL", "\u8a73\u7d30\u8cc7\u6599" },
    { "EDIT_BUTTON_LABEL", "\u7de8\u8f2f" },
    { "ADD_BUTTON_LABEL", "\u65b0\u589e" },
    { "REMOVE_BUTTON_LABEL", "\u79fb\u9664" },
    { "MOVEUP_BUTTON_LABEL", "\u5411\u4e0a\u79fb" },
    { "MOVEDOWN_BUTTON_LABEL", "\u5411\u4e0b\u79fb" },
    { "FROM_NODE_COLUMN", "\u5f9e" },
    { "GRAY_LABEL", "\u7070\u8272" }, 
    { "GREEN_LABEL", "\u7da0\u8272" }, 
    { "HEIGHT", "\u9ad8\u5ea6\uff1a" },
    { "HELP_BUTTON_LABEL", "\u8aaa\u660e" },
    { "LEGEND_LABEL", "\u5716\u8a3b" },
    { "LIGHT_GRAY_LABEL", "\u6dfa\u7070\u8272" },
    { "MAGENTA_LABEL", "\u7d2b\u7d05\u8272" },
    { "MENU_ITEM_WITH_ELLIPIS_LABEL", "{0}..." },
    { "TRUNCATED_STRING", "{0}..." },
    { "NONE_LABEL", "\u7121" },
    { "NO_DATA_AVAILABLE_LABEL", "\u6c92\u6709\u53ef\u7528\u7684\u8cc7\u6599" }, 
    { "OK_BUTTON_LABEL", "\u78ba\u5b9a" }, 
    { "APPLY_BUTTON_LABEL", "\u5957\u7528" }, 
    { "ORANGE_LABEL", "\u6a59\u8272" }, 
    { "OVERVIEW_LABEL", "\u6982\u89c0" },
    { "PINK_LABEL", "\u7c89\u7d05\u8272" },
    { "PROPERTIES_FOR_RESOURCE_TITLE", "{0} - {1} " },
    { "PROPERTIES_LABEL", "\u5167\u5bb9" },
    { "EDIT_PROPERTIES_LABEL", "\u7de8\u8f2f\u5167\u5bb9" },
    { "PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED", "\u9078\u53d6\u8cc7\u6e90\u6216\u95dc\u4fc2\uff0c\u4ee5\u67e5\u770b\u5176\u5167\u5bb9\u3002" },
    { "PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED", "\u5df2\u9078\u53d6\u591a\u500b\u8cc7\u6e90\u6216\u95dc\u4fc2\u3002" },
    { "PROPERTIES_NO_RESOURCES_SELECTED", "\u9078\u53d6\u8cc7\u6e90\uff0c\u4ee5\u67e5\u770b\u5176\u5167\u5bb9\u3002" },
    { "PROPERTIES_NODE_TABLE_SUMMARY", "\u6b64\u8868\u683c\u5305\u542b ''{0}'' \u7684\u5167\u5bb9\u3002" },
    { "PROPERTIES_LINK_TABLE_SUMMARY", "\u6b64\u8868\u683c\u5305\u542b ''{0}'' \u8207 ''{1}'' \u4e4b\u9593\u95dc\u4fc2\u7684\u5167\u5bb9\u3002" },
    { "LEGEND_TABLE_SUMMARY", "\u6b64\u8868\u683c\u5305\u542b\u5728 ''{0}'' \u8cc7\u6599\u96c6\u4e2d\u627e\u5230\u4e4b\u95dc\u4fc2\u7684\u5716\u8a3b\u3002" }, 
    { "RESOURCE_TABLE_SUMMARY", "\u6b64\u8868\u683c\u5305\u542b\u5728 ''{0}'' \u8cc7\u6599\u96c6\u4e2d\u627e\u5230\u7684\u8cc7\u6e90\u3002" }, 
    { "RELATIONSHIP_TABLE_SUMMARY", "\u6b64\u8868\u683c\u5305\u542b\u5728 ''{0}'' \u8cc7\u6599\u96c6\u4e2d\u627e\u5230\u7684\u95dc\u4fc2\u3002" }, 
    { "PROPERTY_LABEL", "\u5167\u5bb9" },
    { "RED_LABEL", "\u7d05\u8272" }, 
    { "RELATIONSHIP_ARROW_ALT_TEXT", "{0} \u984f\u8272\u7684\u7bad\u982d\u4ee3\u8868 ''{1}''\u3002" }, 
    { "RELATIONSHIP_TYPE_COLUMN", "\u95dc\u4fc2\u985e\u578b" }, 
    { "REMEMBER_LAST_SIZE_USED_LABEL", "\u8a18\u4f4f\u524d\u6b21\u4f7f\u7528\u7684\u5927\u5c0f" },
    { "RES_NAV_PREFERENCES", "\u559c\u597d\u8a2d\u5b9a" },
    { "RESTORE_DEFAULTS_BUTTON_LABEL", "\u9084\u539f\u9810\u8a2d\u503c" },
    { "SELECTION_FOOTER_TEXT", "\u5df2\u9078\u53d6\uff1a{0} " }, 
    { "RESOURCES_FOOTER_TEXT", "\u8cc7\u6e90\uff1a{0} " }, 
    { "RELATIONSHIPS_FOOTER_TEXT", "\u95dc\u4fc2\uff1a{0} " },
    { "FILTERED_FOOTER_TEXT", "\u5df2\u904e\u6ffe\uff1a{0} " },
    { "COLLECTING_DATA_LABEL", "\u6b63\u5728\u6536\u96c6\u8cc7\u6599..." },
    { "SHOW_PALETTES_ON_INITIAL_VIEW_LABEL", "\u5728\u8d77\u59cb\u8996\u5716\u4e0a\u986f\u793a\u9078\u7528\u5340" },
    { "PERSIST_PALETTE_STATE_LABEL", "\u8a18\u4f4f\u9078\u7528\u5340\u72c0\u614b" },
    { "ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL", "\u555f\u7528\u8868\u683c\u4ee5\u53d6\u5f97\u53ef\u5b58\u53d6\u6027" },
    { "PLAY_SOUND_ON_DATA_CHANGE_LABEL", "\u7576\u9801\u9762\u4e0a\u7684\u8cc7\u6599\u8b8a\u66f4\u6642\u64ad\u653e\u97f3\u6548" },
    { "PREFERRED_MAP_NODE_SIZE_LABEL", "\u504f\u597d\u7684\u62d3\u8e7c\u5c0d\u6620\u5716\u793a\u5927\u5c0f\uff08\u4ee5\u50cf\u7d20\u70ba\u55ae\u4f4d\uff09\uff1a" },
    { "SHOW_RESOURCE_MENU_ITEM_LABEL", "\u986f\u793a\u5c0d\u6620\u4e2d\u7684\u8cc7\u6e90" },
    { "SHOW_RELATIONSHIP_MENU_ITEM_LABEL", "\u986f\u793a\u5c0d\u6620\u4e2d\u7684\u95dc\u4fc2" },
    { "SHOW_TABLE_NODE_VIEW_FLYOVER", "\u986f\u793a\u8cc7\u6e90\u8868\u8996\u5716" },
    { "SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER", "\u986f\u793a\u95dc\u4fc2\u8868\u8996\u5716" },
    { "SHOW_MAP_VIEW_FLYOVER", "\u986f\u793a\u62d3\u8e7c\u5c0d\u6620\u8996\u5716" },
    { "STATUS_FILTER_FLYOVER", "\u986f\u793a\u72c0\u614b\u70ba {0} \u7684\u7269\u4ef6" }, 
    { "TABLE_COLUMN_NAME", "\u540d\u7a31" },
    { "TABLE_COLUMN_RESOURCE_TYPE", "\u985e\u578b" },
    { "TABLE_COLUMN_STATUS", "\u72c0\u614b" },
    { "TABLE_INPUT_SELECTED", "\u5df2\u9078\u53d6" },
    { "TABLE_INPUT_UNSELECTED", "\u672a\u9078\u53d6" },
    { "MAP_VIEW_LABEL", "\u5c0d\u6620\u8996\u5716" },
    { "DEFAULT_VIEW_TOPOLOGY_MAP_LABEL", "\u62d3\u8e7c\u5c0d\u6620\u8996\u5716" },
    { "DEFAULT_VIEW_TABLE_LABEL", "\u8cc7\u6e90\u8868\u8996\u5716" },
    { "RESOURCE_TABLE_VIEW_LABEL", "\u8cc7\u6e90\u8996\u5716" },
    { "RELATIONSHIP_TABLE_VIEW_LABEL", "\u95dc\u4fc2\u8996\u5716" },
    { "TO_NODE_COLUMN", "\u81f3" },
    { "TOOLTIP_DESCRIPTION_LABEL", "\u8aaa\u660e\uff1a" },
    { "TOOLTIP_NAME_LABEL", "\u540d\u7a31\uff1a" },
    { "TOOLTIP_RELATIONSHIP_LABEL", "\u95dc\u4fc2\uff1a" },
    { "TOOLTIP_SOURCE_LABEL", "\u4f86\u6e90\uff1a" },
    { "TOOLTIP_TARGET_LABEL", "\u76ee\u6a19\uff1a" },
    { "TOOLTIP_TYPE_LABEL", "\u985e\u578b\uff1a" },
    { "USE_LAST_SELECTED_CATEGORY", "\u4f7f\u7528\u524d\u6b21\u9078\u53d6\u7684\u8cc7\u6599\u4f86\u6e90" },
    { "VALUE_LABEL", "\u503c" },
    { "DEFAULT_VIEW_FOR_TOPOLOGY_MAPS", "\u4f7f\u7528\u8cc7\u6e90\u8868\u8996\u5716\u4f5c\u70ba\u62d3\u8e7c\u8996\u666f\u7684\u9810\u8a2d\u8996\u5716" },
    { "ROWS_PER_TABLE_LABEL", "\u6bcf\u500b\u8868\u683c\u7684\u5217\u6578\uff1a" },
    { "ROWS_PER_EMBEDDED_TABLE_LABEL", "\u6bcf\u500b\u5167\u5d4c\u8868\u683c\u7684\u5217\u6578\uff1a" }, 
    { "WIDTH", "\u5bec\u5ea6\uff1a" }, 
    { "YELLOW_LABEL", "\u9ec3\u8272" },
    { "LAYOUT_MENU_ITEM_LABEL", "\u4f48\u7f6e" }, 
    { "TREE_LAYOUT_MENU_ITEM_LABEL", "\u6a39\u72c0\u7d50\u69cb" }, 
    { "RADIAL_LAYOUT_MENU_ITEM_LABEL", "\u653e\u5c04\u72c0" }, 
    { "ZOOM_MENU_ITEM_LABEL", "\u7e2e\u653e" }, 
    { "ZOOM_TO_MENU_ITEM_LABEL", "\u7e2e\u653e\u70ba" }, 
    { "PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE", "\u8655\u7406\u8981\u6c42\u6642\u767c\u751f\u554f\u984c\u3002 \u5982\u9700\u8a73\u7d30\u8cc7\u6599\uff0c\u8acb\u53c3\u95b1\u65e5\u8a8c\u3002" }, 
    { "PARENTHETICAL_REFERENCE", "{0} ({1})" }, 
    { "NAV_HINT_AND_SPECIFIC_VIEW", "{0} - {1}" }, 
    { "TRUE_STRING", "True" }, 
    { "FALSE_STRING", "False" }, 
    { "EXPAND_THUMBNAIL_LABEL", "\u986f\u793a\u5b8c\u6574\u8996\u5716" },
    { "ADDITIONAL_PROPS_PANEL", "\u5176\u4ed6\u5167\u5bb9" }, 
    { "GENERAL_PROPS_PANEL", "\u4e00\u822c" },
    { "CONVERTER_FILESIZE_BYTES", "{0} \u500b\u4f4d\u5143\u7d44" }, 
    { "CONVERTER_FILESIZE_GB", "{0} GB" },
    { "CONVERTER_FILESIZE_KB", "{0} KB" },
    { "CONVERTER_FILESIZE_MB", "{0} MB" }, 
    { "CONTEXT_CHOOSER_SHOW", "\u986f\u793a\uff1a" },
    { "CONTEXT_CHOOSER_ALL_RESOURCES", "\u7fa4\u7d44" },
    { "CONTEXT_CHOOSER_USER_HOME", "\u4f7f\u7528\u8005\u9996\u9801" }, 
    { "CONTEXT_CHOOSER_BOUND_TARGETS", "\u6240\u6709\u76ee\u6a19" }, 
    { "CONTEXT_CHOOSER_RECENT_TARGETS", "\u6700\u8fd1\u7684\u76ee\u6a19" }, 
    { "CONTEXT_CHOOSER_TARGETS_FOR", "\u76ee\u6a19" }, 
    { "IMAGE_OF_NODE", "''{0}'' \u7684\u5f71\u50cf" }, 
    { "GENERIC_CONVERT_ERROR", "ATKCOR000E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002" }, 
    { "NUMERIC_CONVERT_ERROR", "ATKCOR001E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002" }, 
    { "NON_DECIMAL_CONVERT_ERROR", "ATKCOR002E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002" }, 
    { "PERCENT_CONVERT_ERROR", "ATKCOR003E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002" }, 
    { "CURRENCY_CONVERT_ERROR", "ATKCOR004E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002" }, 
    { "TIME_CONVERT_ERROR", "ATKCOR005E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002" }, 
    { "DATE_CONVERT_ERROR", "ATKCOR006E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002" }, 
    { "DATE_TIME_CONVERT_ERROR", "ATKCOR007E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002" }, 
    { "SHORT_CONVERT_ERROR", "ATKCOR008E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002" }, 
    { "STRING_CONVERT_ERROR", "ATKCOR009E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002" }, 
    { "NUMBER_OUT_OF_RANGE_LOW", "ATKCOR010E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002 \u5b83\u5c0f\u65bc {2} \u3002" }, 
    { "NUMBER_MISFORMATTED", "ATKCOR011E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002 ''{1}'' \u4e0d\u662f\u6709\u6548\u7684\u6578\u5b57\u3002" }, 
    { "REQUIRED", "ATKCOR012E \u6b04\u4f4d ''{0}'' \u9700\u8981\u503c\u3002" }, 
    { "STRING_LENGTH_OUT_OF_RANGE_BOTH", "ATKCOR013E \u6b04\u4f4d ''{0}'' \u7121\u6548\u3002 ''{1}'' \u5fc5\u9808\u81f3\u5c11\u70ba {2} \u500b\u5b57\u5143\uff0c\u4e14\u4e0d\u5f97\u8d85\u904e {3} \u500b\u5b57\u5143\u3002" }, 
    { "STRING_LENGTH_OUT_OF_RANGE_MIN", "ATKCOR014E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002 ''{1}'' \u7684\u9577\u5ea6\u5fc5\u9808\u81f3\u5c11\u70ba {2} \u500b\u5b57\u5143\u3002" }, 
    { "STRING_LENGTH_OUT_OF_RANGE_MAX", "ATKCOR015E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002 ''{1}'' \u4e0d\u5f97\u8d85\u904e {2} \u500b\u5b57\u5143\u3002" }, 
    { "DATE_OUT_OF_RANGE_BOTH", "ATKCOR016E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002 ''{1}'' \u5fc5\u9808\u5728 {2} \u4e4b\u5f8c\uff0c\u4e14\u5728 {3} \u4e4b\u524d\u3002" }, 
    { "DATE_OUT_OF_RANGE_EARLY", "ATKCOR017E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002 ''{1}'' \u5fc5\u9808\u665a\u65bc {2}\u3002" }, 
    { "DATE_OUT_OF_RANGE_LATE", "ATKCOR018E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002 ''{1}'' \u5fc5\u9808\u65e9\u65bc {2}\u3002" }, 
    { "BAD_DATE", "ATKCOR019E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002 ''{1}'' \u4e0d\u662f\u6b63\u78ba\u683c\u5f0f\u5316\u7684\u65e5\u671f\u3002 \u6709\u6548\u683c\u5f0f\u662f ''{2}''\u3001''{3}''\u3001''{4}'' \u6216 ''{5}''\u3002" }, 
    { "BAD_TIME", "ATKCOR020E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002 ''{1}'' \u4e0d\u662f\u6b63\u78ba\u683c\u5f0f\u5316\u7684\u6642\u9593\u3002 \u6709\u6548\u683c\u5f0f\u662f ''{2}''\u3001''{3}''\u3001''{4}'' \u6216 ''{5}''\u3002" },
    { "BAD_DATE_TIME", "ATKCOR021E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002 ''{1}'' \u4e0d\u662f\u6b63\u78ba\u683c\u5f0f\u5316\u7684\u65e5\u671f\u6642\u9593\u3002 \u6709\u6548\u683c\u5f0f\u662f ''{2}''\u3001''{3}''\u3001''{4}'' \u6216 ''{5}''\u3002" }, 
    { "javax.faces.component.UIInput.REQUIRED", "ATKCOR022E \u6b04\u4f4d\u662f\u7a7a\u7684\u3002\u9700\u8981\u503c\u3002" }, 
    { "javax.faces.component.UIInput.CONVERSION", "ATKCOR023E \u767c\u751f\u8f49\u63db\u932f\u8aa4\u3002" }, 
    { "javax.faces.component.UISelectOne.INVALID", "ATKCOR024E \u503c\u4e0d\u662f\u6709\u6548\u7684\u9078\u9805\u3002" }, 
    { "javax.faces.component.UISelectMany.INVALID", "ATKCOR025E \u503c\u4e0d\u662f\u6709\u6548\u7684\u9078\u9805\u3002" }, 
    { "javax.faces.validator.NOT_IN_RANGE", "ATKCOR026E \u6307\u5b9a\u7684\u5c6c\u6027\u672a\u4ecb\u65bc {0} \u8207 {1} \u7684\u671f\u671b\u503c\u4e4b\u9593" }, 
    { "javax.faces.validator.LengthValidator.MAXIMUM", "ATKCOR027E \u503c\u5927\u65bc\u5bb9\u8a31\u7684\u4e0a\u9650\uff1a''{0}''" }, 
    { "javax.faces.validator.LengthValidator.MINIMUM", "ATKCOR028E \u503c\u5c0f\u65bc\u5bb9\u8a31\u7684\u4e0b\u9650\uff1a''{0}''" }, 
    { "USER_NOT_AUTHORIZED", "ATKCOR030E \u4f7f\u7528\u8005 ''{0}'' \u672a\u7372\u6388\u6b0a\uff0c\u7121\u6cd5\u5b58\u53d6\u7ba1\u7406\u4f3a\u670d\u5668\u3002" }, 
    { "UNKNOWN_ERROR", "ATKCOR031E \u767c\u751f\u4e0d\u660e\u932f\u8aa4\u3002" }, 
    { "FIREBUG_ENABLED_MESSAGE", "ATKCOR032E \u6b64 Web \u700f\u89bd\u5668\u76ee\u524d\u5df2\u555f\u7528 Firebug\uff0c\u56e0\u6b64\u53ef\u80fd\u6703\u5e72\u64fe\u6b64 Web \u61c9\u7528\u7a0b\u5f0f\u3002" }, 
    { "BOOLEAN_CONVERT_ERROR", "ATKCOR036E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002" }, 
    { "USER_NOT_AUTH_TO_WELCOME", "ATKCOR037E \u60a8\u672a\u7372\u6388\u6b0a\u7121\u6cd5\u4f7f\u7528\u300c{0} \u6b61\u8fce\u4f7f\u7528\u300d\u9801\u9762\u3002 \u8acb\u806f\u7d61\u7cfb\u7d71\u7ba1\u7406\u8005\uff0c\u4ee5\u53d6\u5f97\u8a31\u53ef\u6b0a\u3002" }, 
    { "HEALTH_TASK_CAT", "\u6027\u80fd\u72c0\u614b" },
    { "ERROR_ICON_LABEL", "\u932f\u8aa4" },
    { "WARNING_ICON_LABEL", "\u8b66\u544a" },
    { "INFORMATION_ICON_LABEL", "\u8cc7\u8a0a" },
    { "SUCCESS_ICON_LABEL", "\u6210\u529f" },
    { "SCOREBOARD_ACTIVE_STATUS", "\u4f5c\u7528\u4e2d\u72c0\u614b" }, 
    { "SCOREBOARD_RESOURCES", "\u8cc7\u6e90" }, 
    { "SCOREBOARD_CRITICAL_LABEL_FORMAT", "{0} \u500b\u5177\u6709\u300c\u56b4\u91cd\u300d\u72c0\u614b" }, 
    { "SCOREBOARD_WARNING_LABEL_FORMAT", "{0} \u500b\u5177\u6709\u300c\u8b66\u544a\u300d\u72c0\u614b" }, 
    { "SCOREBOARD_INFORMATIONAL_LABEL_FORMAT", "{0} \u500b\u5177\u6709\u300c\u8cc7\u8a0a\u300d\u72c0\u614b" }, 
    { "SCOREBOARD_OK_LABEL_FORMAT", "{0} \u500b\u5177\u6709\u300c\u6b63\u5e38\u300d\u72c0\u614b" }, 
    { "JOB_SCOREBOARD_JOBS", "\u5de5\u4f5c" }, 
    { "JOB_SCOREBOARD_ACTIVE_JOBS", "\u4f5c\u7528\u4e2d" }, 
    { "JOB_SCOREBOARD_COMPLETED_JOBS", "\u5df2\u5b8c\u6210" }, 
    { "JOB_SCOREBOARD_SCHEDULED_JOBS", "\u5df2\u6392\u5b9a" }, 
    { "JOB_SCOREBOARD_WARNING_LABEL", "\u300c\u8b66\u544a\u300d\u72c0\u614b\u7684\u5de5\u4f5c" }, 
    { "JOB_SCOREBOARD_OK_LABEL", "\u300c\u6b63\u5e38\u300d\u72c0\u614b\u7684\u5de5\u4f5c" }, 
    { "JOB_SCOREBOARD_WARNING_LABEL_FORMAT", "{0} \u500b\u300c\u8b66\u544a\u300d\u72c0\u614b\u7684\u5de5\u4f5c" }, 
    { "JOB_SCOREBOARD_OK_LABEL_FORMAT", "{0} \u500b\u300c\u6b63\u5e38\u300d\u72c0\u614b\u7684\u5de5\u4f5c" }, 
    { "VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT", "{0}  {1}" }, 
    { "VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT", "{0} \u56b4\u91cd" }, 
    { "VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT", "{0} \u8b66\u544a" }, 
    { "VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT", "{0} \u8cc7\u8a0a" }, 
    { "VERTICAL_SCOREBOARD_OK_LINK_FORMAT", "{0} \u6b63\u5e38" }, 
    { "MESSAGE_MISSING_WEB_START_SUN", "\u9700\u8981\u6709 Java Web Start \u624d\u80fd\u555f\u52d5\u9078\u53d6\u7684\u4f5c\u696d\u3002\u6309\u4e00\u4e0b\u93c8\u7d50\u4ee5\u555f\u52d5\u300cJava SE \u4e0b\u8f09\u300d\u9801\u9762\u3002\u8acb\u4e0b\u8f09\u5305\u62ec Java Web Start \u7684 Java Runtime Environment (JRE) 5.0 \u7248\u3002\u4e0d\u9700\u8981\u4e0b\u8f09 Java SE Development Kit (JDK)\u3002" }, 
    { "MESSAGE_MISSING_WEB_START_IBM_LINUX", "\u9700\u8981\u6709 Java Web Start \u624d\u80fd\u555f\u52d5\u9078\u53d6\u7684\u4f5c\u696d\u3002\u6309\u4e00\u4e0b\u93c8\u7d50\u4ee5\u555f\u52d5 IBM developerWorks Java \u6280\u8853\u4e0b\u8f09\u8cc7\u8a0a\u7db2\u9801\u3002\u8acb\u4e0b\u8f09\u5305\u62ec Java Web Start \u7684 Java Runtime Environment (JRE) 5.0 \u7248\u3002\u4e0d\u9700\u8981\u4e0b\u8f09 Java Software Developer Kit (SDK)\u3002\u9644\u8a3b\uff1a\u5982 IBM developerWorks \u7db2\u7ad9\u4e0a\u7684\u6388\u6b0a\u5408\u7d04\u6240\u8ff0\uff0c\u4e0d\u63d0\u4f9b\u6b64 JRE \u7684\u4fdd\u56fa\u3002" }, 
    { "MESSAGE_GENERIC_MISSING_WEB_START", "\u9700\u8981\u6709 Java Web Start \u624d\u80fd\u555f\u52d5\u9078\u53d6\u7684\u4f5c\u696d\u3002\u6309\u4e00\u4e0b\u300c\u7acb\u5373\u4e0b\u8f09\u300d\uff0c\u5c0d\u5167\u542b Java Web Start \u7684\u7cfb\u7d71\u4e0b\u8f09 Java \u6700\u65b0\u7248\u672c\u3002\u5b89\u88dd Java \u4e4b\u5f8c\uff0c\u8acb\u91cd\u65b0\u57f7\u884c\u4f5c\u696d\u3002" }, 
    { "MESSAGE_MISSING_WEB_START_IBM_AIX", "\u9700\u8981\u6709 Java Web Start \u624d\u80fd\u555f\u52d5\u9078\u53d6\u7684\u4f5c\u696d\u3002\u6309\u4e00\u4e0b\u93c8\u7d50\u4ee5\u555f\u52d5 IBM developerWorks Java \u6280\u8853\u4e0b\u8f09\u53ca\u670d\u52d9\u8cc7\u8a0a\u7db2\u9801\u3002\u8acb\u4e0b\u8f09\u5305\u62ec Java Web Start \u7684 Java Software Developer Kit (SDK) 5.0 \u7248\u3002\u9644\u8a3b\uff1a\u5982 IBM developerWorks \u7db2\u7ad9\u4e0a\u7684\u6388\u6b0a\u5408\u7d04\u6240\u8ff0\uff0c\u4e0d\u63d0\u4f9b\u6b64 SDK \u7684\u4fdd\u56fa\u3002" }, 
    { "MESSAGE_WEB_START_NOT_SUPPORTED", "\u9700\u8981\u6709 Java Web Start \u624d\u80fd\u555f\u52d5\u9078\u53d6\u7684\u4f5c\u696d\u3002\u7136\u800c\uff0c\u6b64\u5e73\u53f0\u4e0d\u652f\u63f4 Java Web Start\u3002\u56e0\u6b64\uff0c\u4e0d\u6703\u555f\u52d5\u9078\u53d6\u7684\u4f5c\u696d\u3002" }, 
    { "LABEL_DOWNLOAD_JWS", "\u4e0b\u8f09 Java Web Start" }, 
    { "MESSAGE_MISSING_WEB_START_DEFAULT", "\u9700\u8981\u6709 Java Web Start \u624d\u80fd\u555f\u52d5\u9078\u53d6\u7684\u4f5c\u696d\u3002\u6309\u4e00\u4e0b\u300c\u7acb\u5373\u4e0b\u8f09\u300d\uff0c\u4ee5\u4e0b\u8f09\u5167\u542b Java Web Start \u7684 Java Runtime Environment (JRE) 5.0\u3002\u63a5\u6536\u5230\u6a94\u6848\u4e4b\u5f8c\uff0c\u8acb\u57f7\u884c\u8a72\u6a94\u6848\u4ee5\u5b89\u88dd JRE\u3002" }, 
    { "MESSAGE_MISSING_WEB_START_LINUX", "\u9700\u8981\u6709 Java Web Start \u624d\u80fd\u555f\u52d5\u9078\u53d6\u7684\u4f5c\u696d\u3002Java Runtime Environment (JRE) 5.0 \u5305\u62ec Java Web Start\u3002\u8acb\u5f9e\u4e0b\u9762\u6e05\u55ae\u4e2d\u9078\u53d6\u60a8\u700f\u89bd\u5668\u7cfb\u7d71\u9069\u7528\u7684 JRE\uff0c\u7136\u5f8c\u6309\u4e00\u4e0b\u300c\u7acb\u5373\u4e0b\u8f09\u300d\u4ee5\u4e0b\u8f09 JRE\u3002\u63a5\u6536\u5230\u6a94\u6848\u4e4b\u5f8c\uff0c\u8acb\u57f7\u884c\u8a72\u6a94\u6848\u4ee5\u5b89\u88dd JRE\u3002" }, 
    { "DPSMSTATUS_NAME", "DPSM \u72c0\u614b" }, 
    { "DPSMSTATUS_DESC", "DPSM \u72c0\u614b" }, 
    { "CRITICAL_SS_NAME", "DPSM" }, 
    { "CRITICAL_SS_DESC", "DPSM \u56b4\u91cd\u72c0\u614b\u96c6" }, 
    { "UNKNOWN_SS_NAME", "DPSM" }, 
    { "UNKNOWN_SS_DESC", "DPSM \u4e0d\u660e\u72c0\u614b\u96c6" }, 
    { "WARNING_MESSAGE_IMAGE_ALT_TEXT", "\u8b66\u544a\u8a0a\u606f\u5f71\u50cf" }, 
    { "WARNING_SS_NAME", "DPSM" }, 
    { "WARNING_SS_DESC", "DPSM \u8b66\u544a\u72c0\u614b\u96c6" }, 
    { "PROBLEMS_CRITICAL_STATUS", "\u554f\u984c" }, 
    { "COMPLIANCE_CRITICAL_STATUS", "\u76f8\u7b26\u6027" }, 
    { "BANNER_TABLE_SUMMARY", "\u6a6b\u5e45\u8a18\u5206\u677f\u6703\u986f\u793a\u91dd\u5c0d\u6240\u6709\u5df2\u63a2\u7d22\u7cfb\u7d71\u6240\u5831\u544a\u7684\u91cd\u8981\u53ca\u8b66\u544a\u4f5c\u7528\u4e2d\u72c0\u614b" }, 
    { "BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY", "\u4f5c\u7528\u4e2d\u7684\u91cd\u8981\u554f\u984c\u72c0\u614b" }, 
    { "BANNER_TABLE_PROBLEMS_WARNING_SUMMARY", "\u4f5c\u7528\u4e2d\u7684\u8b66\u544a\u554f\u984c\u72c0\u614b" }, 
    { "BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY", "\u4f5c\u7528\u4e2d\u7684\u91cd\u8981\u76f8\u7b26\u6027\u72c0\u614b" }, 
    { "BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY", "\u4f5c\u7528\u4e2d\u7684\u8b66\u544a\u76f8\u7b26\u6027\u72c0\u614b" }, 
    { "MESSAGE_PERSISTENCE_PROBLEM", "ATKCOR033E \u5617\u8a66\u5b58\u53d6\u6301\u7e8c\u8cc7\u6599\u5132\u5b58\u9ad4 ''{0}'' \u6642\u767c\u751f\u932f\u8aa4\u3002" }, 
    { "MESSAGE_USER_UNKNOWN", "ATKCOR034E \u4f7f\u7528\u8005\u5e33\u6236 ''{0}'' \u672a\u7372\u7522\u54c1\u6388\u6b0a\u3002" }, 
    { "MESSAGE_CONTEXT_CHOOSER_NO_TARGETS", "ATKCOR038E \u627e\u4e0d\u5230\u6b64\u4f5c\u696d\u7684\u6709\u6548\u76ee\u6a19\u3002 \u56e0\u70ba\u90e8\u5206\u4f5c\u696d\u53ef\u4ee5\u5c07\u76ee\u6a19\u8a2d\u70ba\u7fa4\u7d44\uff0c\u6240\u4ee5\u6703\u986f\u793a\u53ef\u7528\u7fa4\u7d44\u3002 \u5982\u679c\u60a8\u4e0d\u60f3\u8981\u9078\u53d6\u7fa4\u7d44\uff0c\u8acb\u6309\u4e00\u4e0b\u300c\u53d6\u6d88\u300d\uff0c\u7136\u5f8c\u7a0d\u5f8c\u518d\u8a66\u4e00\u6b21\u3002" }, 
    { "MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS", "ATKCOR039E \u9078\u53d6\u7684\u76ee\u6a19\u4e0d\u9069\u7528\u65bc\u6b64\u4f5c\u696d\u3002" }, 
    { "NUMBER_OUT_OF_RANGE_HIGH", "ATKCOR040E ''{0}'' \u4e2d\u7684\u503c\u7121\u6548\u3002 \u5b83\u5927\u65bc {2} \u3002" }, // High version of NUMBER_OUT_OF_RANGE_LOW.
    { "MESSAGE_CONTEXT_CHOOSER_NO_SELECTION", "ATKCOR041E \u5c1a\u672a\u9078\u53d6\u76ee\u6a19\u3002 \u8acb\u9078\u53d6\u4e00\u500b\u53ef\u7528\u7684\u76ee\u6a19\u5f8c\uff0c\u518d\u7e7c\u7e8c\u9032\u884c\u3002" }, 
    { "UIINPUT_REQUIRED_FOR_FIELD", "ATKCOR042E {0} \u6b04\u4f4d\u9700\u8981\u4e00\u500b\u503c\u3002" },
    { "NOSCRIPT", "ATKCOR043E \u6b04\u4f4d ''{0}'' \u4e0d\u5bb9\u8a31\u4ee5 Script \u6a19\u7c64\u4f5c\u70ba\u503c\u3002" }, 
    { "SCRIPT_NOT_ALLOWED", "ATKCOR044E Script \u6a19\u7c64\u4e0d\u662f\u6709\u6548\u503c\u3002" },
  };

}
