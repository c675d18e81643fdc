/*
 * Defines the TWG_PCI_DEVICE table schema and registers it with the inherited TWGInitTable. create
 * builds a TWGDbColumnData from a 40-character manufacturer column, a mapped 40-character type
 * column, and integer columns for the managed object id, the bus/slot/device location and the
 * configuration-register fields. It passes these to TWGInitTable together with a four-column
 * unique key, an image path and a resource bundle name. The string constants give callers the
 * column names and the type values, and getTableVersion reports the fixed version.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.log.TWGRas;

/**
 * This class encapsulates the definition of the twgPciDeviceTable table.
 *
 */
@Copyright("""


Licensed Materials - Property of Acme Ltd.

(C) Copyright Acme Ltd. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Ltd.


""")

public class TWGPciDeviceTable extends TWGDatabaseTable
{
	/**
	 * Used as both the real table name and the token table name in create.
	 */
	public static final String TABLE_NAME = "TWG_PCI_DEVICE";	
	/**
	 * create passes each of these constants alongside an identical string literal, so changing a
	 * constant's value without its matching literal leaves the two constructor arguments
	 * different.
	 */
	public static final String MANAGED_OBJ_ID           = "MANAGED_OBJ_ID";
	public static final String PCI_BUS_NUMBER           	= "PCI_BUS_NUMBER";
	public static final String PCI_SLOT_NUMBER          = "PCI_SLOT_NUMBER";
	public static final String PCI_DEVICE_NUMBER        = "PCI_DEVICE_NUMBER";
	public static final String MANUFACTURER      		= "MANUFACTURER";
	public static final String PCI_TYPE     		    = "PCI_TYPE";
	public static final String CLASS_CODE   		    = "CLASS_CODE";
	public static final String VENDOR_ID 				= "VENDOR_ID";
	public static final String DEVICE_ID 				= "DEVICE_ID";
	public static final String REVISION_ID 				= "REVISION_ID";	
	public static final String CACHE_LINE_SIZE 			= "CACHE_LINE_SIZE";
	public static final String LATENCY_TIMER 			= "LATENCY_TIMER";
	public static final String MIN_GNT 					= "MIN_GNT";
	public static final String MAX_LAT 				    = "MAX_LAT";
	public static final String INTERRUPT_LINE 			= "INTERRUPT_LINE";
	public static final String INTERRUPT_PIN 			= "INTERRUPT_PIN";
	public static final String ROM_BASE_ADDRESS 		= "ROM_BASE_ADDRESS";
	public static final String HEADER_TYPE 			    = "HEADER_TYPE";
	public static final String BIST 					= "BIST";	
	public static final String COMMAND_REGISTER 		= "COMMAND_REGISTER";
	public static final String STATUS_REGISTER 			= "STATUS_REGISTER";	
	public static final String SUBVENDORID 			    = "SUBVENDORID";
	public static final String SUBSYSTEMID 	    		= "SUBSYSTEMID";

	
	/**
	 * Values for the PCI_TYPE column, of which only PCI_TYPE_UNKNOWN is used in this class, as the
	 * column default. The longest, PCI_TYPE_BRIDGE_PCI_CARDBUS at 27 characters, fits the
	 * 40-character column width, so any new value must stay within 40.
	 */
	public static final String PCI_TYPE_UNKNOWN             = "UNKNOWN";
	public static final String PCI_TYPE_OTHER               = "OTHER";
	public static final String PCI_TYPE_PRE_REV_20          = "PCI_TYPE_PRE_REV_20";
	public static final String PCI_TYPE_STORAGE_SCSI        = "PCI_TYPE_STORAGE_SCSI";
	public static final String PCI_TYPE_STORAGE_IDE         = "PCI_TYPE_STORAGE_IDE";
	public static final String PCI_TYPE_STORAGE_FLOPPY      = "PCI_TYPE_STORAGE_FLOPPY";
	public static final String PCI_TYPE_STORAGE_IPI         = "PCI_TYPE_STORAGE_IPI";
	public static final String PCI_TYPE_STORAGE_RAID        = "PCI_TYPE_STORAGE_RAID";
	public static final String PCI_TYPE_STORAGE_OTHER       = "PCI_TYPE_STORAGE_OTHER";
	public static final String PCI_TYPE_NETWORK_ETHERNET    = "PCI_TYPE_NETWORK_ETHERNET";
	public static final String PCI_TYPE_NETWORK_TOKEN       = "PCI_TYPE_NETWORK_TOKEN";
	public static final String PCI_TYPE_NETWORK_FDDI        = "PCI_TYPE_NETWORK_FDDI";
	public static final String PCI_TYPE_NETWORK_ATM         = "PCI_TYPE_NETWORK_ATM";
	public static final String PCI_TYPE_NETWORK_OTHER       = "PCI_TYPE_NETWORK_OTHER";
	public static final String PCI_TYPE_DISPLAY_VGA         = "PCI_TYPE_DISPLAY_VGA";
	public static final String PCI_TYPE_DISPLAY_XGA         = "PCI_TYPE_DISPLAY_XGA";
	public static final String PCI_TYPE_DISPLAY_OTHER       = "PCI_TYPE_DISPLAY_OTHER";
	public static final String PCI_TYPE_MULTIMEDIA_VIDEO    = "PCI_TYPE_MULTIMEDIA_VIDEO";
	public static final String PCI_TYPE_MULTIMEDIA_AUDIO    = "PCI_TYPE_MULTIMEDIA_AUDIO";
	public static final String PCI_TYPE_MULTIMEDIA_OTHER    = "PCI_TYPE_MULTIMEDIA_OTHER";
	public static final String PCI_TYPE_MEMORY_RAM          = "PCI_TYPE_MEMORY_RAM";
	public static final String PCI_TYPE_MEMORY_FLASH        = "PCI_TYPE_MEMORY_FLASH";
	public static final String PCI_TYPE_MEMORY_OTHER        = "PCI_TYPE_MEMORY_OTHER";
	public static final String PCI_TYPE_BRIDGE_HOST_PCI     = "PCI_TYPE_BRIDGE_HOST_PCI";
	public static final String PCI_TYPE_BRIDGE_PCI_ISA      = "PCI_TYPE_BRIDGE_PCI_ISA";
	public static final String PCI_TYPE_BRIDGE_PCI_EISA     = "PCI_TYPE_BRIDGE_PCI_EISA";
	public static final String PCI_TYPE_BRIDGE_PCI_MCA      = "PCI_TYPE_BRIDGE_PCI_MCA";
	public static final String PCI_TYPE_BRIDGE_PCI_PCI      = "PCI_TYPE_BRIDGE_PCI_PCI";
	public static final String PCI_TYPE_BRIDGE_PCI_PCMCIA   = "PCI_TYPE_BRIDGE_PCI_PCMCIA";
	public static final String PCI_TYPE_BRIDGE_PCI_NUBUS    = "PCI_TYPE_BRIDGE_PCI_NUBUS";
	public static final String PCI_TYPE_BRIDGE_PCI_CARDBUS  = "PCI_TYPE_BRIDGE_PCI_CARDBUS";
	public static final String PCI_TYPE_BRIDGE_OTHER        = "PCI_TYPE_BRIDGE_OTHER";
	public static final String PCI_TYPE_SERIAL_FIREWIRE     = "PCI_TYPE_SERIAL_FIREWIRE";
	public static final String PCI_TYPE_SERIAL_ACCESS       = "PCI_TYPE_SERIAL_ACCESS";
	public static final String PCI_TYPE_SERIAL_SSA          = "PCI_TYPE_SERIAL_SSA";
	public static final String PCI_TYPE_SERIAL_USB          = "PCI_TYPE_SERIAL_USB";
	public static final String PCI_TYPE_SERIAL_FIBER        = "PCI_TYPE_SERIAL_FIBER";
	public static final String PCI_TYPE_SERIAL_OTHER        = "PCI_TYPE_SERIAL_OTHER";
	public static final String PCI_TYPE_COMM_SERIAL         = "PCI_TYPE_COMM_SERIAL";
	public static final String PCI_TYPE_COMM_PARALLEL       = "PCI_TYPE_COMM_PARALLEL";
	public static final String PCI_TYPE_COMM_OTHER          = "PCI_TYPE_COMM_OTHER";
	public static final String PCI_TYPE_SYSTEM_PIC          = "PCI_TYPE_SYSTEM_PIC";
	public static final String PCI_TYPE_SYSTEM_DMA          = "PCI_TYPE_SYSTEM_DMA";
	public static final String PCI_TYPE_SYSTEM_TIMER        = "PCI_TYPE_SYSTEM_TIMER";
	public static final String PCI_TYPE_SYSTEM_RTC          = "PCI_TYPE_SYSTEM_RTC";
	public static final String PCI_TYPE_SYSTEM_OTHER        = "PCI_TYPE_SYSTEM_OTHER";
	public static final String PCI_TYPE_INPUT_KEYBOARD      = "PCI_TYPE_INPUT_KEYBOARD";
	public static final String PCI_TYPE_INPUT_PEN           = "PCI_TYPE_INPUT_PEN";
	public static final String PCI_TYPE_INPUT_MOUSE         = "PCI_TYPE_INPUT_MOUSE";
	public static final String PCI_TYPE_INPUT_OTHER         = "PCI_TYPE_INPUT_OTHER";
	public static final String PCI_TYPE_DOCKING_GENERIC     = "PCI_TYPE_DOCKING_GENERIC";
	public static final String PCI_TYPE_DOCKING_OTHER       = "PCI_TYPE_DOCKING_OTHER";

