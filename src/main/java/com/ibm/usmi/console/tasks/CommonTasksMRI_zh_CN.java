package com.ibm.usmi.console.tasks;

import java.util.ListResourceBundle;

/**
 * The implicit public no-argument constructor is what lets ResourceBundle.getBundle create this
 * class reflectively. A key that is not in CONTENTS is looked up next in the parent bundle that
 * getBundle chains behind it, before lookup fails with MissingResourceException.
 */
public class CommonTasksMRI_zh_CN extends ListResourceBundle
{
  /**
   * Constants
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp \u00A9 " +
                                         "Copyright Example Corp. 2006, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or " +
                                         "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Spells out the package and simple class name by hand, so renaming or moving the class leaves
   * this string stale unless it is edited too.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.tasks.CommonTasksMRI_zh_CN";

  // Message constants -------------------------------------------------------------------

   // statusLine messages
   
   public static final String RENAME_DUP_ERROR = "RENAME_DUP_ERROR";
   /**
    * Takes two arguments. In the text {1} comes before {0}, so the argument order is set by index,
    * not by where each slot sits in the sentence. Status-line values in this block begin with a
    * message id of the form ATKCMT plus three digits plus a letter, numbered 001 to 020 in table
    * order, so a new message needs the next unused number.
    */
   public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG";
   /**
    * Takes two arguments, with {0} before {1} in the text. For example, arguments 4 and a group
    * name put 4 into the {0} slot and the group name into the {1} slot.
    */
   public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG";
   /**
    * The only status message with three slots. With arguments 3, 5 and a target name, 3 fills {0},
    * 5 fills {1} and the name fills {2}. Passing only two arguments leaves the {2} slot unfilled.
    */
   public static final String REMOVE_X_OF_Y_MSG = "REMOVE_X_OF_Y_MSG";
   /**
    * As with REMOVE_ONE_MSG, {1} appears ahead of {0} in the text. Callers still pass the item as
    * argument 0 and its container as argument 1.
    */
   public static final String REMOVING_ONE_MSG = "REMOVING_ONE_MSG";
   /**
    * Two slots, {0} then {1}, in the same order as REMOVE_ONE_MSG's arguments, so the same
    * argument pair can feed either message.
    */
   public static final String REMOVE_ERROR_MSG = "REMOVE_ERROR_MSG";
   /**
    * Has a single {0} slot, where the revoke messages that follow use a count or a pair instead.
    */
   public static final String REVOKING_ONE_MSG = "REVOKING_ONE_MSG";
   /**
    * The single {0} slot takes the count of systems.
    */
   public static final String REVOKING_MULTIPLE_MSG = "REVOKING_MULTIPLE_MSG";
   public static final String REVOKE_ONE_MSG = "REVOKE_ONE_MSG";
   /**
    * Same shape as REVOKING_MULTIPLE_MSG, one {0} slot holding a count.
    */
   public static final String REVOKE_MULTIPLE_MSG = "REVOKE_MULTIPLE_MSG";
   /**
    * Unlike REMOVE_X_OF_Y_MSG, this one has only two slots, {0} and {1}, with no third slot for a
    * container.
    */
   public static final String REVOKE_X_OF_Y_MSG = "REVOKE_X_OF_Y_MSG";
   public static final String REVOKE_ERROR_MSG = "REVOKE_ERROR_MSG";
   /**
    * Two slots, {0} followed later by {1}, so both values must be supplied.
    */
   public static final String MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG = "MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG";
   /**
    * Takes no arguments, so the same fixed text shows however many targets are involved.
    */
   public static final String REQUIRED_USER_MISMATCH_ERROR_MSG = "REQUIRED_USER_MISMATCH_ERROR_MSG";
   
   /** Error message shown when the supplied name is empty. **/
   public static final String EMPTY_NAME = "EMPTY_NAME";
   public static final String REQUEST_ACCESS_PASSWORD_EXPIRED = "REQUEST_ACCESS_PASSWORD_EXPIRED";
   
   /**
    * This value and the next share their opening sentences and take no arguments.
    */
   public static final String RA_TRUST_STATE_ISSUE_IMPLICIT_CASE = "RA_TRUST_STATE_ISSUE_IMPLICIT_CASE";
   public static final String RA_TRUST_STATE_ISSUE_EXPLICIT_CASE = "RA_TRUST_STATE_ISSUE_EXPLICIT_CASE";

   /**
    * One {0} slot. Its id ends in I, while its neighbour below ends in E.
    */
   public static final String DOMAIN_SERVER_RA_SUCCESSFUL = "DOMAIN_SERVER_RA_SUCCESSFUL";
   /**
    * {0} appears twice in the text, so a single argument fills both places.
    */
   public static final String DOMAIN_SERVER_RA_UNSUPPORTED = "DOMAIN_SERVER_RA_UNSUPPORTED";
   
   // Labels
   public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
   /**
    * The label values from here through FINISHED_LABEL carry no message id and no placeholders.
    */
   public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
   public static final String CLOSE_BUTTON = "CLOSE_BUTTON";
   public static final String STOP_BUTTON = "STOP_BUTTON";
   public static final String USER_NAME_LABEL = "USER_NAME_LABEL";
   public static final String PASSWORD_LABEL = "PASSWORD_LABEL";
   public static final String FINISHED_LABEL = "FINISHED_LABEL";
   
