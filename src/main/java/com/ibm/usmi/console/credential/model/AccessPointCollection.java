package com.ibm.usmi.console.credential.model;

import com.ibm.director.security.Activator;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavRelationshipRule;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiRelatedResourceHint;
import com.ibm.usmi.console.navigator.model.ext.UsmiRelationshipCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Used to contain all access point components for a particular manageable element.
 */
public class AccessPointCollection extends UsmiRelationshipCollection
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";


	/**********************************************************************
	 *********************		CONSTANTS		***************************
	 **********************************************************************/

	/**
	 * Task ID for the "Request Access" task for the 'normal' request access workflow.
	 *
	 */
	private static final String BASIC_REQUEST_ACCESS_TASK_ID = "com.ibm.usmi.console.tasks.BasicRequestAccess";
	
	/**
	 * Task ID for the "Revoke Access" task.
	 */
	private static final String REVOKE_ACCESS_TASK_ID = "com.ibm.usmi.console.tasks.RevokeAccess";
	
	static final String ALL_CERTIFICATES_TASK_ID = "com.ibm.usmi.console.certificates.task.AllCertificatesTask";

	/**
	 * Key under which the table columns are persisted.
	 */
	private static final String COLUMNS_PERSISTENCE_KEY = "RSAPs_Collection";

	/**********************************************************************
	 *********************		VARIABLES		***************************
	 **********************************************************************/

	private List<INavTableColumnDescriptor> m_columns;
	private List<INavTask> m_globalTasks = null;
	
	private boolean m_trustIssueExists = false;
	private boolean m_expiredPasswordIssueExists = false;
	
	//Variables for event listening purposes
	private CertEventListener m_listener = null;
	IEventRouterService m_eventRouterSvc = null;
	UsmiMeNode m_meNode = null;
	
	/**********************************************************************
	 *********************		CONSTRUCTORS	***************************
	 **********************************************************************/

	/**
	 * Constructor.
	 *
	 * @param meNode element's node in tree
	 */
	public AccessPointCollection(UsmiMeNode meNode)
	{
		super(meNode);
		m_meNode = meNode;

		// Same relationship and resource type as the ones defineNodes reads back when trust events
		// arrive.
		NavRelationshipRule rule = new NavRelationshipRule(meNode.getManageableElement().getResourceType(), "accessedVia", "RemoteServiceAccessPoint");
		UsmiRelatedResourceHint hint = new UsmiRelatedResourceHint(rule, "RemoteServiceAccessPoint");
		setNavigationHint(hint);

		boolean disableAgentNavigationHints = false;

		//Cycle through all the SAPs associated with this managed element.
		for ( INavNode node : getAllNodes() )
		{
			// The cast holds because newMeNode only ever builds AccessPointNode instances.
			AccessPointNode accessNode = (AccessPointNode)node;
			
			// The trust flag is set before any removal below, so a SAP that is hidden later still
			// counts. defineNodes recomputes the flag from the remaining nodes only.
			if (accessNode.getTrustIssueValue())
				m_trustIssueExists = true;

			if ( accessNode.isAgentSAP() )
			{
				//Hide console access points.
				if( accessNode.isConsoleSAP() )
				{
					// A console SAP without a primary accessed-via relationship reaches removeNode
					// twice: here and again just below.
					removeNode( node );
				}

				// If this (agent) SAP is not associated to the ME by primary accessed-via relationship
				// don't show it.
				if (!accessNode.hasPrimaryAccessedViaRelationship())
				{
					removeNode( node );
				} else
				{
					// A CAS or IPC SAP, or a SAP that cannot create credentials, causes the
					// navigation hints of such SAPs in this collection to be disabled below.
					if ( (accessNode.isCasSap() || accessNode.isIpcSap()) || 
						 !(accessNode.supportsCredentialCreation()) )
					{
						disableAgentNavigationHints = true;			
					}
				}
			} else
			{
				//Remove all non-agent SAPs.
				removeNode( node );
			}
		}
	
		// A second pass is needed because one qualifying SAP disables the hints of every
		// qualifying SAP, including those seen earlier in the first loop. Only agent SAPs are left
		// at this point.
		if (disableAgentNavigationHints)
		{
			//Disable the navigation hints of all agent CAS and IPC SAPs and of all SAPs that
			//cannot create credentials.
			for ( INavNode node : getAllNodes() )
			{
				AccessPointNode accessNode = (AccessPointNode)node;
				if ( (accessNode.isAgentSAP() && (accessNode.isCasSap() || accessNode.isIpcSap())
						|| 	(!(accessNode.supportsCredentialCreation()))))
				{
					accessNode.disableNavigationHints();
				}
			}
		}
		
		//Listen for trust events so that status can be properly updated
		m_listener = new CertEventListener();		
		// The listener is registered only when the router service is available; in that case no
		// trust updates reach this collection.
		m_eventRouterSvc = Activator.getEventRouterService();
		if (m_eventRouterSvc != null)
		{
			m_eventRouterSvc.addListener(m_listener);
		}
	}

	/**********************************************************************
	 *********************		CREATE NODES	***************************
	 **********************************************************************/

	/**
	 * Create a new node out of the managed element.  A node is only created
	 * if the managed element is a remote service access point component.
	 *
	 * @param me managed element
	 */
	protected UsmiMeNode newMeNode(IManageableElement me)
	{
		AccessPointNode node = null;
		
		// Any other element yields null, so callers must be ready for a null node.
		if ((me instanceof IManageableComponent) && me.getResourceType().equals("RemoteServiceAccessPoint"))
			node = new AccessPointNode( (IManageableComponent)me, getManageableElement() );

		return (UsmiMeNode)node;
	}

	/**********************************************************************
	 ******************		TASK UI CONTEXT		***************************
	 **********************************************************************/

	/**
	 * Just return -1 for task's UI context, but function is called and needs to be defined
	 *
	 */
	protected int evaluateTaskUIContext(ITask task)
	{
		return -1;
	}
	
	/**
	 * Re-reads the SAPs related to the ME and updates the trust state of the nodes
	 * already in the collection, firing a collection change if anything changed.
	 */
	private synchronized void defineNodes()
	{
		String methodName = "defineNodes";
		
		boolean disableAgentNavigationHints = false;

		List<String> relationshipTypes = new ArrayList<String>(1);
		List<String> resourceTypes = new ArrayList<String>(1);

		//Set up the resource type to grab.
		resourceTypes.add("RemoteServiceAccessPoint");
		//Set up the relationship to traverse for the getRelatedComponents call.
		relationshipTypes.add("accessedVia");

		//Create a list of manageable components that are related to the ME by way of their accessed-via relationship.
		List <IManageableComponent> saps = ((IManageableEndpoint)m_meNode.getManageableElement()).getRelatedComponents(relationshipTypes, resourceTypes);
		
		boolean somethingChanged = false;

		if (saps != null)
		{
			for ( IManageableComponent sap : saps )
			{
				// This node is built only to get the SAP's node id and its current trust state. It
				// is thrown away afterwards, so SAPs not already in the collection are never added
				// here.
				AccessPointNode sapNode = new AccessPointNode(sap);
				
				INavNodeId nodeId = sapNode.getNodeId();
				AccessPointNode oldNode = (AccessPointNode)getNode(nodeId);
				
				//If the collection holds no node for this SAP, nothing is updated.
				if ( oldNode != null )
				{
					int oldNodeTrust = oldNode.getOverallTrustState();
					int newNodeTrust = sapNode.getOverallTrustState();

					if (Log.logger.isEnabled(Level.FINEST))
					{
						Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Original node has a trust value of:  " + oldNodeTrust);
						Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "New node has a trust value of:  " + newNodeTrust);
					}

					if ( oldNodeTrust != newNodeTrust )
					{
						oldNode.setOverallTrustState(newNodeTrust);
						somethingChanged = true;
					}
				} else
				{
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "Failed to define node -- Original node is null.");
				}
			}
			
			// The trust flag is recomputed and listeners are notified only when at least one
			// node's overall trust state differs. A null or empty SAP list changes nothing.
			if ( somethingChanged )
			{
				m_trustIssueExists = false;
				//Cycle through all the SAPs associated with this managed element.  This does a recheck
				//of the collection to determine what really exists at this point.
				for ( INavNode node : getAllNodes() )
				{
					AccessPointNode accessNode = (AccessPointNode)node;
					
					if (accessNode.getTrustIssueValue())
						m_trustIssueExists = true;
				}
				
				fireCollectionChanged();
			}
			else
			{
				if (Log.logger.isEnabled(Level.FINER))
					Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "No values were changed -- so no need to fire collection changed.");
			}
		} else
		{
			if (Log.logger.isEnabled(Level.FINE))
				Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "No access points were retrieved -- null value was returned.");
		}

	}

	//////////////////////////////////////////////////////////
	//
	//	Navigation Hints
	//
	//////////////////////////////////////////////////////////

	@Override
	public List<INavigationHint> getNavigationHints( List<INavNode> nodes ) throws NavException
	{
		List<INavigationHint> hints = null;

		// Hints are only given for exactly one selected node. A null list, an empty list or a
		// multiple selection gets null.
		if ( nodes != null && nodes.size() == 1 )
		{
			// Use the navigation hints of the single selected node.
			hints = nodes.get(0).getNavigationHints();
		}

		return hints;
	}

	/**
	 * Returns the collection of the single origin node for the given hint.
	 *
	 */
	public INavCollection getCollection(List<INavNode> originNodes, INavigationHint navHint) throws NavException
	{
		INavCollection collection = null;

		// shouldn't receive a null node list...but just in case
		if ( originNodes != null && originNodes.size() == 1 )
			collection = originNodes.get(0).getCollection(navHint);
			
		return collection;
	}

	//////////////////////////////////////////////////////////
	//
	//	TableColumns
	//
	//////////////////////////////////////////////////////////


	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{
		// getDefaultTableColumnDescriptors builds a new list on each call, so sorting it here
		// leaves the default column order untouched.
		List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();
		Collections.sort(cols);
		return cols;
	}

	public List<INavTableColumnDescriptor> getTableColumnDescriptors()
	{
		// if m_columns is not set yet, fetch from persistence
		if ( m_columns == null )
		{
			UsmiTableColumnPersistence persistence = UsmiTableColumnPersistence.getInstance();
			m_columns = persistence.getTableColumnDescriptors(COLUMNS_PERSISTENCE_KEY, this);
			// An empty persisted list is treated like a missing one. The defaults used then are
			// not written back to persistence.
			if ( ( m_columns == null ) || ( m_columns.size() == 0 ) )
				m_columns = getDefaultTableColumnDescriptors();
		}
		return m_columns;
	}
	
	/********************************************************************
	*
	* Returns the default columns.
	*
	* The default columns are:  DisplayName, AccessState, TrustState, AccessInfo, and Port
	*
	* @return	The list of columns to display.
	*
	********************************************************************/
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
	{
		List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
		UsmiMetaData metaData = UsmiMetaData.getInstance();
		Locale locale = NavLocale.current();
		
		String accessTypeText = CredentialStringFetcher.getString("str_SAP_Access_Type_Column_Name", NavLocale.current());
		// DisplayName is built here rather than taken from metadata so that its label can be the
		// localized access type text.
		cols.add( new UsmiTableColumnDescriptor( "DisplayName", 31, true, true, 0, -1, accessTypeText ) );
		
		
		// The descriptor returned by the metadata is relabeled in place. The cast assumes the
		// metadata supplies a UsmiTableColumnDescriptor for this attribute.
		UsmiTableColumnDescriptor accessStateCol = (UsmiTableColumnDescriptor)metaData.getTableColumnDescriptor("RemoteServiceAccessPoint",
				"AccessState", locale);
		
		String accessStateText = CredentialStringFetcher.getString("str_ACCESS_STATE_Column_Name", NavLocale.current());
		accessStateCol.setLabel(accessStateText);
		cols.add(accessStateCol);
		
		String trustStateText = CredentialStringFetcher.getString("str_CertificateTrustState_Column_Name", NavLocale.current());

		UsmiTableColumnDescriptor trustStateCol = (UsmiTableColumnDescriptor)metaData.getTableColumnDescriptor("RemoteServiceAccessPoint", "TrustState", locale);
		trustStateCol.setValueType(34);
		trustStateCol.setLabel(trustStateText);
		
		cols.add(trustStateCol);

		cols.add(metaData.getTableColumnDescriptor("RemoteServiceAccessPoint", "AccessInfo", locale));
		cols.add(metaData.getTableColumnDescriptor("RemoteServiceAccessPoint", "Port", locale));

		return cols;
	}

	/**
	 * Called when the columns of the table have changed in any of the assemblies 
	 * referring to this collection.
	 * <P>
	 * Internally this implementation saves the columns to the table column persistence
	 * for future use.
	 */
	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners)
	{
		UsmiTableColumnPersistence persistence = UsmiTableColumnPersistence.getInstance();
		persistence.setTableColumnDescriptors(COLUMNS_PERSISTENCE_KEY, columns);
		// The caller's list is kept as is, not copied. destroy clears this same list object, so
		// the caller's list is emptied too.
		m_columns = columns;
		if ( notifyListeners )
			fireCollectionColumnsChanged(m_columns);
	}

	/**
	 * 'Revive' a descriptor from byteArray.
	 *
	 * @param byteArray An array of bytes that represents saved descriptor.
	 * @return Column descriptor.
	 */
	@Override
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
	{
		INavTableColumnDescriptor descriptor = null;
		String className = NavTableColumnDescriptor.getClassName(byteArray);
		
		// Only the exact NavTableColumnDescriptor class is revived here, with the credential
		// resource bundle for its labels. Any other class name, subclasses included, goes to the
		// superclass.
		if (className.equals(NavTableColumnDescriptor.class.getName()))
		{
			descriptor = new NavTableColumnDescriptor(byteArray, getClass().getClassLoader(), "com.ibm.usmi.console.credential.CredentialResources");
			return descriptor;
		}
		else
			return super.newTableColumnDescriptor(byteArray);
	}
	
	//////////////////////////////////////////////////////////
	//
	//	Tasks
	//
	//////////////////////////////////////////////////////////
	
	@Override
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException
	{
		// Built once, with a null selection, so the All Certificates task is always included when
		// it is registered. Later selections do not change the list's contents.
		if (m_globalTasks == null)
			m_globalTasks = constructGlobalTasks(null);
		
		setGlobalTaskSelection(selection);
		
		return m_globalTasks;
	}
	
	protected List<INavTask> constructGlobalTasks(INavCollectionSelection selection)
	{
		List<INavTask> tasks = new ArrayList<INavTask>();
		
		// A non-null selection with no nodes yields an empty task list.
		if ((selection == null) || (selection.getNodeCount() > 0)) {
			INavTask allCertificatesTask = getTask(ALL_CERTIFICATES_TASK_ID, 2, false);
			if (allCertificatesTask != null)
				tasks.add(allCertificatesTask);
		}
		
		return tasks;
	}
	
	protected INavTask getTask(String taskId, int isTargeted, boolean isMultiTargeted)
	{
		// An unregistered task id yields null, and callers skip that task.
		ITask task = UsmiService.Task.getByTaskID(taskId);
		if (task != null){
			return new UsmiNonMETask(task, isTargeted, isMultiTargeted);
		}
		
		return null;
	}
	
	/**
	 * Update each task with current status.
	 *  
	 */
	protected void setGlobalTaskSelection(INavCollectionSelection selection)
	{
		// Enable the "All Certificates" task
		for( INavTask task : m_globalTasks ){
			if (task instanceof UsmiTask){
				if (task.getId().equals(ALL_CERTIFICATES_TASK_ID))
					((UsmiTask)task).setEnabled(true);
			}
		}
	}
	
	@Override
	public void destroy() throws NavException
	{
		if (m_columns != null)
		{
			m_columns.clear();
			m_columns = null;
		}
		
		if (m_globalTasks != null){
			m_globalTasks.clear();
			m_globalTasks = null;
		}
		
		// The listener is removed from the router before it is destroyed, so no event reaches a
		// destroyed listener or a cleared collection.
		if (m_eventRouterSvc != null)
		{
			m_eventRouterSvc.removeListener(m_listener);
			m_eventRouterSvc = null;
		}
		
		if (m_listener != null)
		{
			m_listener.destroy();
			m_listener = null;
		}
		
		// The superclass is destroyed last, after this class has released its own state.
		super.destroy();
	}
	
	/**
	 * Reacts only to RemoteServiceAccessPoint events whose condition is TrustState and whose value
	 * is trusted, nottrusted or revoked. Everything else returns early.
	 */
	class CertEventListener implements IEventListener 
	{
		
		public CertEventListener()
		{}
		
		public void receiveEvent(IEvent event) {
			
			String methodName = "receiveEvent";
			
			// Every exception is caught and logged here, so a failing update never propagates back
			// into the event router.
			try
			{
				//Get the component type of the event.
				String compType = event.getComponentType();
				//Only look for remote service access point components for the trust event.
				if (compType == null) 
				{
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "Received event:  but component type is null...Not interested in this event.");
					return;
				} else if (!compType.equals("RemoteServiceAccessPoint"))
				{
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "Received event:  and the component type for the event is: " + compType
								+ "....Not interested in this event.");
					//Not an access point, so we aren't interested...
					return;
				}else
				{
					if (Log.logger.isEnabled(Level.FINER))
						Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "Received event:  and the component type for the event is: " + compType
								+ "....will continue processing event.");
				}
				
				//Get the condition type of the event.
				String condType = event.getConditionType();
				//Only look for the trust state condition type
				if (condType == null)
				{
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "Received event:  but condition type is null...Not interested in this event.");
					return;
				} else if (!condType.equals("TrustState"))
				{
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "Received event:  and the condition type is: " + condType
								+ "....Not interested in this event.");
					//Not a trust condition, so we aren't interested...
					return;
				}else
				{
					if (Log.logger.isEnabled(Level.FINER))
						Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "Received event:  and the condition type for the event is: " + condType
								+ "....will continue processing event.");
				}
				
				//Get the event value of the event.
				String eventValue = event.getConditionValue();

				//Only look for the "trusted", "nottrusted", and "revoked" event types.
				if (eventValue == null)
				{
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "Received event:  but event value is null.....Not interested in this event.");
					return;
				
				//  !!!!!!!!!!!!!!	If at some point there are more trust values possible, this conditional will need to be adjusted !!!!!!!!!
				} else if (!eventValue.equals("trusted") && !eventValue.equals("nottrusted") && !eventValue.equals("revoked")) 
				{
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "Received event:  but event value is not 'trusted' or 'nottrusted' or 'revoked'...Not interested in this event.");
					return;
				} else
				{
					if (Log.logger.isEnabled(Level.FINER))
						Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "Received event:  and the event value is:  " + eventValue
								+ "....will continue processing event.");
				}
				
				boolean hasTrustIssue = false;
				
				//If the ME is null it makes it rather hard to do anything with it...
				if (m_meNode == null)
				{
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "The ManageableElement we're working with is null -- we can't determine if a trust issue exists...Not interested in this event.");
					
					return;
				}
				
				//Update the nodes in the collection so they are kept up to date.
				defineNodes();
			}
			catch (Exception e)
			{
				if (Log.logger.isEnabled(Level.ERROR))
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected error occurred trying to handle event.  The event is ignored.  The exception is:  " + e.getMessage());
			}
		}

		/**
		 * These callbacks are required by IEventListener and are intentionally empty; only
		 * receiveEvent is used.
		 */
		public void receivePublishList(Vector list) {}
		public void receivePublishEventType(IEventType eventType){}
		public void receiveUnpublishEventType(IEventType eventType) {}
		
		public void destroy()
		{}
	}
}
