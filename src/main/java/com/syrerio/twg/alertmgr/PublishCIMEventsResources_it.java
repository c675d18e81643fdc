/*
 * Supplies the Italian display text for event, property, category, status and device keys through
 * the standard Java resource bundle lookup. The public String constants hold the key names, and
 * the private contents table pairs each key with its Italian label. ResourceBundle.getBundle finds
 * this class by its _it suffix for an Italian locale, then calls getContents and builds its own
 * key-to-value map from the rows. A lookup such as getString(Fan) then returns "Ventola", and a
 * key with no row here is passed on to any parent bundle in the chain.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Italian display names for the published CIM event keys.
 */
public class PublishCIMEventsResources_it extends ListResourceBundle  {

    public static final String COPYRIGHT = "Materiali su licenza - Proprietà di Exemplar Ltd. (5698-FRA) (C) Copyright Exemplar Ltd. (2000). Tutti i diritti riservati Diritti limitati per gli utenti del Governo degli Stati Uniti - Uso, duplicazione o divulgazione limitati dal GSA ADP Schedule Contract con Exemplar Ltd.";
    /**
     * A literal copy of the class's fully qualified name, not derived from the class itself, so
     * moving or renaming the class leaves this value unchanged until it is edited by hand. It is
     * not a bundle key.
     */
    public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.PublishCIMEventsResources_it";
    /**
     * From here on, each key constant's value is spelled exactly like its identifier, so the field
     * name and the bundle key are the same text. Rows in contents refer to these fields, so
     * changing a value here changes the key callers must pass. Because the fields are compile-time
     * constants, callers compiled against an old value keep using it until they are recompiled.
     */
    public static final String ALERTINGMANAGEDELEMENT = "ALERTINGMANAGEDELEMENT";
    /**
     * Adapter keys are mapped in the ADAPTERS block of contents, where each label takes the form
     * "Modifica ... adattatore". For example, Adapter_Beacon_Change becomes "Modifica beacon
     * adattatore".
     */
    public static final String Adapter_Beacon_Change = "Adapter_Beacon_Change";
    public static final String Adapter_Feature_Change = "Adapter_Feature_Change";
    public static final String Adapter_Flash_Change = "Adapter_Flash_Change";
    public static final String Adapter_NVRAM_Change = "Adapter_NVRAM_Change";
    public static final String Adapter_Status_Change = "Adapter_Status_Change";
    /**
     * One of the six CATEGORY values listed in contents; getString(Alert_Indication) returns
     * "Indicazione avviso". The category property key itself is the separate uppercase CATEGORY
     * constant.
     */
    public static final String Alert_Indication = "Alert_Indication";
    public static final String Automatic_Server_Restart = "Automatic_Server_Restart";
    /**
     * Keys are case sensitive in the bundle map, so CATEGORY (the property label "Categoria") and
     * mixed-case category values such as Life_Cycle are separate entries that never collide.
     */
    public static final String CATEGORY = "CATEGORY";
    public static final String Configuration_Change = "Configuration_Change";
    public static final String DASD_Backplane = "DASD_Backplane";
    public static final String Diagnostic_Mode = "Diagnostic_Mode";
    /**
     * The contents row for this key uses the literal "Director_Agent_Events" rather than this
     * field. The two agree only while they are spelled the same, so renaming the value here means
     * editing that row too, or lookups for this key fall through to the parent bundle.
     */
    public static final String Director_Agent_Events = "Director_Agent_Events";
    public static final String Disk_Space_Low = "Disk_Space_Low";
    /**
     * Property-name keys such as EVENTID and EVENTTIME are all uppercase and map to short
     * column-style labels, for example EVENTID to "ID evento".
     */
    public static final String EVENTID = "EVENTID";
    public static final String EVENTTIME = "EVENTTIME";
    public static final String Error_Log = "Error_Log";
    public static final String Event_Log_Cleared = "Event_Log_Cleared";
    public static final String Event_Log_Entry = "Event_Log_Entry";
    public static final String Event_Log_Full = "Event_Log_Full";
    /**
     * Status keys Offline, Online and Failed are mapped in the Status block; Failed renders as
     * "Non riuscito", the same phrasing the RAID rows use for failed parts.
     */
    public static final String Failed = "Failed";
    public static final String Fan = "Fan";
    public static final String Host_Bus_Adapter = "Host_Bus_Adapter";
    public static final String Host_Shutdown = "Host_Shutdown";
    /**
     * Maps to "Ora indicazione". EVENTTIME has a separate row ("Ora evento"), so the two time
     * properties keep different labels.
     */
    public static final String INDICATIONTIME = "INDICATIONTIME";
    public static final String IPMI_Log = "IPMI_Log";
    public static final String IP_Change = "IP_Change";
    /**
     * Uppercase property key, distinct from the mixed-case Life_Cycle category value. The two map
     * to different texts: "Evento ciclo di vita" here and "Ciclo di vita" there.
     */
    public static final String LIFECYCLEEVENT = "LIFECYCLEEVENT";
    /**
     * Maps to "ID LPAR"; the acronym is kept untranslated inside the label.
     */
    public static final String LPARID = "LPARID";
    public static final String LUN_Path_Change = "LUN_Path_Change";
    public static final String Lease_Expiration = "Lease_Expiration";
    public static final String Life_Cycle = "Life_Cycle";
    /**
     * MODEL, LPARID, SERIALNUMBER, SYSTEMCREATIONCLASSNAME, SYSTEMNAME, TYPE and UUID form the
     * system-identity property group in contents.
     */
    public static final String MODEL = "MODEL";
    public static final String Memory = "Memory";
    public static final String Memory_PFA = "Memory_PFA";
    /**
     * NEWIPADDRESS and OLDIPADDRESS are paired rows ("Nuovo indirizzo IP" / "Vecchio indirizzo
     * IP"). The IP_Change key further down labels the event itself rather than its properties.
     */
    public static final String NEWIPADDRESS = "NEWIPADDRESS";
    public static final String Network_Adapter = "Network_Adapter";
    public static final String OLDIPADDRESS = "OLDIPADDRESS";
    public static final String OTHERALERTTYPE = "OTHERALERTTYPE";
    public static final String Offline = "Offline";
    public static final String Online = "Online";
    public static final String PFA = "PFA";
    /**
     * Renders as "Stato alimentazione", the same text as Power_State below. A caller that maps a
     * displayed label back to a key therefore cannot tell these two apart.
     */
    public static final String POWERSTATE = "POWERSTATE";
    public static final String PROBABLECAUSE = "PROBABLECAUSE";
    public static final String PROBABLECAUSEDESCRIPTION = "PROBABLECAUSEDESCRIPTION";
    public static final String PROVIDERNAME = "PROVIDERNAME";
    /**
     * Shares its Italian label with POWERSTATE. Both rows are kept because the bundle map is keyed
     * by the exact key string, and each spelling needs its own row to resolve.
     */
    public static final String Power_State = "Power_State";
    public static final String Power_Supply = "Power_Supply";
    public static final String Processor = "Processor";
    public static final String Processor_PFA = "Processor_PFA";
    /**
     * The three redundant-adapter keys (Failover, Switchback, Switchover) keep the English action
     * word first in the Italian label, for example "Failover adattatore di rete ridondante".
     */
    public static final String Redundant_Network_Adapter_Failover = "Redundant_Network_Adapter_Failover";
    public static final String Redundant_Network_Adapter_Switchback = "Redundant_Network_Adapter_Switchback";
    public static final String Redundant_Network_Adapter_Switchover = "Redundant_Network_Adapter_Switchover";
    public static final String Remote_Login = "Remote_Login";
    public static final String SERIALNUMBER = "SERIALNUMBER";
    public static final String SMART_Drive = "SMART_Drive";
    public static final String SYSTEMCREATIONCLASSNAME = "SYSTEMCREATIONCLASSNAME";
    public static final String SYSTEMNAME = "SYSTEMNAME";
    /**
     * Maps to the bare word "RAID", which is the token every RAID label in contents uses in place
     * of the key prefix.
     */
    public static final String ServeRAID = "ServeRAID";
    /**
     * Spelled with FlashCopy as one word, while the neighbouring array keys use Flash_Copy. These
     * are distinct keys, so a caller must pass the exact spelling. Both spellings render with the
     * Italian word "FlashCopy".
     */
    public static final String ServeRAID_Array_FlashCopy_Stopped = "ServeRAID_Array_FlashCopy_Stopped";
    /**
     * Array flash-copy keys follow the Complete, Detected and Fail pattern with the Flash_Copy
     * spelling. Their labels read "FlashCopy array RAID completata", "rilevata" and, for Fail,
     * "Errore FlashCopy array RAID".
     */
    public static final String ServeRAID_Array_Flash_Copy_Complete = "ServeRAID_Array_Flash_Copy_Complete";
    public static final String ServeRAID_Array_Flash_Copy_Detected = "ServeRAID_Array_Flash_Copy_Detected";
    public static final String ServeRAID_Array_Flash_Copy_Fail = "ServeRAID_Array_Flash_Copy_Fail";
    /**
     * Array operation keys follow a fixed Complete, Detected, Fail and Stopped suffix scheme. In
     * Italian, Complete becomes "completata", Detected "rilevata", Stopped "arrestata", and Fail
     * becomes a leading "Errore".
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
     * Labelled "Temperatura normale batteria controller RAID", so the word controller appears in
     * the text although the key does not contain it.
     */
    public static final String ServeRAID_Battery_Temp_Normal = "ServeRAID_Battery_Temp_Normal";
    /**
     * Renders as "Errore cancellazione unità RAID", the failure counterpart of the Drive_Clear_*
     * keys, even though this key has no Drive segment.
     */
    public static final String ServeRAID_Clear_Fail = "ServeRAID_Clear_Fail";
    /**
     * Compaction labels use the masculine "Compattamento", so their suffixes agree as
     * "completato", "rilevato" and "arrestato" instead of the feminine forms used elsewhere.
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
    /**
     * Maps to "Temperatura eccessiva batteria controller RAID"; compare Battery_Temp_Normal above
     * for the matching recovered state.
     */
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
     * Dead_Battery and Dead_Cache_Battery are separate rows ("Batteria RAID scarica" and "Batteria
     * cache RAID scarica"). Only the second label names the cache.
     */
    public static final String ServeRAID_Dead_Battery = "ServeRAID_Dead_Battery";
    public static final String ServeRAID_Dead_Cache_Battery = "ServeRAID_Dead_Cache_Battery";
    public static final String ServeRAID_Decompression_Complete = "ServeRAID_Decompression_Complete";
    public static final String ServeRAID_Decompression_Detected = "ServeRAID_Decompression_Detected";
    public static final String ServeRAID_Decompression_Fail = "ServeRAID_Decompression_Fail";
    public static final String ServeRAID_Decompression_Stopped = "ServeRAID_Decompression_Stopped";
    /**
     * Defunct_Drive, Defunct_Drive_FRU and Defunct_Replaced all use "guasta" for defunct. The FRU
     * variant keeps the acronym: "FRU unità guasta RAID".
     */
    public static final String ServeRAID_Defunct_Drive = "ServeRAID_Defunct_Drive";
    public static final String ServeRAID_Defunct_Drive_FRU = "ServeRAID_Defunct_Drive_FRU";
    public static final String ServeRAID_Defunct_Replaced = "ServeRAID_Defunct_Replaced";
    public static final String ServeRAID_Drive_Added = "ServeRAID_Drive_Added";
    public static final String ServeRAID_Drive_Clear_Complete = "ServeRAID_Drive_Clear_Complete";
    public static final String ServeRAID_Drive_Clear_Detected = "ServeRAID_Drive_Clear_Detected";
    /**
     * Shares its Italian label "Cancellazione unità RAID arrestata" with Drive_Erase_Stopped. The
     * two keys still resolve separately, but their displayed text is identical.
     */
    public static final String ServeRAID_Drive_Clear_Stopped = "ServeRAID_Drive_Clear_Stopped";
    /**
     * Its row sits in the later, less-indented part of the RAID block. Row position has no effect
     * on lookup, since the bundle map is keyed only by this string.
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
    /**
     * Health and Health_Event map to "Integrità RAID" and "Evento integrità RAID". The first names
     * the condition and the second the event about it.
     */
    public static final String ServeRAID_Health = "ServeRAID_Health";
    public static final String ServeRAID_Health_Event = "ServeRAID_Health_Event";
    /**
     * Hot-spare keys render with "Riserva a caldo RAID" followed by "aggiunta" or "non riuscita".
     */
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
     * Distinct from Logical_Drive_Critical; its label adds "periodica": "Unità logica RAID
     * periodica critica".
     */
    public static final String ServeRAID_Logical_Drive_Critical_Periodic = "ServeRAID_Logical_Drive_Critical_Periodic";
    public static final String ServeRAID_Logical_Drive_Degraded = "ServeRAID_Logical_Drive_Degraded";
    public static final String ServeRAID_Logical_Drive_Init_Complete = "ServeRAID_Logical_Drive_Init_Complete";
    public static final String ServeRAID_Logical_Drive_Init_Failed = "ServeRAID_Logical_Drive_Init_Failed";
    public static final String ServeRAID_Logical_Drive_OK = "ServeRAID_Logical_Drive_OK";
    /**
     * Off_Line and Offline (next) are two spellings with separate rows and the same text, "Unità
     * logica RAID non in linea". A lookup by either spelling succeeds.
     */
    public static final String ServeRAID_Logical_Drive_Off_Line = "ServeRAID_Logical_Drive_Off_Line";
    /**
     * See Off_Line above. Removing either row would make lookups for that spelling fall through to
     * the parent bundle.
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
     * Renders as "Nessun controller RAID", one of the few RAID labels with no operation suffix.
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
     * Maps to "Evento test RAID", which gives a test RAID event a readable Italian label like the
     * real ones.
     */
    public static final String ServeRAID_Test_Event = "ServeRAID_Test_Event";
    public static final String ServeRAID_Unsupported_Drive = "ServeRAID_Unsupported_Drive";
    /**
     * Kept separate from Power_Supply: this key gives "Alimentatore server" and Power_Supply gives
     * "Alimentatore".
     */
    public static final String Server_Power_Supply = "Server_Power_Supply";
    public static final String Service_Event = "Service_Event";
    public static final String Service_Processor = "Service_Processor";
    /**
     * Maps to "Sistema", the same label as the Director_Agent_Events row at the top of contents,
     * so these two keys display identically.
     */
    public static final String System = "System";
    public static final String System_Enclosure = "System_Enclosure";
    public static final String System_Event = "System_Event";
    /**
     * Uppercase property key labelled "Tipo"; it is listed with MODEL and SERIALNUMBER in the
     * system-identity group.
     */
    public static final String TYPE = "TYPE";
    public static final String Target_Beacon_Change = "Target_Beacon_Change";
    public static final String Temperature = "Temperature";
    public static final String Threshold_Indication = "Threshold_Indication";
    /**
     * Maps to itself ("UUID"). The explicit row makes the lookup resolve in this bundle instead of
     * falling through to a parent.
     */
    public static final String UUID = "UUID";
    /**
     * Labelled "Sconosciuto"; it sits in the Systems/devices block of contents.
     */
    public static final String Unknown = "Unknown";
    public static final String Voltage = "Voltage";
    /**
     * Last key constant. A new key needs both a constant here and a row in contents, or getString
     * for it is served only by a parent bundle.
     */
    public static final String Warranty_Expiration = "Warranty_Expiration";

    /**
     * Content for this resource bundle.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static array itself, not a copy. ListResourceBundle calls this when it
        // first builds its lookup map, puts each row into that map in order, and throws
        // NullPointerException if any key or value is null. Later rows with an already-seen key
        // replace earlier ones.
        return contents;
    }

    /**
     * Each row is a two-element pair: a String key (column 0) and its Italian text (column 1).
     * Rows are grouped by the block comments only for reading, since lookup ignores order apart
     * from duplicate keys. For example, getBundle with this base name and Locale.ITALIAN, then
     * getString(Fan), yields "Ventola", while getString("fan") finds no row here and goes to the
     * parent chain, ending in MissingResourceException if no bundle has it.
     */
    private static final Object[][] contents = {

    /* Begin Display Names */
        {"Director_Agent_Events", "Sistema"},

            /* Properties */
            {EVENTTIME, "Ora evento"},
            {EVENTID, "ID evento"},

            {ALERTINGMANAGEDELEMENT, "Avviso elemento gestito"},
            {INDICATIONTIME, "Ora indicazione"},
              {OTHERALERTTYPE, "Altro tipo di avviso"},
            {PROBABLECAUSE, "Causa probabile"},
            {PROBABLECAUSEDESCRIPTION, "Descrizione della causa probabile"},
            {PROVIDERNAME, "Nome provider"},

            {NEWIPADDRESS, "Nuovo indirizzo IP"},
            {OLDIPADDRESS, "Vecchio indirizzo IP"},
          

                {CATEGORY, "Categoria"},
		{MODEL, "Modello"},
		{LPARID, "ID LPAR"},
		{SERIALNUMBER, "Numero di serie"},
		{SYSTEMCREATIONCLASSNAME, "Nome classe creazione sistema"},
		{SYSTEMNAME, "Nome sistema"},
                {TYPE, "Tipo"},
                {UUID, "UUID"},

              /* CATEGORY */
        
            {Alert_Indication, "Indicazione avviso"},
            {Configuration_Change, "Modifica configurazione"},
            {Life_Cycle, "Ciclo di vita"},
            {Service_Event, "Evento servizio"},
            {System_Event, "Evento sistema"},
            {Threshold_Indication, "Indicazione soglia"},


            /* Status */
            {Offline, "Non in linea"},
            {Online, "In linea"},
            {Failed, "Non riuscito"},

            /* Indication Types */
             {Event_Log_Cleared, "Log eventi cancellato"},
             {Event_Log_Entry, "Voce log eventi"},
             {Event_Log_Full, "Log eventi completo"},
             {Lease_Expiration, "Scadenza licenza"},
             {Remote_Login, "Login remoto"},
             {Warranty_Expiration, "Scadenza garanzia"},
             {Redundant_Network_Adapter_Switchback, "Switchback adattatore di rete ridondante"},
             {Redundant_Network_Adapter_Switchover, "Switchover adattatore di rete ridondante"},
             {Redundant_Network_Adapter_Failover, "Failover adattatore di rete ridondante"},
             {Host_Shutdown, "Chiusura host"},
             {Automatic_Server_Restart, "Riavvio server automatico"},
             {Disk_Space_Low, "Spazio su disco scarso"},
             {Voltage, "Tensione"},
                 {IP_Change, "Modifica IP"},

            /* Systems/devices */
            {Fan , "Ventola"},
            {System,"Sistema"},
            {Memory, "Memoria"},
            {Processor , "Processore"},
            {Power_Supply,  "Alimentatore"},
            {Power_State, "Stato alimentazione"},
            {Temperature,  "Temperatura"},

            {Unknown,  "Sconosciuto"},
            {Host_Bus_Adapter,"Adattatore bus host"},
            {Service_Processor,  "Processore di servizio"},
            {Server_Power_Supply,  "Alimentatore server"},

            /* Devices */
	    {SMART_Drive, "Unità SMART"}, 
	    {Network_Adapter, "Adattatore di rete"},
	    {IPMI_Log, "Log IPMI"}, 
	    {Error_Log, "Log errori"}, 
	    {LUN_Path_Change, "Modifica percorso LUN"},

             /* ADAPTERS */
            {Adapter_Beacon_Change , "Modifica beacon adattatore"},
            {Adapter_Feature_Change , "Modifica funzione adattatore"},
            {Adapter_Flash_Change , "Modifica Flash adattatore"},
            {Adapter_NVRAM_Change , "Modifica NVRAM adattatore"},
            {Adapter_Status_Change , "Modifica stato adattatore"},
            {Target_Beacon_Change , "Modifica beacon destinazione"},


             /* System/Device NAMES */

            {DASD_Backplane,"Backplane DASD"},
            {Diagnostic_Mode, "Modalità diagnostica"},
            {System_Enclosure, "Enclosure sistema"},
            {Processor_PFA, "FPA processore"},
            {Memory_PFA,  "FPA memoria"},
            {PFA, "PFA"},


            /* Service Property Names */
            
            {POWERSTATE, "Stato alimentazione"},         

              /* System and Management */
            {LIFECYCLEEVENT, "Evento ciclo di vita"},


            /* ServeRAID */
            {ServeRAID, "RAID"},
            {ServeRAID_Health, "Integrità RAID"},
            {ServeRAID_Health_Event, "Evento integrità RAID"},
            {ServeRAID_Drive_Status_Change, "Modifica stato unità RAID"},
            {ServeRAID_Enclosure_Fan_Fail, "Errore ventola enclosure RAID"},
            {ServeRAID_Enclosure_Fail, "Errore enclosure RAID"},
            {ServeRAID_Enclosure_Power_Supply_Fail, "Errore alimentatore enclosure RAID"},
            {ServeRAID_Enclosure_Temp_Fail, "Errore temperatura enclosure RAID"},
            {ServeRAID_Part_of_Logical_Drive_Failed, "Parte dell'unità logica RAID non riuscita"},
            {ServeRAID_Enclosure_OK, "Enclosure RAID OK"},
            {ServeRAID_Enclosure_Power_Supply_Ok, "Alimentatore enclosure RAID OK"},
            {ServeRAID_Enclosure_Temp_Ok, "Temperatura enclosure RAID OK"},
            {ServeRAID_Enclosure_Power_Supply_Removed, "Alimentatore enclosure RAID rimosso"},
            {ServeRAID_Enclosure_Power_Supply_Installed, "Alimentatore enclosure RAID installato"},
            {ServeRAID_Enclosure_Fan_Removed, "Ventola enclosure RAID rimossa"},
            {ServeRAID_Enclosure_Fan_Installed, "Ventola enclosure RAID installata"},
            {ServeRAID_Enclosure_Fan_Ok, "Ventola enclosure RAID OK"},
            {ServeRAID_Battery_Temp_Normal, "Temperatura normale batteria controller RAID"},
            {ServeRAID_Defunct_Replaced,"Unità guasta RAID sostituita"},
            {ServeRAID_Defunct_Drive,"Unità RAID guasta"},
            {ServeRAID_Defunct_Drive_FRU,"FRU unità guasta RAID"},
            {ServeRAID_Dead_Battery,"Batteria RAID scarica"},
            {ServeRAID_Dead_Cache_Battery,"Batteria cache RAID scarica"},
            {ServeRAID_Logical_Drive_Degraded,"Unità logica RAID danneggiata"},
            {ServeRAID_Controller_Bad_Stripes, "Stripe danneggiati controller RAID"},
            {ServeRAID_Controller_Battery_Overtemp, "Temperatura eccessiva batteria controller RAID"},
            {ServeRAID_Logical_Drive_Critical,"Unità logica RAID critica"},
            {ServeRAID_Logical_Drive_Offline,"Unità logica RAID non in linea"},
            {ServeRAID_Logical_Drive_Critical_Periodic,"Unità logica RAID periodica critica"},
            {ServeRAID_Logical_Drive_Off_Line,"Unità logica RAID non in linea"},
            {ServeRAID_Array_Status_Change,"Modifica stato array RAID"},
            {ServeRAID_Logical_Drive_Status_Change,"Modifica stato unità logica RAID"},
            {ServeRAID_Controller_Fail,"Errore controller RAID"},
            {ServeRAID_Copyback_Stopped,"CopyBack RAID arrestata"},
            {ServeRAID_Copyback_Fail,"Errore CopyBack RAID"},
            {ServeRAID_Controller_Mismatched_Versions,"Versioni non corrispondenti controller RAID"},
            {ServeRAID_Config_Fail,"Errore config RAID"},
            {ServeRAID_Clear_Fail,"Errore cancellazione unità RAID"},
            {ServeRAID_Rebuild_Stopped,"Rigenerazione RAID arrestata"},
            {ServeRAID_Compaction_Stopped,"Compattamento RAID arrestato"},
            {ServeRAID_FlashCopy_Fail,"Errore FlashCopy RAID"},
            {ServeRAID_Migration_Fail,"Errore migrazione RAID"},
            {ServeRAID_Expansion_Stopped,"Espansione RAID arrestata"},
            {ServeRAID_Controller_Replaced,"Controller RAID sostituito"},
            {ServeRAID_Decompression_Stopped,"Decompressione RAID arrestata"},
            {ServeRAID_Polling_Fail,"Errore polling RAID"},
            {ServeRAID_Test_Event,"Evento test RAID"},
            {ServeRAID_Array_FlashCopy_Stopped,"FlashCopy array RAID arrestata"},
            {ServeRAID_Drive_Clear_Stopped,"Cancellazione unità RAID arrestata"},
            {ServeRAID_FlashCopy_Stopped,"FlashCopy RAID arrestata"},
            {ServeRAID_Hot_Spare_Failed,"Riserva a caldo RAID non riuscita"},
            {ServeRAID_Compression_Stopped,"Compressione RAID arrestata"},
            {ServeRAID_Rebuild_Fail,"Errore rigenerazione RAID"},
            {ServeRAID_Logical_Drive_Removed,"Unità logica RAID rimossa"},
            {ServeRAID_Migration_Stopped,"Migrazione RAID arrestata"},
            {ServeRAID_Controller_Failover,"Failover controller RAID"},
            {ServeRAID_Expansion_Fail,"Errore espansione RAID"},
            {ServeRAID_PFA_Drive,"Unità PFA RAID"},
            {ServeRAID_Sync_Stopped,"Sincronizzazione RAID arrestata"},
            {ServeRAID_Init_Fail,"Errore inizializzazione RAID"},
            {ServeRAID_Array_Sync_Stopped, "Sincronizzazione array RAID arrestata"}, 
	    {ServeRAID_Init_Stopped,"Inizializzazione RAID arrestata"},
            {ServeRAID_Copyback_Complete,"CopyBack RAID completata"},
            {ServeRAID_Compression_Complete,"Compressione RAID completata"},
            {ServeRAID_Rebuild_Complete,"Rigenerazione RAID completata"},
            {ServeRAID_Expansion_Complete,"Espansione RAID completata"},
            {ServeRAID_FlashCopy_Complete,"FlashCopy RAID completata"},
            {ServeRAID_Decompression_Complete,"Decompressione RAID completata"},
            {ServeRAID_Sync_Complete,"Sincronizzazione RAID completata"},
            {ServeRAID_Logical_Drive_Init_Complete,"Inizializzazione unità logica RAID completata"},
            {ServeRAID_Array_Sync_Complete,"Sincronizzazione array RAID completata"},
            {ServeRAID_Array_Flash_Copy_Complete,"FlashCopy array RAID completata"},
            {ServeRAID_Logical_Drive_Blocked,"Unità logica RAID bloccata"},
            {ServeRAID_Array_Rebuild_Complete,"Rigenerazione array RAID completata"},
            {ServeRAID_Drive_Clear_Complete,"Cancellazione unità RAID completata"},
            {ServeRAID_Drive_Verify_Complete,"Verifica unità RAID completata"},
            {ServeRAID_Migration_Complete,"Migrazione RAID completata"},
            {ServeRAID_Drive_Added,"Unità RAID aggiunta"},
            {ServeRAID_Controller_Status_Change,"Modifica stato controller RAID"},
            {ServeRAID_Drive_Verify_Fail,"Errore verifica unità RAID"},
            {ServeRAID_Logical_Drive_Added,"Unità logica RAID aggiunta"},
            {ServeRAID_Hot_Spare_Added,"Riserva a caldo RAID aggiunta"},
            {ServeRAID_Rebuild_Detected,"Rigenerazione RAID rilevata"},
            {ServeRAID_Logical_Drive_Init_Failed,"Inizializzazione unità logica RAID non riuscita"},
            {ServeRAID_No_Controllers,"Nessun controller RAID"},
            {ServeRAID_Controller_Added,"Controller RAID aggiunto"},
            {ServeRAID_Decompression_Fail,"Errore decompressione RAID"},

        {ServeRAID_Array_Sync_Fail,"Errore sincronizzazione array RAID"},
        {ServeRAID_Array_Sync_Detected,"Sincronizzazione array RAID rilevata"},
        {ServeRAID_Drive_Removed,"Unità RAID rimossa"},
        {ServeRAID_Logical_Drive_Optimal,"Unità logica RAID ottimale"},
        {ServeRAID_Compaction_Fail,"Errore compattamento RAID"},
        {ServeRAID_Copyback_Detected,"CopyBack RAID rilevata"},
        {ServeRAID_Expansion_Detected,"Espansione RAID rilevata"},
        {ServeRAID_Migration_Detected,"Migrazione RAID rilevata"},
        {ServeRAID_Compression_Fail,"Errore compressione RAID"},
        {ServeRAID_Compression_Detected,"Compressione RAID rilevata"},
        {ServeRAID_Decompression_Detected,"Decompressione RAID rilevata"},
        {ServeRAID_Unsupported_Drive,"Unità RAID non supportata"},
        {ServeRAID_PFA_Drive_FRU, "FRU unità PFA RAID"},
        {ServeRAID_Drive_Verify_Stopped, "Verifica unità RAID arrestata"},
        {ServeRAID_Drive_Erase_Stopped, "Cancellazione unità RAID arrestata"},
        {ServeRAID_Init_Detected, "Inizializzazione RAID rilevata"},
        {ServeRAID_Init_Complete, "Inizializzazione RAID completata"},
        {ServeRAID_Sync_Fail, "Errore sincronizzazione RAID"},
        {ServeRAID_Sync_Detected, "Sincronizzazione RAID rilevata"},
        {ServeRAID_Array_Flash_Copy_Detected, "FlashCopy array RAID rilevata"},
        {ServeRAID_Array_Flash_Copy_Fail, "Errore FlashCopy array RAID"},
        {ServeRAID_Array_Rebuild_Detected, "Rigenerazione array RAID rilevata"},
        {ServeRAID_Array_Rebuild_Fail, "Errore rigenerazione array RAID"},
        {ServeRAID_Array_Rebuild_Stopped, "Rigenerazione array RAID arrestata"},
        {ServeRAID_Compaction_Complete, "Compattamento RAID completato"},
        {ServeRAID_Compaction_Detected, "Compattamento RAID rilevato"},
        {ServeRAID_Drive_Clear_Detected, "Cancellazione unità RAID rilevata"},
        {ServeRAID_Drive_Sync_Stopped, "Sincronizzazione unità RAID arrestata"},
        {ServeRAID_Drive_Verify_Detected, "Verifica unità RAID rilevata"},
        {ServeRAID_FlashCopy_Detected, "FlashCopy RAID rilevata"},
        {ServeRAID_Logical_Drive_OK, "Unità logica RAID OK"},
        {ServeRAID_Logical_Drive_Unblocked, "Unità logica RAID sbloccata"},
    

    };
}
