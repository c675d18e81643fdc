/*
 * Supplies Brazilian Portuguese display text for the navigator console widgets as a
 * java.util.ListResourceBundle. Most public String constants are lookup keys whose value repeats
 * the constant's own name. The private CONTENTS table pairs those keys with translated strings.
 * ResourceBundle reads the table through getContents on the first lookup and answers getString
 * calls from it; a key it cannot find is searched in the parent bundle before
 * MissingResourceException is thrown. Many values are MessageFormat patterns, so callers must pass
 * their {n} arguments in the order each pattern expects, and a doubled apostrophe prints as a
 * single one.
 */
package com.ibm.usmi.console.widgets.navigator;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds locale classes by adding the _pt_BR suffix to a base name in the
 * same package. Renaming or moving this class therefore stops the loader from picking it, and
 * lookups fall back to a less specific bundle.
 */
public class NavUIMRI_pt_BR extends ListResourceBundle {

	 /**
	  * Holds notice text only. It is not a row of CONTENTS, so no bundle lookup can return it.
	  * Every piece joined with + is a literal, so the compiler folds them into one constant
	  * string.
	  */
	 public static final String COPYRIGHT = "Materiais Licenciados - " +
     "Propriedade da IBM (C) Copyright IBM Corp. 2005, 2013 Todos os " +
     "Direitos Reservados Direitos Restritos para Usu\u00E1rios do " +
     "Governo dos Estados Unidos - Uso, duplica\u00E7\u00E3o ou " +
     "divulga\u00E7\u00E3o restritos pelo documento GSA ADP Schedule " +
     "Contract com a IBM Corp.";
     

