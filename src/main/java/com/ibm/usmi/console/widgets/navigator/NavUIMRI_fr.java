/*
 * Provides French display text for a navigator console's labels, status messages and
 * input-validation errors, as a java.util.ListResourceBundle. Each public String constant is a
 * lookup key. Most of them hold their own name, while the seven javax.faces constants hold dotted
 * JavaServer Faces message identifiers. The private CONTENTS table pairs each key with its French
 * text, and getContents hands that table to ListResourceBundle, which builds its key map from it
 * on the first lookup. Callers obtain the bundle through ResourceBundle.getBundle with a French
 * locale and call getString with one of these constants. Any text containing {n} placeholders is
 * then a java.text.MessageFormat pattern that the caller formats with its own arguments.
 */
package com.ibm.usmi.console.widgets.navigator;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class because its name ends in the _fr suffix and the
 * requested locale is French. The loader creates it by reflection, so the class must keep a public
 * no-argument constructor, here the implicit one. A key missing from CONTENTS is looked up in
 * whatever parent bundle the loader chains in, if one exists.
 */
public class NavUIMRI_fr extends ListResourceBundle {

 /**
  * Legal notice held as a constant. It is not a key in CONTENTS, so getString can never return it,
  * and nothing in this class reads it.
  */
 public static final String  COPYRIGHT  = "Eléments sous licence - Propriété d'IBM (C) Copyright IBM Corp. 2005, 2013" + " All Rights Reserved" +
                                        " US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract" +
                                        " with IBM Corp."
;
 /**
  * The fully qualified name of this class, written as a literal. Nothing ties it to the real name,
  * so it must be edited by hand if the class is renamed or moved to another package.
  */
 public static final String  CLASS_NAME = "com.ibm.usmi.console.widgets.navigator.NavUIMRI_fr";

 /**
  * Key constants start here. Each value is the exact string stored as a key in CONTENTS, and
  * ListResourceBundle matches on that string, not on the Java identifier. Changing a value
  * therefore breaks any lookup that uses the old string, while renaming only the identifier is
  * harmless. All of these are compile-time constants, so their values are copied into the classes
  * that use them, and a changed value reaches a caller only after that caller is recompiled.
  */
 static public final String ATTACHMENTS_LABEL = "ATTACHMENTS_LABEL";
 /**
  * A plain sentence with no placeholder, so the caller can display it exactly as getString returns
  * it, without formatting.
  */
 static public final String ATTACHMENTS_DESCRIPTION = "ATTACHMENTS_DESCRIPTION";
 /**
  * Both this text and the next one are fixed sentences, and neither takes an argument.
  */
 static public final String ERROR_COLLECTING_DATA_LABEL = "ERROR_COLLECTING_DATA_LABEL";
 static public final String COULD_NOT_RENDER_LABEL = "COULD_NOT_RENDER_LABEL";
 static public final String DATA_NOT_APPLICABLE_LABEL = "DATA_NOT_APPLICABLE_LABEL";
 /**
  * Maps to a bare ">" with no placeholder. The same glyph is used in every locale that keeps this
  * text.
  */
 static public final String BREADCRUMB_HISTORY_SEPARATOR = "BREADCRUMB_HISTORY_SEPARATOR";
 /**
  * Maps to "...", which contains no braces or quotes, so formatting it with MessageFormat returns
  * it unchanged.
  */
 static public final String BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER = "BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER";
 /**
  * The French text ends with " :", a space followed by a colon, so the colon is already part of
  * the returned string. MAP_FILTER_RESOURCE_TYPES_LABEL, HEIGHT, WIDTH and the TOOLTIP_ labels use
  * the same ending.
  */
 static public final String MAP_FILTER_STATUS_LABEL = "MAP_FILTER_STATUS_LABEL";
 static public final String MAP_FILTER_RESOURCE_TYPES_LABEL = "MAP_FILTER_RESOURCE_TYPES_LABEL";

 /**
  * These three short texts are single words or an ellipsis-ended word and take no arguments.
  */
 static public final String FILTER_LABEL = "FILTER_LABEL";
 static public final String SEARCH_RESULTS_LABEL = "SEARCH_RESULTS_LABEL";
 static public final String WORKING_LABEL = "WORKING_LABEL";
 /**
  * The CC_ keys below supply the context chooser's title, instructions, list headings and buttons.
  * None of their texts contains a placeholder.
  */
 static public final String CC_TITLE = "CC_TITLE";
 static public final String CC_DEFAULT_SELECT_DESCRIPTION = "CC_DEFAULT_SELECT_DESCRIPTION";
 static public final String CC_INSTRUCTIONS_LABEL = "CC_INSTRUCTIONS_LABEL";
 /**
  * Its text is the longest of the CC_ group: three sentences explaining how the Ajouter and
  * Supprimer buttons move items between the two lists.
  */
 static public final String CC_HIDDEN_INSTRUCTIONS_LABEL = "CC_HIDDEN_INSTRUCTIONS_LABEL";
 static public final String CC_AVAILABE_LABEL = "CC_AVAILABE_LABEL";
 static public final String CC_SELECTED_LABEL = "CC_SELECTED_LABEL";
 static public final String CC_BROWSE_BUTTON_LABEL = "CC_BROWSE_BUTTON_LABEL";
 static public final String CC_RUN_BUTTON_LABEL = "CC_RUN_BUTTON_LABEL";
 /**
  * Maps to "<Sélectionner>". The angle brackets are literal characters in the returned string and
  * carry no MessageFormat meaning.
  */
 static public final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";

 /**
  * The COLUMNS_ keys label the column-configuration dialog. Some are plain labels, while the
  * RADIO_TITLE and PAGE_DESCRIPTION texts take the column name as {0}.
  */
 static public final String COLUMNS_AVAILABLE_LABEL = "COLUMNS_AVAILABLE_LABEL";
 static public final String COLUMNS_DEFAULT_LABEL = "COLUMNS_DEFAULT_LABEL";
 /**
  * Pattern "Utiliser la largeur par défaut pour {0}". Formatting it with {0} = Nom gives "Utiliser
  * la largeur par défaut pour Nom".
  */
 static public final String COLUMNS_DEFAULT_RADIO_TITLE = "COLUMNS_DEFAULT_RADIO_TITLE";
 static public final String COLUMNS_CUSTOM_LABEL = "COLUMNS_CUSTOM_LABEL";
 /**
  * The counterpart of COLUMNS_DEFAULT_RADIO_TITLE, with personnalisée in place of par défaut. It
  * takes the same single argument in the same position.
  */
 static public final String COLUMNS_CUSTOM_RADIO_TITLE = "COLUMNS_CUSTOM_RADIO_TITLE";
 /**
  * Pattern "{0} :". A column name Statut formats to "Statut :", so the caller passes the bare name
  * without its own colon.
  */
 static public final String COLUMNS_NAME_FORMATTER = "COLUMNS_NAME_FORMATTER";
 /**
  * A fixed accessibility text with no argument.
  */
 static public final String PAGER_ALT_TEXT = "PAGER_ALT_TEXT";
 /**
  * The pattern doubles each apostrophe. MessageFormat reads '' as one literal apostrophe and a
  * lone ' as the start of quoted text. With {0} = Nom the result is "Sélectionnez l'ordre de la
  * colonne pour 'Nom'." Any apostrophe added to a text that goes through MessageFormat must be
  * doubled the same way.
  */
 static public final String COLUMNS_ORDER_PAGE_DESCRIPTION = "COLUMNS_ORDER_PAGE_DESCRIPTION";
 static public final String COLUMNS_ORDER_PAGE_LABEL = "COLUMNS_ORDER_PAGE_LABEL";
 static public final String COLUMNS_SELECTED_LABEL = "COLUMNS_SELECTED_LABEL";
 static public final String COLUMNS_TITLE = "COLUMNS_TITLE";
 /**
  * Same shape as COLUMNS_ORDER_PAGE_DESCRIPTION: {0} is the column name, shown between single
  * quotes once formatted.
  */
 static public final String COLUMNS_WIDTH_PAGE_DESCRIPTION = "COLUMNS_WIDTH_PAGE_DESCRIPTION";
 static public final String COLUMNS_WIDTH_PAGE_LABEL = "COLUMNS_WIDTH_PAGE_LABEL";
 /**
  * Maps to "Corriger..." with no argument. MSG_BOX_CLOSE_MESSAGE_LABEL is likewise fixed text.
  */
 static public final String MSG_BOX_DEFAULT_BUTTON_LABEL = "MSG_BOX_DEFAULT_BUTTON_LABEL";
 static public final String MSG_BOX_CLOSE_MESSAGE_LABEL = "MSG_BOX_CLOSE_MESSAGE_LABEL";
 /**
  * With {0} = srv1, formatting gives "La ressource 'srv1' a été supprimée.". The doubled quotes
  * around {0} become single quotes around the inserted name.
  */
 static public final String PROPERTIES_RESOURCE_REMOVED_MSG = "PROPERTIES_RESOURCE_REMOVED_MSG";
 /**
  * This text and NO_ACTIVE_SEARCH_OR_FILTER contain a single apostrophe and no placeholder.
  * getString returns them exactly as written.
  */
 static public final String NO_PROPERTIES_AVAILABLE_FOR_NODE = "NO_PROPERTIES_AVAILABLE_FOR_NODE";
 static public final String NO_ACTIVE_SEARCH_OR_FILTER = "NO_ACTIVE_SEARCH_OR_FILTER";
 /**
  * Three short field-error captions with no arguments. The field name is not inserted into any of
  * them.
  */
 static public final String REQUIRED_FIELD = "REQUIRED_FIELD";
 static public final String ERROR_ON_FIELD = "ERROR_ON_FIELD";
 static public final String ERROR_ON_REQUIRED_FIELD = "ERROR_ON_REQUIRED_FIELD";
 /**
  * The four texts for the runtime download dropdown: a default prompt and three per-architecture
  * choices. None takes an argument.
  */
 static public final String LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL";
 static public final String LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL";
 static public final String LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL";
 static public final String LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL = "LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL";
 /**
  * Fixed button caption, "Télécharger maintenant". The two MESSAGE_..._WEB_START texts further
  * down refer to this button by the same wording.
  */
 static public final String JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL = "JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL";
 /**
  * Its French text is identical to MESSAGE_CONTEXT_CHOOSER_NO_TARGETS, except that the latter
  * begins with a message identifier. The two are separate entries, so a wording change must be
  * made in both.
  */
 static public final String CONTEXT_CHOOSER_NO_TARGETS = "CONTEXT_CHOOSER_NO_TARGETS";
 /**
  * Carries two sentences. MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS has an identifier prefix
  * and only the first of these sentences.
  */
 static public final String CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";

