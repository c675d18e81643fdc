package com.ibm.usmi.console.advanceddiscovery.smis.mri;

import java.util.ListResourceBundle;

/**
 * <p>
 * This class is used to capture the list of resources that this Portlet supports which
 * has been translated into zh_TW language.  Each text property must be included
 * and accounted for in this class.   
 */

public class AdvancedDiscoverySMISPortletResource_zh_TW extends ListResourceBundle {

     public static final String COPYRIGHT = 
       "Licensed Materials - Property of IBM, " +
       "© Copyright IBM Corp. 1998, 2007. All Rights Reserved."; 

    /**
     * Class Name Constant.
     */	 
    public static final String CLASS_NAME = 
     "com.ibm.usmi.console.advanceddiscovery.smis.mri.AdvancedDiscoverySMISPortletResource_zh_TW";

    /**
     * Resource Property Constants.
     */	
    public static final String smisConsoleTitle = "smisConsoleTitle";
    /**
     * Every key constant from smisConsoleTitle onward follows one rule: the string equals the
     * field name and appears once as a key in contents. Adding a key therefore means adding both
     * the constant and a matching contents row. A constant without a row makes getString fall back
     * to the parent or throw MissingResourceException, and a repeated key would leave only one of
     * its values reachable through the lookup map.
     */
    public static final String smisConfigPageTitle = "smisConfigPageTitle";
    public static final String smisConfigPageHeading = "smisConfigPageHeading";
    /**
     * The Explain values are built in contents by joining several literals with +. The join
     * inserts nothing, so any space between words must sit inside one of the literals, as in the
     * trailing space after "SMI-S ".
     */
    public static final String smisExplainScreenText =  "smisExplainScreenText";
    
    public static final String smisExplainMBText =  "smisExplainMBText";
    /**
     * The EUALink entry is a separate row from the explanation it follows, so each can be changed
     * or looked up independently of the other.
     */
    public static final String smisMulticastBroadcastEUALink =  "smisMulticastBroadcastEUALink";
    
    public static final String smisExplainProxyText =  "smisExplainProxyText";
    public static final String smisProxyEUALink =  "smisProxyEUALink";
    
    /**
     * Unlike the multicast and proxy explanations, this direct explanation has no EUALink key
     * paired with it in this bundle.
     */
    public static final String smisExplainDirectText =  "smisExplainDirectText";
    public static final String smisValidateMsgIntro =   "smisValidateMsgIntro";
    /**
     * Its value starts with an asterisk and a space before the escaped text, so the required-field
     * marker stays the same in every locale that copies this pattern.
     */
    public static final String smisRequiredFieldText = "smisRequiredFieldText";
    public static final String smisSelectLabelText = "smisSelectLabelText";
    
    /**
     * Each discovery choice gets a pair of keys: a label key and a matching ...Title key. The same
     * label-and-Title pairing repeats for the checkboxes, fields and buttons below, and each half
     * needs its own contents row.
     */
    public static final String smisMBRadio = "smisMBRadio";
    public static final String smisMBRadioTitle = "smisMBRadioTitle";
    public static final String smisProxyRadio = "smisProxyRadio";
    public static final String smisProxyRadioTitle = "smisProxyRadioTitle";
    public static final String smisDirectRadio = "smisDirectRadio";
    public static final String smisDirectRadioTitle = "smisDirectRadioTitle";
    
    public static final String smisMBEnableMulticastCheckbox = "smisMBEnableMulticastCheckbox";
    /**
     * The initializer continues onto the next line only for width; the key string still equals the
     * field name exactly.
     */
    public static final String smisMBEnableMulticastCheckboxTitle = 
                                                           "smisMBEnableMulticastCheckboxTitle";
    public static final String smisMBTimeToLive = "smisMBTimeToLive";
    public static final String smisMBTimeToLiveTitle = "smisMBTimeToLiveTitle";
    
    public static final String smisMBEnableGenBroadcast = "smisMBEnableGenBroadcast"; 	
    public static final String smisMBEnableGenBroadcastTitle = "smisMBEnableGenBroadcastTitle"; 
    
