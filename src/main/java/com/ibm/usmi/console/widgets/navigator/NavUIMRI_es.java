package com.ibm.usmi.console.widgets.navigator;

import java.util.ListResourceBundle;

/**
 * This file contains all the externalized text used in nav-widgets code.
 *
 */
public class NavUIMRI_es extends ListResourceBundle {

	/**
	 * Four literals joined at compile time into one constant string. The string is not a row in
	 * CONTENTS, so getString cannot return it, and editing it changes no displayed text.
	 */
	public static final String COPYRIGHT =
		"Materiales bajo licencia - Propiedad de IBM (C) Copyright IBM Corp. 2005, 2013 "
			+ "Reservados todos los derechos "
			+ "Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación "
			+ "están restringidos por el GSA ADP Schedule Contract con IBM Corp.";

	/**
	 * The fully qualified name of this class written as a literal, so renaming or moving the class
	 * does not update it. It is not a key in CONTENTS, so code reads it as a field and not through
	 * the bundle.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.navigator.NavUIMRI_es";

	/**
	 * The work area label for attachments
	 */
	public static final String ATTACHMENTS_LABEL = "ATTACHMENTS_LABEL";

	/**
	 * The work area description for attachments
	 */
	public static final String ATTACHMENTS_DESCRIPTION = "ATTACHMENTS_DESCRIPTION";

	/**
	 * Each key constant's value is the same text as its field name. Lookups match on that string
	 * and not on the Java field, so the value must equal the key used by every bundle in the
	 * lookup chain. If no bundle in the chain has the string, getString throws
	 * MissingResourceException.
	 */
	public static final String ERROR_COLLECTING_DATA_LABEL = "ERROR_COLLECTING_DATA_LABEL";
	/**
	 * Maps to a fixed sentence with no placeholder, so it can be shown as it is without
	 * formatting.
	 */
	public static final String COULD_NOT_RENDER_LABEL = "COULD_NOT_RENDER_LABEL";
	/**
	 * Plain text with no arguments, shown as stored.
	 */
	public static final String DATA_NOT_APPLICABLE_LABEL = "DATA_NOT_APPLICABLE_LABEL";
	
	/**
	 * The separator displayed between breadcrumbs in the breadcrumb history.
	 */
	public static final String BREADCRUMB_HISTORY_SEPARATOR = "BREADCRUMB_HISTORY_SEPARATOR";
	
	/**
	 * The placeholder displayed within the breadcrumb history in place of elided history.
	 */
	public static final String BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER = "BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER";

	/**
	 * Both map-filter values already end with a colon, for example "Tipos de recursos:", so code
	 * that builds the label must not add one of its own.
	 */
	public static final String MAP_FILTER_STATUS_LABEL = "MAP_FILTER_STATUS_LABEL";
	public static final String MAP_FILTER_RESOURCE_TYPES_LABEL = "MAP_FILTER_RESOURCE_TYPES_LABEL";
	/**
	 * Maps to "Filtro", and SEARCH_RESULTS_LABEL on the next line maps to "Resultados". Neither
	 * value has a colon or a placeholder.
	 */
	public static final String FILTER_LABEL = "FILTER_LABEL";
	public static final String SEARCH_RESULTS_LABEL = "SEARCH_RESULTS_LABEL";
	/**
	 * The three dots in "Trabajando..." are literal characters inside the value, not something
	 * added at display time.
	 */
	public static final String WORKING_LABEL = "WORKING_LABEL";
	
	
	/**
	 * This group maps to the texts of a context selector dialog: CC_TITLE gives "Selector de
	 * contexto", and the other keys give its instructions, list captions, buttons and dropdown
	 * default.
	 */
	public static final String CC_TITLE = "CC_TITLE";
	public static final String CC_DEFAULT_SELECT_DESCRIPTION = "CC_DEFAULT_SELECT_DESCRIPTION";
	public static final String CC_INSTRUCTIONS_LABEL = "CC_INSTRUCTIONS_LABEL";
	/**
	 * The hidden instruction text explains that selecting an item enables the Add or Remove
	 * buttons. Its wording refers to the labels of ADD_BUTTON_LABEL and REMOVE_BUTTON_LABEL
	 * ("Añadir", "Eliminar"), so changing those labels leaves this sentence out of step.
	 */
	public static final String CC_HIDDEN_INSTRUCTIONS_LABEL = "CC_HIDDEN_INSTRUCTIONS_LABEL";
	/**
	 * The values for the available and selected list captions end with a colon ("Disponibles:",
	 * "Seleccionados:").
	 */
	public static final String CC_AVAILABE_LABEL = "CC_AVAILABE_LABEL";
	public static final String CC_SELECTED_LABEL = "CC_SELECTED_LABEL";
	/**
	 * The browse and run button texts carry their own trailing dots ("Examinar...",
	 * "Ejecutar...").
	 */
	public static final String CC_BROWSE_BUTTON_LABEL = "CC_BROWSE_BUTTON_LABEL";
	public static final String CC_RUN_BUTTON_LABEL = "CC_RUN_BUTTON_LABEL";
	/**
	 * Maps to "<Seleccionar>". The angle brackets are part of the stored text.
	 */
	public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";
	
	/**
	 * The column configuration keys run from here to the end of this group. Several of them are
	 * one-argument patterns that take a column name.
	 */
	public static final String COLUMNS_AVAILABLE_LABEL = "COLUMNS_AVAILABLE_LABEL";
	public static final String COLUMNS_DEFAULT_LABEL = "COLUMNS_DEFAULT_LABEL";
	/**
	 * One-argument pattern. With "Nombre" it formats to "Utilizar el ancho predeterminado para
	 * Nombre". COLUMNS_CUSTOM_RADIO_TITLE two lines below works the same way with "personalizado".
	 */
	public static final String COLUMNS_DEFAULT_RADIO_TITLE = "COLUMNS_DEFAULT_RADIO_TITLE";
	public static final String COLUMNS_CUSTOM_LABEL = "COLUMNS_CUSTOM_LABEL";
	public static final String COLUMNS_CUSTOM_RADIO_TITLE = "COLUMNS_CUSTOM_RADIO_TITLE";
	/**
	 * The pattern "{0}:" only appends a colon, so "Estado" becomes "Estado:".
	 */
	public static final String COLUMNS_NAME_FORMATTER = "COLUMNS_NAME_FORMATTER";
	/**
	 * Maps to "Ir a la página", a plain text with no arguments.
	 */
	public static final String PAGER_ALT_TEXT = "PAGER_ALT_TEXT";
	/**
	 * MessageFormat turns each doubled apostrophe into a single one. With the argument "Tipo" it
	 * gives "Seleccione el orden de columnas para 'Tipo.'", with the period inside the quotes.
	 * Shown without formatting, both apostrophe pairs and the literal {0} stay in the text.
	 */
	public static final String COLUMNS_ORDER_PAGE_DESCRIPTION = "COLUMNS_ORDER_PAGE_DESCRIPTION";
	public static final String COLUMNS_ORDER_PAGE_LABEL = "COLUMNS_ORDER_PAGE_LABEL";
	public static final String COLUMNS_SELECTED_LABEL = "COLUMNS_SELECTED_LABEL";
	public static final String COLUMNS_TITLE = "COLUMNS_TITLE";
	/**
	 * Same quoting as the order description: "Ancho" as {0} yields "Seleccione el ancho de columna
	 * para 'Ancho.'".
	 */
	public static final String COLUMNS_WIDTH_PAGE_DESCRIPTION = "COLUMNS_WIDTH_PAGE_DESCRIPTION";
	public static final String COLUMNS_WIDTH_PAGE_LABEL = "COLUMNS_WIDTH_PAGE_LABEL";
	
	
	/**
	 * The default message box button maps to "Solucionar..." and the close action below it to
	 * "Cerrar mensaje".
	 */
	public static final String MSG_BOX_DEFAULT_BUTTON_LABEL = "MSG_BOX_DEFAULT_BUTTON_LABEL";
	public static final String MSG_BOX_CLOSE_MESSAGE_LABEL = "MSG_BOX_CLOSE_MESSAGE_LABEL";
	
	/**
	 * One-argument pattern taking a resource name, which appears quoted: "Servidor1" gives "Se ha
	 * eliminado el recurso 'Servidor1'.".
	 */
	public static final String PROPERTIES_RESOURCE_REMOVED_MSG = "PROPERTIES_RESOURCE_REMOVED_MSG";
	/**
	 * Plain sentences with no placeholders. Because none contains a single apostrophe, passing
	 * them through MessageFormat leaves them unchanged.
	 */
	public static final String NO_PROPERTIES_AVAILABLE_FOR_NODE = "NO_PROPERTIES_AVAILABLE_FOR_NODE";
	public static final String NO_ACTIVE_SEARCH_OR_FILTER = "NO_ACTIVE_SEARCH_OR_FILTER";
	/**
	 * Three related field-state texts: required, error, and error on a required field. None takes
	 * an argument.
	 */
	public static final String REQUIRED_FIELD = "REQUIRED_FIELD";
	public static final String ERROR_ON_FIELD = "ERROR_ON_FIELD";
	public static final String ERROR_ON_REQUIRED_FIELD = "ERROR_ON_REQUIRED_FIELD";
	
	/**
	 * The installer dropdown has one default prompt and three download choices, followed by the
	 * button text on the download-button line. MESSAGE_MISSING_WEB_START_LINUX tells the user to
	 * choose from this list and press "Descargar ahora", so that sentence depends on these values.
	 */
	public static final String LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL";
	public static final String LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL";
	public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL";
	public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL";
	/**
	 * Maps to "Descargar ahora". The same words appear inside MESSAGE_GENERIC_MISSING_WEB_START
	 * and MESSAGE_MISSING_WEB_START_DEFAULT, which tell the user to press the button with this
	 * name.
	 */
	public static final String JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL = "JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL";
	
