/*
 * Supplies Japanese display text for alert and event identifiers and for event property names, as
 * a list-backed resource bundle. The _ja suffix lets ResourceBundle.getBundle pick this class when
 * the base name is com.syrerio.twg.alertmgr.PublishCIMEventsResources and the requested locale's
 * language is Japanese. On the first key lookup, ListResourceBundle calls getContents, copies
 * every key and value pair into its own map, and answers all later lookups from that map. The
 * static contents table is the only state, and nothing in the class writes to it.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Has no instance fields, so every instance serves the same table, and ResourceBundle's cache
 * normally hands callers one shared instance per locale. A key missing from this table is looked
 * up in the parent bundle when getBundle linked one. If no bundle in the chain has the key,
 * getString throws MissingResourceException.
 */
public class PublishCIMEventsResources_ja extends ListResourceBundle
{
	/**
	 * Overrides a method that ListResourceBundle declares protected and makes it public, which
	 * Java allows for overrides. It returns the shared array itself rather than a copy.
	 * ListResourceBundle reads that array only once and caches the pairs, so changing the array
	 * after the first lookup would not change the text that later lookups return.
	 */
	public Object[][] getContents()
	{
		// The array is a static final field that is filled when the class is initialised, so it is
		// already complete before ListResourceBundle first calls this method.
		return contents;
	}

