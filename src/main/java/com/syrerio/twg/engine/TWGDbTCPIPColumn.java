/*
 * Keeps the distinct values of a character column holding address strings and uses them for filter
 * lists and for finding managed object ids (moids) that match a filter. replaceDistinctValues
 * reads the values from a result set and adds any configured initial values. sortValues then
 * splits them into strings that IpAddrUtil can parse as a numeric address and strings it cannot,
 * and rebuilds the lists with the address entries first. getMatchingMoids reads moid and value
 * pairs from the database into a numeric set and a string set, and findMatchingMoids applies the
 * filter operator to them. The shared state is TCPIPDistinctValues plus, for mapped columns, the
 * parallel TCPIPDisplayValues.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LocalizedStringSortSet;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.IpAddrUtil;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Collator;
import java.util.Locale;
import java.util.Vector;

/*
 * This class represents a character column in the database holding TCP/IP addresses.
 */

@Copyright(
     "\n\nLicensed Materials - Property of IBM\n\n" +
     "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
     "US Government Users Restricted Rights - Use, duplication or\n" +
     "disclosure restricted by GSA ADP Schedule Contract with\n" +
     "IBM Corp.\n\n\n")

public class TWGDbTCPIPColumn extends TWGDbCharColumn implements Serializable {

   /**
    * Distinct column values. After sortValues the address entries come first, followed by the
    * other values. For a mapped column each entry is index-paired with TCPIPDisplayValues.
    */
   private TWGStringArray TCPIPDistinctValues = new TWGStringArray();
   /**
    * Display text for each distinct value, at the same index. After a result set is read it is a
    * copy of the distinct values, and getDistinctValues later replaces it with the table's lookup
    * text for mapped columns.
    */
   private TWGStringArray TCPIPDisplayValues = new TWGStringArray();
   private int setlen = 0;
   /**
    * When non-null, getValues and getDisplayValues return this array instead of either distinct
    * array.
    */
   private String[] TCPIPValues = null;
   
   static final long serialVersionUID = 1223545458398098221L;

   public TWGDbTCPIPColumn(String realName, String tokenName, int colLength) {
	   super(realName, tokenName, colLength);
	   setFilterProcessing(true);
   }
   
   public TWGDbTCPIPColumn(TWGDbTCPIPColumn copyCol) {
      super(copyCol);
	  // The copy gets new TWGStringArray wrappers built from the source's values instead of
	  // sharing the source's field objects.
	  if (copyCol.TCPIPDistinctValues != null)
		  TCPIPDistinctValues = new TWGStringArray(copyCol.TCPIPDistinctValues.getValue());
	  if (copyCol.TCPIPDisplayValues != null)
		  TCPIPDisplayValues = new TWGStringArray(copyCol.TCPIPDisplayValues.getValue());
      setFilterProcessing(true);
   }

   protected TWGDbColumn createFilterColumn(Locale loc, TWGDatabaseTable table) {
      // The display name is set on a copy, so the locale-specific name does not alter this column.
      TWGDbTCPIPColumn col = new TWGDbTCPIPColumn(this);

      col.setDisplayName(loc, table);
      return col;
   }

   /**
    * A mapped column returns a two-element Vector holding the distinct values and then the display
    * values. An unmapped column returns only the distinct array. setDistinctValues accepts both
    * shapes back.
    */
   protected Serializable getDistinctValues(Locale loc, TWGDatabaseTable table) {
      if (isMappedColumn()) {
         //
         // If the column has a map / lookup table, then we have the actual reference
         // value.  So we want _all_ of those values in our filter.
         //
         String[] displayValues = table.getDisplayValues(getTokenColumnName(), TCPIPDistinctValues.getValue(),loc);
         TCPIPDisplayValues = new TWGStringArray(displayValues);
                  
         sortValues(loc);
         Vector vec = new Vector(2);
         vec.addElement(TCPIPDistinctValues);
         vec.addElement(TCPIPDisplayValues);
         TWGRas.exit(2L, "TWGDbTCPIPColumn.getDistinctValues ");
         return vec;
      }
      else {
         sortValues(loc);
         return TCPIPDistinctValues;
      }
   }

