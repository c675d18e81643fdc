package com.ibm.usmi.kernel.scheduler.common.cli;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * This class contains a static logger for this bundle. 
 *   
 *
 * Class: CommonCliLogger<BR>
 */

@Copyright (
    "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class CommonCliLogger
{
  public static Logger logger = null;

  static
  {
    // The logger is named after this class's package
    try
    {
      // The logger is named after the package, so level settings for the package apply to it. If
      // this fails, logger stays null and callers must allow for that.
      logger = Logger.getLogger(CommonCliLogger.class.getPackage().getName());
    }
    catch(Exception e)
    {
      // Can't do anything here, just plain out
      System.err.println("An exception occurred establishing the logger");
    }
  }
}
// End of file
