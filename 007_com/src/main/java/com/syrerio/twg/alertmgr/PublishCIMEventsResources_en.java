package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * English resource bundle for event, category and attribute display names.
 * ResourceBundle.getBundle finds it by class name, so the "_en" suffix must stay. It is used for
 * locales whose language is English. The class must also stay public with a public no-argument
 * constructor, because getBundle creates it by reflection. Here the implicit default constructor
 * meets that rule. If a key is not found in this bundle, lookup moves on to the parent bundle in
 * the locale chain. When no bundle in the chain holds the key, getString throws
 * MissingResourceException rather than returning null.
 */
public class PublishCIMEventsResources_en  extends ListResourceBundle {

/**
 * ListResourceBundle calls this the first time a key is looked up. It copies the pairs into its
 * own lookup table at that point. Changes made to the array after that first lookup do not alter
 * what the bundle returns.
 */
public Object[][] getContents() {
	return contents;
}

private static final  Object[][]  contents={

		{"MODEL","Model"},
		{"ServeRAID_Array_Flash_Copy_Detected","RAID Array FlashCopy Detected"},
		{"ServeRAID_Enclosure_Fan_Fail","RAID Enclosure Fan Fail"},
//		Describes an event in which the fan was designated as having failed.
		{"ServeRAID_Expansion_Complete","RAID Expansion Complete"},
		{"Host_Bus_Adapter","Host Bus Adapter"},
		{"ServeRAID_Polling_Fail","RAID Polling Fail"},
//		Describes an event in which polling failed.
		{"IPMI_Log","IPMI Log"},
		{"Automatic_Server_Restart","Automatic Server Restart"},
		{"UUID","UUID"},
		{"ServeRAID_FlashCopy_Complete","RAID FlashCopy Complete"},
		{"ServeRAID_Controller_Failover","RAID Controller Failover"},
		{"ServeRAID_Controller_Status_Change","RAID Controller Status Change"},
		{"Failed","Failed"},
		{"ServeRAID_Logical_Drive_Status_Change","RAID Logical Drive Status Change"},
		{"ServeRAID_Init_Fail","RAID Init Fail"},
//		Describes an event where a logical drive initialization failed.
		{"IP_Change","IP Change"},
		{"Online","Online"},
		{"ServeRAID_FlashCopy_Detected","RAID FlashCopy Detected"},
		{"ServeRAID_Controller_Replaced","RAID Controller Replaced"},
		{"Adapter_Beacon_Change","Adapter Beacon Change"},
		{"ServeRAID_Drive_Removed","RAID Drive Removed"},
//		Describes an event in which a drive was removed.
		{"ServeRAID_Enclosure_Power_Supply_Removed","RAID Enclosure Power Supply Removed"},
		{"ServeRAID_Controller_Mismatched_Versions","RAID Controller Mismatched Versions"},
		{"ServeRAID_Enclosure_Temp_Ok","RAID Enclosure Temp OK"},
//		Describes an event in which the enclosure temperature was OK.
		{"ServeRAID_Logical_Drive_Off_Line","RAID Logical Drive Off Line"},
		{"ServeRAID_Compression_Fail","RAID Compression Fail"},
		{"Memory_PFA","Memory PFA"},
		{"ServeRAID_Expansion_Detected","RAID Expansion Detected"},
//		Describes an event in which a logical drive expansion was detected.
		{"ServeRAID_Array_Flash_Copy_Fail","RAID Array FlashCopy Fail"},
		{"ServeRAID_Compression_Complete","RAID Compression Complete"},
//		Describes an event in which compression to a logical drive completed.
		{"POWERSTATE","Power State"},
		{"ServeRAID_Drive_Clear_Complete","RAID Drive Clear Complete"},
		{"ServeRAID_FlashCopy_Fail","RAID FlashCopy Fail"},
		{"CATEGORY","Category"},
		{"ServeRAID_Copyback_Complete","RAID Copyback Complete"},
//		Describes an event in which a logical drive copyback completed.
		{"ServeRAID_Compression_Detected","RAID Compression Detected"},
//		Describes an event in which compression to a logical drive was detected.
		{"ServeRAID_Sync_Fail","RAID Sync Fail"},
//		Describes an event in which a drive sync failed.
		{"ServeRAID_Drive_Clear_Detected","RAID Drive Clear Detected"},
//		Describes an event in which a drive clear was detected.
		{"Event_Log_Cleared","Event Log Cleared"},
//		The System Event Log was cleared.
		{"ServeRAID_Enclosure_Power_Supply_Fail","RAID Enclosure Power Supply Fail"},
//		Describes an event in which the Power Supply failed.
		{"Network_Adapter","Network Adapter "},
		{"ServeRAID_Hot_Spare_Failed","RAID Hot Spare Failed"},
		{"Fan","Fan"},
		{"EVENTID","Event ID"},
		{"ServeRAID_Copyback_Detected","RAID Copyback Detected"},
//		Describes an event in which a logical drive copyback was detected.
		{"ServeRAID_Migration_Fail","RAID Migration Fail"},
//		Describes an event where there was a logical drive migration failure.
		{"ServeRAID_Clear_Fail","RAID Drive Clear Fail"},
		{"TYPE","Type"},
		{"INDICATIONTIME","Indication Time"},
		{"ServeRAID_Controller_Added","RAID Controller Added"},
		{"LPARID","LPAR ID"},
		{"ServeRAID_Array_Sync_Complete","RAID Array Sync Complete"},
//		Describes an event in which array sync completed.
		{"ServeRAID_Compaction_Stopped","RAID Compaction Stopped"},
//		Describes an event in which a compaction was stopped.
		{"Adapter_Flash_Change","Adapter Flash Change"},
		{"ServeRAID_Array_Rebuild_Stopped","RAID Array Rebuild Stopped"},
//		Describes an event in which an array's rebuild was stopped.
		{"Error_Log","Error Log"},
		{"ServeRAID_Rebuild_Fail","RAID Rebuild Fail"},
//		Describes an event where there was a logical drive rebuild failure.
		{"ServeRAID_Drive_Clear_Stopped","RAID Drive Clear Stopped"},
//		Describes an event in which a drive clear was stopped.
		{"ServeRAID_Array_Sync_Detected","RAID Array Sync Detected"},
//		Describes an event in which array sync was detected.
		{"ServeRAID_Defunct_Drive_FRU","RAID Defunct Drive FRU"},
		{"Event_Log_Full","Event Log Full"},
//		The System Event Log is full.
		{"ServeRAID_Array_Rebuild_Fail","RAID Array Rebuild Fail"},
//		Describes an event in which an array rebuild failed.
		{"Redundant_Network_Adapter_Switchover","Redundant Network Adapter Switchover"},
		{"Lease_Expiration","Lease Expiration"},
		{"Voltage","Voltage"},
		{"ServeRAID_Controller_Bad_Stripes","RAID Controller Bad Stripes"},
		{"ServeRAID_Expansion_Stopped","RAID Expansion Stopped"},
//		Describes an event in which a logical drive expansion was stopped.
		{"NEWIPADDRESS","New IP Address"},
		{"ServeRAID_Compaction_Complete","RAID Compaction Complete"},
//		Describes an event in which a compaction completed.
		{"Processor_PFA","Processor PFA"},
		{"ServeRAID_Enclosure_Fan_Installed","RAID Enclosure Fan Installed"},
//		Describes an event in which a fan was installed.
		{"ServeRAID_No_Controllers","RAID No Controllers"},
		{"Redundant_Network_Adapter_Switchback","Redundant Network Adapter Switchback"},
		{"ServeRAID_Logical_Drive_Optimal","RAID Logical Drive Optimal"},
//		Describes an event with status optimal.
		{"Adapter_Status_Change","Adapter Status Change"},
		{"ServeRAID_Array_Status_Change","RAID Array Status Change"},
		{"ServeRAID_Logical_Drive_Offline","RAID Logical Drive Offline"},
		{"ServeRAID","RAID"},
		{"ServeRAID_Compaction_Detected","RAID Compaction Detected"},
//		Describes an event in which a compaction was detected.
		{"LIFECYCLEEVENT","Life Cycle Event"},
		{"OLDIPADDRESS","Old IP Address"},
		{"ServeRAID_Logical_Drive_Blocked","RAID Logical Drive Blocked"},
		{"ServeRAID_Config_Fail","RAID Config Fail"},
//		Describes an event in which a configuration operation failed.
		{"PFA","PFA"},
		{"ServeRAID_Drive_Sync_Stopped","RAID Drive Sync Stopped"},
//		Describes an event in which a drive sync was stopped.
		{"System_Event","System Event"},
		{"ServeRAID_Enclosure_Fan_Removed","RAID Enclosure Fan Removed"},
		{"ServeRAID_FlashCopy_Stopped","RAID FlashCopy Stopped"},
		{"SERIALNUMBER","Serial Number"},
		{"Service_Processor","Service Processor"},
		{"ServeRAID_Array_Sync_Fail","RAID Array Sync Fail"},
//		Describes an event in which array sync failed.
		{"Offline","Offline"},
		{"ServeRAID_Drive_Erase_Stopped","RAID Drive Erase Stopped"},
//		Describes an event in which drive erase was stopped.
		{"PROVIDERNAME","Provider Name"},
		{"Server_Power_Supply","Server Power Supply"},
		{"ServeRAID_Enclosure_OK","RAID Enclosure OK"},
//		Describes an event in which the enclosure was OK.
		{"ServeRAID_Enclosure_Power_Supply_Ok","RAID Enclosure Power Supply OK"},
//		Describes an event in which the Power Supply was OK.
		{"ServeRAID_Enclosure_Fail","RAID Enclosure Fail"},
//		Describes an event in which the enclosure failed.
		{"ServeRAID_Dead_Battery","RAID Dead Battery"},
		{"ServeRAID_Array_Rebuild_Complete","RAID Array Rebuild Complete"},
//		Describes an event in which an array rebuild completed.
		{"ServeRAID_Logical_Drive_Critical_Periodic","RAID Logical Drive Critical Periodic"},
//		Describes an event with status critical.
		{"ServeRAID_Logical_Drive_Critical","RAID Logical Drive Critical"},
//		Describes an event with status critical.
		{"ServeRAID_Array_FlashCopy_Stopped","RAID Array FlashCopy Stopped"},
		{"ServeRAID_Sync_Stopped","RAID Sync Stopped"},
//		Describes an event in which a sync to a logical drive was stopped.
		{"Diagnostic_Mode","Diagnostic Mode"},
		{"ServeRAID_Array_Rebuild_Detected","RAID Array Rebuild Detected"},
//		Describes an event in which a rebuild was detected.
		{"ServeRAID_Hot_Spare_Added","RAID Hot Spare Added"},
		{"ServeRAID_Controller_Fail","RAID Controller Fail"},
		{"ServeRAID_Drive_Verify_Complete","RAID Drive Verify Complete"},
		{"Service_Event","Service Event"},
		{"ServeRAID_Decompression_Stopped","RAID Decompression Stopped"},
//		Describes an event in which decompression to a logical drive was stopped.
		{"Threshold_Indication","Threshold Indication"},
		{"ServeRAID_Array_Sync_Stopped","RAID Array Sync Stopped"},
//		Describes an event in which array sync was stopped.
		{"Life_Cycle","Life Cycle"},
		{"ServeRAID_PFA_Drive_FRU","RAID PFA Drive FRU"},
		{"ServeRAID_Logical_Drive_Init_Failed","RAID Logical Drive Init Failed"},
		{"ServeRAID_Drive_Status_Change","RAID Drive Status Change"},
		{"ServeRAID_Logical_Drive_Added","RAID Logical Drive Added"},
		{"Temperature","Temperature"},
		{"ServeRAID_Health_Event","RAID Health Event"},
		{"ServeRAID_Expansion_Fail","RAID Expansion Fail"},
//		Describes an event in which an expansion failed.
		{"ServeRAID_Compaction_Fail","RAID Compaction Fail"},
//		Describes an event in which a compaction failed.
		{"System_Enclosure","System Enclosure"},
		{"Warranty_Expiration","Warranty Expiration"},
		{"ServeRAID_Logical_Drive_Degraded","RAID Logical Drive Degraded"},
//		Describes an event with status degraded.
		{"PROBABLECAUSE","Probable Cause"},
		{"ServeRAID_Migration_Complete","RAID Migration Complete"},
//		Describes an event where there was a logical drive migration completion.
		{"SYSTEMCREATIONCLASSNAME","System Creation Class Name"},
		{"System","System"},
		{"Host_Shutdown","Host Shutdown"},
		{"ServeRAID_Copyback_Fail","RAID Copyback Fail"},
//		Describes an event in which a logical drive copyback failed.
		{"ServeRAID_Drive_Verify_Detected","RAID Drive Verify Detected"},
//		Describes an event in which a logical drive verify was detected.
		{"Unknown","Unknown"},
		{"ServeRAID_Migration_Detected","RAID Migration Detected"},
//		Describes an event where there was a logical drive migration detected.
		{"LUN_Path_Change","LUN Path Change"},
		{"ServeRAID_Init_Stopped","RAID Init Stopped"},
//		Describes an event in which a logical drive initialization was stopped.
		{"ServeRAID_Compression_Stopped","RAID Compression Stopped"},
//		Describes an event in which compression to a logical drive was stopped.
		{"SMART_Drive","SMART Drive"},
		{"ServeRAID_Rebuild_Stopped","RAID Rebuild Stopped"},
//		Describes an event where there was a logical drive rebuild stopped.
		{"Disk_Space_Low","Disk Space Low"},
		{"ServeRAID_Decompression_Fail","RAID Decompression Fail"},
//		Describes an event in which decompression to a logical drive failed.
		{"ServeRAID_Migration_Stopped","RAID Migration Stopped"},
//		Describes an event where there was a logical drive migration stopped.
		{"ServeRAID_Battery_Temp_Normal","RAID Controller Battery Temp Normal"},
		{"OTHERALERTTYPE","Other Alert Type"},
		{"ServeRAID_Copyback_Stopped","RAID Copyback Stopped"},
//		Describes an event in which a logical drive copyback was stopped.
		{"ServeRAID_Logical_Drive_OK","RAID Logical Drive OK"},
//		Describes an event with status OK.
		{"ServeRAID_Logical_Drive_Init_Complete","RAID Logical Drive Init Complete"},
//		Describes an event where a logical drive init was completed.
		{"ServeRAID_Init_Complete","RAID Init Complete"},
//		Describes an event where a logical drive initialization was completed.
		{"SYSTEMNAME","System Name"},
		{"ServeRAID_Rebuild_Complete","RAID Rebuild Complete"},
//		Describes an event where there was a logical drive rebuild completion.
		{"Remote_Login","Remote Login"},
		{"ServeRAID_Decompression_Complete","RAID Decompression Complete"},
//		Describes an event in which decompression to a logical drive completed.
		{"Configuration_Change","Configuration Change"},
		{"ServeRAID_Unsupported_Drive","RAID Unsupported Drive"},
//		Describes an event in which an unsupported drive was detected.
		{"ServeRAID_Dead_Cache_Battery","RAID Dead Cache Battery"},
		{"ServeRAID_Drive_Added","RAID Drive Added"},
		{"EVENTTIME","Event Time"},
		{"ServeRAID_Test_Event","RAID Test Event"},
		{"PROBABLECAUSEDESCRIPTION","Probable Cause Description"},
		{"Power_Supply","Power Supply"},
		{"ServeRAID_Rebuild_Detected","RAID Rebuild Detected"},
//		Describes an event where there was a logical drive rebuild detected.
		{"ServeRAID_Decompression_Detected","RAID Decompression Detected"},
//		Describes an event in which decompression to a logical drive was detected.
		{"ServeRAID_PFA_Drive","RAID PFA Drive"},
		{"Event_Log_Entry","Event Log Entry"},
		{"ServeRAID_Logical_Drive_Removed","RAID Logical Drive Removed"},
		{"Adapter_NVRAM_Change","Adapter NVRAM Change"},
		{"Adapter_Feature_Change","Adapter Feature Change"},
		{"ALERTINGMANAGEDELEMENT","Alerting Managed Element"},
		{"ServeRAID_Controller_Battery_Overtemp","RAID Controller Battery Overtemp"},
		{"ServeRAID_Health","RAID Health"},
//		Describes a health event.
		{"ServeRAID_Enclosure_Temp_Fail","RAID Enclosure Temp Fail"},
//		Describes an event in which the enclosure temperature failed.
		{"ServeRAID_Drive_Verify_Stopped","RAID Drive Verify Stopped"},
//		Describes an event in which a logical drive verify was stopped.
		{"ServeRAID_Defunct_Replaced","RAID Defunct Replaced"},
		{"Memory","Memory"},
		{"ServeRAID_Enclosure_Power_Supply_Installed","RAID Enclosure Power Supply Installed"},
//		Describes an event in which the Power Supply was installed.
		{"DASD_Backplane","DASD Backplane"},
		{"ServeRAID_Init_Detected","RAID Init Detected"},
//		Describes an event where a logical drive initialization was detected.
		{"ServeRAID_Logical_Drive_Unblocked","RAID Logical Drive Unblocked"},
		{"Power_State","Power State"},
		{"ServeRAID_Defunct_Drive","RAID Defunct Drive"},
		{"ServeRAID_Sync_Complete","RAID Sync Complete"},
//		Describes an event in which a sync to a logical drive completed.
		{"Processor","Processor"},
		{"Redundant_Network_Adapter_Failover","Redundant Network Adapter Failover"},
		{"Director_Agent_Events","System"},
		{"ServeRAID_Drive_Verify_Fail","RAID Drive Verify Fail"},
//		Describes an event in which a logical drive verify failed.
		{"ServeRAID_Array_Flash_Copy_Complete","RAID Array FlashCopy Complete"},
		{"Target_Beacon_Change","Target Beacon Change"},
		{"Alert_Indication","Alert Indication"},
		{"ServeRAID_Part_of_Logical_Drive_Failed","RAID Part of Logical Drive Failed"},
//		Describes an event in which part of a logical drive failed.
		{"ServeRAID_Sync_Detected","RAID Sync Detected"},
//		Describes an event in which a sync to a logical drive was detected.
		{"ServeRAID_Enclosure_Fan_Ok","RAID Enclosure Fan OK"},
//		Describes an event in which a fan was OK.
	};


}