	/**
	 * Holds the fully qualified class name as a compile-time literal, so it does not follow a
	 * rename or package move. It matches getClass().getName() only while the two are kept in step.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.navigator.NavUIMRI_pt_BR";

//	AttachmentIDs
	public static final String ATTACHMENTS_LABEL = "ATTACHMENTS_LABEL";
	/**
	 * Forms a title and description pair with ATTACHMENTS_LABEL, and their rows open CONTENTS.
	 * Neither value has placeholders, so both can be shown exactly as returned.
	 */
	public static final String ATTACHMENTS_DESCRIPTION = "ATTACHMENTS_DESCRIPTION";
	
//	CollectionViewIDs
	public static final String ERROR_COLLECTING_DATA_LABEL = "ERROR_COLLECTING_DATA_LABEL";
	/**
	 * Lookup goes by a key's string value, not by the field. Changing a value here also changes
	 * the key used by its CONTENTS row, because that row references the field, but any code that
	 * passes the old text as a literal would no longer find the entry.
	 */
	public static final String COULD_NOT_RENDER_LABEL = "COULD_NOT_RENDER_LABEL";
	public static final String DATA_NOT_APPLICABLE_LABEL = "DATA_NOT_APPLICABLE_LABEL";
	
//	CollectionViewActionBarIDs.java
	public static final String BREADCRUMB_HISTORY_SEPARATOR = "BREADCRUMB_HISTORY_SEPARATOR";
	/**
	 * Both breadcrumb values are punctuation rather than words. Because they live in the bundle,
	 * another locale's bundle can supply different symbols under the same keys.
	 */
	public static final String BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER = "BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER";
	/**
	 * The two map filter values end in a colon, so text placed after them needs no separator of
	 * its own.
	 */
	public static final String MAP_FILTER_STATUS_LABEL = "MAP_FILTER_STATUS_LABEL";
	public static final String MAP_FILTER_RESOURCE_TYPES_LABEL = "MAP_FILTER_RESOURCE_TYPES_LABEL";
	public static final String FILTER_LABEL = "FILTER_LABEL";
	public static final String SEARCH_RESULTS_LABEL = "SEARCH_RESULTS_LABEL";
	/**
	 * The value ends in three dots, like COLLECTING_DATA_LABEL further down, and neither value
	 * takes an argument.
	 */
	public static final String WORKING_LABEL = "WORKING_LABEL";
	
//	ContextChooser IDs
    public static final String CC_TITLE = "CC_TITLE";
    /**
     * The CC_ keys hold the context chooser strings. The default description and the instructions
     * are plain sentences with no {n} fields, so they need no formatting.
     */
    public static final String CC_DEFAULT_SELECT_DESCRIPTION = "CC_DEFAULT_SELECT_DESCRIPTION";
	public static final String CC_INSTRUCTIONS_LABEL = "CC_INSTRUCTIONS_LABEL";
	/**
	 * The hidden-instructions value is built from three literals joined with +. The first two each
	 * end in a space where the sentence continues, so dropping one while editing would run two
	 * words together.
	 */
	public static final String CC_HIDDEN_INSTRUCTIONS_LABEL = "CC_HIDDEN_INSTRUCTIONS_LABEL";
	/**
	 * CONTENTS uses the same CC_AVAILABE_LABEL spelling, so any lookup must match it exactly. Its
	 * value ends in a colon, as CC_SELECTED_LABEL's does.
	 */
	public static final String CC_AVAILABE_LABEL = "CC_AVAILABE_LABEL";
	public static final String CC_SELECTED_LABEL = "CC_SELECTED_LABEL";
	public static final String CC_BROWSE_BUTTON_LABEL = "CC_BROWSE_BUTTON_LABEL";
	public static final String CC_RUN_BUTTON_LABEL = "CC_RUN_BUTTON_LABEL";
	/**
	 * The value wraps a word in angle brackets. It has no braces and no apostrophes, so it reads
	 * the same whether or not it passes through MessageFormat.
	 */
	public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";
 
//	ColumnPickerIDs.java
	public static final String COLUMNS_AVAILABLE_LABEL = "COLUMNS_AVAILABLE_LABEL";
	public static final String COLUMNS_DEFAULT_LABEL = "COLUMNS_DEFAULT_LABEL";
	/**
	 * The default and custom radio titles each take one argument, {0}, at the end of the sentence.
	 * For example, formatting COLUMNS_CUSTOM_RADIO_TITLE with "Nome" gives "Use a largura
	 * customizada para Nome".
	 */
	public static final String COLUMNS_DEFAULT_RADIO_TITLE = "COLUMNS_DEFAULT_RADIO_TITLE";
	public static final String COLUMNS_CUSTOM_LABEL = "COLUMNS_CUSTOM_LABEL";
	public static final String COLUMNS_CUSTOM_RADIO_TITLE = "COLUMNS_CUSTOM_RADIO_TITLE";
	/**
	 * The value is just "{0}:", which appends a colon to whatever is passed: "Status" becomes
	 * "Status:".
	 */
	public static final String COLUMNS_NAME_FORMATTER = "COLUMNS_NAME_FORMATTER";
	public static final String PAGER_ALT_TEXT = "PAGER_ALT_TEXT";
	/**
	 * The order and width page descriptions wrap {0} in doubled apostrophes. MessageFormat turns
	 * each doubled apostrophe into one and still substitutes {0}, so "Tipo" gives "Selecionar
	 * ordem de colunas para 'Tipo'." Shown without MessageFormat, the raw value keeps both
	 * apostrophes and the literal {0}.
	 */
	public static final String COLUMNS_ORDER_PAGE_DESCRIPTION = "COLUMNS_ORDER_PAGE_DESCRIPTION";
	public static final String COLUMNS_ORDER_PAGE_LABEL = "COLUMNS_ORDER_PAGE_LABEL";
	public static final String COLUMNS_SELECTED_LABEL = "COLUMNS_SELECTED_LABEL";
	public static final String COLUMNS_TITLE = "COLUMNS_TITLE";
	public static final String COLUMNS_WIDTH_PAGE_DESCRIPTION = "COLUMNS_WIDTH_PAGE_DESCRIPTION";
	public static final String COLUMNS_WIDTH_PAGE_LABEL = "COLUMNS_WIDTH_PAGE_LABEL";
	 
//	MessageBoxIDs
	public static final String MSG_BOX_DEFAULT_BUTTON_LABEL = "MSG_BOX_DEFAULT_BUTTON_LABEL";
	public static final String MSG_BOX_CLOSE_MESSAGE_LABEL = "MSG_BOX_CLOSE_MESSAGE_LABEL";
	/**
	 * Sits in the message box group and takes the resource name as {0}, which appears in single
	 * quotes once formatted.
	 */
	public static final String PROPERTIES_RESOURCE_REMOVED_MSG = "PROPERTIES_RESOURCE_REMOVED_MSG";
	public static final String NO_PROPERTIES_AVAILABLE_FOR_NODE = "NO_PROPERTIES_AVAILABLE_FOR_NODE";
	public static final String NO_ACTIVE_SEARCH_OR_FILTER = "NO_ACTIVE_SEARCH_OR_FILTER";
	public static final String REQUIRED_FIELD = "REQUIRED_FIELD";
	public static final String ERROR_ON_FIELD = "ERROR_ON_FIELD";
	public static final String ERROR_ON_REQUIRED_FIELD = "ERROR_ON_REQUIRED_FIELD";
	/**
	 * The four LINUX_JRE_INSTALLER_DROPDOWN keys label one dropdown's choices: a default prompt
	 * followed by three download entries. None carries a placeholder.
	 */
	public static final String LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL";
	public static final String LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL";
	public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL";
	public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL";
	/**
	 * MESSAGE_GENERIC_MISSING_WEB_START, MESSAGE_MISSING_WEB_START_DEFAULT and
	 * MESSAGE_MISSING_WEB_START_LINUX name this button's text inside their sentences when they
	 * tell the user what to click. Changing this label means changing those three sentences to
	 * match.
	 */
	public static final String JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL = "JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL";
		
//	NavigationIDs
	public static final String CONTEXT_CHOOSER_NO_TARGETS = "CONTEXT_CHOOSER_NO_TARGETS";
	/**
	 * These two keys are declared under NavigationIDs, but their rows sit at the end of the
	 * MessageBoxIDs block of CONTENTS; row position has no effect on lookup.
	 * MESSAGE_CONTEXT_CHOOSER_NO_TARGETS repeats CONTEXT_CHOOSER_NO_TARGETS's sentences behind an
	 * identifier token. MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS repeats only the first
	 * sentence of this key's text.
	 */
	public static final String CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";
	/**
	 * From here through NAV_PREFERENCES_APPLIED_MESSAGE, each value starts with an identifier
	 * token numbered in sequence. The token is part of the string itself, so it appears in
	 * whatever text is displayed and must be kept when the wording is edited.
	 */
	public static final String NO_DATA_AVAILABLE_MESSAGE = "NO_DATA_AVAILABLE_MESSAGE";
	public static final String NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE";
	/**
	 * Takes two arguments: {0} is the supported total and {1} is the count in the data set. A
	 * MessageFormat built for pt_BR applies that locale's grouping to numbers, so (500, 1200)
	 * reads "total de 500 recursos, mas ... 1.200 recursos". Arguments passed as Strings are
	 * inserted unchanged.
	 */
	public static final String TOO_MANY_NODES_FOR_NONGRID = "TOO_MANY_NODES_FOR_NONGRID";
	/**
	 * Takes the collection name as {0}, which is printed inside single quotes because of the
	 * doubled apostrophes.
	 */
	public static final String COLLECTION_CHANGED_MESSAGE = "COLLECTION_CHANGED_MESSAGE";
	/**
	 * {0} is the resource and {1} the collection. For example, ("srv01", "Servidores") formats to
	 * "ATKNAV004I O recurso 'srv01' foi criado na coleta 'Servidores'." Swapping the arguments
	 * swaps the names in the sentence, because the pattern fixes their positions.
	 */
	public static final String COLLECTION_NODE_CREATED_MESSAGE = "COLLECTION_NODE_CREATED_MESSAGE";
	public static final String COLLECTION_SINGLE_NODE_DELETED_MESSAGE = "COLLECTION_SINGLE_NODE_DELETED_MESSAGE";
	/**
	 * Unlike the single-node form, {0} here is a count and stands unquoted, while {1} is the
	 * quoted collection name. COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE follows the same shape.
	 */
	public static final String COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE = "COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE";
	/**
	 * The created, single-deleted and changed link messages take four arguments in this order:
	 * link type, first resource, second resource, collection. If fewer are supplied, MessageFormat
	 * leaves each unmatched placeholder in the output as literal text, such as {3}.
	 */
	public static final String COLLECTION_LINK_CREATED_MESSAGE = "COLLECTION_LINK_CREATED_MESSAGE";
	public static final String COLLECTION_SINGLE_LINK_DELETED_MESSAGE = "COLLECTION_SINGLE_LINK_DELETED_MESSAGE";
	public static final String COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE = "COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE";
	public static final String COLLECTION_LINK_CHANGED_MESSAGE = "COLLECTION_LINK_CHANGED_MESSAGE";
	/**
	 * {0} is the resource and {1} the collection. COLLECTION_NODE_STATUS_CHANGED_MESSAGE adds the
	 * new status as a quoted {2}.
	 */
	public static final String COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE = "COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE";
	public static final String COLLECTION_NODE_STATUS_CHANGED_MESSAGE = "COLLECTION_NODE_STATUS_CHANGED_MESSAGE";
	/**
	 * {0} is the resource name and {1} the data set type, both shown in quotes.
	 */
	public static final String NO_RELATIONSHIPS_AVAILABLE_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_MESSAGE";
	/**
	 * Takes three numeric arguments: {0} items in the group, {1} the filtered count and {2} how
	 * many are shown. With (250, 120, 50) it reads "250 itens ... 120 foi filtrado, mas apenas os
	 * primeiros 50" after its token.
	 */
	public static final String HYBRID_TABLE_MESSAGE = "HYBRID_TABLE_MESSAGE";
	/**
	 * Both FILTER_EQUALS_SHOWN keys take only {0} and {1}. Their CONTENTS rows hold the same
	 * sentence and differ only in the identifier token, so in this locale the output depends on
	 * the chosen key only through that token.
	 */
	public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE";
	public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE";
	/**
	 * HYBRID_TOPOLOGY_MESSAGE and HYBRID_RELATIONSHIP_TABLE_MESSAGE have no placeholders. Each is
	 * three joined literals whose trailing spaces keep the words apart.
	 */
	public static final String HYBRID_TOPOLOGY_MESSAGE = "HYBRID_TOPOLOGY_MESSAGE";
	public static final String HYBRID_RELATIONSHIP_TABLE_MESSAGE = "HYBRID_RELATIONSHIP_TABLE_MESSAGE";
	/**
	 * Its token is the only one in this numbered run that ends in E rather than I. It takes no
	 * arguments, and its three literals form one message that points the user to the logs.
	 */
	public static final String PROBLEM_RETRIEVING_COLLECTION = "PROBLEM_RETRIEVING_COLLECTION";
	public static final String NAV_PREFERENCES_APPLIED_MESSAGE = "NAV_PREFERENCES_APPLIED_MESSAGE";

//	NavUIDesignIDs
	public static final String BLACK_LABEL = "BLACK_LABEL";
	/**
	 * Colour names here and in NavUIIDs are stored in lowercase, unlike the capitalised button and
	 * menu labels.
	 */
	public static final String BLUE_LABEL = "BLUE_LABEL";
	/**
	 * COLLECTION_LABEL_MISSING and NODE_LABEL_MISSING have uppercase values with no placeholders.
	 */
	public static final String COLLECTION_LABEL_MISSING = "COLLECTION_LABEL_MISSING";
	public static final String NODE_LABEL_MISSING = "NODE_LABEL_MISSING";
	
//	NavUIIDs
	public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
	/**
	 * NavUIIDs is the largest group. Most values are short fixed labels, and the ones that take
	 * arguments show {n} fields in their CONTENTS rows.
	 */
	public static final String CLOSE_BUTTON_LABEL = "CLOSE_BUTTON_LABEL";
	public static final String COLOR_COLUMN_LABEL = "COLOR_COLUMN_LABEL";
	public static final String SELECT_COLUMN_LABEL = "SELECT_COLUMN_LABEL";
	public static final String COMBO_BOX_DESCRIPTION = "COMBO_BOX_DESCRIPTION";
	/**
	 * Square brackets are ordinary characters to MessageFormat, so this bracketed value survives
	 * formatting unchanged.
	 */
	public static final String COMBO_BOX_VALUE_NOT_SET = "COMBO_BOX_VALUE_NOT_SET";
	public static final String ACTIONS_MENU_LABEL = "ACTIONS_MENU_LABEL";
	/**
	 * Extends the ACTIONS_MENU_LABEL word with one argument; passing "srv01" appends "para srv01".
	 */
	public static final String ACTIONS_ACCESSIBLE_MENU_LABEL = "ACTIONS_ACCESSIBLE_MENU_LABEL";
	public static final String EXPORT_MENU_ITEM_LABEL = "EXPORT_MENU_ITEM_LABEL";
	public static final String CONFIGURE_COLUMNS_MENU_ITEM_LABEL = "CONFIGURE_COLUMNS_MENU_ITEM_LABEL";
	/**
	 * MAP_SIZE_LABEL ends in a colon, while CUSTOM_SIZE_LABEL gives its pixel unit in parentheses.
	 * HEIGHT and WIDTH, further down, are the colon-terminated field captions.
	 */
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
	 * MENU_ITEM_WITH_ELLIPIS_LABEL and TRUNCATED_STRING share the pattern "{0}...", which appends
	 * three dots to the argument, so "Exportar" gives "Exportar...". Because they are separate
	 * keys, either value can change without affecting the other.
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
	 * Takes two arguments joined by "para", and the value keeps a trailing space after {1}. For
	 * ("Propriedades", "srv01") the result is "Propriedades para srv01 ", including that space.
	 */
	public static final String PROPERTIES_FOR_RESOURCE_TITLE = "PROPERTIES_FOR_RESOURCE_TITLE";
	public static final String PROPERTIES_LABEL = "PROPERTIES_LABEL";
	public static final String EDIT_PROPERTIES_LABEL = "EDIT_PROPERTIES_LABEL";
	/**
	 * The three PROPERTIES_..._SELECTED values are whole sentences without placeholders, so none
	 * of them can carry a count or a name.
	 */
	public static final String PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED";
	public static final String PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED";
	public static final String PROPERTIES_NO_RESOURCES_SELECTED = "PROPERTIES_NO_RESOURCES_SELECTED";
	/**
	 * PROPERTIES_NODE_TABLE_SUMMARY, LEGEND_TABLE_SUMMARY, RESOURCE_TABLE_SUMMARY and
	 * RELATIONSHIP_TABLE_SUMMARY each quote one name as {0}. PROPERTIES_LINK_TABLE_SUMMARY quotes
	 * two, {0} and {1}, in that order.
	 */
	public static final String PROPERTIES_NODE_TABLE_SUMMARY = "PROPERTIES_NODE_TABLE_SUMMARY";
	public static final String PROPERTIES_LINK_TABLE_SUMMARY = "PROPERTIES_LINK_TABLE_SUMMARY";
	public static final String LEGEND_TABLE_SUMMARY = "LEGEND_TABLE_SUMMARY";
	public static final String RESOURCE_TABLE_SUMMARY = "RESOURCE_TABLE_SUMMARY";
	public static final String RELATIONSHIP_TABLE_SUMMARY = "RELATIONSHIP_TABLE_SUMMARY";
	public static final String PROPERTY_LABEL = "PROPERTY_LABEL";
	public static final String RED_LABEL = "RED_LABEL";
	/**
	 * Takes two arguments in fixed places: {0} goes right after "Seta de" and {1} is quoted at the
	 * end. For example, ("azul", "usa") gives "Seta de azul colorido que representa 'usa'."
	 */
	public static final String RELATIONSHIP_ARROW_ALT_TEXT = "RELATIONSHIP_ARROW_ALT_TEXT";
	public static final String RELATIONSHIP_TYPE_COLUMN = "RELATIONSHIP_TYPE_COLUMN";
	public static final String REMEMBER_LAST_SIZE_USED_LABEL = "REMEMBER_LAST_SIZE_USED_LABEL";
	public static final String RES_NAV_PREFERENCES = "RES_NAV_PREFERENCES";
	public static final String RESTORE_DEFAULTS_BUTTON_LABEL = "RESTORE_DEFAULTS_BUTTON_LABEL";
	/**
	 * Each of the four footer patterns puts one argument after a colon and keeps a trailing space.
	 * With 12, the selection footer reads "Selecionado: 12 ", so two footers joined together need
	 * no extra space between them.
	 */
	public static final String SELECTION_FOOTER_TEXT = "SELECTION_FOOTER_TEXT";
	public static final String RESOURCES_FOOTER_TEXT = "RESOURCES_FOOTER_TEXT";
	public static final String RELATIONSHIPS_FOOTER_TEXT = "RELATIONSHIPS_FOOTER_TEXT";
	public static final String FILTERED_FOOTER_TEXT = "FILTERED_FOOTER_TEXT";
	public static final String COLLECTING_DATA_LABEL = "COLLECTING_DATA_LABEL";
	/**
	 * These five preference captions are plain text. Among them, only
	 * PREFERRED_MAP_NODE_SIZE_LABEL ends in a colon, placed after its pixel unit.
	 */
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
	 * The only flyover that takes an argument: {0} follows "status de", and the value ends with a
	 * space.
	 */
	public static final String STATUS_FILTER_FLYOVER = "STATUS_FILTER_FLYOVER";
	public static final String TABLE_COLUMN_NAME = "TABLE_COLUMN_NAME";
	public static final String TABLE_COLUMN_RESOURCE_TYPE = "TABLE_COLUMN_RESOURCE_TYPE";
	public static final String TABLE_COLUMN_STATUS = "TABLE_COLUMN_STATUS";
	/**
	 * Both values are lowercase state words; the negative one is the positive word preceded by
	 * "não".
	 */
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
	/**
	 * Two joined literals form this value, and the first ends in a space so that "como" and the
	 * following word stay apart.
	 */
	public static final String DEFAULT_VIEW_FOR_TOPOLOGY_MAPS = "DEFAULT_VIEW_FOR_TOPOLOGY_MAPS";
	/**
	 * ROWS_PER_TABLE_LABEL and ROWS_PER_EMBEDDED_TABLE_LABEL differ by one word, and both end in a
	 * colon.
	 */
	public static final String ROWS_PER_TABLE_LABEL = "ROWS_PER_TABLE_LABEL";
    public static final String ROWS_PER_EMBEDDED_TABLE_LABEL = "ROWS_PER_EMBEDDED_TABLE_LABEL";
	public static final String WIDTH = "WIDTH";
	public static final String YELLOW_LABEL = "YELLOW_LABEL";
	public static final String LAYOUT_MENU_ITEM_LABEL = "LAYOUT_MENU_ITEM_LABEL";
	public static final String TREE_LAYOUT_MENU_ITEM_LABEL = "TREE_LAYOUT_MENU_ITEM_LABEL";
	public static final String RADIAL_LAYOUT_MENU_ITEM_LABEL = "RADIAL_LAYOUT_MENU_ITEM_LABEL";
	public static final String ZOOM_MENU_ITEM_LABEL = "ZOOM_MENU_ITEM_LABEL";
	public static final String ZOOM_TO_MENU_ITEM_LABEL = "ZOOM_TO_MENU_ITEM_LABEL";
	/**
	 * Has no placeholders. The first of its two literals ends in a space so the joined sentence
	 * reads correctly.
	 */
	public static final String PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE = "PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE";
	/**
	 * Places {1} in parentheses after {0}: ("srv01", "Servidor") gives "srv01 (Servidor)".
	 */
	public static final String PARENTHETICAL_REFERENCE = "PARENTHETICAL_REFERENCE";
	/**
	 * Joins two arguments with a spaced hyphen: ("Mapa", "Tabela") gives "Mapa - Tabela".
	 */
	public static final String NAV_HINT_AND_SPECIFIC_VIEW = "NAV_HINT_AND_SPECIFIC_VIEW";
	
