package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Comparator;

/**
 * Implementation of a Comparator&lt;UpdateData&gt;.
 * 
 * Compares two UpdateData objects, using
 *   public int ResourceInstanceVersionComparator.compare(ResourceInstance object1, ResourceInstance object2)
 * to compare the two objects.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class UpdateDataComparator
    implements Comparator<UpdateData>
{
    /**
     * ResourceInstanceVersionComparator
     */
    private final ResourceInstanceVersionComparator m_riVersionComparator = new ResourceInstanceVersionComparator();

    /**
     * Compares two UpdateData objects, using
     *   public int ResourceInstanceVersionComparator.compare(ResourceInstance object1, ResourceInstance object2)
     * to compare the two objects.
     * 
     * @param object1 UpdateData
     * @param object2 UpdateData
     */
    @Override
    public int compare(UpdateData object1, UpdateData object2)
    {
        // Order comes only from the two resource instances, not from the update ids that equals()
        // uses, so this ordering need not agree with equals. For objects built through
        // UpdateData's init, getUpdateRi is never null.
        return m_riVersionComparator.compare(object1.getUpdateRi(), object2.getUpdateRi());
    }
}