	/**
	 * Returned unchanged by getTableVersion.
	 */
	public static final String TABLE_VERSION = "1.0";

   /**
    * Builds the column list in the order of the addColumn calls, sets the key and display
    * parameters, and hands them all to TWGInitTable in a single call. A name clash is logged and
    * create then returns normally. Any other TWGDbException thrown by TWGInitTable reaches the
    * caller.
    */
   public void create() throws TWGDbException
	{
		TWGDbColumn column;
		TWGDbIntegerColumn int_column;

		// Database name passed as the first argument to TWGInitTable.
		String db = "TWGSERVER";
		String tableName = TABLE_NAME;
		// The token name and the real name are the same string, so both name-uniqueness checks are
		// made on TWG_PCI_DEVICE.
		String tableTokenName = TABLE_NAME;

		// Collects every column before the single TWGInitTable call, so a column added after that
		// call would not be part of the definition.
		TWGDbColumnData column_data  = new TWGDbColumnData();

		int_column = new TWGDbIntegerColumn(MANAGED_OBJ_ID, "MANAGED_OBJ_ID");
        // MANAGED_OBJ_ID is the only column in this table for which setFilterColumn(false) is
        // called; every other column keeps whatever default the column class gives.
        int_column.setFilterColumn(false);
		column_data.addColumn(int_column);

        int_column = new TWGDbIntegerColumn(PCI_BUS_NUMBER, "PCI_BUS_NUMBER");
		column_data.addColumn(int_column);

        int_column = new TWGDbIntegerColumn(PCI_SLOT_NUMBER, "PCI_SLOT_NUMBER");
		column_data.addColumn(int_column);

        int_column = new TWGDbIntegerColumn(PCI_DEVICE_NUMBER, "PCI_DEVICE_NUMBER");
		column_data.addColumn(int_column);

 		// Character column capped at 40 characters.
 		column = new TWGDbCharColumn(MANUFACTURER, "MANUFACTURER", 40);
		column_data.addColumn(column);

		column = new TWGDbCharColumn(PCI_TYPE, "PCI_TYPE", 40);
		// Unset PCI_TYPE values default to "UNKNOWN". The cast on the next line is needed because
		// column is typed as TWGDbColumn, and setMappedColumn is reached through TWGDbCharColumn.
		column.setDefaultValue(PCI_TYPE_UNKNOWN);
		((TWGDbCharColumn)column).setMappedColumn(true);
		column_data.addColumn(column);

        // These integer columns, like the location columns above, take no length argument, unlike
        // the character columns.
        int_column = new TWGDbIntegerColumn(CLASS_CODE, "CLASS_CODE");
		column_data.addColumn(int_column);

        int_column = new TWGDbIntegerColumn(VENDOR_ID, "VENDOR_ID");
		column_data.addColumn(int_column);

        int_column = new TWGDbIntegerColumn(DEVICE_ID, "DEVICE_ID");
		column_data.addColumn(int_column);

        int_column = new TWGDbIntegerColumn(REVISION_ID, "REVISION_ID");
		column_data.addColumn(int_column);

        int_column = new TWGDbIntegerColumn(CACHE_LINE_SIZE, "CACHE_LINE_SIZE");
		column_data.addColumn(int_column);
		
		int_column = new TWGDbIntegerColumn(LATENCY_TIMER, "LATENCY_TIMER");
		column_data.addColumn(int_column);
		
		int_column = new TWGDbIntegerColumn(MIN_GNT, "MIN_GNT");
		column_data.addColumn(int_column);
		
		int_column = new TWGDbIntegerColumn(MAX_LAT, "MAX_LAT");
		column_data.addColumn(int_column);
		
		int_column = new TWGDbIntegerColumn(INTERRUPT_LINE, "INTERRUPT_LINE");
		column_data.addColumn(int_column);
		
		int_column = new TWGDbIntegerColumn(INTERRUPT_PIN, "INTERRUPT_PIN");
		column_data.addColumn(int_column);
		
		int_column = new TWGDbIntegerColumn(ROM_BASE_ADDRESS, "ROM_BASE_ADDRESS");
		column_data.addColumn(int_column);

        int_column = new TWGDbIntegerColumn(HEADER_TYPE, "HEADER_TYPE");
		column_data.addColumn(int_column);
		
		int_column = new TWGDbIntegerColumn(BIST, "BIST");
		column_data.addColumn(int_column);
		
		int_column = new TWGDbIntegerColumn(COMMAND_REGISTER, "COMMAND_REGISTER");
		column_data.addColumn(int_column);
		
		int_column = new TWGDbIntegerColumn(STATUS_REGISTER, "STATUS_REGISTER");
		column_data.addColumn(int_column);
		
        int_column = new TWGDbIntegerColumn(SUBSYSTEMID, "SUBSYSTEMID");
		column_data.addColumn(int_column);
		
		int_column = new TWGDbIntegerColumn(SUBVENDORID, "SUBVENDORID");
		column_data.addColumn(int_column);
		
		TWGDbTableParms parms = new TWGDbTableParms();
		// The key is one comma-separated string, here
		// "MANAGED_OBJ_ID,PCI_BUS_NUMBER,PCI_SLOT_NUMBER,PCI_DEVICE_NUMBER". Renaming any of these
		// four constants changes the key text as well.
		parms.setKey(MANAGED_OBJ_ID + "," + PCI_BUS_NUMBER + "," + PCI_SLOT_NUMBER + "," + PCI_DEVICE_NUMBER);
		// The four-column key is flagged unique, so one managed object can hold several rows
		// provided their bus, slot and device numbers differ.
		parms.setKeyUnique(true);
		// Resource path of the image given to the table parameters, shared with the other
		// inventory tables here.
		parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

		// Fully qualified name of the resource bundle handed to TWGInitTable along with the table
		// definition.
		String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

		try
		{
			TWGInitTable(db , tableTokenName, tableName, column_data, parms, tableBundle);
		}
		catch (TWGDbRealTableNameNotUniqueException e)
		{
			// Logged at debug level only; the exception is not rethrown.
			TWGRas.debug(16L, "Table Init failure: " + e.toString());
		}
		catch (TWGDbTokenTableNameNotUniqueException e)
		{
			// Same handling as the real-name clash: logged, and create returns normally.
			TWGRas.debug(16L, "Table Init failure: " + e.toString());
		}
	}

	//----------------------------------------------------
	// Implement interface methods for this Table class...
	//----------------------------------------------------

	public String getTableVersion()
	{
		// Always "1.0", from TABLE_VERSION.
		return TABLE_VERSION;
	}

}
