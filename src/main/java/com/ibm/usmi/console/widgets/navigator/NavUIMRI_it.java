package com.ibm.usmi.console.widgets.navigator;

import java.util.ListResourceBundle;

/**
 * This NLS class defines messages in Italian (it)
 * for the navigator namespace.
 */
public class NavUIMRI_it extends ListResourceBundle {

    /**
     * Supplies the key/value table that ListResourceBundle turns into its lookup map on the first
     * getString or getObject call against this bundle. ResourceBundle.getBundle picks this class
     * for Italian locales from the base name NavUIMRI. A key with no row here falls through to the
     * parent bundle, and failing that to MissingResourceException, so dropping a row changes the
     * language shown instead of raising an error. Each row is read as the key at index 0 and the
     * text at index 1. A null in either place raises NullPointerException when the lookup map is
     * built. A key listed twice keeps the later row without any warning. Keys are the String
     * constants declared above: nearly all hold their own name, while the javax.faces ones hold
     * the standard JavaServer Faces message ids. Renaming a constant therefore leaves lookups
     * working, but changing its string value breaks every lookup made with the old text.
     */
    @Override
	public Object[][] getContents() {
		// Every call returns the same static array, built once when the class is initialised. The
		// key constants are compile-time constants, so the array initialiser sees their values
		// whatever order they are declared in. Values that carry {n} placeholders are meant for
		// MessageFormat and write each apostrophe as two (''). MessageFormat reads a lone
		// apostrophe as the start of quoted text, so a later {0} would be printed literally
		// instead of being replaced. Values with no placeholder keep single apostrophes and show
		// as written only when printed directly, without MessageFormat. For example,
		// COLUMNS_ORDER_PAGE_DESCRIPTION formatted with "Nome" gives "Selezionare l'ordine della
		// colonna per 'Nome'."
		return CONTENTS;
	}

	/** The printable message for copyright. */
    public final static String COPYRIGHT =
        "Materiali su licenza - Propriet\u00e0 di IBM" +
        " (C) Copyright IBM Corp. 2005, 2013 Tutti i diritti riservati" +
        " Limitazioni previste per gli utenti del Governo degli Stati Uniti -" +
        " L'uso, la duplicazione o la divulgazione sono limitati dal GSA" +
        " ADP Schedule Contract con la IBM Corp.";

    /** The printable message for class ID name. */

    public final static String CLASS_NAME =
        "com.ibm.usmi.console.widgets.navigator.NavUIMRI_it";

	// Keys & values

    /** HTML Mockup: Attachments tab label */
    public static final String ATTACHMENTS_LABEL =
        "ATTACHMENTS_LABEL";
    /** HTML Mockup: Attachments description */
    public static final String ATTACHMENTS_DESCRIPTION =
        "ATTACHMENTS_DESCRIPTION";
    /** Error collecting data for properties */
    public static final String ERROR_COLLECTING_DATA_LABEL =
        "ERROR_COLLECTING_DATA_LABEL";
    /** Message displayed in component when we couldn't render it */
    public static final String COULD_NOT_RENDER_LABEL =
        "COULD_NOT_RENDER_LABEL";
    /** Message displayed in component when data shouldn't be displayed */
    public static final String DATA_NOT_APPLICABLE_LABEL =
        "DATA_NOT_APPLICABLE_LABEL";
    /** Label for the history breadcrumb separator. */
    public static final String BREADCRUMB_HISTORY_SEPARATOR =
        "BREADCRUMB_HISTORY_SEPARATOR";
    /** Label for the history breadcrumb placeholder. */
    public static final String BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER =
        "BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER";
    /** Map flyover description for the filter by status menu item */
    public static final String MAP_FILTER_STATUS_LABEL =
        "MAP_FILTER_STATUS_LABEL";
    /** Map flyover description for the filter by resource type menu item */
    public static final String MAP_FILTER_RESOURCE_TYPES_LABEL =
        "MAP_FILTER_RESOURCE_TYPES_LABEL";
    /** Filter describer in middle of breadcrumbs. */
    public static final String FILTER_LABEL =
        "FILTER_LABEL";
    /** Search describer in middle of breadcrumbs. */
    public static final String SEARCH_RESULTS_LABEL =
        "SEARCH_RESULTS_LABEL";
    /** "Working" suffix for selected view tabs. */
    public static final String WORKING_LABEL =
        "WORKING_LABEL";

    /** Component context chooser dialog title. */
    public static final String CC_TITLE =
        "CC_TITLE";
    /** Component context chooser dialog label when no default description available. */
    public static final String CC_DEFAULT_SELECT_DESCRIPTION =
        "CC_DEFAULT_SELECT_DESCRIPTION";
    /** Component context chooser dialog descriptive text for available values. */
    public static final String CC_INSTRUCTIONS_LABEL =
        "CC_INSTRUCTIONS_LABEL";
    /** Component context chooser dialog hidden descriptive text for available values. */
    public static final String CC_HIDDEN_INSTRUCTIONS_LABEL =
        "CC_HIDDEN_INSTRUCTIONS_LABEL";
    /** Component context chooser dialog descriptor for available values. */
    public static final String CC_AVAILABE_LABEL =
        "CC_AVAILABE_LABEL";
    /** Component context chooser dialog descriptor for selected values. */
    public static final String CC_SELECTED_LABEL =
        "CC_SELECTED_LABEL";
    /** Component context chooser dialog browse button label. */
    public static final String CC_BROWSE_BUTTON_LABEL =
        "CC_BROWSE_BUTTON_LABEL";
    /** Component context chooser dialog run button label. */
    public static final String CC_RUN_BUTTON_LABEL =
        "CC_RUN_BUTTON_LABEL";
    /** Component context chooser dialog drop-down default label. */
    public static final String CC_DROPDOWN_DEFAULT_LABEL =
        "CC_DROPDOWN_DEFAULT_LABEL";
    /** Component column chooser dialog descriptor for available values. */
    public static final String COLUMNS_AVAILABLE_LABEL =
        "COLUMNS_AVAILABLE_LABEL";
    /** Component column chooser dialog default column width radio button label. */
    public static final String COLUMNS_DEFAULT_LABEL =
        "COLUMNS_DEFAULT_LABEL";
    /** Component column chooser dialog default column width radio button title. */
    public static final String COLUMNS_DEFAULT_RADIO_TITLE =
        "COLUMNS_DEFAULT_RADIO_TITLE";
    /** Component column chooser dialog custom column width radio button label. */
    public static final String COLUMNS_CUSTOM_LABEL =
        "COLUMNS_CUSTOM_LABEL";
    /** Component column chooser dialog custom column width radio button title. */
    public static final String COLUMNS_CUSTOM_RADIO_TITLE =
        "COLUMNS_CUSTOM_RADIO_TITLE";
    /** [VALUE ONLY] Label for the column headings in the table properties dialog. */
    public static final String COLUMNS_NAME_FORMATTER =
        "COLUMNS_NAME_FORMATTER";    /** Dialog paging alt text. */
    /**
     * Lookup key whose Italian value in CONTENTS is "Vai alla pagina", with no placeholder, so it
     * can be shown without MessageFormat. The javadoc for this field sits at the end of the
     * previous declaration's line, so moving that line also moves this field's description.
     */
    public static final String PAGER_ALT_TEXT =
        "PAGER_ALT_TEXT";
    /** Component column chooser dialog ordering page description. */
    public static final String COLUMNS_ORDER_PAGE_DESCRIPTION =
        "COLUMNS_ORDER_PAGE_DESCRIPTION";
    /** Component column chooser dialog ordering page label. */
    public static final String COLUMNS_ORDER_PAGE_LABEL =
        "COLUMNS_ORDER_PAGE_LABEL";
    /** Component column chooser dialog descriptor for selected values. */
    public static final String COLUMNS_SELECTED_LABEL =
        "COLUMNS_SELECTED_LABEL";
    /** Component column chooser dialog title. */
    public static final String COLUMNS_TITLE =
        "COLUMNS_TITLE";
    /** Component column chooser dialog sizing page description. */
    public static final String COLUMNS_WIDTH_PAGE_DESCRIPTION =
        "COLUMNS_WIDTH_PAGE_DESCRIPTION";
    /** Component column chooser dialog sizing page label. */
    public static final String COLUMNS_WIDTH_PAGE_LABEL =
        "COLUMNS_WIDTH_PAGE_LABEL";
    /** Message box default button label (e.g. "Correct..."). */
    public static final String MSG_BOX_DEFAULT_BUTTON_LABEL =
        "MSG_BOX_DEFAULT_BUTTON_LABEL";
    /** Message box close message label (e.g. "Close message"). */
    public static final String MSG_BOX_CLOSE_MESSAGE_LABEL =
        "MSG_BOX_CLOSE_MESSAGE_LABEL";
    /** Properties no longer available for removed resource */
    public static final String PROPERTIES_RESOURCE_REMOVED_MSG =
        "PROPERTIES_RESOURCE_REMOVED_MSG";
    /** Properties not available for selected resource */
    public static final String NO_PROPERTIES_AVAILABLE_FOR_NODE =
        "NO_PROPERTIES_AVAILABLE_FOR_NODE";
    /** Used when relaunching a view where there is no longer a filter or search associated */
    public static final String NO_ACTIVE_SEARCH_OR_FILTER =
        "NO_ACTIVE_SEARCH_OR_FILTER";
    /** Provided as generic error text that can be used when specific wording isn't appropriate */
    public static final String REQUIRED_FIELD =
        "REQUIRED_FIELD";
    /** Error indicator in UISelectEntry composite */
    public final static String ERROR_ON_FIELD =
        "ERROR_ON_FIELD";
    /** Error indicator in UISelectEntry composite */
    public final static String ERROR_ON_REQUIRED_FIELD =
        "ERROR_ON_REQUIRED_FIELD";
    /** Default selection of the Linux JRE download drop-down */
    public static final String LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL =
        "LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL";
    /** Linux x86 IBM JRE download option */
    public static final String LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL =
        "LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL";
    /** Linux PPC32 IBM JRE download option */
    public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL =
        "LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL";
    /** Linux PPC64 IBM JRE download option */
    public static final String LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL =
        "LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL";
    /** Button label to download the JRE */
    public static final String JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL =
        "JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL";
    /** Message indicating that no targets were found */
    public static final String CONTEXT_CHOOSER_NO_TARGETS =
        "CONTEXT_CHOOSER_NO_TARGETS";
    /** Message indicating that the selected targets are not valid */
    public static final String CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS =
        "CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";
    /** Message indicating data is not available */
    public static final String NO_DATA_AVAILABLE_MESSAGE =
        "NO_DATA_AVAILABLE_MESSAGE";
 
