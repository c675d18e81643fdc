package com.ibm.usmi.services.updates.compliance.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeInspector;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeVisitor;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.RcsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Collects the updates in a tree that the server has a 'needs' relationship with, skipping the
 * origin update. Each update is added at most once, in visit order.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleSoft\n\n(C) Copyright ExampleSoft Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleSoft Corp.\n\n\n")

public class NeedsTreeNodeVisitor implements IFreeTreeNodeVisitor<IManageableUpdate>
{
	static final String CLASS = NeedsTreeNodeVisitor.class.getName();


	/**
	 * Built here with no way to supply another instance.
	 */
	private IRcsUtilities m_rcsUtils = new RcsUtils();
	private final IManageableUpdate m_originUpdate;
	private final IManageableComponent m_server;
	
	private List<IManageableUpdate> m_neededUpdates = new ArrayList<IManageableUpdate>();

	

	public NeedsTreeNodeVisitor(IManageableUpdate originUpdate, IManageableComponent server)
	{
		m_originUpdate = originUpdate;
		m_server = server;
	}
	
	@Override
	public void visit(IFreeTreeNodeInspector<IManageableUpdate> node)
	{
	    String METHOD = "visit";
		IManageableUpdate update = node.getNodeObject();
		

		// If we are visiting a node representing the origin update
		// or if we are visiting a node previously visited, then return
		if( m_originUpdate.equals(update) || m_neededUpdates.contains(update) )
		{
			// Updates already in the list are not queried again. Updates that were checked and not
			// needed are queried again on each visit.
			return;
		}
		Logger logger = Logger.getLogger(this.getClass().getPackage().getName());

		try
		{
			// Check to see if there is a 'needs' relationship between this
			// node and the server
			if(m_rcsUtils.doesRelationshipExist("needs", m_server, update))
			{
				// The server is the source and the update is the target, the same direction as in
				// ComplianceUpdate.hasNeedsRelationship.
				if(logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, CLASS, METHOD, "Adding needed update to list: " + update.getUpdateId());
				}
				// Add the update to the list
				m_neededUpdates.add(update);
			}
		}
		
		catch(ResourceCachingException rce)
		{
			// The failure is logged and swallowed, so this update is left out and the traversal
			// goes on.
			logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while checking for needs relationship on update: " + node.getNodeObject().getGUID(), rce);
		}
	}
	
	/**
	 * Retrieve the update that started the recursion
	 * @return IManageableUpdate representing the origin update for the tree
	 */
	public IManageableUpdate getOriginalUpdate()
	{
		return m_originUpdate;
	}
	
	/**
	 * Retrieve the managable component to which the updates were targeted (or relationships were resolved)
	 * @return IManageableComponent representing the managable resource (system) that returned updates or relationships for the tree
	 */
	public IManageableComponent getTarget()
	{
		return m_server;
	}
	
	/**
	 * Retrieve the list of updates for which there is a needs relationship
	 * @return List<IManageableUpdate>
	 */
	public List<IManageableUpdate> getNeededUpdates()
	{
		// This returns the live list, so a caller's changes affect later visits.
		return m_neededUpdates;
	}

}
