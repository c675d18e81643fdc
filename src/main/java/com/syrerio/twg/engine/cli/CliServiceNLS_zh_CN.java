/*
 * Holds the Simplified Chinese texts of the CLI service under the same keys as the Korean and
 * Portuguese bundles. ResourceBundle picks it for a locale with language zh and country CN. A bare
 * zh locale does not reach it, because the candidate names are built from the requested locale
 * outward, here the base name plus _zh, then the base name alone.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

/**
 * Instantiated reflectively by ResourceBundle, so the class has to remain public with its implicit
 * no-argument constructor.
 */
public class CliServiceNLS_zh_CN extends ListResourceBundle
{
  /**
   * Read once by ListResourceBundle to build its key map; any key missing from the array falls
   * through to the parent bundle in the chain.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  private static final Object[][] contents = {
    {"CLI_HELP.9", "SelectedBundle help"},
    {"ERROR.RESULT_FAILED", "\u9519\u8BEF\uFF1A\u5BF9\u5BF9\u8C61\u7684\u8BF7\u6C42\u5931\u8D25"},
    {"CLI_HELP.8", "\u5C06\u63D0\u4F9B\u7528\u6CD5\uFF0C\u5C06\u4E3A\u6BCF\u4E2A\u6346\u7ED1\u8F6F\u4EF6\u663E\u793A\u5B83\u7684\u7528\u6CD5\uFF0C\u5982\u4E0B\u6240\u793A\uFF1A"},
    {"BNF_ERROR", "\u9519\u8BEF\uFF1A\u627E\u4E0D\u5230\u6346\u7ED1\u8F6F\u4EF6 ->"},
    {"SYNTAX_ERROR", "\u9519\u8BEF\uFF1A\u547D\u4EE4\u8BED\u6CD5\u4E0D\u6B63\u786E"},
    {"CLI_HELP.7", "\u901A\u8FC7\u9009\u62E9\u6346\u7ED1\u8F6F\u4EF6\u5E76\u6267\u884C help \u547D\u4EE4\uFF0C\u6240\u6709\u6346\u7ED1\u8F6F\u4EF6\u90FD"},
    {"CLI_HELP.6", "\n"},
    {"CLI_HELP.5", "\u64CD\u4F5C\u3002"},
    {"CLI_HELP.4", "\u4EE5\u53CA\u547D\u4EE4\u6240\u9700\u8981\u7684\u81EA\u53D8\u91CF\u6765\u6267\u884C\u8BE5"},
    {"ERROR.RESULT_NOT_AUTHORIZED", "\u9519\u8BEF\uFF1A\u672A\u6388\u6743\u5BF9\u5BF9\u8C61\u7684\u8BBF\u95EE\u8BF7\u6C42"},
    {"CLI_HELP.3", "\u6346\u7ED1\u8F6F\u4EF6\u547D\u4EE4\u7684\u6267\u884C\u3002\u901A\u8FC7\u9009\u62E9\u6346\u7ED1\u8F6F\u4EF6\u548C\u547D\u4EE4"},
    {"CLI_HELP.2", "{0} \u670D\u52A1\u5668\u901A\u8FC7\u8FDC\u7A0B\u5BA2\u6237\u673A\u6765\u542F\u7528"},
    {"exec.err.NoAuth", "\u9519\u8BEF\uFF1A\u7528\u6237 {0} \u65E0\u6743\u6267\u884C\u547D\u4EE4\uFF1A{1}\u3002\n"},
    {"CLI_HELP.1", "{0} \u547D\u4EE4\u884C\u754C\u9762\u5E2E\u52A9"},
    {"exec.err.InvalidCmd", "\u9519\u8BEF\uFF1A\u547D\u4EE4\u65E0\u6548\uFF0C\u6216\u6346\u7ED1\u8F6F\u4EF6\u548C\u547D\u4EE4\u7684\u7EC4\u5408\u65E0\u6548\u3002\n"},
    {"ERROR.RESULT_NOT_AVAIL", "\u9519\u8BEF\uFF1A\u5BF9\u8C61\u4E0D\u53EF\u7528"},
    {"exec.err.InvalidCode", "\u9519\u8BEF\uFF1A\u6267\u884C\u547D\u4EE4\u4F7F\u7528\u4E86\u65E0\u6548\u548C\u4FDD\u7559\u7684\u8FD4\u56DE\u7801\u3002\n"},
    {"CLI_COMMANDS.6", "\tHistory [-s N]"},
    {"GENERAL_FORMAT_ERROR", "\u9519\u8BEF\uFF1A\u610F\u5916\u7684\u5BA2\u6237\u673A\u81EA\u53D8\u91CF\u683C\u5F0F"},
    {"CLI_COMMANDS.5", "\tHistory [-c]"},
    {"CLI_COMMANDS.4", "\tHistory"},
    {"CLI_COMMANDS.3", "\tList"},
    {"CNF_ERROR.2", "\u6709\u5173\u5E2E\u52A9\uFF0C\u8BF7\u5C1D\u8BD5\u7528\u6CD5\u547D\u4EE4\u3002"},
    {"CLI_COMMANDS.2", "\tHelp"},
    {"CNF_ERROR.1", "\u9519\u8BEF\uFF1A\u627E\u4E0D\u5230\u6346\u7ED1\u8F6F\u4EF6\u547D\u4EE4 ->"},
    {"CLI_COMMANDS.1", "CLI \u6346\u7ED1\u8F6F\u4EF6\u547D\u4EE4\uFF1A"},
    {"exec.err.InvalidPkg", "\u9519\u8BEF\uFF1ACLI \u5BA2\u6237\u673A\u901A\u4FE1\u65E0\u6548\u3002\n"},
    {"ERROR.RESULT_UNSUPPORTED", "\u9519\u8BEF\uFF1A\u5BF9\u8C61\u4E0D\u652F\u6301\u8BBF\u95EE\u8BF7\u6C42"},
    {"ERROR.RESULT_NOT_ACCESSABLE", "\u9519\u8BEF\uFF1A\u5BF9\u8C61\u4E0D\u53EF\u8BBF\u95EE"},
    {"exec.err.CmdFailed", "\u9519\u8BEF\uFF1A\u6267\u884C\u65F6\u547D\u4EE4\u7EC8\u6B62\u3002\n"},
    {"GENERAL_EXECUTION_ERROR", "\u9519\u8BEF\uFF1A\u547D\u4EE4\u6267\u884C\u5931\u8D25"},
    {"ERROR.RESULT_ENCRYPT_FAILED", "\u9519\u8BEF\uFF1A\u5BF9\u52A0\u5BC6\u5BF9\u8C61\u7684\u8BBF\u95EE\u5931\u8D25"},
    {"BASE_LIST", "\u4E0B\u9762\u5217\u51FA\u4E86\u53EF\u7528\u7684\u6346\u7ED1\u8F6F\u4EF6\uFF1A"},
    {"exec.err.InvalidUsr", "\u9519\u8BEF\uFF1A\u7528\u6237\u9700\u8981 Director \u8D85\u7EA7\u7528\u6237\u7279\u6743\uFF1A{0}\n"},
    {"EXECUTE_DENIED_ERROR", "\u9519\u8BEF\uFF1A\u9009\u62E9\u4E86\u975E\u6CD5\u547D\u4EE4\uFF0C\u8BBF\u95EE\u88AB\u62D2\u7EDD"}
  };
}
