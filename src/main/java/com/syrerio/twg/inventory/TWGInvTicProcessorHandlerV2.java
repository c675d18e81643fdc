/*
 * Turns the gathered processor table into TWG_PROCESSOR rows for one managed object and sends them
 * to the database as a single replace command. initInvCollectorHandler must run before
 * processGatheredData, because it fills the three vendor lookup tables from files under DATADIR,
 * and processGatheredData later reads them to name each processor. For each non-null row, the chip
 * family and model are joined into a hex key. The key is looked up in the table chosen by the
 * row's vendor string, and the result is split into FAMILY and the name appended to VERSION. When
 * table key 24 is present, the handler returns without storing anything.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;

/**
 * For every row found for processor data, a row is inserted into the
 * TWG_PROCESSOR Table. Nothing is stored when the extended processor
 * table is present.
 *
 * The processor name is looked up by chip family and model in the
 * vendor specific lookup files of the inventory data directory.
 *
 * After this handler is registered in the Inventory Collector
 * properties file, the following processor info is inserted into
 * the TWG_PROCESSOR database container:
 *
 *      processor index
 *      processor type
 *      family
 *      version
 *      maximum speed
 *      current speed
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGInvTicProcessorHandlerV2 extends TWGInvTicCollectorHandler {
    
    // attributes of the processor table rows
    public static final int TIC_ATTRIB_PROCESSOR_INDEX = 1;
    public static final int TIC_ATTRIB_PROCESSOR_ID = 2;
    public static final int TIC_ATTRIB_PROCESSOR_FAMILY = 3;
    public static final int TIC_ATTRIB_PROCESSOR_MAX_SPEED = 4;
    public static final int TIC_ATTRIB_PROCESSOR_CUR_SPEED = 5;
    public static final int TIC_ATTRIB_PROCESSOR_MANUFACTURER = 6;
    public static final int TIC_ATTRIB_PROCESSOR_SERIAL_NUMBER = 7;
    public static final int TIC_ATTRIB_PROCESSOR_CHIP_FAMILY = 8;
    public static final int TIC_ATTRIB_PROCESSOR_CHIP_MODEL = 9;
    public static final int TIC_ATTRIB_PROCESSOR_CHIP_STEPPING = 10;
    public static final int TIC_ATTRIB_PROCESSOR_CHIP_FEATURES = 11;
    

    
    public static String DATADIR = TWGEnvironment.getProdDataDirectory()
            + File.separator + "inventory" + File.separator + "twginv" + File.separator;

    // FILE_LOAD_FAILURE - Class load result codes.
    public static int FILE_LOAD_FAILURE = 0x100;

    
 
     /**
      * Instance state shared by the two phases: initInvCollectorHandler fills each table from its
      * lookup file, and processGatheredData reads them with getHexRangedProperty, choosing one by
      * the vendor string of the row.
      */
     RangedProperties intelprocid = new RangedProperties();     /*Lookup for Intel processors.*/
     RangedProperties amdprocid = new RangedProperties();       /*Lookup for AMD processors */
     RangedProperties cyrixprocid = new RangedProperties();     /* Lookup for Cyrix processors */
    

    /**
     * Loads the three lookup files in a fixed order inside one try block, so the first IOException
     * skips every later load: if the second file is missing, the third table is never loaded
     * either. The failure is only logged, and only when inventory tracing is on. The method
     * returns 0 in every case, so processing still runs with whatever was loaded.
     */
    @Override
    public int initInvCollectorHandler(
            TWGInvTicCollectorProperties invpfile,
            TWGInvTicTableHandler tictables,
            int objId, TWGInvTicCollector collector)
            throws TWGInvTicCollectorException {

        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "Initializing the Tic Processor Handler.");
        try {
            
	        loadlookup(intelprocid, "intelprocid.lookup");
	        loadlookup(amdprocid, "amdprocid.lookup");
	        loadlookup(cyrixprocid,"cyrixprocid.lookup");
            }
        catch (IOException e) {
            if (TWGRas.isTraceINVENTORY)
                TWGRas.error(16L, "TWGInvTicProcessorHandlerV2 load of lookup table failed.");
        }
        return 0;
    }

    /**
     * Fills rprop from DATADIR plus fname. A missing file makes the FileInputStream constructor
     * throw FileNotFoundException, an IOException that reaches the caller. The finally block
     * closes the stream even when load throws.
     */
    public void loadlookup(RangedProperties rprop, String fname) throws IOException {
        FileInputStream invfile = new FileInputStream(DATADIR + fname);
        if  (invfile != null) {
            try {
        	    rprop.load(invfile);
            } finally {
                invfile.close();
            }
        }
        else throw new IOException(DATADIR + "proccpuid.lookup " + "not found.");
    }


    /**
     * Only traces and returns 0; the lookup tables stay filled, and no stream is open here because
     * loadlookup closes each one.
     */
    @Override
    public int termInvCollectorHandler() throws TWGInvTicCollectorException {
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "Terminating the Tic Processor Handler");

        return 0;
    }

    @Override
    public int processGatheredData(TWGInvTicCollectorProperties invpfile,
            TWGInvTicTableHandler tictables,
            int objId, TWGInvTicCollector collector)
            throws TWGInvTicCollectorException {
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "Processing Tic Processor Handler");

        // Only the last element survives the loop, and that name selects the table version below;
        // with no elements, tablestr is still null when passed to GetTableIDVer.
        Enumeration tableelements = invpfile.GetTableElements();
        String tablestr = null;
        while (tableelements.hasMoreElements()) {
            tablestr = (String) tableelements.nextElement();
        }
        // This check returns before any row or command is built, so nothing at all is sent to the
        // database for this object in that case.
        if (tictables.containsKey(new Long(
                24L))) {
            // extended version selected for this table.
            return(0);
        }
        // The table is fetched by id 2 and by the version named by the last table element.
        TicTable temptable = tictables.GetTicTable(new Long(
                2L), invpfile.GetTableIDVer(tablestr));
        String proc_str = new String(" ");
        
        // No table means no command at all, whereas a table with zero rows still sends an empty
        // command below.
        if (temptable == null)
            return (0);

        int numrows = temptable.getNumRows();

        if (TWGRas.isTraceINVENTORY)
            TWGRas.debugH(16L, "Number of rows to process : "
                    + numrows);

        TWGDbStoreRow row = null;
        // One replace command collects every row for objId and is sent once after the loop.
        TWGDbReplaceManagedObjCmd dbCmd = new TWGDbReplaceManagedObjCmd(
                objId);
        String tableName = "TWG_PROCESSOR";

        for (int rowCount = 0; rowCount < numrows; rowCount++) {

            row = new TWGDbStoreRow(tableName);
            row.addColumnValue("MANAGED_OBJ_ID", objId);

            String tempValue = null;
            // Reset for each row so a name looked up for an earlier row never reaches this row's
            // VERSION; it stays a single space unless a lookup runs.
            proc_str = new String(" ");

            if (TWGRas.isTraceINVENTORY)
                TWGRas.debugH(16L, "Process row " + rowCount);

            // A null row is skipped entirely and adds nothing to dbCmd.
            TicTableRow tempTicRow = temptable.getRow(rowCount);
            if (tempTicRow != null) {
                TicTableAttrib tempTicAttrib = null;

                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_PROCESSOR_INDEX)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();
                    row
                            .addColumnValue("PROCESSOR_INDEX", tdtv
                                    .intValue());
                }

                // Every stored row gets this same fixed type, whatever the attributes hold.
                row.addColumnValue("PROCESSOR_TYPE", "CPU");

               // look up the processor name by chip family and model
               // in the lookup table of the vendor.
                    if ((tempTicAttrib = tempTicRow
                            .getAttrib(TIC_ATTRIB_PROCESSOR_CHIP_FAMILY)) != null) {
                        tic_data_type_value tdtv = tempTicAttrib
                                .getValue();
                        Integer iFam = new Integer(tdtv.intValue());
                    
                        if ((tempTicAttrib = tempTicRow
                                .getAttrib(TIC_ATTRIB_PROCESSOR_CHIP_MODEL)) != null) {
                            tdtv = tempTicAttrib
                                    .getValue();
                            Integer iMod = new Integer(tdtv.intValue());
                            // The key joins the two hex strings with no padding or separator:
                            // family 6 and model 15 give "6" + "f" = "6f", while family 15 and
                            // model 2 give "f2".
                            String firsthex = Integer.toHexString(iFam);
                            String secndhex = Integer.toHexString(iMod);
                            String proclookup = new String(firsthex + secndhex);
                            TicTableAttrib vend = tempTicRow
                                .getAttrib(TIC_ATTRIB_PROCESSOR_MANUFACTURER);
                        
                            // The lookup and the FAMILY column both depend on this vendor string;
                            // without it, only the trace below runs and no FAMILY column is added.
                            String vendor = (vend != null)
                                    ? vend.getValue().toString() : null;
           
                            // Stays a single space when the vendor matches none of the three
                            // strings, so such a row stores FAMILY as " ".
                            String family = new String(" ");
                            if (vendor != null) {                             
                                if (TWGRas.isTraceINVENTORY) {
                                	TWGRas.debug(16L, "We are looking up string --" + proclookup);
                                	TWGRas.debug(16L, "The vendor is --" + vendor.toString());
                                }
                                if  (vendor.toString().equals("GenuineIntel" )) {
                                	// The looked-up value must contain a colon. The text before it
                                	// becomes FAMILY and the rest becomes the name, so "A:B C"
                                	// gives "A" and "B C". A key that no line lists gives a blank
                                	// FAMILY and the key as the name.
                                	proc_str = intelprocid.getHexRangedProperty(proclookup, proclookup);
                                	if (proc_str == null) proc_str = " :" + proclookup;
                                	// If the value holds no colon, indexOf returns -1 and
                                	// substring(0, -1) throws StringIndexOutOfBoundsException,
                                	// which leaves processGatheredData before anything is sent.
                                	int col_ind = proc_str.indexOf(":");
                                	family = proc_str.substring(0, col_ind);
                                	proc_str = proc_str.substring(col_ind+1);
                                }
                                else if  (vendor.toString().equals("AuthenticAMD" )) {
                                	// Same lookup and split as the branch above, against the
                                	// second lookup table.
                                	proc_str = amdprocid.getHexRangedProperty(proclookup, proclookup);
                                	if (proc_str == null) proc_str = " :" + proclookup;
                                	int col_ind = proc_str.indexOf(":");
                                	family = proc_str.substring(0, col_ind);
                                	proc_str = proc_str.substring(col_ind+1);     
                                }
                                else if  (vendor.toString().equals("CyrixInstead" )) {
                                	// Same lookup and split again, against the third lookup table.
                                	proc_str = cyrixprocid.getHexRangedProperty(proclookup, proclookup);
                                	if (proc_str == null) proc_str = " :" + proclookup;
                                	int col_ind = proc_str.indexOf(":");
                                	family = proc_str.substring(0, col_ind);
                                	proc_str = proc_str.substring(col_ind+1);                              	
                                }
                                else if (TWGRas.isTraceINVENTORY)
                                	TWGRas.debug(16L,
                                    "The Processor manufacturer is not known at the time of this writing " + vendor.toString());
   
                                // Added whenever the vendor is non-null, even for an unknown
                                // vendor, where family is still " ".
                                row
                                .addColumnValue("FAMILY", family);
                                }
                         
                    else  if (TWGRas.isTraceINVENTORY) 
                    	TWGRas.debug(16L, "The Processor manufacturer is null");
                        } 
                    }
                
                
                // VERSION is the vendor string, a space, then the looked-up name, so vendor V and
                // name N give "V N". When no lookup ran, proc_str is still " " and the value ends
                // in two spaces. It is stored whenever the manufacturer attribute exists, even if
                // chip family or model is absent.
                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_PROCESSOR_MANUFACTURER)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();
                    row.addColumnValue("VERSION",tdtv.toString()+ " " + proc_str);
                }
                
                // Both speeds are stored as the int values of their attributes with no unit
                // conversion; an absent attribute leaves its column out.
                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_PROCESSOR_MAX_SPEED)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();
                    row.addColumnValue("MAXIMUM_SPEED", tdtv
                            .intValue());
                }

                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_PROCESSOR_CUR_SPEED)) != null) {
                    tic_data_type_value tdtv = tempTicAttrib
                            .getValue();
                    row.addColumnValue("CURRENT_SPEED", tdtv
                            .intValue());
                }

                // Only non-null rows reach dbCmd, each carrying whichever columns were present.
                dbCmd.addRow(row);
            }
        }

        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "Sending the data of " + tableName
                    + " to the database.");

        // Sent even when numrows is 0 or every row was null, in which case the command holds no
        // rows.
        collector.sendToDb(65554,
                dbCmd);

        return (0);
    }
}
