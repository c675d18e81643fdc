package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbDatetimeColumn;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.log.TWGRas;

/**
* This class describes the elements of the TWG_SNMP_MIB2 table.
* @see             com.syrerio.twg.engine.TWGDatabaseTable
*/

@Copyright ("@copyright@")
public class TWGSnmpMib2Table extends TWGDatabaseTable {

	/** Name of this table. */
	public static final String TABLE_NAME = "TWG_SNMP_MIB2";
	/** Unique id of the managed object */
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	/** sysDescr from MIB2 */
	public static final String SYSDESCR = "SYSDESCR";
	/** sysObjectID from MIB2 */
	public static final String SYSOBJECTID = "SYSOBJECTID";
	/** sysUpTime from MIB2. */
	public static final String SYSUPTIME = "SYSUPTIME";
	/** sysContact from MIB2. */
	public static final String SYSCONTACT = "SYSCONTACT";
	/** sysName from MIB2. */
	public static final String SYSNAME = "SYSNAME";
	/** sysLocation from MIB2. */
	public static final String SYSLOCATION = "SYSLOCATION";
	/** SNMP version; 1-byte char: 1, 2, 3 */
	public static final String SNMP_VERSION = "SNMP_VERSION";
	/** Trap enabled flag */
	public static final String AUTH_TRAP_ENABLE = "AUTH_TRAP_ENABLE";
	/** Engine ID */
	public static final String ENGINE_ID = "ENGINE_ID";
	/** Engine boots */
	public static final String ENGINE_BOOTS = "ENGINE_BOOTS";

	/** 1-byte char mapping for SNMPv1 */
	public static final String VERSION_SNMPV1 = "1";
	/** 1-byte char mapping for SNMPv2C */
	public static final String VERSION_SNMPV2C = "2";
	/** 1-byte char mapping for SNMPv3 */
	public static final String VERSION_SNMPV3 = "3";


	/** Authentication trap enabled value */
	public static final String AUTH_TRAP_ENABLE_TRUE = "T";
	/** Authentication trap disabled value */
	public static final String AUTH_TRAP_ENABLE_FALSE = "F";

	/** Version of this table definition. */
	public static final String TABLE_VERSION = "1.0";

	/**
	 * Creates the table definition.
 	 *
 	 */
	@Override
  	public void create() throws TWGDbException {
		String db = "TWGSERVER";
		String tableName = TABLE_NAME;
		// tableTokenName repeats the value of TABLE_NAME as a literal rather than referencing it,
		// so renaming the table means editing both.
		String tableTokenName = "TWG_SNMP_MIB2";
  		TWGDbColumnData column_data = new TWGDbColumnData();
		TWGDbIntegerColumn intColumn;
		TWGDbColumn column;

		// not a filter column; common filter column would be per managed system
		intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, "MANAGED_OBJ_ID");
		intColumn.setFilterColumn(false);
		column_data.addColumn(intColumn);
	    column = new TWGDbCharColumn(SYSDESCR, "SYSDESCR", 255);
		column_data.addColumn(column);
	    column = new TWGDbCharColumn(SYSOBJECTID, "SYSOBJECTID", 255);
		column_data.addColumn(column);
	    column = new TWGDbDatetimeColumn(SYSUPTIME, "SYSUPTIME");
		column_data.addColumn(column);
	    column = new TWGDbCharColumn(SYSCONTACT, "SYSCONTACT", 255);
		column_data.addColumn(column);
	    column = new TWGDbCharColumn(SYSNAME, "SYSNAME", 255);
		column_data.addColumn(column);
	    column = new TWGDbCharColumn(SYSLOCATION, "SYSLOCATION", 255);
		column_data.addColumn(column);
		// Width 1 holds exactly one of the VERSION_SNMPV1, VERSION_SNMPV2C or VERSION_SNMPV3
		// codes, e.g. "2" for SNMPv2c; a longer value would not fit.
		column = new TWGDbCharColumn(SNMP_VERSION, "SNMP_VERSION", 1);
        ((TWGDbCharColumn)column).setMappedColumn(true);
		column_data.addColumn(column);
		// Same one-character rule: this column holds AUTH_TRAP_ENABLE_TRUE ("T") or
		// AUTH_TRAP_ENABLE_FALSE ("F").
		column = new TWGDbCharColumn(AUTH_TRAP_ENABLE, "AUTH_TRAP_ENABLE", 1);
        ((TWGDbCharColumn)column).setMappedColumn(true);
		column_data.addColumn(column);
	    column = new TWGDbCharColumn(ENGINE_ID, "ENGINE_ID", 64);
		column_data.addColumn(column);
		intColumn = new TWGDbIntegerColumn(ENGINE_BOOTS, "ENGINE_BOOTS");
		column_data.addColumn(intColumn);

  		TWGDbTableParms parms = new TWGDbTableParms();
  		// The key is MANAGED_OBJ_ID alone and is marked unique, so each managed object has at most
  		// one row in this table.
  		parms.setKey(MANAGED_OBJ_ID);
		parms.setKeyUnique(true);
		parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
		String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

		// Only the two name-not-unique failures are caught. They are logged at debug level and
		// create() returns normally; any other TWGDbException from TWGInitTable propagates to the
		// caller.
		try {
			TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
		} catch (TWGDbRealTableNameNotUniqueException x) {
			TWGRas.debug(16L, 
				"Table Init failure: " + x.toString());
		} catch (TWGDbTokenTableNameNotUniqueException x) {
			TWGRas.debug(16L, 
				"Table Init failure: " + x.toString());
		}
  	}

	/**
	 * Returns the version of this table definition.
	 */
	@Override
	public String getTableVersion () {
		// This is a fixed string. Editing the columns or key above does not change it, so it has
		// to be updated by hand alongside them.
		return TABLE_VERSION;
	}
}
