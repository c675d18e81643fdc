/*
 * Accepts a file name only when it ends in ".jar", ignoring case, so a directory listing made
 * through this filter keeps only jar files.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FilenameFilter;

@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" 
        + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" 
        + "US Government Users Restricted Rights - Use, duplication or\n" 
        + "disclosure restricted by GSA ADP Schedule Contract with\n" 
        + "IBM Corp.\n\n\n"
)
public class JarFileFilter implements FilenameFilter {

  @Override
  public boolean accept(File dir, String name) {
    // Lower-casing first lets "LIB.JAR" match as well as "lib.jar"; the directory argument plays
    // no part in the decision.
    if(name.toLowerCase().endsWith(".jar"))
      return true;
    
    return false;
  }
}
