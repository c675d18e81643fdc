/*
 * Supplies Spanish display text for alert event types and event field names through Java's
 * standard ResourceBundle mechanism. Public string constants act as lookup keys, and the private
 * CONTENTS table pairs each key with a Spanish phrase. ListResourceBundle calls getContents the
 * first time a lookup is needed and answers getString or getObject from the map it builds; the
 * class keeps no other state and needs no call order. The _es suffix on the class name is what
 * lets ResourceBundle.getBundle choose it for Spanish locales when given the same name without the
 * suffix.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Lookups go to the map ListResourceBundle builds from getContents. A key absent from CONTENTS is
 * tried in the parent bundles that getBundle links in, and getString throws
 * MissingResourceException if no bundle in that chain has it. Keys are matched as exact,
 * case-sensitive strings; no trimming or case folding happens, so callers must pass a key spelled
 * exactly as one of the constants below.
 */
public class PublishCIMEventsResources_es extends ListResourceBundle {

    /**
     * Holds this class's fully qualified name as a plain literal rather than reading it from the
     * class itself, so moving or renaming the class leaves this value out of step until it is
     * edited by hand. It is not a row in CONTENTS, so getString cannot return it.
     */
    public static final String CLASS_NAME= "com.syrerio.twg.alertmgr.PublishCIMEventsResources_es";

    // Different Event Types
    public static final String Adapter_Beacon_Change = "Adapter_Beacon_Change";
    /**
     * In the event-type and field groups, each constant's string equals its own identifier.
     * Callers can therefore pass either the constant or the same literal text and reach one row;
     * changing a value here without changing callers that pass literal text would send those
     * lookups to a different key.
     */
    public static final String Adapter_Feature_Change = "Adapter_Feature_Change";
    /**
     * Worked lookup: getString(Adapter_Flash_Change) searches for the key "Adapter_Flash_Change",
     * finds the CONTENTS row pairing it with "Cambio del adaptador Flash" and returns that phrase
     * unchanged. Nothing in this class formats, joins or substitutes values.
     */
    public static final String Adapter_Flash_Change = "Adapter_Flash_Change";
    public static final String Adapter_NVRAM_Change = "Adapter_NVRAM_Change";
    public static final String Adapter_Status_Change = "Adapter_Status_Change";
    public static final String Alert_Indication = "Alert_Indication";
    public static final String Automatic_Server_Restart = "Automatic_Server_Restart";
    public static final String Configuration_Change = "Configuration_Change";
    /**
     * The extra space before the equals sign changes nothing: the key is still exactly
     * "DASD_Backplane", and its row yields "Placa posterior DASD".
     */
    public static final String DASD_Backplane  = "DASD_Backplane";
    public static final String Diagnostic_Mode = "Diagnostic_Mode";
    /**
     * This key is shown as "Sistema", the same text the System key returns. A screen showing only
     * translated text cannot tell the two apart, so code that must distinguish them has to compare
     * keys rather than display strings.
     */
    public static final String Director_Agent_Events =  "Director_Agent_Events";
    public static final String Disk_Space_Low  =  "Disk_Space_Low";
    public static final String Error_Log = "Error_Log";
    /**
     * The three event-log keys (cleared, entry, full) are separate rows. Editing the phrase for
     * one leaves the other two unchanged, because each lookup matches its whole key string.
     */
    public static final String Event_Log_Cleared = "Event_Log_Cleared";
    public static final String Event_Log_Entry = "Event_Log_Entry";
    public static final String Event_Log_Full = "Event_Log_Full";
    /**
     * Failed, Offline and Online are bare status words rather than device events. They still share
     * the single key space of this bundle with every event-type and field key, so a new constant
     * must not reuse one of these strings, or two rows would compete for one key.
     */
    public static final String Failed = "Failed";
    public static final String Fan = "Fan";
    public static final String Host_Bus_Adapter = "Host_Bus_Adapter";
    public static final String Host_Shutdown = "Host_Shutdown";
    /**
     * IPMI_Log comes before IP_Change in both lists because keys are ordered by character code:
     * 'M' (77) is lower than '_' (95). Order is only for finding entries by eye; lookups do not
     * depend on it.
     */
    public static final String IPMI_Log = "IPMI_Log";
    public static final String IP_Change = "IP_Change";
    public static final String LUN_Path_Change = "LUN_Path_Change";
    /**
     * The lease and warranty expiration keys are separate rows with separate phrases. "Caducidad"
     * begins both, so they differ on screen only in their last word.
     */
    public static final String Lease_Expiration = "Lease_Expiration";
    public static final String Life_Cycle = "Life_Cycle";
    public static final String Memory = "Memory";
    public static final String Memory_PFA = "Memory_PFA";
    public static final String Network_Adapter = "Network_Adapter";

