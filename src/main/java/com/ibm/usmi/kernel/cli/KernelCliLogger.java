/*
 * Holds one shared Logger in a public static field, set once when the class is first initialized.
 * If obtaining the logger throws, the error is printed to standard error, sent to FFDC, and the
 * field stays null.
 */
package com.ibm.usmi.kernel.cli;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * Logging initiated in core CLI plug-in to the USM framework.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems.\n\n\n")
public class KernelCliLogger
{
    public static Logger logger = null;

    static 
    {
        String classname = KernelCliLogger.class.getName(); 
        
        try 
        {
            // Callers must allow for logger being null, because this assignment is skipped when
            // getLogger throws.
            logger = Logger.getLogger("com.ibm.usmi.automgr.scheduler.cli");
        } 
        catch (Exception e) 
        {
            System.err.println( "An exception occurred establishing the logger" );
            
            // Index 2 is the caller of the current frame. A non-positive line number, which means
            // the line is unknown, is replaced by a fixed value before logging to FFDC.
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if( currentLineNumber <= 0 )
            {
                currentLineNumber = 100;
            }    
            FfdcLogger.log(e, classname, currentLineNumber, new Object[] {} );              
        }
    }
}
