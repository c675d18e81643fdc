/*
 * Defines the TWG_PHYS_CONTAINER_GLOBAL table, which holds one set of asset and machine-identity
 * strings per managed object id. create builds five character columns and an integer id column,
 * keys them on MANAGED_OBJ_ID alone, and registers them through the inherited TWGInitTable. A name
 * clash is logged and swallowed, and getTableVersion reports the fixed version.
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
 * This class encapsulates the definition of the twgPhysicalContainerGlobal table.
 *
 */
@Copyright("""


Licensed Materials - Property of Acme Ltd.

(C) Copyright Acme Ltd. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Ltd.


""")

public class TWGPhysicalContainerGlobalTable extends TWGDatabaseTable
{
	/**
	 * Passed to TWGInitTable as both the token and the real table name.
	 */
	public static final String TABLE_NAME = "TWG_PHYS_CONTAINER_GLOBAL";
	public static final String SHORT_TABLE_NAME = "TWG_PHYS_CONT_GBL";
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	public static final String ASSET_TAG = "ASSET_TAG";
	public static final String MACHINE_MODEL_NAME = "MACHINE_MODEL_NAME";
	public static final String MACHINE_TYPE = "MACHINE_TYPE";
	public static final String MACHINE_MODEL = "MACHINE_MODEL";
	public static final String MACHINE_SERIAL = "MACHINE_SERIAL";
    
	
	/**
	 * Returned by getTableVersion.
	 */
	public static final String TABLE_VERSION = "1.0";

	public void create() throws TWGDbException
	{
		TWGDbColumn column;
		TWGDbIntegerColumn int_column;

		String db = "TWGSERVER";
		String tableName = TABLE_NAME;

		String tableTokenName = TABLE_NAME;

		TWGDbColumnData column_data  = new TWGDbColumnData();


		int_column = new TWGDbIntegerColumn(MANAGED_OBJ_ID, "MANAGED_OBJ_ID");
        // Only the id column has setFilterColumn(false); the character columns keep the default.
        int_column.setFilterColumn(false);
		column_data.addColumn(int_column);
        // Widths differ by column: 80 for asset tag and model name, 20 for type and model, 40 for
        // serial.
        column = new TWGDbCharColumn(ASSET_TAG, "ASSET_TAG", 80);
		column_data.addColumn(column);
        
 		column = new TWGDbCharColumn(MACHINE_MODEL_NAME, "MACHINE_MODEL_NAME", 80);
		column_data.addColumn(column);
		
		column = new TWGDbCharColumn(MACHINE_TYPE, "MACHINE_TYPE", 20);
		column_data.addColumn(column);

 		column = new TWGDbCharColumn(MACHINE_MODEL, "MACHINE_MODEL", 20);
		column_data.addColumn(column);
		
		column = new TWGDbCharColumn(MACHINE_SERIAL, "MACHINE_SERIAL", 40);
		column_data.addColumn(column);

		TWGDbTableParms parms = new TWGDbTableParms();
		// Single-column key flagged unique, unlike the four-column PCI device key.
		parms.setKey(MANAGED_OBJ_ID);
		parms.setKeyUnique(true);
		parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

		String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

		
		try
		{
			// Only the two not-unique exceptions are caught and logged; other TWGDbException
			// failures propagate out of create.
			TWGInitTable(db , tableTokenName, tableName, column_data, parms, tableBundle);
		}
		catch (TWGDbRealTableNameNotUniqueException e)
		{
			TWGRas.debug(16L, "Table Init failure: " + e.toString());
		}
		catch (TWGDbTokenTableNameNotUniqueException e)
		{
			TWGRas.debug(16L, "Table Init failure: " + e.toString());
		}
	}

	//----------------------------------------------------
	// Implement interface methods for this Table class...
	//----------------------------------------------------

	public String getTableVersion()
	{
		return TABLE_VERSION;
	}


}
