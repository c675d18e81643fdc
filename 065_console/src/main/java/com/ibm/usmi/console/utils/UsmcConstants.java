package com.ibm.usmi.console.utils;

/**
 * Shared attribute names, values, facet names and identifiers for the console UI. Fields of an
 * interface are implicitly public, static and final, so every field here is a constant whether or
 * not it repeats those modifiers. Fields set from literals are compile-time constants and are
 * copied into each class that uses them, so a changed value reaches a caller only after that
 * caller is recompiled. VAL_NO_BORDER_STR and SEPARATOR_CHAR_STR are built by method calls, so
 * they are not compile-time constants and are read at run time instead. Prefixes group the fields:
 * ATTR_ for component attribute names, VAL_ for attribute values, FACET_ for facet names, and
 * HTML_ for text written straight into markup. VAL_TABLE_ROW_CLASSES holds two class names
 * separated by a comma, the odd-row class first and the even-row class second.
 * VAL_NO_CELL_PADDING, VAL_NO_CELL_SPACING and VAL_NO_BORDER_STR all evaluate to the string "0".
 */
public interface UsmcConstants {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    /**
     * Value attribute to be used when a UI component needs to display a label or have a value.
     */
    final public static String ATTR_VALUE = "value";

    /**
     * Rendered attribute, used to determine if a component should be rendered or not
     */
    final public static String ATTR_RENDERED = "rendered";

    /**
     * Attribute, which causes a UI input stream to flag the input as required.
     */
    final public static String ATTR_REQUIRED = "required";

    /**
     * Attribute to be used when a UI component needs to report it's width
     */
    final public static String ATTR_WIDTH = "width";

    /**
     * Attribute to be used when a UI component needs to report it's height
     */
    final public static String ATTR_HEIGHT = "height";

    /**
     * Converter attribute, used on a tag which will reference an object which can convert an object into
     * a UI component.
     */
    final public static String ATTR_CONVERTER = "converter";

    /**
     * Java script code to be executed when a form is submitted.
     */
    final public static String ATTR_ONSUBMIT = "onsubmit";

    /**
     * Attribute to be used when a UI component needs to report it's disabled status
     */
    final public static String ATTR_DISABLED = "disabled";

    /**
     * Title attribute, typically used for hover text
     */
    final public static String ATTR_TITLE = "title";

    /**
     * Attribute to be used when a UI component needs to report direction of text
     */
    final public static String ATTR_DIR = "dir";

    /**
     * UI component max length attribute
     */
    public static final String ATTR_MAX_LENGTH = "maxLength";

    /**
     * UI size attribute, used to help layout components.
     */
    public static final String ATTR_SIZE = "size";

    /**
     * This is the form submitted value attribute.
     */
    public static final String ATTR_SUBMITTED_VALUE = "submittedValue";

    /**
     * Input table boolean on whether the check box header should be displayed.
     */
    public static final String ATTR_INCLUDE_SELECT_ALL = "includeSelectAll";

    /**
     * Input table boolean on whether the columns need to be forced to a fixed width, regardless of their calculated width.
     */
    public static final String ATTR_FORCE_FIXED_WIDTHS = "forceFixedWidths";

    /**
     * Input table boolean on whether the table should include header menu filter option
     */
    public static final String ATTR_INCLUDE_FILTER = "includeFilter";

    /**
     * Input table boolean on whether the table should include header menu sort option
     */
    public static final String ATTR_INCLUDE_SORT = "includeSort";

    /**
     * Input table boolean on whether the table should include header menu search option
     */
    public static final String ATTR_INCLUDE_SEARCH = "includeSearch";

    /**
     * Input table boolean on whether the table should include header menu collapse column option
     */
    public static final String ATTR_INCLUDE_CONFIGURE_COLUMNS = "includeConfigureColumns";

    /**
     * Given a String field representation of a row, this attribute defines the rows value
     */
    public static final String ATTR_COLUMN_ROW_VALUE = "rowValue";

