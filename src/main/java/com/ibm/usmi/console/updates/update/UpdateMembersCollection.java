/*
 * Builds the navigator table of updates that belong to one update collection, optionally narrowed
 * to the systems chosen as context. The constructor takes the members bean and task id, then
 * populate() refreshes the shared system list, portlet session and locale from that bean and hands
 * a copy of the systems to the inherited one-argument populate. The two-argument populate queries
 * the resource caching service and adds one UpdatesRelationshipNode per update. The task id picks
 * the relationship used in the queries, the table label and the message shown when nothing is
 * found. Column layouts are saved under one of two keys, depending on whether a system context
 * exists, and the system-name column is only added in that case.
 */
package com.ibm.usmi.console.updates.update;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateMessageAction;
import com.ibm.usmi.console.updates.UpdateOEMUtility;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.fragments.UpdateBaseRelationshipCollection;
import com.ibm.usmi.console.updates.fragments.UpdatesRelationshipNode;
import com.ibm.usmi.console.updates.mri.UpdateConsoleResources;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.tasks.TaskUtilities;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtilities;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * The UpdateMembersCollection class is used to manage the list of member Updates
 * of an Update Collection. Depending on whether systems were specified in the portlet:
 * If no systems are specified, the constructor will add the Updates contained in the
 * specified Update Collection to the collection directly.
 * 
 * If systems are specified as context, these Updates are taken as those which:
 * (a) are contained in the Update Collection specified and
 * (b) are the targets of the "corresponding relationship"
 * 		with each specified system, where a "corresponding relationship"
 * 		for available Updates is the inverse of "appliesTo",
 * 		for needed Updates is "needs",
 * 		for installed Updates is "installedOn".
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Inc. 2011, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Inc.\n\n\n")
public class UpdateMembersCollection extends UpdateBaseRelationshipCollection {

	/**
	 * Persistence key for the column layout when at least one system is in context.
	 */
	private static final String COLUMNS_KEY = "UPDATE_MEMBERS_COLUMNS";
	/**
	 * Key used when the system context is empty, so the layout without the system-name column is
	 * saved apart from the layout with it.
	 */
	private static final String COLUMNS_KEY_NOCONTEXT = "UPDATE_MEMBERS_COLUMNS_NC";

	/**
	 * Bean supplying the selected update collection and the system context; populate reads it
	 * again on every call, so later changes to the bean are picked up.
	 */
	private UpdateMembersBean m_membersBean = null;

	/**
	 * Constructs the UpdateMembersCollection object.  This method initializes member variables,
	 * then calls populate to populate the node list.
	 */
	public UpdateMembersCollection() {
		m_membersBean = UpdateMembersBean.getInstance();
		// The task id must be set before populate runs, because the relationship choice, the table
		// label and the empty-result messages all branch on it.
		m_task = UpdateMembersBean.getInstance().getTaskId();

		populate();
	}

    /**
     * Get the label that should be displayed for the table
     */
    public String getLabel() {
        String methodName = "getLabel";
        if (m_logger.isLoggable(Level.FINER)) 
        	m_logger.entering(this.getClass().getName(), methodName,m_task);
        
        StringBuffer sBuffer = new StringBuffer();
        int size = Integer.MAX_VALUE;
        // The system display names are joined with commas and no spaces, so systems named a and b
        // give "a,b".
        List<IManageableElement> systems = m_membersBean.getSystemContext();
        size = systems.size();
        for (int i = 0; i < size; i++) 
        {
            IManageableElement system = systems.get(i);
            sBuffer.append(system.getProperty("DisplayName", UpdateBaseBean.getLocale()).getValue());

            // A comma is added only between names, so no separator trails the last one.
            if (i < size - 1) 
                sBuffer.append (',');          
        }

        if (m_logger.isLoggable(Level.FINER)) 
        	m_logger.exiting(this.getClass().getName(), methodName);
        
        // Each of the three known tasks has two label keys. More than three systems use the key
        // ending in 2, which takes no name list; three or fewer pass the joined names as the
        // argument. For example, four systems on the needed task give UPDATESNEEDED_TABLELABEL2.
        if (m_task.equals("com.ibm.usmi.console.updates.showneeded")) 
        {
        	if (size > 3) 
        		return UpdateStringFetcher.getString("UPDATESNEEDED_TABLELABEL2", UpdateBaseBean.getLocale() );
            else   
            	return UpdateStringFetcher.getString("UPDATESNEEDED_TABLELABEL", UpdateBaseBean.getLocale(), sBuffer.toString() );
        } 
        else if (m_task.equals("com.ibm.usmi.console.updates.showavailable")) 
        {
        	if (size > 3) 
        		return UpdateStringFetcher.getString("UPDATESAVAILABLE_TABLELABEL2", UpdateBaseBean.getLocale() );
        	else
        		return UpdateStringFetcher.getString("UPDATESAVAILABLE_TABLELABEL", UpdateBaseBean.getLocale(), sBuffer.toString() );
	    } 
        else if (m_task.equals("com.ibm.usmi.console.updates.showinstalled"))
        {
        	if (size > 3) 
        		return UpdateStringFetcher.getString("UPDATESINSTALLED_TABLELABEL2", UpdateBaseBean.getLocale() );
        	else   
        		return UpdateStringFetcher.getString("UPDATESINSTALLED_TABLELABEL", UpdateBaseBean.getLocale(), sBuffer.toString() );
	    } 
        else
        {
        	// Any other task id labels the table with the update collection's display name,
        	// whatever systems are in context.
        	return UpdateStringFetcher.getString("UPDATEMEMBERS_TABLELABEL", UpdateBaseBean.getLocale(), m_membersBean.getUpdateCollection().getProperty("DisplayName", UpdateBaseBean.getLocale()).getValue());
        }

            
    }
    
