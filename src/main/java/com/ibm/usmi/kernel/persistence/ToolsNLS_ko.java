/*
 * Supplies the Korean texts for the command-line tools' messages as a Java resource bundle.
 * ResourceBundle.getBundle can pick this class for a Korean locale by its _ko suffix, then reads
 * the key/value pairs from getContents. Each key is declared as a public String constant whose
 * value equals its own identifier, so callers can look up texts by constant instead of repeating
 * the literal. The entries fall into two groups: those for the reset, save and restore tool, and
 * those for the start and stop commands.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means the only lookup logic here is the array returned by
 * getContents; ListResourceBundle builds its key map from that array and requires each key to be a
 * String and no key or value to be null.
 */
public class ToolsNLS_ko extends ListResourceBundle {

// Start of Korean resource bundle

    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM (5698-FRA) " +
        "(C) Copyright IBM Corp. (2000). All Rights Reserved " +
        "US Government Users Restricted Rights - " +
        "Use, duplication, or disclosure restricted by GSA ADP " +
        "Schedule Contract with IBM Corp.";

    /**
     * Holds the fully qualified name of this class as a plain string, so it must be edited by hand
     * if the package or class name changes.
     */
    public static final String CLASS_NAME =
        "com.ibm.usmi.kernel.persistence.ToolsNLS_ko";

    // common
    public static final String areyousure = "areyousure";
    /**
     * Each key constant's value is the same as its name, for example badarguments maps to
     * "badarguments"; renaming a constant without keeping its string breaks lookups by the literal
     * key in other bundles or callers.
     */
    public static final String badarguments = "badarguments";
    public static final String cachefail = "cachefail";
    public static final String cfgdbcmd = "cfgdbcmd";
    public static final String checkstatus = "checkstatus";
    public static final String cncdata = "cncdata";
    public static final String cndall = "cndall";
    public static final String cndallreset = "cndallreset";
    public static final String cndf = "cndf";
    public static final String cnfdd = "cnfdd";
    public static final String cnff = "cnff";
    public static final String cnfrest = "cnfrest";
    public static final String copyfail = "copyfail";
    public static final String dberrclean = "dberrclean";
    public static final String dberrnsa = "dberrnsa";
    public static final String dbnotsave = "dbnotsave";
    public static final String filenotfound = "filenotfound";
    public static final String helpmessage = "helpmessage";
    public static final String ioe = "ioe";
    public static final String ioerestore = "ioerestore";
    public static final String isrunning = "isrunning";
    public static final String jpaclean = "jpaclean";
    public static final String noparent = "noparent";
    public static final String norestdir = "norestdir";
    public static final String nosave = "nosave";
    public static final String noservice = "noservice";
    public static final String nostartscript = "nostartscript";
    public static final String nosupportonwpar = "nosupportonwpar";
    public static final String options = "options";
    public static final String rescollfail = "rescollfail";
    public static final String save = "save";
    public static final String servicefail = "servicefail";
    public static final String success = "success";
    public static final String usmsrest = "usmsrest";

    // smstart/smstop
    public static final String notcomingup = "notcomingup";
    /**
     * The start and stop texts use String.format-style positional placeholders, while many earlier
     * entries use {0} as java.text.MessageFormat does. A caller must apply the matching formatter,
     * so a translator has to keep each entry's placeholder form. With %1$s, one argument fills
     * every occurrence, as in unexpectedfail, which names the same process twice.
     */
    public static final String unexpectedfail = "unexpectedfail";
    public static final String startingprocess = "startingprocess";
    public static final String failedtostart = "failedtostart";
    public static final String shuttingdown = "shuttingdown";
    public static final String comingup = "comingup";
    public static final String notstarted = "notstarted";
    public static final String restartfail = "restartfail";
    public static final String starting = "starting";
    public static final String restarting = "restarting";
    public static final String isstoppednow = "isstoppednow";
    public static final String isrunningnow = "isrunningnow";
    public static final String shutdownforce = "shutdownforce";

    /**
     * ListResourceBundle calls this to get the pairs when it builds its lookup table, so every key
     * returned here becomes resolvable through getString or getObject.
     */
    @Override
    public Object[][] getContents() {
	// Returns the shared static array itself rather than building a new one. Because the key
	// constants are compile-time constant strings, CONTENTS can refer to them even though it is
	// declared after this method.
	return CONTENTS;
    }

