package com.ibm.usmi.console.navigator.model;

/**
 * A possible value of a filter or parameter: label, value and icon.
 */
public class NavValue implements INavValue
{
    private final String m_label;
    private final Object m_value;
    private final String m_icon;

    public NavValue(String label, Object value, String icon)
    {
        m_label = label;
        m_value = value;
        m_icon = icon;
    }

    /** A value without an icon. */
    public NavValue(String label, Object value)
    {
        this(label, value, null);
    }

    public String getLabel()
    {
        return m_label;
    }

    public Object getValue()
    {
        return m_value;
    }

    public String getIcon()
    {
        return m_icon;
    }
}
