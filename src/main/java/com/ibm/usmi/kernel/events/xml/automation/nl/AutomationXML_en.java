package com.ibm.usmi.kernel.events.xml.automation.nl;

import java.util.ListResourceBundle;

/**
 * Every entry lives in the static table below. As a ListResourceBundle, the class only has to
 * supply that table through getContents, and the inherited getString, getObject and getKeys answer
 * from it.
 */
public class AutomationXML_en extends ListResourceBundle {
	/**
	 * Not a lookup key, because no row in the table below uses it, so a lookup in this bundle
	 * never returns it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (5698-FRA) (C) Copyright Example Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	public static final String CLASS_NAME = "com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML_en";
	/**
	 * Here the key pattern begins: the value equals the identifier, and the table is built from
	 * these constants instead of literals, so the stored key and the key asked for are the same
	 * string. A caller passing a literal must match it exactly, case included. With &0 set to
	 * Nightly, this text reads "At least one action is needed for the plan 'Nightly'." after its
	 * code.
	 */
	public static final String ERR_ACTIONS_NEEDED_FOR_A_PAN = "ERR_ACTIONS_NEEDED_FOR_A_PAN";
	public static final String ERR_ACTION_BEAN_WRONG_IN_XML = "ERR_ACTION_BEAN_WRONG_IN_XML";
	public static final String ERR_ACTION_EMPTY_NAME = "ERR_ACTION_EMPTY_NAME";
	public static final String ERR_ACTION_INVALID_EMAIL = "ERR_ACTION_INVALID_EMAIL";
	public static final String ERR_ACTION_INVALID_HOST_IP = "ERR_ACTION_INVALID_HOST_IP";
	public static final String ERR_ACTION_INVALID_PASSWORD = "ERR_ACTION_INVALID_PASSWORD";
	/**
	 * Unlike most texts, this one takes no marker and ends without a newline, so anything appended
	 * straight after it stays on the same line.
	 */
	public static final String ERR_ACTION_LOG_EVENT_EXIST = "ERR_ACTION_LOG_EVENT_EXIST";
	/**
	 * Maps to a bare label followed by the &0 value, with no message code, unlike the coded error
	 * texts. The ELEMENT, FILTER, MESSAGE, PLAN and TARGET name keys follow the same plain label
	 * form.
	 */
	public static final String ERR_ACTION_NAME = "ERR_ACTION_NAME";
	public static final String ERR_ACTION_NAME_DUPLICATE_IN_XML = "ERR_ACTION_NAME_DUPLICATE_IN_XML";
	public static final String ERR_ACTION_NAME_EXIST = "ERR_ACTION_NAME_EXIST";
	public static final String ERR_ACTION_NOT_EXIST_IN_SYSTEM = "ERR_ACTION_NOT_EXIST_IN_SYSTEM";
	public static final String ERR_ELEMENT_NAME = "ERR_ELEMENT_NAME";
	public static final String ERR_ELEMENT_VALUE = "ERR_ELEMENT_VALUE";
	/**
	 * Takes no marker. The text is complete as it stands and ends with a newline.
	 */
	public static final String ERR_EVTRSP_SVC_NOT_AVAILABLE = "ERR_EVTRSP_SVC_NOT_AVAILABLE";
	public static final String ERR_FILTER_BEAN_WRONG_IN_XML = "ERR_FILTER_BEAN_WRONG_IN_XML";
	public static final String ERR_FILTER_NAME = "ERR_FILTER_NAME";
	public static final String ERR_FILTER_NAME_DUPLICATE_IN_XML = "ERR_FILTER_NAME_DUPLICATE_IN_XML";
	public static final String ERR_FILTER_NOT_EXIST_IN_SYSTEM = "ERR_FILTER_NOT_EXIST_IN_SYSTEM";
	/**
	 * The text takes no marker. It tells the reader to correct the XML errors and run the import
	 * again.
	 */
	public static final String ERR_IMPORT_NOT_DONE_DUE_TO_ERR = "ERR_IMPORT_NOT_DONE_DUE_TO_ERR";
	/**
	 * The text begins with a newline as well as ending with one. With &0 set to 3, it yields a
	 * line break, then "Error Number: 3", then another line break, which sets each numbered error
	 * apart from the text before it.
	 */
	public static final String ERR_INDEX = "ERR_INDEX";
	/**
	 * &0 receives the rejected value. This text has no trailing newline, unlike most of the coded
	 * errors around it.
	 */
	public static final String ERR_INTEGER_VALUE_INVALID = "ERR_INTEGER_VALUE_INVALID";
	public static final String ERR_MESSAGE = "ERR_MESSAGE";
	/**
	 * One of the two-marker texts: &0 is the missing root element and &1 is the file. For root
	 * plans in file a.xml, the result reads "The root element 'plans' is missing in file 'a.xml'."
	 */
	public static final String ERR_MISSING_ROOT_ELEMENT = "ERR_MISSING_ROOT_ELEMENT";
	/**
	 * ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN and ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN both take
	 * the plan name as &0. Between them, the texts state that a plan needs a filter and may not
	 * have several.
	 */
	public static final String ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN = "ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN";
	public static final String ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN = "ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN";
	public static final String ERR_PLAN_BEAN_WRONG_IN_XML = "ERR_PLAN_BEAN_WRONG_IN_XML";
	public static final String ERR_PLAN_DATA_BEAN_IS_NULL = "ERR_PLAN_DATA_BEAN_IS_NULL";
	public static final String ERR_PLAN_EMPTY_NAME = "ERR_PLAN_EMPTY_NAME";
	/**
	 * &0 receives the user name that lacks the authority named in the text. The next key, by
	 * contrast, takes no marker at all.
	 */
	public static final String ERR_NOT_AUTH_CREATE_ACTION = "ERR_NOT_AUTH_CREATE_ACTION";
	public static final String ERR_CREATE_ACTION_NOT_ALLOWED = "ERR_CREATE_ACTION_NOT_ALLOWED";
	