    /** Message indicating no relationships in this collection when loading into the relationship view */
    public static final String NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE =
        "NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE";
    /** Message indicating data can only be displayed in Resource table view */
    public static final String TOO_MANY_NODES_FOR_NONGRID =
        "TOO_MANY_NODES_FOR_NONGRID";
    /** Message indicating collection has changed on server */
    public static final String COLLECTION_CHANGED_MESSAGE =
        "COLLECTION_CHANGED_MESSAGE";
    /** Message indicating collection has had node created on server */
    public static final String COLLECTION_NODE_CREATED_MESSAGE =
        "COLLECTION_NODE_CREATED_MESSAGE";
    /** Message indicating collection has had one node removed on server */
    public static final String COLLECTION_SINGLE_NODE_DELETED_MESSAGE =
        "COLLECTION_SINGLE_NODE_DELETED_MESSAGE";
    /** Message indicating collection has had multiple nodes removed on server */
    public static final String COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE =
        "COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE";
    /** Message indicating collection has had link created on server */
    public static final String COLLECTION_LINK_CREATED_MESSAGE =
        "COLLECTION_LINK_CREATED_MESSAGE";
    /** Message indicating collection has had a single link removed on server */
    public static final String COLLECTION_SINGLE_LINK_DELETED_MESSAGE =
        "COLLECTION_SINGLE_LINK_DELETED_MESSAGE";
    /** Message indicating collection has had multiple links removed on server */
    public static final String COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE =
        "COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE";
    /** Message indicating collection has had link changed on server */
    public static final String COLLECTION_LINK_CHANGED_MESSAGE =
        "COLLECTION_LINK_CHANGED_MESSAGE";
    /** Message indicating collection has had node properties changed on server */
    public static final String COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE =
        "COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE";
    /** Message indicating collection has had node status changed on server */
    public static final String COLLECTION_NODE_STATUS_CHANGED_MESSAGE =
        "COLLECTION_NODE_STATUS_CHANGED_MESSAGE";
    /** Message shown in properties panel for edge case where collection had relationships on load, but not for selected node */
    public static final String NO_RELATIONSHIPS_AVAILABLE_MESSAGE =
        "NO_RELATIONSHIPS_AVAILABLE_MESSAGE";
    /** Used on list views that show only a subset of the full data set as "<Total> resources are in a group. <Filtered> items
     *  have been filtered. The first <Shown> are shown."
     */
    public static final String HYBRID_TABLE_MESSAGE =
        "HYBRID_TABLE_MESSAGE";
    /** Used on list views that show complete data set, but filtered only, of the full data set as "<Total> resources are in a group. <Shown> items
     *  were filtered and are shown."
     */
    public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE =
        "HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE";
    /** Used on list views that show complete data set, but filtered only, of the full data set as "<Total> resources are in a group. 1 item
     *  was filtered and is shown."
     */
    public static final String HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE =
        "HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE";
    /** Used on map view when it is not applicable to the current data set */
    public static final String HYBRID_TOPOLOGY_MESSAGE =
        "HYBRID_TOPOLOGY_MESSAGE";
    /** Used on relationship view when it is not applicable to the current data set */
    public static final String HYBRID_RELATIONSHIP_TABLE_MESSAGE =
        "HYBRID_RELATIONSHIP_TABLE_MESSAGE";
    /** Error message for when an attempt to retrieve a new data set to show fails */
    public static final String PROBLEM_RETRIEVING_COLLECTION =
        "PROBLEM_RETRIEVING_COLLECTION";
    /** Message indicating the current Navigator options have changed from default behaviour**/
    public static final String NAV_PREFERENCES_APPLIED_MESSAGE =
        "NAV_PREFERENCES_APPLIED_MESSAGE";
    /** (HTML Mockup) Configure properties palette dialog black label. */
    public static final String BLACK_LABEL =
        "BLACK_LABEL";
    /** (HTML Mockup) Configure properties palette dialog blue label. */
    public static final String BLUE_LABEL =
        "BLUE_LABEL";
    /** Marker string used when a collection label has not yet been retrieved **/
    public static final String COLLECTION_LABEL_MISSING =
        "COLLECTION_LABEL_MISSING";
    /** Marker string used when a collection node label has not yet been retrieved **/
    public static final String NODE_LABEL_MISSING =
        "NODE_LABEL_MISSING";
    /** (HTML Mockup) Configure properties palette dialog cancel button label. */
    public static final String CANCEL_BUTTON_LABEL =
        "CANCEL_BUTTON_LABEL";
    /** (HTML Mockup) Configure properties palette dialog close button label. */
    public static final String CLOSE_BUTTON_LABEL =
        "CLOSE_BUTTON_LABEL";
    /** Table view column that shows a colored icon (map view, properties palette, legend). */
    public static final String COLOR_COLUMN_LABEL =
        "COLOR_COLUMN_LABEL";
    /** Table view selection column label     */
    public static final String SELECT_COLUMN_LABEL =
        "SELECT_COLUMN_LABEL";
    /** Instructions on how to use a combo box in accessible mode.  */
    public static final String COMBO_BOX_DESCRIPTION =
        "COMBO_BOX_DESCRIPTION";
    /** Value for a combo box with no value set. */
    public static final String COMBO_BOX_VALUE_NOT_SET =
        "COMBO_BOX_VALUE_NOT_SET";
    /** Configure properties palette dialog actions menu label. */
    public static final String ACTIONS_MENU_LABEL =
        "ACTIONS_MENU_LABEL";
    /** Configure properties palette dialog accessible actions menu label. */
    public static final String ACTIONS_ACCESSIBLE_MENU_LABEL =
        "ACTIONS_ACCESSIBLE_MENU_LABEL";
    /** Configure properties palette dialog export menu item label. */
    public static final String EXPORT_MENU_ITEM_LABEL =
        "EXPORT_MENU_ITEM_LABEL";
    /** Configure columns menu item label. */
    public static final String CONFIGURE_COLUMNS_MENU_ITEM_LABEL =
        "CONFIGURE_COLUMNS_MENU_ITEM_LABEL";
    /** Map view icon size label */
    public static final String MAP_SIZE_LABEL =
        "MAP_SIZE_LABEL";
    /** Map view icon size label */
    public static final String CUSTOM_SIZE_LABEL =
        "CUSTOM_SIZE_LABEL";
    /** (HTML Mockup) Configure properties palette dialog cyan label. */
    public static final String CYAN_LABEL =
        "CYAN_LABEL";
    /** (HTML Mockup) Configure properties palette dialog dark gray label. */
    public static final String DARK_GRAY_LABEL =
        "DARK_GRAY_LABEL";
    /** Indicate absolute true. */
    public static final String YES_LABEL =
        "YES_LABEL";
    /** Indicate absolute false. */
    public static final String NO_LABEL =
        "NO_LABEL";
    /** Depth combo label for the map view. */
    public static final String DEPTH_COMBO_LABEL =
        "DEPTH_COMBO_LABEL";
    /** Depth combo menu label for the map view. */
    public static final String DEPTH_MENU_LABEL =
        "DEPTH_MENU_LABEL";
    /** HTML Mockup: Details area tab label */
    public static final String DETAILS_AREA_LABEL =
        "DETAILS_AREA_LABEL";
    /** (HTML Mockup) Properties table tool bar edit button label. */
    public static final String EDIT_BUTTON_LABEL =
        "EDIT_BUTTON_LABEL";
    /** (HTML Mockup, Utility) Utility dialog descriptive text for add button link (toolbar item). */
    public static final String ADD_BUTTON_LABEL =
        "ADD_BUTTON_LABEL";
    /** (HTML Mockup, Utility) Utility dialog descriptive text for remove button link (toolbar item). */
    public static final String REMOVE_BUTTON_LABEL =
        "REMOVE_BUTTON_LABEL";
    /** (HTML Mockup, Utility) Utility dialog descriptive text for move up or down links (toolbar items). */
    public static final String MOVEUP_BUTTON_LABEL =
        "MOVEUP_BUTTON_LABEL";
    /** (HTML Mockup, Utility) Utility dialog descriptive text for move up or down links (toolbar items). */
    public static final String MOVEDOWN_BUTTON_LABEL =
        "MOVEDOWN_BUTTON_LABEL";
    /** Relationship properties from entity table column. */
    public static final String FROM_NODE_COLUMN =
        "FROM_NODE_COLUMN";
    /** (HTML Mockup) Configure properties palette dialog gray label. */
    public static final String GRAY_LABEL =
        "GRAY_LABEL";
    /** (HTML Mockup) Configure properties palette dialog green label. */
    public static final String GREEN_LABEL =
        "GREEN_LABEL";
    /** Table headers height. */
    public static final String HEIGHT =
        "HEIGHT";
    /** Label for the help button. */
    public static final String HELP_BUTTON_LABEL =
        "HELP_BUTTON_LABEL";
    /** Legend (key) label. */
    public static final String LEGEND_LABEL =
        "LEGEND_LABEL";
    /** (HTML Mockup) Configure properties palette dialog light gray label. */
    public static final String LIGHT_GRAY_LABEL =
        "LIGHT_GRAY_LABEL";
    /** (HTML Mockup) Configure properties palette dialog magenta label. */
    public static final String MAGENTA_LABEL =
        "MAGENTA_LABEL";
   /** Label for menu items with dialog popups (appended with '...' by convention) */
    public static final String MENU_ITEM_WITH_ELLIPIS_LABEL =
        "MENU_ITEM_WITH_ELLIPIS_LABEL";
    /** Formats a string to be truncated w/ '...' */
    public static final String TRUNCATED_STRING =
        "TRUNCATED_STRING";
    /** Used when indicating no data. */
    public static final String NONE_LABEL =
        "NONE_LABEL";
    /** Used to indicate a property has no data */
    public static final String NO_DATA_AVAILABLE_LABEL =
        "NO_DATA_AVAILABLE_LABEL";
    /** Label for the ok button. */
    public static final String OK_BUTTON_LABEL =
        "OK_BUTTON_LABEL";
    /** Label for the apply button. */
    public static final String APPLY_BUTTON_LABEL =
        "APPLY_BUTTON_LABEL";
    /** (HTML Mockup) Configure properties palette dialog orange label. */
    public static final String ORANGE_LABEL =
        "ORANGE_LABEL";
    /** Label for overview map in the resource and relationship views. */
    public static final String OVERVIEW_LABEL =
        "OVERVIEW_LABEL";
    /** (HTML Mockup) Configure properties palette dialog pink label. */
    public static final String PINK_LABEL =
        "PINK_LABEL";
    /** Title for tab in properties palette panel that contains a property table. */
    public static final String PROPERTIES_FOR_RESOURCE_TITLE =
        "PROPERTIES_FOR_RESOURCE_TITLE";
    /** Title for tab in properties palette panel that contains a property table. */
    public static final String PROPERTIES_LABEL =
        "PROPERTIES_LABEL";
    /** Title for tab in properties palette panel that contains a property table. */
    public static final String EDIT_PROPERTIES_LABEL =
        "EDIT_PROPERTIES_LABEL";
    /** Properties tab message when no resources or relationships are selected. */
    public static final String PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED =
        "PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED";
    /** Properties tab message when multiple resources or relationships are selected. */
    public static final String PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED =
        "PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED";
    /** Properties tab message when no resources are selected. */
    public static final String PROPERTIES_NO_RESOURCES_SELECTED =
        "PROPERTIES_NO_RESOURCES_SELECTED";
    /** Properties table tab summary for node. */
    public static final String PROPERTIES_NODE_TABLE_SUMMARY =
        "PROPERTIES_NODE_TABLE_SUMMARY";
    /** Properties table tab summary for link. */
    public static final String PROPERTIES_LINK_TABLE_SUMMARY =
        "PROPERTIES_LINK_TABLE_SUMMARY";
    /** Legend table view summary text. */
    public static final String LEGEND_TABLE_SUMMARY =
        "LEGEND_TABLE_SUMMARY";
    /** Resource table view summary text. */
    public static final String RESOURCE_TABLE_SUMMARY =
        "RESOURCE_TABLE_SUMMARY";
    /** Relationship table view summary text. */
    public static final String RELATIONSHIP_TABLE_SUMMARY =
        "RELATIONSHIP_TABLE_SUMMARY";
    /** Property table property column label. */
    public static final String PROPERTY_LABEL =
        "PROPERTY_LABEL";
    /** (HTML Mockup) Configure properties palette dialog red label. */
    public static final String RED_LABEL =
        "RED_LABEL";
    /** Alt text for the colored relationship arrow. */
    public static final String RELATIONSHIP_ARROW_ALT_TEXT =
        "RELATIONSHIP_ARROW_ALT_TEXT";
    /** Property table relationship type column label. */
    public static final String RELATIONSHIP_TYPE_COLUMN =
        "RELATIONSHIP_TYPE_COLUMN";
    /** Map view icon size label */
    public static final String REMEMBER_LAST_SIZE_USED_LABEL =
        "REMEMBER_LAST_SIZE_USED_LABEL";
    /** Navigator preferences label. */
    public static final String RES_NAV_PREFERENCES =
        "RES_NAV_PREFERENCES";
    /** Restore default button label. */
    public static final String RESTORE_DEFAULTS_BUTTON_LABEL =
        "RESTORE_DEFAULTS_BUTTON_LABEL";
   /** Selection count */
    public static final String SELECTION_FOOTER_TEXT =
        "SELECTION_FOOTER_TEXT";
   /** Resource count */
    public static final String RESOURCES_FOOTER_TEXT =
        "RESOURCES_FOOTER_TEXT";
   /** Relationship count */
    public static final String RELATIONSHIPS_FOOTER_TEXT =
        "RELATIONSHIPS_FOOTER_TEXT";
    /** Filtered resource count */
    public static final String FILTERED_FOOTER_TEXT =
        "FILTERED_FOOTER_TEXT";
    /** Collecting data label text. */
    public static final String COLLECTING_DATA_LABEL =
        "COLLECTING_DATA_LABEL";
    /** Preference label for showing palettes on the initial view. */
    public static final String SHOW_PALETTES_ON_INITIAL_VIEW_LABEL =
        "SHOW_PALETTES_ON_INITIAL_VIEW_LABEL";
    /** Preference label for remembering the palette state. */
    public static final String PERSIST_PALETTE_STATE_LABEL =
        "PERSIST_PALETTE_STATE_LABEL";
    /** Preference label for enabling tables for accessibility. */
    public static final String ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL =
        "ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL";
    /** Preference label for playing a sound when page data changes. */
    public static final String PLAY_SOUND_ON_DATA_CHANGE_LABEL =
        "PLAY_SOUND_ON_DATA_CHANGE_LABEL";
    /** Preference label for the preferred map icon size. */
    public static final String PREFERRED_MAP_NODE_SIZE_LABEL =
        "PREFERRED_MAP_NODE_SIZE_LABEL";
    /** Menu item for showing the hidden parent resource. */
    public static final String SHOW_RESOURCE_MENU_ITEM_LABEL =
        "SHOW_RESOURCE_MENU_ITEM_LABEL";
    /** Menu item for showing the hidden relationship. */
    public static final String SHOW_RELATIONSHIP_MENU_ITEM_LABEL =
        "SHOW_RELATIONSHIP_MENU_ITEM_LABEL";
    /** Flyover for showing the resource table view. */
    public static final String SHOW_TABLE_NODE_VIEW_FLYOVER =
        "SHOW_TABLE_NODE_VIEW_FLYOVER";
    /** Flyover for showing the relationship table view. */
    public static final String SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER =
        "SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER";
    /** Flyover for showing the topology map view. */
    public static final String SHOW_MAP_VIEW_FLYOVER =
        "SHOW_MAP_VIEW_FLYOVER";
    /** Flyover for showing objects with a given status. */
    public static final String STATUS_FILTER_FLYOVER =
        "STATUS_FILTER_FLYOVER";
    /** Table column name */
    public static final String TABLE_COLUMN_NAME =
        "TABLE_COLUMN_NAME";
    /** Table column resource type */
    public static final String TABLE_COLUMN_RESOURCE_TYPE =
        "TABLE_COLUMN_RESOURCE_TYPE";
    /** Table column status */
    public static final String TABLE_COLUMN_STATUS =
        "TABLE_COLUMN_STATUS";
    /** Table selected */
    public static final String TABLE_INPUT_SELECTED =
        "TABLE_INPUT_SELECTED";
    /** Table unselected */
    public static final String TABLE_INPUT_UNSELECTED =
        "TABLE_INPUT_UNSELECTED";
    /** Navigator view label. */
    public static final String MAP_VIEW_LABEL =
        "MAP_VIEW_LABEL";
    /** Navigator default view label. */
    public static final String DEFAULT_VIEW_TOPOLOGY_MAP_LABEL =
        "DEFAULT_VIEW_TOPOLOGY_MAP_LABEL";
    /** Navigator default view label. */
    public static final String DEFAULT_VIEW_TABLE_LABEL =
        "DEFAULT_VIEW_TABLE_LABEL";
    /** Navigator view label. */
    public static final String RESOURCE_TABLE_VIEW_LABEL =
        "RESOURCE_TABLE_VIEW_LABEL";
    /** Navigator view label. */
    public static final String RELATIONSHIP_TABLE_VIEW_LABEL =
        "RELATIONSHIP_TABLE_VIEW_LABEL";
    /** Relationship properties to entity table column. */
    public static final String TO_NODE_COLUMN =
        "TO_NODE_COLUMN";
    /** Tooltip description label. */
    public static final String TOOLTIP_DESCRIPTION_LABEL =
        "TOOLTIP_DESCRIPTION_LABEL";
    /** Tooltip name label. */
    public static final String TOOLTIP_NAME_LABEL =
        "TOOLTIP_NAME_LABEL";
    /** Tooltip relationship label. */
    public static final String TOOLTIP_RELATIONSHIP_LABEL =
        "TOOLTIP_RELATIONSHIP_LABEL";
    /** Tooltip source label. */
    public static final String TOOLTIP_SOURCE_LABEL =
        "TOOLTIP_SOURCE_LABEL";
    /** Tooltip target label. */
    public static final String TOOLTIP_TARGET_LABEL =
        "TOOLTIP_TARGET_LABEL";
    /** Tooltip type label. */
    public static final String TOOLTIP_TYPE_LABEL =
        "TOOLTIP_TYPE_LABEL";
    /** Preference label for using the last selected data source. */
    public static final String USE_LAST_SELECTED_CATEGORY =
        "USE_LAST_SELECTED_CATEGORY";
    /** Configure properties palette dialog value column label. */
    public static final String VALUE_LABEL =
        "VALUE_LABEL";
    /** (utility) Label for default view topology checkbox. */
    public static final String DEFAULT_VIEW_FOR_TOPOLOGY_MAPS =
        "DEFAULT_VIEW_FOR_TOPOLOGY_MAPS";
    /** Rows per table field label. */
    public static final String ROWS_PER_TABLE_LABEL =
        "ROWS_PER_TABLE_LABEL";
    /** Rows per embedded table field label. */
    public static final String ROWS_PER_EMBEDDED_TABLE_LABEL =
        "ROWS_PER_EMBEDDED_TABLE_LABEL";
    /** Table headers width. */
    public static final String WIDTH =
        "WIDTH";
    /** (HTML Mockup) Configure properties palette dialog yellow label. */
    public static final String YELLOW_LABEL =
        "YELLOW_LABEL";
    /** Label for the layout context menu item. */
    public static final String LAYOUT_MENU_ITEM_LABEL =
        "LAYOUT_MENU_ITEM_LABEL";
    /** Tree layout context menu item. */
    public static final String TREE_LAYOUT_MENU_ITEM_LABEL =
        "TREE_LAYOUT_MENU_ITEM_LABEL";
    /** Radial layout context menu item. */
    public static final String RADIAL_LAYOUT_MENU_ITEM_LABEL =
        "RADIAL_LAYOUT_MENU_ITEM_LABEL";
    /** Label for the zoom context menu item. */
    public static final String ZOOM_MENU_ITEM_LABEL =
        "ZOOM_MENU_ITEM_LABEL";
    /** Zoom to fit menu item. */
    public static final String ZOOM_TO_MENU_ITEM_LABEL =
        "ZOOM_TO_MENU_ITEM_LABEL";
    /** Shown when an error occurs while generating the context menu for a resource. */
    public static final String PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE =
        "PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE";
    /** Wrap value in parentheses and apply to second parameter: e.g. "First Entry (2nd Entry)". **/
    public static final String PARENTHETICAL_REFERENCE =
        "PARENTHETICAL_REFERENCE";
    /** Format additional text in front of view name to form title or flyover: e.g. "Overview - Navigator Map". **/
    public static final String NAV_HINT_AND_SPECIFIC_VIEW =
        "NAV_HINT_AND_SPECIFIC_VIEW";
    /** Text for boolean property True. **/
    public static final String TRUE_STRING =
        "TRUE_STRING";
    /** Text for boolean property False. **/
    public static final String FALSE_STRING =
        "FALSE_STRING";
    /** Flyover text indicating expanded thumbnail view icon. */
    public static final String EXPAND_THUMBNAIL_LABEL =
        "EXPAND_THUMBNAIL_LABEL";
    /** Generic label for additional properties panel. */
    public static final String ADDITIONAL_PROPS_PANEL =
        "ADDITIONAL_PROPS_PANEL";
    /** Title for panel containing typical properties for a resource like name, status, current user. */
    public static final String GENERAL_PROPS_PANEL=
        "GENERAL_PROPS_PANEL";
   /** Number of bytes */
    public static final String CONVERTER_FILESIZE_BYTES =
        "CONVERTER_FILESIZE_BYTES";
    /** Number of gigabytes */
    public static final String CONVERTER_FILESIZE_GB =
        "CONVERTER_FILESIZE_GB";
   /** Number of kilobytes */
    public static final String CONVERTER_FILESIZE_KB =
        "CONVERTER_FILESIZE_KB";
    /** Number of megabytes */
    public static final String CONVERTER_FILESIZE_MB =
        "CONVERTER_FILESIZE_MB";
    /** Show label for context chooser */
    public static final String CONTEXT_CHOOSER_SHOW =
        "CONTEXT_CHOOSER_SHOW";
    /** All resources => groups label for context chooser */
    public static final String CONTEXT_CHOOSER_ALL_RESOURCES =
        "CONTEXT_CHOOSER_ALL_RESOURCES";
    /** User's home => UserHome label for context chooser */
    public static final String CONTEXT_CHOOSER_USER_HOME =
        "CONTEXT_CHOOSER_USER_HOME";
    /** Bound targets label for context chooser */
    public static final String CONTEXT_CHOOSER_BOUND_TARGETS =
        "CONTEXT_CHOOSER_BOUND_TARGETS";
    /** Recent targets label for context chooser */
    public static final String CONTEXT_CHOOSER_RECENT_TARGETS =
        "CONTEXT_CHOOSER_RECENT_TARGETS";
    /** Targets message for context chooser */
    public static final String CONTEXT_CHOOSER_TARGETS_FOR =
        "CONTEXT_CHOOSER_TARGETS_FOR";
    /** Text to show for alt if stock image cannot be found. */
    public static final String IMAGE_OF_NODE =
        "IMAGE_OF_NODE";
    /** Message with field name insertion if simple value conversion error occurs. */
    public static final String GENERIC_CONVERT_ERROR =
        "GENERIC_CONVERT_ERROR";
    /** Message with field name insertion if a numeric conversion error occurs. */
    public static final String NUMERIC_CONVERT_ERROR =
        "NUMERIC_CONVERT_ERROR";
    /** Message with field name insertion if a non-decimal conversion error occurs. */
    public static final String NON_DECIMAL_CONVERT_ERROR =
        "NON_DECIMAL_CONVERT_ERROR";
    /** Message with field name insertion if a percent conversion error occurs. */
    public static final String PERCENT_CONVERT_ERROR =
        "PERCENT_CONVERT_ERROR";
    /** Message with field name insertion if a currency conversion error occurs. */
    public static final String CURRENCY_CONVERT_ERROR =
        "CURRENCY_CONVERT_ERROR";
    /** Message with field name insertion if a time conversion error occurs. */
    public static final String TIME_CONVERT_ERROR =
        "TIME_CONVERT_ERROR";
    /** Message with field name insertion if a date conversion error occurs. */
    public static final String DATE_CONVERT_ERROR =
        "DATE_CONVERT_ERROR";
    /** Message with field name insertion if a date time conversion error occurs. */
    public static final String DATE_TIME_CONVERT_ERROR =
        "DATE_TIME_CONVERT_ERROR";
    /** Message with field name insertion if a short conversion error occurs. */
    public static final String SHORT_CONVERT_ERROR =
        "SHORT_CONVERT_ERROR";
    /** Message with field name insertion if a string conversion error occurs. */
    public static final String STRING_CONVERT_ERROR =
        "STRING_CONVERT_ERROR";
    /** Message with field name supplied value and lower bound values if a simple value number is out of range. */
    public static final String NUMBER_OUT_OF_RANGE_LOW =
        "NUMBER_OUT_OF_RANGE_LOW";
    /** Message with supplied value, and field name value if a simple number is misformatted. */
    public static final String NUMBER_MISFORMATTED =
        "NUMBER_MISFORMATTED";
    /** Message with field name insertion if a required value is missing. */
    public static final String REQUIRED =
        "REQUIRED";
    /** Message with field name and lower and upper bound values if a string length is out of range. */
    public static final String STRING_LENGTH_OUT_OF_RANGE_BOTH =
        "STRING_LENGTH_OUT_OF_RANGE_BOTH";
    /** Message with field name and lower bound values if a string is too short. */
    public static final String STRING_LENGTH_OUT_OF_RANGE_MIN =
        "STRING_LENGTH_OUT_OF_RANGE_MIN";
    /** Message with field name and upper bound values if a string is too long. */
    public static final String STRING_LENGTH_OUT_OF_RANGE_MAX =
        "STRING_LENGTH_OUT_OF_RANGE_MAX";
    /** Message with field name and lower and upper bound values if a simple value date is out of range. */
    public static final String DATE_OUT_OF_RANGE_BOTH =
        "DATE_OUT_OF_RANGE_BOTH";
    /** Message with field name and lower bound values if a simple value date is too early. */
    public static final String DATE_OUT_OF_RANGE_EARLY =
        "DATE_OUT_OF_RANGE_EARLY";
    /** Message with field name and upper bound values if a simple value date is too late. */
    public static final String DATE_OUT_OF_RANGE_LATE =
        "DATE_OUT_OF_RANGE_LATE";
    /** Message with supplied value, field name value and list of available formats if a date is misformatted. */
    public static final String BAD_DATE =
        "BAD_DATE";
    /** Message with supplied value, field name value and list of available formats if a time is misformatted. */
    public static final String BAD_TIME =
        "BAD_TIME";
    /** Message with supplied value, field name value and list of available formats if a date time is misformatted. */
    public static final String BAD_DATE_TIME =
        "BAD_DATE_TIME";
    /** Faces validator message for required field */
    public static final String JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED =
        "javax.faces.component.UIInput.REQUIRED";
    /** Faces converter message for conversion error */
    public static final String JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION =
        "javax.faces.component.UIInput.CONVERSION";
    /** Faces validator message for invalid option */
    public static final String JAVAX_FACES_COMPONENT_UISelectOne_INVALID =
        "javax.faces.component.UISelectOne.INVALID";
    /** Faces validator message for invalid option */
    public static final String JAVAX_FACES_COMPONENT_UISelectMany_INVALID =
        "javax.faces.component.UISelectMany.INVALID";
    /** Faces validator message for out of range */
    public static final String JAVAX_FACES_VALIDATOR_NOT_IN_RANGE =
        "javax.faces.validator.NOT_IN_RANGE";
    /** Faces validator message for data over maximum length */
    public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM =
        "javax.faces.validator.LengthValidator.MAXIMUM";
    /** Faces validator message for data under the minimum length */
    public static final String JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM =
        "javax.faces.validator.LengthValidator.MINIMUM";
    /** Message with username specification if user is unauthorized */
    public static final String USER_NOT_AUTHORIZED =
        "USER_NOT_AUTHORIZED";
    /** Generic unknown error message */
    public static final String UNKNOWN_ERROR =
        "UNKNOWN_ERROR";
    /** Warning that Firebug is enabled and may interfere with the application */
    public static final String FIREBUG_ENABLED_MESSAGE =
        "FIREBUG_ENABLED_MESSAGE";
    /** Message with field name insertion if simple boolean conversion error occurs. */
    public static final String BOOLEAN_CONVERT_ERROR =
        "BOOLEAN_CONVERT_ERROR";
    /** User doesn't have the requisite permissions to see the Welcome page */
    public static final String USER_NOT_AUTH_TO_WELCOME =
        "USER_NOT_AUTH_TO_WELCOME";
    /** Health task category label **/
    public static final String HEALTH_TASK_CAT =
        "HEALTH_TASK_CAT";
    /** Alt label for error icon */
    public static final String ERROR_ICON_LABEL =
        "ERROR_ICON_LABEL";
    /** Alt label for warning icon */
    public static final String WARNING_ICON_LABEL =
        "WARNING_ICON_LABEL";
    /** Alt label for info icon */
    public static final String INFORMATION_ICON_LABEL =
        "INFORMATION_ICON_LABEL";
    /** Alt label for success icon */
    public static final String SUCCESS_ICON_LABEL =
        "SUCCESS_ICON_LABEL";
    /** Text for "Active Status" label */
    public static final String SCOREBOARD_ACTIVE_STATUS =
        "SCOREBOARD_ACTIVE_STATUS";
    /** Text for Resources in Active Status scoreboard */
    public static final String SCOREBOARD_RESOURCES =
        "SCOREBOARD_RESOURCES";
    /** Text format for Critical scoreboard labels */
    public static final String SCOREBOARD_CRITICAL_LABEL_FORMAT =
        "SCOREBOARD_CRITICAL_LABEL_FORMAT";
    /** Text format for Warning scoreboard labels */
    public static final String SCOREBOARD_WARNING_LABEL_FORMAT =
        "SCOREBOARD_WARNING_LABEL_FORMAT";
    /** Text format for Informational scoreboard labels */
    public static final String SCOREBOARD_INFORMATIONAL_LABEL_FORMAT =
        "SCOREBOARD_INFORMATIONAL_LABEL_FORMAT";
    /** Text format for OK scoreboard labels */
    public static final String SCOREBOARD_OK_LABEL_FORMAT =
        "SCOREBOARD_OK_LABEL_FORMAT";
    /** Text for "Jobs" label */
    public static final String JOB_SCOREBOARD_JOBS =
        "JOB_SCOREBOARD_JOBS";
    /**
     * Lookup key whose Italian value in CONTENTS is "Attivo", with no placeholder. As with the
     * other JOB_SCOREBOARD keys, the key string equals the constant name, so a row must use this
     * constant and not a retyped literal.
     */
    public static final String JOB_SCOREBOARD_ACTIVE_JOBS =
        "JOB_SCOREBOARD_ACTIVE_JOBS";
    /**
     * Lookup key whose Italian value in CONTENTS is "Completato", with no placeholder and no
     * apostrophe, so it reads the same whether printed directly or run through MessageFormat.
     */
    public static final String JOB_SCOREBOARD_COMPLETED_JOBS =
        "JOB_SCOREBOARD_COMPLETED_JOBS";
    /**
     * Lookup key whose Italian value in CONTENTS is "Pianificato", with no placeholder and no
     * apostrophe, so it reads the same whether printed directly or run through MessageFormat.
     */
    public static final String JOB_SCOREBOARD_SCHEDULED_JOBS =
        "JOB_SCOREBOARD_SCHEDULED_JOBS";
    /**
     * Lookup key whose Italian value in CONTENTS is "Lavori con stato Avvertenza", a fixed text
     * with no count. JOB_SCOREBOARD_WARNING_LABEL_FORMAT is the form that takes the count as {0}.
     */
    public static final String JOB_SCOREBOARD_WARNING_LABEL =
        "JOB_SCOREBOARD_WARNING_LABEL";
    /**
     * Lookup key whose Italian value in CONTENTS is "Lavori con stato OK", a fixed text with no
     * count. JOB_SCOREBOARD_OK_LABEL_FORMAT is the form that takes the count as {0}.
     */
    public static final String JOB_SCOREBOARD_OK_LABEL =
        "JOB_SCOREBOARD_OK_LABEL";
    /**
     * Lookup key whose Italian value in CONTENTS is "{0} lavori con stato Avvertenza", with one
     * argument at index 0 placed before the text. For example, argument 3 gives "3 lavori con
     * stato Avvertenza". A MessageFormat built with an Italian locale formats 1200 as "1.200
     * lavori con stato Avvertenza". Any apostrophe later added to this value must be written as ''
     * or the {0} stops being replaced.
     */
    public static final String JOB_SCOREBOARD_WARNING_LABEL_FORMAT =
        "JOB_SCOREBOARD_WARNING_LABEL_FORMAT";
    /**
     * Lookup key whose Italian value in CONTENTS is "{0} lavori con stato OK", with one argument
     * at index 0 placed before the text. For example, argument 0 gives "0 lavori con stato OK". A
     * MessageFormat built with an Italian locale formats 1200 as "1.200 lavori con stato OK". Any
     * apostrophe later added to this value must be written as '' or the {0} stops being replaced.
     */
    public static final String JOB_SCOREBOARD_OK_LABEL_FORMAT =
        "JOB_SCOREBOARD_OK_LABEL_FORMAT";
    /** Text in format: 6 Resources Active Status **/
    public static final String VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT =
        "VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT";
    /** Text in format: 5 Critical * */
    public static final String VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT =
        "VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT";
    /** Text in format: 5 Warning **/
    public static final String VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT =
        "VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT";
    /** Text in format: 5 Informational **/
    public static final String VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT =
        "VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT";
    /** Text in format: 5 OK **/
    public static final String VERTICAL_SCOREBOARD_OK_LINK_FORMAT =
        "VERTICAL_SCOREBOARD_OK_LINK_FORMAT";
    /** Message to user when web start cannot be run, uses Sun JRE and prompts users to get the Java SE JRE */
    public static final String MESSAGE_MISSING_WEB_START_SUN =
        "MESSAGE_MISSING_WEB_START_SUN";
    /** Message to user when web start cannot be run, uses IBM JRE for linux and prompts users to get ibm developerWorks jre */
    public static final String MESSAGE_MISSING_WEB_START_IBM_LINUX =
        "MESSAGE_MISSING_WEB_START_IBM_LINUX";
    /** Message to user when web start cannot be run and we are unable to detect the java vendor and suggest installing the latest java */
    public static final String MESSAGE_GENERIC_MISSING_WEB_START =
        "MESSAGE_GENERIC_MISSING_WEB_START";
    /** Message to user when web start cannot be run, uses IBM SDK for AIX and prompts users to get ibm developerWorks SDK */
    public static final String MESSAGE_MISSING_WEB_START_IBM_AIX =
        "MESSAGE_MISSING_WEB_START_IBM_AIX";
    /** Message to user when web start cannot be run and the platform does not support it */
    public static final String MESSAGE_WEB_START_NOT_SUPPORTED =
        "MESSAGE_WEB_START_NOT_SUPPORTED";
    /** Label for the "Download Java Web Start" button */
    public static final String LABEL_DOWNLOAD_JWS =
        "LABEL_DOWNLOAD_JWS";
    /** Message to user when web start cannot be run, doesn't account for java vendors, general instructions if we cannot identify the vendor */
    public static final String MESSAGE_MISSING_WEB_START_DEFAULT =
        "MESSAGE_MISSING_WEB_START_DEFAULT";
    /** Message to user when web start cannot be run, doesn't account for java vendors, generic linux jre */
    public static final String MESSAGE_MISSING_WEB_START_LINUX =
        "MESSAGE_MISSING_WEB_START_LINUX";
    /** name used for DPSM status */
    public static final String DPSMSTATUS_NAME =
        "DPSMSTATUS_NAME";
    /** description used for DPSM status */
    public static final String DPSMSTATUS_DESC =
        "DPSMSTATUS_DESC";
    /** critical name used for DPSM service status */
    public static final String CRITICAL_SS_NAME =
        "CRITICAL_SS_NAME";
    /** critical description used for DPSM service status */
    public static final String CRITICAL_SS_DESC =
        "CRITICAL_SS_DESC";
    /** unknown name used for DPSM service status */
    public static final String UNKNOWN_SS_NAME =
        "UNKNOWN_SS_NAME";
    /** unknown description used for DPSM service status */
    public static final String UNKNOWN_SS_DESC =
        "UNKNOWN_SS_DESC";
    /** warning message image alt text */
    public static final String WARNING_MESSAGE_IMAGE_ALT_TEXT =
        "WARNING_MESSAGE_IMAGE_ALT_TEXT";
    /** warning name used for DPSM service status */
    public static final String WARNING_SS_NAME =
        "WARNING_SS_NAME";
    /** warning description used for DPSM service status */
    public static final String WARNING_SS_DESC =
        "WARNING_SS_DESC";
    /** DPSM Critical Problems status title */
    public static final String PROBLEMS_CRITICAL_STATUS=
        "PROBLEMS_CRITICAL_STATUS";
    /** DPSM Critical Compliance status title */
    public static final String COMPLIANCE_CRITICAL_STATUS=
        "COMPLIANCE_CRITICAL_STATUS";
    /** Banner table summary */
	public static final String BANNER_TABLE_SUMMARY=
		"BANNER_TABLE_SUMMARY";
	/** Banner table summary for Problems Critical */
	public static final String BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY=
		"BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY";
	/** Banner table summary for Problems Warning */
	public static final String BANNER_TABLE_PROBLEMS_WARNING_SUMMARY=
		"BANNER_TABLE_PROBLEMS_WARNING_SUMMARY";
	/** Banner table summary for Compliance Critical */
	public static final String BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY=
		"BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY";
	/** Banner table summary for Compliance Warning */
	public static final String BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY=
		"BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY";
	/** Persistence attempt FAILED */
	public static final String  MESSAGE_PERSISTENCE_PROBLEM =
		"MESSAGE_PERSISTENCE_PROBLEM";
	/** Cannot resolve the subject user */
	public static final String  MESSAGE_USER_UNKNOWN =
		"MESSAGE_USER_UNKNOWN";
	/** Message indicating that no targets were found */
    public static final String MESSAGE_CONTEXT_CHOOSER_NO_TARGETS =
        "MESSAGE_CONTEXT_CHOOSER_NO_TARGETS";
    /** Message indicating that the selected targets are not valid */
    public static final String MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS =
        "MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS";
    /** Message with field name, supplied numeric value, and upper bound values if a simple value number is out of range. */
    public static final String NUMBER_OUT_OF_RANGE_HIGH =
        "NUMBER_OUT_OF_RANGE_HIGH";
    /** Message indicating that no targets were selected */
    public static final String MESSAGE_CONTEXT_CHOOSER_NO_SELECTION =
        "MESSAGE_CONTEXT_CHOOSER_NO_SELECTION";
    /** Standard component message for required value. */
    public static final String UIINPUT_REQUIRED_FOR_FIELD =
        "UIINPUT_REQUIRED_FOR_FIELD";
    /** Standard component message to indicate that no script value is permitted in this field. */
    public static final String NOSCRIPT =
        "NOSCRIPT";
    /** Standard component message to indicate that a script value is not a valid value. */
    public static final String SCRIPT_NOT_ALLOWED =
        "SCRIPT_NOT_ALLOWED";