 /**
  * From here to NAV_PREFERENCES_APPLIED_MESSAGE, each text begins with a message identifier token,
  * numbered in sequence in CONTENTS. The token is part of the stored string and is returned and
  * formatted along with the sentence.
  */
 static public final String NO_DATA_AVAILABLE_MESSAGE = "NO_DATA_AVAILABLE_MESSAGE";
 /**
  * A fixed message with no placeholder. It names the two views the user can switch to.
  */
 static public final String NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE";
 /**
  * {0} is the view's resource limit and {1} the resource count in the data set. With 500 and 800
  * the text reads "... prend uniquement en charge 500 ressources, mais il y a 800 ressources dans
  * l'ensemble de données. ...". Numbers are formatted in the formatter's locale, so large counts
  * can gain digit grouping.
  */
 static public final String TOO_MANY_NODES_FOR_NONGRID = "TOO_MANY_NODES_FOR_NONGRID";
 /**
  * One argument, the collection name, which is shown between single quotes after formatting.
  */
 static public final String COLLECTION_CHANGED_MESSAGE = "COLLECTION_CHANGED_MESSAGE";
 /**
  * {0} is the resource and {1} the collection. With srv1 and Prod this gives "La ressource 'srv1'
  * a été créée dans la collection 'Prod'.".
  */
 static public final String COLLECTION_NODE_CREATED_MESSAGE = "COLLECTION_NODE_CREATED_MESSAGE";
 /**
  * The closing doubled quotes follow the period. With srv1 and Prod the text therefore ends "de la
  * collection 'Prod.'", with the period inside the quotes.
  */
 static public final String COLLECTION_SINGLE_NODE_DELETED_MESSAGE = "COLLECTION_SINGLE_NODE_DELETED_MESSAGE";
 /**
  * {0} is not quoted, so a count fits there. With {0} = 3 and {1} = Prod the result is "Les
  * ressources 3 ont été supprimées de la collection 'Prod'.".
  */
 static public final String COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE = "COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE";
 /**
  * Takes four arguments in a fixed order: {0} link type, {1} source resource, {2} target resource
  * and {3} collection. A caller passing fewer leaves the missing braces visible as literal text.
  */
 static public final String COLLECTION_LINK_CREATED_MESSAGE = "COLLECTION_LINK_CREATED_MESSAGE";
 /**
  * Uses the same four-argument order as COLLECTION_LINK_CREATED_MESSAGE. Only the verb and the
  * punctuation around the resources differ.
  */
 static public final String COLLECTION_SINGLE_LINK_DELETED_MESSAGE = "COLLECTION_SINGLE_LINK_DELETED_MESSAGE";
 /**
  * Like COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE, {0} is unquoted and {1} is the quoted
  * collection. The period here also sits inside the closing quotes.
  */
 static public final String COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE = "COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE";
 /**
  * Same four arguments and order as the other link messages.
  */
 static public final String COLLECTION_LINK_CHANGED_MESSAGE = "COLLECTION_LINK_CHANGED_MESSAGE";
 /**
  * {0} is the resource and {1} the collection. The text announces that the resource's properties
  * changed.
  */
 static public final String COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE = "COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE";
 /**
  * {2} is the new status. With srv1, Prod and Critique the text ends "est passé à 'Critique'.",
  * and l''état in the pattern formats to l'état.
  */
 static public final String COLLECTION_NODE_STATUS_CHANGED_MESSAGE = "COLLECTION_NODE_STATUS_CHANGED_MESSAGE";
 /**
  * {0} is the resource name and {1} the data set type. Both are shown between single quotes once
  * formatted.
  */
 static public final String NO_RELATIONSHIPS_AVAILABLE_MESSAGE = "NO_RELATIONSHIPS_AVAILABLE_MESSAGE";
 /**
  * {0} is the total, {1} the filtered count and {2} the number shown. With 300, 40 and 25 the text
  * reads "Les éléments 300 se trouvent dans le groupe. 40 ont été filtrés, mais seuls les premiers
  * 25 s'affichent.".
  */
 static public final String HYBRID_TABLE_MESSAGE = "HYBRID_TABLE_MESSAGE";
 /**
  * Used when every filtered item is shown, so it takes only {0} and {1}. Any third argument passed
  * to it is ignored by MessageFormat.
  */
 static public final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE";
 /**
  * The singular form of HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE, with "a été filtré et
  * s'affiche". Nothing in this bundle picks between the two by count; the caller chooses the key.
  */
 static public final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE = "HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE";
 /**
  * Contains no placeholder and writes its apostrophes singly, unlike the patterns above that
  * double them. getString returns the text verbatim.
  */
 static public final String HYBRID_TOPOLOGY_MESSAGE = "HYBRID_TOPOLOGY_MESSAGE";
 /**
  * Same wording as HYBRID_TOPOLOGY_MESSAGE, with the relationship table view named instead. It
  * also has single apostrophes and no arguments.
  */
 static public final String HYBRID_RELATIONSHIP_TABLE_MESSAGE = "HYBRID_RELATIONSHIP_TABLE_MESSAGE";
 /**
  * A three-sentence message without arguments, telling the user that they were sent back to the
  * home data set and where the details are logged.
  */
 static public final String PROBLEM_RETRIEVING_COLLECTION = "PROBLEM_RETRIEVING_COLLECTION";
 /**
  * A fixed confirmation with no argument, and the last entry in the identifier sequence that
  * starts at NO_DATA_AVAILABLE_MESSAGE.
  */
 static public final String NAV_PREFERENCES_APPLIED_MESSAGE = "NAV_PREFERENCES_APPLIED_MESSAGE";
 /**
  * The colour-name keys are scattered through the list rather than grouped. BLACK, BLUE, CYAN,
  * DARK_GRAY, GRAY, GREEN, LIGHT_GRAY, MAGENTA, ORANGE, PINK, RED and YELLOW each map to a
  * lowercase French word with no placeholder.
  */
 static public final String BLACK_LABEL = "BLACK_LABEL";
 static public final String BLUE_LABEL = "BLUE_LABEL";