	public static final String ERR_PLAN_NAME = "ERR_PLAN_NAME";
	public static final String ERR_PLAN_NAME_DUPLICATE_IN_XML = "ERR_PLAN_NAME_DUPLICATE_IN_XML";
	public static final String ERR_PLAN_SERVICE_NOT_AVAILABLE = "ERR_PLAN_SERVICE_NOT_AVAILABLE";
	public static final String ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML = "ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML";
	/**
	 * This column label carries no message code, while the line-number text under the next key
	 * starts with a coded syntax error. So the two can be shown together, the code first.
	 */
	public static final String ERR_SYNTAX_COLUMNNO = "ERR_SYNTAX_COLUMNNO";
	public static final String ERR_SYNTAX_LINENO = "ERR_SYNTAX_LINENO";
	/**
	 * &0 is a single count covering both errors and warnings, unlike the separate error and
	 * warning totals further down.
	 */
	public static final String ERR_SYNTAX_TOTLAL_ERROR_NUMBER = "ERR_SYNTAX_TOTLAL_ERROR_NUMBER";
	public static final String ERR_TARGET_NAME = "ERR_TARGET_NAME";
	/**
	 * As with the error index text, a leading newline puts the total on a line of its own. With &0
	 * set to 2, it shows "Total number of errors: 2".
	 */
	public static final String ERR_TOTLAL_ERROR_NUMBER = "ERR_TOTLAL_ERROR_NUMBER";
	public static final String ERR_TOTLAL_WARNING_NUMBER = "ERR_TOTLAL_WARNING_NUMBER";
	/**
	 * &0 receives a code placed after a bare label. The text itself carries no message code.
	 */
	public static final String ERR_WARNING_CODE = "ERR_WARNING_CODE";
	/**
	 * A fixed closing line with no marker. The entities are reported as created, along with the
	 * warnings that were raised.
	 */
	public static final String FILTER_XML_WARNING_SUMMARY = "FILTER_XML_WARNING_SUMMARY";
	/**
	 * The three INFO_CREATED keys each take the created entity's name as &0. Their texts are
	 * marked Informational rather than error or warning.
	 */
	public static final String INFO_CREATED_ACTION = "INFO_CREATED_ACTION";
	public static final String INFO_CREATED_FILTER = "INFO_CREATED_FILTER";
	public static final String INFO_CREATED_PLAN = "INFO_CREATED_PLAN";
	/**
	 * &0 is placed directly before the word "applied", and &1 receives the plan name.
	 */
	public static final String INFO_TARGETS_APPLIED = "INFO_TARGETS_APPLIED";
	/**
	 * Three markers in order: &0 target, &1 IP address, &2 plan name. The values must be given in
	 * that order, or the wrong value lands in each quoted slot.
	 */
	public static final String INFO_TARGET_WAS_FOUND_WITH_IP = "INFO_TARGET_WAS_FOUND_WITH_IP";
	public static final String NODE_HAS_NO_VALUE = "NODE_HAS_NO_VALUE";
	/**
	 * Maps to the plain text "Event Action", with no code, marker or newline.
	 */
	public static final String TARGET_EVENT_ACTION = "TARGET_EVENT_ACTION";
	/**
	 * The range 0 to 96 inclusive exists only in the message text. This class checks nothing, and
	 * &0 receives the value that was rejected.
	 */
	public static final String TIME_OUT_OF_RANGE = "TIME_OUT_OF_RANGE";
	/**
	 * &0 receives the rejected time-slice setting. The text states that three elements are
	 * expected.
	 */
	public static final String TIME_SLICE_OUT_OF_RANGE = "TIME_SLICE_OUT_OF_RANGE";
	/**
	 * A warning text: &0 receives the address or host name that could not be reached.
	 */
	public static final String WARNING_ACTION_HOST_IP_NOT_ACCESSABLE = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
	
