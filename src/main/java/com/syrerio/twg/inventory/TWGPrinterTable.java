/*
 * Declares the TWG_PRINTER table layout and registers it. create() fills a column list with two
 * integer columns and four 40-character text columns, sets a unique key over the managed object id
 * and printer index, and hands the list, key settings, icon path and resource bundle name to the
 * inherited TWGInitTable for the TWGSERVER database. getTableVersion reports the fixed
 * TABLE_VERSION string.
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

/***********************************************************************/
/**
 * This class handles the initialization of the database to store printer
 * information.
 * <p>
 * 
 * This class create a database table to represent a printer.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGPrinterTable extends TWGDatabaseTable 
{
///////////////////////////////////////////////////////////////////////////////
//	Constants
///////////////////////////////////////////////////////////////////////////////

	public static final String TABLE_NAME = "TWG_PRINTER";
	
	/**
	 * Each constant is passed as both constructor arguments of its column, and the first two are
	 * joined to form the key in create().
	 */
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	public static final String PRINTER_INDEX = "PRINTER_INDEX";
	public static final String PORT = "PORT";
	public static final String QUEUE = "QUEUE";
	public static final String DRIVER = "DRIVER";
	public static final String MODEL = "MODEL";


	/** version of this table */
	public static final String TABLE_VERSION = "1.0";

///////////////////////////////////////////////////////////////////////////////
//	Methods
///////////////////////////////////////////////////////////////////////////////

/////////////////////////////////////////////////////////////////////////////
/**
 * Creates and initializes the Database table to represent a printer.
 *
 * @throws TWGDbException           error initializing database
 *
 */

	public void create(
	) throws TWGDbException
 {
	// Both table names come from TABLE_NAME, so the token name and the real name passed to
	// TWGInitTable are the same string.
	String db = "TWGSERVER";
	String                           tableName = TABLE_NAME;
	String                           tableTokenName = TABLE_NAME;
	
	TWGDbColumn						 column;
	TWGDbTableParms					 parms;
	TWGDbIntegerColumn               intColumn; 
	TWGDbColumnData column_data = new TWGDbColumnData();

	// Only this column is given setFilterColumn(false); the other five keep whatever their
	// constructors set.
	intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
	intColumn.setFilterColumn(false);
	column_data.addColumn(intColumn);
	
	intColumn = new TWGDbIntegerColumn(PRINTER_INDEX, PRINTER_INDEX);
	column_data.addColumn(intColumn);
	
	column = new TWGDbCharColumn(PORT, PORT, 40);
	column_data.addColumn(column);
	
	column = new TWGDbCharColumn(QUEUE, QUEUE, 40);
	column_data.addColumn(column);

	column = new TWGDbCharColumn(DRIVER, DRIVER, 40);
	column_data.addColumn(column);

	column = new TWGDbCharColumn(MODEL, MODEL, 40);
	column_data.addColumn(column);

	parms = new TWGDbTableParms();
	// The key is a single comma-joined string, "MANAGED_OBJ_ID,PRINTER_INDEX", and
	// setKeyUnique(true) marks that pair as unique, so the rows of one object id are told apart by
	// printer index.
	parms.setKey(MANAGED_OBJ_ID+","+PRINTER_INDEX);
	parms.setKeyUnique(true);
	parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
	
	String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

	try {
		TWGInitTable(db,                   // database name
					 tableTokenName,       // table token name
					 tableName,            // real table name
					 column_data,     	   // column data
					 parms,                // table parms
					 tableBundle);         // resource bundle name  
	} catch (TWGDbRealTableNameNotUniqueException e) {	
		// Either name-not-unique failure is only logged, so create() returns normally when the
		// real or token name is already taken; anything else TWGInitTable throws leaves create().
		TWGRas.debug(16L,"Table Init failure: " + e.toString());
	} catch (TWGDbTokenTableNameNotUniqueException e) {	
		TWGRas.debug(16L,"Table Init failure: " + e.toString());
	}
 }

	/**
	 * Returns the constant "1.0" whether or not create() has run.
	 */
	public String getTableVersion() {
		return (TABLE_VERSION);
	}

///////////////////////////////////////////////////////////////////////////////
}

/***********************************************************************/

/* End of TWGPrinterTable.java */