    public static final String Offline = "Offline";
    public static final String Online = "Online";
    /**
     * The PFA key stands alone and also appears as a suffix on Memory_PFA and Processor_PFA. Each
     * is its own row; the standalone key returns "PFA", its own spelling, while the two prefixed
     * keys return longer phrases built around it.
     */
    public static final String PFA = "PFA";
    /**
     * Power_State and the field key POWERSTATE are different strings because matching is
     * case-sensitive and the underscore counts. Each needs its own row, and both rows happen to
     * carry the same Spanish phrase.
     */
    public static final String Power_State = "Power_State";
    /**
     * This plain power-supply key is distinct from Server_Power_Supply and from the RAID enclosure
     * power-supply keys further down. A caller must pick the exact constant, because no prefix
     * matching falls back from one to another.
     */
    public static final String Power_Supply = "Power_Supply";
    public static final String Processor = "Processor";
    public static final String Processor_PFA = "Processor_PFA";
    public static final String Remote_Login = "Remote_Login";
    public static final String SMART_Drive = "SMART_Drive";
    /**
     * This constant's own display text is just "RAID". The long run of constants that share its
     * prefix each carries a fuller phrase that starts from, or ends in, the word RAID.
     */
    public static final String ServeRAID = "ServeRAID";
    /**
     * This key spells FlashCopy as one word, while the three array keys after it spell Flash_Copy
     * with an underscore. Because matching is exact, a caller must use the constant for the
     * specific event; the two spellings never substitute for each other.
     */
    public static final String ServeRAID_Array_FlashCopy_Stopped = "ServeRAID_Array_FlashCopy_Stopped";
    public static final String ServeRAID_Array_Flash_Copy_Complete = "ServeRAID_Array_Flash_Copy_Complete";
    public static final String ServeRAID_Array_Flash_Copy_Detected = "ServeRAID_Array_Flash_Copy_Detected";
    public static final String ServeRAID_Array_Flash_Copy_Fail = "ServeRAID_Array_Flash_Copy_Fail";
    /**
     * The RAID operation keys mostly come in sets of four outcomes for one operation: Complete,
     * Detected, Fail and Stopped, as with array rebuild here. Adding another operation in this
     * style takes four constants and four matching CONTENTS rows.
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
     * This battery key pairs with the controller battery over-temperature key below. It returns
     * the "normal" phrase, so a display can report the return to normal after an over-temperature
     * alert.
     */
    public static final String ServeRAID_Battery_Temp_Normal = "ServeRAID_Battery_Temp_Normal";
    /**
     * This is the failure outcome of the drive-clear operation. The other three outcomes are named
     * with a Drive_Clear prefix, so the full set of four does not share one common prefix.
     */
    public static final String ServeRAID_Clear_Fail = "ServeRAID_Clear_Fail";
    public static final String ServeRAID_Compaction_Complete = "ServeRAID_Compaction_Complete";
    public static final String ServeRAID_Compaction_Detected = "ServeRAID_Compaction_Detected";
    public static final String ServeRAID_Compaction_Fail = "ServeRAID_Compaction_Fail";
    public static final String ServeRAID_Compaction_Stopped = "ServeRAID_Compaction_Stopped";
    public static final String ServeRAID_Compression_Complete = "ServeRAID_Compression_Complete";
    public static final String ServeRAID_Compression_Detected = "ServeRAID_Compression_Detected";
    public static final String ServeRAID_Compression_Fail = "ServeRAID_Compression_Fail";
    public static final String ServeRAID_Compression_Stopped = "ServeRAID_Compression_Stopped";
    /**
     * The configuration-failure key has no Complete, Detected or Stopped partners, unlike the
     * operation sets around it. It returns a single failure phrase.
     */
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
    /**
     * The dead-battery and dead-cache-battery keys are separate rows. The second key's phrase adds
     * the word for cache memory, so the two events stay distinct on screen.
     */
    public static final String ServeRAID_Dead_Battery = "ServeRAID_Dead_Battery";
    public static final String ServeRAID_Dead_Cache_Battery = "ServeRAID_Dead_Cache_Battery";
    public static final String ServeRAID_Decompression_Complete = "ServeRAID_Decompression_Complete";
    public static final String ServeRAID_Decompression_Detected = "ServeRAID_Decompression_Detected";
    public static final String ServeRAID_Decompression_Fail = "ServeRAID_Decompression_Fail";
    public static final String ServeRAID_Decompression_Stopped = "ServeRAID_Decompression_Stopped";
    /**
     * The defunct-drive key and its FRU variant are separate rows. The variant's phrase is the
     * same text with "FRU de" placed in front.
     */
    public static final String ServeRAID_Defunct_Drive = "ServeRAID_Defunct_Drive";
    public static final String ServeRAID_Defunct_Drive_FRU = "ServeRAID_Defunct_Drive_FRU";
    public static final String ServeRAID_Defunct_Replaced = "ServeRAID_Defunct_Replaced";
    public static final String ServeRAID_Drive_Added = "ServeRAID_Drive_Added";
    public static final String ServeRAID_Drive_Clear_Complete = "ServeRAID_Drive_Clear_Complete";
    public static final String ServeRAID_Drive_Clear_Detected = "ServeRAID_Drive_Clear_Detected";
    public static final String ServeRAID_Drive_Clear_Stopped = "ServeRAID_Drive_Clear_Stopped";
    /**
     * The erase-stopped and clear-stopped keys both return "Borrado de unidad de RAID detenido".
     * Lookups never need unique values, so both rows are valid, but the two events cannot be told
     * apart by their Spanish text.
     */
    public static final String ServeRAID_Drive_Erase_Stopped = "ServeRAID_Drive_Erase_Stopped";
    public static final String ServeRAID_Drive_Removed = "ServeRAID_Drive_Removed";
    public static final String ServeRAID_Drive_Status_Change = "ServeRAID_Drive_Status_Change";
    /**
     * For drive-level sync, only this Stopped outcome has a key. The other sync outcomes exist at
     * array level and in the general RAID sync set, each under its own key.
     */
    public static final String ServeRAID_Drive_Sync_Stopped = "ServeRAID_Drive_Sync_Stopped";
    public static final String ServeRAID_Drive_Verify_Complete = "ServeRAID_Drive_Verify_Complete";
    public static final String ServeRAID_Drive_Verify_Detected = "ServeRAID_Drive_Verify_Detected";
    public static final String ServeRAID_Drive_Verify_Fail = "ServeRAID_Drive_Verify_Fail";
    public static final String ServeRAID_Drive_Verify_Stopped = "ServeRAID_Drive_Verify_Stopped";
    /**
     * The enclosure fan and the enclosure power supply each have Fail, Installed, Ok and Removed
     * keys, and the enclosure temperature has only Fail and Ok.
     */
    public static final String ServeRAID_Enclosure_Fail = "ServeRAID_Enclosure_Fail";
    public static final String ServeRAID_Enclosure_Fan_Fail = "ServeRAID_Enclosure_Fan_Fail";
    public static final String ServeRAID_Enclosure_Fan_Installed = "ServeRAID_Enclosure_Fan_Installed";
    public static final String ServeRAID_Enclosure_Fan_Ok = "ServeRAID_Enclosure_Fan_Ok";
    public static final String ServeRAID_Enclosure_Fan_Removed = "ServeRAID_Enclosure_Fan_Removed";
    /**
     * This key ends in upper-case OK, while the fan and power-supply keys end in Ok. For example,
     * "ServeRAID_Enclosure_Ok" would not match this row, because the case of each letter counts.
     */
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
    /**
     * The health key returns "Estado de RAID", and this event variant returns "Suceso de estado de
     * RAID". They are separate rows, so neither is used as a fallback for the other.
     */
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
     * The periodic variant of the critical logical-drive key has a separate row. Its phrase is the
     * plain critical phrase with a word for "periodic" added.
     */
    public static final String ServeRAID_Logical_Drive_Critical_Periodic = "ServeRAID_Logical_Drive_Critical_Periodic";
    public static final String ServeRAID_Logical_Drive_Degraded = "ServeRAID_Logical_Drive_Degraded";
    public static final String ServeRAID_Logical_Drive_Init_Complete = "ServeRAID_Logical_Drive_Init_Complete";
    public static final String ServeRAID_Logical_Drive_Init_Failed = "ServeRAID_Logical_Drive_Init_Failed";
    public static final String ServeRAID_Logical_Drive_OK = "ServeRAID_Logical_Drive_OK";
    /**
     * Off_Line and Offline are two different keys that return identical text. Both rows must stay,
     * because a caller holding either spelling would otherwise hit a missing key.
     */
    public static final String ServeRAID_Logical_Drive_Off_Line = "ServeRAID_Logical_Drive_Off_Line";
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
     * This key names the absence of any RAID controller. It returns "Sin controladores de RAID"
     * like any other key; nothing in this bundle checks for controllers.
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
     * The test-event key is an ordinary row, returning "Suceso de prueba de RAID". The bundle
     * treats it no differently from real alert keys.
     */
    public static final String ServeRAID_Test_Event = "ServeRAID_Test_Event";
    public static final String ServeRAID_Unsupported_Drive = "ServeRAID_Unsupported_Drive";
    public static final String Server_Power_Supply = "Server_Power_Supply";
    public static final String Service_Event = "Service_Event";
    public static final String Service_Processor = "Service_Processor";
    public static final String System = "System";
    public static final String System_Enclosure = "System_Enclosure";
    public static final String System_Event = "System_Event";
    public static final String Target_Beacon_Change = "Target_Beacon_Change";
    public static final String Temperature = "Temperature";
    public static final String Threshold_Indication = "Threshold_Indication";
    /**
     * Unknown is an ordinary key. ResourceBundle does not fall back to it for keys this bundle
     * lacks; getString throws MissingResourceException instead, so a caller that wants
     * "Desconocido" for an unrecognised type must ask for this key explicitly.
     */
    public static final String Unknown = "Unknown";
    public static final String Voltage = "Voltage";
    public static final String Warranty_Expiration = "Warranty_Expiration";
    /**
     * The three redundant network adapter keys are declared after Warranty_Expiration, out of
     * alphabetical order, yet sit in order within CONTENTS. Where a constant is declared has no
     * effect on lookups.
     */
    public static final String Redundant_Network_Adapter_Failover = "Redundant_Network_Adapter_Failover";
    public static final String Redundant_Network_Adapter_Switchback  = "Redundant_Network_Adapter_Switchback";
    public static final String Redundant_Network_Adapter_Switchover = "Redundant_Network_Adapter_Switchover";

