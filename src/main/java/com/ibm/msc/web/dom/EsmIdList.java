package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class EsmIdList implements Cloneable {

    public static final String COPYRIGHT =
            "Licensed Materials - Property of Acme\n5724-I01\n5733-VE1\n5765-G28\n" +
            "(C) Copyright Acme Corp. 2000, 2004.  All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure" +
            "restricted by GSA ADP Schedule Contract with Acme Corp.";

    // Tag name to use 
    private String m_tagName = "IdList";
    // Id items defined as an array
    private EsmId[] m_ids = null;

    /**
     * Constructor
     * @param tagName A tag as the sub-element name
     */
    public EsmIdList(String tagName) {
        m_tagName = tagName;
    }

    /**
     * Constructor
     * @param tagName Name of the tag to use for the list
     * @param ids The array of EsmIds
     */
    public EsmIdList(String tagName, EsmId[] ids) {
        m_tagName = tagName;
        m_ids = ids;
    }

    /**
     * Constructor
     * @param ids The array of EsmIds
     */
    public EsmIdList(EsmId[] ids) {
        m_ids = ids;
    }

    /**
     * Constructor for generating an EsmIdList from a W3C document fragment
     * @param idList The W3C <code>Element</code> to copy into an EsmIdList
     */
    public EsmIdList(Element idList) {
        fromW3cElement(idList);
    }

    /**
     * Parse a W3C DOM document fragment
     * @param idList Document Object Model to parse for EsmIdList 
     */
    public void fromW3cElement(Element idList) {
        m_tagName = idList.getNodeName();
        NodeList nList = idList.getChildNodes();
        int length = 0;
        for (int i=0;i<nList.getLength();i++) {
            if (nList.item(i) instanceof Element) length++;
        }
        // If there are child elements
        if (length > 0) {
            this.m_ids = new EsmId[length];
            // Parse each id node from the child list
            for (int i=0, j=0;i<nList.getLength();i++) {
                if (nList.item(i) instanceof Element) {
                    this.m_ids[j++] = new EsmId((Element) nList.item(i));
                }
            }
        } else {
            this.m_ids = null;
        }
    }

    /**
     * Convert this EsmIdList into a W3C Element
     * @param document The W3C Document Object Model to use to build a new
     *                 DOM Element
     */
    public Element toW3cElement(Document document, float version,
                                Locale locale, int docType) {
        return toW3cElement(document, version, locale, docType, false);
    }

    /**
     * Convert this EsmIdList into a W3C Element
     * @param document The W3C Document Object Model to use to build a new
     *                 DOM Element
     * @param version The response version
     * @param locale The Locale to use
     * @param docType The document type
     * @param isClone A flag to indicate the called object is a clone
     */
    protected Element toW3cElement(Document document, float version,
                                Locale locale, int docType, boolean isClone) {
        Element idList = document.createElement(m_tagName);
        if (this.m_ids != null) {
            for (int i=0;i<m_ids.length;i++) {
                idList.appendChild(m_ids[i].toW3cElement(document, version, locale, docType, isClone));
            }
            return idList;
        } else return idList;
    }

    /**
     * Get the EsmIdList tag name to use to represent a list of IDs
     * @return A string denoting the tag name
     */
    public String getTagName() {
        return this.m_tagName;
    }

    /**
     * Set the EsmIdList tag name to use to represent a list of IDs
     * @param tagName The tag name to use to represent a list of IDs
     */
    public void setTagName(String tagName) {
        this.m_tagName = tagName;
    }

    /**
     * Get the matching EsmId
     * @param id The Id used to find the matching EsmId
     * @return The EsmId for this Id in the Ids
     */
    public EsmId getId(String id) {
        EsmId matching = null;
        // Loop through the EsmId array and see if there is
        // a matching entry.
        if (this.m_ids != null) {
            for (int i=0;i<m_ids.length;i++) {
                if (id.equals(m_ids[i].getId())) {
                    matching = this.m_ids[i];
                    break;
                }
            }
        }
        return matching;
    }

    /**
     * Get the EsmIdList Ids
     * @return An array denoting the EsmId array
     */
    public EsmId[] getIds() {
        return this.m_ids;
    }

    /**
     * Set the EsmIdList Ids to a single EsmId
     * @param id The EsmId to set
     */
    public void setIds(EsmId id) {
        this.m_ids = new EsmId[1];
        this.m_ids[0] = id;
    }

    /**
     * Set the EsmIdList Ids
     * @param ids The EsmId array
     */
    public void setIds(EsmId[] ids) {
        this.m_ids = ids;
    }

    /**
     * Get the size of the list
     * @return An integer denoting the number of EsmIds in the list
     */
    public int size() {
        int size = 0;
        if (this.m_ids != null) {
            size = m_ids.length;
        }
        return size;
    }

    /**
     * Clone this EsmIdList. This method copies all Id properties.
     * EsmIds are optional so we do not worry about null EsmIds.
     * @return A clone of this EsmIdList
     * @exception CloneNotSupportedException If cloning was unsuccessful.
     */
    public Object clone() throws CloneNotSupportedException {
        // The super's method returns a "new" object with all
        // primitive and immutables shallow copied into the new object!
        EsmIdList clone = null;
        // Do the super (Object) clone to get the primitives
        clone = (EsmIdList) super.clone();
        // Deep copy any members to the clone.
        if (m_ids != null) {
            EsmId[] localClones = new EsmId[this.m_ids.length];
            for (int i=0;i<this.m_ids.length;i++) {
                localClones[i] = (EsmId) this.m_ids[i].clone();
            }
            clone.setIds(localClones);
        }
        return clone;
    }

}
