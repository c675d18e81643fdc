/*
 * Supplies the English display text for alert attribute names, event sources, sensor types and
 * event states, as a Java ListResourceBundle keyed by plain strings. Code that formats alerts gets
 * a label by passing one of the public String constants below to getString or getObject on this
 * bundle, and getContents supplies the key-to-text pairs from which the library builds its lookup
 * table. Each key constant holds a string spelled the same as its own identifier, so the literal
 * text and the constant reach the same entry. Only the second element of each pair is display
 * text; the keys must stay unchanged for existing lookups to keep matching.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; the base class answers
 * getString, getObject and getKeys from it. If a key has no row here or in any parent bundle,
 * getString throws MissingResourceException rather than returning null, so each key a caller
 * passes needs a matching pair. A class in the same package named like this one plus a locale
 * suffix such as _fr would be chosen by ResourceBundle.getBundle for that locale, and it would
 * fall back to this class for keys it does not define.
 */
public class PublishCIMEventsResources extends ListResourceBundle
{

    /**
     * Constructor
     */
    public PublishCIMEventsResources()
    {
        // ResourceBundle.getBundle creates class-based bundles by reflection through a public
        // no-argument constructor, so this one must stay public and parameterless. It holds no
        // state of its own, and the parent bundle is linked later by getBundle, not here.
        super();
    }

