package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds the entries of one <RelatedTypeList> element as an array. A null array and an empty array
 * both mean no entries, and size() reports 0 for either.
 */
public class EsmRelatedTypeList implements Cloneable {

	public static final String COPYRIGHT = "Licensed Materials - "
			+ "Property of IBM\n" + "5724-I01\n" + "5733-VE1\n" + "5765-G28\n"
			+ "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private EsmRelatedType[] m_relatedTypes = null;

	public EsmRelatedTypeList() {
	}

	public EsmRelatedTypeList(EsmRelatedType relatedType) {
		m_relatedTypes = new EsmRelatedType[] { relatedType };
	}

	public EsmRelatedTypeList(EsmRelatedType[] relatedTypes) {
		// The caller's array is kept as is, not copied, so later changes to it show up in this
		// list.
		m_relatedTypes = relatedTypes;
	}

	/***************************************************************************
	 * EsmRelatedtypeList constructor
	 **************************************************************************/
	public EsmRelatedTypeList(Element typeList) {
		fromW3cElement(typeList);
	}

	/***************************************************************************
	 * Takes the given W3C Element parameter and sets the internal elements of
	 * EsmRelatedTypeList.
	 **************************************************************************/
	public void fromW3cElement(Element typeList) {
		// Two cases - either there are <RelatedTypes> under the
		// <RelatedTypeList>
		// or there is just one. That gives array the size of 1.
		// Only bad case would be that there is nothing in <RelatedTypeList>
		// so m_relatedTypes would be NULL
		NodeList nList = typeList.getChildNodes();
		// Only element children are read; indentation text or comments between entries are
		// skipped.
		int count = 0;
		for (int i = 0; i < nList.getLength(); i++) {
			if (nList.item(i) instanceof Element) count++;
		}

		// An element with no children leaves the array null rather than empty.
		if (count > 0) {
			// Allocate memory
			m_relatedTypes = new EsmRelatedType[count];

			for (int i = 0, j = 0; i < nList.getLength(); i++) {
				if (nList.item(i) instanceof Element) {
					m_relatedTypes[j++] = new EsmRelatedType((Element) nList.item(i));
				}
			}
		} else {
			// No data under <RelatedTypeList>, so set to null
			m_relatedTypes = null;
		}
	}

	/***************************************************************************
	 * Builds the element from a clone so that this object is not changed.
	 **************************************************************************/
	public Element toW3cElement(Document document, float version, Locale locale,
			int docType) {
		EsmRelatedTypeList clone = null;
		try {
			// Writing is done on a deep copy, so the entries passed to the writers are never this
			// object's own. If cloning throws, null is returned instead of an element.
			clone = (EsmRelatedTypeList) clone();
		} catch (CloneNotSupportedException e) {
			// should not happen
		}

		if (clone != null)
			return clone.toW3cElement(document, version, locale, docType, true);
		else
			return null;
	}

	protected Element toW3cElement(Document document, float version,
			Locale locale, int docType, boolean isClone) {
		// With no entries an empty <RelatedTypeList/> is still returned, never null.
		Element typeList = document.createElement("RelatedTypeList");

		// If there is more than one <RelatedType> then will cycle out
		// all of them, otherwise it will be creating one with 1st element
		if (m_relatedTypes != null) {
			for (int i = 0; i < m_relatedTypes.length; i++)
				typeList.appendChild(m_relatedTypes[i].toW3cElement(document,
						version, locale, docType, isClone));
			return typeList;
		} else
		// In case there is nothing inside of <RelatedTypeList> tag
		// just return it alone
		{
			return typeList;
		}
	}

	public EsmRelatedType getRelatedType(String id) {
		EsmRelatedType relatedType = null;

		// It may happen that list is empty
		if (m_relatedTypes != null) {
			for (int i = 0; i < m_relatedTypes.length; i++) {
				// The first entry with a matching id wins. A null id never matches, so it returns
				// null. Every entry must have a non-null id for this comparison.
				if (m_relatedTypes[i].getId().equals(id)) {
					// Get the object and break out of the loop
					relatedType = m_relatedTypes[i];
					break;
				}
			}
		}

		// Just return what was found (if anything)
		return relatedType;
	}

	public EsmRelatedType[] getRelatedTypes() {
		// Returns the internal array itself, which may be null.
		return m_relatedTypes;
	}

	public void setRelatedTypes(EsmRelatedType relatedType) {
		m_relatedTypes = new EsmRelatedType[] { relatedType };
	}

	public void setRelatedTypes(EsmRelatedType[] relatedTypes) {
		m_relatedTypes = relatedTypes;
	}

	/***************************************************************************
	 * Appends a related type to the end of the list.
	 **************************************************************************/
	public void addRelatedType(EsmRelatedType relatedType) {
		// Make sure there is something there
		if (relatedType != null) {
			// Hold onto old data and flag to allocate memory
			EsmRelatedType[] existing = (EsmRelatedType[]) null;
			int index = 0;

			if (m_relatedTypes != null && m_relatedTypes.length > 0) {
				// Keep track for next load loop
				index = m_relatedTypes.length;
				// Hold the old one
				existing = m_relatedTypes;
			}

			// A null argument is ignored. Otherwise the array grows by exactly one on each add and
			// the old entries are copied over. For example, 3 entries become a new array of length
			// 4 with the new entry at index 3. An array handed in through a setter is never
			// modified.
			m_relatedTypes = new EsmRelatedType[index + 1];

			// Transfer Information
			for (int i = 0; i < index; i++) {
				m_relatedTypes[i] = existing[i];
			}

			// Load up new element into last slot
			m_relatedTypes[index] = relatedType;
		}
	}

	public int size() {
		if (m_relatedTypes != null) {
			return m_relatedTypes.length;
		} else {
			return 0;
		}
	}

	/***************************************************************************
	 * clone function to override the parent clone. This function is needed so
	 * that the contained elements are cloned too.
	 **************************************************************************/
	public Object clone() throws CloneNotSupportedException {
		EsmRelatedTypeList relatedTypeList = null;
		// super.clone shares the array with the original. It is replaced below by a new array of
		// cloned entries, so the two lists never share entries. A null array stays null in the
		// copy.
		relatedTypeList = (EsmRelatedTypeList) super.clone();

		if (m_relatedTypes != null) {
			EsmRelatedType[] relatedTypes = new EsmRelatedType[m_relatedTypes.length];
			// Get each item from m_relatedTypes, clone them and then push the
			// array
			for (int i = 0; i < m_relatedTypes.length; i++) {
				relatedTypes[i] = (EsmRelatedType) m_relatedTypes[i].clone();
			}
			relatedTypeList.setRelatedTypes(relatedTypes);
		}

		return relatedTypeList;
	}

	/***************************************************************************
	 * Formats the data and returns a string for the object.
	 **************************************************************************/
	public String toTraceString() {
		return toTraceString("");
	}

	/***************************************************************************
	 * Formats the data and returns a string for the object.
	 **************************************************************************/
	protected String toTraceString(String padding) {
		StringBuffer sb = new StringBuffer();
		String paddingPlus = padding + "    ";

		sb.append(padding + "EsmRelatedTypeList {\r\n");
		if (m_relatedTypes != null) {
			for (int i = 0; i < m_relatedTypes.length; i++) {
				sb.append(m_relatedTypes[i].toTraceString(paddingPlus) + "\r\n");
			}
		}
		sb.append(paddingPlus + "toString (" + toString() + ")\r\n");
		sb.append(padding + "}");
		return sb.toString();
	}

}
