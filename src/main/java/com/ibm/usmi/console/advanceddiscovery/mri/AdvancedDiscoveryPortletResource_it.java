/*
 * Supplies the Italian text for the advanced discovery console pages. Public String constants name
 * the lookup keys, and CONTENTS pairs each key with its translated label, prompt, help sentence or
 * coded message. Because the class extends ListResourceBundle, ResourceBundle.getBundle finds it
 * for an Italian locale through the _it suffix on its name. On the first lookup,
 * ListResourceBundle calls getContents, copies the pairs into a hash table, and answers every
 * later getString from that table. All data is static and fixed at class initialization, so
 * lookups share no changing state and need no call order.
 */
package com.ibm.usmi.console.advanceddiscovery.mri;

import java.util.ListResourceBundle;

/**
 * Declares no constructor, so ResourceBundle.getBundle uses the implicit public no-argument one
 * when it creates the bundle reflectively. A class with only parameterized constructors could not
 * be created that way. Every field is static, so every instance returns the same rows from
 * getContents.
 */
public class AdvancedDiscoveryPortletResource_it extends ListResourceBundle {
   public static final String COPYRIGHT         = "Materiali su licenza - Proprietà di IBM (C) Copyright IBM Corp. 2007, 2011 Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp.";
   public static final String CLASS_NAME        = "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource_it";
   /**
    * From here down, each key constant's value spells its own field name, so a caller passing the
    * literal text and a caller passing the constant reach the same row. These are compile-time
    * constants because they are static final String fields set from literals. javac copies their
    * text into every class that uses them, so changing a value means recompiling those classes
    * too, or they keep asking for the old key.
    */
   public static final String AdvancedDiscoveryWizardTaskDescription                                     = "AdvancedDiscoveryWizardTaskDescription";
   /**
    * Has the same Italian text as AdvancedDiscoveryTaskTitle in CONTENTS. The two remain distinct
    * keys, so either one can be retranslated without affecting the other, and a caller must ask
    * for the one that belongs to its own page.
    */
   public static final String AdvancedDiscoveryWizardTaskTitle                                         = "AdvancedDiscoveryWizardTaskTitle";

   public static final String AdvancedDiscoveryTaskDescription                                             = "AdvancedDiscoveryTaskDescription";
   public static final String AdvancedDiscoveryTaskTitle                                             = "AdvancedDiscoveryTaskTitle";

   /**
    * The history task description speaks of a single discovery job. None of the three history keys
    * carries a placeholder, so their texts are used exactly as returned, with no arguments.
    */
   public static final String DiscoveryHistoryTaskDescription                               = "DiscoveryHistoryTaskDescription";

   /**
    * The tab title is the short phrase Sistemi rilevati. The tab info is a separate key holding a
    * full sentence, so the length of either text can change without affecting the other.
    */
   public static final String DiscoveryHistoryTabTitle                                          = "DiscoveryHistoryTabTitle";
   /**
    * The info sentence tells the user that the table of discovered manageable systems shows only
    * the results of the job's most recent run. Earlier runs are therefore described as not
    * appearing in that table.
    */
   public static final String DiscoveryHistoryTabInfo                                          = "DiscoveryHistoryTabInfo";

   // description table
   public static final String com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory     = "com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory";
   /**
    * The description table keys are long underscore-joined names, each paired in CONTENTS with a
    * short resource type label, such as Stampanti or Unità di alimentazione. Lookup is exact and
    * case-sensitive, so any code that supplies one of these keys at run time must produce the same
    * spelling character for character. A key that differs gets no Italian row from this bundle.
    * all_subTypes maps to the single word Tutti.
    */
   public static final String all_subTypes                                                       = "all_subTypes";
   public static final String com_ibm_usmi_systems_discovery_richagent                           = "com_ibm_usmi_systems_discovery_richagent";
   public static final String com_ibm_usmi_systems_discovery_agentless                             = "com_ibm_usmi_systems_discovery_agentless";
   public static final String com_ibm_usmi_systems_discovery_platformagent                       = "com_ibm_usmi_systems_discovery_platformagent";
   public static final String com_ibm_director_services_discovery_smis                           = "com_ibm_director_services_discovery_smis";
   public static final String com_ibm_director_systems_discovery_bmcrsa                           = "com_ibm_director_systems_discovery_bmcrsa";
   public static final String com_ibm_director_systems_discovery_fsp_power                        = "com_ibm_director_systems_discovery_fsp_power";
   public static final String com_ibm_director_systems_discovery_hmc_power                        = "com_ibm_director_systems_discovery_hmc_power";
   public static final String com_ibm_director_systems_discovery_ivm_power                       = "com_ibm_director_systems_discovery_ivm_power";
   public static final String com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory          = "com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory";
   public static final String com_ibm_director_snmp_discovery_snmpdevice                               = "com_ibm_director_snmp_discovery_snmpdevice";
   public static final String com_ibm_director_snmp_discovery_powerunits                             = "com_ibm_director_snmp_discovery_powerunits";
   public static final String com_ibm_director_systems_discovery_bcchassis_chassis               = "com_ibm_director_systems_discovery_bcchassis_chassis";
   public static final String com_ibm_director_systems_discovery_chassis_flex                  = "com_ibm_director_systems_discovery_chassis_flex";
   public static final String com_ibm_director_systems_discovery_snmpswitches_switch   = "com_ibm_director_systems_discovery_snmpswitches_switch";
   public static final String com_ibm_director_systems_discovery_snmpswitchs_passthru = "com_ibm_director_systems_discovery_snmpswitchs_passthru";
   public static final String com_ibm_director_systems_discovery_farm_storagefarm       = "com_ibm_director_systems_discovery_farm_storagefarm";

   public static final String learn_more_alt                                                               = "learn_more_alt";
   public static final String required_field                                                               = "required_field";

   /**
    * The wizard title names the creation of a systems discovery profile. It is a separate key from
    * welcomePageTitle and the page heading keys, so the window title and the page titles are
    * translated independently.
    */
   public static final String discoveryEditorWizardTitle                               = "discoveryEditorWizardTitle";

   /**
    * Each *_desc key pairs with the key of the same stem: the bare key holds a short label and the
    * _desc key holds a longer line. For example, SystemsComputerSystem reads Tutti i computer and
    * SystemsComputerSystem_desc reads Sistemi agent e senza agent. The same stem-plus-_desc
    * pattern recurs for the buttons and the default profile keys further down.
    */
   public static final String SystemsComputerSystem                          = "SystemsComputerSystem";
   public static final String SystemsComputerSystem_desc                     = "SystemsComputerSystem_desc";

   public static final String UnitaryComputerSystem                          = "UnitaryComputerSystem";
   public static final String UnitaryComputerSystem_desc                     = "UnitaryComputerSystem_desc";

   /**
    * Column headings for the profile table. Nome profilo is the text of ColumnTitleProfileName,
    * SNMPV3ColumnProfileName, summaryName and inventoryProfileColumnProfileName alike. Each is
    * still its own key, so one table's heading can be reworded without touching the other three.
    * ColumnTitleDiscoveryType reads Tipo risorsa, the same text as TYPE.
    */
   public static final String  ColumnTitleSelect                             = "ColumnTitleSelect";
   public static final String  ColumnTitleProfileName                        = "ColumnTitleProfileName";
   public static final String  ColumnTitleRunDate                            = "ColumnTitleRunDate";
   public static final String  ColumnTitleProfileType                        = "ColumnTitleProfileType";
   public static final String  ColumnTitleProfileDescription                 = "ColumnTitleProfileDescription";
   public static final String  ColumnTitleDiscoveryType                      = "ColumnTitleDiscoveryType";
   /**
    * ColumnTitleDiscription maps to Descrizione, the same text as DESC. getString does no
    * approximate matching, so callers must use this exact key spelling.
    */
   public static final String    ColumnTitleDiscription               = "ColumnTitleDiscription";
   public static final String    ColumnTitleScheduled               = "ColumnTitleScheduled";

   /**
    * btn_Run has no _desc partner, unlike the four buttons after it. Each of those four is
    * followed by a *_desc key holding a full imperative sentence for the same action, such as
    * Creare un nuovo profilo di rilevamento for btn_Create.
    */
   public static final String  btn_Run                                       = "btn_Run";
   /**
    * btn_CreateLike reads Crea come, and explainProfiles2 quotes that exact label inside escaped
    * double quotes. If this label changes, the quoted words in explainProfiles2 must change with
    * it, or the help sentence will name a button label that no longer appears.
    */
   public static final String  btn_CreateLike                                = "btn_CreateLike";
   public static final String  createLike_desc                               = "createLike_desc";
   public static final String  btn_Create                                    = "btn_Create";
   public static final String  createProfile_desc                            = "createProfile_desc";
   public static final String  btn_Edit                                      = "btn_Edit";
   public static final String  editProfile_desc                              = "editProfile_desc";
   public static final String  btn_Delete                                    = "btn_Delete";
   public static final String  deleteProfile_desc                            = "deleteProfile_desc";

   /**
    * msg_Invalid_IP holds the same sentence as IP_ADDRESS_INVALID, but without the ATKDIS code
    * prefix. Keeping the two in step means editing both rows whenever the wording changes.
    */
   public static final String  msg_Invalid_IP                            = "msg_Invalid_IP";

   /**
    * The four wizard navigation labels. summaryStatement2 names two of them, Fine and Indietro, in
    * running text, so renaming BUTTON_FINISH or BUTTON_BACK calls for the same change inside that
    * sentence.
    */
   public static final String BUTTON_BACK                                      = "BUTTON_BACK";
   public static final String  BUTTON_NEXT                                     = "BUTTON_NEXT";
   public static final String  BUTTON_FINISH                                   = "BUTTON_FINISH";
   public static final String  BUTTON_CANCEL                                   = "BUTTON_CANCEL";

   /**
    * welcomeStep and nameParentStep hold whole sentences that begin Questo è il passaggio, not
    * short step names. They are separate from welcomePageTitle, which holds the single word
    * Benvenuto.
    */
   public static final String  welcomeStep                                     = "welcomeStep";
   public static final String  nameParentStep                                  = "nameParentStep";

   // Wizard welcome page strings
   public static final String  welcomePageTitle                      = "welcomePageTitle";
   public static final String  welcomePageHeading                    = "welcomePageHeading";
   /**
    * welcomePageDescription is the longest text in the welcome group. It has no placeholder and
    * uses single apostrophes, so it is used exactly as returned. wizardShowWelcomePage labels the
    * choice of showing the welcome page again next time.
    */
   public static final String  welcomePageDescription                = "welcomePageDescription";
   public static final String  wizardShowWelcomePage                 = "wizardShowWelcomePage";


   /**
    * NAME maps to Un nome, and DESC maps to Descrizione. These generic keys hold bare words.
    * Prompt keys such as profileNamePrompt end with a colon because they label input fields.
    */
   public static final String  NAME                                =  "NAME";
   public static final String  TYPE                                =  "TYPE";
   public static final String  DESC                                =  "DESC";
   /**
    * CLASSNAME maps to NOMECLASSE, an uppercase translated word, not a class name. It is display
    * text only and does not name any loadable class.
    */
   public static final String  CLASSNAME                         = "CLASSNAME";
   /**
    * DISCOVERY_TYPE_LABEL ends with a colon like the field prompts. PLAN_TYPE_LABEL and
    * FILTER_TYPE_LABEL are bare words, Piano and Filtro.
    */
   public static final String   DISCOVERY_TYPE_LABEL             =  "DISCOVERY_TYPE_LABEL";
   public static final String   PLAN_TYPE_LABEL                  =  "PLAN_TYPE_LABEL";
   public static final String    FILTER_TYPE_LABEL               =  "FILTER_TYPE_LABEL";
   /**
    * DISCOVERY_TYPE_DESC maps to the four-letter text null: a real String, not a null reference.
    * ListResourceBundle throws NullPointerException while building its table if any row's value is
    * null, so every row needs an actual object. A caller receives the word null as ordinary text.
    */
   public static final String   DISCOVERY_TYPE_DESC              =  "DISCOVERY_TYPE_DESC";


