package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 * This class handles notifying listeners for commands related to Event Filters,
 * Event Actions, and Event Action Plans in the Alert Manager. The listeners
 * must be derived from the following classes:
 * <UL>
 * <LI><CODE>TWGEventFilterListener</CODE>
 * <LI><CODE>TWGActionListener</CODE>
 * <LI><CODE>TWGEventActionPlanListener</CODE>
 * </UL>
 * For commands received from the server, the appropriate method in each listener
 * is called for each listener, passing the data received in the command.
 *
 */
@Copyright("\n" + 
        "\n" + 
        "Licensed Materials - Property of IBM\n" + 
        "\n" +
        "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n" +
        "")
public class TWGEventServerListenerManager {
  // sub commands for filter listener list
  public static final int ADD_FILTER      = 1;
  public static final int REPLACE_FILTER  = 2;
  public static final int DELETE_FILTER   = 3;

  // sub commands for action listener list
  public static final int ADD_ACTION      = 11;
  public static final int REPLACE_ACTION  = 12;
  public static final int DELETE_ACTION   = 13;

  // sub commands for action plan listener list
  public static final int ADD_PLAN	         = 21;
  public static final int REPLACE_PLAN	     = 22;
  public static final int DELETE_PLAN	     = 23;
  /**
   * These two carry a plan key and an id set rather than a whole plan.
   */
  public static final int ADD_OBJ_TO_PLAN	 = 24;
  public static final int DELETE_OBJ_FROM_PLAN	 = 25;

  /**
   * Static, so it counts threads across all manager instances.
   */
  private static int numThread = 0;

  private ServiceNode               serviceNode;
  private long                      commandCode;
  /**
   * Null until setServiceNode and again after unsetServiceNode.
   */
  private CommandProcessor          cmdProcessor;

  // ilist of TWGEventFilterListener objects
  private Vect eventFilterListeners = new Vect();

  // ilist of TWGActionListener objects
  private Vect actionListeners = new Vect();

  // ilist of TWGEventActionPlanListener objects
  private Vect eventActionPlanListeners = new Vect();

  /**
   * Constructor.
   */
  public TWGEventServerListenerManager() {
  } // constructor

  /**
   * Sets the service node and asynchronous notification command code for this
   * listener manager.
   *
   * @param svcNode the service node
   * @param cmdCode the TWG command code used to tell the listener manager that
   *   an event filter, action, or event action plan has changed
   * @param cmdThread false for received commands to be processed on
   *   the current thread, true to have commands queued and processed on a
   *   dedicated thread
   */
  public void setServiceNode( ServiceNode svcNode, long cmdCode, boolean cmdThread )
  {
    if (TWGRas.isTraceALERTS)
      TWGRas.debug(128L, "TWGEventServerListenerManager.setServiceNode()");

    serviceNode = svcNode;
    commandCode = cmdCode;
    // The processor constructor registers with serviceNode under commandCode, so both must be
    // assigned first.
    cmdProcessor = new CommandProcessor( cmdThread );
  } // setServiceNode()

  /**
   * Removes the service node for this listener manager.
   */
  public void unsetServiceNode()
  {
    if (TWGRas.isTraceALERTS)
      TWGRas.debug(128L, "TWGEventServerListenerManager.unsetServiceNode()");

    // Deregistering must happen before serviceNode is cleared, because deregister() calls
    // DeregisterCommandListener on it.
    if (cmdProcessor != null) {
      cmdProcessor.deregister();
      cmdProcessor = null;
    }
    serviceNode = null;
  } // unsetServiceNode()