    /**
     * Get the object contents
     */
    public Object[][] getContents()
    {
        // Each inner array is a {key, value} pair: element 0 is one of the String constants below,
        // and element 1 is the text shown to users. ListResourceBundle loads the pairs into a map,
        // so row order, blank lines and section comments do not affect lookup. A null key or value
        // makes that load throw NullPointerException, and if two rows shared a key, the later text
        // would replace the earlier one. Keys match case-sensitively. For example,
        // getString(MODEL) finds {"MODEL", "Model"} and returns "Model".
        return new Object[][]{
            { ALERTINGMANAGEDELEMENT, "Alerting Managed Element" },

            { CATEGORY, "Category" },
            { EVENTID, "Event ID" },
            { EVENTTIME, "Event Time" },
            { INDICATIONTIME, "Indication Time" },
            { LIFECYCLEEVENT, "Life Cycle Event" },
            { LPARID, "LPAR ID" },
            { MODEL, "Model" },
            { NEWIPADDRESS, "New IP Address" },
            { OLDIPADDRESS, "Old IP Address" },
            { OTHERALERTTYPE, "Other Alert Type" },
            { PROBABLECAUSE, "Probable Cause" },
            { PROBABLECAUSEDESCRIPTION, "Probable Cause Description" },
            { PROVIDERNAME, "Provider Name" },
            { POWERSTATE, "Power State" },

            { SERIALNUMBER, "Serial Number" },
            { SYSTEMCREATIONCLASSNAME, "System Creation Class Name" },
            { SYSTEMNAME, "System Name" },
            { TYPE, "Type" },
            { UUID, "UUID" },

            /*
             * Products
             */
            { Director_Agent_Events, "System" },
            { Service_Processor, "Service Processor" },
            { Diagnostic_Mode, "Diagnostic Mode" }, 
            { Error_Log, "Error Log" }, 
            { Host_Shutdown, "Host Shutdown"},
            { IPMI_Log, "IPMI Log" },
            { Automatic_Server_Restart, "Automatic Server Restart" },
            { Memory_PFA, "Memory PFA" },
            { Processor_PFA, "Processor PFA" },
            { Remote_Login, "Remote Login" },
            { System_Event, "System Event" },
            { ServeRAID, "RAID" },
            { ServeRAID_Array_FlashCopy_Stopped, "RAID Array FlashCopy Stopped" },
            { ServeRAID_Array_Flash_Copy_Complete, "RAID Array FlashCopy Complete" },
            { ServeRAID_Array_Flash_Copy_Detected, "RAID Array FlashCopy Detected" },
            { ServeRAID_Array_Flash_Copy_Fail, "RAID Array FlashCopy Fail" },
            { ServeRAID_Array_Rebuild_Complete, "RAID Array Rebuild Complete" },
            { ServeRAID_Array_Rebuild_Detected, "RAID Array Rebuild Detected" },
            { ServeRAID_Array_Rebuild_Fail, "RAID Array Rebuild Fail" },
            { ServeRAID_Array_Rebuild_Stopped, "RAID Array Rebuild Stopped" },
            { ServeRAID_Array_Status_Change, "RAID Array Status Change" },
            { ServeRAID_Array_Sync_Complete, "RAID Array Sync Complete" },
            { ServeRAID_Array_Sync_Detected, "RAID Array Sync Detected" },
            { ServeRAID_Array_Sync_Fail, "RAID Array Sync Fail" },
            { ServeRAID_Array_Sync_Stopped, "RAID Array Sync Stopped" },
            { ServeRAID_Battery_Temp_Normal, "RAID Controller Battery Temp Normal" },
            { ServeRAID_Clear_Fail, "RAID Drive Clear Fail" },
            { ServeRAID_Compaction_Complete, "RAID Compaction Complete" },
            { ServeRAID_Compaction_Detected, "RAID Compaction Detected" },
            { ServeRAID_Compaction_Fail, "RAID Compaction Fail" },
            { ServeRAID_Compaction_Stopped, "RAID Compaction Stopped" },
            { ServeRAID_Compression_Complete, "RAID Compression Complete" },
            { ServeRAID_Compression_Detected, "RAID Compression Detected" },
            { ServeRAID_Compression_Fail, "RAID Compression Fail" },
            { ServeRAID_Compression_Stopped, "RAID Compression Stopped" },
            { ServeRAID_Config_Fail, "RAID Config Fail" },
            { ServeRAID_Controller_Added, "RAID Controller Added" },
            { ServeRAID_Controller_Bad_Stripes, "RAID Controller Bad Stripes" },
            { ServeRAID_Controller_Battery_Overtemp, "RAID Controller Battery Overtemp" },
            { ServeRAID_Controller_Fail, "RAID Controller Fail" },
            { ServeRAID_Controller_Failover, "RAID Controller Failover" },
            { ServeRAID_Controller_Mismatched_Versions, "RAID Controller Mismatched Versions" },
            { ServeRAID_Controller_Replaced, "RAID Controller Replaced" },
            { ServeRAID_Controller_Status_Change, "RAID Controller Status Change" },
            { ServeRAID_Copyback_Complete, "RAID Copyback Complete" },
            { ServeRAID_Copyback_Detected, "RAID Copyback Detected" },
            { ServeRAID_Copyback_Fail, "RAID Copyback Fail" },
            { ServeRAID_Copyback_Stopped, "RAID Copyback Stopped" },
            { ServeRAID_Dead_Battery, "RAID Dead Battery" },
            { ServeRAID_Dead_Cache_Battery, "RAID Dead Cache Battery" },
            { ServeRAID_Decompression_Complete, "RAID Decompression Complete" },
            { ServeRAID_Decompression_Detected, "RAID Decompression Detected" },
            { ServeRAID_Decompression_Fail, "RAID Decompression Fail" },
            { ServeRAID_Decompression_Stopped, "RAID Decompression Stopped" },
            { ServeRAID_Defunct_Drive, "RAID Defunct Drive" },
            { ServeRAID_Defunct_Drive_FRU, "RAID Defunct Drive FRU" },
            { ServeRAID_Defunct_Replaced, "RAID Defunct Replaced" },
            { ServeRAID_Drive_Added, "RAID Drive Added" },
            { ServeRAID_Drive_Clear_Complete, "RAID Drive Clear Complete" },
            { ServeRAID_Drive_Clear_Detected, "RAID Drive Clear Detected" },
            { ServeRAID_Drive_Clear_Stopped, "RAID Drive Clear Stopped" },
            { ServeRAID_Drive_Erase_Stopped, "RAID Drive Erase Stopped" },
            { ServeRAID_Drive_Removed, "RAID Drive Removed" },
            { ServeRAID_Drive_Status_Change, "RAID Drive Status Change" },
            { ServeRAID_Drive_Sync_Stopped, "RAID Drive Sync Stopped" },
            { ServeRAID_Drive_Verify_Complete, "RAID Drive Verify Complete" },
            { ServeRAID_Drive_Verify_Detected, "RAID Drive Verify Detected" },
            { ServeRAID_Drive_Verify_Fail, "RAID Drive Verify Fail" },
            { ServeRAID_Drive_Verify_Stopped, "RAID Drive Verify Stopped" },
            { ServeRAID_Enclosure_Fail, "RAID Enclosure Fail" },
            { ServeRAID_Enclosure_Fan_Fail, "RAID Enclosure Fan Fail" },
            { ServeRAID_Enclosure_Fan_Installed, "RAID Enclosure Fan Installed" },
            { ServeRAID_Enclosure_Fan_Ok, "RAID Enclosure Fan OK" },
            { ServeRAID_Enclosure_Fan_Removed, "RAID Enclosure Fan Removed" },
            { ServeRAID_Enclosure_OK, "RAID Enclosure OK" },
            { ServeRAID_Enclosure_Power_Supply_Fail, "RAID Enclosure Power Supply Fail" },
            { ServeRAID_Enclosure_Power_Supply_Installed, "RAID Enclosure Power Supply Installed" },
            { ServeRAID_Enclosure_Power_Supply_Ok, "RAID Enclosure Power Supply OK" },
            { ServeRAID_Enclosure_Power_Supply_Removed, "RAID Enclosure Power Supply Removed" },
            { ServeRAID_Enclosure_Temp_Fail, "RAID Enclosure Temp Fail" },
            { ServeRAID_Enclosure_Temp_Ok, "RAID Enclosure Temp OK" },
            { ServeRAID_Expansion_Complete, "RAID Expansion Complete" },
            { ServeRAID_Expansion_Detected, "RAID Expansion Detected" },
            { ServeRAID_Expansion_Fail, "RAID Expansion Fail" },
            { ServeRAID_Expansion_Stopped, "RAID Expansion Stopped" },
            { ServeRAID_FlashCopy_Complete, "RAID FlashCopy Complete" },
            { ServeRAID_FlashCopy_Detected, "RAID FlashCopy Detected" },
            { ServeRAID_FlashCopy_Fail, "RAID FlashCopy Fail" },
            { ServeRAID_FlashCopy_Stopped, "RAID FlashCopy Stopped" },
            { ServeRAID_Health, "RAID Health" },
            { ServeRAID_Health_Event, "RAID Health Event" },
            { ServeRAID_Hot_Spare_Added, "RAID Hot Spare Added" },
            { ServeRAID_Hot_Spare_Failed, "RAID Hot Spare Failed" },
            { ServeRAID_Init_Complete, "RAID Init Complete" },
            { ServeRAID_Init_Detected, "RAID Init Detected" },
            { ServeRAID_Init_Fail, "RAID Init Fail" },
            { ServeRAID_Init_Stopped, "RAID Init Stopped" },
            { ServeRAID_Logical_Drive_Added, "RAID Logical Drive Added" },
            { ServeRAID_Logical_Drive_Blocked, "RAID Logical Drive Blocked" },
            { ServeRAID_Logical_Drive_Critical, "RAID Logical Drive Critical" },
            { ServeRAID_Logical_Drive_Critical_Periodic, "RAID Logical Drive Critical Periodic" },
            { ServeRAID_Logical_Drive_Degraded, "RAID Logical Drive Degraded" },
            { ServeRAID_Logical_Drive_Init_Complete, "RAID Logical Drive Init Complete" },
            { ServeRAID_Logical_Drive_Init_Failed, "RAID Logical Drive Init Failed" },
            { ServeRAID_Logical_Drive_OK, "RAID Logical Drive OK" },
            { ServeRAID_Logical_Drive_Off_Line, "RAID Logical Drive Off Line" },
            { ServeRAID_Logical_Drive_Offline, "RAID Logical Drive Offline" },
            { ServeRAID_Logical_Drive_Optimal, "RAID Logical Drive Optimal" },
            { ServeRAID_Logical_Drive_Removed, "RAID Logical Drive Removed" },
            { ServeRAID_Logical_Drive_Status_Change, "RAID Logical Drive Status Change" },
            { ServeRAID_Logical_Drive_Unblocked, "RAID Logical Drive Unblocked" },
            { ServeRAID_Migration_Complete, "RAID Migration Complete" },
            { ServeRAID_Migration_Detected, "RAID Migration Detected" },
            { ServeRAID_Migration_Fail, "RAID Migration Fail" },
            { ServeRAID_Migration_Stopped, "RAID Migration Stopped" },
            { ServeRAID_No_Controllers, "RAID No Controllers" },
            { ServeRAID_PFA_Drive, "RAID PFA Drive" },
            { ServeRAID_PFA_Drive_FRU, "RAID PFA Drive FRU" },
            { ServeRAID_Part_of_Logical_Drive_Failed, "RAID Part of Logical Drive Failed" },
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
            { ServeRAID_Unsupported_Drive, "RAID Unsupported Drive" },
            { System_Enclosure, "System Enclosure" },
            { Warranty_Expiration, "Warranty Expiration" },
            { Service_Event, "Service Event" },
            { Lease_Expiration, "Lease Expiration" },

            /*
             * Sensor Types
             */
            { Fan, "Fan" },
            { Memory, "Memory" },
            { Network_Adapter, "Network Adapter" },
            { Power_Supply, "Power Supply" },
            { Server_Power_Supply, "Server Power Supply"},
            { Power_State, "Power State" },
            { Processor, "Processor" },
            { SMART_Drive, "SMART Drive" },
            { Temperature, "Temperature" },
            { Voltage, "Voltage" },
            { DASD_Backplane, "DASD Backplane" },
            { Disk_Space_Low, "Disk Space Low" },
            { Adapter_Beacon_Change, "Adapter Beacon Change" },
            { Adapter_Feature_Change, "Adapter Feature Change" },
            { Adapter_Flash_Change, "Adapter Flash Change" },
            { Adapter_NVRAM_Change, "Adapter NVRAM Change" },
            { Adapter_Status_Change, "Adapter Status Change" },
            { Target_Beacon_Change, "Target Beacon Change" },

            /*
             * Other
             */
            { Host_Bus_Adapter, "Host Bus Adapter" },
            { Configuration_Change, "Configuration Change" },
            { Failed, "Failed" },
            { Life_Cycle, "Life Cycle" },
            { PFA, "PFA" },
            { Online, "Online" },
            { System, "System" },
            { Offline, "Offline" },
            { Unknown, "Unknown" },
            { Alert_Indication, "Alert Indication" },
            { LUN_Path_Change, "LUN Path Change" },
            { Event_Log_Cleared, "Event Log Cleared" },
            { Event_Log_Entry, "Event Log Entry" },
            { Event_Log_Full, "Event Log Full" },
            { IP_Change, "IP Change" },
            { Threshold_Indication, "Threshold Indication" },
            { Redundant_Network_Adapter_Failover, "Redundant Network Adapter Failover" },
            { Redundant_Network_Adapter_Switchback, "Redundant Network Adapter Switchback" },
            { Redundant_Network_Adapter_Switchover, "Redundant Network Adapter Switchover" }
            // END OF MATERIAL TO LOCALIZE
        };
    }