   /**
    * The protocol selection page heading asks for at least one target resource or protocol.
    * selectOneToProceedMsg and PROTOCOL_SELECTION_REQUIRED state the same requirement elsewhere,
    * so rewording it touches three rows.
    */
   public static final String   selectMessagePageTitle              =  "selectMessagePageTitle";
   public static final String   selectMessagePageHeading              =  "selectMessagePageHeading";
   public static final String   selectMessagePageName              =  "selectMessagePageName";
   public static final String   selectMessagePageDescription       =  "selectMessagePageDescription";
   /**
    * SelectMessagePage reads Pagina Messaggio. Like SNMPConfigPage, SummaryConfigPage,
    * IPCConfigPage and UnknownConfigPage, it holds a short name starting with Pagina.
    * AutoUnlockConfigPage instead holds a full sentence, the same one stored under
    * autoUnlockPageHeading.
    */
   public static final String     SelectMessagePage            = "SelectMessagePage";


   //Profile
   public static final String  profileNamePageTitle                               = "profileNamePageTitle";
   public static final String  profileNamePageHeading                             = "profileNamePageHeading";
   /**
    * ProfileNameConfigPage maps to its own key text, unlike the other page-name keys, which carry
    * Italian words. A screen that shows this value displays the identifier itself.
    */
   public static final String    ProfileNameConfigPage                            = "ProfileNameConfigPage"; 
   public static final String  profileNamePageName                                = "profileNamePageName";

   /**
    * The four profile prompts each end with a colon. profileNamePrompt and snmpV3ProfileNamePrompt
    * share the text Nome profilo:, but they are separate keys for different forms.
    */
   public static final String  profileNamePrompt                                  = "profileNamePrompt";
   public static final String  profileTypePrompt                                  = "profileTypePrompt";
   public static final String  profileSubTypePrompt                               = "profileSubTypePrompt";
   public static final String  profileDescPrompt                                  = "profileDescPrompt";

   // Unicast configuration strings
   public static final String ipcMulticastInst                        = "ipcMulticastInst";
   /**
    * unicastHeadingTwo has the same text as sshExplain2, dcomExplain2 and snmpExplain2, and
    * ipcExplain2 ends with that same sentence. These are five separate rows, so a wording change
    * has to be made in each one for them to keep matching.
    */
   public static final String  unicastImport                          = "unicastImport";
   public static final String  unicastHeadingTwo                      = "unicastHeadingTwo";
   /**
    * One field accepts either a single address or the start of a range, as its text says, and
    * unicastEndingRange labels the end of the range. IP_ADDRESS_INVALID_RANGE and LOOPBACK_RANGE
    * are the coded messages whose text concerns such a range.
    */
   public static final String   unicastBeginningRange                 = "unicastBeginningRange";
   public static final String  unicastEndingRange                     = "unicastEndingRange";

   /**
    * The include and exclude buttons use the same words, Includi and Escludi, as
    * unicastTypeInclude and unicastTypeExclude, which hold the Type column values. The user
    * therefore sees one word for both the action and the resulting entry type.
    */
   public static final String unicastAddBtn                           = "unicastAddBtn";
   public static final String unicastDeleteBtn                        = "unicastDeleteBtn";
   public static final String unicastIncludeBtn                       = "unicastIncludeBtn";
   public static final String unicastExcludeBtn                       = "unicastExcludeBtn";
   /**
    * Import uses three keys: unicastImportBtn reads Importa, unicastImportFromFileBtn reads
    * Importa da file..., and unicastImportFromPopupHeading reads Importa file.
    * file_Import_OK_Button_Label and unicastCloseBtn hold OK and Chiudi.
    */
   public static final String unicastImportBtn                        = "unicastImportBtn";
   public static final String unicastImportFromPopupHeading           = "unicastImportFromPopupHeading";
   public static final String unicastImportFromFileBtn                = "unicastImportFromFileBtn";
   public static final String unicastCloseBtn                         = "unicastCloseBtn";

   /**
    * unicastTableLabel ends with a colon as the caption of the address table. The column keys
    * unicastIPColumn and unicastTypeColumn are bare words.
    */
   public static final String unicastTableLabel                       = "unicastTableLabel";
   public static final String unicastIPColumn                         = "unicastIPColumn";
   public static final String unicastTypeColumn                       = "unicastTypeColumn";
   public static final String unicastTypeInclude                      = "unicastTypeInclude";
   public static final String unicastTypeExclude                      = "unicastTypeExclude";

   /**
    * Every *EUALink key in this class begins its text with Ulteriori informazioni, the same phrase
    * learn_more_alt holds alone, and then names a topic. IPCMulticastBCastEUALink and
    * ipcMultiBroadEUALink have identical text.
    */
   public static final String importFileEUALink              = "importFileEUALink";

   // SLP main configuration strings
   public static final String  slpMainPrompt                          = "slpMainPrompt";
   /**
    * slpUnicastLabel and slpMulticastLabel name the two mechanisms offered after slpUnicastPrompt.
    * slpMulticastLabel joins multicast and broadcast with a slash into one choice.
    */
   public static final String   slpUnicastMulticastEUALink                = "slpUnicastMulticastEUALink";
   public static final String slpUnicastPrompt                        = "slpUnicastPrompt";
   public static final String slpUnicastLabel                         = "slpUnicastLabel";
   public static final String slpMulticastLabel                       = "slpMulticastLabel";
   /**
    * slpConfigDirAgentInst, slpConfigDirAgentPrompt and slpScopePrompt all open with Utilizzare
    * questa sezione per configurare. slpMainPrompt and the three slpSelectPrompt keys use the same
    * lead-in. slpProxyTableLabel captions the directory agent table and slpScopeTableLabel the
    * scope table, both ending in a colon.
    */
   public static final String slpConfigDirAgentInst                       = "slpConfigDirAgentInst";
   public static final String slpConfigDirAgentLabel                  = "slpConfigDirAgentLabel";
   public static final String slpConfigDirAgentEUALink                    = "slpConfigDirAgentEUALink";
   public static final String slpConfigDirAgentPrompt                 = "slpConfigDirAgentPrompt";
   public static final String slpProxyTableLabel                      = "slpProxyTableLabel";

   public static final String  slpScopePrompt                         = "slpScopePrompt";
   public static final String  slpScopeTableLabel                     = "slpScopeTableLabel";

   // SSH configurations strings
   public static final String  SSH_DisplayName                             = "SSH_DisplayName";
   /**
    * Each protocol group uses the same key set: a *_DisplayName, a config page title, a TOC
    * variant, a page heading and explain texts. The TOC text is a shorter form of the title
    * without the parenthesized part. For example, sshConfigPageTitle adds (Secure SHell) after the
    * words sshConfigPageTOC holds. cimConfigPageTitle has no parentheses, so its TOC text is
    * identical to it.
    */
   public static final String  sshConfigPageTitle                             = "sshConfigPageTitle";
   public static final String  sshConfigPageTOC                               = "sshConfigPageTOC";
   public static final String  sshConfigPageHeading                             = "sshConfigPageHeading";
   /**
    * selectMsg is the only entry in this group with a placeholder: {0} is the subject of consente
    * a {0}, supplied by the caller. When MessageFormat formats the text without argument 0, it
    * leaves the characters {0} in the output. Callers therefore need to pass one argument.
    */
   public static final String  selectMsg                               = "selectMsg";
   public static final String  selectProtocolsMsg                              = "selectProtocolsMsg";
   /**
    * Both texts end with a colon, so the selected type or subtype name follows them as separate
    * text rather than through a placeholder.
    */
   public static final String  youAreConfiguringMsg                               = "youAreConfiguringMsg";
   public static final String  youAreConfiguringSubtypeMsg                            = "youAreConfiguringSubtypeMsg";
   public static final String  selectOneToProceedMsg                               = "selectOneToProceedMsg";
   /**
    * selectManyIncreasesTraffic warns that choosing several targets or protocols can lengthen
    * discovery through extra network traffic. selectOneToProceedMsg states the lower bound of one
    * protocol.
    */
   public static final String  selectManyIncreasesTraffic                               = "selectManyIncreasesTraffic";
   /**
    * sshExplain1, dcomExplain1 and snmpExplain1 share one sentence shape. Each asks for any mix of
    * single addresses and ranges, and they differ only in the resource kind named. selectType,
    * addSingle and addRange label the single-or-range choice that these texts describe.
    */
   public static final String    sshExplain1                               = "sshExplain1";
   public static final String    sshExplain2                               = "sshExplain2";
   public static final String    selectType                               = "selectType";
   public static final String    addSingle                               = "addSingle";
   public static final String    addRange                               = "addRange";
   
   //DCOM Begin
    public static final String  DCOM_DisplayName                             = "DCOM_DisplayName";
   /**
    * The DCOM group repeats the SSH key set with its own title, TOC, heading and two explain
    * texts. As with SSH, the TOC text is the title without its parenthesized part.
    */
   public static final String  dcomConfigPageTitle                             = "dcomConfigPageTitle";
   public static final String  dcomConfigPageTOC                               = "dcomConfigPageTOC";
   public static final String  dcomConfigPageHeading                             = "dcomConfigPageHeading";
   public static final String    dcomExplain1                               = "dcomExplain1";
   public static final String    dcomExplain2                               = "dcomExplain2"; 	
   //DCOM End
   
   //AgentMgr Begin
   public static final String  AgentMgr_DisplayName                             = "AgentMgr_DisplayName";
   /**
    * agentMgrExplain1 describes contacting each agent manager for information about resources.
    * agentMgrExplain2 asks the user to pick one or more managers from the table captioned by
    * agentMgrTabelLabel. agentMgrUseAllAgents offers using all available managers whenever the
    * profile runs. AGENT_MGR_DATA_REQUIRED holds the coded message saying no data was entered.
    */
   public static final String    agentMgrExplain1                               = "agentMgrExplain1";
   public static final String    agentMgrExplain2                               = "agentMgrExplain2";
   public static final String    agentMgrExplain3                               = "agentMgrExplain3";
   public static final String    agentMgrColumnSelect                               = "agentMgrColumnSelect";
   public static final String    agentMgrTabelLabel                               = "agentMgrTabelLabel";
   /**
    * agentMgrColumnIPAddress and agentMgrColumnHostname read Indirizzo IP and Nome host. These
    * words also appear under SLP and IPC keys, but each table keeps its own key.
    */
   public static final String    agentMgrColumnIPAddress                               = "agentMgrColumnIPAddress";   
   public static final String    agentMgrColumnHostname                               = "agentMgrColumnHostname";	
   public static final String    agentMgrUseAllAgents                               = "agentMgrUseAllAgents";	
   //   AgentMgr End	

   // SNMP configuration strings
   public static final String  SNMP_DisplayName                         = "SNMP_DisplayName";
   /**
    * The SNMP keys include three page titles: snmpConfigPageTitle for the address page,
    * snmpV1ConfigPageTitle with the text SNMPv1/v2c, and snmpV3ConfigPageTitle. The v1 and v3
    * headings begin with (Facoltativo), marking those pages as optional in their text, while this
    * first heading has no such marker.
    */
   public static final String  snmpConfigPageTitle                             = "snmpConfigPageTitle";
   public static final String  snmpConfigPageHeading                           = "snmpConfigPageHeading";
   public static final String  snmpConfigPageTOC                               = "snmpConfigPageTOC";
   public static final String  SNMPConfigPage                                  = "SNMPConfigPage";

   public static final String    snmpExplain1                                  = "snmpExplain1";
   public static final String    snmpExplain2                                  = "snmpExplain2";

