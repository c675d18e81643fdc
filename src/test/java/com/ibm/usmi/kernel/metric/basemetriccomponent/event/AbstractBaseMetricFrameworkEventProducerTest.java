/*
 * Tests that AbstractBaseMetricFrameworkEventProducer.publishEvent keeps delivering after a
 * listener throws. Two listeners are added, and each counts the event in a shared one-element
 * array and then throws. The count reaches 2 only if the second listener is still called after the
 * first has failed.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.event;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEvent;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventListener;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class AbstractBaseMetricFrameworkEventProducerTest
{
	/** A listener that fails on an event does not keep the event from the other listeners. */
	@Test
	public void everyListenerGetsTheEventWhenOneFails()
	{
		AbstractBaseMetricFrameworkEventProducer producer = new AbstractBaseMetricFrameworkEventProducer() {
			public String getEventProducerId() { return "producer"; }
		};
		final int[] received = new int[1];
		for (int i = 0; i < 2; i++) {
			final String id = "listener" + i;
			producer.addListener(new IBaseMetricFrameworkEventListener() {
				public String getEventListenerId() { return id; }
				public void receiveEvent(IBaseMetricFrameworkEvent event) {
					received[0]++;
					throw new IllegalStateException("failed in " + id);
				}
			});
		}
		// A dynamic proxy answers every IBaseMetricFrameworkEvent method with null; the listeners
		// never read the event, so no event class has to be built.
		IBaseMetricFrameworkEvent event = (IBaseMetricFrameworkEvent) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { IBaseMetricFrameworkEvent.class }, (p, m, a) -> null);

		producer.publishEvent(event);
		assertEquals(2, received[0]);
	}
}
