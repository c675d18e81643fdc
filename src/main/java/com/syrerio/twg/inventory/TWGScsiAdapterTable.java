/*
 * Defines the TWG_SCSI_ADAPTER table in the TWGSERVER database, with one row per managed object
 * and adapter index. The public string constants have two roles: column names, and the allowed
 * text values for the enumerated character columns. create() builds each column object in turn and
 * appends it to one TWGDbColumnData. It then sets a composite unique key, an icon path and a
 * resource bundle on a TWGDbTableParms and passes everything to the inherited TWGInitTable.
 * getTableVersion reports a fixed version string.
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
 * Table definition for SCSI Adapter
 */
public class TWGScsiAdapterTable extends TWGDatabaseTable
{
    //Table name
    public static final String TABLE_NAME = "TWG_SCSI_ADAPTER";

    /**
     * Each column constant's value is identical to its Java name, and create() passes that one
     * string as both constructor arguments of every column.
     */
    public static final String MANAGED_OBJ_ID       = "MANAGED_OBJ_ID";
    public static final String SCSI_ADAPTER_INDEX   = "SCSI_ADAPTER_INDEX";
    public static final String ADAPTER_TYPE         = "ADAPTER_TYPE";
    public static final String LOCATION             = "LOCATION";
    public static final String PUN                  = "PUN";
    public static final String LUN                  = "LUN";
    public static final String BUS_TYPE             = "BUS_TYPE";
    public static final String BUS_WIDTH            = "BUS_WIDTH";
    public static final String IO_ACCESS            = "IO_ACCESS";
    public static final String HOST_BUS             = "HOST_BUS";
    public static final String HOST_BUS_WIDTH       = "HOST_BUS_WIDTH";
    public static final String ADDRESS_OVER_16      = "ADDRESS_OVER_16";
    public static final String SCB_COMMANDS         = "SCB_COMMANDS";
    public static final String SCATTER_GATHER       = "SCATTER_GATHER";
    public static final String CHS                  = "CHS";
    public static final String MAX_SCATTER_GATHER_LIST      = "MAX_SCATTER_GATHER_LIST";
    /**
     * Alternate name given through setShortColumnName: it is 18 characters long, against 23 for
     * MAX_SCATTER_GATHER_LIST.
     */
    public static final String SHORT_MAX_SCATTER_GATHER_LIST = "MAX_SCAT_GTHR_LIST";
    public static final String MAX_CDB_LENGTH       = "MAX_CDB_LENGTH";
    public static final String ADD_MAJOR_LEVEL      = "ADD_MAJOR_LEVEL";
    public static final String ADD_MINOR_LEVEL      = "ADD_MINOR_LEVEL";
    public static final String DEVICES_CONNECTED    = "DEVICES_CONNECTED";

    /**
     * The value sets start here. Several sets share the literals "OTHER" and "UNKNOWN", so a
     * stored value alone does not show which set it came from; only its column does.
     */
    public static final String LOCATION_UNKNOWN     = "UNKNOWN";
    public static final String LOCATION_OTHER       = "OTHER";
    public static final String LOCATION_PLANAR      = "PLANAR";
    public static final String LOCATION_SLOT        = "SLOT";

    /**
     * Allowed BUS_TYPE values. create() makes BUS_TYPE_UNKNOWN the column default.
     */
    public static final String BUS_TYPE_OTHER       = "OTHER";
    public static final String BUS_TYPE_UNKNOWN     = "UNKNOWN";
    public static final String BUS_TYPE_ST506CAM_I  = "ST506CAM_I";
    public static final String BUS_TYPE_ST506CAM_II = "ST506CAM_II";
    public static final String BUS_TYPE_ESDI        = "ESDI";
    public static final String BUS_TYPE_FLOPPY      = "FLOPPY";
    public static final String BUS_TYPE_SCSI_I      = "SCSI_I";
    public static final String BUS_TYPE_SCSI_II     = "SCSI_II";
    public static final String BUS_TYPE_SCSI_III    = "SCSI_III";

