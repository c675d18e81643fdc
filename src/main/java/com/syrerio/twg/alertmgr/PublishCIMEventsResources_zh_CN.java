/*
 * Supplies the Simplified Chinese (zh_CN) display text for alert and event labels through the
 * standard Java ResourceBundle mechanism. ResourceBundle.getBundle finds the class by its base
 * name plus the _zh_CN suffix, and a lookup on it returns the text paired with a String key. The
 * same key strings are published as public String constants, so callers can name a key without
 * typing the literal. Keys missing here are looked up in any parent bundle on the chain; if none
 * has the key, getString throws MissingResourceException. The class holds no mutable instance
 * state, and its lookup map is built by ListResourceBundle from the static array.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only required override is getContents; ListResourceBundle
 * turns the returned pairs into its own key-to-value map and answers handleGetObject and getKeys
 * from that map. Any bundle loaded for a more general locale on the same base name acts as this
 * bundle's parent for keys absent here.
 */
public class PublishCIMEventsResources_zh_CN extends ListResourceBundle{
    /**
     * Returns the same static array on every call, not a new one. ListResourceBundle widens
     * nothing itself; the override is public where the inherited declaration is protected, which
     * the language allows. The bundle reads this array into a map when it first needs it, so later
     * changes to the array's elements are not seen by a bundle that has already loaded.
     */
    public Object[][] getContents() { return contents; }

