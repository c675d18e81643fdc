/*
 * Supplies Korean text for audit log categories, protocol names, configuration areas, schedule and
 * status labels, and audit record messages, as a Java resource bundle. The single table of key and
 * text pairs is the only state. It is handed to the ListResourceBundle base class through
 * getContents, and the base class answers key lookups from it. Most message values hold numbered
 * placeholders such as {3}, which the code that formats these strings fills from an argument
 * array. The indexes are not in order, and some repeat within one message.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * The _ko suffix on the class name is what lets ResourceBundle.getBundle pick this class for a
 * Korean locale when it is asked for the base name without the suffix. Keys not found in this
 * table then fall back to the parent bundle in the lookup chain, if one exists. getBundle creates
 * the class by reflection, so it relies on the implicit public no-argument constructor. Adding a
 * constructor with parameters, and no no-argument one, would stop the bundle from loading.
 */
public class TWGAuditingResourceBundle_ko
    extends ListResourceBundle
{
    
    /**
     * ListResourceBundle calls this on the first lookup and builds its key-to-value map from the
     * returned rows. Each row must have exactly two elements, a String key first and its value
     * second. A null key or value makes that loading fail with a NullPointerException rather than
     * being skipped. Changes to the table take effect only when a new bundle instance is loaded,
     * because the base class keeps the map it built.
     */
    public Object[][] getContents() 
    {
        // Returns the same static array on every call, so all instances of this bundle share one
        // table rather than each building its own.
        return contents;
    }
  
    /**
     * Keys are the English identifiers that callers pass to getString or getObject, and the values
     * are the Korean text to show. The keys must match the other locale bundles exactly, because a
     * misspelled key falls through to the parent bundle or throws MissingResourceException.
     * Placeholder positions follow each message's own argument order, not the order in which they
     * appear. For example, USER_CREATE_SUCCESS_RECORD formatted with arguments a0 to a4 yields a3
     * first, then a2, a0, a1, a2 and a4, with a2 appearing twice. GROUP_CREATE_FAILED_RECORD reads
     * its error code from {4} and ends with {5}. The numbered families must be built by number, so
     * STATUS_0 to STATUS_2 have no Korean text here. SCHEDULE_4 and SCHEDULE_5 map to the same
     * word. The last row's trailing comma is legal in a Java array initializer.
     */
    private static final Object [][] contents   = {
      /*** Categories ***/
      { "SECURITY", "보안"},
      { "CONFIGURATION", "구성 변경"},
      { "IBM_DIRECTOR_AUDITING", "IBM Director 감사"}, 

      //protocols
      { "CIM", "CIM"},
      { "CLI", "명령 인터페이스"},
   
      //cimdirects
      { "CIMSNMPDIRECT", "SNMP 에이전트 구성"},
      { "NETWORKDIRECT", "네트워크 구성"},
      { "ASSETIDDIRECT", "자산 ID"},
      { "CIMASFDIRECT", "경보 표준 형식 구성"},
 		
      //subcats
      { "CAT_SECURITY", "보안"},
      { "CAT_TASK", "태스크"},
      { "CAT_SYSTEM_CONFIGURATION", "시스템 구성"},
      { "CAT_SYSTEM_TRIGGERS", "시스템 트리거"},
      { "EXTENSIONS", "확장 프로그램"},

      //actions
      { "GROUP_MODIFY_RECORD", "사용자 그룹 \"{3}\", 등록정보 \"{4}\", \"{2}\" 시스템에서 수정됨"},
      { "GROUP_CREATE_SUCCESS_RECORD"  , "사용자 그룹을 작성함, {3} 사용자 그룹을 {2}, {0}, {1}, {2}, {4} 시스템에서 작성함"},
      { "GROUP_CREATE_FAILED_RECORD" , "사용자 그룹 작성에 실패함, 오류 코드 {4}, {0}, {1}, {2}, {5} 때문에 {3} 사용자 그룹을 {2}시스템에서 작성할 수 없음"},
      { "GROUP_STR", "그룹"},
      { "GROUP_DELETE_SUCCESS_RECORD" , "사용자 그룹을 삭제함, {3} 사용자 그룹을 {2}, {0}, {1}, {2}, {4} 시스템에서 삭제함"},
      { "GROUP_DELETE_FAILED_RECORD" , "사용자 그룹 삭제에 실패함, 오류 코드 {4}, {0}, {1}, {2}, {5} 때문에 {3} 사용자 그룹을 {2} 시스템에서 삭제할 수 없음"},
      { "GROUP_ADD_USER_RECORD" , "사용자를 그룹에 추가함, {2}, {0}, {1}, {2}, {5} 시스템에서 {3} 사용자를 {4} 그룹에 추가함"},
      { "GROUP_REMOVE_USER_RECORD" , "사용자를 그룹에서 제거함, {2}, {0}, {1}, {2}, {5} 시스템에서 {3} 사용자를 {4} 그룹에서 제거함"},
      { "USER_MODIFY_RECORD","사용자 \"{3}\", 등록정보 \"{4}\", \"{2}\" 시스템에서 수정됨"},
      { "USER_CREATE_SUCCESS_RECORD"  , "사용자를 작성함, {3} 사용자를 {2}, {0}, {1}, {2}, {4} 시스템에서 작성함"},
      { "USER_CREATE_FAILED_RECORD" , "사용자 작성에 실패함, 오류 코드 {4}, {0}, {1}, {2}, {5} 때문에 {3} 사용자를 {2} 시스템에서 작성할 수 없음"},
      { "USER_DELETE_SUCCESS_RECORD" , "사용자를 삭제함, {3} 사용자를 {2}, {0}, {1}, {2}, {4} 시스템에서 삭제함"},
      { "USER_DELETE_FAILED_RECORD" , "사용자 삭제에 실패함, 오류 코드 {4}, {0}, {1}, {2}, {5} 때문에 {3} 사용자를 {2} 시스템에서 삭제할 수 없음"},
      { "USER_ADMIN", "사용자 작성/삭제/수정"},
      { "SYSTEM_STR", "시스템"},
      { "DIRECTORY_CREATE_RECORD"   , "디렉토리를 작성함, {3} 디렉토리를 이 시스템에서 작성함, {0}, {1}, {2}, {4}"},
      { "DIRECTORY_DELETE_RECORD"   , "디렉토리를 삭제함, {3} 디렉토리를 이 시스템에서 삭제함, {0}, {1}, {2}, {4}"},
      { "FILE_TRANSFER_TO_RECORD"   , "파일을 전송함, {3} 파일을 이 시스템에서 {4} 시스템으로 전송함, {0}, {1}, {2}, {5}"},
      { "FILE_TRANSFER_FROM_RECORD" , "파일을 전송함, {3} 파일이 {4} 시스템에서 이 시스템으로 전송함, {0}, {1}, {2}, {5}"},
      { "FILE_DELETE_RECORD", "파일을 삭제함, {3} 파일을 이 시스템에서 삭제함, {0}, {1}, {2}, {4}"},
      { "FILE_RENAME_RECORD", "파일 또는 디렉토리 이름을 바꿈, 파일 또는 디렉토리 {3}을(를) 다음 이름으로 바꿈, {4}, {0}, {1}, {2}, {5}"},
      { "RUN_COMMAND_SUCCESS_RECORD", "원격 명령을 완료함, 원격 명령 [{3}]을(를) {2}, {0}, {1}, {2}, {4} 시스템에서 실행함"},
      { "RUN_COMMAND_FAILED_RECORD", "원격 명령에 실패함, 오류 코드 [{4}], {0}, {1}, {2}, {5} 때문에 {2} 시스템에서 원격 명령 [{3}]에 실패함"},
      { "REMOTE_COMMAND", "원격 명령 실행"},
      { "PROCESS_MANAGEMENT", "프로세스 관리"},
      { "TASK_ACTIVATION_RECORD"        , "\"{4}\" 태스크가 활성화되었습니다. 태스크 ID가 \"{3}\"이고 하위 태스크 ID는 \"{5}\"임"},
      { "TASK_SCHEDULED_RECORD"        , "\"{4}\" 태스크가 \"{7}\"에 \"{6}\"을(를) 발생하기로 스케줄되었습니다. 태스크 ID가 \"{3}\"이고 하위 태스크 ID는 \"{5}\"입니다."},
      { "TASK_DEACTIVATION_RECORD", "\"{4}\" 태스크가 \"{6}\"초 동안 활성 상태였다가 비활성화되었습니다. 태스크 ID가 \"{3}\"이고 하위 태스크 ID는 \"{5}\"입니다."},
      { "JOB_EXECUTE_RECORD", "\"{0}\" 작업이 \"{1}\"에서 실행 중임"},
      { "JOB_CREATED_RECORD", "\"{0}\" 작업이 \"{2}\"에서 \"{1}\"에 실행되도록 스케줄됨"},
      { "JOB_DELETED_RECORD", "\"{2}\"에서 \"{1}\"에 실행되어야 하는 \"{0}\" 작업이 삭제됨"},
      { "JOB_CANCELLED_RECORD", "\"{2}\"에서 \"{1}\"에 실행되어야 하는 \"{0}\" 작업이 취소됨"},
      { "REQUEST_ACCESS_RECORD", "IBM Systems Director Server에서 \"{0}\" 시스템에 대한 액세스를 요청함"},
      { "REQUEST_ACCESS_FAILED_RECORD", "오류 코드 \"{1}\"(으)로 인해 IBM Systems Director Server에서 \"{0}\" 시스템에 대한 액세스 요청이 실패함"},
      { "MAPPING_MODIFIED_RECORD","매핑 ID \"{0}\"에 대한 매핑이 수정됨"},
      { "MAPPING_CREATED_RECORD","매핑 ID \"{0}\"에 대한 매핑이 작성됨"},
      { "MAPPING_DELETED_RECORD","매핑 ID \"{0}\"에 대한 매핑이 제거됨"},
      { "CREDENTIAL_CREATED_RECORD", "식별 ID \"{0}\"에 대한 신임이 작성됨 "},
      { "CREDENTIAL_DELETED_RECORD", "식별 ID \"{0}\"에 대한 신임이 제거됨"},
      { "CREDENTIAL_MODIFIED_RECORD", "식별 ID \"{0}\"에 대한 신임이 수정됨"},
      { "USER_LOGON_FAILED_RECORD", "사용자 \"{0}\"이(가) \"{1}\" 로그온에 실패함"},
      { "USER_LOGON_SUCCESS_RECORD", "사용자 \"{0}\"이(가) \"{1}\"에 로그온함"},
      { "USER_LOGOFF_RECORD", "사용자 \"{0}\"이(가) \"{3}\"초 동안 로그인 상태였다가 \"{1}\"에서 로그오프함"},
      { "ASSET_CONFIG_CHANGE_RECORD", "자산 ID 구성을 변경함, 자산 ID 구성을 {2} 시스템에서 변경함, {0}, {1}, {2}, {3}"},
      { "ENCRYPTION_ENABLED_RECORD", "IBM Systems Director Server \"{1}\"에 대해 암호화가 사용 가능함"},
      { "ENCRYPTION_DISABLED_RECORD", "IBM Systems Director Server \"{1}\"에 대해 암호화가 사용 불가능함"},
      { "HMS_CONFIGEN_RECORD", "다중 IBM Systems Director Server 관리가 사용 가능함"},
      { "HMS_CONFIGDIS_RECORD", "다중 IBM Systems Director Server 관리가 사용 불가능함"},
      { "GLOBAL_AUDITING_MODIFIED", "글로벌 감사가 \"{0}\"(으)로 설정됨"},
      { "AUDITING_ENABLED", "하나 이상의 카테고리 \"{0}\"에 대해 감사가 사용 가능함"},
      { "AUDITING_DISABLED", "하나 이상의 카테고리 \"{0}\"에 대해 감사가 사용 불가능함"},
      { "AUDITING_DEFAULT_RESTORED", "감사 설정이 기본값으로 복원됨"},
      { "AUDIT_LOGS_DELETED", "하나 이상의 카테고리 \"{0}\"에 대해 감사 로그가 삭제됨"},
      { "SERVER_SSL_CONNECTION_ENABLED_RECORD", "SSL 연결을 사용함, 서버 설정이 보안 SSL 콘솔 연결을 허용하도록 변경됨, {0}, {1}, {2}, {3}"},
      { "SERVER_SSL_CONNECTION_DISABLED_RECORD", "SSL 연결을 사용 안 함, 서버 설정이 모든 보안 SSL 콘솔 연결을 거부하도록 변경됨, {0}, {1}, {2}, {3}"},
      { "SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "TCP 연결을 사용함, 서버 설정이 비보안 TCP 콘솔 연결을 허용하도록 변경됨, {0}, {1}, {2}, {3}"},
      { "SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "TCP 연결을 사용 안 함, 서버 설정이 모든 비보안 TCP 콘솔 연결을 거부하도록 변경됨, {0}, {1}, {2}, {3}"},
     
      { "PINGTIME_ADD_PREF_RECORD", "자원 유형 \"{0}\"의 ping 간격 빈도가 \"{1}\"밀리초로 설정됨"},
      { "OPSTATUS_TIME_PREF_RECORD", "자원 유형 \"{0}\"의 중요 등록정보 쿼리 간격이 \"{1}\"밀리초로 설정됨"},
      { "SERVER_STATUS_PREF_RECORD", "시스템 상태 및 그룹 구성원 수를 갱신하는 간격이 \"{0}\"(으)로 설정됨"},
      { "SERVER_EVENT_LOG_PREF_RECORD", "관리 서버에 저장된 이벤트의 최대 수가 \"{0}\"(으)로 설정됨"},
      { "AUTO_ADD_PREF_RECORD", "서버에 접속하는 \"{0}\" 자원의 기본 자원 명세가 수집됨"},
      { "EVENTLOGS_NUMBER_MODIFIED", "최대 \"{0}\" 항목을 검색하도록 이벤트 로그 기본 설정이 수정됨"},
      { "EVENTLOGS_TIME_MODIFIED", "최근 \"{0}\" \"{1}\"에서 항목을 검색하도록 이벤트 로그 기본 설정이 수정됨"},
      { "INITIALIZING_AUDITING", "감사 초기화"},
      { "auditAdminTitle", "관리 감사"},
      { "auditAdminServerTitle", "관리 감사..."},
      { "AUDIT_CURRENT_RECORD", "보안 감사, {4} 파일 {5}(각 크기가 {6}MB, {0}, {1}, {2}, {7})에 대한 현재 감사 [{3}]"},
      { "AUDIT_PREVIOUS_RECORD", "보안 감사 변경, {4} 파일 {5}(각 크기가 {6}MB, {0}, {1}, {2}, {7})에 대한 이전 감사 [{3}]"},
      { "CHANGING_AUDITING_SETTINGS", "감사 설정 변경"},
      { "ASF_CONFIG_CHANGE_RECORD", "ASF 구성을 변경함, ASF 구성을 {2} 시스템에서 변경함, {0}, {1}, {2}, {3}"},  
      { "PERMISSION_ADDED_TO_ROLE", "권한 \"{1}\"이(가) 역할 \"{0}\"에 추가됨"},
      { "PERMISSION_REMOVED_FOR_ROLE", "권한 \"{1}\"이(가) 역할 \"{0}\"(으)로부터 제거됨"},
      { "ROLE_CREATED_RECORD", "역할 \"{0}\"이(가) 작성됨"},
      { "ROLE_ADDED_TO_USER", "역할 \"{1}\"이(가) 사용자 \"{0}\"에게 추가됨"},
      { "ROLE_REMOVED_FOR_USER", "역할 \"{1}\"이(가) 사용자 \"{0}\"(으)로부터 제거됨"},
      { "ROLE_REMOVED_RECORD", "역할 \"{0}\"이(가) 제거됨"}, 
      { "NETWORK_CONFIG_CHANGE_RECORD", "네트워크 구성을 변경함, {2} 시스템에서 네트워크 구성을 변경함, {0}, {1}, {2}, {3}"},
      { "NETWORK_CONFIG_RESTART_RECORD", "네트워크를 재시작함, {0}, {1}, {2}, {3}, 구성 변경 때문에 {2} 시스템에서 네트워크를 재시작함"},
      
      { "SNMP_CONFIG_CHANGE_RECORD", "SNMP 구성을 변경함, SNMP 구성을 {2} 시스템에서 변경함, {0}, {1}, {2}, {3}"},
      { "REVOKE_ACCESS_SUCCESS", "엔드포인트 \"{0}\"에 대한 액세스를 해지함"},
      { "REVOKE_ACCESS_FAILED", "오류 코드 \"{1}\"(으)로 인해 \"{0}\" 시스템에 대한 액세스 해지에 실패함"}, 
      { "GROUPS_IMPORTED"   , "그룹 목록을 \"{2}\"의 \"{1}\" 파일에서 \"{3}\"(으)로 가져옴"},
      { "GROUPS_EXPORTED"   , "그룹 목록을 \"{1}\"에서 \"{3}\"의 \"{2}\" 파일로 내보냄"},
      { "MC_PROFILE_ADDED_RECORD", "대용량 구성 프로파일을 추가함, 이제 {3} {2}에 다음 {4} 프로파일이 적용됨: {5}, {0}, {1}, {2}, {6}" },
      { "MC_PROFILE_REMOVED_RECORD", "대용량 구성 프로파일을 제거함, 이제 {3} {2}에 다음 {4} 프로파일이 적용됨: {5}, {0}, {1}, {2}, {6}" },
      { "FILE_WRITE", "파일 쓰기"},
      { "FILE_READ", "파일 읽기"},
      { "REMOTE_SESSION_STARTED_RECORD", "원격 세션을 시작함, 원격 세션을 다음 시스템에서 시작함, {3}, {0}, {1}, {2}, {4}"},
      { "REMOTE_SESSION_ENDED_RECORD", "원격 세션을 종료함, 원격 세션을 다음 시스템에서 종료함, {3}, {0}, {1}, {2}, {4}"},
      { "REMOTE_CONTROL_SESSION_RECORD", "원격 제어 세션, 원격 제어 세션({2} 시스템에서 ID가 [{3}]임)이 이제 {4} 상태임, {0}, {1}, {2}, {5}"},
      { "REMOTE_ACCESS", "원격 액세스"},
      { "MEP_ACCESS_STATE_CHANGED", "엔드포인트 \"{0}\"의 액세스 상태가 \"{1}\"(으)로 변경됨"},
      { "MEP_DELETE_RECORD", "엔드포인트 \"{0}\"에 대한 삭제가 요청됨"},
      { "MEP_PROPERTY_MODIFIED", "엔드포인트 \"{1}\"의 등록정보 \"{0}\"이(가) \"{2}\"(으)로 변경됨"},
      { "CIM_INVOKE_METHOD_RECORD", "InvokeMethod를 호출함, {3} 메소드가 {5}, {0}, {1}, {2}, {6} 클래스의 {4} 인스턴스에서 호출됨"},
      { "CIM_CREATE_INSTANCE_RECORD", "CreateInstance를 호출함, {3} 클래스에서 다음 인스턴스 식별자를 사용하여 CreateInstance를 호출함, {4}, {0}, {1}, {2}, {5}"},
      { "CIM_DELETE_INSTANCE_RECORD", "DeleteInstance를 호출함, {3} 클래스에서 다음 인스턴스 식별자를 사용하여 DeleteInstance를 호출함, {4}, {0}, {1}, {2}, {5}"},
      { "CIM_MODIFY_INSTANCE_RECORD", "ModifyInstance를 호출함, {3} 클래스에서 다음 인스턴스 식별자를 사용하여 ModifyInstance를 호출함, {4}, {0}, {1}, {2}, {5}"},
      { "CIM_SET_PROPERTY_RECORD", "SetProperty를 호출함, setProperty가 {4} 클래스의 {3} 인스턴스에서 호출됩니다. {5} 등록정보가 {6}, {0}, {1}, {2}, {7}(으)로 설정됨"},
      { "SCHEDULE_0", "한 번"},
      { "SCHEDULE_1", "매시간" },
      { "SCHEDULE_2", "매일" },
      { "SCHEDULE_3", "매주" },
      { "SCHEDULE_4", "매월" },
      { "SCHEDULE_5", "매월" },
      { "SCHEDULE_6", "매년" },
      { "SCHEDULE_7", "특정 날짜" },
      { "STATUS_3", "활성" },
      { "STATUS_4", "모니터" },
      { "STATUS_5", "일시정지됨" },
      { "STATUS_6", "종료됨" },
      { "TASK_ACTIVATE_DEACTIVATE", "태스크 활성화/비활성화" },
      { "MC_PROFILE_CHANGED_RECORD", "대용량 구성 프로파일을 변경함, 이제 {3} {2}에 다음 {4} 프로파일이 적용됨, {5}, {0}, {1}, {2}, {6}"},     
      { "USER_ADMINISTRATION_CHANGED_RECORD", "사용자 관리를 변경함, 이 IBM Director Server에서 {3} 사용자의 사용자 관리 설정을 변경함, {0}, {1}, {2}, {4}"},
      { "CLI_COMMAND_SUCCESS_RECORD", "IBM Systems Director CLI 명령 \"{3}\"이(가) 성공함"},
      { "CLI_COMMAND_FAILED_RECORD", "IBM Systems Director CLI 명령 \"{3}\"이(가) 실패하고 오류 코드 \"{4}\"이(가) 표시됨"},
      { "CLI_COMMAND_NOT_EXECUTED_RECORD", "IBM Systems Director CLI 명령 \"{3}\"이(가) 실패하고 실행되지 않음"},
      { "STATIC_GROUP_CREATED"   , "그룹 ID \"{1}\"을(를) 사용하여 새 정적 그룹 \"{0}\"이(가) 작성됨"},
      { "DYNAMIC_GROUP_CREATED"   , "그룹 ID \"{1}\"을(를) 사용하여 새 동적 그룹 \"{0}\"이(가) 작성됨"},
      { "GROUP_DELETE_SUCCESS", "그룹 \"{0}\"이(가) 삭제됨"},
      { "GROUP_DELETE_FAILED", "오류 \"{3}\"(으)로 인해 그룹 \"{0}\" 삭제에 실패함"},
      { "MIB_LOAD_SUCCESS"   , "새 관리 정보 기반 \"{0}\"이(가) \"{2}\" 시스템에 로드됨"},
      { "MIB_UNLOAD_SUCCESS"   , "관리 정보 기반 \"{0}\"이(가) \"{2}\" 시스템에서 로드 해제됨"},
      { "COMPILE_IMPORTED_MIB_SUCCESS"   , "새 관리 정보 기반 \"{0}\"을(를) \"{1}\" 시스템에서 가져옴"},
      { "COMPILE_IMPORTED_MIB_FAILED"   , "오류 코드 \"{4}\"(으)로 인해 새 관리 정보 기반 \"{0}\"을(를) \"{1}\" 시스템에서 가져올 수 없음"},
      { "GROUP_PROP_MODIFIED"   , "그룹 \"{1}\"에 대한 등록정보 \"{0}\"이(가) \"{2}\"(으)로 변경됨"},
      { "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY"   , "\"{2}\" 템플리트에 따라 \"{0}\" 자원의 이름이 \"{1}\"(으)로 자동으로 바뀜"},    
      { "AUTO_RENAME_RESOURCE_MANUALLY"   , "\"{2}\" 템플리트에 따라 \"{0}\" 자원의 이름이 \"{1}\"(으)로 수동으로 바뀜"},    
      
      {"AUTO_RENAME_AFTER_DISCOVERY"  , "프로파일 \"{0}\"에 대한 자동 이름 바꾸기 템플리트가 발견 이후 자동으로 이름을 바꾸도록 \"{1}\"임"},
      {"EDIT_RENAME_TEMPLATE"  , "프로파일 \"{1}\"에 대해 자동 이름 바꾸기 템플리트가 \"{0}\" 값으로 변경됨"},
    };
}
