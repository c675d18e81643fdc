/*
 * Defines the table of installed packages, many rows per managed object. create describes one
 * integer id column and seven fixed-width character columns. It declares a unique composite key
 * over object id, package id and package name, and adds three single-column indexes. Everything is
 * then passed to the inherited TWGInitTable with the table names, a graphic path and a resource
 * bundle name. Not-unique name exceptions from that call are logged and swallowed; other
 * TWGDbException errors reach the caller.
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
//                    Table TWG_INSTALLED_PACKAGES
//----------------------------------------------------------//
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGInstalledPackagesTable extends TWGDatabaseTable {
  public static final String TABLE_NAME = "TWG_INSTALLED_PACKAGES";
  public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
  public static final String PKG_ID = "PKG_ID";
  public static final String PKG_NAME = "PKG_NAME";
  public static final String PKG_VERSION = "PKG_VERSION";
  public static final String PKG_REVISION = "PKG_REVISION";
  public static final String PKG_VENDOR = "PKG_VENDOR";
  public static final String PKG_CATEGORY = "PKG_CATEGORY";
  public static final String PKG_INSTALL_PATH = "PKG_INSTALL_PATH";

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

        // The columns below are added in the same order and with the same widths as the layout in
        // the comment that follows; keep the two in step when changing either.
        column_data = new TWGDbColumnData();
        
//        TWG_INSTALLED_PACKAGES
//        ( 
//          MANAGED_OBJ_ID,     Integer 
//          PKG_ID,             Char(64) 
//          PKG_NAME,           Char(128) 
//          PKG_VERSION,        Char(32) 
//          PKG_REVISION,       Char(32) 
//          PKG_VENDOR,         Char(64) 
//          PKG_CATEGORY,       Char(64)
//          PKG_INSTALL_PATH    Char(255) 
//        ); 

        
        intColumn = new TWGDbIntegerColumn(TWGInstalledPackagesTable.MANAGED_OBJ_ID, TWGInstalledPackagesTable.MANAGED_OBJ_ID);
        // As in the other tables, only the object id column is given false for setFilterColumn.
        intColumn.setFilterColumn(false);
        column_data.addColumn(intColumn);
        // The third argument is the column width in characters: here the package id may hold up to
        // 64, the name up to 128 and the install path, the widest column, up to 255.
        column =  new TWGDbCharColumn(TWGInstalledPackagesTable.PKG_ID, TWGInstalledPackagesTable.PKG_ID, 64);
        column_data.addColumn(column);
        column =  new TWGDbCharColumn(TWGInstalledPackagesTable.PKG_NAME, TWGInstalledPackagesTable.PKG_NAME, 128);
        column_data.addColumn(column);
        column =  new TWGDbCharColumn(TWGInstalledPackagesTable.PKG_VERSION, TWGInstalledPackagesTable.PKG_VERSION, 32);
        column_data.addColumn(column);
        column =  new TWGDbCharColumn(TWGInstalledPackagesTable.PKG_REVISION, TWGInstalledPackagesTable.PKG_REVISION, 32);
        column_data.addColumn(column);
        column =  new TWGDbCharColumn(TWGInstalledPackagesTable.PKG_VENDOR, TWGInstalledPackagesTable.PKG_VENDOR, 64);
        column_data.addColumn(column);
        column =  new TWGDbCharColumn(TWGInstalledPackagesTable.PKG_CATEGORY, TWGInstalledPackagesTable.PKG_CATEGORY, 64);
        column_data.addColumn(column);
        column =  new TWGDbCharColumn(TWGInstalledPackagesTable.PKG_INSTALL_PATH, TWGInstalledPackagesTable.PKG_INSTALL_PATH, 255);
        column_data.addColumn(column);

        parms = new TWGDbTableParms();
        // The key is one comma-joined string, "MANAGED_OBJ_ID,PKG_ID,PKG_NAME", and uniqueness
        // applies to the whole triple. For example, object 7 and object 8 may both have a row for
        // the same package id and name, but object 7 cannot have two such rows.
        parms.setKey(MANAGED_OBJ_ID+","+PKG_ID+","+PKG_NAME);
        parms.setKeyUnique(true);
        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
        // Each index uses the column name both as its index name and as its column list. This
        // gives separate lookups by package id, name or version, none of which include the object
        // id.
        parms.addIndex(PKG_ID,PKG_ID);
        parms.addIndex(PKG_NAME,PKG_NAME);
        parms.addIndex(PKG_VERSION,PKG_VERSION);

        // The patches table uses this same bundle name; the memory table uses a different one.
        String tableBundle =
            "com.syrerio.twg.inventory.TWGInvTicResources";

        // Either not-unique exception is only logged at debug level, so create returns normally;
        // other TWGDbException types still propagate.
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
