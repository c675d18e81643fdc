/*
 * Supplies the Korean display text for the console's discovery-profile screens. That text covers
 * the profile list and its buttons, the profile wizard pages, the per-protocol setup panels (SSH,
 * Windows/DCOM, Agent Manager, SNMP, CAS, CIM, SLP, IPC), the default profile names, and numbered
 * error, warning and info messages. Public String constants name the lookup keys. The private
 * contents table pairs each key with its Korean text, and getContents hands that table to the
 * inherited ListResourceBundle lookup. Callers then fetch text by key. Some texts hold {0} or {1}
 * slots that the caller must fill before display.
 */
package com.ibm.usmi.console.advanceddiscovery.mri;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, this class only has to supply getContents; key lookup, key enumeration
 * and the parent chain all come from the JDK base class. The _ko suffix is the ResourceBundle
 * naming convention for the Korean locale. A getBundle call for that locale on the base name
 * resolves to this class. A key missing from this table is then looked up in the parent bundle,
 * and a MissingResourceException follows if no bundle in the chain has it.
 */
public class AdvancedDiscoveryPortletResource_ko extends ListResourceBundle {

	/**
	 * Not a bundle key and has no row in contents, so a getString or getObject lookup on this
	 * bundle cannot return it. It is reachable only as a static field.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2007, 2011 " +
		"All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted " +
		"by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource_ko";

	// Bundle task keys
	public static final String AdvancedDiscoveryWizardTaskDescription = "AdvancedDiscoveryWizardTaskDescription";
	/**
	 * Every key constant from here to the end of the declarations holds its own identifier as its
	 * value, so the field name and the lookup key spell the same text. These are compile-time
	 * String constants, which javac copies into any class that uses them. A changed value
	 * therefore reaches those callers only after they are recompiled, and the matching row in
	 * contents must change with it.
	 */
	public static final String AdvancedDiscoveryWizardTaskTitle = "AdvancedDiscoveryWizardTaskTitle";
	public static final String AdvancedDiscoveryTaskDescription = "AdvancedDiscoveryTaskDescription";
	public static final String AdvancedDiscoveryTaskTitle = "AdvancedDiscoveryTaskTitle";
	public static final String DiscoveryHistoryTaskDescription = "DiscoveryHistoryTaskDescription";
	public static final String DiscoveryHistoryTabTitle = "DiscoveryHistoryTabTitle";
	/**
	 * The DiscoveryHistory keys pair a tab title ("발견된 시스템") with explanatory text about the
	 * discovered-systems table. They are separate from the profile-management task keys just
	 * above.
	 */
	public static final String DiscoveryHistoryTabInfo = "DiscoveryHistoryTabInfo";

	/**
	 * The identifier swaps dots for underscores in a dotted class-like name, so it is a valid Java
	 * name. The key string carries those same underscores, so a lookup must use the underscore
	 * form, not the dotted one.
	 */
	public static final String com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory = "com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory";

	/**
	 * Its text is "모두" ("all"). It labels the all-subtypes choice next to the resource sub-type
	 * keys that follow.
	 */
	public static final String all_subTypes = "all_subTypes";

	/**
	 * This group, up to storage farm, uses the same underscore-for-dot key scheme. Each key is
	 * paired with a Korean label for one discoverable resource type, for example "Common Agent가 있는
	 * 시스템" for the rich agent key.
	 */
	public static final String com_ibm_usmi_systems_discovery_richagent = "com_ibm_usmi_systems_discovery_richagent";
	public static final String com_ibm_usmi_systems_discovery_agentless = "com_ibm_usmi_systems_discovery_agentless";
	public static final String com_ibm_usmi_systems_discovery_platformagent = "com_ibm_usmi_systems_discovery_platformagent";
	public static final String com_ibm_director_services_discovery_smis = "com_ibm_director_services_discovery_smis";
	public static final String com_ibm_director_systems_discovery_bmcrsa = "com_ibm_director_systems_discovery_bmcrsa";
	public static final String com_ibm_director_systems_discovery_fsp_power = "com_ibm_director_systems_discovery_fsp_power";
	public static final String com_ibm_director_systems_discovery_hmc_power = "com_ibm_director_systems_discovery_hmc_power";
	public static final String com_ibm_director_systems_discovery_ivm_power = "com_ibm_director_systems_discovery_ivm_power";
	public static final String com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory = "com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory";
	public static final String com_ibm_director_snmp_discovery_snmpdevice = "com_ibm_director_snmp_discovery_snmpdevice";
	public static final String com_ibm_director_snmp_discovery_powerunits = "com_ibm_director_snmp_discovery_powerunits";
	public static final String com_ibm_director_systems_discovery_bcchassis_chassis = "com_ibm_director_systems_discovery_bcchassis_chassis";
	public static final String com_ibm_director_systems_discovery_chassis_flex = "com_ibm_director_systems_discovery_chassis_flex";
	public static final String com_ibm_director_systems_discovery_snmpswitches_switch = "com_ibm_director_systems_discovery_snmpswitches_switch";
	public static final String com_ibm_director_systems_discovery_snmpswitchs_passthru = "com_ibm_director_systems_discovery_snmpswitchs_passthru";
	public static final String com_ibm_director_systems_discovery_farm_storagefarm = "com_ibm_director_systems_discovery_farm_storagefarm";

	/**
	 * learn_more_alt maps to "자세히 보기". required_field maps to text saying a mark denotes a
	 * required field, so the mark itself is drawn by the caller and not stored here.
	 */
	public static final String learn_more_alt = "learn_more_alt";
	public static final String required_field = "required_field";
	public static final String discoveryEditorWizardTitle = "discoveryEditorWizardTitle";

	/**
	 * Each name key has a matching _desc key. Name and description are separate rows, so changing
	 * one text leaves its partner untouched.
	 */
	public static final String SystemsComputerSystem = "SystemsComputerSystem";
	public static final String SystemsComputerSystem_desc = "SystemsComputerSystem_desc";
	public static final String UnitaryComputerSystem = "UnitaryComputerSystem";
	public static final String UnitaryComputerSystem_desc = "UnitaryComputerSystem_desc";

	/**
	 * Table column headings for the profile list. ColumnTitleDiscription and DESC both map to
	 * "설명". Because they are distinct keys, editing one does not change the other.
	 */
	public static final String ColumnTitleSelect = "ColumnTitleSelect";
	public static final String ColumnTitleProfileName = "ColumnTitleProfileName";
	public static final String ColumnTitleRunDate = "ColumnTitleRunDate";
	public static final String ColumnTitleProfileType = "ColumnTitleProfileType";
	public static final String ColumnTitleProfileDescription = "ColumnTitleProfileDescription";
	public static final String ColumnTitleDiscoveryType = "ColumnTitleDiscoveryType";
	public static final String ColumnTitleDiscription = "ColumnTitleDiscription";
	public static final String ColumnTitleScheduled = "ColumnTitleScheduled";

	/**
	 * Button labels come in pairs with a longer _desc text, such as btn_CreateLike "유사 작성" and
	 * createLike_desc. explainProfiles2 quotes "유사 작성" by name, so that text should stay in step
	 * with btn_CreateLike.
	 */
	public static final String btn_Run = "btn_Run";
	public static final String btn_CreateLike = "btn_CreateLike";
	public static final String createLike_desc = "createLike_desc";
	public static final String btn_Create = "btn_Create";
	public static final String createProfile_desc = "createProfile_desc";
	public static final String btn_Edit = "btn_Edit";
	public static final String editProfile_desc = "editProfile_desc";
	public static final String btn_Delete = "btn_Delete";
	public static final String deleteProfile_desc = "deleteProfile_desc";
	/**
	 * Its text matches IP_ADDRESS_INVALID but without the ATKDIS050E id, so the two keys give an
	 * unnumbered and a numbered form of the same message.
	 */
	public static final String msg_Invalid_IP = "msg_Invalid_IP";

	/**
	 * Wizard navigation labels. summaryStatement2 names "완료" and "뒤로" inside its own sentence. If
	 * BUTTON_FINISH or BUTTON_BACK is reworded, that sentence no longer matches the buttons unless
	 * it is edited too.
	 */
	public static final String BUTTON_BACK = "BUTTON_BACK";
	public static final String BUTTON_NEXT = "BUTTON_NEXT";
	public static final String BUTTON_FINISH = "BUTTON_FINISH";
	public static final String BUTTON_CANCEL = "BUTTON_CANCEL";

	public static final String welcomeStep = "welcomeStep";
	public static final String nameParentStep = "nameParentStep";
	public static final String welcomePageTitle = "welcomePageTitle";
	public static final String welcomePageHeading = "welcomePageHeading";
	public static final String welcomePageDescription = "welcomePageDescription";
	public static final String wizardShowWelcomePage = "wizardShowWelcomePage";

	/**
	 * TYPE and profileTypePrompt share the words "자원 유형", and DESC shares "설명" with the column
	 * heading. These values are not generated from each other; each row stores its own copy.
	 */
	public static final String NAME = "NAME";
	public static final String TYPE = "TYPE";
	public static final String DESC = "DESC";
	/**
	 * Its text is the key itself, "CLASSNAME", so a lookup returns the same string that was passed
	 * in.
	 */
	public static final String CLASSNAME = "CLASSNAME";
	public static final String DISCOVERY_TYPE_LABEL = "DISCOVERY_TYPE_LABEL";
	public static final String PLAN_TYPE_LABEL = "PLAN_TYPE_LABEL";
	public static final String FILTER_TYPE_LABEL = "FILTER_TYPE_LABEL";
	/**
	 * Holds the literal text "널(null)", a real non-null String. A Java null here would make
	 * ListResourceBundle throw NullPointerException when it builds its lookup table.
	 */
	public static final String DISCOVERY_TYPE_DESC = "DISCOVERY_TYPE_DESC";

	public static final String selectMessagePageTitle = "selectMessagePageTitle";
	public static final String selectMessagePageHeading = "selectMessagePageHeading";
	public static final String selectMessagePageName = "selectMessagePageName";
	public static final String selectMessagePageDescription = "selectMessagePageDescription";
	/**
	 * Like SummaryConfigPage, SNMPConfigPage and IPCConfigPage, it maps to a "내 … 페이지" ("my …
	 * page") phrase and not to a heading shown elsewhere in this table.
	 */
	public static final String SelectMessagePage = "SelectMessagePage";

