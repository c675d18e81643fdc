package com.ibm.usmi.console.lic.framework;

import java.io.File;

/**
 * Helpers of the launch of console tasks by outside programs.
 */
public class LicUtils
{
   private LicUtils()
   {
   }

   /**
    * The folder (ending in a separator) that holds the receivers' endpoint files: ".lic" in the
    * user's home folder, made when missing.
    */
   public static String getHomeDir()
   {
      File dir = new File(System.getProperty("user.home"), ".lic");
      dir.mkdirs();
      return dir.getPath() + File.separator;
   }
}
