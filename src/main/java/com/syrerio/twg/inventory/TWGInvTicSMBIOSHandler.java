package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.engine.TWGDbStoreRowsCmd;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.tier.TieredManagedObject;

// ******************************************************************
// This class provides an interface to get SMBIOS data
// ******************************************************************

@Copyright
        (
                "\n\n" +
                        "Licensed Materials - Property of IBM\n\n" +
                        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
                        "US Government Users Restricted Rights - Use, duplication or\n" +
                        "disclosure restricted by GSA ADP Schedule Contract with\n" +
                        "IBM Corp.\n\n" +
                        "\n"
        )
public class TWGInvTicSMBIOSHandler extends TWGInvTicCollectorHandler
{

  //Attributes of the SMBiosTable group
  public static final int TIC_ATTRIB_SMBIOS_NUM_TABLES = 1;
  public static final int TIC_ATTRIB_SMBIOS_REVISION = 2;
  public static final int TIC_ATTRIB_SMBIOS_TABLE_LEN = 3;
  public static final int TIC_ATTRIB_SMBIOS_DATA = 4;

  //SMBios Data variables
  int numTables;
  int revision;
  int majorVersion;
  int minorVersion;
  int tableLength;
  int objId;
  byte[] tableData;
  SMBiosTable smBios;
  String machineName;
  String machineType;
  String machineModel;

  boolean smBiosCeleron;
  TWGInvTicCollector collector = null; //Parent Collector object.

  /*
      *************************************************************************
      *
      * Beginning of TWGInvTicCollectorHandler implementation.
      *
      *************************************************************************
      */

  //The only initialization needed is remembering the parent collector.
  @Override
  public int initInvCollectorHandler(TWGInvTicCollectorProperties invpfile,
                                     TWGInvTicTableHandler tictables, int objid,
                                     TWGInvTicCollector collector)
          throws
          TWGInvTicCollectorException
  {
    if (TWGRas.isTraceINVENTORY)
      TWGRas.debug(16L, "Initializing the Tic SMBIOS Handler.");
    // Every sendToDb call in this class goes through this stored collector, not the collector
    // argument later passed to processGatheredData.
    this.collector = collector;
    return 0;
  }


  //Nothing to be done at termination.
  @Override
  public int termInvCollectorHandler()
          throws
          TWGInvTicCollectorException
  {
    if (TWGRas.isTraceINVENTORY)
      TWGRas.debug(16L, "Terminating the Tic SMBIOS Handler");
    return 0;
  }


  /*
    Reads the SMBIOS header attributes and raw table data from the TIC table
    and stores the decoded SMBIOS records in the database.
    */
  @Override
  public int processGatheredData(TWGInvTicCollectorProperties invpfile,
                                 TWGInvTicTableHandler tictables, int objid,
                                 TWGInvTicCollector collector)
          throws
          TWGInvTicCollectorException
  {
    if (TWGRas.isTraceINVENTORY)
      TWGRas.debug(16L, "Processing Tic SMBIOS Handler");

    TicTable temptable;
    TicTableRow tempticrow;
    TicTableAttrib tempticattrib;
    tic_data_type_value tdtv;

    temptable = tictables.GetTicTable(24L);
    // These are cleared on every call so that table data from an earlier call is never decoded
    // again. numTables, revision and tableLength are not cleared, and they keep their earlier
    // values when their attribute is missing.
    tableData = null;
    smBios = null;

    // Every Process method below keys its rows on this stored id.
    this.objId = objid;

    // A missing table returns 0, the same as a normal run.
    if (temptable == null)
    {
      //There's no SMBIOS table, so there is nothing to do.
      return 0;
    }

    int numrows = temptable.getNumRows();

    if (TWGRas.isTraceINVENTORY)
      TWGRas.debugH(16L, "Number of rows to process : " + numrows);

    TWGDbReplaceManagedObjCmd dbCmd;
    TWGDbStoreRow row;
    int rowCount = 0;

    row = null;
    dbCmd = null;

    //Only a single SMBIOS row is processed.
    if (numrows == 1)
    {
      if (TWGRas.isTraceINVENTORY)
        TWGRas.debugH(16L, "Process row " + rowCount);

      tempticrow = temptable.getRow(rowCount);

      if (tempticrow == null)
      {
        //There's no SMBIOS row, so there is nothing to do.
        return 0;
      }

      //The attributes describe the SMBIOS header; the raw table data follows.

      if ((tempticattrib =
              tempticrow.getAttrib(TIC_ATTRIB_SMBIOS_NUM_TABLES)) != null)
      {
        tdtv = tempticattrib.getValue();
        numTables = tdtv.intValue();
        if (TWGRas.isTraceINVENTORY)
          TWGRas.debugH(16L, "NumTables=" + numTables);
      }

      if ((tempticattrib =
              tempticrow.getAttrib(TIC_ATTRIB_SMBIOS_REVISION)) != null)
      {
        tdtv = tempticattrib.getValue();
        revision = tdtv.intValue();
        // The revision byte holds the major version in its high nibble and the minor version in
        // its low nibble, so 0x23 gives major 2 and minor 3. Bits above 0xFF are dropped.
        majorVersion = (revision & 0xF0) >> 4;
        minorVersion = revision & 0x0000000F;

        if (TWGRas.isTraceINVENTORY)
          TWGRas.debugH(16L,
                  "Revision=" + revision + " majorVer=" +
                          majorVersion + " minorVer=" + minorVersion);
      }

      if ((tempticattrib =
              tempticrow.getAttrib(TIC_ATTRIB_SMBIOS_TABLE_LEN)) != null)
      {
        tdtv = tempticattrib.getValue();
        tableLength = tdtv.intValue();
        if (TWGRas.isTraceINVENTORY)
          TWGRas.debugH(16L, "TableLength=" + tableLength);
      }

      if ((tempticattrib = tempticrow.getAttrib(TIC_ATTRIB_SMBIOS_DATA)) != null)
      {
        tdtv = tempticattrib.getValue();
        tableData = tdtv.octetValue();

        if (TWGRas.isTraceINVENTORY)
          TWGRas.debugH(16L, "Table Data received.");
      }

      if (tableData != null)
      {
        //If there is appropriate table data, instantiate an SMBiosTable
        smBios = new SMBiosTable(tableData, 0, revision, numTables, tableLength);

        if (TWGRas.isTraceINVENTORY)
          TWGRas.debugH(16L, "SMBIOS=" + smBios.toString());

        //Process each 'table', that is, the sub-elements of the Tic SMBIOS table
        ProcessSystemBiosTable(smBios);
        ProcessComponentIDTable(smBios);
        ProcessMotherBoardTable(smBios);
        ProcessPhysicalGlobalContainer(smBios);
        ProcessProcessorTable(smBios);
        ProcessOnBoardDeviceTable(smBios);
        //If the system config strings tic table isn't set, process SMBios12 records
          if (tictables.GetTicTable(12293L) == null)
            ProcessSystemConfigurationStrings(smBios);
        ProcessMemoryModulesTable(smBios);
      }  //End, If there is Smbios data.
    }

    return 0;
  }

