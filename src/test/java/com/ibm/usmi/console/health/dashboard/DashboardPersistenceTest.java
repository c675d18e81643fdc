package com.ibm.usmi.console.health.dashboard;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;

public class DashboardPersistenceTest {

	@After
	public void noPersistenceService() {
		UsmiService.Persistence = null;
	}

	@Test
	public void gaugesAddedEditedAndRemovedAreStoredPerUserAndTheirDashboardsTold() throws Exception {
		Map<String, byte[]> stored = new HashMap<String, byte[]>();
		IPersistentStorage storage = (IPersistentStorage) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { IPersistentStorage.class }, (p, m, a) -> {
					if (m.getName().equals("writeData")) stored.put(a[0] + "/" + a[1], (byte[]) a[2]);
					return m.getName().equals("readData") ? stored.get(a[0] + "/" + a[1]) : null;
				});
		UsmiService.Persistence = (IPersistenceService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { IPersistenceService.class }, (p, m, a) -> storage);
		List<String> told = new ArrayList<String>();
		DashboardPersistence.registerDashbboardPersistenceListener("opadmin", new IDashboardPersistenceListener() {
			public void gaugeAdded(ChartDefinition def) { told.add("added " + def.getTitle()); }
			public void gaugeUpdated(int index, ChartDefinition def) { told.add("updated " + index + " " + def.getTitle()); }
			public void gaugeRemoved(int index) { told.add("removed " + index); }
		});

		ChartDefinition cpu = new ChartDefinition("line", "USMI", "7;1", "CPU", "cpu use", null);
		ChartDefinition disk = new ChartDefinition("bar", "USMI", "7;2", "Disk", "",
				Arrays.asList(new Property("MetricName", "Disk", 1)));
		DashboardPersistence.addChartDefinition("opadmin", "USMI_DASHBOARD", cpu);
		DashboardPersistence.addChartDefinition("opadmin", "USMI_DASHBOARD", disk);
		DashboardPersistence.updateChartDefinition("opadmin", "USMI_DASHBOARD", cpu,
				new ChartDefinition("area", "USMI", "7;1", "Processor", "cpu use", null));
		assertEquals("Disk", DashboardPersistence.getChartDefinitions("opadmin", "USMI_DASHBOARD").get(1).getMiscProperties().get(0).getValue());
		DashboardPersistence.removeChartDefinition("opadmin", "USMI_DASHBOARD", disk);

		List<ChartDefinition> gauges = DashboardPersistence.getChartDefinitions("opadmin", "USMI_DASHBOARD");
		assertEquals(1, gauges.size());
		assertEquals("area Processor 7;1", gauges.get(0).getChartType() + " " + gauges.get(0).getTitle() + " " + gauges.get(0).getDataId());
		assertEquals(0, DashboardPersistence.getChartDefinitions("other", "USMI_DASHBOARD").size());
		assertEquals(Arrays.asList("added CPU", "added Disk", "updated 0 Processor", "removed 1"), told);
	}
}
