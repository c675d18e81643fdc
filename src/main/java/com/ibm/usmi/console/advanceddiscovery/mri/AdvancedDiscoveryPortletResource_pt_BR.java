package com.ibm.usmi.console.advanceddiscovery.mri;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; lookup by key, listing of
 * keys and fallback to parent bundles all come from the superclass. The locale suffix in the class
 * name matters: ResourceBundle.getBundle forms candidate class names by appending locale suffixes
 * such as _pt_BR to a base name, so renaming the class stops it being found for that locale.
 * getBundle creates the instance reflectively, which needs the public no-argument constructor that
 * Java supplies implicitly here.
 */
public class AdvancedDiscoveryPortletResource_pt_BR extends ListResourceBundle
{

  /**
   * Notice text built by joining literals with +, so the whole expression is still a compile-time
   * constant. It is not a key in CONTENTS, so no bundle lookup ever returns it.
   */
  public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM " +
      "(C) Copyright IBM Corp. 2007, 2011" +
      " Todos os Direitos Reservados" +
      " Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação ou divulgação "
      +
      "restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";
  /**
   * Fully qualified name of this class, written out as a literal that matches the package and
   * class declarations above; nothing derives it from the class itself, so a rename of either
   * leaves this text stale. It is not a bundle key.
   */
  static public final String CLASS_NAME =
      "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource_pt_BR";

  /**
   * Each key constant below is a static final String initialised with a literal, which makes it a
   * compile-time constant: classes that refer to it get the literal copied into their own
   * bytecode. Changing a key's text therefore needs those classes recompiled, and the same text
   * must be the first element of the matching row in CONTENTS, or the lookup by that constant
   * finds nothing in this bundle.
   */
  static public final String AdvancedDiscoveryWizardTaskDescription = "AdvancedDiscoveryWizardTaskDescription";
  /**
   * Maps to the same Portuguese title as AdvancedDiscoveryTaskTitle. Because they are separate
   * keys, editing one translation leaves the other unchanged, so both rows need editing to keep
   * the two titles alike.
   */
  static public final String AdvancedDiscoveryWizardTaskTitle = "AdvancedDiscoveryWizardTaskTitle";

  /**
   * The description lists four actions, create, edit, run and delete, which match the texts of
   * btn_Create, btn_Edit, btn_Run and btn_Delete further down, so a change to those button words
   * may call for the same change here.
   */
  static public final String AdvancedDiscoveryTaskDescription =
      "AdvancedDiscoveryTaskDescription";
  static public final String AdvancedDiscoveryTaskTitle = "AdvancedDiscoveryTaskTitle";

  /**
   * The history tab info text says the table holds the results of the most recent occurrence of
   * the task, so it describes a single run rather than an accumulated history.
   */
  static public final String DiscoveryHistoryTaskDescription = "DiscoveryHistoryTaskDescription";
  static public final String DiscoveryHistoryTabTitle = "DiscoveryHistoryTabTitle";
  static public final String DiscoveryHistoryTabInfo = "DiscoveryHistoryTabInfo";

  /**
   * These keys look like dotted package names with the dots turned into underscores, and each
   * labels a kind of discoverable resource, such as agentless systems, printers, power units,
   * chassis or switch modules. A ResourceBundle key is just a String, so any caller that forms one
   * of these keys from a dotted name must produce exactly this underscored text for the lookup to
   * match.
   */
  static public final String com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory =
      "com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory";
  /**
   * Maps to Todas, the feminine plural form of the word for all, a single word with no placeholder
   * to fill.
   */
  static public final String all_subTypes = "all_subTypes";

  public static final String com_ibm_usmi_systems_discovery_richagent =
      "com_ibm_usmi_systems_discovery_richagent";
  public static final String com_ibm_usmi_systems_discovery_agentless =
      "com_ibm_usmi_systems_discovery_agentless";
  public static final String com_ibm_usmi_systems_discovery_platformagent =
      "com_ibm_usmi_systems_discovery_platformagent";
  public static final String com_ibm_director_services_discovery_smis =
      "com_ibm_director_services_discovery_smis";
  public static final String com_ibm_director_systems_discovery_bmcrsa =
      "com_ibm_director_systems_discovery_bmcrsa";
  public static final String com_ibm_director_systems_discovery_fsp_power =
      "com_ibm_director_systems_discovery_fsp_power";
  public static final String com_ibm_director_systems_discovery_hmc_power =
      "com_ibm_director_systems_discovery_hmc_power";
  public static final String com_ibm_director_systems_discovery_ivm_power =
      "com_ibm_director_systems_discovery_ivm_power";
  public static final String com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory =
      "com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory";
  public static final String com_ibm_director_snmp_discovery_snmpdevice =
      "com_ibm_director_snmp_discovery_snmpdevice";
  public static final String com_ibm_director_snmp_discovery_powerunits =
      "com_ibm_director_snmp_discovery_powerunits";
  public static final String com_ibm_director_systems_discovery_bcchassis_chassis =
      "com_ibm_director_systems_discovery_bcchassis_chassis";
  public static final String com_ibm_director_systems_discovery_chassis_flex =
      "com_ibm_director_systems_discovery_chassis_flex";
  public static final String com_ibm_director_systems_discovery_snmpswitches_switch =
      "com_ibm_director_systems_discovery_snmpswitches_switch";
  /**
   * This key is spelled snmpswitchs, while the switch key above is spelled snmpswitches. The
   * literal itself is the key, so lookups must use it exactly as written; correcting either
   * spelling here alone would break the match with callers.
   */
  public static final String com_ibm_director_systems_discovery_snmpswitchs_passthru =
      "com_ibm_director_systems_discovery_snmpswitchs_passthru";
  public static final String com_ibm_director_systems_discovery_farm_storagefarm =
      "com_ibm_director_systems_discovery_farm_storagefarm";

  /**
   * Maps to a phrase meaning additional information. It is a separate entry from the EUALink keys
   * further down, so changing this text does not change any of the learn-more link labels.
   */
  static public final String learn_more_alt = "learn_more_alt";
  static public final String required_field = "required_field";
  static public final String discoveryEditorWizardTitle = "discoveryEditorWizardTitle";
  /**
   * SystemsComputerSystem and its _desc key pair a short label, all computer systems, with a
   * longer description, systems with agents and without agents. The Unitary pair below follows the
   * same label-plus-description shape.
   */
  static public final String SystemsComputerSystem = "SystemsComputerSystem";
  static public final String SystemsComputerSystem_desc = "SystemsComputerSystem_desc";
  static public final String UnitaryComputerSystem = "UnitaryComputerSystem";
  /**
   * The description text restates the label prefixed with the word for description rather than
   * adding new information.
   */
  static public final String UnitaryComputerSystem_desc = "UnitaryComputerSystem_desc";

  //Advanced Discovery Table Columns

  static public final String ColumnTitleSelect = "ColumnTitleSelect";
  /**
   * Column headings for the profile table. ColumnTitleProfileDescription maps to the full phrase
   * for profile description, while ColumnTitleDiscription maps to the bare word for description,
   * so swapping the two constants changes which heading a column shows.
   */
  static public final String ColumnTitleProfileName = "ColumnTitleProfileName";
  static public final String ColumnTitleRunDate = "ColumnTitleRunDate";
  static public final String ColumnTitleProfileType = "ColumnTitleProfileType";
  static public final String ColumnTitleProfileDescription = "ColumnTitleProfileDescription";
  /**
   * Maps to the words for resource type, the same text that TYPE has and that profileTypePrompt
   * has with a trailing colon; each is a separate row, so all three must be edited to keep them in
   * step.
   */
  static public final String ColumnTitleDiscoveryType = "ColumnTitleDiscoveryType";
  /**
   * Lookups must use this exact spelling, Discription, because the literal itself is the key.
   */
  static public final String ColumnTitleDiscription = "ColumnTitleDiscription";
  /**
   * Maps to a single word meaning planned, shown as a column heading.
   */
  static public final String ColumnTitleScheduled = "ColumnTitleScheduled";

  //Advanced Discovery Table Toolbar buttons

  static public final String btn_Run = "btn_Run";

  /**
   * The text Criar Semelhante also appears, inside escaped double quotes, in the explainProfiles2
   * message, which tells users to copy a profile with that button. If this label changes, that
   * sentence keeps naming the old one until its row is edited too.
   */
  static public final String btn_CreateLike = "btn_CreateLike";

  static public final String createLike_desc = "createLike_desc";

  /**
   * Create, Edit and Delete each pair a button label with a _desc explanation; btn_Run has no such
   * pair. The btn_Delete text Excluir is the same word used for several other delete and exclude
   * labels, so the key, not the text, is what tells them apart.
   */
  static public final String btn_Create = "btn_Create";
  static public final String createProfile_desc = "createProfile_desc";
  static public final String btn_Edit = "btn_Edit";
  static public final String editProfile_desc = "editProfile_desc";
  static public final String btn_Delete = "btn_Delete";
  static public final String deleteProfile_desc = "deleteProfile_desc";

  /**
   * Carries the same sentence as IP_ADDRESS_INVALID but without the ATKDIS050E message number in
   * front, so the two keys give different strings for the same problem.
   */
  static public final String msg_Invalid_IP = "msg_Invalid_IP";

  // wizard button strings
  static public final String BUTTON_BACK = "BUTTON_BACK";
  /**
   * Wizard buttons map to Voltar, Avançar, Concluir and Cancelar. The summaryStatement2 text names
   * Concluir and Voltar literally, so renaming the finish or back label means editing that
   * sentence as well.
   */
  static public final String BUTTON_NEXT = "BUTTON_NEXT";
  static public final String BUTTON_FINISH = "BUTTON_FINISH";
  static public final String BUTTON_CANCEL = "BUTTON_CANCEL";

  // welcome step stuff
  static public final String welcomeStep = "welcomeStep";
  /**
   * The welcome-step and parent-step texts describe the step itself, reading this is the welcome
   * step and this is the parent step.
   */
  static public final String nameParentStep = "nameParentStep";
  static public final String welcomePageTitle = "welcomePageTitle";
  static public final String welcomePageHeading = "welcomePageHeading";
  static public final String welcomePageDescription = "welcomePageDescription";
  /**
   * Checkbox text asking to show the welcome page next time.
   */
  static public final String wizardShowWelcomePage = "wizardShowWelcomePage";

  /**
   * NAME maps to a phrase meaning some name, a generic sample value; TYPE and DESC map to resource
   * type and description.
   */
  static public final String NAME = "NAME";
  static public final String TYPE = "TYPE";
  static public final String DESC = "DESC";
  /**
   * Maps to its own key text, so a lookup returns CLASSNAME unchanged in this locale.
   */
  static public final String CLASSNAME = "CLASSNAME";

