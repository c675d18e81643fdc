/*
 * Models an integer database column that caches its distinct values in an IntValueSet.
 * Integer.MAX_VALUE is the column's null marker, and it is kept out of that set. The set is filled
 * from the first column of a result set plus any initial distinct values, or set directly by
 * callers. Filter columns are copies that get their own set and a display name.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n" +
        "\n" +
        "(C) Copyright Example Vendor Inc. 1999, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor Inc.\n" +
        "\n" +
        "\n")
public class TWGDbIntegerColumn extends TWGDbColumn implements java.io.Serializable {
    /**
     * replaceDistinctValues swaps the whole set under synchronization, while insertDistinctValue
     * adds to the current set in place.
     */
    private IntValueSet columnDistinctValues = new IntValueSet();
    static final long serialVersionUID = 3616063699536206033L;

    // Provide access to the null representation
    public static final int NULL = Integer.MAX_VALUE;

    public TWGDbIntegerColumn(String realName, String tokenName) {
        // The default value is Integer.MAX_VALUE, the same as NULL.
        super(realName, tokenName, 4, 0, new Integer(Integer.MAX_VALUE));
    }

    public TWGDbIntegerColumn(TWGDbIntegerColumn copyCol) {
        super(copyCol);
        // The copy gets its own IntValueSet built from the source's, rather than sharing the
        // source's reference.
        columnDistinctValues = new IntValueSet(copyCol.columnDistinctValues);
    }

    protected TWGDbColumn createFilterColumn(java.util.Locale loc, TWGDatabaseTable table) {
        TWGDbIntegerColumn col = new TWGDbIntegerColumn(this);
        col.setDisplayName(loc, table);
        return col;
    }

    protected Serializable getDistinctValues(java.util.Locale loc, TWGDatabaseTable table) {
        // Returns the same set for every locale and table.
        return columnDistinctValues; // Not localized
    }

    protected void setDistinctValues(Object vals) {
        replaceDistinctValues((IntValueSet)vals);
    }

    /**
     * Reads only column 1 of each row and skips SQL NULLs. Rows go in with unsortedInsertValue,
     * and sortValues runs once after the initial values are added. An SQLException is logged and
     * rethrown as TWGDbSQLException.
     */
    protected void replaceDistinctValues(ResultSet rs) throws TWGDbException {
        IntValueSet newValues = new IntValueSet();
        int value;
        try {
            while (rs.next()) {
                value = rs.getInt(1);
                if (!rs.wasNull()) {
                    newValues.unsortedInsertValue(value);
                }
            }
        } catch (SQLException e) {
            String err = "TWGDbIntegerColumn.replaceDistinctValues: SQL error reading result set";
            TWGRas.error(2L, err, e);
            throw new TWGDbSQLException(err, e);
        }
        // Pick up the initial values if present
        int values[];
        DataValue initialDistinctValues = getInitialDistinctValues();

        if (initialDistinctValues != null) {
            // As the casts show, type 4 is read as a single TWGInteger and type 5 as a
            // TWGIntegerArray. Any other type is only logged and adds nothing.
            switch (initialDistinctValues.getDataValueType()) {
                case 4:
                    newValues.InsertValue(((TWGInteger)initialDistinctValues).getValue());
                    break;
                case 5:
                    values = ((TWGIntegerArray)initialDistinctValues).getValue();
                    newValues.InsertArray(values, 0, values.length);
                    break;
                default:
                    TWGRas.debug(2L, "TWGDbIntegerColumn - unsupported initial distinct value type");
                    break;
            }
        }

        newValues.sortValues();
        replaceDistinctValues(newValues);
    }

    /**
	 * @param newValues  The new values replace the old
	 */
    synchronized protected void replaceDistinctValues(IntValueSet newValues) {
        // Removing MAX_VALUE keeps the null marker out of the set, even when it came from the
        // result set or the initial values.
        columnDistinctValues = newValues;
        columnDistinctValues.RemoveValue(Integer.MAX_VALUE);
    }

    protected void insertDistinctValue(Object value) throws TWGDbException {
        // The value must be a Number; one whose int value is MAX_VALUE is ignored.
        int tempInt = ((Number)value).intValue();
        if (tempInt != Integer.MAX_VALUE) {
            columnDistinctValues.InsertValue(tempInt);
        }
    }

    public int[] getValues() {
        // refreshDistinctIfNeeded runs first, so the set may be replaced before GetValues reads
        // it.
        refreshDistinctIfNeeded();
        return columnDistinctValues.GetValues();
    }

    public void setDefaultValue(int defaultValue) {
        super.setDefaultValue(new Integer(defaultValue));
    }

    public void setDefaultValue(Integer defaultValue) {
        super.setDefaultValue(defaultValue);
    }

    public void setDistinctValues(IntValueSet values) {
        // Turns off querying of distinct values, then installs the given set with MAX_VALUE
        // removed.
        setQueryDistinctValues(false);
        replaceDistinctValues(values);
    }

    /**
	 * This method sets the initial distinct value.
	 * @param dv  The initial distinct value
	 */

    public void setInitialDistinctValues(TWGInteger dv) {
        super.setInitialDistinctValues(dv);
    }

    /**
	 * @param dv  The initial distinct values
	 */

    public void setInitialDistinctValues(TWGIntegerArray dv) {
        super.setInitialDistinctValues(dv);
    }

    public String toString() {
        String out = null;
        out = super.toString() + "\n\tDistinct Values:  \n" + columnDistinctValues.toString();
        return out;
    }

}
