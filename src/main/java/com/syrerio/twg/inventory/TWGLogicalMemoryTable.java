package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.log.TWGRas;

/**
 *  This class creates and manages the TWG_LOGICAL_MEMORY table.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGLogicalMemoryTable extends TWGDatabaseTable
{
    /**
    * Name of the table.
    */
    public static final String TABLE_NAME = "TWG_LOGICAL_MEMORY"; //$NON-NLS-1$
    /**
     * Shortened TABLE_NAME that drops the final "Y", giving 17 characters from 18 to match
     * TWGManagedObjectTable.SHORT_TABLE_NAME. create() registers only the full name.
     */
    public static final String SHORT_TABLE_NAME = "TWG_LOGICAL_MEMOR";    //$NON-NLS-1$

    /**
    * The TWG unique identifier for the managed object for which we're storing
    * information.
    */
    public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID"; //$NON-NLS-1$

    /**
     * Base (conventional) memory as an integer in KB.
     */
     public static final String BASE_MEMORY_KB = "BASE_MEMORY_KB";

    /**
     * Extended memory as an integer in KB.
     */
     public static final String EXTENDED_MEMORY_KB = "EXTENDED_MEMORY_KB";
     
	/**
	 * Version of the table as understood by this code.  This is used to determine
	 * when a table migration must occur.
	 */
	public static final String TABLE_VERSION = "1.0"; //$NON-NLS-1$

	
    /**
    * Create table for logical memory defined for the computer.
    */
    @Override
    public void create() throws TWGDbException
    {
        String       db = "TWGSERVER";    //$NON-NLS-1$
        String       tableName = TABLE_NAME;
        String       tableTokenName = TABLE_NAME;
        TWGDbColumn  column;

        TWGDbColumnData column_data = new TWGDbColumnData();
        column = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        ((TWGDbIntegerColumn) column).setFilterColumn(false);
        column_data.addColumn( column );

        // Both memory sizes are integer KB counts, so 640 KB of base memory is stored as 640.
        column = new TWGDbIntegerColumn(BASE_MEMORY_KB, BASE_MEMORY_KB);
        column_data.addColumn( column );

        column = new TWGDbIntegerColumn(EXTENDED_MEMORY_KB, EXTENDED_MEMORY_KB);
        column_data.addColumn( column );
 

        TWGDbTableParms parms = new TWGDbTableParms();
        // Keyed on MANAGED_OBJ_ID alone and unique, so each managed object has at most one logical
        // memory row.
        parms.setKey(MANAGED_OBJ_ID);
        parms.setKeyUnique(true);
        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

        String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
        try
        {
            // Only the two name-clash exceptions are caught. Other TWGDbException failures
            // propagate to the caller.
            TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
        }
        catch (TWGDbRealTableNameNotUniqueException e)
        {
        	// Logged at level 16 and otherwise ignored, so create() still returns normally.
        	TWGRas.debug(16L,"Table Init failure: " + e.toString());
        }
        catch (TWGDbTokenTableNameNotUniqueException e)
        {
        	TWGRas.debug(16L,"Table Init failure: " + e.toString());
        }

    }

    /**
     * Returns the current version of the table.
     *
     *@return the version of the physical table
     */
     @Override
     public String getTableVersion()
     {
     	// Returns the constant "1.0", not a value read from the database.
     	return TABLE_VERSION;
     }
    
}
