/*
 * Defines the schema of the memory module inventory table and registers it through the inherited
 * TWGInitTable call. create() collects the columns: an integer column for the owning managed
 * object, an integer module index, socket and bank names, a double size and speed, two integer bit
 * widths and three mapped character columns whose values are the string constants declared below.
 * It then sets a unique key of managed object ID plus module index, so a managed object holds at
 * most one row per module index. Columns, key parameters and the resource bundle name all go to
 * TWGInitTable in one call, and getTableVersion reports the fixed version string.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbDoubleColumn;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.log.TWGRas;

@Copyright ("\n\nLicensed Materials - Property of Orbital Systems\n\n(C) Copyright Orbital Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nOrbital Systems.\n\n\n")

/**
 * This class manages the inventory table that holds memory module data
 */
public class TWGMemoryModuleTable extends TWGDatabaseTable
{
    // Same literal as tableName and tableTokenName inside create(), but those locals do not read
    // this constant, so renaming the table means editing all three by hand.
    public final static String TABLE_NAME = "TWG_MEM_MODULE";
    
    // Each column constant is passed as both constructor arguments in create(), and MANAGED_OBJ_ID
    // together with MODULE_INDEX also forms the table key.
    public final static String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
    public final static String MODULE_INDEX = "MODULE_INDEX";
    public final static String SOCKET_NAME = "SOCKET_NAME";
    public final static String BANK_NAME = "BANK_NAME";
    public final static String MODULE_SIZE = "MODULE_SIZE";
    public final static String MODULE_SPEED = "MODULE_SPEED";
    public final static String FULL_BIT_WIDTH = "FULL_BIT_WIDTH";
    public final static String DATA_BIT_WIDTH = "DATA_BIT_WIDTH";
    public final static String FORM_FACTOR = "FORM_FACTOR";
    public final static String MEMORY_TYPE = "MEMORY_TYPE";
    public final static String MEMORY_ERROR = "MEMORY_ERROR";
    
    // Values for the FORM_FACTOR column; the longest, PROPCARD and ROWCHIPS at eight characters,
    // fit its width of 10.
    public final static String FORM_FACTOR_OTHER = "OTHER";
    public final static String FORM_FACTOR_UNKNOWN = "UNKNOWN";
    public final static String FORM_FACTOR_SIMM = "SIMM";
    public final static String FORM_FACTOR_SIP = "SIP";
    public final static String FORM_FACTOR_CHIP = "CHIP";
    public final static String FORM_FACTOR_DIP = "DIP";
    public final static String FORM_FACTOR_ZIP = "ZIP";
    public final static String FORM_FACTOR_PROP = "PROPCARD";
    public final static String FORM_FACTOR_DIMM = "DIMM";
    public final static String FORM_FACTOR_TSOP = "TSOP";
    public final static String FORM_FACTOR_ROWCHIPS = "ROWCHIPS";
    public final static String FORM_FACTOR_RIMM = "RIMM";
    public final static String FORM_FACTOR_SODIMM = "SODIMM";
    
    // Values for the MEMORY_TYPE column; none is longer than six characters, well within its width
    // of 16.
    public final static String MEMORY_TYPE_OTHER = "OTHER";
    public final static String MEMORY_TYPE_UNKNOWN = "UNKNOWN";
    public final static String MEMORY_TYPE_DRAM = "DRAM";
    public final static String MEMORY_TYPE_EDRAM = "EDRAM";
    public final static String MEMORY_TYPE_VRAM = "VRAM";
    public final static String MEMORY_TYPE_SRAM = "SRAM";
    public final static String MEMORY_TYPE_RAM = "RAM";
    public final static String MEMORY_TYPE_ROM = "ROM";
    public final static String MEMORY_TYPE_FLASH = "FLASH";
    public final static String MEMORY_TYPE_EEPROM = "EEPROM";
    public final static String MEMORY_TYPE_FEPROM = "FEPROM";
    public final static String MEMORY_TYPE_EPROM = "EPROM";
    public final static String MEMORY_TYPE_CDRAM = "CDRAM";
    public final static String MEMORY_TYPE_3DRAM = "3DRAM";
    public final static String MEMORY_TYPE_SDRAM = "SDRAM";
    public final static String MEMORY_TYPE_SGRAM = "SGRAM";
    
