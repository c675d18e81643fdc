/*
 * Lists the unsupported systems computed by UpdateUnsupportedSystemsPageBean as a table, with one
 * UsmiMcNode per system. On construction it registers itself with that page bean, so
 * recalculateSupport can call refresh, which clears the table, repopulates it and notifies
 * listeners. Column choices are saved and restored under COLUMNS_KEY. Descriptors that the parent
 * cannot build are created with this console's resource bundle.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMcNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.IRefreshableCollection;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple collection containing list of unsupported systems
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UpdateUnsupportedSystemsCollection extends UsmiAbstractCollection implements IRefreshableCollection {

	/**
	 * Key under which this table's column choices are saved and read back.
	 */
	private static final String COLUMNS_KEY = "UPDATE_UNSUPPORTED_COLUMNS";//$NON-NLS-1$
	
	private transient List<INavTableColumnDescriptor> m_availableColumns = null;
	
	public UpdateUnsupportedSystemsCollection()
	{
	    // Registration comes before populate, so the page bean can refresh this collection on
	    // later recalculations.
	    UpdateUnsupportedSystemsPageBean bean = UpdateUnsupportedSystemsPageBean.getInstance();
	    bean.setCollection(this);
	    populate();
	}
	
	public void populate()
	{
        UpdateUnsupportedSystemsPageBean unsupportedSystemsBean = UpdateUnsupportedSystemsPageBean.getInstance();
        // The available columns are reset to a new list built from the defaults on each populate.
        m_availableColumns = new ArrayList<INavTableColumnDescriptor>(getDefaultTableColumnDescriptors());

        // This list is null until recalculateSupport has run on the page bean, so populate relies
        // on that call having happened first.
        List<IManageableComponent> systems = unsupportedSystemsBean.getUnsupportedSystems();
        for (IManageableComponent system : systems)
        {
            // Nodes are only appended here, so the collection must be cleared before repopulating,
            // as refresh does.
            addNode(new UsmiMcNode(system));
        }
	}
	
    @Override
    public String getLabel()
    {
        return UpdateStringFetcher.getString("UNSUPPORTED_SYSTEMS_TABLE_LABEL", UpdateBaseBean.getLocale()); //$NON-NLS-1$
    }

	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		return m_availableColumns;
	}

	@Override
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		// Unlike the available columns, the defaults are fetched from the metadata on each call.
		return UsmiMetaData.getInstance().getDefaultTableColumnDescriptors();
	}

	@Override
	protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns)
	{
	    UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMNS_KEY, columns);
	}

	@Override
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
	{
	    return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMNS_KEY, this);
	}
	
	/**
	 * Creates appropriately formatted table column descriptors
	 */
	@Override
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
	{
	    // The parent's descriptor is used whenever the parent can build one.
	    INavTableColumnDescriptor descriptor = super.newTableColumnDescriptor(byteArray);
	    
	    // When the parent returns null, a descriptor is built from the same bytes using this
	    // console's class loader and resource bundle.
	    if (descriptor == null)
	    {
	        // Use this console's resource bundle for the column strings.
            return new NavTableColumnDescriptor(byteArray,  MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"); //$NON-NLS-1$
	    }
	    else
	    {
	        return descriptor;
	    }
	}

	/**
	 * Clears the table and repopulates it.
	 */
	public void refresh() {
		// Clearing first keeps systems from an earlier calculation out of the table.
		clear();
		populate();
		fireCollectionChanged();
	}
}
