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
 *  This class creates and manages the TWG_KEYBOARD table.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGKeyboardTable extends TWGDatabaseTable
{
    /**
     * Name of the table.
     */
    public static final String TABLE_NAME      = "TWG_KEYBOARD";   //$NON-NLS-1$

    /**
     * The TWG unique identifier for the managed object described by the 
     * instance of this row.
     */
    public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID"; //$NON-NLS-1$

    /**
     * Keyboard type.
     */
    public static final String KEYBOARD_TYPE = "KEYBOARD_TYPE"; //$NON-NLS-1$

    /**
     * Codepage, if known.
     */
    public static final String CODEPAGE = "CODEPAGE"; //$NON-NLS-1$

    /**
     * Typematic Rate, if known.
     */
    public static final String TYPEMATIC_RATE = "TYPEMATIC_RATE"; //$NON-NLS-1$

    /**
     * Typematic Delay, if known.
     */
    public static final String TYPEMATIC_DELAY = "TYPEMATIC_DELAY"; //$NON-NLS-1$

    //////////////////////////////////////////////////////////////////
    //
    // Key to identify Keyboard Types
    //
    //////////////////////////////////////////////////////////////////

    /**
     * The keyboard type is unknown.
     */
    public static final String KEYBOARD_TYPE_UNKNOWN          = "UNKNOWN";   //$NON-NLS-1$

    /**
     * The keyboard type is known, but not by TWG.
     */
    public static final String KEYBOARD_TYPE_OTHER            = "OTHER"; //$NON-NLS-1$

    /**
     * 83 keyboard.
     */
    public static final String KEYBOARD_TYPE_83KEY            = "83KEY"; //$NON-NLS-1$

    /**
     * 84 keyboard
     */
    public static final String KEYBOARD_TYPE_84KEY            = "84KEY"; //$NON-NLS-1$

    /**
     * 88 keyboard.
     */
    public static final String KEYBOARD_TYPE_88KEY            = "88KEY"; //$NON-NLS-1$

    /**
     * 101 keyboard.
     */
    public static final String KEYBOARD_TYPE_101KEY           = "101KEY"; //$NON-NLS-1$

    /**
     * 122 keyboard.
     */
    public static final String KEYBOARD_TYPE_122KEY           = "122KEY"; //$NON-NLS-1$

    /**
     * 84-key DBCS keyboard.
     */
    public static final String KEYBOARD_TYPE_84KEY_DBCS       = "84KEY_DBCS"; //$NON-NLS-1$

    /**
     * 101-key DBCS keyboard
     */
    public static final String KEYBOARD_TYPE_101KEY_DBCS      = "101KEY_DBCS"; //$NON-NLS-1$

    /**
     * 122-key DBCS keyboard.
     */
    public static final String KEYBOARD_TYPE_122KEY_DBCS      = "122KEY_DBCS"; //$NON-NLS-1$

    /**
     * NEC soft lock keyboard.
     */
    public static final String KEYBOARD_TYPE_NEC_SOFTLOCK     = "NEC_SOFTLOCK"; //$NON-NLS-1$

    /**
     * NEC hard lock Normal keyboard.
     */
    public static final String KEYBOARD_TYPE_NEC_HARDLOCK_N     = "NEC_HARDLOCK_N"; //$NON-NLS-1$

    /**
     * NEC hard lock Hankaku keyboard.
     */
    public static final String KEYBOARD_TYPE_NEC_HARDLOCK_H     = "NEC_HARDLOCK_H"; //$NON-NLS-1$

    /**
     * NEC Laptop keyboard.
     */
    public static final String KEYBOARD_TYPE_NEC_LAPTOP     = "NEC_LAPTOP"; //$NON-NLS-1$

    /**
     * NEC 106 key keyboard.
     */
    public static final String KEYBOARD_TYPE_NEC_106KEY     = "NEC_106KEY"; //$NON-NLS-1$

    /**
     * NEC Rakuraku keyboard.
     */
    public static final String KEYBOARD_TYPE_NEC_RAKURAKU     = "NEC_RAKURAKU"; //$NON-NLS-1$

    /**
     * NEC Bungou keyboard.
     */
    public static final String KEYBOARD_TYPE_NEC_BUNGOU     = "NEC_BUNGOU"; //$NON-NLS-1$

    /**
     * Japanese 106 key keyboard
     */
    public static final String KEYBOARD_TYPE_106KEY_DBCS = "106KEY_DBCS";  //$NON-NLS-1$

    /**
     * Japanese 5576-001 keyboard
     */
    public static final String KEYBOARD_TYPE_IBM_5576_001 = "IBM_5576_001"; //$NON-NLS-1$

    /**
     * Japanese 5576-002 keyboard
     */
    public static final String KEYBOARD_TYPE_IBM_5576_002 = "IBM_5576_002"; //$NON-NLS-1$

    /**
     * Version of the table as understood by this code.  This is used to
     * determine when a table migration must occur.
     */
    public static final String TABLE_VERSION = "1.0";	//$NON-NLS-1$

    /**
     * Create the table of keyboard information.
     */
    @Override
    public void create() throws TWGDbException
    {
        // Uses the same database, bundle and icon as the other inventory tables in this package.
        // The token name and the real name are both TABLE_NAME.
        String          db = "TWGSERVER";        //$NON-NLS-1$
        String          tableName = TABLE_NAME;
        String          tableTokenName = TABLE_NAME;
        TWGDbColumn     column;

        TWGDbColumnData column_data = new TWGDbColumnData();

        // MANAGED_OBJ_ID is the only column marked setFilterColumn(false).
        column = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        ((TWGDbIntegerColumn) column).setFilterColumn(false);
        column_data.addColumn( column );

        // 80 characters easily holds the longest KEYBOARD_TYPE_ constant, "NEC_HARDLOCK_N", at 14.
        // Rows stored without a type default to KEYBOARD_TYPE_UNKNOWN rather than
        // KEYBOARD_TYPE_OTHER.
        column = new TWGDbCharColumn(KEYBOARD_TYPE, KEYBOARD_TYPE, 80);
        column.setDefaultValue(KEYBOARD_TYPE_UNKNOWN);
        ((TWGDbCharColumn) column).setMappedColumn(true);
        column_data.addColumn( column );

        // CODEPAGE and both typematic columns are plain integers with no default, matching the "if
        // known" wording of their constants.
        column = new TWGDbIntegerColumn(CODEPAGE, CODEPAGE);
        column_data.addColumn( column );
    
        column = new TWGDbIntegerColumn(TYPEMATIC_RATE, TYPEMATIC_RATE);
        column_data.addColumn( column );   

        column = new TWGDbIntegerColumn(TYPEMATIC_DELAY, TYPEMATIC_DELAY);
        column_data.addColumn( column );      

        TWGDbTableParms parms = new TWGDbTableParms();
        // The key is MANAGED_OBJ_ID alone and is unique, so each managed object has at most one
        // keyboard row. A device with two keyboards cannot be stored as two rows under this key.
        parms.setKey(MANAGED_OBJ_ID);
        parms.setKeyUnique(true);
        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

        String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
        try
        {
            // Only the two name-clash exceptions are caught. Any other TWGDbException escapes
            // create().
            TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
        }
        catch (TWGDbRealTableNameNotUniqueException e)
        {
        	// Name clashes are logged at level 16 and swallowed, so create() returns as if the
        	// table were ready.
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
    	// Returns the code's constant, not a value read from the database. Change TABLE_VERSION
    	// whenever the columns defined in create() change.
    	return TABLE_VERSION;
    }
	
}