  //This method processes all data pertaining to the SMBIOS Type 0 record.
  //There is a single record of this type.
  //Table key is MANAGED_OBJ_ID.
  public void ProcessSystemBiosTable(SMBiosTable smBios)
  {
    TWGDbStoreRow row;
    TWGDbReplaceManagedObjCmd dbCmd;

    SMBiosTable0Data table0 = smBios.getTable0();

    //There should be one table type 0, but may not be.

    if ((table0 != null) && (table0.hasData()))
    {
      row = new TWGDbStoreRow("TWG_SYSTEM_BIOS");

      row.addColumnValue("MANAGED_OBJ_ID", this.objId);
      // Only one type 0 record is read, so the index is always 1.
      row.addColumnValue("BIOS_INDEX", 1);
      row.addColumnValue("BIOS_VERSION",
              TWGHwColSysdata.validateString(table0.getVersion()));

      row.addColumnValue("BIOS_MANUFACTURER",
              TWGHwColSysdata.validateString(table0.getVendor()));

      String date = TWGHwColSysdata.validateDate(table0.getReleaseDate());
      // The release date column is left out when validation returns an empty string.
      if (!date.equals(""))
      {
        row.addColumnValue("BIOS_RELEASE_DATE", date);
      }

      row.addColumnValue("BIOS_SM_VERSION",
              TWGHwColSysdata.validateString(table0.getRevisionAsString()));

      dbCmd = new TWGDbReplaceManagedObjCmd(this.objId);
      dbCmd.addRow(row);
      collector.sendToDb(65554, dbCmd);
    }
  }

  public void ProcessComponentIDTable(SMBiosTable smBios)
  {
    String version;
    TWGDbStoreRow row;
    TWGDbReplaceManagedObjCmd dbCmd;

    SMBiosTable1Data table1 = smBios.getTable1();
    SMBiosTable3Data[] table3;
    SMBiosTable4Data[] table4;

    //There should be one table type 1, but may not be.
    if ((table1 != null) && (table1.hasData()))
    {
      row = new TWGDbStoreRow("TWG_COMPONENT_ID");
      row.addColumnValue("MANAGED_OBJ_ID", this.objId);
      row.addColumnValue("MANUFACTURER",
              TWGHwColSysdata.validateString(table1.getManufacturer()));

      // The product could be too long to hold in the database.
      // If the string is longer than 40 characters, shorten the text before
      // the bracketed model so that the model is not cut off.

      version = TWGHwColSysdata.validateString(table1.getProduct());
      if (version.length() > 40)
      {
        int model_start = version.indexOf("-[");
        // model_end points one past the "]", at the closing dash. If "]-" is missing, indexOf
        // gives -1 and model_end becomes 0, which the test below rejects.
        int model_end = version.indexOf("]-", model_start) + 1;

        // model_start > 0 also rejects a "-[" at the very start of the string, not just a missing
        // one.
        if ((model_start > 0) && (model_end > 0))
        {
          if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "Hacking in the IDataPlex Product ID.");

          // The stored product is always 40 characters: the kept prefix plus the bracketed part
          // with both dashes. With "-[" at 30 and "]-" at 37, model_end is 38, substring(30, 39)
          // is 9 characters and the prefix is 39 - 8 = 31 characters.
          int length = 39 - (model_end - model_start);

          version = version.substring(0, length) + version.substring(model_start, model_end + 1);

          if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "Too long, but no model info found.");

          row.addColumnValue("PRODUCT", version);
        } else
        {
          row.addColumnValue("PRODUCT",
                  TWGHwColSysdata.validateString(table1.getProduct()));
        }
      } else
      {
        row.addColumnValue("PRODUCT",
                TWGHwColSysdata.validateString(table1.getProduct()));
      }

      row.addColumnValue("VERSION",
              TWGHwColSysdata.validateString(table1.getVersion()));
      row.addColumnValue("SERIAL_NUMBER",
              TWGHwColSysdata.validateString(table1.getSerialNumber()));

      row.addColumnValue("UUID",
              TWGHwColSysdata.validateString(table1.getUUIDAsString()));

      //Need SMBios tables 3 & 4 records (if they exist) to figure out
      //if this system is multinode.

      table4 = smBios.getTable4List();
      table3 = smBios.getTable3List();

