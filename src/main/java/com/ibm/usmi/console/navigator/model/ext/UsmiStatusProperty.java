package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavAbstractProperty;

/**
 * A property whose value is a status (value type STATUS), such as a resource's status, access
 * state or the status of one status category.
 */
public class UsmiStatusProperty extends NavAbstractProperty
{
    private String m_label;

    public UsmiStatusProperty(String id, INavStatus status)
    {
        this(id, null, status);
    }

    public UsmiStatusProperty(String id, String label, INavStatus status)
    {
        super(id, status, INavTableColumnDescriptor.STATUS);
        m_label = label;
        setValueStatus(status);
    }

    @Override
    public String getLabel()
    {
        return m_label;
    }
}
