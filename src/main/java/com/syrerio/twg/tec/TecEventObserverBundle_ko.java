/*
 * Supplies the Korean text for the observer's labels and log messages. ResourceBundle.getBundle
 * chooses this class for a ko locale from its name suffix, and any key missing here is looked up
 * in the parent bundle.
 */
package com.syrerio.twg.tec;

import java.util.ListResourceBundle;

public class TecEventObserverBundle_ko extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its text, so keys must match the other locale bundles exactly. A
	 * null key or value makes the first lookup throw NullPointerException.
	 */
	static private final Object[][] contents = {
				{ "RBNameLabel", "규칙 기준의 이름." } ,
				{ "RuleBase", "규칙 기준" } ,
				{ "RBDirLabel", "규칙 기준에 대한 디렉토리." } ,
				{ "Ports", "포트" } ,
				{ "LOG_RESOURCE_LABEL", "자원 누락" } ,
			 	{ "LOG_MISSING_ITEM", "필요한 디렉토리 또는 파일을 찾을 수 없습니다." } ,
			 	{ "LOG_MISSING_BAROC", "root.baroc 또는 tec.baroc가 .load_classes에서 누락됨" } ,
			   	{ "LOG_PARSE_ERROR", "규칙 기준 구문 분석 실패!" } ,
				{ "LOG_VALIDATION_ERROR", "규칙 기준 유효성 확인 실패!" },
				{ "LOG_TIME_LABEL", "시간" },
				{ "LOG_DETAIL_LABEL", "오류 세부사항" } ,
				{ "LOG_DIRECTORY_LABEL", "규칙 기준 디렉토리" } ,
				{ "LOG_FILENAME_LABEL", "파일 이름" } ,
				{ "LOG_FIX_ACTION1", "모든 디렉토리 및 파일에 대한 적절한 액세스 권한이 서버에 있는지 확인하십시오." } ,
				{ "LOG_FIX_ACTION2", "규칙 기준을 다시 컴파일하려 시도하고 오류 또는 경고 조건을 정정하십시오." } ,
				{"LOG_PARSED_OKAY", "규칙 기준이 유효성 확인 및 구문 분석 확인을 통과했습니다."},
			    {"PortsLabel", "하나 이상의 포트를 공백으로 구분해서 입력하십시오."},
			   	{ "LOG_SEPERATOR", "--------------------------------------------------------------------------------" },
				{ "TEC_SERVER_PREF_TAB", "TEC 이벤트 관찰자" }
				};
				
	public Object[][] getContents() {
		return contents;
	}
}
