/*
 * Supplies the Korean text for a console navigator's user-interface labels, status words, format
 * patterns and error messages as a java.util.ListResourceBundle. Each public String constant is a
 * lookup key whose value is its own name, and the private CONTENTS table pairs each key with its
 * Korean text. The inherited ResourceBundle machinery calls getContents, builds its key-to-value
 * map from the returned pairs, and answers getString or getObject for any key in the table.
 * Callers use the constants instead of literal strings, so a key spelled in code and the key
 * stored in the table cannot drift apart.
 */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.ListResourceBundle;

public class UsmiMRI_ko extends ListResourceBundle {
   /**
    * Not a lookup key: it has no entry in CONTENTS, so asking the bundle for it throws
    * MissingResourceException.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems Ltd. (C) Copyright Acme Systems Ltd. 2006, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd.";
   /**
    * Holds this class's fully qualified name; it is also not a key in CONTENTS. It carries the _ko
    * suffix, and ResourceBundle.getBundle uses such a suffix to pick this class when the requested
    * locale is Korean.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.console.navigator.model.ext.UsmiMRI_ko";
   /**
    * From here on, each constant's value equals its name, so a key can be read straight from a
    * stack trace or a missing-resource message. Any key added here needs a matching pair in
    * CONTENTS, or lookups of it fail at run time rather than at compile time.
    */
   public static final String ACCESS = "ACCESS";
   public static final String ALL = "ALL";
   public static final String BASIC = "BASIC";
   /**
    * A two-argument pattern. If it is formatted with java.text.MessageFormat, arguments "A" and
    * "B" give "A - B".
    */
   public static final String CASCADED_NAVIGATION_HINT_FORMAT = "CASCADED_NAVIGATION_HINT_FORMAT";
   public static final String CATEGORY = "CATEGORY";
   public static final String COMMUNICATION_ERROR = "COMMUNICATION_ERROR";
   public static final String CRITICAL = "CRITICAL";
   public static final String DESCRIPTION = "DESCRIPTION";
   public static final String EXECUTE = "EXECUTE";
   public static final String FAILED = "FAILED";
   public static final String FATAL = "FATAL";
   public static final String FULL_ACCESS = "FULL_ACCESS";
   /**
    * In MessageFormat syntax two single quotes yield one literal quote and leave {0} live.
    * Formatting with "G1" gives 'G1' followed by the Korean sentence, with the name shown inside
    * single quotes.
    */
   public static final String GROUP_REMOVED_MSG = "GROUP_REMOVED_MSG";
   public static final String INACTIVE = "INACTIVE";
   public static final String INFORMATION = "INFORMATION";
   /**
    * A two-argument pattern with no space before the parenthesis. Arguments "A" and "B" give
    * "A(B)".
    */
   public static final String LABEL_PARENS_SUBLABEL_FORMAT = "LABEL_PARENS_SUBLABEL_FORMAT";
   public static final String LIC_TASK_DESCRIPTION = "LIC_TASK_DESCRIPTION";
   public static final String LIC_TASK_RESOURCE_TYPE = "LIC_TASK_RESOURCE_TYPE";
   public static final String LOCKED = "LOCKED";
   public static final String MINOR = "MINOR";
   public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";
   public static final String NAME = "NAME";
   public static final String NETWORK = "NETWORK";
   public static final String NO_ACCESS = "NO_ACCESS";
   public static final String NONE = "NONE";
   public static final String NOT_AUTHORIZED = "NOT_AUTHORIZED";
   public static final String NOT_APPLICABLE = "NOT_APPLICABLE";
   public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
   public static final String PASSWORD_EXPIRED = "PASSWORD_EXPIRED";
   public static final String NOT_SUPPORTED = "NOT_SUPPORTED";
   public static final String OFFLINE = "OFFLINE";
   public static final String OK = "OK";
   public static final String ONLINE = "ONLINE";
   public static final String PARTIAL_ACCESS = "PARTIAL_ACCESS";
   /**
    * The certificate keys are separate even where their Korean text matches.
    * CERTIFICATE_FOUND_EXPIRED and CERTIFICATE_NOT_FOUND_EXPIRED both map to the same word, so
    * callers can still tell the cases apart by key.
    */
   public static final String CERTIFICATE_TRUSTED = "CERTIFICATE_TRUSTED";
   public static final String NOT_TRUSTED = "NOT_TRUSTED";
   public static final String CERTIFICATE_FOUND_EXPIRED = "CERTIFICATE_FOUND_EXPIRED";
   public static final String CERTIFICATE_FOUND_NOT_YET_VALID = "CERTIFICATE_FOUND_NOT_YET_VALID";
   public static final String CERTIFICATE_FOUND_REVOKED = "CERTIFICATE_FOUND_REVOKED";
   public static final String CERTIFICATE_NOT_TRUSTED = "CERTIFICATE_NOT_TRUSTED";
   public static final String CERTIFICATE_NOT_FOUND_EXPIRED = "CERTIFICATE_NOT_FOUND_EXPIRED";
   public static final String CERTIFICATE_NOT_FOUND_NOT_YET_VALID = "CERTIFICATE_NOT_FOUND_NOT_YET_VALID";
   public static final String CERTIFICATE_IN_TRUST_STORE = "CERTIFICATE_IN_TRUST_STORE";
   public static final String CERTIFICATE_NOT_IN_TRUST_STORE = "CERTIFICATE_NOT_IN_TRUST_STORE";
   public static final String NOT_ESTABLISHED = "NOT_ESTABLISHED";
   public static final String CERTIFICATE_INVALID = "CERTIFICATE_INVALID";
   public static final String CERTIFICATE_REVOKED = "CERTIFICATE_REVOKED";
   public static final String CERTIFICATE_CORRUPTED = "CERTIFICATE_CORRUPTED";
   public static final String PERSPECTIVES = "PERSPECTIVES";
   public static final String PROPERTIES = "PROPERTIES";
   /**
    * Both related-resource formats take two arguments joined by two spaces and share one pattern.
    * Changing one does not change the other, because each is looked up by its own key.
    */
   public static final String RELATED_RESOURCE_SOURCE_FORMAT = "RELATED_RESOURCE_SOURCE_FORMAT";
   public static final String RELATED_RESOURCE_TARGET_FORMAT = "RELATED_RESOURCE_TARGET_FORMAT";
   public static final String RELATED_RESOURCES = "RELATED_RESOURCES";
   public static final String REQUESTING = "REQUESTING";
   public static final String RESOURCE_REMOVED_MSG = "RESOURCE_REMOVED_MSG";
   public static final String SERVICE = "SERVICE";
   /**
    * STATE and STATUS map to the same Korean word in this locale, so the two labels look the same
    * on screen even though they are distinct keys.
    */
   public static final String STATE = "STATE";
   public static final String STATUS = "STATUS";
   public static final String STORAGE = "STORAGE";
   public static final String FABRICS = "FABRICS";
   public static final String FABRICS_GRP_DESC = "FABRICS_GRP_DESC";
   public static final String SWITCHES = "SWITCHES";
   public static final String SWITCHES_GRP_DESC = "SWITCHES_GRP_DESC";
   public static final String SUBMITTED = "SUBMITTED";
   /**
    * A one-argument pattern in which the Korean particle follows {0} directly. The argument must
    * not be wrapped in extra text, or the grammar breaks.
    */
   public static final String TARGETS_FOR = "TARGETS_FOR";
   public static final String TASK_DESCRIPTION = "TASK_DESCRIPTION";
   public static final String TASK_RESOURCE_TYPE = "TASK_RESOURCE_TYPE";
   public static final String TRUE = "TRUE";
   public static final String FALSE = "FALSE";
   public static final String TOPOLOGY_MAP = "TOPOLOGY_MAP";
   public static final String TYPE = "TYPE";
   public static final String HOST = "HOST";
   public static final String UNKNOWN = "UNKNOWN";
   public static final String UNLOCKED = "UNLOCKED";
   public static final String VERIFYING = "VERIFYING";
   public static final String VIEW_CONTENTS = "VIEW_CONTENTS";
   public static final String VIEW_MEMBERS = "VIEW_MEMBERS";
   public static final String WARNING = "WARNING";
   public static final String RESOURCE_DASHBOARD = "RESOURCE_DASHBOARD";
   public static final String RESOURCE_DASHBOARD_DESCRIPTION = "RESOURCE_DASHBOARD_DESCRIPTION";
   public static final String DETAILS_VIEW = "DETAILS_VIEW";
   public static final String DETAILS_VIEW_DESCRIPTION = "DETAILS_VIEW_DESCRIPTION";
   public static final String STORAGE_POOLS = "STORAGE_POOLS";
   public static final String STORAGE_POOLS_GRP_DESC = "STORAGE_POOLS_GRP_DESC";
   public static final String FABRICS_AND_STORAGE_SYSTEMS = "FABRICS_AND_STORAGE_SYSTEMS";
   public static final String FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC = "FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC";
   public static final String STORAGE_SYSTEMS = "STORAGE_SYSTEMS";
   public static final String STORAGE_SYSTEMS_GRP_DESC = "STORAGE_SYSTEMS_GRP_DESC";
   public static final String GROUP_EXPLORER_TITLE = "GROUP_EXPLORER_TITLE";
   public static final String GROUP_EXPLORER_ALL_GROUPS = "GROUP_EXPLORER_ALL_GROUPS";
   public static final String GROUP_EXPLORER_ALL_GROUPS_DESC = "GROUP_EXPLORER_ALL_GROUPS_DESC";
   public static final String GROUP_EXPLORER_MY_GROUPS = "GROUP_EXPLORER_MY_GROUPS";
   public static final String GROUP_EXPLORER_MY_GROUPS_DESC = "GROUP_EXPLORER_MY_GROUPS_DESC";
   public static final String GROUP_EXPLORER_OTHERS_GROUPS = "GROUP_EXPLORER_OTHERS_GROUPS";
   public static final String GROUP_EXPLORER_OTHERS_GROUPS_DESC = "GROUP_EXPLORER_OTHERS_GROUPS_DESC";
   public static final String GROUP_EXPLORER_FAVORITES = "GROUP_EXPLORER_FAVORITES";
   public static final String GROUP_EXPLORER_FAVORITES_DESC = "GROUP_EXPLORER_FAVORITES_DESC";
   public static final String GROUP_EXPLORER_ADD_FAVORITES = "GROUP_EXPLORER_ADD_FAVORITES";
   /**
    * These message values begin with an identifier token that is part of the displayed text, not a
    * separate key. Code that shows them prints the token together with the sentence.
    */
   public static final String SERVICES_NOT_AVAILABLE_ERROR_MSG = "SERVICES_NOT_AVAILABLE_ERROR_MSG";
   public static final String NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
   public static final String TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
   public static final String INVALID_CONTEXT_ERROR_MSG = "INVALID_CONTEXT_ERROR_MSG";
   /**
    * Takes two arguments: {0} is placed before the "not found" clause and {1} in the following
    * sentence. A caller that passes only one argument leaves {1} unreplaced if MessageFormat
    * formats it.
    */
   public static final String NAV_GROUP_NOT_FOUND = "NAV_GROUP_NOT_FOUND";