    /** Bundle name */
    public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.PublishCIMEventsResources";

    /*
     * ================= YOU MAY IGNORE THE METHODS AND VARIABLES BELOW ==================
     */

    /** Copyright statement */
    public static final String COPYRIGHT = "Licensed Materials - Property of " + "Example Vendor (5698-FRA) " + "(C) Copyright Example Vendor Inc. " + "(2000)" + ". All Rights Reserved " + "US Government Users Restricted Rights - "
            + "Use, duplication, or disclosure restricted by GSA ADP Schedule "
            + "Contract with Example Vendor Inc.";

    // @formatter:off

	/** Key for displaying the name of the *AlertingManagedElement Class */
	public static final String ALERTINGMANAGEDELEMENT = "ALERTINGMANAGEDELEMENT";
	
	/** Key for displaying the category of the alert */
	public static final String CATEGORY = "CATEGORY";
	
	/** Key for displaying the event ID of the alert */
	public static final String EVENTID = "EVENTID";
	
	/** Key for displaying the event time of the alert */
	public static final String EVENTTIME = "EVENTTIME";
	
	/** Key for displaying the indication time of the alert */
	public static final String INDICATIONTIME = "INDICATIONTIME";
	
	/** Key for displaying life cycle event */
	public static final String LIFECYCLEEVENT = "LIFECYCLEEVENT";