   public static final String    snmpV1ConfigPageTitle                         = "snmpV1ConfigPageTitle";
   public static final String  snmpV1ConfigPageHeading                         = "snmpV1ConfigPageHeading";
   public static final String  snmpV1Explain1                                  = "snmpV1Explain1";
   /**
    * Both v1 explain texts call the panel optional and concern community names. The second adds
    * that SNMPv1 and SNMPv2c both use community names, and one page with the useSNMPV1 and
    * useSNMPV2 choices covers the two versions.
    */
   public static final String    snmpV1Explain2                                = "snmpV1Explain2";

   public static final String  snmpV1CommNames                                 = "snmpV1CommNames";

   /**
    * The key says V2, but its label reads Utilizza SNMPv2c, the same variant named in
    * snmpV1ConfigPageTitle.
    */
   public static final String   useSNMPV1                                      = "useSNMPV1";
   public static final String   useSNMPV2                                      = "useSNMPV2";

   public static final String snmpV3ConfigPageTitle                            = "snmpV3ConfigPageTitle";
   public static final String  snmpV3ConfigPageHeading                         = "snmpV3ConfigPageHeading";
   public static final String  snmpV3Explain1                                = "snmpV3Explain1";
   /**
    * snmpV3Explain2 defines an SNMPv3 profile as a collection of data, such as user ID and
    * password, used during discovery. That is a different thing from the discovery profiles the
    * rest of the bundle refers to, even though both use words like Nome profilo.
    */
   public static final String    snmpV3Explain2                                = "snmpV3Explain2";


  public static final String    SNMPV3ColumnSelect                            = "SNMPV3ColumnSelect";
   public static final String  SNMPV3ColumnProfileName                         = "SNMPV3ColumnProfileName";

   /**
    * Its text matches profileNamePrompt. SNMPV3_PROFILE_NAME_REQUIRED reports an empty value for
    * it, just as PROFILE_NAME_REQUIRED does for the discovery profile name.
    */
   public static final String  snmpV3ProfileNamePrompt                         = "snmpV3ProfileNamePrompt";

   public static final String  snmpV3UIDPrompt                                 = "snmpV3UIDPrompt";

   public static final String  snmpV3NonePrompt                                = "snmpV3NonePrompt";
   /**
    * Authentication and privacy each get a protocol prompt, a password prompt and a confirm
    * prompt. SNMPV3_AUTH_PWD_NOT_MATCH and SNMPV3_PRIV_PWD_NOT_MATCH carry the messages for a
    * password that differs from its confirmation. snmpV3NonePrompt holds Nessuna.
    */
   public static final String  snmpV3AuthenProtocolPrompt                      = "snmpV3AuthenProtocolPrompt";
   public static final String  snmpV3AuthenPasswordPrompt                      = "snmpV3AuthenPasswordPrompt";
   public static final String  snmpV3ConfirmAuthenPasswordPrompt               = "snmpV3ConfirmAuthenPasswordPrompt";

   public static final String  snmpV3PrivacyProtocolPrompt                     = "snmpV3PrivacyProtocolPrompt";
   public static final String  snmpV3PrivacyPasswordPrompt                     = "snmpV3PrivacyPasswordPrompt";
   public static final String  snmpV3ConfirmPrivacyPasswordPrompt              = "snmpV3ConfirmPrivacyPasswordPrompt";

   /**
    * Its text accepts either a trap IP or a host name in one field, so the label names both forms.
    */
   public static final String  snmpV3TrapIPPrompt                              = "snmpV3TrapIPPrompt";

   public static final String  SNMPV3TableHeading                              = "SNMPV3TableHeading";

   /**
    * Both context engine prompts include (facoltativo) in their text, telling the user that either
    * one may be left empty.
    */
   public static final String  snmpV3ContextEngine                              = "snmpV3ContextEngine";
   public static final String    snmpV3ContextEngineId                         = "snmpV3ContextEngineId";

   /**
    * The SNMPv1 buttons read Aggiungi and Elimina for community names. The SNMPv3 buttons create,
    * edit and delete whole profiles, and btn_snmpV3Apply and btn_snmpV3Cancel read Applica and
    * Annulla.
    */
   public static final String   prompt_snmpV1CommunityName                     = "prompt_snmpV1CommunityName";
   public static final String    btn_snmpV1Add                                 = "btn_snmpV1Add";
   public static final String    btn_snmpV1Delete                              = "btn_snmpV1Delete";

   public static final String    btn_snmpV3Create                              = "btn_snmpV3Create";
   public static final String    btn_snmpV3Delete                              = "btn_snmpV3Delete";
   public static final String  btn_snmpV3Edit                                  = "btn_snmpV3Edit";
   public static final String    btn_snmpV3Apply                               = "btn_snmpV3Apply";
   public static final String    btn_snmpV3Cancel                              = "btn_snmpV3Cancel";

   // Common Agent strings
   public static final String CAS_DisplayName                                = "CAS_DisplayName";
   /**
    * casExplain2 offers unicast or multicast and broadcast, plus SLP discovery agents. ipcExplain1
    * lists five methods instead: unicast, multicast, general broadcast, directed broadcast and
    * relay broadcast.
    */
   public static final String    casExplain1                                   = "casExplain1";
   public static final String    casExplain2                                   = "casExplain2";
   public static final String    casConfigPageTitle                           = "casConfigPageTitle";
   public static final String  casConfigPageHeading                           = "casConfigPageHeading";
   public static final String      casConfigPageTOC                                   = "casConfigPageTOC";
   /**
    * CASColumnBroadcastType, SLPColumnBroadcastType and IPCColumnBroadcastType all read Tipo di
    * broadcast. They are separate keys, one per page.
    */
   public static final String  CASColumnBroadcastType                                   = "CASColumnBroadcastType";

   // CIM strings
   public static final String    CIM_DisplayName                               = "CIM_DisplayName";  
   /**
    * cimExplain2, slpExplain2 and casExplain2 are close in meaning but differ in wording, such as
    * È anche versus È inoltre and agent della directory versus agent di rilevamento. They are not
    * interchangeable rows.
    */
   public static final String    cimExplain1                                 = "cimExplain1";
   public static final String    cimExplain2                                 = "cimExplain2"; 
   public static final String    cimConfigPageTitle                           = "cimConfigPageTitle";
   public static final String    cimConfigPageTOC                           = "cimConfigPageTOC";
   public static final String    cimConfigPageHeading                           = "cimConfigPageHeading";


   // SLP strings
   public static final String    SLP_DisplayName                               = "SLP_DisplayName";
   public static final String    slpExplain1                                 = "slpExplain1";
   public static final String    slpExplain2                                 = "slpExplain2"; 
   public static final String    slpConfigPageTitle                            = "slpConfigPageTitle";
   public static final String  slpConfigPageHeading                            = "slpConfigPageHeading";
   public static final String  slpConfigPageTOC                                = "slpConfigPageTOC";

   /**
    * The three select prompts introduce the unicast, multicast-and-broadcast and directory agent
    * sections in that order, and their text differs only in the section named. The first has no
    * numeric suffix, and the other two use 1 and 2.
    */
   public static final String    slpSelectPrompt                               = "slpSelectPrompt";
   public static final String    slpSelectPrompt1                               = "slpSelectPrompt1";
   public static final String    slpSelectPrompt2                               = "slpSelectPrompt2";
   /**
    * The relay and directed table uses four column keys (select, IP address, subnet mask,
    * broadcast type) and SLPRelayDirectedTableHeading as its caption. That caption has no trailing
    * colon, while its IPC counterpart, ipcTableHeading, ends with one.
    */
   public static final String    SLPColumnBroadcastType                                   = "SLPColumnBroadcastType";
   public static final String    SLPColumnSubnetMask                                   = "SLPColumnSubnetMask";
   public static final String    SLPColumnIPAddress                                   = "SLPColumnIPAddress";
   
   public static final String    SLPColumnSelect                          = "SLPColumnSelect";
   public static final String  SLPRelayDirectedTableHeading            = "SLPRelayDirectedTableHeading";

   /**
    * slpTimeToLive reads as a timeout period in seconds, and ipcTimeToLive as a multicast timeout
    * in seconds. Both labels tell the user the number is in seconds, so an entry of 5 means five
    * seconds.
    */
   public static final String  slpEnableMulticastCheckbox              = "slpEnableMulticastCheckbox";
   public static final String    slpTimeToLive                                 = "slpTimeToLive";
   /**
    * slpMulticastIP and ipcMulticastIPAddress label the multicast address field.
    * MULTICAST_IP_ADDRESS_INVALID is the coded message whose text says such an address is invalid.
    */
   public static final String   slpMulticastIP                                   = "slpMulticastIP";
   public static final String   slpEnableGenBroadcast                        = "slpEnableGenBroadcast";
   /**
    * slpBlockingMsg has the same text as ipcExplain3. Both say that many networks stop broadcasts
    * from crossing subnets, and both point to the relay broadcast option.
    */
   public static final String  slpBlockingMsg                                  = "slpBlockingMsg";
   /**
    * Going by their text, slpRelayMsg and slpRelayMsg2 describe the relay entry, and
    * slpBroadcastMsg1 and slpBroadcastMsg2 describe the directed entry. slpRelayMsg2,
    * slpBroadcastMsg1 and slpBroadcastMsg2 match ipcEnterIPMessage, ipcAddDirectedMessage and
    * ipcEnterSeedIP word for word. slpRelayMsg differs from ipcAddRelayMessage only in
    * punctuation.
    */
   public static final String slpAddRelayBtn                                 = "slpAddRelayBtn";
   public static final String slpAddDirectedBtn                              = "slpAddDirectedBtn";
   public static final String  slpDeleteEntryBtn                               = "slpDeleteEntryBtn";
   public static final String    slpRelayMsg                               = "slpRelayMsg";
   public static final String    slpRelayMsg2                               = "slpRelayMsg2";
   public static final String      slpIPAddressPrompt                                 = "slpIPAddressPrompt";
   /**
    * Per slpBroadcastMsg1, a directed broadcast goes from the management server to a subnet
    * derived from a seed address. DIRECTED_IP_INVALID and DIRECTED_SUBNET_MASK_INVALID hold the
    * messages for a bad directed address or mask, and SUBNET_MASK_INVALID holds the general one.
    */
   public static final String  slpSubnetPrompt                               = "slpSubnetPrompt";
   public static final String    slpRelayAddToTableBtn                               = "slpRelayAddToTableBtn"; 
   public static final String    slpRelayCancelBtn                           = "slpRelayCancelBtn"; 
   public static final String  slpBroadcastMsg1                                  = "slpBroadcastMsg1";
   public static final String    slpBroadcastMsg2                                  = "slpBroadcastMsg2";
   /**
    * slpRadioAddIPAddress and slpRadioAddHostname label two ways of adding an entry, and
    * slpIPAddressPrompt or slpPromptHostname labels the matching field. slpPromptScope labels the
    * scope entry, which the scope table keys caption.
    */
   public static final String    slpRadioAddIPAddress                                  = "slpRadioAddIPAddress"; 
   public static final String    slpRadioAddHostname                                  = "slpRadioAddHostname";
   public static final String    slpPromptHostname                                 = "slpPromptHostname";
   public static final String    slpPromptScope = "slpPromptScope"; 

   // Summary strings
   public static final String summaryConfigPageTitle                           = "summaryConfigPageTitle";
   /**
    * summaryConfigPageTitle reads Riepilogo. The heading describes a summary of profile
    * selections, and SummaryConfigPage is the short page name.
    */
   public static final String  summaryConfigPageHeading                        = "summaryConfigPageHeading";
   public static final String  SummaryConfigPage                               = "SummaryConfigPage";

