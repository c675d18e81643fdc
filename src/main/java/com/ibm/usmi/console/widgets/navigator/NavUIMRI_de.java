/*
 * Supplies German display texts for the navigator widgets by extending ListResourceBundle, so the
 * standard ResourceBundle lookup can serve them when the German locale is requested. Each public
 * String field holds a lookup key, and the private CONTENTS table pairs those keys with translated
 * values that getContents hands to the bundle machinery. ListResourceBundle reads that table on
 * first lookup and answers later getString or getObject calls from its own map, so the class keeps
 * no other state. Values containing {n} placeholders are written in MessageFormat pattern syntax,
 * and the caller supplies the arguments in the positions each pattern expects.
 */
package com.ibm.usmi.console.widgets.navigator;

import java.util.ListResourceBundle;

/**
 * German message bundle class
 */
public class NavUIMRI_de extends ListResourceBundle {
    /**
     * Not listed in CONTENTS, so getString and getObject on this bundle can never return it; it is
     * reachable only as a static field of the class.
     */
    public final static String COPYRIGHT = "Lizenziertes Material - Eigentum von IBM (C) Copyright IBM Corp. 2005, 2013 Alle Rechte vorbehalten. US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * The class name of this resource bundle
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.widgets.navigator.NavUIMRI_de";

    /**
     * Each key constant's string equals its own field name, so the text passed to getString
     * matches the identifier seen in code. These are compile-time constants, so classes that use
     * them compile the string into their own bytecode; changing a key's text means recompiling
     * every user as well as editing this file, or lookups fail with MissingResourceException.
     */
    public static final String ATTACHMENTS_LABEL = "ATTACHMENTS_LABEL";
    public static final String ATTACHMENTS_DESCRIPTION = "ATTACHMENTS_DESCRIPTION";


    /**
     * Plain labels with no placeholders; getString returns them verbatim. If they are passed
     * through MessageFormat they also come back unchanged, because they contain no braces or
     * single quotes.
     */
    public static final String ERROR_COLLECTING_DATA_LABEL = "ERROR_COLLECTING_DATA_LABEL";
    public static final String COULD_NOT_RENDER_LABEL = "COULD_NOT_RENDER_LABEL";
    public static final String DATA_NOT_APPLICABLE_LABEL = "DATA_NOT_APPLICABLE_LABEL";

	/**
	 * The separator ">" and the placeholder "..." are literal texts, not patterns. They contain
	 * neither braces nor apostrophes, so they come through unchanged whether or not they pass
	 * through MessageFormat.
	 */
	public static final String BREADCRUMB_HISTORY_SEPARATOR = "BREADCRUMB_HISTORY_SEPARATOR";	
	public static final String BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER = "BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER";

	/**
	 * Both filter headings end in a colon inside the value, so whatever builds the label must not
	 * add another one.
	 */
	public static final String MAP_FILTER_STATUS_LABEL = "MAP_FILTER_STATUS_LABEL";
	public static final String MAP_FILTER_RESOURCE_TYPES_LABEL = "MAP_FILTER_RESOURCE_TYPES_LABEL";
	public static final String FILTER_LABEL = "FILTER_LABEL";	
	public static final String SEARCH_RESULTS_LABEL = "SEARCH_RESULTS_LABEL";
	/**
	 * The value ends in three dots that are part of the translated text.
	 */
	public static final String WORKING_LABEL = "WORKING_LABEL";	

	/**
	 * The CC_ keys label a context chooser dialog. The value for CC_HIDDEN_INSTRUCTIONS_LABEL is a
	 * longer, step-by-step version of the CC_INSTRUCTIONS_LABEL text. Keys stay distinct so that
	 * each text can change on its own.
	 */
	public static final String CC_TITLE = "CC_TITLE";  	
	public static final String CC_DEFAULT_SELECT_DESCRIPTION = "CC_DEFAULT_SELECT_DESCRIPTION";  
	public static final String CC_INSTRUCTIONS_LABEL = "CC_INSTRUCTIONS_LABEL";  
	public static final String CC_HIDDEN_INSTRUCTIONS_LABEL = "CC_HIDDEN_INSTRUCTIONS_LABEL";  
	/**
	 * The key string repeats the field name exactly as spelled, so any lookup by literal string
	 * has to use that same spelling.
	 */
	public static final String CC_AVAILABE_LABEL = "CC_AVAILABE_LABEL";  
	public static final String CC_SELECTED_LABEL = "CC_SELECTED_LABEL";  
	public static final String CC_BROWSE_BUTTON_LABEL = "CC_BROWSE_BUTTON_LABEL";  
	public static final String CC_RUN_BUTTON_LABEL = "CC_RUN_BUTTON_LABEL";  
	/**
	 * The angle brackets belong to the value "<Auswählen>"; MessageFormat treats them as plain
	 * characters.
	 */
	public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";  
	
	/**
	 * Column configuration texts. COLUMNS_DEFAULT_RADIO_TITLE, COLUMNS_CUSTOM_RADIO_TITLE,
	 * COLUMNS_ORDER_PAGE_DESCRIPTION and COLUMNS_WIDTH_PAGE_DESCRIPTION each take one argument in
	 * {0}. For example, formatting the default radio title with "Name" yields "Standardbreite für
	 * Name verwenden".
	 */
	public final static String COLUMNS_AVAILABLE_LABEL = "COLUMNS_AVAILABLE_LABEL";
	public final static String COLUMNS_DEFAULT_LABEL = "COLUMNS_DEFAULT_LABEL";
	public final static String COLUMNS_DEFAULT_RADIO_TITLE = "COLUMNS_DEFAULT_RADIO_TITLE";
	public final static String COLUMNS_CUSTOM_LABEL = "COLUMNS_CUSTOM_LABEL";
	public final static String COLUMNS_CUSTOM_RADIO_TITLE = "COLUMNS_CUSTOM_RADIO_TITLE";
	/**
	 * The value is the pattern "{0}:". It only appends a colon to its argument, so "Status"
	 * becomes "Status:"; the colon lives here so a translation can change the punctuation.
	 */
	public final static String COLUMNS_NAME_FORMATTER = "COLUMNS_NAME_FORMATTER";
	public final static String PAGER_ALT_TEXT = "PAGER_ALT_TEXT";
	public final static String COLUMNS_ORDER_PAGE_DESCRIPTION = "COLUMNS_ORDER_PAGE_DESCRIPTION";
	public final static String COLUMNS_ORDER_PAGE_LABEL = "COLUMNS_ORDER_PAGE_LABEL";
	public final static String COLUMNS_SELECTED_LABEL = "COLUMNS_SELECTED_LABEL";
	public final static String COLUMNS_TITLE = "COLUMNS_TITLE";	
	public final static String COLUMNS_WIDTH_PAGE_DESCRIPTION = "COLUMNS_WIDTH_PAGE_DESCRIPTION";
	public final static String COLUMNS_WIDTH_PAGE_LABEL = "COLUMNS_WIDTH_PAGE_LABEL";
	
	/**
	 * The value for MSG_BOX_DEFAULT_BUTTON_LABEL ends in three dots as part of its text.
	 */
	public static final String MSG_BOX_DEFAULT_BUTTON_LABEL = "MSG_BOX_DEFAULT_BUTTON_LABEL";
	public static final String MSG_BOX_CLOSE_MESSAGE_LABEL = "MSG_BOX_CLOSE_MESSAGE_LABEL";
	
	/**
	 * The value wraps {0} in escaped double quotes. MessageFormat treats double quotes as ordinary
	 * characters, unlike single quotes, so the resource name "Server1" gives: Die Ressource
	 * "Server1" wurde entfernt.
	 */
	public final static String PROPERTIES_RESOURCE_REMOVED_MSG = "PROPERTIES_RESOURCE_REMOVED_MSG";              
	public final static String NO_PROPERTIES_AVAILABLE_FOR_NODE = "NO_PROPERTIES_AVAILABLE_FOR_NODE";
	
	/**
	 * Single fixed sentence with no arguments.
	 */
	public final static String NO_ACTIVE_SEARCH_OR_FILTER = "NO_ACTIVE_SEARCH_OR_FILTER";
	
	/**
	 * Three related field-state texts. None takes arguments.
	 */
	public final static String REQUIRED_FIELD = "REQUIRED_FIELD";
	public final static String ERROR_ON_FIELD = "ERROR_ON_FIELD";
	public final static String ERROR_ON_REQUIRED_FIELD = "ERROR_ON_REQUIRED_FIELD";
	
	/**
	 * Five labels for a download dropdown and its button: a default prompt, three per-architecture
	 * choices and the button. The button text "Jetzt herunterladen" is also quoted inside the
	 * download instructions under MESSAGE_GENERIC_MISSING_WEB_START and
	 * MESSAGE_MISSING_WEB_START_LINUX. Changing it here without changing those texts leaves them
	 * naming a button label that no longer matches.
	 */
	public final static String LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL";
	public final static String LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL";
	public final static String LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL";
	public final static String LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL";
	public final static String JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL = "JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL";
	
	/**
	 * Same German sentence as MESSAGE_CONTEXT_CHOOSER_NO_TARGETS, but without the leading message
	 * identifier. The two are separate keys, so editing one text does not update the other.
	 */
	public static final String CONTEXT_CHOOSER_NO_TARGETS = "CONTEXT_CHOOSER_NO_TARGETS";
	
	/**
	 * This text adds a second sentence that asks for other targets, which the prefixed
	 * MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS text lacks. No placeholders.
	 */
	public static final String CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";
	

    /**
     * The value begins with a message identifier followed by the sentence. The identifier is part
     * of the stored text, so it appears wherever the message is shown. When adding a message to
     * this family, give it an identifier not used by any other entry.
     */
    public static final String NO_DATA_AVAILABLE_MESSAGE = "NO_DATA_AVAILABLE_MESSAGE";    
	
	/**
	 * Fixed text with no arguments, so it can be shown straight from getString.
	 */
	public static final String NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE";
	
	
	/**
	 * Takes two arguments: {0} is the limit the map view supports and {1} is the number of
	 * resources in the data set. For example, formatting with 500 and 800 yields "...nur eine
	 * Gesamtanzahl 500 Ressourcen. Es sind jedoch 800 Ressourcen im Datensatz vorhanden...".
	 * Numbers passed as Number objects get the format locale's grouping, so 1200 under a German
	 * locale prints as 1.200.
	 */
	public static final String TOO_MANY_NODES_FOR_NONGRID = "TOO_MANY_NODES_FOR_NONGRID";
	
