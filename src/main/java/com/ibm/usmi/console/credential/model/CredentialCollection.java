/*
 * Lists credential identities from the credential service as navigator nodes. A collection has one
 * of two scopes: the shared scope when it has no access point, or the identities in one access
 * point's authorization registries. Construction with an access point stores it, reads the trust
 * flag and works out whether configure tasks are enabled. populate then fetches identities through
 * getCredentials, wraps each in a CredentialNode and registers a CTSListener that keeps the nodes
 * in step with credential events. Global tasks are built once and re-enabled for each selection by
 * setGlobalTaskSelection, while per-selection tasks are rebuilt on each call. Table columns come
 * from persisted settings under a key chosen by the scope, with defaults as the fallback.
 */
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

public class CredentialCollection extends NavCollectionAdapter implements INavTableColumnConstructor   {
    /**
     * Probe identifiers passed to FfdcLogger.debugp, one per catch site from 1 to 7, so each
     * captured failure can be told apart from the others.
     */
    private static final int FFDC_LINE1 = 1;
    private static final int FFDC_LINE2 = 2;
    private static final int FFDC_LINE3 = 3;
    private static final int FFDC_LINE4 = 4;
    private static final int FFDC_LINE5 = 5;
    private static final int FFDC_LINE6 = 6;
    private static final int FFDC_LINE7 = 7;
    
    
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
    
    /**
     * Column persistence keys, one per scope: shared when there is no access point, console for a
     * console access point, and agent for any other access point.
     */
    private static final String SHARED_CREDENTIALS_KEY = "SharedCredentials";
    private static final String AGENT_CREDENTIALS_KEY = "AgentCredentials";
    private static final String CONSOLE_CREDENTIALS_KEY = "ConsoleCredentials";
    
    public static final String SYSTEM_OID_PROP = "SystemOID";
    
    /**
     * Null means the shared collection. Nearly every branch in the class, including the listener's
     * event handling, depends on whether this is null.
     */
    private AccessPointNode m_sap;
    /**
     * Lazily loaded column list, cached after the first getTableColumnDescriptors call and cleared
     * in destroy.
     */
    private List<INavTableColumnDescriptor> m_columns;
    /**
     * Built once by getGlobalTasks and reused after that. setGlobalTaskSelection iterates over
     * this list, so getGlobalTasks has to populate it before that method can run.
     */
    private List<INavTask> m_globalTasks;
    /**
     * Created as the last step of populate and unregistered in destroy. It stays null if populate
     * never runs.
     */
    private CTSListener m_listener;
    /**
     * Controls whether the Registry column appears in the default columns. It is true for the
     * shared scope and for console access points.
     */
    private boolean m_includeRegistryColumn;
    /**
     * Set only for the shared scope by setAccessPoint. Nothing in the shown default columns reads
     * it.
     */
    private boolean m_includeConsoleUserColumn;
    
    /**
     * Read once when the class loads. Access point URLs are compared with it to find the console's
     * own authorization registries.
     */
    private static String s_consoleSAPUrl = PropertiesHandler.getProperty("USMiJavaConsoleSAP");


    /**
     * Enabled state applied to untargeted global tasks. It is recomputed by
     * checkConfigureCredentialsTask and overwritten in the untargeted branch of
     * setGlobalTaskSelection.
     */
    private boolean m_configureCredentialsEnabled = false;
    private ICTS cts =  UsmiService.ICTS;
    /**
     * When false, a single selected credential whose credential type is 4 disables the targeted
     * edit task in setGlobalTaskSelection.
     */
    private boolean m_trustIssueExists = false;

    
    /**
     * Set to the current user in populate, and overwritten with the current user for each identity
     * examined in getCredentials.
     */
    String m_username = null;
    
    /**
     * m_sap stays null, so both setup calls take their shared-scope paths: no trust issue, and
     * configure tasks enabled. populate is not called, so there are no nodes and no listener until
     * it runs.
     */
    public CredentialCollection() {
        setTrustIssueValue();
        checkConfigureCredentialsTask();
    }
    
    /**
     * The order matters. setAccessPoint must run before setTrustIssueValue and
     * checkConfigureCredentialsTask because both read m_sap, and populate comes last so nodes are
     * built with the final column flags and user.
     */
    public CredentialCollection(INavigationHint hint, AccessPointNode sap) {
        super(hint);
        setAccessPoint(sap);
        setTrustIssueValue();
        checkConfigureCredentialsTask();
        populate();
    }
    
    public AccessPointNode getAccessPoint() {
        return m_sap;
    }
    
    /**
     * Derives the column flags from the scope. Example: a console access point gives Registry
     * column true and console-user column false, while a null access point gives true for both.
     */
    protected void setAccessPoint(AccessPointNode sap) {
        m_sap = sap;
        m_includeRegistryColumn = m_sap == null || m_sap.isConsoleSAP();
        m_includeConsoleUserColumn = m_sap == null;
        if (m_sap != null) {
            // Only a real access point becomes the target context, so tasks built later are aimed
            // at that node.
            setTasksTargetContext(m_sap);
        }
    }
    
    /**
     * Node hints follow the same rule as the Registry column: offered for the shared scope and for
     * console access points only.
     */
    protected void populate() {
        boolean offerHints = m_sap == null || m_sap.isConsoleSAP();
        final IThreadContext context = ThreadContextService.getCurrent();
        // Records the user before fetching identities. In the access-point branch, getCredentials
        // overwrites this value again for each identity.
        m_username = (context == null) ? null : context.getUser();
        List<IIdentity> identities = getCredentials();
        for (IIdentity identity : identities) {
            INavNode node = new CredentialNode(identity, offerHints);
            addNode(node);
        }
        // The listener is created after the initial nodes are added, so its getNode lookups find
        // those nodes when later events arrive.
        m_listener = new CTSListener();
    }
    
