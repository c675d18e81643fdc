/*
 * Lists live data metric definitions as a sortable table with name and description columns, and
 * supports drilling down from one definition into its children. The public no-argument constructor
 * loads the top-level metric nodes for the current locale. getCollection answers the "Members"
 * hint on a single MetricDefinitionLiveDataNode: it fetches the child nodes under that node's
 * program path and returns them, through the private constructor, as a new collection labelled
 * with the parent's name. Column choices are cached in memory and stored through
 * UsmiTableColumnPersistence under one fixed key.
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
import java.util.Locale;

public class MetricViewDefinitionCollection extends NavCollectionAdapter implements INavTableColumnConstructor
{
    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
                                           "Licensed Materials - Property of Acme\n\n" +  //$NON-NLS-1$
                                           "(C) Copyright Acme Ltd. 2000, 2010 All Rights Reserved.\n\n" +  //$NON-NLS-1$
                                           "US Government Users Restricted Rights - Use, duplication or\n" +  //$NON-NLS-1$
                                           "disclosure restricted by GSA ADP Schedule Contract with\n" +  //$NON-NLS-1$
                                           "Acme Ltd.\n\n\n";  //$NON-NLS-1$

    public static final String NAME_COLUMN_ID = "DisplayName";  //$NON-NLS-1$
    public static final String DESCRIPTION_COLUMN_ID = "MetricDescription";  //$NON-NLS-1$
    
    /**
     * One key for every instance, so a column layout saved from any of these tables is the one all
     * of them load.
     */
    private static final String COLUMN_PERSISTENCE_KEY = "LIVE_DATA_METRIC_DEFINITION_TABLE";  //$NON-NLS-1$
    
    private String m_label = null;
    
    /**
     * Null or empty means the layout has not been loaded yet; getTableColumnDescriptors fills it
     * on demand.
     */
    private List<INavTableColumnDescriptor> m_columns = null;

    /**
     * Constructor.
     */
    public MetricViewDefinitionCollection()
    {
        Locale locale = NavLocale.current();
        // A null path asks for the top-level nodes; getCollection passes a node's program path
        // instead to get its children.
        List<ILiveDataNode> liveDataNodes = UsmiService.LiveData.getLiveDataMetricNodes(null, locale);
        
        for (ILiveDataNode liveDataNode : liveDataNodes)
        {
            addNode(new MetricDefinitionLiveDataNode(liveDataNode));   
        }
        
        m_label = LiveDataStringFetcher.getString("LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL", NavLocale.current());
    }

    /**
     * Constructor.
     *
     * @param navHint the navigation hint
     */
    public MetricViewDefinitionCollection(INavigationHint navHint)
    {
        // Leaves the label null and adds no nodes; the hint is only handed to the base class.
        super(navHint);
    }
    
    /**
     * Constructor.
     *
     * @param label the collection label
     * @param nodes the nodes to add to the collection
     */
    private MetricViewDefinitionCollection(String label, List nodes)
    {
        m_label = label;
        
        // The raw list may hold live data nodes or manageable elements; each becomes the matching
        // node type, and anything else is dropped without error.
        for (int i = 0; i < nodes.size(); i++)
        {
            Object node = nodes.get(i);
            
            if (node instanceof ILiveDataNode)
            {
                addNode(new MetricDefinitionLiveDataNode((ILiveDataNode)node));
            }
            else if (node instanceof IManageableElement)
            {
                addNode(new MetricDefinitionMeNode((IManageableElement)node));
            }
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnConstructor#getAvailableTableColumnDescriptors()
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        // Name and description are the only columns, and the default set is this same list.
        ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>(3);

        cols.add(new LiveDataTableColumnDescriptor(NAME_COLUMN_ID, 31));
        cols.add(new LiveDataTableColumnDescriptor(DESCRIPTION_COLUMN_ID, 0));

        return cols;    
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnConstructor#getDefaultTableColumnDescriptors()
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        return getAvailableTableColumnDescriptors();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnConstructor#getTableColumnDescriptors()
     */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors()
    {
        // Loads once: the persisted layout is used when present, otherwise the full available set,
        // so the table never starts with no columns; an empty list stored later triggers a fresh
        // load on the next call.
        if (m_columns == null || m_columns.size() == 0)
        {
            m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
            if (m_columns == null || m_columns.size() == 0)
            {
                m_columns = getAvailableTableColumnDescriptors();
            }
        }
        return m_columns;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnConstructor#setTableColumnDescriptors(java.util.List, boolean)
     */
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners)
    {
        // The cache and the stored layout are updated before listeners are told, so a listener
        // that reads the columns back sees the new list.
        m_columns = columns;
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);

        if (notifyListeners)
        {
            fireCollectionColumnsChanged(columns);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLabel()
     */
    public String getLabel()
    {
        return m_label;
    }

    /**
     * Sets the label.
     *
     * @param label the label
     */
    public void setLabel(String label)
    {
        m_label = label;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getNavigationHints(java.util.List)
     */
    public List<INavigationHint> getNavigationHints(List<INavNode> nodes) throws NavException
    {
        // Hints come only from a single selected MetricDefinitionNode; zero or several nodes, or
        // other node types, give an empty list rather than null.
        if (nodes != null && nodes.size() == 1)
        {
            INavNode node = nodes.get(0);

            if (node instanceof MetricDefinitionNode)
            {
                return node.getNavigationHints();
            }
        }

        // no hints for any other selection
        return new ArrayList<INavigationHint>(0);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getCollection(java.util.List, com.ibm.usmi.console.navigator.model.INavigationHint, com.ibm.usmi.console.navigator.model.INavCollectionAttributes)
     */
    public INavCollection getCollection(List<INavNode> originNodes, INavigationHint navHint, INavCollectionAttributes attributes) throws NavException
    {
        // navHint must be non-null because its id is read first; only the "Members" hint on
        // exactly one node is handled.
        if (navHint.getId().equals("Members") && originNodes != null && originNodes.size() == 1)
        {
            INavNode originNode = originNodes.get(0);
            
            if (originNode instanceof MetricDefinitionLiveDataNode)
            {
                MetricDefinitionLiveDataNode metricDefn = (MetricDefinitionLiveDataNode)originNode;
                ILiveDataNode liveDataNode = metricDefn.getLiveDataNode();
                
                // The origin's program path selects its children, which the private constructor
                // wraps, and the new collection takes the origin node's name as its label.
                List<ILiveDataNode> children = UsmiService.LiveData.getLiveDataMetricNodes(liveDataNode.getProgramPath(), NavLocale.current());
                
                return new MetricViewDefinitionCollection(((MetricDefinitionNodeId)metricDefn.getNodeId()).getName(), children);
                
            }
        }
        
        // no collection for any other hint or selection
        return null;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.usmi.console.navigator.model.NavCollectionAdapter#getAllNodes()
     */
    @Override
    public List<INavNode> getAllNodes()
    {
        List<INavNode> allNodes = super.getAllNodes();
        // Sorts the list returned by the base class in place by the nodes' natural order, so every
        // call returns the definitions sorted.
        Collections.sort(allNodes);
        return allNodes;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnConstructor#newTableColumnDescriptor(byte[])
     */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
    {
        return new LiveDataTableColumnDescriptor(byteArray);
    }
}
