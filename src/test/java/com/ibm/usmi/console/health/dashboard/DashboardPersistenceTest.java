/*
 * Checks how dashboard gauges are stored per user and dashboard in the persistence service, and
 * when listeners registered for a user are told about changes. Each test installs a proxy storage
 * behind a proxy persistence service that returns that storage for any call. Records are keyed by
 * user and dashboard joined with a slash, so one record holds a user's whole gauge list. The tests
 * cover an add, edit and remove sequence, a record truncated in storage, and a storage that
 * refuses writes. Only the static service is cleared after each test, not the registered
 * listeners, so each test uses its own user name.
 */
package com.ibm.usmi.console.health.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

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
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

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
					// The written byte array itself is stored, so a later read returns that same
					// array and the second test can compare it by identity.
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

		// Worked order: cpu goes to index 0 and disk to index 1. Updating cpu replaces index 0
		// with the area Processor gauge, so the listener hears "updated 0", and removing disk
		// afterwards reports index 1.
		ChartDefinition cpu = new ChartDefinition("line", "USMI", "7;1", "CPU", "cpu use", null);
		ChartDefinition disk = new ChartDefinition("bar", "USMI", "7;2", "Disk", "",
				Arrays.asList(new Property("MetricName", "Disk", 1)));
		DashboardPersistence.addChartDefinition("opadmin", "USMI_DASHBOARD", cpu);
		DashboardPersistence.addChartDefinition("opadmin", "USMI_DASHBOARD", disk);
		DashboardPersistence.updateChartDefinition("opadmin", "USMI_DASHBOARD", cpu,
				new ChartDefinition("area", "USMI", "7;1", "Processor", "cpu use", null));
		// Disk's extra MetricName property survives the round trip through storage.
		assertEquals("Disk", DashboardPersistence.getChartDefinitions("opadmin", "USMI_DASHBOARD").get(1).getMiscProperties().get(0).getValue());
		DashboardPersistence.removeChartDefinition("opadmin", "USMI_DASHBOARD", disk);

		List<ChartDefinition> gauges = DashboardPersistence.getChartDefinitions("opadmin", "USMI_DASHBOARD");
		assertEquals(1, gauges.size());
		assertEquals("area Processor 7;1", gauges.get(0).getChartType() + " " + gauges.get(0).getTitle() + " " + gauges.get(0).getDataId());
		// A different user under the same dashboard name reads an empty list.
		assertEquals(0, DashboardPersistence.getChartDefinitions("other", "USMI_DASHBOARD").size());
		assertEquals(Arrays.asList("added CPU", "added Disk", "updated 0 Processor", "removed 1"), told);
	}

	@Test
	public void aDamagedRecordIsShownAsFarAsItReadsButNeverWrittenBackShortened() throws Exception {
		Map<String, byte[]> stored = new HashMap<String, byte[]>();
		IPersistentStorage storage = (IPersistentStorage) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { IPersistentStorage.class }, (p, m, a) -> {
					if (m.getName().equals("writeData")) stored.put(a[0] + "/" + a[1], (byte[]) a[2]);
					// the store refuses to read a key that was never written, so the first gauge reads nothing
					if (m.getName().equals("readData") && !stored.containsKey(a[0] + "/" + a[1]))
						throw new PersistentStorageKeyNotFoundException(a[0] + "::" + a[1]);
					return m.getName().equals("readData") ? stored.get(a[0] + "/" + a[1]) : null;
				});
		UsmiService.Persistence = (IPersistenceService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { IPersistenceService.class }, (p, m, a) -> storage);
		DashboardPersistence.addChartDefinition("viewer", "USMI_DASHBOARD", new ChartDefinition("line", "USMI", "7;1", "CPU", "", null));
		DashboardPersistence.addChartDefinition("viewer", "USMI_DASHBOARD", new ChartDefinition("bar", "USMI", "7;2", "Disk", "", null));
		byte[] whole = stored.get("viewer/USMI_DASHBOARD");
		// Dropping the last three bytes of the two-gauge record means it can no longer be read
		// whole.
		byte[] damaged = Arrays.copyOf(whole, whole.length - 3);
		stored.put("viewer/USMI_DASHBOARD", damaged);

		// Reading still gives the first gauge, even though the end of the record is lost.
		assertEquals("CPU", DashboardPersistence.getChartDefinitions("viewer", "USMI_DASHBOARD").get(0).getTitle());
		try {
			DashboardPersistence.addChartDefinition("viewer", "USMI_DASHBOARD", new ChartDefinition("area", "USMI", "7;3", "Memory", "", null));
			fail("a change was made to a record that could not be read whole");
		} catch (RuntimeException expected) {
		}
		// assertSame shows that nothing was written, since a write would store a new array under
		// the key.
		assertSame(damaged, stored.get("viewer/USMI_DASHBOARD"));
	}

	@Test
	public void aGaugeThatCouldNotBeStoredIsNotAnnounced() throws Exception {
		IPersistentStorage storage = (IPersistentStorage) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { IPersistentStorage.class }, (p, m, a) -> {
					// Every write fails, and every other call, reads included, returns null.
					if (m.getName().equals("writeData")) throw new IllegalStateException("disk full");
					return null;
				});
		UsmiService.Persistence = (IPersistenceService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { IPersistenceService.class }, (p, m, a) -> storage);
		List<String> told = new ArrayList<String>();
		DashboardPersistence.registerDashbboardPersistenceListener("full", new IDashboardPersistenceListener() {
			public void gaugeAdded(ChartDefinition def) { told.add("added " + def.getTitle()); }
			public void gaugeUpdated(int index, ChartDefinition def) { }
			public void gaugeRemoved(int index) { }
		});

		try {
			DashboardPersistence.addChartDefinition("full", "USMI_DASHBOARD", new ChartDefinition("line", "USMI", "7;1", "CPU", "", null));
			fail("a gauge that was not stored was reported as added");
		} catch (RuntimeException expected) {
		}
		// The listener list stays empty, so a gauge is announced only after a successful write.
		assertEquals(0, told.size());
	}
}
