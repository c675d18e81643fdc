package com.ibm.usmi.console.navigator.model;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A collection parameter whose value is one of its possible values (a string), such as the
 * filter that a collection is shown with. Its label and description are read, in the request's
 * locale, from the given bundle by their keys; a key the bundle lacks stands as its own text.
 */
public class NavParameter implements INavParameter
{
    private final String m_id;

    private final List<INavValue> m_values;

    private final boolean m_required;

    private final ClassLoader m_loader;

    private final String m_bundle;

    private final String m_labelId;

    private final String m_descriptionId;

    private final Map<String, Object> m_attributes = new HashMap<String, Object>();

    public NavParameter(String id, List<INavValue> possibleValues, boolean required, ClassLoader loader,
        String bundle, String labelId, String descriptionId)
    {
        m_id = id;
        m_values = possibleValues;
        m_required = required;
        m_loader = loader;
        m_bundle = bundle;
        m_labelId = labelId;
        m_descriptionId = descriptionId;
    }

    public String getId()
    {
        return m_id;
    }

    public int getType()
    {
        return INavProperty.STRING;
    }

    public String getLabel()
    {
        return getString(m_labelId);
    }

    public String getDescription()
    {
        return getString(m_descriptionId);
    }

    private String getString(String key)
    {
        try
        {
            Locale locale = NavLocale.current();
            return ResourceBundle.getBundle(m_bundle, locale, m_loader).getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    public Object getMin()
    {
        return null;
    }

    public Object getMax()
    {
        return null;
    }

    /** The first possible value, or null when there is none. */
    public Object getDefault()
    {
        return m_values == null || m_values.isEmpty() ? null : m_values.get(0).getValue();
    }

    public List<INavValue> getPossibleValues()
    {
        return m_values;
    }

    public boolean possibleValuesUrlAddressable()
    {
        return true;
    }

    public boolean isRequired()
    {
        return m_required;
    }

    public boolean isHidden()
    {
        return false;
    }

    public Map<String, Object> getAttributes()
    {
        return m_attributes;
    }
}
