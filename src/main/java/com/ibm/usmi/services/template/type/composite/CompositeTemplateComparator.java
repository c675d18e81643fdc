package com.ibm.usmi.services.template.type.composite;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;

import java.util.Comparator;

/**
 * This class implements Comparator to compare two RelationshipInstances.
 */
public class CompositeTemplateComparator implements Comparator {

    public CompositeTemplateComparator() {
        super();
    }

    /**
     * This method overrides compare method of Comparator. It compares the Position property of two RelationshipInstances
     * and returns positive, negative or zero to indicate their order. Returns zero if either position is missing.
     * @param o1
     * @param o2
     * @return int
     */
    public int compare(Object o1, Object o2) {
        RelationshipInstance template1 = (RelationshipInstance) o1;
        RelationshipInstance template2 = (RelationshipInstance) o2;
        // A missing property, or one with no value, makes compare return 0, so such instances rank
        // equal to everything. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        Property positionProp1 = template1.getProperty("Position"); //$NON-NLS-1$
        Property positionProp2 = template2.getProperty("Position"); //$NON-NLS-1$

        if (positionProp1 != null && positionProp1.getValueObject() != null && positionProp2 != null && positionProp2.getValueObject() != null) {
            int position1 = Integer.parseInt(positionProp1.getValue());
            int position2 = Integer.parseInt(positionProp2.getValue());
            // For example, positions 5 and 2 give 1, and positions 2 and 5 give -1.
            if (position1 > position2) {
                return 1;
            } else if (position1 == position2) {
                return 0;
            } else {
                return -1;
            }
        }
        return 0;
    }

}
