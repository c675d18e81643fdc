/*
 * Supplies the text for the zh_TW locale. Public String constants name each lookup key, and a
 * static two-column table pairs each key with its translated text. ResourceBundle.getBundle loads
 * this class when the zh_TW locale is requested and calls getContents to get that table; a lookup
 * by key then returns the matching string. The error-message keys map to text that opens with a
 * message identifier, and one entry holds a {0} placeholder the caller must fill in. No field is
 * reassigned after class loading.
 */
package com.ibm.usmi.console.discovery.mri;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix on the class name is what ResourceBundle.getBundle matches against the
 * requested locale, so the name must keep this exact form. The class must also sit beside the base
 * bundle of the same family. A key that has no row here is resolved through the parent bundles
 * that getBundle chains behind this one. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
public class DiscoveryPortletResource_zh_TW extends ListResourceBundle {
/**
 * This notice is not a row in the table, so getString never returns it. Every part is a string
 * literal, so the concatenation is a compile-time constant and is inlined into any class that
 * reads it.
 */
public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
		"\u00a9 Copyright IBM Corp."
		+ "2007, 2011"
		+ " All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplicate " +
		"or disclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp.";
/**
 * This holds the fully qualified name of this class as a plain string. The compiler does not check
 * it, so moving or renaming the class leaves this value stale unless it is edited by hand.
 */
public static final String CLASS_NAME = "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource_zh_TW";
/**
 * Each key constant's value is exactly its own name. The same string is the first cell of a row in
 * the table and is the key a caller passes to getString. Changing a constant's value without
 * changing the matching key in the other locale bundles makes lookups miss here and fall through
 * to the parent bundle.
 */
public static final String msg_Processing_in_progress = "msg_Processing_in_progress";
public static final String msg_Processing_stopping = "msg_Processing_stopping";
public static final String msg_Big_range_warning = "msg_Big_range_warning";
public static final String SystemExistedColumnName = "SystemExistedColumnName";
public static final String SystemExistedColumnValue = "SystemExistedColumnValue";
public static final String SystemNewColumnValue = "SystemNewColumnValue";
/**
 * These four keys separate a single address from a range and IPv4 from IPv6. Each of the four has
 * its own row, so all four are translated independently.
 */
public static final String promptSingleV4 = "promptSingleV4";
public static final String promptRangeV4 = "promptRangeV4";
public static final String promptSingleV6 = "promptSingleV6";
public static final String promptRangeV6 = "promptRangeV6";
public static final String promptSingleHostname = "promptSingleHostname";
public static final String promptSelectProfile = "promptSelectProfile";
public static final String promptDiscoveryProfile = "promptDiscoveryProfile";
public static final String discoveryProfileTableHeader = "discoveryProfileTableHeader";
public static final String createNewProfileLink = "createNewProfileLink";
public static final String manageProfilesLink = "manageProfilesLink";
public static final String viewHistoryLink = "viewHistoryLink";
public static final String discoveryJobsTitle = "discoveryJobsTitle";
/**
 * These five keys each have their own row in the table. A dialog that uses them has to fetch each
 * string separately; none of the texts is built from another.
 */
public static final String newDiscPopupTitle = "newDiscPopupTitle";
public static final String newDiscPopupTextOne = "newDiscPopupTextOne";
public static final String newDiscPopupTextTwo = "newDiscPopupTextTwo";
public static final String newDiscPopupOkButton = "newDiscPopupOkButton";
public static final String newDiscPopupCancelButton = "newDiscPopupCancelButton";
public static final String discoveryEUALink = "discoveryEUALink";
public static final String learn_more_alt = "learn_more_alt";
public static final String explainPanel1 = "explainPanel1";
public static final String prompt_IP_Address_format = "prompt_IP_Address_format";
/**
 * The three basicDiscovery_prompt keys each map to a separate entry that contains full-width
 * parentheses. The text is kept whole, with no placeholder, so it is displayed as returned.
 */
public static final String basicDiscovery_prompt_Select_Discovery_Method = "basicDiscovery_prompt_Select_Discovery_Method";
public static final String basicDiscovery_prompt_Single_System = "basicDiscovery_prompt_Single_System";
public static final String basicDiscovery_prompt_Multiple_systems = "basicDiscovery_prompt_Multiple_systems";
public static final String basicDiscovery_prompt_hostname = "basicDiscovery_prompt_hostname";
public static final String prompt_Enter_IP_Address = "prompt_Enter_IP_Address";
public static final String prompt_Starting_IP = "prompt_Starting_IP";
public static final String prompt_Ending_IP = "prompt_Ending_IP";
public static final String prompt_Hostname = "prompt_Hostname";
public static final String prompt_Resource_Type = "prompt_Resource_Type";
/**
 * This key's value is returned as a finished string with no placeholder. Any name built from it
 * needs no MessageFormat call.
 */
public static final String defaultJobName = "defaultJobName";
public static final String basicDiscovery_btn_Discover = "basicDiscovery_btn_Discover";
public static final String basicDiscovery_btn_Schedule = "basicDiscovery_btn_Schedule";
public static final String CancelDiscovery_btn = "CancelDiscovery_btn";
public static final String RunAnother_btn = "RunAnother_btn";
public static final String taskTitle = "taskTitle";
public static final String taskMsg = "taskMsg";
public static final String welcomePageTitle = "welcomePageTitle";
public static final String welcomePageMsg = "welcomePageMsg";
public static final String discoveredSystemsLabel = "discoveredSystemsLabel";

/**
 * This key maps to a one-word entry near the end of the table.
 */
public static final String all_Resource_Types = "all_Resource_Types";

/**
 * Exceptions messages
 */
public static final String IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID";
/**
 * Every key from this one through IPV6_WITH_SUFFIX maps to text that starts with its message
 * identifier, followed by a space and the message. Because the identifier is inside the string, a
 * caller shows it simply by displaying the value. The comment above the table lists the same
 * identifiers.
 */
public static final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
public static final String INVALID_IP_RANGE = "INVALID_IP_RANGE";
/**
 * SINGLE maps to a fixed sentence with no placeholder. It can be shown exactly as getString
 * returns it.
 */
public static final String MEP_ALREADY_EXISTED_SINGLE = "MEP_ALREADY_EXISTED_SINGLE";
/**
 * This entry's text contains the MessageFormat placeholder {0} where a count goes. For example,
 * MessageFormat.format(text, 3) puts 3 in place of {0}. If the text is shown without formatting,
 * the literal {0} appears to the user.
 */
public static final String MEP_ALREADY_EXISTED_MULTIPLE = "MEP_ALREADY_EXISTED_MULTIPLE";
/**
 * After the identifier, the text of this entry is identical to that of INVALID_HOSTNAME. The two
 * cases can therefore be told apart in the output only by their identifiers, ATKDIS007E and
 * ATKDIS003E.
 */
public static final String CANNOT_RESOLVE_HOSTNAME = "CANNOT_RESOLVE_HOSTNAME";
/**
 * LOOPBACK is for a single address and LOOPBACK_RANGE is for a range. Each has its own identifier,
 * so a caller picks the key that matches the kind of input that was checked.
 */
public static final String LOOPBACK = "LOOPBACK";
public static final String LOOPBACK_RANGE = "LOOPBACK_RANGE";
public static final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE";
public static final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX";


/**
 * ATKDIS001E = \u63D0\u4F9B\u7684 IP \u4F4D\u5740\u7121\u6548\u3002
 * ATKDIS002E = \u63D0\u4F9B\u7684 IP \u4F4D\u5740\u7BC4\u570D\u7121\u6548\u3002
 * ATKDIS003E = \u63D0\u4F9B\u7684\u4E3B\u6A5F\u540D\u7A31\u7121\u6548\u3002
 * ATKDIS004E = \u6240\u63D0\u4F9B\u7684 IP \u4F4D\u5740\u7BC4\u570D\u592A\u5927\uFF0C\u4EE5\u81F4\u65BC\u7121\u6CD5\u8655\u7406\u3002
 * ATKDIS005I = \u5148\u524D\u5DF2\u5728\u4E00\u500B\u4EE5\u4E0A\u6307\u5B9A\u7684\u4F4D\u7F6E\u4E0A\u63A2\u7D22\u5230\u4E00\u500B\u7CFB\u7D71\u6216\u8CC7\u6E90\u3002
 * ATKDIS006I = \u5148\u524D\u5DF2\u5728\u4E00\u500B\u4EE5\u4E0A\u6307\u5B9A\u7684\u4F4D\u7F6E\u4E0A\u63A2\u7D22\u5230 {0} \u500B\u7CFB\u7D71\u6216\u8CC7\u6E90\u3002
 * ATKDIS007E = \u63D0\u4F9B\u7684\u4E3B\u6A5F\u540D\u7A31\u7121\u6548\u3002
 * ATKDIS008E = \u63D0\u4F9B\u7684 IP \u4F4D\u5740\u662F\u63A2\u7D22\u4E0D\u652F\u63F4\u7684\u8FF4\u5708\u4F4D\u5740\u3002
 * ATKDIS009E = \u6307\u5B9A\u7684 IP \u4F4D\u5740\u7BC4\u570D\u5305\u542B\u63A2\u7D22\u4E0D\u652F\u63F4\u7684\u8FF4\u5708\u4F4D\u5740\u3002
 * ATKDIS010E = \u63A2\u7D22\u7121\u6CD5\u7BA1\u7406\u6240\u63D0\u4F9B\u7684 IP \u4F4D\u5740\u6216\u4E3B\u6A5F\u540D\u7A31\u3002
 * ATKDIS011E = \u4E0D\u652F\u63F4\u63D0\u4F9B\u7684 IPv6 \u4F4D\u5740\u3002
 */
private static final Object[][] CONTENTS = {
	{msg_Processing_in_progress, "\u6B63\u5728\u8655\u7406\u63A2\u7D22\u901A\u8A0A\u5354\u5B9A"},
	{msg_Processing_stopping, "\u6B63\u5728\u505C\u6B62\u63A2\u7D22\u901A\u8A0A\u5354\u5B9A"},
	{msg_Big_range_warning, "\u6240\u63D0\u4F9B\u8981\u63A2\u7D22\u7684 IP \u4F4D\u5740\u7BC4\u570D\u592A\u5927\u3002 \u8655\u7406\u9019\u9EBC\u591A\u7684 IP \u4F4D\u5740\u53EF\u80FD\u9700\u8981\u5927\u91CF\u6642\u9593\u3002 \u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u4EE5\u7E7C\u7E8C\uFF0C\u6216\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u505C\u6B62\u3002"},
	{SystemExistedColumnName, "\u5DF2\u63A2\u7D22"},
	{SystemExistedColumnValue, "\u4E0A\u4E00\u9801"},
	{SystemNewColumnValue, "\u65B0\u5EFA"},
	{promptSingleV4, "\u55AE\u4E00 IPv4 \u4F4D\u5740"},
	{promptRangeV4, "IPv4 \u4F4D\u5740\u7684\u7BC4\u570D"},
	{promptSingleV6, "\u55AE\u4E00 IPv6 \u4F4D\u5740"},
	{promptRangeV6, "IPv6 \u4F4D\u5740\u7684\u7BC4\u570D"},
	{promptSingleHostname, "\u55AE\u4E00\u4E3B\u6A5F\u540D\u7A31"},
	{promptSelectProfile, "\u9078\u53D6\u8981\u57F7\u884C\u7684\u63A2\u7D22\u8A2D\u5B9A\u6A94"},
	{promptDiscoveryProfile, "\u8981\u57F7\u884C\u7684\u63A2\u7D22\u8A2D\u5B9A\u6A94\uFF1A"},
	{discoveryProfileTableHeader, "\u9032\u968E\u4F5C\u696D"},
	{createNewProfileLink, "\u5EFA\u7ACB\u65B0\u7684\u8A2D\u5B9A\u6A94"},
	{manageProfilesLink, "\u7BA1\u7406\u63A2\u7D22\u8A2D\u5B9A\u6A94"},
	{viewHistoryLink, "\u63A2\u7D22\u5DE5\u4F5C"},
	{discoveryJobsTitle, "\u63A2\u7D22"},
	{newDiscPopupTitle, "\u65B0\u63A2\u7D22"},
	{newDiscPopupTextOne, "\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\uFF0C\u4EE5\u5728\u73FE\u884C\u63A2\u7D22\u7E7C\u7E8C\u5728\u80CC\u666F\u57F7\u884C\u6642\uFF0C\u57F7\u884C\u65B0\u7684\u63A2\u7D22\u3002 \u300C\u7CFB\u7D71\u63A2\u7D22\u300D\u9801\u9762\u53EA\u6703\u986F\u793A\u65B0\u63A2\u7D22\u7684\u7D50\u679C\u3002 \u82E5\u8981\u7A0D\u5F8C\u67E5\u770B\u73FE\u884C\u63A2\u7D22\u7684\u7D50\u679C\uFF0C\u8ACB\u6309\u4E00\u4E0B\u300C\u63A2\u7D22\u5DE5\u4F5C\u300D\u3001\u9078\u53D6\u8981\u6AA2\u67E5\u7684\u5DE5\u4F5C\uFF0C\u7136\u5F8C\u6AA2\u8996\u300C\u63A2\u7D22\u5230\u7684\u7CFB\u7D71\u300D\u9801\u9762\u4E0A\u7684\u7D50\u679C\u3002"},
	{newDiscPopupTextTwo, "\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\uFF0C\u4EE5\u7E7C\u7E8C\u57F7\u884C\u73FE\u884C\u63A2\u7D22\uFF0C\u4E0D\u57F7\u884C\u65B0\u7684\u63A2\u7D22\u3002"},
	{newDiscPopupOkButton, "\u78BA\u5B9A"},
	{newDiscPopupCancelButton, "\u53D6\u6D88"},
	{discoveryEUALink, "\u9032\u4E00\u6B65\u77AD\u89E3\u4F7F\u7528\u63A2\u7D22"},
	{learn_more_alt, "\u9032\u4E00\u6B65\u77AD\u89E3"},
	{explainPanel1, "\u4F7F\u7528\u7CFB\u7D71\u63A2\u7D22\uFF0C\u4EE5\u7ACB\u5373\u63A2\u7D22\u53EF\u7BA1\u7406\u7684\u8CC7\u6E90\uFF0C\u6216\u6392\u5B9A\u60A8\u7684\u63A2\u7D22\u7A0D\u5F8C\u57F7\u884C\u3002 \u60A8\u53EF\u4EE5\u63A2\u7D22\u55AE\u4E00 IP \u4F4D\u5740\u6216\u4E3B\u6A5F\u540D\u7A31\u7684\u8CC7\u6E90\u3001\u63A2\u7D22 IP \u4F4D\u5740\u7BC4\u570D\u5167\u76F8\u540C\u985E\u578B\u7684\u8CC7\u6E90\uFF0C\u6216\u4F7F\u7528\u63A2\u7D22\u8A2D\u5B9A\u6A94\u3002 \u63A2\u7D22\u8A2D\u5B9A\u6A94\u53EF\u8B93\u60A8\u81EA\u8A02\u63A2\u7D22\uFF0C\u5305\u62EC\u532F\u5165 IP \u4F4D\u5740\uFF0C\u4EE5\u53CA\u8981\u6C42\u5B58\u53D6\u53CA\u6536\u96C6\u5DF2\u63A2\u7D22\u8CC7\u6E90\u7684\u914D\u5099\u76E4\u9EDE\u3002"},

	{prompt_IP_Address_format, "IP \u4F4D\u5740\u683C\u5F0F"},
	{basicDiscovery_prompt_Select_Discovery_Method, "\u9078\u53D6\u63A2\u7D22\u9078\u9805\uFF1A"},
	{basicDiscovery_prompt_Single_System, "\u55AE\u4E00\u7CFB\u7D71\uFF08IP \u4F4D\u5740\uFF09"},
	{basicDiscovery_prompt_Multiple_systems, "\u591A\u500B\u7CFB\u7D71\uFF08IP \u4F4D\u5740\u7BC4\u570D\uFF09"},
	{basicDiscovery_prompt_hostname, "\u55AE\u4E00\u7CFB\u7D71\uFF08\u4E3B\u6A5F\u540D\u7A31\uFF09"},
	
	{prompt_Enter_IP_Address, "IP \u4F4D\u5740\uFF1A"},
	{prompt_Starting_IP, "\u8D77\u59CB IP \u4F4D\u5740\uFF1A"},
	{prompt_Ending_IP, "\u7D50\u675F IP \u4F4D\u5740\uFF1A"},
	{prompt_Hostname, "\u4E3B\u6A5F\u540D\u7A31\uFF1A"},
	{prompt_Resource_Type, "\u9078\u53D6\u8981\u63A2\u7D22\u7684\u8CC7\u6E90\u985E\u578B\uFF1A"},
	
	{defaultJobName, "\u7CFB\u7D71\u63A2\u7D22"},

	{basicDiscovery_btn_Discover, "\u7ACB\u5373\u63A2\u7D22"},
	{basicDiscovery_btn_Schedule, "\u6392\u7A0B..."},
	{CancelDiscovery_btn, "\u505C\u6B62"},
	{RunAnother_btn, "\u65B0\u63A2\u7D22..."},

	{taskTitle, "\u7CFB\u7D71\u63A2\u7D22"},
	{taskMsg, "\u63A2\u7D22\u8981\u7BA1\u7406\u7684\u8CC7\u6E90"},

	{welcomePageTitle, "\u7CFB\u7D71\u63A2\u7D22"},
	{welcomePageMsg, "\u63A2\u7D22\u8981\u7BA1\u7406\u7684\u7CFB\u7D71\u8CC7\u6E90"},

	{discoveredSystemsLabel, "\u63A2\u7D22\u5230\u7684\u53EF\u7BA1\u7406\u7CFB\u7D71\uFF1A"},
	
	{all_Resource_Types, "\u5168\u90E8"},
	
	{IP_ADDRESS_INVALID, "ATKDIS001E \u63D0\u4F9B\u7684 IP \u4F4D\u5740\u7121\u6548\u3002"},
	{IP_ADDRESS_INVALID_RANGE, "ATKDIS002E \u63D0\u4F9B\u7684 IP \u4F4D\u5740\u7BC4\u570D\u7121\u6548\u3002"},
	{INVALID_HOSTNAME, "ATKDIS003E \u63D0\u4F9B\u7684\u4E3B\u6A5F\u540D\u7A31\u7121\u6548\u3002"},
	{INVALID_IP_RANGE, "ATKDIS004E \u6240\u63D0\u4F9B\u7684 IP \u4F4D\u5740\u7BC4\u570D\u592A\u5927\uFF0C\u4EE5\u81F4\u65BC\u7121\u6CD5\u8655\u7406\u3002"},
	{MEP_ALREADY_EXISTED_SINGLE, "ATKDIS005I \u5148\u524D\u5DF2\u5728\u4E00\u500B\u4EE5\u4E0A\u6307\u5B9A\u7684\u4F4D\u7F6E\u4E0A\u63A2\u7D22\u5230\u4E00\u500B\u7CFB\u7D71\u6216\u8CC7\u6E90\u3002"},
	{MEP_ALREADY_EXISTED_MULTIPLE, "ATKDIS006I \u5148\u524D\u5DF2\u5728\u4E00\u500B\u4EE5\u4E0A\u6307\u5B9A\u7684\u4F4D\u7F6E\u4E0A\u63A2\u7D22\u5230 {0} \u500B\u7CFB\u7D71\u6216\u8CC7\u6E90\u3002"},
	{CANNOT_RESOLVE_HOSTNAME, "ATKDIS007E \u63D0\u4F9B\u7684\u4E3B\u6A5F\u540D\u7A31\u7121\u6548\u3002"},
	{LOOPBACK, "ATKDIS008E \u63D0\u4F9B\u7684 IP \u4F4D\u5740\u662F\u63A2\u7D22\u4E0D\u652F\u63F4\u7684\u8FF4\u5708\u4F4D\u5740\u3002"},
	{LOOPBACK_RANGE, "ATKDIS009E \u6307\u5B9A\u7684 IP \u4F4D\u5740\u7BC4\u570D\u5305\u542B\u63A2\u7D22\u4E0D\u652F\u63F4\u7684\u8FF4\u5708\u4F4D\u5740\u3002"},
	{NOT_MANAGEABLE_SINGLE, "ATKDIS010E \u63A2\u7D22\u7121\u6CD5\u7BA1\u7406\u6240\u63D0\u4F9B\u7684 IP \u4F4D\u5740\u6216\u4E3B\u6A5F\u540D\u7A31\u3002"},
	{IPV6_WITH_SUFFIX, "ATKDIS011E \u4E0D\u652F\u63F4\u63D0\u4F9B\u7684 IPv6 \u4F4D\u5740\u3002"}
	
};

	/**
	 * getContents returns the same static array on every call. ListResourceBundle reads it when it
	 * builds its lookup table on the first key lookup, not each time a string is fetched. Each row
	 * must hold exactly a String key followed by its value. A null key or value in any row makes
	 * that table build throw NullPointerException.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
