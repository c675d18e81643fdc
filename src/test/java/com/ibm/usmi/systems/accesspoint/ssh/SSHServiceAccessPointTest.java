/*
 * Starts ManagedStandIns with only SSH enabled on a free local port and logs in with a
 * SecureSession. It then calls the private getTimeZone through reflection. The expected result is
 * the current UTC offset of this machine in minutes.
 */
package com.ibm.usmi.systems.accesspoint.ssh;

import static org.junit.Assert.assertEquals;

import com.ibm.net.ssh.AuthKeyInteractive;
import com.ibm.net.ssh.SecureSession;
import java.io.File;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.TimeZone;
import org.junit.Test;
import standin.managed.ManagedStandIns;

/** The SSH access point's reading of a system's properties, over the SSH stand-in (this machine). */
public class SSHServiceAccessPointTest
{
   @Test
   public void aLinuxSystemsTimeZoneIsItsOffsetFromUTCInMinutes() throws Exception
   {
      int port;
      // Binding port 0 picks a free port. The socket is closed at once so the SSH server started
      // below can bind it.
      try (ServerSocket s = new ServerSocket(0))
      {
         port = s.getLocalPort();
      }
      File key = File.createTempFile("standin-hostkey", "");
      // Only the unique path is kept; the file itself is removed before the server starts.
      key.delete();
      Properties p = new Properties();
      for (String setting : new String[] { "snmp.enabled=false", "cim.enabled=false", "cas.enabled=false", "am.enabled=false",
         "account.user=operator", "account.password=test-only-pw", "ssh.port=" + port, "ssh.hostkey=" + key.getPath() })
         p.setProperty(setting.substring(0, setting.indexOf('=')), setting.substring(setting.indexOf('=') + 1));
      new ManagedStandIns(p).start();
      SecureSession session = new SecureSession();
      // connect must return 1 before the session is used.
      assertEquals(1, session.connect(new InetSocketAddress("127.0.0.1", port), 10000, new AuthKeyInteractive("operator", "test-only-pw".toCharArray()), null));
      Method timeZone = SSHServiceAccessPoint.class.getDeclaredMethod("getTimeZone", SecureSession.class, int.class);
      timeZone.setAccessible(true);
      // 36: Linux, whose local and UTC date the access point compares
      assertEquals(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000, timeZone.invoke(null, session, 36));
      session.disconnect();
      key.delete();
   }
}
