/*
 * Supplies Traditional Chinese display text for alert attribute labels, event kinds and hardware
 * component names, as a java.util.ListResourceBundle looked up by plain string keys. Public String
 * constants hold the keys, each spelled like its own field name, and the static CONTENTS table
 * pairs each key with its translated text. ResourceBundle.getBundle picks this class for the zh_TW
 * locale, and ListResourceBundle calls getContents to build its lookup map from that table the
 * first time a key is requested. Callers pass one of the key constants to getString or getObject.
 * Nothing here changes after class initialization, so every instance serves the same text.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Found by its name: ResourceBundle.getBundle with base name
 * com.syrerio.twg.alertmgr.PublishCIMEventsResources and a zh_TW locale such as Locale.TAIWAN
 * loads this class because of the _zh_TW suffix. getBundle creates it by reflection, so it must
 * stay public with a public no-argument constructor, which here is the implicit default. A key not
 * found in CONTENTS is searched for in any parent bundle of the same base name, and getString
 * throws MissingResourceException if no bundle in that chain holds it.
 */
public class PublishCIMEventsResources_zh_TW extends ListResourceBundle {
	/**
	 * Holds a license notice. It is not a row in CONTENTS, so it is never a bundle key and no
	 * lookup returns it. Being a compile-time constant, its text is copied into any class that
	 * references it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Northwind "
			+ "(5698-FRA) © Copyright Northwind Ltd. (2000). All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication, or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.PublishCIMEventsResources_zh_TW";

	/**
	 * Key constants start here. Each is a compile-time constant, so a caller that writes
	 * PublishCIMEventsResources_zh_TW.Fan has the literal "Fan" compiled into its own class file.
	 * Changing a key's text here without recompiling such callers leaves them asking for the old
	 * key. Uppercase keys such as this one are paired in CONTENTS with labels for event attributes
	 * (event ID, event time, serial number), and mixed-case keys are paired with names of event
	 * kinds and components.
	 */
	public static final String ALERTINGMANAGEDELEMENT = "ALERTINGMANAGEDELEMENT";
	/**
	 * The Adapter_ keys, and the beacon, feature, flash, NVRAM and status changes they name, each
	 * need a matching row in CONTENTS. Without one, the lookup falls through to a parent bundle.
	 */
	public static final String Adapter_Beacon_Change = "Adapter_Beacon_Change";
	public static final String Adapter_Feature_Change = "Adapter_Feature_Change";
	public static final String Adapter_Flash_Change = "Adapter_Flash_Change";
	public static final String Adapter_NVRAM_Change = "Adapter_NVRAM_Change";
	public static final String Adapter_Status_Change = "Adapter_Status_Change";
	/**
	 * Alert_Indication and Threshold_Indication are separate keys with separate translations, so a
	 * caller must pick the exact one it means.
	 */
	public static final String Alert_Indication = "Alert_Indication";
	public static final String Automatic_Server_Restart = "Automatic_Server_Restart";
	/**
	 * Attribute label key; getString(CATEGORY) returns the Chinese word for category rather than
	 * the key text itself.
	 */
	public static final String CATEGORY = "CATEGORY";
	public static final String Configuration_Change = "Configuration_Change";
	public static final String DASD_Backplane = "DASD_Backplane";
	public static final String Diagnostic_Mode = "Diagnostic_Mode";
	/**
	 * The key text and its translation need not share words. A row can be given any display text
	 * without changing the key that callers compile against.
	 */
	public static final String Director_Agent_Events = "Director_Agent_Events";
	public static final String Disk_Space_Low = "Disk_Space_Low";
	/**
	 * EVENTID and EVENTTIME sort before Error_Log because the table is kept in case-sensitive
	 * String order, where 'V' (86) is below 'r' (114). Order has no effect on lookup speed or
	 * result.
	 */
	public static final String EVENTID = "EVENTID";
	public static final String EVENTTIME = "EVENTTIME";
	public static final String Error_Log = "Error_Log";
	public static final String Event_Log_Cleared = "Event_Log_Cleared";
	public static final String Event_Log_Entry = "Event_Log_Entry";
	public static final String Event_Log_Full = "Event_Log_Full";
	/**
	 * Short generic keys such as Failed, Fan, Memory and Processor are ordinary entries. A lookup
	 * of "Fan" returns "風扇" regardless of which event it is shown with.
	 */
	public static final String Failed = "Failed";
	public static final String Fan = "Fan";
	public static final String Host_Bus_Adapter = "Host_Bus_Adapter";
	public static final String Host_Shutdown = "Host_Shutdown";
	/**
	 * INDICATIONTIME is a different key from EVENTTIME and has its own translation, so the two
	 * labels can be shown side by side.
	 */
	public static final String INDICATIONTIME = "INDICATIONTIME";
	public static final String IPMI_Log = "IPMI_Log";
	public static final String IP_Change = "IP_Change";
	/**
	 * LIFECYCLEEVENT and Life_Cycle differ in case and spelling. They are two keys with two
	 * different translations, since lookup compares keys exactly.
	 */
	public static final String LIFECYCLEEVENT = "LIFECYCLEEVENT";
	/**
	 * The translation keeps the letters LPAR and ID untranslated and adds a space, giving "LPAR
	 * ID".
	 */
	public static final String LPARID = "LPARID";
	public static final String LUN_Path_Change = "LUN_Path_Change";
	public static final String Lease_Expiration = "Lease_Expiration";
	public static final String Life_Cycle = "Life_Cycle";
	public static final String MODEL = "MODEL";
	public static final String Memory = "Memory";
	public static final String Memory_PFA = "Memory_PFA";
	/**
	 * NEWIPADDRESS here and OLDIPADDRESS below are paired with labels for a new and an old IP
	 * address.
	 */
	public static final String NEWIPADDRESS = "NEWIPADDRESS";
	public static final String Network_Adapter = "Network_Adapter";
	public static final String OLDIPADDRESS = "OLDIPADDRESS";
	public static final String OTHERALERTTYPE = "OTHERALERTTYPE";
	public static final String Offline = "Offline";
	public static final String Online = "Online";
	/**
	 * PFA is translated as the same three letters. Memory_PFA and Processor_PFA combine those
	 * letters with the translated component word.
	 */
	public static final String PFA = "PFA";
	/**
	 * POWERSTATE and Power_State are distinct keys because lookup is case-sensitive. In CONTENTS
	 * both map to the same Chinese text, so either spelling returns the same label.
	 */
	public static final String POWERSTATE = "POWERSTATE";
	public static final String PROBABLECAUSE = "PROBABLECAUSE";
	public static final String PROBABLECAUSEDESCRIPTION = "PROBABLECAUSEDESCRIPTION";
	public static final String PROVIDERNAME = "PROVIDERNAME";
	public static final String Power_State = "Power_State";
	/**
	 * Power_Supply and Server_Power_Supply further down are separate keys. The second translation
	 * adds the word for server in front of the first.
	 */
	public static final String Power_Supply = "Power_Supply";
	public static final String Processor = "Processor";
	public static final String Processor_PFA = "Processor_PFA";
	/**
	 * The three redundant network adapter keys (failover, switchback, switchover) each get their
	 * own translation. Keeping them distinct lets a caller show which transition occurred.
	 */
	public static final String Redundant_Network_Adapter_Failover = "Redundant_Network_Adapter_Failover";
	public static final String Redundant_Network_Adapter_Switchback = "Redundant_Network_Adapter_Switchback";
	public static final String Redundant_Network_Adapter_Switchover = "Redundant_Network_Adapter_Switchover";
	public static final String Remote_Login = "Remote_Login";
	/**
	 * Attribute label key for a serial number.
	 */
	public static final String SERIALNUMBER = "SERIALNUMBER";
	public static final String SMART_Drive = "SMART_Drive";
	/**
	 * SYSTEMCREATIONCLASSNAME and SYSTEMNAME translate to labels for the system creation class
	 * name and the system name.
	 */
	public static final String SYSTEMCREATIONCLASSNAME = "SYSTEMCREATIONCLASSNAME";
	public static final String SYSTEMNAME = "SYSTEMNAME";
	/**
	 * This key and every ServeRAID_ key after it start with the same prefix. Their translations
	 * use the shorter text RAID instead, so display text can be reworded without touching the
	 * keys.
	 */
	public static final String ServeRAID = "ServeRAID";
	/**
	 * ServeRAID_Array_FlashCopy_Stopped and ServeRAID_Array_Flash_Copy_Complete spell FlashCopy
	 * differently and are both real keys. A caller has to use the exact spelling, because
	 * "ServeRAID_Array_Flash_Copy_Stopped" finds no row. This one sorts first because 'C' (67) is
	 * below '_' (95).
	 */
	public static final String ServeRAID_Array_FlashCopy_Stopped = "ServeRAID_Array_FlashCopy_Stopped";
	public static final String ServeRAID_Array_Flash_Copy_Complete = "ServeRAID_Array_Flash_Copy_Complete";
	public static final String ServeRAID_Array_Flash_Copy_Detected = "ServeRAID_Array_Flash_Copy_Detected";
	public static final String ServeRAID_Array_Flash_Copy_Fail = "ServeRAID_Array_Flash_Copy_Fail";
	/**
	 * Many RAID operations here come as Detected, Complete, Fail and Stopped variants, for example
	 * rebuild, sync, compaction, copyback, expansion and migration. Not every operation has all
	 * four. Drive clear has Complete, Detected and Stopped keys, while its failure key is
	 * ServeRAID_Clear_Fail, and logical drive init uses Init_Failed rather than Init_Fail.
	 */
	public static final String ServeRAID_Array_Rebuild_Complete = "ServeRAID_Array_Rebuild_Complete";
	public static final String ServeRAID_Array_Rebuild_Detected = "ServeRAID_Array_Rebuild_Detected";
	public static final String ServeRAID_Array_Rebuild_Fail = "ServeRAID_Array_Rebuild_Fail";
	public static final String ServeRAID_Array_Rebuild_Stopped = "ServeRAID_Array_Rebuild_Stopped";
	public static final String ServeRAID_Array_Status_Change = "ServeRAID_Array_Status_Change";
	public static final String ServeRAID_Array_Sync_Complete = "ServeRAID_Array_Sync_Complete";
	public static final String ServeRAID_Array_Sync_Detected = "ServeRAID_Array_Sync_Detected";
	public static final String ServeRAID_Array_Sync_Fail = "ServeRAID_Array_Sync_Fail";
	public static final String ServeRAID_Array_Sync_Stopped = "ServeRAID_Array_Sync_Stopped";
	/**
	 * ServeRAID_Battery_Temp_Normal is the counterpart of ServeRAID_Controller_Battery_Overtemp
	 * below. The two keys are named differently even though their translations both refer to the
	 * controller battery temperature.
	 */
	public static final String ServeRAID_Battery_Temp_Normal = "ServeRAID_Battery_Temp_Normal";
	public static final String ServeRAID_Clear_Fail = "ServeRAID_Clear_Fail";
	public static final String ServeRAID_Compaction_Complete = "ServeRAID_Compaction_Complete";
	public static final String ServeRAID_Compaction_Detected = "ServeRAID_Compaction_Detected";
	public static final String ServeRAID_Compaction_Fail = "ServeRAID_Compaction_Fail";
	public static final String ServeRAID_Compaction_Stopped = "ServeRAID_Compaction_Stopped";
	public static final String ServeRAID_Compression_Complete = "ServeRAID_Compression_Complete";
	public static final String ServeRAID_Compression_Detected = "ServeRAID_Compression_Detected";
	public static final String ServeRAID_Compression_Fail = "ServeRAID_Compression_Fail";
	public static final String ServeRAID_Compression_Stopped = "ServeRAID_Compression_Stopped";
	public static final String ServeRAID_Config_Fail = "ServeRAID_Config_Fail";
	public static final String ServeRAID_Controller_Added = "ServeRAID_Controller_Added";
	public static final String ServeRAID_Controller_Bad_Stripes = "ServeRAID_Controller_Bad_Stripes";
	public static final String ServeRAID_Controller_Battery_Overtemp = "ServeRAID_Controller_Battery_Overtemp";
	public static final String ServeRAID_Controller_Fail = "ServeRAID_Controller_Fail";
	public static final String ServeRAID_Controller_Failover = "ServeRAID_Controller_Failover";
	public static final String ServeRAID_Controller_Mismatched_Versions = "ServeRAID_Controller_Mismatched_Versions";
	public static final String ServeRAID_Controller_Replaced = "ServeRAID_Controller_Replaced";
	public static final String ServeRAID_Controller_Status_Change = "ServeRAID_Controller_Status_Change";
	public static final String ServeRAID_Copyback_Complete = "ServeRAID_Copyback_Complete";
	public static final String ServeRAID_Copyback_Detected = "ServeRAID_Copyback_Detected";
	public static final String ServeRAID_Copyback_Fail = "ServeRAID_Copyback_Fail";
	public static final String ServeRAID_Copyback_Stopped = "ServeRAID_Copyback_Stopped";
	public static final String ServeRAID_Dead_Battery = "ServeRAID_Dead_Battery";
	public static final String ServeRAID_Dead_Cache_Battery = "ServeRAID_Dead_Cache_Battery";
	public static final String ServeRAID_Decompression_Complete = "ServeRAID_Decompression_Complete";
	public static final String ServeRAID_Decompression_Detected = "ServeRAID_Decompression_Detected";
	public static final String ServeRAID_Decompression_Fail = "ServeRAID_Decompression_Fail";
	public static final String ServeRAID_Decompression_Stopped = "ServeRAID_Decompression_Stopped";
	/**
	 * The _FRU variants, here and for ServeRAID_PFA_Drive, are separate keys. Their translations
	 * append FRU to the plain variant's text.
	 */
	public static final String ServeRAID_Defunct_Drive = "ServeRAID_Defunct_Drive";
	public static final String ServeRAID_Defunct_Drive_FRU = "ServeRAID_Defunct_Drive_FRU";
	public static final String ServeRAID_Defunct_Replaced = "ServeRAID_Defunct_Replaced";
	public static final String ServeRAID_Drive_Added = "ServeRAID_Drive_Added";
	public static final String ServeRAID_Drive_Clear_Complete = "ServeRAID_Drive_Clear_Complete";
	public static final String ServeRAID_Drive_Clear_Detected = "ServeRAID_Drive_Clear_Detected";
	public static final String ServeRAID_Drive_Clear_Stopped = "ServeRAID_Drive_Clear_Stopped";
	public static final String ServeRAID_Drive_Erase_Stopped = "ServeRAID_Drive_Erase_Stopped";
	public static final String ServeRAID_Drive_Removed = "ServeRAID_Drive_Removed";
	public static final String ServeRAID_Drive_Status_Change = "ServeRAID_Drive_Status_Change";
	public static final String ServeRAID_Drive_Sync_Stopped = "ServeRAID_Drive_Sync_Stopped";
	public static final String ServeRAID_Drive_Verify_Complete = "ServeRAID_Drive_Verify_Complete";
	public static final String ServeRAID_Drive_Verify_Detected = "ServeRAID_Drive_Verify_Detected";
	public static final String ServeRAID_Drive_Verify_Fail = "ServeRAID_Drive_Verify_Fail";
	public static final String ServeRAID_Drive_Verify_Stopped = "ServeRAID_Drive_Verify_Stopped";
	/**
	 * The enclosure keys cover the enclosure itself plus its fan, power supply and temperature,
	 * each with fail, OK and where present installed or removed variants. Ok and OK differ in case
	 * between these keys, so the exact spelling matters.
	 */
	public static final String ServeRAID_Enclosure_Fail = "ServeRAID_Enclosure_Fail";
	public static final String ServeRAID_Enclosure_Fan_Fail = "ServeRAID_Enclosure_Fan_Fail";
	public static final String ServeRAID_Enclosure_Fan_Installed = "ServeRAID_Enclosure_Fan_Installed";
	public static final String ServeRAID_Enclosure_Fan_Ok = "ServeRAID_Enclosure_Fan_Ok";
	public static final String ServeRAID_Enclosure_Fan_Removed = "ServeRAID_Enclosure_Fan_Removed";
	public static final String ServeRAID_Enclosure_OK = "ServeRAID_Enclosure_OK";
	public static final String ServeRAID_Enclosure_Power_Supply_Fail = "ServeRAID_Enclosure_Power_Supply_Fail";
	public static final String ServeRAID_Enclosure_Power_Supply_Installed = "ServeRAID_Enclosure_Power_Supply_Installed";
	public static final String ServeRAID_Enclosure_Power_Supply_Ok = "ServeRAID_Enclosure_Power_Supply_Ok";
	public static final String ServeRAID_Enclosure_Power_Supply_Removed = "ServeRAID_Enclosure_Power_Supply_Removed";
	public static final String ServeRAID_Enclosure_Temp_Fail = "ServeRAID_Enclosure_Temp_Fail";
	public static final String ServeRAID_Enclosure_Temp_Ok = "ServeRAID_Enclosure_Temp_Ok";
	public static final String ServeRAID_Expansion_Complete = "ServeRAID_Expansion_Complete";
	public static final String ServeRAID_Expansion_Detected = "ServeRAID_Expansion_Detected";
	public static final String ServeRAID_Expansion_Fail = "ServeRAID_Expansion_Fail";
	public static final String ServeRAID_Expansion_Stopped = "ServeRAID_Expansion_Stopped";
	public static final String ServeRAID_FlashCopy_Complete = "ServeRAID_FlashCopy_Complete";
	public static final String ServeRAID_FlashCopy_Detected = "ServeRAID_FlashCopy_Detected";
	public static final String ServeRAID_FlashCopy_Fail = "ServeRAID_FlashCopy_Fail";
	public static final String ServeRAID_FlashCopy_Stopped = "ServeRAID_FlashCopy_Stopped";
	/**
	 * ServeRAID_Health and ServeRAID_Health_Event are separate keys. The second translation adds
	 * the word for event.
	 */
	public static final String ServeRAID_Health = "ServeRAID_Health";
	public static final String ServeRAID_Health_Event = "ServeRAID_Health_Event";
	public static final String ServeRAID_Hot_Spare_Added = "ServeRAID_Hot_Spare_Added";
	public static final String ServeRAID_Hot_Spare_Failed = "ServeRAID_Hot_Spare_Failed";
	public static final String ServeRAID_Init_Complete = "ServeRAID_Init_Complete";
	public static final String ServeRAID_Init_Detected = "ServeRAID_Init_Detected";
	public static final String ServeRAID_Init_Fail = "ServeRAID_Init_Fail";
	public static final String ServeRAID_Init_Stopped = "ServeRAID_Init_Stopped";
	public static final String ServeRAID_Logical_Drive_Added = "ServeRAID_Logical_Drive_Added";
	public static final String ServeRAID_Logical_Drive_Blocked = "ServeRAID_Logical_Drive_Blocked";
	public static final String ServeRAID_Logical_Drive_Critical = "ServeRAID_Logical_Drive_Critical";
	/**
	 * Its own key, distinct from ServeRAID_Logical_Drive_Critical, with a translation that adds
	 * the word for periodic.
	 */
	public static final String ServeRAID_Logical_Drive_Critical_Periodic = "ServeRAID_Logical_Drive_Critical_Periodic";
	public static final String ServeRAID_Logical_Drive_Degraded = "ServeRAID_Logical_Drive_Degraded";
	public static final String ServeRAID_Logical_Drive_Init_Complete = "ServeRAID_Logical_Drive_Init_Complete";
	public static final String ServeRAID_Logical_Drive_Init_Failed = "ServeRAID_Logical_Drive_Init_Failed";
	public static final String ServeRAID_Logical_Drive_OK = "ServeRAID_Logical_Drive_OK";
	public static final String ServeRAID_Logical_Drive_Off_Line = "ServeRAID_Logical_Drive_Off_Line";
	/**
	 * ServeRAID_Logical_Drive_Off_Line above and this key are different strings, but both map to
	 * the same Chinese text. Callers get identical output whichever spelling they hold.
	 */
	public static final String ServeRAID_Logical_Drive_Offline = "ServeRAID_Logical_Drive_Offline";
	public static final String ServeRAID_Logical_Drive_Optimal = "ServeRAID_Logical_Drive_Optimal";
	public static final String ServeRAID_Logical_Drive_Removed = "ServeRAID_Logical_Drive_Removed";
	public static final String ServeRAID_Logical_Drive_Status_Change = "ServeRAID_Logical_Drive_Status_Change";
	public static final String ServeRAID_Logical_Drive_Unblocked = "ServeRAID_Logical_Drive_Unblocked";
	public static final String ServeRAID_Migration_Complete = "ServeRAID_Migration_Complete";
	public static final String ServeRAID_Migration_Detected = "ServeRAID_Migration_Detected";
	public static final String ServeRAID_Migration_Fail = "ServeRAID_Migration_Fail";
	public static final String ServeRAID_Migration_Stopped = "ServeRAID_Migration_Stopped";
	/**
	 * A RAID status key, looked up like any other.
	 */
	public static final String ServeRAID_No_Controllers = "ServeRAID_No_Controllers";
	public static final String ServeRAID_PFA_Drive = "ServeRAID_PFA_Drive";
	public static final String ServeRAID_PFA_Drive_FRU = "ServeRAID_PFA_Drive_FRU";
	public static final String ServeRAID_Part_of_Logical_Drive_Failed = "ServeRAID_Part_of_Logical_Drive_Failed";
	public static final String ServeRAID_Polling_Fail = "ServeRAID_Polling_Fail";
	public static final String ServeRAID_Rebuild_Complete = "ServeRAID_Rebuild_Complete";
	public static final String ServeRAID_Rebuild_Detected = "ServeRAID_Rebuild_Detected";
	public static final String ServeRAID_Rebuild_Fail = "ServeRAID_Rebuild_Fail";
	public static final String ServeRAID_Rebuild_Stopped = "ServeRAID_Rebuild_Stopped";
	public static final String ServeRAID_Sync_Complete = "ServeRAID_Sync_Complete";
	public static final String ServeRAID_Sync_Detected = "ServeRAID_Sync_Detected";
	public static final String ServeRAID_Sync_Fail = "ServeRAID_Sync_Fail";
	public static final String ServeRAID_Sync_Stopped = "ServeRAID_Sync_Stopped";
	/**
	 * A key with an ordinary translation. Nothing in this class treats test events differently
	 * from other keys.
	 */
	public static final String ServeRAID_Test_Event = "ServeRAID_Test_Event";
	public static final String ServeRAID_Unsupported_Drive = "ServeRAID_Unsupported_Drive";
	public static final String Server_Power_Supply = "Server_Power_Supply";
	public static final String Service_Event = "Service_Event";
	public static final String Service_Processor = "Service_Processor";
	/**
	 * Inside this class a bare System in an expression resolves to this String field rather than
	 * java.lang.System, so System.out would not compile here. Code added to this class must write
	 * java.lang.System instead.
	 */
	public static final String System = "System";
	public static final String System_Enclosure = "System_Enclosure";
	public static final String System_Event = "System_Event";
	public static final String TYPE = "TYPE";
	/**
	 * Target_Beacon_Change and Adapter_Beacon_Change share the beacon-change wording in their
	 * translations. They differ only in the word for target versus adapter.
	 */
	public static final String Target_Beacon_Change = "Target_Beacon_Change";
	public static final String Temperature = "Temperature";
	public static final String Threshold_Indication = "Threshold_Indication";
	/**
	 * A field named UUID takes precedence over a java.util.UUID type in expressions inside this
	 * class. The translation is the same four letters.
	 */
	public static final String UUID = "UUID";
	public static final String Unknown = "Unknown";
	public static final String Voltage = "Voltage";
	/**
	 * Last key constant. Adding a key takes both a constant here and a row in CONTENTS. A constant
	 * without a row makes getString fail or fall back to a parent bundle, while a row without a
	 * constant still works for callers that pass the literal string.
	 */
	public static final String Warranty_Expiration = "Warranty_Expiration";