  static public final String DISCOVERY_TYPE_LABEL = "DISCOVERY_TYPE_LABEL";
  static public final String PLAN_TYPE_LABEL = "PLAN_TYPE_LABEL";
  static public final String FILTER_TYPE_LABEL = "FILTER_TYPE_LABEL";
  /**
   * Maps to the Portuguese word for null, which is an ordinary non-null String; callers receive
   * that word, not a Java null, so a null check on the result never fires.
   */
  static public final String DISCOVERY_TYPE_DESC = "DISCOVERY_TYPE_DESC";

  // select message page strings
  static public final String selectMessagePageTitle = "selectMessagePageTitle";
  static public final String selectMessagePageHeading = "selectMessagePageHeading";
  static public final String selectMessagePageName = "selectMessagePageName";
  static public final String selectMessagePageDescription = "selectMessagePageDescription";
  /**
   * Maps to a phrase meaning my message page. SNMPConfigPage, SummaryConfigPage, UnknownConfigPage
   * and IPCConfigPage follow the same my-page wording, while ProfileNameConfigPage maps to its own
   * key text and AutoUnlockConfigPage maps to a full heading sentence.
   */
  static public final String SelectMessagePage = "SelectMessagePage";

  // Define Profile page strings
  static public final String profileNamePageTitle = "profileNamePageTitle";
  static public final String profileNamePageHeading = "profileNamePageHeading";
  static public final String ProfileNameConfigPage = "ProfileNameConfigPage";
  static public final String profileNamePageName = "profileNamePageName";
  /**
   * The prompt texts for name, type, subtype and description each end in a colon, while
   * summaryName and summaryDescription further down carry the same words without one.
   */
  static public final String profileNamePrompt = "profileNamePrompt";
  static public final String profileTypePrompt = "profileTypePrompt";
  static public final String profileSubTypePrompt = "profileSubTypePrompt";
  static public final String profileDescPrompt = "profileDescPrompt";
  /**
   * Three import texts: unicastImport is a sentence about importing addresses from an external
   * file, unicastImportBtn is the bare verb, and unicastImportFromFileBtn ends in an ellipsis.
   */
  static public final String unicastImport = "unicastImport";
  static public final String unicastHeadingTwo = "unicastHeadingTwo";
  /**
   * The beginning-range prompt reads single IP address or beginning range, and the ending prompt
   * reads ending range, so one field serves both a lone address and the start of a range.
   */
  static public final String unicastBeginningRange = "unicastBeginningRange";
  static public final String unicastEndingRange = "unicastEndingRange";
  /**
   * In this locale unicastAddBtn and unicastIncludeBtn both map to Incluir, and unicastDeleteBtn
   * and unicastExcludeBtn both map to Excluir. Two different buttons can therefore show the same
   * label, and code that needs to tell them apart has to go by key rather than by displayed text.
   */
  static public final String unicastAddBtn = "unicastAddBtn";
  static public final String unicastDeleteBtn = "unicastDeleteBtn";
  static public final String unicastIncludeBtn = "unicastIncludeBtn";
  static public final String unicastExcludeBtn = "unicastExcludeBtn";
  static public final String unicastImportBtn = "unicastImportBtn";
  /**
   * Heading and close label for the import popup, meaning import file and close.
   */
  static public final String unicastImportFromPopupHeading = "unicastImportFromPopupHeading";
  static public final String unicastImportFromFileBtn = "unicastImportFromFileBtn";
  static public final String unicastCloseBtn = "unicastCloseBtn";
  static public final String unicastTableLabel = "unicastTableLabel";
  /**
   * Headings for the address table's entry and type columns; the type cells use unicastTypeInclude
   * and unicastTypeExclude, which again map to Incluir and Excluir.
   */
  static public final String unicastIPColumn = "unicastIPColumn";
  static public final String unicastTypeColumn = "unicastTypeColumn";
  static public final String unicastTypeInclude = "unicastTypeInclude";
  static public final String unicastTypeExclude = "unicastTypeExclude";
  /**
   * Every key ending in EUALink in this class maps to text starting with Saiba mais sobre, a
   * learn-more phrase, followed by the topic.
   */
  static public final String importFileEUALink = "importFileEUALink";

  /**
   * slpMainPrompt introduces the section, slpUnicastPrompt asks the user to choose a mechanism,
   * and the two label keys give the choices, Unicast and Multicast / Transmissão.
   */
  static public final String slpMainPrompt = "slpMainPrompt";
  static public final String slpUnicastMulticastEUALink = "slpUnicastMulticastEUALink";

  static public final String slpUnicastPrompt = "slpUnicastPrompt";
  static public final String slpUnicastLabel = "slpUnicastLabel";
  static public final String slpMulticastLabel = "slpMulticastLabel";

  /**
   * Directory agent texts: an instruction, a section label, a learn-more link and a prompt asking
   * how to specify the agent systems. The proxy table label and the scope texts below belong to
   * the same section.
   */
  static public final String slpConfigDirAgentInst = "slpConfigDirAgentInst";
  static public final String slpConfigDirAgentLabel = "slpConfigDirAgentLabel";
  static public final String slpConfigDirAgentEUALink = "slpConfigDirAgentEUALink";
  static public final String slpConfigDirAgentPrompt = "slpConfigDirAgentPrompt";

  static public final String slpProxyTableLabel = "slpProxyTableLabel";
  static public final String slpScopePrompt = "slpScopePrompt";
  static public final String slpScopeTableLabel = "slpScopeTableLabel";

  /**
   * Each protocol group here and below follows one pattern: a display name, a configuration page
   * title, a shorter TOC text and a page heading. Heading punctuation is not uniform; this SSH
   * heading has no final period while the DCOM and SNMP headings end with one.
   */
  static public final String SSH_DisplayName = "SSH_DisplayName";
  static public final String sshConfigPageTitle = "sshConfigPageTitle";
  static public final String sshConfigPageTOC = "sshConfigPageTOC";
  static public final String sshConfigPageHeading = "sshConfigPageHeading";

  /**
   * The text holds a {0} placeholder placed as the subject that detects resources, so the caller
   * must supply argument 0; shown unformatted, the braces appear literally.
   */
  static public final String selectMsg = "selectMsg";
  static public final String selectProtocolsMsg = "selectProtocolsMsg";
  static public final String youAreConfiguringMsg = "youAreConfiguringMsg";
  /**
   * Both labels end in a colon and name the selected resource type and subtype.
   */
  static public final String youAreConfiguringSubtypeMsg = "youAreConfiguringSubtypeMsg";
  static public final String selectOneToProceedMsg = "selectOneToProceedMsg";
  /**
   * Warns that choosing more than one target or protocol can lengthen discovery because of added
   * network traffic.
   */
  static public final String selectManyIncreasesTraffic = "selectManyIncreasesTraffic";
  /**
   * sshExplain2, dcomExplain2, snmpExplain2 and unicastHeadingTwo all map to the same sentence
   * about also importing one or more files of IP addresses; each is its own row, so wording
   * changes must be repeated in all four.
   */
  static public final String sshExplain1 = "sshExplain1";
  static public final String sshExplain2 = "sshExplain2";
  /**
   * selectType asks how to specify addresses, and addSingle and addRange give the two choices, one
   * address or a range of addresses.
   */
  static public final String selectType = "selectType";
  static public final String addSingle = "addSingle";
  static public final String addRange = "addRange";

  /**
   * The DCOM group follows the same display name, title, TOC and heading pattern as SSH, with the
   * explain texts worded in parallel.
   */
  static public final String DCOM_DisplayName = "DCOM_DisplayName";
  static public final String dcomConfigPageTitle = "dcomConfigPageTitle";
  static public final String dcomConfigPageTOC = "dcomConfigPageTOC";
  static public final String dcomConfigPageHeading = "dcomConfigPageHeading";
  static public final String dcomExplain1 = "dcomExplain1";
  static public final String dcomExplain2 = "dcomExplain2";

  /**
   * Agent manager texts explain that discovery contacts each agent manager for the resources it
   * knows about, and ask the user to pick one or more managers from the listed ones.
   */
  static public final String AgentMgr_DisplayName = "AgentMgr_DisplayName";
  static public final String agentMgrExplain1 = "agentMgrExplain1";
  static public final String agentMgrExplain2 = "agentMgrExplain2";
  static public final String agentMgrExplain3 = "agentMgrExplain3";
  static public final String agentMgrColumnSelect = "agentMgrColumnSelect";
  /**
   * Lookups must use the spelling TabelLabel exactly as written, since the literal is the key.
   */
  static public final String agentMgrTabelLabel = "agentMgrTabelLabel";
  static public final String agentMgrColumnIPAddress = "agentMgrColumnIPAddress";
  static public final String agentMgrColumnHostname = "agentMgrColumnHostname";
  /**
   * Checkbox text to use all available agent managers when running this profile.
   */
  static public final String agentMgrUseAllAgents = "agentMgrUseAllAgents";

  /**
   * SNMP group with the usual display name, title, heading and TOC texts, plus a my-page text and
   * the shared import sentence.
   */
  static public final String SNMP_DisplayName = "SNMP_DisplayName";
  static public final String snmpConfigPageTitle = "snmpConfigPageTitle";
  static public final String snmpConfigPageHeading = "snmpConfigPageHeading";
  static public final String snmpConfigPageTOC = "snmpConfigPageTOC";
  static public final String SNMPConfigPage = "SNMPConfigPage";
  static public final String snmpExplain1 = "snmpExplain1";
  static public final String snmpExplain2 = "snmpExplain2";

  /**
   * The SNMPv1/v2c page heading and the SNMPv3 heading both begin with the word for optional in
   * parentheses, marking those pages as optional in the displayed text.
   */
  static public final String snmpV1ConfigPageTitle = "snmpV1ConfigPageTitle";
  static public final String snmpV1ConfigPageHeading = "snmpV1ConfigPageHeading";
  static public final String snmpV1Explain1 = "snmpV1Explain1";
  static public final String snmpV1Explain2 = "snmpV1Explain2";
  static public final String snmpV1CommNames = "snmpV1CommNames";
  static public final String useSNMPV1 = "useSNMPV1";
  /**
   * The key names V2, but the text it maps to says SNMPv2c.
   */
  static public final String useSNMPV2 = "useSNMPV2";

