/*
 * Wraps one live data node from the metric service as a row in the metric definition table. The
 * constructor takes the label and description from a MetricDefinitionNodeStyle and stores them as
 * name and description properties. It adds a "Members" drill-in hint only when the wrapped node is
 * not a leaf; the collection answers that hint by fetching the node's child metrics.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.services.metric.ILiveDataNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class MetricDefinitionLiveDataNode extends MetricDefinitionNode {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor Inc. 2000, 2010 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor Inc.\n\n\n";

    private final static String CLASS_NAME = MetricDefinitionLiveDataNode.class.getName();

    private String m_label;

    private ILiveDataNode m_liveDataNode;

    private MetricDefinitionNodeStyle m_nodeStyle;

    private List<INavigationHint> m_navHints;

    private Map<String, INavProperty> m_properties;

    public MetricDefinitionLiveDataNode(ILiveDataNode liveDataNode) {
        super(new MetricDefinitionNodeId(liveDataNode));
        m_liveDataNode = liveDataNode;

        m_nodeStyle = new MetricDefinitionNodeStyle((MetricDefinitionNodeId) getNodeId());

        m_navHints = new ArrayList<INavigationHint>();

        // Because of this check, getDefaultNavigationHint returns the "Members" hint for non-leaf
        // nodes and null for leaf nodes, which have no hints.
        if (!m_liveDataNode.isLeafNode()) {
            // add the drill into link for non-leaf nodes
            m_navHints.add(new LiveDataNavigationHint("Members"));
        }

        m_properties = new HashMap<String, INavProperty>();

        // Failures are logged at SEVERE and then swallowed, so the node is still created, but its
        // label may be null and getProperty may fall through to the superclass.
        try {
            m_label = m_nodeStyle.getLabel();
            LiveDataProperty nameProperty = new LiveDataProperty(new Property(MetricDefinitionCollection.NAME_COLUMN_ID, m_label, 1));
            // Leaf names get value type 0, the same type as the description column; non-leaf names
            // keep the type the property was built with.
            if (m_liveDataNode.isLeafNode()) {
                // treated as a metric
                nameProperty.setValueType(0);
            }
            m_properties.put(MetricDefinitionCollection.NAME_COLUMN_ID, nameProperty);
            m_properties.put(MetricDefinitionCollection.DESCRIPTION_COLUMN_ID, new LiveDataProperty(new Property(MetricDefinitionCollection.DESCRIPTION_COLUMN_ID, m_nodeStyle.getDescriptionLabel(), 1)));

        } catch (Throwable t) {
            if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, CLASS_NAME, "MetricDefinitionLiveDataNode", "Error", t);
        }
    }

    @Override
    public String getLabel() {
        return m_label;
    }

    @Override
    public String getContextChooserSelectedLabel() {
        // The context chooser shows the node's full display path rather than its short label.
        return m_liveDataNode.getDisplayPath();
    }

    @Override
    public INavProperty getProperty(final String id) throws NavException {

        // Name and description come from the local map; any other id is resolved by
        // NavNodeAdapter.
        INavProperty prop = m_properties.get(id);
        if (prop != null)
            return prop;

        return super.getProperty(id);
    }

    @Override
    public INavNodeStyle getNodeStyle() {
        return m_nodeStyle;
    }

    @Override
    public List<INavigationHint> getNavigationHints() throws NavException {
        return m_navHints;
    }

    @Override
    public INavigationHint getDefaultNavigationHint() throws NavException {

        if (m_navHints.size() > 0) {
            return m_navHints.get(0);
        }
        return null;
    }

    public ILiveDataNode getLiveDataNode() {
        return m_liveDataNode;
    }

    @Override
    public boolean isLeafNode() {
        return m_liveDataNode.isLeafNode();
    }

}
