/*
 * Builds the table of metric definitions shown by the live data widget, along with the drill-down
 * collections behind it. The public list constructor parses string object IDs, looks up the
 * manageable elements and wraps each one as a MetricDefinitionMeNode. Following the "Members" hint
 * calls getCollection, which uses the private constructor to build a new collection from either a
 * group's members or the live data nodes fetched for the chosen node. The table has a name column
 * and a description column. The chosen column set is loaded from and saved to column persistence
 * under one fixed key, and restored descriptors are rebuilt from bytes through
 * newTableColumnDescriptor.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.metric.ILiveDataNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MetricDefinitionCollection extends NavCollectionAdapter implements INavTableColumnConstructor {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor Inc. 2000, 2010 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor Inc.\n\n\n";

    /**
     * The collection column id for the model column's name
     */
    public static final String NAME_COLUMN_ID = "DisplayName";

    /**
     * The collection column id for the model column's description
     */
    public static final String DESCRIPTION_COLUMN_ID = "MetricDescription";

    /**
     * Static key shared by every instance, so every metric definition table, top level or drilled
     * into, loads and saves the same column layout.
     */
    private static final String COLUMN_PERSISTENCE_KEY = "LIVE_DATA_METRIC_DEFINITION_TABLE";

    private String m_label;

    private List<INavTableColumnDescriptor> m_columns;

    /**
     * Each target must parse as a long, or Long.parseLong throws NumberFormatException. A null
     * list, an empty list or a null lookup result gives a collection with no nodes that still gets
     * the localized label.
     */
    public MetricDefinitionCollection(List<String> targets) {

        if (targets != null) {
            ArrayList<Long> oids = new ArrayList<Long>();
            for (String target : targets) {
                oids.add(Long.parseLong(target));
            }
            if (oids.size() > 0) {
                List<IManageableElement> mes = UsmiService.ManageableElement.getByID(oids);
                if (mes != null) {
                    for (IManageableElement me : mes) {
                        addNode(new MetricDefinitionMeNode(me));
                    }
                }
            }
        }

        m_label = LiveDataStringFetcher.getString("LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL", NavLocale.current());
    }

    /**
     * Unlike the other constructors, this one leaves m_label null until setLabel is called.
     */
    public MetricDefinitionCollection(INavigationHint navHint) {
        super(navHint);
    }

    /**
     * Takes a raw list of mixed objects: live data nodes and manageable elements are wrapped in
     * the matching node type, and anything else is dropped silently. The label is the name of the
     * node that was drilled into.
     */
    private MetricDefinitionCollection(String label, List nodes) {
        m_label = label;
        for (int i = 0; i < nodes.size(); i++) {
            Object node = nodes.get(i);
            if (node instanceof ILiveDataNode) {
                addNode(new MetricDefinitionLiveDataNode((ILiveDataNode) node));
            } else if (node instanceof IManageableElement) {
                addNode(new MetricDefinitionMeNode((IManageableElement) node));
            }
        }
    }

    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {

        // Value type 31 for the name and 0 for the description both map to a string filter in
        // LiveDataTableColumnDescriptor.getFilterDescriptor.
        ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>(3);

        cols.add(new LiveDataTableColumnDescriptor(NAME_COLUMN_ID, 31));
        cols.add(new LiveDataTableColumnDescriptor(DESCRIPTION_COLUMN_ID, 0));

        return cols;
    }

    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        // The defaults are the full available set, so a reset shows both columns.
        return getAvailableTableColumnDescriptors();
    }

    @Override
    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        // An empty list is treated the same as no list, so an empty choice falls back first to
        // persistence and then to all available columns. A non-empty result is cached until
        // setTableColumnDescriptors replaces it.
        if (m_columns == null || m_columns.size() == 0) {

            m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
            if (m_columns == null || m_columns.size() == 0) {
                m_columns = getAvailableTableColumnDescriptors();
            }
        }

        return m_columns;
    }

    @Override
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
        m_columns = columns;

        // Stores the choice under the shared key, so a later instance with no cached columns picks
        // it up in getTableColumnDescriptors.
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);

        if (notifyListeners) {
            fireCollectionColumnsChanged(columns);
        }
    }

    @Override
    public String getLabel() {
        return m_label;
    }

    public void setLabel(String label) {
        m_label = label;
    }

    @Override
    public List<INavigationHint> getNavigationHints(List<INavNode> nodes) throws NavException {

        // Hints are offered only for exactly one selected MetricDefinitionNode; an empty
        // selection, a multiple selection or any other node type gets an empty list.
        if (nodes != null && nodes.size() == 1) {
            INavNode node = nodes.get(0);
            if (node instanceof MetricDefinitionNode)
                return node.getNavigationHints();
        }

        return new ArrayList<INavigationHint>(0);
    }

    @Override
    public INavCollection getCollection(final List<INavNode> originNodes, final INavigationHint navigationHint, final INavCollectionAttributes collectionAttributes) throws NavException {
        // navigationHint must not be null. Only the "Members" hint on exactly one origin node
        // builds a child collection; every other case falls through and returns null.
        if (navigationHint.getId().equals("Members")) {
            if (originNodes != null && originNodes.size() == 1) {
                INavNode originNode = originNodes.get(0);

                if (originNode instanceof MetricDefinitionLiveDataNode) {
                    MetricDefinitionLiveDataNode metricDefn = (MetricDefinitionLiveDataNode) originNode;
                    ILiveDataNode liveDataNode = metricDefn.getLiveDataNode();

                    // Children of a live data node are looked up by its program path and MOID. For
                    // a non-group manageable element, the path is null and the element's object ID
                    // is used instead.
                    List<ILiveDataNode> children = UsmiService.LiveData.getLiveDataTargetMetricNodes(liveDataNode.getProgramPath(), NavLocale.current(), liveDataNode.getMOID());
                    return new MetricDefinitionCollection(((MetricDefinitionNodeId) metricDefn.getNodeId()).getName(), children);
                } else if (originNode instanceof MetricDefinitionMeNode) {
                    MetricDefinitionMeNode metricDefn = (MetricDefinitionMeNode) originNode;

                    // A group drills into its member elements, which the private constructor wraps
                    // as MetricDefinitionMeNode rows.
                    if (metricDefn.isGroup()) {
                        List<IManageableElement> mes = metricDefn.getMembersOfGroup();
                        return new MetricDefinitionCollection(((MetricDefinitionNodeId) metricDefn.getNodeId()).getName(), mes);
                    }

                    List<ILiveDataNode> liveDataNodes = UsmiService.LiveData.getLiveDataTargetMetricNodes(null, NavLocale.current(), metricDefn.getOID());
                    return new MetricDefinitionCollection(((MetricDefinitionNodeId) metricDefn.getNodeId()).getName(), liveDataNodes);

                }
            }
        }

        return null;
    }

    @Override
    public List<INavNode> getAllNodes() {
        List<INavNode> allNodes = super.getAllNodes();

        // Sorts in place the list the superclass returns; the nodes must be mutually comparable,
        // or Collections.sort throws ClassCastException.
        Collections.sort(allNodes);

        return allNodes;
    }

    @Override
    public INavTableColumnDescriptor newTableColumnDescriptor(final byte[] byteArray) {
        // Used when persisted columns are restored; the byte-array constructor rereads the message
        // key and sets the label again from it.
        return new LiveDataTableColumnDescriptor(byteArray);
    }

}
