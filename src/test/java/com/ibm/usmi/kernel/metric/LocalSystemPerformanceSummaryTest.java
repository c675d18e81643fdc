/*
 * Records the metrics and live data groups that LocalSystemLiveDataProvider registers through a
 * proxy ILiveDataService. The test then walks the "Common Metrics" group the way the summary page
 * does: each member's PERFORMANCE_SUMMARY_TAB_ID property names a tab, and the tab's US display
 * name is collected. The tabs must come out as Processor, Memory and Storage, in that order.
 */
package com.ibm.usmi.kernel.metric;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.widgets.livedata.PerformanceSummaryTabProperty;
import com.ibm.usmi.console.widgets.livedata.PerformanceSummaryTabs;
import com.ibm.usmi.services.metric.ILiveDataService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.Test;

public class LocalSystemPerformanceSummaryTest
{
	/** The group the summary opens an operating system with leads, as its page reads it, to the tabs of the provider's monitors. */
	@Test
	public void theSummarysGroupLeadsToTheMonitorsTabs() throws Exception
	{
		final Map<String, ResourceInstance> metrics = new HashMap<String, ResourceInstance>();
		final Map<String, String[]> groups = new HashMap<String, String[]>();
		ILiveDataService service = (ILiveDataService) Proxy.newProxyInstance(ILiveDataService.class.getClassLoader(),
			new Class<?>[] { ILiveDataService.class }, (proxy, method, args) -> {
				if (method.getName().equals("addMetric")) {
					String id = "[" + args[1] + "][" + args[2] + "]";
					ResourceInstance metric = new ResourceInstance((String) args[0], id, "LiveDataMetric");
					metric.setProperties((Property[]) args[3]);
					metrics.put(id, metric);
					return id;
				}
				if (method.getName().equals("addLiveDataGroup")) {
					// The member IDs are taken from the last argument, however many arguments the
					// call has.
					groups.put((String) args[0], (String[]) args[args.length - 1]);
					return null;
				}
				// Any other call looks up its first argument as a metric ID.
				return metrics.get(args[0]);
			});
		// the tabs ask the extension registry for their extensions (none here)
		if (RegistryFactory.getRegistry() == null) {
			// An empty registry is installed only if none exists yet, so a registry set earlier in
			// the same JVM stays in place.
			final IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), new Object(), null);
			RegistryFactory.setDefaultRegistryProvider(() -> registry);
		}
		new LocalSystemLiveDataProvider().initializeLiveData(service);

		// as PerformanceSummaryDataViewBean.getGroupPages finds the tab pages of a group
		List<String> tabs = new ArrayList<String>();
		// If the provider registered no such group, get returns null and the loop fails with a
		// NullPointerException.
		for (String member : groups.get("Common Metrics")) {
			PerformanceSummaryTabProperty tab = (PerformanceSummaryTabProperty) metrics.get(member).getProperty("PERFORMANCE_SUMMARY_TAB_ID");
			// The property's value is the tab ID that PerformanceSummaryTabs resolves to a tab.
			tabs.add(PerformanceSummaryTabs.getInstance().getTab(tab.getValue()).getDisplayName(Locale.US));
		}
		// The order follows the group's member array.
		assertEquals("[Processor, Memory, Storage]", tabs.toString());
	}
}