    /**
     * Input table setup to display the print, collapse, column chooser, filter, and sort icons
     *  or an icon with an immediate menu drop down with all our toolbar items.
     */
    public static final String ATTR_SHOW_TOOLBAR_ICONS = "showToolbarIcons";

    /**
     * Command attribute which identifies the ajax update process, which could be reload or
     * execute.
     */
    public static final String ATTR_AJAX_TYPE = "ajaxType";

    /**
     * Input column flag to force a column to the fixed order location regardless
     *  of any user preferences about column order
     */
    public static final String ATTR_FORCED_FIXED_ORDER = "forcedFixedOrder";

    /**
     * Column header value attribute
     */
    public static final String ATTR_HEADER_VALUE = "headerValue";
    /**
     * UISelect* title of selected items
     */
    public static final String ATTR_SELECTED_TITLE = "selectedInputTitle";
    /**
     * UISelect* title of unselected items
     */
    public static final String ATTR_UNSELECTED_TITLE = "unselectedInputTitle";
    /**
     * UISelect only one item
     */
    public static final String ATTR_SELECT_ONE = "selectOne";
    /**
     * UITable dynamic reference to another component
     */
    public static final String ATTR_TABLE_DYNAMIC_REFRESH = "dynamicRefreshComponentId";
    /**
     * UITable source
     */
    public static final String ATTR_TABLE_SOURCE = "source";

    /**
     * USE WITH CAUTION!  For places where an object is examined for the string 'true'.
     */
    public static final String VAL_TRUE = "true";

    /**
     * USE WITH CAUTION!  For places where an object is examined for the string 'false'.
     */
    public static final String VAL_FALSE = "false";

    /**
     * Default table style class
     */
    public static final String VAL_TABLE_STYLE_CLASS = "newFaceDataTable";
    /**
     * Default table header style class
     */
    public static final String VAL_TABLE_HEADER_CLASS = "newFaceDataTableColumnHeader";
    /**
     * Default table column classes
     */
    public static final String VAL_TABLE_COLUMN_CLASSES = "newFaceDataTableDataFixedHeight";
    /**
     * Default table row classes
     */
    public static final String VAL_TABLE_ROW_CLASSES = "newFaceDataTableOddRowClass,newFaceDataTableEvenRowClass";
    /**
     * Default table selected row classes (will override row classes if set)
     */
    public static final String VAL_TABLE_SELECTED_ROW_CLASS = "newFaceDataTableSelectedColumn";
    /**
     * Default table footer class
     */
    public static final String VAL_TABLE_FOOTER_CLASS = "newFaceDataTableFooter";
    /**
     * Default table border class
     */
    public static final String VAL_TABLE_BORDER_CLASS = "newFaceDataTableBorder";
    /**
     * Default table separator class (like header separator between columns)
     */
    public static final String VAL_TABLE_SEPARATOR_CLASS = "newFaceDataTableActionMenu_2_separator";
    /**
     * Default table footer grid
     */
    public static final String VAL_TABLE_FOOTER_GRID_CLASS = "newFaceDataTableFooterGrid";
    /**
     * This is an id for an extended table column header style class
     */
    public static final String VAL_TABLE_COLUMN_HEADER_STYLE_CLASS = "newFaceDataTableColumnHeaderText";
    /**
     * This is an item id for an extended table output column style
     */
    public static final String VAL_TABLE_OUTPUT_STATS_STYLE_CLASS = "newFaceOutputStatistics";
    /**
     * This is an item id for the new extended pager deluxe table
     */
    public static final String VAL_TABLE_PAGER_DELUXE_STYLE_CLASS = "newFacePagerDeluxe";
    /**
     * This is an item id for extended table column allowing the user to jump to a page
     */
    public static final String VAL_TABLE_PAGER_GO_TO_STYLE_CLASS = "newFacePagerGoto";

