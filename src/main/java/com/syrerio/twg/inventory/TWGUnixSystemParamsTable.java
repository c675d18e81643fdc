package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbDatetimeColumn;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.log.TWGRas;

/**
 * Create and initialize in the local database the table to store the 
 * UNIX specific system parameters (boot time, uptime, run level, host name).
 */
@Copyright("\n"
+"\n"
+ "Licensed Materials - Property of IBM\n"
+ "\n"
+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n"
+ "\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n"
+ "\n"
+ "\n")
public class TWGUnixSystemParamsTable extends TWGDatabaseTable {

	/**
	 * Define the TWG_UNIX_PARAMS table constants
	 * 
	 */
	public static final String TABLE_NAME 			= "TWG_UNIX_PARAMS";
	public static final String MANAGED_OBJ_ID  		= "MANAGED_OBJ_ID";
    public static final String BOOTTIME   			= "BOOTTIME";       // boot date and time
    public static final String UPTIME     			= "UPTIME";
    public static final String RUNLEVEL     		= "RUNLEVEL";       // Unix run level
    public static final String HOSTNAME				= "HOSTNAME";       // Node host name


	/** The version of the database schema that this table represents. */
	public static final String TABLE_VERSION = "1.0";

	/**
	 * TWGUnixSystemParamsTable - Create a table definition for the 
	 * UNIX-specific system parameters.
	 * 
	 */
	public TWGUnixSystemParamsTable() {
		super();
	}

	
	/**
	 * Creates the table definition and initializes the table in the
	 * TWGSERVER database.
	 *  
	 * @throws TWGDbException 
	 */
	@Override
	public void create() throws TWGDbException {

		// As in the other inventory tables, TABLE_NAME is used as both the real and the token
		// table name.
		String table_db 			= "TWGSERVER";  	// This is the local TWGSERVER DB
		String table_name 			= TABLE_NAME;
		String table_token_name		= TABLE_NAME;
				
	    /*
	     * Create the Columns for this table definition
	     */				
	    TWGDbColumnData column_data = new TWGDbColumnData();		     

		TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID,
													MANAGED_OBJ_ID);
		// Only the key column is given setFilterColumn(false); the other columns keep the column
		// class default.
		intColumn.setFilterColumn(false);
		column_data.addColumn(intColumn);

		// BOOTTIME is the only datetime column among these tables; UPTIME and RUNLEVEL below are
		// stored as integers, not text.
		TWGDbColumn column   = new TWGDbDatetimeColumn(BOOTTIME,
								BOOTTIME);
		column_data.addColumn(column);

		// uptime
		intColumn   = new TWGDbIntegerColumn(UPTIME,
								UPTIME);
		column_data.addColumn(intColumn);

		// unix run level
		intColumn   = new TWGDbIntegerColumn(RUNLEVEL,
								RUNLEVEL);
		column_data.addColumn(intColumn);

		// hostname
		column = new TWGDbCharColumn(HOSTNAME,
									HOSTNAME, 255);
		// HOSTNAME allows up to 255 characters, the widest text column in this table.
		column_data.addColumn(column);

		// Now define the table parameters
		TWGDbTableParms parms = new TWGDbTableParms();
		// MANAGED_OBJ_ID alone is the unique key, so each managed object has at most one parameter
		// row.
		parms.setKey(MANAGED_OBJ_ID);
		parms.setKeyUnique(true);
		parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

		// Now the table is ready to instantiate, call the base class and have
		// it do the creation based on the defined column data and parms
		String table_bundle = "com.syrerio.twg.inventory.TWGInvTicResources";

		// The bundle passed here is TWGInvTicResources, not the TWGInvTableResources named by the
		// other tables in this package.
		try
		{		
			TWGInitTable(table_db, table_token_name, table_name, 
						 column_data, parms, table_bundle);
		}
		catch ( TWGDbRealTableNameNotUniqueException exc )
		{
			// A non-unique real or token table name is logged at debug level and swallowed; other
			// TWGDbException types propagate.
			TWGRas.debug(16L, "Table Init failure: " + exc.toString());
		}
		catch ( TWGDbTokenTableNameNotUniqueException exc )
		{
			TWGRas.debug(16L, "Table Init failure: " + exc.toString());
		}
	}	

	/**
	 * getTableVersion - returns the table version.
	 * 
	 * @return The database schema version of this table.
	 */
	@Override
	public String getTableVersion() {
		// A change to the columns in create() is not visible through this value unless
		// TABLE_VERSION changes as well.
		return TABLE_VERSION;
	}
}
