/*
 * Starts an SnmpStandIn with a community, an SNMPv3 user and a trap port, and checks it through
 * the project's SNMP sessions. The checks are a get of the host name, a walk of one group, a get
 * the agent cannot answer, a v3 get with authentication and privacy, and a request with a wrong
 * community. It then waits for the traps the agent sent to a local TrapReceiver.
 */
package standin.managed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.snmp.SnmpMetaPDU;
import com.syrerio.snmp.SnmpPDU;
import com.syrerio.snmp.SnmpSession;
import com.syrerio.snmp.SnmpV3Session;
import com.syrerio.snmp.TrapReceiver;
import com.syrerio.snmp.utils.Queue;
import java.net.DatagramSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.junit.Test;

/** The SNMP stand-in, reached through the project's own SNMP stack. */
public class SnmpStandInTest
{
   private static int freeUdpPort() throws Exception
   {
      try (DatagramSocket s = new DatagramSocket(0))
      {
         return s.getLocalPort();
      }
   }

   private static SnmpPDU ask(SnmpSession s, int operation, String oid) throws Exception
   {
      SnmpPDU pdu = s.makePDU();
      pdu.operation = operation;
      // Masking with 0x7FFFFFFF keeps the correlator a non-negative int taken from the clock.
      pdu.correlator = (int) (System.nanoTime() & 0x7FFFFFFF);
      pdu.addVarBind(oid);
      Queue q = new Queue(true);
      // The method returns whatever the session places on this queue for the PDU, read back with
      // dequeue.
      s.send(pdu, q);
      return (SnmpPDU) q.dequeue();
   }

   @Test
   public void answersGetWalkAndV3AndTrapsAWrongCommunity() throws Exception
   {
      int port = freeUdpPort();
      int trapPort = freeUdpPort();
      TrapReceiver traps = new TrapReceiver(trapPort, 0);
      List<String> received = new ArrayList<>();
      // Each trap contributes the printable value of its second variable binding; the filter
      // accepts every trap, and notifyAll wakes the wait near the end.
      traps.subscribeGeneric(pdu ->
      {
         synchronized (received)
         {
            received.add(pdu.varBindAt(1).get_printable_value());
            received.notifyAll();
         }
      }, pdu -> true);
      new Thread(traps).start();
      Properties p = new Properties();
      p.setProperty("snmp.port", Integer.toString(port));
      p.setProperty("snmp.community", "test-community");
      p.setProperty("snmp.v3.user", "v3user");
      p.setProperty("snmp.v3.authPassword", "auth-pass-1");
      p.setProperty("snmp.v3.privPassword", "priv-pass-1");
      p.setProperty("snmp.trap.port", Integer.toString(trapPort));
      p.setProperty("standin.data", Files.createTempDirectory("standin-snmp").toString());
      SnmpStandIn agent = new SnmpStandIn(p);
      agent.start();
      SnmpSession v2 = SnmpSession.open("127.0.0.1", "test-community", "test-community", 0, 2000, port);
      try
      {
         v2.setVersion(2);
         SnmpPDU name = ask(v2, 0, "1.3.6.1.2.1.1.5.0");
         assertEquals(ThisMachine.hostName(), name.varBindAt(0).get_printable_value());
         // a walk of the system group: get-next until the answer leaves the group
         List<String> walked = new ArrayList<>();
         String oid = "1.3.6.1.2.1.1";
         // The last OID added is the first one outside the group, so the expected list ends with
         // one entry past the seven inside it.
         do
         {
            oid = ask(v2, 1, oid).varBindAt(0).get_printable_oid();
            walked.add(oid);
         }
         while (oid.startsWith("1.3.6.1.2.1.1."));
         assertEquals(List.of("1.3.6.1.2.1.1.1.0", "1.3.6.1.2.1.1.2.0", "1.3.6.1.2.1.1.3.0", "1.3.6.1.2.1.1.4.0",
            "1.3.6.1.2.1.1.5.0", "1.3.6.1.2.1.1.6.0", "1.3.6.1.2.1.1.7.0", "1.3.6.1.2.1.2.1.0"), walked);
         assertEquals(-128, ask(v2, 0, "1.3.6.1.2.1.43.1.0").varBindAt(0).get_syntax());

         SnmpV3Session v3 = SnmpV3Session.open("127.0.0.1", 0, 2000, port, 1472, 3, SnmpV3Session.DEFAULT_CONTEXTENGINEID,
            SnmpV3Session.DEFAULT_CONTEXTNAME, "v3user", "auth-pass-1", "priv-pass-1", 2, 2, true);
         assertEquals(SnmpStandIn.SYS_OBJECT_ID, ask(v3, 0, "1.3.6.1.2.1.1.2.0").varBindAt(0).get_printable_value());
         v3.close();

         // This session has a shorter timeout than the v2 one; the request must come back with
         // error status 100.
         SnmpSession wrong = SnmpSession.open("127.0.0.1", "guess", "guess", 0, 500, port);
         assertEquals(100, ask(wrong, 0, "1.3.6.1.2.1.1.5.0").errorStatus);
         wrong.close();
         synchronized (received)
         {
            long end = System.currentTimeMillis() + 5000;
            // Re-checks the deadline after each half-second wait, so the loop ends after five
            // seconds or once two traps are in.
            while (received.size() < 2 && System.currentTimeMillis() < end)
            {
               received.wait(500);
            }
         }
         // The list must match exactly and in this order, so a missing, extra or reordered trap
         // fails.
         assertEquals(List.of("1.3.6.1.6.3.1.1.5.1", "1.3.6.1.6.3.1.1.5.5"), received);
      }
      finally
      {
         v2.close();
         agent.stop();
         traps.terminate();
      }
   }
}
