/*
 * Adds an integer priority to the resource constraints inherited from ResourceConstraintContainer.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Alternatives are collected in
 * {@link com.ibm.usmi.services.updates.parser.common.AlternativeContainer}.
 *
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class Alternative extends ResourceConstraintContainer {

    /**
     * Starts at 1 and accepts any int, including zero and negatives, since setPriority does no
     * range check.
     */
    private int m_priority = 1;

    public int getPriority() {
        return m_priority;
    }

    public void setPriority(int priority) {
        m_priority = priority;
    }

}
