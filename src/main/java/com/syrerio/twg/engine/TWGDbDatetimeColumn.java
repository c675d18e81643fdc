package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Locale;
import java.util.TimeZone;

/**
* This class is used to represent a column in the database that contains 
* datetime information. 
*/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDbDatetimeColumn extends TWGDbColumn
{
	private LongValueSet columnDistinctValues = new LongValueSet();
	/**
	 * Marks a datetime with no value; it is also the constructor default. Distinct value sets
	 * never keep it.
	 */
	public static final long NULL = Long.MAX_VALUE;
	static final long serialVersionUID= -5287494178356652860L;


	//Parser for datetimes in GMT.
	private static TWGDbISOTimeParse isoparse = new TWGDbISOTimeParse(TimeZone.getTimeZone("GMT"));


	/**
	 * The type code 101 is passed as is. The default is Long.MAX_VALUE, the same as NULL.
	 */
	public TWGDbDatetimeColumn(String realName, String tokenName)
	{	
		//the 5th constructor argument is the default value for this column if something is inserted to a row for the column field but no value is set.
		super(realName, tokenName, 101, 0, new Long(Long.MAX_VALUE));
	}
	
	/**
	 * The copy gets its own LongValueSet built from the source's, not a shared reference.
	 */
	public TWGDbDatetimeColumn(TWGDbDatetimeColumn copyCol)
	{
		//copy the base column values
		super(copyCol);  
		//copy the distinct values
		this.columnDistinctValues = new LongValueSet(copyCol.columnDistinctValues);
			
	
	}
	
    /**
     * Works on a copy, so the per-locale display name does not change this column.
     */
    protected TWGDbColumn createFilterColumn(Locale loc, TWGDatabaseTable table) {
    	TWGDbDatetimeColumn col = new TWGDbDatetimeColumn(this);
    	//now set the display name of the new copied filter column for one for multiple locale
    	col.setDisplayName(loc, table);
    	return col;
    }
	
	/**
	* Sets the default value to be used if a user attempts to enter a String 
	* into the database but does not specify a value for this this column. 
	* In the case of the datetime column type, the user should enter a String value 
	* in the form of an Integer to represent a long value for UNIX ticks in GMT. 
	* An example of how to set the default value is as follows: 
	*
	* TWGDbDatetimeColumn time = new TWGDbDatetimeColumn("time", "time");
	* time.setDefaultValue("1070415600");
	*
	* @param defaultValue The new default value of this column specified as a String
	*/
	public void setDefaultValue(String defaultValue)
	{				
		super.setDefaultValue(defaultValue);		
	}
	
	/**
	* Sets the default value to be used if a user attempts to enter a String 
	* into the database but does not specify a value for this this column. 
	* In the case of the datetime column type, the user should enter a long value 
	* for UNIX ticks in GMT. 
	* An example of how to set the default value is as follows: 
	*
	* TWGDbDatetimeColumn time = new TWGDbDatetimeColumn("time", "time");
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
	* In the case of the datetime column type, the user should enter a Timestamp object 
	* to represent this value. Note that the Timestamp should be specified using 
	* TWG GMT time. 
	* 
	* @param defaultValue The new default value of this column specified as a Timestamp
	*/
	public void setDefaultValue(Timestamp defaultValue)
	{				
		// Stored as the Timestamp text form yyyy-mm-dd hh:mm:ss.fffffffff. A null argument throws
		// NullPointerException.
		super.setDefaultValue(defaultValue.toString());		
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
	 * Rebuilds the distinct datetimes from column 1 of the result set, parsing each one in GMT. It
	 * then merges in any initial distinct values before sorting.
	 */
	protected void replaceDistinctValues(ResultSet rs) throws TWGDbException
	{
		LongValueSet newValues = new LongValueSet();

		String tempDatetime = "";

	    try { 		        	
		    while (rs.next()) {

		    	Timestamp value = rs.getTimestamp(1);	
		    	// Both checks skip SQL NULL rows.
		    	if (!rs.wasNull() && value != null) {
		    		tempDatetime = value.toString().trim();
	
        	        long dateLong = isoparse.parseUsingYYMMDDHHMMSS(tempDatetime).getTime();                        
		            
		    		//we do not need to add a long value of 0 to the list of distinct values
		    		if(dateLong == 0) {
		    			continue;
		    		}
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
			String err = "ParseException in replaceDistinctValues method of TWGDbDatetimeColumn. Column:"  + this.getRealColumnName();
			TWGRas.error(2L,  err, e);				
			throw new TWGDbException(err,e);
        }                      		
	           
                
        // The initial values are added after the database values. Unlike the result set rows, they
        // are not filtered for 0 here.
        DataValue initialDistinctValues = this.getInitialDistinctValues();
        if(initialDistinctValues != null) {
			// The codes are handled by the cast each case performs: 3 as TWGLongArray, 12 as
			// TWGDate, 2 as TWGLong. Any other type is only logged and then ignored.
			switch(initialDistinctValues.getDataValueType()) {
				case 3:
					long[] values = ((TWGLongArray) initialDistinctValues).getValue();
					newValues.InsertArray(values, 0, values.length);
					break;

				case 12:
					newValues.InsertValue(((TWGDate) initialDistinctValues).getValue().getTime());
					break;
					
				case 2:
					newValues.InsertValue(((TWGLong)initialDistinctValues).getValue());
					break;
					
				default:
					TWGRas.debug(2L, "unsupported data value type");
					break;
			}
        } 
	  
	    //sort the list
        newValues.sortValues();
        
        // Assigned last, so a read or parse failure keeps the previous set.
        this.columnDistinctValues = newValues;  		
	}

	/**
	 * Keeps the caller's set object itself and strips 0 and Long.MAX_VALUE from it, so the caller
	 * sees the change.
	 */
	synchronized protected void replaceDistinctValues(LongValueSet newValues)
	{
		this.columnDistinctValues = newValues;

		//Get rid of the empty dates
		this.columnDistinctValues.RemoveValue(0);
		this.columnDistinctValues.RemoveValue(Long.MAX_VALUE);
		
	}
	
	/**
	 * The value must be a Long, otherwise ClassCastException is thrown; null throws
	 * NullPointerException. 0 and NULL are ignored.
	 */
	protected void insertDistinctValue(Object value) throws TWGDbException
	{
		long dateLong = ((Long)value).longValue() ;
			
		if(dateLong != 0 && dateLong != Long.MAX_VALUE)  this.columnDistinctValues.InsertValue(dateLong);

	}
	

	
    public long[] getValues()
    {
        // Refreshes before the values are read.
        refreshDistinctIfNeeded();
        return this.columnDistinctValues.GetValues();
    }
	
    /**
     * Clears the query flag, then installs the set with the empty markers removed.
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
    
	public String toString()
	{
		String out = null;
		out = super.toString();
		out += "\n\tDistinct Values:  \n" + this.columnDistinctValues.toString();	
		return out;
	}
}
