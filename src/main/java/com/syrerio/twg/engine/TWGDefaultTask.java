/*
 * Defines a task from a properties source, stores it, and runs the server behind it.
 * Managed-object events are forwarded to the service nodes of the tasks that asked for them. The
 * constructors and initializeTaskFromProperties parse the properties into task fields, bindings
 * and subtasks, then register and save the task. restoreData and checkPersistentStoreLevel later
 * compare a stored MD5 of the properties and reparse them when it differs. serverActivate starts a
 * server or joins one already running. The shared static maps activeServerNames and
 * activeServerNodes count users under the activeServerNodes lock, and serverDeactivate, isDone and
 * done shut the server down through GenericPoller once the last user leaves. ManagedObjectListener
 * only queues notification objects on the static QueueBatch; their process methods build the
 * command blocks and send them to every interested task in the static listener sets.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.GenericPoller;
import com.syrerio.twg.libs.GenericWaiter;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")

public class TWGDefaultTask extends TWGTask implements GenericWaiter {

   public static final String CLASSNAME = "com.syrerio.twg.engine.TWGDefaultTask";

   // //////////////////////////////////////////////////
   // class and instance variables
   // //////////////////////////////////////////////////

   // task property keys of the image set icons
   // this table and iconKeysRequired below are parallel; it is critical
   // that they remain aligned.
   static final String iconKeys[] = { "Icon.Large", "Icon.Large.Selected",
         "Icon.Small", "Icon.Small.Selected", "Icon.Toolbar",
         "Icon.Toolbar.Rollover" };

   // this table indicates whether image set keys are required
   // it is parallel to iconKeys above; it is critical that they remain
   // aligned.
   static final boolean iconKeysRequired[] = { false, false, false, false,
         false, false };

   // ipc flags
   public static final byte WANT_ACTIVATION_COMMAND = (byte) 0x01;
   /**
    * Tasks with this bit are added to moLifeListeners once serverActivate succeeds and are removed
    * again in serverDeactivate; the state and address-change bits below are handled the same way
    * with their own sets.
    */
   public static final byte WANT_MO_LIFECYCLE_COMMAND = (byte) 0x02;
   public static final byte WANT_MO_STATE_COMMAND = (byte) 0x04;
   public static final byte WANT_MO_ADDRCHG_COMMAND = (byte) 0x08;
   /**
    * The OR of the four flag bits above (0x01|0x02|0x04|0x08 = 0x0f); flatten ANDs ipcFlags with
    * it, so only these four bits reach the persistent store.
    */
   public static final byte IPCFLAGS_SAVE_MASK = (byte) 0x0f;

   // a server activation is shared by all tasks that use the same server
   // name or service node; the use count tracks how many tasks use it, and
   // the server is shut down when the last of them is deactivated.
   // if the server runs in the same JVM, serverTask is the instance of the
   // TWGTaskServer class. if the server runs outside the JVM, serverProcess
   // is the process object returned by Runtime.getRuntime().exec().
   private static class ServerActivationRecord {
      /**
       * Set only when the server is started as an outside process (native exe or Java in its own
       * JVM); serverDeactivate destroys it or asks it to stop, and isDone polls its exit value.
       */
      Process serverProcess = null;
      /**
       * Starts at 1 for the task that creates the record and rises by one for each later task that
       * finds it in a map; when it falls to 0 the record is removed from both maps, so the next
       * activation starts a new server.
       */
      int useCount = 1;
      /**
       * Becomes true only in handleReadyForActivations, when the server's service node reports it
       * can take activations; serverTaskIsReady reads it for tasks that want activation commands.
       */
      boolean isReady = false;
      /**
       * The in-JVM server instance made by createServerTask; when set, deactivation and subtask
       * calls go to it directly instead of through commands.
       */
      TWGTaskServer serverTask = null;
      /**
       * Stops serverTaskThread from calling run() a second time while it is already running; it is
       * also set while an outside server is started.
       */
      boolean taskServerRunning = false;
   }

   /**
    * Created by initialize(); it is also the completion listener given to every activation and
    * deactivation command, and initialized() tests it to decide whether new tasks get instance
    * bindings.
    */
   static ManagedObjectListener myListener = null;
   /**
    * Synchronized sets lock each call, but iteration still needs the set's own lock, which is why
    * the notification process methods hold it while they walk the set.
    */
   static Set<TWGDefaultTask> moLifeListeners = Collections.synchronizedSet(new HashSet<TWGDefaultTask>());
   static Set<TWGDefaultTask> moStateListeners = Collections.synchronizedSet(new HashSet<TWGDefaultTask>());
   static Set<TWGDefaultTask> moAddrChgListeners = Collections.synchronizedSet(new HashSet<TWGDefaultTask>());
   
   /**
    * Records per service name whether myListener is subscribed to that service, so the
    * subscription is made once however many remote listeners ask for it.
    */
   static Map<String, Boolean> moSvcListenerRegistered = Collections.synchronizedMap(new HashMap<String, Boolean>());
   /**
    * The per-name sets are synchronized too; the set object itself is given to
    * ClientServiceChangeNotification, which locks it while sending.
    */
   static Map<String, Set<ServiceListener>> moSvcAddListeners = Collections.synchronizedMap(new HashMap<String, Set<ServiceListener>>());
   static Map<String, Set<ServiceListener>> moSvcDelListeners = Collections.synchronizedMap(new HashMap<String, Set<ServiceListener>>());
   
   /**
    * One record can sit in both maps, under the server name and under the service node. Every
    * lookup, insert, removal and use-count change on either map or on a record happens inside
    * synchronized (activeServerNodes), and that lock covers activeServerNames as well.
    */
   static Map<String, ServerActivationRecord> activeServerNames = Collections.synchronizedMap(new HashMap<String, ServerActivationRecord>());
   static Map<String, ServerActivationRecord> activeServerNodes = Collections.synchronizedMap(new HashMap<String, ServerActivationRecord>());
   /**
    * This task's share of a server record; null before activation and after this task's use has
    * been released.
    */
   private ServerActivationRecord serverActivation = null;

   private static final String NOTIFICATION_QUEUE_NAME = "TWGDefaultTask Notify";
   private static final int NOTIFICATION_QUEUE_TIMEOUT = 300000;
   /**
    * One queue for all tasks: listener callbacks only enqueue, and the commands are built and sent
    * when the queue calls each element's process method.
    */
   static QueueBatch notificationQueue = new QueueBatch(NOTIFICATION_QUEUE_NAME, 1, true,
         NOTIFICATION_QUEUE_TIMEOUT);

   /**
    * Must run before tasks are created if they are to get instance bindings, and before any
    * command needs myListener; it subscribes to lifecycle and state events only, while
    * client-service events are subscribed per service name in addRemoteMOServiceListener.
    */
   public static void initialize() {
      myListener = new ManagedObjectListener();
      TWGManagedObject.RegisterLifeCycleListener(myListener);
      TWGManagedObject.RegisterStateListener(myListener);
   }

   static boolean initialized() {
      return (myListener != null);
   }

   /**
    * Unsubscribes in the reverse order of initialize; myListener itself is kept, so initialized()
    * still returns true afterwards.
    */
   public static void terminate() {
      if (myListener != null) {
         TWGManagedObject.UnregisterStateListener(myListener);
         TWGManagedObject.UnregisterLifeCycleListener(myListener);
      }
   }

   /**
    * The listener callbacks ask these before enqueueing, so no notification objects are built
    * while no task wants that kind of event.
    */
   static boolean hasLifeListeners() {
      return moLifeListeners.size() > 0;
   }

   static boolean hasStateListeners() {
      return moStateListeners.size() > 0;
   }
   
   static boolean hasAddrChgListeners() {
      return moAddrChgListeners.size() > 0;
   }

   /**
    * Activates the task server, if the task defines one, and waits for the
    * task's service node to become ready. A server that is shared by several
    * tasks is only started once.
    * 
    * @return true if the server was activated successfully
    */
   public boolean serverActivate() {
      if (TWGRas.isTraceTASK){
         TWGRas.entry(8192L, 
                      "TWGDefaultTask.serverActivate: taskID=" + this.getID());
      }
      // Any failed step sets this false, and the later phases (waiting for the service node,
      // joining listener sets) then do not run.
      boolean success = true;

      // first time through here, instantiate the task server
      // task servers are shared on the basis of server name or service node

      String serverName = this.getServerName();
      // 1 is set by the Server property's class: attribute, 2 by exe:, and 0 by the reset on
      // refresh; other values fall through to the no-server branch.
      int serverType = this.getServerType();
      String sn = this.getServiceNode();

      // Becomes false when another task already holds the record; this call then only raises the
      // use count and waits for the server to be ready.
      boolean startIt = true;

      // Lookup and creation share one lock, so two tasks that name the same server cannot both
      // create a record and start two servers. Example: task A with server "S" and node "N"
      // creates a record under both keys; task B with no server name and node "N" then finds it in
      // the node map and the use count becomes 2.
      synchronized (activeServerNodes) {
         // Empty names are never used as keys; otherwise every task without a server name would
         // share a single record.
         if (serverName.length() > 0) {
            this.serverActivation = this.activeServerNames.get(serverName);
         }
         if ((this.serverActivation == null) && (sn.length() > 0)) {
            this.serverActivation = this.activeServerNodes.get(sn);
         }
         if (this.serverActivation == null) {
            this.serverActivation = new ServerActivationRecord();
            if (serverName.length() > 0) {
               this.activeServerNames.put(serverName, this.serverActivation);
            }
            if (sn.length() > 0) {
               this.activeServerNodes.put(sn, this.serverActivation);
            }
         } else {
            // A task that shares a server never starts anything, even if the first task is still
            // waiting for that server to become ready.
            this.serverActivation.useCount++;
            startIt = false;
         }
         if (TWGRas.isTraceTASK){
            TWGRas.debug(8192L, 
                        "TWGDefaultTask.serverActivate: server=\""+serverName+"\", use count="+this.serverActivation.useCount+", start="+startIt);
         }
      }

      // if server is already active, we're done

      if (startIt) {

         // don't start a new server while this task is still in the
         // removed state

         while (this.getState() == 4) {
            // Polls every half second; interruptions are ignored, so the loop lasts until the
            // state changes.
            try {
               Thread.sleep(500);
            } catch (InterruptedException ie) {
            }
         }
         
         // The server name and parms fill {0} and {1} of the twg.start.native pattern; for a
         // pattern "{0} {1}" with name "srv" and parms "-v" the command would be "srv -v".
         if (serverType == 2) {
            // Marked running before the start so serverTaskThread does not try to run a same-JVM
            // instance for this record.
            this.serverActivation.taskServerRunning = true;
            Object args[] = { this.getServerName(), this.getServerParms() };
            String cmd = MessageFormat.format(TWGConfigProperties
                  .get("twg.start.native"), args);
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                           "TWGDefaultTask.serverActivate: starting native server, cmd = \""+cmd+"\"");
            }
            try {
               // Runtime.exec(String) splits the command at whitespace, so a name or parm with
               // spaces becomes several arguments.
               this.serverActivation.serverProcess = Runtime.getRuntime().exec(
                     cmd);
            } catch (IOException e) {
               TWGRas.error(8192L, 
                           "TWGDefaultTask.serverActivate: exception starting native server for task "+this.getID(), e);
               success = false;
            }
         } else if (serverType == 1) {
            // In the same JVM the server object is made here and told to activate; its run()
            // method, if wanted, is called later by serverTaskThread.
            if (this.isServerSameJVM()) {
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.serverActivate: instantiate java server, class = "+this.getServerName());
               }
               this.serverActivation.serverTask = createServerTask();
               if (this.serverActivation.serverTask != null) {
                  if (TWGRas.isTraceTASK){
                     TWGRas.debug(8192L, 
                                 "TWGDefaultTask.serverActivate: calling serverActivate()");
                  }
                  // This task is passed so the server can read the task's settings while it
                  // activates.
                  this.serverActivation.serverTask.serverActivate(this);
               } else {
                  success = false;
               }
            } else {
            
               this.serverActivation.taskServerRunning = true;

               // Only tasks that take activation commands wait for the old node to go; a node
               // still connected would make serverTaskIsReady report the new server ready too
               // early. The wait has no limit.
               if ((this.ipcFlags & WANT_ACTIVATION_COMMAND) != 0) {

                  // don't start a new server until the service node of the
                  // previous server instance has gone away

                  while (checkServiceNode()) {
                     if (TWGRas.isTraceTASK){
                        TWGRas.debug(8192L, 
                                    "TWGDefaultTask.serverActivate: service node already exists for "+serverName);
                     }
                     try {
                        Thread.sleep(1000);
                     } catch (InterruptedException ie) {
                     }
                  }
               }

               // Defaults: the server class is started through TWGRunner, with the class name as
               // its only parameter.
               String mainParms = serverName;
               String runnerClassName = "com.syrerio.twg.engine.TWGRunner";

               Class mainClass;
               try {
                  // Loaded with initialize set to false, so no static initializer of the server
                  // class runs in this JVM; the class is only inspected.
                  mainClass = Class.forName(serverName, false, TWGExtension
                        .getExtClassLoader());
                  Class mainArgArray[] = new Class[1];
                  // The JVM name of String[], needed to look up main(String[]).
                  mainArgArray[0] = Class.forName("[Ljava.lang.String;", false,
                        TWGExtension.getExtClassLoader());
                  // getMethod finds only public methods. If main exists, the class is launched
                  // directly with the server parms; otherwise NoSuchMethodException keeps the
                  // TWGRunner defaults. Example: "com.x.Srv" with main gives runner "com.x.Srv"
                  // and parms from the Server property, and without main it gives runner TWGRunner
                  // and parms "com.x.Srv".
                  mainClass.getMethod("main", mainArgArray);
                  mainParms = getServerParms();
                  runnerClassName = serverName;
               } catch (ClassNotFoundException e) {
                  TWGRas.error(8192L, 
                               "TWGDefaultTask.serverActivate: error loading server class "+serverName+" for task " + this.getID(), e);
                  success = false;
               } catch (SecurityException e) {
                  TWGRas.error(8192L, 
                               "TWGDefaultTask.serverActivate: error loading server class "+serverName+" for task " + this.getID(), e);
                  success = false;
               } catch (NoSuchMethodException e) {
                  // no main method: the server is started through TWGRunner
               }
               if (success) {
                  // These fill {0} to {4} of the twg.start.java pattern; the JIT flag is passed as
                  // a Boolean, so MessageFormat writes it as "true" or "false".
                  Object[] args = { runnerClassName, mainParms,
                        this.getServerMinHeapParm(),
                        this.getServerMaxHeapParm(), Boolean.valueOf(this.isServerJIT()) };
                  String cmd = MessageFormat.format(TWGConfigProperties
                        .get("twg.start.java"), args);
                  if (TWGRas.isTraceTASK){
                     TWGRas.debug(8192L, 
                                 "TWGDefaultTask.serverActivate: starting java server, cmd = \""+cmd+"\"");
                  }
                  try {
                     this.serverActivation.serverProcess = Runtime.getRuntime()
                           .exec(cmd);
                  } catch (IOException e) {
                     TWGRas.error(8192L, 
                                  "TWGDefaultTask.serverActivate: exception starting java server for task " +this.getID(), e);
                     success = false;
                  }
               }
            }
         } else {
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                           "TWGDefaultTask.serverActivate: no server task");
            }
         }
      }

      

      // wait for service node to attach
      //

      if (success) {
         // Without a service node there is nothing to wait for and success keeps its value.
         if (sn.length() > 0) {
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                           "TWGDefaultTask.serverActivate: wait for service node "+sn);
            }
            
            // The configured time in milliseconds (default 60000) is turned into a count of
            // one-second polls: 60000 gives 60 tries. A setting under 1000 gives 0 tries, and the
            // activation then fails.
            long timeout = TWGConfigProperties.getAsLong(
                  "twg.task.svcnode.timeout", 60000L);
            timeout = timeout / 1000;

            // Reset so that running out of tries reports failure.
            success = false;
            for (int i = 0; !success && (i < timeout); i++) {
               success = serverTaskIsReady();
               if (!success) {
                  try {
                     Thread.sleep(1000);
                  } catch (InterruptedException ie) {
                  }
               }
            }
            if (TWGRas.isTraceTASK) {
               if (success) {
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.serverActivate: wait for service node "+this.getServiceNode()+" successful");
               } else {
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.serverActivate: wait for service node "+this.getServiceNode()+" timed out");
               }
            }
         } else {
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                           "TWGDefaultTask.serverActivate: no service node to wait for");
            }
         }
      }

      // add task to the listener lists it asked for

      if (success) {
         // Listener sets are joined only after the server is ready, so notifications are not sent
         // before its service node can accept them.
         if ((this.ipcFlags & WANT_MO_LIFECYCLE_COMMAND) != 0) {
            moLifeListeners.add(this);
         }
         if ((this.ipcFlags & WANT_MO_STATE_COMMAND) != 0) {
            moStateListeners.add(this);
         }
         if ((this.ipcFlags & WANT_MO_ADDRCHG_COMMAND) != 0) {
            moAddrChgListeners.add(this);
         }
      }

      // if failure, clean house

      if (!success && startIt) {

         if (this.serverActivation.serverProcess != null) {

            // Cleared so serverTaskThread sees no running server for this record.
            this.serverActivation.taskServerRunning = false;

            try {
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.serverActivate: wait for process to complete");
               }
               // Stops the started process, which did not become ready, and waits for it to exit.
               // Its exit value and stderr are only available after that.
               this.serverActivation.serverProcess.destroy();
               // Blocks until the process has exited; exitValue below would throw while it is
               // still running.
               this.serverActivation.serverProcess.waitFor();
            } catch (InterruptedException ix) {
               // will check exit code next
            }

            // Releases this task's use the same way serverDeactivate does: if others still use the
            // record, only the reference is dropped; if this was the last use, the record leaves
            // both maps.
            synchronized (activeServerNodes) {
               if (this.serverActivation.useCount > 0) {
                  this.serverActivation.useCount--;
                  if (this.serverActivation.useCount > 0) {
                     this.serverActivation = null;
                  } else {
                     if (serverName.length() > 0) {
                        this.activeServerNames.remove(serverName);
                     }
                     if (sn.length() > 0) {
                        this.activeServerNodes.remove(sn);
                     }
                  }
               }
            }

            // When the reference was dropped above, the record belongs to other tasks, and its
            // exit value and stderr are not read here.
            if ((this.serverActivation != null)
                  && (this.serverActivation.serverProcess != null)) {
            
               // if process did not return success, report its stderr
               //

               int exitValue = this.serverActivation.serverProcess.exitValue();
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.serverActivate: process completed; exit value="+exitValue);
               }
               // Only a non-zero exit copies the process's stderr into the error log, one log
               // entry per line.
               if (exitValue != 0) {
                  InputStream stderr = this.serverActivation.serverProcess.getErrorStream();
                  BufferedReader stderrReader;
                  // Decodes stderr with the environment's default encoding when one is given,
                  // falling back to the platform default when it is missing or not supported.
                  String strEncoding = TWGEnvironment.getDefaultEncoding();
                  if (strEncoding != null) {
                      try {
                          stderrReader = new BufferedReader(new InputStreamReader(stderr, strEncoding));
                      } catch (UnsupportedEncodingException uex) {
                          TWGRas.error(8192L, 
                                       "TWGDefaultTask.serverActivate: unsupported encoding "+strEncoding, uex);
                          stderrReader = new BufferedReader(new InputStreamReader(stderr));
                      }
                  } else {
                      stderrReader = new BufferedReader(new InputStreamReader(stderr));
                  }
                  String strErr = "";

                  try {
                     // Reads lines until readLine returns null at end of stream, then closes the
                     // reader and ends the loop.
                     while (strErr != null) {
                        strErr = stderrReader.readLine();
                        if (strErr != null) {
                           TWGRas.error(8192L, 
                                        "TWGDefaultTask.serverActivate: stderr: "+strErr);
                        } else {
                           stderrReader.close();
                           stderrReader = null;
                           strErr = null;
                        }
                     }
                     if (stderrReader != null) {
                        stderrReader.close();
                        stderrReader = null;
                     }
                  } catch (IOException iox) {
                     TWGRas.error(8192L, 
                                  "TWGDefaultTask.serverActivate: exception reading stderr", iox);
                  }
               }
            } else {
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.serverActivate: double deactivate detected");
               }
            }
         } else {
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                           "TWGDefaultTask.serverActivate: no server process");
            }
         }
      }

      if (TWGRas.isTraceTASK){
         TWGRas.exit(8192L, 
                     "TWGDefaultTask.serverActivate: taskID="+this.getID()+", return "+ success);
      }
      return success;
   }

   /**
    * Calls the same-JVM server's run() on the calling thread and blocks until it returns. Returns
    * true when no run is needed or one is already going, and false after run() returns or when
    * this task holds no activation record.
    */
   public boolean serverTaskThread() {
      if (TWGRas.isTraceTASK){
         TWGRas.entry(8192L, 
                      "TWGDefaultTask.serverTaskThread: taskID="+this.getID());
      }
      boolean serverStarted = false;
      
      ServerActivationRecord activation = this.serverActivation;
      if (activation != null) {
         // A run is needed only when the record holds an in-JVM instance, the type is not native,
         // the task runs the server in the same JVM, and noRunThread was not set.
         if ((activation.serverTask != null)
               && (getServerType() != 2) && isServerSameJVM() && hasServerRunThread()) {
            
            
            // The flag is set before run() and cleared after it, so a second call made while run()
            // is still going returns true at once.
            if (!activation.taskServerRunning ) {
               activation.taskServerRunning = true;
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.serverTaskThread: calling run()");
               }
               activation.serverTask.run();
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.serverTaskThread: run() returned");
               }
               activation.taskServerRunning = false;
               } else {
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.serverTaskThread: already running");
               }
               serverStarted = true;
            }
         } else {
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                           "TWGDefaultTask.serverTaskThread: not needed");
            }
            serverStarted = true;
         }
      } else {
         TWGRas.error(8192L, 
                      "TWGDefaultTask.serverTaskThread: no server activation for taskID="+this.getID());
      }
      if (TWGRas.isTraceTASK){
         TWGRas.exit(8192L, 
                     "TWGDefaultTask.serverTaskThread: taskID="+this.getID() + ", return "+serverStarted);
      }
      return serverStarted;
   }

   /**
    * Deactivates the task: removes it from the listener lists and, when the
    * last task using the server is deactivated, shuts the server down.
    * 
    * @return boolean - true implies deactivate is complete; false implies
    *         action has begun but not completed, the isDone() method
    *         will be polled until all pending activity is complete
    */
   public boolean serverDeactivate() {
      if (TWGRas.isTraceTASK){
         TWGRas.entry(8192L, 
                      "TWGDefaultTask.serverDeactivate: taskID="+this.getID());
      }
      // Stays true unless a server shutdown is started that does not finish at once; false makes
      // the caller wait for isDone.
      boolean deactivateComplete = true;

      // remove task from the listener lists

      if ((this.ipcFlags & WANT_MO_LIFECYCLE_COMMAND) != 0) {
         // Removed first, so notifications processed from now on skip this task even if the server
         // stays up for other tasks.
         moLifeListeners.remove(this);
      }
      if ((this.ipcFlags & WANT_MO_STATE_COMMAND) != 0) {
         moStateListeners.remove(this);
      }
      if ((this.ipcFlags & WANT_MO_ADDRCHG_COMMAND) != 0) {
         moAddrChgListeners.remove(this);
      }

      String serverName = this.getServerName();
      String sn = this.getServiceNode();

      // if all tasks that use the same server are deactivated, shutdown
      // the server

      synchronized (activeServerNodes) {
         // With no record, or a use count already at 0, nothing is released and the call reports
         // completion.
         if ((this.serverActivation != null)
               && (this.serverActivation.useCount > 0)) {

            this.serverActivation.useCount--;

            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                           "TWGDefaultTask.serverDeactivate: server=\""+serverName+"\", use count="+this.serverActivation.useCount);
            }
            // Example: a use count of 2 drops to 1; this task lets go of the record and the server
            // keeps running for the other task.
            if (this.serverActivation.useCount > 0) {
               this.serverActivation = null;
            } else {
               // Last user: the keys are removed first, so a new activation creates a new record
               // instead of sharing the one being shut down.
               if (serverName.length() > 0) {
                  this.activeServerNames.remove(serverName);
               }
               if (sn.length() > 0) {
                  this.activeServerNodes.remove(sn);
               }

               if (this.serverActivation.serverTask != null) {
                  if (TWGRas.isTraceTASK){
                     TWGRas.debug(8192L, 
                                 "TWGDefaultTask.serverDeactivate: calling serverDeactivate()");
                  }
                  // The in-JVM server is told to stop; if isDone is not yet true, this task is
                  // handed to GenericPoller, which calls back isDone and done. The record stays
                  // referenced so those calls can still reach the activation thread.
                  this.serverActivation.serverTask.serverDeactivate();
                  deactivateComplete = isDone();
                  if (!deactivateComplete) {
                     GenericPoller.wait(this, 1000, 60);
                  }
               } else if (this.serverActivation.serverProcess != null) {

                  // An outside server that takes activation commands is asked to stop with a
                  // TaskDeactivationCommand sent to its service node, and the process is then
                  // polled for exit. Send errors are only logged, and polling still starts.
                  if ((this.ipcFlags & WANT_ACTIVATION_COMMAND) != 0) {
                     TaskDeactivationCommand cmd;
                     // This form is built from the command code and service node, with -1 and
                     // myListener as the remaining arguments, rather than from a subtask
                     // activation.
                     cmd = new TaskDeactivationCommand(this.getCommandCode(), this
                           .getServiceNode(), -1,
                           myListener);
                     cmd.SetDestinationAddress(this.getServiceNode());
                     try {
                        if (TWGRas.isTraceTASK){
                           TWGRas.debug(8192L, 
                                       "TWGDefaultTask.serverDeactivate: send TaskDeactivationCommand (cc="+ cmd.CommandCode() +") to " + cmd.DestinationAddress());
                        }
                        TWGServerServiceNode.GetServiceNode()
                              .SendAsynchCommand(cmd);
                     } catch (ServiceNodeException snx) {
                           TWGRas.error(8192L, 
                                        "TWGDefaultTask.serverDeactivate: error sending TaskDeactivationCommand for task "+this.getID()+" to "+ cmd.DestinationAddress(), snx);
                     } catch (InterruptedException ix) {
                           TWGRas.error(8192L, 
                           "TWGDefaultTask.serverDeactivate: error sending TaskDeactivationCommand for task "+this.getID()+" to "+ cmd.DestinationAddress(), ix);
                     }
                     deactivateComplete = isDone();
                     if (!deactivateComplete) {
                        GenericPoller.wait(this, 1000, 60);
                     }

                  } else {

                     if (TWGRas.isTraceTASK){
                        TWGRas.debug(8192L, 
                                    "TWGDefaultTask.serverDeactivate: destroy server process");
                     }
                     // Without activation commands the process is destroyed at once and the record
                     // dropped; the call returns true without waiting for it to exit.
                     this.serverActivation.serverProcess.destroy();

                     this.serverActivation = null;
                  }
               } else {
                  // A record with neither an instance nor a process only needs its reference
                  // cleared.
                  this.serverActivation = null;
               }
            }
         }
      } // end synchronized block

      if (TWGRas.isTraceTASK){
         TWGRas.exit(8192L, 
                     "TWGDefaultTask.serverDeactivate: taskID="+this.getID() + ", return "+deactivateComplete);
      }
      return deactivateComplete;
   }

   /**
    * Notifies the task server, if the subtask has one, of a subtask
    * activation.
    * 
    * @param act - the subtask activation object
    * 
    * @return 0 if the subtask was activated or no server had to be notified,
    *         otherwise an error code
    */
   public int subtaskActivate(TWGTaskActivation act) {
      if (TWGRas.isTraceTASK){
         try {
            TWGRas.entry(8192L, 
                         "TWGDefaultTask.subtaskActivate: taskID="+ this.getID()+", actID="+ act.ObjectID());
         } catch (InvalidObjectIDException ioidx) {
         }
      }
      // Stays 0 when the subtask has no server, so activations without a server always succeed
      // here.
      int rc = 0;

      // if task has a server, notify the task server of subtask activation
      // either through a command to its service node or by calling the
      // same-JVM server directly

      if (act.getSubtask().hasServer()) {
         // Command path: rc starts at 2 and stays 2 once the command is sent, because the result
         // arrives later in CommandComplete; every failure below sets 1.
         if ((this.ipcFlags & WANT_ACTIVATION_COMMAND) != 0) {
            rc = 2;
            // The command is sent only when the task is in state 3 and its server is ready;
            // otherwise the activation fails at once.
            if ((this.getState() == 3)
                  && serverTaskIsReady()) {
               TaskActivationCommand cmd = new TaskActivationCommand(act,
                     myListener);
               try {
                  if (TWGRas.isTraceTASK){
                     TWGRas.debug(8192L, 
                                 "TWGDefaultTask.subtaskActivate: send TaskActivationCommand (cc="+ cmd.CommandCode() +") to " + cmd.DestinationAddress());
                  }
                  // A false result means the command could not be queued; its return code is
                  // written to the log as text.
                  boolean success = TWGServerServiceNode.GetServiceNode().SendAsynchCommand(
                        cmd);
                  if (!success) {
                     TWGRas.error(8192L, 
                                  "TWGDefaultTask.subtaskActivate: error sending TaskActivationCommand for task "+this.getID()+" to "+ cmd.DestinationAddress()+" failed; rc="+ Command.ReturnCodeToString(cmd.ReturnCode()));
                     rc = 1;
                  }
               } catch (ServiceNodeException snx) {
                     TWGRas.error(8192L, 
                           "TWGDefaultTask.subtaskActivate: error sending TaskActivationCommand for task "+this.getID()+" to "+ cmd.DestinationAddress(), snx);
                     rc = 1;
               } catch (InterruptedException ix) {
                     TWGRas.error(8192L, 
                           "TWGDefaultTask.subtaskActivate: error sending TaskActivationCommand for task "+this.getID()+" to "+ cmd.DestinationAddress(), ix);
                     rc = 1;
               }

            } else {
               TWGRas.error(8192L, 
                     "TWGDefautTask.subtaskActivate: failed; task="+this.getID()+", state="+this.getState()+", serverTaskIsReady()="+ serverTaskIsReady());
               rc = 1;
            }
         } else {
            // Direct path for a same-JVM server. The activation's own object id becomes its server
            // activation id, since no remote id exists, and the server's return code is returned.
            ServerActivationRecord serverAct = this.serverActivation;
            if ((serverAct != null) && (serverAct.serverTask != null)) {
               try {
                  act.setServerActID(act.ObjectID());
               } catch (InvalidObjectIDException ioix) {
                  TWGRas.error(8192L, 
                               "TWGDefaultTask.subtaskActivate: invalid activation id for task " + this.getID());
               }
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.subtaskActivate: calling subtaskActivate()");
               }
               rc = serverAct.serverTask.subtaskActivate(act);
            } else {
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.subtaskActivate: unable to notify task server of subtask activation");
               }
               // No in-JVM server to tell: the activation is still reported as successful.
               rc = 0;
            }
         }
      }
      if (TWGRas.isTraceTASK){
         try {
            TWGRas.exit(8192L, 
                        "TWGDefaultTask.subtaskActivate: taskID="+ this.getID()+", actID="+ act.ObjectID() + ", return "+ rc);
         } catch (InvalidObjectIDException ioidx) {
         }
      }
      return rc;
   }

   /**
    * The complement to the subtaskActivate method: notifies the task server,
    * if the subtask has one, of a subtask deactivation.
    * <p>
    * 
    * @param act - the subtask activation object
    */

   public void subtaskDeactivate(TWGTaskActivation act) {
      if (TWGRas.isTraceTASK){
         try {
            TWGRas.entry(8192L, 
                         "TWGDefaultTask.subtaskDeactivate: taskID="+ this.getID()+", actID="+ act.ObjectID());
         } catch (InvalidObjectIDException ioidx) {
         }
      }

      if (act.getSubtask().hasServer()) {
         if ((this.ipcFlags & WANT_ACTIVATION_COMMAND) != 0) {
            // A remote id of 0 means the server never confirmed this activation (CommandComplete
            // sets the id), so there is nothing for it to deactivate.
            if (act.getServerActID() != 0) {
               // The activation's current status is sent along so the server learns how the
               // subtask ended.
               TaskDeactivationCommand cmd = new TaskDeactivationCommand(act,
                     act.getStatus(), myListener);
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.subtaskDeactivate: send TaskDeactivationCommand (cc="+ cmd.CommandCode() +") to " + cmd.DestinationAddress()+", remote activation id = "+TaskDeactivationCommand.getTaskActID(cmd));
               }
               try {
                  TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
               } catch (ServiceNodeException snx) {
                     TWGRas.error(8192L, 
                           "TWGDefaultTask.subtaskDeactivate: error sending TaskDeactivationCommand for task "+this.getID()+" to "+cmd.DestinationAddress(), snx);
               } catch (InterruptedException ix) {
                     TWGRas.error(8192L, 
                           "TWGDefaultTask.subtaskDeactivate: error sending TaskDeactivationCommand for task "+this.getID()+" to "+cmd.DestinationAddress(), ix);
               }
            } else {
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L,
                             "TWGDefaultTask.subtaskDeactivate: TaskDeactivationCommand not sent to " + act.getTask().getServiceNode()+"; remote activation id not set");
               }
            }
         } else {
            // Same-JVM servers are told directly, mirroring the direct path in subtaskActivate.
            ServerActivationRecord serverAct = this.serverActivation;
            if ((serverAct != null) && (serverAct.serverTask != null)) {
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.subtaskDeactivate: calling subtaskDeactivate()");
               }
               serverAct.serverTask.subtaskDeactivate(act);
            } else {
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.subtaskDeactivate: unable to notify task server of subtask deactivation");
               }
            }
         }
         
         if (act.getSubtask().isStartClients()){
         }
      }
      if (TWGRas.isTraceTASK){
         try {
            TWGRas.exit(8192L, 
                        "TWGDefaultTask.subtaskDeactivate: taskID="+ this.getID()+", actID="+ act.ObjectID());
         } catch (InvalidObjectIDException ioidx) {
         }
      }
   }

   /**
    * Static synchronized, so it shares the class lock with removeRemoteMOServiceListener and
    * updateDelayedTasks. The first parameter holds a flag byte at offset 4, an 8-byte command code
    * at 5, and the service name at 13 (5 + 8); bytes before offset 4 are not read here.
    */
   public static synchronized void addRemoteMOServiceListener(Command cmd) {
      byte[] buf = cmd.InputParm(0);
      long cmdcode = IntelByteBuffer.ReadLong64(buf, 5);
      String svcname = IntelByteBuffer.ReadUTF8(buf, 13);

      Set<ServiceListener> moSvcListeners = new HashSet<ServiceListener>();
      // Bit 0x01 asks for service-added events and bit 0x02 for service-removed events; both may
      // be set in one request.
      if ((buf[4] & 0x01) > 0) {
         Set<ServiceListener> svcListeners = moSvcAddListeners.get(svcname);
         if (svcListeners == null) {
            svcListeners = Collections
                  .synchronizedSet(new HashSet<ServiceListener>());
            moSvcAddListeners.put(svcname, svcListeners);
         }
         // Listeners are equal when their ipc paths match, so a second request from the same path
         // does not replace the stored entry, and the command code from the first request stays in
         // use.
         svcListeners.add(new ServiceListener(cmd.DestinationAddress(), cmdcode));
         // Collects listeners only to learn whether anyone listens for this service at all.
         moSvcListeners.addAll(svcListeners);
         if (TWGRas.isTraceTASK) {
            TWGRas.debug(8192L, 
                        "TWGDefaultTask.addRemoteMOServiceListener: listen for service add, service="+svcname);
         }
      }
      if ((buf[4] & 0x02) > 0) {
         Set<ServiceListener> svcListeners = moSvcDelListeners.get(svcname);
         if (svcListeners == null) {
            svcListeners = Collections
                  .synchronizedSet(new HashSet<ServiceListener>());
            moSvcDelListeners.put(svcname, svcListeners);
         }
         svcListeners.add(new ServiceListener(cmd.DestinationAddress(), cmdcode));
         moSvcListeners.addAll(svcListeners);
         if (TWGRas.isTraceTASK) {
            TWGRas.debug(8192L, 
                        "TWGDefaultTask.addRemoteMOServiceListener: listen for service delete, service="+svcname);
         }
      }
      // The managed-object subscription is made once per service name and recorded, however many
      // remote listeners share it.
      if (!moSvcListeners.isEmpty()) {
         Boolean registered = moSvcListenerRegistered.get(svcname);
         if ((registered == null) || !registered.booleanValue()) {
            TWGManagedObject.registerClientServiceSubscriber(svcname, myListener);
            moSvcListenerRegistered.put(svcname, Boolean.TRUE);
         }
      }
   }

   /**
    * The parameter layout differs from the add request: the service name starts at offset 4, with
    * no flag byte or command code.
    */
   public static synchronized void removeRemoteMOServiceListener(Command cmd) {
      byte[] buf = cmd.InputParm(0);
      String svcname = IntelByteBuffer.ReadUTF8(buf, 4);

      if (TWGRas.isTraceTASK) {
         TWGRas.debug(8192L, 
                     "TWGDefaultTask.removeRemoteMOServiceListener: remove service listener for service "+svcname);
      }

      Set<ServiceListener> moSvcListeners = new HashSet<ServiceListener>();

      Set<ServiceListener> svcListeners = null;

      // listeners are equal when their ipc paths are equal
      svcListeners = moSvcAddListeners.get(svcname);
      if (svcListeners != null) {
         // A command code of 0 is enough for removal because equality compares only the ipc path.
         svcListeners.remove(new ServiceListener(cmd.DestinationAddress(), 0L));
         moSvcListeners.addAll(svcListeners);
      }
      svcListeners = moSvcDelListeners.get(svcname);
      if (svcListeners != null) {
         svcListeners.remove(new ServiceListener(cmd.DestinationAddress(), 0L));
         moSvcListeners.addAll(svcListeners);
      }
      // Unsubscribes only when neither the add set nor the delete set has any listener left; the
      // empty sets stay in the maps, and clientServiceAdded and clientServiceRemoved skip them.
      if (moSvcListeners.isEmpty()) {
         Boolean registered = moSvcListenerRegistered.get(svcname);
         if ((registered != null) && registered.booleanValue()) {
            TWGManagedObject.unregisterClientServiceSubscriber(svcname,
                  myListener);
            moSvcListenerRegistered.remove(svcname);
         }
      }
   }

   /**
    * The service node that sent the command is the key. Marking its record ready lets the wait in
    * serverActivate and the check in subtaskActivate go ahead; a report for a node that no active
    * task registered is only logged.
    */
   static void handleReadyForActivations(Command cmd) {
      String serviceNode = cmd.DestinationAddress();
      if (TWGRas.isTraceTASK){
         TWGRas.debug(8192L, 
                      "TWGDefaultTask.handleReadyForActivations: service node "+serviceNode);
      }
      synchronized (activeServerNodes) {
         ServerActivationRecord actrec = activeServerNodes.get(serviceNode);
         if (actrec != null) {
            actrec.isReady = true;
         } else {
            TWGRas
                  .error(8192L,
                        "TWGDefaultTask.handleReadyForActivations: no activation record found for service node "+serviceNode);
         }
      }
   }

   /**
    * One static instance receives managed-object events and command completions. Event methods
    * turn each event into a queued notification and return, and the queue later sends the
    * commands.
    */
   static class ManagedObjectListener implements
         TWGManagedObjectLifeCycleListener, TWGManagedObjectStateListener,
         TWGClientServiceListener, TWGAddressEntryListener, CommandCompleteListener {

      /**
       * This method is called when a managed object is created.
       * 
       * @param twgmo - the object which was created.
       */
      public void managedObjectCreated(TWGManagedObject twgmo) {
         if (TWGRas.isTraceTASK && TWGRas.isTraceHigh){
            TWGRas.entryExitH(8192L, 
                             "TWGDefaultTask.ManagedObjectListener.managedObjectCreated: mo="+ twgmo.getName());                  
         }

         if (TWGDefaultTask.hasLifeListeners()) {
            // Status 1 marks creation, 2 destruction and 3 change; the reason is 0 except for
            // changes, which pass on the caller's reason.
            notificationQueue.enqueue(new LifeCycleNotification(twgmo,
                  1, 0));
         }
      }

      /**
       * This method is called when a managed object is destroyed.
       * 
       * @param twgmo - the object which was destroyed.
       */
      public void managedObjectDestroyed(TWGManagedObject twgmo) {
         if (TWGRas.isTraceTASK && TWGRas.isTraceHigh){
            TWGRas.entryExitH(8192L, 
                "TWGDefaultTask.ManagedObjectListener.managedObjectDestroyed: mo="+ twgmo.getName());                  
         }
         if (TWGDefaultTask.hasLifeListeners()) {
            notificationQueue.enqueue(new LifeCycleNotification(twgmo,
                  2, 0));
         }
      }

      /**
       * This method is called when a managed object is changed.
       * 
       * @param twgmo - the object which was changed.
       * @param reason - the reason for the change.
       */
      public void managedObjectChanged(TWGManagedObject twgmo, int reason) {
         if (TWGRas.isTraceTASK && TWGRas.isTraceHigh){
            TWGRas.entryExitH(8192L, 
                  "TWGDefaultTask.ManagedObjectListener.managedObjectChanged: mo="+ twgmo.getName()+", reason="+reason);                  
         }
         if (TWGDefaultTask.hasLifeListeners()) {
            notificationQueue.enqueue(new LifeCycleNotification(twgmo,
                  3, reason));
         }
      }

      /**
       * This method is called when a managed object's state is changed.
       */
      public void managedObjectStateChange(TWGManagedObject twgmo, int oldState,
            int newState) {
         if (TWGRas.isTraceTASK && TWGRas.isTraceHigh){
         TWGRas.entryExitH(8192L, 
               "TWGDefaultTask.ManagedObjectListener.managedObjectStateChange: mo="+ twgmo.getName()+", oldState="+oldState+", newState="+newState);                  
         }

         // Uses the state listener set, not the lifecycle set, so tasks receive only the event
         // kinds they asked for.
         if (TWGDefaultTask.hasStateListeners()) {
            notificationQueue.enqueue(new StateChangeNotification(twgmo,
                  oldState, newState));
         }
      }

      /**
       * This method is called when a managed object's address entry changes.
       */
      public void managedObjectAddressEntryChange(TWGManagedObject twgmo, byte[] addr_ent) {
         if (TWGRas.isTraceTASK && TWGRas.isTraceHigh){
            TWGRas.entryExitH(8192L, 
                  "TWGDefaultTask.ManagedObjectListener.managedObjectAddressEntryChange: mo="+ twgmo.getName());                  
         }

         // The address entry itself is not kept by the notification; the command sent later
         // carries the object's current state.
         if (TWGDefaultTask.hasAddrChgListeners()) {
            notificationQueue.enqueue(new AddressEntryChangeNotification(twgmo,
               addr_ent));
         }
      }

      /**
       * This method is called when a client service is added to a managed
       * object.
       */
      public void clientServiceAdded(String svcname, TWGManagedObject twgmo) {
         if (TWGRas.isTraceTASK && TWGRas.isTraceHigh){
            TWGRas.entryExitH(8192L, 
                  "TWGDefaultTask.ManagedObjectListener.clientServiceAdded: svcname=\""+ svcname+"\", mo="+twgmo.getName());                  
         }
         // The live set (not a copy) is queued, so listeners added or removed before the element
         // is processed are taken into account when it sends.
         Set<ServiceListener> listeners = moSvcAddListeners.get(svcname);
         if ((listeners != null) && !listeners.isEmpty()) {
            notificationQueue.enqueue(new ClientServiceChangeNotification(twgmo,
                  svcname, listeners, true));
         }
      }

      /**
       * This method is called when a client service is removed from a
       * managed object.
       */
      public void clientServiceRemoved(String svcname, TWGManagedObject twgmo) {
         if (TWGRas.isTraceTASK && TWGRas.isTraceHigh){
            TWGRas.entryExitH(8192L, 
                  "TWGDefaultTask.ManagedObjectListener.clientServiceRemoved: svcname=\""+ svcname+"\", mo="+twgmo.getName());                  
         }
         Set<ServiceListener> listeners = moSvcDelListeners.get(svcname);
         if ((listeners != null) && !listeners.isEmpty()) {
            notificationQueue.enqueue(new ClientServiceChangeNotification(twgmo,
                  svcname, listeners, false));
         }
      }

      /**
       * Called when a task activation or deactivation command sent with
       * <code>SendAsynchCommand</code> has completed. For an activation
       * command, records the remote activation id and reports the completion
       * of the subtask activation.
       * 
       * @param cmd the <code>Command</code> object that was executed
       */
      public void CommandComplete(Command cmd) {
         if (TWGRas.isTraceTASK){
            TWGRas.entry(8192L, 
                         "TWGDefaultTask.ManagedObjectListener.CommandComplete: command code="+cmd.CommandCode()+", return code="+cmd.ReturnCode());
         }
         // Only activation commands need follow-up; deactivation completions are only traced, and
         // any other command is logged as an error.
         if (cmd instanceof TaskActivationCommand) {
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                            "TWGDefaultTask.ManagedObjectListener.CommandComplete: TaskActivationCommand, rc="+Long.toHexString(cmd.ReturnCode()));
            }

            TWGTaskActivation act = ((TaskActivationCommand) cmd).getAct();
            // The id the server gave this activation is stored so subtaskDeactivate can later name
            // it in its deactivation command.
            act.setServerActID(TaskActivationCommand.getActivatedID(cmd));
            try {
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.ManagedObjectListener.CommandComplete: actID="+act.ObjectID()+", server actID="+ act.getServerActID());
               }
            } catch (InvalidObjectIDException ioid) {
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.ManagedObjectListener.CommandComplete: invalid activation id");
               }
            }
            TWGTask task = act.getTask();
            // Completion is reported only while the activation's status is still 0; success means
            // the command's return code was 0.
            if ((task != null) && (act.getStatus() == 0)) {
               task.subtaskActivationComplete(act, (cmd.ReturnCode() == 0L));
            }
         } else if (cmd instanceof TaskDeactivationCommand) {
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                           "TWGDefaultTask.ManagedObjectListener.CommandComplete: TaskDeactivationCommand, rc="+Long.toHexString(cmd.ReturnCode()));
            }
         } else {
            TWGRas.error(8192L, 
                         "TWGDefaultTask.ManagedObjectListener.CommandComplete: unexpected command complete received");
         }
         if (TWGRas.isTraceTASK){
            TWGRas.exit(8192L, 
                        "TWGDefaultTask.ManagedObjectListener.CommandComplete");
         }
      }
   };

   /**
    * Walks from the object's class up through its superclasses until a class name is found in
    * classesOfInterest or the walk reaches TWGObject, which is itself not checked. Example: class
    * C extends B extends TWGObject with {B} of interest checks C, misses, then checks B and
    * matches.
    */
   private static boolean isInterested(TWGDefaultTask task, TWGManagedObject mo) {
      boolean interested = false;
      int ix;
      Class moc = mo.getClass();
      String mocName = moc.getName();

      // Locked so that the set is not changed by addClassOfInterest or removeClassOfInterest in
      // the middle of the walk.
      synchronized (task.classesOfInterest) {
         while (!interested && !mocName.equals("com.syrerio.twg.engine.TWGObject")) {
            ix = task.classesOfInterest.Find(mocName);
            interested = (ix != -1);
            if (!interested) {
               moc = moc.getSuperclass();
               mocName = moc.getName();
            }
         }
      }
      return interested;
   }

   private static class LifeCycleNotification implements QueueElement {
      private TWGManagedObject mo = null;
      /**
       * The object id is read when the event happens and passed separately to buildBlock, next to
       * the object itself.
       */
      private final long oid;
      private int status = 0;
      private int reason = 0;

      LifeCycleNotification(TWGManagedObject mo, int status, int reason) {
         this.mo = mo;
         this.oid = mo.getObjectID();
         this.status = status;
         this.reason = reason;
      }

      public void process(int qType) {
         if (TWGRas.isTraceTASK && TWGRas.isTraceHigh){
            TWGRas.debugH(8192L, 
                         "TWGDefaultTask.LifeCycleNotification.process: mo=" + this.mo.getName() + ", status=" + this.status + ", reason=" + this.reason);
         }
         // One command block is built per event and shared by the commands for every interested
         // task.
         byte[] cmdBlock = ManagedObjectLifeCycleCommand.buildBlock(this.status,
               this.mo, this.oid, this.reason);
         // Held during the whole walk, as synchronized sets require; serverActivate and
         // serverDeactivate block on add and remove until sending is finished.
         synchronized (moLifeListeners) {
            Iterator iterator = moLifeListeners.iterator();
            while (iterator.hasNext()) {
               TWGDefaultTask task = (TWGDefaultTask) iterator.next();
               if (isInterested(task, this.mo)) {
                  if (TWGRas.isTraceTASK){
                     TWGRas.debug(8192L, 
                                 "TWGDefaultTask.LifeCycleNotification.process: notify task " + task.getID());
                  }
                  ManagedObjectLifeCycleCommand cmd = new ManagedObjectLifeCycleCommand(
                        task, cmdBlock, this.mo);
                  try {
                     TWGServerServiceNode.GetServiceNode().SendAsynchCommand(
                           cmd);
                  } catch (ServiceNodeClosedException sncx) {
                     TWGRas
                           .error(
                                 8192L, 
                                 "TWGDefaultTask.LifeCycleNotification.process: exception notifying task " + task.getID() + "; mo=" 
                                       + this.mo.getName() + ", status=" + this.status + ", reason=" + this.reason, sncx);
                  } catch (ServiceNodeException snx) {
                     TWGRas
                           .error(
                                 8192L, 
                                 "TWGDefaultTask.LifeCycleNotification.process: exception notifying task " + task.getID() + ", mo=" 
                                       + this.mo.getName() + ", status=" + this.status + ", reason=" + this.reason,
                                 snx);
                  } catch (InterruptedException ix) {
                     TWGRas.error(8192L, 
                           "TWGDefaultTask.LifeCycleNotification.process: exception notifying task " + task.getID() + ", mo=" 
                                 + this.mo.getName() + ", status=" + this.status + ", reason=" + this.reason,
                          ix);
                  }
               }
            }
         }
      }
   }

   private static class StateChangeNotification implements QueueElement {
      private TWGManagedObject mo = null;
      private int oldState = 0;
      private int newState = 0;

      StateChangeNotification(TWGManagedObject mo, int oldState, int newState) {
         this.mo = mo;
         this.oldState = oldState;
         this.newState = newState;
      }

      public void process(int qType) {
         if (TWGRas.isTraceTASK && TWGRas.isTraceHigh){
            TWGRas.debugH(8192L, 
                         "TWGDefaultTask.StateChangeNotification.process: mo="+this.mo.getName()+", oldState="+this.oldState+", newState="+this.newState);
         }
         // The event is dropped if the object is no longer valid by the time the queue processes
         // it.
         if (this.mo.isValid()) {

            try {
               // Built once before the walk; an invalid object id ends the whole notification and
               // is logged, so no task is notified.
               byte[] cmdBlock = ManagedObjectStateChangeCommand.buildBlock(
                     this.oldState, this.newState, this.mo);

               synchronized (moStateListeners) {
                  Iterator iterator = moStateListeners.iterator();
                  while (iterator.hasNext()) {
                     TWGDefaultTask task = (TWGDefaultTask) iterator.next();
                     if (isInterested(task, this.mo)) {
                        if (TWGRas.isTraceTASK){
                           TWGRas.debug(8192L, 
                                       "TWGDefaultTask.managedObjectStateChange: notify task " + task.getID());
                        }
                        ManagedObjectStateChangeCommand cmd = new ManagedObjectStateChangeCommand(
                              task, cmdBlock, this.mo);
                        try {
                           TWGServerServiceNode.GetServiceNode()
                                 .SendAsynchCommand(cmd);
                        } catch (ServiceNodeClosedException sncx) {
                           TWGRas
                                 .error(8192L, 
                                       "TWGDefaultTask.managedObjectStateChange: exception notifying task " + task.getID() + "; mo="
                                       + this.mo.getName() + ", oldState=" + this.oldState + ", newState=" + this.newState, sncx);
                        } catch (ServiceNodeException snx) {
                           TWGRas
                                 .error(8192L, 
                                       "TWGDefaultTask.managedObjectStateChange: exception notifying task " + task.getID() + "; mo="
                                       + this.mo.getName() + ", oldState=" + this.oldState + ", newState=" + this.newState,
                                       snx);
                        } catch (InterruptedException ix) {
                           TWGRas.error(8192L, 
                                 "TWGDefaultTask.managedObjectStateChange: exception notifying task " + task.getID() + "; mo="
                                 + this.mo.getName() + ", oldState=" + this.oldState + ", newState=" + this.newState, ix);
                        }
                     }
                  }
               }
            } catch (InvalidObjectIDException ioidx) {
               TWGRas.error(8192L, 
                     "TWGDefaultTask.StateChangeNotification.process: invalid object id exception; mo="+this.mo.getName()+", oldState="+this.oldState+", newState="+this.newState);
            }
         }
      }
   }

   private static class AddressEntryChangeNotification implements QueueElement {
      private TWGManagedObject mo = null;

      AddressEntryChangeNotification(TWGManagedObject mo, byte[] addrEntry) {
         this.mo = mo;
      }

      public void process(int qType) {
         if (TWGRas.isTraceTASK && TWGRas.isTraceHigh){
            TWGRas.debugH(8192L, 
                          "TWGDefaultTask.AddressEntryChangeNotification.process: mo="+this.mo.getName());
         }
         try {
            // Builds a state-change block whose old and new state are both the current state, and
            // sends it to the address-change listeners as a ManagedObjectStateChangeCommand.
            byte[] cmdBlock = ManagedObjectStateChangeCommand.buildBlock(
                  this.mo.getState(), this.mo.getState(), this.mo);

            synchronized (moAddrChgListeners) {
               Iterator iterator = moAddrChgListeners.iterator();
               while (iterator.hasNext()) {
                  TWGDefaultTask task = (TWGDefaultTask) iterator.next();
                  if (isInterested(task, this.mo)) {
                     if (TWGRas.isTraceTASK){
                        TWGRas.debug(8192L, 
                              "TWGDefaultTask.AddressEntryChangeNotification.process: notify task " + task.getID());
                     }
                     ManagedObjectStateChangeCommand cmd = new ManagedObjectStateChangeCommand(
                           task, cmdBlock, this.mo);
                     try {
                        TWGServerServiceNode.GetServiceNode()
                              .SendAsynchCommand(cmd);
                     } catch (ServiceNodeClosedException sncx) {
                        TWGRas
                              .error(8192L, 
                                    "TWGDefaultTask.AddressEntryChangeNotification.process: exception notifying task " + task.getID() + "; mo=" +
                                    this.mo.getName(), sncx);
                     } catch (ServiceNodeException snx) {
                        TWGRas
                              .error(8192L, 
                                    "TWGDefaultTask.AddressEntryChangeNotification.process: exception notifying task " + task.getID() + "; mo=" +
                                    this.mo.getName(), snx);
                     } catch (InterruptedException ix) {
                        TWGRas.error(8192L, 
                                     "TWGDefaultTask.AddressEntryChangeNotification.process: exception notifying task " + task.getID() + "; mo=" + 
                                     this.mo.getName(), ix);
                     }
                  }
               }
            }
         } catch (InvalidObjectIDException ioidx) {
            TWGRas.error(8192L, 
                         "TWGDefaultTask.AddressEntryChangeNotification.process: invalid object id exception; mo="+this.mo.getName());
         }
      }
   }

   private static class ClientServiceChangeNotification implements
         QueueElement {
      private TWGManagedObject mo = null;
      private String serviceName = null;
      private Set<ServiceListener> listeners = null;
      private boolean added = false;

      ClientServiceChangeNotification(TWGManagedObject mo, String serviceName,
            Set<ServiceListener> listeners, boolean added) {
         this.mo = mo;
         this.serviceName = serviceName;
         this.listeners = listeners;
         this.added = added;
      }

      public void process(int qType) {
         if (TWGRas.isTraceTASK && TWGRas.isTraceHigh){
            TWGRas.debugH(8192L, 
                          "TWGDefaultTask.ClientServiceChangeNotification.process: mo="+this.mo.getName()+", serviceName=\""+this.serviceName+"\", added="+this.added);
         }
         try {

            byte[] cmdBlock = ManagedObjectServiceChangeCommand.buildBlock(
                  this.mo, this.added);

            // Locks the shared per-service set while walking it, like the task listener sets
            // above.
            synchronized (this.listeners) {
               Iterator<ServiceListener> iterator = this.listeners.iterator();
               while (iterator.hasNext()) {
                  ServiceListener listener = iterator.next();
                  if (TWGRas.isTraceTASK){
                     TWGRas.debugH(8192L, 
                                  "TWGDefaultTask.sendServiceChangeCommand: notify "+listener.ipcpath+" of MO service change "+this.serviceName);
                  }
                  // Each listener gets its own command, sent to the ipc path and command code
                  // given when it subscribed.
                  ManagedObjectServiceChangeCommand cmd = new ManagedObjectServiceChangeCommand(
                        listener.ipcpath, listener.cmdcode, cmdBlock,
                        this.serviceName);
                  try {
                     TWGServerServiceNode.GetServiceNode()
                           .SendAsynchCommand(cmd);
                  } catch (ServiceNodeClosedException sncx) {
                     TWGRas
                           .error(
                                8192L, 
                                 "TWGDefaultTask.ClientServiceChangeNotification.process: exception notifying " + listener.ipcpath + "; mo=" +
                                       this.mo.getName() + ", serviceName=\"" + this.serviceName + "\", added=" + this.added, sncx);
                  } catch (ServiceNodeException snx) {
                     TWGRas
                           .error(
                                 8192L, 
                                 "TWGDefaultTask.ClientServiceChangeNotification.process: exception notifying " + listener.ipcpath + "; mo=" + 
                                  this.mo.getName() + ", serviceName=\"" + this.serviceName + "\", added=" + this.added, snx);
                  } catch (InterruptedException ix) {
                     TWGRas.error(8192L, 
                                  "TWGDefaultTask.ClientServiceChangeNotification.process: exception notifying " + listener.ipcpath + "; mo=" + 
                                  this.mo.getName() + ", serviceName=\"" + this.serviceName + "\", added=" + this.added, ix);
                  }
               }
            }
         } catch (InvalidObjectIDException ioidx) {
            TWGRas.error(8192L, 
                         "TWGDefaultTask.ClientServiceChangeNotification.process: invalid object id exception; mo="+this.mo.getName()+", serviceName=\""+this.serviceName+"\", added="+this.added);
         }
      }
   }

   /**
    * A remote subscriber to service changes: the path commands are sent to and the command code
    * they carry.
    */
   static class ServiceListener {
      String ipcpath;
      long cmdcode;

      ServiceListener(String ipcpath, long cmdcode) {
         this.ipcpath = ipcpath;
         this.cmdcode = cmdcode;
      }

      @Override
      public int hashCode() {
         // Only the path is hashed, to match equals: a non-null path hashes to 31 +
         // path.hashCode(), and a null path to 31.
         final int prime = 31;
         int result = 1;
         result = prime * result + ((ipcpath == null) ? 0 : ipcpath.hashCode());
         return result;
      }

      /**
       * The command code is left out of equality, so the same path with different codes counts as
       * one listener.
       */
      @Override
      public boolean equals(Object obj) {
         if (this == obj)
            return true;
         if (obj == null)
            return false;
         if (getClass() != obj.getClass())
            return false;
         ServiceListener other = (ServiceListener) obj;
         if (ipcpath == null) {
            if (other.ipcpath != null)
               return false;
         } else if (!ipcpath.equals(other.ipcpath))
            return false;
         return true;
      }
   }

   
   // fields saved in persistent store
   //

   // bit mask of WANT_ACTIVATION_COMMAND, WANT_MO_LIFECYCLE_COMMAND,
   // WANT_MO_STATE_COMMAND, and WANT_MO_ADDRCHG_COMMAND
   private byte ipcFlags;

   // the command code of commands forwarded to the task's service node
   private long commandCode;

   // the fully qualified names of the managed object classes this task
   // wants to hear about; instances of these classes and their subclasses
   // are forwarded to the task
   StringValueSet classesOfInterest = new StringValueSet();

   // the md5 hash of the task properties
   private byte[] md5Hash = new byte[16];

   /**
    * Filled only when properties are reparsed on refresh; updateSubtasks applies the changes and
    * sets it back to null, so non-null means changes are waiting.
    */
   private Map<String, TWGSubtask> newSubtasks = null;
   /**
    * The keys of newSubtasks as a set, used for the set differences in updateSubtasks.
    */
   private StringValueSet newSubtaskIDs = null;
   /**
    * Set by restoreData when the stored properties hash differs from a fresh one;
    * checkPersistentStoreLevel then reparses the properties.
    */
   private boolean propertiesChanged = false;

   // //////////////////////////////////////////////////
   // constructors
   // //////////////////////////////////////////////////

   /**
    * Creates an empty task object.
    */
   public TWGDefaultTask() {
   }

   /**
    * Creates a task object whose properties are loaded using a properties file.
    * 
    * @param propertiesFileName
    *           The name of the properties file to load.
    * 
    * @exception TWGTaskCreationException
    *               An exception that occurs during task object initialization
    *               from the properties file loaded.
    * @exception MissingResourceException
    *               Thrown if a required resource is not found.
    */
   public TWGDefaultTask(String propertiesFileName)
         throws TWGTaskCreationException, MissingResourceException {
      // Uses the name of the extension that is active when the task is created.
      this(propertiesFileName, TWGExtension.getActiveExtensionName());
   }

   /**
    * Creates a task object whose properties are loaded using a properties file.
    * 
    * @param propertiesFileName
    *           The name of the properties file to load.
    *           
    * @param extensionClassName
    *           The name of the extension class which corresponds with the properties file
    * 
    * @exception TWGTaskCreationException
    *               An exception that occurs during task object initialization
    *               from the properties file loaded.
    * @exception MissingResourceException
    *               Thrown if a required resource is not found.
    */
   public TWGDefaultTask(String propertiesFileName, String extensionClassName)
         throws TWGTaskCreationException, MissingResourceException {
      if (TWGRas.isTraceTASK){
         TWGRas.entry(8192L, 
                      "TWGDefaultTask.TWGDefaultTask: propertiesFileName=\""+propertiesFileName+"\", extensionClassName="+extensionClassName);
      }
      try {
         // Errors from reading the file are rethrown as creation errors with the same message.
         this.setPropertiesFileName(propertiesFileName);
      } catch (TWGTaskException tce) {
         throw new TWGTaskCreationException(tce.getMessage(), tce);
      }
      this.setExtensionClassName(extensionClassName);
      // With refresh false the task id must be new, and the task is registered and saved before
      // the call returns.
      this.initializeTaskFromProperties(false);
      if (TWGRas.isTraceTASK){
         TWGRas.exit(8192L, 
                     "TWGDefaultTask.TWGDefaultTask: taskID="+this.getID()+" ("+this.getSubtaskCount()+" subtasks)");
      }
   }

   /**
    * Creates a task object by using the specified <code>Properties</code>.
    * 
    * @param props
    *           <code>Properties</code> to be loaded.
    * 
    * @exception TWGTaskCreationException
    *               An exception that occurs during task object initialization
    *               from the properties.
    * @exception MissingResourceException
    *               Thrown if a required resource is not found.
    */
   public TWGDefaultTask(Properties props) throws TWGTaskCreationException,
         MissingResourceException {
      this(props, TWGExtension.getActiveExtensionName());
   }

   /**
    * Creates a task object by using the specified <code>Properties</code>.
    * 
    * @param props
    *           <code>Properties</code> to be loaded.
    * 
    * @exception TWGTaskCreationException
    *               An exception that occurs during task object initialization
    *               from the properties.
    * @exception MissingResourceException
    *               Thrown if a required resource is not found.
    */
   public TWGDefaultTask(Properties props, String extensionClassName)
         throws TWGTaskCreationException, MissingResourceException {
      if (TWGRas.isTraceTASK){
         TWGRas.entry(8192L, 
                      "TWGDefaultTask.TWGDefaultTask: extensionClassName="+extensionClassName);
      }
      // The properties are kept only while parsing and are cleared afterwards.
      this.props = props;
      if (TWGRas.isTraceTASK){
         this.dumpProperties();
      }
      this.setExtensionClassName(extensionClassName);
      this.initializeTaskFromProperties(false);
      this.props = null;
      UpdateShadowVersion();
      if (TWGRas.isTraceTASK){
         TWGRas.exit(8192L, 
                     "TWGDefaultTask.TWGDefaultTask: taskID="+this.getID()+" ("+this.getSubtaskCount()+" subtasks)");
      }
   }

   /**
    * Initialize a Task Object from a Properties object
    * 
    * @param refresh
    *           is this called to refresh existing task data
    * 
    * @return true if subtask changes are pending
    */

   private boolean initializeTaskFromProperties(boolean refresh)
         throws TWGTaskCreationException, MissingResourceException {
      // Parses every task property, in an order where later checks depend on earlier ones:
      // identity and parent, display settings, GUI and server settings (then checked by loading
      // the server class), client bindings, subtasks, forwarding flags, and classes of interest.
      // On creation it then registers, saves and binds the task. Returns true when subtask changes
      // are still waiting.
      if (TWGRas.isTraceTASK){
         TWGRas.entry(8192L, 
                      "TWGDefaultTask.initializeTaskFromProperties");
      }
      String propVal = null;

      // if we're refreshing task data, we remove the task from the mof's
      // it's associated with, and will have to bind it again. reset all
      // task variables to defaults here so that settings removed from the
      // properties are not left behind.

      if (refresh) {
         // On refresh the task is unbound from every managed-object factory and each factory is
         // saved; a failed save is logged, and parsing goes on.
         TWGManagedObjectFactory mofs[] = TWGManagedObjectFactory.getMOFInstances();
         for (int i = 0; i < mofs.length; i++) {
            mofs[i].removeTask(this);
            try {
               mofs[i].save();
            } catch (TWGPersistentObjectSaveException pose) {
               TWGRas.error(8192L,
                     "TWGDefaultTask.initializeTaskFromProperties: exception saving task binding change in mof "+mofs[i].getName(), pose);
            }
         }

         // The reset values match the parse defaults below, so a property removed from the file
         // goes back to its default; for example, a removed ServiceNode becomes "".
         if (this.getParentID() != 0) {
            this.unsetParent();
         }
         this.setTitleKey("");
         this.setResourceBundle("");
         this.setImageSet(0L);
         this.setTaskIconHidden(false);
         this.setUnrestricted(false);
         this.setHelpTopicsMapping("");
         this.privileges = new StringValueSet(2);
         this.setGuiClass("");
         this.setGuiParms("");
         this.setServiceNode("");
         this.setServerName("");
         this.setServerType(0);
         this.setServerParms("");
         this.setServerAutoLoad(false);
         this.setServerSynchronous(false);
         this.setServerSameJVM(false);
         this.setServerRunThread(true);
         this.setServerMinHeapParm("");
         this.setServerMaxHeapParm("");
         this.setServerJIT(false);
         this.clientTasks = new TWGClientTaskList();
         this.setBoundInstance(false);
         this.setCommandCode(0L);
         this.setIpcFlag(WANT_ACTIVATION_COMMAND, false);
         this.setIpcFlag(WANT_MO_LIFECYCLE_COMMAND, false);
         this.setIpcFlag(WANT_MO_STATE_COMMAND, false);
         this.setIpcFlag(WANT_MO_ADDRCHG_COMMAND, false);
         this.classesOfInterest = new StringValueSet();
         this.setSaveRequired();
      }

      // Filled in the same order as iconKeys, so an index means the same key in all three arrays.
      String[] iconNames = new String[iconKeys.length];

      int i = 0;
      String clientClass;

      try {

         // Construct Task Description
         //

         // ID
         //

         propVal = getProperty("TaskID", null);
         // TaskID is the only property that must be present.
         if (propVal == null) {
            throw new TWGTaskCreationException("required property is missing: "
                  + '"' + "TaskID" + '"');
         }
         // A new task may not reuse an existing id; a refresh must keep the id it was created
         // with.
         if (!refresh) {
            if (TWGTask.isTaskID(propVal)) {
               throw new TWGTaskCreationException(
                     "task id already defined: " + '"' + propVal + '"');
            }
            this.setID(propVal);
         } else {
            if (!this.getID().equals(propVal)) {
               throw new TWGTaskCreationException("task id can not be modified: old="+this.getID()+", new="+propVal);
            }
         }
         
         // Parent Task ID
         // this must be the id of an already defined task
         // ParentTaskID: parent-task-id

         propVal = getProperty("ParentTaskID", null);
         if (propVal != null) {
            // The parent must already be registered, so a parent's properties must be loaded
            // before its children's.
            TWGTask parentTask = TWGTask.getTask(propVal);
            if (parentTask == null) {
               throw new TWGTaskCreationException(
                     "parent task id is not defined: " + '"' + propVal + '"');
            }
            this.setParent(parentTask);
         }

         // Task Title
         // Language independent message key
         // Title: titleKey

         propVal = getProperty("Title", null);
         if (propVal != null) {
            this.setTitleKey(propVal);
         } else {
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                           "TWGDefaultTask.initializeTaskFromProperties: no title specified for task " + this.getID() + " - icon will not display on console");
            }
         }

         // Literal Task Title
         // LiteralTitle: boolean

         propVal = getProperty("LiteralTitle", "false");
         if (propVal != null) {
            // The default "false" keeps this non-null; the Boolean constructor gives true only for
            // "true", ignoring case.
            boolean value = new Boolean(propVal).booleanValue();
            this.setLiteralTitle(value);
         }

         // Resource Bundle
         // If present, task-specific localized strings are loaded from
         // this bundle.

         propVal = getProperty("ResourceBundle", null);
         if (propVal != null) {
            try {
               this.setResourceBundle(propVal);
            } catch (MissingResourceException mre) {
               throw new TWGTaskCreationException("resource bundle "
                     + '"' + propVal + '"' + " not found for task " + this.getID(), mre);
            }
         } else {
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                           "TWGDefaultTask.initializeTaskFromProperties: no resource bundle specified for task " + this.getID());
            }
         }

         // Task Icons
         // fail if an icon is undefined and required

         for (i = 0; i < iconKeys.length; i++) {
            // Missing icons become "". With the required table as given, no icon is required, so
            // this check never throws.
            iconNames[i] = this.getProperty(iconKeys[i], "");
            if ((iconNames[i].compareTo("") == 0) && iconKeysRequired[i]) {
               throw new TWGTaskCreationException(
                     "required property is missing: " + '"' + iconKeys[i] + '"');
            }
         }

         // if toolbar rollover icon is not defined, use toolbar icon
         if (iconNames[5].compareTo("") == 0) {
            // Index 5 is Icon.Toolbar.Rollover and 4 is Icon.Toolbar; this holds only while the
            // two tables keep their order.
            iconNames[5] = iconNames[4];
         }

         try {
            this.setImageSet(iconNames);
         } catch (TWGTaskException e) {
            throw new TWGTaskCreationException(e.getMessage(), e);
         }

         // Task Icon Hidden

         propVal = this.getProperty("TaskIconHidden", null);
         if (propVal != null) {
            // parseBoolean gives true only for "true", ignoring case; any other text clears the
            // flag.
            boolean flag = Boolean.parseBoolean(propVal);
            this.setTaskIconHidden(flag);
         }

         // Has Own Menu
         //

         propVal = this.getProperty("TaskHasOwnMenu", null);
         if (propVal != null) {
            boolean flag = Boolean.parseBoolean(propVal);
            this.setHasOwnMenu(flag);
         }
         
         // Unrestricted

         propVal = this.getProperty("TaskUnrestricted", null);
         if (propVal != null) {
            boolean flag = Boolean.parseBoolean(propVal);
            this.setUnrestricted(flag);
         }

         // Task Category Value

         propVal = this.getProperty("CategoryID", null);
         if (propVal != null) {
            this.setCategory(propVal);
         }

         // help topics mapping entries
         propVal = this.getProperty("helpTopicsMapping", null);
         if (propVal != null) {
            this.setHelpTopicsMapping(propVal);
         }

         // Task Privileges
         // a "|" separated list; the privileges are not validated here
         propVal = this.getProperty("Privileges", null);
         if (propVal != null) {
            // Each "|"-separated privilege is trimmed and added to the privileges set, which the
            // refresh branch made new.
            StringTokenizer tok = new StringTokenizer(propVal, "|");
            while (tok.hasMoreTokens()) {
               privileges.InsertValue(tok.nextToken().trim());
            }
         }

         // Keep Redundant Task Activations

         propVal = this.getProperty("KeepRedundant", null);
         if (propVal != null) {
            // OnFactory below turns this on whatever KeepRedundant says, because it is read later.
            setKeepRedundant(Boolean.valueOf(propVal).booleanValue());
         }

         // Spawns Objects On Factory
         // setting this option also turns on keepRedundant

         propVal = this.getProperty("OnFactory", null);
         if (propVal != null) {
            setParentFactory(propVal);
            setKeepRedundant(true);
         }

         // GUI Properties
         // GUI: class:taskGUIClass [parms:guiParms]

         propVal = this.getProperty("GUI", null);
         if (propVal != null) {
            // Tokens are split at "|" and each token at its first colon, so a value may contain
            // colons: "class:com.x.Gui | parms:a:b" gives class "com.x.Gui" and parms "a:b".
            StringTokenizer tok = new StringTokenizer(propVal, "|");
            while (tok.hasMoreTokens()) {
               String token = tok.nextToken().trim();
               String attrib = null;
               String value = null;

               int index = token.indexOf(":");
               if (index >= 0) {
                  attrib = token.substring(0, index).trim();
                  value = token.substring(index + 1).trim();
               } else {
                  attrib = token;
                  value = null;
               }

               if (attrib.equals("class")) {
                  if (value != null) {
                     this.setGuiClass(value);
                  } else {
                     throw new TWGTaskCreationException(
                           "no value specified for property attribute GUI: "
                                 + attrib);
                  }
               } else if (attrib.equals("parms")) {
                  if (value != null) {
                     this.setGuiParms(value);
                  } else {
                     this.setGuiParms("");
                  }
               } else {
                  // An unknown attribute rejects the whole task.
                  throw new TWGTaskCreationException(
                        "invalid property attribute for GUI: " + attrib);
               }
            }
         }

         // Service Node

         this.setServiceNode(this.getProperty(
               "ServiceNode", ""));

         // Server Properties
         // Server: class:serverClass [parms:serverParms] [synch:{true|false}]
         // [sameJVM:{true|false|config}]
         // [noRunThread:{true|false}] [java.ms:minHeapParm]
         // [java.mx:maxHeapParm] [java.jit:{true|false}]
         // Server: exe:nativeExe [parms:nativeParms] [synch:{true|false}]

         propVal = this.getProperty("Server", null);
         if (propVal != null) {
            // Same token format as GUI. class: and exe: both set the server name, so when both
            // appear, the later one decides the type.
            StringTokenizer tok = new StringTokenizer(propVal, "|");
            while (tok.hasMoreTokens()) {
               String token = tok.nextToken().trim();
               String attrib = null;
               String value = null;

               int index = token.indexOf(":");
               if (index >= 0) {
                  attrib = token.substring(0, index).trim();
                  value = token.substring(index + 1).trim();
               } else {
                  attrib = token;
                  value = null;
               }

               if (attrib.equals("class")) {
                  if (value != null) {
                     this.setServerType(1);
                     this.setServerName(value);
                  } else {
                     throw new TWGTaskCreationException(
                           "no value specified for property attribute Server: "
                                 + attrib);
                  }
               } else if (attrib.equals("exe")) {
                  if (value != null) {
                     this.setServerType(2);
                     this.setServerName(value);
                  } else {
                     throw new TWGTaskCreationException(
                           "no value specified for property attribute Server: "
                                 + attrib);
                  }
               } else if (attrib.equals("parms")) {
                  if (value != null) {
                     this.setServerParms(value);
                  } else {
                     this.setServerParms("");
                  }
               } else if (attrib.equals("auto-load")) {
                  if (value != null) {
                     this.setServerAutoLoad(Boolean.valueOf(value).booleanValue());
                  } else {
                     this.setServerAutoLoad(false);
                  }
               } else if (attrib.equals("synch")) {
                  if (value != null) {
                     this.setServerSynchronous(Boolean.valueOf(value)
                           .booleanValue());
                  } else {
                     this.setServerSynchronous(false);
                  }
               } else if (attrib.equals("sameJVM")) {
                  if (value != null) {
                     // "config" marks the setting as configurable and leaves sameJVM false here;
                     // hashProperties folds in the twg.task.samejvm setting, so changing it makes
                     // the task reparse on the next restore.
                     if (value.equalsIgnoreCase("config")) {
                        this.setServerSameJVMConfigurable(true);
                        this.setServerSameJVM(false);
                     } else {
                        this.setServerSameJVM(Boolean.valueOf(value)
                              .booleanValue());
                     }
                  } else {
                     this.setServerSameJVM(false);
                  }
               } else if (attrib.equals("noRunThread")) {
                  if (value != null) {
                     // The attribute is inverted: "noRunThread:true" turns the run thread off, and
                     // serverTaskThread then returns without calling run().
                     this.setServerRunThread(!Boolean.valueOf(value)
                           .booleanValue());
                  } else {
                     this.setServerRunThread(true);
                  }
               } else if (attrib.equals("java.ms")) {
                  if (value != null) {
                     this.setServerMinHeapParm(value);
                  } else {
                     this.setServerMinHeapParm("");
                  }
               } else if (attrib.equals("java.mx")) {
                  if (value != null) {
                     this.setServerMaxHeapParm(value);
                  } else {
                     this.setServerMaxHeapParm("");
                  }
               } else if (attrib.equals("java.jit")) {
                  // Unlike the other attributes, java.jit with no value leaves the setting as it
                  // was.
                  if (value != null) {
                     this.setServerJIT(Boolean.valueOf(value).booleanValue());
                  }

               } else {
                  throw new TWGTaskCreationException(
                        "invalid property attribute for Server: " + attrib);
               }
            }
         }

         // make sure a java server class can be loaded, and that a same
         // JVM server implements TWGTaskServer

         if (getServerType() != 2) {
            // A Java server class must load with the extension class loader, and a same-JVM one
            // must also implement TWGTaskServer, so the cast in createServerTask can succeed
            // later.
            if (getServerType() == 1) {
               Class serverClass = null;
               Class TWGServerClassInterface = null;
               try {
                  // Both classes are loaded without running static initializers, since they are
                  // only checked here.
                  TWGServerClassInterface = Class.forName(
                        "com.syrerio.twg.engine.TWGTaskServer", false,
                        TWGExtension.getExtClassLoader());
                  serverClass = Class.forName(this.getServerName(), false,
                        TWGExtension.getExtClassLoader());
               } catch (ClassNotFoundException e) {
                  throw new TWGTaskCreationException(
                        "unable to load server class: "+this.getServerName(), e);
               }
               if (isServerSameJVM()) {
                  if (!TWGServerClassInterface.isAssignableFrom(serverClass)) {
                     throw new TWGTaskCreationException(
                           "same jvm java server class must implement TWGTaskServer interface");
                  }
               }
            }
         }

         // Task Server Client Class Properties
         // indexed properties (Client.n.Class) specify a list of object classes that may
         // be bound to this task; each property is followed by a series of binding
         // properties with the following format:
         // Client.n.Tasks: taskID [,taskID][,taskID]...
         // Client.n.Task: taskID
         // Client.n.Bind: {Class|Class.soft|Instance}

         Set<String> boundClientClasses = new HashSet<String>();
         // Bindings are collected here and applied only after the task has been registered and
         // saved.
         i = 0;

         // Indexes run from 0 until the first missing Client.n.Class, so a gap ends the scan: with
         // Client.0 and Client.2 defined, Client.2 is ignored.
         do {
            Object[] formatArgs = { Integer.valueOf(i++) };

            clientClass = getProperty(MessageFormat.format("Client.{0}.Class",
                  formatArgs), null);

            if (clientClass != null) {

               // the class is registered if a managed object factory
               // exists for it

               boolean clientClassRegistered = false;
               // A client class counts as registered when a managed-object factory exists for it.
               TWGManagedObjectFactory mof = TWGManagedObjectFactory
                     .findFactoryForManagedObject(clientClass);
               if (mof != null) {
                  clientClassRegistered = true;
               }

               String clientTaskList = getProperty(MessageFormat.format(
                     "Client.{0}.Tasks", formatArgs), null);

               // parse the client task list

               if (clientTaskList != null) {
                  // Client.n.Tasks gives a list and Client.n.Task a single id; the last argument
                  // to addClient tells the two apart.
                  this.addClient(clientClass, clientTaskList, false);
               }

               clientTaskList = getProperty(MessageFormat.format(
                     "Client.{0}.Task", formatArgs), null);
               if (clientTaskList != null) {
                  this.addClient(clientClass, clientTaskList, true);
               }

               String clientBinding = getProperty(MessageFormat.format(
                     "Client.{0}.Bind", formatArgs), null);

               if (clientBinding != null) {
                  // Class binding needs a registered class or the task fails. Class.soft binds
                  // only if registered and is otherwise retried later by doSoftBindings. Instance
                  // marks the task for binding to instances.
                  if (clientBinding.equals("Class")) {
                     if (clientClassRegistered) {
                        boundClientClasses.add(clientClass);
                     } else {
                        throw new TWGTaskCreationException(
                              "unregistered client managed object class: "+clientClass);
                     }
                  } else if (clientBinding
                        .equals("Class.soft")) {
                     if (clientClassRegistered) {
                        boundClientClasses.add(clientClass);
                     }
                  } else if (clientBinding
                        .equals("Instance")) {
                     this.setBoundInstance(true);
                  } else {
                     throw new TWGTaskCreationException(
                           "invalid value for client bind: " + clientBinding);
                  }
               }
            }
         } while (clientClass != null);

         // Subtask Properties
         // indexed properties (Subtask.n) specify the attributes of a subtask:
         // Subtask.n.ID, Subtask.n.Menu, Subtask.n.MenuLocation,
         // Subtask.n.Context, Subtask.n.Actions, Subtask.n.Privileges,
         // Subtask.n.Description
         parseSubTasks(refresh);

         // ServiceNode Forward Properties
         // single value property (ServiceNode.Forward) describes the
         // ServiceNode commands that are forwarded to the task, like the
         // notification code and ipc flags
         // indexed properties (ServiceNode.Forward.Class.n)
         // describe the specific classes to be forwarded to the task
         // ServiceNode.Forward: [command:nnnn] [subtask:{true|false}]
         // [lifecycle:{true|false}] [state:{true|false}] [addrchange:{true|false}]
         // ServiceNode.Forward.Class.n: class-name

         propVal = getProperty("ServiceNode.Forward", null);
         // Records whether a command: attribute was parsed, for the notification checks below.
         boolean commandCodeValid = false;

         if (propVal != null) {
            StringTokenizer tok = new StringTokenizer(propVal, "|");
            while (tok.hasMoreTokens()) {
               String token = tok.nextToken().trim();
               String attrib = null;
               String value = null;

               int index = token.indexOf(":");
               if (index >= 0) {
                  attrib = token.substring(0, index).trim();
                  value = token.substring(index + 1).trim();
               } else {
                  attrib = token;
                  value = null;
               }

               if (attrib.equals("command")) {
                  if (value != null) {
                     try {
                        // Integer.decode accepts decimal, 0x or # hex, and leading-zero octal, so
                        // "0x1234" gives 4660; the int is widened to the long command code.
                        this.setCommandCode(Integer.decode(value).intValue());
                        commandCodeValid = true;
                     } catch (NumberFormatException e) {
                        throw new TWGTaskCreationException(
                              "nnvalid value specified for property attribute ServiceNode.Forward: "
                                    + attrib, e);
                     }
                  } else {
                     throw new TWGTaskCreationException(
                           "no value specified for property attribute ServiceNode.Forward: "
                                 + attrib);
                  }
               } else if (attrib.equals("subtask")) {
                  if (value != null) {
                     // Each flag attribute sets or clears one bit; a flag attribute with no value
                     // clears its bit.
                     this.setIpcFlag(WANT_ACTIVATION_COMMAND, Boolean
                           .valueOf(value).booleanValue());
                  } else {
                     this.setIpcFlag(WANT_ACTIVATION_COMMAND, false);
                  }
               } else if (attrib.equals("lifecycle")) {
                  if (value != null) {
                     this.setIpcFlag(WANT_MO_LIFECYCLE_COMMAND, Boolean
                           .valueOf(value).booleanValue());
                  } else {
                     this.setIpcFlag(WANT_MO_LIFECYCLE_COMMAND, false);
                  }
               } else if (attrib.equals("state")) {
                  if (value != null) {
                     this.setIpcFlag(WANT_MO_STATE_COMMAND, Boolean.valueOf(
                           value).booleanValue());
                  } else {
                     this.setIpcFlag(WANT_MO_STATE_COMMAND, false);
                  }
               } else if (attrib.equals("addrchange")) {
                  if (value != null) {
                     this.setIpcFlag(WANT_MO_ADDRCHG_COMMAND, Boolean.valueOf(
                           value).booleanValue());
                  } else {
                     this.setIpcFlag(WANT_MO_ADDRCHG_COMMAND, false);
                  }
               } else {
                  throw new TWGTaskCreationException(
                        "invalid property attribute for ServiceNode.Forward: "
                              + attrib);
               }
            }
         }

         // notifications need a command code and a service node

         if ((this.ipcFlags != 0) && !commandCodeValid) {
            // Any forwarding flag needs both a command code and a service node, since every
            // forwarded command is addressed to that node with that code.
            throw new TWGTaskCreationException(
                  "command code must be specified to receive notifications");
         }

         if ((this.ipcFlags != 0) && (this.getServiceNode().length() == 0)) {
            throw new TWGTaskCreationException(
                  "service node must be specified to receive notifications");
         }

         // Name of every managed object class the task wants forwarded,
         // indexed from 0
         //

         i = 0;
         String mocName;
         // Indexed from 0 with the same gap rule as the client classes; on refresh the set was
         // replaced with an empty one.
         do {
            Object[] formatArgs = { Integer.valueOf(i++) };
            mocName = getProperty(
                  MessageFormat.format("ServiceNode.Forward.Class.{0}",
                        formatArgs), null);
            if (mocName != null) {
               this.classesOfInterest.InsertValue(mocName);
            }
         } while (mocName != null);

         // clean up and return

         try {
            // Only on creation: the task goes into the global task table and is saved. If saving
            // fails, the task is taken out of the table again so its id can be reused.
            if (!refresh) {
               TWGTask.putTask(this);

               // force persistent data to disk

               try {
                  save();
               } catch (TWGPersistentObjectSaveException pose) {
                  TWGRas.error(8192L, 
                              "TWGDefaultTask.initializeTaskFromProperties: exception saving task " + this.getID(), pose);
                  TWGTask.removeTask(this);
                  throw new TWGTaskCreationException(
                        "error saving task " + this.getID(), pose);
               }
            }
         } catch (TWGTaskException tce) {
            TWGRas.error(8192L, 
                         "TWGDefaultTask.initializeTaskFromProperties: duplicate task id", tce);
            // Errors from the task table keep their message as creation errors.
            throw new TWGTaskCreationException(tce.getMessage(), tce);
         }

         // Factory bindings are applied only now, after the task is registered; each failure is
         // logged and the other bindings still go ahead.
         Iterator iterator = boundClientClasses.iterator();
         while (iterator.hasNext()) {
            String mofClassName = (String) iterator.next();
            try {
               TWGManagedObjectFactory.addTask(mofClassName, this);
            } catch (TWGPersistentObjectSaveException pose) {
               TWGRas.error(8192L, 
                     "TWGDefaultTask.initializeTaskFromProperties: error binding task " + this.getID() + " to mof " + mofClassName, pose);
            }
         }

         // Instance bindings and the services listener are set up only on creation and only after
         // initialize() has run.
         if (initialized()) {
            if (!refresh) {
               doInstanceBindings();
               this.setServicesListener(); 
            }
         }
      } catch (TWGTaskCreationException tce) {
         TWGRas.error(8192L, 
               "TWGDefaultTask.initializeTaskFromProperties: throwing TaskCreationException", tce);
         throw tce;
      }
      
      if (TWGRas.isTraceTASK){
         TWGRas.exit(8192L, 
                     "TWGDefaultTask.initializeTaskFromProperties");
      }

      // True only for a refresh whose subtask changes could not be applied yet; the caller then
      // queues the task for updateDelayedTasks.
      return (this.newSubtasks != null);
   }

   /**
    * Reads Subtask.n entries from index 0 until the first missing ID. On creation each subtask is
    * added at once; on refresh they are collected and then applied through updateSubtasks.
    */
   private void parseSubTasks(boolean refresh) throws TWGTaskCreationException {
      int i = 0;
      String subtaskID;

      do {
         Object[] formatArgs = { Integer.valueOf(i++) };

         subtaskID = getProperty(MessageFormat.format(
               "Subtask.{0}.ID", formatArgs), null);

         if (subtaskID != null) {
            String menuList = getProperty(MessageFormat.format(
                  "Subtask.{0}.Menu", formatArgs), null);
            String menuLocation = getProperty(MessageFormat.format(
                  "Subtask.{0}.MenuLocation", formatArgs), null);
            String contextList = getProperty(MessageFormat.format(
                  "Subtask.{0}.Context", formatArgs), null);
            String actionList = getProperty(MessageFormat.format(
                  "Subtask.{0}.Actions", formatArgs), null);
            String privilegeList = getProperty(MessageFormat.format(
                  "Subtask.{0}.Privileges", formatArgs), null);
            String description = getProperty(MessageFormat.format(
                  "Subtask.{0}.Description", formatArgs), null);
            if (!refresh) {
               this.addSubtask(subtaskID, menuList, menuLocation, contextList,
                     actionList, privilegeList, description);
            } else {
               if (this.newSubtasks == null) {
                  this.newSubtasks = new HashMap<String, TWGSubtask>();
                  this.newSubtaskIDs = new StringValueSet();
               }
               // Missing attributes are passed as null to the subtask constructor.
               this.newSubtasks.put(subtaskID, new TWGSubtask(subtaskID,
                     menuList, menuLocation, contextList, actionList,
                     privilegeList, description));
               this.newSubtaskIDs.InsertValue(subtaskID);
            }
         }
      } while (subtaskID != null);

      // Applies the collected subtasks at once when possible; updateSubtasks leaves them waiting
      // otherwise.
      if (refresh) {
         updateSubtasks();
      }
   }

   /**
    * Tries the Class.soft bindings again after a restore with unchanged properties, for factories
    * that were missing when the task was created.
    */
   private void doSoftBindings() {
      if (TWGRas.isTraceTASK){
         TWGRas.entry(8192L, 
                      "TWGDefaultTask.doSoftBindings: taskID="+this.getID());
      }
      int i = 0;

      Set<String> boundClientClasses = null;

      String clientBinding;
      // This scan ends at the first missing Client.n.Bind, unlike the creation scan, which ends at
      // the first missing Client.n.Class.
      do {
         Object[] formatArgs = { Integer.valueOf(i++) };
         clientBinding = getProperty(MessageFormat.format(
               "Client.{0}.Bind", formatArgs), null);
         if (clientBinding != null) {
            if (clientBinding.equals("Class.soft")) {

               String clientClass = getProperty(MessageFormat.format(
                     "Client.{0}.Class", formatArgs), null);
               if (boundClientClasses == null) {
                  boundClientClasses = new HashSet<String>();
               }
               boundClientClasses.add(clientClass);
            }
         }
      } while (clientBinding != null);

      // Each collected class is bound through addTask; a failed save is logged, and the loop goes
      // on with the next class.
      if (boundClientClasses != null) {
         Iterator iterator = boundClientClasses.iterator();
         while (iterator.hasNext()) {
            String mofClassName = (String) iterator.next();
            try {
               TWGManagedObjectFactory.addTask(mofClassName, this);
            } catch (TWGPersistentObjectSaveException pose) {
               TWGRas.error(8192L, 
                     "TWGDefaultTask.doSoftBindings: error binding task " + this.getID() + " to mof " + mofClassName, pose);
            }
         }
      }

      if (TWGRas.isTraceTASK){
         TWGRas.exit(8192L, 
                     "TWGDefaultTask.doSoftBindings: taskID="+this.getID());
      }

   }

   /**
    * Applies subtask changes found on refresh once the scheduler is ready; until then newSubtasks
    * stays set and the changes wait.
    */
   private void updateSubtasks() {
      if (TWGRas.isTraceTASK){
         TWGRas.entry(8192L, 
                      "TWGDefaultTask.updateSubtasks: taskID="+this.getID());
      }
      if (newSubtasks != null
            && TWGTask.isSchedulerReady()) {
         StringValueSet oldSubtaskIDs = new StringValueSet();
         Iterator iterator = this.getSubtaskIds().iterator();
         while (iterator.hasNext()) {
            String oldId = (String) iterator.next();
            oldSubtaskIDs.InsertValue(oldId);
         }

         // Example: old {A, B} and new {B, C} give deleted {A}, changed {B} and added {C}. They
         // are applied in that order: delete, update, add.
         StringValueSet deletedSubtaskIDs = StringValueSet.Difference(
               oldSubtaskIDs, newSubtaskIDs);
         StringValueSet changedSubtaskIDs = StringValueSet.Intersect(
               newSubtaskIDs, oldSubtaskIDs);
         StringValueSet addedSubtaskIDs = StringValueSet.Difference(
               newSubtaskIDs, oldSubtaskIDs);

         for (int i = 0; i < deletedSubtaskIDs.Length(); i++) {
            String subtaskID = deletedSubtaskIDs.GetValue(i);
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                           "TWGDefaultTask.updateSubtasks: delete subtask " + subtaskID);
            }
            this.removeSubtask(subtaskID);
         }

         for (int i = 0; i < changedSubtaskIDs.Length(); i++) {
            String subtaskID = changedSubtaskIDs.GetValue(i);
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                            "TWGDefaultTask.updateSubtasks: modify subtask " + subtaskID);
            }
            TWGSubtask oldSubtask = this.getSubtask(subtaskID);
            TWGSubtask newSubtask = newSubtasks.get(subtaskID);
            oldSubtask.update(newSubtask);
         }

         for (int i = 0; i < addedSubtaskIDs.Length(); i++) {
            String subtaskID = addedSubtaskIDs.GetValue(i);
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                           "TWGDefaultTask.updateSubtasks: add subtask " + subtaskID);
            }
            this.addSubtask(subtaskID, newSubtasks.get(subtaskID));
         }

         // Cleared before saving, so a failed save does not apply the same changes again.
         newSubtasks = null;
         newSubtaskIDs = null;

         Exception ex = null;
         try {
            this.setSaveRequired();
            save();
         } catch (MissingResourceException mre) {
            ex = mre;
         } catch (TWGPersistentObjectSaveException pose) {
            ex = pose;
         }

         if (ex != null) {
            TWGRas.error(8192L, 
                  "TWGDefaultTask.updateSubtasks: exception updating subtasks for task " + this.getID(), ex);
         }
      }
      if (TWGRas.isTraceTASK){
         TWGRas.exit(8192L, 
                     "TWGDefaultTask.updateSubtasks: taskID="+this.getID());
      }
   }

   /**
    * The superclass restores its data first. This class's block is read only on the pass that does
    * not resolve object references, and it must be present.
    */
   protected void restoreData(TWGPersistentObjectDictionary dictionary,
         boolean resolveObjectReferences)
         throws TWGPersistentObjectRestoreException {
      super.restoreData(dictionary, resolveObjectReferences);

      try {

         if (!resolveObjectReferences) {

            // The layout matches flatten: an int of flags, the long command code, an int class
            // count, that many UTF class names, and then the 16-byte properties hash.
            byte[] data = dictionary
                  .get("com.syrerio.twg.engine.TWGDefaultTask");
            if (data == null) {
               throw new TWGPersistentObjectRestoreException("no data");
            }

            TWGByteArrayInputStream buffer = new TWGByteArrayInputStream(data,
                  0, data.length);
            try {

               // Read as an int and narrowed to a byte; only the four saved flag bits can be set.
               this.ipcFlags = (byte) buffer.readInt();
               this.commandCode = buffer.readLong();

               int classCount = buffer.readInt();
               for (int i = 0; i < classCount; i++) {
                  String className = buffer.readUTF();

                  // data store version 1 stored a settings count after
                  // each class name; skip it
                  if (this.dataStoreVersion == 1) {
                     // Data store version 1 has an extra int after each class name; it is read
                     // only to step past it.
                     int numberOfSettings = buffer.readInt();
                  }

                  this.classesOfInterest.InsertValue(className);

               }

               // Older blocks end before the hash; md5Hash then keeps its initial value for the
               // comparison below.
               if (buffer.available() > 0) {
                  buffer.read(this.md5Hash, 0, this.md5Hash.length);
               }

               // A byte-by-byte comparison; the first difference marks the properties as changed,
               // and checkPersistentStoreLevel then reparses them.
               byte[] newMd5Hash = hashProperties();
               for (int i = 0; i < this.md5Hash.length; i++) {
                  if (this.md5Hash[i] != newMd5Hash[i]) {
                     this.propertiesChanged = true;
                     break;
                  }
               }

               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                        "TWGDefaultTask.restoreData: taskID="+this.getID()+": changed="+this.propertiesChanged+", md5Hash="+IntelByteBuffer.BytesToString(this.md5Hash)+", newMd5Hash="+IntelByteBuffer.BytesToString(newMd5Hash));
               }

            } finally {
               try {
                  buffer.close();
               } catch (IOException e) {
                  TWGRas.error(8192L, 
                        "TWGDefaultTask.restoreData: exception!", e);
               }
            }
         }
      } catch (UTFDataFormatException exception) {
         TWGRas.error(8192L, 
               "TWGDefaultTask.restoreData: exception!", exception);
         throw new TWGPersistentObjectRestoreException(exception.toString(),
               exception);
      }
   }

   // command code

   public long getCommandCode() {
      return this.commandCode;
   }

   /**
    * The task is marked for saving only when the value actually changes.
    */
   public void setCommandCode(long commandCode) {
      if (this.commandCode != commandCode) {
         this.commandCode = commandCode;
         this.setSaveRequired();
         UpdateShadowVersion();
      }
   }

   // ipc flags

   // ipc flags are passed as a mask here for code legibility; the bits are
   // kept in the ipcFlags byte.

   public void setIpcFlag(byte flag, boolean value) {
      // flag is a mask: with ipcFlags 0x05, clearing 0x04 leaves 0x01 and setting 0x08 gives 0x0d.
      if (value) {
         this.ipcFlags |= flag;
      } else {
         this.ipcFlags &= ~flag;
      }
      // Unlike setCommandCode, the task is marked for saving even when the bit was already in the
      // wanted state.
      this.setSaveRequired();
      UpdateShadowVersion();
   }

   /**
    * This class's block is stored under the class name key before the superclass saves its own
    * data; flatten also updates md5Hash as it runs.
    */
   protected void saveData(TWGPersistentObjectDictionary dictionary)
         throws TWGPersistentObjectSaveException {
      TWGByteArrayOutputStream bytes = new TWGByteArrayOutputStream();

      flatten(bytes);
      try {
         dictionary.put("com.syrerio.twg.engine.TWGDefaultTask", bytes.toByteArray());
         super.saveData(dictionary);
      } catch (TWGPersistentObjectSaveException saveException) {
         TWGRas.error(8192L, 
               "TWGDefaultTask.saveData: exception!", saveException);
         throw saveException;
      }
   }

   /**
    * Save the task in a byte array output stream
    * 
    * @param data -
    *           the TWGByteArrayOutputStream where the task is written
    */
   private void flatten(TWGByteArrayOutputStream data) {
      // Written as an int; restoreData reads it back with readInt and narrows it to a byte.
      data.writeInt(this.ipcFlags & IPCFLAGS_SAVE_MASK);

      data.writeLong(this.commandCode);

      int length;

      // Locked so the count written matches the names that follow it.
      synchronized (this.classesOfInterest) {
         length = this.classesOfInterest.Length();

         data.writeInt(length);
         String[] classes = this.classesOfInterest.AccessValues();
         for (int i = 0; i < length; i++) {
            data.writeUTF(classes[i]);
         }
      }

      // Recomputed at each save, so the next restore compares against the properties as they were
      // when this block was written.
      this.md5Hash = hashProperties();
      data.write(this.md5Hash, 0, this.md5Hash.length);
   }

   // Utility methods //////////////////////////////////////////////////
   //
   //

   /** Returns true if this task's service node is up */
   private boolean checkServiceNode() {
      boolean rc = false;
      try {
         // Exceptions are logged and counted as a node that is not connected.
         rc = ServiceNode.ConnectionActive(this.getServiceNode());
      } catch (BadServiceNodeImplException bsn) {
         TWGRas.error(8192L, 
               "TWGDefaultTask.checkServiceNode: taskID="+this.getID()+", service node="+this.getServiceNode(), bsn);
      } catch (ServiceNodeException sne) {
         TWGRas.error(8192L, 
               "TWGDefaultTask.checkServiceNode: taskID="+this.getID()+", service node="+this.getServiceNode(), sne);
      }
      if (TWGRas.isTraceTASK){
         TWGRas.debug(8192L, 
               "TWGDefaultTask.checkServiceNode: taskID="+this.getID()+", service node="+this.getServiceNode()+", return "+rc);
      }
      return rc;
   }

   /**
    * Reports whether the task's server can take work. A task with no service node is ready at
    * once; otherwise its node must be connected. For tasks that take activation commands, the
    * server record must also have been marked ready by handleReadyForActivations.
    */
   private boolean serverTaskIsReady() {
      if (TWGRas.isTraceTASK){
         TWGRas.entry(8192L, 
                      "TWGDefaultTask.serverTaskIsReady: taskID="+this.getID());
      }
      boolean done = true;
      if (this.getServiceNode().length() != 0) {
         if (TWGRas.isTraceTASK){
            TWGRas.entryExit(8192L, 
                  "TWGDefaultTask.serverTaskIsReady: service node="+this.getServiceNode());
         }
         done = checkServiceNode();
         if (done) {
            if ((this.ipcFlags & WANT_ACTIVATION_COMMAND) != 0) {
               synchronized (this.activeServerNodes) {
                  // Falls back to the shared map when this task holds no record of its own, for
                  // example after its share has been released.
                  ServerActivationRecord actrec = serverActivation;
                  if (actrec == null) {
                     actrec = activeServerNodes.get(getServiceNode());
                  }
                  if (actrec == null) {
                     TWGRas
                           .error(8192L, 
                                 "TWGDefaultTask.serverTaskIsReady: server activation record not found for service node "+this.getServiceNode());
                     done = false;
                  } else {
                     done = actrec.isReady;
                  }
               }
            }
         }
      }
      if (TWGRas.isTraceTASK){
         TWGRas.exit(8192L, 
               "TWGDefaultTask.serverTaskIsReady: taskID="+this.getID()+", return "+done);
      }
      return done;
   }

   /**
    * GenericPoller calls this during activation and deactivation waits. In state 2 it reports
    * server readiness. In state 4 it reports whether the server thread has ended or the server
    * process has exited. Any other state, or a task without a record, counts as done.
    */
   public boolean isDone() {
      if (TWGRas.isTraceTASK){
         TWGRas.entryH(8192L, 
                       "TWGDefaultTask.isDone: taskID="+this.getID());
      }
      boolean done = true;
      switch (getState()) {
         case 2 :
            done = serverTaskIsReady();
            break;
         case 4 :
            synchronized (activeServerNodes) {
               if (this.serverActivation != null) {
                  if (this.serverActivation.serverTask != null) {
                     done = !isActivationThreadAlive();
                  } else if (this.serverActivation.serverProcess != null) {
                     // Process.exitValue throws IllegalThreadStateException while the process is
                     // still running, and that is how a running process is told apart from one
                     // that has exited.
                     try {
                        int exitValue = this.serverActivation.serverProcess
                              .exitValue();
                        TWGRas.debug(8192L, 
                                     "exit value of server process is "+exitValue);
                     } catch (IllegalThreadStateException e) {
                        done = false;
                     }
                  }
               }
            }
      }
      if (TWGRas.isTraceTASK){
         TWGRas.exitH(8192L, 
               "TWGDefaultTask.isDone: taskID="+this.getID()+", return "+done);
      }
      return done;
   }

   /**
    * The poller calls this when waiting ends; complete is false when the wait ran out. Only state
    * 4 is handled. A server that is still running is forced to end, the record is released,
    * deactivation is reported, and a task marked deleted is removed.
    */
   public void done(boolean complete) {
      if (TWGRas.isTraceTASK){
         TWGRas.entryH(8192L, 
                      "TWGDefaultTask.done: taskID="+this.getID()+", complete="+complete);
      }
      switch (getState()) {
         case 4 :
            synchronized (activeServerNodes) {
               if (!complete && (this.serverActivation != null)) {
                  if (this.serverActivation.serverTask != null) {
                     if (isActivationThreadAlive()) {
                        TWGRas
                              .error(
                                    8192L, 
                                    "TWGDefaultTask.done: wait for server thread termination expired for task "+this.getID());
                        terminateActivationThread();
                     }
                  } else if (this.serverActivation.serverProcess != null) {
                     TWGRas
                           .error(
                                 8192L, 
                                 "TWGDefaultTask.done: wait for server process termination expired for task "+this.getID());
                     this.serverActivation.serverProcess.destroy();
                  }
               }
               // The record is dropped whether or not the wait completed, so later isDone calls
               // report done.
               this.serverActivation = null;
            }
            serverDeactivationComplete();
            // A deleted task is removed only after its server has been shut down.
            if (isTaskDeleted()) {
               deleteTask(this);
            }
            break;
      }
      if (TWGRas.isTraceTASK){
         TWGRas.exitH(8192L, 
                      "TWGDefaultTask.done: taskID="+this.getID());
      }
   }

   /**
    * Makes the same-JVM server with its no-argument constructor. Errors are logged and null is
    * returned, which makes serverActivate fail.
    */
   private TWGTaskServer createServerTask() {
      TWGTaskServer serverTask = null;
      Throwable exception = null;
      try {
         Class serverClass = Class.forName(getServerName(), false, TWGExtension
               .getExtClassLoader());
         // The cast holds for classes that passed the TWGTaskServer check when the task was
         // created.
         serverTask = (TWGTaskServer) serverClass.newInstance();
      } catch (ClassNotFoundException cnf) {
         exception = cnf;
      } catch (IllegalAccessException iae) {
         exception = iae;
      } catch (InstantiationException ie) {
         exception = ie;
      }
      if (exception != null) {
         TWGRas
               .error(8192L, 
                     "TWGDefaultTask.createServerTask: exception creating server task in same JVM", exception);
      }
      return serverTask;
   }
   
   /**
    * InsertValue reports whether the set changed, so a duplicate name returns false and does not
    * mark the task for saving.
    */
   public boolean addClassOfInterest(String mocName) {
      boolean changed = this.classesOfInterest.InsertValue(mocName);
      if (changed) {
         this.setSaveRequired();
      }
      if (TWGRas.isTraceTASK){
         TWGRas.debug(8192L, 
                     "TWGDefaultTask.addClassOfInterest: "+mocName+", modified="+changed);
      }
      return changed;
   }
   
   public boolean removeClassOfInterest(String mocName) {
      boolean changed = this.classesOfInterest.RemoveValue(mocName);
      if (changed) {
         this.setSaveRequired();
      }
      if (TWGRas.isTraceTASK){
         TWGRas.debug(8192L, 
                     "TWGDefaultTask.removeClassOfInterest: "+mocName+", modified="+changed);
      }
      return changed;
   }

   /**
    * Runs after a restore. If the properties hash changed, the task reparses its properties with
    * refresh, and a task whose subtask changes must wait is queued for updateDelayedTasks. Reparse
    * errors are only logged, and the task keeps its restored data. If nothing changed, only the
    * soft bindings are tried again.
    */
   protected void checkPersistentStoreLevel() {
      super.checkPersistentStoreLevel();
      if (this.propertiesChanged) {
         Exception ex = null;
         try {
            if (initializeTaskFromProperties(true)) {
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, 
                              "TWGDefaultTask.checkPersistentStoreLevel: update to subtasks delayed for task "+this.getID());
               }
               // The list is created when the first task must wait.
               if (tasksToUpdate == null) {
                  tasksToUpdate = new ArrayList<TWGDefaultTask>();
               }
               tasksToUpdate.add(this);
            }
         } catch (TWGTaskCreationException tce) {
            ex = tce;
         } catch (MissingResourceException mre) {
            ex = mre;
         }
         if (ex != null) {
            TWGRas.error(8192L, 
                  "TWGDefaultTask.checkPersistentStoreLevel: exception caught", ex);
         }
      } else {
         doSoftBindings();
      }
   }

   /*
    * if a reload of the task properties requires subtask changes that
    * could not be applied yet, the task is kept in this list.
    * updateDelayedTasks() calls updateSubtasks() on each of these tasks
    * to apply the pending changes.
    */
   private static List<TWGDefaultTask> tasksToUpdate = null;
   
   /**
    * Gives each queued task one more updateSubtasks call under the class lock, then drops the
    * whole list.
    */
   public static void updateDelayedTasks() {
      synchronized (TWGDefaultTask.class) {
         if (tasksToUpdate != null) {
            Iterator<TWGDefaultTask> iterator = tasksToUpdate.iterator();
            while (iterator.hasNext()) {
               TWGDefaultTask task = iterator.next();
               task.updateSubtasks();
            }
            tasksToUpdate = null;
         }
      }
   }
   
   /**
    * Returns a 16-byte MD5 digest of the properties and the twg.task.samejvm setting, so a change
    * to either can be found at restore. The digest is computed only when a properties file name is
    * set and the properties are loaded.
    */
   private byte[] hashProperties() {
      byte[] newMd5Hash = null;
      try {
         // hash the properties in canonical sort order
         // the sort order is necessary to prevent the reordering done
         // by a properties object from triggering a change in the hash.
         if (!this.propertiesFileName.equals("") && this.props != null) {
            // The names are copied out and sorted so equal properties give the same digest
            // whatever order Properties lists them in.
            String[] propNames = new String[this.props.size()];
            Enumeration e = this.props.propertyNames();
            int i = 0;
            while (e.hasMoreElements()) {
               propNames[i++] = (String) e.nextElement();
            }
            StringValueSet.Sort(propNames, 0, propNames.length);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            for (i = 0; i < propNames.length; i++) {
               // Each name's UTF-8 bytes are fed in, followed by its value's bytes.
               md5.update(propNames[i].getBytes("UTF8"));
               md5.update(this.props.getProperty(propNames[i], "").getBytes("UTF8"));
            }

            // fold in the twg.task.samejvm setting - it can change too
            md5.update(TWGConfigProperties.get("twg.task.samejvm").getBytes());
            newMd5Hash = md5.digest();
         } else {
            if (TWGRas.isTraceTASK){
               TWGRas.debug(8192L, 
                           "TWGDefaultTask.hashProperties: propertiesFileName is empty or props is null");
            }
         }
      } catch (NoSuchAlgorithmException nsax) {
         TWGRas.error(8192L, 
               "TWGDefaultTask.hashProperties: error loading MD5", nsax);
      } catch (UnsupportedEncodingException uee) {
         TWGRas.error(8192L, 
               "TWGDefaultTask.hashProperties: error updating MD5", uee);
      }
      // Any failure or skipped hash still returns a 16-byte array, so callers can compare byte by
      // byte without checking the length.
      if (newMd5Hash == null) {
         newMd5Hash = new byte[16];
      }
      return newMd5Hash;
   }

   /**
    * The flag is ignored.
    */
   public void setDebugTaskActivation(boolean flag) {
   }

   /**
    * Debug activation is reported as off for every task of this class.
    */
   public boolean isDebugTaskActivation() {
      return false;
   }
}
