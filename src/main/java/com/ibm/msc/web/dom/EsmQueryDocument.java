/*
 * Represents a "QueryDocument" made of an optional query, service type, property list and exclude
 * list, each held as its own object. Parsing walks the root's children and passes each recognised
 * one to the Element constructor of its type. Serializing first deep-copies the whole tree through
 * clone and then asks each present child to build its element in the new document. Children left
 * null are left out of the output.
 */
package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EsmQueryDocument
	extends EsmDocument
	implements Cloneable
{

	public final static String	COPYRIGHT
		= 	"Licensed Materials - Property of IBM\n"+
				"5724-I01\n"+
				"5733-VE1\n"+
				"5765-G28\n"+
		        "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. "+
		        "US Government Users Restricted Rights - Use, duplication "+
		        "or disclosure" +
		        "restricted by GSA ADP Schedule Contract with IBM Corp."; 	

	// Attribute Data:
	private EsmQuery			m_query				= null;

	// Child Data:
	private EsmServiceType		m_serviceType		= null;
	private EsmExcludeList		m_excludeList		= null;
	/**
	 * Any of the four children may be null; getProperty is the only member that reads one without
	 * a null check.
	 */
	private EsmPropertyList		m_propertyList		= null;

	/* public */	public EsmQueryDocument()
	{
		super("QueryDocument");
	}

	/* public */ public EsmQueryDocument(
								String query,
								EsmServiceType serviceType,
								EsmPropertyList propertyList)
	{
		super("QueryDocument");
		// A null query string still produces an EsmQuery, which serializes as an empty Query
		// element.
		m_query = new EsmQuery(query);
		m_serviceType = serviceType;
		m_propertyList= propertyList;
	}

	/* public */ public EsmQueryDocument(
								String query,
								EsmServiceType serviceType,
								EsmPropertyList propertyList,
								EsmExcludeList excludeList)
	{
		super("QueryDocument");
		m_query = new EsmQuery(query);
		m_serviceType = serviceType;
		m_propertyList= propertyList;
		m_excludeList = excludeList;
	}

	/* public */	public EsmQueryDocument(Document document)
	{
		super("QueryDocument");
		fromW3cDocument(document);
	}

	/* public */	public EsmQueryDocument(Element query)
	{
		super("QueryDocument");
		fromW3cElement(query);
	}

	/* public */	public void fromW3cElement(Element queryDocument)
	{
		Node			node;

		// Children may come in any order, and unknown names, including text nodes named "#text",
		// are skipped. If a name repeats, the last one wins. Fields with no matching child keep
		// their current values.
		super.fromW3cElement(queryDocument);

		for (	node = queryDocument.getFirstChild();
				node != null;
				node = node.getNextSibling()) {
			// Query Element
			if (node.getNodeName().equals("Query"))
				m_query = new EsmQuery((Element) node); 
			// ServiceType Element
			else if (node.getNodeName().equals("ServiceType"))
				m_serviceType = new EsmServiceType((Element) node); 
			// PropertyList Element
			else if (node.getNodeName().equals("PropertyList"))
				m_propertyList = new EsmPropertyList((Element) node); 
			// ExcludeList Element
			else if (node.getNodeName().equals("ExcludeList"))
				m_excludeList = new EsmExcludeList((Element) node);
		}
	}

	/* public (EsmDocument) */	public Document toW3cDocument(
								float version,
								Locale locale,
								int parameters)
	{
		EsmQueryDocument clone = null;
		
		try {
			// The work is done on a deep copy made by clone, with the clone flag set to true. If
			// cloning fails, null is returned instead of a document.
			clone = (EsmQueryDocument) this.clone();
		}
		catch (CloneNotSupportedException e) {
			// Unlikely Ever to Occur
		}
		if (clone != null)
			return clone.toW3cDocument(version, locale, parameters, true);
		else
			return null;
	}

	/* protected (EsmDocument) */	protected Document toW3cDocument(
								float version,
								Locale locale,
								int parameters,
								boolean clone)
	{
		Document		dom;
		Element			queryDocument;

		// Launch Base Routine
		dom = super.toW3cDocument(
								version,
								locale,
								parameters,
								clone);

		// Document Element
		queryDocument = dom.getDocumentElement();

		// PropertyList Child
		if (m_propertyList != null)
			queryDocument.appendChild(
								m_propertyList.toW3cElement(
											dom,
											version,
											locale,
											parameters,
											clone));

		// Query Child
		if (m_query != null)
			queryDocument.appendChild(
								m_query.toW3cElement(
											dom,
											version,
											locale,
											parameters,
											clone));

		// ServiceType Child
		if (m_serviceType != null)
			queryDocument.appendChild(
								m_serviceType.toW3cElement(
											dom,
											version,
											locale,
											parameters,
											clone));

		// ExcludeList Child
		if (m_excludeList != null)
			queryDocument.appendChild(
								m_excludeList.toW3cElement(
											dom,
											version,
											locale,
											parameters,
											clone));
		
		// Elements are appended in the order PropertyList, Query, ServiceType, ExcludeList.
		// Because fromW3cElement matches children by name, this order reads back the same.
		return dom;
	}

	/* public */	public String getQuery()
	{
		// Returns null both when no query object exists and when the query object holds no string.
		if (m_query != null)
			return m_query.getQuery();
		else
			return null;
	}

	/* public */	public void setQuery(String query)
	{
		m_query = new EsmQuery(query);
	}

	/* public */	public void setQuery(EsmQuery query)
	{
		m_query = query;
	}

	/* public */	public EsmServiceType getServiceType()
	{
		return m_serviceType;
	}

	/* private */	private void setServiceType(EsmServiceType serviceType)
	{
		m_serviceType = serviceType;
	}

	/* public */	public EsmProperty getProperty(String identityId)
	{
		// Throws NullPointerException when no property list is set.
		return m_propertyList.getProperty(identityId);
	}

	/* public */	public EsmPropertyList getPropertyList()
	{
		return m_propertyList;
	}

	/* public */	public void setPropertyList(EsmPropertyList propertyList)
	{
		m_propertyList = propertyList;
	}

	/* public */	public EsmExcludeList getExcludeList()
	{
		return m_excludeList;
	}

	/* private */	private void setExcludeList(EsmExcludeList excludeList)
	{
		m_excludeList = excludeList;
	}

	/* public (Object) */	public Object clone() throws CloneNotSupportedException 
	{
		// super.clone copies only the references. The steps below replace each non-null child with
		// its own clone, so the copy can be changed without touching this document.
		EsmQueryDocument queryDoc = null;

		// Duplicate Main Object
		queryDoc = (EsmQueryDocument) super.clone();

		// Duplicate Data Items
		if (m_propertyList != null)
			queryDoc.setPropertyList((EsmPropertyList)m_propertyList.clone());
		if (m_query != null)
			queryDoc.m_query = (EsmQuery) m_query.clone();
		if (m_serviceType != null)
			queryDoc.m_serviceType = (EsmServiceType)m_serviceType.clone();
		if (m_excludeList != null)
			queryDoc.m_excludeList = (EsmExcludeList)m_excludeList.clone();
		return queryDoc;
	}
}
