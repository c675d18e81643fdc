package com.ibm.usmi.services.updates.usmi;

/**
 * Holds string keys shared by the usmi plugin.
 */
public class USMIConstants {

    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    // Order Type Category key used by the usmi plugin
    public static final String ORDER_TYPE_CATEGORY = "ORDER_TYPE_CATEGORY";
}