	public static final String profileNamePageTitle = "profileNamePageTitle";
	public static final String profileNamePageHeading = "profileNamePageHeading";
	/**
	 * Its value is the key text itself, so a lookup returns the English identifier unchanged.
	 */
	public static final String ProfileNameConfigPage = "ProfileNameConfigPage";
	public static final String profileNamePageName = "profileNamePageName";
	public static final String profileNamePrompt = "profileNamePrompt";
	public static final String profileTypePrompt = "profileTypePrompt";
	public static final String profileSubTypePrompt = "profileSubTypePrompt";
	public static final String profileDescPrompt = "profileDescPrompt";
	/**
	 * Unicast-address panel keys. unicastHeadingTwo has the same text as sshExplain2, dcomExplain2
	 * and snmpExplain2, but each is a separate row that must be edited on its own.
	 */
	public static final String unicastImport = "unicastImport";
	public static final String unicastHeadingTwo = "unicastHeadingTwo";
	public static final String unicastBeginningRange = "unicastBeginningRange";
	public static final String unicastEndingRange = "unicastEndingRange";
	public static final String unicastAddBtn = "unicastAddBtn";
	public static final String unicastDeleteBtn = "unicastDeleteBtn";
	/**
	 * unicastIncludeBtn and unicastExcludeBtn ("포함"/"제외") match unicastTypeInclude and
	 * unicastTypeExclude further down. That keeps the button labels and the type-column labels the
	 * same words.
	 */
	public static final String unicastIncludeBtn = "unicastIncludeBtn";
	public static final String unicastExcludeBtn = "unicastExcludeBtn";
	public static final String unicastImportBtn = "unicastImportBtn";
	public static final String unicastImportFromPopupHeading = "unicastImportFromPopupHeading";
	public static final String unicastImportFromFileBtn = "unicastImportFromFileBtn";
	public static final String unicastCloseBtn = "unicastCloseBtn";
	public static final String unicastTableLabel = "unicastTableLabel";
	/**
	 * The IP-address table's own label is unicastTableLabel ("IP 주소:"), while this key holds its
	 * column heading "IP 주소 항목".
	 */
	public static final String unicastIPColumn = "unicastIPColumn";
	public static final String unicastTypeColumn = "unicastTypeColumn";
	public static final String unicastTypeInclude = "unicastTypeInclude";
	public static final String unicastTypeExclude = "unicastTypeExclude";
	public static final String importFileEUALink = "importFileEUALink";

	/**
	 * SLP unicast, multicast and broadcast keys. The EUALink keys hold link captions reading "…에
	 * 대한 자세한 내용" ("more about …"), not link targets.
	 */
	public static final String slpMainPrompt = "slpMainPrompt";
	public static final String slpUnicastMulticastEUALink = "slpUnicastMulticastEUALink";
	public static final String slpUnicastPrompt = "slpUnicastPrompt";
	public static final String slpUnicastLabel = "slpUnicastLabel";
	public static final String slpMulticastLabel = "slpMulticastLabel";
	public static final String slpConfigDirAgentInst = "slpConfigDirAgentInst";
	public static final String slpConfigDirAgentLabel = "slpConfigDirAgentLabel";
	public static final String slpConfigDirAgentEUALink = "slpConfigDirAgentEUALink";
	public static final String slpConfigDirAgentPrompt = "slpConfigDirAgentPrompt";
	public static final String slpProxyTableLabel = "slpProxyTableLabel";
	public static final String slpScopePrompt = "slpScopePrompt";
	public static final String slpScopeTableLabel = "slpScopeTableLabel";

	public static final String SSH_DisplayName = "SSH_DisplayName";
	public static final String sshConfigPageTitle = "sshConfigPageTitle";
	public static final String sshConfigPageTOC = "sshConfigPageTOC";
	public static final String sshConfigPageHeading = "sshConfigPageHeading";
	/**
	 * Its text contains a {0} slot for a product or server name that the caller supplies. Shown
	 * unformatted, the braces appear literally.
	 */
	public static final String selectMsg = "selectMsg";
	public static final String selectProtocolsMsg = "selectProtocolsMsg";
	public static final String youAreConfiguringMsg = "youAreConfiguringMsg";
	public static final String youAreConfiguringSubtypeMsg = "youAreConfiguringSubtypeMsg";
	public static final String selectOneToProceedMsg = "selectOneToProceedMsg";
	/**
	 * Warns that choosing more than one target or protocol raises network traffic and completion
	 * time. It is advisory text only, with no slots.
	 */
	public static final String selectManyIncreasesTraffic = "selectManyIncreasesTraffic";
	public static final String sshExplain1 = "sshExplain1";
	public static final String sshExplain2 = "sshExplain2";
	public static final String selectType = "selectType";
	public static final String addSingle = "addSingle";
	public static final String addRange = "addRange";

	/**
	 * The DCOM keys follow the same set as the SSH keys above: a display name, a page title, a TOC
	 * entry, a heading and two explanation texts, where the second repeats the file-import
	 * sentence.
	 */
	public static final String DCOM_DisplayName = "DCOM_DisplayName";
	public static final String dcomConfigPageTitle = "dcomConfigPageTitle";
	public static final String dcomConfigPageTOC = "dcomConfigPageTOC";
	public static final String dcomConfigPageHeading = "dcomConfigPageHeading";
	public static final String dcomExplain1 = "dcomExplain1";
	public static final String dcomExplain2 = "dcomExplain2";

	/**
	 * Agent Manager keys. agentMgrTabelLabel keeps its spelling as the lookup key, so a caller
	 * must pass that exact text.
	 */
	public static final String AgentMgr_DisplayName = "AgentMgr_DisplayName";
	public static final String agentMgrExplain1 = "agentMgrExplain1";
	public static final String agentMgrExplain2 = "agentMgrExplain2";
	/**
	 * The note says the agent list reflects the last directory-agent discovery run through the
	 * CLI. The texts here only describe that behaviour.
	 */
	public static final String agentMgrExplain3 = "agentMgrExplain3";
	public static final String agentMgrColumnSelect = "agentMgrColumnSelect";
	public static final String agentMgrTabelLabel = "agentMgrTabelLabel";
	public static final String agentMgrColumnIPAddress = "agentMgrColumnIPAddress";
	public static final String agentMgrColumnHostname = "agentMgrColumnHostname";
	public static final String agentMgrUseAllAgents = "agentMgrUseAllAgents";

	/**
	 * SNMP address-page keys. The SNMPv1/v2c and SNMPv3 sub-page keys follow, each with its own
	 * title, heading and explanation rows.
	 */
	public static final String SNMP_DisplayName = "SNMP_DisplayName";
	public static final String snmpConfigPageTitle = "snmpConfigPageTitle";
	public static final String snmpConfigPageHeading = "snmpConfigPageHeading";
	public static final String snmpConfigPageTOC = "snmpConfigPageTOC";
	public static final String SNMPConfigPage = "SNMPConfigPage";

	public static final String snmpExplain1 = "snmpExplain1";
	public static final String snmpExplain2 = "snmpExplain2";

	public static final String snmpV1ConfigPageTitle = "snmpV1ConfigPageTitle";
	public static final String snmpV1ConfigPageHeading = "snmpV1ConfigPageHeading";
	public static final String snmpV1Explain1 = "snmpV1Explain1";
	public static final String snmpV1Explain2 = "snmpV1Explain2";
	/**
	 * snmpV1CommNames labels the community-name list, while prompt_snmpV1CommunityName further
	 * down labels the single entry field.
	 */
	public static final String snmpV1CommNames = "snmpV1CommNames";
	public static final String useSNMPV1 = "useSNMPV1";
	public static final String useSNMPV2 = "useSNMPV2";

	public static final String snmpV3ConfigPageTitle = "snmpV3ConfigPageTitle";
	public static final String snmpV3ConfigPageHeading = "snmpV3ConfigPageHeading";
	public static final String snmpV3Explain1 = "snmpV3Explain1";
	public static final String snmpV3Explain2 = "snmpV3Explain2";

	public static final String SNMPV3ColumnSelect = "SNMPV3ColumnSelect";
	public static final String SNMPV3ColumnProfileName = "SNMPV3ColumnProfileName";

	/**
	 * SNMPv3 profile editor prompts. The "(선택사항)" marker in the two context-engine prompts is part
	 * of the text, so those fields are labelled optional in the display string itself.
	 */
	public static final String snmpV3ProfileNamePrompt = "snmpV3ProfileNamePrompt";
	public static final String snmpV3UIDPrompt = "snmpV3UIDPrompt";
	public static final String snmpV3NonePrompt = "snmpV3NonePrompt";
	public static final String snmpV3AuthenProtocolPrompt = "snmpV3AuthenProtocolPrompt";
	public static final String snmpV3AuthenPasswordPrompt = "snmpV3AuthenPasswordPrompt";
	/**
	 * The confirm-password prompts pair with SNMPV3_AUTH_PWD_NOT_MATCH and
	 * SNMPV3_PRIV_PWD_NOT_MATCH. Those are the texts for a mismatch between each password and its
	 * confirmation.
	 */
	public static final String snmpV3ConfirmAuthenPasswordPrompt = "snmpV3ConfirmAuthenPasswordPrompt";
	public static final String snmpV3PrivacyProtocolPrompt = "snmpV3PrivacyProtocolPrompt";
	public static final String snmpV3PrivacyPasswordPrompt = "snmpV3PrivacyPasswordPrompt";
	public static final String snmpV3ConfirmPrivacyPasswordPrompt = "snmpV3ConfirmPrivacyPasswordPrompt";
	public static final String snmpV3TrapIPPrompt = "snmpV3TrapIPPrompt";

	public static final String SNMPV3TableHeading = "SNMPV3TableHeading";
	public static final String snmpV3ContextEngine = "snmpV3ContextEngine";
	public static final String snmpV3ContextEngineId = "snmpV3ContextEngineId";

