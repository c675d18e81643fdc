/*
 * Builds the schema of the TWG_AS400_ASP disk-pool table and registers it through the inherited
 * TWGInitTable call. create adds integer and char columns to one TWGDbColumnData in a fixed order,
 * sets a unique composite key of MANAGED_OBJ_ID plus RESOURCE_INDEX, names an icon and a resource
 * bundle, and hands all of it to the base class. The public constants give the column names, the
 * shorter alternate names and the table version, so callers can name columns without repeating
 * literals. getTableVersion reports TABLE_VERSION.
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

/**
 This class represents the TWG_AS400_ASP database table used to store information
 about disk pools on an AS400 system.

 This class has a create method that is used to create the
 database table associated with this class.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGAS400ASPTable extends TWGDatabaseTable
{

    /**
     * Used in create as both the real table name and the token table name.
     */
    public static final String TABLE_NAME = "TWG_AS400_ASP";
    public static final String SHORT_TABLE_NAME = "TWG_AS400_AP";
    public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
    public static final String RESOURCE_INDEX = "RESOURCE_INDEX";
    public static final String ASP_NUMBER = "ASP_NUMBER";
    public static final String ASP_NUMBER_DISK_UNITS = "NUMBER_DISK_UNITS";
    public static final String ASP_CAPACITY_TOTAL = "CAPACITY_TOTAL";
    public static final String ASP_CAPACITY_TOTAL_AVAILABLE =
            "CAPACITY_TOTAL_AVAILABLE";
    public static final String ASP_CAPACITY_PROTECTED = "CAPACITY_PROTECTED";
    public static final String ASP_CAPACITY_PROTECTED_AVAIL =
            "CAPACITY_PROTECTED_AVAIL";
    public static final String ASP_CAPACITY_UNPROTECTED =
            "CAPACITY_UNPROTECTED";
    public static final String ASP_CAPACITY_UNPROTECTED_AVAIL =
            "CAPACITY_UNPROTECTED_AVAIL";
    public static final String ASP_SYSTEM_STORAGE = "SYSTEM_STORAGE";
    public static final String ASP_TYPE = "TYPE";
    /**
     * The SHORT_ constants are passed to setShortColumnName on the char columns, so ASP_TYPE is
     * registered with the full name TYPE and the short name TYP.
     */
    public static final String SHORT_ASP_TYPE = "TYP";
    public static final String ASP_OVERFLOW_STORAGE = "OVERFLOW_STORAGE";
    public static final String ASP_OVERFLOW_RECOVERY = "OVERFLOW_RECOVERY";
    public static final String SHORT_ASP_OVERFLOW_RECOVERY = "OVERFLOW_REC";
    public static final String ASP_END_IMMEDIATE_CONTROL = "END_IMMEDIATE_CONTROL";
    public static final String SHORT_ASP_END_IMMED_CONTROL = "END_IMMED_CONT";
    public static final String ASP_COMPRESSION_RECOV_POLICY = "COMPRESSION_RECOV_POLICY";
    public static final String SHORT_ASP_COMPRESS_RECOV_POLCY = "COMP_RECOV_PLCY";
    public static final String ASP_COMPRESSED_DISK_UNITS = "COMPRESSED_DISK_UNITS";
    public static final String SHORT_ASP_COMPRESSED_DISK_UNITS = "COMP_DISK_UNITS";
    public static final String ASP_NUMBER_MULTIPLE_CONN_DISKS =
            "NUMBER_MULTIPLE_CONN_DISKS";
    /**
     * These and the following value constants are not read by create; the char columns it builds
     * only declare widths and are marked mapped.
     */
    public static final String ASP_OVERFLOW_RECOVERY_SUCCESSFUL =
            "RECOVERY_SUCCESSFUL";
    public static final String ASP_OVERFLOW_RECOVERY_RECOVERY_FAILED =
            "RECOVERY_FAILED";
    public static final String ASP_OVERFLOW_RECOVERY_RECOVERY_CANCELLED =
            "RECOVERY_CANCELLED";
    public static final String ASP_END_IMMEDIATE_CONTROL_CONTINUE =
            "CONTROL_CONTINUE";
    public static final String ASP_END_IMMEDIATE_CONTROL_END =
            "CONTROL_END";
    public static final String ASP_COMPRESSION_RECOVERY_POLICY_POST_MESSAGE =
            "POST_MESSAGE";
    public static final String ASP_COMPRESSION_RECOVERY_POLICY_IMMEDIATE =
            "IMMEDIATE";
    public static final String ASP_COMPRESSION_RECOVERY_POLICY_USER_ACTION_REQ =
            "USER_ACTION_REQ";
    public static final String ASP_COMPRESSED_DISK_UNITS_NONE =
            "NONE";
    public static final String ASP_COMPRESSED_DISK_UNITS_SOME =
            "SOME";
    public static final String ASP_COMPRESSED_DISK_UNITS_ALL =
            "ALL";
    public static final String ASP_TYPE_SYSTEM = "SYSTEM";
    public static final String ASP_TYPE_USER_NO_LIB = "USER_NO_LIB";
    public static final String ASP_TYPE_USER_WITH_LIB = "USER_WITH_LIB";
    /**
     * Returned unchanged by getTableVersion.
     */
    public static final String TABLE_VERSION = "1.0";


    /**
     Creates a new instance of TWGAS400ASPTable.
     */
    public TWGAS400ASPTable()
    {
    }

    /**
     * Builds every column, then calls TWGInitTable once. A real-name or token-name conflict is
     * caught and logged at debug level, so create returns normally in that case. Any other
     * TWGDbException from TWGInitTable propagates to the caller.
     */
    public void create()
        throws TWGDbException
    {
        // Database name passed as the first argument to TWGInitTable.
        String db = "TWGSERVER";
        String tableName = TABLE_NAME;
        // Token name and real name are the same string, so both uniqueness checks refer to
        // TWG_AS400_ASP.
        String tableTokenName = TABLE_NAME;

        // Columns are added in call order, so moving an addColumn call changes the column order
        // handed to TWGInitTable.
        TWGDbColumnData column_data = new TWGDbColumnData();



        // MANAGED_OBJ_ID
        TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn(
            MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        // Only the MANAGED_OBJ_ID column is explicitly marked as not a filter column; every other
        // column keeps the default set by its column class.
        intColumn.setFilterColumn(false);
        column_data.addColumn(intColumn);

        // Second half of the composite key built below, and left with default column settings.
        intColumn = new TWGDbIntegerColumn(
            RESOURCE_INDEX, RESOURCE_INDEX);
        column_data.addColumn(intColumn);

        // ASP_NUMBER
        intColumn = new TWGDbIntegerColumn(
            ASP_NUMBER, ASP_NUMBER);
        // ASP_NUMBER and the capacity and count columns that follow are all integer columns, with
        // the same string as both name arguments.
        column_data.addColumn(intColumn);

        // ASP_NUMBER_DISK_UNITS
        intColumn = new TWGDbIntegerColumn(
            ASP_NUMBER_DISK_UNITS,
            ASP_NUMBER_DISK_UNITS);
        column_data.addColumn(intColumn);

        // ASP_CAPACITY_TOTAL
        intColumn = new TWGDbIntegerColumn(
            ASP_CAPACITY_TOTAL,
            ASP_CAPACITY_TOTAL);
        column_data.addColumn(intColumn);

        // ASP_CAPACITY_TOTAL_AVAILABLE
        intColumn = new TWGDbIntegerColumn(
            ASP_CAPACITY_TOTAL_AVAILABLE,
            ASP_CAPACITY_TOTAL_AVAILABLE);
        column_data.addColumn(intColumn);

        // ASP_CAPACITY_PROTECTED
        intColumn = new TWGDbIntegerColumn(
            ASP_CAPACITY_PROTECTED,
            ASP_CAPACITY_PROTECTED);
        column_data.addColumn(intColumn);

        // ASP_CAPACITY_PROTECTED_AVAIL
        intColumn = new TWGDbIntegerColumn(
            ASP_CAPACITY_PROTECTED_AVAIL,
            ASP_CAPACITY_PROTECTED_AVAIL);
        column_data.addColumn(intColumn);

        // ASP_CAPACITY_UNPROTECTED
        intColumn = new TWGDbIntegerColumn(
            ASP_CAPACITY_UNPROTECTED,
            ASP_CAPACITY_UNPROTECTED);
        column_data.addColumn(intColumn);

        // ASP_CAPACITY_UNPROTECTED_AVAIL
        intColumn = new TWGDbIntegerColumn(
            ASP_CAPACITY_UNPROTECTED_AVAIL,
            ASP_CAPACITY_UNPROTECTED_AVAIL);
        column_data.addColumn(intColumn);

        // ASP_SYSTEM_STORAGE
        intColumn = new TWGDbIntegerColumn(
            ASP_SYSTEM_STORAGE,
            ASP_SYSTEM_STORAGE);
        column_data.addColumn(intColumn);

        // ASP_TYPE
        TWGDbColumn column = new TWGDbCharColumn(ASP_TYPE,
            ASP_TYPE, 100);
        // This is a column with a fixed set of possible values.
        ((TWGDbCharColumn) column).setMappedColumn(true);
        // Registered after the mapped flag is set and before the column is added, so the column is
        // fully configured when column_data takes it.
        column.setShortColumnName(SHORT_ASP_TYPE);
        column_data.addColumn(column);

        // ASP_OVERFLOW_STORAGE
        intColumn = new TWGDbIntegerColumn(
            ASP_OVERFLOW_STORAGE,
            ASP_OVERFLOW_STORAGE);
        // Integer column placed between the mapped char columns TYPE and OVERFLOW_RECOVERY.
        column_data.addColumn(intColumn);

        // ASP_OVERFLOW_RECOVERY
        column = new TWGDbCharColumn(ASP_OVERFLOW_RECOVERY,
            ASP_OVERFLOW_RECOVERY, 150);
        // This is a column with a fixed set of possible values.
        ((TWGDbCharColumn) column).setMappedColumn(true);
        // OVERFLOW_RECOVERY is 150 characters wide and gets the short name OVERFLOW_REC.
        column.setShortColumnName(SHORT_ASP_OVERFLOW_RECOVERY);
        column_data.addColumn(column);

        // ASP_END_IMMEDIATE_CONTROL
        column = new TWGDbCharColumn(
            ASP_END_IMMEDIATE_CONTROL,
            ASP_END_IMMEDIATE_CONTROL, 32);
        // This is a column with a fixed set of possible values.
        ((TWGDbCharColumn) column).setMappedColumn(true);
        // END_IMMEDIATE_CONTROL is 32 characters wide and gets the short name END_IMMED_CONT.
        column.setShortColumnName(SHORT_ASP_END_IMMED_CONTROL);
        column_data.addColumn(column);

        // ASP_COMPRESSION_RECOV_POLICY
        column = new TWGDbCharColumn(
            ASP_COMPRESSION_RECOV_POLICY,
            ASP_COMPRESSION_RECOV_POLICY, 240);
        // This is a column with a fixed set of possible values.
        ((TWGDbCharColumn) column).setMappedColumn(true);
        // COMPRESSION_RECOV_POLICY is the widest char column at 240 characters, registered as
        // COMP_RECOV_PLCY.
        column.setShortColumnName(SHORT_ASP_COMPRESS_RECOV_POLCY);
        column_data.addColumn(column);

	// ASP_COMPRESSED_DISK_UNITS
	column = new TWGDbCharColumn(
	    ASP_COMPRESSED_DISK_UNITS,
	    ASP_COMPRESSED_DISK_UNITS, 10);
	// This is a column with a fixed set of possible values.
	((TWGDbCharColumn) column).setMappedColumn(true);
	// COMPRESSED_DISK_UNITS is only 10 characters wide, registered as COMP_DISK_UNITS.
	column.setShortColumnName(SHORT_ASP_COMPRESSED_DISK_UNITS);
	column_data.addColumn(column);

        // ASP_NUMBER_MULTIPLE_CONN_DISKS
        intColumn = new TWGDbIntegerColumn(
            ASP_NUMBER_MULTIPLE_CONN_DISKS,
	    ASP_NUMBER_MULTIPLE_CONN_DISKS);
        // Last column added; it holds an integer count and has no short name.
        column_data.addColumn(intColumn);

        TWGDbTableParms parms = new TWGDbTableParms();
        // The key is one comma-separated string, built here as "MANAGED_OBJ_ID,RESOURCE_INDEX".
        String optionalKey = MANAGED_OBJ_ID;
	optionalKey += "," + RESOURCE_INDEX;
        // Both names in the key string must match column names added above.
        parms.setKey(optionalKey);
        // With a unique key, each (MANAGED_OBJ_ID, RESOURCE_INDEX) pair can occur in only one row,
        // so one managed object can hold several pools under different indexes.
        parms.setKeyUnique(true);

        // Path to the image, given as a slash-separated resource path.
        parms.setGraphicName(
            "com/syrerio/twg/inventory/images/database_group_s.gif");
        // Resource bundle name passed to TWGInitTable together with the columns and parms.
        String tableBundle = "com.syrerio.twg.inventory.TWGInvAS400Resources";
        try
        {
            // initialize the table parms and create the table.
            TWGInitTable(db, tableTokenName, tableName,
                column_data, parms, tableBundle);
        }
        catch (TWGDbRealTableNameNotUniqueException rtne)
        {
            // Logged with the same level value 16L as the other handler and not rethrown, so a
            // duplicate real table name does not stop the caller.
            TWGRas.debug(16L,
                "Table Init failure: " + rtne.toString());
        }
        catch (TWGDbTokenTableNameNotUniqueException ttne)
        {
            // Same handling for a duplicate token name; the exception text is the only trace left
            // of the failed init.
            TWGRas.debug(16L,
                "Table Init failure: " + ttne.toString());
        }

    }

    /**
     Returns the version of this table.

     @return version string for this table.
     */
    public String getTableVersion()
    {
        // A constant, so each instance reports the same version.
        return TABLE_VERSION;
    }
}
