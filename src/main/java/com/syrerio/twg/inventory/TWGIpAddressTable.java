/*
 * Defines the TWG_IP_ADDRESS table in the TWGSERVER database. create() builds the columns: managed
 * object id, address index, IP address, host name, domain, subnet mask, two name servers and
 * default gateway. It then sets a unique composite key and an icon path, and passes all of this to
 * the inherited TWGInitTable with a resource bundle name. If TWGInitTable fails because a name is
 * not unique, the error is logged and create() returns normally. getTableVersion reports a fixed
 * version string.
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
import com.syrerio.twg.engine.TWGDbTCPIPColumn;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.log.TWGRas;

@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n"
)
public class TWGIpAddressTable extends TWGDatabaseTable
{
    /**
     * The same constant is passed as both the real table name and the token table name in
     * create().
     */
    public final static String TABLE_NAME = "TWG_IP_ADDRESS";

    /**
     * Each column name constant is passed as both name arguments of its column constructor in
     * create(), so renaming a constant changes both.
     */
    public final static String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
    public final static String IP_INDEX = "IP_INDEX";
    public final static String IP_ADDRESS = "IP_ADDRESS";
    public final static String IP_HOSTNAME = "IP_HOSTNAME";
    public final static String IP_DOMAIN = "IP_DOMAIN";
    public final static String SUBNET_MASK = "SUBNET_MASK";
    public final static String NAMESERVER1 = "NAMESERVER1";
    public final static String NAMESERVER2 = "NAMESERVER2";
    public final static String DEFAULT_GATEWAY = "DEFAULT_GATEWAY";

    /**
     * Returned unchanged by getTableVersion().
     */
    public final static String TABLE_VERSION= "1.0";

    /**
     * Method to create database table
     * @throws TWGDbException
     */
    public void create() throws TWGDbException
    {
        TWGDbIntegerColumn intColumn;
        TWGDbColumn column;

        String db = "TWGSERVER";
        String tableName = TABLE_NAME;
        String tableTokenName = TABLE_NAME;
        TWGDbColumnData column_data = new TWGDbColumnData();

        intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        // Only the managed object id column has its filter flag turned off; every other column
        // keeps the default of its column type.
        intColumn.setFilterColumn(false);
        column_data.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(IP_INDEX, IP_INDEX);
        column_data.addColumn(intColumn);

        column = new TWGDbTCPIPColumn(IP_ADDRESS, IP_ADDRESS, 16);
        column_data.addColumn(column);

        column = new TWGDbCharColumn(IP_HOSTNAME, IP_HOSTNAME, 255);
        column_data.addColumn(column);

        column = new TWGDbCharColumn(IP_DOMAIN, IP_DOMAIN, 255);
        column_data.addColumn(column);

        column = new TWGDbTCPIPColumn(SUBNET_MASK, SUBNET_MASK, 16);
        column_data.addColumn(column);

        column = new TWGDbTCPIPColumn(NAMESERVER1, NAMESERVER1, 16);
        column_data.addColumn(column);

        column = new TWGDbTCPIPColumn(NAMESERVER2, NAMESERVER2, 16);
        column_data.addColumn(column);

        column = new TWGDbTCPIPColumn(DEFAULT_GATEWAY, DEFAULT_GATEWAY, 16);
        column_data.addColumn(column);

        TWGDbTableParms parms = new TWGDbTableParms();

        // The key string becomes "MANAGED_OBJ_ID,IP_INDEX" and is marked unique, so one managed
        // object can hold several address rows only if each row has a distinct IP_INDEX.
        parms.setKey(MANAGED_OBJ_ID + "," + IP_INDEX);
        parms.setKeyUnique(true);

        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

        String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

        // Only the two name-not-unique exceptions are caught and logged at debug level; any other
        // TWGDbException from table init reaches the caller, as create() declares.
        try {
            TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
        } catch (TWGDbRealTableNameNotUniqueException e) {
            // Do not die if this fails
            TWGRas.debug(16L, "Table Init failure: " + e.toString());
        } catch (TWGDbTokenTableNameNotUniqueException e) {
            // Do not die if this fails
            TWGRas.debug(16L, "Table Init failure: " + e.toString());
        }
    }

    public String getTableVersion()
    {
        return TABLE_VERSION;
    }
}
