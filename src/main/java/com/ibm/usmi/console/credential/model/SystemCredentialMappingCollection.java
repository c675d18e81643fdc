/*
 * Builds a navigator table of credential mappings, one MappingNode per mapping, and keeps it
 * current while the collection is alive. Construction first records the access point and managed
 * element, then collects identities, then gathers the mappings that target those identities.
 * Identities are either the shared identities, minus those in the registries behind the stored
 * access point URL, or the identities of those registries when an access point is set. A
 * CTSListener registered at construction rebuilds or prunes nodes on mapping events, and destroy
 * unregisters it. Global tasks are built once and re-enabled from the current selection on every
 * request, and table columns come from persistence or from three defaults.
 */
package com.ibm.usmi.console.credential.model;

import static com.ibm.logging.icl.Level.ERROR;
import static com.ibm.logging.icl.Level.FINE;
import static com.ibm.logging.icl.TraceType.NOTE;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.PropertiesHandler;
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
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * Navigator collection of the credential mappings reachable through a system credential
 * access point. The nodes are rebuilt whenever the credential service reports a change
 * to a mapping.
 */
public class SystemCredentialMappingCollection extends NavCollectionAdapter implements
        INavTableColumnConstructor {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n";

    /**
     * One key for both loading and saving, so getTableColumnDescriptors and
     * setTableColumnDescriptors share the same stored column layout.
     */
    private static final String COLUMNS_PERSISTENCE_KEY = "SystemCredentialMappings";

    /**
     * Cache of the columns shown. It stays null until the first getTableColumnDescriptors call and
     * becomes null again after destroy, which forces a reload.
     */
    private List<INavTableColumnDescriptor> m_columns;
    /**
     * Built by getGlobalTasks with a null selection, so it holds every task getTask could create.
     * setGlobalTaskSelection iterates it, so getGlobalTasks must run first.
     */
    private List<INavTask> m_globalTasks;
    /**
     * Registered with the credential service when the collection is constructed and unregistered
     * in destroy.
     */
    private CTSListener m_listener;

    /**
     * The cts service
     */
    private ICTS cts = UsmiService.ICTS;
    /**
     * The user's identities
     */
    private List<IIdentity> m_identities;
    /**
     * Null when the collection is viewed from the top level; getLabel and getIdentities branch on
     * it.
     */
    private SystemCredentialAccessNode m_SAP;
    /**
     * Static, so every instance shares it. It is overwritten whenever an instance receives a
     * non-null access point, and getIdentities reads it in both of its branches.
     */
    private static String m_SAPUrl;
    /**
     * Its object ID is passed to each task built by getTask as the SystemOID data parameter.
     */
    private IManageableElement m_me;

    /**
     * Order matters here. The access point must be set before getIdentities, which branches on
     * m_SAP and reads m_SAPUrl. Identities must be loaded before getMappings, which iterates
     * m_identities. The listener is created last, after the initial nodes have been added.
     */
    public SystemCredentialMappingCollection(SystemCredentialAccessNode SAP,
                                             INavigationHint navHint, IManageableElement me) {
        super(navHint);
        setAccessPoint(SAP, me);

        m_identities = getIdentities();
        List<IMapping> mappings = getMappings();
        for (IMapping mapping : mappings) {
            INavNode node = new MappingNode(mapping);
            addNode(node);
        }

        m_listener = new CTSListener();
    }

    /**
     * Same steps as the constructor above, but without a navigation hint; the superclass
     * no-argument constructor runs implicitly.
     */
    public SystemCredentialMappingCollection(SystemCredentialAccessNode SAP,
            IManageableElement me) {
		setAccessPoint(SAP, me);
		m_identities = getIdentities();
        List<IMapping> mappings = getMappings();
        for (IMapping mapping : mappings) {
            INavNode node = new MappingNode(mapping);
            addNode(node);
        }

        m_listener = new CTSListener();
    }

    public SystemCredentialAccessNode getAccessPoint() {
        return m_SAP;
    }

    // null sap is valid if we are viewing the collection from the top level.
    protected void setAccessPoint(SystemCredentialAccessNode sap, IManageableElement me) {

        // Grab the managed element reference
        m_me = me;

        // A null sap leaves m_SAP and the static m_SAPUrl unchanged, so m_SAPUrl keeps whatever
        // value was last stored by any instance.
        if (sap != null) {
            m_SAP = sap;
            m_SAPUrl = m_SAP.getURL();

            if (m_SAP != null) {
                // Makes the access point the task target context that getTasks and
                // setGlobalTaskSelection later read through getTasksTargetContext.
                setTasksTargetContext(m_SAP);
            }
        }
    }

    /**
     * Method getIdentities.
     *
     * @return List<IIdentity>
     */
    // get all identities
    protected List<IIdentity> getIdentities() {
    	String methodName = "getIdentities";

        // The method never returns null. A null from the service or any exception ends in an empty
        // list, which leaves the collection without nodes rather than failing construction.
        List<IIdentity> identities = null;
        List<IIdentity> identitiesFilter = null;
        List<IIdentity> identitiesNotIncluded = new ArrayList<IIdentity>();

        try {
            // Top-level branch. The first pass collects each distinct local OS registry seen among
            // the shared identities. A registry reached only through the any_authenticated_user
            // principal is not collected.
            if (m_SAP == null) {
            	identitiesFilter = cts.getAllSharedIdentities();
            	List<IAuthRegistry> localAuthRegistries = new ArrayList<IAuthRegistry>();

            	if (identitiesFilter != null && !identitiesFilter.isEmpty()) {
            		for (IIdentity ident : identitiesFilter) {
            			IAuthRegistry auth = ident.getAuthRegistry();

            			if ((auth.getRegistryType().equals("localOS_auth_registry")) &&
            					!localAuthRegistries.contains(auth) && !ident.getUserPrincipal().equals("any_authenticated_user")) {
        					localAuthRegistries.add(auth);
            			}
            		}
            	}

            	// drop local OS registries whose system is no longer known
            	for (IAuthRegistry reg : localAuthRegistries) {
					// The registry URL is looked up as the GUID of a manageable element. No match
					// means the registry's system is unknown, so the registry is deleted from the
					// credential service as a side effect of this getter.
					List<IManageableElement> endpoints = UsmiService.ManageableElement.getByGUID(reg.getRegistryURL());

					if (endpoints.isEmpty()) {
						cts.removeAuthRegistry(reg.getRegistryId());
					}
            	}

            	// Re-fetched after the removals above, so identities belonging to deleted
            	// registries drop out of the list.
            	identities = cts.getAllSharedIdentities();
            	List<IAuthRegistry> authRegistries = cts.getAllAuthRegistriesByTargetService(m_SAPUrl);

            	// An identity is excluded if any registry behind m_SAPUrl contains it, or if it is
            	// any_authenticated_user. Both exclusions apply only when that registry list is
            	// non-empty. Example: shared identities A, B, C, a registry R containing B, and C
            	// as any_authenticated_user give [A]. If the registry list is empty, all three
            	// stay.
            	if (authRegistries != null && !authRegistries.isEmpty()) {
            		for (IIdentity ident : identities) {
            			for (IAuthRegistry authRegistry : authRegistries) {
            				if (authRegistry.isIdentityInRegistry(ident) || ident.getUserPrincipal().equals("any_authenticated_user")) {
                            	identitiesNotIncluded.add(ident);
            				}
            			}
            		}
            	}

            	if (identitiesNotIncluded != null && !identitiesNotIncluded.isEmpty()) {
            		for (IIdentity iden : identitiesNotIncluded) {
            			identities.remove(iden);
            		}
            	}

            } else {
            	// Access-point branch. Gathers the identities of every registry serving m_SAPUrl,
            	// skipping any_authenticated_user. An identity found in two registries is added
            	// twice.
            	identities = new ArrayList<IIdentity>();
            	List<IAuthRegistry> authRegistries = cts.getAllAuthRegistriesByTargetService(m_SAPUrl);

            	if (authRegistries != null && !authRegistries.isEmpty()) {
            		for (IAuthRegistry authRegistry : authRegistries) {
            			List<IIdentity> authIdentities = authRegistry.getAllIdentities();

            			if (authIdentities != null && !authIdentities.isEmpty()) {
            				for (IIdentity identity : authIdentities) {
	            				if (!identity.getUserPrincipal().equals("any_authenticated_user")) {
	            					identities.add(identity);
	            				}
            				}
            			}
            		}
            	}
            }
		} catch (Exception e) {
			// The failure is logged, and the partial result is replaced with an empty list.
			if (Log.logger.isEnabled(Level.ERROR)) {
	    		Log.logger.trace(NOTE, ERROR, getClass(),
	    			methodName,"Unexpected exception: ", e);
	    	}
			identities = new ArrayList<IIdentity>();
		}

        return (identities != null) ? identities : new ArrayList<IIdentity>();
    }

    /**
     * Keeps a mapping only if its target identity id equals the identity it was fetched for, its
     * source principal is not any_authenticated_user, and it is not already in the list according
     * to IMapping equality. A CTSException ends the loop, and the mappings gathered so far are
     * returned.
     */
    private List<IMapping> getMappings() {
        String methodName = "getMappings";
        List<IMapping> mappings = new ArrayList<IMapping>();

        try {
            for (IIdentity identity : m_identities) {
                List<IMapping> identityMappings = UsmiService.ICTS.getAllMappingsByIdentity(identity);
                if ((identityMappings != null) && (!identityMappings.isEmpty())) {
                    for (IMapping mapping : identityMappings) {
                        if (mapping.getTargetUserIdentity().getIdentityId().equals(identity.getIdentityId()) &&
                        		!mapping.getSourceUserIdentity().getUserPrincipal().equals("any_authenticated_user") &&
                        		!mappings.contains(mapping)) {
                            mappings.add(mapping);
                        }
                    }
                }
            }
        } catch (CTSException e) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                    Log.logger.trace(NOTE, ERROR, getClass(),
                        methodName,"Unexpected exception retrieving all mappings by identity.  Exception is : ", e);
                }
        }
        return mappings;
    }

    protected void setGlobalTaskSelection(INavCollectionSelection selection) {
    	String methodName = "setGlobalTaskSelection";

    	// The local system endpoint and the console access point URL, taken from the
    	// USMiJavaConsoleSAP property, decide whether any global task can be enabled at all.
    	ILocalSystemService lss = UsmiService.LocalSystem;
    	IManageableEndpoint lssMep = lss.getEndpoint();
    	String sapURL = PropertiesHandler.getProperty("USMiJavaConsoleSAP");
    	List<IAuthRegistry> authRegistries = null;

		try {
			// If this call fails, authRegistries stays null, and the method later takes the branch
			// that disables every task.
			authRegistries = cts.getAllAuthRegistriesByTargetService(sapURL);
		} catch (CTSException e) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				if (sapURL != null) {
					Log.logger.trace(NOTE, ERROR, getClass(), methodName, "Unexpected exception retrieving all authorization registries by target service:" + sapURL + ".  Exception is: ", e);
				} else {
					Log.logger.trace(NOTE, ERROR, getClass(), methodName, "Unexpected exception retrieving all authorization registries by target service: (no value set).  Exception is: ", e);
				}
			}
		}

    	// With no local system endpoint, the user sees LOCAL_SYSTEM_NOT_DISCOVERED and every
    	// global task is disabled. Selection is ignored in this case.
    	if (lssMep == null) {
    		// The message is attached to the current JSF portlet request, so this method must run
    		// inside a faces request.
    		PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
    		String fullProductName = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", NavLocale.current());
    		ErrorMessageHelper.displayMessage(request,
    				CredentialStringFetcher.getString("LOCAL_SYSTEM_NOT_DISCOVERED", NavLocale.current(), fullProductName));

    		for (INavTask task : m_globalTasks) {
    			if (task instanceof UsmiTask) {
                    ((UsmiTask) task).setEnabled(false);
                } else if (task instanceof NavTaskAdapter) {
                    ((NavTaskAdapter) task).setEnabled(false);
                }
    		}
    	} else {
    		if (sapURL != null && authRegistries != null) {
    	    	// True when the selection holds nodes but no links. For example, two nodes and no
    	    	// links give true, and an empty selection gives false.
    	    	boolean onlyNodesSelected = ((selection.getNodeCount() > 0) && (selection.getLinkCount() == 0));
    	        for (INavTask task : m_globalTasks) {
    	            if (task.isTargeted()) {
    	                // A targeted task is enabled when only nodes are selected, or when it
    	                // accepts both targeted and non-targeted use. It is then disabled if more
    	                // than one node is selected and it is not multi-targeted. Example: with
    	                // two nodes selected, the delete task stays enabled because constructTasks
    	                // builds it multi-targeted, while the edit task is disabled.
    	                boolean enabled = onlyNodesSelected || task.isTargetedAndNonTargeted();
    	                if (enabled && (selection.getNodeCount() > 1) && !task.isMultiTargeted()) {
    	                    enabled = false;
    	                }
    	                if (enabled && (selection.getNodeCount() > 0)) {
    	                    // Each selected node must pass validateTarget. The loop stops at the
    	                    // first node the task rejects.
    	                    List<INavNode> nodes = selection.getNodeContext();
    	                    ((MappingNode) nodes.get(0)).getIconId();
    	                    int nodeIndex = 0;
    	                    while (enabled && (nodeIndex < nodes.size())) {
    	                    	enabled = task.validateTarget(nodes.get(nodeIndex));
    	                        nodeIndex++;
    	                    }
    	                }
    	                // Targets are set whether or not the task ends up enabled.
    	                task.setTargets(getTasksTargetContext(), selection.getNodeContext());
    	                if (task instanceof NavTaskAdapter) {
    	                    ((NavTaskAdapter) task).setEnabled(enabled);
    	                } else if (task instanceof UsmiTask) {
    	                    ((UsmiTask) task).setEnabled(enabled);
    	                }
    	            } else {
    	                // A task without targets is enabled only when the selection is not purely
    	                // nodes, for example when nothing is selected.
    	                boolean enab = !onlyNodesSelected;
    	                task.setTargets(getTasksTargetContext(), null);

    	                // The create wizard ignores enab. Each console user, taken from a fresh
    	                // UsmiConsoleCredentialCollection, is compared with the source user column
    	                // of every mapping node. The task is enabled as soon as one console user
    	                // has no mapping. Example: console users X and Y with mappings only for X
    	                // leave Y unmatched, so create is enabled.
    	                if (task.getId().equalsIgnoreCase(
    	                        CredentialConsoleConstants.SYSTEM_CREATE_WIZARD_TASK_ID)) {
    	                    // creating is allowed while some console user has no mapping yet
    	                    boolean allowCreate = false;
    	                    INavCollection collection = null;
    	                    collection = new UsmiConsoleCredentialCollection(null);
    	                    List<INavNode> allDirectorUsers = collection.getAllNodes();
    	                    List<INavNode> nodes = getAllNodes(); // all mapping nodes in table
    	                    
    	                    for (int i = 0; i < allDirectorUsers.size(); i++) {
    	                    	boolean matchFound = false;
    	                        CredentialNode aDirectorUser = (CredentialNode) (allDirectorUsers.get(i));
    	                        
    	                        for (int j = 0; j < nodes.size(); j++) {
    	                        	MappingNode mapNode = (MappingNode) nodes.get(j);
    	                        	try {
    									// The property value is cast to String. If reading it
    									// throws a NavException, the error is logged and that node
    									// counts as no match.
    									if (aDirectorUser.getIdentity().getUserPrincipal().equals((String)mapNode.getProperty("str_Mapping_SourceUser").getValue())) {
    										matchFound = true;
    										break;
    									}
    								} catch (NavException e) {
    									if (Log.logger.isEnabled(Level.ERROR)) {
    							    		Log.logger.trace(NOTE, ERROR, getClass(),
    							    			methodName,"Unexpected exception retrieving property from node.  Exception is: ", e);
    							    	}
    								}
    							}
    	                    	
    	                        if (matchFound) {
    	                        	continue;
    	                        }
    	                        
    	                        allowCreate = true;
    	                    	break;
    	                    }
    	                    
    	                    if (task instanceof UsmiTask) {
    	                        ((UsmiTask) task).setEnabled(allowCreate);
    	                    } else if (task instanceof NavTaskAdapter) {
    	                        ((NavTaskAdapter) task).setEnabled(allowCreate);
    	                    }
    	                } else {
    	                    if (task instanceof UsmiTask) {
                                ((UsmiTask) task).setEnabled(enab);
                            } else if (task instanceof NavTaskAdapter) {
                                ((NavTaskAdapter) task).setEnabled(enab);
                            }
                        }
                    }
                }
    		} else {    			
        		// Same outcome as a missing endpoint: the access point URL is unset or its
        		// registries could not be read, so the message is shown and every task is
        		// disabled.
        		PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
        		String fullProductName = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", NavLocale.current());
        		ErrorMessageHelper.displayMessage(request,
        				CredentialStringFetcher.getString("LOCAL_SYSTEM_NOT_DISCOVERED", NavLocale.current(), fullProductName));

        		for (INavTask task : m_globalTasks) {
        			if (task instanceof UsmiTask) {
                        ((UsmiTask) task).setEnabled(false);
                    } else if (task instanceof NavTaskAdapter) {
                        ((NavTaskAdapter) task).setEnabled(false);
                    }
        		}
    		}
    	}
    }

    protected INavTask getTask(String taskId, int isTargeted, boolean isMultiTargeted) {
        ITask task = UsmiService.Task.getByTaskID(taskId);
        // Wraps the service task with the targeting flags given by the caller. The wrapper is
        // returned only if the task id is known.
        UsmiNonMETask usmiTask = new UsmiNonMETask(task, isTargeted, isMultiTargeted);
        if (task != null) {
            // Any exception while building parameters makes getTask return null. For example, with
            // a null m_SAP in the top-level view the access point dereference throws, so the
            // caller gets no task.
            try {
                String.valueOf((m_SAP.getManageableElement()).getObjectID());
                String mepId = String.valueOf(m_me.getObjectID());
                // Adds three data parameters: SystemOID from the managed element, sapOIDProp from
                // the access point's element, and NON_ME_TARGET_CONTEXT from the first identity
                // only when there is one.
                Property systemOIDProp = new Property("SystemOID", mepId, 1);
                usmiTask.addPropertyToDataParameters(systemOIDProp);
                Property sapOIDProp = new Property("sapOIDProp", String.valueOf((m_SAP.getManageableElement())
                        .getObjectID()), 1);
                usmiTask.addPropertyToDataParameters(sapOIDProp);
                if(!(m_identities.isEmpty())) {
                    Property identityIDProp = new Property("NON_ME_TARGET_CONTEXT",
                            m_identities.get(0).getIdentityId(), 1);
                    usmiTask.addPropertyToDataParameters(identityIDProp);
                }
                return usmiTask;
            }
            catch (Exception e) {
                return null;
            }
        }
        else
            return null;
    }

    /**
     * A null selection yields create, edit and delete, which is how getGlobalTasks gets the full
     * set. With a selection, create is omitted, edit needs exactly one node, and delete needs at
     * least one. For example, three selected nodes yield only delete. Tasks whose id is unknown,
     * or whose parameters failed, are skipped.
     */
    protected List<INavTask> constructTasks(INavCollectionSelection selection) {
        List<INavTask> tasks = new ArrayList<INavTask>();
        // create mapping task
        if (selection == null) {
            INavTask createMappingTask = getTask(
                    CredentialConsoleConstants.SYSTEM_CREATE_WIZARD_TASK_ID, 2, false);
            if (createMappingTask != null)
                tasks.add(createMappingTask);
        }
        // edit mapping task
        if ((selection == null) || (selection.getNodeCount() == 1)) {
            INavTask editMappingTask = getTask(CredentialConsoleConstants.SYSTEM_EDIT_WIZARD_TASK_ID, 1,
                    false);
            if (editMappingTask != null)
                tasks.add(editMappingTask);
        }
        // delete mapping task
        if ((selection == null) || (selection.getNodeCount() > 0)) {
            INavTask deleteMappingTask = getTask(CredentialConsoleConstants.MAPPING_DELETE_TASK, 1,
                    true);
            if (deleteMappingTask != null)
                tasks.add(deleteMappingTask);
        }
        return tasks;
    }

    public String getLabel() {
        // Uses the access point's label, or a localized collection name at the top level.
        return (m_SAP != null) ? m_SAP.getLabel() : CredentialStringFetcher.getString(
                "str_Credential_Collection_Name", NavLocale.current());
    }

    /**
     * Clearing the caches makes a later getTableColumnDescriptors reload and getGlobalTasks
     * rebuild. The listener is unregistered before superclass teardown, and nulling each reference
     * keeps a second destroy from repeating the work.
     */
    @Override
    public void destroy() throws NavException {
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

    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
    	// The persisted layout is tried first. The defaults are used when nothing is stored or the
    	// stored list is empty.
    	if (m_columns == null) {
            m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(
                    COLUMNS_PERSISTENCE_KEY, this);

            if (m_columns == null || m_columns.size() == 0) {
                m_columns = getDefaultTableColumnDescriptors();
            }
        }
        return m_columns;
    }

    // Saves the table column descriptors
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns,
            boolean notifyListeners) {
        // Saves the columns under the shared key, then caches that same list. Listeners are
        // notified only when the caller asks.
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(
                COLUMNS_PERSISTENCE_KEY, columns);
        m_columns = columns;
        if (notifyListeners)
            fireCollectionColumnsChanged(m_columns);
    }

    /**
     * Returns all of the possible table column descriptors. The ones selected/shown to the user
     * are returned from getTableColumnDescriptors(). Note that the list returned here is assumed
     * to be a new instance and not attached to any collection.....
     *
     * @return List<INavTableColumnDescriptor>
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        // Sorts a freshly built default list, so the cached m_columns is never reordered by this
        // call.
        List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();
        Collections.sort(cols); // uses the descriptors' natural ordering
        return cols;
    }

    /**
     * Returns the default table column descriptors.
     *
     * @return List<INavTableColumnDescriptor>
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        // Builds three columns whose keys match the MappingNode property names;
        // setGlobalTaskSelection reads str_Mapping_SourceUser, for example. Labels come from the
        // named resource bundle loaded through this class's loader. Only the source user column is
        // given a sort priority.
        List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();

        ClassLoader loader = getClass().getClassLoader();

        INavTableColumnDescriptor sourceUser = new NavTableColumnDescriptor(
        		"str_Mapping_SourceUser", 0, loader,
                "com.ibm.usmi.console.credential.CredentialResources");
        sourceUser.setSortPriority(0);
        cols.add(sourceUser);

        INavTableColumnDescriptor sourceRegistry = new NavTableColumnDescriptor(
        		"str_Mapping_SourceRegistry", 0,
                loader, "com.ibm.usmi.console.credential.CredentialResources");
        cols.add(sourceRegistry);

        INavTableColumnDescriptor targetUser = new NavTableColumnDescriptor(
                "str_Mapping_TargetUser", 0, loader,
                "com.ibm.usmi.console.credential.CredentialResources");
        cols.add(targetUser);

        return cols;
    }

    /**
     * The task list is built once, but its enabled states are recomputed on every call. The same
     * list instance is returned each time.
     */
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
        if (m_globalTasks == null) {
            m_globalTasks = constructTasks(null);
        }
        setGlobalTaskSelection(selection);
        return m_globalTasks;
    }

    /**
     * Builds new task objects on each call and targets all of them at the selection's nodes. A
     * null selection builds the full set, and the loop then dereferences it, so callers must pass
     * a selection.
     */
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {
        List<INavTask> tasks = constructTasks(selection);

        for(INavTask task : tasks) {
            task.setTargets(getTasksTargetContext(), selection.getNodeContext());
        }

        return tasks;
    }

    /**
     * An inner class, so event handling can read and change the enclosing collection's nodes and
     * identities.
     */
    public class CTSListener implements ICTSListener {
        public CTSListener() {
            // Registers for mapping events as soon as the listener exists. Registration therefore
            // lasts until destroy is called.
            CTSListenerCriteria criteria = new CTSListenerCriteria();
            criteria.activateMappingInterest(null);
            UsmiService.ICTS.addListener(this, criteria);
        }

        public void handleCTSEvent(CTSEvent event) {
        	String methodName = "handleCTSEvent";
        	
        	if (Log.logger.isEnabled(Level.FINE)) {
	            Log.logger.trace(NOTE, FINE, getClass(),
	                methodName,"********** MappingCollection CTSEvent eventType=" + event.getEventType() + " objType=" + event.getCtsObjType());
        	}
            // Events for other object types are ignored. For mapping events, the affected node is
            // found by the id MappingNode derives from the mapping.
            int objType = event.getCtsObjType();
            // only mapping events are of interest
            if (objType == 2) {
                IMapping mapping = (IMapping) event.getCtsObject();
                INavNodeId nodeId = MappingNode.getNodeId(mapping);
                INavNode node = getNode(nodeId);
                switch (event.getEventType()) {
                    case 0:
                    case 2: { // mapping added or changed: rebuild all nodes
                    	// Identities are reloaded because the change may involve a new identity.
                    	// The nodes are cleared and rebuilt only when some identity exists;
                    	// otherwise the old nodes stay and no change event is fired.
                    	m_identities = getIdentities();
                    	if (m_identities.size() > 0 ) {
	                    	clear();
	                        List<IMapping> mappings = getMappings();
	                        for (IMapping individualMapping : mappings) {
	                            INavNode newNode = new MappingNode(individualMapping);
	                            addNode(newNode);
	                        }
	                        fireCollectionChanged();
                    	}
                        if (Log.logger.isEnabled(Level.FINE)) {
                            Log.logger.trace(NOTE, FINE, getClass(),
                                methodName,"********** Adding mapping " + " sourceUser="
                                    + mapping.getSourceUserIdentity().getUserPrincipal() + " targetUser="
                                    + mapping.getTargetUserIdentity() + " id=" + mapping.getMappingId());
                        }
                        break;
                    }
                    case 1: { // mapping removed
                        // Removes the node only if the collection currently holds it.
                        // removeNodeAndNotify both removes the node and informs observers.
                        if (node != null) {
                            if (Log.logger.isEnabled(Level.FINE)) {
                                Log.logger.trace(NOTE, FINE, getClass(),
                                    methodName,"********** Removing mapping " + " sourceUser="
                                        + mapping.getSourceUserIdentity().getUserPrincipal() + " targetUser="
                                        + mapping.getTargetUserIdentity() + " id=" + mapping.getMappingId());
                            }
                            removeNodeAndNotify(node);
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Without this call, the service keeps delivering events to this listener. The
         * collection's destroy makes the call.
         */
        public void destroy() {
            UsmiService.ICTS.removeListener(this);
        }
    }

    /**
     * Method newTableColumnDescriptor.
     *
     * @param byteArray byte[]
     *
     * @return INavTableColumnDescriptor
     */
    // Rebuilds a table column descriptor from its serialized form.
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
        // Reads the class name stored in the serialized bytes. Only NavTableColumnDescriptor is
        // rebuilt, and any other class yields null.
        INavTableColumnDescriptor descriptor = null;
        String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
        if (className.equals(NavTableColumnDescriptor.class.getName())) {
            descriptor = new NavTableColumnDescriptor(byteArray, getClass().getClassLoader(),
                    "com.ibm.usmi.console.credential.CredentialResources");
        }
        return descriptor;
    }

}
