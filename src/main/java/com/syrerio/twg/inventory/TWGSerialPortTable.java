/*
 * Defines the TWG_SERIAL_PORT table in the TWGSERVER database: four columns with one row per
 * managed object and port index. create() builds the columns, sets the unique composite key, icon
 * and bundle, and calls the inherited TWGInitTable. It logs and absorbs the two name-not-unique
 * failures; getTableVersion returns a fixed string.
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

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")

/**
 * Table definition for Serial Port
 */
public class TWGSerialPortTable extends TWGDatabaseTable
{
    //Table name
    public static final String TABLE_NAME = "TWG_SERIAL_PORT";
    //Serial port attributes
    public static final String MANAGED_OBJ_ID   = "MANAGED_OBJ_ID";
    public static final String PORT_INDEX       = "PORT_INDEX";
    /**
     * Stored as an integer column.
     */
    public static final String BASE_IO_ADDRESS  = "BASE_IO_ADDRESS";
    public static final String LOGICAL_NAME     = "LOGICAL_NAME";

    // Unique version of the table
    public static final String TABLE_VERSION = "1.0";

    @Override
    public void create() throws TWGDbException
    {
        String db         = "TWGSERVER";
        String tableName  = TABLE_NAME;

        // Must make sure that table token name is unique
        String tableTokenName = TABLE_NAME;

        TWGDbColumnData columnData = new TWGDbColumnData();
        TWGDbIntegerColumn intColumn=null;
        TWGDbColumn column=null;

        // Managed object id
        intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        // As in the other inventory tables, the managed object id is the only column with
        // filtering turned off.
        intColumn.setFilterColumn(false);
        columnData.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(PORT_INDEX, PORT_INDEX);
        columnData.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(BASE_IO_ADDRESS, BASE_IO_ADDRESS);
        columnData.addColumn(intColumn);

        // The only character column here: 32 wide, with no default and no mapped flag.
        column = new TWGDbCharColumn(LOGICAL_NAME, LOGICAL_NAME, 32);
        columnData.addColumn(column);

        TWGDbTableParms parms = new TWGDbTableParms();

        // Key consists of the ManagedObjId and PortIndex
        parms.setKey(MANAGED_OBJ_ID + "," + PORT_INDEX);

        parms.setKeyUnique(true);

        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
        String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

        try
        {
            TWGInitTable(db, tableTokenName, tableName, columnData, parms, tableBundle);
        }
        catch(TWGDbRealTableNameNotUniqueException ex)
        {
            // Logged and dropped, so create() completes without the table being initialised under
            // this name.
            TWGRas.debug(16L, "Table Init failure: " + ex.toString());
        }
        catch(TWGDbTokenTableNameNotUniqueException ex)
        {
            TWGRas.debug(16L, "Table Init failure: " + ex.toString());
        }
    }

    @Override
    public String getTableVersion()
    {
        return TWGSerialPortTable.TABLE_VERSION;
    }
}
