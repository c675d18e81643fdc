/*
 * Delivers Alert Manager events and publish/unpublish notices, arriving as commands on a
 * ServiceNode, to registered TWGEventListener objects. setServiceNode must come first: it stores
 * the node and command code that subscribe commands use, and creates a CommandProcessor that
 * registers for that code. Incoming commands are either decoded on the caller's thread or queued
 * for one daemon thread; notifyEventListeners then turns them into a base event or a
 * publish/unpublish object for every listener. The listener list doubles as the lock that keeps
 * subscribing, removing and dispatching from interleaving, and unsetServiceNode deregisters and
 * stops the worker thread.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 * <P>Receives TWGBaseEvent objects from the TWG Alert Manager and notifies the
 * TWGEventListener</P>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGEventListenerManager {

  /**
   * Null until setServiceNode and again after unsetServiceNode; while null, both send helpers
   * return false without sending anything.
   */
  private static ServiceNode serviceNode;
  /**
   * Used both to build subscribe commands and to match incoming commands in
   * CommandProcessor.CommandReceived; the unsubscribe command is built without it.
   */
  private static long commandCode;

  /**
   * Cleared under the class lock in unsetServiceNode, after its deregister has waited for any
   * worker thread to finish.
   */
  private static CommandProcessor cmdProcessor;

  /**
   * Also the monitor for every access to the list, so dispatch never runs while a listener is
   * being added or removed.
   */
  private static Vect eventListeners = new Vect();

  // static methods only; prevents instantiation
  private TWGEventListenerManager() { }

  /**
   * Set up TWGEventListenerManager
   *
   * @param svcNode   ServiceNode that Alert Manager commands will be sent over
   * @param cmdCode   command code to use when sending commands
   * @param cmdThread if true, use background thread; if false, don't use background thread
   */
  public static void setServiceNode(ServiceNode svcNode, long cmdCode, boolean cmdThread) {
    if (TWGRas.isTraceALERTS)
      TWGRas.debug(128L, "TWGEventListenerManager.setServiceNode()");

    serviceNode = svcNode;
    commandCode = cmdCode;
    // The processor registers with svcNode as soon as it is built, so commands can arrive before
    // any listener exists; notifyEventListeners returns early in that case.
    cmdProcessor = new CommandProcessor(svcNode, cmdCode, cmdThread);
  }

  /**
   * Stop using ServiceNode that was used in  setServiceNode
   */
  public static void unsetServiceNode() {
    if (TWGRas.isTraceALERTS)
      TWGRas.debug(128L, "TWGEventListenerManager.unsetServiceNode()");

    // The class lock makes the null check and clearing of cmdProcessor one step, so two concurrent
    // calls cannot both deregister it.
    synchronized(TWGEventListenerManager.class) {
      if (cmdProcessor != null) {
        cmdProcessor.deregister();
        cmdProcessor = null;
      }
    }
    serviceNode = null;
  }

  /**
   * Add a listener for events
   *
   * @param listener TWGEventListener object
   */
  public static boolean addTWGEventListener(TWGEventListener listener) {
    if (TWGRas.isTraceALERTS)
      TWGRas.debug(128L,"TWGEventListenerManager.addTWGEventListener()");

    // Holding the list lock through the synchronous subscribe means notifications wait until the
    // new listener has received the replayed publish objects and joined the list.
    synchronized (eventListeners) {
      TWGEventSubscribeCommand cmd = new TWGEventSubscribeCommand(commandCode);
      // send the subscribe command synchronously
      boolean sent = sendCommand(cmd);
      // A failed send (no service node, or a logged exception) returns false and the listener is
      // not retained.
      if (!sent)
        return false;
      // ReturnCode is only read once the send succeeded; any nonzero code from the Alert Manager
      // rejects the subscription.
      if (cmd.ReturnCode() != 0L) {
        if (TWGRas.isTraceALERTS)
          TWGRas.debug(128L, "TWGEventListenerManager.addTWGEventListener(): subscribe command rc = "
            + Long.toHexString(cmd.ReturnCode()));
        return false;
      }
      // Send each publish object in the response to the new listener
      TWGPublish[] pubList = cmd.getPublishObjects();
      // Every add sends its own subscribe; the returned publish objects are replayed in order to
      // the new listener only, and objects of other types are skipped.
      if (pubList != null) {
        for (int i = 0; i < pubList.length; i++) {
          TWGPublish pub = pubList[i];
          if (pub instanceof TWGPublishEventType) {
            listener.receivePublishEventType((TWGPublishEventType) pub);
          } else if (pub instanceof TWGPublishDetail) {
            listener.receivePublishDetail((TWGPublishDetail) pub);
          } else if (pub instanceof TWGPublishTextTemplate) {
            listener.receivePublishTextTemplate((TWGPublishTextTemplate) pub);
          }
        }
      }
      // Retain the listener
      eventListeners.addElement(listener);
      return true;
    }
  }

  /**
   * Remove a listener for events
   *
   * @param listener TWGEventListener object
   */
  public static void removeTWGEventListener(TWGEventListener listener) {
    if (TWGRas.isTraceALERTS)
      TWGRas.debug(128L,"TWGEventListenerManager.removeTWGEventListener()");

    synchronized(eventListeners) {
      // Removing a listener that is not in the list changes nothing, yet if the list is then empty
      // an unsubscribe is still sent.
      eventListeners.removeElement(listener);
      if (eventListeners.isEmpty()) {
        // The unsubscribe goes out only when the last listener leaves; it is sent asynchronously
        // and its result is ignored.
        TWGEventUnsubscribeCommand cmd = new TWGEventUnsubscribeCommand();
        // send the unsubscribe command asynchronously
        sendAsynchCommand(cmd);
      }
    }
  }

  /**
   * Decodes a received command by its parameter count: one parameter is a serialized TWGBaseEvent;
   * more than one means parameter 0 holds an ASCIIZ class name and parameter 1 the serialized
   * object. Zero parameters or an unrecognized class name deliver nothing.
   */
  private static void notifyEventListeners(Command cmd) {
    synchronized(eventListeners) {
      int numListeners = eventListeners.size();
      if (numListeners == 0) {
        return; // no reason to go through all this work
      }

      if (cmd.NumInputParms() == 1 ) {
        TWGBaseEvent event = new TWGBaseEvent(new IntelByteBuffer(cmd.InputParm(0)));
        if (TWGRas.isTraceALERTS)
          TWGRas.debug(128L,"TWGEventListenerManager.notifyEventListeners(): " + numListeners + " listener(s), receive event");
        for (Enumeration e = eventListeners.elements(); e.hasMoreElements(); ) {
          TWGEventListener listener = (TWGEventListener) e.nextElement();
          // Each listener gets its own TWGBaseEvent built from the decoded one rather than the
          // shared instance.
          listener.receiveEvent(new TWGBaseEvent(event));
        }
      }
      else if (cmd.NumInputParms() > 1) {
        // The class name is read from offset 0 and matched exactly against the fully qualified
        // names below.
        String className = IntelByteBuffer.ReadASCIIZ(cmd.InputParm(0), 0);
        if (className.equals("com.syrerio.twg.alertmgr.TWGPublishEventType")) {
          TWGPublishEventType pub = new TWGPublishEventType(new IntelByteBuffer(cmd.InputParm(1)));
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L,"TWGEventListenerManager.notifyEventListeners(): " + numListeners + " listener(s), receive publish event type");
          for (Enumeration e = eventListeners.elements(); e.hasMoreElements(); ) {
            TWGEventListener listener = (TWGEventListener) e.nextElement();
            listener.receivePublishEventType(new TWGPublishEventType(pub));
          }
        } else if (className.equals("com.syrerio.twg.alertmgr.TWGPublishDetail")) {
          TWGPublishDetail pub = new TWGPublishDetail(new IntelByteBuffer(cmd.InputParm(1)));
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L,"TWGEventListenerManager.notifyEventListeners(): " + numListeners + " listener(s), receive publish detail");
          for (Enumeration e = eventListeners.elements(); e.hasMoreElements(); ) {
            TWGEventListener listener = (TWGEventListener) e.nextElement();
            listener.receivePublishDetail(new TWGPublishDetail(pub));
          }
        } else if (className.equals("com.syrerio.twg.alertmgr.TWGPublishTextTemplate")) {
          TWGPublishTextTemplate pub = new TWGPublishTextTemplate(new IntelByteBuffer(cmd.InputParm(1)));
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L,"TWGEventListenerManager.notifyEventListeners(): " + numListeners + " listener(s), receive publish text template");
          for (Enumeration e = eventListeners.elements(); e.hasMoreElements(); ) {
            TWGEventListener listener = (TWGEventListener) e.nextElement();
            listener.receivePublishTextTemplate(new TWGPublishTextTemplate(pub));
          }
        } else if (className.equals("com.syrerio.twg.alertmgr.TWGUnpublishEventType")) {
          TWGUnpublishEventType unpub = new TWGUnpublishEventType(new IntelByteBuffer(cmd.InputParm(1)));
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L,"TWGEventListenerManager.notifyEventListeners(): " + numListeners + " listener(s), receive unpublish event type");
          for (Enumeration e = eventListeners.elements(); e.hasMoreElements(); ) {
            TWGEventListener listener = (TWGEventListener) e.nextElement();
            listener.receiveUnpublishEventType(new TWGUnpublishEventType(unpub));
          }
        }
      }
    }
  }

  /**
   * Waits for the reply, so the command's return code and response data can be read afterwards;
   * returns false when there is no node or when a logged exception occurs.
   */
  private static boolean sendCommand(Command cmd) {
    boolean rc = false;
    try {
      if (serviceNode != null)
        rc = serviceNode.SendCommand(cmd);
    } catch (ServiceNodeClosedException e) {
      TWGRas.error(128L, "TWGEventListenerManager.sendCommand(): exception!", e);
    } catch (ServiceNodeException e) {
      TWGRas.error(128L, "TWGEventListenerManager.sendCommand(): exception!", e);
    } catch (InterruptedException e) {
      TWGRas.error(128L, "TWGEventListenerManager.sendCommand(): exception!", e);
    }
    return rc;
  }

  /**
   * Same handling as sendCommand, but the send does not wait for a reply.
   */
  private static boolean sendAsynchCommand(Command cmd) {
    boolean rc = false;
    try {
      if (serviceNode != null)
        rc = serviceNode.SendAsynchCommand(cmd);
    } catch (ServiceNodeClosedException e) {
      TWGRas.error(128L, "TWGEventListenerManager.sendAsynchCommand(): exception!", e);
    } catch (ServiceNodeException e) {
      TWGRas.error(128L, "TWGEventListenerManager.sendAsynchCommand(): exception!", e);
    } catch (InterruptedException e) {
      TWGRas.error(128L, "TWGEventListenerManager.sendAsynchCommand(): exception!", e);
    }
    return rc;
  }

  /** CommandProcessor receives commands from serviceNode, and calls notifyEventListeners() */
  private static class CommandProcessor implements CommandReceivedListener, Runnable {
    private ServiceNode svcNode;
    private long cmdCode;
    private Thread myThread = null;
    // use an ObjectQueue to make command processing a first-in first-out process.
    private ObjectQueue cmdQueue = null;

    /**
     * Sentinel recognized by identity in run, never by its command code; it is only ever placed on
     * the local queue.
     */
    private Command stopCmd = new Command(0L);

    CommandProcessor(ServiceNode svcNode, long cmdCode, boolean cmdThread) {
      this.svcNode = svcNode;
      this.cmdCode = cmdCode;

      // With cmdThread, commands are queued and handled first-in first-out on one daemon thread;
      // without it, listeners run on whatever thread ServiceNode uses to call CommandReceived.
      if ( cmdThread ) {
        cmdQueue = new ObjectQueue();
        myThread =  new Thread(this);
        myThread.setDaemon(true);
        myThread.start();
        myThread.setName("EventListenerCommands");
      }

      // Registration comes last so the queue and thread already exist when the first command can
      // arrive.
      svcNode.RegisterCommandListener(cmdCode, this);
    }

    void deregister() {
      // Deregistering before enqueuing the sentinel stops new commands from being queued behind
      // it, while commands already queued ahead of it are still delivered.
      svcNode.DeregisterCommandListener(cmdCode);

      if (cmdQueue != null)
        cmdQueue.enqueue(stopCmd);
      if (myThread != null) {
        boolean interrupted = false;
        // Keeps joining until the worker has exited, remembering any interrupt and restoring the
        // interrupt status afterwards instead of abandoning the wait.
        while (myThread.isAlive()) {
          try {
            myThread.join();
          } catch (InterruptedException e) {
            interrupted = true;
          }
        }
        if (interrupted)
          Thread.currentThread().interrupt();
      }
      cmdQueue = null;
      myThread = null;
    }

    public boolean CommandReceived(ServiceNode svcNode, Command cmd) {
      if (TWGRas.isTraceALERTS)
        TWGRas.debug(128L,"TWGEventListenerManager$CommandProcessor.CommandReceived()");
      // Commands with other codes are ignored, yet true is returned in every case.
      if (cmd.CommandCode() == cmdCode) {
        // A null thread means no background thread was requested, so dispatch happens inline.
        if (myThread == null) {
          notifyEventListeners(cmd);
        } else {
          cmdQueue.enqueue(cmd);
        }
      }
      return true;
    }

    public void run() {
      if (TWGRas.isTraceALERTS)
        TWGRas.debug(128L,"TWGEventListenerManager$CommandProcessor.run(): begin");
      while (true) {
        Command cmd = null;
        // An interrupt during dequeue leaves cmd null and the loop simply retries; only the stop
        // sentinel ends the thread.
        try {
          cmd = (Command) cmdQueue.dequeue();
        } catch (InterruptedException e) { }

        if (cmd != null) {
          if (cmd == stopCmd) {
            if (TWGRas.isTraceALERTS)
              TWGRas.debug(128L,"TWGEventListenerManager$CommandProcessor.run(): end");
            return; // end of thread
          }
          notifyEventListeners(cmd);
        }
      }
    }
  }

}  // end of TWGEventListenerManager
