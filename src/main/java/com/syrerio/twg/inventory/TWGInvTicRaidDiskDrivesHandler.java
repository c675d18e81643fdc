/*
 * Copies each row of the gathered RAID disk drive table into a UMS_SRDISKDRIVES row for one
 * managed object and sends all rows to the database as a single replace command. Every attribute
 * is stored as its string form except capacity, which is parsed, divided by 1024 and doubled for
 * one type string before being stored as an int. The init and term methods only trace, so
 * processGatheredData needs no earlier setup and keeps no state between calls.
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

import java.util.Enumeration;

/**
 * Each RAID disk drive has corresponding row in UMS_SRDISKDRIVES Table.
 * 
 * After this handler is registered in the Inventory Collector
 *  properties file, the following info may be inserted into
 *  the UMS_SRDISKDRIVES database container:
 *  
 *  DeviceID
 *  ChannelID
 *  ControllerID
 *  Firmware
 *  Capacity
 *  Manufacturer
 *  Model
 *  FRU
 *  SerialNumber  
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGInvTicRaidDiskDrivesHandler extends TWGInvTicCollectorHandler {
    
    // attributes of the RAID disk device table rows
    public static final int TIC_ATTRIB_RAID_DISK_DRIVES_DEVICEID = 1;
    public static final int TIC_ATTRIB_RAID_DISK_DRIVES_CHANNELID = 2;
    public static final int TIC_ATTRIB_RAID_DISK_DRIVES_CONTROLLERID = 3;
    public static final int TIC_ATTRIB_RAID_DISK_DRIVES_FIRMWARE = 4;
    public static final int TIC_ATTRIB_RAID_DISK_DRIVES_CAPACITY = 5;
    public static final int TIC_ATTRIB_RAID_DISK_DRIVES_MANUFACTURER = 6;
    public static final int TIC_ATTRIB_RAID_DISK_DRIVES_MODEL = 7;
    public static final int TIC_ATTRIB_RAID_DISK_DRIVES_FRU = 8;
    public static final int TIC_ATTRIB_RAID_DISK_DRIVES_SERIALNUMBER = 9;
    /**
     * Not stored as a column; it is read only to decide how capacity is scaled, and capacity is
     * stored only when this attribute is present.
     */
    public static final int TIC_ATTRIB_RAID_DISK_DRIVES_TYPE = 10;

    
    

    /**
     * Only traces and returns 0; this handler loads nothing, so no call order is needed before
     * processing.
     */
    @Override
    public int initInvCollectorHandler(
            TWGInvTicCollectorProperties invpfile,
            TWGInvTicTableHandler tictables,
            int objId, TWGInvTicCollector collector)
            throws TWGInvTicCollectorException {

        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "Initializing the Tic Raid Disk Drive Handler.");

        return 0;
    }

    @Override
    public int termInvCollectorHandler() throws TWGInvTicCollectorException {
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "Terminating the Tic Raid Disk Drive Handler");

        return 0;
    }

    @Override
    public int processGatheredData(TWGInvTicCollectorProperties invpfile,
            TWGInvTicTableHandler tictables,
            int objId, TWGInvTicCollector collector)
            throws TWGInvTicCollectorException {
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "Processing Tic Raid Disk Drive Handler");

        // Only the last element survives the loop and names the table version; with no elements,
        // tablestr stays null.
        Enumeration tableelements = invpfile.GetTableElements();
        String tablestr = null;
        while (tableelements.hasMoreElements()) {
            tablestr = (String) tableelements.nextElement();
        }

        // The table is fetched by id 13845 and that version. A null result returns before any
        // command is built, so nothing is sent.
        TicTable temptable = tictables.GetTicTable(new Long(
                13845L), invpfile.GetTableIDVer(tablestr));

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
        String tableName = "UMS_SRDISKDRIVES";
        

        for (int rowCount = 0; rowCount < numrows; rowCount++) {

            row = new TWGDbStoreRow(tableName);
            row.addColumnValue("MANAGED_OBJ_ID", objId);

            if (TWGRas.isTraceINVENTORY)
                TWGRas.debugH(16L, "Process row " + rowCount);

            TicTableRow tempTicRow = temptable.getRow(rowCount);
            // A null row is skipped and adds nothing to dbCmd.
            if (tempTicRow != null) {
                TicTableAttrib tempTicAttrib = null;

                // The id columns, like most below, are stored as the toString form of the
                // attribute value, whatever its type.
                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_RAID_DISK_DRIVES_DEVICEID)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();
                    row.addColumnValue("DeviceID", tdtv.toString());
                }

                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_RAID_DISK_DRIVES_CHANNELID)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();
                    row.addColumnValue("ChannelID", tdtv.toString());
                }
                
                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_RAID_DISK_DRIVES_CONTROLLERID)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();
                    row.addColumnValue("ControllerID", tdtv.toString());
                }
                
                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_RAID_DISK_DRIVES_FIRMWARE)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();
           
                    row.addColumnValue("Firmware", tdtv.toString());
                }
                
                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_RAID_DISK_DRIVES_CAPACITY)) != null) {
                    
                    // The capacity value is captured in tdtv before tempTicAttrib is reused for
                    // the type attribute, so the reassignment below does not lose it.
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();
                    
                    // Capacity is stored only when the type attribute is also present; otherwise
                    // I_Capacity is left out and only a trace is written.
                    if ((tempTicAttrib = tempTicRow
                            .getAttrib(TIC_ATTRIB_RAID_DISK_DRIVES_TYPE)) != null) {
                        String modelVal = "";
                        modelVal = (tempTicAttrib
                                .getValue()).toString();
                        if (TWGRas.isTraceINVENTORY)
                            TWGRas.debug(16L, "model = |" + modelVal + "|");
                        // Integer division of the parsed string: "500000" gives 488, and any value
                        // under 1024 gives 0. A non-numeric string or one beyond int range throws
                        // NumberFormatException, which is not caught here, so no command is sent.
                        int capacity = Integer.parseInt(tdtv.toString()) / 1024;
                        // This is the only type string that doubles the result, so 488 becomes
                        // 976; any other type keeps 488.
                        if (modelVal.equals("LSIESG_MegaRAIDHBA")) {
                            if (TWGRas.isTraceINVENTORY)
                                TWGRas.debug(16L, "doubling the value from " + capacity +
                                        " to " + (capacity * 2));
                            
                            row.addColumnValue("I_Capacity", capacity*2 );
                        } else {
                            row.addColumnValue("I_Capacity", capacity );
                        }
                        
                    } else {
                        if (TWGRas.isTraceINVENTORY)
                            TWGRas.debug(16L, "No type.");
                    }
                }
                
                // The remaining descriptive columns use the I_ prefix, and each is added only when
                // its attribute exists.
                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_RAID_DISK_DRIVES_MANUFACTURER)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();
                    row.addColumnValue("I_Manufacturer", tdtv.toString());
                }
                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_RAID_DISK_DRIVES_MODEL)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();
                    row.addColumnValue("I_Model", tdtv.toString());
                }
                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_RAID_DISK_DRIVES_FRU)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();
                    row.addColumnValue("I_FRU", tdtv.toString());
                }
                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_RAID_DISK_DRIVES_SERIALNUMBER)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();
                    row.addColumnValue("I_SerialNumber", tdtv.toString());
                }

                // The row joins dbCmd with whatever subset of columns was present.
                dbCmd.addRow(row);
            }
        }

        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "Sending the data of " + tableName
                    + " to the database.");

        // Sent even when no row was added, in which case the command holds no rows.
        collector.sendToDb(65554,
                dbCmd);

        return (0);
    }
}