   /**
    * A lone array replaces only the distinct values. A Vector sets distinct values from element 0
    * and display values from element 1. Any other type is ignored.
    */
   protected void setDistinctValues (Object vals) {
   	if (vals instanceof TWGStringArray)  {
   		    
        replaceDistinctValues((TWGStringArray)vals);
   	} else if (vals instanceof Vector) {
   	
   	  Vector vec = (Vector)vals;
   	  TCPIPDistinctValues = (TWGStringArray) vec.elementAt(0);
   	  TCPIPDisplayValues = (TWGStringArray)vec.elementAt(1); 
   	}
   }
 
   protected void replaceDistinctValues(ResultSet rs)
      throws TWGDbException {

      TWGRas.entry(2L, "TWGDbTCPIPColumn.replaceDistinctValues ");
      
      StringValueSet newValues = new StringValueSet();

      try {
         while (rs.next()) {
           // assume that the data types all line up...
            String addr = rs.getString(1);
	        TWGRas.debug(2L, "String value \""+addr+"\"");
            if (!rs.wasNull() && addr != null) {
            	String trimmed = addr.trim();
            	TWGRas.debug(2L, "trimmed String value \""+trimmed+"\"");
                // Values are inserted unsorted and sorted once at the end.
                newValues.unsortedInsertValue(trimmed);
            }
         }
      }
      catch (SQLException e) {
         String err = "TWGDbTCPIPColumn.replaceDistinctValues: SQL error reading result set";
         TWGRas.error(2L, err, e);
         // The fields are assigned only after the loop, so an SQL failure leaves the previous
         // distinct and display values in place.
         throw new TWGDbSQLException(err, e);
      }
      
      //
      // If the user has configured "initial" values for the filter
      // then stick them in there as well.
      //
      DataValue initialDistinctValues = getInitialDistinctValues();
      if (initialDistinctValues != null) {
         TWGRas.debug(2L, "we have some initial distinct values to add");
         // Type 0 is a single TWGString and type 1 is a TWGStringArray; any other type adds
         // nothing.
         switch (initialDistinctValues.getDataValueType()) {
            case 0:
                newValues.unsortedInsertValue(((TWGString)initialDistinctValues).getValue());
                break;
            case 1:
                String[] values = ((TWGStringArray)initialDistinctValues).getValue();
                newValues.InsertArray(values, 0, values.length);
                break;
         }
      }
      
      newValues.RemoveValue("\uFFFF");
      newValues.sortValues();
      synchronized(this) {
        // Both fields get the same list under the lock on this, so display text equals the stored
        // value until a mapped lookup replaces it.
        TCPIPDistinctValues = new TWGStringArray(newValues.GetValues());
        TCPIPDisplayValues = new TWGStringArray(newValues.GetValues());
      }
      
      newValues = null;
      
      TWGRas.exit(2L, "TWGDbTCPIPColumn.replaceDistinctValues ");

   }

   /**
    * Holds the lock on this and on the current array object, then swaps in a new wrapper; display
    * values are left as they were.
    */
   protected synchronized void replaceDistinctValues(TWGStringArray newValues) {
	  synchronized(TCPIPDistinctValues) {
	      TCPIPDistinctValues = new TWGStringArray(newValues.getValue());
      }
   }

