/*
 * Gives LocalSystemLiveDataProvider a proxy ILiveDataService that keeps each added metric as a
 * ResourceInstance in a map. The test then asks for the CPU metric, waits for a change notice
 * while that metric is monitored, and checks the status, range and display name of the value.
 */
package com.ibm.usmi.kernel.metric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.services.metric.ILiveDataMetric;
import com.ibm.usmi.services.metric.ILiveDataMetricListener;
import com.ibm.usmi.services.metric.ILiveDataService;
import com.ibm.usmi.services.metric.MetricData;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class LocalSystemLiveDataProviderTest
{
	/** The provider's metrics, added to a service that keeps them as the live data service does, give this machine's values while monitored. */
	@Test
	public void aMonitoredMetricGetsThisMachinesValue() throws Exception
	{
		final Map<String, ResourceInstance> metrics = new HashMap<String, ResourceInstance>();
		ILiveDataService service = (ILiveDataService) Proxy.newProxyInstance(ILiveDataService.class.getClassLoader(),
			new Class<?>[] { ILiveDataService.class }, (proxy, method, args) -> {
				if (method.getName().equals("addMetric")) {
					// The ID joins the second and third arguments in brackets, and it is also the
					// key under which the metric is stored.
					String id = "[" + args[1] + "][" + args[2] + "]";
					ResourceInstance metric = new ResourceInstance((String) args[0], id, "LiveDataMetric");
					metric.setProperties((Property[]) args[3]);
					metrics.put(id, metric);
					return id;
				}
				// Any other call is answered by looking up its first argument as a metric ID, so
				// those methods must take the ID first.
				return metrics.get(args[0]);
			});
		LocalSystemLiveDataProvider provider = new LocalSystemLiveDataProvider();
		provider.initializeLiveData(service);
		// Initializing adds exactly three metrics.
		assertEquals(3, metrics.size());

		// The live data service hands the program path on as the metric ID holds it.
		final ILiveDataMetric metric = provider.getLiveDataMetric(7, "[" + LocalSystemLiveDataProvider.CPU + "]", Locale.US);
		// The latch is released by the first change notice.
		final CountDownLatch changed = new CountDownLatch(1);
		metric.registerMetricListener(new ILiveDataMetricListener() {
			public Locale getLocale() { return Locale.US; }
			public void liveDataMetricChanged() { changed.countDown(); }
		});
		// Monitoring is started for the same 7 and the program path that the metric reports.
		provider.startMonitoring(7, metric.getProgramPath(), Locale.US);
		// This waits up to 20 seconds and fails if no change arrives in that time.
		assertTrue(changed.await(20, TimeUnit.SECONDS));
		// Monitoring stops once the first value has come, so the data read below is not replaced
		// while it is checked.
		provider.stopMonitoring(7, metric.getProgramPath(), Locale.US);

		MetricData data = metric.getMetricData();
		assertEquals(MetricData.STATUS_VALID_DATA, data.getStatus());
		// The CPU value must lie in the range 0 to 100.
		assertTrue(data.getNumericData() >= 0 && data.getNumericData() <= 100);
		assertEquals(LocalSystemLiveDataProvider.CPU, metric.getDisplayName());
	}
}
