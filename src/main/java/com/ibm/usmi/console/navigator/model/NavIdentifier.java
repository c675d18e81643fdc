/*
 * Holds an identifier's id, texts and a changeable attribute map; equality and hashing go by the
 * id alone.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.HashMap;
import java.util.Map;

/**
 * An identifier of a provider, datasource, dataset or item, equal to another of the same id.
 */
public class NavIdentifier implements INavIdentifier
{
    private String m_id;
    private String m_type;
    private String m_label;
    private String m_description;
    /**
     * getAttributes returns this same map, so a caller's changes to it change the identifier.
     */
    private final Map<String, Object> m_attributes = new HashMap<String, Object>();

    public NavIdentifier(String id)
    {
        this(id, null, null, null);
    }

    public NavIdentifier(String id, String type, String label, String description)
    {
        m_id = id;
        m_type = type;
        m_label = label;
        m_description = description;
    }

    public String getId()
    {
        return m_id;
    }

    /**
     * A new id changes equals and hashCode, so an identifier held in a hash set or used as a map
     * key should not get a new id.
     */
    public void setId(String id)
    {
        m_id = id;
    }

    public String getType()
    {
        return m_type;
    }

    public String getLabel()
    {
        return m_label;
    }

    public String getDescription()
    {
        return m_description;
    }

    public Object getAttribute(String key)
    {
        return m_attributes.get(key);
    }

    public void setAttribute(String key, Object value)
    {
        m_attributes.put(key, value);
    }

    public Map<String, Object> getAttributes()
    {
        return m_attributes;
    }

    @Override
    public boolean equals(Object other)
    {
        // Ids are compared as String.valueOf text, so two null ids are equal; type, label,
        // description and attributes are ignored.
        return other instanceof NavIdentifier && String.valueOf(m_id).equals(String.valueOf(((NavIdentifier) other).m_id));
    }

    @Override
    public int hashCode()
    {
        return String.valueOf(m_id).hashCode();
    }
}