	// Constant values
    /** Table contents. */
    private static final Object[][] CONTENTS =
{
        {ATTACHMENTS_LABEL, "Attivit\u00e0 applicate"},
        {ATTACHMENTS_DESCRIPTION, "Queste attivit\u00e0 sono state applicate a questo sistema."},
        {ERROR_COLLECTING_DATA_LABEL, "Errore nella raccolta dei dati"},
        {COULD_NOT_RENDER_LABEL, "Errore: non \u00e8 stato possibile eseguire il rendering"},
        {DATA_NOT_APPLICABLE_LABEL, "I dati non sono applicabili"},
        {BREADCRUMB_HISTORY_SEPARATOR, ">"},
        {BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER, "..."},
        {MAP_FILTER_STATUS_LABEL, "Elementi stato:"},
        {MAP_FILTER_RESOURCE_TYPES_LABEL, "Tipi di risorsa:"},
        {FILTER_LABEL, "Filtro"},
        {SEARCH_RESULTS_LABEL, "Risultati"},
        {WORKING_LABEL, "In funzione..."},
        {CC_TITLE, "Selezione contesto"},
        {CC_DEFAULT_SELECT_DESCRIPTION, "Selezionare il contesto."},
        {CC_INSTRUCTIONS_LABEL, "Selezionare una destinazione valida, quindi aggiungerla all'elenco selezionato."},
        {CC_HIDDEN_INSTRUCTIONS_LABEL, "Selezionare un elemento dall'elenco disponibile o selezionato. In questo modo verranno abilitati i pulsanti Aggiungi o Rimuovi. Utilizzare questi pulsanti per spostare gli elementi tra gli elenchi."},
        {CC_AVAILABE_LABEL, "Disponibili:"},
        {CC_SELECTED_LABEL, "Selezionati:"},
        {CC_BROWSE_BUTTON_LABEL, "Sfoglia..."},
        {CC_RUN_BUTTON_LABEL, "Esegui..."},
        {CC_DROPDOWN_DEFAULT_LABEL, "<Seleziona>"},
        {COLUMNS_AVAILABLE_LABEL, "Colonne disponibili"},
        {COLUMNS_DEFAULT_LABEL, "Valore predefinito"},
        {COLUMNS_DEFAULT_RADIO_TITLE, "Utilizzare la larghezza predefinita per {0}"},
        {COLUMNS_CUSTOM_LABEL, "Personalizzato"},
        {COLUMNS_CUSTOM_RADIO_TITLE, "Utilizzare la larghezza personalizzata per {0}"},
        {COLUMNS_NAME_FORMATTER, "{0}:"},
        {PAGER_ALT_TEXT, "Vai alla pagina"},
		{COLUMNS_ORDER_PAGE_DESCRIPTION, "Selezionare l''ordine della colonna per ''{0}''."}, 	
        {COLUMNS_ORDER_PAGE_LABEL, "Ordine"},
        {COLUMNS_SELECTED_LABEL, "Colonne selezionate"},
        {COLUMNS_TITLE, "Colonne"},
        {COLUMNS_WIDTH_PAGE_DESCRIPTION, "Selezionare la larghezza della colonna per ''{0}''."},
        {COLUMNS_WIDTH_PAGE_LABEL, "Larghezza"},
        {MSG_BOX_DEFAULT_BUTTON_LABEL, "Correggi..."},
        {MSG_BOX_CLOSE_MESSAGE_LABEL, "Chiudi messaggio"},
        {PROPERTIES_RESOURCE_REMOVED_MSG, "La risorsa ''{0}'' \u00e8 stata rimossa."},
        {NO_PROPERTIES_AVAILABLE_FOR_NODE, "Non esiste alcuna propriet\u00e0 disponibile per questa risorsa."},
        {NO_ACTIVE_SEARCH_OR_FILTER, "Non esiste alcuna ricerca o filtro attivo."},
        {REQUIRED_FIELD, "Campo obbligatorio"},
        {ERROR_ON_FIELD, "Errore nel campo"},
        {ERROR_ON_REQUIRED_FIELD, "Errore nel campo obbligatorio"},
        {LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL, "Seleziona elemento"},
        {LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL, "Eseguire il download di IBM JRE per Linux su sistemi basati su x86"},
        {LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL, "Eseguire il download di IBM JRE a 32 bit per Linux su sistemi IBM Power"},
        {LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL, "Eseguire il download di IBM JRE a 64 bit per Linux su sistemi IBM Power"},
        {JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL, "Esegui il download ora"},
        {CONTEXT_CHOOSER_NO_TARGETS, "Nessuna destinazione valida \u00e8 stata trovata per questa attivit\u00e0. I gruppi disponibili vengono visualizzati in quanto alcune attivit\u00e0 possono avere come destinazione i gruppi. Se non si desidera selezionare un gruppo, fare clic su Annulla e riprovare."},
        {CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "Le destinazioni selezionate non sono valide per questa attivit\u00e0. Selezionare altre destinazioni da aggiungere."},
        {NO_DATA_AVAILABLE_MESSAGE, "ATKNAV000I Non esistono risorse in questa serie di dati."},
        {NO_RELATIONSHIPS_AVAILABLE_IN_RELATIONSHIP_VIEW_MESSAGE, "ATKNAV001I Non esistono relazioni in questa serie di dati. Passare alla vista dell'associazione topologie o alla vista risorsa per visualizzare i dati."},
        {TOO_MANY_NODES_FOR_NONGRID, "ATKNAV002I La vista dell''associazione topologie supporta solo un totale di risorse {0}, ma ci sono risorse {1} nella serie di dati. Poich\u00e9 supporta altre risorse, si \u00e8 passati alla vista della tabella delle risorse."},
        {COLLECTION_CHANGED_MESSAGE, "ATKNAV003I La raccolta ''{0}'' \u00e8 stata modificata."},
        {COLLECTION_NODE_CREATED_MESSAGE, "ATKNAV004I La risorsa ''{0}'' \u00e8 stata creata nella raccolta ''{1}''."},
        {COLLECTION_SINGLE_NODE_DELETED_MESSAGE, "ATKNAV005I La risorsa ''{0}'' \u00e8 stata rimossa dalla raccolta ''{1}''."},
        {COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE, "ATKNAV006I Le risorse {0} sono state rimosse dalla raccolta ''{1}''."},
        {COLLECTION_LINK_CREATED_MESSAGE, "ATKNAV007I Un link di tipo ''{0}'' tra la risorsa ''{1}'' e la risorsa ''{2}'' \u00e8 stato creato nella raccolta ''{3}''."},
        {COLLECTION_SINGLE_LINK_DELETED_MESSAGE, "ATKNAV008I Il link di tipo ''{0}'' tra la risorsa ''{1}'' e la risorsa ''{2}'' \u00e8 stato rimosso nella raccolta ''{3}''."},
        {COLLECTION_MULTIPLE_LINKS_DELETED_MESSAGE, "ATKNAV009I I link {0} sono stati rimossi dalla raccolta ''{1}''."},
        {COLLECTION_LINK_CHANGED_MESSAGE, "ATKNAV010I Il link di tipo ''{0}'' tra la risorsa ''{1}'' e la risorsa ''{2}'' nella raccolta ''{3}'' \u00e8 stato modificato."},
        {COLLECTION_NODE_PROPERTIES_CHANGED_MESSAGE, "ATKNAV011I Le propriet\u00e0 per la risorsa ''{0}'' nella raccolta ''{1}'' sono state modificate."},
        {COLLECTION_NODE_STATUS_CHANGED_MESSAGE, "ATKNAV012I Lo stato per la risorsa ''{0}'' nella raccolta ''{1}'' \u00e8 stato modificato in ''{2}''."},
        {NO_RELATIONSHIPS_AVAILABLE_MESSAGE, "ATKNAV013I Non esistono relazioni verso o da ''{0}'' in questa serie di dati di tipo ''{1}''."},
        {HYBRID_TABLE_MESSAGE, "ATKNAV014I Gli elementi {0} sono nel gruppo. Gli elementi {1} sono stati filtrati, ma vengono prima mostrati solo quelli {2}."},
        {HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE, "ATKNAV015I Gli elementi {0} sono nel gruppo. Gli elementi {1} sono stati filtrati e vengono mostrati."},
        {HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE, "ATKNAV016I Gli elementi {0} sono nel gruppo. 1 elemento \u00e8 stato filtrato e viene mostrato."},
        {HYBRID_TOPOLOGY_MESSAGE, "ATKNAV017I La vista dell'associazione topologie non \u00e8 applicabile per questa serie di dati perch\u00e9 il numero di oggetti e relazioni supera la soglia di appartenenza al gruppo."},
        {HYBRID_RELATIONSHIP_TABLE_MESSAGE, "ATKNAV018I La vista della tabella relazioni non \u00e8 applicabile per questa serie di dati perch\u00e9 il numero di oggetti e relazioni supera la soglia di appartenenza al gruppo."},
        {PROBLEM_RETRIEVING_COLLECTION, "ATKNAV019E Si \u00e8 verificato un errore di comunicazione. Si \u00e8 verificato un problema durante il richiamo della serie di dati richiesti, ed \u00e8 stato necessario reindirizzarsi alla serie di dati home. Per dettagli, vedere i log."},
        {NAV_PREFERENCES_APPLIED_MESSAGE, "ATKNAV020I Sono state applicate modifiche alle preferenze di navigazione."},
        {BLACK_LABEL, "nero"},
        {BLUE_LABEL, "blu"},
         {COLLECTION_LABEL_MISSING, "ETICHETTA RACCOLTA MANCANTE"},
         {NODE_LABEL_MISSING, "NESSUNA ETICHETTA"},
        {CANCEL_BUTTON_LABEL, "Annulla"},
        {CLOSE_BUTTON_LABEL, "Chiudi"},
        {COLOR_COLUMN_LABEL, "Colore"},
        {SELECT_COLUMN_LABEL, "Seleziona"},
        {COMBO_BOX_DESCRIPTION, "Premere le frecce Alt+GI\u00d9 per visualizzare le voci dell'elenco."},
        {COMBO_BOX_VALUE_NOT_SET, "[Non impostato]"},
        {ACTIONS_MENU_LABEL, "Azioni"},
        {ACTIONS_ACCESSIBLE_MENU_LABEL, "Azioni per {0}"},
        {EXPORT_MENU_ITEM_LABEL, "Esporta"},
        {CONFIGURE_COLUMNS_MENU_ITEM_LABEL, "Colonne..."},
        {MAP_SIZE_LABEL, "Dimensione associazione topologie"},
        {CUSTOM_SIZE_LABEL, "Dimensioni personalizzate (in pixel)"},
        {CYAN_LABEL, "ciano"},
        {DARK_GRAY_LABEL, "grigio scuro"},
        {YES_LABEL, "S\u00ec"},
        {NO_LABEL, "No"},
        {DEPTH_COMBO_LABEL, "Profondit\u00e0:"},
        {DEPTH_MENU_LABEL, "Profondit\u00e0"},
        {DETAILS_AREA_LABEL, "Dettagli"},
        {EDIT_BUTTON_LABEL, "Modifica"},
        {ADD_BUTTON_LABEL, "Aggiungi"},
        {REMOVE_BUTTON_LABEL, "Rimuovi"},
        {MOVEUP_BUTTON_LABEL, "Sposta in alto"},
        {MOVEDOWN_BUTTON_LABEL, "Sposta in basso"},
        {FROM_NODE_COLUMN, "Da"},
        {GRAY_LABEL, "grigio"},
        {GREEN_LABEL, "verde"},
        {HEIGHT, "Altezza:"},
        {HELP_BUTTON_LABEL, "Guida"},
        {LEGEND_LABEL, "Legenda"},
        {LIGHT_GRAY_LABEL, "grigio chiaro"},
        {MAGENTA_LABEL, "magenta"},
        {MENU_ITEM_WITH_ELLIPIS_LABEL, "{0}..."},
        {TRUNCATED_STRING, "{0}..."},
        {NONE_LABEL, "Nessuna"},
        {NO_DATA_AVAILABLE_LABEL, "Nessun dato disponibile"},
        {OK_BUTTON_LABEL, "OK"},
        {APPLY_BUTTON_LABEL, "Applica"},
        {ORANGE_LABEL, "arancione"},
        {OVERVIEW_LABEL, "Panoramica"},
        {PINK_LABEL, "rosa"},
        {PROPERTIES_FOR_RESOURCE_TITLE, "{0} per {1} "},
        {PROPERTIES_LABEL, "Propriet\u00e0"},
        {EDIT_PROPERTIES_LABEL, "Modifica propriet\u00e0"},
        {PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED, "Selezionare una risorsa o una relazione per visualizzarne le propriet\u00e0."},
        {PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED, "Esistono pi\u00f9 risorse o relazioni selezionate."},
        {PROPERTIES_NO_RESOURCES_SELECTED, "Selezionare una risorsa per visualizzarne le propriet\u00e0."},
        {PROPERTIES_NODE_TABLE_SUMMARY, "Questa tabella contiene propriet\u00e0 per ''{0}''."},
        {PROPERTIES_LINK_TABLE_SUMMARY, "Questa tabella contiene propriet\u00e0 per le relazioni tra ''{0}'' e ''{1}''."},
        {LEGEND_TABLE_SUMMARY, "Questa tabella contiene una legenda per le relazioni trovate nella serie di dati ''{0}''."},
        {RESOURCE_TABLE_SUMMARY, "Questa tabella contiene le risorse trovate nella serie di dati ''{0}''."},
        {RELATIONSHIP_TABLE_SUMMARY, "Questa tabella contiene le relazioni trovate nella serie di dati ''{0}''."},
        {PROPERTY_LABEL, "Propriet\u00e0"},
        {RED_LABEL, "rosso"},
        {RELATIONSHIP_ARROW_ALT_TEXT, "Freccia del colore {0} che rappresenta ''{1}''."},
        {RELATIONSHIP_TYPE_COLUMN, "Tipo di relazione"},
        {REMEMBER_LAST_SIZE_USED_LABEL, "Ricorda ultime dimensioni utilizzate"},
        {RES_NAV_PREFERENCES, "Preferenze"},
        {RESTORE_DEFAULTS_BUTTON_LABEL, "Ripristina impostazioni predefinite"},
        {SELECTION_FOOTER_TEXT, "Selezionato: {0} "},
        {RESOURCES_FOOTER_TEXT, "Risorse: {0} "},
        {RELATIONSHIPS_FOOTER_TEXT, "Relazioni: {0} "},
        {FILTERED_FOOTER_TEXT, "Filtrato: {0} "},
        {COLLECTING_DATA_LABEL, "Raccolta dati in corso..."},
        {SHOW_PALETTES_ON_INITIAL_VIEW_LABEL, "Mostra tavolozze nella vista iniziale"},
        {PERSIST_PALETTE_STATE_LABEL, "Ricorda stato tavolozza"},
        {ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL, "Abilita tabelle per accessibilit\u00e0"},
        {PLAY_SOUND_ON_DATA_CHANGE_LABEL, "Riprodurre un suono quando i dati nella pagina si modificano"},
        {PREFERRED_MAP_NODE_SIZE_LABEL, "Dimensioni preferite per le icone dell'associazione topologie (in pixel):"},
        {SHOW_RESOURCE_MENU_ITEM_LABEL, "Mostra risorsa in associazione"},
        {SHOW_RELATIONSHIP_MENU_ITEM_LABEL, "Mostra relazione in associazione"},
        {SHOW_TABLE_NODE_VIEW_FLYOVER, "Mostra vista Tabella risorse"},
        {SHOW_TABLE_RELATIONSHIP_VIEW_FLYOVER, "Mostra vista Tabella relazioni"},
        {SHOW_MAP_VIEW_FLYOVER, "Mostra vista Associazione topologie"},
        {STATUS_FILTER_FLYOVER, "Mostra oggetti con stato di {0} "},
        {TABLE_COLUMN_NAME, "Nome"},
        {TABLE_COLUMN_RESOURCE_TYPE, "Tipo"},
        {TABLE_COLUMN_STATUS, "Stato"},
        {TABLE_INPUT_SELECTED, "selezionata"},
        {TABLE_INPUT_UNSELECTED, "non selezionata"},
        {MAP_VIEW_LABEL, "Vista Associazione"},
        {DEFAULT_VIEW_TOPOLOGY_MAP_LABEL, "Vista Associazione topologie"},
        {DEFAULT_VIEW_TABLE_LABEL, "Vista Tabella risorse"},
        {RESOURCE_TABLE_VIEW_LABEL, "Vista Risorsa"},
        {RELATIONSHIP_TABLE_VIEW_LABEL, "Vista di relazione"},
        {TO_NODE_COLUMN, "A"},
        {TOOLTIP_DESCRIPTION_LABEL, "Descrizione:"},
        {TOOLTIP_NAME_LABEL, "Nome:"},
        {TOOLTIP_RELATIONSHIP_LABEL, "Relazione:"},
        {TOOLTIP_SOURCE_LABEL, "Origine:"},
        {TOOLTIP_TARGET_LABEL, "Destinazione:"},
        {TOOLTIP_TYPE_LABEL, "Tipo:"},
        {USE_LAST_SELECTED_CATEGORY, "Utilizza ultima origine dati selezionata"},
        {VALUE_LABEL, "Valore"},
        {DEFAULT_VIEW_FOR_TOPOLOGY_MAPS, "Utilizza la vista Tabella risorse come vista predefinita per le prospettive topologie"},
        {ROWS_PER_TABLE_LABEL, "Righe per tabella:"},
        {ROWS_PER_EMBEDDED_TABLE_LABEL, "Righe per tabella incorporata:"},
        {WIDTH, "Larghezza:"},
        {YELLOW_LABEL, "giallo"},
        {LAYOUT_MENU_ITEM_LABEL, "Layout"},
        {TREE_LAYOUT_MENU_ITEM_LABEL, "Struttura"},
        {RADIAL_LAYOUT_MENU_ITEM_LABEL, "Radiale"},
        {ZOOM_MENU_ITEM_LABEL, "Zoom"},
        {ZOOM_TO_MENU_ITEM_LABEL, "Adatta a tutta la finestra"},
        {PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE, "Si \u00e8 verificato un problema durante la gestione della richiesta. Per dettagli, vedere i log."},
        {PARENTHETICAL_REFERENCE, "{0} ({1})"},
        {NAV_HINT_AND_SPECIFIC_VIEW, "{0} - {1}"},
        {TRUE_STRING, "True"},
        {FALSE_STRING, "False"},
        {EXPAND_THUMBNAIL_LABEL, "Mostra vista completa"},
        {ADDITIONAL_PROPS_PANEL, "Propriet\u00e0 aggiuntive"},
        {GENERAL_PROPS_PANEL, "Generale"},
        {CONVERTER_FILESIZE_BYTES, "{0} byte"},
        {CONVERTER_FILESIZE_GB, "{0} GB"},
        {CONVERTER_FILESIZE_KB, "{0} KB"},
        {CONVERTER_FILESIZE_MB, "{0} MB"},
        {CONTEXT_CHOOSER_SHOW, "Mostra:"},
        {CONTEXT_CHOOSER_ALL_RESOURCES, "Gruppi"},
        {CONTEXT_CHOOSER_USER_HOME, "Home utente"},
        {CONTEXT_CHOOSER_BOUND_TARGETS, "Tutte le destinazioni"},
        {CONTEXT_CHOOSER_RECENT_TARGETS, "Destinazioni recenti"},
        {CONTEXT_CHOOSER_TARGETS_FOR, "Destinazioni per"},
        {IMAGE_OF_NODE, "Immagine di ''{0}''"},

        {GENERIC_CONVERT_ERROR, "ATKCOR000E Il valore in ''{0}'' non \u00e8 valido."},
        {NUMERIC_CONVERT_ERROR, "ATKCOR001E Il valore in ''{0}'' non \u00e8 valido."},
        {NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E Il valore in ''{0}'' non \u00e8 valido."},
        {PERCENT_CONVERT_ERROR, "ATKCOR003E Il valore in ''{0}'' non \u00e8 valido."},
        {CURRENCY_CONVERT_ERROR, "ATKCOR004E Il valore in ''{0}'' non \u00e8 valido."},
        {TIME_CONVERT_ERROR, "ATKCOR005E Il valore in ''{0}'' non \u00e8 valido."},
        {DATE_CONVERT_ERROR, "ATKCOR006E Il valore in ''{0}'' non \u00e8 valido."},
        {DATE_TIME_CONVERT_ERROR, "ATKCOR007E Il valore in ''{0}'' non \u00e8 valido."},
        {SHORT_CONVERT_ERROR, "ATKCOR008E Il valore in ''{0}'' non \u00e8 valido."},
        {STRING_CONVERT_ERROR, "ATKCOR009E Il valore in ''{0}'' non \u00e8 valido."},
        {NUMBER_OUT_OF_RANGE_LOW, "ATKCOR010E Il valore in ''{0}'' non \u00e8 valido. \u00c8 minore di {2} ."},
        {NUMBER_MISFORMATTED, "ATKCOR011E Il valore in ''{0}'' non \u00e8 valido. ''{1}'' non \u00e8 un numero valido."},
        {REQUIRED, "ATKCOR012E Il campo ''{0}'' richiede un valore."},
        {STRING_LENGTH_OUT_OF_RANGE_BOTH, "ATKCOR013E Il campo ''{0}'' non \u00e8 valido. ''{1}'' deve essere almeno di {2} caratteri e non pi\u00f9 di {3} caratteri."},
        {STRING_LENGTH_OUT_OF_RANGE_MIN, "ATKCOR014E Il valore in ''{0}'' non \u00e8 valido. ''{1}'' deve essere almeno lungo {2} caratteri."},
        {STRING_LENGTH_OUT_OF_RANGE_MAX, "ATKCOR015E Il valore in ''{0}'' non \u00e8 valido. ''{1}'' non deve essere lungo pi\u00f9 di {2} caratteri."},
        {DATE_OUT_OF_RANGE_BOTH, "ATKCOR016E Il valore in ''{0}'' non \u00e8 valido. ''{1}'' deve essere dopo {2} e prima di {3} ."},
        {DATE_OUT_OF_RANGE_EARLY, "ATKCOR017E Il valore in ''{0}'' non \u00e8 valido. ''{1}'' deve essere successivo a {2} ."},
        {DATE_OUT_OF_RANGE_LATE, "ATKCOR018E Il valore in ''{0}'' non \u00e8 valido. ''{1}'' deve essere precedente a {2} ."},
        {BAD_DATE, "ATKCOR019E Il valore in ''{0}'' non \u00e8 valido. ''{1}'' non \u00e8 una data formattata correttamente. I formati validi sono ''{2}'', ''{3}'', ''{4}'' o ''{5}''."},
        {BAD_TIME, "ATKCOR020E Il valore in ''{0}'' non \u00e8 valido. ''{1}'' non \u00e8 un''ora formattata correttamente. I formati validi sono ''{2}'', ''{3}'', ''{4}'' o ''{5}''."},
        {BAD_DATE_TIME, "ATKCOR021E Il valore in ''{0}'' non \u00e8 valido. ''{1}'' non \u00e8 una data/ora formattata correttamente. I formati validi sono ''{2}'', ''{3}'', ''{4}'' o ''{5}''."},

        {JAVAX_FACES_COMPONENT_UIINPUT_REQUIRED, "ATKCOR022E Il campo \u00e8 vuoto. \u00c8 obbligatorio specificare un valore."},
        {JAVAX_FACES_COMPONENT_UIINPUT_CONVERSION, "ATKCOR023E Si \u00e8 verificato un errore di conversione."},
        {JAVAX_FACES_COMPONENT_UISelectOne_INVALID, "ATKCOR024E Il valore non \u00e8 un'opzione valida."},
        {JAVAX_FACES_COMPONENT_UISelectMany_INVALID, "ATKCOR025E Il valore non \u00e8 un'opzione valida."},
        {JAVAX_FACES_VALIDATOR_NOT_IN_RANGE, "ATKCOR026E L''attributo specificato non \u00e8 tra i valori previsti di {0} e {1} "},
        {JAVAX_FACES_VALIDATOR_LengthValidator_MAXIMUM, "ATKCOR027E Il valore \u00e8 maggiore del massimo consentito di ''{0}''"},
        {JAVAX_FACES_VALIDATOR_LengthValidator_MINIMUM, "ATKCOR028E Il valore \u00e8 minore del minimo consentito di ''{0}''"},
        {USER_NOT_AUTHORIZED, "ATKCOR030E L''utente ''{0}'' non \u00e8 autorizzato ad accedere al server di gestione."},
        {UNKNOWN_ERROR, "ATKCOR031E Si \u00e8 verificato un errore sconosciuto."},
        {FIREBUG_ENABLED_MESSAGE, "ATKCOR032E Firebug viene attualmente abilitato su questo browser Web e potrebbe interferire con questa applicazione Web."},
        {BOOLEAN_CONVERT_ERROR, "ATKCOR036E Il valore in ''{0}'' non \u00e8 valido."},
        {USER_NOT_AUTH_TO_WELCOME, "ATKCOR037E Non si \u00e8 autorizzati alla pagina Benvenuti di {0}. Contattare l''amministratore di sistema per l''autorizzazione."},
        {HEALTH_TASK_CAT, "Integrit\u00e0"},
        {ERROR_ICON_LABEL, "Errore"},
        {WARNING_ICON_LABEL, "Avvertenza"},
        {INFORMATION_ICON_LABEL, "Informazioni"},
        {SUCCESS_ICON_LABEL, "Operazione riuscita"},
        {SCOREBOARD_ACTIVE_STATUS, "Stato Attivo"},
        {SCOREBOARD_RESOURCES, "Risorse"},
        {SCOREBOARD_CRITICAL_LABEL_FORMAT, "{0} con stato Critico"},
        {SCOREBOARD_WARNING_LABEL_FORMAT, "{0} con stato Avvertenza"},
        {SCOREBOARD_INFORMATIONAL_LABEL_FORMAT, "{0} con stato Informativo"},
        {SCOREBOARD_OK_LABEL_FORMAT, "{0} con stato OK"},
        {JOB_SCOREBOARD_JOBS, "Lavori"},
        {JOB_SCOREBOARD_ACTIVE_JOBS, "Attivo"},
        {JOB_SCOREBOARD_COMPLETED_JOBS, "Completato"},
        {JOB_SCOREBOARD_SCHEDULED_JOBS, "Pianificato"},
        {JOB_SCOREBOARD_WARNING_LABEL, "Lavori con stato Avvertenza"},
        {JOB_SCOREBOARD_OK_LABEL, "Lavori con stato OK"},
        {JOB_SCOREBOARD_WARNING_LABEL_FORMAT, "{0} lavori con stato Avvertenza"},
        {JOB_SCOREBOARD_OK_LABEL_FORMAT,"{0} lavori con stato OK"},
        {VERTICAL_SCOREBOARD_HEADER_LINK_FORMAT, "{0}  {1}"},
        {VERTICAL_SCOREBOARD_CRITICAL_LINK_FORMAT, "{0} Critico"},
        {VERTICAL_SCOREBOARD_WARNING_LINK_FORMAT, "{0} Avvertenza"},
        {VERTICAL_SCOREBOARD_INFORMATIONAL_LINK_FORMAT, "{0} Informativo"},
        {VERTICAL_SCOREBOARD_OK_LINK_FORMAT, "{0} OK"},
        {MESSAGE_MISSING_WEB_START_SUN, "Java Web Start viene richiesto per lanciare l'attivit\u00e0 selezionata. Fare clic sul link per lanciare la pagina dei download SE Java. Eseguire il download di JRE (Java Runtime Environment) versione 5.0, che include Java Web Start. Non \u00e8 necessario eseguire il download di JDK (Java SE Development Kit)."},
        {MESSAGE_MISSING_WEB_START_IBM_LINUX, "Java Web Start viene richiesto per lanciare l'attivit\u00e0 selezionata. Fare clic sul link per lanciare la pagina delle informazioni sui download della tecnologia IBM developerWorks Java. Eseguire il download di JRE (Java Runtime Environment) versione 5.0, che include Java Web Start. Non \u00e8 necessario eseguire il download di SDK (Software Developer Kit) Java. Nota: JRE viene fornito senza garanzia, come attestato nell'accordo di licenza sul sito Web di IBM developerWorks."},
        {MESSAGE_GENERIC_MISSING_WEB_START, "Java Web Start viene richiesto per lanciare l'attivit\u00e0 selezionata. Fare clic su Esegui il download ora per eseguire il download della versione pi\u00f9 recente di Java per il sistema in uso, che include Java Web Start. Dopo aver installato Java, eseguire di nuovo l'attivit\u00e0."},
        {MESSAGE_MISSING_WEB_START_IBM_AIX, "Java Web Start viene richiesto per lanciare l'attivit\u00e0 selezionata. Fare clic sul link per lanciare la pagina Web delle informazioni su download e servizi della tecnologia IBM developerWorks Java. Eseguire il download di SDK (Software Developer Kit) Java versione 5.0, che include Java Web Start. Nota: SDK viene fornito senza garanzia, come attestato nell'accordo di licenza sul sito Web di IBM developerWorks."},
        {MESSAGE_WEB_START_NOT_SUPPORTED, "Java Web Start viene richiesto per lanciare l'attivit\u00e0 selezionata. Questa piattaforma, tuttavia, non supporta Java Web Start. L'attivit\u00e0, quindi, non verr\u00e0 lanciata."},
        {LABEL_DOWNLOAD_JWS, "Download Java Web Start"},
        {MESSAGE_MISSING_WEB_START_DEFAULT, "Java Web Start viene richiesto per lanciare l'attivit\u00e0 selezionata. Fare clic su Esegui il download ora per eseguire il download del JRE (Java Runtime Environment) 5.0, che include Java Web Start. Una volta ricevuto il file, eseguirlo per installare il JRE."},
        {MESSAGE_MISSING_WEB_START_LINUX, "Java Web Start viene richiesto per lanciare l'attivit\u00e0 selezionata. JRE (Java Runtime Environment) 5.0 include Java Web Start. Selezionare il JRE corretto dall'elenco in basso per il sistema browser e fare clic su Esegui il download ora per eseguire il download del JRE. Una volta ricevuto il file, eseguirlo per installare il JRE."},
        {DPSMSTATUS_NAME, "Stato DPSM"},
        {DPSMSTATUS_DESC, "Stato DPSM"},
        {CRITICAL_SS_NAME, "DPSM"},
        {CRITICAL_SS_DESC, "Impostazione stato critico DPSM"},
        {UNKNOWN_SS_NAME, "DPSM"},
        {UNKNOWN_SS_DESC, "Impostazione stato sconosciuto DPSM"},
        {WARNING_MESSAGE_IMAGE_ALT_TEXT, "Immagine messaggio di avvertenza"},
        {WARNING_SS_NAME, "DPSM"},
        {WARNING_SS_DESC, "Impostazione stato di avvertenza DPSM"},
        {PROBLEMS_CRITICAL_STATUS, "Problemi"},
        {COMPLIANCE_CRITICAL_STATUS, "Conformit\u00e0"},
        {BANNER_TABLE_SUMMARY, "La tabella di stato del banner visualizza lo stato attivo critico e di avvertenza riportato per tutti i sistemi rilevati"},
        {BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY, "Stato problemi critici attivi"},
        {BANNER_TABLE_PROBLEMS_WARNING_SUMMARY, "Stato problemi di avvertenza attivi"},
        {BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY, "Stato conformit\u00e0 critica attiva"},
        {BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY, "Stato conformit\u00e0 di avvertenza attiva"},
        {MESSAGE_PERSISTENCE_PROBLEM, "ATKCOR033E Si \u00e8 verificato un errore nel tentativo di accedere alla memoria dati persistente ''{0}''."},
        {MESSAGE_USER_UNKNOWN, "ATKCOR034E L''account utente ''{0}'' non \u00e8 autorizzato per il prodotto."},
        {MESSAGE_CONTEXT_CHOOSER_NO_TARGETS, "ATKCOR038E Nessuna destinazione valida \u00e8 stata trovata per questa attivit\u00e0. I gruppi disponibili vengono visualizzati in quanto alcune attivit\u00e0 possono avere come destinazione i gruppi. Se non si desidera selezionare un gruppo, fare clic su Annulla e riprovare."},
        {MESSAGE_CONTEXT_CHOOSER_NO_APPLICABLE_TARGETS, "ATKCOR039E Le destinazioni selezionate non sono valide per questa attivit\u00e0."},
        {NUMBER_OUT_OF_RANGE_HIGH, "ATKCOR040E Il valore in ''{0}'' non \u00e8 valido. \u00c8 maggiore di {2} ."},
        {MESSAGE_CONTEXT_CHOOSER_NO_SELECTION, "ATKCOR041E Non \u00e8 stata selezionata alcuna destinazione. Selezionare una destinazione disponibile prima di continuare."},
        {UIINPUT_REQUIRED_FOR_FIELD, "ATKCOR042E \u00c8 richiesto un valore per il campo {0}."},
        {NOSCRIPT, "ATKCOR043E Il campo ''{0}'' non consente la tag script come un valore."},
        {SCRIPT_NOT_ALLOWED, "ATKCOR044E La tag script non \u00e8 un valore valido."}
    };

}
