/*
 * Supplies Korean display text for the server auditing console as a ListResourceBundle, which
 * ResourceBundle lookups select for the ko locale. Each public String constant names a key whose
 * value is the key itself, and the static CONTENTS table pairs each key with its Korean text.
 * getContents hands that table to ListResourceBundle, which builds its own lookup map from it when
 * the bundle is first queried. A key absent here is resolved through the parent bundle chain, so
 * keys must match those of the base bundle exactly.
 */
package com.ibm.usmi.console.admin.auditing.mri;

import java.util.ListResourceBundle;

/**
 * The auditing portlet mri labels.
 * 
 * <pre>
 * SOURCE FILE NAME:  AdminAuditingPortletResource_ko.java
 * 
 * SOURCE FILE DESCRIPTION:  This java source file contains the auditing
 *    MRI.  It is a locale specific resource bundle that is the ko
 *    language extension of the base bundle.
 *
 * RESOURCE BUNDLE NAME:  com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource_ko
 * 
 * </pre>
 *
 */

public class AdminAuditingPortletResource_ko extends ListResourceBundle
{
	/**
	 * Resource Bundle Definition Name.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource_ko";

	/**
	 * This constant is not listed in CONTENTS, so it is a plain class constant and cannot be
	 * fetched through getString.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM, (C) Copyright IBM Corp. 1998, 2014. All Rights Reserved.";
	
	/**
	 * Every key constant holds its own name as its value. Callers pass the constant to getString,
	 * so renaming the Java constant is harmless, but changing its string breaks the match with
	 * CONTENTS and with the other locale bundles.
	 */
	public static final String TaskTitleAuditing = "TaskTitleAuditing";

	public static final String TaskDescriptionAuditing = "TaskDescriptionAuditing";
	
	public static final String auditingLogFileName = "auditingLogFileName";
	
	public static final String maxLogFileSize = "maxLogFileSize";
	public static final String maxNumLogFiles = "maxNumLogFiles";
	
	public static final String enableAuditing = "enableAuditing";
	public static final String deleteAuditLogs = "deleteAuditLogs";
	
	public static final String saveSettings = "saveSettings";
	
	public static final String viewAuditLog = "viewAuditLog";
	
	public static final String savedLogs = "savedLogs";
	
	public static final String auditLogSettingHeader = "auditLogSettingHeader";

	public static final String deleteQuestion = "deleteQuestion";
	
	public static final String okButton = "okButton";

	public static final String applyButton = "applyButton";
	
	public static final String restoreDefaults = "restoreDefaults";
	
	public static final String cancelButton = "cancelButton";
	/**
	 * Lookups compare key strings exactly, spelling and case included, so this value must stay
	 * identical in every locale bundle that defines it.
	 */
	public static final String confirmDialogDeletetTitle = "confirmDialogDeletetTitle";
	
	/**
	 * Each message text below starts with its identifier. The identifier is stored inside the
	 * translated value rather than added by code, so it is shown to the user as part of the
	 * string.
	 */
	public static final String setting_success = "setting_success";
	public static final String delete_success = "delete_success";
	
	public static final String audit_config_success = "audit_config_success";
	
	/**
	 * Case matters in key lookup, so AUDIT_STORE_WRAPPED and a lower-case spelling of it would be
	 * two unrelated keys.
	 */
	public static final String AUDIT_STORE_WRAPPED = "AUDIT_STORE_WRAPPED";

	public static final String threshold_warning = "threshold_warning";
	
	public static final String unable_to_delete_logs = "unable_to_delete_logs";
	public static final String unable_to_open_log_file = "unable_to_open_log_file";
	public static final String unable_to_save_setting = "unable_to_save_setting";
	public static final String unable_to_load_settings = "unable_to_load_settings";
	
	public static final String invalid_ip_address = "invalid_ip_address" ;
	public static final String invalid_port = "invalid_port" ;
	public static final String certificate_expired = "certificate_expired" ;
	public static final String certificate_invalid = "certificate_invalid" ;
	public static final String maxrecord_num_invalid = "maxrecord_num_invalid" ;
	
	public static final String ca_cert_file_not_found = "ca_cert_file_not_found";
	public static final String server_cert_file_not_found = "server_cert_file_not_found";
	public static final String certs_missing = "certs_missing" ;
	public static final String nist_mode = "nist_mode";
	 
	/*
	 * NLS messages for FIPS Operations
	 */
	public static final String CERTIFICATE_NOT_NIST = "CERTIFICATE_NOT_NIST";
	/**
	 * The texts for these keys contain a {0} placeholder. getString returns the pattern unfilled,
	 * so the caller must substitute the argument, for example with MessageFormat, before the text
	 * is shown.
	 */
	public static final String ERROR_CERT_NOTYET_VALID = "ERROR_CERT_NOTYET_VALID";
	public static final String ERROR_CERT_EXPIRED = "ERROR_CERT_EXPIRED";
	public static final String ERROR_IMPORTCERT_REVOKED = "ERROR_IMPORTCERT_REVOKED";
	
