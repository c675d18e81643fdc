/*
 * Builds a FilterExtension object graph from a filter XML file by SAX parsing, handling the
 * filter-extension elements itself and passing every other element to the inherited
 * resource-collection parser. The static parse method runs the parse and returns the inherited
 * initialObject, which startElement sets to the FilterExtension once one exists. Section elements
 * (MepFilter, IncludeResource, ExcludeResource, IncludeRelationship) are created as children of
 * the FilterExtension, so the FilterExtension element must open before any of them. ResourceFilter
 * and Property objects built by the superclass are then attached to whichever section opened last.
 */
package com.ibm.usmi.systems.discovery.handler;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.Utilities;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.systems.discovery.handler.DiscoveryFilterHandler.ExcludeResource;
import com.ibm.usmi.systems.discovery.handler.DiscoveryFilterHandler.FilterExtension;
import com.ibm.usmi.systems.discovery.handler.DiscoveryFilterHandler.IncludeRelationship;
import com.ibm.usmi.systems.discovery.handler.DiscoveryFilterHandler.IncludeResource;
import com.ibm.usmi.systems.discovery.handler.DiscoveryFilterHandler.MepFilter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

@Copyright("\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind.\n\n\n")
public class FilterExtensionParser extends ResourceCollectionParser {
	private FilterExtension filterExtension = null;
	private MepFilter mepFilter = null;
	private IncludeResource includeRsc = null;
	private ExcludeResource excludeRsc = null;
	private IncludeRelationship includeRel = null;

	/**
	 * Most recently opened section object; its type decides which list a nested ResourceFilter or
	 * Property is added to.
	 */
	private Object myCurrentObject = null;
	
	public FilterExtensionParser() {
		super(null);
	}
	
	/**
	 * 
	 * @param filterXmlFile	The name/path of the Filter Extension XML File
	 * @return The Object returned from the parsed XML File, which should be 
	 * of type com.ibm.usmi.systems.discovery.handler.DiscoveryFilterHandler.FilterExtension
	 * @throws ResourceCollectionException
	 */
	public static Object parse(String filterXmlFile) throws ResourceCollectionException {
		FilterExtensionParser parser = new FilterExtensionParser();
        Utilities.parse(filterXmlFile, parser);
        // A null initialObject means no FilterExtension element was opened, and that is reported
        // as a parse failure for the given file.
        if (parser.initialObject == null)
			throw new ResourceCollectionException("FilterExtensionParser unable to parse file: "+filterXmlFile); 
        
        return parser.initialObject;
    }	
	
	public void startElement(String uri, String localName, String qName,
		Attributes attributes) throws SAXException
	{
		if (qName.equalsIgnoreCase("FilterExtension")) {
			filterExtension = new FilterExtension();
			myCurrentObject = filterExtension;
		} else if (qName.equalsIgnoreCase("MepFilter")) {
			mepFilter = new MepFilter();
			filterExtension.mepFilter = mepFilter;
			myCurrentObject = mepFilter;
		} else if (qName.equalsIgnoreCase("IncludeResource")) {
			includeRsc = new IncludeResource();
			filterExtension.includeResFilters.add(includeRsc);
			String hidden = attributes.getValue("hideRscs");
			String hideRelationships = attributes.getValue("hideRels");
			// Missing attributes default to false; the Boolean string constructor yields true only
			// for "true" in any letter case, so a value such as "yes" or "1" also gives false.
			includeRsc.hideRscs = (hidden != null )?new Boolean(hidden): new Boolean(false);
			includeRsc.hideRels = (hideRelationships != null)? new Boolean(hideRelationships): new Boolean(false);
			myCurrentObject = includeRsc;
		}  else if (qName.equalsIgnoreCase("ExcludeResource")) {
			excludeRsc = new ExcludeResource();
			filterExtension.excludeResFilters.add(excludeRsc);
			myCurrentObject = excludeRsc;
		} else if (qName.equalsIgnoreCase("IncludeRelationship")) {
			includeRel = new IncludeRelationship();
			filterExtension.includeRelFilters.add(includeRel);
			myCurrentObject = includeRel;
		}  else {
			super.startElement(uri,localName,qName,attributes);
		}
		
		// This runs after delegation, so currentObj holds whatever the superclass built for this
		// element. Names match case-insensitively except Property, which must be exactly
		// "Property". A Property is kept only under IncludeResource, and nothing is attached under
		// IncludeRelationship.
		if (myCurrentObject instanceof MepFilter && currentObj instanceof ResourceFilter
				&& qName.equalsIgnoreCase("ResourceFilter")) {
			((MepFilter)myCurrentObject).resFilters.add((ResourceFilter)currentObj);
		} else if (myCurrentObject instanceof IncludeResource && currentObj instanceof ResourceFilter
				&& qName.equalsIgnoreCase("ResourceFilter")) {
			((IncludeResource)myCurrentObject).resFilters.add((ResourceFilter)currentObj);
		} else if (myCurrentObject instanceof IncludeResource && currentObj instanceof Property
				&& qName.equals("Property")) {
			((IncludeResource)myCurrentObject).includeProperties.add((Property)currentObj);
		} else if (myCurrentObject instanceof ExcludeResource && currentObj instanceof ResourceFilter
				&& qName.equalsIgnoreCase("ResourceFilter")) {
			((ExcludeResource)myCurrentObject).resFilters.add((ResourceFilter)currentObj);
		} 
		
		// Stays null until the FilterExtension element has been opened, then is set to it on that
		// element and keeps that value for the rest of the parse.
		if (initialObject == null) {
			initialObject = filterExtension;
		}
	}		
	
	public void endElement(String uri, String localName,
		String qName) throws SAXException
	{ 
		// Ending any of the three resource sections also clears the inherited cachedRscFilter,
		// while ending IncludeRelationship leaves it as is. Unrecognized end tags go to the
		// superclass.
		if (qName.equalsIgnoreCase("MepFilter")) {
			mepFilter = null;
			cachedRscFilter = null;
		} else if (qName.equalsIgnoreCase("IncludeResource")) {
			includeRsc = null;
			cachedRscFilter = null;
		} else if (qName.equalsIgnoreCase("ExcludeResource")) {
			excludeRsc = null;
			cachedRscFilter = null;
		} else if (qName.equalsIgnoreCase("IncludeRelationship")) {
			includeRel = null;
		} else {
			super.endElement(uri,localName,qName);
		}
	}
}
