/*
 * Supplies the simplified-Chinese texts for the XML event automation plan import messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for the zh_CN locale by
 * its name suffix, and every lookup by key is answered from the table that getContents returns.
 * Each public key constant holds a string equal to its own name, and the private contents table
 * pairs those keys with their texts. Most texts begin with an ID such as DNZEAP2048E and hold
 * numbered &n markers, which the caller's formatter has to replace. These markers are not
 * java.text.MessageFormat syntax, which uses {0}. Keys that are missing here are looked up in the
 * parent chain that ResourceBundle builds.
 */
package com.ibm.usmi.kernel.events.xml.automation.nl;

import java.util.ListResourceBundle;

/**
 * This class holds the messages pertaining to XML event automation plan import
 * services.
 */
public class AutomationXML_zh_CN extends ListResourceBundle {

	/**
	 * Holds a legal notice, not a message. It has no row in contents, so no bundle lookup can
	 * return it. As a compile-time constant, its text is copied into any class that reads it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) "
			+ "Copyright IBM Corp. (2000). All Rights Reserved US Government Users " +
			"Restricted Rights - Use, duplication, or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Repeats this class's fully qualified name as a literal. It does not follow a rename or a
	 * package move, so it must be edited by hand to stay equal to the real name.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML_zh_CN";

	/**
	 * Each key constant holds a string equal to its own name, so getString with the constant or
	 * with the same literal reaches the same row. If a value is changed, literal lookups throw
	 * MissingResourceException. Classes compiled against the old value keep it inlined until they
	 * are recompiled. This row (DNZEAP2048E) takes one argument, &0.
	 */
	public static final String ERR_ACTIONS_NEEDED_FOR_A_PAN = "ERR_ACTIONS_NEEDED_FOR_A_PAN";

	/**
	 * Maps to DNZEAP2057E, which has no &n marker, so it needs no arguments.
	 */
	public static final String ERR_ACTION_BEAN_WRONG_IN_XML = "ERR_ACTION_BEAN_WRONG_IN_XML";

	/**
	 * DNZEAP2018E, with no argument.
	 */
	public static final String ERR_ACTION_EMPTY_NAME = "ERR_ACTION_EMPTY_NAME";

	/**
	 * DNZEAP2016E, with one argument, &0.
	 */
	public static final String ERR_ACTION_INVALID_EMAIL = "ERR_ACTION_INVALID_EMAIL";

	/**
	 * DNZEAP2017E, with one argument, &0.
	 */
	public static final String ERR_ACTION_INVALID_HOST_IP = "ERR_ACTION_INVALID_HOST_IP";

	/**
	 * DNZEAP2081E, with one argument, &0.
	 */
	public static final String ERR_ACTION_INVALID_PASSWORD = "ERR_ACTION_INVALID_PASSWORD";

	/**
	 * DNZEAP2015E takes no argument. Its text does not end in \n, unlike most rows, so output
	 * joined after it starts on the same line.
	 */
	public static final String ERR_ACTION_LOG_EVENT_EXIST = "ERR_ACTION_LOG_EVENT_EXIST";

	/**
	 * Label row with no message ID. It holds only a label, &0 and \n, as do ERR_ELEMENT_NAME,
	 * ERR_ELEMENT_VALUE, ERR_FILTER_NAME, ERR_PLAN_NAME and ERR_TARGET_NAME.
	 */
	public static final String ERR_ACTION_NAME = "ERR_ACTION_NAME";

	/**
	 * DNZEAP2013E, with one argument, &0.
	 */
	public static final String ERR_ACTION_NAME_DUPLICATE_IN_XML = "ERR_ACTION_NAME_DUPLICATE_IN_XML";

	/**
	 * DNZEAP2005E, with one argument, &0.
	 */
	public static final String ERR_ACTION_NAME_EXIST = "ERR_ACTION_NAME_EXIST";

	/**
	 * DNZEAP2044E, with one argument, &0.
	 */
	public static final String ERR_ACTION_NOT_EXIST_IN_SYSTEM = "ERR_ACTION_NOT_EXIST_IN_SYSTEM";
	/**
	 * Label row with no ID and one argument, &0.
	 */
	public static final String ERR_ELEMENT_NAME = "ERR_ELEMENT_NAME";

	/**
	 * Label row with no ID and one argument, &0.
	 */
	public static final String ERR_ELEMENT_VALUE = "ERR_ELEMENT_VALUE";

	/**
	 * DNZEAP2004E, with no argument.
	 */
	public static final String ERR_EVTRSP_SVC_NOT_AVAILABLE = "ERR_EVTRSP_SVC_NOT_AVAILABLE";

	/**
	 * DNZEAP2055E, with no argument.
	 */
	public static final String ERR_FILTER_BEAN_WRONG_IN_XML = "ERR_FILTER_BEAN_WRONG_IN_XML";

	/**
	 * Label row with no ID and one argument, &0.
	 */
	public static final String ERR_FILTER_NAME = "ERR_FILTER_NAME";

	/**
	 * DNZEAP2019E, with one argument, &0.
	 */
	public static final String ERR_FILTER_NAME_DUPLICATE_IN_XML = "ERR_FILTER_NAME_DUPLICATE_IN_XML";

	/**
	 * DNZEAP2045E, with one argument, &0.
	 */
	public static final String ERR_FILTER_NOT_EXIST_IN_SYSTEM = "ERR_FILTER_NOT_EXIST_IN_SYSTEM";

	/**
	 * DNZEAP2063E, with no argument.
	 */
	public static final String ERR_IMPORT_NOT_DONE_DUE_TO_ERR = "ERR_IMPORT_NOT_DONE_DUE_TO_ERR";

	/**
	 * The text starts with \n before its label and &0, so when it is printed after earlier output
	 * it begins on a fresh line. ERR_TOTLAL_ERROR_NUMBER, ERR_TOTLAL_WARNING_NUMBER, WARNING_INDEX
	 * and WARNING_NUMBER start the same way.
	 */
	public static final String ERR_INDEX = "ERR_INDEX";

	/**
	 * DNZEAP2014E takes one argument, &0. Its text has no trailing \n.
	 */
	public static final String ERR_INTEGER_VALUE_INVALID = "ERR_INTEGER_VALUE_INVALID";

	/**
	 * Label row with no ID and one argument, &0.
	 */
	public static final String ERR_MESSAGE = "ERR_MESSAGE";

