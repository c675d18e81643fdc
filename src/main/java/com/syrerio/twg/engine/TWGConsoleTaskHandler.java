package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.log.TWGRas;

/** Handle locally executed console tasks ordered from the console GUI. */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class TWGConsoleTaskHandler implements TWGTaskServer {
  private TWGTask task;
  private volatile boolean keepGoing = true;
  private ObjectQueue activations = new ObjectQueue();

  public TWGConsoleTaskHandler() {
    TWGRas.entryExit(4L, "TWGConsoleTaskHandler.TWGConsoleTaskHandler");
  }

  /** Server activation. Called when console task is being created.
      @param task   the task to be activated
      @return       always true
   */
  public boolean serverActivate(TWGTask task) {
    TWGRas.entryExit(4L, "TWGConsoleTaskHandler.serverActivate");
    this.task = task;
    return true;
  }

  /** Server deactivation. Called when console task is deactivated.
   */
  public void serverDeactivate() {
    TWGRas.entryExit(4L, "TWGConsoleTaskHandler.serverDeactivate");
    // The null element unblocks a waiting dequeue, after which run sees keepGoing false and exits.
    keepGoing = false;	// try to end 'run' thread
    TWGTaskActivation act = null;
    activations.enqueue(act);	// wake up 'run' thread if it waits
  }

  /** Subtask activation. Called when a subtask is being started.
      Queues the activation request for the 'run' thread and returns.
      @param act    already created task activation
      @return       always 2
   */
  public int subtaskActivate(TWGTaskActivation act) {
    act.getSubtask().getID();
    TWGRas.entryExit(4L, "TWGConsoleTaskHandler.subtaskActivate");
    activations.enqueue(act);
    return 2;
  }

  /** Subtask deactivation. Called when a subtask is being stopped.
      @param act    the task activation
   */
  public void subtaskDeactivate(TWGTaskActivation act) {
    TWGRas.entryExit(4L, "TWGConsoleTaskHandler.serverDeactivate");
    // no action required
  }

  /** Server thread. Called to start background activity for this server.
      This method runs until the "keepGoing" flag becomes false.
   */
  public void run() {
    TWGRas.entry(4L, "TWGConsoleTaskHandler.run");
    // keepGoing is checked only between dequeues, so an activation already taken is still
    // processed.
    while (keepGoing) {
      try {
	TWGTaskActivation act = (TWGTaskActivation) activations.dequeue();
	// A null element is the wake-up marker queued by serverDeactivate.
	if (act != null) {
	  act.setStatus(1);
	  String subtaskID = act.getSubtask().getID();
	  LongValueSet moidSet = act.getMoid();
	  int clientReq = -1;
	  String msgKey = "";
	  // clientReq selects the branch in ClientRestartReq: 0 restart, 1 shutdown, 2 powerdown, 3
	  // Wake on LAN.
	  if (subtaskID.equals("TWGShutdownManagedObject")) {
	    msgKey = subtaskID;
	    clientReq = 1;
	  } else if (subtaskID.equals("TWGRebootManagedObject")) {
	    msgKey = subtaskID;
	    clientReq = 0;
	  } else if (subtaskID.equals("TWGPowerdownManagedObject")) {
	    msgKey = subtaskID;
	    clientReq = 2;
	  } else if (subtaskID.equals("TWGWakeOnLANManagedObject")) {
	    msgKey = subtaskID;
	    clientReq = 3;
        } else {
	  TWGRas.error(4L, "TWGConsoleTaskHandler.run: unrecognized subtask: " + subtaskID);
        }
	  // An unknown subtask or a missing moid set ends the activation at once with status -1.
	  if ((clientReq != -1) && (moidSet != null)) {
	  TWGRas.debug(4L, "TWGConsoleTaskHandler.run: " + msgKey + ", moidSet=" + moidSet);
	  // The constructor issues all requests and registers itself as the listener; the object is
	  // not kept here.
	  new ClientRestartReq(act, moidSet, clientReq, msgKey); 	// issue the client requests
        } else  act.setStatus(-1);
    }
    } catch (InterruptedException ix) {
  }
    }
    TWGRas.exit(4L, "TWGConsoleTaskHandler.run");
  }

  private static class ClientRestartReq implements TWGManagedObjectActionListener {
    private TWGTaskActivation act;
    private TWGLocalTaskClients clients;
    private LongValueSet moidSet;
    private int cmdCode;
    private int doneCount = 0;

    private StringBuffer buf;
    private int bufLen;

    ClientRestartReq(TWGTaskActivation act, LongValueSet moidSet,
	int cmdCode, String msgKey) {
      this.act = act;
      this.clients = act.getClients();
      this.moidSet = moidSet;
      this.cmdCode = cmdCode;
      int count = moidSet.Length();
      // buf holds msgKey plus " |"; bufLen marks the end of that prefix, and each message replaces
      // everything after it with a client name.
      buf = new StringBuffer(msgKey);
      buf.append(" |");
      bufLen = buf.length();
      for (int i = 0; i < count; i++) {
        long moid = moidSet.GetValue(i);
        int persistID = TWGPersistentObject.toPersistID(moid);
        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(
				persistID);
        if (mo != null) {
          buf.setLength(bufLen);
          buf.append(mo.getName());
          TWGRas.debug(4L, "TWGConsoleTaskHandler.ClientRestartReq" +
		".ClientRestartReq: " + msgKey + " for client " + mo.getName());
          switch(cmdCode) {
            case 0:
              clients.setClientTaskStatus(moid, 1);
              // The request id is the moid's position in moidSet, which the notification uses to
              // find the moid again.
              mo.requestRestart(new Integer(i), this);
              break;

            case 1:
              clients.setClientTaskStatus(moid, 1);
              mo.requestShutdown(new Integer(i), this);
              break;

            case 2:
              clients.setClientTaskStatus(moid, 1);
              mo.requestPowerdown(new Integer(i), this);
              break;

            case 3:
              clients.setClientTaskStatus(moid, 1);
              mo.requestWakeOnLAN(new Integer(i), this);
              break;
          }
        } else {
          countDone();
        }
      }
    }

    private synchronized void countDone() {
      if (++doneCount >= moidSet.Length()) {
        act.setStatus(-1);
      }
    }

    public void actionResultNofication(TWGManagedObject mo,
	Object req_id_obj, int result) {
      Integer index = (Integer) req_id_obj;
      long moid = moidSet.GetValue(index.intValue());
      int taskResult;
      // Overwrites the space before "|" with the result's first character, e.g.
      // "TWGShutdownManagedObject |" and result 0 give "TWGShutdownManagedObject0|host"; a
      // negative result shows only "-".
      buf.setCharAt(bufLen - 2, Integer.toString(result).charAt(0));
      buf.setLength(bufLen);
      buf.append(mo.getName());
      String msg = buf.toString();
      TWGRas.debug(4L, "TWGConsoleTaskHandler.ClientRestartReq" +
	".actionResultNofication: " + msg);
      act.logMessage(null, msg, 0, mo);
      switch(result) {
	case 0:
	  taskResult = 2;
	  break;
	case 2:
	  taskResult = 4;
	  break;
	default:
	  taskResult = 3;
      }
      clients.setClientTaskStatus(moid, taskResult);
      // Completion counts notifications and moids without a managed object, so the activation ends
      // once every moid is accounted for.
      countDone();
    }
  }
}
