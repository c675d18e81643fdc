/*
 * Supplies Simplified Chinese display text for the discovery-profile console screens as a
 * ListResourceBundle, a flat table that pairs string keys with translated labels, prompts,
 * explanations and numbered messages. Each key is also published as a public constant whose value
 * is its own name, so callers can pass the constant to getString or getObject instead of typing
 * the literal. On the first lookup, the JDK's ResourceBundle machinery calls getContents and
 * copies the contents rows into its own lookup map, then answers every later lookup from that map.
 * The class keeps no other state. A key absent here falls through to whatever parent bundle
 * ResourceBundle.getBundle attached, and if no bundle has it, MissingResourceException is thrown.
 */
package com.ibm.usmi.console.advanceddiscovery.mri;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what lets ResourceBundle.getBundle pick this class for the zh_CN locale
 * when it is given the base name without the suffix. getBundle creates the bundle through the
 * implicit public no-argument constructor, so adding a constructor with parameters and no
 * no-argument one would stop the bundle from loading.
 */
public class AdvancedDiscoveryPortletResource_zh_CN extends ListResourceBundle
  {
    /**
     * Adjacent string literals joined with + fold into one compile-time constant. The field is not
     * among the contents rows, so getString can never return it.
     */
    public static final String COPYRIGHT =
      "Licensed Materials - Property of IBM " +
      "(c) Copyright IBM Corp. 2007, 2011 All Rights Reserved " +
      "US Government Users Restricted Rights - " +
      "Use, duplicate or disclosure restricted by GSA ADP " +
      "Schedule Contract with IBM Corp.";
  
    /**
     * Holds this class's fully qualified name as a plain literal. Unlike the key constants below,
     * its value is not its own field name, and it is not a key in contents. If the class is moved
     * or renamed, the literal does not change with it.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource_zh_CN";

    /**
     * Every key constant from here on holds its own field name as its value, so a lookup by
     * constant and a lookup by literal reach the same row. The contents rows reference these
     * constants, so changing one value changes that row's key as well. Any caller that spells the
     * old literal would then get the parent bundle's text or a MissingResourceException instead.
     */
    public static final String AdvancedDiscoveryWizardTaskDescription = "AdvancedDiscoveryWizardTaskDescription";
    public static final String AdvancedDiscoveryWizardTaskTitle = "AdvancedDiscoveryWizardTaskTitle";
    public static final String AdvancedDiscoveryTaskDescription = "AdvancedDiscoveryTaskDescription";
    public static final String AdvancedDiscoveryTaskTitle = "AdvancedDiscoveryTaskTitle";
    public static final String DiscoveryHistoryTaskDescription = "DiscoveryHistoryTaskDescription";
    public static final String DiscoveryHistoryTabTitle = "DiscoveryHistoryTabTitle";
    public static final String DiscoveryHistoryTabInfo = "DiscoveryHistoryTabInfo";

    /**
     * The key uses underscores where a qualified name would have dots. A lookup must use exactly
     * this underscore spelling, because a dotted spelling matches no row here.
     */
    public static final String com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory = "com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory";
    /**
     * Maps to the single word for "all", which is used wherever every subtype is meant rather than
     * one named subtype.
     */
    public static final String all_subTypes = "all_subTypes";

    /**
     * These three keys give resource-type labels that separate systems with a common agent,
     * systems without an agent and systems with a platform agent. Their texts differ only in the
     * agent phrase.
     */
    public static final String com_ibm_usmi_systems_discovery_richagent = "com_ibm_usmi_systems_discovery_richagent";
    public static final String com_ibm_usmi_systems_discovery_agentless = "com_ibm_usmi_systems_discovery_agentless";
    public static final String com_ibm_usmi_systems_discovery_platformagent = "com_ibm_usmi_systems_discovery_platformagent";

    /**
     * Storage-agent system label, kept in its own group because its key prefix differs from the
     * systems-discovery keys around it.
     */
    public static final String com_ibm_director_services_discovery_smis = "com_ibm_director_services_discovery_smis";

    /**
     * Labels for server families that have service processors and for management consoles that
     * manage servers. The four keys share one prefix and differ only in their last segments.
     */
    public static final String com_ibm_director_systems_discovery_bmcrsa = "com_ibm_director_systems_discovery_bmcrsa";
    public static final String com_ibm_director_systems_discovery_fsp_power = "com_ibm_director_systems_discovery_fsp_power";
    public static final String com_ibm_director_systems_discovery_hmc_power = "com_ibm_director_systems_discovery_hmc_power";
    public static final String com_ibm_director_systems_discovery_ivm_power = "com_ibm_director_systems_discovery_ivm_power";

    /**
     * Another console label. Its key repeats its namespace segments in underscore form, so the
     * whole string has to match exactly for the lookup to succeed.
     */
    public static final String com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory = "com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory";

    /**
     * Labels for SNMP-discovered device kinds, which are printers and power units.
     */
    public static final String com_ibm_director_snmp_discovery_snmpdevice = "com_ibm_director_snmp_discovery_snmpdevice";
    public static final String com_ibm_director_snmp_discovery_powerunits = "com_ibm_director_snmp_discovery_powerunits";

    /**
     * Chassis labels. The two keys differ in word order after the shared prefix, chassis_chassis
     * against chassis_flex, so neither is a prefix of the other.
     */
    public static final String com_ibm_director_systems_discovery_bcchassis_chassis = "com_ibm_director_systems_discovery_bcchassis_chassis";
    public static final String com_ibm_director_systems_discovery_chassis_flex = "com_ibm_director_systems_discovery_chassis_flex";

    /**
     * The two switch-module keys are spelled differently in the segment after discovery_,
     * snmpswitches here and snmpswitchs on the next line. Each lookup must use its own key's
     * spelling exactly.
     */
    public static final String com_ibm_director_systems_discovery_snmpswitches_switch = "com_ibm_director_systems_discovery_snmpswitches_switch";
    public static final String com_ibm_director_systems_discovery_snmpswitchs_passthru = "com_ibm_director_systems_discovery_snmpswitchs_passthru";

    /**
     * Storage-farm label, the last of the resource-type display names.
     */
    public static final String com_ibm_director_systems_discovery_farm_storagefarm = "com_ibm_director_systems_discovery_farm_storagefarm";

    /**
     * General labels for a "learn more" link and for the marker on required fields. Neither
     * carries a placeholder.
     */
    public static final String learn_more_alt = "learn_more_alt";
    public static final String required_field = "required_field";

    /**
     * Title of the wizard that creates discovery profiles.
     */
    public static final String discoveryEditorWizardTitle = "discoveryEditorWizardTitle";

    /**
     * Each computer-system label has a _desc companion. UnitaryComputerSystem_desc translates as a
     * description of the label itself, not as a separate explanation.
     */
    public static final String SystemsComputerSystem = "SystemsComputerSystem";
    public static final String SystemsComputerSystem_desc = "SystemsComputerSystem_desc";
    public static final String UnitaryComputerSystem = "UnitaryComputerSystem";
    public static final String UnitaryComputerSystem_desc = "UnitaryComputerSystem_desc";

    /**
     * Column headers for the profile table. ColumnTitleDiscoveryType shows "resource type", and
     * ColumnTitleDiscription shows "description", with the key spelled as it stands.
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
     * Label for the run action on the selected profiles. Its confirmation text is profiles_run_msg
     * further down.
     */
    public static final String btn_Run = "btn_Run";

    /**
     * From here to deleteProfile_desc, each action comes as a short button label plus a longer
     * _desc sentence, for create-like, create, edit and delete.
     */
    public static final String btn_CreateLike = "btn_CreateLike";
    public static final String createLike_desc = "createLike_desc";

    public static final String btn_Create = "btn_Create";
    public static final String createProfile_desc = "createProfile_desc";

    public static final String btn_Edit = "btn_Edit";
    public static final String editProfile_desc = "editProfile_desc";

    public static final String btn_Delete = "btn_Delete";
    public static final String deleteProfile_desc = "deleteProfile_desc";

    /**
     * Has the same sentence as IP_ADDRESS_INVALID but without that message's leading message
     * identifier. Choosing one key or the other decides whether the user sees the identifier.
     */
    public static final String msg_Invalid_IP = "msg_Invalid_IP";
    /**
     * Wizard navigation labels: back, next, finish and cancel.
     */
    public static final String BUTTON_BACK = "BUTTON_BACK";
    public static final String BUTTON_NEXT = "BUTTON_NEXT";
    public static final String BUTTON_FINISH = "BUTTON_FINISH";
    public static final String BUTTON_CANCEL = "BUTTON_CANCEL";

    /**
     * Welcome step and page texts. wizardShowWelcomePage is the label of the option that shows the
     * page again next time.
     */
    public static final String welcomeStep = "welcomeStep";
    public static final String nameParentStep = "nameParentStep";
    public static final String welcomePageTitle = "welcomePageTitle";
    public static final String welcomePageHeading = "welcomePageHeading";
    public static final String welcomePageDescription = "welcomePageDescription";
    public static final String wizardShowWelcomePage = "wizardShowWelcomePage";

    /**
     * Generic field labels. NAME translates as "some name", not just "name", so callers that need
     * a plain name label use selectMessagePageName or profileNamePageName instead.
     */
    public static final String NAME = "NAME";
    public static final String TYPE = "TYPE";
    public static final String DESC = "DESC";
    public static final String CLASSNAME = "CLASSNAME";

    /**
     * DISCOVERY_TYPE_DESC maps to the one-character word for "empty". A lookup gets that word
     * back, never a null or zero-length string.
     */
    public static final String DISCOVERY_TYPE_LABEL = "DISCOVERY_TYPE_LABEL";
    public static final String PLAN_TYPE_LABEL = "PLAN_TYPE_LABEL";
    public static final String FILTER_TYPE_LABEL = "FILTER_TYPE_LABEL";
    public static final String DISCOVERY_TYPE_DESC = "DISCOVERY_TYPE_DESC";

    /**
     * Texts for the protocol-selection page. The heading asks for at least one target resource or
     * protocol type, which matches PROTOCOL_SELECTION_REQUIRED and selectOneToProceedMsg below.
     */
    public static final String selectMessagePageTitle = "selectMessagePageTitle";
    public static final String selectMessagePageHeading = "selectMessagePageHeading";
    public static final String selectMessagePageName = "selectMessagePageName";
    public static final String selectMessagePageDescription = "selectMessagePageDescription";
    /**
     * The value is a page label in quotation marks. The quotes are full-width Chinese marks and
     * part of the text itself.
     */
    public static final String SelectMessagePage = "SelectMessagePage";

    /**
     * Profile-properties page labels and input prompts. The prompts end in a full-width colon, so
     * callers should not add their own.
     */
    public static final String profileNamePageTitle = "profileNamePageTitle";
    public static final String profileNamePageHeading = "profileNamePageHeading";
    /**
     * The value is the same ASCII text as the key, so the screen shows this identifier
     * untranslated.
     */
    public static final String ProfileNameConfigPage = "ProfileNameConfigPage";
    public static final String profileNamePageName = "profileNamePageName";
    public static final String profileNamePrompt = "profileNamePrompt";
    public static final String profileTypePrompt = "profileTypePrompt";
    public static final String profileSubTypePrompt = "profileSubTypePrompt";
    public static final String profileDescPrompt = "profileDescPrompt";

    /**
     * Unicast address-entry texts: the range start and end prompts, add and delete, include and
     * exclude markers, file import controls, and the table's column headings.
     */
    public static final String unicastImport = "unicastImport";
    public static final String unicastHeadingTwo = "unicastHeadingTwo";
    public static final String unicastBeginningRange = "unicastBeginningRange";
    public static final String unicastEndingRange = "unicastEndingRange";
    public static final String unicastAddBtn = "unicastAddBtn";
    public static final String unicastDeleteBtn = "unicastDeleteBtn";
    public static final String unicastIncludeBtn = "unicastIncludeBtn";
    public static final String unicastExcludeBtn = "unicastExcludeBtn";
    public static final String unicastImportBtn = "unicastImportBtn";
    public static final String unicastImportFromPopupHeading = "unicastImportFromPopupHeading";
    public static final String unicastImportFromFileBtn = "unicastImportFromFileBtn";
    public static final String unicastCloseBtn = "unicastCloseBtn";
    public static final String unicastTableLabel = "unicastTableLabel";
    public static final String unicastIPColumn = "unicastIPColumn";
    public static final String unicastTypeColumn = "unicastTypeColumn";
    public static final String unicastTypeInclude = "unicastTypeInclude";
    public static final String unicastTypeExclude = "unicastTypeExclude";
    public static final String importFileEUALink = "importFileEUALink";

    /**
     * Texts for the SLP section that chooses between unicast and multicast or broadcast, plus the
     * directory-agent and scope tables.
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

    /**
     * SSH agentless page texts. sshExplain2 is word for word the same as unicastHeadingTwo,
     * dcomExplain2 and snmpExplain2, so editing one does not update the others.
     */
    public static final String SSH_DisplayName = "SSH_DisplayName";
    public static final String sshConfigPageTitle = "sshConfigPageTitle";
    public static final String sshConfigPageTOC = "sshConfigPageTOC";
    public static final String sshConfigPageHeading = "sshConfigPageHeading";
    /**
     * Contains the {0} placeholder. getString returns it unreplaced, and it is filled only if the
     * caller runs the text through something like MessageFormat.format(text, name). The value has
     * no ASCII apostrophe; one added later would need doubling, or MessageFormat would treat it as
     * a quote and drop it.
     */
    public static final String selectMsg = "selectMsg";
    public static final String selectProtocolsMsg = "selectProtocolsMsg";
    public static final String youAreConfiguringMsg = "youAreConfiguringMsg";
    public static final String youAreConfiguringSubtypeMsg = "youAreConfiguringSubtypeMsg";
    public static final String selectOneToProceedMsg = "selectOneToProceedMsg";
    /**
     * Warns that picking several targets or protocols can make discovery slower because of extra
     * network traffic.
     */
    public static final String selectManyIncreasesTraffic = "selectManyIncreasesTraffic";
    public static final String sshExplain1 = "sshExplain1";
    public static final String sshExplain2 = "sshExplain2";
    /**
     * The three prompts here introduce the choice between adding a single address and adding an
     * address range.
     */
    public static final String selectType = "selectType";
    public static final String addSingle = "addSingle";
    public static final String addRange = "addRange";

    /**
     * Windows agentless (DCOM) page texts, laid out in the same order as the SSH group: display
     * name, title, table-of-contents label, heading and two explanations.
     */
    public static final String DCOM_DisplayName = "DCOM_DisplayName";
    public static final String dcomConfigPageTitle = "dcomConfigPageTitle";
    public static final String dcomConfigPageTOC = "dcomConfigPageTOC";
    public static final String dcomConfigPageHeading = "dcomConfigPageHeading";
    public static final String dcomExplain1 = "dcomExplain1";
    public static final String dcomExplain2 = "dcomExplain2";

    /**
     * Agent-manager discovery texts. agentMgrExplain3 mentions directory agents, although the
     * group is about agent managers. agentMgrUseAllAgents labels the option that makes the profile
     * use every available manager.
     */
    public static final String AgentMgr_DisplayName = "AgentMgr_DisplayName";
    public static final String agentMgrExplain1 = "agentMgrExplain1";
    public static final String agentMgrExplain2 = "agentMgrExplain2";
    public static final String agentMgrExplain3 = "agentMgrExplain3";
    public static final String agentMgrColumnSelect = "agentMgrColumnSelect";
    public static final String agentMgrTabelLabel = "agentMgrTabelLabel";
    public static final String agentMgrColumnIPAddress = "agentMgrColumnIPAddress";
    public static final String agentMgrColumnHostname = "agentMgrColumnHostname";
    public static final String agentMgrUseAllAgents = "agentMgrUseAllAgents";

    /**
     * SNMP page texts, in the same order as the SSH and DCOM groups.
     */
    public static final String SNMP_DisplayName = "SNMP_DisplayName";
    public static final String snmpConfigPageTitle = "snmpConfigPageTitle";
    public static final String snmpConfigPageHeading = "snmpConfigPageHeading";
    public static final String snmpConfigPageTOC = "snmpConfigPageTOC";
    /**
     * The value is a quoted page label, like SelectMessagePage and SummaryConfigPage.
     */
    public static final String SNMPConfigPage = "SNMPConfigPage";
    public static final String snmpExplain1 = "snmpExplain1";
    public static final String snmpExplain2 = "snmpExplain2";

    /**
     * SNMPv1/v2c community-name page. The heading marks it optional, and useSNMPV1 and useSNMPV2
     * label the version choices.
     */
    public static final String snmpV1ConfigPageTitle = "snmpV1ConfigPageTitle";
    public static final String snmpV1ConfigPageHeading = "snmpV1ConfigPageHeading";
    public static final String snmpV1Explain1 = "snmpV1Explain1";
    public static final String snmpV1Explain2 = "snmpV1Explain2";
    public static final String snmpV1CommNames = "snmpV1CommNames";
    public static final String useSNMPV1 = "useSNMPV1";
    public static final String useSNMPV2 = "useSNMPV2";

    /**
     * SNMPv3 profile editor. Each password prompt has a matching confirm prompt, and the mismatch
     * errors SNMPV3_AUTH_PWD_NOT_MATCH and SNMPV3_PRIV_PWD_NOT_MATCH go with those pairs.
     */
    public static final String snmpV3ConfigPageTitle = "snmpV3ConfigPageTitle";
    public static final String snmpV3ConfigPageHeading = "snmpV3ConfigPageHeading";
    public static final String snmpV3Explain1 = "snmpV3Explain1";
    public static final String snmpV3Explain2 = "snmpV3Explain2";
    public static final String SNMPV3ColumnSelect = "SNMPV3ColumnSelect";
    public static final String SNMPV3ColumnProfileName = "SNMPV3ColumnProfileName";
    public static final String snmpV3ProfileNamePrompt = "snmpV3ProfileNamePrompt";
    public static final String snmpV3UIDPrompt = "snmpV3UIDPrompt";
    /**
     * Maps to the word for "none", shown as the no-protocol choice next to the authentication and
     * privacy protocol prompts.
     */
    public static final String snmpV3NonePrompt = "snmpV3NonePrompt";
    public static final String snmpV3AuthenProtocolPrompt = "snmpV3AuthenProtocolPrompt";
    public static final String snmpV3AuthenPasswordPrompt = "snmpV3AuthenPasswordPrompt";
    public static final String snmpV3ConfirmAuthenPasswordPrompt = "snmpV3ConfirmAuthenPasswordPrompt";
    public static final String snmpV3PrivacyProtocolPrompt = "snmpV3PrivacyProtocolPrompt";
    public static final String snmpV3PrivacyPasswordPrompt = "snmpV3PrivacyPasswordPrompt";
    public static final String snmpV3ConfirmPrivacyPasswordPrompt = "snmpV3ConfirmPrivacyPasswordPrompt";
    public static final String snmpV3TrapIPPrompt = "snmpV3TrapIPPrompt";
    public static final String SNMPV3TableHeading = "SNMPV3TableHeading";
    /**
     * The two context-engine prompts mark themselves optional in the translated text.
     */
    public static final String snmpV3ContextEngine = "snmpV3ContextEngine";
    public static final String snmpV3ContextEngineId = "snmpV3ContextEngineId";

    /**
     * Button labels for adding and deleting community names and for creating, deleting, editing,
     * applying and cancelling SNMPv3 profiles.
     */
    public static final String prompt_snmpV1CommunityName = "prompt_snmpV1CommunityName";
    public static final String btn_snmpV1Add = "btn_snmpV1Add";
    public static final String btn_snmpV1Delete = "btn_snmpV1Delete";
    public static final String btn_snmpV3Create = "btn_snmpV3Create";
    public static final String btn_snmpV3Delete = "btn_snmpV3Delete";
    public static final String btn_snmpV3Edit = "btn_snmpV3Edit";
    public static final String btn_snmpV3Apply = "btn_snmpV3Apply";
    public static final String btn_snmpV3Cancel = "btn_snmpV3Cancel";

    /**
     * CAS page texts. casExplain2 and cimExplain2 have the same sentence, and slpExplain2 is close
     * to them but starts with a "can" phrase.
     */
    public static final String CAS_DisplayName = "CAS_DisplayName";
    public static final String casExplain1 = "casExplain1";
    public static final String casExplain2 = "casExplain2";
    public static final String casConfigPageTitle = "casConfigPageTitle";
    public static final String casConfigPageHeading = "casConfigPageHeading";
    public static final String casConfigPageTOC = "casConfigPageTOC";
    public static final String CASColumnBroadcastType = "CASColumnBroadcastType";

    /**
     * CIM page texts. cimConfigPageTitle and cimConfigPageTOC have the same value.
     */
    public static final String CIM_DisplayName = "CIM_DisplayName";
    public static final String cimExplain1 = "cimExplain1";
    public static final String cimExplain2 = "cimExplain2";
    public static final String cimConfigPageTitle = "cimConfigPageTitle";
    public static final String cimConfigPageTOC = "cimConfigPageTOC";
    public static final String cimConfigPageHeading = "cimConfigPageHeading";

    /**
     * SLP page texts. They include the relay and directed broadcast dialogs and the address,
     * hostname and scope prompts.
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
     * The value asks for a timeout period in seconds. Any conversion of the entered number is done
     * by the caller, not here.
     */
    public static final String slpTimeToLive = "slpTimeToLive";
    public static final String slpMulticastIP = "slpMulticastIP";
    public static final String slpEnableGenBroadcast = "slpEnableGenBroadcast";
    /**
     * slpBlockingMsg has the same text as ipcExplain3. Both explain why relay broadcast is offered
     * when broadcasts are blocked between subnets.
     */
    public static final String slpBlockingMsg = "slpBlockingMsg";
    public static final String slpAddRelayBtn = "slpAddRelayBtn";
    public static final String slpAddDirectedBtn = "slpAddDirectedBtn";
    public static final String slpDeleteEntryBtn = "slpDeleteEntryBtn";
    public static final String slpRelayMsg = "slpRelayMsg";
    public static final String slpRelayMsg2 = "slpRelayMsg2";
    public static final String slpIPAddressPrompt = "slpIPAddressPrompt";
    public static final String slpSubnetPrompt = "slpSubnetPrompt";
    public static final String slpRelayAddToTableBtn = "slpRelayAddToTableBtn";
    public static final String slpRelayCancelBtn = "slpRelayCancelBtn";
    /**
     * The directed-broadcast texts say broadcasts go from the management server to the subnet
     * derived from the seed address given, and ask for that seed address.
     */
    public static final String slpBroadcastMsg1 = "slpBroadcastMsg1";
    public static final String slpBroadcastMsg2 = "slpBroadcastMsg2";
    public static final String slpRadioAddIPAddress = "slpRadioAddIPAddress";
    public static final String slpRadioAddHostname = "slpRadioAddHostname";
    public static final String slpPromptHostname = "slpPromptHostname";
    public static final String slpPromptScope = "slpPromptScope";

    /**
     * Summary page title, heading and quoted page label.
     */
    public static final String summaryConfigPageTitle = "summaryConfigPageTitle";
    public static final String summaryConfigPageHeading = "summaryConfigPageHeading";
    public static final String SummaryConfigPage = "SummaryConfigPage";

    /**
     * Access-request page texts. AutoUnlockConfigPage and autoUnlockPageHeading have the same
     * sentence.
     */
    public static final String autoUnlockPageTitle = "autoUnlockPageTitle";
    public static final String AutoUnlockConfigPage = "AutoUnlockConfigPage";
    public static final String autoUnlockUIDPrompt = "autoUnlockUIDPrompt";
    public static final String autoUnlockPasswordPrompt = "autoUnlockPasswordPrompt";
    public static final String autoUnlockPageHeading = "autoUnlockPageHeading";
    public static final String autoUnlockRadioDisabled = "autoUnlockRadioDisabled";
    /**
     * Puts the {0} placeholder inside full-width quotation marks, so a substituted name appears
     * quoted. As with every value here, {0} is replaced only if the caller formats the text.
     */
    public static final String autoUnlockRadioUsePreviousInfo = "autoUnlockRadioUsePreviousInfo";
    public static final String autoUnlockRadioEnabled = "autoUnlockRadioEnabled";

    /**
     * Texts for the unknown-item page.
     */
    public static final String unknownConfigPageTitle = "unknownConfigPageTitle";
    public static final String unknownConfigPageHeading = "unknownConfigPageHeading";
    public static final String UnknownConfigPage = "UnknownConfigPage";

    /**
     * Agent-manager configuration page title and heading.
     */
    public static final String agentMgrConfigPageTitle = "agentMgrConfigPageTitle";
    public static final String agentMgrConfigPageHeading = "agentMgrConfigPageHeading";

    /**
     * Common agent 5.x (IPC) page texts. The multicast, broadcast and relay groups repeat the SLP
     * group's sentences under ipc-prefixed keys.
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
     * Value equals the key, so the protocol abbreviation is shown untranslated.
     */
    public static final String IPC = "IPC";
    /**
     * Maps to "unknown discovery protocol", the label for a protocol that has no display name of
     * its own.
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
    /**
     * The value labels the multicast timeout and states it in seconds.
     */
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
     * Closing wizard texts. summaryStatement2 names the finish and back actions in quotation
     * marks, and those names must match the BUTTON_FINISH and BUTTON_BACK texts for the sentence
     * to read right.
     */
    public static final String summaryStatement1 = "summaryStatement1";
    public static final String summaryStatement2 = "summaryStatement2";
    public static final String summaryName = "summaryName";
    public static final String summaryDescription = "summaryDescription";
    public static final String summaryProtocols = "summaryProtocols";
    public static final String summaryRequestAccess = "summaryRequestAccess";
    public static final String summaryInventoryCollection = "summaryInventoryCollection";
    /**
     * State words shown next to the summary's access-request and inventory-collection lines.
     */
    public static final String enabled = "enabled";
    public static final String disabled = "disabled";
    public static final String nameProfileStatement = "nameProfileStatement";
    public static final String profilePropEUALink = "profilePropEUALink";
    /**
     * Access-request notes. autoUnlock2 says access is always requested when storage is
     * discovered, and autoUnlockWarning says requesting access can greatly lengthen discovery.
     */
    public static final String autoUnlock1 = "autoUnlock1";
    public static final String autoUnlock2 = "autoUnlock2";
    public static final String autoUnlockWarning = "autoUnlockWarning";


    /**
     * Delete confirmation dialog texts. confirm_delete_title, two groups below, has the same value
     * as confirm_profile_delete_title.
     */
    public static final String confirm_profile_delete_title = "confirm_profile_delete_title";
    public static final String delete_profile_question = "delete_profile_question";
    public static final String Delete_OK_Button_Label = "Delete_OK_Button_Label";
    public static final String Delete_Cancel_Button_Label = "Delete_Cancel_Button_Label";

    /**
     * Breadcrumb label with the single word for "discovery".
     */
    public static final String Discovery_bread_crumb = "Discovery_bread_crumb";
    
    public static final String confirm_delete_title= "confirm_delete_title";

    /**
     * Inventory-collection page texts. inventoryExplain1 carries a {0} placeholder that is left
     * unfilled unless the caller formats it.
     */
    public static final String inventoryConfigPageTitle = "inventoryConfigPageTitle";
    public static final String inventoryConfigPageHeading = "inventoryConfigPageHeading";
    public static final String inventoryExplain1 = "inventoryExplain1";
    public static final String inventoryExplain2 = "inventoryExplain2";
    public static final String doNotRunInventoryDiscovery = "doNotRunInventoryDiscovery";
    /**
     * Names the default inventory profile in quotation marks. That name is plain text here and is
     * not looked up from anywhere.
     */
    public static final String runInventoryDiscovery = "runInventoryDiscovery";
    public static final String runInventoryWarning = "runInventoryWarning";
    public static final String inventoryProfiles = "inventoryProfiles";
    public static final String inventoryProfileColumnProfileName = "inventoryProfileColumnProfileName";
    public static final String inventoryProfileColumnSelect = "inventoryProfileColumnSelect";
    /**
     * Shown when no inventory profiles could be retrieved, so the profile table can show a message
     * instead of staying empty.
     */
    public static final String inventory_No_Profiles = "inventory_No_Profiles";
    

    /**
     * A bare word for "copy" with no placeholder. Any joining with a profile name has to happen in
     * the caller.
     */
    public static final String copy_of = "copy_of";

    /**
     * The three protocol abbreviations map to themselves, so they display untranslated.
     */
    public static final String SLP = "SLP";
    public static final String TCP = "TCP";
    public static final String SNMP = "SNMP";

    /**
     * Tells the user that the selected profiles have run and that results appear in the resource
     * navigator after a few minutes.
     */
    public static final String profiles_run_msg = "profiles_run_msg";

    /**
     * OK label for the file-import dialog, the same text as Delete_OK_Button_Label.
     */
    public static final String file_Import_OK_Button_Label = "file_Import_OK_Button_Label";    
    
    /**
     * Profile explanations. explainProfiles2 has a {0} placeholder in front of the word for server
     * and names the create-like action in quotes. explainProfiles1 uses an ASCII comma inside the
     * Chinese text.
     */
    public static final String explainProfiles1= "explainProfiles1";
    public static final String explainProfiles2= "explainProfiles2";
    
    /**
     * These default-profile names appear in contents in a different order from their declarations
     * here. Lookups go through a map keyed by string, so row order has no effect.
     */
    public static final String Default_CAS_discovery= "Default_CAS_discovery";
    public static final String Default_Operating_System_CAS_discovery="Default_Operating_System_CAS_discovery";
    public static final String Default_CIM_discovery= "Default_CIM_discovery";
    public static final String Default_Operating_System_CIM_discovery="Default_Operating_System_CIM_discovery";
    public static final String Default_IPC_discovery= "Default_IPC_discovery";
    public static final String Default_Operating_System_IPC_discovery="Default_Operating_System_IPC_discovery";
    
    /**
     * Default-profile names, each paired with a _desc text. The Power service-processor pair has
     * the same text in both the name and the description.
     */
    public static final String Default_Agentless_discovery="Default_Agentless_discovery";
    public static final String Default_Agentless_discovery_desc="Default_Agentless_discovery_desc";    
    public static final String Default_Platform_Agent_discovery="Default_Platform_Agent_discovery";
    public static final String Default_Platform_Agent_discovery_desc="Default_Platform_Agent_discovery_desc";    
    public static final String Default_Common_Agent_discovery="Default_Common_Agent_discovery";
    public static final String Default_Common_Agent_discovery_desc="Default_Common_Agent_discovery_desc";            
    public static final String Default_HMC_discovery="Default_HMC_discovery";
    public static final String Default_HMC_discovery_desc="Default_HMC_discovery_desc";                
    public static final String Default_BladeCenter_discovery="Default_BladeCenter_discovery";
    public static final String Default_BladeCenter_discovery_desc="Default_BladeCenter_discovery_desc";                    
    public static final String Default_Power_Service_Procs_discovery="Default_Power_Service_Procs_discovery";
    public static final String Default_Power_Service_Procs_discovery_desc="Default_Power_Service_Procs_discovery_desc";                        
    public static final String Default_SystemX_Service_Procs_discovery="Default_SystemX_Service_Procs_discovery";
    public static final String Default_SystemX_Service_Procs_discovery_desc="Default_SystemX_Service_Procs_discovery_desc";                                   
    public static final String Default_GettingStarted_discovery="Default_GettingStarted_discovery";
    public static final String Default_GettingStarted_discovery_desc="Default_GettingStarted_discovery_desc";                                       

    /**
     * Description for the default inventory profile, recommended for general use.
     */
    public static final String Inventory_default_profile_description="Inventory_default_profile_description";    


    /**
     * From here on, every message value starts with an identifier and a space before the sentence,
     * so the user sees the identifier as well. The identifiers rise from 050 to 079 in row order
     * with none repeated. IP_ADDRESS_INVALID, for example, returns "ATKDIS050E" followed by the
     * same sentence as msg_Invalid_IP.
     */
    public static final String IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID";
    public static final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
    public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
    public static final String PROFILE_NAME_REQUIRED = "PROFILE_NAME_REQUIRED";
    public static final String PROTOCOL_SELECTION_REQUIRED = "PROTOCOL_SELECTION_REQUIRED";
    /**
     * CONTAINS_INVALID_IP refers to highlighted entries, and INVALID_RELAY_DIRECTED_DATA says the
     * faulty row has been selected. Their texts assume the screen has already marked the bad row.
     */
    public static final String CONTAINS_INVALID_IP = "CONTAINS_INVALID_IP";
    public static final String MULTICAST_IP_ADDRESS_INVALID = "MULTICAST_IP_ADDRESS_INVALID";
    public static final String INVALID_RELAY_DIRECTED_DATA = "INVALID_RELAY_DIRECTED_DATA";
    public static final String CONTAINS_INVALID_IP_HOSTNAME = "CONTAINS_INVALID_IP_HOSTNAME";
    public static final String MUST_HAVE_UID_PW = "MUST_HAVE_UID_PW";
    /**
     * CONTAINS_NO_DATA and AGENT_MGR_DATA_REQUIRED have the same sentence but different
     * identifiers, 060 and 061. Users can tell them apart only by the identifier.
     */
    public static final String CONTAINS_NO_DATA = "CONTAINS_NO_DATA";
    public static final String AGENT_MGR_DATA_REQUIRED = "AGENT_MGR_DATA_REQUIRED";
    /**
     * The text says the rows with bad address or hostname data have already been removed, unlike
     * CONTAINS_INVALID_IP_HOSTNAME, which only highlights them.
     */
    public static final String CONTAINS_INVALID_IP_HOSTNAME_REMOVED = "CONTAINS_INVALID_IP_HOSTNAME_REMOVED";
    public static final String PROFILE_NAME_DUPLICATE = "PROFILE_NAME_DUPLICATE";
    public static final String DIRECTED_IP_INVALID = "DIRECTED_IP_INVALID";
    public static final String DIRECTED_SUBNET_MASK_INVALID = "DIRECTED_SUBNET_MASK_INVALID";
    public static final String SUBNET_MASK_INVALID = "SUBNET_MASK_INVALID";
    /**
     * SNMPv3 validation messages for a missing profile name and for password and confirmation
     * mismatches, one for authentication and one for privacy.
     */
    public static final String SNMPV3_PROFILE_NAME_REQUIRED = "SNMPV3_PROFILE_NAME_REQUIRED";
    public static final String SNMPV3_AUTH_PWD_NOT_MATCH = "SNMPV3_AUTH_PWD_NOT_MATCH";
    public static final String SNMPV3_PRIV_PWD_NOT_MATCH = "SNMPV3_PRIV_PWD_NOT_MATCH";
    /**
     * Says inventory collection works best when access is also requested automatically, the same
     * point inventoryExplain2 makes.
     */
    public static final String INV_WITHOUT_ACCESS = "INV_WITHOUT_ACCESS";
    public static final String LOOPBACK = "LOOPBACK";
    public static final String LOOPBACK_RANGE = "LOOPBACK_RANGE";


    /**
     * Two placeholders: {0} is the profile name and {1} the name of the action to click.
     * Formatting it with the arguments "Lab" and "Run" puts Lab in the first pair of quotation
     * marks and Run in the second.
     */
    public static final String CREATE_PROFILE_COMPLETE = "CREATE_PROFILE_COMPLETE";
    public static final String EDIT_PROFILE_MANAGE_PROFILES = "EDIT_PROFILE_MANAGE_PROFILES";

    /**
     * Error for a single address that discovery cannot manage.
     */
    public static final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE";


    /**
     * Error for an IPv6 address that is not supported. The key suggests a suffixed form, but the
     * text does not name the suffix.
     */
    public static final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX"; 
    
    /**
     * {0} is the total number of entries and {1} the number shown. Formatting it with 1500 and
     * 1000 says 1500 entries exist but 1000 are shown. MessageFormat formats numeric arguments
     * with grouping separators, so 1500 can appear as 1,500.
     */
    public static final String MAX_IPS_DISPLAYED = "MAX_IPS_DISPLAYED"; 
        
    /**
     * In both dependency messages, {0} is the chosen protocol and {1} the list of required ones,
     * inserted as one string the caller has already joined. Each value ends with a trailing space,
     * which getString returns unchanged.
     */
    public static final String ALL_DEPS_REQUIRED = "ALL_DEPS_REQUIRED"; 
    public static final String ANY_DEP_REQUIRED = "ANY_DEP_REQUIRED"; 


  /**
   * Returns the static array itself, not a copy. ListResourceBundle reads it on the first lookup
   * to build its map, so a row changed afterwards is not seen by a bundle that has already built
   * its map. A null key or value makes that map building throw NullPointerException.
   */
  public Object[][] getContents()
    {
      return contents;
    }
    
    /**
     * Each row is a key-and-value pair: the key is one of the constants above and the value is the
     * translated text. The constants are compile-time constants, so using them here works
     * regardless of where they are declared. If two rows shared a key, the later row would replace
     * the earlier one in the lookup map.
     */
    private static final Object[][] contents =
    {

    { AdvancedDiscoveryWizardTaskDescription, "使用此任务来管理发现概要文件" },
    { AdvancedDiscoveryWizardTaskTitle, "管理发现概要文件" },
    { AdvancedDiscoveryTaskDescription, "创建、编辑、运行和删除发现概要文件" },
    { AdvancedDiscoveryTaskTitle, "管理发现概要文件" },

    { DiscoveryHistoryTaskDescription, "使用此任务来查看一个“系统发现”作业的历史记录" },
    { DiscoveryHistoryTabTitle, "发现的系统" },
    { DiscoveryHistoryTabInfo, "“已发现的可管理系统”表中列示的资源表示此作业最近产生的结果。" },

    { com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory, "端点工厂" },

    { all_subTypes, "全部" },

    { com_ibm_usmi_systems_discovery_richagent, "具有公共代理程序的系统" },
    { com_ibm_usmi_systems_discovery_agentless, "没有代理程序的系统" },
    { com_ibm_usmi_systems_discovery_platformagent, "具有平台代理程序的系统" },

    { com_ibm_director_services_discovery_smis, "具有存储代理的系统" },

    { com_ibm_director_systems_discovery_bmcrsa, "具有服务处理器的 System x 服务器" },
    { com_ibm_director_systems_discovery_fsp_power, "具有服务处理器的 Power System 服务器" },
    { com_ibm_director_systems_discovery_hmc_power, "管理 Power Systems 的 HMC" },
    { com_ibm_director_systems_discovery_ivm_power, "管理 Power Systems 的 IVM" },

    { com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory, "管理 System z 服务器的 HMC" },

    { com_ibm_director_snmp_discovery_snmpdevice, "打印机" },
    { com_ibm_director_snmp_discovery_powerunits, "电源设备" },

    { com_ibm_director_systems_discovery_bcchassis_chassis, "BladeCenter 机架" },
    { com_ibm_director_systems_discovery_chassis_flex, "Flex 机架" },

    { com_ibm_director_systems_discovery_snmpswitches_switch, "交换机模块" },

    { com_ibm_director_systems_discovery_snmpswitchs_passthru, "通过模块" },

    { com_ibm_director_systems_discovery_farm_storagefarm, "存储场" },

    { learn_more_alt, "了解更多信息" },
    { required_field, "表示必需的字段" },

    { discoveryEditorWizardTitle, "系统发现概要文件创建向导" },
    { SystemsComputerSystem, "所有计算机系统" },
    { SystemsComputerSystem_desc, "有代理程序的系统和没有代理程序的系统" },
    { UnitaryComputerSystem, "单一计算机系统" },
    { UnitaryComputerSystem_desc, "单一计算机系统描述" },

    { ColumnTitleSelect, "选择" },
    { ColumnTitleProfileName, "概要文件名" },
    { ColumnTitleRunDate, "上次运行时间" },
    { ColumnTitleProfileType, "概要文件类型" },
    { ColumnTitleProfileDescription, "概要文件描述" },
    { ColumnTitleDiscoveryType, "资源类型" },
    { ColumnTitleDiscription, "描述" },
    { ColumnTitleScheduled, "已调度" },

    { btn_Run, "运行" },
    { btn_CreateLike, "创建类似项" },
    { createLike_desc, "创建现有发现概要文件的副本" },
    { btn_Create, "创建" },
    { createProfile_desc, "创建新的发现概要文件" },
    { btn_Edit, "编辑" },
    { editProfile_desc, "编辑现有发现概要文件" },
    { btn_Delete, "删除" },
    { deleteProfile_desc, "删除发现概要文件" },

    { msg_Invalid_IP, "提供的 IP 地址无效。" },

    { BUTTON_BACK, "上一步" },
    { BUTTON_NEXT, "下一步" },
    { BUTTON_FINISH, "完成" },
    { BUTTON_CANCEL, "取消" },

    { welcomeStep, "这是欢迎步骤" },
    { nameParentStep, "这是父步骤" },
    { welcomePageTitle, "欢迎" },
    { welcomePageHeading, "创建和编辑发现概要文件。" },
    { welcomePageDescription, "使用此向导来创建发现概要文件或修改先前创建的概要文件中的设置。概要文件设置包括资源类型以及要发现的 IP 地址（或 IP 地址范围）。" },
    { wizardShowWelcomePage, "下次显示此欢迎页面。" },

    { NAME, "某个名称" },
    { TYPE, "资源类型" },
    { DESC, "描述" },
     { CLASSNAME, "类名" },

    { DISCOVERY_TYPE_LABEL, "发现概要文件：" },
    { PLAN_TYPE_LABEL, "计划" },
    { FILTER_TYPE_LABEL, "过滤器" },
    { DISCOVERY_TYPE_DESC, "空" },

    { selectMessagePageTitle, "选择协议" },
    { selectMessagePageHeading, "至少选择一种要配置的目标资源或协议类型。" },
    { selectMessagePageName, "名称" },
    { selectMessagePageDescription, "这是“选择消息”页面的描述。" },

    { SelectMessagePage, "“我的消息”页面" },

    { profileNamePageTitle, "概要文件属性" },
    { profileNamePageHeading, "为概要文件提供名称和其他详细信息。" },

    { ProfileNameConfigPage, "ProfileNameConfigPage" },
    { profileNamePageName, "名称" },
    { profileNamePrompt, "概要文件名：" },
    { profileTypePrompt, "资源类型：" },
    { profileSubTypePrompt, "资源子类型：" },
    { profileDescPrompt, "概要文件描述：" },
    { unicastImport, "从外部文件导入 IP 地址" },
    { unicastHeadingTwo, "此外，还可以导入一个或多个列示要发现的 IP 地址的文件。" },
    { unicastBeginningRange, "单个 IP 地址的开始范围：" },
    { unicastEndingRange, "结束范围：" },
    { unicastAddBtn, "添加" },
    { unicastDeleteBtn, "删除" },
    { unicastIncludeBtn, "包括" },
    { unicastExcludeBtn, "排除" },
    { unicastImportBtn, "导入" },
    { unicastImportFromPopupHeading, "导入文件" },
    { unicastImportFromFileBtn, "导入源文件..." },
    { unicastCloseBtn, "关闭" },
    { unicastTableLabel, "IP 地址：" },
    { unicastIPColumn, "IP 地址条目" },
    { unicastTypeColumn, "类型" },
    { unicastTypeInclude, "包括" },
    { unicastTypeExclude, "排除" },
    { importFileEUALink, "了解有关导入 IP 地址的更多信息" },

    { slpMainPrompt, "使用此部分来配置单点广播或多点广播和广播。" },

    { slpUnicastMulticastEUALink, "了解有关单点广播、多点广播和广播的更多信息" },
    { slpUnicastPrompt, "根据 IP 地址选择用于发现系统的机制：" },
    { slpUnicastLabel, "单点广播" },
    { slpMulticastLabel, "多点广播/广播" },
    { slpConfigDirAgentInst, "当要配置“服务位置协议 (SLP)”发现代理程序时使用此部分。" },
    { slpConfigDirAgentLabel, "配置 SLP 目录代理程序" },
    { slpConfigDirAgentEUALink, "了解有关配置 SLP 目录代理程序的更多信息" },
    { slpConfigDirAgentPrompt, "使用此部分来配置目录代理程序。选择要用于指定目录代理程序系统的方法。" },
    { slpProxyTableLabel, "目录代理程序：" },
    { slpScopePrompt, "使用此部分来配置目录代理程序作用域。" },
    { slpScopeTableLabel, "目录代理程序作用域：" },

    { SSH_DisplayName, "安全 Shell 无代理程序的发现 (SSH)" },
    { sshConfigPageTitle, "安全 Shell 无代理程序的 (SSH) 配置" },
    { sshConfigPageTOC, "SSH 无代理程序的配置" },
    { sshConfigPageHeading, "为 SSH 无代理程序的发现配置 IP 地址。" },
    { selectMsg, "可以发现的不同类型资源使用各种网络通信方法（称为协议）。每个协议都提供一个启用 {0} 的不同机制，以动态地检测特定资源类型是否存在。" },
    { selectProtocolsMsg, "选择要配置的目标资源或协议。" },
    { youAreConfiguringMsg, "所选资源类型：" },
    { youAreConfiguringSubtypeMsg, "所选资源子类型：" },
    { selectOneToProceedMsg, "至少选择一个协议才能继续。" },
    { selectManyIncreasesTraffic, "选择多个目标或协议可能会由于网络流量增加而导致发现要用较长时间来完成。" },
    { sshExplain1, "为要发现的安全 Shell (SSH) 无代理程序资源指定单个 IP 地址和 IP 地址范围的任意组合。" },
    { sshExplain2, "此外，还可以导入一个或多个列示要发现的 IP 地址的文件。" },
    { selectType, "选择如何指定要发现的 IP 地址：" },
    { addSingle, "添加单个 IP 地址" },
    { addRange, "添加 IP 地址范围" },

    { DCOM_DisplayName, "Windows 无代理程序的发现 (DCOM)" },
    { dcomConfigPageTitle, "Windows 无代理程序的 (DCOM) 配置" },
    { dcomConfigPageTOC, "Windows 无代理程序的配置" },
    { dcomConfigPageHeading, "为 Windows 无代理程序的发现配置 IP 地址。" },
    { dcomExplain1, "为要发现的 Windows 无代理程序资源指定单个 IP 地址和 IP 地址范围的任意组合。" },
    { dcomExplain2, "此外，还可以导入一个或多个列示要发现的 IP 地址的文件。" },

    { AgentMgr_DisplayName, "代理程序管理器发现" },
    { agentMgrExplain1, "如果希望发现使用 Common Agents 6.x 公共代理程序的资源，请使用代理程序管理器发现。发现进程与每个代理程序管理器联系，以获取有关该环境中使用公共代理程序的资源的信息。" },
    { agentMgrExplain2, "以下列表显示任何已知的代理程序管理器。选择要用于此发现的一个或多个代理程序管理器。" },
    { agentMgrExplain3, "注意：目录代理程序列表仅保持您最近一次使用 CLI 执行目录代理程序发现时的状态。" },
    { agentMgrColumnSelect, "选择" },
    { agentMgrTabelLabel, "代理程序管理器：" },
    { agentMgrColumnIPAddress, "IP 地址" },
    { agentMgrColumnHostname, "主机名" },
    { agentMgrUseAllAgents, "运行此概要文件时使用所有可用代理程序管理器" },

    { SNMP_DisplayName, "SNMP 发现" },
    { snmpConfigPageTitle, "简单网络管理协议 (SNMP) 配置" },
    { snmpConfigPageHeading, "为 SNMP 发现配置 IP 地址。" },
    { snmpConfigPageTOC, "SNMP 配置" },

    { SNMPConfigPage, "“我的 SNMP 配置”页面" },
    { snmpExplain1, "为要发现的“简单网络管理协议 (SNMP)”资源指定单个 IP 地址和 IP 地址范围的任意组合。" },
    { snmpExplain2, "此外，还可以导入一个或多个列示要发现的 IP 地址的文件。" },

    { snmpV1ConfigPageTitle, "SNMPv1/v2c 配置" },
    { snmpV1ConfigPageHeading, "（可选）为 SNMPv1 或 SNMP-v2c 发现配置共用名。" },
    { snmpV1Explain1, "当要将 SNMPv1 或 SNMPv2c 协议用于 SNMP 发现中的共用名时，使用此可选面板。" },
    { snmpV1Explain2, "如果在使用“简单网络管理协议”发现时要指定共用名，那么使用此可选面板。可以使用 SNMPv1 或 SNMPv2c，它们都支持使用共用名。" },
    { snmpV1CommNames, "SNMP 共用名：" },
    { useSNMPV1, "使用 SNMPv1" },
    { useSNMPV2, "使用 SNMPv2c" },

    { snmpV3ConfigPageTitle, "SNMPv3 配置" },
    { snmpV3ConfigPageHeading, "（可选）为 SNMPv3 发现创建一个或多个概要文件。" },
    { snmpV3Explain1, "如果要通过创建和使用 SNMPv3 概要文件来发现资源，那么使用此可选面板。" },
    { snmpV3Explain2, "SNMPv3 概要文件表示数据集合，例如用户标识和密码，在发现过程中会对它们进行使用。" },
    { SNMPV3ColumnSelect, "选择" },
    { SNMPV3ColumnProfileName, "概要文件名" },
    { snmpV3ProfileNamePrompt, "概要文件名：" },
    { snmpV3UIDPrompt, "用户标识：" },
    { snmpV3NonePrompt, "无" },
    { snmpV3AuthenProtocolPrompt, "认证协议：" },
    { snmpV3AuthenPasswordPrompt, "认证密码：" },
    { snmpV3ConfirmAuthenPasswordPrompt, "确认认证密码：" },
    { snmpV3PrivacyProtocolPrompt, "隐私协议：" },
    { snmpV3PrivacyPasswordPrompt, "隐私密码：" },
    { snmpV3ConfirmPrivacyPasswordPrompt, "确认隐私密码：" },
    { snmpV3TrapIPPrompt, "陷阱 IP 或主机名：" },
    { SNMPV3TableHeading, "SNMPv3 概要文件：" },
    { snmpV3ContextEngine, "上下文引擎名称（可选）：" },
    { snmpV3ContextEngineId, "上下文引擎标识（可选）：" },
    { prompt_snmpV1CommunityName, "共用名：" },
    { btn_snmpV1Add, "添加" },
    { btn_snmpV1Delete, "删除" },
    { btn_snmpV3Create, "创建概要文件" },
    { btn_snmpV3Delete, "删除概要文件" },
    { btn_snmpV3Edit, "编辑概要文件" },
    { btn_snmpV3Apply, "应用" },
    { btn_snmpV3Cancel, "取消" },

    { CAS_DisplayName, "Common Agent 6.x 发现 (CAS)" },
    { casExplain1, "配置 Common Agent 6.x 资源的发现方式。" },
    { casExplain2, "使用单点广播或多点广播和广播来执行此发现。还可以配置“服务位置协议 (SLP)”目录代理程序。" },
    { casConfigPageTitle, "Common Agent 6.x (CAS) 配置" },
    { casConfigPageHeading, "配置 Common Agent 6.x 发现。" },
    { casConfigPageTOC, "Common Agent 6.x 配置" },
    { CASColumnBroadcastType, "广播类型" },

    { CIM_DisplayName, "平台代理程序和 CIM 发现" },
    { cimExplain1, "配置平台代理程序资源或使用公共信息模型 (CIM) 协议的其他资源的发现方式。CIM 是使客户机能够在网络上查找系统和其他资源的开放标准。" },
    { cimExplain2, "使用单点广播或多点广播和广播来执行此发现。还可以配置“服务位置协议 (SLP)”目录代理程序。" },
    { cimConfigPageTitle, "平台代理程序和 CIM 配置" },
    { cimConfigPageTOC, "平台代理程序和 CIM 配置" },
    { cimConfigPageHeading, "配置平台代理程序和 CIM 发现。" },

    { SLP_DisplayName, "服务位置协议 (SLP) 发现" },
    { slpExplain1, "指定如何配置 SLP 发现。" },
    { slpExplain2, "可以使用单点广播或多点广播和广播来执行此发现。还可以配置“服务位置协议 (SLP)”目录代理程序。" },
    { slpConfigPageTitle, "服务位置协议 (SLP) 配置" },
    { slpConfigPageHeading, "为 SLP 发现配置设置。" },
    { slpConfigPageTOC, "SLP 配置" },
    { slpSelectPrompt, "使用此部分来配置单点广播" },
    { slpSelectPrompt1, "使用此部分来配置多点广播和广播" },
    { slpSelectPrompt2, "使用此部分来配置目录代理程序" },
    { SLPColumnBroadcastType, "广播类型" },
    { SLPColumnSubnetMask, "子网掩码" },
    { SLPColumnIPAddress, "IP 地址" },
    { SLPColumnSelect, "选择" },
    { SLPRelayDirectedTableHeading, "中继设备数据表" },
    { slpEnableMulticastCheckbox, "启用多点广播" },
    { slpTimeToLive, "超时时间段（以秒计）：" },
    { slpMulticastIP, "多点广播 IP 地址：" },
    { slpEnableGenBroadcast, "启用常规广播" },
    { slpBlockingMsg, "因为许多网络会阻塞广播报文跨过子网，所以您可以选择使用中继设备广播选项。" },
    { slpAddRelayBtn, "添加中继设备" },
    { slpAddDirectedBtn, "添加定向广播" },
    { slpDeleteEntryBtn, "删除条目" },
    { slpRelayMsg, "添加中继设备广播（也称为代理广播）使用代理程序来发送广播报文。" },
    { slpRelayMsg2, "输入将发送广播的代理程序的 IP 地址和子网掩码。" },
    { slpIPAddressPrompt, "IP 地址：" },
    { slpSubnetPrompt, "子网掩码：" },
    { slpRelayAddToTableBtn, "添加至表" },
    { slpRelayCancelBtn, "取消" },
    { slpBroadcastMsg1, "添加定向广播：广播将从管理服务器发送至派生自所提供种子地址的子网。" },
    { slpBroadcastMsg2, "输入要使用的种子 IP 地址。" },
    { slpRadioAddIPAddress, "添加 IP 地址" },
    { slpRadioAddHostname, "添加主机名" },
    { slpPromptHostname, "主机名：" },
    { slpPromptScope, "作用域：" },

    { summaryConfigPageTitle, "摘要" },
    { summaryConfigPageHeading, "概要文件选择内容的摘要" },
    { SummaryConfigPage, "“我的摘要”页面" },

    { autoUnlockPageTitle, "访问请求" },
    { AutoUnlockConfigPage, "配置用于自动请求对所发现系统的访问权的设置。" },
    { autoUnlockUIDPrompt, "用户标识：" },
    { autoUnlockPasswordPrompt, "密码：" },
    { autoUnlockPageHeading, "配置用于自动请求对所发现系统的访问权的设置。" },
    { autoUnlockRadioDisabled, "以后请求访问权" },
    { autoUnlockRadioUsePreviousInfo, "使用先前对“{0}”输入的用户登录信息" },
    { autoUnlockRadioEnabled, "使用以下用户标识和密码" },
    { unknownConfigPageTitle, "未知项配置" },
    { unknownConfigPageHeading, "“未知项”面板" },

    { UnknownConfigPage, "“我的未知项”页面" },
    { agentMgrConfigPageTitle, "代理程序管理器配置" },
    { agentMgrConfigPageHeading, "为代理程序管理器发现配置设置。" },
    { IPC_DisplayName, "Common Agent 5.x 发现 (IPC)" },
    { IPCConfigPageTitle, "Common Agent 5.x (IPC) 配置" },
    { IPCConfigPageTOC, "Common Agent 5.x 配置" },
    { IPCConfigPageHeading, "配置 Common Agent 5.x 发现。" },
    { IPCMulticastBCastEUALink, "了解有关使用多点广播和广播的更多信息" },
    { IPCConfigPage, "“我的 IPC”页面" },
    { IPCColumnSelect, "选择" },
    { IPCColumnIPAddress, "IP 地址" },
    { IPCColumnSubnetMask, "子网掩码" },
    { IPCColumnBroadcastType, "广播类型" },
    { IPC, "IPC" },
    { Unknown_discovery_protocol, "未知发现协议" },
    { ipcExplain1, "配置 Common Agent 5.x 资源的发现方式。您可使用下列所有方法或其中任一种：单点广播、多点广播、常规广播、定向广播和中继设备广播。" },
    { ipcExplain2, "对于单点广播，您可指定一个或多个 IP 地址和 IP 地址范围。此外，还可以导入一个或多个列示要发现的 IP 地址的文件。" },
     { ipcExplain3, "因为许多网络会阻塞广播报文跨过子网，所以您可以选择使用中继设备广播选项。" },
    { ipcAddButton, "添加" },
    { ipcDeleteButton, "删除" },
    { ipcMulticastInst, "需要时，可为多点广播、常规广播、定向广播和中继设备广播配置设置。" },
    { ipcMultiBroadEUALink, "了解有关使用多点广播和广播的更多信息" },
    { ipcEnableMulticast, "启用多点广播" },
    { ipcMulticastIPAddress, "多点广播 IP 地址：" },
    { ipcTimeToLive, "多点广播超时时间段（以秒计）：" },
    { ipcEnableGeneralBroadcast, "启用常规广播" },
    { ipcEnableDirectedBroadcast, "启用定向广播" },
    { ipcConfigRelayBroadcast, "配置中继设备广播" },
    { ipcTableHeading, "中继设备数据表：" },
    { ipcAddRelayMessage, "添加中继设备广播（也称为代理广播）使用代理程序来发送广播报文。" },
    { ipcEnterIPMessage, "输入将发送广播的代理程序的 IP 地址和子网掩码。" },
    { ipcIPPrompt, "IP 地址：" },
    { ipcSubnetPrompt, "子网掩码：" },
    { ipcAddToTable, "添加至表" },
    { ipcAddDirectedMessage, "添加定向广播：广播将从管理服务器发送至派生自所提供种子地址的子网。" },
    { ipcEnterSeedIP, "输入要使用的种子 IP 地址。" },




    { summaryStatement1, "您已完成“发现概要文件”向导。查看以下对概要文件选择的摘要。" },
    { summaryStatement2, "单击“完成”以完成创建此概要文件的任务，或单击“后退”以返回至先前页面并修改您的选择。" },
    { summaryName, "概要文件名" },
    { summaryDescription, "概要文件描述" },
    { summaryProtocols, "协议" },
    { summaryRequestAccess, "自动请求访问权" },
    { summaryInventoryCollection, "自动执行清单收集" },
    { enabled, "已启用" },
    { disabled, "已禁用" },
    { nameProfileStatement, "当指定名称和描述时，记住以后可按那些值对可用的概要文件进行排序。" },
    { profilePropEUALink, "了解有关为要发现的资源选择哪些选项的更多信息" },
    { autoUnlock1, "可以指定在发现资源之后自动请求对该资源的访问权。" },
    { autoUnlock2, "注意：当发现存储器时，始终自动请求访问权。" },
    { autoUnlockWarning, "自动请求访问权可显著增加执行发现所需的时间。" },

    { confirm_profile_delete_title, "确认删除" },
    { delete_profile_question, "删除所选概要文件" },
    { Delete_OK_Button_Label, "确定" },
    { Delete_Cancel_Button_Label, "取消" },

    { Discovery_bread_crumb, "发现" },


    { confirm_delete_title, "确认删除" },

    { inventoryConfigPageTitle, "清单发现" },
    { inventoryConfigPageHeading, "配置用于自动发现（收集）清单的设置。" },
    { inventoryExplain1, "可设置 {0} 以在发现可管理性资源之后自动收集该资源上的清单。" },
    { inventoryExplain2, "如果自动收集清单，那么当尝试为您没有访问权的资源收集清单时，还会自动请求访问权以避免可能的问题。" },
    { doNotRunInventoryDiscovery, "稍后发现（收集）清单" },
    { runInventoryDiscovery, "使用缺省清单概要文件“所有清单”自动收集清单" },
    { runInventoryWarning, "自动收集清单可显著增加执行发现所需的时间。如果预计将发现大量资源，那么考虑稍后收集清单。" },
    { inventoryProfiles, "清单概要文件：" },
    { inventoryProfileColumnProfileName, "概要文件名" },
    { inventoryProfileColumnSelect, "选择" },
    { inventory_No_Profiles, "无法检索任何清单概要文件。" },


    { copy_of, "副本" },

    { SLP, "SLP" },
    { TCP, "TCP" },
    { SNMP, "SNMP" },

    { profiles_run_msg, "已运行所选概要文件。几分钟后可以在资源导航器中查看结果" },


    { file_Import_OK_Button_Label, "确定" },
    
    
    
    { explainProfiles1 ,"如果希望发现较特定类别的资源类型或指定多个 IP 地址范围,那么发现概要文件很有用。还可自动请求对新发现资源的访问权并为其收集清单。"},
    { explainProfiles2 ,"所包括缺省概要文件使发现某些特定类型的资源更为容易。这些只读概要文件会在 {0} 服务器的主要子网上发现资源。设计了这些概要文件，以便您可通过使用“创建类似项”对它们进行复制并且通过仅替换 IP 地址来使新的概要文件可用。"},
   
    { Default_CIM_discovery, "缺省 CIM 发现" },
    { Default_CAS_discovery, "缺省 CAS 发现" },
    { Default_IPC_discovery, "缺省 IPC 发现" },
    
    { Default_Operating_System_CAS_discovery, "缺省操作系统 CAS 发现" },
    { Default_Operating_System_CIM_discovery, "缺省操作系统 CIM 发现" },
    { Default_Operating_System_IPC_discovery, "缺省操作系统 IPC 发现" },
        
    { Default_Agentless_discovery, "缺省无代理程序的发现" },
    { Default_Agentless_discovery_desc, "缺省操作系统 Windows 和安全 Shell (SSH) 无代理程序的发现" },
    { Default_Platform_Agent_discovery, "缺省平台代理程序和无代理程序的发现" },
    { Default_Platform_Agent_discovery_desc, "缺省操作系统平台代理程序和无代理程序的发现" },
    { Default_Common_Agent_discovery, "缺省公共代理程序发现" },
    { Default_Common_Agent_discovery_desc, "缺省操作系统公共代理程序发现" },    
    
    { Default_HMC_discovery, "对 IBM Power Systems 进行管理的 HMC 的缺省发现" },
    { Default_HMC_discovery_desc, "对 Power Systems 进行管理的服务器 HMC 的缺省发现" },
    { Default_BladeCenter_discovery, "缺省系统机架发现" },
    { Default_BladeCenter_discovery_desc, "缺省机架发现" },
   
    { Default_Power_Service_Procs_discovery, "具有服务处理器的 IBM Power Systems 服务器的缺省发现" },
    { Default_Power_Service_Procs_discovery_desc, "具有服务处理器的 IBM Power Systems 服务器的缺省发现" },
    { Default_SystemX_Service_Procs_discovery, "具有服务处理器的 IBM System x 服务器的缺省发现" },
    { Default_SystemX_Service_Procs_discovery_desc, "具有服务处理器的 System x 服务器的缺省发现" },
    { Default_GettingStarted_discovery, "缺省入门发现" },
    { Default_GettingStarted_discovery_desc, "用于发现公共代理程序系统、平台代理程序系统、无代理程序的系统、CIM 系统、SNMP 系统以及代理程序管理器已知的系统的缺省概要文件" },
    
    { Inventory_default_profile_description, "缺省概要文件，建议在一般情况下使用" },
    
    



    { IP_ADDRESS_INVALID, "ATKDIS050E 提供的 IP 地址无效。" },
    { IP_ADDRESS_INVALID_RANGE, "ATKDIS051E 提供的 IP 地址范围无效。" },
    { INVALID_HOSTNAME, "ATKDIS052E 提供的主机名无效。" },
    { PROFILE_NAME_REQUIRED, "ATKDIS053E 该概要文件没有名称。" },
    { PROTOCOL_SELECTION_REQUIRED, "ATKDIS054E 未选择任何协议。" },
    { CONTAINS_INVALID_IP, "ATKDIS055E 突出显示的一个或多个条目包含无效 IP 地址或无效 IP 地址范围。" },
    { MULTICAST_IP_ADDRESS_INVALID, "ATKDIS056E 提供的多点广播 IP 地址无效。" },
    { INVALID_RELAY_DIRECTED_DATA, "ATKDIS057E 表包含的某一行具有无效中继设备数据或定向数据。已选择该行。" },
    { CONTAINS_INVALID_IP_HOSTNAME, "ATKDIS058E 列表中突出显示的行包含无效 IP 地址或主机名。" },
    { MUST_HAVE_UID_PW, "ATKDIS059E 需要用户标识和密码。" },
    { CONTAINS_NO_DATA, "ATKDIS060E 未输入任何数据。" },
    { AGENT_MGR_DATA_REQUIRED, "ATKDIS061E 未输入任何数据。" },
    { CONTAINS_INVALID_IP_HOSTNAME_REMOVED, "ATKDIS062E 列表包含的一行或多行具有无效 IP 地址或主机名数据。已除去该行。" },
    { PROFILE_NAME_DUPLICATE, "ATKDIS063E 提供的概要文件名已存在。" },
    { DIRECTED_IP_INVALID, "ATKDIS064E 定向广播 IP 地址无效。" },
    { DIRECTED_SUBNET_MASK_INVALID, "ATKDIS065E 定向广播子网掩码无效。" },
    { SUBNET_MASK_INVALID, "ATKDIS066E 所提供子网掩码无效。" },
    { SNMPV3_PROFILE_NAME_REQUIRED, "ATKDIS067E SNMP v3 概要文件没有名称。" },
    { SNMPV3_AUTH_PWD_NOT_MATCH, "ATKDIS068E 认证密码与确认密码不匹配。" },
    { SNMPV3_PRIV_PWD_NOT_MATCH, "ATKDIS069E 隐私密码与确认密码不匹配。" },
    { INV_WITHOUT_ACCESS, "ATKDIS070W 您正在配置此概要文件来为新发现资源自动收集清单，但不自动请求对它们的访问权。当您还自动请求访问权时，自动收集清单会以最佳方式工作。" },

    { LOOPBACK, "ATKDIS071E 所提供 IP 地址是发现不支持的回送地址。 发现不支持回送地址，回送地址经常用于测试目的。常见回送地址为 127.0.0.1（对于 IPv4）和 0:0:0:0:0:0:0:1（对于 IPv6）。" },
    { LOOPBACK_RANGE, "ATKDIS072E 所指定 IP 地址范围包含发现不支持的回送地址。" },

    { CREATE_PROFILE_COMPLETE, "ATKDIS073I 已成功创建概要文件“{0}”。请单击“{1}”以使用此概要文件来运行系统发现。" },
    { EDIT_PROFILE_MANAGE_PROFILES, "ATKDIS074I 已成功编辑概要文件“{0}”。请单击“{1}”以使用此概要文件来运行系统发现。" },

    { NOT_MANAGEABLE_SINGLE, "ATKDIS075E 发现无法管理提供的 IP 地址。" },

    { IPV6_WITH_SUFFIX, "ATKDIS076E 不支持提供的 IPv6 地址。" },


    { MAX_IPS_DISPLAYED, "ATKDIS077I 虽然 IP 地址列表中的条目数为 {0}，但是配置页面仅显示 {1} 个条目。 配置面板无法显示其余条目，但是发现概要文件会包括所有指定的 IP 地址条目。只能除去 IP 地址列表中显示的那些条目。" },

    { ALL_DEPS_REQUIRED, "ATKDIS078E 使用{0}协议要求您选择下列所有附加发现协议：{1} " },
	{ ANY_DEP_REQUIRED, "ATKDIS079E 使用{0}协议要求您选择下列其中一个或多个协议：{1} " },

    };

  }
