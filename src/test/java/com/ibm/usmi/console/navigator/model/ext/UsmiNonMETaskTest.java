/*
 * Checks that running a UsmiNonMETask passes the nodes it targets to the task service as data
 * properties. The static UsmiService.Task is replaced by a dynamic proxy that records the
 * arguments of activateTask. The @After method puts the saved service back after each test. The
 * task is a proxy that answers only getTaskID.
 */
package com.ibm.usmi.console.navigator.model.ext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class UsmiNonMETaskTest
{
	/**
	 * Read when the test instance is made, before the test replaces the static service, so restore
	 * can write the original back and the proxy does not reach later tests.
	 */
	private final ITaskService m_saved = UsmiService.Task;

	@After
	public void restore()
	{
		UsmiService.Task = m_saved;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void theSelectedNodesReachTheTaskAsItsData() throws Exception
	{
		// A one-slot array lets the lambda store the argument array of activateTask, since a
		// lambda may only capture effectively final locals.
		Object[][] activated = new Object[1][];
		UsmiService.Task = (ITaskService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {ITaskService.class}, (p, m, a) -> {
					if (m.getName().equals("activateTask"))
						activated[0] = a;
					return null;
				});
		ITask task = (ITask) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {IUserInterfaceTask.class},
				(p, m, a) -> m.getName().equals("getTaskID") ? "threshold.delete" : null);

		UsmiNonMETask navTask = new UsmiNonMETask(task, 2, false);
		navTask.addPropertyToDataParameters(new Property("sapOIDProp", "42", 1));
		List<INavNode> nodes = Arrays.<INavNode>asList(new NavNodeAdapter(new NavNodeId("metric", "m1")),
				new NavNodeAdapter(new NavNodeId("metric", "m2")));
		// The target is m2 alone and the whole selection is m1 and m2; the asserts show both nodes
		// in NON_ME_TARGETS and only m2 in NON_ME_TARGET_CONTEXT.
		navTask.setTargets(nodes.subList(1, 2), nodes);
		navTask.run(new HashMap<Object, Object>());

		// Argument 1 is null and argument 2 an empty list; argument 3 holds the properties,
		// gathered into a map by name for the checks below.
		assertEquals(null, activated[0][1]);
		assertTrue(((List<?>) activated[0][2]).isEmpty());
		HashMap<String, Object> data = new HashMap<String, Object>();
		for (Property prop : (List<Property>) activated[0][3])
			data.put(prop.getName(), prop.getValueObject());
		assertEquals("42", data.get("sapOIDProp"));
		assertArrayEquals(new String[] {"m1", "m2"}, (String[]) data.get("NON_ME_TARGETS"));
		assertEquals("m2", data.get("NON_ME_TARGET_CONTEXT"));
		// the task's own parameters are not changed by a run
		assertEquals(1, navTask.getDataParameters().size());
	}
}
