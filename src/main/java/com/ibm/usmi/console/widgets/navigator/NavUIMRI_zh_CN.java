/*
 * Supplies the zh_CN text for one ResourceBundle family. A static two-column table pairs string
 * keys with localized values. The getContents override hands that table to
 * java.util.ListResourceBundle, which builds its key-to-value map from it the first time a lookup
 * needs it. Public String constants name each key, so callers can pass a field instead of retyping
 * a literal, and ResourceBundle.getString then returns the matching value. Values containing {0},
 * {1} and so on follow java.text.MessageFormat pattern syntax and hold no formatting logic
 * themselves. The only shared state is the static table, and no call order is needed beyond
 * obtaining the bundle before reading keys.
 */
package com.ibm.usmi.console.widgets.navigator;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle reaches this class when the requested locale is zh_CN, by appending
 * _zh_CN to the family's base name and loading the class of that name. It instantiates it through
 * the implicit public no-argument constructor, which exists because no constructor is declared. A
 * key missing from this table is then searched in the parent bundles of the candidate chain, such
 * as the _zh and base variants. getString throws MissingResourceException only when none of them
 * holds the key.
 */
public class NavUIMRI_zh_CN extends ListResourceBundle {
 
    /**
     * ListResourceBundle calls this while building its lookup map, which it does lazily on the
     * first handleGetObject or getKeys call and then keeps, so the rows are read once per bundle
     * instance. A null key or value in any row makes that build throw NullPointerException. When
     * two rows share a key, the later row replaces the earlier one in the map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the one static array rather than building a new table, so every instance of this
        // bundle draws its rows from the same CONTENTS object.
        return CONTENTS;
    }

    /**
     * Not a row of CONTENTS, so getString and getKeys never return it; it is read only through
     * this field. Being a compile-time constant, its text is copied into any class that references
     * it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Fabrikam "+
        "\u00a9 Copyright Fabrikam Corp. 2005, 2013 All Rights Reserved US Government Users Restricted "+
        "Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule "+
        "Contract with Fabrikam Corp.";

    /**
     * A literal copy of this class's fully qualified name, also kept outside CONTENTS. It equals
     * NavUIMRI_zh_CN.class.getName() only while the class keeps its current package and simple
     * name, because renaming or moving the class does not rewrite the string.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.navigator.NavUIMRI_zh_CN";

   /**
    * Each key constant is a compile-time constant, so javac copies the string into every class
    * that reads the field. Changing a key's text therefore needs those callers recompiled.
    * Otherwise they keep asking for the old key, and getString throws MissingResourceException
    * once no bundle in the chain holds it.
    */
   public static final String ATTACHMENTS_LABEL = "ATTACHMENTS_LABEL";

   /**
    * getString matches the key string, not the field name, and the match is case-sensitive. The
    * key strings here repeat their constant names, apart from the dotted JavaServer Faces
    * identifiers further down.
    */
   public static final String ATTACHMENTS_DESCRIPTION = "ATTACHMENTS_DESCRIPTION";

   /**
    * This value and the next two contain no placeholders, so running them through MessageFormat
    * returns the text unchanged, whatever arguments are supplied.
    */
   public static final String ERROR_COLLECTING_DATA_LABEL = "ERROR_COLLECTING_DATA_LABEL";
    
   public static final String COULD_NOT_RENDER_LABEL = "COULD_NOT_RENDER_LABEL";
    
   public static final String DATA_NOT_APPLICABLE_LABEL = "DATA_NOT_APPLICABLE_LABEL";    
    
   /**
    * The separator value is the single ASCII character > with no surrounding spaces. Joining the
    * crumbs Home, Servers and Disk with it gives Home>Servers>Disk unless the caller adds spacing
    * itself.
    */
   public static final String BREADCRUMB_HISTORY_SEPARATOR = "BREADCRUMB_HISTORY_SEPARATOR";

   /**
    * Three ASCII periods, not one ellipsis character, so code that reserves room for this
    * placeholder when shortening a crumb trail must count three characters.
    */
   public static final String BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER = "BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER";

   public static final String MAP_FILTER_STATUS_LABEL = "MAP_FILTER_STATUS_LABEL";

   public static final String MAP_FILTER_RESOURCE_TYPES_LABEL = "MAP_FILTER_RESOURCE_TYPES_LABEL";

   public static final String FILTER_LABEL = "FILTER_LABEL";

   public static final String SEARCH_RESULTS_LABEL = "SEARCH_RESULTS_LABEL";   

   /**
    * The value ends in three ASCII periods rather than a single ellipsis character, so code that
    * measures or trims the label counts three characters there. CC_BROWSE_BUTTON_LABEL and
    * CC_RUN_BUTTON_LABEL end the same way.
    */
   public static final String WORKING_LABEL = "WORKING_LABEL";   
    
   public static final String CC_TITLE = "CC_TITLE";

   public static final String CC_DEFAULT_SELECT_DESCRIPTION = "CC_DEFAULT_SELECT_DESCRIPTION";

   public static final String CC_INSTRUCTIONS_LABEL = "CC_INSTRUCTIONS_LABEL";

   public static final String CC_HIDDEN_INSTRUCTIONS_LABEL = "CC_HIDDEN_INSTRUCTIONS_LABEL";

   public static final String CC_AVAILABE_LABEL = "CC_AVAILABE_LABEL";

   public static final String CC_SELECTED_LABEL = "CC_SELECTED_LABEL";

   public static final String CC_BROWSE_BUTTON_LABEL = "CC_BROWSE_BUTTON_LABEL";

   public static final String CC_RUN_BUTTON_LABEL = "CC_RUN_BUTTON_LABEL";

   /**
    * The value is enclosed in literal ASCII < and > characters. Output written into markup has to
    * escape it to show the brackets as text rather than have them read as a tag.
    */
   public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";

   public static final String COLUMNS_AVAILABLE_LABEL = "COLUMNS_AVAILABLE_LABEL";

   public static final String COLUMNS_DEFAULT_LABEL = "COLUMNS_DEFAULT_LABEL";

   /**
    * The value has one placeholder, {0}, so MessageFormat.format(value, "Status") puts Status
    * where {0} stands and keeps the rest. Under MessageFormat a single ASCII apostrophe opens a
    * quoted run that hides any later placeholders. An apostrophe added to a value like this one
    * must therefore be written as two.
    */
   public static final String COLUMNS_DEFAULT_RADIO_TITLE = "COLUMNS_DEFAULT_RADIO_TITLE";

   public static final String COLUMNS_CUSTOM_LABEL = "COLUMNS_CUSTOM_LABEL";

   public static final String COLUMNS_CUSTOM_RADIO_TITLE = "COLUMNS_CUSTOM_RADIO_TITLE";

   /**
    * The value is only {0}, so formatting returns the first argument's text as given: the argument
    * Name stays Name. A Number argument instead goes through the format's NumberFormat, so 1234
    * comes out with the locale's grouping, such as 1,234.
    */
   public static final String COLUMNS_NAME_FORMATTER = "COLUMNS_NAME_FORMATTER";

   public static final String PAGER_ALT_TEXT = "PAGER_ALT_TEXT";

   public static final String COLUMNS_ORDER_PAGE_DESCRIPTION = "COLUMNS_ORDER_PAGE_DESCRIPTION";

   public static final String COLUMNS_ORDER_PAGE_LABEL = "COLUMNS_ORDER_PAGE_LABEL";

   public static final String COLUMNS_SELECTED_LABEL = "COLUMNS_SELECTED_LABEL";

   public static final String COLUMNS_TITLE = "COLUMNS_TITLE";

   public static final String COLUMNS_WIDTH_PAGE_DESCRIPTION = "COLUMNS_WIDTH_PAGE_DESCRIPTION";

   public static final String COLUMNS_WIDTH_PAGE_LABEL = "COLUMNS_WIDTH_PAGE_LABEL";

   public static final String MSG_BOX_DEFAULT_BUTTON_LABEL = "MSG_BOX_DEFAULT_BUTTON_LABEL";

   public static final String MSG_BOX_CLOSE_MESSAGE_LABEL = "MSG_BOX_CLOSE_MESSAGE_LABEL";

   /**
    * Takes one argument for {0}. Formatting with an empty argument array leaves the literal {0} in
    * the result instead of failing, which is how MessageFormat treats any index past the end of
    * the array.
    */
   public static final String PROPERTIES_RESOURCE_REMOVED_MSG = "PROPERTIES_RESOURCE_REMOVED_MSG";

   public static final String NO_PROPERTIES_AVAILABLE_FOR_NODE = "NO_PROPERTIES_AVAILABLE_FOR_NODE";

   public static final String NO_ACTIVE_SEARCH_OR_FILTER = "NO_ACTIVE_SEARCH_OR_FILTER";

   public static final String REQUIRED_FIELD = "REQUIRED_FIELD";

   public static final String ERROR_ON_FIELD = "ERROR_ON_FIELD";

   public static final String ERROR_ON_REQUIRED_FIELD = "ERROR_ON_REQUIRED_FIELD";

   /**
    * This default entry, the three selection labels after it and
    * JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL are fixed text with no placeholders. The names inside the
    * selection values are literal, not filled from arguments.
    */
   public static final String LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL";   

   public static final String LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL";   
    
   public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL";   
    
   public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL";   
    
   public static final String JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL = "JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL";   
    
   /**
    * This value has no leading code token. MESSAGE_CONTEXT_CHOOSER_NO_TARGETS further down carries
    * the same body behind the token ATKCOR038E, so the choice between the two keys decides only
    * whether that token appears.
    */
   public static final String CONTEXT_CHOOSER_NO_TARGETS = "CONTEXT_CHOOSER_NO_TARGETS";   

   public static final String CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";   
    
   /**
    * From here through NAV_PREFERENCES_APPLIED_MESSAGE, each value opens with a fixed code token
    * such as ATKNAV000I and a space. The token is literal characters, not a placeholder, so format
    * arguments never change it, and callers that show the value show the token too.
    */
   public static final String NO_DATA_AVAILABLE_MESSAGE = "NO_DATA_AVAILABLE_MESSAGE";

   public static final String NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE";

   /**
    * Takes two arguments, with {0} first in the text and {1} after it. With arguments 200 and 350,
    * those numbers land at the two spots in that order. Integer arguments of four or more digits
    * gain the grouping separators of the format's locale, so 1500 can appear as 1,500.
    */
   public static final String TOO_MANY_NODES_FOR_NONGRID = "TOO_MANY_NODES_FOR_NONGRID";

   public static final String COLLECTION_CHANGED_MESSAGE = "COLLECTION_CHANGED_MESSAGE";

   /**
    * The text places {1} before {0}, so the translation reorders the arguments while callers still
    * pass them in index order: arguments X and Y come out with Y first.
    * COLLECTION_SINGLE_NODE_DELETED_MESSAGE uses the same order.
    */
   public static final String COLLECTION_NODE_CREATED_MESSAGE = "COLLECTION_NODE_CREATED_MESSAGE";

   public static final String COLLECTION_SINGLE_NODE_DELETED_MESSAGE = "COLLECTION_SINGLE_NODE_DELETED_MESSAGE";

   /**
    * Here too {1} precedes {0}, so the argument at index 1 is printed first although it is passed
    * second.
    */
   public static final String COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE = "COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE";