    /** Key for displaying model */
    public static final String MODEL = "MODEL";

    /** Key for displaying the new IP address for the IPChangeEvent */
    public static final String NEWIPADDRESS = "NEWIPADDRESS";

    /** Key for displaying the old IP address for the IPChangeEvent */
    public static final String OLDIPADDRESS = "OLDIPADDRESS";

    /** Key for displaying the unspecified alert for the alert */
    public static final String OTHERALERTTYPE = "OTHERALERTTYPE";

    /** Key for displaying power state event */
    public static final String POWERSTATE = "POWERSTATE";

    /** Key for displaying the probable cause of the alert */
    public static final String PROBABLECAUSE = "PROBABLECAUSE";

    /** Key for displaying the probable cause description of the alert */
    public static final String PROBABLECAUSEDESCRIPTION = "PROBABLECAUSEDESCRIPTION";

    /** Key for displaying the provider name of the sender of this alert */
    public static final String PROVIDERNAME = "PROVIDERNAME";

    /** Key for displaying serial number */
    public static final String SERIALNUMBER = "SERIALNUMBER";

    /** Key for displaying the name of the *.SystemCreationClassName Property */
    public static final String SYSTEMCREATIONCLASSNAME = "SYSTEMCREATIONCLASSNAME";

    /** Key for displaying the name of the *.SystemName Property */
    public static final String SYSTEMNAME = "SYSTEMNAME";

