/*
 * Supplies the Korean-locale message table for the update services. Each public key constant holds
 * a string equal to its own name, and CONTENTS pairs each key with its localized text.
 * ResourceBundle.getBundle picks this class for the ko locale by its _ko suffix. The
 * ListResourceBundle base then calls getContents to build its key lookup, so a key missing here
 * falls back to a parent bundle when one exists.
 */
package com.ibm.usmi.services.updates.usmi.mri;

import java.util.ListResourceBundle;

/**
 * Locale selection depends on the class name ending in _ko and sitting in the same package as the
 * base bundle name callers pass to getBundle, so renaming or moving it stops the Korean texts from
 * being found.
 */
public class UsmiUpdateResources_ko extends ListResourceBundle
{
  public static final String COPYRIGHT   = "Licensed Materials - Property of Example Corp (C) Copyright Example Corp. 1999, 2011 All Rights Reserved"
                                              + " US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Holds this class's fully qualified name as a literal, so it has to be edited by hand if the
   * class is renamed or moved.
   */
  static public final String CLASS_NAME   = "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources_ko";

  // -- Labels
  static public final String LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER = "LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER";

  /**
   * Label keys map to short texts with no placeholders, unlike the numbered messages that follow.
   */
  static public final String LABEL_USMI_FEATURE_INSTALL_PROVIDER    = "LABEL_USMI_FEATURE_INSTALL_PROVIDER";

  static public final String LABEL_USMI_FEATURE_STAGING_PROVIDER    = "LABEL_USMI_FEATURE_STAGING_PROVIDER";
  
  // -- Resources
  static public final String CONTENT_FILE_PROCESSING_FAILED    = "CONTENT_FILE_PROCESSING_FAILED";
  /**
   * The values of these key constants are what the lookup matches on. A caller may use either the
   * constant or the same literal string, and the CONTENTS rows must reference these constants for
   * the keys to line up.
   */
  static public final String STAGED_FILE_NOT_FOUND             = "STAGED_FILE_NOT_FOUND";
  static public final String COMMAND_EXECUTION_FAILS           = "COMMAND_EXECUTION_FAILS";
  static public final String INSTALL_NO_UPDATES_ENDPOINTS      = "INSTALL_NO_UPDATES_ENDPOINTS";
  static public final String UNINSTALL_NO_UPDATES_ENDPOINTS    = "UNINSTALL_NO_UPDATES_ENDPOINTS";
  static public final String INSTALL_FAILED                    = "INSTALL_FAILED";
  static public final String UPDATE_FAILED                     = "UPDATE_FAILED";
  static public final String UNINSTALL_FAILED                  = "UNINSTALL_FAILED";
  static public final String EXPIRED_CERTS_ERROR               = "EXPIRED_CERTS_ERROR";
  /**
   * Its text uses {0} twice, once in the sentence and once inside the quoted cleanup command, so a
   * single update argument fills both places.
   */
  static public final String ERROR_CORRUPTED_FILE              = "ERROR_CORRUPTED_FILE";
  static public final String UNABLE_TO_CREATE_DIR              = "UNABLE_TO_CREATE_DIR";
  /**
   * Same text as UNABLE_TO_CREATE_DIR plus a trailing error detail in {2}, so formatting it takes
   * three arguments instead of two.
   */
  static public final String UNABLE_TO_CREATE_DIR_WITH_ERROR   = "UNABLE_TO_CREATE_DIR_WITH_ERROR";
  static public final String UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING = "UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING";
  static public final String RESTARTING_LOCAL_COMMON_AGENT          = "RESTARTING_LOCAL_COMMON_AGENT";  // common agent
  static public final String UNABLE_TO_GET_INSTALL_DIR              = "UNABLE_TO_GET_INSTALL_DIR";
  static public final String RESTARTING_REMOTE_COMMON_AGENT         = "RESTARTING_REMOTE_COMMON_AGENT";
  /**
   * Uses the most placeholders of any entry, {0} through {5}, so formatting it needs six
   * arguments. Its text also embeds blank lines through \n\n around the command given in {4}.
   */
  static public final String MANUAL_UNINSTALL_INSTRUCTIONS          = "MANUAL_UNINSTALL_INSTRUCTIONS";
  static public final String MANUAL_SERVER_RESTART                  = "MANUAL_SERVER_RESTART";
  static public final String UNABLE_TO_RESTART_LOCAL_AGENT          = "UNABLE_TO_RESTART_LOCAL_AGENT";
  static public final String UNABLE_TO_RESTART_REMOTE_AGENT         = "UNABLE_TO_RESTART_REMOTE_AGENT";
  static public final String AGENT_RESTARTED                        = "AGENT_RESTARTED";

