/*
 * Supplies the Korean text for a command-line tool's group commands lsgp, mkgp, rmgp and chgp. The
 * text covers manual page sections, option help, exit status lists, short usage screens, execution
 * errors, warnings and verbose progress messages. Each entry is stored under a dotted string key.
 * The class keeps no state besides one static key/value table, which getContents hands to
 * ListResourceBundle; the base class then answers every key lookup from it. Many values hold {0}
 * or {1} placeholders, which stay as literal text until a caller substitutes arguments.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * The _ko suffix on the class name is what lets ResourceBundle.getBundle select this bundle for a
 * Korean locale under the base name com.syrerio.twg.cli.nls.CLIGroupBundleNLS. Renaming the class
 * or moving it to another package breaks that match, and the lookup then falls through to another
 * bundle in the locale chain. getBundle creates the class by reflection, so it must stay public
 * and keep a no-argument constructor. The implicit default constructor serves that purpose,
 * because no other constructor is declared here. A key missing from this class is searched for in
 * the parent bundle of the getBundle chain, if one was loaded. If no bundle in the chain has the
 * key, the lookup throws MissingResourceException.
 */
public class CLIGroupBundleNLS_ko extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when the bundle first needs its lookup table, then copies each
     * pair into its own map and answers later lookups from that map. Each inner array must hold
     * exactly a String key at index 0 and its value at index 1. A null key or value makes that
     * load throw NullPointerException. If a key appears twice, the pair read later replaces the
     * earlier one, so a duplicate silently hides the first text.
     */
    @Override
    public Object[][] getContents() {
	// The shared static array itself is returned, so every call yields the same object. Referring
	// to contents here although it is declared below is legal Java, because the name sits in a
	// method body, not in a field initializer. The static initializer has already run before any
	// instance exists, so the array is always fully built by the time getBundle's instance reaches
	// this line.
	return contents;
    }

    /**
     * Keys follow prefixes that group the text: manpage.* holds man page pieces (command headers,
     * per-option paragraphs, trailers with exit codes and examples), usage.display.* holds short
     * help screens, usage.err.* holds usage errors, exec.err.* and exec.warn.* hold runtime errors
     * and warnings, and msg.verbose.* holds verbose output. Lookups match the key exactly and are
     * case-sensitive, so a key spelled differently here than in the code that asks for it falls
     * through to a parent bundle. For example, exec.err.GrpUndeletable maps to a sentence ending
     * in "{0}"; given "group1" as argument 0, a MessageFormat-style formatter puts group1 there.
     * The block comments inside the array only label sections and do not affect the table.
     */
    private static final Object[][] contents = {

	/**
	 * LSGP COMMAND
	 */
	{
	    "manpage.lsgp.header",
	    "\nlsgp 명령\n\n용도:\n       lsgp - lists the {0} groups\n\n사용법:\n"
		    + "       dircli lsgp [-h | --help] [-L language]\n\n"
		    + "       dircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n"
		    + "                   [-A key_1,key_2,...key_n [-s] | -F | -l ]\n"
		    + "                   [-f file | -n list | [-N] list]\n\n"
		    + "설명:\n       lsgp 명령은 {0} 그룹을 나열합니다. 옵션 또는 피연산자가 발행되지\n 않은 경우 명령은 현재 정의된 모든 그룹을 나열합니다.\n"
		    + "       표시 옵션이 지정되지 않은 경우 그룹 이름만\n"
		    + "       표시됩니다. 그룹 이름이 고유하지 않을 수 있음에 주의하십시오.\n"
		    + "       -o 플래그를 사용하여 고유한 그룹 ID가 표시되는지\n       확인하십시오.\n\n피연산자:\n lsgp 명령은 선택적으로 그룹 목록을 피연산자로 사용합니다.\n       그룹 목록 앞에 -N 플래그가 올 수도 있습니다.\n\n옵션:\n"
	},

	{
	    "manpage.option.groups.1",
	    "\n -N | --groups list\n 지정된 그룹 정보를 나열합니다.\n" },

	{
	    "manpage.option.names.1",
	    "\n -n | --names list\n 지정된 관리 오브젝트가 속한 그룹을 나열합니다.\n" },

	{
	    "manpage.option.format",
	    "\n       -F | --format\n              출력이 다음과 같은 형식으로 표시되도록 지정합니다.\n\n                  GP.name:GP.type:GP.definition\n\n"
		    + "              출력을 그룹 정의 파일로 저장하거나 mkgp 명령의\n"
		    + "              입력으로 사용할 수 있습니다. 그룹 속성 키의 값은 한 가지 사항을\n"
		    + " 제외하고 -A 옵션으로 나열된 경우와\n"
		    + " 동일합니다. 여기서 GP.definition 값은\n"
		    + " 태스크 스트링 ID입니다. \n\n"
		    + "              이 옵션은 동적 또는 관리 오브젝트 그룹과 함께 사용할 수\n"
		    + "              없습니다. verbose 옵션을 사용하여 처리되지 않는 그룹 목록이\n"
		    + " 표시되는지 확인하십시오.\n\n"
		    + "              정적 또는 그룹-카테고리 그룹에 고유하지 않은 이름의\n"
		    + "              관리 오브젝트가 포함되어 있는 경우 {0}에서 오류를 생성합니다. verbose 옵션을\n"
		    + "              사용하여 이름이 고유하지 않은 관리 오브젝트 목록이\n"
		    + "              표시되는지 확인하십시오.\n" },

	{
	    "manpage.option.long",
	    "\n       -l | --long\n              출력이 다음과 같은 형식으로 표시되도록 지정합니다.\n\n              <group_name>\n                  GP.name =<string>\n                  GP.type = ManagedObject | Static | GroupCategory | Task\n                  GP.readonly = true | false\n                  GP.deletable = true | false\n                  GP.members = {'mo_name1', 'mo_name2'...}\n                  GP.definition = {'obj_name1','obj_name2',...}\n" },

	{
	    "manpage.option.oid",
	    "\n -o | --oid\n"
	    + " 기타 정보에 추가하여 OID(오브젝트 ID)를 나열합니다. \n"
	    + "              -o 옵션은 -l 및 -A 옵션과 함께 사용하거나\n"
	    + "              lsgp 명령에서만 사용할 수 있습니다.\n" },

	{
	    "manpage.option.pipe",
	    "\n       -p | --pipe\n              오브젝트 ID(OID)만 나열합니다. 오브젝트 이름은\n" +
	    " 표시되지 않습니다. -p 옵션은 -l 및 -A 옵션과 함께 사용하거나\n" +
	    "              lsgp 명령에서만 사용할 수\n" +
	    "              있습니다.\n" },

	{
	    "manpage.option.attrib",
	    "\n       -A | --attribute attrKey,attrKey,...\n              표시되는 그룹 속성 값을 지정합니다. 그룹 속성은\n 쉼표로 분리됩니다. 올바른 그룹 속성은\n              다음과 같습니다.\n\n              GP.name         The group name\n              GP.type         The group type\n              GP.readonly     True or false\n              GP.deletable    True or false\n              GP.members      Lists all managed objects that belong to the\n                              targeted groups\n              GP.definition   The information that is displayed varies\n                              depending on the value of GP.type:\n                                o (GP.type = Static) Lists all managed\n                                  objects that belong to the targeted groups\n                                o (GP.type = Task) Lists the tasks defined\n                                  for the targeted groups\n                                o (GP.type = GroupCategory) Lists the groups\n                                  that belong to the group category\n                                o (GP.type = ManagedObject) Lists the\n                                  관리 오브젝트 유형 나열\n 기타 그룹 유형은 지원되지 않습니다.\n" },

	{
	    "manpage.lsgp.trailer",
	    "\n종료 상태:\n 0  = 그룹이 나열되었습니다.\n       1   = 사용법 오류가 발생했습니다.\n"
		    + "       10  = 파일을 찾을 수 없습니다.\n"
		    + "       20 = 관리 오브젝트를 찾을 수 없습니다.\n"
		    + "       21 = 그룹을 찾을 수 없습니다.\n       25  = 번호 형식화 오류가 발생했습니다.\n\n예제:\n"
		    + " 1. 다음 명령은 {0} 그룹의 이름 및 고유한 오브젝트 ID를\n         나열합니다.\n             dircli lsgp -o\n\n"
		    + "      2. 다음 명령은 /tmp/groups 파일에 지정된 그룹의 모든 속성을\n 나열합니다.\n dircli lsgp -l -f /tmp/groups\n" },

	/**
	 * MKGP COMMAND
	 */
	{
	    "manpage.mkgp.header.main",
	    "\nmkgp 명령\n\n용도:\n mkgp - {0} 그룹 작성\n"
	},

	{
	    "manpage.mkgp.header.synopsis",
	    "\n사용법:\n"
		    + "       dircli mkgp [-h | --help] [-L language]\n\n"
		    + "       dircli mkgp [-L language] [-v][-c]\n"
		    + "                   {-f file | {-n list | -T list | -N list | -D criterialist}\n"
		    + "                   <group_name>}\n" },

	{
	    "manpage.mkgp.header.description",
	    "\n설명:\n mkgp 명령은 {0} 그룹을 작성합니다. 다음과 같은 그룹 유형을\n 작성할 수 있습니다.\n"
		    + " o 정적(Static)\n o 태스크 기반(Task)\n o 그룹 카테고리(GroupCategory)\n o 동적 그룹(Dynamic)\n"
		    + " 작성한 그룹 유형은 mkgp 명령을 사용하여 실행된 옵션에서\n 판별합니다.\n"
	},

	{
	    "manpage.mkgp.header.operands",
	    "\n피연산자:\n mkgp 명령은 피연산자로 그룹 이름을 사용합니다. -f | --file 옵션이\n"
		    + " 발행되지 않은 경우 그룹 이름이 필요합니다.\n\n옵션:\n"
	},

	{
	    "manpage.option.force.mkgp",
	    "\n -c | --force\n"
		    + " 발견되지 않은 자원 명세 값을 사용하여 동적 그룹을\n 강제로 작성합니다.\n"
	},

	{
	    "manpage.option.dynamic.mkgp",
	    "\n -D | --dynamic criterialist\n"
		    + " 자원 명세 기준에 따라 동적 그룹을 작성합니다.\n"
		    + "             lsinv 명령을 실행하여 기준 정보를 사용할 수 있습니다.\n"
		    + "             기준 형식:\n"
		    + "                   INV.table.column op value\n\n"
		    + "             기준 사이에서 중첩된 관계가 허용되지만 괄호로\n"
		    + "             구분해야 합니다.\n"
		    + "             ff는 일반 관계 형식입니다.\n"
		    + "             ((INV.table.column1 op value) rel (INV.table.column2 op value)...)\n" },

	{
	    "manpage.option.names.mkgp",
	    "\n       -n | --names list\n"
		    + "              정적 그룹을 작성합니다. 목록은 관리 오브젝트 이름 또는\n"
		    + " 고유한 오브젝트 ID의 쉼표로 구분된 목록입니다.\n" },

	{
	    "manpage.option.tasks.mkgp",
	    "\n       -T | --tasks list\n"
		    + "              태스크 기반 그룹을 작성합니다. 목록은 태스크 이름, 태스크 ID 또는\n"
		    + " 태스크 ID 스트링의 쉼표로 구분된 목록입니다.\n" },

	{
	    "manpage.option.groups.mkgp",
	    "\n       -N | --groups list\n"
		    + "              그룹 카테고리를 작성합니다. 목록은 그룹 이름 또는 고유한 그룹 ID의\n"
		    + " 쉼표로 구분된 목록입니다.\n" },

	{
	    "manpage.option.file.1.mkgp",
	    "\n       -f | --file filename\n"
		    + "              파일 또는 표준 입력 파이프에 지정된 정의에 따라\n"
		    + "              그룹을 작성합니다. 파일 이름은 다음 중 하나여야 합니다.\n o  입력 파일의 완전한 이름.\n                 o  대시(-). 데이터는 표준 입력 파이프에서 읽으며\n lsgp -F 명령의 출력일 수 있습니다.\n\n"
		    + "             입력 데이터는 다음과 같은 형식이어야 합니다.\n\n"
		    + "                 <group_name>:<group_type>:<list>\n\n"
		    + "             여기서\n"
		    + "                 o <groupname>은 작성한 그룹 이름입니다.\n"
		    + "                 o <group_type>은 다음 스트링 중 하나입니다.\n"
		    + "                     - Static\n"
		    + "                     - Task\n"
		    + "                     - GroupCategory\n"
		    + "                     - Dynamic\n"
		    + "                 o <list>는 작성한 그룹의 유형에 따라 다릅니다.\n"
		    + "                     - (정적)         관리 오브젝트 이름 또는 ID의\n"
		    + "                                        쉼표로 구분된 목록\n"
		    + "                     - (태스크)           태스크 이름, 태스크 ID 또는 태스크 ID 스트링의 \n"
		    + "                                        쉼표로 구분된 목록\n"
		    + "                     - (그룹 카테고리) 그룹 이름 또는 그룹 ID의\n"
		    + "                                        쉼표로 구분된 목록\n"
		    + "                     - (동적)        괄호로 구분된 자원 명세 기준 \n"
		    + "                                        또는 기준 관계\n"
		    + "                                        목록\n"
		    + "              입력 파일의 각 그룹 정의는 행 바꾸기로\n"
		    + "              구분되어야 합니다.\n" },

	{
	    "manpage.option.file.2.mkgp",
	    "\n 예:\n group1:Static:mo_id1,mo_id2,...\n"
		    + "                  group2:Task:task_id1,task_id2,..\n"
		    + "                  group3:GroupCategory:group_id1,group_id2,...\n"
		    + "                  group4:Dynamic:((criteria_id1 op value) rel \n"
		    + "                                  (criteria_id2 op value)...)\n" },

	{
	    "manpage.option.rename.chgp",
	    "\n -m | --move new_name\n"
		    + " 대상으로 지정된 그룹 이름을 new_name으로 바꿉니다.\n" },

	{
	    "manpage.mkgp.trailer",
	    "\n종료 상태:\n 0  = 그룹을 작성합니다.\n       1   = 사용법 오류가 발생했습니다.\n"
		    + "       10  = 파일을 찾을 수 없습니다.\n"
		    + "       20 = 관리 오브젝트를 찾을 수 없습니다.\n"
		    + "       21 = 그룹을 찾을 수 없습니다.\n"
		    + "       22 = 태스크를 찾을 수 없습니다.\n"
		    + "       25  = 번호 형식화 오류가 발생했습니다.\n"
		    + "       50 = 지정된 그룹 정의가 올바르지 않습니다.\n"
		    + "       51 = 올바른 그룹 정의가 지정되지 않았습니다.\n"
		    + "       52 = 동적 그룹 기준이 올바르지 않습니다.\n\n"
		    + "예제:\n 1. 다음 명령은 2개의 관리 오브젝트를 포함하는 정적 그룹을\n"
		    + "          작성합니다.\n"
		    + "              dircli mkgp -n node1,node2 groupname1\n\n"
		    + "       2. 다음 명령은 CIM 브라우저 태스크를 지원하는\n"
		    + "          동적 그룹을 작성합니다.\n"
		    + "              dircli mkgp -T \"CIM Browser\" CIM\n\n"
		    + "       3. 다음 명령은 입력 파일의 데이터를 사용하여 그룹을\n"
		    + "          작성합니다.\n"
		    + "              dircli mkgp -f filename1\n\n"
		    + "       4.  다음 명령은 기준 목록을 사용하여 동적 그룹을\n 작성합니다.\n dircli mkgp -D \"((INV.TWG_NETWORK_ADAPTER.ADAPTER_INDEX=1)\n AND (INV.TWG_WINDOWS_NETWORK_ID.COMPUTER_NAME=mypc))\"\n dynamicname1\n" },

	/**
	 * RMGP COMMAND
	 */
	{
	    "manpage.rmgp.header.main",
	    "\nrmgp 명령\n\n용도:\n rmgp - {0} 그룹 삭제\n" },

	{
	    "manpage.rmgp.header.synopsis",
	    "\n사용법:\n"
		    + "       dircli rmgp [-h | --help] [-L language]\n\n"
		    + "       dircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n" },

	{
	    "manpage.rmgp.header.description",
	    "\n설명:\n rmgp 명령은 {0} 그룹을 삭제합니다. 모든 그룹을 삭제할\n 수는 없습니다.\n" },

	{
	    "manpage.rmgp.header.operands",
	    "\n피연산자:\n       rmgp 명령은 입력 목록을 피연산자로 사용합니다. 이때\n -f 또는 -N 옵션에 대한 인수일 수 있습니다.\n\n옵션:" },

	{
	    "manpage.option.file.rmgp",
	    "\n       -f | --file list\n"
		    + "              파일 또는 표준 입력 파이프에 지정된 그룹을\n"
		    + "              삭제합니다. 그룹은 쉼표 또는 행 바꾸기로 분리되어야 합니다.\n" },

	{
	    "manpage.option.groups.rmgp",
	    "\n -N | --groups group_list\n"
		    + " 쉼표로 구분된 목록에 지정된 그룹을 삭제합니다.\n" },

	{
	    "manpage.rmgp.trailer",
	    "\n종료 상태:\n       0  = 그룹이 삭제되었습니다.\n"
		    + "       1   = 사용법 오류가 발생했습니다.\n"
		    + "       10  = 파일을 찾을 수 없습니다.\n"
		    + "       21 = 그룹을 찾을 수 없습니다.\n"
		    + "       25  = 번호 형식화 오류가 발생했습니다.\n"
		    + "       50 = 그룹이 읽기 전용입니다.\n"
		    + "       52 = 그룹을 삭제할 수 없습니다.\n\n"
		    + "예제:\n 1. 다음 명령은 group1과 group2를 삭제합니다.\n"
		    + "               dircli rmgp group1,group2\n\n"
		    + "       2.  다음 명령은 file.txt에서 지정한 그룹을\n 삭제합니다. \n dircli rmgp -f file.txt\n" },

	/**
	 * CHGP COMMAND
	 */
	{
	    "manpage.chgp.header.main",
	    "\nchgp 명령\n\n용도:\n chgp - 그룹 수정\n" },

	{
	    "manpage.chgp.header.synopsis",
	    "\n사용법:\n"
		    + "       dircli chgp [-h | --help] [-L language]\n\n"
		    + "       dircli chgp [-v] [-L language]\n"
		    + "                   {-f file | {-e list | -r list | -m new_name} <group>}\n" },

	{
	    "manpage.chgp.header.description",
	    "\n설명\n chgp 명령은 {0} 그룹을 수정합니다. 관리 오브젝트를\n 추가 또는 제거할 수 있습니다. 또한 그룹 이름을 바꿀 수 있습니다.\n" },

	{
	    "manpage.chgp.header.operands",
	    "\n피연산자:\n chgp 명령은 피연산자로 그룹 이름 또는 ID를 사용할 수 있습니다. -f | --file 옵션이\n 발행되지 않은 경우 필요합니다.\n\n옵션:" },

	{
	    "manpage.option.file.chgp",
	    "\n       -f | --file filename\n"
		    + "              파일 또는 표준 입력 파이프에 지정된 정의에 따라\n"
		    + "              그룹을 수정합니다. 파일 이름은 다음 중 하나여야 합니다.\n o  입력 파일의 완전한 이름.\n                 o  대시(-). 데이터는 표준 입력 파이프에서 읽으며\n lsgp -F 명령의 출력일 수 있습니다.\n\n"
		    + "             입력 데이터는 다음과 같은 형식이어야 합니다.\n\n"
		    + "                 <group>:<operation>:<list>\n\n"
		    + "             여기서\n"
		    + "                 o <group>은 그룹 이름 또는 고유 ID입니다.\n"
		    + "                 o <operation>은 다음 스트링 중 하나입니다.\n"
		    + "                     - extend\n"
		    + "                     - move\n"
		    + "                     - remove\n"
		    + "                 o <list>는 수정할 그룹의 유형에 따라 다릅니다.\n"
		    + "                     - (정적)         관리 오브젝트 이름 또는 ID의\n"
		    + "                                        쉼표로 구분된 목록\n"
		    + "                     - (태스크)           태스크 이름, 태스크 ID 또는 태스크 ID 스트링의 \n"
		    + "                                        쉼표로 구분된 목록\n"
		    + "                     - (그룹 카테고리) 그룹 이름 또는 그룹 ID의\n"
		    + "                                        쉼표로 구분된 목록\n"
		    + "              입력 파일에서 각 변경 정의는 행 바꾸기로\n"
		    + "              구분되어야 합니다.\n\n"
		    + " 예:\n group1:extend:mo_id1,mo_id2,...\n"
		    + "                  group2:remove:task_id1,task_id2,...\n"
		    + "                  0x300A:extend:group_id1,group_id2,...\n"
		    + "                  OldName:move:NewName\n" },

	{
	    "manpage.option.extend.chgp",
	    "\n       -e | --extend list\n"
		    + "              그룹에 오브젝트를 추가합니다. 목록은 오브젝트의 쉼표로 구분된\n"
		    + " 목록이며 대상으로 지정된 그룹 유형에 따라 다릅니다.\n"
		    + " o (정적)관리 오브젝트 이름 또는 ID의 쉼표로\n"
		    + " 구분된 목록\n"
		    + " o (태스크)태스크 이름, 태스크 ID 또는 태스크 ID 스트링의 쉼표로\n"
		    + " 구분된 목록\n"
		    + " o (그룹 카테고리)그룹 ID 또는 그룹 ID의 쉼표로\n"
		    + " 구분된 목록\n"
	},

	{
	    "manpage.option.remove.chgp",
	    "\n       -r | --remove list\n"
		    + "              그룹에서 오브젝트를 제거합니다. 목록은 오브젝트의 쉼표로 구분된\n"
		    + " 목록이며 대상으로 지정된 그룹 유형에 따라 다릅니다.\n"
		    + " o (정적)관리 오브젝트 이름 또는 ID의 쉼표로\n"
		    + " 구분된 목록\n"
		    + " o (태스크)태스크 이름, 태스크 ID 또는 태스크 ID 스트링의 쉼표로\n"
		    + " 구분된 목록\n"
		    + " o (그룹 카테고리)그룹 ID 또는 그룹 ID의 쉼표로\n"
		    + " 구분된 목록\n" },

	{
	    "manpage.chgp.trailer",
	    "\n종료 상태:\n 0  = 그룹이 수정되었습니다.\n"
		    + "       1   = 사용법 오류가 발생했습니다.\n"
		    + "       10  = 파일을 찾을 수 없습니다.\n"
		    + "       21 = 그룹을 찾을 수 없습니다.\n"
		    + "       25 = OID 형식화 오류가 발생했습니다.\n"
		    + "       50 = 그룹이 읽기 전용입니다.\n"
		    + "       51 = 그룹을 수정할 수 없습니다.\n\n"
		    + "예제:\n 1. 다음 명령은 \"websrv1\"이라는 관리 오브젝트를\n"
		    + "          \"webgrp\"라는 정적 그룹에서 제거합니다.\n"
		    + "              dircli chgp -r websrv1 webgrp\n\n"
		    + "       2. 다음 명령은 \"Remote Control\" 및 \"Remote Session\" 태스크를\n"
		    + "          \"RemoteGroup\"이라는 태스크 기반 그룹에 추가합니다.\n"
		    + "              dircli chgp -e \"Remote Control\",\"Remote Session\" RemoteGroup\n\n"
		    + "       3. 다음 명령은 \"RemoteGroup\" 이름을\n \"RemoteTaskGroup\"으로 변경합니다.\n dircli chgp -m RemoteTaskGroup RemoteGroup\n" },

	/**
	 * Executable Messages
	 */
	{
	    "exec.err.ChgpDefInvalid",
	    "실행 오류: 다음 입력 데이터 형식이 올바르지 않습니다: {0}\n" },

	{
	    "exec.err.MkgpInvalidConditional",
	    "실행 오류: 다음 그룹 기준이 올바르지 않습니다:{0}\n" },

	{
	    "exec.err.MkgpDynamicInvalidColVal",
	    "실행 오류: 다음 컬럼 값이 올바르지 않습니다: {0}\n" },

	{
	    "exec.err.GrpUndeletable",
	    "실행 오류: 다음 그룹을 삭제할 수 없습니다: {0}\n" },

	{
	    "exec.err.GrpNotCreated",
	    "실행 오류: 올바른 정의가 지정되지 않아 다음 그룹이 작성되지 않습니다: {0}\n" },

	{
	    "exec.err.MkmoDefInvalid",
	    "실행 오류: 다음 그룹이 올바르지 않습니다: {0}\n" },

	{
	    "exec.err.MkgpTypeInvalid",
	    "실행 오류: 다음 그룹 유형이 올바르지 않습니다: {0}\n" },

	{
	    "exec.err.FormatDupDefinition",
	    "실행 오류: 다음 그룹에 고유한 이름이 아닌 오브젝트가 들어 있습니다: {0}\n" },

	{
	    "exec.err.FormatDupDefinitionV",
	    "다음 오브젝트가 고유하지 않습니다: {0}\n" },

	{
	    "exec.err.GroupNotContain",
	    "실행 오류: 그룹에 제거할 대상으로 지정된 모든 오브젝트가 들어 있지 않습니다.\n그룹에 있는 오브젝트만 제거됩니다.\n" },

	{
	    "exec.warn.MKGPTaskInvisible",
	    "아이콘이 없는 태스크를 사용하는 태스크 기반 그룹을 작성합니다.\nIBM Director 콘솔을 사용하여 그룹 정의를 볼 수 없습니다: {0}\n" },

	{
	    "exec.err.GrpCatFailure",
	    "실행 오류: dircli에서 그룹 카테고리를 작성하는 데 실패하여 다음 오류가 생성됩니다: {0}\n" },

	{
	    "exec.warn.NotTargetedGrpNotValidWithFV",
	    "실행 경고: 다음 그룹 유형이 지원되지 않으므로 처리되지 않습니다: {0}\n"
		    + "다음 그룹이 처리되지 않습니다: {1}\n" },

	{
	    "exec.err.TargetedGrpNotValidWithF",
	    "실행 오류: 다음 그룹 유형이 지원되지 않으므로 처리되지 않습니다: {0}\n"
		    + "다음 그룹이 처리되지 않습니다: {1}\n" },

	/**
	 * Messages
	 */
	{
	    "msg.verbose.MKGPSuccess",
	    "다음 그룹을 작성했습니다: {0}\n" },

	{
	    "usage.display.mkgp",
	    "\n사용법: dircli mkgp [-h | --help] [-L language]\n\n"
		    + "       dircli mkgp [-L language] [-v] [-c]\n"
		    + "                   {-f file | {-n list | -T list | -N list | -D criterialist}\n"
		    + "                   <group_name>}\n\n"
		    + "       -c | --force\n"
		    + "              이전에 발견되지 않은 자원 명세 값에 따라 그룹을 강제로\n"
		    + "              작성합니다. -D 옵션만 함께 사용하십시오.\n"
		    + "       -D | --dynamic\n"
		    + "              사용 가능한 자원 명세 기준에 따라 관리 오브젝트 \n"
		    + "              그룹을 작성합니다.\n"
		    + "       -f | --file file\n"
		    + "              파일 또는 표준 입력 파이프에 지정되는\n"
		    + "              그룹을 작성합니다.\n"
		    + "       -h | -?\n"
		    + "              간단한 도움말을 표시합니다.\n"
		    + "       --help\n"
		    + "              전체 도움말을 표시합니다(man 페이지와 동일).\n"
		    + "       -L | --lang language\n"
		    + "              명령이 실행되는 로케일을 지정합니다.\n"
		    + "       -N | --groups list\n"
		    + "              목록에 지정된 그룹이 포함되는 그룹 카테고리를\n"
		    + "              작성합니다.\n"
		    + "       -n | --names list\n"
		    + "              관리 오브젝트 이름 또는 ID의 목록에\n"
		    + "              지정된 관리 오브젝트가 포함되는\n"
		    + "              정적 그룹을 작성합니다.\n"
		    + "       -T | --tasks list\n"
		    + "              목록에 지정된 태스크를 지원하는 관리 오브젝트의\n"
		    + "              동적 그룹을 작성합니다.\n"
		    + "       -v | --verbose\n"
		    + "              표준 출력에 자세한 메시지를 기록합니다.\n"
		    + "       group_name\n"
		    + "              작성되는 그룹의 이름을 지정합니다.\n" },

	{
	    "msg.verbose.RMGPGrpSuccess",
	    "다음 그룹을 제거했습니다: {0}\n" },

	{
	    "msg.verbose.RMGPGrpCatSuccess",
	    "다음 그룹 카테고리를 제거했습니다: {0}\n" },

	{
	    "msg.verbose.MKGPForceValue",
	    "발견되지 않은 자원 명세 기준 강제 실행 중입니다.\n" },

	/**
	 * CHGP Messages
	 */
	{
	    "msg.verbose.CHGPChanged",
	    "다음 그룹을 변경했습니다: {0}\n" },

	{
	    "msg.verbose.CHGPExtended",
	    "다음 그룹을 확장했습니다: {0}\n" },

	{
	    "msg.verbose.CHGPReduced",
	    "다음 그룹을 축소했습니다: {0}\n" },

	/**
	 * CHGP Exceptions
	 */
	{
	    "usage.err.CHGPFInvalidGroup",
	    "사용법 오류: 다음 그룹을 찾을 수 없습니다: {0}\n입력 파일을 확인하십시오.\n자세한 정보는 --help 옵션을 사용하십시오.\n" },

	{
	    "usage.err.CHGPCInvalidNumberOfGroups",
	    "사용법 오류: -f 옵션을 사용하여 한 번에 둘 이상의 그룹을 수정합니다.\n자세한 정보는 --help 옵션을 사용하십시오.\n" },

	{
	    "usage.err.CHGPFInvalidNumberOfGroups",
	    "사용법 오류: 지정된 두 개 이상의 그룹은 동일한 그룹이 됩니다.\n자세한 정보는 --help 옵션을 사용하십시오.\n" },

	{
	    "usage.err.ActionNotChosen",
	    "사용법 오류: 조작을 지정해야 합니다.\n자세한 정보는 --help 옵션을 사용하십시오.\n" },

	{
	    "usage.err.GroupIsReadOnly",
	    "사용법 오류: 그룹이 읽기 전용이므로 변경할 수 없습니다.\n자세한 정보는 --help 옵션을 사용하십시오.\n" },

	{
	    "usage.err.NoGrpName",
	    "사용법 오류: 그룹 이름이 지정되지 않았습니다.\n자세한 정보는 --help 옵션을 사용하십시오.\n" },

	{
	    "usage.err.TargetGroupCannotBeChanged",
	    "사용법 오류: 동적 그룹에서 관리 오브젝트를 추가 또는 제거할 수 없습니다.\n자세한 정보는 --help 옵션을 사용하십시오.\n" },

	/**
	 * RMGP MSG
	 */
	{
	    "usage.err.NoOperandsSupportedWithFileOption",
	    "사용법 오류: 피연산자를 -f 옵션과 함께 사용할 수 없습니다.\n다음 인수가 올바르지 않습니다. {0}\n자세한 정보는 --help 옵션을 사용하십시오.\n" },

	{
	    "usage.display.rmgp",
	    "\n사용법: dircli rmgp [-h | --help] [-L language]\n\n"
		    + "       dircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n\n"
		    + "       -f | --file file\n"
		    + "              파일 또는 표준 입력 파이프를 사용하여\n"
		    + "              그룹에 대한 데이터를 제공하도록 지정합니다.\n"
		    + "       -h | -?\n"
		    + "              간단한 도움말을 표시합니다.\n"
		    + "       --help\n"
		    + "              전체 도움말을 표시합니다(man 페이지와 동일).\n"
		    + "       -L | --lang language\n"
		    + "              명령이 실행되는 로케일을 지정합니다.\n"
		    + "       -N | --groups group_list\n"
		    + "              쉼표로 구분된 목록을 사용하여 그룹에 대한 데이터가\n"
		    + "              제공되도록 지정합니다.\n"
		    + "       -v | --verbose\n"
		    + "              표준 출력에 자세한 메시지를 기록합니다.\n" },

	/**
	 * LSGP MSG
	 */
	{
	    "usage.display.lsgp",
	    "\n사용법: dircli lsgp [-h | --help] [-L language]\n\n"
		    + "       dircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n"
		    + "                   [-A key_1,key_2,...key_n [-s] | -F | -l ]\n"
		    + "                   [-f file | -n list | [-N] list]\n\n"
		    + "       -A | --attribute key_1,key_2,...key_n\n"
		    + "              표시되는 그룹 속성을 지정합니다.\n"
		    + "       -d | --delimiter symbol\n"
		    + "              데이터 세트를 구분하는 데 사용되는 분리문자를 지정합니다.\n"
		    + "       -F | --format\n"
		    + "              경로 재지정에 적합한 형식으로 출력을 표시하도록\n"
		    + "              지정합니다.\n"
		    + "       -f | --file file\n"
		    + "              파일 또는 표준 입력 파이프에 지정된 오브젝트를 대상으로 지정합니다.\n"
		    + "       -h | -?\n"
		    + "              간단한 도움말을 표시합니다.\n"
		    + "       --help\n"
		    + "              전체 도움말을 표시합니다(man 페이지와 동일).\n"
		    + "       -L | --lang language\n"
		    + "              명령이 실행되는 로케일을 지정합니다.\n"
		    + "       -l | --long\n"
		    + "              출력이 긴 형식으로 표시되도록 지정합니다.\n"
		    + "       -N | --groups list\n"
		    + "              그룹 이름 또는 ID 목록에 지정된 그룹을 대상으로 지정합니다.\n"
		    + "       -n | --names list\n"
		    + "              관리 오브젝트 이름 또는 ID 목록에 지정된\n"
		    + "              관리 오브젝트를 대상으로 지정합니다.\n"
		    + "       -o | --oid\n"
		    + "              기타 정보와 함께 오브젝트 ID를 표시하도록\n"
		    + "              지정합니다.\n"
		    + "       -p | --pipe\n"
		    + "              오브젝트 ID만 표시되도록 지정합니다.\n"
		    + "       -s | --sort\n"
		    + "              지정된 첫 번째 속성의 값에 따라 출력을\n"
		    + "              정렬합니다.\n"
		    + "       -v | --verbose\n"
		    + "              표준 출력에 자세한 메시지를 기록합니다.\n" },

	/**
	 * CHGP MSG
	 */
	{
	    "usage.display.chgp",
	    "\n사용법: dircli chgp [-h | --help] [-L language]\n\n"
		    + "       dircli chgp [-L language] [-v]\n"
		    + "              {-f file | {-e list | -r list | -m new_name} <group>}\n\n"
		    + "       -e | --extend list\n"
		    + "              추가할 관리 오브젝트를 지정합니다.\n"
		    + "       -f | --file file\n"
		    + "              변경할 그룹 목록이 포함되는 파일을 지정합니다.\n"
		    + "       -h | -?\n"
		    + "              간단한 도움말을 표시합니다.\n"
		    + "       --help\n"
		    + "              전체 도움말을 표시합니다(man 페이지와 동일).\n"
		    + "       -L | --lang language\n"
		    + "              명령이 실행되는 로케일을 지정합니다.\n"
		    + "       -m | --move new_name\n"
		    + "              새 그룹 이름을 지정합니다.\n"
		    + "       -r | --remove list\n"
		    + "              제거할 관리 오브젝트를 지정합니다.\n"
		    + "       -v | --verbose\n"
		    + "              표준 출력에 자세한 메시지를 기록합니다.\n"
		    + "       <group>\n"
		    + "              수정할 그룹을 식별합니다.\n" }
    };

}
