package com.ibm.usmi.console.certificates.model;

import com.ibm.director.security.Activator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.IKeyStoreService;
import com.ibm.director.security.cert.services.ITrustStoreService;
import com.ibm.director.security.cert.services.IX509Certificate;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTaskSeparator;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

@Copyright(
        "\n" +
        "\n" +
        "Licensed Materials - Property of Sample Vendor\n" +
        "\n" +
        "(C) Copyright Sample Vendor 2011, 2014 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Sample Vendor.\n" +
        "\n" +
        "\n")

/**
* This INavCollection descendant is a collection of the Certificate nodes constructed either by
* opening the trust store or by opening the key store.
*/
public class CertificateCollection extends NavCollectionAdapter implements INavTableColumnConstructor
	{
    
	//
	// Static variables 
	//
	
	public static final String TRUST_STORE_CERTIFICATE_KEY = "TrustStore";
	public static final String KEY_STORE_CERTIFICATE_KEY = "KeyStore";
    
    
    //
    //  Instance variables
    //
    
    /**
     * The current list of columns for this collection.
     */
    private List<INavTableColumnDescriptor> m_columns = null;
    
    /** The list of global tasks for the collection nodes */
    private List<INavTask> m_globalTasks = null;
    
    /** The listener for certificate events.  Registered with the EventRouterService */
    private CertEventListener m_listener = null;
    
    private String m_storeType = "";
    
    private USMiKeyCertMgmtServiceFactory m_certificateFactory = null;
    private ITrustStoreService m_trustService = null;
    private IKeyStoreService m_keyService= null;
    // The event router service our listener is registered with
    IEventRouterService m_eventRouterSvc = null;
    
    
    
    /**
     * The constructor.  Needed by the table column persistence logic.
     */
    public CertificateCollection()
        {
        }
    
    /**
     * Constructor.  Opens the trust store.
     * 
     * @param certificate Not used.
     * @param hint A hint given to us by the framework for tailoring the pieces we provide.
     */
    public CertificateCollection( CertificateNode certificate , INavigationHint hint )
        {
        // This constructor always shows the trust store. The certificate argument is not read.
        this ( hint , TRUST_STORE_CERTIFICATE_KEY );
        }
    
    /**
     * Constructor.  This is the main constructor
     * 
     * @param hint A hint given to us by the framework for tailoring the pieces we provide.
     * @param storeType a string that tells whether this collection is for trust store or key store.  This
     *             can have two values, either TrustStore or KeyStore.
     */
    public CertificateCollection( INavigationHint hint , String storeType )
        {
        super( hint );
        // m_storeType is compared with equals against the two constants throughout. Any other
        // value opens no store, adds no nodes and gets a key store label.
        m_storeType = storeType;
        
    	// Populating and registering the listener happen only when a store service was obtained.
    	// After a failure the collection stays empty, gets no events, and destroy() finds nothing
    	// to unregister.
    	if ( openStore() )
	        {
	        // populate must run after openStore, because it reads the service field that openStore
	        // just set.
	        populate();
	
	        // Create our listener and register it for events.
	        m_listener = new CertEventListener();
	        // If no event router service is available, the nodes are still shown but later
	        // imports, deletions and revocations are not reflected.
	        m_eventRouterSvc = Activator.getEventRouterService();
	        if ( m_eventRouterSvc != null )
	        	{
	        	// The listener is registered only after the nodes exist, so an event can never
	        	// arrive for a collection that is still empty.
	        	m_eventRouterSvc.addListener( m_listener );
	        	}
	        }
        } // END:  CertificateCollection()

    /**
     * This method is called from the constructor and it opens either the trust store or
     * the key store, depending on what is needed.
     * 
     * @return Whether opening the store was successful or not 
     */
    protected boolean openStore()
        {
        final String methodName = "openStore";
        
        Activator activatorTemp = new Activator();
        // The factory is kept in a field because the listener asks it for store services again on
        // every event it handles.
        m_certificateFactory = activatorTemp.getKeyCertMgmtServiceFactory();
    	try
    		{
    		// Open whichever store was requested.
    		if ( m_storeType.equals( TRUST_STORE_CERTIFICATE_KEY ) )
    			{
    			// Get the trust store service.  Note this might lead to opening of the trust store
    			m_trustService = m_certificateFactory.getTrustStoreService();
    			// Only the service for the requested store is set; the other service field stays
    			// null.
    			return true;
    			}
    		else if ( m_storeType.equals( KEY_STORE_CERTIFICATE_KEY ) )
    			{
    			// Get the key store service.  Note this might lead to opening of the key store
    			m_keyService = m_certificateFactory.getKeyStoreService();
    			return true;
    			}
    		else
    			{
    			// Something is wrong, whoever called us passed in an invalid store type.
    			if ( Log.logger.isEnabled ( Level.ERROR ) )
                    {
		        	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,  
		            		"The certificate store name to open was not for Certificate Trust Store or Certificate Key Store.  " +
		            		"The value received was: " +   m_storeType);
		        	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,  
		            		"Opening this store cannot continue.");
                    }
		        // The error needs to be displayed in a graphical message to the user.                   
	        	PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
	        	// Earlier messages on the request are cleared so that only this error is shown.
	        	ErrorMessageHelper.removeAllMessages( request );
	        	ErrorMessageHelper.displayMessage( request , CredentialStringFetcher.getString("OPEN_STORE_OTHER_OPEN_ERROR", NavLocale.current()) );
	        	return false;
    			}
    		}
    	catch ( CertServiceException CSE )
	    	{
	        if ( Log.logger.isEnabled ( Level.ERROR ) )
                {
	        	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,  
                   		"Exception was received trying to get the store service" );
	        	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,  
                   		"The exception was: " + CSE.getLocalizedMessage() );
                }
	        // This needs a JSF request on the current thread. FacesContext.getCurrentInstance()
	        // returns null when there is none. The else branch above depends on the same thing.
	        PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
	        ErrorMessageHelper.removeAllMessages( request );
	        // Both branches show OPEN_STORE_OTHER_OPEN_ERROR. The message id only decides which
	        // branch runs.
	        String exceptionReason = CSE.getMessageID();
	        if ( exceptionReason.contains("ERROR_LOADING_STORE") )
	        	{
	        	// Could not open the store.
	        	ErrorMessageHelper.displayMessage( request , CredentialStringFetcher.getString( "OPEN_STORE_OTHER_OPEN_ERROR", NavLocale.current()));
	        	}
	        else
	        	{
	        	// Some other open error occurred....we have no information to put in substitution variables.
	        	ErrorMessageHelper.displayMessage( request ,	CredentialStringFetcher.getString("OPEN_STORE_OTHER_OPEN_ERROR", NavLocale.current()));
	        	}
	    	// Returning false makes the constructor skip populate and listener registration.
	    	return false;
	    	}
        }
    
    /**
     * This method populates certificate nodes into this collection.
     * 
     */
    protected void populate(  )
        {
        // Nodes built here never offer hints. The listener's import path also passes false, so
        // nodes added later behave the same.
        final boolean offerHints = false;
        
        if ( m_storeType.equals( TRUST_STORE_CERTIFICATE_KEY ) )
        	{
			// Next, get all the certificates for this trust store.  These are the children for this collection
			IX509Certificate[] allTrustStoreCertificates = getTrustStoreCertificates();
			// A null result (enumeration failed, with the error already shown) and an empty store
			// both leave the collection with no children.
			if ( allTrustStoreCertificates != null && allTrustStoreCertificates.length > 0 )
		        {
		        for ( IX509Certificate certificate : allTrustStoreCertificates )
		            {
		            INavNode node = new CertificateNode ( certificate , offerHints );
		            addNode( node );
		            }
		        }
        	}
        else if ( m_storeType.equals( KEY_STORE_CERTIFICATE_KEY ) )
        	{
			// Next, get all the certificates for this key store.  These are the children for this collection
			IX509Certificate[] allKeyStoreCertificates = getKeyStoreCertificates();
			if ( allKeyStoreCertificates != null && allKeyStoreCertificates.length > 0 )
		        {
		        for ( IX509Certificate certificate : allKeyStoreCertificates )
		            {
		            INavNode node = new CertificateNode ( certificate , offerHints );
		            addNode( node );
		            }
		        }
        	}        
        }

    /**
     * This method gets trust store certificates and returns them in an 
     * IX509Certificate[] array.  If it hits an error, it will log the error and 
     * return null.
     * 
     * @return The array of IX509Certificate instances.  If it hits an error, it returns null.
     * 
     */
    protected IX509Certificate[] getTrustStoreCertificates(  )
        {
        final String methodName = "getTrustStoreCertificates";
        
        IX509Certificate[] certificates = null;
        
        try
        	{
        	// m_trustService is set only when openStore chose the trust store, and populate calls
        	// this method only in that case.
        	certificates = m_trustService.enumerateX509Certificates();
        	}
        catch ( CertServiceException CSE )
        	{
	        if ( Log.logger.isEnabled ( Level.ERROR ) )
                {
	        	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,  
                   		"Exception was received trying to retrieve certificates" );
	        	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,  
                   		"The exception was: " + CSE.getLocalizedMessage() );
                }
	        String exceptionReason = CSE.getMessageID();
	        PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
	        ErrorMessageHelper.removeAllMessages( request );
	        if ( exceptionReason.contains("ERROR_ENUMERATE_CER") )
	        	{
	        	// An error occurred enumerating the certificates.
	        	ErrorMessageHelper.displayMessage( request , CredentialStringFetcher.getString("OPEN_STORE_OTHER_OPEN_ERROR", NavLocale.current()));
	        	}
	        else
	        	{
	        	// Some other open error occurred....we have no information to put in substitution variables.
	        	ErrorMessageHelper.displayMessage( request , CredentialStringFetcher.getString("OPEN_STORE_OTHER_OPEN_ERROR", NavLocale.current()));
	        	}
        	}
        // This stays null when enumeration throws. populate treats null as having nothing to add.
        return certificates;
        }
    
    /**
     * This method gets key store certificates and returns them in an 
     * IX509Certificate[] array.  If it hits an error, it will log the error and 
     * return null.
     * 
     * @return The array of IX509Certificate instances.  If it hits an error, it returns null.
     * 
     */
    protected IX509Certificate[] getKeyStoreCertificates(  )
        {
        final String methodName = "getKeyStoreCertificates";
        
        IX509Certificate[] certificates = null;
        
        try
        	{
        	// m_keyService is set only when openStore chose the key store, and populate calls this
        	// method only in that case.
        	certificates = m_keyService.enumerateX509Certificates();
        	}
        catch ( CertServiceException CSE )
        	{
	        if ( Log.logger.isEnabled ( Level.ERROR ) )
                {
	        	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,  
                   		"Exception was received trying to retrieve certificates" );
	        	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,  
                   		"The exception was: " + CSE.getLocalizedMessage() );
                }
	        String exceptionReason = CSE.getMessageID();
	        PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
	        ErrorMessageHelper.removeAllMessages( request );
	        if ( exceptionReason.contains("ERROR_ENUMERATE_CER") )
	        	{
	        	// An error occurred enumerating the certificates.
	        	ErrorMessageHelper.displayMessage( request , CredentialStringFetcher.getString("OPEN_STORE_OTHER_OPEN_ERROR", NavLocale.current()));
	        	}
	        else
	        	{
	        	// Some other open error occurred....we have no information to put in substitution variables.
	        	ErrorMessageHelper.displayMessage( request , CredentialStringFetcher.getString("OPEN_STORE_OTHER_OPEN_ERROR", NavLocale.current()));
	        	}
        	}
        return certificates;
        }
    
    /**
	 * This method composes tasks to run just on this Certificate collection.  The tasks are
	 * built once and their enablement and targets are updated from the selection on each call.
	 */
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException
	    {
	    // Lazily store the tasks for within this collection 
	    if ( m_globalTasks == null)
	        {
	        // The list is built once with a null selection, so it holds view, import and export
	        // whenever those task ids are found. Per-selection enablement and targets are applied
	        // afterwards on every call.
	        m_globalTasks = constructGlobalTasks(null);
	        }
	    // The cached task objects are mutated in place, so every list handed out reflects only the
	    // most recent selection.
	    setGlobalTaskSelection(selection);
	    return m_globalTasks;
	    }

    /**
	 * Builds the array of tasks that are to be used for the currently selected
	 * nodes.
	 * 
	 * @param selection
	 *            Context to be used when determining applicability and setting
	 *            context of the tasks.
	 * @return Array of tasks to be displayed.
	 */
	@Override
	public List<INavTask> getTasks(INavCollectionSelection selection)
		throws NavException
	{
		// The task objects are built anew on every call. That keeps the setTargets and setDefault
		// calls below off the cached global task list. The order of the returned list follows
		// constructTasks: delete, export, revoke, unrevoke, then view.
		List<INavTask> tasks = constructTasks(selection); // constructs
															// all tasks
															// suitable
															// for use
		List<INavTask> returnListTasks = new ArrayList<INavTask>();
		// With an empty selection constructTasks has already returned an empty list, so nothing is
		// offered. In that case all three flags below stay true but are never used.
		List<INavNode> selections = selection.getNodeContext();
		boolean allRevokedByUser = true;
		boolean allNotRevoked = true;        
		boolean allEndpointCerts = true;
		
		// Here we determine if we need to hide the Revoke and UnRevoke tasks
		for ( int i=0; i < selections.size(); i++ )
			{
			// Every selected node is cast to CertificateNode, so a selection containing any other
			// node type throws ClassCastException.
			CertificateNode theNode = (CertificateNode)selections.get( i );
			// The flags are combined with AND across the selection. For example, one certificate
			// revoked by the user plus one unrevoked certificate clears both allRevokedByUser and
			// allNotRevoked, so neither revoke nor unrevoke is shown.
			allRevokedByUser = allRevokedByUser && ( theNode.isRevokedByUser() );
			// Further here, we're not checking if a certificate has been revoked by user or OS
			// but, simply if the certificate HAS BEEN REVOKED....regardless of which case
			allNotRevoked = allNotRevoked && ( !theNode.isRevoked() ); 
			// allEndpointCerts stays true only when no selected node reports isCACert(). Revoke
			// requires this as well as allNotRevoked.
			allEndpointCerts = allEndpointCerts && !( theNode.isCACert() );			
			}
		// The method setTargets is called to set the selected node(s) as targets.
		for( int i = 0; i < tasks.size(); i++)
			{
			INavTask task = tasks.get(i);
			// Retrieve the target context - the list of selected objects
			List<INavNode> nodeContext = selection.getNodeContext();
			// Retrieve the task target context - the list of Nodes available
			List<INavNode> taskTargetContext = getTasksTargetContext();
			// The target context is the selection
			if ( ! task.getId().equals( CredentialConsoleConstants.CERTIFICATE_IMPORT_TASK ) )
				{
				// The import task keeps whatever targets it already had. It is dropped from the
				// returned list further down in any case.
				task.setTargets(taskTargetContext, nodeContext);
				}
			// Tasks that are not UsmiTask instances are never added to the returned list.
			if ( task instanceof UsmiTask )
				{
				if ( task.getId().equals( CredentialConsoleConstants.CERTIFICATE_REVOKE_TASK ) )
					{
					if ( allNotRevoked && allEndpointCerts )
						{
						// If none of the selections have been revoked and none is an endpoint
						// certificate, the revoke task can be added.
						returnListTasks.add( task );
						}
					}
				else if ( task.getId().equals( CredentialConsoleConstants.CERTIFICATE_UNREVOKE_TASK ) )
					{
					if ( allRevokedByUser )
						{
						// If all the selections show that they've been revoked by the user, then we add the UnRevoke task
						returnListTasks.add( task );
						}
					}
				else if ( task.getId().equals( CredentialConsoleConstants.CERTIFICATE_IMPORT_TASK ) )
					{
					// The import task is not offered here.
					}					
				else if ( task.getId().equals( CredentialConsoleConstants.CERTIFICATE_VIEW_TASK ) )
					{
					// We only display the view task if a single certificate is selected.
					if ( selection.getNodeCount() == 1 )
						{
						// Set the view task as the default
						returnListTasks.add( new NavTaskSeparator() );
						// The separator goes in just before the view task. setDefault affects only
						// this per-call task instance, not the cached global one.
						UsmiTask myUsmiTask = (UsmiTask)tasks.get( i );
						myUsmiTask.setDefault( true );						
						returnListTasks.add( task );                  
						}                
					}
				else if ( task.getId().equals( CredentialConsoleConstants.CERTIFICATE_EXPORT_TASK ) )
					{
					// We only display the export task if a single certificate is selected.
					// Furthermore, the certificate must not have been revoked!
					if ( selection.getNodeCount() == 1 )
						{
						// Export needs exactly one selected certificate, and that certificate must
						// not be revoked for any reason.
						if ( allNotRevoked )
							{                    
							returnListTasks.add( task );
							}
						}                
					}
				else
					{
					returnListTasks.add( task );
					}
				}
			}
		return returnListTasks;
	}

    /**
     * Sets the enablement and target nodes for any applicable global tasks.  This is needed for the view
     * and export tasks since they act on the single selected certificate.
     * 
     * @param selection
     *            Context to be used when determining applicability and setting
     *            context of the tasks.
     */
    protected void setGlobalTaskSelection( INavCollectionSelection selection )
        {
        final String methodName = "setGlobalTaskSelection";

        int numSelected = selection.getNodeCount();
        for ( INavTask task : m_globalTasks )
            {
            if ( task instanceof UsmiTask )
                {
                // Import is enabled no matter how many nodes are selected. The view and export
                // checks below never match its id, so nothing disables it.
                if ( task.getId().equals( CredentialConsoleConstants.CERTIFICATE_IMPORT_TASK ) )
                    {
                    // It is not an error to run the import task with nothing selected.  Therefore,
                    // we do not disable the task if numSelected == 0
                    ((UsmiTask) task).setEnabled( true );
                    }
                
                // setDefault is never set back to false in this method. Once a single selection
                // has made view the default, it stays the default while the task is disabled.
                if ( numSelected != 1 )
                    {
                    // Either 0 or greater than one are currently selected, so the tasks that
                    // need a single certificate are disabled.
                    if ( task.getId().equals( CredentialConsoleConstants.CERTIFICATE_VIEW_TASK ) )
                        ((UsmiTask) task).setEnabled( false );
                    
                    if ( task.getId().equals( CredentialConsoleConstants.CERTIFICATE_EXPORT_TASK ) )
                        ((UsmiTask) task).setEnabled( false );
                    }
                else
                    {
                    // Only if one node is currently selected can any global task that requires a certificate 
                    // be enabled.
                    if ( task.getId().equals( CredentialConsoleConstants.CERTIFICATE_VIEW_TASK ) )
                        {
                        ((UsmiTask) task).setEnabled( true );
                        // Set the view task to be the default
                        ((UsmiTask) task).setDefault( true );
                        }
                    if ( task.getId().equals( CredentialConsoleConstants.CERTIFICATE_EXPORT_TASK ) )
                        {
                        List<INavNode> nodes = selection.getNodeContext();
                        // numSelected is 1 here, so the first node in the context is the single
                        // selected one. The cast assumes it is a CertificateNode.
                        CertificateNode theNode = (CertificateNode)nodes.get( 0 );
                        if ( !theNode.isRevoked() )
                            {
                            ((UsmiTask) task).setEnabled( true );
                            }
                        else
                            {
                            ((UsmiTask) task).setEnabled( false );
                            }
                        
                        }
                   
                    }
                }
            
            // Every global task, including import, gets its targets from the current selection.
            // getTasks differs in this respect, because it skips setTargets for import.
            task.setTargets(getTasksTargetContext(), selection.getNodeContext());
            }
        }

	/**
	 * This method is used to get a task to use within the content pane for a
	 * global task. It will set the target and targeted information for the
	 * definition.
	 * 
	 * @param taskID
	 *            This is the identifier of the task to work with.
	 * @param isTargeted
	 *            This is the value for is targeted - what type of success handling
	 *            do we need.
	 * @param isMultiTargeted
	 *            This identifies whether multiple objects can be targeted when the
	 *            task is run.
	 * @return The appropriately formed global task, or null if the task is not found.
	 */
	protected INavTask getTask( String taskID , int isTargeted , boolean isMultiTargeted )
	    {
		// getTask returns null when the task id is not found. Every caller skips null, so the task
		// lists may be shorter than the set of ids requested.
		ITask task = UsmiService.Task.getByTaskID( taskID );
		if ( task != null )
			{
			return new UsmiNonMETask( task , isTargeted , isMultiTargeted );
			} 
		return null;
	    }

    protected List<INavTask> constructGlobalTasks( INavCollectionSelection selection )
        {
        List<INavTask> tasks = new ArrayList<INavTask>();
        INavTask certificateViewTask;
        INavTask certificateImportTask;
        INavTask certificateExportTask;
        
        // The condition is always true for the null selection passed by getGlobalTasks. A non-null
        // selection with no nodes yields an empty list.
        if (selection == null || (selection.getNodeCount() > 0))
            {
            certificateViewTask = getTask( CredentialConsoleConstants.CERTIFICATE_VIEW_TASK , 1 , true );
            if (certificateViewTask != null) tasks.add(certificateViewTask);
            }
        
        if (selection == null || (selection.getNodeCount() > 0))
            {
            certificateImportTask = getTask( CredentialConsoleConstants.CERTIFICATE_IMPORT_TASK , 2 , false );
            if (certificateImportTask != null) tasks.add( certificateImportTask );
            }
        
        if (selection == null || (selection.getNodeCount() > 0))
            {
            certificateExportTask = getTask( CredentialConsoleConstants.CERTIFICATE_EXPORT_TASK , 1 , false );
            if (certificateExportTask != null) tasks.add( certificateExportTask);
            }
        return tasks;
        } // END:  constructGlobalTasks( )


    /**
	 * This method returns the individual certificate based tasks.  These are tasks that work on
	 * one or more selected certificates.
	 */

    protected List<INavTask> constructTasks( INavCollectionSelection selection )
        {
        List<INavTask> tasks = new ArrayList<INavTask>();
        INavTask certificateDeleteTask;
        INavTask certificateImportTask;
        INavTask certificateExportTask;
        INavTask certificateRevokeTask;
        INavTask certificateUnRevokeTask;
        INavTask certificateViewTask;
        
        // getTasks passes its real selection, so an empty selection produces no tasks at all. Only
        // revoke and unrevoke also depend on the store type.
        if (selection == null || (selection.getNodeCount() > 0))
            {
            certificateDeleteTask = getTask( CredentialConsoleConstants.CERTIFICATE_DELETE_TASK , 1 , true );
            if (certificateDeleteTask != null) tasks.add(certificateDeleteTask);
            }
        
        if (selection == null || (selection.getNodeCount() > 0))
            {
            certificateImportTask = getTask( CredentialConsoleConstants.CERTIFICATE_IMPORT_TASK , 2 , false );
            if (certificateImportTask != null) tasks.add( certificateImportTask );
            }
        
        if (selection == null || (selection.getNodeCount() > 0))
            {
            certificateExportTask = getTask( CredentialConsoleConstants.CERTIFICATE_EXPORT_TASK , 1 , false );
            if (certificateExportTask != null) tasks.add( certificateExportTask);
            }
        
        // Revoke and unrevoke only apply to the trust store
        if ((selection == null || (selection.getNodeCount() > 0)) && ( m_storeType.equals( TRUST_STORE_CERTIFICATE_KEY ) ))
            {
            // Key store collections never get revoke or unrevoke tasks, so getTasks never shows
            // them there.
            certificateRevokeTask = getTask( CredentialConsoleConstants.CERTIFICATE_REVOKE_TASK , 1 , true );
            if (certificateRevokeTask != null) tasks.add( certificateRevokeTask);
            }
        
        if ((selection == null || (selection.getNodeCount() > 0)) && ( m_storeType.equals( TRUST_STORE_CERTIFICATE_KEY ) ))
            {
            certificateUnRevokeTask = getTask( CredentialConsoleConstants.CERTIFICATE_UNREVOKE_TASK , 1 , true );
            if (certificateUnRevokeTask != null) tasks.add( certificateUnRevokeTask);
            }
        
        if (selection == null || (selection.getNodeCount() > 0))
            {
            certificateViewTask = getTask( CredentialConsoleConstants.CERTIFICATE_VIEW_TASK , 1 , true );
            if (certificateViewTask != null) tasks.add( certificateViewTask);
            }
        return tasks;
        } // END:  constructTasks( )


    /**
     * This method returns a translated label of the current node.  This is used
     * for side navigation and navigator navigation.
     * 
     * @return The label of the current node.
     */
    @Override
    public String getLabel()
        {
    	// Every store type other than the trust store constant gets the key store label.
    	return 	( TRUST_STORE_CERTIFICATE_KEY.equals( m_storeType ) ? CredentialStringFetcher.getString( "trustStoreSelection" , NavLocale.current() ) : CredentialStringFetcher.getString( "keyStoreSelection" , NavLocale.current() ) );
        }

    /**
     * This method is called so that any clean up can be done.  We want to remove our listener from the event
     * router service.
     */
    @Override
    public void destroy() throws NavException
        {
        // The cached columns and global tasks are dropped, so a later getter call would rebuild or
        // reload them.
        if (m_columns != null)
            {
            m_columns.clear();
            m_columns = null;
            }
        if (m_globalTasks != null)
            {
            m_globalTasks.clear();
            m_globalTasks = null;
            }
        // The listener is removed from the router before it is destroyed and before
        // super.destroy(), so no event is routed to a collection in teardown.
        if ( m_eventRouterSvc != null )
        	{
        	m_eventRouterSvc.removeListener( m_listener );
        	m_eventRouterSvc = null;
        	}
        if ( m_listener != null )
        	{
        	m_listener.destroy();
        	m_listener = null;
        	}
        super.destroy();
        } // END:  destroy()



    /**
     * Accessor (getter) method for the currently persisted columns for this collection.  If the columns
     * are not persisted, the default set is returned.
     * 
     * @return List of classes that implement INavTableColumnDescriptor.
     * 
     * @see
     * INavCollection
     * @see
     * INavTableColumnDescriptor
     * @see
     * com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor
     * @see
     * getDefaultTableColumnDescriptors
     * @see
     * setTableColumnDescriptors
     */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors()
        {
        // The result is cached after the first lookup, and only setTableColumnDescriptors or
        // destroy replace it.
        if (m_columns == null)
            {
            // Columns are currently persisted ...
        	// use the storetype name as key, this allows us to have different columns for Trust Store and
        	// Key Store.  If we didn't have different keys, then if you hide a column in one store, and then
        	// go look at the other store, the same column would be hidden!
        	String key = m_storeType;
            // This collection is passed as the INavTableColumnConstructor, so stored descriptors
            // can be rebuilt through newTableColumnDescriptor.
            m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(key, this);
            
            // If a persisted set of columns is not found, the default set is returned.
            if (( m_columns == null) || (m_columns.size() == 0))   
                {
                // An empty persisted list is treated the same as no persisted list. Saving a state
                // with every column hidden therefore brings back the defaults on the next load.
                m_columns = getDefaultTableColumnDescriptors();
                }
            }
        
        return m_columns;
        } // END:  getTableColumnDescriptors()

    /**
     * Persists the passed-in column descriptors in UI persistence.
     * <p>
     *
     * @param columns
     *            List<INavTableColumnDescriptor> of column descriptors
     * @param notifyListeners
     *            whether listeners should be notified
     */
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners)
        {
        //Persist
    	// use the storetype name as key, this allows us to have different columns for Trust Store and
    	// Key Store.  If we didn't have different keys, then if you hide a column in one store, and then
    	// go look at the other store, the same column would be hidden!
        String key = m_storeType;
        // Columns are persisted first, then the cache is replaced, and only then are listeners
        // notified. Listeners therefore see columns that are already stored.
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(key, columns);
        
        // The caller's list is kept as it is and returned by getTableColumnDescriptors. destroy()
        // later clears this same list.
        m_columns = columns;
        
        if (notifyListeners)
            {
            // Notify all of the registered listeners that the columns have changed.
            fireCollectionColumnsChanged(m_columns);
            }
        } // END:  setTableColumnDescriptors(..)

    /**
     * Accessor (getter) method for primary list of predefined column descriptors for this collection.
     * This is the list returned when no persisted columns are found.
     * 
     * @return List containing six classes that implement INavTableColumnDescriptor.
     * 
     * @see
     * INavCollection
     * @see
     * INavTableColumnDescriptor
     * @see
     * com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor
     * @see
     * getTableColumnDescriptors
     * @see
     * setTableColumnDescriptors
     */
    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
        {
        // This builds a new list of six descriptors on every call. Callers can add to it without
        // changing each other's lists.
        List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
       
        // (1) The name of the certificate
        NavTableColumnDescriptor label = new NavTableColumnDescriptor( "str_Certificate_Column_Name" , 31 , this.getClass().getClassLoader() , "com.ibm.usmi.console.credential.CredentialResources" );
        // Only the name column gets a sort priority, so the table sorts by name by default.
        label.setSortPriority( 0 );
        cols.add( label );
        
        // (2) The state of the certificate
        NavTableColumnDescriptor valid = new NavTableColumnDescriptor( "str_Certificate_Column_State" , 0 , this.getClass().getClassLoader() , "com.ibm.usmi.console.credential.CredentialResources" );
        cols.add( valid );
        
        // (3) The serial number of the certificate
        NavTableColumnDescriptor serialNumber = new NavTableColumnDescriptor( "str_Certificate_Column_Serial_Number" , 0 , this.getClass().getClassLoader() , "com.ibm.usmi.console.credential.CredentialResources" );
        cols.add( serialNumber );
        
        // (4) The fully Qualified Name of the Issuer of the certificate
        NavTableColumnDescriptor issuerName = new NavTableColumnDescriptor( "str_Certificate_Column_IssuerDN" , 0 , this.getClass().getClassLoader() , "com.ibm.usmi.console.credential.CredentialResources" );
        cols.add( issuerName );
        
        // (5) The fully Qualified Name of the Subject of the certificate
        NavTableColumnDescriptor subjName = new NavTableColumnDescriptor( "str_Certificate_Column_SubjDN" , 0 , this.getClass().getClassLoader() , "com.ibm.usmi.console.credential.CredentialResources" );
        cols.add( subjName );
        
        // (6) The expiration date of the certificate
        NavTableColumnDescriptor notValidAfterDate = new NavTableColumnDescriptor( "str_Certificate_Column_NotValidAfterDate" , 13 , this.getClass().getClassLoader() , "com.ibm.usmi.console.credential.CredentialResources" );
        cols.add( notValidAfterDate );
        
        return cols;
        }

    /**
     * Accessor (getter) method for the superset of possible column names for this collection.  This method
     * will add to the set returned by getDefaultTableColumnDescriptors.
     * 
     * @return Sorted list of classes that implement INavTableColumnDescriptor.  
     * 
     * @see
     * INavCollection
     * @see
     * INavTableColumnDescriptor
     * @see
     * com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor
     * @see
     * getTableColumnDescriptors
     * @see
     * setTableColumnDescriptors
     */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{
        // First, populate with the default column names
        List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();

        // (1) The version of the certificate
        NavTableColumnDescriptor certificateVersion = new NavTableColumnDescriptor("str_Certificate_Column_Version" , 3 , this.getClass().getClassLoader() , "com.ibm.usmi.console.credential.CredentialResources" );
        // cols is a fresh list from getDefaultTableColumnDescriptors, so adding the extra columns
        // leaves the cached m_columns alone.
        cols.add( certificateVersion );

        // (2) The date the certificate is valid from
        NavTableColumnDescriptor notValidBeforeDate = new NavTableColumnDescriptor("str_Certificate_Column_NotValidBeforeDate" , 13 , this.getClass().getClassLoader() , "com.ibm.usmi.console.credential.CredentialResources" );
        cols.add( notValidBeforeDate );
        
        // (3) The signature of the certificate
        NavTableColumnDescriptor signature = new NavTableColumnDescriptor( "str_Certificate_Column_Signature" , 17 , this.getClass().getClassLoader() , "com.ibm.usmi.console.credential.CredentialResources" );
        cols.add( signature );
        
        // (4) The signature Algorithm name of the certificate
        NavTableColumnDescriptor signatureAlgorithmName = new NavTableColumnDescriptor( "str_Certificate_Column_SignatureAlgorithmName" , 0 , this.getClass().getClassLoader() , "com.ibm.usmi.console.credential.CredentialResources" );
        cols.add( signatureAlgorithmName );
        
        // (5) The certificate SHA1 fingerprint
        NavTableColumnDescriptor certificateSHA1Fingerprint = new NavTableColumnDescriptor( "str_Certificate_Column_CertificateSHA1FingerPrint" , 0 , this.getClass().getClassLoader() , "com.ibm.usmi.console.credential.CredentialResources" );
        cols.add( certificateSHA1Fingerprint );
        
        // (6) The certificate MD5 fingerprint
        NavTableColumnDescriptor certificateMD5Fingerprint = new NavTableColumnDescriptor( "str_Certificate_Column_CertificateMD5FingerPrint" , 0 , this.getClass().getClassLoader() , "com.ibm.usmi.console.credential.CredentialResources" );
        cols.add( certificateMD5Fingerprint );
        
        // The list must be sorted so the sort columns work properly.
        Collections.sort(cols);

        // The Collections.sort call above compiles only because INavTableColumnDescriptor is
        // Comparable. The resulting order is whatever its compareTo defines.
        return cols;
	}

    /**
     * Creates a new column descriptor from the byte array returned by
     * the getSerializedForm() method of a <code>NavAbstractTableColumnDescriptor</code>.
     * <p>
     * In addition, it localizes column labels to the user's preferred locale.
     *
     * @param byteArray
     *            serialized contents of a column descriptor.
     * @return new column descriptor, or null if the serialized class is not a NavTableColumnDescriptor.
     *
     * @see com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor#getSerializedForm()
     *
     *
     */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
    {
        INavTableColumnDescriptor descriptor = null;

        String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
        // Only serialized NavTableColumnDescriptor forms are rebuilt. Any other class name gives
        // null.
        if (className.equals(NavTableColumnDescriptor.class.getName()))
        {
            descriptor = new NavTableColumnDescriptor ( byteArray , this.getClass().getClassLoader() , "com.ibm.usmi.console.credential.CredentialResources" );
        }

        return descriptor;
    }

    /**
     * This is an inner class, so it reads the enclosing collection's m_storeType and
     * m_certificateFactory and updates that collection's nodes.
     */
    class CertEventListener implements IEventListener
        {
        /**
         * Constructor for the listener.  The instance is registered with the Event Router Service. 
         */
        public CertEventListener( )
            {
            }

        /**
         * This method is called upon receipt of an event.  Only events with compType Security,
         * a compCat of IBMSystemsDirectorProgram.Audit and condType of Certificate are handled.
         * The event must have at least two substitution variables: the first one must be the alias
         * for the certificate, while the second must be "trust" for Trust store or "key" for Key store.
         * Events for the store not shown by this collection are ignored.
         * 
         * For Revoked and Unrevoked events, the node is updated from the certificate in the store.
         * For Deleted events, the node is removed.  For Imported events, a new node is added for the
         * certificate in the store.
         * 
         * @param event The event to handle.
         *
         */
        public void receiveEvent( IEvent event )
            {
        	final String methodName = "receiveEvent";
        	
        	// Get components out of the event object
        	String compType = event.getComponentType();
        	// At least two category entries are required, because entries 0 and 1 are compared
        	// below. All four values are checked for null before any equals call.
        	String compCat[] = event.getComponentCategory();
        	String condType = event.getConditionType();
        	String condValue = event.getConditionValue();
        	
        	// Make sure we have the required information.  If we don't have all of these
        	// then drop the event on the floor
        	if ( ( compType == null ) || ( compCat == null ) || ( compCat.length < 2 ) || ( condType == null ) || ( condValue == null ) )
        		{
        		if ( Log.logger.isEnabled( Level.FINEST ) )
                    {
        			Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, 
        					"Ignoring event that does not contain information we require.  This " +
        					"event has:  compType {0}, compCat {1}, condType {2}, condValue {3}",
        					new Object[] {compType, compCat, condType, condValue });
        				
                    }
        		return;
        		}

        	// We now check further so that we only get events from four cases:
        	// (1) Certificate was added to the store (Imported)
        	// (2) Certificate was revoked
        	// (3) Certificate was unrevoked
        	// (4) Certificate was deleted.
        	// These four cases are sent in the event to us by identifying specific component type, component category,
        	// condition type and condition value.  If any of those are not found, then we throw away this event.
        	if ( ! ( ( compType.equals( "Security" ) ) && ( compCat[ 0 ].equals( "IBMSystemsDirectorProgram" ) ) && ( compCat[ 1 ].equals( "Audit" ) ) && ( condType.equals( "Certificate" ) ) ) )
        		{
        		// This event was not a security Certificate related event....drop it on the floor.
                if ( Log.logger.isEnabled( Level.FINEST ) )
                    {
        			Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, 
        					"Ignoring non-certificate related event that has: compType {0}, " +
        					"compCat {1}, condType {2}, condValue {3}",
        					new Object[] { compType, Arrays.toString( compCat ), condType, condValue });
        				
                    }
        		return;        		
        		}
        	
        	// Get the substitution variables.  These variables need to be
        	// the certificate name/alias (we will use this at first to locate the node
        	// and later to get the certificate from the store) and
        	// the store type for the certificate.  So we check these to make sure
        	// they are there, and if one is not, we can't do anything so we just
        	// drop the event on the floor.
        	List<String> substitutionVariables = event.getTextSubstitutionVariables();
        	// Entry 0 must be the alias and entry 1 the store word. Any further entries are
        	// ignored.
        	if ( ( substitutionVariables == null ) || ( substitutionVariables.size() < 2 ) )
        		{
        		if ( Log.logger.isEnabled( Level.FINEST ) )
                    {
                    Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, 
                            "Ignoring event with insufficient substitution variables.  The event has: " +
                                    "compType {0}, compCat {1}, condType {2}, condValue {3}, but not enough substitution variables.",
                    		        new Object[] { compType, compCat, condType, condValue });      
                    }
        		return;
        		}
        	
        	String eventAlias = substitutionVariables.get( 0 );
        	String eventStore = substitutionVariables.get( 1 );
        	// The match is case-sensitive, so only lowercase "trust" and "key" are accepted. They
        	// are mapped to the constants so that they can be compared with m_storeType.
        	if ( eventStore.equals( "trust" ) )
        		{
        		eventStore = TRUST_STORE_CERTIFICATE_KEY;
        		}
        	else if ( eventStore.equals( "key" ) )
        		{
        		eventStore = KEY_STORE_CERTIFICATE_KEY;
        		}
        	else
        		{
        		// Unrecognized value as the substitution variable.  With no known store type, there is
        		// nothing we can do.
        		if ( Log.logger.isEnabled( Level.WARNING ) )
                    {
                    Log.logger.trace(TraceType.NOTE, Level.WARNING, this.getClass(), methodName, 
                            "Ignoring event that is for event store: " + eventStore + "  which is not a store we recognize.  This event will be ignored...");
                    }
        		return; 
        		}
        	
        	// A trust store collection and a key store collection can each register a listener.
        	// Each one ignores events for the store it does not show, so an event changes only one
        	// of them.
        	if ( !eventStore.equals( m_storeType ) )
        		{
        		// This event is intended for a different Certificate Store....we are showing the
        		// other store.  We do nothing with the event
        		if ( Log.logger.isEnabled( Level.FINEST ) )
	                {
	                Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, 
	                        "Ignoring event that is intended for certificate store:  " + CertificateCollection.this.m_storeType + " since we are not currently displaying that store.");
	                }
        		return;
        		}
        	
        	if ( Log.logger.isEnabled( Level.FINEST ) )
                {
	        	Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, 
	            		"Processing event with compType {0}, compCat {1}, condType {2}, " +
	            		"condValue {3}", new Object[] {compType, Arrays.toString( compCat ), condType, 
	            		condValue });
	        	Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName,
	            		"The certificate alias for this event is {0}, store type is {1}", 
	            		new Object[] { eventAlias, eventStore  } );        
                }            		
        	
        	// Any exception thrown while handling the event is logged and swallowed, so the event
        	// router never sees it. Values of condValue other than Revoked, Unrevoked, Deleted and
        	// Imported match no branch and are ignored.
        	try
        		{
        		// Get the NodeId associated with the certificate alias.
        		// This is simply the certificate alias and "str_Certificate_Type" 
	        	if ( ( condValue.equals( "Revoked" ) ) || ( condValue.equals( "Unrevoked" ) ) )
	        		{
	        		// A Revocation event occurred
        			NavNodeId nodeId = new NavNodeId( "str_Certificate_Type" , eventAlias );
	            	// The lookup finds a node only if CertificateNode ids are built from this same
	            	// type string and the alias. The cast assumes every node in this collection is
	            	// a CertificateNode.
	            	CertificateNode node = (CertificateNode)getNode( nodeId );
	            	if ( node != null )
	            		{
	    	        	// Get the certificate that was modified, then update the node from that SDK cert.
	            		IX509Certificate theIX509Certificate = null;
	    	        	if ( eventStore.equals( TRUST_STORE_CERTIFICATE_KEY ) )
	    	        		{
	    	        		// The certificate is fetched again from the store instead of being
	    	        		// taken from the event, so the node always shows the store's state. A
	    	        		// CertServiceException here is caught by the handler below.
	    	        		theIX509Certificate = CertificateCollection.this.m_certificateFactory.getTrustStoreService().getX509Certificate( eventAlias );
	    	        		}
	    	        	else
	    	        		{
	    	        		theIX509Certificate = CertificateCollection.this.m_certificateFactory.getKeyStoreService().getX509Certificate( eventAlias );
	    	        		}
	    	        	
	    	        	// The node is refreshed only when the store agrees with the event. For
	    	        	// example, a "Revoked" event for a certificate the store still reports as
	    	        	// not revoked is logged and leaves the node unchanged.
	    	        	if ( theIX509Certificate != null )
		    	        	{
		    	        	// Found the certificate in the store.  Only update the node if the store agrees
		    	        	// with the event: revoked after a revoke event, or not revoked after an unrevoke event.
		    	        	if ( ( ( condValue.equals( "Revoked" ) ) && ( theIX509Certificate.isRevoked() ) ) ||
		    	        		 ( ( condValue.equals( "Unrevoked" ) ) && ( !theIX509Certificate.isRevoked() ) ) )
		    	        		{
		    	        		if ( Log.logger.isEnabled( Level.FINEST ) )
                                    {
		    	        			if ( condValue.equals( "Revoked" ) )
		    	        				{
			    		        		Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, 
			    		                		"An event was received that " + eventAlias + "  certificate was revoked, and when we retrieve " +
			    		                		"that certificate from the store, it " +
			    		                		"really was listed as revoked!" );
		    	        				}
		    	        			else
		    	        				{
			    		        		Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, 
			    		                		"An event was received that " + eventAlias + "  certificate was unrevoked, and when we retrieve " +
			    		                		"that certificate from the store, it " +
			    		                		"really was listed as unrevoked!" );
		    	        				}
                                    }
		    	        		
		    	        		theIX509Certificate.getX509Cert();
		    	        		if ( theIX509Certificate != null )
		    	        			{
		    	        			// Update the node's info
		    	        			node.setCertificateNode( theIX509Certificate );
		    	        			// Notify listeners so the node's new state is shown.
		    	        			CertificateCollection.this.fireCollectionChanged();
		    	        			}
		    	        		}
		    	        	else
		    	        		{
		    	        		// Since we received an event, we cannot trust that the data published is
		    	        		// true until we examine the backend data, that's why we use theIX509Certificate and
		    	        		// not the event directly.  If the backend does not show the state the event reports,
		    	        		// that is an unexpected scenario, so we log it...but still do nothing!
		    	        		if ( Log.logger.isEnabled( Level.ERROR ) )
		                            {
				    	        	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, 
				    	            		"Unexpected situation....We received an event that " + eventAlias + " certificate was " +
				    	            		condValue + ", but when we retrieve that certificate from the store, it " +
				    	            		"is showing the opposite!" );
		                            }
		    	        		return;
		    	        		}
		    	        	}
	    	        	else
	    	        		{
	    	        		if ( Log.logger.isEnabled( Level.ERROR ) )
	                       		{
		        	        	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, 
		            	        		"Unexpected situation....We received an event that " + eventAlias + " certificate was revoked, but when we tried to retrieve that certificate" +
		            	        		"from store " + eventStore + ", that certificate was not found." );
	                       		}
	    	        		return;
	    	        		}   	            	
	            		}
	            	else
	            		{
	            		// We received an event saying that a certificate was revoked, but we were unable to find 
	            		// that certificate's node in this collection.
	            		if ( Log.logger.isEnabled( Level.ERROR ) )
	               			{
		                    Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, 
		                    		"Unexpected situation....We received an event that " + eventAlias + " certificate was revoked, but when we tried to retrieve the node for that " +
		                    		"certificate, it was not found...thus there is nothing for us to do..." );
	    	        	}
	            		}
	            	}
	        	else if ( condValue.equals( "Deleted" ) )
	        		{
	        		// Get the node associated with this event
	    			NavNodeId nodeId = new NavNodeId( "str_Certificate_Type" , eventAlias );
	    			// A Deleted event removes the node without checking the store again, unlike
	    			// the revoke and import paths.
	    			INavNode node = getNode( nodeId );
	            	if ( node == null )
	               		{
	        			// We received an event saying that a certificate was removed from the store, but we were unable to find
	        			// that certificate's node in this collection.
		        		if ( Log.logger.isEnabled( Level.ERROR ) )
		           			{
		                	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, 
		            				"Unexpected situation....We received an event that " + eventAlias + " certificate was deleted, but when we tried to retrieve the node " +
		            				"from the collection for that certificate, it was not found...thus there is nothing for us to do..." );
		        			}
	            		return;
	            		}
	            	
	        		// We found the node associated with the certificate that was removed.  Remove it
	        		// from the collection.
	        		removeNodeAndNotify( node );
	        		}
	        	else if ( condValue.equals( "Imported" ) )
	        		{
	        		// Get the node associated with this event
	    			NavNodeId nodeId = new NavNodeId( "str_Certificate_Type" , eventAlias );
	    			// An Imported event for an alias that is already present leaves the existing
	    			// node as it is, without refreshing it.
	    			INavNode node = getNode( nodeId );
	            	if ( node != null )
	               		{
	        			// The node is already in the collection, so there is nothing to add.
		        		if ( Log.logger.isEnabled( Level.ERROR ) )
		           			{
		                	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, 
		            				"Unexpected situation....We received an event that " + eventAlias + " certificate was just imported, but when we tried to retrieve the node " +
		            				"from the collection for that certificate, we found that it was already there!...thus there is nothing for us to do..." );
		        			}
	            		return;
	            		}

	            	// Node wasn't there, so get the certificate, turn it into a node,
	            	// and add it to the collection.
	            	IX509Certificate theIX509Certificate = null;
		        	if ( eventStore.equals( TRUST_STORE_CERTIFICATE_KEY ) )
		        		{
		        		theIX509Certificate = CertificateCollection.this.m_certificateFactory.getTrustStoreService().getX509Certificate( eventAlias );
		        		}
		        	else
		        		{
		        		theIX509Certificate = CertificateCollection.this.m_certificateFactory.getKeyStoreService().getX509Certificate( eventAlias );
		        		}
		        	
		        	if ( theIX509Certificate != null )
	    	        	{
		    	        // false matches the offerHints value used in populate.
		    	        CertificateNode certNode = new CertificateNode ( theIX509Certificate , false );
	    	        	addNodeAndNotify( certNode );
	    	        	}
		        	else
		        		{
	    	        	// Error case.  An SDK event said a certificate was imported, but there
	    	        	// is no certificate by that alias in the store.
	    	        	if ( Log.logger.isEnabled( Level.ERROR ) )
	                       	{
		    	        	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, 
		    	            	    	    "Unexpected situation....We received an event that " + eventAlias + " certificate was imported, but when we tried to retrieve that certificate" +
		    	            	    	    "from store " + eventStore + ", that certificate was not found." );
	                       	}
		        		return;
		        		}   	            	
	        		}
        		}
        	catch ( Exception e )
        		{
        		// If something bad happened while handling the event, just log that we caught an exception, then return.
        		if ( Log.logger.isEnabled( Level.ERROR ) )
               		{
	            	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, 
	        				"Unexpected error occurred trying to handle event.  The exception is:  " + e.getLocalizedMessage() );
	    			}
        		return;
        		}
        	}

        /**
         * Only receiveEvent does any work; the publish and unpublish callbacks are ignored.
         */
        public void receivePublishEventType( IEventType eventType )
        	{
        	}
        
        public void receivePublishList( Vector publishList )
        	{
        	}       

        public void receiveUnpublishEventType( IEventType eventType )
        	{
        	}
        
        /**
         * This does nothing; the enclosing destroy() still calls it after unregistering the
         * listener.
         */
        public void destroy()
            {
            }
        } // END:  CertEventListener

	} // END:  CertificateCollection