	//	Property Utils IDs
	public static final String TRUE_STRING = "TRUE_STRING";
	/**
	 * TRUE_STRING and FALSE_STRING are capitalised display words. Boolean.parseBoolean would read
	 * either value as false, so they serve as display text and not as parseable booleans.
	 */
	public static final String FALSE_STRING = "FALSE_STRING";
	
	//	Content Expander IDs
	public static final String EXPAND_THUMBNAIL_LABEL = "EXPAND_THUMBNAIL_LABEL";
	
	//	Navigator property panel IDs
	public static final String ADDITIONAL_PROPS_PANEL = "ADDITIONAL_PROPS_PANEL";
	/**
	 * The two panel titles take no arguments. Their rows follow EXPAND_THUMBNAIL_LABEL in
	 * CONTENTS, matching the order of the constants.
	 */
	public static final String GENERAL_PROPS_PANEL = "GENERAL_PROPS_PANEL";
	
	//	Converter IDs
	public static final String CONVERTER_FILESIZE_BYTES = "CONVERTER_FILESIZE_BYTES";
	/**
	 * Each file size pattern appends a unit to {0}. MessageFormat formats a Number argument with
	 * its locale's grouping, so 2048 under pt_BR gives "2.048 bytes"; a String argument is
	 * inserted as is. These keys fix only the unit text, not which unit is chosen for a size.
	 */
	public static final String CONVERTER_FILESIZE_GB = "CONVERTER_FILESIZE_GB";
	public static final String CONVERTER_FILESIZE_KB = "CONVERTER_FILESIZE_KB";
	public static final String CONVERTER_FILESIZE_MB = "CONVERTER_FILESIZE_MB";
	
	//	Context Chooser IDS
	public static final String CONTEXT_CHOOSER_SHOW = "CONTEXT_CHOOSER_SHOW";
	/**
	 * CONTEXT_CHOOSER_SHOW ends in a colon and CONTEXT_CHOOSER_TARGETS_FOR does not. None of these
	 * six keys takes an argument.
	 */
	public static final String CONTEXT_CHOOSER_ALL_RESOURCES = "CONTEXT_CHOOSER_ALL_RESOURCES";
	public static final String CONTEXT_CHOOSER_USER_HOME = "CONTEXT_CHOOSER_USER_HOME";
	public static final String CONTEXT_CHOOSER_BOUND_TARGETS = "CONTEXT_CHOOSER_BOUND_TARGETS";
	public static final String CONTEXT_CHOOSER_RECENT_TARGETS = "CONTEXT_CHOOSER_RECENT_TARGETS";
	public static final String CONTEXT_CHOOSER_TARGETS_FOR = "CONTEXT_CHOOSER_TARGETS_FOR";
	
	//	Image Utils IDs
	public static final String IMAGE_OF_NODE = "IMAGE_OF_NODE";
	