	/**
	 * Collection change notices. Node messages put the resource in {0} and the collection in {1}.
	 * Link messages use four slots: {0} link type, {1} and {2} the two resources, and {3} the
	 * collection. COLLECTION_NODE_STATUS_CHANGED_MESSAGE adds the new status in {2}, so "web01",
	 * "Prod" and "Kritisch" yield "...Der Status für die Ressource web01 in der Erfassung Prod
	 * wurde in Kritisch geändert."
	 */
	public static final String COLLECTION_CHANGED_MESSAGE = "COLLECTION_CHANGED_MESSAGE";
	public static final String COLLECTION_NODE_CREATED_MESSAGE = "COLLECTION_NODE_CREATED_MESSAGE";
	/**
	 * The single and multiple deletion keys are separate texts, and the code that formats them
	 * must choose between them. The multiple forms take a count in {0} and the collection in {1};
	 * for example, 3 and "Prod" yield "ATKNAV006I 3 Ressourcen wurden aus der Erfassung Prod
	 * entfernt."
	 */
	public static final String COLLECTION_SINGLE_NODE_DELETED_MESSAGE = "COLLECTION_SINGLE_NODE_DELETED_MESSAGE";
	public static final String COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE = "COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE";
	public static final String COLLECTION_LINK_CREATED_MESSAGE = "COLLECTION_LINK_CREATED_MESSAGE";
	public static final String COLLECTION_SINGLE_LINK_DELETED_MESSAGE = "COLLECTION_SINGLE_LINK_DELETED_MESSAGE";
	public static final String COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE = "COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE";
	public static final String COLLECTION_LINK_CHANGED_MESSAGE = "COLLECTION_LINK_CHANGED_MESSAGE";
	public static final String COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE = "COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE";
	public static final String COLLECTION_NODE_STATUS_CHANGED_MESSAGE = "COLLECTION_NODE_STATUS_CHANGED_MESSAGE";
	
	
    /**
     * Takes {0} as the item the relationships were looked for on and {1} as the relationship type,
     * in that order, matching the German sentence.
     */
    public static final String NO_RELATIONSHIPS_AVAILABLE_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_MESSAGE";
	
    /**
     * Takes three arguments: {0} is the group size, {1} is how many matched the filter and {2} is
     * how many are displayed. For example, 1000, 300 and 100 yield "ATKNAV014I 1000 Elemente sind
     * in der Gruppe. 300 wurden gefiltert, jedoch nur die ersten 100 werden angezeigt."
     */
    public static final String HYBRID_TABLE_MESSAGE = "HYBRID_TABLE_MESSAGE";   
	
	
    /**
     * Use when every filtered item is shown, so only {0} (group size) and {1} (filtered count)
     * appear. The plural verbs "wurden ... werden" suit counts other than one.
     */
    public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE";   	
	
	
    /**
     * Singular variant of the previous message. Its verbs "wurde ... wird" read correctly only
     * when {1} is 1, as in "ATKNAV016I 40 Elemente sind in der Gruppe. 1 wurde gefiltert und wird
     * angezeigt."
     */
    public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE";   
	
    /**
     * The two "not applicable" notices take no arguments. They differ only in which view they
     * name.
     */
    public static final String HYBRID_TOPOLOGY_MESSAGE = "HYBRID_TOPOLOGY_MESSAGE";  

    public static final String HYBRID_RELATIONSHIP_TABLE_MESSAGE = "HYBRID_RELATIONSHIP_TABLE_MESSAGE";  	
	    
    /**
     * No placeholders. The text tells the user they were redirected to the starting data set,
     * which is separate from whatever performs that redirect.
     */
    public static final String PROBLEM_RETRIEVING_COLLECTION = "PROBLEM_RETRIEVING_COLLECTION";     
    
    /**
     * Confirmation text with no arguments.
     */
    public static final String NAV_PREFERENCES_APPLIED_MESSAGE = "NAV_PREFERENCES_APPLIED_MESSAGE";  	    
    
    
    
    public final static String BLACK_LABEL = "BLACK_LABEL";	
	public final static String BLUE_LABEL = "BLUE_LABEL";	
	public final static String COLLECTION_LABEL_MISSING = "COLLECTION_LABEL_MISSING";    
	public final static String NODE_LABEL_MISSING = "NODE_LABEL_MISSING";    
	public final static String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";	 
	public final static String CLOSE_BUTTON_LABEL = "CLOSE_BUTTON_LABEL";	 
	public final static String COLOR_COLUMN_LABEL = "COLOR_COLUMN_LABEL";	 
	public final static String SELECT_COLUMN_LABEL = "SELECT_COLUMN_LABEL";	 
	
	/**
	 * COMBO_BOX_VALUE_NOT_SET returns the bracketed text "[Nicht festgelegt]". Square brackets
	 * have no special meaning to MessageFormat.
	 */
	public static final String COMBO_BOX_DESCRIPTION = "COMBO_BOX_DESCRIPTION";
	public static final String COMBO_BOX_VALUE_NOT_SET = "COMBO_BOX_VALUE_NOT_SET";
	
	/**
	 * ACTIONS_ACCESSIBLE_MENU_LABEL takes the target's name in {0}, as in "Aktionen für Server1".
	 * The other three menu texts are fixed. CONFIGURE_COLUMNS_MENU_ITEM_LABEL carries its own
	 * trailing dots.
	 */
	public final static String ACTIONS_MENU_LABEL = "ACTIONS_MENU_LABEL";	 
	public final static String ACTIONS_ACCESSIBLE_MENU_LABEL = "ACTIONS_ACCESSIBLE_MENU_LABEL";	 
	public final static String EXPORT_MENU_ITEM_LABEL = "EXPORT_MENU_ITEM_LABEL";	 
	public final static String CONFIGURE_COLUMNS_MENU_ITEM_LABEL = "CONFIGURE_COLUMNS_MENU_ITEM_LABEL";	 
	
	
	
	/**
	 * Size and colour labels. MAP_SIZE_LABEL and DEPTH_COMBO_LABEL end in a colon inside the
	 * value, while DEPTH_MENU_LABEL holds the same word without one, so each place uses its own
	 * key.
	 */
	public final static String MAP_SIZE_LABEL = "MAP_SIZE_LABEL";
	public final static String CUSTOM_SIZE_LABEL = "CUSTOM_SIZE_LABEL";
	public final static String CYAN_LABEL = "CYAN_LABEL";    	
	public final static String DARK_GRAY_LABEL = "DARK_GRAY_LABEL";    	
	public final static String YES_LABEL = "YES_LABEL";           
	public final static String NO_LABEL = "NO_LABEL";     
	public final static String DEPTH_COMBO_LABEL = "DEPTH_COMBO_LABEL";        
	public final static String DEPTH_MENU_LABEL = "DEPTH_MENU_LABEL";      
	public final static String DETAILS_AREA_LABEL = "DETAILS_AREA_LABEL";      
	public final static String EDIT_BUTTON_LABEL = "EDIT_BUTTON_LABEL";      
	public final static String ADD_BUTTON_LABEL = "ADD_BUTTON_LABEL";      
	public final static String REMOVE_BUTTON_LABEL = "REMOVE_BUTTON_LABEL";       
	public final static String MOVEUP_BUTTON_LABEL = "MOVEUP_BUTTON_LABEL";     
	public final static String MOVEDOWN_BUTTON_LABEL = "MOVEDOWN_BUTTON_LABEL";    
	/**
	 * FROM_NODE_COLUMN ("Von") and TO_NODE_COLUMN ("Mit") head the two endpoint columns of a
	 * relationship listing.
	 */
	public final static String FROM_NODE_COLUMN = "FROM_NODE_COLUMN";  
	
	
	public final static String GRAY_LABEL = "GRAY_LABEL";    
	public final static String GREEN_LABEL = "GREEN_LABEL";    
	/**
	 * Unlike most keys, HEIGHT and WIDTH carry no _LABEL suffix, and their values end in a colon.
	 */
	public final static String HEIGHT = "HEIGHT";      
	public final static String HELP_BUTTON_LABEL = "HELP_BUTTON_LABEL";    
	public final static String LEGEND_LABEL = "LEGEND_LABEL";     
	public final static String LIGHT_GRAY_LABEL = "LIGHT_GRAY_LABEL";   
	public final static String MAGENTA_LABEL = "MAGENTA_LABEL";   
	
	
	/**
	 * Both keys hold the same pattern "{0}...", which appends three dots to its argument, so
	 * "Spalten" becomes "Spalten...". Keeping two keys lets each use get its own wording. The
	 * pattern only appends the dots; any shortening of the argument happens before formatting.
	 */
	public static final String MENU_ITEM_WITH_ELLIPIS_LABEL = "MENU_ITEM_WITH_ELLIPIS_LABEL";
	public static final String TRUNCATED_STRING = "TRUNCATED_STRING";
	public final static String NONE_LABEL = "NONE_LABEL";   	
	public final static String NO_DATA_AVAILABLE_LABEL = "NO_DATA_AVAILABLE_LABEL";    
	/**
	 * OK_BUTTON_LABEL and APPLY_BUTTON_LABEL are written without a space before the equals sign,
	 * but they work like the other keys.
	 */
	public final static String OK_BUTTON_LABEL= "OK_BUTTON_LABEL";      
	public final static String APPLY_BUTTON_LABEL= "APPLY_BUTTON_LABEL";   
	public final static String ORANGE_LABEL = "ORANGE_LABEL";    
	public final static String OVERVIEW_LABEL = "OVERVIEW_LABEL";    	
	public final static String PINK_LABEL = "PINK_LABEL";    	
	/**
	 * The pattern "{0} für {1} " keeps a trailing space. Formatting with "Eigenschaften" and
	 * "Server1" yields "Eigenschaften für Server1 " including that space.
	 */
	public final static String PROPERTIES_FOR_RESOURCE_TITLE = "PROPERTIES_FOR_RESOURCE_TITLE"; 
	public final static String PROPERTIES_LABEL = "PROPERTIES_LABEL";  	
	public final static String EDIT_PROPERTIES_LABEL = "EDIT_PROPERTIES_LABEL";  	
	
