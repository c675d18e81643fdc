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
 * Class to handle model schema table "TWG_PARTITION" which contains information about the
 * partition(s) of the managed object (MO). 
 **/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class TWGPartitionTable extends TWGDatabaseTable {

    // --- Version Constant --------------------------------------------------
    // This constant is returned by getTableVersion().
    public static final String TABLE_VERSION                   = "1.0";
    
    // --- Table name constants --------------------------------------------

    /**
     * This constant contains the name of the partition database table.
     */
    public static final String TABLE_NAME = "TWG_PARTITION";
    
    // --- Column name constants -------------------------------------------
    
    /**
     * This constant contains the name of the managed object id column.
     */
    public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
    
    /**
     * This constant contains the name of the partition index column.
     */
    public static final String PARTITION_INDEX = "PARTITION_INDEX";
    
    /**
     * This constant contains the name of the partition name column.
     */
    public static final String PARTITION_NAME = "PARTITION_NAME";
    
    /**
     * This constant contains the value used to represent the 
     * partition total size used in creating this column.
     */
    public static final String PARTITION_TOTAL_SIZE_KB = "PARTITION_TOTAL_SIZE_KB";
    
    /**
     * This constant contains the value used to represent the 
     * partition total size used in creating this column.
     */
    public static final String SHORT_PARTITION_TOTAL_SIZE_KB = "PART_TOTAL_SIZE_KB";
    
    /**
     * This constant contains the value used to represent the 
     * partition free size used in creating this column.
     */
    public static final String PARTITION_FREE_SIZE_KB = "PARTITION_FREE_SIZE_KB";
    
    /**
     * This constant contains the value used to represent the 
     * partition free size used in creating this column.
     */
    public static final String SHORT_PARTITION_FREE_SIZE_KB = "PART_FREE_SIZE_KB";
    
    /**
     * This constant contains the name of the partition label column.
     */
    public static final String PARTITION_LABEL = "PARTITION_LABEL";
    
    /**
     * This constant contains the name of the partition file system column.
     */
    public static final String PARTITION_FILESYSTEM = "PARTITION_FILESYSTEM";
    
    /**
     * This constant contains the value used to represent the 
     * partition file system used in creating this column.
     */
    public static final String SHORT_PARTITION_FILESYSTEM = "PART_FILESYSTEM";

    /**
     * This constant contains the value of a filesystem of other.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_OTHER = "OTHER";

    /**
     * This constant contains the value of a unknown filesystem.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_UNKNOWN = "UNKNOWN";
    
    /**
     * This constant contains the value of a filesystem of FAT.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_FAT = "FAT";

    /**
     * This constant contains the value of a filesystem of HPFS.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_HPFS = "HPFS";

    /**
     * This constant contains the value of a filesystem of NTFS.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_NTFS = "NTFS";

    /**
     * This constant contains the value of a filesystem of OFS.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_OFS = "OFS";

    /**
     * This constant contains the value of a filesystem of MFS.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_MFS = "MFS";

    /**
     * This constant contains the value of a filesystem of HFS.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_HFS = "HFS";

    /**
     * This constant contains the value of a filesystem of VXFS.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_VXFS = "VXFS";

    /**
     * This constant contains the value of a filesystem of SFS.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_SFS = "SFS";

    /**
     * This constant contains the value of a filesystem of S5.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_S5 = "S5";

    /**
     * This constant contains the value of a filesystem of S52K.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_S52K = "S52K";

    /**
     * This constant contains the value of a filesystem of UFS.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_UFS = "UFS";

    /**
     * This constant contains the value of a filesystem of FFS.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_FFS = "FFS";

    /**
     * This constant contains the value of a filesystem of Netware 286.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_NETWARE286 = "NETWARE286";

    /**
     * This constant contains the value of a filesystem of Netware 386.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_NETWARE386 = "NETWARE386";

    /**
     * This constant contains the value of a filesystem of Netware.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_NETWARE = "NETWARE";

    /**
     * This constant contains the value of a filesystem of FAT32.  See
     * the PARTITION_FILESYSTEM field.
     */
    public static final String PARTITION_FILESYSTEM_FAT32 = "FAT32";
    
   
    // --- Constructor(s) -------------------------------------------------

    //---------------------------------------------------------------------
    // Constructor - TWGPartitionTable
    //---------------------------------------------------------------------
    /**
     * Constructor for <code>TWGPartitionTable</code> class.
     */
     public TWGPartitionTable()
    {
     //* no call to super is required     
    } //* end constructor method 
    
     
     // --- Public methods ---------------------------------------------------

     //---------------------------------------------------------------------
     // method - create
     //---------------------------------------------------------------------
     /**
      * This method creates a partition table
      *
      * @exception TWGDbException
      */
      @Override
      public void create()
              throws TWGDbException
     {
         // Builds the column set and key for TWG_PARTITION and passes them to TWGInitTable under
         // the same real and token name. Three columns also get a short column name. Any
         // TWGDbException other than the two caught below reaches the caller.
         String db = "TWGSERVER";
         String tableName = TABLE_NAME;
         String tableTokenName = TABLE_NAME;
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
 
         // Add a partition index column
         intColumn = new TWGDbIntegerColumn(PARTITION_INDEX, PARTITION_INDEX);
         column_data.addColumn(intColumn); 
 
         // Add partition name column
         column = new TWGDbCharColumn(PARTITION_NAME, PARTITION_NAME, 32);
         // Free text of up to 32 characters, with no default.
         column_data.addColumn(column); 

         // Add partition total size column
         intColumn = new TWGDbIntegerColumn(PARTITION_TOTAL_SIZE_KB, PARTITION_TOTAL_SIZE_KB);
         // The column carries two names. The full name is 23 characters,
         // "PARTITION_TOTAL_SIZE_KB", and the short one is 18, "PART_TOTAL_SIZE_KB". Changing
         // either constant changes only that name.
         intColumn.setShortColumnName(SHORT_PARTITION_TOTAL_SIZE_KB);
         // Sizes are whole kilobytes in an integer column; a 4 GB partition is stored as
         // 4,194,304.
         column_data.addColumn(intColumn); 
         
         // Add partition free size column
         intColumn = new TWGDbIntegerColumn(PARTITION_FREE_SIZE_KB, PARTITION_FREE_SIZE_KB);
         // Same pattern as the total size: the full name is 22 characters and the short name
         // "PART_FREE_SIZE_KB" is 17. The free size should not exceed the total size of the same
         // row, but nothing here enforces that.
         intColumn.setShortColumnName(SHORT_PARTITION_FREE_SIZE_KB);
         column_data.addColumn(intColumn); 
         
         // Add partition label column
         column = new TWGDbCharColumn(PARTITION_LABEL, PARTITION_LABEL, 40);
         // Free text of up to 40 characters, with no default.
         column_data.addColumn(column); 
         
         // Add partition file system column
         column = new TWGDbCharColumn(PARTITION_FILESYSTEM, PARTITION_FILESYSTEM, 32);
         // A partition stored without a file system gets "UNKNOWN". Every file system constant
         // fits the 32-character width; the longest, "NETWARE286" and "NETWARE386", are 10
         // characters.
         column.setDefaultValue(PARTITION_FILESYSTEM_UNKNOWN);
         ((TWGDbCharColumn) column).setMappedColumn(true);
         // Called on the TWGDbColumn variable without a cast. Only setMappedColumn needs the
         // TWGDbCharColumn cast. The short name "PART_FILESYSTEM" is 15 characters, against 20 for
         // the full name.
         column.setShortColumnName(SHORT_PARTITION_FILESYSTEM);
         column_data.addColumn(column); 
         

         parms = new TWGDbTableParms();	
         
         // primary key is MANAGED_OBJ_ID, PARTITION_INDEX
         parms.setKey(MANAGED_OBJ_ID + "," + PARTITION_INDEX);
         // Uniqueness applies to the pair. One managed object can hold several partitions, each
         // under its own PARTITION_INDEX.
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
      * This method returns the version number of the partition model schema table.
      * @return A String representing the table's version.
      */
       @Override
       public String getTableVersion()
     {
         return TABLE_VERSION;
     }
     
} // end class