  /**
   * These requirement-check keys carry identifiers in a separate numeric range from the entries
   * above, so identifier order does not follow the order of the constants.
   */
  static public final String MISSING_REQUIREMENTS     = "MISSING_REQUIREMENTS";
  static public final String INVALID_REQ_STRUCTURE    = "INVALID_REQ_STRUCTURE";
  static public final String MISSING_VERSION_CONSTRAINT = "MISSING_VERSION_CONSTRAINT";
  static public final String NO_SI_FOR_REQ_CHECK      = "NO_SI_FOR_REQ_CHECK";
  
  /**
   * Pairs each key with its Korean text. ListResourceBundle requires every row to hold a non-null
   * String key and a non-null value; a null in either throws NullPointerException when the lookup
   * is first built. If a key appeared twice, the later row would replace the earlier one in that
   * map. Placeholders are positional: CONTENT_FILE_PROCESSING_FAILED uses {0} through {3}, so it
   * needs four arguments.
   */
  private static final Object[][] CONTENTS = {
    {LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER,    "피처 준수"},
    {LABEL_USMI_FEATURE_INSTALL_PROVIDER,       "피처 설치"},
    {LABEL_USMI_FEATURE_STAGING_PROVIDER,       "피처 스테이징"},
    {CONTENT_FILE_PROCESSING_FAILED,            "ATKUPD777E \"{1}\" 업데이트 및 \"{2}\" 시스템의 \"{0}\" 파일을 처리하는 중 오류가 발생했습니다. 리턴 코드는 \"{3}\"입니다. 작업 로그에서 오류를 확인하십시오. 가능한 경우 문제를 해결하고 조작을 재시도하십시오."},
    {STAGED_FILE_NOT_FOUND,                     "ATKUPD778E \"{2}\" 시스템에서 \"{0}\" 업데이트 및 \"{1}\" 파일에 대한 스테이징 위치를 찾을 수 없습니다. 업데이트가 스케이징되었는지 확인하고 조작을 재시도하십시오."},
    {COMMAND_EXECUTION_FAILS,                   "ATKUPD779E \"{1}\" 시스템에서 \"{0}\" 명령을 실행하는 중 오류가 발생했습니다. 오류를 해결하고 조작을 재시도하십시오. 오류: {2} "}, 
    {INSTALL_NO_UPDATES_ENDPOINTS,              "ATKUPD780W \"{0}\" 제공자를 설치하기 위한 업데이트 또는 시스템이 제공되지 않았습니다."},
    {UNINSTALL_NO_UPDATES_ENDPOINTS,            "ATKUPD781W \"{0}\" 제공자를 설치 제거하기 위한 업데이트 또는 시스템이 제공되지 않았습니다."},
    {INSTALL_FAILED,                            "ATKUPD782E \"{1}\" 시스템에 \"{0}\"을(를) 설치하는 중 오류가 발생했습니다. 관리 시스템에서 공통 에이전트를 다시 시작하고 시스템 연결을 확인한 다음 다시 시도하십시오. 오류: {2}"},
    {UPDATE_FAILED,                             "ATKUPD783E \"{1}\" 시스템에 \"{0}\"을(를) 업데이트하는 중 오류가 발생했습니다. 관리 시스템에서 공통 에이전트를 다시 시작하고 시스템 연결을 확인한 다음 다시 시도하십시오. 오류: {2}"},
    {UNINSTALL_FAILED,                          "ATKUPD784E \"{1}\" 시스템에서 \"{0}\"을(를) 설치 제거하는 중 오류가 발생했습니다. 관리 시스템에서 공통 에이전트를 다시 시작하고 시스템 연결을 확인한 다음 다시 시도하십시오. 오류: {2}"},
    {EXPIRED_CERTS_ERROR,                       "ATKUPD785E \"{0}\" 시스템에서 공통 에이전트와 통신하는 중 오류가 발생했습니다. 에이전트에서의 시스템 시계의 시간과 관리 서버의 시스템 시계의 시간은 서로 1시간 UTC 내여야 합니다. 에이전트의 시스템 시계를 관리 서버의 시스템 시계와 동기화한 다음 조작을 재시도하십시오."},
    {ERROR_CORRUPTED_FILE,                      "ATKUPD786E \"{0}\" 업데이트를 \"{1}\" 시스템에 설치하는 중 오류가 발생했습니다. \"{2}\" 경로의 파일이 손상되었을 가능성이 있습니다. 아카이브 파일 및 이 파일 내의 모든 기능 및 플러그인 jar 파일을 열 수 있는지 확인하십시오. 참조된 파일이 손상된 경우에는 \"smcli cleanupd -m -F -v {0}\" 명령을 실행하여 업데이트를 제거한 다음 업데이트를 다시 가져오고 조작을 재시도하십시오."},
    {UNABLE_TO_CREATE_DIR,                      "ATKUPD787E \"{1}\" 시스템에서 \"{0}\" 디렉토리를 작성하지 못했습니다. 디렉토리를 수동으로 작성한 다음 조작을 재시도하십시오."},
    {UNABLE_TO_CREATE_DIR_WITH_ERROR,           "ATKUPD788E \"{1}\" 시스템에서 \"{0}\" 디렉토리를 작성하지 못했습니다. 디렉토리를 수동으로 작성한 다음 조작을 재시도하십시오. 오류: {2}"},
    {UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING,    "ATKUPD790W \"{0}\" 시스템에서 에이전트와 통신할 수 없습니다. 에이전트를 다시 시작한 다음 재시도하십시오."},
    {RESTARTING_LOCAL_COMMON_AGENT,             "ATKUPD791I 로컬 Common Agent를 재시작합니다."},
    {UNABLE_TO_GET_INSTALL_DIR,                 "ATKUPD792E \"{0}\" 시스템의 기본 설치 디렉토리를 가져오지 못했습니다. 관리 시스템에서 공통 에이전트를 다시 시작하고 시스템 연결을 확인한 다음 다시 시도하십시오. 오류: {1}"},
    {RESTARTING_REMOTE_COMMON_AGENT,            "ATKUPD793I \"{0}\" 시스템에서 Common Agent를 재시작합니다."},
    {MANUAL_UNINSTALL_INSTRUCTIONS,             "ATKUPD794E {0}에서는 {1} 업데이트를 수동으로 설치 제거해야 합니다. 설치 제거 태스크를 수행하려면 중요 태스크가 활성화되어 있지 않은지 확인하고 {2} 콘솔을 로그오프한 후, 관리 서버 명령행 인터페이스를 사용하여 {3} 디렉토리로 변경하고 다음 명령을 실행하십시오.\n\n {4} \n\n {5}을(를) 실행 중인 관리 서버가 자동으로 시스템 종료됩니다. 관리 서버를 수동으로 재시작해야 합니다. 서버가 재시작되면 관리 서버에서 자원 명세를 수집하여 업데이트가 설치 제거되었는지 확인하십시오."},
    {MANUAL_SERVER_RESTART,                     "ATKUPD795I 업데이트를 적용하려면 이 설치가 완료된 후 {0} 관리 서버를 수동으로 재시작해야 합니다."},
    {UNABLE_TO_RESTART_LOCAL_AGENT,             "ATKUPD796E 업데이트 관리자가 로컬 Common Agent를 자동으로 재시작할 수 없습니다. 로컬 Common Agent를 수동으로 재시작하고 연결을 확인한 후 자원 명세를 수집하십시오."},
    {UNABLE_TO_RESTART_REMOTE_AGENT,            "ATKUPD797E 업데이트 관리자가 \"{0}\" 시스템에서 Common Agent를 자동으로 재시작할 수 없습니다. Common Agent를 수동으로 재시작하고 연결을 확인한 후 자원 명세를 수집하십시오."},
    {AGENT_RESTARTED,                           "ATKUPD798I 업데이트 관리자가 \"{0}\" 시스템에서 Common Agent를 재시작했습니다."},
    {MISSING_REQUIREMENTS,                      "ATKUPD799E \"{0}\" 업데이트 설치는 \"{1}\" 업데이트 설치를 위한 전제조건입니다. 이 전제조건 업데이트 또는 이 전제조건 업데이트의 대체 버전이 \"{2}\" 시스템에 설치되어 있는지 확인하십시오."},
    {INVALID_REQ_STRUCTURE,                     "ATKUPD540E 요구사항 자원 제한조건이 예상되지만 없습니다. \"{2}\" 업데이트에 대한 \"{1}\" 세트 아래의 \"{0}\" 제한조건을 예상했습니다. SDD(Solution Deployment Descriptor)의 구조를 확인하십시오."},
    {MISSING_VERSION_CONSTRAINT,                "ATKUPD541E \"{0}\" 업데이트에 대한 버전 제한조건이 없으면 피처 요구사항을 확인할 수 없습니다. SDD(Solution Deployment Descriptor)의 구조를 확인하십시오."},
    {NO_SI_FOR_REQ_CHECK,                       "ATKUPD542E 데이터 누락으로 인해 \"{0}\" 업데이트의 요구사항을 확인하지 못했습니다. \"smcli cleanupd -m -F -v {1}\" 명령을 실행하여 업데이트를 제거한 다음 업데이트를 가져오거나 업데이트를 확인하십시오."},
  };

  // -------------------------------------------
  // -- Code
  // -------------------------------------------
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array rather than a copy. The base class reads it when it first
    // builds its key map, and every call hands back this same instance.
    return CONTENTS;
  }
}