	/**
	 * Selection prompts take no arguments. The table summaries each take the data set or item in
	 * {0}, except PROPERTIES_LINK_TABLE_SUMMARY, which takes the two related items in {0} and {1}.
	 */
	public final static String PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED";
	public final static String PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED";
	public final static String PROPERTIES_NO_RESOURCES_SELECTED = "PROPERTIES_NO_RESOURCES_SELECTED";
	public final static String PROPERTIES_NODE_TABLE_SUMMARY = "PROPERTIES_NODE_TABLE_SUMMARY";
	public final static String PROPERTIES_LINK_TABLE_SUMMARY = "PROPERTIES_LINK_TABLE_SUMMARY";
	public final static String LEGEND_TABLE_SUMMARY = "LEGEND_TABLE_SUMMARY";	
	public final static String RESOURCE_TABLE_SUMMARY = "RESOURCE_TABLE_SUMMARY";	
	public final static String RELATIONSHIP_TABLE_SUMMARY = "RELATIONSHIP_TABLE_SUMMARY";	
	public final static String PROPERTY_LABEL = "PROPERTY_LABEL";	
	public final static String RED_LABEL = "RED_LABEL";    
	/**
	 * Takes the colour name in {0} and the relationship it represents in {1}; for example, "Rot"
	 * and "enthält" yield "Pfeil mit der Farbe Rot, der enthält darstellt."
	 */
	public final static String RELATIONSHIP_ARROW_ALT_TEXT = "RELATIONSHIP_ARROW_ALT_TEXT";
	public final static String RELATIONSHIP_TYPE_COLUMN = "RELATIONSHIP_TYPE_COLUMN";
	/**
	 * Preference and button labels with no arguments.
	 */
	public final static String REMEMBER_LAST_SIZE_USED_LABEL = "REMEMBER_LAST_SIZE_USED_LABEL"; 
	public final static String RES_NAV_PREFERENCES	= "RES_NAV_PREFERENCES";
	public final static String RESTORE_DEFAULTS_BUTTON_LABEL = "RESTORE_DEFAULTS_BUTTON_LABEL";

	/**
	 * Footer patterns take a count in {0} and keep a trailing space, so 3 yields "Ausgewählt: 3 ".
	 * Text placed after them needs no leading space.
	 */
	public final static String SELECTION_FOOTER_TEXT = "SELECTION_FOOTER_TEXT";
	public final static String RESOURCES_FOOTER_TEXT = "RESOURCES_FOOTER_TEXT";
	public final static String RELATIONSHIPS_FOOTER_TEXT = "RELATIONSHIPS_FOOTER_TEXT";
	public final static String FILTERED_FOOTER_TEXT = "FILTERED_FOOTER_TEXT";
	
	/**
	 * Preference texts. PREFERRED_MAP_NODE_SIZE_LABEL states the unit (pixels) inside the label,
	 * so the input beside it needs no separate unit text.
	 */
	public final static String COLLECTING_DATA_LABEL = "COLLECTING_DATA_LABEL";	
	public final static String SHOW_PALETTES_ON_INITIAL_VIEW_LABEL = "SHOW_PALETTES_ON_INITIAL_VIEW_LABEL";	
	public final static String PERSIST_PALETTE_STATE_LABEL = "PERSIST_PALETTE_STATE_LABEL";
	public final static String ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL = "ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL";
	public final static String PLAY_SOUND_ON_DATA_CHANGE_LABEL = "PLAY_SOUND_ON_DATA_CHANGE_LABEL";
	public final static String PREFERRED_MAP_NODE_SIZE_LABEL = "PREFERRED_MAP_NODE_SIZE_LABEL";
	
	
	/**
	 * Menu items and flyover texts with no arguments, except STATUS_FILTER_FLYOVER, which takes
	 * the status name in {0}.
	 */
	public final static String SHOW_RESOURCE_MENU_ITEM_LABEL = "SHOW_RESOURCE_MENU_ITEM_LABEL";
	public final static String SHOW_RELATIONSHIP_MENU_ITEM_LABEL = "SHOW_RELATIONSHIP_MENU_ITEM_LABEL";
	public final static String SHOW_TABLE_NODE_VIEW_FLYOVER = "SHOW_TABLE_NODE_VIEW_FLYOVER";
	public final static String SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER = "SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER";
	public final static String SHOW_MAP_VIEW_FLYOVER = "SHOW_MAP_VIEW_FLYOVER";
	public static final String STATUS_FILTER_FLYOVER = "STATUS_FILTER_FLYOVER";
	/**
	 * Column headers for name, type and status. TABLE_INPUT_SELECTED and TABLE_INPUT_UNSELECTED
	 * give the two states of a selection input.
	 */
	public static final String TABLE_COLUMN_NAME = "TABLE_COLUMN_NAME";
	public static final String TABLE_COLUMN_RESOURCE_TYPE = "TABLE_COLUMN_RESOURCE_TYPE";
	public static final String TABLE_COLUMN_STATUS = "TABLE_COLUMN_STATUS";
	
	public final static String TABLE_INPUT_SELECTED = "TABLE_INPUT_SELECTED";
	public final static String TABLE_INPUT_UNSELECTED = "TABLE_INPUT_UNSELECTED";
	
	/**
	 * View names. DEFAULT_VIEW_TOPOLOGY_MAP_LABEL and DEFAULT_VIEW_TABLE_LABEL use the same
	 * wording as the flyover and preference texts above, so renaming a view in German touches
	 * several keys.
	 */
	public final static String MAP_VIEW_LABEL = "MAP_VIEW_LABEL";
	public final static String DEFAULT_VIEW_TOPOLOGY_MAP_LABEL = "DEFAULT_VIEW_TOPOLOGY_MAP_LABEL";
	public final static String DEFAULT_VIEW_TABLE_LABEL = "DEFAULT_VIEW_TABLE_LABEL";
	public final static String RESOURCE_TABLE_VIEW_LABEL = "RESOURCE_TABLE_VIEW_LABEL";
	public final static String RELATIONSHIP_TABLE_VIEW_LABEL = "RELATIONSHIP_TABLE_VIEW_LABEL";
	public final static String TO_NODE_COLUMN = "TO_NODE_COLUMN";
	/**
	 * Tooltip field captions, each ending in a colon inside the value.
	 */
	public final static String TOOLTIP_DESCRIPTION_LABEL = "TOOLTIP_DESCRIPTION_LABEL";
	public final static String TOOLTIP_NAME_LABEL = "TOOLTIP_NAME_LABEL";
	public final static String TOOLTIP_RELATIONSHIP_LABEL = "TOOLTIP_RELATIONSHIP_LABEL";
	public final static String TOOLTIP_SOURCE_LABEL = "TOOLTIP_SOURCE_LABEL";
	public final static String TOOLTIP_TARGET_LABEL = "TOOLTIP_TARGET_LABEL";
	public final static String TOOLTIP_TYPE_LABEL = "TOOLTIP_TYPE_LABEL";
	public final static String USE_LAST_SELECTED_CATEGORY = "USE_LAST_SELECTED_CATEGORY";	
	public final static String VALUE_LABEL = "VALUE_LABEL";	
	/**
	 * Checkbox-style preference text with no arguments; the key has no space before the equals
	 * sign, but that has no effect.
	 */
	public final static String DEFAULT_VIEW_FOR_TOPOLOGY_MAPS= "DEFAULT_VIEW_FOR_TOPOLOGY_MAPS";
	
	/**
	 * Row-count labels end in a colon. The unit-free WIDTH value follows.
	 */
	public final static String ROWS_PER_TABLE_LABEL = "ROWS_PER_TABLE_LABEL";
	public final static String ROWS_PER_EMBEDDED_TABLE_LABEL = "ROWS_PER_EMBEDDED_TABLE_LABEL";
	public static final String WIDTH = "WIDTH";    	
	public static final String YELLOW_LABEL = "YELLOW_LABEL";
	public static final String LAYOUT_MENU_ITEM_LABEL = "LAYOUT_MENU_ITEM_LABEL";
	/**
	 * Layout and zoom menu entries take no arguments. ZOOM_TO_MENU_ITEM_LABEL ends in "in", so the
	 * entry it heads supplies the target.
	 */
	public static final String TREE_LAYOUT_MENU_ITEM_LABEL = "TREE_LAYOUT_MENU_ITEM_LABEL";
	public static final String RADIAL_LAYOUT_MENU_ITEM_LABEL = "RADIAL_LAYOUT_MENU_ITEM_LABEL";
	public static final String ZOOM_MENU_ITEM_LABEL = "ZOOM_MENU_ITEM_LABEL";
	public static final String ZOOM_TO_MENU_ITEM_LABEL = "ZOOM_TO_MENU_ITEM_LABEL";
	/**
	 * Fixed error text with no arguments, pointing the user to the logs.
	 */
	public static final String PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE = "PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE";
	/**
	 * Joining patterns. "{0} ({1})" with "Server1" and "Linux" yields "Server1 (Linux)", and "{0}
	 * - {1}" with "Ressourcen" and "Tabelle" yields "Ressourcen - Tabelle". Parentheses and
	 * hyphens are plain characters to MessageFormat.
	 */
	public static final String PARENTHETICAL_REFERENCE = "PARENTHETICAL_REFERENCE";
	public static final String NAV_HINT_AND_SPECIFIC_VIEW = "NAV_HINT_AND_SPECIFIC_VIEW";
	/**
	 * Localised words for the two boolean values.
	 */
	public static final String TRUE_STRING = "TRUE_STRING";
	public static final String FALSE_STRING = "FALSE_STRING";
	public static final String EXPAND_THUMBNAIL_LABEL = "EXPAND_THUMBNAIL_LABEL";
	public static final String ADDITIONAL_PROPS_PANEL = "ADDITIONAL_PROPS_PANEL";
	public static final String GENERAL_PROPS_PANEL = "GENERAL_PROPS_PANEL";
	/**
	 * Each size pattern only appends a unit to {0}; the code that formats it picks the unit and
	 * scales the number. A Number argument is formatted in the format locale, so 1.5 with the GB
	 * key under German yields "1,5 GB", and 512 with the bytes key yields "512 Byte".
	 */
	public static final String CONVERTER_FILESIZE_BYTES = "CONVERTER_FILESIZE_BYTES";
	public static final String CONVERTER_FILESIZE_GB = "CONVERTER_FILESIZE_GB";
	public static final String CONVERTER_FILESIZE_KB = "CONVERTER_FILESIZE_KB";
	public static final String CONVERTER_FILESIZE_MB = "CONVERTER_FILESIZE_MB";
	
