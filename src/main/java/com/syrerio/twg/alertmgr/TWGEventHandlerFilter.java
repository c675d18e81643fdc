package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filters files that are found in directories to find the plug-ins.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
class TWGEventHandlerFilter implements FilenameFilter {

  /**
   * @param dir      The directory in which the file was found.
   * @param name   The name of the file.
   * @return <b><code>true</code></b> if the file matches our criteria for plug-ins,
   * <b><code>false</code></b> otherwise.
   */
  public boolean accept(File dir, String name) {
    // check this name, if it has a proper extension return 'true'
    if (name.toUpperCase().endsWith(".ALTEXT"))
      return true;
    // The match ignores case, so "a.altext" and "A.AltExt" both pass. A name with ".altext"
    // anywhere but at the end is rejected.
    return false;
  }

}
