package com.syrerio.twg.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The agent runs as its own process on the shipped settings, starts the subagent of an extension
 * file, and ends on TWGAgentEndCommand.
 */
public class TWGAgentTest
{
   @Test
   public void agentStartsItsSubagentAndEndsOnTheEndCommand() throws Exception
   {
      // The loopback factory keeps the data directory that it first found, so one root serves all.
      if (System.getProperty("twg.directory.root") == null)
         System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
      File root = new File(System.getProperty("twg.directory.root"));
      for (String name : new String[] { "data/NetDrvrCfg.prop", "classes/extensions/TCPIP.NETExt",
         "runtime/agent/subagents/director/ipc/classes/extensions/FileTransfer.TWGSubagent" })
      {
         File file = new File(root, name);
         file.getParentFile().mkdirs();
         try (InputStream in = TWGAgent.class.getResourceAsStream("/" + name))
         {
            Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
         }
      }
      new File(root, "data/temp").mkdirs();
      File active = new File(root, "data/temp/daemonactive");
      String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
      Process agent = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
         "-Dtwg.directory.root=" + root, TWGAgent.class.getName()).redirectErrorStream(true)
         .redirectOutput(File.createTempFile("agent", ".out")).start();
      try
      {
         if (ServiceNode.GetServiceNodeFactory() == null)
            ServiceNode.SetServiceNodeFactory(new ServiceNodeLocalImplFactory());
         long end = System.currentTimeMillis() + 30000;
         while (!(active.exists() && ServiceNode.ConnectionActive("FileBase")) && System.currentTimeMillis() < end)
            Thread.sleep(200);
         assertTrue("the agent started its file transfer subagent", ServiceNode.ConnectionActive("FileBase"));

         TWGAgentEndCommand cmd = new TWGAgentEndCommand(null);
         ServiceNode sn = new ServiceNode();
         sn.SendCommand(cmd);
         sn.Close();
         assertEquals(0L, cmd.ReturnCode());
         assertTrue("the agent ended", agent.waitFor(30, TimeUnit.SECONDS));
         assertEquals(0, agent.exitValue());
         assertFalse(active.exists());
         assertFalse(ServiceNode.ConnectionActive("FileBase"));
      }
      finally
      {
         agent.destroy();
      }
   }
}
