/*
 * Shares one monitor map among three callers: the server's commands, the polling thread and the
 * monlet attribute calls. Each of them locks that map while it reads or changes it. The monitors
 * and their server UIDs are loaded before the thread starts, and saved again after each command
 * that changes them. Open attribute handles map to a process name and an attribute, and their
 * values are read live from that monitor's counters.
 */
package com.syrerio.twg.procman.agent;

import com.syrerio.twg.agent.TWGAgentExtension;
import com.syrerio.twg.agent.TWGAgentExtensionException;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.evtsub.agent.TWGEventSubagent;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.procman.ProcMonPacket;
import com.syrerio.twg.monlet.core.Monlet;
import com.syrerio.twg.monlet.core.MonletAttrMetaData;
import com.syrerio.twg.monlet.core.MonletAttributeNode;
import com.syrerio.twg.monlet.core.MonletException;
import com.syrerio.twg.monlet.core.MonletIndepCmd;
import com.syrerio.twg.monlet.core.MonletInvalidHandleException;
import com.syrerio.twg.monlet.core.TWGMonPath;

import java.io.File;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * The process monitor monlet "MONPROC": the monitors that the server sets by independent commands
 * on the path MONPROC\1093223018 (add 258, create 275, replace all 274, delete 257, list 276 and
 * 256), kept in data/ProcMon.dat. It watches this system's processes and keeps per process the
 * counts its attribute nodes show; when a monitored process starts, stops or fails to start within
 * its timeout and the monitor asks for that alert, it sends the event Director\Director
 * Agent\MONPROC\1093223018\000000230n\NAME through the event subagent to the server that set it.
 */
public class MonletProcMon extends TWGAgentExtension implements Monlet, Runnable
{
   /**
    * Second element of every node path below the monlet, and also an element of each event's path.
    */
   static final String ROOT = "1093223018";
   /**
    * Event action elements; FAIL alerts go out with severity 2, START and STOP with 1.
    */
   static final String START = "0000002304", STOP = "0000002305", FAIL = "0000002306";
   /**
    * Order matters: MonletGetData maps indexes 0 to 4 to active, started, stopped, failed and max.
    */
   static final String[] ATTRIBUTES = { "NODE_ACTIVE_COUNT", "NODE_TIMES_STARTED", "NODE_TIMES_STOPPED",
      "NODE_TIMES_FAILED_TO_START", "NODE_MAX_CONCURRENT" };
   /**
    * Milliseconds between two process scans.
    */
   private static final long POLL = 2000;

   /** The monitors by upper-case process name. */
   private final Map<String, Monitor> monitors = new LinkedHashMap<String, Monitor>();
   /** Open attribute handles: process name and attribute. */
   private final Hashtable<Integer, String[]> handles = new Hashtable<Integer, String[]>();
   /**
    * Stays null when the property or bundle is missing; nls() then shows the key itself.
    */
   private MultiLocaleBundle nls;
   /**
    * Volatile so the polling loop sees terminate's false; the thread then ends within one poll
    * interval.
    */
   private volatile boolean running;

   /** One process monitor: its packet, the server that set it, and what was seen. */
   static class Monitor
   {
      ProcMonPacket packet;
      long serverUID;
      /**
       * Counts since this monitor was made: active is the last scan's count, max the highest count
       * seen; none of these is saved.
       */
      long active, started, stopped, failed, max;
      /**
       * Start of the current fail-timeout wait: set at creation, after a stop, after a fail alert
       * and whenever the process is seen running.
       */
      long waitSince;

      Monitor(ProcMonPacket packet, long serverUID)
      {
         this.packet = packet;
         this.serverUID = serverUID;
         waitSince = System.currentTimeMillis();
      }
   }