 /**
  * This text and NODE_LABEL_MISSING are uppercase fixed strings with no argument.
  */
 static public final String COLLECTION_LABEL_MISSING = "COLLECTION_LABEL_MISSING";
 static public final String NODE_LABEL_MISSING = "NODE_LABEL_MISSING";
 /**
  * Button captions in this run are single words with no placeholders.
  */
 static public final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
 static public final String CLOSE_BUTTON_LABEL = "CLOSE_BUTTON_LABEL";
 static public final String COLOR_COLUMN_LABEL = "COLOR_COLUMN_LABEL";
 static public final String SELECT_COLUMN_LABEL = "SELECT_COLUMN_LABEL";
 /**
  * A keyboard hint with no argument, telling the user which key combination opens the list.
  */
 static public final String COMBO_BOX_DESCRIPTION = "COMBO_BOX_DESCRIPTION";
 /**
  * Maps to "[Non défini]". The brackets are literal, not placeholder braces.
  */
 static public final String COMBO_BOX_VALUE_NOT_SET = "COMBO_BOX_VALUE_NOT_SET";
 static public final String ACTIONS_MENU_LABEL = "ACTIONS_MENU_LABEL";
 /**
  * {0} names the target of the actions. With srv1 the text is "Actions pour srv1".
  */
 static public final String ACTIONS_ACCESSIBLE_MENU_LABEL = "ACTIONS_ACCESSIBLE_MENU_LABEL";
 static public final String EXPORT_MENU_ITEM_LABEL = "EXPORT_MENU_ITEM_LABEL";
 /**
  * "Colonnes..." ends in a literal ellipsis, while MENU_ITEM_WITH_ELLIPIS_LABEL adds one to any
  * label through a pattern.
  */
 static public final String CONFIGURE_COLUMNS_MENU_ITEM_LABEL = "CONFIGURE_COLUMNS_MENU_ITEM_LABEL";
 static public final String MAP_SIZE_LABEL = "MAP_SIZE_LABEL";
 /**
  * The unit, pixels, is stated in the text itself, so the caller supplies no argument.
  */
 static public final String CUSTOM_SIZE_LABEL = "CUSTOM_SIZE_LABEL";
 static public final String CYAN_LABEL = "CYAN_LABEL";
 static public final String DARK_GRAY_LABEL = "DARK_GRAY_LABEL";
 static public final String YES_LABEL = "YES_LABEL";
 static public final String NO_LABEL = "NO_LABEL";
 /**
  * DEPTH_COMBO_LABEL ends with " :" for a field caption. DEPTH_MENU_LABEL has the bare word for a
  * menu.
  */
 static public final String DEPTH_COMBO_LABEL = "DEPTH_COMBO_LABEL";
 static public final String DEPTH_MENU_LABEL = "DEPTH_MENU_LABEL";
 static public final String DETAILS_AREA_LABEL = "DETAILS_AREA_LABEL";
 static public final String EDIT_BUTTON_LABEL = "EDIT_BUTTON_LABEL";
 static public final String ADD_BUTTON_LABEL = "ADD_BUTTON_LABEL";
 static public final String REMOVE_BUTTON_LABEL = "REMOVE_BUTTON_LABEL";
 static public final String MOVEUP_BUTTON_LABEL = "MOVEUP_BUTTON_LABEL";
 static public final String MOVEDOWN_BUTTON_LABEL = "MOVEDOWN_BUTTON_LABEL";
 /**
  * Maps to "Du", a column heading for the source end of a relationship. TO_NODE_COLUMN maps to
  * "Au".
  */
 static public final String FROM_NODE_COLUMN = "FROM_NODE_COLUMN";
 static public final String GRAY_LABEL = "GRAY_LABEL";
 static public final String GREEN_LABEL = "GREEN_LABEL";
 /**
  * Maps to "Hauteur :", colon included. WIDTH maps to "Largeur :" in the same form.
  */
 static public final String HEIGHT = "HEIGHT";
 static public final String HELP_BUTTON_LABEL = "HELP_BUTTON_LABEL";
 static public final String LEGEND_LABEL = "LEGEND_LABEL";
 static public final String LIGHT_GRAY_LABEL = "LIGHT_GRAY_LABEL";
 static public final String MAGENTA_LABEL = "MAGENTA_LABEL";
 /**
  * Pattern "{0}...". A label Exporter formats to "Exporter...".
  */
 static public final String MENU_ITEM_WITH_ELLIPIS_LABEL = "MENU_ITEM_WITH_ELLIPIS_LABEL";
 /**
  * Same "{0}..." pattern as MENU_ITEM_WITH_ELLIPIS_LABEL, but a separate entry, so changing one
  * does not change the other.
  */
 static public final String TRUNCATED_STRING = "TRUNCATED_STRING";
 static public final String NONE_LABEL = "NONE_LABEL";
 static public final String NO_DATA_AVAILABLE_LABEL = "NO_DATA_AVAILABLE_LABEL";
 static public final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
 static public final String APPLY_BUTTON_LABEL = "APPLY_BUTTON_LABEL";
 static public final String ORANGE_LABEL = "ORANGE_LABEL";
 static public final String OVERVIEW_LABEL = "OVERVIEW_LABEL";
 static public final String PINK_LABEL = "PINK_LABEL";
 /**
  * Pattern "{0} pour {1} " with a trailing space that stays in the result. Propriétés and srv1
  * give "Propriétés pour srv1 ".
  */
 static public final String PROPERTIES_FOR_RESOURCE_TITLE = "PROPERTIES_FOR_RESOURCE_TITLE";
 static public final String PROPERTIES_LABEL = "PROPERTIES_LABEL";
 static public final String EDIT_PROPERTIES_LABEL = "EDIT_PROPERTIES_LABEL";
 /**
  * This text and the next two are fixed sentences for the properties panel when zero, several, or
  * no resources are selected.
  */
 static public final String PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED";
 static public final String PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED = "PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED";
 static public final String PROPERTIES_NO_RESOURCES_SELECTED = "PROPERTIES_NO_RESOURCES_SELECTED";
 /**
  * {0} is the resource name, shown between single quotes once formatted.
  */
 static public final String PROPERTIES_NODE_TABLE_SUMMARY = "PROPERTIES_NODE_TABLE_SUMMARY";
 /**
  * Takes two resource names, {0} and {1}, the two ends of the relationship, both quoted after
  * formatting.
  */
 static public final String PROPERTIES_LINK_TABLE_SUMMARY = "PROPERTIES_LINK_TABLE_SUMMARY";
 /**
  * This text and the two summaries after it each take the data set name as {0}. They write
  * l''ensemble, which formats to l'ensemble.
  */
 static public final String LEGEND_TABLE_SUMMARY = "LEGEND_TABLE_SUMMARY";
 static public final String RESOURCE_TABLE_SUMMARY = "RESOURCE_TABLE_SUMMARY";
 static public final String RELATIONSHIP_TABLE_SUMMARY = "RELATIONSHIP_TABLE_SUMMARY";
 static public final String PROPERTY_LABEL = "PROPERTY_LABEL";
 static public final String RED_LABEL = "RED_LABEL";
 /**
  * {0} is a colour word and {1} the relationship name. With rouge and contient the result is
  * "Flèche de couleur rouge représentant 'contient'.".
  */
 static public final String RELATIONSHIP_ARROW_ALT_TEXT = "RELATIONSHIP_ARROW_ALT_TEXT";
 static public final String RELATIONSHIP_TYPE_COLUMN = "RELATIONSHIP_TYPE_COLUMN";
 /**
  * A fixed preference caption with no argument.
  */
 static public final String REMEMBER_LAST_SIZE_USED_LABEL = "REMEMBER_LAST_SIZE_USED_LABEL";
 static public final String RES_NAV_PREFERENCES = "RES_NAV_PREFERENCES";
 static public final String RESTORE_DEFAULTS_BUTTON_LABEL = "RESTORE_DEFAULTS_BUTTON_LABEL";
 /**
  * Each footer pattern puts a count in {0} and keeps a trailing space. With 3 this gives
  * "Sélections : 3 ".
  */
 static public final String SELECTION_FOOTER_TEXT = "SELECTION_FOOTER_TEXT";
 static public final String RESOURCES_FOOTER_TEXT = "RESOURCES_FOOTER_TEXT";
 static public final String RELATIONSHIPS_FOOTER_TEXT = "RELATIONSHIPS_FOOTER_TEXT";
 static public final String FILTERED_FOOTER_TEXT = "FILTERED_FOOTER_TEXT";
 /**
  * This text and the preference captions that follow are fixed. Only those with a single
  * apostrophe, such as PERSIST_PALETTE_STATE_LABEL, are meant to be shown as returned.
  */
 static public final String COLLECTING_DATA_LABEL = "COLLECTING_DATA_LABEL";
 static public final String SHOW_PALETTES_ON_INITIAL_VIEW_LABEL = "SHOW_PALETTES_ON_INITIAL_VIEW_LABEL";
 static public final String PERSIST_PALETTE_STATE_LABEL = "PERSIST_PALETTE_STATE_LABEL";
 static public final String ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL = "ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL";
 static public final String PLAY_SOUND_ON_DATA_CHANGE_LABEL = "PLAY_SOUND_ON_DATA_CHANGE_LABEL";
 /**
  * The unit is written inside the text, so the caller passes no size.
  */
 static public final String PREFERRED_MAP_NODE_SIZE_LABEL = "PREFERRED_MAP_NODE_SIZE_LABEL";
 static public final String SHOW_RESOURCE_MENU_ITEM_LABEL = "SHOW_RESOURCE_MENU_ITEM_LABEL";
 static public final String SHOW_RELATIONSHIP_MENU_ITEM_LABEL = "SHOW_RELATIONSHIP_MENU_ITEM_LABEL";
 /**
  * The three flyover texts below name one view each and take no argument.
  */
 static public final String SHOW_TABLE_NODE_VIEW_FLYOVER = "SHOW_TABLE_NODE_VIEW_FLYOVER";
 static public final String SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER = "SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER";
 static public final String SHOW_MAP_VIEW_FLYOVER = "SHOW_MAP_VIEW_FLYOVER";
 /**
  * {0} is the status name and the text keeps a trailing space. Critique gives "Afficher les objets
  * avec l'état Critique ".
  */
 static public final String STATUS_FILTER_FLYOVER = "STATUS_FILTER_FLYOVER";
 /**
  * Table column headings with no arguments.
  */
 static public final String TABLE_COLUMN_NAME = "TABLE_COLUMN_NAME";
 static public final String TABLE_COLUMN_RESOURCE_TYPE = "TABLE_COLUMN_RESOURCE_TYPE";
 static public final String TABLE_COLUMN_STATUS = "TABLE_COLUMN_STATUS";
 /**
  * Words naming a row's selection state, with no argument.
  */
 static public final String TABLE_INPUT_SELECTED = "TABLE_INPUT_SELECTED";
 static public final String TABLE_INPUT_UNSELECTED = "TABLE_INPUT_UNSELECTED";
 /**
  * View names that the view-switching texts above also use.
  */
 static public final String MAP_VIEW_LABEL = "MAP_VIEW_LABEL";
 static public final String DEFAULT_VIEW_TOPOLOGY_MAP_LABEL = "DEFAULT_VIEW_TOPOLOGY_MAP_LABEL";
 static public final String DEFAULT_VIEW_TABLE_LABEL = "DEFAULT_VIEW_TABLE_LABEL";
 static public final String RESOURCE_TABLE_VIEW_LABEL = "RESOURCE_TABLE_VIEW_LABEL";
 static public final String RELATIONSHIP_TABLE_VIEW_LABEL = "RELATIONSHIP_TABLE_VIEW_LABEL";
 static public final String TO_NODE_COLUMN = "TO_NODE_COLUMN";
 /**
  * The TOOLTIP_ captions all end with " :" and take no argument.
  */
 static public final String TOOLTIP_DESCRIPTION_LABEL = "TOOLTIP_DESCRIPTION_LABEL";
 static public final String TOOLTIP_NAME_LABEL = "TOOLTIP_NAME_LABEL";
 static public final String TOOLTIP_RELATIONSHIP_LABEL = "TOOLTIP_RELATIONSHIP_LABEL";
 static public final String TOOLTIP_SOURCE_LABEL = "TOOLTIP_SOURCE_LABEL";
 static public final String TOOLTIP_TARGET_LABEL = "TOOLTIP_TARGET_LABEL";
 static public final String TOOLTIP_TYPE_LABEL = "TOOLTIP_TYPE_LABEL";
 /**
  * A fixed preference caption with no placeholder.
  */
 static public final String USE_LAST_SELECTED_CATEGORY = "USE_LAST_SELECTED_CATEGORY";
 static public final String VALUE_LABEL = "VALUE_LABEL";
 /**
  * A fixed preference caption that refers to the resource table view by name.
  */
 static public final String DEFAULT_VIEW_FOR_TOPOLOGY_MAPS = "DEFAULT_VIEW_FOR_TOPOLOGY_MAPS";
 /**
  * Both row-count captions end with " :" and take no argument.
  */
 static public final String ROWS_PER_TABLE_LABEL = "ROWS_PER_TABLE_LABEL";
 static public final String ROWS_PER_EMBEDDED_TABLE_LABEL = "ROWS_PER_EMBEDDED_TABLE_LABEL";
 static public final String WIDTH = "WIDTH";
 static public final String YELLOW_LABEL = "YELLOW_LABEL";
 /**
  * Menu captions for the map's layout and zoom choices, all fixed.
  */
 static public final String LAYOUT_MENU_ITEM_LABEL = "LAYOUT_MENU_ITEM_LABEL";
 static public final String TREE_LAYOUT_MENU_ITEM_LABEL = "TREE_LAYOUT_MENU_ITEM_LABEL";
 static public final String RADIAL_LAYOUT_MENU_ITEM_LABEL = "RADIAL_LAYOUT_MENU_ITEM_LABEL";
 static public final String ZOOM_MENU_ITEM_LABEL = "ZOOM_MENU_ITEM_LABEL";
 static public final String ZOOM_TO_MENU_ITEM_LABEL = "ZOOM_TO_MENU_ITEM_LABEL";
 /**
  * Has single apostrophes and no placeholder, so it is returned verbatim.
  */
 static public final String PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE = "PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE";
 /**
  * Pattern "{0} ({1})". srv1 and Serveur format to "srv1 (Serveur)".
  */
 static public final String PARENTHETICAL_REFERENCE = "PARENTHETICAL_REFERENCE";
 /**
  * Pattern "{0} - {1}", joining two texts with a spaced dash.
  */
 static public final String NAV_HINT_AND_SPECIFIC_VIEW = "NAV_HINT_AND_SPECIFIC_VIEW";
 /**
  * "Vrai" and "Faux" are display words for boolean values. They take no argument.
  */
 static public final String TRUE_STRING = "TRUE_STRING";
 static public final String FALSE_STRING = "FALSE_STRING";
 static public final String EXPAND_THUMBNAIL_LABEL = "EXPAND_THUMBNAIL_LABEL";
 /**
  * Captions for two property panels, with no arguments.
  */
 static public final String ADDITIONAL_PROPS_PANEL = "ADDITIONAL_PROPS_PANEL";
 static public final String GENERAL_PROPS_PANEL = "GENERAL_PROPS_PANEL";
 /**
  * The file-size patterns only insert {0} before a unit word. Choosing the unit and scaling the
  * number is left to the caller, so 512 with this key gives "512 octets".
  */
 static public final String CONVERTER_FILESIZE_BYTES = "CONVERTER_FILESIZE_BYTES";
 static public final String CONVERTER_FILESIZE_GB = "CONVERTER_FILESIZE_GB";
 static public final String CONVERTER_FILESIZE_KB = "CONVERTER_FILESIZE_KB";
 static public final String CONVERTER_FILESIZE_MB = "CONVERTER_FILESIZE_MB";
 /**
  * Captions for the context chooser's scope selector, all fixed.
  */
 static public final String CONTEXT_CHOOSER_SHOW = "CONTEXT_CHOOSER_SHOW";
 static public final String CONTEXT_CHOOSER_ALL_RESOURCES = "CONTEXT_CHOOSER_ALL_RESOURCES";
 static public final String CONTEXT_CHOOSER_USER_HOME = "CONTEXT_CHOOSER_USER_HOME";
 static public final String CONTEXT_CHOOSER_BOUND_TARGETS = "CONTEXT_CHOOSER_BOUND_TARGETS";
 static public final String CONTEXT_CHOOSER_RECENT_TARGETS = "CONTEXT_CHOOSER_RECENT_TARGETS";
 /**
  * "Cibles pour" takes no argument. Any name shown after it has to be appended by the caller.
  */
 static public final String CONTEXT_CHOOSER_TARGETS_FOR = "CONTEXT_CHOOSER_TARGETS_FOR";
 /**
  * {0} is the resource name. srv1 gives "Image de 'srv1'".
  */
 static public final String IMAGE_OF_NODE = "IMAGE_OF_NODE";
 /**
  * From here through STRING_CONVERT_ERROR, every text is the same sentence with {0} as the field
  * name, differing only in the identifier token. Only the key tells which conversion failed.
  */
 static public final String GENERIC_CONVERT_ERROR = "GENERIC_CONVERT_ERROR";
 static public final String NUMERIC_CONVERT_ERROR = "NUMERIC_CONVERT_ERROR";
 static public final String NON_DECIMAL_CONVERT_ERROR = "NON_DECIMAL_CONVERT_ERROR";
 static public final String PERCENT_CONVERT_ERROR = "PERCENT_CONVERT_ERROR";
 /**
  * One argument, like the other conversion errors. Formatting with Prix gives "La valeur de 'Prix'
  * n'est pas valide.", after the identifier.
  */
 static public final String CURRENCY_CONVERT_ERROR = "CURRENCY_CONVERT_ERROR";
 static public final String TIME_CONVERT_ERROR = "TIME_CONVERT_ERROR";
 static public final String DATE_CONVERT_ERROR = "DATE_CONVERT_ERROR";
 static public final String DATE_TIME_CONVERT_ERROR = "DATE_TIME_CONVERT_ERROR";
 static public final String SHORT_CONVERT_ERROR = "SHORT_CONVERT_ERROR";
 /**
  * The last conversion error in the sequence begun at GENERIC_CONVERT_ERROR.
  */
 static public final String STRING_CONVERT_ERROR = "STRING_CONVERT_ERROR";

