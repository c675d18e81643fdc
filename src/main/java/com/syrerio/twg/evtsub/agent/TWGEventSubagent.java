/*
 * Loads event provider classes named in extension property files, publishes the event sources they
 * report, and routes events to servers. runAgentExtension runs setup in order: lifespan property,
 * server list, forwarder and batch queue, providers, then publication and subscription. Providers
 * are activated only when at least one exists and both publication and subscription succeed. Two
 * static tables are shared between threads: knownServers maps server ID to address, and
 * subscriptions maps server ID to group ID to subscription. The static sendEvent overloads enqueue
 * EventQueueElement objects, and each element's process method picks the destinations and hands
 * the event to the forwarder.
 */
package com.syrerio.twg.evtsub.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.agent.TWGAgentException;
import com.syrerio.twg.agent.TWGAgentExtension;
import com.syrerio.twg.agent.TWGAgentExtensionException;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventForwarder;
import com.syrerio.twg.evtsub.TWGEventDescriptor;
import com.syrerio.twg.evtsub.TWGEventPublication;
import com.syrerio.twg.evtsub.TWGEventSourceDescriptor;
import com.syrerio.twg.evtsub.TWGEventSubscription;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommentedProperties;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.DistConfigMgrAddUpdateDelCmd;
import com.syrerio.twg.netipc.DistConfigMgrSubscribeCmd;
import com.syrerio.twg.netipc.DistConfigMgrUnsubscribeCmd;
import com.syrerio.twg.netipc.DistConfigRecord;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

@Copyright(
    "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2002, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n" +
    "\n"
)

/*
   Event subagent: loads the event provider extensions, publishes their
   event sources, tracks the event subscriptions of the known servers and
   forwards queued events to them.
*/
public class TWGEventSubagent extends TWGAgentExtension
{

   /**
    * Return codes of the sendEvent overloads; sendEvent(Command) sets 1 instead when the command
    * has the wrong code or too few parameters.
    */
   public static final int RETURN_CODE_OK                             = 0;
   public static final int RETURN_CODE_UNKNOWN_SERVER                 = 2;
   public static final int RETURN_CODE_SUBAGENT_NOT_READY             = 3;
   /**
    * Key that each .EventProviderExt property file must contain, holding the fully qualified
    * provider class name.
    */
   public static final String EVENT_PROVIDER_CLASS                    = "event.provider.classname";
   /**
    * Name of the file the forwarder is given, located in the data directory.
    */
   private static final String QUEUED_EVENTS_FILE                     = "QueuedEventsAgent.ini";
   private static final String MY_PROPERTY_FILE                       = "EventSubagent.properties";
   private static final String MY_PROPERTY_FILE_HEADER                = " Event Subagent properties file";  
   /**
    * Property key for the event lifespan; the comment written with it describes the value as
    * minutes.
    */
   private static final String EVENT_LIFE_SPAN                        = "event.lifespan";   
   private static final String EVENT_LIFE_SPAN_COMMENT                = "#\n# Time in minutes to retain events before abandoning delivery attempts\n# Default is 720";
   /**
    * Lifespan used by the sendEvent overloads that take none; loadSubagentProperties replaces it
    * only when the property parses as an int.
    */
   private static int eventLifeSpan                                   = 720; // 12 hours
   /**
    * Set by initAgentExtension; sendCommand and sendAsynchCommand dereference it, so no command
    * can be sent before init.
    */
   private static TWGEventSubagentServiceNode svcNode                 = null;
   private static TWGEventForwarder eventForwarder                    = null;
   /**
    * Stays null until runAgentExtension creates it, and every sendEvent overload returns
    * RETURN_CODE_SUBAGENT_NOT_READY while it is null.
    */
   private static QueueBatch eventQueue                               = null;
   /**
    * Holds only providers whose initialize returned true, in extension-directory listing order.
    */
   private static Vector eventProviders                               = new Vector();
   /**
    * Server ID to address string; setServers replaces the whole table rather than editing it, and
    * readers lock on the table before reading.
    */
   private static LongKeyTable knownServers                           = new LongKeyTable();
   /**
    * The inner tables hold TWGEventSubscription values; records without a group object ID use
    * group ID 0, and an inner table is removed once its last entry is deleted.
    */
   private static LongKeyTable subscriptions                          = new LongKeyTable(); // contains more LongKeyTables indexed on server ID, with group ID as the key
   /**
    * These three flags record which registrations succeeded, so runAgentExtension undoes only the
    * ones that did.
    */
   private static boolean publishEvent                                = false;
   private static boolean subscribeServer                             = false;
   private static boolean subscribeSubscription                       = false;
   /**
    * Stays 0 if the local unique ID cannot be read; sendEvent by server ID treats a match with it
    * as the local node.
    */
   private static long myLocalUniqueId                                = 0;