  /**
   * Sends the subscribe command to the Alert Manager and, on success,
   * registers an event filter listener with the current filters.
   *
   * @param listener An object derived from <CODE>TWGEventFilterListener</CODE>
   */
  public boolean addTWGEventFilterListener( TWGEventFilterListener listener ) {
    if (TWGRas.isTraceALERTS)
      TWGRas.debug(128L, "TWGEventServerListenerManager.addTWGEventFilterListener()");

    // The subscribe is sent while holding the list lock. The notify method takes the same lock, so
    // a change received meanwhile is applied to listeners only after this listener has been seeded
    // and added.
    synchronized(eventFilterListeners) {
      TWGEventFilterSubscribeCommand cmd = new TWGEventFilterSubscribeCommand( commandCode );
      boolean sent = sendCommand( cmd );
      // If the command could not be sent, including when no service node is set, the listener is
      // not registered.
      if (! sent)
        return false;
      // A nonzero return code means the server refused; the listener is not added, and the code is
      // logged in hex.
      if (cmd.ReturnCode() != 0L) {
        TWGRas.error(128L, "TWGEventServerListenerManager.addTWGEventFilterListener(): " +
            "subscribe command failed, rc = " + Long.toHexString(cmd.ReturnCode()));
        return false;
      }
      TWGEventFilter[] filters = cmd.getFilters();
      // A null list is treated as empty, so addFilters is always called.
      if (filters == null)
        filters = new TWGEventFilter[0];
      // The listener gets the current filters before it joins the list, so later add, replace and
      // delete notifications apply to a populated listener. A subscribe is sent on every add, not
      // only for the first listener.
      listener.addFilters( filters );
      eventFilterListeners.addElement(listener);
      return true;
    }
  } // addTWGEventFilterListener()

  /**
   * Deregisters an event filter listener and sends the unsubscribe command
   * to the Alert Manager if this is the last listener registered.
   *
   * @param listener An object derived from <CODE>TWGEventFilterListener</CODE>
   */
  public void removeTWGEventFilterListener( TWGEventFilterListener listener ) {
    if (TWGRas.isTraceALERTS)
      TWGRas.debug(128L, "TWGEventServerListenerManager.removeTWGEventFilterListener()");

    synchronized(eventFilterListeners) {
      // The unsubscribe goes out whenever the list ends up empty. This includes removing a
      // listener that was never registered from an already empty list.
      eventFilterListeners.removeElement(listener);
      if (eventFilterListeners.isEmpty()) {
        TWGEventFilterUnsubscribeCommand cmd = new TWGEventFilterUnsubscribeCommand();
        // Sent without waiting; the result is ignored and the listener is already gone from the
        // list.
        sendAsynchCommand( cmd );
      }
    }
  } // removeTWGEventFilterListener()

  /**
   * Notifies event filter listeners about the received command.
   *
   * @param cmd The command sent from the Alert Manager server
   */
  private void notifyEventFilterListeners( Command cmd ) {
    synchronized(eventFilterListeners) {
      int numListeners = eventFilterListeners.size();
      // With no listeners the command is dropped without parsing its payload.
      if (numListeners == 0)
        return;

      // get subcommand code and dispatch
      int type = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
      TWGEventFilter filter;
      long key;

      switch (type) {
        // add filter
        case ADD_FILTER:
          // The filter is parsed once, then each listener receives its own clone, so a listener
          // that changes its copy does not affect the others.
          filter = TWGEventFilter.newEventFilter(new IntelByteBuffer(cmd.InputParm(1)));
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventServerListenerManager.notifyEventFilterListeners(): " +
                numListeners + " listener(s), add filter");
          for (Enumeration e = eventFilterListeners.elements(); e.hasMoreElements(); )
            ((TWGEventFilterListener) e.nextElement()).addFilter((TWGEventFilter) filter.clone());
          break;

        // replace filter
        case REPLACE_FILTER:
          filter = TWGEventFilter.newEventFilter(new IntelByteBuffer(cmd.InputParm(1)));
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventServerListenerManager.notifyEventFilterListeners(): " +
                numListeners + " listener(s), replace filter");
          for (Enumeration e = eventFilterListeners.elements(); e.hasMoreElements(); )
            ((TWGEventFilterListener) e.nextElement()).replaceFilter((TWGEventFilter) filter.clone());
          break;

        // delete filter
        case DELETE_FILTER:
          // Delete carries only the 64-bit key in parm 1, not a full filter.
          key = IntelByteBuffer.ReadLong64(cmd.InputParm(1), 0 );
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventServerListenerManager.notifyEventFilterListeners(): " +
                numListeners + " listener(s), delete filter");
          for (Enumeration e = eventFilterListeners.elements(); e.hasMoreElements(); )
            ((TWGEventFilterListener) e.nextElement()).deleteFilter(key);
          break;

