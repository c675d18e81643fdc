/*
 * Defines the column names of the TWG_FIBRE_ADAPTER table and, in create(), registers that table.
 * create() collects a MANAGED_OBJ_ID integer column and a fixed set of char and integer columns
 * into a TWGDbColumnData, then sets a unique composite key, an icon path and a resource bundle on
 * a TWGDbTableParms. It hands both to TWGInitTable in the TWGSERVER database. If the real or token
 * table name is not unique, the error is logged rather than thrown, so callers see create() return
 * normally.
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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/**
 *
 * Define properties of the TWG_FIBRE_ADAPTER table
 */
public class TWGFibreChannelAdapterTable extends TWGDatabaseTable
{
  /**
     * Table (view) name.
     */
  public static final String TABLE_NAME = "TWG_FIBRE_ADAPTER";

  /**
   * Table (view)version
   */
  public static final String TABLE_VERSION = "1.0";
    /**
     * Macro for "Type" column.
     */
  public static final String Type = "Type";
    /**
     * Macro for "Index" column.
     */
  public static final String Index = "Index";
    /**
     * Macro for "Bus" column.
     */
   public static final String Bus           = "Bus";
    /**
     * Macro for "Slot" column.
     */
   public static final String Slot          = "Slot";
    /**
     * Macro for "DeviceID" column.
     */
  public static final String DeviceID       = "DeviceID";
    /**
     * Macro for "Model" column.
     */
  public static final String Model          = "Model";
    /**
     * Macro for "Manufacturer" column.
     */
  public static final String Manufacturer    = "Manufacturer";
    /**
     * Macro for "BIOSVersion" column.
     */
  public static final String BIOSVersion    = "BIOSVersion";

  /**
   * Macro for "FirmwareVersion" column.
   */
  public static final String FirmwareVersion = "FirmwareVersion";
    /**
     * Macro for "DriverVersion" column.
     */
   public static final String DriverVersion  = "DriverVersion";
    /**
     * Macro for "IOAddress" column.
     */
   public static final String IOAddress      = "IOAddress";
    /**
     * Macro for "NodeWWN" column.
     */
   public static final String NodeWWN      = "NodeWWN";
    /**
     * Macro for "PortWWN" column.
     */
  public static final String PortWWN      = "PortWWN";  //key
    /**
     * Macro for "BootStatus" column.
     */

  public static final String BootStatus   = "BootStatus";
    /**
     * Macro for "BootWWN" column.
     */
  public static final String BootWWN      = "BootWWN";
    /**
     * Macro for "BootLUN" column.
     */
  public static final String BootLUN      = "BootLUN";
    /**
     * Macro for "BiosStatus" column.
     */
  public static final String BiosStatus   = "BiosStatus";
    /**
     * Macro for "FabricName" column.
     */
  public static final String FabricName   = "FabricName";

  @Override
  public void create() throws TWGDbException{
    // Every column and parameter below is registered under this database name.
    String db = "TWGSERVER";
    String tableName = TABLE_NAME;
    // The token name is the same literal as TABLE_NAME, so both name-uniqueness checks at
    // registration apply to "TWG_FIBRE_ADAPTER".
    String tableTokenName = "TWG_FIBRE_ADAPTER";
    TWGDbColumnData   column_data;

    // Columns are added to column_data in the order they are created here, starting with the
    // owning object id that forms the first half of the key.
    column_data = new TWGDbColumnData();
    TWGDbIntegerColumn intColumn;
    // The integer column's name and label are both "MANAGED_OBJ_ID", and it is marked as not being
    // a filter column.
    intColumn = new TWGDbIntegerColumn("MANAGED_OBJ_ID", "MANAGED_OBJ_ID");
    intColumn.setFilterColumn(false);
    column_data.addColumn(intColumn);

    // Each char column uses its macro as both name and label, with the width given last, for
    // example 64 for Model.
    TWGDbColumn column = new TWGDbCharColumn(Model, Model,64);
    column_data.addColumn(column);

    column = new TWGDbCharColumn(Manufacturer, Manufacturer,64);
    column_data.addColumn(column);

    column = new TWGDbCharColumn(FirmwareVersion, FirmwareVersion,64);
    column_data.addColumn(column);

    column = new TWGDbCharColumn(DriverVersion, DriverVersion,64);
    column_data.addColumn(column);

    // IOAddress and the WWN and fabric name columns are 16 characters wide, narrower than the
    // 64-character descriptive text columns.
    column = new TWGDbCharColumn(IOAddress, IOAddress,16);
    column_data.addColumn(column);

    column = new TWGDbCharColumn(NodeWWN, NodeWWN,16);
    column_data.addColumn(column);

    column = new TWGDbCharColumn(PortWWN, PortWWN,16);
    column_data.addColumn(column);

    // BootStatus is a one-character column flagged as mapped; BiosStatus below is set up the same
    // way.
    column = new TWGDbCharColumn(BootStatus, BootStatus,1);
    ((TWGDbCharColumn)column).setMappedColumn(true);
    column_data.addColumn(column);

    column = new TWGDbCharColumn(BootWWN, BootWWN,16);
    column_data.addColumn(column);

    // BootLUN is stored as an integer rather than text, reusing the intColumn variable.
    intColumn = new TWGDbIntegerColumn(BootLUN, BootLUN);
    column_data.addColumn(intColumn);

    column = new TWGDbCharColumn(BiosStatus, BiosStatus,1);
    ((TWGDbCharColumn)column).setMappedColumn(true);
    column_data.addColumn(column);

    column = new TWGDbCharColumn(FabricName, FabricName,16);
    column_data.addColumn(column);

    // The resource bundle name is passed to TWGInitTable along with the columns and parameters.
    String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
    TWGDbTableParms parms = new TWGDbTableParms();
    // The key string is "MANAGED_OBJ_ID,PortWWN", so an adapter is identified by its managed
    // object plus its port WWN.
    parms.setKey("MANAGED_OBJ_ID" + "," + PortWWN );
    // Because the key is unique, a managed object can have at most one row per port WWN.
    parms.setKeyUnique(true);
    parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
    try {
    	TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
    } catch(TWGDbRealTableNameNotUniqueException e){
    	// Both catch blocks log at level 16 and swallow the exception, so a name clash does not
    	// stop the caller.
    	TWGRas.error(16L,"Could not create the table, name not unique.");
    } catch (TWGDbTokenTableNameNotUniqueException e) {
    	TWGRas.error(16L,"Could not create the table, token name not unique.");
    }

  }

  /**
   * Get the table version.
   *
   * @return version
   */
  @Override
  public String getTableVersion ()
  {
    // Returns the TABLE_VERSION constant, "1.0".
    return TABLE_VERSION;
  }

}
