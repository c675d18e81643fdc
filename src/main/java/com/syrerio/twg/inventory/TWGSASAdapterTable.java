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

/***********************************************************************/
/**
 * This class handles the initialization of the database to store information
 * about the SAS adapter in the target.
 * <p>
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGSASAdapterTable extends TWGDatabaseTable 
{
///////////////////////////////////////////////////////////////////////////////
//	Constants
///////////////////////////////////////////////////////////////////////////////

	public static final String TABLE_NAME = "TWG_SAS_ADAPTER";

	/** version of this table */
	public static final String TABLE_VERSION = "1.0";
	
	
	/**
	 * This value is both the column name and its token name, and it is also part of the table key.
	 */
	public static final String PortWWN         = "PortWWN";


///////////////////////////////////////////////////////////////////////////////
//	Methods
///////////////////////////////////////////////////////////////////////////////

/////////////////////////////////////////////////////////////////////////////
/**
 * Creates and initializes the Database table to represent a SAS Adapter
 *
 * @throws TWGDbException
 */
	public void create() throws TWGDbException {

		String db = "TWGSERVER";
		String tableName = TABLE_NAME;
		String tableTokenName = TABLE_NAME;

		TWGDbColumn column;
		TWGDbTableParms parms;

		// Add in the managed object ID.
		TWGDbColumnData column_data = new TWGDbColumnData();
		// Written as a literal, but it is the same string as the MANAGED_OBJ_ID constants of the
		// other inventory tables.
		TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn("MANAGED_OBJ_ID",
				"MANAGED_OBJ_ID");
		intColumn.setFilterColumn(false);
		column_data.addColumn(intColumn);

		//Add column for associating PortWWN with SAS Adapter
		column = new TWGDbCharColumn(PortWWN, PortWWN, 16);
		// Sixteen characters hold a 64-bit World Wide Name written as 16 hex digits.
		column_data.addColumn(column);

		parms = new TWGDbTableParms();
		// The key "MANAGED_OBJ_ID,PortWWN" allows several port rows per managed object, each with
		// a different PortWWN.
		parms.setKey("MANAGED_OBJ_ID"+","+PortWWN); // Key attribute
		parms.setKeyUnique(true);
		parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

		String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

		try {
			TWGInitTable(db, // database name
					tableTokenName, // table token name
					tableName, // real table name
					column_data, // column data
					parms, // table parms
					tableBundle); // resource bundle name
		} catch (TWGDbRealTableNameNotUniqueException e) {
			// These handlers log a fixed message without the exception text and let create()
			// return normally. Other TWGDbException failures reach the caller.
			TWGRas.error(16L,
					"Could not create the table, name not unique.");

		} catch (TWGDbTokenTableNameNotUniqueException e) {
			TWGRas.error(16L,
					"Could not create the table, token name not unique.");
		}
	}

	public String getTableVersion() {
		return (TABLE_VERSION);
	}

///////////////////////////////////////////////////////////////////////////////
}

/***********************************************************************/

/* End of TWGSASAdapterTable.java */
