/*
 * Holds the shared string and int values used by the console UI. These cover tag attribute names,
 * CSS style class names, option values for converters, selection and layout, facet names, HTML
 * entities, session keys for client launching, portlet preference keys and the extension point
 * namespace. Every field in an interface is implicitly public, static and final, so any class can
 * reach these values by implementing the interface or naming it.
 */
package com.ibm.usmi.console.utils;

/**
 * This file contains all of the constants specific to the console UI.
 * 
 * <p>The constants are organized by their associated tag attributes and are
 * provided under the appropriate section of this interface.</p>
 * 
 */
public interface UsmcConstants
{
  public static final String COPYRIGHT =
  "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";	
    
	/**
	 * common tag attribute names used by most all tags
	 */
	public static final String ATTR_VALUE = "value";		
	/**
	 * Names of standard JSF component attributes, read and written through a component's attribute
	 * map.
	 */
	public static final String ATTR_RENDERED = "rendered";
	public static final String ATTR_WIDTH = "width";
	public static final String ATTR_HEIGHT = "height";
	public static final String ATTR_CONVERTER = "converter";
	public static final String ATTR_ONSUBMIT = "onsubmit";
	public static final String ATTR_DISABLED = "disabled";
	public static final String ATTR_TITLE = "title";
	
	public static final String ATTR_DIR = "dir";
	
	/**
	 * dataTableDeluxe custom attributes
	 */
	
	public static final String ATTR_INCLUDE_SELECT_ALL = "includeSelectAll";
	public static final String ATTR_FORCE_FIXED_WIDTHS = "forceFixedWidths";
	public static final String ATTR_INCLUDE_FILTER = "includeFilter";
	public static final String ATTR_INCLUDE_SORT = "includeSort";
	public static final String ATTR_INCLUDE_SEARCH = "includeSearch";
	public static final String ATTR_INCLUDE_CONFIGURE_COLUMNS = "includeConfigureColumns";
	public static final String ATTR_COLUMN_ROW_VALUE = "rowValue";
	public static final String ATTR_SHOW_TOOLBAR_ICONS = "showToolbarIcons";
	/**
	 * Its values are the two VAL_AJAX_TYPE constants declared further down, submit and refresh.
	 */
	public static final String ATTR_AJAX_TYPE = "ajaxType";
	public static final String ATTR_FORCED_FIXED_ORDER = "forcedFixedOrder";
	public static final String ATTR_SELECTED_TITLE = "selectedInputTitle";
	public static final String ATTR_UNSELECTED_TITLE = "unselectedInputTitle";
	public static final String ATTR_SELECT_ONE = "selectOne";
	
	public static final String ATTR_TABLE_DYNAMIC_REFRESH = "dynamicRefreshComponentId";
	public static final String ATTR_TABLE_SOURCE = "source";
	
	/**
	 * common values used throughout JSF UI - code includes simple boolean
	 * values and others...
	 */
	public static final String VAL_TRUE = "true";
	public static final String VAL_FALSE = "false";
	
	/**
	 * dataTableDeluxe component style attributes
	 */
	
	public static final String VAL_TABLE_STYLE_CLASS = "newFaceDataTable";
	public static final String VAL_TABLE_HEADER_CLASS = 
		"newFaceDataTableColumnHeader";
	public static final String VAL_TABLE_COLUMN_CLASSES = 
		"newFaceDataTableDataFixedHeight";	
	/**
	 * One comma-separated list of two classes; a JSF data table applies the listed row classes in
	 * turn, so rows alternate between them.
	 */
	public static final String VAL_TABLE_ROW_CLASSES = 
		"newFaceDataTableOddRowClass,newFaceDataTableEvenRowClass";
	public static final String VAL_TABLE_SELECTED_ROW_CLASS = 
		"newFaceDataTableSelectedColumn";
	public static final String VAL_TABLE_FOOTER_CLASS = 
		"newFaceDataTableFooter";
	public static final String VAL_TABLE_BORDER_CLASS = 
		"newFaceDataTableBorder";
	public static final String VAL_TABLE_SEPARATOR_CLASS = 
		"newFaceDataTableActionMenu_2_separator";
	public static final String VAL_TABLE_FOOTER_GRID_CLASS =
		"newFaceDataTableFooterGrid";
	public static final String VAL_TABLE_COLUMN_HEADER_STYLE_CLASS =
		"newFaceDataTableColumnHeaderText";
	public static final String VAL_TABLE_OUTPUT_STATS_STYLE_CLASS =
		"newFaceOutputStatistics";
	public static final String VAL_TABLE_PAGER_DELUXE_STYLE_CLASS =
		"newFacePagerDeluxe";
	public static final String VAL_TABLE_PAGER_GO_TO_STYLE_CLASS =
		"newFacePagerGoto";
	public static final String VAL_TABLE_SORT_HEADER_BI_DIR_SORT =
		"sortbi";
	public static final String VAL_TABLE_SORT_HEADER_STYLE_CLASS =
		"sortHeader";
	
	
	
	/**
	 * panelBox component style attributes
	 */
	public static final String VAL_PANEL_BOX_HORIZONTAL_LAYOUT = "lineDirection";
	/**
	 * The same words a JSF component uses for its layout attribute: lineDirection places children
	 * side by side and pageDirection stacks them.
	 */
	public static final String VAL_PANEL_BOX_VERTICAL_LAYOUT = "pageDirection";
	
