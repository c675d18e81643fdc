/*
 * Checks that PowerStateProvider reads and changes a system's power state over CIM. It uses a
 * ManagedStandIns server started on a free port with one account, and a CIM-XML client placed
 * straight into the provider. The system starts On and lists OffSoft among its supported states. A
 * change to OffSoft must succeed and then be read back.
 */
package com.ibm.sysmgt.cimprofile.impl.powerstatemgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgt.cimprofile.Target;
import com.ibm.sysmgt.cimprofile.profiles.powerstatemgt.PowerState;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Properties;
import java.util.Set;
import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;
import org.junit.Test;
import standin.managed.ManagedStandIns;

/** The power job's CIM half: the Power State Management provider changes a system's power state. */
public class PowerStateProviderTest
{
   @Test
   public void changesThePowerState() throws Exception
   {
      int port;
      // The port is picked by binding port 0 and is freed again when the socket closes, before the
      // server starts on it.
      try (ServerSocket s = new ServerSocket(0))
      {
         port = s.getLocalPort();
      }
      Properties p = new Properties();
      // Every service but CIM over HTTP is disabled, and the client's Subject uses the same user
      // and password.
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
      PowerStateProvider provider = new PowerStateProvider(1);
      // The client field is assigned after construction, so every call below goes to the server
      // started above.
      provider.client = UsmiCimClientFactory.instance().getClient(UsmiCimClientFactory.CIM_XML,
         new CIMObjectPath("http", "127.0.0.1", Integer.toString(port), null, null, null), subject, null, new Properties(),
         false, null);
      // Each call passes Target.BaseServer and 0. The state must be On before the change and
      // OffSoft after it.
      assertEquals(PowerState.On, provider.getCurrentPowerState(Target.BaseServer, 0));
      assertTrue(Arrays.asList(provider.getSupportedPowerStates(Target.BaseServer, 0)).contains(PowerState.OffSoft));
      assertTrue(provider.requestPowerStateChange(Target.BaseServer, 0, PowerState.OffSoft));
      assertEquals(PowerState.OffSoft, provider.getCurrentPowerState(Target.BaseServer, 0));
   }
}
