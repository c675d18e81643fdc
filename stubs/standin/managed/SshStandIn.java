// Stand-in for a managed system's SSH server (a host, not this project's code): Apache MINA SSHD signing in the
// stand-in's account (set by the settings) with a password and running its commands, shells and SFTP on this
// machine, as the user that runs the stand-in.
package standin.managed;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Properties;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.auth.keyboard.DefaultKeyboardInteractiveAuthenticator;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.InteractiveProcessShellFactory;
import org.apache.sshd.server.shell.ProcessShellFactory;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

/**
 * The SSH server. Settings: standin.address, ssh.port, account.user, account.password,
 * ssh.hostkey (the host key file, made on first start).
 */
final class SshStandIn
{
   private final SshServer server = SshServer.setUpDefaultServer();

   SshStandIn(Properties settings)
   {
      final String user = ManagedStandIns.require(settings, "account.user");
      final byte[] password = ManagedStandIns.require(settings, "account.password").getBytes(StandardCharsets.UTF_8);
      server.setHost(ManagedStandIns.get(settings, "standin.address", "127.0.0.1"));
      server.setPort(ManagedStandIns.getInt(settings, "ssh.port", 2222));
      server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(Path.of(ManagedStandIns.get(settings, "ssh.hostkey",
         Path.of(System.getProperty("java.io.tmpdir"), "standin-ssh-hostkey").toString()))));
      server.setPasswordAuthenticator((name, pw, session) -> user.equals(name)
         && MessageDigest.isEqual(password, pw.getBytes(StandardCharsets.UTF_8)));
      server.setKeyboardInteractiveAuthenticator(DefaultKeyboardInteractiveAuthenticator.INSTANCE);
      server.setCommandFactory((channel, command) -> new ProcessShellFactory(command, "/bin/sh", "-c", command)
         .createShell(channel));
      server.setShellFactory(InteractiveProcessShellFactory.INSTANCE);
      server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
   }

   void start() throws java.io.IOException
   {
      server.start();
   }

   void stop() throws java.io.IOException
   {
      server.stop(true);
   }

   String getAddress()
   {
      InetSocketAddress a = (InetSocketAddress) server.getBoundAddresses().iterator().next();
      return a.getHostString() + ":" + a.getPort();
   }
}
