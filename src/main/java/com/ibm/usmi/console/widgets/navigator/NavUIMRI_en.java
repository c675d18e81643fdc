/*
 * Supplies the English display text for the navigator widgets as a java.util.ListResourceBundle.
 * Each public String constant is a lookup key, and the private CONTENTS table pairs each key with
 * its text. getContents hands that table to ListResourceBundle, which builds its key-to-text map
 * from it on the first lookup. Most texts are MessageFormat patterns: their {n} placeholders and
 * doubled apostrophes only resolve when a caller formats them with arguments, and getString
 * returns them unformatted. A new constant can only be looked up here once a row in CONTENTS pairs
 * it with text.
 */
package com.ibm.usmi.console.widgets.navigator;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so all text comes from the static CONTENTS array. Under
 * ResourceBundle naming rules, the _en suffix marks this class as the English candidate for the
 * base name NavUIMRI in this package. If a key is not found here, the lookup goes on to a parent
 * bundle if one exists; if none has it, getString throws MissingResourceException.
 */
public class NavUIMRI_en extends ListResourceBundle {
   
    /**
     * This notice is a constant, not a lookup key, and has no row in CONTENTS, so getString cannot
     * return it. The NON-NLS markers here and below tell string-externalization tooling not to
     * translate a literal; a line with several literals carries one numbered marker per literal.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
        "(C) Copyright IBM Corp. 2005, 2013 All Rights Reserved US Government Users Restricted Rights - " + //$NON-NLS-1$
        "Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.navigator.NavUIMRI_en";
    
    /**
     * From here on, each key holds its own constant name as its string value. CONTENTS refers to
     * these constants rather than to literals, so a key's string can be changed in one place; code
     * that spells a key as a literal would then stop matching it.
     */
    public static final String ATTACHMENTS_LABEL = "ATTACHMENTS_LABEL";
    /**
     * Paired with ATTACHMENTS_LABEL: the label maps to 'Applied Activities' and this key maps to a
     * one-sentence explanation of that list. Neither takes arguments.
     */
    public static final String ATTACHMENTS_DESCRIPTION = "ATTACHMENTS_DESCRIPTION";
    /**
     * These three status texts cover a view that failed to gather data, failed to draw, or has
     * data that does not apply; none has a placeholder.
     */
    public static final String ERROR_COLLECTING_DATA_LABEL = "ERROR_COLLECTING_DATA_LABEL";
    public static final String COULD_NOT_RENDER_LABEL = "COULD_NOT_RENDER_LABEL";
    public static final String DATA_NOT_APPLICABLE_LABEL = "DATA_NOT_APPLICABLE_LABEL";
    /**
     * Maps to the single character '>'. Because it is a bundle entry, a bundle for another locale
     * can map the same key to a different separator without any code change.
     */
    public static final String BREADCRUMB_HISTORY_SEPARATOR = "BREADCRUMB_HISTORY_SEPARATOR";
    /**
     * Maps to three literal dots. Like the separator above, it is plain text with no placeholder,
     * so it prints the same whether or not it is passed through MessageFormat.
     */
    public static final String BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER = "BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER";
    /**
     * Both map filter texts, 'Status Items:' and 'Resource Types:', end with a colon as part of
     * the returned string.
     */
    public static final String MAP_FILTER_STATUS_LABEL = "MAP_FILTER_STATUS_LABEL";    
    public static final String MAP_FILTER_RESOURCE_TYPES_LABEL = "MAP_FILTER_RESOURCE_TYPES_LABEL";
    public static final String FILTER_LABEL = "FILTER_LABEL";
    public static final String SEARCH_RESULTS_LABEL = "SEARCH_RESULTS_LABEL";
    public static final String WORKING_LABEL = "WORKING_LABEL";
    /**
     * The CC_ keys hold the Context Chooser texts: the title, the prompts, the two list headings,
     * and the Browse and Run buttons, whose labels end in three dots.
     */
    public static final String CC_TITLE = "CC_TITLE";
    public static final String CC_DEFAULT_SELECT_DESCRIPTION = "CC_DEFAULT_SELECT_DESCRIPTION";
    public static final String CC_INSTRUCTIONS_LABEL = "CC_INSTRUCTIONS_LABEL";
    /**
     * This text is several literals joined at compile time: 'This will enable either' + ' the ' +
     * 'Add or Remove ' + 'buttons.' yields '...either the Add or Remove buttons.' Each piece
     * carries the space that separates it from the next, so dropping one runs two words together.
     * The button names are literals here, not lookups of ADD_BUTTON_LABEL or REMOVE_BUTTON_LABEL.
     */
    public static final String CC_HIDDEN_INSTRUCTIONS_LABEL = "CC_HIDDEN_INSTRUCTIONS_LABEL";
    /**
     * Heading 'Available:' for the list that targets are chosen from. CC_SELECTED_LABEL heads the
     * list they move to. Lookups must use the key string exactly as spelled in the constant.
     */
    public static final String CC_AVAILABE_LABEL = "CC_AVAILABE_LABEL";
    public static final String CC_SELECTED_LABEL = "CC_SELECTED_LABEL";
    public static final String CC_BROWSE_BUTTON_LABEL = "CC_BROWSE_BUTTON_LABEL";
    public static final String CC_RUN_BUTTON_LABEL = "CC_RUN_BUTTON_LABEL";
    /**
     * Maps to '<Select>' with literal angle brackets. MessageFormat treats angle brackets as plain
     * text, so formatting leaves the text unchanged.
     */
    public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";
    public static final String COLUMNS_AVAILABLE_LABEL = "COLUMNS_AVAILABLE_LABEL";
    public static final String COLUMNS_DEFAULT_LABEL = "COLUMNS_DEFAULT_LABEL";
    /**
     * Pattern 'Use default width for {0}': formatting with the column name Status gives 'Use
     * default width for Status'. COLUMNS_CUSTOM_RADIO_TITLE takes the same single argument in the
     * same position.
     */
    public static final String COLUMNS_DEFAULT_RADIO_TITLE = "COLUMNS_DEFAULT_RADIO_TITLE";
    public static final String COLUMNS_CUSTOM_LABEL = "COLUMNS_CUSTOM_LABEL";
    public static final String COLUMNS_CUSTOM_RADIO_TITLE = "COLUMNS_CUSTOM_RADIO_TITLE";
    /**
     * Pattern '{0}:' appends a colon to whatever is passed, so 'Name' formats to 'Name:'. A bundle
     * for another locale can change the punctuation without touching callers.
     */
    public static final String COLUMNS_NAME_FORMATTER = "COLUMNS_NAME_FORMATTER";
    public static final String PAGER_ALT_TEXT = "PAGER_ALT_TEXT";
    /**
     * Under MessageFormat each doubled apostrophe prints one apostrophe and {0} stays a live
     * placeholder. Formatting with Servers gives Select column order for 'Servers.' with the
     * period inside the quotes. Unformatted, the text shows the doubled apostrophes exactly as
     * written.
     */
    public static final String COLUMNS_ORDER_PAGE_DESCRIPTION = "COLUMNS_ORDER_PAGE_DESCRIPTION";
    public static final String COLUMNS_ORDER_PAGE_LABEL = "COLUMNS_ORDER_PAGE_LABEL";
    public static final String COLUMNS_SELECTED_LABEL = "COLUMNS_SELECTED_LABEL";
    public static final String COLUMNS_TITLE = "COLUMNS_TITLE";
    /**
     * Uses the same quoting and single argument as COLUMNS_ORDER_PAGE_DESCRIPTION.
     * COLUMNS_WIDTH_PAGE_LABEL maps to 'Width', a different key from WIDTH, which maps to
     * 'Width:'.
     */
    public static final String COLUMNS_WIDTH_PAGE_DESCRIPTION = "COLUMNS_WIDTH_PAGE_DESCRIPTION";
    public static final String COLUMNS_WIDTH_PAGE_LABEL = "COLUMNS_WIDTH_PAGE_LABEL";
    /**
     * Maps to 'Fix...', with the dots written into the text. MENU_ITEM_WITH_ELLIPIS_LABEL instead
     * adds its dots by formatting.
     */
    public static final String MSG_BOX_DEFAULT_BUTTON_LABEL = "MSG_BOX_DEFAULT_BUTTON_LABEL";
    public static final String MSG_BOX_CLOSE_MESSAGE_LABEL = "MSG_BOX_CLOSE_MESSAGE_LABEL";
    /**
     * The single argument is the resource name, shown in single quotes once formatted: for web01
     * the result is The resource 'web01' has been removed.
     */
    public static final String PROPERTIES_RESOURCE_REMOVED_MSG = "PROPERTIES_RESOURCE_REMOVED_MSG";
    public static final String NO_PROPERTIES_AVAILABLE_FOR_NODE = "NO_PROPERTIES_AVAILABLE_FOR_NODE";
    public static final String NO_ACTIVE_SEARCH_OR_FILTER = "NO_ACTIVE_SEARCH_OR_FILTER";
    /**
     * These three field-state phrases (required, in error, and both) take no placeholders.
     */
    public static final String REQUIRED_FIELD = "REQUIRED_FIELD";
    public static final String ERROR_ON_FIELD = "ERROR_ON_FIELD";
    public static final String ERROR_ON_REQUIRED_FIELD = "ERROR_ON_REQUIRED_FIELD";
    /**
     * Four drop-down entries for a download: a default 'Select Item' choice, then one choice per
     * processor family. Their texts are fixed and take no arguments.
     */
    public static final String LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL";
    public static final String LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL";
   public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL";
  public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL";
    public static final String JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL = "JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL";
    /**
     * The text is joined from literals, with 'Cancel' as its own literal rather than a lookup of
     * CANCEL_BUTTON_LABEL, so relabeling that button does not update this message.
     * MESSAGE_CONTEXT_CHOOSER_NO_TARGETS holds the same sentences behind an ATKCOR identifier.
     */
    public static final String CONTEXT_CHOOSER_NO_TARGETS = "CONTEXT_CHOOSER_NO_TARGETS";
    /**
     * The unprefixed counterpart of MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS. Only this
     * version goes on to tell the user to select different targets.
     */
    public static final String CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";
    /**
     * From here through NAV_PREFERENCES_APPLIED_MESSAGE, each text begins with its own identifier,
     * running from ATKNAV000I to ATKNAV020I. The identifier is part of the returned string, not a
     * separate field.
     */
    public static final String NO_DATA_AVAILABLE_MESSAGE = "NO_DATA_AVAILABLE_MESSAGE";
    public static final String NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE";
    /**
     * Takes two arguments: {0} is the view's resource limit and {1} the actual count. With 500 and
     * 1200 and an English locale, MessageFormat's default number format prints ...supports a total
     * of 500 resources, but there are 1,200 resources in the data set.
     */
    public static final String TOO_MANY_NODES_FOR_NONGRID = "TOO_MANY_NODES_FOR_NONGRID";
    /**
     * The single argument is the collection name, printed in single quotes once formatted.
     */
    public static final String COLLECTION_CHANGED_MESSAGE = "COLLECTION_CHANGED_MESSAGE";
    /**
     * {0} is the resource name and {1} the collection name. For node7 and Lab the text ends The
     * resource 'node7' was created in the collection 'Lab.' with the period inside the quotes.
     */
    public static final String COLLECTION_NODE_CREATED_MESSAGE = "COLLECTION_NODE_CREATED_MESSAGE";
    /**
     * Takes the same two arguments as the creation text: the resource name {0} and the collection
     * {1}.
     */
    public static final String COLLECTION_SINGLE_NODE_DELETED_MESSAGE = "COLLECTION_SINGLE_NODE_DELETED_MESSAGE";
    /**
     * Here {0} is a count, not a name, and is not quoted: 3 and Lab give ATKNAV006I 3 resources
     * were removed from the collection 'Lab.' The wording is plural only; the singular wording is
     * in COLLECTION_SINGLE_NODE_DELETED_MESSAGE, which takes a name instead of a count.
     */
    public static final String COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE = "COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE";
    /**
     * Takes four arguments in this order: link type {0}, the two resource names {1} and {2}, and
     * the collection {3}. COLLECTION_SINGLE_LINK_DELETED_MESSAGE and
     * COLLECTION_LINK_CHANGED_MESSAGE use the same order, so one argument array fits all three.
     */
    public static final String COLLECTION_LINK_CREATED_MESSAGE = "COLLECTION_LINK_CREATED_MESSAGE";
    public static final String COLLECTION_SINGLE_LINK_DELETED_MESSAGE = "COLLECTION_SINGLE_LINK_DELETED_MESSAGE";    
    /**
     * {0} is a link count and {1} the collection, the same two-argument shape as the text for
     * removing several resources.
     */
    public static final String COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE = "COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE";
    public static final String COLLECTION_LINK_CHANGED_MESSAGE = "COLLECTION_LINK_CHANGED_MESSAGE";
    /**
     * {0} is the resource and {1} the collection, both in doubled apostrophes.
     */
    public static final String COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE = "COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE";
    /**
     * Takes three arguments: resource {0}, collection {1} and new status {2}. With node7, Lab and
     * Warning the text ends changed to 'Warning.'
     */
    public static final String COLLECTION_NODE_STATUS_CHANGED_MESSAGE = "COLLECTION_NODE_STATUS_CHANGED_MESSAGE";
    /**
     * {0} names the item that has no relationships and {1} the data set's type; both are quoted
     * once formatted.
     */
    public static final String NO_RELATIONSHIPS_AVAILABLE_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_MESSAGE";
    /**
     * Takes three counts: {0} items in the group, {1} filtered, {2} shown. With 5000, 800 and 100
     * and an English locale, it reads ATKNAV014I 5,000 items are in the group. 800 have been
     * filtered, but only the first 100 are shown.
     */
    public static final String HYBRID_TABLE_MESSAGE = "HYBRID_TABLE_MESSAGE";
    /**
     * A two-argument variant for when every filtered item is displayed. Its wording is plural
     * ('have been', 'are').
     */
    public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE";
    /**
     * The singular form of the previous text: with 40 and 1 it reads ATKNAV016I 40 items are in
     * the group. 1 has been filtered and is displayed.
     */
    public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE";
    /**
     * Takes no arguments; the threshold it mentions is not filled into the text.
     * HYBRID_RELATIONSHIP_TABLE_MESSAGE is worded the same way for the relationship table view.
     */
    public static final String HYBRID_TOPOLOGY_MESSAGE = "HYBRID_TOPOLOGY_MESSAGE";
    public static final String HYBRID_RELATIONSHIP_TABLE_MESSAGE = "HYBRID_RELATIONSHIP_TABLE_MESSAGE";
    /**
     * The only ATKNAV text whose identifier ends in E rather than I. It takes no arguments.
     */
    public static final String PROBLEM_RETRIEVING_COLLECTION = "PROBLEM_RETRIEVING_COLLECTION";
    public static final String NAV_PREFERENCES_APPLIED_MESSAGE = "NAV_PREFERENCES_APPLIED_MESSAGE";    
    /**
     * Each color key maps to a lower-case color word such as 'black' or 'dark gray'. The color
     * keys are spread through the declarations rather than kept together.
     */
    public static final String BLACK_LABEL = "BLACK_LABEL";
    public static final String BLUE_LABEL = "BLUE_LABEL";
    /**
     * Fallback texts written in capitals: 'COLLECTION LABEL IS MISSING' here and 'NO LABEL' for
     * NODE_LABEL_MISSING.
     */
    public static final String COLLECTION_LABEL_MISSING = "COLLECTION_LABEL_MISSING";
    public static final String NODE_LABEL_MISSING = "NODE_LABEL_MISSING";
    public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
    public static final String CLOSE_BUTTON_LABEL = "CLOSE_BUTTON_LABEL";
    public static final String COLOR_COLUMN_LABEL = "COLOR_COLUMN_LABEL";
    public static final String SELECT_COLUMN_LABEL = "SELECT_COLUMN_LABEL";
    /**
     * Describes the key chord that opens the list. COMBO_BOX_VALUE_NOT_SET maps to '[Not set]';
     * MessageFormat treats square brackets as plain text, so formatting leaves them unchanged.
     */
    public static final String COMBO_BOX_DESCRIPTION = "COMBO_BOX_DESCRIPTION";
    public static final String COMBO_BOX_VALUE_NOT_SET = "COMBO_BOX_VALUE_NOT_SET";
    public static final String ACTIONS_MENU_LABEL = "ACTIONS_MENU_LABEL";
    /**
     * 'Actions for {0}' extends the plain 'Actions' text of ACTIONS_MENU_LABEL with a target name,
     * so node7 gives Actions for node7.
     */
    public static final String ACTIONS_ACCESSIBLE_MENU_LABEL = "ACTIONS_ACCESSIBLE_MENU_LABEL";
    public static final String EXPORT_MENU_ITEM_LABEL = "EXPORT_MENU_ITEM_LABEL";
    /**
     * Maps to 'Columns...', with the dots written into the text. COLUMNS_TITLE maps to the bare
     * word 'Columns'.
     */
    public static final String CONFIGURE_COLUMNS_MENU_ITEM_LABEL = "CONFIGURE_COLUMNS_MENU_ITEM_LABEL";
    public static final String MAP_SIZE_LABEL = "MAP_SIZE_LABEL";
    public static final String CUSTOM_SIZE_LABEL = "CUSTOM_SIZE_LABEL";
    public static final String CYAN_LABEL = "CYAN_LABEL";
    public static final String DARK_GRAY_LABEL = "DARK_GRAY_LABEL";
    public static final String YES_LABEL = "YES_LABEL";
    public static final String NO_LABEL = "NO_LABEL";
    /**
     * DEPTH_COMBO_LABEL maps to 'Depth:' with a colon; DEPTH_MENU_LABEL maps to 'Depth' without
     * one.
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
     * HEIGHT and WIDTH are bare key strings without the _LABEL suffix most keys carry. Their texts
     * end in a colon.
     */
    public static final String HEIGHT = "HEIGHT";
    public static final String HELP_BUTTON_LABEL = "HELP_BUTTON_LABEL";
    public static final String LEGEND_LABEL = "LEGEND_LABEL";
    public static final String LIGHT_GRAY_LABEL = "LIGHT_GRAY_LABEL";
    public static final String MAGENTA_LABEL = "MAGENTA_LABEL";
    /**
     * Shares the pattern '{0}...' with TRUNCATED_STRING: formatting Export gives Export... with
     * the dots printed literally. Because the keys are separate, a locale can render a menu
     * ellipsis and a truncation mark differently.
     */
    public static final String MENU_ITEM_WITH_ELLIPIS_LABEL = "MENU_ITEM_WITH_ELLIPIS_LABEL";
    /**
     * The pattern only appends three dots to the argument and does not shorten it; the argument's
     * length is left as it is passed in.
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
     * '{0} for {1} ' ends with a trailing space. With Properties and node7 it formats to
     * 'Properties for node7 ', including that space.
     */
    public static final String PROPERTIES_FOR_RESOURCE_TITLE = "PROPERTIES_FOR_RESOURCE_TITLE";    
    public static final String PROPERTIES_LABEL = "PROPERTIES_LABEL";
    public static final String EDIT_PROPERTIES_LABEL = "EDIT_PROPERTIES_LABEL";
    /**
     * The selection prompts cover three cases: nothing selected, several items selected, and
     * (PROPERTIES_NO_RESOURCES_SELECTED) no resource selected where only resources apply.
     */
    public static final String PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED";
    public static final String PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED";
    public static final String PROPERTIES_NO_RESOURCES_SELECTED = "PROPERTIES_NO_RESOURCES_SELECTED";
    /**
     * The table summary texts take different arguments: the node one a resource name, the link one
     * two names, and the legend, resource and relationship ones the data set name. All names are
     * in doubled apostrophes.
     */
    public static final String PROPERTIES_NODE_TABLE_SUMMARY = "PROPERTIES_NODE_TABLE_SUMMARY";
    public static final String PROPERTIES_LINK_TABLE_SUMMARY = "PROPERTIES_LINK_TABLE_SUMMARY";
    public static final String LEGEND_TABLE_SUMMARY = "LEGEND_TABLE_SUMMARY";
    public static final String RESOURCE_TABLE_SUMMARY = "RESOURCE_TABLE_SUMMARY";
    public static final String RELATIONSHIP_TABLE_SUMMARY = "RELATIONSHIP_TABLE_SUMMARY";    
    public static final String PROPERTY_LABEL = "PROPERTY_LABEL";
    public static final String RED_LABEL = "RED_LABEL";
    /**
     * {0} is a color word and {1} the relationship type. With red and hosts it reads Arrow of red
     * color representing 'hosts.'
     */
    public static final String RELATIONSHIP_ARROW_ALT_TEXT = "RELATIONSHIP_ARROW_ALT_TEXT";
    public static final String RELATIONSHIP_TYPE_COLUMN = "RELATIONSHIP_TYPE_COLUMN";
    public static final String REMEMBER_LAST_SIZE_USED_LABEL = "REMEMBER_LAST_SIZE_USED_LABEL";
    public static final String RES_NAV_PREFERENCES = "RES_NAV_PREFERENCES";
    public static final String RESTORE_DEFAULTS_BUTTON_LABEL = "RESTORE_DEFAULTS_BUTTON_LABEL";
    /**
     * The four footer patterns each take a count {0} and end with a space that is part of the
     * returned text. With 12, the resources footer is 'Resources: 12 '.
     */
    public static final String SELECTION_FOOTER_TEXT = "SELECTION_FOOTER_TEXT";
    public static final String RESOURCES_FOOTER_TEXT = "RESOURCES_FOOTER_TEXT";
    public static final String RELATIONSHIPS_FOOTER_TEXT = "RELATIONSHIPS_FOOTER_TEXT";
    public static final String FILTERED_FOOTER_TEXT = "FILTERED_FOOTER_TEXT";
    public static final String COLLECTING_DATA_LABEL = "COLLECTING_DATA_LABEL";
    /**
     * Palette preference labels: one shows palettes on the initial view, and
     * PERSIST_PALETTE_STATE_LABEL remembers their state. Neither takes arguments.
     */
    public static final String SHOW_PALETTES_ON_INITIAL_VIEW_LABEL = "SHOW_PALETTES_ON_INITIAL_VIEW_LABEL"; 
    public static final String PERSIST_PALETTE_STATE_LABEL = "PERSIST_PALETTE_STATE_LABEL";
    public static final String ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL = "ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL";    
    /**
     * These preference captions are full phrases, not ending in a colon, unlike
     * PREFERRED_MAP_NODE_SIZE_LABEL, which ends with one.
     */
    public static final String PLAY_SOUND_ON_DATA_CHANGE_LABEL = "PLAY_SOUND_ON_DATA_CHANGE_LABEL";
    public static final String PREFERRED_MAP_NODE_SIZE_LABEL = "PREFERRED_MAP_NODE_SIZE_LABEL";
    public static final String SHOW_RESOURCE_MENU_ITEM_LABEL = "SHOW_RESOURCE_MENU_ITEM_LABEL";
    public static final String SHOW_RELATIONSHIP_MENU_ITEM_LABEL = "SHOW_RELATIONSHIP_MENU_ITEM_LABEL";
    /**
     * Flyover texts for the three view switches. STATUS_FILTER_FLYOVER is the only flyover text
     * that takes an argument.
     */
    public static final String SHOW_TABLE_NODE_VIEW_FLYOVER = "SHOW_TABLE_NODE_VIEW_FLYOVER";
    public static final String SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER = "SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER";
    public static final String SHOW_MAP_VIEW_FLYOVER = "SHOW_MAP_VIEW_FLYOVER";
    /**
     * With Critical it reads 'Show objects with status of Critical ', including a trailing space.
     */
    public static final String STATUS_FILTER_FLYOVER = "STATUS_FILTER_FLYOVER";
    public static final String TABLE_COLUMN_NAME = "TABLE_COLUMN_NAME";
    public static final String TABLE_COLUMN_RESOURCE_TYPE = "TABLE_COLUMN_RESOURCE_TYPE";
    public static final String TABLE_COLUMN_STATUS = "TABLE_COLUMN_STATUS";
    /**
     * Lower-case state words 'selected' and 'unselected'.
     */
    public static final String TABLE_INPUT_SELECTED = "TABLE_INPUT_SELECTED";
    public static final String TABLE_INPUT_UNSELECTED = "TABLE_INPUT_UNSELECTED";
    public static final String MAP_VIEW_LABEL = "MAP_VIEW_LABEL";
    /**
     * DEFAULT_VIEW_TABLE_LABEL reads 'Resource Table View' while RESOURCE_TABLE_VIEW_LABEL reads
     * 'Resource View', so the two keys cannot be used in place of each other without changing the
     * text.
     */
    public static final String DEFAULT_VIEW_TOPOLOGY_MAP_LABEL = "DEFAULT_VIEW_TOPOLOGY_MAP_LABEL";
    public static final String DEFAULT_VIEW_TABLE_LABEL = "DEFAULT_VIEW_TABLE_LABEL";
    public static final String RESOURCE_TABLE_VIEW_LABEL = "RESOURCE_TABLE_VIEW_LABEL";
    public static final String RELATIONSHIP_TABLE_VIEW_LABEL = "RELATIONSHIP_TABLE_VIEW_LABEL";
    public static final String TO_NODE_COLUMN = "TO_NODE_COLUMN";
    /**
     * These six tooltip field captions each end with a colon.
     */
    public static final String TOOLTIP_DESCRIPTION_LABEL = "TOOLTIP_DESCRIPTION_LABEL";
    public static final String TOOLTIP_NAME_LABEL = "TOOLTIP_NAME_LABEL";
    public static final String TOOLTIP_RELATIONSHIP_LABEL = "TOOLTIP_RELATIONSHIP_LABEL";
    public static final String TOOLTIP_SOURCE_LABEL = "TOOLTIP_SOURCE_LABEL";
    public static final String TOOLTIP_TARGET_LABEL = "TOOLTIP_TARGET_LABEL";
    public static final String TOOLTIP_TYPE_LABEL = "TOOLTIP_TYPE_LABEL";
    /**
     * The text speaks of a data source, although the key names a category.
     */
    public static final String USE_LAST_SELECTED_CATEGORY = "USE_LAST_SELECTED_CATEGORY";
    public static final String VALUE_LABEL = "VALUE_LABEL";
    /**
     * A full sentence used as a preference caption. It takes no arguments and has no trailing
     * colon.
     */
    public static final String DEFAULT_VIEW_FOR_TOPOLOGY_MAPS = "DEFAULT_VIEW_FOR_TOPOLOGY_MAPS";
    /**
     * The two row-count captions end with a colon and differ only in the word 'embedded'.
     */
    public static final String ROWS_PER_TABLE_LABEL = "ROWS_PER_TABLE_LABEL";
    public static final String ROWS_PER_EMBEDDED_TABLE_LABEL = "ROWS_PER_EMBEDDED_TABLE_LABEL";
    public static final String WIDTH = "WIDTH";
    public static final String YELLOW_LABEL = "YELLOW_LABEL";
    /**
     * Map layout and zoom menu words: 'Layout' with its choices 'Tree' and 'Radial', then 'Zoom'
     * and 'Zoom to'.
     */
    public static final String LAYOUT_MENU_ITEM_LABEL = "LAYOUT_MENU_ITEM_LABEL";
    public static final String TREE_LAYOUT_MENU_ITEM_LABEL = "TREE_LAYOUT_MENU_ITEM_LABEL";
    public static final String RADIAL_LAYOUT_MENU_ITEM_LABEL = "RADIAL_LAYOUT_MENU_ITEM_LABEL";
    public static final String ZOOM_MENU_ITEM_LABEL = "ZOOM_MENU_ITEM_LABEL";
    public static final String ZOOM_TO_MENU_ITEM_LABEL = "ZOOM_TO_MENU_ITEM_LABEL";
    public static final String PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE = "PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE";
    /**
     * MessageFormat prints the parentheses in '{0} ({1})' literally, so Hosts and 12 give Hosts
     * (12).
     */
    public static final String PARENTHETICAL_REFERENCE = "PARENTHETICAL_REFERENCE";
    /**
     * '{0} - {1}' joins two texts with a hyphen between spaces, so Lab and Map View give Lab - Map
     * View.
     */
    public static final String NAV_HINT_AND_SPECIFIC_VIEW = "NAV_HINT_AND_SPECIFIC_VIEW";
    /**
     * These capitalized display words 'True' and 'False' differ from the lower-case forms that
     * Boolean.toString returns.
     */
    public static final String TRUE_STRING = "TRUE_STRING";
    public static final String FALSE_STRING = "FALSE_STRING";    
    /**
     * The panel captions 'Additional Properties' and 'General' follow, and none of the three takes
     * arguments.
     */
    public static final String EXPAND_THUMBNAIL_LABEL = "EXPAND_THUMBNAIL_LABEL";
    public static final String ADDITIONAL_PROPS_PANEL = "ADDITIONAL_PROPS_PANEL";
    public static final String GENERAL_PROPS_PANEL = "GENERAL_PROPS_PANEL";
    /**
     * Each size pattern takes an already-scaled number as {0}, and the unit is fixed text. A value
     * of 1.5 under the MB key gives 1.5 MB. MessageFormat's default number format keeps at most
     * three fraction digits and groups thousands.
     */
    public static final String CONVERTER_FILESIZE_BYTES = "CONVERTER_FILESIZE_BYTES";
    public static final String CONVERTER_FILESIZE_GB = "CONVERTER_FILESIZE_GB";
    public static final String CONVERTER_FILESIZE_KB = "CONVERTER_FILESIZE_KB";
    public static final String CONVERTER_FILESIZE_MB = "CONVERTER_FILESIZE_MB";
    /**
     * Context chooser scope choices. CONTEXT_CHOOSER_ALL_RESOURCES maps to 'Groups' and
     * CONTEXT_CHOOSER_BOUND_TARGETS to 'All Targets', so these key names and texts do not line up.
     */
    public static final String CONTEXT_CHOOSER_SHOW = "CONTEXT_CHOOSER_SHOW";
    public static final String CONTEXT_CHOOSER_ALL_RESOURCES = "CONTEXT_CHOOSER_ALL_RESOURCES";
    public static final String CONTEXT_CHOOSER_USER_HOME = "CONTEXT_CHOOSER_USER_HOME";
    public static final String CONTEXT_CHOOSER_BOUND_TARGETS = "CONTEXT_CHOOSER_BOUND_TARGETS";
    public static final String CONTEXT_CHOOSER_RECENT_TARGETS = "CONTEXT_CHOOSER_RECENT_TARGETS";
    /**
     * 'Targets for' has no placeholder, so any name that follows it must be joined to the text by
     * the caller.
     */
    public static final String CONTEXT_CHOOSER_TARGETS_FOR = "CONTEXT_CHOOSER_TARGETS_FOR";
    /**
     * {0} is the resource name in doubled apostrophes: node7 gives Image of 'node7'.
     */
    public static final String IMAGE_OF_NODE = "IMAGE_OF_NODE";   
    