   /**
    * Needs four arguments, {0} to {3}, and the text uses them in the order {3}, {1}, {2}, {0}. A
    * caller passing only three gets a literal {3} in the output, because MessageFormat prints the
    * placeholder itself for an index past the array's end. The single-link-deleted and
    * link-changed rows take the same four indices in the same order.
    */
   public static final String COLLECTION_LINK_CREATED_MESSAGE = "COLLECTION_LINK_CREATED_MESSAGE";

   public static final String COLLECTION_SINGLE_LINK_DELETED_MESSAGE = "COLLECTION_SINGLE_LINK_DELETED_MESSAGE";

   /**
    * As in the multiple-nodes message, {1} precedes {0} in this value, so the second argument
    * appears first in the text.
    */
   public static final String COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE = "COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE";

   public static final String COLLECTION_LINK_CHANGED_MESSAGE = "COLLECTION_LINK_CHANGED_MESSAGE";

   /**
    * Two arguments, with {1} written before {0}; callers pass them in index order and the pattern
    * does the reordering.
    */
   public static final String COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE = "COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE";

   /**
    * Three arguments, written in the order {1}, {0}, {2}. The last placeholder follows fixed text
    * with no space between, so the third argument's text joins that text directly.
    */
   public static final String COLLECTION_NODE_STATUS_CHANGED_MESSAGE = "COLLECTION_NODE_STATUS_CHANGED_MESSAGE";

   /**
    * Two arguments, with {1} appearing before {0} in the translated text.
    */
   public static final String NO_RELATIONSHIPS_AVAILABLE_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_MESSAGE";    

   /**
    * Three arguments, in text order {0}, {1}, {2}; with 500, 120 and 50 they appear in that
    * sequence. The two related HYBRID_TABLE_FILTER_EQUALS_SHOWN rows below take only {0} and {1}.
    */
   public static final String HYBRID_TABLE_MESSAGE = "HYBRID_TABLE_MESSAGE";

   public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE";

   /**
    * After the code token, this value has the same body as the plural row above, so in this locale
    * choosing the singular or plural key changes only the token, not the sentence. Both rows take
    * {0} and {1}.
    */
   public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE";    

   public static final String HYBRID_TOPOLOGY_MESSAGE = "HYBRID_TOPOLOGY_MESSAGE";

   public static final String HYBRID_RELATIONSHIP_TABLE_MESSAGE = "HYBRID_RELATIONSHIP_TABLE_MESSAGE";    

   /**
    * No placeholders, so any arguments given to a formatter are ignored and the text comes back
    * unchanged, including its leading code token.
    */
   public static final String PROBLEM_RETRIEVING_COLLECTION = "PROBLEM_RETRIEVING_COLLECTION";

   /**
    * Last row carrying an ATKNAV code token; the rows after it, up to GENERIC_CONVERT_ERROR, carry
    * none.
    */
   public static final String NAV_PREFERENCES_APPLIED_MESSAGE = "NAV_PREFERENCES_APPLIED_MESSAGE";    

   /**
    * Colour names are fixed values with no placeholders, and each has its own key. Adding a colour
    * means adding both a constant and a CONTENTS row, because a constant without a row sends
    * getString on to the parent bundles.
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

   public static final String COMBO_BOX_VALUE_NOT_SET = "COMBO_BOX_VALUE_NOT_SET";

   public static final String ACTIONS_MENU_LABEL = "ACTIONS_MENU_LABEL";

   /**
    * {0} sits at the start of the value, so the argument's text comes first in the result: the
    * argument Disk gives Disk followed by the fixed suffix.
    */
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

   /**
    * Unlike most keys, this one has no _LABEL suffix, and WIDTH follows the same pattern. Lookups
    * must use exactly HEIGHT, because ResourceBundle keys compare case-sensitively, so height or
    * Height would miss this row.
    */
   public static final String HEIGHT = "HEIGHT";

   public static final String HELP_BUTTON_LABEL = "HELP_BUTTON_LABEL";

   public static final String LEGEND_LABEL = "LEGEND_LABEL";    

   public static final String LIGHT_GRAY_LABEL = "LIGHT_GRAY_LABEL";

   public static final String MAGENTA_LABEL = "MAGENTA_LABEL";

   /**
    * This value and TRUNCATED_STRING are both {0} followed by three ASCII periods, so the argument
    * Export becomes Export... Nothing here shortens the argument, so a truncating caller must cut
    * the text before passing it in.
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
    * The value puts {1} first and {0} last and ends with a space. Arguments Properties and server1
    * therefore give server1, then the fixed middle text, then Properties and a trailing space;
    * trimming the result removes that space.
    */
   public static final String PROPERTIES_FOR_RESOURCE_TITLE = "PROPERTIES_FOR_RESOURCE_TITLE";

   public static final String PROPERTIES_LABEL = "PROPERTIES_LABEL";

   public static final String EDIT_PROPERTIES_LABEL = "EDIT_PROPERTIES_LABEL";

   public static final String PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED";

   public static final String PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED";

   public static final String PROPERTIES_NO_RESOURCES_SELECTED = "PROPERTIES_NO_RESOURCES_SELECTED";    

   public static final String PROPERTIES_NODE_TABLE_SUMMARY = "PROPERTIES_NODE_TABLE_SUMMARY";    

   /**
    * Two placeholders, {0} then {1}, each filled from the argument at that index.
    */
   public static final String PROPERTIES_LINK_TABLE_SUMMARY = "PROPERTIES_LINK_TABLE_SUMMARY";    

   public static final String LEGEND_TABLE_SUMMARY = "LEGEND_TABLE_SUMMARY";    

   public static final String RESOURCE_TABLE_SUMMARY = "RESOURCE_TABLE_SUMMARY";    

   public static final String RELATIONSHIP_TABLE_SUMMARY = "RELATIONSHIP_TABLE_SUMMARY";    

   public static final String PROPERTY_LABEL = "PROPERTY_LABEL";

   public static final String RED_LABEL = "RED_LABEL";

   /**
    * {1} appears before {0} in this value, so the second argument is printed first.
    */
   public static final String RELATIONSHIP_ARROW_ALT_TEXT = "RELATIONSHIP_ARROW_ALT_TEXT";

   public static final String RELATIONSHIP_TYPE_COLUMN = "RELATIONSHIP_TYPE_COLUMN";

   public static final String REMEMBER_LAST_SIZE_USED_LABEL = "REMEMBER_LAST_SIZE_USED_LABEL";    

   public static final String RES_NAV_PREFERENCES = "RES_NAV_PREFERENCES";    

   public static final String RESTORE_DEFAULTS_BUTTON_LABEL = "RESTORE_DEFAULTS_BUTTON_LABEL";    

   /**
    * This value and the RESOURCES_, RELATIONSHIPS_ and FILTERED_FOOTER_TEXT values each end with a
    * space after {0}. With argument 7, the result ends in 7 followed by a space, which carries
    * through if footers are concatenated.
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
    * One placeholder, set mid-sentence with spaces on both sides, so an empty-string argument
    * leaves two adjacent spaces in the output.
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
    * Two arguments in the ASCII pattern {0} ({1}): Disk and sda format to Disk (sda), with one
    * space before the opening parenthesis.
    */
   public static final String PARENTHETICAL_REFERENCE = "PARENTHETICAL_REFERENCE";

   /**
    * Two arguments joined by an ASCII space-hyphen-space: Map and Tree format to Map - Tree.
    */
   public static final String NAV_HINT_AND_SPECIFIC_VIEW = "NAV_HINT_AND_SPECIFIC_VIEW";    

   /**
    * The value is the ASCII word True, left untranslated, and FALSE_STRING holds False. Both
    * differ in case from Boolean.toString's true and false, so an equals comparison against those
    * fails, while Boolean.parseBoolean accepts True because it ignores case.
    */
   public static final String TRUE_STRING = "TRUE_STRING";

   public static final String FALSE_STRING = "FALSE_STRING";

   public static final String EXPAND_THUMBNAIL_LABEL = "EXPAND_THUMBNAIL_LABEL";

   public static final String ADDITIONAL_PROPS_PANEL = "ADDITIONAL_PROPS_PANEL";

   public static final String GENERAL_PROPS_PANEL = "GENERAL_PROPS_PANEL";

   /**
    * This row and the GB, KB and MB rows hold only the pattern, and nothing here scales a size, so
    * the caller passes the number already converted. A Number argument is formatted by
    * MessageFormat, so 1536 becomes 1,536 in a locale that groups digits and 1.5 stays 1.5. The
    * KB, MB and GB rows spell their unit in ASCII.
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

   public static final String IMAGE_OF_NODE = "IMAGE_OF_NODE";

   /**
    * The rows from here through STRING_CONVERT_ERROR, plus BOOLEAN_CONVERT_ERROR, share one body
    * with a single {0}. In the output, only the leading code token tells them apart.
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
    * Uses {0} and {2} but not {1}, so the argument array needs at least three entries for {2} to
    * be filled. With only two entries, the literal {2} is printed. NUMBER_OUT_OF_RANGE_HIGH uses
    * the same indices.
    */
   public static final String NUMBER_OUT_OF_RANGE_LOW = "NUMBER_OUT_OF_RANGE_LOW";

   /**
    * Two arguments, {0} and {1}, in index order, each placed after fixed text.
    */
   public static final String NUMBER_MISFORMATTED = "NUMBER_MISFORMATTED";

   public static final String REQUIRED = "REQUIRED";

   /**
    * Four arguments, {0} to {3}, in text order. Example arguments Name, ab, 3 and 20 fill the four
    * spots in turn, and integers below 1000 print without grouping.
    */
   public static final String STRING_LENGTH_OUT_OF_RANGE_BOTH = "STRING_LENGTH_OUT_OF_RANGE_BOTH";

   public static final String STRING_LENGTH_OUT_OF_RANGE_MIN = "STRING_LENGTH_OUT_OF_RANGE_MIN";

   public static final String STRING_LENGTH_OUT_OF_RANGE_MAX = "STRING_LENGTH_OUT_OF_RANGE_MAX";

   /**
    * Takes {0} to {3}. A java.util.Date passed for a plain {n} is formatted by MessageFormat in
    * the locale's short date-and-time style, so a caller wanting another layout must pass
    * pre-formatted strings. The EARLY and LATE rows use {0} to {2}.
    */
   public static final String DATE_OUT_OF_RANGE_BOTH = "DATE_OUT_OF_RANGE_BOTH";

   public static final String DATE_OUT_OF_RANGE_EARLY = "DATE_OUT_OF_RANGE_EARLY";

   public static final String DATE_OUT_OF_RANGE_LATE = "DATE_OUT_OF_RANGE_LATE";    

   /**
    * Six arguments, {0} through {5}. A caller supplying fewer leaves literal placeholders such as
    * {5} in the message. BAD_TIME and BAD_DATE_TIME use the same six indices.
    */
   public static final String BAD_DATE = "BAD_DATE";

   public static final String BAD_TIME = "BAD_TIME";

   public static final String BAD_DATE_TIME = "BAD_DATE_TIME";

   /**
    * Here the key string differs from the constant name: it is a dotted identifier in the form
    * JavaServer Faces uses for its standard component and validator messages. The six constants
    * after it follow the same form, so lookups must use the dotted string, not the field name.
    */
   public static final String JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED = "javax.faces.component.UIInput.REQUIRED";

   public static final String JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION = "javax.faces.component.UIInput.CONVERSION";