    /**
     * Shared scope: drops local OS registries whose endpoint is gone, then takes the shared
     * identities minus those in a registry of the console URL or with the wildcard principal.
     * Example: shared A in a console registry, B elsewhere and C wildcard, with console registries
     * present, returns only B. Access-point scope: collects non-wildcard identities from that
     * point's registries, keeping all of them for a super user and only the user's own otherwise.
     * On any exception, the list built so far is returned, or an empty list if none had been
     * assigned yet.
     */
    protected List<IIdentity> getCredentials() {
        final String methodName = "getCredentials";
        List<IIdentity> identities = null;
        List<IIdentity> identitiesFilter = null;
        List<IIdentity> identitiesNotIncluded = new ArrayList<IIdentity>();
        try {
            if (m_sap == null) {
                // this is the shared collection
                identitiesFilter = UsmiService.ICTS.getAllSharedIdentities();
                List<IAuthRegistry> localAuthRegistries = new ArrayList<IAuthRegistry>();
                if ( identitiesFilter != null && !identitiesFilter.isEmpty()) {
                    
                    for (IIdentity ident : identitiesFilter) {
                        IAuthRegistry auth = ident.getAuthRegistry();
                        // Collects each local OS registry only once. Registries reached only
                        // through a wildcard-principal identity are not collected.
                        if (auth.getRegistryType().equals("localOS_auth_registry") && localAuthRegistries.contains(auth) == false && 
                                ident.getUserPrincipal().equals("any_authenticated_user") == false) {
                            localAuthRegistries.add(auth);
                        }
                    }
                }
                for (IAuthRegistry reg : localAuthRegistries) {
                    // A registry's URL is looked up as an element GUID. An empty result means the
                    // backing element no longer exists, so the registry is removed.
                    final List<IManageableElement> endpoints = UsmiService.ManageableElement.getByGUID(reg.getRegistryURL());
                    if (endpoints.isEmpty()) {
                        // this authorization registry no longer exists so delete it from shared scope
                        UsmiService.ICTS.removeAuthRegistry(reg.getRegistryId());
                    }
                }
                
                // Shared identities are read again after the removals instead of reusing the
                // earlier list.
                identities = UsmiService.ICTS.getAllSharedIdentities();
                final List<IAuthRegistry> authRegistries = UsmiService.ICTS.getAllAuthRegistriesByTargetService(s_consoleSAPUrl);
                // If the console URL has no registries, this filter is skipped entirely, and
                // wildcard-principal identities are not removed either.
                if (authRegistries != null && !authRegistries.isEmpty()) {
                    for (IIdentity ident : identities) {
                        for (IAuthRegistry authRegistry : authRegistries) {
                            if (authRegistry.isIdentityInRegistry(ident)
                                    || ident.getUserPrincipal().equals(
                                            "any_authenticated_user")) {
                                identitiesNotIncluded.add(ident);
                            }
                        
                        }
                    }
                }
                
                // Removal happens after the scan so the list is not modified while it is being
                // iterated over.
                if (identitiesNotIncluded != null && !identitiesNotIncluded.isEmpty()) {
                    for (IIdentity iden : identitiesNotIncluded) {
                        identities.remove(iden);
                    }
                }
                
                
          } else {
                // Access-point scope starts from an empty list and adds only identities that pass
                // the visibility rule.
                identities = new ArrayList<IIdentity>();
                final List<IAuthRegistry> authRegistries = UsmiService.ICTS.getAllAuthRegistriesByTargetService(m_sap.getURL());
                if (authRegistries != null && !authRegistries.isEmpty()) {    
                    for (IAuthRegistry authRegistry : authRegistries) {
                        boolean out = false;
                        // Pruning of missing local OS registries happens only for console access
                        // points. For agent access points, every registry is read.
                        if ((m_sap.isConsoleSAP()) && (authRegistry.getRegistryType().equals("localOS_auth_registry"))) {
                            final List<IManageableElement> endpoints = UsmiService.ManageableElement.getByGUID(authRegistry.getRegistryURL());
                            if (endpoints.isEmpty()){
                                UsmiService.ICTS.removeAuthRegistry(authRegistry.getRegistryId());
                                // A registry just removed is skipped so its identities are not
                                // listed.
                                out = true;
                            }
                        }
                        if (!out) {
                            final List<IIdentity> authIdentities = authRegistry.getAllIdentities();
                            if (authIdentities != null && !authIdentities.isEmpty()) {
                                for (IIdentity identity : authIdentities) {
                                    if (!identity.getUserPrincipal().equals("any_authenticated_user")){
                                        // Writes the current user into m_username, which
                                        // isVisibleToCurrentUser reads later when events arrive.
                                        final IThreadContext context = ThreadContextService.getCurrent();
                                        m_username = (context == null) ? null : context.getUser();
                                        IAuthorizationService authService = UsmiService.Authorization;
                                        IUser user = authService.getUserByName(m_username);
                                        // A super user sees every identity of the access point.
                                        // Anyone else sees only identities whose principal equals
                                        // their user name.
                                        if ((user != null) && (user.isSuperUser())) {
                                            identities.add(identity);
                                        } else {
                                            if (identity.getUserPrincipal().equals(m_username))
                                                identities.add(identity);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }    
            }
        } catch (final Exception e) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception retrieving identities: ", e);
            }
            FfdcLogger.debugp(e, this, CredentialCollection.class.getName(), methodName, 
                    FFDC_LINE1, new Object[] { identities, identitiesFilter});
            // The list may be partly filled if the failure came after it was created. It is
            // replaced only when still null, so callers never receive null.
            if (identities == null) {
                identities = new ArrayList<IIdentity>();
            }
        }
        return identities;
    }
    
    /**
     * Returns true for every identity in the shared scope. Otherwise it applies the same
     * super-user-or-owner rule as getCredentials, using m_username from the most recent fetch
     * rather than re-reading the thread context.
     */
    private boolean isVisibleToCurrentUser(IIdentity identity) {
        if (m_sap == null) {
            return true;
        }
        final IUser user = UsmiService.Authorization.getUserByName(m_username);
        return ((user != null) && user.isSuperUser()) || identity.getUserPrincipal().equals(m_username);
    }
    
    /**
     * The shared scope never has a trust issue. Otherwise the flag is copied from the access
     * point.
     */
    public void setTrustIssueValue() {
        final String methodName = "setTrustIssueValue";
        if (m_sap == null) {
            m_trustIssueExists = false;
        } else {
            m_trustIssueExists = m_sap.getTrustIssueValue();
            final IManageableEndpoint endpoint = (IManageableEndpoint) m_sap.getSystemManageableElement();
        }
        
        
    }
    
    /**
     * Enables global tasks for a selection. A console access point with no discovered local system
     * endpoint, or with no console URL property or a failed registry lookup, shows an error and
     * disables every task. Otherwise targeted and untargeted tasks are handled by separate rules,
     * as below. This reads m_globalTasks, so getGlobalTasks must build it first.
     */
    protected void setGlobalTaskSelection(INavCollectionSelection selection) {
        final String methodName = "setGlobalTaskSelection";
        ILocalSystemService lss =  UsmiService.LocalSystem; 
        IManageableEndpoint lssMep = lss.getEndpoint();
        // The console URL property is read again on every call instead of using the cached static
        // value.
        String sapURL = PropertiesHandler.getProperty("USMiJavaConsoleSAP");
        List<IAuthRegistry> authRegistries = null;
        try {
            // On CTSException, authRegistries stays null, which sends a console access point into
            // the second disabling branch below.
            authRegistries = cts.getAllAuthRegistriesByTargetService(sapURL);
        } catch (CTSException e) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                if (sapURL != null) {
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to retrieve all authorization registries by target service: " + sapURL + ".  Exception received:  ", e);
                } else {
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to retrieve all authorization registries by target service (no value set).  Exception received:  ", e);
                }
            }
            FfdcLogger.debugp(e, this, CredentialCollection.class.getName(), methodName, 
                    FFDC_LINE2, new Object[] { sapURL, cts });
        }
        if (((lssMep == null) && (m_sap != null)) && (m_sap.isConsoleSAP())) {
            // Both error branches need an active JSF context whose external request is a portlet
            // request.
            final PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
            final String fullProductName = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", NavLocale.current());
            ErrorMessageHelper.displayMessage(request,             
                CredentialStringFetcher.getString("LOCAL_SYSTEM_NOT_DISCOVERED", NavLocale.current(), fullProductName));
            // The flag is cleared as well as the tasks, so later untargeted handling starts from
            // disabled.
            m_configureCredentialsEnabled = false;
            for (INavTask task : m_globalTasks) {
                if (task instanceof UsmiTask) {
                    ((UsmiTask)task).setEnabled(false);
                } else if (task instanceof NavTaskAdapter) {
                    ((NavTaskAdapter)task).setEnabled(false);
                }
            }
        } else if ((lssMep != null) && (m_sap != null ) && m_sap.isConsoleSAP() && ((sapURL == null) || (authRegistries == null))) {
            final PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
            final String fullProductName = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", NavLocale.current());
            ErrorMessageHelper.displayMessage(request,             
                CredentialStringFetcher.getString("LOCAL_SYSTEM_NOT_DISCOVERED", NavLocale.current(), fullProductName));
            m_configureCredentialsEnabled = false;
            for (INavTask task : m_globalTasks) {
                if (task instanceof UsmiTask) {
                    ((UsmiTask)task).setEnabled(false);
                } else if (task instanceof NavTaskAdapter) {
                    ((NavTaskAdapter)task).setEnabled(false);
                }
            }
        } else {
            // True only when at least one node and no links are selected. Example: 2 nodes and 0
            // links gives true, while 1 node and 1 link gives false.
            boolean onlyNodesSelected = (selection.getNodeCount() > 0) && (selection.getLinkCount() == 0);
            for (INavTask task : m_globalTasks) {
                 if (task.isTargeted()) {
                    // A targeted task starts enabled when only nodes are selected, or when the
                    // task also accepts running with no targets.
                    boolean enabled = onlyNodesSelected || task.isTargetedAndNonTargeted();
                    
                    if (m_sap != null && m_sap.isConsoleSAP()) {
                        String theService = m_sap.getURL();
                        try {
                            List<IAuthRegistry> regs = cts.getAllAuthRegistriesByTargetService(theService);
                            if (regs != null && !regs.isEmpty()) {
                                // theService is switched to the console URL so that, if the inner
                                // lookup fails, the catch logs that URL. A failure in the first
                                // lookup still logs the access point's own URL.
                                theService = s_consoleSAPUrl;
                                for (IAuthRegistry auth : regs) {
                                    // Any registry of this SAP that has the same ID as the first
                                    // registry of the console SAP URL disables the targeted task.
                                    // A console SAP URL without registries disables nothing.
                                    List<IAuthRegistry> consoleRegs = cts.getAllAuthRegistriesByTargetService(theService);
                                    if (!consoleRegs.isEmpty() && auth.getRegistryId().equals(consoleRegs.get(0).getRegistryId())) {
                                        enabled=false;
                                    }
                                }
                            }
                        } catch (CTSException e) {
                            if (Log.logger.isEnabled(Level.ERROR)) {
                                if (theService != null) {
                                    Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception retrieving all authorization registries by target service: "+ theService +".  Exception is: ", e);
                                } else {
                                    Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception retrieving all authorization registries by target service: (no value set).  Exception is: ", e);
                                }
                            }
                            FfdcLogger.debugp(e, this, CredentialCollection.class.getName(), methodName, 
                                    FFDC_LINE3, new Object[] { cts, theService });
                        }
                    }
                    // More than one selected node disables any task that is not multi-targeted.
                    if (enabled) {
                        if (selection.getNodeCount() > 1) {
                            if (!task.isMultiTargeted()) {
                                enabled = false;
                            }
                        }                        
                    }
                    // Every selected node must pass validateTarget, and the loop stops at the
                    // first failure. Example: with 3 nodes, if the second fails, enabled becomes
                    // false and the third is never checked.
                    if (enabled) {
                        if (selection.getNodeCount() > 0) {
                            int nodeIndex = 0;
                            List<INavNode> nodes = selection.getNodeContext();
                            while (enabled && (nodeIndex < nodes.size())) {
                                enabled = task.validateTarget(nodes.get(nodeIndex));
                                nodeIndex++;
                            }
                        }
                    } 
                    
                    // Casts the selected node to CredentialNode, so every node in this collection
                    // must be of that type. The credential type test applies only when there is no
                    // trust issue.
                    if ((selection.getNodeCount() == 1) && (task.getId().equals(CredentialConsoleConstants.CREDENTIAL_TARGETED_EDIT_TASK) && (!m_trustIssueExists))){
                        CredentialNode node = (CredentialNode) selection.getNodeContext().get(0);
                        if (node.getIdentity().getCredential().getCredentialType() == 4) {
                            enabled = false;
                        }

                    }
                    // Set the selected targets.
                    task.setTargets(getTasksTargetContext(), selection.getNodeContext());
                    if (task instanceof UsmiTask) {
                        ((UsmiTask)task).setEnabled(enabled);
                    } else if (task instanceof NavTaskAdapter) {
                        ((NavTaskAdapter)task).setEnabled(enabled);
                    }
                } else {
                    
                    // this is an untargeted task ...
                    if (onlyNodesSelected) {
                        m_configureCredentialsEnabled = false;                  
                   } else {
                        checkConfigureCredentialsTask();
                        if (task.getId().equals("com.ibm.usmi.console.credential.task.AuthRegConfigureTask")) {
                            // The authorization-registry configure task is forced on when the
                            // access point is not the console URL itself. The forced value stays
                            // in the shared flag until the next recomputation.
                            if (!m_sap.getURL().equals(s_consoleSAPUrl)){
                                m_configureCredentialsEnabled = true;
                            } 
                        }   
                    }
                    task.setTargets(getTasksTargetContext(), null);
                    if (task instanceof UsmiTask) {
                        ((UsmiTask)task).setEnabled(m_configureCredentialsEnabled);
                    } else if (task instanceof NavTaskAdapter) {
                        ((NavTaskAdapter)task).setEnabled(m_configureCredentialsEnabled);
                    }
                }
            }
        }
    }
    
    
    
    /**
     * Shared scope and access points that are neither agent nor console are always enabled. A
     * console access point is disabled if any of its registries shares an ID with the console
     * URL's first registry. An agent access point is enabled when some supported registry type,
     * other than domain or LDAP, has no registry with a usable identity. Only the agent branch
     * fires collection-changed, and only when the value differs from what it was on entry.
     */
    public void checkConfigureCredentialsTask() {
        final String methodName = "checkConfigureCredentialsTask";
        boolean original = m_configureCredentialsEnabled;
        if (this.m_sap != null) {
            String theURL = m_sap.getURL();
            if( m_sap.isAgentSAP()) {
                // When the element has no AccessType property, null is passed as the access-type
                // list.
                Property accessTypeProp = m_sap.getManageableElement().getProperty("AccessType", NavLocale.current());
                String accessType = null;
                if (accessTypeProp != null) {
                    accessType = accessTypeProp.getValue();
                }
                List<String> accTypes = null;
                if (accessType != null) {
                    accTypes = new ArrayList<String>();
                    accTypes.add(accessType);
                }
                List<String> appAuthRegTypes = UsmiService.UsmiClient.getSupportedRegistries(accTypes);
                // Domain and LDAP registry types are removed, so they never make the configure
                // task enabled here.
                if (appAuthRegTypes.contains("domain_auth_registry")) {
                    appAuthRegTypes.remove("domain_auth_registry");
                }
                if (appAuthRegTypes.contains("ldap_auth_registry")) {
                    appAuthRegTypes.remove("ldap_auth_registry");
                }
                List<IAuthRegistry> usedAuthRegistries =  null;
                try {
                    usedAuthRegistries = UsmiService.ICTS.getAllAuthRegistriesByTargetService(theURL);
                    List<String> usedAuthRegTypes = new ArrayList<String>();
                    if (usedAuthRegistries != null && !usedAuthRegistries.isEmpty()) {
                        for (IAuthRegistry authRegistry : usedAuthRegistries) {
                            List<IIdentity> allIdents = authRegistry.getAllIdentities();
                            List<IIdentity> usableIdents = new ArrayList<IIdentity>();
                            // An identity is usable only if it is not the wildcard principal and
                            // some mapping targets the identity itself from a wildcard-principal
                            // source.
                            for (IIdentity id : allIdents) {
                                if (!id.getUserPrincipal().equals("any_authenticated_user")){
                                    List<IMapping> identityMappings = UsmiService.ICTS.getAllMappingsByIdentity(id);
                                    if (identityMappings != null && !identityMappings.isEmpty()) {
                                        for (IMapping mapping : identityMappings) {
                                            if (mapping.getTargetUserIdentity().getIdentityId().equals(id.getIdentityId())) {
                                                if (mapping.getSourceUserIdentity().getUserPrincipal().equals("any_authenticated_user")) {
                                                    usableIdents.add(id);
                                                } 
                                            }
                                        }  
                                    }   
                                }
                            }
                            if (usableIdents != null && !usableIdents.isEmpty()) {
                                usedAuthRegTypes.add(authRegistry.getRegistryType());
                            }                  
                        }
                        // Stops at the first supported type with no usable registry. If every type
                        // is covered, the last pass sets false. Example: supported [a, b] with
                        // used [a] gives true, and used [a, b] gives false. An empty supported
                        // list leaves the flag unchanged.
                        for (String Reg : appAuthRegTypes) {
                            if (!usedAuthRegTypes.contains(Reg)) {
                                m_configureCredentialsEnabled = true;
                                break;
                            } else {
                                m_configureCredentialsEnabled = false;
                            }
                        }
                        if (m_configureCredentialsEnabled != original) {
                            fireCollectionChanged();
                        }
                    } else {
                        // An agent access point with no registries at all is always enabled, since
                        // nothing has been configured yet.
                        m_configureCredentialsEnabled = true;
                        if (m_configureCredentialsEnabled != original) {
                            fireCollectionChanged();
                        }
                    }
                        
                } catch (CTSException e) {
                    if (Log.logger.isEnabled(Level.ERROR)) {
                        if (theURL != null) {
                            Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception retrieving all authorization registries by target service:" + theURL +".  Exception is: ", e);
                        } else {
                            Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception retrieving all authorization registries by target service: (value not set).  Exception is: ", e);
                        }
                    }
                    FfdcLogger.debugp(e, this, CredentialCollection.class.getName(), methodName, 
                            FFDC_LINE4, new Object[] { m_sap, appAuthRegTypes, usedAuthRegistries });
                }
            } else {
                
                // Starts from enabled and clears the flag on any registry ID match. A lookup
                // failure leaves the flag enabled.
                if (m_sap.isConsoleSAP()) {
                    m_configureCredentialsEnabled = true;
                    List<IAuthRegistry> regs = null;
                    try {
                        regs = cts.getAllAuthRegistriesByTargetService(theURL);
                        if (regs != null && !regs.isEmpty()) {
                            for (IAuthRegistry auth : regs) {
                                // A console SAP whose registries include the console SAP URL's
                                // first registry cannot be configured. A console SAP URL without
                                // registries blocks nothing.
                                List<IAuthRegistry> consoleRegs = cts.getAllAuthRegistriesByTargetService(s_consoleSAPUrl);
                                if (!consoleRegs.isEmpty() && auth.getRegistryId().equals(consoleRegs.get(0).getRegistryId())) {

                                    m_configureCredentialsEnabled=false;
                                }
                            }
                        }
                    } catch (CTSException e) {
                        if (Log.logger.isEnabled(Level.ERROR)) {
                            if (theURL != null) {
                                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception retrieving all authorization registries by target service:" + theURL +".  Exception is: ", e);
                            } else {
                                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception retrieving all authorization registries by target service: (value not set).  Exception is: ", e);
                            }
                        }
                        FfdcLogger.debugp(e, this, CredentialCollection.class.getName(), methodName, 
                                FFDC_LINE5, new Object[] { m_sap, regs });
                    }
                }else {
                    m_configureCredentialsEnabled = true;
                }
            }
        } else {
            m_configureCredentialsEnabled = true;
        }
    }
    
    /**
     * Returns null when no task has this ID. For an access point, it attaches the system element's
     * object ID as the SystemOID data property. Any failure while building that property is
     * ignored, and the task is returned without it.
     */
    protected INavTask getTask(String taskId, int isTargeted, boolean isMultiTargeted) {
        final ITask task = UsmiService.Task.getByTaskID(taskId);
        if (task != null) {
            UsmiNonMETask usmiTask = new UsmiNonMETask(task, isTargeted, isMultiTargeted);
            if (m_sap != null) {
                Property systemOIDProp;
                try {
                    systemOIDProp = new Property(SYSTEM_OID_PROP, String.valueOf(m_sap.getSystemManageableElement().getObjectID()), 1);
                    usmiTask.addPropertyToDataParameters(systemOIDProp);
                } catch (Exception e) {
                    // do nothing
                }
            }
            return usmiTask;
        }
        return null;
    }
    
    protected void setIncludeRegistryColumn(boolean includeCol) {
        m_includeRegistryColumn = includeCol;
    }
    
    protected void setIncludeConsoleUserColumn(boolean includeCol) {
        m_includeConsoleUserColumn = includeCol;
    }
    
    /**
     * With a null selection it builds the full global task set. With a selection it builds only
     * the targeted tasks that fit that selection. Example: an agent access point with 2 selected
     * nodes gets neither edit task, because the node count is not 1, but gets the multi-targeted
     * delete task if sapNotLocalAssociated holds.
     */
    protected List<INavTask> constructTasks(INavCollectionSelection selection) {
        List<INavTask> tasks = new ArrayList<INavTask>();
        if (selection == null) {
            if (m_sap == null) {
                final INavTask createCredentialTask = getTask(CredentialConsoleConstants.CREDENTIAL_CREATE_TASK,  /*NON EMI */2, false);
                if (createCredentialTask != null) {
                    tasks.add(createCredentialTask);
                }
            } else {
                // Agent access points get the agent-specific configure task, and every other
                // access point gets the general one.
                final String taskId = m_sap.isAgentSAP() ? CredentialConsoleConstants.CREDENTIAL_AGENT_CONFIGURE_TASK : CredentialConsoleConstants.CREDENTIAL_CONFIGURE_TASK;
                final INavTask configureCredentialTask = getTask(taskId, /*NON EMI */2, /*MULTI*/false);
                if (configureCredentialTask != null) {
                    tasks.add(configureCredentialTask);
                }
                if (m_sap.isConsoleSAP()) {
                    final INavTask authRegistryTask = getTask("com.ibm.usmi.console.credential.task.AuthRegConfigureTask", /*NON EMI */2, /*MULTI*/false);
                    if (authRegistryTask != null) {
                        tasks.add(authRegistryTask);
                    }
                }
            }
        }
        // Short-circuiting ensures sapNotLocalAssociated is called only when m_sap is non-null.
        // The edit task is offered for the shared scope, or for a console access point that does
        // not share registries with the console URL.
        if ((selection == null || (selection.getNodeCount() == 1)) && ((m_sap == null ) || (m_sap.isConsoleSAP() && sapNotLocalAssociated()))) {
            final INavTask editCredentialTask = getTask(CredentialConsoleConstants.CREDENTIAL_EDIT_TASK, /*TARGETED*/1, /*MULTI*/false);
            if (editCredentialTask != null) {
                tasks.add(editCredentialTask);
            }
        }
        if ((selection == null) || (selection.getNodeCount() == 1)) {
            if ((m_sap != null) && (m_sap.isAgentSAP())) {
                final INavTask editCredentialTask = getTask(CredentialConsoleConstants.CREDENTIAL_TARGETED_EDIT_TASK, /*TARGETED*/1, false);
                if (editCredentialTask != null) {
                    // A single selected credential of credential type 4 is left out of the
                    // targeted edit task. With no selection, the task is always added.
                    if ((selection != null) && (selection.getNodeCount() == 1)) {
                        CredentialNode node = (CredentialNode) selection.getNodeContext().get(0);
                        if (node.getIdentity().getCredential().getCredentialType() != 4) {
                            tasks.add(editCredentialTask);
                        }

                    } else {
                        tasks.add(editCredentialTask);
                    }
                }
            }
        }
        // Delete is offered when nothing is selected yet or when at least one node is selected. It
        // is built multi-targeted so several credentials can be deleted together.
        if ((selection == null) || (selection.getNodeCount() > 0)) {
            if (m_sap == null || sapNotLocalAssociated()) {
                final INavTask deleteCredentialTask = getTask(CredentialConsoleConstants.CREDENTIAL_DELETE_TASK,  /*TARGETED*/ 1, true);
                if (deleteCredentialTask != null) {
                    tasks.add(deleteCredentialTask);
                }
            }
        }
        
        
        return tasks;
    }
    
    /**
     * Requires a non-null access point. Returns false when its URL is the console URL, or when any
     * of its registries has the same ID as the console URL's first registry. Example: registries
     * [R1, R2] against console registries [R2, R3] gives false. A failed lookup leaves the list
     * empty, so the method returns true.
     */
    public boolean sapNotLocalAssociated() {
        final String methodName = "sapNotLocalAssociated";
        String theSapURL = m_sap.getURL();
        if (theSapURL.equals(s_consoleSAPUrl)) {
            return false;
        } else {
            List<IAuthRegistry> regs = new ArrayList<IAuthRegistry>();
            try {
            regs = cts.getAllAuthRegistriesByTargetService(theSapURL);
            } catch (CTSException e) {
                if (Log.logger.isEnabled(Level.ERROR)) {
                    if (theSapURL != null) {
                        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception retrieving all authorization registries by target service:" + theSapURL +".  Exception is: ", e);
                    } else {
                        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception retrieving all authorization registries by target service: (value not set).  Exception is: ", e);
                    }
                }
                FfdcLogger.debugp(e, this, CredentialCollection.class.getName(), methodName, 
                        FFDC_LINE6, new Object[] { cts, m_sap, regs });
            }
            boolean match = false;
            if (regs != null && !regs.isEmpty()) {
                for (IAuthRegistry auth : regs) {
                    try {
                    // The console URL's registries are read again for each registry of the access
                    // point, and only the first one is compared.
                    List<IAuthRegistry> consoleRegs = cts.getAllAuthRegistriesByTargetService(s_consoleSAPUrl);
                    if (!consoleRegs.isEmpty() && auth.getRegistryId().equals(consoleRegs.get(0).getRegistryId())) {
                        match = true;
                    }
                    } catch (CTSException e) {
                        if (Log.logger.isEnabled(Level.ERROR)) {
                            if (s_consoleSAPUrl != null) {
                                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception retrieving all authorization registries by target service:" + s_consoleSAPUrl +".  Exception is: ", e);
                            } else {
                                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception retrieving all authorization registries by target service: (s_consoleSAPUrl has no value set).  Exception is: ", e);
                            }
                        }
                        FfdcLogger.debugp(e, this, CredentialCollection.class.getName(), methodName, 
                                FFDC_LINE7, new Object[] { cts, m_sap, regs });
                    }
                 }
            } 
            if (match) {
                return false;
            }
        }
        return true;
    }
            
    @Override
    public String getLabel() {
        // An access point supplies its own label. The shared collection uses a localized resource
        // string.
        return (m_sap != null) ? 
               m_sap.getLabel() : 
               CredentialStringFetcher.getString("str_Credential_Collection_Name", NavLocale.current());
    }
    
    @Override
    public void destroy() throws NavException{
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
    
    public List<INavTableColumnDescriptor> getTableColumnDescriptors()
    {
        if (m_columns == null)
        {
            // Picks the persistence key for the scope, the same way setTableColumnDescriptors
            // does, so saved and loaded settings match.
            String key = SHARED_CREDENTIALS_KEY;
            if (m_sap != null)
            {
                key = m_sap.isConsoleSAP() ?
                      CONSOLE_CREDENTIALS_KEY : 
                      AGENT_CREDENTIALS_KEY;
            }
            // The collection passes itself to the persistence layer as the
            // INavTableColumnConstructor it implements.
            m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(key, this);
            
            // An empty persisted list is treated the same as no saved setting, and the defaults
            // are used instead.
            if (m_columns == null || m_columns.size() == 0)
            {
                m_columns = getDefaultTableColumnDescriptors();
            } 
        }
        
        return m_columns;
    }
    
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners)
    {
        String key = SHARED_CREDENTIALS_KEY;
        if (m_sap != null)
        {
            key = m_sap.isConsoleSAP() ?
                  CONSOLE_CREDENTIALS_KEY :
                  AGENT_CREDENTIALS_KEY;
        }
        // Persists the columns first, then caches them, and notifies listeners only when asked to.
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(key, columns);
        m_columns = columns;
        if (notifyListeners)
        {
            fireCollectionColumnsChanged(m_columns);
        }
    }
    
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        // Works on a fresh default list, so sorting never reorders the cached m_columns.
        List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();
        Collections.sort(cols);
        return cols;
    }
    
    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        // Name and Type columns are always included, and Registry only when its flag is set. Name
        // gets sort priority 0, and Type gets a credential-type filter.
        List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
        
        // Name column
        NavTableColumnDescriptor label = 
            new NavTableColumnDescriptor(
                "str_Credential_Column_Name",
                31,
                this.getClass().getClassLoader(), 
                "com.ibm.usmi.console.credential.CredentialResources"
                );
        label.setSortPriority(0);
        cols.add(label);

        // AuthRegistry column
        if (m_includeRegistryColumn)
        {
        NavTableColumnDescriptor registry = 
            new NavTableColumnDescriptor(
                "str_Credential_Column_Registry",
                0,
                this.getClass().getClassLoader(), 
                "com.ibm.usmi.console.credential.CredentialResources"
                );
            cols.add(registry);
        }

        // Type column
        NavTableColumnDescriptor type = 
            new NavTableColumnDescriptor(
                "str_Credential_Column_Type",
                11,
                this.getClass().getClassLoader(), 
                "com.ibm.usmi.console.credential.CredentialResources"
                );
        type.setFilterDescriptor(new CredentialTypeFilterDescriptor());
        cols.add(type);
        
        return cols;
    }
    
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException
    {    
        // Global tasks are built once from the null-selection set. The same list instance is
        // re-enabled and returned on every call.
        if (m_globalTasks == null) {
            m_globalTasks = constructTasks(null);
        }
        setGlobalTaskSelection(selection);
        return m_globalTasks;
    }
    
