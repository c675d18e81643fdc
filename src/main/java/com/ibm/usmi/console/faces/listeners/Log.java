/*
 * Holds one java.util.logging Logger named after this package. It is created once when the class
 * loads and is shared by the listeners here through the static logger field.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2005, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")

public class Log
{
    public final static String PACKAGE_NAME = Log.class.getPackage().getName();
    /**
     * Public and not final. It stays null if the static block below catches an exception.
     */
    public static Logger logger = null;

    /**
     * Creates the Logger object for this package.
     */
    static
    {
		try
		{
			logger = java.util.logging.Logger.getLogger(PACKAGE_NAME);
		}
		catch (Exception e)
		{
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
		}
    }
}
