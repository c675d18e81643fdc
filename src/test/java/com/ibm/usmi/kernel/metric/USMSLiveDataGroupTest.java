/*
 * Tests listener bookkeeping in USMSLiveDataGroup: a group with an empty member array gets one
 * listener registered twice and unregistered once, then has its description changed while a
 * counter records every liveDataGroupChanged call.
 */
package com.ibm.usmi.kernel.metric;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.services.metric.ILiveDataGroupListener;

import org.junit.Test;

public class USMSLiveDataGroupTest
{
	/** A listener registered twice hears no more changes once it is unregistered. */
	@Test
	public void anUnregisteredListenerHearsNoMoreChanges()
	{
		USMSLiveDataGroup group = new USMSLiveDataGroup("g", false, false, false, "G", "group", new String[0]);
		// A one-element array lets the anonymous listener, which can capture only effectively
		// final locals, still increment the count.
		final int[] changes = new int[1];
		ILiveDataGroupListener listener = new ILiveDataGroupListener() {
			public void liveDataGroupMemberAdded(String member) { }
			public void liveDataGroupChanged() { changes[0]++; }
			public void liveDataGroupMemberRemoved(String member) { }
		};
		group.registerGroupListener(listener);
		group.registerGroupListener(listener);
		group.unregisterGroupListener(listener);

		group.setDescription("changed");
		assertEquals(0, changes[0]);
	}
}
