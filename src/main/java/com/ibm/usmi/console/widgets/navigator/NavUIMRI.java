/*
 * Supplies English user-interface text as a java.util.ListResourceBundle. Each public String
 * constant is a lookup key, and the private contents table pairs those keys with text or message
 * templates. Callers obtain an instance through ResourceBundle.getBundle with CLASS_NAME as the
 * base name and then fetch text by key. ListResourceBundle reads the table through getContents on
 * the first lookup and answers later lookups from its own map. Many templates hold numbered {n}
 * placeholders and doubled apostrophes, which reach their final form only when a caller formats
 * them, for example with java.text.MessageFormat, passing arguments in index order.
 */
package com.ibm.usmi.console.widgets.navigator;

import java.util.ListResourceBundle;

/**
 * Lookups go through inherited ResourceBundle methods such as getString(key), which reach
 * ListResourceBundle's handleGetObject. A key absent from contents is tried in the parent bundle,
 * if one is set. Otherwise getString throws MissingResourceException naming the key and this
 * class. ListResourceBundle builds its key map from getContents only once per instance, so an
 * instance already cached by ResourceBundle.getBundle keeps the map it built. Any change to the
 * table takes effect only in a freshly loaded bundle.
 */
public class NavUIMRI extends ListResourceBundle{

    /**
     * A compile-time constant joined from literal pieces. It is not a row of contents, so
     * getString cannot return it, and code can reach it only by naming the field directly. As a
     * static final String built only from literals, its value is inlined into any class that
     * references it, so such classes see a changed value only after they are recompiled too.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
    "(C) Copyright IBM Corp. 2005, 2013 All Rights " +
    "Reserved US Government Users Restricted Rights - " +
    "Use, duplicate or disclosure restricted by GSA ADP " +
    "Schedule Contract with IBM Corp.";
            
    /**
     * Holds this class's fully qualified name, typed out as a literal rather than taken from the
     * class. Passed as the base name to ResourceBundle.getBundle, it makes getBundle load this
     * class as the root-locale bundle, after first looking for same-named classes or properties
     * files with a locale suffix such as _fr. Moving or renaming the class without updating this
     * string makes getBundle throw MissingResourceException.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.navigator.NavUIMRI";

    public static final String ATTACHMENTS_LABEL = "ATTACHMENTS_LABEL";

    public static final String ATTACHMENTS_DESCRIPTION = "ATTACHMENTS_DESCRIPTION";

    public static final String ERROR_COLLECTING_DATA_LABEL = "ERROR_COLLECTING_DATA_LABEL";

    public static final String COULD_NOT_RENDER_LABEL = "COULD_NOT_RENDER_LABEL";

    public static final String DATA_NOT_APPLICABLE_LABEL = "DATA_NOT_APPLICABLE_LABEL";

    /**
     * The breadcrumb separator and the ellipsis placeholder map to bare symbols, > and ..., with
     * no {n} placeholder, so they can be inserted between or in place of history entries without
     * formatting. If passed through MessageFormat anyway, both come back unchanged, because
     * neither contains a brace or an apostrophe, the only characters that MessageFormat treats
     * specially.
     */
    public static final String BREADCRUMB_HISTORY_SEPARATOR = "BREADCRUMB_HISTORY_SEPARATOR";

    public static final String BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER = "BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER";

    public static final String MAP_FILTER_STATUS_LABEL = "MAP_FILTER_STATUS_LABEL";

    public static final String MAP_FILTER_RESOURCE_TYPES_LABEL = "MAP_FILTER_RESOURCE_TYPES_LABEL";

    public static final String FILTER_LABEL = "FILTER_LABEL";

    public static final String SEARCH_RESULTS_LABEL = "SEARCH_RESULTS_LABEL";

    public static final String WORKING_LABEL = "WORKING_LABEL";

    public static final String CC_TITLE = "CC_TITLE";

    public static final String CC_DEFAULT_SELECT_DESCRIPTION = "CC_DEFAULT_SELECT_DESCRIPTION";

    public static final String CC_INSTRUCTIONS_LABEL = "CC_INSTRUCTIONS_LABEL";

    /**
     * The hidden instructions name the Add and Remove buttons as literal words inside the
     * template. The captions on those buttons come separately from ADD_BUTTON_LABEL and
     * REMOVE_BUTTON_LABEL. Changing either caption therefore leaves this text naming the old word
     * until this row is edited to match.
     */
    public static final String CC_HIDDEN_INSTRUCTIONS_LABEL = "CC_HIDDEN_INSTRUCTIONS_LABEL";

    public static final String CC_AVAILABE_LABEL = "CC_AVAILABE_LABEL";

    public static final String CC_SELECTED_LABEL = "CC_SELECTED_LABEL";

    public static final String CC_BROWSE_BUTTON_LABEL = "CC_BROWSE_BUTTON_LABEL";

    public static final String CC_RUN_BUTTON_LABEL = "CC_RUN_BUTTON_LABEL";

    public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";

    public static final String COLUMNS_AVAILABLE_LABEL = "COLUMNS_AVAILABLE_LABEL";

    public static final String COLUMNS_DEFAULT_LABEL = "COLUMNS_DEFAULT_LABEL";

    /**
     * The default and custom radio titles each take one argument at {0}. Formatting
     * COLUMNS_DEFAULT_RADIO_TITLE with Status yields "Use default width for Status", and
     * COLUMNS_CUSTOM_RADIO_TITLE with the same argument yields "Use custom width for Status".
     * Neither template quotes its argument, so the column name appears bare.
     */
    public static final String COLUMNS_DEFAULT_RADIO_TITLE = "COLUMNS_DEFAULT_RADIO_TITLE";

    public static final String COLUMNS_CUSTOM_LABEL = "COLUMNS_CUSTOM_LABEL";

    public static final String COLUMNS_CUSTOM_RADIO_TITLE = "COLUMNS_CUSTOM_RADIO_TITLE";

    /**
     * Appends a colon to its single argument, so formatting with Type gives "Type:". Because the
     * colon lives in the template rather than in code, a locale-specific bundle can change the
     * punctuation or spacing around a column name without any code change.
     */
    public static final String COLUMNS_NAME_FORMATTER = "COLUMNS_NAME_FORMATTER";

    public static final String PAGER_ALT_TEXT = "PAGER_ALT_TEXT";

    /**
     * The order and width descriptions wrap the column name as ''{0}.''. MessageFormat turns each
     * doubled apostrophe into one literal apostrophe, so formatting with Name gives "Select column
     * order for 'Name.'". A single apostrophe there would instead open a quoted section, and {0}
     * would be printed literally rather than replaced.
     */
    public static final String COLUMNS_ORDER_PAGE_DESCRIPTION = "COLUMNS_ORDER_PAGE_DESCRIPTION";

    public static final String COLUMNS_ORDER_PAGE_LABEL = "COLUMNS_ORDER_PAGE_LABEL";

    public static final String COLUMNS_SELECTED_LABEL = "COLUMNS_SELECTED_LABEL";

    public static final String COLUMNS_TITLE = "COLUMNS_TITLE";

    public static final String COLUMNS_WIDTH_PAGE_DESCRIPTION = "COLUMNS_WIDTH_PAGE_DESCRIPTION";

    public static final String COLUMNS_WIDTH_PAGE_LABEL = "COLUMNS_WIDTH_PAGE_LABEL";

    public static final String MSG_BOX_DEFAULT_BUTTON_LABEL = "MSG_BOX_DEFAULT_BUTTON_LABEL";

    public static final String MSG_BOX_CLOSE_MESSAGE_LABEL = "MSG_BOX_CLOSE_MESSAGE_LABEL";

    /**
     * Quotes its single argument in the same doubled-apostrophe way. With the argument web01, the
     * template formats to "The resource 'web01' has been removed." Text taken from this row
     * without formatting would still show the doubled apostrophes and the raw {0}.
     */
    public static final String PROPERTIES_RESOURCE_REMOVED_MSG = "PROPERTIES_RESOURCE_REMOVED_MSG";

    public static final String NO_PROPERTIES_AVAILABLE_FOR_NODE = "NO_PROPERTIES_AVAILABLE_FOR_NODE";

