/*
 * Gathers, across all calls to visit during a tree traversal, each distinct update that is neither
 * the starting update nor a placeholder, in first-visit order, for reading afterwards.
 */
package com.ibm.usmi.services.updates.common.tree;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PlaceholderFilterVisitor implements IFreeTreeNodeVisitor<IManageableUpdate> {

	private final IManageableUpdate m_originalNode;
	/**
	 * Never cleared, so reusing one visitor for a second traversal merges both results.
	 */
	private List<IManageableUpdate> m_filteredUpdates = new ArrayList<IManageableUpdate>();

	public PlaceholderFilterVisitor(IManageableUpdate originalNode) {
		m_originalNode = originalNode;
	}

	/**
	 * Called for each node as it is being visited on the {@link FreeTreeNode}.
	 * 
	 * @param node
	 *            The node being visited.
	 */
	@Override
	public void visit(IFreeTreeNodeInspector<IManageableUpdate> node) {
		final IManageableUpdate nodeObject = node.getNodeObject();
		// Duplicates are caught by a linear contains scan; visiting A, a placeholder, A again and
		// the original update yields just [A].
		if (!nodeObject.equals(m_originalNode)
				&& !UpdateServicesUtilities.isPlaceholderUpdate(nodeObject)
				&& !m_filteredUpdates.contains(nodeObject)) {
			m_filteredUpdates.add(nodeObject);
		}
	}

	/**
	 * Returns the live internal list, so caller changes affect later visits.
	 */
	public List<IManageableUpdate> getNonPlaceholderUpdates() {
		return m_filteredUpdates;
	}
}
