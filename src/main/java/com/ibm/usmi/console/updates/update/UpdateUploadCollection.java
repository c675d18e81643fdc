package com.ibm.usmi.console.updates.update;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the upload status of acquired third-party updates, either the
 * successful or the failed ones.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public final class UpdateUploadCollection extends UsmiAbstractCollection
{
	private static final String COLUMNS_KEY = "UPLOAD_STATUS_COLUMNS";
	
	private List<INavTableColumnDescriptor> m_availableColumns = null;
	private List<INavTask> m_taskList =  null;
	private UsmiTask m_downloadTask = null;
	/**
	 * true shows only updates whose status is "STATUS_OK"; false shows all others. Every update
	 * lands in exactly one of the two views.
	 */
	private boolean m_successCollection = true;
	private UsmiTableColumnPersistence m_persistence = null;
	
	/**
	 * Constructor
	 * @param success TRUE if we are working on a success collection.
	 */
	public UpdateUploadCollection(boolean success)
	{
	    m_successCollection = success;
	    
		// Table column support
		m_availableColumns = new ArrayList<INavTableColumnDescriptor>();
		// The 31 here is the same value UpdateUploadStatusNode passes for the name property.
		m_availableColumns.add( new NavTableColumnDescriptor( "ACQUIRE3RDPARTYUPDATE_STATUS_NAME",
												  31, 
												  MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
							                      "com.ibm.usmi.console.updates.mri.UpdateConsoleResources" ) );
		m_availableColumns.add( new NavTableColumnDescriptor( "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS",
				  								  0, 
				  								  MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
				  								  "com.ibm.usmi.console.updates.mri.UpdateConsoleResources" ) );
		
	    // Allow Download 3rd party Update
	    ITask task = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService()
	    										.getByTaskID("com.ibm.usmi.console.updates.download");
	    // A single UsmiTask is kept for the life of the collection, so every call to
	    // getGlobalTasks overwrites its enabled state and targets.
	    m_downloadTask = new UsmiTask(task, 100);
	    
		m_taskList = new ArrayList<INavTask>();
		m_taskList.add(m_downloadTask);
		// Runs last, after the columns and tasks are built; the nodes are the bean's updates at
		// construction time.
		populate();
	}
	
	public String getLabel()
	{
	    if (m_successCollection)
	        return UpdateStringFetcher.getString("ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE", UpdateBaseBean.getLocale());
	    else
	        return UpdateStringFetcher.getString("ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE", UpdateBaseBean.getLocale());
	}
	
	/**
	 * Creates a new column descriptor based on a byte array of data.
	 * @param data byte array of column data
	 * @return new column descriptor based on the byte array data
	 */
	@Override
	public INavTableColumnDescriptor newTableColumnDescriptor( byte data[] )
    {
        return new NavTableColumnDescriptor( data, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), 
        										"com.ibm.usmi.console.updates.mri.UpdateConsoleResources" );
    }
	
	/**
	 * Gets the default table column descriptors.
	 * @return list of default table column descriptors
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
	{
		return getAvailableTableColumnDescriptors();
	}
	
	/**
	 * Gets the available table column descriptors.
	 * @return list of available table column descriptors
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{
		return m_availableColumns;
	}
	
	/**
	 * Returns the table column descriptors for the user defined columns
	 * that are to be part of the table.
	 * @return list of table column descriptors for the table
	 */
	@Override
	public List<INavTableColumnDescriptor> getTableColumnDescriptors()
	{
		// Check persisted columns
		if( m_persistence == null ) { m_persistence = UsmiTableColumnPersistence.getInstance(); }
		
		List<INavTableColumnDescriptor> columns =
			m_persistence.getTableColumnDescriptors( COLUMNS_KEY, this );
		
		// When no columns have been persisted return the default ones
		if( columns == null || columns.isEmpty() )	
			columns = getAvailableTableColumnDescriptors();
		
		// A null or empty stored list falls back to m_availableColumns itself, not a copy.
		return columns;
	}
	
	/**
	 * Sets the visible table column descriptors.
	 * @param columns list of table column descriptors to be visible on table
	 * @param notifyListeners flag indicating whether listeners should be
	 * 		  notified (ignored)
	 */
	public void setTableColumnDescriptors( List<INavTableColumnDescriptor> columns, 
		  								   boolean notifyListeners )
	{
		if( m_persistence == null ) { m_persistence = UsmiTableColumnPersistence.getInstance(); }	
		
		// notifyListeners is not used. COLUMNS_KEY is shared by the success and the error view, so
		// a column choice made in one also applies to the other.
		m_persistence.setTableColumnDescriptors( COLUMNS_KEY, columns );
	}
	
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
	{
		return getTableColumnDescriptors();
	}
	
	protected void persistTableColumnDescriptors( List<INavTableColumnDescriptor> columns )
	{
		setTableColumnDescriptors( columns, false );
	}
	
	public INavCollection getCollection( List<INavNode> originNodes, INavigationHint navHint, 
										 INavCollectionAttributes attrs ) throws NavException
	{
		return null;
	}
	
	
	@Override
	public List<INavTask> getGlobalTasks( INavCollectionSelection selection ) throws NavException
	{
		// No additional tasks for the successful collection
		if (!m_successCollection) {
			// Download is enabled only when at least one node is selected. With 0 selected it is
			// still listed but disabled.
			m_downloadTask.setEnabled(selection.getNodeCount() > 0);
			m_downloadTask.setTargets(null, selection.getNodeContext());
			// Always the same list object, so a caller that edits it changes what later calls
			// return.
			return m_taskList;
		}
		// The success view offers no global tasks; it gets a new empty list.
		return new ArrayList<INavTask>();
	}
	
	@Override
	public List<INavTask> getTasks( INavCollectionSelection selection ) throws NavException
	{
		return new ArrayList<INavTask>();
	}
		
	protected void populate()
	{
		Acquire3rdPartyUpdateBean bean = Acquire3rdPartyUpdateBean.getInstance();
		// A null list throws NullPointerException.
		List<IManageableUpdate> updates = bean.getUpdates();
		for( IManageableUpdate update : updates )
		{
		    // A null status throws NullPointerException. Success rows show a localized success
		    // text in place of the status; error rows show the bean's status unchanged.
		    String status = bean.getStatus(update);
		    if (m_successCollection && status.equals("STATUS_OK")) {
				UpdateUploadStatusNode node = new UpdateUploadStatusNode(update, 
		                UpdateStringFetcher.getString("ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS", UpdateBaseBean.getLocale()));
				addNode(node);
		    } else if (!m_successCollection && !status.equals("STATUS_OK")) {
		        UpdateUploadStatusNode node = new UpdateUploadStatusNode(update, status);
		        addNode(node);
		    }
		}
	}
}