   // Remove task
   public static final String REMOVE_TASK_TITLE = "REMOVE_TASK_TITLE";
   /**
    * The task title and dialog title values in this group have no placeholders.
    */
   public static final String REMOVE_TASK_DESCRIPTION = "REMOVE_TASK_DESCRIPTION";
   public static final String REMOVE_DIALOG_TITLE = "REMOVE_DIALOG_TITLE";
   /**
    * Two slots, with {1} placed before {0} in the text, matching the argument order used by
    * REMOVE_ONE_MSG.
    */
   public static final String REMOVE_VERIFY_MSG = "REMOVE_VERIFY_MSG";
   /**
    * The value starts with a \n line break and has one {0} slot. The following three verify values
    * also begin with \n.
    */
   public static final String REMOVE_VERIFY_MSG2_DEPENDENT_LPARS = "REMOVE_VERIFY_MSG2_DEPENDENT_LPARS";
   public static final String REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS = "REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS";
   /**
    * One {0} slot. This value and REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT share their
    * opening text but end differently.
    */
   public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS = "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS";
   /**
    * Begins with \n but has no placeholders.
    */
   public static final String REMOVE_VERIFY_MSG5_LOCAL_FARM = "REMOVE_VERIFY_MSG5_LOCAL_FARM";
   /**
    * Unlike the verify messages around it, this value has neither a leading line break nor
    * placeholders.
    */
   public static final String REMOVE_VERIFY_INFO_CENTER_LINK = "REMOVE_VERIFY_INFO_CENTER_LINK";
   /**
    * Begins with \n and takes the same single {0} argument as REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS,
    * so either key can be looked up with the same argument.
    */
   public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT = "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT";
   /**
    * This value, REMOVE_WITH_STOP_INSTRUCTIONS and REMOVE_FINISHED_INSTRUCTIONS are plain text
    * with no slots.
    */
   public static final String REMOVE_INSTRUCTIONS = "REMOVE_INSTRUCTIONS";
   public static final String REMOVE_WITH_STOP_INSTRUCTIONS = "REMOVE_WITH_STOP_INSTRUCTIONS";
   public static final String REMOVE_FINISHED_INSTRUCTIONS = "REMOVE_FINISHED_INSTRUCTIONS";
   /**
    * Two slots. For example, arguments 2 and 7 fill {0} with 2 and {1} with 7.
    */
   public static final String REMOVE_PROGRESS_MSG = "REMOVE_PROGRESS_MSG";
   public static final String REMOVE_BUTTON_LABEL = "REMOVE_BUTTON_LABEL";
   
   // Rename task
   public static final String RENAME_TASK_TITLE = "RENAME_TASK_TITLE";
   public static final String RENAME_TASK_DESCRIPTION = "RENAME_TASK_DESCRIPTION";
   public static final String RENAME_DIALOG_TITLE = "RENAME_DIALOG_TITLE";
   /**
    * One {0} slot, used inside quotation marks in the text.
    */
   public static final String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";

   // Task Group Texts
   public static final String ACCESS = "ACCESS";

   public static final String BASIC_REQUEST_ACCESS_TASK_TITLE = "BASIC_REQUEST_ACCESS_TASK_TITLE";
   public static final String REQUEST_MANAGEMENT_ACCESS_TASK_TITLE = "REQUEST_MANAGEMENT_ACCESS_TASK_TITLE";
   public static final String BASIC_REQUEST_ACCESS_TASK_DESCRIPTION = "BASIC_REQUEST_ACCESS_TASK_DESCRIPTION";
   /**
    * {0} appears twice, so one argument fills both places.
    */
   public static final String REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION = "REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION";
   /**
    * {0} appears twice in this value. BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER is built the
    * same way but omits part of the sentence.
    */
   public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS = "BASIC_REQUEST_ACCESS_INSTRUCTIONS";
   public static final String RA_TBS_WARNING_TEXT = "RA_TBS_WARNING_TEXT";
   /**
    * The value is joined from four string literals with +, which Java folds into one compile-time
    * constant. It contains HTML <br> and <li> tags, so it reads as a list only where the text is
    * shown as markup.
    */
   public static final String RA_TBS_WARNING_TEXT_WITH_DETAILS = "RA_TBS_WARNING_TEXT_WITH_DETAILS";
   public static final String PROD_DOC_TEXT = "PROD_DOC_TEXT";
   /**
    * {0} appears twice. The value is shorter than BASIC_REQUEST_ACCESS_INSTRUCTIONS but takes the
    * same single argument.
    */
   public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER = "BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER";
   /**
    * {0} appears twice, like REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION, so both take one
    * argument.
    */
   public static final String REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT = "REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT";
   public static final String BASIC_REQUEST_ACCESS_TARGETS = "BASIC_REQUEST_ACCESS_TARGETS";
   public static final String REQUEST_ACCESS_RETRY_ON_FAILED = "REQUEST_ACCESS_RETRY_ON_FAILED";
   public static final String REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR = "REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR";

   public static final String REVOKE_ACCESS_TASK_TITLE = "REVOKE_ACCESS_TASK_TITLE";
   /**
    * Unlike most keys here, this one is in mixed case. Bundle keys are matched case-sensitively,
    * so callers must use this exact spelling.
    */
   public static final String str_TrustState_Column_Name = "str_TrustState_Column_Name";
   public static final String REVOKE_ACCESS_TASK_DESCRIPTION = "REVOKE_ACCESS_TASK_DESCRIPTION";
   public static final String REVOKE_ACCESS_DIALOG_TITLE = "REVOKE_ACCESS_DIALOG_TITLE";
   /**
    * One {0} slot, inside quotation marks in the text.
    */
   public static final String REVOKE_ACCESS_INSTRUCTIONS = "REVOKE_ACCESS_INSTRUCTIONS";