    public static final String NO_ACTIVE_SEARCH_OR_FILTER = "NO_ACTIVE_SEARCH_OR_FILTER";

    public static final String REQUIRED_FIELD = "REQUIRED_FIELD";

    public static final String ERROR_ON_FIELD = "ERROR_ON_FIELD";

    public static final String ERROR_ON_REQUIRED_FIELD = "ERROR_ON_REQUIRED_FIELD";

    /**
     * The installer dropdown rows are plain strings without placeholders, and the default entry
     * reads as a prompt rather than as a download choice. The caption from
     * JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL, Download Now, is the same wording that
     * MESSAGE_GENERIC_MISSING_WEB_START, MESSAGE_MISSING_WEB_START_DEFAULT and
     * MESSAGE_MISSING_WEB_START_LINUX tell the user to click. Renaming the button therefore calls
     * for editing those messages too.
     */
    public static final String LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL";

    public static final String LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL";

    public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL";

    public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL";

    public static final String JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL = "JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL";

    /**
     * Its text matches MESSAGE_CONTEXT_CHOOSER_NO_TARGETS except that the latter begins with a
     * message id. The two rows are independent, so a wording change has to be made in both to keep
     * them alike. CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS likewise differs from
     * MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, which drops the sentence asking the user to
     * select different targets.
     */
    public static final String CONTEXT_CHOOSER_NO_TARGETS = "CONTEXT_CHOOSER_NO_TARGETS";

    public static final String CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";

    /**
     * Each navigator message starts with an id token followed by its sentence. In this group the
     * ids run from ATKNAV000I to ATKNAV020I with none repeated. The id is ordinary template text,
     * so it appears in the formatted output as written, and a locale-specific bundle supplies its
     * own copy of it along with the translated sentence.
     */
    public static final String NO_DATA_AVAILABLE_MESSAGE = "NO_DATA_AVAILABLE_MESSAGE";

    public static final String NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE";

    /**
     * Takes the resource limit at {0} and the actual count at {1}. MessageFormat formats Number
     * arguments with the locale's grouping separator, so the arguments 500 and 1200 in an English
     * locale give "supports a total of 500 resources, but there are 1,200 resources". Passing the
     * counts as strings instead prints them exactly as given.
     */
    public static final String TOO_MANY_NODES_FOR_NONGRID = "TOO_MANY_NODES_FOR_NONGRID";

    public static final String COLLECTION_CHANGED_MESSAGE = "COLLECTION_CHANGED_MESSAGE";

    /**
     * The creation and single-deletion templates take the resource name at {0} and the collection
     * name at {1}, both quoted with doubled apostrophes. With web01 and Servers, the deletion row
     * formats to "ATKNAV005I The resource 'web01' was removed from the collection 'Servers.'",
     * with the period inside the quotes as written in the template.
     */
    public static final String COLLECTION_NODE_CREATED_MESSAGE = "COLLECTION_NODE_CREATED_MESSAGE";

    public static final String COLLECTION_SINGLE_NODE_DELETED_MESSAGE = "COLLECTION_SINGLE_NODE_DELETED_MESSAGE";

    /**
     * The multiple-deletion templates put a count, not a name, at {0}, and leave it unquoted.
     * Formatting COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE with 3 and Servers gives "ATKNAV006I 3
     * resources were removed from the collection 'Servers.'".
     * COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE takes its arguments in the same order.
     */
    public static final String COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE = "COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE";

    /**
     * The link templates take four arguments in a fixed order: link type at {0}, first resource at
     * {1}, second resource at {2} and collection at {3}. COLLECTION_SINGLE_LINK_DELETED_MESSAGE
     * and COLLECTION_LINK_CHANGED_MESSAGE use the same order. With hosts, vm1, hostA and Servers,
     * this row yields "A link of type 'hosts' between resource 'vm1' and resource 'hostA' was
     * created in the collection 'Servers.'"
     */
    public static final String COLLECTION_LINK_CREATED_MESSAGE = "COLLECTION_LINK_CREATED_MESSAGE";

    public static final String COLLECTION_SINGLE_LINK_DELETED_MESSAGE = "COLLECTION_SINGLE_LINK_DELETED_MESSAGE";

    public static final String COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE = "COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE";

    public static final String COLLECTION_LINK_CHANGED_MESSAGE = "COLLECTION_LINK_CHANGED_MESSAGE";

    public static final String COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE = "COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE";

    /**
     * Adds the new status as a third argument after the resource and collection names. The
     * arguments db01, Servers and Critical give "The status for the resource 'db01' in the
     * collection 'Servers' changed to 'Critical.'". NO_RELATIONSHIPS_AVAILABLE_MESSAGE takes a
     * resource name at {0} and a data set type at {1}.
     */
    public static final String COLLECTION_NODE_STATUS_CHANGED_MESSAGE = "COLLECTION_NODE_STATUS_CHANGED_MESSAGE";

    public static final String NO_RELATIONSHIPS_AVAILABLE_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_MESSAGE";

    /**
     * Three group-count templates differ in shape. HYBRID_TABLE_MESSAGE takes a total at {0}, a
     * filtered count at {1} and a shown count at {2}, and the two FILTER_EQUALS_SHOWN rows drop
     * the shown count. The arguments 250, 120 and 100 give "250 items are in the group. 120 have
     * been filtered, but only the first 100 are shown." The singular row reads correctly only when
     * {1} is 1, as in "1 has been filtered and is displayed".
     */
    public static final String HYBRID_TABLE_MESSAGE = "HYBRID_TABLE_MESSAGE";

    public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE";

    public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE";

    /**
     * The topology and relationship-table threshold messages, like PROBLEM_RETRIEVING_COLLECTION
     * and NAV_PREFERENCES_APPLIED_MESSAGE, have no placeholders and no apostrophes. They read the
     * same whether shown raw or passed through MessageFormat with any arguments, because
     * MessageFormat ignores arguments that no placeholder refers to.
     */
    public static final String HYBRID_TOPOLOGY_MESSAGE = "HYBRID_TOPOLOGY_MESSAGE";

    public static final String HYBRID_RELATIONSHIP_TABLE_MESSAGE = "HYBRID_RELATIONSHIP_TABLE_MESSAGE";

    public static final String PROBLEM_RETRIEVING_COLLECTION = "PROBLEM_RETRIEVING_COLLECTION";

    public static final String NAV_PREFERENCES_APPLIED_MESSAGE = "NAV_PREFERENCES_APPLIED_MESSAGE";

    /**
     * The colour labels in this table are all lower case. That suits the mid-sentence slot in
     * RELATIONSHIP_ARROW_ALT_TEXT, where red gives "Arrow of red color representing ...", whereas
     * the button, column and menu labels are capitalised for standalone use.
     */
    public static final String BLACK_LABEL = "BLACK_LABEL";

    public static final String BLUE_LABEL = "BLUE_LABEL";

    public static final String COLLECTION_LABEL_MISSING = "COLLECTION_LABEL_MISSING";

    public static final String NODE_LABEL_MISSING = "NODE_LABEL_MISSING";

    public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";

    public static final String CLOSE_BUTTON_LABEL = "CLOSE_BUTTON_LABEL";

    public static final String COLOR_COLUMN_LABEL = "COLOR_COLUMN_LABEL";

    public static final String SELECT_COLUMN_LABEL = "SELECT_COLUMN_LABEL";

    public static final String COMBO_BOX_DESCRIPTION = "COMBO_BOX_DESCRIPTION";

    /**
     * The square brackets in [Not set] are plain text to MessageFormat, since only braces and
     * apostrophes are special there. The value prints the same whether formatted or not.
     * ACTIONS_ACCESSIBLE_MENU_LABEL, in contrast, needs one argument: Actions for {0} with web01
     * becomes "Actions for web01".
     */
    public static final String COMBO_BOX_VALUE_NOT_SET = "COMBO_BOX_VALUE_NOT_SET";

    public static final String ACTIONS_MENU_LABEL = "ACTIONS_MENU_LABEL";

