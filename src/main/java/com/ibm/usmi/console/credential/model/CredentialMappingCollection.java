package com.ibm.usmi.console.credential.model;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.Log;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.server.security.cts.services.CTSEvent;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.CTSListenerCriteria;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICTSListener;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

public class CredentialMappingCollection extends NavCollectionAdapter implements INavTableColumnConstructor {
	private static final String COLUMNS_PERSISTENCE_KEY = "Mappings";
	private static final int FFDC_LINE1 = 1;
	private static final int FFDC_LINE2 = 2;

	/**
	 * Constructor.
	 */
	public CredentialMappingCollection(CredentialAccessNode SAP, INavigationHint navHint, IManageableElement me) {
		// Builds the nodes and then registers a CTS listener straight away; destroy() must run to
		// unregister it, or CTS events keep rebuilding this collection.
		super(navHint);
		setAccessPoint(SAP, me);
		if (m_context == null) {
			m_context = ThreadContextService.getCurrent();
			m_username = ((m_context == null) ? null : m_context.getUser());
		} else {
			m_username = ((m_context == null) ? null : m_context.getUser());
		}
		// get the list of credential identities from CTS
		m_identities = getIdentities();
		// getMappings walks m_identities and keeps only mappings whose target is one of them, so
		// the identities loaded just above must come first.
		List<IMapping> mappings = getMappings();
		// create a page node for each object
		for (IMapping mapping : mappings) {
			INavNode node = new MappingNode(mapping);
			addNode(node);
		}

		// begin listening for mapping events on the CTS
		m_listener = new CTSListener();
	}

	public CredentialMappingCollection(CredentialAccessNode SAP, IManageableElement me) {
		setAccessPoint(SAP, me);
		if (m_context == null) {
			m_context = ThreadContextService.getCurrent();
			m_username = ((m_context == null) ? null : m_context.getUser());
		} else {
			m_username = ((m_context == null) ? null : m_context.getUser());
		}
			// get the list of credential identities from CTS
			m_identities = getIdentities();
			List<IMapping> mappings = getMappings();
			// create a page node for each object
			for (IMapping mapping : mappings) {
				INavNode node = new MappingNode(mapping);
				addNode(node);
			}

			// begin listening for mapping events on the CTS
			m_listener = new CTSListener();
	}

	public CredentialAccessNode getAccessPoint() {
		return m_SAP;
	}

	/**
	 * A null access point leaves m_SAP and the shared m_SAPUrl untouched, so no task target
	 * context is set and getIdentities takes its shared-identity branch.
	 */
	protected void setAccessPoint(CredentialAccessNode sap, IManageableElement me) {
		m_me = me;
		if (sap != null) {
			m_SAP = sap;
			// get the URL of this SAP
			m_SAPUrl = m_SAP.getURL();
			if (m_SAP != null) {
				// set the target context for the global tasks
				setTasksTargetContext(m_SAP);
			}
		}
	}

