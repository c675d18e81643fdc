/*
 * Gathers shared constants for the console: names and values for UI component attributes, style
 * class names for data tables, formatting keywords, facet names, client launch keys, and
 * configuration property names with their defaults. As fields of an interface, all of them are
 * implicitly public, static and final. Code refers to them by name, so a key written in one place
 * and read in another stays identical. UsmcUtils.isRest reads its thread-context flag under
 * IS_REST.
 */
package com.ibm.usmi.console.utils;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
  value = "\n" + 
  "\n" + 
  "Licensed Materials - Property of Example Corp\n" + 
  "\n" + 
  "(C) Copyright Example Corp. 2008, 2014 All Rights Reserved.\n" + 
  "\n" + 
  "US Government Users Restricted Rights - Use, duplication or\n" + 
  "disclosure restricted by GSA ADP Schedule Contract with\n" + 
  "Example Corp.\n" + 
  "\n" + 
  "\n" + 
  ""
)
public abstract interface UsmcConstants
{
  /**
   * Names of component attributes, used as keys when attribute values are set or read; each value
   * is the exact attribute name, including its capitalization.
   */
  public static final String ATTR_VALUE = "value";
  public static final String ATTR_RENDERED = "rendered";
  public static final String ATTR_REQUIRED = "required";
  public static final String ATTR_WIDTH = "width";
  public static final String ATTR_HEIGHT = "height";
  public static final String ATTR_CONVERTER = "converter";
  public static final String ATTR_ONSUBMIT = "onsubmit";
  public static final String ATTR_DISABLED = "disabled";
  public static final String ATTR_TITLE = "title";
  public static final String ATTR_DIR = "dir";
  public static final String ATTR_MAX_LENGTH = "maxLength";
  public static final String ATTR_SIZE = "size";
  public static final String ATTR_SUBMITTED_VALUE = "submittedValue";
  
  /**
   * IS_REST is the thread-context attribute key that UsmcUtils.isRest reads. Only a Boolean true
   * under this key marks a request as coming through REST; a missing value or false means it did
   * not.
   */
  public static final String IS_REST = "isRest";
  public static final String REST_SERVLET = "RestServlet";
  
  /**
   * More attribute names for table components. They cover toggles for select-all, filtering,
   * sorting, search and column configuration, plus the ajax type, the selected and unselected
   * titles, and the source and refresh component ids.
   */
  public static final String ATTR_INCLUDE_SELECT_ALL = "includeSelectAll";
  public static final String ATTR_FORCE_FIXED_WIDTHS = "forceFixedWidths";
  public static final String ATTR_INCLUDE_FILTER = "includeFilter";
  public static final String ATTR_INCLUDE_SORT = "includeSort";
  public static final String ATTR_INCLUDE_SEARCH = "includeSearch";
  public static final String ATTR_INCLUDE_CONFIGURE_COLUMNS = "includeConfigureColumns";
  public static final String ATTR_COLUMN_ROW_VALUE = "rowValue";
  public static final String ATTR_SHOW_TOOLBAR_ICONS = "showToolbarIcons";
  public static final String ATTR_AJAX_TYPE = "ajaxType";
  public static final String ATTR_FORCED_FIXED_ORDER = "forcedFixedOrder";
  public static final String ATTR_HEADER_VALUE = "headerValue";
  public static final String ATTR_SELECTED_TITLE = "selectedInputTitle";
  public static final String ATTR_UNSELECTED_TITLE = "unselectedInputTitle";
  public static final String ATTR_SELECT_ONE = "selectOne";
  public static final String ATTR_TABLE_DYNAMIC_REFRESH = "dynamicRefreshComponentId";
  public static final String ATTR_TABLE_SOURCE = "source";
  
