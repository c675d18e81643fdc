package com.ibm.usmi.console.portlet;

/**
 * Holds only the legal notice constant.
 */
public class EsmCopyright
{
    public static final String COPYRIGHT  = 
        "Licensed Materials - Property of Sample Vendor    "+
        "5733-VE1    5765-G28"+
        "(C) Copyright Sample Vendor and others 2003, 2004."+
        "  All Rights Reserved."+
        "US Government Users Restricted Rights - "+
        "Use, duplication or disclosure" +
        "restricted by GSA ADP Schedule " +
        "Contract with Sample Vendor.";
}
