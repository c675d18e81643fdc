/*
 * Sets up the same ManagedStandIns CIM server and client, then shares one LightpathProvider for
 * moid 1 between the test and the check log provider. This lets the test light an LED beforehand
 * and read every LED's state after turnOffChecklogLED. The expected string fixes both which LEDs
 * are listed and each one's numeric state after the call.
 */
package com.ibm.sysmgt.cimprofile.impl.lightpath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgt.cimprofile.profiles.lightpath.IIndicatorLED;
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

/** The check log job: the check log provider turns off a system's check log LED through its CIM server, and only that LED. */
public class IndicatorLEDChecklogProviderTest
{
   @Test
   public void turnsOffTheCheckLogLED() throws Exception
   {
      int port;
      // The free port comes from a socket bound to port 0 and then closed, so the CIM server can
      // take it.
      try (ServerSocket s = new ServerSocket(0))
      {
         port = s.getLocalPort();
      }
      Properties p = new Properties();
      // Only CIM over HTTP stays on, and the same account signs in the client below.
      for (String off : new String[] { "ssh", "snmp", "cim.slp", "cas", "am" })
      {
         p.setProperty(off + ".enabled", "false");
      }
      p.setProperty("account.user", "operator");
      p.setProperty("account.password", "test-only-pw");
      p.setProperty("cim.http.port", Integer.toString(port));
      new ManagedStandIns(p).start();
      Subject subject = new Subject(true, Set.of(new UserPrincipal("operator")), Set.of(),
         Set.of(new PasswordCredential("test-only-pw")));
      final IUsmiCimClient client = UsmiCimClientFactory.instance().getClient(UsmiCimClientFactory.CIM_XML,
         new CIMObjectPath("http", "127.0.0.1", Integer.toString(port), null, null, null), subject, null, new Properties(),
         false, null);
      // A single provider instance, so the states read afterward come from the object that the
      // check log provider used.
      final ILightpathProvider leds = new LightpathProvider(1, client);
      IndicatorLEDChecklogProvider provider = new IndicatorLEDChecklogProvider()
      {
         // Every moid gets the shared leds instance, so whatever the provider changes is visible
         // to the loop below.
         @Override
         protected ILightpathProvider getProvider(long moid)
         {
            return leds;
         }
      };
      // Lights whichever LED getAllLEDs lists first, so the call below starts with at least one
      // lit LED.
      leds.turnOnLED(leds.getAllLEDs().get(0).getIndex());
      assertTrue(provider.isSupportedByMO(1));
      // Must report success for moid 1.
      assertTrue(provider.turnOffChecklogLED(1));
      StringBuilder states = new StringBuilder();
      for (IIndicatorLED led : leds.getAllLEDs())
      {
         states.append(led.getDescription()).append('=').append(led.getState()).append(';');
      }
      // After the call the list must hold exactly these two LEDs, in this order, with these
      // states.
      assertEquals("Locator LED=2;System Attention LED=4;", states.toString());
   }
}
