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
 * <B>Purpose: </B> TWGInvTicCIMMemoryHandler stores the CIM physical memory data
 * gathered by a TIC query into the TWG_MEM_MODULE database table.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
	"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"IBM Corp.\n\n\n")
public class TWGInvTicCIMMemoryHandler extends TWGInvTicCollectorHandler
{
  /**
   * Constants that describe various Tic attributes
   * This table is used with query 13843
   * Root: Software\Classes\CIM_PhysicalMemory
   */
  public static final int TIC_ATTRIB_CIM_PHYSICALMEMORY_NAME          = 1;
  /**
   * Each value is the attribute key passed to TicTableRow.getAttrib for a row of table 13843.
   * Renumbering one changes which cell feeds which database column.
   */
  public static final int TIC_ATTRIB_CIM_PHYSICALMEMORY_SOCKETNAME    = 2;
  public static final int TIC_ATTRIB_CIM_PHYSICALMEMORY_BANKNAME      = 3;
  public static final int TIC_ATTRIB_CIM_PHYSICALMEMORY_SIZE          = 4;
  public static final int TIC_ATTRIB_CIM_PHYSICALMEMORY_SPEED         = 5;
  public static final int TIC_ATTRIB_CIM_PHYSICALMEMORY_TOTALWIDTH    = 6;
  public static final int TIC_ATTRIB_CIM_PHYSICALMEMORY_DATAWIDTH     = 7;
  public static final int TIC_ATTRIB_CIM_PHYSICALMEMORY_FORMFACTOR    = 8;
  public static final int TIC_ATTRIB_CIM_PHYSICALMEMORY_MEMORYTYPE    = 9;
  public static final int TIC_ATTRIB_CIM_PHYSICALMEMORY_MEMORYERROR   = 10;

  // Table as seen in WMI (root\CIMV2)
  //MemoryType
  //Data type: uint16
  //Access type: Read-only
  //Type of physical memory.
  //Values:
  //  * Unknown(0)
  //  * Other (1)
  //  * DRAM (2)
  //  * Synchronous DRAM (3)
  //  * Cache DRAM (4)
  //  * EDO (5)
  //  * EDRAM (6)
  //  * VRAM (7)
  //  * SRAM (8)
  //  * RAM (9)
  //  * ROM (10)
  //  * Flash (11)
  //  * EEPROM (12)
  //  * FEPROM (13)
  //  * EPROM (14)
  //  * CDRAM (15)
  //  * 3DRAM (16)
  //  * SDRAM (17)
  //  * SGRAM (18)
  //  * RDRAM (19)
  //  * DDR (20)
  //  * DDR2 (21)
  //  * BRAM (22)

  public static final String[] MEMORY_TYPE_MAPPINGS =
  {
    "Unknown",                                                                                               // 0
    "Other",                                                                                                 // 1
    "DRAM",                                                                                                  // 2
    "Synchronous DRAM",                                                                                      // 3
    "Cache DRAM",                                                                                            // 4
    "EDO",                                                                                                   // 5
    "EDRAM",                                                                                                 // 6
    "VRAM",                                                                                                  // 7
    "SRAM",                                                                                                  // 8
    "RAM",                                                                                                   // 9
    "ROM",                                                                                                   // 10
    "Flash",                                                                                                 // 11
    "EEPROM",                                                                                                // 12
    "FEPROM",                                                                                                // 13
    "EPROM",                                                                                                 // 14
    "CDRAM",                                                                                                 // 15
    "3DRAM",                                                                                                 // 16
    "SDRAM",                                                                                                 // 17
    "SGRAM",                                                                                                 // 18
    "RDRAM",                                                                                                 // 19
    "DDR",                                                                                                   // 20
    "DDR2",                                                                                                  // 21
    "BRAM"                                                                                                   // 22
  };

