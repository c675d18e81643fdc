/*
 * Supplies the Traditional Chinese (Taiwan) text for the outbound-launch message keys as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle selects by the _zh_TW suffix on the
 * base name. Public String constants name each key, and each constant's value is its own
 * identifier, so callers can pass either the constant or the same literal. getContents hands back
 * the static CONTENTS table of key/value pairs, and ListResourceBundle turns that table into its
 * lookup map on first use. Most values are message patterns that begin with an ATKEML identifier
 * and carry numbered placeholders that the caller fills when formatting.
 */
package com.ibm.director.ecosystem.outboundlaunch.nl1;

import java.util.ListResourceBundle;

/**
 * Message Resource for IBM Tools for Outbound Launch.
 */
public class OutboundLaunchMRI_zh_TW extends ListResourceBundle {

	/**
	 * Legal notice kept as a public constant; neither getContents nor CONTENTS refers to it, so it
	 * never appears as a bundle entry.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
			"\u00A9 Copyright IBM Corp. 2009, 2013 All Rights Reserved US Government Users " +
			"Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP " +
			"Schedule Contract with IBM Corp.";

	/**
	 * Fully qualified name of this class as a plain string; nothing derives it from the class, so
	 * it has to be edited by hand if the class is moved or renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI_zh_TW";
	/**
	 * Menu and console labels: unlike every key from SERVICE_UNAVAILABLE_ERROR down, these two
	 * values carry no ATKEML identifier and no placeholders.
	 */
	public static final String EXT_MGMT_LAUNCH_CAT_MENU = "EXT_MGMT_LAUNCH_CAT_MENU";
	public static final String EXT_MGMT_LAUNCH_CONSOLE_NAME = "EXT_MGMT_LAUNCH_CONSOLE_NAME";
	/**
	 * From here on, each key maps in declaration order to one numbered message.
	 * SERVICE_UNAVAILABLE_ERROR is ATKEML001E and each following constant adds one, so
	 * UNREACHABLE_TARGET_ERROR, the 35th key, is ATKEML035E. This message takes one argument, {0}.
	 */
	public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";
	/**
	 * ATKEML002E and ATKEML003W have no placeholders, so they read the same whatever arguments a
	 * caller supplies.
	 */
	public static final String NULL_FILE_INPUT_ERROR = "NULL_FILE_INPUT_ERROR";
	public static final String NO_LP_TO_REGISTER = "NO_LP_TO_REGISTER";
	public static final String NO_LP_TO_REMOVE = "NO_LP_TO_REMOVE";
	public static final String URI_LP_REMOVE_PERSISTENCE_ERROR = "URI_LP_REMOVE_PERSISTENCE_ERROR";
	public static final String URI_LP_SAVE_PERSISTENCE_ERROR = "URI_LP_SAVE_PERSISTENCE_ERROR";
	public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR";
	/**
	 * ATKEML008E uses two arguments, {0} and {1}, and both appear in the pattern in that order.
	 */
	public static final String PROPERTY_VERSION_ERROR = "PROPERTY_VERSION_ERROR";
	public static final String PROPERTY_TYPE_ERROR = "PROPERTY_TYPE_ERROR";
	/**
	 * ATKEML010E uses three arguments and places {1} twice. If the pattern is formatted by
	 * java.text.MessageFormat, the doubled apostrophes around the three special characters each
	 * print one apostrophe. A lone apostrophe would instead open a quoted run and leave later
	 * placeholders unfilled.
	 */
	public static final String PROPERTY_INVALID_CHAR_ERROR = "PROPERTY_INVALID_CHAR_ERROR";
	public static final String APPID_ALREADY_REGISTERED_ERROR = "APPID_ALREADY_REGISTERED_ERROR";
	/**
	 * ATKEML012E puts {1} before {0} in this translation, so the order of the arguments a caller
	 * passes need not match the reading order of the text.
	 */
	public static final String LPID_ALREADY_REGISTERED_ERROR = "LPID_ALREADY_REGISTERED_ERROR";
	public static final String CAT_ID_NOT_FOUND = "CAT_ID_NOT_FOUND";
	public static final String INVALID_BIND_OBJECTTYPE_ERROR = "INVALID_BIND_OBJECTTYPE_ERROR";
	/**
	 * ATKEML015E keeps the ASCII terms resolveURI and ObjectType inside the translated text, and
	 * it quotes System with doubled apostrophes for the same reason given for ATKEML010E.
	 */
	public static final String NON_SYSTEM_BIND_OBJECTTYPE_ERROR = "NON_SYSTEM_BIND_OBJECTTYPE_ERROR";
	public static final String INVALID_VALUE_ERROR = "INVALID_VALUE_ERROR";
	public static final String CRITERIA_PARSING_ERROR = "CRITERIA_PARSING_ERROR";
	public static final String CRITERIA_INVALID_ERROR = "CRITERIA_INVALID_ERROR";
	/**
	 * Keys are compared as exact strings, so this key's spelling must match the caller's lookup
	 * character for character; the same holds for CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR.
	 */
	public static final String MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR = "MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR";
	public static final String INVALID_URIBASE_ERROR = "INVALID_URIBASE_ERROR";
	/**
	 * ATKEML021I is the only identifier ending in I, while ATKEML003W and ATKEML004W are the only
	 * ones ending in W. Its pattern is split over five concatenated literals, but they form one
	 * string that uses {0} and {1}.
	 */
	public static final String CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG = "CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG";
	public static final String INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR";
	/**
	 * In ATKEML023E, {0} sits inside quotation marks but {1} does not, so only the first argument
	 * comes out quoted.
	 */
	public static final String HOSTING_TARGET_NOT_FOUND_ERROR = "HOSTING_TARGET_NOT_FOUND_ERROR";
	public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";
	public static final String BAD_LOCALIZED_JSON_ERROR = "BAD_LOCALIZED_JSON_ERROR";
	public static final String INPUT_FILE_NOT_FOUND_ERROR = "INPUT_FILE_NOT_FOUND_ERROR";
	/**
	 * ATKEML027E has no placeholder.
	 */
	public static final String MISSING_LAUNCH_TARGET_ERROR = "MISSING_LAUNCH_TARGET_ERROR";
	public static final String CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR = "CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR";
	/**
	 * ATKEML029E, like ATKEML012E, places {1} ahead of {0} in the text.
	 */
	public static final String DUPLICATE_LP_ID_ERROR = "DUPLICATE_LP_ID_ERROR";
	public static final String MISSING_CUSTOM_TAG_VALUES_ERROR = "MISSING_CUSTOM_TAG_VALUES_ERROR";
	/**
	 * ATKEML031E and ATKEML032E, like ATKEML030E, ATKEML033E and ATKEML034E, contain no
	 * placeholders at all.
	 */
	public static final String EXTRA_USER_CUSTOM_TAGS_ERROR = "EXTRA_USER_CUSTOM_TAGS_ERROR";
	public static final String EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR = "EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR";
	public static final String PARSING_USER_CUSTOM_TAGS_ERROR = "PARSING_USER_CUSTOM_TAGS_ERROR";
	public static final String PARSING_TEMPLATE_CUSTOM_TAGS_ERROR = "PARSING_TEMPLATE_CUSTOM_TAGS_ERROR";
	/**
	 * ATKEML035E, the last numbered message, takes two arguments, {0} and {1}.
	 */
	public static final String UNREACHABLE_TARGET_ERROR = "UNREACHABLE_TARGET_ERROR";



	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. ListResourceBundle reads this
		// array to build its key map on the first lookup, so new or changed messages belong in
		// CONTENTS, not in this method.
		return CONTENTS;
	}

	/**
	 * Each row is a {key, value} pair whose key comes from the constants above, and
	 * ListResourceBundle expects every key to be a String and neither part to be null. The
	 * constants can be used here even though the array follows getContents, because static fields
	 * are set up when the class is initialized, before any instance exists. Row order has no
	 * effect on lookup.
	 */
	private static final Object[][] CONTENTS = {

		{EXT_MGMT_LAUNCH_CAT_MENU,  "\u5EF6\u4F38\u7BA1\u7406"},
		{EXT_MGMT_LAUNCH_CONSOLE_NAME,  "\u5EF6\u4F38\u7BA1\u7406\u4E3B\u63A7\u53F0"},
		{SERVICE_UNAVAILABLE_ERROR,      
			"ATKEML001E "
			+ "\u6240\u8981\u6C42\u7684\u670D\u52D9 \"{0}\" "
			+ "\u7121\u6CD5\u4F7F\u7528\u3002"},
		{NULL_FILE_INPUT_ERROR,
			"ATKEML002E "
			+ "\u767B\u9304\u5916\u90E8\u555F\u52D5\u9EDE\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 "
			+ "\u6C92\u6709\u8F38\u5165\u8CC7\u6599\u50B3\u905E\u81F3\u5916\u90E8\u555F\u52D5\u9EDE\u767B\u9304\u670D\u52D9\u4EE5\u9032\u884C\u8655\u7406\u3002"},
		{NO_LP_TO_REGISTER,
			"ATKEML003W "
			+ "\u5728\u6307\u5B9A\u7684\u8F38\u5165\u6A94\u4E2D\u627E\u4E0D\u5230\u5916\u90E8\u555F\u52D5\u9EDE\u3002"},
		{NO_LP_TO_REMOVE,
			"ATKEML004W "
			+ "\u627E\u4E0D\u5230\u61C9\u7528\u7A0B\u5F0F ID \"{0}\" \u7684\u5916\u90E8\u555F\u52D5\u9EDE\u3002"},
		{URI_LP_REMOVE_PERSISTENCE_ERROR,
			"ATKEML005E "
			+ "\u79FB\u9664\u5916\u90E8\u555F\u52D5\u9EDE\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 "
			+ "\u76F8\u95DC\u806F\u7684\u932F\u8AA4\u662F\uff1A\"{0}\"\u3002"},
		{URI_LP_SAVE_PERSISTENCE_ERROR,
			"ATKEML006E "
			+ "\u5132\u5B58\u5916\u90E8\u555F\u52D5\u9EDE\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 "
			+ "\u76F8\u95DC\u806F\u7684\u932F\u8AA4\u662F\uff1A\"{0}\"\u3002"},
		{PROPERTY_VALUE_REQUIRED_ERROR,
			"ATKEML007E \u9700\u8981\u4E0B\u5217\u5167\u5BB9\u503C\uff1a\"{0}\"\u3002"},
		{PROPERTY_VERSION_ERROR,
			"ATKEML008E "
			+ "\u7248\u672C\u5167\u5BB9\u503C \"{0}\" \u7121\u6548\u3002 \u6307\u5B9A\u7684\u7248\u672C\u5167\u5BB9\u5FC5\u9808\u7B49\u65BC\u6216\u5C0F\u65BC \"{1}\"\u3002"},
		{PROPERTY_TYPE_ERROR,
			"ATKEML009E \u985E\u578B\u5167\u5BB9\u503C \"{0}\" \u7121\u6548\u3002"},
		{PROPERTY_INVALID_CHAR_ERROR,
			"ATKEML010E "
			+ "\u5167\u5BB9 \"{1}\" \u7684\u503C \"{0}\" \u7121\u6548\u3002 "
			+ "\"{1}\" \u5FC5\u9808\u5C0F\u65BC \"{2}\" \u500B\u5B57\u5143\uff0C\u800C\u4E14\u53EA\u80FD\u5305\u542B\u5B57\u6BCD\u3001\u6578\u5B57\u53CA\u4E0B\u5217\u7279\u6B8A\u5B57\u5143\uff1A''.''\u3001''-''\u3001''_''\u3002"},
		{APPID_ALREADY_REGISTERED_ERROR,
			"ATKEML011E \u5DF2\u767B\u9304\u61C9\u7528\u7A0B\u5F0F ID \"{0}\"\u3002"},
		{LPID_ALREADY_REGISTERED_ERROR,
			"ATKEML012E "
			+ "\u5DF2\u70BA\u61C9\u7528\u7A0B\u5F0F ID \"{1}\" \u767B\u9304\u555F\u52D5\u9EDE ID \"{0}\"\u3002"},
		{CAT_ID_NOT_FOUND,
			"ATKEML013E \u627E\u4E0D\u5230\u7A2E\u985E ID \"{0}\"\u3002"},
		{INVALID_BIND_OBJECTTYPE_ERROR,
			"ATKEML014E \u9023\u7D50 ObjectType \"{0}\" \u7121\u6548\u3002"},
		{NON_SYSTEM_BIND_OBJECTTYPE_ERROR,
			"ATKEML015E "
			+ "\u9023\u7D50 ObjectType \"{0}\" \u7121\u6548\u3002 "
			+ "\u7576 resolveURI \u70BA ture \u6642\uff0C\u9023\u7D50 ObjectType \u5FC5\u9808\u662F ''System'' \u7684\u5B50\u985E\u5225\u3002"},
		{INVALID_VALUE_ERROR,
			"ATKEML016E \u5167\u5BB9 \"{1}\" \u7684\u503C \"{0}\" \u7121\u6548\u3002"},
		{CRITERIA_PARSING_ERROR,
			"ATKEML017E "
			+ "\u8655\u7406\u9023\u7D50\u6E96\u5247\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 \u76F8\u95DC\u806F\u7684\u932F\u8AA4\u662F\uff1A\"{0}\"\u3002"},
		{CRITERIA_INVALID_ERROR,
			"ATKEML018E "
			+ "\u9A57\u8B49\u9023\u7D50\u6E96\u5247 \"{0}\" \u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002"
			+ "\u76F8\u95DC\u806F\u7684\u932F\u8AA4\u662F\uff1A\"{1}\"\u3002"},
		{MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR,
			"ATKEML019E "
			+ "\u9A57\u8B49 \"{0}\" \u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002"
			+ "uriBase \u5167\u5BB9\u5FC5\u9808\u5305\u542B\u66FF\u4EE3\u503C \"{1}\"\u3002"},
		{INVALID_URIBASE_ERROR,
			"ATKEML020E "
			+ "\u9A57\u8B49 \"{0}\" \u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002"
			+ "uriBase \u5167\u5BB9\u907A\u6F0F\u4E3B\u6A5F\u540D\u7A31\u6216 IP \u4F4D\u5740\u8CC7\u8A0A\u3002"},
		{CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG,
			"ATKEML021I "
			+ "\u5DF2\u555F\u52D5\u4F5C\u696D \"{0}\"\uff0C\u4F46\u6C92\u6709\u55AE\u4E00\u767B\u5165\u8A8D\u8B49"
			+ "\u3002 \u5C0D\u65BC\u8CC7\u6E90 \"{1}\" \u4E0A\u7BA1\u7406\u7684\u5916\u90E8\u61C9\u7528\u7A0B\u5F0F"
			+ "\uFF0C\u627E\u4E0D\u5230\u4EFB\u4F55\u5C0D\u6620\u8A8D\u8B49\u3002\u8ACB\u6309\u4E00\u4E0B\u300C\u5EFA"
			+ "\u7ACB\u300D\uFF0C\u4EE5\u914D\u7F6E\u55AE\u4E00\u767B\u5165\u8A8D\u8B49\uFF0C\u4F9B\u65E5\u5F8C\u555F"
			+ "\u52D5\u6B64\u4F5C\u696D\u4E4B\u7528\u3002"},
		{INTERNAL_SERVER_ERROR,
			"ATKEML022E "
			+ "\u767C\u751F\u5167\u90E8\u4F3A\u670D\u5668\u932F\u8AA4\u3002 "
			+ "\u76F8\u95DC\u806F\u7684\u932F\u8AA4\u662F\uff1A\"{0}\"\u3002"},
		{HOSTING_TARGET_NOT_FOUND_ERROR,
			"ATKEML023E "
			+ "uriBase \u5167\u5BB9 \"{0}\" \u4E2D\u6307\u5B9A\u7684\u4E3B\u6A5F\u540D\u7A31\u76EE\u524D\u4E0D\u662F\u7531 {1} \u7BA1\u7406\u3002"},
		{JSON_PARSING_MSG_ERROR,
			"ATKEML024E "
			+ "\u5256\u6790\u8F38\u5165\u8CC7\u6599\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 "
			+ "\u76F8\u95DC\u806F\u7684\u932F\u8AA4\u662F\uff1A\"{0}\"\u3002"},
		{BAD_LOCALIZED_JSON_ERROR,
			"ATKEML025E "
			+ "\u5256\u6790\u5DF2\u672C\u5730\u5316\u4E4B DisplayName \u6216 Description \u7684\u503C\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 "
			+ "\u5167\u5BB9 \"{0}\" \u9700\u8981\u4E00\u500B\u503C\u3002"},
		{INPUT_FILE_NOT_FOUND_ERROR,
			"ATKEML026E \u627E\u4E0D\u5230\u4E0B\u5217\u6A94\u6848\uff1A\"{0}\"\u3002"},
		{MISSING_LAUNCH_TARGET_ERROR,
			"ATKEML027E \u672A\u6307\u5B9A\u4F5C\u696D\u7684\u76EE\u6A19\u3002"},
		{CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR,
			"ATKEML028E "
			+ "\u9A57\u8B49 \"{0}\" \u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002"
			+ "uriBase \u5167\u5BB9\u7121\u6CD5\u5305\u542B "
			+ "\"{1}\" \u7684\u66FF\u4EE3\u503C\uFF0C\u56E0\u70BA\u672A\u5728\u57F7\u884C\u6642\u89E3\u6790\u6B64\u503C\u3002"},
		{DUPLICATE_LP_ID_ERROR,
			"ATKEML029E "
			+ "\u8655\u7406\u61C9\u7528\u7A0B\u5F0F ID \"{1}\" \u7684\u8F38\u5165\u8CC7\u6599\u6642\uFF0C\u627E\u5230\u91CD\u8907\u7684\u555F\u52D5\u9EDE ID \"{0}\"\u3002"},
		{MISSING_CUSTOM_TAG_VALUES_ERROR,
			"ATKEML030E "
			+ "\u6307\u5B9A\u7BC4\u672C\u6A94\u6240\u5177\u6709\u7684\u81EA\u8A02\u6A19\u7C64\u5FC5\u9808\u5148\u52A0\u4EE5\u53D6\u4EE3\uFF0C\u7136\u5F8C\u624D\u80FD\u767B\u9304\u8A72\u7BC4\u672C\u6A94\u3002"},
		{EXTRA_USER_CUSTOM_TAGS_ERROR,
			"ATKEML031E "
			+ "\u81EA\u8A02\u6A19\u7C64\u592A\u591A\uFF0C\u800C\u4E14\u5DF2\u6307\u5B9A\u66FF\u4EE3\u503C\u3002 "
			+ "\u60A8\u53EF\u4EE5\u6307\u5B9A\u81EA\u8A02\u6A19\u7C64\uFF0C\u4EE5\u53CA\u53EA\u6307\u5B9A\u4F4D\u65BC\u7BC4\u672C\u6A94\u4E2D\u90A3\u4E9B\u81EA\u8A02\u6A19\u7C64\u7684\u66FF\u4EE3\u503C\u3002 "
			+ "\u4E0B\u5217\u662F\u5DF2\u6307\u5B9A\u7684\u984D\u5916\u81EA\u8A02\u6A19\u7C64\uFF1A"},
		{EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR,
			"ATKEML032E "
			+ "\u81EA\u8A02\u6A19\u7C64\u4E0D\u8DB3\uFF0C\u4F46\u5DF2\u6307\u5B9A\u66FF\u4EE3\u503C\u3002 "
			+ "\u60A8\u5FC5\u9808\u6307\u5B9A\u81EA\u8A02\u6A19\u7C64\uFF0C\u4EE5\u53CA\u4F4D\u65BC\u7BC4\u672C\u6A94\u4E2D\u6240\u6709\u81EA\u8A02\u6A19\u7C64\u7684\u66FF\u4EE3\u503C\u3002 "
			+ "\u4E0B\u5217\u81EA\u8A02\u6A19\u7C64\u5B58\u5728\u65BC\u7BC4\u672C\u6A94\u4E2D\uFF0C\u4F46\u672A\u6307\u5B9A\u66FF\u4EE3\u503C\uFF1A"},
		{PARSING_USER_CUSTOM_TAGS_ERROR,
			"ATKEML033E "
			+ "\u5256\u6790 -c \u6216 --changetags \u9078\u9805\u66FF\u4EE3\u8868\u793A\u5F0F\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002"},
		{PARSING_TEMPLATE_CUSTOM_TAGS_ERROR,
			"ATKEML034E "
			+ "\u5256\u6790\u6307\u5B9A\u7684\u8F38\u5165\u6A94\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002"},
		{UNREACHABLE_TARGET_ERROR,
			"ATKEML035E "
			+ "\u627E\u4E0D\u5230\u76EE\u6A19\u8CC7\u6E90 \"{0}\""
			+ "\uFF08\u53EF\u4EE5\u5F9E\u7528\u6236\u7AEF\u700F\u89BD\u5668 IP \"{1}\" \u9032\u884C\u5B58\u53D6\uFF09\u7684\u53EF\u5B58\u53D6 IP \u4F4D\u5740\u3002"},

	};

}