    public static final String ACTIONS_ACCESSIBLE_MENU_LABEL = "ACTIONS_ACCESSIBLE_MENU_LABEL";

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
     * MENU_ITEM_WITH_ELLIPIS_LABEL and TRUNCATED_STRING map to the same template, {0}..., which
     * appends three dots to its argument, so Export becomes "Export...". Because they are separate
     * keys, either row can be changed, for example to a single ellipsis character, without
     * affecting text built from the other.
     */
    public static final String MENU_ITEM_WITH_ELLIPIS_LABEL = "MENU_ITEM_WITH_ELLIPIS_LABEL";

    public static final String TRUNCATED_STRING = "TRUNCATED_STRING";

    public static final String NONE_LABEL = "NONE_LABEL";

    public static final String NO_DATA_AVAILABLE_LABEL = "NO_DATA_AVAILABLE_LABEL";

    public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";

    public static final String APPLY_BUTTON_LABEL = "APPLY_BUTTON_LABEL";

    public static final String ORANGE_LABEL = "ORANGE_LABEL";

    public static final String OVERVIEW_LABEL = "OVERVIEW_LABEL";

    public static final String PINK_LABEL = "PINK_LABEL";

    /**
     * Joins two arguments with the word for and keeps the trailing space in the output, so
     * Properties and web01 give "Properties for web01 " with a space at the end. Trimming that
     * space from the template changes how the result abuts whatever a caller places after it.
     */
    public static final String PROPERTIES_FOR_RESOURCE_TITLE = "PROPERTIES_FOR_RESOURCE_TITLE";

    public static final String PROPERTIES_LABEL = "PROPERTIES_LABEL";

    public static final String EDIT_PROPERTIES_LABEL = "EDIT_PROPERTIES_LABEL";

    public static final String PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED";

    public static final String PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED";

    public static final String PROPERTIES_NO_RESOURCES_SELECTED = "PROPERTIES_NO_RESOURCES_SELECTED";

    /**
     * Both property table summaries quote their names with doubled apostrophes. The link variant
     * takes the two related resources at {0} and {1}, so vm1 and hostA give "This table contains
     * properties for relationships between 'vm1' and 'hostA.'". The legend, resource and
     * relationship table summaries each take a data set name at {0}.
     */
    public static final String PROPERTIES_NODE_TABLE_SUMMARY = "PROPERTIES_NODE_TABLE_SUMMARY";

    public static final String PROPERTIES_LINK_TABLE_SUMMARY = "PROPERTIES_LINK_TABLE_SUMMARY";

    public static final String LEGEND_TABLE_SUMMARY = "LEGEND_TABLE_SUMMARY";

    public static final String RESOURCE_TABLE_SUMMARY = "RESOURCE_TABLE_SUMMARY";

    public static final String RELATIONSHIP_TABLE_SUMMARY = "RELATIONSHIP_TABLE_SUMMARY";

    public static final String PROPERTY_LABEL = "PROPERTY_LABEL";

    public static final String RED_LABEL = "RED_LABEL";

    /**
     * Takes a colour word at {0} and a relationship type at {1}, the second quoted. With red and
     * hosts it gives "Arrow of red color representing 'hosts.'" Only {1} is wrapped in doubled
     * apostrophes, so the colour appears bare.
     */
    public static final String RELATIONSHIP_ARROW_ALT_TEXT = "RELATIONSHIP_ARROW_ALT_TEXT";

    public static final String RELATIONSHIP_TYPE_COLUMN = "RELATIONSHIP_TYPE_COLUMN";

    public static final String REMEMBER_LAST_SIZE_USED_LABEL = "REMEMBER_LAST_SIZE_USED_LABEL";

    public static final String RES_NAV_PREFERENCES = "RES_NAV_PREFERENCES";

    public static final String RESTORE_DEFAULTS_BUTTON_LABEL = "RESTORE_DEFAULTS_BUTTON_LABEL";

    /**
     * Each footer template takes a single count at {0} and ends with a space. Formatting
     * RESOURCES_FOOTER_TEXT with 1500 in an English locale gives "Resources: 1,500 " with a
     * trailing space, which separates it from any footer text appended directly after it.
     * STATUS_FILTER_FLYOVER likewise ends with a space after its status argument.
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
     * From this key down to IMAGE_OF_NODE, the rows in contents use string literals as keys
     * instead of these constants. The literals equal the constant values, so lookups through the
     * constants still match. Changing one of these constant values without changing its literal
     * row would make those lookups miss. The two joining templates give "web01 (host)" for {0}
     * ({1}) and "web01 - host" for {0} - {1}.
     */
    public static final String PARENTHETICAL_REFERENCE = "PARENTHETICAL_REFERENCE";

    public static final String NAV_HINT_AND_SPECIFIC_VIEW = "NAV_HINT_AND_SPECIFIC_VIEW";

    public static final String TRUE_STRING = "TRUE_STRING";

    public static final String FALSE_STRING = "FALSE_STRING";

    public static final String EXPAND_THUMBNAIL_LABEL = "EXPAND_THUMBNAIL_LABEL";

    public static final String ADDITIONAL_PROPS_PANEL = "ADDITIONAL_PROPS_PANEL";

    public static final String GENERAL_PROPS_PANEL = "GENERAL_PROPS_PANEL";

    /**
     * Each size template attaches a unit to a single number and does no scaling itself. Formatting
     * CONVERTER_FILESIZE_BYTES with 1536 gives "1,536 bytes" in an English locale. To show 1.5 KB,
     * a caller has to divide first and pass 1.5 to CONVERTER_FILESIZE_KB.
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

    /**
     * Quotes its single argument with doubled apostrophes, so web01 gives "Image of 'web01'".
     * Unlike most quoted templates in this table, the closing quote comes without a period inside
     * it.
     */
    public static final String IMAGE_OF_NODE = "IMAGE_OF_NODE";

    /**
     * The conversion-error templates from GENERIC_CONVERT_ERROR to STRING_CONVERT_ERROR, plus
     * BOOLEAN_CONVERT_ERROR, share one sentence and differ only in their id token. The id is
     * therefore the only part of the output that tells the kinds apart. Each takes the field label
     * at {0}, so Port gives "The value in 'Port' is not valid."
     */
    public static final String GENERIC_CONVERT_ERROR = "GENERIC_CONVERT_ERROR";

    public static final String NUMERIC_CONVERT_ERROR = "NUMERIC_CONVERT_ERROR";

    public static final String NON_DECIMAL_CONVERT_ERROR = "NON_DECIMAL_CONVERT_ERROR";

    public static final String PERCENT_CONVERT_ERROR = "PERCENT_CONVERT_ERROR";

    public static final String CURRENCY_CONVERT_ERROR = "CURRENCY_CONVERT_ERROR";

    public static final String TIME_CONVERT_ERROR = "TIME_CONVERT_ERROR";

    public static final String DATE_CONVERT_ERROR = "DATE_CONVERT_ERROR";

    public static final String DATE_TIME_CONVERT_ERROR = "DATE_TIME_CONVERT_ERROR";

    public static final String SHORT_CONVERT_ERROR = "SHORT_CONVERT_ERROR";

    public static final String STRING_CONVERT_ERROR = "STRING_CONVERT_ERROR";

    /**
     * NUMBER_OUT_OF_RANGE_LOW and NUMBER_OUT_OF_RANGE_HIGH read the field label from {0} and the
     * limit from {2}, leaving {1} unused, so an argument must still occupy index 1. The arguments
     * Port, 0 and 1 give "It is less than 1 .", keeping the space before the period. If only two
     * arguments are passed, MessageFormat prints {2} literally.
     */
    public static final String NUMBER_OUT_OF_RANGE_LOW = "NUMBER_OUT_OF_RANGE_LOW";

    /**
     * Takes the field label at {0} and the entered text at {1}, both quoted. Port and abc give
     * "The value in 'Port' is not valid. 'abc' is not a valid number." REQUIRED needs only the
     * field label at {0}.
     */
    public static final String NUMBER_MISFORMATTED = "NUMBER_MISFORMATTED";

    public static final String REQUIRED = "REQUIRED";

    /**
     * The BOTH variant takes the field label, the entered value, the minimum and the maximum in
     * that order. Name, ab, 3 and 20 give "'ab' must be at least 3 characters and no more than 20
     * characters." The MIN and MAX variants use a single limit at {2}, with {1} again holding the
     * entered value.
     */
    public static final String STRING_LENGTH_OUT_OF_RANGE_BOTH = "STRING_LENGTH_OUT_OF_RANGE_BOTH";

