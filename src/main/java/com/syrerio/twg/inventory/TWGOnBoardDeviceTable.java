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
 * Class to handle model schema table "TWG_ONBOARD_DEV" which contains information about on-board
 * devices of the managed object (MO).
 **/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class TWGOnBoardDeviceTable extends TWGDatabaseTable {

    // --- Version Constant --------------------------------------------------
    // This constant is returned by getTableVersion().
    public static final String TABLE_VERSION                   = "1.0";
    
    // --- Table name constants --------------------------------------------

    /**
     * This constant contains the name of the On-Board Device database table.
     */
    public static final String TABLE_NAME = "TWG_ONBOARD_DEV";
    
    /**
     * This constant contains the shortened name of the On-Board Device database table.
     */
    public static final String SHORT_TABLE_NAME = "TWG_ONBOARD_DEV";


    // --- Column name constants -------------------------------------------

    /**
     * This constant contains the name of the managed object id column.
     */
    public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
    
    /**
     * This constant contains the name of the on-board device index column.
     */
    public static final String DEVICE_INDEX = "DEVICE_INDEX";
    
    /**
     * This constant contains the name of the on-board device type column.
     */
    public static final String DEVICE_TYPE = "DEVICE_TYPE";
    
    /**
     * This constant contains the name of the on-board device status column.
     */
    public static final String DEVICE_STATUS = "DEVICE_STATUS";
    
    /**
     * This constant contains the name of the on-board device description column.
     */
    public static final String DESCRIPTION = "DESCRIPTION";

    /**
     * This constant contains the value of an other device.
     */
    public static final String DEVICE_TYPE_OTHER = "OTHER";

    /**
     * This constant contains the value of a unknown device.
     */
    public static final String DEVICE_TYPE_UNKNOWN = "UNKNOWN";

    /**
     * This constant contains the value of a video device.
     */
    public static final String DEVICE_TYPE_VIDEO = "VIDEO";

    /**
     * This constant contains the value of a scsi controller device.
     */
    public static final String DEVICE_TYPE_SCSICONTROLLER = "SCSICONTROLLER";

    /**
     * This constant contains the value of a ethernet device.
     */
    public static final String DEVICE_TYPE_ETHERNET = "ETHERNET";

    /**
     * This constant contains the value of a token ring device.
     */
    public static final String DEVICE_TYPE_TOKENRING = "TOKENRING";

    /**
     * This constant contains the value of a sound device.
     */
    public static final String DEVICE_TYPE_SOUND = "SOUND";

    /**
     * This constant is used when the status of an On-Board Device is enabled.
     */
    public static final String DEVICE_STATUS_ENABLED = "ENABLED";
    
    /**
     * This constant is used when the status of an On-Board Device is disabled.
     */
    public static final String DEVICE_STATUS_DISABLED = "DISABLED";


    // --- Constructor(s) -------------------------------------------------

    //---------------------------------------------------------------------
    // Constructor - TWGOnBoardDeviceTable
    //---------------------------------------------------------------------
    /**
     * Constructor for <code>TWGOnBoardDeviceTable</code> class.
     */
     public TWGOnBoardDeviceTable()
    {
     //* no call to super is required     
    } //* end constructor method 
    

     // --- Public methods ---------------------------------------------------

     //---------------------------------------------------------------------
     // method - create
     //---------------------------------------------------------------------
     /**
      * This method creates an on-board device table
      *
      * @exception TWGDbException
      */
      @Override
      public void create()
              throws TWGDbException
     {
         // Builds the column set and key for TWG_ONBOARD_DEV and passes them to TWGInitTable. Only
         // the two name-uniqueness exceptions are caught below; any other TWGDbException reaches
         // the caller.
         String db = "TWGSERVER";
         String tableName = TABLE_NAME;
         // SHORT_TABLE_NAME holds the same text as TABLE_NAME, so the real and token names passed
         // to TWGInitTable are both "TWG_ONBOARD_DEV".
         String tableTokenName = SHORT_TABLE_NAME;
         TWGDbColumnData column_data;
         TWGDbColumn column;
         TWGDbIntegerColumn intColumn;
         TWGDbTableParms parms;
         String tableBundle;
 
         column_data = new TWGDbColumnData();
         
         // Add a managed object id column
         intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
         // Kept out of filters, but still the first half of the primary key set below.
         intColumn.setFilterColumn(false);  // Do not use in Filters
         column_data.addColumn(intColumn); 
 
         // Add a on-board device index column
         intColumn = new TWGDbIntegerColumn(DEVICE_INDEX, DEVICE_INDEX);
         column_data.addColumn(intColumn); 
 
         // Add on-board device type column
         column = new TWGDbCharColumn(DEVICE_TYPE, DEVICE_TYPE, 20);
         // The 20-character width fits every device type constant; the longest, "SCSICONTROLLER",
         // is 14 characters. A row stored without a type gets "UNKNOWN".
         column.setDefaultValue(DEVICE_TYPE_UNKNOWN);
         ((TWGDbCharColumn) column).setMappedColumn(true);
         column_data.addColumn(column); 
 
         // Add on-board device status column
         column = new TWGDbCharColumn(DEVICE_STATUS, DEVICE_STATUS, 20);
         // A device whose status is not supplied is stored as disabled. Both status constants, at
         // 8 and 7 characters, fit the 20-character width.
         column.setDefaultValue(DEVICE_STATUS_DISABLED);
         ((TWGDbCharColumn) column).setMappedColumn(true);
         column_data.addColumn(column); 
 
         // Add on-board device description column
         column = new TWGDbCharColumn(DESCRIPTION, DESCRIPTION, 80);
         // No default and not mapped, so the description is free text of up to 80 characters.
         column_data.addColumn(column); 
 
         parms = new TWGDbTableParms();	
         
         // primary key is MANAGED_OBJ_ID, DEVICE_INDEX
         parms.setKey(MANAGED_OBJ_ID + "," + DEVICE_INDEX);
         // Uniqueness applies to the pair. One managed object can hold many devices, each with its
         // own DEVICE_INDEX, and the same index may appear under different managed objects.
         parms.setKeyUnique(true);
         parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");	
 
         tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
         try
         {
             // A duplicate real or token table name is only logged at debug level, and create()
             // then returns normally. Callers cannot tell this outcome from a successful one.
             TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
         }
         catch (TWGDbRealTableNameNotUniqueException  e)
         {
             TWGRas.debug(16L, "Table Init failure: " + e.toString());
         }
         catch (TWGDbTokenTableNameNotUniqueException  e)
         {
             TWGRas.debug(16L, "Table Init failure: " + e.toString());
         }
     } // end method create
     
      
     // --- Public methods ---------------------------------------------------
     //---------------------------------------------------------------------
     // method - getTableVersion
     //---------------------------------------------------------------------
     /**
      * This method returns the version number of the On-Board Device model schema table.
      * @return A String representing the table's version.
      */
       @Override
       public String getTableVersion()
     {
         return TABLE_VERSION;
     }
     
} // end class
