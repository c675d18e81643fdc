package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * One service type: an id, a navigational id where 0 means none, a label that is either plain text
 * or a resource id with bundle, and an optional subtype id. Equality and hashing use only the id
 * and the subtype.
 */
public class EsmServiceType implements Cloneable {

	public static final String COPYRIGHT = "Licensed Materials - "
			+ "Property of IBM\n" + "5724-I01\n" + "5733-VE1\n" + "5765-G28\n"
			+ "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private int m_navigationalId = 0;

	private String m_id = null;

	private String m_label = null;

	private String m_labelId = null;

	private String m_labelBundle = null;

	private String m_subType = null;

	/***************************************************************************
	 * Constructor for creating with a regular label.
	 **************************************************************************/
	public EsmServiceType(String id, String label, String subType) {
		m_id = id;
		m_label = label;
		m_subType = subType;
	}

	/***************************************************************************
	 * Constructor for creating with a localized label.
	 **************************************************************************/
	public EsmServiceType(String id, String labelId, String labelBundle,
			String subType) {
		m_id = id;
		m_labelId = labelId;
		m_labelBundle = labelBundle;
		m_subType = subType;
	}

	/***************************************************************************
	 * Base EsmServiceType constructor
	 **************************************************************************/
	public EsmServiceType(Element serviceType) {
		fromW3cElement(serviceType);
	}

	/***************************************************************************
	 * Takes the given W3C Element parameter and sets the internal elements of
	 * EsmServiceType.
	 **************************************************************************/
	public void fromW3cElement(Element serviceType) {
		String tag = serviceType.getNodeName();

		// Get the ID from the attributes
		m_id = serviceType.getAttribute("ID");

		String attribute = serviceType.getAttribute("NavigationalID");
		if ((attribute != null) && (!attribute.equals(""))) {
			// A value that is present but not numeric throws NumberFormatException.
			m_navigationalId = Integer.parseInt(attribute);
		} else {
			// Set 0 if the attribute is not present
			m_navigationalId = 0;
		}

		// Get the Label under the serviceType, grab the first node and then
		// value from it
		Node child = serviceType.getFirstChild();
		// The first child element is taken as <Label> without checking its name; whitespace text
		// nodes before it are skipped. An element with no child elements throws here.
		while (!(child instanceof Element)) {
			child = child.getNextSibling();
		}
		Node text = child.getFirstChild();

		// A label with text is read as a plain label. An empty label is read as a localized one.
		if (text != null) {
			// Found a label so save the information
			// Get the extracted label
			m_label = text.getNodeValue();

			// Set these to null
			m_labelId = null;
			m_labelBundle = null;
		} else {
			// The label has no text, so it is a localized label
			// described by its attributes
			Element label = (Element) child;

			// Need to pull the individual attribute values for the label before
			// moving on
			m_label = null;
			// Missing attributes come back as empty strings, so m_labelId is never null on this
			// path and writing takes the attribute branch again.
			m_labelId = label.getAttribute("ResourceID");
			m_labelBundle = label.getAttribute("ResourceBundle");
		}

		// At this node so skip this one and move onto the next sibling
		child = child.getNextSibling();
		while (child != null && !(child instanceof Element)) {
			child = child.getNextSibling();
		}

		// Grab the subtype information if in the XML doc
		if (child != null) {
			// Whatever element follows the label is taken as <SubType> without checking its name.
			Element subType = (Element) child;
			m_subType = subType.getAttribute("ID");
		} else // No <SubType> set this to null
		{
			m_subType = null;
		}
	}

	public Element toW3cElement(Document document, float version, Locale locale,
			int docType) {
		return toW3cElement(document, version, locale, docType, false);
	}

	protected Element toW3cElement(Document document, float version,
			Locale locale, int docType, boolean isClone) {
		// Handle any backleveling of the data based on doctype and
		// version of XML document being created
		fixParameters(version, docType);

		// ///////////////////////////////////////////////////////////////
		// * Create <ServiceType> Element with ID and Navigation IDs
		// ///////////////////////////////////////////////////////////////
		Element serviceType = document.createElement("ServiceType");
		// fixParameters above changes this object itself: for docType 3 it clears the navigational
		// id. This is why the list documents write from a clone. A navigational id of 0 is not
		// written, and reading an element without the attribute gives 0 back.
		serviceType.setAttribute("ID", m_id);

		// For backlevels particularly, there should be no NavigationalID
		// attribute, so it is not written at all.
		if (m_navigationalId != 0)
			serviceType.setAttribute("NavigationalID", Integer
					.toString(m_navigationalId));

		// ///////////////////////////////////////////////////////////////
		// Build <Label> node and its information
		// ///////////////////////////////////////////////////////////////
		Element child = document.createElement("Label");

		// Check to see what type of data to load Text Data or Attributes
		if (m_labelId != null) {
			// Create XML Document format with items under <Label>
			child.setAttribute("ResourceID", m_labelId);
			// A resource id takes precedence over plain text. The constructors, the setters and
			// the parser each leave only one label form set.
			child.setAttribute("ResourceBundle", m_labelBundle);
		} else {
			// Create XML format label data as PCDATA items
			Text text = document.createTextNode(m_label);
			child.appendChild(text);
		}
		// Load Label onto <ServiceType> element
		serviceType.appendChild(child);

		// ///////////////////////////////////////////////////////////////
		// Append <Subtype> information
		// ///////////////////////////////////////////////////////////////
		// Add SubType information if available
		if (m_subType != null) {
			// With no subtype, no <SubType> element is written, and reading that back gives a null
			// subtype.
			child = document.createElement("SubType");
			child.setAttribute("ID", m_subType);

			// Add Subtype to <ServiceType> information
			serviceType.appendChild(child);
		}

		return serviceType;
	}

