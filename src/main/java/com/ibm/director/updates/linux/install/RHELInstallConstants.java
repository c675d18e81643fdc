/*
 * Holds the yum command prefix used to install an advisory and the lowercase phrases that
 * RHELInstallProvider looks for in yum output to decide that an install succeeded.
 */
package com.ibm.director.updates.linux.install;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n")
public class RHELInstallConstants
{
  /* command constants */
  public static final String INSTALL_YUM_COMMAND = "yum update -y --advisory=";

  /* install output message constants */
  public static final String COMPLETE_MESSAGE = "complete";
  /**
   * These phrases are lowercase because the output is lowercased before matching, and a phrase
   * saying nothing needed doing still counts as success.
   */
  public static final String NOTHING_TO_DO_MESSAGE = "nothing to do";
  public static final String NO_PACKAGES_NEEDED = "no packages needed";
  public static final String NO_PACKAGES_UPDATE = "no packages marked for update";
  public static final String NOT_APPLICABLE = "not found applicable";
}
