package com.ibm.usmi.services.updates.common;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.updates.internal.UpdateGroupThreadController;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides the basic functionality for the fixGroup extensions so that they
 * only have to worry about supplying a list of CriteriaValue objects.
 */
@Copyright
(
	"\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2008, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n"
)
public abstract class AbstractUpdateGroupExtension implements IGroupExtension
{
	/** our logger **/
	protected Logger m_logger = Logger.getLogger(AbstractUpdateGroupExtension.class.getPackage().getName());
	
	/** group ID we are interested in **/
	private String m_groupID = null;
	
	/**
	 * Create the group extension for the given group ID.
	 * @param groupID
	 */
	public AbstractUpdateGroupExtension(String groupID)
	{
		// The subclass hook getCriteriaValues is only called inside submitted work or the add
		// listener, never directly in this constructor.
		m_groupID = groupID;
		if(m_logger.isLoggable(Level.FINER)){
			m_logger.logp(Level.FINER, this.getClass().getName(), "<init>", "Attempting to find group for "+groupID + ".");
		}
		// Three paths: the group exists and criteria are not migrated (re-store them), the group
		// exists and criteria are migrated (skip), or no group yet (wait for its add event).
		if (groupExists())
		{
			if(m_logger.isLoggable(Level.FINER)){
				m_logger.logp(Level.FINER, this.getClass().getName(), "<init>", "Group for "+groupID + "already exist, skipping group initial criteria storage.");
			}
			/*
			 * If the criteria migration has not completed yet, the criteria of the existing
			 * group are stored again. The work is handed to the group thread controller
			 * instead of being done here.
			 */
			
			UpdateGroupThreadController controller = UpdateGroupThreadController.getInstance();
			if ( ! controller.criteriaMigrated() )
			{
				if(m_logger.isLoggable(Level.FINER)){
					m_logger.logp(Level.FINER, this.getClass().getName(), "<init>", "Group for "+groupID + "already exists, reloading any migrated criteria.");
				}
				// Inside this anonymous Runnable, getClass() names the Runnable's class, and the
				// FFDC calling object is the Runnable, not the extension.
				Runnable runnable = new Runnable()
				{
					public void run()
					{
						try
						{
							if ( m_logger.isLoggable(Level.FINER) )
							{
								m_logger.logp(
									/*Level*/					java.util.logging.Level.FINER,
									/*Class*/					getClass().getName(),
									/*Method Name*/				"run",
									/*String*/					"Starting the re-persist of criteria values for group ''{0}''.",
									/*String...*/				new String[] { m_groupID }
								);
							}
							
							ResourceReference[] groups = getGroups();
							List<CriteriaValue> criteriaValues = getCriteriaValues();
							
							// A null or empty criteria list stores nothing and only logs a
							// warning. An empty groups array stores nothing either.
							if(criteriaValues != null && !criteriaValues.isEmpty())
							{
								// Each group has its own try block, so a failure on one group
								// does not stop the others.
								for (ResourceReference group : groups)
								{
									if ( m_logger.isLoggable(Level.FINER) )
									{
										m_logger.logp(
											/*Level*/					java.util.logging.Level.FINER,
											/*Class*/					getClass().getName(),
											/*Method Name*/				"run",
											/*String*/					"Storing criteria values for group ''{0}'', GUID ''{1}''.",
											/*String...*/				new String[] { m_groupID, group.getResourceId() }
										);
									}
									
									try
									{
										CriteriaPersistenceUtility.storeGroupCriteriaValues(group.getResourceId(), criteriaValues);
									}
									catch (Exception ge)
									{
										m_logger.logp(java.util.logging.Level.SEVERE, getClass().getName(), "run", "Failed to store update criteria values on the ''" + group.getResourceId() + "'' group: " + ge.getMessage(), ge);
									}
								}
							}
							else
							{
								m_logger.logp(
									/*Level*/					java.util.logging.Level.WARNING,
									/*Class*/					getClass().getName(),
									/*Method Name*/				"run",
									/*String*/					"criteriaValues is NULL or empty for Group with ID {0}. Groups are {1}.",
									/*String...*/				new Object[] { m_groupID, groups });
							}
						}
						catch (Exception e) 
						{
							m_logger.logp(
								/*Level*/					java.util.logging.Level.SEVERE,
								/*Class*/					getClass().getName(),
								/*Method Name*/				"run",
								/*String*/					"An unrecoverable exception occurred when registering an update groups criteria: "+e.getMessage(),
								/*String...*/				e
							);
							
							FfdcLogger.log(
								/*Exception*/				e,
								/*Calling object*/			this,
								/*FFDC Id*/					113,
								/*FFDC Context*/			new Object[] {
															"Problem in Catching Event",
															"An unrecoverable exception occurred when registering an update groups criteria: "+e.getMessage()
								}									
							);
						}
					}
				};
				
				// on a loop through for any single group...
				controller.submitGroupProcessing(m_groupID, runnable);
			}
			else
			{
				controller.skipGroupProcessing(m_groupID);

			}
		} else
		{
			/*
			 * the group does not exist yet, so listen for it and store the criteria once it is added
			 */
			registerListener();
		}
	}

	
	/**
	 * @return the list of criteria values
	 */
	protected abstract List<CriteriaValue> getCriteriaValues();


