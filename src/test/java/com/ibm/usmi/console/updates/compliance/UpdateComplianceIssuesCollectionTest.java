/*
 * Checks that the compliance-issues collection, opened without a launch context, still offers
 * exactly one global task, disabled because nothing is selected.
 */
package com.ibm.usmi.console.updates.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.portlet.KeptViewRenderTest;

import java.lang.reflect.Proxy;
import java.util.List;

import javax.faces.FactoryFinder;
import javax.faces.context.FacesContext;

import org.junit.Test;

public class UpdateComplianceIssuesCollectionTest {

	/** Opened with no launch context (the page from the navigation), the issues table's toolbar still has its Install... task. */
	@Test
	public void withoutALaunchContextTheToolbarHasTheResolveTask() throws Exception {
		// Cleared in the finally block so later tests do not run with the flag set.
		System.setProperty("com.ibm.usmi.console.updates.junit", "true"); // no portlet to show the missing context's message in
		// The activator is instantiated before the collection is built; the instance itself is not
		// kept.
		new MgrUpdatesConsoleBundleActivator();
		// A rendering FacesContext is opened here and must be released, together with the JSF
		// factories, in the finally block so later tests start from fresh faces state.
		FacesContext render = KeptViewRenderTest.renderContext();
		try {
			// An empty selection: any int-returning method answers 0 and every other method
			// answers null.
			INavCollectionSelection none = (INavCollectionSelection) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { INavCollectionSelection.class }, (p, m, a) -> m.getReturnType() == int.class ? Integer.valueOf(0) : null);
			List<INavTask> tasks = new UpdateComplianceIssuesCollection(true).getGlobalTasks(none);
			// Exactly one global task is expected.
			assertEquals(1, tasks.size());
			// That task exists but stays disabled for the empty selection.
			assertFalse("nothing is selected", tasks.get(0).isEnabled());
		} finally {
			render.release();
			FactoryFinder.releaseFactories();
			System.clearProperty("com.ibm.usmi.console.updates.junit");
		}
	}
}
