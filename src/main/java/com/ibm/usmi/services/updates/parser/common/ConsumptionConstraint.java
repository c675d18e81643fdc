/*
 * Describes a consumption requirement on a named property as one amount plus its unit, unlike the
 * minimum and maximum of CapacityConstraint.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class holds details of the CommonDescriptor consumption constraint information.
 *

 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ConsumptionConstraint extends Constraint {
    private String m_unit = null;
    /**
     * Both unit and value are plain strings that stay null until set. Nothing here parses the
     * value or checks it against the unit.
     */
    private String m_value = null;

    public String getUnit() {
        return m_unit;
    }

    public void setUnit(String unit) {
        m_unit = unit;
    }

    public String getValue() {
        return m_value;
    }

    public void setValue(String value) {
        m_value = value;
    }
}