   public void initAgentExtension() throws TWGAgentExtensionException
   {
      String bundle = getProperty("twg.extension.nlsclassname");
      try
      {
         if (bundle != null)
            nls = new MultiLocaleBundle(bundle);
      }
      catch (MissingResourceException e)
      {
      }
      // A missing or unreadable file silently leaves no monitors.
      byte[] saved = null;
      try
      {
         if (file().exists())
            saved = Files.readAllBytes(file().toPath());
      }
      catch (Exception e)
      {
      }
      // Layout is a ULONG count, then per monitor an 8-byte server UID and its packet; 12 bytes is
      // the smallest file that holds one entry.
      if (saved != null && saved.length >= 12)
      {
         IntelByteBuffer buf = new IntelByteBuffer(saved);
         long count = buf.ReadULONG();
         for (long i = 0; i < count; i++)
         {
            long uid = buf.ReadLong64();
            // Entries with an empty executable are dropped by add, so fewer than count may load.
            add(new ProcMonPacket(buf), uid);
         }
      }
   }

   public void runAgentExtension() throws TWGAgentExtensionException
   {
      running = true;
      Thread t = new Thread(this, "MONPROC");
      // Daemon, so the poller never keeps the process alive.
      t.setDaemon(true);
      t.start();
   }

   public void terminateAgentExtension() throws TWGAgentExtensionException
   {
      running = false;
   }

   private static File file()
   {
      return new File(TWGEnvironment.getDataDirectory(), "ProcMon.dat");
   }

   private void add(ProcMonPacket packet, long uid)
   {
      // Same executable replaces the earlier monitor, keeping its place in the map but resetting
      // its counters.
      if (packet.getExecutable().length() > 0)
         monitors.put(packet.getExecutable().toUpperCase(), new Monitor(packet, uid));
   }

   private void save()
   {
      // Sized exactly, e.g. two monitors with 40-byte packets give 4 + 2 × (8 + 40) = 100 bytes.
      int size = 4;
      for (Monitor m : monitors.values())
         size += 8 + m.packet.getSize();
      IntelByteBuffer buf = new IntelByteBuffer(size);
      buf.WriteULONG(monitors.size());
      for (Monitor m : monitors.values())
      {
         buf.WriteLong64(m.serverUID);
         m.packet.pack(buf);
      }
      try
      {
         Files.write(file().toPath(), buf.GetBuffer());
      }
      catch (Exception e)
      {
         // Runs under the monitors lock; on failure the in-memory monitors stay as they are.
         com.syrerio.twg.log.TWGRas.error(32L, "MonletProcMon.save()", e);
      }
   }

   /** The monitor requests of the server: the first ULONG is the request, the rest its data. */
   public MonletIndepCmd MonletIndepCmd(TWGMonPath path, MonletIndepCmd iCmd)
   {
      IntelByteBuffer in = iCmd.getDataArray();
      // Reply code 1 means a request that is too short or unknown, 0 means success.
      if (in == null || in.GetBuffer().length < 4)
         return new MonletIndepCmd(1, null, iCmd.getServerUID());
      long request = in.ReadULONG();
      byte[] answer = null;
      synchronized (monitors)
      {
         switch ((int) request)
         {
            case 258:
               add(new ProcMonPacket(in), iCmd.getServerUID());
               break;
            case 274:
            case 275:
               // Replace-all (274) clears first, then shares create's loop; each packet takes the
               // caller's server UID.
               if (request == 274)
                  monitors.clear();
               for (long i = 0, n = in.ReadULONG(); i < n; i++)
                  add(new ProcMonPacket(in), iCmd.getServerUID());
               break;
            case 257:
               // Skips the first ULONG; the name is upper-cased to match the map key, and an
               // unknown name changes nothing.
               in.ReadULONG();
               monitors.remove(in.ReadCompUnicode().toUpperCase());
               break;
            case 256:
            case 276:
               // Listing leaves out server UIDs: 4 bytes for the count plus each packet's size.
               int size = 4;
               for (Monitor m : monitors.values())
                  size += m.packet.getSize();
               IntelByteBuffer out = new IntelByteBuffer(size);
               out.WriteULONG(monitors.size());
               for (Monitor m : monitors.values())
                  m.packet.pack(out);
               answer = out.GetBuffer();
               break;
            default:
               return new MonletIndepCmd(1, null, iCmd.getServerUID());
         }
         // Listing changes nothing, so only the other requests rewrite the file.
         if (request != 256 && request != 276)
            save();
      }
      return new MonletIndepCmd(0, answer, iCmd.getServerUID());
   }