	/**
	 * Without an access point this returns the shared identities minus those in the registries of
	 * m_SAPUrl. With one, it returns every identity of those registries. Any exception is logged
	 * and an empty list is returned.
	 */
	protected List<IIdentity> getIdentities() {
		String methodName = "getIdentities";
		List<IIdentity> identities = null;
		List<IIdentity> identitiesFilter = null;
		List<IIdentity> identitiesNotIncluded = new ArrayList<IIdentity>();

		try {
			if (m_SAP == null) {
				identitiesFilter = cts.getAllSharedIdentities();
				List<IAuthRegistry> localAuthRegistries = new ArrayList<IAuthRegistry>();
				if ((identitiesFilter != null) && (!identitiesFilter.isEmpty())) {
					for (IIdentity ident : identitiesFilter) {
						IAuthRegistry auth = ident.getAuthRegistry();
						// Only local OS registries are collected, each once. An
						// any_authenticated_user identity does not nominate its registry.
						if (auth.getRegistryType().equals("localOS_auth_registry")
								&& !localAuthRegistries.contains(auth)
								&& !ident.getUserPrincipal().equals("any_authenticated_user")) {
							localAuthRegistries.add(auth);
						}
					}
				}

				for (IAuthRegistry reg : localAuthRegistries) {
					List<IManageableElement> endpoints = UsmiService.ManageableElement.getByGUID(reg.getRegistryURL());
					if (endpoints.isEmpty()) {
						// Reading identities also deletes from the CTS any local OS registry whose
						// URL no longer resolves to a manageable element.
						cts.removeAuthRegistry(reg.getRegistryId());
					}
				}

				// Read again so that identities of registries removed just above drop out.
				identities = cts.getAllSharedIdentities();
				List<IAuthRegistry> authRegistries = cts.getAllAuthRegistriesByTargetService(m_SAPUrl);
				if ((authRegistries != null) && !authRegistries.isEmpty()) {
					for (IIdentity ident : identities) {
						for (IAuthRegistry authRegistry : authRegistries) {
							// An identity found in several registries is queued once per registry.
							// any_authenticated_user identities are dropped only here, so when the
							// target service has no registries they stay in the list.
							if (authRegistry.isIdentityInRegistry(ident) || ident.getUserPrincipal().equals("any_authenticated_user")) {
									identitiesNotIncluded.add(ident);
							}
						}
					}
				}

				if ((identitiesNotIncluded != null) && !identitiesNotIncluded.isEmpty()) {
					for (IIdentity iden : identitiesNotIncluded) {
						identities.remove(iden);
					}
				}

			} else {
				identities = new ArrayList<IIdentity>();

				List<IAuthRegistry> authRegistries = cts.getAllAuthRegistriesByTargetService(m_SAPUrl);
				if ((authRegistries != null) && (!authRegistries.isEmpty())) {
					for (IAuthRegistry authRegistry : authRegistries) {
						boolean out = false;
						// Stale local OS registries are pruned only for the console access point,
						// and a pruned registry contributes no identities.
						if (m_SAP.isConsoleSAP() && authRegistry.getRegistryType().equals("localOS_auth_registry")) {
							List<IManageableElement> endpoints = UsmiService.ManageableElement.getByGUID(authRegistry.getRegistryURL());
							if (endpoints.isEmpty()) {
								cts.removeAuthRegistry(authRegistry.getRegistryId());
								out = true;
							}
						}
						if (!out) {
							List<IIdentity> authIdentities = authRegistry.getAllIdentities();
							if ((authIdentities != null) && !authIdentities.isEmpty()) {
								for (IIdentity identity : authIdentities) {
									if (!identity.getUserPrincipal().equals("any_authenticated_user"))
									identities.add(identity);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			if (Log.logger.isEnabled(Level.ERROR))
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,"Unexpected exception retrieving identities: ", e);
			identities = new ArrayList<IIdentity>();
		}
		return identities;

	}

	/**
	 * Returns mappings whose target is one of m_identities and whose source is not
	 * any_authenticated_user, each once because contains uses equals. On a CTSException the
	 * mappings gathered so far are returned.
	 */
	private List<IMapping> getMappings() {
		String methodName = "getMappings";
		List<IMapping> mappings = new ArrayList<IMapping>();
		IThreadContext context = ThreadContextService.getCurrent();
		List<IMapping> identityMappings = null;

		try {
			// Display mappings based on the currently logged-on user.

			for (IIdentity identity : m_identities) {
				IAuthorizationService authService = UsmiService.Authorization;
				// The user is looked up again on every pass. With no thread context, m_username is
				// null.
				IUser user = authService.getUserByName(m_username);
				boolean haveContext = (context != null);
				// Super users and callers without a thread context read per identity.
				// getMyMappings takes no identity, so the same list is fetched each pass and only
				// the target check below splits it among identities.
				if ((user != null) && (user.isSuperUser())) {
					identityMappings = UsmiService.ICTS.getAllMappingsByIdentity(identity);
					// Super users
					// getAllMappingsByIdentity
				} else if (haveContext) {
					//getMyMappings
					identityMappings = UsmiService.ICTS.getMyMappings();
				} else {
					// No ThreadContext their console mode
					identityMappings = UsmiService.ICTS.getAllMappingsByIdentity(identity);
				}

				if (identityMappings != null && !identityMappings.isEmpty()) {
					for (IMapping mapping : identityMappings) {
						// only mappings which are targeted to this identity will be included in the list.
						// Also we are not showing mappings with any_authenticated_user as source
						if ((mapping.getTargetUserIdentity().getIdentityId().equals(identity.getIdentityId())) &&
							!mapping.getSourceUserIdentity().getUserPrincipal().equals("any_authenticated_user") &&
							 !mappings.contains(mapping)) {
							// super users see all mappings
							if ((user != null) && (user.isSuperUser())) {
								mappings.add(mapping);
							} else if (haveContext) {
								mappings.add(mapping);
							}else{
								// No ThreadContext their console mode
								String mappingSrcPrincipal = mapping.getSourceUserIdentity().getUserPrincipal();
								if ((user != null) && mappingSrcPrincipal.equals(user.getName())){
									mappings.add(mapping);
								}
							}
						}
					}
				}
			}
		} catch (CTSException e) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
						"Unexpected exception retrieving mappings by identity.  Exception is: ", e);
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
						"Details are: ", e.getSubstitutions());
			}
			FfdcLogger.debugp(e, this, CredentialMappingCollection.class.getName(), methodName, FFDC_LINE1, new Object[] { m_identities, mappings });
		}

		return mappings;
	}

	/**
	 * Initialize and return the global tasks for this collection.
	 *
	 * @return the list of global tasks.
	 */
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
		// Built once, with no selection, and reused. Each call then re-targets and re-enables
		// these same task objects for the given selection.
		if (m_globalTasks == null)
			m_globalTasks = constructTasks(null);
		// m_globalTasks must already be set here, since setGlobalTaskSelection walks it.
		setGlobalTaskSelection(selection);
		return m_globalTasks;
	}

