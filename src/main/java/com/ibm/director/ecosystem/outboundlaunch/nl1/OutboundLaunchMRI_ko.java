/*
 * Korean message bundle for the outbound launch component, holding two menu labels and thirty-five
 * numbered messages. Each public key constant is used as the lookup key in CONTENTS, and
 * ListResourceBundle serves the pairs by key once ResourceBundle.getBundle selects this class for
 * the Korean locale through its "_ko" suffix.
 */
package com.ibm.director.ecosystem.outboundlaunch.nl1;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents must be supplied; ResourceBundle builds its
 * key lookup from the returned pairs and falls back to parent bundles for keys not found here.
 */
public class OutboundLaunchMRI_ko extends ListResourceBundle {
	/**
	 * Legal notice kept as a constant; it is not one of the bundle entries.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2009, 2013" + " All Rights Reserved US Government Users Restricted Rights - Use,"
			+ " duplicate or disclosure restricted by GSA ADP Schedule Contract" + " with IBM Corp.";

	/**
	 * Fully qualified name of this class, matching the package and class declarations, so the
	 * bundle can be referred to by name without a Class object.
	 */
	public static final String CLASS_NAME = "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI_ko";

	/**
	 * Each key constant's value equals its own name, so callers may pass either the constant or
	 * the same literal string to getString.
	 */
	public static final String EXT_MGMT_LAUNCH_CAT_MENU = "EXT_MGMT_LAUNCH_CAT_MENU";
	public static final String EXT_MGMT_LAUNCH_CONSOLE_NAME = "EXT_MGMT_LAUNCH_CONSOLE_NAME";

	public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";
	public static final String NULL_FILE_INPUT_ERROR = "NULL_FILE_INPUT_ERROR";
	public static final String NO_LP_TO_REGISTER = "NO_LP_TO_REGISTER";
	public static final String NO_LP_TO_REMOVE = "NO_LP_TO_REMOVE";
	public static final String URI_LP_REMOVE_PERSISTENCE_ERROR = "URI_LP_REMOVE_PERSISTENCE_ERROR";
	public static final String URI_LP_SAVE_PERSISTENCE_ERROR = "URI_LP_SAVE_PERSISTENCE_ERROR";
	public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR";
	public static final String PROPERTY_VERSION_ERROR = "PROPERTY_VERSION_ERROR";
	public static final String PROPERTY_TYPE_ERROR = "PROPERTY_TYPE_ERROR";
	public static final String PROPERTY_INVALID_CHAR_ERROR = "PROPERTY_INVALID_CHAR_ERROR";
	public static final String APPID_ALREADY_REGISTERED_ERROR = "APPID_ALREADY_REGISTERED_ERROR";
	public static final String LPID_ALREADY_REGISTERED_ERROR = "LPID_ALREADY_REGISTERED_ERROR";
	public static final String CAT_ID_NOT_FOUND = "CAT_ID_NOT_FOUND";
	public static final String INVALID_BIND_OBJECTTYPE_ERROR = "INVALID_BIND_OBJECTTYPE_ERROR";
	public static final String NON_SYSTEM_BIND_OBJECTTYPE_ERROR = "NON_SYSTEM_BIND_OBJECTTYPE_ERROR";
	public static final String INVALID_VALUE_ERROR = "INVALID_VALUE_ERROR";
	public static final String CRITERIA_PARSING_ERROR = "CRITERIA_PARSING_ERROR";
	public static final String CRITERIA_INVALID_ERROR = "CRITERIA_INVALID_ERROR";
	public static final String MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR = "MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR";
	public static final String INVALID_URIBASE_ERROR = "INVALID_URIBASE_ERROR";
	public static final String CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG = "CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG";
	public static final String INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR";
	public static final String HOSTING_TARGET_NOT_FOUND_ERROR = "HOSTING_TARGET_NOT_FOUND_ERROR";
	public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";
	public static final String BAD_LOCALIZED_JSON_ERROR = "BAD_LOCALIZED_JSON_ERROR";
	public static final String INPUT_FILE_NOT_FOUND_ERROR = "INPUT_FILE_NOT_FOUND_ERROR";
	public static final String MISSING_LAUNCH_TARGET_ERROR = "MISSING_LAUNCH_TARGET_ERROR";
	public static final String CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR = "CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR";
	public static final String DUPLICATE_LP_ID_ERROR = "DUPLICATE_LP_ID_ERROR";
	public static final String MISSING_CUSTOM_TAG_VALUES_ERROR = "MISSING_CUSTOM_TAG_VALUES_ERROR";
	public static final String EXTRA_USER_CUSTOM_TAGS_ERROR = "EXTRA_USER_CUSTOM_TAGS_ERROR";
	public static final String EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR = "EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR";
	public static final String PARSING_USER_CUSTOM_TAGS_ERROR = "PARSING_USER_CUSTOM_TAGS_ERROR";
	public static final String PARSING_TEMPLATE_CUSTOM_TAGS_ERROR = "PARSING_TEMPLATE_CUSTOM_TAGS_ERROR";
	public static final String UNREACHABLE_TARGET_ERROR = "UNREACHABLE_TARGET_ERROR";
	