    // Converter Services strings
    public static final String GENERIC_CONVERT_ERROR = "GENERIC_CONVERT_ERROR";
    /**
     * Every key from GENERIC_CONVERT_ERROR to STRING_CONVERT_ERROR maps to the same sentence, with
     * {0} as the field name. They differ only in their ATKCOR identifier, 000E through 009E, which
     * distinguishes the failing converter in the displayed text.
     */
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
     * Uses {0} and {2} but never {1}, so the caller passes at least three arguments with the limit
     * third. With Port, 0 and 1 it reads ATKCOR010E The value in 'Port' is not valid. It is less
     * than 1 . including the space before the period. With fewer arguments, MessageFormat prints
     * {2} as written.
     */
    public static final String NUMBER_OUT_OF_RANGE_LOW = "NUMBER_OUT_OF_RANGE_LOW";
    /**
     * {0} is the field and {1} the rejected input, both in doubled apostrophes.
     */
    public static final String NUMBER_MISFORMATTED = "NUMBER_MISFORMATTED";
    /**
     * The only argument is the field label, {0}, in doubled apostrophes.
     */
    public static final String REQUIRED = "REQUIRED";
    /**
     * {0} is the field, {1} the value, {2} the minimum and {3} the maximum. With Name, ab, 3 and 8
     * it says 'ab' must be at least 3 characters and no more than 8 characters. The MIN and MAX
     * variants use {2} as their only bound.
     */
    public static final String STRING_LENGTH_OUT_OF_RANGE_BOTH = "STRING_LENGTH_OUT_OF_RANGE_BOTH";
    public static final String STRING_LENGTH_OUT_OF_RANGE_MIN = "STRING_LENGTH_OUT_OF_RANGE_MIN";
    public static final String STRING_LENGTH_OUT_OF_RANGE_MAX = "STRING_LENGTH_OUT_OF_RANGE_MAX";
    /**
     * Uses the same argument order as the length texts, with {2} the earliest and {3} the latest
     * date. These date texts, like the number range texts, leave a space before the final period.
     */
    public static final String DATE_OUT_OF_RANGE_BOTH = "DATE_OUT_OF_RANGE_BOTH";
    public static final String DATE_OUT_OF_RANGE_EARLY = "DATE_OUT_OF_RANGE_EARLY";
    public static final String DATE_OUT_OF_RANGE_LATE = "DATE_OUT_OF_RANGE_LATE";
    /**
     * Takes six arguments: field {0}, rejected text {1}, and four accepted formats {2} to {5},
     * each in doubled apostrophes and joined at compile time into ...Valid formats are '{2}',
     * '{3}', '{4}', or '{5}'. BAD_TIME and BAD_DATE_TIME use the same layout, so with fewer than
     * six arguments the unused placeholders print as written.
     */
    public static final String BAD_DATE = "BAD_DATE";
    public static final String BAD_TIME = "BAD_TIME";
    public static final String BAD_DATE_TIME = "BAD_DATE_TIME";
    // JSF error keys
    public static final String JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED = "javax.faces.component.UIInput.REQUIRED"; 
    /**
     * These keys use JSF's dotted message identifiers rather than their constant names, so their
     * strings must stay exactly as written for a JSF message lookup to match them. Their texts
     * carry ATKCOR022E to ATKCOR028E, and only the range and length texts take arguments.
     */
    public static final String JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION = "javax.faces.component.UIInput.CONVERSION"; 
    