    /**
     *CSS class identifier for bi-directional sorted column
     */
    public static final String VAL_TABLE_SORT_HEADER_BI_DIR_SORT = "sortbi";
    
    /**
     *CSS class identifier for sortable column with bi-directional sorted column
     */
    public static final String VAL_TABLE_SORT_HEADER_STYLE_CLASS = "sortHeader";

    /**
     * USE WITH CAUTION!  This constant is used to set a box panel in the horizontal direction
     */
    public static final String VAL_PANEL_BOX_HORIZONTAL_LAYOUT = "lineDirection";
    /**
     * USE WITH CAUTION!  This constant is used to set a box panel in the vertical direction
     */
    public static final String VAL_PANEL_BOX_VERTICAL_LAYOUT = "pageDirection";

    /**
     * Style class of the input row check box
     */
    public static final String VAL_INPUT_ROW_STYLE_CLASS = "newFaceDataTableBrowserCheckbox";

    /**
     * Used to define an edge border of zero for several types of layout
     */
    public static final int VAL_NO_BORDER = 0;

    /**
     * Used to define a table with no cell padding
     */
    public static final String VAL_NO_CELL_PADDING = "0";

    /**
     * Used to define a table with no cell spacing
     */
    public static final String VAL_NO_CELL_SPACING = "0";

    /**
     * USE WITH CAUTION! This constant is used to define a width for many of th layouts as 100%
     */
    public static final String VAL_FULL_WIDTH = "100%";

    /**
     * USE WITH CAUTION!  String form of VAL_NO_BORDER
     */
    public static final String VAL_NO_BORDER_STR = String.valueOf(VAL_NO_BORDER);

    /**
     * Default method of ajax type
     */
    public static final String VAL_AJAX_TYPE_SUBMIT = "submit";
    /**
     * Page shall be refreshed
     */
    public static final String VAL_AJAX_TYPE_REFRESH = "refresh";

    /**
     * This constant is used in making SA selections for the input date time intputtext
     */
    public static final String VAL_DATE_TIME_DEFAULT = "default";
    /**
     * This constant is used in making SA selections for the input date time intputtext
     */
    public static final String VAL_DATE_TIME_SHORT = "short";
    /**
     * This constant is used in making SA selections for the input date time intputtext
     */
    public static final String VAL_DATE_TIME_MEDIUM = "medium";
    /**
     * This constant is used in making SA selections for the input date time intputtext
     */
    public static final String VAL_DATE_TIME_LONG = "long";
    /**
     * This constant is used in making SA selections for the input date time intputtext
     */
    public static final String VAL_DATE_TIME_FULL = "full";

    /**
     * This constant is used in making SA selections for input date time or date
     */
    public static final String VAL_DATE_TIME_FORMAT_BOTH = "both";
    /**
     * This constant is used in making SA selections for date time or date
     */
    public static final String VAL_DATE_TIME_FORMAT_DATE = "date";
    /**
     * This constant is used in making SA selections for input date time or time
     */
    public static final String VAL_DATE_TIME_FORMAT_TIME = "time";

    /**
     * This constant is used in making SA selections for input number format
     */
    public static final String VAL_NUMBER_FORMAT_CURRENCY = "currency";

    /**
     * This constant is used in making SA selections for input number format
     */
    public static final String VAL_NUMBER_FORMAT_NUMBER = "number";

    /**
     * This constant is used in making SA selections for input number format
     */
    public static final String VAL_NUMBER_FORMAT_PERCENT = "percent";

    /**
     * Row selection policy MULTIPLE
     */
    public static final String VAL_SELECTION_POLICY_MULTIPLE = "multiple";
    /**
     * Row selection policy SINGLE
     */
    public static final String VAL_SELECTION_POLICY_SINGLE = "single";
    /**
     * Row selection policy NONE
     */
    public static final String VAL_SELECTION_POLICY_NONE = "none";
    
