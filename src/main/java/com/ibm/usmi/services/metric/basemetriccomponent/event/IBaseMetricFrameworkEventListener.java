package com.ibm.usmi.services.metric.basemetriccomponent.event;

/**
 * The IBaseMetricFrameworkEventListener interface is implemented by
 * Base Metric Framework objects that listen to Base Metric Framework 
 * events published by Base Metric Framework producers. Event IDs are 
 * for handling convenience only
 */
public interface IBaseMetricFrameworkEventListener {
	
	/**
	 * Listener ids are ad hoc, for convenience only; do not rely on uniqueness.
	 */
	public String getEventListenerId();

    public void receiveEvent(IBaseMetricFrameworkEvent anEvent);
	
}
