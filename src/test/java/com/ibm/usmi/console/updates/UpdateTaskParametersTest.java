/*
 * Checks that UpdateTaskParameters ignores an updates-to-systems map it cannot read, leaving the
 * map empty instead of failing the launch.
 */
package com.ibm.usmi.console.updates;

import static org.junit.Assert.assertTrue;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Hashtable;

import org.junit.Test;

public class UpdateTaskParametersTest {

	/** A map of updates to systems that cannot be read adds nothing, and the launch goes on. */
	@Test
	public void anUnreadableUpdateToSystemMapAddsNoEntries() throws Exception {
		// A byte array that does not hold a readable map is stored as the map property's value.
		final Property map = new Property("UpdatesToSystemsMap", new byte[] { 1, 2, 3 }, 23);
		// getData answers a list holding only that property; every other context method answers
		// null.
		IUserInterfaceActivationContext context = (IUserInterfaceActivationContext) Proxy.newProxyInstance(
			getClass().getClassLoader(), new Class<?>[] { IUserInterfaceActivationContext.class },
			(p, m, a) -> m.getName().equals("getData") ? Collections.singletonList(map) : null);

		// Built with an empty Hashtable and a null third argument; the constructor must not throw.
		UpdateTaskParameters parameters = new UpdateTaskParameters(context, new Hashtable<String, String>(), null);

		// The unreadable value contributes no entries.
		assertTrue(parameters.getUpdateToSystemMap().isEmpty());
	}
}