 /**
  * The pattern uses {0} and {2} but never {1}, so the caller passes at least three arguments and
  * the second is not shown. With {0} = Port and {2} = 1 the text ends "Elle est inférieure à 1 .",
  * with a space before the period.
  */
 static public final String NUMBER_OUT_OF_RANGE_LOW = "NUMBER_OUT_OF_RANGE_LOW";

 /**
  * {0} is the field and {1} the text that failed to parse. With Port and abc the text reads "La
  * valeur de 'Port' n'est pas valide. 'abc' n'est pas un nombre valide.".
  */
 static public final String NUMBER_MISFORMATTED = "NUMBER_MISFORMATTED";

 /**
  * One argument, the field name, shown between single quotes.
  */
 static public final String REQUIRED = "REQUIRED";

 /**
  * Takes four arguments: {0} field, {1} entered value, {2} minimum and {3} maximum length. With
  * Nom, ab, 3 and 20 it says 'ab' must contain at least 3 and at most 20 characters.
  */
 static public final String STRING_LENGTH_OUT_OF_RANGE_BOTH = "STRING_LENGTH_OUT_OF_RANGE_BOTH";

 /**
  * Uses {0}, {1} and {2}, with {2} as the minimum length.
  */
 static public final String STRING_LENGTH_OUT_OF_RANGE_MIN = "STRING_LENGTH_OUT_OF_RANGE_MIN";

 /**
  * Also uses {0}, {1} and {2}, with {2} as the length that the value must stay below.
  */
 static public final String STRING_LENGTH_OUT_OF_RANGE_MAX = "STRING_LENGTH_OUT_OF_RANGE_MAX";

 /**
  * {2} and {3} are the bounds. Date objects passed there are formatted by MessageFormat in the
  * formatter's locale.
  */
 static public final String DATE_OUT_OF_RANGE_BOTH = "DATE_OUT_OF_RANGE_BOTH";
 /**
  * Uses {0}, {1} and {2}, with {2} as the earliest allowed date.
  */
 static public final String DATE_OUT_OF_RANGE_EARLY = "DATE_OUT_OF_RANGE_EARLY";
 static public final String DATE_OUT_OF_RANGE_LATE = "DATE_OUT_OF_RANGE_LATE";
 /**
  * The only patterns that reach {5}: {0} field, {1} entered text, and {2} to {5} four accepted
  * formats. Fewer than six arguments leave the missing braces visible.
  */
 static public final String BAD_DATE = "BAD_DATE";
 /**
  * The same six-argument shape as BAD_DATE, for a time value.
  */
 static public final String BAD_TIME = "BAD_TIME";
 /**
  * The same six-argument shape, for a combined date and time value.
  */
 static public final String BAD_DATE_TIME = "BAD_DATE_TIME";
 /**
  * Unlike every other key, the seven values from here are JavaServer Faces message identifiers,
  * not the constant's own name. An entry under such an identifier replaces the JSF default text
  * only where this bundle is the application's configured message bundle.
  */
 static public final String JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED =  "javax.faces.component.UIInput.REQUIRED";
 /**
  * This text and the two select-component messages contain single apostrophes and no placeholder.
  */
 static public final String JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION =  "javax.faces.component.UIInput.CONVERSION";
 static public final String JAVAX_FACES_COMPONENT_UISelectOne_INVALID = "javax.faces.component.UISelectOne.INVALID";
 static public final String JAVAX_FACES_COMPONENT_UISelectMany_INVALID = "javax.faces.component.UISelectMany.INVALID";
 /**
  * {0} and {1} are the range bounds. The text keeps a trailing space after {1}.
  */
 static public final String JAVAX_FACES_VALIDATOR_NOT_IN_RANGE = "javax.faces.validator.NOT_IN_RANGE";
 /**
  * One argument, the limit, shown between single quotes. The MINIMUM entry below has the same
  * shape.
  */
 static public final String JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM = "javax.faces.validator.LengthValidator.MAXIMUM";
 static public final String JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM = "javax.faces.validator.LengthValidator.MINIMUM";
 /**
  * {0} is the user name. With jdoe the text reads "L'utilisateur 'jdoe' n'est pas autorisé à
  * utiliser le serveur de gestion.", after the identifier.
  */
 static public final String USER_NOT_AUTHORIZED = "USER_NOT_AUTHORIZED";

