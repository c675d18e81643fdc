/*
 * Defines the message codes used when reporting problems from XML automation imports: seven named
 * string constants and a static map from message keys to code strings. The map is built once, in
 * the static initializer, when the class is loaded, and callers look up a key to get the code
 * printed beside the message. Each code is a fixed prefix, a four-digit number and a trailing
 * letter E, W or I, all stored together as one string.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ErrorCode {

	/**
	 * The seven constants repeat the first seven map values, 2001 to 2007, so DNXAM0001E and a
	 * lookup of XML_ACTION_NO_ACTION_TYPE_ELEMENT give the same string; codes from 2008 on exist
	 * only in the map.
	 */
	public static final String DNXAM0001E = "DNZEAP2001E";
	public static final String DNXAM0002E = "DNZEAP2002E";
	public static final String DNXAM0003E = "DNZEAP2003E";
	public static final String DNXAM0004E = "DNZEAP2004E";
	public static final String DNXAM0005E = "DNZEAP2005E";
	public static final String DNXAM0006E = "DNZEAP2006E";
	public static final String DNXAM0007E = "DNZEAP2007E";


	// Maps message keys to their error codes
	public static HashMap<String, String> codeKeyMap = null;

	static {
		// The field is public, non-final and null at declaration, so it holds a map only once this
		// initializer has run; HashMap.get returns null for any key not put here.
		codeKeyMap = new HashMap<String, String>();
		// Keys match by exact, case-sensitive string equality, so a caller must pass a key spelled
		// as below, including mixed-case ones such as XML_FILTER_NO_System_Variable.
		codeKeyMap.put("XML_ACTION_NO_ACTION_TYPE_ELEMENT", "DNZEAP2001E");
		codeKeyMap.put("XML_ACTION_NO_CLASS_NAME", "DNZEAP2002E");
		codeKeyMap.put("XML_ACTION_NO_PARAMETERS_ELEMENT", "DNZEAP2003E");
		codeKeyMap.put("ERR_EVTRSP_SVC_NOT_AVAILABLE", "DNZEAP2004E");
		codeKeyMap.put("ERR_ACTION_NAME_EXIST", "DNZEAP2005E");
		codeKeyMap.put("XML_SYNTAX_ERROR", "DNZEAP2006E");
		codeKeyMap.put("XML_ACTION_WRONG_LANGUAGE", "DNZEAP2007E");
		codeKeyMap.put("XML_ACTION_WRONG_TIMEZONE", "DNZEAP2008E");
		codeKeyMap.put("XML_ACTION_WRONG_HISTORY", "DNZEAP2009E");
		codeKeyMap.put("XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT", "DNZEAP2010E");
		codeKeyMap.put("XML_ACTION_NO_DROP_DOWN_MENU_ITEM", "DNZEAP2011E");
		codeKeyMap.put("XML_ACTION_NO_REQUIRED_ELEMENT_VALUE", "DNZEAP2012E");
		codeKeyMap.put("ERR_ACTION_NAME_DUPLICATE_IN_XML", "DNZEAP2013E");
		codeKeyMap.put("ERR_INTEGER_VALUE_INVALID", "DNZEAP2014E");
		codeKeyMap.put("ERR_ACTION_LOG_EVENT_EXIST", "DNZEAP2015E");
		codeKeyMap.put("ERR_ACTION_INVALID_EMAIL", "DNZEAP2016E");
		codeKeyMap.put("ERR_ACTION_INVALID_HOST_IP", "DNZEAP2017E");
		codeKeyMap.put("ERR_ACTION_EMPTY_NAME", "DNZEAP2018E");
		codeKeyMap.put("ERR_FILTER_NAME_DUPLICATE_IN_XML", "DNZEAP2019E");
		codeKeyMap.put("XML_FILTER_WRONG_FILTERTYPE", "DNZEAP2020E");
		codeKeyMap.put("XML_FILTER_CATEGORY_MISSING", "DNZEAP2021E");
		codeKeyMap.put("XML_FILTER_COMPONENT_TYPE_MISSING", "DNZEAP2022E");
		codeKeyMap.put("XML_FILTER_INVALID_CHOICE", "DNZEAP2023E");
		codeKeyMap.put("XML_FILTER_KEYWORD_NEED_OPERATOR", "DNZEAP2024E");
		codeKeyMap.put("XML_FILTER_KEYWORD_NEED_VALUE", "DNZEAP2025E");
		codeKeyMap.put("XML_FILTER_OPERATOR_TYPE_MISMATCH", "DNZEAP2026E");
		codeKeyMap.put("XML_FILTER_CONDITION_HAS_NO_VALUE", "DNZEAP2027E");
		codeKeyMap.put("TIME_SLICE_OUT_OF_RANGE", "DNZEAP2028E");
		codeKeyMap.put("TIME_OUT_OF_RANGE", "DNZEAP2029E");
		codeKeyMap.put("XML_FILTER_NAME_EXIST", "DNZEAP2030E");
		codeKeyMap.put("XML_FILTER_NAME_DUPLICATE", "DNZEAP2031E");
		codeKeyMap.put("XML_FILTER_CREATION_FAILED", "DNZEAP2032E");
		codeKeyMap.put("XML_FILTER_TYPE_UNDEFINED", "DNZEAP2033E");
		codeKeyMap.put("NODE_HAS_NO_VALUE", "DNZEAP2034E");
		codeKeyMap.put("XML_FILTER_NO_UNIT", "DNZEAP2035E");
		// Codes ending in W, such as this one, and in I, from 2062 on, share the same numbering as
		// the E codes; the letter is part of the stored value and is not added at lookup.
		codeKeyMap.put("XML_FILTER_NO_EVENT_TYPE", "DNZEAP2036W");
		codeKeyMap.put("XML_FILTER_NO_System_Variable", "DNZEAP2037W");
		codeKeyMap.put("WRONG_DATE_VALUE", "DNZEAP2038E");
		codeKeyMap.put("ERR_PLAN_EMPTY_NAME", "DNZEAP2039E");
		codeKeyMap.put("ERR_PLAN_NAME_DUPLICATE_IN_XML", "DNZEAP2040E");
		codeKeyMap.put("XML_PLAN_NAME_EXIST", "DNZEAP2041E");
		codeKeyMap.put("XML_PLAN_CREATION_FAILED", "DNZEAP2042E");
		codeKeyMap.put("ERR_MISSING_ROOT_ELEMENT", "DNZEAP2043E");
		codeKeyMap.put("ERR_ACTION_NOT_EXIST_IN_SYSTEM", "DNZEAP2044E");
		codeKeyMap.put("ERR_FILTER_NOT_EXIST_IN_SYSTEM", "DNZEAP2045E");
		codeKeyMap.put("ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN", "DNZEAP2046E");
		codeKeyMap
				.put("ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN", "DNZEAP2047E");
		codeKeyMap.put("ERR_ACTIONS_NEEDED_FOR_A_PAN", "DNZEAP2048E");
		codeKeyMap.put("XML_SAME_NAME_DIFFERENT_PLAN_EXIST", "DNZEAP2049E");

		codeKeyMap.put("ERR_PLAN_DATA_BEAN_IS_NULL", "DNZEAP2050E");
		codeKeyMap.put("ERR_PLAN_SERVICE_NOT_AVAILABLE", "DNZEAP2051E");

		// The trailing letter comes from the stored value alone, not from the key's prefix; this
		// WARNING_ key, for example, yields an E code.
		codeKeyMap.put("WARNING_DUPLICATE_FILTER_IN_XML", "DNZEAP2052E");
		codeKeyMap.put("ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML",
				"DNZEAP2053E");
		codeKeyMap.put("ERR_PLAN_BEAN_WRONG_IN_XML", "DNZEAP2054E");
		codeKeyMap.put("ERR_FILTER_BEAN_WRONG_IN_XML", "DNZEAP2055E");
		codeKeyMap.put("WARNING_DUPLICATE_ACTION_IN_XML", "DNZEAP2056E");
		codeKeyMap.put("ERR_ACTION_BEAN_WRONG_IN_XML", "DNZEAP2057E");
		codeKeyMap.put("WARNING_SAME_ACTION_EXIST_IN_SYSTEM", "DNZEAP2058E");
		codeKeyMap.put("WARNING_SAME_FILTER_EXIST_IN_SYSTEM", "DNZEAP2059E");
		codeKeyMap.put("WARNING_TARGET_NOT_EXIST_IN_SYSTEM", "DNZEAP2060E");
		codeKeyMap.put("WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED",
				"DNZEAP2061W");
		codeKeyMap.put("INFO_TARGET_WAS_FOUND_WITH_IP", "DNZEAP2062I");
		codeKeyMap.put("ERR_IMPORT_NOT_DONE_DUE_TO_ERR", "DNZEAP2063E");
		codeKeyMap.put("INFO_CREATED_ACTION", "DNZEAP2064I");
		codeKeyMap.put("INFO_CREATED_FILTER", "DNZEAP2065I");
		codeKeyMap.put("INFO_CREATED_PLAN", "DNZEAP2066I");
		codeKeyMap.put("INFO_TARGETS_APPLIED", "DNZEAP2067I");
		codeKeyMap.put("WARNING_ACTION_HOST_IP_NOT_ACCESSABLE", "DNZEAP2068W");
		codeKeyMap.put("WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED", "DNZEAP2069W");
		// The numbering steps here from 2069 to 2071; no key maps to 2070, and a lookup only
		// returns codes that appear in these put calls.
		codeKeyMap.put("WARNING_UNNEEDED_ELEMENT_IGNORED", "DNZEAP2071W");

	}
}