   public TWGEventSubagent()
   {
      TWGRas.entryExit(128L, "TWGEventSubagent default constructor");
   }
   //******************* METHODS INHERITED BY TWGAgentExtension ****************************

   /*
   initAgentExtension initializes the agent extension.
   */
   public void initAgentExtension()
   throws TWGAgentExtensionException
   {
      TWGRas.entryExit(128L, "TWGEventSubagent.initAgentExtension()");
      // The service node must be registered first, because every later command goes through
      // svcNode; a registration failure aborts init as a TWGAgentExtensionException.
      try
      {
         // register the event subagent as a service
         svcNode = (TWGEventSubagentServiceNode)super.registerService("TWGEventSubagent", "com.syrerio.twg.evtsub.agent.TWGEventSubagentServiceNode", true);
         // get the local unique id for this agent
         try
         {
            // Only the first 8 bytes of the ID are used, read as one 64-bit value; a failure is
            // only traced and init goes on.
            byte[] uid = ServiceNode.LocalUniqueID();
            myLocalUniqueId = IntelByteBuffer.ReadLong64(uid, 0);
         }
         catch (ServiceNodeException e)
         {
            if (TWGRas.isTraceALERTS)
               TWGRas.debug(128L, "TWGEventSubagent.initAgentExtension(): unable to get local unique id");
         }
      }
      catch (TWGAgentException e)
      {
         throw new TWGAgentExtensionException(e.toString());
      }
      try
      {
         // Any exception from this registration is rethrown as a TWGAgentExtensionException
         // carrying its text.
         ServiceNode.RegisterAsServiceBase();
      }
      catch (Exception e)
      {
         throw new TWGAgentExtensionException(e.toString());
      }
   }

   /*
   runAgentExtension tells this agent extension to start performing its work.
   */
   public void runAgentExtension()
   throws TWGAgentExtensionException
   {
      TWGRas.entryExit(128L, "TWGEventSubagent.runAgentExtension()");
      // Properties are read first so that eventLifeSpan is final before the queue exists and
      // events can be accepted.
      loadSubagentProperties();
      // Its result is not checked; on failure knownServers stays empty, so sends by server ID
      // return RETURN_CODE_UNKNOWN_SERVER and "*" reaches no one.
      subscribeServer();
      eventForwarder = new TWGEventForwarder(svcNode, TWGEnvironment.getDataDirectory(), QUEUED_EVENTS_FILE);
      // Once eventQueue is non-null, the static sendEvent overloads start accepting events, even
      // if provider setup below fails.
      eventQueue = new QueueBatch("EventSubagentQueue", 1, true, 15000);
      loadEventProviders();
      // Short-circuit order matters: publication is attempted only if providers loaded, and
      // subscription only if publication succeeded. For example, with no providers, neither
      // command is sent and nothing needs undoing.
      if (eventProviders.size() > 0 && publishEvent() && subscribeSubscription())
      {
         activateEventProviders();
      }
      else
      {
         // Undoes only what succeeded; for example, if publication succeeded but subscription
         // failed, only the publication is withdrawn.
         if (publishEvent)
            unpublishEvent();
         if (subscribeSubscription)
            unsubscribeSubscription();
      }
   }

   /*
   terminateAgentExtension tells this agent extension it is time to shutdown.
   */
   public void terminateAgentExtension()
   throws TWGAgentExtensionException
   {
      TWGRas.entryExit(128L, "TWGEventSubagent.terminateAgentExtension()");
      // Providers are stopped while the service is still registered; deregistration comes last.
      terminateEventProviders();
      super.deregisterService("TWGEventSubagent");
   }

   /**
    * Builds <twg.directory.root>/runtime/agent/subagents/director/ipc/classes/extensions with the
    * platform separator, and does not check that it exists.
    */
   public static String getExtensionsDirectory()
   {
      String baseDir = System.getProperty("twg.directory.root") + File.separator;
      String location = baseDir + "runtime" + File.separator + "agent" + File.separator + "subagents" + File.separator +
                        "director" + File.separator + "ipc" + File.separator + "classes" + File.separator + "extensions";
      return location;
   }