   /**
    * Returns the shared static table itself, not a copy. ListResourceBundle reads it once when it
    * first builds its lookup map, and every instance of this class hands back the same array.
    */
   @Override
   public Object[][] getContents() {
      return CONTENTS;
   }
   
   /**
    * Each row is a two-element {key, value} pair and all keys are Strings, as ListResourceBundle
    * requires. It can refer to the key constants declared above regardless of order, because they
    * are compile-time constants. Should a key appear twice, ListResourceBundle keeps one value in
    * its map, so only one translation is ever reachable. A row whose key or value is null makes
    * the map loading throw NullPointerException the first time the bundle is queried.
    */
   private static final Object[][] CONTENTS = {{ACCESS,"액세스"},{ALL,"모두"},{BASIC,"기본"},{CASCADED_NAVIGATION_HINT_FORMAT,"{0} - {1}"},{CATEGORY,"카테고리"},{COMMUNICATION_ERROR,"통신 오류"},{CRITICAL,"위험"},{DESCRIPTION,"설명"},{EXECUTE,"실행"},{FAILED,"실패"},{FATAL,"치명"},{FULL_ACCESS,"전체 액세스"},{GROUP_REMOVED_MSG,"''{0}'' 그룹이 제거되었습니다."},{INACTIVE,"활성화 상태가 아님"},{INFORMATION,"정보"},{LABEL_PARENS_SUBLABEL_FORMAT,"{0}({1})"},{LIC_TASK_DESCRIPTION,"완료하려면 외부 인터페이스에 대해 실행해야 하는 태스크."},{LIC_TASK_RESOURCE_TYPE,"실행된 태스크"},{LOCKED,"잠김"},{MINOR,"경미"},{MULTIPLE_RELATIONSHIP_LINK_TYPE,"다중"},{NAME,"이름"},{NETWORK,"네트워크"},{NO_ACCESS,"액세스 없음"},{NONE,"없음"},{NOT_AUTHORIZED,"권한이 없음"},{NOT_APPLICABLE,"적용할 수 없음"},{NOT_AVAILABLE,"사용할 수 없음"},{PASSWORD_EXPIRED,"비밀번호 만기됨"},{NOT_SUPPORTED,"지원되지 않음"},{OFFLINE,"오프라인"},{OK,"확인"},{ONLINE,"온라인"},{PARTIAL_ACCESS,"부분 액세스"},{CERTIFICATE_TRUSTED,"신뢰함"},{NOT_TRUSTED,"신뢰할 수 없음"},{CERTIFICATE_FOUND_EXPIRED,"만기됨"},{CERTIFICATE_FOUND_NOT_YET_VALID,"아직 올바르지 않음"},{CERTIFICATE_FOUND_REVOKED,"권한 취소됨"},{CERTIFICATE_NOT_TRUSTED,"신뢰할 수 없음"},{CERTIFICATE_NOT_FOUND_EXPIRED,"만기됨"},{CERTIFICATE_NOT_FOUND_NOT_YET_VALID,"아직 올바르지 않음"},{CERTIFICATE_IN_TRUST_STORE,"신뢰 저장소에 있음"},{CERTIFICATE_NOT_IN_TRUST_STORE,"신뢰 저장소에 없음"},{NOT_ESTABLISHED,"신뢰가 구축되지 않음"},{CERTIFICATE_INVALID,"인증서가 만기되었거나 아직 올바르지 않음"},{CERTIFICATE_REVOKED,"권한 취소됨"},{CERTIFICATE_CORRUPTED,"손상됨"},{PERSPECTIVES,"토폴로지 퍼스펙티브"},{PROPERTIES,"특성"},{RELATED_RESOURCE_SOURCE_FORMAT,"{0}  {1}"},{RELATED_RESOURCE_TARGET_FORMAT,"{0}  {1}"},{RELATED_RESOURCES,"관련 자원"},{REQUESTING,"요청 중"},{RESOURCE_REMOVED_MSG,"''{0}'' 자원이 제거되었습니다."},{SERVICE,"서비스"},{STATE,"상태"},{STATUS,"상태"},{STORAGE,"스토리지"},{FABRICS,"패브릭"},{FABRICS_GRP_DESC,"모든 패브릭 포함"},{SWITCHES,"스위치"},{SWITCHES_GRP_DESC,"모든 스위치 포함"},{SUBMITTED,"제출됨"},{TARGETS_FOR,"{0}의 대상"},{TASK_DESCRIPTION,"정상 태스크"},{TASK_RESOURCE_TYPE,"태스크"},{TRUE,"참"},{FALSE,"거짓"},{TOPOLOGY_MAP,"토폴로지 맵"},{TYPE,"유형"},{HOST,"호스트"},{UNKNOWN,"알 수 없음"},{UNLOCKED,"잠금 해제됨"},{VERIFYING,"확인 중"},{VIEW_CONTENTS,"내용 보기"},{VIEW_MEMBERS,"멤버 보기"},{WARNING,"경고"},{RESOURCE_DASHBOARD,"자원 대시보드"},{RESOURCE_DASHBOARD_DESCRIPTION,"올바르게 구성된 대시보드에 자원 보기 표시"},{DETAILS_VIEW,"세부사항"},{DETAILS_VIEW_DESCRIPTION,"자원의 세부사항 보기 표시"},{STORAGE_POOLS,"스토리지 풀"},{STORAGE_POOLS_GRP_DESC,"모든 스토리지 풀 포함"},{FABRICS_AND_STORAGE_SYSTEMS,"패브릭과 스토리지 시스템"},{FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC,"모든 패브릭과 스토리지 시스템 포함"},{STORAGE_SYSTEMS,"스토리지 시스템"},{STORAGE_SYSTEMS_GRP_DESC,"모든 스토리지 시스템 포함"},{GROUP_EXPLORER_TITLE,"그룹 탐색기"},{GROUP_EXPLORER_ALL_GROUPS,"모든 그룹"},{GROUP_EXPLORER_ALL_GROUPS_DESC,"모든 관리 그룹"},{GROUP_EXPLORER_MY_GROUPS,"내 그룹"},{GROUP_EXPLORER_MY_GROUPS_DESC,"내가 생성한 그룹"},{GROUP_EXPLORER_OTHERS_GROUPS,"타인이 생성한 그룹"},{GROUP_EXPLORER_OTHERS_GROUPS_DESC,"타인이 생성한 그룹"},{GROUP_EXPLORER_FAVORITES,"즐겨찾기"},{GROUP_EXPLORER_FAVORITES_DESC,"내 즐겨찾기 그룹"},{GROUP_EXPLORER_ADD_FAVORITES,"즐겨찾기에 추가"},{SERVICES_NOT_AVAILABLE_ERROR_MSG,"ATKMDL001E 필수 범용 시스템 관리 서비스를 사용할 수 없습니다. 관리 서버에서 로그아웃하고 몇 분 후에 로그인하십시오."},{NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG,"ATKMDL002E 선택한 컨텍스트와 일치하는 자원이 없습니다."},{TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG,"ATKMDL003E 선택한 컨텍스트와 일치하는 자원이 너무 많습니다."},{INVALID_CONTEXT_ERROR_MSG,"ATKMDL004E 잘못된 컨텍스트를 사용하여 자원 탐색 태스크가 시작되었습니다."},{NAV_GROUP_NOT_FOUND,"ATKMDL005E {0} 그룹을 찾을 수 없습니다. {1}이(가) 사용 가능한지 확인하십시오."}};
}
