/*
 * A common descriptor generator that declines every file and never produces a descriptor.
 * acceptFile always returns false and generateDescriptor always returns null, and both only log at
 * INFO and trace entry and exit at FINEST.
 */
package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.parser.generate.ICommonDescriptorGenerator;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class SLESCommonDescriptorGenerator
  implements ICommonDescriptorGenerator
{
  /**
   * Uses the logger named after this package, so its output shares a logger with the other classes
   * of the package.
   */
  private static Logger logger = Logger.getLogger(RHELCommonDescriptorGenerator.class.getPackage().getName());
  static final String CLASS = SLESCommonDescriptorGenerator.class.getName();

  @Override
  public boolean acceptFile(File sourceFile)
  {
    final String METHOD = "acceptFile";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD);
    }
    
    if (logger.isLoggable(Level.INFO)) {
      // The doubled apostrophe is needed because the message has a {0} parameter and is formatted
      // with MessageFormat rules, which print it as one apostrophe.
      logger.logp(Level.INFO, CLASS, METHOD, "No matters what file we''re receiving here [ {0} ], the common descriptor generator is not supported for Update Manager Linux", sourceFile.getName());
    }

    if (logger.isLoggable(Level.FINEST)) {
      logger.exiting(CLASS, METHOD, Boolean.valueOf(false));
    }

    return false;
  }

  @Override
  public File generateDescriptor(File targetFolder)
  {
    String METHOD = "generateDescriptor";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD);
    }
    if (logger.isLoggable(Level.INFO)) {
      logger.logp(Level.INFO, CLASS, METHOD, "Not sure how you get in here, but, no matters what file we're receiving here, the common descriptor generator is not supported by Update Manager Linux");
    }

    if (logger.isLoggable(Level.FINEST)) {
      logger.exiting(CLASS, METHOD, null);
    }

    return null;
  }
}
