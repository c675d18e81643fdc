/*
 * Holds the command prefixes for installing SLES patches with zypper or rug, and each ends with a
 * space so a patch name can be appended directly.
 */
package com.ibm.director.updates.linux.install;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n")
public class SLESInstallConstants
{
  /* command constants */
  public final static String ZYPPER_INSTALL_CMD = "/usr/bin/zypper -r install -y -l -t patch ";
  /**
   * Both prefixes use absolute paths under /usr/bin and pass -y so no confirmation prompt waits
   * for input.
   */
  public final static String RUG_INSTALL_CMD = "/usr/bin/rug in -y --agree-to-third-party-licences -t patch ";
}
