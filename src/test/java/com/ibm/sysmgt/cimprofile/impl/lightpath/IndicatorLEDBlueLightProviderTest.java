/*
 * Starts ManagedStandIns with only its CIM HTTP server on a free port and one account, then opens
 * a CIM-XML client as that account. getProvider is overridden so the blue light provider drives a
 * LightpathProvider over this client. The test checks support, the initial OFF state, and that
 * BLINK and then ON are each read back after being set.
 */
package com.ibm.sysmgt.cimprofile.impl.lightpath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgt.bluelight.bluelightcommon.BlueLightConstants;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.ILightpathProvider;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.Set;
import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;
import org.junit.Test;
import standin.managed.ManagedStandIns;

/** The locator LED job: the blue light provider sets a system's Indicator LED through its CIM server. */
public class IndicatorLEDBlueLightProviderTest
{
   @Test
   public void setsAndReadsTheIndicatorLED() throws Exception
   {
      int port;
      // Binding port 0 lets the system pick a free port. The socket is closed again so the CIM
      // server can bind that port.
      try (ServerSocket s = new ServerSocket(0))
      {
         port = s.getLocalPort();
      }
      Properties p = new Properties();
      // Turns off every service the test does not use, so only CIM over HTTP is started.
      for (String off : new String[] { "ssh", "snmp", "cim.slp", "cas", "am" })
      {
         p.setProperty(off + ".enabled", "false");
      }
      // The client's Subject below uses the same user and password, so the server accepts the
      // client.
      p.setProperty("account.user", "operator");
      p.setProperty("account.password", "test-only-pw");
      p.setProperty("cim.http.port", Integer.toString(port));
      new ManagedStandIns(p).start();
      // The Subject is read-only and holds the user principal and the password as a private
      // credential.
      Subject subject = new Subject(true, Set.of(new UserPrincipal("operator")), Set.of(),
         Set.of(new PasswordCredential("test-only-pw")));
      final IUsmiCimClient client = UsmiCimClientFactory.instance().getClient(UsmiCimClientFactory.CIM_XML,
         new CIMObjectPath("http", "127.0.0.1", Integer.toString(port), null, null, null), subject, null, new Properties(),
         false, null);
      IndicatorLEDBlueLightProvider provider = new IndicatorLEDBlueLightProvider()
      {
         // Each moid is handed straight to a new LightpathProvider on the test's client instead of
         // whatever the base class would look up.
         @Override
         protected ILightpathProvider getProvider(long moid)
         {
            return new LightpathProvider(moid, client);
         }
      };
      assertTrue(provider.isMOSupported(1));
      assertEquals(BlueLightConstants.BLUE_LIGHT_OFF, provider.getBlueLightState(1));
      assertTrue(provider.setBlueLightState(1, BlueLightConstants.BLUE_LIGHT_BLINK));
      assertEquals(BlueLightConstants.BLUE_LIGHT_BLINK, provider.getBlueLightState(1));
      assertTrue(provider.setBlueLightState(1, BlueLightConstants.BLUE_LIGHT_ON));
      assertEquals(BlueLightConstants.BLUE_LIGHT_ON, provider.getBlueLightState(1));
   }
}
