/*
 * Checks that adding the updates-to-systems map to the same task twice replaces the task's
 * source-task parameter instead of adding a second one.
 */
package com.ibm.usmi.console.updates.fragments;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTask;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UpdateBaseRelationshipCollectionTest {

	/** Adding the map to the same task again updates its source-task parameter instead of adding a second one. */
	@Test
	public void aSecondAddUpdatesTheSourceTaskParameter() throws Exception {
		// The task's proxy hands out this same list, so parameters added by addUpdateToSystemMap
		// land here and can be inspected.
		final List<Property> parms = new ArrayList<Property>();
		// The task answers getDataParameters with the shared list and getId with "install";
		// everything else is null.
		INavTask task = (INavTask) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { INavTask.class },
			(p, m, a) -> m.getName().equals("getDataParameters") ? parms : m.getName().equals("getId") ? "install" : null);
		// The selection offers an empty node context and null for everything else.
		INavCollectionSelection selection = (INavCollectionSelection) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { INavCollectionSelection.class },
			(p, m, a) -> m.getName().equals("getNodeContext") ? new ArrayList<Object>() : null);

		// Two calls on the same task, first with "first" and then with "second".
		UpdateBaseRelationshipCollection.addUpdateToSystemMap(task, selection, "first");
		UpdateBaseRelationshipCollection.addUpdateToSystemMap(task, selection, "second");

		// Gathers the values of every UPDATEMEMBERSTASK parameter.
		List<Object> sources = new ArrayList<Object>();
		for (Property parm : parms) {
			if (parm.getName().equals("UPDATEMEMBERSTASK")) {
				sources.add(parm.getValueObject());
			}
		}
		// Exactly one source-task parameter remains, and it holds the later value.
		assertEquals("[second]", sources.toString());
		// The list holds exactly two parameters after both calls.
		assertEquals(2, parms.size());
	}
}
