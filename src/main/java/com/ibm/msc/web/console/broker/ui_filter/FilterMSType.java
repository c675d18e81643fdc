package com.ibm.msc.web.console.broker.ui_filter;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.Utilities;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** FilterMSType
*  Represents the instance of a managed system type.
*/
public class FilterMSType implements IFilterXMLTagNames
{
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor\n"
			+ "5724-I01\n"
			+ "5733-VE1\n"
			+ "5765-G28\n"
			+ "(C) Copyright Example Vendor 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Vendor.";

    /** FilterMSType
    *  Creates the managed system type from an XML DOM structure.
    *  @param root The top-level element for the XML structure.
    */
    public FilterMSType(Element root)
    {
        final String methodName = "FilterMSType(Element root)";
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, root.getTagName()));
        // DOM getAttribute returns an empty string, not null, when ID is missing.
        ID = root.getAttribute("ID");
        if (Jsr47Log.logger.isTraceEnabled())
        {
            Jsr47Log.logger.trace(new TextLogEvent(this, methodName, "ID: {0}", ID));
        }
        // Every child element is read as a FilterType, whatever its tag name.
        Element child = Utilities.getFirstDomChildElement(root);
        while (child != null)
        {
            FilterType type = new FilterType(child);
            String compositID = type.getID();
            if (type.getSubType() != null)
            {
                // The key is the type ID with the subtype appended directly, so "disk" and "raid"
                // give "diskraid". A later child with the same key replaces the earlier one.
                compositID += type.getSubType();
            }
            types.put(compositID, type);
            child = Utilities.getNextDomSiblingElement(child);
        }
        Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
    }

	/** FilterMSType
	*  Creates the managed system type from scratch using a key.
	*  @param ID The identifier of the object.
	*/
	public FilterMSType(String ID)
	{
		final String methodName = "FilterMSType(String ID)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, ID));
		this.ID = ID;
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	/**
	 * Returns the identifier of the object.
	 */
	public String getID()
	{
		return (ID);
	}

	/** encode
	* Encodes the managed system type and its filter types
	* as an element of an XML DOM document.
	* @param parent The element object to which to add our root element.
	* @param doc The Document to use as the factory.
	*/
	public void encode(Element parent, Document doc)
	{
		final String methodName = "encode(Element parent, Document doc)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, parent.getTagName()));
		Element element = doc.createElement("FilterMSType");
		element.setAttribute("ID", ID);

		// Encode all the child filter types
		Iterator iterator = types.values().iterator();
		while (iterator.hasNext())
		{
			FilterType type = (FilterType) iterator.next();
			type.encode(element, doc);
		}
		parent.appendChild(element);
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	/** lookupFilter
	*  Looks up the filter type based on its id & subtype.
	*  @param resourceTypeID The type identifier.
	*  @param resourceSubType The subtype identifer.
	*  @return The related filter type.
	*/
	public FilterType lookupFilter(String resourceTypeID, String resourceSubType)
	{
		final String methodName = "lookupFilter(String resourceTypeID, String resourceSubType)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, resourceTypeID, resourceSubType));
		// The key must be built exactly as in the Element constructor, or stored types are not
		// found.
		String compositeID = resourceTypeID;
		if (resourceSubType != null)
		{
			compositeID += resourceSubType;
		}
		FilterType filter = (FilterType) types.get(compositeID);
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName, filter));
		return (filter);
	}

	/** lookupFilter
	*  Looks up the filter type based on its id & subtype, creating it if it is not found.
	*  @param resourceTypeID The type identifier.
	*  @param resourceSubType The subtype identifer.
	*  @param create Whether the filter type should created if it doesn't exist.
	*  @return The related filter type.
	*/
	public FilterType lookupFilter(String resourceTypeID, String resourceSubType, boolean create)
	{
		final String methodName = "lookupFilter(String resourceTypeID, String resourceSubType, boolean create)";
		Object[] params = { resourceTypeID, resourceSubType, new Boolean(create)};
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, params));
		// A type that is created is also stored, so later lookups and encode include it.
		FilterType filter = lookupFilter(resourceTypeID, resourceSubType);
		if (filter == null && create)
		{
			filter = new FilterType(resourceTypeID, resourceSubType);
			String compositeID = resourceTypeID;
			if (resourceSubType != null)
			{
				compositeID += resourceSubType;
			}
			types.put(compositeID, filter);
		}
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName, filter));
		return (filter);
	}

	/** toString
	*  Stringifies the object.
	*/
	public String toString()
	{
		return (ID);
	}

    private String ID;
    /**
     * Keyed by type ID plus subtype, with FilterType values.
     */
    private Map types = new HashMap();
}