	/**
	 * DNZEAP2043E takes two arguments, and &1 comes before &0 in the text. Arguments are bound by
	 * index, not by where they fall in the sentence. With arguments {"a", "b"}, "b" appears first
	 * and "a" later.
	 */
	public static final String ERR_MISSING_ROOT_ELEMENT = "ERR_MISSING_ROOT_ELEMENT";

	/**
	 * DNZEAP2046E, with one argument, &0.
	 */
	public static final String ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN = "ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN";

	/**
	 * DNZEAP2047E, with one argument, &0.
	 */
	public static final String ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN = "ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN";

	/**
	 * DNZEAP2054E, with no argument.
	 */
	public static final String ERR_PLAN_BEAN_WRONG_IN_XML = "ERR_PLAN_BEAN_WRONG_IN_XML";

	/**
	 * DNZEAP2050E, with no argument.
	 */
	public static final String ERR_PLAN_DATA_BEAN_IS_NULL = "ERR_PLAN_DATA_BEAN_IS_NULL";

	/**
	 * DNZEAP2039E, with no argument.
	 */
	public static final String ERR_PLAN_EMPTY_NAME = "ERR_PLAN_EMPTY_NAME";
	
	/**
	 * Maps to DNZEAP2065E, which takes &0, while INFO_CREATED_FILTER maps to DNZEAP2065I. The
	 * number alone repeats, so only the full ID, including its last letter, tells these two rows
	 * apart.
	 */
	public static final String ERR_NOT_AUTH_CREATE_ACTION = "ERR_NOT_AUTH_CREATE_ACTION";
	
	/**
	 * Maps to DNZEAP2066E, with no argument. The same number is used by INFO_CREATED_PLAN as
	 * DNZEAP2066I.
	 */
	public static final String ERR_CREATE_ACTION_NOT_ALLOWED ="ERR_CREATE_ACTION_NOT_ALLOWED";


	/**
	 * Label row with no ID and one argument, &0.
	 */
	public static final String ERR_PLAN_NAME = "ERR_PLAN_NAME";

	/**
	 * DNZEAP2040E, with one argument, &0.
	 */
	public static final String ERR_PLAN_NAME_DUPLICATE_IN_XML = "ERR_PLAN_NAME_DUPLICATE_IN_XML";

	/**
	 * DNZEAP2051E, with no argument.
	 */
	public static final String ERR_PLAN_SERVICE_NOT_AVAILABLE = "ERR_PLAN_SERVICE_NOT_AVAILABLE";

	/**
	 * DNZEAP2053E, with one argument, &0.
	 */
	public static final String ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML = "ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML";

	/**
	 * Item-name is Column number: msg key is ERR_SYNTAX_COLUMNNO.
	 */
	public static final String ERR_SYNTAX_COLUMNNO = "ERR_SYNTAX_COLUMNNO";

	/**
	 * Text associated with the named item ERR_SYNTAX_LINENO.
	 * <P>
	 * A syntax error occurred in the XML file at line &0.
	 */
	public static final String ERR_SYNTAX_LINENO = "ERR_SYNTAX_LINENO";

	/**
	 * Label row with no ID and one argument, &0. Unlike ERR_TOTLAL_ERROR_NUMBER, its text does not
	 * start with \n.
	 */
	public static final String ERR_SYNTAX_TOTLAL_ERROR_NUMBER = "ERR_SYNTAX_TOTLAL_ERROR_NUMBER";

	/**
	 * Label row with no ID and one argument, &0.
	 */
	public static final String ERR_TARGET_NAME = "ERR_TARGET_NAME";

	/**
	 * Text associated with the named item ERR_TOTLAL_ERROR_NUMBER.
	 * <P>
	 * Total number of errors: &0
	 */
	public static final String ERR_TOTLAL_ERROR_NUMBER = "ERR_TOTLAL_ERROR_NUMBER";

	/**
	 * Starts with \n and takes one argument, &0.
	 */
	public static final String ERR_TOTLAL_WARNING_NUMBER = "ERR_TOTLAL_WARNING_NUMBER";

	/**
	 * Label row with no ID and one argument, &0.
	 */
	public static final String ERR_WARNING_CODE = "ERR_WARNING_CODE";

	/**
	 * Has no ID and no argument, so it can be used as returned, without formatting.
	 */
	public static final String FILTER_XML_WARNING_SUMMARY = "FILTER_XML_WARNING_SUMMARY";

	/**
	 * DNZEAP2064I, with one argument, &0.
	 */
	public static final String INFO_CREATED_ACTION = "INFO_CREATED_ACTION";

	/**
	 * DNZEAP2065I, with one argument, &0. Compare ERR_NOT_AUTH_CREATE_ACTION, which uses the same
	 * number.
	 */
	public static final String INFO_CREATED_FILTER = "INFO_CREATED_FILTER";

	/**
	 * DNZEAP2066I, with one argument, &0.
	 */
	public static final String INFO_CREATED_PLAN = "INFO_CREATED_PLAN";

	/**
	 * DNZEAP2067I takes two arguments, and they appear in index order, &0 then &1.
	 */
	public static final String INFO_TARGETS_APPLIED = "INFO_TARGETS_APPLIED";

	/**
	 * DNZEAP2062I takes three arguments, and they appear in the order &2, &1, &0. With arguments
	 * {"t", "ip", "p"}, the text shows "p" first, then "ip", then "t".
	 */
	public static final String INFO_TARGET_WAS_FOUND_WITH_IP = "INFO_TARGET_WAS_FOUND_WITH_IP";

	/**
	 * DNZEAP2034E, with one argument, &0.
	 */
	public static final String NODE_HAS_NO_VALUE = "NODE_HAS_NO_VALUE";

	/**
	 * Has no ID, no argument and no trailing \n. It is a bare term rather than a full message
	 * line.
	 */
	public static final String TARGET_EVENT_ACTION = "TARGET_EVENT_ACTION";

	/**
	 * DNZEAP2029E takes one argument, &0. The bounds 0 and 96 are written into the text itself,
	 * not passed as arguments, so changing them means editing this string.
	 */
	public static final String TIME_OUT_OF_RANGE = "TIME_OUT_OF_RANGE";

	/**
	 * DNZEAP2028E, with one argument, &0.
	 */
	public static final String TIME_SLICE_OUT_OF_RANGE = "TIME_SLICE_OUT_OF_RANGE";