    public static final String STRING_LENGTH_OUT_OF_RANGE_MIN = "STRING_LENGTH_OUT_OF_RANGE_MIN";

    public static final String STRING_LENGTH_OUT_OF_RANGE_MAX = "STRING_LENGTH_OUT_OF_RANGE_MAX";

    /**
     * The date-range templates put their limits at plain {2} and {3} with no format type. A
     * java.util.Date argument there is rendered by MessageFormat in the locale's short
     * date-and-time style, so a caller wanting date-only or another pattern has to pass a
     * preformatted string instead. The EARLY and LATE variants use only {2} as the limit.
     */
    public static final String DATE_OUT_OF_RANGE_BOTH = "DATE_OUT_OF_RANGE_BOTH";

    public static final String DATE_OUT_OF_RANGE_EARLY = "DATE_OUT_OF_RANGE_EARLY";

    public static final String DATE_OUT_OF_RANGE_LATE = "DATE_OUT_OF_RANGE_LATE";

    /**
     * Each bad-format template takes six arguments: the field label, the entered text, and four
     * accepted patterns at {2} through {5}. Passing fewer leaves the unfilled placeholders, such
     * as {5}, printed literally in the message. BAD_TIME and BAD_DATE_TIME use the same argument
     * layout as BAD_DATE.
     */
    public static final String BAD_DATE = "BAD_DATE";

    public static final String BAD_TIME = "BAD_TIME";

    public static final String BAD_DATE_TIME = "BAD_DATE_TIME";

    /**
     * Unlike the other keys, these values are dotted identifiers rather than copies of the
     * constant names. The REQUIRED, CONVERSION and both INVALID templates have no placeholders, so
     * any arguments supplied with them are dropped. NOT_IN_RANGE uses {0} and {1} as its bounds,
     * and each length template uses {0} as its limit.
     */
    public static final String JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED = "javax.faces.component.UIInput.REQUIRED";

    public static final String JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION = "javax.faces.component.UIInput.CONVERSION";

    public static final String JAVAX_FACES_COMPONENT_UISelectOne_INVALID = "javax.faces.component.UISelectOne.INVALID";

    public static final String JAVAX_FACES_COMPONENT_UISelectMany_INVALID = "javax.faces.component.UISelectMany.INVALID";

    public static final String JAVAX_FACES_VALIDATOR_NOT_IN_RANGE = "javax.faces.validator.NOT_IN_RANGE";

    public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM = "javax.faces.validator.LengthValidator.MAXIMUM";

    public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM = "javax.faces.validator.LengthValidator.MINIMUM";

    /**
     * Quotes the user id at {0}, so jdoe gives "User 'jdoe' is not authorized to access the
     * management server." USER_NOT_AUTH_TO_WELCOME instead puts its argument unquoted before the
     * words Welcome page, so the supplied name reads as part of the sentence.
     */
    public static final String USER_NOT_AUTHORIZED = "USER_NOT_AUTHORIZED";

    public static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";

    public static final String FIREBUG_ENABLED_MESSAGE = "FIREBUG_ENABLED_MESSAGE";

    public static final String BOOLEAN_CONVERT_ERROR = "BOOLEAN_CONVERT_ERROR";

    public static final String USER_NOT_AUTH_TO_WELCOME = "USER_NOT_AUTH_TO_WELCOME";

    public static final String HEALTH_TASK_CAT = "HEALTH_TASK_CAT";

    public static final String ERROR_ICON_LABEL = "ERROR_ICON_LABEL";

    public static final String WARNING_ICON_LABEL = "WARNING_ICON_LABEL";

    public static final String INFORMATION_ICON_LABEL = "INFORMATION_ICON_LABEL";

    public static final String SUCCESS_ICON_LABEL = "SUCCESS_ICON_LABEL";

    /**
     * Each status scoreboard format puts its argument before a fixed status phrase. Formatting
     * SCOREBOARD_CRITICAL_LABEL_FORMAT with the SCOREBOARD_RESOURCES text gives "Resources with
     * Critical status", and the warning, informational and OK formats differ only in the status
     * word.
     */
    public static final String SCOREBOARD_ACTIVE_STATUS = "SCOREBOARD_ACTIVE_STATUS";

    public static final String SCOREBOARD_RESOURCES = "SCOREBOARD_RESOURCES";
    
    public static final String SCOREBOARD_CRITICAL_LABEL_FORMAT = "SCOREBOARD_CRITICAL_LABEL_FORMAT";

    public static final String SCOREBOARD_WARNING_LABEL_FORMAT = "SCOREBOARD_WARNING_LABEL_FORMAT";

    public static final String SCOREBOARD_INFORMATIONAL_LABEL_FORMAT = "SCOREBOARD_INFORMATIONAL_LABEL_FORMAT";

    public static final String SCOREBOARD_OK_LABEL_FORMAT = "SCOREBOARD_OK_LABEL_FORMAT";

    public static final String JOB_SCOREBOARD_JOBS = "JOB_SCOREBOARD_JOBS";

    public static final String JOB_SCOREBOARD_ACTIVE_JOBS = "JOB_SCOREBOARD_ACTIVE_JOBS";

    public static final String JOB_SCOREBOARD_COMPLETED_JOBS = "JOB_SCOREBOARD_COMPLETED_JOBS";

    public static final String JOB_SCOREBOARD_SCHEDULED_JOBS = "JOB_SCOREBOARD_SCHEDULED_JOBS";

    /**
     * The plain job warning and OK labels have no placeholder and can be shown as is. The _FORMAT
     * variants take a number at {0}, so 12 gives "12 jobs with Warning status" and 1200 gives
     * "1,200 jobs with OK status" in an English locale.
     */
    public static final String JOB_SCOREBOARD_WARNING_LABEL = "JOB_SCOREBOARD_WARNING_LABEL";

    public static final String JOB_SCOREBOARD_OK_LABEL = "JOB_SCOREBOARD_OK_LABEL";

    public static final String JOB_SCOREBOARD_WARNING_LABEL_FORMAT = "JOB_SCOREBOARD_WARNING_LABEL_FORMAT";

    public static final String JOB_SCOREBOARD_OK_LABEL_FORMAT = "JOB_SCOREBOARD_OK_LABEL_FORMAT";

    /**
     * Joins two arguments with two spaces, so Critical and 4 give "Critical  4" with both spaces
     * kept. The critical, warning, informational and OK link formats each put a count before a
     * status word, so 3 gives "3 Critical".
     */
    public static final String VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT = "VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT";

    public static final String VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT";

    public static final String VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT = "VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT";

    public static final String VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT";

    public static final String VERTICAL_SCOREBOARD_OK_LINK_FORMAT = "VERTICAL_SCOREBOARD_OK_LINK_FORMAT";

    /**
     * The missing-Web-Start messages are each built by concatenating string literals with +, which
     * the compiler folds into one constant. Each piece ends with a space where a word follows, so
     * editing one means keeping that trailing space, or adjacent words run together. None of them
     * holds a placeholder or an apostrophe, so MessageFormat leaves them unchanged.
     */
    public static final String MESSAGE_MISSING_WEB_START_SUN = "MESSAGE_MISSING_WEB_START_SUN";

    public static final String MESSAGE_MISSING_WEB_START_IBM_LINUX = "MESSAGE_MISSING_WEB_START_IBM_LINUX";

    public static final String MESSAGE_GENERIC_MISSING_WEB_START = "MESSAGE_GENERIC_MISSING_WEB_START";

    public static final String MESSAGE_MISSING_WEB_START_IBM_AIX = "MESSAGE_MISSING_WEB_START_IBM_AIX";

    public static final String MESSAGE_WEB_START_NOT_SUPPORTED = "MESSAGE_WEB_START_NOT_SUPPORTED";

    public static final String LABEL_DOWNLOAD_JWS = "LABEL_DOWNLOAD_JWS";

    public static final String MESSAGE_MISSING_WEB_START_DEFAULT = "MESSAGE_MISSING_WEB_START_DEFAULT";

    public static final String MESSAGE_MISSING_WEB_START_LINUX = "MESSAGE_MISSING_WEB_START_LINUX";

