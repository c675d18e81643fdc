/*
 * Defines the TWG_SYSTEM_BIOS table in the TWGSERVER database, with one row for each BIOS entry of
 * a managed object. create builds integer, character and date columns, sets a two-column unique
 * key and display parameters, and passes them to the inherited TWGInitTable. If that call fails
 * because a table name is not unique, the failure is logged rather than thrown. getTableVersion
 * reports the fixed definition version.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbDateColumn;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.log.TWGRas;

/**
* This class describes the elements of the TWG_SYSTEM_BIOS table.
* @see             com.syrerio.twg.engine.TWGDatabaseTable
*/

@Copyright ("@copyright@")
public class TWGSystemBiosTable extends TWGDatabaseTable {
	/** Name of this table. */
	public static final String TABLE_NAME = "TWG_SYSTEM_BIOS";
	/** Id of the managed object. */
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	// These constants name the columns that create builds. BIOS_INDEX is also part of the key
	// string, so a rename changes the key as well.
	public static final String BIOS_INDEX = "BIOS_INDEX";
	public static final String BIOS_MANUFACTURER = "BIOS_MANUFACTURER";
	public static final String BIOS_VERSION = "BIOS_VERSION";
	public static final String BIOS_RELEASE_DATE = "BIOS_RELEASE_DATE";
	public static final String BIOS_SM_VERSION = "BIOS_SM_VERSION";
	public static final String BIOS_NODE = "BIOS_NODE";
	
	/** Version of this table definition. */
	public static final String TABLE_VERSION = "1.0";

	    /**
	     * Creates the table definition.
	     *
	     */
	@Override
  	public void create() throws TWGDbException {
        String db = "TWGSERVER";
        String tableName = TABLE_NAME;
        String tableTokenName = "TWG_SYSTEM_BIOS";
	    // column_data collects the columns in the order of the addColumn calls below, and that
	    // order is what TWGInitTable receives.
	    TWGDbColumnData column_data = new TWGDbColumnData();
	    TWGDbIntegerColumn intColumn;
	    TWGDbColumn column;
	    
	    // not a filter column; common filter column would be per managed system
	    intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, "MANAGED_OBJ_ID");
	    intColumn.setFilterColumn(false);
	    column_data.addColumn(intColumn);
        // BIOS_INDEX is an integer column and the second part of the key, so it tells apart
        // several BIOS rows stored for one managed object.
        intColumn = new TWGDbIntegerColumn(BIOS_INDEX, "BIOS_INDEX");
        column_data.addColumn(intColumn);
        column = new TWGDbCharColumn(BIOS_MANUFACTURER, "BIOS_MANUFACTURER", 40);
        column_data.addColumn(column);
        column = new TWGDbCharColumn(BIOS_VERSION, "BIOS_VERSION", 128);
        column_data.addColumn(column);
        // BIOS_RELEASE_DATE is a TWGDbDateColumn and takes no width argument, unlike the character
        // columns, which are 40, 128 and 20 wide.
        column = new TWGDbDateColumn(BIOS_RELEASE_DATE, "BIOS_RELEASE_DATE");
        column_data.addColumn(column);
        column = new TWGDbCharColumn(BIOS_SM_VERSION, "BIOS_SM_VERSION", 20);
        column_data.addColumn(column);
        intColumn = new TWGDbIntegerColumn(BIOS_NODE, "BIOS_NODE");
        column_data.addColumn(intColumn);
	
	    TWGDbTableParms parms = new TWGDbTableParms();
	    // The key string is "MANAGED_OBJ_ID,BIOS_INDEX". Because it is unique, object 7 may hold
	    // rows with index 0 and index 1, but a second row with object 7 and index 0 counts as a
	    // duplicate.
	    parms.setKey(MANAGED_OBJ_ID +"," +BIOS_INDEX);
	    parms.setKeyUnique(true);
	    parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
	    String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
		// Only the two name-uniqueness exceptions are caught and logged through TWGRas.debug, so
		// create returns normally after them. Any other TWGDbException still reaches the caller.
		try {
			TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
		} catch (TWGDbRealTableNameNotUniqueException x) {
			TWGRas.debug(16L, 
				"Table Init failure: " + x.toString());
		} catch (TWGDbTokenTableNameNotUniqueException x) {
			TWGRas.debug(16L, 
				"Table Init failure: " + x.toString());
		}
	}
  	
  	/**
	 * Returns the version of this table definition.
	 */
	@Override
	public String getTableVersion () {
		// The reported version comes only from TABLE_VERSION.
		return TABLE_VERSION;
	}
}