    /**
     * UISelectOne and UISelectMany map to the same sentence under different identifiers,
     * ATKCOR024E and ATKCOR025E.
     */
    public static final String JAVAX_FACES_COMPONENT_UISelectOne_INVALID = "javax.faces.component.UISelectOne.INVALID"; 
    public static final String JAVAX_FACES_COMPONENT_UISelectMany_INVALID = "javax.faces.component.UISelectMany.INVALID"; 
    /**
     * {0} and {1} are the lower and upper bounds, and the text ends with a trailing space.
     */
    public static final String JAVAX_FACES_VALIDATOR_NOT_IN_RANGE = "javax.faces.validator.NOT_IN_RANGE"; 
    /**
     * The single argument is the bound, printed in single quotes: 20 gives ...the allowable
     * maximum of '20'. Neither length text ends with a period.
     */
    public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM = "javax.faces.validator.LengthValidator.MAXIMUM"; 
    public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM = "javax.faces.validator.LengthValidator.MINIMUM"; 
   
    // general strings
    
    public static final String USER_NOT_AUTHORIZED = "USER_NOT_AUTHORIZED";
    /**
     * ATKCOR031E takes no arguments, while USER_NOT_AUTHORIZED takes the user name as {0} in
     * doubled apostrophes.
     */
    public static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";
    /**
     * ATKCOR032E takes no arguments and warns that a browser extension that is enabled may
     * interfere with the page.
     */
    public static final String FIREBUG_ENABLED_MESSAGE = "FIREBUG_ENABLED_MESSAGE";

