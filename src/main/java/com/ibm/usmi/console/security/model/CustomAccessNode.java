/*
 * Models one row of a custom access assignment as a navigator node: a resource group, a role, and
 * extra scope data (type, bay number, system board UUID), along with the locale and owning
 * collection. The copy constructor gives a new collection and node id to another node's values, so
 * nodes can be moved between collections. getProperty turns the "Resource" and "Role" column ids
 * into display text. A null resource stands for every resource and is shown as the localized
 * all-resources label.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.security.IRole;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A node that represents access on a particular resource with a particular role.
 * It gives access to the resource and role, and can be copied from another node.
 * 
 */

@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
            + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n\n\n" )

public class CustomAccessNode
extends NavNodeAdapter
{
	private static final String CLASS = CustomAccessNode.class.getName();

	/**
	 * Held only so the copy constructor can pass it on; getProperty resolves display names with
	 * SecurityUtilities.getLocale() instead.
	 */
	private Locale m_locale;
	private INavCollection m_collection;
	/**
	 * Null means the access applies to all resources; getProperty relies on this.
	 */
	private IGroup m_resource;
	private String m_systemBoardUUID;
	private String m_type;
	private String m_bayNumber;
	/**
	 * Must be non-null whenever the "Role" property is asked for, because getProperty dereferences
	 * it without a check.
	 */
	private IRole m_role = null;
	public final static String SCOPE_TYPE = "SCOPE_NODE";

	public CustomAccessNode( INavCollection collection,
		   						  INavNodeId nodeId,
		   						  Locale locale,
		   						  IGroup resource,
		   						  IRole role,
		   						  String type,
		   						  String bayNumber,
		   						  String systemBoardUUID)
	{
		super( nodeId );
		
		this.m_locale = locale;
		this.m_collection = collection;
		this.m_role = role;
		this.m_resource = resource;
		this.m_type = type;
		this.m_bayNumber = bayNumber;
		this.m_systemBoardUUID = systemBoardUUID;
	}


	/**
	 * Copies field references, not the objects behind them, so both nodes share the same IGroup
	 * and IRole instances.
	 */
	public CustomAccessNode( INavCollection collection, INavNodeId nodeId, CustomAccessNode nodeToCopy )
	{
		this( collection,
				nodeId,
				nodeToCopy.getLocale(),
				nodeToCopy.getResource(),
				nodeToCopy.getRole(),
				nodeToCopy.getType(),
				nodeToCopy.getBayNumber(),
				nodeToCopy.getSystemBoardUUID() );
	}
	/**
	 * The target context is not read, and each call returns a new, empty, modifiable list.
	 */
	public List getTasks( CustomAccessNode targetContext )
	{
		ArrayList tasks = new ArrayList();

		return tasks;
	}
	

	/**
	 * Returns the role passed in during object construction.
	 */
	public IRole getRole()
	{
		return m_role;
	}

	
	/**
	 * Returns the display property for "Resource" or "Role"; null for any other id.
	 */
	@Override
	public INavProperty getProperty( String propId )
	{	
		INavProperty prop = null;

		// propId must be non-null because equals is called on it, and the match is case-sensitive,
		// so "resource" falls through to null.
		if ( propId.equals( "Resource" ) )
		{
			if ( this.getResource() == null ) 
			{
				prop = new NavProperty( propId, StringFetcher.getString("ALL_RESOURCES_TEXT"), 0, this.getClass().getClassLoader(), this.getClass().getName() );
			} else
			{
				// Uses the resource's "DisplayName" property value; for example, a group whose
				// display value is "Rack 3" yields a property showing "Rack 3".
				prop = new NavProperty( propId, this.getResource().getProperty( "DisplayName", SecurityUtilities.getLocale()
						                                                                   ).getDisplayValue(),
														0,
														this.getClass().getClassLoader(),
														this.getClass().getName() );
			}
		} else if ( propId.equals( "Role" ) )
		{
			// Unlike the resource branch there is no null fallback here, so a null role throws
			// NullPointerException.
			prop = new NavProperty( propId,
									this.getRole().getProperty( "DisplayName", SecurityUtilities.getLocale()
							                                     ).getDisplayValue(),
									0,
									this.getClass().getClassLoader(),
									this.getClass().getName() );
		}

		return prop;
	}
	
	
	
	protected INavCollection getCollection()
	{
		return m_collection;
	}


    protected Locale getLocale() {
        return m_locale;
    }
    

    public IGroup getResource() {
        return this.m_resource;
    }


	public String getSystemBoardUUID() {
		return m_systemBoardUUID;
	}


	public String getType() {
		return m_type;
	}


	public String getBayNumber() {
		return m_bayNumber;
	}
}
