package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection that adapts any type of context for use in the core
 * UI.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class NavCollectionAdapter extends NavAbstractCollection
{
    // Declare copyright strings.
    protected static final String C = "(c) Copyright Example Corp. 2007, 2009";

    /**
     * This is null until one of the setTasksTargetContext methods is called, and null again after
     * destroy. It is passed unchanged to INavNode.getTasks.
     */
    private List<INavNode> m_taskTargetContext;

    /**
    * Default constructor.
    */
    public NavCollectionAdapter()
    {
        super();
    }

    /**
    * Constructor.
    * @param navHint a hint to specify the exact collection contents desired
    */
    public NavCollectionAdapter(INavigationHint navHint)
    {
        super(navHint);
    }

    /**
    * Constructor.
    * @param navHint a hint to specify the exact collection contents desired
    * @param attributes the attributes describing the desired collection
    */
    public NavCollectionAdapter(INavigationHint navHint, INavCollectionAttributes attributes)
    {
        super(navHint, attributes);
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getFilteredNodeCount()
     */
    public int getFilteredNodeCount()
    {
        // applyFilter does nothing in this class, and -1 is returned instead of a count.
        return -1;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLabel()
     */
    public String getLabel()
    {
        // Only a non-empty collection whose view type is exactly "PROPERTIES" gets a title;
        // getPropertiesCollection sets that view type. Every other case gets an empty string,
        // never null.
        String viewType = getViewType();

        // See if we're in the "properties" view:
        if (viewType != null &&
            viewType.equals("PROPERTIES") &&
            !isEmpty())
        {
          /*
           * If so, we can get the properties from the first node in the
           * collection:
           */
          INavNode node = (INavNode) getAllNodes().get(0);

          /*
           * Add a title to the properties view:
           */
          return node.getLabel();
        }

        return "";
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTableColumnDescriptor(String)
     */
    public INavTableColumnDescriptor getTableColumnDescriptor(String id)
    {
        // Returns the first descriptor whose ID equals id, or null; descriptor IDs must not be
        // null. In this class the list is always empty, so the result is null unless
        // getTableColumnDescriptors is overridden.
        List<INavTableColumnDescriptor> cols = getTableColumnDescriptors();

        if (cols != null)
        {
            for (INavTableColumnDescriptor col : cols)
            {
              if (col.getId().equals(id))
              {
                return col;
              }
            }
        }

        return null;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTableColumnDescriptors()
     */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors()
    {
        return new ArrayList<INavTableColumnDescriptor>(0);
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAvailableTableColumnDescriptors()
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        return new ArrayList<INavTableColumnDescriptor>(0);
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getDefaultTableColumnDescriptors()
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        return new ArrayList<INavTableColumnDescriptor>(0);
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#applyFilter()
     */
    public void applyFilter()
    {
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#applySort()
     */
    public void applySort()
    {
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#applySearch(String)
     */
    public void applySearch(String search)
    {
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getPropertiesCollection(INavNode)
     */
    public INavCollection getPropertiesCollection(INavNode node) throws NavException
    {
        // The new collection holds just this node and uses view type "PROPERTIES", so its getLabel
        // returns the node's label. The task target context is not carried over.
        NavCollectionAdapter props = new NavCollectionAdapter();
        props.addNode(node);
        props.setViewType("PROPERTIES");
        return props;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getNavigationHints(List)
     */
    public List<INavigationHint> getNavigationHints(List<INavNode> originNodes) throws NavException
    {
        return new ArrayList<INavigationHint>(0);
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTasks(INavCollectionSelection)
     */
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException
    {
        // Make sure exactly one node and no links are selected:
        if (selection.getNodeCount() == 1 &&
            selection.getLinkCount() == 0 )
        {
          // Tasks are offered only when exactly one node and no links are selected. The node is
          // given the target context, which may be null.
          INavNode node = (INavNode) selection.getNodeContext().get(0);
          return node.getTasks(getTasksTargetContext());
        }

        return new ArrayList<INavTask>(0);
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTasksTargetContext()
     */
    public List<INavNode> getTasksTargetContext()
    {
        return m_taskTargetContext;
    }

    /**
    * @see com.ibm.usmi.console.navigator.model.INavCollection#setTasksTargetContext(List)
    */
    public void setTasksTargetContext(List<INavNode> taskTargetContext)
    {
        m_taskTargetContext = taskTargetContext;
    }

    public void setTasksTargetContext(INavNode taskTargetContext)
    {
        // This replaces any previous context with a new one-element list rather than adding to it.
        m_taskTargetContext = new ArrayList<INavNode>(1);
        m_taskTargetContext.add(taskTargetContext);
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getGlobalTasks(INavCollectionSelection)
     */
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException
    {
        return new ArrayList<INavTask>(0);
    }

    /**
    * This class does not support collections of collections, so simply
    * returns null.
    */
    public INavCollection getCollection(List<INavNode> originNodes, INavigationHint navHint) throws NavException
    {
        // Default attributes are built from the hint and the call is delegated, so overriding the
        // three-argument form covers both.
        return getCollection(originNodes, navHint, new NavCollectionAttributes(navHint));
    }

    /**
    * This class does not support collections of collections, so simply
    * returns null.
    */
    public INavCollection getCollection(List<INavNode> originNodes,
                        INavigationHint navHint,
                        INavCollectionAttributes attributes)
                        throws NavException
    {
        return null;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#destroy()
     */
    public void destroy() throws NavException
    {
        // This clears the stored list itself. When that list was set through
        // setTasksTargetContext(List), the caller's list is emptied too.
        super.destroy();
        if (m_taskTargetContext != null)
        {
            m_taskTargetContext.clear();
            m_taskTargetContext = null;
        }
    }
}
