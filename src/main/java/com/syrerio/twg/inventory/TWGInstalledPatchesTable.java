/*
 * Defines the table of installed patches, many rows per managed object. create describes two
 * integer columns (object id and patch index) and six fixed-width character columns, and makes the
 * pair of integers the unique key. It then passes this to the inherited TWGInitTable with the
 * table names, a graphic path and a resource bundle name. Not-unique name exceptions from that
 * call are logged and swallowed; any other TWGDbException reaches the caller. getTableVersion
 * reports the layout version.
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

//----------------------------------------------------------//
//                    Table TWG_INSTALLED_PATCHES
//----------------------------------------------------------//
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGInstalledPatchesTable extends TWGDatabaseTable {
  public static final String TABLE_NAME = "TWG_INSTALLED_PATCHES";
  public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
  public static final String PATCH_INDEX = "PATCH_INDEX";
  public static final String PATCH_ID = "PATCH_ID";
  public static final String STATUS = "STATUS";
  public static final String SUPERSEDE = "SUPERSEDE";
  public static final String PACKAGE_ID = "PACKAGE_ID";
  public static final String DESCRIPTION = "DESCRIPTION";
  public static final String STATUS_DATETIME = "STATUS_DATETIME";

  public static final String TABLE_VERSION  = "1.0";
    
    /**
     *  create - to create the table.
     */
    @Override
    public void create() throws TWGDbException{
        String db_name          = "TWGSERVER";
        String short_name       = TABLE_NAME;
        String long_name        = TABLE_NAME;

        TWGDbColumnData column_data;

        TWGDbTableParms parms;
        TWGDbColumn column;
        TWGDbIntegerColumn intColumn;

        // Columns are added below in the order and widths given by the layout comment that
        // follows, so a change to one should be mirrored in the other.
        column_data = new TWGDbColumnData();
        
//        TWG_INSTALLED_PATCHES
//        ( 
//        MANAGED_OBJ_ID,     Integer 
//        PATCH_INDEX,        Integer 
//        PATCH_ID,           Char(32) 
//        STATUS,             Char(32) 
//        SUPERSEDE,          Char(32) 
//        PACKAGE_ID,         Char(64) 
//        DESCRIPTION,        Char(255) 
//        STATUS_DATETIME     Char(64) 
//        ); 

        
        intColumn = new TWGDbIntegerColumn(TWGInstalledPatchesTable.MANAGED_OBJ_ID, TWGInstalledPatchesTable.MANAGED_OBJ_ID);
        intColumn.setFilterColumn(false);
        column_data.addColumn(intColumn);
        // PATCH_INDEX is the second integer column and the only part of the key besides the object
        // id. PATCH_ID is not in the key, so one object may hold several rows with the same patch
        // id as long as their PATCH_INDEX values differ.
        intColumn =  new TWGDbIntegerColumn(TWGInstalledPatchesTable.PATCH_INDEX, TWGInstalledPatchesTable.PATCH_INDEX);
        column_data.addColumn(intColumn);
        column =  new TWGDbCharColumn(TWGInstalledPatchesTable.PATCH_ID, TWGInstalledPatchesTable.PATCH_ID, 32);
        column_data.addColumn(column);
        column =  new TWGDbCharColumn(TWGInstalledPatchesTable.STATUS, TWGInstalledPatchesTable.STATUS, 32);
        column_data.addColumn(column);
        column =  new TWGDbCharColumn(TWGInstalledPatchesTable.SUPERSEDE, TWGInstalledPatchesTable.SUPERSEDE, 32);
        column_data.addColumn(column);
        column =  new TWGDbCharColumn(TWGInstalledPatchesTable.PACKAGE_ID, TWGInstalledPatchesTable.PACKAGE_ID, 64);
        column_data.addColumn(column);
        column =  new TWGDbCharColumn(TWGInstalledPatchesTable.DESCRIPTION, TWGInstalledPatchesTable.DESCRIPTION, 255);
        column_data.addColumn(column);
        // The status date and time is kept as a 64-character text column rather than as an
        // integer, so whatever form the stored text has is kept as given.
        column =  new TWGDbCharColumn(TWGInstalledPatchesTable.STATUS_DATETIME, TWGInstalledPatchesTable.STATUS_DATETIME, 64);
        column_data.addColumn(column);

        parms = new TWGDbTableParms();
        // Key string "MANAGED_OBJ_ID,PATCH_INDEX": rows (7, 0) and (7, 1) can coexist, while a
        // second (7, 0) row would break the unique key set on the next line.
        parms.setKey(TWGInstalledPatchesTable.MANAGED_OBJ_ID+","+TWGInstalledPatchesTable.PATCH_INDEX);
        parms.setKeyUnique(true);
        // Unlike the packages table, no addIndex calls follow, so the composite key is the only
        // index declared here.
        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

        String tableBundle =
            "com.syrerio.twg.inventory.TWGInvTicResources";

        // Either not-unique exception is logged at debug level and not rethrown; other
        // TWGDbException types propagate out of create.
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