	/**
	 * A warning whose &0 is the host name. The text says the action is still created, without a
	 * target system.
	 */
	public static final String WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED = "WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED";
	public static final String WARNING_DUPLICATE_ACTION_IN_XML = "WARNING_DUPLICATE_ACTION_IN_XML";
	public static final String WARNING_DUPLICATE_FILTER_IN_XML = "WARNING_DUPLICATE_FILTER_IN_XML";
	/**
	 * WARNING_INDEX and WARNING_NUMBER map to identical text, so either key yields the same
	 * "Warning Number" line, framed by newlines.
	 */
	public static final String WARNING_INDEX = "WARNING_INDEX";
	public static final String WARNING_NUMBER = "WARNING_NUMBER";
	/**
	 * The two SAME_..._EXIST_IN_SYSTEM warnings take the entity name as &0. They say a matching
	 * existing entity will not be created again.
	 */
	public static final String WARNING_SAME_ACTION_EXIST_IN_SYSTEM = "WARNING_SAME_ACTION_EXIST_IN_SYSTEM";
	public static final String WARNING_SAME_FILTER_EXIST_IN_SYSTEM = "WARNING_SAME_FILTER_EXIST_IN_SYSTEM";
	/**
	 * Two markers: &0 target and &1 plan. The text says the plan is still created, without that
	 * target.
	 */
	public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";
	/**
	 * The only text with four markers: &0 missing target, &1 plan, &2 target found, &3 the IP
	 * address used to find it.
	 */
	public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED";
	/**
	 * &0 receives the name of the schema file. The text is marked as a warning rather than an
	 * error.
	 */
	public static final String WARNING_UNABLE_TO_WRITE_SCHEMA_FILE = "WARNING_UNABLE_TO_WRITE_SCHEMA_FILE";
	/**
	 * A warning whose &0 names the element that is ignored.
	 */
	public static final String WARNING_UNNEEDED_ELEMENT_IGNORED = "WARNING_UNNEEDED_ELEMENT_IGNORED";
	public static final String WRONG_DATE_VALUE = "WRONG_DATE_VALUE";
	/**
	 * Neither this key nor the next takes a marker. Both texts are complete as stored.
	 */
	public static final String XML_ACTION_NO_ACTION_TYPE_ELEMENT = "XML_ACTION_NO_ACTION_TYPE_ELEMENT";
	public static final String XML_ACTION_NO_CLASS_NAME = "XML_ACTION_NO_CLASS_NAME";
	public static final String XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT = "XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT";
	public static final String XML_ACTION_NO_DROP_DOWN_MENU_ITEM = "XML_ACTION_NO_DROP_DOWN_MENU_ITEM";
	public static final String XML_ACTION_NO_PARAMETERS_ELEMENT = "XML_ACTION_NO_PARAMETERS_ELEMENT";
	/**
	 * &0 receives the required element's name. This text, too, has no trailing newline.
	 */
	public static final String XML_ACTION_NO_REQUIRED_ELEMENT_VALUE = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
	/**
	 * Takes no marker, while the language and time zone keys that follow both take the rejected
	 * value as &0.
	 */
	public static final String XML_ACTION_WRONG_HISTORY = "XML_ACTION_WRONG_HISTORY";
	public static final String XML_ACTION_WRONG_LANGUAGE = "XML_ACTION_WRONG_LANGUAGE";
	public static final String XML_ACTION_WRONG_TIMEZONE = "XML_ACTION_WRONG_TIMEZONE";
	/**
	 * These filter keys mostly take the filter name or the offending value as &0.
	 * XML_FILTER_NO_UNIT and XML_FILTER_TYPE_UNDEFINED take none.
	 */
	public static final String XML_FILTER_CATEGORY_MISSING = "XML_FILTER_CATEGORY_MISSING";
	public static final String XML_FILTER_COMPONENT_TYPE_MISSING = "XML_FILTER_COMPONENT_TYPE_MISSING";
	public static final String XML_FILTER_CONDITION_HAS_NO_VALUE = "XML_FILTER_CONDITION_HAS_NO_VALUE";
	public static final String XML_FILTER_CREATION_FAILED = "XML_FILTER_CREATION_FAILED";
	public static final String XML_FILTER_FILTER_DUPLICATE = "XML_FILTER_FILTER_DUPLICATE";
	public static final String XML_FILTER_INVALID_CHOICE = "XML_FILTER_INVALID_CHOICE";
	public static final String XML_FILTER_KEYWORD_NEED_OPERATOR = "XML_FILTER_KEYWORD_NEED_OPERATOR";
	public static final String XML_FILTER_KEYWORD_NEED_VALUE = "XML_FILTER_KEYWORD_NEED_VALUE";
	public static final String XML_FILTER_NAME_EXIST = "XML_FILTER_NAME_EXIST";
	/**
	 * Despite the XML_FILTER prefix, this text is a warning, like the system-variable key after
	 * it. A key's prefix does not show its severity; the text's own label does.
	 */
	public static final String XML_FILTER_NO_EVENT_TYPE = "XML_FILTER_NO_EVENT_TYPE";
	public static final String XML_FILTER_NO_System_Variable = "XML_FILTER_NO_System_Variable";
	public static final String XML_FILTER_NO_UNIT = "XML_FILTER_NO_UNIT";
	public static final String XML_FILTER_OPERATOR_TYPE_MISMATCH = "XML_FILTER_OPERATOR_TYPE_MISMATCH";
	public static final String XML_FILTER_TYPE_UNDEFINED = "XML_FILTER_TYPE_UNDEFINED";
	public static final String XML_FILTER_WRONG_FILTERTYPE = "XML_FILTER_WRONG_FILTERTYPE";
	public static final String XML_PLAN_CREATION_FAILED = "XML_PLAN_CREATION_FAILED";
	/**
	 * Despite its name, this text is a warning, stating that the existing plan will not be created
	 * again. The next key, XML_SAME_NAME_DIFFERENT_PLAN_EXIST, is an error.
	 */
	public static final String XML_PLAN_NAME_EXIST = "XML_PLAN_NAME_EXIST";
	public static final String XML_SAME_NAME_DIFFERENT_PLAN_EXIST = "XML_SAME_NAME_DIFFERENT_PLAN_EXIST";
	/**
	 * Takes no marker. Its row is the last one in the table.
	 */
	public static final String ERR_INVALID_INPUT = "ERR_INVALID_INPUT";
	