    /** Key for displaying source type for the Sensors */
    public static final String TYPE = "TYPE";

    /** Key for displaying the UUID */
    public static final String UUID = "UUID";

    /*
     * ================= PRODUCTS ==================
     */

	/** Key for displaying the LPAR ID */
	public static final String LPARID = "LPARID";
	
    /**
     * Director_Agent_Events shows the text "System", the same text the System key shows. Two
     * different keys therefore render identically, so code that needs to tell them apart must
     * compare the keys, not the looked-up labels.
     */
    public static final String Director_Agent_Events = "Director_Agent_Events";

    /**
     * These are compile-time constant Strings, so the compiler copies their values into every
     * class that references them. A changed value here reaches those callers only after they are
     * recompiled.
     */
    public static final String Diagnostic_Mode = "Diagnostic_Mode";
    /**
     * The text for Error_Log is its key with the underscore turned into a space. Many rows follow
     * that pattern, but the bundle never derives text from a key, so a new key still needs its own
     * row in getContents.
     */
    public static final String Error_Log = "Error_Log";
    /**
     * Lookup is case-sensitive, so a caller that builds the key as HOST_SHUTDOWN would not find
     * this mixed-case entry.
     */
    public static final String Host_Shutdown = "Host_Shutdown";

    /**
     * The bundle returns each value exactly as written, so the upper-case letters in "IPMI Log"
     * reach the user unchanged, with no further formatting or substitution.
     */
    public static final String IPMI_Log = "IPMI_Log"; 