    @Override
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException
    {
        // A new task list is built on each call, and each task is aimed at the selected nodes. The
        // selection must be non-null here, since its node context is read.
        List<INavTask> tasks = constructTasks(selection);
        for (INavTask task : tasks) {
            task.setTargets(getTasksTargetContext(), selection.getNodeContext());
        }
        return tasks;
    }
    
    public List<INavigationHint> getNavigationHints(List<INavNode> nodes) throws NavException
    {
        List<INavigationHint> hints = null;
        
        // Hints are returned only for exactly one node. Any other count, or a null list, returns
        // null rather than an empty list.
        if (nodes != null && nodes.size() == 1) {            
            hints = nodes.get(0).getNavigationHints();
        }
        return hints;
    }

    @Override
    public INavCollection  getCollection(List<INavNode> originNodes, INavigationHint navHint) throws NavException
    {
        INavCollection collection = null;
        
        // As with hints, only a single origin node yields a collection, and any other input
        // returns null.
        if (originNodes != null && originNodes.size() == 1) {
            collection = originNodes.get(0).getCollection(navHint);
        }
                
        return collection;
    }
    
    /**
     * @see INavTableColumnConstructor#newTableColumnDescriptor
     */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
    {
        INavTableColumnDescriptor descriptor = null;
        
        final String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
        if (className.equals(NavTableColumnDescriptor.class.getName()))
        {
            descriptor =
                new NavTableColumnDescriptor(
                    byteArray,
                    this.getClass().getClassLoader(), 
                        "com.ibm.usmi.console.credential.CredentialResources");
        }
        
        return descriptor;
    }
    