	/**
	 * Context chooser labels. CONTEXT_CHOOSER_SHOW ends in a colon and CONTEXT_CHOOSER_TARGETS_FOR
	 * ends in "für", so the text placed after them completes the phrase.
	 */
	public static final String CONTEXT_CHOOSER_SHOW = "CONTEXT_CHOOSER_SHOW";
	public static final String CONTEXT_CHOOSER_ALL_RESOURCES = "CONTEXT_CHOOSER_ALL_RESOURCES";
	public static final String CONTEXT_CHOOSER_USER_HOME = "CONTEXT_CHOOSER_USER_HOME";
	public static final String CONTEXT_CHOOSER_BOUND_TARGETS = "CONTEXT_CHOOSER_BOUND_TARGETS";
	public static final String CONTEXT_CHOOSER_RECENT_TARGETS = "CONTEXT_CHOOSER_RECENT_TARGETS";
	public static final String CONTEXT_CHOOSER_TARGETS_FOR = "CONTEXT_CHOOSER_TARGETS_FOR";
	
	
	/**
	 * Takes the node's name in {0}, as in "Image von Server1".
	 */
	public static final String IMAGE_OF_NODE = "IMAGE_OF_NODE";
	
	//Converter Error Messages
	public static final String GENERIC_CONVERT_ERROR = "GENERIC_CONVERT_ERROR";
	/**
	 * These converter errors share one visible sentence, "Der Wert in {0} ist ungültig.", and
	 * differ only in their leading identifier, so a displayed message shows which conversion
	 * failed. Each takes the field name in {0}. BOOLEAN_CONVERT_ERROR further down follows the
	 * same shape.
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
	 * The pattern skips {1} and puts the bound in {2}, so callers must pass at least three
	 * arguments. For example, "Port", "5" and "10" yield "ATKCOR010E Der Wert in Port ist
	 * ungültig. Er ist kleiner als 10 ." Here the unused entered value has no effect.
	 * NUMBER_OUT_OF_RANGE_HIGH uses the same layout.
	 */
	public static final String NUMBER_OUT_OF_RANGE_LOW = "NUMBER_OUT_OF_RANGE_LOW";
	/**
	 * Takes the field name in {0} and the rejected input in {1}.
	 */
	public static final String NUMBER_MISFORMATTED = "NUMBER_MISFORMATTED";
	
	/**
	 * Takes only the field name in {0}.
	 */
	public static final String REQUIRED = "REQUIRED";
	
	/**
	 * The BOTH form takes four arguments: field {0}, value {1}, minimum {2} and maximum {3}. The
	 * MIN and MAX forms take three, with the single bound in {2}. For example, "Kennung", "ab", 3
	 * and 8 with the BOTH key yield "...ab muss mindestens 3 Zeichen und höchstens 8 Zeichen
	 * aufweisen."
	 */
	public static final String STRING_LENGTH_OUT_OF_RANGE_BOTH = "STRING_LENGTH_OUT_OF_RANGE_BOTH";
	public static final String STRING_LENGTH_OUT_OF_RANGE_MIN = "STRING_LENGTH_OUT_OF_RANGE_MIN";
	public static final String STRING_LENGTH_OUT_OF_RANGE_MAX = "STRING_LENGTH_OUT_OF_RANGE_MAX";
	
	/**
	 * Same argument layout as the length messages. BOTH expects the earliest date in {2} and the
	 * latest in {3}; EARLY and LATE take one bound in {2}.
	 */
	public static final String DATE_OUT_OF_RANGE_BOTH = "DATE_OUT_OF_RANGE_BOTH";
	public static final String DATE_OUT_OF_RANGE_EARLY = "DATE_OUT_OF_RANGE_EARLY";
	public static final String DATE_OUT_OF_RANGE_LATE = "DATE_OUT_OF_RANGE_LATE";
	
	/**
	 * Each takes six arguments: field {0}, input {1}, and four accepted formats in {2} to {5}.
	 * MessageFormat leaves any placeholder it gets no argument for as literal text, so passing
	 * only five arguments shows "{5}" to the user.
	 */
	public static final String BAD_DATE = "BAD_DATE";
	public static final String BAD_TIME = "BAD_TIME";
	public static final String BAD_DATE_TIME = "BAD_DATE_TIME";
	
	//JSF External Messages
	public static final String JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED = "javax.faces.component.UIInput.REQUIRED";  
	/**
	 * Unlike the other keys, these values are the dotted identifiers the JSF standard defines for
	 * its built-in messages, so field names and key strings differ. Lookups by those dotted names
	 * find these German texts. NOT_IN_RANGE takes two bounds in {0} and {1}, and the length limits
	 * take one in {0}.
	 */
	public static final String JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION = "javax.faces.component.UIInput.CONVERSION";
	public static final String JAVAX_FACES_COMPONENT_UISelectOne_INVALID = "javax.faces.component.UISelectOne.INVALID";  
	public static final String JAVAX_FACES_COMPONENT_UISelectMany_INVALID = "javax.faces.component.UISelectMany.INVALID";  
	public static final String JAVAX_FACES_VALIDATOR_NOT_IN_RANGE = "javax.faces.validator.NOT_IN_RANGE";  
	public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM = "javax.faces.validator.LengthValidator.MAXIMUM";  
	public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM = "javax.faces.validator.LengthValidator.MINIMUM";  
	
	/**
	 * Takes the user name in {0}.
	 */
	public static final String USER_NOT_AUTHORIZED = "USER_NOT_AUTHORIZED";	
	public static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";
	/**
	 * Fixed warning text about a browser extension. It has no placeholders.
	 */
	public static final String FIREBUG_ENABLED_MESSAGE = "FIREBUG_ENABLED_MESSAGE";
	public static final String BOOLEAN_CONVERT_ERROR = "BOOLEAN_CONVERT_ERROR";
    /**
     * {0} is joined to the following word by a hyphen, so "Konsole" yields "...die
     * Konsole-Begrüßungsseite anzuzeigen..."; the argument should be a bare name without trailing
     * spaces.
     */
    public static final String USER_NOT_AUTH_TO_WELCOME = "USER_NOT_AUTH_TO_WELCOME";
    /**
     * Single-word labels: a task category and the four message-severity icon captions.
     */
    public static final String HEALTH_TASK_CAT = "HEALTH_TASK_CAT";
    public static final String ERROR_ICON_LABEL = "ERROR_ICON_LABEL";
    public static final String WARNING_ICON_LABEL = "WARNING_ICON_LABEL";
    public static final String INFORMATION_ICON_LABEL = "INFORMATION_ICON_LABEL";
    public static final String SUCCESS_ICON_LABEL = "SUCCESS_ICON_LABEL";
    /**
     * Scoreboard texts. The _FORMAT keys take a count or name in {0}, as in "{0} mit dem Status
     * Kritisch" with 4 giving "4 mit dem Status Kritisch". SCOREBOARD_ACTIVE_STATUS and
     * SCOREBOARD_RESOURCES are fixed headings.
     */
    public static final String SCOREBOARD_ACTIVE_STATUS = "SCOREBOARD_ACTIVE_STATUS";
    public static final String SCOREBOARD_RESOURCES = "SCOREBOARD_RESOURCES";
    public static final String SCOREBOARD_CRITICAL_LABEL_FORMAT = "SCOREBOARD_CRITICAL_LABEL_FORMAT";
    public static final String SCOREBOARD_WARNING_LABEL_FORMAT = "SCOREBOARD_WARNING_LABEL_FORMAT";
    public static final String SCOREBOARD_INFORMATIONAL_LABEL_FORMAT = "SCOREBOARD_INFORMATIONAL_LABEL_FORMAT";
    public static final String SCOREBOARD_OK_LABEL_FORMAT = "SCOREBOARD_OK_LABEL_FORMAT";
    
    /**
     * Job scoreboard. The plain _LABEL keys hold fixed phrases, and the matching _LABEL_FORMAT
     * keys add a count in {0}, so 2 with the warning format yields "2 Jobs mit dem Status
     * Warnung".
     */
    public static final String JOB_SCOREBOARD_JOBS = "JOB_SCOREBOARD_JOBS";
    public static final String JOB_SCOREBOARD_ACTIVE_JOBS = "JOB_SCOREBOARD_ACTIVE_JOBS";
    public static final String JOB_SCOREBOARD_COMPLETED_JOBS = "JOB_SCOREBOARD_COMPLETED_JOBS";
    public static final String JOB_SCOREBOARD_SCHEDULED_JOBS = "JOB_SCOREBOARD_SCHEDULED_JOBS";
    public static final String JOB_SCOREBOARD_WARNING_LABEL = "JOB_SCOREBOARD_WARNING_LABEL";
    public static final String JOB_SCOREBOARD_OK_LABEL = "JOB_SCOREBOARD_OK_LABEL";
    public static final String JOB_SCOREBOARD_WARNING_LABEL_FORMAT = "JOB_SCOREBOARD_WARNING_LABEL_FORMAT";
    public static final String JOB_SCOREBOARD_OK_LABEL_FORMAT = "JOB_SCOREBOARD_OK_LABEL_FORMAT";
    
    /**
     * The header pattern joins {0} and {1} with two spaces, kept verbatim. The severity link
     * patterns append one word to the count in {0}, as in "7 Kritisch".
     */
    public static final String VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT = "VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT";
    public static final String VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT";
    public static final String VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT = "VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT";
    public static final String VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT";
    public static final String VERTICAL_SCOREBOARD_OK_LINK_FORMAT = "VERTICAL_SCOREBOARD_OK_LINK_FORMAT";
    
