/*
 * Supplies the Simplified Chinese texts of the credential console as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value is its own
 * name, and the private CONTENTS table pairs each key with its translated text.
 * ResourceBundle.getBundle picks this class for the zh_CN locale by its class-name suffix, calls
 * getContents, and builds its key map from the returned rows; getString with a constant then
 * returns the paired text. A key is served only if it has a CONTENTS row, since the constant alone
 * gives nothing. Texts holding {0} or {1} are java.text.MessageFormat patterns and keep their
 * braces verbatim unless a caller formats them.
 */
package com.ibm.usmi.console.credential;

import java.util.ListResourceBundle;

/**
 * Holds only static data, and ResourceBundle creates it by reflection through the implicit public
 * no-argument constructor. Adding only constructors that take parameters would stop getBundle from
 * loading it for zh_CN.
 */
public class CredentialResources_zh_CN extends ListResourceBundle
{
    /**
     * The compiler joins the four literals into one constant string with no line breaks. The
     * notice has no CONTENTS row, so getString cannot return it.
     */
    public static final String COPYRIGHT = 
        "Licensed Materials - Property of IBM (5698-FRA) © " +
        "Copyright IBM Corp. (2000). All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication, or disclosure restricted " +
        "by GSA ADP Schedule Contract with IBM Corp.";
  
    /**
     * A plain constant, not a bundle entry. getBundle finds this class by its real Java name, so
     * this string plays no part in that lookup.
     */
    public static final String CLASS_NAME =  "com.ibm.usmi.console.credential.CredentialResources_zh-CN";


  /**
   * 错误消息
   */
  public static final String msg100_ImrCnnFailure = "msg100_ImrCnnFailure";
  public static final String msg101_AddAssocInq = "msg101_AddAssocInq";
  /**
   * In this run the number in the key matches the code at the start of its text: msg102 opens with
   * AVESEC102E, and likewise through msg107.
   */
  public static final String msg102_ReAccFailure = "msg102_ReAccFailure";
  /**
   * Its text opens with AVESEC103E. Only the code prefix is shared with the neighbouring keys;
   * each key maps to its own separate row.
   */
  public static final String msg103_ReAccFailure = "msg103_ReAccFailure";
  /**
   * Its text opens with AVESEC104E and has no placeholder, so it can be shown without
   * MessageFormat.
   */
  public static final String msg104_ReAccFailure = "msg104_ReAccFailure";
  /**
   * Its text opens with AVESEC105E and takes no arguments.
   */
  public static final String msg105_ReAccFailure = "msg105_ReAccFailure";
  /**
   * Its text opens with AVESEC106E and takes no arguments.
   */
  public static final String msg106_ReAccFailure = "msg106_ReAccFailure";
  /**
   * Its text opens with AVESEC107E, the last key in the section whose name carries its number.
   */
  public static final String msg107_ReAccFailure = "msg107_ReAccFailure";
  /**
   * From here on the key names carry no number, so the code lives only in the text. This one opens
   * with AVESEC108E, continuing from msg107.
   */
  public static final String missingUserId = "missingUserId";
  /**
   * The last escaped entry (AVESEC109E). The next entry, duplicateIdentityId, is written in
   * literal characters, so javac must read the file in the encoding it was saved in. If it does
   * not, the literal texts from there on come out garbled while the escaped ones stay correct.
   */
  public static final String mismatchPasswords = "mismatchPasswords";
    public static final String duplicateIdentityId = "duplicateIdentityId";
  /**
   * Its text opens with AVESEC111E and takes no arguments.
   */
  public static final String noSelectedItem = "noSelectedItem";
  /**
   * Its text opens with AVESEC112E and takes no arguments. It is distinct from
   * missingVerifyPassword, which reports the second password field.
   */
  public static final String missingPassword = "missingPassword";
  /**
   * Its text opens with AVESEC113E and reports an empty verify-password field.
   */
  public static final String missingVerifyPassword = "missingVerifyPassword";
  /**
   * Its text opens with AVESEC114E and takes no arguments.
   */
  public static final String missingServerName = "missingServerName";
  /**
   * Its text (AVESEC115E) has one slot, {0}, placed just before the word for user.
   * MessageFormat.format(text, "X") gives a sentence saying the given user ID is not a registered
   * X user.
   */
  public static final String localSystemsConsoleCredentialUserNonExist = "localSystemsConsoleCredentialUserNonExist";
    public static final String credentialCreateError = "credentialCreateError";
    /**
     * Its text (AVESEC117E) has two slots: {0} is quoted as the task and {1} as the resource. For
     * example, MessageFormat.format(text, "T1", "R1") names T1 as the task and R1 as the resource.
     * The text tells the user to pick a link shown below it.
     */
    public static final String taskLaunchErrorLink = "taskLaunchErrorLink";
    /**
     * Its text (AVESEC118E) has the same two slots as taskLaunchErrorLink, {0} for the task and
     * {1} for the resource. Instead of pointing to a link, it asks the user to have an
     * administrator configure credentials.
     */
    public static final String taskLaunchError = "taskLaunchError";
    /**
     * Its text (AVESEC119E) has one slot, {0}, quoted as the resource. Like taskLaunchErrorLink,
     * it directs the user to a link below it.
     */
    public static final String noCredentialsSingleSignonLink = "noCredentialsSingleSignonLink";
    /**
     * Its text (AVESEC120E) has the same single {0} resource slot as
     * noCredentialsSingleSignonLink, but asks for an administrator instead of offering a link.
     */
    public static final String noCredentialsSingleSignon = "noCredentialsSingleSignon";
    /**
     * Its text (AVESEC121E) has one slot, {0}, placed before the word for server.
     */
    public static final String credInLocalSystem = "credInLocalSystem";
    /**
     * Its text (AVESEC122E) takes no arguments and asks the user to choose another registry type.
     */
    public static final String endpointNotFound = "endpointNotFound";
    /**
     * Its text (AVESEC123E) takes no arguments.
     */
    public static final String credentialTypeExists = "credentialTypeExists";
    /**
     * Unlike its neighbours this key is upper case, but like them its value equals its name. Its
     * text (AVESEC124E) has one {0} slot and is the highest code in this section.
     */
    public static final String LOCAL_SYSTEM_NOT_DISCOVERED = "LOCAL_SYSTEM_NOT_DISCOVERED";

  /**
   * 资源已除去消息
   */

  public static final String resourceRemovedMsg = "resourceRemovedMsg";

    /**
     * 指示文本
     */


    public static final String instructionText = "instructionText";


  /**
   * 表头和描述
   */

  public static final String str_AccessPoint_Credentials = "str_AccessPoint_Credentials";
  /**
   * str_AccessPoint_Credentials, str_Credential_Type, str_Credential_TypeDesc,
   * str_Credential_Collection_Name, allCredentialsTask_title and credential_Title all map to the
   * same one-word text. They are separate keys, so changing one row leaves the others as they are.
   */
  public static final String str_AccessPoint_Endpoint = "str_AccessPoint_Endpoint";

  public static final String str_Credential_Type = "str_Credential_Type";
  public static final String str_Credential_TypeDesc = "str_Credential_TypeDesc";
  public static final String str_Credential_Collection_Name = "str_Credential_Collection_Name";
  public static final String str_Credential_Column_Name = "str_Credential_Column_Name";
  /**
   * Its text holds two terms joined by a full-width colon, matching a column that shows registry
   * type and name together.
   */
  public static final String str_Credential_Column_Registry = "str_Credential_Column_Registry";
  public static final String str_Credential_Column_Type = "str_Credential_Column_Type";
  /**
   * Its text includes the Latin word Web followed by a space before the Chinese, as several later
   * texts do.
   */
  public static final String str_Credential_Column_ConsoleUser = "str_Credential_Column_ConsoleUser";

  public static final String str_Mapping_TypeDesc = "str_Mapping_TypeDesc";
  public static final String str_Mapping_Name     = "str_Mapping_Name";
  public static final String str_Mapping_Type     = "str_Mapping_Type";
  public static final String str_Mapping_Description = "str_Mapping_Description";
  public static final String str_Mapping_SourceUser = "str_Mapping_SourceUser";
  public static final String str_Mapping_SourceRegistry = "str_Mapping_SourceRegistry";
  public static final String str_Mapping_TargetUser = "str_Mapping_TargetUser";
  public static final String str_Mapping_TargetRegistry = "str_Mapping_TargetRegistry";
  public static final String str_Mapping_Context = "str_Mapping_Context";
  /**
   * Its text means all mappings, whereas str_Mapping_Type and str_Mapping_TypeDesc share a shorter
   * single-word text.
   */
  public static final String str_Mapping_Collection_Name = "str_Mapping_Collection_Name";

  /**
   * Its text is a full task phrase, while the create, edit and delete keys below map to single
   * verbs.
   */
  public static final String str_Task_Configure    = "str_Task_Configure";  
  public static final String str_Task_Create    = "str_Task_Create";
  public static final String str_Task_Edit      = "str_Task_Edit";
  public static final String str_Task_Delete    = "str_Task_Delete";

  /**
   * str_No and str_Yes each map to a single character.
   */
  public static final String str_No = "str_No";
  public static final String str_Yes = "str_Yes";
  