	/**
	 * ListResourceBundle calls this the first time a key is looked up or the keys are listed. It
	 * then copies the rows into its own map, throwing NullPointerException if any key or value is
	 * null. When a key appears in two rows, the later row's value is kept.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every instance of this bundle
		// hands ListResourceBundle the same table. CONTENTS is filled during class initialization,
		// before any instance can exist, so it is always complete by the time this runs.
		return CONTENTS;
	}

	/**
	 * Each row is a two-element array of key and display text. For example, getBundle(base name,
	 * Locale.TAIWAN).getString(Fan) finds the row for "Fan" and returns "風扇". Every value is a
	 * String, so getString works for each row; a non-String value would make getString throw
	 * ClassCastException. The rows contain non-ASCII literals, so this file must be compiled with
	 * the encoding it is saved in (for example javac -encoding UTF-8), or the returned text is
	 * garbled. The keys it references are compile-time constants, so their declaration order does
	 * not affect this initializer.
	 */
	private static final Object[][] CONTENTS = {
			{ ALERTINGMANAGEDELEMENT, "警示管理元素" },
			{ Adapter_Beacon_Change, "配接卡引標變更" },
			{ Adapter_Feature_Change, "配接卡功能變更" },
			{ Adapter_Flash_Change, "配接卡快閃記憶體變更" },
			{ Adapter_NVRAM_Change, "配接卡 NVRAM 變更" },
			{ Adapter_Status_Change, "配接卡狀態變更" },
			{ Alert_Indication, "警示指示" },
			{ Automatic_Server_Restart, "自動伺服器重新啟動" },
			{ CATEGORY, "種類" },
			{ Configuration_Change, "配置變更" },
			{ DASD_Backplane, "DASD 背板" },
			{ Diagnostic_Mode, "診斷模式" },
			{ Director_Agent_Events, "系統" },
			{ Disk_Space_Low, "磁碟空間低" },
			{ EVENTID, "事件 ID" },
			{ EVENTTIME, "事件時間" },
			{ Error_Log, "錯誤日誌" },
			{ Event_Log_Cleared, "事件日誌已清除" },
			{ Event_Log_Entry, "事件日誌項目" },
			{ Event_Log_Full, "事件日誌已滿" },
			{ Failed, "失敗" },
			{ Fan, "風扇" },
			{ Host_Bus_Adapter, "主機匯流排配接卡" },
			{ Host_Shutdown, "主機關機" },
			{ INDICATIONTIME, "表示時間" },
			{ IPMI_Log, "IPMI 日誌" },
			{ IP_Change, "IP 變更" },
			{ LIFECYCLEEVENT, "生命週期事件" },
			{ LPARID, "LPAR ID" },
			{ LUN_Path_Change, "LUN 路徑變更" },
			{ Lease_Expiration, "租賃期限" },
			{ Life_Cycle, "生命週期" },
			{ MODEL, "型號" },
			{ Memory, "記憶體" },
			{ Memory_PFA, "記憶體 PFA" },
			{ NEWIPADDRESS, "新 IP 位址" },
			{ Network_Adapter, "網路卡" },
			{ OLDIPADDRESS, "舊 IP 位址" },
			{ OTHERALERTTYPE, "其他警示類型" },
			{ Offline, "離線" },
			{ Online, "連線" },
			{ PFA, "PFA" },
			{ POWERSTATE, "電源狀態" },
			{ PROBABLECAUSE, "可能原因" },
			{ PROBABLECAUSEDESCRIPTION, "可能原因說明" },
			{ PROVIDERNAME, "提供者名稱" },
			{ Power_State, "電源狀態" },
			{ Power_Supply, "電源供應器" },
			{ Processor, "處理器" },
			{ Processor_PFA, "處理器 PFA" },
			{ Redundant_Network_Adapter_Failover, "備援網路配接卡失效接手" },
			{ Redundant_Network_Adapter_Switchback, "備援網路配接卡切回" },
			{ Redundant_Network_Adapter_Switchover, "備援網路配接卡切換" },
			{ Remote_Login, "遠端登入" },
			{ SERIALNUMBER, "序號" },
			{ SMART_Drive, "SMART 磁碟機" },
			{ SYSTEMCREATIONCLASSNAME, "系統建立類別名稱" },
			{ SYSTEMNAME, "系統名稱" },
			{ ServeRAID, "RAID" },
			{ ServeRAID_Array_FlashCopy_Stopped, "RAID 陣列 FlashCopy 已停止" },
			{ ServeRAID_Array_Flash_Copy_Complete, "RAID 陣列 FlashCopy 完成" },
			{ ServeRAID_Array_Flash_Copy_Detected, "偵測到 RAID 陣列 FlashCopy" },
			{ ServeRAID_Array_Flash_Copy_Fail, "RAID 陣列 FlashCopy 失敗" },
			{ ServeRAID_Array_Rebuild_Complete, "RAID 陣列重建完成" },
			{ ServeRAID_Array_Rebuild_Detected, "偵測到 RAID 陣列重建" },
			{ ServeRAID_Array_Rebuild_Fail, "RAID 陣列重建失敗" },
			{ ServeRAID_Array_Rebuild_Stopped, "RAID 陣列重建已停止" },
			{ ServeRAID_Array_Status_Change, "RAID 陣列狀態變更" },
			{ ServeRAID_Array_Sync_Complete, "RAID 陣列同步化完成" },
			{ ServeRAID_Array_Sync_Detected, "偵測到 RAID 陣列同步化" },
			{ ServeRAID_Array_Sync_Fail, "RAID 陣列同步化失敗" },
			{ ServeRAID_Array_Sync_Stopped, "RAID 陣列同步已停止" },
			{ ServeRAID_Battery_Temp_Normal, "RAID 控制器電池溫度正常" },
			{ ServeRAID_Clear_Fail, "RAID 磁碟機清除失敗" },
			{ ServeRAID_Compaction_Complete, "RAID 壓縮完成" },
			{ ServeRAID_Compaction_Detected, "偵測到 RAID 壓縮" },
			{ ServeRAID_Compaction_Fail, "RAID 壓縮失敗" },
			{ ServeRAID_Compaction_Stopped, "RAID 壓縮已停止" },
			{ ServeRAID_Compression_Complete, "RAID 壓縮完成" },
			{ ServeRAID_Compression_Detected, "偵測到 RAID 壓縮" },
			{ ServeRAID_Compression_Fail, "RAID 壓縮失敗" },
			{ ServeRAID_Compression_Stopped, "RAID 壓縮已停止" },
			{ ServeRAID_Config_Fail, "RAID 配置失敗" },
			{ ServeRAID_Controller_Added, "RAID 控制器已新增" },
			{ ServeRAID_Controller_Bad_Stripes, "RAID 控制器的錯誤等量磁區" },
			{ ServeRAID_Controller_Battery_Overtemp, "RAID 控制器電池溫度過高" },
			{ ServeRAID_Controller_Fail, "RAID 控制器故障" },
			{ ServeRAID_Controller_Failover, "RAID 控制器失效接手" },
			{ ServeRAID_Controller_Mismatched_Versions, "RAID 控制器版本不符" },
			{ ServeRAID_Controller_Replaced, "RAID 控制器已替換" },
			{ ServeRAID_Controller_Status_Change, "RAID 控制器狀態變更" },
			{ ServeRAID_Copyback_Complete, "RAID 複製回復完成" },
			{ ServeRAID_Copyback_Detected, "偵測到 RAID 複製回復" },
			{ ServeRAID_Copyback_Fail, "RAID 複製回復失敗" },
			{ ServeRAID_Copyback_Stopped, "RAID 複製回復已停止" },
			{ ServeRAID_Dead_Battery, "RAID 損壞的電池" },
			{ ServeRAID_Dead_Cache_Battery, "RAID 損壞的電池" },
			{ ServeRAID_Decompression_Complete, "RAID 解壓縮完成" },
			{ ServeRAID_Decompression_Detected, "偵測到 RAID 解壓縮" },
			{ ServeRAID_Decompression_Fail, "RAID 解壓縮失敗" },
			{ ServeRAID_Decompression_Stopped, "RAID 解壓縮已停止" },
			{ ServeRAID_Defunct_Drive, "RAID 故障的磁碟機" },
			{ ServeRAID_Defunct_Drive_FRU, "RAID 故障的磁碟機 FRU" },
			{ ServeRAID_Defunct_Replaced, "RAID 故障已替換" },
			{ ServeRAID_Drive_Added, "RAID 磁碟機已新增" },
			{ ServeRAID_Drive_Clear_Complete, "RAID 磁碟機清除完成" },
			{ ServeRAID_Drive_Clear_Detected, "偵測到 RAID 磁碟機清除" },
			{ ServeRAID_Drive_Clear_Stopped, "RAID 磁碟機清除已停止" },
			{ ServeRAID_Drive_Erase_Stopped, "RAID 磁碟機消除已停止" },
			{ ServeRAID_Drive_Removed, "RAID 磁碟機已移除" },
			{ ServeRAID_Drive_Status_Change, "RAID 磁碟機狀態變更" },
			{ ServeRAID_Drive_Sync_Stopped, "RAID 磁碟機同步已停止" },
			{ ServeRAID_Drive_Verify_Complete, "RAID 磁碟機驗證完成" },
			{ ServeRAID_Drive_Verify_Detected, "偵測到 RAID 磁碟機驗證" },
			{ ServeRAID_Drive_Verify_Fail, "RAID 磁碟機驗證失敗" },
			{ ServeRAID_Drive_Verify_Stopped, "RAID 磁碟機驗證已停止" },
			{ ServeRAID_Enclosure_Fail, "RAID 外殼故障" },
			{ ServeRAID_Enclosure_Fan_Fail, "RAID 外殼風扇故障" },
			{ ServeRAID_Enclosure_Fan_Installed, "RAID 外殼風扇已安裝" },
			{ ServeRAID_Enclosure_Fan_Ok, "RAID 外殼風扇正常" },
			{ ServeRAID_Enclosure_Fan_Removed, "RAID 外殼風扇已移除" },
			{ ServeRAID_Enclosure_OK, "RAID 外殼正常" },
			{ ServeRAID_Enclosure_Power_Supply_Fail, "RAID 外殼電源供應器故障" },
			{ ServeRAID_Enclosure_Power_Supply_Installed, "RAID 外殼電源供應器已安裝" },
			{ ServeRAID_Enclosure_Power_Supply_Ok, "RAID 外殼電源供應器正常" },
			{ ServeRAID_Enclosure_Power_Supply_Removed, "RAID 外殼電源供應器已移除" },
			{ ServeRAID_Enclosure_Temp_Fail, "RAID 外殼溫度有問題" },
			{ ServeRAID_Enclosure_Temp_Ok, "RAID 外殼溫度正常" },
			{ ServeRAID_Expansion_Complete, "RAID 擴充完成" },
			{ ServeRAID_Expansion_Detected, "偵測到 RAID 擴充" },
			{ ServeRAID_Expansion_Fail, "RAID 擴充失敗" },
			{ ServeRAID_Expansion_Stopped, "RAID 擴充已停止" },
			{ ServeRAID_FlashCopy_Complete, "RAID FlashCopy 完成" },
			{ ServeRAID_FlashCopy_Detected, "偵測到 RAID FlashCopy" },
			{ ServeRAID_FlashCopy_Fail, "RAID FlashCopy 失敗" },
			{ ServeRAID_FlashCopy_Stopped, "RAID FlashCopy 已停止" },
			{ ServeRAID_Health, "RAID 性能狀態" },
			{ ServeRAID_Health_Event, "RAID 性能狀態事件" },
			{ ServeRAID_Hot_Spare_Added, "RAID 緊急備用磁碟機已新增" },
			{ ServeRAID_Hot_Spare_Failed, "RAID 緊急備用磁碟機故障" },
			{ ServeRAID_Init_Complete, "RAID 起始完成" },
			{ ServeRAID_Init_Detected, "偵測到 RAID 起始" },
			{ ServeRAID_Init_Fail, "RAID 起始失敗" },
			{ ServeRAID_Init_Stopped, "RAID 起始已停止" },
			{ ServeRAID_Logical_Drive_Added, "RAID 邏輯磁碟機已新增" },
			{ ServeRAID_Logical_Drive_Blocked, "RAID 邏輯磁碟機被封鎖" },
			{ ServeRAID_Logical_Drive_Critical, "RAID 邏輯磁碟機必要性" },
			{ ServeRAID_Logical_Drive_Critical_Periodic, "RAID 邏輯磁碟機必要的週期性" },
			{ ServeRAID_Logical_Drive_Degraded, "RAID 邏輯磁碟機欠佳" },
			{ ServeRAID_Logical_Drive_Init_Complete, "RAID 邏輯磁碟機起始完成" },
			{ ServeRAID_Logical_Drive_Init_Failed, "RAID 邏輯磁碟機起始失敗" },
			{ ServeRAID_Logical_Drive_OK, "RAID 邏輯磁碟機正常" },
			{ ServeRAID_Logical_Drive_Off_Line, "RAID 邏輯磁碟機離線" },
			{ ServeRAID_Logical_Drive_Offline, "RAID 邏輯磁碟機離線" },
			{ ServeRAID_Logical_Drive_Optimal, "RAID 邏輯磁碟機最佳" },
			{ ServeRAID_Logical_Drive_Removed, "RAID 邏輯磁碟機已移除" },
			{ ServeRAID_Logical_Drive_Status_Change, "RAID 邏輯磁碟機狀態變更" },
			{ ServeRAID_Logical_Drive_Unblocked, "RAID 邏輯磁碟機已解除封鎖" },
			{ ServeRAID_Migration_Complete, "RAID 移轉完成" },
			{ ServeRAID_Migration_Detected, "偵測到 RAID 移轉" },
			{ ServeRAID_Migration_Fail, "RAID 移轉失敗" },
			{ ServeRAID_Migration_Stopped, "RAID 移轉已停止" },
			{ ServeRAID_No_Controllers, "RAID 無控制器" },
			{ ServeRAID_PFA_Drive, "RAID PFA 磁碟機" },
			{ ServeRAID_PFA_Drive_FRU, "RAID PFA 磁碟機 FRU" },
			{ ServeRAID_Part_of_Logical_Drive_Failed, "RAID 部分邏輯磁碟機失敗" },
			{ ServeRAID_Polling_Fail, "RAID 輪詢失敗" },
			{ ServeRAID_Rebuild_Complete, "RAID 重建完成" },
			{ ServeRAID_Rebuild_Detected, "偵測到 RAID 重建" },
			{ ServeRAID_Rebuild_Fail, "RAID 重建失敗" },
			{ ServeRAID_Rebuild_Stopped, "RAID 重建已停止" },
			{ ServeRAID_Sync_Complete, "RAID 同步化完成" },
			{ ServeRAID_Sync_Detected, "偵測到 RAID 同步化" },
			{ ServeRAID_Sync_Fail, "RAID 同步化失敗" },
			{ ServeRAID_Sync_Stopped, "RAID 同步已停止" },
			{ ServeRAID_Test_Event, "RAID 測試事件" },
			{ ServeRAID_Unsupported_Drive, "RAID 不受支援的磁碟機" },
			{ Server_Power_Supply, "伺服器電源供應器" },
			{ Service_Event, "服務事件" },
			{ Service_Processor, "服務處理器" },
			{ System, "系統" },
			{ System_Enclosure, "系統外殼" },
			{ System_Event, "系統事件" },
			{ TYPE, "類型" },
			{ Target_Beacon_Change, "目標引標變更" },
			{ Temperature, "溫度" },
			{ Threshold_Indication, "臨界值指示" },
			{ UUID, "UUID" },
			{ Unknown, "不明" },
			{ Voltage, "電壓" }, { Warranty_Expiration, "保固期限" }, };

}