	/** Key for the title of the Service Processor product */
	public static final String Service_Processor = "Service_Processor";
	
	/**
	 * Automatic_Server_Restart is declared after Service_Processor, but its row in getContents
	 * comes after IPMI_Log. Declaration order and array order are independent, and neither affects
	 * what getString returns.
	 */
	public static final String Automatic_Server_Restart = "Automatic_Server_Restart";
	
    /**
     * Memory_PFA is a separate row from Memory and PFA. A caller composing "Memory" + "_" + "PFA"
     * at run time still finds this entry, because the map compares string contents, not identity.
     */
    public static final String Memory_PFA = "Memory_PFA";
    public static final String Processor_PFA = "Processor_PFA";

    /**
     * System_Event ("System Event") and System ("System") are distinct keys. A lookup matches
     * whole keys only, so getString(System) never returns the longer text.
     */
    public static final String Remote_Login = "Remote_Login";
    public static final String System_Event = "System_Event";

    /** Key for the title of the ServeRAID product */
    public static final String ServeRAID = "ServeRAID";

    /** ServeRAID alerts */
    public static final String ServeRAID_Array_FlashCopy_Stopped = "ServeRAID_Array_FlashCopy_Stopped";
    /**
     * The Array Flash_Copy keys for Complete, Detected and Fail spell Flash_Copy with an
     * underscore, while ServeRAID_Array_FlashCopy_Stopped above does not. Callers must use the
     * exact spelling for each state, even though all four texts read "FlashCopy".
     */
    public static final String ServeRAID_Array_Flash_Copy_Complete = "ServeRAID_Array_Flash_Copy_Complete";
    public static final String ServeRAID_Array_Flash_Copy_Detected = "ServeRAID_Array_Flash_Copy_Detected";
    public static final String ServeRAID_Array_Flash_Copy_Fail = "ServeRAID_Array_Flash_Copy_Fail";
    /**
     * Rebuild has four keys here, one each for Complete, Detected, Fail and Stopped. The same
     * four-state set repeats for Sync, Compaction, Compression, Copyback and other groups, and the
     * bundle has no rule that maps one state's key to another's.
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
     * ServeRAID_Battery_Temp_Normal shows "RAID Controller Battery Temp Normal", which adds a word
     * the key lacks. To learn what users see for a key, read its row in getContents rather than
     * rebuilding the text from the key name.
     */
    public static final String ServeRAID_Battery_Temp_Normal = "ServeRAID_Battery_Temp_Normal";
    /**
     * ServeRAID_Clear_Fail shows "RAID Drive Clear Fail", worded like the ServeRAID_Drive_Clear_
     * keys, even though its own key has no Drive part.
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
    public static final String ServeRAID_Config_Fail = "ServeRAID_Config_Fail";
    public static final String ServeRAID_Controller_Added = "ServeRAID_Controller_Added";
    public static final String ServeRAID_Controller_Bad_Stripes = "ServeRAID_Controller_Bad_Stripes";
    public static final String ServeRAID_Controller_Battery_Overtemp = "ServeRAID_Controller_Battery_Overtemp";
    /**
     * ServeRAID_Controller_Fail and ServeRAID_Controller_Failover share a prefix but are separate
     * keys, and exact matching keeps either lookup from hitting the other.
     */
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
     * The _FRU variants, this one and ServeRAID_PFA_Drive_FRU, keep the letters FRU as they are in
     * their display text.
     */
    public static final String ServeRAID_Defunct_Drive = "ServeRAID_Defunct_Drive";
    public static final String ServeRAID_Defunct_Drive_FRU = "ServeRAID_Defunct_Drive_FRU";
    public static final String ServeRAID_Defunct_Replaced = "ServeRAID_Defunct_Replaced";
    public static final String ServeRAID_Drive_Added = "ServeRAID_Drive_Added";
    public static final String ServeRAID_Drive_Clear_Complete = "ServeRAID_Drive_Clear_Complete";
    public static final String ServeRAID_Drive_Clear_Detected = "ServeRAID_Drive_Clear_Detected";
    public static final String ServeRAID_Drive_Clear_Stopped = "ServeRAID_Drive_Clear_Stopped";
    /**
     * Drive_Erase and Drive_Sync each have only a Stopped key. A key string with no row, such as
     * "ServeRAID_Drive_Erase_Complete", would make getString throw MissingResourceException.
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
    /**
     * The key ServeRAID_Enclosure_Fan_Ok ends in "Ok" while ServeRAID_Enclosure_OK uses "OK", yet
     * both texts read "OK". Callers must pass each key in its exact case.
     */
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
    /**
     * Critical_Periodic does not fall back to ServeRAID_Logical_Drive_Critical. ResourceBundle
     * falls back only along the chain of locale bundles, never from one key to another.
     */
    public static final String ServeRAID_Logical_Drive_Critical_Periodic = "ServeRAID_Logical_Drive_Critical_Periodic";
    public static final String ServeRAID_Logical_Drive_Degraded = "ServeRAID_Logical_Drive_Degraded";
    public static final String ServeRAID_Logical_Drive_Init_Complete = "ServeRAID_Logical_Drive_Init_Complete";
    public static final String ServeRAID_Logical_Drive_Init_Failed = "ServeRAID_Logical_Drive_Init_Failed";
    public static final String ServeRAID_Logical_Drive_OK = "ServeRAID_Logical_Drive_OK";
    /**
     * The Off_Line and Offline keys differ only by an underscore and show "Off Line" and "Offline"
     * respectively. Both rows are present in getContents, so both spellings resolve.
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
    public static final String ServeRAID_No_Controllers = "ServeRAID_No_Controllers";
	public static final String ServeRAID_PFA_Drive = "ServeRAID_PFA_Drive";
	public static final String ServeRAID_PFA_Drive_FRU = "ServeRAID_PFA_Drive_FRU";
    /**
     * The lower-case "of" is part of this key's value, so a lookup that capitalizes it finds no
     * row.
     */
    public static final String ServeRAID_Part_of_Logical_Drive_Failed = "ServeRAID_Part_of_Logical_Drive_Failed";
    public static final String ServeRAID_Polling_Fail = "ServeRAID_Polling_Fail";
    public static final String ServeRAID_Rebuild_Complete = "ServeRAID_Rebuild_Complete";
    public static final String ServeRAID_Rebuild_Detected = "ServeRAID_Rebuild_Detected";
    public static final String ServeRAID_Rebuild_Fail = "ServeRAID_Rebuild_Fail";
    public static final String ServeRAID_Rebuild_Stopped = "ServeRAID_Rebuild_Stopped";

