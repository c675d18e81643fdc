/*
 * Supplies the English texts for the messages produced while event automation XML is imported,
 * using the standard ListResourceBundle mechanism. Each public String key constant holds its own
 * name as its value, and the private contents table pairs those keys with message templates.
 * ResourceBundle.getBundle finds the class by its fully qualified name. On the first lookup it
 * calls getContents and caches the pairs in a map. Templates mark their arguments as &0, &1 and so
 * on. These markers are not MessageFormat brace syntax, so the caller must replace them.
 */
package com.ibm.usmi.kernel.events.xml.automation.nl;

import java.util.ListResourceBundle;

/**
 * <b>AutomationXML Class</b>  
 * Message resource bundle for the event automation XML import.
 */
public class AutomationXML  extends ListResourceBundle {

   /**
    * ListResourceBundle declares this method protected and abstract, and widening it to public is
    * legal. The base class calls it on the first getString, getObject or getKeys and keeps its own
    * map after that.
    */
   public Object[][] getContents(){
    // Hands back the static table itself, so every instance of this bundle reads the same pairs.
    return contents;
   }

  /**
   * No row in contents uses this string as a key, so a bundle lookup never returns this text.
   */
  public final static  String COPYRIGHT =
    "Licensed Materials - Property of Example Corp (5698-FRA) (C) Copyright Example Corp. (2000). All Rights Reserved"
    + " US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP "
    + "Schedule Contract with Example Corp.";
  /**
   * This is the base name to pass to ResourceBundle.getBundle. Nothing ties it to the class
   * itself, so it has to be edited by hand if the class moves or is renamed.
   */
  public final static String  CLASS_NAME = "com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML";
  
