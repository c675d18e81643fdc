/*
 * Gives this package one shared java.util.logging Logger, named after the package and created once
 * during static initialization, which other code reads through a public static field.
 */
package com.ibm.director.mgr.discovery.server.activator;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class Log
{
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger logger = null;
    
    static
    {
        try
        {
            // ***
            // *** Get the logger for this package
            // ***
            logger = Logger.getLogger(PACKAGE_NAME);
        }
        catch (Exception e)
        {
            // If creation throws, logger stays null, so code that uses it has to allow for null.
            System.err.println( "Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString() );
        }
    } 
}
