/*
 * Defines the database table that holds one memory record per managed object. create builds four
 * integer column descriptions and makes the object id the unique key. It then hands these to the
 * inherited TWGInitTable, together with the table names, a graphic path and a resource bundle
 * name. Name clashes reported by TWGInitTable are caught and logged, so create still returns
 * normally; any other TWGDbException propagates to the caller.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.log.TWGRas;

//----------------------------------------------------------//
//                    Table TWG_INSTALLED_MEMORY
//----------------------------------------------------------//
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGInstalledMemoryTable extends TWGDatabaseTable {
  public static final String TABLE_NAME = "TWG_INSTALLED_MEMORY";
  public static final String SHORT_TABLE_NAME = "TWG_INSTALLED_MEM";
  public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
  public static final String PHYSICAL_MEMORY_KB = "PHYSICAL_MEMORY_KB";
  public static final String FREE_VIRTUAL_MEMORY_KB = "FREE_VIRTUAL_MEMORY_KB";
  public static final String SHORT_FREE_VIRTUAL_MEMORY_KB = "FREE_VIRT_MEM_KB";
  public static final String PAGE_SIZE = "PAGE_SIZE";
  public static final String TABLE_VERSION  = "1.0";

    /**
     *  create - to create the table.
     */
    @Override
    public void create() throws TWGDbException{
        // The database name is fixed here, and both the short and the long table name are passed
        // as TABLE_NAME.
        String db_name          = "TWGSERVER";
        String short_name       = TABLE_NAME;
        String long_name        = TABLE_NAME;
        TWGDbColumnData column_data;
        TWGDbTableParms parms;
        TWGDbIntegerColumn intColumn;

        column_data = new TWGDbColumnData();
        intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        // Only the object id column is given false for setFilterColumn; the other three columns
        // keep whatever setting the column class starts with.
        intColumn.setFilterColumn(false);
        column_data.addColumn(intColumn);

        intColumn =  new TWGDbIntegerColumn(PHYSICAL_MEMORY_KB, PHYSICAL_MEMORY_KB);
        column_data.addColumn(intColumn);

        intColumn =  new TWGDbIntegerColumn(FREE_VIRTUAL_MEMORY_KB, FREE_VIRTUAL_MEMORY_KB);
        // This is the only column with an alternate short name: 16 characters instead of the 22 of
        // the full name.
        intColumn.setShortColumnName(SHORT_FREE_VIRTUAL_MEMORY_KB);
        column_data.addColumn(intColumn);

        intColumn =  new TWGDbIntegerColumn(PAGE_SIZE, PAGE_SIZE);
        column_data.addColumn(intColumn);

        parms = new TWGDbTableParms();
        // The key is a single column and unique, so there can be at most one row per managed
        // object id.
        parms.setKey(MANAGED_OBJ_ID);
        parms.setKeyUnique(true);
        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
        String tableBundle =
            "com.syrerio.twg.inventory.TWGInvTableResources";

        // Either not-unique exception is logged at debug level and not rethrown; every other
        // TWGDbException thrown by TWGInitTable leaves create unchanged.
        try {
            TWGInitTable(db_name,short_name,long_name,column_data,parms,tableBundle);
        }
        catch (TWGDbRealTableNameNotUniqueException ex) {
            TWGRas.debug(16L,"Table Init failure: " + ex.toString());
        }
        catch (TWGDbTokenTableNameNotUniqueException ex) {
            TWGRas.debug(16L,"Table Init failure: " + ex.toString());
        }
    }
    /**
     * Reports the layout version string held in TABLE_VERSION.
     */
    @Override
    public String getTableVersion() {
        return TABLE_VERSION;
    }
}