    /**
     * Uses the same sentence as the other converter errors, with field {0}, under ATKCOR036E.
     */
    public static final String  BOOLEAN_CONVERT_ERROR = "BOOLEAN_CONVERT_ERROR";
    /**
     * {0} is not quoted and sits directly before the words Welcome page in ATKCOR037E.
     */
    public static final String USER_NOT_AUTH_TO_WELCOME = "USER_NOT_AUTH_TO_WELCOME";
    
    // Status Box Strings
    public static final String HEALTH_TASK_CAT = "HEALTH_TASK_CAT";
    /**
     * The four icon labels name severities: 'Error', 'Warning', 'Information' and 'Success'.
     * HEALTH_TASK_CAT maps to 'Health'.
     */
    public static final String ERROR_ICON_LABEL = "ERROR_ICON_LABEL";
    public static final String WARNING_ICON_LABEL = "WARNING_ICON_LABEL";
    public static final String INFORMATION_ICON_LABEL = "INFORMATION_ICON_LABEL";
    public static final String SUCCESS_ICON_LABEL = "SUCCESS_ICON_LABEL";
    /**
     * Scoreboard heading texts 'Active Status' and 'Resources', neither of which takes arguments.
     */
    public static final String SCOREBOARD_ACTIVE_STATUS = "SCOREBOARD_ACTIVE_STATUS";
    public static final String SCOREBOARD_RESOURCES = "SCOREBOARD_RESOURCES";
    /**
     * Each of the four severity patterns takes one argument placed before the wording: Resources
     * gives Resources with Critical status.
     */
    public static final String SCOREBOARD_CRITICAL_LABEL_FORMAT = "SCOREBOARD_CRITICAL_LABEL_FORMAT";
    public static final String SCOREBOARD_WARNING_LABEL_FORMAT = "SCOREBOARD_WARNING_LABEL_FORMAT";
    public static final String SCOREBOARD_INFORMATIONAL_LABEL_FORMAT = "SCOREBOARD_INFORMATIONAL_LABEL_FORMAT";
    public static final String SCOREBOARD_OK_LABEL_FORMAT = "SCOREBOARD_OK_LABEL_FORMAT";
    
    // Job Scoreboard Strings
    public static final String JOB_SCOREBOARD_JOBS = "JOB_SCOREBOARD_JOBS";
    /**
     * Job state words 'Active', 'Completed' and 'Scheduled' for the job scoreboard, under the
     * heading 'Jobs'.
     */
    public static final String JOB_SCOREBOARD_ACTIVE_JOBS = "JOB_SCOREBOARD_ACTIVE_JOBS";
    public static final String JOB_SCOREBOARD_COMPLETED_JOBS = "JOB_SCOREBOARD_COMPLETED_JOBS";
    public static final String JOB_SCOREBOARD_SCHEDULED_JOBS = "JOB_SCOREBOARD_SCHEDULED_JOBS";
    public static final String JOB_SCOREBOARD_WARNING_LABEL = "JOB_SCOREBOARD_WARNING_LABEL";
    public static final String JOB_SCOREBOARD_OK_LABEL = "JOB_SCOREBOARD_OK_LABEL";
    /**
     * {0} is a count: 4 gives 4 jobs with Warning status. JOB_SCOREBOARD_WARNING_LABEL is the same
     * wording without a number.
     */
    public static final String JOB_SCOREBOARD_WARNING_LABEL_FORMAT = "JOB_SCOREBOARD_WARNING_LABEL_FORMAT";
    public static final String JOB_SCOREBOARD_OK_LABEL_FORMAT = "JOB_SCOREBOARD_OK_LABEL_FORMAT";
    
    // Vertical scoreboard
    public static final String VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT = "VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT";
    /**
     * The severity link patterns put the argument first: 7 gives 7 Critical.
     * VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT joins two arguments with two spaces, which
     * MessageFormat keeps as written.
     */
    public static final String VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT";
    public static final String VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT = "VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT";
    public static final String VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT";
    public static final String VERTICAL_SCOREBOARD_OK_LINK_FORMAT = "VERTICAL_SCOREBOARD_OK_LINK_FORMAT";
    
    // Java Web Start strings
    public static final String MESSAGE_MISSING_WEB_START_SUN = "MESSAGE_MISSING_WEB_START_SUN";
    /**
     * Texts shown when a launch needs Java Web Start. The variants differ in where they send the
     * user, and MESSAGE_WEB_START_NOT_SUPPORTED says the task will not launch at all. None takes
     * arguments.
     */
    public static final String MESSAGE_MISSING_WEB_START_IBM_LINUX = "MESSAGE_MISSING_WEB_START_IBM_LINUX";
    /**
     * Names the Download Now button as literal text rather than through
     * JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL, so relabeling the button leaves this text unchanged.
     * MESSAGE_MISSING_WEB_START_DEFAULT and MESSAGE_MISSING_WEB_START_LINUX do the same.
     */
    public static final String MESSAGE_GENERIC_MISSING_WEB_START = "MESSAGE_GENERIC_MISSING_WEB_START";
    public static final String MESSAGE_MISSING_WEB_START_IBM_AIX = "MESSAGE_MISSING_WEB_START_IBM_AIX";
    public static final String MESSAGE_WEB_START_NOT_SUPPORTED = "MESSAGE_WEB_START_NOT_SUPPORTED";
    /**
     * The link text 'Download Java Web Start' takes no arguments.
     */
    public static final String LABEL_DOWNLOAD_JWS = "LABEL_DOWNLOAD_JWS";
    public static final String MESSAGE_MISSING_WEB_START_DEFAULT = "MESSAGE_MISSING_WEB_START_DEFAULT";
    /**
     * Tells the user to pick a runtime from a list and press Download Now. Its sentences are
     * joined at compile time, each piece ending with the space before the next.
     */
    public static final String MESSAGE_MISSING_WEB_START_LINUX = "MESSAGE_MISSING_WEB_START_LINUX";
    
    
    // dpsm strings
    public static final String DPSMSTATUS_NAME = "DPSMSTATUS_NAME";
    /**
     * The status name and description both map to 'DPSM Status'.
     */
    public static final String DPSMSTATUS_DESC = "DPSMSTATUS_DESC";
    /**
     * All three *_SS_NAME keys map to the same 'DPSM' text; only their *_SS_DESC partners
     * distinguish critical, unknown and warning.
     */
    public static final String CRITICAL_SS_NAME= "CRITICAL_SS_NAME";
    public static final String CRITICAL_SS_DESC = "CRITICAL_SS_DESC";
    public static final String UNKNOWN_SS_NAME= "UNKNOWN_SS_NAME";
    public static final String UNKNOWN_SS_DESC = "UNKNOWN_SS_DESC";
    /**
     * Alt text 'Warning Message Image' for an image; it takes no arguments.
     */
    public static final String WARNING_MESSAGE_IMAGE_ALT_TEXT = "WARNING_MESSAGE_IMAGE_ALT_TEXT";
    public static final String WARNING_SS_NAME= "WARNING_SS_NAME";
    public static final String WARNING_SS_DESC = "WARNING_SS_DESC";
    /**
     * Single-word labels 'Problems' and 'Compliance'.
     */
    public static final String PROBLEMS_CRITICAL_STATUS = "PROBLEMS_CRITICAL_STATUS";
    public static final String COMPLIANCE_CRITICAL_STATUS = "COMPLIANCE_CRITICAL_STATUS";
    // Summaries for banner graphic
    public static final String BANNER_TABLE_SUMMARY = "BANNER_TABLE_SUMMARY";
    /**
     * The four summaries pair problems or compliance with critical or warning;
     * BANNER_TABLE_SUMMARY describes the whole table.
     */
    public static final String BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY = "BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY";
    public static final String BANNER_TABLE_PROBLEMS_WARNING_SUMMARY = "BANNER_TABLE_PROBLEMS_WARNING_SUMMARY";
    public static final String BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY = "BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY";
    public static final String BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY = "BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY";
    