    /**
     * These three are declared among the ServeRAID_ constants but have no ServeRAID_ prefix, and
     * their rows sit next to System_Enclosure in getContents. Where a constant sits in the source
     * has no effect on lookup.
     */
    public static final String Warranty_Expiration = "Warranty_Expiration";
    public static final String Lease_Expiration = "Lease_Expiration";
    public static final String Service_Event = "Service_Event";

    /**
     * The ServeRAID_Sync_ keys are separate from the ServeRAID_Array_Sync_ keys, and their texts
     * differ: "RAID Sync Complete" against "RAID Array Sync Complete".
     */
    public static final String ServeRAID_Sync_Complete = "ServeRAID_Sync_Complete";
    public static final String ServeRAID_Sync_Detected = "ServeRAID_Sync_Detected";
    public static final String ServeRAID_Sync_Fail = "ServeRAID_Sync_Fail";
    public static final String ServeRAID_Sync_Stopped = "ServeRAID_Sync_Stopped";
    public static final String ServeRAID_Test_Event = "ServeRAID_Test_Event";
    public static final String ServeRAID_Unsupported_Drive = "ServeRAID_Unsupported_Drive";

    /*
     * ================= SENSOR TYPES ==================
     */
    public static final String Fan = "Fan";
    /**
     * Memory is a separate key from Memory_PFA, with its own row and text.
     */
    public static final String Memory = "Memory";
    public static final String Network_Adapter = "Network_Adapter";
    public static final String Power_Supply = "Power_Supply";