    /**
     * Text direction values
     */
    public static final String VAL_DIR_LTR = "LTR";
    /**
     * Values for ATTR_DIR are uppercase. String equals is case-sensitive, so a lowercase "rtl"
     * would not match this constant.
     */
    public static final String VAL_DIR_RTL = "RTL";

    /**
     * Table facet 'header' 
     */
    public static final String FACET_TABLE_HEADER = "header";

    /**
     * Table facet 'menu' 
     */
    public static final String FACET_TABLE_MENU = "menu";
    
    /**
     * Table facet 'toolbar' 
     */
    public static final String FACET_TABLE_TOOLBAR = "toolbar";

    /**
     * Table facet 'footer' 
     */
    public static final String FACET_TABLE_FOOTER = "footer";
    
    /**
     * Table facet 'filter' 
     */
    public static final String FACET_TABLE_FILTER = "filter";
    
    /**
     * USE WITH CAUTION!  This is a convienience constant for a table cell with no additional context.
     */
    public static final String HTML_WHITE_SPACE = "&nbsp;";

    /**
     * USE WITH CAUTION!  This is a convienience constant for adding an EM DASH into the HTML stream.
     */
    public static final String HTML_EM_DASH     = "&#151";

    /**
     * Legacy value for a client launch - ClientLaunchInContext
     */
    public static final String CLIENT_LAUNCH_IN_CONTEXT = "ClientLaunchInContext";
    /**
     * Legacy value for a client launch - ClientLaunchPortlet
     */
    public static final String CLIENT_LAUNCH_PORTLET = "ClientLaunchPortlet";

    /**
     * Legacy value for a client launch - ClientLaunchUrlBrowser
     */
    public static final String CLIENT_LAUNCH_URL_BROWSER = "ClientLaunchUrlBrowser";
    /**
     * Legacy value for a client launch - ClientLaunchUrlBrowserPostAttributes
     */
    public static final String CLIENT_LAUNCH_URL_BROWSER_POST_ATTRIBUTES = "ClientLaunchUrlBrowserPostAttributes";
    /**
     * Legacy value for a client launch - ClientLaunchUrlBrowserWindowName
     */
    public static final String CLIENT_LAUNCH_URL_BROWSER_WINDOW_NAME = "ClientLaunchUrlBrowserWindowName";

    /**
     * These four are plain identifier strings. Despite its name, CONSOLE_SERVICE_URL holds no
     * scheme or host and is not a URL.
     */
    public static final String CONSOLE_SERVICE_URL = "USMiJavaConsoleSAP";
    /**
     * The three registry targets share the prefix USMiConsoleRegistry and differ only in the
     * suffix LocalOS, LDAP or Domain.
     */
    public static final String CONSOLE_TARGET_REG_LOCAL_OS = "USMiConsoleRegistryLocalOS";
    public static final String CONSOLE_TARGET_REG_LDAP = "USMiConsoleRegistryLDAP";
    public static final String CONSOLE_TARGET_REG_DOMAIN = "USMiConsoleRegistryDomain";

    /**
     * Version of core.js required by the console.
     */
    public static final String CORE_JS_VERSION = "v6_2_1";
    
    /**
     * This is a one-character string made from a char code and computed at class initialisation,
     * so it is not inlined into callers. Code that joins values with it and code that splits them
     * must both use this constant for the pieces to line up.
     */
    public static final String SEPARATOR_CHAR_STR = String.valueOf((char)58);

    /**
     * extension point namespace
     */
    public static final String CORE_EXTENSIONPOINT_NAMESPACE_PROP = "com.ibm.usmi.console.core.namespace";
    /**
     * This is paired with the property name above. The default is that property name with its
     * trailing ".namespace" removed.
     */
    public static final String CORE_EXTENSIONPOINT_NAMESPACE_DEFAULT = "com.ibm.usmi.console.core";

}