	/***************************************************************************
	 * Get the unique id for this data object
	 **************************************************************************/
	public String getId() {
		return m_id;
	}

	/***************************************************************************
	 * Set the unique ID for this data object
	 **************************************************************************/
	public void setId(String id) {
		m_id = id;
	}

	/***************************************************************************
	 * Get the navigational id for this data object
	 **************************************************************************/
	public int getNavigationalId() {
		return m_navigationalId;
	}

	/***************************************************************************
	 * Set the navigational id for this data object
	 **************************************************************************/
	public void setNavigationalId(int navigationalId) {
		m_navigationalId = navigationalId;
	}

	/***************************************************************************
	 * Get the label for this list item.
	 **************************************************************************/
	public String getLabel() {
		return m_label;
	}

	/***************************************************************************
	 * Set the label for this list item.
	 **************************************************************************/
	public void setLabel(String label) {
		m_label = label;
		m_labelId = null;
		// Setting either label form clears the other, so exactly one form stays active.
		m_labelBundle = null;
	}

	/***************************************************************************
	 * Get the label Id to use as the resource id for this list item.
	 **************************************************************************/
	public String getLabelResourceId() {
		return m_labelId;
	}

	/***************************************************************************
	 * Get the label Id to use as the resource bundle for this list item.
	 **************************************************************************/
	public String getLabelResourceBundle() {
		return m_labelBundle;
	}

	/***************************************************************************
	 * Set the label using an Id and bundle for localization.
	 **************************************************************************/
	public void setLabel(String labelId, String labelBundle) {
		m_label = null;
		m_labelId = labelId;
		m_labelBundle = labelBundle;
	}

	/***************************************************************************
	 * Get the sub type Id for this data object
	 **************************************************************************/
	public String getSubTypeId() {
		return m_subType;
	}

	/***************************************************************************
	 * Set the sub type Id for this data object
	 **************************************************************************/
	public void setSubTypeId(String subType) {
		m_subType = subType;
	}

	/***************************************************************************
	 * Use the id and sub type to determine uniqueness
	 **************************************************************************/
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		// Are they the same type
		if (obj instanceof EsmServiceType) {
			// Ids are compared with equals, so m_id must not be null. Subtypes are equal when both
			// are null or both hold equal strings.
			EsmServiceType serviceType = (EsmServiceType) obj;

			// Compare ID's first, then the Subtype information
			if ((m_id.equals(serviceType.m_id))
					&& ((m_subType == null && serviceType.m_subType == null) || (m_subType != null && m_subType
							.equals(serviceType.m_subType))))
				return true;
		}
		return false;
	}

	/***************************************************************************
	 * Get a hashcode value for this object
	 **************************************************************************/
	public int hashCode() {
		// Adds the id hash and the subtype hash, consistent with equals. With no subtype it is
		// just the id's hash. The id must not be null.
		int result = m_id.hashCode();
		if (m_subType != null) {
			result += m_subType.hashCode();
		}
		return result;
	}

	/***************************************************************************
	 * Creates a shallow copy of this object.
	 **************************************************************************/
	public Object clone() throws CloneNotSupportedException {
		EsmServiceType serviceType = null;
		// A shallow copy is enough because every field is either a String, which cannot change, or
		// an int.
		serviceType = (EsmServiceType) super.clone();

		return (serviceType);
	}

	/***************************************************************************
	 * Handle backleveling info here
	 **************************************************************************/
	private void fixParameters(float version, int docType) {
		// Only docType 3 changes anything. It clears the navigational id, so no NavigationalID
		// attribute is written. The version argument is not used here.
		switch (docType) {
		case 3:
			m_navigationalId = 0;
			break;
		default:
			break;
		}
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();

		// Log the id String
		sb.append("  EsmServiceType Id: " + m_id);

		sb.append("  SubType: " + m_subType);

		return sb.toString();
	}

	public String toTraceString() {
		return toTraceString("");
	}

	protected String toTraceString(String padding) {
		StringBuffer sb = new StringBuffer();
		String paddingPlus = padding + "    ";

		sb.append(padding + "EsmServiceType {\r\n");
		sb.append(paddingPlus + "id (" + m_id + ")  ");
		sb.append("label (" + m_label + ")  ");
		sb.append("labelId (" + m_labelId + ")  ");
		sb.append("labelBundle (" + m_labelBundle + ")  ");
		sb.append("subType (" + m_subType + ")\r\n");
		sb.append(padding + "}");

		return sb.toString();
	}

}