    /**
     * Inner listener that reads the enclosing collection's scope and nodes. It registers itself
     * with the credential service as soon as it is constructed.
     */
    public class CTSListener implements ICTSListener 
    {
        public CTSListener() 
        {
            
            final CTSListenerCriteria criteria = new CTSListenerCriteria();
            // The shared scope passes a null URL, so its identity interest is not tied to one
            // access point.
            final String sapUrl = (m_sap != null) ? m_sap.getURL() : null;
    
            criteria.activateIdentityInterest(sapUrl);
            // For the shared case, only want identity interest;
            // for a local case, want authorization registry interest as well
            if (sapUrl != null) {
                criteria.activateAuthRegistryInterest(sapUrl);
            }
    
            UsmiService.ICTS.addListener(this, criteria);
        }
        
        /**
         * For identity events, create and modify replace the node, and delete removes it, followed
         * by a configure recheck. For registry events, delete and delete-relationship remove every
         * node of the registry's identities in one batch, and create-relationship adds the visible
         * ones. Registry events whose registry has no identities are ignored.
         */
        public void handleCTSEvent(CTSEvent event) 
        {
            final String methodName = "handleCTSEvent";
            if (Log.logger.isEnabled(Level.FINE)) {
                Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, " CredentialCollection CTSEvent eventType="+event.getEventType()+" objType="+event.getCtsObjType());
            }
            if (event.getCtsObjType() == 1) {// IIdentity
                final IIdentity identity = (IIdentity) event.getCtsObject();
                final INavNodeId nodeId = CredentialNode.getNodeId(identity);
                final INavNode node = getNode(nodeId);
                
                switch (event.getEventType()) {
                case 0: // create
                case 2: // modify 
                    try {
                        // Any existing node is removed first, so a modify replaces the node
                        // instead of duplicating it.
                        if (node != null) {
                            removeNodeAndNotify(node);
                        }
                        // Breaking out after the removal means a modify that makes an identity
                        // non-shared drops it from the shared view.
                        if (m_sap == null && !identity.isShared()) {
                            break;
                        }
                        if (Log.logger.isEnabled(Level.FINE)) {
                            Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "Adding IIdentity "
                                    + " user=" + identity.getUserPrincipal()
                                    + " id=" + identity.getIdentityId()
                                    +" targetServiceId=" + identity.getTargetServiceId()
                                   );
                        }
                        // An identity that is not visible to the current user is not re-added, so
                        // its node is simply removed.
                        if (isVisibleToCurrentUser(identity)) {
                            addNodeAndNotify(new CredentialNode(identity, m_sap == null || m_sap.isConsoleSAP()));
                        }
                        checkConfigureCredentialsTask();
                    } catch (Exception e) {
                        if (Log.logger.isEnabled(Level.ERROR)) {
                            Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception adding IIdentity node: ", e);
                        }
                        
                    }
                break;
                case 1: // delete ...
                    // A delete for an identity with no node here does nothing, not even a
                    // configure recheck.
                    if (node != null) {
                        if (Log.logger.isEnabled(Level.FINE)) {
                            Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "Removing IIdentity "
                                    + " user=" + identity.getUserPrincipal()
                                    + " id=" + identity.getIdentityId() 
                                    +" targetServiceId=" + identity.getTargetServiceId()
                                   );
                        }
                        removeNodeAndNotify(node);
                        checkConfigureCredentialsTask();
                    }
                break;
                }
            } else if (event.getCtsObjType() == 0) { // AuthRegistry
                final IAuthRegistry authRegistry = (IAuthRegistry) event.getCtsObject();
                final List<IIdentity> identities = authRegistry.getAllIdentities();
                if (identities!=null && !identities.isEmpty()) {
                    final List<INavNode> nodes = new ArrayList<INavNode>();
                    switch(event.getEventType()) {
                    case 1: // delete
                    case 4: // delete relationship
                        for (IIdentity identity : identities) {
                            final INavNodeId nodeId = CredentialNode.getNodeId(identity);
                            final INavNode node = getNode(nodeId);
                            if (node != null) {
                                if (Log.logger.isEnabled(Level.FINE)) {
                                    Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                            "Delete relationship; removing IIdentity "
                                            + " user=" + identity.getUserPrincipal()
                                            + " id=" + identity.getIdentityId() 
                                            +" targetServiceId=" + identity.getTargetServiceId()
                                           );
                                }
                                nodes.add(node);
                            }
                        }
                        // Nodes are collected first and removed in a single notification instead
                        // of one per identity.
                        if (nodes.size() > 0) {
                            removeNodesAndNotify(nodes);
                        }
                    break;
    
                    case 3: // create relationship
                        try {
                            for (IIdentity identity : identities) {
                                // Applies the same shared-scope and visibility rules as the
                                // identity create path before building any node.
                                if ((m_sap == null && !identity.isShared()) || !isVisibleToCurrentUser(identity)) {
                                    continue;
                                }
                                if (Log.logger.isEnabled(Level.FINE)) {
                                    Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                            "Create relationship; adding IIdentity "
                                            + " user=" + identity.getUserPrincipal()
                                            + " id=" + identity.getIdentityId() 
                                            +" targetServiceId=" + identity.getTargetServiceId()
                                           );
                                }
                                nodes.add(new CredentialNode(identity, m_sap == null || m_sap.isConsoleSAP()));
                            }
                            if (nodes.size() > 0) {
                                addNodesAndNotify(nodes);
                            }
                        } catch (Exception e) {
                            if (Log.logger.isEnabled(Level.ERROR)) {
                                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception adding IIdentity nodes: ", e);
                            }
                            
                        }
                    break;
                    
                    }
                }
            }
        }
        
        /**
         * Unregisters from the credential service. The outer collection's destroy calls this and
         * drops its reference.
         */
        public void destroy() 
        {
            UsmiService.ICTS.removeListener(this);
        }
    }
}
