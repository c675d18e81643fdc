/*
 * Defines the TWG_DISK table together with the value sets that several of its character columns
 * hold. create() adds columns in a fixed order and gives several columns "UNKNOWN" defaults. It
 * gives two long column names shorter alternatives, then builds parameters with a three-part key.
 * Everything is passed to the inherited TWGInitTable with the "TWGSERVER" database token and the
 * inventory resource bundle. getTableVersion returns the constant version string. Nothing in this
 * class checks stored values against the value constants.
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
public class TWGDiskTable extends TWGDatabaseTable
{

	// ===========
	// Data Areas
	// ===========

     /**
     *   Column and Table Token Definitions
     */
        public static final String TABLE_NAME = "TWG_DISK";
        /**
         * Each column constant serves as both name arguments of its constructor, so a column's two
         * names always match.
         */
        public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
        public static final String DISK_TYPE = "DISK_TYPE";
        public static final String DISK_INDEX = "DISK_INDEX";
        public static final String DISK_MEDIA_LOADED = "DISK_MEDIA_LOADED";
        public static final String DISK_REMOVABLE_MEDIA ="DISK_REMOVABLE_MEDIA";
        /**
         * The short names are alternatives for the two longest column names:
         * "DISK_REMOVABLE_MEDIA" (20 characters) becomes "DISK_REMOV_MEDIA" (16), and
         * "DISK_SECTORS_PER_TRACK" (22) becomes "DISK_SECTOR_PR_TRK" (18). They are applied
         * through setShortColumnName in create().
         */
        public static final String SHORT_DISK_REMOVABLE_MEDIA ="DISK_REMOV_MEDIA";
        public static final String DISK_CYLINDERS ="DISK_CYLINDERS";
        public static final String DISK_SECTORS_PER_TRACK = "DISK_SECTORS_PER_TRACK";
        public static final String SHORT_DISK_SECTORS_PER_TRACK = "DISK_SECTOR_PR_TRK";
        public static final String DISK_TOTAL_SIZE_KB = "DISK_TOTAL_SIZE_KB";
        public static final String DISK_HEADS = "DISK_HEADS";
        public static final String DISK_MODEL = "DISK_MODEL";
        public static final String DISK_MANUFACTURER = "DISK_MANUFACTURER";
        public static final String DISK_SERIAL_NUMBER = "DISK_SERIAL_NUMBER";
        public static final String MDISK_DEV_NUM = "MDISK_DEV_NUM";
        public static final String DISK_R_TYPE = "DISK_R_TYPE";
        public static final String MDISK_TYPE = "MDISK_TYPE";
        public static final String MDISK_ACCESS = "MDISK_ACCESS";
        public static final String DISK_VOLUME_LABEL = "DISK_VOLUME_LABEL";
        public static final String MDISK_OWNER = "MDISK_OWNER";
        public static final String MDISK_OWNER_DEV_NUM = "MDISK_OWNER_DEV_NUM";
        public static final String DISK_R_DEV_NUM = "DISK_R_DEV_NUM";
        public static final String MDISK_LINUX_DEV = "MDISK_LINUX_DEV";
        public static final String MDISK_LINUX_STATE = "MDISK_LINUX_STATE";

       /**
        * Available types of disks
        */
        public static final String DISK_TYPE_OTHER = "OTHER";
        /**
         * The longest of these values, "OPTICALFLOPPY", has 13 characters and fits the width-32
         * DISK_TYPE column. "VM DISK" is the only value containing a space.
         */
        public static final String DISK_TYPE_HARDDISK = "HARDDISK";
        public static final String DISK_TYPE_FLOPPY = "FLOPPY";
        public static final String DISK_TYPE_OPTICALROM = "OPTICALROM";
        public static final String DISK_TYPE_OPTICALWORM = "OPTICALWORM";
        public static final String DISK_TYPE_OPTICALRW = "OPTICALRW";
        public static final String DISK_TYPE_CDROM = "CDROM";
        public static final String DISK_TYPE_TAPE = "TAPE";
        public static final String DISK_TYPE_FLASH = "FLASH";
        public static final String DISK_TYPE_BERNOULLI = "BERNOULLI";
        public static final String DISK_TYPE_OPTICALFLOPPY = "OPTICALFLOPPY";
        public static final String DISK_TYPE_VMDISK = "VM DISK";
        /**
         * create() uses only DISK_TYPE_UNKNOWN from this set, as the DISK_TYPE default.
         */
        public static final String DISK_TYPE_UNKNOWN = "UNKNOWN";
        public static final String DISK_TYPE_REMOVABLE = "REMOVABLE";

        /**
         * Indicates whether media is loaded in the disk
         */
         public static final String DISK_MEDIA_LOADED_TRUE = "TRUE";
         /**
          * At most 7 characters ("UNKNOWN"), so every value fits the width-10 columns
          * DISK_MEDIA_LOADED and DISK_REMOVABLE_MEDIA.
          */
         public static final String DISK_MEDIA_LOADED_FALSE = "FALSE";
         public static final String DISK_MEDIA_LOADED_UNKNOWN = "UNKNOWN";

        /**
         * Indicates whether the type of disk inserted is removable
         */
         public static final String DISK_REMOVABLE_MEDIA_TRUE = "TRUE";
         public static final String DISK_REMOVABLE_MEDIA_FALSE = "FALSE";
         /**
          * The UNKNOWN members of the media-loaded and removable-media sets are the defaults for
          * their columns in create().
          */
         public static final String DISK_REMOVABLE_MEDIA_UNKNOWN = "UNKNOWN";

    /**
     * The Version name for the TWG_DISK
     */
     public static final String TABLE_VERSION = "1.0";

        /**
         *  Minidisk types
         */
         public static final String MDISK_TYPE_REGULAR                      = "REGULAR";
         /**
          * These values fit the width-30 MDISK_TYPE column. create() does not use them as a
          * default, so MDISK_TYPE gets no default value.
          */
         public static final String MDISK_TYPE_DEDICATED                    = "DEDICATED";
         public static final String MDISK_TYPE_FULLPACK                     = "FULLPACK";

         /**
          *  Linux states of a minidisk
          */
          public static final String MDISK_LINUX_STATE_ACTIVE              = "ACTIVE";
          public static final String MDISK_LINUX_STATE_UNKNOWN             = "UNKNOWN";
          /**
           * These values fit the width-30 MDISK_LINUX_STATE column, which also has no default set
           * in create().
           */
          public static final String MDISK_LINUX_STATE_ACCEPTED            = "ACCEPTED";

          /**
           * Model Object component for TWG_DISK
           */
           @Override
           public void create() throws TWGDbException
           {
             // column and intColumn are reused for each new column, so each column object is added
             // to column_data before its variable is reassigned.
             TWGDbTableParms parms;
             TWGDbColumnData column_data;
             String tableName;
                        String tableTokenName;
                        TWGDbColumn column;
                        TWGDbColumn intColumn;
            String tableBundle;
                        String db;

            /* Get the Table Name for this table */
            /*----------------------------------*/
            db = "TWGSERVER";
       tableName = TABLE_NAME;
                        // The same string serves as both the token name and the real table name
                        // passed to TWGInitTable.
                        tableTokenName = TABLE_NAME;

                        /* set up the column data */
                        /*----------------------*/
           // define a column of integer type for the table

           column_data = new TWGDbColumnData();

                        // The object id is the only column given setFilterColumn(false).
                        intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID,MANAGED_OBJ_ID);
                        ((TWGDbIntegerColumn)intColumn).setFilterColumn(false);
                        column_data.addColumn(intColumn);

           // define the column REQUIRED for table create
           column = new TWGDbCharColumn(DISK_TYPE, DISK_TYPE, 32);
                        // The default is the constant "UNKNOWN", one of the DISK_TYPE values
                        // declared above.
                        column.setDefaultValue(DISK_TYPE_UNKNOWN);
                        ((TWGDbCharColumn)column).setMappedColumn(true);
                        // DISK_TYPE is both a mapped column and the second part of the key, so
                        // setting its default matters for key values as well.
                        column_data.addColumn(column);

                        intColumn = new TWGDbIntegerColumn(DISK_INDEX,DISK_INDEX);
                        // DISK_INDEX is the third key column. It distinguishes rows with the same
                        // object id and disk type, for example two HARDDISK rows with indexes 0
                        // and 1.
                        column_data.addColumn(intColumn);

                        column = new TWGDbCharColumn(DISK_MEDIA_LOADED,DISK_MEDIA_LOADED, 10);
                        column.setDefaultValue(DISK_MEDIA_LOADED_UNKNOWN);
                        ((TWGDbCharColumn)column).setMappedColumn(true);
                        // Mapped columns here are DISK_TYPE, DISK_MEDIA_LOADED,
                        // DISK_REMOVABLE_MEDIA, MDISK_TYPE and MDISK_LINUX_STATE. These are
                        // exactly the five columns that have value constants declared above.
                        column_data.addColumn(column);

                        column = new TWGDbCharColumn(DISK_REMOVABLE_MEDIA, DISK_REMOVABLE_MEDIA, 10);
                        column.setDefaultValue(DISK_REMOVABLE_MEDIA_UNKNOWN);
                        ((TWGDbCharColumn)column).setShortColumnName(SHORT_DISK_REMOVABLE_MEDIA);
                        ((TWGDbCharColumn)column).setMappedColumn(true);
                        column_data.addColumn(column);

                        intColumn = new TWGDbIntegerColumn(DISK_CYLINDERS,DISK_CYLINDERS);
                        column_data.addColumn(intColumn);

                        intColumn = new TWGDbIntegerColumn(DISK_SECTORS_PER_TRACK,DISK_SECTORS_PER_TRACK);
                        // This and DISK_REMOVABLE_MEDIA are the only columns given short names.
                        // Other long names, such as DISK_TOTAL_SIZE_KB and MDISK_OWNER_DEV_NUM,
                        // keep only their full names.
                        intColumn.setShortColumnName(SHORT_DISK_SECTORS_PER_TRACK);
                        column_data.addColumn(intColumn);

                        intColumn = new TWGDbIntegerColumn(DISK_TOTAL_SIZE_KB,DISK_TOTAL_SIZE_KB);
                        // Capacity is stored as an integer count of kilobytes, per the column
                        // name, alongside the cylinder, sector and head counts.
                        column_data.addColumn(intColumn);

                        intColumn = new TWGDbIntegerColumn(DISK_HEADS,DISK_HEADS);
                        column_data.addColumn(intColumn);

                        column = new TWGDbCharColumn(DISK_MODEL, DISK_MODEL, 32);
                        // The literal "UNKNOWN" equals DISK_TYPE_UNKNOWN, but is written directly
                        // for the model, manufacturer and serial number columns, each of width 32.
                        column.setDefaultValue("UNKNOWN");
                        column_data.addColumn(column);

                        column = new TWGDbCharColumn(DISK_MANUFACTURER, DISK_MANUFACTURER, 32);
                        column.setDefaultValue("UNKNOWN");
                        column_data.addColumn(column);

                        column = new TWGDbCharColumn(DISK_SERIAL_NUMBER, DISK_SERIAL_NUMBER, 32);
                        column.setDefaultValue("UNKNOWN");
                        column_data.addColumn(column);

                        column = new TWGDbCharColumn(MDISK_DEV_NUM, MDISK_DEV_NUM,4);
                        // The columns from here to the end are narrow character fields: device
                        // numbers and access width 4, DISK_R_TYPE and MDISK_LINUX_DEV width 6,
                        // volume label and owner width 8.
                        column_data.addColumn(column);

                        column = new TWGDbCharColumn(DISK_R_TYPE,DISK_R_TYPE,6);
                        column_data.addColumn(column);

                        column = new TWGDbCharColumn(MDISK_TYPE,MDISK_TYPE,30);
                        ((TWGDbCharColumn)column).setMappedColumn(true);
                        column_data.addColumn(column);

                        column = new TWGDbCharColumn(MDISK_ACCESS,MDISK_ACCESS,4);
                        column_data.addColumn(column);

                        column = new TWGDbCharColumn(DISK_VOLUME_LABEL,DISK_VOLUME_LABEL,8);
                        column_data.addColumn(column);

                        column = new TWGDbCharColumn(MDISK_OWNER,MDISK_OWNER,8);
                        column_data.addColumn(column);

                        column = new TWGDbCharColumn(MDISK_OWNER_DEV_NUM,MDISK_OWNER_DEV_NUM,4);
                        column_data.addColumn(column);

                        column = new TWGDbCharColumn(DISK_R_DEV_NUM,DISK_R_DEV_NUM,4);
                        column_data.addColumn(column);

                        column = new TWGDbCharColumn(MDISK_LINUX_DEV,MDISK_LINUX_DEV,6);
                        column_data.addColumn(column);

                        column = new TWGDbCharColumn(MDISK_LINUX_STATE,MDISK_LINUX_STATE,30);
                        ((TWGDbCharColumn)column).setMappedColumn(true);
                        // MDISK_LINUX_STATE is the last column added, so it ends the column order
                        // that TWGInitTable receives.
                        column_data.addColumn(column);

          /* setup the table parms */
          /*----------------------*/
          parms   = new TWGDbTableParms();

           // Concatenation produces the key string "MANAGED_OBJ_ID,DISK_TYPE,DISK_INDEX". With
           // uniqueness requested, a disk is identified by all three together.
           parms.setKey(MANAGED_OBJ_ID+","+DISK_TYPE+","+DISK_INDEX);
           parms.setKeyUnique(true);
           parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

           tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

           // get the table initialized using the TWGDatabaseTable internal method
           try
           {
             // Called only after every column and parameter is ready, since this is where they are
             // handed to the framework.
             TWGInitTable(db,tableTokenName,tableName,column_data,parms,tableBundle);
           }
           catch (TWGDbRealTableNameNotUniqueException e)
           {
             // Both name-not-unique exceptions are logged at debug level and swallowed, so
             // create() returns normally. Any other TWGDbException raised by TWGInitTable reaches
             // the caller.
             TWGRas.debug(16L, "Table Init failure: " + e.toString());
           }
           catch (TWGDbTokenTableNameNotUniqueException e)
           {
             TWGRas.debug(16L, "Table Init failure: " + e.toString());
           }
         }

             /**
         * getTableVersion - return the version for this table.
         */
      @Override
      public String getTableVersion()
      {
         // Returns "1.0", the fixed version for this table.
         return(TABLE_VERSION);
      }

}