	/**
	 * Initialize and return the tasks for this collection.
	 *
	 * @return the list of tasks.
	 */
	@Override
	public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {
		List<INavTask> tasks = constructTasks(selection);

		/* If one or more items are selected,add delete mapping task */
		if ((selection != null) && (selection.getNodeCount() > 0)) {
			// Added even when the collection is local-associated, unlike in constructTasks; this
			// task accepts several selected mappings.
			INavTask deleteMappingTask = getTask(CredentialConsoleConstants.MAPPING_DELETE_TASK, 1,true);
			if (deleteMappingTask != null) {
				tasks.add(deleteMappingTask);
			}
		}

		/* Set the target context of the global tasks */
		for (INavTask task : tasks) {
			// With no selection the node context passed is null.
			task.setTargets(getTasksTargetContext(), (selection == null) ? null : selection.getNodeContext());
		}

		return tasks;
	}

	/**
	 * Returns null when the task id is unknown or when any step throws, such as a missing access
	 * point, element or identity list. Only the first identity's id is passed as
	 * NON_ME_TARGET_CONTEXT, and with no identities that property is omitted.
	 */
	protected INavTask getTask(String taskId, int isTargeted, boolean isMultiTargeted) {
		ITask task = UsmiService.Task.getByTaskID(taskId);
		UsmiNonMETask usmiTask = new UsmiNonMETask(task, isTargeted, isMultiTargeted);
		if (task != null) {
			try {
				String.valueOf(m_SAP.getManageableElement().getObjectID());
				String meObjId = String.valueOf(m_me.getObjectID());
				Property systemOIDProp = new Property("SystemOID", meObjId, 1);
				usmiTask.addPropertyToDataParameters(systemOIDProp);
				Property sapOIDProp = new Property("sapOIDProp", String.valueOf(m_SAP.getManageableElement().getObjectID()), 1);
				usmiTask.addPropertyToDataParameters(sapOIDProp);
				if (!m_identities.isEmpty()) {
					Property identityIDProp = new Property("NON_ME_TARGET_CONTEXT", m_identities.get(0).getIdentityId(), 1);
					usmiTask.addPropertyToDataParameters(identityIDProp);
				}
				return usmiTask;
			}
			catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * No selection gives create, edit and delete. Exactly one node gives edit only, and any other
	 * selection gives nothing. A local-associated collection gets none of them.
	 */
	protected List<INavTask> constructTasks(INavCollectionSelection selection) {
		List<INavTask> tasks = new ArrayList<INavTask>();

		// If no items are selected, add task on Credential Tasks task list in
		// upper right of the portlet
		if ((selection == null) && !isLocalAssociated() ) {
			// add the Create Credential wizard
			INavTask createMappingTask = getTask(CredentialConsoleConstants.SSO_CREATE_WIZARD_TASK_ID,2, false);
			if (createMappingTask != null) {
				tasks.add(createMappingTask);
			}
		}

		// If one item is selected, add the Edit credential wizard
		if (((selection == null) || (selection.getNodeCount() == 1)) && !isLocalAssociated()) {
			// add the Edit Credential wizard
			INavTask editMappingTask = getTask(CredentialConsoleConstants.SSO_EDIT_WIZARD_TASK_ID, 1,false);
			if (editMappingTask != null) {
				tasks.add(editMappingTask);
			}
		}

		// If no items are selected, add Delete Mapping Task activity to
		// the top right portion of the page
		if ((selection == null) && !isLocalAssociated()) {
			INavTask deleteMappingTask = getTask(CredentialConsoleConstants.MAPPING_DELETE_TASK,1, true);
			if (deleteMappingTask != null) {
				tasks.add(deleteMappingTask);
			}
		}
		return tasks;
	}

	// Tasks for mappings of the local system are disabled
	public boolean isLocalAssociated() {
		// An unset property makes equalsIgnoreCase return false, so tasks stay available. A null
		// m_SAP also gives false.
		String consoleSAPUrl = PropertiesHandler.getProperty("USMiJavaConsoleSAP");
        if ((m_SAP != null) && m_SAP.getURL().equalsIgnoreCase(consoleSAPUrl))
        	return true;
        else
        	return false;
	}

	/**
	 * There are three outcomes. If the local system endpoint is missing, a message is shown and
	 * every global task is disabled. If the property is set and the registry lookup succeeded,
	 * tasks are enabled per selection. Otherwise the same message is shown and all tasks are
	 * disabled. A failed lookup leaves authRegistries null and lands in the last case; an empty
	 * list does not. The selection must be non-null for the middle case.
	 */
	protected void setGlobalTaskSelection(INavCollectionSelection selection) {
		String methodName = "setGlobalTaskSelection";
		ILocalSystemService lss = UsmiService.LocalSystem;
		IManageableEndpoint lssMep = lss.getEndpoint();

		// Set the selection of the Global tasks.
		// Get the local system SAP
		String sapURL = PropertiesHandler.getProperty("USMiJavaConsoleSAP");


		List<IAuthRegistry> authRegistries = null;
		try {
			authRegistries = cts.getAllAuthRegistriesByTargetService(sapURL);
		} catch (CTSException e) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				if (sapURL != null) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
							"Unexpected exception retrieving all authorization regestries by target service: " + sapURL + ".  Exception is: ", e);
				} else {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
							"Unexpected exception retrieving all authorization regestries by target service: (no value set).  Exception is: ", e);
				}
			}
			FfdcLogger.debugp(e, this, CredentialMappingCollection.class.getName(), methodName, FFDC_LINE2, new Object[] { lssMep, sapURL });
		}

		if (lssMep == null) {
			// Needs a current JSF request, and the cast expects that request to be a portlet
			// request.
			PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
			String fullProductName = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME",NavLocale.current());
			ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("LOCAL_SYSTEM_NOT_DISCOVERED",NavLocale.current(), fullProductName));
			for (INavTask task : m_globalTasks)
			{
			    if ( task instanceof UsmiTask )
			        ((UsmiTask) task).setEnabled( false );
			    else if ( task instanceof NavTaskAdapter )
	                ((NavTaskAdapter) task).setEnabled( false );
			}
		} else if ((sapURL != null) && (authRegistries != null)) {
			// True only when at least one node and no links are selected.
			boolean onlyNodesSelected = (selection.getNodeCount() > 0) && (selection.getLinkCount() == 0);
			for (INavTask task : m_globalTasks) {
				if (task.isTargeted()) {
					// A targeted task is enabled for a nodes-only selection, or always if it also
					// runs untargeted. More than one node requires a multi-targeted task, and
					// every selected node must pass validateTarget, stopping at the first that
					// fails.
					boolean enabled = onlyNodesSelected || (task.isTargetedAndNonTargeted());
					// if more than one node is selected,see if the selected task is multi-targeted
					if (enabled && (selection.getNodeCount() > 1) && !task.isMultiTargeted())
						enabled = false;
					if (enabled && (selection.getNodeCount() > 0)) {
						List<INavNode> nodes = selection.getNodeContext();
						// The first selected node must be a MappingNode, or this cast throws.
						MappingNode node = (MappingNode) nodes.get(0);
						node.getIconId();
						// make sure all targeted nodes are valid for
						// this task
						for (int nodeIndex = 0; enabled && (nodeIndex < nodes.size()); nodeIndex++) {
							enabled = task.validateTarget(nodes.get(nodeIndex));
						}
					}
					task.setTargets(getTasksTargetContext(), selection.getNodeContext());
					// Only NavTaskAdapter and UsmiTask instances change state; other task types
					// keep theirs.
					if ( task instanceof NavTaskAdapter )
						((NavTaskAdapter) task).setEnabled(enabled);
					else if ( task instanceof UsmiTask )
						((UsmiTask) task).setEnabled(enabled);
				} else {
					// Untargeted tasks are enabled unless the selection is nodes-only.
					boolean enab = !onlyNodesSelected;
					task.setTargets(getTasksTargetContext(), null);
					if ( task.getId().equalsIgnoreCase(CredentialConsoleConstants.SSO_CREATE_WIZARD_TASK_ID) ) {

						// Create is enabled only while some console credential user is not yet the
						// source of any mapping here, whatever the selection. Example: users A and
						// B with mappings sourced from A only leave B unmatched, so create is
						// enabled. Once B also has a mapping, or if there are no users, create is
						// disabled.
						boolean allowCreate = false;

                        INavCollection collection = null;
                        // A new collection is built on every call, and its nodes must be
                        // CredentialNode instances.
                        collection = new UsmiConsoleCredentialCollection(null);
                        List<INavNode> allDirectorUsers = collection.getAllNodes();

                        List<INavNode> nodes = getAllNodes();
                        CredentialNode aDirectorUser = null;
                        MappingNode mapNode = null;
                        for (int i = 0; i < allDirectorUsers.size(); i++) {
                        	boolean matchFound = false;
                        	aDirectorUser = (CredentialNode)allDirectorUsers.get(i);
                        	for (int j = 0; j < nodes.size(); j++){
                        		mapNode = (MappingNode)nodes.get(j);
                        		try {
									// Matches the identity principal against the node's
									// str_Mapping_SourceUser value, the same id as the first
									// default column. A NavException for one node is logged and
									// counts as no match.
									if (aDirectorUser.getIdentity().getUserPrincipal().equals((String) (mapNode.getProperty("str_Mapping_SourceUser").getValue()))){
										matchFound = true;
										break;
									}
								} catch (NavException e) {
									if (Log.logger.isEnabled(Level.ERROR))
										Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
												"Unexpected exception retrieving mapping property.  Exception is: ", e);
								}
                        	}
                        	if (!matchFound){
                        		allowCreate = true;
                        		break;
                        	}
                        }
                        if ( task instanceof UsmiTask )
                            ((UsmiTask) task).setEnabled( allowCreate );
                        else if ( task instanceof NavTaskAdapter )
                            ((NavTaskAdapter) task).setEnabled( allowCreate );
					}  else {
						if ( task instanceof UsmiTask )
						    ((UsmiTask) task).setEnabled( enab );
						else if ( task instanceof NavTaskAdapter )
						    ((NavTaskAdapter) task).setEnabled( enab );
					}
				}
			}
		} else {
			PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
			String fullProductName = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME",NavLocale.current());
			ErrorMessageHelper.displayMessage(request,
					CredentialStringFetcher.getString("LOCAL_SYSTEM_NOT_DISCOVERED",NavLocale.current(), fullProductName));

			for (INavTask task : m_globalTasks)
			{
			    if ( task instanceof UsmiTask)
			        ((UsmiTask) task).setEnabled( false );
			     else if ( task instanceof NavTaskAdapter )
	                ((NavTaskAdapter) task).setEnabled( false );
			}
		}
	}

	/**
	 * Get the selectable label of this collection.
	 *
	 * @return the selectable label.
	 */
	@Override
	public String getLabel() {
		if (m_SAP != null) {
			return m_SAP.getLabel();
		}
		return CredentialStringFetcher.getString("str_Credential_Collection_Name", NavLocale.current());
	}

	/**
	 * Clean up held resources and references.
	 *
	 */
	@Override
	public void destroy() throws NavException {
		// Unregistering the listener here stops the CTS from calling back into this collection
		// after it is destroyed.
		if (m_columns != null) {
			m_columns.clear();
			m_columns = null;
		}
		if (m_globalTasks != null) {
			m_globalTasks.clear();
			m_globalTasks = null;
		}
		if (m_listener != null) {
			m_listener.destroy();
			m_listener = null;
		}
		super.destroy();
	}

	/**
	 * Returns a List of the table column headers in column order.
	 *
	 * @return a List of INavTableColumnDescriptor objects.
	 */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		if (m_columns == null) {
			// Columns saved under "Mappings" take priority. A missing or empty saved list falls
			// back to the defaults, and the result is cached until replaced.
			m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMNS_PERSISTENCE_KEY, this);
			if ((m_columns == null) || (m_columns.size() == 0))
				m_columns = getDefaultTableColumnDescriptors();
		}
		return m_columns;
	}

	/**
	 * Sets the current table column descriptors for this collection.
	 *
	 * @param columns
	 *            the new column descriptors
	 * @param notifyListeners
	 *            indicates whether to notify INavCollectionListeners that the column
	 *            descriptors have changed
	 */
	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
		// Persisted first, then cached, then listeners are told.
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMNS_PERSISTENCE_KEY, columns);
		m_columns = columns;
		if (notifyListeners)
			fireCollectionColumnsChanged(m_columns);
	}

	/**
	 * Get all available table column descriptors for this collection. All columns that
	 * are candidates for being table columns should be included.
	 *
	 * @return the list of all table column descriptors available for this
	 *         collection.
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		// The defaults are a fresh list on each call, so sorting here leaves the cached columns
		// unchanged. Sorting needs the descriptors to be mutually comparable.
		List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();
		Collections.sort(cols);
		return cols;
	}

	/**
	 * Get the default table column descriptors for this collection.
	 *
	 * @return the list of default table column descriptors for this collection.
	 */
	@Override
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		// Four columns in display order, with a sort priority on the source user only. Column ids
		// are keys in CredentialResources, and str_Mapping_SourceUser is also read as a node
		// property in setGlobalTaskSelection.
		List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
		ClassLoader loader = getClass().getClassLoader();
		INavTableColumnDescriptor sourceUser = new NavTableColumnDescriptor("str_Mapping_SourceUser",
				0, loader, "com.ibm.usmi.console.credential.CredentialResources");
		sourceUser.setSortPriority(0);
		cols.add(sourceUser);
		INavTableColumnDescriptor sourceRegistry = new NavTableColumnDescriptor("str_Mapping_SourceRegistry",
				0, loader, "com.ibm.usmi.console.credential.CredentialResources");
		cols.add(sourceRegistry);
		INavTableColumnDescriptor targetUser = new NavTableColumnDescriptor("str_Mapping_TargetUser",
				0, loader, "com.ibm.usmi.console.credential.CredentialResources");
		cols.add(targetUser);
		INavTableColumnDescriptor targetRegistry = new NavTableColumnDescriptor("str_Mapping_TargetRegistry",
				0, loader, "com.ibm.usmi.console.credential.CredentialResources");
		cols.add(targetRegistry);
		return cols;
	}

	/**
	 * Instantiate a table column descriptor from a component byte array.
	 * Components are created by INavTableColumnPersistence.
	 *
	 * @param byteArray
	 *            a component byte array.
	 * @return a NavTableColumnDescriptor instance.
	 */
	@Override
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		INavTableColumnDescriptor descriptor = null;
		// Only plain NavTableColumnDescriptor data is restored; any other class name yields null.
		String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
		if (className.equals(NavTableColumnDescriptor.class.getName()))
			descriptor = new NavTableColumnDescriptor(byteArray, getClass().getClassLoader(), "com.ibm.usmi.console.credential.CredentialResources");
		return descriptor;
	}

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

	private List<INavTableColumnDescriptor> m_columns;

	private List<INavTask> m_globalTasks;

	private CTSListener m_listener;
	/**
	 * Captured at construction, while the listener calls UsmiService.ICTS directly.
	 */
	private ICTS cts = UsmiService.ICTS;

	private List<IIdentity> m_identities;

	// Service Access Point we are dealing with
	private CredentialAccessNode m_SAP;

	// Service Access Point Url
	private static String m_SAPUrl;

	private IManageableElement m_me;

	private String m_username = null;

	// access the current context
	IThreadContext m_context = null;

	/**
	 * An inner class, so each listener holds its collection. It registers for mapping interest on
	 * construction and stays registered until destroy().
	 */
	public class CTSListener implements ICTSListener {
		public CTSListener() {
			// Create a listener criteria, set mapping interest, and add it.
			CTSListenerCriteria criteria = new CTSListenerCriteria();
			criteria.activateMappingInterest(null);
			UsmiService.ICTS.addListener(this, criteria);
		}

		@Override
		public void handleCTSEvent(CTSEvent event) {
			// Only CTS object type 2 is handled, and the cast to IMapping below relies on that.
			String methodName = "handleCTSEvent";
			if (Log.logger.isEnabled(Level.FINE)) Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "********** MappingCollection CTSEvent eventType=" + event.getEventType() + " objType=" + event.getCtsObjType());
			// see if the object is a mapping
			if (event.getCtsObjType() == 2) {
				// get the mapping
				IMapping mapping = (IMapping) event.getCtsObject();
				// get the node
				INavNodeId nodeId = MappingNode.getNodeId(mapping);
				// The node id comes from the mapping alone, so MappingNode.getNodeId must give the
				// same id as the node built from that mapping.
				INavNode node = getNode(nodeId);
				// see if the event type
				switch (event.getEventType()) {
				// Type 1 removes the matching node and notifies; a mapping with no node here is
				// ignored.
				case 1:
					if (node != null) {
						if (Log.logger.isEnabled(Level.FINE)) Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "********** Removing mapping  sourceUser=" + mapping.getSourceUserIdentity().getUserPrincipal() + " targetUser=" + mapping.getTargetUserIdentity() + " id=" + mapping.getMappingId());
						removeNodeAndNotify(node);
					}
					break;
				// Types 0 and 2 rebuild the whole collection rather than adding one node.
				case 0:
				case 2:
					// get the list of credential identities from CTS
					m_identities = getIdentities();
					// With no identities the old nodes are kept and no change is fired.
					if (m_identities.size() > 0) {
						clear();
						List<IMapping> mappings = getMappings();
						// create a page node for each object
						for (IMapping individualMapping : mappings) {
							INavNode newNode = new MappingNode(individualMapping);
							addNode(newNode);
						}
						fireCollectionChanged();
					}
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "********** Adding mapping  sourceUser=" + mapping.getSourceUserIdentity().getUserPrincipal() + " targetUser=" + mapping.getTargetUserIdentity() + " id=" + mapping.getMappingId());
					break;
				}
			}
		}

		public void destroy() {
			UsmiService.ICTS.removeListener(this);
		}
	}
}