  /**
   * Each key below holds its own name as its value, so a lookup by constant and a lookup by
   * literal string reach the same row. Changing a value moves the key, and callers that use the
   * old string get MissingResourceException. This template takes one argument, &0, the plan name.
   */
  public final static String  ERR_ACTIONS_NEEDED_FOR_A_PAN= "ERR_ACTIONS_NEEDED_FOR_A_PAN";
  /**
   * Fixed text with no arguments, reported when the action bean fails to be added to the
   * collection.
   */
  public final static String  ERR_ACTION_BEAN_WRONG_IN_XML= "ERR_ACTION_BEAN_WRONG_IN_XML";
  public final static String  ERR_ACTION_EMPTY_NAME= "ERR_ACTION_EMPTY_NAME";
  /**
   * &0 is the rejected email address. The template already wraps it in single quotes, so the
   * caller passes the bare value.
   */
  public final static String  ERR_ACTION_INVALID_EMAIL= "ERR_ACTION_INVALID_EMAIL";
  public final static String  ERR_ACTION_INVALID_HOST_IP= "ERR_ACTION_INVALID_HOST_IP";
  /**
   * &0 names the tag element the user should use instead of the encrypted password.
   */
  public final static String  ERR_ACTION_INVALID_PASSWORD= "ERR_ACTION_INVALID_PASSWORD";
  /**
   * Takes no arguments and, unlike most templates, has no trailing newline. Any text appended
   * after it continues on the same line.
   */
  public final static String  ERR_ACTION_LOG_EVENT_EXIST= "ERR_ACTION_LOG_EVENT_EXIST";
  /**
   * This is a label row, like ERR_ELEMENT_NAME, ERR_FILTER_NAME, ERR_PLAN_NAME and
   * ERR_TARGET_NAME. It has no message ID, one &0 value and a closing newline. Example: ERR_INDEX
   * with 3 gives a blank line and "Error Number: 3", then this row with "notify" adds "Action
   * name: notify".
   */
  public final static String  ERR_ACTION_NAME="ERR_ACTION_NAME";
  /**
   * Error for two same-named actions whose definitions differ within the file.
   * WARNING_DUPLICATE_ACTION_IN_XML covers a plain duplicate name.
   */
  public final static String  ERR_ACTION_NAME_DUPLICATE_IN_XML= "ERR_ACTION_NAME_DUPLICATE_IN_XML";
  /**
   * Error for a name clash with an existing action whose definition differs.
   * WARNING_SAME_ACTION_EXIST_IN_SYSTEM covers a match on both name and definition.
   */
  public final static String  ERR_ACTION_NAME_EXIST= "ERR_ACTION_NAME_EXIST";
  /**
   * &0 is the action name that a plan refers to but the system does not hold.
   */
  public final static String  ERR_ACTION_NOT_EXIST_IN_SYSTEM= "ERR_ACTION_NOT_EXIST_IN_SYSTEM";
  public final static String  ERR_ELEMENT_NAME="ERR_ELEMENT_NAME";
  public final static String  ERR_ELEMENT_VALUE="ERR_ELEMENT_VALUE";
  /**
   * Fixed text with no arguments.
   */
  public final static String  ERR_EVTRSP_SVC_NOT_AVAILABLE = "ERR_EVTRSP_SVC_NOT_AVAILABLE";
  public final static String  ERR_FILTER_BEAN_WRONG_IN_XML = "ERR_FILTER_BEAN_WRONG_IN_XML";
  public final static String  ERR_FILTER_NAME = "ERR_FILTER_NAME";
  /**
   * Error for same-named filters whose definitions differ in the file.
   * WARNING_DUPLICATE_FILTER_IN_XML and XML_FILTER_FILTER_DUPLICATE are separate keys with their
   * own texts.
   */
  public final static String  ERR_FILTER_NAME_DUPLICATE_IN_XML = "ERR_FILTER_NAME_DUPLICATE_IN_XML";
  public final static String  ERR_FILTER_NOT_EXIST_IN_SYSTEM = "ERR_FILTER_NOT_EXIST_IN_SYSTEM";
  /**
   * Fixed text with no arguments, telling the user that the import is skipped because the file has
   * errors.
   */
  public final static String  ERR_IMPORT_NOT_DONE_DUE_TO_ERR = "ERR_IMPORT_NOT_DONE_DUE_TO_ERR";
  /**
   * The leading newline puts a blank line between consecutive numbered entries in a report.
   */
  public final static String  ERR_INDEX = "ERR_INDEX";
  /**
   * &0 is the rejected value. The template has no trailing newline.
   */
  public final static String  ERR_INTEGER_VALUE_INVALID = "ERR_INTEGER_VALUE_INVALID";
  public final static String  ERR_MESSAGE = "ERR_MESSAGE";
  /**
   * Takes two arguments in this order: &0 is the root element name and &1 is the file. Example:
   * "events" and "plans.xml" give "The root element 'events' is missing in file 'plans.xml'."
   */
  public final static String  ERR_MISSING_ROOT_ELEMENT = "ERR_MISSING_ROOT_ELEMENT";
  /**
   * &0 is the plan name. Used when the plan has no filter, whereas
   * ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN covers more than one.
   */
  public final static String  ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN = "ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN";
  public final static String  ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN = "ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN";
  public final static String  ERR_PLAN_BEAN_WRONG_IN_XML = "ERR_PLAN_BEAN_WRONG_IN_XML";
  public final static String  ERR_PLAN_DATA_BEAN_IS_NULL = "ERR_PLAN_DATA_BEAN_IS_NULL";
  public final static String  ERR_PLAN_EMPTY_NAME = "ERR_PLAN_EMPTY_NAME";
  /**
   * &0 is the user name. The role name is fixed in the text.
   */
  public final static String  ERR_NOT_AUTH_CREATE_ACTION = "ERR_NOT_AUTH_CREATE_ACTION";
  /**
   * Fixed text with no arguments.
   */
  public final static String  ERR_CREATE_ACTION_NOT_ALLOWED = "ERR_CREATE_ACTION_NOT_ALLOWED";
  