	/*
	 * NLS messages for auditing display
	 */
	public static final String CAT_TASK = "CAT_TASK" ;
	/**
	 * The category keys map to short labels that carry no message identifier, unlike the numbered
	 * messages above them.
	 */
	public static final String CAT_SECURITY = "CAT_SECURITY" ;
	public static final String CAT_SYSTEM_TRIGGERS = "CAT_SYSTEM_TRIGGERS" ;
	public static final String CAT_SYSTEM_CONFIGURATION = "CAT_SYSTEM_CONFIGURATION" ;
	public static final String CAT_VMCONTROL = "CAT_VMCONTROL" ;
	public static final String CAT_NETWORK_CONFIGURATION = "CAT_NETWORK_CONFIGURATION" ;
	
	/*
	 * NLS messages for Syslog Operations
	 */
	public static final String add_syslog_title = "add_syslog_title" ;
	/**
	 * Some panel texts, such as those for enable_syslog_prompt and syslogsettinheader, share the
	 * same Korean wording but remain separate keys, so each can be reworded on its own.
	 */
	public static final String auditLog_label = "auditLog_label" ;
	public static final String currentNumOfRecords = "currentNumOfRecords" ;
	public static final String hostIP_prompt = "hostIP_prompt" ;
	public static final String enable_syslog_prompt = "enable_syslog_prompt" ;
	public static final String protocol_prompt = "protocol_prompt" ;
	public static final String port_prompt = "port_prompt" ;
	public static final String tls_input_prompt = "tls_input_prompt" ;
	
	/*
	 * NLS messages for Private Key & Cert info
	 */
	public static final String ISDPrivateKey = "ISDPrivateKey" ;
	/**
	 * Product names inside these values are left untranslated, so they display the same in every
	 * locale.
	 */
	public static final String ISDCert = "ISDCert" ;
	
	public static final String syslogsettinheader = "syslogsettinheader" ;
	public static final String learnMore = "learnMore" ;
	public static final String enableTLS = "enableTLS" ;
	public static final String learnTLS = "learnTLS" ;	
	public static final String cacert_prompt = "cacert_prompt";
	public static final String servercert_prompt = "servercert_prompt";
	/**
	 * Its text holds a {0} placeholder for a count. Formatting it with the argument 25 through
	 * MessageFormat places 25 directly before the counter suffix in the Korean sentence.
	 */
	public static final String MaximumServerEntries = "MaximumServerEntries";	
	
  /**
   * Returns a two dimensional array of label, value pairs for the specific locale ko.
   * 
   * @return Object[][] array for resource bundle
   */
	@Override
	public java.lang.Object[][] getContents() {
		// Returns the same static array on every call without copying it. ListResourceBundle
		// builds its lookup map from this array on first use, so later changes to the array's rows
		// are not reflected in lookups.
		return CONTENTS;
	}

