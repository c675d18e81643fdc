/*
 * Identifies a metric definition's properties node by the definition's resource id alone. Its
 * display name and description are read from the definition on each call. The style class for this
 * node delegates its label and description to these two getters.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.navigator.model.INavNodeId;

public class MetricPropertiesNodeId implements INavNodeId
{
    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
                                           "Licensed Materials - Property of Acme\n\n" +  //$NON-NLS-1$
                                           "(C) Copyright Acme Ltd. 2000, 2010 All Rights Reserved.\n\n" +  //$NON-NLS-1$
                                           "US Government Users Restricted Rights - Use, duplication or\n" +  //$NON-NLS-1$
                                           "disclosure restricted by GSA ADP Schedule Contract with\n" +  //$NON-NLS-1$
                                           "Acme Ltd.\n\n\n";  //$NON-NLS-1$

    private String m_id = null;
    /**
     * Package-visible, unlike m_id; it is read on every getName and getDescription call.
     */
    ResourceInstance m_metricDefinition = null;

    public MetricPropertiesNodeId(ResourceInstance metricDefinition)
    {
        m_metricDefinition = metricDefinition;
        // The unique id is fixed at construction from the resource id, so two ids built for the
        // same definition compare equal.
        m_id = m_metricDefinition.getResourceId();
        
    }

    public String getName()
    {
        Property nameProp = m_metricDefinition.getProperty("DisplayName"); //$NON-NLS-1$
        
        if (nameProp != null)
        {
            return nameProp.getDisplayValue();
        }
        // Without a DisplayName property, the resource id, which is also the unique id, serves as
        // the name.
        return m_metricDefinition.getResourceId();
    }
    
    public String getDescription()
    {
        Property descProp = m_metricDefinition.getProperty("Description"); //$NON-NLS-1$
        
        if (descProp != null)
        {
            return descProp.getDisplayValue();
        }
        // A missing description gives an empty string, never null.
        return ""; //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavNodeId#getNodeType()
     */
    public String getNodeType()
    {
        return "USMI_METRIC_PROPERTIES"; //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavNodeId#getUniqueId()
     */
    public String getUniqueId()
    {
        return m_id;
    }

    /**
     * {@inheritDoc}
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        return m_id.hashCode();
    }

    /**
     * {@inheritDoc}
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        // Any INavNodeId with the same unique id is equal, including ids of other classes.
        return (obj instanceof INavNodeId && getUniqueId().equals(((INavNodeId)obj).getUniqueId()));
    }
}
