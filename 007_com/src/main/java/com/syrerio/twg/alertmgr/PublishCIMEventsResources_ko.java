/*
 * Supplies the Korean display text for alert and event labels through the standard ResourceBundle
 * mechanism. Callers resolve it with ResourceBundle.getBundle, passing the base name
 * com.syrerio.twg.alertmgr.PublishCIMEventsResources and a Korean locale; the _ko suffix is what
 * lets the bundle loader pick this class. The bundle loader calls getContents once and copies the
 * key/value pairs into its own lookup table. Later getString or getObject calls read from that
 * table, and a key missing here is passed on to the parent bundle (the base-name bundle, if one
 * exists). Keys cover both field-style names such as EVENTID or SYSTEMNAME and event or component
 * names such as ServeRAID_Drive_Removed or Fan.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied, because key lookup, key
 * enumeration and parent fallback all come from the superclass. The class needs a public
 * no-argument constructor so the bundle loader can create it by reflection, and the implicit
 * default constructor meets that need. Adding an explicit constructor that takes arguments, with
 * no no-argument one, would make getBundle skip this class for Korean locales.
 */
public class PublishCIMEventsResources_ko extends ListResourceBundle
  {
  /**
   * ListResourceBundle calls this lazily, on the first lookup, and builds a map from the returned
   * pairs. So the array it returns must already be fully initialized, which the static initializer
   * below ensures before any instance exists. Every row must be a two-element array whose first
   * element is a non-null String key, or the superclass fails while building its map. If two rows
   * used the same key, the later row would replace the earlier one in that map.
   */
  public Object[ ][ ] getContents ( )
    {
    // Returns the shared static array itself rather than a copy. Any edit a caller makes to it
    // would be seen by every later call, although bundles that have already loaded keep the map
    // they built.
    return contents ;
    }
  /**
   * Each row pairs a key with its Korean text, stored as Unicode escapes so the source file reads
   * the same under any source encoding. Row order has no effect on lookup, since the superclass
   * hashes the keys. Lookups are exact and case-sensitive, so POWERSTATE and Power_State are
   * separate rows and each must be present to be found. Worked example: getString("Fan") on this
   * bundle returns the value paired with "Fan" in the row below. getString("Fan_Failure") is not
   * found here, so it goes to the parent bundle, and it throws MissingResourceException if no
   * parent defines that key either. Several keys map to the same text, for example
   * ServeRAID_Logical_Drive_Off_Line and ServeRAID_Logical_Drive_Offline. Changing one of these
   * leaves the others as they are.
   */
  private static final Object [ ][ ] contents =
    {
    {
    "MODEL" , "\uBAA8\uB378" }
  , 
    {
    "ServeRAID_Array_Flash_Copy_Detected" , "RAID \uC5B4\uB808\uC774 \uD50C\uB798\uC2DC \uCE74\uD53C \uBC1C\uACAC" }
  , 
    {
    "ServeRAID_Enclosure_Fan_Fail" , "RAID \uC5D4\uD074\uB85C\uC800 \uD32C \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Expansion_Complete" , "RAID \uD655\uC7A5 \uC644\uB8CC" }
  , 
    {
    "Host_Bus_Adapter" , "\uD638\uC2A4\uD2B8 \uBC84\uC2A4 \uC5B4\uB311\uD130" }
  , 
    {
    "ServeRAID_Polling_Fail" , "RAID \uD3F4\uB9C1 \uC2E4\uD328" }
  , 
    {
    "IPMI_Log" , "IPMI \uB85C\uADF8" }
  , 
    {
    "Automatic_Server_Restart" , "\uC790\uB3D9 \uC11C\uBC84 \uC7AC\uC2DC\uC791" }
  , 
    {
    "UUID" , "UUID" }
  , 
    {
    "ServeRAID_FlashCopy_Complete" , "RAID \uD50C\uB798\uC2DC \uCE74\uD53C \uC644\uB8CC" }
  , 
    {
    "ServeRAID_Controller_Failover" , "RAID \uC81C\uC5B4\uAE30 \uC7A5\uC560 \uC870\uCE58(Failover)" }
  , 
    {
    "ServeRAID_Controller_Status_Change" , "RAID \uC81C\uC5B4\uAE30 \uC0C1\uD0DC \uBCC0\uACBD" }
  , 
    {
    "Failed" , "\uC2E4\uD328" }
  , 
    {
    "ServeRAID_Logical_Drive_Status_Change" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uC0C1\uD0DC \uBCC0\uACBD" }
  , 
    {
    "ServeRAID_Init_Fail" , "RAID \uCD08\uAE30\uD654 \uC2E4\uD328" }
  , 
    {
    "IP_Change" , "IP \uBCC0\uACBD" }
  , 
    {
    "Online" , "\uC628\uB77C\uC778" }
  , 
    {
    "ServeRAID_FlashCopy_Detected" , "RAID \uD50C\uB798\uC2DC \uCE74\uD53C \uBC1C\uACAC" }
  , 
    {
    "ServeRAID_Controller_Replaced" , "RAID \uC81C\uC5B4\uAE30 \uB300\uCCB4" }
  , 
    {
    "Adapter_Beacon_Change" , "\uC5B4\uB311\uD130 Beacon \uBCC0\uACBD" }
  , 
    {
    "ServeRAID_Drive_Removed" , "RAID \uB4DC\uB77C\uC774\uBE0C \uC81C\uAC70" }
  , 
    {
    "ServeRAID_Enclosure_Power_Supply_Removed" , "RAID \uC5D4\uD074\uB85C\uC800 \uC804\uC6D0 \uACF5\uAE09 \uC7A5\uCE58 \uC81C\uAC70" }
  , 
    {
    "ServeRAID_Controller_Mismatched_Versions" , "RAID \uC81C\uC5B4\uAE30 \uBC84\uC804 \uBD88\uC77C\uCE58" }
  , 
    {
    "ServeRAID_Enclosure_Temp_Ok" , "RAID \uC5D4\uD074\uB85C\uC800 \uC628\uB3C4 \uD655\uC778" }
  , 
    {
    "ServeRAID_Logical_Drive_Off_Line" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uC624\uD504\uB77C\uC778" }
  , 
    {
    "ServeRAID_Compression_Fail" , "RAID \uC555\uCD95 \uC2E4\uD328" }
  , 
    {
    "Memory_PFA" , "\uBA54\uBAA8\uB9AC PFA" }
  , 
    {
    "ServeRAID_Expansion_Detected" , "RAID \uD655\uC7A5 \uBC1C\uACAC" }
  , 
    {
    "ServeRAID_Array_Flash_Copy_Fail" , "RAID \uC5B4\uB808\uC774 \uD50C\uB798\uC2DC \uCE74\uD53C \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Compression_Complete" , "RAID \uC555\uCD95 \uC644\uB8CC" }
  , 
    {
    "POWERSTATE" , "\uC804\uC6D0 \uC0C1\uD0DC" }
  , 
    {
    "ServeRAID_Drive_Clear_Complete" , "RAID \uB4DC\uB77C\uC774\uBE0C \uC9C0\uC6B0\uAE30 \uC644\uB8CC" }
  , 
    {
    "ServeRAID_FlashCopy_Fail" , "RAID \uD50C\uB798\uC2DC \uCE74\uD53C \uC2E4\uD328" }
  , 
    {
    "CATEGORY" , "\uCE74\uD14C\uACE0\uB9AC" }
  , 
    {
    "ServeRAID_Copyback_Complete" , "RAID \uCE74\uD53C\uBC31 \uC644\uB8CC" }
  , 
    {
    "ServeRAID_Compression_Detected" , "RAID \uC555\uCD95 \uBC1C\uACAC" }
  , 
    {
    "ServeRAID_Sync_Fail" , "RAID \uB3D9\uAE30\uD654 \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Drive_Clear_Detected" , "RAID \uB4DC\uB77C\uC774\uBE0C \uC9C0\uC6B0\uAE30 \uBC1C\uACAC" }
  , 
    {
    "Event_Log_Cleared" , "\uC774\uBCA4\uD2B8 \uB85C\uADF8 \uC0AD\uC81C" }
  , 
    {
    "ServeRAID_Enclosure_Power_Supply_Fail" , "RAID \uC5D4\uD074\uB85C\uC800 \uC804\uC6D0 \uACF5\uAE09 \uC7A5\uCE58 \uC2E4\uD328" }
  , 
    {
    "Network_Adapter" , "\uB124\uD2B8\uC6CC\uD06C \uC5B4\uB311\uD130" }
  , 
    {
    "ServeRAID_Hot_Spare_Failed" , "RAID \uD56B \uC2A4\uD398\uC5B4 \uC2E4\uD328" }
  , 
    {
    "Fan" , "\uD32C" }
  , 
    {
    "EVENTID" , "\uC774\uBCA4\uD2B8 ID" }
  , 
    {
    "ServeRAID_Copyback_Detected" , "RAID \uCE74\uD53C\uBC31 \uBC1C\uACAC" }
  , 
    {
    "ServeRAID_Migration_Fail" , "RAID \uC774\uC8FC \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Clear_Fail" , "RAID \uB4DC\uB77C\uC774\uBE0C \uC9C0\uC6B0\uAE30 \uC2E4\uD328" }
  , 
    {
    "TYPE" , "\uC720\uD615" }
  , 
    {
    "INDICATIONTIME" , "\uD45C\uC2DC \uC2DC\uAC04" }
  , 
    {
    "ServeRAID_Controller_Added" , "RAID \uC81C\uC5B4\uAE30 \uCD94\uAC00" }
  , 
    {
    "LPARID" , "LPAR ID" }
  , 
    {
    "ServeRAID_Array_Sync_Complete" , "RAID \uC5B4\uB808\uC774 \uB3D9\uAE30\uD654 \uC644\uB8CC" }
  , 
    {
    "ServeRAID_Compaction_Stopped" , "RAID \uC555\uCD95 \uC815\uC9C0" }
  , 
    {
    "Adapter_Flash_Change" , "\uC5B4\uB311\uD130 \uD50C\uB798\uC2DC \uBCC0\uACBD" }
  , 
    {
    "ServeRAID_Array_Rebuild_Stopped" , "RAID \uC5B4\uB808\uC774 \uC7AC\uC791\uC131 \uC815\uC9C0" }
  , 
    {
    "Error_Log" , "\uC624\uB958 \uB85C\uADF8" }
  , 
    {
    "ServeRAID_Rebuild_Fail" , "RAID \uC7AC\uBE4C\uB4DC \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Drive_Clear_Stopped" , "RAID \uB4DC\uB77C\uC774\uBE0C \uC9C0\uC6B0\uAE30 \uC815\uC9C0" }
  , 
    {
    "ServeRAID_Array_Sync_Detected" , "RAID \uC5B4\uB808\uC774 \uB3D9\uAE30\uD654 \uBC1C\uACAC" }
  , 
    {
    "ServeRAID_Defunct_Drive_FRU" , "RAID Defunct \uB4DC\uB77C\uC774\uBE0C FRU" }
  , 
    {
    "Event_Log_Full" , "\uC774\uBCA4\uD2B8 \uB85C\uADF8 \uAF49\uCC38" }
  , 
    {
    "ServeRAID_Array_Rebuild_Fail" , "RAID \uC5B4\uB808\uC774 \uC7AC\uBE4C\uB4DC \uC2E4\uD328" }
  , 
    {
    "Redundant_Network_Adapter_Switchover" , "\uB9AC\uB358\uB358\uD2B8 \uB124\uD2B8\uC6CC\uD06C \uC5B4\uB311\uD130 \uC2A4\uC704\uCE58 \uC624\uBC84" }
  , 
    {
    "Lease_Expiration" , "\uC784\uB300 \uB9CC\uAE30" }
  , 
    {
    "Voltage" , "\uC804\uC555" }
  , 
    {
    "ServeRAID_Controller_Bad_Stripes" , "RAID \uC81C\uC5B4\uAE30 \uC798\uBABB\uB41C \uC2A4\uD2B8\uB77C\uC774\uD504" }
  , 
    {
    "ServeRAID_Expansion_Stopped" , "RAID \uD655\uC7A5 \uC815\uC9C0" }
  , 
    {
    "NEWIPADDRESS" , "\uC0C8 IP \uC8FC\uC18C" }
  , 
    {
    "ServeRAID_Compaction_Complete" , "RAID \uC555\uCD95 \uC644\uB8CC" }
  , 
    {
    "Processor_PFA" , "\uD504\uB85C\uC138\uC11C PFA" }
  , 
    {
    "ServeRAID_Enclosure_Fan_Installed" , "RAID \uC5D4\uD074\uB85C\uC800 \uD32C \uC124\uCE58" }
  , 
    {
    "ServeRAID_No_Controllers" , "RAID \uC81C\uC5B4\uAE30 \uC5C6\uC74C" }
  , 
    {
    "Redundant_Network_Adapter_Switchback" , "\uB9AC\uB358\uB358\uD2B8 \uB124\uD2B8\uC6CC\uD06C \uC5B4\uB311\uD130 \uC2A4\uC704\uCE58 \uBC31" }
  , 
    {
    "ServeRAID_Logical_Drive_Optimal" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uCD5C\uC801" }
  , 
    {
    "Adapter_Status_Change" , "\uC5B4\uB311\uD130 \uC0C1\uD0DC \uBCC0\uACBD" }
  , 
    {
    "ServeRAID_Array_Status_Change" , "RAID \uC5B4\uB808\uC774 \uC0C1\uD0DC \uBCC0\uACBD" }
  , 
    {
    "ServeRAID_Logical_Drive_Offline" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uC624\uD504\uB77C\uC778" }
  , 
    {
    "ServeRAID" , "RAID" }
  , 
    {
    "ServeRAID_Compaction_Detected" , "RAID \uC555\uCD95 \uBC1C\uACAC" }
  , 
    {
    "LIFECYCLEEVENT" , "\uB77C\uC774\uD504 \uC0AC\uC774\uD074 \uC774\uBCA4\uD2B8" }
  , 
    {
    "OLDIPADDRESS" , "\uC774\uC804 IP \uC8FC\uC18C" }
  , 
    {
    "ServeRAID_Logical_Drive_Blocked" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uBE14\uB85D\uB428" }
  , 
    {
    "ServeRAID_Config_Fail" , "RAID \uAD6C\uC131 \uC2E4\uD328" }
  , 
    {
    "PFA" , "PFA" }
  , 
    {
    "ServeRAID_Drive_Sync_Stopped" , "RAID \uB4DC\uB77C\uC774\uBE0C \uB3D9\uAE30\uD654 \uC815\uC9C0" }
  , 
    {
    "System_Event" , "\uC2DC\uC2A4\uD15C \uC774\uBCA4\uD2B8" }
  , 
    {
    "ServeRAID_Enclosure_Fan_Removed" , "RAID \uC5D4\uD074\uB85C\uC800 \uD32C \uC81C\uAC70" }
  , 
    {
    "ServeRAID_FlashCopy_Stopped" , "RAID \uD50C\uB798\uC2DC \uCE74\uD53C \uC815\uC9C0" }
  , 
    {
    "SERIALNUMBER" , "\uC77C\uB828 \uBC88\uD638" }
  , 
    {
    "Service_Processor" , "\uC11C\uBE44\uC2A4 \uD504\uB85C\uC138\uC11C" }
  , 
    {
    "ServeRAID_Array_Sync_Fail" , "RAID \uC5B4\uB808\uC774 \uB3D9\uAE30\uD654 \uC2E4\uD328" }
  , 
    {
    "Offline" , "\uC624\uD504\uB77C\uC778" }
  , 
    {
    "ServeRAID_Drive_Erase_Stopped" , "RAID \uB4DC\uB77C\uC774\uBE0C \uC9C0\uC6B0\uAE30 \uC815\uC9C0" }
  , 
    {
    "PROVIDERNAME" , "\uC81C\uACF5\uC790 \uC774\uB984" }
  , 
    {
    "Server_Power_Supply" , "\uC11C\uBC84 \uC804\uC6D0 \uACF5\uAE09 \uC7A5\uCE58" }
  , 
    {
    "ServeRAID_Enclosure_OK" , "RAID \uC5D4\uD074\uB85C\uC800 \uC815\uC0C1" }
  , 
    {
    "ServeRAID_Enclosure_Power_Supply_Ok" , "RAID \uC5D4\uD074\uB85C\uC800 \uC804\uC6D0 \uACF5\uAE09 \uC7A5\uCE58 \uD655\uC778" }
  , 
    {
    "ServeRAID_Enclosure_Fail" , "RAID \uC5D4\uD074\uB85C\uC800 \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Dead_Battery" , "RAID \uBC30\uD130\uB9AC \uBC29\uC804" }
  , 
    {
    "ServeRAID_Array_Rebuild_Complete" , "RAID \uC5B4\uB808\uC774 \uC7AC\uBE4C\uB4DC \uC644\uB8CC" }
  , 
    {
    "ServeRAID_Logical_Drive_Critical_Periodic" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uC704\uD5D8 \uC8FC\uAE30" }
  , 
    {
    "ServeRAID_Logical_Drive_Critical" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uC704\uD5D8" }
  , 
    {
    "ServeRAID_Array_FlashCopy_Stopped" , "RAID \uC5B4\uB798\uC774 \uD50C\uB798\uC2DC \uCE74\uD53C \uC815\uC9C0" }
  , 
    {
    "ServeRAID_Sync_Stopped" , "RAID \uB3D9\uAE30\uD654 \uC815\uC9C0" }
  , 
    {
    "Diagnostic_Mode" , "\uC9C4\uB2E8 \uBAA8\uB4DC" }
  , 
    {
    "ServeRAID_Array_Rebuild_Detected" , "RAID \uC5B4\uB808\uC774 \uC7AC\uBE4C\uB4DC \uBC1C\uACAC" }
  , 
    {
    "ServeRAID_Hot_Spare_Added" , "RAID \uD56B \uC2A4\uD398\uC5B4 \uCD94\uAC00" }
  , 
    {
    "ServeRAID_Controller_Fail" , "RAID \uC81C\uC5B4\uAE30 \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Drive_Verify_Complete" , "RAID \uB4DC\uB77C\uC774\uBE0C \uD655\uC778 \uC644\uB8CC" }
  , 
    {
    "Service_Event" , "\uC11C\uBE44\uC2A4 \uC774\uBCA4\uD2B8" }
  , 
    {
    "ServeRAID_Decompression_Stopped" , "RAID \uC555\uCD95 \uD574\uC81C \uC815\uC9C0" }
  , 
    {
    "Threshold_Indication" , "\uC784\uACC4\uAC12 \uD45C\uC2DC" }
  , 
    {
    "ServeRAID_Array_Sync_Stopped" , "RAID \uC5B4\uB808\uC774 \uB3D9\uAE30\uD654 \uC815\uC9C0" }
  , 
    {
    "Life_Cycle" , "\uB77C\uC774\uBE0C \uC0AC\uC774\uD074" }
  , 
    {
    "ServeRAID_PFA_Drive_FRU" , "RAID PFA \uB4DC\uB77C\uC774\uBE0C FRU" }
  , 
    {
    "ServeRAID_Logical_Drive_Init_Failed" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uCD08\uAE30\uD654 \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Drive_Status_Change" , "RAID \uB4DC\uB77C\uC774\uBE0C \uC0C1\uD0DC \uBCC0\uACBD" }
  , 
    {
    "ServeRAID_Logical_Drive_Added" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uCD94\uAC00" }
  , 
    {
    "Temperature" , "\uC628\uB3C4" }
  , 
    {
    "ServeRAID_Health_Event" , "RAID \uC2DC\uC2A4\uD15C \uC0C1\uD0DC \uC774\uBCA4\uD2B8" }
  , 
    {
    "ServeRAID_Expansion_Fail" , "RAID \uD655\uC7A5 \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Compaction_Fail" , "RAID \uC555\uCD95 \uC2E4\uD328" }
  , 
    {
    "System_Enclosure" , "\uC2DC\uC2A4\uD15C \uC5D4\uD074\uB85C\uC800" }
  , 
    {
    "Warranty_Expiration" , "\uBCF4\uC99D \uB9CC\uAE30" }
  , 
    {
    "ServeRAID_Logical_Drive_Degraded" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uAC15\uB4F1" }
  , 
    {
    "PROBABLECAUSE" , "\uAC00\uB2A5\uD55C \uC6D0\uC778" }
  , 
    {
    "ServeRAID_Migration_Complete" , "RAID \uC774\uC8FC \uC644\uB8CC" }
  , 
    {
    "SYSTEMCREATIONCLASSNAME" , "\uC2DC\uC2A4\uD15C \uC791\uC131 \uD074\uB798\uC2A4 \uC774\uB984" }
  , 
    {
    "System" , "\uC2DC\uC2A4\uD15C" }
  , 
    {
    "Host_Shutdown" , "\uD638\uC2A4\uD2B8 \uC885\uB8CC" }
  , 
    {
    "ServeRAID_Copyback_Fail" , "RAID \uCE74\uD53C\uBC31 \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Drive_Verify_Detected" , "RAID \uB4DC\uB77C\uC774\uBE0C \uD655\uC778 \uBC1C\uACAC" }
  , 
    {
    "Unknown" , "\uC54C \uC218 \uC5C6\uC74C" }
  , 
    {
    "ServeRAID_Migration_Detected" , "RAID \uC774\uC8FC \uBC1C\uACAC" }
  , 
    {
    "LUN_Path_Change" , "LUN \uACBD\uB85C \uBCC0\uACBD" }
  , 
    {
    "ServeRAID_Init_Stopped" , "RAID \uCD08\uAE30\uD654 \uC815\uC9C0" }
  , 
    {
    "ServeRAID_Compression_Stopped" , "RAID \uC555\uCD95 \uC815\uC9C0" }
  , 
    {
    "SMART_Drive" , "SMART \uB4DC\uB77C\uC774\uBE0C" }
  , 
    {
    "ServeRAID_Rebuild_Stopped" , "RAID \uC7AC\uC791\uC131 \uC815\uC9C0" }
  , 
    {
    "Disk_Space_Low" , "\uB514\uC2A4\uD06C \uACF5\uAC04 \uBD80\uC871" }
  , 
    {
    "ServeRAID_Decompression_Fail" , "RAID \uC555\uCD95 \uD574\uC81C \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Migration_Stopped" , "RAID \uC774\uC8FC \uC815\uC9C0" }
  , 
    {
    "ServeRAID_Battery_Temp_Normal" , "RAID \uC81C\uC5B4\uAE30 \uBC30\uD130\uB9AC \uC628\uB3C4 \uC815\uC0C1" }
  , 
    {
    "OTHERALERTTYPE" , "\uAE30\uD0C0 \uACBD\uBCF4 \uC720\uD615" }
  , 
    {
    "ServeRAID_Copyback_Stopped" , "RAID \uCE74\uD53C\uBC31 \uC815\uC9C0" }
  , 
    {
    "ServeRAID_Logical_Drive_OK" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uC815\uC0C1" }
  , 
    {
    "ServeRAID_Logical_Drive_Init_Complete" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uCD08\uAE30\uD654 \uC644\uB8CC" }
  , 
    {
    "ServeRAID_Init_Complete" , "RAID \uCD08\uAE30\uD654 \uC644\uB8CC" }
  , 
    {
    "SYSTEMNAME" , "\uC2DC\uC2A4\uD15C \uC774\uB984" }
  , 
    {
    "ServeRAID_Rebuild_Complete" , "RAID \uC7AC\uC791\uC131 \uC644\uB8CC" }
  , 
    {
    "Remote_Login" , "\uC6D0\uACA9 \uB85C\uADF8\uC778" }
  , 
    {
    "ServeRAID_Decompression_Complete" , "RAID \uC555\uCD95 \uD574\uC81C \uC644\uB8CC" }
  , 
    {
    "Configuration_Change" , "\uAD6C\uC131 \uBCC0\uACBD" }
  , 
    {
    "ServeRAID_Unsupported_Drive" , "RAID \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uB294 \uB4DC\uB77C\uC774\uBE0C" }
  , 
    {
    "ServeRAID_Dead_Cache_Battery" , "RAID \uCE90\uC2DC \uBC30\uD130\uB9AC \uC7A5\uC560" }
  , 
    {
    "ServeRAID_Drive_Added" , "RAID \uB4DC\uB77C\uC774\uBE0C \uCD94\uAC00" }
  , 
    {
    "EVENTTIME" , "\uC774\uBCA4\uD2B8 \uC2DC\uAC04" }
  , 
    {
    "ServeRAID_Test_Event" , "RAID \uD14C\uC2A4\uD2B8 \uC774\uBCA4\uD2B8" }
  , 
    {
    "PROBABLECAUSEDESCRIPTION" , "\uAC00\uB2A5\uD55C \uC6D0\uC778 \uC124\uBA85" }
  , 
    {
    "Power_Supply" , "\uC804\uC6D0 \uACF5\uAE09 \uC7A5\uCE58" }
  , 
    {
    "ServeRAID_Rebuild_Detected" , "RAID \uC7AC\uC791\uC131 \uBC1C\uACAC" }
  , 
    {
    "ServeRAID_Decompression_Detected" , "RAID \uC555\uCD95 \uD574\uC81C \uBC1C\uACAC" }
  , 
    {
    "ServeRAID_PFA_Drive" , "RAID PFA \uB4DC\uB77C\uC774\uBE0C" }
  , 
    {
    "Event_Log_Entry" , "\uC774\uBCA4\uD2B8 \uB85C\uADF8 \uD56D\uBAA9" }
  , 
    {
    "ServeRAID_Logical_Drive_Removed" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uC81C\uAC70" }
  , 
    {
    "Adapter_NVRAM_Change" , "\uC5B4\uB311\uD130 NVRAM \uBCC0\uACBD" }
  , 
    {
    "Adapter_Feature_Change" , "\uC5B4\uB311\uD130 \uD53C\uCC98 \uBCC0\uACBD" }
  , 
    {
    "ALERTINGMANAGEDELEMENT" , "\uACBD\uBCF4 \uAD00\uB9AC \uC694\uC18C" }
  , 
    {
    "ServeRAID_Controller_Battery_Overtemp" , "RAID \uC81C\uC5B4\uAE30 \uBC30\uD130\uB9AC \uACFC\uC5F4" }
  , 
    {
    "ServeRAID_Health" , "RAID \uC0C1\uD0DC" }
  , 
    {
    "ServeRAID_Enclosure_Temp_Fail" , "RAID \uC5D4\uD074\uB85C\uC800 \uC628\uB3C4 \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Drive_Verify_Stopped" , "RAID \uB4DC\uB77C\uC774\uBE0C \uD655\uC778 \uC815\uC9C0" }
  , 
    {
    "ServeRAID_Defunct_Replaced" , "RAID Defunct \uB300\uCCB4" }
  , 
    {
    "Memory" , "\uBA54\uBAA8\uB9AC" }
  , 
    {
    "ServeRAID_Enclosure_Power_Supply_Installed" , "RAID \uC5D4\uD074\uB85C\uC800 \uC804\uC6D0 \uACF5\uAE09 \uC7A5\uCE58 \uC124\uCE58" }
  , 
    {
    "DASD_Backplane" , "DASD \uBC31\uD50C\uB808\uC778" }
  , 
    {
    "ServeRAID_Init_Detected" , "RAID \uCD08\uAE30\uD654 \uBC1C\uACAC" }
  , 
    {
    "ServeRAID_Logical_Drive_Unblocked" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C \uBE14\uB85D \uD574\uC81C" }
  , 
    {
    "Power_State" , "\uC804\uC6D0 \uC0C1\uD0DC" }
  , 
    {
    "ServeRAID_Defunct_Drive" , "RAID Defunct \uB4DC\uB77C\uC774\uBE0C" }
  , 
    {
    "ServeRAID_Sync_Complete" , "RAID \uB3D9\uAE30\uD654 \uC644\uB8CC" }
  , 
    {
    "Processor" , "\uD504\uB85C\uC138\uC11C" }
  , 
    {
    "Redundant_Network_Adapter_Failover" , "\uB9AC\uB358\uB358\uD2B8 \uB124\uD2B8\uC6CC\uD06C \uC5B4\uB311\uD130 \uC7A5\uC560 \uC870\uCE58(Failover)" }
  , 
    {
    "Director_Agent_Events" , "\uC2DC\uC2A4\uD15C" }
  , 
    {
    "ServeRAID_Drive_Verify_Fail" , "RAID \uB4DC\uB77C\uC774\uBE0C \uD655\uC778 \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Array_Flash_Copy_Complete" , "RAID \uC5B4\uB808\uC774 \uD50C\uB798\uC2DC \uCE74\uD53C \uC644\uB8CC" }
  , 
    {
    "Target_Beacon_Change" , "\uB300\uC0C1 Beacon \uBCC0\uACBD" }
  , 
    {
    "Alert_Indication" , "\uACBD\uBCF4 \uD45C\uC2DC" }
  , 
    {
    "ServeRAID_Part_of_Logical_Drive_Failed" , "RAID \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C\uC758 \uD30C\uD2B8 \uC2E4\uD328" }
  , 
    {
    "ServeRAID_Sync_Detected" , "RAID \uB3D9\uAE30\uD654 \uBC1C\uACAC" }
  , 
    {
    "ServeRAID_Enclosure_Fan_Ok" , "RAID \uC5D4\uD074\uB85C\uC800 \uD32C \uD655\uC778" }
  }
  /**
   * The array initializer ends here, so a new translation is added as one more {key, value} row
   * inside the braces above, separated from its neighbours by a comma. The value is read through
   * getString, which casts it to String, so a non-String value in a row would make that call fail
   * with a ClassCastException.
   */
  ;
  }
