/*
 * Gives the Korean wording for the process monitor command-line messages. ResourceBundle.getBundle
 * loads this class for Korean locales because of its _ko suffix and answers each key from the
 * table.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to supply the key and value pairs; lookup,
 * key enumeration and fallback to a parent bundle come from the superclass.
 */
public class ProcMonCliNLS_ko extends ListResourceBundle {
    /**
     * Every key must be a non-null String, since ListResourceBundle rejects a null key or value
     * when it loads the table. The values here are all Strings, so getString works on each of
     * them.
     */
    private static final Object[][] contents = {

            {"CLI_COMMANDS.1","명령 목록:"},
            {"CLI_COMMANDS.2","	Help"},
            {"CLI_COMMANDS.3","	List"},
            {"CLI_COMMANDS.4","	ListPMTasks [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.5","	CreatePMTask <name> <ProgramName[+s][+e][+fN]> ... <exeName[+s][+e][+fN]>"},
            {"CLI_COMMANDS.6","	ApplyPMTask <task-oid> <system-oid(1)> ... <system-oid(N)>"},

            {"TITLE", "프로세스 모니터 CLI 번들 사용법"},
            {"ERROR.NUMFORMAT", "오류: 올바르지 않은 ID 형식입니다."},
            {"ERROR.ACCESS_DENIED", "오류: 시스템에 액세스가 거부됨"},
            {"ERROR.DEFAULT", "오류: 조치에 실패"},
            {"ERROR.SYS_NOT_FOUND", "오류: 시스템이 없습니다."},
            {"ERROR.SYS_TYPE_INVALID", "오류: 시스템에 대해 올바르지 않은 조치입니다."},
            {"ERROR.ID", "오류: 올바르지 않은 ID"},
            {"ERROR.OBJ", "오류: 처리된 올바르지 않은 오브젝트"},
            {"ERROR.SYNTAX", "오류: 올바르지 않은 명령 구문입니다."},
            {"ERROR.SECTIME_FORMAT", "오류: 초 시간 값 포맷 오류"},
            {"ERROR.UID_PWORD_FORMAT", "오류: 사용자 ID 없이 암호를 지정함"},
            {"ERROR.NO_DATA", "오류: 태스크가 비어있음"},
            {"ERROR.MISSING_RESOURCES", "오류: 누락되거나 올바르지 않은 자원 파일"},
            {"ERROR.RESOURCE_ERROR", "오류: 올바르지 않은 자원 등록정보"},
            {"ERROR.TASK_CREATION_FAILED", "오류: 태스크 작성에 실패"},
            {"ERROR.APPLY_FAILED", "오류: 시스템으로 태스크 적용 실패"},
            {"ERROR.INVAILID_TASKID", "오류: 올바르지 않은 태스크 ID"},
            {"ERROR.NOT_PROCMON_TASK", "오류: 태스크가 프로세스 모니터가 아님"},
            {"EXP.CREATE", "CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s"},
            {"EMPTY_RTRV", "사용 가능한 프로세스 모니터 태스크가 없음"},
            {"ID", "태스크-OID..."},
            {"TIMEOUT", "시간종료(초):"},
            {"START", "시작:"},
            {"STOP", "정지:"},
            {"NAME", "이름......."},
            {"TRUE", "참"},
            {"FALSE", "거짓"},
            {"APPS", "응용 프로그램:"},
            {"FAIL", "실패:"}
            };

                /**
     * @return An object array of messages
     */
    public Object[][] getContents() {
        // The returned array is the class's single static table, not a copy.
        return contents;
    }

}
