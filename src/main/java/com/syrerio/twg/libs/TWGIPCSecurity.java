package com.syrerio.twg.libs;

/** Checks the user of a link that connects to a gateway. */
public interface TWGIPCSecurity
{
  /** The logon of the user; the buffer gets the user ID as the system spells it. Throws when refused. */
  TWGIPCSecurityLogon CheckUserLogon(StringBuffer userid, String password)
      throws TWGBadPasswordException, TWGBadUserIDException, InterruptedException;
  TWGIPCSecurityLogon CheckUserLogon(String userid, String password)
      throws TWGBadPasswordException, TWGBadUserIDException, InterruptedException;
  /** The link of the logon has ended. */
  void TerminateLogon(TWGIPCSecurityLogon logon);
  void TerminateSecurity();
}