    /**
     * Allowed IO_ACCESS values. At 13 characters, "PROGRAMMED_IO" is the longest value in any set
     * here, well within the 40-character width of these columns.
     */
    public static final String IO_ACCESS_OTHER          = "OTHER";
    public static final String IO_ACCESS_UNKNOWN        = "UNKNOWN";
    public static final String IO_ACCESS_DMA_MASTER     = "DMA_MASTER";
    public static final String IO_ACCESS_DMA_SLAVE      = "DMA_SLAVE";
    public static final String IO_ACCESS_PROGRAMMED_IO  = "PROGRAMMED_IO";
    public static final String IO_ACCESS_MAPPED_IO      = "MAPPED_IO";

    /**
     * Allowed HOST_BUS values. HOST_BUS_UNKNOWN is the default.
     */
    public static final String HOST_BUS_OTHER           = "OTHER";
    public static final String HOST_BUS_UNKNOWN         = "UNKNOWN";
    public static final String HOST_BUS_ISA             = "ISA";
    public static final String HOST_BUS_EISA            = "EISA";
    public static final String HOST_BUS_MICROCHANNEL    = "MICROCHANNEL";
    public static final String HOST_BUS_PC98_LOCAL      = "PC98_LOCAL";
    public static final String HOST_BUS_PC98_C          = "PC98_C";

    /**
     * The ADDRESS_OVER_16 and SCB_COMMANDS sets below use the same four literals, so their values
     * compare equal across the two columns.
     */
    public static final String ADDRESS_OVER_16_OTHER        = "OTHER";
    public static final String ADDRESS_OVER_16_UNKNOWN      = "UNKNOWN";
    public static final String ADDRESS_OVER_16_SUPPORTED    = "SUPPORTED";
    public static final String ADDRESS_OVER_16_UNSUPPORTED  = "UNSUPPORTED";

    public static final String SCB_COMMANDS_OTHER           = "OTHER";
    public static final String SCB_COMMANDS_UNKNOWN         = "UNKNOWN";
    public static final String SCB_COMMANDS_SUPPORTED       = "SUPPORTED";
    public static final String SCB_COMMANDS_UNSUPPORTED     = "UNSUPPORTED";

    /**
     * The SCATTER_GATHER and CHS sets are likewise literal-for-literal identical.
     */
    public static final String SCATTER_GATHER_OTHER         = "OTHER";
    public static final String SCATTER_GATHER_UNKNOWN       = "UNKNOWN";
    public static final String SCATTER_GATHER_IN_HARDWARE   = "IN_HARDWARE";
    public static final String SCATTER_GATHER_IN_SOFTWARE   = "IN_SOFTWARE";

    public static final String CHS_OTHER                    = "OTHER";
    public static final String CHS_UNKNOWN                  = "UNKNOWN";
    public static final String CHS_IN_HARDWARE              = "IN_HARDWARE";
    public static final String CHS_IN_SOFTWARE              = "IN_SOFTWARE";

    // Unique version of the table
    public static final String TABLE_VERSION                = "1.0";

