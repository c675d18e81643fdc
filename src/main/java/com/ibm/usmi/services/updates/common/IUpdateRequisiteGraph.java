package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;
import java.util.List;

/**
 * buildTree must run before navigation or list methods have nodes to return. registerRestart
 * overwrites any RestartAction saved for the same update. getNextCompletionAction reports what
 * follows once the given update completes with the given restart type.
 */
@Copyright(
    "" +
    "\n" +
    "\n" + "Licensed Materials - Property of IBM" +
    "\n" +
    "\n" + "(C) Copyright IBM Corp. 2011 All Rights Reserved." +
    "\n" +
    "\n" + "US Government Users Restricted Rights - Use, duplication or" +
    "\n" + "disclosure restricted by GSA ADP Schedule Contract with" +
    "\n" + "IBM Corp." +
    "\n" +
    "\n" +
    "\n"
)
public interface IUpdateRequisiteGraph {
	
	/*
	 * BUILDING THE GRAPH
	 */
	
	/**
	 * Build the graph from a list of updates
     * @param updateIds The update id list
	 * @throws UpdateServiceException
	 */
    public void buildTree(List<String> updateIds) throws UpdateServiceException;
    
    
    /*
     * NAVIGATING THE TREE
     */
    
    /**
     * Gets the next batch of nodes
     * @param type
     * @param value
     * @return the next batch of nodes
     */
    public List<UpdateRequisiteNode> getNextBatch(String type, String value);
    
    /**
     * Returns the collection of nodes in this tree
     * @return the nodes
     */
    public Collection<UpdateRequisiteNode> getNodes();
    
    
    /*
     * GETTING LISTS OF UPDATES IN THE TREE
     */
    
    /**
     * Returns all the IManageableUpdates contained in the tree
     * @return all updates
     */
    public List<IManageableUpdate> getAllUpdates();
    
    /**
     * Returns only the 'parent' updates contained in the tree
     * @return the root updates
     */
    public List<IManageableUpdate> getRootUpdates();
    
    /**
     * Returns only the child updates contained in the tree
     * @return the requisite updates
     */
    public List<IManageableUpdate> getRequisiteUpdates();
    
    /*
     * SIMPLE TREE INFO
     */
    public boolean isForUninstall();
    public int getSize();
    
    /*
     * TRIMMING THE TREE
     */
    public void trimTree(String updateId);
    
    /*
     * REBOOTING
     */
    
    /**
     * Get the next thing that needs to be taken care of after the
     * given update completes
     * @param updateId
     * @param restartType
     * @return the next completion action
     */
    public RestartAction getNextCompletionAction(String updateId, String restartType);
    
    /**
     * Saves/overwrites the given RestartAction, which is associated with
     * an update in the tree.
     * @param ra
     */
    public void registerRestart(RestartAction ra);
    
    /**
     * Returns TRUE if any of the updates contained in the collection require a restart
     * @return true if a restart is required
     */
    public boolean hasRequiredRestart();
    
    /**
     * Returns TRUE if this collection contains any deffered restarts
     * @return true if there is a deffered restart
     */
    public boolean hasDefferedRestart();
    
    /**
     * Returns a list of all the restarts in this collection of nodes that are deffered
     * @return the deffered restarts
     */
    public List<RestartAction> getDefferedRestarts();
    
    /**
     * Checks for a child/parent relationship between the given node and the given list of objects
     * @param node
     * @param otherParents
     * @return true if they are related as parent and child
     */
    public boolean isParentChild(UpdateRequisiteNode node, ResourceReference[] otherParents);
    
}