	/**
	 * The value is the same sentence as MESSAGE_CONTEXT_CHOOSER_NO_TARGETS without the leading
	 * message code. The two are separate entries, so editing one does not change the other.
	 */
	public static final String CONTEXT_CHOOSER_NO_TARGETS = "CONTEXT_CHOOSER_NO_TARGETS";
	/**
	 * Unlike MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, this value adds a second sentence
	 * asking the user to pick different targets, and it has no message code.
	 */
	public static final String CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";	
	
	/**
	 * The values of the keys from here through NAV_PREFERENCES_APPLIED_MESSAGE each begin with a
	 * message code, ATKNAV000I through ATKNAV020I in CONTENTS order. The code is part of the
	 * string, so it appears in whatever the caller displays.
	 */
	public static final String NO_DATA_AVAILABLE_MESSAGE = "NO_DATA_AVAILABLE_MESSAGE";
	/**
	 * No placeholder. The text points the user to the topology map view or the resource table
	 * view, whose names are the values of DEFAULT_VIEW_TOPOLOGY_MAP_LABEL and
	 * DEFAULT_VIEW_TABLE_LABEL.
	 */
	public static final String NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE";
	/**
	 * Two arguments: {0} is the supported resource count and {1} the actual count. With 500 and
	 * 800 the text reads "...sólo soporta un total de 500 recursos, pero hay 800 recursos...".
	 * Numeric arguments are formatted by MessageFormat for its locale, so larger counts may show a
	 * grouping separator.
	 */
	public static final String TOO_MANY_NODES_FOR_NONGRID = "TOO_MANY_NODES_FOR_NONGRID";
	/**
	 * One argument, the collection name, shown inside apostrophes that come from the doubled
	 * quotes.
	 */
	public static final String COLLECTION_CHANGED_MESSAGE = "COLLECTION_CHANGED_MESSAGE";
	/**
	 * Two arguments: {0} is the resource name and {1} the collection name. "Srv1" and "Red" give
	 * "El recurso 'Srv1' se ha creado en la colección 'Red.'".
	 */
	public static final String COLLECTION_NODE_CREATED_MESSAGE = "COLLECTION_NODE_CREATED_MESSAGE";
	/**
	 * Same argument order as the creation message: the resource in {0} and the collection in {1}.
	 */
	public static final String COLLECTION_SINGLE_NODE_DELETED_MESSAGE = "COLLECTION_SINGLE_NODE_DELETED_MESSAGE";
	/**
	 * {0} is a count and {1} a collection name. Passing 3 and "Red" gives "Se han suprimido 3
	 * recursos de la colección 'Red.'".
	 */
	public static final String COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE = "COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE";
	/**
	 * Four arguments in this order: the link type in {0}, the two resources in {1} and {2}, and
	 * the collection in {3}. With fewer arguments, MessageFormat leaves the unmatched placeholders
	 * as literal text such as "{3}".
	 */
	public static final String COLLECTION_LINK_CREATED_MESSAGE = "COLLECTION_LINK_CREATED_MESSAGE";
	/**
	 * Same four-argument order as the link-creation message: type, first resource, second
	 * resource, collection.
	 */
	public static final String COLLECTION_SINGLE_LINK_DELETED_MESSAGE = "COLLECTION_SINGLE_LINK_DELETED_MESSAGE";
	/**
	 * {0} is a count of links and {1} the collection, mirroring the multiple-resource deletion
	 * message.
	 */
	public static final String COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE = "COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE";
	/**
	 * Takes the same four arguments as the link creation and deletion messages.
	 */
	public static final String COLLECTION_LINK_CHANGED_MESSAGE = "COLLECTION_LINK_CHANGED_MESSAGE";
	/**
	 * Two arguments: the resource in {0} and the collection in {1}.
	 */
	public static final String COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE = "COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE";
	/**
	 * Three arguments: resource, collection, and the new state in {2}, each shown inside
	 * apostrophes.
	 */
	public static final String COLLECTION_NODE_STATUS_CHANGED_MESSAGE = "COLLECTION_NODE_STATUS_CHANGED_MESSAGE";
	/**
	 * {0} is the resource and {1} the data set type, both quoted in the output.
	 */
	public static final String NO_RELATIONSHIPS_AVAILABLE_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_MESSAGE";
	/**
	 * Three counts: the total in {0}, the filtered number in {1}, and how many are shown in {2}.
	 * With 900, 300 and 100 it reads "Hay 900 elementos en el grupo. Se ha filtrado 300 pero sólo
	 * se muestra el primer 100.".
	 */
	public static final String HYBRID_TABLE_MESSAGE = "HYBRID_TABLE_MESSAGE";
	/**
	 * Plural form for the case where the filtered count equals the shown count. The singular
	 * variant on the next line changes only the verb endings, and the calling code must choose
	 * between the two.
	 */
	public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE";
	public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE";
	/**
	 * The topology and relationship-table variants take no arguments. Each sentence says the view
	 * does not apply because the group member threshold is exceeded.
	 */
	public static final String HYBRID_TOPOLOGY_MESSAGE = "HYBRID_TOPOLOGY_MESSAGE";
	public static final String HYBRID_RELATIONSHIP_TABLE_MESSAGE = "HYBRID_RELATIONSHIP_TABLE_MESSAGE";
	/**
	 * The only value in this numbered group whose code ends in E. The text tells the user they
	 * were redirected to the initial data set and should check the logs.
	 */
	public static final String PROBLEM_RETRIEVING_COLLECTION = "PROBLEM_RETRIEVING_COLLECTION";
	/**
	 * Confirmation text with no arguments. It is the last ATKNAV-coded entry (020).
	 */
	public static final String NAV_PREFERENCES_APPLIED_MESSAGE = "NAV_PREFERENCES_APPLIED_MESSAGE";
	/**
	 * The color names are all lowercase ("negro", "azul", and so on). RELATIONSHIP_ARROW_ALT_TEXT
	 * has a "Flecha de color {0}" slot where a lowercase name reads as part of the sentence.
	 */
	public static final String BLACK_LABEL = "BLACK_LABEL";
	public static final String BLUE_LABEL = "BLUE_LABEL";
	/**
	 * Both missing-label texts are stored in upper case ("FALTA LA ETIQUETA DE LA COLECCIÓN.", "NO
	 * HAY ETIQUETA").
	 */
	public static final String COLLECTION_LABEL_MISSING = "COLLECTION_LABEL_MISSING";
	public static final String NODE_LABEL_MISSING = "NODE_LABEL_MISSING";
	public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
	public static final String CLOSE_BUTTON_LABEL = "CLOSE_BUTTON_LABEL";
	public static final String COLOR_COLUMN_LABEL = "COLOR_COLUMN_LABEL";
	public static final String SELECT_COLUMN_LABEL = "SELECT_COLUMN_LABEL";
	/**
	 * Plain keyboard hint: the user presses Alt with the down arrow to open the list.
	 */
	public static final String COMBO_BOX_DESCRIPTION = "COMBO_BOX_DESCRIPTION";
	/**
	 * The square brackets in "[No establecido]" are part of the value.
	 */
	public static final String COMBO_BOX_VALUE_NOT_SET = "COMBO_BOX_VALUE_NOT_SET";
	public static final String ACTIONS_MENU_LABEL = "ACTIONS_MENU_LABEL";
	/**
	 * One-argument pattern for a labelled actions menu: "Servidor1" gives "Acciones para
	 * Servidor1".
	 */
	public static final String ACTIONS_ACCESSIBLE_MENU_LABEL = "ACTIONS_ACCESSIBLE_MENU_LABEL";
	public static final String EXPORT_MENU_ITEM_LABEL = "EXPORT_MENU_ITEM_LABEL";
	/**
	 * The dots in "Columnas..." are stored literally, unlike MENU_ITEM_WITH_ELLIPIS_LABEL, which
	 * adds them to an argument.
	 */
	public static final String CONFIGURE_COLUMNS_MENU_ITEM_LABEL = "CONFIGURE_COLUMNS_MENU_ITEM_LABEL";
	/**
	 * Both size labels are plain text. The map size text ends with a colon, and the custom size
	 * text names the unit in parentheses.
	 */
	public static final String MAP_SIZE_LABEL = "MAP_SIZE_LABEL";
	public static final String CUSTOM_SIZE_LABEL = "CUSTOM_SIZE_LABEL";
	public static final String CYAN_LABEL = "CYAN_LABEL";
	public static final String DARK_GRAY_LABEL = "DARK_GRAY_LABEL";
	/**
	 * Maps to "Sí", and NO_LABEL on the next line maps to "No", so the negative answer is the same
	 * word in both languages.
	 */
	public static final String YES_LABEL = "YES_LABEL";
	public static final String NO_LABEL = "NO_LABEL";
	/**
	 * The combo-box label ends with a colon ("Profundidad:") while the menu label does not, so the
	 * two keys are not interchangeable.
	 */
	public static final String DEPTH_COMBO_LABEL = "DEPTH_COMBO_LABEL";
	public static final String DEPTH_MENU_LABEL = "DEPTH_MENU_LABEL";
	public static final String DETAILS_AREA_LABEL = "DETAILS_AREA_LABEL";
	public static final String EDIT_BUTTON_LABEL = "EDIT_BUTTON_LABEL";
	public static final String ADD_BUTTON_LABEL = "ADD_BUTTON_LABEL";
	public static final String REMOVE_BUTTON_LABEL = "REMOVE_BUTTON_LABEL";
	/**
	 * The move buttons map to "Subir" and "Bajar".
	 */
	public static final String MOVEUP_BUTTON_LABEL = "MOVEUP_BUTTON_LABEL";
	public static final String MOVEDOWN_BUTTON_LABEL = "MOVEDOWN_BUTTON_LABEL";
	/**
	 * Maps to "Desde". TO_NODE_COLUMN maps to "Para", and the two head the endpoint columns of a
	 * relationship row.
	 */
	public static final String FROM_NODE_COLUMN = "FROM_NODE_COLUMN";
	public static final String GRAY_LABEL = "GRAY_LABEL";
	public static final String GREEN_LABEL = "GREEN_LABEL";
	/**
	 * The value already ends with a colon ("Alto:"), as WIDTH does with "Ancho:".
	 */
	public static final String HEIGHT = "HEIGHT";
	public static final String HELP_BUTTON_LABEL = "HELP_BUTTON_LABEL";
	/**
	 * The key says legend, but the value is "Descripción".
	 */
	public static final String LEGEND_LABEL = "LEGEND_LABEL";
	public static final String LIGHT_GRAY_LABEL = "LIGHT_GRAY_LABEL";
	public static final String MAGENTA_LABEL = "MAGENTA_LABEL";
	/**
	 * Both this key and TRUNCATED_STRING map to the same pattern "{0}...". "Exportar" gives
	 * "Exportar...". MessageFormat does not treat the dots as special.
	 */
	public static final String MENU_ITEM_WITH_ELLIPIS_LABEL = "MENU_ITEM_WITH_ELLIPIS_LABEL";
	public static final String TRUNCATED_STRING = "TRUNCATED_STRING";
	public static final String NONE_LABEL = "NONE_LABEL";
	public static final String NO_DATA_AVAILABLE_LABEL = "NO_DATA_AVAILABLE_LABEL";
	/**
	 * The OK button maps to "Aceptar", and the apply button below it to "Aplicar".
	 */
	public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
	public static final String APPLY_BUTTON_LABEL = "APPLY_BUTTON_LABEL";
	public static final String ORANGE_LABEL = "ORANGE_LABEL";
	public static final String OVERVIEW_LABEL = "OVERVIEW_LABEL";
	public static final String PINK_LABEL = "PINK_LABEL";
	/**
	 * Two arguments with a trailing space kept in the output: "Propiedades" and "Servidor1" give
	 * "Propiedades para Servidor1 ".
	 */
	public static final String PROPERTIES_FOR_RESOURCE_TITLE = "PROPERTIES_FOR_RESOURCE_TITLE";
	public static final String PROPERTIES_LABEL = "PROPERTIES_LABEL";
	public static final String EDIT_PROPERTIES_LABEL = "EDIT_PROPERTIES_LABEL";
	/**
	 * The three selection hints cover no selection, a multiple selection, and a resource-only
	 * prompt. None takes an argument.
	 */
	public static final String PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED";
	public static final String PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED";
	public static final String PROPERTIES_NO_RESOURCES_SELECTED = "PROPERTIES_NO_RESOURCES_SELECTED";
	/**
	 * The node summary takes the resource name in {0}. The link summary on the next line takes the
	 * two endpoint names in {0} and {1}, each quoted in the output.
	 */
	public static final String PROPERTIES_NODE_TABLE_SUMMARY = "PROPERTIES_NODE_TABLE_SUMMARY";
	public static final String PROPERTIES_LINK_TABLE_SUMMARY = "PROPERTIES_LINK_TABLE_SUMMARY";
	public static final String LEGEND_TABLE_SUMMARY = "LEGEND_TABLE_SUMMARY";
	/**
	 * The resource and relationship table summaries each take the data set name in {0}, which
	 * appears inside apostrophes.
	 */
	public static final String RESOURCE_TABLE_SUMMARY = "RESOURCE_TABLE_SUMMARY";
	public static final String RELATIONSHIP_TABLE_SUMMARY = "RELATIONSHIP_TABLE_SUMMARY";
	public static final String PROPERTY_LABEL = "PROPERTY_LABEL";
	public static final String RED_LABEL = "RED_LABEL";
	/**
	 * Two arguments: the color name in {0}, unquoted, and the relationship in {1}, quoted. "rojo"
	 * and "contiene" give "Flecha de color rojo que representa 'contiene.'".
	 */
	public static final String RELATIONSHIP_ARROW_ALT_TEXT = "RELATIONSHIP_ARROW_ALT_TEXT";
	public static final String RELATIONSHIP_TYPE_COLUMN = "RELATIONSHIP_TYPE_COLUMN";
	/**
	 * Plain preference label text with no arguments. The other preference labels from
	 * SHOW_PALETTES_ON_INITIAL_VIEW_LABEL to PREFERRED_MAP_NODE_SIZE_LABEL work the same way.
	 */
	public static final String REMEMBER_LAST_SIZE_USED_LABEL = "REMEMBER_LAST_SIZE_USED_LABEL";
	public static final String RES_NAV_PREFERENCES = "RES_NAV_PREFERENCES";
	public static final String RESTORE_DEFAULTS_BUTTON_LABEL = "RESTORE_DEFAULTS_BUTTON_LABEL";
	/**
	 * Each footer value has the form label, colon, {0}, then a trailing space. A count of 12 in
	 * RESOURCES_FOOTER_TEXT produces "Recursos: 12 ", so adjacent footers joined without a
	 * separator still stay apart.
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
	/**
	 * The size preference label names pixels as its unit and ends with a colon.
	 */
	public static final String PREFERRED_MAP_NODE_SIZE_LABEL = "PREFERRED_MAP_NODE_SIZE_LABEL";
	public static final String SHOW_RESOURCE_MENU_ITEM_LABEL = "SHOW_RESOURCE_MENU_ITEM_LABEL";
	public static final String SHOW_RELATIONSHIP_MENU_ITEM_LABEL = "SHOW_RELATIONSHIP_MENU_ITEM_LABEL";
	/**
	 * The three flyover keys map to texts that each begin with "Mostrar vista de".
	 */
	public static final String SHOW_TABLE_NODE_VIEW_FLYOVER = "SHOW_TABLE_NODE_VIEW_FLYOVER";
	public static final String SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER = "SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER";
	public static final String SHOW_MAP_VIEW_FLYOVER = "SHOW_MAP_VIEW_FLYOVER";
	/**
	 * One argument, the status name, followed by a trailing space.
	 */
	public static final String STATUS_FILTER_FLYOVER = "STATUS_FILTER_FLYOVER";
	public static final String TABLE_COLUMN_NAME = "TABLE_COLUMN_NAME";
	public static final String TABLE_COLUMN_RESOURCE_TYPE = "TABLE_COLUMN_RESOURCE_TYPE";
	public static final String TABLE_COLUMN_STATUS = "TABLE_COLUMN_STATUS";
	/**
	 * Lowercase state words ("seleccionado", "no seleccionado"), with no arguments.
	 */
	public static final String TABLE_INPUT_SELECTED = "TABLE_INPUT_SELECTED";
	public static final String TABLE_INPUT_UNSELECTED = "TABLE_INPUT_UNSELECTED";
	public static final String MAP_VIEW_LABEL = "MAP_VIEW_LABEL";
	/**
	 * These two values are the view names the ATKNAV001I message tells the user to switch to.
	 */
	public static final String DEFAULT_VIEW_TOPOLOGY_MAP_LABEL = "DEFAULT_VIEW_TOPOLOGY_MAP_LABEL";
	public static final String DEFAULT_VIEW_TABLE_LABEL = "DEFAULT_VIEW_TABLE_LABEL";
	public static final String RESOURCE_TABLE_VIEW_LABEL = "RESOURCE_TABLE_VIEW_LABEL";
	public static final String RELATIONSHIP_TABLE_VIEW_LABEL = "RELATIONSHIP_TABLE_VIEW_LABEL";
	public static final String TO_NODE_COLUMN = "TO_NODE_COLUMN";
	/**
	 * Every tooltip label here ends with a colon, so the caller only appends the value.
	 */
	public static final String TOOLTIP_DESCRIPTION_LABEL = "TOOLTIP_DESCRIPTION_LABEL";
	public static final String TOOLTIP_NAME_LABEL = "TOOLTIP_NAME_LABEL";
	public static final String TOOLTIP_RELATIONSHIP_LABEL = "TOOLTIP_RELATIONSHIP_LABEL";
	public static final String TOOLTIP_SOURCE_LABEL = "TOOLTIP_SOURCE_LABEL";
	public static final String TOOLTIP_TARGET_LABEL = "TOOLTIP_TARGET_LABEL";
	public static final String TOOLTIP_TYPE_LABEL = "TOOLTIP_TYPE_LABEL";
	public static final String USE_LAST_SELECTED_CATEGORY = "USE_LAST_SELECTED_CATEGORY";
	public static final String VALUE_LABEL = "VALUE_LABEL";
	/**
	 * A long preference sentence with no arguments. It refers to the resource table view by the
	 * same wording as DEFAULT_VIEW_TABLE_LABEL.
	 */
	public static final String DEFAULT_VIEW_FOR_TOPOLOGY_MAPS = "DEFAULT_VIEW_FOR_TOPOLOGY_MAPS";
	/**
	 * Row-count labels for normal and embedded tables. Both end with a colon.
	 */
	public static final String ROWS_PER_TABLE_LABEL = "ROWS_PER_TABLE_LABEL";
	public static final String ROWS_PER_EMBEDDED_TABLE_LABEL = "ROWS_PER_EMBEDDED_TABLE_LABEL";
	public static final String WIDTH = "WIDTH";
	public static final String YELLOW_LABEL = "YELLOW_LABEL";
	/**
	 * The layout menu maps to "Diseño", with "Árbol" and "Radial" as its items. The zoom labels
	 * follow.
	 */
	public static final String LAYOUT_MENU_ITEM_LABEL = "LAYOUT_MENU_ITEM_LABEL";
	public static final String TREE_LAYOUT_MENU_ITEM_LABEL = "TREE_LAYOUT_MENU_ITEM_LABEL";
	public static final String RADIAL_LAYOUT_MENU_ITEM_LABEL = "RADIAL_LAYOUT_MENU_ITEM_LABEL";
	public static final String ZOOM_MENU_ITEM_LABEL = "ZOOM_MENU_ITEM_LABEL";
	public static final String ZOOM_TO_MENU_ITEM_LABEL = "ZOOM_TO_MENU_ITEM_LABEL";
	/**
	 * No message code prefix, unlike most other error texts here. The text asks the user to check
	 * the logs.
	 */
	public static final String PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE = "PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE";
	/**
	 * Two arguments, with the second wrapped in literal parentheses: "Servidor1" and "activo" give
	 * "Servidor1 (activo)".
	 */
	public static final String PARENTHETICAL_REFERENCE = "PARENTHETICAL_REFERENCE";
	/**
	 * Joins two arguments with " - ": "Mapa" and "Tabla" give "Mapa - Tabla".
	 */
	public static final String NAV_HINT_AND_SPECIFIC_VIEW = "NAV_HINT_AND_SPECIFIC_VIEW";
	/**
	 * Maps to "Verdadero", and FALSE_STRING maps to "Falso".
	 */
	public static final String TRUE_STRING = "TRUE_STRING";
	public static final String FALSE_STRING = "FALSE_STRING";
	public static final String EXPAND_THUMBNAIL_LABEL = "EXPAND_THUMBNAIL_LABEL";
	/**
	 * The panel titles are "Propiedades adicionales" and "General". Neither takes an argument.
	 */
	public static final String ADDITIONAL_PROPS_PANEL= "ADDITIONAL_PROPS_PANEL";
	public static final String GENERAL_PROPS_PANEL= "GENERAL_PROPS_PANEL";
	
