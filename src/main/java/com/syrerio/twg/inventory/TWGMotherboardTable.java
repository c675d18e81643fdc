/*
 * Defines the schema of the motherboard inventory table and registers it through the inherited
 * TWGInitTable call. create() gathers an integer managed object ID, forty-character descriptive
 * text columns, an integer baseboard index and five mapped flag columns of five characters each.
 * It keys the table uniquely on managed object ID plus baseboard index, so one managed object can
 * list several boards but each index only once. Name clashes during registration are logged and
 * swallowed, and getTableVersion reports the fixed version string.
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

@Copyright ("\n\nLicensed Materials - Property of Orbital Systems\n\n(C) Copyright Orbital Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nOrbital Systems.\n\n\n")
public class TWGMotherboardTable extends TWGDatabaseTable
{
    // Matches the tableName literal in create(), which does not reference this constant;
    // SHORT_TABLE_NAME is not used anywhere in this class.
    public final static String TABLE_NAME = "TWG_MOTHERBOARD_ID";
    public final static String SHORT_TABLE_NAME = "TWG_MOTHERBRD_ID";
    
    public final static String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
    public final static String MANUFACTURER = "MANUFACTURER";
    public final static String PRODUCT = "PRODUCT";
    public final static String VERSION = "VERSION";
    public final static String SERIAL_NUMBER = "SERIAL_NUMBER";
    public final static String BOARD_TYPE = "BOARD_TYPE";
    public final static String BASEBOARD_INDEX = "BASEBOARD_INDEX";
    public final static String ASSETTAG = "ASSETTAG";
    public final static String HOT_SWAPPABLE = "HOT_SWAPPABLE";
    public final static String REPLACEABLE = "REPLACEABLE";
    // The constant's name and its value are spelled differently; the column is created as
    // REMOVABLE, so SQL must use the value, not the constant's name.
    public final static String REMOVEABLE = "REMOVABLE";
    public final static String DAUGHTERBOARD_REQUIRED = "DAUGHTERBOARD_REQUIRED";
    public final static String HOSTING_BOARD = "HOSTING_BOARD";
        
    public final static String TABLE_VERSION = "1.0";
    
    public void create() throws TWGDbException
    {
        String db = "TWGSERVER";  // The real database name
        String tableName = "TWG_MOTHERBOARD_ID"; // The database table name
        String tableTokenName = "TWG_MOTHERBOARD_ID"; // An individual token for table management
        
        TWGDbColumnData column_data = new TWGDbColumnData();        
        
        // Add columns 
        TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        // The managed object ID is the only column marked as not a filter column.
        intColumn.setFilterColumn(false);
        column_data.addColumn(intColumn);
        
        // Manufacturer, product, version, serial number, board type and asset tag all share a
        // width of 40 characters, and none has a default set here.
        TWGDbColumn column = new TWGDbCharColumn(MANUFACTURER, MANUFACTURER, 40);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(PRODUCT, PRODUCT, 40);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(VERSION, VERSION, 40);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(SERIAL_NUMBER, SERIAL_NUMBER, 40);
        column_data.addColumn(column);
        
        // Held in the TWGDbColumn variable although it is an integer column; it is the second half
        // of the table key.
        column = new TWGDbIntegerColumn(BASEBOARD_INDEX, BASEBOARD_INDEX);
        column_data.addColumn(column);
        
        // Board type is the only forty-character column flagged as mapped.
        column = new TWGDbCharColumn(BOARD_TYPE, BOARD_TYPE, 40);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(ASSETTAG, ASSETTAG, 40);
        column_data.addColumn(column);
        
        // This and the four flag columns after it are five-character mapped columns with no
        // default, so their contents are whatever the writer stores.
        column = new TWGDbCharColumn(HOT_SWAPPABLE, HOT_SWAPPABLE, 5);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(REPLACEABLE, REPLACEABLE, 5);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(REMOVEABLE, REMOVEABLE, 5);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(DAUGHTERBOARD_REQUIRED, DAUGHTERBOARD_REQUIRED, 5);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(HOSTING_BOARD, HOSTING_BOARD, 5);      
        ((TWGDbCharColumn)column).setMappedColumn(true);
        column_data.addColumn(column);
         
        TWGDbTableParms parms = new TWGDbTableParms();
        // The key string becomes "MANAGED_OBJ_ID,BASEBOARD_INDEX", and both names must match
        // columns added above.
        parms.setKey(MANAGED_OBJ_ID + "," + BASEBOARD_INDEX);
        parms.setKeyUnique(true); // Tells db that we want the key to be unique
        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
        
        String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
        
        try
        {
            // Passes the TWGSERVER database, token and real name, schema, key parameters and
            // inventory resource bundle for registration.
            TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
        }
        catch(TWGDbRealTableNameNotUniqueException e)
        {
        	// Either name clash is logged and create() returns without error; other TWGDbException
        	// types propagate to the caller.
        	TWGRas.debug(16L, "Table Init failure: " + e.toString());
        }
        catch(TWGDbTokenTableNameNotUniqueException e)
        {
        	TWGRas.debug(16L, "Table Init failure: " + e.toString());
        }
    }

    /**
     * Returns the version of the table
     * @return String
     */
    public String getTableVersion()
    {
         return TABLE_VERSION;
    }
}
