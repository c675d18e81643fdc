package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class represents the ESM PropertyListDocument DOM node.  It extends the base class
 * EsmDocument and holds a single PropertyList.  When several PropertyList children are present
 * in the XML, the last one is kept.
 *
 */
public class EsmPropertyListDocument extends EsmDocument implements Cloneable
{
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";
    
	/**
	 * This may be null. getProperty then returns null, and no PropertyList element is written.
	 */
	private EsmPropertyList m_propertyList;

	/**
	 * Simple constructor for an EsmPropertyListDocument
	 */
	public EsmPropertyListDocument()
	{
		super("PropertyListDocument");
    
		m_propertyList = null;
	}

	/**
	 * A constructor that allows us to define, at creation time, the property list of the document.
	 * @param parmList The initial property list.
	 */
	public EsmPropertyListDocument(EsmPropertyList parmList)
	{
		super("PropertyListDocument");
    
		m_propertyList = parmList;
	}

	/**
	 * A DOM oriented PropertyListDocument constructor (a DOM Document is supplied).
	 * @param document The DOM with all the attributes that're appropriate.
	 * The DOM supplied here should be a valid @{link EsmDocument} node.
	 */
	public EsmPropertyListDocument(Document document)
	{
		super("PropertyListDocument");
		
		fromW3cDocument(document);
	}

	/**
	 * A DOM oriented constructor (a DOM Element is supplied).
	 * The DOM supplied here should be a valid @{link EsmDocument} node.
	 * @param element The root element of the document.
	 */
	public EsmPropertyListDocument(Element element)
	{
		super("PropertyListDocument");
		
		fromW3cElement(element);
	}
   
    /**
     * Populate the object from a DOM element, which represents our object.
     * @param parmValueList The element that represents our object.
     */
    public void fromW3cElement(Element parmValueList)
    {
    	super.fromW3cElement(parmValueList);

		// Each PropertyList child replaces the one before, so the last one wins, and other
		// children are skipped. With no PropertyList child, m_propertyList keeps whatever it held
		// before the call.
		for (Node child = parmValueList.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if(child.getNodeName().equals("PropertyList"))
			{
				m_propertyList = new EsmPropertyList((Element)child);
			}
		}
    }
    
	/**
	 * Convert the XML node that we implement, into a w3c format document.  This call exists on an object basis
	 * so we can make sure that the object being used is a clone of the original.  This ensures that any modifications
	 * we make are only done to a clone, not the original object.
	 * @param version The desired version of this document
	 * @param locale The desired locale of this document
	 * @param type The type of the document that we're trying to create
	 * @return A W3C document, which stores our XML object.
	 */
	public Document toW3cDocument(float version, Locale locale, int type)
    {
        EsmPropertyListDocument clone = null;
        
        try
        {
        	// Conversion works on a deep copy, so changes made while writing, such as the standard
        	// flag being cleared for some document types, never reach this object. If cloning
        	// fails, null is returned.
        	clone = (EsmPropertyListDocument)clone();
        }
        catch (CloneNotSupportedException e)
        {
            clone = null;
        }
        if (clone != null)
        {
            return clone.toW3cDocument(version, locale, type, true);
        }
        return null;
    }

	/**
	 * Convert ourselves into a W3C document.
	 * @param version The desired version of this document
	 * @param locale The desired locale of this document
	 * @param type The type of the document that we're trying to create
	 * @param clone True if the object being converted is already a clone.
	 * @return A W3C document, which stores our XML object.
	 */
	protected Document toW3cDocument(float version, Locale locale, int type, boolean clone)
    {
        // The base class builds the document and its root element, and the property list is
        // appended under that root.
        Document doc = super.toW3cDocument(version, locale, type, clone);
        Element root = doc.getDocumentElement();
        
        if (m_propertyList != null)
        {
            root.appendChild(m_propertyList.toW3cElement(doc, version, locale, type, clone));
        }
        
        return doc;
    }
    
    /**
     * Find a specific property in the property document.
     * @param identityId The property id we want to find.
     * @return The property, or null if it isn't present.
     */
    public EsmProperty getProperty(String identityId)
    {
    	// A document with no property list gives null instead of failing.
    	if(m_propertyList == null) return null;
        return m_propertyList.getProperty(identityId);
    }
    
    /**
     * Return the complete property list of properties within this object.
     * @return The property list for this object.
     */
    public EsmPropertyList getPropertyList()
    {
        return m_propertyList;
    }

	/**
	 * Set the property list for this document.
	 * @param propertyList The complete property list for this object.
	 */
	public void setPropertyList(EsmPropertyList propertyList)
    {
        m_propertyList = propertyList;
    }

    /**
     * We need to over-ride the cloning logic because we have subclass object references that need cloning.
     * @return A deep copy of the PropertyListDocument object, which can be modified without effecting the original object.
     */
	public Object clone() throws CloneNotSupportedException
	{
		EsmPropertyListDocument propertyListDoc = null;
		
		propertyListDoc = (EsmPropertyListDocument)super.clone();
		if (m_propertyList != null)
		{
			// The property list is cloned too, so the copy and the original share no properties.
			propertyListDoc.setPropertyList((EsmPropertyList)m_propertyList.clone());
		}
		return propertyListDoc;
		
    }
}
