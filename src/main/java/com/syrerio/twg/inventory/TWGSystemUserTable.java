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
 * POSIX specific system user identification data.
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
public class TWGSystemUserTable extends TWGDatabaseTable {

	/**
	 * Define the TWG_SYSTEM_USER table constants
	 * 
	 */
	public static final String TABLE_NAME 			= "TWG_SYSTEM_USER";
	/**
	 * Each constant is passed twice to its column constructor in create(), so renaming one changes
	 * both values given for that column.
	 */
	public static final String MANAGED_OBJ_ID  		= "MANAGED_OBJ_ID";
	public static final String FIRST_NAME    		= "FIRST_NAME";
	public static final String MIDDLE_NAME    		= "MIDDLE_NAME";
	public static final String LAST_NAME    		= "LAST_NAME";
	public static final String EMPLOYEE_ID    		= "EMPLOYEE_ID";
	public static final String TITLE    			= "TITLE";
	public static final String DEPT_NAME    		= "DEPT_NAME";
	public static final String DEPT_NUMBER			= "DEPT_NUMBER";
	public static final String DIVISION    			= "DIVISION";
	public static final String WORK_PHONE    		= "WORK_PHONE";
	public static final String CELLULAR_PHONE		= "CELLULAR_PHONE";
	public static final String FAX_NUMBER    		= "FAX_NUMBER";
	public static final String PAGER_NUMBER   		= "PAGER_NUMBER";
	public static final String PAGER_TYPE    		= "PAGER_TYPE";
	public static final String EMAIL_ADDRESS 		= "EMAIL_ADDRESS";
	public static final String HOME_PHONE			= "HOME_PHONE";


	/** The version of the database schema that this table represents. */
	public static final String TABLE_VERSION = "1.0";

	/**
	 * TWGSystemUserTable - Create a table definition for the 
	 * POSIX-specific user data elements of the Inventory User Record.
	 * This includes personal names, departments, phone numbers, and e-mail
	 * addresses.
	 * 
	 */
	public TWGSystemUserTable() {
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

		// The same database name is used by every inventory table here, and TABLE_NAME serves as
		// both the real and the token table name passed to TWGInitTable below.
		String table_db 			= "TWGSERVER";  	// This is the local TWGSERVER DB
		String table_name 			= TABLE_NAME;
		String table_token_name		= TABLE_NAME;
				
	    /*
	     * Create the Columns for this table definition
	     */				
	    TWGDbColumnData column_data = new TWGDbColumnData();		     

		TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID,
													MANAGED_OBJ_ID);
		// Only the key column is given setFilterColumn(false); every other column keeps whatever
		// the column class sets by default.
		intColumn.setFilterColumn(false);
		column_data.addColumn(intColumn);

		TWGDbColumn column   = new TWGDbCharColumn(FIRST_NAME,
											FIRST_NAME,32);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(MIDDLE_NAME,
									MIDDLE_NAME,32);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(LAST_NAME,
									LAST_NAME,32);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(EMPLOYEE_ID,
									EMPLOYEE_ID,32);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(TITLE,
									TITLE,32);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(DEPT_NAME,
									DEPT_NAME,32);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(DEPT_NUMBER,
									DEPT_NUMBER, 32);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(DIVISION,
									DIVISION,32);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(WORK_PHONE,
									WORK_PHONE,32);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(CELLULAR_PHONE,
									CELLULAR_PHONE,32);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(FAX_NUMBER,
									FAX_NUMBER,32);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(PAGER_NUMBER,
									PAGER_NUMBER,32);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(PAGER_TYPE,
									PAGER_TYPE,32);
		column_data.addColumn(column);

		// EMAIL_ADDRESS is the one wide text column, at 128 characters; every other text column in
		// this table is 32.
		column   = new TWGDbCharColumn(EMAIL_ADDRESS,
									EMAIL_ADDRESS,128);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(HOME_PHONE,
									HOME_PHONE,32);
		column_data.addColumn(column);


		// Now define the table parameters
		TWGDbTableParms parms = new TWGDbTableParms();
		// MANAGED_OBJ_ID alone is the unique key, so the table holds at most one user record per
		// managed object.
		parms.setKey(MANAGED_OBJ_ID);
		parms.setKeyUnique(true);
		parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

		// Now the table is ready to instantiate, call the base class and have
		// it do the creation based on the defined column data and parms
		String table_bundle = "com.syrerio.twg.inventory.TWGInvTableResources";

		try
		{		
			// TWGInitTable receives the columns in the order of the addColumn calls above, which
			// is also the order of the constants.
			TWGInitTable(table_db, table_token_name, table_name, 
						 column_data, parms, table_bundle);
		}
		catch ( TWGDbRealTableNameNotUniqueException exc )
		{
			// A non-unique real or token table name is only logged at debug level, and create()
			// then returns normally; any other TWGDbException still reaches the caller.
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
		// The schema version is reported only through this value, so a change to the columns in
		// create() is not visible here unless TABLE_VERSION changes too.
		return TABLE_VERSION;
	}
}
