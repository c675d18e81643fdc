package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbTCPIPColumn;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.log.TWGRas;

/**
 *  This class creates and manages the TWG_IPX_ADDRESS table.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGIpxAddressTable extends TWGDatabaseTable
{
    /**
    * Name of the table.
    */
    public static final String TABLE_NAME = "TWG_IPX_ADDRESS"; //$NON-NLS-1$

    /**
    * The TWG unique identifier for the managed object to which this network
    * interface belongs
    */
    public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID"; //$NON-NLS-1$

    /**
    * SNMP index of the IPX address.
    */
    public static final String IPX_INDEX = "IPX_INDEX"; //$NON-NLS-1$

    /**
    * IPX address.
    */
    public static final String IPX_ADDRESS = "IPX_ADDRESS"; //$NON-NLS-1$

    /**
    * Version of the table as understood by this code.  This is used to determine
    * when a table migration must occur.
    */
	public static final String TABLE_VERSION = "1.0"; //$NON-NLS-1$
	
    /**
    * Create the table of IPX addresses.
    */
    @Override
    public void create() throws TWGDbException
    {
        String       db = "TWGSERVER";           //$NON-NLS-1$
        String       tableName = TABLE_NAME;
        String       tableTokenName = TABLE_NAME;
        TWGDbColumn  column;

        TWGDbColumnData column_data = new TWGDbColumnData();

        // MANAGED_OBJ_ID is the only column marked setFilterColumn(false). Every other column
        // keeps whatever its column class defaults to.
        column = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        ((TWGDbIntegerColumn) column).setFilterColumn(false);
        column_data.addColumn( column );

        column = new TWGDbIntegerColumn(IPX_INDEX, IPX_INDEX);
        column_data.addColumn( column );

        // IPX addresses are stored in the TCP/IP address column type, with 32 passed as the size.
        column = new TWGDbTCPIPColumn(IPX_ADDRESS, IPX_ADDRESS, 32);
        column_data.addColumn( column );

        TWGDbTableParms parms = new TWGDbTableParms();
        // The key joins two columns with a comma, so one managed object may own several rows, one
        // per IPX_INDEX.
        parms.setKey(MANAGED_OBJ_ID + "," + IPX_INDEX);
        parms.setKeyUnique(true);
        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

        String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
        try
        {
            // Only the two name-clash exceptions are caught here. Any other TWGDbException from
            // TWGInitTable propagates out of create().
            TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
        }
        catch (TWGDbRealTableNameNotUniqueException e)
        {
        	// A name clash is logged at level 16 and create() returns normally, so the caller
        	// cannot tell the table was not initialised.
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
     	return TABLE_VERSION;
     }
     
}