   private void loadEventProviders()
   {
      String extensions = getExtensionsDirectory();
      // Only file names ending in ".EventProviderExt" are considered; each one is a properties
      // file naming one provider class.
      String[] dirlist = SuffixFilenameFilter.findFilenamesWithSuffix(extensions, ".EventProviderExt");
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "TWGEventSubagent.loadEventProviders(): loading from : " + extensions + " for all .EventProviderExt");
      // With no matching files, eventProviders stays empty, and runAgentExtension then skips
      // publication, subscription and activation.
      if ((dirlist == null) || (dirlist.length == 0))
      {
         if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventSubagent.loadEventProviders(): No event provider extensions");
      }
      else
      {
         for (int i = 0; i < dirlist.length; i++)
         {
            if (TWGRas.isTraceALERTS)
               TWGRas.debug(128L, "TWGEventSubagent.loadEventProviders(): Processing event provider extension file " + dirlist[i]);
            File propFile = new File(extensions, dirlist[i]);
            try
            {
               // The stream is closed in the finally block even if load throws; the IOException is
               // then caught per file, so one bad file does not stop the loop.
               FileInputStream fis = new FileInputStream(propFile);
               Properties props = new Properties();
               try
               {
                  props.load(fis);
               }
               finally
               {
                  fis.close();
               }
               String className = props.getProperty(EVENT_PROVIDER_CLASS);
               if (className != null)
               {
                  try
                  {
                     boolean good = false;
                     // Only interfaces the class declares itself are checked, since getInterfaces
                     // does not return those inherited from a superclass.
                     Class cls = Class.forName(className);
                     Class[] interfaces = cls.getInterfaces();
                     for (int j = 0; (j < interfaces.length) && !good; j++)
                     {
                        if (interfaces[j].getName().equals("com.syrerio.twg.evtsub.agent.EventProvider"))
                           good = true;
                     }
                     if (good)
                     {
                        // Requires an accessible no-argument constructor; a provider whose
                        // initialize returns false is dropped silently.
                        EventProvider eventProvider = (EventProvider)cls.newInstance();
                        if (eventProvider.initialize())
                           eventProviders.addElement(eventProvider);
                     }
                     else
                     {
                        TWGRas.error(128L, "TWGEventSubagent.loadEventProviders(): Error loading file " + propFile.getAbsolutePath() +
                                                 ", interface EventProvider not implemented in class " + className);
                     }
                  }
                  catch (ClassNotFoundException e)
                  {
                     TWGRas.error(128L, "TWGEventSubagent.loadEventProviders(): Error loading file " + propFile.getAbsolutePath() +
                                              ", exception!", e);
                  }
                  catch (IllegalAccessException e)
                  {
                     TWGRas.error(128L, "TWGEventSubagent.loadEventProviders(): Error loading file " + propFile.getAbsolutePath() +
                                              ", exception!", e);
                  }
                  catch (InstantiationException e)
                  {
                     TWGRas.error(128L, "TWGEventSubagent.loadEventProviders(): Error loading file " + propFile.getAbsolutePath() +
                                              ", exception!", e);
                  }
               }
               else
               {
                  TWGRas.error(128L, "TWGEventSubagent.loadEventProviders(): Error loading file " + propFile.getAbsolutePath() +
                                           ", property " + EVENT_PROVIDER_CLASS + " not found");
               }
            }
            catch (IOException e)
            {
               TWGRas.error(128L, "TWGEventSubagent.loadEventProviders(): Error loading file " + propFile.getAbsolutePath() +
                                        ", exception!", e);
            }
         }
      }
   }

   private void loadSubagentProperties()
   {
      // The file lives in the data directory; a missing file is not an error, because the default
      // property is then added and the file is written.
      File propFile = new File(TWGEnvironment.getDataDirectory(), MY_PROPERTY_FILE);
      CommentedProperties props = new CommentedProperties();
      boolean propAdded = false;
      try
      {
         FileInputStream fis = new FileInputStream(propFile);
         try
         {
            props.load(fis);
         }
         finally
         {
            fis.close();
         }
      }
      catch (FileNotFoundException e)
      {
         TWGRas.debug(128L, "TWGEventSubagent.loadSubagentProperties(): file " + propFile.getAbsolutePath() +
                                  " not found, will be created");
      }
      catch (IOException e)
      {
         TWGRas.error(128L, "TWGEventSubagent.loadSubagentProperties(): Error loading file " + propFile.getAbsolutePath() +
                                  ", exception!", e);
      }
      String lifeSpanStr = props.getProperty(EVENT_LIFE_SPAN);
      // A value that does not parse is logged and the default kept; because propAdded stays false,
      // the bad value stays in the file unchanged.
      if (lifeSpanStr != null)
      {
         try
         {
            int time = Integer.parseInt(lifeSpanStr);
            eventLifeSpan = time;
         }
         catch (NumberFormatException e)
         {
            TWGRas.error(128L, "TWGEventSubagent.loadSubagentProperties(): Error loading file " + propFile.getAbsolutePath() +
                                     ", exception!", e);
         }
      }
      else
      {
         // A missing key is filled with the current default (720 unless already changed) plus its
         // comment, and the file is rewritten. For example, on first start the file is created
         // containing event.lifespan=720.
         props.put(EVENT_LIFE_SPAN, new Integer(eventLifeSpan).toString());
         props.addKeyComment(EVENT_LIFE_SPAN, EVENT_LIFE_SPAN_COMMENT);
         propAdded = true;
      }
      if (propAdded)
      {
         FileOutputStream fos = null;
         try
         {
            fos = new FileOutputStream(propFile);
            props.store(fos, MY_PROPERTY_FILE_HEADER);
         }
         catch (IOException e)
         {
            TWGRas.error(128L, "TWGEventSubagent.loadSubagentProperties(): Error writing file " + propFile.getAbsolutePath() +
                                     ", exception!", e);
         }
         finally
         {
            // fos is null only if opening the file failed, in which case there is nothing to
            // close.
            if (fos != null)
            {
               try
               {
                  fos.close();
               }
               catch (IOException e)
               {
                  TWGRas.error(128L, "TWGEventSubagent.loadSubagentProperties(): Error closing file " + propFile.getAbsolutePath() +
                                           ", exception!", e);
               }
            }
         }
      }
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "TWGEventSubagent.loadSubagentProperties(): " + props.toString());
      // The properties are only needed to set eventLifeSpan, so they are discarded here.
      props.clear();
   }

   private boolean publishEvent()
   {
      // Returns null when no provider reports any source; in that case the command below is built
      // without a data buffer.
      TWGEventSourceDescriptor[] descriptors = getEventSourceDescriptors();
      DistConfigMgrAddUpdateDelCmd cmd;
      if (descriptors == null)
      {
         cmd = new DistConfigMgrAddUpdateDelCmd(0L, "EventPublication");
      }
      else
      {
         TWGEventPublication publish = new TWGEventPublication(descriptors);
         byte[] data = publish.toIntelByteBuffer().GetBuffer();
         // The publication is serialized to a byte buffer and attached as the command data with
         // its exact length.
         cmd = new DistConfigMgrAddUpdateDelCmd(0L, "EventPublication", data, data.length);
      }
      cmd.SetTimeOut(600000);
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "##TWGEventSubagent.publishEvent() start 600 " + cmd.toString() + " parm count = " + cmd.NumInputParms());
      boolean sent = sendCommand(cmd);
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "TWGEventSubagent.publishEvent(): command rc = " + Long.toHexString(cmd.ReturnCode()));
      // Success needs both a completed send and a zero return code; a failed send leaves the flag
      // false.
      if (sent && cmd.ReturnCode() == 0L)
      {
         publishEvent = true;
      }
      else
      {
         TWGRas.error(128L, "TWGEventSubagent.publishEvent(): failed, command rc = " + Long.toHexString(cmd.ReturnCode()));
      }
      return publishEvent;
   }

   /**
    * The flag is cleared before sending, and the asynchronous send's result is ignored, so the
    * flag is false even if the command never goes out.
    */
   private void unpublishEvent()
   {
      publishEvent = false;
      DistConfigMgrAddUpdateDelCmd cmd = new DistConfigMgrAddUpdateDelCmd(0L, "EventPublication");
      sendAsynchCommand(cmd);
   }

   /**
    * Works in two passes: first it collects each provider's array and counts the total, then it
    * flattens them in provider order. For example, providers returning 2, null and 3 descriptors
    * give an array of 5; a total of 0 gives null.
    */
   private TWGEventSourceDescriptor[] getEventSourceDescriptors()
   {
      int total = 0;
      Object[] temp = new Object[eventProviders.size()];
      for (int i = 0; i < temp.length; i++)
      {
         temp[i] = ((EventProvider)eventProviders.elementAt(i)).getEventSourceDescriptors();
         if (temp[i] != null)
            total += ((TWGEventSourceDescriptor[])temp[i]).length;
      }
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "TWGEventSubagent.getEventSourceDescriptors(): number of descriptors = " + total);
      if (total == 0)
         return null;
      TWGEventSourceDescriptor[] descriptors = new TWGEventSourceDescriptor[total];
      int index = 0;
      for (int i = 0; i < temp.length; i++)
      {
         if (temp[i] != null)
         {
            TWGEventSourceDescriptor[] esds = (TWGEventSourceDescriptor[])temp[i];
            for (int j = 0; j < esds.length; j++)
               descriptors[index++] = esds[j];
         }
      }
      return descriptors;
   }

   /**
    * Sends command 774 to the destination "SvcMgr" with one 8-byte parameter holding 0x1001, and
    * on success reads the server list from the reply's output parameters.
    */
   private boolean subscribeServer()
   {
      Command cmd = new Command(774L);
      cmd.SetDestinationAddress("SvcMgr");
      byte[] buf = new byte[8];
      IntelByteBuffer.WriteLong64(buf, 0x1001L, 0);
      cmd.AttachInputParm(buf);
      cmd.SetTimeOut(600000);
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "##TWGEventSubagent.subscribeServer() start 600 " + cmd.toString() + " parm count = " + cmd.NumInputParms());
      boolean sent = sendCommand(cmd);
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "TWGEventSubagent.subscribeServer(): command rc = " + Long.toHexString(cmd.ReturnCode()));
      if (sent && cmd.ReturnCode() == 0L)
      {
         subscribeServer = true;
         setServers(cmd, true);
      }
      else
      {
         TWGRas.error(128L, "TWGEventSubagent.subscribeServer(): failed, command rc = " + Long.toHexString(cmd.ReturnCode()));
      }
      return subscribeServer;
   }

   /**
    * Mirrors subscribeServer with command 775 and the same parameter, sent asynchronously with its
    * result ignored.
    */
   private void unsubscribeServer()
   {
      subscribeServer = false;
      Command cmd = new Command(775L);
      cmd.SetDestinationAddress("SvcMgr");
      byte[] buf = new byte[8];
      IntelByteBuffer.WriteLong64(buf, 0x1001L, 0);
      cmd.AttachInputParm(buf);
      sendAsynchCommand(cmd);
   }

   /**
    * With init true, reads a command reply's output parameters; with init false, reads its input
    * parameters. Each parameter is one server record.
    */
   static void setServers(Command cmd, boolean init)
   {
      int numParms;
      if (init)
         numParms = cmd.NumOutputParms();
      else
         numParms = cmd.NumInputParms();
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "TWGEventSubagent.setServers(): number of servers = " + numParms);
      LongKeyTable servers = new LongKeyTable();
      for (int i = 0; i < numParms; i++)
      {
         IntelByteBuffer buf;
         if (init)
            buf = new IntelByteBuffer(cmd.OutputParm(i));
         else
            buf = new IntelByteBuffer(cmd.InputParm(i));
         // Record layout: a 32-bit value that is skipped, the 64-bit server ID, the server name,
         // then the ASCIIZ address. Only the ID and address are kept.
         buf.ReadLONG();
         long serverId = buf.ReadLong64();
         String serverName = buf.ReadCompUnicode();
         String address = buf.ReadASCIIZ();
         if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventSubagent.setServers(): server ID = " + serverId + ", address = " + address + ", name = " + serverName);
         servers.InsertObject(serverId, address);
      }
      // The complete table is built first and then swapped in, so the server set is replaced, not
      // merged; a server absent from this list is forgotten.
      synchronized (knownServers)
      {
         knownServers = servers;
      }
   }

   private boolean subscribeSubscription()
   {
      DistConfigMgrSubscribeCmd cmd = new DistConfigMgrSubscribeCmd("EventSubscription", 0x1002);
      cmd.SetTimeOut(600000);
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "##TWGEventSubagent.subscribeSubscriptions() start 600 " + cmd.toString() + " parm count = " + cmd.NumInputParms());
      boolean sent = sendCommand(cmd);
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "TWGEventSubagent.subscribeSubscription(): command rc = " + Long.toHexString(cmd.ReturnCode()));
      if (sent && cmd.ReturnCode() == 0L)
      {
         subscribeSubscription = true;
         setSubscriptions(cmd, true);
      }
      else
      {
         TWGRas.error(128L, "TWGEventSubagent.subscribeSubscription(): failed, command rc = " + Long.toHexString(cmd.ReturnCode()));
      }
      return subscribeSubscription;
   }

   private void unsubscribeSubscription()
   {
      subscribeSubscription = false;
      DistConfigMgrUnsubscribeCmd cmd = new DistConfigMgrUnsubscribeCmd("EventSubscription", 0x1002);
      sendAsynchCommand(cmd);
   }

   /**
    * Reads records from output parameters when init is true and from input parameters otherwise.
    * It applies them, gathers every subscribed descriptor, then tells each provider which of those
    * cover its own sources.
    */
   static void setSubscriptions(Command cmd, boolean init)
   {
      int numParms;
      if (init)
         numParms = cmd.NumOutputParms();
      else
         numParms = cmd.NumInputParms();
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "TWGEventSubagent.setSubscriptions(): number of records = " + numParms);
      HashTbl allDescriptors = new HashTbl();
      // Record updates and the descriptor scan share one lock on subscriptions, so the scan sees
      // the table exactly as just updated.
      synchronized (subscriptions)
      {
         for (int i = 0; i < numParms; i++)
         {
            DistConfigRecord rec;
            if (init)
               rec = new DistConfigRecord(cmd.OutputParm(i), 0);
            else
               rec = new DistConfigRecord(cmd.InputParm(i), 0);
            if (TWGRas.isTraceALERTS)
               TWGRas.debug(128L, "TWGEventSubagent.setSubscriptions(): server ID = " + rec.getServerUID() + ", object ID = " + rec.getObjectID() + (rec.isDeletedRecord() ? ", delete" : ", update"));
            // Each record either adds or replaces a subscription, or deletes one, depending on its
            // deleted flag.
            if (!rec.isDeletedRecord())
               setSubscriptionRecord(rec);
            else
               deleteSubscriptionRecord(rec);
         }
      // Walks every server's groups and adds each non-null descriptor as a key of allDescriptors,
      // so the provider step below sees one collection of subscribed descriptors.
      Object[] subs1 = subscriptions.GetAllObjects();
      for (int i = 0; i < subs1.length; i++)
      {
         Object[] subs2 = ((LongKeyTable)subs1[i]).GetAllObjects();
         for (int j = 0; j < subs2.length; j++)
         {
            TWGEventDescriptor[] descriptors = ((TWGEventSubscription)subs2[j]).getEventDescriptors();
            if (descriptors != null)
            {
               for (int k = 0; k < descriptors.length; k++)
               {
                  if (descriptors[k] != null)
                     allDescriptors.put(descriptors[k], descriptors[k]);
               }
            }
         }
      }
      }
      // Runs outside the lock. Every provider gets updateSubscription on each call, with an empty
      // array when its sources are null or nothing matches.
      for (int i = 0; i < eventProviders.size(); i++)
      {
         EventProvider eventProvider = (EventProvider)eventProviders.elementAt(i);
               Vect tempDescriptors = new Vect(allDescriptors.size());
               TWGEventSourceDescriptor[] esds = eventProvider.getEventSourceDescriptors();
               if (esds != null)
               {
                  // Each event source descriptor is reduced to its family and qualifiers so it can
                  // be compared with subscribed descriptors.
                  TWGEventDescriptor[] srcDescriptors = new TWGEventDescriptor[esds.length];
                  for (int j = 0; j < srcDescriptors.length; j++)
                     srcDescriptors[j] = new TWGEventDescriptor(esds[j].getFamily(), esds[j].getQualifiers());
                  Enumeration e = allDescriptors.keys();
                  while (e.hasMoreElements())
                  {
                     TWGEventDescriptor subDescriptor = (TWGEventDescriptor)e.nextElement();
                     for (int j = 0; j < srcDescriptors.length; j++)
                     {
                        // A subscribed descriptor is kept if it contains any one of the provider's
                        // source descriptors, and the break stops it being added twice. For
                        // example, if A contains source S1 and B contains none, the provider
                        // receives [A].
                        if (subDescriptor.contains(srcDescriptors[j]))
                        {
                           tempDescriptors.addElement(subDescriptor);
                           break;
                        }
                     }
                  }
               }
               TWGEventDescriptor[] subDescriptors = new TWGEventDescriptor[tempDescriptors.size()];
               for (int j = 0; j < subDescriptors.length; j++)
                  subDescriptors[j] = (TWGEventDescriptor)tempDescriptors.elementAt(j);
               eventProvider.updateSubscription(subDescriptors);
      }
   }

   /**
    * Creates the server's inner table on its first record. A record without a group object ID is
    * stored under group 0, and its data is parsed into a TWGEventSubscription.
    */
   private static void setSubscriptionRecord(DistConfigRecord rec)
   {
      long serverId = rec.getServerUID();
      LongKeyTable subs = (LongKeyTable)subscriptions.FindObject(serverId);
      if (subs == null)
      {
         subs = new LongKeyTable();
         subscriptions.InsertObject(serverId, subs);
      }
      long groupId = 0;
      if (rec.isGroupObjectID())
      {
         groupId = rec.getObjectID();
      }
      TWGEventSubscription sub = new TWGEventSubscription(new IntelByteBuffer(rec.getData()));
      subs.InsertObject(groupId, sub);
   }

   /**
    * A delete for an unknown server is ignored. Removing the server's last group also removes the
    * server, so it drops out of subscription routing.
    */
   private static void deleteSubscriptionRecord(DistConfigRecord rec)
   {
      long serverId = rec.getServerUID();
      LongKeyTable subs = (LongKeyTable)subscriptions.FindObject(serverId);
      if (subs != null)
      {
         long groupId = 0;
         if (rec.isGroupObjectID())
         {
            groupId = rec.getObjectID();
         }
         subs.RemoveObject(groupId);
         if (subs.Count() == 0)
            subscriptions.RemoveObject(serverId);
      }
   }

   private void activateEventProviders()
   {
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "TWGEventSubagent.activateEventProviders()");
      // Called only after publication and subscription both succeeded.
      for (int i = 0; i < eventProviders.size(); i++)
         ((EventProvider)eventProviders.elementAt(i)).activate();
   }

   private void terminateEventProviders()
   {
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "TWGEventSubagent.terminateEventProviders()");
      for (int i = 0; i < eventProviders.size(); i++)
      {
         ((EventProvider)eventProviders.elementAt(i)).terminate();
      }
   }

   /**
    * A null destination means the element is routed by subscription matching when processed.
    */
   public static int sendEvent(TWGBaseEvent event)
   {
      return sendEvent(event, eventLifeSpan);
   }

   /**
    * The event is only queued here; RETURN_CODE_OK means accepted, not delivered.
    */
   public static int sendEvent(TWGBaseEvent event, int lifeSpan)
   {
      int rc = RETURN_CODE_OK;
      if (eventQueue != null)
      {
         eventQueue.enqueue(new EventQueueElement(event, lifeSpan));
      }
      else
      {
         if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventSubagent.sendEvent(): event not sent, subagent not ready");
         rc = RETURN_CODE_SUBAGENT_NOT_READY;
      }
      return rc;
   }

   public static int sendEvent(TWGBaseEvent event, String serverAddress)
   {
      return sendEvent(event, serverAddress, eventLifeSpan);
   }

   /**
    * A serverAddress of "*" sends to every known server when processed; any other string is used
    * directly as the destination.
    */
   public static int sendEvent(TWGBaseEvent event, String serverAddress, int lifeSpan)
   {
      int rc = RETURN_CODE_OK;
      if (eventQueue != null)
      {
         eventQueue.enqueue(new EventQueueElement(event, serverAddress, lifeSpan));
      }
      else
      {
         if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventSubagent.sendEvent(): event not sent, subagent not ready");
         rc = RETURN_CODE_SUBAGENT_NOT_READY;
      }
      return rc;
   }

   public static int sendEvent(TWGBaseEvent event, long serverIdentifier)
   {
      return sendEvent(event, serverIdentifier, eventLifeSpan);
   }

   /**
    * Resolves the ID to an address at enqueue time. An ID not in knownServers but equal to the
    * local unique ID is queued with an empty address, which process sends directly rather than by
    * subscription.
    */
   public static int sendEvent(TWGBaseEvent event, long serverIdentifier, int lifeSpan)
   {
      int rc = RETURN_CODE_OK;
      if (eventQueue != null)
      {
         String serverAddress;
         synchronized (knownServers)
         {
            serverAddress = (String)knownServers.FindObject(serverIdentifier);
         }
         if (serverAddress != null)
         {
            eventQueue.enqueue(new EventQueueElement(event, serverAddress, lifeSpan));
         }
         else
         {
            if (serverIdentifier == myLocalUniqueId)
            {
               eventQueue.enqueue(new EventQueueElement(event, "", lifeSpan));
            }
            else
            {
               if (TWGRas.isTraceALERTS)
                  TWGRas.debug(128L, "TWGEventSubagent.sendEvent(): event not sent, unknown server, id = " + serverIdentifier);
               rc = RETURN_CODE_UNKNOWN_SERVER;
            }
         }
      }
      else
      {
         if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventSubagent.sendEvent(): event not sent, subagent not ready");
         rc = RETURN_CODE_SUBAGENT_NOT_READY;
      }
      return rc;
   }

   /**
    * Command layout: parameter 0 is the serialized event, parameter 1 holds the lifespan as a
    * 32-bit value at offset 0, and parameter 2 starts with a 32-bit type. A type of 0 is followed
    * at offset 4 by an address string; any other type is followed by a 64-bit server ID.
    */
   static void sendEvent(Command cmd)
   {
      if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L, "TWGEventSubagent.sendEvent(cmd)");
      if (cmd.CommandCode() == 512L && cmd.NumInputParms() >= 3)
      {
         TWGBaseEvent event = new TWGBaseEvent(new IntelByteBuffer(cmd.InputParm(0)));
         int lifeSpan = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
         int serverType = IntelByteBuffer.ReadLONG(cmd.InputParm(2), 0);
         if (serverType == 0)
         {
            String serverAddress = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(2), 4);
            cmd.SetReturnCode(sendEvent(event, serverAddress, lifeSpan));
         }
         else
         {
            long serverIdentifier = IntelByteBuffer.ReadLong64(cmd.InputParm(2), 4);
            cmd.SetReturnCode(sendEvent(event, serverIdentifier, lifeSpan));
         }
      }
      else
      {
         // Any command other than 512 with at least 3 input parameters gets return code 1, which
         // none of the named return codes uses.
         cmd.SetReturnCode(1L);
      }
   }

   /**
    * One queued event plus its routing. The destination selects the mode: null means subscribers,
    * "*" means all known servers, anything else means that address.
    */
   private static class EventQueueElement implements QueueElement
   {
      private TWGBaseEvent event = null;
      private String destination = null;
      private int lifeSpan = 0;

      EventQueueElement(TWGBaseEvent event, int lifeSpan)
      {
         this.event = event;
         this.lifeSpan = lifeSpan;
      }

      EventQueueElement(TWGBaseEvent event, String destination, int lifeSpan)
      {
         this.event = event;
         this.destination = destination;
         this.lifeSpan = lifeSpan;
      }

      /**
       * The type argument is not used; routing depends only on destination.
       */
      public void process(int type)
      {
         if (destination == null)
            sendEventToSubscribers();
         else if (destination.equals("*"))
            sendEventToKnownServers();
         else
            sendEventToDestination();
      }

      private void sendEventToDestination()
      {
         if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventSubagent sending event to \'" + destination + "\'");
         eventForwarder.forwardEvent(event, destination, lifeSpan);
      }

      /**
       * Takes a snapshot of the addresses under the lock, then forwards outside it, one forward
       * per known server.
       */
      private void sendEventToKnownServers()
      {
         Object[] serverAddresses;
         synchronized (knownServers)
         {
            serverAddresses = knownServers.GetAllObjects();
         }
         for (int i = 0; i < serverAddresses.length; i++)
         {
            destination = (String)serverAddresses[i];
            if (TWGRas.isTraceALERTS)
               TWGRas.debug(128L, "TWGEventSubagent sending event to \'" + destination + "\'");
            eventForwarder.forwardEvent(event, destination, lifeSpan);
         }
      }

      /**
       * Forwards to each subscribed server that has a non-empty known address. For each of its
       * groups whose descriptors the event's descriptor contains, it forwards once, so one server
       * can receive the event once per matching group.
       */
      private void sendEventToSubscribers()
      {
         TWGEventDescriptor evtDescriptor = new TWGEventDescriptor(event.getTypeFamily(), event.getTypeQualifiers());
         LongKeyTable servers;
         synchronized (knownServers)
         {
            // Only the table reference is taken under the knownServers lock; lookups below then
            // use that table even if setServers swaps in a new one.
            servers = knownServers;
         }
         synchronized (subscriptions)
         {
            long[] serverIds = subscriptions.GetAllKeys();
            for (int i = 0; i < serverIds.length; i++)
            {
               destination = (String)servers.FindObject(serverIds[i]);
               if (destination != null && destination.length() != 0)
               {
                  LongKeyTable subs = (LongKeyTable)subscriptions.FindObject(serverIds[i]);
                  if (subs != null)
                  {
                     long[] groupIds = subs.GetAllKeys();
                     for (int j = 0; j < groupIds.length; j++)
                     {
                        TWGEventSubscription sub = (TWGEventSubscription)subs.FindObject(groupIds[j]);
                        if (sub != null)
                        {
                           if (sub.getEventDescriptors() != null)
                           {
                              TWGEventDescriptor[] subDescriptors = sub.getEventDescriptors();
                              for (int k = 0; k < subDescriptors.length; k++)
                              {
                                 if (evtDescriptor.contains(subDescriptors[k]))
                                 {
                                    // The group ID is written into the shared event object just
                                    // before each forward, so each forward carries the group that
                                    // matched.
                                    event.setGroupId(groupIds[j]);
                                    if (TWGRas.isTraceALERTS)
                                       TWGRas.debug(128L, "TWGEventSubagent sending event to \'" + destination + "\', group ID = " + groupIds[j]);
                                    eventForwarder.forwardEvent(event, destination, lifeSpan);
                                 break;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
               else
               {
                  if (TWGRas.isTraceALERTS)
                     TWGRas.debug(128L, "TWGEventSubagent unable to send event, destination = " + destination);
               }
            }
         }
      }
   }

   /**
    * Synchronous send; the listed exceptions are logged and reported as false. Callers still check
    * the command's own return code when this returns true.
    */
   private static boolean sendCommand(Command cmd)
   {
      boolean rc = false;
      try
      {
         rc = svcNode.SendCommand(cmd);
      }
      catch (ServiceNodeClosedException e)
      {
         TWGRas.error(128L, "TWGEventSubagent.sendCommand(): exception!", e);
      }
      catch (ServiceNodeException e)
      {
         TWGRas.error(128L, "TWGEventSubagent.sendCommand(): exception!", e);
      }
      catch (InterruptedException e)
      {
         TWGRas.error(128L, "TWGEventSubagent.sendCommand(): exception!", e);
      }
      return rc;
   }

   /**
    * Same exception handling as sendCommand, without waiting for the command to complete.
    */
   private static boolean sendAsynchCommand(Command cmd)
   {
      boolean rc = false;
      try
      {
         rc = svcNode.SendAsynchCommand(cmd);
      }
      catch (ServiceNodeClosedException e)
      {
         TWGRas.error(128L, "TWGEventSubagent.sendAsynchCommand(): exception!", e);
      }
      catch (ServiceNodeException e)
      {
         TWGRas.error(128L, "TWGEventSubagent.sendAsynchCommand(): exception!", e);
      }
      catch (InterruptedException e)
      {
         TWGRas.error(128L, "TWGEventSubagent.sendAsynchCommand(): exception!", e);
      }
      return rc;
   }
}
