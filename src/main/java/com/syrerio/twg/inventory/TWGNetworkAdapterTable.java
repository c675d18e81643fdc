/*
 * Defines the schema of the network adapter inventory table and registers it with the inherited
 * TWGInitTable call. create() gathers an integer managed object ID and adapter index, and a mapped
 * adapter type column that takes the constants below and defaults to UNKNOWN. It adds address and
 * description text, two four-character device numbers, two integer fields and three
 * eight-character text columns. The key is managed object ID plus adapter index, flagged unique,
 * so each adapter index appears once per managed object. Name clashes during registration are
 * logged rather than thrown, and getTableVersion reports the fixed version.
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

@Copyright ("\n\nLicensed Materials - Property of Orbital Systems\n\n(C) Copyright Orbital Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nOrbital Systems.\n\n\n")

/**
 * This class manages the inventory table that holds network adapter data
 */
public class TWGNetworkAdapterTable extends TWGDatabaseTable
{
    // Same literal as tableName in create(), which does not read this constant; SHORT_TABLE_NAME
    // is not referenced in this class.
    public final static String TABLE_NAME = "TWG_NETWORK_ADAPTER";
    public final static String SHORT_TABLE_NAME = "TWG_NETWORK_ADAPT";
    
    public final static String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
    public final static String ADAPTER_INDEX = "ADAPTER_INDEX";
    public final static String ADAPTER_TYPE = "ADAPTER_TYPE";
    public final static String MAC_ADDRESS = "MAC_ADDRESS";
    public final static String CANONICAL_ADDRESS = "CANONICAL_ADDRESS";
    public final static String DESCRIPTION = "DESCRIPTION";
    public final static String R_DEV_NUM = "R_DEV_NUM";
    public final static String V_DEV_NUM = "V_DEV_NUM";
    public final static String DEV_RANGE = "DEV_RANGE";
    public final static String MFS = "MFS";
    public final static String PORTNAME = "PORTNAME";
    public final static String LAN_NAME = "LAN_NAME";
    public final static String LAN_OWNER = "LAN_OWNER";
        
    // Values for the ADAPTER_TYPE column; the longest, GIGABITETHERNET at fifteen characters, fits
    // its width of 20.
    public final static String ADAPTER_TYPE_UNKNOWN = "UNKNOWN";
    public final static String ADAPTER_TYPE_TOKEN_RING = "TOKENRING";
    public final static String ADAPTER_TYPE_ETHERNET = "ETHERNET";
    public final static String ADAPTER_TYPE_PPP = "PPP";
    public final static String ADAPTER_TYPE_SLIP = "SLIP";
    public final static String ADAPTER_TYPE_MODEM = "MODEM";
    public final static String ADAPTER_TYPE_DSL = "DSL";
    public final static String ADAPTER_TYPE_ISDN = "ISDN";
    public final static String ADAPTER_TYPE_SONET = "SONET";
    public final static String ADAPTER_TYPE_ATM = "ATM";
    public final static String ADAPTER_TYPE_FDDI = "FDDI";
    public final static String ADAPTER_TYPE_FIBRECHANNEL = "FIBRECHANNEL";
    public final static String ADAPTER_TYPE_USB = "USB";
    public final static String ADAPTER_TYPE_IPFORWARD = "IPFORWARD";
    public final static String ADAPTER_TYPE_GIGABITETHERNET="GIGABITETHERNET";
    public final static String ADAPTER_TYPE_VLAN = "VLAN";
    public final static String ADAPTER_TYPE_HIPERSOCKET = "HIPERSOCKET";
    public final static String ADAPTER_TYPE_IUCV = "IUCV";
    public final static String ADAPTER_TYPE_CTC = "CTC";
    
    public final static String TABLE_VERSION = "1.0";
    
    public void create() throws TWGDbException
    {
        String db = "TWGSERVER";  // The real database name
        String tableName = "TWG_NETWORK_ADAPTER"; // The database table name
        String tableTokenName = "TWG_NETWORK_ADAPTER"; // An individual token for table management
        
        TWGDbColumnData column_data = new TWGDbColumnData();        
        
        // Add columns 
        TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
        // Only the managed object ID is marked as not a filter column.
        intColumn.setFilterColumn(false);
        column_data.addColumn(intColumn);
        
        intColumn = new TWGDbIntegerColumn(ADAPTER_INDEX, ADAPTER_INDEX);
        column_data.addColumn(intColumn);
       
        TWGDbColumn column = new TWGDbCharColumn(ADAPTER_TYPE, ADAPTER_TYPE, 20);
        // A row stored without a type gets UNKNOWN; this is the only mapped column in the table.
        column.setDefaultValue(ADAPTER_TYPE_UNKNOWN);
        ((TWGDbCharColumn)column).setMappedColumn(true);
        column_data.addColumn(column);
               
        // Twelve characters hold a 48-bit address only when it is written as hex digits with no
        // separators; the canonical address has the same width.
        column = new TWGDbCharColumn(MAC_ADDRESS, MAC_ADDRESS, 12);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(CANONICAL_ADDRESS, CANONICAL_ADDRESS, 12);
        column_data.addColumn(column);
        
        // The description allows up to 80 characters and has no default.
        column = new TWGDbCharColumn(DESCRIPTION, DESCRIPTION, 80);
        column_data.addColumn(column);
            
        // Both device numbers are four-character text rather than integers, while DEV_RANGE and
        // MFS below are integer columns.
        column = new TWGDbCharColumn(R_DEV_NUM, R_DEV_NUM, 4);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(V_DEV_NUM, V_DEV_NUM, 4);
        column_data.addColumn(column);
        
        intColumn = new TWGDbIntegerColumn(DEV_RANGE, DEV_RANGE);
        column_data.addColumn(intColumn);
        
        intColumn = new TWGDbIntegerColumn(MFS, MFS);
        column_data.addColumn(intColumn);
            
        // PORTNAME, LAN_NAME and LAN_OWNER each take up to eight characters, with no default set.
        column = new TWGDbCharColumn(PORTNAME, PORTNAME, 8);
        column_data.addColumn(column);
                    
        column = new TWGDbCharColumn(LAN_NAME, LAN_NAME, 8);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(LAN_OWNER, LAN_OWNER, 8);
        column_data.addColumn(column);
            
        TWGDbTableParms parms = new TWGDbTableParms();
        // The key string becomes "MANAGED_OBJ_ID,ADAPTER_INDEX", so both names must match columns
        // added above.
        parms.setKey(MANAGED_OBJ_ID + "," + ADAPTER_INDEX);
        // The graphic and the unique-key flag are both set before the parameters are handed to
        // TWGInitTable.
        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
        parms.setKeyUnique(true); // Tells db that we want the key to be unique
        
        String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
        
        try
        {
            // Registers the table in the TWGSERVER database under its token and real name, with
            // the schema, key parameters and resource bundle.
            TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
        }
        catch(TWGDbRealTableNameNotUniqueException e)
        {
        	// A clash on either the real table name or the token name is logged and swallowed;
        	// other TWGDbException types propagate.
        	TWGRas.debug(16L, "Table Init failure: " + e.toString());
        }
        catch(TWGDbTokenTableNameNotUniqueException e)
        {
        	TWGRas.debug(16L, "Table Init failure: " + e.toString());
        }
    }

    /**
     * Returns the version of the table
     * @return String
     */
    public String getTableVersion()
    {
         // Always returns "1.0", whatever the table holds.
         return TABLE_VERSION;
    }
}
