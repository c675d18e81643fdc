/*
 * Maps alert and event keys to Japanese display text through the standard ListResourceBundle
 * lookup. ResourceBundle calls getContents to obtain the static contents table of key and text
 * pairs, loads the pairs into its own map, and answers getString or getObject from that map. The
 * public String constants after the table repeat the keys, so a caller can pass
 * PublishCIMEventsResources_ja.Fan instead of the literal "Fan" and get ファン back. All data is
 * fixed at class initialization and never changes, and static initialization fills contents before
 * any instance exists to ask for it.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**  
This class is specific to the Japanese locale.  

@see java.util.ListResourceBundle
*/

public class PublishCIMEventsResources_ja extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this, rather than application code. It reads the pairs the first
	 * time a key is looked up on a bundle instance and keeps them in its own map, so later lookups
	 * don't call it again. Each inner array must be a two-element pair: a non-null String key
	 * first and a non-null value second. A null in either place makes loading fail with a
	 * NullPointerException at the first lookup, not at class load. It is declared public, widening
	 * the base class's protected method, so any code can read the raw table.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself, not a copy. Every call and every instance of this
		// class therefore see the same table object and the same inner pair arrays.
		return contents;
	}

	/**
	 * Rows are {key, Japanese text} pairs sorted by key in character-code order. That is why
	 * "CATEGORY" precedes "Configuration_Change" (uppercase sorts first) and "IPMI_Log" precedes
	 * "IP_Change" (M sorts before underscore). Lookup goes through a map, so the order only keeps
	 * this table aligned with the constants, which follow the same sequence. Keys are case
	 * sensitive. If a key appeared twice, only one of its texts would stay reachable in the map. A
	 * new row needs a matching constant so callers can refer to it by name.
	 */
	private static final Object[][] contents = {
	  {"ALERTINGMANAGEDELEMENT"	, "アラート管理対象エレメント"},
	  {"Adapter_Beacon_Change"	, "アダプター・ビーコン変更"},
	  {"Adapter_Feature_Change"	, "アダプター機能変更"},
	  {"Adapter_Flash_Change"	, "アダプター・フラッシュ変更"},
	  {"Adapter_NVRAM_Change"	, "アダプター NVRAM 変更"},
	  {"Adapter_Status_Change"	, "アダプター状況変更"},
	  {"Alert_Indication"		, "アラート表示"},
	  {"Automatic_Server_Restart"	, "自動的にサーバーを再起動"},
	  {"CATEGORY"			, "カテゴリー"},
	  {"Configuration_Change"	, "構成変更"},
	  {"DASD_Backplane"		, "DASD バックプレーン"},
	  {"Diagnostic_Mode"		, "診断モード"},
	  {"Director_Agent_Events"	, "システム"},
	  {"Disk_Space_Low"		, "ディスク・スペース - 低"},
	  {"EVENTID"			, "イベント ID"},
	  {"EVENTTIME"			, "イベント時刻"},
	  {"Error_Log"			, "エラー・ログ"},
	  {"Event_Log_Cleared"		, "イベント・ログ 除去済み"},
	  {"Event_Log_Entry"		, "イベント・ログ・エントリー"},
	  {"Event_Log_Full"		, "イベント・ログ フル"},
	  {"Failed"			, "失敗"},
	  {"Fan"			, "ファン"},
	  {"Host_Bus_Adapter"		, "ホスト・バス・アダプター"},
	  {"Host_Shutdown"		, "ホスト・シャットダウン"},
	  {"INDICATIONTIME"		, "指示時刻"},
	  {"IPMI_Log"			, "IPMI ログ"},
	  {"IP_Change"			, "IP 変更"},
	  {"LIFECYCLEEVENT"		, "ライフ・サイクル・イベント"},
	  {"LPARID"			, "LPAR ID"},
	  {"LUN_Path_Change"		, "LUN パス変更"},
	  {"Lease_Expiration"		, "リース満了"},
	  {"Life_Cycle"			, "ライフ・サイクル"},
	  {"MODEL"			, "モデル"},
	  {"Memory"			, "メモリー"},
	  {"Memory_PFA"			, "メモリー PFA"},
	  {"NEWIPADDRESS"		, "新規 IP アドレス"},
	  {"Network_Adapter"		, "ネットワーク・アダプター"},
	  {"OLDIPADDRESS"		, "古い IP アドレス"},
	  {"OTHERALERTTYPE"		, "その他のアラート・タイプ"},
	  {"Offline"			, "オフライン"},
	  {"Online"			, "オンライン"},
	  {"PFA"			, "PFA"},
	  {"POWERSTATE"			, "電源状態"},
	  {"PROBABLECAUSE"		, "推定原因"},
	  {"PROBABLECAUSEDESCRIPTION"	, "推定原因の説明"},
	  {"PROVIDERNAME"		, "プロバイダー名"},
	  {"Power_State"		, "電源状態"},
	  {"Power_Supply"		, "電源機構"},
	  {"Processor"			, "プロセッサー"},
	  {"Processor_PFA"		, "プロセッサー PFA"},
	  {"Redundant_Network_Adapter_Failover"		, "冗長ネットワーク・アダプター・フェイルオーバー"},
	  {"Redundant_Network_Adapter_Switchback"	, "冗長ネットワーク・アダプター・スイッチバック"},
	  {"Redundant_Network_Adapter_Switchover"	, "冗長ネットワーク・アダプター・スイッチオーバー"},
	  {"Remote_Login"		, "リモート・ログイン"},
	  {"SERIALNUMBER"		, "シリアル番号"},
	  {"SMART_Drive"		, "SMART ドライブ"},
	  {"SYSTEMCREATIONCLASSNAME"	, "システム作成クラス名"},
	  {"SYSTEMNAME"			, "システム名"},
	  {"ServeRAID"			, "RAID"},
	  {"ServeRAID_Array_FlashCopy_Stopped"		, "RAID アレイ・フラッシュ・コピーの停止"},
	  {"ServeRAID_Array_Flash_Copy_Complete"	, "RAID アレイ・フラッシュ・コピーの完了"},
	  {"ServeRAID_Array_Flash_Copy_Detected"	, "RAID アレイ・フラッシュ・コピーの検出"},
	  {"ServeRAID_Array_Flash_Copy_Fail"		, "RAID アレイ・フラッシュ・コピーの失敗"},
	  {"ServeRAID_Array_Rebuild_Complete"		, "RAID アレイの再ビルド完了"},
	  {"ServeRAID_Array_Rebuild_Detected"		, "RAID アレイの再ビルドの検出"},
	  {"ServeRAID_Array_Rebuild_Fail"		, "RAID アレイの再ビルドの失敗"},
	  {"ServeRAID_Array_Rebuild_Stopped"		, "RAID アレイの再ビルドの停止"},
	  {"ServeRAID_Array_Status_Change"		, "RAID アレイ状況変更"},
	  {"ServeRAID_Array_Sync_Complete"		, "RAID アレイ同期の完了"},
	  {"ServeRAID_Array_Sync_Detected"		, "RAID アレイ同期の検出"},
	  {"ServeRAID_Array_Sync_Fail"			, "RAID アレイ同期の失敗"},
	  {"ServeRAID_Array_Sync_Stopped"		, "RAID アレイ同期の停止"},
	  {"ServeRAID_Battery_Temp_Normal"		, "RAID コントローラー・バッテリー温度 - 正常"},
	  {"ServeRAID_Clear_Fail"			, "RAID ドライブのクリアに失敗"},
	  {"ServeRAID_Compaction_Complete"		, "RAID 収縮の完了"},
	  {"ServeRAID_Compaction_Detected"		, "RAID 収縮の検出"},
	  {"ServeRAID_Compaction_Fail"			, "RAID 収縮の失敗"},
	  {"ServeRAID_Compaction_Stopped"		, "RAID 収縮の停止"},
	  {"ServeRAID_Compression_Complete"		, "RAID 圧縮の終了"},
	  {"ServeRAID_Compression_Detected"		, "RAID 圧縮の検出"},
	  {"ServeRAID_Compression_Fail"			, "RAID 圧縮の失敗"},
	  {"ServeRAID_Compression_Stopped"		, "RAID 圧縮の停止"},
	  {"ServeRAID_Config_Fail"			, "RAID 構成失敗"},
	  {"ServeRAID_Controller_Added"			, "RAID コントローラー追加"},
	  {"ServeRAID_Controller_Bad_Stripes"		, "RAID コントローラー無効なストライプ"},
	  {"ServeRAID_Controller_Battery_Overtemp"	, "RAID コントローラー・バッテリー過熱"},
	  {"ServeRAID_Controller_Fail"			, "RAID コントローラー障害"},
	  {"ServeRAID_Controller_Failover"		, "RAID コントローラー・フェイルオーバー"},
	  {"ServeRAID_Controller_Mismatched_Versions"	, "RAID コントローラー不一致のバージョン"},
	  {"ServeRAID_Controller_Replaced"		, "RAIDコントローラー置換"},
	  {"ServeRAID_Controller_Status_Change"		, "RAID コントローラー状況変更"},
	  {"ServeRAID_Copyback_Complete"		, "RAID コピー・バックの完了"},
	  {"ServeRAID_Copyback_Detected"		, "RAID コピー・バックの検出"},
	  {"ServeRAID_Copyback_Fail"			, "RAID コピー・バックの失敗"},
	  {"ServeRAID_Copyback_Stopped"			, "RAID コピーバックの停止"},
	  {"ServeRAID_Dead_Battery"			, "RAID バッテリー切れ"},
	  {"ServeRAID_Dead_Cache_Battery"		, "RAID バッテリー・キャッシュ切れ"},
	  {"ServeRAID_Decompression_Complete"		, "RAID 圧縮解除の終了"},
	  {"ServeRAID_Decompression_Detected"		, "RAID 圧縮解除の検出"},
	  {"ServeRAID_Decompression_Fail"		, "RAID 圧縮解除の失敗"},
	  {"ServeRAID_Decompression_Stopped"		, "RAID 圧縮解除の停止"},
	  {"ServeRAID_Defunct_Drive"			, "RAID 無効ドライブ"},
	  {"ServeRAID_Defunct_Drive_FRU"		, "RAID 無効ドライブ FRU"},
	  {"ServeRAID_Defunct_Replaced"			, "RAID 無効な置換"},
	  {"ServeRAID_Drive_Added"			, "RAID ドライブ追加"},
	  {"ServeRAID_Drive_Clear_Complete"		, "RAID ドライブのクリアを完了"},
	  {"ServeRAID_Drive_Clear_Detected"		, "RAID ドライブのクリアを検出"},
	  {"ServeRAID_Drive_Clear_Stopped"		, "RAID ドライブのクリアの停止"},
	  {"ServeRAID_Drive_Erase_Stopped"		, "RAID ドライブ消去の停止"},
	  {"ServeRAID_Drive_Removed"			, "RAID ドライブ取り外し"},
	  {"ServeRAID_Drive_Status_Change"		, "RAID ドライブ状況変更"},
	  {"ServeRAID_Drive_Sync_Stopped"		, "RAID ドライブ同期の停止"},
	  {"ServeRAID_Drive_Verify_Complete"		, "RAID ドライブ検査完了"},
	  {"ServeRAID_Drive_Verify_Detected"		, "RAID ドライブ検査の検出"},
	  {"ServeRAID_Drive_Verify_Fail"		, "RAID ドライブ検査に失敗"},
	  {"ServeRAID_Drive_Verify_Stopped"		, "RAID ドライブ検査の停止"},
	  {"ServeRAID_Enclosure_Fail"			, "RAID 筐体 の障害"},
	  {"ServeRAID_Enclosure_Fan_Fail"		, "RAID 筐体ファンの障害"},
	  {"ServeRAID_Enclosure_Fan_Installed"		, "RAID 筐体ファンのインストール"},
	  {"ServeRAID_Enclosure_Fan_Ok"			, "RAID 筐体ファン OK"},
	  {"ServeRAID_Enclosure_Fan_Removed"		, "RAID 筐体ファンの取り外し"},
	  {"ServeRAID_Enclosure_OK"			, "RAID 筐体 OK"},
	  {"ServeRAID_Enclosure_Power_Supply_Fail"	, "RAID 筐体電源機構の障害"},
	  {"ServeRAID_Enclosure_Power_Supply_Installed"	, "RAID 筐体電源機構のインストール"},
	  {"ServeRAID_Enclosure_Power_Supply_Ok"	, "RAID 筐体電源機構 OK"},
	  {"ServeRAID_Enclosure_Power_Supply_Removed"	, "RAID 筐体電源機構の取り外し"},
	  {"ServeRAID_Enclosure_Temp_Fail"		, "RAID 筐体温度 Fail"},
	  {"ServeRAID_Enclosure_Temp_Ok"		, "RAID 筐体温度 OK"},
	  {"ServeRAID_Expansion_Complete"		, "RAID 拡張の完了"},
	  {"ServeRAID_Expansion_Detected"		, "RAID 拡張の検出"},
	  {"ServeRAID_Expansion_Fail"			, "RAID 拡張の失敗"},
	  {"ServeRAID_Expansion_Stopped"		, "RAID 拡張の停止"},
	  {"ServeRAID_FlashCopy_Complete"		, "RAID フラッシュ・コピーの終了"},
	  {"ServeRAID_FlashCopy_Detected"		, "RAID フラッシュ・コピーの検出"},
	  {"ServeRAID_FlashCopy_Fail"			, "RAID フラッシュ・コピーの失敗"},
	  {"ServeRAID_FlashCopy_Stopped"		, "RAID フラッシュ・コピーの停止"},
	  {"ServeRAID_Health"				, "RAID ヘルス"},
	  {"ServeRAID_Health_Event"			, "RAID ヘルス・イベント"},
	  {"ServeRAID_Hot_Spare_Added"			, "RAID ホット・スペアの追加"},
	  {"ServeRAID_Hot_Spare_Failed"			, "RAID ホット・スペアの失敗"},
	  {"ServeRAID_Init_Complete"			, "RAID 初期化の完了"},
	  {"ServeRAID_Init_Detected"			, "RAID 初期化の検出"},
	  {"ServeRAID_Init_Fail"			, "RAID 初期化の失敗"},
	  {"ServeRAID_Init_Stopped"			, "RAID 初期化の停止"},
	  {"ServeRAID_Logical_Drive_Added"		, "RAID 追加された論理ドライブ"},
	  {"ServeRAID_Logical_Drive_Blocked"		, "RAID ブロックされた論理ドライブ"},
	  {"ServeRAID_Logical_Drive_Critical"		, "RAID クリティカルな論理ドライブ"},
	  {"ServeRAID_Logical_Drive_Critical_Periodic"	, "RAID 論理ドライブのクリティカル周期性"},
	  {"ServeRAID_Logical_Drive_Degraded"		, "RAID 論理ドライブの機能低下"},
	  {"ServeRAID_Logical_Drive_Init_Complete"	, "RAID 論理ドライブの初期化の完了"},
	  {"ServeRAID_Logical_Drive_Init_Failed"	, "RAID 論理ドライブの初期化の失敗"},
	  {"ServeRAID_Logical_Drive_OK"			, "RAID 論理ドライブ OK"},
	  {"ServeRAID_Logical_Drive_Off_Line"		, "RAID オフラインの論理ドライブ"},
	  {"ServeRAID_Logical_Drive_Offline"		, "RAID 論理ドライブ・オフライン"},
	  {"ServeRAID_Logical_Drive_Optimal"		, "RAID 論理ドライブの最適値"},
	  {"ServeRAID_Logical_Drive_Removed"		, "RAID 削除された論理ドライブ"},
	  {"ServeRAID_Logical_Drive_Status_Change"	, "RAID 論理ドライブ状況変更"},
	  {"ServeRAID_Logical_Drive_Unblocked"		, "RAID ブロックされていない論理ドライブ"},
	  {"ServeRAID_Migration_Complete"		, "RAID 移行の終了"},
	  {"ServeRAID_Migration_Detected"		, "RAID 移行の検出"},
	  {"ServeRAID_Migration_Fail"			, "RAID 移行の失敗"},
	  {"ServeRAID_Migration_Stopped"		, "RAID 移行の停止"},
	  {"ServeRAID_No_Controllers"			, "RAID コントローラーなし"},
	  {"ServeRAID_PFA_Drive"			, "RAID PFA ドライブ"},
	  {"ServeRAID_PFA_Drive_FRU"			, "RAID PFA ドライブ FRU"},
	  {"ServeRAID_Part_of_Logical_Drive_Failed"	, "論理ドライブの RAID 部分の失敗"},
	  {"ServeRAID_Polling_Fail"			, "RAID ポーリング障害"},
	  {"ServeRAID_Rebuild_Complete"			, "RAID 再ビルドの終了"},
	  {"ServeRAID_Rebuild_Detected"			, "RAID 再ビルドの検出"},
	  {"ServeRAID_Rebuild_Fail"			, "RAID 再ビルドの失敗"},
	  {"ServeRAID_Rebuild_Stopped"			, "RAID 再ビルドの停止"},
	  {"ServeRAID_Sync_Complete"			, "RAID 同期完了"},
	  {"ServeRAID_Sync_Detected"			, "RAID 同期の検出"},
	  {"ServeRAID_Sync_Fail"			, "RAID 同期の失敗"},
	  {"ServeRAID_Sync_Stopped"			, "RAID 同期の停止"},
	  {"ServeRAID_Test_Event"			, "RAID テスト・イベント"},
	  {"ServeRAID_Unsupported_Drive"		, "RAID サポートされていないドライブ"},
	  {"Server_Power_Supply"			, "サーバー電源機構"},
	  {"Service_Event"				, "サービス・イベント"},
	  {"Service_Processor"				, "サービス・プロセッサー"},
	  {"System"					, "システム"},
	  {"System_Enclosure"				, "システム筐体"},
	  {"System_Event"				, "システム・イベント"},
	  {"TYPE"					, "タイプ"},
	  {"Target_Beacon_Change"			, "ターゲット・ビーコン変更"},
	  {"Temperature"				, "温度"},
	  {"Threshold_Indication"			, "しきい値表示"},
	  {"UUID"					, "UUID"},
	  {"Unknown"					, "不明"},
	  {"Voltage"					, "電圧"},
	  {"Warranty_Expiration"			, "保証期間満了"}
	};
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Sample Vendor (5698-FRA) (C) Copyright Sample Vendor Inc. (2000). All Rights Reserved";

	/**
	 * Fully qualified name of this class. ResourceBundle.getBundle reaches this class by appending
	 * "_ja" to the base name com.syrerio.twg.alertmgr.PublishCIMEventsResources when the requested
	 * or default locale has language ja. Moving or renaming the class changes what that lookup
	 * finds, and this string would have to change with it.
	 */
	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.PublishCIMEventsResources_ja";
  /**
   * The key constants begin here. Each holds a string equal to its own name and to a key in
   * contents, in the same order as the table. For example, getString(ALERTINGMANAGEDELEMENT) looks
   * up "ALERTINGMANAGEDELEMENT" and returns アラート管理対象エレメント. A key absent from the table is searched
   * for in parent bundles, if any are set. If none has it, getString throws
   * MissingResourceException instead of returning null.
   */
  public static final String ALERTINGMANAGEDELEMENT = "ALERTINGMANAGEDELEMENT" ; 
  public static final String Adapter_Beacon_Change = "Adapter_Beacon_Change" ; 
  public static final String Adapter_Feature_Change = "Adapter_Feature_Change" ; 
  public static final String Adapter_Flash_Change = "Adapter_Flash_Change" ; 
  public static final String Adapter_NVRAM_Change = "Adapter_NVRAM_Change" ; 
  public static final String Adapter_Status_Change = "Adapter_Status_Change" ; 
  public static final String Alert_Indication = "Alert_Indication" ; 
  public static final String Automatic_Server_Restart = "Automatic_Server_Restart" ; 
  public static final String CATEGORY = "CATEGORY" ; 
  public static final String Configuration_Change = "Configuration_Change" ; 
  public static final String DASD_Backplane = "DASD_Backplane" ; 
  public static final String Diagnostic_Mode = "Diagnostic_Mode" ; 
  /**
   * This key's text, システム, is the same as the text for System further down. The displayed text
   * alone can't tell the two keys apart, and mapping that text back to a key would find two
   * matches.
   */
  public static final String Director_Agent_Events = "Director_Agent_Events" ; 
  public static final String Disk_Space_Low = "Disk_Space_Low" ; 
  /**
   * All-uppercase keys such as EVENTID, EVENTTIME and INDICATIONTIME translate to short field
   * labels (イベント ID, イベント時刻, 指示時刻). The mixed-case keys around them translate to event and
   * component names.
   */
  public static final String EVENTID = "EVENTID" ; 
  public static final String EVENTTIME = "EVENTTIME" ; 
  public static final String Error_Log = "Error_Log" ; 
  public static final String Event_Log_Cleared = "Event_Log_Cleared" ; 
  public static final String Event_Log_Entry = "Event_Log_Entry" ; 
  public static final String Event_Log_Full = "Event_Log_Full" ; 
  public static final String Failed = "Failed" ; 
  public static final String Fan = "Fan" ; 
  public static final String Host_Bus_Adapter = "Host_Bus_Adapter" ; 
  public static final String Host_Shutdown = "Host_Shutdown" ; 
  public static final String INDICATIONTIME = "INDICATIONTIME" ; 
  public static final String IPMI_Log = "IPMI_Log" ; 
  public static final String IP_Change = "IP_Change" ; 
  public static final String LIFECYCLEEVENT = "LIFECYCLEEVENT" ; 
  /**
   * The text adds a space, giving "LPAR ID", while the key stays "LPARID". The constant always
   * carries the key, never the displayed form.
   */
  public static final String LPARID = "LPARID" ; 
  public static final String LUN_Path_Change = "LUN_Path_Change" ; 
  public static final String Lease_Expiration = "Lease_Expiration" ; 
  public static final String Life_Cycle = "Life_Cycle" ; 
  public static final String MODEL = "MODEL" ; 
  public static final String Memory = "Memory" ; 
  public static final String Memory_PFA = "Memory_PFA" ; 
  /**
   * NEWIPADDRESS and OLDIPADDRESS are separate keys with texts 新規 IP アドレス and 古い IP アドレス. Sorting
   * puts them away from IP_Change, because uppercase E and L sort before lowercase letters.
   */
  public static final String NEWIPADDRESS = "NEWIPADDRESS" ; 
  public static final String Network_Adapter = "Network_Adapter" ; 
  public static final String OLDIPADDRESS = "OLDIPADDRESS" ; 
  public static final String OTHERALERTTYPE = "OTHERALERTTYPE" ; 
  public static final String Offline = "Offline" ; 
  public static final String Online = "Online" ; 
  public static final String PFA = "PFA" ; 
  /**
   * POWERSTATE here and Power_State a few lines down differ only in case and underscore, and both
   * map to 電源状態. Within this bundle, using either constant gives the same text, but they remain
   * two distinct keys in the lookup map.
   */
  public static final String POWERSTATE = "POWERSTATE" ; 
  public static final String PROBABLECAUSE = "PROBABLECAUSE" ; 
  public static final String PROBABLECAUSEDESCRIPTION = "PROBABLECAUSEDESCRIPTION" ; 
  public static final String PROVIDERNAME = "PROVIDERNAME" ; 
  public static final String Power_State = "Power_State" ; 
  public static final String Power_Supply = "Power_Supply" ; 
  public static final String Processor = "Processor" ; 
  public static final String Processor_PFA = "Processor_PFA" ; 
  /**
   * These three keys differ only in their last word. Their texts end in フェイルオーバー, スイッチバック and
   * スイッチオーバー, so passing the wrong one of the three shows a different, still valid, label rather
   * than failing.
   */
  public static final String Redundant_Network_Adapter_Failover = "Redundant_Network_Adapter_Failover" ; 
  public static final String Redundant_Network_Adapter_Switchback = "Redundant_Network_Adapter_Switchback" ; 
  public static final String Redundant_Network_Adapter_Switchover = "Redundant_Network_Adapter_Switchover" ; 
  public static final String Remote_Login = "Remote_Login" ; 
  public static final String SERIALNUMBER = "SERIALNUMBER" ; 
  public static final String SMART_Drive = "SMART_Drive" ; 
  public static final String SYSTEMCREATIONCLASSNAME = "SYSTEMCREATIONCLASSNAME" ; 
  public static final String SYSTEMNAME = "SYSTEMNAME" ; 
  /**
   * The key "ServeRAID" maps to plain "RAID", and the texts for the longer keys beginning with it
   * use "RAID" in its place. For example, ServeRAID_Drive_Added gives RAID ドライブ追加.
   */
  public static final String ServeRAID = "ServeRAID" ; 
  /**
   * This key spells FlashCopy as one word, while the three after it spell Flash_Copy with an
   * underscore. Building a key from a stem and a suffix, such as "ServeRAID_Array_Flash_Copy" plus
   * "_Stopped", yields a string that is not in the table, and getString then throws. Using the
   * constant avoids that.
   */
  public static final String ServeRAID_Array_FlashCopy_Stopped = "ServeRAID_Array_FlashCopy_Stopped" ; 
  public static final String ServeRAID_Array_Flash_Copy_Complete = "ServeRAID_Array_Flash_Copy_Complete" ; 
  public static final String ServeRAID_Array_Flash_Copy_Detected = "ServeRAID_Array_Flash_Copy_Detected" ; 
  public static final String ServeRAID_Array_Flash_Copy_Fail = "ServeRAID_Array_Flash_Copy_Fail" ; 
  public static final String ServeRAID_Array_Rebuild_Complete = "ServeRAID_Array_Rebuild_Complete" ; 
  public static final String ServeRAID_Array_Rebuild_Detected = "ServeRAID_Array_Rebuild_Detected" ; 
  public static final String ServeRAID_Array_Rebuild_Fail = "ServeRAID_Array_Rebuild_Fail" ; 
  public static final String ServeRAID_Array_Rebuild_Stopped = "ServeRAID_Array_Rebuild_Stopped" ; 
  public static final String ServeRAID_Array_Status_Change = "ServeRAID_Array_Status_Change" ; 
  public static final String ServeRAID_Array_Sync_Complete = "ServeRAID_Array_Sync_Complete" ; 
  public static final String ServeRAID_Array_Sync_Detected = "ServeRAID_Array_Sync_Detected" ; 
  public static final String ServeRAID_Array_Sync_Fail = "ServeRAID_Array_Sync_Fail" ; 
  public static final String ServeRAID_Array_Sync_Stopped = "ServeRAID_Array_Sync_Stopped" ; 
  public static final String ServeRAID_Battery_Temp_Normal = "ServeRAID_Battery_Temp_Normal" ; 
  public static final String ServeRAID_Clear_Fail = "ServeRAID_Clear_Fail" ; 
  /**
   * Many operations appear as groups of keys ending _Complete, _Detected, _Fail and _Stopped.
   * Compaction, Compression, Decompression and Expansion each follow that four-key pattern, so
   * their texts end in 完了 or 終了, 検出, 失敗 and 停止.
   */
  public static final String ServeRAID_Compaction_Complete = "ServeRAID_Compaction_Complete" ; 
  public static final String ServeRAID_Compaction_Detected = "ServeRAID_Compaction_Detected" ; 
  public static final String ServeRAID_Compaction_Fail = "ServeRAID_Compaction_Fail" ; 
  public static final String ServeRAID_Compaction_Stopped = "ServeRAID_Compaction_Stopped" ; 
  public static final String ServeRAID_Compression_Complete = "ServeRAID_Compression_Complete" ; 
  public static final String ServeRAID_Compression_Detected = "ServeRAID_Compression_Detected" ; 
  public static final String ServeRAID_Compression_Fail = "ServeRAID_Compression_Fail" ; 
  public static final String ServeRAID_Compression_Stopped = "ServeRAID_Compression_Stopped" ; 
  public static final String ServeRAID_Config_Fail = "ServeRAID_Config_Fail" ; 
  public static final String ServeRAID_Controller_Added = "ServeRAID_Controller_Added" ; 
  public static final String ServeRAID_Controller_Bad_Stripes = "ServeRAID_Controller_Bad_Stripes" ; 
  public static final String ServeRAID_Controller_Battery_Overtemp = "ServeRAID_Controller_Battery_Overtemp" ; 
  public static final String ServeRAID_Controller_Fail = "ServeRAID_Controller_Fail" ; 
  public static final String ServeRAID_Controller_Failover = "ServeRAID_Controller_Failover" ; 
  public static final String ServeRAID_Controller_Mismatched_Versions = "ServeRAID_Controller_Mismatched_Versions" ; 
  public static final String ServeRAID_Controller_Replaced = "ServeRAID_Controller_Replaced" ; 
  public static final String ServeRAID_Controller_Status_Change = "ServeRAID_Controller_Status_Change" ; 
  public static final String ServeRAID_Copyback_Complete = "ServeRAID_Copyback_Complete" ; 
  public static final String ServeRAID_Copyback_Detected = "ServeRAID_Copyback_Detected" ; 
  public static final String ServeRAID_Copyback_Fail = "ServeRAID_Copyback_Fail" ; 
  public static final String ServeRAID_Copyback_Stopped = "ServeRAID_Copyback_Stopped" ; 
  public static final String ServeRAID_Dead_Battery = "ServeRAID_Dead_Battery" ; 
  public static final String ServeRAID_Dead_Cache_Battery = "ServeRAID_Dead_Cache_Battery" ; 
  public static final String ServeRAID_Decompression_Complete = "ServeRAID_Decompression_Complete" ; 
  public static final String ServeRAID_Decompression_Detected = "ServeRAID_Decompression_Detected" ; 
  public static final String ServeRAID_Decompression_Fail = "ServeRAID_Decompression_Fail" ; 
  public static final String ServeRAID_Decompression_Stopped = "ServeRAID_Decompression_Stopped" ; 
  public static final String ServeRAID_Defunct_Drive = "ServeRAID_Defunct_Drive" ; 
  public static final String ServeRAID_Defunct_Drive_FRU = "ServeRAID_Defunct_Drive_FRU" ; 
  public static final String ServeRAID_Defunct_Replaced = "ServeRAID_Defunct_Replaced" ; 
  public static final String ServeRAID_Drive_Added = "ServeRAID_Drive_Added" ; 
  /**
   * Drive_Clear breaks the four-suffix pattern. It has Complete, Detected and Stopped keys, but
   * its failure case is the separate key ServeRAID_Clear_Fail. Drive_Erase and Drive_Sync each
   * have only a Stopped key, so composing suffixes onto these stems can produce keys the table
   * lacks.
   */
  public static final String ServeRAID_Drive_Clear_Complete = "ServeRAID_Drive_Clear_Complete" ; 
  public static final String ServeRAID_Drive_Clear_Detected = "ServeRAID_Drive_Clear_Detected" ; 
  public static final String ServeRAID_Drive_Clear_Stopped = "ServeRAID_Drive_Clear_Stopped" ; 
  public static final String ServeRAID_Drive_Erase_Stopped = "ServeRAID_Drive_Erase_Stopped" ; 
  public static final String ServeRAID_Drive_Removed = "ServeRAID_Drive_Removed" ; 
  public static final String ServeRAID_Drive_Status_Change = "ServeRAID_Drive_Status_Change" ; 
  public static final String ServeRAID_Drive_Sync_Stopped = "ServeRAID_Drive_Sync_Stopped" ; 
  public static final String ServeRAID_Drive_Verify_Complete = "ServeRAID_Drive_Verify_Complete" ; 
  public static final String ServeRAID_Drive_Verify_Detected = "ServeRAID_Drive_Verify_Detected" ; 
  public static final String ServeRAID_Drive_Verify_Fail = "ServeRAID_Drive_Verify_Fail" ; 
  public static final String ServeRAID_Drive_Verify_Stopped = "ServeRAID_Drive_Verify_Stopped" ; 
  public static final String ServeRAID_Enclosure_Fail = "ServeRAID_Enclosure_Fail" ; 
  public static final String ServeRAID_Enclosure_Fan_Fail = "ServeRAID_Enclosure_Fan_Fail" ; 
  public static final String ServeRAID_Enclosure_Fan_Installed = "ServeRAID_Enclosure_Fan_Installed" ; 
  public static final String ServeRAID_Enclosure_Fan_Ok = "ServeRAID_Enclosure_Fan_Ok" ; 
  public static final String ServeRAID_Enclosure_Fan_Removed = "ServeRAID_Enclosure_Fan_Removed" ; 
  public static final String ServeRAID_Enclosure_OK = "ServeRAID_Enclosure_OK" ; 
  public static final String ServeRAID_Enclosure_Power_Supply_Fail = "ServeRAID_Enclosure_Power_Supply_Fail" ; 
  public static final String ServeRAID_Enclosure_Power_Supply_Installed = "ServeRAID_Enclosure_Power_Supply_Installed" ; 
  public static final String ServeRAID_Enclosure_Power_Supply_Ok = "ServeRAID_Enclosure_Power_Supply_Ok" ; 
  public static final String ServeRAID_Enclosure_Power_Supply_Removed = "ServeRAID_Enclosure_Power_Supply_Removed" ; 
  public static final String ServeRAID_Enclosure_Temp_Fail = "ServeRAID_Enclosure_Temp_Fail" ; 
  public static final String ServeRAID_Enclosure_Temp_Ok = "ServeRAID_Enclosure_Temp_Ok" ; 
  public static final String ServeRAID_Expansion_Complete = "ServeRAID_Expansion_Complete" ; 
  public static final String ServeRAID_Expansion_Detected = "ServeRAID_Expansion_Detected" ; 
  public static final String ServeRAID_Expansion_Fail = "ServeRAID_Expansion_Fail" ; 
  public static final String ServeRAID_Expansion_Stopped = "ServeRAID_Expansion_Stopped" ; 
  /**
   * Unlike the Array_ group earlier, this group keeps the one-word FlashCopy spelling for all four
   * suffixes. The exact constant name is the only dependable way to get each key.
   */
  public static final String ServeRAID_FlashCopy_Complete = "ServeRAID_FlashCopy_Complete" ; 
  public static final String ServeRAID_FlashCopy_Detected = "ServeRAID_FlashCopy_Detected" ; 
  public static final String ServeRAID_FlashCopy_Fail = "ServeRAID_FlashCopy_Fail" ; 
  public static final String ServeRAID_FlashCopy_Stopped = "ServeRAID_FlashCopy_Stopped" ; 
  public static final String ServeRAID_Health = "ServeRAID_Health" ; 
  public static final String ServeRAID_Health_Event = "ServeRAID_Health_Event" ; 
  public static final String ServeRAID_Hot_Spare_Added = "ServeRAID_Hot_Spare_Added" ; 
  public static final String ServeRAID_Hot_Spare_Failed = "ServeRAID_Hot_Spare_Failed" ; 
  public static final String ServeRAID_Init_Complete = "ServeRAID_Init_Complete" ; 
  public static final String ServeRAID_Init_Detected = "ServeRAID_Init_Detected" ; 
  public static final String ServeRAID_Init_Fail = "ServeRAID_Init_Fail" ; 
  public static final String ServeRAID_Init_Stopped = "ServeRAID_Init_Stopped" ; 
  public static final String ServeRAID_Logical_Drive_Added = "ServeRAID_Logical_Drive_Added" ; 
  public static final String ServeRAID_Logical_Drive_Blocked = "ServeRAID_Logical_Drive_Blocked" ; 
  public static final String ServeRAID_Logical_Drive_Critical = "ServeRAID_Logical_Drive_Critical" ; 
  public static final String ServeRAID_Logical_Drive_Critical_Periodic = "ServeRAID_Logical_Drive_Critical_Periodic" ; 
  public static final String ServeRAID_Logical_Drive_Degraded = "ServeRAID_Logical_Drive_Degraded" ; 
  /**
   * This group ends in Failed rather than the usual Fail, as do Hot_Spare_Failed and
   * Part_of_Logical_Drive_Failed. A lookup with the _Fail spelling misses here.
   */
  public static final String ServeRAID_Logical_Drive_Init_Complete = "ServeRAID_Logical_Drive_Init_Complete" ; 
  public static final String ServeRAID_Logical_Drive_Init_Failed = "ServeRAID_Logical_Drive_Init_Failed" ; 
  public static final String ServeRAID_Logical_Drive_OK = "ServeRAID_Logical_Drive_OK" ; 
  /**
   * Off_Line and Offline on the next line are two keys with different texts: オフラインの論理ドライブ and
   * 論理ドライブ・オフライン. Lookup does no normalization of underscores or case, so the exact spelling
   * decides which text comes back.
   */
  public static final String ServeRAID_Logical_Drive_Off_Line = "ServeRAID_Logical_Drive_Off_Line" ; 
  public static final String ServeRAID_Logical_Drive_Offline = "ServeRAID_Logical_Drive_Offline" ; 
  public static final String ServeRAID_Logical_Drive_Optimal = "ServeRAID_Logical_Drive_Optimal" ; 
  public static final String ServeRAID_Logical_Drive_Removed = "ServeRAID_Logical_Drive_Removed" ; 
  public static final String ServeRAID_Logical_Drive_Status_Change = "ServeRAID_Logical_Drive_Status_Change" ; 
  public static final String ServeRAID_Logical_Drive_Unblocked = "ServeRAID_Logical_Drive_Unblocked" ; 
  public static final String ServeRAID_Migration_Complete = "ServeRAID_Migration_Complete" ; 
  public static final String ServeRAID_Migration_Detected = "ServeRAID_Migration_Detected" ; 
  public static final String ServeRAID_Migration_Fail = "ServeRAID_Migration_Fail" ; 
  public static final String ServeRAID_Migration_Stopped = "ServeRAID_Migration_Stopped" ; 
  public static final String ServeRAID_No_Controllers = "ServeRAID_No_Controllers" ; 
  public static final String ServeRAID_PFA_Drive = "ServeRAID_PFA_Drive" ; 
  public static final String ServeRAID_PFA_Drive_FRU = "ServeRAID_PFA_Drive_FRU" ; 
  public static final String ServeRAID_Part_of_Logical_Drive_Failed = "ServeRAID_Part_of_Logical_Drive_Failed" ; 
  public static final String ServeRAID_Polling_Fail = "ServeRAID_Polling_Fail" ; 
  public static final String ServeRAID_Rebuild_Complete = "ServeRAID_Rebuild_Complete" ; 
  public static final String ServeRAID_Rebuild_Detected = "ServeRAID_Rebuild_Detected" ; 
  public static final String ServeRAID_Rebuild_Fail = "ServeRAID_Rebuild_Fail" ; 
  public static final String ServeRAID_Rebuild_Stopped = "ServeRAID_Rebuild_Stopped" ; 
  public static final String ServeRAID_Sync_Complete = "ServeRAID_Sync_Complete" ; 
  public static final String ServeRAID_Sync_Detected = "ServeRAID_Sync_Detected" ; 
  public static final String ServeRAID_Sync_Fail = "ServeRAID_Sync_Fail" ; 
  public static final String ServeRAID_Sync_Stopped = "ServeRAID_Sync_Stopped" ; 
  public static final String ServeRAID_Test_Event = "ServeRAID_Test_Event" ; 
  public static final String ServeRAID_Unsupported_Drive = "ServeRAID_Unsupported_Drive" ; 
  public static final String Server_Power_Supply = "Server_Power_Supply" ; 
  public static final String Service_Event = "Service_Event" ; 
  public static final String Service_Processor = "Service_Processor" ; 
  public static final String System = "System" ; 
  public static final String System_Enclosure = "System_Enclosure" ; 
  public static final String System_Event = "System_Event" ; 
  public static final String TYPE = "TYPE" ; 
  public static final String Target_Beacon_Change = "Target_Beacon_Change" ; 
  public static final String Temperature = "Temperature" ; 
  public static final String Threshold_Indication = "Threshold_Indication" ; 
  /**
   * UUID maps to the identical ASCII text "UUID", as does PFA. For these keys this bundle returns
   * the key unchanged, so the output alone can't show whether the lookup fell through.
   */
  public static final String UUID = "UUID" ; 
  public static final String Unknown = "Unknown" ; 
  public static final String Voltage = "Voltage" ; 
  /**
   * The final constant matches the final row of contents. Because both lists run in the same
   * sorted order, a missing or extra key shows up by comparing the two lists side by side.
   */
  public static final String Warranty_Expiration = "Warranty_Expiration" ; 
}
