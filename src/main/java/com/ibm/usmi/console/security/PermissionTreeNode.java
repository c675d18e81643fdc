/*
 * A tree node that carries a permission type next to its node type and label, and defines its sort
 * order. Nodes sort first by node-type weight, then by permission type, then by label.
 */
package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.TreeNodeImpl;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
		   "(C) Copyright Acme Systems Inc. 2007, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Acme Systems Inc.\n\n\n")
public class PermissionTreeNode
  extends TreeNodeImpl
  implements Serializable {

	private static final long serialVersionUID = 1265260355915064116L;
	/**
	 * Starts at -1, the DEFAULT_PERMISSION value, which the no-arg constructor keeps.
	 */
	private int m_pType = -1;
	/**
	 * Higher values sort earlier in compareTo, so folder permissions come before task permissions,
	 * then CLI, then the default.
	 */
	public static int FOLDER_PERMISSION = 2;
	public static int TASK_PERMISSION = 1;
	public static int CLI_PERMISSION = 0;
	public static int DEFAULT_PERMISSION = -1;

	public PermissionTreeNode() {
	  super();
	}

	public PermissionTreeNode(String label, String nodeType, int id,  int permType) {
	  super(label, nodeType, id);
	  m_pType = permType;
	}

	/**
	 * Returns a negative value for the node with the larger weight or permission type. For
	 * example, two nodes of equal weight with types 2 and 1 give -1, so the folder sorts first.
	 * Full ties fall back to a case-insensitive label comparison.
	 */
	public int compareTo(java.lang.Object object) {
		if(object instanceof PermissionTreeNode) {
			PermissionTreeNode node = (PermissionTreeNode) object;
			int nodeWeight1 = getNodeTypeWeight(getNodeType());
			int nodeWeight2 = getNodeTypeWeight(node.getNodeType());
			int nodePerm1 = getPermType();
			int nodePerm2 = node.getPermType();
			
	
			if(nodeWeight1 > nodeWeight2) return -1;
			else if(nodeWeight1 < nodeWeight2) return 1;
			else if(nodePerm1 > nodePerm2) return -1;
			else if(nodePerm1 < nodePerm2) return 1;
			else return getLabel().compareToIgnoreCase(node.getLabel());
		}

		// Any object that is not a PermissionTreeNode compares as equal.
		return 0;
	}

	public int getPermType() {
      return m_pType;
	}

}
