package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.FloatValueSet;
import com.syrerio.twg.libs.TWGFloat;
import com.syrerio.twg.libs.TWGFloatArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")


public class TWGDbRealColumn 
    extends TWGDbColumn
{
	/**
	 * Holds the current distinct values. The replaceDistinctValues overloads swap in a whole new
	 * set rather than editing this one in place.
	 */
	private FloatValueSet columnDistinctValues = new FloatValueSet();
	    
	/**********************************************************************
	TWGDbRealColumn constructor.

	Input: realName - the real name of the column; this string
	    cannot be changed.
		tokenName - the token name of the column; can be changed at
		  any time.
		 
	Output: A newly constructed, invalid TWGDbRealColumn object
	    
	**********************************************************************/
	    
	public TWGDbRealColumn(String realName,
		String tokenName)
	{    
                // The column's null marker is a Float holding NULL (Float.MAX_VALUE). A stored
                // Float.MAX_VALUE therefore cannot be told apart from null.
                super(realName, tokenName, 7,
                0, new Float(NULL));
    } // end of TWGDbRealColumn
		
	/**********************************************************************
	TWGDbRealColumn copy constructor
		 
	Output: A new copy of a RealColumn
			    
	**********************************************************************/
	    
	public TWGDbRealColumn(TWGDbRealColumn copyCol)
	{    
		super( copyCol );
		// Builds a separate FloatValueSet object from the source's set rather than sharing the
		// same field reference.
		columnDistinctValues = new FloatValueSet(copyCol.columnDistinctValues);    
    } // end of TWGDbRealColumn
		
	protected TWGDbColumn createFilterColumn( Locale loc,
		TWGDatabaseTable table )
	{
		// The display name is set for the locale on the copy only. This column keeps its own name.
		TWGDbRealColumn col = new TWGDbRealColumn( this );
		col.setDisplayName( loc, table );
	    return col;
	} // end of createFilterColumn
		
		
	/**********************************************************************
	getDistinctValues()
		 
	Input: locale - locale to be used
			table - table this column is part of
		 
	Output:  A FloatValueSet object; does NOT need a getNext() for
		 entries.
			    
	**********************************************************************/
	    
	protected Serializable getDistinctValues( Locale loc,
		TWGDatabaseTable table )
	{
		// Returns the current set object itself, with no refresh. Callers hold it until
		// replaceDistinctValues installs a different one.
		return columnDistinctValues;
	} // end of getDistinctValues
		
		
	protected void setDistinctValues(Object vals) {
		// Any argument that is not a FloatValueSet throws ClassCastException here.
		replaceDistinctValues((FloatValueSet)vals);
	}
	    
	/**
	 * Reads column 1 of every row, then adds the initial distinct values. The set is only
	 * installed after every step succeeds, so an SQL error leaves the old set in place.
	 */
	protected void replaceDistinctValues(ResultSet rs)
		    throws TWGDbException
	{
		float value;
		FloatValueSet newValues = new FloatValueSet();
	    
		try {
			while (rs.next()) {
				// getFloat returns 0 for SQL NULL, so without the wasNull check a null row would
				// add a spurious 0.
				value = rs.getFloat(1);
				if (!rs.wasNull())
					newValues.unsortedInsertValue(value);
			}
		} catch (SQLException e) {	
			String err =
				"TWGDbIntegerColumn.replaceDistinctValues: SQL error reading result set";
			TWGRas.error( 2L, err, e );
			throw new TWGDbSQLException( err, e );
		}
		
		DataValue initialDistinctValues = getInitialDistinctValues();
		
		// With no initial distinct values, only the queried values are kept.
		if (initialDistinctValues != null) {
			float[] values;
			
			// Add the initial distinct values to the calculated set.
			switch (initialDistinctValues.getDataValueType()) {
			case 15:
				newValues.InsertValue(((TWGFloat)initialDistinctValues).getValue());
				break;
			
			case 16:
				values = ((TWGFloatArray)initialDistinctValues).getValue();
				newValues.InsertArray(values,
					0, values.length);
				break;
			
			// Other value types add nothing, but the queried values are still sorted and
			// installed.
			default: 
				TWGRas.debug( 2L, "TWGDbRealColumn - unsupported initial distinct value type");
				break;
			}
		}
		// Sorts once, after all unsorted inserts and the initial values.
		newValues.sortValues();
	 
		// Set new value set...
		replaceDistinctValues(newValues);
	} // end of replaceDistinctValues    
		
	/**
	 * Adopts the caller's set object and removes the NULL marker from it. A null argument throws
	 * NullPointerException at the removal.
	 */
	protected synchronized void replaceDistinctValues(FloatValueSet newValues)
	{
		columnDistinctValues = newValues;
		columnDistinctValues.RemoveValue( Float.MAX_VALUE );
	} // end of replaceDistinctValues
		
	protected void insertDistinctValue(Object value) throws TWGDbException {
		// The value must be a Number; anything else throws ClassCastException, and null throws
		// NullPointerException.
		float tempFloat = ((Number )value).floatValue();

		// Float.MAX_VALUE is the column's NULL marker and is never added as a distinct value.
		if(tempFloat!=Float.MAX_VALUE )
			columnDistinctValues.InsertValue(tempFloat);
	}
			
	public float[] getValues() {
		// Refreshes before reading so the returned array reflects the latest query when one is
		// due.
		refreshDistinctIfNeeded();    
		return columnDistinctValues.GetValues();
	}

	/** Sets the default value for the column.
	 * 
	 * @param defaultValue The new default value for the column.
	 */
	public void setDefaultValue(float defaultValue) {
	    super.setDefaultValue(new Float(defaultValue));
	}
	
	/** Sets the default value for the column.  Setting the value to null will remove any default value for the column.
	 * 
	 * @param defaultValue The new default value for the column.
	 */
	public void setDefaultValue(Float defaultValue) {
	    super.setDefaultValue(defaultValue);
	}
	
	/**
	 * setDistinctValues
	 * Replaces the current distinct values for the column
	 * with the values in newValues - if query is on, it
	 * will be turned off.  Does not check for validity
	 * of the set of new values.
	 */
	public void setDistinctValues(FloatValueSet values) {

		setQueryDistinctValues(false);
		// Passes through replaceDistinctValues, so the NULL marker is stripped from the given set.
		replaceDistinctValues(values);
	}
	
	/**
	 * setInitialDistinctValues
	 * 
	 * Sets the initial distinct values for the column.
	 */
	public void setInitialDistinctValues(TWGFloat dv) {
		super.setInitialDistinctValues(dv);
	}
	
	/**
	 * setInitialDistinctValues
	 * 
	 * Sets the initial distinct values for the column.
	 */
	public void setInitialDistinctValues(TWGFloatArray dv) {
		super.setInitialDistinctValues(dv);
	}
	
	public String toString() {
		String out = null;
	    
		out = super.toString() + 
				"\n\tDistinct Values:  \n" + columnDistinctValues.toString();
	    
		return out;
	}
	
	static final long serialVersionUID = 8337898298019333253L;
    /**
     * Sentinel for a null real value, also filtered out of the distinct values.
     */
    public static final float NULL = Float.MAX_VALUE;
    
} // end of class TWGDbRealColumn
