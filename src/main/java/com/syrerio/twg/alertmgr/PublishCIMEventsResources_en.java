/*
 * Supplies English display text for alert and event identifiers, such as event categories,
 * property names and RAID status codes, as a Java ListResourceBundle. Each public String constant
 * is a lookup key whose value is spelled exactly like its own identifier, so callers can pass
 * either the constant or a raw identifier string of the same spelling. The CONTENTS table pairs
 * each key with its label, and getContents hands that table to the ListResourceBundle machinery,
 * which builds its lookup map on the first request. Labels are mostly the key with underscores
 * turned into spaces, but several keys map to different wording.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The _en suffix makes ResourceBundle.getBundle pick this class for English locales when it is
 * asked for the base name without the suffix. Lookups are exact and case-sensitive, so "Offline"
 * finds a label but "OFFLINE" does not. A key that is missing here and in any parent bundle makes
 * getString throw MissingResourceException rather than return null.
 */
public class PublishCIMEventsResources_en extends ListResourceBundle {
	/**
	 * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
	 * constructor. Removing this constructor, adding parameters or narrowing its access would stop
	 * the bundle from loading for English lookups.
	 */
	public PublishCIMEventsResources_en() {
		// The ListResourceBundle constructor does not read CONTENTS. The key-to-label map is built
		// lazily the first time a key is requested or the keys are listed, so the table is only
		// checked at that point.
		super();
	}
	// non translatable
		public static final String COPYRIGHT =
			"Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
		public static final String CLASS_NAME =
			"com.syrerio.twg.alertmgr.PublishCIMEventsResources_en";