   /**
    * Each value that IpAddrUtil.getIpAddrAsLong parses goes into a LongValueSet and is turned back
    * into a string. Values that throw NumberFormatException keep their text and are placed after
    * all the address entries. Only a mapped column reorders them by collated display text.
    */
   public void sortValues(Locale loc) {
	   
	  TWGRas.entry(2L, "TWGDbTCPIPColumn.sortValues( " + loc.toString());	      
      if (isMappedColumn()) {
    	 TWGRas.debug(2L, "mapped");
         // IP addresses are sorted numerically, the rest by display value

         TWGStringArray nonIPDisplayValues = new TWGStringArray();
         TWGStringArray nonIPDistinctValues = new TWGStringArray();
         TWGStringArray TCPIPStringValues = new TWGStringArray();
         LongValueSet ipValues = new LongValueSet();
         
         // Fills the three outputs in one pass. A failed parse appends to both non-address lists
         // at once, which keeps their display and real values paired by index.
         getTCPIPArrayFrom(nonIPDisplayValues, nonIPDistinctValues, ipValues);
         	
         TCPIPStringValues = getTCPIPStringValueSetFrom(ipValues.GetValues());
         
         Collator coll = Collator.getInstance(loc);
         String[] displayValues = nonIPDisplayValues.getValue();
         String[] realValues = nonIPDistinctValues.getValue();

         // The real values ride along as attached objects, so sorting by display text with the
         // locale's Collator keeps each display string with its stored value.
         LocalizedStringSortSet localSortValues
            = new LocalizedStringSortSet(displayValues, 0, (Object[])realValues, 0, realValues.length, coll);
                  
    	 String[] tempDisplayValues = localSortValues.GetValues();
    	 String[] tempRealValues = new String[localSortValues.Length()];
    	 
    	 for (int i = 0; i < realValues.length; i++) {
    		tempRealValues[i] = (String) localSortValues.GetObject(i);
    	 }
    	 // The lock is taken on the array object held at entry, and the field is reassigned inside
    	 // the block.
    	 synchronized(TCPIPDistinctValues)  {
    	 	TCPIPDistinctValues = new TWGStringArray(TCPIPStringValues.getValue());
    	 	for (int i= 0; i < tempRealValues.length;i++) {
    	 		TCPIPDistinctValues.appendValue(tempRealValues[i]);
    	 	}
    	 	// Address entries get the rebuilt address string as their display text, so any
    	 	// looked-up text for those entries is replaced.
    	 	TCPIPDisplayValues  =  new TWGStringArray(TCPIPStringValues.getValue());
    	 	for (int i= 0; i < tempDisplayValues.length;i++) {
    	 		TCPIPDisplayValues.appendValue(tempDisplayValues[i]);
    	 	}
    	 	nonIPDisplayValues = null;
    	 	nonIPDistinctValues = null;
    	 	TCPIPStringValues = null;
    	 	ipValues = null;
    	 }
         

      }
      // this column is not mapped
      else {
    	 TWGRas.debug(2L, "not mapped");
         TWGStringArray nonIPDisplayValues = new TWGStringArray();
         TWGStringArray nonIPDistinctValues = new TWGStringArray();
         TWGStringArray TCPIPStringValues = new TWGStringArray();
         LongValueSet ipValues = new LongValueSet();
         
         getTCPIPArrayFrom(nonIPDisplayValues, nonIPDistinctValues, ipValues);
         	
         TCPIPStringValues = getTCPIPStringValueSetFrom(ipValues.GetValues());
         synchronized(TCPIPDistinctValues) {
        	 // For an unmapped column the rebuilt address array becomes the field, and non-address
        	 // values are appended in their current order without collation. Display values are
        	 // not touched, since getDisplayValues returns the distinct values for unmapped
        	 // columns.
        	 TCPIPDistinctValues = TCPIPStringValues;
        	 for (int i = 0; i < nonIPDistinctValues.getLength();i++) {
        		TCPIPDistinctValues.appendValue(nonIPDistinctValues.getValueAt(i));
        	 }
        	 nonIPDisplayValues = null;
        	 nonIPDistinctValues = null;
        	 TCPIPStringValues = null;
        	 ipValues = null;
         }
      }
   	TWGRas.exit(2L, "TWGDbTCPIPColumn.sortValues");	
   }

