/*
 * Gives a metric properties node its label and description by asking its MetricPropertiesNodeId on
 * every call, so nothing is cached here and both values follow the current definition properties.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.NavAbstractNodeStyle;

public class MetricPropertiesNodeStyle extends NavAbstractNodeStyle
{
    private MetricPropertiesNodeId m_nodeId = null;

    /**
     * Constructor.
     *
     * @param nodeId the metric properties node id
     */
    public MetricPropertiesNodeStyle(MetricPropertiesNodeId nodeId)
    {
        // The base style receives "USMI_METRIC_PROPERTIES" from the id.
        super(nodeId.getNodeType());
        m_nodeId = nodeId;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavNodeStyle#getLabel()
     */
    public String getLabel()
    {
        return m_nodeId.getName();
    }
    
    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavNodeStyle#getDescriptionLabel()
     */
    public String getDescriptionLabel()
    {
        return m_nodeId.getDescription();
    }

}
