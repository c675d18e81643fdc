package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Summation Document
 * <!ELEMENT SummationDocument (Summation?)>
 * Summation
 * 		Contains summarized information for a Summary request.
 **/
public class EsmSummationDocument extends EsmDocument
	implements Cloneable 
{
	public final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";

	// data members
	private EsmSummation m_summation = null;

	/**
	 * empty constructor
	 * <p>
	 * constructed without a root element reference
	 * 
	 * @see EsmSummation
	 **/
	public EsmSummationDocument()
	{
		super("SummationDocument");
	}

	/**
	 * constructor with {@link EsmSummation} root element reference.
	 * 
	 * @see EsmSummation
	 **/
	public EsmSummationDocument(EsmSummation newSummation)
	{
		super("SummationDocument");

		m_summation = newSummation;
	}

	/**
	 * constructor with W3C Document object reference
	 * 
	 * @see EsmSummation
	 * @see org.w3c.dom.Document
	 **/
	public EsmSummationDocument(Document w3cDocument)
	{
		super("SummationDocument");

		fromW3cDocument(w3cDocument);
	}

	/**
	 * constructor with W3C Element object reference
	 * 
	 * @see EsmSummation
	 * @see org.w3c.dom.Element
	 **/
	public EsmSummationDocument(Element w3cElement)
	{
		super("SummationDocument");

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
			// Every Summation child is read and the last one wins. With no Summation child the
			// field keeps whatever value it had before.
			if (node.getNodeName().equals("Summation"))
			{
				m_summation = new EsmSummation(((Element)node));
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
		EsmSummationDocument esmDoc = null;

		try
		{
			// Serialization works on a deep copy, so the protected overload can run with cloned
			// set and change state without touching this document. If cloning fails the exception
			// is dropped and null is returned.
			esmDoc = ((EsmSummationDocument)clone());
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
	 * allows access to current object to be modified 
	 * prior to serialization
	 * 
	 * @see org.w3c.dom.Document
	 **/
	protected Document toW3cDocument(float vodsVersion, Locale requestLocale, int breakLevel, boolean cloned)
	{
		// The base document is built first because its root element is where the Summation element
		// is appended. With no summation the root stays empty.
		Document w3cDocument = super.toW3cDocument(vodsVersion, requestLocale, breakLevel, cloned);
		Element w3cElement = w3cDocument.getDocumentElement();

		if (m_summation != null)
		{
			w3cElement.appendChild(m_summation.toW3cElement(w3cDocument, vodsVersion, requestLocale, breakLevel, cloned));
		}

		return w3cDocument;
	}

	/**
	 * EsmSummation reference accessor method
	 * 
	 * @see EsmSummation
	 **/
	public EsmSummation getSummation()
	{
		return m_summation;
	}

	/**
	 * EsmSummation reference setter method
	 * 
	 * @see EsmSummation
	 **/
	public void setSummation(EsmSummation newSummation)
	{
		m_summation = newSummation;
	}

	/**
	 * EsmSummationDocument clone method
	 * deep cloning of this objects is supported via this method
	 * 
	 * @return Object cloned object of this object
	 * @see java.lang.Object 
	 **/
	public Object clone()
		throws CloneNotSupportedException
	{
		EsmSummationDocument newDocument = null;

		newDocument = ((EsmSummationDocument)super.clone());
		if (m_summation != null)
		{ 
			// Gives the clone its own copy in place of the reference shared after super.clone(),
			// so original and clone never share an EsmSummation.
			newDocument.setSummation( (EsmSummation)m_summation.clone() );
		}

		return newDocument;
	}

}