  /**
   * SNMPv3 profile texts: title, heading, two explanations, table column headings and the prompts
   * for each field of an SNMPv3 profile.
   */
  static public final String snmpV3ConfigPageTitle = "snmpV3ConfigPageTitle";
  static public final String snmpV3ConfigPageHeading = "snmpV3ConfigPageHeading";
  static public final String snmpV3Explain1 = "snmpV3Explain1";
  static public final String snmpV3Explain2 = "snmpV3Explain2";
  static public final String SNMPV3ColumnSelect = "SNMPV3ColumnSelect";
  static public final String SNMPV3ColumnProfileName = "SNMPV3ColumnProfileName";
  static public final String snmpV3ProfileNamePrompt = "snmpV3ProfileNamePrompt";
  static public final String snmpV3UIDPrompt = "snmpV3UIDPrompt";
  static public final String snmpV3NonePrompt = "snmpV3NonePrompt";
  static public final String snmpV3AuthenProtocolPrompt = "snmpV3AuthenProtocolPrompt";
  /**
   * Each password prompt has a confirm prompt, and the validation messages
   * SNMPV3_AUTH_PWD_NOT_MATCH and SNMPV3_PRIV_PWD_NOT_MATCH further down report that a password
   * and its confirmation differ.
   */
  static public final String snmpV3AuthenPasswordPrompt = "snmpV3AuthenPasswordPrompt";
  static public final String snmpV3ConfirmAuthenPasswordPrompt =
      "snmpV3ConfirmAuthenPasswordPrompt";
  static public final String snmpV3PrivacyProtocolPrompt = "snmpV3PrivacyProtocolPrompt";
  static public final String snmpV3PrivacyPasswordPrompt = "snmpV3PrivacyPasswordPrompt";
  static public final String snmpV3ConfirmPrivacyPasswordPrompt =
      "snmpV3ConfirmPrivacyPasswordPrompt";
  /**
   * The trap prompt asks for either a host name or an IP address in one field.
   */
  static public final String snmpV3TrapIPPrompt = "snmpV3TrapIPPrompt";
  static public final String SNMPV3TableHeading = "SNMPV3TableHeading";
  /**
   * Both context engine prompts say in their text that the field is optional.
   */
  static public final String snmpV3ContextEngine = "snmpV3ContextEngine";
  static public final String snmpV3ContextEngineId = "snmpV3ContextEngineId";

  /**
   * The SNMPv1 community buttons map to the single words Incluir and Excluir, while the SNMPv3
   * buttons use longer phrases such as create a profile, so the two sets read differently on
   * screen.
   */
  static public final String prompt_snmpV1CommunityName = "prompt_snmpV1CommunityName";
  static public final String btn_snmpV1Add = "btn_snmpV1Add";
  static public final String btn_snmpV1Delete = "btn_snmpV1Delete";
  static public final String btn_snmpV3Create = "btn_snmpV3Create";
  static public final String btn_snmpV3Delete = "btn_snmpV3Delete";
  static public final String btn_snmpV3Edit = "btn_snmpV3Edit";
  static public final String btn_snmpV3Apply = "btn_snmpV3Apply";
  static public final String btn_snmpV3Cancel = "btn_snmpV3Cancel";

  /**
   * The CAS, CIM and SLP groups each have a second explanation that says unicast or multicast with
   * broadcast can be used and that SLP directory agents can be configured; the three sentences are
   * worded almost alike but sit in separate rows.
   */
  static public final String CAS_DisplayName = "CAS_DisplayName";
  static public final String casExplain1 = "casExplain1";
  static public final String casExplain2 = "casExplain2";
  static public final String casConfigPageTitle = "casConfigPageTitle";
  static public final String casConfigPageHeading = "casConfigPageHeading";
  static public final String casConfigPageTOC = "casConfigPageTOC";
  /**
   * CASColumnBroadcastType, SLPColumnBroadcastType and IPCColumnBroadcastType all map to the same
   * heading text, meaning broadcast type.
   */
  static public final String CASColumnBroadcastType = "CASColumnBroadcastType";

  /**
   * cimExplain1 describes CIM as an open standard that lets clients find systems and other
   * resources on the network.
   */
  static public final String CIM_DisplayName = "CIM_DisplayName";
  static public final String cimExplain1 = "cimExplain1";
  static public final String cimExplain2 = "cimExplain2";
  static public final String cimConfigPageTitle = "cimConfigPageTitle";
  /**
   * cimConfigPageTOC maps to exactly the same text as cimConfigPageTitle, unlike the SSH and DCOM
   * groups, whose TOC texts are shorter than their titles.
   */
  static public final String cimConfigPageTOC = "cimConfigPageTOC";
  static public final String cimConfigPageHeading = "cimConfigPageHeading";

  static public final String SLP_DisplayName = "SLP_DisplayName";
  static public final String slpExplain1 = "slpExplain1";
  static public final String slpExplain2 = "slpExplain2";
  static public final String slpConfigPageTitle = "slpConfigPageTitle";
  static public final String slpConfigPageHeading = "slpConfigPageHeading";
  static public final String slpConfigPageTOC = "slpConfigPageTOC";
  /**
   * The three select prompts introduce three sections in turn: unicast, multicast with broadcast,
   * and directory agents.
   */
  static public final String slpSelectPrompt = "slpSelectPrompt";
  static public final String slpSelectPrompt1 = "slpSelectPrompt1";
  static public final String slpSelectPrompt2 = "slpSelectPrompt2";
  static public final String SLPColumnBroadcastType = "SLPColumnBroadcastType";
  /**
   * SLP table column headings; the IPC group further down repeats the same four headings under its
   * own keys.
   */
  static public final String SLPColumnSubnetMask = "SLPColumnSubnetMask";
  static public final String SLPColumnIPAddress = "SLPColumnIPAddress";
  static public final String SLPColumnSelect = "SLPColumnSelect";
  /**
   * This heading has no trailing colon, while ipcTableHeading maps to the same words with one.
   */
  static public final String SLPRelayDirectedTableHeading = "SLPRelayDirectedTableHeading";
  static public final String slpEnableMulticastCheckbox = "slpEnableMulticastCheckbox";
  /**
   * The label states the unit as seconds, so a value entered in this field is shown to the user as
   * a number of seconds; ipcTimeToLive carries the same unit.
   */
  static public final String slpTimeToLive = "slpTimeToLive";
  static public final String slpMulticastIP = "slpMulticastIP";
  static public final String slpEnableGenBroadcast = "slpEnableGenBroadcast";
  /**
   * Maps to the same sentence as ipcExplain3, about networks that block cross-subnet broadcast
   * messages and the relay option.
   */
  static public final String slpBlockingMsg = "slpBlockingMsg";
  /**
   * Buttons for adding a relay entry, adding a directed entry and deleting an entry from the relay
   * and directed table.
   */
  static public final String slpAddRelayBtn = "slpAddRelayBtn";
  static public final String slpAddDirectedBtn = "slpAddDirectedBtn";
  static public final String slpDeleteEntryBtn = "slpDeleteEntryBtn";
  /**
   * slpRelayMsg and ipcAddRelayMessage differ only by a comma before que usa, and slpRelayMsg2
   * matches ipcEnterIPMessage word for word.
   */
  static public final String slpRelayMsg = "slpRelayMsg";
  static public final String slpRelayMsg2 = "slpRelayMsg2";
  static public final String slpIPAddressPrompt = "slpIPAddressPrompt";
  static public final String slpSubnetPrompt = "slpSubnetPrompt";
  static public final String slpRelayAddToTableBtn = "slpRelayAddToTableBtn";
  static public final String slpRelayCancelBtn = "slpRelayCancelBtn";
  /**
   * slpBroadcastMsg1 matches ipcAddDirectedMessage and slpBroadcastMsg2 matches ipcEnterSeedIP;
   * the first says directed broadcasts go to a subnet derived from the starting address the user
   * enters.
   */
  static public final String slpBroadcastMsg1 = "slpBroadcastMsg1";
  static public final String slpBroadcastMsg2 = "slpBroadcastMsg2";
  /**
   * Radio choices between adding an IP address and adding a host name, followed by the host name
   * and scope prompts.
   */
  static public final String slpRadioAddIPAddress = "slpRadioAddIPAddress";
  static public final String slpRadioAddHostname = "slpRadioAddHostname";
  static public final String slpPromptHostname = "slpPromptHostname";
  static public final String slpPromptScope = "slpPromptScope";

  /**
   * Title, heading and my-page texts for the summary page.
   */
  static public final String summaryConfigPageTitle = "summaryConfigPageTitle";
  static public final String summaryConfigPageHeading = "summaryConfigPageHeading";
  static public final String SummaryConfigPage = "SummaryConfigPage";

  /**
   * Request-access texts: the page title, user ID and password prompts, the heading, and three
   * radio choices meaning request access later, reuse previously entered login information, or use
   * the following user ID and password.
   */
  static public final String autoUnlockPageTitle = "autoUnlockPageTitle";
  /**
   * Maps to the same sentence as autoUnlockPageHeading; they are separate rows, so editing one
   * leaves the other as it was.
   */
  static public final String AutoUnlockConfigPage = "AutoUnlockConfigPage";
  static public final String autoUnlockUIDPrompt = "autoUnlockUIDPrompt";
  static public final String autoUnlockPasswordPrompt = "autoUnlockPasswordPrompt";
  static public final String autoUnlockPageHeading = "autoUnlockPageHeading";
  static public final String autoUnlockRadioDisabled = "autoUnlockRadioDisabled";
  /**
   * The text wraps a {0} placeholder in escaped double quotes, so the caller's argument 0 appears
   * inside quotation marks in the sentence.
   */
  static public final String autoUnlockRadioUsePreviousInfo = "autoUnlockRadioUsePreviousInfo";
  static public final String autoUnlockRadioEnabled = "autoUnlockRadioEnabled";

  /**
   * Texts for a page shown for an unknown configuration: a title, a heading meaning unknown panel,
   * and a my-page text.
   */
  static public final String unknownConfigPageTitle = "unknownConfigPageTitle";
  static public final String unknownConfigPageHeading = "unknownConfigPageHeading";
  static public final String UnknownConfigPage = "UnknownConfigPage";
  /**
   * Agent manager page title and heading, declared apart from the other agent manager keys;
   * declaration position does not affect lookup, which goes by key alone.
   */
  static public final String agentMgrConfigPageTitle = "agentMgrConfigPageTitle";
  static public final String agentMgrConfigPageHeading = "agentMgrConfigPageHeading";

