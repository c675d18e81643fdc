/*
 * Turns the firmware TIC table gathered for one managed object into rows of the UMS_FIRMWARE
 * database table. processGatheredData works in two passes. First it maps each usable row's name to
 * its row index and renames duplicate names. Then it builds one store row per entry, choosing how
 * to fill Version, BuildNumber, BuildProductIDType and BuildNoSuffix from the shape of the key,
 * product ID, version and build number strings. The stored rows are collected in one
 * TWGDbReplaceManagedObjCmd for the object id, which is handed to the calling collector's
 * sendToDb. The init and term hooks only write trace messages and return 0.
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
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")

public class TWGInvTicFirmwareHandler extends TWGInvTicCollectorHandler
{
    /**
     * This class declares no fields; processGatheredData keeps all of its working state in local
     * variables for the length of one call.
     */
    public TWGInvTicFirmwareHandler()
    {
    }

    // these constants indicate the column of the tic table passed into the
    // handler
    public static final int TIC_ATTRIB_FIRMWARE_NAME = 1;
    public static final int TIC_ATTRIB_FIRMWARE_MANUFACTURER = 2;
    public static final int TIC_ATTRIB_FIRMWARE_DESCRIPTION = 3;
    public static final int TIC_ATTRIB_FIRMWARE_VERSION = 4;
    public static final int TIC_ATTRIB_FIRMWARE_BUILD_NUMBER = 5;
    public static final int TIC_ATTRIB_FIRMWARE_PRODUCT_ID_TYPE = 6;
    public static final int TIC_ATTRIB_FIRMWARE_BUILD_NO_SUFFIX = 7;
    public static final int TIC_ATTRIB_FIRMWARE_INDEX = 8;
    public static final int TIC_ATTRIB_FIRMWARE_CLASSIFICATION = 9;
    /**
     * Node is the one attribute stored through intValue; every other attribute is copied into the
     * row with toString.
     */
    public static final int TIC_ATTRIB_FIRMWARE_NODE = 10;

    // This method is to designed to initialize any of the data neccesary to
    // perform its duty
    /*-
     * @param invpfile - the collector properties.  It contains metadata for
     *                   the tables to process.
     * @param tictables - the tic tables used to process.
     * @param objId - the object id of the target of the collection.
     * @param- collector - the TWGInvTicCollector that has called this handler
     *                     for the sake of collecting any other data needed.
     * @return - 0 if success or non-zero for failure.
     */
    public int initInvCollectorHandler(TWGInvTicCollectorProperties invpfile,
            TWGInvTicTableHandler tictables, int objId,
            TWGInvTicCollector collector) throws TWGInvTicCollectorException
    {
        // No setup is done here. processGatheredData builds all of its state from its own
        // arguments on each call, so it uses nothing from this method.
        if (TWGRas.isTraceINVENTORY == true)
            TWGRas.debug(16L,
                    "Initializing the Tic Firmware Handler.");

        return 0;
    }// initInvCollectorHandler

    // This method is to designed to clean up any neccesary data at the end of
    // the collection process.
    /*-
     * @return - 0 if success or non-zero for failure.
     */
    public int termInvCollectorHandler() throws TWGInvTicCollectorException
    {
        // There is nothing to release because no state outlives a call to processGatheredData; the
        // method only traces and returns 0.
        if (TWGRas.isTraceINVENTORY == true)
            TWGRas.debug(16L,
                    "Terminating the Tic Firmware Handler");

        return 0;
    }// termInvCollectorHandler

    // This method is to designed to perform any neccesary processing on the
    // gathered data.
    /*-
     * @param invpfile - the collector properties.  It contains metadata for
     *                   the tables to process.
     * @param tictables - the tic tables used to process.
     * @param objId - the object id of the target of the collection.
     * @param- collector - the TWGInvTicCollector that has called this handler
     *                     for the sake of collecting any other data needed.
     * @return - 0 if success or non-zero for failure.
     */
    public int processGatheredData(TWGInvTicCollectorProperties invpfile,
            TWGInvTicTableHandler tictables, int objId,
            TWGInvTicCollector collector) throws TWGInvTicCollectorException
    {
        if (TWGRas.isTraceINVENTORY == true)
            TWGRas.debug(16L,
                    "Processing Tic Firmware Handler");

        // tempTicAttrib is reused for each optional attribute lookup below, and each lookup is
        // tested for null before its value is read.
        TicTable temptable = null;
        TicTableRow tempTicRow = null;
        TicTableAttrib tempTicAttrib = null;

        Enumeration tableelements = null;
        String tablestr = null;

        // The loop walks every table element and keeps only the last one in tablestr. When several
        // tables are listed, only the last one's ID and version are used for the lookup. When
        // there are none, tablestr is still null when it is passed to GetTableIDVer.
        tableelements = invpfile.GetTableElements();

        while (tableelements.hasMoreElements())
        {
            tablestr = (String) tableelements.nextElement();
        }

        // get the table from the tic tables...
        temptable = tictables.GetTicTable(new Long(0x3000),
                invpfile.GetTableIDVer(tablestr));
        // A missing table returns 0 without calling sendToDb, so nothing is sent to the database
        // for this object.
        if (temptable == null) return 0;

        // iterate over the data, create the necesary rows.
        int numrows = temptable.getNumRows();

        if (TWGRas.isTraceINVENTORY == true)
            TWGRas.debugH(16L, "Number of rows to process : "
                    + numrows);

        TWGDbStoreRow row = null;
        String targetTable = null;
        // One replace command collects the stored firmware rows for objId and is sent once after
        // the loop, so all rows for this object reach the database together.
        TWGDbReplaceManagedObjCmd dbCmd = new TWGDbReplaceManagedObjCmd(objId);

        String tempValue = null;

        tic_data_type_value tdtv = null;
        // version and buildno are shared by the branches below, and each branch reassigns them
        // before reading them, so values from one TIC row never carry into the next.
        String version = "";
        String buildno = "";
        int rowCount = 0;

        // Some firmware components have two or more rows with the same
        // name; duplicates get a counter appended so every key is unique.
        Hashtable orderedTic = new Hashtable();
        String name = null; // name from tic table
        String nameVal = "";
        String ManufacturerVal = "";
        String prodIdVal = "";

        // Every row built here targets UMS_FIRMWARE; targetTable is also used in the final trace
        // message.
        targetTable = "UMS_FIRMWARE";
        
        for (int j = 0; j < numrows; j++)
        {
            // Null rows are skipped in this pass, so they never get a key and the second loop
            // never reads them.
            tempTicRow = temptable.getRow(j);
            if (tempTicRow == null) continue;

            name = (tempTicRow
                    .getAttrib(TIC_ATTRIB_FIRMWARE_NAME).getValue()).toString();
            // An empty name becomes "Firmware", so unnamed rows share that key and are numbered
            // like any other duplicate.
            if (name == null || name.length() == 0) name = "Firmware";

            // skip rows whose name contains "Device Driver"
            if (name.indexOf("Device Driver") < 0)
            {
                // The first row with a name keeps it, and each later row gets the lowest free
                // counter. If rows 0, 2 and 5 are all named "UEFI", the keys become "UEFI", "UEFI
                // 1" and "UEFI 2". Because the search checks existing keys, a real row already
                // named "UEFI 1" pushes the next duplicate to "UEFI 2".
                if (orderedTic.containsKey(name))
                {
                    // deal with conflicting firmware names here
                    int counter = 1;
                    while (orderedTic.containsKey(name + " " + counter))
                        counter++;
                    orderedTic.put(name + " " + counter, new Integer(j));

                }
                else orderedTic.put(name, new Integer(j));

            }// if name doesnt contain 'Device Driver'
        }// for numrows

        // This second pass builds one store row per key. The key, not the raw TIC name, becomes
        // the Name column, so numbered duplicates stay distinct in the database.
        for (Iterator i = orderedTic.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry entry = (Map.Entry) i.next();
            String key = (String) entry.getKey();
            Integer rowNumber = (Integer) entry.getValue();
            tempTicRow = temptable.getRow(rowNumber.intValue());

            // name holds the raw TIC name and is read only by the FPGA rule further down; every
            // other name test uses key.
            name = (tempTicRow.getAttrib(
                    TIC_ATTRIB_FIRMWARE_NAME).getValue()).toString();
            rowCount = 0;
            // A new store row is made for each entry and is added to dbCmd at the end only if it
            // passes the SAS filter.
            row = new TWGDbStoreRow(targetTable);
            // add the managedobjid and name to the row
            row.addColumnValue("MANAGED_OBJ_ID", objId);

            tempValue = null;

            ++rowCount;

            if (TWGRas.isTraceINVENTORY == true)
                TWGRas.debugH(16L, "Process row " + rowCount);

            // Any key containing "BMC" or the long form is stored under one fixed name. This
            // includes numbered duplicates such as "BMC 1", so several such rows would share the
            // same Name value.
            if (key != null
                    && (key.indexOf("BMC") >= 0 || key
                            .indexOf("Baseboard Management Controller") >= 0))
            {
                // correct Name only to be Baseboard Management Controller
                row.addColumnValue("Name", "Baseboard Management Controller");
            }
            else
            {
                row.addColumnValue("Name", key);
            }

            // Manufacturer, Description, Classification and Node are copied for every row before
            // the branch is chosen, each only when its attribute exists.
            if ((tempTicAttrib = tempTicRow
                    .getAttrib(TIC_ATTRIB_FIRMWARE_MANUFACTURER)) != null)
            {
                tdtv = tempTicAttrib.getValue();
                row.addColumnValue("Manufacturer", tdtv.toString());
            }

            if ((tempTicAttrib = tempTicRow
                    .getAttrib(TIC_ATTRIB_FIRMWARE_DESCRIPTION)) != null)
            {
                tdtv = tempTicAttrib.getValue();
                row.addColumnValue("Description", tdtv.toString());
            }

            if ((tempTicAttrib = tempTicRow
                    .getAttrib(TIC_ATTRIB_FIRMWARE_CLASSIFICATION)) != null)
            {
                tdtv = tempTicAttrib.getValue();
                row.addColumnValue("Classification", tdtv.toString());
            }
            
            if ((tempTicAttrib = tempTicRow
                    .getAttrib(TIC_ATTRIB_FIRMWARE_NODE)) != null)
            {
                tdtv = tempTicAttrib.getValue();
                row.addColumnValue("Node", tdtv.intValue());
            }

            // special handling when name starts with 'Broadcom Ethernet'
            if (key.trim().length() > 17
                    && key.substring(0, 17).equalsIgnoreCase(
                            "Broadcom Ethernet"))
            {

                // read the product id type.
                tempValue = "";
                // A missing product ID attribute leaves tempValue empty, which sends the row to
                // the version-splitting path below.
                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_FIRMWARE_PRODUCT_ID_TYPE)) != null)
                {
                    tempValue = tempTicAttrib.getValue()
                            .toString();
                }

                // if (ProductIDType is not empty and does not start with "Broadcom")
                if (tempValue != null && tempValue.length() > 0
                        && (tempValue.length() < 8 || !tempValue.substring(0, 8)
                                .equalsIgnoreCase("Broadcom")))
                {
                    if (TWGRas.isTraceINVENTORY == true)
                        TWGRas.debug(16L, "In first section");

                    row.addColumnValue("BuildProductIDType", tempValue);

                    if ((tempTicAttrib = tempTicRow
                            .getAttrib(TIC_ATTRIB_FIRMWARE_VERSION)) != null)
                    {
                        tdtv = tempTicAttrib.getValue();
                        row.addColumnValue("Version", tdtv.toString());
                    }

                }
                else
                {
                    // ProductIDType is empty or starts with Broadcom,
                    // split the version value
                    String versionString = new String("");
                    // Here both the product ID and the version come from the version string. The
                    // separators "-v", "-" and a space are tried in that order. "5709-v4.6.4"
                    // gives BuildProductIDType "5709" and Version "4.6.4", and "5709 4.6" gives
                    // "5709" and "4.6". Each split needs the separator after position 0, so a
                    // leading separator or a missing attribute leaves the whole string (or "") as
                    // Version with no product ID.
                    TicTableAttrib versionAttrib = tempTicRow
                            .getAttrib(TIC_ATTRIB_FIRMWARE_VERSION);
                    if (versionAttrib != null)
                    {
                        versionString = (versionAttrib
                                .getValue()).toString();
                    }

                    int index = -1;
                    if ((index = versionString.indexOf("-v")) > 0)
                    {
                        row.addColumnValue("Version", versionString
                                .substring((index + 2)));
                        row.addColumnValue("BuildProductIDType", versionString
                                .substring(0, index));
                    }
                    else if ((index = versionString.indexOf("-")) > 0)
                    {
                        row.addColumnValue("Version", versionString
                                .substring((index + 1)));
                        row.addColumnValue("BuildProductIDType", versionString
                                .substring(0, index));
                    }
                    else if ((index = versionString.indexOf(" ")) > 0)
                    {
                        row.addColumnValue("Version", versionString.substring(
                                (index + 1)));
                        row.addColumnValue("BuildProductIDType", versionString
                                .substring(0, index));
                    }
                    else
                    {
                        row.addColumnValue("Version", versionString);
                    }

                }

                // For both Broadcom paths, the build number and its suffix are copied unchanged
                // whenever their attributes exist.
                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_FIRMWARE_BUILD_NUMBER)) != null)
                {
                    tdtv = tempTicAttrib.getValue();
                    row.addColumnValue("BuildNumber", tdtv.toString());
                }

                if ((tempTicAttrib = tempTicRow
                        .getAttrib(TIC_ATTRIB_FIRMWARE_BUILD_NO_SUFFIX)) != null)
                {
                    tdtv = tempTicAttrib.getValue();
                    row.addColumnValue("BuildNoSuffix", tdtv.toString());
                }

            }
            else if (key != null
                    && (key.indexOf("BMC") >= 0 || key
                            .indexOf("Baseboard Management Controller") >= 0))
            {
                TicTableAttrib versionNumber = tempTicRow
                        .getAttrib(TIC_ATTRIB_FIRMWARE_VERSION);

                TicTableAttrib buildNumber = tempTicRow
                        .getAttrib(TIC_ATTRIB_FIRMWARE_BUILD_NUMBER);

                if (versionNumber != null)
                {
                    tdtv = versionNumber.getValue();
                    version = tdtv.toString();
                    row.addColumnValue("Version", version);
                }

                if (buildNumber != null)
                {
                    tdtv = buildNumber.getValue();
                    buildno = tdtv.toString();
                    row.addColumnValue("BuildNumber", buildno);

                    // A build number of at least 7 characters is also split into a 4-character
                    // product ID and the next 3 characters as suffix. For example, "ABCD12Z9"
                    // gives "ABCD" and "12Z", and characters from the eighth on are left out of
                    // the split.
                    if (buildno.length() >= 7)
                    {
                        row.addColumnValue("BuildProductIDType", buildno
                                .substring(0, 4));
                        row.addColumnValue("BuildNoSuffix", buildno.substring(4,
                                7));
                    }
                }
            }
            else
            {
                // All other keys take this branch. Each of the four attributes is fetched once and
                // may be null, and which ones exist decides the fallbacks below.
                TicTableAttrib versionNumber = tempTicRow
                        .getAttrib(TIC_ATTRIB_FIRMWARE_VERSION);

                TicTableAttrib buildNumber = tempTicRow
                        .getAttrib(TIC_ATTRIB_FIRMWARE_BUILD_NUMBER);

                TicTableAttrib productID = tempTicRow
                        .getAttrib(TIC_ATTRIB_FIRMWARE_PRODUCT_ID_TYPE);

                TicTableAttrib buildNoSuffix = tempTicRow
                        .getAttrib(TIC_ATTRIB_FIRMWARE_BUILD_NO_SUFFIX);

                if (versionNumber != null) // null pointer protection
                {
                    tdtv = versionNumber.getValue();
                    version = tdtv.toString();
                    if (buildNumber != null)
                    {
                        buildno = buildNumber.getValue().toString();
                    }
                    else
                    {
                        buildno = "";
                    }
                    // "US-" at characters 7 to 9 of either the version or the build number marks a
                    // combined value. Version is then left out here and may be filled later by the
                    // "US-" split when there is no product ID. Values shorter than 10 characters
                    // never match.
                    if ((version.length() >= 10 && version.substring(7, 10)
                            .equals("US-"))
                            || (buildno.length() >= 10 && buildno.substring(7,
                                    10).equals("US-")))
                    {
                        // Do not add Version to the table because of the
                        // following conditions
                        // 1) Version value 7 to 10 chars have "US-", or
                        // 2) Build Number value 7 to 10 chars have "US-"
                    }
                    else
                    {
                        // some firmware versions are d.d.d.d, keep only
                        // what follows the first dot
                        int index = -1;
                        if ((index = version.indexOf('.')) > 4
                                && version.length() > (index + 3))
                            row.addColumnValue("Version", version
                                    .substring(index + 1));
                        else
                            row.addColumnValue("Version", version);
                    }
                }

                // The same "US-" test, with the roles of the two values swapped, decides whether
                // BuildNumber is stored. Both values are re-read so this block does not depend on
                // whether the version block ran.
                if (buildNumber != null) // Null pointer protection
                {
                    tdtv = buildNumber.getValue();
                    buildno = tdtv.toString();
                    if (versionNumber != null)
                    {
                        version = versionNumber.getValue().toString();
                    }
                    else
                    {
                        version = "";
                    }
                    if ((buildno.length() >= 10 && buildno.substring(7, 10)
                            .equals("US-"))
                            || (version.length() >= 10 && version.substring(7,
                                    10).equals("US-")))
                    {
                        // Do not add BuildNumber to the table because of the
                        // following conditions
                        // 1) Build Number value 7 to 10 chars have "US-", or
                        // 2) Version orvalue 7 to 10 chars have "US-"
                    }
                    else
                    {
                        row.addColumnValue("BuildNumber", buildno);
                    }
                }

                if (productID != null) // null pointer protection
                {
                    tdtv = productID.getValue();
                    
                    // A product ID equal to "Video BIOS" (trimmed, any case) is not stored as
                    // BuildProductIDType, but the suffix below is still copied.
                    if (!tdtv.toString().trim().equalsIgnoreCase("Video BIOS")){
                    	nameVal = tdtv.toString();
                    	// For "CPLD version - 1.0" the first dash is at index 13, so the stored
                    	// value starts at index 15 and is "1.0"; both the dash and the space after
                    	// it are skipped.
                    	if (nameVal.startsWith("CPLD version -")){
                    		    int index = nameVal.indexOf('-');
                    		    if (TWGRas.isTraceINVENTORY == true)
                    		        TWGRas.debug(16L,
                    		                "Hacking in the CPLD Product ID.");
                    		    row.addColumnValue("BuildProductIDType", nameVal.substring(index+2));
                    	}
                    	else
                    	{
                    		row.addColumnValue("BuildProductIDType", tdtv.toString());
                    	}                       
                    }
                                        

                    // Whenever a product ID attribute exists, the suffix is copied unchanged
                    // rather than derived.
                    if (buildNoSuffix != null) // null pointer protection
                    {
                        tdtv = buildNoSuffix.getValue();
                        row.addColumnValue("BuildNoSuffix", tdtv.toString());
                    }
                }
                else
                {
                    // BuildProductIDType is empty, try BuildNumber
                    buildno = "";
                    if (buildNumber != null)
                    {
                        buildno = buildNumber.getValue()
                                .toString();
                    }

                    if (buildno == null || buildno.length() <= 0)
                    {
                        // Build Number is empty, try Version
                        version = "";

                        TicTableAttrib version2 = tempTicRow
                                .getAttrib(TIC_ATTRIB_FIRMWARE_VERSION);
                        if (version2 != null)
                        {
                            version = (version2
                                    .getValue()).toString();
                        }

                        // A blank version, or any key that starts with "LSI", gets no derived
                        // product ID; only an existing suffix attribute is copied.
                        if (version == null || version.trim().length() <= 0
                                || key == null || key.startsWith("LSI")) // is blank
                        {
                            // if is null, get from Build No Suffix
                            if (buildNoSuffix != null)
                            {
                                tdtv = buildNoSuffix
                                        .getValue();
                                row.addColumnValue("BuildNoSuffix", tdtv
                                        .toString());
                            }
                        }
                        else
                        {
                            version = version.trim();
                            if (key.trim().equalsIgnoreCase("sys0.system"))
                            {
                                int index = version.indexOf(" ");
                                if (index > 0)
                                {
                                    version = version.substring(0, index);
                                }
                                // The version is first cut at its first space and then split at
                                // its first underscore. An underscore at index 5 is a special
                                // case: the first 2 characters become the product ID and the rest,
                                // underscore included, the suffix, so "AB123_45 x" gives "AB" and
                                // "123_45". At any other positive index the value splits around
                                // the underscore, so "XY_9" gives "XY" and "9", and a trailing
                                // underscore gives an empty suffix.
                                index = version.indexOf("_");
                                if (index > 0)
                                {
                                    if (index == 5)
                                    {
                                        row.addColumnValue(
                                                "BuildProductIDType", version
                                                        .substring(0, 2));
                                        row.addColumnValue("BuildNoSuffix",
                                                version.substring(2));
                                    }
                                    else
                                    {
                                        row.addColumnValue(
                                                "BuildProductIDType", version
                                                        .substring(0, index));
                                        if ((index + 1) <= version.length())
                                            row.addColumnValue("BuildNoSuffix",
                                                    version
                                                            .substring((index + 1)));
                                    }
                                }
                            }
                            else if (key.trim().equalsIgnoreCase(
                                    "H8 Firmware"))
                            {
                                int index = version.indexOf(" ");
                                int index2 = version.indexOf("_");
                                int index3 = version.indexOf(".");
                                // H8 Firmware values are split only when they have at least 7
                                // characters and contain no space, underscore or dot: "ABCD123"
                                // gives product ID "ABCD" and suffix "123". Any other form leaves
                                // both fields unset.
                                if (version.length() >= 7 && index < 0
                                        && index2 < 0 && index3 < 0)
                                {
                                    row.addColumnValue("BuildProductIDType",
                                            version.substring(0, 4));
                                    row.addColumnValue("BuildNoSuffix", version
                                            .substring(4, 7));
                                }
                            }
                            else if (version.length() > 10
                                    && version.substring(7, 10).equals("US-"))
                            {
                                // A value such as "ABCD123US-1.05" (more than 10 characters, with
                                // "US-" at 7 to 9) is split four ways: BuildNumber "ABCD123",
                                // Version "1.05", product ID "ABCD" and suffix "123". The earlier
                                // "US-" tests kept Version and BuildNumber out of the row, so
                                // these are the only values for them.
                                row.addColumnValue("BuildNumber", version
                                        .substring(0, 7));
                                row.addColumnValue("Version", version
                                        .substring(10));
                                row.addColumnValue("BuildProductIDType", version
                                        .substring(0, 4));
                                row.addColumnValue("BuildNoSuffix", version
                                        .substring(4, 7));
                            }
                            else if (name.indexOf("FPGA Revision -") > -1){
                            	// This rule tests the raw TIC name, not key. For "FPGA Revision -
                            	// 2" the first dash is at index 14, so the product ID is read from
                            	// index 16 and becomes "2".
                            	int index = name.indexOf('-');
                            	if (TWGRas.isTraceINVENTORY == true)
                                    TWGRas.debug(16L,
                                            "Hacking in the FPGA Product ID.");
                            	row.addColumnValue("BuildProductIDType", name.substring(index+2));
                            }
                            else
                            {
                                int index;
                                // With no suffix attribute, a dotted version splits at its first
                                // dot, so "2.10.1" gives product ID "2" and suffix "10.1". With a
                                // suffix attribute, that value is copied and the version is not
                                // split. A version with no dot and no suffix attribute adds
                                // nothing.
                                if (buildNoSuffix == null
                                        && (index = version.indexOf('.')) != -1)
                                {
                                    row.addColumnValue("BuildProductIDType",
                                            version.substring(0, index));
                                    if ((index + 1) <= version.length())
                                        row.addColumnValue("BuildNoSuffix",
                                                version
                                                        .substring((index + 1)));
                                }
                                else if (buildNoSuffix != null)
                                {
                                    tdtv = buildNoSuffix
                                            .getValue();
                                    row.addColumnValue("BuildNoSuffix", tdtv
                                            .toString());
                                }
                            }
                        }
                    }
                    else
                    {
                        // The build-number path mirrors the version path. It adds a plain "sys0"
                        // case and a last fallback for values of 7 or more characters, and it has
                        // no LSI or FPGA rules.
                        if (key.trim().equalsIgnoreCase("sys0.system"))
                        {
                            int index = buildno.indexOf(" ");
                            if (index > 0)
                            {
                                buildno = buildno.substring(0, index);
                            }
                            index = buildno.indexOf("_");
                            if (index > 0)
                            {
                                if (index == 5)
                                {
                                    row.addColumnValue("BuildProductIDType",
                                            buildno.substring(0, 2));
                                    row.addColumnValue("BuildNoSuffix", buildno
                                            .substring(2));
                                }
                                else
                                {
                                    row.addColumnValue("BuildProductIDType",
                                            buildno.substring(0, index));
                                    if ((index + 1) <= buildno.length())
                                        row.addColumnValue("BuildNoSuffix",
                                                buildno.substring((index + 1)));
                                }
                            }
                        }
                        else if (key.trim().equalsIgnoreCase("H8 Firmware"))
                        {
                            // This applies the same rule as the H8 version case to the build
                            // number.
                            int index = buildno.indexOf(" ");
                            int index2 = buildno.indexOf("_");
                            int index3 = buildno.indexOf(".");
                            if (buildno.length() >= 7 && index < 0
                                    && index2 < 0 && index3 < 0)
                            {
                                row.addColumnValue("BuildProductIDType", buildno
                                        .substring(0, 4));
                                row.addColumnValue("BuildNoSuffix", buildno
                                        .substring(4, 7));
                            }
                        }
                        else if (key != null
                                && key.trim().equalsIgnoreCase("sys0"))
                        {
                            // Plain "sys0" keys get the same underscore split as "sys0.system",
                            // but only here. On the version path they fall through to the "US-",
                            // FPGA and dot rules.
                            int index = buildno.indexOf(" ");
                            if (index > 0)
                            {
                                buildno = buildno.substring(0, index);
                            }
                            index = buildno.indexOf("_");
                            if (index > 0)
                            {
                                if (index == 5)
                                {
                                    row.addColumnValue("BuildProductIDType",
                                            buildno.substring(0, 2));
                                    row.addColumnValue("BuildNoSuffix", buildno
                                            .substring(2));
                                }
                                else
                                {
                                    row.addColumnValue("BuildProductIDType",
                                            buildno.substring(0, index));
                                    if ((index + 1) <= buildno.length())
                                        row.addColumnValue("BuildNoSuffix",
                                                buildno.substring((index + 1)));
                                }
                            }
                        }
                        else if (buildno.length() > 10
                                && buildno.substring(7, 10).equals("US-"))
                        {
                            // This applies the same four-way "US-" split as the version path, now
                            // to the build number.
                            row.addColumnValue("BuildNumber", buildno
                                    .substring(0, 7));
                            row.addColumnValue("Version", buildno
                                    .substring(10));
                            row.addColumnValue("BuildProductIDType", buildno
                                    .substring(0, 4));
                            row.addColumnValue("BuildNoSuffix", buildno
                                    .substring(4, 7));
                        }
                        else
                        {
                            int index;
                            if (buildNoSuffix == null
                                    && (index = buildno.indexOf('.')) != -1)
                            {
                                row.addColumnValue("BuildProductIDType", buildno
                                        .substring(0, index));
                                if ((index + 1) <= buildno.length())
                                    row.addColumnValue("BuildNoSuffix", buildno
                                            .substring((index + 1)));

                            }
                            else if (buildNoSuffix != null)
                            {
                                tdtv = buildNoSuffix
                                        .getValue();
                                row.addColumnValue("BuildNoSuffix", tdtv
                                        .toString());
                            }
                            else
                            {
                                // This is reached only when there is no suffix attribute and no
                                // dot. "ABCD123X" gives "ABCD" and "123", and shorter values add
                                // nothing.
                                if (buildno.length() >= 7)
                                {
                                    row.addColumnValue("BuildProductIDType",
                                            buildno.substring(0, 4));
                                    row.addColumnValue("BuildNoSuffix", buildno
                                            .substring(4, 7));
                                }
                            }
                        }
                    }

                    // The Emulex rule runs for every row without a product ID attribute, after the
                    // derivations above. It re-reads name and manufacturer from the row, and these
                    // reset values keep them from carrying over between rows.
                    nameVal = "";
                    ManufacturerVal = "";
                    int index = -1;
                    if ((tempTicAttrib = tempTicRow
                            .getAttrib(TIC_ATTRIB_FIRMWARE_NAME)) != null)
                    {
                        nameVal = (tempTicAttrib
                                .getValue()).toString();
                    }
                    if ((tempTicAttrib = tempTicRow
                            .getAttrib(TIC_ATTRIB_FIRMWARE_MANUFACTURER)) != null)
                    {
                        ManufacturerVal = (tempTicAttrib
                                .getValue()).toString();
                    }
                    if (TWGRas.isTraceINVENTORY == true)
                    {
                        TWGRas.debug(16L, "Name =  |"
                                + nameVal + "|");
                        TWGRas.debug(16L,
                                "Manufacturer =  |" + ManufacturerVal + "|");
                    }
                    // Both tests are exact and case-sensitive. The product ID is the text from
                    // index 7 up to the first "(", which must lie past index 8, so "Emulex
                    // LPe12000 (x)" gives "LPe12000 " with its trailing space kept.
                    if (nameVal.startsWith("Emulex")
                            && ManufacturerVal.equals("Emulex"))
                    {
                        if ((index = nameVal.indexOf('(')) > 8)
                        {
                            if (TWGRas.isTraceINVENTORY == true)
                                TWGRas.debug(16L,
                                        "Hacking in the Emulex Product ID.");
                            row.addColumnValue("BuildProductIDType", nameVal
                                    .substring(7, index));
                        }
                    }

                }

            }

            // The product ID and manufacturer are re-read for every row, whichever branch ran, to
            // decide whether the row is stored.
            prodIdVal = "";
            ManufacturerVal = "";
            if ((tempTicAttrib = tempTicRow
                    .getAttrib(TIC_ATTRIB_FIRMWARE_PRODUCT_ID_TYPE)) != null)
            {
                prodIdVal = tempTicAttrib.getValue()
                        .toString();
            }

            if ((tempTicAttrib = tempTicRow
                    .getAttrib(TIC_ATTRIB_FIRMWARE_MANUFACTURER)) != null)
            {
                ManufacturerVal = (tempTicAttrib
                        .getValue()).toString();
            }
            if (TWGRas.isTraceINVENTORY == true)
            {
                TWGRas.debug(16L, "BuildProductIDType =  |"
                        + prodIdVal + "|");
                TWGRas.debug(16L, "Manufacturer =  |"
                        + ManufacturerVal + "|");
            }

            // LSI rows whose product ID starts with "SAS1064" or is exactly "SAS1078" never reach
            // dbCmd. All three string comparisons are case-sensitive.
            if ((prodIdVal.startsWith("SAS1064") || prodIdVal
                    .equals("SAS1078"))
                    && ManufacturerVal.equals("LSI"))
            {
                if (TWGRas.isTraceINVENTORY == true)
                    TWGRas
                            .debug(16L,
                                    "Removing Duplicate row of SAS from the database.");
            }
            else
            {
                if (TWGRas.isTraceINVENTORY == true)
                    TWGRas.debug(16L,
                            "adding row to database.");
                dbCmd.addRow(row);
            }

        }

        if (TWGRas.isTraceINVENTORY == true)
            TWGRas.debug(16L, "Sending the data of "
                    + targetTable + " to the database.");

        // The command is sent once even if every row was filtered out, and 65554 is passed through
        // as given. Every path that returns normally returns 0.
        collector.sendToDb(65554, dbCmd);

        return 0;
    }// processGatheredData
}// TWGInvTicFirmwareHandler
