package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.util.Locale;
import java.util.TimeZone;

/**
* This class is used to represent a column in the database that contains 
* date information. 
*/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDbDateColumn extends TWGDbColumn
{
	static final long serialVersionUID= 7839635195225687184L;

	private LongValueSet columnDistinctValues = new LongValueSet();

	/**
	 * Marks a date with no value; the constructor uses it as the default. The distinct value sets
	 * never keep it.
	 */
	static final long NULL = Long.MAX_VALUE;


	//Parser for dates in GMT.
	private static TWGDbISOTimeParse isoparse = new TWGDbISOTimeParse(TimeZone.getTimeZone("GMT"));

	/**
	 * The default of Long.MAX_VALUE is the same as NULL, so a row inserted without this field
	 * holds the "no date" marker.
	 */
	public TWGDbDateColumn(String realName, String tokenName)
	{	
		//the 5th constructor argument is the default value for this column if something is inserted to a row for the column field but no value is set.
		super(realName, tokenName, Types.DATE, 0, new Long(Long.MAX_VALUE));
	}
	
	/**
	 * The copy gets its own LongValueSet built from the source's, rather than sharing the source's
	 * reference.
	 */
	public TWGDbDateColumn(TWGDbDateColumn copyCol)
	{
		//copy the base column values
		super(copyCol);  
		//copy the distinct values
		this.columnDistinctValues = new LongValueSet(copyCol.columnDistinctValues);
			
	
	}
	
    /**
     * Works on a copy, so setting the display name for one locale leaves this column unchanged.
     */
    protected TWGDbColumn createFilterColumn(Locale loc, TWGDatabaseTable table) {
    	TWGDbDateColumn col = new TWGDbDateColumn(this);
    	//now set the display name of the new copied filter column for one for multiple locale
    	col.setDisplayName(loc, table);
    	return col;
    }
	/**
	* Sets the default value to be used if a user attempts to enter a String 
	* into the database but does not specify a value for this this column. 
	* In the case of the date column type, the user should enter a long value 
	* for UNIX ticks in GMT. 
	* An example of how to set the default value is as follows: 
	*
	* TWGDbDateColumn time = new TWGDbDateColumn("time", "time");
	* time.setDefaultValue(1070415600);
	*
	* @param defaultValue The new default value of this column specified as a long
	*/
	public void setDefaultValue(long defaultValue)
	{				
		super.setDefaultValue(new Long(defaultValue));		
	}
	
	/**
	* Sets the default value to be used if a user attempts to enter a String 
	* into the database but does not specify a value for this this column. 
	* In the case of the date column type, the user should enter a Date object 
	* to represent this value. Note that the Date should be specified using 
	* TWG GMT time. 
	* 
	* @param defaultValue The new default value of this column specified as a Date
	*/
	public void setDefaultValue(Date defaultValue)
	{				
		// Stored in the java.sql.Date text form yyyy-mm-dd, the same as the String overload. A
		// null argument throws NullPointerException.
		super.setDefaultValue(defaultValue.toString());		
	}
	
	
	/**
	* Sets the default value to be used if a user attempts to enter a String 
	* into the database but does not specify a value for this this column. 
	* 
	* @param defaultValue The new default value of this column specified as a String
	*/
	public void setDefaultValue(String defaultValue)
	{
		super.setDefaultValue(defaultValue);
	}
	
	
	protected Serializable getDistinctValues( Locale loc, TWGDatabaseTable table)
	{			
		return this.columnDistinctValues;
	}

	protected void setDistinctValues(Object vals)
	{	
		replaceDistinctValues((LongValueSet)vals);
	}

	/**
	 * Rebuilds the distinct dates from column 1 of the result set. Each date goes through its
	 * yyyy-mm-dd text and is parsed again in GMT, so the stored value does not depend on the JVM's
	 * time zone.
	 */
	protected void replaceDistinctValues(ResultSet rs) throws TWGDbException
	{
		LongValueSet newValues = new LongValueSet();

		String temp_date = "";

		try { 		        	
		    while (rs.next()) {
		    	Date value = rs.getDate(1);	            
		    	// Both checks skip SQL NULL rows.
		    	if (!rs.wasNull() && value != null) {
		    		temp_date = value.toString().trim();
	
        	        long dateLong = isoparse.parseUsingYYMMDD(temp_date).getTime();                        

		    		//we do not need to add a long value of 0 to the list of distinct values
		    		if(dateLong == 0) {
		    			continue;
		    		}
					// Inserted unsorted for speed, so sortValues must run before the set is
					// published.
					newValues.unsortedInsertValue(dateLong);
		    	}
		    }

		} catch ( SQLException e ) {
			String err = "TWGDbDateTimeColumn.replaceDistinctValues: SQL error reading result set";
			TWGRas.error(2L,  err, e);				
			//Catching this generic SQLException is okay because
			//we are going to convert it to a TWGDbSQLException. 					
			throw new TWGDbSQLException( err, e );		
		} catch (ParseException e) {
			String err = "ParseException in replaceDistinctValues method of TWGDbDateColumn. Column:"  + this.getRealColumnName();
			TWGRas.error(2L,  err, e);				
			throw new TWGDbException(err,e);
        }    
		                     		
	    //sort the list
		newValues.sortValues();

	    // Assigned only after the whole read and sort succeed, so an exception leaves the previous
	    // set in place.
	    this.columnDistinctValues = newValues;  		
	}

	/**
	 * Keeps the caller's set object itself and removes 0 and Long.MAX_VALUE from it, so the
	 * caller's set is changed too.
	 */
	synchronized protected void replaceDistinctValues(LongValueSet newValues)
	{
		this.columnDistinctValues = newValues;

		//Get rid of the empty dates
		this.columnDistinctValues.RemoveValue(0);
		this.columnDistinctValues.RemoveValue(Long.MAX_VALUE);


	}
	
	/**
	 * The value must be a Long. Other types throw ClassCastException and null throws
	 * NullPointerException. Empty dates (0 or NULL) are ignored.
	 */
	protected void insertDistinctValue(Object value) throws TWGDbException
	{
		long dateLong = ((Long)value).longValue() ;
			
		if(dateLong != 0 && dateLong != Long.MAX_VALUE)  this.columnDistinctValues.InsertValue(dateLong);

	}
	

	
    public long[] getValues()
    {
        // Refreshes first so the returned array reflects the current distinct values.
        refreshDistinctIfNeeded();
        return this.columnDistinctValues.GetValues();
    }
	
    /**
     * Clears the query flag, then installs the set with 0 and Long.MAX_VALUE removed.
     */
    public void setDistinctValues(LongValueSet values) {
		setQueryDistinctValues(false);
		this.replaceDistinctValues(values);
    }
    
    public void setInitialDistinctValues(TWGLong dv) {
    	super.setInitialDistinctValues(dv);
    }

    public void setInitialDistinctValues(TWGLongArray dv) {
    	super.setInitialDistinctValues(dv);
    }
    
    public void setInitialDistinctValues(TWGDate dv) {
    	super.setInitialDistinctValues(dv);
    }
    
	public String toString()
	{
		String out = null;
		out = super.toString();
		out += "\n\tDistinct Values:  \n" + this.columnDistinctValues.toString();	
		return out;
	}
}