	public static final String WARNING_ACTION_HOST_IP_NOT_ACCESSABLE = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";

	/**
	 * DNZEAP2069W, with one argument, &0.
	 */
	public static final String WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED = "WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED";

	/**
	 * DNZEAP2056W, with one argument, &0.
	 */
	public static final String WARNING_DUPLICATE_ACTION_IN_XML = "WARNING_DUPLICATE_ACTION_IN_XML";

	/**
	 * DNZEAP2052W, with one argument, &0.
	 */
	public static final String WARNING_DUPLICATE_FILTER_IN_XML = "WARNING_DUPLICATE_FILTER_IN_XML";

	/**
	 * WARNING_INDEX and WARNING_NUMBER map to identical strings, so either key gives the same
	 * output. Both rows sit on one source line of the table.
	 */
	public static final String WARNING_INDEX = "WARNING_INDEX";

	/**
	 * Same text as WARNING_INDEX, including the leading \n and one argument, &0.
	 */
	public static final String WARNING_NUMBER = "WARNING_NUMBER";

	/**
	 * DNZEAP2058W, with one argument, &0.
	 */
	public static final String WARNING_SAME_ACTION_EXIST_IN_SYSTEM = "WARNING_SAME_ACTION_EXIST_IN_SYSTEM";

	/**
	 * DNZEAP2059W, with one argument, &0.
	 */
	public static final String WARNING_SAME_FILTER_EXIST_IN_SYSTEM = "WARNING_SAME_FILTER_EXIST_IN_SYSTEM";

	/**
	 * DNZEAP2060W takes two arguments, and &1 comes before &0 in the text.
	 */
	public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";

	/**
	 * DNZEAP2061W takes four arguments, which appear in the order &1, &0, &3, &2. The caller needs
	 * indices 0 to 3 filled. If only three values are passed, the &3 marker has no value to take.
	 */
	public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED";

	

	/**
	 * DNZEAP2070W, with one argument, &0.
	 */
	public static final String WARNING_UNABLE_TO_WRITE_SCHEMA_FILE = "WARNING_UNABLE_TO_WRITE_SCHEMA_FILE";

	/**
	 * DNZEAP2071W takes one argument, &0. Its row shares a source line with WRONG_DATE_VALUE, and
	 * the trailing // note on that line describes WRONG_DATE_VALUE.
	 */
	public static final String WARNING_UNNEEDED_ELEMENT_IGNORED = "WARNING_UNNEEDED_ELEMENT_IGNORED";

	/**
	 * DNZEAP2038E, with one argument, &0.
	 */
	public static final String WRONG_DATE_VALUE = "WRONG_DATE_VALUE";

	/**
	 * DNZEAP2001E takes no argument. Several rows in this part of the table share a source line,
	 * and a trailing // note there describes only the last row on its line.
	 */
	public static final String XML_ACTION_NO_ACTION_TYPE_ELEMENT = "XML_ACTION_NO_ACTION_TYPE_ELEMENT";

	/**
	 * DNZEAP2002E, with no argument.
	 */
	public static final String XML_ACTION_NO_CLASS_NAME = "XML_ACTION_NO_CLASS_NAME";

	/**
	 * DNZEAP2010E, with one argument, &0.
	 */
	public static final String XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT = "XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT";

	/**
	 * DNZEAP2011E, with one argument, &0.
	 */
	public static final String XML_ACTION_NO_DROP_DOWN_MENU_ITEM = "XML_ACTION_NO_DROP_DOWN_MENU_ITEM";

	/**
	 * DNZEAP2003E, with no argument.
	 */
	public static final String XML_ACTION_NO_PARAMETERS_ELEMENT = "XML_ACTION_NO_PARAMETERS_ELEMENT";

	/**
	 * DNZEAP2012E takes one argument, &0. Its text has no trailing \n.
	 */
	public static final String XML_ACTION_NO_REQUIRED_ELEMENT_VALUE = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";

	/**
	 * DNZEAP2009E, with no argument.
	 */
	public static final String XML_ACTION_WRONG_HISTORY = "XML_ACTION_WRONG_HISTORY";

	/**
	 * DNZEAP2007E, with one argument, &0.
	 */
	public static final String XML_ACTION_WRONG_LANGUAGE = "XML_ACTION_WRONG_LANGUAGE";

	/**
	 * DNZEAP2008E, with one argument, &0.
	 */
	public static final String XML_ACTION_WRONG_TIMEZONE = "XML_ACTION_WRONG_TIMEZONE";

	/**
	 * DNZEAP2021E, with one argument, &0.
	 */
	public static final String XML_FILTER_CATEGORY_MISSING = "XML_FILTER_CATEGORY_MISSING";

	/**
	 * DNZEAP2022E, with one argument, &0.
	 */
	public static final String XML_FILTER_COMPONENT_TYPE_MISSING = "XML_FILTER_COMPONENT_TYPE_MISSING";

	/**
	 * DNZEAP2027E, with one argument, &0.
	 */
	public static final String XML_FILTER_CONDITION_HAS_NO_VALUE = "XML_FILTER_CONDITION_HAS_NO_VALUE";

	/**
	 * DNZEAP2032E, with one argument, &0.
	 */
	public static final String XML_FILTER_CREATION_FAILED = "XML_FILTER_CREATION_FAILED";

	/**
	 * DNZEAP2031E, with one argument, &0.
	 */
	public static final String XML_FILTER_FILTER_DUPLICATE = "XML_FILTER_FILTER_DUPLICATE";

	/**
	 * DNZEAP2023E, with one argument, &0.
	 */
	public static final String XML_FILTER_INVALID_CHOICE = "XML_FILTER_INVALID_CHOICE";

	/**
	 * DNZEAP2024E, with one argument, &0.
	 */
	public static final String XML_FILTER_KEYWORD_NEED_OPERATOR = "XML_FILTER_KEYWORD_NEED_OPERATOR";

	/**
	 * DNZEAP2025E, with one argument, &0.
	 */
	public static final String XML_FILTER_KEYWORD_NEED_VALUE = "XML_FILTER_KEYWORD_NEED_VALUE";

	/**
	 * DNZEAP2030E, with one argument, &0.
	 */
	public static final String XML_FILTER_NAME_EXIST = "XML_FILTER_NAME_EXIST";

