/*
 * Defines the TWG_SOFTWARE table in the TWGSERVER database. create builds one integer owner column
 * and five character columns, adds key and display parameters, and hands them all to the inherited
 * TWGInitTable. If that call fails because a table name is not unique, the failure is logged and
 * create returns normally. getTableVersion reports the fixed definition version.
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
* This class describes the elements of the TWG_SOFTWARE table.
* @see             com.syrerio.twg.engine.TWGDatabaseTable
*/

@Copyright ("@copyright@")
public class TWGSoftwareTable extends TWGDatabaseTable {
	/** Name of this table. */
	public static final String TABLE_NAME = "TWG_SOFTWARE";
	/** Id of the managed object */
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	// Each constant is passed as the first argument of its column constructor in create, and four
	// of them also build the key string, so a rename must be kept in step with the literal second
	// argument there.
	public static final String PROGRAM_TITLE = "PROGRAM_TITLE";
	public static final String INSTALL_PATH = "INSTALL_PATH";
	public static final String VERSION_ID = "VERSION_ID";
	public static final String VENDOR_NAME = "VENDOR_NAME";
	public static final String REVISION = "REVISION";
	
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
        String tableTokenName = "TWG_SOFTWARE";
	    // Columns are appended to column_data one at a time, so the order of the addColumn calls
	    // below is the order TWGInitTable receives.
	    TWGDbColumnData column_data = new TWGDbColumnData();
	    TWGDbIntegerColumn intColumn;
	    TWGDbColumn column;
	    
	    // not a filter column; common filter column would be per managed system
	    intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, "MANAGED_OBJ_ID");
	    intColumn.setFilterColumn(false);
	    column_data.addColumn(intColumn);
        // Character widths are 64 for the title, 254 for the path, 16 for the version and 32 each
        // for vendor and revision.
        column = new TWGDbCharColumn(PROGRAM_TITLE, "PROGRAM_TITLE", 64);
        column_data.addColumn(column);
        column = new TWGDbCharColumn(INSTALL_PATH, "INSTALL_PATH", 254);
        column_data.addColumn(column);
        column = new TWGDbCharColumn(VERSION_ID, "VERSION_ID", 16);
        column_data.addColumn(column);
        column = new TWGDbCharColumn(VENDOR_NAME, "VENDOR_NAME", 32);
        column_data.addColumn(column);
        column = new TWGDbCharColumn(REVISION, "REVISION", 32);
        column_data.addColumn(column);	    
	
	    TWGDbTableParms parms = new TWGDbTableParms();
	    // The key string is "MANAGED_OBJ_ID,PROGRAM_TITLE,INSTALL_PATH,VENDOR_NAME". VERSION_ID
	    // and REVISION are not in it, so under this unique key two rows with the same object,
	    // title, path and vendor count as duplicates even if their versions differ.
	    parms.setKey(MANAGED_OBJ_ID +"," +PROGRAM_TITLE +"," +INSTALL_PATH +"," +VENDOR_NAME);
	    parms.setKeyUnique(true);
	    parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
	    String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
	       
		// Only the two name-uniqueness exceptions are caught and logged through TWGRas.debug, and
		// create then returns without rethrowing. Any other TWGDbException still reaches the
		// caller.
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
