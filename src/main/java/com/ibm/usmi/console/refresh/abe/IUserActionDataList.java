/*
 * Returns items of a data list by index as plain Object, so callers cast them to the expected
 * type.
 */
package com.ibm.usmi.console.refresh.abe;

public interface IUserActionDataList {

	public Object getUserActionDataItem(int index);
	
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - (C) " + 
      "Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
      
}
