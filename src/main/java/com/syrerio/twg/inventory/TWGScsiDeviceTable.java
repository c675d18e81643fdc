/*
 * Defines the TWG_SCSI_DEVICE table in the TWGSERVER database, with one row per managed object,
 * adapter index and device index. create() appends each column to one TWGDbColumnData, sets a
 * three-part unique key, icon and bundle on a TWGDbTableParms, and calls the inherited
 * TWGInitTable. It logs and absorbs the two name-not-unique failures. The constants name the
 * columns and list the allowed DEVICE_TYPE values.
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
 * Table definition for SCSI Device
 */
public class TWGScsiDeviceTable extends TWGDatabaseTable
{
    //Table name
    public static final String TABLE_NAME                      = "TWG_SCSI_DEVICE";
    public static final String MANAGED_OBJ_ID                  = "MANAGED_OBJ_ID";
    /**
     * The same column name as in the adapter table; together with MANAGED_OBJ_ID it repeats that
     * table's key columns by name.
     */
    public static final String SCSI_ADAPTER_INDEX              = "SCSI_ADAPTER_INDEX";
    public static final String SCSI_DEVICE_INDEX               = "SCSI_DEVICE_INDEX";
    public static final String PUN                             = "PUN";
    public static final String LUN                             = "LUN";
    public static final String DEVICE_TYPE                     = "DEVICE_TYPE";
    public static final String DEVICE_SIZE                     = "DEVICE_SIZE";
    public static final String VENDOR_ID                       = "VENDOR_ID";
    public static final String PRODUCT_ID                      = "PRODUCT_ID";
    public static final String PRODUCT_REVISION_LEVEL          = "PRODUCT_REVISION_LEVEL";
    /**
     * 17-character alternate for the 22-character PRODUCT_REVISION_LEVEL, applied with
     * setShortColumnName.
     */
    public static final String SHORT_PRODUCT_REVISION_LEVEL    = "PRODUCT_REV_LEVEL";
    public static final String VENDOR_STRING                   = "VENDOR_STRING";
    public static final String VENDOR_DATA                     = "VENDOR_DATA";
    public static final String SERIAL_NUMBER                   = "SERIAL_NUMBER";

    /**
     * Allowed DEVICE_TYPE values. The longest, "OPTICAL_DISK", is 12 characters, inside the
     * column's width of 32.
     */
    public static final String DEVICE_TYPE_OTHER                = "OTHER";
    public static final String DEVICE_TYPE_UNKNOWN              = "UNKNOWN";
    public static final String DEVICE_TYPE_DASD                 = "DASD";
    public static final String DEVICE_TYPE_FIXED                = "FIXED";
    public static final String DEVICE_TYPE_TAPE                 = "TAPE";
    public static final String DEVICE_TYPE_PRINTER              = "PRINTER";
    public static final String DEVICE_TYPE_PROCESSOR            = "PROCESSOR";
    public static final String DEVICE_TYPE_WORM                 = "WORM";
    public static final String DEVICE_TYPE_CDROM                = "CDROM";
    public static final String DEVICE_TYPE_SCANNER              = "SCANNER";
    public static final String DEVICE_TYPE_OPTICAL_DISK         = "OPTICAL_DISK";
    public static final String DEVICE_TYPE_MODEM                = "MODEM";

    // Unique version of the table
    public static final String TABLE_VERSION    = "1.0";

    /**
     * Follows the same build-then-init sequence as the adapter table, but DEVICE_TYPE is the only
     * enumerated column.
     */
    @Override
    public void create() throws TWGDbException
    {
        String db         = "TWGSERVER";
        // Used as both the real and the token table name.
        String tableName             = TABLE_NAME;

        // Must make sure that table token name is unique
        String tableTokenName           = TABLE_NAME;

        TWGDbColumnData columnData = new TWGDbColumnData();
        TWGDbColumn column=null;
        TWGDbIntegerColumn intColumn=null;
        // Managed object id
        intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        // Only MANAGED_OBJ_ID has filtering switched off; the other columns keep their constructor
        // setting.
        intColumn.setFilterColumn(false);

        columnData.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(SCSI_ADAPTER_INDEX, SCSI_ADAPTER_INDEX);
        columnData.addColumn(intColumn);

        // Third key column; a device index is scoped to its adapter index within one managed
        // object.
        intColumn = new TWGDbIntegerColumn(SCSI_DEVICE_INDEX, SCSI_DEVICE_INDEX);
        columnData.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(PUN, PUN);
        columnData.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(LUN, LUN);
        columnData.addColumn(intColumn);

        // This column is 32 wide rather than 40, defaults to DEVICE_TYPE_UNKNOWN, and is flagged
        // as mapped.
        column = new TWGDbCharColumn(DEVICE_TYPE, DEVICE_TYPE, 32);
        column.setDefaultValue(DEVICE_TYPE_UNKNOWN);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        columnData.addColumn(column);

        intColumn = new TWGDbIntegerColumn(DEVICE_SIZE, DEVICE_SIZE);
        columnData.addColumn(intColumn);

        column = new TWGDbCharColumn(VENDOR_ID, VENDOR_ID, 40);
        columnData.addColumn(column);

        column = new TWGDbCharColumn(PRODUCT_ID, PRODUCT_ID, 40);
        columnData.addColumn(column);

        column = new TWGDbCharColumn(PRODUCT_REVISION_LEVEL, PRODUCT_REVISION_LEVEL, 40);
        column.setShortColumnName(SHORT_PRODUCT_REVISION_LEVEL);
        columnData.addColumn(column);

        // VENDOR_STRING and VENDOR_DATA are the widest columns at 255 characters; the other text
        // columns are 40.
        column = new TWGDbCharColumn(VENDOR_STRING, VENDOR_STRING, 255);
        columnData.addColumn(column);

        column = new TWGDbCharColumn(VENDOR_DATA, VENDOR_DATA, 255);
        columnData.addColumn(column);

        column = new TWGDbCharColumn(SERIAL_NUMBER, SERIAL_NUMBER, 40);
        columnData.addColumn(column);

        TWGDbTableParms parms = new TWGDbTableParms();

        // Key consists of the ManagedObjId, ScsiAdapterIndex and ScsiDeviceIndex
        parms.setKey(MANAGED_OBJ_ID + "," + SCSI_ADAPTER_INDEX + "," + SCSI_DEVICE_INDEX);

        parms.setKeyUnique(true);

        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
        String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

        try
        {
            // Only the two name-uniqueness exceptions are caught; other exceptions leave create()
            // as declared.
            TWGInitTable(db, tableTokenName, tableName, columnData, parms, tableBundle);
        }
        catch(TWGDbRealTableNameNotUniqueException ex)
        {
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
         // Returns the constant "1.0".
         return TWGScsiDeviceTable.TABLE_VERSION;
    }
}
