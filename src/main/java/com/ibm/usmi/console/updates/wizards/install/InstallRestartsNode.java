/*
 * Stands for one row in the restart summary table, with one row per system, wrapping a
 * SystemRestartBean and identified by the system's object ID. It exposes two cells: the system's
 * display name, and a restart cell whose text is no, agent-only or yes, depending on the bean's
 * restart status. When a restart is needed, the restart cell also carries an
 * InstallRestartDetailsAction, so the user can open the per-update details for that system.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
public class InstallRestartsNode extends NavNodeAdapter {

    /**
     * A single style instance is shared by every node of this type.
     */
    private static final INavNodeStyle STYLE = new NavNodeStyle( "UPDATE_INSTALL_RESTART_NODE_TYPE", null, "UPDATE_INSTALL_RESTART_NODE_DESC", InstallRestartsNode.class.getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    public static final String TYPE = "UpdateInstallRestartsNode";
    private  SystemRestartBean bean = null;
    
	public InstallRestartsNode( SystemRestartBean systemRestartBean) 
	{
		// The id uses the system's object ID, not its GUID, while the detail action below uses the
		// GUID.
		super( new NavNodeId( InstallRestartsNode.TYPE, String.valueOf( systemRestartBean.getSystem().getObjectID())));
		bean = systemRestartBean;
	}
	
	/**
	 * @see com.ibm.usmi.console.navigator.model.INavNode#getNodeStyle()
	 */
	public INavNodeStyle getNodeStyle()	
	{
	    return STYLE;
	}
	
	/**
	 * @see com.ibm.usmi.console.navigator.model.INavNode#getProperties()
	 */
	public List<INavProperty> getProperties() throws NavException
	{
		List<INavProperty> properties = new ArrayList<INavProperty>();
		// The order of the cells is system first, then restarts.
		properties.add( getProperty("INSTALL_RESTARTS_COLUMN_SYSTEM"));
		properties.add( getProperty("INSTALL_RESTARTS_COLUMN_RESTARTS"));
		return properties;
	}
	
    public INavProperty getProperty( String propertyId) throws NavException
    {
    	// Computed on every call, even when only the restart cell is asked for, so the system must
    	// always expose DisplayName.
    	String systemLabel = bean.getSystem().getProperty( "DisplayName", UpdateBaseBean.getLocale()).getValue();
    	
        if ( propertyId.equals("INSTALL_RESTARTS_COLUMN_SYSTEM"))
        {
            return new NavProperty( "INSTALL_RESTARTS_COLUMN_SYSTEM", systemLabel, 0, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
        }
        else if ( propertyId.equals("INSTALL_RESTARTS_COLUMN_RESTARTS"))
        {
            return createRestartType();
        }
       	// Ids other than the two column keys give null.
       	return null;
    }
    
    private NavProperty createRestartType()
    {
    	NavProperty restartProperty = null;
    	RestartActionSeverity status = bean.getStatus();
    	
    	//Setup "Required" value based on the systems status 
        String label = UpdateStringFetcher.getString( "INSTALL_RESTARTS_YES", UpdateBaseBean.getLocale());
    	// Severity NONE gives "no"; any other severity gives "agent only" if the bean reports
    	// agent-only, else the default "yes".
    	if ( status.getRestartSeverity() == RestartActionSeverity.RestartSeverity.NONE)
    	{
            label  = UpdateStringFetcher.getString( "INSTALL_RESTARTS_NO", UpdateBaseBean.getLocale());
    	}
        else if (bean.isDirectorAgentOnly())
        {
        	label = UpdateStringFetcher.getString( "INSTALL_RESTARTS_AGENTONLY", UpdateBaseBean.getLocale());
        }
        
        restartProperty = new NavProperty( 
        		"INSTALL_RESTARTS_COLUMN_RESTARTS", 
        		label, 
    			0, 
    			MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), 
    			"com.ibm.usmi.console.updates.mri.UpdateConsoleResources");

        // The action is attached only when a restart is needed, so "no" cells stay plain text; for
        // a GUID of ABC the task id becomes restartDetails.ABC, which keeps each system's action
        // distinct.
        if ( status.getRestartSeverity() != RestartActionSeverity.RestartSeverity.NONE)
        {
	    	String guid = bean.getSystem().getGUID();
	    	restartProperty.setTask( new InstallRestartDetailsAction( "restartDetails." + guid, bean));
        }
    	
    	return restartProperty;
    }
}