  public static final String str_SAP_Access_Type_Column_Name = "str_SAP_Access_Type_Column_Name";
    /**
     * A column header, like str_SAP_Access_Type_Column_Name above; neither ends in a colon.
     */
    public static final String str_ACCESS_STATE_Column_Name = "str_ACCESS_STATE_Column_Name";
    
  //导航树
  public static final String allCredentialsTask_title = "allCredentialsTask_title";
  /**
   * Its text is a full sentence ending with a full-width stop, unlike the short title above it.
   */
  public static final String allCredentialsTask_description = "allCredentialsTask_description";



    /**
     * The singular credential confirmation takes no argument. The plural one below has a {0} slot,
     * and its text adds that associated mappings are deleted too.
     */
    public static final String str_Delete_Credential_Confirmation = "str_Delete_Credential_Confirmation";
    /**
     * Its only slot, {0}, is quoted as the item being removed from the credentials.
     * MessageFormat.format(text, "user1") names user1 in the confirmation.
     */
    public static final String str_Delete_Credentials_Confirmation = "str_Delete_Credentials_Confirmation";
    public static final String str_Delete_Mapping_Confirmation = "str_Delete_Mapping_Confirmation";
    /**
     * Neither mapping confirmation has a slot, so the plural text does not name the mappings it
     * refers to.
     */
    public static final String str_Delete_Mappings_Confirmation = "str_Delete_Mappings_Confirmation";



  public static final String str_Identity = "str_Identity";


  /**
   * authenticationTypeLocal and localOS_auth_registry map to the same text; the LDAP and domain
   * pairs below repeat this pattern.
   */
  public static final String authenticationTypeLocal = "authenticationTypeLocal";
  public static final String localOS_auth_registry = "localOS_auth_registry";
  /**
   * Both LDAP keys map to the literal Latin text LDAP, with no Chinese added.
   */
  public static final String authenticationTypeLdap= "authenticationTypeLdap";
  public static final String ldap_auth_registry = "ldap_auth_registry";
  /**
   * The domain pair share a single-character text.
   */
  public static final String authenticationTypeDomain= "authenticationTypeDomain";
  public static final String domain_auth_registry = "domain_auth_registry";


    /**
     * Its text is a full sentence ending in a full-width stop.
     */
    public static final String userInput = "userInput";


  /**
   * 创建凭证向导
   */
    public static final String create_Credential_Task_Title = "create_Credential_Task_Title";
  /**
   * Its text has no ending stop, unlike the longer wizard descriptions below.
   */
  public static final String create_Credential_Task_Desc = "create_Credential_Task_Desc";

  /**
   * Its text has one {0} slot, placed where the user type is named.
   */
  public static final String welcome_Description = "welcome_Description";

    /**
     * Its text has one {0} slot naming the users who are granted access.
     */
    public static final String agent_welcome_Description = "agent_welcome_Description";

    /**
     * welcome_Heading and edit_Welcome_Heading are separate rows whose texts differ only in the
     * wizard name quoted inside them.
     */
    public static final String welcome_Heading = "welcome_Heading";

  public static final String create_Credential_Wizard_Title = "create_Credential_Wizard_Title";
  /**
   * create_Credential_Wizard_Title and create_Credential_Wizard_Desc map to identical text.
   */
  public static final String create_Credential_Wizard_Desc = "create_Credential_Wizard_Desc";

  public static final String type_Title = "type_Title";
  public static final String type_Heading = "type_Heading";

  public static final String credential_Title = "credential_Title";
  public static final String credential_Details_Title = "credential_Details_Title";

  /**
   * Label texts such as this one end in a full-width colon, so code that shows them beside a field
   * needs no extra separator.
   */
  public static final String credential_Types = "credential_Types";
  public static final String credential_Selected_Type = "credential_Selected_Type";
  /**
   * userPass_Credential_Type_Title and user_pass_Credential_Type_Title are two distinct keys that
   * map to the same text.
   */
  public static final String userPass_Credential_Type_Title = "userPass_Credential_Type_Title";

    public static final String selected_Registry = "selected_Registry";
  public static final String selected_Credential = "selected_Credential";
    /**
     * Like selected_Registry and selected_Credential, its text ends in a full-width colon.
     */
    public static final String target_System = "target_System";


    public static final String str_Column_Type = "str_Column_Type";
    public static final String str_Column_Description = "str_Column_Description";
    public static final String system = "system";
    public static final String endpoint = "endpoint";
    /**
     * Its text ends in a full-width colon and names the remote service access point type.
     */
    public static final String sapType= "sapType";

    /**
     * agent sap credential wizard resources
     */
    public static final String agentSapConfWizTitle = "agentSapConfWizTitle";
    /**
     * Its text ends with a full-width stop, while agentSapConfWizTitle shares its text with
     * str_Task_Configure.
     */
    public static final String agentSapConfWizDesc = "agentSapConfWizDesc";




  /**
   * 用户标识和密码凭证资源
   */

  public static final String user_pass_Credential_Type_Title = "user_pass_Credential_Type_Title";

  public static final String user_pass_Credential_Type_Description = "user_pass_Credential_Type_Description";

  /**
   * The create description asks for registry type, name, user ID and password. The edit
   * description below asks only for a password, in line with edit_Credential_Description_Text.
   */
  public static final String user_pass_Create_Detail_Description = "user_pass_Create_Detail_Description";

  public static final String user_pass_Edit_Detail_Description = "user_pass_Edit_Detail_Description";

    /**
     * user_Id and snmpV3UIDPrompt map to the same label text.
     */
    public static final String user_Id = "user_Id";

    public static final String password = "password";

    public static final String verify_Password = "verify_Password";

  public static final String summary_Heading = "summary_Heading";
    /**
     * Its text has one {0} slot naming the users the credential is configured for.
     */
    public static final String agent_summary_Heading = "agent_summary_Heading";
  /**
   * Its text has one {0} slot and is identical to the text of mapping_create_Summary_Text.
   */
  public static final String console_summary_Heading = "console_summary_Heading";

    public static final String summary_Title = "summary_Title";
  public static final String welcome_Title = "welcome_Title";
  /**
   * Its text is a sentence about showing this page next time, suited to a checkbox label.
   */
  public static final String welcome_Show_Welcome = "welcome_Show_Welcome";

  public static final String UserPwCredentialPage_Heading = "UserPwCredentialPage_Heading";
    /**
     * The heading row for this page is an empty string, while this title row has text.
     */
    public static final String UserPwCredentialPage_Title = "UserPwCredentialPage_Title";

  public static final String UserPwCredentialPage_ToC = "UserPwCredentialPage_ToC";

  /**
   * 凭证类型页面资源
   */

  public static final String ldap_Credential_Type_Title = "ldap_Credential_Type_Title";
  public static final String ldap_Credential_Type_Description = "ldap_Credential_Type_Description";
  /**
   * Its text is a short instruction, whereas the LDAP description above it names the server being
   * accessed.
   */
  public static final String domain_Credential_Type_Description = "domain_Credential_Type_Description";

  /**
   *  按钮资源
   */
  public static final String cancel = "cancel";
    /**
     * ok and ADVANCED_REQUEST_OK_BUTTON_LABEL map to the same text, as do cancel and
     * ADVANCED_REQUEST_CANCEL_BUTTON_LABEL.
     */
    public static final String ok = "ok";

    /**
     * authenticationRegistryType and authReg_Selected_Type map to the same label text.
     */
    public static final String authenticationRegistryType = "authenticationRegistryType";
    /**
     * Its text has no colon and no slot.
     */
    public static final String AUTH_REG_DELETED = "AUTH_REG_DELETED";

  /**
   *   用户特定信息链接
   */
    public static final String specific_user_info_link = "specific_user_info_link";

  /**
   *  编辑凭证向导
   */

  public static final String edit_Credential_Wizard_Title = "edit_Credential_Wizard_Title";

  /**
   * Its text is a sentence, unlike the title key above it.
   */
  public static final String edit_Credential_Wizard_Desc = "edit_Credential_Wizard_Desc";

  public static final String edit_Welcome_Heading = "edit_Welcome_Heading";

  public static final String edit_Credential_Heading = "edit_Credential_Heading";

  public static final String edit_Credential_Details_Heading = "edit_Credential_Details_Heading";

  /**
   * Its text states that only the password can be changed and that any other change needs a new
   * credential.
   */
  public static final String edit_Credential_Description_Text = "edit_Credential_Description_Text";

    public static final String edit_Summary_Text = "edit_Summary_Text";


  /**
   *  创建映射向导
   */
  public static final String create_Mapping_Wizard_Title = "create_Mapping_Wizard_Title";

    /**
     * In CONTENTS the create_Mapping_Wizard_Title row sits before the comment heading this
     * section, but row position has no effect on lookup.
     */
    public static final String create_Mapping_Wizard_Desc = "create_Mapping_Wizard_Desc";

  public static final String source_Identity = "source_Identity";

  public static final String target_Identity = "target_Identity";

  public static final String operational_Context = "operational_Context";

  /**
   * Its text uses {0} twice. MessageFormat replaces both with the same first argument, so
   * formatting with "X" names X in both places.
   */
  public static final String mapping_Welcome_Description = "mapping_Welcome_Description";

