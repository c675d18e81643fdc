/*
 * Stands for one row of the restart details table: an update paired with its already computed
 * restart severity, identified by TYPE plus the update GUID. getProperties returns the three cells
 * in the same order as the collection's columns. getProperty maps each column key to the update's
 * DisplayName, its Version, or the severity's localized label. All values are read when requested,
 * using the current locale, and are not cached.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
public class InstallRestartsDetailNode extends NavNodeAdapter
{

	static final String copyright = "(C) Copyright Example Company 2006, 2010.";
	
    /**
     * Combined with the update GUID, this forms the node id that
     * InstallRestartsDetailCollection.populate looks up to avoid duplicate rows.
     */
    public static final String TYPE = "UpdateInstallRestartsDetailNode";
    private IManageableUpdate  m_update = null;
    private  RestartActionSeverity.RestartSeverity m_restartType = null;
    
    public InstallRestartsDetailNode( IManageableUpdate update, RestartActionSeverity.RestartSeverity type)
    {
        // Requires a non-null update, since its GUID is read to build the id.
        super( new NavNodeId(TYPE, update.getGUID()));
        this.m_update = update;
        this.m_restartType = type;
    }

    /**
	 * @see com.ibm.usmi.console.navigator.model.INavNode#getProperties()
	 */
	public List<INavProperty> getProperties() throws NavException
	{
		List<INavProperty> properties = new ArrayList<INavProperty>(2);
		// The order of the three cells must follow the collection's column descriptors: update,
		// version, restarts.
		properties.add( getProperty("INSTALL_RESTARTS_COLUMN_UPDATE"));
		properties.add( getProperty("INSTALL_RESTARTS_COLUMN_VERSION"));
		properties.add( getProperty("INSTALL_RESTARTS_COLUMN_RESTARTS"));
		return properties;
	}
	
    public INavProperty getProperty( String propertyId) throws NavException
    {
        // Ids are compared with equals on the argument, so a null propertyId throws instead of
        // returning null.
        if ( propertyId.equals("INSTALL_RESTARTS_COLUMN_UPDATE"))
        {
	    	// Requires the update to expose a DisplayName property; it is fetched again on every
	    	// call.
	    	String value = m_update.getProperty( "DisplayName", UpdateBaseBean.getLocale()).getValue();
	    	return new NavProperty( "INSTALL_RESTARTS_COLUMN_UPDATE", value, 0, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
        }
        else if ( propertyId.equals("INSTALL_RESTARTS_COLUMN_VERSION"))
        {
	    	String value = m_update.getProperty( "Version", UpdateBaseBean.getLocale()).getValue();
	    	return new NavProperty( "INSTALL_RESTARTS_COLUMN_VERSION", value, 0, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
        }
        else if ( propertyId.equals("INSTALL_RESTARTS_COLUMN_RESTARTS"))
        {
	    	// Needs the severity given to the constructor to be non-null, because its label is
	    	// resolved here for the current locale.
	    	String value = m_restartType.getLabel( UpdateBaseBean.getLocale());
	    	return new NavProperty( "INSTALL_RESTARTS_COLUMN_RESTARTS", value, 0, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
        }
        else
        {
        	// Ids other than the three column keys give null rather than an exception.
        	return null;
        }
    }
}
