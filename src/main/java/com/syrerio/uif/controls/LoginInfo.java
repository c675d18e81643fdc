package com.syrerio.uif.controls;

/**
 * What the user typed in the logon dialog: server, user, password and whether to use SSL.
 */
public class LoginInfo
{
   private String ivHost;
   private String ivUser;
   private String ivPasswd;
   private boolean ivUseSSL;

   public LoginInfo(String host, String user, String passwd, boolean useSSL)
   {
      ivHost = host;
      ivUser = user;
      ivPasswd = passwd;
      ivUseSSL = useSSL;
   }

   public String getHost()
   {
      return ivHost;
   }

   public String getUser()
   {
      return ivUser;
   }

   public String getPasswd()
   {
      return ivPasswd;
   }

   public boolean useSSL()
   {
      return ivUseSSL;
   }
}
