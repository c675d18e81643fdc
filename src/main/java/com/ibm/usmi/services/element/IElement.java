package com.ibm.usmi.services.element;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Locale;

/*
 ***************************************************************************
 * Interface: IElement
 ***************************************************************************
 */
/**
 *
 * The IElement interface is implemented by classes providing physical 
 * managed element functionality.
 * <p>
 * The IElement interface exposes basic management properties and 
 * methods for a logical object in the physical managed environment, 
 * exposing element-specific properties via getProperty() and setProperty().
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IElement
{
	/** Property ID for element type */
	public static final String PROPID_ELEMENT_TYPE = "ElementType";

	/** Property type of PROPID_ELEMENT_TYPE */
	public static final int PROPTYPE_ELEMENT_TYPE = 1;

	/*
	 ***************************************************************************
	 * getElementType
	 ***************************************************************************
	 */
	/**
	 * Returns the logical type of this element
	 *
	 * @return	element type
	 */
	public String getElementType();

	/** 
	 * Returns list of property IDs that are available for this IElement
	 *
	 * @return	list of property IDs that are available for this IElement
	 * @see #getProperty
	 * @see #getProperties
	 */ 
	public List<String> getPropertyIDList();

	/** 
	 * Returns the value for the specified property
	 *
	 * @param	propId property ID to get value for
	 * @param	locale locale to get property for localization
	 * @return	property value
	 * @see #getProperties
	 * @see #getPropertyIDList
	 */
	public Property getProperty(String propId, Locale locale);

	/** 
	 * Returns a list of properties for the specified list of property IDs
	 *
	 * @param	propIds property IDs of the elements to get
	 * @param	locale locale to get properties for localization
	 * @return	list of properties retrieved
	 * @see #getProperty
	 * @see #getPropertyIDList
	 */  
	public List<Property> getProperties(List<String> propIds, Locale locale);
	
	/** 
	 * Sets the property identified by the specified property ID to the value provided.
	 *
	 * @param	prop property value to set
	 * @return	true if set was successfully performed, false on error
	 * @see #setProperties
	 */
	public boolean setProperty(Property prop);

	/** 
	 * Sets the properties provided.
	 *
	 * @param	props list of properties to set
	 * @return	list of strings describing the result of the sets
	 * @see #getProperty
	 */
	public List<String> setProperties(List<Property> props);

	/*
	 ***************************************************************************
	 * delete
	 ***************************************************************************
	 */
 	/**
	 * Deletes the element
	 */
	public void delete();
}
