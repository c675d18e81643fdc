/*
 * Supplies the Traditional Chinese (zh_TW) message texts for the automation XML import and export
 * code as a java.util.ListResourceBundle. Each public String key constant holds its own identifier
 * as its value, so a caller can pass the constant to getString and receive the matching text from
 * contents, the private two-column table that getContents returns. ResourceBundle.getBundle
 * selects this class by its _zh_TW suffix when that locale is requested under the base name
 * com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML. A key not found here is searched for
 * in a parent bundle if one exists. Texts contain markers &0 to &3, and the bundle returns them
 * unreplaced.
 */
package com.ibm.usmi.kernel.events.xml.automation.nl;

import java.util.ListResourceBundle;

/**
 * The "Automation XML Import/Export" system message properties.
 *
 */

public class AutomationXML_zh_TW extends ListResourceBundle {

/**
 * This is not a key in contents, so getString cannot return this notice from this bundle; it can
 * only be read through this static field.
 */
public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (5698-FRA) \u00a9 Copyright Example Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
public static final String CLASS_NAME = "com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML_zh_TW";
/**
 * Key whose single marker &0 is quoted in the text. Like every key constant from here down, its
 * value is its own identifier, and lookups in contents match that exact string. Renaming the Java
 * identifier alone keeps lookups working, but changing the string alone makes getString throw
 * MissingResourceException for callers that use the old text.
 */
public static final String ERR_ACTIONS_NEEDED_FOR_A_PAN = "ERR_ACTIONS_NEEDED_FOR_A_PAN";
/**
 * Message DNZEAP2057E takes no arguments. The text is complete as stored and ends with a newline,
 * as most entries do, so callers that concatenate several messages get one message per line.
 */
public static final String ERR_ACTION_BEAN_WRONG_IN_XML = "ERR_ACTION_BEAN_WRONG_IN_XML";
/**
 * DNZEAP2018E has no marker, so any argument a caller supplies has no place in the text.
 */
public static final String ERR_ACTION_EMPTY_NAME = "ERR_ACTION_EMPTY_NAME";
/**
 * DNZEAP2016E puts its one argument &0 inside single quotes, so the substituted value appears
 * quoted in the output.
 */
public static final String ERR_ACTION_INVALID_EMAIL = "ERR_ACTION_INVALID_EMAIL";
/**
 * DNZEAP2017E takes one quoted argument, &0, and ends with a newline.
 */
public static final String ERR_ACTION_INVALID_HOST_IP = "ERR_ACTION_INVALID_HOST_IP";
/**
 * DNZEAP2081E takes one quoted argument, &0. It is the highest message number in this table apart
 * from DNZEAP2085E at the end.
 */
public static final String ERR_ACTION_INVALID_PASSWORD = "ERR_ACTION_INVALID_PASSWORD";
/**
 * DNZEAP2001E has no marker and, unlike most entries, no trailing newline. A caller that appends
 * further text directly after it must add its own line break.
 */
public static final String ERR_ACTION_LOG_EVENT_EXIST = "ERR_ACTION_LOG_EVENT_EXIST";
/**
 * Label line with no DNZEAP message ID: a short prefix, then &0, then a newline. It is built to
 * sit on its own line inside a longer report.
 */
public static final String ERR_ACTION_NAME = "ERR_ACTION_NAME";
/**
 * DNZEAP2013E takes one quoted name argument, &0. The same wording pattern is reused for filters
 * under ERR_FILTER_NAME_DUPLICATE_IN_XML and for plans under
 * ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML.
 */
public static final String ERR_ACTION_NAME_DUPLICATE_IN_XML = "ERR_ACTION_NAME_DUPLICATE_IN_XML";
/**
 * DNZEAP2005E takes one quoted argument, &0, and ends with a newline.
 */
public static final String ERR_ACTION_NAME_EXIST = "ERR_ACTION_NAME_EXIST";
/**
 * DNZEAP2044E takes one quoted argument, &0.
 */
public static final String ERR_ACTION_NOT_EXIST_IN_SYSTEM = "ERR_ACTION_NOT_EXIST_IN_SYSTEM";
/**
 * Label line with no message ID, holding only &0 after its prefix, followed by a newline.
 */
public static final String ERR_ELEMENT_NAME = "ERR_ELEMENT_NAME";
/**
 * Label line like ERR_ELEMENT_NAME, with one marker &0 and a trailing newline.
 */
public static final String ERR_ELEMENT_VALUE = "ERR_ELEMENT_VALUE";
/**
 * DNZEAP2004E has no marker, so the text is used exactly as stored.
 */
public static final String ERR_EVTRSP_SVC_NOT_AVAILABLE = "ERR_EVTRSP_SVC_NOT_AVAILABLE";
/**
 * DNZEAP2055E has no marker. Its counterparts for plans and actions are DNZEAP2054E and
 * DNZEAP2057E.
 */
public static final String ERR_FILTER_BEAN_WRONG_IN_XML = "ERR_FILTER_BEAN_WRONG_IN_XML";
/**
 * Label line with no message ID; only &0 is substituted.
 */
public static final String ERR_FILTER_NAME = "ERR_FILTER_NAME";
/**
 * DNZEAP2019E takes one quoted argument, &0.
 */
public static final String ERR_FILTER_NAME_DUPLICATE_IN_XML = "ERR_FILTER_NAME_DUPLICATE_IN_XML";
/**
 * DNZEAP2045E takes one quoted argument, &0. Its action counterpart is DNZEAP2044E.
 */
public static final String ERR_FILTER_NOT_EXIST_IN_SYSTEM = "ERR_FILTER_NOT_EXIST_IN_SYSTEM";
/**
 * DNZEAP2063E has no marker and is longer than most entries because it has two sentences before
 * the final newline.
 */
public static final String ERR_IMPORT_NOT_DONE_DUE_TO_ERR = "ERR_IMPORT_NOT_DONE_DUE_TO_ERR";
/**
 * Starts with a newline as well as ending with one. Printed after other text, it therefore begins
 * a fresh line, and placed directly after another entry ending in a newline, it leaves a blank
 * line.
 */
public static final String ERR_INDEX = "ERR_INDEX";
/**
 * DNZEAP2014E takes one quoted argument, &0, and has no trailing newline, unlike most coded
 * messages here.
 */
public static final String ERR_INTEGER_VALUE_INVALID = "ERR_INTEGER_VALUE_INVALID";
/**
 * Label line with no message ID; &0 takes the whole substituted message text.
 */
public static final String ERR_MESSAGE = "ERR_MESSAGE";
/**
 * DNZEAP2043E uses two markers, and &1 appears before &0 in the text. Substitution must therefore
 * go by the number after the ampersand, not by position: with arguments root and file, &0 becomes
 * root even though it is written second.
 */
public static final String ERR_MISSING_ROOT_ELEMENT = "ERR_MISSING_ROOT_ELEMENT";
/**
 * DNZEAP2046E takes one quoted argument, &0.
 */
public static final String ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN = "ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN";
/**
 * DNZEAP2047E takes one quoted argument, &0.
 */
public static final String ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN = "ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN";
/**
 * DNZEAP2054E has no marker.
 */
public static final String ERR_PLAN_BEAN_WRONG_IN_XML = "ERR_PLAN_BEAN_WRONG_IN_XML";
/**
 * DNZEAP2050E has no marker.
 */
public static final String ERR_PLAN_DATA_BEAN_IS_NULL = "ERR_PLAN_DATA_BEAN_IS_NULL";
/**
 * DNZEAP2039E has no marker. Its action counterpart is ERR_ACTION_EMPTY_NAME with DNZEAP2018E.
 */
public static final String ERR_PLAN_EMPTY_NAME = "ERR_PLAN_EMPTY_NAME";
/**
 * This key and the next break the otherwise alphabetical order of the ERR_ declarations. Order has
 * no effect on lookup, because ListResourceBundle copies the rows into a hashed table. DNZEAP2065E
 * takes one quoted argument, &0.
 */
public static final String ERR_NOT_AUTH_CREATE_ACTION = "ERR_NOT_AUTH_CREATE_ACTION";
/**
 * DNZEAP2066E has no marker.
 */
public static final String ERR_CREATE_ACTION_NOT_ALLOWED = "ERR_CREATE_ACTION_NOT_ALLOWED";
/**
 * Label line with no message ID, holding &0 and a trailing newline.
 */
public static final String ERR_PLAN_NAME = "ERR_PLAN_NAME";
/**
 * DNZEAP2040E takes one quoted argument, &0.
 */
public static final String ERR_PLAN_NAME_DUPLICATE_IN_XML = "ERR_PLAN_NAME_DUPLICATE_IN_XML";
/**
 * DNZEAP2051E has no marker. It follows the same pattern as ERR_EVTRSP_SVC_NOT_AVAILABLE.
 */
public static final String ERR_PLAN_SERVICE_NOT_AVAILABLE = "ERR_PLAN_SERVICE_NOT_AVAILABLE";
/**
 * DNZEAP2053E takes one quoted argument, &0.
 */
public static final String ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML = "ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML";
/**
 * Label line with no message ID. The line counterpart, ERR_SYNTAX_LINENO, carries a full DNZEAP
 * ID, so the two are not parallel in form.
 */
public static final String ERR_SYNTAX_COLUMNNO = "ERR_SYNTAX_COLUMNNO";
/**
 * DNZEAP2006E ends with an unquoted &0, so the substituted number follows the prefix directly and
 * is not wrapped in quotes.
 */
public static final String ERR_SYNTAX_LINENO = "ERR_SYNTAX_LINENO";
/**
 * Label line with no message ID; its single unquoted &0 takes a count.
 */
public static final String ERR_SYNTAX_TOTLAL_ERROR_NUMBER = "ERR_SYNTAX_TOTLAL_ERROR_NUMBER";
/**
 * Label line with no message ID; &0 is unquoted.
 */
public static final String ERR_TARGET_NAME = "ERR_TARGET_NAME";
/**
 * Begins with a newline, so the total starts on a line of its own even when the preceding text has
 * no line break.
 */
public static final String ERR_TOTLAL_ERROR_NUMBER = "ERR_TOTLAL_ERROR_NUMBER";
/**
 * Same layout as ERR_TOTLAL_ERROR_NUMBER: a leading newline, the prefix, the unquoted &0, and a
 * trailing newline.
 */
public static final String ERR_TOTLAL_WARNING_NUMBER = "ERR_TOTLAL_WARNING_NUMBER";
/**
 * Label line with no message ID; &0 is unquoted.
 */
public static final String ERR_WARNING_CODE = "ERR_WARNING_CODE";
/**
 * Has neither a message ID nor a marker, so the stored text is always printed unchanged.
 */
public static final String FILTER_XML_WARNING_SUMMARY = "FILTER_XML_WARNING_SUMMARY";
/**
 * DNZEAP2064I takes one quoted argument, &0. This and the next three entries are the only IDs here
 * ending in I, matching their INFO_ key prefix.
 */
public static final String INFO_CREATED_ACTION = "INFO_CREATED_ACTION";
/**
 * DNZEAP2065I takes one quoted argument, &0.
 */
public static final String INFO_CREATED_FILTER = "INFO_CREATED_FILTER";
/**
 * DNZEAP2066I takes one quoted argument, &0.
 */
public static final String INFO_CREATED_PLAN = "INFO_CREATED_PLAN";
/**
 * DNZEAP2067I has two markers: &0 is unquoted and &1 is quoted, so only the second value appears
 * in quotes.
 */
public static final String INFO_TARGETS_APPLIED = "INFO_TARGETS_APPLIED";
/**
 * DNZEAP2062I uses three markers written in the order &1, &0, &2. Fill them by number: the
 * argument given as &0 lands second in the sentence.
 */
public static final String INFO_TARGET_WAS_FOUND_WITH_IP = "INFO_TARGET_WAS_FOUND_WITH_IP";
/**
 * DNZEAP2034E takes one quoted argument, &0.
 */
public static final String NODE_HAS_NO_VALUE = "NODE_HAS_NO_VALUE";
/**
 * A bare phrase with no message ID, no marker and no newline, so it can be inserted inline into
 * other text.
 */
public static final String TARGET_EVENT_ACTION = "TARGET_EVENT_ACTION";
/**
 * DNZEAP2029E replaces only &0. The digits 0 and 96 are literal text in the message and do not
 * change with any argument.
 */
public static final String TIME_OUT_OF_RANGE = "TIME_OUT_OF_RANGE";
/**
 * DNZEAP2028E replaces only &0. The rest of the wording is fixed.
 */
public static final String TIME_SLICE_OUT_OF_RANGE = "TIME_SLICE_OUT_OF_RANGE";
/**
 * DNZEAP2068W takes one quoted argument, &0. IDs ending in W head the warning entries.
 */
public static final String WARNING_ACTION_HOST_IP_NOT_ACCESSABLE = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
/**
 * DNZEAP2069W takes one quoted argument, &0, and has two sentences.
 */
public static final String WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED = "WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED";
/**
 * DNZEAP2056W takes one quoted argument, &0.
 */
public static final String WARNING_DUPLICATE_ACTION_IN_XML = "WARNING_DUPLICATE_ACTION_IN_XML";
/**
 * DNZEAP2052W takes one quoted argument, &0.
 */
public static final String WARNING_DUPLICATE_FILTER_IN_XML = "WARNING_DUPLICATE_FILTER_IN_XML";
/**
 * Its text is identical to that of WARNING_NUMBER: a leading newline, the prefix, &0 and a
 * trailing newline. Either key yields the same output.
 */
public static final String WARNING_INDEX = "WARNING_INDEX";
/**
 * Same text as WARNING_INDEX under a different key string.
 */
public static final String WARNING_NUMBER = "WARNING_NUMBER";
/**
 * DNZEAP2058W takes one quoted argument, &0.
 */
public static final String WARNING_SAME_ACTION_EXIST_IN_SYSTEM = "WARNING_SAME_ACTION_EXIST_IN_SYSTEM";
/**
 * DNZEAP2059W takes one quoted argument, &0, in the same wording pattern as DNZEAP2058W for
 * actions.
 */
public static final String WARNING_SAME_FILTER_EXIST_IN_SYSTEM = "WARNING_SAME_FILTER_EXIST_IN_SYSTEM";
/**
 * DNZEAP2060W has two quoted markers, &0 then &1, in numeric order.
 */
public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";
/**
 * DNZEAP2061W uses four markers and writes &3 before &2. With arguments a, b, c, d, the output
 * reads a, b, then d where &3 stands, then c where &2 stands. A formatter that fills markers by
 * position would swap the last two.
 */
public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED";
/**
 * DNZEAP2070W takes one quoted argument, &0.
 */
public static final String WARNING_UNABLE_TO_WRITE_SCHEMA_FILE = "WARNING_UNABLE_TO_WRITE_SCHEMA_FILE";
/**
 * DNZEAP2071W takes one quoted argument, &0.
 */
public static final String WARNING_UNNEEDED_ELEMENT_IGNORED = "WARNING_UNNEEDED_ELEMENT_IGNORED";
/**
 * DNZEAP2038E takes one quoted argument, &0.
 */
public static final String WRONG_DATE_VALUE = "WRONG_DATE_VALUE";
/**
 * DNZEAP2001E has no marker and ends with a newline.
 */
public static final String XML_ACTION_NO_ACTION_TYPE_ELEMENT = "XML_ACTION_NO_ACTION_TYPE_ELEMENT";
/**
 * DNZEAP2002E has no marker.
 */
public static final String XML_ACTION_NO_CLASS_NAME = "XML_ACTION_NO_CLASS_NAME";
/**
 * DNZEAP2010E takes one quoted argument, &0.
 */
public static final String XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT = "XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT";
/**
 * DNZEAP2011E takes one quoted argument, &0.
 */
public static final String XML_ACTION_NO_DROP_DOWN_MENU_ITEM = "XML_ACTION_NO_DROP_DOWN_MENU_ITEM";
/**
 * DNZEAP2003E has no marker.
 */
public static final String XML_ACTION_NO_PARAMETERS_ELEMENT = "XML_ACTION_NO_PARAMETERS_ELEMENT";
/**
 * DNZEAP2012E takes one quoted argument, &0, and has no trailing newline.
 */
public static final String XML_ACTION_NO_REQUIRED_ELEMENT_VALUE = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
/**
 * DNZEAP2009E has no marker. The text ends with a newline and has no closing punctuation before
 * it.
 */
public static final String XML_ACTION_WRONG_HISTORY = "XML_ACTION_WRONG_HISTORY";
/**
 * DNZEAP2007E takes one quoted argument, &0.
 */
public static final String XML_ACTION_WRONG_LANGUAGE = "XML_ACTION_WRONG_LANGUAGE";
/**
 * DNZEAP2008E takes one quoted argument, &0.
 */
public static final String XML_ACTION_WRONG_TIMEZONE = "XML_ACTION_WRONG_TIMEZONE";
/**
 * DNZEAP2021E takes one quoted argument, &0.
 */
public static final String XML_FILTER_CATEGORY_MISSING = "XML_FILTER_CATEGORY_MISSING";
/**
 * DNZEAP2022E takes one quoted argument, &0.
 */
public static final String XML_FILTER_COMPONENT_TYPE_MISSING = "XML_FILTER_COMPONENT_TYPE_MISSING";
/**
 * DNZEAP2027E takes one quoted argument, &0.
 */
public static final String XML_FILTER_CONDITION_HAS_NO_VALUE = "XML_FILTER_CONDITION_HAS_NO_VALUE";
/**
 * DNZEAP2032E takes one quoted argument, &0.
 */
public static final String XML_FILTER_CREATION_FAILED = "XML_FILTER_CREATION_FAILED";
/**
 * DNZEAP2031E takes one quoted argument, &0.
 */
public static final String XML_FILTER_FILTER_DUPLICATE = "XML_FILTER_FILTER_DUPLICATE";
/**
 * DNZEAP2023E takes one quoted argument, &0.
 */
public static final String XML_FILTER_INVALID_CHOICE = "XML_FILTER_INVALID_CHOICE";
/**
 * DNZEAP2024E takes one quoted argument, &0.
 */
public static final String XML_FILTER_KEYWORD_NEED_OPERATOR = "XML_FILTER_KEYWORD_NEED_OPERATOR";
/**
 * DNZEAP2025E takes one quoted argument, &0.
 */
public static final String XML_FILTER_KEYWORD_NEED_VALUE = "XML_FILTER_KEYWORD_NEED_VALUE";
/**
 * DNZEAP2030E takes one quoted argument, &0.
 */
public static final String XML_FILTER_NAME_EXIST = "XML_FILTER_NAME_EXIST";
/**
 * Although the key has the XML_FILTER_ prefix, its ID DNZEAP2036W ends in W. The key prefix
 * therefore does not show severity; the ID suffix does.
 */
public static final String XML_FILTER_NO_EVENT_TYPE = "XML_FILTER_NO_EVENT_TYPE";
/**
 * The key mixes upper and lower case, and the string value repeats it exactly. ResourceBundle keys
 * are case-sensitive, so any other casing fails to match. DNZEAP2037W takes one quoted argument,
 * &0.
 */
public static final String XML_FILTER_NO_System_Variable = "XML_FILTER_NO_System_Variable";
/**
 * DNZEAP2035E has no marker.
 */
public static final String XML_FILTER_NO_UNIT = "XML_FILTER_NO_UNIT";
/**
 * DNZEAP2026E takes one quoted argument, &0.
 */
public static final String XML_FILTER_OPERATOR_TYPE_MISMATCH = "XML_FILTER_OPERATOR_TYPE_MISMATCH";
/**
 * DNZEAP2033E has no marker.
 */
public static final String XML_FILTER_TYPE_UNDEFINED = "XML_FILTER_TYPE_UNDEFINED";
/**
 * DNZEAP2020E takes one quoted argument, &0.
 */
public static final String XML_FILTER_WRONG_FILTERTYPE = "XML_FILTER_WRONG_FILTERTYPE";
/**
 * DNZEAP2042E takes one quoted argument, &0.
 */
public static final String XML_PLAN_CREATION_FAILED = "XML_PLAN_CREATION_FAILED";
/**
 * Another XML_ key whose ID, DNZEAP2041W, ends in W. It takes one quoted argument, &0.
 */
public static final String XML_PLAN_NAME_EXIST = "XML_PLAN_NAME_EXIST";
/**
 * DNZEAP2049E takes one quoted argument, &0.
 */
public static final String XML_SAME_NAME_DIFFERENT_PLAN_EXIST = "XML_SAME_NAME_DIFFERENT_PLAN_EXIST";
/**
 * Declared last and placed last in contents, outside the alphabetical run. DNZEAP2085E has no
 * marker.
 */
public static final String ERR_INVALID_INPUT = "ERR_INVALID_INPUT";

/** Constructor */

public AutomationXML_zh_TW(){ }

///////////////////////////////////////////////////////////////////////////////
//                                                                           //
// The following method returns the data for this resource bundle.  Each    //
// element in the array is an Object[] with 2 entries.  The first entry is   //
// the key as String, and the second entry is the value.                     //
//                                                                           //
///////////////////////////////////////////////////////////////////////////////

@Override
public Object[][] getContents(){ return contents; }

static private final Object[][] contents = {
	//////////////////////////
	// Import/Export Messages
	//////////////////////////
	{ ERR_ACTIONS_NEEDED_FOR_A_PAN,                                                                                 "DNZEAP2048E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u8a08\u5283 '&0' \u81f3\u5c11\u9700\u8981\u4e00\u500b\u52d5\u4f5c\u3002\n"},
	{ ERR_ACTION_BEAN_WRONG_IN_XML,                                                                                 "DNZEAP2057E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5c07\u52d5\u4f5c\u8cc7\u6599 Bean \u65b0\u589e\u81f3\u96c6\u5408\u6642\u767c\u751f\u932f\u8aa4\u3002\n"},
	{ ERR_ACTION_EMPTY_NAME,                                                                                        "DNZEAP2018E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u4e8b\u4ef6\u52d5\u4f5c\u540d\u7a31\u4e0d\u80fd\u70ba\u7a7a\u767d\u3002\n"},
	{ ERR_ACTION_INVALID_EMAIL,                                                                                     "DNZEAP2016E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740 '&0' \u7121\u6548\u3002\n"},
	{ ERR_ACTION_INVALID_HOST_IP,                                                                                   "DNZEAP2017E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09IP \u4f4d\u5740\u6216\u4e3b\u6a5f\u540d\u7a31 '&0' \u7121\u6548\u3002\n"},
	{ ERR_ACTION_INVALID_PASSWORD,                                                                                  "DNZEAP2081E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u6307\u5b9a\u7684\u5bc6\u78bc\u70ba\u52a0\u5bc6\u5f62\u5f0f\uff0c\u8acb\u6539\u70ba\u4f7f\u7528\u6a19\u7c64\u5143\u7d20 '&0'\u3002\n"},
	{ ERR_ACTION_LOG_EVENT_EXIST,                                                                                   "DNZEAP2001E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u7cfb\u7d71\u4e2d\u5df2\u6709\u9810\u8a2d\u7684\u4e8b\u4ef6\u52d5\u4f5c\uff0c\u53ef\u5c07\u4e8b\u4ef6\u65b0\u589e\u81f3\u4e8b\u4ef6\u65e5\u8a8c\u4e2d\u3002 \u7121\u6cd5\u518d\u6b21\u5efa\u7acb\u76f8\u540c\u7684\u4e8b\u4ef6\u52d5\u4f5c\u3002"},
	{ ERR_ACTION_NAME,                                                                                              "\u52d5\u4f5c\u540d\u7a31\uff1a&0\n"},
	{ ERR_ACTION_NAME_DUPLICATE_IN_XML,                                                                             "DNZEAP2013E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5169\u500b\u52d5\u4f5c\u5177\u6709\u76f8\u540c\u540d\u7a31 '&0'\uff0c\u4f46\u5728 XML \u6a94\u6848\u4e2d\u7684\u5b9a\u7fa9\u4e0d\u540c\u3002\n"},
	{ ERR_ACTION_NAME_EXIST,                                                                                        "DNZEAP2005E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5177\u6709\u76f8\u540c\u540d\u7a31 '&0' \u4f46\u5177\u6709\u4e0d\u540c\u5b9a\u7fa9\u7684\u52d5\u4f5c\u5df2\u5b58\u5728\u65bc\u7cfb\u7d71\u4e2d\u3002\n"},
	{ ERR_ACTION_NOT_EXIST_IN_SYSTEM,                                                                               "DNZEAP2044E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5efa\u7acb\u4e8b\u4ef6\u8a08\u5283\u6642\uff0c\u540d\u7a31\u70ba '&0' \u7684\u4e8b\u4ef6\u52d5\u4f5c\u4e0d\u5b58\u5728\u65bc\u7cfb\u7d71\u4e2d\u3002\n"},
	{ ERR_ELEMENT_NAME,                                                                                             "\u5143\u7d20\u540d\u7a31\uff1a&0\n"},
	{ ERR_ELEMENT_VALUE,                                                                                            "\u5143\u7d20\u503c\uff1a&0\n"},
	{ ERR_EVTRSP_SVC_NOT_AVAILABLE,                                                                                 "DNZEAP2004E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u7121\u6cd5\u4f7f\u7528\u4e8b\u4ef6\u56de\u61c9\u670d\u52d9\u3002\n"},
	{ ERR_FILTER_BEAN_WRONG_IN_XML,                                                                                 "DNZEAP2055E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5c07\u904e\u6ffe\u5668\u8cc7\u6599 Bean \u65b0\u589e\u81f3\u96c6\u5408\u6642\u767c\u751f\u932f\u8aa4\u3002\n"},
	{ ERR_FILTER_NAME,                                                                                              "\u904e\u6ffe\u5668\u540d\u7a31\uff1a&0\n"},
	{ ERR_FILTER_NAME_DUPLICATE_IN_XML,                                                                             "DNZEAP2019E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5169\u500b\u904e\u6ffe\u5668\u5177\u6709\u76f8\u540c\u540d\u7a31 '&0'\uff0c\u4f46\u5728 XML \u6a94\u6848\u4e2d\u7684\u5b9a\u7fa9\u4e0d\u540c\u3002\n"},
	{ ERR_FILTER_NOT_EXIST_IN_SYSTEM,                                                                               "DNZEAP2045E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5efa\u7acb\u4e8b\u4ef6\u8a08\u5283\u6642\uff0c\u540d\u7a31\u70ba '&0' \u7684\u904e\u6ffe\u5668\u4e0d\u5b58\u5728\u65bc\u7cfb\u7d71\u4e2d\u3002\n"},
	{ ERR_IMPORT_NOT_DONE_DUE_TO_ERR,                                                                               "DNZEAP2063E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u7531\u65bc XML \u6a94\u6848\u4e2d\u767c\u751f\u932f\u8aa4\uff0c\u5c07\u4e0d\u6703\u9032\u884c\u532f\u5165\u4f5c\u696d\u3002\u8acb\u66f4\u6b63\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u532f\u5165\u4f5c\u696d\u3002\n"},
	{ ERR_INDEX,                                                                                                    "\n\u932f\u8aa4\u78bc\uff1a&0\n"},
	{ ERR_INTEGER_VALUE_INVALID,                                                                                    "DNZEAP2014E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u503c '&0' \u5fc5\u9808\u662f\u6709\u6548\u7684\u6574\u6578\u3002"},
	{ ERR_MESSAGE,                                                                                                  "\u932f\u8aa4\u8a0a\u606f\uff1a&0\n"},
	{ ERR_MISSING_ROOT_ELEMENT,                                                                                     "DNZEAP2043E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u6a94\u6848 '&1' \u4e2d\u907a\u6f0f\u6839\u5143\u7d20 '&0'\u3002\n"},
	{ ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN,                                                                           "DNZEAP2046E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u4e8b\u4ef6\u81ea\u52d5\u5316\u8a08\u5283 '&0' \u9700\u8981\u904e\u6ffe\u5668\u3002\n"},
	{ ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN,                                                                     "DNZEAP2047E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u4e0d\u652f\u63f4\u8a08\u5283 '&0' \u6709\u591a\u500b\u904e\u6ffe\u5668\u3002\n"},
	{ ERR_PLAN_BEAN_WRONG_IN_XML,                                                                                   "DNZEAP2054E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5c07\u8a08\u5283 Bean \u65b0\u589e\u81f3\u96c6\u5408\u6642\u767c\u751f\u932f\u8aa4\u3002\n"},
	{ ERR_PLAN_DATA_BEAN_IS_NULL,                                                                                   "DNZEAP2050E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u8a08\u5283\u8cc7\u6599 Bean \u7269\u4ef6\u70ba\u7a7a\u503c\u3002\n"},
	{ ERR_PLAN_EMPTY_NAME,                                                                                          "DNZEAP2039E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u8a08\u5283\u540d\u7a31\u4e0d\u5f97\u70ba\u7a7a\u767d\u3002\n"},
	{ ERR_NOT_AUTH_CREATE_ACTION,                                                                                   "DNZEAP2065E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u82e5\u8981\u5efa\u7acb\u6b64\u52d5\u4f5c\uff0c\u5b83\u9700\u8981 SMAdministrator \u6b0a\u9650\uff0c\u4f46\u4f7f\u7528\u8005 '&0' \u6c92\u6709 SMAdministrator \u6b0a\u9650\u3002\n"},
	{ ERR_CREATE_ACTION_NOT_ALLOWED,                                                                                "DNZEAP2066E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5728\u73fe\u884c\u7cfb\u7d71\u7ba1\u7406\u914d\u7f6e\u4e2d\uff0c\u4e0d\u5bb9\u8a31\u5efa\u7acb\u6b64\u52d5\u4f5c\u3002\n"},
	{ ERR_PLAN_NAME,                                                                                                "\u8a08\u5283\u540d\u7a31\uff1a&0\n"},
	{ ERR_PLAN_NAME_DUPLICATE_IN_XML,                                                                               "DNZEAP2040E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09XML \u6a94\u6848\u4e2d\u6709\u91cd\u8907\u7684\u8a08\u5283\u540d\u7a31 '&0'\u3002\n"},
	{ ERR_PLAN_SERVICE_NOT_AVAILABLE,                                                                               "DNZEAP2051E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u7121\u6cd5\u4f7f\u7528\u8a08\u5283\u670d\u52d9\u3002\n"},
	{ ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML,                                                                      "DNZEAP2053E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5169\u500b\u8a08\u5283\u5177\u6709\u76f8\u540c\u540d\u7a31 '&0'\uff0c\u4f46\u5728 XML \u6a94\u6848\u4e2d\u7684\u5b9a\u7fa9\u4e0d\u540c\u3002\n"},
	{ ERR_SYNTAX_COLUMNNO,                                                                                          "\u76f4\u6b04\u865f\u78bc\uff1a&0\n"},
	{ ERR_SYNTAX_LINENO,                                                                                            "DNZEAP2006E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u767c\u751f\u8a9e\u6cd5\u932f\u8aa4\u7684\u884c\u865f\uff1a&0\n"},
	{ ERR_SYNTAX_TOTLAL_ERROR_NUMBER,                                                                               "\u932f\u8aa4\u53ca\u8b66\u544a\u7e3d\u6578\uff1a&0\n"},
	{ ERR_TARGET_NAME,                                                                                              "\u76ee\u6a19\u540d\u7a31\uff1a&0\n"},
	{ ERR_TOTLAL_ERROR_NUMBER,                                                                                      "\n\u932f\u8aa4\u7e3d\u6578\uff1a&0\n"},
	{ ERR_TOTLAL_WARNING_NUMBER,                                                                                    "\n\u8b66\u544a\u7e3d\u6578\uff1a&0\n"},
	{ ERR_WARNING_CODE,                                                                                             "\u932f\u8aa4\u6216\u8b66\u544a\u78bc\uff1a&0\n"},
	{ FILTER_XML_WARNING_SUMMARY,                                                                                   "\u5df2\u9806\u5229\u5efa\u7acb\u5be6\u9ad4\uff0c\u4f46\u51fa\u73fe\u8b66\u544a\u3002\n"},
	{ INFO_CREATED_ACTION,                                                                                          "DNZEAP2064I:\uff08\u53c3\u8003\u8cc7\u8a0a\uff09\u5df2\u5efa\u7acb\u4e8b\u4ef6\u52d5\u4f5c '&0'\u3002\n"},
	{ INFO_CREATED_FILTER,                                                                                          "DNZEAP2065I:\uff08\u53c3\u8003\u8cc7\u8a0a\uff09\u5df2\u5efa\u7acb\u4e8b\u4ef6\u904e\u6ffe\u5668 '&0'\u3002\n"},
	{ INFO_CREATED_PLAN,                                                                                            "DNZEAP2066I:\uff08\u53c3\u8003\u8cc7\u8a0a\uff09\u5df2\u5efa\u7acb\u4e8b\u4ef6\u81ea\u52d5\u5316\u8a08\u5283 '&0'\u3002\n"},
	{ INFO_TARGETS_APPLIED,                                                                                         "DNZEAP2067I:\uff08\u53c3\u8003\u8cc7\u8a0a\uff09\u76ee\u6a19 &0 \u5df2\u5957\u7528\u81f3\u4e8b\u4ef6\u81ea\u52d5\u5316\u8a08\u5283 '&1'\u3002\n"},
	{ INFO_TARGET_WAS_FOUND_WITH_IP,                                                                                "DNZEAP2062I:\uff08\u53c3\u8003\u8cc7\u8a0a\uff09\u4f7f\u7528 IP \u4f4d\u5740 '&1' \u5728\u7cfb\u7d71\u4e2d\u627e\u5230\u76ee\u6a19 '&0'\uff0c\u8a08\u5283\u7684\u540d\u7a31\u70ba '&2'\u3002\u5c07\u5efa\u7acb\u5177\u6709\u6b64\u76ee\u6a19\u7684\u8a08\u5283\u3002\n"},
	{ NODE_HAS_NO_VALUE,                                                                                            "DNZEAP2034E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u7bc0\u9ede '&0' \u6c92\u6709\u4efb\u4f55\u503c\u3002\n"},
	{ TARGET_EVENT_ACTION,                                                                                          "\u4e8b\u4ef6\u52d5\u4f5c"},
	{ TIME_OUT_OF_RANGE,                                                                                            "DNZEAP2029E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u6642\u9593\u503c\u5fc5\u9808\u4ecb\u65bc 0 \u53ca 96\uff08\u542b\uff09\u4e4b\u9593\uff0c\u4f46\u60a8\u5c07\u5b83\u8a2d\u70ba '&0'\uff0c\u6b64\u503c\u8d85\u51fa\u7bc4\u570d\u3002\n"},
	{ TIME_SLICE_OUT_OF_RANGE,                                                                                      "DNZEAP2028E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u6642\u9593\u7247\u6bb5\u9663\u5217\u5fc5\u9808\u6709\u4e09\u500b\u5143\u7d20\uff0c\u4f46\u60a8\u5c07\u5b83\u8a2d\u70ba '&0'\uff0c\u6b64\u503c\u8d85\u51fa\u7bc4\u570d\u3002\n"},
	{ WARNING_ACTION_HOST_IP_NOT_ACCESSABLE,                                                                        "DNZEAP2068W:\uff08\u57f7\u884c\u6642\u671f\u8b66\u544a\uff09\u7121\u6cd5\u5b58\u53d6 IP \u4f4d\u5740\u6216\u4e3b\u6a5f\u540d\u7a31 '&0'\u3002\n"},
	{ WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED,                                                          "DNZEAP2069W:\uff08\u57f7\u884c\u6642\u671f\u8b66\u544a\uff09\u4e3b\u6a5f\u540d\u7a31 '&0' \u4e0d\u5b58\u5728\u65bc\u7cfb\u7d71\u4e2d\u3002\u5c07\u5efa\u7acb\u6c92\u6709\u76ee\u6a19\u7cfb\u7d71\u7684\u52d5\u4f5c\u3002\n"},
	{ WARNING_DUPLICATE_ACTION_IN_XML,                                                                              "DNZEAP2056W:\uff08\u57f7\u884c\u6642\u671f\u8b66\u544a\uff09XML \u6a94\u6848\u4e2d\u6709\u540d\u7a31\u70ba '&0' \u7684\u91cd\u8907\u52d5\u4f5c\u3002\n"},
	{ WARNING_DUPLICATE_FILTER_IN_XML,                                                                              "DNZEAP2052W:\uff08\u57f7\u884c\u6642\u671f\u8b66\u544a\uff09\u76f8\u540c XML \u4e2d\u6709\u540d\u7a31\u70ba '&0' \u7684\u91cd\u8907\u904e\u6ffe\u5668\u3002\u5c07\u53ea\u6703\u5efa\u7acb\u4e00\u500b\u3002\n"},
	{ WARNING_INDEX,                                                                                                "\n\u8b66\u544a\u865f\u78bc\uff1a&0\n"},
	{ WARNING_NUMBER,                                                                                               "\n\u8b66\u544a\u865f\u78bc\uff1a&0\n"},
	{ WARNING_SAME_ACTION_EXIST_IN_SYSTEM,                                                                          "DNZEAP2058W:\uff08\u57f7\u884c\u6642\u671f\u8b66\u544a\uff09\u540d\u7a31\u70ba '&0' \u7684\u4e8b\u4ef6\u52d5\u4f5c\uff0c\u8207\u7cfb\u7d71\u4e2d\u73fe\u6709\u52d5\u4f5c\u5177\u6709\u76f8\u540c\u7684\u540d\u7a31\u53ca\u5b9a\u7fa9\u3002\u5c07\u4e0d\u6703\u518d\u6b21\u5efa\u7acb\u6b64\u52d5\u4f5c\u3002\n"},
	{ WARNING_SAME_FILTER_EXIST_IN_SYSTEM,                                                                          "DNZEAP2059W:\uff08\u57f7\u884c\u6642\u671f\u8b66\u544a\uff09\u540d\u7a31\u70ba '&0' \u7684\u4e8b\u4ef6\u904e\u6ffe\u5668\uff0c\u8207\u7cfb\u7d71\u4e2d\u73fe\u6709\u904e\u6ffe\u5668\u5177\u6709\u76f8\u540c\u7684\u540d\u7a31\u53ca\u5b9a\u7fa9\u3002\u5c07\u4e0d\u6703\u518d\u6b21\u5efa\u7acb\u6b64\u904e\u6ffe\u5668\u3002\n"},
	{ WARNING_TARGET_NOT_EXIST_IN_SYSTEM,                                                                           "DNZEAP2060W:\uff08\u57f7\u884c\u6642\u671f\u8b66\u544a\uff09\u76ee\u6a19 '&0' \u4e0d\u5b58\u5728\u65bc\u7cfb\u7d71\u4e2d\uff0c\u8a08\u5283\u7684\u540d\u7a31\u70ba '&1'\u3002\u5c07\u5efa\u7acb\u6c92\u6709\u6b64\u76ee\u6a19\u7684\u8a08\u5283\u3002\n"},
	{ WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED,                                                                   "DNZEAP2061W:\uff08\u57f7\u884c\u6642\u671f\u8b66\u544a\uff09\u76ee\u6a19 '&0' \u4e0d\u5b58\u5728\u65bc\u7cfb\u7d71\u4e2d\uff0c\u8a08\u5283\u7684\u540d\u7a31\u70ba '&1'\u3002\u5df2\u4f7f\u7528 IP \u4f4d\u5740 '&3' \u627e\u5230\u76ee\u6a19 '&2'\u3002\u5c07\u5efa\u7acb\u5177\u6709\u6b64\u76ee\u6a19\u7684\u8a08\u5283\u3002\n"},
	{ WARNING_UNABLE_TO_WRITE_SCHEMA_FILE,                                                                          "DNZEAP2070W:\uff08\u57f7\u884c\u6642\u671f\u8b66\u544a\uff09\u7121\u6cd5\u5beb\u5165\u7db1\u76ee\u6a94 '&0'\u3002\n"},
	{ WARNING_UNNEEDED_ELEMENT_IGNORED,                                                                             "DNZEAP2071W:\uff08\u57f7\u884c\u6642\u671f\u8b66\u544a\uff09\u6307\u5b9a\u4e0d\u9700\u8981\u7684\u5143\u7d20 '&0'\uff0c\u5c07\u6703\u5ffd\u7565\u6b64\u5143\u7d20\u3002\n"},
	{ WRONG_DATE_VALUE,                                                                                             "DNZEAP2038E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u65e5\u671f\u503c '&0' \u932f\u8aa4\u3002\n"},
	{ XML_ACTION_NO_ACTION_TYPE_ELEMENT,                                                                            "DNZEAP2001E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u6c92\u6709\u4e8b\u4ef6\u52d5\u4f5c\u985e\u578b\u5143\u7d20\u3002\n"},
	{ XML_ACTION_NO_CLASS_NAME,                                                                                     "DNZEAP2002E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u627e\u4e0d\u5230\u5c0d\u61c9\u4e8b\u4ef6\u52d5\u4f5c\u985e\u578b\u7684\u985e\u5225\u540d\u7a31\u3002\n"},
	{ XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT,                                                                         "DNZEAP2010E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5143\u7d20 '&0' \u6c92\u6709\u4e0b\u62c9\u529f\u80fd\u8868\u6e05\u55ae\u3002\n"},
	{ XML_ACTION_NO_DROP_DOWN_MENU_ITEM,                                                                            "DNZEAP2011E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5143\u7d20\u503c '&0' \u4e0d\u5728\u4e0b\u62c9\u529f\u80fd\u8868\u6e05\u55ae\u4e2d\u3002\n"},
	{ XML_ACTION_NO_PARAMETERS_ELEMENT,                                                                             "DNZEAP2003E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u627e\u4e0d\u5230\u52d5\u4f5c\u985e\u578b\u53c3\u6578\u5143\u7d20\u3002\n"},
	{ XML_ACTION_NO_REQUIRED_ELEMENT_VALUE,                                                                         "DNZEAP2012E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5fc5\u8981\u5143\u7d20 '&0' \u7684\u503c\u4e0d\u5b58\u5728\u3002"},
	{ XML_ACTION_WRONG_HISTORY,                                                                                     "DNZEAP2009E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u6b77\u7a0b\u503c\u932f\u8aa4\n"},
	{ XML_ACTION_WRONG_LANGUAGE,                                                                                    "DNZEAP2007E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u8a9e\u8a00\u540d\u7a31 '&0' \u932f\u8aa4\n"},
	{ XML_ACTION_WRONG_TIMEZONE,                                                                                    "DNZEAP2008E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u6642\u5340 '&0' \u932f\u8aa4\n"},
	{ XML_FILTER_CATEGORY_MISSING,                                                                                  "DNZEAP2021E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u907a\u6f0f\u5fc5\u8981\u7684\u904e\u6ffe\u5668 '&0' \u7684\u5143\u4ef6\u7a2e\u985e\u3002\n"},
	{ XML_FILTER_COMPONENT_TYPE_MISSING,                                                                            "DNZEAP2022E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u907a\u6f0f\u5fc5\u8981\u7684\u904e\u6ffe\u5668 '&0' \u7684\u5143\u4ef6\u985e\u578b\u3002\n"},
	{ XML_FILTER_CONDITION_HAS_NO_VALUE,                                                                            "DNZEAP2027E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u689d\u4ef6\u985e\u578b '&0' \u6c92\u6709\u4efb\u4f55\u503c\u3002\n"},
	{ XML_FILTER_CREATION_FAILED,                                                                                   "DNZEAP2032E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u7121\u6cd5\u5efa\u7acb\u4e8b\u4ef6\u904e\u6ffe\u5668 '&0'\u3002\n"},
	{ XML_FILTER_FILTER_DUPLICATE,                                                                                  "DNZEAP2031E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09XML \u6a94\u6848\u4e2d\u6709\u91cd\u8907\u7684\u904e\u6ffe\u5668\u540d\u7a31 '&0'\u3002\n"},
	{ XML_FILTER_INVALID_CHOICE,                                                                                    "DNZEAP2023E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u503c '&0' \u7121\u6548\u3002\n"},
	{ XML_FILTER_KEYWORD_NEED_OPERATOR,                                                                             "DNZEAP2024E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u95dc\u9375\u5b57 '&0' \u9700\u8981\u904b\u7b97\u5b50\u503c\u3002\n"},
	{ XML_FILTER_KEYWORD_NEED_VALUE,                                                                                "DNZEAP2025E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u9700\u8981\u6307\u5b9a\u95dc\u9375\u5b57 '&0' \u7684\u503c\u3002\n"},
	{ XML_FILTER_NAME_EXIST,                                                                                        "DNZEAP2030E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5177\u6709\u76f8\u540c\u904e\u6ffe\u5668\u540d\u7a31 '&0' \u7684\u4e0d\u540c\u904e\u6ffe\u5668\u5df2\u5b58\u5728\u65bc\u7cfb\u7d71\u4e2d\u3002\n"},
	{ XML_FILTER_NO_EVENT_TYPE,                                                                                     "DNZEAP2036W:\uff08\u57f7\u884c\u6642\u671f\u8b66\u544a\uff09\u4e8b\u4ef6\u985e\u578b '&0' \u4e0d\u5b58\u5728\u65bc\u9019\u500b\u7cfb\u7d71\u4e0a\u3002\n"},
	{ XML_FILTER_NO_System_Variable,                                                                                "DNZEAP2037W:\uff08\u57f7\u884c\u6642\u671f\u8b66\u544a\uff09\u7cfb\u7d71\u8b8a\u6578 '&0' \u4e0d\u5b58\u5728\u65bc\u9019\u500b\u7cfb\u7d71\u4e0a\u3002\n"},
	{ XML_FILTER_NO_UNIT,                                                                                           "DNZEAP2035E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u907a\u6f0f\u4e86\u5fc5\u8981\u7684\u9593\u9694\u55ae\u4f4d\u3002\n"},
	{ XML_FILTER_OPERATOR_TYPE_MISMATCH,                                                                            "DNZEAP2026E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u660e\u7d30\u985e\u578b '&0' \u8207\u7b2c\u4e00\u500b\u660e\u7d30\u985e\u578b\u4e0d\u7b26\u3002\n"},
	{ XML_FILTER_TYPE_UNDEFINED,                                                                                    "DNZEAP2033E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u672a\u6307\u5b9a\u5fc5\u8981\u7684\u904e\u6ffe\u5668\u4e8b\u4ef6\u985e\u578b\u3002\n"},
	{ XML_FILTER_WRONG_FILTERTYPE,                                                                                  "DNZEAP2020E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u4e0d\u652f\u63f4\u904e\u6ffe\u5668\u985e\u578b '&0'\u3002\n"},
	{ XML_PLAN_CREATION_FAILED,                                                                                     "DNZEAP2042E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u7121\u6cd5\u5efa\u7acb\u8a08\u5283 '&0'\u3002\n"},
	{ XML_PLAN_NAME_EXIST,                                                                                          "DNZEAP2041W:\uff08\u57f7\u884c\u6642\u671f\u8b66\u544a\uff09\u540d\u7a31\u70ba '&0' \u7684\u8a08\u5283\uff0c\u8207\u7cfb\u7d71\u4e2d\u73fe\u6709\u8a08\u5283\u5177\u6709\u76f8\u540c\u7684\u540d\u7a31\u53ca\u5b9a\u7fa9\u3002\u5c07\u4e0d\u6703\u518d\u6b21\u5efa\u7acb\u6b64\u8a08\u5283\u3002\n"},
	{ XML_SAME_NAME_DIFFERENT_PLAN_EXIST,                                                                           "DNZEAP2049E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u5177\u6709\u76f8\u540c\u540d\u7a31 '&0' \u4f46\u5177\u6709\u4e0d\u540c\u5b9a\u7fa9\u7684\u8a08\u5283\u5df2\u5b58\u5728\u65bc\u7cfb\u7d71\u4e2d\u3002\n"},
	{ ERR_INVALID_INPUT,  "DNZEAP2085E:\uff08\u57f7\u884c\u6642\u671f\u932f\u8aa4\uff09\u6307\u5b9a\u7684\u503c\u7121\u6548\uff0c\u5143\u7d20\u503c\u4e0d\u5f97\u5305\u542b Script \u6a19\u7c64\u3002\n"}

};
}
