package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class EsmId implements Cloneable {

    public static final String COPYRIGHT =
            "Licensed Materials - Property of Acme\n5724-I01\n5733-VE1\n5765-G28\n" +
            "(C) Copyright Acme Corp. 2000, 2004.  All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure" +
            "restricted by GSA ADP Schedule Contract with Acme Corp.";

    // Unique identifier
    private String m_id = null;
    // Value (used for entities that have numeric values)
    private long m_value = 0;
    // Label
    private String m_label = null;
    // Label resource identifier
    private String m_labelId = null;
    // Label resource bundle identifier
    private String m_labelBundle = null;

    /**
     * Constructor
     * @param id The unique identifer
     * @param label The label for the id
     */
    public EsmId(String id, String label) {
        m_id = id;
        m_label = label;
    }

    /**
     * Constructor
     * @param id The unique identifer
     * @param labelId The label resource Id.
     * @param labelBundle The label resource bundle Id.
     */
    public EsmId(String id, String labelId, String labelBundle) {
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
    }

    /**
     * Constructor
     * @param id The unique identifier
     * @param label The label for the id
     * @param value The long value for the id
     */
    public EsmId(String id, String label, long value) {
        m_id = id;
        m_label = label;
        m_value = value;
    }

    /**
     * Constructor
     * @param id The unique identifier
     * @param labelId The label resource Id.
     * @param labelBundle The label resource bundle Id.
     * @param value The long value for the id
     */
    public EsmId(String id, String labelId, String labelBundle, long value) {
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        m_value = value;
    }

    /**
     * Constructor for generating an EsmId from a W3C document fragment
     * @param id The W3C <code>Element</code> to copy into an EsmId
     */
    public EsmId(Element id) {
        fromW3cElement(id);
    }

    /**
     * Parse the W3C document fragment
     * @param id The W3C <code>Element</code> to copy into an EsmId
     */
    public void fromW3cElement(Element id) {
        id.getNodeName();
        m_id = id.getAttribute("ID");
        String value = id.getAttribute("Value");
        if (value == null || value.equals("")) {
            m_value = 0;
        } else {
            m_value = Long.parseLong(value);
        }
        Node child = id.getFirstChild();
        while (child != null && child.getNodeType() != Node.ELEMENT_NODE) {
            child = child.getNextSibling();
        }
        if (child == null) {
            m_label = null;
            m_labelId = null;
            m_labelBundle = null;
            return;
        }
        Node labelValue = child.getFirstChild();
        // Plain text label, otherwise a localized label given by resource ids
        if (labelValue != null) {
            m_label = labelValue.getNodeValue();
            m_labelId = null;
            m_labelBundle = null;
        } else {
            Element label = (Element) child;
            m_label = null;
            m_labelId = label.getAttribute("ResourceID");
            m_labelBundle = label.getAttribute("ResourceBundle");
        }
    }

    /**
     * Convert this EsmId into a W3C Element
     * @param document The W3C Document Object Model to use to build a new
     *                 DOM Element
     */
    public Element toW3cElement(Document document, float version,
                                Locale locale, int docType) {
        return toW3cElement(document, version, locale, docType, false);
    }

    /**
     * Convert this EsmId into a W3C Element
     * @param document The W3C Document Object Model to use to build a new
     *                 DOM Element
     * @param version The response version
     * @param locale The Locale to use
     * @param docType The document type
     * @param isClone A flag to indicate the called object is a clone
     */
    protected Element toW3cElement(Document document, float version,
                                Locale locale, int docType, boolean isClone) {
        Element id = document.createElement("Id");
        id.setAttribute("ID", m_id);
        id.setAttribute("Value", Long.toString(m_value));
        Element label = document.createElement("Label");
        // Generate the localized label
        if (m_labelId != null) {
            label.setAttribute("ResourceID",m_labelId);
            label.setAttribute("ResourceBundle",m_labelBundle);
        } else {
            Text namelabel = document.createTextNode(m_label);
            label.appendChild(namelabel);
        }
        id.appendChild(label);
        return id;
    }

    /**
     * Get the EsmId unique identifier
     * @return A string denoting the EsmId identifier
     */
    public String getId() {
        return m_id;
    }

    /**
     * Set the EsmId unique identifier
     * @param id The unique identifier for this object
     */
    public void setId(String id) {
        m_id = id;
    }

    /**
     * Get the EsmId value
     * @return A long value for this object 
     */
    public long getValue() {
        return m_value;
    }

    /**
     * Set the EsmId long value
     * @param value A long value for this object
     */
    public void setValue(long value) {
        m_value = value;
    }

    /**
     * Get the EsmId label
     * @return A string denoting the EsmId label
     */
    public String getLabel() {
        return m_label;
    }

    /**
     * Set the EsmId label
     * @param label A label (not localized) of the EsmId
     */
    public void setLabel(String label) {
        m_label = label;
        m_labelId = null;
        m_labelBundle = null;
    }

    /**
     * Get the EsmId Label Resource Id
     * @return The resource Id used to find the EsmId Label
     */
    public String getLabelResourceId() {
        return m_labelId;
    }

    /**
     * Get the EsmId Label Resource Bundle Id
     * @return The resource bundle Id used to find the EsmId Label
     */
    public String getLabelResourceBundle() {
        return m_labelBundle;
    }

    /**
     * Set the label resource identifiers
     * @param labelId The label resource identifier
     * @param labelBundle The label resource bundle
     */
    public void setLabel(String labelId, String labelBundle) {
        m_label = null;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
    }

    /**
     * Override of the equals method so that two EsmIds with the same id
     * are equivalent
     * @param obj The object to compare with
     * @return True or False indicating whether two Ids are equal
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof EsmId) {
            EsmId other = (EsmId) obj;
            if (m_id.equals(other.m_id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Override the hashCode method so that two EsmIds with the same id
     * have the same hashCode
     */
    public int hashCode() {
        return m_id.hashCode();
    }

    /**
     * Clone this EsmId. This method copies all Id properties.
     * @return A clone of this EsmId
     * @exception CloneNotSupportedException If cloning was unsuccessful.
     */
    public Object clone() throws CloneNotSupportedException {
        // The super's method returns a "new" object with all
        // primitive and immutables shallow copied into the new object!
        EsmId clone = null;
        clone = (EsmId) super.clone();
        return clone;
    }

    /**
     * Returns the string value of this EsmId
     * @return String value of this class
     */
    public String toTraceString() {
        return toTraceString("");
    }

    /**
     * Returns the string value of this EsmId
     * @param padding The string used to position class
     * @return String value of this class
     */
    protected String toTraceString(String padding) {
        StringBuffer sb = new StringBuffer();
        String subPadding = padding + "    ";
        sb.append(padding + "EsmId {\r\n");
        sb.append(subPadding + "id (" + m_id + ")  ");
        sb.append("value (" + m_value + ")  ");
        sb.append("label (" + m_label + ")  ");
        sb.append("labelId (" + m_labelId + ")  ");
        sb.append("labelBundle (" + m_labelBundle + ")  ");
        sb.append(padding + "}");

        return sb.toString();
    }
}
