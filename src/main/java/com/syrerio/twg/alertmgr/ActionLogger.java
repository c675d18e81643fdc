/*
 * Supplies one shared java.util.logging Logger, named after this class's package and created once
 * when the class loads. If the lookup throws, a line is written to standard error and logger stays
 * null, so callers must allow for null.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("\n" +
     "\n" +
     "Licensed Materials - Property of IBM\n" +
     "\n" +
     "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n" +
     "\n" +
     "US Government Users Restricted Rights - Use, duplication or\n" +
     "disclosure restricted by GSA ADP Schedule Contract with\n" +
     "IBM Corp.\n" +
     "\n" +
     "\n")
public class ActionLogger {
    public static Logger logger = null;
    static {
        try {
            logger = Logger.getLogger(ActionLogger.class.getPackage().getName());
        } catch (Exception e) {
            System.err.println("Can not get the logger.");
        }
    }
}
