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
 * system video adapter identification data.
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
public class TWGVideoTable extends TWGDatabaseTable {

	/**
	 * Define the TWG_VIDEO table constants
	 * 
	 */
	public static final String TABLE_NAME 			= "TWG_VIDEO";
	public static final String MANAGED_OBJ_ID  		= "MANAGED_OBJ_ID";
	/**
	 * VIDEO_INDEX tells apart several adapter records of one managed object and forms part of the
	 * table key.
	 */
	public static final String VIDEO_INDEX   		= "VIDEO_INDEX";
	public static final String VIDEO_ADAPTER		= "VIDEO_ADAPTER";
	public static final String VIDEO_TYPE			= "VIDEO_TYPE";
	public static final String VIDEO_MEMORY_KB		= "VIDEO_MEMORY_KB";
	public static final String COLORS				= "COLORS";
	public static final String HORIZONTAL_RES		= "HORIZONTAL_RES";
	public static final String VERTICAL_RES			= "VERTICAL_RES";
	public static final String VIDEO_BIOS_VERSION 	= "VIDEO_BIOS_VERSION";
	public static final String VIDEO_BIOS_DATE		= "VIDEO_BIOS_DATE";
	public static final String VIDEO_CHIP_TYPE		= "VIDEO_CHIP_TYPE";
	public static final String VIDEO_DAC_TYPE		= "VIDEO_DAC_TYPE";

	/* Types of video adapter that we understand. */
	public static final String VIDEO_TYPE_OTHER = "OTHER";
	/**
	 * The VIDEO_TYPE column is 40 characters wide, which holds every type string declared here;
	 * the longest, LINEARFRAME, has 11 characters.
	 */
	public static final String VIDEO_TYPE_UNKNOWN = "UNKNOWN";
	public static final String VIDEO_TYPE_CGA = "CGA";
	public static final String VIDEO_TYPE_EGA = "EGA";
	public static final String VIDEO_TYPE_VGA = "VGA";
	public static final String VIDEO_TYPE_SVGA = "SVGA";
	public static final String VIDEO_TYPE_MDA = "MDA";
	public static final String VIDEO_TYPE_HGC = "HGC";
	public static final String VIDEO_TYPE_MCGA = "MCGA";
	public static final String VIDEO_TYPE_8514A = "8514A";
	public static final String VIDEO_TYPE_XGA = "XGA";
	public static final String VIDEO_TYPE_LINEARFRAME = "LINEARFRAME";
	public static final String VIDEO_TYPE_PC98 = "PC98";

	/** The version of the database schema that this table represents. */
	public static final String TABLE_VERSION = "1.0";

	/**
	 * TWGVideoTable - Create a table definition for the 
	 * video adapter information table.  It may contain 0 to N 
	 * video adapter records.
	 * 
	 */
	public TWGVideoTable() {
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

		intColumn   = new TWGDbIntegerColumn(VIDEO_INDEX,
												VIDEO_INDEX);
		column_data.addColumn(intColumn);

		// VIDEO_TYPE is added before VIDEO_ADAPTER, the reverse of their declaration order; the
		// column list follows the addColumn calls, not the constants.
		TWGDbColumn column   = new TWGDbCharColumn(VIDEO_TYPE,
								VIDEO_TYPE, 40);
		// The variable is declared as TWGDbColumn, so the cast on the next line is needed to reach
		// setMappedColumn, which is only called on this column.
		column.setDefaultValue(VIDEO_TYPE_UNKNOWN); 
		((TWGDbCharColumn)column).setMappedColumn(true);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(VIDEO_ADAPTER,
								VIDEO_ADAPTER, 40);
		column_data.addColumn(column);

		intColumn   = new TWGDbIntegerColumn(VIDEO_MEMORY_KB,
												VIDEO_MEMORY_KB);
		column_data.addColumn(intColumn);

		intColumn   = new TWGDbIntegerColumn(COLORS,
												COLORS);
		column_data.addColumn(intColumn);

		intColumn   = new TWGDbIntegerColumn(HORIZONTAL_RES,
												HORIZONTAL_RES);
		column_data.addColumn(intColumn);

		intColumn   = new TWGDbIntegerColumn(VERTICAL_RES,
												VERTICAL_RES);
		column_data.addColumn(intColumn);

		column   = new TWGDbCharColumn(VIDEO_BIOS_VERSION,
								VIDEO_BIOS_VERSION, 64);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(VIDEO_BIOS_DATE,
								VIDEO_BIOS_DATE, 32);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(VIDEO_CHIP_TYPE,
								VIDEO_CHIP_TYPE, 64);
		column_data.addColumn(column);

		column   = new TWGDbCharColumn(VIDEO_DAC_TYPE,
								VIDEO_DAC_TYPE, 64);
		column_data.addColumn(column);

		// Now define the table parameters

		// A machine can have several video adapter records, so the key
		// combines the object id with the adapter index
		TWGDbTableParms parms = new TWGDbTableParms();
		// The key is one string of column names joined by a comma, here
		// "MANAGED_OBJ_ID,VIDEO_INDEX"; with setKeyUnique(true) each object and index pair may
		// occur only once.
		parms.setKey(MANAGED_OBJ_ID + "," + VIDEO_INDEX);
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
			// A non-unique real or token table name is logged at debug level and swallowed, so
			// create() returns normally; other TWGDbException types propagate.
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
