/*
 * Starts an SshStandIn with one account on a free port and checks through SecureSession that a
 * correct password gets a command's output and exit status, while a wrong one is refused.
 */
package standin.managed;

import static org.junit.Assert.assertEquals;

import com.ibm.net.ssh.AuthKeyInteractive;
import com.ibm.net.ssh.SecureProcess;
import com.ibm.net.ssh.SecureSession;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Properties;
import org.junit.Test;

/** The SSH stand-in, reached through the SSH client that the server's code uses. */
public class SshStandInTest
{
   @Test
   public void runsACommandForItsAccountAndRefusesAWrongPassword() throws Exception
   {
      int port;
      try (ServerSocket s = new ServerSocket(0))
      {
         port = s.getLocalPort();
      }
      File key = File.createTempFile("standin-hostkey", "");
      // Only the temporary file's unique path is kept; deleting it leaves no file there when
      // SshStandIn starts, and the finally block removes whatever is at that path afterwards.
      key.delete();
      Properties p = new Properties();
      p.setProperty("account.user", "operator");
      p.setProperty("account.password", "test-only-pw");
      p.setProperty("ssh.port", Integer.toString(port));
      p.setProperty("ssh.hostkey", key.getPath());
      SshStandIn ssh = new SshStandIn(p);
      ssh.start();
      try
      {
         InetSocketAddress at = new InetSocketAddress("127.0.0.1", port);
         SecureSession session = new SecureSession();
         assertEquals(1, session.connect(at, 10000, new AuthKeyInteractive("operator", "test-only-pw".toCharArray()), null));
         // The shell arithmetic prints 42 and exit 3 sets the status, so both the output and the
         // exit status are checked to pass through.
         SecureProcess proc = session.executeCommand("echo $((6*7)); exit 3", false);
         assertEquals("42\n", proc.getStandardOutput());
         assertEquals(3, proc.getExitStatus());
         session.disconnect();

         SecureSession refused = new SecureSession();
         assertEquals(5, refused.connect(at, 10000, new AuthKeyInteractive("operator", "wrong".toCharArray()), null));
      }
      finally
      {
         ssh.stop();
         key.delete();
      }
   }
}
