package com.ibm.usmi.services.updates.common.tree;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * Represents a hierarchy or tree of nodes.
 * @param E Any kind of object that you wish to associate with this node.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IFreeTreeNodeInspector<E> {
	/**
	 * Interface fields are implicitly public, static and final.
	 */
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	
	/**
	 * Returns the object associated with this node.
	 * 
	 * @return The object associated with this node. Cannot be null.
	 */
	public E getNodeObject();
	
	/**
	 * Returns a list of nodes that represent the parents of this node.
	 * 
	 * @return List of parent nodes
	 */
	public List<IFreeTreeNodeInspector<E>> getParents();
	
	/**
	 * Returns a list of nodes that represent the children of this node.
	 * 
	 * @return List of child nodes
	 */
	public List<IFreeTreeNodeInspector<E>> getChildren();
	
	/**
	 * Returns all nodes that are siblings of this node.
	 * 
	 * @return The list of sibling nodes if any exist, otherwise an empty list.
	 */
	public List<IFreeTreeNodeInspector<E>> getSiblings();
	
	/**
	 * Determines if this node contains the given node object in its parent tree
	 * 
	 * @param nodeObject The object to search for
	 * 
	 * @return <code>true</code> if the given node is found, otherwise <code>false</code>.
	 */
	public boolean containsParent(E nodeObject);
	
	/**
	 * Determines if this node contains the given node object in its child tree
	 * 
	 * @param nodeObject The object to search for
	 * 
	 * @return <code>true</code> if the given node is found, otherwise <code>false</code>.
	 */
	public boolean containsChild(E nodeObject);
	
	/**
	 * Looks for the given child node in each of the sibling nodes.
	 * 
	 * @param childNodeObject The object to search for
	 * 
	 * @return  The node object if found amongst the children of any sibling, otherwise <code>null</code>.
	 */
	public IFreeTreeNodeInspector<E> getSiblingChild(E childNodeObject);
	
	/**
	 * Looks for the given child node amongst this node's children.
	 * 
	 * @param nodeObject The object to search for
	 * 
	 * @return The node if found amongst this node's children, otherwise <code>null</code>.
	 */
	public IFreeTreeNodeInspector<E> getChild(E nodeObject);
	
	/**
	 * Looks for the given parent node in each of the sibling nodes.
	 * 
	 * @param parentNodeObject The object to search for
	 * 
	 * @return The node object if found amongst the parents of any sibling, otherwise <code>null</code>.
	 */
	public IFreeTreeNodeInspector<E> getSiblingParent(E parentNodeObject);
	
	/**
	 * Looks for the given parent node amongst this node's parents.
	 * 
	 * @param nodeObject The object to search for
	 * 
	 * @return The node if found amongst this node's parents, otherwise <code>null</code>.
	 */
	public IFreeTreeNodeInspector<E> getParent(E nodeObject);
	
	/**
	 * Returns <code>true</code> if this node has no parents, otherwise returns <code>false</code>.
	 */
	public boolean isRoot();
}