   public String[] getValues() {
	   
	   TWGRas.entry(2L,"Ras-TWGDbTCPIPColumn.getValues");
	   System.out.println("out-TWGDbTCPIPColumn.getValues");
      // The inherited refresh runs before either field is read.
      refreshDistinctIfNeeded();
      if (TCPIPValues != null) {
         return TCPIPValues;
      }
      else {
         return TCPIPDistinctValues.getValue();
      }
   }

   public String[] getDisplayValues() {
	   
      refreshDistinctIfNeeded();
      if (TCPIPValues != null) {
         return TCPIPValues;
      }
      else {
         // Only a mapped column has separate display text; otherwise the stored values are shown
         // as they are.
         if (isMappedColumn()) {
            return TCPIPDisplayValues.getValue();
         }
         else {
            return TCPIPDistinctValues.getValue();
         }
      }
   }

   /**
    * Appends without sorting or a duplicate check; anything that is not a String is ignored.
    */
   protected void insertDistinctValue(Object value) {
      if (value != null && value instanceof String) {
         TCPIPDistinctValues.appendValue((String)value);
      }

   }

   /**
    * Clears the query-distinct flag before replacing the values.
    */
   public void setDistinctValues(TWGStringArray values) {
      setQueryDistinctValues(false);
      replaceDistinctValues(values);
   }

   public void setInitialDistinctValues(TWGInteger dv) {
      // The integer address is stored as its string form, so replaceDistinctValues picks it up as
      // a type 0 TWGString.
      String ipAddr = IpAddrUtil.ipAddrToString(dv.getValue());
 	  super.setInitialDistinctValues(new TWGString(ipAddr));
   }
   
   public void setInitialDistinctValues(TWGIntegerArray dv) {
     TWGStringArray ipStrings = new TWGStringArray();
     for (int i=0; i<dv.getLength(); i++)	{
    	// Each integer is converted with the same IpAddrUtil call, giving a TWGStringArray that
    	// replaceDistinctValues reads as type 1.
    	String ipAddr = IpAddrUtil.ipAddrToString(dv.getValueAt(i));
    	ipStrings.appendValue(ipAddr);
     }
	  super.setInitialDistinctValues(ipStrings);
   }
   
   private void getTCPIPArrayFrom(TWGStringArray nonIPDisplayValues, TWGStringArray nonIPDistinctValues, LongValueSet ipValues) {
      for (int i = 0; i < TCPIPDistinctValues.getLength(); i++) {
         try {
            ipValues.InsertValue(IpAddrUtil.getIpAddrAsLong(TCPIPDistinctValues.getValueAt(i)));
         }
         catch (NumberFormatException ex) {
        	// A mapped column indexes TCPIPDisplayValues with the distinct index, so both arrays
        	// must be the same length.
        	nonIPDisplayValues.appendValue(isMappedColumn() ? TCPIPDisplayValues.getValueAt(i) : TCPIPDistinctValues.getValueAt(i));
            nonIPDistinctValues.appendValue(TCPIPDistinctValues.getValueAt(i));
         }
      }
   }
   
   private TWGStringArray getTCPIPStringValueSetFrom(long[] TCPIPIntValues) {
	  TWGStringArray IPValues  = new TWGStringArray();
	  for (int i=0; i<TCPIPIntValues.length; i++)	{
		IPValues.appendValue(IpAddrUtil.ipAddrToString(TCPIPIntValues[i]));
	  }
	  return IPValues;
   }
   