	/**
	 * @return true if at least one group with this extension's groupID exists
	 */
	private boolean groupExists()
	{
		boolean exist = false;
		// If the caching lookup fails, getGroups returns an empty array. That makes this false,
		// and the constructor registers a listener instead.
		ResourceReference[] groups= getGroups();
		if(groups.length>0)
			exist = true;
		if(m_logger.isLoggable(Level.FINER)){
			m_logger.exiting(this.getClass().getName(), "groupExists", Boolean.valueOf(exist));
		}
		return exist;
	}
	

	/**
	 * @return all group resource references with the corresponding groupID of this extension.
	 */
	private ResourceReference[] getGroups()
	{
		String methodName = "getGroups";
		ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceListCriteria rlc = getRLC();
		// Starts as an empty array so callers never get null when the caching service throws. The
		// empty result reads as "no group found".
		ResourceReference[] references = new ResourceReference[0];
		try 
		{
			if(m_logger.isLoggable(Level.FINER))
			{
				m_logger.logp(java.util.logging.Level.FINER, this.getClass().getName(), methodName, "Finding group resources for id ''"+m_groupID+"''...");
			}
			references = rcs.getResourceReferences(rlc);
		}
		catch (ResourceCachingException rce)
		{
			m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "RCS failed to register listener for group ID ''"+m_groupID+"''... " + rce.getMessage(), rce );
		}
		if(m_logger.isLoggable(Level.FINER)){
			m_logger.logp(Level.FINER, this.getClass().getName(), "getGroups", "Returning ''{0}'' resource references...", new String[]{ String.valueOf(references.length) });
		}
		return references;
	}

	

	/**
	 * Registers the update group listener to act on group adds.
	 */
	private void registerListener()
	{
		String methodName = "registerListener";
		UpdateGroupListener listener = new UpdateGroupListener();
		ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceListCriteria rlc = getRLC();
		try 
		{
			if(m_logger.isLoggable(Level.FINER))
			{
				m_logger.logp(java.util.logging.Level.FINER, this.getClass().getName(), methodName, "Registering update group listener for " + m_groupID + "...");
			}
			// The listener matches the same criteria used for lookup, so it only sees resources of
			// type Group with this group ID.
			rcs.registerListener(listener, rlc, 1);
		}
		catch (ResourceCachingException rce)
		{
			m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "RCS failed to register listener for group ID ''"+m_groupID+"''... " + rce.getMessage(), rce );
		}	
	}
	
	/**
	 * @return ResourceListCriteria for our cares group(s) -- Should only return one.
	 */
	private ResourceListCriteria getRLC()
	{
		// For group ID "X" the filter is GroupID == 'X'. The ID is placed between the quotes
		// exactly as given.
		return new ResourceListCriteria("Group", null, "GroupID == '"+m_groupID+"'");
	}
	
	/**
	 * Our listener of RCS events
	 */
	private class UpdateGroupListener implements ResourceCachingListener
	{

		/*ignore these*/
		public void relationshipsAdded(RelationshipInstance[] groups)
		{
			// DO nothing
		}

		public void relationshipsChanged(RelationshipInstance[] oldRelationshipInstances, RelationshipInstance[] newRelationshipInstances)
		{
			// DO nothing
		}

		public void relationshipsRemoved(RelationshipInstance[] groups)
		{
			// DO nothing
		}

		/**
		 * When our group is added, add in the criteria
		 */
		public void resourcesAdded(final ResourceInstance[] groups) 
		{
			UpdateGroupThreadController controller = UpdateGroupThreadController.getInstance();
			// Work runs through the controller under this group ID, the same as the existing-group
			// path in the constructor.
			Runnable r = new Runnable()
			{
				public void run() 
				{
					try
					{
						// An exception that escapes addCriteria is only logged here. Because the
						// exception skips its deregister step, the listener then stays registered.
						addCriteria(groups);
					} 
					catch (Exception e) 
					{
						m_logger.logp(
							/*Level*/					java.util.logging.Level.SEVERE,
							/*Class*/					this.getClass().getName(),
							/*Method Name*/				"run",
							/*String*/					"An unrecoverable exception occurred when registering an update groups criteria: "+e.getMessage(),
							/*String...*/				e
						);
						
						FfdcLogger.log(
							/*Exception*/				e,
							/*Calling object*/			this,
							/*FFDC Id*/					113,
							/*FFDC Context*/			new Object[] {
														"Problem in Catching Event",
														"An unrecoverable exception occurred when registering an update groups criteria: "+e.getMessage()
							}									
						);
					}
				}
			};
			// on a loop through for any single group...
			controller.submitGroupProcessing(m_groupID, r);
		}

		public void resourcesChanged(ResourceInstance[] oldgroups, ResourceInstance[] newgroups)
		{
			// DO nothing
		}

		public void resourcesRemoved(ResourceInstance[] groups)
		{
			// DO nothing
		}

		/**
		 * Stores the criteria on the added groups, then deregisters this listener.
		 * @param groups
		 */
		private void addCriteria(ResourceInstance[] groups) 
		{
			String methodName = "addCriteria";
			if(m_logger.isLoggable(Level.FINER)){
				m_logger.entering(this.getClass().getName(), methodName);
			}
			
			// More than one match is only logged. Criteria are still stored on every group in the
			// array.
			if(groups.length>1){
				m_logger.logp(Level.WARNING, this.getClass().getName(), methodName, "There should only be one group with the id of ''"+m_groupID+"'' but "+groups.length+" were found.");
			}
			
			List<CriteriaValue> criteriaValues = getCriteriaValues();				
				
			
			if(criteriaValues != null && !criteriaValues.isEmpty())
			{
				for (ResourceInstance group : groups)
				{
					if(m_logger.isLoggable(Level.FINER))
					{
						m_logger.logp(java.util.logging.Level.FINER, this.getClass().getName(), methodName, "Storing extension update criteria for the group... ");
					}
					// Each group has its own try block, so a failure on one group does not stop
					// the others.
					try
					{
						CriteriaPersistenceUtility.storeGroupCriteriaValues(group.getResourceId(), criteriaValues);
						if(m_logger.isLoggable(Level.FINER))
						{
							m_logger.logp(java.util.logging.Level.FINER, this.getClass().getName(), methodName, "Added the following update criteria to the group : {0}", criteriaValues);
						}
					} 
					catch (UpdateServiceException e)
					{
						m_logger.logp( 
							/*Level*/					java.util.logging.Level.SEVERE, 
							/*Class*/					this.getClass().getName(), 
							/*Method*/					methodName, 
							/*String*/					"Failed to store update criteria values on the ''" + group.getResourceId() + "'' group: " + e.getMessage(), 
							/*Exception*/				e
						);
						
						FfdcLogger.log(
							/*Exception*/				e,
							/*Calling object*/			this,
							/*FFDC Id*/					166,
							/*FFDC Context*/			new Object[] { 
															"Failed to store update criteria values on the group: " + e.getMessage(),
															group.toString()
															 }			
						);
					}
					catch(Throwable t)
					{
						m_logger.logp( 
							/*Level*/					java.util.logging.Level.SEVERE, 
							/*Class*/					this.getClass().getName(), 
							/*Method*/					methodName, 
							/*String*/					"Failed to store criteria to the persistence service: "+t.getMessage(), 
							/*Throwable*/				t 
						);
						
						FfdcLogger.log( 
							/*Exception*/				t,
							/*Calling object*/			this,
							/*FFDC Id*/					171,
							/*FFDC Context*/			new Object[] { "Failed to store criteria to the persistence service: "+t.getMessage() }	
						);
					}
				}
			}
			else
			{
				m_logger.logp(
					/*Level*/					java.util.logging.Level.WARNING,
					/*Class*/					this.getClass().getName(),
					/*Method Name*/				methodName,
					/*String*/					"criteriaValues is NULL or empty for Group with ID {0}. Groups are {1}.",
					/*String...*/				new Object[] { m_groupID, groups }
				);
			}

			// Deregistration happens whether or not storing succeeded. Only the first add event
			// reaches this listener, and later adds of a matching group are not handled.
			ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
			try
			{
				if(m_logger.isLoggable(Level.FINER)){
					m_logger.logp(java.util.logging.Level.FINER, this.getClass().getName(), methodName, "Deregistering update group listener for " + m_groupID + "...");
				}
				rcs.deregisterListener(this);
			}
			catch (ResourceCachingException rce)
			{
				m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "RCS failed to deregister listener for group ID ''"+m_groupID+"''... " + rce.getMessage(), rce );
			}
			if(m_logger.isLoggable(Level.FINER)){
				m_logger.exiting(this.getClass().getName(), methodName);
			}
		}
	}
}
