/*
 * Shows the systems that need a restart after the install as a navigator table, with one row per
 * system, built from the restart beans of InstallRestartsPageBean. The constructor registers this
 * collection with the page bean under the name "UpdateInstallRestarts", defines two fixed columns
 * and then populates the rows. refresh clears the rows, rebuilds them from the bean's current
 * restart list and notifies listeners, so the table can follow changes to that list.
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
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.IRefreshableCollection;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class InstallRestartsCollection extends NavCollectionAdapter
    implements IRefreshableCollection {
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    //--------------------------------------------------------------------------
    // Private Fields
    //--------------------------------------------------------------------------
    /** This is the table column descriptor list */ 
    List<INavTableColumnDescriptor> m_tableColumns = null;
    
    /**
     * This is the page bean that supplies the restart beans, and the collection registers itself
     * with it.
     */
    private InstallRestartsPageBean m_installRestartsBean = null;
    
    //--------------------------------------------------------------------------
    // Public Constructors
    //--------------------------------------------------------------------------
    public InstallRestartsCollection() {
        m_installRestartsBean = InstallRestartsPageBean.getInstance();
        // Registration happens before the columns and rows exist, so the page bean holds this
        // object from the start of construction.
        m_installRestartsBean.addCollection( "UpdateInstallRestarts", this );

        // The columns are fixed here and are never read from or saved to a persistence store.
        m_tableColumns = new ArrayList<INavTableColumnDescriptor>();
        
        m_tableColumns.add( 
            new NavTableColumnDescriptor( 
                    "INSTALL_RESTARTS_COLUMN_SYSTEM", 
                    0,
                    MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                    "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"  ));
        
        
        m_tableColumns.add( 
                new NavTableColumnDescriptor( 
                        "INSTALL_RESTARTS_COLUMN_RESTARTS", 
                        0,
                        MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                        "com.ibm.usmi.console.updates.mri.UpdateConsoleResources" ) );
        
        // The first rows come from the restart beans that the page bean holds at construction
        // time.
        populate();
    }
    
    public String getLabel(){
      // The label is looked up again on each call, using the current locale.
      return UpdateStringFetcher.getString( "INSTALL_RESTARTS_TABLE_LABEL",
          UpdateBaseBean.getLocale() );
    }

    public List<INavTableColumnDescriptor>getAvailableTableColumnDescriptors() {
        // The available columns are the same list as the displayed columns, so the user cannot
        // choose among extra columns.
        return getTableColumnDescriptors(); 
    }

    public List<INavTableColumnDescriptor> getTableColumnDescriptors(){
        return m_tableColumns;
    } // end getTableColumnDescriptors()    
    
    public INavCollection getCollection( 
        List<INavNode> originNodes, 
        INavigationHint 
        navHint, 
        INavCollectionAttributes attributes ) throws NavException {
        // This table has no drill-down into another collection.
        return null;
    }
    
    protected void populate() {
        List<SystemRestartBean> beans = m_installRestartsBean.getRestartBeans();

        INavNode node = null;
        for( SystemRestartBean bean : beans ){
            // The row ID is the system's object ID as a string. For example, object ID 1001 gives
            // "1001".
            String id = String.valueOf( bean.getSystem().getObjectID() ); 
            node = getNode( new NavNodeId( "UpdateInstallRestartsNode", id ) );
            // If a second restart bean has the same system, it is skipped because a node with that
            // ID already exists. The first bean for a system is the one shown.
            if( node == null ){
               node = new InstallRestartsNode( bean );
               this.addNode( node );
            }
        }
    }
    
    @Override
    public void refresh() {
        // The rows are cleared first because populate only adds missing IDs. Without the clear,
        // rows for systems no longer in the list would remain.
        clear();
        populate();
        // Listeners are notified only after the rows have been rebuilt.
        this.fireCollectionChanged();
    }
}
