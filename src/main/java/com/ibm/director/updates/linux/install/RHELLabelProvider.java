/*
 * Supplies the localized display label for the RHEL install provider by looking up the
 * LABEL_RHEL_Install key through Utils.getLinuxResourcesString for the requested locale.
 */
package com.ibm.director.updates.linux.install;

import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n")
public final class RHELLabelProvider implements ILabelProvider 
{
  /** {@inheritDoc} */
  public String getLabel(Locale locale)
  {
    // Each call does the lookup again, since nothing is cached in this class.
    return Utils.getLinuxResourcesString(locale, "LABEL_RHEL_Install");
  }
}