	/**
	 * Maps to DNZEAP2036W, with one argument, &0. The key has no WARNING prefix, yet its ID ends
	 * in W, as do XML_FILTER_NO_System_Variable and XML_PLAN_NAME_EXIST, so a key's prefix does
	 * not fix the last letter of its ID.
	 */
	public static final String XML_FILTER_NO_EVENT_TYPE = "XML_FILTER_NO_EVENT_TYPE";

	/**
	 * DNZEAP2037W, with one argument, &0.
	 */
	public static final String XML_FILTER_NO_System_Variable = "XML_FILTER_NO_System_Variable";

	/**
	 * DNZEAP2035E, with no argument.
	 */
	public static final String XML_FILTER_NO_UNIT = "XML_FILTER_NO_UNIT";

	/**
	 * DNZEAP2026E, with one argument, &0.
	 */
	public static final String XML_FILTER_OPERATOR_TYPE_MISMATCH = "XML_FILTER_OPERATOR_TYPE_MISMATCH";

	/**
	 * DNZEAP2033E, with no argument.
	 */
	public static final String XML_FILTER_TYPE_UNDEFINED = "XML_FILTER_TYPE_UNDEFINED";

	/**
	 * DNZEAP2020E, with one argument, &0.
	 */
	public static final String XML_FILTER_WRONG_FILTERTYPE = "XML_FILTER_WRONG_FILTERTYPE";

	/**
	 * DNZEAP2042E, with one argument, &0.
	 */
	public static final String XML_PLAN_CREATION_FAILED = "XML_PLAN_CREATION_FAILED";

	/**
	 * DNZEAP2041W, with one argument, &0.
	 */
	public static final String XML_PLAN_NAME_EXIST = "XML_PLAN_NAME_EXIST";

	/**
	 * DNZEAP2049E, with one argument, &0.
	 */
	public static final String XML_SAME_NAME_DIFFERENT_PLAN_EXIST = "XML_SAME_NAME_DIFFERENT_PLAN_EXIST";