    /**
     * Both relay values contain a single {0} slot, so a caller must format them with one argument,
     * for example through java.text.MessageFormat. If the value is read with getString alone, the
     * braces appear verbatim in the output.
     */
    public static final String smisMBRelayMsg = "smisMBRelayMsg";	
    public static final String smisMBRelayMsg2 = "smisMBRelayMsg2";	
    public static final String smisMBSubnetPrompt = "smisMBSubnetPrompt";
    /**
     * The cancel label is keyed under the relay group, and this bundle defines no other cancel key
     * that could be used in its place.
     */
    public static final String smisMBRelayCancelBtn = "smisMBRelayCancelBtn";
    
    /**
     * Only smisMBBroadcastMsg1 carries a {0} slot and needs one formatting argument.
     * smisMBBroadcastMsg2 is complete as stored.
     */
    public static final String smisMBBroadcastMsg1 = "smisMBBroadcastMsg1";	
    public static final String smisMBBroadcastMsg2 = "smisMBBroadcastMsg2";
    
    public static final String smisProxyIPOrHostnameText = "smisProxyIPOrHostnameText";
    /**
     * The key is spelled IPAOrHostname, while its label partner above is IPOrHostname. Lookups
     * match the exact string, so code must use this constant or this spelling to reach the entry.
     */
    public static final String smisProxyIPAOrHostnameTextTitle = 
                                               "smisProxyIPAOrHostnameTextTitle";
    public static final String smisProxySpecifiedIPAddressText = 
                                                  "smisProxySpecifiedIPAddressText";
    /**
     * The two ListBoxTitle keys serve the address list and the scope list, and each has its own
     * ...Text heading key declared nearby.
     */
    public static final String smisProxyIPAddressesListBoxTitle = 
                                                   "smisProxyIPAddressesListBoxTitle";
    /**
     * The add and delete keys each come with a Title partner. This bundle defines no separate add
     * or delete keys for the scope list.
     */
    public static final String smisProxyAddButton = "smisProxyAddButton";
    public static final String smisProxyAddButtonTitle = "smisProxyAddButtonTitle";
    public static final String smisProxyDeleteButton = "smisProxyDeleteButton";
    public static final String smisProxyDeleteButtonTitle = "smisProxyDeleteButtonTitle";
    public static final String smisProxySpecifiedScopesText = 
                                                  "smisProxySpecifiedScopesText";
    public static final String smisProxyScopesListBoxTitle = 
                                                "smisProxyScopesListBoxTitle";
    public static final String smisProxyScopeText = "smisProxyScopeText";
    
    /**
     * The direct-connection fields follow the label-and-Title pattern for each input, from
     * protocol through CIM password, and each half has its own contents row.
     */
    public static final String smisDirectProtocolsText = "smisDirectProtocolsText";
    public static final String smisDirectProtocolsTitle = "smisDirectProtocolsTitle";
    public static final String smisDirectHardwareTypeText = "smisDirectHardwareTypeText";
    public static final String smisDirectHardwareTypeTitle = "smisDirectHardwareTypeTitle";
    public static final String smisDirectIPAddressText = "smisDirectIPAddressText";
    public static final String smisDirectIPAddressTitle = "smisDirectIPAddressTitle";
    public static final String smisDirectPortText = "smisDirectPortText";
    public static final String smisDirectPortTitle = "smisDirectPortTitle";
    public static final String smisDirectInteropNamespaceText = 
                                            "smisDirectInteropNamespaceText";
    public static final String smisDirectInteropNamespaceTitle = 
                                          "smisDirectInteropNamespaceTitle";
    public static final String smisDirectVersionText = "smisDirectVersionText";
    public static final String smisDirectVersionTitle = "smisDirectVersionTitle";
    public static final String smisDirectNamespaceText = "smisDirectNamespaceText";
    public static final String smisDirectNamespaceTitle = "smisDirectNamespaceTitle";
    public static final String smisDirectCIMUseridText = "smisDirectCIMUseridText";
    public static final String smisDirectCIMUseridTitle = "smisDirectCIMUseridTitle";
    public static final String smisDirectCIMPwdText = "smisDirectCIMPwdText";
    public static final String smisDirectCIMPwdTitle = "smisDirectCIMPwdTitle";
    