  public final static String  ERR_PLAN_NAME= "ERR_PLAN_NAME";
  public final static String  ERR_PLAN_NAME_DUPLICATE_IN_XML= "ERR_PLAN_NAME_DUPLICATE_IN_XML";
  public final static String  ERR_PLAN_SERVICE_NOT_AVAILABLE= "ERR_PLAN_SERVICE_NOT_AVAILABLE";
  /**
   * Covers a clash within the XML file. XML_SAME_NAME_DIFFERENT_PLAN_EXIST covers a clash with a
   * plan already in the system.
   */
  public final static String  ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML = "ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML";
  /**
   * A label row with no message ID. It can follow ERR_SYNTAX_LINENO, which carries the ID.
   * Example: 12 and 7 give "Syntax error on line number: 12" and "Column Number: 7".
   */
  public final static String  ERR_SYNTAX_COLUMNNO= "ERR_SYNTAX_COLUMNNO";
  public final static String  ERR_SYNTAX_LINENO= "ERR_SYNTAX_LINENO";
  /**
   * The key is spelled as stored, and lookups must use this exact string. &0 is a combined count
   * of errors and warnings.
   */
  public final static String  ERR_SYNTAX_TOTLAL_ERROR_NUMBER="ERR_SYNTAX_TOTLAL_ERROR_NUMBER";
  public final static String  ERR_TARGET_NAME = "ERR_TARGET_NAME";
  /**
   * The leading newline separates this count from the last listed entry. &0 is the error count.
   */
  public final static String  ERR_TOTLAL_ERROR_NUMBER = "ERR_TOTLAL_ERROR_NUMBER";
  /**
   * &0 is the warning count, again preceded by a blank line.
   */
  public final static String  ERR_TOTLAL_WARNING_NUMBER="ERR_TOTLAL_WARNING_NUMBER";
  /**
   * &0 is the code of the error or warning being listed.
   */
  public final static String  ERR_WARNING_CODE="ERR_WARNING_CODE";
  /**
   * Fixed summary with no message ID and no arguments.
   */
  public final static String  FILTER_XML_WARNING_SUMMARY="FILTER_XML_WARNING_SUMMARY";
  /**
   * The three INFO_CREATED templates each take one name as &0: an action, a filter or a plan.
   */
  public final static String  INFO_CREATED_ACTION="INFO_CREATED_ACTION";
  public final static String  INFO_CREATED_FILTER="INFO_CREATED_FILTER";
  public final static String  INFO_CREATED_PLAN="INFO_CREATED_PLAN";
  /**
   * &0 sits directly before "applied" with no space, so the value must supply its own trailing
   * separator. Example: &0 "srv1, srv2 " and &1 "nightly" give "Targets srv1, srv2 applied to
   * event automation plan 'nightly'." &1 is the plan.
   */
  public final static String  INFO_TARGETS_APPLIED="INFO_TARGETS_APPLIED";
  /**
   * The argument order is &0 target, &1 IP address, &2 plan. This differs from
   * WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED, so arguments must follow each template's own
   * order.
   */
  public final static String  INFO_TARGET_WAS_FOUND_WITH_IP= "INFO_TARGET_WAS_FOUND_WITH_IP";

  /**
   * &0 is the node name whose value is empty.
   */
  public final static String  NODE_HAS_NO_VALUE="NODE_HAS_NO_VALUE";
	
  /**
   * A short display label with no message ID, no arguments and no newline.
   */
  public final static String  TARGET_EVENT_ACTION= "TARGET_EVENT_ACTION";
  /**
   * The 0 to 96 range appears only in the text. This bundle checks nothing, and &0 echoes the
   * given value.
   */
  public final static String  TIME_OUT_OF_RANGE= "TIME_OUT_OF_RANGE";
  /**
   * The three-element rule appears only in the text. &0 is the given value.
   */
  public final static String  TIME_SLICE_OUT_OF_RANGE= "TIME_SLICE_OUT_OF_RANGE";
  /**
   * &0 is the address or host name that could not be reached.
   */
  public final static String  WARNING_ACTION_HOST_IP_NOT_ACCESSABLE= "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
  /**
   * &0 is the host name. The text says the action is still created, without a target system.
   */
  public final static String  WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED= "WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED";
  public final static String  WARNING_DUPLICATE_ACTION_IN_XML= "WARNING_DUPLICATE_ACTION_IN_XML";
  /**
   * The text says only one of the duplicates is created. &0 is the filter name.
   */
  public final static String  WARNING_DUPLICATE_FILTER_IN_XML = "WARNING_DUPLICATE_FILTER_IN_XML";
  /**
   * Gives exactly the same text as WARNING_NUMBER, so either key prints the same line.
   */
  public final static String  WARNING_INDEX="WARNING_INDEX";
  public final static String 	WARNING_NUMBER = "WARNING_NUMBER";
  public final static String  WARNING_SAME_ACTION_EXIST_IN_SYSTEM= "WARNING_SAME_ACTION_EXIST_IN_SYSTEM";
  public final static String  WARNING_SAME_FILTER_EXIST_IN_SYSTEM= "WARNING_SAME_FILTER_EXIST_IN_SYSTEM";
  /**
   * &0 is the target and &1 is the plan. The text says the plan is created without that target.
   */
  public final static String  WARNING_TARGET_NOT_EXIST_IN_SYSTEM= "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";