	/**
	 * DNZEAP2085E takes no argument. It is the last row of the table.
	 */
	public static final String ERR_INVALID_INPUT = "ERR_INVALID_INPUT";

	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle calls this method on
	 * the first lookup and copies the pairs into its own HashMap. Changes made to the array after
	 * that do not reach a bundle that has already loaded, but any other caller of getContents sees
	 * them.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is {String key, Object value}. On loading, ListResourceBundle throws
	 * NullPointerException for a null key or value and ClassCastException for a key that is not a
	 * String. If a key appears twice, the later row replaces the earlier one. The keys are
	 * compile-time constants, so they are set before this initializer runs. The trailing commas
	 * inside and after rows are legal Java.
	 */
	private static final Object[][] contents = { { ERR_ACTIONS_NEEDED_FOR_A_PAN, "DNZEAP2048E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u8BA1\u5212\u201C&0\u201D\u81F3\u5C11\u9700\u8981\u4E00\u4E2A\u64CD\u4F5C\u3002\n", },
			{ ERR_ACTION_BEAN_WRONG_IN_XML, "DNZEAP2057E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u5C06\u64CD\u4F5C\u6570\u636E Bean \u6DFB\u52A0\u81F3\u96C6\u5408\u65F6\uff0C\u8BE5\u64CD\u4F5C\u6570\u636E Bean \u4E2D\u51FA\u73B0\u95EE\u9898\u3002\n", },
			{ ERR_ACTION_EMPTY_NAME, "DNZEAP2018E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u4E8B\u4EF6\u64CD\u4F5C\u540D\u79F0\u4E0D\u80FD\u4E3A\u7A7A\u3002\n", },
			{ ERR_ACTION_INVALID_EMAIL, "DNZEAP2016E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u7535\u5B50\u90AE\u4EF6\u5730\u5740\u201C&0\u201D\u65E0\u6548\u3002\n", },
			{ ERR_ACTION_INVALID_HOST_IP, "DNZEAP2017E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09IP \u5730\u5740\u6216\u4E3B\u673A\u540D\u201C&0\u201D\u65E0\u6548\u3002\n", },
			{ ERR_ACTION_INVALID_PASSWORD, "DNZEAP2081E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u6307\u5B9A\u7684\u5BC6\u7801\u4E3A\u5DF2\u52A0\u5BC6\u683C\u5F0F\uff0C\u8BF7\u6539\u7528\u6807\u8BB0\u5143\u7D20\u201C&0\u201D\u3002\n", },
			{ ERR_ACTION_LOG_EVENT_EXIST, "DNZEAP2015E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u7CFB\u7EDF\u4E2D\u6709\u7F3A\u7701\u4E8B\u4EF6\u64CD\u4F5C\u8981\u5C06\u4E8B\u4EF6\u6DFB\u52A0\u81F3\u4E8B\u4EF6\u65E5\u5FD7\u3002\u65E0\u6CD5\u518D\u6B21\u521B\u5EFA\u540C\u4E00\u4E8B\u4EF6\u64CD\u4F5C\u3002", },
			{ ERR_ACTION_NAME, "\u64CD\u4F5C\u540D\u79F0\uff1A&0\n", },
			{ ERR_ACTION_NAME_DUPLICATE_IN_XML, "DNZEAP2013E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u5728 XML \u6587\u4EF6\u4E2D\uff0C\u4E24\u4E2A\u64CD\u4F5C\u5177\u6709\u76F8\u540C\u540D\u79F0\u201C&0\u201D\u4F46\u5B9A\u4E49\u4E0D\u540C\u3002\n", },
			{ ERR_ACTION_NAME_EXIST, "DNZEAP2005E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u7CFB\u7EDF\u4E2D\u5B58\u5728\u5177\u6709\u76F8\u540C\u540D\u79F0\u201C&0\u201D\u4F46\u5177\u6709\u4E0D\u540C\u5B9A\u4E49\u7684\u64CD\u4F5C\u3002\n", },
			{ ERR_ACTION_NOT_EXIST_IN_SYSTEM, "DNZEAP2044E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u521B\u5EFA\u4E8B\u4EF6\u8BA1\u5212\u65F6\uff0C\u7CFB\u7EDF\u4E2D\u4E0D\u5B58\u5728\u540D\u4E3A\u201C&0\u201D\u7684\u4E8B\u4EF6\u64CD\u4F5C\u3002\n", },
			{ ERR_ELEMENT_NAME, "\u5143\u7D20\u540D\u79F0\uff1A&0\n", },
			{ ERR_ELEMENT_VALUE, "\u5143\u7D20\u503C\uff1A&0\n", },
			{ ERR_EVTRSP_SVC_NOT_AVAILABLE, "DNZEAP2004E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u4E8B\u4EF6\u54CD\u5E94\u670D\u52A1\u4E0D\u53EF\u7528\u3002\n", },
			{ ERR_FILTER_BEAN_WRONG_IN_XML, "DNZEAP2055E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u5C06\u8FC7\u6EE4\u5668\u6570\u636E Bean \u6DFB\u52A0\u81F3\u96C6\u5408\u65F6\uff0C\u8BE5\u8FC7\u6EE4\u5668\u6570\u636E Bean \u4E2D\u51FA\u73B0\u95EE\u9898\u3002\n", },
			{ ERR_FILTER_NAME, "\u8FC7\u6EE4\u5668\u540D\u79F0\uff1A&0\n", },
			{ ERR_FILTER_NAME_DUPLICATE_IN_XML, "DNZEAP2019E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u5728 XML \u6587\u4EF6\u4E2D\uff0C\u4E24\u4E2A\u8FC7\u6EE4\u5668\u5177\u6709\u76F8\u540C\u540D\u79F0\u201C&0\u201D\u4F46\u5B9A\u4E49\u4E0D\u540C\u3002\n", },
			{ ERR_FILTER_NOT_EXIST_IN_SYSTEM, "DNZEAP2045E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u521B\u5EFA\u4E8B\u4EF6\u8BA1\u5212\u65F6\uff0C\u7CFB\u7EDF\u4E2D\u4E0D\u5B58\u5728\u540D\u4E3A\u201C&0\u201D\u7684\u8FC7\u6EE4\u5668\u3002\n", },
			{ ERR_IMPORT_NOT_DONE_DUE_TO_ERR, "DNZEAP2063E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u7531\u4E8E XML \u6587\u4EF6\u4E2D\u53D1\u751F\u9519\u8BEF\uff0C\u56E0\u6B64\u5C06\u4E0D\u6267\u884C\u5BFC\u5165\u4EFB\u52A1\u3002\u8BF7\u66F4\u6B63\u9519\u8BEF\uff0C\u7136\u540E\u91CD\u8BD5\u8BE5\u5BFC\u5165\u4EFB\u52A1\u3002\n", },
			{ ERR_INDEX, "\n\u9519\u8BEF\u53F7\uff1A&0\n", },
			{ ERR_INTEGER_VALUE_INVALID, "DNZEAP2014E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u503C\u201C&0\u201D\u5FC5\u987B\u662F\u6709\u6548\u6574\u6570\u3002" }, // &0: parameter value
			{ ERR_MESSAGE, "\u9519\u8BEF\u6D88\u606F\uff1A&0\n" },

			{ ERR_MISSING_ROOT_ELEMENT, "DNZEAP2043E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u6587\u4EF6\u201C&1\u201D\u4E2D\u7F3A\u5C11\u6839\u5143\u7D20\u201C&0\u201D\u3002\n", },
			{ ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN, "DNZEAP2046E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u4E8B\u4EF6\u81EA\u52A8\u5316\u8BA1\u5212\u201C&0\u201D\u9700\u8981\u8FC7\u6EE4\u5668\u3002\n", },
			{ ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN, "DNZEAP2047E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u4E0D\u652F\u6301\u4E3A\u8BA1\u5212\u201C&0\u201D\u4F7F\u7528\u591A\u4E2A\u8FC7\u6EE4\u5668\u3002\n", },
			{ ERR_PLAN_BEAN_WRONG_IN_XML, "DNZEAP2054E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u5C06\u8BA1\u5212 Bean \u6DFB\u52A0\u81F3\u96C6\u5408\u65F6\uff0C\u8BE5\u8BA1\u5212 Bean \u4E2D\u51FA\u73B0\u95EE\u9898\u3002\n", },
			{ ERR_PLAN_DATA_BEAN_IS_NULL, "DNZEAP2050E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u8BA1\u5212\u6570\u636E Bean \u5BF9\u8C61\u4E3A\u7A7A\u3002\n", },
			{ ERR_PLAN_EMPTY_NAME, "DNZEAP2039E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u8BA1\u5212\u540D\u79F0\u4E0D\u80FD\u4E3A\u7A7A\u3002\n", },
			{ ERR_NOT_AUTH_CREATE_ACTION, "DNZEAP2065E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u8981\u521B\u5EFA\u6B64\u64CD\u4F5C\uff0C\u9700\u8981 SMAdministrator \u6743\u9650\uff0c\u7528\u6237\u201C&0\u201D\u6CA1\u6709 SMAdministrator \u6743\u9650\u3002\n", },
			
			{ ERR_CREATE_ACTION_NOT_ALLOWED, "DNZEAP2066E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u5728\u5F53\u524D\u7CFB\u7EDF\u7BA1\u7406\u914D\u7F6E\u4E2D\uff0C\u4E0D\u5141\u8BB8\u521B\u5EFA\u6B64\u64CD\u4F5C\u3002\n", },
			{ ERR_PLAN_NAME, "\u8BA1\u5212\u540D\u79F0\uff1A&0\n", },
			{ ERR_PLAN_NAME_DUPLICATE_IN_XML, "DNZEAP2040E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09XML \u6587\u4EF6\u4E2D\u5B58\u5728\u91CD\u590D\u7684\u8BA1\u5212\u540D\u79F0\u201C&0\u201D\u3002\n", },
			{ ERR_PLAN_SERVICE_NOT_AVAILABLE, "DNZEAP2051E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u8BA1\u5212\u670D\u52A1\u4E0D\u53EF\u7528\u3002\n", },
			{ ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML, "DNZEAP2053E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u5728 XML \u6587\u4EF6\u4E2D\uff0C\u4E24\u4E2A\u8BA1\u5212\u5177\u6709\u76F8\u540C\u540D\u79F0\u201C&0\u201D\u4F46\u5B9A\u4E49\u4E0D\u540C\u3002\n", },
			{ ERR_SYNTAX_COLUMNNO, "\u5217\u53F7\uff1A&0\n" }, // param Column Number &0
			{ ERR_SYNTAX_LINENO, "DNZEAP2006E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u7B2C &0 \u884C\u4E2D\u5B58\u5728\u8BED\u6CD5\u9519\u8BEF\n" }, // param Line Number &0
			{ ERR_SYNTAX_TOTLAL_ERROR_NUMBER, "\u9519\u8BEF\u548C\u8B66\u544A\u603B\u6570\uff1A&0\n" }, // param &0: total number of errors and warnings
			{ ERR_TARGET_NAME, "\u76EE\u6807\u540D\u79F0\uff1A&0\n", },
			{ ERR_TOTLAL_ERROR_NUMBER, "\n\u9519\u8BEF\u603B\u6570\uff1A&0\n" }, // param Total Error Number &0
			{ ERR_TOTLAL_WARNING_NUMBER, "\n\u8B66\u544A\u603B\u6570\uff1A&0\n" }, // param &0: Total Warning Number
			{ ERR_WARNING_CODE, "\u9519\u8BEF\u6216\u8B66\u544A\u4EE3\u7801\uff1A&0\n", },
			{ FILTER_XML_WARNING_SUMMARY, "\u6210\u529F\u521B\u5EFA\u4E86\u5B9E\u4F53\uff0C\u4F46\u5E26\u6709\u8B66\u544A\u3002\n" }, // NO params
			{ INFO_CREATED_ACTION, "DNZEAP2064I: \uff08\u53C2\u8003\uff09\u5DF2\u521B\u5EFA\u4E8B\u4EF6\u64CD\u4F5C\u201C&0\u201D\u3002\n", }, // &0 Action Name
			{ INFO_CREATED_FILTER, "DNZEAP2065I: \uff08\u53C2\u8003\uff09\u5DF2\u521B\u5EFA\u4E8B\u4EF6\u8FC7\u6EE4\u5668\u201C&0\u201D\u3002\n", }, // &0 Filter Name
			{ INFO_CREATED_PLAN, "DNZEAP2066I: \uff08\u53C2\u8003\uff09\u5DF2\u521B\u5EFA\u4E8B\u4EF6\u81EA\u52A8\u5316\u8BA1\u5212\u201C&0\u201D\u3002\n", }, // &0 Plan Name
			{ INFO_TARGETS_APPLIED, "DNZEAP2067I: \uff08\u53C2\u8003\uff09\u76EE\u6807 &0 \u5DF2\u5E94\u7528\u4E8E\u4E8B\u4EF6\u81EA\u52A8\u5316\u8BA1\u5212\u201C&1\u201D\u3002\n", }, // &0 Targets, &1 Plan Name
			{ INFO_TARGET_WAS_FOUND_WITH_IP, "DNZEAP2062I: \uff08\u53C2\u8003\uff09\u5BF9\u4E8E\u540D\u4E3A\u201C&2\u201D\u7684\u8BA1\u5212\uff0C\u5DF2\u4F7F\u7528 IP \u5730\u5740\u201C&1\u201D\u5728\u7CFB\u7EDF\u4E2D\u627E\u5230\u76EE\u6807\u201C&0\u201D\u3002\u5C06\u521B\u5EFA\u5305\u542B\u6B64\u76EE\u6807\u7684\u8BA1\u5212\u3002\n", },
			{ NODE_HAS_NO_VALUE, "DNZEAP2034E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u8282\u70B9\u201C&0\u201D\u6CA1\u6709\u4EFB\u4F55\u503C\u3002\n", }, // ERROR &0: node name
			{ TARGET_EVENT_ACTION, "\u4E8B\u4EF6\u64CD\u4F5C" }, // NO PARAMETER
			{ TIME_OUT_OF_RANGE, "DNZEAP2029E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u65F6\u95F4\u503C\u5FC5\u987B\u4ECB\u4E8E 0 \u5230 96 \u4E4B\u95F4\uff08\u5305\u62EC 0 \u548C 96\uff09\uff0C\u4F46\u662F\u60A8\u5DF2\u5C06\u5B83\u8BBE\u7F6E\u4E3A\u201C&0\u201D\uff0C\u8FD9\u662F\u4E00\u4E2A\u8D85\u51FA\u8303\u56F4\u7684\u503C\u3002\n", }, // &0 value of the element
			{ TIME_SLICE_OUT_OF_RANGE, "DNZEAP2028E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u65F6\u95F4\u7247\u6570\u7EC4\u5FC5\u987B\u5177\u6709\u4E09\u4E2A\u5143\u7D20\uff0C\u4F46\u662F\u60A8\u5DF2\u5C06\u5B83\u8BBE\u7F6E\u4E3A\u201C&0\u201D\uff0C\u8FD9\u662F\u4E00\u4E2A\u8D85\u51FA\u8303\u56F4\u7684\u503C\u3002\n", }, // &0 is the value present in XML
			{ WARNING_ACTION_HOST_IP_NOT_ACCESSABLE, "DNZEAP2068W: \uFF08\u8FD0\u884C\u65F6\u8B66\u544A\uFF09IP \u5730\u5740\u6216\u4E3B\u673A\u540D\u201C&0\u201D\u4E0D\u53EF\u8BBF\u95EE\u3002\n", },
			{ WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED, "DNZEAP2069W: \uFF08\u8FD0\u884C\u65F6\u8B66\u544A\uFF09\u7CFB\u7EDF\u4E2D\u4E0D\u5B58\u5728\u4E3B\u673A\u540D\u201C&0\u201D\u3002\u5C06\u521B\u5EFA\u6CA1\u6709\u76EE\u6807\u7CFB\u7EDF\u7684\u64CD\u4F5C\u3002\n", },
			{ WARNING_DUPLICATE_ACTION_IN_XML, "DNZEAP2056W: \uFF08\u8FD0\u884C\u65F6\u8B66\u544A\uFF09XML \u6587\u4EF6\u4E2D\u5B58\u5728\u540D\u4E3A\u201C&0\u201D\u7684\u91CD\u590D\u64CD\u4F5C\u3002\n", }, // WARNING &0: action name
			{ WARNING_DUPLICATE_FILTER_IN_XML, "DNZEAP2052W: \uFF08\u8FD0\u884C\u65F6\u8B66\u544A\uFF09\u540C\u4E00 XML \u4E2D\u5B58\u5728\u540D\u4E3A\u201C&0\u201D\u7684\u91CD\u590D\u8FC7\u6EE4\u5668\u3002\u5C06\u4EC5\u521B\u5EFA\u4E00\u4E2A\u5177\u6709\u8BE5\u540D\u79F0\u7684\u8FC7\u6EE4\u5668\u3002\n", }, // &0 is the filter name
			{ WARNING_INDEX, "\n\u8B66\u544A\u53F7\uff1A&0\n", }, { WARNING_NUMBER, "\n\u8B66\u544A\u53F7\uff1A&0\n", },
			{ WARNING_SAME_ACTION_EXIST_IN_SYSTEM, "DNZEAP2058W: \uFF08\u8FD0\u884C\u65F6\u8B66\u544A\uFF09\u540D\u4E3A\u201C&0\u201D\u7684\u4E8B\u4EF6\u64CD\u4F5C\u4E0E\u7CFB\u7EDF\u4E2D\u73B0\u6709\u64CD\u4F5C\u5177\u6709\u76F8\u540C\u540D\u79F0\u548C\u5B9A\u4E49\u3002\u5C06\u4E0D\u518D\u521B\u5EFA\u8BE5\u64CD\u4F5C\u3002\n", },
			{ WARNING_SAME_FILTER_EXIST_IN_SYSTEM, "DNZEAP2059W: \uFF08\u8FD0\u884C\u65F6\u8B66\u544A\uFF09\u540D\u4E3A\u201C&0\u201D\u7684\u4E8B\u4EF6\u8FC7\u6EE4\u5668\u4E0E\u7CFB\u7EDF\u4E2D\u73B0\u6709\u8FC7\u6EE4\u5668\u5177\u6709\u76F8\u540C\u540D\u79F0\u548C\u5B9A\u4E49\u3002\u5C06\u4E0D\u518D\u521B\u5EFA\u8BE5\u8FC7\u6EE4\u5668\u3002\n", },
			{ WARNING_TARGET_NOT_EXIST_IN_SYSTEM, "DNZEAP2060W: \uFF08\u8FD0\u884C\u65F6\u8B66\u544A\uFF09\u5BF9\u4E8E\u540D\u4E3A\u201C&1\u201D\u7684\u8BA1\u5212\uFF0C\u7CFB\u7EDF\u4E2D\u4E0D\u5B58\u5728\u76EE\u6807\u201C&0\u201D\u3002\u5C06\u521B\u5EFA\u4E0D\u5305\u542B\u6B64\u76EE\u6807\u7684\u8BA1\u5212\u3002\n", },
			{ WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED, "DNZEAP2061W: \uFF08\u8FD0\u884C\u65F6\u8B66\u544A\uFF09\u5BF9\u4E8E\u540D\u4E3A\u201C&1\u201D\u7684\u8BA1\u5212\uFF0C\u7CFB\u7EDF\u4E2D\u4E0D\u5B58\u5728\u76EE\u6807\u201C&0\u201D\u3002\u5DF2\u4F7F\u7528 IP \u5730\u5740\u201C&3\u201D\u627E\u5230\u76EE\u6807\u201C&2\u201D\u3002\u5C06\u521B\u5EFA\u5305\u542B\u6B64\u76EE\u6807\u7684\u8BA1\u5212\u3002\n", },
			{ WARNING_UNABLE_TO_WRITE_SCHEMA_FILE, "DNZEAP2070W: \uFF08\u8FD0\u884C\u65F6\u8B66\u544A\uFF09\u65E0\u6CD5\u7F16\u5199\u6A21\u5F0F\u6587\u4EF6\u201C&0\u201D\u3002\n", },
			{ WARNING_UNNEEDED_ELEMENT_IGNORED, "DNZEAP2071W: \uFF08\u8FD0\u884C\u65F6\u8B66\u544A\uFF09\u6307\u5B9A\u4E86\u4E0D\u9700\u8981\u7684\u5143\u7D20\u201C&0\u201D\uFF0C\u6B64\u5143\u7D20\u5C06\u88AB\u5FFD\u7565\u3002\n", }, { WRONG_DATE_VALUE, "DNZEAP2038E: \uFF08\u8FD0\u884C\u65F6\u9519\u8BEF\uFF09\u65E5\u671F\u503C\u201C&0\u201D\u9519\u8BEF\u3002\n", }, // ERROR &0: the date value in XML
			{ XML_ACTION_NO_ACTION_TYPE_ELEMENT, "DNZEAP2001E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u6ca1\u6709\u4e8b\u4ef6\u64cd\u4f5c\u7c7b\u578b\u5143\u7d20\u3002\n", }, { XML_ACTION_NO_CLASS_NAME, "DNZEAP2002E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u627e\u4e0d\u5230\u76f8\u5e94\u4e8b\u4ef6\u64cd\u4f5c\u7c7b\u578b\u7684\u7c7b\u540d\u3002\n", }, { XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT, "DNZEAP2010E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u5143\u7D20\u201C&0\u201D\u6CA1\u6709\u4E0B\u62C9\u83DC\u5355\u5217\u8868\u3002\n", }, // error &0: element name
			{ XML_ACTION_NO_DROP_DOWN_MENU_ITEM, "DNZEAP2011E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u5143\u7D20\u503C\u201C&0\u201D\u4E0D\u5728\u4E0B\u62C9\u83DC\u5355\u5217\u8868\u4E2D\u3002\n", }, // error &0: component value present in XML
			{ XML_ACTION_NO_PARAMETERS_ELEMENT, "DNZEAP2003E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u627E\u4E0D\u5230\u64CD\u4F5C\u7C7B\u578B\u53C2\u6570\u5143\u7D20\u3002\n", },
			{ XML_ACTION_NO_REQUIRED_ELEMENT_VALUE, "DNZEAP2012E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u5fc5\u9700\u5143\u7d20\u201c&0\u201d\u7684\u503c\u4e0d\u5b58\u5728\u3002" }, // error &0: element name
			{ XML_ACTION_WRONG_HISTORY, "DNZEAP2009E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u5386\u53f2\u8bb0\u5f55\u503c\u9519\u8bef\n", }, { XML_ACTION_WRONG_LANGUAGE, "DNZEAP2007E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u8bed\u8a00\u540d\u79f0\u201c&0\u201d\u9519\u8bef\n", }, { XML_ACTION_WRONG_TIMEZONE, "DNZEAP2008E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u65f6\u533a\u201c&0\u201d\u9519\u8bef\n", }, // error &0: the timezone
			{ XML_FILTER_CATEGORY_MISSING, "DNZEAP2021E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u9700\u8981\u8fc7\u6ee4\u5668\u201c&0\u201d\u7684\u7ec4\u4ef6\u7c7b\u522b\uff0c\u4f46\u662f\u7f3a\u5c11\u6b64\u9879\u3002\n", }, // &0: filter name
			{ XML_FILTER_COMPONENT_TYPE_MISSING, "DNZEAP2022E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u9700\u8981\u8fc7\u6ee4\u5668\u201c&0\u201d\u7684\u7ec4\u4ef6\u7c7b\u578b\uff0c\u4f46\u662f\u7f3a\u5c11\u6b64\u9879\u3002\n", }, // filter name &0
			{ XML_FILTER_CONDITION_HAS_NO_VALUE, "DNZEAP2027E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u6761\u4ef6\u7c7b\u578b\u201c&0\u201d\u6ca1\u6709\u4efb\u4f55\u503c\u3002\n", }, // &0: the event filter condition type ID
			{ XML_FILTER_CREATION_FAILED, "DNZEAP2032E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u672a\u80fd\u521b\u5efa\u4e8b\u4ef6\u8fc7\u6ee4\u5668\u201c&0\u201d\u3002\n", }, // &0: filter name
			{ XML_FILTER_FILTER_DUPLICATE, "DNZEAP2031E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09XML \u6587\u4ef6\u4e2d\u5b58\u5728\u91cd\u590d\u7684\u8fc7\u6ee4\u5668\u540d\u79f0\u201c&0\u201d\u3002\n", }, // &0: Filter Name
			{ XML_FILTER_INVALID_CHOICE, "DNZEAP2023E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u503c\u201c&0\u201d\u65e0\u6548\u3002\n", }, // &0: value
			{ XML_FILTER_KEYWORD_NEED_OPERATOR, "DNZEAP2024E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u5173\u952e\u5b57\u201c&0\u201d\u9700\u8981\u8fd0\u7b97\u7b26\u503c\u3002\n", }, // &0: keyword
			{ XML_FILTER_KEYWORD_NEED_VALUE, "DNZEAP2025E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u5173\u952e\u5b57\u201c&0\u201d\u9700\u8981\u6307\u5b9a\u503c\u3002\n", }, // &0: keyword
			{ XML_FILTER_NAME_EXIST, "DNZEAP2030E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u7cfb\u7edf\u4e2d\u5df2\u5b58\u5728\u5177\u6709\u76f8\u540c\u8fc7\u6ee4\u5668\u540d\u79f0\u201c&0\u201d\u7684\u5176\u4ed6\u8fc7\u6ee4\u5668\u3002\n", }, { XML_FILTER_NO_EVENT_TYPE, "DNZEAP2036W: \uff08\u8fd0\u884c\u65f6\u8b66\u544A\uff09\u6b64\u7cfb\u7edf\u4e0a\u4e0d\u5b58\u5728\u4e8b\u4ef6\u7c7b\u578b\u201c&0\u201d\u3002\n", }, { XML_FILTER_NO_System_Variable, "DNZEAP2037W: \uff08\u8fd0\u884c\u65f6\u8b66\u544A\uff09\u6b64\u7cfb\u7edf\u4e0a\u4e0d\u5b58\u5728\u7cfb\u7edf\u53d8\u91cf\u201c&0\u201d\u3002\n", }, { XML_FILTER_NO_UNIT, "DNZEAP2035E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u9700\u8981\u65f6\u95f4\u95f4\u9694\u5355\u4f4d\uff0c\u4f46\u662f\u7f3a\u5c11\u6b64\u9879\u3002\n", },
			{ XML_FILTER_OPERATOR_TYPE_MISMATCH, "DNZEAP2026E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u8be6\u7ec6\u4fe1\u606f\u7c7b\u578b\u201c&0\u201d\u4e0e\u7b2c\u4e00\u79cd\u8be6\u7ec6\u4fe1\u606f\u7c7b\u578b\u4e0d\u5339\u914d\u3002\n", }, // &0: the event filter condition type ID
			{ XML_FILTER_TYPE_UNDEFINED, "DNZEAP2033E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u9700\u8981\u8fc7\u6ee4\u5668\u4e8b\u4ef6\u7c7b\u578b\uff0c\u4f46\u662f\u672a\u6307\u5b9a\u6b64\u9879\u3002\n", }, { XML_FILTER_WRONG_FILTERTYPE, "DNZEAP2020E: \uff08\u8fd0\u884c\u65f6\u9519\u8bef\uff09\u8fc7\u6ee4\u5668\u7c7b\u578b\u201c&0\u201d\u4e0d\u53d7\u652f\u6301\u3002\n", }, // &0: filter type name
			{ XML_PLAN_CREATION_FAILED, "DNZEAP2042E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u672A\u80FD\u521B\u5EFA\u8BA1\u5212\u201C&0\u201D\u3002\n", }, // error &0: event plan name
			{ XML_PLAN_NAME_EXIST, "DNZEAP2041W: \uff08\u8FD0\u884C\u65F6\u8B66\u544A\uff09\u540D\u4E3A\u201C&0\u201D\u7684\u8BA1\u5212\u4E0E\u7CFB\u7EDF\u4E2D\u73B0\u6709\u8BA1\u5212\u5177\u6709\u76F8\u540C\u540D\u79F0\u548C\u5B9A\u4E49\u3002\u5C06\u4E0D\u518D\u521B\u5EFA\u8BE5\u8BA1\u5212\u3002\n", }, // &0: Plan name
			{ XML_SAME_NAME_DIFFERENT_PLAN_EXIST, "DNZEAP2049E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u7CFB\u7EDF\u4E2D\u5DF2\u5B58\u5728\u5177\u6709\u76F8\u540C\u540D\u79F0\u201C&0\u201D\u4F46\u5177\u6709\u4E0D\u540C\u5B9A\u4E49\u7684\u8BA1\u5212\u3002\n", }, { ERR_INVALID_INPUT, "DNZEAP2085E: \uff08\u8FD0\u884C\u65F6\u9519\u8BEF\uff09\u6307\u5B9A\u7684\u503C\u65E0\u6548\uff0C\u5143\u7D20\u503C\u4E0D\u5F97\u5305\u542B\u811A\u672C\u7F16\u5236\u6807\u8BB0\u3002\n", },
	};
}
