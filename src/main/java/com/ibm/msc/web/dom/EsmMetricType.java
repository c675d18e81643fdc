package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This is the Java object representation of the XML object MetricType.
 */
public class EsmMetricType implements Cloneable {
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";

	private EsmServiceType m_serviceType = null;
	private String m_id = null;

	public EsmMetricType(String id, EsmServiceType serviceType) {
		super();
		m_id = id;
		m_serviceType = serviceType;
	}

	public EsmMetricType(Element metricType) {
		super();
		fromW3cElement(metricType);
	}
	/**
	 * Sets the object properties based on the W3C MetricType XML element.
	 * EsmMetricType is defined such as:
	 *
	 * <MetricType ID="string">
	 *     <ServiceType ... />
	 * </MetricType>
	 *
	 * @param Element An Element representing used to derive the object properties
	 */
	public void fromW3cElement(Element metricType) {
		// DOM getAttribute returns an empty string, not null, when ID is absent.
		m_id = metricType.getAttribute("ID");
		// Child nodes are scanned for the first ServiceType element, so whitespace text before it
		// is skipped. With no match, the service type is cleared.
		m_serviceType = null;
		for (Node child = metricType.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals("ServiceType")) {
				m_serviceType = new EsmServiceType((Element)child);
				break;
			}
		}
	}
	/**
	 * Converts the object to the associated W3C Element object.
	 * @param document Document
	 * @return Element
	 */
	public Element toW3cElement(Document document, float version, Locale locale, int format) {
		// Passes fromClone as false. Unlike EsmMessageList, no copy is made before serializing.
		return toW3cElement(document, version, locale, format, false);
	}
	/**
	 * Converts the object to the associated W3C Element object.
	 * @param document Document
	 * @return Element
	 */
	protected Element toW3cElement(Document document, float version, Locale locale, int format, boolean fromClone) {
		Element metricType = document.createElement("MetricType");
		metricType.setAttribute("ID", m_id);
		if (m_serviceType != null) {
			metricType.appendChild(m_serviceType.toW3cElement(document, version, locale, format, fromClone));
		}
		return metricType;
	}
	/**
	 * Gets the m_id associated with this instance.
	 *
	 * @return m_id
	 */
	public String getId() {
		return m_id;
	}
	/**
	 * Sets the m_id associated with this instance.
	 *
	 * @param id String
	 */
	public void setId(String id) {
		m_id = id;
	}

	public EsmServiceType getServiceType() {
		return m_serviceType;
	}

	public void setServiceType(EsmServiceType serviceType) {
		m_serviceType = serviceType;
	}
	/**
	 * Create a clone of this object
	 * @return Object
	 * @exception CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException {
		EsmMetricType temp = null;
		// super.clone shares the service type reference, so it is replaced by its own clone to
		// give a deep copy.
		temp = (EsmMetricType)super.clone();
		if (m_serviceType != null) {
			temp.setServiceType((EsmServiceType)m_serviceType.clone());
		}
		return temp;
	}
	/**
	 * Returns a String representation of the content of the object.
	 */
	public String toTraceString() {
		return toTraceString("");
	}
	/**
	 * Returns a String representation of the content of the object.
	 * @param prefix   String to prepend to every output line.
	 */
	protected String toTraceString(String prefix) {
		StringBuffer sb = new StringBuffer();
		String morePrefix = prefix +"    ";


		sb.append(prefix + "EsmServiceType {"+"\r\n");
		// No line break follows the id, so the nested service type trace starts on the same line.
		sb.append(morePrefix+"id (" + m_id +")  ");

		if (m_serviceType != null) {
			sb.append(m_serviceType.toTraceString(morePrefix)+"\r\n");
		}

		sb.append(morePrefix+"toString (" + this.toString() +")"+"\r\n");
		sb.append(prefix + "}");



		return sb.toString();
	}
}
