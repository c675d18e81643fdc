/*
 * Defines the TWG_POINTING_DEVICE table with one row per managed object id. The table has two
 * mapped character columns, interface and handedness, each defaulting to "UNKNOWN", plus integer
 * columns for buttons, double-click rate and sensitivity. create assembles these columns and hands
 * them to the inherited TWGInitTable with a unique MANAGED_OBJ_ID key. The interface and
 * handedness constants supply the stored string values, and getTableVersion returns the fixed
 * version.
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
 * This class encapsulates the definition of the twgPointingDevice table.
 *
 */

@Copyright("""


Licensed Materials - Property of Acme Ltd.

(C) Copyright Acme Ltd. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Ltd.


""")

public class TWGPointingDeviceTable extends TWGDatabaseTable
{
	/**
	 * Passed to TWGInitTable as both the token and the real table name.
	 */
	public static final String TABLE_NAME = "TWG_POINTING_DEVICE";
	public static final String SHORT_TABLE_NAME = "TWG_POINT_DEVICE";
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	public static final String INTERFACE = "INTERFACE";
	public static final String BUTTONS = "BUTTONS";
	public static final String DOUBLE_CLICK_RATE = "DOUBLE_CLICK_RATE";
	public static final String HANDEDNESS = "HANDEDNESS";
	public static final String SENSITIVITY = "SENSITIVITY";
	
	/**
	 * Values for the INTERFACE column; the longest, "APPLEDATABUS" at 12 characters, fits the
	 * 30-character width. INTERFACE_UNKNOWN is also the column default.
	 */
	public static final String INTERFACE_OTHER     = "OTHER";
	public static final String INTERFACE_UNKNOWN   = "UNKNOWN";
	public static final String INTERFACE_SERIAL    = "SERIAL";
	public static final String INTERFACE_PS2       = "PS2";
	public static final String INTERFACE_INFRARED  = "INFRARED";
	public static final String INTERFACE_HPHIL     = "HPHIL";
	public static final String INTERFACE_BUS       = "BUS";
	public static final String INTERFACE_APPLEDATABUS = "APPLEDATABUS";
	public static final String INTERFACE_BUSDB9       = "BUSDB9";
	public static final String INTERFACE_BUSMICRODIN  = "BUSMICRODIN";
	public static final String INTERFACE_USB          = "USB";
	
	/**
	 * Values for the HANDEDNESS column, at most 7 characters against a 20-character width.
	 * HANDEDNESS_UNKNOWN holds the same text as INTERFACE_UNKNOWN.
	 */
	public static final String HANDEDNESS_RIGHT = "RIGHT";
	public static final String HANDEDNESS_LEFT = "LEFT";
	public static final String HANDEDNESS_UNKNOWN = "UNKNOWN";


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
        // The id is the only column with setFilterColumn(false).
        int_column.setFilterColumn(false);
		column_data.addColumn(int_column);


		column = new TWGDbCharColumn(INTERFACE, "INTERFACE", 30);
		// Default "UNKNOWN". The cast that follows reaches setMappedColumn on the TWGDbCharColumn,
		// since the variable is typed as TWGDbColumn.
		column.setDefaultValue(INTERFACE_UNKNOWN);
		((TWGDbCharColumn)column).setMappedColumn(true);

 		column_data.addColumn(column);
		
		int_column = new TWGDbIntegerColumn(BUTTONS, "BUTTONS");
		column_data.addColumn(int_column);
		
		int_column = new TWGDbIntegerColumn(DOUBLE_CLICK_RATE, "DOUBLE_CLICK_RATE");
		column_data.addColumn(int_column);
		
		column = new TWGDbCharColumn(HANDEDNESS, "HANDEDNESS", 20);
		// Same default-and-mapped pattern as INTERFACE, using HANDEDNESS_UNKNOWN.
		column.setDefaultValue(HANDEDNESS_UNKNOWN);
		((TWGDbCharColumn)column).setMappedColumn(true);

		column_data.addColumn(column);
		
		int_column = new TWGDbIntegerColumn(SENSITIVITY, "SENSITIVITY");
		column_data.addColumn(int_column);
		
		
		TWGDbTableParms parms = new TWGDbTableParms();
		// Single-column unique key, so each MANAGED_OBJ_ID has at most one pointing-device row
		// under this definition.
		parms.setKey(MANAGED_OBJ_ID);
		parms.setKeyUnique(true);
		parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

		String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

		try
		{
			// Name clashes from either not-unique exception are logged and swallowed; other
			// TWGDbException failures propagate to the caller.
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
