/*
 * Describes a capacity requirement on a named property: a unit, hard minimum and maximum values,
 * and a separate recommended range, with the property name kept by Constraint as its display name.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class holds the capacity constraint information.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CapacityConstraint extends Constraint {

    private String m_unit = null;
    /**
     * Limits are kept as strings exactly as given, and nothing here parses them into numbers or
     * checks that the minimum does not exceed the maximum. Each stays null until set.
     */
    private String m_minValue;
    private String m_maxValue;
    
    /**
     * Recommended bounds are stored separately from the hard limits above and are never checked
     * against them or against each other.
     */
    private String m_minRecommendedValue;
    private String m_maxRecommendedValue;

    public String getMaxValue() {
        return m_maxValue;
    }

    public void setMaxValue(String maxValue) {
        m_maxValue = maxValue;
    }

    public String getMinValue() {
        return m_minValue;
    }

    public void setMinValue(String minValue) {
        m_minValue = minValue;
    }

    public String getUnit() {
        return m_unit;
    }

    public void setUnit(String unit) {
        m_unit = unit;
    }

    /**
     * @return the maxRecommendedValue
     */
    public String getMaxRecommendedValue() {
        return m_maxRecommendedValue;
    }

    /**
     * @param maxRecommendedValue
     *            the maxRecommendedValue to set
     */
    public void setMaxRecommendedValue(String maxRecommendedValue) {
        m_maxRecommendedValue = maxRecommendedValue;
    }
    
    /**
     * @return the minRecommendedValue
     */
    public String getMinRecommendedValue() {
        return m_minRecommendedValue;
    }

    /**
     * @param minRecommendedValue
     *            the minRecommendedValue to set
     */
    public void setMinRecommendedValue(String minRecommendedValue) {
        m_minRecommendedValue = minRecommendedValue;
    }
}