	public static final String prompt_snmpV1CommunityName = "prompt_snmpV1CommunityName";
	public static final String btn_snmpV1Add = "btn_snmpV1Add";
	public static final String btn_snmpV1Delete = "btn_snmpV1Delete";
	public static final String btn_snmpV3Create = "btn_snmpV3Create";
	public static final String btn_snmpV3Delete = "btn_snmpV3Delete";
	public static final String btn_snmpV3Edit = "btn_snmpV3Edit";
	public static final String btn_snmpV3Apply = "btn_snmpV3Apply";
	public static final String btn_snmpV3Cancel = "btn_snmpV3Cancel";

	/**
	 * CAS keys. The display and page texts name the protocol as "Common Agent 6.x", while the IPC
	 * keys further down name "Common Agent 5.x".
	 */
	public static final String CAS_DisplayName = "CAS_DisplayName";
	public static final String casExplain1 = "casExplain1";
	public static final String casExplain2 = "casExplain2";
	public static final String casConfigPageTitle = "casConfigPageTitle";
	public static final String casConfigPageHeading = "casConfigPageHeading";
	public static final String casConfigPageTOC = "casConfigPageTOC";
	public static final String CASColumnBroadcastType = "CASColumnBroadcastType";

	/**
	 * CIM keys. cimExplain2 and slpExplain2 hold almost the same sentence about unicast, multicast
	 * and broadcast, stored as two rows.
	 */
	public static final String CIM_DisplayName = "CIM_DisplayName";
	public static final String cimExplain1 = "cimExplain1";
	public static final String cimExplain2 = "cimExplain2";
	public static final String cimConfigPageTitle = "cimConfigPageTitle";
	public static final String cimConfigPageTOC = "cimConfigPageTOC";
	public static final String cimConfigPageHeading = "cimConfigPageHeading";

	/**
	 * SLP page keys. The three slpSelectPrompt keys head the unicast, multicast/broadcast and
	 * directory-agent sections in that order.
	 */
	public static final String SLP_DisplayName = "SLP_DisplayName";
	public static final String slpExplain1 = "slpExplain1";
	public static final String slpExplain2 = "slpExplain2";
	public static final String slpConfigPageTitle = "slpConfigPageTitle";
	public static final String slpConfigPageHeading = "slpConfigPageHeading";
	public static final String slpConfigPageTOC = "slpConfigPageTOC";

	public static final String slpSelectPrompt = "slpSelectPrompt";
	public static final String slpSelectPrompt1 = "slpSelectPrompt1";
	public static final String slpSelectPrompt2 = "slpSelectPrompt2";

	public static final String SLPColumnBroadcastType = "SLPColumnBroadcastType";
	public static final String SLPColumnSubnetMask = "SLPColumnSubnetMask";
	public static final String SLPColumnIPAddress = "SLPColumnIPAddress";
	public static final String SLPColumnSelect = "SLPColumnSelect";

	public static final String SLPRelayDirectedTableHeading = "SLPRelayDirectedTableHeading";
	public static final String slpEnableMulticastCheckbox = "slpEnableMulticastCheckbox";
	/**
	 * The text labels the value in seconds ("(초)"). ipcTimeToLive uses the same unit with a
	 * "멀티캐스트" prefix.
	 */
	public static final String slpTimeToLive = "slpTimeToLive";
	public static final String slpMulticastIP = "slpMulticastIP";
	public static final String slpEnableGenBroadcast = "slpEnableGenBroadcast";
	public static final String slpBlockingMsg = "slpBlockingMsg";
	public static final String slpAddRelayBtn = "slpAddRelayBtn";
	public static final String slpAddDirectedBtn = "slpAddDirectedBtn";
	public static final String slpDeleteEntryBtn = "slpDeleteEntryBtn";
	/**
	 * slpRelayMsg and slpRelayMsg2 have the same texts as ipcAddRelayMessage and
	 * ipcEnterIPMessage. The two protocol panels keep separate copies.
	 */
	public static final String slpRelayMsg = "slpRelayMsg";
	public static final String slpRelayMsg2 = "slpRelayMsg2";
	public static final String slpIPAddressPrompt = "slpIPAddressPrompt";
	public static final String slpSubnetPrompt = "slpSubnetPrompt";
	public static final String slpRelayAddToTableBtn = "slpRelayAddToTableBtn";
	public static final String slpRelayCancelBtn = "slpRelayCancelBtn";
	/**
	 * slpBroadcastMsg1 and slpBroadcastMsg2 match ipcAddDirectedMessage and ipcEnterSeedIP word
	 * for word, each stored as its own row.
	 */
	public static final String slpBroadcastMsg1 = "slpBroadcastMsg1";
	public static final String slpBroadcastMsg2 = "slpBroadcastMsg2";

	public static final String slpRadioAddIPAddress = "slpRadioAddIPAddress";
	public static final String slpRadioAddHostname = "slpRadioAddHostname";
	public static final String slpPromptHostname = "slpPromptHostname";
	public static final String slpPromptScope = "slpPromptScope";

	public static final String summaryConfigPageTitle = "summaryConfigPageTitle";
	public static final String summaryConfigPageHeading = "summaryConfigPageHeading";
	public static final String SummaryConfigPage = "SummaryConfigPage";

	/**
	 * Auto-unlock (request access) keys. AutoUnlockConfigPage and autoUnlockPageHeading map to the
	 * same sentence.
	 */
	public static final String autoUnlockPageTitle = "autoUnlockPageTitle";
	public static final String AutoUnlockConfigPage = "AutoUnlockConfigPage";
	public static final String autoUnlockUIDPrompt = "autoUnlockUIDPrompt";
	public static final String autoUnlockPasswordPrompt = "autoUnlockPasswordPrompt";
	public static final String autoUnlockPageHeading = "autoUnlockPageHeading";
	public static final String autoUnlockRadioDisabled = "autoUnlockRadioDisabled";
	/**
	 * The {0} slot sits inside escaped double quotes. With a name such as "Server1" filled in, the
	 * display reads "Server1" in quotes followed by the rest of the sentence. Double quotes have
	 * no special meaning to java.text.MessageFormat.
	 */
	public static final String autoUnlockRadioUsePreviousInfo = "autoUnlockRadioUsePreviousInfo";
	public static final String autoUnlockRadioEnabled = "autoUnlockRadioEnabled";

	public static final String unknownConfigPageTitle = "unknownConfigPageTitle";
	public static final String unknownConfigPageHeading = "unknownConfigPageHeading";
	public static final String UnknownConfigPage = "UnknownConfigPage";
	public static final String agentMgrConfigPageTitle = "agentMgrConfigPageTitle";
	public static final String agentMgrConfigPageHeading = "agentMgrConfigPageHeading";

	/**
	 * IPC (Common Agent 5.x) keys. The explanation texts list unicast, multicast, general,
	 * directed and relay broadcast as methods that can be combined.
	 */
	public static final String IPC_DisplayName = "IPC_DisplayName";
	public static final String IPCConfigPageTitle = "IPCConfigPageTitle";
	public static final String IPCConfigPageTOC = "IPCConfigPageTOC";
	public static final String IPCConfigPageHeading = "IPCConfigPageHeading";
	public static final String IPCMulticastBCastEUALink = "IPCMulticastBCastEUALink";
	public static final String IPCConfigPage = "IPCConfigPage";
	public static final String IPCColumnSelect = "IPCColumnSelect";
	public static final String IPCColumnIPAddress = "IPCColumnIPAddress";
	public static final String IPCColumnSubnetMask = "IPCColumnSubnetMask";
	public static final String IPCColumnBroadcastType = "IPCColumnBroadcastType";
	/**
	 * Like SLP, TCP and SNMP further down, this key maps to text identical to itself, so the
	 * protocol name is shown untranslated.
	 */
	public static final String IPC = "IPC";
	/**
	 * Korean text for an unknown discovery protocol, paired with the unknownConfigPage keys above
	 * for a panel the wizard has no specific page for.
	 */
	public static final String Unknown_discovery_protocol = "Unknown_discovery_protocol";
	public static final String ipcExplain1 = "ipcExplain1";
	public static final String ipcExplain2 = "ipcExplain2";
	public static final String ipcExplain3 = "ipcExplain3";
	public static final String ipcAddButton = "ipcAddButton";
	public static final String ipcDeleteButton = "ipcDeleteButton";
	public static final String ipcMulticastInst = "ipcMulticastInst";
	public static final String ipcMultiBroadEUALink = "ipcMultiBroadEUALink";

	public static final String ipcEnableMulticast = "ipcEnableMulticast";
	public static final String ipcMulticastIPAddress = "ipcMulticastIPAddress";
	public static final String ipcTimeToLive = "ipcTimeToLive";
	public static final String ipcEnableGeneralBroadcast = "ipcEnableGeneralBroadcast";
	public static final String ipcEnableDirectedBroadcast = "ipcEnableDirectedBroadcast";
	public static final String ipcConfigRelayBroadcast = "ipcConfigRelayBroadcast";

	public static final String ipcTableHeading = "ipcTableHeading";
	public static final String ipcAddRelayMessage = "ipcAddRelayMessage";
	public static final String ipcEnterIPMessage = "ipcEnterIPMessage";
	public static final String ipcIPPrompt = "ipcIPPrompt";
	public static final String ipcSubnetPrompt = "ipcSubnetPrompt";
	public static final String ipcAddToTable = "ipcAddToTable";
	public static final String ipcAddDirectedMessage = "ipcAddDirectedMessage";
	public static final String ipcEnterSeedIP = "ipcEnterSeedIP";

	/**
	 * Summary page keys. summaryRequestAccess and summaryInventoryCollection are labels whose
	 * values come from the enabled and disabled texts below.
	 */
	public static final String summaryStatement1 = "summaryStatement1";
	public static final String summaryStatement2 = "summaryStatement2";
	public static final String summaryName = "summaryName";
	public static final String summaryDescription = "summaryDescription";
	public static final String summaryProtocols = "summaryProtocols";
	public static final String summaryRequestAccess = "summaryRequestAccess";
	public static final String summaryInventoryCollection = "summaryInventoryCollection";
	/**
	 * enabled is "사용 가능" and disabled is "사용 불가능". These are plain words with no slots, for on/off
	 * settings on the summary page.
	 */
	public static final String enabled = "enabled";
	public static final String disabled = "disabled";