   public IntValueSet getMatchingMoids(TWGFilterConstraint filterConstraint,
           TWGDbConnection conn,
           IntValueSet moids) 
	{
		IntValueSet results = new IntValueSet();
		// A parent constraint yields the empty set created just above.
		if (!(filterConstraint.isParent())) {
		    String dbTableName = (filterConstraint).getTableName();
		    LongSortSet ipSortSet = new LongSortSet();
		    StringSortSet	nonipSortSet = new StringSortSet();
		    getIPValuesFromDatabase(conn, dbTableName, ipSortSet, nonipSortSet, moids);
		    results = findMatchingMoids(filterConstraint, ipSortSet, nonipSortSet);
		
		}	
		return results;
   }
   
   public boolean compareTo(DataValue dv, TWGDbColumnFilter colFilter) 
   {
   		boolean result = false;
   		String filterOperator = colFilter.getOperator().trim();
		Vector tempValues = colFilter.getValuesAsObject();
		if (dv.getDataValueType() == 0 && 
				tempValues.size() == 1) {
			
			String ipString = dv.toString().trim();
			String tempValue = (String) tempValues.elementAt(0);
			tempValue = tempValue.replace('\'',' ');
			tempValue = tempValue.trim();
			try {
				long ipAddress = IpAddrUtil.getIpAddrAsLong(ipString); 
				try {
					long value = IpAddrUtil.getIpAddrAsLong(tempValue);
					result = meetsCondition(ipAddress,value,filterOperator);
				} catch (NumberFormatException ex) {
					// check IP against string value 
					result = meetsCondition(ipString,tempValue,filterOperator);
				}
			} catch (NumberFormatException ex) {
				// now check string against value 
				result = meetsCondition(ipString,tempValue,filterOperator);
			}
				
		}
		return result;
   }   
   /**
    * Each row's moid is stored as a TWGInteger object, keyed by the numeric address or by the raw
    * trimmed string. Errors are logged rather than thrown, so the sets may be partly filled or
    * empty.
    */
   private void getIPValuesFromDatabase(TWGDbConnection conn, String dbTableName, 
   		LongSortSet ipSortSet, StringSortSet nonipSortSet, IntValueSet moids)  {
      ResultSet rs = null;
      Statement stmt = null;

      try {
      	 TWGDatabaseTable dbTable = TWGDatabaseTable.getTable(dbTableName);
		 String moidColumnName = dbTable.getRealColumnName("MANAGED_OBJ_ID");
		 String sql = "SELECT " + moidColumnName + ", " +
		 	getRealColumnName() + " FROM " + dbTableName;

		 
		String origSql = new String(sql);

		 // The moid restriction is added only for 1 to 9 moids; otherwise the whole table is read.
		 // For example, moids 5 and 7 give "WHERE table.col IN ( 5 , 7 )".
		 if (moids != null && moids.Length() > 0 && moids.Length() < 10) {
         	try {
         		sql = sql + " WHERE " + dbTableName+"."+moidColumnName +" IN ( ";
				for (int i = 0; i < moids.Length(); i++) {
					sql = sql + Integer.toString(moids.GetValue(i));
				    if (i < moids.Length() - 1) {
				    	sql = sql + " , ";
				    }
				}	         		
				sql = sql + " )";
         	} catch (NullPointerException ex) {
				TWGRas.error(2L, "Null pointer when building where clause", ex);
				// Falls back to the unrestricted query.
				sql = origSql;
         	}
		 }
		 
		 TWGRas.debug(2L,"SQL : " + sql);
         stmt = conn.createStatement();
         rs = stmt.executeQuery(sql);
		// assume result is in the correct db column order
		while (rs.next()) 
		{
			int moid = rs.getInt(1);
			String tcpip  = rs.getString(2);
			// Rows with a null value are skipped before parsing.
			if (tcpip != null) tcpip = tcpip.trim();
			if (!rs.wasNull() && tcpip != null) 
			{
				try {
					long ipAddress = IpAddrUtil.getIpAddrAsLong(tcpip); 
					ipSortSet.unsortedInsertValue(ipAddress,new TWGInteger(moid));
				} catch (NumberFormatException ex) {
					nonipSortSet.unsortedInsertValue(tcpip,new TWGInteger(moid));
				}
			}
		}    
		ipSortSet.sortValues();
		nonipSortSet.sortValues();
      } catch (TWGDbException ex) {
      	TWGRas.error(2L,"Error getting result set for TCPIP columns", ex);
      } catch (SQLException sqlex) {
      	TWGRas.error(2L,"Error getting result set for TCPIP columns", sqlex);
      } finally {
      	try {
      		// The result set is closed before its statement.
      		if (rs != null) rs.close();
      		if (stmt != null) stmt.close();
      	} catch (SQLException sqlx) {
      		TWGRas.error(2L,"Error cleaning up statement or result set");	
      	}
      }
   }
   /**
    * With one filter value, each row is compared using the operator. With several values, rows are
    * matched by membership and the result is either the matches or their complement.
    */
   private IntValueSet findMatchingMoids(TWGFilterConstraint filterConstraint, 
   	LongSortSet ipSortSet, StringSortSet nonipSortSet) 
   {
     	
  	IntValueSet results = new IntValueSet();
	TWGDbColumnFilter columnFilter = filterConstraint.getColumnFilter();
	String filterOperator = columnFilter.getOperator().trim();
	Vector tempValues = columnFilter.getValuesAsObject();
	
	String tempValue;
	long value;
	if (tempValues.size() == 1) {
		tempValue = (String) tempValues.elementAt(0);
		tempValue = tempValue.replace('\'',' ');
		tempValue = tempValue.trim();
		try {
			// A filter value that parses as an address is compared only with address rows, so
			// non-address rows never match it.
			value = IpAddrUtil.getIpAddrAsLong(tempValue);
			// search for values in ipSortSet
			for (int i = 0; i < ipSortSet.Length(); i++) {
				try {
					if (meetsCondition(ipSortSet.GetValue(i),value,filterOperator)) {
						TWGInteger moid = (TWGInteger) ipSortSet.GetObject(i);
						results.InsertValue(moid.getValue());
					}
				} catch (ArrayIndexOutOfBoundsException ex) {
				}
			}
		} catch (NumberFormatException ex) {
			
			// for < and <= every IP value matches a non-IP filter value
			if (filterOperator.equalsIgnoreCase("<") || filterOperator.equalsIgnoreCase("<=")) {
				//Add the IP MOid's to the Results
				Object[] allIPMoids = ipSortSet.GetObjects();
				for (int i = 0; i < allIPMoids.length; i++) {
					results.InsertValue(((TWGInteger) allIPMoids[i]).getValue());
				}
			}
		
			// search items in nonipSortSet
			for (int i = 0; i < nonipSortSet.Length(); i++) {
				if (meetsCondition(nonipSortSet.GetValue(i),tempValue,filterOperator)) {
					TWGInteger moid = (TWGInteger) nonipSortSet.GetObject(i);
					results.InsertValue(moid.getValue());
				}
			}
		}
		
	} else if (tempValues.size() > 1) {
		IntValueSet matches = new IntValueSet();
		String standardOperator = filterOperator;
		// loop through values and match all (in parts)
		if (filterOperator.equals("=")) {
			standardOperator = "In";
		} else if (filterOperator.equals("!=") || filterOperator.equals("^=")) {
			standardOperator = "Not In";
		}
		for (int i=0; i < tempValues.size(); i++) {
			tempValue = (String) tempValues.elementAt(i);
			tempValue = tempValue.replace('\'',' ');
			tempValue = tempValue.trim();
			try {
				value = IpAddrUtil.getIpAddrAsLong(tempValue);
				// Collects every moid stored under exactly this address; a value that does not
				// parse is looked up in the string set instead.
				Object[] objs = ipSortSet.FindAll(value);
				for (int k = 0; k < objs.length; k++) {
					matches.InsertValue(((TWGInteger) objs[k]).getValue());
				}
			} catch (NumberFormatException ex) {
				Object[] objs = nonipSortSet.FindAll(tempValue);
				for (int k = 0; k < objs.length; k++) {
					matches.InsertValue(((TWGInteger) objs[k]).getValue());
				}
			}
		}
			
		// now use modified operator to merge the sets
			
		if (standardOperator.equalsIgnoreCase("In")) {
			results = new IntValueSet(matches);				
		} else if (standardOperator.equalsIgnoreCase("Not In")) {
			// collect all moids
			IntValueSet allMoids = new IntValueSet();
			TWGInteger moidList[] = (TWGInteger[]) ipSortSet.GetObjects();
			for (int i=0; i < moidList.length ; i++) {
				allMoids.unsortedInsertValue(moidList[i].getValue());
			}
			moidList = (TWGInteger[]) nonipSortSet.GetObjects();
			for (int i=0; i < moidList.length ; i++) {
				allMoids.unsortedInsertValue(moidList[i].getValue());
			}
			allMoids.sortValues();
			results = IntValueSet.Difference(allMoids,matches);
			allMoids = null;
			moidList = null;
		} else {
			TWGRas.error(2L, "The filter operator is unknown " + filterOperator);
		}
		
		matches = null;
		
	} else {
		// Zero filter values leave the result empty.
		TWGRas.error(2L, "Unexpected number of filter values");
	}

	return results;
   }
   
