/*
 * Supplies the Korean-locale text for the command task extension as a ListResourceBundle: message
 * keys mapped to display strings for task titles, launch errors, parameter validation messages,
 * status labels, accessibility text and command-line help. The standard ResourceBundle lookup
 * selects this class through its _ko suffix when a Korean locale is requested. The base class then
 * calls getContents to build its key lookup, and keys not listed here are resolved through any
 * parent bundle in the chain. Several values hold {0} or {1} placeholders, which callers fill in
 * with arguments.
 */
package com.ibm.sysmgt.cmdtask;

import java.util.ListResourceBundle;

/**
 * The resources for the Command Task Extension
 * The elements in this table are a series of 
 * key, value pairs where the value is locale specific.
 * <B>Note:</B> This is Korean variant.
 */
public class CmdTaskResources_ko extends ListResourceBundle
{
    /**
     * The ListResourceBundle machinery calls this method, normally once per bundle instance when
     * the first key is looked up, and turns each row into a map entry. It returns the shared
     * static table itself rather than building a new array.
     */
    @Override
    public Object[][] getContents()
    {
        // Each row is read as a two-element pair: index 0 is cast to String as the key and index 1
        // is the value. A null key or value in any row makes the base class throw
        // NullPointerException when the lookup is built.
        return contents;
    }

