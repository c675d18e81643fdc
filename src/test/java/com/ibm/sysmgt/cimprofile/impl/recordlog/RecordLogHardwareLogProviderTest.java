/*
 * Runs the hardware log provider against a CIM-XML client connected to local services started on a
 * free port. getRecordLogs is overridden so that the provider reads record logs through that
 * client. The test reads once after start, changes an LED through the lightpath provider to add
 * records, and reads again to check the count and the newest-first order. It then clears the log
 * and expects it to read back empty.
 */
package com.ibm.sysmgt.cimprofile.impl.recordlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgt.cimprofile.profiles.recordlog.IRecordLog;
import com.ibm.sysmgt.cimprofile.impl.lightpath.LightpathProvider;
import com.ibm.sysmgt.hardware.log.service.LogEntry;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.syrerio.twg.engine.TWGManagedObject;
import java.net.ServerSocket;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;
import org.junit.Test;
import standin.managed.ManagedStandIns;

/** The hardware log job: a system's log entries are the records of its CIM record log, newest first, until cleared. */
public class RecordLogHardwareLogProviderTest
{
   @Test
   public void readsAndClearsTheRecordLog() throws Exception
   {
      int port;
      // Binding port 0 lets the system pick a free port; the socket is closed at once so the
      // services started below can bind that port.
      try (ServerSocket s = new ServerSocket(0))
      {
         port = s.getLocalPort();
      }
      Properties p = new Properties();
      // Each listed service gets a "<name>.enabled=false" property, so the CIM HTTP port set below
      // is what the client connects to.
      for (String off : new String[] { "ssh", "snmp", "cim.slp", "cas", "am" })
      {
         p.setProperty(off + ".enabled", "false");
      }
      p.setProperty("account.user", "operator");
      p.setProperty("account.password", "test-only-pw");
      p.setProperty("cim.http.port", Integer.toString(port));
      new ManagedStandIns(p).start();
      // The subject carries the same user and password as the account properties, so the client
      // logs in to the started services.
      Subject subject = new Subject(true, Set.of(new UserPrincipal("operator")), Set.of(),
         Set.of(new PasswordCredential("test-only-pw")));
      final IUsmiCimClient client = UsmiCimClientFactory.instance().getClient(UsmiCimClientFactory.CIM_XML,
         new CIMObjectPath("http", "127.0.0.1", Integer.toString(port), null, null, null), subject, null, new Properties(),
         false, null);
      // The anonymous subclass replaces only getRecordLogs: it builds a RecordLogProvider for the
      // given moid and hands it the test's client directly.
      RecordLogHardwareLogProvider provider = new RecordLogHardwareLogProvider()
      {
         @Override
         protected List<IRecordLog> getRecordLogs(long moid) throws Exception
         {
            RecordLogProvider logs = new RecordLogProvider(moid);
            logs.client = client;
            return logs.getRecordLogInstances();
         }
      };
      TWGManagedObject system = new TWGManagedObject();
      LogEntry[] entries = provider.getAllEntries(system);
      assertEquals(1, entries.length);
      assertTrue(entries[0].getMessage(), entries[0].getMessage().endsWith(" started"));
      // Sleeps over one second so the records written by the LED change carry a later time than
      // the start record and sort ahead of it.
      Thread.sleep(1100);
      LightpathProvider leds = new LightpathProvider(1, client);
      leds.turnOnLED(leds.getAllLEDs().get(0).getIndex());
      entries = provider.getAllEntries(system);
      // the LED change is three modifications (ControlMode, ActivationState, ControlMode), newer than the start
      assertEquals(4, entries.length);
      // Newest first means the oldest record, the start, is last at index 3.
      assertTrue(entries[3].getMessage(), entries[3].getMessage().endsWith(" started"));
      // The ActivationState record may be any of the first three, because the test does not fix
      // their order among themselves.
      assertTrue(java.util.Arrays.toString(entries), java.util.Arrays.stream(entries).limit(3)
         .anyMatch(e -> e.getMessage().endsWith("ActivationState=2")));
      assertEquals("System log", entries[0].getLogName());
      // clearEntries reports success with true, and a fresh read after it yields no entries.
      assertTrue(provider.clearEntries(system));
      assertEquals(0, provider.getAllEntries(system).length);
   }
}