  /**
   * IPC group; its multicast, broadcast and relay texts largely repeat the SLP ones under separate
   * keys.
   */
  static public final String IPC_DisplayName = "IPC_DisplayName";
  static public final String IPCConfigPageTitle = "IPCConfigPageTitle";
  static public final String IPCConfigPageTOC = "IPCConfigPageTOC";
  static public final String IPCConfigPageHeading = "IPCConfigPageHeading";
  /**
   * IPCMulticastBCastEUALink and ipcMultiBroadEUALink map to the same learn-more sentence.
   */
  static public final String IPCMulticastBCastEUALink = "IPCMulticastBCastEUALink";
  static public final String IPCConfigPage = "IPCConfigPage";
  static public final String IPCColumnSelect = "IPCColumnSelect";
  static public final String IPCColumnIPAddress = "IPCColumnIPAddress";
  static public final String IPCColumnSubnetMask = "IPCColumnSubnetMask";
  static public final String IPCColumnBroadcastType = "IPCColumnBroadcastType";
  /**
   * IPC, like SLP, TCP and SNMP below, maps to its own key text, so lookups return the protocol
   * name unchanged.
   */
  static public final String IPC = "IPC";
  /**
   * Maps to a phrase meaning unknown discovery protocol.
   */
  static public final String Unknown_discovery_protocol = "Unknown_discovery_protocol";
  /**
   * ipcExplain1 lists the methods unicast, multicast, general broadcast, directed broadcast and
   * relay broadcast, and ipcExplain2 covers single addresses, ranges and imported files for
   * unicast.
   */
  static public final String ipcExplain1 = "ipcExplain1";
  static public final String ipcExplain2 = "ipcExplain2";
  static public final String ipcExplain3 = "ipcExplain3";
  static public final String ipcAddButton = "ipcAddButton";
  static public final String ipcDeleteButton = "ipcDeleteButton";
  static public final String ipcMulticastInst = "ipcMulticastInst";
  static public final String ipcMultiBroadEUALink = "ipcMultiBroadEUALink";
  /**
   * ipcEnableGeneralBroadcast starts its second word in lower case while
   * ipcEnableDirectedBroadcast capitalises it.
   */
  static public final String ipcEnableMulticast = "ipcEnableMulticast";
  static public final String ipcMulticastIPAddress = "ipcMulticastIPAddress";
  static public final String ipcTimeToLive = "ipcTimeToLive";
  static public final String ipcEnableGeneralBroadcast = "ipcEnableGeneralBroadcast";
  static public final String ipcEnableDirectedBroadcast = "ipcEnableDirectedBroadcast";
  static public final String ipcConfigRelayBroadcast = "ipcConfigRelayBroadcast";
  static public final String ipcTableHeading = "ipcTableHeading";
  static public final String ipcAddRelayMessage = "ipcAddRelayMessage";
  static public final String ipcEnterIPMessage = "ipcEnterIPMessage";
  static public final String ipcIPPrompt = "ipcIPPrompt";
  static public final String ipcSubnetPrompt = "ipcSubnetPrompt";
  static public final String ipcAddToTable = "ipcAddToTable";
  static public final String ipcAddDirectedMessage = "ipcAddDirectedMessage";
  static public final String ipcEnterSeedIP = "ipcEnterSeedIP";

  /**
   * summaryStatement1 tells the user the wizard is done and asks them to review; summaryStatement2
   * names the finish and back buttons by their literal labels.
   */
  static public final String summaryStatement1 = "summaryStatement1";
  static public final String summaryStatement2 = "summaryStatement2";
  static public final String summaryName = "summaryName";
  static public final String summaryDescription = "summaryDescription";
  static public final String summaryProtocols = "summaryProtocols";
  /**
   * Row labels on the summary page for automatic access requests and automatic inventory
   * collection; the enabled and disabled texts below give their values.
   */
  static public final String summaryRequestAccess = "summaryRequestAccess";
  static public final String summaryInventoryCollection = "summaryInventoryCollection";
  /**
   * Ativado and Desativado are the masculine forms of enabled and disabled.
   */
  static public final String enabled = "enabled";
  static public final String disabled = "disabled";

  /**
   * Tells the user that profiles can later be sorted by name and description.
   */
  static public final String nameProfileStatement = "nameProfileStatement";
  static public final String profilePropEUALink = "profilePropEUALink";
  /**
   * autoUnlock2 is a note to always request access automatically when discovering storage, and
   * autoUnlockWarning says automatic access requests can greatly lengthen discovery.
   */
  static public final String autoUnlock1 = "autoUnlock1";
  static public final String autoUnlock2 = "autoUnlock2";
  static public final String autoUnlockWarning = "autoUnlockWarning";
  /**
   * confirm_profile_delete_title and confirm_delete_title both map to the same words for confirm
   * deletion; the OK label is the plain word OK.
   */
  static public final String confirm_profile_delete_title = "confirm_profile_delete_title";
  static public final String delete_profile_question = "delete_profile_question";
  static public final String Delete_OK_Button_Label = "Delete_OK_Button_Label";
  static public final String Delete_Cancel_Button_Label = "Delete_Cancel_Button_Label";
  /**
   * Maps to the single word for discovery, used as a breadcrumb label.
   */
  static public final String Discovery_bread_crumb = "Discovery_bread_crumb";
  static public final String confirm_delete_title = "confirm_delete_title";

  /**
   * Inventory page title and heading, with inventoryExplain1 holding a {0} placeholder the caller
   * fills, and inventoryExplain2 tying automatic inventory collection to automatic access
   * requests.
   */
  static public final String inventoryConfigPageTitle = "inventoryConfigPageTitle";
  static public final String inventoryConfigPageHeading = "inventoryConfigPageHeading";
  static public final String inventoryExplain1 = "inventoryExplain1";
  static public final String inventoryExplain2 = "inventoryExplain2";
  static public final String doNotRunInventoryDiscovery = "doNotRunInventoryDiscovery";
  /**
   * The run choice names the default inventory profile by a literal name inside the sentence, so
   * renaming that profile elsewhere does not update this text.
   */
  static public final String runInventoryDiscovery = "runInventoryDiscovery";
  static public final String runInventoryWarning = "runInventoryWarning";
  static public final String inventoryProfiles = "inventoryProfiles";
  static public final String inventoryProfileColumnProfileName = "inventoryProfileColumnProfileName";
  static public final String inventoryProfileColumnSelect = "inventoryProfileColumnSelect";
  /**
   * Text shown when the inventory profiles cannot be retrieved.
   */
  static public final String inventory_No_Profiles = "inventory_No_Profiles";
  /**
   * Maps to Cópia de, with no trailing space and no placeholder, so a caller prefixing a name must
   * add the separator itself; for example, joining Cópia de, a space and Perfil A gives Cópia de
   * Perfil A.
   */
  static public final String copy_of = "copy_of";
  static public final String SLP = "SLP";
  static public final String TCP = "TCP";
  static public final String SNMP = "SNMP";

  /**
   * The run message ends without a final period, unlike most sentences in this class.
   */
  static public final String profiles_run_msg = "profiles_run_msg";
  static public final String file_Import_OK_Button_Label = "file_Import_OK_Button_Label";

  /**
   * explainProfiles2 holds a {0} placeholder and quotes the Criar Semelhante label with escaped
   * double quotes, so it depends on the btn_CreateLike text staying the same.
   */
  static public final String explainProfiles1 = "explainProfiles1";
  static public final String explainProfiles2 = "explainProfiles2";

  /**
   * Names and descriptions of the built-in default profiles; some come as name-plus-description
   * pairs and others only as a name.
   */
  static public final String Default_CAS_discovery = "Default_CAS_discovery";
  static public final String Default_Operating_System_CAS_discovery =
      "Default_Operating_System_CAS_discovery";

  static public final String Default_CIM_discovery = "Default_CIM_discovery";
  static public final String Default_Operating_System_CIM_discovery =
      "Default_Operating_System_CIM_discovery";

  static public final String Default_IPC_discovery = "Default_IPC_discovery";
  static public final String Default_Operating_System_IPC_discovery =
      "Default_Operating_System_IPC_discovery";

  static public final String Default_Agentless_discovery = "Default_Agentless_discovery";
  static public final String Default_Agentless_discovery_desc =
      "Default_Agentless_discovery_desc";

  static public final String Default_Platform_Agent_discovery =
      "Default_Platform_Agent_discovery";
  static public final String Default_Platform_Agent_discovery_desc =
      "Default_Platform_Agent_discovery_desc";

  static public final String Default_Common_Agent_discovery = "Default_Common_Agent_discovery";
  static public final String Default_Common_Agent_discovery_desc =
      "Default_Common_Agent_discovery_desc";

  static public final String Default_HMC_discovery = "Default_HMC_discovery";
  static public final String Default_HMC_discovery_desc = "Default_HMC_discovery_desc";

  static public final String Default_BladeCenter_discovery = "Default_BladeCenter_discovery";
  static public final String Default_BladeCenter_discovery_desc =
      "Default_BladeCenter_discovery_desc";

  /**
   * The Power service processor name and its description map to identical text, while the System x
   * pair differs slightly between name and description.
   */
  static public final String Default_Power_Service_Procs_discovery =
      "Default_Power_Service_Procs_discovery";
  static public final String Default_Power_Service_Procs_discovery_desc =
      "Default_Power_Service_Procs_discovery_desc";

  static public final String Default_SystemX_Service_Procs_discovery =
      "Default_SystemX_Service_Procs_discovery";
  static public final String Default_SystemX_Service_Procs_discovery_desc =
      "Default_SystemX_Service_Procs_discovery_desc";
  /**
   * The getting-started description lists the kinds of systems that profile discovers, including
   * systems known to the agent managers.
   */
  static public final String Default_GettingStarted_discovery =
      "Default_GettingStarted_discovery";
  static public final String Default_GettingStarted_discovery_desc =
      "Default_GettingStarted_discovery_desc";

  /**
   * Description for the default inventory profile, meaning default profile recommended for general
   * use.
   */
  static public final String Inventory_default_profile_description =
      "Inventory_default_profile_description";

