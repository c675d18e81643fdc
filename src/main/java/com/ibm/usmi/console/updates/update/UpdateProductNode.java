/*
 * Wraps one UpdateProductInfo as a navigator node whose table cells show an update's name,
 * currently installed version and available version. The constructor copies the three strings out
 * of the info once and derives the node id from TYPE and the info's hash code. getProperties asks
 * getProperty for the three column names in the same order as the columns UpdateProductCollection
 * declares, and getProperty builds a new NavProperty on each call, with labels resolved in the
 * updates console resource bundle.
 */
package com.ibm.usmi.console.updates.update;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.services.updates.extensions.UpdateProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree Node representing an update.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class UpdateProductNode extends NavNodeAdapter
{
	static final String copyright = "(C) Copyright Sample Vendor 2006, 2010.";
	
	/**
	 *  Node style for the update product node.
	 */
	private static final INavNodeStyle STYLE = new NavNodeStyle(
		"UPDATE_PRODUCT_NODE_TYPE",
		null,
		"UPDATE_PRODUCT_NODE_DESC",
		UpdateProductNode.class.getClassLoader(),
		"com.ibm.usmi.console.updates.mri.UpdateConsoleResources" );
	
    /**
     * Type part of every node id built by the constructor.
     */
    public static final String TYPE = "UpdateProductNode";
    
    private String m_name =  null;
	private String m_currentVersion = null;
	private String m_newVersion = null;
	
	public UpdateProductNode( UpdateProductInfo info )
	{
		// Example: an info whose hashCode is 42 yields the id with type UpdateProductNode and key
		// "42"; the id depends only on the hash code, not on the name or versions.
		super( new NavNodeId(TYPE,String.valueOf(info.hashCode())) );
		
		m_name = info.getUpdateName();
		// The info's old version is what the current-version column shows.
		m_currentVersion = info.getOldUpdateVersion();
		m_newVersion = info.getNewUpdateVersion();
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
		// A new list is built on each call, so callers may change it without affecting the node.
		List<INavProperty> properties = new ArrayList<INavProperty>();
		
		// These names must match the cases in getProperty; a name it does not handle would add a
		// null entry.
		properties.add( getProperty("UPDATE_PRODUCT_UPDATENAME") );
		properties.add( getProperty("UPDATE_PRODUCT_CURRENTVERSION") );
		properties.add( getProperty("UPDATE_PRODUCT_AVAILABLEVERSION") );
			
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
	    if( string.equals("UPDATE_PRODUCT_UPDATENAME") )
        {
            property = new NavProperty( 
            		"UPDATE_PRODUCT_UPDATENAME",
            		m_name, 0, 
            		MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                    "com.ibm.usmi.console.updates.mri.UpdateConsoleResources" );
        }
	    else if( string.equals("UPDATE_PRODUCT_CURRENTVERSION") )
        {
            property = new NavProperty( 
            		"UPDATE_PRODUCT_CURRENTVERSION",
            		m_currentVersion, 0,
            		MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                    "com.ibm.usmi.console.updates.mri.UpdateConsoleResources" );
        }
	    else if( string.equals("UPDATE_PRODUCT_AVAILABLEVERSION") )
        {
            property = new NavProperty(
            		"UPDATE_PRODUCT_AVAILABLEVERSION",
            		m_newVersion, 0,
            		MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                    "com.ibm.usmi.console.updates.mri.UpdateConsoleResources" );
        }
	    
	    // Stays null for any name not handled above.
	    return property;
	}
}