	public static final String nameProfileStatement = "nameProfileStatement";
	public static final String profilePropEUALink = "profilePropEUALink";

	/**
	 * autoUnlockWarning, like runInventoryWarning, says the option can markedly lengthen a
	 * discovery run.
	 */
	public static final String autoUnlock1 = "autoUnlock1";
	public static final String autoUnlock2 = "autoUnlock2";
	public static final String autoUnlockWarning = "autoUnlockWarning";

	/**
	 * confirm_profile_delete_title and confirm_delete_title both map to "삭제 확인".
	 * Delete_OK_Button_Label and file_Import_OK_Button_Label both map to "확인".
	 */
	public static final String confirm_profile_delete_title = "confirm_profile_delete_title";
	public static final String delete_profile_question = "delete_profile_question";
	public static final String Delete_OK_Button_Label = "Delete_OK_Button_Label";
	public static final String Delete_Cancel_Button_Label = "Delete_Cancel_Button_Label";
	public static final String Discovery_bread_crumb = "Discovery_bread_crumb";
	public static final String confirm_delete_title = "confirm_delete_title";

	/**
	 * Inventory collection keys. inventoryExplain2 says automatic inventory also requests access,
	 * which is the same pairing INV_WITHOUT_ACCESS warns about when only inventory is enabled.
	 */
	public static final String inventoryConfigPageTitle = "inventoryConfigPageTitle";
	public static final String inventoryConfigPageHeading = "inventoryConfigPageHeading";
	/**
	 * Holds a {0} slot for the product name, filled by the caller the same way as selectMsg.
	 */
	public static final String inventoryExplain1 = "inventoryExplain1";
	public static final String inventoryExplain2 = "inventoryExplain2";
	public static final String doNotRunInventoryDiscovery = "doNotRunInventoryDiscovery";
	public static final String runInventoryDiscovery = "runInventoryDiscovery";
	public static final String runInventoryWarning = "runInventoryWarning";
	public static final String inventoryProfiles = "inventoryProfiles";
	public static final String inventoryProfileColumnProfileName = "inventoryProfileColumnProfileName";
	public static final String inventoryProfileColumnSelect = "inventoryProfileColumnSelect";
	public static final String inventory_No_Profiles = "inventory_No_Profiles";
	/**
	 * Its text "사본" ("copy") is the word used when Create Like copies a profile. How it is joined
	 * to the original name is left to the caller.
	 */
	public static final String copy_of = "copy_of";
	/**
	 * These protocol keys map to their own names, so the text is identical across locales.
	 */
	public static final String SLP = "SLP";
	public static final String TCP = "TCP";
	public static final String SNMP = "SNMP";

	/**
	 * Shown after profiles are run. It says the results appear in the resource Navigator after a
	 * short while.
	 */
	public static final String profiles_run_msg = "profiles_run_msg";
	public static final String file_Import_OK_Button_Label = "file_Import_OK_Button_Label";

	public static final String explainProfiles1 = "explainProfiles1";
	/**
	 * Its {0} slot names the server, and its text quotes the "유사 작성" button label by name.
	 */
	public static final String explainProfiles2 = "explainProfiles2";

	//Default discover profile names
	public static final String Default_CAS_discovery = "Default_CAS_discovery";
	/**
	 * Default profile display names. For the Operating_System variants the Korean text inserts "운영
	 * 체제", so each variant has its own wording and not a shared prefix.
	 */
	public static final String Default_Operating_System_CAS_discovery = "Default_Operating_System_CAS_discovery";
	public static final String Default_CIM_discovery = "Default_CIM_discovery";
	public static final String Default_Operating_System_CIM_discovery = "Default_Operating_System_CIM_discovery";
	public static final String Default_IPC_discovery = "Default_IPC_discovery";
	public static final String Default_Operating_System_IPC_discovery = "Default_Operating_System_IPC_discovery";
	public static final String Default_Agentless_discovery = "Default_Agentless_discovery";
	/**
	 * Each default profile has a _desc key beside its name key.
	 * Default_Power_Service_Procs_discovery and its _desc map to the same sentence, while the
	 * SystemX pair differs by one word.
	 */
	public static final String Default_Agentless_discovery_desc = "Default_Agentless_discovery_desc";
	public static final String Default_Platform_Agent_discovery = "Default_Platform_Agent_discovery";
	public static final String Default_Platform_Agent_discovery_desc = "Default_Platform_Agent_discovery_desc";
	public static final String Default_Common_Agent_discovery = "Default_Common_Agent_discovery";
	public static final String Default_Common_Agent_discovery_desc = "Default_Common_Agent_discovery_desc";
	public static final String Default_HMC_discovery = "Default_HMC_discovery";
	public static final String Default_HMC_discovery_desc = "Default_HMC_discovery_desc";
	public static final String Default_BladeCenter_discovery = "Default_BladeCenter_discovery";
	public static final String Default_BladeCenter_discovery_desc = "Default_BladeCenter_discovery_desc";
	public static final String Default_Power_Service_Procs_discovery = "Default_Power_Service_Procs_discovery";
	public static final String Default_Power_Service_Procs_discovery_desc = "Default_Power_Service_Procs_discovery_desc";
	public static final String Default_SystemX_Service_Procs_discovery = "Default_SystemX_Service_Procs_discovery";
	public static final String Default_SystemX_Service_Procs_discovery_desc = "Default_SystemX_Service_Procs_discovery_desc";
	public static final String Default_GettingStarted_discovery = "Default_GettingStarted_discovery";
	public static final String Default_GettingStarted_discovery_desc = "Default_GettingStarted_discovery_desc";

	// Default Inventory Profile NLS Messages
	public static final String Inventory_default_profile_description = "Inventory_default_profile_description";

	//Discovery error messages
	public static final String IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID";
	/**
	 * Error texts open with an ATKDIS id. The ids run one apart in declaration order from 050 for
	 * IP_ADDRESS_INVALID to 079 for ANY_DEP_REQUIRED, so a message added in the middle breaks that
	 * run unless later ids are renumbered.
	 */
	public static final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
	public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
	public static final String PROFILE_NAME_REQUIRED = "PROFILE_NAME_REQUIRED";
	public static final String PROTOCOL_SELECTION_REQUIRED = "PROTOCOL_SELECTION_REQUIRED";
	public static final String CONTAINS_INVALID_IP = "CONTAINS_INVALID_IP";
	public static final String MULTICAST_IP_ADDRESS_INVALID = "MULTICAST_IP_ADDRESS_INVALID";
	public static final String INVALID_RELAY_DIRECTED_DATA = "INVALID_RELAY_DIRECTED_DATA";
	public static final String CONTAINS_INVALID_IP_HOSTNAME = "CONTAINS_INVALID_IP_HOSTNAME";
	public static final String MUST_HAVE_UID_PW = "MUST_HAVE_UID_PW";
	/**
	 * CONTAINS_NO_DATA (060) and AGENT_MGR_DATA_REQUIRED (061) share the same Korean sentence and
	 * differ only in their id.
	 */
	public static final String CONTAINS_NO_DATA = "CONTAINS_NO_DATA";
	public static final String AGENT_MGR_DATA_REQUIRED = "AGENT_MGR_DATA_REQUIRED";
	/**
	 * Says the invalid rows were removed. CONTAINS_INVALID_IP_HOSTNAME (058) says the bad row is
	 * highlighted instead.
	 */
	public static final String CONTAINS_INVALID_IP_HOSTNAME_REMOVED = "CONTAINS_INVALID_IP_HOSTNAME_REMOVED";
	public static final String PROFILE_NAME_DUPLICATE = "PROFILE_NAME_DUPLICATE";
	public static final String DIRECTED_IP_INVALID = "DIRECTED_IP_INVALID";
	public static final String DIRECTED_SUBNET_MASK_INVALID = "DIRECTED_SUBNET_MASK_INVALID";
	public static final String SUBNET_MASK_INVALID = "SUBNET_MASK_INVALID";
	public static final String SNMPV3_PROFILE_NAME_REQUIRED = "SNMPV3_PROFILE_NAME_REQUIRED";
	/**
	 * The two mismatch texts name the authentication and privacy passwords respectively, matching
	 * the two confirm prompts of the SNMPv3 editor.
	 */
	public static final String SNMPV3_AUTH_PWD_NOT_MATCH = "SNMPV3_AUTH_PWD_NOT_MATCH";
	public static final String SNMPV3_PRIV_PWD_NOT_MATCH = "SNMPV3_PRIV_PWD_NOT_MATCH";

	/**
	 * Ends in W, unlike the E ids around it. The text advises enabling automatic access requests
	 * whenever automatic inventory collection is on.
	 */
	public static final String INV_WITHOUT_ACCESS = "INV_WITHOUT_ACCESS";
	public static final String LOOPBACK = "LOOPBACK";
	public static final String LOOPBACK_RANGE = "LOOPBACK_RANGE";

	/**
	 * Takes two slots: {0} inside quotes for the profile name and {1} inside quotes for the
	 * control to press. Filling in "A" and "B" yields text naming profile "A" and telling the user
	 * to press "B".
	 */
	public static final String CREATE_PROFILE_COMPLETE = "CREATE_PROFILE_COMPLETE";
	/**
	 * Same two slots as CREATE_PROFILE_COMPLETE, used after a profile is edited instead of
	 * created.
	 */
	public static final String EDIT_PROFILE_MANAGE_PROFILES = "EDIT_PROFILE_MANAGE_PROFILES";
	public static final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE";
	public static final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX";
	/**
	 * {0} is the number of list entries and {1} is how many the page shows. Filling in 300 and 100
	 * gives a message that the list holds 300 entries, the page shows only 100, and the profile
	 * still keeps all 300.
	 */
	public static final String MAX_IPS_DISPLAYED = "MAX_IPS_DISPLAYED";

