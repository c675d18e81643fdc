/*
 * Supplies French display text for alert and event labels through the standard Java
 * resource-bundle lookup. Each key is declared once as a public string constant whose text equals
 * its own name, and the same constants are paired with French phrases in a two-column table.
 * ListResourceBundle reads that table through getContents() and answers getString/getObject calls
 * from it. Callers load the bundle with ResourceBundle.getBundle, which picks this class for a
 * French locale, then look up text by passing one of these constants. No state changes after class
 * initialization, so lookups have no ordering requirement.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle because of the _fr suffix on the base name
 * com.syrerio.twg.alertmgr.PublishCIMEventsResources when the requested locale's language is
 * French. A key missing here is looked up in the parent bundle of the family, such as one without
 * the suffix if that class exists. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
public class PublishCIMEventsResources_fr extends ListResourceBundle
{
   /**
    * A plain constant that is not placed in CONTENTS, so getString and getKeys never return it.
    * Its accented letters, like every French value below, depend on the compiler reading this
    * source in the encoding it was saved in.
    */
   public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.PublishCIMEventsResources_fr";

   /**
    * Every key constant from here down holds its own identifier as its text, so a caller writes a
    * constant instead of a quoted literal and a misspelled key fails at compile time. These are
    * compile-time constants and Java inlines them into calling classes, so changing a key's text
    * means recompiling those callers. Sibling bundles for other locales must use the same key
    * text, not just the same identifier, for lookups to fall through correctly.
    */
   public static final String ALERTINGMANAGEDELEMENT = "ALERTINGMANAGEDELEMENT";
   /**
    * The adapter keys each name a kind of change on an adapter (beacon, feature, flash, NVRAM,
    * status), translated as "Modification ... de l'adaptateur".
    */
   public static final String Adapter_Beacon_Change = "Adapter_Beacon_Change";
   public static final String Adapter_Feature_Change = "Adapter_Feature_Change";
   public static final String Adapter_Flash_Change = "Adapter_Flash_Change";
   public static final String Adapter_NVRAM_Change = "Adapter_NVRAM_Change";
   public static final String Adapter_Status_Change = "Adapter_Status_Change";
   /**
    * Alert_Indication and Threshold_Indication further down are the two keys whose French text
    * begins with "Indication".
    */
   public static final String Alert_Indication = "Alert_Indication";
   public static final String Automatic_Server_Restart = "Automatic_Server_Restart";
   /**
    * The all-upper-case keys, such as CATEGORY, EVENTID and SERIALNUMBER, translate to field
    * labels like "Catégorie" and "ID événement". The mixed-case keys translate to event, status
    * and component names. Both kinds share one namespace, so a new key must not collide with
    * either style.
    */
   public static final String CATEGORY = "CATEGORY";
   public static final String Configuration_Change = "Configuration_Change";
   public static final String DASD_Backplane = "DASD_Backplane";
   public static final String Diagnostic_Mode = "Diagnostic_Mode";
   /**
    * This key and System further down map to the same French word "Système". Anyone reading only
    * the displayed text cannot tell the two apart. Changing one translation does not change the
    * other.
    */
   public static final String Director_Agent_Events = "Director_Agent_Events";
   public static final String Disk_Space_Low = "Disk_Space_Low";
   /**
    * EVENTID, EVENTTIME and INDICATIONTIME are separate keys that each need their own row. Time
    * values themselves are not formatted here; only the label text comes from this bundle.
    */
   public static final String EVENTID = "EVENTID";
   public static final String EVENTTIME = "EVENTTIME";
   public static final String Error_Log = "Error_Log";
   public static final String Event_Log_Cleared = "Event_Log_Cleared";
   public static final String Event_Log_Entry = "Event_Log_Entry";
   public static final String Event_Log_Full = "Event_Log_Full";
   /**
    * Failed, Offline, Online and Unknown are short status words ("Echec", "Hors ligne", "En
    * ligne", "Inconnu") that can be reused across any event type.
    */
   public static final String Failed = "Failed";
   public static final String Fan = "Fan";
   public static final String Host_Bus_Adapter = "Host_Bus_Adapter";
   public static final String Host_Shutdown = "Host_Shutdown";
   /**
    * Key lookup is case-sensitive and exact, so INDICATIONTIME can only be found under that
    * precise spelling.
    */
   public static final String INDICATIONTIME = "INDICATIONTIME";
   public static final String IPMI_Log = "IPMI_Log";
   public static final String IP_Change = "IP_Change";
   /**
    * LIFECYCLEEVENT and Life_Cycle differ in case and underscores, so they are distinct keys with
    * distinct texts ("Cycle de vie de l'événement" vs "Cycle de vie").
    */
   public static final String LIFECYCLEEVENT = "LIFECYCLEEVENT";
   public static final String LPARID = "LPARID";
   public static final String LUN_Path_Change = "LUN_Path_Change";
   public static final String Lease_Expiration = "Lease_Expiration";
   public static final String Life_Cycle = "Life_Cycle";
   /**
    * MODEL, SERIALNUMBER and UUID label identifying fields. UUID's French text is identical to its
    * key.
    */
   public static final String MODEL = "MODEL";
   public static final String Memory = "Memory";
   public static final String Memory_PFA = "Memory_PFA";
   /**
    * NEWIPADDRESS and OLDIPADDRESS form a label pair ("Nouvelle" / "Ancienne adresse IP").
    * IP_Change above names the event itself.
    */
   public static final String NEWIPADDRESS = "NEWIPADDRESS";
   public static final String Network_Adapter = "Network_Adapter";
   public static final String OLDIPADDRESS = "OLDIPADDRESS";
   public static final String OTHERALERTTYPE = "OTHERALERTTYPE";
   public static final String Offline = "Offline";
   public static final String Online = "Online";
   /**
    * PFA is the general entry. Memory_PFA, Processor_PFA and the RAID PFA keys each carry their
    * own full French phrase, so fixing this text does not fix theirs.
    */
   public static final String PFA = "PFA";
   /**
    * POWERSTATE and Power_State are different keys that both translate to "Etat de
    * l'alimentation". Each must be kept in CONTENTS, because a lookup under one never falls back
    * to the other.
    */
   public static final String POWERSTATE = "POWERSTATE";
   public static final String PROBABLECAUSE = "PROBABLECAUSE";
   public static final String PROBABLECAUSEDESCRIPTION = "PROBABLECAUSEDESCRIPTION";
   public static final String PROVIDERNAME = "PROVIDERNAME";
   /**
    * Power_Supply and Server_Power_Supply below translate differently ("Alimentation électrique"
    * vs "Alimentation électrique du serveur"), and neither is derived from the other.
    */
   public static final String Power_State = "Power_State";
   public static final String Power_Supply = "Power_Supply";
   public static final String Processor = "Processor";
   public static final String Processor_PFA = "Processor_PFA";
   /**
    * The three redundant network adapter keys map to failover, switchback and switchover texts
    * ("Reprise en ligne", "Rebasculement", "Basculement").
    */
   public static final String Redundant_Network_Adapter_Failover = "Redundant_Network_Adapter_Failover";
   public static final String Redundant_Network_Adapter_Switchback = "Redundant_Network_Adapter_Switchback";
   public static final String Redundant_Network_Adapter_Switchover = "Redundant_Network_Adapter_Switchover";
   public static final String Remote_Login = "Remote_Login";
   public static final String SERIALNUMBER = "SERIALNUMBER";
   /**
    * SMART_Drive keeps "SMART" untranslated in its French value "Unité SMART".
    */
   public static final String SMART_Drive = "SMART_Drive";
   public static final String SYSTEMCREATIONCLASSNAME = "SYSTEMCREATIONCLASSNAME";
   public static final String SYSTEMNAME = "SYSTEMNAME";
   /**
    * This bare key translates to just "RAID", and the long run of keys after it all share its
    * prefix. Most RAID operations come in four keys ending in _Complete, _Detected, _Fail and
    * _Stopped. Adding an operation means adding a constant here and a matching row in CONTENTS. A
    * constant without a row still compiles, but looking it up here falls through to the parent
    * bundle and, failing that, throws MissingResourceException.
    */
   public static final String ServeRAID = "ServeRAID";
   /**
    * The key text is sorted by character code, not alphabetically by word. This _FlashCopy_ key
    * comes before the _Flash_Copy_ keys below because 'C' (67) precedes '_' (95). Sorting does not
    * affect lookup.
    */
   public static final String ServeRAID_Array_FlashCopy_Stopped = "ServeRAID_Array_FlashCopy_Stopped";
   public static final String ServeRAID_Array_Flash_Copy_Complete = "ServeRAID_Array_Flash_Copy_Complete";
   public static final String ServeRAID_Array_Flash_Copy_Detected = "ServeRAID_Array_Flash_Copy_Detected";
   public static final String ServeRAID_Array_Flash_Copy_Fail = "ServeRAID_Array_Flash_Copy_Fail";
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
    * The battery keys below (temperature normal, controller battery overtemp, dead battery, dead
    * cache battery) each have their own text. They are not grouped by prefix.
    */
   public static final String ServeRAID_Battery_Temp_Normal = "ServeRAID_Battery_Temp_Normal";
   /**
    * This key's text is translated with "libération" like the Drive_Clear keys further down,
    * although its name has no Drive part.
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
    * Controller events start here: added, bad stripes, battery overtemp, fail, failover,
    * mismatched versions, replaced and status change.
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
   /**
    * The Copyback keys keep the English word "Copyback" inside the French text.
    */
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
    * The _FRU variants add "remplaçable sur site" to their base key's French text. Editing the
    * base wording usually calls for the same edit to the matching _FRU entry.
    */
   public static final String ServeRAID_Defunct_Drive = "ServeRAID_Defunct_Drive";
   public static final String ServeRAID_Defunct_Drive_FRU = "ServeRAID_Defunct_Drive_FRU";
   public static final String ServeRAID_Defunct_Replaced = "ServeRAID_Defunct_Replaced";
   /**
    * Drive keys cover add, remove, status change and the Clear, Erase, Sync and Verify operations.
    * Not every operation has all four of the complete, detected, fail and stopped keys, so code
    * that builds key names by appending a suffix can ask for a key that does not exist.
    */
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
    * Enclosure keys pair each part (fan, power supply, temperature) with its failure, recovery
    * and, for fans and power supplies, installed and removed states. Some use the suffix _Ok and
    * one uses _OK, and lookup is case-sensitive.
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
   /**
    * Expansion is translated as "Développement" in three entries but left as "Expansion" in the
    * _Stopped entry's text.
    */
   public static final String ServeRAID_Expansion_Complete = "ServeRAID_Expansion_Complete";
   public static final String ServeRAID_Expansion_Detected = "ServeRAID_Expansion_Detected";
   public static final String ServeRAID_Expansion_Fail = "ServeRAID_Expansion_Fail";
   public static final String ServeRAID_Expansion_Stopped = "ServeRAID_Expansion_Stopped";
   /**
    * The key spellings FlashCopy and Flash_Copy are distinct, as are Array_ and non-Array forms. A
    * lookup must use exactly the identifier shown.
    */
   public static final String ServeRAID_FlashCopy_Complete = "ServeRAID_FlashCopy_Complete";
   public static final String ServeRAID_FlashCopy_Detected = "ServeRAID_FlashCopy_Detected";
   public static final String ServeRAID_FlashCopy_Fail = "ServeRAID_FlashCopy_Fail";
   public static final String ServeRAID_FlashCopy_Stopped = "ServeRAID_FlashCopy_Stopped";
   /**
    * ServeRAID_Health and ServeRAID_Health_Event are separate keys with separate translations
    * ("Santé RAID" and "Evénement de santé RAID").
    */
   public static final String ServeRAID_Health = "ServeRAID_Health";
   public static final String ServeRAID_Health_Event = "ServeRAID_Health_Event";
   public static final String ServeRAID_Hot_Spare_Added = "ServeRAID_Hot_Spare_Added";
   public static final String ServeRAID_Hot_Spare_Failed = "ServeRAID_Hot_Spare_Failed";
   public static final String ServeRAID_Init_Complete = "ServeRAID_Init_Complete";
   public static final String ServeRAID_Init_Detected = "ServeRAID_Init_Detected";
   public static final String ServeRAID_Init_Fail = "ServeRAID_Init_Fail";
   public static final String ServeRAID_Init_Stopped = "ServeRAID_Init_Stopped";
   /**
    * Logical drive keys cover lifecycle, blocking and health states. Critical_Periodic has its own
    * text, distinct from Critical.
    */
   public static final String ServeRAID_Logical_Drive_Added = "ServeRAID_Logical_Drive_Added";
   public static final String ServeRAID_Logical_Drive_Blocked = "ServeRAID_Logical_Drive_Blocked";
   public static final String ServeRAID_Logical_Drive_Critical = "ServeRAID_Logical_Drive_Critical";
   public static final String ServeRAID_Logical_Drive_Critical_Periodic = "ServeRAID_Logical_Drive_Critical_Periodic";
   public static final String ServeRAID_Logical_Drive_Degraded = "ServeRAID_Logical_Drive_Degraded";
   public static final String ServeRAID_Logical_Drive_Init_Complete = "ServeRAID_Logical_Drive_Init_Complete";
   public static final String ServeRAID_Logical_Drive_Init_Failed = "ServeRAID_Logical_Drive_Init_Failed";
   public static final String ServeRAID_Logical_Drive_OK = "ServeRAID_Logical_Drive_OK";
   /**
    * Off_Line and Offline are two keys with the same French text "RAID : unité logique hors
    * ligne". Both rows are needed for either spelling to resolve.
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
    * The no-controllers, PFA, part-failed and polling-fail keys stand alone rather than following
    * the four-suffix pattern.
    */
   public static final String ServeRAID_No_Controllers = "ServeRAID_No_Controllers";
   public static final String ServeRAID_PFA_Drive = "ServeRAID_PFA_Drive";
   public static final String ServeRAID_PFA_Drive_FRU = "ServeRAID_PFA_Drive_FRU";
   public static final String ServeRAID_Part_of_Logical_Drive_Failed = "ServeRAID_Part_of_Logical_Drive_Failed";
   public static final String ServeRAID_Polling_Fail = "ServeRAID_Polling_Fail";
   /**
    * The plain Rebuild and Sync keys are separate from their Array_ counterparts above and
    * translate differently, for example "RAID : reconstruction terminée" vs "Reconstruction de
    * grappe RAID terminée".
    */
   public static final String ServeRAID_Rebuild_Complete = "ServeRAID_Rebuild_Complete";
   public static final String ServeRAID_Rebuild_Detected = "ServeRAID_Rebuild_Detected";
   public static final String ServeRAID_Rebuild_Fail = "ServeRAID_Rebuild_Fail";
   public static final String ServeRAID_Rebuild_Stopped = "ServeRAID_Rebuild_Stopped";
   public static final String ServeRAID_Sync_Complete = "ServeRAID_Sync_Complete";
   public static final String ServeRAID_Sync_Detected = "ServeRAID_Sync_Detected";
   public static final String ServeRAID_Sync_Fail = "ServeRAID_Sync_Fail";
   public static final String ServeRAID_Sync_Stopped = "ServeRAID_Sync_Stopped";
   /**
    * Test_Event is an ordinary entry and needs a row like any other key.
    */
   public static final String ServeRAID_Test_Event = "ServeRAID_Test_Event";
   public static final String ServeRAID_Unsupported_Drive = "ServeRAID_Unsupported_Drive";
   public static final String Server_Power_Supply = "Server_Power_Supply";
   /**
    * Service_Event and System_Event both translate with "Evénement", and Service_Processor with
    * "Processeur de service".
    */
   public static final String Service_Event = "Service_Event";
   public static final String Service_Processor = "Service_Processor";
   public static final String System = "System";
   public static final String System_Enclosure = "System_Enclosure";
   public static final String System_Event = "System_Event";
   public static final String TYPE = "TYPE";
   /**
    * Target_Beacon_Change uses "alarme" for beacon, the same word as Adapter_Beacon_Change.
    */
   public static final String Target_Beacon_Change = "Target_Beacon_Change";
   public static final String Temperature = "Temperature";
   public static final String Threshold_Indication = "Threshold_Indication";
   /**
    * The French text for UUID equals the key, so a missing row and a present one would show
    * different results only if a caller falls back to showing the key.
    */
   public static final String UUID = "UUID";
   public static final String Unknown = "Unknown";
   public static final String Voltage = "Voltage";
   /**
    * This is the last key. Each constant declared above has a row in CONTENTS that uses the
    * constant, not a repeated literal, so a renamed key text carries over to the table
    * automatically.
    */
   public static final String Warranty_Expiration = "Warranty_Expiration";


   /**
    * ListResourceBundle calls this when it first needs the table and builds a hash map from the
    * rows, so the order of rows does not matter. Every key and value must be non-null, or building
    * the map throws NullPointerException. If two rows share a key, the later row's value is the
    * one returned.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, without copying it.
      return CONTENTS;
   }

   /**
    * Each row is {key, value}, where the value is the French display text. The element type is
    * Object, but getString casts the value to String, so a non-String value would make getString
    * throw ClassCastException. The key constants are compile-time constants, so reading them in
    * this initializer does not depend on declaration order.
    */
   static private final Object[][] CONTENTS =
   {

      {ALERTINGMANAGEDELEMENT, "Alerte d'élément géré"},
      {Adapter_Beacon_Change, "Modification de l'alarme de l'adaptateur"},
      {Adapter_Feature_Change, "Modification de la fonction de l'adaptateur"},
      {Adapter_Flash_Change, "Modification instantanée de l'adaptateur"},
      {Adapter_NVRAM_Change, "Modification de la mémoire rémanente de l'adaptateur"},
      {Adapter_Status_Change, "Modification du statut de l'adaptateur"},
      {Alert_Indication, "Indication d'alerte"},
      {Automatic_Server_Restart, "Redémarrage automatique du serveur"},
      {CATEGORY, "Catégorie"},
      {Configuration_Change, "Modification de la configuration"},
      {DASD_Backplane, "Fond de panier DASD"},
      {Diagnostic_Mode, "Mode de diagnostic"},
      {Director_Agent_Events, "Système"},
      {Disk_Space_Low, "Espace disque faible"},
      {EVENTID, "ID événement"},
      {EVENTTIME, "Heure de l'événement"},
      {Error_Log, "Journal des erreurs"},
      {Event_Log_Cleared, "Journal des événements effacé"},
      {Event_Log_Entry, "Entrée du journal des événements"},
      {Event_Log_Full, "Journal des événements saturé"},
      {Failed, "Echec"},
      {Fan, "Ventilateur"},
      {Host_Bus_Adapter, "Adaptateur de bus hôte"},
      {Host_Shutdown, "Arrêt de l'hôte"},
      {INDICATIONTIME, "Heure d'indication"},
      {IPMI_Log, "Journal IPMI"},
      {IP_Change, "Modification de l'adresse IP"},
      {LIFECYCLEEVENT, "Cycle de vie de l'événement"},
      {LPARID, "ID LPAR"},
      {LUN_Path_Change, "Modification du chemin du numéro d'unité logique (LUN)"},
      {Lease_Expiration, "Expiration du bail"},
      {Life_Cycle, "Cycle de vie"},
      {MODEL, "Modèle"},
      {Memory, "Mémoire"},
      {Memory_PFA, "Anticipation des pannes disque de mémoire"},
      {NEWIPADDRESS, "Nouvelle adresse IP"},
      {Network_Adapter, "Carte réseau"},
      {OLDIPADDRESS, "Ancienne adresse IP"},
      {OTHERALERTTYPE, "Autre type d'alerte"},
      {Offline, "Hors ligne"},
      {Online, "En ligne"},
      {PFA, "Anticipation des pannes disque (PFA)"},
      {POWERSTATE, "Etat de l'alimentation"},
      {PROBABLECAUSE, "Cause probable"},
      {PROBABLECAUSEDESCRIPTION, "Description de la cause probable"},
      {PROVIDERNAME, "Nom du fournisseur"},
      {Power_State, "Etat de l'alimentation"},
      {Power_Supply, "Alimentation électrique"},
      {Processor, "Processeur"},
      {Processor_PFA, "Anticipation des pannes disque de processeur"},
      {Redundant_Network_Adapter_Failover, "Reprise en ligne de carte de réseau redondante"},
      {Redundant_Network_Adapter_Switchback, "Rebasculement de carte de réseau redondante"},
      {Redundant_Network_Adapter_Switchover, "Basculement de carte de réseau redondante"},
      {Remote_Login, "Connexion à distance"},
      {SERIALNUMBER, "Numéro de série"},
      {SMART_Drive, "Unité SMART"},
      {SYSTEMCREATIONCLASSNAME, "Nom de la classe de création du système"},
      {SYSTEMNAME, "Nom du système"},
      {ServeRAID, "RAID"},
      {ServeRAID_Array_FlashCopy_Stopped, "FlashCopy de grappe RAID arrêtée"},
      {ServeRAID_Array_Flash_Copy_Complete, "Grappe RAID FlashCopy terminée"},
      {ServeRAID_Array_Flash_Copy_Detected, "Grappe RAID FlashCopy détectée"},
      {ServeRAID_Array_Flash_Copy_Fail, "Echec de grappe RAID FlashCopy"},
      {ServeRAID_Array_Rebuild_Complete, "Reconstruction de grappe RAID terminée"},
      {ServeRAID_Array_Rebuild_Detected, "Reconstruction de grappe RAID détectée"},
      {ServeRAID_Array_Rebuild_Fail, "Echec de la reconstruction de grappe RAID"},
      {ServeRAID_Array_Rebuild_Stopped, "Reconstruction de grappe RAID arrêtée"},
      {ServeRAID_Array_Status_Change, "RAID : modification de l'état de la grappe"},
      {ServeRAID_Array_Sync_Complete, "Sync de grappe RAID terminée"},
      {ServeRAID_Array_Sync_Detected, "Sync de grappe RAID détectée"},
      {ServeRAID_Array_Sync_Fail, "Echec de sync de grappe RAID"},
      {ServeRAID_Array_Sync_Stopped, "Sync de grappe RAID arrêtée"},
      {ServeRAID_Battery_Temp_Normal, "Temp normale pour la batterie du contrôleur RAID"},
      {ServeRAID_Clear_Fail, "Echec de libération d'unité RAID"},
      {ServeRAID_Compaction_Complete, "Compactage RAID terminé"},
      {ServeRAID_Compaction_Detected, "Compactage RAID détecté"},
      {ServeRAID_Compaction_Fail, "Echec de compactage RAID"},
      {ServeRAID_Compaction_Stopped, "RAID : compactage arrêté"},
      {ServeRAID_Compression_Complete, "Compression RAID terminée"},
      {ServeRAID_Compression_Detected, "Compression RAID détectée"},
      {ServeRAID_Compression_Fail, "Echec de compression RAID"},
      {ServeRAID_Compression_Stopped, "RAID : compression arrêtée"},
      {ServeRAID_Config_Fail, "Echec de config RAID"},
      {ServeRAID_Controller_Added, "Contrôleur RAID ajouté"},
      {ServeRAID_Controller_Bad_Stripes, "Mauvais segments de contrôleur RAID"},
      {ServeRAID_Controller_Battery_Overtemp, "Dépassement de température pour la batterie du contrôleur RAID"},
      {ServeRAID_Controller_Fail, "Echec de contrôleur RAID"},
      {ServeRAID_Controller_Failover, "Reprise en ligne de contrôleur RAID"},
      {ServeRAID_Controller_Mismatched_Versions, "Non-concordance des versions de contrôleur RAID"},
      {ServeRAID_Controller_Replaced, "Contrôleur RAID remplacé"},
      {ServeRAID_Controller_Status_Change, "RAID : modification de l'état du contrôleur"},
      {ServeRAID_Copyback_Complete, "Copyback RAID terminée"},
      {ServeRAID_Copyback_Detected, "Copyback RAID détectée"},
      {ServeRAID_Copyback_Fail, "Echec de copyback RAID"},
      {ServeRAID_Copyback_Stopped, "RAID : Copyback arrêtée"},
      {ServeRAID_Dead_Battery, "Batterie morte RAID"},
      {ServeRAID_Dead_Cache_Battery, "RAID : batterie de mémoire cache morte"},
      {ServeRAID_Decompression_Complete, "Décompression RAID terminée"},
      {ServeRAID_Decompression_Detected, "Décompression RAID détectée"},
      {ServeRAID_Decompression_Fail, "Echec de décompression RAID"},
      {ServeRAID_Decompression_Stopped, "RAID : décompression arrêtée"},
      {ServeRAID_Defunct_Drive, "Unité défaillante RAID"},
      {ServeRAID_Defunct_Drive_FRU, "Unité défaillante RAID remplaçable sur site"},
      {ServeRAID_Defunct_Replaced, "Unité défaillante RAID remplacée"},
      {ServeRAID_Drive_Added, "Unité RAID ajoutée"},
      {ServeRAID_Drive_Clear_Complete, "Libération d'unité RAID terminée"},
      {ServeRAID_Drive_Clear_Detected, "Libération d'unité RAID détectée"},
      {ServeRAID_Drive_Clear_Stopped, "Libération d'unité RAID arrêtée"},
      {ServeRAID_Drive_Erase_Stopped, "RAID : effacement d'unité arrêté"},
      {ServeRAID_Drive_Removed, "Unité RAID retirée"},
      {ServeRAID_Drive_Status_Change, "RAID : modification de l'état de l'unité"},
      {ServeRAID_Drive_Sync_Stopped, "RAID : synchronisation d'unité arrêtée"},
      {ServeRAID_Drive_Verify_Complete, "Vérification d'unité RAID terminée"},
      {ServeRAID_Drive_Verify_Detected, "Vérification d'unité RAID détectée"},
      {ServeRAID_Drive_Verify_Fail, "Echec de vérification d'unité RAID"},
      {ServeRAID_Drive_Verify_Stopped, "RAID : vérification d'unité arrêtée"},
      {ServeRAID_Enclosure_Fail, "Echec de boîtier RAID"},
      {ServeRAID_Enclosure_Fan_Fail, "Echec de ventilateur de boîtier RAID"},
      {ServeRAID_Enclosure_Fan_Installed, "Ventilateur de boîtier RAID installé"},
      {ServeRAID_Enclosure_Fan_Ok, "Ventilateur de boîtier RAID OK"},
      {ServeRAID_Enclosure_Fan_Removed, "Ventilateur de boîtier RAID retiré"},
      {ServeRAID_Enclosure_OK, "Boîtier RAID OK"},
      {ServeRAID_Enclosure_Power_Supply_Fail, "Echec de bloc d'alimentation de boîtier RAID"},
      {ServeRAID_Enclosure_Power_Supply_Installed, "Bloc d'alimentation de boîtier RAID installé"},
      {ServeRAID_Enclosure_Power_Supply_Ok, "Bloc d'alimentation de boîtier RAID OK"},
      {ServeRAID_Enclosure_Power_Supply_Removed, "Bloc d'alimentation de boîtier RAID retiré"},
      {ServeRAID_Enclosure_Temp_Fail, "Problème de temp de boîtier RAID"},
      {ServeRAID_Enclosure_Temp_Ok, "Temp de boîtier RAID OK"},
      {ServeRAID_Expansion_Complete, "Développement RAID terminé"},
      {ServeRAID_Expansion_Detected, "Développement RAID détecté"},
      {ServeRAID_Expansion_Fail, "Echec de développement RAID"},
      {ServeRAID_Expansion_Stopped, "RAID : Expansion arrêtée"},
      {ServeRAID_FlashCopy_Complete, "FlashCopy RAID terminée"},
      {ServeRAID_FlashCopy_Detected, "FlashCopy RAID détectée"},
      {ServeRAID_FlashCopy_Fail, "Echec FlashCopy RAID"},
      {ServeRAID_FlashCopy_Stopped, "RAID : FlashCopy arrêtée"},
      {ServeRAID_Health, "Santé RAID"},
      {ServeRAID_Health_Event, "Evénement de santé RAID"},
      {ServeRAID_Hot_Spare_Added, "Unité de secours RAID ajoutée"},
      {ServeRAID_Hot_Spare_Failed, "Echec de l'unité de secours RAID"},
      {ServeRAID_Init_Complete, "Init RAID terminée"},
      {ServeRAID_Init_Detected, "Init RAID détectée"},
      {ServeRAID_Init_Fail, "Echec d'init RAID"},
      {ServeRAID_Init_Stopped, "RAID : Init arrêtée"},
      {ServeRAID_Logical_Drive_Added, "RAID : unité logique ajoutée"},
      {ServeRAID_Logical_Drive_Blocked, "unité logique RAID bloquée"},
      {ServeRAID_Logical_Drive_Critical, "RAID : unité logique critique"},
      {ServeRAID_Logical_Drive_Critical_Periodic, "RAID : analyse périodique d'unité logique critique"},
      {ServeRAID_Logical_Drive_Degraded, "Unité logique RAID dégradée"},
      {ServeRAID_Logical_Drive_Init_Complete, "RAID : initialisation de l'unité logique terminée"},
      {ServeRAID_Logical_Drive_Init_Failed, "RAID : échec de l'initialisation de l'unité logique"},
      {ServeRAID_Logical_Drive_OK, "RAID : unité logique OK"},
      {ServeRAID_Logical_Drive_Off_Line, "RAID : unité logique hors ligne"},
      {ServeRAID_Logical_Drive_Offline, "RAID : unité logique hors ligne"},
      {ServeRAID_Logical_Drive_Optimal, "Unité logique RAID optimale"},
      {ServeRAID_Logical_Drive_Removed, "RAID : unité logique retirée"},
      {ServeRAID_Logical_Drive_Status_Change, "RAID : modification de l'état de l'unité logique"},
      {ServeRAID_Logical_Drive_Unblocked, "RAID : unité logique débloquée"},
      {ServeRAID_Migration_Complete, "RAID : migration terminée"},
      {ServeRAID_Migration_Detected, "RAID : migration détectée"},
      {ServeRAID_Migration_Fail, "RAID : échec de la migration"},
      {ServeRAID_Migration_Stopped, "RAID : migration arrêtée"},
      {ServeRAID_No_Controllers, "RAID : aucun contrôleur"},
      {ServeRAID_PFA_Drive, "RAID : anticipation des pannes disque d'unité"},
      {ServeRAID_PFA_Drive_FRU, "RAID : anticipation des pannes disque d'unité remplaçable sur site"},
      {ServeRAID_Part_of_Logical_Drive_Failed, "Echec de la partie RAID d'unité logique"},
      {ServeRAID_Polling_Fail, "RAID : échec de l'interrogation"},
      {ServeRAID_Rebuild_Complete, "RAID : reconstruction terminée"},
      {ServeRAID_Rebuild_Detected, "RAID : reconstruction détectée"},
      {ServeRAID_Rebuild_Fail, "RAID : échec de reconstruction"},
      {ServeRAID_Rebuild_Stopped, "RAID : reconstruction arrêtée"},
      {ServeRAID_Sync_Complete, "RAID : synchronisation terminée"},
      {ServeRAID_Sync_Detected, "RAID : synchronisation détectée"},
      {ServeRAID_Sync_Fail, "RAID : échec de la synchronisation"},
      {ServeRAID_Sync_Stopped, "RAID : synchronisation arrêtée"},
      {ServeRAID_Test_Event, "RAID : événement de test"},
      {ServeRAID_Unsupported_Drive, "RAID : unité non prise en charge"},
      {Server_Power_Supply, "Alimentation électrique du serveur"},
      {Service_Event, "Evénement de service"},
      {Service_Processor, "Processeur de service"},
      {System, "Système"},
      {System_Enclosure, "Boîtier système"},
      {System_Event, "Evénement système"},
      {TYPE, "Type"},
      {Target_Beacon_Change, "Modification de l'alarme cible"},
      {Temperature, "Température"},
      {Threshold_Indication, "Indication de seuil"},
      {UUID, "UUID"},
      {Unknown, "Inconnu"},
      {Voltage, "Tension"},
      {Warranty_Expiration, "Expiration de la garantie"},
   };
}
