/*
 * Supplies the display label and description for a metric node, both read from the manageable
 * element held by its MetricNodeId in the navigator's current locale. The label is read once at
 * construction, while the description is looked up again on every call.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.NavAbstractNodeStyle;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.manageableelement.IManageableElement;

public class MetricNodeStyle extends NavAbstractNodeStyle
{
    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
                                           "Licensed Materials - Property of Acme\n\n" +  //$NON-NLS-1$
                                           "(C) Copyright Acme Ltd. 2000, 2010 All Rights Reserved.\n\n" +  //$NON-NLS-1$
                                           "US Government Users Restricted Rights - Use, duplication or\n" +  //$NON-NLS-1$
                                           "disclosure restricted by GSA ADP Schedule Contract with\n" +  //$NON-NLS-1$
                                           "Acme Ltd.\n\n\n";  //$NON-NLS-1$

    private MetricNodeId m_nodeId = null;
    private String m_label = null;

    /**
     * Constructor.
     *
     * @param nodeId the metric node id
     */
    public MetricNodeStyle(MetricNodeId nodeId)
    {
        // The node type from the id goes to the base style, tying this style to "USMI_METRIC"
        // nodes.
        super(nodeId.getNodeType());
        m_nodeId = nodeId;
        IManageableElement me = m_nodeId.getManageableElement();
        // The label is cached here, so later locale or property changes do not alter it; the
        // element must have a DisplayName property.
        m_label = me.getProperty("DisplayName", NavLocale.current()).getDisplayValue(); //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavNodeStyle#getLabel()
     */
    public String getLabel()
    {
        return m_label;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavNodeStyle#getDescriptionLabel()
     */
    public String getDescriptionLabel()
    {
        Property descProp = m_nodeId.getManageableElement().getProperty("Description", NavLocale.current()); //$NON-NLS-1$
        // An element without a Description property yields an empty string rather than null.
        if (descProp != null)
        {
            return descProp.getDisplayValue();
        }
        return ""; //$NON-NLS-1$
    }
}