   /**
    * Operator names are compared ignoring case, and an unknown operator returns false.
    */
   private boolean meetsCondition(long value1, long value2, String filterOperator) {
  	
  	  	boolean result = false;
  	  	if (filterOperator.equalsIgnoreCase("<")) 
  	  	 {
			if (value1 < value2) {
				result = true;
			} 
  	  	 }
		 else if (filterOperator.equalsIgnoreCase("<=")) 
		 {
			if (value1 <= value2) {
				result = true;
			} 
		 }
		 else if (filterOperator.equalsIgnoreCase(">")) 
		 {
			if (value1 > value2) {
				result = true;
			}
		 } 
		 else if (filterOperator.equalsIgnoreCase(">=")) 
		 {
			if (value1 >= value2) {
				result = true;
			} 
		 }
		 else if (filterOperator.equalsIgnoreCase("=")) 
		 {
			if (value1 == value2) {
				result = true;
			} 
		 } 
		 else if (filterOperator.equalsIgnoreCase("^=") || filterOperator.equalsIgnoreCase("!=")) 
		 {
			if (value1 != value2) {
				result = true;
			}
		 }
		 return result;
   }
   
   /**
    * Uses String.compareTo, which is case-sensitive and ordered by UTF-16 code units, so "Z" sorts
    * before "a". An unknown operator returns false.
    */
   private boolean meetsCondition(String value1, String value2, String filterOperator) {
  	
  	  	boolean result = false;
  	  	if (filterOperator.equalsIgnoreCase("<")) 
  	  	 {
			if (value1.compareTo(value2) < 0) {
				result = true;
			} 
  	  	 }
		 else if (filterOperator.equalsIgnoreCase("<=")) 
		 {
			if (value1.compareTo(value2) <= 0) {
				result = true;
			} 
		 }
		 else if (filterOperator.equalsIgnoreCase(">")) 
		 {
			if (value1.compareTo(value2) > 0) {
				result = true;
			}
		 } 
		 else if (filterOperator.equalsIgnoreCase(">=")) 
		 {
			if (value1.compareTo(value2) >= 0) {
				result = true;
			} 
		 }
		 else if (filterOperator.equalsIgnoreCase("=")) 
		 {
			if (value1.compareTo(value2) == 0) {
				result = true;
			} 
		 } 
		 else if (filterOperator.equalsIgnoreCase("^=") || filterOperator.equalsIgnoreCase("!=")) 
		 {
			if (value1.compareTo(value2) != 0) {
				result = true;
			}
		 }
		 return result;
   }
      
}
