/*
 * Creates one static logger, named after this package, when the class is first loaded;
 * SmtpEmailEventResponse reads it during its own initialization.
 */
package com.ibm.usmi.kernel.task.notification;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n" +
"\n")
public class TaskNotificationLogger
{
    public static Logger logger = null;
    static {
        try
        {
            // If getLogger throws, the failure is only printed to standard error and logger stays
            // null.
            logger = Logger.getLogger(TaskNotificationLogger.class.getPackage().getName());
        }
        catch (Exception e)
        {
            System.err.println("An exception occurred establishing the logger");
        }
    }

}
