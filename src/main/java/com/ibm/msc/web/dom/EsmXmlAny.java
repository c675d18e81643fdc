package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This object is an abstraction of a XMLAny W3C element
 * that can contain any W3C Element.
 * <pre>
 * <!ELEMENT XMLAny (?) >
 * </pre>
 *
 * 	&lt;XMLAny&gt;
 * 		( W3C XML Element )
 * 	&lt;/XMLAny&gt;
 **/
public class EsmXmlAny implements Cloneable {
	public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";

	private Element m_w3cElement = null;

	/**
	 * Constructor to initialize data for a W3C XML Element.
	 *
	 * @param id identifier, not stored
	 * @param xmlW3cElement contained W3C XML Element
	 **/
	public EsmXmlAny(String id, Element xmlW3cElement) {
		m_w3cElement = xmlW3cElement;
	}

	/**
	 * constructor
	 **/
	public EsmXmlAny(Element xmlAnyW3cElement) {
		fromW3cElement(xmlAnyW3cElement);
	}

	public void fromW3cElement(Element xmlAnyW3cElement) {
		// Only the first element child is kept; leading text or comment nodes are skipped.
		Node firstNode = xmlAnyW3cElement.getFirstChild();
		while (firstNode != null && firstNode.getNodeType() != Node.ELEMENT_NODE)
			firstNode = firstNode.getNextSibling();
		if (firstNode != null)
			m_w3cElement = (Element) firstNode;
		else
			m_w3cElement = null;
	}

	public Element toW3cElement(Document w3cDocument, float vodsVersion,
			Locale requestLocale, int breakLevel) {
		// Passes cloned as false because nothing is modified before output here.
		return toW3cElement(w3cDocument, vodsVersion, requestLocale, breakLevel, false);
	}

	protected Element toW3cElement(Document w3cDocument, float vodsVersion,
			Locale requestLocale, int breakLevel, boolean cloned) {
		Element w3cElement = w3cDocument.createElement("XMLAny");

		if (m_w3cElement != null) {
			// importNode deep-copies the element into the target document, so the stored element
			// stays untouched and may belong to another document.
			Element importNode = (Element) w3cDocument.importNode(m_w3cElement, true);
			w3cElement.appendChild(importNode);
		}

		return w3cElement;
	}

	/**
	 * W3C Element accessor
	 **/
	public Element getW3cElement() {
		return m_w3cElement;
	}

	/**
	 * W3C Element imported copy accessor
	 **/
	public Element getW3cElement(Document w3cDocument) {
		Element element = null;

		if (m_w3cElement != null) {
			element = (Element) w3cDocument.importNode(m_w3cElement, true);
		}

		return element;
	}

	/**
	 * W3C Element mutator
	 **/
	public void setElement(Element xmlAnyW3cElement) {
		m_w3cElement = xmlAnyW3cElement;
	}

	public Object clone() throws CloneNotSupportedException {
		EsmXmlAny newObject = null;

		// Shallow copy: the clone holds the same Element reference as the original.
		newObject = ((EsmXmlAny) super.clone());

		return newObject;
	}

}
