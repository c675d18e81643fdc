/*
 * Runs each staging helper's main through ProgramRun in a temporary working folder. The tests
 * check exit codes and printed output. ProgramRun's third argument lists extra environment
 * entries: none, or WAS_HOME set to the temporary root. The helpers read files under that root.
 * The initiator test starts a one-shot HTTP server on a free port and writes the port into the
 * properties file that the initiator reads.
 */
package com.ibm.usmi.console.refresh.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.ProgramRun;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The staging install helpers run from their main: CheckInstalledComponentVersion, OutputGroupXml,
 * StagingActionInitiator and Usage.
 */
public class StagingProgramsTest
{
   /**
    * A fresh folder for each test serves as the working folder, and as WAS_HOME where it is set.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * An empty list of environment entries, shared by the runs that set no WAS_HOME.
    */
   private final List<String> none = Collections.emptyList();

   @Test
   public void versionCheckComparesTheInstalledVersion() throws Exception
   {
      File versions = tmp.newFile("versions.properties");
      Files.write(versions.toPath(), "console=6.3\n".getBytes(StandardCharsets.UTF_8));
      String path = versions.getPath();
      // The installed 6.3 is at least the required 6.1, so the exit code is 0.
      assertEquals(0, ProgramRun.run(tmp.getRoot(), null, none, CheckInstalledComponentVersion.class, path, "console", "6.1").exitCode);
      // The required 7.0 is above the installed 6.3, so the exit code is 1.
      assertEquals(1, ProgramRun.run(tmp.getRoot(), null, none, CheckInstalledComponentVersion.class, path, "console", "7.0").exitCode);
      // A component that is not in the file gives exit code 1.
      assertEquals(1, ProgramRun.run(tmp.getRoot(), null, none, CheckInstalledComponentVersion.class, path, "agent", "1").exitCode);
      // A versions file that does not exist also gives exit code 1.
      assertEquals(1, ProgramRun.run(tmp.getRoot(), null, none, CheckInstalledComponentVersion.class, path + ".none", "console", "1").exitCode);
      // A required version that is not a number gives exit code 255.
      assertEquals(255, ProgramRun.run(tmp.getRoot(), null, none, CheckInstalledComponentVersion.class, path, "console", "x").exitCode);
      // Missing arguments give exit code 255.
      assertEquals(255, ProgramRun.run(tmp.getRoot(), null, none, CheckInstalledComponentVersion.class, path).exitCode);
   }

   @Test
   public void groupXmlNamesTheGroupInTheChosenGroups() throws Exception
   {
      // The group name contains a quote, and four flags follow it.
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, none, OutputGroupXml.class, "a\"b", "false", "true", "no", "false");
      assertEquals(0, r.exitCode);
      // The quote must be escaped as &quot; inside the id attribute of the cicsAdministrator
      // group's member-group element.
      assertTrue(r.output, r.output.contains("<group action=\"update\" name=\"cicsAdministrator\"><member-group id=\"a&quot;b\" update=\"set\"/>"));
      // With these flags, neither the zNVOper group nor the rmfpmOperator group may appear.
      assertFalse(r.output, r.output.contains("zNVOper") || r.output.contains("rmfpmOperator"));
      // A group name with no flags is rejected with exit code 255.
      assertEquals(255, ProgramRun.run(tmp.getRoot(), null, none, OutputGroupXml.class, "grp").exitCode);
   }

   @Test
   public void usagePrintsTheStagingUsageMessage() throws Exception
   {
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, Collections.singletonList("WAS_HOME=" + tmp.getRoot()), Usage.class);
      assertEquals(0, r.exitCode);
      // The usage text opens with its message id.
      assertTrue(r.output, r.output.startsWith("AZPUTL027E "));
   }

   @Test
   public void stagingInitiatorPrintsTheImportServletReply() throws Exception
   {
      // Port 0 lets the system pick a free port, and the try closes the server after the test.
      try (final ServerSocket server = new ServerSocket(0))
      {
         File props = new File(tmp.newFolder("properties"), "azpGeneral.properties");
         // The properties file under WAS_HOME points the initiator at this server's port.
         Files.write(props.toPath(), ("tmp_port=" + server.getLocalPort() + "\n").getBytes(StandardCharsets.UTF_8));
         // The thread serves one connection and then ends, and an I/O error ends it without a
         // reply.
         new Thread()
         {
            public void run()
            {
               try (Socket s = server.accept())
               {
                  BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                  // The reply waits for the blank line that ends the request headers.
                  for (String line = in.readLine(); line != null && line.length() > 0; line = in.readLine())
                  {
                  }
                  // An HTTP/1.0 reply with a plain-text body that the initiator is expected to
                  // print.
                  s.getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Type: text/plain\r\n\r\nimport started\n".getBytes(StandardCharsets.UTF_8));
               }
               catch (IOException e)
               {
               }
            }
         }.start();
         ProgramRun r = ProgramRun.run(tmp.getRoot(), null, Collections.singletonList("WAS_HOME=" + tmp.getRoot()), StagingActionInitiator.class);
         // The output is passed as the assertion message so a failure shows what the program
         // printed.
         assertEquals(r.output, 0, r.exitCode);
         assertTrue(r.output, r.output.contains("import started"));
      }
   }

   @Test
   public void usageRunsWithoutWasHome() throws Exception
   {
      // Without WAS_HOME, the usage still exits with 0 and prints the same message id.
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, none, Usage.class);
      assertEquals(r.output, 0, r.exitCode);
      assertTrue(r.output, r.output.startsWith("AZPUTL027E "));
   }
}
