package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LocalizedStringSortSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/***
 * A simple value column is used to represent database columns without
 * any special handling.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbCharColumn extends TWGDbColumn implements Serializable {

    /**
     * The real values that belong to this column
     */
    protected TWGStringArray columnValues = new TWGStringArray();

    /**
     * The display values that belong to this column
     */
    protected TWGStringArray columnDisplayValues = new TWGStringArray();

    /**
     * The distinct values that belong to this column
     */
    protected StringValueSet columnDistinctValues = null;
    
    /***
     * The internal represesentation of the sql NULL
     */
    public static final String NULL = "\uffff";
    
    /***
     * The serial version unique identifier.
     */
    static final long serialVersionUID = 7862738024153306491L;
    
    /***
     * This constructor allows the caller to create a simple char column for 
     * use with a new database table.
     * @param realName the real name of the column
     * @param tokenName the token name of the column
     * @param colLength length of the string
     */
    public TWGDbCharColumn(String realName, String tokenName, int colLength) {
        super(realName, tokenName, 1, colLength, NULL);
    }
    
    /***
     * This constructor allows the caller to create a simple char column for 
     * use with a new database table that mimics the structure of an already 
     * existing char column.
     * @param copyCol the column to make a clone of.
     */
    public TWGDbCharColumn(TWGDbCharColumn copyCol) {
        super(copyCol);
        // The clone gets its own TWGStringArray objects, so replacing or appending values on one
        // column does not swap the other's. columnDistinctValues is not copied and stays null.
        if ((copyCol.columnValues != null)) {
            this.columnValues = new TWGStringArray(copyCol.columnValues.getValue());
        }
        if ((copyCol.columnDisplayValues != null)) {
            this.columnDisplayValues = new TWGStringArray(copyCol.columnDisplayValues.getValue());
        }
    }
    
    /***
     * This method is responsible for setting up a new filter dimension from 
     * the existing dimension.  The caller is responsible for setting the proper
     * string array values to the new column distinct values.
     * @param loc the locale used to fill new column display values
     * @param table the database table that will use this filer dimension
     * @return TWGDbColumn the new filter dimension
     */
    @Override
    protected TWGDbColumn createFilterColumn(Locale loc,
                                             TWGDatabaseTable table) {
        // A filter column is a full clone with its display name set for the given locale and
        // table.
        TWGDbCharColumn col = new TWGDbCharColumn(this);
        col.setDisplayName(loc, table);
        return col;
    }
    
    /***
     * This method is used to set local data values to be used when data is 
     * requested from the database.
     * @param defaultValue a value to be used to set the database table column 
     * query filters.
     */
    public void setDefaultValue(String defaultValue) {
        super.setDefaultValue(defaultValue);
    }
    
    /***
     * This method sets a true or false value to a database table column that
     * indicates whether or not the value used with this column will be mapped
     * (locale specific).
     * @param mapped if true the column values used for the column will be 
     * mapped to a locale specific set of values.
     */
    @Override
    public void setMappedColumn(boolean mapped) {
        super.setMappedColumn(mapped);
    }
    
    /***
     * This method sorts the display and real values
     * @param loc the locale used to sort the column values.
     */
    public void sortValues(Locale loc) {
        TWGRas.entry(2L, "TWGDbCharColumn.sortValues");
        // Only mapped columns are sorted; for other columns this method leaves the values as they
        // are.
        if (isMappedColumn()) {
            try {
                TWGRas.debug(2L, "column display values(before) " + columnDisplayValues.toString());
                TWGRas.debug(2L, "column values(before) " + columnValues.toString());
                Collator coll = Collator.getInstance(loc);
                String[] displayValues = columnDisplayValues.getValue();
                String[] realValues = columnValues.getValue();
                // The display values are the sort keys under the locale's collator, and the real
                // values go along as the paired objects. After sorting, index i of both arrays
                // still refers to the same entry.
                LocalizedStringSortSet localSortValues =
                        new LocalizedStringSortSet(displayValues, 0, realValues, 0, realValues.length, coll);
                TWGRas.debug(2L, "localSortValues " + localSortValues.toString());
                // upate with sorted values
                String[] tempDisplayValues = localSortValues.GetValues();
                String[] tempRealValues = new String[localSortValues.Length()];
                for (int i = 0; i < realValues.length; i++) {
                    tempRealValues[i] = (String) localSortValues.GetObject(i);
                    
                }
                columnDisplayValues = new TWGStringArray(tempDisplayValues);
                columnValues = new TWGStringArray(tempRealValues);
                TWGRas.debug(2L, "column display values(after) " + columnDisplayValues.toString());
                TWGRas.debug(2L, "column values(after) " + columnValues.toString());
            } catch (NullPointerException ex) {
                
                // values are left unsorted
            }
        }
        TWGRas.exit(2L, "TWGDbCharColumn.sortValues");
    }
    
    /***
     * This method returns the column next set of possible values
     * @return String String array of column possible values.
     */
    public String[] getValues() {
        // A distinct value set, when present, takes precedence over columnValues.
        refreshDistinctIfNeeded();
        if (columnDistinctValues != null) {
            return columnDistinctValues.GetValues();
        }
        return columnValues.getValue();
    }
    
    /***
     * This method returns the column next set of possible values
     * @return String String array of column possible values.
     */
    public String[] getDisplayValues() {
        // A distinct set gives display values equal to real values. Non-mapped columns also show
        // their real values.
        refreshDistinctIfNeeded();
        if (columnDistinctValues != null) {
            return columnDistinctValues.GetValues();
        }
        if (isMappedColumn()) {
            return columnDisplayValues.getValue();
        }
        return columnValues.getValue();
    }
    
    /***
     * If this object represents a table column whose distinct values are
     * to be fetched from a resource bundle, this routine returns those
     * values.
     * @param loc the locale for which the display values should be used
     * when sorted.
     * @param  table the table which has these distinct values.
     * @return Serializable
     */
    @Override
    protected Serializable getDistinctValues(Locale loc,
                                             TWGDatabaseTable table) {
        TWGRas.entry(2L, "TWGDbCharColumn.getDistinctValues");
        // The Vector holds real values at index 0 and display values at index 1, which is the
        // order setDistinctValues(Object) expects.
        if (isMappedColumn()) { // pick up translated table values
            String[] displayValues = table.getDisplayValues(this.getTokenColumnName(),
                                                            columnValues.getValue(), loc);
            // Display values are translated before sorting, so the order follows the localized
            // text rather than the real values.
            columnDisplayValues = new TWGStringArray(displayValues);
            sortValues(loc);
            Vector vec = new Vector(2);
            vec.addElement(columnValues);
            vec.addElement(columnDisplayValues);
            TWGRas.exit(2L, "TWGDbCharColumn.getDistinctValues ");
            return vec;
        } else { // non-mapped table
            // For a non-mapped column sortValues changes nothing. The returned TWGStringArray
            // reaches setDistinctValues(Object) as plain real values.
            TWGRas.exit(2L, "TWGDbCharColumn.getDistinctValues ");
            sortValues(loc);
            return columnValues;
        }
    }
    
    /**
     * This method is used to rebuild the column values from a result set.
     *
     * @param rs The result set holding the distinct values
     *
     * @exception TWGDbSQLException when the result set cannot be read
     */
    @Override
    protected void replaceDistinctValues(ResultSet rs) throws TWGDbException {
        
        String value;
        TWGRas.entry(2L,"TWGDbCharColumn.replaceDistinctValues ");
        StringValueSet newValues = new StringValueSet();

        try {
            while (rs.next()) {
                value = rs.getString(1);
                // SQL NULLs are skipped. Trailing spaces are trimmed because CHAR values come back
                // padded, so "ON  " and "ON" give the same value.
                boolean valueWasNull = rs.wasNull();
                if (!valueWasNull) {
                    if (value != null) {
                        newValues.unsortedInsertValue(TWGDatabase.trimEndSpaces(value));
                    }
                }
            }
        } catch (SQLException e) {
            String err = "TWGDbCharColumn.replaceDistinctValues: SQL error reading result set";
            TWGRas.error(2L, err, e);
            // Any SQL failure stops the rebuild before columnValues is touched.
            throw new TWGDbSQLException(err, e);
        }

        // now determine if we need these values as an extension of initial values or as the initial values
        DataValue initialDistinctValues = getInitialDistinctValues();
        // With no initial values, a mapped column scans the English bundle once and seeds every
        // char column that lacks initial values, this one included.
        if (initialDistinctValues == null) {
            // if we have a null set and the column is mapped, we will set the values from the columns that we can find
            // as being the same.
            if (isMappedColumn()) {
                TWGRas.debug(2L, "distinct values are null and the column is mapped");
                try {
                    TWGDatabaseTable table = getTable();
                    // This local Hashtable shadows the columnValues field; it maps "table.column"
                    // to a TWGStringArray.
                    Hashtable columnValues = new Hashtable();
                    getColumnValues(columnValues, table);
                    setDistinctValuesFrom(columnValues);
                } catch (TWGDbException ex) {
                    TWGRas.debug(2L, "TWGDbException");
                }
                // An empty array marks this column as already scanned, so later calls skip the
                // bundle scan.
                if (getInitialDistinctValues() == null) { // then we need to set the distinct values
                    setInitialDistinctValues(new TWGStringArray());
                }
            }
        }
        // Read again because the scan above may have just set this column's initial values.
        initialDistinctValues = getInitialDistinctValues();
        if (initialDistinctValues != null) {
            int type = initialDistinctValues.getDataValueType();
            // Type 0 is a single TWGString and type 1 a TWGStringArray; any other type adds
            // nothing.
            switch (type) {
                case 0: // string
                {
                    newValues.unsortedInsertValue(((TWGString) initialDistinctValues).getValue());
                    break;
                }
                case 1: // string array
                {
                    String[] values = ((TWGStringArray) initialDistinctValues).getValue();
                    newValues.InsertArray(values,0,values.length);
                    break;
                }
                default:
                {
                    TWGRas.debug(2L,"unsupported data value type");
                }
            }
        }
        // remove all entries with NULL string and sort
        newValues.RemoveValue(TWGDbCharColumn.NULL);
        // Sorting happens after the NULL marker is removed, so it never ends up in the result.
        newValues.sortValues();
        // Real and display values are rebuilt from the same sorted set, so they stay identical
        // until getDistinctValues maps them.
        synchronized (this) {
            columnValues = new TWGStringArray(newValues.GetValues());
            columnDisplayValues = new TWGStringArray(newValues.GetValues());
        }
        TWGRas.debug(2L, "column values " + columnValues.toString());
        TWGRas.debug(2L, "column display " + columnDisplayValues.toString());
        newValues = null;
        TWGRas.exit(2L, "TWGDbCharColumn.replaceDistinctValues ");
    }
    
    /***
     * This method is responsible for setting new values using an existing distinct
     * values table
     * @param columnValues a table in which the key is the table short name plus "."
     * plus the column name.
     */
    private void setDistinctValuesFrom(Hashtable columnValues) {
        // Only char columns without initial values and with a non-empty array are seeded.
        Enumeration e = columnValues.keys();
        while (e.hasMoreElements()) {
            String tableColumn = (String) e.nextElement();
            // The split is at the first dot, so the table short name cannot contain one; the
            // column part may.
            int index = tableColumn.indexOf(".");
            if (index != -1) {
                String shortClassName = tableColumn.substring(0, index);
                String columnName = tableColumn.substring(index + 1);
                try {
                    // A TWGDbException is ignored per entry, so one unknown table or column does
                    // not stop the others.
                    TWGDatabaseTable dbTable = TWGDatabaseTable.getTableBy(shortClassName);
                    TWGDbColumn dbColumn = dbTable.getColumn(columnName);
                    if (
                            (dbColumn instanceof TWGDbCharColumn) &&
                            (dbColumn.getInitialDistinctValues() == null)) {
                        Object values = columnValues.get(tableColumn);
                        if (values instanceof TWGStringArray) {
                            TWGStringArray sa = (TWGStringArray) values;
                            if (sa.getLength() > 0) {
                                ((TWGDbCharColumn) dbColumn).setInitialDistinctValues(sa);
                                
                            }
                        }
                    }
                } catch (TWGDbException ex) {
                    
                    // ignore the exception.
                }
            }
        }
    }
    
    /***
     * This method is responsible for reading the English resource bundle of the table to
     * build an mapping of all columns that have values associated with it
     * @param columnValues the hashtable that contains distinct values on a 
     * per column basis.
     * @param table the table whose resource bundle is read
     */
    private void getColumnValues(Hashtable columnValues, TWGDatabaseTable table) {
        // Keys look like "ColumnValue.<table>.<column>.<value>". For example
        // "ColumnValue.T.STATUS.ON" appends "ON" under "T.STATUS".
        TWGRas.entry(2L, "TWGDbCharColumn.getColumnValues");
        try {
            MultiLocaleBundle mlb = table.getMultiLocaleBundle();
            // Only the English bundle is read, so the real values do not depend on the caller's
            // locale.
            ResourceBundle rb = mlb.GetBundleForLocale(java.util.Locale.ENGLISH);
            Enumeration keys = rb.getKeys();
            while (keys.hasMoreElements()) {
                Object key = keys.nextElement();
                TWGRas.debug(2L, "The key is " + key);
                if (key instanceof String) {
                    TWGRas.debug(2L, "we have a string");
                    StringTokenizer st = new StringTokenizer((String) key, ".");
                    if (st.nextToken().equals("ColumnValue")) {
                        TWGRas.debug(2L, "found a column value");
                        String tableName = st.nextToken();
                        String columnName = st.nextToken();
                        
                        // look up tableColumn in hashtable.  Create the new tableColumn String
                        String tableColumnKey = tableName + "." + columnName;
                        Object tempObject = columnValues.get(tableColumnKey);
                        TWGStringArray valueArray;
                        if (tempObject == null) {
                            valueArray = new TWGStringArray();
                        } else {
                            valueArray = (TWGStringArray) tempObject;
                        }
                        // Only the fourth dot-separated token is the value; any text after another
                        // dot is dropped.
                        String value = st.nextToken();
                        valueArray.appendValue(value);
                        // The put is only needed for a newly created array; for an existing one it
                        // re-stores the same object.
                        columnValues.put(tableColumnKey, valueArray);
                        TWGRas.debug(2L, "append value " + value + " for table " + tableColumnKey);
                    }
                }
            }
        } catch (NullPointerException ex) {
            
            // no resource bundle available; values collected so far are kept
            
        }
        TWGRas.exit(2L, "TWGDbCharColumn.getColumnValues");
    }
    
    /***
     * This method is used to replace the internal distinctValues values with
     * new values.
     *
     * @param newValues A TWGStringArray to replace the internal version
     */
    protected synchronized void replaceDistinctValues(TWGStringArray newValues) {
        // Only the real values are replaced; columnDisplayValues keeps its old contents.
        columnValues = new TWGStringArray(newValues.getValue());
    }
    
    /***
     * This method allows the caller to set the distinct values of this database
     * column.  The object is either a TWGStringArray of real values or a Vector
     * holding the real values and the display values.
     * @param vals the new distinct values of this column.
     */
    @Override
    protected void setDistinctValues(Object vals) {
        // Any type other than TWGStringArray or Vector is ignored.
        if (vals instanceof TWGStringArray) {
            replaceDistinctValues((TWGStringArray) vals);
        } else if (vals instanceof Vector) {
            Vector vec = (Vector) vals;
            // The Vector's arrays are stored as-is, real at index 0 and display at index 1,
            // matching getDistinctValues.
            this.columnValues = (TWGStringArray) vec.elementAt(0);
            this.columnDisplayValues = (TWGStringArray) vec.elementAt(1);
        }
    }
    
    /***
     * This method allows the caller to add individual values to a columns
     * distinct values
     * @param value a new distinct value which must be unique to the set.
     * @exception TWGDbException if the value cannot be added the distinct values.
     */
    @Override
    protected void insertDistinctValue(Object value)
            throws TWGDbException {
        // Null and non-String values are ignored without error. This method does no uniqueness
        // check of its own.
        if (value != null) {
            if (value instanceof String) {
                columnValues.appendValue((String) value);
            }
        }
    }
    
    /***
     * This is an accessor method for setting the value for this character column.
     * Values should be unique to the column and valid in both the database table
     * and the database query filtering section.
     * If values are set using this method it will prevent future updates to the
     * distinct values of the column.
     * @param values the new distinct values of the database table column.
     */
    public void setDistinctValues(TWGStringArray values) {
        // Turning off distinct-value querying first keeps later refreshes from overwriting the
        // values set here.
        setQueryDistinctValues(false);
        replaceDistinctValues(values);
    }
    
    /***
     * Set a String value that will be used as the distinct values of this 
     * object.
     * @param dv The TWGString value that will be used as the distinct values of this column.
     */
    public void setInitialDistinctValues(TWGString dv) {
        super.setInitialDistinctValues(dv);
    }
    
    /***
     * Set a String Array value that will be used as the distinct values of this 
     * object.
     * @param dv The TWGStringArray value that will be used as the distinct values of this column.
     */
    public void setInitialDistinctValues(TWGStringArray dv) {
        super.setInitialDistinctValues(dv);
    }

    /**
     * This method is used to provide a quick debug description of this object.
     *
     * @return the String displaying pertinent information.
     */
    @Override
    public String toString() {
        String out = null;
        // Only the real values are listed, not the display values.
        out = super.toString() +
                "\n\tDistinct Values:  \n" +
                columnValues.toString();
        return out;
    }
}