   public static final String JAVAX_FACES_COMPONENT_UISelectOne_INVALID = "javax.faces.component.UISelectOne.INVALID";

   public static final String JAVAX_FACES_COMPONENT_UISelectMany_INVALID = "javax.faces.component.UISelectMany.INVALID";

   /**
    * Takes {0} and {1}, filled in index order.
    */
   public static final String JAVAX_FACES_VALIDATOR_NOT_IN_RANGE = "javax.faces.validator.NOT_IN_RANGE";

   /**
    * The value ends with a space after {0}, as does the MINIMUM row below, so formatted results
    * carry that trailing space.
    */
   public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM = "javax.faces.validator.LengthValidator.MAXIMUM";

   public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM = "javax.faces.validator.LengthValidator.MINIMUM";

   /**
    * One placeholder with a space on each side, so an empty-string argument leaves a double space
    * in the output.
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

   public static final String SCOREBOARD_ACTIVE_STATUS = "SCOREBOARD_ACTIVE_STATUS";

   public static final String SCOREBOARD_RESOURCES = "SCOREBOARD_RESOURCES";

   /**
    * Each of the four SCOREBOARD_*_LABEL_FORMAT values starts with {0}, so a count of 3 yields 3
    * followed by the fixed text. A Number count of 1000 or more gets digit grouping from
    * MessageFormat.
    */
   public static final String SCOREBOARD_CRITICAL_LABEL_FORMAT = "SCOREBOARD_CRITICAL_LABEL_FORMAT";

   public static final String SCOREBOARD_WARNING_LABEL_FORMAT = "SCOREBOARD_WARNING_LABEL_FORMAT";

   public static final String SCOREBOARD_INFORMATIONAL_LABEL_FORMAT = "SCOREBOARD_INFORMATIONAL_LABEL_FORMAT";

   public static final String SCOREBOARD_OK_LABEL_FORMAT = "SCOREBOARD_OK_LABEL_FORMAT";

   public static final String JOB_SCOREBOARD_JOBS = "JOB_SCOREBOARD_JOBS";    

   public static final String JOB_SCOREBOARD_ACTIVE_JOBS = "JOB_SCOREBOARD_ACTIVE_JOBS";

   public static final String JOB_SCOREBOARD_COMPLETED_JOBS = "JOB_SCOREBOARD_COMPLETED_JOBS";

   public static final String JOB_SCOREBOARD_SCHEDULED_JOBS = "JOB_SCOREBOARD_SCHEDULED_JOBS";

   /**
    * JOB_SCOREBOARD_WARNING_LABEL and JOB_SCOREBOARD_OK_LABEL have no placeholder, while their
    * _FORMAT counterparts below start with {0}. Passing a count to the plain labels leaves their
    * text unchanged.
    */
   public static final String JOB_SCOREBOARD_WARNING_LABEL = "JOB_SCOREBOARD_WARNING_LABEL";

   public static final String JOB_SCOREBOARD_OK_LABEL = "JOB_SCOREBOARD_OK_LABEL";

   public static final String JOB_SCOREBOARD_WARNING_LABEL_FORMAT = "JOB_SCOREBOARD_WARNING_LABEL_FORMAT";

   public static final String JOB_SCOREBOARD_OK_LABEL_FORMAT = "JOB_SCOREBOARD_OK_LABEL_FORMAT";

   /**
    * Two placeholders separated by two ASCII spaces, so 12 and Resources give 12  Resources, with
    * the double space kept.
    */
   public static final String VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT = "VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT";

   /**
    * The four VERTICAL_ link formats each take one count in {0}, at the very start of the value.
    */
   public static final String VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT";

   public static final String VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT = "VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT";

   public static final String VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT";

   public static final String VERTICAL_SCOREBOARD_OK_LINK_FORMAT = "VERTICAL_SCOREBOARD_OK_LINK_FORMAT";

   /**
    * This row and the other Java Web Start messages, through MESSAGE_MISSING_WEB_START_LINUX,
    * contain no placeholders and are shown exactly as written, whatever arguments a formatter
    * receives.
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
    * DPSMSTATUS_NAME and DPSMSTATUS_DESC hold identical values, so their displayed text does not
    * tell them apart.
    */
   public static final String DPSMSTATUS_NAME = "DPSMSTATUS_NAME";

   public static final String DPSMSTATUS_DESC = "DPSMSTATUS_DESC";

   /**
    * CRITICAL_SS_NAME, UNKNOWN_SS_NAME and WARNING_SS_NAME all map to the same ASCII value; only
    * their _DESC companions differ.
    */
   public static final String CRITICAL_SS_NAME = "CRITICAL_SS_NAME";

   public static final String CRITICAL_SS_DESC = "CRITICAL_SS_DESC";

   public static final String UNKNOWN_SS_NAME = "UNKNOWN_SS_NAME";

   public static final String UNKNOWN_SS_DESC = "UNKNOWN_SS_DESC";

   public static final String WARNING_MESSAGE_IMAGE_ALT_TEXT = "WARNING_MESSAGE_IMAGE_ALT_TEXT";

   public static final String WARNING_SS_NAME = "WARNING_SS_NAME";

   public static final String WARNING_SS_DESC = "WARNING_SS_DESC";

   public static final String PROBLEMS_CRITICAL_STATUS = "PROBLEMS_CRITICAL_STATUS";

   public static final String COMPLIANCE_CRITICAL_STATUS = "COMPLIANCE_CRITICAL_STATUS";

   public static final String BANNER_TABLE_SUMMARY = "BANNER_TABLE_SUMMARY";    

   public static final String BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY = "BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY";    

   public static final String BANNER_TABLE_PROBLEMS_WARNING_SUMMARY = "BANNER_TABLE_PROBLEMS_WARNING_SUMMARY";    

   public static final String BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY = "BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY";    

   public static final String BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY = "BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY";    

   /**
    * One placeholder, {0}, set between fixed text with spaces around it.
    */
   public static final String MESSAGE_PERSISTENCE_PROBLEM = "MESSAGE_PERSISTENCE_PROBLEM";

   public static final String MESSAGE_USER_UNKNOWN = "MESSAGE_USER_UNKNOWN";

   public static final String MESSAGE_CONTEXT_CHOOSER_NO_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_TARGETS";

   public static final String MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";

   public static final String NUMBER_OUT_OF_RANGE_HIGH = "NUMBER_OUT_OF_RANGE_HIGH";

   /**
    * No placeholders; the value carries its code token and fixed text only.
    */
   public static final String MESSAGE_CONTEXT_CHOOSER_NO_SELECTION = "MESSAGE_CONTEXT_CHOOSER_NO_SELECTION";    

   /**
    * {0} is followed directly by fixed text with no space, so the argument's text joins the
    * message without a gap.
    */
   public static final String UIINPUT_REQUIRED_FOR_FIELD = "UIINPUT_REQUIRED_FOR_FIELD";   

   /**
    * One placeholder, {0}, placed inside fixed punctuation.
    */
   public static final String NOSCRIPT = "NOSCRIPT";    

   /**
    * Last key constant. A key added after it is found by getString only once a matching row is
    * also added to CONTENTS.
    */
   public static final String SCRIPT_NOT_ALLOWED = "SCRIPT_NOT_ALLOWED";    

