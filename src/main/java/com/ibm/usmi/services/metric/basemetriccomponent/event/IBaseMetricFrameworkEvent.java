package com.ibm.usmi.services.metric.basemetriccomponent.event;

/**
 * The IBaseMetricFrameworkEvent interface is implemented by Events 
 * objects that pertain to Base Metric Framework processing.
 */
public interface IBaseMetricFrameworkEvent {

	public IBaseMetricFrameworkEventProducer getEventProducer();
	
	public BaseMetricFrameworkEventTypeEnumeration getEventType();
	
	public Object getEventData();
	
	/**
	 * A boxed Long, so callers must allow null before unboxing.
	 */
	public Long getEventSource();
}