      // MULTINODE is left out of the row when there is no processor data, but the row is still
      // sent.
      if ((table4 != null) && (table4.length > 0) &&
              (table4[0].hasData()))
      {
        //This system has processor (table4) records.
        dbCmd = new TWGDbReplaceManagedObjCmd(this.objId);

        // With 4 or fewer processors the system is never treated as multinode;
        // otherwise it is multinode when more than one chassis record exists.
        if (table4.length <= 4)
          row.addColumnValue("MULTINODE", "F");

        else if ((table3 != null) && table3.length > 1 &&
                (table3[0].hasData()))
        {
          row.addColumnValue("MULTINODE", "T");
        } else
          row.addColumnValue("MULTINODE", "F");
      }

      // This replaces the command created above, so only this one carries the row.
      dbCmd = new TWGDbReplaceManagedObjCmd(this.objId);

      dbCmd.addRow(row);
      collector.sendToDb(65554, dbCmd);
    }
  }

  /*
     Processes the SMBIOS type 2 (baseboard) records.
     Note that the table key is MANAGED_OBJ_ID.
   */
  public void ProcessMotherBoardTable(SMBiosTable smBios)
  {
    SMBiosTable2Data[] table2;
    TWGDbStoreRow row;
    TWGDbReplaceManagedObjCmd dbCmd;

    table2 = smBios.getTable2List();

    //There may be multiple instances.

    if ((table2 != null) && (table2.length > 0) &&
            (table2[0].hasData()))
    {
      // Every record adds one row, so the command sent below is never empty in this branch.
      dbCmd = new TWGDbReplaceManagedObjCmd(this.objId);

      //Process all records (may be zero).
      for (int i = 0; i < table2.length; i++)
      {
        row = new TWGDbStoreRow("TWG_MOTHERBOARD_ID");

        row.addColumnValue("MANAGED_OBJ_ID", this.objId);
        row.addColumnValue("BASEBOARD_INDEX", i);   //Left this one 0-based.
        row.addColumnValue("MANUFACTURER",
                TWGHwColSysdata.validateString(table2[i].getManufacturer()));
        row.addColumnValue("PRODUCT",
                TWGHwColSysdata.validateString(table2[i].getProductName()));
        row.addColumnValue("VERSION",
                TWGHwColSysdata.validateString(table2[i].getVersion()));
        row.addColumnValue("SERIAL_NUMBER",
                TWGHwColSysdata.validateString(table2[i].getSerialNumber()));
        // Additional baseboard fields for newer SMBIOS revisions
        if (revision >= 0x23 &&
                (table2[i].getBoardType() != 0) &&
                (table2[i].getBoardType() <= 0x0D) &&
                table2.length >= 0x0D)
        {
          row.addColumnValue("BOARD_TYPE", new Integer(table2[i].getBoardType()).toString());
          row.addColumnValue("ASSETTAG", table2[i].getAssetTag());
          if (table2[i].isHotSwappable())
            row.addColumnValue("HOT_SWAPPABLE", "TRUE");
          else
            row.addColumnValue("HOT_SWAPPABLE", "FALSE");
          if (table2[i].isReplaceable())
            row.addColumnValue("REPLACEABLE", "TRUE");
          else
            row.addColumnValue("REPLACEABLE", "FALSE");
          if (table2[i].isRemovable())
            row.addColumnValue("REMOVABLE", "TRUE");
          else
            row.addColumnValue("REMOVABLE", "FALSE");
          if (table2[i].isDaughterBoardRequired())
            row.addColumnValue("DAUGHTERBOARD_REQUIRED", "TRUE");
          else
            row.addColumnValue("DAUGHTERBOARD_REQUIRED", "FALSE");
          if (table2[i].isHostingBoard())
            row.addColumnValue("HOSTING_BOARD", "TRUE");
          else
            row.addColumnValue("HOSTING_BOARD", "FALSE");
        }
        dbCmd.addRow(row);
      }

      // Don't send an empty command, because the replace operation
      // would flush any existing Inventory data.
      if (dbCmd.getNumRows() > 0)
      {
        collector.sendToDb(65554, dbCmd);
      }
    }
  }

  /*
     Builds the physical container row (asset tag, machine name, serial, type and model)
     from SMBIOS types 1, 3 and 11, and records the RSA adapter firmware if found.
  */
  public void ProcessPhysicalGlobalContainer(SMBiosTable smBios)
  {
    SMBiosTable1Data smBiosTable1;
    SMBiosTable3Data smBiosTable3;
    SMBiosTable11Data smBiosTable11;
    TWGDbStoreRow row;
    TWGDbReplaceManagedObjCmd dbCmd;

    // The row is only sent when at least one value was found.
    boolean storePhysCont = false;

    String goodAssetTag = null;
    String goodSerialNumber = null;
    String goodMachineName = null;
    String goodMachineType = null;

    smBiosTable1 = smBios.getTable1();
    smBiosTable3 = smBios.getTable3();
    smBiosTable11 = smBios.getTable11();
    machineType = null;
    machineModel = null;

    row = new TWGDbStoreRow("TWG_PHYS_CONTAINER_GLOBAL");
    row.addColumnValue("MANAGED_OBJ_ID", this.objId);

    if ((smBiosTable1 != null) && (smBiosTable1.hasData()))
    {
      goodMachineType = TWGHwColSysdata.validateString(smBiosTable1.getVersion());

      goodMachineName = TWGHwColSysdata.validateString(smBiosTable1.getProduct());
      goodSerialNumber = TWGHwColSysdata.validateString(smBiosTable1.getSerialNumber());

      //For IBM systems, derive machine type and model from the product name.
      if ((goodMachineName != null) && (smBiosTable1.getManufacturer() != null)
              && ((smBiosTable1.getManufacturer()).indexOf("IBM") >= 0))
      {
        if (goodMachineName.indexOf("IBM") == -1)
        {
          goodMachineName = "IBM " + goodMachineName;
        }
        if (goodMachineName.indexOf("[") == -1)
        {
          //        Take the 4 chars after the "IBM " prefix as the type.
          if(goodMachineName.indexOf("Netfinity") == -1)
          {
            try
            {
              // This assumes the name starts with "IBM ", so "IBM 86764RX" gives type "8676" and
              // model "4RX". Names shorter than 8 characters throw, and then the type falls back
              // to the table 1 version with no model.
              machineType = goodMachineName.substring(4, 8);
              machineModel = goodMachineName.substring(8);
            } catch (IndexOutOfBoundsException ioobe)
            {
              machineType = goodMachineType;
              machineModel = null;
            }
          }
        } else
        {
          //      Brackets exist
          if ((goodMachineName.indexOf("]") - goodMachineName.indexOf("[")) > 4)
          {
            //        First 4 chars inside the brackets are the type, the rest is the model.
            int leftbracket = goodMachineName.indexOf("[");
            int rightbracket = goodMachineName.indexOf("]");
            try
            {
              machineType =
                      goodMachineName.substring(leftbracket + 1, leftbracket + 5);
              machineModel =
                      goodMachineName.substring(leftbracket + 5, rightbracket);
            } catch (IndexOutOfBoundsException ioobe)
            {
              machineType = goodMachineType;
              machineModel = null;
            }
          }
        }
        // goodMachineType takes machineType in every IBM case, replacing the table 1 version read
        // above. For names containing "Netfinity", or with too few characters between the
        // brackets, machineType was not assigned in this call and is still null.
        goodMachineType = machineType;
      }
    }

    if ((smBiosTable3 != null) && (smBiosTable3.hasData()))
    {
      goodAssetTag =
              TWGHwColSysdata.validateString(smBiosTable3.getAssetTagNumber());

      if ((goodMachineName == null) || (goodMachineName.length() == 0))
      {
        //        Try getting good things from table 3
        goodMachineName =
                TWGHwColSysdata.validateString(smBiosTable3.getManufacturer());
      }

      if ((goodSerialNumber == null) || (goodSerialNumber.length() == 0))
      {
        goodSerialNumber =
                TWGHwColSysdata.validateString(smBiosTable3.getSerialNumber());
      }
    }

    boolean rsa_string_found = false;

    if (smBiosTable11 != null)
    {
      //Table 11 OEM strings are used as fallback for machine name and type.

      int count;
      // count is assigned even when the test fails, and it bounds the OEM string search further
      // down. OEM strings are numbered from 1.
      if ((count = smBiosTable11.getCount()) >= 2)
      {
        if ((goodMachineName == null) || (goodMachineName.length() == 0))
          goodMachineName =
                  TWGHwColSysdata.validateString(smBiosTable11.getOEMString(2));
      }

      if (((goodMachineType == null) || (goodMachineType.length() == 0)) &&
              (smBiosTable11.getCount() >= 3))
      {
        goodMachineType =
                TWGHwColSysdata.validateString(smBiosTable11.getOEMString(3));
      }

      //Look for an RSA adapter OEM string and record its firmware.
      int mycount;
      String getRSAString = null;

      //Retrieve the TMO to check later if it tier 1 or not
      TWGObject mo = TWGManagedObject.FindObject(objId);
      // Only a tiered managed object is searched. For any other object the RSA firmware is never
      // recorded.
      if (mo instanceof TieredManagedObject)
      {
        TieredManagedObject tmo = (TieredManagedObject) mo;
        for (mycount = 1; mycount <= count; mycount++)
        {
          getRSAString = smBiosTable11.getOEMString(mycount);
          if ((getRSAString != null) &&
                  (getRSAString.startsWith("IBM Remote Supervisor Adapter")))
          {
            rsa_string_found = true;
            break;
          }
        }

        // Firmware is merged only when an RSA OEM string was found and the object is not a tier 1
        // system. getRSAString holds the matching string only because the loop stops at it.
        if (rsa_string_found && !tmo.isTier1System())
        {
          if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L,
                    "SMBIOS - Hacking the RSA2 adapter with string = |" + getRSAString + "|");

          mergeRSADriver(getRSAString);
        } else if (TWGRas.isTraceINVENTORY)
      TWGRas.debug(16L, "SMBIOS - Not Hacking the RSA2 adapter, not tier 0 or no string found");
      }
      else
      {
        if (TWGRas.isTraceINVENTORY)
      TWGRas.debug(16L, "SMBIOS - Not Hacking the RSA2 adapter, tier 2");
      }

    }

    //If no usable asset tag is obtained thus far and a serial number is available,
    //use the serial number.
    if (((goodAssetTag == null) || (goodAssetTag.length() == 0) ||
            !isStringPrintable(goodAssetTag))
            && (goodSerialNumber != null) && (goodSerialNumber.length() > 0))
    {
      // A non-printable asset tag counts as missing here and is replaced by the serial number.
      goodAssetTag = goodSerialNumber;
      if (TWGRas.isTraceINVENTORY)
        TWGRas.debug(16L,
                "Set GoodAssetTag to good Serial Number =" + goodAssetTag);
    }

    if ((goodAssetTag != null) && (goodAssetTag.length() > 0))
    {
      storePhysCont = true;
      row.addColumnValue("ASSET_TAG", goodAssetTag);

      // A missing serial number is filled from the asset tag, so the two columns may hold the same
      // value.
      if ((goodSerialNumber == null) || (goodSerialNumber.length() == 0))
      {
        goodSerialNumber = goodAssetTag;
      }
    }

    if ((goodMachineName != null) && (goodMachineName.length() > 0))
    {
      storePhysCont = true;
      row.addColumnValue("MACHINE_MODEL_NAME", goodMachineName);
    }

    if ((goodSerialNumber != null) && (goodSerialNumber.length() > 0))
    {
      storePhysCont = true;
      row.addColumnValue("MACHINE_SERIAL", goodSerialNumber);
    }

    if ((machineModel != null) && (machineModel.length() > 0))
    {
      storePhysCont = true;
      row.addColumnValue("MACHINE_MODEL", machineModel);
    }

    // This falls back to the machineType field, which is set only by this call.
    if ((goodMachineType == null) || (goodMachineType.length() == 0))
      goodMachineType = machineType;

    if ((goodMachineType != null) && (goodMachineType.length() > 0))
    {
      storePhysCont = true;
      row.addColumnValue("MACHINE_TYPE", goodMachineType);
    }

    //If there is table content, then write it out to the database.

    if (storePhysCont)
    {
      dbCmd = new TWGDbReplaceManagedObjCmd(this.objId);
      dbCmd.addRow(row);
      collector.sendToDb(65554, dbCmd);
    }

  }

  /*
    Processes the SMBIOS type 4 (processor) records, decoding the processor family
    from the SMBIOS family code or, for Intel processors, from the CPUID family and model.
    */

  public void ProcessProcessorTable(SMBiosTable smBios)
  {
    SMBiosTable4Data[] table4;
    TWGDbStoreRow row;
    TWGDbReplaceManagedObjCmd dbCmd;

    String intelProc = new String("UNKNOWN");
    // This local hides the field of the same name, so the field is never changed here. Once any
    // record reports family 0x0F, the local stays true for the rest of the loop.
    boolean smBiosCeleron = false;

    table4 = smBios.getTable4List();

    //If there is a table 4 record and it has data
    if ((table4 != null) && (table4.length > 0) && (table4[0].hasData()))
    {
      // Process all records (may be zero).
      dbCmd = new TWGDbReplaceManagedObjCmd(this.objId);
      for (int i = 0; i < table4.length; i++)
      {
        if (table4[i].isPopulated())
        {
          // Unpopulated sockets, and processors with an "Unknown" manufacturer or an empty
          // version, get no row. PROCESSOR_INDEX keeps the array position, so the stored indexes
          // may have gaps.
          if ((!table4[i].getProcessorManufacturer().equals("Unknown")) &&
                  (table4[i].getProcessorVersion() != null) &&
                  (table4[i].getProcessorVersion().length() > 0))
          {

            row = new TWGDbStoreRow("TWG_PROCESSOR");
            row.addColumnValue("MANAGED_OBJ_ID", this.objId);
            row.addColumnValue("PROCESSOR_INDEX", i);  //left this one 0-based
            row.addColumnValue("PROCESSOR_TYPE", "CPU");

            // Decode the processor family
            intelProc = "UNKNOWN";
            switch (table4[i].getProcessorFamily()) {
              case 0x02:
                intelProc = "UNKNOWN";
                break;
              case 0x0F: // Celeron
                intelProc = "CELERON";
                smBiosCeleron = true;
                break;
              case 0x10: // Pentium II Xeon
                intelProc = "PENTIUMIIXEON";
                break;
              case 0x11: // Pentium III
                intelProc = "PENTIUMIII";
                break;
              case 0x1D: // Athlon
                intelProc = "AMDK7";
                break;
              case 0x82: // Itanium(tm) Processor
                intelProc = "ITANIUM";
                break;
              case 0x83: // Athlon64
                intelProc = "AMDATHLON64";
                break;
              case 0x84: // Opteron
                intelProc = "AMDOPTERON";
                break;
              case 0x85: // AMD SEMPRON
                intelProc = "AMDSEMPRON";
                break;
              case 0x86: // AMD Turion64m
                intelProc = "AMDTURION64M";
                break;
              case 0x87: // AMD Opteron Duals
                intelProc = "AMD2COREOPTERON";
                break;
              case 0x88: // AMD Athlon 64x2
                intelProc = "AMDATHLON64X2";
                break;
              case 0x89: // AMD Turion64x2m
                intelProc = "AMDTURION64X2M";
                break;
              case 0xB0: // Pentium III Xeon
                intelProc = "PENTIUMIIIXEON";
                break;
              case 0xB2: // Pentium 4
                intelProc = "PENTIUM4";
                break;
              case 0xB3: // Xeon
                intelProc = "XEON";
                break;
              case 0xB5: // Xeon MP
                intelProc = "XEONMP";
                break;
              case 0xB6: // Athlon XP
                intelProc = "AMDATHLONXP";
                break;
              case 0xB7: // Athlon MP
                intelProc = "AMDATHLONMP";
                break;
              case 0xB8: // Itanium 2
                intelProc = "ITANIUM2";
                break;
              case 0xB9: // Pentium M Processor
                intelProc = "PENTIUMM";
                break;
              case 0xBA: // Celeron D
                intelProc = "CELEROND";
                break;
              case 0xBB: // Pentium D
                intelProc = "PENTIUMD";
                break;
              case 0xBC: // Pentium Extreme
                intelProc = "PENTIUMEXTREME";
                break;
              case 0xBD: // Core Duo
                intelProc = "INTELCORE";
                break;
              case 0xBE: // Core Solo
              case 0xBF: // Core 2 Duo
                intelProc = "INTELCORE2";
                break;
            }

            // Family still unknown for an Intel processor: decode from CPUID family and model.
            if ((table4[i].getProcessorManufacturer() != null) &&
                    (intelProc.equals("UNKNOWN"))
                    && ((table4[i].getProcessorManufacturer()).indexOf("Intel") !=
                    -1))
            {
              switch (table4[i].getCPUIDFamily()) {
                case 0x06: //Pentium Pro(6)
                  switch (table4[i].getCPUIDModel()) {
                    case 0x01: // Pentium Pro
                      intelProc = "PENTIUMPRO";
                      break;
                    case 0x03:
                    case 0x05: //Pentium II
                      intelProc = "PENTIUMII";
                      break;
                    case 0x06: // Celeron
                      intelProc = "CELERON";
                      break;
                    case 0x07:
                    case 0x08: // Pentium III
                      // When an earlier record set smBiosCeleron, models 7 and 8 leave the family
                      // as "UNKNOWN".
                      if (!smBiosCeleron)
                      intelProc = "PENTIUMIII";
                      break;
                    case 0x09:  // Pentium M Processor
                    // indexOf must return more than 0, so "Celeron" is only found after the first
                    // character of the version.
                    if( (table4[i].getProcessorVersion()).indexOf("Celeron") > 0 )
                      intelProc = "CELERONM";
                    else
                      intelProc = "PENTIUMM";
                    break;
                    case 0x0A:
                    case 0x0D: // Intel Pentium III Xeon
                      intelProc = "PENTIUMIIIXEON";
                      break;
                    case 0x0B:
                      intelProc = "PENTIUMIII";
                      break;
                    case 0x0F: //Xeon
                      if((table4[i].getProcessorVersion()).indexOf("Xeon") > 0)
                      intelProc = "XEON";
                      else
                      intelProc = "INTELCORE2";
                      break;
                    case 0x10: //Celeron
                      intelProc = "CELERON";
                      break;
                    case 0x17: // Core 2 Extreme
                        if((table4[i].getProcessorVersion()).indexOf("Xeon") > 0)
                          intelProc = "XEON";
                        else
                          intelProc = "CORE2EXTREAM";
                      break;
                } // end switch
                  break;
                case 0x07:
                  switch (table4[i].getCPUIDModel()) {
                    case 0x00:
                      intelProc = "ITANIUM";
                      break; //Itanium
                } // end switch
                  break;
                case 0x0F:
                  switch (table4[i].getCPUIDModel()) {
                    case 0x00:
                    case 0x01:
                    case 0x02:
                    case 0x04:
                      intelProc = "PENTIUM4";
                      break;
                    case 0x06:
                      intelProc = "PENTIUM4XEON";
                      break;
                } // end switch
                  break;
              } // end switch
            }

            row.addColumnValue("FAMILY", intelProc);
            row.addColumnValue("VERSION", table4[i].getProcessorVersion());

            row.addColumnValue("MAXIMUM_SPEED",
                    normalizeProcessorSpeed(table4[i].getMaxSpeed()));
            row.addColumnValue("CURRENT_SPEED",
                    normalizeProcessorSpeed(table4[i].getCurrentSpeed()));
            // A cache handle of 0xFFFF means no cache information: on SMBIOS 2.1 and 2.2
            // this means not installed, otherwise unknown.
            String str;
            if (table4[i].getL1CacheHandle() == 0xFFFF)
              if (majorVersion==2 && (minorVersion == 1 || minorVersion ==2 ))
                str = "NOT_INSTALLED";
              else
                str = "UNKNOWN";
            else
              str = "ENABLED";
            row.addColumnValue("INTERNAL_CACHE", str);

            if (table4[i].getL2CacheHandle() == 0xFFFF)
              if (majorVersion==2 && (minorVersion == 1 || minorVersion ==2 ))
                str = "NOT_INSTALLED";
              else
                str = "UNKNOWN";
            else
              str = "ENABLED";
            row.addColumnValue("EXTERNAL_CACHE", str);

            String processorSerial = table4[i].getProcessorSerial();
            if (processorSerial.length() > 0)
            {
              row.addColumnValue("PROCESSOR_SERIAL", processorSerial);
            }

            dbCmd.addRow(row);

          }
        }
      }
      if (dbCmd.getNumRows() > 0)
      {
        collector.sendToDb(65554, dbCmd);
      }
    }
  }

  public void ProcessOnBoardDeviceTable(SMBiosTable smBios)
  {
    SMBiosTable10Data[] table10;  // an array, because there may be several records.
    TWGDbStoreRow row;
    TWGDbReplaceManagedObjCmd dbCmd;

    table10 = smBios.getTable10List();   //Could be multiple..

    // Devices are numbered from 1 across all table 10 records, so indexes stay unique when there
    // are several records.
    int deviceNum = 1;

    dbCmd = new TWGDbReplaceManagedObjCmd(this.objId);

    //Process all records (may be zero).
    if ((table10 != null) && (table10.length > 0) &&
            table10[0].hasData())
    {
      for (int i = 0; i < table10.length; i++)
      {
        for (int j = 0; j < table10[i].getNumDevices(); j++)
        {
          //Build the database row
          row = new TWGDbStoreRow("TWG_ONBOARD_DEV");
          row.addColumnValue("MANAGED_OBJ_ID", this.objId);
          row.addColumnValue("DEVICE_INDEX", deviceNum);

          //Stored in database format because it is human readable.
          row.addColumnValue("DEVICE_TYPE",
                  table10[i].getDeviceTypeForDB(j));

          if (table10[i].isEnabled(j))
            row.addColumnValue("DEVICE_STATUS", "ENABLED");
          else
            row.addColumnValue("DEVICE_STATUS", "DISABLED");

          // Description String
          row.addColumnValue("DESCRIPTION", table10[i].getDeviceString(j));

          dbCmd.addRow(row);
          deviceNum++;
        }

      }

      // Nothing is sent when no device was found, so no replace reaches the database.
      if (dbCmd.getNumRows() > 0)
      {
        collector.sendToDb(65554, dbCmd);
      }
    }
  }

  public void ProcessSystemConfigurationStrings(SMBiosTable smBios)
  {
    SMBiosTable12Data table12;
    TWGDbStoreRow row;
    TWGDbReplaceManagedObjCmd dbCmd;

    table12 = smBios.getTable12();

    int deviceNum = 1;

    dbCmd = new TWGDbReplaceManagedObjCmd(this.objId);

    if ((table12 != null) && (table12.hasData()))
    {
      StringBuffer sysconfigstrings = new StringBuffer();
      //Join all strings, separated by spaces.
      //The strings are numbered from 1.
      for (int i = 1; i < table12.getCount() + 1; i++)
      {
        sysconfigstrings.append(table12.getSysConfigString(i));
        sysconfigstrings.append(" ");
      }
      row = new TWGDbStoreRow("UMS_CONFIG");
      row.addColumnValue("MANAGED_OBJ_ID", objId);
      row.addColumnValue("ConfigOptions", sysconfigstrings.toString());

      dbCmd.addRow(row);

    }

    // The command is sent only when a row was added, so missing table 12 data sends no replace.
    if (dbCmd.getNumRows() > 0)
    {
      collector.sendToDb(65554, dbCmd);
    }
  }

  public void ProcessMemoryModulesTable(SMBiosTable smBios)
  {
    SMBiosTable17Data[] table17;  // an array. Don't know how many records will exist.
    SMBiosTable6Data[] table6;
    TWGDbStoreRow row;
    TWGDbReplaceManagedObjCmd dbCmd;

    row = null;

    table17 = smBios.getTable17List();   //Could be multiple..
    table6 = smBios.getTable6List();   //Could be multiple..

    //Table 17 (memory device) records are preferred;
    //table 6 (memory module) records are used only when there are none.

    dbCmd = new TWGDbReplaceManagedObjCmd(this.objId);

    if ((table17 != null) && (table17.length > 0) && (table17[0].hasData()))
    {
      for (int i = 0; i < table17.length; i++)
      {
        //create and insert row only if module size is greater than zero.
        if (table17[i].getSizeKB() > 0)
        {
          row = new TWGDbStoreRow("TWG_MEM_MODULE");
          row.addColumnValue("MANAGED_OBJ_ID", this.objId);
          // The index is the array position plus one, so skipped empty sockets leave gaps.
          row.addColumnValue("MODULE_INDEX", i + 1);

          row.addColumnValue("SOCKET_NAME",
                  table17[i].getDeviceLocator());
          row.addColumnValue("BANK_NAME", table17[i].getBankLocator());
          // Table 17 sizes are in KB, so 524288 KB is stored as 512.0 MB.
          row.addColumnValue("MODULE_SIZE", ((double) table17[i].getSizeKB()) / 1024);  //in MB
          // A speed of 0 means unknown.
          if (table17[i].getSpeedNS() == 0)
            row.addColumnValue("MODULE_SPEED", Double.MAX_VALUE);
          else
            row.addColumnValue("MODULE_SPEED", table17[i].getSpeedNS());

          /*
            Note that for FULL_BIT_WIDTH and DATA_BIT_WIDTH, the integer
            value of zero is not valid.
            */
          if (table17[i].getTotalBitWidth() == 0)
            row.addColumnValue("FULL_BIT_WIDTH", Integer.MAX_VALUE);
          else
            row.addColumnValue("FULL_BIT_WIDTH", table17[i].getTotalBitWidth());

          if (table17[i].getDataBitWidth() == 0)
            row.addColumnValue("DATA_BIT_WIDTH", Integer.MAX_VALUE);
          else
            row.addColumnValue("DATA_BIT_WIDTH", table17[i].getDataBitWidth());

          // Out-of-range values are stored as the number prefixed with "FF".
          int ff = table17[i].getFormFactor();
          String ffstr;
          // A code beyond the map length is stored as text instead of throwing, for example "FF99"
          // for 99 when the map is shorter.
          if ((ff < 0) || (ff >= TWGHwColSMBios.form_factor_map.length))
            ffstr = "FF" + ff;
          else
            ffstr = TWGHwColSMBios.form_factor_map[ff];

          row.addColumnValue("FORM_FACTOR", ffstr);

          // Out-of-range values are stored as the number prefixed with "TYPE".
          int mt = table17[i].getMemoryType();
          String mtstr;
          if ((mt < 0) || (mt >= TWGHwColSMBios.mem_type_map.length))
            mtstr = "TYPE" + mt;
          else
            mtstr = TWGHwColSMBios.mem_type_map[mt];

          row.addColumnValue("MEMORY_TYPE", mtstr);
          dbCmd.addRow(row);
        }
      } // end for loop
    }  //end if table17 loop

    else if ((table6 != null) && (table6.length > 0) && (table6[0].hasData()))
    {
      // This branch runs only when there is no usable table 17 data, so the two tables never add
      // rows to the same command.
      for (int i = 0; i < table6.length; i++)
      {
        // Create and insert row only if module size is greater than zero.
        if (table6[i].getInstalledSize() > 0)
        {
          row = new TWGDbStoreRow("TWG_MEM_MODULE");
          row.addColumnValue("MANAGED_OBJ_ID", this.objId);
          row.addColumnValue("MODULE_INDEX", i + 1);
          row.addColumnValue("SOCKET_NAME", table6[i].getSocketDesignator());

          row.addColumnValue("BANK_NAME", "");
          // The table 6 size is already in MB and is stored without the KB conversion used for
          // table 17.
          row.addColumnValue("MODULE_SIZE",
                  ((double) table6[i].getInstalledSize()));   //in MB

          // A speed of 0 means unknown.
          if (table6[i].getCurrentSpeed() > 0)
            row.addColumnValue("MODULE_SPEED",
                    ((double) table6[i].getCurrentSpeed()));
          else
            row.addColumnValue("MODULE_SPEED", Double.MAX_VALUE);

          // Bit widths are not available in table 6 - just put the max
          row.addColumnValue("FULL_BIT_WIDTH", Integer.MAX_VALUE);
          row.addColumnValue("DATA_BIT_WIDTH", Integer.MAX_VALUE);

          // Form factor and memory type are derived from the memory type bits.
          int mt = table6[i].getMemTypeBits();
          String ffstr = "UNKNOWN";
          // The SIMM bit is tested first, so a value with both 0x0080 and 0x0100 set gives "SIMM".
          if ((mt & 0x0080) != 0)
            ffstr = "SIMM";
          else if ((mt & 0x0100) != 0)
            ffstr = "DIMM";

          row.addColumnValue("FORM_FACTOR", ffstr);

          String mtstr ="RAM"; // assume a 'default' RAM if it is not SDRAM;
          if ((mt & 0x0400) != 0)
            mtstr ="SDRAM";

          row.addColumnValue("MEMORY_TYPE", mtstr);
          dbCmd.addRow(row);
        }
      } // end for loop
    } // end if Table6loop

    if (dbCmd.getNumRows() > 0)
    {
      collector.sendToDb(65554, dbCmd);
    }
  }

  // Commonly used processor speeds in MHz.
  // Reported speeds are normalized as follows:
  // * a speed that matches an entry is kept
  // * a speed above 1350 MHz is rounded down to 10 MHz
  // * a speed within 2% of an entry is replaced by that entry
  // * all else is kept as reported
  private final int common_speeds[] = { 16, 20, 25, 30, 33, 50, 66,
                75, 90, 100, 120, 133, 150, 166, 180,
                200, 233, 250, 266, 275, 300, 333, 350, 366, 375, 400, 433,
                450, 466, 475, 500, 533, 550, 566, 575, 600, 633, 650,
                666, 675, 700, 733, 750, 766, 775, 800, 833, 850,
                866, 875, 900, 933, 950, 966, 975, 1000,
                1200, 1300, 1333, 1400, 1500, 1600, 1700, 1800, 1900,
                2000, 2100, 2200, 2260, 2300, 2400, 2500,
                2530, 2600, 2700, 2800, 2900, 3000, 3100, 3200, 3300, 3400, 3500, 3600, 3700, 3800, 3900 };

  private int normalizeProcessorSpeed(int speed)
  {
    // An exact match is checked first so that listed speeds above 1350 are not rounded. For
    // example, 1333 stays 1333 instead of becoming 1330.
    for (int i = 0; i < common_speeds.length; i++)
      if (speed == common_speeds[i]) return speed;

    // Rounds down, so 2394 becomes 2390.
    if (speed > 1350)
      return (speed / 10) * 10;

    // see if the speed is within 2% of a common speed
    for (int i = 0; i < common_speeds.length; i++)
      if (speed > common_speeds[i] * 0.98 && speed < common_speeds[i] * 1.02)
        return common_speeds[i];

    return speed;
  }

  /*
    Checks that a string contains only single byte printable characters.
    Any character outside of 0x1F thru 0x7F is bad.
    */

  private static boolean isStringPrintable(String s)
  {
    char c;
    for (int i = 0; i < s.length(); i++)
    {
      if ((c = s.charAt(i)) < 31 || c > 127)
        return false;   //127 = DEL
    }
    return true;
  }

  private void mergeRSADriver(String rsaString)
  {

    //Parse the RSA adapter OEM string and store it as a firmware entry.
    //The build number is the text between "-[" and "]-".

    int index, index2;
    TWGDbStoreRow row = null;
    TWGDbStoreRowsCmd dbCmd;

    // If "-[" is missing, indexOf gives -1 and index becomes 1.
    index = rsaString.indexOf("-[") + 2; // Index is at the BuildNumber
    index2 = rsaString.indexOf("]-");

    // This is a store-rows command, not the replace command used everywhere else in this class.
    dbCmd = new TWGDbStoreRowsCmd(this.objId);

    row = new TWGDbStoreRow("UMS_FIRMWARE");
    row.addColumnValue("MANAGED_OBJ_ID", this.objId);

    if (TWGRas.isTraceINVENTORY)
      TWGRas.debugH(16L, "SMBIOS - Adding SMBIOS data |" + rsaString + "| into " +
        "firmware table");

    if (TWGRas.isTraceINVENTORY)
      TWGRas.debugH(16L, "SMBIOS - index = " + index + ", index2 = " + index2);

    String name;
    // index > 3 requires "-[" at position 2 or later. The name then drops "-[" and the one
    // character before it, so "Adapter X -[ABCD123XYZ]-" gives "Adapter X".
    if (index > 3)
    {
      name = rsaString.substring(0, index - 3);
    } else
      name = rsaString;

    row.addColumnValue("Name", name);
    row.addColumnValue("Manufacturer", "IBM");
    row.addColumnValue("Description", name);

    // Only if the build number brackets were found in order
    if (index2 > index)
    {
      // This is reached only when "]-" follows "-["; a missing or earlier "]-" leaves out all
      // build columns. For build "ABCD123XYZ", the checks below give BuildProductIDType "ABCD" and
      // BuildNoSuffix "123".
      row.addColumnValue("Version", rsaString.substring(index, index2));
      row.addColumnValue("BuildNumber", rsaString.substring(index, index2));
      // First 4 characters of the build number
      if (index2 >= (index + 4))
        row.addColumnValue("BuildProductIDType", rsaString.substring(index, index + 4));
      // Next 3 characters of the build number
      if (index2 >= (index + 7))
        row.addColumnValue("BuildNoSuffix", rsaString.substring(index + 4, index + 7));
    }

    // Classification
    row.addColumnValue("Classification", 10);

    dbCmd.addRow(row);

    if (TWGRas.isTraceINVENTORY)
      TWGRas.debug(16L, "SMBIOS - Sending the data of UMS_FIRMWARE to the database.");

    collector.sendToDb(65537, dbCmd);
  }

}
