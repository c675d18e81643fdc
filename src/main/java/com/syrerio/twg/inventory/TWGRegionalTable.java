/*
 * Declares the TWG_REGIONAL table and the text values two of its columns take, then registers it.
 * create() adds seven columns and makes PLUSMINUS and DAYLIGHT mapped, with defaults of MINUS and
 * FALSE. It keys the table on the managed object id alone and passes everything to the inherited
 * TWGInitTable for the TWGSERVER database.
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
 * This class handles the initialization of the database to store locale
 * information for a target.
 * <p>
 * 
 * This class create one column data object to hold all important locale
 * information.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGRegionalTable extends TWGDatabaseTable 
{
///////////////////////////////////////////////////////////////////////////////
//	Constants
///////////////////////////////////////////////////////////////////////////////

	public static final String TABLE_NAME = "TWG_REGIONAL";
	/**
	 * Holds the same string as TABLE_NAME; create() uses TABLE_NAME for both the token and the
	 * real table names.
	 */
	public static final String SHORT_TABLE_NAME = "TWG_REGIONAL";
	
	/**
	 * Column name constants, each used as both constructor arguments of its column.
	 */
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	public static final String LOCALE = "LOCALE";
	public static final String SECONDS = "SECONDS";
	public static final String PLUSMINUS = "PLUSMINUS";
	public static final String DAYLIGHT = "DAYLIGHT";
	public static final String NAME = "NAME";
	public static final String NAMEDAYLIGHT = "NAMEDAYLIGHT";
	
	/**
	 * Values for PLUSMINUS; TIMEZONE_MINUS is its default, and both fit the 20-character column.
	 */
	public static final String TIMEZONE_PLUS = "PLUS";
	public static final String TIMEZONE_MINUS = "MINUS";
	/**
	 * Values for DAYLIGHT, kept as text in a character column; TIMEZONE_DAYLIGHT_FALSE is its
	 * default.
	 */
	public static final String TIMEZONE_DAYLIGHT_TRUE = "TRUE";
	public static final String TIMEZONE_DAYLIGHT_FALSE = "FALSE";
	
	/** version of this table */
	public static final String TABLE_VERSION = "1.0";

///////////////////////////////////////////////////////////////////////////////
//	Methods
///////////////////////////////////////////////////////////////////////////////

/////////////////////////////////////////////////////////////////////////////
/**
 * Creates and initializes the Database table to represent a Regional
 *
 * @exception         TWGDbException           error initializing database
 *
 */

	public void create(
	) throws TWGDbException
 {
	String db = "TWGSERVER";
	String                           tableName = TABLE_NAME;
	String                           tableTokenName = TABLE_NAME;
	
	TWGDbColumn						 column;
	TWGDbTableParms					 parms;
	TWGDbIntegerColumn               intColumn; 
	TWGDbColumnData column_data = new TWGDbColumnData();

	// Only the object id column gets setFilterColumn(false).
	intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
	intColumn.setFilterColumn(false);
	column_data.addColumn(intColumn);
	
	column = new TWGDbCharColumn(LOCALE, LOCALE, 40);
	column_data.addColumn(column);
	
	// SECONDS is the one integer column besides the object id; no default is set for it.
	intColumn = new TWGDbIntegerColumn(SECONDS, SECONDS);
	column_data.addColumn(intColumn);
	
	// The default is set through the TWGDbColumn variable, and setMappedColumn is reached through
	// a cast that holds because column was just assigned a TWGDbCharColumn.
	column = new TWGDbCharColumn(PLUSMINUS, PLUSMINUS, 20);
	column.setDefaultValue(TIMEZONE_MINUS);
	((TWGDbCharColumn)column).setMappedColumn(true);
	column_data.addColumn(column);
	
	column = new TWGDbCharColumn(DAYLIGHT, DAYLIGHT, 20);
	column.setDefaultValue(TIMEZONE_DAYLIGHT_FALSE);
	((TWGDbCharColumn)column).setMappedColumn(true);
	column_data.addColumn(column);
	
	// NAME and NAMEDAYLIGHT are plain 40-character text columns with no default or mapping.
	column = new TWGDbCharColumn(NAME, NAME, 40);
	column_data.addColumn(column);
	
	column = new TWGDbCharColumn(NAMEDAYLIGHT, NAMEDAYLIGHT, 40);
	column_data.addColumn(column);

	parms = new TWGDbTableParms();
	// Unlike the printer and processor tables, this table has no index column. The key is
	// MANAGED_OBJ_ID alone and is marked unique on its own, allowing one row per object id.
	parms.setKey(MANAGED_OBJ_ID);
	parms.setKeyUnique(true);
	parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
	
	String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

	try {
		// column_data and parms are fully built before this call, and the columns are handed over
		// in the order of the addColumn calls above.
		TWGInitTable(db,                   // database name
					 tableTokenName,       // table token name
					 tableName,            // real table name
					 column_data,     	   // column data
					 parms,                // table parms
					 tableBundle);         // resource bundle name  
	} catch (TWGDbRealTableNameNotUniqueException e) {	
		// Either name clash is only logged, so create() returns normally; other exceptions from
		// TWGInitTable leave create().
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

/* End of TWGRegionalTable.java */