	/**
	 * Returns the shared static array itself, not a copy; ListResourceBundle loads the pairs into
	 * its lookup table, and it rejects a null key or value with NullPointerException.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Each row is a {key, text} pair, 37 in all, with no duplicate keys. Text is written as a
	 * java.text.MessageFormat pattern: {0}, {1} and {2} are argument indexes, and a doubled
	 * apostrophe such as ''System'' prints as a single apostrophe, while a lone apostrophe would
	 * start quoted text and hide later placeholders. For example, formatting
	 * PROPERTY_INVALID_CHAR_ERROR with arguments "a b", "appId" and 64 puts "a b" where {0} stands
	 * and "appId" at both places {1} appears, and prints 64 at {2}. LPID_ALREADY_REGISTERED_ERROR
	 * and DUPLICATE_LP_ID_ERROR take their first two arguments in opposite roles, so callers must
	 * order arguments per message. The two menu labels and several messages, such as
	 * MISSING_LAUNCH_TARGET_ERROR and the custom tag messages, have no placeholders at all, so any
	 * arguments passed with them are ignored.
	 */
	private static final Object[][] CONTENTS = {
		{EXT_MGMT_LAUNCH_CAT_MENU, "확장 관리"},
		{EXT_MGMT_LAUNCH_CONSOLE_NAME, "확장 관리 콘솔"},
		
		{SERVICE_UNAVAILABLE_ERROR, "ATKEML001E 요청된 서비스 \"{0}\"을(를) 사용할 수 없습니다."},
		{NULL_FILE_INPUT_ERROR, "ATKEML002E 외부 실행점을 등록하는 동안 예외가 발생했습니다. 입력 데이터가 처리를 위해 외부 실행점 등록 서비스에 전달되지 않았습니다."},
		{NO_LP_TO_REGISTER, "ATKEML003W 지정한 입력 파일에 외부 실행점이 없습니다."},
		{NO_LP_TO_REMOVE, "ATKEML004W 애플리케이션 ID \"{0}\"에 대한 외부 실행점이 없습니다."},
		{URI_LP_REMOVE_PERSISTENCE_ERROR, "ATKEML005E 외부 실행점을 제거하는 동안 예외가 발생했습니다. 관련된 오류는 \"{0}\"입니다."},
		{URI_LP_SAVE_PERSISTENCE_ERROR, "ATKEML006E 외부 실행점을 저장하는 동안 예외가 발생했습니다. 관련된 오류는 \"{0}\"입니다."},
		{PROPERTY_VALUE_REQUIRED_ERROR, "ATKEML007E \"{0}\" 특성 값이 필요합니다."},
		{PROPERTY_VERSION_ERROR, "ATKEML008E 버전 특성 값 \"{0}\"이(가) 올바르지 않습니다. 지정된 버전 특성이 \"{1}\"보다 작거나 같아야 합니다."},
		{PROPERTY_TYPE_ERROR, "ATKEML009E 유형 특성 값 \"{0}\"이(가) 올바르지 않습니다."},
		{PROPERTY_INVALID_CHAR_ERROR, "ATKEML010E 특성 \"{1}\"에 대한 값 \"{0}\"이(가) 올바르지 않습니다. \"{1}\"은(는) \"{2}\"자 미만이고 문자 및 숫자와 특수 문자 ''.'', ''-'', ''_''만 포함해야 합니다."},
		{APPID_ALREADY_REGISTERED_ERROR, "ATKEML011E 애플리케이션 ID \"{0}\"이(가) 이미 등록되어 있습니다."},
		{LPID_ALREADY_REGISTERED_ERROR, "ATKEML012E 실행점 ID \"{0}\"이(가) 애플리케이션 ID \"{1}\"에 대해 이미 등록되어 있습니다."},
		{CAT_ID_NOT_FOUND, "ATKEML013E 카테고리 ID \"{0}\"이(가) 없습니다."},
		{INVALID_BIND_OBJECTTYPE_ERROR, "ATKEML014E 바인딩 ObjectType \"{0}\"이(가) 올바르지 않습니다."},
		{NON_SYSTEM_BIND_OBJECTTYPE_ERROR, "ATKEML015E 바인딩 ObjectType \"{0}\"이(가) 올바르지 않습니다. resolveURI가 true이면 바인딩 ObjectType은 ''System''의 서브클래스여야 합니다."},
		{INVALID_VALUE_ERROR, "ATKEML016E 특성 \"{1}\"에 대한 값 \"{0}\"이(가) 올바르지 않습니다."},
		{CRITERIA_PARSING_ERROR, "ATKEML017E 바인딩 기준을 처리하는 동안 예외가 발생했습니다. 관련된 오류는 \"{0}\"입니다."},
		{CRITERIA_INVALID_ERROR, "ATKEML018E 바인딩 기준 \"{0}\"을(를) 검증하는 동안 예외가 발생했습니다. 관련된 오류는 \"{1}\"입니다."},
		{MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML019E \"{0}\"을(를) 검증하는 동안 예외가 발생했습니다. uriBase 특성은 대체 값 \"{1}\"을(를) 포함해야 합니다."},
		{INVALID_URIBASE_ERROR, "ATKEML020E \"{0}\"을(를) 검증하는 동안 예외가 발생했습니다. uriBase 특성에 호스트 이름 또는 IP 주소 정보가 누락되었습니다."},
		{CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG, "ATKEML021I \"{0}\" 태스크가 싱글 사인온 신임 없이 실행되었습니다. \"{1}\" 자원에 호스트된 외부 애플리케이션에 대한 맵핑 신임을 찾을 수 없습니다. 향후에 이 태스크를 실행하려면 작성을 클릭하여 싱글 사인온 신임을 구성하십시오."},
		{INTERNAL_SERVER_ERROR, "ATKEML022E 내부 서버 오류가 발생했습니다. 관련된 오류는 \"{0}\"입니다."},
		{HOSTING_TARGET_NOT_FOUND_ERROR, "ATKEML023E uriBase 특성 \"{0}\"에 지정된 호스트 이름이 현재 {1}에서 관리되지 않습니다."},
		{JSON_PARSING_MSG_ERROR, "ATKEML024E 입력 데이터를 구문 분석하는 동안 예외가 발생했습니다. 관련된 오류는 \"{0}\"입니다."},
		{BAD_LOCALIZED_JSON_ERROR, "ATKEML025E 현지화된 DisplayName 또는 설명에 대한 값을 구문 분석하는 동안 예외가 발생했습니다. \"{0}\" 특성에 값을 지정해야 합니다."},
		{INPUT_FILE_NOT_FOUND_ERROR, "ATKEML026E \"{0}\" 파일을 찾을 수 없습니다."},
		{MISSING_LAUNCH_TARGET_ERROR, "ATKEML027E 태스크에 대해 대상을 지정하지 않았습니다."},
		{CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML028E \"{0}\"을(를) 검증하는 동안 예외가 발생했습니다. \"{1}\" 값은 예외 시에 분석되지 않으므로 uriBase 특성은 이 값을 대체 값으로 포함할 수 없습니다."},
		{DUPLICATE_LP_ID_ERROR, "ATKEML029E 애플리케이션 ID \"{1}\"에 대한 입력 데이터를 처리하는 동안 중복 실행점 ID \"{0}\"을(를) 찾았습니다."},
		{MISSING_CUSTOM_TAG_VALUES_ERROR, "ATKEML030E 지정된 템플리트 파일에는 파일을 등록하기 전에 바꿔야 하는 사용자 정의 태그가 들어 있습니다."},
		{EXTRA_USER_CUSTOM_TAGS_ERROR, "ATKEML031E 너무 많은 사용자 정의 태그 및 대체 값이 지정되었습니다. 템플리트 파일에 있는 사용자 정의 태그에 대해서만 사용자 정의 태그 및 대체 값을 지정할 수 있습니다. 다음의 여분의 사용자 정의 태그가 지정되었습니다."},
		{EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML032E 지정된 사용자 정의 태그 및 대체 값이 충분하지 않습니다. 템플리트 파일에 있는 모든 사용자 정의 태그에 대해 사용자 정의 태그 및 대체 값을 지정해야 합니다. 다음 사용자 정의 태그가 템플리트 파일에 있지만 대체 값이 지정되지 않았습니다."},
		{PARSING_USER_CUSTOM_TAGS_ERROR, "ATKEML033E -c 또는 --changetags 옵션 대체 표현식을 구문 분석하는 동안 예외가 발생했습니다."},
		{PARSING_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML034E 지정된 입력 파일을 구문 분석하는 동안 예외가 발생했습니다."},
		{UNREACHABLE_TARGET_ERROR, "ATKEML035E 클라이언트 브라우저 IP \"{1}\"에서 연결할 수 있는 대상 자원 \"{0}\"의 연결 가능한 IP 주소를 찾을 수 없습니다."}
		};
}