	/**
	 * Each size pattern only puts a unit after {0}. Scaling the number to that unit is left to the
	 * caller. If {0} is a Number, MessageFormat formats it for its locale, so with a Spanish
	 * locale 1.5 in CONVERTER_FILESIZE_GB becomes "1,5 GB".
	 */
	public static final String CONVERTER_FILESIZE_BYTES = "CONVERTER_FILESIZE_BYTES";
	public static final String CONVERTER_FILESIZE_GB = "CONVERTER_FILESIZE_GB";
	public static final String CONVERTER_FILESIZE_KB = "CONVERTER_FILESIZE_KB";
	public static final String CONVERTER_FILESIZE_MB = "CONVERTER_FILESIZE_MB";
	
	/**
	 * The context chooser filter labels. The key CONTEXT_CHOOSER_ALL_RESOURCES maps to "Grupos",
	 * not to a phrase about all resources.
	 */
	public static final String CONTEXT_CHOOSER_SHOW = "CONTEXT_CHOOSER_SHOW";
	public static final String CONTEXT_CHOOSER_ALL_RESOURCES = "CONTEXT_CHOOSER_ALL_RESOURCES";
	public static final String CONTEXT_CHOOSER_USER_HOME = "CONTEXT_CHOOSER_USER_HOME";
	public static final String CONTEXT_CHOOSER_BOUND_TARGETS = "CONTEXT_CHOOSER_BOUND_TARGETS";
	public static final String CONTEXT_CHOOSER_RECENT_TARGETS = "CONTEXT_CHOOSER_RECENT_TARGETS";
	public static final String CONTEXT_CHOOSER_TARGETS_FOR = "CONTEXT_CHOOSER_TARGETS_FOR";
	/**
	 * One argument, quoted: "Servidor1" gives "Imagen de 'Servidor1'".
	 */
	public static final String IMAGE_OF_NODE = "IMAGE_OF_NODE";
	
