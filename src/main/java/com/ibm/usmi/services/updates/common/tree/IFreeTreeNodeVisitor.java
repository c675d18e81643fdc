package com.ibm.usmi.services.updates.common.tree;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The visitor will be invoked when a node is visited on the {@link FreeTreeNode}.
 * @param E Any kind of object that is associated with the node.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IFreeTreeNodeVisitor<E> {
	/**
	 * In DefaultFreeTreeNodeProcessor, visit is called once for each node a traversal creates,
	 * after that node's onward relatives are linked.
	 */
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	
	/**
	 * Called for each node as it is being visited on the {@link FreeTreeNode}.
	 * 
	 * @param node The node being visited.
	 */
	public void visit(IFreeTreeNodeInspector<E> node);
}
