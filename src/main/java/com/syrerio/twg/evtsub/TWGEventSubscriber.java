/*
 * Runs the event subscription server as a task server. serverActivate creates the service node.
 * run loads and initializes the subscription manager with that node, tells the remote task manager
 * the server is ready, and then blocks. serverDeactivate closes the node and wakes run so it can
 * return. The deactivated flag, guarded by waitobj, is the state shared between the run thread and
 * the caller of serverDeactivate. run hands on whatever node serverActivate last stored, so a
 * successful activation is expected to come first; the subtask callbacks only trace.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.io.File;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")


public class TWGEventSubscriber implements TWGTaskServer
{
   //
   // Public constants
   //

   public static final String TASK_ID = "Tivoli|EventSubscription|TWGEventSubscriptionServer";

   //
   // Managers to be loaded before initialization.
   //
   private static final String[] classNames = {
      "com.syrerio.twg.evtsub.TWGEventSubscriptionManager",
   };

   //
   // Instance data
   //

   private TWGEventSubscriberServiceNode  esServiceNode = null;
   /**
    * Maps each manager class name to its loaded Class object; loading through Class.forName also
    * runs that class's static initialization.
    */
   private HashTbl                        classRefs     = new HashTbl();
   /**
    * Monitor for the deactivated flag and for the wait/notify handshake between run and
    * serverDeactivate.
    */
   private Object                         waitobj       = new Object();
   /**
    * Becomes true once serverDeactivate has run; it is only read and written while holding
    * waitobj.
    */
   private boolean                        deactivated   = false;

   //
   // Constructor
   //

   public TWGEventSubscriber(
   )
   {
      TWGRas.entryExit(
         128L,
         "TWGEventSubscriber.TWGEventSubscriber"
      );
   }

   //-------------------------------------------------------------------------------
   // Methods
   //-------------------------------------------------------------------------------

   public void run(
   )
   {
      // Renames the calling thread, so whichever thread invokes run carries this name in traces
      // and thread dumps.
      Thread eventSubscriberMain = Thread.currentThread();
      eventSubscriberMain.setName("TWGEventSubscriberMain");

      if (TWGRas.isTraceALERTS)
         TWGRas.entry(
            128L,
            "TWGEventSubscriber.run()"
         );

      boolean error = false;
      String path = "";

      path = TWGEnvironment.getDataDirectory() + File.separator;

      //
      // Register the managers to be initialized
      //
      for (int i = 0; i < classNames.length; i++) {
         // A missing class is recorded rather than rethrown, so the remaining names are still
         // tried and the later steps are skipped.
         try {
            classRefs.put(
               classNames[i],
               Class.forName(classNames[i])
            );
         }
         catch (java.lang.ClassNotFoundException e) {
            TWGRas.error(
               128L,
               "TWGEventSubscriber.run: exception!",
               e
            );
            System.out.println(e.getMessage());
            e.printStackTrace();
            error = true;
         }
      }

      //
      // Initialize the managers
      //
      if (!error && !TWGEventSubscriptionManager.initialize(esServiceNode)) {
         // Reached only when every class loaded but initialize returned false; the short-circuit
         // on error keeps initialize from being called after a load failure.
         final String msg = "Event Subscription Manager initialization failed";
         TWGRas.error(
            128L,
            msg
         );
         System.out.println(msg);
         error = true;
      }

      if (TWGOutput.outputEnabled)
         System.out.println(
            "TWGEventSubscriber initializations finished "
            + (error ? "unsuccessfully" : "successfully")
         );

      // On any failure the server is never announced, and run returns at once instead of blocking.
      if (!error) {
         // Tell the task manager that we are available.
         TWGRemoteTaskManager.taskServerReady(esServiceNode, TASK_ID);
         // Block until serverDeactivate notifies.
         synchronized(waitobj) {
            // The loop rechecks the flag, so a deactivation that came before the wait, or a
            // spurious wakeup, does not leave the thread waiting; an interrupt also ends the wait
            // and lets run return.
            try {
               while (!deactivated)
                  waitobj.wait();
            } catch (InterruptedException ie) { }
         }
      }

      if (TWGRas.isTraceALERTS)
         TWGRas.exit(
            128L,
            "TWGEventSubscriber.run()"
         );
   }


   /**
    * Creates the service node used by run and the subscription manager, and returns false when
    * construction fails, leaving the node null.
    */
   public boolean serverActivate(
      TWGTask task
   )
   {
      if (TWGRas.isTraceALERTS)
         TWGRas.entry(
            128L,
            "TWGEventSubscriber.serverActivate"
         );

      // Clears the flag so that a server activated again after a deactivation blocks in run once
      // more.
      synchronized(waitobj) {
         deactivated = false;
      }

      try {
         esServiceNode = new TWGEventSubscriberServiceNode();
      }
      catch (ServiceNodeException snx) {
         TWGRas.error(
            128L,
            "TWGEventSubscriber.serverActivate: exception!",
            snx
         );
         System.out.println(snx.getMessage());
         snx.printStackTrace();
         esServiceNode = null;
      }

      if (TWGRas.isTraceALERTS)
         TWGRas.exit(
            128L,
            "TWGEventSubscriber.serverActivate"
         );

      return(esServiceNode != null);
   }

   /**
    * Closes the node first and then releases the thread blocked in run.
    */
   public void serverDeactivate(
   )
   {
      if (TWGRas.isTraceALERTS)
         TWGRas.entry(
            128L,
            "TWGEventSubscriber.serverDeactivate"
         );

      try {
         if (esServiceNode != null)
            esServiceNode.Close();
      }
      catch (ServiceNodeException snx) {
         TWGRas.error(
            128L,
            "TWGEventSubscriber.serverDeactivate: exception!",
            snx
         );
         System.out.println(snx.getMessage());
         snx.printStackTrace();
      }

      finally {
         // Clearing the node in finally drops it even when Close throws, so a later deactivate
         // does not try to close it again.
         esServiceNode = null;
      }

      synchronized(waitobj) {
         deactivated = true;
         // Setting the flag and calling notifyAll under the same lock as the wait means the wakeup
         // cannot be lost.
         waitobj.notifyAll();
      }

      if (TWGRas.isTraceALERTS)
         TWGRas.exit(
            128L,
            "TWGEventSubscriber.serverDeactivate"
         );
   }

   //-------------------------------------------------------------------------------
   // Subtask Methods
   //
   // Subtasks are not used; these only trace.
   //-------------------------------------------------------------------------------


   public int subtaskActivate(
      TWGTaskActivation act
   )
   {
      if (TWGRas.isTraceALERTS)
         TWGRas.entryExit(
            128L,
            "TWGEventSubscriber.subtaskActivate"
         );

      // Returns 0 for every activation because subtasks are not used.
      return(0);
   }


   public void subtaskDeactivate(
      TWGTaskActivation act
   )
   {
      if (TWGRas.isTraceALERTS)
         TWGRas.entryExit(
            128L,
            "TWGEventSubscriber.subtaskDeactivate"
         );
   }
}
