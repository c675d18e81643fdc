/*
 * Accepts a file only when its name ends in ".altext", ignoring case because the name is
 * lowercased first, so "Rule.ALTEXT" passes and "rule.altext.bak" does not; the directory argument
 * is not used.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FilenameFilter;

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

public class ALTExtFileFilter implements FilenameFilter {

   public boolean accept (File dir, String fileName) {
   
      if (fileName.toLowerCase().endsWith(".altext"))
         return true;
      else
         return false;
   }

}