  /**
   * Takes four arguments in this order: &0 is the requested target, &1 the plan, &2 the target
   * found and &3 the IP address used to find it.
   */
  public final static String  WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED= "WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED";
	/**
	 * &0 is the schema file name that could not be written.
	 */
	public final static String  WARNING_UNABLE_TO_WRITE_SCHEMA_FILE = "WARNING_UNABLE_TO_WRITE_SCHEMA_FILE";
	/**
	 * &0 is the element name that will be ignored.
	 */
	public final static String  WARNING_UNNEEDED_ELEMENT_IGNORED = "WARNING_UNNEEDED_ELEMENT_IGNORED";
  /**
   * &0 echoes the rejected date value.
   */
  public final static String  WRONG_DATE_VALUE= "WRONG_DATE_VALUE";
  public final static String  XML_ACTION_NO_ACTION_TYPE_ELEMENT= "XML_ACTION_NO_ACTION_TYPE_ELEMENT";
  public final static String  XML_ACTION_NO_CLASS_NAME = "XML_ACTION_NO_CLASS_NAME";
  public final static String  XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT = "XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT";
  public final static String  XML_ACTION_NO_DROP_DOWN_MENU_ITEM = "XML_ACTION_NO_DROP_DOWN_MENU_ITEM";
  public final static String  XML_ACTION_NO_PARAMETERS_ELEMENT= "XML_ACTION_NO_PARAMETERS_ELEMENT";
  /**
   * &0 is the required element. The template has no trailing newline.
   */
  public final static String  XML_ACTION_NO_REQUIRED_ELEMENT_VALUE = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
  public final static String  XML_ACTION_WRONG_HISTORY = "XML_ACTION_WRONG_HISTORY";
  public final static String  XML_ACTION_WRONG_LANGUAGE = "XML_ACTION_WRONG_LANGUAGE";
  public final static String  XML_ACTION_WRONG_TIMEZONE = "XML_ACTION_WRONG_TIMEZONE";
  /**
   * &0 is the filter name. XML_FILTER_COMPONENT_TYPE_MISSING has the same shape for the component
   * type.
   */
  public final static String  XML_FILTER_CATEGORY_MISSING = "XML_FILTER_CATEGORY_MISSING";
  public final static String  XML_FILTER_COMPONENT_TYPE_MISSING= "XML_FILTER_COMPONENT_TYPE_MISSING";
  public final static String  XML_FILTER_CONDITION_HAS_NO_VALUE= "XML_FILTER_CONDITION_HAS_NO_VALUE";
  public final static String  XML_FILTER_CREATION_FAILED = "XML_FILTER_CREATION_FAILED";
  /**
   * Error for a repeated filter name, with &0 as the name. The text does not mention differing
   * definitions.
   */
  public final static String  XML_FILTER_FILTER_DUPLICATE= "XML_FILTER_FILTER_DUPLICATE";
  public final static String  XML_FILTER_INVALID_CHOICE= "XML_FILTER_INVALID_CHOICE";
  public final static String  XML_FILTER_KEYWORD_NEED_OPERATOR= "XML_FILTER_KEYWORD_NEED_OPERATOR";
  public final static String  XML_FILTER_KEYWORD_NEED_VALUE = "XML_FILTER_KEYWORD_NEED_VALUE";
  /**
   * Error for a filter whose definition differs from one in the system.
   * WARNING_SAME_FILTER_EXIST_IN_SYSTEM covers a match on both name and definition.
   */
  public final static String  XML_FILTER_NAME_EXIST = "XML_FILTER_NAME_EXIST";
  /**
   * The text carries a W code and says "warning" even though the key has no WARNING prefix.
   * Severity is read from the text, not from the key. The same holds for the next key.
   */
  public final static String  XML_FILTER_NO_EVENT_TYPE= "XML_FILTER_NO_EVENT_TYPE";
  public final static String  XML_FILTER_NO_System_Variable= "XML_FILTER_NO_System_Variable";
  public final static String  XML_FILTER_NO_UNIT= "XML_FILTER_NO_UNIT";
  /**
   * &0 is the detail type that differs from the first detail type in the filter.
   */
  public final static String  XML_FILTER_OPERATOR_TYPE_MISMATCH= "XML_FILTER_OPERATOR_TYPE_MISMATCH";
  public final static String  XML_FILTER_TYPE_UNDEFINED= "XML_FILTER_TYPE_UNDEFINED";
  public final static String  XML_FILTER_WRONG_FILTERTYPE= "XML_FILTER_WRONG_FILTERTYPE";
  public final static String  XML_PLAN_CREATION_FAILED = "XML_PLAN_CREATION_FAILED";
  /**
   * Also a warning by its text and code despite the XML_ prefix. It is used when both the name and
   * the definition already exist.
   */
  public final static String  XML_PLAN_NAME_EXIST= "XML_PLAN_NAME_EXIST";
  public final static String  XML_SAME_NAME_DIFFERENT_PLAN_EXIST = "XML_SAME_NAME_DIFFERENT_PLAN_EXIST";
  
