package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.log.TWGRas;

/**
 * The TWGDefaultTaskServer is the default implementation
 * of a TWGTaskServer. This implementation merely
 * processes a series of task activations in the order received.
 *
 * Subclasses implement processActivation() and may override
 * pInit() and pCleanUp() to fulfill the needs of their
 * own server functions.
 */

@Copyright ("\n\n" +
             "Licensed Materials - Property of Example Vendor\n\n" +
             "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "Example Vendor.\n\n\n" )

public abstract class TWGDefaultTaskServer implements TWGTaskServer
{
	// Activations from subtaskActivate and the wake-up null from serverDeactivate all pass through
	// this queue to the run thread.
	private ObjectQueue queue = new ObjectQueue ();
	private boolean continueRunning = true;

	/**
	 * boolean pInit()
	 * Method to be implemented by subclasses for initialization processing
	 * @return true for success, false otherwise
	 */
	public boolean pInit ()
	{
		return true;
	}

	/**
	 * void processActivation()
	 * Method to be implemented by subclasses for processing a subtask activation
	 * In this pattern, the TaskServer activates 1 subtask per activation.
	 * So the activation contains the subtask to work on
	 */
	public abstract void processActivation (TWGTaskActivation act);

	/**
	 * void pCleanUp()
	 * Method to be implemented by subclasses for cleanup processing
	 * before this server task terminates.
	 */
	public void pCleanUp ()
	{
	}

	/**
	 * boolean serverActivate()
	 * implementation for this type of task server to be invoked only once
	 * when the task is activated (initialized). This implementation does
	 * noop except for pInit method call
	 * @param twgtask - the twgtask being served
	 * @return true for success, false otherwise
	 */
	public final boolean serverActivate(TWGTask twgtask)
	{
		// 4L is the engine server trace flag
		if (TWGRas.isTraceENGINE)
			TWGRas.entryExit(4L, "Entering TWGDefaultTaskServer.serverActivate()");
		// Activation succeeds exactly when pInit succeeds. The default pInit returns true.
		return pInit ();
	}


	/**
	 * void serverDeactivate()
	 * implementation for this type of task server to be invoked only once
	 * when the task is deactivated (cleanup). This implementation stops
	 * the run loop and wakes it with a null queue entry
	 */
	public final void serverDeactivate()
	{
		if (TWGRas.isTraceENGINE)
			TWGRas.entry(4L, "Entering TWGDefaultTaskServer.serverDeactivate()");
		// The flag must be cleared before the null is enqueued. That way, when run wakes on the
		// null, it sees false and leaves the loop.
		continueRunning = false;
		queue.enqueue (null);
	}


	/**
	 * int subtaskActivate(TWGTaskActivation act)
	 * implementation for this type of task server to have a subtaskActivate
	 * placed on the queue to be processed.
	 * @param act - The TWGTaskActivation to be acted upon
	 */

	public final int subtaskActivate (TWGTaskActivation act)
	{
		// Always returns 0. Activations are processed one at a time on the run thread, in enqueue
		// order.
		queue.enqueue (act);
		return 0;
	}


	/**
	 * void subtaskDeactivate(TWGTaskActivation act)
	 * This implementation does nothing.
	 */
	public final void subtaskDeactivate(TWGTaskActivation act)
	{
	}

	/**
	 * void run()
	 * This implementation dequeues activations and processes them
	 * until the server is deactivated, then calls pCleanUp()
	 */
	public final void run ()
	{
		if (TWGRas.isTraceENGINE)
			TWGRas.entry(4L, "TWGDefaultTaskServer.run()");
		while (continueRunning)
		{
			try
			{
				Object obj = queue.dequeue ();
				// Null is only the wake-up entry; continue re-checks the running flag.
				if(obj == null)
					continue;
				if (obj instanceof TWGTaskActivation)
				{
					TWGTaskActivation act = (TWGTaskActivation) obj;
					if (TWGRas.isTraceENGINE)
						TWGRas.debug(4L, "TWGDefaultTaskServer Processing Activation for subtask " + act.getSubtask().getID());
					// Status -1 is set once processActivation returns or throws. A runtime exception
					// thrown here is logged below and the loop keeps going.
					try
					{
						processActivation (act);
					}
					finally
					{
						// mark the activation as terminated
						act.setStatus(-1);
					}
				} else
				{
					TWGRas.error(4L, "TWGDefaultTaskServer error bad item on queue");
				}
			} catch (InterruptedException e)
			{
				// An interrupted dequeue is logged and the loop keeps going while the flag is
				// still set.
				TWGRas.error(4L, "TWGDefaultTaskServer exception " + e);
			} catch (RuntimeException e)
			{
				TWGRas.error(4L, "TWGDefaultTaskServer exception " + e);
			}
		}
		// Runs on the run thread once the loop ends. Activations still queued at that point are
		// not processed.
		pCleanUp ();
		if (TWGRas.isTraceENGINE)
			TWGRas.exit(4L, "exiting TWGDefaultTaskServer.run()");
	}
};