    /**
     * Server_Power_Supply and Power_Supply are separate keys and show different texts.
     */
    public static final String Server_Power_Supply = "Server_Power_Supply";

    /**
     * Power_State and POWERSTATE are different key strings that both show "Power State", because
     * lookup does not ignore case or underscores.
     */
    public static final String Power_State = "Power_State";
    public static final String Processor = "Processor";
    public static final String SMART_Drive = "SMART_Drive";
    public static final String Temperature = "Temperature";
    public static final String Voltage = "Voltage";
    public static final String DASD_Backplane = "DASD_Backplane";
    public static final String Disk_Space_Low = "Disk_Space_Low";
    public static final String Adapter_Beacon_Change = "Adapter_Beacon_Change";
    public static final String Adapter_Feature_Change = "Adapter_Feature_Change";
    public static final String Adapter_Flash_Change = "Adapter_Flash_Change";
    public static final String Adapter_NVRAM_Change = "Adapter_NVRAM_Change";
    public static final String Adapter_Status_Change = "Adapter_Status_Change";
    public static final String Target_Beacon_Change = "Target_Beacon_Change";
    /**
     * System_Enclosure is declared under the sensor-type heading, but its row in getContents sits
     * between ServeRAID_Unsupported_Drive and Warranty_Expiration. The row's position makes no
     * difference to lookup.
     */
    public static final String System_Enclosure = "System_Enclosure";

    /*
     * ================ OTHERS ==================
     */
    public static final String Host_Bus_Adapter = "Host_Bus_Adapter";
    public static final String Configuration_Change = "Configuration_Change";
    /**
     * For single-word keys such as Failed, Online, Offline and Unknown, the key and the English
     * text are identical. The lookup still goes through the bundle, so a locale-specific bundle
     * can supply a different word.
     */
    public static final String Failed = "Failed";
    public static final String Life_Cycle = "Life_Cycle";
    public static final String PFA = "PFA";
    public static final String Online = "Online";
    /**
     * System shows the same "System" text as Director_Agent_Events.
     */
    public static final String System = "System";
    public static final String Offline = "Offline";
    public static final String Unknown = "Unknown";
    public static final String Alert_Indication = "Alert_Indication";
    public static final String LUN_Path_Change = "LUN_Path_Change";

    public static final String Event_Log_Cleared = "Event_Log_Cleared";
    public static final String Event_Log_Entry = "Event_Log_Entry";
    public static final String Event_Log_Full = "Event_Log_Full";

    /**
     * IP_Change uses the mixed-case, underscored key style, while NEWIPADDRESS and OLDIPADDRESS
     * use all-capital keys. Both styles live in this one bundle and are matched exactly as
     * written.
     */
    public static final String IP_Change = "IP_Change";
    public static final String Threshold_Indication = "Threshold_Indication";

    /**
     * These three keys supply the last row of getContents. A row added after
     * Redundant_Network_Adapter_Switchover needs a comma after that pair, and should sit before
     * the END OF MATERIAL TO LOCALIZE marker with the other display texts.
     */
    public static final String Redundant_Network_Adapter_Failover = "Redundant_Network_Adapter_Failover";
    public static final String Redundant_Network_Adapter_Switchback = "Redundant_Network_Adapter_Switchback";
    public static final String Redundant_Network_Adapter_Switchover = "Redundant_Network_Adapter_Switchover";

} // end class PublishCIMEventsResources
