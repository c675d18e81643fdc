/*
 * Presents one IManageableUpdate as a navigator row with two cells: the update's display name,
 * read from the wrapped manageable element, and a status text fixed when the node is built.
 * UpdateUploadCollection creates these nodes, passing the localized success text for updates whose
 * status is STATUS_OK and the raw status string for the others. getProperties fetches both cells
 * through getProperty, whose names match the column descriptors that collection declares.
 */
package com.ibm.usmi.console.updates.update;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree Node representing the upload status of an update.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class UpdateUploadStatusNode extends UsmiMeNode
{
	static final String copyright = "(C) Copyright Sample Vendor 2006, 2010.";
	
	/**
	 *  Node style for the upload status node.
	 */
	private static final INavNodeStyle STYLE = new NavNodeStyle(
		"UPDATE_UPLOAD_STATUS_NODE_TYPE",
		null,
		"UPDATE_UPLOAD_STATUS_NODE_DESC",
		UpdateUploadStatusNode.class.getClassLoader(),
		"com.ibm.usmi.console.updates.mri.UpdateConsoleResources" );
	
    public static final String TYPE = "UpdateUploadStatusNode";
    
    /**
     * Shown exactly as passed in; this node neither localizes nor interprets it.
     */
    private String m_status = null;
    
	public UpdateUploadStatusNode( IManageableUpdate update, String status )
	{
	    // The parent keeps the update as the manageable element from which getProperty reads the
	    // display name.
	    super(update);
	    m_status = status;
	}
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavNode#getNodeStyle()
	 */
	public INavNodeStyle getNodeStyle()
	{
		return STYLE;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavNode#getProperties()
	 */
	public List<INavProperty> getProperties() throws NavException
	{
		List<INavProperty> properties = new ArrayList<INavProperty>();
		
		// Name first, then status, matching the column order UpdateUploadCollection declares.
		properties.add( getProperty("ACQUIRE3RDPARTYUPDATE_STATUS_NAME") );
		properties.add( getProperty("ACQUIRE3RDPARTYUPDATE_STATUS_STATUS") );
			
		return properties;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavNode#getProperty(java.lang.String)
	 */
	public INavProperty getProperty( String string ) throws NavException
	{
	    NavProperty property = null;
	    // Names are compared case-sensitively with equals, so a null name throws
	    // NullPointerException.
	    if( string.equals("ACQUIRE3RDPARTYUPDATE_STATUS_NAME") )
        {
            // The display name is looked up again on every call, in the current locale; 31 is the
            // same value the collection gives its name column descriptor.
            property = new NavProperty( 
            		"ACQUIRE3RDPARTYUPDATE_STATUS_NAME",
            		this.getManageableElement().getProperty(
                    		"DisplayName",  UpdateBaseBean.getLocale() ).getDisplayValue(),
                    31,
                    MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                    "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"  );
        }
	    else if( string.equals( "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS" ) )
        {
            // Uses the stored status text rather than asking the update again, so it reflects the
            // status at the time the node was built.
            property = new NavProperty( 
            		"ACQUIRE3RDPARTYUPDATE_STATUS_STATUS",
            		m_status, 0,
            		MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
					"com.ibm.usmi.console.updates.mri.UpdateConsoleResources"  );
        }
	    
	    // Stays null for any name not handled above.
	    return property;
	}
}