  /**
   * Each validation message starts with a message number of the form ATKDIS plus three digits plus
   * one letter; in constant order the numbers run from 050 to 079 without gaps. Most end in E,
   * INV_WITHOUT_ACCESS ends in W, and CREATE_PROFILE_COMPLETE, EDIT_PROFILE_MANAGE_PROFILES and
   * MAX_IPS_DISPLAYED end in I.
   */
  static public final String IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID";
  static public final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
  static public final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
  static public final String PROFILE_NAME_REQUIRED = "PROFILE_NAME_REQUIRED";
  static public final String PROTOCOL_SELECTION_REQUIRED = "PROTOCOL_SELECTION_REQUIRED";
  static public final String CONTAINS_INVALID_IP = "CONTAINS_INVALID_IP";
  static public final String MULTICAST_IP_ADDRESS_INVALID = "MULTICAST_IP_ADDRESS_INVALID";
  static public final String INVALID_RELAY_DIRECTED_DATA = "INVALID_RELAY_DIRECTED_DATA";
  static public final String CONTAINS_INVALID_IP_HOSTNAME = "CONTAINS_INVALID_IP_HOSTNAME";
  /**
   * Message 059 says a user ID and password are both required, matching the two prompts on the
   * request-access page.
   */
  static public final String MUST_HAVE_UID_PW = "MUST_HAVE_UID_PW";
  /**
   * CONTAINS_NO_DATA and AGENT_MGR_DATA_REQUIRED carry the same sentence, that no data was
   * entered, but with different message numbers, 060 and 061.
   */
  static public final String CONTAINS_NO_DATA = "CONTAINS_NO_DATA";
  static public final String AGENT_MGR_DATA_REQUIRED = "AGENT_MGR_DATA_REQUIRED";
  static public final String CONTAINS_INVALID_IP_HOSTNAME_REMOVED =
      "CONTAINS_INVALID_IP_HOSTNAME_REMOVED";
  /**
   * Message 063 says the profile name given already exists.
   */
  static public final String PROFILE_NAME_DUPLICATE = "PROFILE_NAME_DUPLICATE";
  static public final String DIRECTED_IP_INVALID = "DIRECTED_IP_INVALID";
  static public final String DIRECTED_SUBNET_MASK_INVALID = "DIRECTED_SUBNET_MASK_INVALID";
  static public final String SUBNET_MASK_INVALID = "SUBNET_MASK_INVALID";
  static public final String SNMPV3_PROFILE_NAME_REQUIRED = "SNMPV3_PROFILE_NAME_REQUIRED";
  /**
   * Messages 068 and 069 report that the authentication or privacy password does not match its
   * confirmation.
   */
  static public final String SNMPV3_AUTH_PWD_NOT_MATCH = "SNMPV3_AUTH_PWD_NOT_MATCH";
  static public final String SNMPV3_PRIV_PWD_NOT_MATCH = "SNMPV3_PRIV_PWD_NOT_MATCH";
  /**
   * The only message here with a W suffix; it says inventory is set to be collected automatically
   * without access also being requested automatically.
   */
  static public final String INV_WITHOUT_ACCESS = "INV_WITHOUT_ACCESS";
  /**
   * Message 071 says loopback addresses are not supported and cites the standard loopback address
   * for IPv4 and for IPv6; 072 says the same of a range that contains one.
   */
  static public final String LOOPBACK = "LOOPBACK";
  static public final String LOOPBACK_RANGE = "LOOPBACK_RANGE";
  /**
   * Both success messages take two arguments: {0} is the profile name, in escaped quotes, and {1}
   * is a second quoted value to click. Formatted with java.text.MessageFormat and arguments P1 and
   * X, message 073 begins ATKDIS073I Perfil "P1" criado com êxito.
   */
  static public final String CREATE_PROFILE_COMPLETE = "CREATE_PROFILE_COMPLETE";
  static public final String EDIT_PROFILE_MANAGE_PROFILES = "EDIT_PROFILE_MANAGE_PROFILES";
  static public final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE";
  static public final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX";
  /**
   * Takes two numbers: {0} is how many entries the address list has and {1} is how many the page
   * shows. Formatted with java.text.MessageFormat and 750 and 500, it reads that the list has 750
   * entries but the page shows only 500; numbers of 1000 or more would gain the locale's digit
   * grouping.
   */
  static public final String MAX_IPS_DISPLAYED = "MAX_IPS_DISPLAYED";
  /**
   * Both dependency messages take a protocol name as {0} and a list as {1}, and both texts end
   * with a trailing space. With java.text.MessageFormat and arguments SLP and CIM, SNMP, message
   * 078 ends with CIM, SNMP followed by that space.
   */
  static public final String ALL_DEPS_REQUIRED = "ALL_DEPS_REQUIRED";
  static public final String ANY_DEP_REQUIRED = "ANY_DEP_REQUIRED";

  /**
   * Returns the static CONTENTS array itself rather than a copy. ListResourceBundle reads it to
   * build its key-to-value lookup, so each row must be a two-element array whose first element is
   * a non-null String key and whose second is a non-null value, and each key should appear in only
   * one row.
   */
  public Object[][] getContents() { return CONTENTS; }