	public static final String VAL_INPUT_ROW_STYLE_CLASS =
	    "newFaceDataTableBrowserCheckbox";	
	
	/**
	 * panelGrid component attributes
	 */
	
	
	public static final int VAL_NO_BORDER = 0;
	/**
	 * Cell padding and spacing are kept as strings because they are set as HTML attribute text,
	 * while the border is an int.
	 */
	public static final String VAL_NO_CELL_PADDING = "0";
	public static final String VAL_NO_CELL_SPACING = "0";
	/**
	 * A percentage string for a width attribute, meaning the full width of the container.
	 */
	public static final String VAL_FULL_WIDTH = "100%";
	/**
	 * Derived from the int, so String.valueOf(0) gives "0"; changing VAL_NO_BORDER changes this
	 * string too.
	 */
	public static final String VAL_NO_BORDER_STR = String.valueOf(VAL_NO_BORDER);
	
	/**
	 * dataTableDeluxe custom attributes
	 */
	
	public static final String VAL_AJAX_TYPE_SUBMIT = "submit";
	public static final String VAL_AJAX_TYPE_REFRESH = "refresh";
	
	/**
	 * converters values
	 */
	public static final String VAL_DATE_TIME_DEFAULT = "default";
	/**
	 * The date and time style names accepted by the JSF DateTimeConverter dateStyle and timeStyle
	 * attributes.
	 */
	public static final String VAL_DATE_TIME_SHORT = "short";
	public static final String VAL_DATE_TIME_MEDIUM = "medium";
	public static final String VAL_DATE_TIME_LONG = "long";
	public static final String VAL_DATE_TIME_FULL = "full";
	
	/**
	 * The JSF DateTimeConverter type values, which pick whether the date, the time or both are
	 * shown.
	 */
	public static final String VAL_DATE_TIME_FORMAT_BOTH = "both";
	public static final String VAL_DATE_TIME_FORMAT_DATE = "date";
	public static final String VAL_DATE_TIME_FORMAT_TIME = "time";
	
	/**
	 * The JSF NumberConverter type values.
	 */
	public static final String VAL_NUMBER_FORMAT_CURRENCY = "currency";
	public static final String VAL_NUMBER_FORMAT_NUMBER = "number";
	public static final String VAL_NUMBER_FORMAT_PERCENT = "percent";
	
	/**
	 * selection
	 */
	public static final String VAL_SELECTION_POLICY_MULTIPLE =
	  "multiple";
	/**
	 * Selection policy names for a component's selection: several rows, one row or none.
	 */
	public static final String VAL_SELECTION_POLICY_SINGLE =
	  "single";
	public static final String VAL_SELECTION_POLICY_NONE =
	  "none";	
	
	/**
	* HTML text direction values
	*/
	public static final String VAL_DIR_LTR = "LTR";
	public static final String VAL_DIR_RTL = "RTL";  
	

	/**
	 * dataTableDeluxe component facets
	 */
	public static final String FACET_TABLE_HEADER = "header";
	public static final String FACET_TABLE_MENU = "menu";
	public static final String FACET_TABLE_TOOLBAR = "toolbar";
	public static final String FACET_TABLE_FOOTER = "footer";
	public static final String FACET_TABLE_FILTER = "filter";
	
	
	/**
	 * HTML constants
	 */
	public static final String HTML_WHITE_SPACE = "&nbsp;";
	public static final String HTML_EM_DASH = "&#151";
	
	/**
	 * Portlet launching support
	 */
	public static final String	CLIENT_LAUNCH_IN_CONTEXT = "ClientLaunchInContext";
	public static final String	CLIENT_LAUNCH_PORTLET = "ClientLaunchPortlet";
	/**
	 * AuimlEsmAdapter.endThreadSwap reads and then removes this session attribute by the same
	 * literal text, so renaming one needs the other renamed too.
	 */
	public static final String	CLIENT_LAUNCH_URL_BROWSER = "ClientLaunchUrlBrowser";
	/**
	 * Holds a map of name/value pairs. When it is present, the launch URL is submitted with these
	 * pairs rather than simply opened.
	 */
	public static final String	CLIENT_LAUNCH_URL_BROWSER_POST_ATTRIBUTES = "ClientLaunchUrlBrowserPostAttributes";
	
	/**
	 * Portlet Preference keys
	 */
	public static final String CONSOLE_SERVICE_URL = "USMiJavaConsoleSAP";
		
	/**
	 * Preference keys for the three registry types: local OS, LDAP and domain.
	 */
	public static final String CONSOLE_TARGET_REG_LOCAL_OS = "USMiConsoleRegistryLocalOS";
	public static final String CONSOLE_TARGET_REG_LDAP 	   = "USMiConsoleRegistryLDAP";
	public static final String CONSOLE_TARGET_REG_DOMAIN   = "USMiConsoleRegistryDomain";
	
	public static final String CORE_JS_VERSION = "v1_0_1";
	
	/**
	 * common separator character
	 */
	public static final String SEPARATOR_CHAR_STR = String.valueOf((char)0x003A);
	
	/**
	 * Extension Point name space related keys
	 */
	public static final String CORE_EXTENSIONPOINT_NAMESPACE_PROP = "com.ibm.usmi.console.core.namespace";
	/**
	 * The property key is this default with ".namespace" appended; the default applies when the
	 * property is not set.
	 */
	public static final String CORE_EXTENSIONPOINT_NAMESPACE_DEFAULT = "com.ibm.usmi.console.core";

}