    /**
     * create() only declares the table. Both name-not-unique failures from TWGInitTable are logged
     * and swallowed, so create() returns normally in those cases. Any other exception it throws
     * propagates out as declared.
     */
    @Override
    public void create() throws TWGDbException
    {
        // Database name, passed as the first argument to TWGInitTable.
        String db         = "TWGSERVER";
        // The real table name and the token name below are the same string. The two catch blocks
        // match the two ways either name can fail to be unique.
        String tableName  = TABLE_NAME;

        // Must make sure that table token name is unique
        String tableTokenName = TABLE_NAME;

        // Collects every column in the order added; nothing is passed on until TWGInitTable at the
        // end.
        TWGDbColumnData columnData = new TWGDbColumnData();
        TWGDbIntegerColumn intColumn=null;
        // Character columns are held in this TWGDbColumn-typed variable, so the cast is needed to
        // call setMappedColumn on them.
        TWGDbColumn column=null;

        // Managed object id
        intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        // MANAGED_OBJ_ID is the only column whose filter flag is explicitly turned off; every
        // other column keeps whatever its constructor sets.
        intColumn.setFilterColumn(false);
        columnData.addColumn(intColumn);

        // Second half of the composite key, so it must stay in the table for the key string below
        // to name real columns.
        intColumn = new TWGDbIntegerColumn(SCSI_ADAPTER_INDEX, SCSI_ADAPTER_INDEX);
        columnData.addColumn(intColumn);

        // Free-text column: 40 characters wide, with no default and no mapped flag, unlike the
        // enumerated columns that follow.
        column = new TWGDbCharColumn(ADAPTER_TYPE, ADAPTER_TYPE, 40);
        columnData.addColumn(column);

        column = new TWGDbCharColumn(LOCATION, LOCATION, 40);
        // Enumerated columns follow one pattern: width 40, default set to that set's UNKNOWN
        // constant, then flagged as mapped before being added. A new enumerated column needs all
        // three steps to match.
        column.setDefaultValue(LOCATION_UNKNOWN);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        columnData.addColumn(column);

        intColumn = new TWGDbIntegerColumn(PUN, PUN);
        columnData.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(LUN, LUN);
        columnData.addColumn(intColumn);

        column = new TWGDbCharColumn(BUS_TYPE, BUS_TYPE, 40);
        column.setDefaultValue(BUS_TYPE_UNKNOWN);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        columnData.addColumn(column);

        intColumn = new TWGDbIntegerColumn(BUS_WIDTH, BUS_WIDTH);
        columnData.addColumn(intColumn);

        column = new TWGDbCharColumn(IO_ACCESS, IO_ACCESS, 40);
        column.setDefaultValue(IO_ACCESS_UNKNOWN);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        columnData.addColumn(column);

        column = new TWGDbCharColumn(HOST_BUS, HOST_BUS, 40);
        column.setDefaultValue(HOST_BUS_UNKNOWN);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        columnData.addColumn(column);

        intColumn = new TWGDbIntegerColumn(HOST_BUS_WIDTH, HOST_BUS_WIDTH);
        columnData.addColumn(intColumn);

        column = new TWGDbCharColumn(ADDRESS_OVER_16, ADDRESS_OVER_16, 40);
        column.setDefaultValue(ADDRESS_OVER_16_UNKNOWN);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        columnData.addColumn(column);

        column = new TWGDbCharColumn(SCB_COMMANDS, SCB_COMMANDS, 40);
        column.setDefaultValue(SCB_COMMANDS_UNKNOWN);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        columnData.addColumn(column);

        column = new TWGDbCharColumn(SCATTER_GATHER, SCATTER_GATHER, 40);
        column.setDefaultValue(SCATTER_GATHER_UNKNOWN);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        columnData.addColumn(column);

        column = new TWGDbCharColumn(CHS, CHS, 40);
        column.setDefaultValue(CHS_UNKNOWN);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        columnData.addColumn(column);

        intColumn = new TWGDbIntegerColumn(MAX_SCATTER_GATHER_LIST, MAX_SCATTER_GATHER_LIST);
        // The long name is still the primary one; the short form is attached as well.
        intColumn.setShortColumnName(SHORT_MAX_SCATTER_GATHER_LIST);
        columnData.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(MAX_CDB_LENGTH, MAX_CDB_LENGTH);
        columnData.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(ADD_MAJOR_LEVEL, ADD_MAJOR_LEVEL);
        columnData.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(ADD_MINOR_LEVEL, ADD_MINOR_LEVEL);
        columnData.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(DEVICES_CONNECTED, DEVICES_CONNECTED);
        columnData.addColumn(intColumn);

        // Table-level settings collected separately from the column data.
        TWGDbTableParms parms = new TWGDbTableParms();

        // Key consists of the ManagedObjId and ScsiAdapterIndex
        parms.setKey(MANAGED_OBJ_ID + "," + SCSI_ADAPTER_INDEX );

        // With uniqueness on, the pair is meant to identify one row; for example, object 7 with
        // adapter index 0 and object 7 with adapter index 1 are two distinct rows.
        parms.setKeyUnique(true);

        // Resource path of the table's icon, shared verbatim by the other inventory tables here.
        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
        // Bundle name handed to TWGInitTable alongside the columns; the same bundle is used by the
        // device and serial port tables.
        String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

        try
        {
            TWGInitTable(db, tableTokenName, tableName, columnData, parms, tableBundle);
        }
        catch(TWGDbRealTableNameNotUniqueException ex)
        {
            // Logged at debug level with the exception text; the table is not retried under
            // another name.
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
        // Returns "1.0". A different value needs a change to the constant, not to this method.
        return TWGScsiAdapterTable.TABLE_VERSION;
    }
}