        // command not handled
        default:
          break;
      } // switch(type)
    }
  } // notifyEventFilterListeners()

  /**
   * Sends the subscribe command to the Alert Manager and, on success,
   * registers an action listener with the current actions.
   *
   * @param listener An object derived from <CODE>TWGActionListener</CODE>
   */
  public boolean addTWGActionListener( TWGActionListener listener ) {
    if (TWGRas.isTraceALERTS)
      TWGRas.debug(128L, "TWGEventServerListenerManager.addTWGActionListener()");

    synchronized(actionListeners) {
      TWGActionSubscribeCommand cmd = new TWGActionSubscribeCommand( commandCode );
      boolean sent = sendCommand( cmd );
      if (! sent)
        return false;
      if (cmd.ReturnCode() != 0L) {
        TWGRas.error(128L, "TWGEventServerListenerManager.addTWGActionListener(): " +
            "subscribe command failed, rc = " + Long.toHexString(cmd.ReturnCode()));
        return false;
      }
      TWGAction[] actions = cmd.getActions();
      if (actions == null)
        actions = new TWGAction[0];
      listener.addActions( actions );
      actionListeners.addElement(listener);
      return true;
    }
  } // addTWGActionListener()

  /**
   * Deregisters an action listener and sends the unsubscribe command
   * to the Alert Manager if this is the last listener registered.
   *
   * @param listener An object derived from <CODE>TWGActionListener</CODE>
   */
  public void removeTWGActionListener( TWGActionListener listener ) {
    if (TWGRas.isTraceALERTS)
      TWGRas.debug(128L, "TWGEventServerListenerManager.removeTWGActionListener()");

    synchronized(actionListeners) {
      actionListeners.removeElement(listener);
      if (actionListeners.isEmpty()) {
        TWGActionUnsubscribeCommand cmd = new TWGActionUnsubscribeCommand();
        sendAsynchCommand( cmd );
      }
    }
  } // removeTWGActionListener()

  /**
   * Notifies action listeners about the received command.
   *
   * @param cmd The command sent from the Alert Manager server
   */
  private void notifyActionListeners( Command cmd ) {
    synchronized(actionListeners) {
      int numListeners = actionListeners.size();
      if (numListeners == 0)
        return;

      // get subcommand code and dispatch
      int type = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
      TWGAction action;
      long key;

      switch (type) {
        // add action
        case ADD_ACTION:
          action = new TWGAction(new IntelByteBuffer(cmd.InputParm(1)));
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventServerListenerManager.notifyActionListeners(): " +
                numListeners + " listener(s), add action");
          for (Enumeration e = actionListeners.elements(); e.hasMoreElements(); )
            ((TWGActionListener) e.nextElement()).addAction(new TWGAction(action));
          break;

        // replace action
        case REPLACE_ACTION:
          action = new TWGAction(new IntelByteBuffer(cmd.InputParm(1)));
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventServerListenerManager.notifyActionListeners(): " +
                numListeners + " listener(s), replace action");
          for (Enumeration e = actionListeners.elements(); e.hasMoreElements(); )
            ((TWGActionListener) e.nextElement()).replaceAction(new TWGAction(action));
          break;

        // delete action
        case DELETE_ACTION:
          key = IntelByteBuffer.ReadLong64(cmd.InputParm(1), 0 );
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventServerListenerManager.notifyActionListeners(): " +
                numListeners + " listener(s), delete action");
          for (Enumeration e = actionListeners.elements(); e.hasMoreElements(); )
            ((TWGActionListener) e.nextElement()).deleteAction(key);
          break;

        // command not handled
        default:
          break;
      } // switch(type)
    }
  } // notifyActionListeners()

  /**
   * Sends the subscribe command to the Alert Manager and, on success,
   * registers an event action plan listener with the current plans.
   *
   * @param listener An object derived from <CODE>TWGEventActionPlanListener</CODE>
   */
  public boolean addTWGEventActionPlanListener( TWGEventActionPlanListener listener ) {
    if (TWGRas.isTraceALERTS)
      TWGRas.debug(128L, "TWGEventServerListenerManager.addTWGEventActionPlanListener()");

    synchronized(eventActionPlanListeners) {
      TWGEventActionPlanSubscribeCommand cmd = new TWGEventActionPlanSubscribeCommand( commandCode );
      boolean sent = sendCommand( cmd );
      if (! sent)
        return false;
      if (cmd.ReturnCode() != 0L) {
        TWGRas.error(128L, "TWGEventServerListenerManager.addTWGEventActionPlanListener(): " +
            "subscribe command failed, rc = " + Long.toHexString(cmd.ReturnCode()));
        return false;
      }
      TWGEventActionPlanStore[] plans = cmd.getPlans();
      if (plans == null)
        plans = new TWGEventActionPlanStore[0];
      listener.addPlans( plans );
      eventActionPlanListeners.addElement(listener);
      return true;
    }
  } // addTWGEventActionPlanListener()

  /**
   * Deregisters an event action plan listener and sends the unsubscribe command
   * to the Alert Manager if this is the last listener registered.
   *
   * @param listener An object derived from <CODE>TWGEventActionPlanListener</CODE>
   */
  public void removeTWGEventActionPlanListener( TWGEventActionPlanListener listener ) {
    if (TWGRas.isTraceALERTS)
      TWGRas.debug(128L, "TWGEventServerListenerManager.removeTWGEventActionPlanListener()");

    synchronized(eventActionPlanListeners) {
      eventActionPlanListeners.removeElement(listener);
      if (eventActionPlanListeners.isEmpty()) {
        TWGEventActionPlanUnsubscribeCommand cmd = new TWGEventActionPlanUnsubscribeCommand();
        sendAsynchCommand( cmd );
      }
    }
  } // removeTWGEventActionPlanListener()

  /**
   * Notifies event action plan listeners about the received command.
   *
   * @param cmd The command sent from the Alert Manager server
   */
  private void notifyEventActionPlanListeners( Command cmd ) {
    synchronized(eventActionPlanListeners) {
      int numListeners = eventActionPlanListeners.size();
      if (numListeners == 0)
        return;

      // get subcommand code and dispatch
      int type = IntelByteBuffer.ReadLONG( cmd.InputParm(0), 0 );
      TWGEventActionPlanStore plan;
      long key;
      int typ;
      LongValueSet ids;

      switch (type) {
        // add plan
        case ADD_PLAN:
          plan = new TWGEventActionPlanStore(new IntelByteBuffer(cmd.InputParm(1)));
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventServerListenerManager.notifyEventActionPlanListeners(): " +
                numListeners + " listener(s), add plan");
          for (Enumeration e = eventActionPlanListeners.elements(); e.hasMoreElements(); )
            ((TWGEventActionPlanListener) e.nextElement()).addPlan(new TWGEventActionPlanStore(plan));
          break;

        // replace plan
        case REPLACE_PLAN:
          plan = new TWGEventActionPlanStore(new IntelByteBuffer(cmd.InputParm(1)));
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventServerListenerManager.notifyEventActionPlanListeners(): " +
                numListeners + " listener(s), replace plan");
          for (Enumeration e = eventActionPlanListeners.elements(); e.hasMoreElements(); )
            ((TWGEventActionPlanListener) e.nextElement()).replacePlan(new TWGEventActionPlanStore(plan));
          break;

        // delete plan
        case DELETE_PLAN:
          key = IntelByteBuffer.ReadLong64(cmd.InputParm(1), 0 );
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventServerListenerManager.notifyEventActionPlanListeners(): " +
                numListeners + " listener(s), delete plan");
          for (Enumeration e = eventActionPlanListeners.elements(); e.hasMoreElements(); )
            ((TWGEventActionPlanListener) e.nextElement()).deletePlan(key);
          break;

        // add object to plan
        case ADD_OBJ_TO_PLAN:
          key = IntelByteBuffer.ReadLong64(cmd.InputParm(1), 0 );
          // Parm 2 holds both the id type and the id set; parm 1 holds the plan key.
          typ = TWGEventActionPlan.getIdTypeFromCommandParm(cmd.InputParm(2));
          ids = TWGEventActionPlan.getIdsFromCommandParm(cmd.InputParm(2));
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventServerListenerManager.notifyEventActionPlanListeners(): " +
                numListeners + " listener(s), add objects to plan");
          for (Enumeration e = eventActionPlanListeners.elements(); e.hasMoreElements(); )
            ((TWGEventActionPlanListener) e.nextElement()).addObjects(key, typ, new LongValueSet(ids));
          break;

        // delete object from plan
        case DELETE_OBJ_FROM_PLAN:
          key = IntelByteBuffer.ReadLong64(cmd.InputParm(1), 0 );
          typ = TWGEventActionPlan.getIdTypeFromCommandParm(cmd.InputParm(2));
          ids = TWGEventActionPlan.getIdsFromCommandParm(cmd.InputParm(2));
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventServerListenerManager.notifyEventActionPlanListeners(): " +
                numListeners + " listener(s), delete objects from plan");
          for (Enumeration e = eventActionPlanListeners.elements(); e.hasMoreElements(); )
            ((TWGEventActionPlanListener) e.nextElement()).deleteObjects(key, typ, new LongValueSet(ids));
          break;

        // command not handled
        default:
          break;
      } // switch(type)
    }
  } // notifyEventActionPlanListeners()

  /**
   * Sends a synchronous command to the server and returns a
   * success/failure indication.
   *
   * @param cmd command to be sent to the server
   * @return true if the command was successfully sent, false otherwise
   */
  private boolean sendCommand( Command cmd ) {
    boolean rc = false;

    try {
      // With no service node set, as after unsetServiceNode, nothing is sent and false is
      // returned.
      if (serviceNode != null)
        rc = serviceNode.SendCommand( cmd );
    } catch (ServiceNodeClosedException e) {
      TWGRas.error(128L, "TWGEventServerListenerManager.sendCommand(): exception!", e);
    } catch (ServiceNodeException e) {
      TWGRas.error(128L, "TWGEventServerListenerManager.sendCommand(): exception!", e);
    } catch (InterruptedException e) {
      TWGRas.error(128L, "TWGEventServerListenerManager.sendCommand(): exception!", e);
    }

    // Every caught exception is logged and reported as false, never rethrown.
    return rc;
  } // sendCommand()

  /**
   * Sends an asynchronous command to the server and returns immediately.
   *
   * @param cmd command to be sent to the server
   * @return true if the command was successfully sent, false otherwise
   */
  private boolean sendAsynchCommand( Command cmd ) {
    boolean rc = false;

    try {
      // Same null handling as sendCommand. Returning true means only that the command was handed
      // off, not that it was processed.
      if (serviceNode != null)
        rc = serviceNode.SendAsynchCommand( cmd );
    } catch (ServiceNodeClosedException e) {
      TWGRas.error(128L, "TWGEventServerListenerManager.sendAsynchCommand(): exception!", e);
    } catch (ServiceNodeException e) {
      TWGRas.error(128L, "TWGEventServerListenerManager.sendAsynchCommand(): exception!", e);
    } catch (InterruptedException e) {
      TWGRas.error(128L, "TWGEventServerListenerManager.sendAsynchCommand(): exception!", e);
    }

    return rc;
  } // sendAsynchCommand()

  /**
   * Handles commands received by the manager.
   */
  private class CommandProcessor implements CommandReceivedListener, Runnable {
    private Thread myThread = null;
    private ObjectQueue cmdQueue = null;
    /**
     * This is a marker compared by identity in run(), so a real received command with code 0 is
     * never taken for a stop request.
     */
    private Command stopCmd = new Command( 0L );

    /**
     * Registers this object as a command listener for the service node.
     * @param cmdThread true if commands should be queued and processed on
     *   a dedicated thread, false otherwise
     */
    CommandProcessor( boolean cmdThread ) {
      if (cmdThread) {
        cmdQueue = new ObjectQueue();
        myThread = new Thread(this);
        // Daemon, so a thread left running does not keep the JVM alive.
        myThread.setDaemon(true);
        myThread.start();
        // The counter is shared by all managers and numbers threads from 1.
        myThread.setName("EventServerListenerCommands-" + (++numThread));
      }

      // Registration comes last so that the queue and thread already exist when the first command
      // arrives. CommandReceived picks queued or direct processing by whether myThread is null. It
      // relies on serviceNode and commandCode, which setServiceNode assigns before building this
      // object.
      serviceNode.RegisterCommandListener( commandCode, this );
    } // constructor

    /**
     * Deregisters this object and terminates the thread if started.
     */
    void deregister() {
      // Deregistering before queuing stopCmd means no command can be queued behind the stop
      // marker. The join then returns only after every command queued ahead of it has been
      // processed.
      serviceNode.DeregisterCommandListener(commandCode);
      if (cmdQueue != null)
        cmdQueue.enqueue(stopCmd);
      if (myThread != null) {
        boolean interrupted = false;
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
      // Both fields are cleared after the thread ends, so a later CommandReceived on this object
      // processes directly.
      cmdQueue = null;
      myThread = null;
    } // deregister()

    /**
     * This method is called when a command is received from the Alert Manager.
     * The command is processed according to the particular subcommand value.
     *
     * @param svcNode The service node that received the command.
     * @param cmd The received command.
     */
    public boolean CommandReceived( ServiceNode svcNode, Command cmd ) {
      if (TWGRas.isTraceALERTS)
        TWGRas.debug(128L, "TWGEventServerListenerManager$CommandProcessor.CommandReceived()");

      // Commands with any other code are ignored, but true is still returned.
      if (cmd.CommandCode() == commandCode) {
        // With no dedicated thread, listeners are notified on the thread that delivered the
        // command.
        if (myThread == null)
          processCommand( cmd );
        else
          cmdQueue.enqueue( cmd );
      }
      return true;
    } // CommandReceived()


    /**
     * Runs on the thread, if started, to dequeue and process commands.
     */
    public void run() {
      if (TWGRas.isTraceALERTS) {
        TWGRas.debug(128L, "TWGEventServerListenerManager$CommandProcessor.run(): begin");
      }

      while (true) {
        Command cmd = null;

        try {
          cmd = (Command) cmdQueue.dequeue();
        } catch (InterruptedException e) {
          // Interrupts are ignored; only stopCmd ends this loop.
          continue;
        }

        // Null entries from the queue are skipped.
        if (cmd != null) {
          if (cmd == stopCmd) {
            if (TWGRas.isTraceALERTS) {
              TWGRas.debug(128L, "TWGEventServerListenerManager$CommandProcessor.run(): end");
            }
            return;
          }
          processCommand( cmd );
        }
      }
    } // run()

    /**
     * Routes on the subcommand in parm 0: 1-3 filters, 11-13 actions, 21-25 plans. Any other value
     * is dropped. A new subcommand needs a case both here and in the matching notify method, which
     * reads the code again.
     */
    private void processCommand( Command cmd ) {
      int type = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);

      switch (type) {
        case ADD_FILTER:
        case REPLACE_FILTER:
        case DELETE_FILTER:
          notifyEventFilterListeners( cmd );
          break;

        case ADD_ACTION:
        case REPLACE_ACTION:
        case DELETE_ACTION:
          notifyActionListeners( cmd );
          break;

        case ADD_PLAN	         :
        case REPLACE_PLAN	     :
        case DELETE_PLAN	     :
        case ADD_OBJ_TO_PLAN	 :
        case DELETE_OBJ_FROM_PLAN:
          notifyEventActionPlanListeners( cmd );
          break;

        default:
          break;
      } // switch
    } // processCommand()
  } // class CommandProcessor

} // class TWGEventServerListenerManager