 /**
  * Fixed text with single apostrophes and no placeholder.
  */
 static public final String UNKNOWN_ERROR = "UNKNOWN_ERROR";
 /**
  * A fixed sentence with no argument.
  */
 static public final String FIREBUG_ENABLED_MESSAGE = "FIREBUG_ENABLED_MESSAGE";
 /**
  * One argument, the field name, in the same sentence as the other conversion errors.
  */
 static public final String BOOLEAN_CONVERT_ERROR = "BOOLEAN_CONVERT_ERROR";
 /**
  * {0} is inserted without quotes. The doubled apostrophes in n''êtes and d''accueil format to
  * single ones.
  */
 static public final String USER_NOT_AUTH_TO_WELCOME = "USER_NOT_AUTH_TO_WELCOME";
 /**
  * Short fixed captions. The four ICON_LABEL keys name message severities.
  */
 static public final String HEALTH_TASK_CAT = "HEALTH_TASK_CAT";
 static public final String ERROR_ICON_LABEL = "ERROR_ICON_LABEL";
 static public final String WARNING_ICON_LABEL = "WARNING_ICON_LABEL";
 static public final String INFORMATION_ICON_LABEL = "INFORMATION_ICON_LABEL";
 static public final String SUCCESS_ICON_LABEL = "SUCCESS_ICON_LABEL";
 /**
  * The SCOREBOARD_ formats put {0} before a status phrase. With 5 the critical one reads "5 avec
  * statut critique".
  */
 static public final String SCOREBOARD_ACTIVE_STATUS = "SCOREBOARD_ACTIVE_STATUS";
 static public final String SCOREBOARD_RESOURCES = "SCOREBOARD_RESOURCES";
 static public final String SCOREBOARD_CRITICAL_LABEL_FORMAT = "SCOREBOARD_CRITICAL_LABEL_FORMAT";
 /**
  * Writes d''avertissement with a doubled apostrophe, so formatting yields d'avertissement.
  */
 static public final String SCOREBOARD_WARNING_LABEL_FORMAT = "SCOREBOARD_WARNING_LABEL_FORMAT";
 static public final String SCOREBOARD_INFORMATIONAL_LABEL_FORMAT = "SCOREBOARD_INFORMATIONAL_LABEL_FORMAT";
 static public final String SCOREBOARD_OK_LABEL_FORMAT = "SCOREBOARD_OK_LABEL_FORMAT";

 /**
  * The job scoreboard keys pair fixed _LABEL texts with _LABEL_FORMAT patterns. Only the format
  * keys take {0}.
  */
 static public final String JOB_SCOREBOARD_JOBS ="JOB_SCOREBOARD_JOBS";
 static public final String JOB_SCOREBOARD_ACTIVE_JOBS = "JOB_SCOREBOARD_ACTIVE_JOBS";
 static public final String JOB_SCOREBOARD_COMPLETED_JOBS = "JOB_SCOREBOARD_COMPLETED_JOBS";
 static public final String JOB_SCOREBOARD_SCHEDULED_JOBS = "JOB_SCOREBOARD_SCHEDULED_JOBS";
 /**
  * Fixed text that writes d'avertissement with one apostrophe and has no placeholder, so it is
  * shown as returned.
  */
 static public final String JOB_SCOREBOARD_WARNING_LABEL = "JOB_SCOREBOARD_WARNING_LABEL";
 static public final String JOB_SCOREBOARD_OK_LABEL 	= "JOB_SCOREBOARD_OK_LABEL";
 /**
  * {0} goes between Travaux and the status clause. With 2 the text reads "Travaux 2 dont le statut
  * est Avertissement".
  */
 static public final String JOB_SCOREBOARD_WARNING_LABEL_FORMAT = "JOB_SCOREBOARD_WARNING_LABEL_FORMAT";
 static public final String JOB_SCOREBOARD_OK_LABEL_FORMAT 	= "JOB_SCOREBOARD_OK_LABEL_FORMAT";

 /**
  * Pattern "{0}  {1}", with two spaces kept between the parts.
  */
 static public final String VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT = "VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT";
 /**
  * Each vertical scoreboard link format places {0} before a status word. The warning and
  * informational forms add a spaced dash.
  */
 static public final String VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT";
 static public final String VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT = "VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT";
 static public final String VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT = "VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT";
 static public final String VERTICAL_SCOREBOARD_OK_LINK_FORMAT = "VERTICAL_SCOREBOARD_OK_LINK_FORMAT";

 /**
  * The missing-launcher messages that follow are long fixed texts with single apostrophes and no
  * placeholder. Each covers a different platform case, and the caller picks the key.
  */
 static public final String MESSAGE_MISSING_WEB_START_SUN = "MESSAGE_MISSING_WEB_START_SUN";
 static public final String MESSAGE_MISSING_WEB_START_IBM_LINUX = "MESSAGE_MISSING_WEB_START_IBM_LINUX";
 static public final String MESSAGE_GENERIC_MISSING_WEB_START = "MESSAGE_GENERIC_MISSING_WEB_START";
 static public final String MESSAGE_MISSING_WEB_START_IBM_AIX = "MESSAGE_MISSING_WEB_START_IBM_AIX";
 static public final String MESSAGE_WEB_START_NOT_SUPPORTED = "MESSAGE_WEB_START_NOT_SUPPORTED";
 /**
  * A fixed link caption with no argument.
  */
 static public final String LABEL_DOWNLOAD_JWS = "LABEL_DOWNLOAD_JWS";
 static public final String MESSAGE_MISSING_WEB_START_DEFAULT = "MESSAGE_MISSING_WEB_START_DEFAULT";
 static public final String MESSAGE_MISSING_WEB_START_LINUX = "MESSAGE_MISSING_WEB_START_LINUX";
 /**
  * DPSMSTATUS_NAME and DPSMSTATUS_DESC map to the same text.
  */
 static public final String DPSMSTATUS_NAME = "DPSMSTATUS_NAME";
 static public final String DPSMSTATUS_DESC = "DPSMSTATUS_DESC";
 /**
  * CRITICAL_SS_NAME, UNKNOWN_SS_NAME and WARNING_SS_NAME all map to the same short text. Only
  * their _DESC partners differ.
  */
 static public final String CRITICAL_SS_NAME = "CRITICAL_SS_NAME";
 static public final String CRITICAL_SS_DESC = "CRITICAL_SS_DESC";
 static public final String UNKNOWN_SS_NAME = "UNKNOWN_SS_NAME";
 static public final String UNKNOWN_SS_DESC = "UNKNOWN_SS_DESC";
 /**
  * Image alternative text with no argument.
  */
 static public final String WARNING_MESSAGE_IMAGE_ALT_TEXT = "WARNING_MESSAGE_IMAGE_ALT_TEXT";
 static public final String WARNING_SS_NAME = "WARNING_SS_NAME";
 static public final String WARNING_SS_DESC = "WARNING_SS_DESC";
 /**
  * Single-word captions for the problems and compliance status columns.
  */
 static public final String PROBLEMS_CRITICAL_STATUS = "PROBLEMS_CRITICAL_STATUS";
 static public final String COMPLIANCE_CRITICAL_STATUS = "COMPLIANCE_CRITICAL_STATUS";

 /**
  * A fixed table summary containing a single apostrophe. The four BANNER_TABLE_ summaries after it
  * are also fixed.
  */
 static public final String BANNER_TABLE_SUMMARY = "BANNER_TABLE_SUMMARY";
 static public final String BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY = "BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY";
 static public final String BANNER_TABLE_PROBLEMS_WARNING_SUMMARY = "BANNER_TABLE_PROBLEMS_WARNING_SUMMARY";
 static public final String BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY = "BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY";
 static public final String BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY =  "BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY";

 /**
  * {0} names the data store. The doubled apostrophes in s''est and d''accès become single ones
  * after formatting.
  */
 static public final String MESSAGE_PERSISTENCE_PROBLEM = "MESSAGE_PERSISTENCE_PROBLEM";
 /**
  * {0} is the user account, shown between single quotes.
  */
 static public final String MESSAGE_USER_UNKNOWN = "MESSAGE_USER_UNKNOWN";
 /**
  * Identical wording to CONTEXT_CHOOSER_NO_TARGETS, but with an identifier prefix.
  */
 static public final String MESSAGE_CONTEXT_CHOOSER_NO_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_TARGETS";
 static public final String MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS = "MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";
 /**
  * Pairs with NUMBER_OUT_OF_RANGE_LOW, using the same {0} and {2} slots, with {1} unused. With
  * Port and 65535 it ends "Elle est supérieure à 65535 .".
  */
 static public final String NUMBER_OUT_OF_RANGE_HIGH = "NUMBER_OUT_OF_RANGE_HIGH";
 /**
  * Fixed text with single apostrophes and no placeholder.
  */
 static public final String MESSAGE_CONTEXT_CHOOSER_NO_SELECTION = "MESSAGE_CONTEXT_CHOOSER_NO_SELECTION";
 /**
  * {0} is the field name, inserted without quotes.
  */
 static public final String UIINPUT_REQUIRED_FOR_FIELD = "UIINPUT_REQUIRED_FOR_FIELD";
 /**
  * {0} is the field, shown between single quotes. SCRIPT_NOT_ALLOWED carries the same rule with no
  * argument.
  */
 static public final String NOSCRIPT = "NOSCRIPT";
 static public final String SCRIPT_NOT_ALLOWED= "SCRIPT_NOT_ALLOWED";


 /**
  * ListResourceBundle calls this when the first lookup runs and copies every pair into an internal
  * hash map, which later getString calls search. A null key or value makes that loading fail with
  * a NullPointerException. If two rows share a key, the later row's text replaces the earlier one.
  */
 @Override
 public Object[][] getContents()
 {
  // Returns the single static table on every call. The bundle reads it only while filling its map.
  return CONTENTS;
 }

