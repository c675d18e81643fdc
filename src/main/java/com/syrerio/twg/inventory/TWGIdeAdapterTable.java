/*
 * Defines the database table holding one row per IDE adapter of a managed object, plus the column
 * names and the mapped text values written into it. create assembles the column list and the key
 * and display parameters, then hands them to the inherited TWGInitTable for the TWGSERVER
 * database. getTableVersion reports the fixed version string.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGIdeAdapterTable extends com.syrerio.twg.engine.TWGDatabaseTable
{
	/**
	 * create uses this name as both the real table name and the token name.
	 */
	public static final String TABLE_NAME = "TWG_IDE_ADAPTER";

	 
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";

	public static final String IDE_INDEX = "IDE_INDEX";
	public static final String IDE_BUS_TYPE = "IDE_BUS_TYPE";
	public static final String IDE_LOCATION = "IDE_LOCATION";
	public static final String DEVICES_CONNECTED = "DEVICES_CONNECTED";

	// mapped values for IDE_LOCATION
	public static final String IDE_LOCATION_UNKNOWN = "UNKNOWN";
	public static final String IDE_LOCATION_OTHER =  "OTHER";
	public static final String IDE_LOCATION_PLANAR =  "PLANAR";
	public static final String IDE_LOCATION_SLOT =  "SLOT";

	//	mapped values for BUS_TYPE
	public static final String BUS_TYPE_ST506IDE = "ST506IDE";
	public static final String BUS_TYPE_SCSI = "SCSI";
	public static final String BUS_TYPE_RAID = "RAID";
   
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
		// Only the owning object id is excluded as a filter column; setFilterColumn is not called
		// for the other columns.
		intColumn.setFilterColumn( false );
		column_data.addColumn( intColumn );

		// IDE Adapter Index
		intColumn = 
			new com.syrerio.twg.engine.TWGDbIntegerColumn(IDE_INDEX,
			                                            IDE_INDEX);
		column_data.addColumn( intColumn );

		// Bus Type 
		com.syrerio.twg.engine.TWGDbColumn column = 
			new com.syrerio.twg.engine.TWGDbCharColumn(IDE_BUS_TYPE,
                                                     IDE_BUS_TYPE, 32);
		((com.syrerio.twg.engine.TWGDbCharColumn)column).setMappedColumn( true );
		column_data.addColumn( column );

		// IDE Location 
		column = 
			new com.syrerio.twg.engine.TWGDbCharColumn(IDE_LOCATION,
                                                     IDE_LOCATION, 32);
        // A row that sets no location gets IDE_LOCATION_UNKNOWN as its default; bus type has no
        // default.
        column.setDefaultValue(IDE_LOCATION_UNKNOWN);
		((com.syrerio.twg.engine.TWGDbCharColumn)column).setMappedColumn( true );
		column_data.addColumn( column );

		// device connected 
		intColumn = 
			new com.syrerio.twg.engine.TWGDbIntegerColumn(DEVICES_CONNECTED,
			                                            DEVICES_CONNECTED);
		column_data.addColumn( intColumn );
   
		// Table parameters
		com.syrerio.twg.engine.TWGDbTableParms parms = new com.syrerio.twg.engine.TWGDbTableParms();
		// Because the key is unique, each adapter index can appear only once per managed object.
		parms.setKey(MANAGED_OBJ_ID + "," +
		             IDE_INDEX );
		parms.setKeyUnique(true);
		parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

		String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
   
		// We are a sub class, we want to get the base table functionality.
		try{
			// Name-uniqueness failures are logged and swallowed, so create returns normally; any
			// other TWGDbException from TWGInitTable still propagates to the caller.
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