	/**
	 * The ten conversion-error keys from here through STRING_CONVERT_ERROR, plus
	 * BOOLEAN_CONVERT_ERROR, share one sentence with the field name in {0}. They differ only in
	 * their ATKCOR code, 000 to 009 here and 036 for the boolean key.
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
	 * Uses {0} and {2} but not {1}, so the limit must be the third argument. {"Edad", "-5", 0}
	 * gives "El valor en 'Edad' no es válido. Es menor que 0 .", including the space before the
	 * period.
	 */
	public static final String NUMBER_OUT_OF_RANGE_LOW = "NUMBER_OUT_OF_RANGE_LOW";
	/**
	 * {0} is the field and {1} the text that failed to parse, both quoted.
	 */
	public static final String NUMBER_MISFORMATTED = "NUMBER_MISFORMATTED";
	/**
	 * One argument, the field name, quoted in the output.
	 */
	public static final String REQUIRED = "REQUIRED";
	/**
	 * Four arguments: field, entered value, minimum and maximum length. The MIN and MAX variants
	 * below take three, with the single limit in {2}.
	 */
	public static final String STRING_LENGTH_OUT_OF_RANGE_BOTH = "STRING_LENGTH_OUT_OF_RANGE_BOTH";
	public static final String STRING_LENGTH_OUT_OF_RANGE_MIN = "STRING_LENGTH_OUT_OF_RANGE_MIN";
	public static final String STRING_LENGTH_OUT_OF_RANGE_MAX = "STRING_LENGTH_OUT_OF_RANGE_MAX";
	/**
	 * The date range variants follow the same scheme: BOTH takes the lower and upper bound in {2}
	 * and {3}, while EARLY and LATE take one bound in {2}.
	 */
	public static final String DATE_OUT_OF_RANGE_BOTH = "DATE_OUT_OF_RANGE_BOTH";
	public static final String DATE_OUT_OF_RANGE_EARLY = "DATE_OUT_OF_RANGE_EARLY";
	public static final String DATE_OUT_OF_RANGE_LATE = "DATE_OUT_OF_RANGE_LATE";
	/**
	 * Six arguments: field, input, and four accepted formats in {2} through {5}. If fewer are
	 * passed, MessageFormat prints the missing ones as literal "{n}" text. BAD_TIME and
	 * BAD_DATE_TIME take the same arguments.
	 */
	public static final String BAD_DATE = "BAD_DATE";
	public static final String BAD_TIME = "BAD_TIME";
	public static final String BAD_DATE_TIME = "BAD_DATE_TIME";
	
	/**
	 * These keys are not field names but dotted identifiers that match the standard JavaServer
	 * Faces message keys. When this bundle serves as the faces message bundle, these entries give
	 * the texts for those lookups.
	 */
	public static final String JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED = "javax.faces.component.UIInput.REQUIRED";
	/**
	 * The required text has no placeholder, so any field label a caller passes is not shown. The
	 * conversion text likewise takes none.
	 */
	public static final String JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION = "javax.faces.component.UIInput.CONVERSION";
	public static final String JAVAX_FACES_COMPONENT_UISelectOne_INVALID = "javax.faces.component.UISelectOne.INVALID";
	public static final String JAVAX_FACES_COMPONENT_UISelectMany_INVALID = "javax.faces.component.UISelectMany.INVALID";
	/**
	 * {0} and {1} are the lower and upper bounds. The value ends with a trailing space.
	 */
	public static final String JAVAX_FACES_VALIDATOR_NOT_IN_RANGE = "javax.faces.validator.NOT_IN_RANGE";
	/**
	 * Each length-validator text takes the single limit in {0}, quoted in the output.
	 */
	public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM = "javax.faces.validator.LengthValidator.MAXIMUM";
	public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM = "javax.faces.validator.LengthValidator.MINIMUM";
	
	
	
	/**
	 * {0} is the user name, quoted.
	 */
	public static final String USER_NOT_AUTHORIZED = "USER_NOT_AUTHORIZED";
	
	public static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";
	/**
	 * Plain warning with no argument. The browser tool it names is part of the text.
	 */
	public static final String FIREBUG_ENABLED_MESSAGE = "FIREBUG_ENABLED_MESSAGE";
	public static final String BOOLEAN_CONVERT_ERROR = "BOOLEAN_CONVERT_ERROR";
	/**
	 * {0} names what the welcome page belongs to. It is shown unquoted.
	 */
	public static final String USER_NOT_AUTH_TO_WELCOME = "USER_NOT_AUTH_TO_WELCOME";
	public static final String HEALTH_TASK_CAT = "HEALTH_TASK_CAT";
	/**
	 * Four icon texts: "Error", "Aviso", "Información" and "Correcto".
	 */
	public static final String ERROR_ICON_LABEL = "ERROR_ICON_LABEL";
	public static final String WARNING_ICON_LABEL = "WARNING_ICON_LABEL";
	public static final String INFORMATION_ICON_LABEL = "INFORMATION_ICON_LABEL";
	public static final String SUCCESS_ICON_LABEL = "SUCCESS_ICON_LABEL";
	
	public static final String SCOREBOARD_ACTIVE_STATUS = "SCOREBOARD_ACTIVE_STATUS";
	public static final String SCOREBOARD_RESOURCES = "SCOREBOARD_RESOURCES";
	/**
	 * The four scoreboard formats each take one value in {0}. 3 in the critical format gives "3 en
	 * estado crítico".
	 */
	public static final String SCOREBOARD_CRITICAL_LABEL_FORMAT = "SCOREBOARD_CRITICAL_LABEL_FORMAT";
	public static final String SCOREBOARD_WARNING_LABEL_FORMAT = "SCOREBOARD_WARNING_LABEL_FORMAT";
	public static final String SCOREBOARD_INFORMATIONAL_LABEL_FORMAT = "SCOREBOARD_INFORMATIONAL_LABEL_FORMAT";
	public static final String SCOREBOARD_OK_LABEL_FORMAT = "SCOREBOARD_OK_LABEL_FORMAT";

