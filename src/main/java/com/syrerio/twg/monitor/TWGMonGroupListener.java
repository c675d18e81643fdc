package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;

/**
 * Interface for notifying a set of clients that data in a group has updated.
 * This provides an interface for the server to notify clients that either
 * <ul>
 * <li>Data has been added and the most recent data is available</li>
 * <li>Data has been removed</li>
 * <li>Data has Changed and that the clients request for data is likely to
 * receive different results</li>
 * </ul>
 * 
 */
@Copyright("\n\n"
		+ "Licensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public interface TWGMonGroupListener {

	/**
	 * Notify client that IDs where removed from the group and that clients
	 * should update the client data structures to reflect the removal of the
	 * data instances. The data may still be available for viewing locally but
	 * no longer respond to periodic updates from the group tracking instance.
	 * 
	 * @param sessId
	 *            the session identifier of the affected group
	 * @param remIDs
	 *            Removed IDs
	 */
	void groupIDsRemoved(long sessId, IntValueSet remIDs);

	/**
	 * Notify client that IDs where added to the group and that the most recent
	 * data is available for viewing.
	 * 
	 * @param sessId
	 *            the session identifier of the affected group
	 * @param addIDs
	 *            Added IDs
	 */
	void groupIDsAdded(long sessId, IntValueSet addIDs);

	/**
	 * Notify client that IDs where changed in the group. This signal is distinct
	 * from IDs added because it may reflect a structural change in the group's
	 * properties and the client should take action to ensure that all the data
	 * views are consistent and up to date.
	 * 
	 * 
	 * @param sessId
	 *            the session identifier of the affected group
	 * @param changeIDs
	 *            Changed IDs
	 */
	void groupIDsChanged(long sessId, IntValueSet changeIDs);

	/**
	 * Notify client that the group is no longer valid and all data sets for the
	 * client session should be removed. This will automatically notify all the
	 * data instances that are being tracked.
	 * 
	 * @param sessId
	 *            the session identifier of the affected group
	 */
	void groupDeleted(long sessId);
}
