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
 *  This class creates and manages the TWG_LOGICAL_DRIVE table.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGLogicalDriveTable extends TWGDatabaseTable
{
    /**
    * Name of the table.
    */
    public static final String TABLE_NAME = "TWG_LOGICAL_DRIVE"; //$NON-NLS-1$

    /**
    * The TWG unique identifier for the managed object for which we're storing
    * information.
    */
    public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID"; //$NON-NLS-1$

    /**
     * Index of the logical drive.
     */
     public static final String DRIVE_INDEX = "DRIVE_INDEX";   //$NON-NLS-1$

    /**
     * The DRIVE_TYPE identifies whether this is a fixed drive, CDROM,
     * network drive, etc.
     */
    public static final String DRIVE_TYPE = "DRIVE_TYPE";   //$NON-NLS-1$

    /**
     * Name of the drive (e.g., host.example or Q:).
     */
    public static final String DRIVE_NAME = "DRIVE_NAME";  //$NON-NLS-1$

    /**
     * Drive path is the qualified name of the device (e.g., \\host.example\q$
     * or / on UNIX, F:\  on Windows).
     */
    public static final String DRIVE_PATH = "DRIVE_PATH";  //$NON-NLS-1$

    /**
     * The total size of the logical portion of the media.
     */
    public static final String DRIVE_TOTAL_SIZE_KB = "DRIVE_TOTAL_SIZE_KB";  //$NON-NLS-1$
    /**
     * Shortened form of DRIVE_TOTAL_SIZE_KB, set through setShortColumnName in create(). It is 17
     * characters against 19, the same length as the shortened table names in this package.
     */
    public static final String SHORT_DRIVE_TOTAL_SIZE_KB = "DRIVE_TOT_SIZE_KB";  //$NON-NLS-1$

    /**
     * The amount of free space available on this drive, in KB.
     */
    public static final String DRIVE_FREE_SIZE_KB = "DRIVE_FREE_SIZE_KB";   //$NON-NLS-1$


    //
    // Values for Drive type
    //

    /**
     * The disk type is not known, but it does exist.
     */
    public static final String DRIVE_TYPE_OTHER            = "OTHER";  //$NON-NLS-1$

    /**
     * The disk type is UNKNOWN.
     */
    public static final String DRIVE_TYPE_UNKNOWN          = "UNKNOWN";  //$NON-NLS-1$

    /**
     * The drive is a fixed drive.
     */
    public static final String DRIVE_TYPE_FIXED            = "FIXED";  //$NON-NLS-1$

    /**
     * The drive is a removable device.  Removable hard disks belong to this
     * group too.
     */
    public static final String DRIVE_TYPE_REMOVABLE        = "REMOVABLE";  //$NON-NLS-1$

    /**
     * This is a network drive (NFS volume, etc.).
     */
    public static final String DRIVE_TYPE_REMOTE           = "REMOTE";  //$NON-NLS-1$

    /**
     * This is a CDROM drive.
     */
    public static final String DRIVE_TYPE_CDROM            = "CDROM";  //$NON-NLS-1$

    /**
     * This is a floppy disk drive.
     */
    public static final String DRIVE_TYPE_FLOPPY            = "FLOPPY";  //$NON-NLS-1$

    /**
     * This drive is mapped to RAM.
     */
    public static final String DRIVE_TYPE_RAM            = "RAM";  //$NON-NLS-1$

    /**
     * This drive path points to a disk array.
     */
    public static final String DRIVE_TYPE_ARRAY            = "ARRAY";  //$NON-NLS-1$

    /**
     * Version of the table as understood by this code.  This is used to determine
     * when a table migration must occur.
     */
	public static final String TABLE_VERSION = "1.0"; //$NON-NLS-1$
	
    /**
    * Create table for logical drives defined.
    */
    @Override
    public void create() throws TWGDbException
    {
        String       db = "TWGSERVER";    //$NON-NLS-1$
        String       tableName = TABLE_NAME;
        String       tableTokenName = TABLE_NAME;
        TWGDbColumn  column;

        TWGDbColumnData column_data = new TWGDbColumnData();
        // MANAGED_OBJ_ID is the only column marked setFilterColumn(false).
        column = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        ((TWGDbIntegerColumn) column).setFilterColumn(false);
        column_data.addColumn( column );

        column = new TWGDbIntegerColumn(DRIVE_INDEX, DRIVE_INDEX);
        column_data.addColumn( column );

        // 20 characters fits every DRIVE_TYPE_ constant, the longest being "REMOVABLE" at 9. Rows
        // stored without a type default to DRIVE_TYPE_UNKNOWN, not DRIVE_TYPE_OTHER.
        column = new TWGDbCharColumn(DRIVE_TYPE, DRIVE_TYPE, 20);
        column.setDefaultValue(DRIVE_TYPE_UNKNOWN);
        ((TWGDbCharColumn) column).setMappedColumn(true);
        column_data.addColumn( column );

        column = new TWGDbCharColumn(DRIVE_NAME, DRIVE_NAME, 64);
        column_data.addColumn( column );

        // Allows 255 characters for the full path, against 64 for DRIVE_NAME. For example,
        // "\\host.example\q$" uses 17.
        column = new TWGDbCharColumn(DRIVE_PATH, DRIVE_PATH, 255);
        column_data.addColumn( column );

        // Only the total size carries a short column name. The setter needs the TWGDbIntegerColumn
        // cast because column is declared as TWGDbColumn.
        column = new TWGDbIntegerColumn(DRIVE_TOTAL_SIZE_KB, DRIVE_TOTAL_SIZE_KB);
        ((TWGDbIntegerColumn) column).setShortColumnName (SHORT_DRIVE_TOTAL_SIZE_KB);
        
        column_data.addColumn( column );

        // Both sizes are integer columns counted in KB, so byte counts must be converted before
        // storing. For example, a 2 GiB drive is stored as 2,097,152.
        column = new TWGDbIntegerColumn(DRIVE_FREE_SIZE_KB, DRIVE_FREE_SIZE_KB);
        column_data.addColumn( column );
        
    
        TWGDbTableParms parms = new TWGDbTableParms();
        // Composite unique key: one row per MANAGED_OBJ_ID and DRIVE_INDEX pair, so a device may
        // list many drives but each index only once.
        parms.setKey(MANAGED_OBJ_ID + "," + DRIVE_INDEX);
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
        	// A name clash is logged at level 16 and create() returns normally.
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
     	// Fixed constant "1.0". Raise it when the columns in create() change.
     	return TABLE_VERSION;
     }
    
}