    /**
     * {0} names the storage in doubled apostrophes, under ATKCOR033E.
     */
    public static final String MESSAGE_PERSISTENCE_PROBLEM = "MESSAGE_PERSISTENCE_PROBLEM";
    /**
     * {0} is the user account name in doubled apostrophes, under ATKCOR034E.
     */
    public static final String MESSAGE_USER_UNKNOWN = "MESSAGE_USER_UNKNOWN";
    
    
    /**
     * The ATKCOR038E form of CONTEXT_CHOOSER_NO_TARGETS, with the same joined sentences and the
     * same literal Cancel.
     */
    public static final String MESSAGE_CONTEXT_CHOOSER_NO_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_TARGETS"; //NLS-1$
    /**
     * ATKCOR039E is shorter than the unprefixed text and does not tell the user to choose other
     * targets.
     */
    public static final String MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS"; //NLS-1$
    
    /**
     * Mirrors NUMBER_OUT_OF_RANGE_LOW: {0} is the field, {1} is skipped and {2} is the upper
     * limit. Port, 70000 and 65535 give ...It is greater than 65,535 . under an English-locale
     * number format.
     */
    public static final String  NUMBER_OUT_OF_RANGE_HIGH = "NUMBER_OUT_OF_RANGE_HIGH"; //NLS-1$
    /**
     * ATKCOR041E takes no arguments.
     */
    public static final String  MESSAGE_CONTEXT_CHOOSER_NO_SELECTION = "MESSAGE_CONTEXT_CHOOSER_NO_SELECTION"; //NLS-1$
    /**
     * {0} is the field name, not quoted: Host gives ATKCOR042E A value is required for the Host
     * field. JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED is the form without an argument.
     */
    public static final String  UIINPUT_REQUIRED_FOR_FIELD = "UIINPUT_REQUIRED_FOR_FIELD"; //NLS-1$
    