    /**
     * Long instruction texts with no placeholders, so they are used as returned by getString. The
     * Linux variant refers to a list below it and to the "Jetzt herunterladen" button, matching
     * the dropdown and button labels declared further up.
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
     * Status names and descriptions. CRITICAL_SS_NAME, UNKNOWN_SS_NAME and WARNING_SS_NAME all
     * hold the same value; only the keys must be unique, so repeated values are allowed.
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
    /**
     * Banner labels and summaries with no arguments. The four BANNER_TABLE_ summaries pair a
     * severity (critical or warning) with one of the two categories named by
     * PROBLEMS_CRITICAL_STATUS and COMPLIANCE_CRITICAL_STATUS.
     */
    public static final String PROBLEMS_CRITICAL_STATUS = "PROBLEMS_CRITICAL_STATUS";
    public static final String COMPLIANCE_CRITICAL_STATUS = "COMPLIANCE_CRITICAL_STATUS";
    public static final String BANNER_TABLE_SUMMARY = "BANNER_TABLE_SUMMARY";
    public static final String BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY = "BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY";
    public static final String BANNER_TABLE_PROBLEMS_WARNING_SUMMARY = "BANNER_TABLE_PROBLEMS_WARNING_SUMMARY";
    public static final String BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY = "BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY";
    public static final String BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY = "BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY";
    
    //persistence problem
    public static final String MESSAGE_PERSISTENCE_PROBLEM = "MESSAGE_PERSISTENCE_PROBLEM";
    
    // user unknown problem
    public static final String MESSAGE_USER_UNKNOWN = "MESSAGE_USER_UNKNOWN";
    
    /**
     * Prefixed twin of CONTEXT_CHOOSER_NO_TARGETS. The sentence text is identical, so a wording
     * change usually belongs in both.
     */
    public static final String MESSAGE_CONTEXT_CHOOSER_NO_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_TARGETS";
    
    /**
     * Unlike CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, this text stops after the first sentence.
     */
    public static final String MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";
    
    /**
     * Mirrors NUMBER_OUT_OF_RANGE_LOW: field in {0}, bound in {2} and {1} unused, so 3 and "Port"
     * with a bound of 100 yield "...Der Wert in Port ist ungültig. Er ist größer als 100 ."
     */
    public static final String NUMBER_OUT_OF_RANGE_HIGH = "NUMBER_OUT_OF_RANGE_HIGH";
    public static final String MESSAGE_CONTEXT_CHOOSER_NO_SELECTION = "MESSAGE_CONTEXT_CHOOSER_NO_SELECTION";
    /**
     * Takes the field name in {0}, placed before the word "Feld".
     */
    public static final String UIINPUT_REQUIRED_FOR_FIELD = "UIINPUT_REQUIRED_FOR_FIELD";
    /**
     * The pattern writes ''{0}''. MessageFormat turns each doubled apostrophe into one literal
     * apostrophe, so "Name" yields "Im Feld 'Name' ist das Script-Tag als Wert nicht zulässig."
     * Read straight from getString without formatting, the doubled apostrophes would appear as is.
     * MESSAGE_USER_UNKNOWN uses the same quoting.
     */
    public static final String NOSCRIPT = "NOSCRIPT";
    /**
     * Fixed text; no arguments.
     */
    public static final String SCRIPT_NOT_ALLOWED = "SCRIPT_NOT_ALLOWED";