    /**
     * Several display-name values are plain ASCII with no escapes, yet they still have rows here.
     * Dropping one would make a lookup fall through to the parent bundle rather than fail, so the
     * missing row would go unnoticed at runtime.
     */
    public static final String smisDS3KDisplayName = "smisDS3KDisplayName";
    public static final String smisDS4KDisplayName = "smisDS4KDisplayName";
    public static final String smisDS3KDS4KDisplayName = "smisDS3KDS4KDisplayName";
    public static final String smisDS6KDisplayName = "smisDS6KDisplayName";
    public static final String smisIDEBDisplayName = "smisIDEBDisplayName";
    public static final String smisQLogicDisplayName = "smisQLogicDisplayName";
    public static final String smisBrocadeDisplayName = "smisBrocadeDisplayName";
    public static final String smisRSSMDisplayName = "smisRSSMDisplayName";
	public static final String smisNSeriesDisplayName = "smisNSeriesDisplayName";

	/**
	 * The five Missing keys hold short phrases with no message-id prefix and no {0} slot. This
	 * sets them apart from the DNZSDS-prefixed error keys below.
	 */
	public static final String smisProxyMissingIPOrHostname = 
                                        "smisProxyMissingIPOrHostname";
	public static final String smisDirectMissingIPOrHostname = 
										"smisDirectMissingIPOrHostname";
	public static final String smisDirectMissingPort = "smisDirectMissingPort";
	
	public static final String smisMissingCIMUserID = "smisMissingCIMUserID";
	public static final String smisMissingCIMPassword = "smisMissingCIMPassword";
	
	/**
	 * The error keys use upper-case names, unlike the camel-case text keys, yet they sit in the
	 * same contents table and are looked up the same way. Their values begin with the identifiers
	 * DNZSDS000E through DNZSDS004E in the order the keys are declared here.
	 */
	public static final String GENERAL_INTERNAL_ERROR = "GENERAL_INTERNAL_ERROR";
	/**
	 * This value ends with a single {0} slot followed by escaped punctuation. The caller supplies
	 * the missing-field text as one formatting argument, and without formatting the literal {0} is
	 * shown.
	 */
	public static final String MISSING_REQUIRED_FIELDS = "MISSING_REQUIRED_FIELDS";
	/**
	 * No placeholder appears in this message, so it can be shown straight from getString without
	 * any formatting step.
	 */
	public static final String PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME = 
		                            "PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME";
	public static final String DIRECT_IP_ADDRESS_INVALID = 
									   "DIRECT_IP_ADDRESS_INVALID";
	/**
	 * Like the other DNZSDS messages after MISSING_REQUIRED_FIELDS, this one has no {0} slot. It
	 * is also the last row of contents, so a new key added after it must be placed before the
	 * closing brace of that array.
	 */
	public static final String DIRECT_PORT_NUMBER_INVALID = 
									   "DIRECT_PORT_NUMBER_INVALID"; 
	
    /**
     * This method returns the array of all resource strings that will include
     * the desired String key and value.   
     */
    public Object [] [] getContents() { return contents; }