   /**
    * Each inner array is one row with the key String at index 0 and its value at index 1.
    * ListResourceBundle casts index 0 to String, so any other type there fails when the lookup map
    * is built. Row order does not affect lookups, because the rows are copied into a hash map, so
    * new rows can go anywhere.
    */
   static private final Object[][] CONTENTS =
    {
   { NavUIMRI_zh_CN.ATTACHMENTS_LABEL,
     "\u5df2\u5e94\u7528\u7684\u6d3b\u52a8" },
   { NavUIMRI_zh_CN.ATTACHMENTS_DESCRIPTION,
     "\u8fd9\u4e9b\u6d3b\u52a8\u5df2\u5e94\u7528\u4e8e\u6b64\u7cfb\u7edf\u3002" },
   { NavUIMRI_zh_CN.ERROR_COLLECTING_DATA_LABEL,
     "\u6536\u96c6\u6570\u636e\u65f6\u51fa\u9519" },
   { NavUIMRI_zh_CN.COULD_NOT_RENDER_LABEL,
     "\u9519\u8bef\uff1a\u65e0\u6cd5\u5448\u793a" },
   { NavUIMRI_zh_CN.DATA_NOT_APPLICABLE_LABEL,
     "\u6570\u636e\u4e0d\u9002\u7528" },   
   { NavUIMRI_zh_CN.BREADCRUMB_HISTORY_SEPARATOR,
     ">" },
   { NavUIMRI_zh_CN.BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER,
     "..." },
   { NavUIMRI_zh_CN.MAP_FILTER_STATUS_LABEL,
     "\u72b6\u6001\u9879\uff1a" },
   { NavUIMRI_zh_CN.MAP_FILTER_RESOURCE_TYPES_LABEL,
     "\u8d44\u6e90\u7c7b\u578b\uff1a" },
   { NavUIMRI_zh_CN.FILTER_LABEL,
     "\u8fc7\u6ee4\u5668" },
   { NavUIMRI_zh_CN.SEARCH_RESULTS_LABEL,
     "\u7ed3\u679c" }, 
   { NavUIMRI_zh_CN.WORKING_LABEL,
     "\u6b63\u5728\u5de5\u4f5c..." }, 
   { NavUIMRI_zh_CN.CC_TITLE,
     "\u4e0a\u4e0b\u6587\u9009\u62e9\u5668" },
   { NavUIMRI_zh_CN.CC_DEFAULT_SELECT_DESCRIPTION,
     "\u9009\u62e9\u60a8\u7684\u4e0a\u4e0b\u6587\u3002" },
   { NavUIMRI_zh_CN.CC_INSTRUCTIONS_LABEL,
     "\u9009\u62e9\u4e00\u4e2a\u6709\u6548\u76ee\u6807\uff0c\u7136\u540e\u5c06\u5b83\u6dfb\u52a0\u81f3\u6240\u9009\u5217\u8868\u3002" },
   { NavUIMRI_zh_CN.CC_HIDDEN_INSTRUCTIONS_LABEL,
     "\u4ece\u201c\u53ef\u7528\u7684\u201d\u6216\u201c\u9009\u62e9\u7684\u201d\u5217\u8868\u4e2d\u9009\u62e9\u4e00\u9879\u3002\u8fd9\u5c06\u542f\u7528\u201c\u6dfb\u52a0\u201d\u6216\u201c\u9664\u53bb\u201d\u6309\u94ae\u3002\u4f7f\u7528\u8fd9\u4e9b\u6309\u94ae\u5728\u8fd9\u4e9b\u5217\u8868\u4e2d\u79fb\u52a8\u9879\u3002" },
   { NavUIMRI_zh_CN.CC_AVAILABE_LABEL,
     "\u53ef\u7528\u9879\uff1a" },
   { NavUIMRI_zh_CN.CC_SELECTED_LABEL,
     "\u6240\u9009\u9879\uff1a" },
   { NavUIMRI_zh_CN.CC_BROWSE_BUTTON_LABEL,
     "\u6d4f\u89c8..." },
   { NavUIMRI_zh_CN.CC_RUN_BUTTON_LABEL,
     "\u8fd0\u884c..." },
   { NavUIMRI_zh_CN.CC_DROPDOWN_DEFAULT_LABEL,
     "<\u9009\u62e9>" },
   { NavUIMRI_zh_CN.COLUMNS_AVAILABLE_LABEL,
     "\u53ef\u7528\u7684\u5217" },
   { NavUIMRI_zh_CN.COLUMNS_DEFAULT_LABEL,
     "\u7f3a\u7701\u503c" },
   { NavUIMRI_zh_CN.COLUMNS_DEFAULT_RADIO_TITLE,
     "\u4f7f\u7528 {0} \u7684\u7f3a\u7701\u5bbd\u5ea6" },
   { NavUIMRI_zh_CN.COLUMNS_CUSTOM_LABEL,
     "\u5b9a\u5236" },
   { NavUIMRI_zh_CN.COLUMNS_CUSTOM_RADIO_TITLE,
     "\u4f7f\u7528 {0} \u7684\u5b9a\u5236\u5bbd\u5ea6" },
   { NavUIMRI_zh_CN.COLUMNS_NAME_FORMATTER,
     "{0}" },
   { NavUIMRI_zh_CN.PAGER_ALT_TEXT,
     "\u8f6c\u81f3\u9875\u9762" },
   { NavUIMRI_zh_CN.COLUMNS_ORDER_PAGE_DESCRIPTION,
     "\u9009\u62e9 {0} \u7684\u5217\u987a\u5e8f\u3002" },
   { NavUIMRI_zh_CN.COLUMNS_ORDER_PAGE_LABEL,
     "\u987a\u5e8f" },
   { NavUIMRI_zh_CN.COLUMNS_SELECTED_LABEL,
     "\u9009\u62e9\u7684\u5217" },
   { NavUIMRI_zh_CN.COLUMNS_TITLE,
     "\u5217" },
   { NavUIMRI_zh_CN.COLUMNS_WIDTH_PAGE_DESCRIPTION,
     "\u9009\u62e9{0}\u7684\u5217\u5bbd\u3002" },
   { NavUIMRI_zh_CN.COLUMNS_WIDTH_PAGE_LABEL,
     "\u5bbd\u5ea6" },
   { NavUIMRI_zh_CN.MSG_BOX_DEFAULT_BUTTON_LABEL,
     "\u56fa\u5b9a..." },
   { NavUIMRI_zh_CN.MSG_BOX_CLOSE_MESSAGE_LABEL,
     "\u5173\u95ed\u6d88\u606f" },
   { NavUIMRI_zh_CN.PROPERTIES_RESOURCE_REMOVED_MSG,
     "\u5df2\u9664\u53bb\u8d44\u6e90 {0}\u3002"},
   { NavUIMRI_zh_CN.NO_PROPERTIES_AVAILABLE_FOR_NODE,
     "\u6ca1\u6709\u53ef\u7528\u4e8e\u6b64\u8d44\u6e90\u7684\u5c5e\u6027\u3002" },
   { NavUIMRI_zh_CN.NO_ACTIVE_SEARCH_OR_FILTER,
     "\u6ca1\u6709\u6d3b\u52a8\u7684\u641c\u7d22\u6216\u8fc7\u6ee4\u5668\u3002" },
   { NavUIMRI_zh_CN.REQUIRED_FIELD,
     "\u5fc5\u9700\u5b57\u6bb5" },
   { NavUIMRI_zh_CN.ERROR_ON_FIELD,
     "\u5b57\u6bb5\u51fa\u9519" },
   { NavUIMRI_zh_CN.ERROR_ON_REQUIRED_FIELD,
     "\u5fc5\u9700\u5b57\u6bb5\u51fa\u9519" },
   { NavUIMRI_zh_CN.LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL,
     "\u9009\u62e9\u9879" },   
   { NavUIMRI_zh_CN.LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL,
     "\u4e3a\u57fa\u4e8e x86 \u7684\u7cfb\u7edf\u4e0a\u7684 Linux \u4e0b\u8f7d IBM JRE" },   
   { NavUIMRI_zh_CN.LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL,
     "\u4e3a IBM Power Systems \u4e0a\u7684 Linux \u4e0b\u8f7d IBM 32 \u4f4d JRE" },   
   { NavUIMRI_zh_CN.LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL,
     "\u4e3a IBM Power Systems \u4e0a\u7684 Linux \u4e0b\u8f7d IBM 64 \u4f4d JRE" },   
   { NavUIMRI_zh_CN.JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL,
     "\u7acb\u5373\u4e0b\u8f7d" },   
   { NavUIMRI_zh_CN.CONTEXT_CHOOSER_NO_TARGETS,
     "\u672a\u627e\u5230\u6b64\u4efb\u52a1\u7684\u6709\u6548\u76ee\u6807\u3002\u56e0\u4e3a\u67d0\u4e9b\u4efb\u52a1\u80fd\u591f\u4ee5\u7ec4\u4e3a\u76ee\u6807\uff0c\u6240\u4ee5\u663e\u793a\u4e86\u4e00\u4e9b\u53ef\u7528\u7ec4\u3002\u5982\u679c\u60a8\u4e0d\u60f3\u9009\u62e9\u7ec4\uff0c\u90a3\u4e48\u8bf7\u5355\u51fb\u201c\u53d6\u6d88\u201d\u5e76\u5728\u4ee5\u540e\u518d\u6b21\u5c1d\u8bd5\u3002" },   
   { NavUIMRI_zh_CN.CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS,
     "\u6240\u9009\u76ee\u6807\u5bf9\u4e8e\u6b64\u4efb\u52a1\u65e0\u6548\u3002\u8bf7\u9009\u62e9\u8981\u6dfb\u52a0\u7684\u5176\u4ed6\u76ee\u6807\u3002" },   
   { NavUIMRI_zh_CN.NO_DATA_AVAILABLE_MESSAGE,
     "ATKNAV000I \u6b64\u6570\u636e\u96c6\u4e2d\u6ca1\u6709\u8d44\u6e90\u3002" },
   { NavUIMRI_zh_CN.NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE,
     "ATKNAV001I \u6b64\u6570\u636e\u96c6\u4e2d\u6ca1\u6709\u5173\u7cfb\u3002\u5207\u6362\u5230\u62d3\u6251\u6620\u5c04\u89c6\u56fe\u6216\u8d44\u6e90\u8868\u89c6\u56fe\u4ee5\u67e5\u770b\u6570\u636e\u3002" },
   { NavUIMRI_zh_CN.TOO_MANY_NODES_FOR_NONGRID,
     "ATKNAV002I \u62d3\u6251\u6620\u5c04\u89c6\u56fe\u6700\u591a\u53ea\u80fd\u652f\u6301 {0} \u4e2a\u8d44\u6e90\uff0c\u4f46\u6b64\u6570\u636e\u96c6\u4e2d\u5b58\u5728 {1} \u4e2a\u8d44\u6e90\u3002\u56e0\u4e3a\u8d44\u6e90\u8868\u89c6\u56fe\u652f\u6301\u66f4\u591a\u8d44\u6e90\uff0c\u6240\u4ee5\u8be5\u89c6\u56fe\u5df2\u5207\u6362\u5230\u8d44\u6e90\u8868\u89c6\u56fe\u3002" },
   { NavUIMRI_zh_CN.COLLECTION_CHANGED_MESSAGE,
     "ATKNAV003I \u96c6\u5408 {0} \u5df2\u66f4\u6539\u3002" },
   { NavUIMRI_zh_CN.COLLECTION_NODE_CREATED_MESSAGE,
     "ATKNAV004I \u5728\u96c6\u5408 {1} \u4e2d\u521b\u5efa\u4e86\u8d44\u6e90 {0}\u3002" },
   { NavUIMRI_zh_CN.COLLECTION_SINGLE_NODE_DELETED_MESSAGE,
     "ATKNAV005I \u4ece\u96c6\u5408 {1} \u4e2d\u9664\u53bb\u4e86\u8d44\u6e90 {0}\u3002" },
   { NavUIMRI_zh_CN.COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE,
     "ATKNAV006I \u4ece\u96c6\u5408 {1} \u4e2d\u9664\u53bb\u4e86 {0} \u4e2a\u8d44\u6e90\u3002" },
   { NavUIMRI_zh_CN.COLLECTION_LINK_CREATED_MESSAGE,
     "ATKNAV007I \u5728\u96c6\u5408 {3} \u4e2d\u521b\u5efa\u4e86\u8d44\u6e90 {1} \u4e0e\u8d44\u6e90 {2} \u4e4b\u95f4\u7c7b\u578b\u4e3a {0} \u7684\u94fe\u63a5\u3002" },
   { NavUIMRI_zh_CN.COLLECTION_SINGLE_LINK_DELETED_MESSAGE,
     "ATKNAV008I \u4ece\u96c6\u5408 {3} \u9664\u53bb\u4e86\u8d44\u6e90 {1} \u4e0e\u8d44\u6e90{2} \u4e4b\u95f4\u7c7b\u578b\u4e3a {0} \u7684\u94fe\u63a5\u3002" },
   { NavUIMRI_zh_CN.COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE,
     "ATKNAV009I \u4ece\u96c6\u5408 {1} \u4e2d\u9664\u53bb\u4e86 {0} \u4e2a\u94fe\u63a5\u3002" },
   { NavUIMRI_zh_CN.COLLECTION_LINK_CHANGED_MESSAGE,
     "ATKNAV010I \u96c6\u5408 {3} \u4e2d\u8d44\u6e90 {1} \u4e0e\u8d44\u6e90{2} \u4e4b\u95f4\u7c7b\u578b\u4e3a {0} \u7684\u94fe\u63a5\u5df2\u66f4\u6539\u3002" },
   { NavUIMRI_zh_CN.COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE,
     "ATKNAV011I \u96c6\u5408 {1} \u4e2d\u8d44\u6e90 {0} \u7684\u5c5e\u6027\u5df2\u66f4\u6539\u3002" },
   { NavUIMRI_zh_CN.COLLECTION_NODE_STATUS_CHANGED_MESSAGE,
     "ATKNAV012I \u96c6\u5408 {1} \u4e2d\u8d44\u6e90 {0} \u7684\u72b6\u6001\u5df2\u66f4\u6539\u4e3a{2}\u3002" },
   { NavUIMRI_zh_CN.NO_RELATIONSHIPS_AVAILABLE_MESSAGE,
     "ATKNAV013I \u5728\u7c7b\u578b\u4e3a {1} \u7684\u6b64\u6570\u636e\u96c6\u4e2d\u6ca1\u6709\u4e0e {0} \u7684\u5173\u7cfb\u3002" },
   { NavUIMRI_zh_CN.HYBRID_TABLE_MESSAGE,
     "ATKNAV014I \u7ec4\u4e2d\u6709 {0} \u9879\u3002\u5df2\u8fc7\u6ee4 {1} \u9879\uff0c\u4f46\u4ec5\u663e\u793a\u4e86\u524d {2} \u9879\u3002" },
   { NavUIMRI_zh_CN.HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE,
     "ATKNAV015I \u7ec4\u4e2d\u6709 {0} \u9879\u3002\u5df2\u8fc7\u6ee4\u5e76\u663e\u793a {1} \u9879\u3002" },
   { NavUIMRI_zh_CN.HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE,
     "ATKNAV016I \u7ec4\u4e2d\u6709 {0} \u9879\u3002\u5df2\u8fc7\u6ee4\u5e76\u663e\u793a {1} \u9879\u3002" },
   { NavUIMRI_zh_CN.HYBRID_TOPOLOGY_MESSAGE,
     "ATKNAV017I \u62d3\u6251\u6620\u5c04\u89c6\u56fe\u4e0d\u9002\u7528\u4e8e\u6b64\u6570\u636e\u96c6\uff0c\u56e0\u4e3a\u5bf9\u8c61\u6570\u548c\u5173\u7cfb\u6570\u8d85\u8fc7\u7ec4\u6210\u5458\u8d44\u683c\u9608\u503c\u3002" },
   { NavUIMRI_zh_CN.HYBRID_RELATIONSHIP_TABLE_MESSAGE,
     "ATKNAV018I \u5173\u7cfb\u8868\u89c6\u56fe\u4e0d\u9002\u7528\u4e8e\u6b64\u6570\u636e\u96c6\uff0c\u56e0\u4e3a\u5bf9\u8c61\u6570\u548c\u5173\u7cfb\u6570\u8d85\u8fc7\u7ec4\u6210\u5458\u6570\u9608\u503c\u3002" },
   { NavUIMRI_zh_CN.PROBLEM_RETRIEVING_COLLECTION,
     "ATKNAV019E \u53d1\u751f\u901a\u4fe1\u9519\u8bef\u3002 \u68c0\u7d22\u8bf7\u6c42\u7684\u6570\u636e\u96c6\u65f6\u51fa\u73b0\u95ee\u9898\uff0c\u5df2\u5c06\u60a8\u91cd\u5b9a\u5411\u81f3\u4e3b\u6570\u636e\u96c6\u3002\u8bf7\u53c2\u9605\u65e5\u5fd7\u4ee5\u83b7\u53d6\u8be6\u7ec6\u4fe1\u606f\u3002" },
   { NavUIMRI_zh_CN.NAV_PREFERENCES_APPLIED_MESSAGE, 
     "ATKNAV020I \u5df2\u5e94\u7528\u5bf9\u5bfc\u822a\u9996\u9009\u9879\u7684\u66f4\u6539\u3002" },   
   { NavUIMRI_zh_CN.BLACK_LABEL,
     "\u9ed1\u8272" },
   { NavUIMRI_zh_CN.BLUE_LABEL,
     "\u84dd\u8272" },
   { NavUIMRI_zh_CN.COLLECTION_LABEL_MISSING,
     "\u7f3a\u5c11\u96c6\u5408\u6807\u7b7e" },
   { NavUIMRI_zh_CN.NODE_LABEL_MISSING,
     "\u6ca1\u6709\u6807\u7b7e" },
   { NavUIMRI_zh_CN.CANCEL_BUTTON_LABEL,
     "\u53d6\u6d88" },
   { NavUIMRI_zh_CN.CLOSE_BUTTON_LABEL,
     "\u5173\u95ed" },
   { NavUIMRI_zh_CN.COLOR_COLUMN_LABEL,
     "\u989c\u8272" },
   { NavUIMRI_zh_CN.SELECT_COLUMN_LABEL,
     "\u9009\u62e9" },
   { NavUIMRI_zh_CN.COMBO_BOX_DESCRIPTION,
     "\u6309 Alt+\u5411\u4e0b\u65b9\u5411\u952e\u4ee5\u67e5\u770b\u5217\u8868\u4e2d\u7684\u9879\u3002" },
   { NavUIMRI_zh_CN.COMBO_BOX_VALUE_NOT_SET,
     "[ \u672a\u8bbe\u7f6e ]" },
   { NavUIMRI_zh_CN.ACTIONS_MENU_LABEL,
     "\u64cd\u4f5c" },
   { NavUIMRI_zh_CN.ACTIONS_ACCESSIBLE_MENU_LABEL,
     "{0} \u7684\u64cd\u4f5c" },   
   { NavUIMRI_zh_CN.EXPORT_MENU_ITEM_LABEL,
     "\u5bfc\u51fa" },
   { NavUIMRI_zh_CN.CONFIGURE_COLUMNS_MENU_ITEM_LABEL,
     "\u5217..." },
   { NavUIMRI_zh_CN.MAP_SIZE_LABEL,
     "\u62d3\u6251\u6620\u5c04\u5927\u5c0f\uff1a" },
   { NavUIMRI_zh_CN.CUSTOM_SIZE_LABEL,
     "\u5b9a\u5236\u5927\u5c0f\uff08\u4ee5\u50cf\u7d20\u8ba1\uff09" },
   { NavUIMRI_zh_CN.CYAN_LABEL,
     "\u9752\u8272" },
   { NavUIMRI_zh_CN.DARK_GRAY_LABEL,
     "\u6df1\u7070\u8272" },
   { NavUIMRI_zh_CN.YES_LABEL,
     "\u662f" },
   { NavUIMRI_zh_CN.NO_LABEL,
     "\u5426" },
   { NavUIMRI_zh_CN.DEPTH_COMBO_LABEL,
     "\u6df1\u5ea6\uff1a" },
   { NavUIMRI_zh_CN.DEPTH_MENU_LABEL,
     "\u6df1\u5ea6" },
   { NavUIMRI_zh_CN.DETAILS_AREA_LABEL,
     "\u8be6\u7ec6\u4fe1\u606f" },
   { NavUIMRI_zh_CN.EDIT_BUTTON_LABEL,
     "\u7f16\u8f91" },
   { NavUIMRI_zh_CN.ADD_BUTTON_LABEL,
     "\u6dfb\u52a0" },
   { NavUIMRI_zh_CN.REMOVE_BUTTON_LABEL,
     "\u9664\u53bb" },
   { NavUIMRI_zh_CN.MOVEUP_BUTTON_LABEL,
     "\u4e0a\u79fb" },
   { NavUIMRI_zh_CN.MOVEDOWN_BUTTON_LABEL,
     "\u4e0b\u79fb" },
   { NavUIMRI_zh_CN.FROM_NODE_COLUMN,
     "\u4ece" },
   { NavUIMRI_zh_CN.GRAY_LABEL,
     "\u7070\u8272" },
   { NavUIMRI_zh_CN.GREEN_LABEL,
     "\u7eff\u8272" },
   { NavUIMRI_zh_CN.HEIGHT,
     "\u9ad8\u5ea6\uff1a" },
   { NavUIMRI_zh_CN.HELP_BUTTON_LABEL,
     "\u5e2e\u52a9" },
   { NavUIMRI_zh_CN.LEGEND_LABEL,
     "\u56fe\u6ce8" },
   { NavUIMRI_zh_CN.LIGHT_GRAY_LABEL,
     "\u6d45\u7070\u8272" },
   { NavUIMRI_zh_CN.MAGENTA_LABEL,
     "\u54c1\u7ea2\u8272" },  
   { NavUIMRI_zh_CN.MENU_ITEM_WITH_ELLIPIS_LABEL, 
     "{0}..." },
   { NavUIMRI_zh_CN.TRUNCATED_STRING,
     "{0}..." },
   { NavUIMRI_zh_CN.NONE_LABEL,
     "\u65e0" },
   { NavUIMRI_zh_CN.NO_DATA_AVAILABLE_LABEL,
     "\u6ca1\u6709\u53ef\u7528\u6570\u636e" },
   { NavUIMRI_zh_CN.OK_BUTTON_LABEL,
     "\u786e\u5b9a" },
   { NavUIMRI_zh_CN.APPLY_BUTTON_LABEL,
     "\u5e94\u7528" },
   { NavUIMRI_zh_CN.ORANGE_LABEL,
     "\u6a59\u8272" },
   { NavUIMRI_zh_CN.OVERVIEW_LABEL,
     "\u6982\u8ff0" },
   { NavUIMRI_zh_CN.PINK_LABEL,
     "\u7c89\u7ea2\u8272" },
   { NavUIMRI_zh_CN.PROPERTIES_FOR_RESOURCE_TITLE,
     "{1} \u7684 {0} " },
   { NavUIMRI_zh_CN.PROPERTIES_LABEL,
     "\u5c5e\u6027" },
   { NavUIMRI_zh_CN.EDIT_PROPERTIES_LABEL,
     "\u7f16\u8f91\u5c5e\u6027" }, 
   { NavUIMRI_zh_CN.PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED,
     "\u9009\u62e9\u4e00\u4e2a\u8d44\u6e90\u6216\u5173\u7cfb\u4ee5\u67e5\u770b\u5176\u5c5e\u6027\u3002" },
   { NavUIMRI_zh_CN.PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED,
     "\u9009\u62e9\u4e86\u591a\u4e2a\u8d44\u6e90\u6216\u5173\u7cfb\u3002" },
   { NavUIMRI_zh_CN.PROPERTIES_NO_RESOURCES_SELECTED,
     "\u9009\u62e9\u4e00\u4e2a\u8d44\u6e90\u4ee5\u67e5\u770b\u5176\u5c5e\u6027\u3002" },     
   { NavUIMRI_zh_CN.PROPERTIES_NODE_TABLE_SUMMARY,
     "\u6b64\u8868\u5305\u542b {0} \u7684\u5c5e\u6027\u3002" },
   { NavUIMRI_zh_CN.PROPERTIES_LINK_TABLE_SUMMARY,
     "\u6b64\u8868\u5305\u542b {0} \u4e0e {1} \u4e4b\u95f4\u5173\u7cfb\u7684\u5c5e\u6027\u3002" },
   { NavUIMRI_zh_CN.LEGEND_TABLE_SUMMARY,
     "\u6b64\u8868\u5305\u542b {0} \u6570\u636e\u96c6\u4e2d\u627e\u5230\u7684\u5173\u7cfb\u7684\u56fe\u6ce8\u3002" },
   { NavUIMRI_zh_CN.RESOURCE_TABLE_SUMMARY,
     "\u6b64\u8868\u5305\u542b {0} \u6570\u636e\u96c6\u4e2d\u627e\u5230\u7684\u8d44\u6e90\u3002" },
   { NavUIMRI_zh_CN.RELATIONSHIP_TABLE_SUMMARY,
     "\u6b64\u8868\u5305\u542b {0} \u6570\u636e\u96c6\u4e2d\u627e\u5230\u7684\u5173\u7cfb\u3002" },      
   { NavUIMRI_zh_CN.PROPERTY_LABEL,
     "\u5c5e\u6027" },   
   { NavUIMRI_zh_CN.RED_LABEL,
     "\u7ea2\u8272" },
   { NavUIMRI_zh_CN.RELATIONSHIP_ARROW_ALT_TEXT,
     "\u8868\u793a {1} \u7684 {0} \u989c\u8272\u7684\u7bad\u5934\u3002" },
   { NavUIMRI_zh_CN.RELATIONSHIP_TYPE_COLUMN,
     "\u5173\u7cfb\u7c7b\u578b" },
   { NavUIMRI_zh_CN.REMEMBER_LAST_SIZE_USED_LABEL,
     "\u8bb0\u4f4f\u4e0a\u6b21\u4f7f\u7528\u7684\u5927\u5c0f" },         
   { NavUIMRI_zh_CN.RES_NAV_PREFERENCES,
     "\u9996\u9009\u9879" },
   { NavUIMRI_zh_CN.RESTORE_DEFAULTS_BUTTON_LABEL,
     "\u6062\u590d\u7f3a\u7701\u503c" },      
   { NavUIMRI_zh_CN.SELECTION_FOOTER_TEXT,
     "\u9009\u62e9\u7684\uff1a{0} " },     
   { NavUIMRI_zh_CN.RESOURCES_FOOTER_TEXT,
     "\u8d44\u6e90\uff1a{0} " },
   { NavUIMRI_zh_CN.RELATIONSHIPS_FOOTER_TEXT,
     "\u5173\u7cfb\uff1a{0} " },
   { NavUIMRI_zh_CN.FILTERED_FOOTER_TEXT,
     "\u8fc7\u6ee4\u7684\uff1a{0} " },    
   { NavUIMRI_zh_CN.COLLECTING_DATA_LABEL,
     "\u6b63\u5728\u6536\u96c6\u6570\u636e..." },
   { NavUIMRI_zh_CN.SHOW_PALETTES_ON_INITIAL_VIEW_LABEL,
     "\u5728\u521d\u59cb\u89c6\u56fe\u4e2d\u663e\u793a\u8c03\u8272\u677f" },    
   { NavUIMRI_zh_CN.PERSIST_PALETTE_STATE_LABEL,
     "\u8bb0\u4f4f\u8c03\u8272\u677f\u72b6\u6001" },    
   { NavUIMRI_zh_CN.ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL,
     "\u542f\u7528\u8868\u7684\u8f85\u52a9\u529f\u80fd\u9009\u9879" },    
   { NavUIMRI_zh_CN.PLAY_SOUND_ON_DATA_CHANGE_LABEL,
     "\u5f53\u9875\u9762\u4e2d\u7684\u6570\u636e\u66f4\u6539\u65f6\u53d1\u51fa\u58f0\u97f3" },
   { NavUIMRI_zh_CN.PREFERRED_MAP_NODE_SIZE_LABEL,
     "\u62d3\u6251\u6620\u5c04\u56fe\u6807\u7684\u9996\u9009\u5927\u5c0f\uff08\u4ee5\u50cf\u7d20\u8ba1\uff09\uff1a" },
   { NavUIMRI_zh_CN.SHOW_RESOURCE_MENU_ITEM_LABEL,
     "\u663e\u793a\u6620\u5c04\u4e2d\u7684\u8d44\u6e90" },
   { NavUIMRI_zh_CN.SHOW_RELATIONSHIP_MENU_ITEM_LABEL,
     "\u663e\u793a\u6620\u5c04\u4e2d\u7684\u5173\u7cfb" },
   { NavUIMRI_zh_CN.SHOW_TABLE_NODE_VIEW_FLYOVER,
     "\u663e\u793a\u8d44\u6e90\u8868\u89c6\u56fe" },
   { NavUIMRI_zh_CN.SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER,
     "\u663e\u793a\u5173\u7cfb\u8868\u89c6\u56fe" },
   { NavUIMRI_zh_CN.SHOW_MAP_VIEW_FLYOVER,
     "\u663e\u793a\u62d3\u6251\u6620\u5c04\u89c6\u56fe" },
   { NavUIMRI_zh_CN.STATUS_FILTER_FLYOVER,
     "\u663e\u793a\u72b6\u6001\u4e3a {0} \u7684\u5bf9\u8c61" },    
   { NavUIMRI_zh_CN.TABLE_COLUMN_NAME,
     "\u540d\u79f0" },
   { NavUIMRI_zh_CN.TABLE_COLUMN_RESOURCE_TYPE,
     "\u7c7b\u578b" },
   { NavUIMRI_zh_CN.TABLE_COLUMN_STATUS,
     "\u72b6\u6001" },
   { NavUIMRI_zh_CN.TABLE_INPUT_SELECTED,
     "\u9009\u62e9\u7684" },
   { NavUIMRI_zh_CN.TABLE_INPUT_UNSELECTED,
     "\u672a\u9009\u62e9" },    
   { NavUIMRI_zh_CN.MAP_VIEW_LABEL,
     "\u6620\u5c04\u89c6\u56fe" },
   { NavUIMRI_zh_CN.DEFAULT_VIEW_TOPOLOGY_MAP_LABEL,
     "\u62d3\u6251\u6620\u5c04\u89c6\u56fe" },
   { NavUIMRI_zh_CN.DEFAULT_VIEW_TABLE_LABEL,
     "\u8d44\u6e90\u8868\u89c6\u56fe" },
   { NavUIMRI_zh_CN.RESOURCE_TABLE_VIEW_LABEL,
     "\u8d44\u6e90\u89c6\u56fe" },
   { NavUIMRI_zh_CN.RELATIONSHIP_TABLE_VIEW_LABEL,
     "\u5173\u7cfb\u89c6\u56fe" },
   { NavUIMRI_zh_CN.TO_NODE_COLUMN,
     "\u81f3" },
   { NavUIMRI_zh_CN.TOOLTIP_DESCRIPTION_LABEL,
     "\u63cf\u8ff0\uff1a" },
   { NavUIMRI_zh_CN.TOOLTIP_NAME_LABEL,
     "\u540d\u79f0\uff1a" },
   { NavUIMRI_zh_CN.TOOLTIP_RELATIONSHIP_LABEL,
     "\u5173\u7cfb\uff1a" },
   { NavUIMRI_zh_CN.TOOLTIP_SOURCE_LABEL,
     "\u6e90\uff1a" },
   { NavUIMRI_zh_CN.TOOLTIP_TARGET_LABEL,
     "\u76ee\u6807\uff1a" },
   { NavUIMRI_zh_CN.TOOLTIP_TYPE_LABEL,
     "\u7c7b\u578b\uff1a" },   
   { NavUIMRI_zh_CN.USE_LAST_SELECTED_CATEGORY,
     "\u4f7f\u7528\u4e0a\u6b21\u9009\u62e9\u7684\u6570\u636e\u6e90" },
   { NavUIMRI_zh_CN.VALUE_LABEL,
     "\u503c" },      
   { NavUIMRI_zh_CN.DEFAULT_VIEW_FOR_TOPOLOGY_MAPS,
     "\u4f7f\u7528\u8d44\u6e90\u8868\u89c6\u56fe\u4f5c\u4e3a\u62d3\u6251\u900f\u89c6\u56fe\u7684\u7f3a\u7701\u89c6\u56fe" },
   { NavUIMRI_zh_CN.ROWS_PER_TABLE_LABEL,
     "\u6bcf\u4e2a\u8868\u7684\u884c\u6570\uff1a" },
   { NavUIMRI_zh_CN.ROWS_PER_EMBEDDED_TABLE_LABEL,
     "\u6bcf\u4e2a\u5d4c\u5165\u7684\u8868\u7684\u884c\u6570\uff1a" },         
   { NavUIMRI_zh_CN.WIDTH,
     "\u5bbd\u5ea6\uff1a" },
   { NavUIMRI_zh_CN.YELLOW_LABEL,
     "\u9ec4\u8272" },
   { NavUIMRI_zh_CN.LAYOUT_MENU_ITEM_LABEL,
     "\u5e03\u5c40" },
   { NavUIMRI_zh_CN.TREE_LAYOUT_MENU_ITEM_LABEL,
     "\u6811" },
   { NavUIMRI_zh_CN.RADIAL_LAYOUT_MENU_ITEM_LABEL,
     "\u5f84\u5411" },
   { NavUIMRI_zh_CN.ZOOM_MENU_ITEM_LABEL,
     "\u7f29\u653e" },
   { NavUIMRI_zh_CN.ZOOM_TO_MENU_ITEM_LABEL,
     "\u7f29\u653e\u4e3a" },
   { NavUIMRI_zh_CN.PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE,
     "\u5904\u7406\u8bf7\u6c42\u65f6\u51fa\u73b0\u95ee\u9898\u3002\u8bf7\u53c2\u9605\u65e5\u5fd7\u4ee5\u83b7\u53d6\u8be6\u7ec6\u4fe1\u606f\u3002" },   
   { NavUIMRI_zh_CN.PARENTHETICAL_REFERENCE,
     "{0} ({1})" },
   { NavUIMRI_zh_CN.NAV_HINT_AND_SPECIFIC_VIEW,
     "{0} - {1}" },   
   { NavUIMRI_zh_CN.TRUE_STRING,
     "True" },
   { NavUIMRI_zh_CN.FALSE_STRING,
     "False" },   
   { NavUIMRI_zh_CN.EXPAND_THUMBNAIL_LABEL,
     "\u663e\u793a\u6574\u4e2a\u89c6\u56fe" },
   { NavUIMRI_zh_CN.ADDITIONAL_PROPS_PANEL,
     "\u5176\u4ed6\u5c5e\u6027" },
   { NavUIMRI_zh_CN.GENERAL_PROPS_PANEL,
     "\u5e38\u89c4" },
   { NavUIMRI_zh_CN.CONVERTER_FILESIZE_BYTES,
     "{0} \u5b57\u8282" },
   { NavUIMRI_zh_CN.CONVERTER_FILESIZE_GB,
     "{0} GB" },
   { NavUIMRI_zh_CN.CONVERTER_FILESIZE_KB,
     "{0} KB" },
   { NavUIMRI_zh_CN.CONVERTER_FILESIZE_MB,
     "{0} MB" },
   { NavUIMRI_zh_CN.CONTEXT_CHOOSER_SHOW,
     "\u663e\u793a\uff1a" },
   { NavUIMRI_zh_CN.CONTEXT_CHOOSER_ALL_RESOURCES,
     "\u7ec4" },
   { NavUIMRI_zh_CN.CONTEXT_CHOOSER_USER_HOME,
     "\u7528\u6237\u4e3b\u76ee\u5f55" },
   { NavUIMRI_zh_CN.CONTEXT_CHOOSER_BOUND_TARGETS,
     "\u6240\u6709\u76ee\u6807" },
   { NavUIMRI_zh_CN.CONTEXT_CHOOSER_RECENT_TARGETS,
     "\u6700\u65b0\u76ee\u6807" },
   { NavUIMRI_zh_CN.CONTEXT_CHOOSER_TARGETS_FOR,
     "\u76ee\u6807" },
   { NavUIMRI_zh_CN.IMAGE_OF_NODE,
     "{0} \u7684\u6620\u50cf" },
   { NavUIMRI_zh_CN.GENERIC_CONVERT_ERROR,
     "ATKCOR000E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002" },
   { NavUIMRI_zh_CN.NUMERIC_CONVERT_ERROR,
     "ATKCOR001E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002" },
   { NavUIMRI_zh_CN.NON_DECIMAL_CONVERT_ERROR,
     "ATKCOR002E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002" },
   { NavUIMRI_zh_CN.PERCENT_CONVERT_ERROR,
     "ATKCOR003E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002" },
   { NavUIMRI_zh_CN.CURRENCY_CONVERT_ERROR,
     "ATKCOR004E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002" },
   { NavUIMRI_zh_CN.TIME_CONVERT_ERROR,
     "ATKCOR005E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002" }, 
   { NavUIMRI_zh_CN.DATE_CONVERT_ERROR,
     "ATKCOR006E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002" },
   { NavUIMRI_zh_CN.DATE_TIME_CONVERT_ERROR,
     "ATKCOR007E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002" },
   { NavUIMRI_zh_CN.SHORT_CONVERT_ERROR,
     "ATKCOR008E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002" },
   { NavUIMRI_zh_CN.STRING_CONVERT_ERROR,
     "ATKCOR009E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002" },
   { NavUIMRI_zh_CN.NUMBER_OUT_OF_RANGE_LOW,
     "ATKCOR010E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002\u5b83\u5c0f\u4e8e {2}\u3002" },
   { NavUIMRI_zh_CN.NUMBER_MISFORMATTED,
     "ATKCOR011E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002{1} \u4e0d\u662f\u6709\u6548\u6570\u5b57\u3002" },
   { NavUIMRI_zh_CN.REQUIRED,
     "ATKCOR012E \u5b57\u6bb5 {0} \u9700\u8981\u503c\u3002" },
   { NavUIMRI_zh_CN.STRING_LENGTH_OUT_OF_RANGE_BOTH,
     "ATKCOR013E \u5b57\u6bb5 {0} \u65e0\u6548\u3002{1} \u5fc5\u987b\u81f3\u5c11\u6709 {2} \u4e2a\u5b57\u7b26\u5e76\u4e14\u4e0d\u80fd\u8d85\u8fc7 {3} \u4e2a\u5b57\u7b26\u3002" },
   { NavUIMRI_zh_CN.STRING_LENGTH_OUT_OF_RANGE_MIN,
     "ATKCOR014E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002{1} \u7684\u957f\u5ea6\u5fc5\u987b\u81f3\u5c11\u4e3a {2} \u4e2a\u5b57\u7b26\u3002" }, 
   { NavUIMRI_zh_CN.STRING_LENGTH_OUT_OF_RANGE_MAX,
     "ATKCOR015E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002{1} \u4e0d\u80fd\u8d85\u8fc7 {2} \u4e2a\u5b57\u7b26\u3002" },
   { NavUIMRI_zh_CN.DATE_OUT_OF_RANGE_BOTH,
     "ATKCOR016E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002{1} \u5fc5\u987b\u665a\u4e8e {2} \u4e14\u65e9\u4e8e {3}\u3002" },
   { NavUIMRI_zh_CN.DATE_OUT_OF_RANGE_EARLY,
     "ATKCOR017E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002{1} \u5fc5\u987b\u665a\u4e8e {2}\u3002" },
   { NavUIMRI_zh_CN.DATE_OUT_OF_RANGE_LATE,
     "ATKCOR018E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002{1} \u5fc5\u987b\u65e9\u4e8e {2}\u3002" },
   { NavUIMRI_zh_CN.BAD_DATE,
     "ATKCOR019E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002{1} \u4e0d\u662f\u683c\u5f0f\u6b63\u786e\u7684\u65e5\u671f\u3002\u6709\u6548\u683c\u5f0f\u662f {2}\u3001{3}\u3001{4} \u6216 {5}\u3002" },
   { NavUIMRI_zh_CN.BAD_TIME,
     "ATKCOR020E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002{1} \u4e0d\u662f\u683c\u5f0f\u6b63\u786e\u7684\u65f6\u95f4\u3002\u6709\u6548\u683c\u5f0f\u662f {2}\u3001{3}\u3001{4} \u6216 {5}\u3002" },
   { NavUIMRI_zh_CN.BAD_DATE_TIME,
     "ATKCOR021E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002{1} \u4e0d\u662f\u683c\u5f0f\u6b63\u786e\u7684\u65e5\u671f\u65f6\u95f4\u3002\u6709\u6548\u683c\u5f0f\u662f {2}\u3001{3}\u3001{4} \u6216 {5}\u3002" },
   { NavUIMRI_zh_CN.JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED,
     "ATKCOR022E \u8be5\u5b57\u6bb5\u4e3a\u7a7a\u3002\u9700\u8981\u503c\u3002" },  
   { NavUIMRI_zh_CN.JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION,
     "ATKCOR023E \u53d1\u751f\u8f6c\u6362\u9519\u8bef\u3002" },  
   { NavUIMRI_zh_CN.JAVAX_FACES_COMPONENT_UISelectOne_INVALID,
     "ATKCOR024E \u503c\u4e0d\u662f\u6709\u6548\u9009\u9879\u3002" },     
   { NavUIMRI_zh_CN.JAVAX_FACES_COMPONENT_UISelectMany_INVALID,
     "ATKCOR025E \u503c\u4e0d\u662f\u6709\u6548\u9009\u9879\u3002" },   
   { NavUIMRI_zh_CN.JAVAX_FACES_VALIDATOR_NOT_IN_RANGE,
     "ATKCOR026E \u6307\u5b9a\u7684\u5c5e\u6027\u4e0d\u5728\u9884\u671f\u7684\u503c {0} \u548c {1} \u4e4b\u95f4" },          
   { NavUIMRI_zh_CN.JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM,
     "ATKCOR027E \u503c\u5927\u4e8e\u5141\u8bb8\u7684\u6700\u5927\u503c {0} " },          
   { NavUIMRI_zh_CN.JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM,
     "ATKCOR028E \u503c\u5c0f\u4e8e\u5141\u8bb8\u7684\u6700\u5c0f\u503c {0} " }, 
   { NavUIMRI_zh_CN.USER_NOT_AUTHORIZED,
     "ATKCOR030E \u7528\u6237 {0} \u65e0\u6743\u8bbf\u95ee\u7ba1\u7406\u670d\u52a1\u5668\u3002" },          
   { NavUIMRI_zh_CN.UNKNOWN_ERROR,
     "ATKCOR031E \u53d1\u751f\u4e86\u672a\u77e5\u9519\u8bef\u3002" }, 
   { NavUIMRI_zh_CN.FIREBUG_ENABLED_MESSAGE,
     "ATKCOR032E \u6b64 Web \u6d4f\u89c8\u5668\u4e2d\u5f53\u524d\u542f\u7528\u4e86 Firebug\uff0c\u5b83\u53ef\u80fd\u4f1a\u5f71\u54cd\u6b64 Web \u5e94\u7528\u7a0b\u5e8f\u3002" }, 
   { NavUIMRI_zh_CN.BOOLEAN_CONVERT_ERROR,
     "ATKCOR036E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002" },     
   { NavUIMRI_zh_CN.USER_NOT_AUTH_TO_WELCOME,
     "ATKCOR037E \u60a8\u65e0\u6743\u6253\u5f00 {0} \u7684\u201c\u6b22\u8fce\u201d\u9875\u9762\u3002\u8bf7\u4e0e\u7cfb\u7edf\u7ba1\u7406\u5458\u8054\u7cfb\u4ee5\u83b7\u53d6\u8bb8\u53ef\u6743\u3002" },
   { NavUIMRI_zh_CN.HEALTH_TASK_CAT,
     "\u8fd0\u884c\u72b6\u51b5" },   
   { NavUIMRI_zh_CN.ERROR_ICON_LABEL,
     "\u9519\u8bef" },   
   { NavUIMRI_zh_CN.WARNING_ICON_LABEL,
     "\u8b66\u544a" },   
   { NavUIMRI_zh_CN.INFORMATION_ICON_LABEL,
     "\u53c2\u8003" },   
   { NavUIMRI_zh_CN.SUCCESS_ICON_LABEL,
     "\u6210\u529f" },   
   { NavUIMRI_zh_CN.SCOREBOARD_ACTIVE_STATUS,
     "\u6d3b\u52a8\u72b6\u6001" },          
   { NavUIMRI_zh_CN.SCOREBOARD_RESOURCES,
     "\u8d44\u6e90" },          
   { NavUIMRI_zh_CN.SCOREBOARD_CRITICAL_LABEL_FORMAT,
     "{0} \u4e2a\u5904\u4e8e\u201c\u7d27\u6025\u201d\u72b6\u6001" },               
   { NavUIMRI_zh_CN.SCOREBOARD_WARNING_LABEL_FORMAT,
     "{0} \u4e2a\u5904\u4e8e\u201c\u8b66\u544a\u201d\u72b6\u6001" },                   
   { NavUIMRI_zh_CN.SCOREBOARD_INFORMATIONAL_LABEL_FORMAT,
       "{0} \u4e2a\u5904\u4e8e\u201c\u53c2\u8003\u201d\u72b6\u6001" },                             
   { NavUIMRI_zh_CN.SCOREBOARD_OK_LABEL_FORMAT,
     "{0} \u4e2a\u5904\u4e8e\u201c\u6b63\u5e38\u201d\u72b6\u6001" },   
   { NavUIMRI_zh_CN.JOB_SCOREBOARD_JOBS,
     "\u4f5c\u4e1a" },   
   { NavUIMRI_zh_CN.JOB_SCOREBOARD_ACTIVE_JOBS,
     "\u6d3b\u52a8" },   
   { NavUIMRI_zh_CN.JOB_SCOREBOARD_COMPLETED_JOBS,
     "\u5df2\u5b8c\u6210" },   
   { NavUIMRI_zh_CN.JOB_SCOREBOARD_SCHEDULED_JOBS,
     "\u5df2\u8c03\u5ea6" },   
   { NavUIMRI_zh_CN.JOB_SCOREBOARD_WARNING_LABEL,
     "\u5904\u4e8e\u201c\u8b66\u544a\u201d\u72b6\u6001\u7684\u4f5c\u4e1a" },   
   { NavUIMRI_zh_CN.JOB_SCOREBOARD_OK_LABEL,
     "\u5904\u4e8e\u201c\u6b63\u5e38\u201d\u72b6\u6001\u7684\u4f5c\u4e1a" },   
   { NavUIMRI_zh_CN.JOB_SCOREBOARD_WARNING_LABEL_FORMAT,
     "{0} \u4e2a\u4f5c\u4e1a\u5904\u4e8e\u201c\u8b66\u544a\u201d\u72b6\u6001" },   
   { NavUIMRI_zh_CN.JOB_SCOREBOARD_OK_LABEL_FORMAT,
     "{0} \u4e2a\u4f5c\u4e1a\u5904\u4e8e\u201c\u6b63\u5e38\u201d\u72b6\u6001" },   
   { NavUIMRI_zh_CN.VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT,
     "{0}  {1}" },    
   { NavUIMRI_zh_CN.VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT,
     "{0} \u4e2a\u5904\u4e8e\u7d27\u6025\u72b6\u6001" },    
   { NavUIMRI_zh_CN.VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT,
      "{0} \u4e2a\u5904\u4e8e\u8b66\u544a\u72b6\u6001" },    
   { NavUIMRI_zh_CN.VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT,
      "{0} \u4e2a\u5904\u4e8e\u53c2\u8003\u72b6\u6001" },   
   { NavUIMRI_zh_CN.VERTICAL_SCOREBOARD_OK_LINK_FORMAT,
     "{0} \u4e2a\u5904\u4e8e\u6b63\u5e38\u72b6\u6001" },   
   { NavUIMRI_zh_CN.MESSAGE_MISSING_WEB_START_SUN,
    "\u9700\u8981 Java Web Start \u624d\u80fd\u542f\u52a8\u6240\u9009\u4efb\u52a1\u3002\u5355\u51fb\u7528\u4e8e\u542f\u52a8\u201cJava SE \u4e0b\u8f7d\u201d\u9875\u9762\u7684\u94fe\u63a5\u3002\u4e0b\u8f7d Java \u8fd0\u884c\u65f6\u73af\u5883 (JRE) \u7248\u672c 5.0\uff0c\u5b83\u5305\u542b Java Web Start\u3002\u4e0d\u5fc5\u4e0b\u8f7d Java SE Development Kit (JDK)\u3002" },
   { NavUIMRI_zh_CN.MESSAGE_MISSING_WEB_START_IBM_LINUX,
    "\u9700\u8981 Java Web Start \u624d\u80fd\u542f\u52a8\u6240\u9009\u4efb\u52a1\u3002\u5355\u51fb\u7528\u4e8e\u542f\u52a8\u201cIBM developerWorks Java \u6280\u672f\u4e0b\u8f7d\u4fe1\u606f\u201dWeb \u9875\u9762\u7684\u94fe\u63a5\u3002\u4e0b\u8f7d Java \u8fd0\u884c\u65f6\u73af\u5883 (JRE) \u7248\u672c 5.0\uff0c\u5b83\u5305\u542b Java Web Start\u3002\u4e0d\u5fc5\u4e0b\u8f7d Java Software Developer Kit (SDK)\u3002\u6ce8\u610f\uff1a\u6b64 JRE \u662f\u5728\u6ca1\u6709\u4efb\u4f55\u4fdd\u8bc1\u7684\u60c5\u51b5\u4e0b\u63d0\u4f9b\u7684\uff0c\u5982 IBM developerWorks Web \u7ad9\u70b9\u4e0a\u7684\u8bb8\u53ef\u8bc1\u534f\u8bae\u4e2d\u6240\u8ff0\u3002"
   },
   { NavUIMRI_zh_CN.MESSAGE_GENERIC_MISSING_WEB_START,
     "\u9700\u8981 Java Web Start \u624d\u80fd\u542f\u52a8\u6240\u9009\u4efb\u52a1\u3002\u5355\u51fb\u201c\u7acb\u5373\u4e0b\u8f7d\u201d\u4ee5\u4e3a\u60a8\u7684\u7cfb\u7edf\u4e0b\u8f7d\u6700\u65b0\u7248\u672c\u7684 Java\uff0c\u5b83\u5305\u542b Java Web Start\u3002\u5b89\u88c5 Java \u4e4b\u540e\uff0c\u8bf7\u91cd\u65b0\u8fd0\u884c\u8be5\u4efb\u52a1\u3002"
   },
   { NavUIMRI_zh_CN.MESSAGE_MISSING_WEB_START_IBM_AIX,
     "\u9700\u8981 Java Web Start \u624d\u80fd\u542f\u52a8\u6240\u9009\u4efb\u52a1\u3002\u5355\u51fb\u7528\u4e8e\u542f\u52a8\u201cIBM developerWorks Java \u6280\u672f\u4e0b\u8f7d\u548c\u670d\u52a1\u4fe1\u606f\u201dWeb \u9875\u9762\u7684\u94fe\u63a5\u3002\u4e0b\u8f7d Java Software Developer Kit (SDK) V5.0\uff0c\u5b83\u5305\u542b Java Web Start\u3002\u6ce8\u610f\uff1a\u6b64 SDK \u662f\u5728\u6ca1\u6709\u4efb\u4f55\u4fdd\u8bc1\u7684\u60c5\u51b5\u4e0b\u63d0\u4f9b\u7684\uff0c\u5982 IBM developerWorks Web \u7ad9\u70b9\u4e0a\u7684\u8bb8\u53ef\u8bc1\u534f\u8bae\u4e2d\u6240\u8ff0\u3002"
   },
   { NavUIMRI_zh_CN.MESSAGE_WEB_START_NOT_SUPPORTED,
     "\u9700\u8981 Java Web Start \u624d\u80fd\u542f\u52a8\u6240\u9009\u4efb\u52a1\u3002\u7136\u800c\uff0c\u6b64\u5e73\u53f0\u4e0d\u652f\u6301 Java Web Start\u3002\u56e0\u6b64\uff0c\u5c06\u4e0d\u4f1a\u542f\u52a8\u6240\u9009\u4efb\u52a1\u3002"
   },
   { NavUIMRI_zh_CN.LABEL_DOWNLOAD_JWS,
     "\u4e0b\u8f7d Java Web Start"
   },
   { NavUIMRI_zh_CN.MESSAGE_MISSING_WEB_START_DEFAULT,
      "\u9700\u8981 Java Web Start \u624d\u80fd\u542f\u52a8\u6240\u9009\u4efb\u52a1\u3002\u5355\u51fb\u201c\u7acb\u5373\u4e0b\u8f7d\u201d\u4ee5\u4e0b\u8f7d Java \u8fd0\u884c\u65f6\u73af\u5883 (JRE) 5.0\uff0c\u5b83\u5305\u542b Java Web Start\u3002\u5728\u63a5\u6536\u5230\u6587\u4ef6\u4e4b\u540e\uff0c\u8bf7\u8fd0\u884c\u5b83\u4ee5\u5b89\u88c5\u8be5 JRE\u3002"
   },
   { NavUIMRI_zh_CN.MESSAGE_MISSING_WEB_START_LINUX,
      "\u9700\u8981 Java Web Start \u624d\u80fd\u542f\u52a8\u6240\u9009\u4efb\u52a1\u3002Java \u8fd0\u884c\u65f6\u73af\u5883 (JRE) 5.0 \u5305\u542b Java Web Start\u3002\u4ece\u4ee5\u4e0b\u5217\u8868\u4e2d\u4e3a\u60a8\u7684\u6d4f\u89c8\u5668\u7cfb\u7edf\u9009\u62e9\u9002\u5f53\u7684 JRE\uff0c\u7136\u540e\u5355\u51fb\u201c\u7acb\u5373\u4e0b\u8f7d\u201d\u4ee5\u4e0b\u8f7d\u8be5 JRE\u3002\u5728\u63a5\u6536\u5230\u6587\u4ef6\u4e4b\u540e\uff0c\u8bf7\u8fd0\u884c\u5b83\u4ee5\u5b89\u88c5\u8be5 JRE\u3002"
   },
   { NavUIMRI_zh_CN.DPSMSTATUS_NAME,
     "DPSM \u72b6\u6001" },       
   { NavUIMRI_zh_CN.DPSMSTATUS_DESC,
     "DPSM \u72b6\u6001" },       
   { NavUIMRI_zh_CN.CRITICAL_SS_NAME,
     "DPSM" },       
   { NavUIMRI_zh_CN.CRITICAL_SS_DESC,
     "DPSM \u7d27\u6025\u72b6\u6001\u96c6" },       
   { NavUIMRI_zh_CN.UNKNOWN_SS_NAME,
     "DPSM" },       
   { NavUIMRI_zh_CN.UNKNOWN_SS_DESC,
     "DPSM \u672a\u77e5\u72b6\u6001\u96c6" },       
   { NavUIMRI_zh_CN.WARNING_MESSAGE_IMAGE_ALT_TEXT,
     "\u8b66\u544a\u6d88\u606f\u6620\u50cf" },       
   { NavUIMRI_zh_CN.WARNING_SS_NAME,
     "DPSM" },       
   { NavUIMRI_zh_CN.WARNING_SS_DESC,
     "DPSM \u8b66\u544a\u72b6\u6001\u96c6" },                 
   { NavUIMRI_zh_CN.PROBLEMS_CRITICAL_STATUS,
     "\u95ee\u9898" },           
   { NavUIMRI_zh_CN.COMPLIANCE_CRITICAL_STATUS,
     "\u4e00\u81f4\u6027" },      
   { NavUIMRI_zh_CN.BANNER_TABLE_SUMMARY,
     "\u6761\u5e45\u8bb0\u5206\u677f\u663e\u793a\u9488\u5bf9\u6240\u6709\u5df2\u53d1\u73b0\u7cfb\u7edf\u62a5\u544a\u7684\u7d27\u6025\u548c\u8b66\u544a\u6d3b\u52a8\u72b6\u6001" },           
   { NavUIMRI_zh_CN.BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY,
     "\u6d3b\u52a8\u7d27\u6025\u95ee\u9898\u72b6\u6001" },           
   { NavUIMRI_zh_CN.BANNER_TABLE_PROBLEMS_WARNING_SUMMARY,
     "\u6d3b\u52a8\u8b66\u544a\u95ee\u9898\u72b6\u6001" },           
   { NavUIMRI_zh_CN.BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY,
     "\u6d3b\u52a8\u7d27\u6025\u4e00\u81f4\u6027\u72b6\u6001" },           
   { NavUIMRI_zh_CN.BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY,
     "\u6d3b\u52a8\u8b66\u544a\u4e00\u81f4\u6027\u72b6\u6001" },           
   { NavUIMRI_zh_CN.MESSAGE_PERSISTENCE_PROBLEM,
     "ATKCOR033E \u5c1d\u8bd5\u8bbf\u95ee\u6301\u4e45\u6570\u636e\u5b58\u50a8\u5668 {0} \u65f6\u53d1\u751f\u9519\u8bef\u3002" },           
   { NavUIMRI_zh_CN.MESSAGE_USER_UNKNOWN,
     "ATKCOR034E \u672a\u5bf9\u4ea7\u54c1\u6388\u6743\u7528\u6237\u5e10\u6237\u201c{0}\u201d\u3002" },
   { NavUIMRI_zh_CN.MESSAGE_CONTEXT_CHOOSER_NO_TARGETS,
       "ATKCOR038E \u672a\u627e\u5230\u6b64\u4efb\u52a1\u7684\u6709\u6548\u76ee\u6807\u3002\u56e0\u4e3a\u67d0\u4e9b\u4efb\u52a1\u80fd\u591f\u4ee5\u7ec4\u4e3a\u76ee\u6807\uff0c\u6240\u4ee5\u663e\u793a\u4e86\u4e00\u4e9b\u53ef\u7528\u7ec4\u3002\u5982\u679c\u60a8\u4e0d\u60f3\u9009\u62e9\u7ec4\uff0c\u90a3\u4e48\u8bf7\u5355\u51fb\u201c\u53d6\u6d88\u201d\u5e76\u5728\u4ee5\u540e\u518d\u6b21\u5c1d\u8bd5\u3002" },       
   { NavUIMRI_zh_CN.MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS,
         "ATKCOR039E \u6240\u9009\u76ee\u6807\u5bf9\u4e8e\u6b64\u4efb\u52a1\u65e0\u6548\u3002" },              
   { NavUIMRI_zh_CN.NUMBER_OUT_OF_RANGE_HIGH,
     "ATKCOR040E {0} \u4e2d\u7684\u503c\u65e0\u6548\u3002\u5b83\u5927\u4e8e {2}\u3002" },
   { NavUIMRI_zh_CN.MESSAGE_CONTEXT_CHOOSER_NO_SELECTION,
          "ATKCOR041E \u672a\u9009\u62e9\u4efb\u4f55\u76ee\u6807\u3002\u9009\u62e9\u53ef\u7528\u76ee\u6807\uff0c\u7136\u540e\u7ee7\u7eed\u3002" },              
   { NavUIMRI_zh_CN.UIINPUT_REQUIRED_FOR_FIELD,
     "ATKCOR042E {0}\u5b57\u6bb5\u9700\u8981\u503c\u3002" },   
   { NavUIMRI_zh_CN.NOSCRIPT,
     "ATKCOR043E \u5b57\u6bb5\u201c{0}\u201d\u4e0d\u5141\u8bb8\u5c06\u811a\u672c\u6807\u8bb0\u4f5c\u4e3a\u503c\u3002" },   
   { NavUIMRI_zh_CN.SCRIPT_NOT_ALLOWED,
     "ATKCOR044E \u811a\u672c\u6807\u8bb0\u662f\u65e0\u6548\u503c\u3002" }};   
}
