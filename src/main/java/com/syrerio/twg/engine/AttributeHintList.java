package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGStringArray;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
           "(C) Copyright IBM Corp. 1997, 2011 All Rights Reserved.\n\n"+
           "US Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\n"+
           "IBM Corp.\n\n\n")
public class AttributeHintList {
    /** The map is attribute ID to AttributeHint object. */
    private Map attributeHintMap = Collections.synchronizedMap(new HashMap(23));

    private static class AttributeHint {
        private int attrType;
        private DataValue attrValue;
        private String hintString;
    }

    /**
     * Builds one hint per index from three parallel arrays. Each starts with a null value. A
     * repeated ID keeps only its last entry, and null arrays throw NullPointerException.
     */
    public AttributeHintList(String[] attrIDs,
                             int[] attrTypes,
                             String[] hintStrings) {
        if ((attrTypes.length != attrIDs.length) ||
                (hintStrings.length != attrIDs.length)) {
            throw new IllegalArgumentException("Not all parameters have same length");
        }
        for (int i = 0; i < attrIDs.length; i++) {
            AttributeHint aHint = new AttributeHint();
            aHint.attrType = attrTypes[i];
            aHint.hintString = hintStrings[i];
            this.attributeHintMap.put(attrIDs[i], aHint);
        }
    }

    /**
     * Same as the three-array form, but every hint string stays null.
     */
    public AttributeHintList(String [] attrIDs, int [] attrTypes) {
        if (attrTypes.length != attrIDs.length) {
            throw new IllegalArgumentException("Not all parameters have same length");
        }
        for (int i = 0; i < attrIDs.length; i++) {
            AttributeHint aHint = new AttributeHint();
            aHint.attrType = attrTypes[i];
            this.attributeHintMap.put(attrIDs[i], aHint);
        }
    }

    public boolean contains(String attrID) {
        return this.attributeHintMap.containsKey(attrID);
    }

    /**
     * Returns the map's live key view, so removing a key here removes its hint. Iteration must
     * synchronize on the map.
     */
    public Set getAttributeIdSet() {
        return this.attributeHintMap.keySet();
    }

    public int getAttributeType(String attrID) {
        AttributeHint aHint = (AttributeHint) this.attributeHintMap.get(attrID);
        if (aHint != null) {
            return aHint.attrType;
        } else {
            // Callers must treat -1 as "ID not in this list", so no real type may use -1.
            return -1; // -1 - this code means that type is unknown.
        }
    }

    public DataValue getAttributeValue(String attrID) {
        AttributeHint aHint = (AttributeHint) this.attributeHintMap.get(attrID);
        if (aHint != null) {
            return aHint.attrValue;
        } else {
            return null;
        }
    }

    public String getHintString(String attrID) {
        AttributeHint aHint = (AttributeHint) this.attributeHintMap.get(attrID);
        if (aHint != null) {
            return aHint.hintString;
        } else {
            return null;
        }
    }

    /**
     * IDs not already in the list are ignored; this never adds a new hint.
     */
    public void setAttributeValue(String attrID, DataValue newValue) {
        AttributeHint aHint = (AttributeHint) this.attributeHintMap.get(attrID);
        if (aHint != null) {
            aHint.attrValue = newValue;
            this.attributeHintMap.put(attrID, aHint);
        }
    }

    /**
     * Merges into this list all the existing values from another ahl to this
     * list. Only the existing values will be merged and empty ones will be
     * skipped. If a value already exists in this list and is a string array,
     * the union of both string arrays is stored.
     * @param ahl - list where values are taken from
     * @return true if merge was completed successfully and false otherwise
     */
    public boolean mergeValues(AttributeHintList ahl) {
        // Check if lists have same size.
        if (this.attributeHintMap.size() != ahl.attributeHintMap.size()) {
            return false;
        }
        Iterator iter = ahl.attributeHintMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry e = (Map.Entry) iter.next();
            
            AttributeHint aHint = (AttributeHint) this.attributeHintMap.get((String) e.getKey());
            // If aHint is not null then it is safe to pick value from it.
            // and if value does not exist in this ahl then we can use 
            // apposite value from compared ahl.
            if ((aHint != null) && (aHint.attrValue == null)) {
                // Copies null as well, so an ID empty in both lists stays empty.
                AttributeHint tmpHint = (AttributeHint) ahl.attributeHintMap.get((String) e.getKey());
                // Both values will point at the same object so if we make 
                // modification on one of them then it will be reflected 
                // on another automatically. 
                aHint.attrValue = tmpHint.attrValue;
                // Map does not know about modification so we need to 
                // update the map with modified hint.
                this.attributeHintMap.put((String) e.getKey(), aHint);
            // If this attribute is a string array then get all values
            // from it, screen for duplicates and then set union of both
            // string values as an attribute value.
            } else if ((aHint != null) && (aHint.attrValue != null) && 
                    (aHint.attrValue instanceof TWGStringArray)) {
                // The other list's value for this ID is cast to TWGStringArray, so it must hold
                // the same kind of value.
                AttributeHint tmpHint = (AttributeHint) ahl.attributeHintMap.get((String) e.getKey());
                if (tmpHint.attrValue != null) {
                    // Prepare filtering screen.
                    String[] oldStrings = ((TWGStringArray) aHint.attrValue).getValue();
                    StringValueSet oldSet = new StringValueSet(oldStrings, 0, oldStrings.length);
                    String[] newStrings = ((TWGStringArray) tmpHint.attrValue).getValue();
                    StringValueSet newSet = new StringValueSet(newStrings, 0, newStrings.length);
                    // Duplicates are dropped. For example, {a, b} merged with {b, c} gives three
                    // strings a, b and c.
                    StringValueSet resultingSet = StringValueSet.Union(oldSet, newSet);
                    aHint.attrValue = new TWGStringArray(resultingSet.GetValues());
                    // Map does not know about modification so we need to 
                    // update the map with modified hint.
                    this.attributeHintMap.put((String) e.getKey(), aHint);
                }
            }
        }
        return true;
    }
 }
