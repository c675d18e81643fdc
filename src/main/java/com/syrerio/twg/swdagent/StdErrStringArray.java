package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

/**
 * String array that never holds more than maxLength entries. When the limit is exceeded, the
 * oldest entries are dropped.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
class  StdErrStringArray extends TWGStringArray
{

	private int maxLength = 0;

	/**
		 * Constructor using the default max length
		 *
		 */
	public StdErrStringArray()
	{
	  // Default limit of five entries.
	  this(5);
	}
	/**
	 * Constructor that accepts max length
	 *
	 */
public  StdErrStringArray(int maxLen)
{
 	super();

 	maxLength = maxLen;

  if (TWGRas.isTraceSW_DIST)
    TWGRas.exit(262144L, "StdErrStringArray.StdErrStringArray. " + "MAX len " + maxLength);

}
	/**
	* Override the setValue method of the super class
	* to support max length setting
	*
	*/
	public void setValue(String[] v)
	{
	  if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryH(262144L, "StdErrStringArray.setValue. "
			+ "array size " + v.length);
	  String tv[] = null;
	  if(v.length > maxLength)
	  {
	    if (TWGRas.isTraceSW_DIST)
	      TWGRas.debug(262144L, "StdErrStringArray.setValue. " + "MAX exceeded.");

	    tv = new String[maxLength];

	    // Keeps the last maxLength entries, e.g. eight entries with limit five copies v[3] through
	    // v[7].
	    System.arraycopy(v, (v.length - maxLength), tv, 0, maxLength);

	  }
	  else
	  {
	    // Arrays within the limit are passed on as given, without a copy.
	    tv= v;
	  }
	  super.setValue(tv);
	  if (TWGRas.isTraceSW_DIST)
	    TWGRas.exitH(262144L, "StdErrStringArray.setValue. ");
	}

	/**
	* Override the setValue with offset method of the super class
	* to support max length setting
	*
	*/
	public void setValue(String[] v, int start, int l)
	{

	  if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryH(262144L, "StdErrStringArray.setValue. "
			+ "array size " + v.length + " start " + start + " len " + l
			+ " MAX " + maxLength);
	  // Unlike setValue(String[]), this keeps the first entries. For example, start 2, length 8
	  // and limit 5 give the five entries from index 2.
	  super.setValue(v, start,(l>maxLength)?(maxLength):(l));
	  if (TWGRas.isTraceSW_DIST)
	            TWGRas.exitH(262144L, "StdErrStringArray.setValue. ");
	}

	/**
	* Override the appendValue method of the super class
	* to support max length setting
	*
	*/
	 public void appendValue(String newVal)
	  {
	    if (TWGRas.isTraceSW_DIST)
	      TWGRas.entryH(262144L, "StdErrStringArray.appendValue. "
			  + newVal);
	    super.appendValue(newVal);
	    if (getLength() > maxLength)
	    {
	      if (TWGRas.isTraceSW_DIST)
	        TWGRas.debugH(262144L, "StdErrStringArray.appendValue. " + "MAX exceeded.");

	      String[] tv = new String[maxLength];

	      String[] ov = getValue();

	      // Drops index 0, the oldest entry. tv is exactly maxLength long, so the overridden
	      // setValue passes it through unchanged.
	      System.arraycopy(ov, 1, tv, 0, maxLength);
	      setValue(tv);

	    }
	    if (TWGRas.isTraceSW_DIST)
	      TWGRas.exitH(262144L, "StdErrStringArray.appendValue. ");
	  }

	/**
	 * Accessor for max length
	 *
	 */
	 public int getMaxLength()
	{
	    return maxLength;
	}
}