  /**
   * Attribute values. The true and false entries are text, not booleans, for attributes that take
   * string values.
   */
  public static final String VAL_TRUE = "true";
  public static final String VAL_FALSE = "false";
  public static final String VAL_TABLE_STYLE_CLASS = "newFaceDataTable";
  public static final String VAL_TABLE_HEADER_CLASS = "newFaceDataTableColumnHeader";
  public static final String VAL_TABLE_COLUMN_CLASSES = "newFaceDataTableDataFixedHeight";
  /**
   * Holds two style class names in one comma-separated string, the odd-row class first and the
   * even-row class second.
   */
  public static final String VAL_TABLE_ROW_CLASSES = "newFaceDataTableOddRowClass,newFaceDataTableEvenRowClass";
  public static final String VAL_TABLE_SELECTED_ROW_CLASS = "newFaceDataTableSelectedColumn";
  public static final String VAL_TABLE_FOOTER_CLASS = "newFaceDataTableFooter";
  public static final String VAL_TABLE_BORDER_CLASS = "newFaceDataTableBorder";
  public static final String VAL_TABLE_SEPARATOR_CLASS = "newFaceDataTableActionMenu_2_separator";
  public static final String VAL_TABLE_FOOTER_GRID_CLASS = "newFaceDataTableFooterGrid";
  public static final String VAL_TABLE_COLUMN_HEADER_STYLE_CLASS = "newFaceDataTableColumnHeaderText";
  public static final String VAL_TABLE_OUTPUT_STATS_STYLE_CLASS = "newFaceOutputStatistics";
  public static final String VAL_TABLE_PAGER_DELUXE_STYLE_CLASS = "newFacePagerDeluxe";
  public static final String VAL_TABLE_PAGER_GO_TO_STYLE_CLASS = "newFacePagerGoto";
  public static final String VAL_TABLE_SORT_HEADER_BI_DIR_SORT = "sortbi";
  public static final String VAL_TABLE_SORT_HEADER_STYLE_CLASS = "sortHeader";
  /**
   * Layout values for a panel box: lineDirection for horizontal layout and pageDirection for
   * vertical layout.
   */
  public static final String VAL_PANEL_BOX_HORIZONTAL_LAYOUT = "lineDirection";
  public static final String VAL_PANEL_BOX_VERTICAL_LAYOUT = "pageDirection";
  public static final String VAL_INPUT_ROW_STYLE_CLASS = "newFaceDataTableBrowserCheckbox";
  
  /**
   * The border width is kept both as an int and as a string. VAL_NO_BORDER_STR is derived from the
   * int, so 0 becomes "0", and the string follows if the int changes. Cell padding and spacing are
   * given directly as "0".
   */
  public static final int    VAL_NO_BORDER           = 0;
  public static final String VAL_NO_CELL_PADDING     = "0";
  public static final String VAL_NO_CELL_SPACING     = "0";
  public static final String VAL_FULL_WIDTH          = "100%";
  public static final String VAL_NO_BORDER_STR       = String.valueOf(VAL_NO_BORDER);
  
  /**
   * Values for the attribute named by ATTR_AJAX_TYPE.
   */
  public static final String VAL_AJAX_TYPE_SUBMIT = "submit";
  public static final String VAL_AJAX_TYPE_REFRESH = "refresh";
  
  /**
   * Date and time style keywords run from default to full. From FORMAT_BOTH on, the keywords
   * choose whether the date, the time or both are shown.
   */
  public static final String VAL_DATE_TIME_DEFAULT = "default";
  public static final String VAL_DATE_TIME_SHORT = "short";
  public static final String VAL_DATE_TIME_MEDIUM = "medium";
  public static final String VAL_DATE_TIME_LONG = "long";
  public static final String VAL_DATE_TIME_FULL = "full";
  public static final String VAL_DATE_TIME_FORMAT_BOTH = "both";
  public static final String VAL_DATE_TIME_FORMAT_DATE = "date";
  public static final String VAL_DATE_TIME_FORMAT_TIME = "time";
  
  /**
   * Number format keywords for currency, plain number and percent.
   */
  public static final String VAL_NUMBER_FORMAT_CURRENCY = "currency";
  public static final String VAL_NUMBER_FORMAT_NUMBER = "number";
  public static final String VAL_NUMBER_FORMAT_PERCENT = "percent";
  