	/**
	 * Returns the available columns for update collections
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		// The column choices are those registered in the metadata for the SoftwarePatchCollection
		// type.
		return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors("SoftwarePatchCollection");
	}

	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		List<INavTableColumnDescriptor>columns = UsmiMetaData.getInstance().getDefaultTableColumnDescriptors("SoftwarePatchCollection");
		// With a system context, the system-name column is inserted at index 1, right after the
		// first default column. List.add at index 1 needs the default list to hold at least one
		// column.
		if (!m_membersBean.getSystemContext().isEmpty())
			columns.add(1,new NavTableColumnDescriptor("COLUMN_SYSTEMNAME",0,
					MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
					"com.ibm.usmi.console.updates.mri.UpdateConsoleResources"));
		return columns;
	}
	
	protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
		// The key is chosen by the same emptiness test used in getDefaultTableColumnDescriptors,
		// so a saved layout always matches the column set it was made for.
		if (!m_membersBean.getSystemContext().isEmpty())
			UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMNS_KEY, columns);
		else
			UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMNS_KEY_NOCONTEXT, columns);
	}
	
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
		// The same test is used when reading, so a layout saved with a system context is never
		// applied to a table without one.
		if (!m_membersBean.getSystemContext().isEmpty())
			return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMNS_KEY, this);
		return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMNS_KEY_NOCONTEXT, this);
	}
	/**
	 * Clears the collection and repopulates it for the system context of the members bean.
	 */
	public void populate() 
	{
		String methodName = "populate";	    	
		if (m_logger.isLoggable(Level.FINER)) 
			m_logger.entering(this.getClass().getName(), methodName,m_task);
		
		// Nodes are only added when absent, so without this clear, nodes from a previous system
		// context would stay in the table.
		clear();
		
		// These shared fields are read later by the two-argument populate: the session for showing
		// and removing messages, the locale for the message text.
		m_systems = m_membersBean.getSystemContext();
		m_portletSession = UpdateBaseBean.getCurrentPortletSession();

		// The collection-changed event after the refill lets listeners redraw from the new node
		// set.
		m_locale = UpdateBaseBean.getLocale();
		
		// Populate the collection and update accordingly
		populate(new ArrayList<IManageableElement>(m_systems));
		
		// Fire a collection changed event
		fireCollectionChanged();
		
	   	if (m_logger.isLoggable(Level.FINER)) 
	    	m_logger.exiting(this.getClass().getName(), methodName);
	}
	
