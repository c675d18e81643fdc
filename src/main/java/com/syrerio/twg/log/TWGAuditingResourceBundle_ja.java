/*
 * Supplies Japanese text for audit log messages, category names, schedule and status labels and
 * two administration titles, as key/value rows that the standard ResourceBundle machinery reads
 * through getContents. ResourceBundle.getBundle picks this class by its _ja suffix when a Japanese
 * locale is requested. ListResourceBundle then turns the returned rows into a key lookup the first
 * time any key is asked for. Many values carry numbered {n} placeholders in
 * java.text.MessageFormat style, so a caller fetches a pattern by key and fills it with an
 * argument array whose positions must match the numbers used here. The class keeps no state beyond
 * the one constant table.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * Every lookup goes through the inherited handleGetObject, which serves the values below. A key
 * not listed here falls through to the parent bundle, if getBundle linked one, and otherwise
 * getString throws MissingResourceException. Keys match exactly and case-sensitively, so
 * SCHEDULE_0 through SCHEDULE_7 and STATUS_3 through STATUS_6 are separate entries. A caller that
 * builds a key such as "STATUS_" plus a number gets a result only for a number listed here:
 * STATUS_2 would not be found in this class.
 */
public class TWGAuditingResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle reads it once to
	 * build its lookup map, so changes to the rows after the first lookup do not reach a bundle
	 * instance that has already loaded. Each row must hold exactly a String key followed by a
	 * non-null value, because loading the table throws NullPointerException on a null key or
	 * value.
	 */
	public Object[][] getContents()
	{
		// Values are handed out exactly as stored. If a caller formats them with MessageFormat, a
		// single apostrophe added to any value would start a quoted run and hide every placeholder
		// after it, so a literal apostrophe has to be written as two.
		return contents;
	}

	/**
	 * Row order does not affect lookup, and if two rows shared a key the later row would win,
	 * since rows go into the map in array order. Many *_RECORD patterns state their event-specific
	 * fields first, then end with {0}, {1}, {2} and one index past the highest used earlier. For
	 * example, GROUP_DELETE_FAILED_RECORD uses {3} and {4}, then ends with {5}, so it needs at
	 * least six arguments. Indexes may be skipped: USER_LOGOFF_RECORD uses {0}, {1} and {3}.
	 * MessageFormat ignores unused arguments and prints a placeholder unchanged when the array is
	 * too short.
	 */
	private static final Object[][] contents =
	{

		{ "USER_MODIFY_RECORD", "ユーザー \"{3}\", プロパティー \"{4}\", システム \"{2}\" 上で変更されました" },
		{ "PERMISSION_ADDED_TO_ROLE", "許可 \"{1}\" が役割 \"{0}\" に正常に追加されました" },
		{ "GROUP_DELETE_FAILED_RECORD", "ユーザー・グループの削除が失敗しました, ユーザー・グループ {3} をシステム {2} から削除することに失敗しました。エラー・コード {4}, {0}, {1}, {2}, {5}" },
		{ "RUN_COMMAND_FAILED_RECORD", "リモート・コマンドが失敗しました, リモート・コマンド [{3}] がシステム {2} で失敗しました。エラー・コード [{4}], {0}, {1}, {2}, {5}" },
		{ "ENCRYPTION_ENABLED_RECORD", "IBM Systems Director Server \"{1}\" の暗号化が使用可能になりました" },
		{ "MC_PROFILE_CHANGED_RECORD", "大量構成プロファイルが変更されました, {3} {2} には、現在、以下の {4} プロファイルが適用されています {5}, {0}, {1}, {2}, {6}" },
		{ "GROUP_CREATE_SUCCESS_RECORD", "ユーザー・グループは正常に作成されました, ユーザー・グループ {3} がシステム {2} に正常に作成されました, {0}, {1}, {2}, {4}" },
		{ "USER_LOGON_FAILED_RECORD", "ユーザー \"{0}\" の \"{1}\" に対するログオンが失敗しました。" },
		{ "CREDENTIAL_MODIFIED_RECORD", "ID \"{0}\" の信用証明情報が正常に変更されました" },
		{ "REMOTE_SESSION_ENDED_RECORD", "リモート・セッションが終了されました, システム {3} へのリモート・セッションが終了されました, {0}, {1}, {2}, {4}" },
		{ "JOB_DELETED_RECORD", "\"{2}\" の \"{1}\" に実行される予定のジョブ \"{0}\" が削除されました" },
		{ "GROUPS_IMPORTED", "グループ・リストが \"{2}\" 上のファイル \"{1}\" から \"{3}\" にインポートされました" },
		{ "SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "TCP 接続は無効です, すべての非セキュア TCP コンソール接続を拒否するようにサーバーの設定が変更されました, {0}, {1}, {2}, {3}" },
		{ "USER_CREATE_FAILED_RECORD", "ユーザーの作成が失敗しました, ユーザー {3} をシステム {2} で作成することに失敗しました。エラー・コード {4}, {0}, {1}, {2}, {5}" },
		{ "FILE_RENAME_RECORD", "ファイルまたはディレクトリーの名前が変更されました, ファイルまたはディレクトリー {3} の名前が {4} に変更されました, {0}, {1}, {2}, {5}" },
		{ "CIM_CREATE_INSTANCE_RECORD", "CreateInstance が呼び出されました, CreateInstance がインスタンス ID {4} を使用してクラス {3} で呼び出されました, {0}, {1}, {2}, {5}" },
		{ "JOB_CANCELLED_RECORD", "\"{2}\" の \"{1}\" に実行される予定のジョブ \"{0}\" が取り消されました" },
		{ "MIB_UNLOAD_SUCCESS", "管理情報ベース \"{0}\" がシステム \"{2}\" からアンロードされました" },
		{ "CONFIGURATION", "構成変更" },
		{ "MAPPING_DELETED_RECORD", "マッピング ID \"{0}\" のマッピングが正常に削除されました" },
		{ "IBM_DIRECTOR_AUDITING", "IBM Director 監査" },
		{ "HMS_CONFIGEN_RECORD", "複数 IBM Systems Director サーバーの管理が有効になりました" },
		{ "COMPILE_IMPORTED_MIB_SUCCESS", "新規管理情報ベース \"{0}\" がシステム \"{1}\" からインポートされました" },
		{ "CAT_SECURITY", "セキュリティー" },
		{ "CIMSNMPDIRECT", "SNMP エージェントの構成" },
		{ "TASK_SCHEDULED_RECORD", "タスク \"{4}\" が \"{7}\" の \"{6}\" で実行されるようにスケジュールされました。 タスク ID は \"{3}\"、 サブタスク ID は \"{5}\" です。" },
		{ "RUN_COMMAND_SUCCESS_RECORD", "リモート・コマンドが成功しました, リモート・コマンド [{3}] がシステム {2} で正常に実行されました, {0}, {1}, {2}, {4}" },
		{ "AUDIT_CURRENT_RECORD", "セキュリティー監査, 現在は [{3}] を {4} ファイル {5} (サイズはそれぞれ {6} MB) まで監査, {0}, {1}, {2}, {7}" },
		{ "CREDENTIAL_CREATED_RECORD", "ID \"{0}\" の信用証明情報が正常に作成されました  " },
		{ "FILE_READ", "ファイルの読み取り" },
		{ "SCHEDULE_7", "特定の日付" }, { "SCHEDULE_6", "毎年" },
		{ "SCHEDULE_5", "毎月" }, { "SCHEDULE_4", "毎月" }, { "SCHEDULE_3", "毎週" },
		{ "SCHEDULE_2", "毎日" },
		{ "PINGTIME_ADD_PREF_RECORD", "リソース・タイプ \"{0}\" の ping 間隔が \"{1}\" ミリ秒に設定されました" },
		{ "FILE_TRANSFER_TO_RECORD", "ファイルが転送されました, ファイル {3} はこのシステムからシステム {4} に転送されました, {0}, {1}, {2}, {5}" },
		{ "SCHEDULE_1", "毎時" }, { "SCHEDULE_0", "1 度" },
		{ "DIRECTORY_CREATE_RECORD", "ディレクトリーが作成されました, ディレクトリー {3} がこのシステムに作成されました, {0}, {1}, {2}, {4}" },
		{ "SECURITY", "セキュリティー" },
		{ "auditAdminServerTitle", "監査管理..." },
		{ "AUTO_RENAME_RESOURCE_MANUALLY", "リソース \"{0}\" がテンプレート \"{2}\" に基づいて手動で \"{1}\" に名前変更されました" },
		{ "AUDIT_LOGS_DELETED", "1 つ以上のカテゴリー \"{0}\" の監査ログが正常に削除されました" },
		{ "FILE_DELETE_RECORD", "ファイルが削除されました, ファイル {3} はこのシステムから削除されました, {0}, {1}, {2}, {4}" },
		{ "CLI_COMMAND_NOT_EXECUTED_RECORD", "IBM Systems Director CLI コマンド \"{3}\" が失敗し、実行されませんでした" },
		{ "MC_PROFILE_ADDED_RECORD", "大量構成プロファイルが追加されました, {3} {2} には、現在、以下の {4} プロファイルが適用されています: {5}, {0}, {1}, {2}, {6}" },
		{ "DIRECTORY_DELETE_RECORD", "ディレクトリーが削除されました, ディレクトリー {3} がこのシステムから削除されました, {0}, {1}, {2}, {4}" },
		{ "AUTO_RENAME_AFTER_DISCOVERY", "ディスカバリー後に自動名前変更するためのプロファイル \"{0}\" の自動名前変更テンプレートは \"{1}\" です" },
		{ "FILE_TRANSFER_FROM_RECORD", "ファイルが転送されました, ファイル {3} はシステム {4} からこのシステムに転送されました, {0}, {1}, {2}, {5}" },
		{ "CIM_SET_PROPERTY_RECORD", "SetProperty が呼び出されました, setProperty がクラス {4} のインスタンス {3} で呼び出されました。  プロパティー {5} が {6} に設定されました, {0}, {1}, {2}, {7}" },
		{ "MEP_ACCESS_STATE_CHANGED", "エンドポイント \"{0}\" のアクセス状態が \"{1}\" に変更されました" },
		{ "CIMASFDIRECT", "アラート標準形式の構成" },
		{ "MEP_DELETE_RECORD", "エンドポイント \"{0}\" の削除が要求されました" },
		{
				"COMPILE_IMPORTED_MIB_FAILED",
				"エラー・コード \"{4}\" のため、新規管理情報ベース \"{0}\" をシステム \"{1}\" からインポートできませんでした" },
		{ "SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "TCP 接続は有効です, 非セキュア TCP コンソール接続を許可するようにサーバーの設定が変更されました, {0}, {1}, {2}, {3}" },
		{ "AUDITING_ENABLED", "1 つ以上のカテゴリー \"{0}\" の監査が有効になりました" },
		{ "GROUP_DELETE_SUCCESS", "グループ \"{0}\" が正常に削除されました" },
		{ "ROLE_REMOVED_RECORD", "役割 \"{0}\" が正常に削除されました" },
		{ "TASK_ACTIVATE_DEACTIVATE", "タスクのアクティブ化/非アクティブ化" },
		{ "REMOTE_CONTROL_SESSION_RECORD", "Remote Control セッション, システム {2} への ID [{3}] の Remote Control セッションは、現在 {4} の状態です, {0}, {1}, {2}, {5}" },
		{ "STATIC_GROUP_CREATED", "新規静的グループ \"{0}\" がグループ ID \"{1}\" で正常に作成されました" },
		{ "REMOTE_ACCESS", "リモート・アクセス" },
		{ "USER_ADMINISTRATION_CHANGED_RECORD", "ユーザー管理が変更されました, この IBM Director サーバー 上のユーザー {3} のユーザー管理設定が変更されました, {0}, {1}, {2}, {4}" },
		{ "JOB_CREATED_RECORD", "ジョブ \"{0}\" が \"{2}\" の \"{1}\" に実行されるようにスケジュールされました" },
		{ "CLI_COMMAND_FAILED_RECORD", "IBM Systems Director CLI コマンド \"{3}\" がエラー・コード \"{4}\" で失敗しました" },
		{ "ROLE_CREATED_RECORD", "役割 \"{0}\" が正常に作成されました" },
		{ "ENCRYPTION_DISABLED_RECORD", "IBM Systems Director Server \"{1}\" の暗号化が使用不可になりました" },
		{ "GROUP_PROP_MODIFIED", "グループ \"{1}\" のプロパティー \"{0}\" が \"{2}\" に変更されました" },
		{ "PROCESS_MANAGEMENT", "プロセス管理" },
		{ "CIM_INVOKE_METHOD_RECORD", "InvokeMethod が呼び出されました, メソッド {3} がクラス {5} のインスタンス {4} で呼び出されました, {0}, {1}, {2}, {6}" },
		{
				"GROUP_CREATE_FAILED_RECORD",
				"ユーザー・グループの作成が失敗しました, ユーザー・グループ {3} をシステム {2} で作成することに失敗しました。エラー・コード {4}, {0}, {1}, {2}, {5}" },
		{ "STATUS_6", "終了" },
		{
				"GROUP_REMOVE_USER_RECORD",
				"ユーザーがグループから削除されました, ユーザー {3} がシステム {2} のグループ {4} から削除されました, {0}, {1}, {2}, {5}" },
		{ "STATUS_5", "中断" }, { "STATUS_4", "モニター" },
		{ "STATUS_3", "アクティブ" },
		{ "CLI", "コマンドライン・インターフェース" },
		{ "USER_DELETE_SUCCESS_RECORD", "ユーザーは正常に削除されました, ユーザー {3} はシステム {2} から正常に削除されました, {0}, {1}, {2}, {4}" },
		{ "AUTO_ADD_PREF_RECORD", "サーバーに接続する \"{0}\" リソースの基本インベントリーが収集されます" },
		{ "REQUEST_ACCESS_RECORD", "IBM Systems Director サーバーによってシステム \"{0}\" へのアクセスが要求されました" },
		{
				"AUTO_RENAME_RESOURCE_AFTER_DISCOVERY",
				"リソース \"{0}\" がテンプレート \"{2}\" に基づいて自動的に \"{1}\" に名前変更されました" },
		{ "MAPPING_CREATED_RECORD", "マッピング ID \"{0}\" のマッピングが正常に作成されました" },
		{ "DYNAMIC_GROUP_CREATED", "新規動的グループ \"{0}\" がグループ ID \"{1}\" で正常に作成されました" },
		{ "HMS_CONFIGDIS_RECORD", "複数 IBM Systems Director サーバーの管理が無効になりました" },
		{ "JOB_EXECUTE_RECORD", "ジョブ \"{0}\" が \"{1}\" で実行されています" },
		{ "REMOTE_COMMAND", "リモート・コマンド実行" },
		{ "FILE_WRITE", "ファイルの書き込み" },
		{ "USER_DELETE_FAILED_RECORD", "ユーザーの削除が失敗しました, ユーザー {3} をシステム {2} から削除することに失敗しました。エラー・コード {4}, {0}, {1}, {2}, {5}" },
		{ "CAT_SYSTEM_TRIGGERS", "システム・トリガー" },
		{ "TASK_ACTIVATION_RECORD", "タスク \"{4}\" がアクティブ化されました。 タスク ID は \"{3}\"、 サブタスク ID は \"{5}\" です。" },
		{ "MAPPING_MODIFIED_RECORD", "マッピング ID \"{0}\" のマッピングが正常に変更されました" },
		{ "INITIALIZING_AUDITING", "監査の初期化" },
		{ "REMOTE_SESSION_STARTED_RECORD", "リモート・セッションが開始されました, システム {3} へのリモート・セッションが開始されました, {0}, {1}, {2}, {4}" },
		{ "REQUEST_ACCESS_FAILED_RECORD", "IBM Systems Director サーバーによるシステム \"{0}\" へのアクセス要求がエラー・コード \"{1}\" のため失敗しました" },
		{ "USER_CREATE_SUCCESS_RECORD", "ユーザーは正常に作成されました, ユーザー {3} はシステム {2} に正常に作成されました, {0}, {1}, {2}, {4}" },
		{ "GROUPS_EXPORTED", "グループ・リストが \"{1}\" から \"{3}\" 上のファイル \"{2}\" にエクスポートされました" },
		{
				"OPSTATUS_TIME_PREF_RECORD",
				"リソース・タイプ \"{0}\" の必須プロパティー照会間隔が \"{1}\" ミリ秒に設定されました" },
		{ "GROUP_STR", "グループ" },
		{ "CAT_SYSTEM_CONFIGURATION", "システム構成" },
		{
				"ASSET_CONFIG_CHANGE_RECORD",
				"Asset ID 構成が変更されました, システム {2} の Asset ID 構成が変更されました, {0}, {1}, {2}, {3}" },
		{ "SYSTEM_STR", "システム" },
		{
				"NETWORK_CONFIG_RESTART_RECORD",
				"ネットワークが再開されました, 構成が変更されたためシステム {2} でネットワークが再開されました, {0}, {1}, {2}, {3}" },
		{ "CAT_TASK", "タスク" },
		{ "NETWORK_CONFIG_CHANGE_RECORD", "ネットワーク構成が変更されました, システム {2} のネットワーク構成が変更されました, {0}, {1}, {2}, {3}" },
		{ "USER_LOGON_SUCCESS_RECORD", "ユーザー \"{0}\" が \"{1}\" にログオンしました。" },
		{
				"EDIT_RENAME_TEMPLATE",
				"プロファイル \"{1}\" の自動名前変更テンプレートが値 \"{0}\" に変更されました" },
		{ "ASSETIDDIRECT", "Asset ID" },
		{
				"REVOKE_ACCESS_FAILED",
				"システム \"{0}\" へのアクセス取り消しがエラー・コード \"{1}\" で失敗しました" },
		{ "SNMP_CONFIG_CHANGE_RECORD", "SNMP 構成が変更されました, システム {2} の SNMP 構成が変更されました, {0}, {1}, {2}, {3}" },
		{ "REVOKE_ACCESS_SUCCESS", "エンドポイント \"{0}\" へのアクセスが正常に取り消されました" },
		{ "CIM", "CIM" },
		{ "USER_LOGOFF_RECORD", "ユーザー \"{0}\" が \"{3}\" 秒間 \"{1}\" にログインした後でログオフしました。" },
		{ "SERVER_EVENT_LOG_PREF_RECORD", "管理サーバーに保管されるイベントの最大数が \"{0}\" に設定されました" },
		{ "auditAdminTitle", "監査管理" },
		{ "CLI_COMMAND_SUCCESS_RECORD", "IBM Systems Director CLI コマンド \"{3}\" が正常に実行されました" },
		{ "MIB_LOAD_SUCCESS", "新規管理情報ベース \"{0}\" がシステム \"{2}\" にロードされました" },
		{ "CHANGING_AUDITING_SETTINGS", "監査設定の変更" },
		{ "SERVER_SSL_CONNECTION_DISABLED_RECORD", "SSL 接続は無効です, すべてのセキュア SSL コンソール接続を拒否するようにサーバーの設定が変更されました, {0}, {1}, {2}, {3}" },
		{ "EVENTLOGS_NUMBER_MODIFIED", "イベント・ログ・プリファレンスが最大 \"{0}\" エントリーを検索するように変更されました" },
		{ "ASF_CONFIG_CHANGE_RECORD", "ASF 構成が変更されました, システム {2} の ASF 構成が変更されました, {0}, {1}, {2}, {3}" },
		{ "MEP_PROPERTY_MODIFIED", "エンドポイント \"{1}\" のプロパティー \"{0}\" が \"{2}\" に変更されました" },
		{
				"CREDENTIAL_DELETED_RECORD",
				"ID \"{0}\" の信用証明情報が正常に削除されました" },
		{
				"NETWORKDIRECT",
				"ネットワーク構成" },
		{ "AUDITING_DEFAULT_RESTORED", "監査設定がデフォルト値に復元されました" },
		{ "TASK_DEACTIVATION_RECORD", "タスク \"{4}\" が \"{6}\" 秒間アクティブになった後で非アクティブ化されました。 タスク ID は \"{3}\"、 サブタスク ID は \"{5}\" です。" },
		{ "AUDIT_PREVIOUS_RECORD", "セキュリティー監査の変更, 以前は [{3}] を {4} ファイル {5} (サイズはそれぞれ {6} MB) まで監査, {0}, {1}, {2}, {7}" },
		{ "GROUP_DELETE_SUCCESS_RECORD", "ユーザー・グループは正常に削除されました, ユーザー・グループ {3} はシステム {2} から正常に削除されました, {0}, {1}, {2}, {4}" },
		{ "GROUP_ADD_USER_RECORD", "ユーザーがグループに追加されました, ユーザー {3} がシステム {2} のグループ {4} に追加されました, {0}, {1}, {2}, {5}" },
		{
				"CIM_DELETE_INSTANCE_RECORD",
				"DeleteInstance が呼び出されました, DeleteInstance がクラス {3} でインスタンス ID {4} について呼び出されました, {0}, {1}, {2}, {5}" },
		{ "CIM_MODIFY_INSTANCE_RECORD", "ModifyInstance が呼び出されました, ModifyInstance がクラス {3} でインスタンス ID {4} について呼び出されました, {0}, {1}, {2}, {5}" },
		{
				"ROLE_REMOVED_FOR_USER",
				"役割 \"{1}\" がユーザー \"{0}\" から正常に削除されました" },
		{
				"ROLE_ADDED_TO_USER",
				"役割 \"{1}\" がユーザー \"{0}\" に正常に追加されました" },
		{ "SERVER_STATUS_PREF_RECORD", "システム状況およびグループ・メンバー・カウントの更新間隔が \"{0}\" に設定されました" },
		{
				"MC_PROFILE_REMOVED_RECORD",
				"大量構成プロファイルが削除されました, {3} {2} には、現在、以下の {4} プロファイルが適用されています: {5}, {0}, {1}, {2}, {6}" },
		{ "USER_ADMIN", "ユーザーの作成/削除/変更" },
		{ "AUDITING_DISABLED", "1 つ以上のカテゴリー \"{0}\" の監査が無効になりました" },
		{ "SERVER_SSL_CONNECTION_ENABLED_RECORD", "SSL 接続は有効です, セキュア SSL コンソール接続を許可するようにサーバーの設定が変更されました, {0}, {1}, {2}, {3}" },
		{ "GLOBAL_AUDITING_MODIFIED", "グローバル監査が \"{0}\" に設定されました" },
		{ "GROUP_DELETE_FAILED", "グループ \"{0}\" の削除がエラー \"{3}\" のため失敗しました" },
		{ "PERMISSION_REMOVED_FOR_ROLE", "許可 \"{1}\" が役割 \"{0}\" から正常に削除されました" },
		{ "EVENTLOGS_TIME_MODIFIED", "イベント・ログ・プリファレンスが最近 \"{0}\" \"{1}\" からエントリーを検索するように変更されました" },
		{ "GROUP_MODIFY_RECORD", "ユーザー・グループ \"{3}\", プロパティー \"{4}\", システム \"{2}\" 上で変更されました" },
		{ "EXTENSIONS", "拡張機能" }
		};

}