  /**
   * Its text has one {0} slot naming the kind of source user to select.
   */
  public static final String source_Identity_Desc = "source_Identity_Desc";

  /**
   * Its text quotes two on-screen choices in full-width quotation marks.
   */
  public static final String source_Identity_Text = "source_Identity_Text";

  public static final String create_New_Credential = "create_New_Credential";

  public static final String any_Credential = "any_Credential";

    public static final String from_Credential_Table = "from_Credential_Table";

    /**
     * Its text ends in a full-width colon, unlike currentCredential, which has none.
     */
    public static final String console_Identity = "console_Identity";

  public static final String target_Identity_Desc = "target_Identity_Desc";

    public static final String operational_Context_Desc = "operational_Context_Desc";

  /**
   * Its text is a single word.
   */
  public static final String none = "none";

  public static final String target_Type = "target_Type";

    public static final String target_Credential = "target_Credential";

  public static final String target_Registry = "target_Registry";

  public static final String source_Type = "source_Type";

    public static final String source_Credential = "source_Credential";

    /**
     * The target and source labels come in matching pairs of type, credential and registry, and
     * every one ends in a full-width colon.
     */
    public static final String source_Registry = "source_Registry";

  public static final String currentCredential = "currentCredential";

  public static final String delete_Credential_Desc = "delete_Credential_Desc";

  /**
   * delete_Credential_Desc, delete_Mapping_Desc and edit_Mapping_Desc are short sentences, each
   * ending in a full-width stop.
   */
  public static final String delete_Mapping_Desc = "delete_Mapping_Desc";

    public static final String edit_Mapping_Desc = "edit_Mapping_Desc";

  /**
   * Its text has one {0} slot and matches the text of console_summary_Heading word for word.
   */
  public static final String mapping_create_Summary_Text = "mapping_create_Summary_Text";


  /**
   * 凭证和映射任务消息
   */

    // 顶层凭证条目
    public static final String ADVANCED_REQUEST_ACCESS_TASK_TITLE = "ADVANCED_REQUEST_ACCESS_TASK_TITLE";

    /**
     * Its text is a sentence, while the title above it is a short phrase.
     */
    public static final String ADVANCED_REQUEST_ACCESS_TASK_DESC = "ADVANCED_REQUEST_ACCESS_TASK_DESC";

    public static final String BASIC_REQUEST_ACCESS_TASK_TITLE = "BASIC_REQUEST_ACCESS_TASK_TITLE";

    /**
     * BASIC_REQUEST_ACCESS_TASK_TITLE, BASIC_REQUEST_ACCESS_TASK_DESC and
     * ADVANCED_REQUEST_REQUEST_BUTTON all map to the same two-word text.
     */
    public static final String BASIC_REQUEST_ACCESS_TASK_DESC = "BASIC_REQUEST_ACCESS_TASK_DESC";

    // 动作按钮
    public static final String APPLY_CREDENTIALS_BUTTON = "APPLY_CREDENTIALS_BUTTON";

    // 高级请求访问选项卡
    public static final String ADVANCED_REQUEST_INFO = "ADVANCED_REQUEST_INFO";

    /**
     * ADVANCED_REQUEST_SYSTEM_LABEL and ADVANCED_REQUEST_STATE_LABEL both end in a full-width
     * colon.
     */
    public static final String ADVANCED_REQUEST_SYSTEM_LABEL = "ADVANCED_REQUEST_SYSTEM_LABEL";

    public static final String ADVANCED_REQUEST_STATE_LABEL = "ADVANCED_REQUEST_STATE_LABEL";

    public static final String ADVANCED_REQUEST_REQUEST_BUTTON = "ADVANCED_REQUEST_REQUEST_BUTTON";

    /**
     * A separate key from ADVANCED_REQUEST_REQUEST_BUTTON; its text adds the word management.
     */
    public static final String ADVANCED_MANAGEMENT_REQUEST_BUTTON = "ADVANCED_MANAGEMENT_REQUEST_BUTTON";


    /**
     * ADVANCED_REQUEST_REVOKE_BUTTON and ADVANCED_REQUEST_TITLE_REVOKE_ACCESS map to the same
     * text.
     */
    public static final String ADVANCED_REQUEST_REVOKE_BUTTON = "ADVANCED_REQUEST_REVOKE_BUTTON";

    public static final String ADVANCED_REQUEST_INFO_NOTE = "ADVANCED_REQUEST_INFO_NOTE";

    /**
     * Its text is a one-sentence instruction to click an access point name.
     */
    public static final String ADVANCED_REQUEST_INSTRUCT = "ADVANCED_REQUEST_INSTRUCT";


    // 高级请求字符串

    public static final String ADVANCED_REQUEST_STATUS_REQUESTING = "ADVANCED_REQUEST_STATUS_REQUESTING";

    /**
     * The requesting and revoking status texts end in an ellipsis written as three ASCII dots.
     */
    public static final String ADVANCED_REQUEST_STATUS_REVOKING = "ADVANCED_REQUEST_STATUS_REVOKING";

    public static final String ADVANCED_REQUEST_STATUS_FAILED = "ADVANCED_REQUEST_STATUS_FAILED";


	/**
	 * Unlike the msg1xx texts with similar wording, the ADVANCED_REQUEST_RES_* texts carry no
	 * AVESEC code.
	 */
	public static final String ADVANCED_REQUEST_RES_FAILED  = "ADVANCED_REQUEST_RES_FAILED";

    public static final String ADVANCED_REQUEST_RES_NOTACCESS = "ADVANCED_REQUEST_RES_NOTACCESS";

    public static final String ADVANCED_REQUEST_RES_NOTAUTH = "ADVANCED_REQUEST_RES_NOTAUTH";

    public static final String ADVANCED_REQUEST_RES_NOTAVAIL = "ADVANCED_REQUEST_RES_NOTAVAIL";

    public static final String ADVANCED_REQUEST_RES_UNSUPPORTED = "ADVANCED_REQUEST_RES_UNSUPPORTED";

    /**
     * Its text reports success with errors; ADVANCED_REQUEST_RES_OK below reports plain success.
     */
    public static final String ADVANCED_REQUEST_RES_WITHERROR = "ADVANCED_REQUEST_RES_WITHERROR";

    public static final String ADVANCED_REQUEST_RES_OK = "ADVANCED_REQUEST_RES_OK";


    // 撤销访问请求
    public static final String ADVANCED_REQUEST_REVOKE_ACCESS = "ADVANCED_REQUEST_REVOKE_ACCESS";

    // 高级请求按钮标签
    public static final String ADVANCED_REQUEST_OK_BUTTON_LABEL = "ADVANCED_REQUEST_OK_BUTTON_LABEL";

    public static final String ADVANCED_REQUEST_CANCEL_BUTTON_LABEL = "ADVANCED_REQUEST_CANCEL_BUTTON_LABEL";

    /**
     * Its text is the same as the revoke button text. The ADVANCED_REQUEST_REVOKE_ACCESS row has a
     * {0} slot quoted as the resource whose access is revoked.
     */
    public static final String ADVANCED_REQUEST_TITLE_REVOKE_ACCESS = "ADVANCED_REQUEST_TITLE_REVOKE_ACCESS";


    // 配置访问信息
    public static final String CONFIGURE_ACCESS_TITLE = "CONFIGURE_ACCESS_TITLE";

    /**
     * Its text has one {0} slot naming the authorized users.
     */
    public static final String CONFIGURE_ACCESS_DESCRIPTION_TEXT = "CONFIGURE_ACCESS_DESCRIPTION_TEXT";

    public static final String CONFIGURE_ACCESS_NOTE_TEXT = "CONFIGURE_ACCESS_NOTE_TEXT";

    /**
     * Its text has one {0} slot and names CAS and IPC as examples in Latin letters.
     */
    public static final String CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT = "CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT";

    // 配置凭证信息
    public static final String CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT";;

    /**
     * Its text has one {0} slot naming the Web interface users.
     */
    public static final String CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT";

    /**
     * Its text has one {0} slot placed before the words for Web interface users.
     */
    public static final String CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT";;

    public static final String CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT";

    // 配置系统凭证映射
    public static final String CONFIGURE_SYSTEM_CREDENTIALS_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TITLE";

    // 配置单点登录映射
    public static final String CONFIGURE_SSO_CREDENTIALS_TITLE = "CONFIGURE_SSO_CREDENTIALS_TITLE";

    // 列表视图任务
     public static final String CONFIGURE_SSO_CREDENTIALS_TASK_TITLE = "CONFIGURE_SSO_CREDENTIALS_TASK_TITLE";

     /**
      * CONFIGURE_SSO_CREDENTIALS_TASK_TITLE and CONFIGURE_SSO_CREDENTIALS_TITLE share their text,
      * while the system task title differs from CONFIGURE_SYSTEM_CREDENTIALS_TITLE.
      */
     public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE";

     public static final String CONFIGURE_SSO_CREDENTIALS_TASK_DESC = "CONFIGURE_SSO_CREDENTIALS_TASK_DESC";

     public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC";

    public static final String configure_Wizard_Title = "configure_Wizard_Title";

