package com.ibm.usmi.services.metric.basemetriccomponent.event;

import java.util.Set;

/**
 * The IBaseMetricFrameworkEventProducer interface is implemented by
 * Base Metric Framework objects that produce Base Metric Framework 
 * events, which are published to any interest party. 
 * Policy: event IDs are for handling convenience only, and thus they 
 * are ad hoc. 
 */
public interface IBaseMetricFrameworkEventProducer {

	/**
	 * Producer ids are ad hoc, for convenience only, so do not key lookups or equality on them.
	 * Listeners come back as a Set, which holds no duplicate entries.
	 */
	public String getEventProducerId();
	
	/***********************
	 * Listener management
	 ***********************/
	/**
	 * Add a new event listener.
	 */    
	public void addListener(IBaseMetricFrameworkEventListener aListener);
	
	/**
	 * Remove an existing listener.
	 */    
	public void removeListener(IBaseMetricFrameworkEventListener aListener);
	
	/**
	 * Retrieve current listeners.
	 */    
	public Set<IBaseMetricFrameworkEventListener> getAllListeners();
	
	/**
	 * Publish an event to all listeners.
	 */    
	public void publishEvent(IBaseMetricFrameworkEvent anEvent);
	
}
