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
 * Create and initialize in the local database the table to store the 
 * Windows specific network identification data.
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
public class TWGWindowsNetworkIdTable extends TWGDatabaseTable {

	/**
	 * Define the TWG_WINDOWS_NETWORK_ID table constants
	 * 
	 */
	public static final String TABLE_NAME 			= "TWG_WINDOWS_NETWORK_ID";
	public static final String SHORT_TABLE_NAME 	= "TWG_WINDOW_NET_ID";
	public static final String MANAGED_OBJ_ID  		= "MANAGED_OBJ_ID";
	public static final String COMPUTER_NAME    	= "COMPUTER_NAME";
	public static final String USERNAME    			= "USERNAME";
	public static final String DOMAIN    			= "DOMAIN";
	public static final String WORKGROUP    		= "WORKGROUP";


	/**
	 * These registration constants map to columns of 80, 80 and 40 characters in create().
	 */
	public static final String REG_OWNER    		= "REG_OWNER";
	public static final String REG_ORGANIZATION		= "REG_ORGANIZATION";
	public static final String REG_PRODUCT_ID   	= "REG_PRODUCT_ID";
            
	/** The version of the database schema that this table represents. */
	public static final String TABLE_VERSION = "1.0";

	/**
	 * TWGWindowsNetworkIdTable - Create a table definition for the 
	 * Windows-specific network-wide system identification data elements.
	 * This includes computer name, workgroup name and registration information.
	 * 
	 */
	public TWGWindowsNetworkIdTable() {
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

		// TABLE_NAME is used for both the real and the token table name passed to TWGInitTable.
		String table_db 			= "TWGSERVER";  	// This is the local TWGSERVER DB
		String table_name 			= TABLE_NAME;
		String table_token_name		= TABLE_NAME;
				
	    /*
	     * Create the Columns for this table definition
	     */				
	    TWGDbColumnData column_data = new TWGDbColumnData();		     

		TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID,
													MANAGED_OBJ_ID);
		// Only the key column is given setFilterColumn(false); the others keep the column class
		// default.
		intColumn.setFilterColumn(false);
		column_data.addColumn(intColumn);

		// COMPUTER_NAME, USERNAME, DOMAIN and WORKGROUP are each limited to 16 characters, far
		// narrower than the 80-character registration columns below.
		TWGDbColumn column   = new TWGDbCharColumn(COMPUTER_NAME,
											COMPUTER_NAME,16);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(USERNAME,
											USERNAME,16);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(DOMAIN,
											DOMAIN,16);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(WORKGROUP,
									WORKGROUP,16);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(REG_OWNER,
									REG_OWNER,80);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(REG_ORGANIZATION,
									REG_ORGANIZATION,80);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(REG_PRODUCT_ID,
									REG_PRODUCT_ID, 40);
		column_data.addColumn(column);

		// Now define the table parameters
		TWGDbTableParms parms = new TWGDbTableParms();
		// MANAGED_OBJ_ID alone is the unique key, so each managed object has at most one network
		// identification row.
		parms.setKey(MANAGED_OBJ_ID);
		parms.setKeyUnique(true);
		parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

		// Now the table is ready to instantiate, call the base class and have
		// it do the creation based on the defined column data and parms
		String table_bundle = "com.syrerio.twg.inventory.TWGInvTableResources";

		try
		{		
			TWGInitTable(table_db, table_token_name, table_name, 
						 column_data, parms, table_bundle);
		}
		catch ( TWGDbRealTableNameNotUniqueException exc )
		{
			// A non-unique real or token table name is only logged at debug level; any other
			// TWGDbException still reaches the caller.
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
