/*
 * Supplies the Traditional Chinese (Taiwan) text for audit message keys: audit category names,
 * schedule and status labels, dialog titles and the sentence patterns of individual audit records.
 * The static two-column table holds key and text pairs, getContents hands that table to
 * ListResourceBundle, and lookups through ResourceBundle then return the text stored for a key.
 * Most record patterns carry numbered placeholders such as {0} or {3} in java.text.MessageFormat
 * syntax, so the finished sentence comes from filling those slots with arguments in positional
 * order. Numbered label keys exist only for SCHEDULE_0 to SCHEDULE_7 and STATUS_3 to STATUS_6, so
 * any other number is not answered by this table.
 */
package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix zh_TW to the base name
 * and instantiating it reflectively, so the class has to stay public, keep its implicit
 * no-argument constructor and keep this exact name. A key not found here is looked up in the
 * parent bundles that getBundle chains behind it, such as a zh bundle and then the base-name
 * bundle. A key missing from every bundle in that chain makes getString throw
 * MissingResourceException, so removing a row here either silently falls back to another language
 * or fails at lookup time.
 */
public class AuditConfigResources_zh_TW extends ListResourceBundle {

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this when it
   * first needs a lookup and copies the pairs into its own map, so changes made to the array after
   * that first lookup do not change the texts returned. If a key appears twice in the table, the
   * later row wins in that map. A null key or a null value makes that loading step throw instead
   * of producing a partial bundle.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a String key followed by its String text, and only the text is translated, so keys
   * must stay exactly as callers look them up. Placeholder indices are positional and may skip
   * numbers: USER_LOGOFF_RECORD uses {0}, {1} and {3} but never {2}. Many record patterns restate
   * {0}, {1} and {2} after the body, so USER_CREATE_FAILED_RECORD reads slots 0 to 5 and needs six
   * arguments; given ("a","b","S1","u1","7","c") its body becomes 無法在系統 S1 上建立使用者 u1（錯誤碼 7） and
   * its tail becomes a, b, S1, c. Under MessageFormat a missing argument leaves its placeholder
   * such as {5} in the output, and a single quote starts quoted text, so any apostrophe added to a
   * text must be doubled; the \" escapes are plain double quotes. The comma after the last row is
   * legal Java and adds no entry.
   */
  private static final Object contents[][] = {
    {"USER_MODIFY_RECORD", "已在系統 \"{2}\" 上修正使用者 \"{3}\"，內容 \"{4}\""}, 
    {"PERMISSION_ADDED_TO_ROLE", "許可權 \"{1}\" 已順利新增至角色 \"{0}\""}, 
    {"GROUP_DELETE_FAILED_RECORD", "使用者群組刪除失敗, 無法刪除系統 {2} 上的使用者群組 {3}（錯誤碼 {4}）, {0}, {1}, {2}, {5}"}, 
    {"RUN_COMMAND_FAILED_RECORD", "遠端指令失敗, 系統 {2} 上的遠端指令 [{3}] 失敗（錯誤碼 [{4}]）, {0}, {1}, {2}, {5}"}, 
    {"ENCRYPTION_ENABLED_RECORD", "已啟用 IBM Systems Director Server \"{1}\" 的加密"}, 
    {"MC_PROFILE_CHANGED_RECORD", "已變更大型配置設定檔, {3} {2} 現在有套用 {5} 的下列 {4} 個設定檔, {0}, {1}, {2}, {6}"}, 
    {"GROUP_CREATE_SUCCESS_RECORD", "成功建立使用者群組, 在系統 {2} 上成功建立使用者群組 {3}, {0}, {1}, {2}, {4}"}, 
    {"USER_LOGON_FAILED_RECORD", "使用者 \"{0}\" 無法登入 \"{1}\""}, 
    {"CREDENTIAL_MODIFIED_RECORD", "已順利修改身分 ID \"{0}\" 的認證"}, 
    {"REMOTE_SESSION_ENDED_RECORD", "已結束遠端階段作業, 已針對系統 {3} 結束遠端階段作業, {0}, {1}, {2}, {4}"}, 
    {"JOB_DELETED_RECORD", "支援在 \"{2}\" 的 \"{1}\" 執行的工作 \"{0}\" 已遭到刪除"}, 
    {"GROUPS_IMPORTED", "群組清單已從 \"{2}\" 上的檔案 \"{1}\" 匯入至 \"{3}\""}, 
    {"SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "已停用 TCP 連線, 已變更伺服器設定來拒絕所有不安全的 TCP 主控台連線, {0}, {1}, {2}, {3}"}, 
    {"USER_CREATE_FAILED_RECORD", "使用者建立失敗, 無法在系統 {2} 上建立使用者 {3}（錯誤碼 {4}）, {0}, {1}, {2}, {5}"}, 
    {"FILE_RENAME_RECORD", "已重新命名檔案或目錄, 已將檔案或目錄 {3} 重新命名為 {4}, {0}, {1}, {2}, {5}"}, 
    {"CIM_CREATE_INSTANCE_RECORD", "已呼叫 CreateInstance, 已在含實例 ID {4} 的類別 {3} 上呼叫 CreateInstance, {0}, {1}, {2}, {5}"}, 
    {"JOB_CANCELLED_RECORD", "支援在 \"{2}\" 的 \"{1}\" 執行的工作 \"{0}\" 已遭到取消"}, 
    {"MIB_UNLOAD_SUCCESS", "已從系統 \"{2}\" 中卸載「管理資訊庫 (MIB)」\"{0}\""}, 
    {"CONFIGURATION", "配置變更"}, 
    {"MAPPING_DELETED_RECORD", "已順利移除對映 ID \"{0}\" 的對映"}, 
    {"IBM_DIRECTOR_AUDITING", "IBM Director 審核"}, 
    {"HMS_CONFIGEN_RECORD", "已啟用多個 IBM Systems Director Server 的管理"}, 
    {"COMPILE_IMPORTED_MIB_SUCCESS", "已從系統 \"{1}\" 匯入新的「管理資訊庫 (MIB)」\"{0}\""}, 
    {"CAT_SECURITY", "安全性"}, 
    {"CIMSNMPDIRECT", "配置 SNMP 代理程式"}, 
    {"TASK_SCHEDULED_RECORD", "作業 \"{4}\" 已排定在 \"{7}\" 的 \"{6}\" 發生。作業 ID 為 \"{3}\"，而子作業 ID 為 \"{5}\"。"}, 
    {"RUN_COMMAND_SUCCESS_RECORD", "順利完成遠端指令, 在系統 {2} 上成功執行遠端指令 [{3}], {0}, {1}, {2}, {4}"}, 
    {"AUDIT_CURRENT_RECORD", "安全審核中, 目前正針對 {4} 檔案 {5} 審核 [{3}]（每個檔案的大小為 {6} MB）, {0}, {1}, {2}, {7}"}, 
    {"CREDENTIAL_CREATED_RECORD", "已順利建立身分 ID \"{0}\" 的認證 "}, 
    {"FILE_READ", "檔案讀取"}, 
    {"SCHEDULE_7", "在特定日期"}, 
    {"SCHEDULE_6", "每年"}, 
    {"SCHEDULE_5", "每月"}, 
    {"SCHEDULE_4", "每月"}, 
    {"SCHEDULE_3", "每週"}, 
    {"SCHEDULE_2", "每日"}, 
    {"PINGTIME_ADD_PREF_RECORD", "資源類型 \"{0}\" 的連線測試間隔頻率已設為 \"{1}\" 毫秒"}, 
    {"FILE_TRANSFER_TO_RECORD", "已傳送檔案, 已將檔案 {3} 從這個系統傳送至系統 {4}, {0}, {1}, {2}, {5}"}, 
    {"SCHEDULE_1", "每小時"}, 
    {"SCHEDULE_0", "一次"}, 
    {"DIRECTORY_CREATE_RECORD", "已建立目錄, 已在這個系統上建立目錄 {3}, {0}, {1}, {2}, {4}"}, 
    {"SECURITY", "安全性"}, 
    {"auditAdminServerTitle", "審核管理..."}, 
    {"AUTO_RENAME_RESOURCE_MANUALLY", "根據範本 \"{2}\"，已將資源 \"{0}\" 手動重新命名為 \"{1}\""}, 
    {"AUDIT_LOGS_DELETED", "已順利刪除一個以上種類 \"{0}\" 的審核日誌"}, 
    {"FILE_DELETE_RECORD", "已刪除檔案, 已從這個系統刪除檔案 {3}, {0}, {1}, {2}, {4}"}, 
    {"CLI_COMMAND_NOT_EXECUTED_RECORD", "IBM Systems Director CLI 指令 \"{3}\" 失敗，因此未執行"}, 
    {"MC_PROFILE_ADDED_RECORD", "已新增大型配置設定檔, {3} {2} 現在套用下列 {4} 個設定檔：{5}, {0}, {1} {2}, {6}"}, 
    {"DIRECTORY_DELETE_RECORD", "已刪除目錄, 已從這個系統刪除目錄 {3}, {0}, {1}, {2}, {4}"}, 
    {"AUTO_RENAME_AFTER_DISCOVERY", "設定檔 \"{0}\" 的自動重新命名範本為探索之後自動重新命名的 \"{1}\""}, 
    {"FILE_TRANSFER_FROM_RECORD", "已傳送檔案, 已將檔案 {3} 從系統 {4} 傳送至這個系統, {0}, {1}, {2}, {5}"}, 
    {"CIM_SET_PROPERTY_RECORD", "已呼叫 SetProperty, 已在類別 {4} 的實例 {3} 上呼叫 setProperty。  內容 {5} 設為 {6}, {0}, {1}, {2}, {7}"}, 
    {"MEP_ACCESS_STATE_CHANGED", "端點 \"{0}\" 的存取狀態已變更為 \"{1}\""}, 
    {"CIMASFDIRECT", "配置警示標準格式"}, 
    {"MEP_DELETE_RECORD", "已要求刪除端點 \"{0}\""}, 
    {"COMPILE_IMPORTED_MIB_FAILED", "由於錯誤碼 \"{4}\"，無法從系統 \"{1}\" 匯入新的「管理資訊庫 (MIB)」\"{0}\""}, 
    {"SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "已啟用 TCP 連線, 已變更伺服器設定來容許不安全的 TCP 主控台連線, {0}, {1}, {2}, {3}"}, 
    {"AUDITING_ENABLED", "已對一個以上種類 \"{0}\" 啟用審核"}, 
    {"GROUP_DELETE_SUCCESS", "已順利刪除群組 \"{0}\""}, 
    {"ROLE_REMOVED_RECORD", "已順利移除角色 \"{0}\""}, 
    {"TASK_ACTIVATE_DEACTIVATE", "作業啟動/解除啟動"}, 
    {"REMOTE_CONTROL_SESSION_RECORD", "遠端遙控階段作業, 針對系統 {2} 執行的遠端遙控階段作業（含 ID [{3}]）目前處於 {4} 狀態, {0}, {1}, {2}, {5}"}, 
    {"STATIC_GROUP_CREATED", "已順利使用群組 ID \"{1}\" 建立新的靜態群組 \"{0}\""}, 
    {"REMOTE_ACCESS", "遠端存取"}, 
    {"USER_ADMINISTRATION_CHANGED_RECORD", "使用者管理已變更, 已變更這部 IBM Director Server 上的使用者 {3} 之使用者管理設定, {0}, {1}, {2}, {4}"}, 
    {"JOB_CREATED_RECORD", "工作 \"{0}\" 已排定在 \"{2}\" 的 \"{1}\" 執行"}, 
    {"CLI_COMMAND_FAILED_RECORD", "IBM Systems Director CLI 指令 \"{3}\" 失敗，錯誤碼為 \"{4}\""}, 
    {"ROLE_CREATED_RECORD", "已順利建立角色 \"{0}\""}, 
    {"ENCRYPTION_DISABLED_RECORD", "已停用 IBM Systems Director Server \"{1}\" 的加密"}, 
    {"GROUP_PROP_MODIFIED", "群組 \"{1}\" 的內容 \"{0}\" 已變更為 \"{2}\""}, 
    {"PROCESS_MANAGEMENT", "處理程序管理"}, 
    {"CIM_INVOKE_METHOD_RECORD", "已呼叫 InvokeMethod, 已在類別 {5} 的實例 {4} 上呼叫方法 {3}, {0}, {1}, {2}, {6}"}, 
    {"GROUP_CREATE_FAILED_RECORD", "使用者群組建立失敗, 無法在系統 {2} 上建立使用者群組 {3}（錯誤碼 {4}）, {0}, {1}, {2}, {5}"}, 
    {"STATUS_6", "終止"}, 
    {"GROUP_REMOVE_USER_RECORD", "已從群組移除使用者, 已從系統 {2} 的群組 {4} 移除使用者 {3}, {0}, {1}, {2}, {5}"}, 
    {"STATUS_5", "已暫停"}, 
    {"STATUS_4", "監視器"}, 
    {"STATUS_3", "作用中"}, 
    {"CLI", "指令行介面"}, 
    {"USER_DELETE_SUCCESS_RECORD", "成功刪除使用者, 成功刪除系統 {2} 上的使用者 {3}, {0}, {1}, {2}, {4}"}, 
    {"AUTO_ADD_PREF_RECORD", "將對聯絡伺服器的 \"{0}\" 資源收集基本配備盤點"}, 
    {"REQUEST_ACCESS_RECORD", "IBM Systems Director Server 已要求系統 \"{0}\" 的存取權"}, 
    {"AUTO_RENAME_RESOURCE_AFTER_DISCOVERY", "根據範本 \"{2}\"，已將資源 \"{0}\" 自動重新命名為 \"{1}\""}, 
    {"MAPPING_CREATED_RECORD", "已順利建立對映 ID \"{0}\" 的對映"}, 
    {"DYNAMIC_GROUP_CREATED", "已順利使用群組 ID \"{1}\" 建立新的動態群組 \"{0}\""}, 
    {"HMS_CONFIGDIS_RECORD", "已停用多個 IBM Systems Director Server 的管理"}, 
    {"JOB_EXECUTE_RECORD", "工作 \"{0}\" 正在 \"{1}\" 執行"}, 
    {"REMOTE_COMMAND", "遠端指令執行"}, 
    {"FILE_WRITE", "檔案寫入"}, 
    {"USER_DELETE_FAILED_RECORD", "使用者刪除失敗, 無法刪除系統 {2} 上的使用者 {3}（錯誤碼 {4}）, {0}, {1}, {2}, {5}"}, 
    {"CAT_SYSTEM_TRIGGERS", "系統觸發程式"}, 
    {"TASK_ACTIVATION_RECORD", "作業 \"{4}\" 已啟動。作業 ID 為 \"{3}\"，而子作業 ID 為 \"{5}\""}, 
    {"MAPPING_MODIFIED_RECORD", "已順利修改對映 ID \"{0}\" 的對映"}, 
    {"INITIALIZING_AUDITING", "正在起始設定審核"}, 
    {"REMOTE_SESSION_STARTED_RECORD", "已啟動遠端階段作業, 已針對系統 {3} 啟動遠端階段作業, {0}, {1}, {2}, {4}"}, 
    {"REQUEST_ACCESS_FAILED_RECORD", "由於錯誤碼 \"{1}\"，IBM Systems Director Server 無法要求系統 \"{0}\" 的存取權"}, 
    {"USER_CREATE_SUCCESS_RECORD", "成功建立使用者, 在系統 {2} 上成功建立使用者 {3}, {0}, {1}, {2}, {4}"}, 
    {"GROUPS_EXPORTED", "群組清單已從 \"{1}\" 匯出至 \"{3}\" 上的檔案 \"{2}\""}, 
    {"OPSTATUS_TIME_PREF_RECORD", "資源類型 \"{0}\" 的「查詢重要內容」間隔已設為 \"{1}\" 毫秒"}, 
    {"GROUP_STR", "群組"}, 
    {"CAT_SYSTEM_CONFIGURATION", "系統配置"}, 
    {"ASSET_CONFIG_CHANGE_RECORD", "資產 ID 配置已變更, 系統 {2} 上的資產 ID 配置已變更, {0}, {1}, {2}, {3}"}, 
    {"SYSTEM_STR", "系統"}, 
    {"NETWORK_CONFIG_RESTART_RECORD", "已重新啟動網路, 已重新啟動系統 {2} 上的網路（因為配置變更）, {0}, {1}, {2}, {3}"}, 
    {"CAT_TASK", "作業"}, 
    {"NETWORK_CONFIG_CHANGE_RECORD", "網路配置已變更, 系統 {2} 上的網路配置已變更, {0}, {1}, {2}, {3}"}, 
    {"USER_LOGON_SUCCESS_RECORD", "使用者 \"{0}\" 已登入 \"{1}\""}, 
    {"EDIT_RENAME_TEMPLATE", "設定檔 \"{1}\" 的自動重新命名範本已變更為值 \"{0}\""}, 
    {"ASSETIDDIRECT", "資產 ID"}, 
    {"REVOKE_ACCESS_FAILED", "由於錯誤碼 \"{1}\"，無法撤銷系統 \"{0}\" 的存取權"}, 
    {"SNMP_CONFIG_CHANGE_RECORD", "SNMP 配置已變更, 系統 {2} 上的 SNMP 配置已變更, {0}, {1}, {2}, {3}"}, 
    {"REVOKE_ACCESS_SUCCESS", "已順利撤銷端點 \"{0}\" 的存取權"}, 
    {"CIM", "CIM"}, 
    {"USER_LOGOFF_RECORD", "使用者 \"{0}\" 在登入 \"{3}\" 秒之後已登出 \"{1}\""}, 
    {"SERVER_EVENT_LOG_PREF_RECORD", "管理伺服器上儲存的事件數目上限已設為 \"{0}\""}, 
    {"auditAdminTitle", "審核管理"}, 
    {"CLI_COMMAND_SUCCESS_RECORD", "IBM Systems Director CLI 指令 \"{3}\" 順利完成"}, 
    {"MIB_LOAD_SUCCESS", "已在系統 \"{2}\" 上載入新的「管理資訊庫 (MIB)」\"{0}\""}, 
    {"CHANGING_AUDITING_SETTINGS", "正在變更審核設定"}, 
    {"SERVER_SSL_CONNECTION_DISABLED_RECORD", "已停用 SSL 連線, 已變更伺服器設定來拒絕所有安全的 SSL 主控台連線, {0}, {1}, {2}, {3}"}, 
    {"EVENTLOGS_NUMBER_MODIFIED", "事件日誌喜好設定已修改為最多擷取 \"{0}\" 個項目"}, 
    {"ASF_CONFIG_CHANGE_RECORD", "ASF 配置已變更, 系統 {2} 上的 ASF 配置已變更, {0}, {1}, {2}, {3}"}, 
    {"MEP_PROPERTY_MODIFIED", "端點 \"{1}\" 的內容 \"{0}\" 已變更為 \"{2}\""}, 
    {"CREDENTIAL_DELETED_RECORD", "已順利移除身分 ID \"{0}\" 的認證"}, 
    {"NETWORKDIRECT", "網路配置"}, 
    {"AUDITING_DEFAULT_RESTORED", "審核設定已還原為預設值"}, 
    {"TASK_DEACTIVATION_RECORD", "作業 \"{4}\" 在作用中 \"{6}\" 秒之後已取消啟動。作業 ID 為 \"{3}\"，而子作業 ID 為 \"{5}\"。"}, 
    {"AUDIT_PREVIOUS_RECORD", "正在變更安全審核, 先前針對 {4} 檔案 {5} 審核 [{3}]（每個檔案的大小為 {6} MB）, {0}, {1}, {2}, {7}"}, 
    {"GROUP_DELETE_SUCCESS_RECORD", "成功刪除使用者群組, 成功刪除系統 {2} 上的使用者群組 {3}, {0}, {1}, {2}, {4}"}, 
    {"GROUP_ADD_USER_RECORD", "已將使用者新增至群組, 已將使用者 {3} 新增至系統 {2} 上的群組 {4}, {0}, {1}, {2}, {5}"}, 
    {"CIM_DELETE_INSTANCE_RECORD", "已呼叫 DeleteInstance, 已在含實例 ID {4} 的類別 {3} 上呼叫 DeleteInstance, {0}, {1}, {2}, {5}"}, 
    {"CIM_MODIFY_INSTANCE_RECORD", "已呼叫 ModifyInstance, 已在含實例 ID {4} 的類別 {3} 上呼叫 ModifyInstance, {0}, {1}, {2}, {5}"}, 
    {"ROLE_REMOVED_FOR_USER", "角色 \"{1}\" 已順利從使用者 \"{0}\" 中移除"}, 
    {"ROLE_ADDED_TO_USER", "角色 \"{1}\" 已順利新增至使用者 \"{0}\""}, 
    {"SERVER_STATUS_PREF_RECORD", "更新系統狀態及群組成員計數的間隔已設為 \"{0}\""}, 
    {"MC_PROFILE_REMOVED_RECORD", "已移除大型配置設定檔, {3} {2} 現在套用下列 {4} 個設定檔：{5}, {0}, {1}, {2}, {6}"}, 
    {"USER_ADMIN", "使用者建立/刪除/修改"}, 
    {"AUDITING_DISABLED", "已對一個以上種類 \"{0}\" 停用審核"}, 
    {"SERVER_SSL_CONNECTION_ENABLED_RECORD", "已啟用 SSL 連線, 已變更伺服器設定來容許安全的 SSL 主控台連線, {0}, {1}, {2}, {3}"}, 
    {"GLOBAL_AUDITING_MODIFIED", "廣域審核已設為 \"{0}\""}, 
    {"GROUP_DELETE_FAILED", "由於發生錯誤 \"{3}\"，刪除群組 \"{0}\" 失敗"}, 
    {"PERMISSION_REMOVED_FOR_ROLE", "許可權 \"{1}\" 已順利從角色 \"{0}\" 中移除"}, 
    {"EVENTLOGS_TIME_MODIFIED", "事件日誌喜好設定已修改為從最後一個 \"{0}\" \"{1}\" 擷取項目"}, 
    {"GROUP_MODIFY_RECORD", "已在系統 \"{2}\" 上修正使用者群組 \"{3}\"，內容 \"{4}\""}, 
    {"EXTENSIONS", "擴充工具"}, 
    
  };

}
