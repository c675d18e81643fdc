/*
 * Supplies fixed Korean texts to the standard ListResourceBundle machinery. Each text is keyed by
 * a string such as usage.err.NoSubtask or manpage.runtask.header. The only data is one static
 * two-column table: getContents hands it over, and ListResourceBundle builds its own key lookup
 * from it the first time a key is requested, so the order of rows does not matter. Texts holding
 * {0} or {1} expect the caller to supply values. The help and man-page texts are split over
 * several keys, which are meant to be printed one after another. A key that is missing here is
 * looked up in the parent bundles that ResourceBundle chains in.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Korean texts for the dircli lstask and runtask commands. ResourceBundle.getBundle finds this
 * class by the base name com.syrerio.twg.cli.nls.CLITaskBundleNLS plus the "_ko" suffix. Renaming
 * the class or moving its package means it is no longer found for Korean locales.
 */
public class CLITaskBundleNLS_ko extends ListResourceBundle {

  /**
   * Returns the contents of the resource bundle in an array of array of Objects.
   */
  public Object[][] getContents() {
    // Returns the static array itself rather than a copy, so every call yields the same rows.
    // While building its lookup, ListResourceBundle casts each key to String, so a key of any
    // other type fails with a ClassCastException. It also throws a NullPointerException for a row
    // whose key or value is null.
    return contents;
  }

