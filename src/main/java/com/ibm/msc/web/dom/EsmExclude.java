package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class EsmExclude implements Cloneable {

    public static final String COPYRIGHT =
            "Licensed Materials - Property of Acme\n5724-I01\n5733-VE1\n5765-G28\n" +
            "(C) Copyright Acme Corp. 2000, 2004.  All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure" +
            "restricted by GSA ADP Schedule Contract with Acme Corp.";

    // The Id of the item to be excluded
    private String m_id = null;
    // The severities that are to be excluded
    private String m_value = null;

    /**
     * Constructor
     * @param id The Id used to exclude an item
     */
    public EsmExclude(String id) {
        m_id = id;
    }

    /**
     * Constructor
     * @param id The Id used to exclude an item
     * @param value The severities used to exclude an item
     */
    public EsmExclude(String id, String value) {
        m_id = id;
        m_value = value;
    }

    /**
     * Constructor for generating an EsmExclude from a W3C document fragment
     * @param exclude The W3C <code>Element</code> to copy into an EsmExclude
     */
    public EsmExclude(Element exclude) {
        fromW3cElement(exclude);
    }

    /**
     * Parse a W3C DOM document fragment
     * @param exclude Document Object Model to parse for EsmExclude 
     */
    public void fromW3cElement(Element exclude) {
        exclude.getNodeName();
        m_id = exclude.getAttribute("ID");
        m_value = exclude.getAttribute("Value");
        // Make sure the value is not set to nothing. If it is nothing
        // then set it to null.
        if (m_value == null || m_value.equals(""))
            m_value = null;
    }

    /**
     * Convert this EsmExclude into a W3C Element
     * @param document The W3C Document Object Model to use to build a new
     *                 DOM Element
     */
    public Element toW3cElement(Document document, float version,
                                Locale locale, int docType) {
        return toW3cElement(document, version, locale, docType, false);
    }

    /**
     * Convert this EsmExclude into a W3C Element
     * @param document The W3C Document Object Model to use to build a new
     *                 DOM Element
     * @param version The response version
     * @param locale The Locale to use
     * @param docType The document type
     * @param isClone A flag to indicate the called object is a clone
     */
    protected Element toW3cElement(Document document, float version,
                                Locale locale, int docType, boolean isClone) {
        Element exclude = document.createElement("Exclude");
        exclude.setAttribute("ID", m_id);
        if (this.m_value != null)
            exclude.setAttribute("Value", m_value);
        return exclude;
    }

    /**
     * Get the EsmExclude Id
     * @return A string denoting the EsmExclude Id
     */
    public String getId() {
        return m_id;
    }

    /**
     * Set the EsmExclude Id
     * @param id The Id used to exclude an item
     */
    public void setId(String id) {
        m_id = id;
    }

    /**
     * Get the EsmExclude Value
     * @return A string denoting the EsmExclude Value
     */
    public String getValue() {
        return m_value;
    }

    /**
     * Set the EsmExclude Value
     * @param value The Value used to exclude an item
     */
    public void setValue(String value) {
        m_value = value;
    }

    /**
     * Checks if the excluded value is the same
     * @param severity The severity value to compare with
     */
    public boolean hasValue(String severity) {
        boolean isEqual = false;
        // Compare the severity with the m_value exclude value
        if (m_value == null)
            isEqual = ( severity == null || severity.equals("All") );
        else isEqual =  m_value.equals(severity);
        return isEqual;
    }

    /**
     * Override of the equals method so that two EsmExcludes with the same id
     * and value are equivalent
     * @param obj The object to compare with
     * @return True or False indicating whether two EsmExcludes are equal
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof EsmExclude) {
            EsmExclude other = (EsmExclude) obj;
            // Check the ids
            if (m_id.equals(other.m_id)) {
                // Now check the exclude values
                if ((m_value == null && other.m_value == null) ||
                    (m_value != null && m_value.equals(other.m_value))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Override the hashCode method so that two EsmExcludes with the same id
     * have the same hashCode
     */
    public int hashCode() {
        return m_id.hashCode();
    }

    /**
     * Clone this EsmExclude. This method copies all Exclude
     * properties.
     * @return A clone of this EsmExclude
     * @exception CloneNotSupportedException If cloning was unsuccessful.
     */
    public Object clone() throws CloneNotSupportedException {
        // The super's method returns a "new" object with all
        // primitive and immutables shallow copied into the new object!
        EsmExclude clone = null;
        clone = (EsmExclude) super.clone();
        return clone;
    }
}
