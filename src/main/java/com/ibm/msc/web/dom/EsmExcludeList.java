package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EsmExcludeList implements Cloneable {

    public static final String COPYRIGHT =
            "Licensed Materials - Property of Acme\n5724-I01\n5733-VE1\n5765-G28\n" +
            "(C) Copyright Acme Corp. 2000, 2004.  All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure" +
            "restricted by GSA ADP Schedule Contract with Acme Corp.";

    // Excluded objects defined as an array
    private EsmExclude[] m_excludes = null;

    /**
     * Constructor
     * @param excludes The array of excludes used to exclude objects
     */
    public EsmExcludeList(EsmExclude[] excludes) {
        this.m_excludes = excludes;
    }

    /**
     * Constructor for generating an EsmExcludeList from a W3C document fragment
     * @param excludeList The W3C <code>Element</code> to copy into an EsmExcludeList
     */
    public EsmExcludeList(Element excludeList) {
        fromW3cElement(excludeList);
    }

    /**
     * Parse a W3C DOM document fragment
     * @param excludeList Document Object Model to parse for EsmExcludeList 
     */
    public void fromW3cElement(Element excludeList) {
        NodeList nList = excludeList.getChildNodes();
        int length = 0;
        for (int i=0;i<nList.getLength();i++) {
            if (nList.item(i).getNodeType() == Node.ELEMENT_NODE) length++;
        }
        // If there are child elements
        if (length > 0) {
            this.m_excludes = new EsmExclude[length];
            // Parse each exclude node from the child list
            int j = 0;
            for (int i=0;i<nList.getLength();i++) {
                if (nList.item(i).getNodeType() == Node.ELEMENT_NODE) {
                    this.m_excludes[j++] = new EsmExclude((Element) nList.item(i));
                }
            }
        } else {
            this.m_excludes = null;
        }
    }

    /**
     * Convert this EsmExcludeList into a W3C Element
     * @param document The W3C Document Object Model to use to build a new
     *                 DOM Element
     */
    public Element toW3cElement(Document document, float version,
                                Locale locale, int docType) {
        return toW3cElement(document, version, locale, docType, false);
    }

    /**
     * Convert this EsmExcludeList into a W3C Element
     * @param document The W3C Document Object Model to use to build a new
     *                 DOM Element
     * @param version The response version
     * @param locale The Locale to use
     * @param docType The document type
     * @param isClone A flag to indicate the called object is a clone
     */
    protected Element toW3cElement(Document document, float version,
                                Locale locale, int docType, boolean isClone) {
        Element status = document.createElement("ExcludeList");
        if (this.m_excludes != null) {
            for (int i=0;i<m_excludes.length;i++) {
                status.appendChild(m_excludes[i].toW3cElement(document, version, locale, docType, isClone));
            }
            return status;
        } else return status;
    }

    /**
     * Determine whether an item with a specific Id was excluded
     * @param id The id to look for
     * @return A boolean that indicates whether an item is excluded
     */
    public boolean isExcluded(String id) {
        boolean isFound = false;
        // Loop through the EsmExclude array and see if there is
        // a matching entry.
        if (this.m_excludes != null) {
            for (int i=0;i<m_excludes.length;i++) {
                if (id.equals(m_excludes[i].getId())) {
                    isFound = true;
                    break;
                }
            }
        }
        return isFound;
    }

    /**
     * Determine whether an item with a specific Id was excluded
     * to a specific Value
     * @param id The id used to exclude an item
     * @param value The severity of the item to be excluded
     * @return A boolean that indicates whether an item is excluded
     */
    public boolean isExcludedToValue(String id, String value) {
        boolean isFound = false;
        // Loop through the EsmExclude array and see if there is
        // a matching entry based on id and value.
        if (this.m_excludes != null) {
            for (int i=0;i<m_excludes.length;i++) {
                EsmExclude exclude = m_excludes[i];
                if (exclude.getId().equals(id)) {
                    isFound = exclude.hasValue(value);
                    break;
                }
            }
        }
        return isFound;
    }

    /**
     * Determine whether any of the items are excluded
     * to value other than None
     * @return A boolean that indicates whether an item is excluded
     */
    public boolean areAnyExcluded() {
        boolean isFound = false;
        // Loop through the EsmExclude array and see if any matching entry
        if (this.m_excludes != null) {
            for (int i=0;i<m_excludes.length;i++) {
                EsmExclude exclude = this.m_excludes[i];
                // If the value is not "None", then there is some sort of value
                // specified, so we have something excluded
                String value = exclude.getValue();
                if (value == null || !value.equals("None")) {
                    isFound = true;
                    break;
                }
            }
        }
        return isFound;
    }

    /**
     * Determine whether the current exclude list has more
     * values than the one provided
     * @param excludeList The list to compare with
     * @return A boolean that indicates whether the current exclude list has more exclude
     */
    public boolean excludesMoreThan(EsmExcludeList excludeList) {
        boolean isFound = false;
        // Loop through the EsmExclude array and see if item is excluded
        // in the other list
        if (this.m_excludes != null) {
            for (int i=0;i<m_excludes.length;i++) {
                String id = this.m_excludes[i].getId();
                String value = this.m_excludes[i].getValue();
                // If the value is not "None", then there is some sort of value
                // specified, so we have something excluded
                if (value == null || !value.equals("None")) {
                    // Change null value to denote to all
                    if (value == null) value = "All";
                    // Now get the excludes from the input excludeList
                    if (excludeList == null) {
                        // Since the input excludeList is null, we have more excludes
                        isFound = true;
                        break;
                    } else {
                        // Otherwise, get the matching excludes from the input excludeList
                        EsmExclude check = excludeList.getExclude(id);
                        // If there isn't a match in the input excludeList, then we have
                        // an exclude not found in the input
                        if (check == null) {
                            isFound = true;
                            break;
                        } else {
                            String checkValue = check.getValue();
                            if (checkValue == null) checkValue = "All";
                            // If the check value is "None", then there is something excluded
                            // in the original instance, but the check is "None"
                            if (checkValue.equals("None")) {
                                isFound = true;
                                break;
                            }
                            // Otherwise, if the values match then we do not have more,
                            // but if they do not match
                            if (!value.equals(checkValue)) {
                                // There is something more in the original when the original
                                // is all
                                if (value.equals("All")) {
                                    isFound = true;
                                    break;
                                }
                                // Or we have a subset isFound = false
                            }
                        }
                    }
                } // End if any excluded
            } // End for excluded
        } // End if not null
        return isFound;
    }

    /**
     * Get the matching EsmExclude
     * @param id The Id used to find the matching EsmExclude
     * @return The EsmExclude for this id in the excludes
     */
    public EsmExclude getExclude(String id) {
        EsmExclude matching = null;
        // Loop through the EsmExclude array and see if there is
        // a matching entry.
        if (this.m_excludes != null) {
            for (int i=0;i<m_excludes.length;i++) {
                if (id.equals(m_excludes[i].getId())) {
                    matching = this.m_excludes[i];
                    break;
                }
            }
        }
        return matching;
    }

    /**
     * Get the EsmExcludeList excludes
     * @return An array denoting the EsmExclude array
     */
    public EsmExclude[] getExcludes() {
        return m_excludes;
    }

    /**
     * Set the Excludes list to a single EsmExclude
     * @param exclude The EsmExclude to set
     */
    public void setExcludes(EsmExclude exclude) {
        this.m_excludes = new EsmExclude[1];
        this.m_excludes[0] = exclude;
    }

    /**
     * Set the Excludes list
     * @param excludes The EsmExclude array to set
     */
    public void setExcludes(EsmExclude[] excludes) {
        this.m_excludes = excludes;
    }

    /**
     * Add an EsmExclude to the Excludes list, replacing one with the same id
     * @param exclude The EsmExclude to add
     */
    public void addExclude(EsmExclude exclude) {
        if (exclude != null) {
            // If there are some excludes
            if (this.m_excludes != null && this.m_excludes.length > 0) {
                // Save the current length
                int length = this.m_excludes.length;
                EsmExclude matched = null;
                // Find the matching exclude if one exists
                for (int i=0;i<length;i++) {
                    if (this.m_excludes[i].getId().equals(exclude.getId())) {
                        m_excludes[i] = exclude;
                        matched = exclude;
                        break;
                    }
                }
                // If there was no matching exclude, add the new one
                if (matched == null) {
                    EsmExclude[] temp = this.m_excludes;
                    m_excludes = new EsmExclude[length+1];
                    for (int i=0;i<length;i++) {
                        m_excludes[i] = temp[i];
                    }
                    m_excludes[length] = exclude;
                }
            } else {
                // AddExclude must set first exclude
                this.setExcludes(exclude);
            }
        }
    }

    /**
     * Get the size of the list
     * @return An integer denoting the number of EsmExcludes in the list
     */
    public int size() {
        int size = 0;
        if (this.m_excludes != null) size = m_excludes.length;
        return size;
    }

    /**
     * Clone this EsmExcludeList. This method copies all Exclude
     * properties.
     * Excludes are optional so we do not worry about null excludes
     * @return A clone of this EsmExcludeList
     * @exception CloneNotSupportedException If cloning was unsuccessful.
     */
    public Object clone() throws CloneNotSupportedException {
        // The super's method returns a "new" object with all
        // primitive and immutables shallow copied into the new object!
        EsmExcludeList clone = null;
        // Do the super (Object) clone to get the primitives
        clone = (EsmExcludeList) super.clone();
        // Deep copy any members to the clone.
        if (m_excludes != null) {
            EsmExclude[] localClones = new EsmExclude[this.m_excludes.length];
            for (int i=0;i<this.m_excludes.length;i++) {
                localClones[i] = (EsmExclude) this.m_excludes[i].clone();
            }
            clone.setExcludes(localClones);
        }
        return clone;
    }
}
