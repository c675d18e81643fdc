package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Summation List Document
 * <!ELEMENT SummationListDocument (SummationList?)>
 * SummationList
 * 		Contains the Summation elements of a Summary request.
 **/
public class EsmSummationListDocument extends EsmDocument
	implements Cloneable 
{
	public final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";

	// data members
	private EsmSummationList m_summationList = null;

	/**
	 * empty constructor
	 * constructed without a root element reference
	 * 
	 * @see com.ibm.msc.web.dom.EsmSummationList
	 **/
	public EsmSummationListDocument()
	{
		super("SummationListDocument");
	}

	/**
	 * constructor with {@link EsmSummationList} root element reference.
	 * 
	 * @see com.ibm.msc.web.dom.EsmSummationList
	 **/
	public EsmSummationListDocument(EsmSummationList newSummationList)
	{
		super("SummationListDocument");

		m_summationList = newSummationList;
	}

	/**
	 * constructor with W3C Document object reference
	 * 
	 * @see org.w3c.dom.Document
	 **/
	public EsmSummationListDocument(Document w3cDocument)
	{
		super("SummationListDocument");

		fromW3cDocument(w3cDocument);
	}

	/**
	 * constructor with W3C Element object reference
	 * 
	 * @see EsmSummationList
	 * @see org.w3c.dom.Element
	 **/
	public EsmSummationListDocument(Element w3cElement)
	{
		super("SummationListDocument");

		fromW3cElement(w3cElement);
	}

	/**
	 * deserialize from W3C Element object reference
	 * processes body of root Element object reference
	 * 
	 * @see org.w3c.dom.Element
	 **/
	public void fromW3cElement(Element w3cElement)
	{
		super.fromW3cElement(w3cElement);

		Node node = w3cElement.getFirstChild();
		while (node != null)
		{
			// Each SummationList child replaces the previous one, so the last wins. With none, the
			// existing list is kept.
			if (node.getNodeName().equals("SummationList"))
			{
				m_summationList = new EsmSummationList(((Element)node));
			}
			node = node.getNextSibling();
		}
	}

	/**
	 * serialize to W3C Document object reference
	 * 
	 * @see org.w3c.dom.Document
	 **/
	public Document toW3cDocument(float vodsVersion, Locale requestLocale, int breakLevel)
	{
		EsmSummationListDocument esmDoc = null;

		try
		{
			// Serializes a deep copy so the protected overload, run with cloned set, cannot alter
			// this document. A failed clone yields null.
			esmDoc = ((EsmSummationListDocument)clone());
		}
		catch (CloneNotSupportedException ex)
		{
		}

		if (esmDoc != null)
		{
			return esmDoc.toW3cDocument(vodsVersion, requestLocale, breakLevel, true);
		}

		return null;
	}

	/**
	 * serialize to W3C document object reference
	 * allows access to current object to be modified prior to serialization
	 * 
	 * @see org.w3c.dom.Document
	 **/
	protected Document toW3cDocument(float vodsVersion, Locale requestLocale, int breakLevel, 
		boolean cloned)
	{
		// The base document is built first because its root element receives the SummationList
		// element. With no list the root stays empty.
		Document w3cDocument = super.toW3cDocument(vodsVersion, requestLocale, breakLevel, cloned);
		Element w3cElement = w3cDocument.getDocumentElement();

		if (m_summationList != null)
		{
			w3cElement.appendChild(m_summationList.toW3cElement(w3cDocument, vodsVersion, requestLocale, breakLevel, cloned));
		}

		return w3cDocument;
	}

	/**
	 * EsmSummationList reference accessor method
	 * 
	 * @see com.ibm.msc.web.dom.EsmSummationList
	 **/
	public EsmSummationList getSummationList()
	{
		return m_summationList;
	}

	/**
	 * EsmSummationList reference setter method
	 * 
	 * @see com.ibm.msc.web.dom.EsmSummationList
	 **/
	public void setSummationList(EsmSummationList newSummationList)
	{
		m_summationList = newSummationList;
	}

	/**
	 * EsmSummationListDocument clone method
	 * deep cloning of this objects is supported via this method
	 * 
	 * @return Object cloned object of this object
	 * @see java.lang.Object 
	 **/
	public Object clone()
		throws CloneNotSupportedException
	{
		EsmSummationListDocument newDocument = null;

		newDocument = ((EsmSummationListDocument)super.clone());
		if (m_summationList != null)
		{ 
			// Gives the clone its own deep copy of the list instead of the reference shared after
			// super.clone().
			newDocument.setSummationList( (EsmSummationList)m_summationList.clone() );
		}

		return newDocument;
	}

}