   // Auto unlock config strings
   public static final String autoUnlockPageTitle                             = "autoUnlockPageTitle";
   /**
    * These keys label the page for requesting access automatically after discovery.
    * AutoUnlockConfigPage and autoUnlockPageHeading carry the same sentence. The three radio keys
    * offer three choices: request access later, reuse login details entered before, or use the
    * user ID and password entered below.
    */
   public static final String AutoUnlockConfigPage                             = "AutoUnlockConfigPage";
   public static final String autoUnlockUIDPrompt                            = "autoUnlockUIDPrompt";
   public static final String  autoUnlockPasswordPrompt                            = "autoUnlockPasswordPrompt";
   public static final String  autoUnlockPageHeading                            = "autoUnlockPageHeading";
   public static final String autoUnlockRadioDisabled                                   = "autoUnlockRadioDisabled";
   /**
    * Holds one placeholder inside escaped double quotes. Formatted with the argument X, it ends
    * per "X". It contains no apostrophe, so nothing needs doubling for MessageFormat.
    */
   public static final String autoUnlockRadioUsePreviousInfo                           = "autoUnlockRadioUsePreviousInfo";
   public static final String autoUnlockRadioEnabled                                    = "autoUnlockRadioEnabled";
   /**
    * The unknown page keys supply a title (Configurazione sconosciuta), a heading (Pannello
    * sconosciuto) and a page name (Pagina Sconosciuto). None has a placeholder.
    */
   public static final String unknownConfigPageTitle                           = "unknownConfigPageTitle";
   public static final String  unknownConfigPageHeading                        = "unknownConfigPageHeading";
   public static final String  UnknownConfigPage                               = "UnknownConfigPage";

   // Agent Manager strings
   public static final String  agentMgrConfigPageTitle                        = "agentMgrConfigPageTitle";
   /**
    * The agent manager page title and heading are declared apart from the AgentMgr group above.
    * They still follow the same title-and-heading pattern as the protocol groups.
    */
   public static final String  agentMgrConfigPageHeading                      = "agentMgrConfigPageHeading";

   // IPC strings
   public static final String    IPC_DisplayName                                 = "IPC_DisplayName";
   /**
    * The IPC group follows the protocol key set and adds table columns, buttons and the multicast
    * and broadcast settings. Its TOC text is again the title without the parenthesized part.
    */
   public static final String  IPCConfigPageTitle                              = "IPCConfigPageTitle";
   public static final String  IPCConfigPageTOC                                = "IPCConfigPageTOC";
   public static final String   IPCConfigPageHeading                           = "IPCConfigPageHeading";
   public static final String  IPCMulticastBCastEUALink                      = "IPCMulticastBCastEUALink";
   public static final String  IPCConfigPage                                   = "IPCConfigPage";

   public static final String  IPCColumnSelect                       = "IPCColumnSelect";
   public static final String  IPCColumnIPAddress                                   = "IPCColumnIPAddress";
   public static final String  IPCColumnSubnetMask                                   = "IPCColumnSubnetMask";
   public static final String    IPCColumnBroadcastType                           = "IPCColumnBroadcastType";

   /**
    * IPC maps to the same letters as its name, so a lookup returns the abbreviation unchanged.
    * Unknown_discovery_protocol holds the text for a discovery protocol described as unknown.
    */
   public static final String IPC                                                = "IPC";
   public static final String    Unknown_discovery_protocol                       = "Unknown_discovery_protocol";


   public static final String    ipcExplain1                                   = "ipcExplain1";
   public static final String    ipcExplain2                                   = "ipcExplain2";
   public static final String    ipcExplain3                                   = "ipcExplain3";
   /**
    * ipcAddButton and ipcDeleteButton read Aggiungi and Elimina, the same words as unicastAddBtn
    * and unicastDeleteBtn.
    */
   public static final String  ipcAddButton                                    = "ipcAddButton";
   public static final String  ipcDeleteButton                                 = "ipcDeleteButton";

   /**
    * ipcMulticastInst is declared in the unicast group, but its row sits among the IPC rows of
    * CONTENTS. Row position has no effect, because ListResourceBundle finds values through a hash
    * table keyed by name, not by place in the array.
    */
   public static final String    ipcMultiBroadEUALink                          = "ipcMultiBroadEUALink";
   /**
    * The three enable keys (multicast, general broadcast, directed broadcast) and
    * ipcConfigRelayBroadcast match, one for one, the methods after unicast that ipcExplain1 lists.
    */
   public static final String  ipcEnableMulticast                              = "ipcEnableMulticast";
   public static final String   ipcMulticastIPAddress                            = "ipcMulticastIPAddress";
   public static final String   ipcTimeToLive                                 = "ipcTimeToLive";
   public static final String  ipcEnableGeneralBroadcast                     = "ipcEnableGeneralBroadcast";
   public static final String  ipcEnableDirectedBroadcast                      = "ipcEnableDirectedBroadcast";
   public static final String  ipcConfigRelayBroadcast                      = "ipcConfigRelayBroadcast";
   /**
    * These keys mirror the SLP relay dialog. ipcAddToTable and slpRelayAddToTableBtn both read
    * Aggiungi a tabella, and ipcIPPrompt and ipcSubnetPrompt match slpIPAddressPrompt and
    * slpSubnetPrompt.
    */
   public static final String    ipcTableHeading                               = "ipcTableHeading";
   public static final String    ipcAddRelayMessage                               = "ipcAddRelayMessage";
   public static final String    ipcEnterIPMessage                               = "ipcEnterIPMessage";
   public static final String  ipcIPPrompt                                     = "ipcIPPrompt";
   public static final String  ipcSubnetPrompt                                   = "ipcSubnetPrompt";
   public static final String  ipcAddToTable                                     = "ipcAddToTable";
   public static final String  ipcAddDirectedMessage                               = "ipcAddDirectedMessage";
   public static final String    ipcEnterSeedIP                                  = "ipcEnterSeedIP";

   // Summary string
   public static final String summaryStatement1                                 = "summaryStatement1";
   /**
    * summaryStatement1 says the wizard is complete and asks the user to review the selections.
    * summaryStatement2 quotes the Fine and Indietro button labels in running text.
    */
   public static final String summaryStatement2                                 = "summaryStatement2";
   public static final String summaryName                                          = "summaryName";
   public static final String summaryDescription                                 = "summaryDescription";
   public static final String summaryProtocols                                 = "summaryProtocols";
   
   /**
    * summaryRequestAccess and summaryInventoryCollection label the two automatic options. enabled
    * and disabled hold the state words Abilitato and Disabilitato.
    */
   public static final String summaryRequestAccess                                 = "summaryRequestAccess";
   public static final String summaryInventoryCollection                                 = "summaryInventoryCollection";
   public static final String enabled                                               = "enabled";
   public static final String disabled                                               = "disabled";

   /**
    * nameProfileStatement tells the user that profiles can later be sorted by name and
    * description. That is why it mentions both of the values the properties page asks for.
    */
   public static final String nameProfileStatement                                 = "nameProfileStatement";
   public static final String profilePropEUALink                                 = "profilePropEUALink";
   /**
    * autoUnlockWarning says that requesting access automatically can lengthen discovery markedly.
    * runInventoryWarning makes the same timing point for inventory collection, and
    * INV_WITHOUT_ACCESS warns when inventory is collected automatically but access is not
    * requested automatically.
    */
   public static final String autoUnlock1                                       = "autoUnlock1";
   public static final String autoUnlock2                                       = "autoUnlock2";
   public static final String autoUnlockWarning                                 = "autoUnlockWarning";
   /**
    * The delete confirmation uses a title, a question and two button labels.
    * confirm_profile_delete_title and confirm_delete_title share the text Conferma eliminazione,
    * and Delete_OK_Button_Label and file_Import_OK_Button_Label both read OK.
    */
   public static final String     confirm_profile_delete_title      = "confirm_profile_delete_title";
   public static final String       delete_profile_question      = "delete_profile_question";
   public static final String     Delete_OK_Button_Label      = "Delete_OK_Button_Label";
   public static final String     Delete_Cancel_Button_Label      = "Delete_Cancel_Button_Label";
   
   /**
    * Discovery_bread_crumb holds the single word Rilevamento, the shortest discovery label in the
    * bundle.
    */
   public static final String     Discovery_bread_crumb                          = "Discovery_bread_crumb";
   public static final String     confirm_delete_title      = "confirm_delete_title";
   // Inventory Collection Configuration Pane
   public static final String inventoryConfigPageTitle                         = "inventoryConfigPageTitle";
   /**
    * inventoryExplain1 is a MessageFormat pattern with {0} and a doubled apostrophe. Formatted
    * with argument X, it yields È possibile impostare X per raccogliere automaticamente
    * l'inventario, with one apostrophe. inventoryExplain2 has no placeholder and a single
    * apostrophe, and it reads correctly as returned.
    */
   public static final String  inventoryConfigPageHeading                      = "inventoryConfigPageHeading";
   public static final String  inventoryExplain1                               = "inventoryExplain1";
   public static final String  inventoryExplain2                               = "inventoryExplain2";

   /**
    * The two inventory choices: doNotRunInventoryDiscovery defers collection, and
    * runInventoryDiscovery collects automatically. The second names a specific default inventory
    * profile by title inside its text.
    */
   public static final String doNotRunInventoryDiscovery                       = "doNotRunInventoryDiscovery";
   public static final String runInventoryDiscovery                            = "runInventoryDiscovery";
   public static final String runInventoryWarning                              = "runInventoryWarning";
   public static final String  inventoryProfiles                               = "inventoryProfiles";

   public static final String  inventoryProfileColumnProfileName                =  "inventoryProfileColumnProfileName";
   public static final String  inventoryProfileColumnSelect                      = "inventoryProfileColumnSelect";

   /**
    * inventory_No_Profiles holds the message for inventory profiles that cannot be retrieved.
    * Unlike the messages further down, it carries no ATKDIS code.
    */
   public static final String inventory_No_Profiles                            = "inventory_No_Profiles";
   /**
    * copy_of holds Copia di, with no placeholder and no trailing space. Any text placed after it
    * has to be joined, together with its separator, outside this bundle.
    */
   public static final String copy_of                                          = "copy_of";

   /**
    * SLP, TCP and SNMP each map to their own name, as IPC does, so lookups return the abbreviation
    * unchanged. TCP has no page keys, unlike SLP, SNMP and IPC.
    */
   public static final String SLP  = "SLP";
   public static final String TCP  = "TCP";
   public static final String SNMP = "SNMP";

   /**
    * profiles_run_msg says the results can be viewed in the resource explorer within the next five
    * minutes. That figure is fixed text, not a placeholder, so changing it means editing this
    * string.
    */
   public static final String profiles_run_msg                                 = "profiles_run_msg";
   public static final String file_Import_OK_Button_Label           = "file_Import_OK_Button_Label";
   /**
    * explainProfiles2 combines three escaping rules: {0} for the caller's argument, escaped double
    * quotes around the Crea come label, and a doubled apostrophe in l''uso. explainProfiles1 has
    * no placeholder and uses single apostrophes.
    */
   public static final String  explainProfiles1                              = "explainProfiles1";
   public static final String  explainProfiles2                              = "explainProfiles2";

   // DEFAULT PROFILE LABELS
   public static final String Default_CAS_discovery = "Default_CAS_discovery";
   /**
    * The default profile labels come in two shapes. The six CAS, CIM and IPC keys are bare names
    * without a _desc partner. From Default_Agentless_discovery onward, each label has a *_desc key
    * holding a longer description.
    */
   public static final String Default_Operating_System_CAS_discovery = "Default_Operating_System_CAS_discovery";
   public static final String Default_CIM_discovery = "Default_CIM_discovery";
   public static final String Default_Operating_System_CIM_discovery = "Default_Operating_System_CIM_discovery";
   public static final String Default_IPC_discovery = "Default_IPC_discovery";
   public static final String Default_Operating_System_IPC_discovery = "Default_Operating_System_IPC_discovery";
   public static final String Default_Agentless_discovery = "Default_Agentless_discovery";
   public static final String Default_Agentless_discovery_desc = "Default_Agentless_discovery_desc";
   public static final String Default_Platform_Agent_discovery = "Default_Platform_Agent_discovery";
   public static final String Default_Platform_Agent_discovery_desc = "Default_Platform_Agent_discovery_desc";
   public static final String Default_Common_Agent_discovery = "Default_Common_Agent_discovery";
   public static final String Default_Common_Agent_discovery_desc = "Default_Common_Agent_discovery_desc";
   