    /**
     * Keys must match the ones used by the other language variants so that a lookup succeeds in
     * every locale. If a key appears twice, the later row silently replaces the earlier one. Row
     * order has no effect on lookup. The placeholder values follow java.text.MessageFormat syntax.
     * For example, if CmdTaskReturnCode is formatted with the argument 3, the {0} position is
     * replaced by 3. CmdTaskInvalidCWD takes two arguments: the directory in {0} and the setting
     * name in {1}. Because MessageFormat treats a single quote as an escape character, adding an
     * apostrophe to a value would change the output when that value is formatted.
     */
    private static final Object[][] contents =
    {
        { "TaskTitle", "외장형 응용 프로그램 실행..." }
        ,{ "ParentTaskTitle", "외장형 애플리케이션 실행" }
        ,{ "CmdTaskReturnCode", "외장형 응용 프로그램이 리턴 코드 {0}을(를) 리턴했습니다." }
        ,{ "CmdTaskInvalidFileExists", "외장형 응용 프로그램 실행을 실패했습니다. \"{0}\" FileExistsis 매개변수가 없거나 올바르지 않습니다." }
        ,{ "CmdTaskInvalidCWD", "외장형 응용 프로그램 실행을 실패했습니다. 현재 작업 디렉토리 매개변수 \"{0}\"이(가) 올바르지 않습니다.\n\n실행할 응용 프로그램이 설치되었는지, 환경이 올바르게 구성되었는지, {1}의 설정이 올바른지 확인하십시오." }
        ,{ "CmdTaskException", "외장형 응용 프로그램에서 {0} 예외가 발생했니다." }
        ,{ "CmdTaskIOError", "외장형 응용 프로그램에서 \"{0}\" 예외가 발생했습니다. 예외는 올바르지 않은 명령 구문 또는 시스템 자원의 문제로 인하여 발생할 수 있습니다." }
        ,{ "CmdTaskNotInstalled", "외장형 응용 프로그램 실행을 실패했습니다. 응용 프로그램 제품 문서 및 외장형 응용 프로그램 실행 온라인 도움말을 사용하여 응용 프로그램이 올바르게 설치되었고 구성되었는지 확인하십시오." }
        ,{ "CmdTaskNotAccessible", "{0}에 액세스할 수 없으므로 이 항목이 잠길 수 있습니다." }
        ,{ "ParameterNotDefined", "\"{0}\" 변수가 환경에 정의되지 않습니다. 해당 매개변수가 올바르게 설정되었는지 확인하십시오. 예를 들어 \"JAVA_FAStT\" 및 \"STORAGE_MANAGER\"는 스토리지 관리자를 실행하도록 올바르게 설정되어야 합니다." }
        ,{ "SystemAttributeParameterNotDefined2", "\"{0}\" 시스템 속성이 \"{1}\" 대상에 정의되어 있지 않습니다. 매개변수를 확인하십시오." }
        ,{ "SystemAttributeParameterNotDefined1", "\"{0}\" 시스템 속성이 대상에 정의되어 있지 않습니다. 매개변수를 확인하십시오." }
        ,{ "SystemAttributeMOnameNotDefined", "\"MO.name\" 시스템 속성이 이 대상에 정의되어 있지 않습니다." }
        ,{ "CmdTaskNotDefined", "외장형 응용 프로그램 실행 태스크의 정의가 올바르지 않습니다. 태스크를 실행할 수 없습니다." }
        ,{ "CmdTaskNotSupported0", "\"{0}\" 태스크에 정의된 조작이 없습니다. 명령 구문을 확인한 후 대상 OS가 지원되는지 확인하십시오. " }
        ,{ "CmdTaskNotSupported1", "\"{0}\" 태스크에 너무 많은 조작이 정의되어 있습니다. CommandString 및 CommandString.Server 둘 모두 지원되지 않습니다." }
        ,{ "NodeOffline", "온라인이 아닙니다." }
        ,{ "SkippingOperations", "외장형 응용 프로그램 실행 조작을 건너뜁니다." }
        ,{ "ParentTaskFilenameParameter", "매개변수에 대한 상위 태스크를 찾을 수 없습니다 - ParentTaskFilename.  파일 이름을 확인하십시오." }
        ,{ "BadHideTaskWhenFileExistsFailsParameter", "올바르지 않은 매개변수 - HideTaskWhenFileExistsFails.  허용값: true 또는 false." }
        ,{ "BadTargetedParameter", "올바르지 않은 매개변수 - Targeted.  허용값: none, one, multi, none|one, none|multi." }
        ,{ "BadClientClassParameter", "올바르지 않은 매개변수 - Client.x.Class." }
        ,{ "BadClientBindParameter", "올바르지 않은 매개변수 - Client.x.Bind.  허용값: Class 또는 Class.soft." }
        ,{ "ResourceBundleParameter", "매개변수를 사용하여 찾은 문제 - ResourceBundle.  사용자 언어의 번들 이름 및 번들 파일을 확인하십시오." }
        ,{ "BadShellRequiredParameter", "올바르지 않은 매개변수 - ShellRequired.  허용값: true 또는 false." }
        ,{ "BadShellRequiredServerParameter", "올바르지 않은 매개변수 - ShellRequired.Server   허용값: true 또는 false." }
        ,{ "BadTimeOutParameter", "올바르지 않은 매개변수 - 시간종료.  허용값: 1 - 60 초." }
        ,{ "BadSystemAttributeParameter", "올바르지 않은 매개변수 - System.Attribute.x.  허용값: 올바른 속성 키." }
        ,{ "MsgPanelAccessibleName", "외장형 응용 프로그램 실행 출력" }
        ,{ "MsgPanelAccessibleDesc", "이 외장형 응용 프로그램 실행 태스크에서 출력을 보려면 이 분할창을 사용하십시오." }
        ,{ "OKButtonAccessibleDesc", "확인을 눌러 이 창을 닫습니다." }
        ,{ "LaunchingStatus", "실행 중..." }
        ,{ "RunningStatus", "실행 중..." }
        ,{ "ReadyStatus", "준비" }
        ,{ "FailedStatus", "실패" }
        ,{ "LaunchFailedStatus", "실행 실패" }
        ,{ "LaunchWarningStatus", "실행 경고" }
        ,{ "CmdTaskAttributesNotAvailable", "이 대상에서 필요한 정보에 액세스할 수 없습니다." }
        ,{ "CmdTaskAttributesOnlineErrorNotAvailable", "이 온라인 대상에서 필요한 정보가 오류 상태에 있으므로 액세스할 수 없습니다." }
        ,{ "CmdTaskAttributesOfflineNotAvailable", "이 오프라인 대상에서 필요한 정보에 액세스할 수 없습니다." }
        ,{ "CmdTaskAttributesIndeterminateNotAvailable", "이 대상에서 필요한 정보가 중간 상태에 있으므로 액세스할 수 없습니다." }
        ,{ "CmdTaskAttributesLockedNotAvailable", "이 잠긴 대상에서 필요한 정보에 액세스할 수 없습니다." }
        ,{ "CmdTaskAttributesAvailable", "이 대상에서 필요한 정보에 액세스했습니다." }
        ,{ "CmdTaskAttributesUnlicensedNotAvailable", "이 라이센스하지 않은 대상에서 필요한 정보에 액세스할 수 없습니다." }
        ,{ "CmdTaskTimeoutWarning", "경고: 이 외장형 응용 프로그램 실행 태스크의 실행을 기다리는 중 시간종료가 발생했습니다. 이는 명령이 대화식 태스크를 수행하는 경우 오류가 아닙니다." }
        ,{ "CmdTaskTimeoutError", "오류: 이 외장형 응용 프로그램 실행 태스크의 실행을 기다리는 중 시간종료가 발생했습니다. 비대화식 명령이 대화식 태스크를 실행하지 않는지 확인하십시오." }
        ,{ "CmdTaskTimeoutNoServerCommandError", "서버 명령 스트링을 실행할 수 없습니다. CommandString.Server 키워드가 제공되었는지 확인하십시오." }
        ,{ "CmdTaskServerLaunchCommunicationError", "서버와의 통신 오류로 인해 태스크 실행에 실패했습니다." }
        ,{ "FastTSupport", "FAStT 스토리지 장치가 아닙니다. 스토리지 관리자를 실행할 수 없습니다." }
        ,{ "CmdTaskServerTaskLaunchFailed", "서버 태스크 실행을 실패했습니다." }
        ,{ "CmdTaskServerConsoleTaskCannotLaunch", "콘솔 및 서버 명령 모두를 실행하는 태스크가 명령이 실행될 각 운영 체제용 명령 쌍을 포함해야 하므로 태스크 실행에 실패했습니다." }
        ,{ "CmdTaskServerTaskLaunchFailedWithRC", "서버 태스크 실행을 실패했습니다. 프로세스 리턴 코드 {0}." } 
        ,{ "CmdTaskConsoleTaskLaunchFailed", "콘솔 태스크 실행을 실패했습니다." }
        ,{ "CmdTaskConsoleTaskLaunchFailedWithRC", "서버 콘솔 실행을 실패했습니다. 프로세스 리턴 코드 {0}." }
        ,{ "LaunchedSuccessfully", "실행되었습니다." }
        ,{ "OKButton", "확인" }
        ,{ "openLabel", "열기" }
        ,{ "refreshLabel", "새로 고침" }
        ,{ "StorageManager", "스토리지 관리자" }
        ,{ "extension.vendor", "IBM" }
        ,{ "extension.name", "외장형 애플리케이션 실행" }
        ,{ "CLI_HELP1", "EAL CLI 번들 사용법" }
        ,{ "CLI_HELP2", "이 번들은 CMDExt 파일에 외장형 응용 프로그램 실행 명령을 제공합니다." }
        ,{ "CLI_HELP3", "refreshcmdexts 명령" }
        ,{ "CLI_HELP4", "용도:" }
        ,{ "CLI_HELP5", "refreshcmdexts - EAL 새로 고침 조치와 동일한 모든 CMDExt 파일을 새로 고칩니다." }
        ,{ "CLI_HELP6", "사용법:" }
        ,{ "CLI_HELP7", "dircli refreshcmdexts [-h | --help]" }
        ,{ "CLI_HELP8", "-h | -?" }
        ,{ "CLI_HELP9", "도움말을 나열합니다." }
        ,{ "CLI_HELP10", "--help" }
        ,{ "CLI_HELP11", "도움말을 나열합니다." }
        ,{ "CLI_COMMANDS", "EAL 번들 명령 목록:" }
        ,{ "CLI_COMMAND1", "help" }
        ,{ "CLI_COMMAND2", "list" }
        ,{ "CLI_COMMAND3", "refreshcmdexts" }
        ,{ "CLI_ERROR", "refreshcmdexts 명령 사용법에 오류가 발생했습니다." }
    };
}