	/**
	 * Each row is a two-element pair, key first and Japanese text second. Row order does not
	 * matter because lookups go through a map. Keys are case-sensitive: 'POWERSTATE' and
	 * 'Power_State' are separate entries, though both show '電源状態'. Several keys share the same
	 * text, such as 'System' and 'Director_Agent_Events', which both show 'システム'. A null key or
	 * value makes ListResourceBundle throw NullPointerException when it loads the table, and a
	 * repeated key would let the later row replace the earlier one. Values come back exactly as
	 * written: getString("Fan") yields 'ファン', and 'Network_Adapter' yields its text with the
	 * trailing space.
	 */
	private static final Object[][] contents =
	{

	/* BEGIN-UI-TEXT */
	{ "MODEL", "モデル" }, { "ServeRAID_Array_Flash_Copy_Detected", "RAID アレイ・フラッシュ・コピーの検出" }, { "ServeRAID_Enclosure_Fan_Fail", "RAID 筐体ファンの障害" }, { "ServeRAID_Expansion_Complete", "RAID 拡張の完了" },
	{ "Host_Bus_Adapter", "ホスト・バス・アダプター" }, { "ServeRAID_Polling_Fail", "RAID ポーリング障害" }, { "IPMI_Log", "IPMI ログ" }, { "Automatic_Server_Restart", "自動的にサーバーを再起動" },
	{ "UUID", "UUID" }, { "ServeRAID_FlashCopy_Complete", "RAID フラッシュ・コピーの終了" }, { "ServeRAID_Controller_Failover", "RAID コントローラー・フェイルオーバー" },
	{ "ServeRAID_Controller_Status_Change", "RAID コントローラー状況の変化" }, { "Failed", "失敗" }, { "ServeRAID_Logical_Drive_Status_Change", "RAID 論理ドライブ状況の変化" }, { "ServeRAID_Init_Fail", "RAID 初期化の失敗" },
	{ "IP_Change", "IP 変更" }, { "Online", "オンライン" }, { "ServeRAID_FlashCopy_Detected", "RAID フラッシュ・コピーの検出" }, { "ServeRAID_Controller_Replaced", "RAIDコントローラー置換" },
	{ "Adapter_Beacon_Change", "アダプター・ビーコン変更" }, { "ServeRAID_Drive_Removed", "RAID ドライブ取り外し" }, { "ServeRAID_Enclosure_Power_Supply_Removed", "RAID 筐体電源機構の取り外し" },
	{ "ServeRAID_Controller_Mismatched_Versions", "RAID コントローラー不一致のバージョン" }, { "ServeRAID_Enclosure_Temp_Ok", "RAID 筐体温度 OK" },
	{ "ServeRAID_Logical_Drive_Off_Line", "RAID オフラインの論理ドライブ" }, { "ServeRAID_Compression_Fail", "RAID 圧縮の失敗" }, { "Memory_PFA", "メモリー PFA" },
	{ "ServeRAID_Expansion_Detected", "RAID 拡張の検出" }, { "ServeRAID_Array_Flash_Copy_Fail", "RAID アレイ・フラッシュ・コピーの失敗" }, { "ServeRAID_Compression_Complete", "RAID 圧縮の終了" },
	{ "POWERSTATE", "電源状態" }, { "ServeRAID_Drive_Clear_Complete", "RAID ドライブのクリアを完了" }, { "ServeRAID_FlashCopy_Fail", "RAID フラッシュ・コピーの失敗" },
	{ "CATEGORY", "カテゴリー" }, { "ServeRAID_Copyback_Complete", "RAID コピー・バックの完了" }, { "ServeRAID_Compression_Detected", "RAID 圧縮の検出" },
	{ "ServeRAID_Sync_Fail", "RAID 同期の失敗" }, { "ServeRAID_Drive_Clear_Detected", "RAID ドライブのクリアを検出" }, { "Event_Log_Cleared", "イベント・ログ 除去済み" },
	{ "ServeRAID_Enclosure_Power_Supply_Fail", "RAID 筐体電源機構の障害" }, { "Network_Adapter", "ネットワーク・アダプター " }, { "ServeRAID_Hot_Spare_Failed", "RAID ホット・スペアの失敗" }, { "Fan", "ファン" },
	{ "EVENTID", "イベント ID" }, { "ServeRAID_Copyback_Detected", "RAID コピー・バックの検出" }, { "ServeRAID_Migration_Fail", "RAID 移行の失敗" },
	{ "ServeRAID_Clear_Fail", "RAID ドライブのクリアに失敗" }, { "TYPE", "タイプ" }, { "INDICATIONTIME", "指示時刻" }, { "ServeRAID_Controller_Added", "RAID コントローラー追加" },
	{ "LPARID", "LPAR ID" }, { "ServeRAID_Array_Sync_Complete", "RAID アレイ同期の完了" }, { "ServeRAID_Compaction_Stopped", "RAID 収縮の停止" },
	{ "Adapter_Flash_Change", "アダプター・フラッシュ変更" }, { "ServeRAID_Array_Rebuild_Stopped", "RAID アレイの再ビルドの停止" }, { "Error_Log", "エラー・ログ" },
	{ "ServeRAID_Rebuild_Fail", "RAID 再ビルドの失敗" }, { "ServeRAID_Drive_Clear_Stopped", "RAID ドライブのクリアの停止" },
	{ "ServeRAID_Array_Sync_Detected", "RAID アレイ同期の検出" }, { "ServeRAID_Defunct_Drive_FRU", "RAID 無効ドライブ FRU" }, { "Event_Log_Full", "イベント・ログ フル" },
	{ "ServeRAID_Array_Rebuild_Fail", "RAID アレイの再ビルドの失敗" }, { "Redundant_Network_Adapter_Switchover", "冗長ネットワーク・アダプター・スイッチオーバー" },
	{ "Lease_Expiration", "リース満了" }, { "Voltage", "電圧" }, { "ServeRAID_Controller_Bad_Stripes", "RAID コントローラー無効なストライプ" },
	{ "ServeRAID_Expansion_Stopped", "RAID 拡張の停止" }, { "NEWIPADDRESS", "新規 IP アドレス" }, { "ServeRAID_Compaction_Complete", "RAID 収縮の完了" }, { "Processor_PFA", "プロセッサー PFA" },
	{ "ServeRAID_Enclosure_Fan_Installed", "RAID 筐体ファンのインストール" }, { "ServeRAID_No_Controllers", "RAID コントローラーなし" },
	{ "Redundant_Network_Adapter_Switchback", "冗長ネットワーク・アダプター・スイッチバック" }, { "ServeRAID_Logical_Drive_Optimal", "RAID 論理ドライブの最適値" }, { "Adapter_Status_Change", "アダプター状況変更" },
	{ "ServeRAID_Array_Status_Change", "RAID アレイ状況の変化" }, { "ServeRAID_Logical_Drive_Offline", "RAID 論理ドライブ・オフライン" }, { "ServeRAID", "RAID" },
	{ "ServeRAID_Compaction_Detected", "RAID 収縮の検出" }, { "LIFECYCLEEVENT", "ライフ・サイクル・イベント" }, { "OLDIPADDRESS", "古い IP アドレス" },
	{ "ServeRAID_Logical_Drive_Blocked", "RAID ブロックされた論理ドライブ" }, { "ServeRAID_Config_Fail", "RAID 構成失敗" }, { "PFA", "PFA" },
	{ "ServeRAID_Drive_Sync_Stopped", "RAID ドライブ同期の停止" }, { "System_Event", "システム・イベント" }, { "ServeRAID_Enclosure_Fan_Removed", "RAID 筐体ファンの取り外し" },
	{ "ServeRAID_FlashCopy_Stopped", "RAID フラッシュ・コピーの停止" }, { "SERIALNUMBER", "シリアル番号" }, { "Service_Processor", "サービス・プロセッサー" },
	{ "ServeRAID_Array_Sync_Fail", "RAID アレイ同期の失敗" }, { "Offline", "オフライン" }, { "ServeRAID_Drive_Erase_Stopped", "RAID ドライブ消去の停止" }, { "PROVIDERNAME", "プロバイダー名" },
	{ "Server_Power_Supply", "サーバー電源機構" }, { "ServeRAID_Enclosure_OK", "RAID 筐体 OK" }, { "ServeRAID_Enclosure_Power_Supply_Ok", "RAID 筐体電源機構 OK" },
	{ "ServeRAID_Enclosure_Fail", "RAID 筐体 の障害" }, { "ServeRAID_Dead_Battery", "RAID バッテリー切れ" },
	{ "ServeRAID_Array_Rebuild_Complete", "RAID アレイの再ビルド完了" }, { "ServeRAID_Logical_Drive_Critical_Periodic", "RAID 論理ドライブのクリティカル周期性" },
	{ "ServeRAID_Logical_Drive_Critical", "RAID クリティカルな論理ドライブ" },
	{ "ServeRAID_Array_FlashCopy_Stopped", "RAID アレイ・フラッシュ・コピーの停止" }, { "ServeRAID_Sync_Stopped", "RAID 同期の停止" }, { "Diagnostic_Mode", "診断モード" },
	{ "ServeRAID_Array_Rebuild_Detected", "RAID アレイの再ビルドの検出" }, { "ServeRAID_Hot_Spare_Added", "RAID ホット・スペアの追加" },
	{ "ServeRAID_Controller_Fail", "RAID コントローラー障害" }, { "ServeRAID_Drive_Verify_Complete", "RAID ドライブ検査完了" }, { "Service_Event", "サービス・イベント" },
	{ "ServeRAID_Decompression_Stopped", "RAID 圧縮解除の停止" }, { "Threshold_Indication", "しきい値表示" }, { "ServeRAID_Array_Sync_Stopped", "RAID アレイ同期の停止" },
	{ "Life_Cycle", "ライフ・サイクル" }, { "ServeRAID_PFA_Drive_FRU", "RAID PFA ドライブ FRU" },
	{ "ServeRAID_Logical_Drive_Init_Failed", "RAID 論理ドライブの初期化の失敗" }, { "ServeRAID_Drive_Status_Change", "RAID ドライブ状況の変化" },
	{ "ServeRAID_Logical_Drive_Added", "RAID 追加された論理ドライブ" }, { "Temperature", "温度" }, { "ServeRAID_Health_Event", "RAID ヘルス・イベント" },
	{ "ServeRAID_Expansion_Fail", "RAID 拡張の失敗" }, { "ServeRAID_Compaction_Fail", "RAID 収縮の失敗" }, { "System_Enclosure", "システム筐体" },
	{ "Warranty_Expiration", "保証期間満了" }, { "ServeRAID_Logical_Drive_Degraded", "RAID 論理ドライブの劣化" }, { "PROBABLECAUSE", "推定原因" },
	{ "ServeRAID_Migration_Complete", "RAID 移行の終了" }, { "SYSTEMCREATIONCLASSNAME", "システム作成クラス名" }, { "System", "システム" }, { "Host_Shutdown", "ホスト・シャットダウン" },
	{ "ServeRAID_Copyback_Fail", "RAID コピー・バックの失敗" }, { "ServeRAID_Drive_Verify_Detected", "RAID ドライブ検査の検出" }, { "Unknown", "不明" },
	{ "ServeRAID_Migration_Detected", "RAID 移行の検出" }, { "LUN_Path_Change", "LUN パス変更" }, { "ServeRAID_Init_Stopped", "RAID 初期化の停止" },
	{ "ServeRAID_Compression_Stopped", "RAID 圧縮の停止" }, { "SMART_Drive", "SMART ドライブ" }, { "ServeRAID_Rebuild_Stopped", "RAID 再ビルドの停止" },
	{ "Disk_Space_Low", "ディスク・スペース - 低" }, { "ServeRAID_Decompression_Fail", "RAID 圧縮解除の失敗" }, { "ServeRAID_Migration_Stopped", "RAID 移行の停止" },
	{ "ServeRAID_Battery_Temp_Normal", "RAID コントローラー・バッテリー温度 - 正常" }, { "OTHERALERTTYPE", "その他のアラート・タイプ" },
	{ "ServeRAID_Copyback_Stopped", "RAID コピーバックの停止" }, { "ServeRAID_Logical_Drive_OK", "RAID 論理ドライブ OK" },
	{ "ServeRAID_Logical_Drive_Init_Complete", "RAID 論理ドライブの初期化の完了" }, { "ServeRAID_Init_Complete", "RAID 初期化の完了" },
	{ "SYSTEMNAME", "システム名" }, { "ServeRAID_Rebuild_Complete", "RAID 再ビルドの終了" }, { "Remote_Login", "リモート・ログイン" },
	{ "ServeRAID_Decompression_Complete", "RAID 圧縮解除の終了" }, { "Configuration_Change", "構成変更" }, { "ServeRAID_Unsupported_Drive", "RAID サポートされていないドライブ" },
	{ "ServeRAID_Dead_Cache_Battery", "RAID バッテリー・キャッシュ切れ" }, { "ServeRAID_Drive_Added", "RAID ドライブ追加" }, { "EVENTTIME", "イベント時刻" },
	{ "ServeRAID_Test_Event", "RAID テスト・イベント" }, { "PROBABLECAUSEDESCRIPTION", "推定原因の説明" }, { "Power_Supply", "電源機構" },
	{ "ServeRAID_Rebuild_Detected", "RAID 再ビルドの検出" }, { "ServeRAID_Decompression_Detected", "RAID 圧縮解除の検出" }, { "ServeRAID_PFA_Drive", "RAID PFA ドライブ" },
	{ "Event_Log_Entry", "イベント・ログ・エントリー" }, { "ServeRAID_Logical_Drive_Removed", "RAID 除去された論理ドライブ" },
	{ "Adapter_NVRAM_Change", "アダプター NVRAM 変更" }, { "Adapter_Feature_Change", "アダプター機能変更" }, { "ALERTINGMANAGEDELEMENT", "アラート管理対象エレメント" },
	{ "ServeRAID_Controller_Battery_Overtemp", "RAID コントローラー・バッテリー過熱" }, { "ServeRAID_Health", "RAID ヘルス" },
	{ "ServeRAID_Enclosure_Temp_Fail", "RAID 筐体温度 Fail" }, { "ServeRAID_Drive_Verify_Stopped", "RAID ドライブ検査の停止" }, { "ServeRAID_Defunct_Replaced", "RAID 無効な置換" },
	{ "Memory", "メモリー" }, { "ServeRAID_Enclosure_Power_Supply_Installed", "RAID 筐体電源機構のインストール" }, { "DASD_Backplane", "DASD バックプレーン" },
	{ "ServeRAID_Init_Detected", "RAID 初期化の検出" }, { "ServeRAID_Logical_Drive_Unblocked", "RAID ブロックされていない論理ドライブ" }, { "Power_State", "電源状態" },
	{ "ServeRAID_Defunct_Drive", "RAID 無効ドライブ" }, { "ServeRAID_Sync_Complete", "RAID 同期完了" }, { "Processor", "プロセッサー" },
	{ "Redundant_Network_Adapter_Failover", "冗長ネットワーク・アダプター・フェイルオーバー" }, { "Director_Agent_Events", "システム" },
	{ "ServeRAID_Drive_Verify_Fail", "RAID ドライブ検査に失敗" }, { "ServeRAID_Array_Flash_Copy_Complete", "RAID アレイ・フラッシュ・コピーの完了" },
	{ "Target_Beacon_Change", "ターゲット・ビーコン変更" }, { "Alert_Indication", "アラート表示" }, { "ServeRAID_Part_of_Logical_Drive_Failed", "論理ドライブの RAID 部分の失敗" },
	{ "ServeRAID_Sync_Detected", "RAID 同期の検出" }, { "ServeRAID_Enclosure_Fan_Ok", "RAID 筐体ファン OK" }
/* END-UI-TEXT */
	};
}