 /**
  * Each row is a two-element array of key and French text. Row order has no effect on lookup.
  * Texts with {n} are MessageFormat patterns that the caller formats. The key constants are
  * compile-time constants, so their values are inlined here even though this field is declared
  * after getContents.
  */
 private static final Object[][] CONTENTS = 
	 {
 {  ATTACHMENTS_LABEL, "Activités appliquées" },
 { ATTACHMENTS_DESCRIPTION,"Ces activités ont été appliquées au système." },
 {ERROR_COLLECTING_DATA_LABEL, "Erreur lors de la collecte de données" },
 {COULD_NOT_RENDER_LABEL, "Erreur : Rendu impossible" },
 {DATA_NOT_APPLICABLE_LABEL, "Les données ne sont pas disponibles" },
 {BREADCRUMB_HISTORY_SEPARATOR, ">" },
 {BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER, "..." },
 {MAP_FILTER_STATUS_LABEL, "Eléments d'état :" },
 {MAP_FILTER_RESOURCE_TYPES_LABEL, "Types de ressources :" },
 {FILTER_LABEL, "Filtrer" },
 {SEARCH_RESULTS_LABEL, "Résultats" },
 {WORKING_LABEL, "Exécution..." },
 {CC_TITLE, "Sélecteur de contexte" },
 {CC_DEFAULT_SELECT_DESCRIPTION, "Sélectionnez votre contexte." },
 {CC_INSTRUCTIONS_LABEL, "Sélectionnez une cible valide et ajoutez-la à la liste Sélectionné." },
 {CC_HIDDEN_INSTRUCTIONS_LABEL, "Sélectionnez un élément dans la liste. Cela activera le bouton Ajouter ou Supprimer. Utilisez ces boutons pour déplacer les éléments entre les listes." },
 {CC_AVAILABE_LABEL, "Disponible :" },
 {CC_SELECTED_LABEL, "Sélectionné :" },
 {CC_BROWSE_BUTTON_LABEL, "Parcourir..." },
 {CC_RUN_BUTTON_LABEL, "Exécuter..." },
 {CC_DROPDOWN_DEFAULT_LABEL, "<Sélectionner>" },
 {COLUMNS_AVAILABLE_LABEL, "Colonnes disponibles" },
 {COLUMNS_DEFAULT_LABEL, "Par défaut" },
 {COLUMNS_DEFAULT_RADIO_TITLE, "Utiliser la largeur par défaut pour {0}" },
 {COLUMNS_CUSTOM_LABEL, "Personnalisé" },
 {COLUMNS_CUSTOM_RADIO_TITLE, "Utiliser la largeur personnalisée pour {0}" },
 {COLUMNS_NAME_FORMATTER, "{0} :" },
 {PAGER_ALT_TEXT, "Accéder à la page" },
 {COLUMNS_ORDER_PAGE_DESCRIPTION, "Sélectionnez l''ordre de la colonne pour ''{0}''." },
 {COLUMNS_ORDER_PAGE_LABEL, "Ordre" },
 {COLUMNS_SELECTED_LABEL, "Colonnes sélectionnées" },
 {COLUMNS_TITLE, "Colonnes" },
 {COLUMNS_WIDTH_PAGE_DESCRIPTION, "Sélectionnez une largeur de colonne pour ''{0}''." },
 {COLUMNS_WIDTH_PAGE_LABEL, "Largeur" },
 {MSG_BOX_DEFAULT_BUTTON_LABEL, "Corriger..." },
 {MSG_BOX_CLOSE_MESSAGE_LABEL, "Fermer le message" },
 {PROPERTIES_RESOURCE_REMOVED_MSG, "La ressource ''{0}'' a été supprimée." },
 {NO_PROPERTIES_AVAILABLE_FOR_NODE, "Aucune propriété n'est disponible pour cette ressource." },
 {NO_ACTIVE_SEARCH_OR_FILTER, "Aucun filtre ou recherche n'est actif." },
 {REQUIRED_FIELD, "Zone requise" },
 {ERROR_ON_FIELD, "Erreur sur la zone" },
 {ERROR_ON_REQUIRED_FIELD, "Erreur sur la zone obligatoire" },
 {LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL, "Sélectionner un élément" },
 {LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL, "Télécharger IBM JRE pour Linux sur les systèmes x86" },
 {LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL, "Télécharger IBM JRE 32 bits pour Linux sur les systèmes IBM Power Systems" },
 {LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL, "Télécharger IBM JRE 64 bits pour Linux sur les systèmes IBM Power Systems" },
 {JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL, "Télécharger maintenant" },
 {CONTEXT_CHOOSER_NO_TARGETS, "Aucune cible valide n'a été trouvée pour cette tâche. Les groupes disponibles sont affichés car certaines tâches peuvent cibler des groupes. Si vous ne souhaitez pas sélectionner de groupe, cliquez sur Annuler et recommencez plus tard." },
 {CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "Les cibles sélectionnées ne conviennent pas pour cette tâche. Sélectionnez d'autres cibles à ajouter." },

 {NO_DATA_AVAILABLE_MESSAGE, "ATKNAV000I Aucune ressource n'est présente dans cet ensemble de données." }, 
 {NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE, "ATKNAV001I Aucune relation n'est présente dans cet ensemble de données. Pour afficher les données, basculez vers la vue Mappe topologique ou Table de ressources." },
 {TOO_MANY_NODES_FOR_NONGRID, "ATKNAV002I La vue Mappe topologique prend uniquement en charge {0} ressources, mais il y a {1} ressources dans l''ensemble de données. Etant donné le nombre de ressources, la vue a basculé vers la vue Table de ressources." }, 
 {COLLECTION_CHANGED_MESSAGE, "ATKNAV003I La collection ''{0}'' a été modifiée." }, 
 {COLLECTION_NODE_CREATED_MESSAGE, "ATKNAV004I La ressource ''{0}'' a été créée dans la collection ''{1}''." }, 
 {COLLECTION_SINGLE_NODE_DELETED_MESSAGE, "ATKNAV005I La ressource ''{0}'' a été supprimée de la collection ''{1}.''" }, 
 {COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE, "ATKNAV006I Les ressources {0} ont été supprimées de la collection ''{1}''." }, 
 {COLLECTION_LINK_CREATED_MESSAGE, "ATKNAV007I Un lien de type ''{0}'' a été créé entre la ressource ''{1}'' et la ressource ''{2}'' dans la collection ''{3}''." }, 
 {COLLECTION_SINGLE_LINK_DELETED_MESSAGE, "ATKNAV008I Un lien de type ''{0}'', entre la ressource ''{1}'' et la ressource ''{2}'', a été supprimé de la collection ''{3}''." }, 
 {COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE, "ATKNAV009I Les liens {0} ont été supprimés de la collection ''{1}.''" }, 
 {COLLECTION_LINK_CHANGED_MESSAGE, "ATKNAV010I Le lien de type ''{0}'', entre la ressource ''{1}'' et la ressource ''{2}'', dans la collection ''{3}'' a été modifié." }, 
 {COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE, "ATKNAV011I Les propriétés de la ressource ''{0}'' de la collection ''{1}'' ont été modifiées." }, 
 {COLLECTION_NODE_STATUS_CHANGED_MESSAGE, "ATKNAV012I L''état de la ressource ''{0}'' de la collection ''{1}'' est passé à ''{2}''." }, 
 {NO_RELATIONSHIPS_AVAILABLE_MESSAGE, "ATKNAV013I Aucune relation n''existe depuis ou vers ''{0}'' dans cet ensemble de données de type ''{1}''." }, 
 {HYBRID_TABLE_MESSAGE, "ATKNAV014I Les éléments {0} se trouvent dans le groupe. {1} ont été filtrés, mais seuls les premiers {2} s''affichent." }, 
 {HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE, "ATKNAV015I Les éléments {0} se trouvent dans le groupe. {1} ont été filtrés et s''affichent." },
 {HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE, "ATKNAV016I Les éléments {0} se trouvent dans le groupe. {1} a été filtré et s''affiche." },
 {HYBRID_TOPOLOGY_MESSAGE, "ATKNAV017I La vue Mappe topologique ne s'applique pas à cet ensemble de données car le nombre d'objets et de relations dépasse le seuil de membres du groupe." }, 
 {HYBRID_RELATIONSHIP_TABLE_MESSAGE, "ATKNAV018I La vue Table de relations ne s'applique pas à cet ensemble de données car le nombre d'objets et de relations dépasse le seuil de membres du groupe." }, 
 {PROBLEM_RETRIEVING_COLLECTION, "ATKNAV019E Une erreur de communication s'est produite. Un incident s'est produit lors de l'extraction de l'ensemble des données requises et vous avez été redirigé vers l'ensemble de données d'accueil. Pour plus de détails, voir les fichiers journaux." }, 
 {NAV_PREFERENCES_APPLIED_MESSAGE, "ATKNAV020I Les modifications apportées aux préférences de navigation ont été appliquées." }, 
 {BLACK_LABEL, "noir" },
 {BLUE_LABEL, "bleu" }, 
 {COLLECTION_LABEL_MISSING, "LIBELLE DE COLLECTION MANQUANT" }, 
 {NODE_LABEL_MISSING, "AUCUN LIBELLE" }, 
 {CANCEL_BUTTON_LABEL, "Annuler" },
 {CLOSE_BUTTON_LABEL, "Fermer" },
 {COLOR_COLUMN_LABEL, "Couleur" },
 {SELECT_COLUMN_LABEL, "Sélectionner" },
 {COMBO_BOX_DESCRIPTION, "Appuyez sur Alt+Flèche bas pour afficher les éléments de la liste." },
 {COMBO_BOX_VALUE_NOT_SET, "[Non défini]" },
 {ACTIONS_MENU_LABEL, "Actions" },
 {ACTIONS_ACCESSIBLE_MENU_LABEL, "Actions pour {0}" },
 {EXPORT_MENU_ITEM_LABEL, "Exporter" },
 {CONFIGURE_COLUMNS_MENU_ITEM_LABEL, "Colonnes..." },
 {MAP_SIZE_LABEL, "Taille de la mappe topologique :" },
 {CUSTOM_SIZE_LABEL, "Taille personnalisée (en pixels)" },
 {CYAN_LABEL, "cyan" },
 {DARK_GRAY_LABEL, "gris foncé" },
 {YES_LABEL, "Oui" },
 {NO_LABEL, "Non" },
 {DEPTH_COMBO_LABEL, "Profondeur :" },
 {DEPTH_MENU_LABEL, "Profondeur" },
 {DETAILS_AREA_LABEL, "Détails" },
 {EDIT_BUTTON_LABEL, "Editer" },
 {ADD_BUTTON_LABEL,  "Ajouter"},
 {REMOVE_BUTTON_LABEL, "Supprimer" },
 {MOVEUP_BUTTON_LABEL,  "Vers le haut" },
 {MOVEDOWN_BUTTON_LABEL, "Vers le bas" },
 {FROM_NODE_COLUMN, "Du" },
 {GRAY_LABEL, "gris" },
 {GREEN_LABEL, "vert" },
 {HEIGHT, "Hauteur :" },
 {HELP_BUTTON_LABEL, "Aide" },
 {LEGEND_LABEL, "Légende" },
 {LIGHT_GRAY_LABEL, "gris clair" },
 {MAGENTA_LABEL, "magenta" },
 {MENU_ITEM_WITH_ELLIPIS_LABEL, "{0}..." },
 {TRUNCATED_STRING, "{0}..." }, 
 {NONE_LABEL, "Aucun" },
 {NO_DATA_AVAILABLE_LABEL, "Aucune donnée disponible" }, 
 {OK_BUTTON_LABEL, "OK" },
 {APPLY_BUTTON_LABEL, "Appliquer" },
 {ORANGE_LABEL, "orange" },
 {OVERVIEW_LABEL, "Généralités" },
 {PINK_LABEL, "rose" },
 {PROPERTIES_FOR_RESOURCE_TITLE, "{0} pour {1} " },
 {PROPERTIES_LABEL, "Propriétés" },
 {EDIT_PROPERTIES_LABEL, "Editer les propriétés" },
 {PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED, "Sélectionnez une ressource ou une relation pour afficher ses propriétés." },
 {PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED, "Plusieurs ressources ou relations sélectionnées." },
 {PROPERTIES_NO_RESOURCES_SELECTED, "Sélectionnez une ressource pour afficher ses propriétés." },
 {PROPERTIES_NODE_TABLE_SUMMARY, "Ce tableau contient les propriétés de ''{0}''." }, 
 {PROPERTIES_LINK_TABLE_SUMMARY, "Ce tableau contient les propriétés des relations entre ''{0}'' et ''{1}''." }, 
 {LEGEND_TABLE_SUMMARY, "Ce tableau contient une légende pour les relations présentes dans l''ensemble de données ''{0}''." }, 
 {RESOURCE_TABLE_SUMMARY, "Ce tableau contient les ressources présentes dans l''ensemble de données ''{0}''." }, 
 {RELATIONSHIP_TABLE_SUMMARY, "Ce tableau contient les relations présentes dans l''ensemble de données ''{0}''." }, 
 {PROPERTY_LABEL, "Propriété" },
 {RED_LABEL, "rouge" },
 {RELATIONSHIP_ARROW_ALT_TEXT, "Flèche de couleur {0} représentant ''{1}''." }, 
 {RELATIONSHIP_TYPE_COLUMN, "Type de relation" },
 {REMEMBER_LAST_SIZE_USED_LABEL, "Se souvenir de la dernière taille utilisée" },
 {RES_NAV_PREFERENCES, "Préférences" },
 {RESTORE_DEFAULTS_BUTTON_LABEL, "Restaurer les valeurs par défaut" },
 {SELECTION_FOOTER_TEXT, "Sélections : {0} " },
 {RESOURCES_FOOTER_TEXT, "Ressources : {0} " },
 {RELATIONSHIPS_FOOTER_TEXT, "Relations : {0} " },
 {FILTERED_FOOTER_TEXT, "Filtres : {0} " },
 {COLLECTING_DATA_LABEL, "Collecte des données..." },
 {SHOW_PALETTES_ON_INITIAL_VIEW_LABEL, "Afficher les palettes sur la vue initiale" },
 {PERSIST_PALETTE_STATE_LABEL, "Se souvenir de l'état de la palette" },
 {ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL, "Activer les tables pour l'accessibilité" },
 {PLAY_SOUND_ON_DATA_CHANGE_LABEL, "Signal sonore lorsque les données de la page changent" },
 {PREFERRED_MAP_NODE_SIZE_LABEL, "Taille recommandée pour les icônes de la mappe topologique (en pixels) :" },
 {SHOW_RESOURCE_MENU_ITEM_LABEL, "Afficher la ressource dans la mappe" },
 {SHOW_RELATIONSHIP_MENU_ITEM_LABEL, "Afficher la relation dans la mappe" },
 {SHOW_TABLE_NODE_VIEW_FLYOVER, "Afficher la vue Table de ressources" },
 {SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER, "Afficher la vue Table de relations" },
 {SHOW_MAP_VIEW_FLYOVER, "Afficher la vue Mappe topologique" },
 {STATUS_FILTER_FLYOVER, "Afficher les objets avec l''état {0} " },
 {TABLE_COLUMN_NAME, "Nom" },
 {TABLE_COLUMN_RESOURCE_TYPE, "Type" },
 {TABLE_COLUMN_STATUS, "Statut" },
 {TABLE_INPUT_SELECTED, "sélectionné" },
 {TABLE_INPUT_UNSELECTED, "non sélectionné" },
 {MAP_VIEW_LABEL, "Vue Mappe" },
 {DEFAULT_VIEW_TOPOLOGY_MAP_LABEL, "Vue Mappe topologique" },
 {DEFAULT_VIEW_TABLE_LABEL, "Vue Table de ressources" },
 {RESOURCE_TABLE_VIEW_LABEL, "Vue Ressource" },
 {RELATIONSHIP_TABLE_VIEW_LABEL, "Vue Relation" },
 {TO_NODE_COLUMN, "Au" },
 {TOOLTIP_DESCRIPTION_LABEL, "Description :" },
 {TOOLTIP_NAME_LABEL, "Nom :" },
 {TOOLTIP_RELATIONSHIP_LABEL, "Relation :" },
 {TOOLTIP_SOURCE_LABEL, "Source :" },
 {TOOLTIP_TARGET_LABEL, "Cible :" },
 {TOOLTIP_TYPE_LABEL, "Type :" },
 {USE_LAST_SELECTED_CATEGORY, "Utilisez la dernière source de données sélectionnée" },
 {VALUE_LABEL, "Valeur" },
 {DEFAULT_VIEW_FOR_TOPOLOGY_MAPS, "Utilisez la vue Table de ressources comme vue par défaut pour les perspectives topologiques" },
 {ROWS_PER_TABLE_LABEL, "Lignes par table :" },
 {ROWS_PER_EMBEDDED_TABLE_LABEL, "Lignes par table intégrée :" },
 {WIDTH, "Largeur :" },
 {YELLOW_LABEL, "jaune" },
 {LAYOUT_MENU_ITEM_LABEL, "Disposition" },
 {TREE_LAYOUT_MENU_ITEM_LABEL, "Arborescence" },
 {RADIAL_LAYOUT_MENU_ITEM_LABEL, "Radial" },
 {ZOOM_MENU_ITEM_LABEL, "Zoom" },
 {ZOOM_TO_MENU_ITEM_LABEL, "Zoom vers" },
 {PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE, "Un incident s'est produit lors du traitement de la requête. Pour plus de détails, voir les fichiers journaux." }, 
 {PARENTHETICAL_REFERENCE, "{0} ({1})" }, 
 {NAV_HINT_AND_SPECIFIC_VIEW, "{0} - {1}" },
 {TRUE_STRING, "Vrai" },
 {FALSE_STRING, "Faux" },
 {EXPAND_THUMBNAIL_LABEL, "Afficher la vue complète" },
 {ADDITIONAL_PROPS_PANEL, "Propriétés supplémentaires" },
 {GENERAL_PROPS_PANEL, "Général" },
 {CONVERTER_FILESIZE_BYTES, "{0} octets" },
 {CONVERTER_FILESIZE_GB, "{0} Go" },
 {CONVERTER_FILESIZE_KB, "{0} ko" },
 {CONVERTER_FILESIZE_MB, "{0} Mo" },
 {CONTEXT_CHOOSER_SHOW, "Affichage :" },
 {CONTEXT_CHOOSER_ALL_RESOURCES, "Groupes" },
 {CONTEXT_CHOOSER_USER_HOME, "Accueil utilisateur" },
 {CONTEXT_CHOOSER_BOUND_TARGETS, "Toutes les cibles" },
 {CONTEXT_CHOOSER_RECENT_TARGETS, "Cibles récentes" },
 {CONTEXT_CHOOSER_TARGETS_FOR, "Cibles pour" },
 {IMAGE_OF_NODE, "Image de ''{0}''" },
 {GENERIC_CONVERT_ERROR, "ATKCOR000E La valeur de ''{0}'' n''est pas valide." },

 {NUMERIC_CONVERT_ERROR, "ATKCOR001E La valeur de ''{0}'' n''est pas valide." },

 {NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E La valeur de ''{0}'' n''est pas valide." },

 {PERCENT_CONVERT_ERROR, "ATKCOR003E La valeur de ''{0}'' n''est pas valide." },

 {CURRENCY_CONVERT_ERROR, "ATKCOR004E La valeur de ''{0}'' n''est pas valide." },

 {TIME_CONVERT_ERROR, "ATKCOR005E La valeur de ''{0}'' n''est pas valide." },

 {DATE_CONVERT_ERROR, "ATKCOR006E La valeur de ''{0}'' n''est pas valide." },

 {DATE_TIME_CONVERT_ERROR, "ATKCOR007E La valeur de ''{0}'' n''est pas valide." },

 {SHORT_CONVERT_ERROR, "ATKCOR008E La valeur de ''{0}'' n''est pas valide." },

 {STRING_CONVERT_ERROR, "ATKCOR009E La valeur de ''{0}'' n''est pas valide." },

 {NUMBER_OUT_OF_RANGE_LOW, "ATKCOR010E La valeur de ''{0}'' n''est pas valide. Elle est inférieure à {2} ." },

 {NUMBER_MISFORMATTED, "ATKCOR011E La valeur de ''{0}'' n''est pas valide. ''{1}'' n''est pas un nombre valide." },

 {REQUIRED, "ATKCOR012E La zone ''{0}'' requiert une valeur." },

 {STRING_LENGTH_OUT_OF_RANGE_BOTH, "ATKCOR013E La zone ''{0}'' n''est pas valide. ''{1}'' doit contenir {2} caractères au minimum et {3} au maximum." },

 {STRING_LENGTH_OUT_OF_RANGE_MIN, "ATKCOR014E La valeur de ''{0}'' n''est pas valide. ''{1}'' doit contenir au moins {2} caractères." },

 {STRING_LENGTH_OUT_OF_RANGE_MAX, "ATKCOR015E La valeur de ''{0}'' n''est pas valide. ''{1}'' doit contenir moins de {2} caractères." },

 {DATE_OUT_OF_RANGE_BOTH, "ATKCOR016E La valeur de ''{0}'' n''est pas valide. ''{1}'' doit se trouver entre {2} et {3} ." },
 {DATE_OUT_OF_RANGE_EARLY, "ATKCOR017E La valeur de ''{0}'' n''est pas valide. ''{1}'' doit se trouver après {2} ." },
 {DATE_OUT_OF_RANGE_LATE, "ATKCOR018E La valeur de ''{0}'' n''est pas valide. ''{1}'' doit se trouver avant {2} ." },
 {BAD_DATE, "ATKCOR019E La valeur de ''{0}'' n''est pas valide. La date ''{1}'' n''est pas correctement mise en forme. Les formats valides sont : ''{2}'', ''{3}'', ''{4}'' ou ''{5}''." },
 {BAD_TIME, "ATKCOR020E La valeur de ''{0}'' n''est pas valide. L''heure ''{1}'' n''est pas correctement mise en forme. Les formats valides sont : ''{2}'', ''{3}'', ''{4}'' ou ''{5}''." },
 {BAD_DATE_TIME, "ATKCOR021E La valeur de ''{0}'' n''est pas valide. La date et l''heure ''{1}'' ne sont pas correctement mises en forme. Les formats valides sont : ''{2}'', ''{3}'', ''{4}'' ou ''{5}''." },
 {JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED,  "ATKCOR022E La zone est vide. Une valeur est requise."},
 {JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION,  "ATKCOR023E Une erreur de conversion s'est produite."},
 {JAVAX_FACES_COMPONENT_UISelectOne_INVALID, "ATKCOR024E La valeur n'est pas valide."},
 {JAVAX_FACES_COMPONENT_UISelectMany_INVALID, "ATKCOR025E La valeur n'est pas une option valide."},
 {JAVAX_FACES_VALIDATOR_NOT_IN_RANGE, "ATKCOR026E L''attribut spécifié ne se trouve pas entre les valeurs {0} et {1} "},
 {JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM, "ATKCOR027E La valeur est supérieure à la valeur maximale admise ''{0}''"},
 {JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM, "ATKCOR028E La valeur est inférieure à la valeur minimale admise ''{0}''"},
 {USER_NOT_AUTHORIZED, "ATKCOR030E L''utilisateur ''{0}'' n''est pas autorisé à utiliser le serveur de gestion."},


 {UNKNOWN_ERROR, "ATKCOR031E Une erreur inconnue s'est produite."},
 {FIREBUG_ENABLED_MESSAGE, "ATKCOR032E Le pare-feu est activé sur ce navigateur Web et peut interférer avec cette application Web."},
 {BOOLEAN_CONVERT_ERROR , "ATKCOR036E La valeur de ''{0}'' n''est pas valide."},
 {USER_NOT_AUTH_TO_WELCOME, "ATKCOR037E Vous n''êtes pas autorisé à accéder à la page d''accueil {0}. Prenez contact avec votre administrateur système pour obtenir l''autorisation requise."},

 {HEALTH_TASK_CAT, "Etat de santé"},
 {ERROR_ICON_LABEL, "Erreur"},
 {WARNING_ICON_LABEL, "Avertissement"},
 {INFORMATION_ICON_LABEL, "Informations"},
 {SUCCESS_ICON_LABEL, "Réussite"},
 {SCOREBOARD_ACTIVE_STATUS, "Etat actif"},
{SCOREBOARD_RESOURCES, "Ressources"},
{SCOREBOARD_CRITICAL_LABEL_FORMAT, "{0} avec statut critique"},
{SCOREBOARD_WARNING_LABEL_FORMAT, "{0} avec statut d''avertissement"},
{SCOREBOARD_INFORMATIONAL_LABEL_FORMAT, "{0} avec statut d''information"},
{SCOREBOARD_OK_LABEL_FORMAT, "{0} avec statut OK"},
{JOB_SCOREBOARD_JOBS,"Travaux"},
{JOB_SCOREBOARD_ACTIVE_JOBS,"Actif"},
{JOB_SCOREBOARD_COMPLETED_JOBS,"Terminé"},
{JOB_SCOREBOARD_SCHEDULED_JOBS,"Planifié"},
{JOB_SCOREBOARD_WARNING_LABEL,"Travaux avec statut d'avertissement"},
{JOB_SCOREBOARD_OK_LABEL,"Travaux avec statut OK"},
{JOB_SCOREBOARD_WARNING_LABEL_FORMAT,"Travaux {0} dont le statut est Avertissement"},
{JOB_SCOREBOARD_OK_LABEL_FORMAT,"Travaux {0} dont le statut est OK"},
{VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT, "{0}  {1}"},
{VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT, "{0} critique"},
{VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT, "{0} - Avertissement"},
{VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT, "{0} - Informations"},
{VERTICAL_SCOREBOARD_OK_LINK_FORMAT, "{0} OK"},
{MESSAGE_MISSING_WEB_START_SUN, "Java Web Start est requis pour lancer la tâche sélectionnée. Cliquez sur le lien pour lancer la page Java SE Downloads. Téléchargez la version 5.0 de Java Runtime Environment (JRE), qui inclut Java Web Start. Vous n'avez pas besoin de télécharger JDK (Java SE Development Kit)." },
{MESSAGE_MISSING_WEB_START_IBM_LINUX, "Java Web Start est requis pour lancer la tâche sélectionnée. Cliquez sur le lien pour lancer la page Web d'informations IBM developerWorks Java technology Download. Téléchargez la version 5.0 de Java Runtime Environment (JRE), qui inclut Java Web Start. Vous n'avez pas besoin de télécharger SDK (Java Software Developer Kit). Remarque : JRE est fourni sans garantie, comme mentionné dans le contrat de licence se trouvant sur le site Web de IBM developerWorks."},
{MESSAGE_GENERIC_MISSING_WEB_START, "Java Web Start est requis pour lancer la tâche sélectionnée. Cliquez sur Télécharger maintenant pour télécharger la version la plus récente de Java pour votre système qui inclut Java Web Start. Après avoir installé Java, exécutez à nouveau la tâche."},
{MESSAGE_MISSING_WEB_START_IBM_AIX, "Java Web Start est requis pour lancer la tâche sélectionnée. Cliquez sur le lien pour lancer la page Web d'informations et de services IBM developerWorks Java technology Download. Téléchargez la version 5.0 de Java Software Developer Kit (SDK), qui inclut Java Web Start. Remarque : SDK est fourni sans garantie, comme mentionné dans le contrat de licence se trouvant sur le site Web de IBM developerWorks."},
{MESSAGE_WEB_START_NOT_SUPPORTED, "Java Web Start est requis pour lancer la tâche sélectionnée. Toutefois, cette plateforme ne prend pas en charge Java Web Start. Par conséquent, la tâche sélectionnée n'est pas lancée."},
{LABEL_DOWNLOAD_JWS, "Télécharger Java Web Start"},
{MESSAGE_MISSING_WEB_START_DEFAULT, "Java Web Start est requis pour lancer la tâche sélectionnée. Cliquez sur Télécharger maintenant pour télécharger Java Runtime Environment 5.0 (comprend Java Web Start). Une fois le ficher téléchargé, exécutez-le pour installer JRE."},
{MESSAGE_MISSING_WEB_START_LINUX, "Java Web Start est requis pour lancer la tâche sélectionnée. La version 5.0 de Java Runtime Environment (JRE) inclut Java Web Start. Sélectionnez le module JRE qui convient dans la liste ci-dessous à partir de votre navigateur puis cliquez sur Télécharger maintenant pour télécharger le JRE choisi. Une fois le ficher téléchargé, exécutez-le pour installer JRE."},
{DPSMSTATUS_NAME, "Etat DPSM"},
{DPSMSTATUS_DESC, "Etat DPSM"},
{CRITICAL_SS_NAME, "DPSM"},
{CRITICAL_SS_DESC, "Etat critique DPSM défini"},
{UNKNOWN_SS_NAME, "DPSM"},
{UNKNOWN_SS_DESC, "Etat inconnu DPSM défini"},
{WARNING_MESSAGE_IMAGE_ALT_TEXT, "Image du message d'avertissement"},
{WARNING_SS_NAME, "DPSM"},
{WARNING_SS_DESC, "Etat d'avertissement DPSM défini"},
{PROBLEMS_CRITICAL_STATUS, "Problèmes"},
{COMPLIANCE_CRITICAL_STATUS,"Conformité"},
{BANNER_TABLE_SUMMARY, "Le tableau des résultats de la bannière affiche l'état actif critique et d'avertissement notifié pour tous les systèmes reconnus"},
{BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY, "Etat des incidents critiques actifs"},
{BANNER_TABLE_PROBLEMS_WARNING_SUMMARY, "Etat des incidents d'avertissement actifs"},
{BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY, "Etat de conformité critique actif"},
{BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY, "Etat de conformité d'avertissement actif"},
{MESSAGE_PERSISTENCE_PROBLEM, "ATKCOR033E Une erreur s''est produite lors de la tentative d''accès au stockage permanent des données ''{0}''."},
{MESSAGE_USER_UNKNOWN, "ATKCOR034E Le compte utilisateur ''{0}'' ne dispose pas d''autorisation sur le produit."},
{MESSAGE_CONTEXT_CHOOSER_NO_TARGETS, "ATKCOR038E Aucune cible valide n'a été trouvée pour cette tâche. Les groupes disponibles sont affichés car certaines tâches peuvent cibler des groupes. Si vous ne souhaitez pas sélectionner de groupe, cliquez sur Annuler et recommencez plus tard." },
{MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "ATKCOR039E Les cibles sélectionnées ne conviennent pas pour cette tâche." },
{NUMBER_OUT_OF_RANGE_HIGH, "ATKCOR040E La valeur de ''{0}'' n''est pas valide. Elle est supérieure à {2} ." },
{MESSAGE_CONTEXT_CHOOSER_NO_SELECTION, "ATKCOR041E Aucune cible n'a été sélectionnée. Sélectionnez une cible disponible avant de continuer." },
{UIINPUT_REQUIRED_FOR_FIELD, "ATKCOR042E Une valeur est requise pour la zone {0}." },
{NOSCRIPT , "ATKCOR043E La zone ''{0}'' n''accepte pas la balise de script en tant que valeur."},
{SCRIPT_NOT_ALLOWED , "ATKCOR044E La balise de script n'est pas une valeur valide."}
	 };

}
