package com.ibm.usmi.console.refresh.abe;

/**
 * Classes implementing this interface are assumed to represent
 * a collection of individual data objects.
 */
public interface IUserActionData {

	/**
	 * Returns the class name of the data objects.
	 * @return The name of the class that individual data objects represent.
	 */
    public String getUserActionDataType();
	
    /**
     * Interface fields are implicitly public static final, so every implementing class inherits
     * this constant.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - (C) " + 
      "Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
      
}