	public static final String JOB_SCOREBOARD_JOBS = "JOB_SCOREBOARD_JOBS";
	/**
	 * The job-state words are plain values: "Activa", "Completado", "Planificado".
	 */
	public static final String JOB_SCOREBOARD_ACTIVE_JOBS = "JOB_SCOREBOARD_ACTIVE_JOBS";
	public static final String JOB_SCOREBOARD_COMPLETED_JOBS = "JOB_SCOREBOARD_COMPLETED_JOBS";
	public static final String JOB_SCOREBOARD_SCHEDULED_JOBS = "JOB_SCOREBOARD_SCHEDULED_JOBS";
	public static final String JOB_SCOREBOARD_WARNING_LABEL = "JOB_SCOREBOARD_WARNING_LABEL";
	public static final String JOB_SCOREBOARD_OK_LABEL = "JOB_SCOREBOARD_OK_LABEL";
	
	/**
	 * Count formats for jobs: 5 gives "5 trabajos en estado de aviso".
	 */
	public static final String JOB_SCOREBOARD_WARNING_LABEL_FORMAT = "JOB_SCOREBOARD_WARNING_LABEL_FORMAT";
	public static final String JOB_SCOREBOARD_OK_LABEL_FORMAT = "JOB_SCOREBOARD_OK_LABEL_FORMAT";
	
	/**
	 * Joins two arguments with two spaces between them.
	 */
	public static final String VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT = "VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT";
	/**
	 * Each link format puts a count before a plural word: 4 gives "4 críticos".
	 */
	public static final String VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT";
	public static final String VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT = "VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT";
	public static final String VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT";
	public static final String VERTICAL_SCOREBOARD_OK_LINK_FORMAT = "VERTICAL_SCOREBOARD_OK_LINK_FORMAT";
	
	/**
	 * The launcher messages from here through MESSAGE_MISSING_WEB_START_LINUX take no arguments.
	 * None contains a single apostrophe, so formatting them changes nothing.
	 */
	public static final String MESSAGE_MISSING_WEB_START_SUN = "MESSAGE_MISSING_WEB_START_SUN";
	public static final String MESSAGE_MISSING_WEB_START_IBM_LINUX = "MESSAGE_MISSING_WEB_START_IBM_LINUX";
	public static final String MESSAGE_GENERIC_MISSING_WEB_START = "MESSAGE_GENERIC_MISSING_WEB_START";
	public static final String MESSAGE_MISSING_WEB_START_IBM_AIX = "MESSAGE_MISSING_WEB_START_IBM_AIX";
	public static final String MESSAGE_WEB_START_NOT_SUPPORTED = "MESSAGE_WEB_START_NOT_SUPPORTED";
	/**
	 * The short link text for the download, "Descargue Java Web Start".
	 */
	public static final String LABEL_DOWNLOAD_JWS = "LABEL_DOWNLOAD_JWS";
	public static final String MESSAGE_MISSING_WEB_START_DEFAULT = "MESSAGE_MISSING_WEB_START_DEFAULT";
	public static final String MESSAGE_MISSING_WEB_START_LINUX = "MESSAGE_MISSING_WEB_START_LINUX";
	
	/**
	 * The DPSMSTATUS name and description have the same value.
	 */
	public static final String DPSMSTATUS_NAME		="DPSMSTATUS_NAME";
	public static final String DPSMSTATUS_DESC		="DPSMSTATUS_DESC";
	/**
	 * The three *_SS_NAME keys all map to "DPSM". Only their *_SS_DESC partners tell the critical,
	 * unknown and warning sets apart.
	 */
	public static final String CRITICAL_SS_NAME		="CRITICAL_SS_NAME";
	public static final String CRITICAL_SS_DESC		="CRITICAL_SS_DESC";
	public static final String UNKNOWN_SS_NAME		= "UNKNOWN_SS_NAME";
	public static final String UNKNOWN_SS_DESC		= "UNKNOWN_SS_DESC";
	/**
	 * Alt text for the warning image, with no argument.
	 */
	public static final String WARNING_MESSAGE_IMAGE_ALT_TEXT = "WARNING_MESSAGE_IMAGE_ALT_TEXT";
	public static final String WARNING_SS_NAME		= "WARNING_SS_NAME";
	public static final String WARNING_SS_DESC		= "WARNING_SS_DESC";
	/**
	 * Maps to "Problemas", and the compliance key below it to "Conformidad".
	 */
	public static final String PROBLEMS_CRITICAL_STATUS  	= "PROBLEMS_CRITICAL_STATUS";
	public static final String COMPLIANCE_CRITICAL_STATUS	= "COMPLIANCE_CRITICAL_STATUS";
	/**
	 * The banner summaries are plain sentences. The four below split the problem and compliance
	 * states into critical and warning.
	 */
	public static final String BANNER_TABLE_SUMMARY			= "BANNER_TABLE_SUMMARY";
	public static final String BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY    	    	= "BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY";
	public static final String BANNER_TABLE_PROBLEMS_WARNING_SUMMARY    			= "BANNER_TABLE_PROBLEMS_WARNING_SUMMARY";
	public static final String BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY				= "BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY";
	public static final String BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY    			= "BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY";
	/**
	 * {0} is the data store name. It is quoted in the output with no space before it.
	 */
	public static final String MESSAGE_PERSISTENCE_PROBLEM = "MESSAGE_PERSISTENCE_PROBLEM";
	/**
	 * {0} is the user account, quoted.
	 */
	public static final String MESSAGE_USER_UNKNOWN = "MESSAGE_USER_UNKNOWN";
	/**
	 * The same sentence as CONTEXT_CHOOSER_NO_TARGETS with an ATKCOR038E code in front.
	 */
	public static final String MESSAGE_CONTEXT_CHOOSER_NO_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_TARGETS";
	public static final String MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";
	
	/**
	 * Like the low-range message, this uses {0} and {2} and skips {1}, so the limit must again be
	 * the third argument.
	 */
	public static final String NUMBER_OUT_OF_RANGE_HIGH = "NUMBER_OUT_OF_RANGE_HIGH";
	/**
	 * Plain prompt with no argument, shown when nothing is selected.
	 */
	public static final String MESSAGE_CONTEXT_CHOOSER_NO_SELECTION = "MESSAGE_CONTEXT_CHOOSER_NO_SELECTION";
	/**
	 * The field name in {0} is unquoted and is followed by " .", so "Nombre" gives "Se requiere un
	 * valor para el campo Nombre .".
	 */
	public static final String UIINPUT_REQUIRED_FOR_FIELD = "UIINPUT_REQUIRED_FOR_FIELD";
	/**
	 * {0} is the field name, quoted. SCRIPT_NOT_ALLOWED on the next line is the argument-free form
	 * and the last row of CONTENTS.
	 */
	public static final String NOSCRIPT = "NOSCRIPT";
	public static final String SCRIPT_NOT_ALLOWED = "SCRIPT_NOT_ALLOWED";
	
