/*
 * Builds the table model for the restart details view, with three columns (update, version,
 * restarts) and one row per update held by the InstallRestartsDetailsBean. The constructor fetches
 * that bean through the JSF resolver, defines the columns, and then populates at once, so the bean
 * must be resolvable when the collection is created. For each update, populate asks
 * InstallationUtility for the restart type against the computer system behind the bean's system,
 * in install or uninstall mode. It then adds an InstallRestartsDetailNode keyed by the update
 * GUID. An update whose restart type cannot be worked out is logged and left out, and the other
 * rows are still built.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.EndpointUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

/**
 * Definition of a collection for the restart details table.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
public final class InstallRestartsDetailCollection extends NavCollectionAdapter 
{
    /**
     * Built once in the constructor; both descriptor getters hand back this same list object.
     */
    List<INavTableColumnDescriptor> m_tableColumns = null;
    InstallRestartsDetailsBean m_installRestartsDetailsBean = null;

    public InstallRestartsDetailCollection()
    {
    	m_installRestartsDetailsBean = InstallRestartsDetailsBean.getInstance();
        m_tableColumns = new ArrayList<INavTableColumnDescriptor>();
        // Each column key must match an id that InstallRestartsDetailNode.getProperty answers,
        // because that method returns null for any other id.
        m_tableColumns.add( new NavTableColumnDescriptor( "INSTALL_RESTARTS_COLUMN_UPDATE", 0, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources") );
        m_tableColumns.add( new NavTableColumnDescriptor( "INSTALL_RESTARTS_COLUMN_VERSION", 0, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources") );
        m_tableColumns.add( new NavTableColumnDescriptor( "INSTALL_RESTARTS_COLUMN_RESTARTS", 0, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources") );

        // Runs last because populate reads m_installRestartsDetailsBean, which is only set above.
        populate();
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavNode#getLabel()
     */
    public String getLabel()
    {
        // Resolved on every call, so the label follows the current request locale.
        return UpdateStringFetcher.getString("INSTALL_RESTARTS_TABLE_LABEL", UpdateBaseBean.getLocale());
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAvailableTableColumnDescriptors()
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        // Every column is both available and shown, so there are no optional hidden columns.
        return getTableColumnDescriptors();
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTableColumnDescriptors()
     */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors()
    {
        return m_tableColumns;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getCollection(java.util.List,
     *          com.ibm.usmi.console.navigator.model.INavigationHint,
     *          com.ibm.usmi.console.navigator.model.INavCollectionAttributes)
     */
    public INavCollection getCollection( List<INavNode> originNodes, INavigationHint navHint, INavCollectionAttributes attributes) throws NavException
    {
        return null;
    }
   
    /**
     * The following method populates the collection
     */
    @SuppressWarnings("unused")
	protected void populate()
    {
        // Used only as the method name in the log record below.
        String methodName = "populate";

        //get the system
        IManageableComponent system = m_installRestartsDetailsBean.getSystem();

        //Create the nodes for the collection
        INavNode node = null;

        //get the wizard mode
        WizardMode mode = m_installRestartsDetailsBean.getWizardMode();
        // Any mode other than INSTALL, which in practice means UNINSTALL, passes false to the
        // restart calculation.
        boolean install = (mode == WizardMode.INSTALL);

        List<IManageableUpdate> updates = m_installRestartsDetailsBean.getUpdates();
        Iterator<IManageableUpdate> i = updates.iterator();
        while ( i.hasNext()) 
        {
        	IManageableUpdate update = i.next();
        	// The lookup by type plus GUID skips updates already added, so duplicate GUIDs in the
        	// list produce one row, built from the first such update.
        	node = getNode( new NavNodeId( InstallRestartsDetailNode.TYPE, update.getGUID()) );
        	if (node == null)
        	{
        		RestartActionSeverity restartType = null;
				// Resolved inside the loop for each update, although the system is the same on
				// every pass.
				IManageableComponent computerSystem = (IManageableComponent) EndpointUtilities.getComputerSystemForTarget( system);
				try
				{
					// Catching Throwable means a failure here or while building the node drops
					// only this update's row, and the loop goes on to the next update.
					restartType = InstallationUtility.determineUpdateRestartType( computerSystem, update, install);
					node = new InstallRestartsDetailNode( update, restartType.getRestartSeverity());
					addNode( node);
				} 
				catch ( Throwable e)
				{
					// don't fail if unable to determine restart type
					UpdateConsolePlugin.getLogger().logp( 
							Level.SEVERE, this.getClass().getName(), methodName, 
							"Collecting System Restart value for the update failed ",
							e);
				}
	        }
        }
    }
}
