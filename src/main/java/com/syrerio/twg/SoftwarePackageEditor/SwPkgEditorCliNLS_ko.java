/*
 * Supplies the Korean text for the impuapkg command-line messages: status lines, error lines,
 * short usage text, manual-page header and exit-code list. Each value is tied to a string key, and
 * the ResourceBundle machinery returns it when a Korean locale is asked for. Values holding {0} or
 * {1} expect the caller to fill those slots with a package, file or category name before printing.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _ko suffix on the base name, so the class name
 * and package must stay in step with the base name the caller passes. Keys missing here fall back
 * to a parent bundle, if one exists for that base name.
 */
public class SwPkgEditorCliNLS_ko extends ListResourceBundle {
	
	/**
	 * ListResourceBundle calls this once and builds its key lookup from the pairs. A null key or
	 * value in the array makes that step throw NullPointerException.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the shared static array itself rather than a fresh copy on each call.
		return contents;
	}
	
	/**
	 * Each row is {key, value}. Lookups match the key text exactly, so a renamed key leaves
	 * getString throwing MissingResourceException unless the caller changes too. The usage entry
	 * has no placeholders and is plain text. The manual-page header uses {0} twice, and both take
	 * the same argument.
	 */
	private static final Object[][] contents = {
		{"impuapkg.error.duplicatePkg","오류 - 소프트웨어 패키지 {0}을(를) 이미 가져왔습니다.\n중복은 허용되지 않습니다."},
		{"impuapkg.error.noSilentInstallCmd","오류 - {0} 패키지에서 설치에 필요한 무인 설치 명령을 지정하지 않았습니다."},
		{"ibmuapkg.error.noSeverityField","오류 - {0} 패키지에 XML에 지정된 심각도 필드가 없습니다."},
		{"impuapkg.error.invalidInstallFile","오류 - {1} 패키지에 대한 {0} 설치 파일을 찾을 수 없습니다."},
		{"impuapkg.status.validatingInput","입력 파일 {0}의 유효성 확인 중 입니다."},
		{"impuapkg.error.categoryCreate","오류 - {0} 카테고리를 작성하는 데 실패했습니다."},
		{"impuapkg.usage","\n"+
			"사용법: dircli impuapkg [-h | -? | --help] [-v] [-L language]\n"+
			"                       -x | --XML filename [-r | --response filename]\n"+
			"\n"+
			"       -x | --XML\n"+
			"              XML 파일인 필수 입력\n"+
			"       -r | --response\n"+
			"              대체 응답 파일인 선택적 입력\n"+
			"       -v | --verbose\n"+
			"              표준 출력에 자세한 메시지 기록\n"+
			"       -L | --lang language\n"+
			"              명령이 실행되는 로케일 지정\n"+
			"       -h | -?\n"+
			"              간단한 도움말 나열\n"+
			"       --help\n"+
			"              전체 도움말 나열(man 페이지와 동일)\n"},
		{"impuapkg.error.commError","오류 - 서버와 통신할 수 없습니다."},
		{"impuapkg.status.siPkgNotFound","SI 패키지가 존재하지 않습니다."},
		{"impuapkg.error.genError","오류 - 패키지를 가져오려 하는 중 일반 오류 발생"},
		{"impuapkg.status.pkgImportSuccess","모든 패키지를 가져왔습니다."},
		{"ibmuapkg.error.noInstallDirectory","오류 - {0} 패키지에 XML 파일에 지정된 페이로드(installDirectory)에 대한 경로가 없습니다."},
		{"impuapkg.status.importingPkg","소프트웨어 패키지 {0}을(를) 가져오는 중 입니다."},
		{"impuapkg.status.creatingCat","소프트웨어 패키지 카테고리 {0} 작성 중 입니다."},
		{"impuapkg.status.checkForSIpkg","SI 패키지의 존재를 확인하는 중 입니다."},
		{"ibmuapkg.error.noVersion","오류 - {0} 패키지에 XML에 지정된 버전 필드가 없습니다."},
		{"impuapkg.error.invalidRspFile","오류 - {1} 패키지에 대한 {0} 응답 파일을 찾을 수 없습니다."},
		{"impuapkg.manpage.header","\n"+
			"impuapkg 명령\n"+ "\n"+
			"용도:\n"+
			" impuapkg - {0} 갱신 보조 패키지를 가져옵니다.\n"+ "\n"+
			"사용법:\n"+
			"       dircli impuapkg [-h | -? | --help] [-v] [-L language]\n"+
			" -x | --XML filename [-r | --response filename]\n"+ "\n"+
			"설명:\n"+
			" impuapkg 명령은 {0} 갱신 보조 패키지를 가져옵니다.\n"
			+
			"       갱신 보조 패키지 {0}은(는) xSeries 갱신\n"+
			"       패키지 또는 SI(Solution Install) 패키지입니다.\n"+
			"\n"+
			"피연산자:\n"+
			" -x | --XML filename\n"+
			" 이 명령에 대한 필수 입력은 xSeries\n"+
			" 갱신 패키지 XML 파일의 이름,\n"
			+
			" SI 패키지의 전개 설명자의 이름 또는 SI\n"
			+
			" 패키지를 구성하는 jar/zip 파일의 이름입니다.\n"
			+
			"       이 입력은 파일의 완전한 경로이거나\n"
			+
			"       이 명령이 실행 중인 위치의 상대\n"
			+
			"       경로입니다.\n"
			+
			"\n"+
			" [-r | --response filename]\n"
			+
			" 이 선택적 입력은 패키지를 가져올 때 사용할 대체\n"
			+
			" 응답 파일입니다.\n"
			+
			"       이 입력은 파일의 완전한 경로이거나\n"
			+
			"       이 명령이 실행 중인 위치의 상대\n"
			+
			"       경로입니다.\n"+ "\n"+ "옵션:"},
		{"ibmuapkg.error.noRebootField","오류 - {0} 패키지에 XML에 지정된 재부트 필드가 없습니다."},
		{"impuapkg.error.pkgImportFailure","오류 - 하나 이상의 패키지 또는 카테고리를 가져오는 중 오류가 발생했습니다."},
		{"impuapkg.error.invalidTargetOS","오류 - {0} 패키지가 지정한 대상 운영 체제가 올바르지 않습니다."},
		{"impuapkg.status.siPkgFound","SI 패키지를 찾았습니다."},
		{"impuapkg.status.done","완료!!\n"},
		{"impuapkg.error.noApplicableMachineTypes","오류 - {0} 패키지가 XML에서 적용 가능한 시스템 유형을 지정하지 않았습니다."},
		{"impuapkg.manpage.exitCodes","\n"+
			"나감 상태:\n"+ " 성공 = 0\n"+ " 사용법 오류 = 1\n"+ " 올바르지 않은 패키지 = 50\n"+ " 보안 확인 실패 패키지 = 51\n"+ " 올바르지 않은 입력 파일 = 52\n"+ " 가져오기 실패 패키지 = 53\n"},
		{"impuapkg.error.noTargetOS","오류 - {0} 패키지에서 대상이 되는 운영 체제를 지정하지 않았습니다."},
		{"impuapkg.error.IOError","오류 - 패키지를 가져오려 하는 중 I/O 오류 발생"},
	};
}
