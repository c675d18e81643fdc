package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class represents the ESM PropertyList DOM node.  A property list contains
 * subclasses of the base class @{link EsmProperty}.
 * 
 * The PropertyList element, in XML, looks like:
 * 
 * <!ENTITY % pl.conts "(%Property; | %PropertyText; | %PropertyLong; | %PropertyIdList; | %PropertyFloat;)*">
 * <!ELEMENT PropertyList %pl.conts;>
 *   <!ATTLIST PropertyList
 *   <!-- Indicates whether a property should be    
 *        considered during reconciliation -->
 *   Standard (%std;) "0"
 * > 
 * 
 */
public class EsmPropertyList implements Cloneable
{
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * A null m_properties stands for an empty list throughout. getSize returns 0, toW3cElement
     * writes no Size attribute and no children, and removeProperty sets it back to null when the
     * last entry goes.
     */
    private String m_tagName;
    private int m_standard;
    private EsmProperty[] m_properties;

	/**
	 * A PropertyList constructor which allows us to create a property list with the specified
	 * set of properties.
	 * @param properties The set of properties that the propertyList will contain.
	 */    
    public EsmPropertyList(EsmProperty[] properties)
    {
        m_tagName = "PropertyList";
        m_properties = properties;
    }
    
	/**
	 * A PropertyList constructor which allows us to create a property list with the specified
	 * set of properties.
	 * @param tag The tag name we want to use for this element.
	 * @param properties The set of properties that the propertyList will contain.
	 */
	public EsmPropertyList(String tag, EsmProperty[] properties)
	{
		m_tagName = tag;
		m_properties = properties;
	}

	/**
	 * A DOM oriented PropertyList constructor (a DOM Element is supplied).
	 * @param propertyList The DOM with all the attributes that're appropriate
	 * for this DOM object type.
	 */
	public EsmPropertyList(Element propertyList)
	{
        // Tag, standard flag and properties are all assigned by fromW3cElement, so nothing else is
        // set up here.
        fromW3cElement(propertyList);
	}
    
    /**
     * Populate the object from our XML form of the property list.  You can populate the attributes of an object without having to re-construct the object.
     * If a child element of an unknown type is found, the list of properties is cleared.
     * @param propertyList The property list we should populate the object with.
     */
	public void fromW3cElement(Element propertyList)
	{
        // The tag is taken from the element itself, so a list read under another name is written
        // back under that same name.
        m_tagName = propertyList.getNodeName();
        
        String s = propertyList.getAttribute("Standard");
        if (s != null && !s.equals(""))
        {
            // Integer.parseInt throws NumberFormatException for non-numeric text. An absent or
            // empty Standard reads as 0.
            m_standard = Integer.parseInt(s);
        }
        else
        {
            m_standard = 0;
        }

        // Only element children are read; whitespace or comment nodes between them are skipped.
        // The array has one slot per child element, in document order.
        NodeList nList = propertyList.getChildNodes();
        int count = 0;
        for (int i = 0; i < nList.getLength(); i++)
        {
            if (nList.item(i) instanceof Element) count++;
        }
        if (count > 0)
        {
            m_properties = new EsmProperty[count];
            for (int i = 0, j = 0; i < nList.getLength(); i++)
            {
                if (!(nList.item(i) instanceof Element))
                {
                    continue;
                }
                Element property = (Element)nList.item(i);
                String tag = property.getNodeName();
                // Each tag tested here must equal the tag that the matching class passes to its
                // base constructor, or elements that class writes are rejected on read.
                if (tag.equals("Property"))
                {
                    m_properties[j++] = new EsmProperty(property);
                }
                else if (tag.equals("PropertyText"))
                {
                    m_properties[j++] = new EsmPropertyText(property);
                }
                else if (tag.equals("PropertyLong"))
                {
                    m_properties[j++] = new EsmPropertyLong(property);
                }
                else if (tag.equals("PropertyFloat"))
                {
                    m_properties[j++] = new EsmPropertyFloat(property);
                }
                else if (tag.equals("PropertyIdList"))
                {
                    m_properties[j++] = new EsmPropertyIdList(property);
                }
                else
                {
                    // An unknown tag discards the properties already read and stops the loop. The
                    // list ends up null, never partly filled.
                    m_properties = null;
                    break;
                }
            }
        }
        else
        {
            m_properties = null;
        }
	}
    