    /**
     * Its text uses {0} twice. Both occurrences take the same first argument when formatted.
     */
    public static final String configure_Wizard_Desc = "configure_Wizard_Desc";

    public static final String configure_type_Title = "configure_type_Title";

    public static final String configure_type_Heading = "configure_type_Heading";

    public static final String source_type_Title = "source_type_Title";

    public static final String source_type_Heading = "source_type_Heading";

    /**
     * Its text sets an order: pick the target credential first, then the source credential.
     */
    public static final String configure_Welcome_Description = "configure_Welcome_Description";

    public static final String agent_wizard_Detail_Description = "agent_wizard_Detail_Description";

    public static final String snmp_Credential_Type_Title = "snmp_Credential_Type_Title";

    /**
     * Its text names SNMP V1/V2c in Latin letters, as the title above it does.
     */
    public static final String snmp_Credential_Type_Description = "snmp_Credential_Type_Description";

    public static final String SNMPCredentialPage_Heading = "SNMPCredentialPage_Heading";

    /**
     * SNMPCredentialPage_Heading and snmp_Output_Text map to the same text.
     */
    public static final String SNMPCredentialPage_Title = "SNMPCredentialPage_Title";

    public static final String snmpv3_Credential_Type_Title = "snmpv3_Credential_Type_Title";

    public static final String snmpv3_Credential_Type_Description = "snmpv3_Credential_Type_Description";

    public static final String SNMPv3CredentialPage_Heading = "SNMPv3CredentialPage_Heading";

    public static final String SNMPv3CredentialPage_Title = "SNMPv3CredentialPage_Title";

    public static final String rsa_Credential_Type_Title = "rsa_Credential_Type_Title";

    /**
     * Its text names RSA and DSA in Latin letters.
     */
    public static final String rsa_Credential_Type_Description = "rsa_Credential_Type_Description";

    public static final String KeyPairCredentialPage_Heading = "KeyPairCredentialPage_Heading";

    public static final String KeyPairCredentialPage_Title = "KeyPairCredentialPage_Title";

    /**
     * keyPairFileNote and x509FileNote both state that the file path must exist on the management
     * server.
     */
    public static final String keyPairFileNote = "keyPairFileNote";

    public static final String x509FileNote = "x509FileNote";

    public static final String x509_Credential_Type_Title = "x509_Credential_Type_Title";

    public static final String x509_Credential_Type_Description = "x509_Credential_Type_Description";

    public static final String X509CredentialPage_Heading = "X509CredentialPage_Heading";

    public static final String X509CredentialPage_Title = "X509CredentialPage_Title";

    public static final String useSNMPV1 = "useSNMPV1";

    /**
     * useSNMPV1 and useSNMPV2 map to the Latin texts SNMPv1 and SNMPv2c.
     */
    public static final String useSNMPV2 = "useSNMPV2";

    public static final String prompt_snmpV1CommunityName = "prompt_snmpV1CommunityName";

     public static final String snmp_Output_Text = "snmp_Output_Text";

    /**
     * prompt_snmpV3ProfileName and snmpV3ProfileNamePrompt map to the same label text.
     */
    public static final String prompt_snmpV3ProfileName = "prompt_snmpV3ProfileName";

    public static final String prompt_x509KeystoreLocation = "prompt_x509KeystoreLocation";

    public static final String prompt_x509KeystorePassword = "prompt_x509KeystorePassword";

    public static final String prompt_x509Alias = "prompt_x509Alias";

    public static final String prompt_rsaKeyPairFile = "prompt_rsaKeyPairFile";

    /**
     * Its text ends in a full-width colon, like the prompt labels above it.
     */
    public static final String SelectFile = "SelectFile";

     public static final String btn_snmpV3Create = "btn_snmpV3Create";

    public static final String btn_snmpV3Delete = "btn_snmpV3Delete";

    public static final String btn_snmpV3Edit= "btn_snmpV3Edit";

    public static final String SNMPV3TableHeading = "SNMPV3TableHeading";

    public static final String btn_snmpV3Apply = "btn_snmpV3Apply";


    /**
     * btn_snmpV3Cancel is a third key with the same text as cancel and
     * ADVANCED_REQUEST_CANCEL_BUTTON_LABEL.
     */
    public static final String btn_snmpV3Cancel = "btn_snmpV3Cancel";

    public static final String snmpV3ProfileNamePrompt = "snmpV3ProfileNamePrompt";

    public static final String snmpV3UIDPrompt = "snmpV3UIDPrompt";

    public static final String snmpV3AuthenProtocolPrompt = "snmpV3AuthenProtocolPrompt";

    public static final String snmpV3AuthenPasswordPrompt = "snmpV3AuthenPasswordPrompt";

    /**
     * Each confirm-password prompt pairs with a notice further down: authenPasswordsDoNotMatch and
     * privacyPasswordsDoNotMatch.
     */
    public static final String snmpV3ConfirmAuthenPasswordPrompt = "snmpV3ConfirmAuthenPasswordPrompt";

    public static final String snmpV3PrivacyProtocolPrompt = "snmpV3PrivacyProtocolPrompt";

    public static final String snmpV3PrivacyPasswordPrompt = "snmpV3PrivacyPasswordPrompt";

    public static final String snmpV3ConfirmPrivacyPasswordPrompt = "snmpV3ConfirmPrivacyPasswordPrompt";

    public static final String snmpV3ContextEngine = "snmpV3ContextEngine";

    /**
     * snmpV3ContextEngine and snmpV3ContextEngineId both mark the field as optional inside
     * full-width parentheses.
     */
    public static final String snmpV3ContextEngineId = "snmpV3ContextEngineId";

    /**
     * SNMP 凭证页面通知
     */

    public static final String registryAlreadyExists = "registryAlreadyExists";

    /**
     * The SNMP notices from registryAlreadyExists on carry no AVESEC code and no ending stop.
     */
    public static final String missingCommunityName = "missingCommunityName";

    public static final String missingSelectedProfile = "missingSelectedProfile";

    public static final String authenPasswordsDoNotMatch = "authenPasswordsDoNotMatch";

    /**
     * Its key string contains no spaces; only the declaration has two spaces before the equals
     * sign.
     */
    public static final String privacyPasswordsDoNotMatch  = "privacyPasswordsDoNotMatch";

    /**
     * 配置认证注册表页面
     */
   public static final String authReg_Task_Desc = "authReg_Task_Desc";

    /**
     * authReg_Task_Title and authReg_Wizard_Title differ only by the word wizard.
     */
    public static final String authReg_Task_Title = "authReg_Task_Title";

    public static final String authReg_Wizard_Desc = "authReg_Wizard_Desc";

   /**
    * Its text has one {0} slot, followed by a full-width comma and a space.
    */
   public static final String authReg_Welcome_Description = "authReg_Welcome_Description";

    public static final String selected_AuthReg  = "selected_AuthReg";

    public static final String authReg_Selected_Type  = "authReg_Selected_Type";

    /**
     * Its text has one {0} slot, followed by the words for the remote access point's
     * authentication registry.
     */
    public static final String authReg_Wizard_Summary  = "authReg_Wizard_Summary";

    public static final String authReg_Wizard_Type_Description = "authReg_Wizard_Type_Description";

     /**
      * Its text is a short title with no colon or stop.
      */
     public static final String authReg_Wizard_Type_Title = "authReg_Wizard_Type_Title";

    public static final String authReg_Wizard_Title = "authReg_Wizard_Title";

    /**
     * 一对一向导资源
     */

     public static final String oneToOneWizard_DirectorIdentityTitle = "oneToOneWizard_DirectorIdentityTitle";

     /**
      * Its text is a full sentence, while the title above it is a short phrase.
      */
     public static final String oneToOneWizard_DirectorIdentityHeading = "oneToOneWizard_DirectorIdentityHeading";

     /**
      * Its text has one {0} slot after a full-width dash, so formatting with "admin" appends admin
      * to the use-current-user phrase.
      */
     public static final String oneToOneWizard_DirectorIdentityCurrentUser  = "oneToOneWizard_DirectorIdentityCurrentUser";

     public static final String oneToOneWizard_DirectorIdentityUserFromTable = "oneToOneWizard_DirectorIdentityUserFromTable";

    /**
     * Its text has one {0} slot inside ASCII parentheses after the user ID and password phrase.
     */
    public static final String oneToOneWizard_SummaryTargetCredentialType = "oneToOneWizard_SummaryTargetCredentialType";

    /**
     * 一对一映射错误消息
     */

    public static final String alreadyUsingSourceUser = "alreadyUsingSourceUser";

    /**
     * The mapping error rows use codes AVESEC610E through AVESEC614E, starting with
     * alreadyUsingSourceUser, whose text has a {0} user slot.
     */
    public static final String mappingCreateFailure = "mappingCreateFailure";

    public static final String mappingUpdateFailure = "mappingUpdateFailure";

    public static final String existingUserCannotUpdatePassword = "existingUserCannotUpdatePassword";

    /**
     * Its text (AVESEC614E) says the target user already exists with a different password and that
     * the passwords must match.
     */
    public static final String existingUserDifferentPassword = "existingUserDifferentPassword";


    /**
     * SSO 向导资源
     */

    public static final String ssoWizardCreate_TaskDescription = "ssoWizardCreate_TaskDescription";