   public static final String Default_HMC_discovery = "Default_HMC_discovery";
   public static final String Default_HMC_discovery_desc = "Default_HMC_discovery_desc";
   public static final String Default_BladeCenter_discovery = "Default_BladeCenter_discovery";
   public static final String Default_BladeCenter_discovery_desc = "Default_BladeCenter_discovery_desc";
   /**
    * Default_Power_Service_Procs_discovery and its _desc key hold identical text. Every other
    * label and _desc pair below has differing text.
    */
   public static final String Default_Power_Service_Procs_discovery = "Default_Power_Service_Procs_discovery";
   public static final String Default_Power_Service_Procs_discovery_desc = "Default_Power_Service_Procs_discovery_desc";
   public static final String Default_SystemX_Service_Procs_discovery = "Default_SystemX_Service_Procs_discovery";
   public static final String Default_SystemX_Service_Procs_discovery_desc = "Default_SystemX_Service_Procs_discovery_desc";
   public static final String Default_GettingStarted_discovery = "Default_GettingStarted_discovery";
   /**
    * In CONTENTS the GettingStarted description is written as two literals joined with +, and
    * javac folds them into one constant. The first literal ends with a space after sistemi, so the
    * joined text reads sistemi CIM, not sistemiCIM.
    */
   public static final String Default_GettingStarted_discovery_desc = "Default_GettingStarted_discovery_desc";
   // Inventory profile strings
   public static final String Inventory_default_profile_description   = "Inventory_default_profile_description";
   
   //MSG CODES
   public static final String IP_ADDRESS_INVALID =  "IP_ADDRESS_INVALID";
   /**
    * Each message value begins with a code from ATKDIS050 to ATKDIS079, one per constant, 30 in
    * all, rising in the same order as these declarations. A letter (E, W or I) and the text follow
    * the code. The code is part of the stored string, so getString returns it together with the
    * message, and no two keys share a code.
    */
   public static final String IP_ADDRESS_INVALID_RANGE =  "IP_ADDRESS_INVALID_RANGE";
   public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
   public static final String PROFILE_NAME_REQUIRED = "PROFILE_NAME_REQUIRED";
   public static final String PROTOCOL_SELECTION_REQUIRED = "PROTOCOL_SELECTION_REQUIRED";
   public static final String CONTAINS_INVALID_IP = "CONTAINS_INVALID_IP";
   public static final String MULTICAST_IP_ADDRESS_INVALID =  "MULTICAST_IP_ADDRESS_INVALID";
   public static final String INVALID_RELAY_DIRECTED_DATA =  "INVALID_RELAY_DIRECTED_DATA";
   public static final String CONTAINS_INVALID_IP_HOSTNAME =  "CONTAINS_INVALID_IP_HOSTNAME";
   public static final String MUST_HAVE_UID_PW =  "MUST_HAVE_UID_PW";
   /**
    * CONTAINS_NO_DATA and AGENT_MGR_DATA_REQUIRED carry the same sentence under different codes,
    * ATKDIS060E and ATKDIS061E. Only the code tells the two apart in output.
    */
   public static final String CONTAINS_NO_DATA =  "CONTAINS_NO_DATA";
    public static final String AGENT_MGR_DATA_REQUIRED =  "AGENT_MGR_DATA_REQUIRED";

   /**
    * This message says the bad rows were removed. CONTAINS_INVALID_IP and
    * CONTAINS_INVALID_IP_HOSTNAME say the bad entry is highlighted or selected instead, so they
    * report different outcomes, not variants of one text.
    */
   public static final String CONTAINS_INVALID_IP_HOSTNAME_REMOVED =  "CONTAINS_INVALID_IP_HOSTNAME_REMOVED";
   public static final String PROFILE_NAME_DUPLICATE = "PROFILE_NAME_DUPLICATE";
   public static final String DIRECTED_IP_INVALID = "DIRECTED_IP_INVALID";
   public static final String DIRECTED_SUBNET_MASK_INVALID = "DIRECTED_SUBNET_MASK_INVALID";
   public static final String SUBNET_MASK_INVALID = "SUBNET_MASK_INVALID";
   public static final String SNMPV3_PROFILE_NAME_REQUIRED = "SNMPV3_PROFILE_NAME_REQUIRED";
   public static final String SNMPV3_AUTH_PWD_NOT_MATCH = "SNMPV3_AUTH_PWD_NOT_MATCH";
   public static final String SNMPV3_PRIV_PWD_NOT_MATCH = "SNMPV3_PRIV_PWD_NOT_MATCH";
   /**
    * INV_WITHOUT_ACCESS is the only code ending in W. Its text describes a profile set to collect
    * inventory automatically without also requesting access automatically.
    */
   public static final String INV_WITHOUT_ACCESS =  "INV_WITHOUT_ACCESS";
   /**
    * LOOPBACK covers a single loopback address, and LOOPBACK_RANGE covers a range containing one.
    * Both texts state that discovery does not support loopback addresses.
    */
   public static final String LOOPBACK = "LOOPBACK";
   public static final String LOOPBACK_RANGE = "LOOPBACK_RANGE";
   /**
    * Takes two arguments, each inside escaped quotes. With X and Y, it formats as ATKDIS073I
    * Profilo "X" creato correttamente. Fare clic su "Y" per eseguire un rilevamento di sistema
    * utilizzando tale profilo. EDIT_PROFILE_MANAGE_PROFILES works the same way, and neither
    * contains an apostrophe to double.
    */
   public static final String CREATE_PROFILE_COMPLETE = "CREATE_PROFILE_COMPLETE";
   public static final String EDIT_PROFILE_MANAGE_PROFILES = "EDIT_PROFILE_MANAGE_PROFILES";
   /**
    * NOT_MANAGEABLE_SINGLE and IPV6_WITH_SUFFIX both concern a single address given by the user.
    * Neither takes a placeholder, so the address itself does not appear in the message.
    */
   public static final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE";
   public static final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX";
   /**
    * {0} is the total number of entries and {1} the number shown. With 800 and 500, the first
    * sentence formats as Sebbene il numero di voci nell'elenco di indirizzi IP sia 800, la pagina
    * di configurazione visualizza solo 500 voci. The value is split over four literals, each but
    * the last ending in a space, and every apostrophe is doubled.
    */
   public static final String MAX_IPS_DISPLAYED = "MAX_IPS_DISPLAYED";
   /**
    * {0} names the chosen protocol and {1} the other protocols it depends on. With SLP and CIM,
    * SNMP, it yields ATKDIS078E L'utilizzo del protocollo SLP richiede ... : CIM, SNMP, followed
    * by the stored trailing space. ALL_DEPS_REQUIRED asks for every listed protocol, and
    * ANY_DEP_REQUIRED asks for at least one.
    */
   public static final String ALL_DEPS_REQUIRED = "ALL_DEPS_REQUIRED";
   public static final String ANY_DEP_REQUIRED = "ANY_DEP_REQUIRED";



