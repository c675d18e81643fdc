package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbSmallintColumn;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.log.TWGRas;

/**
* This class describes the elements of the TWG_SNMP_TRAP_DESTINATION table.
* @see             com.syrerio.twg.engine.TWGDatabaseTable
*/

@Copyright ("@copyright@")
public class TWGSnmpTrapDestinationTable extends TWGDatabaseTable {
	/** Name of this table. */
	public static final String TABLE_NAME = "TWG_SNMP_TRAP_DESTINATION";
	/** Unique id of the managed object */
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	/** index to trap destination */
	public static final String TRAP_DEST_INDEX = "TRAP_DEST_INDEX";
	/** protocol - see 1-byte char codes below */
	public static final String PROTOCOL = "PROTOCOL";
	/** address of trap receiver */
	public static final String ADDRESS = "ADDRESS";
	/** port number or socket of receiver */
	public static final String PORT_OR_SOCKET = "PORT_OR_SOCKET";
	/** notification type - see 1-byte char codes below */
	public static final String NOTIFY_TYPE = "NOTIFY_TYPE";
	/** security model - see 1-byte char codes below */
	public static final String SECURITY_MODEL = "SECURITY_MODEL";
	/** security name - user name, community name, etc. */
	public static final String SECURITY_NAME = "SECURITY_NAME";
	/** authentication enabled - T or F */
	public static final String AUTHENTICATION = "AUTHENTICATION";
	/** privacy enabled - T or F */
	public static final String PRIVACY = "PRIVACY";
	/** timeout for informs */
	public static final String TIMEOUT = "TIMEOUT";
	/** retry count for informs */
	public static final String RETRY_COUNT = "RETRY_COUNT";
	
	/** Protocol value for other. */
	public static final String PROTOCOL_OTHER = "O";
	/** Protocol value for UDP. */
	public static final String PROTOCOL_UDP = "P";
	/** Protocol value for CLNS. */
	public static final String PROTOCOL_CLNS = "L";
	/** Protocol value for CONS. */
	public static final String PROTOCOL_CONS = "N";
	/** Protocol value for Appletalk. */
	public static final String PROTOCOL_DDP = "D";
	/** Protocol value for IPX. */
	public static final String PROTOCOL_IPX = "I";
	/** Protocol value for TCP. */
	public static final String PROTOCOL_TCP = "T";
	/** Protocol value for Unix. */
	public static final String PROTOCOL_UNIX = "X";
	/** Protocol value for  AAL5 Permanent Virtual Circuit. */
	public static final String PROTOCOL_AAL5PVC = "A";
	/** Protocol value for UDP over IPv6. */
	public static final String PROTOCOL_UDP_IPV6 = "Q";
	/** Protocol value for TCP over IPv6. */
	public static final String PROTOCOL_TCP_IPV6 = "R";
	/** Protocol value for Localhost Callback. */
	public static final String PROTOCOL_CALLBACK = "C";
	
	/** Notify Type for Trap. */
	public static final String NOTIFY_TYPE_TRAP = "T";
	/** Notify Type for Inform. */
	public static final String NOTIFY_TYPE_INFORM = "I";
	
	/** Security model value for other. */
	public static final String SECURITY_MODEL_OTHER = "O";
	/** Security model value for any. */
	public static final String SECURITY_MODEL_ANY = "A";
	/** Security model value for v1. */
	public static final String SECURITY_MODEL_SNMPV1 = "1";
	/** Security model value for v2. */
	public static final String SECURITY_MODEL_SNMPV2 = "2";
	/** Security model value for USM (v3). */
	public static final String SECURITY_MODEL_USM = "3";
	
	/** Authentication enabled value */
	public static final String AUTHENTICATION_TRUE = "T";
	/** Authentication disabled value */
	public static final String AUTHENTICATION_FALSE = "F";
	
	/** Privacy enabled value */
	public static final String PRIVACY_TRUE = "T";
	/** Privacy disabled value */
	public static final String PRIVACY_FALSE = "F";
	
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
        String tableTokenName = "TWG_SNMP_TRAP_DESTINATION";
    	TWGDbColumnData column_data = new TWGDbColumnData();
        TWGDbIntegerColumn intColumn;
        TWGDbSmallintColumn shortColumn;
        TWGDbColumn column;

        // not a filter column; common filter column would be per managed system
        intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, "MANAGED_OBJ_ID");
        intColumn.setFilterColumn(false);
		column_data.addColumn(intColumn);
		// This is the second part of the key. Together with MANAGED_OBJ_ID it identifies one
		// destination, so index values only need to be distinct within one managed object.
		shortColumn = new TWGDbSmallintColumn(TRAP_DEST_INDEX, "TRAP_DEST_INDEX");
		column_data.addColumn(shortColumn);
		// One-character code from the PROTOCOL_* constants. Codes are unique only within their own
		// column: "T" means TCP here, but trap in NOTIFY_TYPE and enabled in AUTHENTICATION and
		// PRIVACY, so a value must be read against its column.
		column = new TWGDbCharColumn(PROTOCOL, "PROTOCOL", 1);
		((TWGDbCharColumn)column).setMappedColumn(true);
		column_data.addColumn(column);
		column = new TWGDbCharColumn(ADDRESS, "ADDRESS", 255);
		column_data.addColumn(column);
		intColumn = new TWGDbIntegerColumn(PORT_OR_SOCKET, "PORT_OR_SOCKET");
		column_data.addColumn(intColumn);
		// Holds NOTIFY_TYPE_TRAP ("T") or NOTIFY_TYPE_INFORM ("I").
		column = new TWGDbCharColumn(NOTIFY_TYPE, "NOTIFY_TYPE", 1);
		((TWGDbCharColumn)column).setMappedColumn(true);
		column_data.addColumn(column);
		// Holds one SECURITY_MODEL_* code. Here "1", "2" and "3" are security models, not the
		// SNMP_VERSION codes of TWG_SNMP_MIB2, even though the characters match.
		column = new TWGDbCharColumn(SECURITY_MODEL, "SECURITY_MODEL", 1);
		((TWGDbCharColumn)column).setMappedColumn(true);
		column_data.addColumn(column);
		column = new TWGDbCharColumn(SECURITY_NAME, "SECURITY_NAME", 255);
		column_data.addColumn(column);
		// AUTHENTICATION and PRIVACY each take "T" or "F" from their *_TRUE and *_FALSE constants.
		column = new TWGDbCharColumn(AUTHENTICATION, "AUTHENTICATION", 1);
		((TWGDbCharColumn)column).setMappedColumn(true);
		column_data.addColumn(column);
		column = new TWGDbCharColumn(PRIVACY, "PRIVACY", 1);
		((TWGDbCharColumn)column).setMappedColumn(true);
		column_data.addColumn(column);
		intColumn = new TWGDbIntegerColumn(TIMEOUT, "TIMEOUT");
		column_data.addColumn(intColumn);
		shortColumn = new TWGDbSmallintColumn(RETRY_COUNT, "RETRY_COUNT");
		column_data.addColumn(shortColumn);

        TWGDbTableParms parms = new TWGDbTableParms();
        // The key columns are joined with a bare comma, giving "MANAGED_OBJ_ID,TRAP_DEST_INDEX".
        // Because the key is marked unique, a managed object holds at most one row per
        // TRAP_DEST_INDEX value.
        parms.setKey(MANAGED_OBJ_ID +"," +TRAP_DEST_INDEX);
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
