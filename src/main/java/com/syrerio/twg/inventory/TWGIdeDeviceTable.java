/*
 * Defines the database table recording devices attached to IDE adapters, keyed by managed object,
 * adapter index and device index. Alongside it come the column names and the mapped text values
 * for device type, unit status and media status. create lists the columns and sets a unique
 * three-part key and the display icon. It then calls the inherited TWGInitTable for the TWGSERVER
 * database with the shared inventory resource bundle, and getTableVersion returns the fixed
 * version.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGIdeDeviceTable extends com.syrerio.twg.engine.TWGDatabaseTable
{
	public static final String TABLE_NAME = "TWG_IDE_DEVICE";

	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";

	/**
	 * Together with MANAGED_OBJ_ID, these two indexes form the unique key set in create.
	 */
	public static final String IDE_ADAPTER_INDEX = "IDE_ADAPTER_INDEX";
	public static final String IDE_DEVICE_INDEX = "IDE_DEVICE_INDEX";
	public static final String DEVICE_TYPE = "DEVICE_TYPE";
	public static final String DEVICE_SIZE = "DEVICE_SIZE";
	public static final String UNIT_STATUS = "UNIT_STATUS";
	public static final String MEDIA_STATUS = "MEDIA_STATUS";
	public static final String PRODUCT_ID = "PRODUCT_ID";

	// mapped values for DEVICE_TYPE
	public static final String DEVICE_TYPE_OTHER = "OTHER";
	public static final String DEVICE_TYPE_UNKNOWN = "UNKNOWN";
	public static final String DEVICE_TYPE_FIXED = "FIXED";
	public static final String DEVICE_TYPE_FLOPPY = "FLOPPY";
	public static final String DEVICE_TYPE_TAPE = "TAPE";
	public static final String DEVICE_TYPE_WORM = "WORM";
	public static final String DEVICE_TYPE_CDROM = "CDROM";
	/**
	 * The stored value is OPTICAL, not the constant's name, so rows must hold exactly "OPTICAL".
	 */
	public static final String DEVICE_TYPE_OPTICAL_DISK = "OPTICAL";
	public static final String DEVICE_TYPE_CHANGER = "CHANGER";

	// mapped values for UNIT_STATUS 
	public static final String UNIT_STATUS_OTHER = "OTHER";
	public static final String UNIT_STATUS_UNKNOWN = "UNKNOWN";
	public static final String UNIT_STATUS_READY = "READY";
	public static final String UNIT_STATUS_POWERED_OFF = "POWERED_OFF";
	public static final String UNIT_STATUS_DEFECTIVE = "DEFECTIVE";

	//	mapped values for MEDIA_STATUS
	public static final String MEDIA_STATUS_OTHER = "OTHER";
	public static final String MEDIA_STATUS_UNKNOWN = "UNKNOWN";
	public static final String MEDIA_STATUS_PRESENT = "PRESENT";
	public static final String MEDIA_STATUS_NOT_PRESENT = "NOT_PRESENT";

	public static final String TABLE_VERSION = "1.0";
  
	public void create() throws com.syrerio.twg.engine.TWGDbException
	{
		String db = "TWGSERVER";
		String tableName = TABLE_NAME;
		String tableTokenName = TABLE_NAME;
			
		com.syrerio.twg.engine.TWGDbColumnData column_data = new com.syrerio.twg.engine.TWGDbColumnData();
		
		// Managed Object ID
		com.syrerio.twg.engine.TWGDbIntegerColumn intColumn = 
			new com.syrerio.twg.engine.TWGDbIntegerColumn(MANAGED_OBJ_ID,
			                                            MANAGED_OBJ_ID);
		// Only the object id is excluded as a filter column; setFilterColumn is not called for the
		// others.
		intColumn.setFilterColumn( false );
		column_data.addColumn( intColumn );

		// IDE Adapter Index
		intColumn = 
			new com.syrerio.twg.engine.TWGDbIntegerColumn(IDE_ADAPTER_INDEX,
			                                            IDE_ADAPTER_INDEX);
		column_data.addColumn( intColumn );

		// IDE Device Index 
		intColumn = 
			new com.syrerio.twg.engine.TWGDbIntegerColumn(IDE_DEVICE_INDEX,
			                                            IDE_DEVICE_INDEX);
		column_data.addColumn( intColumn );

		// Device Size
		intColumn = 
			new com.syrerio.twg.engine.TWGDbIntegerColumn(DEVICE_SIZE,
			                                            DEVICE_SIZE);
		column_data.addColumn( intColumn );

		// Device Type 
		com.syrerio.twg.engine.TWGDbColumn column = 
			new com.syrerio.twg.engine.TWGDbCharColumn(DEVICE_TYPE,
                                                     DEVICE_TYPE, 32);
        // Each of the three mapped columns is 32 characters wide and defaults to its UNKNOWN
        // constant when a row omits it.
        column.setDefaultValue(DEVICE_TYPE_UNKNOWN);
		((com.syrerio.twg.engine.TWGDbCharColumn)column).setMappedColumn( true );
		column_data.addColumn( column );

		// Unit Status 
		column = 
			new com.syrerio.twg.engine.TWGDbCharColumn(UNIT_STATUS,
                                                     UNIT_STATUS, 32);
		column.setDefaultValue(UNIT_STATUS_UNKNOWN);
		((com.syrerio.twg.engine.TWGDbCharColumn)column).setMappedColumn( true );
		column_data.addColumn( column );

		// Media Status 
		column = 
			new com.syrerio.twg.engine.TWGDbCharColumn(MEDIA_STATUS,
                                                     MEDIA_STATUS, 32);
		column.setDefaultValue(MEDIA_STATUS_UNKNOWN);
		((com.syrerio.twg.engine.TWGDbCharColumn)column).setMappedColumn( true );
		column_data.addColumn( column );
		
		// PRODUCT_ID
		column = 
			new com.syrerio.twg.engine.TWGDbCharColumn(PRODUCT_ID,
	                                                 PRODUCT_ID, 40);
		column_data.addColumn( column );
   
		// Table parameters
		com.syrerio.twg.engine.TWGDbTableParms parms = new com.syrerio.twg.engine.TWGDbTableParms();
		// A device row is unique per object, adapter and device index, so the same device index
		// may repeat under different adapters of one object.
		parms.setKey(MANAGED_OBJ_ID + "," +
		             IDE_ADAPTER_INDEX + "," +
		             IDE_DEVICE_INDEX );
		parms.setKeyUnique(true);
		parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

		String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
   
		// We are a sub class, we want to get the base table functionality.
		try{
			// Duplicate real or token table names are logged and swallowed, so create returns
			// without error; other TWGDbException types still reach the caller.
			TWGInitTable( db, tableTokenName, tableName, column_data, parms, tableBundle);
		} catch(com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException e) {
			TWGRas.debug(16L,"Table Init failure: " + e.toString());
		} catch(com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException e) {
			TWGRas.debug(16L,"Table Init failure: " + e.toString());
		}
	}
   
	public String getTableVersion()
	{
		return TABLE_VERSION;
	}
	
}