	/**
	 * Populates the collection with the member updates of the update collection.
	 * When systems are given, only the updates having the relationship of the
	 * current task with each system are added.
	 */
	@Override
	public void populate(List<IManageableElement> systems, boolean panelLoad) 
	{
		String methodName = "populate";	    	
		if (m_logger.isLoggable(Level.FINER)) 
			m_logger.entering(this.getClass().getName(), methodName,m_task);
		// The three "nothing found" messages are resolved to locale text up front.
		// ErrorMessageHelper removes and shows them by that text, so the strings removed here are
		// the same ones shown at the end.
		ClassLoader classLoader = UpdateConsoleResources.class.getClassLoader();
		GlobalizedMessage message = new GlobalizedMessage("ID_MESSAGE_081","com.ibm.usmi.console.updates.mri.UpdateConsoleResources",new Object[0]);
		message.setClassLoader(classLoader);
		String message81 = message.getStringForLocale(m_locale);
		message = new GlobalizedMessage("ID_MESSAGE_082","com.ibm.usmi.console.updates.mri.UpdateConsoleResources",new Object[0]);
		message.setClassLoader(classLoader);
		String message82 = message.getStringForLocale(m_locale);
        message = new GlobalizedMessage("ID_MESSAGE_088","com.ibm.usmi.console.updates.mri.UpdateConsoleResources",new Object[0]);
		message.setClassLoader(classLoader);
		String message88 = message.getStringForLocale(m_locale);
		
		// On a panel load clear all previous messages, otherwise only the ones shown by this method
		if (panelLoad)
			UpdateBaseBean.clearDisplayMessages();
		else {
			// On a refresh that is not a panel load, only these three messages are removed. Other
			// messages stay, and a stale "nothing found" message goes once updates exist.
			ErrorMessageHelper.removeMessage(m_portletSession,message81);
			ErrorMessageHelper.removeMessage(m_portletSession,message82);
			ErrorMessageHelper.removeMessage(m_portletSession,message88);
		}
		
		// needed uses "needs" with the system as the source end (targetsUpdate true). available
		// uses "appliesTo" and installed uses "installedOn", with the system as the target end.
		String relationship = null;
		boolean targetsUpdate = true;
		
		if (m_task.equals("com.ibm.usmi.console.updates.showneeded")) 
		{
			relationship = "needs";
			targetsUpdate = true;
	    } 
	    else if (m_task.equals("com.ibm.usmi.console.updates.showavailable")) 
	    {
	    	relationship = "appliesTo";

	    	targetsUpdate = false;
	    } 
	    else if (m_task.equals("com.ibm.usmi.console.updates.showinstalled"))
	    {
	    	relationship = "installedOn";
	    	targetsUpdate = false;
	    } 
		
		ResourceListCriteria criteria;
		ResourceInstance[] relatedResources = null;
		
		// Set when any system has no ComputerSystem; it selects message ID_MESSAGE_086 at the end.
		boolean skipped = false;
		final ResourceCachingService rcService = MgrUpdatesConsoleBundleActivator.getDefault().getCachingService();
		// Gathers the per-system criteria so startListening can watch them on a panel load. It
		// stays empty when no systems are given.
		final ResourceCollectionCriteria collection = new ResourceCollectionCriteria();
		// Systems without inventory; filled only on a panel load, since the check below is guarded
		// by panelLoad.
		final List<IManageableElement>inventoryMissing = new LinkedList<>(); 
		
		// Without systems, every displayable update federated by the collection is listed, with no
		// per-system filter.
		if (systems.isEmpty())
		{
			try 
			{
				ResourceListCriteria resourceUpdateCriteria = new ResourceListCriteria();
				
				RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(RelationshipFilterClause.UNION); 
				
				// Updates federated by the update collection
				RelationshipFilter relationshipFilter = new RelationshipFilter("federates");
				relationshipFilter.setSourceResourceFilter(new ResourceFilter(m_membersBean.getUpdateCollection().getGUID(),"SoftwarePatchCollection"));
				// Enforcing direction means only federates edges from the collection to an update
				// match, not the reverse.
				relationshipFilter.setEnforceDirectionality(true);
				relationshipFilterClause.addRelationshipFilter(relationshipFilter);
				ResourceFilter updatesInCollectionsFilter = new ResourceFilter("SoftwarePatch");
				updatesInCollectionsFilter.addRelationshipFilterClause(relationshipFilterClause);
				
				resourceUpdateCriteria.addResourceFilter(updatesInCollectionsFilter);
				resourceUpdateCriteria.setExcludeNonDisplayable(true);
				
				relatedResources = rcService.getResources(resourceUpdateCriteria);
				
				
			} catch (ResourceCachingException e) 
			{
				// On failure relatedResources stays null, so nothing is added and the empty-result
				// logic at the end still runs.
				if (m_logger.isLoggable(Level.SEVERE)) 
					m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName , "Unexpected exception accessing the Resouce Caching Service:" , e);
			}
			
			if (relatedResources != null && relatedResources.length > 0)
			{
				for (ResourceInstance update : relatedResources)
				{
					// Nested collections returned by the query are not listed as members.
					if (UpdateUtilities.isCollection(update))
						continue;
					
					IManageableUpdate manUpdate = UpdateUtilities.getIManageableUpdate(update, true);
					// Skip updates whose Visibility property is set to false
					Property visibility = manUpdate.getProperty("Visibility",Locale.getDefault());
					// An update is hidden only when Visibility equals "false", ignoring case. A
					// missing property or any other value keeps it, so "FALSE" hides an update but
					// "no" does not.
					if (visibility == null
							|| !visibility.getValue().equalsIgnoreCase(Boolean.FALSE.toString()))
				 {
					// Looking up by UsmiOID first keeps a single node per update even if the query
					// returns it twice.
					INavNode node = getNode(new UsmiOID(manUpdate));
					if (node == null) 
					{
						node = new UpdatesRelationshipNode(manUpdate, relationship); // Can use the same for both scenarios.
						addNode (node);
					}
				 }
					else
					{
						m_logger.logp(Level.INFO, this.getClass().getName(), methodName , "Visibility property set for "+manUpdate.getUpdateId());
					}
				}
				
			}
		}
		// Need to check all the memberSystems for inclusion in the list.
		else
		{
			// Each system is queried on its own. relatedResources is reset first so a failed or
			// skipped system cannot re-add the previous system's results.
			for (final IManageableElement system : systems)
			{
				relatedResources = null;
				// When the DEBUG flag is set, no query runs and no updates are added for any
				// system.
				if (!UpdateConsoleConstants.DEBUG)
				{
					try 
					{	
						// Relationships are resolved against the ComputerSystem for the target,
						// not the target itself.
						final IManageableElement cs = EndpointUtilities.getComputerSystemForTarget(system);
						if (cs != null)
						{
							// A system missing inventory is noted but still queried.
							if (panelLoad && !TaskUtilities.hasInventory(system))
								inventoryMissing.add(system);
							// A ComputerSystem that is not in the cache is skipped with only a
							// FINER log, and skipped is not set.
							ResourceReference systemResource = rcService.getResourceReference(new ResourceReference(null,cs.getGUID(),"ComputerSystem"));
							if (systemResource != null)
							{
								// Get the updates from cache space for this particular system.
								criteria = new ResourceListCriteria();
								
								RelationshipFilter relationshipFilter = new RelationshipFilter(relationship);
								// The system is on the source end of "needs" but on the target end
								// of "appliesTo" and "installedOn".
								if (targetsUpdate)
									relationshipFilter.setSourceResourceFilter(new ResourceFilter(cs.getGUID(),"ComputerSystem"));
								else
									relationshipFilter.setTargetResourceFilter(new ResourceFilter(cs.getGUID(),"ComputerSystem"));									
								
								relationshipFilter.setEnforceDirectionality(true);
								// setExists(true) requires the relationship to be present, not
								// absent.
								relationshipFilter.setExists(true);
								// INTERSECTION means an update must match both the system
								// relationship and the federates filter added below.
								RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
								relationshipFilterClause.addRelationshipFilter(relationshipFilter);
								
								// The update collection, restricted by the same relationship with the system
								ResourceFilter collectionFilter = new ResourceFilter(m_membersBean.getUpdateCollection().getGUID(),"SoftwarePatchCollection");
								RelationshipFilterClause collectionRelationshipFilterClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
								collectionRelationshipFilterClause.addRelationshipFilter(relationshipFilter);
								// The collection side reuses the same system relationship filter,
								// as a one-filter union clause.
								collectionFilter.addRelationshipFilterClause(collectionRelationshipFilterClause);
								
								// The update must also be federated by that collection.
								RelationshipFilter federatesRelationshipFilter = new RelationshipFilter("federates");
								federatesRelationshipFilter.setSourceResourceFilter(collectionFilter);
								federatesRelationshipFilter.setEnforceDirectionality(true);
								federatesRelationshipFilter.setExists(true);
								relationshipFilterClause.addRelationshipFilter(federatesRelationshipFilter);
								
								// Now we filter for the Updates matching both relationship filters.
								ResourceFilter updatesFilter = new ResourceFilter("SoftwarePatch");
								updatesFilter.addRelationshipFilterClause(relationshipFilterClause);
								
								criteria.addResourceFilter(updatesFilter);
								
								// Each system's criteria is added here so a later startListening
								// covers every queried system.
								collection.addResourceListCriteria(criteria);
								
								relatedResources = rcService.getResources(criteria);
							}
							else if (m_logger.isLoggable(Level.FINER)) {
								m_logger.logp(Level.FINER, this.getClass().getName(), methodName , "System was skipped because ComputerSystem could not be looked up: ", system);								
							}
						}
						else{ // No computer system for the system
							if (m_logger.isLoggable(Level.FINER))
								m_logger.logp(Level.FINER, this.getClass().getName(), methodName, "System was skipped because it does not have a ComputerSystem: ", system);
							skipped = true;
						}
					} catch (ResourceCachingException e) 
					{
						if (m_logger.isLoggable(Level.SEVERE)) 
							m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName , "Unexpected exception accessing the Resouce Caching Service:" , e);
					}
				}
				
				// Add the returned updates to the collection and record the system on each node
				if (relatedResources != null && relatedResources.length > 0)
				{				
					for (ResourceInstance update : relatedResources)
					{
						IManageableUpdate manUpdate = UpdateUtilities.getIManageableUpdate(update, true);
						INavNode node;
						node = getNode(new UsmiOID(manUpdate));
						
						if (node == null) 
						{
							node = new UpdatesRelationshipNode(manUpdate, relationship);
							addNode (node);
						}				
						if(node instanceof UpdatesRelationshipNode) { 
							UpdatesRelationshipNode relationshipNode = (UpdatesRelationshipNode)node;
							// A node is shared across systems, and each matching system is
							// recorded on it. If update U is returned for systems S1 and S2, the
							// table holds one node for U carrying both systems.
							relationshipNode.addSystem(system);
						}
						else { 
							// A node of another type found under the same id is logged and left
							// without the system.
							m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName , "Node in the collection returned as unexpected type, expected "
									+UpdatesRelationshipNode.class.getName()+			" but instead got "
									+node.getClass().getName());
						}
					}
				}
			}
		}
		// Start listening for changes to the collection only on a panel load
		if (panelLoad) 
			startListening(collection);
		
		// Outside OEM environments, the warning is shown only when exactly one system is in
		// context and it is the management server.
		if (!UpdateOEMUtility.isOEMEnvironment() && systems.size() == 1 && systems.get(0) instanceof IManageableComponent && EndpointUtilities.isManagementServer((IManageableComponent)systems.get(0)))
		{
			// Add a special warning here so that if the ManagementSystem is the member system we add in a message to provide feedback to the user that they may need to update the management product itself.
			String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", UpdateBaseBean.getLocale());
			ITaskService taskService = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
			// The task is looked up only to put its localized title in the message.
			ITask task = taskService.getByTaskID("com.ibm.usmi.console.updates.updateproduct");
			UpdateMessageAction action = new UpdateMessageAction("com.ibm.usmi.console.updates.updateproduct");
			// ID_MESSAGE_141 receives the product name and task title, and its action refers to
			// the update-product task.
			UpdateBaseBean.displayMessage("ID_MESSAGE_141", new Object[]{product, task.getDisplayInfo().getTitle(UpdateBaseBean.getLocale())}, action);
		}
		
		// Only one of these messages is shown, in priority order: missing inventory, then skipped
		// systems, then an empty table. The first two appear only on a panel load. The empty-table
		// messages appear on any call, matching what was removed at the top.
		if (!inventoryMissing.isEmpty()) {
			if (panelLoad)
				UpdateBaseBean.displayInventoryMessage(inventoryMissing);
		}
		else if (skipped)
		{
			if (panelLoad)
				UpdateBaseBean.displayMessage("ID_MESSAGE_086");
		}
		else if (getAllNodes().isEmpty())
		{
			
			// The empty-table message matches the task: 81 for needed, 88 for available, 82 for
			// installed. Other tasks show none.
			if (m_task.equals("com.ibm.usmi.console.updates.showneeded")) 
		    {
		    	m_logger.logp(Level.FINER, this.getClass().getName(), methodName , "No updates are needed on the selected systems." );
			    ErrorMessageHelper.displayMessage(m_portletSession,message81);
			}
		    else if (m_task.equals("com.ibm.usmi.console.updates.showavailable"))
		    {
			    m_logger.logp(Level.FINER, this.getClass().getName(), methodName , "No updates are available for the selected systems." );
			    ErrorMessageHelper.displayMessage(m_portletSession,message88);
			}
		    else if (m_task.equals("com.ibm.usmi.console.updates.showinstalled")) 
			{
			    m_logger.logp(Level.FINER, this.getClass().getName(), methodName, "No updates are installed on the selected systems." );
			    ErrorMessageHelper.displayMessage(m_portletSession,message82);
			} 
		}
		
    	if (m_logger.isLoggable(Level.FINER)) 
        	m_logger.exiting(this.getClass().getName(), methodName);
    }
}
