package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Wraps at most one EsmServiceTypeList under the document root.
 */
public class EsmServiceTypeListDocument extends EsmDocument implements
		Cloneable {

	public static final String COPYRIGHT = "Licensed Materials - "
			+ "Property of IBM\n" + "5724-I01\n" + "5733-VE1\n" + "5765-G28\n"
			+ "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private EsmServiceTypeList m_serviceTypeList = null;

	public EsmServiceTypeListDocument() {
		super("RelatedTypeListDocument");
	}

	public EsmServiceTypeListDocument(EsmServiceTypeList serviceTypeList) {
		super("RelatedTypeListDocument");
		m_serviceTypeList = serviceTypeList;
	}

	public EsmServiceTypeListDocument(Document document) {
		super("RelatedTypeListDocument");
		fromW3cDocument(document);
	}

	public EsmServiceTypeListDocument(Element element) {
		super("RelatedTypeListDocument");
		fromW3cElement(element);
	}

	/***************************************************************************
	 * Takes the given W3C Element parameter and sets the internal elements of
	 * EsmServiceTypeListDocument.
	 **************************************************************************/
	public void fromW3cElement(Element root) {
		super.fromW3cElement(root);

		// Only a child named exactly ServiceTypeList is parsed, whatever tag the list was built
		// with. If there are several, the last one wins. If there is none, the earlier list is
		// kept.
		Node child = root.getFirstChild();
		while (child != null) {
			if (child.getNodeName().equals("ServiceTypeList"))
				m_serviceTypeList = new EsmServiceTypeList((Element) child);

			child = child.getNextSibling();
		}
	}

	/***************************************************************************
	 * Builds the document from a clone so that this object is not changed.
	 **************************************************************************/
	public Document toW3cDocument(float version, Locale locale, int docType) {
		EsmServiceTypeListDocument clone = null;
		try {
			// Writing works on a deep copy because a service type written with docType 3 clears
			// its own navigational id. The copy keeps this document's values intact. If cloning
			// throws, null is returned.
			clone = (EsmServiceTypeListDocument) clone();
		} catch (CloneNotSupportedException e) {
			// should not happen
		}

		if (clone != null)
			return clone.toW3cDocument(version, locale, docType, true);
		else
			return null;
	}

	protected Document toW3cDocument(float version, Locale locale, int docType,
			boolean isClone) {
		// The list is appended after the base content. A list whose tag name is not
		// ServiceTypeList is written under its own name but is skipped when read back.
		Document document = super.toW3cDocument(version, locale, docType,
				isClone);

		/** Get a reference to the root (top) element of the XML doc **/
		Element root = document.getDocumentElement();

		// There can be 0 or 1 service type list inside XML document
		if (m_serviceTypeList != null) {
			// Get the w3c version data to load
			Element typeList = m_serviceTypeList.toW3cElement(document,
					version, locale, docType, isClone);
			// Add the list to document
			root.appendChild(typeList);
		}

		return (document);
	}

	public EsmServiceTypeList getServiceTypeList() {
		return m_serviceTypeList;
	}

	public void setServiceTypeList(EsmServiceTypeList serviceTypeList) {
		m_serviceTypeList = serviceTypeList;
	}

	/***************************************************************************
	 * clone function to override the parent clone. This function is needed so
	 * that the contained list is cloned too.
	 **************************************************************************/
	public Object clone() throws CloneNotSupportedException {
		EsmServiceTypeListDocument serviceTypeListDoc = null;
		// The base clone copies the list reference. It is replaced by a cloned list, so the copy
		// and the original share no service types.
		serviceTypeListDoc = (EsmServiceTypeListDocument) super.clone();

		if (m_serviceTypeList != null) {
			serviceTypeListDoc
					.setServiceTypeList((EsmServiceTypeList) m_serviceTypeList
							.clone());
		}

		return serviceTypeListDoc;
	}

	public String toTraceString() {
		return toTraceString("");
	}

	protected String toTraceString(String padding) {
		StringBuffer sb = new StringBuffer();
		String paddingPlus = padding + "    ";

		sb.append(padding + "EsmServiceTypeListDocument {\r\n");
		if (m_serviceTypeList != null) {
			sb.append(m_serviceTypeList.toTraceString(paddingPlus) + "\r\n");
		}
		sb.append(paddingPlus + "toString (" + toString() + ")\r\n");
		sb.append(padding + "}");

		return sb.toString();
	}
}