    // Values for the MEMORY_ERROR column; UNKNOWN at seven characters is the longest and fits its
    // width of 8, and NONE is the column default.
    public final static String MEMORY_ERROR_NONE = "NONE";
    public final static String MEMORY_ERROR_UNKNOWN = "UNKNOWN";
    public final static String MEMORY_ERROR_ERROR = "ERROR";
    
    // Returned by getTableVersion; create() does not pass it to TWGInitTable.
    public final static String TABLE_VERSION = "1.0";
    
    public void create() throws TWGDbException
    {
        String db = "TWGSERVER";  // The real database name
        String tableName = "TWG_MEM_MODULE"; // The database table name
        String tableTokenName = "TWG_MEM_MODULE"; // An individual token for table management
        
        // Collects every column definition so the whole schema reaches TWGInitTable in a single
        // call.
        TWGDbColumnData column_data = new TWGDbColumnData();        
        
        // Add columns 
        TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        // The managed object ID is the only column marked as not a filter column; the others keep
        // whatever setting the column class gives them.
        intColumn.setFilterColumn(false);
        column_data.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(MODULE_INDEX, MODULE_INDEX);
        column_data.addColumn(intColumn);
        
        TWGDbColumn column = new TWGDbCharColumn(SOCKET_NAME, SOCKET_NAME, 32);
        // Socket and bank names each take up to 32 characters and default to an empty string
        // rather than having no value.
        column.setDefaultValue("");
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(BANK_NAME, BANK_NAME, 32);
        column.setDefaultValue("");
        column_data.addColumn(column);
        
        // Size and speed are stored as doubles, so fractional values are kept; no unit is fixed by
        // this code.
        column = new TWGDbDoubleColumn(MODULE_SIZE, MODULE_SIZE);
        column_data.addColumn(column);
        
        column = new TWGDbDoubleColumn(MODULE_SPEED, MODULE_SPEED);
        column_data.addColumn(column);
        
        intColumn = new TWGDbIntegerColumn(FULL_BIT_WIDTH, FULL_BIT_WIDTH);
        column_data.addColumn(intColumn);
        
        intColumn = new TWGDbIntegerColumn(DATA_BIT_WIDTH, DATA_BIT_WIDTH);
        column_data.addColumn(intColumn);
      
        column = new TWGDbCharColumn(FORM_FACTOR, FORM_FACTOR, 10);
        // A row stored without a form factor gets UNKNOWN; like MEMORY_TYPE and MEMORY_ERROR, the
        // column is flagged as mapped.
        column.setDefaultValue(FORM_FACTOR_UNKNOWN);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        column_data.addColumn(column);
               
        column = new TWGDbCharColumn(MEMORY_TYPE, MEMORY_TYPE, 16);
        column.setDefaultValue(MEMORY_TYPE_UNKNOWN);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(MEMORY_ERROR, MEMORY_ERROR, 8);
        column.setDefaultValue(MEMORY_ERROR_NONE);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        column_data.addColumn(column);
           
        TWGDbTableParms parms = new TWGDbTableParms();
        // The key is the comma-joined string "MANAGED_OBJ_ID,MODULE_INDEX", so both names must
        // match columns added above exactly.
        parms.setKey(MANAGED_OBJ_ID + "," + MODULE_INDEX);
        parms.setKeyUnique(true); // Tells db that we want the key to be unique
        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
        
        String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
        
        try
        {
            // Registers the table in the TWGSERVER database under its token and real name, with
            // the schema, key parameters and inventory resource bundle.
            TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
        }
        catch(TWGDbRealTableNameNotUniqueException e)
        {
        	// A clash with an existing real table name or token name is only logged, so create()
        	// returns normally; any other TWGDbException still reaches the caller.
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
