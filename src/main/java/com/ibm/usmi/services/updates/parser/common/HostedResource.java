package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

/**
 * This class represents the <HostedResource> element of the SDD XML schema.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class HostedResource extends DisplayableElement
{
	/**
	 * The type attribute of the HostedResource.
	 */
	private String m_type = null;

	/**
	 * The id of the HostedResource.
	 */
	private String m_resourceId = null;

	/**
	 * The list of the properties of the HostedResource element grouped in Properties instance.
	 */
	private Properties m_properties = new Properties();

	/**
	 * The children resources with respect to the deployment model of the HostedResource.
	 */
	private List<HostedResource> m_children = new ArrayList<HostedResource>();

	/**
	 * The parent of this resource with respect to the deployment model of shared products.
	 */
	private HostedResource m_parent = null;

	/**
	 * The default HostedResource constructor.
	 */
	public HostedResource()
	{
	}

	/**
	 * The HostedResource constructor.
	 * 
	 * @param type the type this HostedResource belongs to.
	 * @param id the id of this HostedResource.
	 */
	public HostedResource(String type, String id)
	{
		// This constructor sets no name, and the default constructor sets nothing. Type, id and
		// name therefore start as null unless set here.
		this.m_type = type;
		setResourceId(id);
	}

	/**
	 * Returns the Properties instance that holds the properties of this HostedResource.
	 * 
	 * @return the Properties instance that holds the properties of this HostedResource.
	 */
	public Properties getProperties()
	{
		return m_properties;
	}

	/**
	 * Sets the collection of Properties objects to this HostedResource.
	 * 
	 * @param properties the Proeprties collection that holds the properties or this resource.
	 */
	public void setProperties(Properties properties)
	{
		// Replaces the Properties object itself, so later addProperty calls write into the
		// caller's instance.
		this.m_properties = properties;
	}

	/**
	 * Returns the value of the property represented by the given key that belongs to this HostedResource.
	 * 
	 * @param key the key that represents the property value.
	 * @return the value of the property, or null, if the key was not found.
	 */
	public String getProperty(String key)
	{
		// Returns null for a missing key, and also for a stored value that is not a String.
		return m_properties.getProperty(key);
	}

	/**
	 * Adds a single Property that belongs to this HostedResource.
	 * 
	 * @param key the key of the Property.
	 * @param value the value of the Property.
	 */
	public void addProperty(String key, String value)
	{
		// Properties is a Hashtable, so a null key or value throws NullPointerException. A
		// repeated key replaces the earlier value.
		this.m_properties.put(key, value);
	}

	/**
	 * Returns the id of this HostedResource.
	 * 
	 * @return the id of this HostedResource.
	 */
	public String getResourceId()
	{
		return m_resourceId;
	}

	/**
	 * Sets the id for this HostedResource.
	 * 
	 * @param resourceId the resourceId to set.
	 */
	public void setResourceId(String resourceId)
	{
		m_resourceId = resourceId;
	}

	/**
	 * Returns the type of this HostedResource.
	 * 
	 * @return the type of this HostedResource.
	 */
	public String getType()
	{
		return m_type;
	}

	/**
	 * Sets hte type for this HostedResource.
	 * 
	 * @param type the type to set.
	 */
	public void setType(String type)
	{
		this.m_type = type;
	}

	/**
	 * Returns the children of this HostedResource.
	 * 
	 * @return the children of this HostedResource or an empty list.
	 */
	public List<HostedResource> getChildren()
	{
		return m_children;
	}

	/**
	 * Sets the list of children that belong to this HostedResource.
	 * 
	 * @param children the children to set.
	 */
	public void setChildren(List<HostedResource> children)
	{
		this.m_children = children;
	}

	/**
	 * Adds a single child to this HostedResource.
	 * 
	 * @param child the single child to add.
	 */
	public void addChild(HostedResource child)
	{
		// addChild does not set the child's parent. Callers keep both links in step through
		// setParent.
		m_children.add(child);
	}

	/**
	 * Returns the immediate parent of this HostedResource with respect to the resource model of the shared products deployment model.
	 * 
	 * @return the parent of this HostedResource.
	 */
	public HostedResource getParent()
	{
		return m_parent;
	}

	/**
	 * Sets the parent for this HostedResource.
	 * 
	 * @param parent the parent resource to be set.
	 */
	public void setParent(HostedResource parent)
	{
		this.m_parent = parent;
	}

	/**
	 * Returns the child HostedResource found among the children of this HostedResource or recursive among the children of the found child.
	 * 
	 * @param refId the reference id of the child HostedResource to be found.
	 * @return the child HostedResource instance having the refId set equal to the specified one.
	 */
	public HostedResource getChildById(String refId)
	{
		// This is a pre-order, depth-first search. A child is compared, then its whole subtree is
		// searched, before its next sibling is tried. Every child needs a non-null id, since
		// equals is called on it.
		HostedResource child = null;
		for(int i = 0; i < m_children.size(); i++)
		{
			child = m_children.get(i);
			if( child.getResourceId().equals(refId) )
			{
				return child;
			}
			HostedResource grandchild = child.getChildById(refId);
			if(null != grandchild)
			{
				return grandchild;
			}
		}
		return null;
	}

	/**
	 * Returns the name of this HostedResource.
	 * 
	 * @return the name of this HostedResource.
	 */
	public String getName()
	{
		return getDisplayName();
	}

	/**
	 * Sets the name for this HostedResource.
	 * 
	 * @param name name to set. Names longer than MAXLEN characters are truncated.
	 */
	public void setName(String name)
	{
		setDisplayName(name);
	}
	
	@Override
	public void setDisplayName(String name)
	{
		// A null name throws NullPointerException here. Names longer than MAXLEN are cut. With
		// MAXLEN at 256, a 300-character name keeps its first 256 characters and a warning is
		// logged.
		if(name.length() > MAXLEN)
		{
			m_name = name.substring(0, MAXLEN);
			m_logger.logp(Level.WARNING, "HostedResource", "setDisplayName", "The name property length :"
				+ name.length() + " is longer than" + MAXLEN + ". Cut it to string:" + m_name);
		} else
		{
			m_name = name;
		}
	}

}
