/*
 * Defines the TWG_DEV_DRIVER table, which records driver details per managed object. create()
 * builds the columns in a fixed order: an integer object id, then character, integer, date and
 * varchar columns. It then sets parameters whose key joins the object id and driver id, and passes
 * both to the inherited TWGInitTable along with the "TWGSERVER" token and the inventory resource
 * bundle. getTableVersion reports the constant version. The public name constants let other code
 * refer to each column by the same string used here.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbDateColumn;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbVarcharColumn;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDevDriverTable extends TWGDatabaseTable
{

	// ===========
	// Data Areas
	// ===========

     /**
     *   Column and Table Token Definitions
     */
        public static final String TABLE_NAME = "TWG_DEV_DRIVER";
        /**
         * Every column constant is used as both name arguments of its column constructor, so a
         * column's two names are identical.
         */
        public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
        public static final String DRIVER_ID = "DRIVER_ID";
        public static final String DRIVER_NAME = "DRIVER_NAME";
        public static final String VENDOR_NAME = "VENDOR_NAME";
        public static final String FILE_NAME = "FILE_NAME";
        public static final String VERSION = "VERSION";
        public static final String FILE_SIZE = "FILE_SIZE";
        public static final String FILE_DATE = "FILE_DATE";
        public static final String DRIVER_TYPE = "DRIVER_TYPE";
        public static final String DRIVER_START = "DRIVER_START";
        public static final String DRIVER_STATUS = "DRIVER_STATUS";
        public static final String DRIVER_RELATIVEFILENAME = "DRIVER_RELATIVEFILENAME";
        /**
         * The literal has the same spelling as the constant name, like every other column constant
         * in this class.
         */
        public static final String INSTALL_MODULE =  "INSTALL_MODULE";

        /**
         * The Version name for the TWG_DEV_DRIVER
         */
         public static final String TABLE_VERSION = "1.0";


   /**
         * Model Object component for TWG_DEV_DRIVER
         */
         @Override
         public void create() throws TWGDbException
         {
                   // column and intColumn are reused for each new column, so every column object
                   // is added to column_data before its variable is reassigned.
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
                              // TWGInitTable receives this value twice, once as the token name and
                              // once as the real table name.
                              tableTokenName = TABLE_NAME;

                              /* set up the column data */
                              /*----------------------*/
                 // define a column of integer type for the table

                 column_data = new TWGDbColumnData();

                              // The object id column is the only one given setFilterColumn(false).
                              // FILE_SIZE, the other integer column, keeps whatever default its
                              // constructor sets.
                              intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID,MANAGED_OBJ_ID);
                              ((TWGDbIntegerColumn)intColumn).setFilterColumn(false);
                              column_data.addColumn(intColumn);

                 // define the column REQUIRED for table create
                 column = new TWGDbCharColumn(DRIVER_ID, DRIVER_ID, 16);
                              // Character widths differ per column: DRIVER_ID 16, DRIVER_NAME 64,
                              // VENDOR_NAME 32, FILE_NAME 128, VERSION 16 and INSTALL_MODULE 64.
                              column_data.addColumn(column);

                              column = new TWGDbCharColumn(DRIVER_NAME, DRIVER_NAME, 64);
                              column_data.addColumn(column);

                              column = new TWGDbCharColumn(VENDOR_NAME, VENDOR_NAME, 32);
                              column_data.addColumn(column);

                              column = new TWGDbCharColumn(FILE_NAME, FILE_NAME, 128);
                              column_data.addColumn(column);

                              column = new TWGDbCharColumn(VERSION, VERSION, 16);
                              column_data.addColumn(column);

                              intColumn = new TWGDbIntegerColumn(FILE_SIZE,FILE_SIZE);
                              // FILE_SIZE reuses intColumn only after the object id column has
                              // already been added, so both columns stay in column_data.
                              column_data.addColumn(intColumn);

                              // A date column is assigned to the general column variable, which
                              // compiles only because TWGDbDateColumn is a TWGDbColumn.
                              column = new TWGDbDateColumn(FILE_DATE, FILE_DATE);
                              column_data.addColumn(column);

                              column = new TWGDbCharColumn(DRIVER_TYPE, DRIVER_TYPE, 8);
                              ((TWGDbCharColumn)column).setMappedColumn(true);
                              // DRIVER_TYPE, DRIVER_START and DRIVER_STATUS are the only columns
                              // marked as mapped. All three are 8-character columns, and each
                              // needs a cast because setMappedColumn is called through the
                              // TWGDbCharColumn type.
                              column_data.addColumn(column);

                              column = new TWGDbCharColumn(DRIVER_START, DRIVER_START,8);
                              ((TWGDbCharColumn)column).setMappedColumn(true);
                              column_data.addColumn(column);

                              column = new TWGDbCharColumn(DRIVER_STATUS, DRIVER_STATUS,8);
                              ((TWGDbCharColumn)column).setMappedColumn(true);
                              column_data.addColumn(column);

                              // DRIVER_RELATIVEFILENAME is the only varchar column, with a limit
                              // of 100. All other text columns here are fixed character columns.
                              column = new TWGDbVarcharColumn(DRIVER_RELATIVEFILENAME,DRIVER_RELATIVEFILENAME, 100);
                              column_data.addColumn(column);

                              column = new TWGDbCharColumn(INSTALL_MODULE, INSTALL_MODULE, 64);
                              column_data.addColumn(column);

            /* setup the table parms */
            /*----------------------*/
            parms   = new TWGDbTableParms();

                 // String concatenation produces the single key string "MANAGED_OBJ_ID,DRIVER_ID",
                 // naming two key columns, so one object id can appear with several driver ids.
                 parms.setKey(MANAGED_OBJ_ID+","+DRIVER_ID);
                              parms.setKeyUnique(true);
                              parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

           // The bundle class name is passed as a string; this method neither loads nor checks it.
           tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

                              // get the table initialized using the TWGDatabaseTable internal method
           try
           {
                  // This call must come last, after every column is added and every parameter is
                  // set, since nothing is passed to the table framework before it.
                  TWGInitTable(db,tableTokenName,tableName,column_data,parms,tableBundle);
           }
           catch (TWGDbRealTableNameNotUniqueException e)
           {
                  // Both name-not-unique exceptions are logged at debug level and dropped, so
                  // create() completes without throwing for them. Any other TWGDbException thrown
                  // by TWGInitTable propagates to the caller.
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
         // Returns "1.0" regardless of table state.
         return(TABLE_VERSION);
      }

}