	/**
	 * {0} takes a protocol name and {1} the protocols it needs. The value ends with a space after
	 * {1}, and that space is part of the stored text.
	 */
	public static final String ALL_DEPS_REQUIRED = "ALL_DEPS_REQUIRED";
	/**
	 * Same two slots and trailing space as ALL_DEPS_REQUIRED, but the text asks for at least one
	 * of the listed protocols and not all of them.
	 */
	public static final String ANY_DEP_REQUIRED = "ANY_DEP_REQUIRED";

	/**
	 * Hands back the static contents array itself without building a new one. ListResourceBundle
	 * reads it when it first builds its key-to-text map, so rows are picked up once per bundle
	 * instance.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a {key, text} pair. The key must be a String or the base class's cast fails, and
	 * a null key or value makes it throw NullPointerException. Row order does not affect lookups,
	 * and a repeated key keeps the later row's text. Rows follow the declaration order of the key
	 * constants.
	 */
	private final static Object contents[][] = {

	{

	AdvancedDiscoveryWizardTaskDescription, "발견 프로파일을 관리하려면 이 태스크를 사용하십시오." },

		{

		AdvancedDiscoveryWizardTaskTitle, "발견 프로파일 관리" },

		{

		AdvancedDiscoveryTaskDescription, "발견 프로파일 작성, 편집, 실행 및 삭제" },

		{

		AdvancedDiscoveryTaskTitle, "발견 프로파일 관리" },

		{

		DiscoveryHistoryTaskDescription, "시스템 발견 작업에 대한 히스토리를 보려면 이 태스크를 사용하십시오." },

		{

		DiscoveryHistoryTabTitle, "발견된 시스템" },

		{

		DiscoveryHistoryTabInfo, "발견된 관리 가능한 시스템 테이블에 나열된 자원은 최근에 수행된 이 작업의 결과를 나타냅니다." },

		{

		com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory, "엔드포인트 팩토리" },

		{

		all_subTypes, "모두" },

		{

		com_ibm_usmi_systems_discovery_richagent, "Common Agent가 있는 시스템" },

		{

		com_ibm_usmi_systems_discovery_agentless, "에이전트가 없는 시스템" },

		{

		com_ibm_usmi_systems_discovery_platformagent, "Platform Agent가 있는 시스템" },

		{

		com_ibm_director_services_discovery_smis, "스토리지 프록시가 있는 시스템" },

		{

		com_ibm_director_systems_discovery_bmcrsa, "서비스 프로세서가 있는 System x 서버" },

		{

		com_ibm_director_systems_discovery_fsp_power, "서비스 프로세서가 있는 전원 시스템 서버" },

		{

		com_ibm_director_systems_discovery_hmc_power, "HMC 관리 전원 시스템" },

		{

		com_ibm_director_systems_discovery_ivm_power, "IVM 관리 전원 시스템" },

		{

		com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory, "HMC Managing System z Server" },

		{

		com_ibm_director_snmp_discovery_snmpdevice, "프린터" },

		{

		com_ibm_director_snmp_discovery_powerunits, "전원 유닛" },

		{

		com_ibm_director_systems_discovery_bcchassis_chassis, "BladeCenter 섀시" },

		{

		com_ibm_director_systems_discovery_chassis_flex, "Flex 섀시" },

		{

		com_ibm_director_systems_discovery_snmpswitches_switch, "스위치 모듈" },

		{

		com_ibm_director_systems_discovery_snmpswitchs_passthru, "패스스루 모듈" },

		{

		com_ibm_director_systems_discovery_farm_storagefarm, "스토리지 팜" },

		{

		learn_more_alt, "자세히 보기" },

		{

		required_field, "필수 필드를 나타냄" },

		{

		discoveryEditorWizardTitle, "시스템 발견 프로파일 작성 마법사" },

		{

		SystemsComputerSystem, "모든 컴퓨터 시스템" },

		{

		SystemsComputerSystem_desc, "에이전트 및 에이전트 없는 시스템" },

		{

		UnitaryComputerSystem, "단일 컴퓨터 시스템" },

		{

		UnitaryComputerSystem_desc, "단일 컴퓨터 시스템 설명" },

		{

		ColumnTitleSelect, "선택" },

		{

		ColumnTitleProfileName, "프로파일 이름" },

		{

		ColumnTitleRunDate, "최종 실행" },

		{

		ColumnTitleProfileType, "프로파일 유형" },

		{

		ColumnTitleProfileDescription, "프로파일 설명" },

		{

		ColumnTitleDiscoveryType, "자원 유형" },

		{

		ColumnTitleDiscription, "설명" },

		{

		ColumnTitleScheduled, "스케줄됨" },

		{

		btn_Run, "실행" },

		{

		btn_CreateLike, "유사 작성" },

		{

		createLike_desc, "기존 발견 프로파일의 사본 작성" },

		{

		btn_Create, "작성" },

		{

		createProfile_desc, "새 발견 프로파일 작성" },

		{

		btn_Edit, "편집" },

		{

		editProfile_desc, "기존 발견 프로파일 편집" },

		{

		btn_Delete, "삭제" },

		{

		deleteProfile_desc, "발견 프로파일 삭제" },

		{

		msg_Invalid_IP, "지정된 IP 주소가 올바르지 않습니다." },

		{

		BUTTON_BACK, "뒤로" },

		{

		BUTTON_NEXT, "다음" },

		{

		BUTTON_FINISH, "완료" },

		{

		BUTTON_CANCEL, "취소" },

		{

		welcomeStep, "시작 단계입니다." },

		{

		nameParentStep, "상위 단계입니다." },

		{

		welcomePageTitle, "시작" },

		{

		welcomePageHeading, "발견 프로파일을 작성하고 편집합니다." },

		{

		welcomePageDescription, "이 마법사를 사용하여 발견 프로파일을 작성하거나 이전에 작성한 프로파일의 설정을 수정하십시오. 프로파일 설정에는 발견할 자원 유형 및 IP 주소(또는 IP 주소의 범위)가 포함됩니다." },

		{

		wizardShowWelcomePage, "다음에 이 시작 페이지 표시" },

		{

		NAME, "일부 이름" },

		{

		TYPE, "자원 유형" },

		{

		DESC, "설명" },

		{

		CLASSNAME, "CLASSNAME" },

		{

		DISCOVERY_TYPE_LABEL, "발견 프로파일:" },

		{

		PLAN_TYPE_LABEL, "계획" },

		{

		FILTER_TYPE_LABEL, "필터" },

		{

		DISCOVERY_TYPE_DESC, "널(null)" },

		{

		selectMessagePageTitle, "프로토콜 선택" },

		{

		selectMessagePageHeading, "구성할 프로토콜 또는 대상 자원 유형을 하나 이상 선택하십시오." },

		{

		selectMessagePageName, "이름" },

		{

		selectMessagePageDescription, "메시지 선택 페이지 설명입니다." },

		{

		SelectMessagePage, "내 메시지 페이지" },

		{

		profileNamePageTitle, "프로파일 특성" },

		{

		profileNamePageHeading, "프로파일의 이름 및 기타 세부사항을 입력하십시오." },

		{

		ProfileNameConfigPage, "ProfileNameConfigPage" },

		{

		profileNamePageName, "이름" },

		{

		profileNamePrompt, "프로파일 이름:" },

		{

		profileTypePrompt, "자원 유형:" },

		{

		profileSubTypePrompt, "자원 하위 유형:" },

		{

		profileDescPrompt, "프로파일 설명:" },

		{

		unicastImport, "외부 파일에서 IP 주소 가져오기" },

		{

		unicastHeadingTwo, "또는 발견하려는 IP 주소를 나열하는 하나 이상의 파일을 가져올 수도 있습니다." },

		{

		unicastBeginningRange, "단일 IP 주소 또는 시작 범위:" },

		{

		unicastEndingRange, "종료 범위:" },

		{

		unicastAddBtn, "추가" },

		{

		unicastDeleteBtn, "삭제" },

		{

		unicastIncludeBtn, "포함" },

		{

		unicastExcludeBtn, "제외" },

		{

		unicastImportBtn, "가져오기" },

		{

		unicastImportFromPopupHeading, "파일 가져오기" },

		{

		unicastImportFromFileBtn, "파일에서 가져오기..." },

		{

		unicastCloseBtn, "닫기" },

		{

		unicastTableLabel, "IP 주소:" },

		{

		unicastIPColumn, "IP 주소 항목" },

		{

		unicastTypeColumn, "유형" },

		{

		unicastTypeInclude, "포함" },

		{

		unicastTypeExclude, "제외" },

		{

		importFileEUALink, "IP 주소 가져오기에 대한 자세한 내용" },

		{

		slpMainPrompt, "이 섹션을 사용하여 유니캐스트 또는 멀티캐스트와 브로드캐스트를 구성하십시오." },

		{

		slpUnicastMulticastEUALink, "유니캐스트, 멀티캐스트 및 브로드캐스트에 대한 자세한 내용" },

		{

		slpUnicastPrompt, "IP 주소를 기반으로 한 시스템 발견의 메커니즘을 선택하십시오." },

		{

		slpUnicastLabel, "유니캐스트" },

		{

		slpMulticastLabel, "멀티캐스트/브로드캐스트" },

		{

		slpConfigDirAgentInst, "SLP(Service Location Protocol) 발견 에이전트를 구성하려면 이 섹션을 사용하십시오." },

		{

		slpConfigDirAgentLabel, "SLP 디렉토리 에이전트 구성" },

		{

		slpConfigDirAgentEUALink, "SLP 디렉토리 에이전트 구성에 대한 자세한 내용" },

		{

		slpConfigDirAgentPrompt, "이 섹션을 사용하여 디렉토리 에이전트를 구성하십시오. 디렉토리 에이전트 시스템을 지정하는 데 사용할 방법을 선택하십시오." },

		{

		slpProxyTableLabel, "디렉토리 에이전트:" },

		{

		slpScopePrompt, "이 섹션을 사용하여 디렉토리 에이전트 범위를 구성하십시오." },

		{

		slpScopeTableLabel, "디렉토리 에이전트 범위:" },

		{

		SSH_DisplayName, "SSH(Secure Shell) 에이전트 없는 발견" },

		{

		sshConfigPageTitle, "SSH(Secure Shell) 에이전트 없는 구성" },

		{

		sshConfigPageTOC, "SSH 에이전트 없는 구성" },

		{

		sshConfigPageHeading, "SSH 에이전트 없는 발견의 IP 주소 구성" },

		{

		selectMsg, "발견할 수 있는 자원과 유형이 다른 자원은 다양한 네트워크 통신 메소드(일명 프로토콜)를 사용합니다. 각 발견 프로토콜은 {0}가 특정 자원 유형이 있는지 동적으로 발견할 수 있도록 해주는 다른 메커니즘을 제공합니다." },

		{

		selectProtocolsMsg, "구성할 대상 자원 또는 프로토콜을 선택하십시오." },

		{

		youAreConfiguringMsg, "선택한 자원 유형:" },

		{

		youAreConfiguringSubtypeMsg, "선택한 자원 하위 유형:" },

		{

		selectOneToProceedMsg, "계속하려면 하나 이상의 프로토콜을 선택하십시오." },

		{

		selectManyIncreasesTraffic, "둘 이상의 대상 또는 프로토콜을 선택하면 네트워크 트래픽이 증가하여 완료 시간이 길어질 수 있습니다." },

		{

		sshExplain1, "발견하려는 SSH(Secure Shell) 에이전트 없는 자원에 대해 단일 IP 주소와 IP 주소의 범위 조합을 지정하십시오." },

		{

		sshExplain2, "또는 발견하려는 IP 주소를 나열하는 하나 이상의 파일을 가져올 수도 있습니다." },

		{

		selectType, "발견하려는 IP 주소 지정 방법을 선택하십시오." },

		{

		addSingle, "단일 IP 주소 추가" },

		{

		addRange, "IP 주소 범위 추가" },

		{

		DCOM_DisplayName, "Windows 에이전트 없는 발견(DCOM)" },

		{

		dcomConfigPageTitle, "Windows 에이전트 없는(DCOM) 구성" },

		{

		dcomConfigPageTOC, "Windows 에이전트 없는 구성" },

		{

		dcomConfigPageHeading, "Windows 에이전트 없는 구성 발견의 IP 주소를 구성하십시오." },

		{

		dcomExplain1, "발견하려는 Windows 에이전트 없는 자원에 대해 단일 IP 주소 및 IP 주소 범위의 조합을 지정하십시오." },

		{

		dcomExplain2, "또는 발견하려는 IP 주소를 나열하는 하나 이상의 파일을 가져올 수도 있습니다." },

		{

		AgentMgr_DisplayName, "Agent Manager 발견" },

		{

		agentMgrExplain1, "Common Agents 6.x를 사용하는 자원을 발견하려면 Agent Manager 발견을 사용하십시오. 발견 프로세스는 각 Agent Manager에 접속하여 공통 에이전트를 사용하는 해당 환경 내의 자원에 대한 정보를 수집합니다." },

		{

		agentMgrExplain2, "다음은 알려진 모든 Agent Manager를 나타내는 목록입니다. 이 발견에 사용할 Agent Manager를 하나 이상 선택하십시오." },

		{

		agentMgrExplain3, "참고: 디렉토리 에이전트 목록은 현재 CLI를 사용하여 마지막으로 디렉토리 에이전트 발견을 수행한 상태로 표시됩니다." },

		{

		agentMgrColumnSelect, "선택" },

		{

		agentMgrTabelLabel, "Agent Manager:" },

		{

		agentMgrColumnIPAddress, "IP 주소" },

		{

		agentMgrColumnHostname, "호스트 이름" },

		{

		agentMgrUseAllAgents, "이 프로파일을 실행할 때 사용 가능한 모든 Agent Manager 사용" },

		{

		SNMP_DisplayName, "SNMP 발견" },

		{

		snmpConfigPageTitle, "SNMP(Simple Network Management Protocol) 구성" },

		{

		snmpConfigPageHeading, "SNMP 발견에 대한 IP 주소 구성" },

		{

		snmpConfigPageTOC, "SNMP 구성" },

		{

		SNMPConfigPage, "내 SNMP 구성 페이지" },

		{

		snmpExplain1, "발견하려는 SNMP(Simple Network Management Protocol) 자원에 대해 단일 IP 주소 및 IP 주소 범위 조합을 지정하십시오." },

		{

		snmpExplain2, "또는 발견하려는 IP 주소를 나열하는 하나 이상의 파일을 가져올 수도 있습니다." },

		{

		snmpV1ConfigPageTitle, "SNMPv1/v2c 구성" },

		{

		snmpV1ConfigPageHeading, "(선택적) SNMPv1 또는 SNMP-v2c 발견의 커뮤니티 이름을 구성하십시오." },

		{

		snmpV1Explain1, "SNMP 발견에서 커뮤니티 이름으로 SNMPv1 또는 SNMPv2c 프로토콜을 사용하려면 이 선택적 패널을 사용하십시오." },

		{

		snmpV1Explain2, "SNMP 발견을 사용하는 경우 커뮤니티 이름을 지정하려면 이 선택적 패널을 사용하십시오. SNMPv1 또는 SNMPv2c를 사용할 수 있으며 둘 다 커뮤니티 이름으로 사용할 수 있습니다." },

		{

		snmpV1CommNames, "SNMP 커뮤니티 이름:" },

		{

		useSNMPV1, "SNMPv1 사용" },

		{

		useSNMPV2, "SNMPv2c 사용" },

		{

		snmpV3ConfigPageTitle, "SNMPv3 구성" },

		{

		snmpV3ConfigPageHeading, "(선택적) SNMPv3 발견에 대해 하나 이상의 프로파일을 작성하십시오." },

		{

		snmpV3Explain1, "SNMPv3 프로파일을 작성하고 사용하여 자원을 발견하려면 이 선택적 패널을 사용하십시오." },

		{

		snmpV3Explain2, "SNMPv3 프로파일은 발견 프로세스 동안 사용되는 데이터(사용자 ID 및 비밀번호 등)의 콜렉션을 나타냅니다." },

		{

		SNMPV3ColumnSelect, "선택" },

		{

		SNMPV3ColumnProfileName, "프로파일 이름" },

		{

		snmpV3ProfileNamePrompt, "프로파일 이름:" },

		{

		snmpV3UIDPrompt, "사용자 ID:" },

		{

		snmpV3NonePrompt, "없음" },

		{

		snmpV3AuthenProtocolPrompt, "인증 프로토콜:" },

		{

		snmpV3AuthenPasswordPrompt, "인증 비밀번호:" },

		{

		snmpV3ConfirmAuthenPasswordPrompt, "인증 비밀번호 확인:" },

		{

		snmpV3PrivacyProtocolPrompt, "개인정보 보호 프로토콜:" },

		{

		snmpV3PrivacyPasswordPrompt, "개인정보 보호 비밀번호:" },

		{

		snmpV3ConfirmPrivacyPasswordPrompt, "개인정보 보호 비밀번호 확인:" },

		{

		snmpV3TrapIPPrompt, "트랩 IP 또는 호스트 이름:" },

		{

		SNMPV3TableHeading, "SNMPv3 프로파일:" },

		{

		snmpV3ContextEngine, "컨텍스트 엔진 이름(선택사항):" },

		{

		snmpV3ContextEngineId, "컨텍스트 엔진 ID(선택사항):" },

		{

		prompt_snmpV1CommunityName, "커뮤니티 이름:" },

		{

		btn_snmpV1Add, "추가" },

		{

		btn_snmpV1Delete, "삭제" },

		{

		btn_snmpV3Create, "프로파일 작성" },

		{

		btn_snmpV3Delete, "프로파일 삭제" },

		{

		btn_snmpV3Edit, "프로파일 편집" },

		{

		btn_snmpV3Apply, "적용" },

		{

		btn_snmpV3Cancel, "취소" },

		{

		CAS_DisplayName, "Common Agent 6.x 발견(CAS)" },

		{

		casExplain1, "Common Agent 6.x 자원 발견 방법을 구성하십시오." },

		{

		casExplain2, "유니캐스트 또는 멀티캐스트와 브로드캐스트를 사용하여 이 발견을 수행하십시오. 또한 SLP(Service Location Protocol) 디렉토리 에이전트를 구성할 수 있습니다." },

		{

		casConfigPageTitle, "Common Agent 6.x(CAS) 구성" },

		{

		casConfigPageHeading, "Common Agent 6.x 발견을 구성하십시오." },

		{

		casConfigPageTOC, "Common Agent 6.x 구성" },

		{

		CASColumnBroadcastType, "브로드캐스트 유형" },

		{

		CIM_DisplayName, "플랫폼 에이전트 및 CIM 발견" },

		{

		cimExplain1, "플랫폼 에이전트 자원 또는 공통 정보 모델(CIM) 프로토콜을 사용하는 기타 자원을 발견하는 방법을 구성하십시오. CIM은 클라이언트가 시스템 및 네트워크 상의 기타 자원의 위치를 찾을 수 있도록 해주는 개방형 표준입니다." },

		{

		cimExplain2, "유니캐스트 또는 멀티캐스트와 브로드캐스트를 사용하여 이 발견을 수행하십시오. SLP(Service Location Protocol) 디렉토리 에이전트를 구성할 수도 있습니다." },

		{

		cimConfigPageTitle, "Platform Agent 및 CIM 구성" },

		{

		cimConfigPageTOC, "Platform Agent 및 CIM 구성" },

		{

		cimConfigPageHeading, "플랫폼 에이전트 및 CIM 발견을 구성하십시오." },

		{

		SLP_DisplayName, "SLP(Service Location Protocol) 발견" },

		{

		slpExplain1, "SLP 발견을 구성하는 방법을 지정하십시오." },

		{

		slpExplain2, "유니캐스트 또는 멀티캐스트와 브로드캐스트를 사용하여 이 발견을 수행할 수 있습니다. 또한 SLP(Service Location Protocol) 디렉토리 에이전트를 구성할 수 있습니다." },

		{

		slpConfigPageTitle, "SLP(Service Location Protocol) 구성" },

		{

		slpConfigPageHeading, "SLP 발견에 대한 설정을 구성하십시오." },

		{

		slpConfigPageTOC, "SLP 구성" },

		{

		slpSelectPrompt, "이 섹션을 사용하여 유니캐스트를 구성하십시오." },

		{

		slpSelectPrompt1, "이 섹션을 사용하여 멀티캐스트 및 브로드캐스트를 구성하십시오." },

		{

		slpSelectPrompt2, "이 섹션을 사용하여 디렉토리 에이전트를 구성하십시오." },

		{

		SLPColumnBroadcastType, "브로드캐스트 유형" },

		{

		SLPColumnSubnetMask, "서브넷 마스크" },

		{

		SLPColumnIPAddress, "IP 주소" },

		{

		SLPColumnSelect, "선택" },

		{

		SLPRelayDirectedTableHeading, "릴레이 데이터 테이블" },

		{

		slpEnableMulticastCheckbox, "멀티캐스트 사용" },

		{

		slpTimeToLive, "시간종료 기간(초):" },

		{

		slpMulticastIP, "멀티캐스트 IP 주소:" },

		{

		slpEnableGenBroadcast, "일반 브로드캐스트 사용" },

		{

		slpBlockingMsg, "많은 네트워크가 교차 서브넷의 브로드캐스트 메시지를 차단하므로 릴레이 브로드캐스트 옵션을 사용하도록 선택할 수 있습니다." },

		{

		slpAddRelayBtn, "릴레이 추가" },

		{

		slpAddDirectedBtn, "지시 추가" },

		{

		slpDeleteEntryBtn, "항목 삭제" },

		{

		slpRelayMsg, "릴레이 브로드캐스트(프록시 브로드캐스트라고도 함) 추가에서는 에이전트를 사용하여 브로드캐스트 메시지를 송신합니다." },

		{

		slpRelayMsg2, "브로드캐스트를 송신할 에이전트의 IP 주소 및 서브넷 마스크를 입력하십시오." },

		{

		slpIPAddressPrompt, "IP 주소:" },

		{

		slpSubnetPrompt, "서브넷 마스크:" },

		{

		slpRelayAddToTableBtn, "테이블에 추가" },

		{

		slpRelayCancelBtn, "취소" },

		{

		slpBroadcastMsg1, "지시 추가: 브로드캐스트는 관리 서버에서, 제공된 시드 주소에서 추출된 서브넷으로 송신됩니다." },

		{

		slpBroadcastMsg2, "사용할 시드 IP 주소를 입력하십시오." },

		{

		slpRadioAddIPAddress, "IP 주소 추가" },

		{

		slpRadioAddHostname, "호스트 이름 추가" },

		{

		slpPromptHostname, "호스트 이름:" },

		{

		slpPromptScope, "범위:" },

		{

		summaryConfigPageTitle, "요약" },

		{

		summaryConfigPageHeading, "프로파일 선택사항 요약" },

		{

		SummaryConfigPage, "내 요약 페이지" },

		{

		autoUnlockPageTitle, "액세스 요청" },

		{

		AutoUnlockConfigPage, "발견된 시스템에 대해 자동으로 액세스를 요청하도록 설정을 구성하십시오." },

		{

		autoUnlockUIDPrompt, "사용자 ID:" },

		{

		autoUnlockPasswordPrompt, "비밀번호:" },

		{

		autoUnlockPageHeading, "발견된 시스템에 대해 자동으로 액세스를 요청하도록 설정을 구성하십시오." },

		{

		autoUnlockRadioDisabled, "나중에 액세스 요청" },

		{

		autoUnlockRadioUsePreviousInfo, "\"{0}\"에 대해 이전에 입력한 사용자 로그인 정보 사용" },

		{

		autoUnlockRadioEnabled, "다음 사용자 ID 및 비밀번호 사용" },

		{

		unknownConfigPageTitle, "알 수 없는 구성" },

		{

		unknownConfigPageHeading, "알 수 없는 패널" },

		{

		UnknownConfigPage, "알 수 없는 페이지" },

		{

		agentMgrConfigPageTitle, "Agent Manager 구성" },

		{

		agentMgrConfigPageHeading, "Agent Manager 발견에 대한 설정을 구성하십시오." },

		{

		IPC_DisplayName, "Common Agent 5.x 발견(IPC)" },

		{

		IPCConfigPageTitle, "Common Agent 5.x(IPC) 구성" },

		{

		IPCConfigPageTOC, "Common Agent 5.x 구성" },

		{

		IPCConfigPageHeading, "Common Agent 5.x 발견을 구성하십시오." },

		{

		IPCMulticastBCastEUALink, "멀티캐스트 및 브로드캐스트 사용에 대한 자세한 내용" },

		{

		IPCConfigPage, "내 IPC 페이지" },

		{

		IPCColumnSelect, "선택" },

		{

		IPCColumnIPAddress, "IP 주소" },

		{

		IPCColumnSubnetMask, "서브넷 마스크" },

		{

		IPCColumnBroadcastType, "브로드캐스트 유형" },

		{

		IPC, "IPC" },

		{

		Unknown_discovery_protocol, "알 수 없는 발견 프로토콜" },

		{

		ipcExplain1, "Common Agent 5.x 자원 발견 방법을 구성하십시오. 유니캐스트, 멀티캐스트, 일반 브로드캐스트, 직접 브로드캐스트 및 릴레이 브로드캐스트 등 메소드의 일부 또는 전부를 사용할 수 있습니다." },

		{

		ipcExplain2, "유니캐스트의 경우 하나 이상의 단일 IP 주소 및 IP 주소 범위를 지정할 수 있습니다. 또는 발견하려는 IP 주소를 나열하는 하나 이상의 파일을 가져올 수도 있습니다." },

		{

		ipcExplain3, "많은 네트워크가 교차 서브넷의 브로드캐스트 메시지를 차단하므로 릴레이 브로드캐스트 옵션을 사용하도록 선택할 수 있습니다." },

		{

		ipcAddButton, "추가" },

		{

		ipcDeleteButton, "삭제" },

		{

		ipcMulticastInst, "필요한 경우, 멀티캐스트, 일반 브로드캐스트, 직접 브로드캐스트 및 릴레이 브로드캐스트에 대한 설정을 구성하십시오." },

		{

		ipcMultiBroadEUALink, "멀티캐스트 및 브로드캐스트 사용에 대한 자세한 내용" },

		{

		ipcEnableMulticast, "멀티캐스트 사용" },

		{

		ipcMulticastIPAddress, "멀티캐스트 IP 주소:" },

		{

		ipcTimeToLive, "멀티캐스트 시간종료 기간(초):" },

		{

		ipcEnableGeneralBroadcast, "일반 브로드캐스트 사용" },

		{

		ipcEnableDirectedBroadcast, "지시된 브로드캐스트 사용" },

		{

		ipcConfigRelayBroadcast, "릴레이 브로드캐스트 구성" },

		{

		ipcTableHeading, "릴레이 데이터 테이블:" },

		{

		ipcAddRelayMessage, "릴레이 브로드캐스트(프록시 브로드캐스트라고도 함) 추가에서는 에이전트를 사용하여 브로드캐스트 메시지를 송신합니다." },

		{

		ipcEnterIPMessage, "브로드캐스트를 송신할 에이전트의 IP 주소 및 서브넷 마스크를 입력하십시오." },

		{

		ipcIPPrompt, "IP 주소:" },

		{

		ipcSubnetPrompt, "서브넷 마스크:" },

		{

		ipcAddToTable, "테이블에 추가" },

		{

		ipcAddDirectedMessage, "지시 추가: 브로드캐스트는 관리 서버에서, 제공된 시드 주소에서 추출된 서브넷으로 송신됩니다." },

		{

		ipcEnterSeedIP, "사용할 시드 IP 주소를 입력하십시오." },

		{

		summaryStatement1, "발견 프로파일 마법사를 완료했습니다. 프로파일 선택에 대한 다음 요약을 검토하십시오." },

		{

		summaryStatement2, "완료를 눌러 이 프로파일 작성을 완료하거나 뒤로를 눌러 이전 페이지로 돌아가서 선택사항을 수정하십시오." },

		{

		summaryName, "프로파일 이름" },

		{

		summaryDescription, "프로파일 설명" },

		{

		summaryProtocols, "프로토콜" },

		{

		summaryRequestAccess, "자동 요청 액세스" },

		{

		summaryInventoryCollection, "자동 자원 명세 콜렉션" },

		{

		enabled, "사용 가능" },

		{

		disabled, "사용 불가능" },

		{

		nameProfileStatement, "이름 및 설명을 지정할 때 나중에 해당 값별로 사용 가능한 프로파일을 정렬할 수 있음에 유의하십시오." },

		{

		profilePropEUALink, "발견하려는 자원에 대해 선택할 옵션에 대한 자세한 내용" },

		{

		autoUnlock1, "자원을 발견한 후에는 자동으로 자원에 대한 액세스를 요청하도록 지정할 수 있습니다." },

		{

		autoUnlock2, "참고: 스토리지를 발견할 때 항상 자동으로 항상 자동으로 액세스를 요청합니다." },

		{

		autoUnlockWarning, "자동 액세스 요청으로 인해 발견 수행에 필요한 시간이 상당히 증가할 수 있습니다." },

		{

		confirm_profile_delete_title, "삭제 확인" },

		{

		delete_profile_question, "선택된 프로파일 삭제" },

		{

		Delete_OK_Button_Label, "확인" },

		{

		Delete_Cancel_Button_Label, "취소" },

		{

		Discovery_bread_crumb, "발견" },

		{

		confirm_delete_title, "삭제 확인" },

		{

		inventoryConfigPageTitle, "자원 명세 발견" },

		{

		inventoryConfigPageHeading, "자동으로 자원 명세를 발견(수집)하도록 설정을 구성하십시오." },

		{

		inventoryExplain1, "자원을 발견하면 관리 가능한 자원에서 자원 명세를 자동으로 수집하도록 {0}를 설정할 수 있습니다." },

		{

		inventoryExplain2, "자동으로 자원 명세를 수집하는 경우, 액세스 권한이 없는 자원에 대한 자원 명세를 수집하려고 할 때 발생할 수 있는 문제를 방지하기 위해 자동으로 액세스 권한을 요청합니다." },

		{

		doNotRunInventoryDiscovery, "나중에 자원 명세 발견(수집)" },

		{

		runInventoryDiscovery, "모든 자원 명세 기본 자원 명세 프로파일을 사용하여 자원 명세를 자동으로 수집합니다." },

		{

		runInventoryWarning, "자원 명세 자동 수집으로 인해 발견 수행에 필요한 시간이 상당히 증가할 수 있습니다. 많은 자원이 발견될 가능성이 있으면 자원 명세 수집을 나중에 수행하도록 권장합니다." },

		{

		inventoryProfiles, "자원 명세 프로파일:" },

		{

		inventoryProfileColumnProfileName, "프로파일 이름" },

		{

		inventoryProfileColumnSelect, "선택" },

		{

		inventory_No_Profiles, "자원 명세 프로파일을 검색할 수 없습니다." },

		{

		copy_of, "사본" },

		{

		SLP, "SLP" },

		{

		TCP, "TCP" },

		{

		SNMP, "SNMP" },

		{

		profiles_run_msg, "선택한 프로파일이 실행되었습니다. 결과는 잠시 후 자원 Navigator에 표시됩니다." },

		{

		file_Import_OK_Button_Label, "확인" },

		{

		explainProfiles1, "보다 상세한 카테고리의 자원 유형을 발견하거나 다중 IP 주소 범위를 지정하려고 할 때 발견 프로파일이 유용합니다. 새로 발견된 자원에 대한 자원 명세에 대한 액세스를 자동으로 요청하고 이를 수집할 수도 있습니다." },

		{

		explainProfiles2, "포함된 기본 프로파일을 사용하면 쉽게 일부 특정 유형의 자원을 발견할 수 있습니다. 이러한 읽기 전용 프로파일은 {0} 서버의 1차 서브넷에 대한 자원을 발견합니다. 프로파일을 복사(\"유사 작성\" 사용)하여 IP 주소만 바꾸면 바로 사용할 수 있도록 새 프로파일이 디자인되었습니다." },

		{

		Default_CAS_discovery, "기본 CAS 발견" },

		{

		Default_Operating_System_CAS_discovery, "기본 운영 체제 CAS 발견" },

		{

		Default_CIM_discovery, "기본 CIM 발견" },

		{

		Default_Operating_System_CIM_discovery, "기본 운영 체제 CIM 발견" },

		{

		Default_IPC_discovery, "기본 IPC 발견" },

		{

		Default_Operating_System_IPC_discovery, "기본 운영 체제 IPC 발견" },

		{

		Default_Agentless_discovery, "기본 에이전트 없는 발견" },

		{

		Default_Agentless_discovery_desc, "기본 운영 체제 Windows 및 SSH(Secure Shell) 에이전트 없는 발견" },

		{

		Default_Platform_Agent_discovery, "기본 플랫폼 에이전트 및 에이전트 없는 발견" },

		{

		Default_Platform_Agent_discovery_desc, "기본 운영 체제 플랫폼 에이전트 및 에이전트 없는 발견" },

		{

		Default_Common_Agent_discovery, "기본 공통 에이전트 발견" },

		{

		Default_Common_Agent_discovery_desc, "기본 운영 체제 공통 에이전트 발견" },

		{

		Default_HMC_discovery, "기본 HMC 관리 IBM Power Systems 발견" },

		{

		Default_HMC_discovery_desc, "기본 서버 HMC 관리 전원 시스템 발견" },

		{

		Default_BladeCenter_discovery, "기본 시스템 섀시 발견" },

		{

		Default_BladeCenter_discovery_desc, "기본 섀시 발견" },

		{

		Default_Power_Service_Procs_discovery, "서비스 프로세서가 있는 기본 IBM 전원 시스템 서버 발견" },

		{

		Default_Power_Service_Procs_discovery_desc, "서비스 프로세서가 있는 기본 IBM 전원 시스템 서버 발견" },

		{

		Default_SystemX_Service_Procs_discovery, "서비스 프로세서가 있는 기본 IBM System x 서버 발견" },

		{

		Default_SystemX_Service_Procs_discovery_desc, "서비스 프로세서가 있는 기본 System x 서버 발견" },

		{

		Default_GettingStarted_discovery, "기본 발견 시작하기" },

		{

		Default_GettingStarted_discovery_desc, "공통 에이전트 시스템, 플랫폼 에이전트 시스템, 에이전트 없는 시스템, CIM 시스템, SNMP 시스템 및 Agent Manager에 알려진 시스템을 발견하기 위한 기본 프로파일" },

		{

		Inventory_default_profile_description, "기본 프로파일: 일반 사용인 경우 권장" },

		{

		IP_ADDRESS_INVALID, "ATKDIS050E 지정된 IP 주소가 올바르지 않습니다." },

		{

		IP_ADDRESS_INVALID_RANGE, "ATKDIS051E 지정된 IP 주소 범위가 올바르지 않습니다." },

		{

		INVALID_HOSTNAME, "ATKDIS052E 지정된 호스트 이름이 올바르지 않습니다." },

		{

		PROFILE_NAME_REQUIRED, "ATKDIS053E 프로파일에 이름이 없습니다." },

		{

		PROTOCOL_SELECTION_REQUIRED, "ATKDIS054E 프로토콜이 선택되지 않았습니다." },

		{

		CONTAINS_INVALID_IP, "ATKDIS055E 강조표시된 항목에 잘못된 IP 주소 또는 잘못된 IP 주소 범위가 들어 있습니다." },

		{

		MULTICAST_IP_ADDRESS_INVALID, "ATKDIS056E 제공된 멀티캐스트 IP 주소가 올바르지 않습니다." },

		{

		INVALID_RELAY_DIRECTED_DATA, "ATKDIS057E 테이블에 올바르지 않은 릴레이 또는 지시된 데이터가 있는 행이 있습니다. 행이 선택되었습니다." },

		{

		CONTAINS_INVALID_IP_HOSTNAME, "ATKDIS058E 목록의 강조표시된 행에 잘못된 IP 주소 또는 호스트 이름이 들어 있습니다." },

		{

		MUST_HAVE_UID_PW, "ATKDIS059E 사용자 ID 및 비밀번호는 필수입니다." },

		{

		CONTAINS_NO_DATA, "ATKDIS060E 데이터가 입력되지 않았습니다." },

		{

		AGENT_MGR_DATA_REQUIRED, "ATKDIS061E 데이터가 입력되지 않았습니다." },

		{

		CONTAINS_INVALID_IP_HOSTNAME_REMOVED, "ATKDIS062E 목록에 잘못된 IP 주소 또는 호스트 이름 데이터가 있는 행이 하나 이상 있습니다. 행이 제거되었습니다." },

		{

		PROFILE_NAME_DUPLICATE, "ATKDIS063E 제공된 프로파일 이름이 이미 있습니다." },

		{

		DIRECTED_IP_INVALID, "ATKDIS064E 직접 브로드캐스트 IP 주소가 올바르지 않습니다." },

		{

		DIRECTED_SUBNET_MASK_INVALID, "ATKDIS065E 직접 브로드캐스트 서브넷 마스크가 올바르지 않습니다." },

		{

		SUBNET_MASK_INVALID, "ATKDIS066E 제공된 서브넷 마스크가 올바르지 않습니다." },

		{

		SNMPV3_PROFILE_NAME_REQUIRED, "ATKDIS067E SNMP v3 프로파일에 이름이 없습니다." },

		{

		SNMPV3_AUTH_PWD_NOT_MATCH, "ATKDIS068E 인증 비밀번호와 확인 비밀번호가 일치하지 않습니다." },

		{

		SNMPV3_PRIV_PWD_NOT_MATCH, "ATKDIS069E 개인정보 보호 비밀번호와 확인 비밀번호가 일치하지 않습니다." },

		{

		INV_WITHOUT_ACCESS, "ATKDIS070W 새로 발견된 자원의 자원 명세를 자동으로 수집하되 액세스는 자동으로 요청되지 않도록 이 프로파일을 구성하려고 합니다. 자원 명세 자동 수집 설정은 액세스를 자동으로 요청하도록 설정할 때 가장 효과적입니다." },

		{

		LOOPBACK, "ATKDIS071E 제공된 IP 주소는 발견에서 지원되지 않는 루프백 주소입니다. 발견은 종종 테스트 용도로 사용되는 루프백 주소를 지원하지 않습니다. IPv4의 공통 루프백 주소는 127.0.0.1이고 IPv6의 경우 0:0:0:0:0:0:0:1입니다." },

		{

		LOOPBACK_RANGE, "ATKDIS072E 지정된 IP 주소 범위는 발견에서 지원되지 않는 루프백 주소를 포함합니다." },

		{

		CREATE_PROFILE_COMPLETE, "ATKDIS073I 프로파일 \"{0}\"을(를) 작성했습니다. 이 프로파일을 사용하여 시스템 발견을 실행하려면 \"{1}\"을(를) 누르십시오." },

		{

		EDIT_PROFILE_MANAGE_PROFILES, "ATKDIS074I 프로파일 \"{0}\"을(를) 편집했습니다. 이 프로파일을 사용하여 시스템 발견을 실행하려면 \"{1}\"을(를) 누르십시오." },

		{

		NOT_MANAGEABLE_SINGLE, "ATKDIS075E 발견은 제공된 IP 주소를 관리할 수 없습니다." },

		{

		IPV6_WITH_SUFFIX, "ATKDIS076E 제공된 IPv6 주소가 지원되지 않습니다." },

		{

		MAX_IPS_DISPLAYED, "ATKDIS077I IP 주소의 목록에 있는 항목 개수가 {0}이지만 구성 페이지는 {1}개 항목만을 표시합니다. 구성 패널은 나머지 항목을 표시할 수 없지만 발견 프로파일에는 지정된 모든 IP 주소 항목이 포함됩니다. IP 주소 목록에 표시된 항목만을 제거할 수 있습니다." },

		{

		ALL_DEPS_REQUIRED, "ATKDIS078E {0} 프로토콜을 사용하려면 다음의 추가 발견 프로토콜을 모두 선택해야 합니다. {1} " },

		{

		ANY_DEP_REQUIRED, "ATKDIS079E {0} 프로토콜을 사용하려면 다음 프로토콜 중에서 하나 이상을 선택해야 합니다. {1} " } };

}
