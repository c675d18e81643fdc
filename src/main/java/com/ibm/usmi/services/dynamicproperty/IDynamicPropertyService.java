package com.ibm.usmi.services.dynamicproperty;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.Locale;

/**
 *
 * Interface provides query and notification functions 
 * for dynamic ManagedElement properties. The service allows 
 * dynamic properties of ManagedElements to be included in collection
 * queries and listeners to be registered for property
 * changes of one or more ManagedElements.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IDynamicPropertyService
{
	/*
	 ***************************************************************************
	 * getAllSupportedProperties
	 ***************************************************************************
	 */
	/**
	 * Returns list of all supported properties.
	 *
	 * @param	locale locale to get for localization
	 *
	 * @return list of supported properties
	 */
	public List<Property> getAllSupportedProperties(Locale locale);

	/** 
	 * Returns list of all supported properties
	 *
	 * @param	supportedOnly true to return only supported properties
     * @param	includeHidden true to return supported properties of previously hidden 
     *			properties.
	 * @param	locale locale to get for localization for list of properties
	 * @return	list of supported properties
	 */
	public List<Property> getAllSupportedProperties(boolean supportedOnly, boolean includeHidden, Locale locale);

	/** 
	 * Returns list of supported properties for a category
	 *
	 * @param	category category filter on returned property set
	 * @param	locale locale to get for localization for list of properties
	 *
	 * @return list of supported properties for the category
	 */
	public List<Property> getAllSupportedProperties(String category, Locale locale);

	/** 
	 * Returns list of all supported properties
	 *
	 * @param	category optional category filter on returned property set
     * @param	supportedOnly include only supported properties
     * @param	includeHidden true to return supported properties of previously hidden 
     *			properties.
	 * @param	locale locale to get for localization for list of properties
	 * @return	list of supported properties
	 */
	public List<Property> getAllSupportedProperties(String category, boolean supportedOnly, boolean includeHidden, Locale locale);

	/** 
	 * Returns list of all supported properties
	 *
	 * @param	category optional category filter on returned property set
     * @param	supportedOnly include only supported properties
     * @param	includeHidden true to return supported properties of previously hidden properties.
     * @param	keywords optional keywords for keyword filter
	 * @param	locale locale to get for localization for list of properties
	 * @return	list of supported properties
	 */
	public List<Property> getAllSupportedProperties(String category, boolean supportedOnly, boolean includeHidden, String keywords, Locale locale);

	/*
	 ***************************************************************************
	 * getSupportedProperty
	 ***************************************************************************
	 */
	/** 
	 * Returns a supported property by property ID
	 *
	 * @param	propId property ID
	 * @param	locale locale to get for localization for description of this property
	 *
	 * @return supported property
	 */
	public Property getSupportedProperty(String propId, Locale locale);

	/** 
	 * Gets the dynamic property specified
	 *
	 * @param	me ManageableElement to which this dynamic property applies
	 * @param	propId ID of dynamic property to get
	 * @param	locale locale to get for localization for description of the get 
	 * 
	 * @return	the property that was retrieved
	 *
	 * @see #getSupportedProperty
	 */
	public DynamicProperty getDynamicProperty(IManageableElement me, String propId, Locale locale);

	   /** 
	 * Returns registered property provider
	 *
	 * @param	providerId provider ID
	 *
	 * @return registered property provider
	 */
	public IDynamicPropertyProvider getDynamicPropertyProvider(String providerId);

	/**
	 * Registers for dynamic property changes on ManagedElements
	 *
	 * @param	listener service calls to notify of dynamic property change
	 * @param	objects list of objects to listen for property changes
	 * @param	propIds list of property IDs to get values for on notification
	 * @param	locale locale to get property for localization
	 * 
	 * @see #unregisterListener
	 */
	public void registerListener(IDynamicPropertyListener listener, List<IManageableElement> objects, List<String> propIds, Locale locale);

	/**
	 * Unregisters for dynamic property changes on ManagedElements
	 *
	 * @param	listener service calls to notify of dynamic property change
	 * @param	objects objects to stop listening for property changes
	 * @param	propIds property IDs to stop listening for
	 *
	 * @see #registerListener
	 */
	public void unregisterListener(IDynamicPropertyListener listener, List<IManageableElement> objects, List<String> propIds);

	/** 
	 * Registers a dynamic property provider for a supported property
	 *
	 * @param	provider the provider for the supported property
	 * @param	providerId provider ID for call queries
	 * @param	propIds property IDs for property provided
	 * @param	privileges array of privileges required to get/set
	 * 
	 * @see #unregisterDynamicProperty
	 */
	public void registerDynamicProperty(IDynamicPropertyProvider provider, String providerId, String[] propIds, String[] privileges);

	/** 
	 * Unregisters a dynamic property provider for a supported property
	 *
	 * @param	provider the provider of the supported property
	 * @param	providerId provider ID of the provider
	 * 
	 * @see #registerDynamicProperty
	 */
	public void unregisterDynamicProperty(IDynamicPropertyProvider provider, String providerId);

	/**
	 * Called by the dynamic property provider to notify the service of modified properties.
	 *
	 * @param	dynamicProps the list of dynamic property targets that changed
	 */
	public void notifyDynamicProperties(List<DynamicPropertyTarget> dynamicProps);
}
