package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* This class is responsible for creating ItemActionDocument XML structures, and
* for parsing an ItemActionDocument XML document.
*/
public class EsmItemActionDocument extends EsmDocument implements Cloneable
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
	private EsmKey m_key = null;
	private EsmAction m_action = null;


	/**
	* Creates an ItemActionDocument object
	*/
	public EsmItemActionDocument()
	{
		super("ItemActionDocument");
	}


	/**
	* Creates an ItemActionDocument object
	*
	* @param key  EsmKey  reference to key structure
	* @param action  EsmAction  reference to action structure
	*/
	public EsmItemActionDocument(EsmKey key, EsmAction action)
	{
		super("ItemActionDocument");

		m_key = key;
		m_action = action;
	}


	/**
	* Creates an ItemActionDocument object
	*
	* @param document  org.w3c.dom.Document  XML DOM document containing the
	*  information to build the EsmItemActionDocument object.
	*/
	public EsmItemActionDocument(Document document)
	{
		super("ItemActionDocument");

		fromW3cDocument(document);
	}


	/**
	* Creates an ItemActionDocument object
	*
	* @param element  org.w3c.dom.Element  XML DOM element containing the
	*  information to build the EsmItemActionDocument object.
	*/
	public EsmItemActionDocument(Element element)
	{
		super("ItemActionDocument");

		fromW3cElement(element);
	}


	/**
	* Fills this ItemActionDocument object from a DOM element
	*
	* @param element  org.w3c.dom.Element  XML DOM element containing the
	*  information to build the EsmItemActionDocument object.
	*/
	public void fromW3cElement(Element element)
	{
		// The superclass reads the root-level data before the children are matched by name.
		super.fromW3cElement(element);

		// Children are matched by name in any order, so text nodes and unknown elements are
		// ignored. If Key or Action repeats, the last one wins, and one that is absent stays as it
		// was before the call.
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if (node.getNodeName().equals("Key"))
			{
				m_key = new EsmKey((Element)node);
			}
			else if (node.getNodeName().equals("Action"))
			{
				m_action = new EsmAction((Element)node);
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
		EsmItemActionDocument newItemAction = null;

		try
		{
			// Built from a clone so the output step cannot alter this document's key or action. If
			// cloning fails, this method returns null.
			newItemAction = (EsmItemActionDocument)this.clone();
		}
		catch ( CloneNotSupportedException ex)
		{
		}

		if (newItemAction != null)
		{
	    	document = newItemAction.toW3cDocument(outputVersion, documentLocale,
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
		// The superclass creates the document and its root. The key is appended before the action,
		// which fixes their order in the output.
		Document document = super.toW3cDocument(outputVersion, documentLocale,
		   outputType, cloned);


		// add the optional key structure
		//
		Element root = document.getDocumentElement();

		if (m_key != null)
		{
			root.appendChild(m_key.toW3cElement(document, outputVersion, documentLocale,
		  	   outputType, cloned));
		}


		// add the optional Action structure
		//
		if (m_action != null)
		{
			root.appendChild(m_action.toW3cElement(document, outputVersion, documentLocale,
		  	   outputType, cloned));
		}


		// all done
		//
		return document;
	}


	/**
	* Return the value of the Key structure
	*
	* @return EsmKey  value of the Key structure
	*/
	public EsmKey getKey()
	{
		return m_key;
	}


	/**
	* Set the value of the Key structure
	*
	* @param key  EsmKey value of the Key structure
	*/
	public void setKey(EsmKey key)
	{
		m_key = key;
	}


	/**
	* Return the value of the Action structure
	*
	* @return EsmAction  value of the Action structure
	*/
	public EsmAction getAction()
	{
		return m_action;
	}


	/**
	* Set the value of the Action structure
	*
	* @param action  EsmAction  value of the Action structure
	*/
	public void setAction(EsmAction action)
	{
		m_action = action;
	}


	/**
	* Return a clone of this object
	*
	* @return Object  clone of this object
	* @throws CloneNotSupportedException
	*/
	public Object clone() throws CloneNotSupportedException
	{
		EsmItemActionDocument clonedItemAction = null;


		// clone the object and its contents
		//
		clonedItemAction = (EsmItemActionDocument)super.clone();

		if (m_key != null)
		{
			clonedItemAction.setKey((EsmKey)m_key.clone());
		}

		if (m_action != null)
		{
			clonedItemAction.setAction((EsmAction)m_action.clone());
		}


		// all done
		//
		return clonedItemAction;
	}
}
