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
* This class describes the elements of the TWG_SNMP_USERS table.
* @see             com.syrerio.twg.engine.TWGDatabaseTable
*/

@Copyright ("@copyright@")
public class TWGSnmpUsersTable extends TWGDatabaseTable {

	/** Name of this table. */
	public static final String TABLE_NAME = "TWG_SNMP_USERS";
	/** Unique id of the managed object */
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	/** index */
	public static final String USER_INDEX = "USER_INDEX";
	/** name */
	public static final String SECURITY_NAME = "SECURITY_NAME";
	/** authentication algorithm */
	public static final String AUTH_PROTOCOL = "AUTH_PROTOCOL";
	/** privacy algorithm */
	public static final String PRIV_PROTOCOL = "PRIV_PROTOCOL";
	
	/** authentication algorithm other value */
	public static final String AUTH_PROTOCOL_OTHER = "O";
	/** authentication algorithm no authentication value */
	public static final String AUTH_PROTOCOL_NONE = "N";
	/** authentication algorithm HMAC-MD5-96 value */
	public static final String AUTH_PROTOCOL_HMAC_MD5_96 = "M";
	/** authentication algorithm HMAC-SHA-96 value */
	public static final String AUTH_PROTOCOL_HMAC_SHA_96 = "S";
	
	/** privacy algorithm other value */
	public static final String PRIV_PROTOCOL_OTHER = "O";
	/** privacy algorithm none value */
	public static final String PRIV_PROTOCOL_NONE = "N";
	/** privacy algorithm CBC-DES value */
	public static final String PRIV_PROTOCOL_CBC_DES = "D";
	/** privacy algorithm 3DES-EDE value */
	public static final String PRIV_PROTOCOL_3DES_EDE = "3";
	/** privacy algorithm CFB128-AES-128 value */
	public static final String PRIV_PROTOCOL_CFB_AES_128 = "A";
	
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
		String tableTokenName = "TWG_SNMP_USERS";
  		TWGDbColumnData column_data = new TWGDbColumnData();
		TWGDbIntegerColumn intColumn;
		TWGDbSmallintColumn shortColumn;
		TWGDbColumn column;

		// not a filter column; common filter column would be per managed system
		intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, "MANAGED_OBJ_ID");
		intColumn.setFilterColumn(false);
		column_data.addColumn(intColumn);
		// USER_INDEX distinguishes users within one managed object. The key below makes each
		// MANAGED_OBJ_ID and USER_INDEX pair unique.
		shortColumn = new TWGDbSmallintColumn(USER_INDEX, "USER_INDEX");
		column_data.addColumn(shortColumn);
	    column = new TWGDbCharColumn(SECURITY_NAME, "SECURITY_NAME", 255);
		column_data.addColumn(column);
		// One-character AUTH_PROTOCOL_* code. "O" and "N" are also PRIV_PROTOCOL_* codes, so their
		// meaning depends on which of the two columns holds them.
		column = new TWGDbCharColumn(AUTH_PROTOCOL, "AUTH_PROTOCOL", 1);
		((TWGDbCharColumn)column).setMappedColumn(true);
		column_data.addColumn(column);
		// One-character PRIV_PROTOCOL_* code; "3" here means 3DES-EDE, not an SNMP version.
		column = new TWGDbCharColumn(PRIV_PROTOCOL, "PRIV_PROTOCOL", 1);
		((TWGDbCharColumn)column).setMappedColumn(true);
		column_data.addColumn(column);

  		TWGDbTableParms parms = new TWGDbTableParms();
  		// The resulting key string is "MANAGED_OBJ_ID,USER_INDEX".
  		parms.setKey(MANAGED_OBJ_ID +"," +USER_INDEX);
		parms.setKeyUnique(true);
		parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
		String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

		// Only the two name-not-unique failures are caught. They are logged at debug level and
		// create() returns normally; any other TWGDbException propagates to the caller.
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
		return TABLE_VERSION;
	}
}
