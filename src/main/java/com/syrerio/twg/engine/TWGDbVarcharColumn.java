package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LocalizedStringSortSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Collator;
import java.util.Locale;
import java.util.Vector;

/**
 *    class TWGDbVarcharColumn.  This class represents a string value database column.
 * Since distinct values in the database are case insensitive, the values and
 * display values fields cannot be stored in
 * sorted order: e.g. StringArray([a,B,C,c,b]).
 *
 * Instead, we will store values and displayvalues into StringValues
 * and sort the list into the TWGStringArrays:  columnValues and columnDisplayValues.
 *
 * This class supports sorting by database column value prior to
 * in memory filtering -- this class maintains a record of the
 * values in the database and can return them in sorted order.
 * If the column is a mapped column, this class
 * maintains/allocates both the db column values and
 * the display values that correspond to a particular
 * db value, allowing both the db column value and the
 * value to display to be displayed in a table. In addition,
 * if it is a mapped column, sorting is by the display value.
 *
 */

@Copyright ("\n\n" +
             "Licensed Materials - Property of Example Vendor\n\n" +
             "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "Example Vendor.\n\n\n" )
public class TWGDbVarcharColumn extends TWGDbColumn{
	// the actual values stored in the database table
	protected TWGStringArray columnValues = new TWGStringArray();
	// Parallel to columnValues: entry i is the display text for real value i. It is only used for
	// display when the column is mapped.
	protected TWGStringArray columnDisplayValues = new TWGStringArray();

	// for the case when we're mapping from a different set of values to the actual values in the database
	protected StringValueSet columnDistinctValues = null;

    // the null value for this type of column (for defaultValue or distinctValues)
    public static final String NULL = "\uFFFF";

    // serialization version ID
    static final long serialVersionUID = -9050710323132302961L;
    /**
     *  Construct a TWGDbVarcharColumn with the indicated names, storing
     *  a maximum of colLength characters.
     *  @param realName the column name in the database
     *  @param tokenName the token name of the column
     *  @param colLength The maximum number of characters in a column
     */
    public TWGDbVarcharColumn (String realName, String tokenName, int colLength){
        super(realName, tokenName, java.sql.Types.VARCHAR, colLength, NULL);
    }

    /**
     * copy constructor
     */
    public TWGDbVarcharColumn(TWGDbVarcharColumn copyCol){
    	super(copyCol);
    	// create new TWGStringArrays holding the values of the copied column
		if(copyCol.columnValues != null){
			// New TWGStringArray wrappers mean later field replacement on the copy leaves the
			// source's fields unchanged. columnDistinctValues is not carried over, so the copy
			// starts with null.
			this.columnValues = new TWGStringArray(copyCol.columnValues.getValue());
		}
		if(copyCol.columnDisplayValues != null){
			this.columnDisplayValues = new TWGStringArray(copyCol.columnDisplayValues.getValue());
		}
    }

    // Filter columns are independent copies carrying a display name for the given locale.
    protected TWGDbColumn createFilterColumn(Locale loc, TWGDatabaseTable table){
    	TWGDbVarcharColumn col =  new TWGDbVarcharColumn(this);
    	col.setDisplayName(loc, table);
    	return col;
    }
    /**
     * setDefaultValue for string column
     */
    public void setDefaultValue(String defaultValue){
    	super.setDefaultValue(defaultValue);
    }
    /**
     *  Mark this column as the mapped column
     */
    public void setMappedColumn(boolean mapped){
    	super.setMappedColumn(mapped);
    }

    public void sortValues(Locale loc){
    	// if the column is a mapped column,
    	// we sort according to display values
    	// otherwise the values are left as they are
    	if(isMappedColumn()){
	    	//get Collator for the given locale
			Collator coll = Collator.getInstance(loc);

			// create temporary LocalizedStringSortSet Object
			//   for display values
			String[] displayValues = columnDisplayValues.getValue();
			String[] realValues = columnValues.getValue();

			// Display values are the sort key and real values ride along as payloads. Both arrays
			// must have the same length, because realValues.length bounds the range.
			LocalizedStringSortSet localSortValues = new LocalizedStringSortSet(displayValues, 0, (Object[]) realValues, 0, realValues.length, coll);

			//get sorted array of string values from this LocalizedStringSortSet
			String[] tempDisplayValues = localSortValues.GetValues();

			// convert objects to an array of strings and store off
			// (the real values are carried along as objects, since
			// distinct real values are case insensitive and can't be
			// used as the sort key)
			String[] tempRealValues = new String[localSortValues.Length()];
			// After sorting, GetObject(i) returns the real value paired with the i-th sorted
			// display value, keeping the two arrays aligned.
			for(int i=0;i<realValues.length;i++){
				tempRealValues[i] = (String) localSortValues.GetObject(i);
			}

			// replace the current value sets for the column with the sorted
			// realValues and displayValues
			columnDisplayValues = new TWGStringArray(tempDisplayValues);
			columnValues = new TWGStringArray(tempRealValues);
    	}
    }

    /**
     * return the database column values
     */
    public String[] getValues(){
    	this.refreshDistinctIfNeeded();
    	// A non-null columnDistinctValues overrides both getValues() and getDisplayValues(), which
    	// then return the same list.
    	if(columnDistinctValues != null){
    		return columnDistinctValues.GetValues();
    	}
    	return columnValues.getValue();
    }

    /**
     * return the display values of the column
     */
    public String[] getDisplayValues(){
    	this.refreshDistinctIfNeeded();
    	if(columnDistinctValues != null){
    		return columnDistinctValues.GetValues();
    	}
    	// Unmapped columns show the real values as their display values.
    	if(isMappedColumn()){
   			return columnDisplayValues.getValue();
    	}
    	else
    		return columnValues.getValue();
    }

    protected Serializable getDistinctValues(Locale loc, TWGDatabaseTable table){
    	String[] displayValues;
    	// 2L is the database trace flag
    	TWGRas.entry(2L, "TWGDbVarcharColumn.getDistinctValues");
    	// For mapped columns the display values are looked up from the table for the current real
    	// values, then both arrays are sorted together. The two-element Vector must match the
    	// layout read by setDistinctValues.
    	if(isMappedColumn()){
    		displayValues = table.getDisplayValues(getTokenColumnName(), columnValues.getValue(), loc);
    		columnDisplayValues = new TWGStringArray(displayValues);
    		this.sortValues(loc);
    		Vector vec = new Vector(2);
    		vec.addElement(columnValues);
    		vec.addElement(columnDisplayValues);
    		TWGRas.exit(2L, "TWGDbVarcharColumn.getDistinctValues ");
    		return vec;
    	}
    	else{
    		// sortValues does nothing for unmapped columns, so this keeps the order already
    		// present in columnValues.
    		this.sortValues(loc);
    		TWGRas.exit(2L, "TWGDbVarcharColumn.getDistinctValues ");
    		return columnValues;
    	}
    }

    // Accepts the two shapes produced by getDistinctValues. Any other type is ignored.
    protected void setDistinctValues(Object vals){
    	// if this is the query distinct case, we just have a string array
    	if(vals instanceof TWGStringArray){
    		this.replaceDistinctValues((TWGStringArray) vals);
    		return;
    	}
    	if(vals instanceof Vector){
    		Vector vec = (Vector) vals;
    		// Element 0 is the real values and element 1 the display values, matching
    		// getDistinctValues.
    		columnValues = (TWGStringArray) vec.elementAt(0);
    		columnDisplayValues = (TWGStringArray) vec.elementAt(1);
    	}
    }
    /**
     * replace the current set of distinct values in the table
     */
    protected void replaceDistinctValues(ResultSet rs) throws TWGDbException{
    	// StringValueSet keeps only one copy of each value and
    	// will sort the values for you....
		StringValueSet newValues = new StringValueSet();
		String value;

		// read in the values from the result set, skip null data
		// and put them into the StringValueSet.
		try
		{
			while (rs.next())
			{
			    value = rs.getString(1);
			    // SQL NULL rows are skipped rather than stored.
			    if (rs.wasNull() || (value == null)) {
					continue;
			    }
				// insert unsorted; the set is sorted once after all values are read.
				// Trailing spaces are trimmed from the value.
				newValues.unsortedInsertValue(TWGDatabase.trimEndSpaces(value));
			}
		}
		catch (SQLException e)
		{
			// The SQLException is logged under the database trace flag and rethrown wrapped,
			// leaving the current values untouched.
			String err = "TWGDbVarcharColumn.replaceDistinctValues: SQL error reading result set";
			TWGRas.error(2L, err, e);
			throw new TWGDbSQLException(err, e);
		}
		// Initial values are merged after the table values, so they appear even when the table has
		// no rows. Type 0 is a single string and type 1 a string array; other types are only
		// logged.
		DataValue initialDistinctValues = this.getInitialDistinctValues();
		if(initialDistinctValues != null){
			switch(initialDistinctValues.getDataValueType()){
			case 0:
				// single string value
				newValues.unsortedInsertValue(((TWGString) initialDistinctValues).getValue());
				break;
			case 1:
				// string array value
				String[] values = ((TWGStringArray) initialDistinctValues).getValue();
				newValues.InsertArray(values, 0 , values.length);
				break;
			default:
				TWGRas.debug(2L, "TWGDbVarcharColumn - unsupported data value type");
			}
		}
		// remove any NULL values
		newValues.RemoveValue(NULL);
		// sort the values:
		newValues.sortValues();

		// save the new set of values for this column
		synchronized(this){
			// Both arrays get the same sorted, de-duplicated set, with the NULL marker already
			// removed. Display values equal real values until a mapped lookup replaces them.
			columnValues = new TWGStringArray(newValues.GetValues());
			columnDisplayValues = new TWGStringArray(newValues.GetValues());
		}
		newValues = null;
    }
    /**
     * replace the current set of distinct values in the table with the given array
     */
    protected synchronized void replaceDistinctValues(TWGStringArray newValues){
    	// Only the real values are replaced; columnDisplayValues keeps its previous contents.
    	this.columnValues = new TWGStringArray(newValues.getValue());
    }
    protected void insertDistinctValue(Object val) throws TWGDbException{
    	// Non-String values, including null, are ignored.
    	if(val != null && val instanceof String){
    		columnValues.appendValue((String) val);
    	}
    }
    // Setting values directly turns off querying distinct values for this column.
    public void setDistinctValues(TWGStringArray vals){
		// this column was set statically
		this.setQueryDistinctValues(false);
		this.replaceDistinctValues(vals);
    }
    /**
     * Specify that the query should retrieve an initial value or
     * set of values for the distinct values for this column,
     * along with all values retrieved from the actual table column.
     * This is used if you want to use the distinct values from the column, but in
     * addition, want to allow the user to specify a value or set of values
     * to be included initially.
     */
    public void setInitialDistinctValues(TWGString dv){
		super.setInitialDistinctValues(dv);
    }
    public void setInitialDistinctValues(TWGStringArray dv){
		super.setInitialDistinctValues(dv);
    }
    /**
     * return a string representation of this object
     * @return - String - string representation of this column.
     */
    public String toString(){
    	String out = null;
    	// Only the real values are printed, not the display values.
    	out = super.toString() + "\n\tDistinct Values:  \n" + columnValues.toString();
    	return out;
    }
}
