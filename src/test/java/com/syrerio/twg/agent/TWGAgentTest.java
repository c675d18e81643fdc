package com.syrerio.twg.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGFilePackContext;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonIndepCmd;
import com.syrerio.twg.monitor.TWGMonThreshold;
import com.syrerio.twg.monitor.TWGMonThresholdId;
import com.syrerio.twg.monitor.AgentApi.TWGMonAgentAPI;
import com.syrerio.twg.monitor.AgentApi.TWGMonPath;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnAttributePath;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnIndepCmd;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThreshold;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdEvent;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdId;
import com.syrerio.twg.procman.ExecuteCommand;
import com.syrerio.twg.procman.ProcMonPacket;
import com.syrerio.twg.softwaredist.TWGSwDistNativeDistributor;
import com.syrerio.twg.util.Registry;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The agent runs as its own process on the shipped settings, starts the subagents of its extension
 * files, answers for them, and ends on TWGAgentEndCommand.
 */
public class TWGAgentTest
{
   @Test
   public void agentStartsItsSubagentsAnswersAndEndsOnTheEndCommand() throws Exception
   {
      // The loopback factory keeps the data directory that it first found, so one root serves all.
      if (System.getProperty("twg.directory.root") == null)
         System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
      // The root is read back from the property, whether it was just set or already given.
      File root = new File(System.getProperty("twg.directory.root"));
      // Each name is both the classpath resource and its place under the root; a missing resource
      // gives a null stream, and Files.copy then throws.
      for (String name : new String[] { "data/NetDrvrCfg.prop", "data/TWGEnvironment.properties", "classes/extensions/TCPIP.NETExt",
         "data/TWGServer.prop", "data/license.key",
         "runtime/agent/subagents/director/ipc/classes/extensions/SoftwareDistribution.TWGSubagent",
         "runtime/agent/subagents/director/ipc/classes/extensions/FileTransfer.TWGSubagent",
         "runtime/agent/subagents/director/ipc/classes/extensions/ProcessManager.TWGSubagent",
         "runtime/agent/subagents/director/ipc/classes/extensions/Monitor.TWGSubagent",
         "runtime/agent/subagents/director/ipc/classes/extensions/CpuMonlet.TWGMonlet",
         "runtime/agent/subagents/director/ipc/classes/extensions/MONPROC.TWGMonlet",
         "runtime/agent/subagents/director/ipc/classes/extensions/EventSubscription.TWGSubagent",
         "runtime/agent/subagents/director/ipc/classes/monlet/CpuMonlet.MonletNode" })
      {
         File file = new File(root, name);
         file.getParentFile().mkdirs();
         try (InputStream in = TWGAgent.class.getResourceAsStream("/" + name))
         {
            // REPLACE_EXISTING lets a root that already holds these files be reused.
            Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
         }
      }
      // data/temp must exist because the agent's daemonactive marker is created there.
      new File(root, "data/temp").mkdirs();
      // the install's software package folder, where the agent unpacks and which it clears
      Registry.setString("CurrentVersion", "SwPkInst", new File(root, "swdist").getPath() + File.separator);
      File active = new File(root, "data/temp/daemonactive");
      String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
      // The child gets this JVM's classpath, the native library folder under target and the same
      // root. Its output and errors are merged into one temporary file, so a full pipe cannot
      // stall it.
      Process agent = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
         "-Djava.library.path=" + new File("target/native").getAbsolutePath(),
         "-Dtwg.directory.root=" + root, TWGAgent.class.getName()).redirectErrorStream(true)
         .redirectOutput(File.createTempFile("agent", ".out")).start();
      try
      {
         // A factory already installed in this JVM is kept; the local one is set only when there
         // is none.
         if (ServiceNode.GetServiceNodeFactory() == null)
            ServiceNode.SetServiceNodeFactory(new ServiceNodeLocalImplFactory());
         long end = System.currentTimeMillis() + 30000;
         // Polls every 200 ms for up to 30 s until both the marker and the FileBase connection are
         // present; the assertion below reports a timeout.
         while (!(active.exists() && ServiceNode.ConnectionActive("FileBase")) && System.currentTimeMillis() < end)
            Thread.sleep(200);
         assertTrue("the agent started its file transfer subagent", ServiceNode.ConnectionActive("FileBase"));

         // the process manager runs a command line and returns its output
         ExecuteCommand exec = new ExecuteCommand();
         exec.setCommandLine("echo hi");
         exec.setCapture(true);
         // The command line is built after the setters, so it includes the text and the capture
         // flag.
         exec.buildCommandLine();
         exec.SetDestinationAddress("ProcMgr");
         ServiceNode client = new ServiceNode();
         client.SendCommand(exec);
         assertEquals(0L, exec.ReturnCode());
         // The expected "hi\n" assumes the shell's echo ends the line with a single newline.
         assertEquals("hi\n", new String(exec.getOutput()));

         // a file sent to the file transfer subagent is written on the agent's system
         File target = Files.createTempDirectory("ft").toFile();
         byte[] data = "to the agent".getBytes();
         Command send = new Command(260L);
         send.SetDestinationAddress("FileBase");
         send.AddInputParm(new byte[4]);
         // Strings travel in IntelByteBuffer's compact Unicode form; text() sizes the array with
         // GetCompUnicodeLength.
         send.AddInputParm(text(target.getPath()));
         send.AddInputParm(text("sent.txt"));
         send.AddInputParm(data);
         // The length is given twice as 4-byte ULONGs; for "to the agent" both are 12.
         send.AddInputParm(word(data.length));
         send.AddInputParm(word(data.length));
         send.AddInputParm(new byte[2]);            // no compression
         send.AddInputParm(new byte[4]);
         send.AddInputParm(new byte[4]);
         send.AddInputParm(new byte[4]);
         send.AddInputParm(new byte[] { 1, 0 });    // truncate first
         send.AddInputParm(word(0));                // at offset 0
         client.SendCommand(send);
         assertEquals(0L, send.ReturnCode());
         assertEquals("to the agent", new String(Files.readAllBytes(new File(target, "sent.txt").toPath())));

         // the CPU monitor, read through the monitor subagent, gives values that change
         TWGMonAgentAPI monitors = new TWGMonAgentAPI();
         int[] handle = new int[1];
         // acquireHandle returns 0 on success and fills handle[0] for the getData calls.
         assertEquals(0, monitors.acquireHandle(new TWGMonPath().addLevel("CpuMonlet").addLevel("CPUUtilization"), handle));
         Set<String> values = new HashSet<String>();
         // Reads up to 8 times, 1.5 s apart, stopping once two different values have been seen, so
         // the loop waits at most about 12 s.
         for (int i = 0; i < 8 && values.size() < 2; i++)
         {
            values.add(String.valueOf(monitors.getData(handle[0]).getDataValue()));
            Thread.sleep(1500);
         }
         assertEquals("CPU values " + values, 2, values.size());

         // a threshold set on the process count as the server's monitor subsystem sets it raises
         // its threshold event to the node that set it, once crossed
         final List<TWGMonBsmnThresholdEvent> crossed = new Vector<TWGMonBsmnThresholdEvent>();
         // Stands in for the server's monitor node: each command's first input is parsed as a
         // threshold event, recorded and answered with 0.
         ServiceNode monServer = new ServiceNode("TWGMonitorServerNC")
         {
            public boolean CommandReceived(Command cmd)
            {
               crossed.add(new TWGMonBsmnThresholdEvent(new IntelByteBuffer(cmd.InputParm(0))));
               cmd.SetReturnCode(0L);
               return true;
            }
         };
         TWGMonThreshold threshold = new TWGMonThreshold(TWGMonThreshold.NUMERIC_THRESHOLD);
         // The id 5 comes back as getThreshID on the event.
         threshold.setThreshId(new TWGMonThresholdId(5, System.currentTimeMillis()));
         threshold.setHighError(2);
         threshold.setEnabled(true);
         Command set = new Command(261L);
         set.SetDestinationAddress("TWGMonitorClientNC");
         set.AddInputParm(new TWGMonBsmnAttributePath(new TWGMonAttributePath(
            new String[] { "Director Agent", "CpuMonlet", "ProcessCount" }), "en").getIntelByteBuffer().GetBuffer());
         // The managed object id 7 and this node's unique id go with the threshold; the event must
         // carry 7 back.
         set.AddInputParm(new TWGMonBsmnThreshold(threshold, 7L, ServiceNode.LocalUniqueID()).getIntelByteBuffer().GetBuffer());
         // Taken before sending, to bound the event's time below.
         long before = System.currentTimeMillis();
         monServer.SendCommand(set);
         assertEquals(0L, set.ReturnCode());
         // The reply's first output is a threshold id whose RC must be 0.
         assertEquals(0, new TWGMonBsmnThresholdId(new IntelByteBuffer(set.OutputParm(0))).getRC());
         // Polls every 0.5 s for up to 20 s until an event arrives.
         for (int i = 0; i < 40 && crossed.isEmpty(); i++)
            Thread.sleep(500);
         assertEquals(1, crossed.size());
         assertEquals(5, crossed.get(0).getThreshID());
         assertEquals(TWGMonThreshold.HIGH_ERROR_THRESHOLD, crossed.get(0).getAlertType());
         assertEquals(7L, crossed.get(0).getManagedObjID());
         // The event time is in whole seconds, so the lower bound allows one second less: with
         // before at 10 500 ms, a time of 10 s gives 10 000, which is above 9 500.
         long began = crossed.get(0).getTime() * 1000L;   // when the value went past, in seconds
         assertTrue("began " + began + ", set " + before, began > before - 1000 && began <= System.currentTimeMillis());
         monServer.Close();

         // a process monitor added through the monitor subagent counts the starts of its program
         File program = new File(Files.createTempDirectory("pm").toFile(), "sleep" + ProcessHandle.current().pid());
         Files.copy(new File("/bin/sleep").toPath(), program.toPath());
         program.setExecutable(true);
         // The monitor lists and paths use the name in upper case.
         String name = program.getName().toUpperCase();
         assertTrue(monitors.addProcessMonitor(program.getName()));
         assertEquals("[" + name + "]", monitors.getProcessMonitorsList().toString());
         // handle[0] now points to the start count of this process monitor instead of the CPU
         // reading.
         assertEquals(0, monitors.acquireHandle(new TWGMonPath().addLevel("MONPROC").addLevel("1093223018")
            .addLevel(name).addLevel("NODE_TIMES_STARTED"), handle));
         // set again with its start alert: the start's event goes through the event subagent to
         // the event service of the server that set it (this system's, here the test's)
         ProcMonPacket packet = new ProcMonPacket();
         packet.setExecutable(name);
         packet.setStartAlert(true);
         // The buffer holds 4 bytes for the leading ULONG 258, followed by the packed packet.
         IntelByteBuffer add = new IntelByteBuffer(4 + packet.getSize());
         add.WriteULONG(258L);
         packet.pack(add);
         TWGMonIndepCmd indep = new TWGMonIndepCmd();
         indep.setDataArray(add.GetBuffer());
         TWGMonAttributePath path = new TWGMonAttributePath(new String[] { "Director Agent", "MONPROC", "1093223018" });
         Command request = new Command(269L);
         request.SetDestinationAddress("TWGMonitorClientNC");
         request.AddInputParm(new TWGMonBsmnAttributePath(path, "en").getIntelByteBuffer().GetBuffer());
         request.AddInputParm(new TWGMonBsmnIndepCmd(indep, ServiceNode.LocalUniqueID()).getIntelByteBuffer().GetBuffer());
         client.SendCommand(request);
         assertEquals(0L, request.ReturnCode());
         final List<String> events = new Vector<String>();
         // Stands in for the event service: it records each event's type and answers 0.
         ServiceNode eventService = new ServiceNode("TWGEvent")
         {
            public boolean CommandReceived(Command cmd)
            {
               events.add(new TWGBaseEvent(new IntelByteBuffer(cmd.InputParm(0))).getType());
               cmd.SetReturnCode(0L);
               return true;
            }
         };
         // The copy runs for 6 s, long enough for the polls below to see its start.
         Process sleep = new ProcessBuilder(program.getPath(), "6").start();
         String started = "0.0";
         // Polls once a second for up to 10 s, until the start count leaves "0.0" and an event has
         // arrived.
         for (int i = 0; i < 10 && ("0.0".equals(started) || events.isEmpty()); i++)
         {
            Thread.sleep(1000);
            started = String.valueOf(monitors.getData(handle[0]).getDataValue());
         }
         // The copy is stopped before the assertions, so a failure does not leave it running.
         sleep.destroy();
         assertEquals("1.0", started);
         // Exactly one event, whose type ends with the upper-case program name.
         assertEquals("[Director.Director Agent.MONPROC.1093223018.0000002304." + name + "]", events.toString());
         eventService.Close();
         // The monitor is deleted and the list checked empty before the monitor API and the client
         // node are closed.
         assertTrue(monitors.deleteProcessMonitor(program.getName()));
         assertEquals(0, monitors.getProcessMonitorsList().size());
         monitors.shutdown();
         client.Close();

         // a file package made here is distributed to the agent's system by the native distributor,
         // unpacked in its folder, and its program after distribution runs there
         File pkg = Files.createTempDirectory("pkg").toFile(), dest = new File(pkg, "installed");
         Files.write(new File(pkg, "hello.sh").toPath(), "#!/bin/sh\necho \"installed $1\" > ran.txt\n".getBytes());
         // The definition sets the Linux prefix to the installed folder and hello.sh as the
         // after-program with the argument world. Its one file line takes hello.sh from the
         // package folder to d=hello.sh.
         Files.write(new File(pkg, "hello.fp").toPath(), ("#*TFP-v2.02\npackage_type = 0\nplatform_type = 256\nlinux_platform_prefix = "
            + dest + "\nlinux_after_prog_path = hello.sh\nlinux_after_cmd_line = world\n%\n" + pkg + "/hello.sh d=hello.sh\n").getBytes());
         // fp_operation must return 0; it writes hello.blk in the package folder, which the
         // distributor reads below.
         assertEquals(0, new TWGFilePackContext(new FileInputStream(new File(pkg, "hello.fp")), pkg + "/hello").fp_operation());
         final String loopback = InetAddress.getLoopbackAddress().getHostAddress();
         // The managed object reports the loopback address as its IPv4Address, so the distribution
         // goes to this system. Other properties come from the base class, and its checked
         // exception is rethrown unchecked.
         TWGNativeManagedObject system = new TWGNativeManagedObject(1L)
         {
            public Property getProperty(String id, Locale locale)
            {
               try
               {
                  return "IPv4Address".equals(id) ? new Property(id, new String[] { loopback }) : super.getProperty(id, locale);
               }
               catch (ResourceCollectionException e)
               {
                  throw new IllegalStateException(e);
               }
            }
         };
         TWGSwDistNativeDistributor distributor = new TWGSwDistNativeDistributor(system, 1L, pkg + "/hello.blk", false);
         distributor.SwDistDistributor();
         assertEquals(8202, distributor.getClientState());   // DISTRIBUTION_COMPLETE_SUCCESS
         // The unpacked script keeps its execute permission.
         assertTrue(new File(dest, "hello.sh").canExecute());
         // The script writes ran.txt by a relative path and the file is found in the installed
         // folder, so the after-program ran there with the argument world.
         assertEquals("installed world\n", new String(Files.readAllBytes(new File(dest, "ran.txt").toPath())));

         TWGAgentEndCommand cmd = new TWGAgentEndCommand(null);
         ServiceNode sn = new ServiceNode();
         sn.SendCommand(cmd);
         sn.Close();
         assertEquals(0L, cmd.ReturnCode());
         // Waits up to 30 s; a false return means the agent did not end.
         assertTrue("the agent ended", agent.waitFor(30, TimeUnit.SECONDS));
         assertEquals(0, agent.exitValue());
         assertFalse(active.exists());
         // The FileBase node goes away with the agent.
         assertFalse(ServiceNode.ConnectionActive("FileBase"));
      }
      finally
      {
         // Always runs; a process that has already ended is unaffected.
         agent.destroy();
      }
   }

   /**
    * Encodes a string as the compact Unicode bytes the file transfer command takes.
    */
   private static byte[] text(String s)
   {
      byte[] b = new byte[IntelByteBuffer.GetCompUnicodeLength(s)];
      IntelByteBuffer.WriteCompUnicode(b, s, 0);
      return b;
   }

   /**
    * Encodes a value as a 4-byte ULONG in IntelByteBuffer's byte order.
    */
   private static byte[] word(long v)
   {
      byte[] b = new byte[4];
      IntelByteBuffer.WriteULONG(b, v, 0);
      return b;
   }
}
