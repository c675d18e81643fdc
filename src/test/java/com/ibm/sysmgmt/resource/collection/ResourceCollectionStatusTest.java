/*
 * Merges a finished status into the root of a three-level status tree and checks that the middle
 * node picks it up. The update is matched to the grandchild by name, and the parent's overall
 * percent and status are then read.
 */
package com.ibm.sysmgmt.resource.collection;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourceCollectionStatusTest {

	/** An inventory of one system: the extended discovery's tree (overall, endpoint 769, its module run). */
	@Test
	public void theEndpointFollowsTheCompletionOfItsModuleRun() {
		ResourceCollectionStatus overall = new ResourceCollectionStatus("Overall Status");
		overall.attachResourceCollectionStatus(new ResourceCollectionStatus("769"));
		// The endpoint is read back from the root's set after it is attached, so the assertions
		// look at the node the tree actually holds.
		ResourceCollectionStatus endpoint = overall.getResourceCollectionStatusSet().getResourceCollectionStatus("769");
		endpoint.attachResourceCollectionStatus(new ResourceCollectionStatus("AgentlessModule*769"));

		ResourceCollectionStatus done = new ResourceCollectionStatus(ResourceCollectionStatus.SUCCEEDED, 100, null);
		done.setName("AgentlessModule*769");
		// The update is named after the grandchild but is merged at the root. The endpoint must
		// then report 100 percent and SUCCEEDED.
		overall.mergeAndUpdateStatus(done);

		assertEquals(100, endpoint.getOverallPercentComplete());
		assertEquals(ResourceCollectionStatus.SUCCEEDED, endpoint.getOverallStatus());
	}
}