	/**
	 * The upper-case run-together keys, such as this one, EVENTID and SYSTEMNAME, name event
	 * properties rather than event types. Their labels split the run into words, so
	 * "ALERTINGMANAGEDELEMENT" shows as "Alerting Managed Element".
	 */
	public static final String ALERTINGMANAGEDELEMENT =
				"ALERTINGMANAGEDELEMENT";
	public static final String Adapter_Beacon_Change =
				"Adapter_Beacon_Change";
	public static final String Adapter_Feature_Change =
				"Adapter_Feature_Change";
	public static final String Adapter_Flash_Change =
				"Adapter_Flash_Change";
	public static final String Adapter_NVRAM_Change =
				"Adapter_NVRAM_Change";
	public static final String Adapter_Status_Change =
				"Adapter_Status_Change";
	public static final String Alert_Indication =
				"Alert_Indication";
	public static final String Automatic_Server_Restart =
				"Automatic_Server_Restart";
	/**
	 * Looking up this key returns "Category". This shows how the upper-case property keys are
	 * title-cased in their labels rather than shown as they are spelled.
	 */
	public static final String CATEGORY =
				"CATEGORY";
	public static final String Configuration_Change =
				"Configuration_Change";
	public static final String DASD_Backplane =
				"DASD_Backplane";
	public static final String Diagnostic_Mode =
				"Diagnostic_Mode";
	/**
	 * This key breaks the underscore-to-space pattern: its label is "System", not "Director Agent
	 * Events". It therefore shares its shown text with the System key, so the label cannot be
	 * mapped back to a single key.
	 */
	public static final String Director_Agent_Events =
				"Director_Agent_Events";
	public static final String Disk_Space_Low =
				"Disk_Space_Low";
	/**
	 * The label is "Event ID". The trailing "ID" stays upper case instead of becoming "Id", and
	 * LPARID follows the same rule with "LPAR ID".
	 */
	public static final String EVENTID =
				"EVENTID";
	public static final String EVENTTIME =
				"EVENTTIME";
	public static final String Error_Log =
				"Error_Log";
	public static final String Event_Log_Cleared =
				"Event_Log_Cleared";
	public static final String Event_Log_Entry =
				"Event_Log_Entry";
	public static final String Event_Log_Full =
				"Event_Log_Full";
	public static final String Failed =
				"Failed";
	public static final String Fan =
				"Fan";
	public static final String Host_Bus_Adapter =
				"Host_Bus_Adapter";
	public static final String Host_Shutdown =
				"Host_Shutdown";
	/**
	 * The label is "Indication Time". This property key is separate from EVENTTIME, so the two
	 * times keep different labels.
	 */
	public static final String INDICATIONTIME =
				"INDICATIONTIME";
	public static final String IPMI_Log =
				"IPMI_Log";
	public static final String IP_Change =
				"IP_Change";
	/**
	 * The label is "Life Cycle Event", with "LIFECYCLE" split into two words. Life_Cycle uses the
	 * same split for the category label "Life Cycle".
	 */
	public static final String LIFECYCLEEVENT =
				"LIFECYCLEEVENT";
	public static final String LPARID =
				"LPARID";
	public static final String LUN_Path_Change =
				"LUN_Path_Change";
	public static final String Lease_Expiration =
				"Lease_Expiration";
	public static final String Life_Cycle =
				"Life_Cycle";
	public static final String MODEL =
				"MODEL";
	public static final String Memory =
				"Memory";
	public static final String Memory_PFA =
				"Memory_PFA";
	/**
	 * The label is "New IP Address", with the letters "IP" kept upper case. OLDIPADDRESS pairs
	 * with it as "Old IP Address", so both sides of an address change get matching labels.
	 */
	public static final String NEWIPADDRESS =
				"NEWIPADDRESS";
	public static final String Network_Adapter =
				"Network_Adapter";
	public static final String OLDIPADDRESS =
				"OLDIPADDRESS";
	public static final String OTHERALERTTYPE =
				"OTHERALERTTYPE";
	/**
	 * The mixed-case status keys Offline, Online and Failed map to identical text, so a lookup
	 * returns the same word it was given.
	 */
	public static final String Offline =
				"Offline";
	public static final String Online =
				"Online";
	/**
	 * Abbreviation keys such as PFA, UUID, SMART_Drive and DASD_Backplane keep their upper-case
	 * letters in the label. Only the underscores become spaces, as in "SMART Drive".
	 */
	public static final String PFA =
				"PFA";
	/**
	 * The label is "Power State", the same text as the Power_State key. Both keys must stay in
	 * CONTENTS because lookups are by exact spelling, and one spelling cannot stand in for the
	 * other.
	 */
	public static final String POWERSTATE =
				"POWERSTATE";
	public static final String PROBABLECAUSE =
				"PROBABLECAUSE";
	/**
	 * The shown text for this key is its words split apart, as for PROBABLECAUSE. A test that
	 * builds expected labels from key names needs no exception for it.
	 */
	public static final String PROBABLECAUSEDESCRIPTION =
				"PROBABLECAUSEDESCRIPTION";
	/**
	 * The label is "Provider Name". Like the other upper-case keys, it is split into words for
	 * display.
	 */
	public static final String PROVIDERNAME =
				"PROVIDERNAME";
	/**
	 * The label is "Power State", which is identical to the POWERSTATE label. A caller that turns
	 * labels back into keys would get an ambiguous answer for this text.
	 */
	public static final String Power_State =
				"Power_State";
	public static final String Power_Supply =
				"Power_Supply";
	public static final String Processor =
				"Processor";
	public static final String Processor_PFA =
				"Processor_PFA";
	public static final String Redundant_Network_Adapter_Failover =
				"Redundant_Network_Adapter_Failover";
	public static final String Redundant_Network_Adapter_Switchback =
				"Redundant_Network_Adapter_Switchback";
	public static final String Redundant_Network_Adapter_Switchover =
				"Redundant_Network_Adapter_Switchover";
	public static final String Remote_Login =
				"Remote_Login";
	public static final String SERIALNUMBER =
				"SERIALNUMBER";
	public static final String SMART_Drive =
				"SMART_Drive";
	public static final String SYSTEMCREATIONCLASSNAME =
				"SYSTEMCREATIONCLASSNAME";
	public static final String SYSTEMNAME =
				"SYSTEMNAME";
	/**
	 * Every key starting with "ServeRAID" has a label starting with "RAID" instead. For example,
	 * ServeRAID_Drive_Added shows as "RAID Drive Added", and this key alone shows as "RAID".
	 */
	public static final String ServeRAID =
				"ServeRAID";
	/**
	 * This key spells "FlashCopy" as one word, while the next three array keys spell it
	 * "Flash_Copy". All four labels use the single word "FlashCopy", so
	 * "ServeRAID_Array_Flash_Copy_Fail" shows as "RAID Array FlashCopy Fail".
	 */
	public static final String ServeRAID_Array_FlashCopy_Stopped =
				"ServeRAID_Array_FlashCopy_Stopped";
	public static final String ServeRAID_Array_Flash_Copy_Complete =
				"ServeRAID_Array_Flash_Copy_Complete";
	public static final String ServeRAID_Array_Flash_Copy_Detected =
				"ServeRAID_Array_Flash_Copy_Detected";
	public static final String ServeRAID_Array_Flash_Copy_Fail =
				"ServeRAID_Array_Flash_Copy_Fail";
	public static final String ServeRAID_Array_Rebuild_Complete =
				"ServeRAID_Array_Rebuild_Complete";
	public static final String ServeRAID_Array_Rebuild_Detected =
				"ServeRAID_Array_Rebuild_Detected";
	public static final String ServeRAID_Array_Rebuild_Fail =
				"ServeRAID_Array_Rebuild_Fail";
	public static final String ServeRAID_Array_Rebuild_Stopped =
				"ServeRAID_Array_Rebuild_Stopped";
	public static final String ServeRAID_Array_Status_Change =
				"ServeRAID_Array_Status_Change";
	public static final String ServeRAID_Array_Sync_Complete =
				"ServeRAID_Array_Sync_Complete";
	public static final String ServeRAID_Array_Sync_Detected =
				"ServeRAID_Array_Sync_Detected";
	public static final String ServeRAID_Array_Sync_Fail =
				"ServeRAID_Array_Sync_Fail";
	public static final String ServeRAID_Array_Sync_Stopped =
				"ServeRAID_Array_Sync_Stopped";
	/**
	 * The label adds a word that the key does not have: it reads "RAID Controller Battery Temp
	 * Normal". This makes it match ServeRAID_Controller_Battery_Overtemp.
	 */
	public static final String ServeRAID_Battery_Temp_Normal =
				"ServeRAID_Battery_Temp_Normal";
	/**
	 * The label inserts "Drive" and reads "RAID Drive Clear Fail". This puts it in line with the
	 * ServeRAID_Drive_Clear_ keys, none of which ends in Fail.
	 */
	public static final String ServeRAID_Clear_Fail =
				"ServeRAID_Clear_Fail";
	public static final String ServeRAID_Compaction_Complete =
				"ServeRAID_Compaction_Complete";
	public static final String ServeRAID_Compaction_Detected =
				"ServeRAID_Compaction_Detected";
	public static final String ServeRAID_Compaction_Fail =
				"ServeRAID_Compaction_Fail";
	public static final String ServeRAID_Compaction_Stopped =
				"ServeRAID_Compaction_Stopped";
	public static final String ServeRAID_Compression_Complete =
				"ServeRAID_Compression_Complete";
	public static final String ServeRAID_Compression_Detected =
				"ServeRAID_Compression_Detected";
	public static final String ServeRAID_Compression_Fail =
				"ServeRAID_Compression_Fail";
	public static final String ServeRAID_Compression_Stopped =
				"ServeRAID_Compression_Stopped";
	public static final String ServeRAID_Config_Fail =
				"ServeRAID_Config_Fail";
	/**
	 * The controller keys run from Added to Status_Change. Each label is the key with the prefix
	 * replaced by "RAID" and underscores turned into spaces.
	 */
	public static final String ServeRAID_Controller_Added =
				"ServeRAID_Controller_Added";
	public static final String ServeRAID_Controller_Bad_Stripes =
				"ServeRAID_Controller_Bad_Stripes";
	public static final String ServeRAID_Controller_Battery_Overtemp =
				"ServeRAID_Controller_Battery_Overtemp";
	public static final String ServeRAID_Controller_Fail =
				"ServeRAID_Controller_Fail";
	public static final String ServeRAID_Controller_Failover =
				"ServeRAID_Controller_Failover";
	public static final String ServeRAID_Controller_Mismatched_Versions =
				"ServeRAID_Controller_Mismatched_Versions";
	public static final String ServeRAID_Controller_Replaced =
				"ServeRAID_Controller_Replaced";
	public static final String ServeRAID_Controller_Status_Change =
				"ServeRAID_Controller_Status_Change";
	public static final String ServeRAID_Copyback_Complete =
				"ServeRAID_Copyback_Complete";
	public static final String ServeRAID_Copyback_Detected =
				"ServeRAID_Copyback_Detected";
	public static final String ServeRAID_Copyback_Fail =
				"ServeRAID_Copyback_Fail";
	public static final String ServeRAID_Copyback_Stopped =
				"ServeRAID_Copyback_Stopped";
	public static final String ServeRAID_Dead_Battery =
				"ServeRAID_Dead_Battery";
	public static final String ServeRAID_Dead_Cache_Battery =
				"ServeRAID_Dead_Cache_Battery";
	public static final String ServeRAID_Decompression_Complete =
				"ServeRAID_Decompression_Complete";
	public static final String ServeRAID_Decompression_Detected =
				"ServeRAID_Decompression_Detected";
	public static final String ServeRAID_Decompression_Fail =
				"ServeRAID_Decompression_Fail";
	public static final String ServeRAID_Decompression_Stopped =
				"ServeRAID_Decompression_Stopped";
	/**
	 * The label is "RAID Defunct Drive". The _FRU variant adds "FRU" as an upper-case word, and
	 * ServeRAID_PFA_Drive_FRU follows the same pattern.
	 */
	public static final String ServeRAID_Defunct_Drive =
				"ServeRAID_Defunct_Drive";
	public static final String ServeRAID_Defunct_Drive_FRU =
				"ServeRAID_Defunct_Drive_FRU";
	public static final String ServeRAID_Defunct_Replaced =
				"ServeRAID_Defunct_Replaced";
	public static final String ServeRAID_Drive_Added =
				"ServeRAID_Drive_Added";
	public static final String ServeRAID_Drive_Clear_Complete =
				"ServeRAID_Drive_Clear_Complete";
	public static final String ServeRAID_Drive_Clear_Detected =
				"ServeRAID_Drive_Clear_Detected";
	public static final String ServeRAID_Drive_Clear_Stopped =
				"ServeRAID_Drive_Clear_Stopped";
	public static final String ServeRAID_Drive_Erase_Stopped =
				"ServeRAID_Drive_Erase_Stopped";
	public static final String ServeRAID_Drive_Removed =
				"ServeRAID_Drive_Removed";
	public static final String ServeRAID_Drive_Status_Change =
				"ServeRAID_Drive_Status_Change";
	public static final String ServeRAID_Drive_Sync_Stopped =
				"ServeRAID_Drive_Sync_Stopped";
	public static final String ServeRAID_Drive_Verify_Complete =
				"ServeRAID_Drive_Verify_Complete";
	public static final String ServeRAID_Drive_Verify_Detected =
				"ServeRAID_Drive_Verify_Detected";
	public static final String ServeRAID_Drive_Verify_Fail =
				"ServeRAID_Drive_Verify_Fail";
	public static final String ServeRAID_Drive_Verify_Stopped =
				"ServeRAID_Drive_Verify_Stopped";
	public static final String ServeRAID_Enclosure_Fail =
				"ServeRAID_Enclosure_Fail";
	public static final String ServeRAID_Enclosure_Fan_Fail =
				"ServeRAID_Enclosure_Fan_Fail";
	public static final String ServeRAID_Enclosure_Fan_Installed =
				"ServeRAID_Enclosure_Fan_Installed";
	/**
	 * Keys ending in "_Ok" show "OK" in capitals, so this key reads "RAID Enclosure Fan OK". Keys
	 * that already end in "_OK", such as ServeRAID_Enclosure_OK, show it the same way.
	 */
	public static final String ServeRAID_Enclosure_Fan_Ok =
				"ServeRAID_Enclosure_Fan_Ok";
	public static final String ServeRAID_Enclosure_Fan_Removed =
				"ServeRAID_Enclosure_Fan_Removed";
	public static final String ServeRAID_Enclosure_OK =
				"ServeRAID_Enclosure_OK";
	public static final String ServeRAID_Enclosure_Power_Supply_Fail =
				"ServeRAID_Enclosure_Power_Supply_Fail";
	public static final String ServeRAID_Enclosure_Power_Supply_Installed =
				"ServeRAID_Enclosure_Power_Supply_Installed";
	public static final String ServeRAID_Enclosure_Power_Supply_Ok =
				"ServeRAID_Enclosure_Power_Supply_Ok";
	public static final String ServeRAID_Enclosure_Power_Supply_Removed =
				"ServeRAID_Enclosure_Power_Supply_Removed";
	/**
	 * The label is "RAID Enclosure Temp Fail". "Temp" stays abbreviated in the label, as it is in
	 * the key.
	 */
	public static final String ServeRAID_Enclosure_Temp_Fail =
				"ServeRAID_Enclosure_Temp_Fail";
	public static final String ServeRAID_Enclosure_Temp_Ok =
				"ServeRAID_Enclosure_Temp_Ok";
	public static final String ServeRAID_Expansion_Complete =
				"ServeRAID_Expansion_Complete";
	public static final String ServeRAID_Expansion_Detected =
				"ServeRAID_Expansion_Detected";
	public static final String ServeRAID_Expansion_Fail =
				"ServeRAID_Expansion_Fail";
	public static final String ServeRAID_Expansion_Stopped =
				"ServeRAID_Expansion_Stopped";
	public static final String ServeRAID_FlashCopy_Complete =
				"ServeRAID_FlashCopy_Complete";
	public static final String ServeRAID_FlashCopy_Detected =
				"ServeRAID_FlashCopy_Detected";
	public static final String ServeRAID_FlashCopy_Fail =
				"ServeRAID_FlashCopy_Fail";
	public static final String ServeRAID_FlashCopy_Stopped =
				"ServeRAID_FlashCopy_Stopped";
	public static final String ServeRAID_Health =
				"ServeRAID_Health";
	public static final String ServeRAID_Health_Event =
				"ServeRAID_Health_Event";
	public static final String ServeRAID_Hot_Spare_Added =
				"ServeRAID_Hot_Spare_Added";
	public static final String ServeRAID_Hot_Spare_Failed =
				"ServeRAID_Hot_Spare_Failed";
	public static final String ServeRAID_Init_Complete =
				"ServeRAID_Init_Complete";
	public static final String ServeRAID_Init_Detected =
				"ServeRAID_Init_Detected";
	public static final String ServeRAID_Init_Fail =
				"ServeRAID_Init_Fail";
	public static final String ServeRAID_Init_Stopped =
				"ServeRAID_Init_Stopped";
	public static final String ServeRAID_Logical_Drive_Added =
				"ServeRAID_Logical_Drive_Added";
	public static final String ServeRAID_Logical_Drive_Blocked =
				"ServeRAID_Logical_Drive_Blocked";
	public static final String ServeRAID_Logical_Drive_Critical =
				"ServeRAID_Logical_Drive_Critical";
	/**
	 * The label is "RAID Logical Drive Critical Periodic". It is kept apart from
	 * ServeRAID_Logical_Drive_Critical, so the two events show different text.
	 */
	public static final String ServeRAID_Logical_Drive_Critical_Periodic =
				"ServeRAID_Logical_Drive_Critical_Periodic";
	public static final String ServeRAID_Logical_Drive_Degraded =
				"ServeRAID_Logical_Drive_Degraded";
	public static final String ServeRAID_Logical_Drive_Init_Complete =
				"ServeRAID_Logical_Drive_Init_Complete";
	public static final String ServeRAID_Logical_Drive_Init_Failed =
				"ServeRAID_Logical_Drive_Init_Failed";
	public static final String ServeRAID_Logical_Drive_OK =
				"ServeRAID_Logical_Drive_OK";
	/**
	 * "Off_Line" and the next key's "Offline" are separate lookup keys with different labels:
	 * "RAID Logical Drive Off Line" and "RAID Logical Drive Offline". A caller must pass the exact
	 * spelling it received.
	 */
	public static final String ServeRAID_Logical_Drive_Off_Line =
				"ServeRAID_Logical_Drive_Off_Line";
	public static final String ServeRAID_Logical_Drive_Offline =
				"ServeRAID_Logical_Drive_Offline";
	public static final String ServeRAID_Logical_Drive_Optimal =
				"ServeRAID_Logical_Drive_Optimal";
	public static final String ServeRAID_Logical_Drive_Removed =
				"ServeRAID_Logical_Drive_Removed";
	public static final String ServeRAID_Logical_Drive_Status_Change =
				"ServeRAID_Logical_Drive_Status_Change";
	public static final String ServeRAID_Logical_Drive_Unblocked =
				"ServeRAID_Logical_Drive_Unblocked";
	public static final String ServeRAID_Migration_Complete =
				"ServeRAID_Migration_Complete";
	public static final String ServeRAID_Migration_Detected =
				"ServeRAID_Migration_Detected";
	public static final String ServeRAID_Migration_Fail =
				"ServeRAID_Migration_Fail";
	public static final String ServeRAID_Migration_Stopped =
				"ServeRAID_Migration_Stopped";
	public static final String ServeRAID_No_Controllers =
				"ServeRAID_No_Controllers";
	public static final String ServeRAID_PFA_Drive =
				"ServeRAID_PFA_Drive";
	public static final String ServeRAID_PFA_Drive_FRU =
				"ServeRAID_PFA_Drive_FRU";
	/**
	 * The label is "RAID Part of Logical Drive Failed". The lower-case "of" in the key is kept
	 * lower case in the label.
	 */
	public static final String ServeRAID_Part_of_Logical_Drive_Failed =
				"ServeRAID_Part_of_Logical_Drive_Failed";
	public static final String ServeRAID_Polling_Fail =
				"ServeRAID_Polling_Fail";
	public static final String ServeRAID_Rebuild_Complete =
				"ServeRAID_Rebuild_Complete";
	public static final String ServeRAID_Rebuild_Detected =
				"ServeRAID_Rebuild_Detected";
	public static final String ServeRAID_Rebuild_Fail =
				"ServeRAID_Rebuild_Fail";
	public static final String ServeRAID_Rebuild_Stopped =
				"ServeRAID_Rebuild_Stopped";
	public static final String ServeRAID_Sync_Complete =
				"ServeRAID_Sync_Complete";
	public static final String ServeRAID_Sync_Detected =
				"ServeRAID_Sync_Detected";
	public static final String ServeRAID_Sync_Fail =
				"ServeRAID_Sync_Fail";
	public static final String ServeRAID_Sync_Stopped =
				"ServeRAID_Sync_Stopped";
	public static final String ServeRAID_Test_Event =
				"ServeRAID_Test_Event";
	public static final String ServeRAID_Unsupported_Drive =
				"ServeRAID_Unsupported_Drive";
	/**
	 * The keys from here to the end have no RAID prefix. Their labels are the key with underscores
	 * turned into spaces, so "Server_Power_Supply" shows as "Server Power Supply".
	 */
	public static final String Server_Power_Supply =
				"Server_Power_Supply";
	public static final String Service_Event =
				"Service_Event";
	public static final String Service_Processor =
				"Service_Processor";
	/**
	 * The label is "System". Director_Agent_Events shows the same text, so two different keys
	 * display the same word.
	 */
	public static final String System =
				"System";
	public static final String System_Enclosure =
				"System_Enclosure";
	public static final String System_Event =
				"System_Event";
	/**
	 * The label is "Type". This is the title-cased form of the upper-case property key.
	 */
	public static final String TYPE =
				"TYPE";
	public static final String Target_Beacon_Change =
				"Target_Beacon_Change";
	public static final String Temperature =
				"Temperature";
	public static final String Threshold_Indication =
				"Threshold_Indication";
	public static final String UUID =
				"UUID";
	/**
	 * The label is "Unknown". This is an ordinary entry with its own text; the class gives no
	 * fallback that returns it for keys missing from CONTENTS.
	 */
	public static final String Unknown =
				"Unknown";
	public static final String Voltage =
				"Voltage";
	/**
	 * The label is "Warranty Expiration". This is the last key in CONTENTS, and together with
	 * Lease_Expiration it covers the two expiration events.
	 */
	public static final String Warranty_Expiration =
				"Warranty_Expiration";

