package com.ibm.usmi.services.updates.internal;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;

/**
 * Provides an implementation of the thread factory that is suitable for re-prioritization
 * 
 * @see NamedThreadFactory
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Inc.\n\n\n")
public class AdjustablePriorityThreadFactory extends NamedThreadFactory {
    static final String copyright = "(C) Copyright ExampleCo Inc. 2006, 2010.";
    private int m_priority = Thread.NORM_PRIORITY;

	/**
	 * Create a new named thread factory
	 * 
	 * @param name - the name to use for all thread created by this factory
	 */
	public AdjustablePriorityThreadFactory(String name) {
        this(name, Thread.NORM_PRIORITY);
	}

    /**
     * Create a new named thread factory
     * 
     * @param name - the name to use for all thread created by this factory
     * @param priority - the priority to be set on all newly created threads
     */
    public AdjustablePriorityThreadFactory(String name, int priority) {
        super(name);
        m_priority = priority;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Thread newThread(Runnable r) {
        Thread thread = super.newThread(r);
        // The priority is read each time a thread is created, so setPriority affects only threads
        // made afterwards. Thread.setPriority rejects values outside MIN_PRIORITY..MAX_PRIORITY
        // (1..10) and caps values at the thread group's maximum.
        thread.setPriority(getPriority());
        return thread;
    }

    /**
     * Sets the thread priority for this factory
     * 
     * @param priority - new priority to use for new threads
     */
    public void setPriority(int priority) {
        // No range check is done here. A bad value surfaces as an exception when the next thread
        // is created.
        m_priority = priority;        
    }

    /**
     * @return the priority to be set on all newly created threads
     */
    public int getPriority() {
        return m_priority;
    }
}