  /**
   * Each row is {key, text}. When a text is formatted with java.text.MessageFormat, braces and
   * single quotes are special. The lstask trailer writes '{'Sys1, 0x1A'}' so that it prints as
   * {Sys1, 0x1A}, and any new literal apostrophe in such a text must be doubled. For example,
   * formatting exec.err.ActivationNotFound with 2 and %bluelight_ON gives 실행 오류: 2 실행을 다음 서브태스크에서
   * 찾을 수 없습니다: %bluelight_ON. The exit status numbers in both trailers are only text.
   * manpage.option.subtask.1 introduces the list that manpage.option.subtask.2 holds.
   */
  static private final Object[][] contents = {

{ "usage.err.OnlyOneOperand",
  "사용법 오류: 명령에서 단일 피연산자만 사용합니다.\n자세한 정보는 --help 옵션을 사용하십시오.\n"},

{ "usage.display.lstask",
"\n" +
"사용법: dircli lstask [-h | --help] [-L language]\n" +
"\n" +
"       dircli lstask [-L language] [-v] [-p | [-i][-o]]\n" +
"                     -s subtask\n" +
"                     [-e ID [-w string |-N list |-f file | [-n] list] [-t type]\n" +
"\n" +
"       dircli lstask [-L language] [-v] [-p | [-o] [-i]] [-l]\n" +
"                     [-f file | [-T] list]]\n" +
"\n" +
"       dircli lstask [-L language] [-v] [-E] [-o] [-i]\n" +
"\n" +
"       -E | --executable\n" +
"              스케줄할 수 있는 비대화식 태스크를 나열합니다.\n" +
"       -e | --exec ID\n" +
"              실행 ID를 지정합니다.\n" +
"       -f | --file file\n" +
"              파일 또는 표준 입력 파이프에 지정된 관리 오브젝트를\n" +
"              대상으로 지정합니다.\n" +
"       -h | -?\n" +
"              간단한 도움말을 표시합니다.\n" +
"       --help\n" +
"              전체 도움말을 표시합니다(man 페이지와 동일).\n" +
"       -i | --id\n" +
"              태스크 이름 뒤에 태스크 스트링 ID를 나열합니다.\n" +
"       -L | --lang language\n" +
"              명령이 실행되는 로케일을 지정합니다.\n" +
"       -l | --long\n" +
"              긴 형식으로 태스크 정보를 표시합니다.\n" +
"       -N | --groups list\n" +
"              그룹 이름 또는 ID의 쉼표로 구분된 목록에 지정된 그룹을\n" +
"              대상으로 지정합니다.\n" +
"       -n | --names list\n" +
"              관리 오브젝트 이름 또는 ID의 쉼표로 구분된 목록에 지정된\n" +
"              관리 오브젝트를 대상으로 지정합니다.\n" +
"       -o | --oid\n" +
"              기타 정보와 함께 오브젝트 ID를 표시하도록\n" +
"              지정합니다.\n" +
"       -p | --pipe\n" +
"              오브젝트 ID만 표시되도록 지정합니다.\n" +
"       -s | --subtask subtask\n" +
"              하위 태스크 ID, 태스크 ID 스트링, 하위 태스크 ID 스트링 또는 하위 태스크 이름을\n" +
"              지정하여 태스크를 대상으로 지정합니다.\n" +
"       -T | --tasks list\n" +
" 쉼표로 구분된 태스크 목록을 대상으로 지정\n" +
" -t | --type type\n" +
" 특정 유형의 관리 오브젝트만을 선택하도록 대상 \n" +
" 관리 오브젝트 필터\n" +
" -v | --verbose\n" +
" 표준 출력으로 상세 메시지 쓰기\n" +
" -w | --where string\n" +
" select 문에서 지정한 관리 오브젝트 속성에 따라\n" +
" 관리 오브젝트를 대상으로 지정\n" },

{ "usage.err.NoSubtask",
  "사용법 오류: 서브태스크가 지정되지 않았습니다.\n자세한 정보는 --help 옵션을 사용하십시오.\n"},

{ "manpage.option.option",
  "\n옵션:"},

{ "usage.err.InteractSubtaskNoActivations",
  "사용법 오류: 대화식 서브태스크에 실행 ID가 없습니다.\n자세한 정보는 --help 옵션을 사용하십시오.\n"},

{ "manpage.option.subtask.2",
  "\n" +
  "                  o  고유 작업 오브젝트 ID. 16진 형식으로 지정되어야\n" +
  " 하며 비대화식 서브태스크에만 적용 가능합니다.\n" +
  "                     (대화식 하위 태스크에서 작업 ID는 0x0입니다.)\n" +
  "                  o  고유 태스크 ID 스트링. 여기서는 다음 형식을 사용합니다.\n" +
  " task_id_string/subtask_id_string.\n" +
  "                     태스크 ID 스트링은 백분율 부호(%)로 시작해야 합니다\n" +
  "                     (예: %bluelight.ON/ BlueLight_ON). task_id_string\n" +
  " 및 subtask_id_string은 동일할 수 있습니다. 동일한 경우 모두\n" +
  " 지정해야 합니다.\n" +
  "                  o  하위 태스크 ID 스트링. 서브태스크 ID 스트링이 고유하지 않을 수 있습니다.\n" +
  "                     하위 태스크 ID 스트링은 백분율 부호(%)로 시작해야\n" +
  "                     합니다.\n" +
  "                  o  하위 태스크 이름. 서브태스크 이름은 로케일에 특정하며\n" +
  " 각 서브태스크에 없을 수도 있습니다.\n" +
  "\n" +
  "              지정된 하위 태스크 값을 사용하여 하위 태스크를 고유하게 식별할 수 없는 경우\n" +
  "              실행 오류가 표시됩니다. verbose 옵션을 사용하여\n" +
  " 고유한 서브태스크 ID를 나열하십시오.\n" },

{ "manpage.option.subtask.1",
  "\n" +
  "       -s | --subtask sub_task\n" +
  "              특정 하위 태스크를 지정합니다. sub_task는 다음 중 하나여야\n" +
  " 합니다." },

{ "manpage.option.names.1",
  "\n" +
  "       -n | --names list\n" +
  "              특정 하위 태스크의 실행 상태를 표시할 관리 오브젝트를\n" +
  "              대상으로 지정합니다.\n" },

{ "manpage.option.groups.run.1",
  "\n" +
  "       -N | --groups list\n" +
  "              하위 태스크가 실행되는 그룹을 대상으로 지정합니다.\n" },

{ "manpage.option.id",
  "\n" +
  " -i | --id\n" +
  " 고유 태스크 또는 서브태스크 ID 스트링을 나열합니다.\n" },

{ "manpage.runtask.header",
  "\n" +
  "runtask 명령\n" +
  "\n" +
  "용도:\n" +
  "       runtask - 비대화식 하위 태스크 실행\n" +
  "\n" +
  "사용법:\n" +
  "       dircli runtask [-h | --help] [-L language]\n" +
  "\n" +
  "       dircli runtask [-L language] [-v] [-t type] [-W seconds]\n" +
  "                      {-a | -w string | -n list | -N list | -f file}\n" +
  "                      <subtask>\n" +
  "\n" +
  "설명:\n" +
  "       대상 관리 오브젝트에서 비대화식 태스크를 실행합니다.\n" +
  "\n" +
  "피연산자:\n" +
  "       <subtask>\n" +
  "\n" +
  "       다음 형식 중 하나를 사용하여 하위 태스크를 지정할 수 있습니다.\n" +
  "           o  고유 작업 오브젝트 ID. 16진 형식으로 지정되어야\n" +
  " 하며 비대화식 서브태스크에만 적용 가능합니다.\n" +
  "              (대화식 하위 태스크에서 작업 ID는 0x0입니다.)\n" +
  "           o  고유 태스크 ID 스트링. 여기서는 다음 형식을 사용합니다.\n" +
  " task_id_string/subtask_id_string.\n" +
  "              태스크 ID 스트링은 백분율 부호(%)로 시작해야 합니다\n" +
  "              (예: %bluelight.ON/ BlueLight_ON). task_id_string\n" +
  " 및 subtask_id_string은 동일할 수 있습니다. 동일한 경우 모두\n" +
  " 지정해야 합니다.\n" +
  "           o  하위 태스크 ID 스트링. 서브태스크 ID 스트링이 고유하지 않을 수 있습니다.\n" +
  "              하위 태스크 ID 스트링은 백분율 부호(%)로 시작해야\n" +
  "              합니다.\n" +
  "           o  하위 태스크 이름. 서브태스크 이름은 로케일에 특정하며\n" +
  " 각 서브태스크에 없을 수도 있습니다.\n" +
  "\n" +
  "       지정된 하위 태스크 값을 사용하여 하위 태스크를 고유하게 식별할 수 없는 경우\n" +
  "       실행 오류가 표시됩니다. verbose 옵션을 사용하여\n" +
  " 고유한 서브태스크 ID를 나열하십시오.\n" },

{ "manpage.option.oid",
  "\n" +
  "       -o | --oid\n" +
  "              태스크 및 관리 오브젝트의 오브젝트 ID와 하위 태스크의 작업 ID를\n" +
  "              나열합니다. 0x0의 작업 ID는 대화식 서브태스크를\n" +
  " 표시합니다.\n" },

{ "exec.err.NoActivationsFound",
  "실행 오류: 실행 레코드를 다음 서브태스크에서 찾을 수 없습니다: {0}\n" },

{ "manpage.runtask.trailer",
  "\n" +
  "종료 상태:\n" +
  " 0  = 태스크를 시작합니다.\n" +
  "       1   = 사용법 오류가 발생했습니다.\n" +
  "       10  = 파일을 찾을 수 없습니다.\n" +
  "       20 = 관리 오브젝트를 찾을 수 없습니다.\n" +
  "       21 = 그룹을 찾을 수 없습니다.\n" +
  "       25  = 번호 형식화 오류가 발생했습니다.\n" +
  "       26 = 올바르지 않은 오브젝트 유형이 지정되었습니다.\n" +
  "       50 = 하위 태스크를 찾을 수 없습니다.\n" +
  "       51 = 하위 태스크가 고유하지 않습니다.\n" +
  "       52 = 하위 태스크가 대화식입니다.\n" +
  "       53 = 하위 태스크에 실패했습니다. 하나 이상의 오브젝트가 잠겨 있습니다.\n" +
  "       54 = 태스크를 시작하지 못했습니다.\n" +
  "\n" +
  "예제:\n" +
  " 1. 다음 명령은 \"websvr\" 이름의 관리 오브젝트에서 ID 스트링이 \"%bluelight_ON\"인\n" +
  " 서브태스크를 실행합니다.\n" +
  " dircli runtask -n websvr %bluelight_ON\n" },

{ "msg.RuntaskSuccess",
  "실행 ID = {0}\n"},

{ "manpage.option.execid",
  "\n" +
  " -e | --exec ID\n" +
  " 지정된 서브태스크 및 관리 오브젝트의 실행 상태를\n" +
  " 나열합니다.\n" },

{ "exec.err.ActivationNotFound",
  "실행 오류: {0} 실행을 다음 서브태스크에서 찾을 수 없습니다: {1}\n" },

{ "manpage.option.all",
  "\n" +
  " -a | --all\n" +
  " 모든 관리 오브젝트에서 서브태스크를 실행합니다.\n" },

{ "exec.err.NoValidTargets",
  "실행 오류: 올바른 대상이 지정되지 않았습니다.\n" },

{ "exec.err.RunTaskUnsup",
  "실행 오류: 다음 관리 오브젝트가 지원되지 않습니다: {0}\n" },

{ "manpage.option.groups.ls.1",
  "\n" +
  " -N | --groups list\n" +
  " 특정 서브태스크의 실행 상태를 표시할 그룹을 대상으로\n" +
  " 지정합니다.\n" },

{ "manpage.option.tasklist",
  "\n" +
  "       -T | --tasks list\n" +
  "              하위 태스크 상태 정보를 표시할 태스크를 대상으로\n" +
  "              지정합니다. 목록은 태스크 이름, 고유한 태스크 오브젝트 ID(OID)\n" +
  " 또는 고유한 태스크 스트링 ID의 쉼표로 구분된 목록입니다. 다음을\n" +
  " 고려하십시오.\n" +
  " o  오브젝트 객체(OID) 값은 16진 형식으로 지정되어야\n" +
  " 합니다.\n" +
  "                  o  이름에 공백이 포함된 경우 이름을 따옴표로\n" +
  "                     묶으십시오. 이름에 쉼표가 포함된 경우 쉼표 앞에\n" +
  " 백슬래시(\\)를 붙이십시오.\n" +
  "                  o  스트링 ID 앞에 백분율 부호(%)가 와야 합니다.\n" },

{ "usage.err.SubtaskNotTargeted",
  "사용법 오류: 지정된 오브젝트에서 서브태스크를 대상으로 지정할 수 없습니다.\n" },

{ "exec.err.RunTaskFailed",
  "실행 오류: 서브태스크를 실행할 수 없습니다.\n" },

{ "manpage.option.executable",
  "\n" +
  "       -E | --executable\n" +
  "              스케줄할 수 있는 비대화식 하위 태스크를 나열합니다. 이\n" +
  " 출력은 runtask 명령의 입력이 될 수 있습니다.\n" },

{ "manpage.option.wait",
  "\n" +
  " -W | --wait seconds\n" +
  " 실행 결과를 나열하기 전 {0}에서\n" +
  " 대기하는 시간(초)을 설정합니다. 예를 들어 15초로\n" +
  " 설정한 경우 {0}에서는 결과를 나열하기 전에 15초를\n" +
  " 대기합니다. 아직 태스크를 완료하지 않은 경우 완료 여부와\n" +
  " 상관없이 결과가 표시됩니다. 0초로 설정한 경우 {0}에서는\n" +
  " 결과를 나열하기 전에 무한히 대기합니다.\n" },

{ "exec.err.SubtaskInteractive",
  "실행 오류: 명령행에서 다음 서브태스크를 실행할 수 없습니다: {0}\n" },

{ "usage.display.runtask",
  "\n" +
  "사용법: dircli runtask [-h | --help] [-L language]\n" +
  "\n" +
  "       dircli runtask [-L language] [-v] [-t type] [-W seconds]\n" +
  "                      {-a | -w string | -N list | -f file | -n list}\n" +
  "                      <subtask>\n" +
  "\n" +
  "       -a | --all\n" +
  "              모든 관리 오브젝트에서 하위 태스크를 실행합니다.\n" +
  "       -f | --file file\n" +
  "              파일 또는 표준 입력 파이프에 지정된 관리 오브젝트를\n" +
  "              대상으로 지정합니다.\n" +
  "       -h | -?\n" +
  "              간단한 도움말을 표시합니다.\n" +
  "       --help\n" +
  "              전체 도움말을 표시합니다(man 페이지와 동일).\n" +
  "       -L | --lang language\n" +
  "              명령이 실행되는 로케일을 지정합니다.\n" +
  "       -N | --groups list\n" +
  "              그룹 이름 또는 ID의 쉼표로 구분된 목록에 지정된\n" +
  "              그룹을 대상으로 지정합니다.\n" +
  "       -n | --names list\n" +
  "              관리 오브젝트 이름 또는 ID의 쉼표로 구분된 목록에 지정된\n" +
  "              관리 오브젝트를 대상으로 지정합니다.\n" +
  "       -t | --type type\n" +
  "              특정 유형의 관리 오브젝트만 선택하도록\n" +
  "              대상 관리 오브젝트를 필터링합니다.\n" +
  "       -v | --verbose\n" +
  "              표준 출력에 자세한 메시지를 기록합니다.\n" +
  "       -W | --wait seconds\n" +
  "              실행 결과를 표시하기 전에 {0}에서 기다려야 하는\n" +
  "              시간(초)을 지정합니다.\n" +
  "       -w | --where string\n" +
  "              select 문에 지정된 관리 오브젝트 속성에 따라\n" +
  "              관리 오브젝트를 대상으로 지정합니다.\n" +
  "       <subtask>\n" +
  "              실행되는 하위 태스크를 지정합니다.\n" },

{ "manpage.lstask.trailer",
  "\n" +
  "종료 상태:\n" +
  " 0  = 태스크가 나열되었습니다.\n" +
  "       1   = 사용법 오류가 발생했습니다.\n" +
  "       10  = 파일을 찾을 수 없습니다.\n" +
  "       20 = 관리 오브젝트를 찾을 수 없습니다.\n" +
  "       22 = 태스크를 찾을 수 없습니다.\n" +
  "       25  = 번호 형식화 오류가 발생했습니다.\n" +
  "       50 = 하위 태스크를 찾을 수 없습니다.\n" +
  "       51 = 하위 태스크가 고유하지 않습니다.\n" +
  "       53 = 실행 ID를 찾을 수 없습니다.\n" +
  "\n" +
  "예제:\n" +
  " 1. 다음 명령은 모든 {0} 태스크를 나열합니다.\n" +
  "\n" +
  "              dircli lstask\n" +
  "\n" +
  "          출력은 다음과 같습니다.\n" +
  "\n" +
  "          BladeCenter Assistant/BladeCenter Configuration Manager\n" +
  "          Inventory\n" +
  "          Power Management/Shutdown\n" +
  "          Power Management/Power On\n" +
  "          ... \n" +
  "\n" +
  " 2. 다음 명령은 \"BladeCenter Assistant/BladeCenter Configuration Manager\"라는\n" +
  "          태스크의 태스크 ID를 나열합니다.\n" +
  "\n" +
  "              dircli lstask -oT \"BladeCenter Assistant/BladeCenter\n" +
  "                     Configuration Manager\"\n" +
  "\n" +
  "          출력은 다음과 같습니다.\n" +
  "\n" +
  "              BladeCenter Assistant/BladeCenter Configuration Manager, 0x3D\n" +
  "\n" +
  "       3. 다음 명령은 ID가 \"0x40\"인 태스크의 정보를 긴 형식으로\n" +
  "          나열합니다.\n" +
  "\n" +
  "              dircli lstask -olT 0x40\n" +
  "\n" +
  "          출력은 다음과 같습니다.\n" +
  "\n" +
  "          Power management/ShutDown, 0x40:\n" +
  "             ST.1.name = Power Management/ShutDown, 0x4A\n" +
  "             ST.1.targeted = true\n" +
  "             ST.1.interactive = false\n" +
  "             ST.1.exec.1.stat = Active\n" +
  "             ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\n" +
  "             ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\n" +
  "             ST.1.exec.2.stat = Complete\n" +
  "             ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\n" +
  "             ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n" +
  "\n" +
  "          이 예에서는 태스크와 하위 태스크의 이름이 동일합니다.\n" +
  "\n" +
  " 4. 다음 명령은 태스크 ID 스트링 \"%com.ibm.sysmgt.powerapi.ShutDown\"과 관련된\n" +
  "          하위 태스크에 대한 작업 실행 상태를 나열합니다.\n" +
  "\n" +
  "              dircli lstask -os \"%com.ibm.sysmgt.powerapi.ShutDown\"\n" +
  "\n" +
  "          출력은 다음과 같습니다.\n" +
  "\n" +
  "          Power management/ShutDown, 0x4A:\n" +
  "             ST.targeted = true\n" +
  "             ST.interactive = false\n" +
  "             ST.1.exec.1.stat = Active\n" +
  "             ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\n" +
  "             ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\n" +
  "             ST.1.exec.2.stat = Complete\n" +
  "             ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\n" +
  "             ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n" +
  "\n" +
  "       5. 다음 명령은 작업 ID \"0x15\" 및 실행 \"1\"과 관련된\n" +
  "          작업 실행 상태를 나열합니다.\n" +
  "\n" +
  "              dircli lstask -s 0x15 -e 1\n" +
  "\n" +
  "          출력은 다음과 같습니다.\n" +
  "\n" +
  "             ST.1.exec.1.stat = Active\n" +
  "             ST.1.exec.1.stat.client.0 = Sys1, Pending\n" +
  "             ST.1.exec.1.stat.client.1 = Sys2, Failed\n" +
  "\n" +
  "       6. 다음 명령은 태스크 ID 스트링 \"%com.ibm.sysmgt.powerapi.ShutDown/com.ibm.sysmgt.powerapi.PowerOn\" 및\n" +
  "          실행 \"1\"과 관련된\n" +
  "          작업 실행 상태를 나열합니다.\n" +
  "\n" +
  "              dircli lstask -s %com.ibm.sysmgt.powerapi.PowerOn/com.ibm.\n" +
  "                     sysmgt.powerapi.PowerOn -e 1\n" +
  "\n" +
  "          출력은 다음과 같습니다.\n" +
  "\n" +
  "             ST.1.exec.1.stat = Active\n" +
  "             ST.1.exec.1.stat.client.0 = Sys1, Pending\n" +
  "             ST.1.exec.1.stat.client.1 = Sys2, Failed\n" +
  "\n" +
  "           태스크 ID 스트링과 하위 태스크 ID 스트링이 동일합니다.\n" +
  "           이 명령의 결과는 예제 5의 결과와 동일합니다.\n" +
  "\n" +
  " 7. 다음 명령은 ID 스트링 \"%com.ibm.sysmgt.powerapi.ShutDown\",\n" +
  "          실행 ID \"1\" 및 관리 오브젝트 \"Sys1\"과\n" +
  "          관련된 하위 태스크의 작업 실행 상태를\n" +
  "          나열합니다.\n" +
  "\n" +
  "              dircli lstask -s \"%com.ibm.sysmgt.powerapi.ShutDown\" -e 1\n" +
  "                     -n Sys1\n" +
  "\n" +
  "          출력은 다음과 같습니다.\n" +
  "\n" +
  "             Sys1, Pending\n" },

{ "manpage.option.long",
  "\n" +
  " -l | --long\n" +
  " long 형식의 태스크 및 서브태스크 정보를 나열합니다.\n" +
  "              다음과 같은 정보가 표시됩니다.\n" +
  "                  o  태스크 이름\n" +
  "                  o  하위 태스크 이름\n" +
  "                  o  하위 태스크 대상 플래그\n" +
  "                  o  하위 태스크 대화식 플래그\n" +
  "                  o  하위 태스크 실행 상태\n" +
  "\n" +
  "              하위 태스크 이름은 고유하지 않을 수 있습니다. 실행 결과가\n" +
  " 대화식 서브태스크에 표시되지 않습니다.\n" },

{ "manpage.option.pipe",
  "\n" +
  " -p | --pipe\n" +
  " 태스크 및 관리 오브젝트의 오브젝트 ID 및 서브태스크의 작업 ID만\n" +
  " 나열합니다.\n" },

{ "manpage.lstask.header",
  "\n" +
  "lstask 명령\n" +
  "\n" +
  "용도:\n" +
  "       lstask - {0} 태스크 나열\n" +
  "\n" +
  "사용법:\n" +
  "       dircli lstask [-h | --help] [-L language]\n" +
  "\n" +
  "       dircli lstask [-L language] [-v] [-p | [-i][-o]]\n" +
  "                     -s subtask\n" +
  "                     [-e ID [-t type |-w string |-N list |-f file | [-n] list]]\n" +
  "\n" +
  "       dircli lstask [-L language] [-v] [-p | [-i][-o]] [-l]\n" +
  "                     [-f file | [-T] list]]\n" +
  "\n" +
  "       dircli lstask [-L language] [-v] [-E] [-o] [-i]\n" +
  "\n" +
  "설명:\n" +
  "       lstask 명령은 {0}에 정의된 태스크를 나열합니다.\n" +
  "\n" +
  " 특별히 지정된 태스크가 없는 경우 lstask 명령은\n" +
  " 모든 {0} 태스크를 나열합니다.\n" +
  "\n" +
  "       표시 옵션이 지정되지 않은 경우 태스크 이름만\n" +
  "       표시됩니다. 태스크 이름이 고유하지 않을 수 있습니다. -o | --oid\n" +
  " 또는 -i | --id 옵션을 사용하여 고유 ID를 나열하십시오.\n" +
  "\n" +
  "피연산자:\n" +
  " lstask 명령은 선택적으로 태스크 목록을 피연산자로 사용합니다.\n" +
  "       태스크 목록 앞에 -T | --tasks 옵션이 올 수도 있습니다.\n" +
  "\n" +
  "옵션:" }

  };

}