	/**
	 * Returns the class's single static table itself, not a new array, so changing a row here
	 * changes what every instance holds. Each row is a key string followed by its text.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Static initialization finishes before any instance exists, so getContents never sees this
	 * field unset even though the field is declared after the method. Rows follow the order of the
	 * constants above, an order that lookup does not depend on. No key appears twice.
	 */
	private static final Object[][] CONTENTS = {
	
		{ 
	ERR_ACTIONS_NEEDED_FOR_A_PAN,
	"DNZEAP2048E: (Run-time Error) At least one action is needed for the plan '&0'.\n"
		}
	,
	
		{ 
	ERR_ACTION_BEAN_WRONG_IN_XML,
	"DNZEAP2057E: (Run-time error) Something was wrong in the action data bean when it was added to the collection.\n"
		}
	,
	
		{ 
	ERR_ACTION_EMPTY_NAME,
	"DNZEAP2018E: (Run-time error) The event action name cannot be empty.\n"
		}
	,
	
		{ 
	ERR_ACTION_INVALID_EMAIL,
	"DNZEAP2016E: (Run-time error) The email address '&0' is invalid.\n"
		}
	,
	
		{ 
	ERR_ACTION_INVALID_HOST_IP,
	"DNZEAP2017E: (Run-time error) The IP address or host name '&0' is invalid.\n"
		}
	,
	
		{ 
	ERR_ACTION_INVALID_PASSWORD,
	"DNZEAP2081E: (Run-time error) The specified password is in an encrypted form, please use tag element '&0' instead.\n"
		}
	,
	
		{ 
	ERR_ACTION_LOG_EVENT_EXIST,
	"DNZEAP2015E: (Run-time error) There is a default event action in the system to add the event to the event log. The same event action cannot be created again."
		}
	,
	
		{ 
	ERR_ACTION_NAME,
	"Action name: &0\n"
		}
	,
	
		{ 
	ERR_ACTION_NAME_DUPLICATE_IN_XML,
	"DNZEAP2013E: (Run-time error) Two actions have the same name '&0', but the definitions are different in the XML file.\n"
		}
	,
	
		{ 
	ERR_ACTION_NAME_EXIST,
	"DNZEAP2005E: (Run-time error) An action with the same name '&0' but with different definitions exists in the system.\n"
		}
	,
	
		{ 
	ERR_ACTION_NOT_EXIST_IN_SYSTEM,
	"DNZEAP2044E: (Run-time Error) The event action with the name '&0' does not exist in the system when an event plan is created.\n"
		}
	,
	
		{ 
	ERR_ELEMENT_NAME,
	"Element name: &0\n"
		}
	,
	
		{ 
	ERR_ELEMENT_VALUE,
	"Element value: &0\n"
		}
	,
	
		{ 
	ERR_EVTRSP_SVC_NOT_AVAILABLE,
	"DNZEAP2004E: (Run-time error) The event response service is not available.\n"
		}
	,
	
		{ 
	ERR_FILTER_BEAN_WRONG_IN_XML,
	"DNZEAP2055E: (Run-time error) Something was wrong in the filter data bean when it was added to the collection.\n"
		}
	,
	
		{ 
	ERR_FILTER_NAME,
	"Filter name: &0\n"
		}
	,
	
		{ 
	ERR_FILTER_NAME_DUPLICATE_IN_XML,
	"DNZEAP2019E: (Run-time error) Two filters have the same name '&0', but the definitions are different in the XML file.\n"
		}
	,
	
		{ 
	ERR_FILTER_NOT_EXIST_IN_SYSTEM,
	"DNZEAP2045E: (Run-time Error) The filter with the name '&0' does not exist in the system when an event plan is created.\n"
		}
	,
	
		{ 
	ERR_IMPORT_NOT_DONE_DUE_TO_ERR,
	"DNZEAP2063E: (Run-time error) The import task will not take place due to errors in the XML file. Correct the errors and try the import task again.\n"
		}
	,
	
		{ 
	ERR_INDEX,
	"\nError Number: &0\n"
		}
	,
	
		{ 
	ERR_INTEGER_VALUE_INVALID,
	"DNZEAP2014E: (Run-time error) The value '&0' must be a valid integer."
		}
	,
	
		{ 
	ERR_MESSAGE,
	"Error Message: &0\n"
		}
	,
	
		{ 
	ERR_MISSING_ROOT_ELEMENT,
	"DNZEAP2043E: (Run-time Error) The root element '&0' is missing in file '&1'.\n"
		}
	,
	
		{ 
	ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN,
	"DNZEAP2046E: (Run-time Error) A filter is required for the event automation plan '&0'.\n"
		}
	,
	
		{ 
	ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN,
	"DNZEAP2047E: (Run-time Error) Multiple filters for the plan '&0' are not supported.\n"
		}
	,
	
		{ 
	ERR_PLAN_BEAN_WRONG_IN_XML,
	"DNZEAP2054E: (Run-time error) Something was wrong in the plan bean when it was added to the collection.\n"
		}
	,
	
		{ 
	ERR_PLAN_DATA_BEAN_IS_NULL,
	"DNZEAP2050E: (Run-time error) The plan data bean object is null.\n"
		}
	,
	
		{ 
	ERR_PLAN_EMPTY_NAME,
	"DNZEAP2039E: (Run-time error) The plan name cannot be empty.\n"
		}
	,
	
		{ 
	ERR_NOT_AUTH_CREATE_ACTION,
	"DNZEAP2065E: (Run-time error) To create this action it requires SMAdministrator authority, user '&0' does not have SMAdministrator authority.\n"
		}
	,
	
		{ 
	ERR_CREATE_ACTION_NOT_ALLOWED,
	"DNZEAP2066E: (Run-time error) In the current systems management configuration this action is not allowed to be created.\n"
		}
	,
	
	
		{ 
	ERR_PLAN_NAME,
	"Plan name: &0\n"
		}
	,
	
		{ 
	ERR_PLAN_NAME_DUPLICATE_IN_XML,
	"DNZEAP2040E: (Run-time error) There are duplicate plan names '&0' in the XML file.\n"
		}
	,
	
		{ 
	ERR_PLAN_SERVICE_NOT_AVAILABLE,
	"DNZEAP2051E: (Run-time error) The plan service is not available.\n"
		}
	,
	
		{ 
	ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML,
	"DNZEAP2053E: (Run-time error) Two plans have the same name '&0' with different definitions in the XML file.\n"
		}
	,
	
		{ 
	ERR_SYNTAX_COLUMNNO,
	"Column Number: &0\n"
		}
	,
	
		{ 
	ERR_SYNTAX_LINENO,
	"DNZEAP2006E: (Run-time error) Syntax error on line number: &0\n"
		}
	,
	
		{ 
	ERR_SYNTAX_TOTLAL_ERROR_NUMBER,
	"Total number of errors and warnings: &0\n"
		}
	,
	
		{ 
	ERR_TARGET_NAME,
	"Target name: &0\n"
		}
	,
	
		{ 
	ERR_TOTLAL_ERROR_NUMBER,
	"\nTotal number of errors: &0\n"
		}
	,
	
		{ 
	ERR_TOTLAL_WARNING_NUMBER,
	"\nTotal number of warnings: &0\n"
		}
	,
	
		{ 
	ERR_WARNING_CODE,
	"Error or warning code : &0\n"
		}
	,
	
		{ 
	FILTER_XML_WARNING_SUMMARY,
	"The entities were created successfully with warnings.\n"
		}
	,
	
		{ 
	INFO_CREATED_ACTION,
	"DNZEAP2064I: (Informational) Created event action '&0'.\n"
		}
	,
	
		{ 
	INFO_CREATED_FILTER,
	"DNZEAP2065I: (Informational) Created event filter '&0'.\n"
		}
	,
	
		{ 
	INFO_CREATED_PLAN,
	"DNZEAP2066I: (Informational) Created event automation plan '&0'.\n"
		}
	,
	
		{ 
	INFO_TARGETS_APPLIED,
	"DNZEAP2067I: (Informational) Targets &0applied to event automation plan '&1'.\n"
		}
	,
	
		{ 
	INFO_TARGET_WAS_FOUND_WITH_IP,
	"DNZEAP2062I: (Informational) The target '&0' was found in the system using IP address '&1' for plan named '&2'. The plan will be created with this target.\n"
		}
	,
	
		{ 
	NODE_HAS_NO_VALUE,
	"DNZEAP2034E: (Run-time error) The node '&0' has no value.\n"
		}
	,
	
		{ 
	TARGET_EVENT_ACTION,
	"Event Action"
		}
	,
	
		{ 
	TIME_OUT_OF_RANGE,
	"DNZEAP2029E: (Run-time error) The time value must be between 0 and 96 inclusive, but you have set it to '&0', which is an out-of-range value.\n"
		}
	,
	
		{ 
	TIME_SLICE_OUT_OF_RANGE,
	"DNZEAP2028E: (Run-time error) The time-slice array must have three elements, but you have set it to '&0', which is an out-of-range value.\n"
		}
	,
	
		{ 
	WARNING_ACTION_HOST_IP_NOT_ACCESSABLE,
	"DNZEAP2068W: (Run-time warning) The IP address or host name '&0' is not accessible.\n"
		}
	,
	
		{ 
	WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED,
	"DNZEAP2069W: (Run-time warning) The host name '&0' does not exist in the system. An action will be created without a target system.\n"
		},
	
		{ 
	WARNING_DUPLICATE_ACTION_IN_XML,
	"DNZEAP2056W: (Run-time warning) There are duplicate actions with the name '&0' in the XML file.\n"
		}
	,
	
		{ 
	WARNING_DUPLICATE_FILTER_IN_XML,
	"DNZEAP2052W: (Run-time warning) There are duplicate filters with the name '&0' in the same XML. Only one will be created.\n"
		}
	,
	
		{ 
	WARNING_INDEX,
	"\nWarning Number: &0\n"
		}
	,
	
		{ 
	WARNING_NUMBER,
	"\nWarning Number: &0\n"
		}
	,
	
		{ 
	WARNING_SAME_ACTION_EXIST_IN_SYSTEM,
	"DNZEAP2058W: (Run-time warning) The event action named '&0' has the same name and definition as an existing action in the system. The action will be not be created again.\n"
		}
	,
	
		{ 
	WARNING_SAME_FILTER_EXIST_IN_SYSTEM,
	"DNZEAP2059W: (Run-time warning) The event filter named '&0' has the same name and definition as an existing filter in the system. The filter will be not be created again.\n"
		}
	,
	
		{ 
	WARNING_TARGET_NOT_EXIST_IN_SYSTEM,
	"DNZEAP2060W: (Run-time warning) The target '&0' does not exist in the system for the plan named '&1'. The plan will be created without this target.\n"
		}
	,
	
		{ 
	WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED,
	"DNZEAP2061W: (Run-time warning) The target '&0' does not exist in the system for plan named '&1'. Target '&2' was found using IP address '&3'. The plan will be created with this target.\n"
		}
	,
	
		{ 
	WARNING_UNABLE_TO_WRITE_SCHEMA_FILE,
	"DNZEAP2070W: (Run-time warning) Unable to write schema file '&0'.\n"
		}
	,
	
		{ 
	WARNING_UNNEEDED_ELEMENT_IGNORED,
	"DNZEAP2071W: (Run-time warning) The unneeded element '&0' was specified and this element will be ignored.\n"
		}
	,
	
		{ 
	WRONG_DATE_VALUE,
	"DNZEAP2038E: (Run-time Error) The date value '&0' is wrong.\n"
		}
	,
	
		{ 
	XML_ACTION_NO_ACTION_TYPE_ELEMENT,
	"DNZEAP2001E: (Run-time error) There is no event action type element.\n"
		}
	,
	
		{ 
	XML_ACTION_NO_CLASS_NAME,
	"DNZEAP2002E: (Run-time error) Cannot find the class name for the corresponding event action type.\n"
		}
	,
	
		{ 
	XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT,
	"DNZEAP2010E: (Run-time error) The element '&0' does not have a dropdown menu list.\n"
		}
	,
	
		{ 
	XML_ACTION_NO_DROP_DOWN_MENU_ITEM,
	"DNZEAP2011E: (Run-time error) The element value '&0' is not in the dropdown menu list.\n"
		}
	,
	
		{ 
	XML_ACTION_NO_PARAMETERS_ELEMENT,
	"DNZEAP2003E: (Run-time error) Cannot find the action type parameter element.\n"
		}
	,
	
		{ 
	XML_ACTION_NO_REQUIRED_ELEMENT_VALUE,
	"DNZEAP2012E: (Run-time error) The value of the required element '&0' does not exist."
		}
	,
	
		{ 
	XML_ACTION_WRONG_HISTORY,
	"DNZEAP2009E: (Run-time error) The history value is wrong\n"
		}
	,
	
		{ 
	XML_ACTION_WRONG_LANGUAGE,
	"DNZEAP2007E: (Run-time error) The language name '&0' is wrong\n"
		}
	,
	
		{ 
	XML_ACTION_WRONG_TIMEZONE,
	"DNZEAP2008E: (Run-time error) The time zone '&0' is wrong\n"
		}
	,
	
		{ 
	XML_FILTER_CATEGORY_MISSING,
	"DNZEAP2021E: (Run-time error) The component category for the filter '&0' is required but missing.\n"
		}
	,
	
		{ 
	XML_FILTER_COMPONENT_TYPE_MISSING,
	"DNZEAP2022E: (Run-time error) The component type for the filter '&0' is required but missing.\n"
		}
	,
	
		{ 
	XML_FILTER_CONDITION_HAS_NO_VALUE,
	"DNZEAP2027E: (Run-time error) The condition type '&0' does not have any values.\n"
		}
	,
	
		{ 
	XML_FILTER_CREATION_FAILED,
	"DNZEAP2032E: (Run-time error) Failed to create the event filter '&0'.\n"
		}
	,
	
		{ 
	XML_FILTER_FILTER_DUPLICATE,
	"DNZEAP2031E: (Run-time error) There is a duplicate filter name '&0' in the XML file.\n"
		}
	,
	
		{ 
	XML_FILTER_INVALID_CHOICE,
	"DNZEAP2023E: (Run-time error) The value '&0' is invalid.\n"
		}
	,
	
		{ 
	XML_FILTER_KEYWORD_NEED_OPERATOR,
	"DNZEAP2024E: (Run-time error) The operator value is needed for the keyword '&0'.\n"
		}
	,
	
		{ 
	XML_FILTER_KEYWORD_NEED_VALUE,
	"DNZEAP2025E: (Run-time error) The keyword '&0' needs a value specified.\n"
		}
	,
	
		{ 
	XML_FILTER_NAME_EXIST,
	"DNZEAP2030E: (Run-time error) A different filter with the same filter name '&0' already exists in the system.\n"
		}
	,
	
		{ 
	XML_FILTER_NO_EVENT_TYPE,
	"DNZEAP2036W: (Run-time warning) The event type '&0' does not exist on this system.\n"
		}
	,
	
		{ 
	XML_FILTER_NO_System_Variable,
	"DNZEAP2037W: (Run-time warning) The system varaible '&0' does not exist on this system.\n"
		}
	,
	
		{ 
	XML_FILTER_NO_UNIT,
	"DNZEAP2035E: (Run-time error) The interval unit is required but missing.\n"
		}
	,
	
		{ 
	XML_FILTER_OPERATOR_TYPE_MISMATCH,
	"DNZEAP2026E: (Run-time error) The detail type '&0' does not match the first detail type.\n"
		}
	,
	
		{ 
	XML_FILTER_TYPE_UNDEFINED,
	"DNZEAP2033E: (Run-time error) A filter event type is required but it is not specified.\n"
		}
	,
	
		{ 
	XML_FILTER_WRONG_FILTERTYPE,
	"DNZEAP2020E: (Run-time error) The filter type '&0' is not supported.\n"
		}
	,
	
		{ 
	XML_PLAN_CREATION_FAILED,
	"DNZEAP2042E: (Run-time error) Failed to create the plan '&0'.\n"
		}
	,
	
		{ 
	XML_PLAN_NAME_EXIST,
	"DNZEAP2041W: (Run-time warning) The plan named '&0' has the same name and definition as an existing plan in the system. The plan will be not be created again.\n"
		}
	,
	
		{ 
	XML_SAME_NAME_DIFFERENT_PLAN_EXIST,
	"DNZEAP2049E: (Run-time error) A plan with the same name '&0' and a different definition already exists in the system.\n"
		}
	,
	
	  { 
	ERR_INVALID_INPUT,
	"DNZEAP2085E: (Run-time error) The specified value is invalid, the element value must not contain scripting tags.\n"
		}

	};
}
