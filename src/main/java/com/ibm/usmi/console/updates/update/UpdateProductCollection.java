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
import com.ibm.usmi.services.updates.extensions.UpdateProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the available product updates.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public final class UpdateProductCollection extends UsmiAbstractCollection
{
	static final String copyright = "(C) Copyright Sample Vendor 2006, 2010.";
	
	private static final String COLUMNS_KEY = "UPDATE_PRODUCT_COLUMNS";
	
	private List<INavTableColumnDescriptor> m_availableColumns = null;
	private UsmiTableColumnPersistence m_persistence = null;
	
	public UpdateProductCollection()
	{
		m_availableColumns = new ArrayList<INavTableColumnDescriptor>();

		// These column names must match the names UpdateProductNode.getProperty answers to; for
		// any other name that method returns null.
		m_availableColumns.add( new NavTableColumnDescriptor(
				"UPDATE_PRODUCT_UPDATENAME",
				0,
				true,
				true,
				1,
				-1,
				MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
				"com.ibm.usmi.console.updates.mri.UpdateConsoleResources") );
		
		// Add the rest of the columns
		m_availableColumns.add( new NavTableColumnDescriptor("UPDATE_PRODUCT_CURRENTVERSION", 0,
				MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                "com.ibm.usmi.console.updates.mri.UpdateConsoleResources") );
		m_availableColumns.add( new NavTableColumnDescriptor("UPDATE_PRODUCT_AVAILABLEVERSION", 0,
				MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                "com.ibm.usmi.console.updates.mri.UpdateConsoleResources") );
		
		// Runs last, after the columns exist. Nodes are added only here, so the table holds the
		// updates from getNewUpdates() as they were at construction; a later change needs a new
		// collection.
		populate();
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
		// Defaults and available columns are the same list object, not a copy.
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
		
		// The persistence instance is fetched on first use, whether by this getter or by the
		// setter.
		List<INavTableColumnDescriptor> columns =
			m_persistence.getTableColumnDescriptors( COLUMNS_KEY, this );
		
		// When no columns have been persisted return the default ones
		if( columns == null || columns.size() == 0 )	
			columns = getAvailableTableColumnDescriptors();
		
		// A null or empty stored list falls back to all available columns, so this never returns
		// an empty list. The fallback is the m_availableColumns field itself, so a caller that
		// edits it changes the available set too.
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
		
		// notifyListeners is not used here. Storing an empty list has the same effect as storing
		// nothing, because the getter then returns the defaults.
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
		// Always null: this collection has no child collection.
		return null;
	}
	
	
	@Override
	public List<INavTask> getGlobalTasks( INavCollectionSelection selection ) throws NavException
	{
		// A new empty list on every call, so a caller may change it without touching this
		// collection.
		java.util.List<INavTask> taskList = new ArrayList<INavTask>();
		
		return taskList;
	}
	
	@Override
	public List<INavTask> getTasks( INavCollectionSelection selection ) throws NavException
	{
		return new ArrayList<INavTask>();
	}
		
	protected void populate()
	{
		UpdateProductBean bean = UpdateProductBean.getInstance();
		// Each info becomes one node, in list order. A null list throws NullPointerException.
		List<UpdateProductInfo> updates = bean.getNewUpdates();
		for( UpdateProductInfo info : updates )
		{
			UpdateProductNode node = new UpdateProductNode(info);
			addNode(node);
		}
	}
}