	/**
	 * Each inner array is one pair: element 0 is the key, which ListResourceBundle requires to be
	 * a String, and element 1 is the localized value. Every value here is a String, so getString
	 * works for each key; getString on a non-String value would throw ClassCastException. Keys are
	 * sorted in ascending String.compareTo order, which puts uppercase letters before lowercase,
	 * so ALERTINGMANAGEDELEMENT comes before Adapter_Beacon_Change because 'L' (0x4C) is lower
	 * than 'd' (0x64). The map lookup does not depend on this order; it only keeps this list and
	 * the constant list below easy to compare. The values are written as Unicode escapes, which
	 * the compiler turns into characters before compiling.
	 */
	private static final Object[][] contents = {                    
		{"ALERTINGMANAGEDELEMENT","\u8b66\u62a5\u53d7\u7ba1\u5143\u7d20"},
		{"Adapter_Beacon_Change","\u9002\u914d\u5668\u4fe1\u6807\u66f4\u6539"},
		{"Adapter_Feature_Change","\u9002\u914d\u5668\u529f\u80fd\u66f4\u6539"},
		{"Adapter_Flash_Change","\u9002\u914d\u5668\u95ea\u70c1\u66f4\u6539"},
		{"Adapter_NVRAM_Change","\u9002\u914d\u5668 NVRAM \u66f4\u6539"},
		{"Adapter_Status_Change","\u9002\u914d\u5668\u72b6\u6001\u66f4\u6539"},
		{"Alert_Indication","\u8b66\u62a5\u6307\u793a"},
		{"Automatic_Server_Restart","\u670d\u52a1\u5668\u81ea\u52a8\u91cd\u542f"},
		{"CATEGORY","\u7c7b\u522b"},
		{"Configuration_Change","\u914d\u7f6e\u66f4\u6539"},
		{"DASD_Backplane","DASD \u5e95\u677f"},
		{"Diagnostic_Mode","\u8bca\u65ad\u65b9\u5f0f"},
		{"Director_Agent_Events","\u7cfb\u7edf"},
		{"Disk_Space_Low","\u78c1\u76d8\u7a7a\u95f4\u4e0d\u8db3"},
		{"EVENTID","\u4e8b\u4ef6\u6807\u8bc6"},
		{"EVENTTIME","\u4e8b\u4ef6\u65f6\u95f4"},
		{"Error_Log","\u9519\u8bef\u65e5\u5fd7"},
		{"Event_Log_Cleared","\u4e8b\u4ef6\u65e5\u5fd7\u5df2\u6e05\u9664"},
		{"Event_Log_Entry","\u4e8b\u4ef6\u65e5\u5fd7\u6761\u76ee"},
		{"Event_Log_Full","\u4e8b\u4ef6\u65e5\u5fd7\u5df2\u6ee1"},
		{"Failed","\u5931\u8d25"},
		{"Fan","\u98ce\u6247"},
		{"Host_Bus_Adapter","\u4e3b\u673a\u603b\u7ebf\u9002\u914d\u5668"},
		{"Host_Shutdown","\u4e3b\u673a\u5df2\u5173\u95ed"},
		{"INDICATIONTIME","\u6307\u793a\u65f6\u95f4"},
		{"IPMI_Log","IPMI \u65e5\u5fd7"},
		{"IP_Change","IP \u66f4\u6539"},
		{"LIFECYCLEEVENT","\u751f\u547d\u5468\u671f\u4e8b\u4ef6"},
		{"LPARID","LPAR \u6807\u8bc6"},
		{"LUN_Path_Change","LUN \u8def\u5f84\u66f4\u6539"},
		{"Lease_Expiration","\u79df\u501f\u5230\u671f"},
		{"Life_Cycle","\u751f\u547d\u5468\u671f"},
		{"MODEL","\u578b\u53f7"},
		{"Memory","\u5185\u5b58"},
		{"Memory_PFA","\u5185\u5b58 PFA"},
		{"NEWIPADDRESS","\u65b0\u7684 IP \u5730\u5740"},
		{"Network_Adapter","\u7f51\u7edc\u9002\u914d\u5668"},
		{"OLDIPADDRESS","\u65e7\u7684 IP \u5730\u5740"},
		{"OTHERALERTTYPE","\u5176\u4ed6\u8b66\u62a5\u7c7b\u578b"},
		{"Offline","\u8131\u673a"},
		{"Online","\u8054\u673a"},
		{"PFA","PFA"},
		{"POWERSTATE","\u7535\u6e90\u72b6\u6001"},
		{"PROBABLECAUSE","\u53ef\u80fd\u7684\u539f\u56e0"},
		{"PROBABLECAUSEDESCRIPTION","\u53ef\u80fd\u7684\u539f\u56e0\u63cf\u8ff0"},
		{"PROVIDERNAME","\u63d0\u4f9b\u7a0b\u5e8f\u540d\u79f0"},
		{"Power_State","\u7535\u6e90\u72b6\u6001"},
		{"Power_Supply","\u7535\u6e90"},
		{"Processor","\u5904\u7406\u5668"},
		{"Processor_PFA","\u5904\u7406\u5668 PFA"},
		{"Redundant_Network_Adapter_Failover","\u5197\u4f59\u7684\u7f51\u7edc\u9002\u914d\u5668\u6545\u969c\u8f6c\u79fb"},
		{"Redundant_Network_Adapter_Switchback","\u5197\u4f59\u7684\u7f51\u7edc\u9002\u914d\u5668\u5207\u6362\u56de"},
		{"Redundant_Network_Adapter_Switchover","\u5197\u4f59\u7684\u7f51\u7edc\u9002\u914d\u5668\u8f6c\u6362"},
		{"Remote_Login","\u8fdc\u7a0b\u767b\u5f55"},
		{"SERIALNUMBER","\u5e8f\u5217\u53f7"},
		{"SMART_Drive","\u667a\u80fd\u9a71\u52a8\u5668"},
		{"SYSTEMCREATIONCLASSNAME","\u7cfb\u7edf\u521b\u5efa\u7c7b\u540d"},
		{"SYSTEMNAME","\u7cfb\u7edf\u540d\u79f0"},
		{"ServeRAID","RAID"},
		{"ServeRAID_Array_FlashCopy_Stopped","RAID \u9635\u5217\u77ac\u95f4\u590d\u5236\u5df2\u505c\u6b62"},
		{"ServeRAID_Array_Flash_Copy_Complete","RAID \u9635\u5217\u77ac\u95f4\u590d\u5236\u5b8c\u6210"},
		{"ServeRAID_Array_Flash_Copy_Detected","\u68c0\u6d4b\u5230 RAID \u9635\u5217\u77ac\u95f4\u590d\u5236"},
		{"ServeRAID_Array_Flash_Copy_Fail","RAID \u9635\u5217\u77ac\u95f4\u590d\u5236\u5931\u8d25"},
		{"ServeRAID_Array_Rebuild_Complete","RAID \u9635\u5217\u91cd\u5efa\u5b8c\u6210"},
		{"ServeRAID_Array_Rebuild_Detected","\u68c0\u6d4b\u5230 RAID \u9635\u5217\u91cd\u5efa"},
		{"ServeRAID_Array_Rebuild_Fail","RAID \u9635\u5217\u91cd\u5efa\u5931\u8d25"},
		{"ServeRAID_Array_Rebuild_Stopped","RAID \u9635\u5217\u91cd\u5efa\u5df2\u505c\u6b62"},
		{"ServeRAID_Array_Status_Change","RAID \u9635\u5217\u72b6\u6001\u66f4\u6539"},
		{"ServeRAID_Array_Sync_Complete","RAID \u9635\u5217\u540c\u6b65\u5b8c\u6210"},
		{"ServeRAID_Array_Sync_Detected","\u68c0\u6d4b\u5230 RAID \u9635\u5217\u540c\u6b65"},
		{"ServeRAID_Array_Sync_Fail","RAID \u9635\u5217\u540c\u6b65\u5931\u8d25"},
		{"ServeRAID_Array_Sync_Stopped","RAID \u9635\u5217\u540c\u6b65\u5df2\u505c\u6b62"},
		{"ServeRAID_Battery_Temp_Normal","RAID \u63a7\u5236\u5668\u7535\u6c60\u6e29\u5ea6\u6b63\u5e38"},
		{"ServeRAID_Clear_Fail","RAID \u9a71\u52a8\u5668\u6e05\u9664\u5931\u8d25"},
		{"ServeRAID_Compaction_Complete","RAID \u538b\u7f29\u5b8c\u6210"},
		{"ServeRAID_Compaction_Detected","\u68c0\u6d4b\u5230 RAID \u538b\u7f29"},
		{"ServeRAID_Compaction_Fail","RAID \u538b\u7f29\u5931\u8d25"},
		{"ServeRAID_Compaction_Stopped","RAID \u538b\u7f29\u5df2\u505c\u6b62"},
		{"ServeRAID_Compression_Complete","RAID \u538b\u7f29\u5b8c\u6210"},
		{"ServeRAID_Compression_Detected","\u68c0\u6d4b\u5230 RAID \u538b\u7f29"},
		{"ServeRAID_Compression_Fail","RAID \u538b\u7f29\u5931\u8d25"},
		{"ServeRAID_Compression_Stopped","RAID \u538b\u7f29\u5df2\u505c\u6b62"},
		{"ServeRAID_Config_Fail","RAID \u914d\u7f6e\u5931\u8d25"},
		{"ServeRAID_Controller_Added","\u5df2\u6dfb\u52a0 RAID \u63a7\u5236\u5668"},
		{"ServeRAID_Controller_Bad_Stripes","RAID \u63a7\u5236\u5668\u65e0\u6548\u7684\u6761\u5e26"},
		{"ServeRAID_Controller_Battery_Overtemp","RAID \u63a7\u5236\u5668\u7535\u6c60\u8fc7\u70ed"},
		{"ServeRAID_Controller_Fail","RAID \u63a7\u5236\u5668\u5931\u8d25"},
		{"ServeRAID_Controller_Failover","RAID \u63a7\u5236\u5668\u6545\u969c\u8f6c\u79fb"},
		{"ServeRAID_Controller_Mismatched_Versions","RAID \u63a7\u5236\u5668\u7248\u672c\u4e0d\u5339\u914d"},
		{"ServeRAID_Controller_Replaced","\u5df2\u66ff\u6362 RAID \u63a7\u5236\u5668"},
		{"ServeRAID_Controller_Status_Change","RAID \u63a7\u5236\u5668\u72b6\u6001\u66f4\u6539"},
		{"ServeRAID_Copyback_Complete","RAID \u78c1\u5e26\u590d\u5f55\u5b8c\u6210"},
		{"ServeRAID_Copyback_Detected","\u68c0\u6d4b\u5230 RAID \u78c1\u5e26\u590d\u5f55"},
		{"ServeRAID_Copyback_Fail","RAID \u78c1\u5e26\u590d\u5f55\u5931\u8d25"},
		{"ServeRAID_Copyback_Stopped","RAID \u78c1\u5e26\u590d\u5f55\u5df2\u505c\u6b62"},
		{"ServeRAID_Dead_Battery","RAID \u7535\u6c60\u6545\u969c"},
		{"ServeRAID_Dead_Cache_Battery","RAID \u9ad8\u901f\u7f13\u5b58\u7535\u6c60\u6545\u969c"},
		{"ServeRAID_Decompression_Complete","RAID \u89e3\u538b\u5b8c\u6210"},
		{"ServeRAID_Decompression_Detected","\u68c0\u6d4b\u5230 RAID \u89e3\u538b"},
		{"ServeRAID_Decompression_Fail","RAID \u89e3\u538b\u5931\u8d25"},
		{"ServeRAID_Decompression_Stopped","RAID \u89e3\u538b\u5df2\u505c\u6b62"},
		{"ServeRAID_Defunct_Drive","\u5931\u6548\u7684 RAID \u9a71\u52a8\u5668"},
		{"ServeRAID_Defunct_Drive_FRU","\u5931\u6548\u7684 RAID \u9a71\u52a8\u5668 FRU"},
		{"ServeRAID_Defunct_Replaced","\u5df2\u66ff\u6362\u5931\u6548\u7684 RAID \u9a71\u52a8\u5668"},
		{"ServeRAID_Drive_Added","\u5df2\u6dfb\u52a0 RAID \u9a71\u52a8\u5668"},
		{"ServeRAID_Drive_Clear_Complete","RAID \u9a71\u52a8\u5668\u6e05\u9664\u5b8c\u6210"},
		{"ServeRAID_Drive_Clear_Detected","\u68c0\u6d4b\u5230 RAID \u9a71\u52a8\u5668\u6e05\u9664"},
		{"ServeRAID_Drive_Clear_Stopped","RAID \u9a71\u52a8\u5668\u6e05\u9664\u5df2\u505c\u6b62"},
		{"ServeRAID_Drive_Erase_Stopped","RAID \u9a71\u52a8\u5668\u64e6\u9664\u5df2\u505c\u6b62"},
		{"ServeRAID_Drive_Removed","\u5df2\u9664\u53bb RAID \u9a71\u52a8\u5668"},
		{"ServeRAID_Drive_Status_Change","RAID \u9a71\u52a8\u5668\u72b6\u6001\u66f4\u6539"},
		{"ServeRAID_Drive_Sync_Stopped","RAID \u9a71\u52a8\u5668\u540c\u6b65\u5df2\u505c\u6b62"},
		{"ServeRAID_Drive_Verify_Complete","RAID \u9a71\u52a8\u5668\u9a8c\u8bc1\u5b8c\u6210"},
		{"ServeRAID_Drive_Verify_Detected","\u68c0\u6d4b\u5230 RAID \u9a71\u52a8\u5668\u9a8c\u8bc1"},
		{"ServeRAID_Drive_Verify_Fail","RAID \u9a71\u52a8\u5668\u9a8c\u8bc1\u5931\u8d25"},
		{"ServeRAID_Drive_Verify_Stopped","RAID \u9a71\u52a8\u5668\u9a8c\u8bc1\u5df2\u505c\u6b62"},
		{"ServeRAID_Enclosure_Fail","RAID \u673a\u7bb1\u6545\u969c"},
		{"ServeRAID_Enclosure_Fan_Fail","RAID \u673a\u7bb1\u98ce\u6247\u6545\u969c"},
		{"ServeRAID_Enclosure_Fan_Installed","RAID \u673a\u7bb1\u98ce\u6247\u5df2\u5b89\u88c5"},
		{"ServeRAID_Enclosure_Fan_Ok","RAID \u673a\u7bb1\u98ce\u6247\u6b63\u5e38"},
		{"ServeRAID_Enclosure_Fan_Removed","\u5df2\u9664\u53bb RAID \u673a\u7bb1\u98ce\u6247"},
		{"ServeRAID_Enclosure_OK","RAID \u673a\u7bb1\u6b63\u5e38"},
		{"ServeRAID_Enclosure_Power_Supply_Fail","RAID \u673a\u7bb1\u7535\u6e90\u6545\u969c"},
		{"ServeRAID_Enclosure_Power_Supply_Installed","RAID \u673a\u7bb1\u7535\u6e90\u5df2\u5b89\u88c5"},
		{"ServeRAID_Enclosure_Power_Supply_Ok","RAID \u673a\u7bb1\u7535\u6e90\u6b63\u5e38"},
		{"ServeRAID_Enclosure_Power_Supply_Removed","\u5df2\u9664\u53bb RAID \u673a\u7bb1\u7535\u6e90"},
		{"ServeRAID_Enclosure_Temp_Fail","RAID \u673a\u7bb1\u6e29\u5ea6\u6545\u969c"},
		{"ServeRAID_Enclosure_Temp_Ok","RAID \u673a\u7bb1\u6e29\u5ea6\u6b63\u5e38"},
		{"ServeRAID_Expansion_Complete","RAID \u6269\u5c55\u5b8c\u6210"},
		{"ServeRAID_Expansion_Detected","\u68c0\u6d4b\u5230 RAID \u6269\u5c55"},
		{"ServeRAID_Expansion_Fail","RAID \u6269\u5c55\u5931\u8d25"},
		{"ServeRAID_Expansion_Stopped","RAID \u6269\u5c55\u5df2\u505c\u6b62"},
		{"ServeRAID_FlashCopy_Complete","RAID \u77ac\u95f4\u590d\u5236\u5b8c\u6210"},
		{"ServeRAID_FlashCopy_Detected","\u68c0\u6d4b\u5230 RAID \u77ac\u95f4\u590d\u5236"},
		{"ServeRAID_FlashCopy_Fail","RAID \u77ac\u95f4\u590d\u5236\u5931\u8d25"},
		{"ServeRAID_FlashCopy_Stopped","RAID \u77ac\u95f4\u590d\u5236\u5df2\u505c\u6b62"},
		{"ServeRAID_Health","RAID \u8fd0\u884c\u60c5\u51b5"},
		{"ServeRAID_Health_Event","RAID \u8fd0\u884c\u60c5\u51b5\u4e8b\u4ef6"},
		{"ServeRAID_Hot_Spare_Added","\u5df2\u6dfb\u52a0 RAID \u70ed\u5907\u7528"},
		{"ServeRAID_Hot_Spare_Failed","RAID \u70ed\u5907\u7528\u5931\u8d25"},
		{"ServeRAID_Init_Complete","RAID \u521d\u59cb\u5316\u5b8c\u6210"},
		{"ServeRAID_Init_Detected","\u68c0\u6d4b\u5230 RAID \u521d\u59cb\u5316"},
		{"ServeRAID_Init_Fail","RAID \u521d\u59cb\u5316\u5931\u8d25"},
		{"ServeRAID_Init_Stopped","RAID \u521d\u59cb\u5316\u5df2\u505c\u6b62"},
		{"ServeRAID_Logical_Drive_Added","\u5df2\u6dfb\u52a0 RAID \u903b\u8f91\u9a71\u52a8\u5668"},
		{"ServeRAID_Logical_Drive_Blocked","RAID \u903b\u8f91\u9a71\u52a8\u5668\u5df2\u963b\u585e"},
		{"ServeRAID_Logical_Drive_Critical","RAID \u903b\u8f91\u9a71\u52a8\u5668\u7d27\u6025"},
		{"ServeRAID_Logical_Drive_Critical_Periodic","RAID \u903b\u8f91\u9a71\u52a8\u5668\u7d27\u6025\u5468\u671f"},
		{"ServeRAID_Logical_Drive_Degraded","RAID \u903b\u8f91\u9a71\u52a8\u5668\u5df2\u964d\u7ea7"},
		{"ServeRAID_Logical_Drive_Init_Complete","RAID \u903b\u8f91\u9a71\u52a8\u5668\u521d\u59cb\u5316\u5b8c\u6210"},
		{"ServeRAID_Logical_Drive_Init_Failed","RAID \u903b\u8f91\u9a71\u52a8\u5668\u521d\u59cb\u5316\u5931\u8d25"},
		{"ServeRAID_Logical_Drive_OK","RAID \u903b\u8f91\u9a71\u52a8\u5668\u6b63\u5e38"},
		{"ServeRAID_Logical_Drive_Off_Line","RAID \u903b\u8f91\u9a71\u52a8\u5668\u8131\u673a"},
		{"ServeRAID_Logical_Drive_Offline","RAID \u903b\u8f91\u9a71\u52a8\u5668\u5df2\u8131\u673a"},
		{"ServeRAID_Logical_Drive_Optimal","RAID \u903b\u8f91\u9a71\u52a8\u5668\u5904\u4e8e\u6700\u4f73\u72b6\u6001"},
		{"ServeRAID_Logical_Drive_Removed","\u5df2\u9664\u53bb RAID \u903b\u8f91\u9a71\u52a8\u5668"},
		{"ServeRAID_Logical_Drive_Status_Change","RAID \u903b\u8f91\u9a71\u52a8\u5668\u72b6\u6001\u66f4\u6539"},
		{"ServeRAID_Logical_Drive_Unblocked","RAID \u903b\u8f91\u9a71\u52a8\u5668\u53d6\u6d88\u963b\u585e"},
		{"ServeRAID_Migration_Complete","RAID \u8fc1\u79fb\u5b8c\u6210"},
		{"ServeRAID_Migration_Detected","\u68c0\u6d4b\u5230 RAID \u8fc1\u79fb"},
		{"ServeRAID_Migration_Fail","RAID \u8fc1\u79fb\u5931\u8d25"},
		{"ServeRAID_Migration_Stopped","RAID \u8fc1\u79fb\u5df2\u505c\u6b62"},
		{"ServeRAID_No_Controllers","RAID \u65e0\u63a7\u5236\u5668"},
		{"ServeRAID_PFA_Drive","RAID PFA \u9a71\u52a8\u5668"},
		{"ServeRAID_PFA_Drive_FRU","RAID PFA \u9a71\u52a8\u5668 FRU"},
		{"ServeRAID_Part_of_Logical_Drive_Failed","\u90e8\u5206 RAID \u903b\u8f91\u9a71\u52a8\u5668\u5931\u8d25"},
		{"ServeRAID_Polling_Fail","RAID \u8f6e\u8be2\u5931\u8d25"},
		{"ServeRAID_Rebuild_Complete","RAID \u91cd\u5efa\u5b8c\u6210"},
		{"ServeRAID_Rebuild_Detected","\u68c0\u6d4b\u5230 RAID \u91cd\u5efa"},
		{"ServeRAID_Rebuild_Fail","RAID \u91cd\u5efa\u5931\u8d25"},
		{"ServeRAID_Rebuild_Stopped","RAID \u91cd\u5efa\u5df2\u505c\u6b62"},
		{"ServeRAID_Sync_Complete","RAID \u540c\u6b65\u5b8c\u6210"},
		{"ServeRAID_Sync_Detected","\u68c0\u6d4b\u5230 RAID \u540c\u6b65"},
		{"ServeRAID_Sync_Fail","RAID \u540c\u6b65\u5931\u8d25"},
		{"ServeRAID_Sync_Stopped","RAID \u540c\u6b65\u5df2\u505c\u6b62"},
		{"ServeRAID_Test_Event","RAID \u6d4b\u8bd5\u4e8b\u4ef6"},
		{"ServeRAID_Unsupported_Drive","\u4e0d\u53d7\u652f\u6301\u7684 RAID \u9a71\u52a8\u5668"},
		{"Server_Power_Supply","\u670d\u52a1\u5668\u7535\u6e90"},
		{"Service_Event","\u670d\u52a1\u4e8b\u4ef6"},
		{"Service_Processor","\u670d\u52a1\u5904\u7406\u5668"},
		{"System","\u7cfb\u7edf"},
		{"System_Enclosure","\u7cfb\u7edf\u673a\u7bb1"},
		{"System_Event","\u7cfb\u7edf\u4e8b\u4ef6"},
		{"TYPE","\u7c7b\u578b"},
		{"Target_Beacon_Change","\u76ee\u6807\u4fe1\u6807\u66f4\u6539"},
		{"Temperature","\u6e29\u5ea6"},
		{"Threshold_Indication","\u9608\u503c\u6307\u793a"},
		{"UUID","UUID"},
		{"Unknown","\u672a\u77e5"},
		{"Voltage","\u7535\u538b"},
		{"Warranty_Expiration","\u62c5\u4fdd\u5230\u671f"},
       	};
        // END OF MATERIAL TO LOCALIZE

	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (5698-FRA) " +
   		"\u00A9 Copyright Example Vendor (2000). All Rights Reserved"+ 
		" US Government Users Restricted Rights - " + 
		"Use, duplication, or disclosure restricted by GSA ADP Schedule Contract " +
		"with Example Vendor.";

