/*
 * Tests one string; FunctionFilter and PropertyFilter pass it the toString of an accessor's
 * non-null result.
 */
package com.ibm.usmi.console.refresh.abe;

public interface IMatcher {

    public boolean contains( String value );
    
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - (C) " + 
      "Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
      
}