    /**
     * Script tag validation messages
     */
    public static final String NOSCRIPT = "NOSCRIPT";
    /**
     * ATKCOR044E has no field name; NOSCRIPT is the ATKCOR043E form that names the field as {0}.
     */
    public static final String SCRIPT_NOT_ALLOWED = "SCRIPT_NOT_ALLOWED";
	
	
	/**
	 * Key/text pairs read by ListResourceBundle: element 0 of each inner array is the String key
	 * and element 1 the value, and a null in either makes the first lookup fail with
	 * NullPointerException. The table is read into a map once, so row order does not affect
	 * results. If a key appeared in two rows, only one text would be kept.
	 */
	private static final Object[][] CONTENTS = {
        { ATTACHMENTS_LABEL, "Applied Activities" }, //$NON-NLS-1$
        { ATTACHMENTS_DESCRIPTION, "These activities have been applied to this system." }, //$NON-NLS-1$
        { ERROR_COLLECTING_DATA_LABEL, "Error collecting data" }, //$NON-NLS-1$
        { COULD_NOT_RENDER_LABEL, "Error: could not render" }, //$NON-NLS-1$
        { DATA_NOT_APPLICABLE_LABEL, "Data is not applicable" }, //$NON-NLS-1$
        { BREADCRUMB_HISTORY_SEPARATOR, ">" }, //$NON-NLS-1$
        { BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER, "..." }, //$NON-NLS-1$
        { MAP_FILTER_STATUS_LABEL, "Status Items:" }, //$NON-NLS-1$
        { MAP_FILTER_RESOURCE_TYPES_LABEL, "Resource Types:" }, //$NON-NLS-1$
        { FILTER_LABEL, "Filter" }, //$NON-NLS-1$
        { SEARCH_RESULTS_LABEL, "Results" }, //$NON-NLS-1$
        { WORKING_LABEL, "Working..." }, //$NON-NLS-1$
        { CC_TITLE, "Context Chooser" }, //$NON-NLS-1$
        { CC_DEFAULT_SELECT_DESCRIPTION, "Select your context." }, //$NON-NLS-1$
        { CC_INSTRUCTIONS_LABEL, "Select a valid target then add it to the selected list." }, //$NON-NLS-1$
        { CC_HIDDEN_INSTRUCTIONS_LABEL, "Select an item from the available or selected list. This will enable either" //$NON-NLS-1$
                + " the " + "Add or Remove " + "buttons. Use those buttons to move items between the lists." }, //$NON-NLS-1$ //$NON-NLS-2$
        { CC_AVAILABE_LABEL, "Available:" }, //$NON-NLS-1$
        { CC_SELECTED_LABEL, "Selected:" }, //$NON-NLS-1$
        { CC_BROWSE_BUTTON_LABEL, "Browse..." }, //$NON-NLS-1$
        { CC_RUN_BUTTON_LABEL, "Run..." }, //$NON-NLS-1$
        { CC_DROPDOWN_DEFAULT_LABEL, "<Select>" }, //$NON-NLS-1$
        { COLUMNS_AVAILABLE_LABEL, "Available Columns" }, //$NON-NLS-1$
        { COLUMNS_DEFAULT_LABEL, "Default" }, //$NON-NLS-1$
        { COLUMNS_DEFAULT_RADIO_TITLE, "Use default width for {0}" }, //$NON-NLS-1$
        { COLUMNS_CUSTOM_LABEL, "Custom" }, //$NON-NLS-1$
        { COLUMNS_CUSTOM_RADIO_TITLE, "Use custom width for {0}" }, //$NON-NLS-1$
        { COLUMNS_NAME_FORMATTER, "{0}:" }, //$NON-NLS-1$
        { PAGER_ALT_TEXT, "Go to page" }, //$NON-NLS-1$
        { COLUMNS_ORDER_PAGE_DESCRIPTION, "Select column order for ''{0}.''" }, //$NON-NLS-1$
        { COLUMNS_ORDER_PAGE_LABEL, "Order" }, //$NON-NLS-1$
        { COLUMNS_SELECTED_LABEL, "Selected Columns" }, //$NON-NLS-1$
        { COLUMNS_TITLE, "Columns" }, //$NON-NLS-1$
        { COLUMNS_WIDTH_PAGE_DESCRIPTION, "Select column width for ''{0}.''" }, //$NON-NLS-1$
        { COLUMNS_WIDTH_PAGE_LABEL, "Width" }, //$NON-NLS-1$
        { MSG_BOX_DEFAULT_BUTTON_LABEL, "Fix..." }, //$NON-NLS-1$
        { MSG_BOX_CLOSE_MESSAGE_LABEL, "Close Message" }, //$NON-NLS-1$
        { PROPERTIES_RESOURCE_REMOVED_MSG, "The resource ''{0}'' has been removed." }, //$NON-NLS-1$
        { NO_PROPERTIES_AVAILABLE_FOR_NODE, "There are no properties available for this resource." }, //$NON-NLS-1$
        { NO_ACTIVE_SEARCH_OR_FILTER, "There is no active search or filter." }, //$NON-NLS-1$
        { REQUIRED_FIELD, "Required field" }, //$NON-NLS-1$
        { ERROR_ON_FIELD, "Error on field" }, //$NON-NLS-1$
        { ERROR_ON_REQUIRED_FIELD, "Error on required field" }, //$NON-NLS-1$
        { LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL, "Select Item" }, //$NON-NLS-1$
        { LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL, "Download IBM JRE for Linux on x86-based systems" }, //$NON-NLS-1$
        { LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL, "Download IBM 32-bit JRE for Linux on IBM Power Systems" }, //$NON-NLS-1$
        { LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL, "Download IBM 64-bit JRE for Linux on IBM Power Systems" }, //$NON-NLS-1$
        { JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL, "Download Now" }, //$NON-NLS-1$
        { CONTEXT_CHOOSER_NO_TARGETS,
                "No valid targets were found for this task. "
                        + "Available groups are displayed because some tasks can target groups. If you do not " //$NON-NLS-1$
                        + "want to select a group, click " + "Cancel" + " and try again later." }, //$NON-NLS-1$ //$NON-NLS-2$
        { CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "The selected targets are not valid for this task. Select different targets to add." }, //$NON-NLS-1$
        { NO_DATA_AVAILABLE_MESSAGE, "ATKNAV000I There are no resources in this data set." }, //$NON-NLS-1$
        { NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE,
                "ATKNAV001I There are no relationships in this data " + "set. Switch to the topology map view or resource table view to see data." }, //$NON-NLS-1$ //$NON-NLS-2$
        { TOO_MANY_NODES_FOR_NONGRID,
                "ATKNAV002I The topology map view only supports a total of {0} resources, but there are {1} resources in " //$NON-NLS-1$
                        + "the data set. Because it supports more resources, the " //$NON-NLS-1$
                        + "view has been switched to the resource table view." }, //$NON-NLS-1$
        { COLLECTION_CHANGED_MESSAGE, "ATKNAV003I The collection ''{0}'' has changed." }, //$NON-NLS-1$
        { COLLECTION_NODE_CREATED_MESSAGE, "ATKNAV004I The resource ''{0}'' was created in the collection ''{1}.''" }, //$NON-NLS-1$
        { COLLECTION_SINGLE_NODE_DELETED_MESSAGE, "ATKNAV005I The resource ''{0}'' was removed from the " //$NON-NLS-1$
                + "collection ''{1}.''" }, //$NON-NLS-1$
        { COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE, "ATKNAV006I {0} resources were removed from the collection ''{1}.''" }, //$NON-NLS-1$
        { COLLECTION_LINK_CREATED_MESSAGE,
                "ATKNAV007I A link of type ''{0}'' between resource " //$NON-NLS-1$
                        + "''{1}'' and resource ''{2}'' was created in the collection ''{3}.''" }, //$NON-NLS-1$
        { COLLECTION_SINGLE_LINK_DELETED_MESSAGE,
                "ATKNAV008I The link of type ''{0}'' between resource " //$NON-NLS-1$
                        + "''{1}'' and resource ''{2}'' was removed from the " + "collection ''{3}.''" }, //$NON-NLS-1$ //$NON-NLS-2$
        { COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE, "ATKNAV009I {0} links were removed from the collection ''{1}.''" }, //$NON-NLS-1$
        { COLLECTION_LINK_CHANGED_MESSAGE,
                "ATKNAV010I The link of type ''{0}'' between resource " //$NON-NLS-1$
                        + "''{1}'' and resource ''{2}'' in the collection ''{3}'' was changed." }, //$NON-NLS-1$
        { COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE, "ATKNAV011I The properties for the resource ''{0}'' in the collection ''{1}'' have changed." }, //$NON-NLS-1$
        { COLLECTION_NODE_STATUS_CHANGED_MESSAGE, "ATKNAV012I The status for the resource ''{0}'' in the collection ''{1}'' changed to ''{2}.''" }, //$NON-NLS-1$
        { NO_RELATIONSHIPS_AVAILABLE_MESSAGE, "ATKNAV013I There are no relationships to or from ''{0}'' in this data set of type ''{1}.''" }, //$NON-NLS-1$
        { HYBRID_TABLE_MESSAGE, "ATKNAV014I {0} items are in the group. {1} have been filtered, but only the first {2} are shown." }, //$NON-NLS-1$
        { HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE, "ATKNAV015I {0} items are in the group. {1} have been filtered and are displayed." }, //$NON-NLS-1$
        { HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE, "ATKNAV016I {0} items are in the group. {1} has been filtered and is displayed." }, //$NON-NLS-1$
        { HYBRID_TOPOLOGY_MESSAGE, "ATKNAV017I The topology map view is not applicable for this data set because the number of " //$NON-NLS-1$
                + "objects and relationships exceeds the group membership threshold." }, //$NON-NLS-1$
        { HYBRID_RELATIONSHIP_TABLE_MESSAGE, "ATKNAV018I The relationship table view is not applicable for this data set because the" //$NON-NLS-1$
                + " number of objects and relationships exceeds the group membership threshold." }, //$NON-NLS-1$
        { PROBLEM_RETRIEVING_COLLECTION,
                "ATKNAV019E A communication error occurred. There was a problem " //$NON-NLS-1$
                        + "retrieving the requested data set, and you have been redirected to the home data set. See the logs for details." }, //$NON-NLS-1$
        { NAV_PREFERENCES_APPLIED_MESSAGE, "ATKNAV020I The changes to navigation preferences have been applied." }, //$NON-NLS-1$
        { BLACK_LABEL, "black" }, //$NON-NLS-1$
        { BLUE_LABEL, "blue" }, //$NON-NLS-1$
        { COLLECTION_LABEL_MISSING, "COLLECTION LABEL IS MISSING" }, //$NON-NLS-1$
        { NODE_LABEL_MISSING, "NO LABEL" }, //$NON-NLS-1$
        { CANCEL_BUTTON_LABEL, "Cancel" }, //$NON-NLS-1$
        { CLOSE_BUTTON_LABEL, "Close" }, //$NON-NLS-1$
        { COLOR_COLUMN_LABEL, "Color" }, //$NON-NLS-1$
        { SELECT_COLUMN_LABEL, "Select" }, //$NON-NLS-1$
        { COMBO_BOX_DESCRIPTION, "Press the Alt+Down arrow keys to see the items in the list." }, //$NON-NLS-1$
        { COMBO_BOX_VALUE_NOT_SET, "[Not set]" }, //$NON-NLS-1$
        { ACTIONS_MENU_LABEL, "Actions" }, //$NON-NLS-1$
        { ACTIONS_ACCESSIBLE_MENU_LABEL, "Actions for {0}" }, //$NON-NLS-1$
        { EXPORT_MENU_ITEM_LABEL, "Export" }, //$NON-NLS-1$
        { CONFIGURE_COLUMNS_MENU_ITEM_LABEL, "Columns..." }, //$NON-NLS-1$
        { MAP_SIZE_LABEL, "Topology map size:" }, //$NON-NLS-1$
        { CUSTOM_SIZE_LABEL, "Custom size (in pixels)" }, //$NON-NLS-1$
        { CYAN_LABEL, "cyan" }, //$NON-NLS-1$
        { DARK_GRAY_LABEL, "dark gray" }, //$NON-NLS-1$
        { YES_LABEL, "Yes" }, //$NON-NLS-1$
        { NO_LABEL, "No" }, //$NON-NLS-1$
        { DEPTH_COMBO_LABEL, "Depth:" }, //$NON-NLS-1$
        { DEPTH_MENU_LABEL, "Depth" }, //$NON-NLS-1$
        { DETAILS_AREA_LABEL, "Details" }, //$NON-NLS-1$
        { EDIT_BUTTON_LABEL, "Edit" }, //$NON-NLS-1$
        { ADD_BUTTON_LABEL, "Add" }, //$NON-NLS-1$
        { REMOVE_BUTTON_LABEL, "Remove" }, //$NON-NLS-1$
        { MOVEUP_BUTTON_LABEL, "Move Up" }, //$NON-NLS-1$
        { MOVEDOWN_BUTTON_LABEL, "Move Down" }, //$NON-NLS-1$
        { FROM_NODE_COLUMN, "From" }, //$NON-NLS-1$
        { GRAY_LABEL, "gray" }, //$NON-NLS-1$
        { GREEN_LABEL, "green" }, //$NON-NLS-1$
        { HEIGHT, "Height:" }, //$NON-NLS-1$
        { HELP_BUTTON_LABEL, "Help" }, //$NON-NLS-1$
        { LEGEND_LABEL, "Legend" }, //$NON-NLS-1$
        { LIGHT_GRAY_LABEL, "light gray" }, //$NON-NLS-1$
        { MAGENTA_LABEL, "magenta" }, //$NON-NLS-1$
        { MENU_ITEM_WITH_ELLIPIS_LABEL, "{0}..." }, //$NON-NLS-1$
        { TRUNCATED_STRING, "{0}..." }, //$NON-NLS-1$
        { NONE_LABEL, "None" }, //$NON-NLS-1$
        { NO_DATA_AVAILABLE_LABEL, "No data available" }, //$NON-NLS-1$
        { OK_BUTTON_LABEL, "OK" }, //$NON-NLS-1$
        { APPLY_BUTTON_LABEL, "Apply" }, //$NON-NLS-1$
        { ORANGE_LABEL, "orange" }, //$NON-NLS-1$
        { OVERVIEW_LABEL, "Overview" }, //$NON-NLS-1$
        { PINK_LABEL, "pink" }, //$NON-NLS-1$
        { PROPERTIES_FOR_RESOURCE_TITLE, "{0} for {1} " }, //$NON-NLS-1$
        { PROPERTIES_LABEL, "Properties" }, //$NON-NLS-1$
        { EDIT_PROPERTIES_LABEL, "Edit Properties" }, //$NON-NLS-1$
        { PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED, "Select a resource or relationship to see its properties." }, //$NON-NLS-1$
        { PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED, "There are multiple resources or relationships selected." }, //$NON-NLS-1$
        { PROPERTIES_NO_RESOURCES_SELECTED, "Select a resource to see its properties." }, //$NON-NLS-1$
        { PROPERTIES_NODE_TABLE_SUMMARY, "This table contains properties for ''{0}.''" }, //$NON-NLS-1$
        { PROPERTIES_LINK_TABLE_SUMMARY, "This table contains properties for relationships between ''{0}'' and ''{1}.''" }, //$NON-NLS-1$
        { LEGEND_TABLE_SUMMARY, "This table contains a legend for the relationships found in the ''{0}'' data set." }, //$NON-NLS-1$
        { RESOURCE_TABLE_SUMMARY, "This table contains the resources found in the ''{0}'' data set." }, //$NON-NLS-1$
        { RELATIONSHIP_TABLE_SUMMARY, "This table contains the relationships found in the ''{0}'' data set." }, //$NON-NLS-1$
        { PROPERTY_LABEL, "Property" }, //$NON-NLS-1$
        { RED_LABEL, "red" }, //$NON-NLS-1$
        { RELATIONSHIP_ARROW_ALT_TEXT, "Arrow of {0} color representing ''{1}.''" }, //$NON-NLS-1$
        { RELATIONSHIP_TYPE_COLUMN, "Relationship Type" }, //$NON-NLS-1$
        { REMEMBER_LAST_SIZE_USED_LABEL, "Remember last size used" }, //$NON-NLS-1$
        { RES_NAV_PREFERENCES, "Preferences" }, //$NON-NLS-1$
        { RESTORE_DEFAULTS_BUTTON_LABEL, "Restore Defaults" }, //$NON-NLS-1$
        { SELECTION_FOOTER_TEXT, "Selected: {0} " }, //$NON-NLS-1$
        { RESOURCES_FOOTER_TEXT, "Resources: {0} " }, //$NON-NLS-1$
        { RELATIONSHIPS_FOOTER_TEXT, "Relationships: {0} " }, //$NON-NLS-1$
        { FILTERED_FOOTER_TEXT, "Filtered: {0} " }, //$NON-NLS-1$
        { COLLECTING_DATA_LABEL, "Collecting data..." }, //$NON-NLS-1$
        { SHOW_PALETTES_ON_INITIAL_VIEW_LABEL, "Show palettes on initial view" }, //$NON-NLS-1$
        { PERSIST_PALETTE_STATE_LABEL, "Remember palette state" }, //$NON-NLS-1$
        { ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL, "Enable tables for accessibility" }, //$NON-NLS-1$
        { PLAY_SOUND_ON_DATA_CHANGE_LABEL, "Play sound when data on the page changes" }, //$NON-NLS-1$
        { PREFERRED_MAP_NODE_SIZE_LABEL, "Preferred size for topology map icons (in pixels):" }, //$NON-NLS-1$
        { SHOW_RESOURCE_MENU_ITEM_LABEL, "Show Resource in Map" }, //$NON-NLS-1$
        { SHOW_RELATIONSHIP_MENU_ITEM_LABEL, "Show Relationship in Map" }, //$NON-NLS-1$
        { SHOW_TABLE_NODE_VIEW_FLYOVER, "Show resource table view" }, //$NON-NLS-1$
        { SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER, "Show relationship table view" }, //$NON-NLS-1$
        { SHOW_MAP_VIEW_FLYOVER, "Show topology map view" }, //$NON-NLS-1$
        { STATUS_FILTER_FLYOVER, "Show objects with status of {0} " }, //$NON-NLS-1$
        { TABLE_COLUMN_NAME, "Name" }, //$NON-NLS-1$
        { TABLE_COLUMN_RESOURCE_TYPE, "Type" }, //$NON-NLS-1$
        { TABLE_COLUMN_STATUS, "Status" }, //$NON-NLS-1$
        { TABLE_INPUT_SELECTED, "selected" }, //$NON-NLS-1$
        { TABLE_INPUT_UNSELECTED, "unselected" }, //$NON-NLS-1$
        { MAP_VIEW_LABEL, "Map View" }, //$NON-NLS-1$
        { DEFAULT_VIEW_TOPOLOGY_MAP_LABEL, "Topology Map View" }, //$NON-NLS-1$
        { DEFAULT_VIEW_TABLE_LABEL, "Resource Table View" }, //$NON-NLS-1$
        { RESOURCE_TABLE_VIEW_LABEL, "Resource View" }, //$NON-NLS-1$
        { RELATIONSHIP_TABLE_VIEW_LABEL, "Relationship View" }, //$NON-NLS-1$
        { TO_NODE_COLUMN, "To" }, //$NON-NLS-1$
        { TOOLTIP_DESCRIPTION_LABEL, "Description:" }, //$NON-NLS-1$
        { TOOLTIP_NAME_LABEL, "Name:" }, //$NON-NLS-1$
        { TOOLTIP_RELATIONSHIP_LABEL, "Relationship:" }, //$NON-NLS-1$
        { TOOLTIP_SOURCE_LABEL, "Source:" }, //$NON-NLS-1$
        { TOOLTIP_TARGET_LABEL, "Target:" }, //$NON-NLS-1$
        { TOOLTIP_TYPE_LABEL, "Type:" }, //$NON-NLS-1$
        { USE_LAST_SELECTED_CATEGORY, "Use last selected data source" }, //$NON-NLS-1$
        { VALUE_LABEL, "Value" }, //$NON-NLS-1$
        { DEFAULT_VIEW_FOR_TOPOLOGY_MAPS, "Use resource table view as default view for topology perspectives" }, //$NON-NLS-1$
        { ROWS_PER_TABLE_LABEL, "Rows per table:" }, //$NON-NLS-1$
        { ROWS_PER_EMBEDDED_TABLE_LABEL, "Rows per embedded table:" }, //$NON-NLS-1$
        { WIDTH, "Width:" }, //$NON-NLS-1$
        { YELLOW_LABEL, "yellow" }, //$NON-NLS-1$
        { LAYOUT_MENU_ITEM_LABEL, "Layout" }, //$NON-NLS-1$
        { TREE_LAYOUT_MENU_ITEM_LABEL, "Tree" }, //$NON-NLS-1$
        { RADIAL_LAYOUT_MENU_ITEM_LABEL, "Radial" }, //$NON-NLS-1$
        { ZOOM_MENU_ITEM_LABEL, "Zoom" }, //$NON-NLS-1$
        { ZOOM_TO_MENU_ITEM_LABEL, "Zoom to" }, //$NON-NLS-1$
        { PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE, "There was a problem handling the request. See the logs for details." }, //$NON-NLS-1$
        { PARENTHETICAL_REFERENCE, "{0} ({1})" }, //$NON-NLS-1$
        { NAV_HINT_AND_SPECIFIC_VIEW, "{0} - {1}" }, //$NON-NLS-1$
        { TRUE_STRING, "True" }, //$NON-NLS-1$
        { FALSE_STRING, "False" }, //$NON-NLS-1$
        { EXPAND_THUMBNAIL_LABEL, "Show Full View" }, //$NON-NLS-1$
        { ADDITIONAL_PROPS_PANEL, "Additional Properties" }, //$NON-NLS-1$
        { GENERAL_PROPS_PANEL, "General" }, //$NON-NLS-1$
        { CONVERTER_FILESIZE_BYTES, "{0} bytes" }, //$NON-NLS-1$
        { CONVERTER_FILESIZE_GB, "{0} GB" }, //$NON-NLS-1$
        { CONVERTER_FILESIZE_KB, "{0} KB" }, //$NON-NLS-1$
        { CONVERTER_FILESIZE_MB, "{0} MB" }, //$NON-NLS-1$
        { CONTEXT_CHOOSER_SHOW, "Show:" }, //$NON-NLS-1$
        { CONTEXT_CHOOSER_ALL_RESOURCES, "Groups" }, //$NON-NLS-1$
        { CONTEXT_CHOOSER_USER_HOME, "User Home" }, //$NON-NLS-1$
        { CONTEXT_CHOOSER_BOUND_TARGETS, "All Targets" }, //$NON-NLS-1$
        { CONTEXT_CHOOSER_RECENT_TARGETS, "Recent Targets" }, //$NON-NLS-1$
        { CONTEXT_CHOOSER_TARGETS_FOR, "Targets for" }, //$NON-NLS-1$
        { IMAGE_OF_NODE, "Image of ''{0}''" }, //$NON-NLS-1$                
        { GENERIC_CONVERT_ERROR, "ATKCOR000E The value in ''{0}'' is not valid." }, //$NON-NLS-1$
        { NUMERIC_CONVERT_ERROR, "ATKCOR001E The value in ''{0}'' is not valid." }, //$NON-NLS-1$
        { NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E The value in ''{0}'' is not valid." }, //$NON-NLS-1$
        { PERCENT_CONVERT_ERROR, "ATKCOR003E The value in ''{0}'' is not valid." }, //$NON-NLS-1$
        { CURRENCY_CONVERT_ERROR, "ATKCOR004E The value in ''{0}'' is not valid." }, //$NON-NLS-1$
        { TIME_CONVERT_ERROR, "ATKCOR005E The value in ''{0}'' is not valid." }, //$NON-NLS-1$
        { DATE_CONVERT_ERROR, "ATKCOR006E The value in ''{0}'' is not valid." }, //$NON-NLS-1$
        { DATE_TIME_CONVERT_ERROR, "ATKCOR007E The value in ''{0}'' is not valid." }, //$NON-NLS-1$
        { SHORT_CONVERT_ERROR, "ATKCOR008E The value in ''{0}'' is not valid." }, //$NON-NLS-1$
        { STRING_CONVERT_ERROR, "ATKCOR009E The value in ''{0}'' is not valid." }, //$NON-NLS-1$
        { NUMBER_OUT_OF_RANGE_LOW, "ATKCOR010E The value in ''{0}'' is not valid. It is less than {2} ." }, //$NON-NLS-1$
        { NUMBER_MISFORMATTED, "ATKCOR011E The value in ''{0}'' is not valid. ''{1}'' is not a valid number." }, //$NON-NLS-1$
        { REQUIRED, "ATKCOR012E The field ''{0}'' requires a value." }, //$NON-NLS-1$
        { STRING_LENGTH_OUT_OF_RANGE_BOTH, "ATKCOR013E The field ''{0}'' is not valid. ''{1}'' must be at least {2} characters and no more than {3} characters." }, //$NON-NLS-1$
        { STRING_LENGTH_OUT_OF_RANGE_MIN, "ATKCOR014E The value in ''{0}'' is not valid. ''{1}'' must be at least {2} characters long." }, //$NON-NLS-1$
        { STRING_LENGTH_OUT_OF_RANGE_MAX, "ATKCOR015E The value in ''{0}'' is not valid. ''{1}'' must be no more than {2} characters." }, //$NON-NLS-1$
        { DATE_OUT_OF_RANGE_BOTH, "ATKCOR016E The value in ''{0}'' is not valid. ''{1}'' must be after {2} and before {3} ." }, //$NON-NLS-1$
        { DATE_OUT_OF_RANGE_EARLY, "ATKCOR017E The value in ''{0}'' is not valid. ''{1}'' must be later than {2} ." }, //$NON-NLS-1$
        { DATE_OUT_OF_RANGE_LATE, "ATKCOR018E The value in ''{0}'' is not valid. ''{1}'' must be earlier than {2} ." }, //$NON-NLS-1$
        { BAD_DATE, "ATKCOR019E The value in ''{0}'' is not valid. ''{1}'' is not a properly formatted date. Valid formats are " //$NON-NLS-1$
                + "''{2}''" + ", " + "''{3}''" + ", " + "''{4}''" + ", or " + "''{5}''" + "." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        { BAD_TIME, "ATKCOR020E The value in ''{0}'' is not valid. ''{1}'' is not a properly formatted time. Valid formats are " + "''{2}''" //$NON-NLS-1$ //$NON-NLS-2$
                + ", " //$NON-NLS-1$
                + "''{3}''" + ", " + "''{4}''" + ", or " + "''{5}''" + "." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { BAD_DATE_TIME, "ATKCOR021E The value in ''{0}'' is not valid. ''{1}'' is not a properly formatted date time." //$NON-NLS-1$
                + " Valid formats are " //$NON-NLS-1$
                + "''{2}''" + ", " + "''{3}''" + ", " + "''{4}''" + ", or " + "''{5}''" + "." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        { JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED, "ATKCOR022E The field is empty. A value is required." }, //$NON-NLS-1$
        { JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION, "ATKCOR023E A conversion error occurred." }, //$NON-NLS-1$
        { JAVAX_FACES_COMPONENT_UISelectOne_INVALID, "ATKCOR024E The value is not a valid option." }, //$NON-NLS-1$
        { JAVAX_FACES_COMPONENT_UISelectMany_INVALID, "ATKCOR025E The value is not a valid option." }, //$NON-NLS-1$
        { JAVAX_FACES_VALIDATOR_NOT_IN_RANGE, "ATKCOR026E The specified attribute is not between the expected values of {0} and {1} " }, //$NON-NLS-1$
        { JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM, "ATKCOR027E The value is greater than the allowable maximum of ''{0}''" }, //$NON-NLS-1$
        { JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM, "ATKCOR028E The value is less than the allowable minimum of ''{0}''" }, //$NON-NLS-1$
        { USER_NOT_AUTHORIZED, "ATKCOR030E User ''{0}'' is not authorized to access the management server." }, //$NON-NLS-1$
        { UNKNOWN_ERROR, "ATKCOR031E An unknown error has occurred." }, //$NON-NLS-1$
        { FIREBUG_ENABLED_MESSAGE, "ATKCOR032E Firebug is currently enabled on this Web browser and might interfere with this Web application." }, //$NON-NLS-1$
        { BOOLEAN_CONVERT_ERROR, "ATKCOR036E The value in ''{0}'' is not valid." }, //$NON-NLS-1$
        { USER_NOT_AUTH_TO_WELCOME, "ATKCOR037E You are not authorized to the {0} Welcome page. Contact your system administrator for permission." }, //$NON-NLS-1$
        { HEALTH_TASK_CAT, "Health" }, //$NON-NLS-1$
        { ERROR_ICON_LABEL, "Error" }, //$NON-NLS-1$
        { WARNING_ICON_LABEL, "Warning" }, //$NON-NLS-1$
        { INFORMATION_ICON_LABEL, "Information" }, //$NON-NLS-1$
        { SUCCESS_ICON_LABEL, "Success" }, //$NON-NLS-1$
        { SCOREBOARD_ACTIVE_STATUS, "Active Status" }, //$NON-NLS-1$
        { SCOREBOARD_RESOURCES, "Resources" }, //$NON-NLS-1$
        { SCOREBOARD_CRITICAL_LABEL_FORMAT, "{0} with Critical status" }, //$NON-NLS-1$
        { SCOREBOARD_WARNING_LABEL_FORMAT, "{0} with Warning status" }, //$NON-NLS-1$
        { SCOREBOARD_INFORMATIONAL_LABEL_FORMAT, "{0} with Informational status" }, //$NON-NLS-1$
        { SCOREBOARD_OK_LABEL_FORMAT, "{0} with OK status" }, //$NON-NLS-1$
        { JOB_SCOREBOARD_JOBS, "Jobs" }, //$NON-NLS-1$
        { JOB_SCOREBOARD_ACTIVE_JOBS, "Active" }, //$NON-NLS-1$
        { JOB_SCOREBOARD_COMPLETED_JOBS, "Completed" }, //$NON-NLS-1$
        { JOB_SCOREBOARD_SCHEDULED_JOBS, "Scheduled" }, //$NON-NLS-1$
        { JOB_SCOREBOARD_WARNING_LABEL, "Jobs with Warning status" }, //$NON-NLS-1$
        { JOB_SCOREBOARD_OK_LABEL, "Jobs with OK status" }, //$NON-NLS-1$
        { JOB_SCOREBOARD_WARNING_LABEL_FORMAT, "{0} jobs with Warning status" }, //$NON-NLS-1$
        { JOB_SCOREBOARD_OK_LABEL_FORMAT, "{0} jobs with OK status" }, //$NON-NLS-1$    
        
        // vertical scoreboard strings
        { VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT, "{0}  {1}" }, //$NON-NLS-1$
        { VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT, "{0} Critical" }, //$NON-NLS-1$
        { VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT, "{0} Warning" }, //$NON-NLS-1$
        { VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT, "{0} Informational" }, //$NON-NLS-1$
        { VERTICAL_SCOREBOARD_OK_LINK_FORMAT, "{0} OK" }, //$NON-NLS-1$        
        
        { MESSAGE_MISSING_WEB_START_SUN,
        "Java Web Start is required to launch the selected task. " +  //$NON-NLS-1$
        "Click the link to launch the Java SE Downloads page. " +  //$NON-NLS-1$
        "Download the Java Runtime Environment (JRE) version 5.0, which includes Java Web Start. " +  //$NON-NLS-1$
        "It is not necessary to download the Java SE Development Kit (JDK)." },  //$NON-NLS-1$
        { MESSAGE_MISSING_WEB_START_IBM_LINUX,
        "Java Web Start is required to launch the selected task. " +  //$NON-NLS-1$
        "Click the link to launch the IBM developerWorks Java technology download information Web page. " +  //$NON-NLS-1$
        "Download the Java Runtime Environment (JRE) version 5.0, which includes Java Web Start. " +  //$NON-NLS-1$
        "It is not necessary to download the " + //$NON-NLS-1$
        "Java Software Developer Kit (SDK). " +  //$NON-NLS-1$
        "Note: This JRE is provided without warranty, as stated in the license agreement " +  //$NON-NLS-1$
        "on the IBM developerWorks Web site." },  //$NON-NLS-1$
        { MESSAGE_GENERIC_MISSING_WEB_START,
        "Java Web Start is required to launch the selected task. " +
        "Click Download Now to download the latest version of Java for your system, " +
        "which includes Java Web Start. " +
        "After you have installed Java, run the task again." },							 //$NON-NLS-1$
        { MESSAGE_MISSING_WEB_START_IBM_AIX ,
        "Java Web Start is required to launch the selected task. " +  //$NON-NLS-1$
        "Click the link to launch the IBM developerWorks Java technology download and service " +  //$NON-NLS-1$
        "information Web page. " +  //$NON-NLS-1$
        "Download the Java Software Developer Kit (SDK) version 5.0, which includes Java Web Start. " +  //$NON-NLS-1$
        "Note: This SDK is provided without warranty, as stated in the license " +  //$NON-NLS-1$
        "agreement on the IBM developerWorks Web site." },  //$NON-NLS-1$
        { MESSAGE_WEB_START_NOT_SUPPORTED,
        "Java Web Start is required to launch the selected task. " +  //$NON-NLS-1$
        "However, this platform does not support Java Web Start. " +  //$NON-NLS-1$
        "Therefore, the selected task will not be launched." },  //$NON-NLS-1$
        { LABEL_DOWNLOAD_JWS, "Download Java Web Start"},  //$NON-NLS-1$
        { MESSAGE_MISSING_WEB_START_DEFAULT,
        "Java Web Start is required to launch the selected task. " +  //$NON-NLS-1$
        "Click Download Now to download Java Runtime Environment (JRE) 5.0, which includes Java Web Start. " +  //$NON-NLS-1$
        "After the file has been received, run it to install the JRE." },  //$NON-NLS-1$
        { MESSAGE_MISSING_WEB_START_LINUX,
        "Java Web Start is required to launch the selected task. " +  //$NON-NLS-1$
        "Java Runtime Environment (JRE) 5.0 includes Java Web Start. " +  //$NON-NLS-1$
        "Select the proper JRE from the list below for your browser system, and click "+  //$NON-NLS-1$
        "Download Now to download the JRE. After the file has been received, "+  //$NON-NLS-1$
        "run it to install the JRE." },  //$NON-NLS-1$
        
        //DPSM Strings
        { DPSMSTATUS_NAME, "DPSM Status" },  //$NON-NLS-1$
        { DPSMSTATUS_DESC, "DPSM Status" },//$NON-NLS-1$ 
        { CRITICAL_SS_NAME, "DPSM" },//$NON-NLS-1$
        { CRITICAL_SS_DESC , "DPSM Critical Status Set" },//$NON-NLS-1$ 
        { UNKNOWN_SS_NAME, "DPSM" },//$NON-NLS-1$
        { UNKNOWN_SS_DESC , "DPSM Unknown Status Set" },//$NON-NLS-1$ 
        { WARNING_MESSAGE_IMAGE_ALT_TEXT, "Warning Message Image" }, //$NON-NLS-1$
        { WARNING_SS_NAME, "DPSM" },//$NON-NLS-1$
        { WARNING_SS_DESC , "DPSM Warning Status Set" },//$NON-NLS-1$ 
        { PROBLEMS_CRITICAL_STATUS,  "Problems" }, //$NON-NLS-1$
        { COMPLIANCE_CRITICAL_STATUS,  "Compliance" }, //$NON-NLS-1$
        { BANNER_TABLE_SUMMARY, "The banner scoreboard displays the critical and warning active status reported for all discovered systems"}, //$NON-NLS-1$
        { BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY, "Active critical problems status" }, //$NON-NLS-1$
        { BANNER_TABLE_PROBLEMS_WARNING_SUMMARY, "Active warning problems status" }, //$NON-NLS-1$
        { BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY, "Active critical compliance status" }, //$NON-NLS-1$
        { BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY, "Active warning compliance status" }, //$NON-NLS-1$
        { MESSAGE_PERSISTENCE_PROBLEM , "ATKCOR033E An error occurred while attempting to access persistent data storage ''{0}''." },//$NON-NLS-1$
		{ MESSAGE_USER_UNKNOWN, "ATKCOR034E The user account ''{0}'' is not authorized to the product." },   //$NON-NLS-1$
        { MESSAGE_CONTEXT_CHOOSER_NO_TARGETS, 
          "ATKCOR038E No valid targets were found for this task. " + // $NON-NLS-1$
          "Available groups are displayed because some tasks can target groups. If you do not " + // $NON-NLS-1$
          "want to select a group, click " + "Cancel" + " and try again later." }, // $NON-NLS-1$ // $NON-NLS-2$
        { MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "ATKCOR039E The selected targets are not valid for this task." }, //$NON-NLS-1$
        { NUMBER_OUT_OF_RANGE_HIGH, "ATKCOR040E The value in ''{0}'' is not valid. It is greater than {2} ." }, //$NON-NLS-1$
        { MESSAGE_CONTEXT_CHOOSER_NO_SELECTION, "ATKCOR041E No targets have been selected. Select an available target before continuing." }, //$NON-NLS-1$
        { UIINPUT_REQUIRED_FOR_FIELD, "ATKCOR042E A value is required for the {0} field." }, //$NON-NLS-1$
    	{ NOSCRIPT, "ATKCOR043E The field ''{0}'' does not allow the script tag as a value."}, //$NON-NLS-1$
    	{ SCRIPT_NOT_ALLOWED, "ATKCOR044E The script tag is not a valid value."}  //$NON-NLS-1$
    };
    
    
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call, not a copy. ListResourceBundle calls this
        // during its first lookup to build its map, so changes made to the array after that do not
        // change what getString returns.
        return CONTENTS;
    }
}
