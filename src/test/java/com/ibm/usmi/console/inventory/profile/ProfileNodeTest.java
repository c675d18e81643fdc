/*
 * Checks that ProfileNode.orderProfiles keeps two profiles whose ids differ only in letter case,
 * returning both, non-null, with the upper-case id first.
 */
package com.ibm.usmi.console.inventory.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;

public class ProfileNodeTest {

	private static ExtendedDiscoveryProfile profile(String id) {
		ExtendedDiscoveryProfile p = new ExtendedDiscoveryProfile(id, "");
		p.setID(id);
		return p;
	}

	/** Two profiles whose ids differ only in case are both listed. */
	@Test
	public void orderProfilesKeepsIdsThatDifferOnlyInCase() {
		ExtendedDiscoveryProfile[] ordered = ProfileNode.orderProfiles(
				new ExtendedDiscoveryProfile[] { profile("nightly"), profile("Nightly") });
		assertEquals(2, ordered.length);
		assertNotNull(ordered[0]);
		assertNotNull(ordered[1]);
		// Upper-case N comes before lower-case n, as in a case-sensitive string order.
		assertEquals("Nightly", ordered[0].getID());
		assertEquals("nightly", ordered[1].getID());
	}
}