	/**
	 * Holds the fully qualified name of this class as a plain literal. Unlike
	 * getClass().getName(), the literal does not change when the class or package is renamed, so
	 * it must be edited by hand to stay equal to the real name.
	 */
	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.PublishCIMEventsResources_zh_CN";
	/**
	 * From here on there is one constant per key in the contents array, in the same order. Each
	 * constant's value is the same text as its own name. A caller that writes
	 * PublishCIMEventsResources_zh_CN.CATEGORY in place of the literal "CATEGORY" gets a compile
	 * error on a misspelling instead of a MissingResourceException at run time. Each is a static
	 * final String set from a literal, so it is a compile-time constant and the compiler copies
	 * its value into calling classes. Changing a value therefore only reaches callers after they
	 * are recompiled.
	 */
	public static final String ALERTINGMANAGEDELEMENT = "ALERTINGMANAGEDELEMENT";
	public static final String Adapter_Beacon_Change = "Adapter_Beacon_Change";
	public static final String Adapter_Feature_Change = "Adapter_Feature_Change";
	public static final String Adapter_Flash_Change = "Adapter_Flash_Change";
	public static final String Adapter_NVRAM_Change = "Adapter_NVRAM_Change";
	public static final String Adapter_Status_Change = "Adapter_Status_Change";
	public static final String Alert_Indication = "Alert_Indication";
	public static final String Automatic_Server_Restart = "Automatic_Server_Restart";
	/**
	 * All-caps keys such as CATEGORY and mixed-case keys such as Configuration_Change share one
	 * key space. CATEGORY sorts first because its second character 'A' (0x41) is lower than 'o'
	 * (0x6F).
	 */
	public static final String CATEGORY = "CATEGORY";
	public static final String Configuration_Change = "Configuration_Change";
	public static final String DASD_Backplane = "DASD_Backplane";
	public static final String Diagnostic_Mode = "Diagnostic_Mode";
	/**
	 * The pair for this key has the same escape sequence as its value as the pair for System
	 * further down. Two different keys can therefore show identical text, and displayed text
	 * cannot be mapped back to a single key.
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
	/**
	 * IPMI_Log comes before IP_Change in both lists because at the third character 'M' (0x4D) is
	 * lower than '_' (0x5F). A new key such as IP_Address would go after IPMI_Log for the same
	 * reason, since '_' is higher than every uppercase letter.
	 */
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
	 * Offline and Online are short, generic keys, separate from the longer
	 * ServeRAID_Logical_Drive_Off_Line and ServeRAID_Logical_Drive_Offline keys. A lookup matches
	 * only the exact full string, so a prefix or suffix of a key never finds it.
	 */
	public static final String Offline = "Offline";
	public static final String Online = "Online";
	/**
	 * The value of this pair is the same ASCII text as its key, as it is for UUID. A caller
	 * therefore sees the same text whether the lookup hit this bundle or a parent bundle with the
	 * same pair.
	 */
	public static final String PFA = "PFA";
	/**
	 * Lookups are case-sensitive and exact, so POWERSTATE and Power_State are two separate keys.
	 * In the contents array both pairs hold the same escape sequence as their value, so both keys
	 * show the same text.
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
	 * The value for ServeRAID is the plain ASCII text RAID. Many ServeRAID_* values also begin
	 * with that same ASCII text followed by a space and escaped characters, while the
	 * detected-event values place the escaped text first.
	 */
	public static final String ServeRAID = "ServeRAID";
	/**
	 * The spelling is FlashCopy here but Flash_Copy in the three keys that follow, so a caller
	 * building a key from parts must match each spelling exactly. It sorts first because at the
	 * position after Flash, 'C' (0x43) is lower than '_' (0x5F).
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
	public static final String ServeRAID_Battery_Temp_Normal = "ServeRAID_Battery_Temp_Normal";
	public static final String ServeRAID_Clear_Fail = "ServeRAID_Clear_Fail";
	/**
	 * The four ServeRAID_Compaction_* pairs and the four ServeRAID_Compression_* pairs hold
	 * identical value escape sequences item for item: Complete with Complete, Detected with
	 * Detected, Fail with Fail, Stopped with Stopped. Both families stay distinct as keys, but a
	 * Chinese-language reader sees the same text for the matching event in either family.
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
	/**
	 * These ServeRAID_FlashCopy_* keys have no Array segment and are separate entries from the
	 * ServeRAID_Array_Flash_Copy_* and ServeRAID_Array_FlashCopy_Stopped keys above. Their values
	 * are different strings in the contents array.
	 */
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
	 * Off_Line and Offline are two distinct keys, not spellings of one key. In the contents array
	 * the value for Offline holds one more escaped character than the value for Off_Line, so the
	 * two keys display different text.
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
	 * Part_of sorts after PFA_Drive_FRU because at the second character after ServeRAID_P the
	 * lowercase 'a' (0x61) is higher than the uppercase 'F' (0x46).
	 */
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
	 * The key ServeRAID_Test_Event has a value like any other key; nothing in this class treats it
	 * differently at lookup time.
	 */
	public static final String ServeRAID_Test_Event = "ServeRAID_Test_Event";
	public static final String ServeRAID_Unsupported_Drive = "ServeRAID_Unsupported_Drive";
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
	/**
	 * The value paired with UUID is the same ASCII text as the key, like PFA. Only the key decides
	 * which pair is found.
	 */
	public static final String UUID = "UUID";
	public static final String Unknown = "Unknown";
	public static final String Voltage = "Voltage";
	/**
	 * To add a label, put a new pair in the contents array and a matching constant here, both in
	 * String.compareTo order. Add the same key to any other bundles on this base name that should
	 * carry it. A key added only to this class is found for zh_CN lookups but throws
	 * MissingResourceException for locales whose bundle chain lacks it. Adding a second pair with
	 * an existing key leaves only one value in the map ListResourceBundle builds.
	 */
	public static final String Warranty_Expiration = "Warranty_Expiration";
}