    /**
     * Returns the CONTENTS array itself rather than a copy. ListResourceBundle calls this method
     * when the first key is looked up and copies the pairs into its own map. After that, lookups
     * no longer read this array, so changes made to the returned array afterwards do not reach
     * them.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row is a two-element pair of key then value; row order does not affect lookup. If two
     * rows share a key, the later one wins when the map is built, and a null key or value throws
     * NullPointerException on first lookup. Every value here is a String, so getString works for
     * every key; a non-String value would make getString throw ClassCastException for that key.
     * Non-ASCII letters are written as Unicode escapes, which the compiler resolves, so the texts
     * do not depend on the source file's encoding. A single apostrophe in a pattern must be
     * doubled, or MessageFormat drops it and treats the text after it as quoted.
     */
    private final static Object[][] CONTENTS =
    {
    	  
    		
        {ATTACHMENTS_LABEL, "Angewandte Aktivit\u00E4ten"}, 
        {ATTACHMENTS_DESCRIPTION, "Diese Aktivit\u00E4ten wurden auf dieses System angewendet."}, 
        {ERROR_COLLECTING_DATA_LABEL,"Fehler beim Erfassen von Daten"},
        {COULD_NOT_RENDER_LABEL,"Fehler: \u00DCbergeben nicht m\u00F6glich"},
        {DATA_NOT_APPLICABLE_LABEL,"Daten sind nicht g\u00FCltig"},
        
		{BREADCRUMB_HISTORY_SEPARATOR, ">"},
		{BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER, "..."},
		{MAP_FILTER_STATUS_LABEL, "Statuselemente:"},
		{MAP_FILTER_RESOURCE_TYPES_LABEL, "Ressourcentypen:"},
		{FILTER_LABEL, "Filter"},	
		{SEARCH_RESULTS_LABEL, "Ergebnisse"},
		{WORKING_LABEL, "Betriebsf\u00E4hig..."},	
		
		{CC_TITLE, "Auswahlfunktion f\u00FCr Kontext"},  	
		{CC_DEFAULT_SELECT_DESCRIPTION, "W\u00E4hlen Sie Ihren Kontext aus."},  
		{CC_INSTRUCTIONS_LABEL, "W\u00E4hlen Sie ein g\u00FCltiges Ziel aus und f\u00FCgen Sie es anschlie\u00DFend zur ausgew\u00E4hlten Liste hinzu."},  
		{CC_HIDDEN_INSTRUCTIONS_LABEL, "W\u00E4hlen Sie ein Element aus der Liste der verf\u00FCgbaren oder ausgew\u00E4hlten Elemente aus. Daraufhin wird die Schaltfl\u00E4che Hinzuf\u00FCgen bzw. Entfernen aktiviert. Mit diesen Schaltfl\u00E4chen k\u00F6nnen Sie Elemente zwischen den Listen verschieben."},  
		{CC_AVAILABE_LABEL, "Verf\u00FCgbar:"},  
		{CC_SELECTED_LABEL, "Ausgew\u00E4hlt:"},  
		{CC_BROWSE_BUTTON_LABEL, "Durchsuchen..."},  
		{CC_RUN_BUTTON_LABEL, "Ausf\u00FChren..."},  
		{CC_DROPDOWN_DEFAULT_LABEL, "<Ausw\u00E4hlen>"},  
		
		{COLUMNS_AVAILABLE_LABEL, "Verf\u00FCgbare Spalten"},
		{COLUMNS_DEFAULT_LABEL, "Standard"},
		{COLUMNS_DEFAULT_RADIO_TITLE, "Standardbreite f\u00FCr {0} verwenden"},
		{COLUMNS_CUSTOM_LABEL, "Angepasst"},
		{COLUMNS_CUSTOM_RADIO_TITLE, "Angepasste Breite f\u00FCr {0} verwenden"},
		{COLUMNS_NAME_FORMATTER, "{0}:"},
		{PAGER_ALT_TEXT, "Zu Seite"},
		{COLUMNS_ORDER_PAGE_DESCRIPTION, "W\u00E4hlen Sie die Spaltenreihenfolge f\u00FCr {0} aus."},
		{COLUMNS_ORDER_PAGE_LABEL, "Reihenfolge"},
		{COLUMNS_SELECTED_LABEL, "Ausgew\u00E4hlte Spalten"},
		{COLUMNS_TITLE, "Spalten"},		
		{COLUMNS_WIDTH_PAGE_DESCRIPTION, "W\u00E4hlen Sie die Spaltenbreite f\u00FCr {0} aus."},
		{COLUMNS_WIDTH_PAGE_LABEL, "Breite"},
		
		{MSG_BOX_DEFAULT_BUTTON_LABEL, "Korrigieren..."},
		{MSG_BOX_CLOSE_MESSAGE_LABEL, "Nachricht schlie\u00DFen"},		
		{PROPERTIES_RESOURCE_REMOVED_MSG, "Die Ressource \"{0}\" wurde entfernt."}, 
		{NO_PROPERTIES_AVAILABLE_FOR_NODE, "F\u00FCr diese Ressource sind keine Eigenschaften verf\u00FCgbar."},
		
		{NO_ACTIVE_SEARCH_OR_FILTER, "Es ist keine Suche bzw. kein Filter aktiv."},
		
		{REQUIRED_FIELD, "Erforderliches Feld"},
		{ERROR_ON_FIELD, "Fehler in Feld"},
		{ERROR_ON_REQUIRED_FIELD, "Fehler in erforderlichem Feld"},
		
		{LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL, "Eintrag ausw\u00E4hlen"},
		{LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL, "IBM JRE f\u00FCr Linux auf x86-Systeme herunterladen"},
		{LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL, "IBM 32-Bit JRE f\u00FCr Linux auf IBM Power-Systeme herunterladen"},
		{LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL, "IBM 64-Bit JRE f\u00FCr Linux auf IBM Power Systems herunterladen"},
		{JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL, "Jetzt herunterladen"},
		
		{CONTEXT_CHOOSER_NO_TARGETS, "F\u00FCr diese Task wurden keine g\u00FCltigen Ziele gefunden. Verf\u00FCgbare Gruppen werden angezeigt, weil einige Tasks Gruppen als Ziel ausw\u00E4hlen k\u00F6nnen. Wenn Sie keine Gruppe ausw\u00E4hlen m\u00F6chten, klicken Sie auf Abbrechen und wiederholen den Vorgang sp\u00E4ter."},
		
		{CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "Die ausgew\u00E4hlten Ziele sind f\u00FCr diese Task ung\u00FCltig. W\u00E4hlen Sie andere Ziele zum Hinzuf\u00FCgen aus."},
		
        {NO_DATA_AVAILABLE_MESSAGE, "ATKNAV000I In diesem Datensatz sind keine Ressourcen vorhanden."}, 		
		
		{NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE, "ATKNAV001I In diesem Datensatz sind keine Beziehungen vorhanden. Wechseln Sie in die Topologiezuordnungsansicht oder in die Ressourcentabellenansicht, um Daten anzuzeigen."}, 

		{TOO_MANY_NODES_FOR_NONGRID, "ATKNAV002I Die Topologiezuordnungsansicht unterst\u00FCtzt nur eine Gesamtanzahl {0} Ressourcen. Es sind jedoch {1} Ressourcen im Datensatz vorhanden. Es wurde in die Ressourcentabellenansicht umgeschaltet, da diese eine gr\u00F6\u00DFere Anzahl Ressourcen unterst\u00FCtzt."}	, 
		{COLLECTION_CHANGED_MESSAGE, "ATKNAV003I Die Erfassung {0} wurde ge\u00E4ndert."	}, 
		{COLLECTION_NODE_CREATED_MESSAGE, "ATKNAV004I Die Ressource {0} wurde in der Erfassung {1} erstellt."	}, 
		{COLLECTION_SINGLE_NODE_DELETED_MESSAGE, "ATKNAV005I Die Ressource {0} wurde aus der Erfassung {1} entfernt."	}, 
		{COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE, "ATKNAV006I {0} Ressourcen wurden aus der Erfassung {1} entfernt."	}, 
		{COLLECTION_LINK_CREATED_MESSAGE, "ATKNAV007I Ein Link des Typs {0} zwischen Ressource {1} und Ressource {2} wurde in der Erfassung {3} erstellt."	}, 
		{COLLECTION_SINGLE_LINK_DELETED_MESSAGE, "ATKNAV008I Der Link des Typs {0} zwischen Ressource {1} und Ressource {2} wurde aus der Erfassung {3} entfernt."	},
		{COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE, "ATKNAV009I {0} Links wurden aus der Erfassung {1} entfernt."	}, 
		{COLLECTION_LINK_CHANGED_MESSAGE, "ATKNAV010I Der Link des Typs {0} zwischen Ressource {1} und Ressource {2} in der Erfassung {3} wurde ge\u00E4ndert."	}, 
		{COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE, "ATKNAV011I Die Eigenschaften f\u00FCr die Ressource {0} in der Erfassung {1} wurden ge\u00E4ndert."	},
		{COLLECTION_NODE_STATUS_CHANGED_MESSAGE, "ATKNAV012I Der Status f\u00FCr die Ressource {0} in der Erfassung {1} wurde in {2} ge\u00E4ndert."	},
		
		{NO_RELATIONSHIPS_AVAILABLE_MESSAGE, "ATKNAV013I F\u00FCr {0} sind in diesem Datensatz keine Beziehungen des Typs {1} vorhanden."},
        {HYBRID_TABLE_MESSAGE, "ATKNAV014I {0} Elemente sind in der Gruppe. {1} wurden gefiltert, jedoch nur die ersten {2} werden angezeigt."},
		
		{HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE, "ATKNAV015I {0} Elemente sind in der Gruppe. {1} wurden gefiltert und werden angezeigt."},		
		{HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE, "ATKNAV016I {0} Elemente sind in der Gruppe. {1} wurde gefiltert und wird angezeigt."},	
		
		{HYBRID_TOPOLOGY_MESSAGE, "ATKNAV017I Die Topologiezuordnungsansicht ist auf diesen Datensatz nicht anwendbar, da die Anzahl Objekte und Beziehungen den Schwellenwert f\u00FCr die Gruppenzugeh\u00F6rigkeit \u00FCberschreitet."},	
		{HYBRID_RELATIONSHIP_TABLE_MESSAGE, "ATKNAV018I Die Beziehungstabellenansicht ist auf diesen Datensatz nicht anwendbar, da die Anzahl Objekte und Beziehungen den Schwellenwert f\u00FCr die Gruppenzugeh\u00F6rigkeit \u00FCberschreitet."},	
		{PROBLEM_RETRIEVING_COLLECTION, "ATKNAV019E Kommunikationsfehler Beim Abrufen des angeforderten Datensatzes ist ein Problem aufgetreten und Sie wurden zum Ausgangsdatensatz umgeleitet. Weitere Details finden Sie in den Protokollen."},
		{NAV_PREFERENCES_APPLIED_MESSAGE, "ATKNAV020I Die \u00C4nderungen an den Navigationsvorgaben wurden ausgef\u00FChrt."},
		
        {BLACK_LABEL, "Schwarz"},	        
        {BLUE_LABEL, "Blau"},	        
        {COLLECTION_LABEL_MISSING, "ERFASSUNGSBEZEICHNUNG FEHLT"},     
        {NODE_LABEL_MISSING, "KEINE BEZEICHNUNG"},        	        
        {CANCEL_BUTTON_LABEL, "Abbrechen"},	        
        {CLOSE_BUTTON_LABEL, "Schlie\u00DFen"},	        
        {COLOR_COLUMN_LABEL, "Farbe"},	        
        {SELECT_COLUMN_LABEL, "Ausw\u00E4hlen"},	   	
        
        {COMBO_BOX_DESCRIPTION, "Dr\u00FCcken Sie Alt+Abw\u00E4rtspfeiltaste, um die Elemente in der Liste anzuzeigen."},	   	
        {COMBO_BOX_VALUE_NOT_SET, "[Nicht festgelegt]"},	   	
        
        {ACTIONS_MENU_LABEL, "Aktionen"},	     
        {ACTIONS_ACCESSIBLE_MENU_LABEL, "Aktionen f\u00FCr {0}"},	     
        {EXPORT_MENU_ITEM_LABEL, "Exportieren"},	        
        {CONFIGURE_COLUMNS_MENU_ITEM_LABEL, "Spalten..."},	           
        
        {MAP_SIZE_LABEL, "Topologiezuordnungsgr\u00F6\u00DFe:"},	    	
        {CUSTOM_SIZE_LABEL, "Benutzerdefinierte Gr\u00F6\u00DFe (in Pixel)"},	    	
        {CYAN_LABEL, "Zyan"},	    	
        {DARK_GRAY_LABEL, "Dunkelgrau"},	                   
        {YES_LABEL, "Ja"},	    	
        {NO_LABEL, "Nein"},	        
        {DEPTH_COMBO_LABEL, "Tiefe:"},	    	
        {DEPTH_MENU_LABEL, "Tiefe"},	  
        {DETAILS_AREA_LABEL, "Details"},	  
        {EDIT_BUTTON_LABEL, "Bearbeiten"},	          
        {ADD_BUTTON_LABEL, "Hinzuf\u00FCgen"},	          
        {REMOVE_BUTTON_LABEL, "Entfernen"},	          
        {MOVEUP_BUTTON_LABEL, "Nach oben"},	        
        {MOVEDOWN_BUTTON_LABEL, "Nach unten"},	        
        {FROM_NODE_COLUMN, "Von"},         
        
        
        {GRAY_LABEL, "Grau"},	        
        {GREEN_LABEL, "Gr\u00FCn"},	        
        {HEIGHT, "H\u00F6he:"},	         
        {HELP_BUTTON_LABEL, "Hilfe"},	        
        {LEGEND_LABEL, "Legende"},	          
        {LIGHT_GRAY_LABEL, "Hellgrau"},	      
        {MAGENTA_LABEL, "Magenta"},	          
        
        {MENU_ITEM_WITH_ELLIPIS_LABEL, "{0}..."},
        {TRUNCATED_STRING, "{0}..."},
        {NONE_LABEL, "Keine"},        
        {NO_DATA_AVAILABLE_LABEL, "Keine Daten verf\u00FCgbar"},	        
        {OK_BUTTON_LABEL, "OK"},	        
        {APPLY_BUTTON_LABEL, "\u00DCbernehmen"},	      
        {ORANGE_LABEL, "Orange"},	          

        {OVERVIEW_LABEL, "\u00DCbersicht"},	            
        {PINK_LABEL, "Rosa"},	            
        {PROPERTIES_FOR_RESOURCE_TITLE, "{0} f\u00FCr {1} "},	            
        {PROPERTIES_LABEL, "Eigenschaften"},
        {EDIT_PROPERTIES_LABEL, "Eigenschaften bearbeiten"},   
        
        {PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED, "W\u00E4hlen Sie eine Ressource oder eine Beziehung aus, um ihre Eigenschaften anzuzeigen."},  
        {PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED, "Es sind mehrere Ressourcen bzw. Beziehungen ausgew\u00E4hlt."},          
        {PROPERTIES_NO_RESOURCES_SELECTED, "W\u00E4hlen Sie eine Ressource aus, um ihre Eigenschaften anzuzeigen."},          
        {PROPERTIES_NODE_TABLE_SUMMARY, "Diese Tabelle enth\u00E4lt Eigenschaften f\u00FCr {0}."},      
        {PROPERTIES_LINK_TABLE_SUMMARY, "Diese Tabelle enth\u00E4lt Eigenschaften f\u00FCr Beziehungen zwischen {0} und {1}."},      
        {LEGEND_TABLE_SUMMARY, "Diese Tabelle enth\u00E4lt eine Legende f\u00FCr die im Datensatz {0} gefundenen Beziehungen."},      
        {RESOURCE_TABLE_SUMMARY, "Diese Tabelle enth\u00E4lt die im Datensatz {0} gefundenen Ressourcen."},      
        {RELATIONSHIP_TABLE_SUMMARY, "Diese Tabelle enth\u00E4lt die im Datensatz {0} gefundenen Beziehungen."},      
        {PROPERTY_LABEL, "Eigenschaft"},      
                
        {RED_LABEL, "Rot"},
		{RELATIONSHIP_ARROW_ALT_TEXT, "Pfeil mit der Farbe {0}, der {1} darstellt."},          	    
                
		{RELATIONSHIP_TYPE_COLUMN, "Beziehungstyp"},            
                
		{REMEMBER_LAST_SIZE_USED_LABEL, "Zuletzt verwendete Gr\u00F6\u00DFe f\u00FCr sp\u00E4ter speichern"},	                
		{RES_NAV_PREFERENCES, "Vorgaben"},	                
		{RESTORE_DEFAULTS_BUTTON_LABEL, "Standardwerte wiederherstellen"},	                
		
		{SELECTION_FOOTER_TEXT, "Ausgew\u00E4hlt: {0} "},
		{RESOURCES_FOOTER_TEXT, "Ressourcen: {0} "},
		{RELATIONSHIPS_FOOTER_TEXT, "Beziehungen: {0} "},
		{FILTERED_FOOTER_TEXT, "Gefiltert: {0} "},			
		
	    {COLLECTING_DATA_LABEL,"Daten werden erfasst..."},
		{SHOW_PALETTES_ON_INITIAL_VIEW_LABEL, "Paletten f\u00FCr Eingangsanzeige anzeigen"},	        
        {PERSIST_PALETTE_STATE_LABEL,"Palettenstatus f\u00FCr sp\u00E4ter speichern"},
		{ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL,"Tabellen f\u00FCr Eingabehilfen aktivieren"},
		{PLAY_SOUND_ON_DATA_CHANGE_LABEL,"Bei \u00C4nderung der Daten auf der Seite Klang wiedergeben"},
		{PREFERRED_MAP_NODE_SIZE_LABEL, "Bevorzugte Gr\u00F6\u00DFe f\u00FCr Topologiezuordnungssymbole (in Pixel):"},	                
	    {SHOW_RESOURCE_MENU_ITEM_LABEL, "Ressource in Zuordnung anzeigen"},  
	    {SHOW_RELATIONSHIP_MENU_ITEM_LABEL, "Beziehung in Zuordnung anzeigen"}, 
	    {SHOW_TABLE_NODE_VIEW_FLYOVER, "Ressourcentabellenansicht anzeigen"}, 		
		{SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER, "Beziehungstabellenansicht anzeigen"}, 	
		{SHOW_MAP_VIEW_FLYOVER, "Topologiezuordnungsansicht anzeigen"}, 					
		{STATUS_FILTER_FLYOVER, "Objekte mit einem Status von {0} anzeigen"},
		
		{TABLE_COLUMN_NAME, "Name"},
		{TABLE_COLUMN_RESOURCE_TYPE, "Typ"},
		{TABLE_COLUMN_STATUS, "Status"},  
		{TABLE_INPUT_SELECTED, "Ausgew\u00E4hlt"},  		
		{TABLE_INPUT_UNSELECTED, "Nicht ausgew\u00E4hlt"}, 				
		
		{MAP_VIEW_LABEL, "Zuordnungsansicht"}, 						
		{DEFAULT_VIEW_TOPOLOGY_MAP_LABEL, "Topologiezuordnungsansicht"}, 						
		{DEFAULT_VIEW_TABLE_LABEL, "Ressourcentabellenansicht"}, 						
		{RESOURCE_TABLE_VIEW_LABEL, "Ressourcenansicht"}, 						
		{RELATIONSHIP_TABLE_VIEW_LABEL, "Beziehungsansicht"}, 																
		{TO_NODE_COLUMN, "Mit"},  		
		
		{TOOLTIP_DESCRIPTION_LABEL, "Beschreibung:"},  	
		{TOOLTIP_NAME_LABEL, "Name:"},  				
		{TOOLTIP_RELATIONSHIP_LABEL, "Beziehung:"},  					
		{TOOLTIP_SOURCE_LABEL, "Quelle:"},  			
		{TOOLTIP_TARGET_LABEL, "Ziel:"},  				
		{TOOLTIP_TYPE_LABEL, "Typ:"},  	
		
		{USE_LAST_SELECTED_CATEGORY, "Zuletzt ausgew\u00E4hlte Datenquelle verwenden"},   
		{VALUE_LABEL, "Wert"}, 				
		{DEFAULT_VIEW_FOR_TOPOLOGY_MAPS, "Ressourcentabellenansicht als Standardansicht f\u00FCr Topologieperspektiven verwenden"},   		
		
		
		{ROWS_PER_TABLE_LABEL, "Zeilen pro Tabelle:"}, 	
		{ROWS_PER_EMBEDDED_TABLE_LABEL, "Zeilen pro integrierte Tabelle:"}, 			
		{WIDTH, "Breite:"},   	
		{YELLOW_LABEL, "Gelb"}, 
		{LAYOUT_MENU_ITEM_LABEL, "Layout"},   	
		{TREE_LAYOUT_MENU_ITEM_LABEL, "Baumstruktur"},  	
		{RADIAL_LAYOUT_MENU_ITEM_LABEL, "Sternf\u00F6rmig"},  	
		{ZOOM_MENU_ITEM_LABEL, "Vergr\u00F6\u00DFern/Verkleinern"},  	
		{ZOOM_TO_MENU_ITEM_LABEL, "Vergr\u00F6\u00DFern/Verkleinern in"},  	
        {PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE, "Beim Verarbeiten der Anfrage ist ein Problem aufgetreten. Weitere Details finden Sie in den Protokollen."},  	
        {PARENTHETICAL_REFERENCE, "{0} ({1})"},  	
        {NAV_HINT_AND_SPECIFIC_VIEW, "{0} - {1}"},  	
        {TRUE_STRING, "Wahr"},  	
        {FALSE_STRING, "Falsch"},  	
        {EXPAND_THUMBNAIL_LABEL, "Vollst\u00E4ndige Ansicht anzeigen"}, 
		{ADDITIONAL_PROPS_PANEL, "Zus\u00E4tzliche Eigenschaften"},
		{GENERAL_PROPS_PANEL, "Allgemeines"},
		{CONVERTER_FILESIZE_BYTES, "{0} Byte"},
		{CONVERTER_FILESIZE_GB, "{0} GB"},
		{CONVERTER_FILESIZE_KB, "{0} KB"},
		{CONVERTER_FILESIZE_MB, "{0} MB"},
		{CONTEXT_CHOOSER_SHOW, "Anzeigen:"},
		{CONTEXT_CHOOSER_ALL_RESOURCES, "Gruppen"},
		{CONTEXT_CHOOSER_USER_HOME, "Ausgangsverzeichnis des Benutzers"},
		{CONTEXT_CHOOSER_BOUND_TARGETS, "Alle Ziele"},
		{CONTEXT_CHOOSER_RECENT_TARGETS, "Zuletzt ausgew\u00E4hlte Ziele"},
		{CONTEXT_CHOOSER_TARGETS_FOR, "Ziele f\u00FCr"},
        {IMAGE_OF_NODE, "Image von {0}"},
		{GENERIC_CONVERT_ERROR, "ATKCOR000E Der Wert in {0} ist ung\u00FCltig."},
		{NUMERIC_CONVERT_ERROR, "ATKCOR001E Der Wert in {0} ist ung\u00FCltig."},
		{NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E Der Wert in {0} ist ung\u00FCltig."},
		{PERCENT_CONVERT_ERROR, "ATKCOR003E Der Wert in {0} ist ung\u00FCltig."},
		{CURRENCY_CONVERT_ERROR, "ATKCOR004E Der Wert in {0} ist ung\u00FCltig."},
		{TIME_CONVERT_ERROR, "ATKCOR005E Der Wert in {0} ist ung\u00FCltig."},
		{DATE_CONVERT_ERROR, "ATKCOR006E Der Wert in {0} ist ung\u00FCltig."},
		{DATE_TIME_CONVERT_ERROR, "ATKCOR007E Der Wert in {0} ist ung\u00FCltig."},
		{SHORT_CONVERT_ERROR, "ATKCOR008E Der Wert in {0} ist ung\u00FCltig."},
		{STRING_CONVERT_ERROR, "ATKCOR009E Der Wert in {0} ist ung\u00FCltig."},
		{NUMBER_OUT_OF_RANGE_LOW, "ATKCOR010E Der Wert in {0} ist ung\u00FCltig. Er ist kleiner als {2} ."},
		{NUMBER_MISFORMATTED, "ATKCOR011E Der Wert in {0} ist ung\u00FCltig. {1} ist keine g\u00FCltige Zahl."},			
		{REQUIRED, "ATKCOR012E Das Feld {0} erfordert einen Wert."},		
		{STRING_LENGTH_OUT_OF_RANGE_BOTH, "ATKCOR013E Das Feld {0} ist ung\u00FCltig. {1} muss mindestens {2} Zeichen und h\u00F6chstens {3} Zeichen aufweisen."},	
		{STRING_LENGTH_OUT_OF_RANGE_MIN, "ATKCOR014E Der Wert in {0} ist ung\u00FCltig. {1} muss mindestens {2} Zeichen lang sein."},		
		{STRING_LENGTH_OUT_OF_RANGE_MAX, "ATKCOR015E Der Wert in {0} ist ung\u00FCltig. {1} darf h\u00F6chstens {2} Zeichen aufweisen."},			
	    {DATE_OUT_OF_RANGE_BOTH, "ATKCOR016E Der Wert in {0} ist ung\u00FCltig. {1} muss nach {2} und vor {3} stehen." },			
	    {DATE_OUT_OF_RANGE_EARLY, "ATKCOR017E Der Wert in {0} ist ung\u00FCltig. {1} muss sp\u00E4ter sein als {2}." },		
	    {DATE_OUT_OF_RANGE_LATE, "ATKCOR018E Der Wert in {0} ist ung\u00FCltig. {1} muss fr\u00FCher sein als {2}." },	
		{BAD_DATE,"ATKCOR019E Der Wert in {0} ist ung\u00FCltig. {1} ist kein ordnungsgem\u00E4\u00DF formatiertes Datum. G\u00FCltige Formate sind {2}, {3}, {4} oder {5}."},	
		{BAD_TIME,"ATKCOR020E Der Wert in {0} ist ung\u00FCltig. {1} ist keine ordnungsgem\u00E4\u00DF formatierte Uhrzeit. G\u00FCltige Formate sind {2}, {3}, {4} oder {5}."},	
		{BAD_DATE_TIME,"ATKCOR021E Der Wert in {0} ist ung\u00FCltig. {1} ist kein ordnungsgem\u00E4\u00DF formatiertes Datum bzw. keine ordnungsgem\u00E4\u00DF formatierte Uhrzeit. G\u00FCltige Formate sind {2}, {3}, {4} oder {5}."},	
		
		
		{JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED, "ATKCOR022E Das Feld ist leer. Ein Wert ist erforderlich."},		
		{JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION, "ATKCOR023E Es ist ein Konvertierungsfehler aufgetreten."},		
		{JAVAX_FACES_COMPONENT_UISelectOne_INVALID,"ATKCOR024E Der Wert ist keine g\u00FCltige Option."},			
		{JAVAX_FACES_COMPONENT_UISelectMany_INVALID,"ATKCOR025E Der Wert ist keine g\u00FCltige Option."},	
		{JAVAX_FACES_VALIDATOR_NOT_IN_RANGE,"ATKCOR026E Das angegebene Attribut liegt nicht zwischen den erwarteten Werten {0} und {1} "},	
		{JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM,"ATKCOR027E Der Wert ist gr\u00F6\u00DFer als das zul\u00E4ssige Maximum von {0}."},	
		{JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM,"ATKCOR028E Der Wert ist kleiner als das zul\u00E4ssige Minimum von {0} "},	
		
		{USER_NOT_AUTHORIZED, "ATKCOR030E Benutzer {0} ist nicht berechtigt, auf den Management-Server zuzugreifen."},
		{UNKNOWN_ERROR, "ATKCOR031E Ein unbekannter Fehler ist aufgetreten."},
		{FIREBUG_ENABLED_MESSAGE, "ATKCOR032E Firebug ist derzeit f\u00FCr diesen Web-Browser aktiviert und kollidiert m\u00F6glicherweise mit dieser Webanwendung."},
		{BOOLEAN_CONVERT_ERROR, "ATKCOR036E Der Wert in {0} ist ung\u00FCltig."},		
		{USER_NOT_AUTH_TO_WELCOME, "ATKCOR037E Sie sind nicht berechtigt, die {0}-Begr\u00FC\u00DFungsseite anzuzeigen. Wenden Sie sich wegen der Berechtigung an den Systemadministrator."}, 		 		
		{HEALTH_TASK_CAT, "Zustand"}, 
		{ERROR_ICON_LABEL, "Fehler"}, 
		{WARNING_ICON_LABEL, "Warnung"}, 
		{INFORMATION_ICON_LABEL, "Informationen"}, 
		{SUCCESS_ICON_LABEL, "Erfolg"}, 
		{SCOREBOARD_ACTIVE_STATUS, "Aktiver Status"},
		{SCOREBOARD_RESOURCES, "Ressourcen"},
		{SCOREBOARD_CRITICAL_LABEL_FORMAT, "{0} mit dem Status Kritisch"},	
		{SCOREBOARD_WARNING_LABEL_FORMAT, "{0} mit dem Status Warnung"},
		{SCOREBOARD_INFORMATIONAL_LABEL_FORMAT, "{0} mit dem Status Information"},	
		{SCOREBOARD_OK_LABEL_FORMAT, "{0} mit dem Status OK"},				
		{JOB_SCOREBOARD_JOBS, "Jobs"},	
		{JOB_SCOREBOARD_ACTIVE_JOBS, "Aktiv"},
		{JOB_SCOREBOARD_COMPLETED_JOBS, "Ausgef\u00FChrt"},
		{JOB_SCOREBOARD_SCHEDULED_JOBS, "Geplant"},
		{JOB_SCOREBOARD_WARNING_LABEL, "Jobs mit dem Status Warnung"},
		{JOB_SCOREBOARD_OK_LABEL, "Jobs mit dem Status OK"},	
		{JOB_SCOREBOARD_WARNING_LABEL_FORMAT, "{0} Jobs mit dem Status Warnung"},
		{JOB_SCOREBOARD_OK_LABEL_FORMAT, "{0} Jobs mit dem Status OK"},	
		{VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT, "{0}  {1}"},	
		{VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT, "{0} Kritisch"},	
		{VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT, "{0} Warnung"},	
		{VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT, "{0} Information"},	
		{VERTICAL_SCOREBOARD_OK_LINK_FORMAT, "{0} OK"},	
		{MESSAGE_MISSING_WEB_START_SUN, "Java Web Start ist f\u00FCr das Starten der ausgew\u00E4hlten Task erforderlich. Klicken Sie auf den Link, um die Seite mit den Java SE-Downloads zu starten. Laden Sie Java Runtime Environment (JRE) Version 5.0 herunter, das Java Web Start beinhaltet. Es ist nicht erforderlich, das Java SE Development Kit (JDK) herunterzuladen."},			
		{MESSAGE_MISSING_WEB_START_IBM_LINUX, "Java Web Start ist f\u00FCr das Starten der ausgew\u00E4hlten Task erforderlich. Klicken Sie auf den Link, um die Webseite mit der Java-Technologie-Downloadinformation f\u00FCr IBM developerWorks herunterzuladen. Laden Sie Java Runtime Environment (JRE) Version 5.0 herunter, das Java Web Start beinhaltet. Es ist nicht erforderlich, das Java Software Developer Kit (SDK) herunterzuladen. Hinweis: JRE wird ohne Garantie bereitgestellt, wie in der Lizenzvereinbarung auf der Website von IBM developerWorks angegeben."},			
		{MESSAGE_GENERIC_MISSING_WEB_START, "Java Web Start ist f\u00FCr das Starten der ausgew\u00E4hlten Task erforderlich. Klicken Sie auf \"Jetzt herunterladen\" und laden Sie die aktuelle Java-Version f\u00FCr Ihr System einschlie\u00DFlich Java Web Start herunter. Nachdem Sie Java installiert haben, f\u00FChren Sie die Task erneut aus."},				
        {MESSAGE_MISSING_WEB_START_IBM_AIX, "Java Web Start ist f\u00FCr das Starten der ausgew\u00E4hlten Task erforderlich. Klicken Sie auf den Link, um die Webseite mit den Java-Technologie-Download- und Serviceinformationen f\u00FCr IBM developerWorks herunterzuladen. Laden Sie Java Software Developer Kit (SDK) Version 5.0 herunter, das Java Web Start beinhaltet. Hinweis: Dieses SDK wird ohne Garantie bereitgestellt, wie in der Lizenzvereinbarung auf der Website von IBM developerWorks angegeben."},			
        {MESSAGE_WEB_START_NOT_SUPPORTED, "Java Web Start ist f\u00FCr das Starten der ausgew\u00E4hlten Task erforderlich. Diese Plattform unterst\u00FCtzt Java Web Start jedoch nicht. Deshalb wird die ausgew\u00E4hlte Task nicht gestartet."},					        
        {LABEL_DOWNLOAD_JWS, "Java Web Start herunterladen"},                	
        {MESSAGE_MISSING_WEB_START_DEFAULT, "Java Web Start ist f\u00FCr das Starten der ausgew\u00E4hlten Task erforderlich. Klicken Sie auf Jetzt herunterladen, um Java Runtime Environment (JRE) 5.0, einschlie\u00DFlich Java Web Start, herunterzuladen. Wenn Sie die Datei erhalten haben, f\u00FChren Sie sie aus, um JRE zu installieren."},		   
        {MESSAGE_MISSING_WEB_START_LINUX, "Java Web Start ist f\u00FCr das Starten der ausgew\u00E4hlten Task erforderlich. Java Runtime Environment (JRE) 5.0 beinhaltet Java Web Start. W\u00E4hlen Sie aus der Liste unten die richtige JRE f\u00FCr Ihr Browsersystem aus und klicken Sie auf Jetzt herunterladen, um die JRE herunterzuladen. Wenn Sie die Datei erhalten haben, f\u00FChren Sie sie aus, um JRE zu installieren."},					        
        {DPSMSTATUS_NAME, "DPSM-Status"},
        {DPSMSTATUS_DESC, "DPSM-Status"},
        {CRITICAL_SS_NAME, "DPSM"},
        {CRITICAL_SS_DESC, "DPSM-Status auf kritisch gesetzt"},
        {UNKNOWN_SS_NAME, "DPSM"},
        {UNKNOWN_SS_DESC, "DPSM-Status auf unbekannt gesetzt"},
        {WARNING_MESSAGE_IMAGE_ALT_TEXT, "Bild f\u00FCr Warnung"},
        {WARNING_SS_NAME, "DPSM"},
        {WARNING_SS_DESC, "DPSM-Status auf Warnung gesetzt"},
        {PROBLEMS_CRITICAL_STATUS, "Probleme"},
        {COMPLIANCE_CRITICAL_STATUS, "Konformit\u00E4t"},
        {BANNER_TABLE_SUMMARY, "Das Banner-Scoreboard zeigt die f\u00FCr die erkannten Systeme gemeldeten aktiven Status Kritisch und Warnung an."},
        {BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY, "Aktiver Status Kritische Fehler"},
        {BANNER_TABLE_PROBLEMS_WARNING_SUMMARY, "Aktiver Status Warnung - Fehler"},
        {BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY, "Aktiver Status Kritische Richtlinienkonformit\u00E4t"},
        {BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY, "Aktiver Status Warnung - Richtlinienkonformit\u00E4t"},
        // persistence
        {MESSAGE_PERSISTENCE_PROBLEM, "ATKCOR033E Beim Versuch, auf den persistenten Datenspeicher {0} zuzugreifen, ist ein Fehler aufgetreten."},
	{MESSAGE_USER_UNKNOWN, "ATKCOR034E Das Benutzerkonto ''{0}'' ist nicht f\u00FCr das Produkt autorisiert."},	        
	 
	{MESSAGE_CONTEXT_CHOOSER_NO_TARGETS, "ATKCOR038E F\u00FCr diese Task wurden keine g\u00FCltigen Ziele gefunden. Verf\u00FCgbare Gruppen werden angezeigt, weil einige Tasks Gruppen als Ziel ausw\u00E4hlen k\u00F6nnen. Wenn Sie keine Gruppe ausw\u00E4hlen m\u00F6chten, klicken Sie auf Abbrechen und wiederholen den Vorgang sp\u00E4ter."},
	 
	{MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "ATKCOR039E Die ausgew\u00E4hlten Ziele sind f\u00FCr diese Task ung\u00FCltig."},
	{NUMBER_OUT_OF_RANGE_HIGH, "ATKCOR040E Der Wert in {0} ist ung\u00FCltig. Er ist gr\u00F6\u00DFer als {2} ."},	
	{MESSAGE_CONTEXT_CHOOSER_NO_SELECTION, "ATKCOR041E Es wurden keine Ziele ausgew\u00E4hlt. W\u00E4hlen Sie vor dem Fortfahren ein verf\u00FCgbares Ziel aus."},	
	{UIINPUT_REQUIRED_FOR_FIELD, "ATKCOR042E F\u00FCr das {0} Feld ist ein Wert erforderlich."},
        {NOSCRIPT, "ATKCOR043E Im Feld ''{0}'' ist das Script-Tag als Wert nicht zul\u00E4ssig."},
        {SCRIPT_NOT_ALLOWED, "ATKCOR044E Das Script-Tag ist kein g\u00FCltiger Wert."}

    };
    
}