   public static final String VERIFY_CONNECTION_DESCRIPTION = "VERIFY_CONNECTION_DESCRIPTION";
   public static final String VERIFY_CONNECTION_TASK_TITLE = "VERIFY_CONNECTION_TASK_TITLE";

   /**
    * This key and allCertificatesTask_title are lower camel case but still equal their constant
    * names, following the rule for the other keys.
    */
   public static final String viewCertificatesTask_title = "viewCertificatesTask_title";
   public static final String allCertificatesTask_title = "allCertificatesTask_title";

   /**
    * This value, VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR and VERIFY_CONNECTION_INSTRUCTIONS take
    * no arguments.
    */
   public static final String VERIFY_CONNECTION_CHECKBOX_TITLE = "VERIFY_CONNECTION_CHECKBOX_TITLE";
   public static final String VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR = "VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR";
   public static final String VERIFY_CONNECTION_INSTRUCTIONS = "VERIFY_CONNECTION_INSTRUCTIONS";

   public static final String QUICK_FIND_TASK_TITLE = "QUICK_FIND_TASK_TITLE";
   public static final String QUICK_FIND_TASK_DESCRIPTION = "QUICK_FIND_TASK_DESCRIPTION";
   public static final String QUICK_FIND_INSTRUCTIONS = "QUICK_FIND_INSTRUCTIONS";
   /**
    * MORE_LABEL and DETAILS_LABEL sit together on one row of CONTENTS. Their pairs are still
    * separate {key, value} rows, so this causes no problem.
    */
   public static final String MORE_LABEL = "MORE_LABEL";
   public static final String DETAILS_LABEL = "DETAILS_LABEL";
   /**
    * The values for NO_RESULTS and QUICK_FIND_INPUT_DEFAULT have no placeholders.
    */
   public static final String NO_RESULTS = "NO_RESULTS";
   public static final String QUICK_FIND_INPUT_DEFAULT = "QUICK_FIND_INPUT_DEFAULT";
   /**
    * One {0} slot, placed inside quotation marks after a dash.
    */
   public static final String QUICK_FIND_RESULTS_TITLE = "QUICK_FIND_RESULTS_TITLE";
   public static final String QUICK_FIND_BUTTON = "QUICK_FIND_BUTTON";
   /**
    * Last row of CONTENTS. The comma after it, before the closing brace, is legal in a Java array
    * initializer and adds no element.
    */
   public static final String SPECIFIC_USER_INFO_LINK = "SPECIFIC_USER_INFO_LINK";
   