    /**
     * Convert our object into an XML form.  It will be a DOM Element, which fits nicely into our parameter
     * XML standard.
     * @param doc The document that we're using
     * @param version The version of the document
     * @param locale The locale we're using when we populate the label and literal elements within our object.
     * @param type The type of document we're currently processing.
     * @return The DOM element for the property list.
     */
	public Element toW3cElement(Document doc, float version, Locale locale, int type)
    {
        // Conversion runs on a deep clone because fixParameters may clear m_standard. For example,
        // a list with Standard 2 converted for type 1 writes no Standard, yet getStandard on this
        // object still returns 2. If cloning fails, null is returned.
        EsmPropertyList clone = null;
        
        try
        {
        	clone = (EsmPropertyList)clone();
        }
        catch (CloneNotSupportedException e)
        {
            clone = null;
        }
        if (clone != null)
        {
            return clone.toW3cElement(doc, version, locale, type, true);
        }
        return null;
    }

	/**
	 * This is the inner toW3cElement call.  Our cloned object is created when needed.
	 * @param doc @see com.ibm.msc.web.dom.EsmPropertyList#toW3cElement(Document, float, Locale, int)
	 * @param version @see com.ibm.msc.web.dom.EsmPropertyList#toW3cElement(Document, float, Locale, int)
	 * @param locale @see com.ibm.msc.web.dom.EsmPropertyList#toW3cElement(Document, float, Locale, int)
	 * @param type @see com.ibm.msc.web.dom.EsmPropertyList#toW3cElement(Document, float, Locale, int)
	 * @param clone Is true if the object being converted is already a clone.
	 * @return A DOM element representing our object
	 */
	protected Element toW3cElement(Document doc, float version, Locale locale, int type, boolean clone)
    {
        // This must run before the attribute is written, so that types 1 and 3 never emit
        // Standard.
        fixParameters(version, type);
        Element propertyList = doc.createElement(m_tagName);
        // Standard is left out when it is 0, which is also the value a read gives when it is
        // absent.
        if (m_standard != 0)
        {
            propertyList.setAttribute("Standard", Integer.toString(m_standard));
        }
        if (m_properties != null)
        {
            // Size holds the number of child properties, for example 3 for three children. It is
            // written only when the array is not null.
            propertyList.setAttribute("Size", Integer.toString(m_properties.length));
        }
        if (m_properties != null)
        {
            for (int i = 0; i < m_properties.length; i++)
            {
                // The clone flag is passed down, so each property is told that the tree being
                // converted is already a copy.
                propertyList.appendChild(m_properties[i].toW3cElement(doc, version, locale, type, clone));
            }
        }
        return propertyList;
    }
    
	/**
	 * Accessor for the tag name that we're using
	 * @return Our current tagName
	 */
	public String getTagName()
    {
        return m_tagName;
    }

	/**
	 * "Set" for the tag name
	 * @param tagName The tag name we're changing the value to
	 */
	public void setTagName(String tagName)
    {
        m_tagName = tagName;
    }

    /**
     * Add a property to our list of properties.  We assume that you don't add the same property twice!
     * @param property The new property.
     */
	public void addProperty(EsmProperty property)
    {
		EsmProperty[] properties = null;        
        int len = 0;

        // A null property is ignored, so no null entry is added from here.
        if(property == null)return;
        if (m_properties != null && m_properties.length > 0)
        {
        	len = m_properties.length;
        	properties = m_properties;
        }
        // Each add copies the array into a new one that is one longer, for example 3 entries
        // become 4 with the new one last. Adding n properties one at a time copies about n*n/2
        // references. The same property added twice is stored twice.
        m_properties = new EsmProperty[len + 1];
        int i = 0;
        while (i < len)
        {
            m_properties[i] = properties[i];
            i++;
        }
        m_properties[i] = property;
    }
    
    /**
     * Remove a specific property from a list of properties.
     * @param property EsmProperty to remove.  If the property isn't present, this logic is a no-op.
     */
	public void removeProperty(EsmProperty property)
    {
		EsmProperty newProperty;
        EsmProperty[] properties = null;
        int len;
        boolean found = false;

        // cannot remove null property
        if (property == null)
        {
        	return;
        }
        if ((m_properties == null) || (m_properties.length <= 0))
        {
        	return;
        }
        len = m_properties.length;
        
        String propertyName = property.getId();
        properties = m_properties;

        int i = 0;
        // The lookup confirms a match first, so the loop below skips exactly one entry and fills
        // all len - 1 slots. Ids are compared ignoring case, and only the first match is removed.
        if(getProperty(propertyName) != null)
        {
	        if(len == 1)
	        {
	        	// With one entry that matches, the list becomes null rather than an empty array.
	        	m_properties = null;
	        }
	        else
	        {   
	        	m_properties = new EsmProperty[len - 1];
	        	int j = 0;
	        	while (i < len)
	        	{
	        		newProperty = properties[i];
	        		if (!found && (newProperty.getId().equalsIgnoreCase(property.getId())))
	        		{
	        			found = true;
	        		} 
	        		else
	        		{
	        			m_properties[j] = properties[i];
	        			j++;
	        		}
	        		i++;
	        	}
	        }
        }       
    }

