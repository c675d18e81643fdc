package com.ibm.usmi.services.updates.common.tree;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Builds FreeTreeNode graphs from the two abstract lookups and links both ends of every
 * relationship. When a map keyed by node object is present, it keeps one node per object. Without
 * a map, repeats are merged only when they are found on nodes one step away.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class DefaultFreeTreeNodeProcessor<E> implements IFreeTreeNodeProcessor<E> {

	private static final String CLASS = DefaultFreeTreeNodeProcessor.class.getName();
	
	/**
	 * Get a list of nodes that are children of the given node. 
	 */
	public abstract List<E> getChildNodes(E nodeObject) throws TreeProcessingException;
	
	/**
	 * Get a list of nodes that are parents of the given node. 
	 */
	public abstract List<E> getParentNodes(E nodeObject) throws TreeProcessingException;
	
	/* javadoc comments inherited from the IFreeTreeNodeProcessor interface */
	@Override
    public IFreeTreeNodeInspector<E> traverseUpTree(E nodeObject, IFreeTreeNodeVisitor<E> nodeVisitor) throws TreeProcessingException {
		// No map is passed, so the walk only goes upward. The map-only branch that fills in
		// children at a root is never taken here or in the recursion.
		return traverseUpTree(null, nodeObject, null, nodeVisitor);
	}
	
	/**
	 * Internal method to traverse upwards through the related tree without building the full tree
	 * in memory.  Initially this method is called with no child node nor map of already-constructed nodes.
	 * It gets called recursively with all parameters.
	 *  
     * @param child a child node of the to-be-created node.  Can be null.
     * @param nodeObject the information associated with the node that will be created
     * @param fullTree a map of all nodes that have already been created, keyed by the node object.  Can be null
     * @param nodeVisitor a visitor to be invoked as each node is visited; optional, can be null
     * @return an instance of IFreeTreeNode representing the related tree for the given node object
     * @throws TreeProcessingException thrown if a problem occurs calling getParentNodes or getChildNodes 
     */
    private IFreeTreeNodeInspector<E> traverseUpTree(IFreeTreeNodeInspector<E> child, E nodeObject, Map<E, IFreeTreeNodeInspector<E>> fullTree, IFreeTreeNodeVisitor<E> nodeVisitor) throws TreeProcessingException {
		// create the node
		FreeTreeNode<E> node = new FreeTreeNode<E>(nodeObject);
		if (child != null) {
			node.addChild(child);
		}
		// The node is registered before its parents are requested. Any later path in the same walk
		// that reaches this object then finds this node instead of building another one.
		updateMap(fullTree, node);
		
		List<E> parents = getParentNodes(nodeObject);
		// With a map, a node that has no parents is a root, and its descendants are filled in
		// below it. Without a map the loop always runs, and an empty list just ends this branch.
		if ((parents != null && !parents.isEmpty()) || fullTree == null) {
			for (E parent : parents != null ? parents : new ArrayList<E>(0)) {
				IFreeTreeNodeInspector<E> parentNode = null;
				
				if (fullTree != null) {
					parentNode = fullTree.get(parent);
				}
				
				// look for this parent in the siblings of this node
				if (parentNode == null && child != null) {
					// The child's other parents share that child with this node, so one of them
					// may already hold the wanted parent. This covers walks made without a map.
					// Example: C has parents X and Y, and X was built first with parent P;
					// building Y then reuses that same P.
					for (Iterator<IFreeTreeNodeInspector<E>> iterator = child.getParents().iterator(); iterator.hasNext();) {
						IFreeTreeNodeInspector<E> possibleSibling = iterator.next();
						parentNode = possibleSibling.getParent(parent);
						if (parentNode != null) break;
					}
				}
				
				// create a new node for this parent
				if (parentNode == null) {
					// Passing this node as the child links it into the new parent before that
					// parent recurses further up.
					parentNode = traverseUpTree(node, parent, fullTree, nodeVisitor);
				}
				
				// if the parent already exists, then just update it with this node as a child
				else {
					((FreeTreeNode<E>)parentNode).addChild(node);
				}
				
				// add this parent to the node
				node.addParent(parentNode);
			}
		}
		
		// if there are no parents then recursively populate the tree using the child nodes
		else {
			// addChildrenToNode registers the node again, which has no effect. It also skips
			// children that are already linked, such as the child this walk came from.
			addChildrenToNode(node, fullTree, nodeVisitor);
		}
		
		// invoke the visitor for this node
		if (nodeVisitor != null) {
			// The visitor runs after all parents are linked. Ancestors created in this walk are
			// visited before this node, and the starting node is visited last. Nodes reused from
			// the map or from a sibling are not visited again.
			node.accept(nodeVisitor);
		}
		
		return node;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeProcessor interface */
	@Override
    public IFreeTreeNodeInspector<E> traverseDownTree(E nodeObject, IFreeTreeNodeVisitor<E> nodeVisitor) throws TreeProcessingException {
		// This mirrors traverseUpTree: with no map, the walk only goes down.
		return traverseDownTree(null, nodeObject, null, nodeVisitor);
	}
	
    /**
     * Internal method to traverse downwards through the related tree without building the full tree
     * in memory.  Initially this method is called with no parent node nor map of already-constructed nodes.
     * It gets called recursively with all parameters.
     *  
     * @param parent a parent node of the to-be-created node.  Can be null.
     * @param nodeObject the information associated with the node that will be created
     * @param fullTree a map of all nodes that have already been created, keyed by the node object.  Can be null
     * @param nodeVisitor a visitor to be invoked as each node is visited; optional, can be null
     * @return an instance of IFreeTreeNode representing the related tree for the given node object
     * @throws TreeProcessingException thrown if a problem occurs calling getParentNodes or getChildNodes
     */
    private IFreeTreeNodeInspector<E> traverseDownTree(IFreeTreeNodeInspector<E> parent, E nodeObject, Map<E, IFreeTreeNodeInspector<E>> fullTree, IFreeTreeNodeVisitor<E> nodeVisitor) throws TreeProcessingException {
		// create the node
		FreeTreeNode<E> node = new FreeTreeNode<E>(nodeObject);
		if (parent != null) {
			node.addParent(parent);
		}
		// The node is registered before its children are requested, so later paths reuse it.
		updateMap(fullTree, node);
		
		List<E>	children = getChildNodes(nodeObject);
		if ((children != null && !children.isEmpty()) || fullTree == null) {
			for (E child : children != null ? children : new ArrayList<E>(0)) {
				IFreeTreeNodeInspector<E> childNode = null;
				if (fullTree != null) {
					childNode = fullTree.get(child);
				}
				
				// look for this child in the siblings of this node
				if (childNode == null && parent != null) {
					// The parent's other children may already hold the wanted child, as in the
					// upward walk.
					for (Iterator<IFreeTreeNodeInspector<E>> iterator = parent.getChildren().iterator(); iterator.hasNext();) {
						IFreeTreeNodeInspector<E> possibleSibling = iterator.next();
						childNode = possibleSibling.getChild(child);
						if (childNode != null) break;
					}
				}
				
				// create a new node for this child
				if (childNode == null) {
					childNode = traverseDownTree(node, child, fullTree, nodeVisitor);
				}
				
				// if the child already exists then just update it with this node as a parent
				else {
					((FreeTreeNode<E>)childNode).addParent(node);
				}
				
				// add this child to the node
				node.addChild(childNode);
			}
		}
		
		// there are no children, recursively populate the tree using the parent nodes
		else {
			// With a map, a leaf climbs back up through its other parents. The walk can therefore
			// reach relatives that are not descendants of the start.
			addParentsToNode(node, fullTree, nodeVisitor);
		}
		
		// invoke the visitor for this node
		if (nodeVisitor != null) {
			// Descendants created in this walk are visited before this node.
			node.accept(nodeVisitor);
		}
		
		return node;
	}
	
	/**
	 * Internal method to get the related tree for a given node.  The map will be updated
	 * with any missing nodes.
	 */
	private IFreeTreeNodeInspector<E> getRelatedTree(E nodeObject, Map<E, IFreeTreeNodeInspector<E>> fullTree) throws TreeProcessingException {
		// create the node
		FreeTreeNode<E> node = new FreeTreeNode<E>(nodeObject);
		// Parents are added before children, and addChildrenToNode then skips any child already
		// linked during the upward walk. A fresh node is built on each call even when the map
		// already holds one for this object, so the returned node can differ from the one stored
		// there.
		addParentsToNode(node, fullTree, null);
		addChildrenToNode(node, fullTree, null);

		return node;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeProcessor interface */
	@Override
    public final IFreeTreeNodeInspector<E> getRelatedTree(E nodeObject) throws TreeProcessingException {
		// Without a map, the upward and downward walks each stay in one direction. Relatives
		// reached only by changing direction, such as a parent's other children, are not included.
		return getRelatedTree(nodeObject, null);
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeProcessor interface */
	@Override
    public final List<IFreeTreeNodeInspector<E>> getRelatedTree(List<E> nodeObjects) throws TreeProcessingException {
		// One map is shared across all inputs, so an object related to several inputs gets a
		// single node. The result has one entry per input, in input order, and an empty list gives
		// an empty result.
		List<IFreeTreeNodeInspector<E>> nodes = new ArrayList<IFreeTreeNodeInspector<E>>(nodeObjects.size());
		Map<E, IFreeTreeNodeInspector<E>> fullTree = new HashMap<E, IFreeTreeNodeInspector<E>>();
		
		for (E nodeObject : nodeObjects) {
			nodes.add(getRelatedTree(nodeObject, fullTree));
		}
		
		return nodes;
	}
	
	/**
	 * Add the necessary parent nodes to the given node
	 */
	private void addParentsToNode(IFreeTreeNodeInspector<E> node, Map<E, IFreeTreeNodeInspector<E>> fullTree, IFreeTreeNodeVisitor<E> nodeVisitor) throws TreeProcessingException {
		updateMap(fullTree, node);
		List<E> parents = getParentNodes(node.getNodeObject());
		
		// recursively create the parents
		if (parents != null) {
			for (E parent : parents) {
				// Parents that are already linked are skipped, such as the one a downward walk
				// came from.
				if (!node.containsParent(parent)) {
					IFreeTreeNodeInspector<E> parentNode = null;
					
					// get the parent if it has already been recorded
					if (fullTree != null) {
						// With a map, the map lookup replaces the sibling search, so a parent
						// missing from the map is always built anew.
						parentNode = fullTree.get(parent);
					} else {
						// Only parents already linked to the other children of this node's parents
						// are found.
						parentNode = node.getSiblingParent(parent);
					}
					
					// create a new node for this parent
					if (parentNode == null) {
						// The new parent is created with this node as its child, so the link
						// exists on both ends.
						parentNode = traverseUpTree(node, parent, fullTree, nodeVisitor);
					}
					
					// if the parent already exists then just update it with this node as a child
					else {
						((FreeTreeNode<E>)parentNode).addChild(node);
					}
					
					// add this parent to the node
					((FreeTreeNode<E>)node).addParent(parentNode);
				}
			}
		}
	}
	
	/**
	 * Add the necessary child nodes to the given node
	 */
	private void addChildrenToNode(IFreeTreeNodeInspector<E> node, Map<E, IFreeTreeNodeInspector<E>> fullTree, IFreeTreeNodeVisitor<E> nodeVisitor) throws TreeProcessingException {
		updateMap(fullTree, node);
		List<E> children = getChildNodes(node.getNodeObject());
		
		// recursively create the children
		if (children != null) {
			for (E child : children) {
				if (!node.containsChild(child)) {
					IFreeTreeNodeInspector<E> childNode = null;
					
					// get the child if it has already been recorded
					if (fullTree != null) {
						// With a map, a child missing from the map is always built anew.
						childNode = fullTree.get(child);
					} else {
						childNode = node.getSiblingChild(child);
					}
					
					// create a new node for this child
					if (childNode == null) {
						// The new child is created with this node as its parent.
						childNode = traverseDownTree(node, child, fullTree, nodeVisitor);
					}
					
					// if the child already exists then just update it with this node as a parent
					else {
						((FreeTreeNode<E>)childNode).addParent(node);
					}
					
					// add this child to the node
					((FreeTreeNode<E>)node).addChild(childNode);
				}
			}
		}
	}
	
	/**
	 * Add the given node to the map
	 */
	private void updateMap(Map<E, IFreeTreeNodeInspector<E>> map, IFreeTreeNodeInspector<E> node) {
		// A null map means no de-duplication. The first node stored for an object is kept, and
		// later nodes for an equal object are not registered.
		if (map != null) {
			E key = node.getNodeObject();
			if (!map.containsKey(key)) {
				map.put(key, node);
			}
		}
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeProcessor interface */
	@Override
    public final List<IFreeTreeNodeInspector<E>> getFullTreeFromTop(E nodeObject) throws TreeProcessingException {
		List<E> topLevelNodeObjects = getTopLevelNodes(nodeObject);
		List<IFreeTreeNodeInspector<E>> topLevelNodes = new ArrayList<IFreeTreeNodeInspector<E>>(topLevelNodeObjects.size());
		
		// create a map of all nodes in the tree in order to prevent duplicate nodes
		Map<E, IFreeTreeNodeInspector<E>> fullTree = new HashMap<E, IFreeTreeNodeInspector<E>>();
		
		// create each parent node and recursively populate its children
		for (E parentNodeObject : topLevelNodeObjects) {
			// Walking down from one root climbs back up from leaves and can register other roots,
			// which this lookup then reuses. The result has one node per top-level object, in that
			// list's order.
			IFreeTreeNodeInspector<E> parentNode = fullTree.get(parentNodeObject);
			
			if (parentNode == null) {
				parentNode = new FreeTreeNode<E>(parentNodeObject);
				addChildrenToNode(parentNode, fullTree, null);
			}
			
			topLevelNodes.add(parentNode);
		}
		
		return topLevelNodes;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeProcessor interface */
	@Override
    public final List<IFreeTreeNodeInspector<E>> getFullTreeFromBottom(E nodeObject) throws TreeProcessingException {
		List<E> bottomLevelNodeObjects = getBottomLevelNodes(nodeObject);
		List<IFreeTreeNodeInspector<E>> bottomLevelNodes = new ArrayList<IFreeTreeNodeInspector<E>>(bottomLevelNodeObjects.size());
		
		// create a map of all nodes in the tree in order to prevent duplicate nodes
		Map<E, IFreeTreeNodeInspector<E>> fullTree = new HashMap<E, IFreeTreeNodeInspector<E>>();
		
		// create each child node and recursively populate its parents
		for (E childNodeObject : bottomLevelNodeObjects) {
			// Walking up from one leaf can register other leaves, which this lookup then reuses.
			IFreeTreeNodeInspector<E> childNode = fullTree.get(childNodeObject);
			
			if (childNode == null) {
				childNode = new FreeTreeNode<E>(childNodeObject);
				addParentsToNode(childNode, fullTree, null);
			}
			
			bottomLevelNodes.add(childNode);
		}
		
		return bottomLevelNodes;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeProcessor interface */
	@Override
    public final List<E> getTopLevelNodes(E nodeObject) throws TreeProcessingException {
		List<E> topLevelNodes = null;
		
		// get the parent nodes for this node
		List<E> parentNodes = getParentNodes(nodeObject);
		// This recursion has no caching, so a shared ancestor is looked up again on every path to
		// it. Null or empty parents make the node its own root. Example: A has parents B and C,
		// B's root is R, and C's roots are R and S, so the result is [R, S].
		if (parentNodes != null && !parentNodes.isEmpty()) {
			topLevelNodes = new ArrayList<E>(parentNodes.size());
			for (E parent : parentNodes) {
				List<E> grandparentNodes = getTopLevelNodes(parent);
				for (E grandparent : grandparentNodes) {
					// contains keeps the list free of duplicates, at a cost that grows with the
					// square of its length.
					if (!topLevelNodes.contains(grandparent)) {
						topLevelNodes.add(grandparent);
					}
				}
			}
		} else {
			topLevelNodes = new ArrayList<E>(1);
			topLevelNodes.add(nodeObject);
		}
		
		return topLevelNodes;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeProcessor interface */
	@Override
    public final List<E> getBottomLevelNodes(E nodeObject) throws TreeProcessingException {
		List<E> bottomLevelNodes = null;
		
		// get the child nodes for this node
		List<E> childNodes = getChildNodes(nodeObject);
		// Null or empty children make the node its own leaf.
		if (childNodes != null && !childNodes.isEmpty()) {
			bottomLevelNodes = new ArrayList<E>(childNodes.size());
			for (E child : childNodes) {
				List<E> grandchildNodes = getBottomLevelNodes(child);
				for (E grandchild : grandchildNodes) {
					if (!bottomLevelNodes.contains(grandchild)) {
						bottomLevelNodes.add(grandchild);
					}
				}
			}
		} else {
			bottomLevelNodes = new ArrayList<E>(1);
			bottomLevelNodes.add(nodeObject);
		}
		
		return bottomLevelNodes;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeProcessor interface */
	@Override
    public final List<IFreeTreeNodeInspector<E>> getBottomLevelNodes(IFreeTreeNodeInspector<E> node) {
		// This works only on links already built and calls neither getChildNodes nor
		// getParentNodes.
		final String METHOD = "getBottomLevelNodes";	// for logging
		List<IFreeTreeNodeInspector<E>> bottomLevelNodes = null;
		
		// if there are no children, then the input node is the only bottom-level node
		List<IFreeTreeNodeInspector<E>> childNodes = node.getChildren();
		if (childNodes.isEmpty()) {
			bottomLevelNodes = new ArrayList<IFreeTreeNodeInspector<E>>(1);
			bottomLevelNodes.add(node);
		}
		
		// iterate over the children looking for bottom level nodes
		else {
			bottomLevelNodes = new ArrayList<IFreeTreeNodeInspector<E>>(childNodes.size());
			// The logger is named after the package of the runtime class, which can differ for a
			// subclass.
			Logger logger = Logger.getLogger(getClass().getPackage().getName());
			
			for (IFreeTreeNodeInspector<E> child : childNodes) {
				
				// log an error and discard a tree child if it supersedes itself
				if (node.getNodeObject().equals(child.getNodeObject())) {
					// A child whose object equals this node's object is logged and skipped rather
					// than recursed into.
					logger.logp(Level.SEVERE, CLASS, METHOD, "Node '" + toString(node.getNodeObject()) + "' supersedes itself; skipping...");
				}
				
				// if the child does not itself contain children, then it is a bottom level node
				else if (child.getChildren().isEmpty()) {
					// Node equality compares node objects, so the same object reached by two paths
					// is listed once.
					if (!bottomLevelNodes.contains(child)) {
						bottomLevelNodes.add(child);
					}
				}
				
				// otherwise look for bottom level nodes below the child
				else {					
					List<IFreeTreeNodeInspector<E>> grandchildNodes = getBottomLevelNodes(child);
					for (IFreeTreeNodeInspector<E> grandchild : grandchildNodes) {
						if (!bottomLevelNodes.contains(grandchild)) {
							bottomLevelNodes.add(grandchild);
						}
					}
				}
			}
		}
		
		return bottomLevelNodes;
	}
	
	/* javadoc comments inherited from the IFreeTreeNodeProcessor interface */
	@Override
    public final List<IFreeTreeNodeInspector<E>> getTopLevelNodes(IFreeTreeNodeInspector<E> node) {
		final String METHOD = "getTopLevelNodes";	// for logging
		List<IFreeTreeNodeInspector<E>> topLevelNodes = null;
		
		// if there are no parents, then the input node is the only top-level node
		List<IFreeTreeNodeInspector<E>> parentNodes = node.getParents();
		if (parentNodes.isEmpty()) {
			topLevelNodes = new ArrayList<IFreeTreeNodeInspector<E>>(1);
			topLevelNodes.add(node);
		}
		
		// iterate over the parents looking for top level nodes
		else {
			topLevelNodes = new ArrayList<IFreeTreeNodeInspector<E>>(parentNodes.size());
			Logger logger = Logger.getLogger(getClass().getPackage().getName());
			
			for (IFreeTreeNodeInspector<E> parent : parentNodes) {
				
				// log an error and discard a tree parent if it supersedes itself
				if (node.getNodeObject().equals(parent.getNodeObject())) {
					// A parent whose object equals this node's object is logged and skipped rather
					// than recursed into.
					logger.logp(Level.SEVERE, CLASS, METHOD, "Node '" + toString(node.getNodeObject()) + "' supersedes itself; skipping...");
				}
				
				// if the parent does not itself contain parents, then it is a top level node
				else if (parent.getParents().isEmpty()) {
					if (!topLevelNodes.contains(parent)) {
						topLevelNodes.add(parent);
					}
				}
				
				// otherwise look for top level nodes above the parent
				else {					
					List<IFreeTreeNodeInspector<E>> grandparentNodes = getTopLevelNodes(parent);
					for (IFreeTreeNodeInspector<E> grandparent : grandparentNodes) {
						if (!topLevelNodes.contains(grandparent)) {
							topLevelNodes.add(grandparent);
						}
					}
				}
			}
		}
		
		return topLevelNodes;
	}
	
	/**
	 * Returns the update id of the given object if it is an instance of
	 * {@code IManageableUpdate}, otherwise invokes
	 * {@code String.valueOf(Object)} on the object.
	 * 
	 * @param obj
	 *            any object
	 * @return string representation of the object
	 */
	private static final String toString(final Object obj) {
		
		if (obj instanceof IManageableUpdate) {
			return ((IManageableUpdate) obj).getUpdateId();
		}
		// A null object falls through to String.valueOf, which gives "null".
		return String.valueOf(obj);
	}
}
