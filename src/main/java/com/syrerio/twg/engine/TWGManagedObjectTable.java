/*
 * Defines the managed object database table: create builds eight column definitions, keys the
 * table uniquely on the integer object ID, and passes columns, parameters and a resource bundle
 * name to the inherited TWGInitTable. Either name-clash exception from that call is logged instead
 * of thrown, and getTableVersion reports a fixed version string.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGManagedObjectTable extends TWGDatabaseTable
{

	public static final String TABLE_NAME = "TWG_MANAGED_OBJECT";
	/**
	 * Seventeen characters, one shorter than the eighteen of TABLE_NAME.
	 */
	public static final String SHORT_TABLE_NAME = "TWG_MANAGED_OBJEC";
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	public static final String LABEL = "LABEL";
	public static final String DATE_CREATED = "DATE_CREATED";
	public static final String FIRST_ATTEMPT = "FIRST_ATTEMPT";
	public static final String LAST_ATTEMPT = "LAST_ATTEMPT";
	public static final String LAST_UPDATE = "LAST_UPDATE";
	public static final String STATE = "STATE";
	/**
	 * The column is named LAST_STAT_UPDT, which differs from the constant's own name, so refer to
	 * the column through this constant when building queries.
	 */
	public static final String LAST_STATE_UPDATE = "LAST_STAT_UPDT";
	public static final String TABLE_VERSION = "1.0";

	/**
	* Creates the managed object table.
	*/
	public void create() throws TWGDbException
	{

		String db, table_name, table_token_name;
		db = "TWGSERVER";
		table_name = TWGManagedObjectTable.TABLE_NAME;
		// The token name is set to the same string as the real table name, so both name arguments
		// passed to TWGInitTable are equal.
		table_token_name = TWGManagedObjectTable.TABLE_NAME;

		// Set up columns
		TWGDbColumnData column_data = new TWGDbColumnData();
		TWGDbColumn column;
		TWGDbIntegerColumn intColumn;

		// The object ID column is the table key set further down and is excluded from filtering
		// through setFilterColumn(false).
		intColumn = new TWGDbIntegerColumn(TWGManagedObjectTable.MANAGED_OBJ_ID, TWGManagedObjectTable.MANAGED_OBJ_ID);
		intColumn.setFilterColumn(false);
		column_data.addColumn(intColumn);

		// Label text column sized to 64 characters.
		column = new TWGDbCharColumn(TWGManagedObjectTable.LABEL, TWGManagedObjectTable.LABEL, 64);
		column_data.addColumn(column);

		column = new TWGDbDatetimeColumn(TWGManagedObjectTable.DATE_CREATED, TWGManagedObjectTable.DATE_CREATED);
		column_data.addColumn(column);

		column = new TWGDbDatetimeColumn(TWGManagedObjectTable.FIRST_ATTEMPT, TWGManagedObjectTable.FIRST_ATTEMPT);
		column_data.addColumn(column);

		column = new TWGDbDatetimeColumn(TWGManagedObjectTable.LAST_ATTEMPT, TWGManagedObjectTable.LAST_ATTEMPT);
		column_data.addColumn(column);
 
		column = new TWGDbDatetimeColumn(TWGManagedObjectTable.LAST_UPDATE, TWGManagedObjectTable.LAST_UPDATE);
		column_data.addColumn(column);

		// State column of 16 characters, flagged as mapped; the cast is needed because
		// setMappedColumn is reached through the TWGDbColumn variable.
		column = new TWGDbCharColumn(TWGManagedObjectTable.STATE, TWGManagedObjectTable.STATE, 16);
		((TWGDbCharColumn) column).setMappedColumn(true);
		column_data.addColumn(column);

		column = new TWGDbDatetimeColumn(TWGManagedObjectTable.LAST_STATE_UPDATE, TWGManagedObjectTable.LAST_STATE_UPDATE);
		column_data.addColumn(column);

		TWGDbTableParms parms = new TWGDbTableParms();

		// The key name must match the integer column defined above, and the unique flag allows
		// only one row per managed object ID.
		parms.setKey(TWGManagedObjectTable.MANAGED_OBJ_ID);
		parms.setKeyUnique(true);
		parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

		String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

		// Combine the table parameters and initialize the table
		try
		{
			TWGInitTable(db, table_token_name, table_name, column_data, parms, tableBundle);
		}
		catch (TWGDbRealTableNameNotUniqueException e)
		{
			// Either name-clash exception is logged at debug level 16 and swallowed, so create
			// returns normally after such a clash.
			TWGRas.debug(16L, "Table Init failure: " + e.toString());
		}
		catch (TWGDbTokenTableNameNotUniqueException e)
		{
			TWGRas.debug(16L, "Table Init failure: " + e.toString());
		}
	}

	/**
	*	Returns the table version for this class.
	*/
	public String getTableVersion()
	{
		// Always the fixed string 1.0.
		return TWGManagedObjectTable.TABLE_VERSION;
	}
}
