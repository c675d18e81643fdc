/*
 * Keeps the sorted set of distinct values seen in a smallint column and lets it be filled from a
 * query result, from a supplied set or one value at a time. The value 32767 stands for a database
 * null: it is stripped whenever a set is installed and skipped on single inserts, which keeps it
 * out of the set along these paths. Distinct values read from the database are merged with any
 * initial distinct values before the set is sorted and swapped in.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.ShortValueSet;
import com.syrerio.twg.libs.TWGShort;
import com.syrerio.twg.libs.TWGShortArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")



public class TWGDbSmallintColumn extends TWGDbColumn {

    private ShortValueSet columnDistinctValues = new ShortValueSet();
    public static final short NULL = 32767;
    static final long serialVersionUID = 1208945197698809066L;

    public TWGDbSmallintColumn(String realName, String tokenName) {
        super(realName, tokenName, 5, 0, new Short(NULL));
    }

    public TWGDbSmallintColumn(TWGDbSmallintColumn copyCol) {
        super(copyCol);
        // A new ShortValueSet is built from the source's set, so this column gets its own set
        // object instead of sharing the source's.
        columnDistinctValues = new ShortValueSet(copyCol.columnDistinctValues);
    }

    protected TWGDbColumn createFilterColumn(Locale loc, TWGDatabaseTable table) {
        TWGDbSmallintColumn col;
        col = new TWGDbSmallintColumn(this);
        col.setDisplayName(loc, table);
        return col;
    }

    protected Serializable getDistinctValues(Locale loc, TWGDatabaseTable table) {
        return columnDistinctValues;
    }

    protected void setDistinctValues(Object vals) {
        replaceDistinctValues((ShortValueSet) vals);
    }

    /**
     * Only the first column of each row is read, and SQL NULLs are dropped by the wasNull check.
     * Values are inserted unsorted and sorted once at the end, after the initial distinct values
     * have been merged in; an initial value of any other type is only logged. A SQLException is
     * logged and rethrown wrapped in TWGDbSQLException.
     */
    protected void replaceDistinctValues(ResultSet rs) throws TWGDbException {
        ShortValueSet newValues = new ShortValueSet();
        try {
            while (rs.next()) {
                short value = rs.getShort(1);

                if (!rs.wasNull()) {
                    newValues.unsortedInsertValue(value);
                }
            }
        } catch (SQLException e) {
            String err = "TWGDbIntegerColumn.replaceDistinctValues: SQL error reading result set";
            TWGRas.error(2L, err, e);
            throw new TWGDbSQLException(err, e);
        }
        DataValue initialDistinctValues = getInitialDistinctValues();
        if (initialDistinctValues != null) {
            switch (initialDistinctValues.getDataValueType()) {
                case 6: // single short value
                    newValues.InsertValue(((TWGShort) initialDistinctValues).getValue());
                    break;
                case 7: // short array
                    short[] values = ((TWGShortArray) initialDistinctValues).getValue();
                    newValues.InsertArray(values, 0, values.length);
                    break;
                default:
                    TWGRas.debug(2L, "TWGDbSmallintColumn - unsupported initial distinct value type");
            }
        }
        newValues.sortValues();
        replaceDistinctValues(newValues);
    }

    /**
     * The passed set object itself becomes the column's set, and 32767 is removed from it.
     */
    protected synchronized void replaceDistinctValues(ShortValueSet newValues) {
        columnDistinctValues = newValues;
        columnDistinctValues.RemoveValue(NULL);
    }

    protected void insertDistinctValue(Object value) throws TWGDbException {
        // Throws ClassCastException unless value is a Short; unlike a replacement, this inserts
        // directly into the current set.
        short tempShort = ((Short) value).shortValue();
        if (tempShort != NULL) {
            columnDistinctValues.InsertValue(tempShort);
        }
    }

    public short[] getValues() {
        // Refreshes first so the returned array reflects the latest distinct values when a refresh
        // is due.
        refreshDistinctIfNeeded();
        return columnDistinctValues.GetValues();
    }

    public void setDefaultValue(short defaultValue) {
        super.setDefaultValue(new Short(defaultValue));
    }

    public void setDefaultValue(Short defaultValue) {
        super.setDefaultValue(defaultValue);
    }

    public void setDistinctValues(ShortValueSet values) {

        // Marks the column as not querying its distinct values before installing the supplied set.
        setQueryDistinctValues(false);
        replaceDistinctValues(values);
    }

    public void setInitialDistinctValues(TWGShort dv) {
        super.setInitialDistinctValues(dv);
    }

    public void setInitialDistinctValues(TWGShortArray dv) {
        super.setInitialDistinctValues(dv);
    }

    public String toString() {

        String out = null;

        out = super.toString() +
                "\n\tDistinct Values:  \n" + columnDistinctValues.toString();

        return out;

    }
}
