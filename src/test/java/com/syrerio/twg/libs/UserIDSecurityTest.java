/*
 * Checks that UserIDSecurity maps the privilege granted by the configured user provider to its
 * return code. It also checks that a logon is refused once the provider entry is removed from the
 * shared configuration properties.
 */
package com.syrerio.twg.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Properties;
import org.junit.Test;

public class UserIDSecurityTest
{
  @Test
  public void privilegesDecideTheResultAndNoProviderLetsNoOneOn() throws Exception
  {
    Properties p = TWGEnvironment.ConfigProperties();
    TableUserProvider.add("admin1", "pw1", false);
    TableUserProvider.add("super1", "pw2", true);
    // The provider is named by class name in the properties returned by TWGEnvironment, which the
    // test changes in place.
    p.setProperty(UserIDSecurity.PROVIDER, TableUserProvider.class.getName());
    try
    {
      assertEquals(UserIDSecurity.RC_ADMIN, UserIDSecurity.validateUserIDPassword("admin1", "pw1"));
      assertEquals(UserIDSecurity.RC_SUPER_USER, UserIDSecurity.validateUserIDPassword("super1", "pw2"));
    }
    finally
    {
      // Removed in finally, so a failed assertion cannot leave the test provider configured for
      // later tests.
      p.remove(UserIDSecurity.PROVIDER);
    }
    try
    {
      // The same valid credentials as before, so the refusal can only come from the missing
      // provider.
      UserIDSecurity.validateUserIDPassword("super1", "pw2");
      fail("a logon passed without a user provider");
    }
    catch (TWGBadUserIDException e)
    {
      // refused
    }
  }
}