    /**
     * Several of these keys map to identical text. DPSMSTATUS_NAME and DPSMSTATUS_DESC share one
     * value, and CRITICAL_SS_NAME, UNKNOWN_SS_NAME and WARNING_SS_NAME share another, so callers
     * can tell them apart only by key. Editing one row leaves its twins unchanged.
     */
    public static final String DPSMSTATUS_NAME = "DPSMSTATUS_NAME";

    public static final String DPSMSTATUS_DESC = "DPSMSTATUS_DESC";

    public static final String CRITICAL_SS_NAME = "CRITICAL_SS_NAME";

    public static final String CRITICAL_SS_DESC = "CRITICAL_SS_DESC";

    public static final String UNKNOWN_SS_NAME = "UNKNOWN_SS_NAME";

    public static final String UNKNOWN_SS_DESC = "UNKNOWN_SS_DESC";

    public static final String WARNING_MESSAGE_IMAGE_ALT_TEXT = "WARNING_MESSAGE_IMAGE_ALT_TEXT";

    public static final String WARNING_SS_NAME = "WARNING_SS_NAME";

    public static final String WARNING_SS_DESC = "WARNING_SS_DESC";

    public static final String PROBLEMS_CRITICAL_STATUS = "PROBLEMS_CRITICAL_STATUS";

    public static final String COMPLIANCE_CRITICAL_STATUS = "COMPLIANCE_CRITICAL_STATUS";

    /**
     * The banner summaries and the PROBLEMS and COMPLIANCE labels have no placeholders, so they
     * read the same whether a caller formats them or uses them raw.
     */
    public static final String BANNER_TABLE_SUMMARY = "BANNER_TABLE_SUMMARY";

    public static final String BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY = "BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY";

    public static final String BANNER_TABLE_PROBLEMS_WARNING_SUMMARY = "BANNER_TABLE_PROBLEMS_WARNING_SUMMARY";

    public static final String BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY = "BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY";

    public static final String BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY = "BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY";

    /**
     * Quotes the storage name at {0}, so prefs gives "An error occurred while attempting to access
     * persistent data storage 'prefs'." MESSAGE_USER_UNKNOWN quotes its single argument the same
     * way.
     */
    public static final String MESSAGE_PERSISTENCE_PROBLEM = "MESSAGE_PERSISTENCE_PROBLEM";

    public static final String MESSAGE_USER_UNKNOWN = "MESSAGE_USER_UNKNOWN";

    public static final String MESSAGE_CONTEXT_CHOOSER_NO_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_TARGETS";

    public static final String MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";

    /**
     * Shares the argument layout of NUMBER_OUT_OF_RANGE_LOW: field label at {0}, unused index 1,
     * limit at {2}. Port, 99999 and 65535 give "It is greater than 65,535 ." in an English locale.
     */
    public static final String NUMBER_OUT_OF_RANGE_HIGH = "NUMBER_OUT_OF_RANGE_HIGH";

    /**
     * Has no placeholder, unlike the neighbouring rows, so any arguments passed with it are
     * dropped by MessageFormat.
     */
    public static final String MESSAGE_CONTEXT_CHOOSER_NO_SELECTION = "MESSAGE_CONTEXT_CHOOSER_NO_SELECTION";

    /**
     * Puts the field label unquoted, so Port gives "A value is required for the Port field."
     * REQUIRED, by contrast, quotes the label.
     */
    public static final String UIINPUT_REQUIRED_FOR_FIELD = "UIINPUT_REQUIRED_FOR_FIELD"; //$NON-NLS-1$
    
    /**
     * NOSCRIPT quotes the field label at {0}, giving "The field 'Comment' does not allow the
     * script tag as a value." SCRIPT_NOT_ALLOWED carries no placeholder and names no field.
     */
    public static final String NOSCRIPT = "NOSCRIPT";
    
    public static final String SCRIPT_NOT_ALLOWED = "SCRIPT_NOT_ALLOWED";
    
    /**
     * ListResourceBundle calls this to build its key map on the first lookup. The array's row
     * order does not affect which value a key returns. Every row supplies a String key and a
     * String value, and ListResourceBundle rejects a null key or value with NullPointerException
     * when it builds the map.
     */
    public Object[][] getContents(){ 
            // Returns the static table itself rather than a copy, so every instance of this bundle
            // builds its map from the same array.
            return contents; 
    }

