/*
 * Wraps a single MetricPropertiesNode as a properties view, built from the metric definition of
 * either a MetricNode or a ThresholdNode. Both constructors take the same steps. That one node
 * also serves as the breadcrumb node and as the source of the collection's label.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;

import java.util.List;

public class MetricPropertiesCollection extends NavCollectionAdapter
{
    public static final String COPYRIGHT = 
        "\n\n" + //$NON-NLS-1$
        "Licensed Materials - Property of Acme\n\n" +  //$NON-NLS-1$
        "(C) Copyright Acme Ltd. 2000, 2010 All Rights Reserved.\n\n" +  //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" +  //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" +  //$NON-NLS-1$
        "Acme Ltd.\n\n\n";  //$NON-NLS-1$
    
    public MetricPropertiesCollection(MetricNode node)
    {
        // Both constructors set collection type 0 and the "PROPERTIES" view type before adding
        // their node.
        setCollectionType(0);
        
        setViewType("PROPERTIES"); //$NON-NLS-1$
        
        MetricPropertiesNode propertiesNode = new MetricPropertiesNode(node.getMetricDefinition());
        addNode(propertiesNode);
        
        // The same node instance that was added is used for the breadcrumb, so both show the same
        // definition.
        setBreadCrumbNode(propertiesNode);
    }
    
    public MetricPropertiesCollection(ThresholdNode node)
    {
        
        setCollectionType(0);
        
        setViewType("PROPERTIES"); //$NON-NLS-1$
        
        MetricPropertiesNode propertiesNode = new MetricPropertiesNode(node.getMetricDefinition());
        addNode(propertiesNode);
        
        setBreadCrumbNode(propertiesNode);
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.usmi.console.navigator.model.NavCollectionAdapter#getLabel()
     */
    public String getLabel()
    {
        List<INavNode> nodes = getAllNodes();
        // Label of the first node, which is the only one the constructors add; a null or empty
        // node list gives an empty string.
        return ((nodes != null) && (nodes.size() > 0)) ? nodes.get(0).getLabel() : "";
    }
}