   /**
    * The language resources for this package. Each row is an array of
    * two elements - the key and the value.
    */
   private static final Object[][] CONTENTS =
      {
       // statusLine messages
       {RENAME_DUP_ERROR, "ATKCMT001I \u65E0\u6CD5\u5C06\u8D44\u6E90\u91CD\u547D\u540D\u4E3A\u201C{0}\u201D\u3002\u53D1\u73B0\u4E86\u91CD\u590D\u540D\u79F0\u3002"},
       {REMOVE_ONE_MSG, "ATKCMT002I \u4ECE {1} \u4E2D\u9664\u53BB\u4E86\u201C{0}\u201D\u3002"},
       {REMOVE_MULTIPLE_MSG, "ATKCMT003I \u4ECE {1} \u4E2D\u9664\u53BB\u4E86 {0} \u4E2A\u8D44\u6E90\u3002"},
       {REMOVE_X_OF_Y_MSG, "ATKCMT004I \u5DF2\u5C06 {0} \u4E2A\u8D44\u6E90\uFF08\u5171\u6709 {1} \u4E2A\u8D44\u6E90\uFF09\u4ECE {2} \u4E2D\u9664\u53BB\u3002"},
       {REMOVING_ONE_MSG, "ATKCMT005I \u6B63\u5728\u4ECE\u201C{1}\u201D\u9664\u53BB\u201C{0}\u201D\u3002"},
       {REMOVE_ERROR_MSG, "ATKCMT006E \u5C06\u201C{0}\u201D\u4ECE {1} \u4E2D\u9664\u53BB\u65F6\u51FA\u9519\u3002"},
       {REVOKING_ONE_MSG, "ATKCMT007I \u6B63\u5728\u64A4\u9500\u5BF9\u7CFB\u7EDF\u201C{0}\u201D\u7684\u8BBF\u95EE\u3002"},
       {REVOKING_MULTIPLE_MSG, "ATKCMT008I \u6B63\u5728\u64A4\u9500\u5BF9 {0} \u4E2A\u7CFB\u7EDF\u7684\u8BBF\u95EE\u3002"},
       {REVOKE_ONE_MSG, "ATKCMT009I \u5DF2\u64A4\u9500\u5BF9\u7CFB\u7EDF\u201C{0}\u201D\u7684\u8BBF\u95EE\u3002"},
       {REVOKE_MULTIPLE_MSG, "ATKCMT010I \u5DF2\u64A4\u9500\u5BF9 {0} \u4E2A\u7CFB\u7EDF\u7684\u8BBF\u95EE\u3002"},
       {REVOKE_X_OF_Y_MSG, "ATKCMT011I \u5DF2\u64A4\u9500\u5BF9 {0} \u4E2A\u7CFB\u7EDF\uFF08\u5171\u6709 {1} \u4E2A\u7CFB\u7EDF\uFF09\u7684\u8BBF\u95EE\u3002"},
       {REVOKE_ERROR_MSG, "ATKCMT012E \u64A4\u9500\u5BF9\u7CFB\u7EDF\u201C{0}\u201D\u7684\u8BBF\u95EE\u65F6\u51FA\u9519\u3002"},
       {MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG, "ATKCMT013E \u65E0\u6CD5\u9664\u53BB\u201C{0}\u201D\u3002\u5FC5\u987B\u9996\u5148\u79FB\u52A8\u6216\u9664\u53BB\u4EE5\u4E0B\u6210\u5458\uFF1A\u201C{1}\u201D\u3002"},
       {REQUIRED_USER_MISMATCH_ERROR_MSG, "ATKCMT014E \u60A8\u9009\u62E9\u7684\u81F3\u5C11\u4E00\u4E2A\u76EE\u6807\u5BF9\u8BA4\u8BC1\u8FDB\u7A0B\u5B9A\u4E49\u4E86\u7279\u5B9A\u7528\u6237\u6807\u8BC6\u3002\u8BF7\u66F4\u6539\u60A8\u7684\u9009\u62E9\u5E76\u91CD\u8BD5\u8BE5\u4EFB\u52A1\u3002"},
       {EMPTY_NAME, "ATKCMT015E \u63D0\u4F9B\u7684\u540D\u79F0\u4E3A\u7A7A\u3002"},

       {REQUEST_ACCESS_PASSWORD_EXPIRED, "ATKCMT016W \u4E00\u4E2A\u6216\u591A\u4E2A\u6240\u9009\u7CFB\u7EDF\u7684\u5BC6\u7801\u5DF2\u5230\u671F\u3002"},
       
       {RA_TRUST_STATE_ISSUE_IMPLICIT_CASE, "ATKCMT017E \u60A8\u8BF7\u6C42\u5BF9\u5176\u8BBF\u95EE\u6743\u7684\u4E00\u4E2A\u6216\u591A\u4E2A\u7AEF\u70B9\u6B63\u4F7F\u7528\u4E0D\u53EF\u4FE1\u8BC1\u4E66\u3002\u8BF7\u6C42\u5BF9\u8FD9\u4E9B\u7AEF\u70B9\u7684\u8BBF\u95EE\u6743\u9700\u8981\u53EF\u4FE1\u8BC1\u4E66\u3002\u5355\u51FB\u201C\u67E5\u770B\u8BC1\u4E66\u201D\u4EE5\u6253\u5F00\u4E00\u4E2A\u9875\u9762\uFF0C\u53EF\u5728\u5176\u4E2D\u5BF9\u7AEF\u70B9\u7684\u5C1A\u4E0D\u53EF\u4FE1\u8BC1\u4E66\u8FDB\u884C\u5904\u7406\u3002"},
       {RA_TRUST_STATE_ISSUE_EXPLICIT_CASE, "ATKCMT018E \u60A8\u8BF7\u6C42\u5BF9\u5176\u8BBF\u95EE\u6743\u7684\u4E00\u4E2A\u6216\u591A\u4E2A\u7AEF\u70B9\u6B63\u4F7F\u7528\u4E0D\u53EF\u4FE1\u8BC1\u4E66\u3002\u8BF7\u6C42\u5BF9\u8FD9\u4E9B\u7AEF\u70B9\u7684\u8BBF\u95EE\u6743\u9700\u8981\u53EF\u4FE1\u8BC1\u4E66\u3002\u5355\u51FB\u201C\u8BC1\u4E66\u4FE1\u4EFB\u5E93\u201D\u4EE5\u6253\u5F00\u4E00\u4E2A\u9875\u9762\uFF0C\u53EF\u5728\u5176\u4E2D\u5C06\u6240\u9700\u8BC1\u4E66\u5BFC\u5165\u81F3\u53EF\u4FE1\u8BC1\u4E66\u5217\u8868\u3002"},

       {DOMAIN_SERVER_RA_SUCCESSFUL, "ATKCMT019I \u5DF2\u6210\u529F\u5730\u5C06\u57DF\u670D\u52A1\u5668\u201C{0}\u201D\u89E3\u9501\u3002\u5728\u540E\u53F0\u7684\u5168\u5C40\u670D\u52A1\u5668\u4E0A\uFF0C\u6B63\u5728\u6DFB\u52A0\u8FD9\u4E2A\u57DF\u670D\u52A1\u5668\u6240\u7BA1\u7406\u7684\u7CFB\u7EDF\u3002\u6839\u636E\u8FD9\u4E2A\u57DF\u670D\u52A1\u5668\u6240\u7BA1\u7406\u7684\u7CFB\u7EDF\u6570\u76EE\u4E0D\u540C\uFF0C\u8FD9\u53EF\u80FD\u9700\u8981\u4E00\u4E9B\u65F6\u95F4\u3002"},
       {DOMAIN_SERVER_RA_UNSUPPORTED, "ATKCMT020E \u57DF\u670D\u52A1\u5668\u201C{0}\u201D\u4E0A\u7684 Systems Director \u6240\u5904\u7684\u7248\u672C\u4E0D\u652F\u6301\u4ECE\u5168\u5C40\u670D\u52A1\u5668\u8FDB\u884C\u7BA1\u7406\u3002\u8BF7\u5C06\u201C{0}\u201D\u4E0A\u7684 Systems Director \u5347\u7EA7\u5230\u66F4\u65B0\u7248\u672C\uFF0C\u7136\u540E\u91CD\u8BD5\u3002"},

       // Labels
       {OK_BUTTON_LABEL, "\u786E\u5B9A"}, {CANCEL_BUTTON_LABEL, "\u53D6\u6D88"},
       {CLOSE_BUTTON, "\u5173\u95ED"}, {STOP_BUTTON, "\u505C\u6B62"},
       {USER_NAME_LABEL, "\u7528\u6237\u6807\u8BC6\uFF1A"}, {PASSWORD_LABEL, "\u5BC6\u7801\uFF1A"},
       {FINISHED_LABEL, "\u5DF2\u5B8C\u6210"},

       // Remove task
       {REMOVE_TASK_TITLE, "\u9664\u53BB..."}, {REMOVE_TASK_DESCRIPTION, "\u4ECE\u7CFB\u7EDF\u9664\u53BB\u6240\u9009\u8D44\u6E90"},
       {REMOVE_DIALOG_TITLE, "\u9664\u53BB"}, {REMOVE_VERIFY_MSG, "\u786E\u5B9A\u8981\u4ECE {1} \u9664\u53BB\u201C{0}\u201D\u5417\uFF1F"},
       {REMOVE_VERIFY_MSG2_DEPENDENT_LPARS, "\n\u9664\u53BB\u6B64\u8D44\u6E90\u8FD8\u53EF\u9664\u53BB\u4EE5\u4E0B\u7C7B\u578B\u7684\u88AB\u4F9D\u8D56\u8D44\u6E90\uFF1A{0}\u3002"},
       {REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS, "\n\u9664\u53BB\u57DF\u670D\u52A1\u5668\u201C{0}\u201D\u8FD9\u4E00\u64CD\u4F5C\u8FD8\u5C06\u9664\u53BB\u8BE5\u57DF\u670D\u52A1\u5668\u7BA1\u7406\u7684\u6240\u6709\u8D44\u6E90\u3002"},
       {REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS, "\n\u9664\u53BB\u7531\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u7684\u64CD\u4F5C\u7CFB\u7EDF\u8D44\u6E90\uFF08\u4F8B\u5982\u201C{0}\u201D\uFF09\u5C06\u4E0D\u4F1A\u4ECE\u7BA1\u7406\u670D\u52A1\u5668\u7684\u6D3B\u52A8\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u5668\u4E2D\u6CE8\u9500\u8BE5\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u3002\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u7684\u7CFB\u7EDF\u4E00\u6B21\u4EC5\u53EF\u7531\u4E00\u4E2A\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u5668\u8FDB\u884C\u7BA1\u7406\uFF0C\u6240\u4EE5\u60A8\u9700\u8981\u5728\u4F7F\u7528\u4E0D\u540C\u7684\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u5668\u7BA1\u7406\u5B83\u4E4B\u524D\u5148\u5C06\u5176\u6CE8\u9500\u3002\u6709\u5173\u6CE8\u9500\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u7684\u7CFB\u7EDF\u7684\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u5668\u7684\u66F4\u591A\u4FE1\u606F\uFF0C\u8BF7\u53C2\u9605\u4EA7\u54C1\u6587\u6863\u4E2D\u7684\u4EE5\u4E0B\u4E3B\u9898\uFF1A"},
       {REMOVE_VERIFY_MSG5_LOCAL_FARM, "\n\u6CE8\uFF1A\u5728\u9664\u53BB\u64CD\u4F5C\u5B8C\u6210\u4E4B\u540E\uFF0C\u201C\u5B58\u50A8\u5668\u63A7\u5236\u201D\u5C06\u81EA\u52A8\u6062\u590D\u6307\u5B9A\u7684\u573A\u3002"},
       {REMOVE_VERIFY_INFO_CENTER_LINK, "\u7BA1\u7406\u7531\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u4F7F\u7528\u7684\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u5668"},
       {REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT, "\n\u9664\u53BB\u7531\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u7684\u64CD\u4F5C\u7CFB\u7EDF\u8D44\u6E90\uFF08\u4F8B\u5982\u201C{0}\u201D\uFF09\u5C06\u4E0D\u4F1A\u4ECE\u7BA1\u7406\u670D\u52A1\u5668\u7684\u6D3B\u52A8\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u5668\u4E2D\u6CE8\u9500\u8BE5\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u3002\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u7684\u7CFB\u7EDF\u4E00\u6B21\u4EC5\u53EF\u7531\u4E00\u4E2A\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u5668\u8FDB\u884C\u7BA1\u7406\uFF0C\u6240\u4EE5\u60A8\u9700\u8981\u5728\u4F7F\u7528\u4E0D\u540C\u7684\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u5668\u7BA1\u7406\u5B83\u4E4B\u524D\u5148\u5C06\u5176\u6CE8\u9500\u3002\u6709\u5173\u6CE8\u9500\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u7684\u7CFB\u7EDF\u7684\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u5668\u7684\u66F4\u591A\u4FE1\u606F\uFF0C\u8BF7\u53C2\u9605\u4EA7\u54C1\u6587\u6863\u4E2D\u7684\u201C\u7BA1\u7406\u7531\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u4F7F\u7528\u7684\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u5668\u201D\u4E3B\u9898\u3002"},
       {REMOVE_INSTRUCTIONS, "\u5355\u51FB\u201C\u5173\u95ED\u201D\u4EE5\u5173\u95ED\u8BE5\u7A97\u53E3\uFF0C\u800C\u9664\u53BB\u8FC7\u7A0B\u7EE7\u7EED\u6267\u884C\u3002"},
       {REMOVE_WITH_STOP_INSTRUCTIONS, "\u5355\u51FB\u201C\u505C\u6B62\u201D\u4EE5\u505C\u6B62\u9664\u53BB\u8D44\u6E90\u3002\u5355\u51FB\u201C\u5173\u95ED\u201D\u4EE5\u5173\u95ED\u8BE5\u7A97\u53E3\uFF0C\u800C\u9664\u53BB\u8FC7\u7A0B\u7EE7\u7EED\u6267\u884C\u3002"},
       {REMOVE_FINISHED_INSTRUCTIONS, "\u9664\u53BB\u8FC7\u7A0B\u5DF2\u5B8C\u6210\u3002\u5355\u51FB\u201C\u5173\u95ED\u201D\u4EE5\u5173\u95ED\u8BE5\u7A97\u53E3\u3002"},
       {REMOVE_PROGRESS_MSG, "\u5DF2\u9664\u53BB {0} \u4E2A\u8D44\u6E90\uFF08\u5171\u6709 {1} \u4E2A\u8D44\u6E90\uFF09"}, {REMOVE_BUTTON_LABEL, "\u9664\u53BB"},

       // Rename task
       {RENAME_TASK_TITLE, "\u91CD\u547D\u540D..."}, {RENAME_TASK_DESCRIPTION, "\u91CD\u547D\u540D\u6240\u9009\u8D44\u6E90"},
       {RENAME_DIALOG_TITLE, "\u91CD\u547D\u540D"},
       {RENAME_INSTRUCTIONS, "\u4E3A\u201C{0}\u201D\u8F93\u5165\u65B0\u540D\u79F0\uFF1A"},

       // Task Group Texts
       {ACCESS, "\u8BBF\u95EE"}, 

       {BASIC_REQUEST_ACCESS_TASK_TITLE, "\u8BF7\u6C42\u8BBF\u95EE\u6743"},
       {REQUEST_MANAGEMENT_ACCESS_TASK_TITLE, "\u8BF7\u6C42\u7BA1\u7406\u8BBF\u95EE\u6743"},
       {BASIC_REQUEST_ACCESS_TASK_DESCRIPTION, "\u8BF7\u6C42\u5BF9\u5904\u4E8E\u201C\u65E0\u8BBF\u95EE\u6743\u201D\u72B6\u6001\u7684\u7CFB\u7EDF\u6216\u8D44\u6E90\u7684\u8BBF\u95EE\u6743\u5E76\u5C06\u7CFB\u7EDF\u6216\u8D44\u6E90\u66F4\u6539\u4E3A\u201C\u90E8\u5206\u8BBF\u95EE\u6743\u201D\u6216\u201C\u5168\u90E8\u8BBF\u95EE\u6743\u201D\u72B6\u6001"},
       {REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION, "\u8BF7\u6C42\u901A\u8FC7\u96C6\u4E2D\u5F0F {0} \u670D\u52A1\u5668\u8BBF\u95EE\u591A\u53F0 {0} \u670D\u52A1\u5668\u3002"},
       {BASIC_REQUEST_ACCESS_INSTRUCTIONS, "\u6307\u5B9A\u7528\u4E8E\u5BF9\u4E00\u4E2A\u6216\u591A\u4E2A\u76EE\u6807\u7CFB\u7EDF\u8BA4\u8BC1 {0} \u7684\u7528\u6237\u6807\u8BC6\u548C\u5BC6\u7801\u3002\u7136\u540E\uFF0C\u5355\u51FB\u201C\u8BF7\u6C42\u8BBF\u95EE\u6743\u201D\u4EE5\u5BF9\u6240\u6709\u5DF2\u6388\u6743\u7684 {0} \u7528\u6237\u6388\u4E88\u5BF9\u76EE\u6807\u7CFB\u7EDF\u7684\u8BBF\u95EE\u6743\u3002"},
       {RA_TBS_WARNING_TEXT, "\u5728\u5206\u914D\u7684\u65F6\u95F4\u5185\u5BF9\u4E00\u4E2A\u6216\u591A\u4E2A\u76EE\u6807\u7CFB\u7EDF\u8BF7\u6C42\u8BBF\u95EE\u6743\u7684\u5C1D\u8BD5\u672A\u6210\u529F\u3002\u8BF7\u68C0\u67E5\u201C\u8BBF\u95EE\u6743\u201D\u5217\u4EE5\u83B7\u53D6\u6700\u65B0\u7684\u8BBF\u95EE\u7EA7\u522B\u3002\u8BBF\u95EE\u6743\u4E3A\u201C\u6B63\u5E38\u201D\u7684\u8D44\u6E90\u6388\u4E88\u4E86\u5B8C\u5168\u8BBF\u95EE\u6743\u3002\u8BBF\u95EE\u6743\u672A\u663E\u793A\u4E3A\u201C\u6B63\u5E38\u201D\u7684\u8D44\u6E90\u53EF\u80FD\u6709\u8BF7\u6C42\u8BBF\u95EE\u6743\u6545\u969C\u3002\u6709\u5173\u5904\u7406\u8BF7\u6C42\u8BBF\u95EE\u6743\u6545\u969C\u7684\u66F4\u591A\u4FE1\u606F\uFF0C\u8BF7\u53C2\u9605\u4EA7\u54C1\u6587\u6863\u3002"},
       {RA_TBS_WARNING_TEXT_WITH_DETAILS, "\u5728\u5206\u914D\u7684\u65F6\u95F4\u5185\u5BF9\u4E00\u4E2A\u6216\u591A\u4E2A\u76EE\u6807\u7CFB\u7EDF\u8BF7\u6C42\u8BBF\u95EE\u6743\u7684\u5C1D\u8BD5\u672A\u6210\u529F\u3002\u8BF7\u68C0\u67E5\u201C\u8BBF\u95EE\u6743\u201D\u5217\u4EE5\u83B7\u53D6\u6700\u65B0\u7684\u8BBF\u95EE\u7EA7\u522B\u3002\u8BBF\u95EE\u6743\u4E3A\u201C\u6B63\u5E38\u201D\u7684\u8D44\u6E90\u6388\u4E88\u4E86\u5B8C\u5168\u8BBF\u95EE\u6743\u3002\u8BBF\u95EE\u6743\u672A\u663E\u793A\u4E3A\u201C\u6B63\u5E38\u201D\u7684\u8D44\u6E90\u53EF\u80FD\u6709\u8BF7\u6C42\u8BBF\u95EE\u6743\u6545\u969C\u3002\u4E00\u4E9B\u53EF\u80FD\u7684\u539F\u56E0\u5305\u62EC\u4EE5\u4E0B\u539F\u56E0\uFF1A"
          + " <br> <li>\u201C\u8BF7\u6C42\u8BBF\u95EE\u201D\u5C1D\u8BD5\u672A\u5728\u5206\u914D\u7684\u65F6\u95F4\u5185\u5B8C\u6210\uFF0C\u4F46\u8BF7\u6C42\u4ECD\u7136\u7EE7\u7EED\u3002\u60A8\u53EF\u4EE5\u518D\u7B49\u5F85\u4E00\u4E0B\u4EE5\u8BA9\u5904\u7406\u5B8C\u6210\uFF0C\u4ECE\u800C\u8BBF\u95EE\u7EA7\u522B\u4F1A\u53D1\u751F\u53D8\u5316\u3002"
          + " <li>\u201C\u8BF7\u6C42\u8BBF\u95EE\u201D\u5C1D\u8BD5\u672A\u80FD\u5904\u7406\uFF0C\u56E0\u4E3A\u53E6\u4E00\u201C\u8BF7\u6C42\u8BBF\u95EE\u201D\u64CD\u4F5C\u6B63\u5728\u8FDB\u884C\uFF0C\u53EF\u80FD\u662F\u53D1\u73B0\u8BBE\u5907\u65F6\u81EA\u52A8\u542F\u52A8\u7684\u4E00\u4E2A\u64CD\u4F5C\u3002\u8BF7\u8BA9\u5148\u524D\u7684\u201C\u8BF7\u6C42\u8BBF\u95EE\u201D\u64CD\u4F5C\u5B8C\u6210\uFF0C\u7136\u540E\u91CD\u8BD5\u60A8\u7684\u8BF7\u6C42\u3002"
          + " <li>\u7CFB\u7EDF\u7531\u591A\u4E2A\u4EE3\u7406\u7A0B\u5E8F\u7BA1\u7406\u5668\u7BA1\u7406 <li>\u4F7F\u7528\u4E86\u9519\u8BEF\u7684\u7528\u6237\u6807\u8BC6\u6216\u5BC6\u7801 <li>\u9632\u706B\u5899\u963B\u6B62\u7BA1\u7406\u670D\u52A1\u5668\u4E0E\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u4E4B\u95F4\u7684\u8FDE\u63A5 <li>\u7BA1\u7406\u670D\u52A1\u5668\u4E0E\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u4E4B\u95F4\u7684\u65F6\u95F4\u5DEE\u5F02\u592A\u5927 <li>\u7BA1\u7406\u670D\u52A1\u5668\u7684 IP \u5730\u5740\u5DF2\u66F4\u6539 <li>\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u7684\u72B6\u6001\u4E0D\u662F\u826F\u597D"
          + " <br> <br>\u6709\u5173\u5904\u7406\u8FD9\u4E9B\u8BF7\u6C42\u8BBF\u95EE\u5931\u8D25\u548C\u5176\u4ED6\u95EE\u9898\u7684\u8BE6\u7EC6\u4FE1\u606F\uFF0C\u8BF7\u53C2\u9605\u4EA7\u54C1\u6587\u6863\u3002"},
       {PROD_DOC_TEXT, "\u4EA7\u54C1\u6587\u6863"},
       {BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER, "\u6307\u5B9A\u7528\u4E8E\u5BF9\u4E00\u4E2A\u6216\u591A\u4E2A\u76EE\u6807\u7CFB\u7EDF\u8BA4\u8BC1 {0} \u7684\u5BC6\u7801\u3002\u7136\u540E\uFF0C\u5355\u51FB\u201C\u8BF7\u6C42\u8BBF\u95EE\u6743\u201D\u4EE5\u5BF9\u6240\u6709\u5DF2\u6388\u6743\u7684 {0} \u7528\u6237\u6388\u4E88\u5BF9\u76EE\u6807\u7CFB\u7EDF\u7684\u8BBF\u95EE\u6743\u3002" },
       {REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT, "\u4F7F\u7528\u201C\u8BF7\u6C42\u7BA1\u7406\u8BBF\u95EE\u201D\u6765\u8BF7\u6C42\u901A\u8FC7\u5355\u53F0\u96C6\u4E2D\u5F0F {0} \u670D\u52A1\u5668\u8BBF\u95EE\u591A\u53F0 {0} \u670D\u52A1\u5668\u3002"},
       {BASIC_REQUEST_ACCESS_TARGETS, "\u6240\u9009\u76EE\u6807\uFF1A"},
       {REQUEST_ACCESS_RETRY_ON_FAILED, "\u5931\u8D25\u65F6\u91CD\u8BD5"},
       {REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR, "\u8BF7\u6C42\u8BBF\u95EE\u6743\u72B6\u6001"},
       
       {REVOKE_ACCESS_TASK_TITLE, "\u64A4\u9500\u8BBF\u95EE\u6743..."},
       {str_TrustState_Column_Name, "\u4FE1\u4EFB\u72B6\u6001"},
       {REVOKE_ACCESS_TASK_DESCRIPTION, "\u64A4\u9500\u5BF9\u7CFB\u7EDF\u6216\u8D44\u6E90\u7684\u8BBF\u95EE\u6743\u5E76\u5C06\u8BE5\u7CFB\u7EDF\u6216\u8D44\u6E90\u66F4\u6539\u4E3A\u201C\u65E0\u8BBF\u95EE\u6743\u201D\u72B6\u6001"},
       {REVOKE_ACCESS_DIALOG_TITLE, "\u64A4\u9500\u8BBF\u95EE\u6743"},
       {REVOKE_ACCESS_INSTRUCTIONS, "\u786E\u5B9A\u8981\u64A4\u9500\u5BF9\u201C{0}\u201D\u7684\u8BBF\u95EE\u6743\u5E76\u5C06\u8BE5\u8D44\u6E90\u7684\u72B6\u6001\u66F4\u6539\u4E3A\u201C\u65E0\u8BBF\u95EE\u6743\u201D\u5417\uFF1F"},
       
       {VERIFY_CONNECTION_DESCRIPTION, "\u7B80\u5355\u67E5\u8BE2\u548C\u5B58\u5728\u68C0\u67E5\u4EFB\u52A1"},
       {VERIFY_CONNECTION_TASK_TITLE, "\u9A8C\u8BC1\u8FDE\u63A5"},
       {viewCertificatesTask_title, "\u67E5\u770B\u8BC1\u4E66"},
       {allCertificatesTask_title, "\u8BC1\u4E66\u4FE1\u4EFB\u5E93"},
       
       {VERIFY_CONNECTION_CHECKBOX_TITLE, "\u67E5\u8BE2\u91CD\u8981\u5C5E\u6027"},
       {VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR, "\u9A8C\u8BC1\u8FDE\u63A5\u72B6\u6001"},
       {VERIFY_CONNECTION_INSTRUCTIONS, "\u6B64\u9009\u9879\u9A8C\u8BC1\u662F\u5426\u5B58\u5728\u670D\u52A1\u5668\u81F3\u7AEF\u70B9\u7684\u6709\u6548\u8FDE\u63A5\uFF0C\u5E76\u53EF\u4EE5\u9009\u62E9\u9A8C\u8BC1\u5176\u4ED6\u51ED\u8BC1\u3002"},
       
       {QUICK_FIND_TASK_TITLE, "\u67E5\u627E\u8D44\u6E90"},
       {QUICK_FIND_TASK_DESCRIPTION, "\u641C\u7D22\u6240\u6709\u53EF\u7528\u8D44\u6E90\u4E2D\u7684\u5339\u914D\u5B57\u7B26\u4E32\u6216\u77ED\u8BED"},
       {QUICK_FIND_INSTRUCTIONS, "\u6839\u636E\u8D44\u6E90\u7684\u540D\u79F0\u641C\u7D22\u6240\u6709\u8D44\u6E90\u3002"},
       {MORE_LABEL, "\u66F4\u591A..."}, {DETAILS_LABEL, "\u8BE6\u7EC6\u4FE1\u606F..."},
       {NO_RESULTS, "\u627E\u4E0D\u5230\u7ED3\u679C"}, {QUICK_FIND_INPUT_DEFAULT, "\u641C\u7D22\u6240\u6709\u8D44\u6E90..."},
       {QUICK_FIND_RESULTS_TITLE, "\u67E5\u627E\u8D44\u6E90\u7ED3\u679C -\u201C{0}\u201D"},
       {QUICK_FIND_BUTTON, "\u67E5\u627E"},
       {SPECIFIC_USER_INFO_LINK, "\u4E86\u89E3\u6709\u5173\u5DF2\u5B9A\u4E49\u7279\u5B9A\u7528\u6237\u6807\u8BC6\u7684\u76EE\u6807\u7684\u66F4\u591A\u4FE1\u606F"}, };

   /**
    * Returns the static CONTENTS array itself, not a copy. ListResourceBundle reads it when it
    * first builds its lookup map. Each row must hold exactly a String key and a non-null value, or
    * that build fails instead of returning text.
    */
   @Override
   public Object[][] getContents()
   {
      return CONTENTS;
   }
}
