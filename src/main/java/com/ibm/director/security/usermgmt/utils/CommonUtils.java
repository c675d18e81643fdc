package com.ibm.director.security.usermgmt.utils;

import com.ibm.director.security.config.SecurityConfig;
import com.ibm.director.security.config.SecurityConfigFileReader;

/** What the user management pages need to know of the system the server runs on. */
public class CommonUtils
{
   /**
    * "Appliance" when the security configuration names the server's runtime APPLIANCE (the
    * accounts of its own operating system are then managed from the console), else the name of
    * the operating system.
    */
   public static String getOSType()
   {
      SecurityConfig config = SecurityConfigFileReader.getSecurityConfig();
      return config != null && "APPLIANCE".equals(config.getRuntimeType()) ? "Appliance" : System.getProperty("os.name");
   }
}