  /**
   * The final row, with no arguments. The text tells the user that element values must not contain
   * scripting tags.
   */
  public final static String  ERR_INVALID_INPUT = "ERR_INVALID_INPUT";

  private static final Object[][] contents = 
  {
	{ ERR_ACTIONS_NEEDED_FOR_A_PAN, "DNZEAP2048E: (Run-time Error) At least one action "
	+ "is needed for the plan '&0'.\n"},
		
	{ ERR_ACTION_BEAN_WRONG_IN_XML, "DNZEAP2057E: (Run-time error) Something was wrong "
	+ "in the action data bean when it was added to the collection.\n"},

	{ ERR_ACTION_EMPTY_NAME, "DNZEAP2018E: (Run-time error) The event action"
    + " name cannot be empty.\n"},

	{ ERR_ACTION_INVALID_EMAIL, "DNZEAP2016E: (Run-time error) The email "
	+ "address '&0' is invalid.\n"},

	{ ERR_ACTION_INVALID_HOST_IP, "DNZEAP2017E: (Run-time error) The IP "
	+ "address or host name '&0' is invalid.\n"},
	
	{ ERR_ACTION_INVALID_PASSWORD, "DNZEAP2081E: (Run-time error) The specified"
	+ " password is in an encrypted form, please use tag element '&0' instead.\n"},

	{ ERR_ACTION_LOG_EVENT_EXIST, "DNZEAP2015E: (Run-time error)"
	+ " There is a default event action "
	+ "in the system to add the event to the event log. "
	+ "The same event action cannot be created again."},

	{ ERR_ACTION_NAME, "Action name: &0\n"},

	{ ERR_ACTION_NAME_DUPLICATE_IN_XML, "DNZEAP2013E: (Run-time error) "
	+ "Two actions have the same name '&0', " + "but the definitions are different in the XML file.\n"},

	{ ERR_ACTION_NAME_EXIST, "DNZEAP2005E: (Run-time error) An action with"
	+ " the same name '&0' but with "
    + "different definitions exists in the system.\n"},

	{ ERR_ACTION_NOT_EXIST_IN_SYSTEM, "DNZEAP2044E: (Run-time Error) The event "
	+ "action with the name '&0' "
	+ "does not exist in the system when an event plan is created.\n"},

	{ ERR_ELEMENT_NAME, "Element name: &0\n"},

	{ ERR_ELEMENT_VALUE, "Element value: &0\n"},

	{ ERR_EVTRSP_SVC_NOT_AVAILABLE, "DNZEAP2004E: (Run-time error) The event response service is not available.\n"},

	{ ERR_FILTER_BEAN_WRONG_IN_XML, "DNZEAP2055E: (Run-time error) Something was wrong "
	+ "in the filter data bean when it was added to the collection.\n"},

	{ ERR_FILTER_NAME, "Filter name: &0\n"},

	{ ERR_FILTER_NAME_DUPLICATE_IN_XML, "DNZEAP2019E: (Run-time error) Two filters have "
	+ "the same name '&0', " + "but the definitions are different in the XML file.\n"},

	{ ERR_FILTER_NOT_EXIST_IN_SYSTEM, "DNZEAP2045E: (Run-time Error) The filter "
	+ "with the name '&0' does not exist in the system when an event plan is created.\n"},

	{ ERR_IMPORT_NOT_DONE_DUE_TO_ERR, "DNZEAP2063E: (Run-time error) The import task "
    + "will not take place due to errors in the XML file. "
    + "Correct the errors and try the import task again.\n"},

    /**
	 * &0 : index  : The index of an error or warning message
	 */
    { ERR_INDEX, "\nError Number: &0\n"},

	{ ERR_INTEGER_VALUE_INVALID, "DNZEAP2014E: (Run-time error) The value '&0' must be a valid integer."},

	{ ERR_MESSAGE, "Error Message: &0\n"},

	{ ERR_MISSING_ROOT_ELEMENT, "DNZEAP2043E: (Run-time Error) "
	+ "The root element '&0' is missing in file '&1'.\n"},

	{ ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN, "DNZEAP2046E: (Run-time Error) "
	+ "A filter is required for the event automation plan '&0'.\n"},

	{ ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN, "DNZEAP2047E: (Run-time Error)"
	+ " Multiple filters for the plan '&0' are not supported.\n"},

	{ ERR_PLAN_BEAN_WRONG_IN_XML, "DNZEAP2054E: (Run-time error) "
	+ "Something was wrong in the plan bean when it was added to the collection.\n"},

	{ ERR_PLAN_DATA_BEAN_IS_NULL, "DNZEAP2050E: (Run-time error) "
	+ "The plan data bean object is null.\n"},

	{ ERR_PLAN_EMPTY_NAME, "DNZEAP2039E: (Run-time error) The plan name cannot be empty.\n"},

	{ ERR_NOT_AUTH_CREATE_ACTION, "DNZEAP2065E: (Run-time error) To create this "
	+ "action it requires SMAdministrator authority, "
	+ "user '&0' does not have SMAdministrator authority.\n"},
	
	{ ERR_CREATE_ACTION_NOT_ALLOWED, "DNZEAP2066E: (Run-time error) In the "
	+ "current systems management configuration this "
	+ "action is not allowed to be created.\n"},

	{ ERR_PLAN_NAME, "Plan name: &0\n"},

	{ ERR_PLAN_NAME_DUPLICATE_IN_XML, "DNZEAP2040E: (Run-time error) There are duplicate plan names '&0' in the XML file.\n"},

	{ ERR_PLAN_SERVICE_NOT_AVAILABLE, "DNZEAP2051E: (Run-time error) The plan service is not available.\n"},

	{ ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML, "DNZEAP2053E: (Run-time error) Two plans have the same name '&0' "
	+ "with different definitions in the XML file.\n"},

	{ ERR_SYNTAX_COLUMNNO, "Column Number: &0\n"},

	{ ERR_SYNTAX_LINENO, "DNZEAP2006E: (Run-time error) Syntax error on line number: &0\n"},

	{ ERR_SYNTAX_TOTLAL_ERROR_NUMBER, "Total number of errors and warnings: &0\n"},

	{ ERR_TARGET_NAME, "Target name: &0\n"},

	{ ERR_TOTLAL_ERROR_NUMBER, "\nTotal number of errors: &0\n"},

	{ ERR_TOTLAL_WARNING_NUMBER, "\nTotal number of warnings: &0\n"},

    {ERR_WARNING_CODE, "Error or warning code : &0\n"},

	{ FILTER_XML_WARNING_SUMMARY, "The entities were created successfully with warnings.\n"},

	{ INFO_CREATED_ACTION, "DNZEAP2064I: (Informational) Created event action '&0'.\n"},

	{ INFO_CREATED_FILTER , "DNZEAP2065I: (Informational) Created event filter '&0'.\n"},

	{ INFO_CREATED_PLAN, "DNZEAP2066I: (Informational) Created event automation plan '&0'.\n"},

	{ INFO_TARGETS_APPLIED, "DNZEAP2067I: (Informational) Targets &0applied to event automation plan '&1'.\n"},

	{ INFO_TARGET_WAS_FOUND_WITH_IP, "DNZEAP2062I: (Informational) The target '&0' "
	+ "was found in the system using IP address '&1' for " + "plan named '&2'. "
	+ "The plan will be created with this target.\n"},

	{ NODE_HAS_NO_VALUE, "DNZEAP2034E: (Run-time error) The node '&0' has no value.\n"},


	{ TARGET_EVENT_ACTION, "Event Action" },

	{ TIME_OUT_OF_RANGE, "DNZEAP2029E: (Run-time error) The time value must be between 0 and 96 inclusive, but "
	+ "you have set it to '&0', which is an out-of-range value.\n"
	},

	{ TIME_SLICE_OUT_OF_RANGE, "DNZEAP2028E: (Run-time error) The time-slice array must have three elements, but "
	+ "you have set it to '&0', which is an out-of-range value.\n"
	},

	{ WARNING_ACTION_HOST_IP_NOT_ACCESSABLE, "DNZEAP2068W: (Run-time warning) The IP address or host name "
	+ "'&0' is not accessible.\n"},

	{ WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED, "DNZEAP2069W: (Run-time warning) The host name "
	+ "'&0' does not exist in the system. An action will be created"
	+ " without a target system.\n"},

	{ WARNING_DUPLICATE_ACTION_IN_XML, "DNZEAP2056W: (Run-time warning) There are duplicate actions with the name '&0' in the XML file.\n"},

	{ WARNING_DUPLICATE_FILTER_IN_XML, "DNZEAP2052W: (Run-time warning) There are duplicate filters with the name '&0'"
	+ " in the same XML. Only one will be created.\n"},

	/**
	 * &0 : index  : The index of a warning message
	 */
	{ WARNING_INDEX, "\nWarning Number: &0\n"},

    {WARNING_NUMBER, "\nWarning Number: &0\n"},

    { WARNING_SAME_ACTION_EXIST_IN_SYSTEM, "DNZEAP2058W: (Run-time warning) The event action named '&0' has the same"
	+ " name and definition as an existing action "
    + "in the system. The action will be not be created again.\n"},

	{ WARNING_SAME_FILTER_EXIST_IN_SYSTEM, "DNZEAP2059W: (Run-time warning) The event filter named '&0' has the same"
	 + " name and definition as an existing filter in the system. The filter will be not be created again.\n"},

	{ WARNING_TARGET_NOT_EXIST_IN_SYSTEM, "DNZEAP2060W: (Run-time warning) The target '&0' does not exist in the"
	 + " system for the plan named '&1'. "
	  + "The plan will be created without this target.\n"},

	{
	 WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED, "DNZEAP2061W: (Run-time warning) The target '&0' does not exist in the system "
	+ "for plan named '&1'. Target '&2' was found using IP address '&3'. The plan will be created with this target.\n"},
	 
    { WARNING_UNABLE_TO_WRITE_SCHEMA_FILE, "DNZEAP2070W: (Run-time warning) Unable to write schema file '&0'.\n"},
    
    { WARNING_UNNEEDED_ELEMENT_IGNORED, "DNZEAP2071W: (Run-time warning) The unneeded element '&0' was "
    + "specified and this element will be ignored.\n"},

	{ WRONG_DATE_VALUE, "DNZEAP2038E: (Run-time Error) The date value '&0' is wrong.\n"},

	{ XML_ACTION_NO_ACTION_TYPE_ELEMENT, "DNZEAP2001E: (Run-time error) There is no event action type element.\n"},

	{ XML_ACTION_NO_CLASS_NAME, "DNZEAP2002E: (Run-time error) Cannot find the class "
	+ "name for the corresponding event action type.\n"},

	{ XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT, "DNZEAP2010E: (Run-time error) "
	+ "The element '&0' does not have a dropdown menu list.\n"},

	{ XML_ACTION_NO_DROP_DOWN_MENU_ITEM, "DNZEAP2011E: (Run-time error) "
	+ "The element value '&0' is not in the dropdown menu list.\n"},

	{ XML_ACTION_NO_PARAMETERS_ELEMENT, "DNZEAP2003E: (Run-time error) "
	+ "Cannot find the action type parameter element.\n"},

	{ XML_ACTION_NO_REQUIRED_ELEMENT_VALUE, "DNZEAP2012E: (Run-time error) "
	+ "The value of the required element '&0' does not exist."},

	{ XML_ACTION_WRONG_HISTORY, "DNZEAP2009E: (Run-time error) The history value is wrong\n"},

	{ XML_ACTION_WRONG_LANGUAGE, "DNZEAP2007E: (Run-time error) The language name '&0' is wrong\n"},

	{ XML_ACTION_WRONG_TIMEZONE, "DNZEAP2008E: (Run-time error) The time zone '&0' is wrong\n"},

	{ XML_FILTER_CATEGORY_MISSING, "DNZEAP2021E: (Run-time error) The component category "
	+ "for the filter '&0' is required but missing.\n"},

	{ XML_FILTER_COMPONENT_TYPE_MISSING, "DNZEAP2022E: (Run-time error) The component type "
	+ "for the filter '&0' is required but missing.\n"},

	{ XML_FILTER_CONDITION_HAS_NO_VALUE, "DNZEAP2027E: (Run-time error) The condition "
	+ "type '&0' does not have any values.\n"},

	{ XML_FILTER_CREATION_FAILED, "DNZEAP2032E: (Run-time error) Failed to create the event filter '&0'.\n"},

	{ XML_FILTER_FILTER_DUPLICATE, "DNZEAP2031E: (Run-time error) There is a duplicate filter name '&0' in the XML file.\n"},

	{ XML_FILTER_INVALID_CHOICE, "DNZEAP2023E: (Run-time error) The value '&0' is invalid.\n"},

	{ XML_FILTER_KEYWORD_NEED_OPERATOR, "DNZEAP2024E: (Run-time error) "
	+ "The operator value is needed for the keyword '&0'.\n"},

	{ XML_FILTER_KEYWORD_NEED_VALUE, "DNZEAP2025E: (Run-time error) "
	+ "The keyword '&0' needs a value specified.\n"},

	{ XML_FILTER_NAME_EXIST, "DNZEAP2030E: (Run-time error) A different filter with the same filter"
    + " name '&0' already exists in the system.\n"},

	{ XML_FILTER_NO_EVENT_TYPE, "DNZEAP2036W: (Run-time warning) The event type '&0' does not exist on this system.\n"},

	{ XML_FILTER_NO_System_Variable, "DNZEAP2037W: (Run-time warning) The system varaible '&0' does not exist on this system.\n"},

	{ XML_FILTER_NO_UNIT, "DNZEAP2035E: (Run-time error) The interval unit is required but missing.\n"},

	{ XML_FILTER_OPERATOR_TYPE_MISMATCH, "DNZEAP2026E: (Run-time error) The detail type '&0' does not match "
	+ "the first detail type.\n"},

	{ XML_FILTER_TYPE_UNDEFINED, "DNZEAP2033E: (Run-time error) A filter event type is required but it is not specified.\n"},

	{ XML_FILTER_WRONG_FILTERTYPE, "DNZEAP2020E: (Run-time error) The filter type '&0' is not supported.\n"},

	{ XML_PLAN_CREATION_FAILED, "DNZEAP2042E: (Run-time error) Failed to create the plan '&0'.\n"},

	{ XML_PLAN_NAME_EXIST, "DNZEAP2041W: (Run-time warning) The plan named '&0' has the same name and definition as an existing "
    + "plan in the system. The plan will be not be created again.\n"},

	{ XML_SAME_NAME_DIFFERENT_PLAN_EXIST, "DNZEAP2049E: (Run-time error) A plan with the same name '&0'"
	+ " and a different definition already exists in the system.\n"},
	{ ERR_INVALID_INPUT, "DNZEAP2085E: (Run-time error) The specified value is invalid, "
	+ "the element value must not contain scripting tags.\n"

	}

  };


} // class
