package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This is the Java object representation of the XML object MetricTypeList.
 */
public class EsmMetricTypeList implements Cloneable {
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Null stands for an empty list, and both data lookups then return false.
	 */
	private EsmMetricType m_metricTypes[] = null;

	public EsmMetricTypeList() {
		super();
	}

    public EsmMetricTypeList(EsmMetricType metricTypes[]) {
        super();
        // Keeps the caller's array. getMetricTypes and setMetricTypes likewise share the array
        // rather than copy it.
        m_metricTypes = metricTypes;
    }

	public EsmMetricTypeList(Element typeList) {
		super();
		fromW3cElement(typeList);
	}
	/**
	 * Sets the object properties based on the W3C MetricTypeList XML element.
	 * Each child element is read as an EsmMetricType.
	 *
	 * @param Element An Element representing used to derive the object properties
	 */
	public void fromW3cElement(Element typeList) {
		NodeList nList = typeList.getChildNodes();
		int count = 0;
		for (int i = 0; i < nList.getLength(); i++) {
			if (nList.item(i) instanceof Element) count++;
		}
		// The array is sized by the child elements; whitespace text between them is skipped. An
		// element with no child elements leaves the array null.
		if (count > 0) {
			m_metricTypes = new EsmMetricType[count];
			int j = 0;
			for (int i = 0; i < nList.getLength(); i++) {
				if (nList.item(i) instanceof Element)
					m_metricTypes[j++] = new EsmMetricType((Element)nList.item(i));
			}
		}
		else {
            m_metricTypes = null;
		}
	}
	/**
	 * Converts the object to the associated W3C Element object.
	 * @param document Document
	 * @return Element
	 */
	public Element toW3cElement(Document document, float version, Locale locale, int format) {
		return toW3cElement(document, version, locale, format, false);
	}
	/**
	 * Converts the object to the associated W3C Element object.
	 * @param document Document
	 * @return Element
	 */
	protected Element toW3cElement(Document document, float version, Locale locale, int format, boolean fromClone) {
		Element typeList = document.createElement("MetricTypeList");

		if (m_metricTypes != null) {
			for (int i = 0; i < m_metricTypes.length; i++) {
				typeList.appendChild(m_metricTypes[i].toW3cElement(document, version, locale, format, fromClone));
			}
			return typeList;
		}
		else {
			return typeList;
		}
	}

	public EsmMetricType[] getMetricTypes() {
		return m_metricTypes;
	}

	public void setMetricTypes(EsmMetricType types[]) {
		m_metricTypes = types;
	}

	/**
	 * Check if this type list includes historical data.
	 * @return boolean
	 */
	public boolean hasHistoricalData() {
		// The match is exact and case-sensitive. Every entry and its id must be non-null, or the
		// comparison throws.
		if (m_metricTypes != null) {
			for (int i = 0; i < m_metricTypes.length; i++) {
				EsmMetricType mType = m_metricTypes[i];
				if (mType.getId().equals("HistoricalData")) {
					return true;
				}
			}
			return false;
		}
		else {
			return false;
		}
	}

	/**
	 * Check if this type list includes real time data.
	 * @return boolean
	 */
	public boolean hasRealTimeData() {
		if (m_metricTypes != null) {
			for (int i = 0; i < m_metricTypes.length; i++) {
				EsmMetricType mType = m_metricTypes[i];
				if (mType.getId().equals("RealTimeData")) {
					return true;
				}
			}
			return false;
		}
		else {
			return false;
		}
	}

	/**
	 * Create a clone of this object
	 * @return Object
	 * @exception CloneNotSupportedException
	 */
    public Object clone() throws CloneNotSupportedException {
        EsmMetricTypeList temp = null;
        temp = (EsmMetricTypeList)super.clone();

        if (m_metricTypes != null) {
            // super.clone shares the array, so a fresh array of cloned entries is set to keep the
            // copy independent.
            EsmMetricType types[] = new EsmMetricType[m_metricTypes.length];
            for (int i=0; i<m_metricTypes.length; i++) {
                types[i] = (EsmMetricType)m_metricTypes[i].clone();
            }
            temp.setMetricTypes(types);
        }
        return temp;
    }
    /**
     * Returns a trace representation of the content of the object.
     */
    public String toTraceString() {
        return toTraceString("");
    }
    /**
     * Returns a trace representation of the content of the object.
     * @param prefix   String to prepend to every output line.
     */
    protected String toTraceString(String prefix) {
        StringBuffer sb = new StringBuffer();
        String morePrefix = prefix +"    ";

        sb.append(prefix + "EsmMetricTypeList {"+"\r\n");

        if (m_metricTypes != null) {
            for (int i=0; i<m_metricTypes.length; i++) {
                sb.append(m_metricTypes[i].toTraceString(morePrefix)+"\r\n");
            }
        }

        sb.append(morePrefix+"toString (" + this.toString() +")"+"\r\n");
        sb.append(prefix + "}");

        return sb.toString();
     }
}
