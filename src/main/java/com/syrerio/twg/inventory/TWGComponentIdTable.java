/*
 * Defines the TWG_COMPONENT_ID table and registers it with the inherited table framework. create()
 * builds a column list and table parameters, then passes both to the inherited TWGInitTable with
 * the "TWGSERVER" database token and a resource bundle name. The column list is an integer object
 * id followed by character columns, and the key is that id alone. getTableVersion returns the
 * constant version string. The name constants are public, so other code can name the same columns
 * without repeating the literals.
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
public class TWGComponentIdTable extends TWGDatabaseTable
{

	// ===========
	// Data Areas
	// ===========

    /**
     *   Column and Table Token Definitions
     */
        public static final String TABLE_NAME = "TWG_COMPONENT_ID";
        /**
         * Each column constant is passed as both the first and second name argument of its column
         * constructor, so the two names always match.
         */
        public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
        public static final String MANUFACTURER = "MANUFACTURER";
        public static final String PRODUCT = "PRODUCT";
        public static final String VERSION = "VERSION";
        public static final String SERIAL_NUMBER = "SERIAL_NUMBER";
        public static final String UUID = "UUID";
        public static final String MULTINODE = "MULTINODE";

        /**
         * The Version name for the TWG_COMPONENT_ID table
         */
        public static final String TABLE_VERSION = "1.0";

        /**
         * Model Object component for TWG_COMPONENT_ID
         */
         @Override
         public void create() throws TWGDbException
         {
                   // All locals are declared first and filled in order. column and intColumn are
                   // reused for every new column, so each column object must be added to
                   // column_data before the variable is reassigned, or that column is lost.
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
                              // The token name and the real table name are the same string, but
                              // TWGInitTable takes them as separate arguments, and each has its
                              // own not-unique exception below.
                              tableTokenName = TABLE_NAME;

                              /* set up the column data */
                              /*----------------------*/

                 column_data = new TWGDbColumnData();

                              // The object id is the only integer column here and is also the key
                              // column set below. setFilterColumn(false) is applied to it and to
                              // no other column.
                              intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID,MANAGED_OBJ_ID);
                              ((TWGDbIntegerColumn)intColumn).setFilterColumn(false);
                              column_data.addColumn(intColumn);

                 // define the column REQUIRED for table create
                 column = new TWGDbCharColumn(MANUFACTURER,MANUFACTURER,40);
                              // Columns are added in declaration order. MANUFACTURER, PRODUCT,
                              // VERSION, SERIAL_NUMBER and UUID are all character columns of width
                              // 40.
                              column_data.addColumn(column);

                              column = new TWGDbCharColumn(PRODUCT,PRODUCT,40);
                              column_data.addColumn(column);

                              column = new TWGDbCharColumn(VERSION,VERSION,40);
                              column_data.addColumn(column);

                              column = new TWGDbCharColumn(SERIAL_NUMBER,SERIAL_NUMBER,40);
                              column_data.addColumn(column);

                              column = new TWGDbCharColumn(UUID,UUID,40);
                              column_data.addColumn(column);

                              // MULTINODE is one character wide and is the only column in this
                              // table marked with setMappedColumn(true).
                              column = new TWGDbCharColumn(MULTINODE,MULTINODE,1);
                              ((TWGDbCharColumn)column).setMappedColumn(true);
                              column_data.addColumn(column);


            /* setup the table parms */
            /*----------------------*/
            parms   = new TWGDbTableParms();

                 // The key is the single column MANAGED_OBJ_ID with uniqueness requested. The
                 // driver and disk tables instead join several column names into one
                 // comma-separated key string.
                 parms.setKey(MANAGED_OBJ_ID);
                              parms.setKeyUnique(true);
                              parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

           // The bundle is passed by class name only; nothing in this method loads it.
           tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

                              // get the table initialized using the TWGDatabaseTable internal method
           try
           {
                  // column_data and parms must both be complete before this call, because it is
                  // the only place in create() where they are handed on.
                  TWGInitTable(db,tableTokenName,tableName,column_data,parms,tableBundle);
           }
           catch (TWGDbRealTableNameNotUniqueException e)
           {
                  // Both name-not-unique exceptions are only logged at debug level and not
                  // rethrown, so create() then returns normally. Any other TWGDbException from
                  // TWGInitTable is not caught here and reaches the caller.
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
         // Returns "1.0", the same constant for every instance.
         return(TABLE_VERSION);
      }

}
