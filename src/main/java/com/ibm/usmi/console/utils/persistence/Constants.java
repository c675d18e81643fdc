/*
 * Integer codes passed as the type argument of the persistence methods.
 */
package com.ibm.usmi.console.utils.persistence;

/**
 * Static values for the persistence types.
 */
public class Constants
{
    static public final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * DBPersistence traces a label for codes 0 to 3 only; FilePersistence passes the code only to
     * its log events, so it never affects file names.
     */
    static public final int TYPE_USER_GENERAL = 0;
    static public final int TYPE_USER_PORTLET = 1;
    static public final int TYPE_SYSTEM_GENERAL = 2;
    static public final int TYPE_SYSTEM_PORTLET = 3;
    static public final int TYPE_SOURCES = 4;
    static public final int TYPE_SYSTEMS = 5;
    static public final int TYPE_MONITORS = 6;
    static public final int TYPE_TASKS = 7;
}
