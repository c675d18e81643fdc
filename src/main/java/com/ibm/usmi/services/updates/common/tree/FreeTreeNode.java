package com.ibm.usmi.services.updates.common.tree;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * A generic tree node implementation that does not impose a particular direction on the
 * hierarchy.  The relationships of parent, child, and sibling are relative to the given node.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class FreeTreeNode<E> implements IFreeTreeNodeInspector<E> {
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	private final E m_nodeObject;
	/**
	 * Each list holds direct neighbours only, with at most one node per node object, which
	 * addParent and addChild enforce.
	 */
	private List<IFreeTreeNodeInspector<E>> m_parents = new ArrayList<IFreeTreeNodeInspector<E>>(5);
	private List<IFreeTreeNodeInspector<E>> m_children = new ArrayList<IFreeTreeNodeInspector<E>>(5);
	
	/**
	 * Construct a new node for the given node object.
	 * 
	 * @param nodeObject The non-null object associated with this node.
	 */
	public FreeTreeNode(E nodeObject) {
		// Rejecting null lets equals, hashCode and toString call the node object without checks.
		if (nodeObject == null) {
			throw new IllegalArgumentException("Null node object not allowed when constructing FreeTreeNode.");
		}
		
		m_nodeObject = nodeObject;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeInspector interface */
	@Override
	public E getNodeObject() {
		return m_nodeObject;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeInspector interface */
	@Override
	public List<IFreeTreeNodeInspector<E>> getParents() {
		// This returns the live list, so changes made through it bypass the duplicate and self
		// checks in addParent.
		return m_parents;
	}

	/* javadoc comments inherited from the IFreeTreeNodeInspector interface */
	@Override
	public List<IFreeTreeNodeInspector<E>> getChildren() {
		return m_children;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeInspector interface */
	@Override
	public List<IFreeTreeNodeInspector<E>> getSiblings() {
		// Siblings are the other children of this node's parents. A node that shares two parents
		// with this one appears twice. This node is excluded by node-object equality.
		List<IFreeTreeNodeInspector<E>> siblings = new ArrayList<IFreeTreeNodeInspector<E>>();
		for (IFreeTreeNodeInspector<E> parent : getParents()) {
			for (IFreeTreeNodeInspector<E> child : parent.getChildren()) {
				if (!child.equals(this)) {
					siblings.add(child);
				}
			}
		}
		return siblings;
	}
	
	/**
	 * Add a parent node to this node.
	 * <p>
	 * This method will do nothing if the parent node already exists.
	 * </p>
	 * 
	 * @param parent The parent node to add to this node.  Cannot be null or equal to this node
	 */
	public void addParent(IFreeTreeNodeInspector<E> parent) {
		if (parent == null) {
			throw new IllegalArgumentException("Null not allowed when adding parent to FreeTreeNode '" + this + "'.");
		}
		
		// Equality is by node object, so a different node for the same object is also rejected.
		if (this.equals(parent)) {
			throw new IllegalArgumentException("Attempt made to add parent node to itself: " + this);
		}
		
		// avoid duplicates
		if (!containsParent(parent.getNodeObject())) {
			// Duplicates are judged by node object, so a second node for an object that is already
			// linked is dropped and the first one stays.
			m_parents.add(parent);
		}
	}
	
	/**
	 * Add a child node to this node.
	 * <p>
	 * This method will do nothing if the child node already exists.
	 * </p>
	 * 
	 * @param child The child node to add to this node.  Cannot be null or equal to this node
	 */
	public void addChild(IFreeTreeNodeInspector<E> child) {
		if (child == null) {
			throw new IllegalArgumentException("Null not allowed when adding children to FreeTreeNode '" + this + "'.");
		}
		
		if (this.equals(child)) {
			throw new IllegalArgumentException("Attempt made to add child node to itself: " + this);
		}
		
		// avoid duplicates
		if (!containsChild(child.getNodeObject())) {
			m_children.add(child);
		}
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeInspector interface */
	@Override
	public boolean containsParent(E nodeObject) {
		return getParent(nodeObject) != null;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeInspector interface */
	@Override
	public boolean containsChild(E nodeObject) {
		return getChild(nodeObject) != null;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeInspector interface */
	@Override
	public IFreeTreeNodeInspector<E> getSiblingChild(E childNodeObject) {		
		for (IFreeTreeNodeInspector<E> sibling : getSiblings()) {
			IFreeTreeNodeInspector<E> child = sibling.getChild(childNodeObject);
			if (child != null) {
				return child;
			}
		}
		return null;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeInspector interface */
	@Override
	public IFreeTreeNodeInspector<E> getChild(E nodeObject) {
		for (IFreeTreeNodeInspector<E> child : getChildren()) {
			// A bare node object is matched through FreeTreeNode.equals, which compares the node's
			// object with it. A child of another inspector type is matched by that type's own
			// equals.
			if (child.equals(nodeObject)) {
				return child;
			}
		}
		return null;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeInspector interface */
	@Override
	public IFreeTreeNodeInspector<E> getSiblingParent(E parentNodeObject) {		
		for (IFreeTreeNodeInspector<E> sibling : getSiblings()) {
			IFreeTreeNodeInspector<E> parent = sibling.getParent(parentNodeObject);
			if (parent != null) {
				return parent;
			}
		}
		return null;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeInspector interface */
	@Override
	public IFreeTreeNodeInspector<E> getParent(E nodeObject) {
		for (IFreeTreeNodeInspector<E> parent : getParents()) {
			if (parent.equals(nodeObject)) {
				return parent;
			}
		}
		return null;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeInspector interface */
	@Override
	public boolean isRoot() {
		return getParents().isEmpty();
	}
	
	/**
	 * Accepts the given visitor by passing itself in to {@link IFreeTreeNodeVisitor#visit(IFreeTreeNodeInspector)}.
	 * Does nothing if the given visitor is null.
	 * 
	 * @param visitor The visitor to invoke.
	 */
	public void accept(IFreeTreeNodeVisitor<E> visitor) {
		if (visitor != null) {
			visitor.visit(this);
		}
	}

	/* javadoc comments inherited from the java.lang.Object class */
	@Override
	public boolean equals(Object obj) {
		// A node is equal to another FreeTreeNode with an equal object, or to a bare object equal
		// to this node's object. The reverse comparison depends on E's own equals.
		if (obj instanceof FreeTreeNode<?>) {
			return getNodeObject().equals(((FreeTreeNode<?>)obj).getNodeObject());
		} else {
			return getNodeObject().equals(obj);
		}
	}
	
	/* javadoc comments inherited from the java.lang.Object class */
	@Override
	public int hashCode() {
		// This is consistent with equals between nodes: equal node objects give equal hash codes.
		return getNodeObject().hashCode();
	}
	
	/* javadoc comments inherited from the java.lang.Object class */
	@Override
	public String toString() {
		return getNodeObject().toString();
	}
}
