/*
 * Defines the TWG_NATIVE_MO database table: its column layout, unique key and display settings,
 * which are passed to the inherited table initialization, plus its schema version. create builds
 * seven columns keyed uniquely on MANAGED_OBJ_ID, then retries initialization under numbered names
 * until one is accepted. getBundleString first maps table and column bundle keys to engine NLS
 * keys, then does the inherited bundle lookup.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.MissingResourceException;

@Copyright
(
 "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
 )

public class TWGNativeManagedObjectTable extends TWGDatabaseTable
{
    // The real and short names both start as TWG_NATIVE_MO; create may switch the real name to a
    // numbered variant when the base name is taken.
    public static final String TABLE_NAME       = "TWG_NATIVE_MO";
    public static final String SHORT_TABLE_NAME = "TWG_NATIVE_MO";

    public static final String MANAGED_OBJ_ID   = "MANAGED_OBJ_ID";
    public static final String MO_TYPE          = "MO_TYPE";
    public static final String MO_VERSION       = "MO_VERSION";
    public static final String MO_DATE          = "MO_DATE";
    public static final String MO_UNIQUE_ID     = "MO_UNIQUE_ID";
    public static final String MO_CODELEVEL     = "MO_CODELEVEL";
    public static final String MO_ARCHTYPE      = "MO_ARCHTYPE";

    public static final String TABLE_VERSION    = "1.0";

    // Loops on TWGInitTable, and each not-unique exception moves both names to the next suffix, so
    // attempts run TWG_NATIVE_MO, TWG_NATIVE_MO1, TWG_NATIVE_MO2 and so on. Any other exception
    // ends the loop and propagates to the caller.
    public void create() throws TWGDbException
    {
        String db = "TWGSERVER";
        String tableName = TABLE_NAME;
        String tableTokenName = TABLE_NAME;

        TWGDbColumnData column_data = new TWGDbColumnData();
        // MANAGED_OBJ_ID is excluded from filtering and becomes the unique key set in parms below.
        TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, "MANAGED_OBJ_ID");
        intColumn.setFilterColumn(false);
        column_data.addColumn(intColumn); // MANAGED_OBJ_ID

        TWGDbColumn column = new TWGDbCharColumn(MO_TYPE, "MO_TYPE", 16);
        // Char columns default to the empty string; only MO_TYPE is marked as a mapped column, and
        // its stored values get display names through the ColumnValue entries in id_to_nls.
        column.setDefaultValue("");
        ((TWGDbCharColumn)column).setMappedColumn(true);
        column_data.addColumn(column); // MO_TYPE
        column = new TWGDbCharColumn(MO_VERSION, "MO_VERSION", 8);
        column.setDefaultValue("");
        column_data.addColumn(column); // MO_VERSION
        // MO_DATE and the two integer columns are given no default value.
        column = new TWGDbDateColumn(MO_DATE, "MO_DATE");
        column_data.addColumn(column); // MO_DATE
        column = new TWGDbCharColumn(MO_UNIQUE_ID, "MO_UNIQUE_ID", 16);
        column.setDefaultValue("");
        column_data.addColumn(column); // MO_UNIQUE_ID
        intColumn = new TWGDbIntegerColumn(MO_CODELEVEL, "MO_CODELEVEL");
        column_data.addColumn(intColumn); // MO_CODELEVEL
        column = new TWGDbCharColumn(MO_ARCHTYPE, "MO_ARCHTYPE", 64);
        column.setDefaultValue("");
        column_data.addColumn(column); // MO_ARCHTYPE

        TWGDbTableParms parms = new TWGDbTableParms();
        parms.setKey(MANAGED_OBJ_ID);
        parms.setKeyUnique(true);
        parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

        // Resource bundle name handed to table initialization for display strings.
        String tableBundle = "com.syrerio.twg.engine.EngineNLS";
        int i = 1;
        // The base names are kept so each retry appends its suffix to the original name, not to
        // the previous attempt's name.
        String saveTableName = tableName;
        String saveTableTokenName = tableTokenName;
        boolean tableNegotiationComplete = false;

        while (tableNegotiationComplete == false)
        {
            try
            {
                // The short name is reset on every attempt and never receives the numeric suffix.
                setShortTableName(SHORT_TABLE_NAME);
                TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
                tableNegotiationComplete = true;
            }
            catch(TWGDbRealTableNameNotUniqueException e)
            {
                // Generate a new table name
                tableName = saveTableName + String.valueOf(i);
                // The token name always gets the same suffix as the real name, so the two stay
                // paired.
                tableTokenName = saveTableTokenName + String.valueOf(i);
                i++;
            }
            catch(TWGDbTokenTableNameNotUniqueException e)
            {
                // Generate a new token table name
                tableName = saveTableName + String.valueOf(i);
                tableTokenName = saveTableTokenName + String.valueOf(i);
                i++;
            }
        }
    }
    
    public String getTableVersion()
    {
        return TABLE_VERSION;
    }

/**
 * Pairs of table/column bundle keys and the NLS keys they map to in the
 * engine bundle.
 */
    private static String id_to_nls[] = { "TableName.TWGNativeManagedObjectTable", "nativemof.name", "ColumnName.TWGNativeManagedObjectTable.MANAGED_OBJ_ID", "nativemof.name", "ColumnName.TWGNativeManagedObjectTable.MO_TYPE", "attrib.lbl.agt_type", "ColumnName.TWGNativeManagedObjectTable.MO_VERSION", "attrib.lbl.agt_version", "ColumnName.TWGNativeManagedObjectTable.MO_DATE", "attrib.lbl.agt_date", "ColumnName.TWGNativeManagedObjectTable.MO_UNIQUE_ID", "attrib.lbl.unique_id", "ColumnValue.TWGNativeManagedObjectTable.MO_TYPE.Director_Agent", "attrib.agenttype.agent", "ColumnValue.TWGNativeManagedObjectTable.MO_TYPE.Director_Server", "attrib.agenttype.server", "ColumnValue.TWGNativeManagedObjectTable.MO_TYPE.Agentless", "attrib.agenttype.agentless", "ColumnValue.TWGNativeManagedObjectTable.MO_TYPE.Core_Services",        "attrib.agenttype.core", "ColumnName.TWGNativeManagedObjectTable.MO_CODELEVEL", "attrib.lbl.agent_level", "ColumnName.TWGNativeManagedObjectTable.MO_ARCHTYPE", "attrib.lbl.arch_type" };

    // Translates bundleKey through the key/value pairs in id_to_nls, then looks the result up in
    // the inherited bundle; a key that is not listed passes through unchanged. For example
    // ColumnName.TWGNativeManagedObjectTable.MO_TYPE becomes attrib.lbl.agt_type, while the table
    // name and the MANAGED_OBJ_ID column both map to nativemof.name.
    public String getBundleString(String bundleKey, Locale loc) throws MissingResourceException
    {
        boolean found = false;
        // Steps by two so i always lands on a source key, and the found flag stops at the first
        // match.
        for (int i = 0; (!found) && (i < id_to_nls.length); i += 2)
        {
            // equals on the table entry returns false for a null bundleKey, so a null key reaches
            // the inherited lookup unchanged.
            if (id_to_nls[i].equals(bundleKey))
            {
                bundleKey = id_to_nls[i + 1];
                found = true;
            }
        }
        return super.getBundleString(bundleKey, loc);
    }

}
