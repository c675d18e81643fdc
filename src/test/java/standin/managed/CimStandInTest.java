/*
 * Starts a CimStandIn on a free port with one account and checks it through the CIM-XML client. It
 * enumerates the operating system and compares its version and memory with ThisMachine, then
 * subscribes a listener to alert indications. It changes the computer system's power state through
 * its associated power management service and expects the new state on the association and one
 * indication. The listener and server live only inside the try block, and the finally block
 * removes the listener and stops the server even when an assertion fails.
 */
package standin.managed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;
import javax.wbem.listener.WBEMListener;
import javax.wbem.listener.WBEMListenerFactory;
import org.junit.Test;

/** The CIM stand-in, reached through the server's CIM client (UsmiCimClient from its factory). */
public class CimStandInTest
{
   private static int freePort() throws Exception
   {
      // Binding port 0 lets the system choose a free port; the socket closes before the number is
      // used, so another process could take the port in between.
      try (ServerSocket s = new ServerSocket(0))
      {
         return s.getLocalPort();
      }
   }

   private static IUsmiCimClient client(int port, String password) throws Exception
   {
      // The Subject is read-only (first argument) and carries the same user name and password that
      // the test also gives CimStandIn as account properties.
      Subject subject = new Subject(true, Set.of(new UserPrincipal("operator")), Set.of(),
         Set.of(new PasswordCredential(password)));
      return UsmiCimClientFactory.instance().getClient(UsmiCimClientFactory.CIM_XML,
         new CIMObjectPath("http", "127.0.0.1", Integer.toString(port), null, null, null), subject, null, new Properties(), false, null);
   }

   private static List<CIMInstance> list(CloseableIterator<?> it)
   {
      // Drains the iterator fully into a list; an element that is not a CIMInstance throws
      // ClassCastException.
      List<CIMInstance> out = new ArrayList<>();
      while (it.hasNext())
      {
         out.add((CIMInstance) it.next());
      }
      return out;
   }

   @Test
   public void servesTheModelChangesPowerStateAndSendsAnIndication() throws Exception
   {
      int port = freePort();
      int listenerPort = freePort();
      Properties p = new Properties();
      p.setProperty("account.user", "operator");
      p.setProperty("account.password", "test-only-pw");
      p.setProperty("cim.http.port", Integer.toString(port));
      CimStandIn cim = new CimStandIn(p);
      cim.start();
      List<CIMInstance> indications = new ArrayList<>();
      WBEMListener listener = WBEMListenerFactory.getListener("CIM-XML");
      // Indications arrive on the listener's own thread, so the list is filled under its own lock,
      // and notifyAll wakes the test thread waiting near the end.
      listener.addListener((url, indication) ->
      {
         synchronized (indications)
         {
            indications.add(indication);
            indications.notifyAll();
         }
      }, listenerPort, "http");
      try
      {
         IUsmiCimClient client = client(port, "test-only-pw");
         List<CIMInstance> os = list(client.enumerateInstances(new CIMObjectPath("CIM_OperatingSystem", "root/cimv2"),
            true, false, false, null));
         assertEquals(1, os.size());
         assertEquals(ThisMachine.osVersion(), os.get(0).getPropertyValue("Version"));
         assertEquals(Long.toString(ThisMachine.memInfo("MemTotal")),
            os.get(0).getPropertyValue("TotalVisibleMemorySize").toString());

         CIMObjectPath interop = new CIMObjectPath("CIM_IndicationFilter", "root/interop");
         // The Name property is flagged as a key; the paths that createInstance returns for filter
         // and handler are what the subscription below links together.
         CIMObjectPath filter = client.createInstance(new CIMInstance(interop, new CIMProperty<?>[] {
            new CIMProperty<>("Name", CIMDataType.STRING_T, "f", true, false, null),
            new CIMProperty<>("Query", CIMDataType.STRING_T, "SELECT * FROM CIM_AlertIndication")}));
         CIMObjectPath handler = client.createInstance(new CIMInstance(
            new CIMObjectPath("CIM_ListenerDestinationCIMXML", "root/interop"), new CIMProperty<?>[] {
               new CIMProperty<>("Name", CIMDataType.STRING_T, "d", true, false, null),
               new CIMProperty<>("Destination", CIMDataType.STRING_T, "http://192.0.2.1:" + listenerPort + "/")}));
         client.createInstance(new CIMInstance(new CIMObjectPath("CIM_IndicationSubscription", "root/interop"),
            new CIMProperty<?>[] {new CIMProperty<>("Filter", new CIMDataType("CIM_IndicationFilter"), filter),
               new CIMProperty<>("Handler", new CIMDataType("CIM_ListenerDestinationCIMXML"), handler)}));

         CIMInstance cs = list(client.enumerateInstances(new CIMObjectPath("CIM_ComputerSystem", "root/cimv2"),
            true, false, false, null)).get(0);
         CIMInstance service = list(client.associators(cs.getObjectPath(), "CIM_AssociatedPowerManagementService",
            "CIM_PowerManagementService", null, null, false, false, null)).get(0);
         // The power state 8 sent here is the value the test later reads back from the
         // association; the method's return value must be 0.
         Object rc = client.invokeMethod(service.getObjectPath(), "RequestPowerStateChange", new CIMArgument<?>[] {
            new CIMArgument<>("PowerState", CIMDataType.UINT16_T, new UnsignedInteger16(8)),
            new CIMArgument<>("ManagedElement", new CIMDataType("CIM_ComputerSystem"), cs.getObjectPath())},
            new CIMArgument<?>[0]);
         assertEquals(new UnsignedInteger32(0), rc);
         CIMInstance link = list(client.references(cs.getObjectPath(), "CIM_AssociatedPowerManagementService", null,
            false, false, null)).get(0);
         assertEquals(new UnsignedInteger16(8), link.getPropertyValue("PowerState"));
         // Waits at most five seconds and only if nothing has come yet; an indication that arrived
         // earlier is already in the list, so no notification is missed.
         synchronized (indications)
         {
            if (indications.isEmpty())
            {
               indications.wait(5000);
            }
         }
         // Checked after the lock is released: exactly one indication must have arrived, and its
         // Description must begin with Power state.
         assertEquals(1, indications.size());
         assertTrue(String.valueOf(indications.get(0).getPropertyValue("Description")).startsWith("Power state"));
      }
      finally
      {
         listener.removeListener(listenerPort);
         cim.stop();
      }
   }
}