  /**
   * Selection policy keywords: multiple, single or none.
   */
  public static final String VAL_SELECTION_POLICY_MULTIPLE = "multiple";
  public static final String VAL_SELECTION_POLICY_SINGLE = "single";
  public static final String VAL_SELECTION_POLICY_NONE = "none";
  
  /**
   * Text direction values for the attribute named by ATTR_DIR.
   */
  public static final String VAL_DIR_LTR = "LTR";
  public static final String VAL_DIR_RTL = "RTL";
  
  /**
   * Facet names for the header, menu, toolbar, footer and filter parts of a table.
   */
  public static final String FACET_TABLE_HEADER = "header";
  public static final String FACET_TABLE_MENU = "menu";
  public static final String FACET_TABLE_TOOLBAR = "toolbar";
  public static final String FACET_TABLE_FOOTER = "footer";
  public static final String FACET_TABLE_FILTER = "filter";
  
  /**
   * HTML entity text placed directly into markup.
   */
  public static final String HTML_WHITE_SPACE = "&nbsp;";
  public static final String HTML_EM_DASH = "&#151";
  
  /**
   * Keys for client launches and console lookups. Three of them cover a browser launch: its URL,
   * the attributes to post and the window name.
   */
  public static final String CLIENT_LAUNCH_IN_CONTEXT = "ClientLaunchInContext";
  public static final String CLIENT_LAUNCH_PORTLET = "ClientLaunchPortlet";
  public static final String CLIENT_LAUNCH_URL_BROWSER = "ClientLaunchUrlBrowser";
  public static final String CLIENT_LAUNCH_URL_BROWSER_POST_ATTRIBUTES = "ClientLaunchUrlBrowserPostAttributes";
  public static final String CLIENT_LAUNCH_URL_BROWSER_WINDOW_NAME = "ClientLaunchUrlBrowserWindowName";
  public static final String CONSOLE_SERVICE_URL = "USMiJavaConsoleSAP";
  public static final String CONSOLE_TARGET_REG_LOCAL_OS = "USMiConsoleRegistryLocalOS";
  public static final String CONSOLE_TARGET_REG_LDAP = "USMiConsoleRegistryLDAP";
  public static final String CONSOLE_TARGET_REG_DOMAIN = "USMiConsoleRegistryDomain";
  
  public static final String CORE_JS_VERSION = "v6_3_6";
  /**
   * The colon separator in String form, built from the char ':' so it can be used wherever a
   * string is needed.
   */
  public static final String SEPARATOR_CHAR_STR = String.valueOf(':');
  
  /**
   * A property name paired with its default namespace value.
   */
  public static final String CORE_EXTENSIONPOINT_NAMESPACE_PROP = "com.ibm.usmi.console.core.namespace";
  public static final String CORE_EXTENSIONPOINT_NAMESPACE_DEFAULT = "com.ibm.usmi.console.core";
  /**
   * Both tokens end in an equals sign, so appending a value gives a name=value pair, for example
   * sourceToken=abc.
   */
  public static final String SOURCE_TOKEN = "sourceToken=";
  public static final String MAX_SP_ELEMENTS_TOKEN = "maxSPElementsToken=";
  
  /**
   * A property name for the client framework path, paired with a default relative page path.
   */
  public static final String DOJO_FRAMEWORK_URL_PATH = "DojoFrameworkURLPath";
  public static final String DEFAULT_DOJO_FRAMEWORK_URL_PATH = "ui/index.html";
  
  public static final String INCLUDE_GROUP_NODE_PARM = "INCLUDE_GROUP_NODE";
  
  /**
   * Slash-separated module paths of client-side widgets.
   */
  public static final String WORKAREA_DIJIT = "ibm/usmi/widgets/WorkArea";
  public static final String DETAILS_SELECTOR_DIJIT = "ibm/usmi/widgets/DetailsSelector";
  public static final String TREE_SELECTOR_DIJIT = "ibm/usmi/widgets/TreeSelector";
  public static final String DASHBOARD_SELECTOR_DIJIT = "ibm/usmi/dashboard/ResourceDashBoard";
}
