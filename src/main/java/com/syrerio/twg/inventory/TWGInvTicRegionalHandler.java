/*
 * Copies each row of the gathered regional table into a TWG_REGIONAL row for one managed object
 * and sends them all as one replace command. Locale and time zone names are stored as strings and
 * the offset as an int in SECONDS. The sign and daylight flags are turned from enum values into
 * text. The table is fetched by id alone, without a version from the properties. The init and term
 * methods only trace, so nothing needs to run before processing.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.log.TWGRas;

/**
 * This class is an output module for the TWG_REGIONAL table
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGInvTicRegionalHandler extends TWGInvTicCollectorHandler {
    // attributes of the regional table rows
    public static final int TIC_ATTRIB_REGIONAL_LOCALE = 1;
    public static final int TIC_ATTRIB_REGIONAL_TIMEZONE_SECONDS = 2;

    /**
     * Read as an int and matched against TIC_ENUM_REGIONAL_TIMEZONE_PLUS and
     * TIC_ENUM_REGIONAL_TIMEZONE_MINUS below.
     */
    public static final int TIC_ATTRIB_REGIONAL_TIMEZONE_PLUS_OR_MINUS = 3;

    /**
     * Read as an int and matched against TIC_ENUM_REGIONAL_TIMEZONE_DAYLIGHT_TRUE and
     * TIC_ENUM_REGIONAL_TIMEZONE_DAYLIGHT_FALSE below.
     */
    public static final int TIC_ATTRIB_REGIONAL_TIMEZONE_DAYLIGHT = 4;

    public static final int TIC_ATTRIB_REGIONAL_TIMEZONE_NAME = 5;

    public static final int TIC_ATTRIB_REGIONAL_TIMEZONE_NAME_DAYLIGHT = 6;

    // enumerations for tivTableRegionalTimeZonePlusOrMinus

    public static final int TIC_ENUM_REGIONAL_TIMEZONE_PLUS = 1;

    public static final int TIC_ENUM_REGIONAL_TIMEZONE_MINUS = 2;

    // enumerations for tivTableRegionalTimeZoneDaylight

    public static final int TIC_ENUM_REGIONAL_TIMEZONE_DAYLIGHT_TRUE = 1;

    public static final int TIC_ENUM_REGIONAL_TIMEZONE_DAYLIGHT_FALSE = 2;

    /**
     * Initializes the handler
     *  
     */
    @Override
    public int initInvCollectorHandler(
            TWGInvTicCollectorProperties invpfile,
            TWGInvTicTableHandler tictables, int objId,
            TWGInvTicCollector collector)
            throws TWGInvTicCollectorException {

        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L,
                    "Initializing the Tic Regional Handler.");

        return 0;

    }

    /**
     * Only traces and returns 0; the handler holds no resources to release.
     */
    @Override
    public int termInvCollectorHandler() throws TWGInvTicCollectorException {
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L,
                    "Terminating the Tic Regional Handler");

        return 0;
    }

    @Override
    public int processGatheredData(TWGInvTicCollectorProperties invpfile,
            TWGInvTicTableHandler tictables, int objId,
            TWGInvTicCollector collector) throws TWGInvTicCollectorException {
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L,
                    "Processing Tic Regional Handler");

        // Fetched by id 15 only. A null table returns before any command is built, so nothing is
        // sent.
        TicTable temptable = tictables.GetTicTable(15L);

        if (temptable == null)
            return (0);

        int numrows = temptable.getNumRows();

        if (TWGRas.isTraceINVENTORY)
            TWGRas.debugH(16L, "Number of rows to process : "
                    + numrows);

        TWGDbStoreRow row = null;
        // One replace command gathers every row for objId and is sent once after the loop.
        TWGDbReplaceManagedObjCmd dbCmd = new TWGDbReplaceManagedObjCmd(
                objId);
        String tableName = "TWG_REGIONAL";

        for (int rowCount = 0; rowCount < numrows; rowCount++) {

            row = new TWGDbStoreRow(tableName);
            row.addColumnValue("MANAGED_OBJ_ID", objId);

            // Reset to null for each row and shared by the two enum conversions below.
            String tempValue = null;

            if (TWGRas.isTraceINVENTORY)
                TWGRas.debugH(16L, "Process row "
                        + rowCount);

            TicTableRow tempTicRow = temptable.getRow(rowCount);
            // A null row is skipped and adds nothing to dbCmd.
            if (tempTicRow != null) {
                TicTableAttrib tempTicAttrib = null;

                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_REGIONAL_LOCALE)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();

                    row.addColumnValue("LOCALE", tdtv.toString());
                }

                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_REGIONAL_TIMEZONE_SECONDS)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();

                    // Stored as the raw int; the sign of the offset is kept apart in PLUSMINUS.
                    row.addColumnValue("SECONDS", tdtv.intValue());
                }

                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_REGIONAL_TIMEZONE_PLUS_OR_MINUS)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();

                    // 1 maps to PLUS and 2 to MINUS. Any other value leaves tempValue null, since
                    // this is the first assignment in the row, so null is passed as PLUSMINUS.
                    switch (tdtv.intValue()) {
                        case TIC_ENUM_REGIONAL_TIMEZONE_PLUS:
                            tempValue = "PLUS";
                            break;
                        case TIC_ENUM_REGIONAL_TIMEZONE_MINUS:
                            tempValue = "MINUS";
                            break;
                    }

                    row.addColumnValue("PLUSMINUS", tempValue);
                }

                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_REGIONAL_TIMEZONE_DAYLIGHT)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();

                    // 1 maps to TRUE and 2 to FALSE, using the same tempValue variable as the sign
                    // conversion above.
                    switch (tdtv.intValue()) {
                        case TIC_ENUM_REGIONAL_TIMEZONE_DAYLIGHT_TRUE:
                            tempValue = "TRUE";
                            break;
                        case TIC_ENUM_REGIONAL_TIMEZONE_DAYLIGHT_FALSE:
                            tempValue = "FALSE";
                            break;
                    }

                    row.addColumnValue("DAYLIGHT", tempValue);
                }

                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_REGIONAL_TIMEZONE_NAME)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();

                    row.addColumnValue("NAME", tdtv.toString());
                }

                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_REGIONAL_TIMEZONE_NAME_DAYLIGHT)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();

                    row.addColumnValue("NAMEDAYLIGHT", tdtv
                            .toString());
                }
                // The row joins dbCmd with whatever subset of columns was present.
                dbCmd.addRow(row);
            }
        }

        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "Sending the data of "
                    + tableName + " to the database.");

        // Sent even when the table had no rows, in which case the command holds no rows.
        collector.sendToDb(65554,
                dbCmd);

        return (0);
    
    }
}
