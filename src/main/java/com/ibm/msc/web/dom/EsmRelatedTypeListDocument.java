package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Wraps at most one EsmRelatedTypeList under the document root.
 */
public class EsmRelatedTypeListDocument extends EsmDocument implements
		Cloneable {

	public static final String COPYRIGHT = "Licensed Materials - "
			+ "Property of IBM\n" + "5724-I01\n" + "5733-VE1\n" + "5765-G28\n"
			+ "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private EsmRelatedTypeList m_relatedTypeList = null;

	public EsmRelatedTypeListDocument() {
		super("RelatedTypeListDocument");
	}

	public EsmRelatedTypeListDocument(EsmRelatedTypeList relatedTypeList) {
		super("RelatedTypeListDocument");
		m_relatedTypeList = relatedTypeList;
	}

	public EsmRelatedTypeListDocument(Document document) {
		super("RelatedTypeListDocument");
		fromW3cDocument(document);
	}

	public EsmRelatedTypeListDocument(Element element) {
		super("RelatedTypeListDocument");
		fromW3cElement(element);
	}

	/***************************************************************************
	 * Takes the given W3C Element parameter and sets the internal elements of
	 * EsmRelatedTypeListDocument.
	 **************************************************************************/
	public void fromW3cElement(Element root) {
		super.fromW3cElement(root);

		// Every direct child named RelatedTypeList is parsed, so if there are several the last one
		// wins. If there is none, the list held before this call is kept. Children with other
		// names are skipped.
		Node child = root.getFirstChild();
		while (child != null) {
			if (child.getNodeName().equals("RelatedTypeList"))
				m_relatedTypeList = new EsmRelatedTypeList((Element) child);

			child = child.getNextSibling();
		}
	}

	/***************************************************************************
	 * Builds the document from a clone so that this object is not changed.
	 **************************************************************************/
	public Document toW3cDocument(float version, Locale locale, int docType) {
		EsmRelatedTypeListDocument clone = null;
		try {
			// Writing is done on a deep copy that includes the list and its entries. If cloning
			// throws, null is returned instead of a document.
			clone = (EsmRelatedTypeListDocument) clone();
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
		// The list element is appended after whatever the base document has already placed under
		// the root.
		Document document = super.toW3cDocument(version, locale, docType,
				isClone);

		/** Get a reference to the root (top) element of the XML doc **/
		Element root = document.getDocumentElement();

		// There can be 0 or 1 <RelatedTypeList> inside XML document
		if (m_relatedTypeList != null) {
			// Get the w3c version data to load
			Element typeList = m_relatedTypeList.toW3cElement(document,
					version, locale, docType, isClone);
			// Add the list to document
			root.appendChild(typeList);
		}

		return (document);
	}

	/***************************************************************************
	 * Looks up a related type in the list by its id.
	 **************************************************************************/
	public EsmRelatedType getRelatedType(String id) {
		// A list must be set first. With no list, this call throws NullPointerException rather
		// than returning null.
		return m_relatedTypeList.getRelatedType(id);
	}

	public EsmRelatedTypeList getRelatedTypeList() {
		return m_relatedTypeList;
	}

	public void setRelatedTypeList(EsmRelatedTypeList relatedTypeList) {
		m_relatedTypeList = relatedTypeList;
	}

	/***************************************************************************
	 * clone function to override the parent clone. This function is needed so
	 * that the contained list is cloned too.
	 **************************************************************************/
	public Object clone() throws CloneNotSupportedException {
		EsmRelatedTypeListDocument relatedTypeListDoc = null;
		// The base clone copies the reference to the list. It is swapped for a cloned list, so the
		// copy and the original share no entries.
		relatedTypeListDoc = (EsmRelatedTypeListDocument) super.clone();

		if (m_relatedTypeList != null) {
			relatedTypeListDoc
					.setRelatedTypeList((EsmRelatedTypeList) m_relatedTypeList
							.clone());
		}

		return relatedTypeListDoc;
	}

	/***************************************************************************
	 * Formats the data and returns a string for the object.
	 **************************************************************************/
	public String toTraceString() {
		return toTraceString("");
	}

	protected String toTraceString(String padding) {
		StringBuffer sb = new StringBuffer();
		String paddingPlus = padding + "    ";

		sb.append(padding + "EsmRelatedTypeListDocument {\r\n");
		if (m_relatedTypeList != null) {
			sb.append(m_relatedTypeList.toTraceString(paddingPlus) + "\r\n");
		}
		sb.append(paddingPlus + "toString (" + toString() + ")\r\n");
		sb.append(padding + "}");

		return sb.toString();
	}
}
