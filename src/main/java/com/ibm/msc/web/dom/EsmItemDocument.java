package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* This class is responsible for creating ItemDocument XML structures, and
* for parsing an ItemDocument XML document.
*/
public class EsmItemDocument extends EsmDocument implements Cloneable
{
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor\n" +
		"5724-I01\n" +
		"5733-VE1\n" +
		"5765-G28\n" +
		"(C) Copyright Example Vendor 2000, 2004.  All Rights Reserved. " +
	     "US Government Users Restricted " +
	     "Rights - Use, duplication or disclosure" +
	     "restricted by GSA ADP Schedule Contract with Example Vendor.";


	// child structures
	private EsmItem m_item = null;


	/**
	* Creates an ItemDocument object
	*/
	public EsmItemDocument()
	{
		super("ItemDocument");
	}


	/**
	* Creates an ItemDocument object
	*
	* @param item  EsmItem  reference to item structure
	*/
	public EsmItemDocument(EsmItem item)
	{
		super("ItemDocument");

		m_item = item;
	}


	/**
	* Creates an ItemDocument object
	*
	* @param document  org.w3c.dom.Document  XML DOM document containing the
	*  information to build the EsmItemDocument object.
	*/
	public EsmItemDocument(Document document)
	{
		super("ItemDocument");

		fromW3cDocument(document);
	}


	/**
	* Creates an ItemDocument object
	*
	* @param element  org.w3c.dom.Element  XML DOM element containing the
	*  information to build the EsmItemDocument object.
	*/
	public EsmItemDocument(Element element)
	{
		super("ItemDocument");

		fromW3cElement(element);
	}


	/**
	* Fills this ItemDocument object from a DOM element
	*
	* @param element  org.w3c.dom.Element  XML DOM element containing the
	*  information to build the EsmItemDocument object.
	*/
	public void fromW3cElement(Element element)
	{
		super.fromW3cElement(element);

		// Only children named Item are read. If several appear the last one wins, and with none
		// the item stays as it was before the call.
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if (node.getNodeName().equals("Item"))
			{
				m_item = new EsmItem((Element)node);
			}
		}
	}


	/**
	* Return a DOM document structure based on the data in this
	* object, built from a clone so this object stays unchanged.
	*
	* @return Document
	*/
	public Document toW3cDocument(float outputVersion, Locale documentLocale, int outputType)
	{
		Document document = null;


		// clone the object to ensure we do not damage the current one
		//
		EsmItemDocument newItem = null;

		try
		{
			// Cloning also clones the item. That matters because the item's output step strips
			// fields for the output type, and it must strip them from the copy. If cloning fails,
			// this method returns null.
			newItem = (EsmItemDocument)this.clone();
		}
		catch ( CloneNotSupportedException ex)
		{
		}

		if (newItem != null)
		{
	    	document = newItem.toW3cDocument(outputVersion, documentLocale,
	    	   outputType, true);
	    }

		return document;
	}


	/**
	* Return a DOM document structure based on the data in this object.
	* This method will filter the data so that it matches the output
	* version and type of document specified.
	*
	* @param outputVersion  float  desired document version
	* @param documentLocale  Locale  locale of the document
	* @param outputType  int  expected document type
	* @param cloned  boolean  false if the object has not been cloned
	* @return org.w3c.dom.Document  containing the document data
	* @throws DOMException
	*/
	protected Document toW3cDocument(float outputVersion, Locale documentLocale,
	   int outputType, boolean cloned)
	{
		Document document = super.toW3cDocument(outputVersion, documentLocale,
		   outputType, cloned);


		// add the optional Item structure
		//
		Element root = document.getDocumentElement();

		if (m_item != null)
		{
			// The item is optional. When it is absent the document holds only what the superclass
			// writes.
			root.appendChild(m_item.toW3cElement(document, outputVersion, documentLocale,
		  	   outputType, cloned));
		}


		// all done
		//
		return document;
	}


	/**
	* Return the value of the Item structure
	*
	* @return EsmItem  value of the Item structure
	*/
	public EsmItem getItem()
	{
		return m_item;
	}


	/**
	* Return the value of the key structure of the Item structure
	*
	* @return EsmKey  value of the key structure
	*/
	public EsmKey getKey()
	{
		// Requires an item; there is no null guard, unlike toW3cDocument.
		return m_item.getKey();
	}


	/**
	* Set the value of the Item structure
	*
	* @param item  EsmItem value of the Item structure
	*/
	public void setItem(EsmItem item)
	{
		m_item = item;
	}


	/**
	* Return a clone of this object
	*
	* @return Object  clone of this object
	* @throws CloneNotSupportedException
	*/
	public Object clone() throws CloneNotSupportedException
	{
		EsmItemDocument clonedItemDoc = null;


		// clone the object and its contents
		//
		clonedItemDoc = (EsmItemDocument)super.clone();

		if (m_item != null)
		{
			// The item is deep-copied so that serializing the copy, which strips fields from its
			// item, leaves this document's item unchanged.
			clonedItemDoc.setItem((EsmItem)m_item.clone());
		}


		// all done
		//
		return clonedItemDoc;
	}

    /**
    * Return a String containing the EsmItemDocument data
    *
    * @return String  formatted trace string
    */
	public String toTraceString()
	{
		return toTraceString("");
	}


    /**
    * Return a String containing the EsmItemDocument data
    *
    * @param prefix  String  string to put before object identifier
    * @return String  formatted trace string
    */
	protected String toTraceString(String prefix)
	{
		StringBuffer sbuffer = new StringBuffer();
		String prefixPlus = prefix + "    ";


		sbuffer.append(prefix + "EsmItemDocument {\r\n");

		if (m_item != null)
		{
			sbuffer.append(m_item.toTraceString(prefixPlus) + "\r\n");
		}

		sbuffer.append(prefixPlus + "toString (" + toString() + ")\r\n");

		sbuffer.append(prefix + "}");


		return sbuffer.toString();
	}
}