    /**
     * The create and edit task descriptions differ only in the verb.
     */
    public static final String ssoWizardEdit_TaskDescription = "ssoWizardEdit_TaskDescription";

    public static final String ssoWizardCreate_WelcomeHeading = "ssoWizardCreate_WelcomeHeading";

    /**
     * Its text begins with the Latin letters MRI followed by a full-width colon, and the system
     * wizard's edit heading has the same form.
     */
    public static final String ssoWizardEdit_WelcomeHeading = "ssoWizardEdit_WelcomeHeading";

    public static final String ssoWizard_WelcomeText= "ssoWizard_WelcomeText";

    public static final String ssoWizard_SSOIdentityTitle  = "ssoWizard_SSOIdentityTitle";

    /**
     * Its text has one {0} slot naming the system, and it is identical to
     * systemWizard_SystemIdentityHeading.
     */
    public static final String ssoWizard_SSOIdentityHeading  = "ssoWizard_SSOIdentityHeading";

    /**
     * ssoWizard_SummaryHeading and systemWizard_SummaryHeading map to the same text.
     */
    public static final String ssoWizard_SummaryHeading  = "ssoWizard_SummaryHeading";

    /**
     * 系统向导资源
     */

    public static final String systemWizardCreate_TaskDescription = "systemWizardCreate_TaskDescription";

    public static final String systemWizardEdit_TaskDescription = "systemWizardEdit_TaskDescription";

    public static final String systemWizardCreate_WelcomeHeading = "systemWizardCreate_WelcomeHeading";

    public static final String systemWizardEdit_WelcomeHeading = "systemWizardEdit_WelcomeHeading";

    /**
     * Its text explains system credentials as mapping system users to console users.
     */
    public static final String systemWizard_WelcomeText= "systemWizard_WelcomeText";

    public static final String systemWizard_SystemIdentityTitle  = "systemWizard_SystemIdentityTitle";

    public static final String systemWizard_SystemIdentityHeading  = "systemWizard_SystemIdentityHeading";

    /**
     * Its row closes CONTENTS without a trailing comma; a new row added after it needs a comma
     * first.
     */
    public static final String systemWizard_SummaryHeading  = "systemWizard_SummaryHeading";


