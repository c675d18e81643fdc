/*
 * Supplies the Simplified Chinese (zh_CN) user-interface text for a configuration screen that sets
 * up SMI-S discovery in one of three modes: multicast and broadcast, proxy through SLP directory
 * agents, or direct connection. The class is a ListResourceBundle. Each public String constant
 * names a lookup key. The CONTENTS table pairs each key with its translated text, and getContents
 * hands that table to the bundle machinery. Several values carry {0} slots for arguments filled in
 * at display time, and the uppercase keys at the end hold error texts that start with a message
 * identifier.
 */
package com.ibm.usmi.console.advanceddiscovery.smis.mri;

import java.util.ListResourceBundle;

/**
 * The ResourceBundle lookup rules find this class through its _zh_CN suffix on the base name. Any
 * key missing from CONTENTS is resolved through the parent bundle chain for less specific locales,
 * if such bundles exist.
 */
public class AdvancedDiscoverySMISPortletResource_zh_CN extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM, © Copyright IBM Corp. 1998, 2007. All Rights Reserved.";
    /**
     * CLASS_NAME holds this class's qualified name as a literal string. It must be edited by hand
     * if the package or class name changes.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.advanceddiscovery.smis.mri.AdvancedDiscoverySMISPortletResource_zh_CN";

    /**
     * ListResourceBundle calls getContents once, on first lookup, and loads the pairs into its own
     * table. A null key or value throws NullPointerException at that point. If a key appears
     * twice, the later pair replaces the earlier one.
     */
    @Override
	public Object[][] getContents() {
        // Returns the static CONTENTS array itself. Edits made to the array after the bundle has
        // loaded it are not seen by lookups.
        return CONTENTS;
    }

    /**
     * Each key constant's value is the same as its name, so callers can look up text with the
     * constant or the same literal. Lookups match exact strings, so changing a value silently
     * breaks every lookup that uses the old string.
     */
    public static final String smisConsoleTitle = "smisConsoleTitle";
    public static final String smisConfigPageTitle = "smisConfigPageTitle";
    public static final String smisConfigPageHeading = "smisConfigPageHeading";
    /**
     * The three smisExplain*Text keys give the explanatory paragraph for each discovery mode. The
     * link keys that sit between them hold the labels of the matching help links.
     */
    public static final String smisExplainScreenText = "smisExplainScreenText";
    public static final String smisExplainMBText = "smisExplainMBText";
    public static final String smisMulticastBroadcastEUALink = "smisMulticastBroadcastEUALink";
    public static final String smisExplainProxyText = "smisExplainProxyText";
    public static final String smisProxyEUALink = "smisProxyEUALink";
    public static final String smisExplainDirectText = "smisExplainDirectText";
    public static final String smisValidateMsgIntro = "smisValidateMsgIntro";
    public static final String smisRequiredFieldText = "smisRequiredFieldText";
    public static final String smisSelectLabelText = "smisSelectLabelText";
    /**
     * Radio-button labels come in pairs. The plain key holds the visible label, and the *Title key
     * holds a sentence telling the user when to choose that button.
     */
    public static final String smisMBRadio = "smisMBRadio";
    public static final String smisMBRadioTitle = "smisMBRadioTitle";
    public static final String smisProxyRadio = "smisProxyRadio";
    public static final String smisProxyRadioTitle = "smisProxyRadioTitle";
    public static final String smisDirectRadio = "smisDirectRadio";
    public static final String smisDirectRadioTitle = "smisDirectRadioTitle";
    /**
     * The smisMB* keys cover the multicast and broadcast section: the enable check boxes, the
     * time-to-live field, and the relay and directed-broadcast prompts.
     */
    public static final String smisMBEnableMulticastCheckbox = "smisMBEnableMulticastCheckbox";
    public static final String smisMBEnableMulticastCheckboxTitle = "smisMBEnableMulticastCheckboxTitle";
    public static final String smisMBTimeToLive = "smisMBTimeToLive";
    public static final String smisMBTimeToLiveTitle = "smisMBTimeToLiveTitle";
    public static final String smisMBEnableGenBroadcast = "smisMBEnableGenBroadcast";
    public static final String smisMBEnableGenBroadcastTitle = "smisMBEnableGenBroadcastTitle";
    /**
     * smisMBRelayMsg and smisMBRelayMsg2 each contain a {0} slot that needs one argument at
     * display time. If they are formatted with java.text.MessageFormat, any ASCII apostrophe added
     * to their text must be doubled.
     */
    public static final String smisMBRelayMsg = "smisMBRelayMsg";
    public static final String smisMBRelayMsg2 = "smisMBRelayMsg2";
    public static final String smisMBSubnetPrompt = "smisMBSubnetPrompt";
    public static final String smisMBRelayCancelBtn = "smisMBRelayCancelBtn";
    /**
     * smisMBBroadcastMsg1 also has a {0} slot. smisMBBroadcastMsg2 has no placeholders and can be
     * shown as it is.
     */
    public static final String smisMBBroadcastMsg1 = "smisMBBroadcastMsg1";
    public static final String smisMBBroadcastMsg2 = "smisMBBroadcastMsg2";
    /**
     * The proxy keys label the address entry field, the two list boxes of addresses and scopes,
     * and the Add and Delete buttons that edit those lists. The list-box and button *Title texts
     * name the "Add" and "Delete" buttons by their translated labels, so all of them must stay in
     * step if a label changes.
     */
    public static final String smisProxyIPOrHostnameText = "smisProxyIPOrHostnameText";
    public static final String smisProxyIPAOrHostnameTextTitle = "smisProxyIPAOrHostnameTextTitle";
    public static final String smisProxySpecifiedIPAddressText = "smisProxySpecifiedIPAddressText";
    public static final String smisProxyIPAddressesListBoxTitle = "smisProxyIPAddressesListBoxTitle";
    public static final String smisProxyAddButton = "smisProxyAddButton";
    public static final String smisProxyAddButtonTitle = "smisProxyAddButtonTitle";
    public static final String smisProxyDeleteButton = "smisProxyDeleteButton";
    public static final String smisProxyDeleteButtonTitle = "smisProxyDeleteButtonTitle";
    public static final String smisProxySpecifiedScopesText = "smisProxySpecifiedScopesText";
    public static final String smisProxyScopesListBoxTitle = "smisProxyScopesListBoxTitle";
    public static final String smisProxyScopeText = "smisProxyScopeText";
    /**
     * The smisDirect* keys label the direct-connection form. The protocols *Title text tells the
     * user that choosing a protocol supplies a default port value.
     */
    public static final String smisDirectProtocolsText = "smisDirectProtocolsText";
    public static final String smisDirectProtocolsTitle = "smisDirectProtocolsTitle";
    public static final String smisDirectHardwareTypeText = "smisDirectHardwareTypeText";
    public static final String smisDirectHardwareTypeTitle = "smisDirectHardwareTypeTitle";
    public static final String smisDirectIPAddressText = "smisDirectIPAddressText";
    public static final String smisDirectIPAddressTitle = "smisDirectIPAddressTitle";
    public static final String smisDirectPortText = "smisDirectPortText";
    public static final String smisDirectPortTitle = "smisDirectPortTitle";
    public static final String smisDirectInteropNamespaceText = "smisDirectInteropNamespaceText";
    public static final String smisDirectInteropNamespaceTitle = "smisDirectInteropNamespaceTitle";
    public static final String smisDirectVersionText = "smisDirectVersionText";
    public static final String smisDirectVersionTitle = "smisDirectVersionTitle";
    public static final String smisDirectNamespaceText = "smisDirectNamespaceText";
    public static final String smisDirectNamespaceTitle = "smisDirectNamespaceTitle";
    public static final String smisDirectCIMUseridText = "smisDirectCIMUseridText";
    public static final String smisDirectCIMUseridTitle = "smisDirectCIMUseridTitle";
    /**
     * This entry is only the label and hint for the password field. No credential is stored in
     * this bundle.
     */
    public static final String smisDirectCIMPwdText = "smisDirectCIMPwdText";
    public static final String smisDirectCIMPwdTitle = "smisDirectCIMPwdTitle";
    /**
     * The *DisplayName keys hold the names of the hardware types the direct-connection form
     * offers. Most are product names left untranslated, and only the blade and switch entries add
     * Chinese wording.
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
     * These five values are bare noun phrases, such as "one port number", with no message
     * identifier. They read as fragments that fit the {0} slot of the MISSING_REQUIRED_FIELDS
     * text.
     */
    public static final String smisProxyMissingIPOrHostname = "smisProxyMissingIPOrHostname";
    public static final String smisDirectMissingIPOrHostname = "smisDirectMissingIPOrHostname";
    public static final String smisDirectMissingPort = "smisDirectMissingPort";
    public static final String smisMissingCIMUserID = "smisMissingCIMUserID";
    public static final String smisMissingCIMPassword = "smisMissingCIMPassword";
    /**
     * The uppercase keys map to error messages. Each value starts with a message identifier
     * numbered in sequence from DNZSDS000E to DNZSDS004E, where the final E marks an error. New
     * entries would take the next free number.
     */
    public static final String GENERAL_INTERNAL_ERROR = "GENERAL_INTERNAL_ERROR";
    /**
     * MISSING_REQUIRED_FIELDS needs one argument for {0}. For example, passing the
     * smisDirectMissingPort text yields a sentence saying that one port number has not been
     * provided.
     */
    public static final String MISSING_REQUIRED_FIELDS = "MISSING_REQUIRED_FIELDS";
    /**
     * This text refers to highlighted entries, so it reads correctly only when the screen marks
     * the invalid addresses in the list.
     */
    public static final String PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME = "PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME";
    public static final String DIRECT_IP_ADDRESS_INVALID = "DIRECT_IP_ADDRESS_INVALID";
    /**
     * The error entries before this one are written with a space ahead of the comma. Java ignores
     * that space, so it has no effect on the key or the lookup.
     */
    public static final String DIRECT_PORT_NUMBER_INVALID = "DIRECT_PORT_NUMBER_INVALID";

    //**************************************************************
    //******************** BEGIN CONTENTS **************************
    //**************************************************************
    private static final Object[][] CONTENTS = {
    	{smisConsoleTitle, "存储管理初始规范（SMI-S）发现"},
    	{smisConfigPageTitle, "SMI-S 配置"},
    	{smisConfigPageHeading, "配置存储管理初始规范（SMI-S）发现的设置"},
    	{smisExplainScreenText, "使用此面板来选择要使用的 SMI-S 发现类型并随后选择相应的配置设置。"},
    	{smisExplainMBText, "配置 SMI-S 多点广播和广播发现的设置，该设置使用服务位置协议（SLP）来查找网络上的服务器和其他服务。"},
    	{smisMulticastBroadcastEUALink, "了解有关使用多点广播和广播的更多信息。"},
    	{smisExplainProxyText, "配置 SMI-S 代理发现的设置，该设置使用服务位置协议（SLP）目录代理来查找网络上的服务器和其他服务。"},
    	{smisProxyEUALink, "了解有关使用 SLP 目录代理的更多信息。"},
    	{smisExplainDirectText, "配置 SMI-S 直接连接发现的设置，该设置使用 PCL 来查找网络上指定的系统。"},
    	{smisValidateMsgIntro, "发现以下问题："},
    	{smisRequiredFieldText, "* 表示必填字段"},
    	{smisSelectLabelText, "选择和配置您要使用的 SMI-S 发现的类型的设置。"},
    	{smisMBRadio, "多点广播和广播"},
    	{smisMBRadioTitle, "如果要使用多点广播和广播，请选择此按钮。"},
    	{smisProxyRadio, "代理 - 使用目录代理程序"},
    	{smisProxyRadioTitle, "如果要使用代理，请选择此按钮。"},
    	{smisDirectRadio, "直接连接"},
    	{smisDirectRadioTitle, "如果要使用直接连接，请选择此按钮。"},
    	{smisMBEnableMulticastCheckbox, "启用多点广播"},
    	{smisMBEnableMulticastCheckboxTitle, "选中此框以启用多点广播。"},
    	{smisMBTimeToLive, "超时周期（以秒计）："},
    	{smisMBTimeToLiveTitle, "选择生存时间（以秒计）。"},
    	{smisMBEnableGenBroadcast, "启用常规广播"},
    	{smisMBEnableGenBroadcastTitle, "选中此框以启用常规广播。"},
    	{smisMBRelayMsg, "添加中继：广播（也称为代理广播）使用 {0} 来发送广播报文"},
    	{smisMBRelayMsg2, "请输入应发送广播的 {0} 的 IP 地址"},
    	{smisMBSubnetPrompt, "子网掩码："},
    	{smisMBRelayCancelBtn, "取消"},
    	{smisMBBroadcastMsg1, "添加已定向：广播从 {0} 服务器发送到从所输入的地址种子值派生的子网"},
    	{smisMBBroadcastMsg2, "输入要使用的 IP 地址种子值"},
    	{smisProxyIPOrHostnameText, "IP 地址或主机名："},
    	{smisProxyIPAOrHostnameTextTitle, "输入有效的 IP 地址或主机名。"},
    	{smisProxySpecifiedIPAddressText, "指定的 IP 地址："},
    	{smisProxyIPAddressesListBoxTitle, "在“IP 地址”字段中输入一个 IP 地址并单击“添加”，或者选择一个条目并单击“删除”。"},
    	{smisProxyAddButton, "添加"},
    	{smisProxyAddButtonTitle, "单击“添加”以将所指定的值添加到列表。"},
    	{smisProxyDeleteButton, "删除"},
    	{smisProxyDeleteButtonTitle, "单击“删除”以从列表中除去所选值。"},
    	{smisProxySpecifiedScopesText, "指定的作用域："},
    	{smisProxyScopesListBoxTitle, "在“作用域”字段中输入一个作用域并单击“添加”，或者选择一个条目并单击“删除”。"},
    	{smisProxyScopeText, "作用域："},
    	{smisDirectProtocolsText, "协议："},
    	{smisDirectProtocolsTitle, "选择协议。将提供缺省端口值。"},
    	{smisDirectHardwareTypeText, "硬件类型："},
    	{smisDirectHardwareTypeTitle, "选择硬件类型。"},
    	{smisDirectIPAddressText, "IP 地址："},
    	{smisDirectIPAddressTitle, "输入 IP 地址。"},
    	{smisDirectPortText, "端口："},
    	{smisDirectPortTitle, "输入端口号。"},
    	{smisDirectInteropNamespaceText, "Interop 名称空间："},
    	{smisDirectInteropNamespaceTitle, "输入 Interop 名称空间。"},
    	{smisDirectVersionText, "版本："},
    	{smisDirectVersionTitle, "输入版本。"},
    	{smisDirectNamespaceText, "名称空间："},
    	{smisDirectNamespaceTitle, "输入名称空间。"},
    	{smisDirectCIMUseridText, "CIM 用户标识："},
    	{smisDirectCIMUseridTitle, "输入 CIM 用户标识。"},
    	{smisDirectCIMPwdText, "CIM 密码："},
    	{smisDirectCIMPwdTitle, "输入 CIM 密码。"},
    	{smisDS3KDisplayName, "IBM System Storage DS3000"},
    	{smisDS4KDisplayName, "IBM System Storage DS4000"},
    	{smisDS3KDS4KDisplayName, "IBM System Storage DS3000/DS4000/DS5000"},
    	{smisDS6KDisplayName, "IBM System Storage DS6000"},
    	{smisIDEBDisplayName, "iDeb IBM 存储刀片"},
    	{smisQLogicDisplayName, "QLogic 光纤通道交换机"},
    	{smisBrocadeDisplayName, "Brocade 光纤通道交换机"},
    	{smisRSSMDisplayName, "IBM BladeCenter S SAS RAID 控制器模块"},
    	{smisNSeriesDisplayName, "IBM System Storage N3000"},
    	{smisProxyMissingIPOrHostname, "至少一个 IP 地址或主机名"},
    	{smisDirectMissingIPOrHostname, "一个 IP 地址或主机名"},
    	{smisDirectMissingPort, "一个端口号"},
    	{smisMissingCIMUserID, "一个 CIM 用户标识"},
    	{smisMissingCIMPassword, "一个 CIM 密码"},
    	{GENERAL_INTERNAL_ERROR , "DNZSDS000E 处理时遇到内部错误。"},
    	{MISSING_REQUIRED_FIELDS, "DNZSDS001E 尚未提供以下必需信息：{0}。"},
    	{PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME , "DNZSDS002E 所指定的 IP 地址列表包含的一个或多个突出显示的条目无效。"},
    	{DIRECT_IP_ADDRESS_INVALID , "DNZSDS003E 直接连接 IP 地址无效。"},
    	{DIRECT_PORT_NUMBER_INVALID , "DNZSDS004E 直接连接端口号无效。"},
    };
    //**************************************************************
    //********************* END CONTENTS ***************************
    //**************************************************************


}