    /**
	 * These are the resource strings, translated into the target
	 * language.    
	 */
    private static final Object [] [] contents = { 
     { smisConsoleTitle, 
       "Storage Management Initiative Specification (SMI-S) \u63A2\u7D22"}, 
     { smisConfigPageTitle,"SMI-S \u914D\u7F6E"},
     { smisConfigPageHeading,                 
     "\u914D\u7F6E Storage Management Initiative Specification (SMI-S) " +
     "\u63A2\u7D22\u7684\u8A2D\u5B9A\u3002"},
     { smisExplainScreenText,
      "\u4F7F\u7528\u6B64\u756B\u9762\u53EF\u4EE5\u9078\u53D6\u8981\u4F7F\u7528\u7684 SMI-S " +
      "\u63A2\u7D22\u985E\u578B\uff0C\u7136\u5F8C\u9078\u64C7\u5C0D\u61C9\u7684\u914D\u7F6E\u8A2D\u5B9A\u3002"},
     { smisExplainMBText,
      "\u914D\u7F6E SMI-S " +
      "\u591A\u9EDE\u64AD\u9001\u53CA\u64AD\u9001\u63A2\u7D22\uFF08\u5176\u4F7F\u7528 Service " +
      "Location Protocol (SLP) \u4F86\u5C0B\u627E\u7DB2\u8DEF\u4E0A\u7684\u4F3A\u670D\u5668\u53CA\u5176\u4ED6\u670D\u52D9\uFF09\u7684\u8A2D\u5B9A\u3002"},
     { smisMulticastBroadcastEUALink, 
       "\u9032\u4E00\u6B65\u77AD\u89E3\u4F7F\u7528\u591A\u9EDE\u64AD\u9001\u53CA\u64AD\u9001\u3002"},
      { smisExplainProxyText,"\u914D\u7F6E SMI-S " +
      "Proxy \u63A2\u7D22\uFF08\u5176\u4F7F\u7528 Service Location Protocol " + 
      "(SLP) \u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F\u4F86\u5C0B\u627E\u7DB2\u8DEF\u4E0A\u7684\u4F3A\u670D\u5668\u53CA\u5176\u4ED6\u670D\u52D9\uFF09\u7684\u8A2D\u5B9A\u3002"},
	  { smisProxyEUALink,
	   "\u9032\u4E00\u6B65\u77AD\u89E3\u4F7F\u7528 SLP \u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F\u3002"},
      { smisExplainDirectText, "\u914D\u7F6E SMI-S \u76F4\u63A5\u9023\u7DDA\u63A2\u7D22" + 
        "\uFF08\u5176\u4F7F\u7528 PCL " + 
        "\u4F86\u5C0B\u627E\u7DB2\u8DEF\u4E0A\u7684\u7279\u5B9A\u7CFB\u7D71\uFF09\u7684\u8A2D\u5B9A\u3002"},
	  {  smisValidateMsgIntro, "\u767C\u73FE\u4E0B\u5217\u554F\u984C\uFF1A" },
	  { smisRequiredFieldText, "* \u8868\u793A\u5FC5\u8981\u6B04\u4F4D"},
      { smisSelectLabelText, 
     "\u9078\u53D6\u4E26\u914D\u7F6E\u60A8\u8981\u4F7F\u7528\u7684 SMI-S " +
     "\u63A2\u7D22\u985E\u578B\u8A2D\u5B9A\u3002"},
	  { smisMBRadio, "\u591A\u9EDE\u64AD\u9001\u53CA\u64AD\u9001" },
      { smisMBRadioTitle, 
        "\u5982\u679C\u8981\u4F7F\u7528\u591A\u9EDE\u64AD\u9001\u53CA\u64AD\u9001\uFF0C\u8ACB\u9078\u53D6\u9019\u500B\u6309\u9215\u3002"},
	  { smisProxyRadio, "Proxy - \u4F7F\u7528\u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F" },
      { smisProxyRadioTitle,
       "\u5982\u679C\u8981\u4F7F\u7528 proxy\uFF0C\u8ACB\u9078\u53D6\u9019\u500B\u6309\u9215\u3002"},
	  { smisDirectRadio, "\u76F4\u63A5\u9023\u7DDA" },
      { smisDirectRadioTitle, 
        "\u5982\u679C\u8981\u4F7F\u7528\u76F4\u63A5\u9023\u7DDA\uFF0C\u8ACB\u9078\u53D6\u9019\u500B\u6309\u9215\u3002"},
      { smisMBEnableMulticastCheckbox, "\u555F\u7528\u591A\u9EDE\u64AD\u9001"},
      { smisMBEnableMulticastCheckboxTitle, 
      "\u52FE\u9078\u9019\u500B\u65B9\u6846\u4EE5\u555F\u7528\u591A\u9EDE\u64AD\u9001\u3002"},
      { smisMBTimeToLive, "\u903E\u6642\u671F\u9593\uFF08\u4EE5\u79D2\u70BA\u55AE\u4F4D\uFF09\uFF1A" },
      { smisMBTimeToLiveTitle, 
     "\u9078\u53D6\u5B58\u6D3B\u6642\u9593\uFF08\u4EE5\u79D2\u70BA\u55AE\u4F4D\uFF09\u3002"},
      { smisMBEnableGenBroadcast, "\u555F\u7528\u4E00\u822C\u64AD\u9001" }, 
      { smisMBEnableGenBroadcastTitle, 
        "\u52FE\u9078\u9019\u500B\u65B9\u6846\u4EE5\u555F\u7528\u4E00\u822C\u64AD\u9001\u3002" }, 
      { smisMBRelayMsg, 
        "\u65B0\u589E\u8F49\u905E\u64AD\u9001 - \u4E5F\u7A31\u70BA proxy " +
        "\u64AD\u9001\uFF0C\u4F7F\u7528 {0} \u50B3\u9001\u64AD\u9001\u8A0A\u606F"}, 
      { smisMBRelayMsg2, 
      "\u8F38\u5165\u61C9\u50B3\u9001\u64AD\u9001\u7684 {0} \u4F7F\u7528\u7684 IP \u4F4D\u5740"}, 
      { smisMBSubnetPrompt, "\u5B50\u7DB2\u8DEF\u906E\u7F69\uFF1A" },
      { smisMBRelayCancelBtn, "\u53D6\u6D88" },
      { smisMBBroadcastMsg1, 
     "\u65B0\u589E\u76F4\u63A5\uFF1A\u64AD\u9001\u6703\u5F9E {0} Server "        + 
     "\u50B3\u9001\u81F3\u8F38\u5165\u7684\u7A2E\u5B50\u4F4D\u5740\u6240\u884D\u751F\u7684\u5B50\u7DB2\u8DEF"}, 
      { smisMBBroadcastMsg2,"\u8F38\u5165\u8981\u4F7F\u7528\u7684\u7A2E\u5B50 IP "          + 
        "\u4F4D\u5740"},
      { smisProxyIPOrHostnameText, "IP \u4F4D\u5740\u6216\u4E3B\u6A5F\u540D\u7A31\uFF1A" },
      { smisProxyIPAOrHostnameTextTitle, "\u8F38\u5165\u6709\u6548\u7684 IP " + 
      "\u4F4D\u5740\u6216\u4E3B\u6A5F\u540D\u7A31\u3002" }, 
      { smisProxySpecifiedIPAddressText, "\u6307\u5B9A\u7684 IP \u4F4D\u5740\uFF1A"},
      { smisProxyIPAddressesListBoxTitle, 
     "\u5728\u300CIP \u4F4D\u5740\u300D\u6B04\u4F4D\u8F38\u5165 "        + 
     "IP \u4F4D\u5740\uFF0C\u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u65B0\u589E\u300D\uFF0C\u6216\u9078\u53D6\u9805\u76EE\u4E26\u6309\u4E00\u4E0B\u300C\u522A\u9664\u300D\u3002"},
      { smisProxyAddButton,"\u65B0\u589E"},
      { smisProxyAddButtonTitle,
     "\u6309\u4E00\u4E0B\u300C\u65B0\u589E\u300D\uFF0C"          + 
     "\u5C07\u6307\u5B9A\u7684\u503C\u65B0\u589E\u81F3\u6E05\u55AE\u3002"}, 
      { smisProxyDeleteButton,"\u522A\u9664"}, 
      { smisProxyDeleteButtonTitle,
        "\u6309\u4E00\u4E0B\u300C\u522A\u9664\u300D\uFF0C"        + 
        "\u5F9E\u6E05\u55AE\u79FB\u9664\u9078\u53D6\u7684\u503C\u3002"},
      { smisProxySpecifiedScopesText,"\u6307\u5B9A\u7684\u7BC4\u570D\uFF1A"}, 
	  { smisProxyScopesListBoxTitle, 
		"\u5728\u300C\u7BC4\u570D\u300D\u6B04\u4F4D\u8F38\u5165\u7BC4\u570D\uFF0C\u7136\u5F8C\u6309\u4E00\u4E0B"        + 
        "\u300C\u65B0\u589E\u300D\uFF0C\u6216\u9078\u53D6\u9805\u76EE\u4E26\u6309\u4E00\u4E0B\u300C\u522A\u9664\u300D\u3002"},
	  { smisProxyScopeText,"\u7BC4\u570D\uFF1A" },
      { smisDirectProtocolsText, "\u901A\u8A0A\u5354\u5B9A\uFF1A" },
      { smisDirectProtocolsTitle, 
        "\u9078\u53D6\u901A\u8A0A\u5354\u5B9A\u3002\u5C07\u63D0\u4F9B\u4E00\u500B\u9810\u8A2D\u57E0\u503C\u3002" },
      { smisDirectHardwareTypeText, "\u786C\u9AD4\u985E\u578B\uFF1A" },
      { smisDirectHardwareTypeTitle,  "\u9078\u53D6\u786C\u9AD4\u985E\u578B\u3002" }, 
      { smisDirectIPAddressText, "IP \u4F4D\u5740\uFF1A"}, 
      { smisDirectIPAddressTitle, "\u8F38\u5165 IP \u4F4D\u5740\u3002" }, 
      { smisDirectPortText, 
	  "\u57E0\uFF1A"}, { smisDirectPortTitle, "\u8F38\u5165\u57E0\u865F\u3002" }, 
      { smisDirectInteropNamespaceText, "Interop \u540D\u7A31\u7A7A\u9593\uFF1A" },       
      { smisDirectInteropNamespaceTitle,
      "\u8F38\u5165 interop \u540D\u7A31\u7A7A\u9593\u3002" },        
      { smisDirectVersionText, "\u7248\u672C\uFF1A" }, 
      { smisDirectVersionTitle, "\u8F38\u5165\u7248\u672C\u3002" }, 
      { smisDirectNamespaceText, "\u540D\u7A31\u7A7A\u9593\uFF1A" }, 
      { smisDirectNamespaceTitle, "\u8F38\u5165\u540D\u7A31\u7A7A\u9593\u3002" }, 
      { smisDirectCIMUseridText, "CIM \u4F7F\u7528\u8005 ID\uFF1A" }, 
      { smisDirectCIMUseridTitle, "\u8F38\u5165 CIM \u4F7F\u7528\u8005 ID\u3002" }, 
      { smisDirectCIMPwdText, "CIM \u5BC6\u78BC\uFF1A" }, 
      { smisDirectCIMPwdTitle, "\u8F38\u5165 CIM \u5BC6\u78BC\u3002" }, 
      { smisDS3KDisplayName, "IBM System Storage DS3000" }, 
      { smisDS4KDisplayName, "IBM System Storage DS4000"}, 
      { smisDS3KDS4KDisplayName, "IBM System Storage DS3000/DS4000/DS5000"},
      { smisDS6KDisplayName,"IBM System Storage DS6000" }, 
      { smisIDEBDisplayName, "iDeb IBM \u5132\u5B58\u5200\u92D2\u4F3A\u670D\u5668" }, 
      { smisQLogicDisplayName, "QLogic \u5149\u7E96\u901A\u9053\u4EA4\u63DB\u5668" },
      { smisBrocadeDisplayName, "Brocade \u5149\u7E96\u901A\u9053\u4EA4\u63DB\u5668" },
      { smisRSSMDisplayName,"IBM BladeCenter S SAS RAID \u63A7\u5236\u5668\u6A21\u7D44" }, 
      { smisNSeriesDisplayName, "IBM System Storage N3000" }, 	      
	  { smisProxyMissingIPOrHostname, "\u81F3\u5C11\u4E00\u500B IP \u4F4D\u5740\u6216\u4E3B\u6A5F\u540D\u7A31" },
	  { smisDirectMissingIPOrHostname,"IP \u4F4D\u5740\u6216\u4E3B\u6A5F\u540D\u7A31"},
	  { smisDirectMissingPort,  "\u4E00\u500B\u57E0\u865F"}, 
	  { smisMissingCIMUserID,   "\u4E00\u500B CIM \u4F7F\u7528\u8005 ID"},   				
	  { smisMissingCIMPassword, "\u4E00\u500B CIM \u5BC6\u78BC"},
	  { GENERAL_INTERNAL_ERROR,
        "DNZSDS000E \u8655\u7406\u6642\u767C\u751F\u5167\u90E8\u932F\u8AA4\u3002"},
	  { MISSING_REQUIRED_FIELDS, 
        "DNZSDS001E \u5C1A\u672A\u63D0\u4F9B\u4E0B\u5217\u5FC5\u8981\u8CC7\u8A0A\uFF1A"           + 
         "{0}\u3002" }, 
	  { PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME,
        "DNZSDS002E \u6307\u5B9A\u7684 IP \u4F4D\u5740\u6E05\u55AE\u542B\u6709\u4E00\u500B\u4EE5\u4E0A"       + 
        "\u5F37\u8ABF\u986F\u793A\u7684\u7121\u6548\u9805\u76EE\u3002" },	  
      { DIRECT_IP_ADDRESS_INVALID,       
        "DNZSDS003E \u300C\u76F4\u63A5\u9023\u7DDA\u300DIP \u4F4D\u5740\u7121\u6548\u3002" },	  
      { DIRECT_PORT_NUMBER_INVALID,      
        "DNZSDS004E \u300C\u76F4\u63A5\u9023\u7DDA\u300D\u57E0\u865F\u7121\u6548\u3002" },
};

}