    /**
     * Each row is a two-element array of key then text. ListResourceBundle copies the rows into a
     * hash map on first lookup, so row order carries no meaning, a repeated key keeps the later
     * row's text, and a null key or text throws NullPointerException during that load. A text with
     * a {0} slot must not gain an ASCII apostrophe, because MessageFormat treats it as a quote and
     * would leave the slot unfilled.
     */
    private static final Object[][] CONTENTS = {

    {
      msg100_ImrCnnFailure,
      "AVESEC100E \u8FDE\u63A5\u81F3\u4E3B\u7BA1\u51ED\u8BC1\u6620\u5C04\u5B58\u50A8\u5E93\u7684\u76EE\u5F55\u670D\u52A1\u5668\u65F6\u53D1\u751F\u9519\u8BEF\u3002"
    },

    {
      msg101_AddAssocInq,
      "AVESEC101W \u60A8\u6307\u5B9A\u4E86\u5173\u8054\uFF0C\u4F46\u672A\u5C06\u5B83\u6DFB\u52A0\u81F3\u8868\u3002\u5982\u679C\u8981\u5C06\u8BE5\u5173\u8054\u6DFB\u52A0\u81F3\u8868\uFF0C\u8BF7\u5355\u51FB\u201C\u786E\u5B9A\u201D\u3002"
    },

    {
      msg102_ReAccFailure,
      "AVESEC102E \u9519\u8BEF\uFF1A\u8BF7\u6C42\u5C1D\u8BD5\u5931\u8D25\u3002\u63D0\u4F9B\u7684\u51ED\u8BC1\u53EF\u80FD\u4E0D\u6B63\u786E\uFF0C\u6216\u8005\u4E2A\u522B\u670D\u52A1\u8BBF\u95EE\u70B9\u53EF\u80FD\u4E0D\u652F\u6301\u8BF7\u6C42\u8BBF\u95EE\u3002\u5C1D\u8BD5\u9A8C\u8BC1\u4E0E\u7CFB\u7EDF\u7684\u8FDE\u63A5\u548C/\u6216\u8BF7\u6C42\u8BBF\u95EE\u7CFB\u7EDF\u4EE5\u83B7\u53D6\u5168\u90E8\u8BBF\u95EE\u6743\u3002"
    },

    {
      msg103_ReAccFailure,
      "AVESEC103E \u9519\u8BEF\uFF1A\u65E0\u6CD5\u8BBF\u95EE\u8D44\u6E90\u3002"
    },

    {
      msg104_ReAccFailure,
      "AVESEC104E \u9519\u8BEF\uFF1A\u60A8\u65E0\u6743\u6267\u884C\u8BE5\u8BF7\u6C42\u3002"
    },

    {
      msg105_ReAccFailure,
      "AVESEC105E \u9519\u8BEF\uFF1A\u6240\u9009\u8D44\u6E90\u4E0D\u53EF\u7528\u3002"
    },

    {
      msg106_ReAccFailure,
      "AVESEC106E \u9519\u8BEF\uFF1A\u8BE5\u8BF7\u6C42\u4E0D\u53D7\u652F\u6301\u3002"
    },

    {
      msg107_ReAccFailure,
      "AVESEC107E \u9519\u8BEF\uFF1A\u8BF7\u6C42\u5DF2\u6210\u529F\uFF0C\u4F46\u6709\u9519\u8BEF\u3002"
    },

    {
      missingUserId,
      "AVESEC108E \u9519\u8BEF\uFF1A\u9700\u8981\u7528\u6237\u6807\u8BC6\u3002"
    },

    {
      mismatchPasswords,
      "AVESEC109E \u9519\u8BEF\uFF1A\u65B0\u5BC6\u7801\u548C\u786E\u8BA4\u5BC6\u7801\u4E0D\u5339\u914D\u3002"
    },
    
    {
            duplicateIdentityId,
            "AVESEC110E 错误：存在具有重复用户标识的凭证。"
    },

    {
      noSelectedItem,
      "AVESEC111E 错误：未选择任何项。"
    },

    {
      missingPassword,
      "AVESEC112E 错误：未指定密码。"
    },

    {
      missingVerifyPassword,
      "AVESEC113E 错误：未指定验证密码。"
    },

    {
      missingServerName,
      "AVESEC114E 错误：未指定服务器名称。"
    },

    {
      localSystemsConsoleCredentialUserNonExist,
      "AVESEC115E 错误：指定的用户标识不是已注册的 {0} 用户。"
    },

    {
        credentialCreateError,
        "AVESEC116E 错误：先前页面上指定的信息无效。改正这些详细信息，然后再次尝试。"
    },

    {
        taskLaunchErrorLink,
        "AVESEC117E 无法调用所选任务“{0}”，因为未在资源“{1}”上正确配置凭证。选择以下链接以配置凭证，然后重试任务。"
    },

    {
        taskLaunchError,
        "AVESEC118E 无法调用所选任务“{0}”，因为未在资源“{1}”上正确配置凭证。请管理员配置凭证供您使用，然后重试任务。"
    },

    {
        noCredentialsSingleSignonLink,
        "AVESEC119E 未在资源“{0}”上正确配置单点登录凭证。要避免以后被提示输入凭证，请选择以下链接来配置凭证。"
    },

    {
        noCredentialsSingleSignon,
        "AVESEC120E 未在资源“{0}”上正确配置单点登录凭证。要避免以后被提示输入凭证，请管理员配置凭证供您使用。"

    },

    {
        credInLocalSystem,
        "AVESEC121E 您尝试创建凭证的认证注册表已经与 {0} 服务器直接相关联。将从该注册表直接检索凭证，所以您不能使用此向导为该注册表创建其他凭证。"
    },

    {
        endpointNotFound,
        "AVESEC122E 找不到该端点。选择另一种类型的认证注册表进行配置。"
    },

    {
        credentialTypeExists,
        "AVESEC123E 无法创建凭证，这是因为已存在同一类型的凭证。"
    },
    {
        LOCAL_SYSTEM_NOT_DISCOVERED,
        "AVESEC124E 找不到安装了 {0} 的系统。"

    },


    /**
     * 资源已除去消息
     */

    {
        resourceRemovedMsg,
        "已除去资源“{0}”。"
    },

    {
        instructionText,
        "管理凭证和凭证映射，以便为远程系统的 {0} Web 界面用户启用单点登录能力。选择凭证链接以查看相关联的一对一凭证映射列表。通过为 {0} Web 界面用户配置要使用的凭证，一对一凭证映射允许进行单点登录，以启动位于远程系统上的应用程序而不必另外进行登录。"
    },


  /**
   * 表头和描述
   */

    {
        str_AccessPoint_Credentials,
        "凭证"
    },

    {
        str_AccessPoint_Endpoint,
        "端点"
    },

    {
        str_Credential_Type,
        "凭证"
    },

    {
        str_Credential_TypeDesc,
        "凭证"
    },

    {
        str_Credential_Collection_Name,
        "凭证"
    },

    {
        str_Credential_Column_Name,
        "名称"
    },

    {
        str_Credential_Column_Registry,
        "注册表类型：名称"
    },

    {
        str_Credential_Column_Type,
        "类型"
    },

    {
        str_Credential_Column_ConsoleUser,
        "Web 界面用户"
    },

    {
        str_Mapping_TypeDesc,
        "映射"
    },

    {
        str_Mapping_Name,
        "名称"
    },

    {
        str_Mapping_Type,
        "映射"
    },

    {
        str_Mapping_Description,
        "描述"
    },

    {
        str_Mapping_SourceUser,
        "源用户"
    },

    {
        str_Mapping_SourceRegistry,
        "源注册表"
    },

    {
        str_Mapping_TargetUser,
        "目标用户"
    },

    {
        str_Mapping_TargetRegistry,
        "目标注册表"
    },

    {
        str_Mapping_Context,
        "上下文"
    },

    {
        str_Mapping_Collection_Name,
        "所有映射"
    },

    {
        str_Task_Configure ,
        "配置凭证"
    },

    {
        str_Task_Create,
        "创建"
    },

    {
        str_Task_Edit,
        "编辑"
    },

    {
        str_Task_Delete,
        "删除"
    },

    {
        str_No,
        "否"
    },

    {
        str_Yes,
        "是"
    },

    {
        str_SAP_Access_Type_Column_Name,
        "访问类型"
    },

    {
        str_ACCESS_STATE_Column_Name,
        "访问状态"
    },


  /**
   * 导航树
   */

    {
        allCredentialsTask_title,
        "凭证"
    },

    {
        allCredentialsTask_description,
        "查看所有可用的共享凭证。"
    },

    {
        str_Delete_Credential_Confirmation,
        "如果确定要删除此凭证，请单击“确定”。"
    },

    {
        str_Delete_Credentials_Confirmation,
        "如果确定要从凭证中删除“{0}”，请单击“确定”。这样还将删除所有相关联的映射。"
    },

    {
        str_Delete_Mapping_Confirmation,
        "如果确定要删除此映射，请单击“确定”。"

    },

    {
        str_Delete_Mappings_Confirmation,
        "如果确定要删除这些映射，请单击“确定”。"
    },

    {
        str_Identity,
        "凭证详细信息"
    },

    {
        authenticationTypeLocal,
        "本地操作系统"
    },

    {
        localOS_auth_registry,
        "本地操作系统"
    },

    {
        authenticationTypeLdap,
        "LDAP"
    },

    {
        ldap_auth_registry,
        "LDAP"
    },

    {
        authenticationTypeDomain,
        "域"
    }, 

    {
        domain_auth_registry,
        "域"
    }, 


    {
        userInput,
        "使用以下输入格式。"
    },



    /**
     * 创建凭证向导
     */

    {
        create_Credential_Task_Title,
        "创建凭证"
    },

    {
        create_Credential_Task_Desc,
        "创建新的共享凭证"
    },

    {
        welcome_Description,
        "此向导帮助您创建远程系统凭证，可以配置该凭证以获取单点登录能力。将使用该凭证向位于远程系统上的应用程序认证 {0} 用户。"
    },
    
    
    {
        agent_welcome_Description,
        "此向导帮助您配置凭证，以请求访问位于远程系统上的所选访问点。将使用远程系统凭证对所有已授权的 {0} 用户授予对远程系统上所选访问点的访问权。"
    },

    {
        welcome_Heading,
        "欢迎使用“创建凭证”向导。"
    },

    {
        create_Credential_Wizard_Title,
        "凭证向导"
    },

    {
        create_Credential_Wizard_Desc,
        "凭证向导"
    },

    {
        type_Title,
        "凭证类型"
    },

    {
        type_Heading,
        "选择要创建的凭证类型。"
    },


    {
        credential_Title,
        "凭证"
    },

    {
        credential_Details_Title,
        "凭证详细信息"
    },

    {
        credential_Types,
        "凭证类型："
    },

    {
        credential_Selected_Type,
        "类型："
    },

    {
        userPass_Credential_Type_Title,
        "用户标识和密码"
    },


    {
        selected_Registry,
        "注册表："
    },

    {
        selected_Credential,
        "凭证："
    },

    {
        target_System,
        "目标系统："
    },


    {
        str_Column_Type,
        "类型"
    },

    {
        str_Column_Description,
        "描述"
    },

    {
        system,
        "系统："
    },

    {
        endpoint,
        "端点："
    },

    {
        sapType,
        "远程服务访问点类型："
    },

    {
        agentSapConfWizTitle,
        "配置凭证"
    },

    {
        agentSapConfWizDesc,
        "配置代理程序服务访问点的凭证。"
    },


  /**
   * 用户标识和密码凭证资源
   */

    {
        user_pass_Credential_Type_Title,
        "用户标识和密码"
    },

    {
        user_pass_Credential_Type_Description,
        "创建用于访问远程服务访问点的用户标识和密码类型凭证。"
    },

    {
        user_pass_Create_Detail_Description,
        "选择认证注册表类型，输入认证注册表名称，然后输入远程系统凭证的用户标识和密码。"
    },

    {
        user_pass_Edit_Detail_Description,
        "输入所选远程系统凭证的密码。"
    },

    {
        user_Id,
        "用户标识："
    },

    {
        password,
        "密码："
    },

    {
        verify_Password,
        "验证密码："
    },

    {
        summary_Heading,
        "选择“完成”以使用给定的认证注册表和用户标识来管理远程系统凭证。"
    },

    {
        agent_summary_Heading,
        "选择“完成”以便为 {0} 用户配置用于访问所选远程访问点的凭证。"
    },

    {
        console_summary_Heading,
        "选择“完成”以创建从 {0} 源用户到远程系统目标凭证的一对一凭证映射。"
    },

    {
        summary_Title,
        "摘要"
    },

    {
        welcome_Title,
        "欢迎"
    },

    {
        welcome_Show_Welcome,
        "下次显示此欢迎页面。"
    },

    {
        UserPwCredentialPage_Heading,
        ""
    },

    {
        UserPwCredentialPage_Title,
        "用户标识和密码凭证"
    },


    {
        UserPwCredentialPage_ToC,
        "凭证详细信息"
    },


  /**
   * 凭证类型页面资源
   */
    {
        ldap_Credential_Type_Title,
        "LDAP 用户标识和密码"
    },

    {
        ldap_Credential_Type_Description,
        "访问 LDAP 服务器。"
    },

    {
        domain_Credential_Type_Description,
        "选择域。"
    },


  /**
   *  按钮资源
   */
    {
        cancel,
        "取消"
    },

    {
        ok,
        "确定"
    },

    {
        authenticationRegistryType,
        "认证注册表类型："
    },

    {
        AUTH_REG_DELETED,
        "删除的认证注册表"
    },

  /**
   *   用户特定信息链接
   */

    {
        specific_user_info_link,
        "了解有关已定义特定用户标识的目标的更多信息"
    },




  /**
   *  编辑凭证向导
   */
    {
        edit_Credential_Wizard_Title,
        "编辑凭证向导"
    },

    {
        edit_Credential_Wizard_Desc,
        "编辑凭证的属性。"
    },


    {
        edit_Welcome_Heading,
        "欢迎使用“编辑凭证”向导。"
    },

    {
        edit_Credential_Heading,
        "这些是当前凭证设置。不能更改此信息。"
    },

    {
        edit_Credential_Details_Heading,
        "输入新密码"
    },

    {
        edit_Credential_Description_Text,
        "对于此凭证，您只能更改密码。否则，您需要创建新凭证。"
    },

    {
        edit_Summary_Text,
        "选择“完成”以更新远程系统凭证。"
    },

    {
        create_Mapping_Wizard_Title,
        "创建凭证映射"
    },


  /**
   *  创建映射向导
   */
    {
        create_Mapping_Wizard_Desc,
        "创建两个凭证之间的映射。"
    },


    {
        source_Identity,
        "源凭证"
    },

    {
        target_Identity,
        "目标凭证"
    },

    {
        operational_Context,
        "操作上下文"
    },

    {
        mapping_Welcome_Description,
        "此向导帮助您创建从 {0} 用户到所选远程系统凭证的一对一凭证映射。通过为 {0} 用户配置要使用的凭证，一对一凭证映射允许进行单点登录，以启动位于远程系统上的应用程序而不必另外进行登录。"
    },

    {
        source_Identity_Desc,
        "选择 {0} 源用户以配置该用户的远程系统凭证。"
    },

    {
        source_Identity_Text,
        "要创建新凭证，请选择“从所有标识中挑选”，然后选择“创建”。"
    },

    {
        create_New_Credential,
        "创建新凭证"
    },

    {
        any_Credential,
        "任何凭证"
    },

    {
        from_Credential_Table,
        "从表中选择凭证"
    },

    {
        console_Identity,
        "Web 界面凭证："
    },

    {
        target_Identity_Desc,
        "挑选要映射至源凭证的目标凭证。"
    },

    {
        operational_Context_Desc,
        "选择映射的上下文。"
    },

    {
        none,
        "无"
    },

    {
        target_Type,
        "目标类型："
    },

    {
        target_Credential,
        "目标凭证："
    },


    {
        target_Registry,
        "目标注册表："
    },


    {
        source_Type,
        "源类型："
    },


    {
        source_Credential,
        "源凭证："
    },

    {
        source_Registry,
        "源注册表："
    },


  /**
   *  凭证和映射页面
   */
    {
        currentCredential,
      "当前 Web 界面凭证"
    },

    {
        delete_Credential_Desc,
        "删除共享凭证。"
    },


    {
        delete_Mapping_Desc,
        "删除凭证之间的映射。"
    },


    {
        edit_Mapping_Desc,
        "编辑凭证之间映射的属性。"
    },


    {
        mapping_create_Summary_Text,
        "选择“完成”以创建从 {0} 源用户到远程系统目标凭证的一对一凭证映射。"
    },

    {
      ADVANCED_REQUEST_ACCESS_TASK_TITLE,
      "配置访问"
    },

    {
      ADVANCED_REQUEST_ACCESS_TASK_DESC,
      "配置凭证以请求访问系统上的各种服务访问点。"
    },
    
    {
          BASIC_REQUEST_ACCESS_TASK_TITLE,
          "请求访问"
    },
    
    { 
        BASIC_REQUEST_ACCESS_TASK_DESC,
        "请求访问"
    },

    {
        APPLY_CREDENTIALS_BUTTON,
        "应用凭证"
    },

    // 高级请求访问选项卡
    {
      ADVANCED_REQUEST_INFO,
      "查看并配置凭证，以向位于目标系统上的远程服务访问点认证 {0} Web 界面。在启动位于目标系统上的用户界面应用程序时，为控制台类型的访问点配置的凭证会向所选 {0} 用户提供单点登录能力。为代理程序类型的访问点配置的凭证为所有已授权的 {0} 用户提供单点登录能力以管理目标系统上的任务。要使目标系统上的管理功能最大化，应该确保可以访问所有可配置的访问点。要配置目标系统凭证，还可能要使用左边导航区中的“凭证”任务和资源上下文菜单中的“请求访问”任务。"
    },

    {
      ADVANCED_REQUEST_SYSTEM_LABEL,
      "系统："
    },

    {
      ADVANCED_REQUEST_STATE_LABEL,
      "访问："
    },

    {
      ADVANCED_REQUEST_REQUEST_BUTTON,
      "请求访问"
    },

    {
      ADVANCED_MANAGEMENT_REQUEST_BUTTON,
      "请求管理访问"
    },

    {
      ADVANCED_REQUEST_REVOKE_BUTTON,
      "撤销访问"
    },

    {
      ADVANCED_REQUEST_INFO_NOTE,
      "选择“请求访问”以输入凭证并获取对目标系统的认证访问权。选择“撤销访问”以除去对目标系统的认证访问权。选择“应用凭证”以认证所配置的凭证并获取对目标系统的访问权。要配置凭证，请选择一个“远程服务访问点”名称，以查看为了在所选访问点上进行认证而配置的可管理性凭证的列表。某些服务访问点凭证无法查看或无法配置。选择“配置认证注册表”以标识所选访问点用于认证凭证的认证注册表。选择“配置凭证”以输入所选访问点的凭证。从服务访问点中选择一个凭证名称，以查看为所选凭证配置的可管理性凭证映射的列表。某些凭证映射无法查看或无法配置。可以通过在映射视图中选择“创建”来配置凭证映射。"
    },
    
    {
      ADVANCED_REQUEST_INSTRUCT,
      "要管理访问点的标识，请单击访问点名称。"
    },

    // 行动性资源
    {
       ADVANCED_REQUEST_STATUS_REQUESTING,
        "正在请求访问..."
    },

    {
       ADVANCED_REQUEST_STATUS_REVOKING,
        "正在撤销访问..."
    },

    {
       ADVANCED_REQUEST_STATUS_FAILED,
         "请求失败"
    },

    {
       ADVANCED_REQUEST_RES_FAILED ,
        "错误：请求尝试失败。"
    },

    {
       ADVANCED_REQUEST_RES_NOTACCESS,
         "错误：无法访问受管对象。"
    },

    {
       ADVANCED_REQUEST_RES_NOTAUTH,
         "错误：该请求未经授权。"
    },

    {
       ADVANCED_REQUEST_RES_NOTAVAIL,
        "错误：受管对象不可用。"
    },

    {
       ADVANCED_REQUEST_RES_UNSUPPORTED,
        "错误：该请求不受支持。"
    },

    {
       ADVANCED_REQUEST_RES_WITHERROR,
        "请求已成功完成，但有错误。"
    },

    {
       ADVANCED_REQUEST_RES_OK,
        "请求已成功完成。"
    },

    // 撤销认证确认消息

    {
         ADVANCED_REQUEST_REVOKE_ACCESS ,
         "如果确定要撤销对“{0}”的访问并使资源处于“无访问权”状态，请单击“确定”。"
    },

    // 标准按钮标签
    { 
         ADVANCED_REQUEST_OK_BUTTON_LABEL,
         "确定"
    },

    { 
         ADVANCED_REQUEST_CANCEL_BUTTON_LABEL,
         "取消"
    },

    {
         ADVANCED_REQUEST_TITLE_REVOKE_ACCESS,
          "撤销访问"
    },


    // 配置访问信息

    {
       CONFIGURE_ACCESS_TITLE,
        "服务器访问"
    },

    {
       CONFIGURE_ACCESS_DESCRIPTION_TEXT,
       "在下面的“访问”字段中指定了对所有授权 {0} 用户的已标识系统进行访问。该表包含“访问状态”列，该列指示用于评估整体状态的各个访问点的访问状态。"
    },

    {
       CONFIGURE_ACCESS_NOTE_TEXT,
       "选择“请求访问”以输入用户标识和密码，从而获取对已标识系统的访问权。选择“撤销访问”以除去对已标识系统的认证访问权。"
    },

    {
       CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT,
       "对于基本系统管理功能，需要远程系统凭证，以对各个访问点授予所有已授权 {0} 用户访问权。单击“访问类型”链接，以查看为了在所选访问点上进行认证而配置的可管理性凭证的列表。某些类型的访问点凭证可能无法查看或配置。一些示例包括 CAS 和 IPC 凭证。"
    },

    // 配置系统凭证信息
    {
        CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT,
        "要执行高级系统管理功能，当前已登录 Web 界面用户与目标系统上的用户概要文件之间必须存在一对一凭证映射。凭证映射提供了对访问点上其他功能的访问权。"
    },

    {
        CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT,
        "请选择远程服务访问点，以查看对于该访问点存在的映射。然后，选择“创建”以对凭证进行映射，这些凭证为 {0} Web 界面用户启用了对远程系统的单点登录功能。管理员可继续创建凭证映射，并且单个用户可以创建其自己的凭证映射（如果并非所有映射都已指定）。“创建”按钮保持为已启用，直到所有映射都已指定，但是仍然可以对这些映射进行编辑。"
    },

    // 配置单点登录映射

     {
        CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT,
        "要对所选系统执行高级系统管理功能，对于系统的远程服务访问点的 {0} Web 界面用户，必须存在单点登录凭证。单点登录凭证是 Web 界面用户与目标系统上用户概要文件之间必须存在的映射。这些凭证映射允许对系统的该远程服务访问点上其他功能进行访问。"
    },

    {
        CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT,
        "请选择远程服务访问点，以查看对于该访问点存在的单点登录凭证映射，然后选择“创建”来对凭证进行映射，以启用对远程系统的单点登录功能。管理员可继续创建凭证映射，并且单个用户可以创建其自己的凭证映射。在为所有 Web 界面用户创建映射之外，“创建”按钮会处于禁用状态，但是，仍然可以对显示的映射进行编辑。"
    },

    {
        CONFIGURE_SYSTEM_CREDENTIALS_TITLE,
        "配置系统凭证映射"
    },

    {
        CONFIGURE_SSO_CREDENTIALS_TITLE,
        "配置单点登录凭证"
    },

    {
        CONFIGURE_SSO_CREDENTIALS_TASK_TITLE,
        "配置单点登录凭证"
    },

    {
        CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE,
        "配置系统凭证"
    },

    {
        CONFIGURE_SSO_CREDENTIALS_TASK_DESC,
      "配置对系统上的控制台服务访问点的单点登录凭证映射。"
    },

    {
      CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC,
      "配置对系统上的服务访问点的凭证映射。"
    },  

     {
        configure_Wizard_Title,
        "配置凭证和映射向导"
    },

    {
        configure_Wizard_Desc,
        "此向导帮助您配置从 {0} 用户到远程系统凭证的一对一凭证映射。通过为所选 {0} 用户配置要使用的凭证，一对一凭证映射允许进行单点登录，以便对位于远程系统上的所选访问点进行认证。"
    },

     {
        configure_type_Title ,
        "目标类型"
    },

     {
        configure_type_Heading,
        "挑选要创建的凭证的目标类型。"
    },

    {
        source_type_Title ,
        "源类型"
    },

    {
        source_type_Heading,
        "挑选要创建的凭证的源类型。"
    },

    {
        configure_Welcome_Description,
        "此向导帮助您创建源凭证或目标凭证并将一台机器上的凭证映射至另一台机器上的另一个凭证。首先选择目标凭证，然后选择源凭证。"
    },

     {
        agent_wizard_Detail_Description,
        "输入远程系统凭证的用户标识和密码。"
    },

     {
        snmp_Credential_Type_Title,
        "SNMP V1/V2c"
    },

     {
        snmp_Credential_Type_Description,
        "设置 SNMP V1/V2c 团体以访问远程服务访问点。"
    },

    {
        SNMPCredentialPage_Heading,
        "指定要使用的 SNMP 版本并输入以下共用名。"
    },

    {
        SNMPCredentialPage_Title,
        "创建 SNMP V1/V2c 凭证"
    },

     {
        snmpv3_Credential_Type_Title,
        "SNMP v3"
    },

     {
         snmpv3_Credential_Type_Description,
        "配置 SNMPv3 概要文件以访问远程服务访问点。"
    },

    {
        SNMPv3CredentialPage_Heading,
        "创建或选择以下 SNMPv3 概要文件以访问远程服务访问点。"
    },

    {
        SNMPv3CredentialPage_Title,
        "创建 SNMP v3 凭证"
    },

     {
        rsa_Credential_Type_Title,
        "密钥对"
    },

     {
        rsa_Credential_Type_Description,
        "导入 RSA 或 DSA 专用密钥文件以访问远程访问服务点。"
    },

    {
        KeyPairCredentialPage_Heading,
        "输入以下信息以创建密钥对凭证。"
    },

    {
        KeyPairCredentialPage_Title,
        "创建密钥对凭证"
    },

     {
        keyPairFileNote,
        "注意：专用密钥文件必须在管理服务器上的指定文件路径中存在"
    },

    {
        x509FileNote,
        "注意：密钥库位置必须在管理服务器上的指定文件路径中存在"
    },

     {
        x509_Credential_Type_Title,
        "X509"
    },

     {
        x509_Credential_Type_Description,
        "指定密钥库信息以创建用于访问远程服务访问点的 x509 证书。"
    },

    {
        X509CredentialPage_Heading,
        "提供以下密钥库和别名信息。"
    },

    {
        X509CredentialPage_Title,
        "创建 X509 凭证"
    },

      {
        useSNMPV1,
        "SNMPv1"
    },

    {
        useSNMPV2,
        "SNMPv2c"
    },

    {
        prompt_snmpV1CommunityName,
        "共用名："
    },

    {
        snmp_Output_Text,
        "指定要使用的 SNMP 版本并输入以下共用名。"
    },

    {
        prompt_snmpV3ProfileName,
        "概要文件名："
    },

    {
        prompt_x509KeystoreLocation,
        "密钥库位置："
    },

    {
        prompt_x509KeystorePassword,
        "密钥库密码："
    },

    {
        prompt_x509Alias,
        "别名："
    },

    {
        prompt_rsaKeyPairFile,
        "专用密钥文件："
    },

    {
        SelectFile,
        "选择要导入的文件："
    },

    {
        btn_snmpV3Create,
        "创建概要文件"
    },

    {
        btn_snmpV3Delete,
        "删除概要文件"
    },

    {
        btn_snmpV3Edit,
        "编辑概要文件"
    },

    {
        SNMPV3TableHeading,
        "SNMPv3 概要文件"
    },

    {
        btn_snmpV3Apply,
        "应用"
    },

    {
        btn_snmpV3Cancel,
        "取消"
    },

   {
        snmpV3ProfileNamePrompt,
        "概要文件名："
    },

    {
        snmpV3UIDPrompt,
        "用户标识："
    },

    {
        snmpV3AuthenProtocolPrompt,
        "认证协议："
        
    },

    {
        snmpV3AuthenPasswordPrompt,
        "认证密码："
    },

    {
        snmpV3ConfirmAuthenPasswordPrompt,
        "确认认证密码："
    },

    {
        snmpV3PrivacyProtocolPrompt,
        "隐私协议："
    },

    {
        snmpV3PrivacyPasswordPrompt,
        "隐私密码："
    },

   {
        snmpV3ConfirmPrivacyPasswordPrompt,
        "确认隐私密码："
        
    },

    {
        snmpV3ContextEngine,
        "上下文引擎名称（可选）："
    },

    {
        snmpV3ContextEngineId,
        "上下文引擎标识（可选）："
    },
    
    /**
     * SNMP 凭证页面通知
     */

    {
        registryAlreadyExists,
        "注册表已存在"
    },

    { 
        missingCommunityName,
        "输入共用名"
    },

    {
        missingSelectedProfile,
        "选择概要文件"
    },

    {
        authenPasswordsDoNotMatch,
        "认证密码不匹配"
    },

    { 
        privacyPasswordsDoNotMatch,
        "隐私密码不匹配"
    },

    // 配置认证注册表页面
    {
        authReg_Task_Desc,
        "为要对其进行认证的服务访问点配置认证注册表。"
    },

    {
        authReg_Task_Title,
        "配置认证注册表"
    },

    {
        authReg_Wizard_Desc,
        "欢迎使用“配置认证注册表”向导。"
    },

    {
        authReg_Welcome_Description,
        "此向导帮助您配置认证注册表的 {0}， 所选访问点使用该注册表来认证远程系统上的凭证。"
    },

    {
        selected_AuthReg,
        "认证注册表："
    },

    {
        authReg_Selected_Type,
        "认证注册表类型："
    },

    {
        authReg_Wizard_Summary,
        "选择“完成”以配置 {0} 以及远程系统访问点的认证注册表。"
   },

    {
        authReg_Wizard_Type_Description,
        "选择远程系统访问点的认证注册表类型和名称。"
    },

     {
        authReg_Wizard_Type_Title  ,
        "认证注册表类型"
    },

    {
        authReg_Wizard_Title ,
        "配置认证注册表向导"
    },

    {
        oneToOneWizard_DirectorIdentityTitle ,
        "分配给 IBM Systems Director 用户"
    },

    {
        oneToOneWizard_DirectorIdentityHeading,
        "将先前创建的凭证分配给已知 IBM Systems Director 用户。"
    },

    {
        oneToOneWizard_DirectorIdentityCurrentUser,
        "使用当前用户 － {0}"
    },

    {
        oneToOneWizard_DirectorIdentityUserFromTable,
        "选择另一用户"
    },

     {
        oneToOneWizard_SummaryTargetCredentialType ,
        "用户标识和密码 ({0})"
   },


    {
        alreadyUsingSourceUser,
        "AVESEC610E 对于此系统上的用户 {0}，已存在映射。请选择另一用户。"
    },

    {
        mappingCreateFailure,
        "AVESEC611E 创建映射失败。"
    },

    {
        mappingUpdateFailure,
        "AVESEC612E 无法更新现有映射。"
    },

    {
        existingUserCannotUpdatePassword,
        "AVESEC613E 无法更新目标用户的密码。"
    },

    {
        existingUserDifferentPassword,
        "AVESEC614E 已经在使用所提供的目标用户，但使用的是其他密码。密码必须匹配。"

    },

    /**
     * SSO 向导资源
     */

    {
        ssoWizardCreate_TaskDescription,
        "创建单点登录凭证"
    },

    {
        ssoWizardEdit_TaskDescription,
        "编辑单点登录凭证"
    },

    {
        ssoWizardCreate_WelcomeHeading,
        "创建并编辑单点登录凭证。"
    },

    {
        ssoWizardEdit_WelcomeHeading,
        "MRI：SSO 向导描述 － 编辑"
    },

    {
        ssoWizard_WelcomeText,
        "使用此向导来创建和修改单点登录凭证。单点登录凭证用于认证远程控制台而不需要额外的用户输入。"
    },

    {
        ssoWizard_SSOIdentityTitle ,
        "创建单点登录凭证"
    },

    {
        ssoWizard_SSOIdentityHeading,
        "对系统 {0} 输入有效用户标识和密码"
    },

    {
        ssoWizard_SummaryHeading,
        "单击“完成”时，将创建下列凭证的映射。"
    },

    /**
     * 系统向导资源
     */

    {
        systemWizardCreate_TaskDescription,
        "创建系统凭证"
    },

    {
        systemWizardEdit_TaskDescription,
        "编辑系统凭证"
    },

    {
        systemWizardCreate_WelcomeHeading,
        "创建并编辑系统凭证。"
    },

    {
        systemWizardEdit_WelcomeHeading,
        "MRI：系统向导描述 － 编辑"
    },

    {
        systemWizard_WelcomeText,
        "使用此向导来创建和修改系统凭证。系统凭证用于将特定系统用户映射至 IBM Systems Director 用户以允许对这些系统进行无缝认证而不需要额外的用户输入。"
    },

    {
        systemWizard_SystemIdentityTitle ,
        "创建系统凭证"
    },

    {
        systemWizard_SystemIdentityHeading,
        "对系统 {0} 输入有效用户标识和密码"
    },

    {
        systemWizard_SummaryHeading,
        "单击“完成”时，将创建下列凭证的映射。"
    }

    };

    /**
     * Returns the CONTENTS array itself, not a copy. ListResourceBundle reads it when it first
     * builds its lookup, so changes to the array after that first lookup do not alter what
     * getString returns.
     */
    public Object[][] getContents() {
      return CONTENTS;
    }

}
