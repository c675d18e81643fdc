/*
 * Supplies German display text for event-type and property keys through the standard
 * ResourceBundle mechanism. A caller names a key with one of the public String constants, whose
 * value is spelled the same as the field name, and asks a bundle loaded for a German locale for
 * that key. ListResourceBundle takes the key/value pairs that getContents returns from CONTENTS,
 * builds a map from them on first lookup, and answers getString and getObject from that map. A key
 * not present here is looked up in any parent bundle. Apart from the fixed static table, the class
 * keeps no state of its own.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * A <code>ListResourceBundle</code> that provides the German display names
 * for the published CIM event types and their properties.
 *
 */
public class PublishCIMEventsResources_de
    extends ListResourceBundle {


	/**
	 * A compile-time constant that is not a key in CONTENTS, so no bundle lookup can return it,
	 * and it exists only as a field. Because it is static final with a literal value, the compiler
	 * copies its text into any class that reads it, and those classes keep the old text until they
	 * are recompiled.
	 */
	public static final String COPYRIGHT =
		  "Licensed Materials - Property of Example Vendor (5698-FRA) (C) Copyright Example Vendor (2000). Alle Rechte vorbehalten US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Holds the fully qualified name of this class as a literal. It does not follow a rename or
	 * package move on its own, so it must be edited by hand to stay equal to getClass().getName().
	 * The trailing $NON-NLS-1$ marker tells string-externalization tooling that the first literal
	 * on the line is not text for translation.
	 */
	public final static String CLASS_NAME =
		  "com.syrerio.twg.alertmgr.PublishCIMEventsResources_de";//$NON-NLS-1$



  /**
   * ResourceBundle.getBundle creates this class by reflection through a public no-argument
   * constructor. Removing this constructor, or making it less visible, stops the German bundle
   * from loading. The "_de" suffix is what makes getBundle choose this class for German locales
   * under the base name com.syrerio.twg.alertmgr.PublishCIMEventsResources.
   */
  public PublishCIMEventsResources_de() {
  }

	/**
	 * Key constants start here. Callers pass the constant, not a literal, to getString or
	 * getObject. ResourceBundle compares keys with String.equals, so case and underscores count.
	 * Since these are compile-time constants, their values are inlined into calling classes, so
	 * changing a value means recompiling every caller as well as editing the matching CONTENTS
	 * row.
	 */
	public static final String ALERTINGMANAGEDELEMENT = "ALERTINGMANAGEDELEMENT";
	/**
	 * The fields are ordered by the code-point order of their names, not dictionary order, so
	 * uppercase letters sort before lowercase. ALERTINGMANAGEDELEMENT comes before
	 * Adapter_Beacon_Change because 'L' (0x4C) is below 'd' (0x64). The order has no effect on
	 * lookup; it keeps a key easy to find and keeps this list aligned row for row with CONTENTS.
	 */
	public static final String Adapter_Beacon_Change = "Adapter_Beacon_Change";
	public static final String Adapter_Feature_Change = "Adapter_Feature_Change";
	public static final String Adapter_Flash_Change = "Adapter_Flash_Change";
	public static final String Adapter_NVRAM_Change = "Adapter_NVRAM_Change";
	public static final String Adapter_Status_Change = "Adapter_Status_Change";
	public static final String Alert_Indication = "Alert_Indication";
	public static final String Automatic_Server_Restart = "Automatic_Server_Restart";
	/**
	 * Upper-case property keys such as CATEGORY, EVENTID and EVENTTIME share one namespace with
	 * the mixed-case event-type keys. By the same ordering, EVENTID precedes Error_Log since 'V'
	 * (0x56) is below 'r' (0x72).
	 */
	public static final String CATEGORY = "CATEGORY";
	public static final String Configuration_Change = "Configuration_Change";
	public static final String DASD_Backplane = "DASD_Backplane";
	public static final String Diagnostic_Mode = "Diagnostic_Mode";
	/**
	 * This key is given the same German text as the System key, so both render identically.
	 * ListResourceBundle requires only the keys to be unique; values may repeat.
	 */
	public static final String Director_Agent_Events = "Director_Agent_Events";
	public static final String Disk_Space_Low = "Disk_Space_Low";
	public static final String EVENTID = "EVENTID";
	public static final String EVENTTIME = "EVENTTIME";
	public static final String Error_Log = "Error_Log";
	public static final String Event_Log_Cleared = "Event_Log_Cleared";
	public static final String Event_Log_Entry = "Event_Log_Entry";
	public static final String Event_Log_Full = "Event_Log_Full";
	public static final String Failed = "Failed";
	public static final String Fan = "Fan";
	public static final String Host_Bus_Adapter = "Host_Bus_Adapter";
	public static final String Host_Shutdown = "Host_Shutdown";
	public static final String INDICATIONTIME = "INDICATIONTIME";
	public static final String IPMI_Log = "IPMI_Log";
	public static final String IP_Change = "IP_Change";
	public static final String LIFECYCLEEVENT = "LIFECYCLEEVENT";
	public static final String LPARID = "LPARID";
	public static final String LUN_Path_Change = "LUN_Path_Change";
	public static final String Lease_Expiration = "Lease_Expiration";
	public static final String Life_Cycle = "Life_Cycle";
	public static final String MODEL = "MODEL";
	public static final String Memory = "Memory";
	public static final String Memory_PFA = "Memory_PFA";
	public static final String NEWIPADDRESS = "NEWIPADDRESS";
	public static final String Network_Adapter = "Network_Adapter";
	public static final String OLDIPADDRESS = "OLDIPADDRESS";
	public static final String OTHERALERTTYPE = "OTHERALERTTYPE";
	/**
	 * Offline and Online, like PFA, UUID and System further down, map to text identical to the
	 * key. Keeping their rows means this bundle answers them itself instead of deferring to a
	 * parent bundle, whose text could differ.
	 */
	public static final String Offline = "Offline";
	public static final String Online = "Online";
	public static final String PFA = "PFA";
	/**
	 * POWERSTATE and Power_State are distinct keys because the comparison is case-sensitive and
	 * the underscore counts. Both get the same German text in CONTENTS, so either spelling yields
	 * the same display.
	 */
	public static final String POWERSTATE = "POWERSTATE";
	public static final String PROBABLECAUSE = "PROBABLECAUSE";
	public static final String PROBABLECAUSEDESCRIPTION = "PROBABLECAUSEDESCRIPTION";
	public static final String PROVIDERNAME = "PROVIDERNAME";
	public static final String Power_State = "Power_State";
	public static final String Power_Supply = "Power_Supply";
	public static final String Processor = "Processor";
	public static final String Processor_PFA = "Processor_PFA";
	public static final String Redundant_Network_Adapter_Failover = "Redundant_Network_Adapter_Failover";
	public static final String Redundant_Network_Adapter_Switchback = "Redundant_Network_Adapter_Switchback";
	public static final String Redundant_Network_Adapter_Switchover = "Redundant_Network_Adapter_Switchover";
	public static final String Remote_Login = "Remote_Login";
	public static final String SERIALNUMBER = "SERIALNUMBER";
	public static final String SMART_Drive = "SMART_Drive";
	public static final String SYSTEMCREATIONCLASSNAME = "SYSTEMCREATIONCLASSNAME";
	public static final String SYSTEMNAME = "SYSTEMNAME";
	/**
	 * The bare ServeRAID key and the ServeRAID_ keys that follow keep that prefix in the key,
	 * while their German texts in CONTENTS say only RAID. Renaming a key affects every caller that
	 * uses it, but a display text can change without touching callers.
	 */
	public static final String ServeRAID = "ServeRAID";
	/**
	 * FlashCopy here precedes the Flash_Copy spellings on the next lines because, after the shared
	 * prefix ServeRAID_Array_Flash, 'C' (0x43) sorts below '_' (0x5F). Both spellings are separate
	 * keys, and a lookup succeeds only with the exact one.
	 */
	public static final String ServeRAID_Array_FlashCopy_Stopped = "ServeRAID_Array_FlashCopy_Stopped";
	public static final String ServeRAID_Array_Flash_Copy_Complete = "ServeRAID_Array_Flash_Copy_Complete";
	public static final String ServeRAID_Array_Flash_Copy_Detected = "ServeRAID_Array_Flash_Copy_Detected";
	public static final String ServeRAID_Array_Flash_Copy_Fail = "ServeRAID_Array_Flash_Copy_Fail";
	/**
	 * Many operations come as a family of four keys ending in _Complete, _Detected, _Fail and
	 * _Stopped. Adding an operation in this style means adding each suffix both as a constant and
	 * as a CONTENTS row; a constant without a row is not found in this bundle.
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
	 * This key sorts under the B position rather than beside the ServeRAID_Controller_ keys, so
	 * related keys are not always adjacent; search by the full name.
	 */
	public static final String ServeRAID_Battery_Temp_Normal = "ServeRAID_Battery_Temp_Normal";
	public static final String ServeRAID_Clear_Fail = "ServeRAID_Clear_Fail";
	/**
	 * The ServeRAID_Compaction_ and ServeRAID_Compression_ keys are separate. Yet each matching
	 * pair (Complete, Detected, Fail, Stopped) gets the same German text in CONTENTS, so the two
	 * operations read alike in German output.
	 */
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
	public static final String ServeRAID_Defunct_Drive = "ServeRAID_Defunct_Drive";
	public static final String ServeRAID_Defunct_Drive_FRU = "ServeRAID_Defunct_Drive_FRU";
	public static final String ServeRAID_Defunct_Replaced = "ServeRAID_Defunct_Replaced";
	public static final String ServeRAID_Drive_Added = "ServeRAID_Drive_Added";
	public static final String ServeRAID_Drive_Clear_Complete = "ServeRAID_Drive_Clear_Complete";
	public static final String ServeRAID_Drive_Clear_Detected = "ServeRAID_Drive_Clear_Detected";
	public static final String ServeRAID_Drive_Clear_Stopped = "ServeRAID_Drive_Clear_Stopped";
	/**
	 * ServeRAID_Drive_Erase_Stopped and ServeRAID_Drive_Clear_Stopped differ as keys but are given
	 * the same German text.
	 */
	public static final String ServeRAID_Drive_Erase_Stopped = "ServeRAID_Drive_Erase_Stopped";
	public static final String ServeRAID_Drive_Removed = "ServeRAID_Drive_Removed";
	public static final String ServeRAID_Drive_Status_Change = "ServeRAID_Drive_Status_Change";
	public static final String ServeRAID_Drive_Sync_Stopped = "ServeRAID_Drive_Sync_Stopped";
	public static final String ServeRAID_Drive_Verify_Complete = "ServeRAID_Drive_Verify_Complete";
	public static final String ServeRAID_Drive_Verify_Detected = "ServeRAID_Drive_Verify_Detected";
	public static final String ServeRAID_Drive_Verify_Fail = "ServeRAID_Drive_Verify_Fail";
	public static final String ServeRAID_Drive_Verify_Stopped = "ServeRAID_Drive_Verify_Stopped";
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
	public static final String ServeRAID_Logical_Drive_Critical_Periodic = "ServeRAID_Logical_Drive_Critical_Periodic";
	public static final String ServeRAID_Logical_Drive_Degraded = "ServeRAID_Logical_Drive_Degraded";
	public static final String ServeRAID_Logical_Drive_Init_Complete = "ServeRAID_Logical_Drive_Init_Complete";
	public static final String ServeRAID_Logical_Drive_Init_Failed = "ServeRAID_Logical_Drive_Init_Failed";
	public static final String ServeRAID_Logical_Drive_OK = "ServeRAID_Logical_Drive_OK";
	/**
	 * ServeRAID_Logical_Drive_OK precedes Off_Line because 'K' (0x4B) is below 'f' (0x66).
	 * Off_Line in turn precedes Offline because '_' (0x5F) is below 'l' (0x6C).
	 */
	public static final String ServeRAID_Logical_Drive_Off_Line = "ServeRAID_Logical_Drive_Off_Line";
	/**
	 * Offline without an underscore is a second key alongside Off_Line. Both map to the same text,
	 * so either spelling a caller passes is found.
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
	public static final String ServeRAID_Test_Event = "ServeRAID_Test_Event";
	public static final String ServeRAID_Unsupported_Drive = "ServeRAID_Unsupported_Drive";
	/**
	 * Server_Power_Supply is kept apart from Power_Supply, and each has its own CONTENTS row and
	 * its own German text.
	 */
	public static final String Server_Power_Supply = "Server_Power_Supply";
	public static final String Service_Event = "Service_Event";
	public static final String Service_Processor = "Service_Processor";
	public static final String System = "System";
	public static final String System_Enclosure = "System_Enclosure";
	public static final String System_Event = "System_Event";
	public static final String TYPE = "TYPE";
	public static final String Target_Beacon_Change = "Target_Beacon_Change";
	public static final String Temperature = "Temperature";
	public static final String Threshold_Indication = "Threshold_Indication";
	public static final String UUID = "UUID";
	public static final String Unknown = "Unknown";
	public static final String Voltage = "Voltage";
	/**
	 * This is the last key constant. A new key keeps the code-point order only if it is placed at
	 * its sorted position, both here and in CONTENTS; appending it after this line fits only names
	 * that sort after Warranty_Expiration.
	 */
	public static final String Warranty_Expiration = "Warranty_Expiration";


    static private final Object[][] CONTENTS = {

	{ALERTINGMANAGEDELEMENT,"Alert f\u00fcr verwaltetes Element"},
	{Adapter_Beacon_Change,"Adapter-Beacon-\u00c4nderung"},
	{Adapter_Feature_Change,"Adapter-Feature-\u00c4nderung"},
	{Adapter_Flash_Change,"Adapter-Flash-\u00c4nderung"},
	{Adapter_NVRAM_Change,"Adapter-NVRAM-\u00c4nderung"},
	{Adapter_Status_Change,"Adapterstatus\u00e4nderung"},
	{Alert_Indication,"Alertindikation"},
	{Automatic_Server_Restart,"Automatischer Serverneustart"},
	{CATEGORY,"Kategorie"},
	{Configuration_Change,"Konfigurations\u00e4nderung"},
	{DASD_Backplane,"DASD-R\u00fcckwandplatine"},
	{Diagnostic_Mode,"Diagnosemodus"},
	{Director_Agent_Events,"System"},
	{Disk_Space_Low,"Geringer Plattenspeicherplatz"},
	{EVENTID,"Ereignis-ID"},
	{EVENTTIME,"Ereigniszeit"},
	{Error_Log,"Fehlerprotokoll"},
	{Event_Log_Cleared,"Ereignisprotokoll gel\u00f6scht"},
	{Event_Log_Entry,"Ereignisprotokolleintrag"},
	{Event_Log_Full,"Ereignisprotokoll vollst\u00e4ndig beschrieben"},
	{Failed,"Fehlgeschlagen"},
	{Fan,"L\u00fcfter"},
	{Host_Bus_Adapter,"Hostbusadapter"},
	{Host_Shutdown,"Hostbeendigung"},
	{INDICATIONTIME,"Meldungszeit"},
	{IPMI_Log,"IPMI-Protokoll"},
	{IP_Change,"IP-\u00c4nderung"},
	{LIFECYCLEEVENT,"G\u00fcltigkeitsdauer des Ereignisses"},
	{LPARID,"LPAR-ID"},
	{LUN_Path_Change,"LUN-Pfad\u00e4nderung"},
	{Lease_Expiration,"Ablauf der Leasing-Dauer"},
	{Life_Cycle,"G\u00fcltigkeitsdauer"},
	{MODEL,"Modell"},
	{Memory,"Hauptspeicher"},
	{Memory_PFA,"Speicher-PFA"},
	{NEWIPADDRESS,"Neue IP-Adresse"},
	{Network_Adapter,"Netzadapter"},
	{OLDIPADDRESS,"Alte IP-Adresse"},
	{OTHERALERTTYPE,"Anderer Alerttyp"},
	{Offline,"Offline"},
	{Online,"Online"},
	{PFA,"PFA"},
	{POWERSTATE,"Stromversorgungsstatus"},
	{PROBABLECAUSE,"Wahrscheinliche Ursache"},
	{PROBABLECAUSEDESCRIPTION,"Beschreibung der wahrscheinlichen Ursache"},
	{PROVIDERNAME,"Providername"},
	{Power_State,"Stromversorgungsstatus"},
	{Power_Supply,"Stromversorgung"},
	{Processor,"Prozessor"},
	{Processor_PFA,"Prozessor-PFA"},
	{Redundant_Network_Adapter_Failover,"Funktions\u00fcbernahme durch redundanten Netzadapter"},
	{Redundant_Network_Adapter_Switchback,"Switchback durch redundanten Netzadapter"},
	{Redundant_Network_Adapter_Switchover,"Umschalten durch redundanten Netzadapter"},
	{Remote_Login,"Fernanmeldung"},
	{SERIALNUMBER,"Seriennummer"},
	{SMART_Drive,"SMART-Laufwerk"},
	{SYSTEMCREATIONCLASSNAME,"Klassenname f\u00fcr Systemerstellung"},
	{SYSTEMNAME,"Systemname"},
	{ServeRAID,"RAID"},
	{ServeRAID_Array_FlashCopy_Stopped,"FlashCopy des RAID-Arrays gestoppt"},
	{ServeRAID_Array_Flash_Copy_Complete,"FlashCopy des RAID-Arrays abgeschlossen"},
	{ServeRAID_Array_Flash_Copy_Detected,"FlashCopy des RAID-Arrays erkannt"},
	{ServeRAID_Array_Flash_Copy_Fail,"FlashCopy des RAID-Arrays fehlgeschlagen"},
	{ServeRAID_Array_Rebuild_Complete,"RAID Array-Wiederherstellung abgeschlossen"},
	{ServeRAID_Array_Rebuild_Detected,"Wiederherstellung des RAID-Arrays erkannt"},
	{ServeRAID_Array_Rebuild_Fail,"Wiederherstellung des RAID-Arrays fehlgeschlagen"},
	{ServeRAID_Array_Rebuild_Stopped,"Wiederherstellung des RAID-Arrays gestoppt"},
	{ServeRAID_Array_Status_Change,"Status\u00e4nderung beim RAID-Array"},
	{ServeRAID_Array_Sync_Complete,"Synchronisierung des RAID-Arrays abgeschlossen"},
	{ServeRAID_Array_Sync_Detected,"Synchronisierung des RAID-Arrays erkannt"},
	{ServeRAID_Array_Sync_Fail,"Synchronisierung des RAID-Arrays fehlgeschlagen"},
	{ServeRAID_Array_Sync_Stopped,"Synchronisierung des RAID-Arrays gestoppt"},
	{ServeRAID_Battery_Temp_Normal,"RAID-Controller - Batterietemperatur normal"},
	{ServeRAID_Clear_Fail,"L\u00f6schen des RAID-Laufwerks fehlgeschlagen"},
	{ServeRAID_Compaction_Complete,"RAID-Komprimierung abgeschlossen"},
	{ServeRAID_Compaction_Detected,"RAID-Komprimierung erkannt"},
	{ServeRAID_Compaction_Fail,"RAID-Komprimierung fehlgeschlagen"},
	{ServeRAID_Compaction_Stopped,"RAID-Komprimierung gestoppt"},
	{ServeRAID_Compression_Complete,"RAID-Komprimierung abgeschlossen"},
	{ServeRAID_Compression_Detected,"RAID-Komprimierung erkannt"},
	{ServeRAID_Compression_Fail,"RAID-Komprimierung fehlgeschlagen"},
	{ServeRAID_Compression_Stopped,"RAID-Komprimierung gestoppt"},
	{ServeRAID_Config_Fail,"RAID-Konfiguration fehlgeschlagen"},
	{ServeRAID_Controller_Added,"RAID-Controller hinzugef\u00fcgt"},
	{ServeRAID_Controller_Bad_Stripes,"RAID-Controller - Fehler beim einheiten\u00fcbergreifend gespeicherten Datenblock"},
	{ServeRAID_Controller_Battery_Overtemp,"RAID-Controller - Batterietemperatur zu hoch"},
	{ServeRAID_Controller_Fail,"RAID-Controller ausgefallen"},
	{ServeRAID_Controller_Failover,"Failover f\u00fcr RAID-Controller"},
	{ServeRAID_Controller_Mismatched_Versions,"RAID-Controller - abweichende Versionen"},
	{ServeRAID_Controller_Replaced,"RAID-Controller ausgetauscht"},
	{ServeRAID_Controller_Status_Change,"Status\u00e4nderung beim RAID-Controller"},
	{ServeRAID_Copyback_Complete,"RAID-Copyback abgeschlossen"},
	{ServeRAID_Copyback_Detected,"RAID-Copyback erkannt"},
	{ServeRAID_Copyback_Fail,"RAID-Copyback fehlgeschlagen"},
	{ServeRAID_Copyback_Stopped,"RAID-Copyback gestoppt"},
	{ServeRAID_Dead_Battery,"RAID - fehlerhafte Batterie"},
	{ServeRAID_Dead_Cache_Battery,"RAID - fehlerhafte Cachebatterie"},
	{ServeRAID_Decompression_Complete,"RAID-Dekomprimierung abgeschlossen"},
	{ServeRAID_Decompression_Detected,"RAID-Dekomprimierung erkannt"},
	{ServeRAID_Decompression_Fail,"RAID-Dekomprimierung fehlgeschlagen"},
	{ServeRAID_Decompression_Stopped,"RAID-Dekomprimierung gestoppt"},
	{ServeRAID_Defunct_Drive,"Fehlerhaftes RAID-Laufwerk"},
	{ServeRAID_Defunct_Drive_FRU,"Fehlerhaftes RAID-Laufwerk (FRU)"},
	{ServeRAID_Defunct_Replaced,"Fehlerhaftes RAID-Laufwerk ausgetauscht"},
	{ServeRAID_Drive_Added,"RAID-Laufwerk hinzugef\u00fcgt"},
	{ServeRAID_Drive_Clear_Complete,"L\u00f6schen des RAID-Laufwerks abgeschlossen"},
	{ServeRAID_Drive_Clear_Detected,"L\u00f6schen des RAID-Laufwerks erkannt"},
	{ServeRAID_Drive_Clear_Stopped,"L\u00f6schen des RAID-Laufwerks gestoppt"},
	{ServeRAID_Drive_Erase_Stopped,"L\u00f6schen des RAID-Laufwerks gestoppt"},
	{ServeRAID_Drive_Removed,"RAID-Laufwerk entfernt"},
	{ServeRAID_Drive_Status_Change,"Status\u00e4nderung beim RAID-Laufwerk"},
	{ServeRAID_Drive_Sync_Stopped,"Synchronisierung des RAID-Laufwerks gestoppt"},
	{ServeRAID_Drive_Verify_Complete,"Pr\u00fcfen des RAID-Laufwerks abgeschlossen"},
	{ServeRAID_Drive_Verify_Detected,"Pr\u00fcfen des RAID-Laufwerks erkannt"},
	{ServeRAID_Drive_Verify_Fail,"Pr\u00fcfen des RAID-Laufwerks fehlgeschlagen"},
	{ServeRAID_Drive_Verify_Stopped,"Pr\u00fcfen des RAID-Laufwerks gestoppt"},
	{ServeRAID_Enclosure_Fail,"Fehler am RAID-Geh\u00e4use"},
	{ServeRAID_Enclosure_Fan_Fail,"Fehler am RAID-Geh\u00e4useventilator"},
	{ServeRAID_Enclosure_Fan_Installed,"RAID-Geh\u00e4usel\u00fcfter installiert"},
	{ServeRAID_Enclosure_Fan_Ok,"RAID-Geh\u00e4usel\u00fcfter fehlerfrei"},
	{ServeRAID_Enclosure_Fan_Removed,"RAID-Geh\u00e4usel\u00fcfter entfernt"},
	{ServeRAID_Enclosure_OK,"RAID-Geh\u00e4use fehlerfrei"},
	{ServeRAID_Enclosure_Power_Supply_Fail,"Fehler bei RAID-Geh\u00e4usenetzteil"},
	{ServeRAID_Enclosure_Power_Supply_Installed,"RAID Geh\u00e4usenetzteil installiert"},
	{ServeRAID_Enclosure_Power_Supply_Ok,"RAID-Geh\u00e4usenetzteil fehlerfrei"},
	{ServeRAID_Enclosure_Power_Supply_Removed,"RAID-Geh\u00e4usenetzteil entfernt"},
	{ServeRAID_Enclosure_Temp_Fail,"Fehler bei RAID-Geh\u00e4usetemperatur"},
	{ServeRAID_Enclosure_Temp_Ok,"RAID-Geh\u00e4usetemperatur in Ordnung"},
	{ServeRAID_Expansion_Complete,"RAID-Erweiterung abgeschlossen"},
	{ServeRAID_Expansion_Detected,"RAID-Erweiterung erkannt"},
	{ServeRAID_Expansion_Fail,"RAID-Erweiterung fehlgeschlagen"},
	{ServeRAID_Expansion_Stopped,"RAID-Erweiterung gestoppt"},
	{ServeRAID_FlashCopy_Complete,"RAID-FlashCopy abgeschlossen"},
	{ServeRAID_FlashCopy_Detected,"RAID-FlashCopy erkannt"},
	{ServeRAID_FlashCopy_Fail,"RAID-FlashCopy fehlgeschlagen"},
	{ServeRAID_FlashCopy_Stopped,"RAID-FlashCopy gestoppt"},
	{ServeRAID_Health,"RAID-Status"},
	{ServeRAID_Health_Event,"RAID-Statusereignis"},
	{ServeRAID_Hot_Spare_Added,"RAID-Hot-Spare hinzugef\u00fcgt"},
	{ServeRAID_Hot_Spare_Failed,"RAID-Hot-Spare fehlgeschlagen"},
	{ServeRAID_Init_Complete,"RAID-Initialisierung abgeschlossen"},
	{ServeRAID_Init_Detected,"RAID-Initialisierung erkannt"},
	{ServeRAID_Init_Fail,"RAID-Initialisierung fehlgeschlagen"},
	{ServeRAID_Init_Stopped,"RAID-Initialisierung gestoppt"},
	{ServeRAID_Logical_Drive_Added,"Logisches RAID-Laufwerk hinzugef\u00fcgt"},
	{ServeRAID_Logical_Drive_Blocked,"Logisches RAID-Laufwerk blockiert"},
	{ServeRAID_Logical_Drive_Critical,"Logisches RAID-Laufwerk in kritischem Zustand"},
	{ServeRAID_Logical_Drive_Critical_Periodic,"RAID - logisches Laufwerk in regelm\u00e4\u00dfigen Abst\u00e4nden in kritischem Zustand"},
	{ServeRAID_Logical_Drive_Degraded,"Logisches RAID-Laufwerk vermindert"},
	{ServeRAID_Logical_Drive_Init_Complete,"Initialisierung des logischen RAID-Laufwerks abgeschlossen"},
	{ServeRAID_Logical_Drive_Init_Failed,"Initialisierung des logischen RAID-Laufwerks fehlgeschlagen"},
	{ServeRAID_Logical_Drive_OK,"Logisches RAID-Laufwerk in normalem Zustand"},
	{ServeRAID_Logical_Drive_Off_Line,"Logisches RAID-Laufwerk offline"},
	{ServeRAID_Logical_Drive_Offline,"Logisches RAID-Laufwerk offline"},
	{ServeRAID_Logical_Drive_Optimal,"Logisches RAID-Laufwerk optimal"},
	{ServeRAID_Logical_Drive_Removed,"Logisches RAID-Laufwerk entfernt"},
	{ServeRAID_Logical_Drive_Status_Change,"Status\u00e4nderung beim logischen RAID-Laufwerk"},
	{ServeRAID_Logical_Drive_Unblocked,"RAID - logisches Laufwerk entblockt"},
	{ServeRAID_Migration_Complete,"RAID-Migration abgeschlossen"},
	{ServeRAID_Migration_Detected,"RAID-Migration erkannt"},
	{ServeRAID_Migration_Fail,"RAID-Migration fehlgeschlagen"},
	{ServeRAID_Migration_Stopped,"RAID-Migration gestoppt"},
	{ServeRAID_No_Controllers,"RAID - keine Controller"},
	{ServeRAID_PFA_Drive,"RAID-PFA-Laufwerk"},
	{ServeRAID_PFA_Drive_FRU,"RAID-PFA-Laufwerk (FRU)"},
	{ServeRAID_Part_of_Logical_Drive_Failed,"RAID-Teil des logischen Laufwerks fehlgeschlagen"},
	{ServeRAID_Polling_Fail,"RAID-Sendeaufruf fehlgeschlagen"},
	{ServeRAID_Rebuild_Complete,"RAID-Wiederherstellung abgeschlossen"},
	{ServeRAID_Rebuild_Detected,"RAID-Wiederherstellung erkannt"},
	{ServeRAID_Rebuild_Fail,"RAID-Wiederherstellung fehlgeschlagen"},
	{ServeRAID_Rebuild_Stopped,"RAID-Wiederherstellung gestoppt"},
	{ServeRAID_Sync_Complete,"RAID-Synchronisierung abgeschlossen"},
	{ServeRAID_Sync_Detected,"RAID-Synchronisierung erkannt"},
	{ServeRAID_Sync_Fail,"RAID-Synchronisierung fehlgeschlagen"},
	{ServeRAID_Sync_Stopped,"RAID-Synchronisierung gestoppt"},
	{ServeRAID_Test_Event,"RAID-Testereignis"},
	{ServeRAID_Unsupported_Drive,"Nicht unterst\u00fctztes RAID-Laufwerk"},
	{Server_Power_Supply,"Stromversorgung des Servers"},
	{Service_Event,"Serviceereignis"},
	{Service_Processor,"Serviceprozessor"},
	{System,"System"},
	{System_Enclosure,"Systemgeh\u00e4use"},
	{System_Event,"Systemereignis"},
	{TYPE,"Typ"},
	{Target_Beacon_Change,"Ziel-Beacon-\u00c4nderung"},
	{Temperature,"Temperatur"},
	{Threshold_Indication,"Schwellenwertindikation"},
	{UUID,"UUID"},
	{Unknown,"Unbekannt"},
	{Voltage,"Spannung"},
	{Warranty_Expiration,"Ablauf der Gew\u00e4hrleistung"},

    };

    /**
     * Hands ListResourceBundle the shared static table itself, not a copy, when its lookup map is
     * first built. A key missing from the table is then sought in the parent bundle. getString
     * throws MissingResourceException if no bundle in the chain has the key.
     */
    public Object [][] getContents() { return CONTENTS; }

}