  /**
   * Rows pair a key constant with its Portuguese text, in the same order as the constant
   * declarations; order has no effect on results because ListResourceBundle indexes rows by key. A
   * key with no row here is sought in the parent bundles getBundle chains by locale, and if none
   * has it, getString throws MissingResourceException. final fixes only the array reference; rows
   * stay assignable. getContents reads this field only when called, after class initialisation has
   * assigned it, even though the method is declared first.
   */
  static private final Object[][] CONTENTS =
      { { AdvancedDiscoveryWizardTaskDescription, "Use esta tarefa para" +
          " gerenciar perfis de descoberta" }, { AdvancedDiscoveryWizardTaskTitle,
          "Gerenciar Perfis de Descoberta" }
          ,
          { AdvancedDiscoveryTaskDescription,
              "Criar, editar, executar e excluir perfis de descoberta" }

          , { AdvancedDiscoveryTaskTitle,
          "Gerenciar Perfis de Descoberta" },

          { DiscoveryHistoryTaskDescription,
              "Use esta tarefa para visualizar o histórico para uma tarefa Descoberta do Sistema" },

          { DiscoveryHistoryTabTitle,
              "Sistemas Descobertos" },

          { DiscoveryHistoryTabInfo,
              "Os recursos listados na tabela Sistemas Gerenciáveis Descobertos representam os resultados da ocorrência mais recente desta tarefa." },

          { com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory,
              "Depósito de Informações do Terminal" }, { all_subTypes, "Todas" },

          { com_ibm_usmi_systems_discovery_richagent,
              "Sistemas com Agente Comum" },

          { com_ibm_usmi_systems_discovery_agentless,
              "Sistemas sem Agente" },

          { com_ibm_usmi_systems_discovery_platformagent,
              "Sistemas com Agente de Plataforma" },

          { com_ibm_director_services_discovery_smis,
              "Sistemas com Proxy de Armazenamento" },

          { com_ibm_director_systems_discovery_bmcrsa,
              "Servidores System x com Processadores de Serviço" },

          { com_ibm_director_systems_discovery_fsp_power,
              "Servidores de Sistema de Energia com Processadores de Serviço" },

          { com_ibm_director_systems_discovery_hmc_power,
              "HMC Gerenciando Sistemas de Energia" },

          { com_ibm_director_systems_discovery_ivm_power,
              "IVM Gerenciando Sistemas de Energia" },

          { com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory,
              "HMC Gerenciando Servidores System z" },

          { com_ibm_director_snmp_discovery_snmpdevice,
              "Impressoras" },

          { com_ibm_director_snmp_discovery_powerunits,
              "Unidades de Energia" },

          { com_ibm_director_systems_discovery_bcchassis_chassis,
              "Chassi do BladeCenter" },

          { com_ibm_director_systems_discovery_chassis_flex,
              "Chassi Flex" },

          { com_ibm_director_systems_discovery_snmpswitches_switch,
              "Módulos de Comutador" },

          { com_ibm_director_systems_discovery_snmpswitchs_passthru,
              "Módulos de Passagem" },

          { com_ibm_director_systems_discovery_farm_storagefarm,
              "Farm de Armazenamento" },

          { learn_more_alt, "Informações adicionais" }
          ,
          { required_field, "Indica um campo necessário" }
          ,
          { discoveryEditorWizardTitle,
              "Assistente de Criação de Perfil de Descoberta do Sistema" }
          ,
          { SystemsComputerSystem, "Todos os sistemas de computadores" }
          ,
          { SystemsComputerSystem_desc, "Sistemas com agentes e sem agentes" }
          ,
          { UnitaryComputerSystem, "Sistema de Computador Unitário" }
          ,
          { UnitaryComputerSystem_desc, "Descrição do Sistema de Computador Unitário" }

          /* Advanced Discovery Table entries */

          , { ColumnTitleSelect, "Selecionar" },

          { ColumnTitleProfileName, "Nome do Perfil" },

          { ColumnTitleRunDate, "Última Execução" },

          { ColumnTitleProfileType, "Tipo de Perfil" },

          { ColumnTitleProfileDescription, "Descrição do Perfil" },

          { ColumnTitleDiscoveryType, "Tipo de Recurso" },

          { ColumnTitleDiscription, "Descrição" },

          { ColumnTitleScheduled, "Planejado" },

          /* Advanced Discovery Table toolbar buttons */

          { btn_Run, "Executar" }

          , { btn_CreateLike, "Criar Semelhante"

          },

          { createLike_desc, "Criar uma cópia de um perfil de descoberta existente"

          },

          { btn_Create, "Criar"

          },

          { createProfile_desc, "Criar um novo perfil de descoberta" },

          { btn_Edit, "Editar" },

          { editProfile_desc, "Editar um perfil de descoberta existente" },

          { btn_Delete, "Excluir" }

          ,
          { deleteProfile_desc, "Excluir perfil de descoberta" }

          ,
          { msg_Invalid_IP, "O endereço IP fornecido não é válido." }
          ,

          { BUTTON_BACK, "Voltar" }

          ,
          { BUTTON_NEXT,
              "Avançar" }

          ,
          { BUTTON_FINISH, "Concluir" }

          ,
          { BUTTON_CANCEL, "Cancelar" }

          ,
          { welcomeStep, "Esta é a etapa de boas-vindas" }

          , { nameParentStep, "Esta é a etapa-pai" }

          , { welcomePageTitle,
          "Bem-vindo" },

          { welcomePageHeading,
              "Criar e editar perfis de descoberta."
          }

          ,
          { welcomePageDescription,
              "Use este assistente para criar um perfil de descoberta ou modificar configurações em um perfil criado anteriormente. As configurações do perfil incluem o tipo de recurso e o endereço IP (ou intervalos de endereços IP) que você deseja descobrir."

          }

          ,
          { wizardShowWelcomePage, "Mostrar esta página de Boas-Vindas da próxima vez." },

          { NAME, "Algum Nome"

          },

          { TYPE, "Tipo de Recurso"

          },

          { DESC, "Descrição"

          }

          ,
          { CLASSNAME, "CLASSNAME" }
          ,

          { DISCOVERY_TYPE_LABEL, "Perfis de Descoberta:"
          }

          ,
          { PLAN_TYPE_LABEL, "Plano" }
          ,

          { FILTER_TYPE_LABEL, "Filtrar" }
          ,

          { DISCOVERY_TYPE_DESC, "nulo" }
          ,

          { selectMessagePageTitle, "Seleção de Protocolo" },

          { selectMessagePageHeading,
              "Selecione pelo menos um tipo de recurso ou protocolo de destino que você deseja configurar."

          },

          { selectMessagePageName,
              "Nome"

          },

          { selectMessagePageDescription,
              "Esta é a descrição da página de seleção de mensagem." },

          { SelectMessagePage,
              "Minha Página de Mensagem" },

          { profileNamePageTitle,
              "Propriedades do Perfil" },

          { profileNamePageHeading,
              "Forneça um nome e outros detalhes para o perfil." },

          { ProfileNameConfigPage, "ProfileNameConfigPage" },

          { profileNamePageName,
              "Nome" },

          { profileNamePrompt, "Nome do Perfil:" }

          , { profileTypePrompt,
          "Tipo de Recurso:" },

          { profileSubTypePrompt,
              "Subtipo de Recurso:" },

          { profileDescPrompt,
              "Descrição do Perfil:" },

          { unicastImport,
              "Importar endereços IP de um arquivo externo" },

          { unicastHeadingTwo,
              "Além disso, é possível importar um ou mais arquivos que listam endereços IP que você deseja descobrir."

          },

          { unicastBeginningRange, "Endereço IP único ou intervalo inicial:"

          },

          { unicastEndingRange,
              "Intervalo Final:" },

          { unicastAddBtn, "Incluir" }

          ,

          { unicastDeleteBtn, "Excluir" }

          ,

          { unicastIncludeBtn, "Incluir" }

          ,
          { unicastExcludeBtn, "Excluir" }

          ,

          { unicastImportBtn, "Importar"

          },
          { unicastImportFromPopupHeading,
              "Arquivo de Importação" },

          { unicastImportFromFileBtn, "Importar a partir do Arquivo..." },

          { unicastCloseBtn, "Fechar" }

          ,

          { unicastTableLabel, "Endereços IP:"

          },
          { unicastIPColumn,
              "Entrada de Endereço IP"

          },

          { unicastTypeColumn, "Tipo"

          },

          { unicastTypeInclude, "Incluir"

          },
          { unicastTypeExclude, "Excluir"

          },

          { importFileEUALink,
              "Saiba mais sobre a importação de endereços IP"

          },

          { slpMainPrompt, "Utilize esta seção para configurar unicast ou multicast e transmissão."

          },

          { slpUnicastMulticastEUALink, "Saiba mais sobre unicast, multicast e transmissão"

          },

          { slpUnicastPrompt, "Escolha um mecanismo para descobrir os sistemas baseados em endereços IP:"

          },

          { slpUnicastLabel, "Unicast" },

          { slpMulticastLabel, "Multicast / Transmissão"

          },

          { slpConfigDirAgentInst, "Utilize esta seção se quiser configurar os agentes de descoberta do Protocolo de Localização de Serviço (SLP)."

          },

          { slpConfigDirAgentLabel, "Configurar Agentes do Diretório SLP"

          },

          { slpConfigDirAgentEUALink,
              "Saiba mais sobre a configuração de agentes do diretório SLP" },

          { slpConfigDirAgentPrompt, "Use esta seção para configurar os agentes do diretório. Selecione o método que deseja utilizar para especificar seus sistemas de agente do diretório."

          },

          { slpProxyTableLabel, "Agentes do Diretório:" },

          { slpScopePrompt,
              "Use esta seção para configurar os escopos do agente do diretório." },

          { slpScopeTableLabel,
              "Escopos do Agente do Diretório:"

          },

          { SSH_DisplayName,
              "Descoberta de Secure Shell (SSH) sem Agente" },

          { sshConfigPageTitle,
              "Configuração de Secure Shell (SSH) sem Agente" },

          { sshConfigPageTOC,
              "Configuração de SSH sem Agente" },

          { sshConfigPageHeading,
              "Configurar endereços IP para descoberta de SSH sem Agente" },

          { selectMsg,
              "Os diferentes tipos de recursos que podem ser descobertos usam uma variedade de métodos de comunicação de rede chamados protocolos. Cada protocolo fornece um mecanismo diferente que permite que {0} detecte dinamicamente a presença de um determinado tipo de recurso."

          },

          { selectProtocolsMsg,
              "Selecione o recurso de destino ou o protocolo que você deseja configurar."

          },

          { youAreConfiguringMsg, "Tipo de recurso selecionado:"

          },

          { youAreConfiguringSubtypeMsg, "Subtipo de recurso selecionado:"

          },

          { selectOneToProceedMsg, "Selecione pelo menos um protocolo para continuar."

          },

          { selectManyIncreasesTraffic, "A seleção de mais de um destino ou protocolo pode fazer com que a descoberta demore mais para ser concluída por causa de um aumento no tráfego de rede."

          },

          { sshExplain1,
              "Especifique qualquer combinação de endereços IP únicos e intervalos de endereços IP para os recursos Secure Shell (SSH) sem Agente que você deseja descobrir."

          }

          , { sshExplain2,
          "Além disso, é possível importar um ou mais arquivos que listam endereços IP que você deseja descobrir."

          },

          { selectType, "Selecione como especificar os endereços IP que você deseja descobrir:"

          }

          ,
          { addSingle, "Incluir um único endereço IP" }
          ,

          { addRange,
              "Incluir um intervalo de endereços IP"

          }

          ,
          { DCOM_DisplayName, "Descoberta do Windows sem Agente (DCOM)" }

          ,

          { dcomConfigPageTitle,
              "Configuração do Windows Sem Agente (DCOM)" },

          { dcomConfigPageTOC, "Configuração do Windows Sem Agente"

          },

          { dcomConfigPageHeading,
              "Configure os endereços IP para a descoberta do Windows Sem Agente."

          },

          { dcomExplain1,
              "Especifique qualquer combinação de endereços IP únicos e intervalos de endereços IP para recursos Windows sem Agente que você deseja descobrir."

          }

          , { dcomExplain2,
          "Além disso, é possível importar um ou mais arquivos que listam endereços IP que você deseja descobrir."

          },

          { AgentMgr_DisplayName,
              "Descoberta do Gerenciador de Agentes" },

          { agentMgrExplain1,
              "Use a descoberta do Gerenciador de Agentes quando deseja descobrir recursos que usam o Common Agents 6.x. O processo de descoberta contata cada Gerenciador de Agentes para obter informações sobre os recursos nesse ambiente que usam os agentes comuns."

          },

          { agentMgrExplain2,
              "A lista a seguir mostra todos os gerenciadores de agentes conhecidos. Selecione um ou mais gerenciadores de agentes que você deseja usar para esta descoberta."

          },

          { agentMgrExplain3,
              "Nota: A lista de Agentes do Diretório está atualizada até a última descoberta de Agentes do Diretório utilizando a CLI."

          },

          { agentMgrColumnSelect,
              "Selecionar" },

          { agentMgrTabelLabel,
              "Gerenciadores de Agentes:"

          },

          { agentMgrColumnIPAddress,
              "Endereço IP" },

          { agentMgrColumnHostname,
              "Nome do Host"

          },

          { agentMgrUseAllAgents,
              "Utilizar todos os gerenciadores de agentes disponíveis ao executar este perfil"

          },

          { SNMP_DisplayName, "Descoberta de SNMP" },

          { snmpConfigPageTitle,
              "Configuração do Protocolo Simples de Gerenciamento de Rede (SNMP)" },

          { snmpConfigPageHeading,
              "Configurar endereços IP para descoberta do SNMP."

          },

          { snmpConfigPageTOC,
              "Configuração do SNMP" },

          { SNMPConfigPage,
              "Minha Página de Configuração de SNMP" },

          { snmpExplain1,
              "Especifique qualquer combinação de endereços IP únicos e intervalos de endereços IP para os recursos Simple Network Management Protocol (SNMP) que você deseja descobrir."

          }

          , { snmpExplain2,
          "Além disso, é possível importar um ou mais arquivos que listam endereços IP que você deseja descobrir."

          },

          { snmpV1ConfigPageTitle, "Configuração de SNMPv1/v2c"

          }

          , { snmpV1ConfigPageHeading,
          "(Opcional) Configurar os nomes de comunidades para a descoberta de SNMPv1 ou SNMP-v2c."

          },

          { snmpV1Explain1,
              "Use este painel opcional para usar o protocolo SNMPv1 ou SNMPv2c para nomes de comunidades na descoberta de SNMP."

          },

          { snmpV1Explain2,
              "Use este painel opcional para especificar nomes de comunidades ao usar a descoberta do Protocolo Simples de Gerenciamento de Rede. É possível usar SNMPv1 ou SNMPv2c, pois ambos suportam o uso de nomes de comunidades."

          },

          { snmpV1CommNames, "Nomes de Comunidade SNMP:" },

          { useSNMPV1, "Utilizar SNMPv1" },

          { useSNMPV2, "Utilizar SNMPv2c" },

          { snmpV3ConfigPageTitle,
              "Configuração de SNMPv3" }

          , { snmpV3ConfigPageHeading,
          "(Opcional) Criar um ou mais perfis para a descoberta de SNMPv3."

          },

          { snmpV3Explain1,
              "Use este painel opcional para descobrir recursos ao criar e usar perfis SNMPv3."

          },

          { snmpV3Explain2,
              "Um perfil SNMPv3 representa uma coleta de dados, como IDs de usuário e senhas, que são usados durante o processo de descoberta."

          },

          { SNMPV3ColumnSelect, "Selecionar" },

          { SNMPV3ColumnProfileName,
              "Nome do Perfil" },

          { snmpV3ProfileNamePrompt,
              "Nome do Perfil:" },

          { snmpV3UIDPrompt,
              "ID do Usuário:" },

          { snmpV3NonePrompt,
              "Nenhum" },

          { snmpV3AuthenProtocolPrompt,
              "Protocolo de Autenticação:" },

          { snmpV3AuthenPasswordPrompt,
              "Senha de Autenticação:" },

          { snmpV3ConfirmAuthenPasswordPrompt,
              "Confirmar senha de autenticação:" },

          { snmpV3PrivacyProtocolPrompt,
              "Protocolo de privacidade:" },

          { snmpV3PrivacyPasswordPrompt,
              "Senha de privacidade:" },

          { snmpV3ConfirmPrivacyPasswordPrompt,
              "Confirmar senha de privacidade:" },

          { snmpV3TrapIPPrompt,
              "Nome do Host ou de IP do Trap:" },

          { SNMPV3TableHeading,
              "Perfis SNMPv3:" },

          { snmpV3ContextEngine,
              "Nome do mecanismo de contexto (opcional):"

          },

          { snmpV3ContextEngineId,
              "ID do mecanismo de contexto (opcional):"

          },

          { prompt_snmpV1CommunityName,
              "Nome da comunidade:" },

          { btn_snmpV1Add, "Incluir"

          },

          { btn_snmpV1Delete, "Excluir"

          },

          { btn_snmpV3Create, "Criar um Perfil"

          },

          { btn_snmpV3Delete, "Excluir um Perfil"

          },

          { btn_snmpV3Edit, "Editar um Perfil"

          },

          { btn_snmpV3Apply, "Aplicar" },

          { btn_snmpV3Cancel, "Cancelar" },

          { CAS_DisplayName,
              "Descoberta do Common Agent 6.x (CAS)" },

          { casExplain1,
              "Configure como deseja descobrir seus recursos do Common Agent 6.x."

          },

          { casExplain2,
              "Utilize unicast ou multicast e transmissão para executar esta descoberta. Também é possível configurar os agentes de diretório do Protocolo de Localização de Serviço (SLP)."

          },

          { casConfigPageTitle,
              "Configuração do Common Agent 6.x (CAS)" },

          { casConfigPageHeading,
              "Configurar a descoberta do Common Agent 6.x." },

          { casConfigPageTOC,
              "Configuração do Common Agent 6.x" },

          { CASColumnBroadcastType,
              "Tipo de Difusão" },

          { CIM_DisplayName,
              "Agente de Plataforma e Descoberta CIM" },

          { cimExplain1,
              "Configure como deseja descobrir seus recursos do Agente de Plataforma ou outros recursos que usam o protocolo Modelo de Informação Comum (CIM). CIM é um padrão aberto que permite que os clientes localizem sistemas e outros recursos na rede."

          },

          { cimExplain2,
              "Utilize unicast ou multicast e transmissão para executar esta descoberta. Você pode também configurar os agentes de diretório do Protocolo de Localização de Serviço (SLP)."

          },

          { cimConfigPageTitle,
              "Configuração do Agente de Plataforma e do CIM" },

          { cimConfigPageTOC,
              "Configuração do Agente de Plataforma e do CIM" },

          { cimConfigPageHeading,
              "Configurar o Agente de Plataforma e Descoberta CIM" },

          { SLP_DisplayName,
              "Descoberta de SLP (Protocolo de Localização de Serviço)" },

          { slpExplain1,
              "Especifique como configurar a descoberta de SLP."

          },

          { slpExplain2,
              "É possível usar unicast ou multicast e transmissão para executar esta descoberta. Também é possível configurar os agentes de diretório do Protocolo de Localização de Serviço (SLP)."

          },

          { slpConfigPageTitle,
              "Configuração do Protocolo de Localização de Serviço (SLP)" },

          { slpConfigPageHeading,
              "Configurar definições para a descoberta de SLP."

          },

          { slpConfigPageTOC,
              "Configuração de SLP" },

          { slpSelectPrompt,
              "Utilize esta seção para configurar unicast" },

          { slpSelectPrompt1,
              "Utilize esta seção para configurar multicast e difusão"

          },

          { slpSelectPrompt2,
              "Utilize esta seção para configurar agentes do diretório"

          },

          { SLPColumnBroadcastType,
              "Tipo de Difusão" },

          { SLPColumnSubnetMask,
              "Máscara de Sub-rede" },

          { SLPColumnIPAddress,
              "Endereço IP" },

          { SLPColumnSelect,
              "Selecionar" },

          { SLPRelayDirectedTableHeading,
              "Tabela de Dados de Retransmissão" },

          { slpEnableMulticastCheckbox,
              "Ativar multicast" },

          { slpTimeToLive,
              "Período de Tempo Limite (em segundos):" },

          { slpMulticastIP,
              "Endereço IP Multicast:" },

          { slpEnableGenBroadcast,
              "Ativar difusão geral" },

          { slpBlockingMsg,
              "Como várias redes bloqueiam mensagens de difusão de sub-redes cruzadas, você pode escolher utilizar a opção de difusão de retransmissão."

          },

          { slpAddRelayBtn,
              "Incluir Retransmissão"

          },

          { slpAddDirectedBtn,
              "Incluir Direcionada"

          },

          { slpDeleteEntryBtn,
              "Excluir Entrada"

          },

          { slpRelayMsg,
              "Incluir Retransmissão - também conhecido como transmissão proxy que usa o Agente para enviar uma mensagem transmitida."

          },

          { slpRelayMsg2,
              "Digite o endereço IP e a máscara de sub-rede do Agente que enviará a transmissão."

          },

          { slpIPAddressPrompt, "Endereço IP:"

          },

          { slpSubnetPrompt,
              "Máscara de Sub-rede:" },

          { slpRelayAddToTableBtn,
              "Incluir na Tabela" },

          { slpRelayCancelBtn,
              "Cancelar" },

          { slpBroadcastMsg1,
              "Incluir Direcionado: As transmissões são enviadas do servidor de gerenciamento para uma sub-rede que é derivada do endereço inicial fornecido."

          },

          { slpBroadcastMsg2,
              "Digite um endereço IP inicial para ser utilizado." },

          { slpRadioAddIPAddress,
              "Incluir Endereço IP"

          },

          { slpRadioAddHostname,
              "Incluir Nome do Host"

          },

          { slpPromptHostname,
              "Nome do Host:" },

          { slpPromptScope,
              "Escopo:" },

          { summaryConfigPageTitle,
              "Resumo" },

          { summaryConfigPageHeading,
              "Resumo de suas Seleções de Perfil" },

          { SummaryConfigPage,
              "Minha Página de Resumo" },

          { autoUnlockPageTitle,
              "Pedido de Acesso" },

          { AutoUnlockConfigPage,
              "Configurar definições para solicitar acesso automaticamente a sistemas descobertos."

          },

          { autoUnlockUIDPrompt,
              "ID do Usuário:" },

          { autoUnlockPasswordPrompt,
              "Senha:" },

          { autoUnlockPageHeading,
              "Configurar definições para solicitar acesso automaticamente a sistemas descobertos."

          },

          { autoUnlockRadioDisabled,
              "Solicitar acesso mais tarde"

          },

          { autoUnlockRadioUsePreviousInfo,
              "Use as informações de login do usuário anteriormente inseridas para \"{0}\""

          },

          { autoUnlockRadioEnabled,
              "Use o seguinte ID de usuário e senha"

          },

          { unknownConfigPageTitle,
              "Configuração desconhecida" },

          { unknownConfigPageHeading,
              "Painel desconhecido"

          },

          { UnknownConfigPage,
              "Minha página Desconhecido"

          },

          { agentMgrConfigPageTitle,
              "Configuração do Gerenciador de Agentes" },

          { agentMgrConfigPageHeading,
              "Configurar definições para a descoberta do Gerenciador de Agentes."

          },

          { IPC_DisplayName,
              "Descoberta do Common Agent 5.x (IPC)" },

          { IPCConfigPageTitle,
              "Configuração do Common Agent 5.x (IPC)" },

          { IPCConfigPageTOC,
              "Configuração do Common Agent 5.x" },

          { IPCConfigPageHeading,
              "Configurar a descoberta do Common Agent 5.x." },

          { IPCMulticastBCastEUALink,
              "Saiba mais sobre como usar multicast e transmissão" },

          { IPCConfigPage,
              "Minha Página de IPC" },

          { IPCColumnSelect,
              "Selecionar" },

          { IPCColumnIPAddress,
              "Endereço IP" },

          { IPCColumnSubnetMask,
              "Máscara de Sub-rede" },

          { IPCColumnBroadcastType,
              "Tipo de Difusão" },

          { IPC, "IPC" },

          { Unknown_discovery_protocol, "Protocolo de descoberta desconhecido" },

          { ipcExplain1,
              "Configure como deseja descobrir seus recursos do Common Agent 5.x. É possível usar qualquer ou todos os seguintes métodos: unicast, multicast, transmissão geral, transmissão direcionada e transmissão de retransmissão."

          },

          { ipcExplain2,
              "Para unicast, é possível especificar um ou mais endereços IP únicos e intervalos de endereços IP. Além disso, é possível importar um ou mais arquivos que listam endereços IP que você deseja descobrir."

          },

          { ipcExplain3,
              "Como várias redes bloqueiam mensagens de difusão de sub-redes cruzadas, você pode escolher utilizar a opção de difusão de retransmissão."

          }

          , { ipcAddButton,
          "Incluir" },

          { ipcDeleteButton,
              "Excluir" },

          { ipcMulticastInst,
              "Se você quiser, configure definições para multicast, transmissão geral, transmissão direcionada e transmissão de retransmissão."

          },

          { ipcMultiBroadEUALink,
              "Saiba mais sobre como usar multicast e transmissão" },

          { ipcEnableMulticast,
              "Ativar multicast" }

          , { ipcMulticastIPAddress,
          "Endereço IP Multicast:" },

          { ipcTimeToLive,
              "Período de Tempo Limite Multicast (em segundos):" },

          { ipcEnableGeneralBroadcast,
              "Ativar difusão geral" },

          { ipcEnableDirectedBroadcast,
              "Ativar Difusão Direcionada" },

          { ipcConfigRelayBroadcast,
              "Configurar Transmissão de Retransmissão" },

          { ipcTableHeading,
              "Tabela de Dados de Retransmissão:"

          },

          { ipcAddRelayMessage,
              "Incluir Retransmissão - também conhecido como transmissão proxy, que usa o Agente para enviar uma mensagem transmitida."

          },

          { ipcEnterIPMessage,
              "Digite o endereço IP e a máscara de sub-rede do Agente que enviará a transmissão."

          },

          { ipcIPPrompt,
              "Endereço IP:" },

          { ipcSubnetPrompt,
              "Máscara de Sub-rede:" },

          { ipcAddToTable,
              "Incluir na Tabela" },

          { ipcAddDirectedMessage,
              "Incluir Direcionado: As transmissões são enviadas do servidor de gerenciamento para uma sub-rede que é derivada do endereço inicial fornecido."

          },

          { ipcEnterSeedIP,
              "Digite um endereço IP inicial para ser utilizado."

          },

          { summaryStatement1,
              "Você concluiu o assistente Perfil de Descoberta. Revise o resumo das seleções de perfil a seguir."

          },

          { summaryStatement2,
              "Clique em Concluir para concluir a criação deste perfil ou clique em Voltar para retornar para uma página anterior e modificar suas seleções."

          },

          { summaryName,
              "Nome do Perfil" },

          { summaryDescription,
              "Descrição do Perfil"

          },

          { summaryProtocols,
              "Protocolos" },

          { summaryRequestAccess,
              "Acesso automático a pedidos"

          },

          { summaryInventoryCollection,
              "Coleta automática de inventários" },

          { enabled, "Ativado" }

          , { disabled,
          "Desativado" },

          { nameProfileStatement,
              "Ao especificar o nome e a descrição, lembre-se de que mais tarde poderá classificar os perfis disponíveis por esses valores."

          },

          { profilePropEUALink,
              "Saiba mais sobre as opções que deve selecionar para o recurso que deseja descobrir"

          },

          { autoUnlock1,
              "Você pode especificar para solicitar acesso automaticamente a um recurso após sua descoberta."

          },

          { autoUnlock2,
              "Nota: Ao descobrir o armazenamento, sempre solicite acesso automaticamente."

          },

          { autoUnlockWarning,
              "Solicitar acesso automaticamente pode aumentar significativamente o tempo necessário para executar a descoberta."

          },

          { confirm_profile_delete_title,
              "Confirmar Exclusão" }

          , { delete_profile_question,
          "Excluir os perfis selecionados"

          },

          { Delete_OK_Button_Label,
              "OK" },

          { Delete_Cancel_Button_Label,
              "Cancelar" },

          { Discovery_bread_crumb,
              "Descoberta" }

          , { confirm_delete_title,
          "Confirmar Exclusão" },

          { inventoryConfigPageTitle,
              "Descoberta de Inventário" },

          { inventoryConfigPageHeading,
              "Configurar definições para descobrir (coletar) o inventário automaticamente."

          },

          { inventoryExplain1,
              "É possível configurar {0} para coletar inventário automaticamente em um recurso gerenciável depois de ele ser descoberto."

          },

          { inventoryExplain2,
              "Se você coletar inventário automaticamente, também solicitará acesso automaticamente para evitar possíveis problemas ao tentar coletar inventário para recursos aos quais não possui acesso."

          },

          { doNotRunInventoryDiscovery,
              "Descobrir (coletar) o inventário posteriormente"

          },

          { runInventoryDiscovery,
              "Coletar automaticamente o inventário, usando o perfil de inventário padrão Todos os Inventários"

          },

          { runInventoryWarning,
              "Coletar inventário automaticamente pode aumentar significativamente o tempo necessário para executar a descoberta. Considere coletar inventário mais tarde se espera descobrir vários recursos."

          },

          { inventoryProfiles,
              "Perfis de Inventário:" },

          { inventoryProfileColumnProfileName,
              "Nome do Perfil"

          },

          { inventoryProfileColumnSelect,
              "Selecionar"

          },

          { inventory_No_Profiles,
              "Impossível recuperar quais perfis de inventário."

          },

          { copy_of, "Cópia de"

          },

          { SLP, "SLP" }

          , { TCP, "TCP" },

          { SNMP, "SNMP" },

          { profiles_run_msg,
              "Os perfis selecionados foram executados. Os resultados poderão ser visualizados no navegador de recurso nos próximos minutos"

          },

          { file_Import_OK_Button_Label,
              "OK" },

          { explainProfiles1,
              "Os perfis de descoberta são úteis quando você deseja descobrir categorias mais específicas de tipos de recursos ou especifica múltiplos intervalos de endereços IP. Também é possível solicitar acesso e coletar inventário automaticamente para recursos recém-descobertos."

          },

          { explainProfiles2,
              "Os perfis padrão incluídos facilitam a descoberta de alguns tipos específicos de recursos. Esses perfis somente leitura descobrem recursos na sub-rede primária do servidor {0}. Os perfis são designados para que você possa copiá-los (usando \"Criar Semelhante\") e tenha o novo perfil pronto para usar substituindo somente os endereços IP."

          },

          { Default_CAS_discovery,
              "Descoberta do CAS padrão" },

          { Default_Operating_System_CAS_discovery,
              "Descoberta do CAS do Sistema Operacional Padrão" },

          { Default_CIM_discovery,
              "Descoberta do CIM padrão" },

          { Default_Operating_System_CIM_discovery,
              "Descoberta do CIM do Sistema Operacional Padrão" },

          { Default_IPC_discovery,
              "Descoberta do IPC padrão" },

          { Default_Operating_System_IPC_discovery,
              "Descoberta do IPC do Sistema Operacional Padrão" },

          { Default_Agentless_discovery,
              "Descoberta sem agente padrão" },

          { Default_Agentless_discovery_desc,
              "Descoberta sem agente padrão do Sistema Operacional Windows e Secure Shell (SSH)"

          },

          { Default_Platform_Agent_discovery,
              "Descoberta do Agente de Plataforma e sem agente padrão" },

          { Default_Platform_Agent_discovery_desc,
              "Descoberta do Agente de Plataforma e sem agente padrão do Sistema Operacional"

          },

          { Default_Common_Agent_discovery,
              "Descoberta do Agente Comum Padrão"

          },

          { Default_Common_Agent_discovery_desc,
              "Descoberta do Agente Comum Padrão do Sistema Operacional" },

          { Default_HMC_discovery,
              "Descoberta padrão do HMC que gerencia o IBM Power Systems" },

          { Default_HMC_discovery_desc,
              "Descoberta do Servidor padrão HMC que gerencia o Power Systems" },

          { Default_BladeCenter_discovery,
              "Descoberta do chassi do sistema padrão" },

          { Default_BladeCenter_discovery_desc,
              "Descoberta do chassis padrão"

          },

          { Default_Power_Service_Procs_discovery,
              "Servidores IBM Power Systems padrão com descoberta de processadores de serviços"

          },

          { Default_Power_Service_Procs_discovery_desc,
              "Servidores IBM Power Systems padrão com descoberta de processadores de serviços"

          },

          { Default_SystemX_Service_Procs_discovery,
              "Servidores IBM System x padrão com descoberta de processadores de serviços"

          },

          { Default_SystemX_Service_Procs_discovery_desc,
              "Servidores System x padrão com descoberta de processadores de serviços" },

          { Default_GettingStarted_discovery,
              "Descoberta de introdução padrão" },

          { Default_GettingStarted_discovery_desc,
              "Perfil padrão para descobrir sistemas de Agente Comum, sistemas de Agente de Plataforma, sistemas sem agente, sistemas CIM, sistemas SNMP e sistemas conhecidos dos Gerenciadores de Agentes"

          },

          { Inventory_default_profile_description,
              "Perfil Padrão; recomendado para uso geral" },

          { IP_ADDRESS_INVALID,
              "ATKDIS050E O endereço IP fornecido não é válido." },

          { IP_ADDRESS_INVALID_RANGE,
              "ATKDIS051E O intervalo de endereços IP fornecido não é válido." },

          { INVALID_HOSTNAME,
              "ATKDIS052E O nome do host fornecido não é válido." },

          { PROFILE_NAME_REQUIRED,
              "ATKDIS053E O perfil não possui um nome." },

          { PROTOCOL_SELECTION_REQUIRED,
              "ATKDIS054E Nenhum protocolo está selecionado." },

          { CONTAINS_INVALID_IP,
              "ATKDIS055E A entrada realçada (ou entradas) contém um endereço IP inválido ou um intervalo inválido de endereços IP."

          },

          { MULTICAST_IP_ADDRESS_INVALID,
              "ATKDIS056E O endereço IP multicast fornecido não é válido." },

          { INVALID_RELAY_DIRECTED_DATA,
              "ATKDIS057E A tabela contém uma linha com dados de retransmissão ou direcionados inválidos. A linha foi selecionada."

          },

          { CONTAINS_INVALID_IP_HOSTNAME,
              "ATKDIS058E A linha realçada na lista contém um endereço IP ou um nome do host inválido."

          },

          { MUST_HAVE_UID_PW,
              "ATKDIS059E Um ID de usuário e uma senha são necessários." },

          { CONTAINS_NO_DATA,
              "ATKDIS060E Nenhum dado foi digitado." },

          { AGENT_MGR_DATA_REQUIRED,
              "ATKDIS061E Nenhum dado foi digitado." },

          { CONTAINS_INVALID_IP_HOSTNAME_REMOVED,
              "ATKDIS062E A lista contém uma ou mais linhas com dados inválidos de endereço IP ou nome do host. A linha foi removida."

          },

          { PROFILE_NAME_DUPLICATE,
              "ATKDIS063E O nome do perfil fornecido já existe." },

          { DIRECTED_IP_INVALID,
              "ATKDIS064E O endereço IP de transmissão direto não é válido." },

          { DIRECTED_SUBNET_MASK_INVALID,
              "ATKDIS065E A máscara de sub-rede de transmissão direta não é válida." },

          { SUBNET_MASK_INVALID,
              "ATKDIS066E A máscara de sub-rede fornecida não é válida." },

          { SNMPV3_PROFILE_NAME_REQUIRED,
              "ATKDIS067E O perfil SNMP v3 não tem um nome." },

          { SNMPV3_AUTH_PWD_NOT_MATCH,
              "ATKDIS068E As senhas de autenticação e de confirmação não correspondem."

          },

          { SNMPV3_PRIV_PWD_NOT_MATCH,
              "ATKDIS069E As senhas de privacidade e de confirmação não correspondem."

          },

          { INV_WITHOUT_ACCESS,
              "ATKDIS070W Você está configurando esse perfil para coletar automaticamente o inventário para recursos recém-descobertos, mas não para solicitar acesso a eles automaticamente. A coleta automática de inventário funciona melhor quando o acesso automático também é solicitado."

          },

          { LOOPBACK,
              "ATKDIS071E O endereço IP fornecido é um endereço de autorretorno, o qual a descoberta não suporta. A Descoberta não suporta endereços de autorretorno, que são usados geralmente para fins de teste. Um endereço de autorretorno comum para IPv4 é 127.0.0.1 e 0:0:0:0:0:0:0:1 para IPv6."

          },

          { LOOPBACK_RANGE,
              "ATKDIS072E O intervalo de endereços IP especificado contém um endereço de autorretorno, o qual a descoberta não suporta."

          },

          { CREATE_PROFILE_COMPLETE,
              "ATKDIS073I Perfil \"{0}\" criado com êxito. Clique em \"{1}\" para executar a descoberta do sistema usando este perfil."

          },

          { EDIT_PROFILE_MANAGE_PROFILES,
              "ATKDIS074I Perfil \"{0}\" editado com êxito. Clique em \"{1}\" para executar a descoberta do sistema usando este perfil."

          },

          { NOT_MANAGEABLE_SINGLE,
              "ATKDIS075E A Descoberta não pode gerenciar o endereço IP fornecido."

          },

          { IPV6_WITH_SUFFIX,
              "ATKDIS076E O endereço IPv6 fornecido não é suportado."

          },

          { MAX_IPS_DISPLAYED,
              "ATKDIS077I Embora o número de entradas na lista de endereços IP seja {0}, a página de configuração exibirá apenas entradas {1}. O painel de configuração não pode mostrar as entradas restantes, mas o perfil de descoberta inclui todas as entradas de endereços IP especificadas. É possível remover apenas aquelas entradas mostradas na lista de endereços IP."

          },

          { ALL_DEPS_REQUIRED,
              "ATKDIS078E Usar o protocolo {0} requer a seleção de todos esses protocolos adicionais de descoberta: {1} "

          },

          { ANY_DEP_REQUIRED,
              "ATKDIS079E Usar o protocolo {0} requer a seleção de um ou mais dos seguintes protocolos: {1} "
          }
          };

}