	//	Converter Msg Ids
	public static final String GENERIC_CONVERT_ERROR = "GENERIC_CONVERT_ERROR";
	/**
	 * The converter errors from GENERIC_CONVERT_ERROR to STRING_CONVERT_ERROR, plus
	 * BOOLEAN_CONVERT_ERROR further down, share one sentence with the field name as a quoted {0}.
	 * Only the leading identifier token tells them apart in the output.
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
	 * Fills {0} with the field name and {2} with the bound, and has no {1}. Callers must still
	 * pass at least three arguments, because MessageFormat indexes by position and a two-element
	 * array would leave {2} printed literally. A space comes before the final period.
	 */
	public static final String NUMBER_OUT_OF_RANGE_LOW = "NUMBER_OUT_OF_RANGE_LOW";
	/**
	 * {0} is the field and {1} the rejected text. For example, ("Idade", "abc") puts 'Idade' after
	 * "O valor em" and starts the second sentence with 'abc'.
	 */
	public static final String NUMBER_MISFORMATTED = "NUMBER_MISFORMATTED";
	/**
	 * Takes a single argument, the field name, shown in quotes.
	 */
	public static final String REQUIRED = "REQUIRED";
	/**
	 * The BOTH form takes four arguments: field, entered value, minimum and maximum. The MIN and
	 * MAX forms take three, with their one bound at {2}. For example, ("Nome", "ab", 3, 20) yields
	 * "pelo menos 3 caracteres" and then "20 caracteres".
	 */
	public static final String STRING_LENGTH_OUT_OF_RANGE_BOTH = "STRING_LENGTH_OUT_OF_RANGE_BOTH";
	public static final String STRING_LENGTH_OUT_OF_RANGE_MIN = "STRING_LENGTH_OUT_OF_RANGE_MIN";
	public static final String STRING_LENGTH_OUT_OF_RANGE_MAX = "STRING_LENGTH_OUT_OF_RANGE_MAX";
	/**
	 * The date range patterns use the same positions: {0} field, {1} entered value, {2} the
	 * earlier bound (the only bound in EARLY and LATE), and {3} the later bound for BOTH.
	 * MessageFormat formats a Date argument in the short date and time style of its locale; a
	 * String passes through unchanged.
	 */
	public static final String DATE_OUT_OF_RANGE_BOTH = "DATE_OUT_OF_RANGE_BOTH";
	public static final String DATE_OUT_OF_RANGE_EARLY = "DATE_OUT_OF_RANGE_EARLY";
	public static final String DATE_OUT_OF_RANGE_LATE = "DATE_OUT_OF_RANGE_LATE";
	/**
	 * BAD_DATE, BAD_TIME and BAD_DATE_TIME each need six arguments: field, entered text, then four
	 * accepted formats at {2} through {5}, each shown in quotes. Passing fewer formats leaves the
	 * surplus placeholders printed literally, for example '{5}'.
	 */
	public static final String BAD_DATE = "BAD_DATE";
	public static final String BAD_TIME = "BAD_TIME";
	public static final String BAD_DATE_TIME = "BAD_DATE_TIME";
	/**
	 * These keys hold standard JSF message identifiers rather than their own names. If this bundle
	 * is used as a JSF application message bundle, these values replace the default required,
	 * conversion and selection texts. Their values start with tokens from the same series as the
	 * converter errors.
	 */
	public static final String JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED = "javax.faces.component.UIInput.REQUIRED";
	public static final String JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION = "javax.faces.component.UIInput.CONVERSION";
	public static final String JAVAX_FACES_COMPONENT_UISelectOne_INVALID = "javax.faces.component.UISelectOne.INVALID";
	public static final String JAVAX_FACES_COMPONENT_UISelectMany_INVALID = "javax.faces.component.UISelectMany.INVALID";
	/**
	 * NOT_IN_RANGE takes the minimum as {0} and the maximum as {1}, and its value ends with a
	 * space. The two LengthValidator values each quote a single limit as {0}.
	 */
	public static final String JAVAX_FACES_VALIDATOR_NOT_IN_RANGE = "javax.faces.validator.NOT_IN_RANGE";
	public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM = "javax.faces.validator.LengthValidator.MAXIMUM";
	public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM = "javax.faces.validator.LengthValidator.MINIMUM";
	
	/**
	 * Quotes the user name as {0}, and the value ends with a period.
	 */
	public static final String USER_NOT_AUTHORIZED = "USER_NOT_AUTHORIZED";
	public static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";
	public static final String FIREBUG_ENABLED_MESSAGE = "FIREBUG_ENABLED_MESSAGE";
	public static final String BOOLEAN_CONVERT_ERROR = "BOOLEAN_CONVERT_ERROR";
	/**
	 * {0} follows "do" without quotes. The text spans three joined literals whose trailing spaces
	 * keep the words apart.
	 */
	public static final String USER_NOT_AUTH_TO_WELCOME = "USER_NOT_AUTH_TO_WELCOME";
	public static final String HEALTH_TASK_CAT = "HEALTH_TASK_CAT";
	public static final String ERROR_ICON_LABEL = "ERROR_ICON_LABEL";
	public static final String WARNING_ICON_LABEL = "WARNING_ICON_LABEL";
	public static final String INFORMATION_ICON_LABEL = "INFORMATION_ICON_LABEL";
	public static final String SUCCESS_ICON_LABEL = "SUCCESS_ICON_LABEL";
	public static final String SCOREBOARD_ACTIVE_STATUS = "SCOREBOARD_ACTIVE_STATUS";
	public static final String SCOREBOARD_RESOURCES = "SCOREBOARD_RESOURCES";
	/**
	 * The four SCOREBOARD_*_LABEL_FORMAT patterns put {0} before the status phrase; with 7, the OK
	 * form gives "7 com status OK".
	 */
	public static final String SCOREBOARD_CRITICAL_LABEL_FORMAT="SCOREBOARD_CRITICAL_LABEL_FORMAT";
	public static final String SCOREBOARD_WARNING_LABEL_FORMAT="SCOREBOARD_WARNING_LABEL_FORMAT";
	public static final String SCOREBOARD_INFORMATIONAL_LABEL_FORMAT="SCOREBOARD_INFORMATIONAL_LABEL_FORMAT";
	public static final String SCOREBOARD_OK_LABEL_FORMAT="SCOREBOARD_OK_LABEL_FORMAT";
	public static final String JOB_SCOREBOARD_JOBS = "JOB_SCOREBOARD_JOBS";
	public static final String JOB_SCOREBOARD_ACTIVE_JOBS = "JOB_SCOREBOARD_ACTIVE_JOBS";
	public static final String JOB_SCOREBOARD_COMPLETED_JOBS = "JOB_SCOREBOARD_COMPLETED_JOBS";
	public static final String JOB_SCOREBOARD_SCHEDULED_JOBS = "JOB_SCOREBOARD_SCHEDULED_JOBS";
	public static final String JOB_SCOREBOARD_WARNING_LABEL = "JOB_SCOREBOARD_WARNING_LABEL";
	public static final String JOB_SCOREBOARD_OK_LABEL = "JOB_SCOREBOARD_OK_LABEL";
	/**
	 * The two job formats insert {0} between "Tarefas" and the status phrase, so 3 gives "Tarefas
	 * 3 com status OK". The plain job labels above take no argument.
	 */
	public static final String JOB_SCOREBOARD_WARNING_LABEL_FORMAT="JOB_SCOREBOARD_WARNING_LABEL_FORMAT";
	public static final String JOB_SCOREBOARD_OK_LABEL_FORMAT="JOB_SCOREBOARD_OK_LABEL_FORMAT";
	/**
	 * Separates two arguments with two spaces, which MessageFormat keeps, so ("Recursos", 5) gives
	 * "Recursos  5". The critical, warning, informational and OK link formats that follow put {0}
	 * before a single status word.
	 */
	public static final String VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT="VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT";
	public static final String VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT="VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT";
	public static final String VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT="VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT";
	public static final String VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT="VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT";
	public static final String VERTICAL_SCOREBOARD_OK_LINK_FORMAT="VERTICAL_SCOREBOARD_OK_LINK_FORMAT";
	/**
	 * None of the Web Start messages has placeholders. The SUN, IBM_LINUX and IBM_AIX variants
	 * tell the user to click a link, while the GENERIC, DEFAULT and LINUX variants name the
	 * download button by its label.
	 */
	public static final String MESSAGE_MISSING_WEB_START_SUN = "MESSAGE_MISSING_WEB_START_SUN";
	public static final String MESSAGE_MISSING_WEB_START_IBM_LINUX = "MESSAGE_MISSING_WEB_START_IBM_LINUX";
	public static final String MESSAGE_GENERIC_MISSING_WEB_START = "MESSAGE_GENERIC_MISSING_WEB_START";
	public static final String MESSAGE_MISSING_WEB_START_IBM_AIX = "MESSAGE_MISSING_WEB_START_IBM_AIX";
	/**
	 * This is the only Web Start message with no download step; it says the selected task will not
	 * start.
	 */
	public static final String MESSAGE_WEB_START_NOT_SUPPORTED="MESSAGE_WEB_START_NOT_SUPPORTED";
	public static final String LABEL_DOWNLOAD_JWS="LABEL_DOWNLOAD_JWS";
	public static final String MESSAGE_MISSING_WEB_START_DEFAULT="MESSAGE_MISSING_WEB_START_DEFAULT";
	public static final  String MESSAGE_MISSING_WEB_START_LINUX="MESSAGE_MISSING_WEB_START_LINUX";
	/**
	 * DPSMSTATUS_NAME and DPSMSTATUS_DESC map to identical text, and all three *_SS_NAME keys map
	 * to the same bare token. In this locale, only the *_SS_DESC values tell the critical, unknown
	 * and warning states apart.
	 */
	public static final String DPSMSTATUS_NAME = "DPSMSTATUS_NAME";
	public static final String DPSMSTATUS_DESC = "DPSMSTATUS_DESC";
	public static final String CRITICAL_SS_NAME = "CRITICAL_SS_NAME";
	public static final String CRITICAL_SS_DESC = "CRITICAL_SS_DESC";
	public static final String UNKNOWN_SS_NAME = "UNKNOWN_SS_NAME";
	public static final String UNKNOWN_SS_DESC = "UNKNOWN_SS_DESC";
	public static final String WARNING_MESSAGE_IMAGE_ALT_TEXT="WARNING_MESSAGE_IMAGE_ALT_TEXT";
	public static final String WARNING_SS_NAME = "WARNING_SS_NAME";
	public static final String WARNING_SS_DESC = "WARNING_SS_DESC";
	/**
	 * Both values are single nouns with no arguments.
	 */
	public static final String PROBLEMS_CRITICAL_STATUS = "PROBLEMS_CRITICAL_STATUS";
	public static final String COMPLIANCE_CRITICAL_STATUS = "COMPLIANCE_CRITICAL_STATUS";
	/**
	 * BANNER_TABLE_SUMMARY is one sentence with no final period, joined from two literals. The
	 * four BANNER_TABLE_*_SUMMARY keys after it are short phrases.
	 */
	public static final String BANNER_TABLE_SUMMARY = "BANNER_TABLE_SUMMARY";
	public static final String BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY = "BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY";
	public static final String BANNER_TABLE_PROBLEMS_WARNING_SUMMARY = "BANNER_TABLE_PROBLEMS_WARNING_SUMMARY";
	public static final String BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY = "BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY";
	public static final String BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY = "BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY";
	/**
	 * {0} is the quoted name of the data store. In CONTENTS, this row puts its key and value on
	 * separate lines, which changes nothing for lookup.
	 */
	public static final String MESSAGE_PERSISTENCE_PROBLEM="MESSAGE_PERSISTENCE_PROBLEM";
	public static final String MESSAGE_USER_UNKNOWN="MESSAGE_USER_UNKNOWN";
	public static final String MESSAGE_CONTEXT_CHOOSER_NO_TARGETS="MESSAGE_CONTEXT_CHOOSER_NO_TARGETS";
	public static final String MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS="MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";
	/**
	 * Mirrors NUMBER_OUT_OF_RANGE_LOW: {0} is the field, {2} the upper bound, and there is no {1},
	 * so at least three arguments are still needed.
	 */
	public static final String NUMBER_OUT_OF_RANGE_HIGH="NUMBER_OUT_OF_RANGE_HIGH";
	public static final String MESSAGE_CONTEXT_CHOOSER_NO_SELECTION="MESSAGE_CONTEXT_CHOOSER_NO_SELECTION";
	/**
	 * Unlike REQUIRED, this pattern leaves {0} unquoted, so "Nome" ends the sentence as "para o
	 * campo Nome."
	 */
	public static final String UIINPUT_REQUIRED_FOR_FIELD = "UIINPUT_REQUIRED_FOR_FIELD";
	/**
	 * {0} is the quoted field name. SCRIPT_NOT_ALLOWED gives the same rejection without naming a
	 * field, and its row closes CONTENTS with no trailing comma.
	 */
	public static final String NOSCRIPT = "NOSCRIPT";
	public static final String SCRIPT_NOT_ALLOWED = "SCRIPT_NOT_ALLOWED";
	
