package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class represents the <Parameter> element of the SDD XML schema.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class Parameter extends DisplayableElement
{
    /**
     * The default value of the <Parameter> element.
     */
    private String m_defaultValue = null;

    /**
     * Whether the Parameter is marked as sensitive.
     */
    private boolean m_sensitive = false;

    /**
     * The user given value for the Parameter.
     */
    private String m_value = null;

    /**
     * The Parameter constructor.
     *
     * @param id the unique id of the new Parameter.
     */
    public Parameter(String id)
    {
        // The id is stored as the inherited display name, so getParameterId and getDisplayName
        // always agree.
        setDisplayName(id);
    }

    /**
     * Returns the id of the parameter.
     *
     * @return the parameterId of the parameter.
     */
    public String getParameterId()
    {
        return getDisplayName();
    }

    /**
     * Returns true if the parameter is set to be sensitive.
     *
     * @return the sensitive
     */
    public boolean isSensitive()
    {
        // This is false unless setSensitive(true) was called.
        return m_sensitive;
    }

    /**
     * Sets the sensitive attribute of the parameter.
     *
     * @param sensitive the sensitive to set
     */
    public void setSensitive(boolean sensitive)
    {
        m_sensitive = sensitive;
    }

    /**
     * Returns the default value of the parameter.
     *
     * @return the defaultValue
     */
    public String getDefaultValue()
    {
        return m_defaultValue;
    }

    /**
     * Sets the default value for this parameter.
     *
     * @param defaultValue the defaultValue to set
     */
    public void setDefaultValue(String defaultValue)
    {
        m_defaultValue = defaultValue;
    }

    /**
     * Returns the user given value, related to this Parameter.
     *
     * @return the user given value, related to this Parameter.
     */
    public String getValue()
    {
        // Null until setValue is called, even when a default value exists. This getter does not
        // fall back to getDefaultValue.
        return m_value;
    }

    /**
     * Sets the value for this Parameter.
     *
     * @param value the user given value to set.
     */
    public void setValue(String value)
    {
        m_value = value;
    }
}
