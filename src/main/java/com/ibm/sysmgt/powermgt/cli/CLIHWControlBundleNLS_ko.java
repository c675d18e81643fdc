/*
 * Korean text for the rpower power-management command, covering the short usage screen, the pieces
 * of the full manual page, and the verbose and error messages, each stored under a string key.
 * Being a ListResourceBundle, it is picked by ResourceBundle.getBundle for a Korean locale through
 * its _ko suffix, and any key missing here falls back to the parent bundle. Its only state is the
 * static contents table, which getContents hands over.
 */
package com.ibm.sysmgt.powermgt.cli;

import java.util.ListResourceBundle;

/**
 * Lookup is by exact key string, so every key must be spelled exactly as in the other language
 * bundles. A misspelled key is never found here and silently resolves through the fallback
 * instead.
 */
public class CLIHWControlBundleNLS_ko extends ListResourceBundle {
   /**
    * Returns the same static array on every call, not a copy. ListResourceBundle reads it once,
    * when the bundle is first used, to build its key lookup.
    */
   public Object[][] getContents() {
      return contents;
   }
   /**
    * Each row is a key followed by its value. A null key or value makes the bundle throw
    * NullPointerException when it loads, and a repeated key would let the later row replace the
    * earlier one. The msg.verbose and exec.error values carry placeholders {0} and {1}, which
    * callers fill by position. Both must survive translation even where Korean word order moves
    * them.
    */
   private static final Object[][] contents = new Object[][] {
      {"usage.display.rpower",
       "\n사용법:\n"
       + "       rpower [-h |--help] [-L language]\n\n"
       + "       rpower [-v] [-t type]  [-L language]\n"
       + "              {-a | -w string | -n list | -N list | -f file} [-t type]\n"
       + "              <power_operation>\n\n"
       + "       -a | --all\n              모든 관리 오브젝트를 대상으로 지정합니다.\n"
       + "       -f | --file file\n              파일 또는 표준 입력 파이프에 지정된 관리 오브젝트를\n"
       + "              대상으로 지정합니다.\n -h | -?\n              간단한 도움말을 나열합니다.\n"
       + "       --help\n              전체 도움말 표시합니다(man 페이지와 동일함).\n"
       + "       -L | --lang language\n              명령을 실행할 로케일을 지정합니다.\n"
       + "       -N | --groups list\n              그룹 이름 또는 ID 목록에 지정된 그룹을 대상으로 지정합니다.\n"
       + "       -n | --names list\n              관리 오브젝트 이름 또는 ID 목록에 지정된 관리 오브젝트를\n"
       + "              대상으로 지정합니다.\n"
       + "       -t | --type type\n              특정 유형의 관리 오브젝트만을 포함하도록 대상\n"
       + "              관리 오브젝트를 필터합니다.\n -v | --verbose\n 표준 출력에 상세한 메시지를 기록합니다.\n"
       + "       -w | --where string\n              select 문에 지정된 속성에 따라 관리 오브젝트를\n"
       + "              대상으로 지정합니다.\n"
       + "       <power_operation>\n              전원 관리 조작을 식별합니다. 이것은 다음 값 중 하나여야 \n"
       + " 합니다: PowerOffNow, PowerOn, PowerOnHold,\n PowerOnRelease, Restart, RestartNow, Resume, ShutDown,\n"
       + " ShutDownAndPowerOff, Support, Suspend\n"},

      {"manpage.rpower.header.synopsis",
       "\n사용법:\n       rpower [-h |--help] [-L language]\n\n"
       + "       rpower [-v] [-t type] [-L language]\n"
       + "              {-a | -w string | -n list | -N list | -f file} [-t type]\n"
       + "              <power_operation>\n"},

      {"msg.verbose.RunningCmd",
       "다음 관리 오브젝트에서 {0}이(가) 실행 중입니다: {1}\n"},

      {"exec.error.CommandFailed",
       "실행 오류: 다음 관리 오브젝트에서 {0}이(가) 실패했습니다: {1}\n"},

      {"manpage.rpower.header.main",
       "\nrpower 명령\n\n목적:\n rpower - 전원 관리 조작\n"},

      {"manpage.rpower.header.description",
       "\n설명:\n rpower 명령은 관리 오브젝트에서 전원 관리 조작을\n"
       + " 수행합니다. 이 명령은 잠금 해제된 관리 시스템에 대해서만\n       실행할 수 있습니다.\n"},

      {"manpage.rpower.header.operands",
       "\n피연산자:\n <power_operation>는 피연산자이며 다음 값 중 하나이어야\n 합니다.\n o  PowerOffNow - 시스템 전원 꺼짐\n o  PowerOn - 시스템 전원 켜짐\n"
       + " o  PowerOnHold - 전원 켜고 초기화 일시정시\n           o  PowerOnRelease - 전원 켜고 초기화 중 전원 재개\n           o  Restart - 운영 체제 재시작\n"
       + "           o  RestartNow - 운영 체제를 재시작하도록 강제 실행\n"
       + "                           (Ctrl+Alt+Delete와 동일)\n           o  Resume - 운영 체제 재개\n"
       + "           o  ShutDown - 운영 체제 시스템 종료\n           o  ShutDownAndPowerOff - 운영 체제 시스템 종료 후\n                                    시스템 전원 끄기\n"
       + "           o  Support - 대상 시스템에 지원되는\n                        전원 조작 표시\n           o  Suspend - 운영 체제 일시정지\n       모든 값은 대소문를 구분합니다.\n\n옵션:"},
      {"manpage.rpower.trailer",
       "\n나감 상태:\n 0  =  전원 관리 조작을 시작합니다.\n       1   = 사용법 오류가 발생했습니다.\n       10 =  파일이 없습니다.\n"
       + "       20 =  관리 오브젝트를 찾을 수 없습니다.\n"
       + "       21  = 그룹을 찾을 수 없습니다.\n"
       + "       25  = 번호 형식화 오류가 발생했습니다.\n"
       + "       50 =  올바르지 않은 전원 관리 조작이 지정되었습니다.\n"
       + "       51 =  전원 관리 조작에 실패했습니다.\n"
       + "       52 =  하나 이상의 관리 오브젝트가 잠겨 있습니다.\n\n예:\n"
       + " 1. 다음 명령은 \"bladecenter1\" 그룹에 있는 모든 관리 오브젝트를\n"
       + " 재시작(재부트)합니다. \n dircli rpower -N bladecenter1 restart\n"},

      {"manpage.option.all.rpower",
       "\n       -a | --all\n              모든 관리 오브젝트를 대상으로 지정합니다."},

      {"msg.verbose.CommandComplete",
       "다음 관리 오브젝트에서 {0}이(가) 완료되었습니다: {1}\n"},
   };
}