	/**
	 * Returns the CONTENTS array itself. ListResourceBundle calls this on the first lookup and
	 * keeps the pairs in its own map. If two rows shared a key, the later row's value would win. A
	 * null key or value throws NullPointerException at that point, and a key that is not a String
	 * throws ClassCastException.
	 */
	@Override
	public Object[][] getContents() { return CONTENTS; }
	
	/**
	 * Each row is {key, value}, with the key taken from a constant above. Those constants are
	 * compile-time constants, so their text is fixed before this initializer runs, whatever the
	 * declaration order. Row order and the group comments only aid reading, since lookup goes
	 * through the map built from these rows. Unicode escapes in the values keep the source ASCII,
	 * and upper- and lowercase hex digits in an escape mean the same character.
	 */
	private static final Object[][] CONTENTS = {	        
//  		AttachmentIDs
		{ATTACHMENTS_LABEL, "Atividades Aplicadas"},
		{ATTACHMENTS_DESCRIPTION, "Estas atividades foram aplicadas a este sistema."},
		
//		CollectionViewIDs
		{ERROR_COLLECTING_DATA_LABEL, "Erro ao coletar dados"},
		{COULD_NOT_RENDER_LABEL, "Erro: n\u00E3o foi poss\u00EDvel renderizar"},
		{DATA_NOT_APPLICABLE_LABEL, "Os dados n\u00E3o s\u00E3o aplic\u00E1veis"},
		
//		CollectionViewActionBarIDs
		{BREADCRUMB_HISTORY_SEPARATOR, ">"},
		{BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER,"..."},
		{MAP_FILTER_STATUS_LABEL, "Itens de Status:"},
		{MAP_FILTER_RESOURCE_TYPES_LABEL, "Tipos de Recurso:"},
		{FILTER_LABEL, "Filtrar"},
		{SEARCH_RESULTS_LABEL, "Resultados"},
		{WORKING_LABEL, "Processando..."},
		
//		ContextChooser IDs
		{CC_TITLE, "Seletor do Contexto"},
		{CC_DEFAULT_SELECT_DESCRIPTION, "Selecione seu contexto."},
		{CC_INSTRUCTIONS_LABEL, "Selecione um destino v\u00E1lido e inclua-o na lista selecionada."},
		{CC_HIDDEN_INSTRUCTIONS_LABEL, "Selecione um item na lista dispon\u00EDvel ou selecionada. Isso ativar\u00E1 " +
				"os bot\u00F5es Incluir ou Remover. Utilize estes bot\u00F5es para mover os itens " +
				"entre as listas."},
		{CC_AVAILABE_LABEL, "Dispon\u00EDveis:"},
		{CC_SELECTED_LABEL, "Selecionados:"},
		{CC_BROWSE_BUTTON_LABEL, "Procurar.."},
		{CC_RUN_BUTTON_LABEL, "Executar..."},
    	{CC_DROPDOWN_DEFAULT_LABEL, "<Selecionar>"},		 
        
//		ColumnPickerIDs
        { COLUMNS_AVAILABLE_LABEL, "Colunas Dispon\u00EDveis" },
        { COLUMNS_DEFAULT_LABEL, "Padr\u00E3o" },
        { COLUMNS_DEFAULT_RADIO_TITLE, "Utilize a largura padr\u00E3o para {0}" },
        { COLUMNS_CUSTOM_LABEL, "Customizado" },
        { COLUMNS_CUSTOM_RADIO_TITLE, "Use a largura customizada para {0}" },
        { COLUMNS_NAME_FORMATTER, "{0}:" },
        { PAGER_ALT_TEXT, "Ir para p\u00E1gina" },
        { COLUMNS_ORDER_PAGE_DESCRIPTION, "Selecionar ordem de colunas para ''{0}''." },
        { COLUMNS_ORDER_PAGE_LABEL, "Ordem" },
        { COLUMNS_SELECTED_LABEL, "Colunas Selecionadas" },
        { COLUMNS_TITLE, "Colunas" },
        { COLUMNS_WIDTH_PAGE_DESCRIPTION, "Selecionar largura da coluna para ''{0}''." },
        { COLUMNS_WIDTH_PAGE_LABEL, "Largura" },
        
//      MessageBoxIDs
    	{ MSG_BOX_DEFAULT_BUTTON_LABEL, "Corrigir..." },
        { MSG_BOX_CLOSE_MESSAGE_LABEL, "Fechar a Mensagem" },
        { PROPERTIES_RESOURCE_REMOVED_MSG, "O recurso ''{0}'' foi removido." },
        { NO_PROPERTIES_AVAILABLE_FOR_NODE, "N\u00E3o h\u00E1 propriedades dispon\u00EDveis para este recurso." },
        { NO_ACTIVE_SEARCH_OR_FILTER, "N\u00E3o h\u00E1 procura ou filtro ativo." },
        { REQUIRED_FIELD, "Campo necess\u00E1rio" },
        { ERROR_ON_FIELD, "Erro no campo" },
        { ERROR_ON_REQUIRED_FIELD, "Erro no campo necess\u00E1rio" },
        { LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL, "Selecionar Item" },
    	{ LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL, "Fa\u00e7a download do IBM JRE for Linux em sistemas baseados no x86" },
    	{ LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL, "Fa\u00e7a download do IBM 32-bit JRE for Linux em IBM Power Systems" },
    	{ LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL, "Fa\u00e7a download do IBM 64-bit JRE for Linux em IBM Power Systems" },
        { JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL, "Fazer Download Agora" },
    	{CONTEXT_CHOOSER_NO_TARGETS, "Nenhum destino v\u00E1lido foi localizado para esta tarefa. Os grupos " +
			"dispon\u00EDveis s\u00E3o exibidos porque algumas tarefas podem destinar grupos. Se " +
			"n\u00E3o desejar selecionar um grupo, clique em Cancelar e tente novamente mais tarde."},
    	{CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "Os destinos selecionados n\u00E3o s\u00E3o v\u00E1lidos para esta tarefa. " +
								"Selecione destinos diferentes a serem inclu\u00EDdos."},
        
//      NavigationIDs
    	{NO_DATA_AVAILABLE_MESSAGE, "ATKNAV000I N\u00E3o h\u00E1 recursos neste conjunto de dados."},
    	{NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE, "ATKNAV001I N\u00E3o h\u00E1 relacionamentos neste " +
           		"conjunto de dados. Alterne para a visualiza\u00E7\u00E3o de mapa de topologias ou " +
           		"visualiza\u00E7\u00E3o de tabela de recursos para ver os dados."},
    	{TOO_MANY_NODES_FOR_NONGRID, "ATKNAV002I A visualiza\u00E7\u00E3o de mapa de topologias suporta apenas um total de " +
    			"{0} recursos, mas h\u00E1 {1} recursos no conjunto de dados. Como ele suporta mais " +
    			"recursos, a visualiza\u00E7\u00E3o foi alternada para a visualiza\u00E7\u00E3o de tabela de recursos."},
    	{COLLECTION_CHANGED_MESSAGE, "ATKNAV003I A coleta ''{0}'' foi alterada."},
    	{COLLECTION_NODE_CREATED_MESSAGE, "ATKNAV004I O recurso ''{0}'' foi criado na coleta ''{1}''."},
    	{COLLECTION_SINGLE_NODE_DELETED_MESSAGE, "ATKNAV005I O recurso ''{0}'' foi removido da coleta ''{1}''."},
    	{COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE, "ATKNAV006I {0} recursos foram removidos da coleta ''{1}''."},
    	{COLLECTION_LINK_CREATED_MESSAGE, "ATKNAV007I Um link do tipo ''{0}'' entre o recurso ''{1}'' e o recurso ''{2}'' foi criado na coleta ''{3}''."},
    	{COLLECTION_SINGLE_LINK_DELETED_MESSAGE, "ATKNAV008I O link do tipo ''{0}'' entre o recurso ''{1}'' e o recurso ''{2}'' foi removido da coleta ''{3}''."},
    	{COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE, "ATKNAV009I {0} links foram removidos da coleta ''{1}''."},
    	{COLLECTION_LINK_CHANGED_MESSAGE, "ATKNAV010I Um link do tipo ''{0}'' entre o recurso ''{1}'' e o recurso ''{2}'' na coleta ''{3}'' foi alterado."},
    	{COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE, "ATKNAV011I As propriedades do recurso ''{0}'' na coleta ''{1}'' foram alteradas."},
    	{COLLECTION_NODE_STATUS_CHANGED_MESSAGE, "ATKNAV012I O status do recurso ''{0}'' na coleta ''{1}'' foi alterado para ''{2}''."},
    	{NO_RELATIONSHIPS_AVAILABLE_MESSAGE, "ATKNAV013I N\u00E3o h\u00E1 relacionamentos para ou de ''{0}'' neste conjunto de dados do tipo ''{1}''."},
    	{HYBRID_TABLE_MESSAGE, "ATKNAV014I {0} itens est\u00E3o no grupo. {1} foi filtrado, " +
    			"mas apenas os primeiros {2} s\u00E3o mostrados."},
    	{HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE, "ATKNAV015I {0} itens est\u00E3o no grupo. " +
    			"{1} foi filtrado e \u00E9 exibido."},
    	{HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE, "ATKNAV016I {0} itens est\u00E3o no grupo. " +
    			"{1} foi filtrado e \u00E9 exibido."},
    	{HYBRID_TOPOLOGY_MESSAGE, "ATKNAV017I A visualiza\u00E7\u00E3o de mapa de topologias n\u00E3o \u00E9 aplic\u00E1vel a este " +
    			"conjunto de dados, porque o n\u00FAmero de objetos e relacionamentos excede o " +
    			"limite de associa\u00E7\u00E3o do grupo."},
    	{HYBRID_RELATIONSHIP_TABLE_MESSAGE, "ATKNAV018I A visualiza\u00E7\u00E3o de tabela de relacionamentos n\u00E3o \u00E9 aplic\u00E1vel a este " +
    			"conjunto de dados, porque o n\u00FAmero de objetos e relacionamentos excede o " +
    			"limite de associa\u00E7\u00E3o do grupo."},
    	{PROBLEM_RETRIEVING_COLLECTION, "ATKNAV019E Ocorreu um erro de comunica\u00E7\u00E3o. Ocorreu um " +
    			"problema ao recuperar o conjunto de dados solicitados e voc\u00EA foi redirecionado " +
    			"para o conjunto de dados inicial. Consulte os logs para obter detalhes."},
    	{NAV_PREFERENCES_APPLIED_MESSAGE, "ATKNAV020I As altera\u00E7\u00F5es nas prefer\u00EAncias de navega\u00E7\u00E3o foram aplicadas."},
        
	    //  NavUIDesignIDs
        { BLACK_LABEL, "preto" },
        { BLUE_LABEL, "azul" },
        { COLLECTION_LABEL_MISSING, "A ETIQUETA DE COLETA EST\u00C1 AUSENTE" },
        { NODE_LABEL_MISSING, "SEM ETIQUETA" },
                      
        //  NavUIIDs
        {CANCEL_BUTTON_LABEL, "Cancelar"},
        {CLOSE_BUTTON_LABEL, "Fechar"},
        {COLOR_COLUMN_LABEL, "Cor"},
        {SELECT_COLUMN_LABEL, "Selecionar"},
        {COMBO_BOX_DESCRIPTION, "Pressione as teclas de seta Alt+Down para ver os itens na lista."},
		{COMBO_BOX_VALUE_NOT_SET, "[N\u00E3o configurado]"},
		{ACTIONS_MENU_LABEL, "A\u00E7\u00F5es"},
		{ACTIONS_ACCESSIBLE_MENU_LABEL, "A\u00E7\u00F5es para {0}"},
		{EXPORT_MENU_ITEM_LABEL, "Exportar"},
		{CONFIGURE_COLUMNS_MENU_ITEM_LABEL, "Colunas..."},
		{MAP_SIZE_LABEL, "Tamanho do mapa de topologias:"},
		{CUSTOM_SIZE_LABEL, "Tamanho Customizado (em Pixels)"},
		{CYAN_LABEL, "ciano"},
		{DARK_GRAY_LABEL, "cinza escuro"},
		{YES_LABEL, "Sim"},
		{NO_LABEL, "N\u00E3o"},
		{DEPTH_COMBO_LABEL, "Profundidade:"},
		{DEPTH_MENU_LABEL, "Profundidade"},
		{DETAILS_AREA_LABEL, "Detalhes"},
		{EDIT_BUTTON_LABEL, "Editar"},
		{ADD_BUTTON_LABEL, "Incluir"},
		{REMOVE_BUTTON_LABEL, "Remover"},
		{MOVEUP_BUTTON_LABEL, "Mover para Cima"},
		{MOVEDOWN_BUTTON_LABEL, "Mover para Baixo"},
		{FROM_NODE_COLUMN, "De"},
		{GRAY_LABEL, "cinza"},
		{GREEN_LABEL, "verde"},
		{HEIGHT, "Altura:"},
		{HELP_BUTTON_LABEL, "Ajuda"},
		{LEGEND_LABEL, "Legenda"},
		{LIGHT_GRAY_LABEL, "cinza claro"},
		{MAGENTA_LABEL, "magenta"},
		{MENU_ITEM_WITH_ELLIPIS_LABEL, "{0}..."},
		{TRUNCATED_STRING, "{0}..."},
		{NONE_LABEL, "Nenhum"},
		{NO_DATA_AVAILABLE_LABEL, "N\u00E3o h\u00E1 dados dispon\u00EDveis"},
		{OK_BUTTON_LABEL, "OK"},
		{APPLY_BUTTON_LABEL, "Aplicar"},
		{ORANGE_LABEL, "laranja"},
		{OVERVIEW_LABEL, "Vis\u00E3o Geral"},
		{PINK_LABEL, "rosa"},
		{PROPERTIES_FOR_RESOURCE_TITLE, "{0} para {1} "},
		{PROPERTIES_LABEL, "Propriedades"},
		{EDIT_PROPERTIES_LABEL, "Editar Propriedades"},
		{PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED, "Selecione um recurso ou relacionamento para ver suas propriedades."},
		{PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED, "H\u00E1 v\u00E1rios recursos ou relacionamentos criados."},
		{PROPERTIES_NO_RESOURCES_SELECTED, "Selecione um recurso para ver suas propriedades."},
		{PROPERTIES_NODE_TABLE_SUMMARY, "Esta tabela cont\u00E9m as propriedades de ''{0}''."},
		{PROPERTIES_LINK_TABLE_SUMMARY, "Esta tabela cont\u00E9m as propriedades " +
				"de relacionamentos entre ''{0}'' e ''{1}''."},
		{LEGEND_TABLE_SUMMARY, "Esta tabela cont\u00E9m uma legenda para os " +
				"relacionamentos encontrados no conjunto de dados ''{0}''."},
		{RESOURCE_TABLE_SUMMARY, "Esta tabela cont\u00E9m os recursos encontrados no " +
				"conjunto de dados ''{0}''."},
		{RELATIONSHIP_TABLE_SUMMARY, "Esta tabela cont\u00E9m os " +
				"relacionamentos encontrados no conjunto de dados ''{0}''."},
		{PROPERTY_LABEL, "Propriedade"},		
		{RED_LABEL, "vermelho"},
		{RELATIONSHIP_ARROW_ALT_TEXT, "Seta de {0} colorido que representa ''{1}''."},
		{RELATIONSHIP_TYPE_COLUMN, "Tipo de Relacionamento"},
		{REMEMBER_LAST_SIZE_USED_LABEL, "Lembrar \u00FAltimo tamanho utilizado"},
		{RES_NAV_PREFERENCES, "Prefer\u00EAncias"},
		{RESTORE_DEFAULTS_BUTTON_LABEL, "Restaurar Padr\u00F5es"},
		{SELECTION_FOOTER_TEXT, "Selecionado: {0} "},
		{RESOURCES_FOOTER_TEXT, "Recursos: {0} "},
		{RELATIONSHIPS_FOOTER_TEXT, "Relacionamentos: {0} "},
		{FILTERED_FOOTER_TEXT, "Filtrado: {0} "},
		{COLLECTING_DATA_LABEL, "Coletando dados..."},
		{SHOW_PALETTES_ON_INITIAL_VIEW_LABEL, "Mostrar paletas na visualiza\u00E7\u00E3o inicial"},
		{PERSIST_PALETTE_STATE_LABEL, "Lembrar estado da paleta"},
		{ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL, "Ativar tabelas para acessibilidade"},
		{PLAY_SOUND_ON_DATA_CHANGE_LABEL, "Reproduzir som quando os dados na p\u00E1gina forem alterados"},
		{PREFERRED_MAP_NODE_SIZE_LABEL, "Tamanho preferencial para \u00EDcones do mapa de topologia (em pixels):"},
		{SHOW_RESOURCE_MENU_ITEM_LABEL, "Mostrar Recurso no Mapa"},
		{SHOW_RELATIONSHIP_MENU_ITEM_LABEL, "Mostrar Relacionamento no Mapa"},
		{SHOW_TABLE_NODE_VIEW_FLYOVER, "Mostrar visualiza\u00E7\u00E3o de tabela de recursos"},
		{SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER, "Mostrar visualiza\u00E7\u00E3o de tabela de relacionamentos"},
		{SHOW_MAP_VIEW_FLYOVER, "Mostrar visualiza\u00E7\u00E3o de mapa de topologias"},
		{STATUS_FILTER_FLYOVER, "Mostrar objetos com status de {0} "},
		{TABLE_COLUMN_NAME, "Nome"},
		{TABLE_COLUMN_RESOURCE_TYPE, "Tipo"},
		{TABLE_COLUMN_STATUS, "Status"},
		{TABLE_INPUT_SELECTED, "selecionado"},
		{TABLE_INPUT_UNSELECTED, "n\u00E3o selecionado"},
		{MAP_VIEW_LABEL, "Visualiza\u00E7\u00E3o de Mapa"},
		{DEFAULT_VIEW_TOPOLOGY_MAP_LABEL, "Visualiza\u00E7\u00E3o do Mapa de Topologias"},
		{DEFAULT_VIEW_TABLE_LABEL, "Visualiza\u00E7\u00E3o de Tabela de Recursos"},
		{RESOURCE_TABLE_VIEW_LABEL, "Visualiza\u00E7\u00E3o de Recurso"},
		{RELATIONSHIP_TABLE_VIEW_LABEL, "Visualiza\u00E7\u00E3o de Relacionamento"},
		{TO_NODE_COLUMN, "At\u00E9"},
		{TOOLTIP_DESCRIPTION_LABEL, "Descri\u00E7\u00E3o:"},
		{TOOLTIP_NAME_LABEL, "Nome:"},
		{TOOLTIP_RELATIONSHIP_LABEL, "Relacionamento:"},
		{TOOLTIP_SOURCE_LABEL, "Origem:"},
		{TOOLTIP_TARGET_LABEL, "Destino:"},
		{TOOLTIP_TYPE_LABEL, "Tipo:"},
		{USE_LAST_SELECTED_CATEGORY, "Utilizar \u00FAltima origem de dados selecionada"},
		{VALUE_LABEL, "Valor"},
		{DEFAULT_VIEW_FOR_TOPOLOGY_MAPS, "Utilizar visualiza\u00E7\u00E3o de tabela de recursos como " +
				"visualiza\u00E7\u00E3o padr\u00E3o para perspectivas de topologias"},
		{ROWS_PER_TABLE_LABEL, "Linhas por tabela:"},
        {ROWS_PER_EMBEDDED_TABLE_LABEL, "Linhas por tabela integrada:"},
		{WIDTH, "Largura:"},
		{YELLOW_LABEL, "amarelo"},
		{LAYOUT_MENU_ITEM_LABEL, "Layout"},
		{TREE_LAYOUT_MENU_ITEM_LABEL, "\u00C1rvore"},
		{RADIAL_LAYOUT_MENU_ITEM_LABEL, "Radial"},
		{ZOOM_MENU_ITEM_LABEL, "Zoom"},
		{ZOOM_TO_MENU_ITEM_LABEL, "Zoom para"},
		{PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE, "Ocorreu um problema ao manipular o " +
				"pedido. Consulte os logs para obter detalhes."},
		{PARENTHETICAL_REFERENCE, "{0} ({1})"},
		{NAV_HINT_AND_SPECIFIC_VIEW, "{0} - {1}"},
		
				{TRUE_STRING, "Verdadeiro"},
				{FALSE_STRING, "Falso"},
				
//	 			Content Expander IDs
				{EXPAND_THUMBNAIL_LABEL, "Mostrar Visualiza\u00E7\u00E3o Completa"},
				
//				Navigator property panel IDs
				{ADDITIONAL_PROPS_PANEL, "Propriedades Adicionais"},
				{GENERAL_PROPS_PANEL, "Geral"},
				
//				Converter IDs
				{CONVERTER_FILESIZE_BYTES, "{0} bytes"},
				{CONVERTER_FILESIZE_GB, "{0} GB"},
				{CONVERTER_FILESIZE_KB, "{0} KB"},
				{CONVERTER_FILESIZE_MB, "{0} MB"},
				
//				Context Chooser IDS
				{CONTEXT_CHOOSER_SHOW, "Mostrar:"},
				{CONTEXT_CHOOSER_ALL_RESOURCES, "Grupos"},
				{CONTEXT_CHOOSER_USER_HOME, "In\u00EDcio do Usu\u00E1rio"},
				{CONTEXT_CHOOSER_BOUND_TARGETS, "Todos os Destinos"},
				{CONTEXT_CHOOSER_RECENT_TARGETS, "Destinos Recentes"},
				{CONTEXT_CHOOSER_TARGETS_FOR, "Destinos para"},
				
//				Image Utils IDs
				{IMAGE_OF_NODE, "Imagem de ''{0}''"},
				
//				Converter Msg Ids
				{GENERIC_CONVERT_ERROR, "ATKCOR000E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido."},
				{NUMERIC_CONVERT_ERROR, "ATKCOR001E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido."},
				{NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido."},
				{PERCENT_CONVERT_ERROR, "ATKCOR003E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido."},
				{CURRENCY_CONVERT_ERROR, "ATKCOR004E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido."},
				{TIME_CONVERT_ERROR, "ATKCOR005E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido."},
				{DATE_CONVERT_ERROR, "ATKCOR006E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido."},
				{DATE_TIME_CONVERT_ERROR, "ATKCOR007E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido."},
				{SHORT_CONVERT_ERROR, "ATKCOR008E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido."},
				{STRING_CONVERT_ERROR, "ATKCOR009E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido."},
				{NUMBER_OUT_OF_RANGE_LOW, "ATKCOR010E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido. " +
						"Est\u00E1 menor do que {2} ."},
				{NUMBER_MISFORMATTED, "ATKCOR011E O valor em ''{0}'' " +
						"n\u00E3o \u00E9 v\u00E1lido. ''{1}'' n\u00E3o \u00E9 um n\u00FAmero v\u00E1lido."},
				{REQUIRED, "ATKCOR012E O campo ''{0}'' requer um valor."},
				{STRING_LENGTH_OUT_OF_RANGE_BOTH, "ATKCOR013E O campo ''{0}'' n\u00E3o \u00E9 v\u00E1lido. " +
						"''{1}'' deve ter pelo menos {2} caracteres e no m\u00E1ximo {3} caracteres."},
				{STRING_LENGTH_OUT_OF_RANGE_MIN, "ATKCOR014E O valor em ''{0}'' " +
						"n\u00E3o \u00E9 v\u00E1lido. ''{1}'' deve ter pelo menos {2} caracteres."},
				{STRING_LENGTH_OUT_OF_RANGE_MAX, "ATKCOR015E O valor em ''{0}'' " +
						"n\u00E3o \u00E9 v\u00E1lido. ''{1}'' deve ter no m\u00E1ximo {2} caracteres."},
				{DATE_OUT_OF_RANGE_BOTH, "ATKCOR016E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido. " +
						"''{1}'' deve ser posterior a {2} e anterior a {3} ."},
				{DATE_OUT_OF_RANGE_EARLY, "ATKCOR017E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido. " +
						"''{1}'' deve ser posterior a {2} ."},
				{DATE_OUT_OF_RANGE_LATE, "ATKCOR018E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido. " +
						"''{1}'' deve ser anterior a {2} ."},
				{BAD_DATE, "ATKCOR019E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido. " +
						"''{1}'' n\u00E3o \u00E9 uma data formatada corretamente. " +
						"Os formatos v\u00E1lidos s\u00E3o ''{2}'', ''{3}'', ''{4}'' ou ''{5}''."},
				{BAD_TIME, "ATKCOR020E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido. " +
						"''{1}'' n\u00E3o \u00E9 uma hora formatada corretamente. " +
						"Os formatos v\u00E1lidos s\u00E3o ''{2}'', ''{3}'', ''{4}'' ou ''{5}''."},
				{BAD_DATE_TIME, "ATKCOR021E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido. " +
						"''{1}'' n\u00E3o \u00E9 uma data/hora formatada corretamente. " +
						"Os formatos v\u00E1lidos s\u00E3o ''{2}'', ''{3}'', ''{4}'' ou ''{5}''."},
				{JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED, "ATKCOR022E O campo est\u00E1 vazio. Um valor \u00E9 necess\u00E1rio."},
				{JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION, "ATKCOR023E Ocorreu um erro de convers\u00E3o."},
				{JAVAX_FACES_COMPONENT_UISelectOne_INVALID, "ATKCOR024E O valor n\u00E3o \u00E9 uma op\u00E7\u00E3o v\u00E1lida."},
				{JAVAX_FACES_COMPONENT_UISelectMany_INVALID, "ATKCOR025E O valor n\u00E3o \u00E9 uma op\u00E7\u00E3o v\u00E1lida."},
				{JAVAX_FACES_VALIDATOR_NOT_IN_RANGE, "ATKCOR026E O atributo especificado n\u00E3o est\u00E1 entre os valores esperados de {0} e {1} "},
				{JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM, "ATKCOR027E O valor \u00E9 maior que o m\u00E1ximo permitido de ''{0}''"},
				{JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM, "ATKCOR028E O valor \u00E9 menor que o m\u00EDnimo permitido de ''{0}''"},
				{USER_NOT_AUTHORIZED, "ATKCOR030E O usu\u00E1rio ''{0}'' n\u00E3o est\u00E1 autorizado a acessar o servidor de gerenciamento."},
				{UNKNOWN_ERROR, "ATKCOR031E Ocorreu um erro desconhecido."},
			    {FIREBUG_ENABLED_MESSAGE, "ATKCOR032E O Firebug est\u00E1 ativado no momento neste navegador da Web e pode interferir neste aplicativo da Web."},	
				{BOOLEAN_CONVERT_ERROR, "ATKCOR036E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido."},
				{USER_NOT_AUTH_TO_WELCOME, "ATKCOR037E Voc\u00EA n\u00E3o est\u00E1 autorizado para a p\u00E1gina " +
						"Bem-vindo do {0}. Entre em contato com o administrador do sistema para " +
						"permiss\u00E3o."},
				{HEALTH_TASK_CAT, "Funcionamento"},
				{ERROR_ICON_LABEL, "Erro"},
				{WARNING_ICON_LABEL, "Aviso"},
				{INFORMATION_ICON_LABEL, "Informa\u00E7\u00F5es"},
				{SUCCESS_ICON_LABEL, "\u00CAxito"},
				{SCOREBOARD_ACTIVE_STATUS, "Status Ativo"},
				{SCOREBOARD_RESOURCES, "Recursos"},
				{SCOREBOARD_CRITICAL_LABEL_FORMAT, "{0} com status Cr\u00edtico"},
				{SCOREBOARD_WARNING_LABEL_FORMAT, "{0} com status de Aviso"},
				{SCOREBOARD_INFORMATIONAL_LABEL_FORMAT, "{0} com status Informativo"},
				{SCOREBOARD_OK_LABEL_FORMAT, "{0} com status OK"},
				{JOB_SCOREBOARD_JOBS, "Tarefas"},
				{JOB_SCOREBOARD_ACTIVE_JOBS, "Ativo"},
				{JOB_SCOREBOARD_COMPLETED_JOBS, "Conclu\u00eddo"},
				{JOB_SCOREBOARD_SCHEDULED_JOBS, "Planejado"},
				{JOB_SCOREBOARD_WARNING_LABEL, "Tarefas com status de Aviso"},
				{JOB_SCOREBOARD_OK_LABEL, "Tarefas com status OK"},
				{JOB_SCOREBOARD_WARNING_LABEL_FORMAT, "Tarefas {0} com status de Aviso"},
				{JOB_SCOREBOARD_OK_LABEL_FORMAT, "Tarefas {0} com status OK"},
				{VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT, "{0}  {1}"},
				{VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT, "{0} Cr\u00EDtico"},
				{VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT, "{0} Aviso"},
				{VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT, "{0} Informativo"},
				{VERTICAL_SCOREBOARD_OK_LINK_FORMAT, "{0} OK"},
				{MESSAGE_MISSING_WEB_START_SUN, "O Java Web Start \u00E9 necess\u00E1rio para ativar a tarefa " +
				"selecionada. Clique no link para ativar a p\u00E1gina de Donwloads " +
				"Java SE. Fa\u00E7a download do JRE (Java Runtime Environment) vers\u00E3o 5.0, " +
				"que inclui o Java Web Start. N\u00E3o \u00E9 necess\u00E1rio fazer download do JDK " +
				"(Java SE Development Kit)."},
				{MESSAGE_MISSING_WEB_START_IBM_LINUX, "O Java Web Start \u00E9 necess\u00E1rio para ativar a " +
						"tarefa selecionada. Clique no link para ativar a p\u00E1gina da Web de informa\u00E7\u00F5es " +
						"de Download da tecnologia Java IBM developerWorks. Fa\u00E7a download do JRE (Java Runtime " +
						"Environment) vers\u00E3o 5.0, que inclui o Java Web Start. N\u00E3o \u00E9 necess\u00E1rio fazer download " +
						"do Java SDK (Software Developer Kit). Nota: Este JRE \u00E9 fornecido sem garantias, conforme " +
						"declarado no contrato de licen\u00E7a no website do IBM developerWorks."},
				{MESSAGE_GENERIC_MISSING_WEB_START, "O Java Web Start \u00E9 necess\u00E1rio para ativar a tarefa " +
				"selecionada. Clique em Fazer Download Agora para transferir a vers\u00E3o mais " +
				"recente do Java para o seu sistema, a qual inclui o Java Web Start. Ap\u00F3s " +
				"instalar o Java, execute a tarefa novamente."},
				{MESSAGE_MISSING_WEB_START_IBM_AIX, "O Java Web Start \u00E9 necess\u00E1rio para ativar a " +
						"tarefa selecionada. Clique no link para ativar a p\u00E1gina da Web de informa\u00E7\u00F5es " +
						"de Download e servi\u00E7o da tecnologia Java IBM developerWorks. Fa\u00E7a download do Java SDK " +
						"(Software Developer Kit) vers\u00E3o 5.0, que inclui o Java Web Start. Nota: Este SDK \u00E9 " +
						"fornecido sem garantias, conforme declarado no contrato de licen\u00E7a no website do " +
						"IBM developerWorks."},
			    {MESSAGE_WEB_START_NOT_SUPPORTED, "O Java Web Start \u00E9 necess\u00E1rio para ativar a " +
			    	"tarefa selecionada. No entanto, esta plataforma n\u00E3o suporta o Java Web Start. " +
			    	"Portanto, a tarefa selecionada n\u00E3o ser\u00E1 ativada."},
			    {LABEL_DOWNLOAD_JWS, "Fazer Download do Java Web Start"},
			    {MESSAGE_MISSING_WEB_START_DEFAULT, "O Java Web Start \u00E9 necess\u00E1rio para ativar a " +
			    	"tarefa selecionada. Clique em Fazer Download Agora para fazer download do JRE " +
			    	"(Java Runtime Environment) 5.0, que inclui o Java Web Start. Depois que o arquivo " +
			    	"for recebido, execute-o para instalar o JRE."},
			    {MESSAGE_MISSING_WEB_START_LINUX, "O Java Web Start \u00E9 necess\u00E1rio para ativar a tarefa " +
			    	"selecionada. O JRE (Java Runtime Environment) 5.0 inclui o Java Web Start. Selecione o " +
			    	"JRE adequado na lista abaixo para o sistema do navegador e clique em Fazer Download Agora " +
			    	"para fazer download do JRE. Depois que o arquivo for recebido, execute-o para instalar o JRE."},
			    {DPSMSTATUS_NAME,"Status do DPSM"},
			    {DPSMSTATUS_DESC, "Status do DPSM"},
			    {CRITICAL_SS_NAME, "DPSM"},
			    {CRITICAL_SS_DESC, "Status Cr\u00EDtico do DPSM Configurado"},
			    {UNKNOWN_SS_NAME, "DPSM"},
			    {UNKNOWN_SS_DESC, "Status Desconhecido do DPSM Configurado"},
			    {WARNING_MESSAGE_IMAGE_ALT_TEXT, "Imagem da Mensagem de Aviso"},
			    {WARNING_SS_NAME, "DPSM"},
			    {WARNING_SS_DESC, "Status de Aviso do DPSM Configurado"},
			    {PROBLEMS_CRITICAL_STATUS, "Problemas"},
			    {COMPLIANCE_CRITICAL_STATUS, "Conformidade"},
			    {BANNER_TABLE_SUMMARY, "O quadro de pontua\u00E7\u00E3o do banner exibe o status " +
			    	"ativo cr\u00EDtico e de aviso relatado para todos os sistemas descobertos"},
			    {BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY, "Status de problemas cr\u00EDticos ativos"},
			    {BANNER_TABLE_PROBLEMS_WARNING_SUMMARY, "Status de problemas de avisos ativos"},
			    {BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY, "Status de conformidade cr\u00EDtica ativa"},
			    {BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY, "Status de conformidade de aviso ativo"},
			    {MESSAGE_PERSISTENCE_PROBLEM,
			     "ATKCOR033E Ocorreu um erro ao tentar acessar o armazenamento de dados persistentes ''{0}''."},
			    {MESSAGE_USER_UNKNOWN, "ATKCOR034E A conta do usu\u00E1rio ''{0}'' n\u00E3o est\u00E1 autorizada para o produto."},
			    {MESSAGE_CONTEXT_CHOOSER_NO_TARGETS, "ATKCOR038E Nenhum destino v\u00E1lido foi localizado para esta tarefa. Os grupos dispon\u00EDveis s\u00E3o exibidos porque algumas tarefas podem destinar grupos. " +
						"Se n\u00E3o desejar selecionar um grupo, clique em Cancelar e tente novamente mais tarde."},
				{MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "ATKCOR039E Os destinos selecionados n\u00E3o s\u00E3o v\u00E1lidos para esta tarefa."},
				{NUMBER_OUT_OF_RANGE_HIGH, "ATKCOR040E O valor em ''{0}'' n\u00E3o \u00E9 v\u00E1lido. Est\u00E1 maior do que {2} ."},
				{MESSAGE_CONTEXT_CHOOSER_NO_SELECTION, "ATKCOR041E Nenhum destino foi selecionado. Selecione um destino dispon\u00EDvel antes de continuar."},
			    {UIINPUT_REQUIRED_FOR_FIELD, "ATKCOR042E \u00C9 necess\u00E1rio um valor para o campo {0}."},
			    {NOSCRIPT, "ATKCOR043E O campo ''{0}'' n\u00e3o permite a tag do script como um valor."},
			    {SCRIPT_NOT_ALLOWED, "ATKCOR044E A tag do script n\u00e3o \u00e9 um valor v\u00e1lido."}

	};
}