	/**
	 * Each row is a {key, value} pair, and row order does not affect lookup. ListResourceBundle
	 * throws when loading if a row has a null key or value. If a key appeared twice, the later row
	 * would replace the earlier one in the lookup map.
	 */
	private static final Object[][] CONTENTS = {
		{
			TaskTitleAuditing, "서버 감사"}
		, {TaskDescriptionAuditing,
			"관리 서버 감사를 위한 설정을 제공합니다."}
		, {auditingLogFileName, "감사 로그 파일 이름:"}
		, {maxLogFileSize, "최대 파일 크기(MB):"}
		, {maxNumLogFiles, "저장할 파일 수:"}
		, {enableAuditing, "감사 사용 가능"}
		, {deleteAuditLogs, "모든 로그 삭제"}
		, {saveSettings, "저장"}
		, {viewAuditLog, "감사 로그 보기"}
		, {savedLogs, "저장된 로그:"}
		, {auditLogSettingHeader, "감사 관리 설정"}
		, {deleteQuestion,"감사 로그 파일을 모두 삭제하시겠습니까?" }
		, {okButton, "확인"}
		, {applyButton, "적용"}
		, {restoreDefaults, "기본값 복원"}
		, {cancelButton, "취소"}
		, {confirmDialogDeletetTitle, "감사 로그 삭제 확인"}
		, {setting_success, "ATKAUD001I 선택한 설정이 저장되었습니다."}
		, {delete_success, "ATKAUD002I 감사 로그 파일이 모두 삭제되었습니다."}
		, {audit_config_success, "ATKAUD003I 감사 구성이 저장되었습니다."}
		, {AUDIT_STORE_WRAPPED, "ATKAUD004W 감사 로그 저장소가 저장할 감사 로그 항목의 최대 개수에 도달했습니다. 감사 로그 저장소가 새 항목을 저장하기 위해 랩어라운드됩니다."}
		, {threshold_warning, "ATKAUD005W 감사 로그 저장소가 저장할 감사 로그 항목 수의 임계값에 도달했습니다."}
		, {unable_to_delete_logs, "ATKAUD001E 감사 로그 파일을 삭제하는 동안 예상치 못한 오류가 발생했습니다."}
		, {unable_to_open_log_file, "ATKAUD002E 선택된 감사 로그 파일을 여는 동안 예상치 못한 오류가 발생했습니다."}
		, {unable_to_save_setting, "ATKAUD003E 새 설정을 저장하는 동안 예상치 못한 오류가 발생했습니다."}
		, {unable_to_load_settings, "ATKAUD004E 저장된 설정을 로드하는 동안 예상치 못한 오류가 발생했습니다."}
		, {invalid_ip_address, "ATKAUD006E 지정된 호스트 이름 또는 IP 주소가 올바르지 않습니다."}
		, {invalid_port, "ATKAUD007E 지정된 포트 값이 올바르지 않습니다."}
		, {certificate_expired, "ATKAUD008E 지정된 인증서가 만료되었습니다."}
		, {certificate_invalid, "ATKAUD009E 지정된 인증서가 올바르지 않습니다."}
		, {maxrecord_num_invalid, "ATKAUD010E 최대 감사 레코드 수 필드에 지정된 값이 올바르지 않습니다."}
		
		, {ca_cert_file_not_found, "ATKAUD011E 지정된 CA 인증서 파일을 찾을 수 없습니다."}
		, {server_cert_file_not_found, "ATKAUD013E 지정된 서버 인증서 파일을 찾을 수 없습니다."}
		, {certs_missing, "ATKAUD014E TLS 통신에 필요한 인증서를 찾을 수 없습니다."}
		, {nist_mode, "ATKAUD015E 서버가 NIST 모드에서 실행 중입니다. TLS 통신만 지원됩니다."}
		
		
		, {CERTIFICATE_NOT_NIST, "ATKAUD016E {0} 인증서가 NIST 준수 인증서가 아닙니다."}
		, {ERROR_CERT_NOTYET_VALID, "ATKAUD017E {0} 인증서가 올바르지 않습니다."}
		, {ERROR_CERT_EXPIRED, "ATKAUD018E {0} 인증서가 만료되었습니다."}
		, {ERROR_IMPORTCERT_REVOKED, "ATKAUD019E {0} 인증서가 권한 취소되었습니다."}
		
		// Category Options
		, {CAT_TASK, "태스크"}
		, {CAT_SECURITY, "보안"}
		, {CAT_SYSTEM_TRIGGERS, "시스템 트리거"}
		, {CAT_SYSTEM_CONFIGURATION, "시스템 구성"}
		, {CAT_VMCONTROL, "VMControl 시스템 구성"}
		, {CAT_NETWORK_CONFIGURATION, "네트워크 구성"}
		
		// Add Syslog Panel
		, {add_syslog_title, "설정" }
		, {auditLog_label, "최대 감사 레코드 수 설정:"}
		, {currentNumOfRecords, "현재 감사 레코드:"}
		, {hostIP_prompt,"서버 IP 주소 또는 호스트 이름:" }
		, { enable_syslog_prompt, "Syslog 서버에 대한 감사 로그 구성"}
		, {protocol_prompt, "프로토콜:"}
		, {port_prompt, "포트:"}
		, {tls_input_prompt, "TLS(Transport Layer Security) 암호화 사용 가능"}
		
		// ISD Private Key & Certificate
		, {ISDPrivateKey, "IBM Systems Director 개인 키 위치:"}
		, {ISDCert, "IBM Systems Director 인증서:"}
		
		, {syslogsettinheader, "Syslog 서버에 대한 감사 로그 구성"}
		, {learnMore, "Syslog 서버에 대한 감사 로그 구성에 대한 추가 정보" }
		, {enableTLS, "TLS(Transport Layer Security) 암호화 사용 가능" }
		, {learnTLS,  "TLS 암호화에 대한 추가 정보" }	
		, {cacert_prompt, "Syslog 서버 CA 인증서의 파일 경로:" }
		, {servercert_prompt, "Syslog 서버 인증서의 파일 경로:" }  
		
		, {MaximumServerEntries, "서버 감사 로그 저장소에 현재 {0}개의 감사 로그 항목을 저장하고 있습니다."}
	};


}