    /**
     * Each row is a two-element array holding a key and its text, grouped by the comments into
     * feature areas. The grouping has no effect on lookup. Being static final, the array is
     * created once when the class initialises, and getBundle has no way to reach a row added
     * anywhere but here.
     */
    private static final Object [][] contents = 
    {

        {ATTACHMENTS_LABEL, "Applied Activities"},
        {ATTACHMENTS_DESCRIPTION, "These activities have been applied to this system."},
        {ERROR_COLLECTING_DATA_LABEL, "Error collecting data"},
        {COULD_NOT_RENDER_LABEL, "Error: could not render"},
        {DATA_NOT_APPLICABLE_LABEL, "Data is not applicable"},
        {BREADCRUMB_HISTORY_SEPARATOR, ">"},
        {BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER, "..."},
        
        //Map Filters
        {MAP_FILTER_STATUS_LABEL, "Status Items:"},
        {MAP_FILTER_RESOURCE_TYPES_LABEL, "Resource Types:"},
        
        //Search Box
        {FILTER_LABEL, "Filter"},
        {SEARCH_RESULTS_LABEL, "Results"},

        {WORKING_LABEL, "Working..."},
        // Context Chooser
        {CC_TITLE, "Context Chooser"},
        {CC_DEFAULT_SELECT_DESCRIPTION,"Select your context."},
        {CC_INSTRUCTIONS_LABEL,"Select a valid target then add it to the selected list."},
        {CC_HIDDEN_INSTRUCTIONS_LABEL,"Select an item from the available or selected list. This will enable either the Add or Remove buttons. Use those buttons to move items between the lists."},
        {CC_AVAILABE_LABEL, "Available:"},
        {CC_SELECTED_LABEL, "Selected:"},
        {CC_BROWSE_BUTTON_LABEL,"Browse..."},
        {CC_RUN_BUTTON_LABEL, "Run..."},
        {CC_DROPDOWN_DEFAULT_LABEL, "<Select>"},
        
        //Column Dialog
        {COLUMNS_AVAILABLE_LABEL, "Available Columns"},
        {COLUMNS_DEFAULT_LABEL, "Default"},
        {COLUMNS_DEFAULT_RADIO_TITLE, "Use default width for {0}"},
        {COLUMNS_CUSTOM_LABEL, "Custom"},
        {COLUMNS_CUSTOM_RADIO_TITLE, "Use custom width for {0}"},
        {COLUMNS_NAME_FORMATTER, "{0}:"},
        {PAGER_ALT_TEXT, "Go to page"},
        {COLUMNS_ORDER_PAGE_DESCRIPTION, "Select column order for ''{0}.''"},
        {COLUMNS_ORDER_PAGE_LABEL, "Order"},
        {COLUMNS_SELECTED_LABEL, "Selected Columns"},
        {COLUMNS_TITLE, "Columns"},
        {COLUMNS_WIDTH_PAGE_DESCRIPTION, "Select column width for ''{0}.''"},
        {COLUMNS_WIDTH_PAGE_LABEL, "Width"},

        //Message Box
        {MSG_BOX_DEFAULT_BUTTON_LABEL, "Fix..."},
        {MSG_BOX_CLOSE_MESSAGE_LABEL, "Close Message"},
        
        //Properties Box
        {PROPERTIES_RESOURCE_REMOVED_MSG, "The resource ''{0}'' has been removed."},
        {NO_PROPERTIES_AVAILABLE_FOR_NODE, "There are no properties available for this resource."},
        
        //Table Filter
        {NO_ACTIVE_SEARCH_OR_FILTER, "There is no active search or filter."},
        
        //Validate inputs
        {REQUIRED_FIELD, "Required field"},
        {ERROR_ON_FIELD, "Error on field"},
        {ERROR_ON_REQUIRED_FIELD, "Error on required field"},
        
        //JRE Installer Selection Panel
        {LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL, "Select Item"},
        {LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL, "Download IBM JRE for Linux on x86-based systems"},
        {LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL, "Download IBM 32-bit JRE for Linux on IBM Power Systems"},
        {LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL, "Download IBM 64-bit JRE for Linux on IBM Power Systems"},
        {JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL, "Download Now"},
        
        //Context Chooster Messages
        {CONTEXT_CHOOSER_NO_TARGETS, "No valid targets were found for this task. Available groups are displayed because some tasks can target groups. If you do not want to select a group, click Cancel and try again later."},
        {CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "The selected targets are not valid for this task. Select different targets to add."},
        
        //Navigator messages
        {NO_DATA_AVAILABLE_MESSAGE, "ATKNAV000I There are no resources in this data set."},
        {NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE, "ATKNAV001I There are no relationships in this data set. Switch to the topology map view or resource table view to see data."},
        {TOO_MANY_NODES_FOR_NONGRID, "ATKNAV002I The topology map view only supports a total of {0} resources, but there are {1} resources in the data set. Because it supports more resources, the view has been switched to the resource table view."},
        {COLLECTION_CHANGED_MESSAGE, "ATKNAV003I The collection ''{0}'' has changed."},
        {COLLECTION_NODE_CREATED_MESSAGE, "ATKNAV004I The resource ''{0}'' was created in the collection ''{1}.''"},
        {COLLECTION_SINGLE_NODE_DELETED_MESSAGE, "ATKNAV005I The resource ''{0}'' was removed from the collection ''{1}.''"},
        {COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE, "ATKNAV006I {0} resources were removed from the collection ''{1}.''"},
        {COLLECTION_LINK_CREATED_MESSAGE, "ATKNAV007I A link of type ''{0}'' between resource ''{1}'' and resource ''{2}'' was created in the collection ''{3}.''"},
        {COLLECTION_SINGLE_LINK_DELETED_MESSAGE, "ATKNAV008I The link of type ''{0}'' between resource ''{1}'' and resource ''{2}'' was removed from the collection ''{3}.''"},
        {COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE, "ATKNAV009I {0} links were removed from the collection ''{1}.''"},
        {COLLECTION_LINK_CHANGED_MESSAGE, "ATKNAV010I The link of type ''{0}'' between resource ''{1}'' and resource ''{2}'' in the collection ''{3}'' was changed."},
        {COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE, "ATKNAV011I The properties for the resource ''{0}'' in the collection ''{1}'' have changed."},
        {COLLECTION_NODE_STATUS_CHANGED_MESSAGE, "ATKNAV012I The status for the resource ''{0}'' in the collection ''{1}'' changed to ''{2}.''"},
        {NO_RELATIONSHIPS_AVAILABLE_MESSAGE, "ATKNAV013I There are no relationships to or from ''{0}'' in this data set of type ''{1}.''"},
        {HYBRID_TABLE_MESSAGE, "ATKNAV014I {0} items are in the group. {1} have been filtered, but only the first {2} are shown."},
        {HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE, "ATKNAV015I {0} items are in the group. {1} have been filtered and are displayed."},
        {HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE, "ATKNAV016I {0} items are in the group. {1} has been filtered and is displayed."},
        {HYBRID_TOPOLOGY_MESSAGE, "ATKNAV017I The topology map view is not applicable for this data set because the number of objects and relationships exceeds the group membership threshold."},
        {HYBRID_RELATIONSHIP_TABLE_MESSAGE, "ATKNAV018I The relationship table view is not applicable for this data set because the number of objects and relationships exceeds the group membership threshold."},
        {PROBLEM_RETRIEVING_COLLECTION, "ATKNAV019E A communication error occurred. There was a problem retrieving the requested data set, and you have been redirected to the home data set. See the logs for details."},
        {NAV_PREFERENCES_APPLIED_MESSAGE, "ATKNAV020I The changes to navigation preferences have been applied."},
        
        //Navigator display text
        {BLACK_LABEL, "black"},
        {BLUE_LABEL, "blue"},
        {COLLECTION_LABEL_MISSING, "COLLECTION LABEL IS MISSING"},
        {NODE_LABEL_MISSING, "NO LABEL"},
        {CANCEL_BUTTON_LABEL, "Cancel"},
        {CLOSE_BUTTON_LABEL, "Close"},
        {COLOR_COLUMN_LABEL, "Color"},
        {SELECT_COLUMN_LABEL, "Select"},
        {COMBO_BOX_DESCRIPTION, "Press the Alt+Down arrow keys to see the items in the list."},
        {COMBO_BOX_VALUE_NOT_SET, "[Not set]"},
        {ACTIONS_MENU_LABEL, "Actions"},
        {ACTIONS_ACCESSIBLE_MENU_LABEL, "Actions for {0}"},
        {EXPORT_MENU_ITEM_LABEL, "Export"},
        {CONFIGURE_COLUMNS_MENU_ITEM_LABEL, "Columns..."},
        {MAP_SIZE_LABEL, "Topology map size:"},
        {CUSTOM_SIZE_LABEL, "Custom size (in pixels)"},
        {CYAN_LABEL, "cyan"},
        {DARK_GRAY_LABEL, "dark gray"},
        {YES_LABEL, "Yes"},
        {NO_LABEL, "No"},
        {DEPTH_COMBO_LABEL, "Depth:"},
        {DEPTH_MENU_LABEL, "Depth"},
        {DETAILS_AREA_LABEL, "Details"},
        {EDIT_BUTTON_LABEL, "Edit"},
        {ADD_BUTTON_LABEL, "Add"},
        {REMOVE_BUTTON_LABEL, "Remove"},
        {MOVEUP_BUTTON_LABEL, "Move Up"},
        {MOVEDOWN_BUTTON_LABEL, "Move Down"},
        {FROM_NODE_COLUMN, "From"},
        {GRAY_LABEL, "gray"},
        {GREEN_LABEL, "green"},
        {HEIGHT, "Height:"},
        {HELP_BUTTON_LABEL, "Help"},
        {LEGEND_LABEL, "Legend"},
        {LIGHT_GRAY_LABEL, "light gray"},
        {MAGENTA_LABEL, "magenta"},
        {MENU_ITEM_WITH_ELLIPIS_LABEL, "{0}..."},
        {TRUNCATED_STRING, "{0}..."},
        {NONE_LABEL, "None"},
        {NO_DATA_AVAILABLE_LABEL, "No data available"},
        {OK_BUTTON_LABEL, "OK"},
        {APPLY_BUTTON_LABEL, "Apply"},
        {ORANGE_LABEL, "orange"},
        {OVERVIEW_LABEL, "Overview"},
        {PINK_LABEL, "pink"},
        {PROPERTIES_FOR_RESOURCE_TITLE, "{0} for {1} "},
        {PROPERTIES_LABEL, "Properties"},
        {EDIT_PROPERTIES_LABEL, "Edit Properties"},
        {PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED, "Select a resource or relationship to see its properties."},
        {PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED, "There are multiple resources or relationships selected."},
        {PROPERTIES_NO_RESOURCES_SELECTED, "Select a resource to see its properties."},
        {PROPERTIES_NODE_TABLE_SUMMARY, "This table contains properties for ''{0}.''"},
        {PROPERTIES_LINK_TABLE_SUMMARY, "This table contains properties for relationships between ''{0}'' and ''{1}.''"},
        {LEGEND_TABLE_SUMMARY, "This table contains a legend for the relationships found in the ''{0}'' data set."},
        {RESOURCE_TABLE_SUMMARY, "This table contains the resources found in the ''{0}'' data set."},
        {RELATIONSHIP_TABLE_SUMMARY, "This table contains the relationships found in the ''{0}'' data set."},
        {PROPERTY_LABEL, "Property"},
        {RED_LABEL, "red"},
        {RELATIONSHIP_ARROW_ALT_TEXT, "Arrow of {0} color representing ''{1}.''"},
        {RELATIONSHIP_TYPE_COLUMN, "Relationship Type"},
        {REMEMBER_LAST_SIZE_USED_LABEL, "Remember last size used"}, 
        {RES_NAV_PREFERENCES, "Preferences"},
        {RESTORE_DEFAULTS_BUTTON_LABEL, "Restore Defaults"},
        {SELECTION_FOOTER_TEXT, "Selected: {0} "},
        {RESOURCES_FOOTER_TEXT, "Resources: {0} "},
        {RELATIONSHIPS_FOOTER_TEXT, "Relationships: {0} "},
        {FILTERED_FOOTER_TEXT, "Filtered: {0} "},
        {COLLECTING_DATA_LABEL, "Collecting data..."},
        {SHOW_PALETTES_ON_INITIAL_VIEW_LABEL, "Show palettes on initial view"},
        {PERSIST_PALETTE_STATE_LABEL, "Remember palette state"},
        {ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL, "Enable tables for accessibility"},
        {PLAY_SOUND_ON_DATA_CHANGE_LABEL, "Play sound when data on the page changes"},
        {PREFERRED_MAP_NODE_SIZE_LABEL, "Preferred size for topology map icons (in pixels):"},
        {SHOW_RESOURCE_MENU_ITEM_LABEL, "Show Resource in Map"},
        {SHOW_RELATIONSHIP_MENU_ITEM_LABEL, "Show Relationship in Map"},
        {SHOW_TABLE_NODE_VIEW_FLYOVER, "Show resource table view"},
        {SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER, "Show relationship table view"},
        {SHOW_MAP_VIEW_FLYOVER, "Show topology map view"},
        {STATUS_FILTER_FLYOVER, "Show objects with status of {0} "},
        {TABLE_COLUMN_NAME, "Name"},
        {TABLE_COLUMN_RESOURCE_TYPE, "Type"},
        {TABLE_COLUMN_STATUS, "Status"},
        {TABLE_INPUT_SELECTED, "selected"},
        {TABLE_INPUT_UNSELECTED, "unselected"},
        {MAP_VIEW_LABEL, "Map View"},
        {DEFAULT_VIEW_TOPOLOGY_MAP_LABEL, "Topology Map View"},
        {DEFAULT_VIEW_TABLE_LABEL, "Resource Table View"},
        {RESOURCE_TABLE_VIEW_LABEL, "Resource View"},
        {RELATIONSHIP_TABLE_VIEW_LABEL, "Relationship View"},
        {TO_NODE_COLUMN, "To"},
        {TOOLTIP_DESCRIPTION_LABEL, "Description:"},
        {TOOLTIP_NAME_LABEL, "Name:"},
        {TOOLTIP_RELATIONSHIP_LABEL, "Relationship:"},
        {TOOLTIP_SOURCE_LABEL, "Source:"},
        {TOOLTIP_TARGET_LABEL, "Target:"},
        {TOOLTIP_TYPE_LABEL, "Type:"},
        {USE_LAST_SELECTED_CATEGORY, "Use last selected data source"},
        {VALUE_LABEL, "Value"},
        {DEFAULT_VIEW_FOR_TOPOLOGY_MAPS, "Use resource table view as default view for topology perspectives"},
        {ROWS_PER_TABLE_LABEL, "Rows per table:"},
        {ROWS_PER_EMBEDDED_TABLE_LABEL, "Rows per embedded table:"},
        {WIDTH, "Width:"},
        {YELLOW_LABEL, "yellow"}, 
        {LAYOUT_MENU_ITEM_LABEL, "Layout"},
        {TREE_LAYOUT_MENU_ITEM_LABEL, "Tree"},
        {RADIAL_LAYOUT_MENU_ITEM_LABEL, "Radial"},
        {ZOOM_MENU_ITEM_LABEL, "Zoom"},
        {ZOOM_TO_MENU_ITEM_LABEL, "Zoom to"},
        {PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE, "There was a problem handling the request. See the logs for details."},
        {"PARENTHETICAL_REFERENCE", "{0} ({1})"},
        {"NAV_HINT_AND_SPECIFIC_VIEW", "{0} - {1}"},
        {"TRUE_STRING", "True"},
        {"FALSE_STRING", "False"},
        {"EXPAND_THUMBNAIL_LABEL", "Show Full View"},
        {"ADDITIONAL_PROPS_PANEL", "Additional Properties"},
        {"GENERAL_PROPS_PANEL", "General"},
        {"CONVERTER_FILESIZE_BYTES", "{0} bytes"},
        {"CONVERTER_FILESIZE_GB", "{0} GB"},
        {"CONVERTER_FILESIZE_KB", "{0} KB"},
        {"CONVERTER_FILESIZE_MB", "{0} MB"},
        {"CONTEXT_CHOOSER_SHOW", "Show:"},
        {"CONTEXT_CHOOSER_ALL_RESOURCES", "Groups"},
        {"CONTEXT_CHOOSER_USER_HOME", "User Home"},
        {"CONTEXT_CHOOSER_BOUND_TARGETS", "All Targets"},
        {"CONTEXT_CHOOSER_RECENT_TARGETS", "Recent Targets"},
        {"CONTEXT_CHOOSER_TARGETS_FOR", "Targets for"},
        {"IMAGE_OF_NODE", "Image of ''{0}''"},
        
       // Validation Messages
        {GENERIC_CONVERT_ERROR, "ATKCOR000E The value in ''{0}'' is not valid."},
        {NUMERIC_CONVERT_ERROR, "ATKCOR001E The value in ''{0}'' is not valid."},
        {NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E The value in ''{0}'' is not valid."},
        {PERCENT_CONVERT_ERROR, "ATKCOR003E The value in ''{0}'' is not valid."},
        {CURRENCY_CONVERT_ERROR, "ATKCOR004E The value in ''{0}'' is not valid."},
        {TIME_CONVERT_ERROR, "ATKCOR005E The value in ''{0}'' is not valid."},
        {DATE_CONVERT_ERROR, "ATKCOR006E The value in ''{0}'' is not valid."},
        {DATE_TIME_CONVERT_ERROR, "ATKCOR007E The value in ''{0}'' is not valid."},
        {SHORT_CONVERT_ERROR, "ATKCOR008E The value in ''{0}'' is not valid."},
        {STRING_CONVERT_ERROR, "ATKCOR009E The value in ''{0}'' is not valid."},
        {NUMBER_OUT_OF_RANGE_LOW, "ATKCOR010E The value in ''{0}'' is not valid. It is less than {2} ."},
        {NUMBER_MISFORMATTED, "ATKCOR011E The value in ''{0}'' is not valid. ''{1}'' is not a valid number."},
        {REQUIRED, "ATKCOR012E The field ''{0}'' requires a value."},
        {STRING_LENGTH_OUT_OF_RANGE_BOTH, "ATKCOR013E The field ''{0}'' is not valid. ''{1}'' must be at least {2} characters and no more than {3} characters."},
        {STRING_LENGTH_OUT_OF_RANGE_MIN, "ATKCOR014E The value in ''{0}'' is not valid. ''{1}'' must be at least {2} characters long."},
        {STRING_LENGTH_OUT_OF_RANGE_MAX, "ATKCOR015E The value in ''{0}'' is not valid. ''{1}'' must be no more than {2} characters."},
        {DATE_OUT_OF_RANGE_BOTH, "ATKCOR016E The value in ''{0}'' is not valid. ''{1}'' must be after {2} and before {3} ."},
        {DATE_OUT_OF_RANGE_EARLY, "ATKCOR017E The value in ''{0}'' is not valid. ''{1}'' must be later than {2} ."},
        {DATE_OUT_OF_RANGE_LATE, "ATKCOR018E The value in ''{0}'' is not valid. ''{1}'' must be earlier than {2} ."},
        {BAD_DATE, "ATKCOR019E The value in ''{0}'' is not valid. ''{1}'' is not a properly formatted date. Valid formats are ''{2}'', ''{3}'', ''{4}'', or ''{5}''."},
        {BAD_TIME, "ATKCOR020E The value in ''{0}'' is not valid. ''{1}'' is not a properly formatted time. Valid formats are ''{2}'', ''{3}'', ''{4}'', or ''{5}''."},
        {BAD_DATE_TIME, "ATKCOR021E The value in ''{0}'' is not valid. ''{1}'' is not a properly formatted date time. Valid formats are ''{2}'', ''{3}'', ''{4}'', or ''{5}''."},
        // The JAVAX_FACES_* keys are the standard JSF message ids and must keep their values
        {JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED, "ATKCOR022E The field is empty. A value is required."},
        {JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION, "ATKCOR023E A conversion error occurred."},
        {JAVAX_FACES_COMPONENT_UISelectOne_INVALID, "ATKCOR024E The value is not a valid option."},
        {JAVAX_FACES_COMPONENT_UISelectMany_INVALID, "ATKCOR025E The value is not a valid option."},
        {JAVAX_FACES_VALIDATOR_NOT_IN_RANGE, "ATKCOR026E The specified attribute is not between the expected values of {0} and {1} "},
        {JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM, "ATKCOR027E The value is greater than the allowable maximum of ''{0}''"},
        {JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM, "ATKCOR028E The value is less than the allowable minimum of ''{0}''"},

        {USER_NOT_AUTHORIZED, "ATKCOR030E User ''{0}'' is not authorized to access the management server."},
        {UNKNOWN_ERROR, "ATKCOR031E An unknown error has occurred."},
        {FIREBUG_ENABLED_MESSAGE, "ATKCOR032E Firebug is currently enabled on this Web browser and might interfere with this Web application."},
        {BOOLEAN_CONVERT_ERROR, "ATKCOR036E The value in ''{0}'' is not valid."},
        {USER_NOT_AUTH_TO_WELCOME, "ATKCOR037E You are not authorized to the {0} Welcome page. Contact your system administrator for permission."},

        // Health Panel Strings
        {HEALTH_TASK_CAT, "Health"},
        {ERROR_ICON_LABEL, "Error"},
        {WARNING_ICON_LABEL, "Warning"},
        {INFORMATION_ICON_LABEL, "Information"},
        {SUCCESS_ICON_LABEL, "Success"},

        // Health, Status Scoreboard
        {SCOREBOARD_ACTIVE_STATUS, "Active Status"},
        {SCOREBOARD_RESOURCES, "Resources"},
        {SCOREBOARD_CRITICAL_LABEL_FORMAT,"{0} with Critical status"},
        {SCOREBOARD_WARNING_LABEL_FORMAT,"{0} with Warning status"},
        {SCOREBOARD_INFORMATIONAL_LABEL_FORMAT,"{0} with Informational status"},
        {SCOREBOARD_OK_LABEL_FORMAT, "{0} with OK status"},
        

        // Health,  Job Scoreboard
        {JOB_SCOREBOARD_JOBS,  "Jobs"},
        {JOB_SCOREBOARD_ACTIVE_JOBS,  "Active"},
        {JOB_SCOREBOARD_COMPLETED_JOBS,  "Completed"},
        {JOB_SCOREBOARD_SCHEDULED_JOBS,  "Scheduled"},
        {JOB_SCOREBOARD_WARNING_LABEL,  "Jobs with Warning status"},
        {JOB_SCOREBOARD_OK_LABEL,  "Jobs with OK status"},
        {JOB_SCOREBOARD_WARNING_LABEL_FORMAT,  "{0} jobs with Warning status"},
        {JOB_SCOREBOARD_OK_LABEL_FORMAT,  "{0} jobs with OK status"},        
        

        // Health, Vertical Scoreboard
        {VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT, "{0}  {1}"},
        {VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT, "{0} Critical"},
        {VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT, "{0} Warning"},
        {VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT, "{0} Informational"},
        {VERTICAL_SCOREBOARD_OK_LINK_FORMAT, "{0} OK"},

        // Error Messages  
        {MESSAGE_MISSING_WEB_START_SUN, "Java Web Start is required to launch the selected "+
                                             "task. Click the link to launch the Java SE Downloads page. "+
                                             "Download the Java Runtime Environment (JRE) version 5.0, which includes Java Web "+
                                             "Start. It is not necessary to download the Java SE Development Kit (JDK)."},
        {MESSAGE_MISSING_WEB_START_IBM_LINUX, "Java Web Start is required to launch the selected task. Click the link "+
                                                  "to launch the IBM developerWorks Java "+
                                                  "technology download information Web page. Download the "+
                                                  "Java Runtime Environment (JRE) version 5.0, which "+
                                                  "includes Java Web Start. It is not necessary to download the Java Software "+
                                                  "Developer Kit (SDK). Note: This JRE is provided without warranty, as stated in the license agreement "+
                                                  "on the IBM developerWorks Web site."},
        
        {MESSAGE_GENERIC_MISSING_WEB_START, "Java Web Start is required to launch the selected task. Click "+ 
                "Download Now to download the latest version of Java for your system, which includes Java Web Start. "+
                "After you have installed Java, run the task again."},
        
        {MESSAGE_MISSING_WEB_START_IBM_AIX, "Java Web Start is required to launch the selected task. Click the link "+
                                                "to launch the IBM developerWorks Java technology download "+
                                                "and service information Web page. Download the Java "+
                                                "Software Developer Kit (SDK) version 5.0, which includes "+
                                                "Java Web Start. Note: This SDK is provided without warranty, as stated in the license agreement "+
                                                "on the IBM developerWorks Web site."},
        {MESSAGE_WEB_START_NOT_SUPPORTED, "Java Web Start is required to launch the selected task. However, this "+
                                              "platform does not support Java Web Start. Therefore, the selected task "+
                                              "will not be launched."},
        {LABEL_DOWNLOAD_JWS, "Download Java Web Start"},
        
        {MESSAGE_MISSING_WEB_START_DEFAULT, "Java Web Start is required to launch the selected task. Click Download "+
                                                "Now to download Java Runtime Environment (JRE) 5.0, which includes Java Web "+
                                                "Start. After the file has been received, run it to install the JRE."},
        
        {MESSAGE_MISSING_WEB_START_LINUX, "Java Web Start is required to launch the selected task. Java Runtime "+
                                              "Environment (JRE) 5.0 includes Java Web Start. Select the proper JRE from the "+ 
                                              "list below for your browser system, and click Download Now to "+
                                              "download the JRE. After the file has been received, run it to install the JRE."},
        
        //DPSM
        {DPSMSTATUS_NAME, "DPSM Status"},
        {DPSMSTATUS_DESC, "DPSM Status"},

        {CRITICAL_SS_NAME, "DPSM"},
        {CRITICAL_SS_DESC, "DPSM Critical Status Set"},
        {UNKNOWN_SS_NAME, "DPSM"},
        {UNKNOWN_SS_DESC, "DPSM Unknown Status Set"},

        // WARNING
        {WARNING_MESSAGE_IMAGE_ALT_TEXT, "Warning Message Image"},
        {WARNING_SS_NAME, "DPSM"},
        {WARNING_SS_DESC, "DPSM Warning Status Set"},
        
        {PROBLEMS_CRITICAL_STATUS, "Problems"},
        {COMPLIANCE_CRITICAL_STATUS, "Compliance"},

        // Persistent Banner Messages (warnings)
        {BANNER_TABLE_SUMMARY, "The banner scoreboard displays the critical and warning active status reported for all discovered systems"},
        {BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY, "Active critical problems status"},
        {BANNER_TABLE_PROBLEMS_WARNING_SUMMARY, "Active warning problems status"},
        {BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY, "Active critical compliance status"},
        {BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY, "Active warning compliance status"},

        //Exception/Error Messages
        {MESSAGE_PERSISTENCE_PROBLEM, "ATKCOR033E An error occurred while attempting to access persistent data storage ''{0}''."},
        {MESSAGE_USER_UNKNOWN,"ATKCOR034E The user account ''{0}'' is not authorized to the product."}, // Single parameter is the username.
        {MESSAGE_CONTEXT_CHOOSER_NO_TARGETS, "ATKCOR038E No valid targets were found for this task. Available groups are displayed because some tasks can target groups. If you do not want to select a group, click Cancel and try again later."},
        {MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "ATKCOR039E The selected targets are not valid for this task."},
        {NUMBER_OUT_OF_RANGE_HIGH, "ATKCOR040E The value in ''{0}'' is not valid. It is greater than {2} ."},
        {MESSAGE_CONTEXT_CHOOSER_NO_SELECTION, "ATKCOR041E No targets have been selected. Select an available target before continuing."},
        {UIINPUT_REQUIRED_FOR_FIELD, "ATKCOR042E A value is required for the {0} field."},
        {NOSCRIPT, "ATKCOR043E The field ''{0}'' does not allow the script tag as a value."},
        {SCRIPT_NOT_ALLOWED, "ATKCOR044E The script tag is not a valid value."}
    };

}
