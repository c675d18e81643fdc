package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Unlike the related type list, the element name is kept in m_tagName, so this class can write
 * lists under different tag names.
 */
public class EsmServiceTypeList implements Cloneable {

	public static final String COPYRIGHT = "Licensed Materials - "
			+ "Property of IBM\n" + "5724-I01\n" + "5733-VE1\n" + "5765-G28\n"
			+ "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private String m_tagName = null;

	private EsmServiceType[] m_serviceTypes = null;

	public EsmServiceTypeList(String tagName) {
		m_tagName = tagName;
	}

	public EsmServiceTypeList(String tagName, EsmServiceType[] serviceTypes) {
		m_tagName = tagName;
		m_serviceTypes = serviceTypes;
	}

	/***************************************************************************
	 * EsmServiceTypeList constructor
	 **************************************************************************/
	public EsmServiceTypeList(Element typeList) {
		fromW3cElement(typeList);
	}

	/***************************************************************************
	 * Takes the given W3C Element parameter and sets the internal elements of
	 * EsmServiceTypeList.
	 **************************************************************************/
	public void fromW3cElement(Element typeList) {
		// Remember the tag name of the list element
		m_tagName = typeList.getNodeName();

		// Two cases - either there are <ServiceTypes> under the parent tag
		// or there is just one. That gives array the size of 1.
		// Only bad case would be that there is nothing in parent key tag
		// so m_serviceTypes would be NULL
		NodeList nList = typeList.getChildNodes();
		// The element's own name is stored above, so writing reproduces the same tag. Only element
		// children are read; whitespace text between them is skipped.
		int count = 0;
		for (int i = 0; i < nList.getLength(); i++) {
			if (nList.item(i) instanceof Element) count++;
		}

		// An element with no children leaves the array null rather than empty.
		if (count > 0) {
			// Allocate memory
			m_serviceTypes = new EsmServiceType[count];

			for (int i = 0, j = 0; i < nList.getLength(); i++) {
				if (nList.item(i) instanceof Element) {
					m_serviceTypes[j++] = new EsmServiceType((Element) nList.item(i));
				}
			}
		} else {
			// No data under parent key tag, so set to null
			m_serviceTypes = null;
		}
	}

	public Element toW3cElement(Document document, float version, Locale locale,
			int docType) {
		// No clone is made here, so with docType 3 the service types in this list have their
		// navigational ids reset to 0.
		return toW3cElement(document, version, locale, docType, false);
	}

	protected Element toW3cElement(Document document, float version,
			Locale locale, int docType, boolean isClone) {
		// m_tagName must be set before writing. Every constructor sets it.
		Element typeList = document.createElement(m_tagName);

		// If there is more than one <ServiceType> then will cycle out
		// all of them, otherwise it will be creating one with 1st element
		if (m_serviceTypes != null) {
			for (int i = 0; i < m_serviceTypes.length; i++)
				typeList.appendChild(m_serviceTypes[i].toW3cElement(document,
						version, locale, docType, isClone));
			return typeList;
		} else
		// In case there is nothing inside of tag
		// just return it alone
		{
			return typeList;
		}
	}

	public String getTagName() {
		return m_tagName;
	}

	public void setTagName(String tagName) {
		m_tagName = tagName;
	}

	public EsmServiceType[] getServiceTypes() {
		return m_serviceTypes;
	}

	public void setServiceTypes(EsmServiceType serviceType) {
		m_serviceTypes = new EsmServiceType[] { serviceType };
	}

	public void setServiceTypes(EsmServiceType[] serviceTypes) {
		m_serviceTypes = serviceTypes;
	}

	public int size() {
		if (m_serviceTypes != null) {
			return m_serviceTypes.length;
		} else {
			return 0;
		}
	}

	/***************************************************************************
	 * clone function to override the parent clone. This function is needed so
	 * that the contained elements are cloned too.
	 **************************************************************************/
	public Object clone() throws CloneNotSupportedException {
		EsmServiceTypeList serviceTypeList = null;
		// super.clone shares the array. A new array of cloned entries replaces it, so the two
		// lists never share entries. The tag name String is shared because it cannot change.
		serviceTypeList = (EsmServiceTypeList) super.clone();

		if (m_serviceTypes != null) {
			EsmServiceType[] servTypes = new EsmServiceType[m_serviceTypes.length];
			// Get each item from m_serviceTypes, clone them and then push the
			// array
			for (int i = 0; i < m_serviceTypes.length; i++) {
				servTypes[i] = (EsmServiceType) m_serviceTypes[i].clone();
			}
			serviceTypeList.setServiceTypes(servTypes);
		}

		return serviceTypeList;
	}

	public String toTraceString() {
		return toTraceString("");
	}

	protected String toTraceString(String padding) {
		StringBuffer sb = new StringBuffer();
		String paddingPlus = padding + "    ";

		sb.append(padding + "EsmServiceTypeList {\r\n");
		sb.append(paddingPlus + "tagName (" + m_tagName + ")\r\n");
		if (m_serviceTypes != null) {
			for (int i = 0; i < m_serviceTypes.length; i++) {
				sb.append(m_serviceTypes[i].toTraceString(paddingPlus) + "\r\n");
			}
		}
		sb.append(paddingPlus + "toString (" + toString() + ")\r\n");
		sb.append(padding + "}");

		return sb.toString();
	}

}
