/*
 * Keeps a set of event listeners and delivers each published event to them synchronously on the
 * calling thread. The set is mapped as a JPA one-to-many with every cascade type, so persisting,
 * merging or removing a producer propagates to its listeners. Subclasses supply
 * getEventProducerId, which publishEvent uses only in its FINEST log text.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.event;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEvent;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventListener;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventProducer;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.CascadeType;
import javax.persistence.OneToMany;

/**
 * Keeps a set of listeners and delivers published events to each of them.
 */
@Copyright("\n" + "\n" + "Licensed Materials - Property of IBM\n" + "\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n" + "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n"
		+ "\n" + "\n")
public abstract class AbstractBaseMetricFrameworkEventProducer implements IBaseMetricFrameworkEventProducer {
	private static final String CLASSNAME = AbstractBaseMetricFrameworkEventProducer.class.getName();
	private static Logger logger = Logger.getLogger(CLASSNAME);

	/**
	 * A HashSet means duplicate registrations collapse according to the listeners' equals and
	 * hashCode, and delivery order is unspecified.
	 */
	@OneToMany(cascade = CascadeType.ALL)
	private Set<IBaseMetricFrameworkEventListener> listeners = new HashSet<IBaseMetricFrameworkEventListener>();

	@Override
	public void addListener(IBaseMetricFrameworkEventListener listener) {
		listeners.add(listener);
	}

	@Override
	public Set<IBaseMetricFrameworkEventListener> getAllListeners() {
		// Returns the live set rather than a copy, so changes made by the caller alter the
		// registration.
		return listeners;
	}

	@Override
	public void removeListener(IBaseMetricFrameworkEventListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void publishEvent(IBaseMetricFrameworkEvent event) {
		final String METHODNAME = "publishEvent";

		// The level check skips the entering call when FINER tracing is off.
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHODNAME, event);
		}

		// Delivery runs over a copy of the set, so a listener may add or remove listeners from
		// inside receiveEvent. A listener that throws is logged at WARNING and the remaining
		// listeners still receive the event.
		try {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Component: [" + getEventProducerId() + "] Publishing Event : [" + event.getEventType()
						+ "]");
			}
			for (IBaseMetricFrameworkEventListener listener : new HashSet<IBaseMetricFrameworkEventListener>(getAllListeners())) {
				try {
					listener.receiveEvent(event);
				} catch (Exception e) {
					logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Listener failed to receive event: [" + event.getEventType() + "]", e);
				}
			}
		} catch (Exception e) {
			// Failures outside the per-listener catch, such as getEventProducerId or getEventType
			// throwing while logging, end publishing here and are recorded only at FINER.
			logger.throwing(CLASSNAME, METHODNAME, e);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHODNAME, event);
		}
	}
}