    //smreset
    private static final Object[][] CONTENTS = {
    { areyousure, "이 조작은 IBM Systems Director 데이터베이스 및 서버를 설치된 상태로 전환합니다. 계속하려면 \"1\"(예) 또는 \"0\"(아니오)을 입력하십시오."},
 	{ badarguments, "올바르지 않은 인수가 전달되었습니다.\n도움말을 보려면 smreset -h를 입력하십시오."},
 	{ cachefail, "복원: 자원 캐싱에 실패함: {0}"},
 	{ cfgdbcmd, "cfgdbcmd로부터의 리턴 코드는 %s입니다."},
 	{ checkstatus, "시작 프로세스는 시간이 걸릴 수 있습니다. 서버가 활성인지 확인하려면 smstatus를 사용하십시오."},
 	{ cncdata, "모든 데이터 파일을 복사할 수 없습니다. 복원 조작이 취소됩니다."},
 	{ cndall, "모든 데이터 파일을 삭제할 수 없습니다. 복원 조작이 취소됩니다."},
 	{ cndallreset, "모든 데이터 파일을 삭제할 수 없습니다. 재설정 조작이 취소됩니다."},
 	{ cndf, "다음 파일을 찾을 수 없음: {0}"},
 	{ cnfdd, "데이터 디렉토리를 찾을 수 없습니다. 재설정되지 않았습니다."},
 	{ cnff, "복원: 다음 파일을 찾을 수 없음: {0} "},
 	{ cnfrest, "복원할 save.* 파일을 찾을 수 없습니다."},
 	{ copyfail, "데이터를 복사하는 데 실패했습니다. 저장 조작이 취소됩니다."},
 	{ dberrclean, "데이터베이스를 정리하는 중 오류가 발생했습니다."},
 	{ dberrnsa, "데이터베이스를 정리하는 중 오류가 발생했습니다. 서비스를 사용할 수 없습니다."},
 	{ dbnotsave, "데이터베이스 콜렉션이 저장되지 않았습니다."},
 	{ filenotfound, "저장: 다음 파일을 찾을 수 없음: {0}"},
 	{ helpmessage, "구문: smreset [-h | -? | --help] [-l] [-noprompt]\n여기서 -h | -? | --help 옵션은 도움말 메시지를 인쇄합니다.\n여기서 -l 옵션은 콘솔에서 로그 메시지를 표시합니다.\n여기서 -noprompt 옵션은 \"확실합니까?\"라는 프롬프트를 표시하지 않습니다.\nsmreset는 IBM Systems Director 데이터베이스 및 서버 지속성을 설치된 상태로 전환합니다."},
 	{ ioe, "저장: IO 예외: {0}"},
 	{ ioerestore, "복원: I/O 예외: {0}"},
 	{ isrunning, "서버가 실행 중입니다. 이 유틸리티를 사용하기 전에 서버를 종료한 후 적용 가능한 경우 데이터베이스를 종료하십시오."},
 	{ jpaclean, "JPA 데이터베이스 정리하기"},
 	{ noparent, "복원 파일에 상위 디렉토리가 없습니다."},
 	{ norestdir, "복원 디렉토리를 찾을 수 없습니다."},
 	{ nosave, "저장 파일이 지정되지 않았습니다."},
 	{ noservice, "캐싱 서비스가 없습니다. 데이터가 저장되지 않았습니다."},
 	{ nostartscript, "/etc/init.d 또는 /etc/rc.d/init.d\n에서 %s을(를) 찾을 수 없거나 %s에 대한 실행 권한이 없습니다!\n%s을(를) 시작할 수 없습니다!"},
 	{ nosupportonwpar, "IBM Systems Director는 WPAR에서는 지원되지 않습니다."},
 	{ options, "다음 대괄호 안의 옵션을 사용하거나 저장 파일의 절대 경로를 입력하십시오."},
 	{ rescollfail, "복원: 자원 콜렉션에 실패함: {0}"},
 	{ save, "[save.{0}]이(가) {1}을(를) 수행함"},
 	{ servicefail, "저장: 자원 캐싱에 실패함: {0}"},
 	{ success, "재설정이 완료되었습니다."},
 	{ usmsrest, "usmsrestore [savefile]"},
 	
    // smstart and smstop
 	{ notcomingup, "%1$s이(가) 작동되고 있거나 시작되지 않았습니다."},
 	{ unexpectedfail, "%1$s이(가) 이미 시작되었거나 예기치 않게 실패했습니다. %1$s이(가) 시작되지 않은 경우 smstop를 실행한 후 서버를 재시작하십시오."},
 	{ startingprocess, "시작 프로세스는 시간이 걸릴 수 있습니다. smstatus를 사용하여 서버가 활성화되었는지 확인하십시오."},
 	{ failedtostart, "%1$s이(가) 시작되지 않았습니다."},
 	{ shuttingdown, "%1$s을(를) 시스템 종료하는 중..."},
 	{ comingup, "%1$s이(가) 작동되고 있습니다. 'smstop -f'를 사용하여 강제로 시스템 종료하십시오."},
 	{ notstarted, "%1$s이(가) 시작되지 않았습니다."},
 	{ restartfail, "%1$s이(가) 재시작되지 않았습니다."},
 	{ starting, "%1$s을(를) 시작하는 중..."},
 	{ restarting, "%1$s을(를) 재시작하는 중"},
 	{ isstoppednow, "%1$s이(가) 정지되었습니다."},
 	{ isrunningnow, "%1$s이(가) 이미 시작되었습니다. smstatus를 사용하여 서버가 활성화되었는지 확인하십시오."},
 	{ shutdownforce, "%1$s이(가) 시스템 종료되지 않았습니다. -f 플래그를 사용하여 강제로 시스템 종료하십시오."}
    };
//End of Korean resource bundle
}
