package com.ibm.usmi.console.navigator.model;

/**
 * A key and its string value, as the context menu service parameters hold them.
 */
public class NavKeyValue
{
    private final String m_key;
    private final String m_value;

    public NavKeyValue(String key, String value)
    {
        m_key = key;
        m_value = value;
    }

    public String getKey()
    {
        return m_key;
    }

    public String getStringValue()
    {
        return m_value;
    }
}
