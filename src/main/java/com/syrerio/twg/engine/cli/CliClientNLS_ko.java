/*
 * Supplies the Korean text for a command-line client as a key-to-string table: usage help lines,
 * error messages, and notices for options that are no longer supported. Java's ResourceBundle
 * lookup reads the table through getContents and serves each string by its key.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle choose this class for Korean locales. Any key not
 * listed here is looked up in a parent bundle with the same base name, if one exists.
 */
public class CliClientNLS_ko extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array once into a lookup map on first access. A null key or
     * value in any row makes that load throw NullPointerException.
     */
    public Object[][] getContents() {
                return contents;
    }

    /**
     * The keys must stay identical across language variants, because lookups use the key and not
     * the text. Embedded \t and \n characters set the column alignment and line breaks of the
     * printed help and notices.
     */
    static private final Object[][] contents =
    {

    {"ERROR", "오류:"},
    {"USAGE.1", "명령행 인터페이스 클라이언트"},
    {"USAGE.2", "사용법: dircmd ManagementArguments [Options] Bundle Command [CommandArguments]\n"},
    {"USAGE.3", "아래에 나열된 ManagementArguments는 관리 서버 및 사용자 계정을 지정합니다."},
    {"USAGE.4", "\t-s <address>      : 서버 주소(선택사항이 아님)"},
    {"USAGE.5", "\t-u <userid>       : 사용자 ID(선택사항이 아님)"},
    {"USAGE.6", "\t-p <passwd>       : 암호(선택사항이 아님)"},
    {"USAGE.7", "아래에 나열된 옵션은 DIRCMD 클라이언트 작동을 지시하는 선택적 명령을 지정합니다."},
    {"USAGE.8", "\t-f <filename>     : commandArguments[N+1] 버퍼에 있는 선택적 로드 파일"},
    {"USAGE.9", "\t-r                : 파이프로부터의 선택적 읽기 인수 입력"},
    {"USAGE.10", "\t-k <datalink>     : 선택적 데이터 링크 서버 연결 대체"},
    {"USAGE.11", "\t-o <linkparms>    : 선택적 데이터 링크 매개변수 대체"},
    {"USAGE.12", "번들은 호출할 번들을 지정합니다."},
    {"USAGE.13", "명령은 번들에서 실행할 기능을 지정합니다."},
    {"USAGE.14", "CommandArguments는 처리 중 사용되는 명령별 입력입니다."},

    {"ERROR.NO_SERVER", "오류: 서버를 지정하지 않았습니다."},
    {"ERROR.PASSWORDEXP", "오류: 만기된 암호를 제공했습니다."},
    {"ERROR.PASSWORD", "오류: 올바르지 않은 암호를 제공했습니다."},
    {"ERROR.ID_EXCEEDED", "오류: 사용자 ID 로그온을 초과했습니다."},
    {"ERROR.DISABLEDID", "오류: 사용 불가능한 사용자 ID를 제공했습니다."},
    {"ERROR.NO_PASSWORD", "오류: 암호를 지정하지 않았습니다."},
    {"ERROR.INCOMPLETE_CMD", "오류: 번들 및 명령 선택사항이 누락되었습니다."},
    {"ERROR.PARM", "오류: 데이터 링크 매개변수가 올바르지 않습니다."},
    {"ERROR.NO_USERID", "오류: 수퍼 사용자 ID를 지정하지 않았습니다."},
    {"ERROR.ID", "오류: 올바르지 않은 수퍼 사용자 ID를 제공했습니다."},
    {"ERROR.GEN_NETWORK", "오류: 일반 네트워크 오류"},
    {"ERROR.HOST", "오류: 올바르지 않은 Director 서버 주소를 제공했습니다."},
    {"ERROR.COMM", "오류: 서비스 통신 장애"},
    {"ERROR.LINK", "오류: 데이터 링크 장애"},
    {"ERROR.PIPE", "오류: 파이프 읽기 장애"},
    {"ERROR.UPLEVEL_LINK", "오류: 오래된 클라이언트 버전이므로 연결이 거부되었습니다."},
    {"ERROR.DWNLEVEL_LINK", "오류: 오래된 서버 버전이므로 연결이 거부되었습니다."},
    {"ERROR.FILE_NOT_FOUND", "오류: 지정한 파일이 없습니다."},
    {"ERROR.COMM_REFUSED", "오류: 네트워크 연결이 거부되었습니다."},
    {"ERROR.FILE_READ", "오류: 파일 로드 오류"},
    {"ERROR.QUOTES", "오류: 인용 부호가 잘못 사용되었습니다."},

    {"UNSUP.BUNDLE_LISTING", "번들 나열 옵션(-b)은 더 이상 지원되지 않습니다.\n동등한(cli) 번들 명령(ListBundle)을 사용하십시오.\n명령은 아래와 같이 실행됩니다.\n==>dircmd ManagementArguments [Options] cli ListBundle"},
    {"UNSUP.LEGACY_LOG", "로그 나열 옵션(-l)은 더 이상 지원되지 않습니다.\n교체 기능에 대한 정보는 제품 서적을\n참조하십시오.\n"}
 };
}