   /** Polls this system's processes and counts the monitored ones by their command's file name. */
   public void run()
   {
      ProcessGatherer gatherer = ProcessGatherer.newInstance();
      while (running)
      {
         Hashtable<String, Long> counts = new Hashtable<String, Long>();
         // A failed scan updates nothing, so monitors are not counted as zero for that round.
         if (gatherer.gatherProcessData() && gatherer.getProcessData() != null)
         {
            for (Object o : gatherer.getProcessData())
            {
               String command = ((ProcMonItem) o).getCommand();
               if (command == null)
                  continue;
               // a monitor names the program's file, or (a command line monitor) the whole line
               String line = command.trim().toUpperCase();
               // E.g. "/usr/bin/java -jar x.jar" gives line "/USR/BIN/JAVA -JAR X.JAR" and name
               // "JAVA", and both keys are counted.
               String name = line.isEmpty() ? line : new File(line.split("\\s+")[0]).getName();
               counts.put(name, counts.getOrDefault(name, 0L) + 1);
               // Prevents counting a process twice when the line is just its file name, e.g.
               // "NOTEPAD".
               if (!line.equals(name))
                  counts.put(line, counts.getOrDefault(line, 0L) + 1);
            }
            // Counts are built without the lock; it is held only while monitors are updated.
            synchronized (monitors)
            {
               for (Map.Entry<String, Monitor> e : monitors.entrySet())
                  update(e.getKey(), e.getValue(), counts.getOrDefault(e.getKey(), 0L));
            }
         }
         try
         {
            Thread.sleep(POLL);
         }
         catch (InterruptedException e)
         {
            return;
         }
      }
   }

   /**
    * Compares this scan's count with the last one. E.g. active 1 and now 3 add 2 to started but
    * send one start alert; active 3 and now 0 add 3 to stopped.
    */
   private void update(String name, Monitor m, long now)
   {
      ProcMonPacket p = m.packet;
      if (now > m.active)
      {
         m.started += now - m.active;
         if (p.getStartAlert())
            alert(m, START, name);
      }
      else if (now < m.active)
      {
         m.stopped += m.active - now;
         if (p.getStopAlert())
            alert(m, STOP, name);
         m.waitSince = System.currentTimeMillis();
      }
      // Timeout is in seconds. With 60, after 60 s without the process, failed rises and an alert
      // is sent; the wait then restarts, so this repeats every 60 s while the process is absent.
      // Failures are counted only when the fail alert is on.
      if (now == 0 && p.getFailAlert() && p.getTimeout() > 0
         && System.currentTimeMillis() - m.waitSince > p.getTimeout() * 1000L)
      {
         m.failed++;
         alert(m, FAIL, name);
         m.waitSince = System.currentTimeMillis();
      }
      if (now > 0)
         m.waitSince = System.currentTimeMillis();
      m.active = now;
      m.max = Math.max(m.max, now);
   }

   /** Sends the process event to the server that set the monitor. */
   private void alert(Monitor m, String action, String name)
   {
      // The message text comes from the default-locale ProcManResources bundle, whatever locale
      // the server uses.
      String key = START.equals(action) ? "PMAlertSTART" : STOP.equals(action) ? "PMAlertSTOP" : "PMAlertFAIL";
      byte[] sender = null;
      try
      {
         // If the local ID cannot be read, the event is still sent, with a null sender.
         sender = ServiceNode.LocalUniqueID();
      }
      catch (Exception e)
      {
      }
      TWGBaseEvent event = new TWGBaseEvent("Director", new String[] { "Director Agent", "MONPROC", ROOT, action, name },
         (short) (FAIL.equals(action) ? 2 : 1), 0L, sender,
         java.util.ResourceBundle.getBundle("com.syrerio.twg.procman.ProcManResources").getString(key) + ": " + name, Locale.getDefault(), null, null, 0);
      TWGEventSubagent.sendEvent(event, m.serverUID);
   }

