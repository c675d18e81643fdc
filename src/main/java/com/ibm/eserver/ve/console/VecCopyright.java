package com.ibm.eserver.ve.console;

/**
    Holds the product copyright statement.
*/

public class VecCopyright 
{
    /**
     * This is a compile-time constant, so classes that reference it inline the text.
     */
    public static final String COPYRIGHT = "Licensed Materials - " + 
        "Property of Example Vendor" +
        "    5733-VE1" +
        "    5765-G28" +
        "(C) Copyright Example Vendor and others 2005, 2005.  All Rights Reserved." +
        "US Government Users Restricted Rights - Use, duplication or disclosure" +
        "restricted by GSA ADP Schedule Contract with Example Vendor.";
}