	/**
	 * Each row is {key, label}. ListResourceBundle casts the first element to String, so a
	 * non-String key throws ClassCastException, and a null key or null label throws
	 * NullPointerException. If a key appeared twice, the map-building step would keep the row read
	 * later. Row order does not affect lookups because the entries are hashed; the rows are kept
	 * roughly alphabetical only to make them easy to find. A new key needs both a constant and a
	 * row here, because a constant without a row is not found at lookup time.
	 */
	private static final Object[][] CONTENTS =
		{
			// possible keys for values returned by CIM

			{ ALERTINGMANAGEDELEMENT, "Alerting Managed Element" },
			{ Adapter_Beacon_Change, "Adapter Beacon Change" },
			{ Adapter_Feature_Change, "Adapter Feature Change" },
			{ Adapter_Flash_Change, "Adapter Flash Change" },
			{ Adapter_NVRAM_Change, "Adapter NVRAM Change" },
			{ Adapter_Status_Change, "Adapter Status Change" },
			{ Alert_Indication, "Alert Indication" },
			{ Automatic_Server_Restart, "Automatic Server Restart" },
			{ CATEGORY, "Category" },
			{ Configuration_Change, "Configuration Change" },
			{ DASD_Backplane, "DASD Backplane" },
			{ Diagnostic_Mode, "Diagnostic Mode" },
			{ Director_Agent_Events, "System" },
			{ Disk_Space_Low, "Disk Space Low" },
			{ EVENTID, "Event ID" },
			{ EVENTTIME, "Event Time" },
			{ Error_Log, "Error Log" },
			{ Event_Log_Cleared, "Event Log Cleared" },
			{ Event_Log_Entry, "Event Log Entry" },
			{ Event_Log_Full, "Event Log Full" },
			{ Failed, "Failed" },
			{ Fan, "Fan" },
			{ Host_Bus_Adapter, "Host Bus Adapter" },
			{ Host_Shutdown, "Host Shutdown" },
			{ INDICATIONTIME, "Indication Time" },
			{ IPMI_Log, "IPMI Log" },
			{ IP_Change, "IP Change" },
			{ LIFECYCLEEVENT, "Life Cycle Event"},
			{ LPARID, "LPAR ID" },
			{ LUN_Path_Change, "LUN Path Change" },
			{ Lease_Expiration, "Lease Expiration" },
			{ Life_Cycle, "Life Cycle" },
			{ MODEL, "Model" },
			{ Memory, "Memory" },
			{ Memory_PFA, "Memory PFA" },
			{ NEWIPADDRESS, "New IP Address" }, 
			{ Network_Adapter, "Network Adapter" },
			{ OLDIPADDRESS, "Old IP Address" },
			{ OTHERALERTTYPE, "Other Alert Type" },
			{ Offline, "Offline" },
			{ Online, "Online" },
			{ PFA, "PFA" },
			{ POWERSTATE, "Power State" },
			{ PROBABLECAUSE, "Probable Cause" },
			{ PROBABLECAUSEDESCRIPTION, "Probable Cause Description" },
			{ PROVIDERNAME, "Provider Name" },
			{ Power_State, "Power State" },
			{ Power_Supply, "Power Supply" },
			{ Processor, "Processor" },
			{ Processor_PFA, "Processor PFA" },
			{ Redundant_Network_Adapter_Failover,
				"Redundant Network Adapter Failover" },
			{ Redundant_Network_Adapter_Switchback,
				"Redundant Network Adapter Switchback" },
			{ Redundant_Network_Adapter_Switchover,
				"Redundant Network Adapter Switchover" },
			{ Remote_Login, "Remote Login" },
			{ SERIALNUMBER, "Serial Number" },
			{ SMART_Drive, "SMART Drive" },
			{ SYSTEMCREATIONCLASSNAME, "System Creation Class Name" },
			{ SYSTEMNAME, "System Name" },
			{ ServeRAID, "RAID" },
			{ ServeRAID_Array_FlashCopy_Stopped,
				"RAID Array FlashCopy Stopped" },
			{ ServeRAID_Array_Flash_Copy_Complete,
				"RAID Array FlashCopy Complete" },
			{ ServeRAID_Array_Flash_Copy_Detected,
				"RAID Array FlashCopy Detected" },
			{ ServeRAID_Array_Flash_Copy_Fail,
				"RAID Array FlashCopy Fail" },
			{ ServeRAID_Array_Rebuild_Complete,
				"RAID Array Rebuild Complete" },
			{ ServeRAID_Array_Rebuild_Detected,
				"RAID Array Rebuild Detected" },
			{ ServeRAID_Array_Rebuild_Fail, "RAID Array Rebuild Fail" },
			{ ServeRAID_Array_Rebuild_Stopped,
				"RAID Array Rebuild Stopped" },
			{ ServeRAID_Array_Status_Change,
				"RAID Array Status Change" },
			{ ServeRAID_Array_Sync_Complete,
				"RAID Array Sync Complete" },
			{ ServeRAID_Array_Sync_Detected,
				"RAID Array Sync Detected" },
			{ ServeRAID_Array_Sync_Fail, "RAID Array Sync Fail" },
			{ ServeRAID_Array_Sync_Stopped,
				"RAID Array Sync Stopped" },
			{ ServeRAID_Battery_Temp_Normal,
				"RAID Controller Battery Temp Normal" },
			{ ServeRAID_Clear_Fail, "RAID Drive Clear Fail" },
			{ ServeRAID_Compaction_Complete,
				"RAID Compaction Complete" },
			{ ServeRAID_Compaction_Detected,
				"RAID Compaction Detected" },
			{ ServeRAID_Compaction_Fail, "RAID Compaction Fail" },
			{ ServeRAID_Compaction_Stopped,
				"RAID Compaction Stopped" },
			{ ServeRAID_Compression_Complete,
				"RAID Compression Complete" },
			{ ServeRAID_Compression_Detected,
				"RAID Compression Detected" },
			{ ServeRAID_Compression_Fail, "RAID Compression Fail" },
			{ ServeRAID_Compression_Stopped,
				"RAID Compression Stopped" },
			{ ServeRAID_Config_Fail, "RAID Config Fail" },
			{ ServeRAID_Controller_Added, "RAID Controller Added" },
			{ ServeRAID_Controller_Bad_Stripes,
				"RAID Controller Bad Stripes" },
			{ ServeRAID_Controller_Battery_Overtemp,
				"RAID Controller Battery Overtemp" },
			{ ServeRAID_Controller_Fail, "RAID Controller Fail" },
			{ ServeRAID_Controller_Failover,
				"RAID Controller Failover" },
			{ ServeRAID_Controller_Mismatched_Versions,
				"RAID Controller Mismatched Versions" },
			{ ServeRAID_Controller_Replaced,
				"RAID Controller Replaced" },
			{ ServeRAID_Controller_Status_Change,
				"RAID Controller Status Change" },
			{ ServeRAID_Copyback_Complete, "RAID Copyback Complete" },
			{ ServeRAID_Copyback_Detected, "RAID Copyback Detected" },
			{ ServeRAID_Copyback_Fail, "RAID Copyback Fail" },
			{ ServeRAID_Copyback_Stopped, "RAID Copyback Stopped" },
			{ ServeRAID_Dead_Battery, "RAID Dead Battery" },
			{ ServeRAID_Dead_Cache_Battery,
				"RAID Dead Cache Battery" },
			{ ServeRAID_Decompression_Complete,
				"RAID Decompression Complete" },
			{ ServeRAID_Decompression_Detected,
				"RAID Decompression Detected" },
			{ ServeRAID_Decompression_Fail,
				"RAID Decompression Fail" },
			{ ServeRAID_Decompression_Stopped,
				"RAID Decompression Stopped" },
			{ ServeRAID_Defunct_Drive, "RAID Defunct Drive" },
			{ ServeRAID_Defunct_Drive_FRU, "RAID Defunct Drive FRU" },
			{ ServeRAID_Defunct_Replaced, "RAID Defunct Replaced" },
			{ ServeRAID_Drive_Added, "RAID Drive Added" },
			{ ServeRAID_Drive_Clear_Complete,
				"RAID Drive Clear Complete" },
			{ ServeRAID_Drive_Clear_Detected,
				"RAID Drive Clear Detected" },
			{ ServeRAID_Drive_Clear_Stopped,
				"RAID Drive Clear Stopped" },
			{ ServeRAID_Drive_Erase_Stopped,
				"RAID Drive Erase Stopped" },
			{ ServeRAID_Drive_Removed, "RAID Drive Removed" },
			{ ServeRAID_Drive_Status_Change,
				"RAID Drive Status Change" },
			{ ServeRAID_Drive_Sync_Stopped,
				"RAID Drive Sync Stopped" },
			{ ServeRAID_Drive_Verify_Complete,
				"RAID Drive Verify Complete" },
			{ ServeRAID_Drive_Verify_Detected,
				"RAID Drive Verify Detected" },
			{ ServeRAID_Drive_Verify_Fail, "RAID Drive Verify Fail" },
			{ ServeRAID_Drive_Verify_Stopped,
				"RAID Drive Verify Stopped" },
			{ ServeRAID_Enclosure_Fail, "RAID Enclosure Fail" },
			{ ServeRAID_Enclosure_Fan_Fail,
				"RAID Enclosure Fan Fail" },
			{ ServeRAID_Enclosure_Fan_Installed,
				"RAID Enclosure Fan Installed" },
			{ ServeRAID_Enclosure_Fan_Ok, "RAID Enclosure Fan OK" },
			{ ServeRAID_Enclosure_Fan_Removed,
				"RAID Enclosure Fan Removed" },
			{ ServeRAID_Enclosure_OK, "RAID Enclosure OK" },
			{ ServeRAID_Enclosure_Power_Supply_Fail,
				"RAID Enclosure Power Supply Fail" },
			{ ServeRAID_Enclosure_Power_Supply_Installed,
				"RAID Enclosure Power Supply Installed" },
			{ ServeRAID_Enclosure_Power_Supply_Ok,
				"RAID Enclosure Power Supply OK" },
			{ ServeRAID_Enclosure_Power_Supply_Removed,
				"RAID Enclosure Power Supply Removed" },
			{ ServeRAID_Enclosure_Temp_Fail,
				"RAID Enclosure Temp Fail" },
			{ ServeRAID_Enclosure_Temp_Ok,
				"RAID Enclosure Temp OK" },
			{ ServeRAID_Expansion_Complete,
				"RAID Expansion Complete" },
			{ ServeRAID_Expansion_Detected,
				"RAID Expansion Detected" },
			{ ServeRAID_Expansion_Fail, "RAID Expansion Fail" },
			{ ServeRAID_Expansion_Stopped,
				"RAID Expansion Stopped" },
			{ ServeRAID_FlashCopy_Complete,
				"RAID FlashCopy Complete" },
			{ ServeRAID_FlashCopy_Detected,
				"RAID FlashCopy Detected" },
			{ ServeRAID_FlashCopy_Fail, "RAID FlashCopy Fail" },
			{ ServeRAID_FlashCopy_Stopped,
				"RAID FlashCopy Stopped" },
			{ ServeRAID_Health, "RAID Health" },
			{ ServeRAID_Health_Event, "RAID Health Event" },
			{ ServeRAID_Hot_Spare_Added, "RAID Hot Spare Added" },
			{ ServeRAID_Hot_Spare_Failed, "RAID Hot Spare Failed" },
			{ ServeRAID_Init_Complete, "RAID Init Complete" },
			{ ServeRAID_Init_Detected, "RAID Init Detected" },
			{ ServeRAID_Init_Fail, "RAID Init Fail" },
			{ ServeRAID_Init_Stopped, "RAID Init Stopped" },
			{ ServeRAID_Logical_Drive_Added,
				"RAID Logical Drive Added" },
			{ ServeRAID_Logical_Drive_Blocked,
				"RAID Logical Drive Blocked" },
			{ ServeRAID_Logical_Drive_Critical,
				"RAID Logical Drive Critical" },
			{ ServeRAID_Logical_Drive_Critical_Periodic,
				"RAID Logical Drive Critical Periodic" },
			{ ServeRAID_Logical_Drive_Degraded,
				"RAID Logical Drive Degraded" },
			{ ServeRAID_Logical_Drive_Init_Complete,
				"RAID Logical Drive Init Complete" },
			{ ServeRAID_Logical_Drive_Init_Failed,
				"RAID Logical Drive Init Failed" },
			{ ServeRAID_Logical_Drive_OK,
				"RAID Logical Drive OK" },
			{ ServeRAID_Logical_Drive_Off_Line,
				"RAID Logical Drive Off Line" },
			{ ServeRAID_Logical_Drive_Offline,
				"RAID Logical Drive Offline" },
			{ ServeRAID_Logical_Drive_Optimal,
				"RAID Logical Drive Optimal" },
			{ ServeRAID_Logical_Drive_Removed,
				"RAID Logical Drive Removed" },
			{ ServeRAID_Logical_Drive_Status_Change,
				"RAID Logical Drive Status Change" },
			{ ServeRAID_Logical_Drive_Unblocked,
				"RAID Logical Drive Unblocked" },
			{ ServeRAID_Migration_Complete,
				"RAID Migration Complete" },
			{ ServeRAID_Migration_Detected,
				"RAID Migration Detected" },
			{ ServeRAID_Migration_Fail, "RAID Migration Fail" },
			{ ServeRAID_Migration_Stopped,
				"RAID Migration Stopped" },
			{ ServeRAID_No_Controllers, "RAID No Controllers" },
			{ ServeRAID_PFA_Drive, "RAID PFA Drive" },
			{ ServeRAID_PFA_Drive_FRU, "RAID PFA Drive FRU" },
			{ ServeRAID_Part_of_Logical_Drive_Failed,
				"RAID Part of Logical Drive Failed" },
			{ ServeRAID_Polling_Fail, "RAID Polling Fail" },
			{ ServeRAID_Rebuild_Complete, "RAID Rebuild Complete" },
			{ ServeRAID_Rebuild_Detected, "RAID Rebuild Detected" },
			{ ServeRAID_Rebuild_Fail, "RAID Rebuild Fail" },
			{ ServeRAID_Rebuild_Stopped, "RAID Rebuild Stopped" },
			{ ServeRAID_Sync_Complete, "RAID Sync Complete" },
			{ ServeRAID_Sync_Detected, "RAID Sync Detected" },
			{ ServeRAID_Sync_Fail, "RAID Sync Fail" },
			{ ServeRAID_Sync_Stopped, "RAID Sync Stopped" },
			{ ServeRAID_Test_Event, "RAID Test Event" },
			{ ServeRAID_Unsupported_Drive,
				"RAID Unsupported Drive" },

			{ Server_Power_Supply, "Server Power Supply" },
			{ Service_Event, "Service Event" },
			{ Service_Processor, "Service Processor" },
			{ System, "System" },
			{ System_Enclosure, "System Enclosure" },
			{ System_Event, "System Event" },
			{ TYPE, "Type" },
			{ Target_Beacon_Change, "Target Beacon Change" },
			{ Temperature, "Temperature" },
			{ Threshold_Indication, "Threshold Indication" },
			{ UUID, "UUID" },
			{ Unknown, "Unknown" },
			{ Voltage, "Voltage" },
			{ Warranty_Expiration, "Warranty Expiration" } };

	/**
	 * Returns the content
	 * 
	 * @return the contents of the array
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static table itself, which ListResourceBundle reads once to build its lookup
		// map. Lookups made after that use the map, not this array.
		return CONTENTS;
	}
}