   public MonletAttributeNode[] MonletGetNodes(Vector reqPath, Locale locale) throws MonletException
   {
      Vector<MonletAttributeNode> nodes = new Vector<MonletAttributeNode>();
      synchronized (monitors)
      {
         // Path depth picks the level: root, then one node per monitor, then the five attribute
         // leaves. Keys are upper case, so path names must be too.
         if (reqPath.size() <= 1)
            nodes.add(new MonletAttributeNode(nls(locale, "monlet.node.ProcMonSystemRoot"), ROOT, locale, 2));
         else if (reqPath.size() == 2 && ROOT.equals(reqPath.elementAt(1)))
            for (String name : monitors.keySet())
               nodes.add(new MonletAttributeNode(name, name, locale, 2));
         else if (reqPath.size() == 3 && monitors.containsKey(reqPath.elementAt(2)))
            for (String attribute : ATTRIBUTES)
               nodes.add(new MonletAttributeNode(nls(locale, attribute), attribute, locale, 1, 1));
         else
            throw new MonletException("Invalid path node: " + reqPath);
      }
      return nodes.toArray(new MonletAttributeNode[nodes.size()]);
   }

   private String nls(Locale locale, String key)
   {
      return nls == null ? key : nls.getString(locale, key, key);
   }

   public void MonletAssignHandle(Vector reqPath, int handle) throws MonletException
   {
      if (handles.containsKey(handle))
         throw new MonletInvalidHandleException("Handle already in use");
      // Only the process name is checked here; an unknown attribute fails later, in MonletGetData.
      if (reqPath.size() != 4 || !monitors.containsKey(reqPath.elementAt(2)))
         throw new MonletException("Invalid attribute path: " + reqPath);
      handles.put(handle, new String[] { (String) reqPath.elementAt(2), (String) reqPath.elementAt(3) });
   }

   public void MonletReleaseHandle(int handle) throws MonletException
   {
      // Releasing an unknown or already released handle throws.
      if (handles.remove(handle) == null)
         throw new MonletInvalidHandleException("Invalid attribute handle: " + handle);
   }

   public MonletAttrMetaData MonletGetMetaData(int handle) throws MonletException
   {
      if (!handles.containsKey(handle))
         throw new MonletInvalidHandleException("Invalid attribute handle: " + handle);
      MonletAttrMetaData metaData = new MonletAttrMetaData();
      // Every attribute is a whole-number count.
      metaData.setFormatStr("%d");
      metaData.setDataType((byte) 1);
      return metaData;
   }

   public Object MonletGetData(int handle) throws MonletException
   {
      String[] at = handles.get(handle);
      // A handle outlives its monitor; reading it after the monitor's removal throws below.
      if (at == null)
         throw new MonletInvalidHandleException("Invalid attribute handle: " + handle);
      synchronized (monitors)
      {
         Monitor m = monitors.get(at[0]);
         if (m == null)
            throw new MonletException("Process monitor removed: " + at[0]);
         // Position in ATTRIBUTES; an unknown name gives -1 and so the default case.
         switch (java.util.Arrays.asList(ATTRIBUTES).indexOf(at[1]))
         {
            case 0: return Long.valueOf(m.active);
            case 1: return Long.valueOf(m.started);
            case 2: return Long.valueOf(m.stopped);
            case 3: return Long.valueOf(m.failed);
            case 4: return Long.valueOf(m.max);
            default: throw new MonletException("Unknown attribute: " + at[1]);
         }
      }
   }

   public void GetDefaultThresholdPaths(Vector progNames, Vector dispNames, Locale locale)
   {
   }
}