  /**
    * Initializes this collector handler.
    *
    * @param invpfile The associated collector properties.
    * @param tictables The associated Tic tables (already in memory).
    * @param objId The associated desktop.
    * @param collector The associated collector.
    *
    * @return 0 on success; otherwise exception.
    */
    @Override
	public int initInvCollectorHandler(TWGInvTicCollectorProperties invpfile,
                                       TWGInvTicTableHandler tictables, int objId, TWGInvTicCollector collector)
                                       throws TWGInvTicCollectorException
    {
        // Nothing is set up here, so this always returns 0 and never throws. All the work happens
        // in processGatheredData.
        if( TWGRas.isTraceINVENTORY )
            TWGRas.debug(16L, "Initializing the Tic CIM Memory Handler.");

        return 0;
    }

	/**
    * Terminate this collector handler.
    *
    * @return 0 on success; otherwise exception.
    */
    @Override
	public int termInvCollectorHandler() throws TWGInvTicCollectorException {
        // There are no resources to release. This only traces and always returns 0.
        if( TWGRas.isTraceINVENTORY )
            TWGRas.debug(16L, "Terminating the Tic CIM Memory Handler");

        return 0;
    }

  /**
   * Saves all gathered fields from a single Tic query to database.
   *
   * @param invpfile The associated collector properties.
   * @param tictables The tictables for this object (already initialized in memory).
   * @param objId The desktop OID to associate the data with in our database.
   * @param collector The associated collector.
   * @return 0 (db has been updated with all the rows associated with this table).
   */
  @Override
  public int processGatheredData(TWGInvTicCollectorProperties invpfile,
      TWGInvTicTableHandler tictables, int objId, TWGInvTicCollector collector)
      throws TWGInvTicCollectorException
  {
    if(TWGRas.isTraceINVENTORY){
      TWGRas.debug(16L, "Processing Tic CIM Memory Handler");
    }
    // Only the last key from the enumeration is kept, because each pass overwrites the previous
    // one. The order GetTableElements yields therefore decides which table version is looked up.
    // With no elements, null is passed to GetTableIDVer.
    String tableStringKey = null;
    // Use the last table element key of the properties
    Enumeration tableElements = invpfile.GetTableElements();
    while (tableElements.hasMoreElements()) {
      tableStringKey = (String)tableElements.nextElement();
    }

    // The table id is fixed at 13843, the query the attribute constants above are numbered for.
    TicTable temptable = tictables.GetTicTable(
        new Long(13843L),
        invpfile.GetTableIDVer(tableStringKey)
        );
    // No such tic table -- nothing to store
    if(temptable == null){
      // This returns before any database command is built, so nothing is sent for this object.
      return 0;
    }
    int numrows = temptable.getNumRows();
    if(TWGRas.isTraceINVENTORY){
      TWGRas.debugH(
          16L,
          "Number of rows to process : " + numrows);
    }
    TWGDbStoreRow row = null;
    // One replace command collects every module row for objId and is sent once, after the loop.
    TWGDbReplaceManagedObjCmd dbCmd = new TWGDbReplaceManagedObjCmd(objId);
    String tableName = "TWG_MEM_MODULE";
    String tempValue;
    int rowCount;
    TicTableRow tempTicRow;
    TicTableAttrib tempTicAttrib;
    tic_data_type_value tdtv;
    for(rowCount = 0; rowCount < numrows; rowCount++){
      // Insert existing row into database cmd.
      row = new TWGDbStoreRow(tableName);
      // The owning object id goes into every row before the null check. A row whose TIC row is
      // null is dropped, because the continue below skips addRow.
      row.addColumnValue("MANAGED_OBJ_ID", objId);
      tempValue = null;
      if(TWGRas.isTraceINVENTORY){
        TWGRas.debugH(16L, "Process row " + rowCount);
      }
      tempTicRow = temptable.getRow(rowCount);
      // MODULE_INDEX is rowCount+1, not a count of stored rows, so a skipped row leaves a gap. For
      // example, if TIC rows 0 and 2 exist and row 1 is null, the stored indexes are 1 and 3.
      if (tempTicRow == null){
        continue;
      }

      // Get the fields for that row.  The Tic method getAttrib(attribute id)
      // returns a TicTableAttrib.  With a TicTableAttrib, we can call
      // getValue() to get the actual value of the cell, which is a tic_data_type_value.
      // The tic_data_type_value can be translated either via toString() method or
      // via intValue().
      row.addColumnValue("MODULE_INDEX", rowCount+1);
      // BANK_NAME
      if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_CIM_PHYSICALMEMORY_BANKNAME)) != null){
        // BANK_NAME is filled from attribute 3 (BANKNAME).
        tdtv = tempTicAttrib.getValue();
        row.addColumnValue("BANK_NAME", tdtv.toString());
      }
      // MODULE_SIZE
      if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_CIM_PHYSICALMEMORY_SIZE)) != null){
        tdtv = tempTicAttrib.getValue();
        String sizeString = tdtv.toString();
        try
        {
          // The size is divided by 1,000,000, a decimal factor, not 2^20. For example,
          // "8589934592" is stored as 8589.934592. Parsing goes through Double, so a value beyond
          // int range still converts.
          double moduleSize = new Double(sizeString).doubleValue() / 1000000;
          row.addColumnValue("MODULE_SIZE",moduleSize);
        }
        catch (NumberFormatException nfe)
        {
          // A value that does not parse leaves MODULE_SIZE out but still stores the rest of the
          // row. The error is logged only when inventory tracing is on.
          if(TWGRas.isTraceINVENTORY)
            TWGRas.error(16L, "NumberFormatException on Memory.Capacity" + nfe);
        }

      }
      // MODULE_SPEED
      if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_CIM_PHYSICALMEMORY_SPEED)) != null){
        tdtv = tempTicAttrib.getValue();
        // The int is widened to double before the division, so the fraction is kept. For example,
        // 1333000000 becomes 1333.0.
        double moduleSpeed = tdtv.intValue();
        moduleSpeed = moduleSpeed / 1e6;
        row.addColumnValue("MODULE_SPEED", moduleSpeed);
      }
      // FULL_BIT_WIDTH
      if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_CIM_PHYSICALMEMORY_TOTALWIDTH)) != null){
        tdtv = tempTicAttrib.getValue();
        // The width is stored as the integer TIC reports, without scaling.
        row.addColumnValue("FULL_BIT_WIDTH", tdtv.intValue());
      }
      // DATA_BIT_WIDTH
      if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_CIM_PHYSICALMEMORY_DATAWIDTH)) != null){
        tdtv = tempTicAttrib.getValue();
        row.addColumnValue("DATA_BIT_WIDTH", tdtv.intValue());
      }
      // FORM_FACTOR
      if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_CIM_PHYSICALMEMORY_FORMFACTOR)) != null){
        tdtv = tempTicAttrib.getValue();
        row.addColumnValue("FORM_FACTOR", tdtv.toString());
      }

      // MEMORY_TYPE
      if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_CIM_PHYSICALMEMORY_MEMORYTYPE)) != null)
      {
        tdtv = tempTicAttrib.getValue();
        int type = tdtv.intValue();
        String typeString;
        // Codes 0 to 22 map to the names in MEMORY_TYPE_MAPPINGS. A higher code is stored as
        // "TYPE" plus the number, so 24 becomes "TYPE24".
        if (type < MEMORY_TYPE_MAPPINGS.length)
        {
            typeString = MEMORY_TYPE_MAPPINGS[type];
        }
        else
        {
            typeString = "TYPE" + type;
        }
        row.addColumnValue("MEMORY_TYPE", typeString);
      }

      // Add the row into the TWGDbReplaceManagedObjCmd
      dbCmd.addRow(row);
    } // for

    if(TWGRas.isTraceINVENTORY){
      TWGRas.debug(16L,
          "Sending the data of " + tableName + " to the database.");
    }
    // Send to the DB
    collector.sendToDb(65554, dbCmd);
    // This always returns 0 once the command has been sent.
    return 0;
  }
}
