/*
 * Checks how SNMPV3Credentials maps a short authentication-protocol code. A value of -1 becomes
 * NONE, and a value of 3 makes the constructor throw IllegalArgumentException.
 */
package com.ibm.usmi.server.security.cts.impl.credential.snmpv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SNMPV3CredentialsTest
{
   /** An unknown protocol code is an error; -1, stored for no protocol, stays NONE. */
   @Test
   public void anUnknownProtocolCodeIsRejected()
   {
      SNMPV3Credentials none = new SNMPV3Credentials("authpass", (short) -1, "privpass", "profile", (short) -1, "", "", 3);
      assertEquals(SNMPV3Credentials.NONE, none.getAuthenticationprotocol());
      try
      {
         // Only the authentication code is out of range here, because the privacy code is a named
         // constant. The exception can therefore come only from the code 3.
         new SNMPV3Credentials("authpass", (short) 3, "privpass", "profile", (short) SNMPV3Credentials.PRIV_PROTOCOL_DES, "", "", 3);
         // This line is reached only if the constructor accepted 3.
         fail("authentication protocol 3 was taken as NONE");
      }
      catch (IllegalArgumentException expected)
      {
      }
   }
}
