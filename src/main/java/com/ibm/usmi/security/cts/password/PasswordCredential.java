package com.ibm.usmi.security.cts.password;

/**
 * A user name and its password, as the password credential store keeps them for a service access
 * point: restored from the user mappings of the credential service and saved into them.
 */
public class PasswordCredential
{
   private final String username;
   private final String password;

   public PasswordCredential(String username, String password)
   {
      this.username = username;
      this.password = password;
   }

   public String getUsername()
   {
      return username;
   }

   public String getPassword()
   {
      return password;
   }
}