	// The actual contents of the bundle
	private static final Object[][] CONTENTS = {
		{ATTACHMENTS_LABEL, "Actividades aplicadas"},
		{ATTACHMENTS_DESCRIPTION, "Estas actividades se han aplicado a este sistema."},
		{ERROR_COLLECTING_DATA_LABEL, "Error al recopilar datos"},
		{COULD_NOT_RENDER_LABEL, "Error: no se ha podido representar"},
		{DATA_NOT_APPLICABLE_LABEL, "Los datos no son aplicables"},
		{BREADCRUMB_HISTORY_SEPARATOR, ">"},
		{BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER, "..."},
		{MAP_FILTER_STATUS_LABEL, "Elementos de estado:"},
		{MAP_FILTER_RESOURCE_TYPES_LABEL, "Tipos de recursos:"},
		{FILTER_LABEL, "Filtro"},
		{SEARCH_RESULTS_LABEL, "Resultados"},
		{WORKING_LABEL, "Trabajando..."},
		
		{CC_TITLE, "Selector de contexto"},
		{CC_DEFAULT_SELECT_DESCRIPTION, "Seleccione el contexto."},
		{CC_INSTRUCTIONS_LABEL, "Seleccione un destino válido y luego añádalo a la lista de seleccionados."},
		{CC_HIDDEN_INSTRUCTIONS_LABEL, "Seleccione un elemento de la lista disponible o seleccionada. Esto habilitará los botones Añadir o Eliminar. Utilice estos botones para desplazar elementos entre las listas."},
		{CC_AVAILABE_LABEL, "Disponibles:"},
		{CC_SELECTED_LABEL, "Seleccionados:"},
		{CC_BROWSE_BUTTON_LABEL, "Examinar..."},
		{CC_RUN_BUTTON_LABEL, "Ejecutar..."},
		{CC_DROPDOWN_DEFAULT_LABEL, "<Seleccionar>"},

		{COLUMNS_AVAILABLE_LABEL, "Columnas disponibles"},
		{COLUMNS_DEFAULT_LABEL, "Valor predeterminado"},
		{COLUMNS_DEFAULT_RADIO_TITLE, "Utilizar el ancho predeterminado para {0}"},
		{COLUMNS_CUSTOM_LABEL, "Personalizado"},
		{COLUMNS_CUSTOM_RADIO_TITLE, "Utilizar el ancho personalizado para {0}"},
		{COLUMNS_NAME_FORMATTER, "{0}:"},
		{PAGER_ALT_TEXT, "Ir a la página"},
		{COLUMNS_ORDER_PAGE_DESCRIPTION, "Seleccione el orden de columnas para ''{0}.''"},
		{COLUMNS_ORDER_PAGE_LABEL, "Orden"},
		{COLUMNS_SELECTED_LABEL, "Columnas seleccionadas"},
		{COLUMNS_TITLE, "Columnas"},
		{COLUMNS_WIDTH_PAGE_DESCRIPTION, "Seleccione el ancho de columna para ''{0}.''"},
		{COLUMNS_WIDTH_PAGE_LABEL, "Ancho"},

		{MSG_BOX_DEFAULT_BUTTON_LABEL, "Solucionar..."},
		{MSG_BOX_CLOSE_MESSAGE_LABEL, "Cerrar mensaje"},
		
		{PROPERTIES_RESOURCE_REMOVED_MSG, "Se ha eliminado el recurso ''{0}''."},
		{NO_PROPERTIES_AVAILABLE_FOR_NODE, "No hay propiedades disponibles para este recurso."},
		{NO_ACTIVE_SEARCH_OR_FILTER, "No hay una búsqueda o un filtro activo."},
		{REQUIRED_FIELD, "Campo necesario"},
		{ERROR_ON_FIELD, "Error en el campo"},
		{ERROR_ON_REQUIRED_FIELD, "Error en un campo necesario"},
		
		{LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL, "Seleccionar elemento"},
		{LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL, "Descargar IBM JRE para Linux en sistemas basados en x86"},
		{LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL, "Descargar IBM JRE de 32 bits para Linux en IBM Power Systems"},
		{LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL, "Descargar IBM JRE de 64 bits para Linux en IBM Power Systems"},
		{JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL, "Descargar ahora"},
		
		{CONTEXT_CHOOSER_NO_TARGETS, "No se han encontrado destinos válidos para esta tarea. Se muestran los grupos disponibles porque algunas tareas pueden seleccionar grupos como destino. Si no desea seleccionar un grupo, pulse Cancelar y reinténtelo más tarde."},
		{CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "Los destinos seleccionados no son válidos para esta tarea. Seleccione distintos destinos a añadir."},

		{NO_DATA_AVAILABLE_MESSAGE, "ATKNAV000I No hay ningún recurso en este conjunto de datos."},		
		{NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE, "ATKNAV001I No hay ninguna relación en este conjunto de datos. Cambie a la vista de mapa de topología o a la vista de tabla de recursos para ver los datos."},
		{TOO_MANY_NODES_FOR_NONGRID, "ATKNAV002I La vista de mapa de topología sólo soporta un total de {0} recursos, pero hay {1} recursos en el conjunto de datos. Dado que soporta más recursos, la vista se ha cambiado a la vista de tabla de recursos."},
		{COLLECTION_CHANGED_MESSAGE, "ATKNAV003I La colección ''{0}'' se ha modificado."},
		{COLLECTION_NODE_CREATED_MESSAGE, "ATKNAV004I El recurso ''{0}'' se ha creado en la colección ''{1}.''"},
		{COLLECTION_SINGLE_NODE_DELETED_MESSAGE, "ATKNAV005I El recurso ''{0}'' se ha suprimido de la colección ''{1}.''"},
		{COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE, "ATKNAV006I Se han suprimido {0} recursos de la colección ''{1}.''"},
		{COLLECTION_LINK_CREATED_MESSAGE, "ATKNAV007I Se ha creado un enlace de tipo ''{0}'' entre el recurso ''{1}'' y el recurso ''{2}'' en la colección ''{3}.''"},
		{COLLECTION_SINGLE_LINK_DELETED_MESSAGE, "ATKNAV008I Se ha suprimido el enlace de tipo ''{0}'' entre el recurso ''{1}'' y el recurso ''{2}'' de la colección ''{3}.''"},
		{COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE, "ATKNAV009I Se han suprimido {0} enlaces de la colección ''{1}.''"},
		{COLLECTION_LINK_CHANGED_MESSAGE, "ATKNAV010I Se ha modificado el enlace de tipo ''{0}'' entre el recurso ''{1}'' y el recurso ''{2}'' en la colección ''{3}''."},
		{COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE, "ATKNAV011I Las propiedades para el recurso ''{0}'' en la colección ''{1}'' se han modificado."},
		{COLLECTION_NODE_STATUS_CHANGED_MESSAGE, "ATKNAV012I Se ha modificado el estado del recurso ''{0}'' en la colección ''{1}'' para ''{2}.''"},
		{NO_RELATIONSHIPS_AVAILABLE_MESSAGE, "ATKNAV013I No hay ninguna relación con o desde ''{0}'' en este conjunto de datos de tipo ''{1}.''"},
		{HYBRID_TABLE_MESSAGE, "ATKNAV014I Hay {0} elementos en el grupo. Se ha filtrado {1} pero sólo se muestra el primer {2}."},
		{HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE, "ATKNAV015I Hay {0} elementos en el grupo. Se han filtrado {1} y se visualizan."},
		{HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE, "ATKNAV016I Hay {0} elementos en el grupo. Se ha filtrado {1} y se visualiza."},
		{HYBRID_TOPOLOGY_MESSAGE, "ATKNAV017I La vista de mapa de topología no es aplicable para este conjunto de datos debido a que el número de objetos y relaciones supera el umbral de miembros del grupo."},
		{HYBRID_RELATIONSHIP_TABLE_MESSAGE, "ATKNAV018I La vista de tabla de relaciones no resulta aplicable para este conjunto de datos debido a que el número de objetos y relaciones supera el umbral de miembros del grupo."},
		{PROBLEM_RETRIEVING_COLLECTION, "ATKNAV019E Se ha producido un error de comunicaciones. Se ha producido un problema al recuperar el conjunto de datos solicitado y se le ha redirigido al conjunto de datos inicial. Consulte los registros para obtener más detalles."},
		{NAV_PREFERENCES_APPLIED_MESSAGE, "ATKNAV020I Se han aplicado los cambios a las preferencias de navegación."}, 
		{BLACK_LABEL, "negro"},		
		{BLUE_LABEL, "azul"},
		{COLLECTION_LABEL_MISSING, "FALTA LA ETIQUETA DE LA COLECCIÓN."},
		{NODE_LABEL_MISSING, "NO HAY ETIQUETA"},
		{CANCEL_BUTTON_LABEL, "Cancelar"},
		{CLOSE_BUTTON_LABEL, "Cerrar"},
		{COLOR_COLUMN_LABEL, "Color"},
		{SELECT_COLUMN_LABEL, "Seleccionar"},
		{COMBO_BOX_DESCRIPTION, "Pulse las teclas Alt y flecha abajo para ver los elementos de la lista."},
		{COMBO_BOX_VALUE_NOT_SET, "[No establecido]"},
		{ACTIONS_MENU_LABEL, "Acciones"},
		{ACTIONS_ACCESSIBLE_MENU_LABEL, "Acciones para {0}"},
		{EXPORT_MENU_ITEM_LABEL, "Exportar"},
		{CONFIGURE_COLUMNS_MENU_ITEM_LABEL, "Columnas..."},
		{MAP_SIZE_LABEL, "Tamaño del mapa de topología:"},
		{CUSTOM_SIZE_LABEL, "Tamaño personalizado (en píxeles)"},
		{CYAN_LABEL, "cian"},
		{DARK_GRAY_LABEL, "gris oscuro"},
		{YES_LABEL,"Sí"},
		{NO_LABEL,"No"},
		{DEPTH_COMBO_LABEL, "Profundidad:"},
		{DEPTH_MENU_LABEL, "Profundidad"},
		{DETAILS_AREA_LABEL, "Detalles"},
		{EDIT_BUTTON_LABEL, "Editar"},
		{ADD_BUTTON_LABEL, "Añadir"},
		{REMOVE_BUTTON_LABEL, "Eliminar"},
		{MOVEUP_BUTTON_LABEL, "Subir"},
		{MOVEDOWN_BUTTON_LABEL, "Bajar"},
		{FROM_NODE_COLUMN, "Desde"},
		{GRAY_LABEL, "gris"},
		{GREEN_LABEL, "verde"},
		{HEIGHT, "Alto:"},
		{HELP_BUTTON_LABEL, "Ayuda"},
		{LEGEND_LABEL, "Descripción"},
		{LIGHT_GRAY_LABEL, "gris claro"},
		{MAGENTA_LABEL, "magenta"},
		{MENU_ITEM_WITH_ELLIPIS_LABEL, "{0}..."},
		{TRUNCATED_STRING, "{0}..."},
		{NONE_LABEL, "Ninguno"},
		{NO_DATA_AVAILABLE_LABEL, "No hay datos disponibles"},
		{OK_BUTTON_LABEL, "Aceptar"},
		{APPLY_BUTTON_LABEL, "Aplicar"},
		{ORANGE_LABEL, "naranja"},
		{OVERVIEW_LABEL, "Visión general"},
		{PINK_LABEL, "rosa"},
		{PROPERTIES_FOR_RESOURCE_TITLE, "{0} para {1} "},
		{PROPERTIES_LABEL, "Propiedades"},
		{EDIT_PROPERTIES_LABEL, "Editar propiedades"},
		{PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED, "Seleccione un recurso o relación para ver sus propiedades."},
		{PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED, "Se han seleccionado varios recursos o relaciones."},
		{PROPERTIES_NO_RESOURCES_SELECTED, "Seleccione un recurso para ver sus propiedades."},
		{PROPERTIES_NODE_TABLE_SUMMARY, "Esta tabla contiene propiedades para ''{0}.''"},
		{PROPERTIES_LINK_TABLE_SUMMARY, "Esta tabla contiene propiedades para las relaciones entre ''{0}'' y ''{1}.''"},
		{LEGEND_TABLE_SUMMARY, "Esta tabla contiene una descripción para las relaciones encontradas en el conjunto de datos''{0}''."},
		{RESOURCE_TABLE_SUMMARY, "Esta tabla contiene los recursos encontrados en el conjunto de datos ''{0}''."},
		{RELATIONSHIP_TABLE_SUMMARY, "Esta tabla contiene las relaciones encontradas en el conjunto de datos ''{0}''."},
		{PROPERTY_LABEL, "Propiedad"},
		{RED_LABEL, "rojo"},
		{RELATIONSHIP_ARROW_ALT_TEXT, "Flecha de color {0} que representa ''{1}.''"},
		{RELATIONSHIP_TYPE_COLUMN, "Tipo de relación"},
		{REMEMBER_LAST_SIZE_USED_LABEL, "Recordar último tamaño utilizado"},
		{RES_NAV_PREFERENCES, "Preferencias"},
		{RESTORE_DEFAULTS_BUTTON_LABEL, "Restaurar valores predeterminados"},
		{SELECTION_FOOTER_TEXT, "Seleccionado: {0} "},
		{RESOURCES_FOOTER_TEXT, "Recursos: {0} "},
		{RELATIONSHIPS_FOOTER_TEXT, "Relaciones: {0} "},
		{FILTERED_FOOTER_TEXT, "Filtrados: {0} "},
		{COLLECTING_DATA_LABEL, "Recopilando datos..."},
		{SHOW_PALETTES_ON_INITIAL_VIEW_LABEL,"Mostrar paletas en la vista inicial"},
		{PERSIST_PALETTE_STATE_LABEL, "Recordar estado de la paleta"},
		{ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL, "Habilitar tablas para accesibilidad"},
		{PLAY_SOUND_ON_DATA_CHANGE_LABEL, "Emitir sonido cuando cambien los datos de la página"},
		{PREFERRED_MAP_NODE_SIZE_LABEL, "Tamaño preferido para los iconos de mapa de topología (en píxeles):"},
		{SHOW_RESOURCE_MENU_ITEM_LABEL, "Mostrar recurso en el mapa"},
		{SHOW_RELATIONSHIP_MENU_ITEM_LABEL, "Mostrar relación en el mapa"},
		{SHOW_TABLE_NODE_VIEW_FLYOVER, "Mostrar vista de tabla de recursos"},
		{SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER, "Mostrar vista de tabla de relaciones"},
		{SHOW_MAP_VIEW_FLYOVER, "Mostrar vista de mapa de topología"},
		{STATUS_FILTER_FLYOVER, "Mostrar objetos con el estado {0} "},
		{TABLE_COLUMN_NAME, "Nombre"},
		{TABLE_COLUMN_RESOURCE_TYPE, "Tipo"},
		{TABLE_COLUMN_STATUS, "Estado"},
		{TABLE_INPUT_SELECTED, "seleccionado"},
		{TABLE_INPUT_UNSELECTED, "no seleccionado"},
		{MAP_VIEW_LABEL, "Vista de mapa"},
		{DEFAULT_VIEW_TOPOLOGY_MAP_LABEL, "Vista de mapa de topología"},
		{DEFAULT_VIEW_TABLE_LABEL, "Vista de tabla de recursos"},
		{RESOURCE_TABLE_VIEW_LABEL, "Vista de recursos"},
		{RELATIONSHIP_TABLE_VIEW_LABEL, "Vista de relaciones"},
		{TO_NODE_COLUMN, "Para"},
		{TOOLTIP_DESCRIPTION_LABEL, "Descripción:"},
		{TOOLTIP_NAME_LABEL, "Nombre:"},
		{TOOLTIP_RELATIONSHIP_LABEL, "Relación:"},
		{TOOLTIP_SOURCE_LABEL, "Origen:"},
		{TOOLTIP_TARGET_LABEL, "Destino:"},
		{TOOLTIP_TYPE_LABEL, "Tipo:"},
		{USE_LAST_SELECTED_CATEGORY, "Utilizar último origen de datos seleccionado"},
		{VALUE_LABEL, "Valor"},
		{DEFAULT_VIEW_FOR_TOPOLOGY_MAPS, "Utilizar la vista de tabla de recursos como vista predeterminada para las perspectivas de topología"},
		{ROWS_PER_TABLE_LABEL, "Filas por tabla:"},
		{ROWS_PER_EMBEDDED_TABLE_LABEL, "Filas por tabla incorporada:"},
		{WIDTH, "Ancho:"},
		{YELLOW_LABEL, "amarillo"},
		{LAYOUT_MENU_ITEM_LABEL, "Diseño"},
		{TREE_LAYOUT_MENU_ITEM_LABEL, "Árbol"},
		{RADIAL_LAYOUT_MENU_ITEM_LABEL, "Radial"},
		{ZOOM_MENU_ITEM_LABEL, "Zoom"},
		{ZOOM_TO_MENU_ITEM_LABEL, "Zoom para"},
		{PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE, "Se ha producido un problema al manejar la petición. Consulte los registros para obtener más detalles."},
		{PARENTHETICAL_REFERENCE, "{0} ({1})"},
		{NAV_HINT_AND_SPECIFIC_VIEW, "{0} - {1}"},
		{TRUE_STRING, "Verdadero"},
		{FALSE_STRING, "Falso"},
		{EXPAND_THUMBNAIL_LABEL, "Mostrar vista completa"},
		{ADDITIONAL_PROPS_PANEL,"Propiedades adicionales"},
		{GENERAL_PROPS_PANEL, "General"},
		{CONVERTER_FILESIZE_BYTES, "{0} bytes"},
		{CONVERTER_FILESIZE_GB, "{0} GB"},
		{CONVERTER_FILESIZE_KB, "{0} KB"},
		{CONVERTER_FILESIZE_MB, "{0} MB"},
		{CONTEXT_CHOOSER_SHOW, "Mostrar:"},
		{CONTEXT_CHOOSER_ALL_RESOURCES, "Grupos"},
		{CONTEXT_CHOOSER_USER_HOME, "Inicio de usuario"},
		{CONTEXT_CHOOSER_BOUND_TARGETS, "Todos los destinos"},
		{CONTEXT_CHOOSER_RECENT_TARGETS, "Destinos recientes"},
		{CONTEXT_CHOOSER_TARGETS_FOR, "Destinos para"},
		{IMAGE_OF_NODE, "Imagen de ''{0}''"},
		{GENERIC_CONVERT_ERROR, "ATKCOR000E El valor de ''{0}'' no es válido."},
		{NUMERIC_CONVERT_ERROR, "ATKCOR001E El valor de ''{0}'' no es válido."},
		{NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E El valor de ''{0}'' no es válido."},
		{PERCENT_CONVERT_ERROR, "ATKCOR003E El valor de ''{0}'' no es válido."},
		{CURRENCY_CONVERT_ERROR, "ATKCOR004E El valor de ''{0}'' no es válido."},
		{TIME_CONVERT_ERROR, "ATKCOR005E El valor de ''{0}'' no es válido."},
		{DATE_CONVERT_ERROR, "ATKCOR006E El valor de ''{0}'' no es válido."},
		{DATE_TIME_CONVERT_ERROR, "ATKCOR007E El valor de ''{0}'' no es válido."},
		{SHORT_CONVERT_ERROR, "ATKCOR008E El valor de ''{0}'' no es válido."},
		{STRING_CONVERT_ERROR, "ATKCOR009E El valor de ''{0}'' no es válido."},
		{NUMBER_OUT_OF_RANGE_LOW, "ATKCOR010E El valor en ''{0}'' no es válido. Es menor que {2} ."},
		{NUMBER_MISFORMATTED, "ATKCOR011E El valor en ''{0}'' no es válido. ''{1}'' no es un número válido."},
		{REQUIRED, "ATKCOR012E El campo ''{0}'' requiere un valor."},
		{STRING_LENGTH_OUT_OF_RANGE_BOTH, "ATKCOR013E El campo ''{0}'' no es válido. ''{1}'' debe tener al menos {2} caracteres y no más de {3} caracteres."},
		{STRING_LENGTH_OUT_OF_RANGE_MIN, "ATKCOR014E El valor en ''{0}'' no es válido. ''{1}'' debe tener una longitud de al menos {2} caracteres."},
		{STRING_LENGTH_OUT_OF_RANGE_MAX, "ATKCOR015E El valor en ''{0}'' no es válido. ''{1}'' no debe tener más de {2} caracteres."},
		{DATE_OUT_OF_RANGE_BOTH, "ATKCOR016E El valor en ''{0}'' no es válido. ''{1}'' debe ser posterior a {2} y anterior a {3} ."},
		{DATE_OUT_OF_RANGE_EARLY, "ATKCOR017E El valor en ''{0}'' no es válido. ''{1}'' debe ser posterior a {2} ."}, 
		{DATE_OUT_OF_RANGE_LATE, "ATKCOR018E El valor de ''{0}'' no es válido. ''{1}'' debe ser anterior a {2} ."},
		{BAD_DATE, "ATKCOR019E El valor en ''{0}'' no es válido. ''{1}'' no tiene el formato de fecha correcto. Los formatos válidos son ''{2}'', ''{3}'', ''{4}'' o ''{5}''."},
		{BAD_TIME, "ATKCOR020E El valor en ''{0}'' no es válido. ''{1}'' no tiene el formato de hora correcto. Los formatos válidos son ''{2}'', ''{3}'', ''{4}'' o ''{5}''."},
		{BAD_DATE_TIME, "ATKCOR021E El valor en ''{0}'' no es válido. ''{1}'' no es un formato de fecha y hora correcto. Los formatos válidos son ''{2}'', ''{3}'', ''{4}'' o ''{5}''."},
		{JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED, "ATKCOR022E El campo está vacío. Se requiere un valor."},
		{JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION, "ATKCOR023E Se ha producido un error de conversión."},
		{JAVAX_FACES_COMPONENT_UISelectOne_INVALID, "ATKCOR024E El valor no es una opción válida."}, 
		{JAVAX_FACES_COMPONENT_UISelectMany_INVALID, "ATKCOR025E El valor no es una opción válida."},
		{JAVAX_FACES_VALIDATOR_NOT_IN_RANGE, "ATKCOR026E El atributo especificado no está entre los valores esperados de {0} y {1} "},
		{JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM, "ATKCOR027E El valor es mayor que el máximo permitido de ''{0}''"}, 
		{JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM, "ATKCOR028E El valor es menor que el mínimo permitido de ''{0}''"},
				
		{USER_NOT_AUTHORIZED, "ATKCOR030E El usuario ''{0}'' no tiene autorización para acceder al servidor de gestión."},
		{UNKNOWN_ERROR, "ATKCOR031E Se ha producido un error desconocido."},
		{FIREBUG_ENABLED_MESSAGE, "ATKCOR032E Actualmente está habilitado Firebug en este navegador web y es posible que interfiera con esta aplicación web."},
		
		{BOOLEAN_CONVERT_ERROR, "ATKCOR036E El valor de ''{0}'' no es válido."},
		{USER_NOT_AUTH_TO_WELCOME, "ATKCOR037E No está autorizado para la página de bienvenida de {0}. Póngase en contacto con el administrador del sistema para obtener permiso."},
		{HEALTH_TASK_CAT, "Salud"}, 
		{ERROR_ICON_LABEL, "Error"},
		{WARNING_ICON_LABEL, "Aviso"},
		{INFORMATION_ICON_LABEL, "Información"},
		{SUCCESS_ICON_LABEL, "Correcto"},
		{SCOREBOARD_ACTIVE_STATUS, "Estado activo"},
		{SCOREBOARD_RESOURCES, "Recursos"},
		{SCOREBOARD_CRITICAL_LABEL_FORMAT, "{0} en estado crítico"},
		{SCOREBOARD_WARNING_LABEL_FORMAT, "{0} en estado de aviso"},
		{SCOREBOARD_INFORMATIONAL_LABEL_FORMAT, "{0} con estado de información"},
		{SCOREBOARD_OK_LABEL_FORMAT, "{0} con estado correcto"},
		{JOB_SCOREBOARD_JOBS, "Trabajos"},
		{JOB_SCOREBOARD_ACTIVE_JOBS, "Activa"},
		{JOB_SCOREBOARD_COMPLETED_JOBS, "Completado"},
		{JOB_SCOREBOARD_SCHEDULED_JOBS, "Planificado"},
		{JOB_SCOREBOARD_WARNING_LABEL, "Trabajos en estado de aviso"},
		{JOB_SCOREBOARD_OK_LABEL, "Trabajos en estado correcto"},
		{JOB_SCOREBOARD_WARNING_LABEL_FORMAT, "{0} trabajos en estado de aviso"},
		{JOB_SCOREBOARD_OK_LABEL_FORMAT, "{0} trabajos en estado correcto"},
		{VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT, "{0}  {1}"},
		{VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT, "{0} críticos"},
		{VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT, "{0} avisos"},
		{VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT, "{0} informativos"},
		{VERTICAL_SCOREBOARD_OK_LINK_FORMAT, "{0} correctos"},
		{MESSAGE_MISSING_WEB_START_SUN, "Es necesario Java Web Start para iniciar la tarea seleccionada. Pulse el enlace para lanzar la página de descargas de Java SE. Descargue el Java Runtime Environment (JRE) versión 5.0, que incluye Java Web Start. No es necesario descargar el Java SE Development Kit (JDK)."},
		{MESSAGE_MISSING_WEB_START_IBM_LINUX, "Es necesario Java Web Start para iniciar la tarea seleccionada. Pulse el enlace para lanzar la página web de información de descargas de tecnología Java de IBM developerWorks. Descargue el Java Runtime Environment (JRE) versión 5.0, que incluye Java Web Start. No es necesario descargar el Kit de desarrollo de software (SDK) de Java. Nota: Este JRE se proporciona sin garantía, como se indica en el acuerdo de licencia del sitio web de IBM developerWorks."},
		{MESSAGE_GENERIC_MISSING_WEB_START, "Es necesario Java Web Start para iniciar la tarea seleccionada. Pulse Descargar ahora para descargar la versión más reciente de Java para el sistema, que incluye Java Web Start. Después de haber instalado Java, ejecute la tarea otra vez."},
		{MESSAGE_MISSING_WEB_START_IBM_AIX, "Es necesario Java Web Start para iniciar la tarea seleccionada. Pulse el enlace para lanzar la página web de información de descargas y servicio de tecnología Java de IBM developerWorks. Descargue el Kit de desarrollo de software (SDK) de Java versión 5.0, que incluye Java Web Start. Nota: Este SDK se proporciona sin garantía, como se indica en el acuerdo de licencia del sitio web de IBM developerWorks."},
		{MESSAGE_WEB_START_NOT_SUPPORTED, "Es necesario Java Web Start para iniciar la tarea seleccionada. No obstante, esta plataforma no da soporte a Java Web Start. Por lo tanto, la tarea seleccionada no se iniciará."},
		{LABEL_DOWNLOAD_JWS, "Descargue Java Web Start"},
		{MESSAGE_MISSING_WEB_START_DEFAULT, "Es necesario Java Web Start para iniciar la tarea seleccionada. Pulse Descargar ahora para descargar el Java Runtime Environment (JRE) 5.0, que incluye Java Web Start. Una vez haya recibido el archivo, ejecútelo para instalar el JRE."},
		{MESSAGE_MISSING_WEB_START_LINUX, "Es necesario Java Web Start para iniciar la tarea seleccionada. Java Runtime Environment (JRE) 5.0 incluye Java Web Start. Seleccione el JRE adecuado de la lista siguiente para el sistema de su navegador y pulse Descargar ahora para descargar el JRE. Una vez haya recibido el archivo, ejecútelo para instalar el JRE."},
		{DPSMSTATUS_NAME,    "Estado DPSM"},
		{DPSMSTATUS_DESC,    "Estado DPSM"},
		{CRITICAL_SS_NAME, "DPSM"},
		{CRITICAL_SS_DESC, "Conjunto de estado crítico DPSM"},		
		{UNKNOWN_SS_NAME	, "DPSM"},
		{UNKNOWN_SS_DESC, "Conjunto de estado desconocido DPSM"},
		{WARNING_MESSAGE_IMAGE_ALT_TEXT, "Imagen del mensaje de aviso"},
		{WARNING_SS_NAME, "DPSM"},
		{WARNING_SS_DESC, "Conjunto de estado de aviso DPSM"},
		{PROBLEMS_CRITICAL_STATUS,     "Problemas"},
		{COMPLIANCE_CRITICAL_STATUS,    "Conformidad"},
		{BANNER_TABLE_SUMMARY,    	    "El panel de resultados de cabecera muestra el estado activo de aviso y crítico notificado para todos los sistemas descubiertos."},
		{BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY,    	    	"Estado de problemas críticos activos"},
		{BANNER_TABLE_PROBLEMS_WARNING_SUMMARY,    			"Estado de problemas de aviso activos"},
		{BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY,			"Estado de cumplimiento de conformidad crítico activo"},
		{BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY,    		"Estado de cumplimiento de conformidad de aviso activo"},
		{MESSAGE_PERSISTENCE_PROBLEM, "ATKCOR033E Se ha producido un error al intentar acceder al almacenamiento de datos persistente''{0}''."},
		{MESSAGE_USER_UNKNOWN, "ATKCOR034E La cuenta de usuario ''{0}'' no está autorizada para el producto."},
		{MESSAGE_CONTEXT_CHOOSER_NO_TARGETS, "ATKCOR038E No se han encontrado destinos válidos para esta tarea. Se muestran los grupos disponibles porque algunas tareas pueden seleccionar grupos como destino. Si no desea seleccionar un grupo, pulse Cancelar y reinténtelo más tarde."},
		{MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "ATKCOR039E Los destinos seleccionados no son válidos para esta tarea."},
		{NUMBER_OUT_OF_RANGE_HIGH, "ATKCOR040E El valor en ''{0}'' no es válido. Es mayor que {2} ."}, 
		{MESSAGE_CONTEXT_CHOOSER_NO_SELECTION, "ATKCOR041E No se ha seleccionado ningún destino. Seleccione un destino disponible antes de continuar."},
		{UIINPUT_REQUIRED_FOR_FIELD, "ATKCOR042E Se requiere un valor para el campo {0} ."}, 
		{NOSCRIPT, "ATKCOR043E El campo ''{0}'' no admite el código de script como valor."},
		{SCRIPT_NOT_ALLOWED, "ATKCOR044E El código de script no es un valor válido."}
	};

	/**
	 * Returns the list of contents.
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself, not a copy. ListResourceBundle reads it into its own
		// map the first time a key is looked up, so later changes to the array's rows would not
		// reach lookups on an already loaded bundle. The map ignores the order of rows, but a
		// repeated key would replace the earlier row's value, and a null key or value makes the
		// load throw NullPointerException.
		return CONTENTS;
	}
}
