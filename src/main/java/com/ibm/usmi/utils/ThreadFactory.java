package com.ibm.usmi.utils;

import com.ibm.usmi.console.utils.Jsr47Log;

import java.util.Vector;

// <P><STRONG>Summary:</STRONG>
// Support class for client side of interprocess delegation.
// This class (as well as its dependents) are lightweight.
//
// <P><STRONG>Description</STRONG>:
// Once started, the factory maintains a set of threads.
// When requested to do so by some client, it will supply a thread
// from its inventory to the client. The client agrees to return the
// thread as soon as the usage is over - so the inventory is maintained
// at a finite level.
//
public class ThreadFactory {

    // -------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------
    public static final String COPYRIGHT =
            "Licensed Materials - Property of Example Vendor\n" +
            "(C) Copyright Example Vendor Ltd. 2000, 2005.  All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure" +
            "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";
    
    // -------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------
    // TODO: these are not localizable...
    private static final String GET_THREAD     = "getThread";    //$NON-NLS-1$
    private static final String RETURN_THREAD  = "returnThread"; //$NON-NLS-1$

	
	// ----------------------------------------------------
	// Default singleton
	// ----------------------------------------------------
    protected static ThreadFactory s_factory = null;

    // -------------------------------------------------------
    // Static Initializers
    // -------------------------------------------------------
    static {
        // Create default singleton for static uses.
        try {
            // If construction fails, the error is logged and s_factory stays null.
            s_factory = new ThreadFactory();
        } catch (Throwable exp) {
            String[] subs = {"com.ibm.mc.client.ThreadFactory"}; //$NON-NLS-1$
            MessageException se = new MessageException
                (new GlobalizedMessage("MSC_STATIC_INIT_FAILED",  //$NON-NLS-1$
                              "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
            Jsr47Log.logger.error(new MessageLogEvent("com.ibm.usmi.utils.ThreadFactory", //$NON-NLS-1$
                                                       "static"),           //$NON-NLS-1$
                                         se);
        }
    }

	// ---------------------------------------------------
	// static getIdleThread()
	// ---------------------------------------------------
	public static IMethodThread getIdleThread() throws MessageException {
		// All static callers share the one default factory. That factory starts no threads up
		// front and grows as demand requires.
		return s_factory.getThread();
	} // End getIdleThread()

	// ---------------------------------------------------
	// static returnUsedThread()
	// ---------------------------------------------------
	public static void returnUsedThread(IMethodThread mthThread) throws MessageException {
		s_factory.returnThread(mthThread);
	} // End returnUsedThread()

	// Instance variables
	protected Vector 			m_threadInventory = null;
	/**
	 * Incremented before each use, so thread names run Thd@1, Thd@2, and so on.
	 */
	protected int               m_count           = 0;
	protected String 			m_id 	     	  = null;

	// ---------------------------------------------------
	// Initializations
	// ---------------------------------------------------

	public ThreadFactory() throws MessageException {
		//
		// Extract component of our ID.
		//
        m_id   = new String(new StringBuffer("Factory@").append(Integer.toHexString(hashCode())).toString()); //$NON-NLS-1$
		
		//
		// Instantiate all our objects
		//
		m_threadInventory = new Vector(51);
	} // End ThreadFactory()

	public ThreadFactory(String idKey, int iPreStart) throws MessageException {
		//
		// Idkey while not null should be unique. If it is null,
		// Generate a factory id.
		//
		if (idKey == null) {
                  // A hashCode of 255 gives the id "Factory@ff" and thread names from
                  // "Factory@ff:Thd@1" onwards.
                  m_id   = new String(new StringBuffer("Factory@").append(Integer.toHexString(hashCode())).toString()); //$NON-NLS-1$
		} else {
                  m_id = idKey;
		}
		
		//
		// Validate arguments
		//
		if (iPreStart < 0) {
                  // Zero is allowed and pre-starts nothing. The id is already set when this check
                  // throws.
                  String[] subs = {"2", Integer.toString(iPreStart), "ThreadFactory", "com.ibm.usmi.utils.ThreadFactory"}; //$NON-NLS-1$
                  throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",  //$NON-NLS-1$
                                                   "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
		}

		//
		// Instantiate our objects, note if this is static, there is no
		// multi threaded conflict, so don't use sync.
		//
		m_threadInventory = new Vector(51);

		//
		// Pre start the requested number of threads.
		//
		for (int i = 0; i < iPreStart; i++) {
			// MethodThread(String) starts each thread at once, so these threads are idle and can
			// be handed out immediately.
			m_threadInventory.add(generateThread());
		}
	} // End ThreadFactory()


	// ---------------------------------------------------
	// size()
	//
	// Gets the current number of threads in the inventory.
	// ---------------------------------------------------
	public int size() throws MessageException {
		// Not synchronized; it relies on Vector's own locking, so the count may change right after
		// it is read.
		return m_threadInventory.size();
	} // End size()


	// ---------------------------------------------------
	// close()
	//
	// Called at end of scope to empty the factory and clear the
	// firing pins.
	// ---------------------------------------------------
	public synchronized void close() throws MessageException {
		int i = 0;
		// The element at i is removed each pass, so i stays at the head.
		while (i < m_threadInventory.size()) {
			IMethodThread m_thread =
                (IMethodThread) m_threadInventory.elementAt(i);
 	        m_threadInventory.removeElementAt(i);
			// Only threads in the inventory are stopped; threads handed out and not yet returned
			// keep running. queueStop is not immediate, so each thread first finishes its queued
			// work. The factory can still generate threads after close.
			terminateThread(m_thread);
		}
	} // End close()

	// ---------------------------------------------------
	// getThread()
	//
	// Called when a client wants a thread for his work.
	// Looks at the inventory for an idle thread.
	// If one is not found, generates a new one to the caller.
	// ---------------------------------------------------
	public IMethodThread getThread() throws MessageException {
		String methodName = GET_THREAD;
		if (Jsr47Log.logger.isTraceEnabled()) {
			Jsr47Log.logger.trace
                (new EntryLogEvent(this, methodName));
		}

		//
		// Loop over all the inventory threads
		// that are not busy, near to busy or going away
		//
		int         i =  0;
		IMethodThread m_thread = null;
                
		// The scan holds the factory lock, so two callers cannot take the same idle thread.
		synchronized (this) {
			//
			// Loop through all the threads
			// Skip over active threads,
			// If we get one we like, break for fast exit.
			//
			while (m_thread == null && i < size()) {
				m_thread  = (IMethodThread) m_threadInventory.elementAt(i);
				// A busy thread stays in the inventory, and the scan moves past it.
				if (m_thread.isBusy()) {
                    // The thread will revisit some state next time
					// it gets a chance...
                    Jsr47Log.logger.trace
                        (new TextLogEvent(this, methodName, "Busy UsmiThread: " + m_thread)); //$NON-NLS-1$
					i++;
					m_thread = null;
				} 
                else {
					// A thread that is not busy leaves the inventory either way. A waiting one
					// goes to the caller. Any other one, which for MethodThread means its run()
					// has ended, is stopped and dropped.
					m_threadInventory.removeElementAt(i);
					if (m_thread.isWaiting()) {
						break; // This is what we want to use.
					} else {
						// The thread is broken/going away so get rid of it
						// and drop the reference, so a new thread will be
						// generated below.
						//
						if (Jsr47Log.logger.isTraceEnabled()) {
							Jsr47Log.logger.trace
                                (new TextLogEvent(this, methodName, "Terminate UsmiThread: " + m_thread)); //$NON-NLS-1$
						}
						// terminateThread queues a stop only when the thread is neither stopped
						// nor stopping. queueStop would throw for a thread whose run() has ended
						// or that already has a stop queued.
						terminateThread(m_thread);
						m_thread = null;
					}
				}
			}
		}

		//
		// If we have found a thread, use it.
		// Otherwise, we need to generate a new thread for the caller
		// This is the normal case for delegation at the start.
		// It allows the factory to expand its inventory with demand.
		//
		if (m_thread == null) {
			// Created outside the scan's lock. generateThread synchronizes on its own, so the
			// counter still yields unique names. The new thread joins the inventory only when it
			// is returned.
			m_thread = generateThread();
			if (Jsr47Log.logger.isTraceEnabled()) {
				Jsr47Log.logger.trace
                    (new TextLogEvent(this, methodName, "Generate UsmiThread: " + m_thread)); //$NON-NLS-1$
			}
		}
		
		//
		// Return with the thread
		//
		if (Jsr47Log.logger.isTraceEnabled()) {
			Jsr47Log.logger.trace
                (new TextLogEvent(this, methodName, "Inventory Size: " + m_threadInventory.size())); //$NON-NLS-1$
		}
		if (Jsr47Log.logger.isTraceEnabled()) {
			Jsr47Log.logger.trace
                (new ExitLogEvent(this, methodName, m_thread));
		}
		// The caller now holds the thread and is expected to hand it back through returnThread.
		return m_thread;
	} // End getThread()

	// ---------------------------------------------------
	// returnThread()
	//
	// Used by some entity that we dispatched to when the work
	// is done.
	// ---------------------------------------------------
	public synchronized void returnThread(IMethodThread m_thread)
    throws MessageException {
		String methodName = RETURN_THREAD;
		if (Jsr47Log.logger.isTraceEnabled()) {
			Jsr47Log.logger.trace
                (new EntryLogEvent(this, methodName, m_thread));
		}

		//
		// Looks ok, add it to the inventory.
		// If the inventory was getting low, it has been replenished.
		//
		// If we have not already accounted for it, then do so now.
		//
		if (m_thread == null) {            
				String[] subs = {"1", "null", "addThread", this.getClass().getName()}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",  //$NON-NLS-1$
                                               "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
		}
        // contains() keeps each thread in the inventory only once, so a repeated return has no
        // effect. A returned thread may still be busy; getThread skips it until it goes idle.
        if (!m_threadInventory.contains (m_thread)) {
            m_threadInventory.add(m_thread);
            if (Jsr47Log.logger.isTraceEnabled()) {
                Jsr47Log.logger.trace
                    (new TextLogEvent(this, methodName, "Return UsmiThread: " + m_thread)); //$NON-NLS-1$
            }
        }

		//
		// Exit.
		//
		if (Jsr47Log.logger.isTraceEnabled()) {
			Jsr47Log.logger.trace
                (new TextLogEvent(this, methodName, "Inventory Size: " + m_threadInventory.size())); //$NON-NLS-1$
		}
		if (Jsr47Log.logger.isTraceEnabled()) {
			Jsr47Log.logger.trace
				(new ExitLogEvent(this, methodName));
		}
	} // End returnThread()



	// ---------------------------------------------------
	// generateThread()
	//
	// Creates a thread from scratch to add to the inventory.
	// ---------------------------------------------------
	private synchronized IMethodThread generateThread() throws MessageException {
		// Create a thread with a unique name based on
		// our factory name.
		IMethodThread m_thread = new MethodThread(new StringBuffer(String.valueOf(m_id))
									.append(":Thd@") //$NON-NLS-1$
				    				.append(++m_count)
				    				.toString());
		return m_thread;
	} // End generateThread()


	// ---------------------------------------------------
	// terminateThread()
	//
	// Private method to Stop and release the given thread.
	// ---------------------------------------------------
	private void terminateThread(IMethodThread aThread) throws MessageException {
		//
		// It should be its own copy but check it out..
		//
		if (!aThread.isStoppedOrStopping()) {
			// Queue the "Stop" method.
			//
			aThread.queueStop();
		}
	} // End terminateThread()

}
