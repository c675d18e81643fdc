/*
 * Supplies the base set of user-interface texts for the discovery-profile pages: a list of lookup
 * keys exposed as public String constants, plus a key-to-text table that ListResourceBundle
 * serves. Callers ask ResourceBundle.getString for one of the constants. ListResourceBundle calls
 * getContents the first time any key is requested on a bundle instance, loads the pairs into its
 * lookup map and answers every later lookup from that map. Each key constant holds a string
 * spelled exactly like its own identifier, so the constant and the literal key are
 * interchangeable. Some texts carry {0} and {1} placeholders, which this class returns untouched
 * for the caller to fill in.
 */
package com.ibm.usmi.console.advanceddiscovery.mri;

import java.util.ListResourceBundle;

/**
 * Serves as the root bundle for its base name. ResourceBundle.getBundle falls back to it when no
 * bundle exists for a more specific locale. A locale-specific bundle found under the same base
 * name gets this one as its parent, so any key that bundle leaves out is answered from here. The
 * class declares no constructor, so the implicit public no-argument constructor is the one
 * getBundle uses to create it reflectively; adding a constructor with parameters and no
 * no-argument one would stop the bundle from loading.
 */
public class AdvancedDiscoveryPortletResource extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. 2007, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Holds this class's fully qualified name in the dotted form that ResourceBundle.getBundle
     * accepts as a base name. Nothing ties the string to the package and class declarations at
     * compile time, so moving or renaming the class leaves this value stale unless it is edited by
     * hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource";

    /**
     * The key constants start here. Each one equals its own identifier, so
     * getString(AdvancedDiscoveryWizardTaskDescription) and
     * getString("AdvancedDiscoveryWizardTaskDescription") find the same row. As compile-time
     * constants they are inlined into every class that references them. If a value here changes,
     * the matching CONTENTS row follows automatically because it uses the constant, but callers
     * compiled against the old value keep asking for the old key and get MissingResourceException
     * until they are recompiled.
     */
    public static final String AdvancedDiscoveryWizardTaskDescription = "AdvancedDiscoveryWizardTaskDescription";
    /**
     * Its text matches AdvancedDiscoveryTaskTitle word for word, but the two are separate rows in
     * CONTENTS. Editing one leaves the other unchanged, and a locale-specific bundle may word them
     * differently.
     */
    public static final String AdvancedDiscoveryWizardTaskTitle = "AdvancedDiscoveryWizardTaskTitle";
    /**
     * The four verbs in this description, create, edit, run and delete, are the same actions that
     * btn_Create, btn_Edit, btn_Run and btn_Delete label. The connection exists only in the
     * wording, so adding or renaming an action does not update this sentence.
     */
    public static final String AdvancedDiscoveryTaskDescription = "AdvancedDiscoveryTaskDescription";
    public static final String AdvancedDiscoveryTaskTitle = "AdvancedDiscoveryTaskTitle";
    public static final String DiscoveryHistoryTaskDescription = "DiscoveryHistoryTaskDescription";
    public static final String DiscoveryHistoryTabTitle = "DiscoveryHistoryTabTitle";
    /**
     * The sentence names a table by its displayed title as literal text. No other key supplies
     * that title, so renaming the table elsewhere leaves this sentence as it is.
     */
    public static final String DiscoveryHistoryTabInfo = "DiscoveryHistoryTabInfo";


    //*****New Profile Wizard NLS KEYS *****/
	public static final String com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory = "com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory";
	/**
	 * Together with the endpoint-factory key above, the resource-type keys through the
	 * storage-farm key map long underscore-joined identifiers to short labels such as All,
	 * Printers or Storage Farm. Lookup compares the whole key exactly and case-sensitively. A
	 * caller that assembles one of these keys from other text must therefore produce it character
	 * for character; any near miss ends in MissingResourceException once the parent chain is
	 * exhausted.
	 */
	public static final String all_subTypes = "all_subTypes";
	/**
	 * This key and the next two label resource types by the agent the systems run. Their texts
	 * differ only in the middle phrase (Common Agent, No Agent, Platform Agent), so they read as a
	 * parallel set in any list that shows them together.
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
	/**
	 * This key and the next one map to plain device labels, Printers and Power Units. In CONTENTS
	 * the Power Units row has no space after its comma; Java ignores whitespace between tokens, so
	 * spacing inside a row never changes what the bundle returns.
	 */
	public static final String com_ibm_director_snmp_discovery_snmpdevice = "com_ibm_director_snmp_discovery_snmpdevice";
	public static final String com_ibm_director_snmp_discovery_powerunits = "com_ibm_director_snmp_discovery_powerunits";
	public static final String com_ibm_director_systems_discovery_bcchassis_chassis = "com_ibm_director_systems_discovery_bcchassis_chassis";
	public static final String com_ibm_director_systems_discovery_chassis_flex = "com_ibm_director_systems_discovery_chassis_flex";
    /**
     * This switch key is spelled snmpswitches, while the pass-thru key below is spelled
     * snmpswitchs, without the e. Lookups must use each spelling exactly as it stands; swapping
     * them produces a key with no row.
     */
    public static final String com_ibm_director_systems_discovery_snmpswitches_switch = "com_ibm_director_systems_discovery_snmpswitches_switch";
    public static final String com_ibm_director_systems_discovery_snmpswitchs_passthru = "com_ibm_director_systems_discovery_snmpswitchs_passthru";
    public static final String com_ibm_director_systems_discovery_farm_storagefarm = "com_ibm_director_systems_discovery_farm_storagefarm";
	/**
	 * Holds only the two words Learn more. The longer link texts later in the table, under keys
	 * ending in EUALink, each spell out a full phrase beginning "Learn more about" and do not
	 * build on this entry.
	 */
	public static final String learn_more_alt = "learn_more_alt";		
    /**
     * A short legend text with no placeholder and no trailing period, returned exactly as written.
     */
    public static final String required_field = "required_field"; 
    
    /**
     * The wizard title is a single phrase. It does not take a placeholder, unlike selectMsg or
     * inventoryExplain1, which insert a name through {0}.
     */
    public static final String discoveryEditorWizardTitle = "discoveryEditorWizardTitle";
    /**
     * SystemsComputerSystem and UnitaryComputerSystem each have a companion key with the suffix
     * _desc that holds a longer description. Each pair is made of two independent rows, so code
     * that shows a name with its description must look up both keys.
     */
    public static final String SystemsComputerSystem = "SystemsComputerSystem";
    public static final String SystemsComputerSystem_desc = "SystemsComputerSystem_desc";
    public static final String UnitaryComputerSystem = "UnitaryComputerSystem";   
    public static final String UnitaryComputerSystem_desc = "UnitaryComputerSystem_desc";
    
    /**
     * The ColumnTitle keys hold headers for the profile table. Several share their text with keys
     * used elsewhere: Select with SNMPV3ColumnSelect, Profile Name with SNMPV3ColumnProfileName,
     * and Description with DESC. Each is still its own row, so rewording one header leaves the
     * others as they were.
     */
    public static final String ColumnTitleSelect = "ColumnTitleSelect";
    public static final String ColumnTitleProfileName = "ColumnTitleProfileName";
    public static final String ColumnTitleRunDate = "ColumnTitleRunDate";
    public static final String ColumnTitleProfileType = "ColumnTitleProfileType";
    public static final String ColumnTitleProfileDescription = "ColumnTitleProfileDescription";
    public static final String ColumnTitleDiscoveryType = "ColumnTitleDiscoveryType";
    /**
     * The key is spelled Discription, and its value repeats that spelling. Its text, however, is
     * the correctly spelled word Description. Any lookup must use the key spelling as it stands.
     */
    public static final String ColumnTitleDiscription = "ColumnTitleDiscription";
    public static final String ColumnTitleScheduled = "ColumnTitleScheduled";
  
    /**
     * Action buttons come in pairs: a btn_ key holds the short label and a matching _desc key
     * holds a sentence describing the action. Create like, Create, Edit and Delete each have such
     * a pair. btn_Run has no description key anywhere in this class, so asking for one would fail.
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
	 * Its sentence is the same as the text of IP_ADDRESS_INVALID, minus the leading ATKDIS050E
	 * message code. Code that must show the coded form has to look up IP_ADDRESS_INVALID instead.
	 */
	public static final String msg_Invalid_IP = "msg_Invalid_IP";
	/**
	 * The four wizard navigation labels. BUTTON_CANCEL has the same text as btn_snmpV3Cancel,
	 * slpRelayCancelBtn and Delete_Cancel_Button_Label, but each is a separate row and can be
	 * translated on its own.
	 */
	public static final String BUTTON_BACK = "BUTTON_BACK";
	public static final String BUTTON_NEXT = "BUTTON_NEXT";
	public static final String BUTTON_FINISH = "BUTTON_FINISH";
	public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
	public static final String welcomeStep = "welcomeStep";
    public static final String nameParentStep = "nameParentStep";		
	/**
	 * Wizard pages share a key pattern: PageTitle for the short page name, PageHeading for the
	 * one-line instruction, and, on the SSH, DCOM, SNMP, CAS, CIM, SLP and IPC configuration
	 * pages, PageTOC for a shorter contents label. The welcome page also has PageDescription,
	 * which holds a full paragraph.
	 */
	public static final String welcomePageTitle = "welcomePageTitle";
	public static final String welcomePageHeading = "welcomePageHeading";
	public static final String welcomePageDescription = "welcomePageDescription";	
	/**
	 * A checkbox-style sentence ending in a period. It holds no placeholder, so the same text is
	 * shown whatever the current setting is.
	 */
	public static final String wizardShowWelcomePage = "wizardShowWelcomePage";
	/**
	 * NAME, TYPE, DESC and CLASSNAME are generic keys. TYPE and DESC carry the same texts as
	 * ColumnTitleDiscoveryType (Resource type) and ColumnTitleDiscription (Description). NAME
	 * holds the sample text Some name, and CLASSNAME maps to its own spelling, so looking it up
	 * returns the key itself.
	 */
	public static final String NAME = "NAME";
	public static final String TYPE = "TYPE";
	public static final String DESC = "DESC"; 
    public static final String CLASSNAME = "CLASSNAME";
    /**
     * DISCOVERY_TYPE_LABEL ends in a colon, while PLAN_TYPE_LABEL and FILTER_TYPE_LABEL are bare
     * words (Plan, Filter). Code that places these side by side gets the punctuation exactly as
     * stored.
     */
    public static final String DISCOVERY_TYPE_LABEL = "DISCOVERY_TYPE_LABEL";
    public static final String PLAN_TYPE_LABEL = "PLAN_TYPE_LABEL";
    public static final String FILTER_TYPE_LABEL = "FILTER_TYPE_LABEL";
    /**
     * The value is the four-letter string "null", not the Java null reference. ListResourceBundle
     * throws NullPointerException on the first lookup if any row's value is null, so this row must
     * keep a real String, and getString returns the literal text null.
     */
    public static final String DISCOVERY_TYPE_DESC = "DISCOVERY_TYPE_DESC";
	/**
	 * The selection page uses the usual Title and Heading keys plus a Name key. Its Name text is
	 * the same as profileNamePageName, and each remains a separate row.
	 */
	public static final String selectMessagePageTitle = "selectMessagePageTitle";
	public static final String selectMessagePageHeading = "selectMessagePageHeading";
	public static final String selectMessagePageName = "selectMessagePageName";
	public static final String selectMessagePageDescription = "selectMessagePageDescription";
	/**
	 * Maps to My Message Page. SNMPConfigPage, SummaryConfigPage, UnknownConfigPage and
	 * IPCConfigPage follow the same My ... Page form. ProfileNameConfigPage maps to its own
	 * spelling, and AutoUnlockConfigPage maps to a full sentence.
	 */
	public static final String SelectMessagePage = "SelectMessagePage";
	public static final String profileNamePageTitle = "profileNamePageTitle";
	public static final String profileNamePageHeading = "profileNamePageHeading";
	public static final String ProfileNameConfigPage = "ProfileNameConfigPage";
	public static final String profileNamePageName = "profileNamePageName";
	/**
	 * Prompt texts carry their colon inside the value, for example "Profile name:". A caller that
	 * adds its own colon after the looked-up text would show two.
	 */
	public static final String profileNamePrompt = "profileNamePrompt";	
    public static final String profileTypePrompt = "profileTypePrompt";
	public static final String profileSubTypePrompt = "profileSubTypePrompt";
	public static final String profileDescPrompt = "profileDescPrompt";
    /**
     * Keys with the unicast prefix label the IP address entry area: the range prompts, the Add,
     * Delete, Include, Exclude, Import and Close buttons, and the table with its entry and type
     * columns. unicastIncludeBtn and unicastTypeInclude hold the same word Include, as do the two
     * Exclude keys. They are separate rows, so a button label can change without changing the
     * value shown in the type column.
     */
    public static final String unicastImport = "unicastImport";	
    /**
     * This sentence is repeated word for word as the text of sshExplain2, dcomExplain2 and
     * snmpExplain2. Each copy is stored separately, so a wording change must be made in all four
     * rows to keep them identical; ipcExplain2 uses different wording.
     */
    public static final String unicastHeadingTwo = "unicastHeadingTwo";
    public static final String unicastBeginningRange = "unicastBeginningRange";
    public static final String unicastEndingRange = "unicastEndingRange";
    public static final String unicastAddBtn = "unicastAddBtn";
    public static final String unicastDeleteBtn = "unicastDeleteBtn";
    public static final String unicastIncludeBtn = "unicastIncludeBtn";
    public static final String unicastExcludeBtn = "unicastExcludeBtn";
    public static final String unicastImportBtn = "unicastImportBtn";    
    /**
     * unicastImportFromPopupHeading titles the import dialog, and unicastImportFromFileBtn, ending
     * in an ellipsis, labels the button that opens a file choice. file_Import_OK_Button_Label,
     * further down, holds the OK text that goes with this import step.
     */
    public static final String unicastImportFromPopupHeading = "unicastImportFromPopupHeading";
    public static final String unicastImportFromFileBtn = "unicastImportFromFileBtn";
    public static final String unicastCloseBtn = "unicastCloseBtn";
    public static final String unicastTableLabel = "unicastTableLabel";
    public static final String unicastIPColumn = "unicastIPColumn";
    public static final String unicastTypeColumn = "unicastTypeColumn";
    public static final String unicastTypeInclude = "unicastTypeInclude";
    public static final String unicastTypeExclude = "unicastTypeExclude";
    /**
     * One of six link keys ending in EUALink. Each holds a complete "Learn more about ..." phrase
     * for its own topic, and none of them shares text with another.
     */
    public static final String importFileEUALink = "importFileEUALink";
    /**
     * The SLP section offers two choices, labeled by slpUnicastLabel and slpMulticastLabel, under
     * the question in slpUnicastPrompt. The multicast label joins both modes with a slash, so one
     * choice stands for multicast and broadcast together.
     */
    public static final String slpMainPrompt = "slpMainPrompt";
    public static final String slpUnicastMulticastEUALink ="slpUnicastMulticastEUALink";
    public static final String slpUnicastPrompt ="slpUnicastPrompt";
    public static final String slpUnicastLabel ="slpUnicastLabel";
    public static final String slpMulticastLabel ="slpMulticastLabel";
    /**
     * The directory-agent keys label the SLP directory agent section: an instruction, a label, a
     * link, a prompt and the table label. The CAS, CIM and SLP explanation texts each say that
     * these agents can be configured, so the section appears under all three protocols in wording.
     */
    public static final String slpConfigDirAgentInst = "slpConfigDirAgentInst";
    public static final String slpConfigDirAgentLabel = "slpConfigDirAgentLabel";
    public static final String slpConfigDirAgentEUALink = "slpConfigDirAgentEUALink";
    public static final String slpConfigDirAgentPrompt = "slpConfigDirAgentPrompt";
    public static final String slpProxyTableLabel = "slpProxyTableLabel";
    public static final String slpScopePrompt = "slpScopePrompt";
    public static final String slpScopeTableLabel = "slpScopeTableLabel";
    /**
     * Eight keys end in _DisplayName: SSH, DCOM, AgentMgr, SNMP, CAS, CIM, SLP and IPC. The SSH,
     * DCOM, CAS, SLP and IPC names end in the protocol abbreviation in parentheses. The AgentMgr,
     * SNMP and CIM names do not, so code that expects a parenthesized abbreviation cannot rely on
     * every display name having one.
     */
    public static final String SSH_DisplayName = "SSH_DisplayName";
    public static final String sshConfigPageTitle = "sshConfigPageTitle";
    public static final String sshConfigPageTOC = "sshConfigPageTOC";    
    public static final String sshConfigPageHeading = "sshConfigPageHeading";
    /**
     * The text contains one {0} placeholder, which this bundle returns unreplaced. If a caller
     * fills {0} with ABC, the middle of the sentence reads "enables ABC to dynamically detect";
     * without a fill the braces and the 0 show as written.
     */
    public static final String selectMsg = "selectMsg";
    public static final String selectProtocolsMsg ="selectProtocolsMsg";
    public static final String youAreConfiguringMsg = "youAreConfiguringMsg";  
    public static final String youAreConfiguringSubtypeMsg ="youAreConfiguringSubtypeMsg";
    /**
     * Asks for at least one protocol. PROTOCOL_SELECTION_REQUIRED covers the same condition as a
     * coded error, ATKDIS054E. The two are independent rows with different wording.
     */
    public static final String selectOneToProceedMsg = "selectOneToProceedMsg";
    public static final String selectManyIncreasesTraffic = "selectManyIncreasesTraffic";
    /**
     * sshExplain1, dcomExplain1 and snmpExplain1 share one sentence frame and differ only in the
     * resource name placed before "resources". A change to the frame needs the same edit in all
     * three rows.
     */
    public static final String sshExplain1 = "sshExplain1";
    public static final String sshExplain2 = "sshExplain2";
    /**
     * selectType introduces the choice, and addSingle and addRange label its two options. These
     * match the two uses of the beginning and ending range prompts described under the unicast
     * keys.
     */
    public static final String selectType = "selectType";
    public static final String addSingle = "addSingle";
    public static final String addRange = "addRange"; 
    /**
     * The DCOM keys mirror the SSH keys one for one: DisplayName, ConfigPageTitle, ConfigPageTOC,
     * ConfigPageHeading, Explain1 and Explain2. Only the protocol wording changes, so the two
     * groups can be kept in step by comparing them key by key.
     */
    public static final String DCOM_DisplayName = "DCOM_DisplayName";
    public static final String dcomConfigPageTitle = "dcomConfigPageTitle";    
    public static final String dcomConfigPageTOC = "dcomConfigPageTOC";
    public static final String dcomConfigPageHeading = "dcomConfigPageHeading";
    public static final String dcomExplain1 = "dcomExplain1";
    public static final String dcomExplain2 = "dcomExplain2";
    /**
     * Agent Manager discovery texts. agentMgrExplain1 speaks of Common Agents 6.x, the same
     * version that CAS_DisplayName names. agentMgrColumnSelect holds Select, like the other Select
     * column keys, as a separate row.
     */
    public static final String AgentMgr_DisplayName = "AgentMgr_DisplayName";
    public static final String agentMgrExplain1 = "agentMgrExplain1";
    public static final String agentMgrExplain2 = "agentMgrExplain2";
    public static final String agentMgrExplain3 = "agentMgrExplain3";
    public static final String agentMgrColumnSelect = "agentMgrColumnSelect";
    /**
     * The key is spelled Tabel, both as identifier and as value, while its text reads "Agent
     * Managers:". Lookups must keep that spelling.
     */
    public static final String agentMgrTabelLabel = "agentMgrTabelLabel";
    public static final String agentMgrColumnIPAddress = "agentMgrColumnIPAddress";
    public static final String agentMgrColumnHostname = "agentMgrColumnHostname";
    /**
     * A sentence for choosing every known agent manager instead of picking rows.
     * AGENT_MGR_DATA_REQUIRED holds the coded error, ATKDIS061E, with the text "No data was
     * entered."
     */
    public static final String agentMgrUseAllAgents = "agentMgrUseAllAgents";
    /**
     * SNMP texts are split across three pages: the main SNMP page for addresses, the SNMPv1/v2c
     * page for community names, and the SNMPv3 page for profiles. Each page has its own Title and
     * Heading keys, and only the main page has a TOC key.
     */
    public static final String SNMP_DisplayName = "SNMP_DisplayName";
    public static final String snmpConfigPageTitle = "snmpConfigPageTitle";
    public static final String snmpConfigPageHeading = "snmpConfigPageHeading";
    public static final String snmpConfigPageTOC = "snmpConfigPageTOC";
    public static final String SNMPConfigPage = "SNMPConfigPage";
    public static final String snmpExplain1 = "snmpExplain1";
    public static final String snmpExplain2 = "snmpExplain2";
    /**
     * Both the v1 and the v2c options live on this one page. useSNMPV2 is labeled "Use SNMPv2c",
     * so the key name and the displayed version differ by the c suffix.
     */
    public static final String snmpV1ConfigPageTitle = "snmpV1ConfigPageTitle";
    public static final String snmpV1ConfigPageHeading = "snmpV1ConfigPageHeading";
    public static final String snmpV1Explain1 = "snmpV1Explain1";
    public static final String snmpV1Explain2 = "snmpV1Explain2";
    /**
     * Community names are entered through prompt_snmpV1CommunityName, listed under
     * snmpV1CommNames, and managed with btn_snmpV1Add and btn_snmpV1Delete. Those two buttons hold
     * the plain words Add and Delete in rows of their own.
     */
    public static final String snmpV1CommNames = "snmpV1CommNames";
    public static final String useSNMPV1 = "useSNMPV1";
    public static final String useSNMPV2 = "useSNMPV2";
    /**
     * The SNMPv3 heading and both explanation texts describe profiles that gather user IDs and
     * passwords. These SNMPv3 profiles are named and listed separately from discovery profiles,
     * under SNMPV3ColumnProfileName and SNMPV3TableHeading.
     */
    public static final String snmpV3ConfigPageTitle = "snmpV3ConfigPageTitle";
    public static final String snmpV3ConfigPageHeading = "snmpV3ConfigPageHeading";
    public static final String snmpV3Explain1 = "snmpV3Explain1";
    public static final String snmpV3Explain2 = "snmpV3Explain2";
    public static final String SNMPV3ColumnSelect = "SNMPV3ColumnSelect";
    public static final String SNMPV3ColumnProfileName = "SNMPV3ColumnProfileName";
    public static final String snmpV3ProfileNamePrompt = "snmpV3ProfileNamePrompt";
    /**
     * The SNMPv3 form has a prompt for the user ID and, for authentication and for privacy, a
     * protocol prompt, a password prompt and a confirm prompt. A mismatch between a password and
     * its confirmation has its own coded error: SNMPV3_AUTH_PWD_NOT_MATCH (ATKDIS068E) or
     * SNMPV3_PRIV_PWD_NOT_MATCH (ATKDIS069E).
     */
    public static final String snmpV3UIDPrompt = "snmpV3UIDPrompt";
    public static final String snmpV3NonePrompt = "snmpV3NonePrompt";
    public static final String snmpV3AuthenProtocolPrompt = "snmpV3AuthenProtocolPrompt";
    public static final String snmpV3AuthenPasswordPrompt = "snmpV3AuthenPasswordPrompt";
    public static final String snmpV3ConfirmAuthenPasswordPrompt = "snmpV3ConfirmAuthenPasswordPrompt";
    public static final String snmpV3PrivacyProtocolPrompt = "snmpV3PrivacyProtocolPrompt";
    public static final String snmpV3PrivacyPasswordPrompt = "snmpV3PrivacyPasswordPrompt";
    public static final String snmpV3ConfirmPrivacyPasswordPrompt = "snmpV3ConfirmPrivacyPasswordPrompt";
    public static final String snmpV3TrapIPPrompt ="snmpV3TrapIPPrompt";
    public static final String SNMPV3TableHeading = "SNMPV3TableHeading";
    /**
     * Both context engine prompts carry "(optional)" in their text, so optionality is shown
     * through wording only. No separate key marks these fields as not required.
     */
    public static final String snmpV3ContextEngine = "snmpV3ContextEngine";
    public static final String snmpV3ContextEngineId = "snmpV3ContextEngineId";
    public static final String prompt_snmpV1CommunityName = "prompt_snmpV1CommunityName";
    public static final String btn_snmpV1Add = "btn_snmpV1Add";
    public static final String btn_snmpV1Delete = "btn_snmpV1Delete";
    /**
     * The SNMPv3 buttons read as short phrases (Create a profile, Delete a profile, Edit a
     * profile), unlike the one-word labels of the main profile buttons. Apply and Cancel complete
     * the editing form.
     */
    public static final String btn_snmpV3Create = "btn_snmpV3Create";
    public static final String btn_snmpV3Delete = "btn_snmpV3Delete";
    public static final String btn_snmpV3Edit = "btn_snmpV3Edit";
    public static final String btn_snmpV3Apply = "btn_snmpV3Apply";
    public static final String btn_snmpV3Cancel = "btn_snmpV3Cancel";
    /**
     * CAS keys follow the usual DisplayName, Explain, Title, Heading and TOC set.
     * CASColumnBroadcastType has the same Broadcast type text as SLPColumnBroadcastType and
     * IPCColumnBroadcastType.
     */
    public static final String CAS_DisplayName = "CAS_DisplayName";
    public static final String casExplain1 = "casExplain1";
    /**
     * casExplain2, cimExplain2 and slpExplain2 say nearly the same thing but are not identical:
     * "You can also", "You also can" and "You can use either" differ. A text search for one
     * wording will not find all three rows.
     */
    public static final String casExplain2 = "casExplain2";
    public static final String casConfigPageTitle = "casConfigPageTitle";
    public static final String casConfigPageHeading = "casConfigPageHeading";
    public static final String casConfigPageTOC = "casConfigPageTOC";
    public static final String CASColumnBroadcastType = "CASColumnBroadcastType";
    /**
     * In the CIM group, cimConfigPageTitle and cimConfigPageTOC hold the same text, while the
     * other protocols' TOC keys hold a shorter form of their title.
     */
    public static final String CIM_DisplayName = "CIM_DisplayName";
    public static final String cimExplain1 = "cimExplain1";
    public static final String cimExplain2 = "cimExplain2";
    public static final String cimConfigPageTitle = "cimConfigPageTitle";
    public static final String cimConfigPageTOC = "cimConfigPageTOC";    
    public static final String cimConfigPageHeading = "cimConfigPageHeading";
    public static final String SLP_DisplayName = "SLP_DisplayName";
    public static final String slpExplain1 = "slpExplain1";
    public static final String slpExplain2 = "slpExplain2";
    public static final String slpConfigPageTitle ="slpConfigPageTitle";
    public static final String slpConfigPageHeading ="slpConfigPageHeading";
    public static final String slpConfigPageTOC ="slpConfigPageTOC";
    /**
     * The three select prompts are numbered with no suffix, then 1, then 2, and introduce the
     * unicast, multicast and broadcast, and directory agent sections in that order. None ends in a
     * period or colon.
     */
    public static final String slpSelectPrompt ="slpSelectPrompt";
    public static final String slpSelectPrompt1 ="slpSelectPrompt1";
    public static final String slpSelectPrompt2 ="slpSelectPrompt2";
    /**
     * The column keys for the SLP relay and directed table: Broadcast type, Subnet mask, IP
     * address and Select. The table's own caption is held by SLPRelayDirectedTableHeading.
     */
    public static final String SLPColumnBroadcastType = "SLPColumnBroadcastType"; 
    public static final String SLPColumnSubnetMask = "SLPColumnSubnetMask"; 
    public static final String SLPColumnIPAddress = "SLPColumnIPAddress"; 
    public static final String SLPColumnSelect = "SLPColumnSelect";
    public static final String SLPRelayDirectedTableHeading = "SLPRelayDirectedTableHeading";
    /**
     * Multicast settings are a checkbox, a timeout and an address. The timeout text states its
     * unit as seconds. An address that fails validation is reported with
     * MULTICAST_IP_ADDRESS_INVALID (ATKDIS056E).
     */
    public static final String slpEnableMulticastCheckbox = "slpEnableMulticastCheckbox";
    public static final String slpTimeToLive = "slpTimeToLive";
    public static final String slpMulticastIP = "slpMulticastIP";
    public static final String slpEnableGenBroadcast = "slpEnableGenBroadcast";
    public static final String slpBlockingMsg = "slpBlockingMsg";
    public static final String slpAddRelayBtn = "slpAddRelayBtn";
    public static final String slpAddDirectedBtn = "slpAddDirectedBtn";
    public static final String slpDeleteEntryBtn ="slpDeleteEntryBtn";
    public static final String slpRelayMsg ="slpRelayMsg";
    public static final String slpRelayMsg2 ="slpRelayMsg2";
    public static final String slpIPAddressPrompt ="slpIPAddressPrompt";
    public static final String slpSubnetPrompt ="slpSubnetPrompt";
    public static final String slpRelayAddToTableBtn ="slpRelayAddToTableBtn";
    public static final String slpRelayCancelBtn ="slpRelayCancelBtn";
    public static final String slpBroadcastMsg1 ="slpBroadcastMsg1";
    public static final String slpBroadcastMsg2 ="slpBroadcastMsg2";
    /**
     * The two radio keys let an entry be given as an IP address or as a host name, with
     * slpPromptHostname as the host name prompt. A row holding neither valid form is reported with
     * CONTAINS_INVALID_IP_HOSTNAME, or with CONTAINS_INVALID_IP_HOSTNAME_REMOVED when the row is
     * dropped.
     */
    public static final String slpRadioAddIPAddress ="slpRadioAddIPAddress";
    public static final String slpRadioAddHostname ="slpRadioAddHostname";
    public static final String slpPromptHostname ="slpPromptHostname";
    public static final String slpPromptScope ="slpPromptScope";       
    /**
     * The summary page keys. The body texts are summaryStatement1 and summaryStatement2, and
     * summaryName through summaryInventoryCollection label the rows of the summary.
     */
    public static final String summaryConfigPageTitle = "summaryConfigPageTitle";
    public static final String summaryConfigPageHeading ="summaryConfigPageHeading";
    public static final String SummaryConfigPage ="SummaryConfigPage";
    /**
     * The access-request page offers three radio choices: request later, reuse earlier login data,
     * or enter a user ID and password. Choosing to enter credentials with either field blank
     * matches MUST_HAVE_UID_PW (ATKDIS059E).
     */
    public static final String autoUnlockPageTitle = "autoUnlockPageTitle";  
    public static final String AutoUnlockConfigPage ="AutoUnlockConfigPage";
    public static final String autoUnlockUIDPrompt ="autoUnlockUIDPrompt";
    public static final String autoUnlockPasswordPrompt ="autoUnlockPasswordPrompt";
    public static final String autoUnlockPageHeading ="autoUnlockPageHeading";    
    public static final String autoUnlockRadioDisabled ="autoUnlockRadioDisabled";
    /**
     * The text is split over two source lines but forms one literal. The backslash-escaped quotes
     * become real double quotes around {0}, so filling {0} with admin gives: Use the previously
     * entered user login information for "admin".
     */
    public static final String autoUnlockRadioUsePreviousInfo ="autoUnlockRadioUsePreviousInfo";
    public static final String autoUnlockRadioEnabled ="autoUnlockRadioEnabled";    
    /**
     * Texts for a page with no specific protocol content. Its My-style page key,
     * UnknownConfigPage, follows the same pattern as SelectMessagePage.
     */
    public static final String unknownConfigPageTitle = "unknownConfigPageTitle";
    public static final String unknownConfigPageHeading = "unknownConfigPageHeading";
    public static final String UnknownConfigPage ="UnknownConfigPage";
    /**
     * The Agent Manager page has Title and Heading keys but no TOC key, unlike the seven protocol
     * pages that have one.
     */
    public static final String agentMgrConfigPageTitle ="agentMgrConfigPageTitle";
    public static final String agentMgrConfigPageHeading ="agentMgrConfigPageHeading";
    /**
     * IPC keys repeat the SLP relay and directed dialog with their own rows. ipcIPPrompt and
     * ipcSubnetPrompt match slpIPAddressPrompt and slpSubnetPrompt word for word, and
     * ipcAddToTable matches slpRelayAddToTableBtn. Changing the SLP wording leaves the IPC copies
     * untouched.
     */
    public static final String IPC_DisplayName = "IPC_DisplayName";
    public static final String IPCConfigPageTitle ="IPCConfigPageTitle";
    public static final String IPCConfigPageTOC ="IPCConfigPageTOC";    
    public static final String IPCConfigPageHeading ="IPCConfigPageHeading";
    public static final String IPCMulticastBCastEUALink ="IPCMulticastBCastEUALink";
    public static final String IPCConfigPage ="IPCConfigPage";
    public static final String IPCColumnSelect ="IPCColumnSelect";
    public static final String IPCColumnIPAddress ="IPCColumnIPAddress";
    public static final String IPCColumnSubnetMask ="IPCColumnSubnetMask";
    public static final String IPCColumnBroadcastType ="IPCColumnBroadcastType";
    /**
     * IPC maps to its own spelling, like SLP, TCP and SNMP further down. Looking any of these up
     * returns the key text unchanged, unless a locale-specific bundle supplies something else.
     */
    public static final String IPC ="IPC";
    /**
     * A fallback label for a protocol that has no display name of its own. It holds no
     * placeholder, so the unknown protocol's identifier is not inserted into the text.
     */
    public static final String Unknown_discovery_protocol ="Unknown_discovery_protocol";
    public static final String ipcExplain1 ="ipcExplain1";
    public static final String ipcExplain2 ="ipcExplain2";
    public static final String ipcExplain3 ="ipcExplain3";
    public static final String ipcAddButton ="ipcAddButton";
    public static final String ipcDeleteButton ="ipcDeleteButton";
    public static final String ipcMulticastInst ="ipcMulticastInst";
    public static final String ipcMultiBroadEUALink ="ipcMultiBroadEUALink";
    public static final String ipcEnableMulticast ="ipcEnableMulticast";
    public static final String ipcMulticastIPAddress ="ipcMulticastIPAddress";
    /**
     * The IPC timeout text adds the word Multicast at the front, which the SLP timeout text does
     * not. Both state seconds as the unit.
     */
    public static final String ipcTimeToLive ="ipcTimeToLive";
    public static final String ipcEnableGeneralBroadcast ="ipcEnableGeneralBroadcast";
    /**
     * IPC has separate checkbox texts for general and directed broadcast, and
     * ipcConfigRelayBroadcast for relay. ipcMulticastInst lists all four modes in the same order.
     */
    public static final String ipcEnableDirectedBroadcast ="ipcEnableDirectedBroadcast";
    public static final String ipcConfigRelayBroadcast ="ipcConfigRelayBroadcast";
    public static final String ipcTableHeading ="ipcTableHeading";
    public static final String ipcAddRelayMessage ="ipcAddRelayMessage";
    public static final String ipcEnterIPMessage ="ipcEnterIPMessage";
    public static final String ipcIPPrompt ="ipcIPPrompt";
    public static final String ipcSubnetPrompt ="ipcSubnetPrompt";
    public static final String ipcAddToTable ="ipcAddToTable";
    public static final String ipcAddDirectedMessage ="ipcAddDirectedMessage";
    public static final String ipcEnterSeedIP ="ipcEnterSeedIP";
    /**
     * summaryStatement2 names the Finish and Back buttons as literal words, matching the texts of
     * BUTTON_FINISH and BUTTON_BACK. A bundle that translates those buttons must translate the
     * words inside this sentence the same way, because nothing links them.
     */
    public static final String summaryStatement1 ="summaryStatement1";
    public static final String summaryStatement2 ="summaryStatement2";
    /**
     * The summary row labels hold no colon, unlike most prompts. The enabled and disabled keys
     * below hold the capitalized words Enabled and Disabled.
     */
    public static final String summaryName ="summaryName";
    public static final String summaryDescription ="summaryDescription";
    public static final String summaryProtocols ="summaryProtocols";
    public static final String summaryRequestAccess ="summaryRequestAccess";
    public static final String summaryInventoryCollection ="summaryInventoryCollection";
    public static final String enabled ="enabled";
    public static final String disabled ="disabled";
    /**
     * Guidance shown with the name and description fields. It refers to sorting by those values,
     * which matches the Profile Name and Profile Description column titles.
     */
    public static final String nameProfileStatement ="nameProfileStatement";
    public static final String profilePropEUALink ="profilePropEUALink";
    /**
     * autoUnlock1 and autoUnlock2 explain the option, and autoUnlockWarning notes a cost in time.
     * All three are plain sentences with no placeholders.
     */
    public static final String autoUnlock1 ="autoUnlock1";
    public static final String autoUnlock2 ="autoUnlock2";
    public static final String autoUnlockWarning ="autoUnlockWarning";
    /**
     * confirm_profile_delete_title and confirm_delete_title both read Confirm deletion.
     * Delete_OK_Button_Label reads OK, the same as file_Import_OK_Button_Label, and each is stored
     * as its own row.
     */
    public static final String confirm_profile_delete_title ="confirm_profile_delete_title";
    public static final String delete_profile_question ="delete_profile_question";
    public static final String Delete_OK_Button_Label ="Delete_OK_Button_Label";
    public static final String Delete_Cancel_Button_Label ="Delete_Cancel_Button_Label";
    public static final String Discovery_bread_crumb ="Discovery_bread_crumb";
    public static final String confirm_delete_title ="confirm_delete_title";
    /**
     * The inventory page pairs two radio texts (collect later or collect automatically) with a
     * warning. INV_WITHOUT_ACCESS (ATKDIS070W) covers the case that inventoryExplain2 describes:
     * collecting inventory while access requests are not set to happen automatically.
     */
    public static final String inventoryConfigPageTitle ="inventoryConfigPageTitle";
    public static final String inventoryConfigPageHeading ="inventoryConfigPageHeading";
    /**
     * Carries one {0}. Filled with XYZ, it reads: You can set XYZ to automatically collect
     * inventory on a manageable resource after it is discovered.
     */
    public static final String inventoryExplain1 ="inventoryExplain1";
    public static final String inventoryExplain2 ="inventoryExplain2";
    public static final String doNotRunInventoryDiscovery ="doNotRunInventoryDiscovery";
    public static final String runInventoryDiscovery ="runInventoryDiscovery";
    public static final String runInventoryWarning ="runInventoryWarning";
    /**
     * Texts for choosing among inventory profiles: a table label and two column headers.
     * inventory_No_Profiles is the message for when none can be fetched.
     */
    public static final String inventoryProfiles ="inventoryProfiles";
    public static final String inventoryProfileColumnProfileName ="inventoryProfileColumnProfileName";
    public static final String inventoryProfileColumnSelect ="inventoryProfileColumnSelect";
    public static final String inventory_No_Profiles ="inventory_No_Profiles";
    /**
     * Holds only "Copy of", with no placeholder. Any name it is combined with has to be joined to
     * it by the caller.
     */
    public static final String copy_of ="copy_of";
    public static final String SLP ="SLP";
    public static final String TCP ="TCP";
    public static final String SNMP ="SNMP";
    /**
     * One sentence telling the user where the results of a run appear. It has no placeholder for a
     * count or for profile names.
     */
    public static final String profiles_run_msg ="profiles_run_msg";
    public static final String file_Import_OK_Button_Label ="file_Import_OK_Button_Label";    
    /**
     * explainProfiles1 and explainProfiles2 are built from literals joined with +. Java folds such
     * a join into one compile-time constant, so each entry is a single string. Every piece but the
     * last must end in a space, or the words on either side of a join run together.
     * explainProfiles2 also carries one {0}, and its inner quotes around "Create like" are
     * escaped.
     */
    public static final String explainProfiles1 = "explainProfiles1";
    public static final String explainProfiles2 ="explainProfiles2";
    /**
     * Default profile names come in two shapes. CAS, CIM and IPC each pair a Default_X key with a
     * Default_Operating_System_X key. The others pair a name key with a _desc key.
     */
    public static final String Default_CAS_discovery = "Default_CAS_discovery";
    public static final String Default_Operating_System_CAS_discovery ="Default_Operating_System_CAS_discovery";
    public static final String Default_CIM_discovery = "Default_CIM_discovery";
    public static final String Default_Operating_System_CIM_discovery ="Default_Operating_System_CIM_discovery";
    public static final String Default_IPC_discovery = "Default_IPC_discovery";
    public static final String Default_Operating_System_IPC_discovery ="Default_Operating_System_IPC_discovery";
    public static final String Default_Agentless_discovery ="Default_Agentless_discovery";    
    public static final String Default_Agentless_discovery_desc ="Default_Agentless_discovery_desc";
    public static final String Default_Platform_Agent_discovery ="Default_Platform_Agent_discovery";
    public static final String Default_Platform_Agent_discovery_desc ="Default_Platform_Agent_discovery_desc";
    public static final String Default_Common_Agent_discovery ="Default_Common_Agent_discovery";
    public static final String Default_Common_Agent_discovery_desc ="Default_Common_Agent_discovery_desc";
    public static final String Default_HMC_discovery ="Default_HMC_discovery";
    public static final String Default_HMC_discovery_desc =  "Default_HMC_discovery_desc";
    public static final String Default_BladeCenter_discovery ="Default_BladeCenter_discovery";
    public static final String Default_BladeCenter_discovery_desc ="Default_BladeCenter_discovery_desc";
    /**
     * For this pair the name and the _desc key hold the identical sentence. They are still
     * separate rows.
     */
    public static final String Default_Power_Service_Procs_discovery =  "Default_Power_Service_Procs_discovery"; 
    public static final String Default_Power_Service_Procs_discovery_desc = "Default_Power_Service_Procs_discovery_desc";
    public static final String Default_SystemX_Service_Procs_discovery =  "Default_SystemX_Service_Procs_discovery"; 
    public static final String Default_SystemX_Service_Procs_discovery_desc = "Default_SystemX_Service_Procs_discovery_desc";
    public static final String Default_GettingStarted_discovery = "Default_GettingStarted_discovery";
    public static final String Default_GettingStarted_discovery_desc = "Default_GettingStarted_discovery_desc";   
    /**
     * Describes the default inventory profile and uses a semicolon where the other default
     * descriptions use none.
     */
    public static final String Inventory_default_profile_description ="Inventory_default_profile_description";
    public static final String IP_ADDRESS_INVALID ="IP_ADDRESS_INVALID";
    public static final String IP_ADDRESS_INVALID_RANGE ="IP_ADDRESS_INVALID_RANGE";
    public static final String INVALID_HOSTNAME ="INVALID_HOSTNAME";
    /**
     * PROFILE_NAME_REQUIRED (053) covers an empty name, and PROFILE_NAME_DUPLICATE (063) covers a
     * name that already exists. Both are returned as fixed sentences without the offending name.
     */
    public static final String PROFILE_NAME_REQUIRED ="PROFILE_NAME_REQUIRED";
    public static final String PROTOCOL_SELECTION_REQUIRED ="PROTOCOL_SELECTION_REQUIRED";
    /**
     * CONTAINS_INVALID_IP refers to highlighted entries, and INVALID_RELAY_DIRECTED_DATA says the
     * bad row has been selected. Both texts describe marking the rows, not removing them.
     */
    public static final String CONTAINS_INVALID_IP ="CONTAINS_INVALID_IP";
    public static final String MULTICAST_IP_ADDRESS_INVALID ="MULTICAST_IP_ADDRESS_INVALID";
    public static final String INVALID_RELAY_DIRECTED_DATA ="INVALID_RELAY_DIRECTED_DATA";
    public static final String CONTAINS_INVALID_IP_HOSTNAME ="CONTAINS_INVALID_IP_HOSTNAME";
    public static final String MUST_HAVE_UID_PW ="MUST_HAVE_UID_PW";
    /**
     * CONTAINS_NO_DATA (060) and AGENT_MGR_DATA_REQUIRED (061) have the same sentence, No data was
     * entered., and differ only in their codes. The code is the only way to tell them apart.
     */
    public static final String CONTAINS_NO_DATA ="CONTAINS_NO_DATA";
    public static final String AGENT_MGR_DATA_REQUIRED ="AGENT_MGR_DATA_REQUIRED";   
    /**
     * Unlike CONTAINS_INVALID_IP_HOSTNAME, which speaks of a highlighted row, this message says
     * the row has been removed.
     */
    public static final String CONTAINS_INVALID_IP_HOSTNAME_REMOVED ="CONTAINS_INVALID_IP_HOSTNAME_REMOVED";
    public static final String PROFILE_NAME_DUPLICATE ="PROFILE_NAME_DUPLICATE";
    public static final String DIRECTED_IP_INVALID ="DIRECTED_IP_INVALID";
    public static final String DIRECTED_SUBNET_MASK_INVALID ="DIRECTED_SUBNET_MASK_INVALID";
    public static final String SUBNET_MASK_INVALID ="SUBNET_MASK_INVALID";
    /**
     * The SNMPv3 errors: 067 for a missing profile name, 068 and 069 for password confirmation
     * mismatches. None has a placeholder.
     */
    public static final String SNMPV3_PROFILE_NAME_REQUIRED ="SNMPV3_PROFILE_NAME_REQUIRED";
    public static final String SNMPV3_AUTH_PWD_NOT_MATCH ="SNMPV3_AUTH_PWD_NOT_MATCH";
    public static final String SNMPV3_PRIV_PWD_NOT_MATCH ="SNMPV3_PRIV_PWD_NOT_MATCH";
    /**
     * The only W-coded message. Its text is a recommendation rather than a rejection.
     */
    public static final String INV_WITHOUT_ACCESS = "INV_WITHOUT_ACCESS";
    public static final String LOOPBACK = "LOOPBACK";
	public static final String LOOPBACK_RANGE = "LOOPBACK_RANGE";
	/**
	 * Both success messages take two placeholders, each inside escaped double quotes. Filling {0}
	 * with Lab and {1} with Run gives: ATKDIS073I Successfully created profile "Lab". Click "Run"
	 * to run system discovery using this profile.
	 */
	public static final String CREATE_PROFILE_COMPLETE = "CREATE_PROFILE_COMPLETE";
	public static final String EDIT_PROFILE_MANAGE_PROFILES="EDIT_PROFILE_MANAGE_PROFILES";
    /**
     * NOT_MANAGEABLE_SINGLE and IPV6_WITH_SUFFIX are fixed sentences. Neither includes the
     * rejected address.
     */
    public static final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE";
    public static final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX";
    /**
     * Carries two numbers as placeholders. With {0} as 1500 and {1} as 1000 it opens: ATKDIS077I
     * Although the number of entries in the list of IP addresses is 1500, the configuration page
     * displays only 1000 entries.
     */
    public static final String MAX_IPS_DISPLAYED = "MAX_IPS_DISPLAYED";  
    /**
     * Both dependency messages take the protocol in {0} and a list in {1}, and their stored text
     * ends with a space after {1}. With {0} as CAS and {1} as SLP, IPC, ALL_DEPS_REQUIRED reads:
     * ATKDIS078E Using the CAS protocol requires that you select all of these additional discovery
     * protocols: SLP, IPC
     */
    public static final String ALL_DEPS_REQUIRED = "ALL_DEPS_REQUIRED";
    public static final String ANY_DEP_REQUIRED = "ANY_DEP_REQUIRED";
    
	/**
	 * Hands ListResourceBundle the shared CONTENTS table, the same array on every call.
	 * ListResourceBundle reads it on the first lookup to build its key map.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}

	
	/**
	 * Each row is a two-element pair of key and text. Row order does not affect lookup, but when
	 * two rows share a key the later one wins. A null key or value causes NullPointerException,
	 * and a key that is not a String causes ClassCastException, both when the map is first built.
	 * The comma after the final row is legal in a Java array initializer.
	 */
	private static final Object[][] CONTENTS = {
		{AdvancedDiscoveryWizardTaskDescription, "Use this task to manage discovery profiles"},
		{AdvancedDiscoveryWizardTaskTitle, "Manage Discovery Profiles"},
		{AdvancedDiscoveryTaskDescription, "Create, edit, run, and delete discovery profiles"},
		{AdvancedDiscoveryTaskTitle, "Manage Discovery Profiles"},
		{DiscoveryHistoryTaskDescription, "Use this task to view the history for one System Discovery job"},
		{DiscoveryHistoryTabTitle, "Discovered Systems"},
		{DiscoveryHistoryTabInfo, "The resources listed in the Discovered Manageable Systems table represent the results of the most recent occurrence of this job."}, 								
        
        // ***** New Profile Wizard translatable values
        {com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory, "Endpoint Factory"},
        {all_subTypes, "All"},
        {com_ibm_usmi_systems_discovery_richagent, "Systems with Common Agent"},
        {com_ibm_usmi_systems_discovery_agentless, "Systems with No Agent"},
        {com_ibm_usmi_systems_discovery_platformagent, "Systems with Platform Agent"},
        {com_ibm_director_services_discovery_smis, "Systems with Storage Proxy"},
        {com_ibm_director_systems_discovery_bmcrsa, "System x Servers with Service Processors"},
        {com_ibm_director_systems_discovery_fsp_power, "Power System Servers with Service Processors"},
        {com_ibm_director_systems_discovery_hmc_power, "HMC Managing Power Systems"},
        {com_ibm_director_systems_discovery_ivm_power, "IVM Managing Power Systems"},
        {com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory, "HMC Managing System z Servers"},
        {com_ibm_director_snmp_discovery_snmpdevice, "Printers"},
        {com_ibm_director_snmp_discovery_powerunits,"Power Units"},
        {com_ibm_director_systems_discovery_bcchassis_chassis, "BladeCenter Chassis"},
        {com_ibm_director_systems_discovery_chassis_flex, "Flex Chassis"},
        {com_ibm_director_systems_discovery_snmpswitches_switch, "Switch Modules"},
        {com_ibm_director_systems_discovery_snmpswitchs_passthru, "Pass-Thru Modules"},
        {com_ibm_director_systems_discovery_farm_storagefarm, "Storage Farm"},
        {learn_more_alt,"Learn more"},
        {required_field, "Denotes a required field"},
        {discoveryEditorWizardTitle, "System Discovery Profile Creation wizard"},
        {SystemsComputerSystem, "All computer systems"},
        {SystemsComputerSystem_desc, "Agent and agentless systems"},
        {UnitaryComputerSystem, "Unitary Computer System"},
        {UnitaryComputerSystem_desc, "Unitary Computer System description"},
        
        // ***** Discovery Navigator Table NLS
        {ColumnTitleSelect, "Select"},
        {ColumnTitleProfileName, "Profile Name"},
        {ColumnTitleRunDate, "Last Run"},
        {ColumnTitleProfileType, "Profile Type"},
        {ColumnTitleProfileDescription, "Profile Description"},
        {ColumnTitleDiscoveryType, "Resource type"},
        {ColumnTitleDiscription, "Description"},
        {ColumnTitleScheduled, "Scheduled"},        
        
		{btn_Run,    "Run"},
		{btn_CreateLike, "Create like"},
		{createLike_desc, "Create a copy of an existing discovery profile"},
		{btn_Create, "Create"},
		{createProfile_desc, "Create a new discovery profile"},
        {btn_Edit, "Edit"},
        {editProfile_desc, "Edit an existing discovery profile"},
        {btn_Delete, "Delete"},
        {deleteProfile_desc, "Delete discovery profile"},
        {msg_Invalid_IP, "The provided IP address is not valid."},
        {BUTTON_BACK, "Back"},
        {BUTTON_NEXT, "Next"},
        {BUTTON_FINISH, "Finish"},
        {BUTTON_CANCEL, "Cancel"},
        {welcomeStep, "This is the welcome step"},
        {nameParentStep, "This is the parent step"},
        {welcomePageTitle, "Welcome"},
        {welcomePageHeading, "Create and edit discovery profiles."},
        {welcomePageDescription,"Use this wizard to create a discovery profile or modify settings in a profile that you created previously. Profile settings include the type of resource and the IP address (or ranges of IP addresses) that you want to discover."},   
        {wizardShowWelcomePage, "Show this Welcome page next time."},
        {NAME, "Some name"}, 
        {TYPE, "Resource type"}, 
        {DESC, "Description"}, 
        {CLASSNAME, "CLASSNAME"}, 
        {DISCOVERY_TYPE_LABEL, "Discovery Profiles:"},
        {PLAN_TYPE_LABEL, "Plan"},
        {FILTER_TYPE_LABEL, "Filter"},
        {DISCOVERY_TYPE_DESC, "null"},
        {selectMessagePageTitle,"Protocol Selection"},
        {selectMessagePageHeading, "Select at least one type of target resource or protocol that you want to configure."},
        {selectMessagePageName,"Name"}, 
        {selectMessagePageDescription, "This is the select message page description."},  
        {SelectMessagePage, "My Message Page"},
        {profileNamePageTitle, "Profile Properties"},
        {profileNamePageHeading, "Provide a name and other details for the profile."}, 
        {ProfileNameConfigPage, "ProfileNameConfigPage"},
        {profileNamePageName,"Name"},
        {profileNamePrompt, "Profile name:"},
        {profileTypePrompt, "Resource type:"},  
        {profileSubTypePrompt, "Resource subtype:"},
        {profileDescPrompt, "Profile description:"},
        {unicastImport, "Import IP addresses from an external file"},
        {unicastHeadingTwo, "Additionally, you can import one or more files that list IP addresses that you want to discover."},
        {unicastBeginningRange, "Single IP address or beginning range:"},   
        {unicastEndingRange, "Ending range:"},        
        {unicastAddBtn, "Add"},
        {unicastDeleteBtn, "Delete"},
        {unicastIncludeBtn, "Include"},
        {unicastExcludeBtn, "Exclude"},
        {unicastImportBtn, "Import"},        
        {unicastImportFromPopupHeading, "Import File"},
        {unicastImportFromFileBtn, "Import From File..."},
        {unicastCloseBtn, "Close"},
        {unicastTableLabel, "IP addresses:"},
        {unicastIPColumn, "IP Address Entry"},
        {unicastTypeColumn, "Type"},
        {unicastTypeInclude, "Include"},
        {unicastTypeExclude, "Exclude"},
        {importFileEUALink, "Learn more about importing IP addresses"},
        {slpMainPrompt, "Use this section to configure unicast or multicast and broadcast."},
        {slpUnicastMulticastEUALink, "Learn more about unicast, multicast, and broadcast"},
        {slpUnicastPrompt, "Choose a mechanism for discovering systems based on IP address:"},  
        {slpUnicastLabel, "Unicast"},  
        {slpMulticastLabel, "Multicast / Broadcast"},
        {slpConfigDirAgentInst, "Use this section if you want to configure Service Location Protocol (SLP) discovery agents."}, 
        {slpConfigDirAgentLabel, "Configure SLP directory agents"},
        {slpConfigDirAgentEUALink,"Learn more about configuring SLP directory agents"},
        {slpConfigDirAgentPrompt, "Use this section to configure directory agents. Select the method that you want to use to specify your directory agent systems."},
        {slpProxyTableLabel, "Directory agents:"},
        {slpScopePrompt, "Use this section to configure directory agent scopes."},
        {slpScopeTableLabel, "Directory agent scopes:"},
        {SSH_DisplayName, "Secure Shell Agentless Discovery (SSH)"},
        {sshConfigPageTitle, "Secure Shell Agentless (SSH) Configuration"}, 
        {sshConfigPageTOC, "SSH Agentless Configuration"},
        {sshConfigPageHeading, "Configure IP addresses for SSH Agentless discovery."},
        {selectMsg, "The different types of resources that you can discover use a variety of network communication methods, called protocols. Each protocol provides a different mechanism that enables {0} to dynamically detect the presence of a particular resource type."},  
        {selectProtocolsMsg, "Select the target resource or protocol that you want to configure."}, 
        {youAreConfiguringMsg, "Selected resource type:"}, 
        {youAreConfiguringSubtypeMsg, "Selected resource subtype:"}, 
        {selectOneToProceedMsg, "Select at least one protocol to proceed."}, 
        {selectManyIncreasesTraffic, "Selecting more than one target or protocol might cause discovery to take a longer time to complete because of an increase in network traffic."},
        {sshExplain1, "Specify any combination of single IP addresses and ranges of IP addresses for the Secure Shell (SSH) Agentless resources that you want to discover."},
        {sshExplain2, "Additionally, you can import one or more files that list IP addresses that you want to discover."},
        {selectType, "Select how to specify the IP addresses that you want to discover:"},
        {addSingle, "Add a single IP address"},
        {addRange, "Add a range of IP addresses"},    
        {DCOM_DisplayName, "Windows Agentless Discovery (DCOM)"},
        {dcomConfigPageTitle, "Windows Agentless (DCOM) Configuration"},    
        {dcomConfigPageTOC, "Windows Agentless Configuration"},
        {dcomConfigPageHeading, "Configure IP addresses for Windows Agentless discovery."},
        {dcomExplain1, "Specify any combination of single IP addresses and ranges of IP addresses for the Windows Agentless resources that you want to discover."},
        {dcomExplain2, "Additionally, you can import one or more files that list IP addresses that you want to discover."},
        {AgentMgr_DisplayName, "Agent Manager Discovery"},
        {agentMgrExplain1, "Use Agent Manager discovery when you want to discover resources that use Common Agents 6.x. The discovery process contacts each Agent Manager to get information about the resources in that environment that use common agents."},
        {agentMgrExplain2, "The following list shows any known agent managers. Select one or more agent managers that you want to use for this discovery."},
        {agentMgrExplain3, "Note: The Directory Agent list is only as current as the last time you performed a Directory Agent discovery using the CLI."},
        {agentMgrColumnSelect, "Select"},
        {agentMgrTabelLabel, "Agent Managers:"},
        {agentMgrColumnIPAddress, "IP Address"},
        {agentMgrColumnHostname, "Host Name"},
        {agentMgrUseAllAgents, "Use all available agent managers when running this profile"},
        {SNMP_DisplayName, "SNMP Discovery"},
        {snmpConfigPageTitle, "Simple Network Management Protocol (SNMP) Configuration"},    
        {snmpConfigPageHeading, "Configure IP addresses for SNMP discovery."},
        {snmpConfigPageTOC, "SNMP Configuration"},        
        {SNMPConfigPage, "My SNMP Config page"},
        {snmpExplain1, "Specify any combination of single IP addresses and ranges of IP addresses for the Simple Network Management Protocol (SNMP) resources that you want to discover."},
        {snmpExplain2, "Additionally, you can import one or more files that list IP addresses that you want to discover."},
        {snmpV1ConfigPageTitle, "SNMPv1/v2c Configuration"},  
        {snmpV1ConfigPageHeading, "(Optional) Configure community names for SNMPv1 or SNMP-v2c discovery."},
        {snmpV1Explain1,"Use this optional panel if you want to use either the SNMPv1 or the SNMPv2c protocol for community names in SNMP discovery."}, 
        {snmpV1Explain2, "Use this optional panel if you want to specify community names when using Simple Network Management Protocol discovery. You can use either SNMPv1 or SNMPv2c, both of which support using community names."},
        {snmpV1CommNames, "SNMP Community Names:"},  
        {useSNMPV1, "Use SNMPv1"},
        {useSNMPV2, "Use SNMPv2c"},        
        {snmpV3ConfigPageTitle, "SNMPv3 Configuration"},
        {snmpV3ConfigPageHeading, "(Optional) Create one or more profiles for SNMPv3 discovery."},
        {snmpV3Explain1, "Use this optional panel if you want to discover resources by creating and using SNMPv3 profiles."}, 
        {snmpV3Explain2, "An SNMPv3 profile represents a collection of data, such as user IDs and passwords, which is used during the discovery process."},  
        {SNMPV3ColumnSelect, "Select"},
        {SNMPV3ColumnProfileName, "Profile Name"},
        {snmpV3ProfileNamePrompt, "Profile name:"}, 
        {snmpV3UIDPrompt, "User ID:"}, 
        {snmpV3NonePrompt, "None"}, 
        {snmpV3AuthenProtocolPrompt, "Authentication protocol:"},  
        {snmpV3AuthenPasswordPrompt, "Authentication password:"}, 
        {snmpV3ConfirmAuthenPasswordPrompt, "Confirm authentication password:"}, 
        {snmpV3PrivacyProtocolPrompt, "Privacy protocol:"},  
        {snmpV3PrivacyPasswordPrompt, "Privacy password:"}, 
        {snmpV3ConfirmPrivacyPasswordPrompt, "Confirm privacy password:"}, 
        {snmpV3TrapIPPrompt, "Trap IP or host name:"},
        {SNMPV3TableHeading, "SNMPv3 profiles:"}, 
        {snmpV3ContextEngine, "Context engine name (optional):"},
        {snmpV3ContextEngineId, "Context engine ID (optional):"},
        {prompt_snmpV1CommunityName, "Community name:"},  
        {btn_snmpV1Add, "Add"},       
        {btn_snmpV1Delete, "Delete"},
        {btn_snmpV3Create, "Create a profile"},      
        {btn_snmpV3Delete, "Delete a profile"},
        {btn_snmpV3Edit, "Edit a profile"},
        {btn_snmpV3Apply, "Apply"},
        {btn_snmpV3Cancel, "Cancel"}, 
        {CAS_DisplayName, "Common Agent 6.x Discovery (CAS)"},   
        {casExplain1, "Configure how you want to discover your Common Agent 6.x resources."},   
        {casExplain2,"Use either unicast or multicast and broadcast to perform this discovery. You can also configure Service Location Protocol (SLP) directory agents."},
        {casConfigPageTitle,"Common Agent 6.x (CAS) Configuration"},
        {casConfigPageHeading, "Configure Common Agent 6.x discovery."},
        {casConfigPageTOC, "Common Agent 6.x Configuration"},
        {CASColumnBroadcastType, "Broadcast type"},
        {CIM_DisplayName, "Platform Agent and CIM Discovery"},
        {cimExplain1,"Configure how you want to discover your Platform Agent resources or other resources that use the Common Information Model (CIM) protocol. CIM is an open standard that enables clients to locate systems and other resources on the network."},        
        {cimExplain2, "Use either unicast or multicast and broadcast to perform this discovery. You also can configure Service Location Protocol (SLP) directory agents."}, 
        {cimConfigPageTitle,"Platform Agent and CIM Configuration"},
        {cimConfigPageTOC, "Platform Agent and CIM Configuration"},   
        {cimConfigPageHeading,"Configure Platform Agent and CIM discovery."},   
        {SLP_DisplayName,"Service Location Protocol (SLP) Discovery"},
        {slpExplain1,"Specify how to configure SLP discovery."},
        {slpExplain2,"You can use either unicast or multicast and broadcast to perform this discovery. You can also configure Service Location Protocol (SLP) directory agents."}, 
        {slpConfigPageTitle,"Service Location Protocol (SLP) Configuration"},
        {slpConfigPageHeading,"Configure settings for SLP discovery."},   
        {slpConfigPageTOC,"SLP Configuration"},   
        {slpSelectPrompt, "Use this section to configure unicast"},
        {slpSelectPrompt1, "Use this section to configure multicast and broadcast"},
        {slpSelectPrompt2, "Use this section to configure directory agents"},
        {SLPColumnBroadcastType, "Broadcast type"},
        {SLPColumnSubnetMask, "Subnet mask"},
        {SLPColumnIPAddress, "IP address"},
        {SLPColumnSelect, "Select"},
        {SLPRelayDirectedTableHeading, "Relay Data Table"},        
        {slpEnableMulticastCheckbox, "Enable multicast"},
        {slpTimeToLive, "Timeout period (in seconds):"},
        {slpMulticastIP, "Multicast IP address:"},
        {slpEnableGenBroadcast, "Enable general broadcast"},
        {slpBlockingMsg, "Because many networks block broadcast messages from crossing subnets, you can choose to use the relay broadcast option."},
        {slpAddRelayBtn, "Add Relay"},
        {slpAddDirectedBtn, "Add Directed"},
        {slpDeleteEntryBtn, "Delete entry"},
        {slpRelayMsg, "Add Relay Broadcast - also known as proxy broadcast uses the Agent to send a broadcast message."},
        {slpRelayMsg2, "Type the IP address and the subnet mask of the Agent that will send the broadcast."},        
        {slpIPAddressPrompt, "IP address:"},
        {slpSubnetPrompt, "Subnet mask:"},
        {slpRelayAddToTableBtn, "Add to table"},
        {slpRelayCancelBtn, "Cancel"},
        {slpBroadcastMsg1, "Add Directed: Broadcasts are sent from the management server to a subnet that is derrived from the seed address provided."},
        {slpBroadcastMsg2, "Type a seed IP address to be used."},
        {slpRadioAddIPAddress, "Add IP address"},
        {slpRadioAddHostname, "Add host name"},
        {slpPromptHostname, "Host name:"},
        {slpPromptScope, "Scope:"},
        {summaryConfigPageTitle, "Summary"},
        {summaryConfigPageHeading, "Summary of your profile selections"},
        {SummaryConfigPage, "My Summary Page"},
        {autoUnlockPageTitle,"Access Request"},  
        {AutoUnlockConfigPage, "Configure settings for automatically requesting access to discovered systems."},
        {autoUnlockUIDPrompt, "User ID:"},
        {autoUnlockPasswordPrompt, "Password:"},
        {autoUnlockPageHeading, "Configure settings to automatically request access to discovered systems."},
        {autoUnlockRadioDisabled, "Request access later"},
        {autoUnlockRadioUsePreviousInfo, 
                       "Use the previously entered user login information for \"{0}\""}, 
        {autoUnlockRadioEnabled, "Use the following user ID and password"},  
        {unknownConfigPageTitle,"Unknown configuration"},
        {unknownConfigPageHeading, "Unknown panel"},
        {UnknownConfigPage, "My Unknown page"},
        {agentMgrConfigPageTitle,"Agent Manager Configuration"},
        {agentMgrConfigPageHeading, "Configure settings for Agent Manager discovery."},
        {IPC_DisplayName,"Common Agent 5.x Discovery (IPC)"},
        {IPCConfigPageTitle,"Common Agent 5.x (IPC) Configuration"},
        {IPCConfigPageTOC, "Common Agent 5.x Configuration"},
        {IPCConfigPageHeading,"Configure Common Agent 5.x discovery."}, 
        {IPCMulticastBCastEUALink, "Learn more about using multicast and broadcast"},
        {IPCConfigPage, "My IPC Page"},
        {IPCColumnSelect,"Select"},
        {IPCColumnIPAddress,"IP address"},
        {IPCColumnSubnetMask,"Subnet mask"},
        {IPCColumnBroadcastType,"Broadcast type"},
        {IPC,"IPC"},
        {Unknown_discovery_protocol,"Unknown discovery protocol"},
        {ipcExplain1,"Configure how you want to discover your Common Agent 5.x resources. You can use any or all of the following methods: unicast, multicast, general broadcast, directed broadcast, and relay broadcast."},   
        {ipcExplain2, "For unicast, you can specify one or more single IP addresses and ranges of IP addresses. Additionally, you can import one or more files that list IP addresses that you want to discover."},
        {ipcExplain3, "Because many networks block broadcast messages from crossing subnets, you can choose to use the relay broadcast option."},
        {ipcAddButton, "Add"},
        {ipcDeleteButton, "Delete"},
        {ipcMulticastInst, "If you want, configure settings for multicast, general broadcast, directed broadcast, and relay broadcast."},
        {ipcMultiBroadEUALink, "Learn more about using multicast and broadcast"},
        {ipcEnableMulticast,  "Enable multicast"},
        {ipcMulticastIPAddress,  "Multicast IP address:"},
        {ipcTimeToLive, "Multicast timeout period (in seconds):"},
        {ipcEnableGeneralBroadcast, "Enable general broadcast"},
        {ipcEnableDirectedBroadcast, "Enable directed broadcast"},
        {ipcConfigRelayBroadcast,  "Configure relay broadcast"},
        {ipcTableHeading,  "Table of relay data:"},
        {ipcAddRelayMessage, "Add Relay Broadcast, also known as proxy broadcast, uses the Agent to send a broadcast message."},
        {ipcEnterIPMessage,  "Type the IP address and the subnet mask of the Agent that will send the broadcast."}, 
        {ipcIPPrompt,  "IP address:"},         
        {ipcSubnetPrompt,  "Subnet mask:"}, 
        {ipcAddToTable, "Add to table"}, 
        {ipcAddDirectedMessage, "Add Directed: Broadcasts are sent from the management server to a subnet that is derived from the seed address provided."},        
        {ipcEnterSeedIP, "Type a seed IP address to be used."},
        {summaryStatement1, "You have completed the Discovery Profile wizard. Review the following summary of your profile selections."},
        {summaryStatement2, "Click Finish to complete creating this profile or click Back to return to a previous page and modify your selections."},
        {summaryName, "Profile name"},
        {summaryDescription, "Profile description"},
        {summaryProtocols, "Protocols"},
        {summaryRequestAccess, "Automatic request access"},
        {summaryInventoryCollection, "Automatic inventory collection"}, 
        {enabled, "Enabled"},
        {disabled, "Disabled"},
        {nameProfileStatement, "As you specify the name and description, keep in mind that later you can sort available profiles by those values."},
        {profilePropEUALink, "Learn more about what options to select for the resource you want to discover"}, 
        {autoUnlock1, "You can specify to automatically request access to a resource after it is discovered."},
        {autoUnlock2, "Note: When discovering storage, always automatically request access."},
        {autoUnlockWarning, "Automatically requesting access might significantly increase the time required to perform discovery."},
        {confirm_profile_delete_title, "Confirm deletion"},
        {delete_profile_question, "Delete the selected profiles"},
        {Delete_OK_Button_Label, "OK"},
        {Delete_Cancel_Button_Label, "Cancel"},  
        {Discovery_bread_crumb, "Discovery"},
        {confirm_delete_title, "Confirm deletion"},
        {inventoryConfigPageTitle, "Inventory Discovery"},
        {inventoryConfigPageHeading, "Configure settings to automatically discover (collect) inventory."},
        {inventoryExplain1, "You can set {0} to automatically collect inventory on a manageable resource after it is discovered."},
        {inventoryExplain2, "If you automatically collect inventory, also automatically request access to avoid possible problems when trying to collect inventory for resources to which you do not have access."},
        { doNotRunInventoryDiscovery, "Discover (collect) inventory later"}, 
        { runInventoryDiscovery, "Automatically collect inventory, using the All Inventory default inventory profile"},
        { runInventoryWarning, "Automatically collecting inventory might significantly increase the time required to perform discovery. Consider collecting inventory later if you expect to discover many resources."},
        { inventoryProfiles, "Inventory profiles:"},
        { inventoryProfileColumnProfileName, "Profile Name"},
        { inventoryProfileColumnSelect, "Select"},   
        { inventory_No_Profiles, "Unable to retrieve any inventory profiles."},
        { copy_of, "Copy of"},
        { SLP, "SLP"},
        { TCP, "TCP"},
        { SNMP, "SNMP"}, 
        { profiles_run_msg,"The selected profiles have been run. Results can be viewed in the resource navigator over the next few minutes"},
        { file_Import_OK_Button_Label, "OK"},         
        {explainProfiles1, "Discovery profiles are useful when you want to discover more specific categories of " +
                "resource types or specify multiple ranges of IP addresses. You can also automatically request access to " +
                "and collect inventory for newly discovered resources."},
        {explainProfiles2, "The included default profiles make it easier to discover some specific types of " +
                "resources. These read-only profiles discover resources on the primary subnet of the {0} server. " +
                "The profiles are designed so that you can copy them (by using \"Create like\") and have the new " +
                "profile ready to use by replacing only the IP addresses."},
        {Default_CAS_discovery, "Default CAS discovery"},
        {Default_Operating_System_CAS_discovery,"Default Operating System CAS discovery" },
        {Default_CIM_discovery, "Default CIM discovery"},
        {Default_Operating_System_CIM_discovery,"Default Operating System CIM discovery" },
        {Default_IPC_discovery, "Default IPC discovery"},
        {Default_Operating_System_IPC_discovery,"Default Operating System IPC discovery" },
        {Default_Agentless_discovery,"Default agentless discovery" },   
        {Default_Agentless_discovery_desc,"Default Operating System Windows and Secure Shell (SSH) agentless discovery" },
        {Default_Platform_Agent_discovery,"Default Platform Agent and agentless discovery" },
        {Default_Platform_Agent_discovery_desc,"Default Operating System Platform Agent and agentless discovery" },
        {Default_Common_Agent_discovery,"Default Common Agent discovery" },
        {Default_Common_Agent_discovery_desc,"Default Operating System Common Agent discovery" },
        {Default_HMC_discovery,  "Default HMC managing IBM Power Systems discovery" },
        {Default_HMC_discovery_desc,   "Default Server HMC managing Power Systems discovery" },
        {Default_BladeCenter_discovery,  "Default system chassis discovery"},
        {Default_BladeCenter_discovery_desc,"Default chassis discovery"},
        {Default_Power_Service_Procs_discovery,  "Default IBM Power Systems Servers with service processors discovery"},         
        {Default_Power_Service_Procs_discovery_desc,  "Default IBM Power Systems Servers with service processors discovery"},
        {Default_SystemX_Service_Procs_discovery,  "Default IBM System x Servers with service processors discovery"},
        {Default_SystemX_Service_Procs_discovery_desc,  "Default System x Servers with service processors discovery"},
        {Default_GettingStarted_discovery,  "Default getting started discovery" },
        {Default_GettingStarted_discovery_desc,    "Default profile to discover Common Agent systems, Platform Agent systems, agentless systems, CIM systems, SNMP systems, and systems known to the Agent Managers" },     
        {Inventory_default_profile_description,"Default Profile; recommended for general usage" },
        {IP_ADDRESS_INVALID, "ATKDIS050E The provided IP address is not valid."},
        {IP_ADDRESS_INVALID_RANGE, "ATKDIS051E The provided IP address range is not valid."},   
        {INVALID_HOSTNAME, "ATKDIS052E The provided host name is not valid."},
        {PROFILE_NAME_REQUIRED, "ATKDIS053E The profile does not have a name."},
        {PROTOCOL_SELECTION_REQUIRED,"ATKDIS054E No protocol is selected."},
        {CONTAINS_INVALID_IP, "ATKDIS055E The highlighted entry (or entries) contains either an invalid IP address or an invalid range of IP addresses."},
        {MULTICAST_IP_ADDRESS_INVALID, "ATKDIS056E The provided multicast IP address is not valid."},
        {INVALID_RELAY_DIRECTED_DATA, "ATKDIS057E The table contains a row with invalid relay or directed data. The row has been selected."},
        {CONTAINS_INVALID_IP_HOSTNAME, "ATKDIS058E The highlighted row in the list contains either an invalid IP address or a host name."},
        {MUST_HAVE_UID_PW, "ATKDIS059E A user ID and password are required."},
        {CONTAINS_NO_DATA, "ATKDIS060E No data was entered."},        
        {AGENT_MGR_DATA_REQUIRED, "ATKDIS061E No data was entered."},
        {CONTAINS_INVALID_IP_HOSTNAME_REMOVED, "ATKDIS062E The list contains one or more rows with invalid IP address or host name data. The row has been removed."},
        {PROFILE_NAME_DUPLICATE, "ATKDIS063E The provided profile name already exists."},        
        {DIRECTED_IP_INVALID, "ATKDIS064E The direct broadcast IP address is not valid."},        
        {DIRECTED_SUBNET_MASK_INVALID, "ATKDIS065E The direct broadcast subnet mask is not valid."},
        {SUBNET_MASK_INVALID, "ATKDIS066E The provided subnet mask is not valid."},         
        {SNMPV3_PROFILE_NAME_REQUIRED, "ATKDIS067E The SNMP v3 profile does not have a name."},
        {SNMPV3_AUTH_PWD_NOT_MATCH, "ATKDIS068E The authentication password and confirmation password do not match."},
        {SNMPV3_PRIV_PWD_NOT_MATCH, "ATKDIS069E The privacy password and confirmation password do not match."},
        {INV_WITHOUT_ACCESS, "ATKDIS070W You are configuring this profile to automatically collect inventory for newly discovered resources but not to automatically request access to them. Automatically collecting inventory works best when you also automatically request access."},
        {LOOPBACK, "ATKDIS071E The provided IP address is a loopback address, which discovery does not support. Discovery does not support loopback addresses, which are often used for testing purposes. A common loopback address for IPv4 is 127.0.0.1, and 0:0:0:0:0:0:0:1 for IPv6."},
        {LOOPBACK_RANGE, "ATKDIS072E The specified IP address range contains a loopback address, which discovery does not support."},
        {CREATE_PROFILE_COMPLETE, "ATKDIS073I Successfully created profile \"{0}\". Click \"{1}\" to run system discovery using this profile."},
        {EDIT_PROFILE_MANAGE_PROFILES, "ATKDIS074I Successfully edited profile \"{0}\". Click \"{1}\" to run system discovery using this profile."},
        {NOT_MANAGEABLE_SINGLE, "ATKDIS075E Discovery cannot manage the provided IP address."},      
        {IPV6_WITH_SUFFIX, "ATKDIS076E The provided IPv6 address is not supported."},     
        {MAX_IPS_DISPLAYED, "ATKDIS077I Although the number of entries in the list of IP addresses is {0}, the configuration page displays only {1} entries. The configuration panel cannot show the remaining entries, but the discovery profile includes all the specified IP address entries. You can remove only those entries shown in the IP address list."},
        {ALL_DEPS_REQUIRED, "ATKDIS078E Using the {0} protocol requires that you select all of these additional discovery protocols: {1} "},     
        {ANY_DEP_REQUIRED, "ATKDIS079E Using the {0} protocol requires that you select one or more of the following protocols: {1} "},
        
        
	};

}
