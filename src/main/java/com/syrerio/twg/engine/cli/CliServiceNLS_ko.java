/*
 * Supplies the Korean texts for the CLI service's help lines, command list and error messages as
 * key/value pairs, which java.util.ResourceBundle selects for a Korean locale through the _ko
 * suffix on the class name.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

public class CliServiceNLS_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily on the first lookup and loads every row into a hash map,
   * so each later getString is a map lookup, not a scan of the array.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each row is {key, value}; a null in either slot makes that first lookup throw
   * NullPointerException, and a repeated key keeps the value of the later row. Values holding {0}
   * or {1} are MessageFormat-style patterns, so callers must pass their arguments in that order.
   */
  private static final Object[][] contents = {
    {"CLI_HELP.9","SelectedBundle 도움말"},
    {"ERROR.RESULT_FAILED","오류: 오브젝트에 대해 요청이 실패했습니다."},
    {"CLI_HELP.8","선택하여 번들마다 표시될 수 있는 사용법을 제공하십시오."},
    {"BNF_ERROR","오류: 번들이 없음->"},
    {"SYNTAX_ERROR","오류: 명령 구문이 올바르지 않습니다."},
    {"CLI_HELP.7","모든 번들은 다음과 같은 사용법 명령을 실행하고 번들을"},
    {"CLI_HELP.6","\n"},
    {"CLI_HELP.5","수행됩니다."},
    {"CLI_HELP.4","필요한 인수와 함께 번들 및 명령을 선택하여"},
    {"ERROR.RESULT_NOT_AUTHORIZED","오류: 액세스 요청이 오브젝트에 대해 권한 부여되지 않았습니다."},
    {"CLI_HELP.3","번들 명령 실행을 사용 가능하게 합니다. 실행은 명령에"},
    {"CLI_HELP.2","{0} 서버는 원격 클라이언트로"},
    {"exec.err.NoAuth","오류: 사용자 {0}은(는) {1} 명령을 실행할 권한이 없습니다.\n"},
    {"CLI_HELP.1","{0} 명령 인터페이스 도움말"},
    {"exec.err.InvalidCmd","오류: 올바르지 않은 명령이나 올바르지 않은 번들과 명령의 조합입니다.\n"},
    {"ERROR.RESULT_NOT_AVAIL","오류: 오브젝트가 사용 불가능합니다."},
    {"exec.err.InvalidCode","오류: 실행 명령에서 올바르지 않은 예약된 리턴 코드를 사용했습니다.\n"},
    {"CLI_COMMANDS.6","\tHistory [-s N]"},
    {"GENERAL_FORMAT_ERROR","오류: 예기치 않은 클라이언트 인수 형식입니다."},
    {"CLI_COMMANDS.5","\tHistory [-c]"},
    {"CLI_COMMANDS.4","\tHistory"},
    {"CLI_COMMANDS.3","\tList"},
    {"CNF_ERROR.2","도움말은 사용법 명령을 시도하십시오."},
    {"CLI_COMMANDS.2","\tHelp"},
    {"CNF_ERROR.1","오류: 번들 명령이 없음->"},
    {"CLI_COMMANDS.1","cli 번들 명령:"},
    {"exec.err.InvalidPkg","오류: 올바르지 않은 CLI 클라이언트 통신입니다.\n"},
    {"ERROR.RESULT_UNSUPPORTED","오류: 오브젝트에서 액세스 요청을 지원하지 않습니다."},
    {"ERROR.RESULT_NOT_ACCESSABLE","오류: 오브젝트가 액세스 가능하지 않습니다."},
    {"exec.err.CmdFailed","오류: 실행 중 명령이 종료되었습니다. \n"},
    {"GENERAL_EXECUTION_ERROR","오류: 명령 실행 실패"},
    {"ERROR.RESULT_ENCRYPT_FAILED","오류: 암호화된 오브젝트에 대한 액세스에 실패합니다."},
    {"BASE_LIST","사용 가능한 번들이 아래에 나열됩니다."},
    {"exec.err.InvalidUsr","오류: 사용자가 Director 수퍼 사용자 권한을 요구합니다: {0}\n"},
    {"EXECUTE_DENIED_ERROR","오류: 잘못된 명령이 선택됨, 액세스가 거부됩니다."}
  };
}
