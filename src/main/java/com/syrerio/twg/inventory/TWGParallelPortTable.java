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
 * Class to handle model schema table "TWG_PARALLEL_PORT" which contains information about the
 * parallel port(s) of the managed object (MO). 
 **/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class TWGParallelPortTable extends TWGDatabaseTable {

    // --- Version Constant --------------------------------------------------
    // This constant is returned by getTableVersion().
    public static final String TABLE_VERSION                   = "1.0";
    
    // --- Table name constants --------------------------------------------

    /**
     * This constant contains the name of the Parallel Port database table.
     */
    public static final String TABLE_NAME = "TWG_PARALLEL_PORT";


    // --- Column name constants -------------------------------------------

    /**
     * This constant contains the name of the managed object id column.
     */
    public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
    
    /**
     * This constant contains the name of the parallel port index column.
     */
    public static final String PORT_INDEX = "PORT_INDEX";
    
    /**
     * This constant contains the name of the base IO address column.
     */
    public static final String BASE_IO_ADDRESS = "BASE_IO_ADDRESS";

    /**
     * This constant contains the name of the parallel port logical name column.
     */
    public static final String LOGICAL_NAME = "LOGICAL_NAME";

    // --- Constructor(s) -------------------------------------------------

    //---------------------------------------------------------------------
    // Constructor - TWGParallelPortTable
    //---------------------------------------------------------------------
    /**
     * Constructor for <code>TWGParallelPortTable</code> class.
     */
     public TWGParallelPortTable()
    {
     //* no call to super is required     
    } //* end constructor method 
    

    // --- Public methods ---------------------------------------------------

    //---------------------------------------------------------------------
    // method - create
    //---------------------------------------------------------------------
    /**
     * This method creates an parallel port table
     *
     * @exception TWGDbException
     */
     @Override
     public void create()
             throws TWGDbException
    {
        // Builds the column set and key for TWG_PARALLEL_PORT and passes them to TWGInitTable
        // under the same real and token name. Any TWGDbException other than the two caught below
        // reaches the caller.
        String db = "TWGSERVER";
        String tableName = TABLE_NAME;
        String tableTokenName = TABLE_NAME;
        TWGDbColumnData column_data;
        TWGDbColumn column;
        TWGDbIntegerColumn intColumn;
        TWGDbTableParms parms;
        String tableBundle;

        column_data = new TWGDbColumnData();
        
        // Add a managed object id column
        intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        // Kept out of filters, but still the first half of the primary key set below.
        intColumn.setFilterColumn(false);  // Do not use in Filters
        column_data.addColumn(intColumn); 

        // Add a parallel port index column
        intColumn = new TWGDbIntegerColumn(PORT_INDEX, PORT_INDEX);
        column_data.addColumn(intColumn); 

        // Add a parallel port base IO address column
        intColumn = new TWGDbIntegerColumn(BASE_IO_ADDRESS, BASE_IO_ADDRESS);
        // The base address is an integer column, so an address written in hex such as 0x378 is
        // stored as its decimal value 888.
        column_data.addColumn(intColumn); 
        
        // Add parallel port logical name column
        column = new TWGDbCharColumn(LOGICAL_NAME, LOGICAL_NAME, 32);
        // Free text of up to 32 characters. It has no default and is not mapped.
        column_data.addColumn(column); 

        parms = new TWGDbTableParms();	
        
        // primary key is MANAGED_OBJ_ID, PORT_INDEX
        parms.setKey(MANAGED_OBJ_ID + "," + PORT_INDEX);
        // Uniqueness applies to the pair. One managed object can hold several ports, each under
        // its own PORT_INDEX.
        parms.setKeyUnique(true);
        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");	

        tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
        try
        {
            // A duplicate real or token table name is only logged at debug level, and create()
            // then returns normally. Callers cannot tell this outcome from a successful one.
            TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
        }
        catch (TWGDbRealTableNameNotUniqueException  e)
        {
            TWGRas.debug(16L, "Table Init failure: " + e.toString());
        }
        catch (TWGDbTokenTableNameNotUniqueException  e)
        {
            TWGRas.debug(16L, "Table Init failure: " + e.toString());
        }
    } // end method create
     
     
    // --- Public methods ---------------------------------------------------
    //---------------------------------------------------------------------
    // method - getTableVersion
    //---------------------------------------------------------------------
    /**
     * This method returns the version number of the parallel port model schema table.
     * @return A String representing the table's version.
     */
      @Override
      public String getTableVersion()
    {
        return TABLE_VERSION;
    }
    
} // end class