    /**
     * If a property is present, return it.  The id is compared without regard to case.
     * @param propertyName The id of the property that we're looking for.
     * @return The property (if it was present).  Otherwise, a null is returned.
     */
	public EsmProperty getProperty(String propertyName)
    {
        EsmProperty property = null;
        if (m_properties != null)
        {
            for (int i = 0; i < m_properties.length; i++)
            {
                // The first id that equals propertyName ignoring case is returned. Later entries
                // with the same id are never returned.
                if (m_properties[i].getId().equalsIgnoreCase(propertyName))
                {
                    property = m_properties[i];
                    break;
                }
            }
        }
        return property;
    }
    
    /**
     * Accessor for the set of properties that this object refers to.
     * @return The properties that this object refers to.
     */
    public EsmProperty[] getProperties()
    {
        return m_properties;
    }

    /**
     * Property setter for a set of properties.
     * @param properties The new set of properties we're changing the value to.
     */
    public void setProperties(EsmProperty[] properties)
    {
        m_properties = properties;
    }
    
    /**
     * Indicates whether the element should be considered during reconciliation.
     * @return The value of m_standard
     */
    public int getStandard()
    {
        return m_standard;
    }
    
    /**
     * "Set" accessor for the standard flag.
     * @param standard The new value of the flag.
     */
    public void setStandard(int standard)
    {
        m_standard = standard;
    }

    /**
     * Return the size of the array of properties that this object points to.
     * @return The size of the array of properties that this object points to.
     */
    public int getSize()
    {
        if (m_properties != null)
        {
            return m_properties.length;
        }
        return 0;
    }

    /**
     * Clone the main elements of the class to create our new object.  We also clone any of the properties that are
     * within the property list.  That way, we have a true deep copy of our PropertyList object.
     * @return A deep copy of the object
     */
	public Object clone() throws CloneNotSupportedException
    {
		EsmPropertyList propList = null;
        
        // Each property is cloned into a new array, so changes to the copy's array or properties
        // leave the original unchanged.
        propList = (EsmPropertyList)super.clone();
        if (m_properties != null)
        {
        	EsmProperty[] props = new EsmProperty[m_properties.length];
            for (int i = 0; i < m_properties.length; i++)
            {
                props[i] = (EsmProperty)m_properties[i].clone();
            }
            propList.setProperties(props);
        }
        return propList;
    }
    

	/**
	 * Adjust the attributes for the specified document type.  For document types 1 and 3
	 * the standard flag is cleared.
	 * @param version The version of the document we're supposed to be cleaned up for.
	 * @param type The type of document we're cleaning up
	 */
	private void fixParameters(float version, int type)
    {
        switch (type)
        {
            case 1:
            case 3:
                // Other types keep the flag. This changes the object itself, which is why the
                // public toW3cElement converts a clone.
                m_standard = 0;
                break;
        }
    }
   
	/**
	 * Create a string representing our object.  This string can get logged.
	 * @return A string represetning this object
	 */
	public String toTraceString()
	{
		return toTraceString("");
	}

	/**
	 * Create a string representing our object.  This string can get logged.
	 * @param padding A buffer that is used to indent a line.
	 * @return A string representing this object
	 */
	protected String toTraceString(String padding)
	{
		StringBuffer	sb = new StringBuffer();
		String			paddingPlus = padding + "    ";

		sb.append(padding + m_tagName + " {\r\n");
		sb.append(paddingPlus + "standard (" + m_standard + ")\r\n");

		if (m_properties != null)
		{
            for (int i = 0; i < m_properties.length; i++)
            {
                sb.append(m_properties[i].toTraceString(paddingPlus) + "\r\n");
            }
        }

		sb.append(paddingPlus + "toString (" + toString() + ")\r\n");
		sb.append(padding + "}");

		return sb.toString();
	}	
}
