package com.ibm.usmi.console.navigator.model;

/**
 * Descriptor implementing Boolean type column filtering, such as "isolated A-ES agents node == true".
 *
 */
public class NavFilterBooleanDescriptor extends NavAbstractFilterDescriptor
{
    /**
     * Instantiates a new nav filter boolean descriptor.
     *
     * @param id the id
     * @param valueType the value type
     */
    public NavFilterBooleanDescriptor(String id, int valueType)
    {
        // A null resource type is passed to formatPropertyId when the expression is built.
        this(id, null, valueType);
    }

    /**
     * Instantiates a new nav filter boolean descriptor.
     *
     * @param id the id
     * @param resourceType the resource type
     * @param valueType the value type
     */
    public NavFilterBooleanDescriptor(String id, String resourceType, int valueType)
    {
        super(id, valueType);
        m_resourceType = resourceType;
        // Without an explicit value the filter matches true.
        m_value = true;
    }

    /**
     * Instantiates a new nav filter boolean descriptor.
     *
     * @param id the id
     * @param valueType the value type
     * @param value the value
     */
    public NavFilterBooleanDescriptor(String id, int valueType, boolean value)
    {
        this(id, null, valueType, value);
    }

    /**
     * Instantiates a new nav filter boolean descriptor.
     *
     * @param id the id
     * @param resourceType the resource type
     * @param valueType the value type
     * @param value the value
     */
    public NavFilterBooleanDescriptor(String id, String resourceType, int valueType, boolean value)
    {
        super(id, valueType);
        m_resourceType = resourceType;
        m_value = value;
    }

    /**
     * Sets the resource type.
     *
     * @param resourceType the new resource type
     */
    public void setResourceType(String resourceType)
    {
        m_resourceType = resourceType;
    }

    /*
     * Build the filter expression for this descriptor; empty if not active.
     */
    public String getFilterExpression()
    {
        StringBuilder buffer = new StringBuilder();
        // An inactive filter yields an empty string, not null. An active one yields the formatted
        // id, then == and the value as a quoted string 'true' or 'false'.
        if (isActive())
        {
            buffer.append(formatPropertyId(getId(), m_resourceType));
            buffer.append(" == '");
            buffer.append(m_value ? "true" : "false");
            buffer.append("'");
        }
        // The result is never null, even when the filter is inactive.
        return buffer.toString();
    }

    /*
     * Build the search expression for this descriptor.
     */
    public String getSearchExpression(String match)
    {
        // Boolean searching is not supported.
        return null;
    }

    /**
     * Get the value of this filter attribute.
     *
     * @return boolean    true if a attribute value should match, false if not.
     */
    public boolean getValue()
    {
        return m_value;
    }

    /**
     * Set the value of this filter attribute.
     *
     * @param value true if value should be included in table.
     */
    public void setValue(boolean value)
    {
        m_value = value;
    }

    //=================================================================
    //  Member Variables
    //=================================================================
    private String m_resourceType;
    private boolean m_value;

}
