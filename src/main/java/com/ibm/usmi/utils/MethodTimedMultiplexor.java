package com.ibm.usmi.utils;

public class MethodTimedMultiplexor extends MethodMultiplexor {
    
    public static final String COPYRIGHT =
			"Licensed Materials - Property of Example Vendor\n" +
			"(C) Copyright Example Vendor Ltd. 2000, 2005.  All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure" +
			"restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";
    
    // Replacement return values
    protected Object m_toReturns[];
    /**
     * Timeout in milliseconds. It is always greater than zero once the constructor has returned.
     */
    protected long   m_toDuration;
    
    // Timeout thread
    protected IMethodThread m_toThread;

	/**
	 * This is a constructor for MethodTimedMultiplexor.
	 *
	 * <B>Summary</B>:
	 *     Provide the invoke service for multiple methods at once and terminate
     *     any method that is still in waiting mode when the terminate duration
     *     time expires.
     *
     * <B>Pre-condition</B>:
     *     Duration &gt; zero
     *     3rd Argument not null
     *     2nd &amp; 3rd arguments the same size
     *
     * <B>Post-condition</B>:
	 *     Called base MethodMultiplexor() C'tor
     *
     * <B>Invoked Method(s)</B>:
     *     Method                Object
     *     MethodMultiplexor()   MethodMultiplexor
     *     ThreadFactory.getIdleThread()  ThreadFactory
     *
     * <B>Exception(s) Thrown</B>:
     *     MSC_METHOD_ILLEGAL_VALUE
     *
     * <B>Usage pattern:</B>
     *     MethodTimedMultiplexor mmltTest =
     *         new MethodTimedMultiplexor(500L, methods, defaults);
	 *
	 * @param lTermDuration  &gt; zero indicates millisecs.
     * @param aMethods       Array of IMethod objects
     * @param aDefaults      Array of object defaults
	 */    
    
    public MethodTimedMultiplexor(long lTermDuration, IMethod[] aMethods, Object[] aDefaults)
                     throws MessageException {

			//
            // Transfer Methods up to base class
            //
            super(aMethods);
            
            //
            // Validate args and ivars
            //
            final String ourMethodName = "eSMMethodTimedMultiplexor"; //$NON-NLS-1$
            // Validation can only follow super(aMethods), because Java requires the superclass
            // call first. Zero and negative durations are rejected.
            if (lTermDuration <= 0L) {
                  String[] subs = {"1", Long.toString(lTermDuration), ourMethodName, this.getClass().getName()}; //$NON-NLS-1$
                  throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",  //$NON-NLS-1$
                                                   "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
            }
            // The lengths must match because terminate reads m_toReturns at the same index it uses
            // for m_states.
            if ((aDefaults == null) || (aMethods.length != aDefaults.length)) {
                  String[] subs = {"3", "null", ourMethodName, this.getClass().getName()}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                  throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",  //$NON-NLS-1$
                                                   "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
            }

            //
            // Build the thread.
            //
            m_toDuration = lTermDuration;
            m_toReturns  = aDefaults;
            // The timer thread comes from the shared factory. It is held until terminate, running
            // on that thread, hands it back.
            m_toThread   = ThreadFactory.getIdleThread();
	}
	
    
	
	// ---------------------------------------------------
	// invoke()
	// Queues the timeout on the timer thread, then lets the
	// superclass invoke the methods.
	// ---------------------------------------------------
	public synchronized Object[] invoke() throws MessageException {

		// What state do we think we have?
		if (!isReadyToInvoke()) {
                  String[] subs = {"getThreads", this.getClass().getName()}; //$NON-NLS-1$
                  throw new MessageException(new GlobalizedMessage("MSC_METHOD_NOTVALID",  //$NON-NLS-1$
                                                   "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
		}

		try {
			// Compute the time in the future when we will expire this
			// asynchronous object.
			//
			long lWakeTime = System.currentTimeMillis() + m_toDuration;

			// Now setup our timer
			//
			Object[] oa = { new Long(lWakeTime) };
			// The deadline is fixed when invoke is called. With 500 ms and a call at 10,000 ms,
			// the wake time is 10,500. If the timer thread only reaches sleepUntil at 10,200, it
			// sleeps 300 ms.
			IMethod mth = new UsmiMethod(this, "sleepUntil", oa); //$NON-NLS-1$
			m_toThread.queue(mth);
                        
            // Now setup the final terminate method
			mth = new UsmiMethod(this, "terminate", null); //$NON-NLS-1$
			// A MethodThread runs one entry at a time, so terminate starts only after sleepUntil
			// returns.
			m_toThread.queue(mth);
                        
            // We let the superclass logic queue the children
			return super.invoke();
                        
		}
		// Failure, just get out of here.
		//
		catch (Throwable exp) {
                  // Failures from queueing or from super.invoke() are rewrapped with the cause
                  // attached. Timer entries already queued still run.
                  String[] subs = {"invoke", this.getClass().getName()}; //$NON-NLS-1$
                  throw new MessageException(new GlobalizedMessage("MSC_METHOD_INVOKEFAIL",  //$NON-NLS-1$
                                                   "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs), exp); //$NON-NLS-1$
		}
        
	} // End invoke()


	
	// ---------------------------------------------------
	// sleepUntil()
	// The internal worker which waits until the given time.
	// ---------------------------------------------------
	public void sleepUntil(long lWakeTime) throws MessageException {
		// Not synchronized, so this object's lock stays free while the timer waits. A deadline
		// already past gives a zero or negative remainder, and no sleep happens.
		long lSleep = lWakeTime - System.currentTimeMillis();
		if (lSleep > 0) {
			try {
				// Any Throwable, interrupts included, is swallowed. The wait then ends early and
				// terminate runs next.
				UsmiThread.sleep(lSleep);
			} catch (Throwable exp) {
			}
		}
	} // End sleepUntil()


	
	// ---------------------------------------------------
	// terminate()
	// Internal method to walk the return array and fill in the 
	// timeout object, which may have been supplied by the caller.
	// ---------------------------------------------------
	public synchronized void terminate() throws MessageException {
		try {
			// If the isFinalized is not set, terminate the
			// asynchronous object; waiters are notified below.
			if (!isFinalized()) {
                //
                // Loop through all and replace any states
                // other than -2, -1 and 3 with the timeout state
                // and the caller supplied return value.
                //
                for (int i=0; i<m_states.length; ++i) {
                    // Entries in states -2, -1 and 3 are kept. Every other entry gets -2 and the
                    // replacement value at the same index.
                    if (m_states[i] != -2 && m_states[i] != -1 && 
                        m_states[i] != 3) {
                        m_states[i]  = -2;
                        m_returns[i] = m_toReturns[i];
                    }
                }
			}
		}
        
        // Failure, just get out of here.
		catch (Throwable exp) {
            String[] subs = {"terminate", this.getClass().getName()}; //$NON-NLS-1$
            throw new MessageException(new GlobalizedMessage("MSC_METHOD_INVOKEFAIL",  //$NON-NLS-1$
                                                   "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs), exp); //$NON-NLS-1$
		}
        
		// Finally, return any utilized resources (threads).
		finally {
			// Runs even when the entries were already final or the loop threw, so waiters on this
			// object are always woken.
			notifyAll();
			m_thread = null;
			// The thread is given back only when terminate runs on the timer thread itself. At
			// that point it is still running this method and counts as busy, so getThread skips it
			// until run() finds its queue empty.
			if (m_toThread == UsmiThread.currentThread()) {
				ThreadFactory.returnUsedThread(m_toThread);
				m_toThread = null;
			}
		}
	} // End terminate()
}