   /**
    * ListResourceBundle calls this once, on the first lookup, and copies the rows into its own
    * hash table. getString answers from that table afterward, so later changes to the array would
    * not show up in lookups.
    */
   @Override
   public Object[][] getContents() {
      // Hands back the shared static array itself. Each row must be a two-element array with a
      // String key first and a non-null value second. Otherwise, building the table fails with
      // ClassCastException, NullPointerException or ArrayIndexOutOfBoundsException.
      return CONTENTS;
   }
   /**
    * Rows may come in any order, since lookup goes through the hash table, and a later row with
    * the same key overwrites an earlier one. Entries with {n} placeholders write each apostrophe
    * twice, because MessageFormat reads a single one as the start of quoted text. Plain entries
    * keep single apostrophes, which show as typed when used unformatted but would be dropped by
    * MessageFormat.
    */
   private static final Object[][] CONTENTS = {
       {
         AdvancedDiscoveryWizardTaskDescription, "Utilizzare questa attività per gestire profili di rilevamento"
         }, {
            AdvancedDiscoveryWizardTaskTitle, "Gestisci profili di rilevamento"
         }, {
            AdvancedDiscoveryTaskDescription, "Creare, modificare, eseguire ed eliminare profili di rilevamento"
         }, {
            AdvancedDiscoveryTaskTitle, "Gestisci profili di rilevamento"
         }, {
            DiscoveryHistoryTaskDescription, "Utilizzare questa attività per visualizzare la cronologia per un lavoro di rilevamento del sistema"
         }, {
            DiscoveryHistoryTabTitle, "Sistemi rilevati"
         }, {
            DiscoveryHistoryTabInfo, "Le risorse elencate nella tabella Sistemi gestibili rilevati rappresentano i risultati della ricorrenza più recente di questo lavoro."
         }, {
            com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory, "Factory di endpoint"
         }, {
            all_subTypes, "Tutti"
         }, {
            com_ibm_usmi_systems_discovery_richagent, "Sistemi con Common Agent"
         }, {
            com_ibm_usmi_systems_discovery_agentless, "Sistemi senza agent"
         }, {
            com_ibm_usmi_systems_discovery_platformagent, "Sistemi con Platform Agent"
         }, {
            com_ibm_director_services_discovery_smis, "Sistemi con proxy di archiviazione"
         }, {
            com_ibm_director_systems_discovery_bmcrsa, "Server System x con processori di servizio"
         }, {
            com_ibm_director_systems_discovery_fsp_power, "Server di sistemi di alimentazione con processori di servizio"
         }, {
            com_ibm_director_systems_discovery_hmc_power, "HMC per la gestione di sistemi di alimentazione"
         }, {
            com_ibm_director_systems_discovery_ivm_power, "IVM per la gestione di sistemi di alimentazione"
         }, {
            com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory, "Server z del sistema di gestione HMC"
         }, {
            com_ibm_director_snmp_discovery_snmpdevice, "Stampanti"
         }, {
            com_ibm_director_snmp_discovery_powerunits, "Unità di alimentazione"
         }, {
            com_ibm_director_systems_discovery_bcchassis_chassis, "Chassis BladeCenter"
         }, {
            com_ibm_director_systems_discovery_chassis_flex, "Chassis Flex"
         }, {
            com_ibm_director_systems_discovery_snmpswitches_switch, "Moduli switch"
         }, {
            com_ibm_director_systems_discovery_snmpswitchs_passthru, "Moduli Pass-Thru"
         }, {
            com_ibm_director_systems_discovery_farm_storagefarm, "Farm di archiviazione"
         }, {
            learn_more_alt, "Ulteriori informazioni"
         }, {
            required_field, "Denota un campo obbligatorio"
         }, {
            discoveryEditorWizardTitle, "Procedura guidata per la creazione del profilo di rilevamento sistemi"
         }, {
            SystemsComputerSystem, "Tutti i computer"
         }, {
            SystemsComputerSystem_desc, "Sistemi agent e senza agent"
         }, {
            UnitaryComputerSystem, "Sistema unitario"
         }, {
            UnitaryComputerSystem_desc, "Descrizione sistema unitario"
         }, {
            ColumnTitleSelect, "Seleziona"
         }, {
            ColumnTitleProfileName, "Nome profilo"
         }, {
            ColumnTitleRunDate, "Ultima esecuzione"
         }, {
            ColumnTitleProfileType, "Tipo profilo"
         }, {
            ColumnTitleProfileDescription, "Descrizione profilo"
         }, {
            ColumnTitleDiscoveryType, "Tipo risorsa"
         }, {
            ColumnTitleDiscription, "Descrizione"
         }, {
            ColumnTitleScheduled, "Pianificato"
         }, {
            btn_Run, "Esegui"
         }, {
            btn_CreateLike, "Crea come"
         }, {
            createLike_desc, "Creare una copia di un profilo di rilevamento esistente"
         }, {
            btn_Create, "Crea"
         }, {
            createProfile_desc, "Creare un nuovo profilo di rilevamento"
         }, {
            btn_Edit, "Modifica"
         }, {
            editProfile_desc, "Modificare un profilo di rilevamento esistente"
         }, {
            btn_Delete, "Elimina"
         }, {
            deleteProfile_desc, "Eliminare un profilo di rilevamento"
         }, {
            msg_Invalid_IP, "L'indirizzo IP immesso non è valido."
         }, {
            BUTTON_BACK,   "Indietro"
         }, {
            BUTTON_NEXT,   "Avanti"
         }, {
            BUTTON_FINISH, "Fine"
         }, {
            BUTTON_CANCEL, "Annulla"
         }, {
            welcomeStep, "Questo è il passaggio di benvenuto"
         }, {
            nameParentStep, "Questo è il passaggio principale"
         }, {
            welcomePageTitle, "Benvenuto"
         }, {
            welcomePageHeading, "Creare e modificare i profili di rilevamento."
         }, {
            welcomePageDescription, "Utilizzare questa procedura guidata per creare un profilo di rilevamento o modificare le impostazioni presenti in un profilo creato precedentemente. Le impostazioni del profilo includono il tipo di risorsa e l'indirizzo IP (o l'intervallo di indirizzi IP) che si desidera rilevare."
         }, {
            wizardShowWelcomePage, "Mostra questa pagina di benvenuto la prossima volta."
         }, {
            NAME, "Un nome"
         }, {
            TYPE, "Tipo risorsa"
         }, {
            DESC, "Descrizione"
         }, {
            CLASSNAME, "NOMECLASSE"
         }, {
            DISCOVERY_TYPE_LABEL, "Profili di rilevamento:"
         }, {
            PLAN_TYPE_LABEL, "Piano"
         }, {
            FILTER_TYPE_LABEL, "Filtro"
         }, {
            DISCOVERY_TYPE_DESC, "null"
         }, {
            selectMessagePageTitle, "Selezione protocollo"
         }, {
            selectMessagePageHeading, "Selezionare almeno un tipo di risorsa di destinazione o di protocollo da configurare."
         }, {
            selectMessagePageName, "Nome"
         }, {
            selectMessagePageDescription, "Questa la descrizione della descrizione pagina di selezione del messaggio."
         }, {
            SelectMessagePage, "Pagina Messaggio"
         }, {
            profileNamePageTitle, "Proprietà profilo"
         }, {
            profileNamePageHeading, "Fornire un nome e altri dettagli per il profilo."
         }, {
            ProfileNameConfigPage, "ProfileNameConfigPage"
         }, {
            profileNamePageName, "Nome"
         }, {
            profileNamePrompt, "Nome profilo:"
         }, {
            profileTypePrompt, "Tipo di risorsa:"
         }, {
            profileSubTypePrompt, "Sottotipo risorsa:"
         }, {
            profileDescPrompt, "Descrizione profilo:"
         }, {
            unicastImport, "Importa indirizzi IP da un file esterno"
         }, {
            unicastHeadingTwo, "Inoltre, è possibile importare uno o più file in cui sono elencati gli indirizzi IP da rilevare."
         }, {
            unicastBeginningRange, "Singolo indirizzo IP o intervallo iniziale:"
         }, {
            unicastEndingRange, "Intervallo finale:"
         }, {
            unicastAddBtn, "Aggiungi"
         }, {
            unicastDeleteBtn, "Elimina"
         }, {
            unicastIncludeBtn, "Includi"
         }, {
            unicastExcludeBtn, "Escludi"
         }, {
            unicastImportBtn, "Importa"
         }, {
            unicastImportFromPopupHeading, "Importa file"
         }, {
            unicastImportFromFileBtn, "Importa da file..."
         }, {
            unicastCloseBtn, "Chiudi"
         }, {
            unicastTableLabel, "Indirizzi IP:"
         }, {
            unicastIPColumn, "Voce indirizzo IP"
         }, {
            unicastTypeColumn, "Tipo"
         }, {
            unicastTypeInclude, "Includi"
         }, {
            unicastTypeExclude, "Escludi"
         }, {
            importFileEUALink, "Ulteriori informazioni sull'importazione di indirizzi IP"
         }, {
            slpMainPrompt, "Utilizzare questa sezione per configurare unicast o multicast e broadcast."
         }, {
            slpUnicastMulticastEUALink, "Ulteriori informazioni su unicast, multicast, e broadcast"
         }, {
            slpUnicastPrompt, "Scegliere un meccanismo per il rilevamento di sistemi in base all'indirizzo IP:"
         }, {
            slpUnicastLabel, "Unicast"
         }, {
            slpMulticastLabel, "Multicast / Broadcast"
         }, {
            slpConfigDirAgentInst, "Utilizzare questa sezione per configurare gli agent di rilevamento SLP (Service Location Protocol)."
         }, {
            slpConfigDirAgentLabel, "Configura agent di directory SLP"
         }, {
            slpConfigDirAgentEUALink, "Ulteriori informazioni sulla configurazione degli agent di directory SLP"
         }, {
            slpConfigDirAgentPrompt, "Utilizzare questa sezione per configurare agent di directory. Selezionare il metodo da utilizzare per specificare i sistemi di agent di directory."
         }, {
            slpProxyTableLabel, "Agent directory:"
         }, {
            slpScopePrompt, "Utilizzare questa sezione per configurare gli ambiti degli agent di directory."
         }, {
            slpScopeTableLabel, "Ambiti di agent di directory:"
         }, {
            SSH_DisplayName, "Rilevamento senza agent SSH (Secure SHell)"
         }, {
            sshConfigPageTitle, "Configurazione senza agent SSH (Secure SHell)"
         }, {
            sshConfigPageTOC, "Configurazione senza agent SSH"
         }, {
            sshConfigPageHeading, "Configurare gli indirizzi IP per il rilevamento senza agent SSH."
         }, {
            selectMsg, "I diversi tipi di risorse che è possibile rilevare utilizzano differenti metodi di comunicazioni di rete, definiti protocolli. Ogni protocollo fornisce un diverso meccanismo che consente a {0} di rilevare dinamicamente la presenza di un particolare tipo di risorsa."
         }, {
            selectProtocolsMsg, "Selezionare la risorsa o il protocollo di destinazione da configurare."
         }, {
            youAreConfiguringMsg, "Tipo di risorsa selezionato:"
         }, {
            youAreConfiguringSubtypeMsg, "Sottotipo di risorsa selezionato:"
         }, {
            selectOneToProceedMsg, "Selezionare almeno un protocollo per continuare."
         }, {
            selectManyIncreasesTraffic, "Se si selezionano più destinazioni o protocolli, potrebbe essere necessario più tempo per completare il rilevamento a causa di un aumento del traffico di rete."
         }, {
            sshExplain1, "Specificare una combinazione qualsiasi di indirizzi IP singoli e di intervalli di indirizzi IP per le risorse senza agent Secure Shell (SSH) che si desidera rilevare."
         }, {
            sshExplain2, "Inoltre, è possibile importare uno o più file in cui sono elencati gli indirizzi IP da rilevare."
         }, {
            selectType, "Selezionare in che modo specificare gli indirizzi IP da rilevare:"
         }, {
            addSingle, "Aggiungere un singolo indirizzo IP"
         }, {
            addRange, "Aggiungere un intervallo di indirizzi IP"
         }, {
            DCOM_DisplayName, "Rilevamento Windows privo di agent (DCOM)"
         }, {
            dcomConfigPageTitle, "Configurazione Windows priva di agent (DCOM)"
         }, {
            dcomConfigPageTOC, "Configurazione Windows priva di agent"
         }, {
            dcomConfigPageHeading, "Configurare gli indirizzi IP per il rilevamento Windows privo di agent."
         }, {
            dcomExplain1, "Specificare una combinazione qualsiasi di indirizzi IP singoli e di intervalli di indirizzi IP per le risorse senza agent Windows che si desidera rilevare."
         }, {
            dcomExplain2, "Inoltre, è possibile importare uno o più file in cui sono elencati gli indirizzi IP da rilevare."
         }, {
            AgentMgr_DisplayName, "Rilevamento gestore agent"
         }, {
            agentMgrExplain1, "Utilizzare il rilevamento del gestore agent quando si desidera rilevare le risorse che utilizzano i Common Agent 6.x. Il processo di rilevamento contatta ogni gestore agent per ottenere informazioni sulle risorse in tale ambiente che utilizzano agent comuni."
         }, {
            agentMgrExplain2, "L'elenco seguente mostra tutti i gestori agent. Selezionare uno o più gestori agent che si desidera utilizzare per questo rilevamento."
         }, {
            agentMgrExplain3, "Nota: l'elenco degli agent di directory è l'unico corrente dall'ultima volta che si è eseguito il rilevamento agent di directory mediante CLI."
         }, {
            agentMgrColumnSelect, "Seleziona"
         }, {
            agentMgrTabelLabel, "Gestori agent:"
         }, {
            agentMgrColumnIPAddress, "Indirizzo IP"
         }, {
            agentMgrColumnHostname, "Nome host"
         }, {
            agentMgrUseAllAgents, "Utilizza tutti i gestori agent disponibili quando viene eseguito questo profilo"
         }, {
            SNMP_DisplayName, "Rilevamento SNMP"
         }, {
            snmpConfigPageTitle, "Configurazione SNMP (Simple Network Management Protocol)"
         }, {
            snmpConfigPageHeading, "Configurare il rilevamento di indirizzi IP per SNMP."
         }, {
            snmpConfigPageTOC, "Configurazione SNMP"
         }, {
            SNMPConfigPage, "Pagina Configurazione SNMP"
         }, {
            snmpExplain1, "Specificare una combinazione qualsiasi di indirizzi IP singoli e di intervalli di indirizzi IP per le risorse Simple Network Management Protocol (SNMP) che si desidera rilevare."
         }, {
            snmpExplain2, "Inoltre, è possibile importare uno o più file in cui sono elencati gli indirizzi IP da rilevare."
         }, {
            snmpV1ConfigPageTitle, "Configurazione SNMPv1/v2c"
         }, {
            snmpV1ConfigPageHeading, "(Facoltativo) Configurare i nomi comunità per il rilevamento SNMPv1 o SNMP-v2c."
         }, {
            snmpV1Explain1, "Utilizzare questo pannello facoltativo per utilizzare il protocollo SNMPv1 o SNMPv2c per i nomi comunità nel rilevamento SNMP."
         }, {
            snmpV1Explain2, "Utilizzare questo pannello facoltativo per specificare i nomi comunità quando si utilizza il rilevamento SNMP (Simple Network Management Protocol). È possibile utilizzare SNMPv1 o SNMPv2c, che utilizzano entrambi i nomi comunità."
         }, {
            snmpV1CommNames, "Nomi comunità SNMP:"
         }, {
            useSNMPV1, "Utilizza SNMPv1"
         }, {
            useSNMPV2, "Utilizza SNMPv2c"
         }, {
            snmpV3ConfigPageTitle, "Configurazione SNMPv3"
         }, {
            snmpV3ConfigPageHeading, "(Facoltativo) Creare uno o più profili per il rilevamento SNMPv3."
         }, {
            snmpV3Explain1, "Utilizzare questo pannello facoltativo se si desidera rilevare le risorse creando e utilizzando profili SNMPv3."
         }, {
            snmpV3Explain2, "Un profilo SNMPv3 rappresenta una raccolta di dati, ad esempio ID utente e password, utilizzati durante il processo di rilevamento."
         }, {
            SNMPV3ColumnSelect, "Seleziona"
         }, {
            SNMPV3ColumnProfileName, "Nome profilo"
         }, {
            snmpV3ProfileNamePrompt, "Nome profilo:"
         }, {
            snmpV3UIDPrompt, "ID utente:"
         }, {
            snmpV3NonePrompt, "Nessuna"
         }, {
            snmpV3AuthenProtocolPrompt, "Protocollo di autenticazione:"
         }, {
            snmpV3AuthenPasswordPrompt, "Password di autenticazione:"
         }, {
            snmpV3ConfirmAuthenPasswordPrompt, "Conferma password di autenticazione:"
         }, {
            snmpV3PrivacyProtocolPrompt, "Protocollo di privacy:"
         }, {
            snmpV3PrivacyPasswordPrompt, "Password di privacy:"
         }, {
            snmpV3ConfirmPrivacyPasswordPrompt, "Conferma password di privacy:"
         }, {
            snmpV3TrapIPPrompt, "IP trap o nome host:"
         }, {
            SNMPV3TableHeading, "Profili SNMPv3:"
         }, {
            snmpV3ContextEngine, "Nome motore di contesto (facoltativo):"
         }, {
            snmpV3ContextEngineId, "ID motore di contesto (facoltativo):"
         }, {
            prompt_snmpV1CommunityName, "Nome comunità:"
         }, {
            btn_snmpV1Add, "Aggiungi"
         }, {
            btn_snmpV1Delete, "Elimina"
         }, {
            btn_snmpV3Create, "Crea un profilo"
         }, {
            btn_snmpV3Delete, "Elimina un profilo"
         }, {
            btn_snmpV3Edit, "Modifica un profilo"
         }, {
            btn_snmpV3Apply, "Applica"
         }, {
            btn_snmpV3Cancel, "Annulla"
         }, {
            CAS_DisplayName, "Common Agent 6.x Discovery (CAS)"
         }, {
            casExplain1, "Configurare come si desidera rilevare le risorse Common Agent 6.x."
         }, {
            casExplain2, "Utilizzare unicast o multicast e broadcast per eseguire questo rilevamento. È inoltre possibile configurare gli agent di rilevamento SLP (Service Location Protocol)."
         }, {
            casConfigPageTitle, "Configurazione Common Agent 6.x (CAS)"
         }, {
            casConfigPageHeading, "Configurare il rilevamento di Common Agent 6.x."
         }, {
            casConfigPageTOC, "Configurazione di Common Agent 6.x"
         }, {
            CASColumnBroadcastType, "Tipo di broadcast"
         }, {
            CIM_DisplayName, "Rilevamento Platform Agent e CIM"
         }, {
            cimExplain1, "Configurare come si desidera rilevare le risorse Platform Agent o le altre risorse che utilizzano il protocollo CIM (Common Information Model). CIM è uno standard aperto che consente ai client di individuare sistemi e altre risorse nella rete."
         }, {
            cimExplain2, "Utilizzare unicast o multicast e broadcast per eseguire questo rilevamento. È anche possibile configurare gli agent della directory Service Location Protocol (SLP)."
         }, {
            cimConfigPageTitle, "Configurazione di Platform Agent e CIM"
         }, {
            cimConfigPageTOC, "Configurazione di Platform Agent e CIM"
         }, {
            cimConfigPageHeading, "Configurare il rilevamento di Platform Agent e CIM."
         }, {
            SLP_DisplayName, "Rilevamento SLP (Service Location Protocol)"
         }, {
            slpExplain1, "Specificare in che modo configurare il rilevamento SLP."
         }, {
            slpExplain2, "È possibile utilizzare unicast o multicast e broadcast per eseguire questo rilevamento. È inoltre possibile configurare gli agent di rilevamento SLP (Service Location Protocol)."
         }, {
            slpConfigPageTitle, "Configurazione di SLP (Service Location Protocol)"
         }, {
            slpConfigPageHeading, "Configurare le impostazioni del rilevamento SLP."
         }, {
            slpConfigPageTOC, "Configurazione SLP"
         }, {
            slpSelectPrompt, "Utilizzare questa sezione per configurare unicast"
         }, {
            slpSelectPrompt1, "Utilizzare questa sezione per configurare multicast e broadcast"
         }, {
            slpSelectPrompt2, "Utilizzare questa sezione per configurare agent di directory"
         }, {
            SLPColumnBroadcastType, "Tipo di broadcast"
         }, {
            SLPColumnSubnetMask, "Maschera di sottorete"
         }, {
            SLPColumnIPAddress, "Indirizzo IP"
         }, {
            SLPColumnSelect, "Seleziona"
         }, {
            SLPRelayDirectedTableHeading, "Tabella dati di trasmissione"
         }, {
            slpEnableMulticastCheckbox, "Abilita multicast"
         }, {
            slpTimeToLive, "Periodo di timeout (in secondi):"
         }, {
            slpMulticastIP, "Indirizzo IP multicast:"
         }, {
            slpEnableGenBroadcast, "Abilita broadcast generale"
         }, {
            slpBlockingMsg, "Poiché molte reti bloccano i messaggi broadcast dall'attraversare le sottoreti, è possibile scegliere di utilizzare l'opzione broadcast di trasmissione."
         }, {
            slpAddRelayBtn, "Aggiungi trasmissione"
         }, {
            slpAddDirectedBtn, "Aggiungi indirizzato"
         }, {
            slpDeleteEntryBtn, "Elimina voce"
         }, {
            slpRelayMsg, "Aggiungi broadcast di trasmissione - Noto anche come broadcast proxy, utilizza l'agent per inviare un messaggio broadcast."
         }, {
            slpRelayMsg2, "Immettere l'indirizzo IP e la maschera di sottorete dell'agent che invierà il broadcast."
         }, {
            slpIPAddressPrompt, "Indirizzo IP:"
         }, {
            slpSubnetPrompt, "Maschera di sottorete:"
         }, {
            slpRelayAddToTableBtn, "Aggiungi a tabella"
         }, {
            slpRelayCancelBtn, "Annulla"
         }, {
            slpBroadcastMsg1, "Aggiungi indirizzato: i broadcast vengono inviati dal server di gestione a una sottorete derivata dall'indirizzo seed fornito."
         }, {
            slpBroadcastMsg2, "Immettere un indirizzo IP seed da utilizzare."
         }, {
            slpRadioAddIPAddress, "Aggiungi indirizzo IP"
         }, {
            slpRadioAddHostname, "Aggiungi nome host"
         }, {
            slpPromptHostname, "Nome host:"
         }, {
            slpPromptScope, "Ambito:"
         }, {
            summaryConfigPageTitle, "Riepilogo"
         }, {
            summaryConfigPageHeading, "Riepilogo di selezioni di profilo"
         }, {
            SummaryConfigPage, "Pagina Riepilogo"
         }, {
            autoUnlockPageTitle, "Richiesta di accesso"
         }, {
            AutoUnlockConfigPage, "Configurare le impostazioni per richiedere automaticamente l'accesso ai sistemi rilevati."
         }, {
            autoUnlockUIDPrompt, "ID utente:"
         }, {
            autoUnlockPasswordPrompt, "Password:"
         }, {
            autoUnlockPageHeading, "Configurare le impostazioni per richiedere automaticamente l'accesso ai sistemi rilevati."
         }, {
            autoUnlockRadioDisabled, "Richiedere l'accesso in un secondo momento"
         }, {
            autoUnlockRadioUsePreviousInfo, "Utilizzare le informazioni di login utente immesse precedentemente per \"{0}\""
         }, {
            autoUnlockRadioEnabled, "Utilizzare ID utente e password seguenti"
         }, {
            unknownConfigPageTitle, "Configurazione sconosciuta"
         }, {
            unknownConfigPageHeading, "Pannello sconosciuto"
         }, {
            UnknownConfigPage, "Pagina Sconosciuto"
         }, {
            agentMgrConfigPageTitle, "Configurazione di Agent Manager"
         }, {
            agentMgrConfigPageHeading, "Configurare le impostazioni per il rilevamento di Agent Manager."
         }, {
            IPC_DisplayName, "Rilevamento Common Agent 5.x (IPC)"
         }, {
            IPCConfigPageTitle, "Configurazione Common Agent 5.x (IPC)"
         }, {
            IPCConfigPageTOC, "Configurazione di Common Agent 5.x"
         }, {
            IPCConfigPageHeading, "Configurare il rilevamento di Common Agent 5.x."
         }, {
            IPCMulticastBCastEUALink, "Ulteriori informazioni sull'utilizzo di multicast e broadcast"
         }, {
            IPCConfigPage, "Pagina IPC"
         }, {
            IPCColumnSelect, "Seleziona"
         }, {
            IPCColumnIPAddress, "Indirizzo IP"
         }, {
            IPCColumnSubnetMask, "Maschera di sottorete"
         }, {
            IPCColumnBroadcastType, "Tipo di broadcast"
         }, {
            IPC, "IPC"
         }, {
            Unknown_discovery_protocol, "Protocollo di rilevamento sconosciuto"
         }, {
            ipcExplain1, "Configurare come si desidera rilevare le risorse Common Agent 5.x. È possibile utilizzare alcuni o tutti i seguenti metodi: unicast, multicast, broadcast generale, broadcast indirizzato e broadcast di trasmissione."
         }, {
            ipcExplain2, "Per unicast, è possibile specificare uno o più indirizzi IP singoli e intervalli di indirizzi IP. Inoltre, è possibile importare uno o più file in cui sono elencati gli indirizzi IP da rilevare."
         }, {
            ipcExplain3, "Poiché molte reti bloccano i messaggi broadcast dall'attraversare le sottoreti, è possibile scegliere di utilizzare l'opzione broadcast di trasmissione."
         }, {
            ipcAddButton, "Aggiungi"
         }, {
            ipcDeleteButton, "Elimina"
         }, {
            ipcMulticastInst, "È possibile configurare le impostazioni per multicast, broadcast generale, broadcast indirizzato e broadcast di trasmissione."
         }, {
            ipcMultiBroadEUALink, "Ulteriori informazioni sull'utilizzo di multicast e broadcast"
         }, {
            ipcEnableMulticast, "Abilita multicast"
         }, {
            ipcMulticastIPAddress, "Indirizzo IP multicast:"
         }, {
            ipcTimeToLive, "Periodo timeout multicast (in secondi):"
         }, {
            ipcEnableGeneralBroadcast, "Abilita broadcast generale"
         }, {
            ipcEnableDirectedBroadcast, "Abilita broadcast indirizzato"
         }, {
            ipcConfigRelayBroadcast, "Configura broadcast relay"
         }, {
            ipcTableHeading, "Tabella dei dati di trasmissione:"
         }, {
            ipcAddRelayMessage, "Aggiungi broadcast di trasmissione, noto anche come broadcast proxy, utilizza l'agent per inviare un messaggio broadcast."
         }, {
            ipcEnterIPMessage, "Immettere l'indirizzo IP e la maschera di sottorete dell'agent che invierà il broadcast."
         }, {
            ipcIPPrompt, "Indirizzo IP:"
         }, {
            ipcSubnetPrompt, "Maschera di sottorete:"
         }, {
            ipcAddToTable, "Aggiungi a tabella"
         }, {
            ipcAddDirectedMessage, "Aggiungi indirizzato: i broadcast vengono inviati dal server di gestione a una sottorete derivata dall'indirizzo seed fornito."
         }, {
            ipcEnterSeedIP, "Immettere un indirizzo IP seed da utilizzare."
         }, {
            summaryStatement1, "È stata completata la procedura guidata Profilo di rilevamento. Esaminare il seguente riepilogo delle selezioni del profilo."
         }, {
            summaryStatement2, "Fare clic su Fine per completare la creazione di questo profilo oppure su Indietro per tornare a una pagina precedente e modificare le selezioni."
         }, {
            summaryName, "Nome profilo"
         }, {
            summaryDescription, "Descrizione profilo"
         }, {
            summaryProtocols, "Protocolli"
         }, {
            summaryRequestAccess, "Richiesta di accesso automatica"
         }, {
            summaryInventoryCollection, "Raccolta di inventario automatica"
         }, {
            enabled, "Abilitato"
         }, {
            disabled, "Disabilitato"
         }, {
            nameProfileStatement, "Quando si specifica il nome e la descrizione, tenere presente che successivamente è possibile ordinare i profili disponibili in base a tali valori."
         }, {
            profilePropEUALink, "Ulteriori informazioni sulle opzioni da selezionare per la risorsa che si desidera rilevare"
         }, {
            autoUnlock1, "È possibile specificare la richiesta di accesso automatica a una risorsa dopo il relativo rilevamento."
         }, {
            autoUnlock2, "Nota: quando si rileva la memoria, richiedere sempre l'accesso automaticamente."
         }, {
            autoUnlockWarning, "La richiesta automatica dell'accesso potrebbe aumentare significativamente il tempo richiesto per eseguire il rilevamento."
         }, {
            confirm_profile_delete_title, "Conferma eliminazione"
         }, {
            delete_profile_question, "Elimina i profili selezionati"
         }, {
            Delete_OK_Button_Label, "OK"
         }, {
            Delete_Cancel_Button_Label, "Annulla"
         }, {
            Discovery_bread_crumb, "Rilevamento"
         }, {
            confirm_delete_title, "Conferma eliminazione"
         }, {
            inventoryConfigPageTitle, "Rilevamento dell'inventario"
         }, {
            inventoryConfigPageHeading, "Configurare le impostazioni per il rilevamento (raccolta) automatico dell'inventario."
         }, {
            inventoryExplain1, "È possibile impostare {0} per raccogliere automaticamente l''inventario in una risorsa gestibile dopo che è stata rilevata."
         }, {
            inventoryExplain2, "Se si raccoglie automaticamente l'inventario, richiedere automaticamente l'accesso per evitare possibile problemi quando si tenta di raccogliere l'inventario per le risorse a cui non si ha accesso."
         }, {
            doNotRunInventoryDiscovery, "Rileva (raccogli) inventario in un secondo momento"
         }, {
            runInventoryDiscovery, "Raccogli inventario automaticamente, utilizzando il profilo inventario predefinito Tutto l'inventario"
         }, {
            runInventoryWarning, "La raccolta automatica dell'inventario potrebbe aumentare significativamente il tempo richiesto per eseguire il rilevamento. Se si prevede che vengano rilevate molte risorse, è consigliabile raccogliere l'inventario in un secondo momento."
         }, {
            inventoryProfiles, "Profili inventario:"
         }, {
            inventoryProfileColumnProfileName, "Nome profilo"
         }, {
            inventoryProfileColumnSelect, "Seleziona"
         }, {
            inventory_No_Profiles, "Impossibile richiamare profili inventario."
         }, {
            copy_of, "Copia di"
         }, {
            SLP, "SLP"
         }, {
            TCP, "TCP"
         }, {
            SNMP, "SNMP"
         }, {
            profiles_run_msg, "I profili selezionati sono stati eseguiti. I risultati possono essere visualizzati in Esplora risorse nei successivi cinque minuti"
         }, {
            file_Import_OK_Button_Label, "OK"
         }, {
            explainProfiles1, "I profili di rilevamento sono utili quando si desidera rilevare categorie più specifiche di tipi di risorse oppure specificare più intervalli di indirizzi IP. È anche possibile richiedere automaticamente l'accesso e raccogliere l'inventario per le risorse appena rilevate."
         }, {
            explainProfiles2, "I profili predefiniti inclusi facilitano il rilevamento di alcuni tipi specifici di risorse. Tali profili di sola lettura rilevano le risorse nella sottorete principale del server {0}. I profili sono stati concepiti in modo da poterli copiare (utilizzando \"Crea come\") e avere il nuovo profilo pronto per l''uso sostituendo solo gli indirizzi IP."
         }, {
            Default_CAS_discovery, "Rilevamento CAS predefinito"
         }, {
            Default_Operating_System_CAS_discovery, "Rilevamento CAS predefinito del sistema operativo"
         }, {
            Default_CIM_discovery, "Rilevamento CIM predefinito"
         }, {
            Default_Operating_System_CIM_discovery, "Rilevamento CIM predefinito del sistema operativo"
         }, {
            Default_IPC_discovery, "Rilevamento IPC predefinito"
         }, {
            Default_Operating_System_IPC_discovery, "Rilevamento IPC predefinito del sistema operativo"
         }, {
            Default_Agentless_discovery, "Rilevamento senza agent predefinito"
         }, {
            Default_Agentless_discovery_desc, "Rilevamento predefinito senza agent di Windows e SSH (Secure Shell) del sistema operativo"
         }, {
            Default_Platform_Agent_discovery, "Rilevamento senza agent e Platform Agent predefinito"
         }, {
            Default_Platform_Agent_discovery_desc, "Rilevamento senza agent e Platform Agent del sistema operativo predefinito"
         }, {
            Default_Common_Agent_discovery, "Rilevamento Common Agent predefinito"
         }, {
            Default_Common_Agent_discovery_desc, "Rilevamento Common Agent del sistema operativo predefinito"
         }, {
            Default_HMC_discovery, "HMC predefinito che gestisce il rilevamento di IBM Power Systems"
         }, {
            Default_HMC_discovery_desc, "HMC Server predefinita che gestisce il rilevamento di Power Systems"
         }, {
            Default_BladeCenter_discovery, "Rilevamento chassis di sistema predefinito"
         }, {
            Default_BladeCenter_discovery_desc, "Rilevamento chassis predefinito"
         }, {
            Default_Power_Service_Procs_discovery, "Rilevamento server IBM Power Systems con processori di servizio predefiniti"
         }, {
            Default_Power_Service_Procs_discovery_desc, "Rilevamento server IBM Power Systems con processori di servizio predefiniti"
         }, {
            Default_SystemX_Service_Procs_discovery, "Rilevamento predefinito di server System x con processori di servizio"
         }, {
            Default_SystemX_Service_Procs_discovery_desc, "Rilevamento server System x con processori di servizio predefinito"
         }, {
            Default_GettingStarted_discovery, "Rilevamento guida introduttiva predefinito"
         }, {
            Default_GettingStarted_discovery_desc, "Profilo predefinito per il rilevamento di sistemi Common Agent, sistemi Platform Agent, sistemi senza agent, sistemi "
               + "CIM, sistemi SNMP e sistemi noti ai gestori agent."
         }, {
            Inventory_default_profile_description, "Profilo predefinito; consigliato per un utilizzo generale"
         }, {
            IP_ADDRESS_INVALID, "ATKDIS050E L'indirizzo IP immesso non è valido."
         }, {
            IP_ADDRESS_INVALID_RANGE, "ATKDIS051E L'intervallo di indirizzi IP immesso non è valido."
         }, {
            INVALID_HOSTNAME, "ATKDIS052E Il nome host fornito non è valido."
         }, {
            PROFILE_NAME_REQUIRED, "ATKDIS053E Il profilo non ha nome."
         }, {
            PROTOCOL_SELECTION_REQUIRED, "ATKDIS054E Non sono stati selezionati protocolli."
         }, {
            CONTAINS_INVALID_IP, "ATKDIS055E La voce o le voci evidenziate contengono un indirizzo IP o un intervallo di indirizzi IP non valido."
         }, {
            MULTICAST_IP_ADDRESS_INVALID, "ATKDIS056E L'indirizzo IP multicast fornito non è valido."
         }, {
            INVALID_RELAY_DIRECTED_DATA, "ATKDIS057E La tabella contiene una riga con dati di trasmissione o indirizzati non validi. La riga è stata selezionata."
         }, {
            CONTAINS_INVALID_IP_HOSTNAME, "ATKDIS058E La riga evidenziata nell'elenco contiene un indirizzo IP non valido o un nome host."
         }, {
            MUST_HAVE_UID_PW, "ATKDIS059E Sono richiesti un ID utente e una password."
         }, {
            CONTAINS_NO_DATA, "ATKDIS060E Non è stato immesso alcun dato."
         }, {
            AGENT_MGR_DATA_REQUIRED, "ATKDIS061E Non è stato immesso alcun dato."
         }, {
            CONTAINS_INVALID_IP_HOSTNAME_REMOVED, "ATKDIS062E L'elenco contiene una o più righe con indirizzo IP o nome host non valido. La riga è stata rimossa."
         }, {
            PROFILE_NAME_DUPLICATE, "ATKDIS063E Il nome profilo fornito esiste già."
         }, {
            DIRECTED_IP_INVALID, "ATKDIS064E L'indirizzo IP broadcast di indirizzamento non è valido."
         }, {
            DIRECTED_SUBNET_MASK_INVALID, "ATKDIS065E La maschera di sottorete broadcast di indirizzamento non è valida."
         }, {
            SUBNET_MASK_INVALID, "ATKDIS066E La maschera di sottorete fornita non è valida."
         }, {
            SNMPV3_PROFILE_NAME_REQUIRED, "ATKDIS067E Il profilo SNMP v3 non ha nome."
         }, {
            SNMPV3_AUTH_PWD_NOT_MATCH, "ATKDIS068E La password di autenticazione e la password di conferma non corrispondono."
         }, {
            SNMPV3_PRIV_PWD_NOT_MATCH, "ATKDIS069E La password della privacy e quella di conferma non corrispondono."
         }, {
            INV_WITHOUT_ACCESS, "ATKDIS070W Si sta configurando questo profilo per raccogliere automaticamente l'inventario per le risorse appena rilevate, ma non per richiedere automaticamente l'accesso a tali risorse. La raccolta automatica dell'inventario è ideale quando si richiede inoltre l'accesso automaticamente."
         }, {
            LOOPBACK, "ATKDIS071E L'indirizzo IP fornito è un indirizzo loopback, non supportato per il rilevamento. Il rilevamento non supporta indirizzi loopback, utilizzati spesso per scopi di verifica. Un indirizzo loopback comune per IPv4 è 127.0.0.1 e 0:0:0:0:0:0:0:1 per IPv6."
         }, {
            LOOPBACK_RANGE, "ATKDIS072E L'intervallo di indirizzi IP specificato contiene un indirizzo loopback non supportato dal rilevamento."
         }, {
            CREATE_PROFILE_COMPLETE, "ATKDIS073I Profilo \"{0}\" creato correttamente. Fare clic su \"{1}\" per eseguire un rilevamento di sistema utilizzando tale profilo."
         }, {
            EDIT_PROFILE_MANAGE_PROFILES, "ATKDIS074I Profilo \"{0}\" modificato correttamente. Fare clic su \"{1}\" per eseguire un rilevamento di sistema utilizzando tale profilo."
         }, {
            NOT_MANAGEABLE_SINGLE, "ATKDIS075E Il rilevamento non può gestire l'indirizzo IP fornito."
         }, {
            IPV6_WITH_SUFFIX, "ATKDIS076E L'indirizzo IPv6 fornito non è supportato."
         }, {
            MAX_IPS_DISPLAYED, "ATKDIS077I Sebbene il numero di voci nell''elenco di indirizzi IP sia {0}, la pagina di configurazione visualizza "
               + "solo {1} voci. Nel pannello di configurazione non è possibile visualizzare le voci rimanenti, ma il profilo di rilevamento "
               + "include tutte le voci dell''indirizzo IP specificato. È possibile rimuovere solo le voci visualizzate nell''elenco di indirizzi "
               + "IP."
         }, {
            ALL_DEPS_REQUIRED, "ATKDIS078E L''utilizzo del protocollo {0} richiede la selezione di tutti questi protocolli di rilevamento aggiuntivi: {1} "
         }, {
            ANY_DEP_REQUIRED, "ATKDIS079E L''utilizzo del protocollo {0} richiede la selezione di uno o più dei seguenti protocolli: {1} "
         }
   };

}