    // Different Fields of the Event
    public static final String ALERTINGMANAGEDELEMENT = "ALERTINGMANAGEDELEMENT";
    /**
     * Field-name keys are upper case with no underscores, which keeps them from colliding with the
     * mixed-case event-type keys. They still share one key space with those keys, so a new field
     * must not reuse an existing event key's string; if two rows carried the same key, only one
     * phrase would be returned.
     */
    public static final String CATEGORY = "CATEGORY";
    public static final String EVENTID = "EVENTID";
    /**
     * EVENTTIME and INDICATIONTIME are separate field keys with separate phrases ("Hora del
     * suceso" and a phrase about the indication). A display that labels both keeps the two times
     * apart.
     */
    public static final String EVENTTIME = "EVENTTIME";
    public static final String INDICATIONTIME = "INDICATIONTIME";
    public static final String LIFECYCLEEVENT = "LIFECYCLEEVENT";
    public static final String LPARID = "LPARID";
    public static final String MODEL = "MODEL";
    /**
     * NEWIPADDRESS and OLDIPADDRESS label the two sides of an address change. Their phrases differ
     * only in the adjective after "IP", so swapping the keys would silently swap the labels.
     */
    public static final String NEWIPADDRESS = "NEWIPADDRESS";
    public static final String OLDIPADDRESS = "OLDIPADDRESS";
    public static final String OTHERALERTTYPE = "OTHERALERTTYPE";
    public static final String POWERSTATE = "POWERSTATE";
    public static final String PROBABLECAUSE = "PROBABLECAUSE";
    public static final String PROBABLECAUSEDESCRIPTION = "PROBABLECAUSEDESCRIPTION";
    public static final String PROVIDERNAME = "PROVIDERNAME";
    public static final String SERIALNUMBER = "SERIALNUMBER";
    /**
     * This field key gets a long descriptive phrase. Its value string is the bare upper-case word,
     * with no separators, and that is exactly what callers must pass.
     */
    public static final String SYSTEMCREATIONCLASSNAME = "SYSTEMCREATIONCLASSNAME";
    public static final String SYSTEMNAME = "SYSTEMNAME";
    public static final String TYPE = "TYPE";
    /**
     * UUID returns "UUID", its own spelling, because the term is left untranslated. It still needs
     * its row: without it, a lookup from this bundle would go to any parent bundle or throw.
     */
    public static final String UUID = "UUID";
    /**
     * Each row is a two-element array: the key String first, then its display text.
     * ListResourceBundle rejects a null key or value with NullPointerException when it builds its
     * map. Rows are listed roughly in character-code order of key, with upper-case field keys such
     * as CATEGORY placed among mixed-case ones by code value. That ordering only helps a reader
     * find entries and is not needed for lookup.
     */
    private static final Object[][] CONTENTS = {

    // Display text for the event types and fields
    {ALERTINGMANAGEDELEMENT, "Elemento gestionado de alerta"},
    {Adapter_Beacon_Change, "Cambio del beacon del adaptador"},
    {Adapter_Feature_Change, "Cambio de la caracter\u00edstica del adaptador"},
    {Adapter_Flash_Change, "Cambio del adaptador Flash"},
    {Adapter_NVRAM_Change, "Cambio del adaptador NVRAM"},
    {Adapter_Status_Change, "Cambio de estado del adaptador"},
    {Alert_Indication, "Indicaci\u00f3n de alerta"},
    {Automatic_Server_Restart, "Reinicio de servidor autom\u00e1tico"},
    {CATEGORY, "Categor\u00eda"},
    {Configuration_Change, "Cambio de la configuraci\u00f3n"},
    {DASD_Backplane, "Placa posterior DASD"},
    {Diagnostic_Mode, "Modalidad de diagn\u00f3stico"},
    {Director_Agent_Events,  "Sistema"},
    {Disk_Space_Low,  "Espacio de disco bajo"},
    {EVENTID, "ID de suceso"},
    {EVENTTIME, "Hora del suceso"},
    {Error_Log, "Registro de errores"},
    {Event_Log_Cleared, "Registro de sucesos borrado"},
    {Event_Log_Entry, "Entrada de registro de sucesos"},
    {Event_Log_Full, "Registro de sucesos completo"},
    {Failed, "An\u00f3malo"},
    {Fan, "Ventilador"},
    {Host_Bus_Adapter, "Adaptador de bus de host"},
    {Host_Shutdown, "Conclusi\u00f3n del host"},
    {INDICATIONTIME, "Hora de la indicaci\u00f3n"},
    {IPMI_Log, "Registro IPMI"},
    {IP_Change, "Cambio de IP"},
    {LIFECYCLEEVENT, "Suceso de ciclo de vida"},
    {LPARID, "ID de LPAR"},
    {LUN_Path_Change, "Cambio de la v\u00eda de acceso de LUN"},
    {Lease_Expiration, "Caducidad de alquiler"},
    {Life_Cycle, "Ciclo de vida"},
    {MODEL, "Modelo"},
    {Memory, "Memoria"},
    {Memory_PFA, "PFA de memoria"},
    {NEWIPADDRESS, "Direcci\u00f3n IP nueva"},
    {Network_Adapter, "Adaptador de red"},
    {OLDIPADDRESS, "Direcci\u00f3n IP antigua"},
    {OTHERALERTTYPE, "Otro tipo de alerta"},
    {Offline, "Fuera de l\u00ednea"},
    {Online, "En l\u00ednea"},
    {PFA, "PFA"},
    {POWERSTATE, "Estado de alimentaci\u00f3n"},
    {PROBABLECAUSE, "Causa probable"},
    {PROBABLECAUSEDESCRIPTION, "Descripci\u00f3n de causa probable"},
    {PROVIDERNAME, "Nombre del proveedor"},
    {Power_State, "Estado de alimentaci\u00f3n"},
    {Power_Supply, "Fuente de alimentaci\u00f3n"},
    {Processor, "Procesador"},
    {Processor_PFA, "PFA de procesador"},
    {Redundant_Network_Adapter_Failover, "Migraci\u00f3n tras error de adaptador de red redundante"},
    {Redundant_Network_Adapter_Switchback, "Conmutaci\u00f3n de retorno de adaptador de red redundante"},
    {Redundant_Network_Adapter_Switchover, "Conmutaci\u00f3n a adaptador de red redundante"},
    {Remote_Login, "Inicio de sesi\u00f3n remoto"},
    {SERIALNUMBER, "N\u00famero de serie"},
    {SMART_Drive, "Unidad SMART"},
    {SYSTEMCREATIONCLASSNAME, "Nombre de clase de creaci\u00f3n del sistema"},
    {SYSTEMNAME, "Nombre del sistema"},
    {ServeRAID, "RAID"},
    {ServeRAID_Array_FlashCopy_Stopped, "Copia flash de bater\u00eda de discos de RAID detenida"},
    {ServeRAID_Array_Flash_Copy_Complete, "Copia flash de bater\u00eda de discos de RAID completada"},
    {ServeRAID_Array_Flash_Copy_Detected, "Copia flash de bater\u00eda de discos de RAID detectada"},
    {ServeRAID_Array_Flash_Copy_Fail, "Copia flash de bater\u00eda de discos de RAID an\u00f3mala"},
    {ServeRAID_Array_Rebuild_Complete, "Reconstrucci\u00f3n de bater\u00eda de discos de RAID completada"},
    {ServeRAID_Array_Rebuild_Detected, "Reconstrucci\u00f3n de bater\u00eda de discos de RAID detectada"},
    {ServeRAID_Array_Rebuild_Fail, "Reconstrucci\u00f3n de bater\u00eda de discos de RAID an\u00f3mala"},
    {ServeRAID_Array_Rebuild_Stopped, "Reconstrucci\u00f3n de bater\u00eda de discos de RAID detenida"},
    {ServeRAID_Array_Status_Change, "Cambio de estado de bater\u00eda de discos de RAID"},
    {ServeRAID_Array_Sync_Complete, "Sincronizaci\u00f3n de bater\u00eda de discos de RAID completada"},
    {ServeRAID_Array_Sync_Detected, "Sincronizaci\u00f3n de bater\u00eda de discos de RAID detectada"},
    {ServeRAID_Array_Sync_Fail, "Sincronizaci\u00f3n de bater\u00eda de discos de RAID an\u00f3mala"},
    {ServeRAID_Array_Sync_Stopped, "Sincronizaci\u00f3n de bater\u00eda de discos de RAID detenida"},
    {ServeRAID_Battery_Temp_Normal, "Temperatura normal de la bater\u00eda del controlador de RAID"},
    {ServeRAID_Clear_Fail, "Borrado de unidad de RAID fallido"},
    {ServeRAID_Compaction_Complete, "Compactaci\u00f3n de RAID completada"},
    {ServeRAID_Compaction_Detected, "Compactaci\u00f3n de RAID detectada"},
    {ServeRAID_Compaction_Fail, "Compactaci\u00f3n de RAID an\u00f3mala"},
    {ServeRAID_Compaction_Stopped, "Compactaci\u00f3n de RAID detenida"},
    {ServeRAID_Compression_Complete, "Compresi\u00f3n de RAID completada"},
    {ServeRAID_Compression_Detected, "Compresi\u00f3n de RAID detectada"},
    {ServeRAID_Compression_Fail, "Compresi\u00f3n de RAID an\u00f3mala"},
    {ServeRAID_Compression_Stopped, "Compresi\u00f3n de RAID detenida"},
    {ServeRAID_Config_Fail, "Configuraci\u00f3n de RAID an\u00f3mala"},
    {ServeRAID_Controller_Added, "Controlador de RAID a\u00f1adido"},
    {ServeRAID_Controller_Bad_Stripes, "Bandas incorrectas del controlador de RAID"},
    {ServeRAID_Controller_Battery_Overtemp, "Temperatura excedida de la bater\u00eda del controlador de RAID"},
    {ServeRAID_Controller_Fail, "Controlador de RAID an\u00f3malo"},
    {ServeRAID_Controller_Failover, "Migraci\u00f3n tras error de controlador de RAID"},
    {ServeRAID_Controller_Mismatched_Versions, "Versiones discrepantes de controlador de RAID"},
    {ServeRAID_Controller_Replaced, "Controlador de RAID sustituido"},
    {ServeRAID_Controller_Status_Change, "Cambio de estado de controlador de RAID"},
    {ServeRAID_Copyback_Complete, "Copia diferida de RAID completada"},
    {ServeRAID_Copyback_Detected, "Copia diferida de RAID detectada"},
    {ServeRAID_Copyback_Fail, "Copia diferida de RAID an\u00f3mala"},
    {ServeRAID_Copyback_Stopped, "Copia diferida de RAID detenida"},
    {ServeRAID_Dead_Battery, "Bater\u00eda agotada de RAID"},
    {ServeRAID_Dead_Cache_Battery, "Bater\u00eda de memoria cach\u00e9 agotada de RAID"},
    {ServeRAID_Decompression_Complete, "Descompresi\u00f3n de RAID completada"},
    {ServeRAID_Decompression_Detected, "Descompresi\u00f3n de RAID detectada"},
    {ServeRAID_Decompression_Fail, "Descompresi\u00f3n de RAID an\u00f3mala"},
    {ServeRAID_Decompression_Stopped, "Descompresi\u00f3n de RAID detenida"},
    {ServeRAID_Defunct_Drive, "Unidad de RAID fuera de servicio"},
    {ServeRAID_Defunct_Drive_FRU, "FRU de unidad de RAID fuera de servicio"},
    {ServeRAID_Defunct_Replaced, "RAID fuera de servicio sustituido"},
    {ServeRAID_Drive_Added, "Unidad de RAID a\u00f1adida"},
    {ServeRAID_Drive_Clear_Complete, "Borrado de unidad de RAID completado"},
    {ServeRAID_Drive_Clear_Detected, "Borrado de unidad de RAID detectado"},
    {ServeRAID_Drive_Clear_Stopped, "Borrado de unidad de RAID detenido"},
    {ServeRAID_Drive_Erase_Stopped, "Borrado de unidad de RAID detenido"},
    {ServeRAID_Drive_Removed, "Unidad de RAID eliminada"},
    {ServeRAID_Drive_Status_Change, "Cambio de estado de unidad de RAID"},
    {ServeRAID_Drive_Sync_Stopped, "Sincronizaci\u00f3n de unidad de RAID detenida"},
    {ServeRAID_Drive_Verify_Complete, "Verificaci\u00f3n de unidad de RAID completada"},
    {ServeRAID_Drive_Verify_Detected, "Verificaci\u00f3n de unidad de RAID detectada"},
    {ServeRAID_Drive_Verify_Fail, "Verificaci\u00f3n de unidad de RAID an\u00f3mala"},
    {ServeRAID_Drive_Verify_Stopped, "Verificaci\u00f3n de unidad de RAID detenida"},
    {ServeRAID_Enclosure_Fail, "Alojamiento de RAID an\u00f3malo"},
    {ServeRAID_Enclosure_Fan_Fail, "Ventilador del alojamiento de RAID an\u00f3malo"},
    {ServeRAID_Enclosure_Fan_Installed, "Ventilador del alojamiento de RAID instalado"},
    {ServeRAID_Enclosure_Fan_Ok, "Ventilador del alojamiento de RAID correcto"},
    {ServeRAID_Enclosure_Fan_Removed, "Ventilador del alojamiento de RAID eliminado"},
    {ServeRAID_Enclosure_OK, "Alojamiento de RAID correcto"},
    {ServeRAID_Enclosure_Power_Supply_Fail, "Fuente de alimentaci\u00f3n del alojamiento de RAID an\u00f3mala"},
    {ServeRAID_Enclosure_Power_Supply_Installed, "Fuente de alimentaci\u00f3n del alojamiento de RAID instalada"},
    {ServeRAID_Enclosure_Power_Supply_Ok, "Fuente de alimentaci\u00f3n del alojamiento de RAID correcta"},
    {ServeRAID_Enclosure_Power_Supply_Removed, "Fuente de alimentaci\u00f3n del alojamiento de RAID eliminada"},
    {ServeRAID_Enclosure_Temp_Fail, "Temperatura del alojamiento de RAID an\u00f3mala"},
    {ServeRAID_Enclosure_Temp_Ok, "Temperatura del alojamiento de RAID correcta"},
    {ServeRAID_Expansion_Complete, "Expansi\u00f3n de RAID completada"},
    {ServeRAID_Expansion_Detected, "Expansi\u00f3n de RAID detectada"},
    {ServeRAID_Expansion_Fail, "Expansi\u00f3n de RAID an\u00f3mala"},
    {ServeRAID_Expansion_Stopped, "Expansi\u00f3n de RAID detenida"},
    {ServeRAID_FlashCopy_Complete, "Copia flash de RAID completada"},
    {ServeRAID_FlashCopy_Detected, "Copia flash de RAID detectada"},
    {ServeRAID_FlashCopy_Fail, "Copia flash de RAID an\u00f3mala"},
    {ServeRAID_FlashCopy_Stopped, "Copia flash de RAID detenida"},
    {ServeRAID_Health, "Estado de RAID"},
    {ServeRAID_Health_Event, "Suceso de estado de RAID"},
    {ServeRAID_Hot_Spare_Added, "Repuesto en caliente de RAID a\u00f1adido"},
    {ServeRAID_Hot_Spare_Failed, "Repuesto en caliente de RAID an\u00f3malo"},
    {ServeRAID_Init_Complete, "Inicializaci\u00f3n de RAID completada"},
    {ServeRAID_Init_Detected, "Inicializaci\u00f3n de RAID detectada"},
    {ServeRAID_Init_Fail, "Inicializaci\u00f3n de RAID an\u00f3mala"},
    {ServeRAID_Init_Stopped, "Inicializaci\u00f3n de RAID detenida"},
    {ServeRAID_Logical_Drive_Added, "Unidad l\u00f3gica de RAID a\u00f1adida"},
    {ServeRAID_Logical_Drive_Blocked, "Unidad l\u00f3gica bloqueada de RAID"},
    {ServeRAID_Logical_Drive_Critical, "Unidad l\u00f3gica cr\u00edtica de RAID"},
    {ServeRAID_Logical_Drive_Critical_Periodic, "Unidad l\u00f3gica cr\u00edtica peri\u00f3dica de RAID"},
    {ServeRAID_Logical_Drive_Degraded, "Unidad l\u00f3gica de RAID degradada"},
    {ServeRAID_Logical_Drive_Init_Complete, "Unidad l\u00f3gica de RAID completada"},
    {ServeRAID_Logical_Drive_Init_Failed, "Unidad l\u00f3gica de RAID an\u00f3mala"},
    {ServeRAID_Logical_Drive_OK, "Unidad l\u00f3gica de RAID correcta"},
    {ServeRAID_Logical_Drive_Off_Line, "Unidad l\u00f3gica fuera de l\u00ednea de RAID"},
    {ServeRAID_Logical_Drive_Offline, "Unidad l\u00f3gica fuera de l\u00ednea de RAID"},
    {ServeRAID_Logical_Drive_Optimal, "Unidad l\u00f3gica de RAID \u00f3ptima"},
    {ServeRAID_Logical_Drive_Removed, "Unidad l\u00f3gica de RAID eliminada"},
    {ServeRAID_Logical_Drive_Status_Change, "Cambio de estado de unidad l\u00f3gica de RAID"},
    {ServeRAID_Logical_Drive_Unblocked, "Unidad l\u00f3gica de RAID desbloqueada"},
    {ServeRAID_Migration_Complete, "Migraci\u00f3n de RAID completada"},
    {ServeRAID_Migration_Detected, "Migraci\u00f3n de RAID detectada"},
    {ServeRAID_Migration_Fail, "Migraci\u00f3n de RAID an\u00f3mala"},
    {ServeRAID_Migration_Stopped, "Migraci\u00f3n de RAID detenida"},
    {ServeRAID_No_Controllers, "Sin controladores de RAID"},
    {ServeRAID_PFA_Drive, "Unidad PFA de RAID"},
    {ServeRAID_PFA_Drive_FRU, "FRU de unidad PFA de RAID"},
    {ServeRAID_Part_of_Logical_Drive_Failed, "Parte de unidad l\u00f3gica de RAID an\u00f3mala"},
    {ServeRAID_Polling_Fail, "Sondeo de RAID an\u00f3malo"},
    {ServeRAID_Rebuild_Complete, "Reconstrucci\u00f3n de RAID completada"},
    {ServeRAID_Rebuild_Detected, "Reconstrucci\u00f3n de RAID detectada"},
    {ServeRAID_Rebuild_Fail, "Reconstrucci\u00f3n de RAID an\u00f3mala"},
    {ServeRAID_Rebuild_Stopped, "Reconstrucci\u00f3n de RAID detenida"},
    {ServeRAID_Sync_Complete, "Sincronizaci\u00f3n de RAID completada"},
    {ServeRAID_Sync_Detected, "Sincronizaci\u00f3n de RAID detectada"},
    {ServeRAID_Sync_Fail, "Sincronizaci\u00f3n de RAID an\u00f3mala"},
    {ServeRAID_Sync_Stopped, "Sincronizaci\u00f3n de RAID detenida"},
    {ServeRAID_Test_Event, "Suceso de prueba de RAID"},
    {ServeRAID_Unsupported_Drive, "Unidad de RAID no soportada"},
    {Server_Power_Supply, "Fuente de alimentaci\u00f3n del servidor"},
    {Service_Event, "Suceso de servicio"},
    {Service_Processor, "Procesador de servicio"},
    {System, "Sistema"},
    {System_Enclosure, "Alojamiento del sistema"},
    {System_Event, "Suceso de sistema"},
    {TYPE, "Tipo"},
    {Target_Beacon_Change, "Cambio del beacon de destino"},
    {Temperature, "Temperatura"},
    {Threshold_Indication, "Indicaci\u00f3n de umbral"},
    {UUID, "UUID"},
    {Unknown, "Desconocido"},
    {Voltage, "Voltaje"},
    {Warranty_Expiration, "Caducidad de garant\u00eda"}
    };

    /**
     * ListResourceBundle calls this when it first needs its lookup map, then serves lookups from
     * that map. It returns the one static array each time, without a copy, so every instance of
     * this bundle draws its text from the same table.
     */
    public Object[][] getContents() {
    return CONTENTS;
    }

    /**
     * This notice is one string joined from literal pieces, with leading spaces that keep the
     * words apart. It is not a row in CONTENTS, so getString and getKeys never see it.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (5698-FRA)" +
    " (C) Copyright IBM Corp. (2000). Reservados todos los derechos" +
    " Derechos restringidos de los usuarios del gobierno de EE.UU. -" +
    " El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el" +
    " GSA ADP Schedule Contract con IBM Corp.";


}
