package com.ibm.usmi.console.navigator.model;

import java.util.ArrayList;
import java.util.List;

/**
 *         An adapter base class for implementations of the INavCollection
 *         interface.
 *
 */
public class NavCollectionAdapter extends NavAbstractCollection
{
    /*
     ****************************************************************************
     ****************************************************************************
     * Constructors
     ****************************************************************************
     ****************************************************************************
     */

    /**
     * Default constructor.
     *
     * Note that other required information is supplied to the collection
     * by other calls, such as the collection id, and attribute values.
     */
    public NavCollectionAdapter()
    {
        // Nothing here.
    }

    /**
     * Constructor.
     *
     * @param navHint  the navigation hint containing attribute values for the collection.
     */
    public NavCollectionAdapter(INavigationHint navHint)
    {
        // Attribute values come from the hint through the superclass constructor.
        super(navHint);
    }

    /**
     * Constructor.
     *
     * @param navHint  the navigation hint containing attribute values for the collection.
     * @param attributes the attributes describing the desired collection
     */
    public NavCollectionAdapter(INavigationHint navHint, INavCollectionAttributes attributes)
    {
        super(navHint, attributes);
    }

    /*
     ****************************************************************************
     ****************************************************************************
     *                       INavCollection  interface methods
     ****************************************************************************
     ****************************************************************************
     */

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getFilteredNodeCount()
     */
    @Override
    public int getFilteredNodeCount()
    {
        // -1 is returned here rather than a count, since this adapter does no filtering.
        return -1;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLabel()
     */
    @Override
    public String getLabel()
    {
        // Only a non-empty PROPERTIES view has a label, taken from its first node. The isEmpty
        // check guards the get(0) below. Any other view gives an empty string, never null.
        String viewType = getViewType();
        if (viewType != null && viewType.equals("PROPERTIES")
                && !isEmpty())
        {
            // Return the label of the node if it's a PROPERTIES view.
            INavNode node = getAllNodes().get(0);
            return node.getLabel();
        }

        // Otherwise there is no label.
        return "";
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTableColumnDescriptors()
     */
    @Override
    public List<INavTableColumnDescriptor> getTableColumnDescriptors()
    {
        // Do not return null here, just an empty collection.
        return new ArrayList<INavTableColumnDescriptor>(0);
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTableColumnDescriptor(java.lang.String)
     */
    @Override
   public INavTableColumnDescriptor getTableColumnDescriptor(String id)
   {
      // This returns the first column whose id matches, or null when none matches. With this
      // class's empty column list it is always null unless getTableColumnDescriptors is
      // overridden.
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

   /*
    * @see com.ibm.usmi.console.navigator.model.INavCollection#setTableColumnDescriptors(java.util.List, boolean)
    */
   @Override
   public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean regenerateColumns)
   {
      // The columns are not stored here. They only reach listeners through the event, so with
      // regenerateColumns false this call has no effect.
      if (regenerateColumns)
         fireCollectionColumnsChanged(columns);
   }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAvailableTableColumnDescriptors()
     */
    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        // Do not return null here, just an empty collection.
        return new ArrayList<INavTableColumnDescriptor>(0);
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getDefaultTableColumnDescriptors()
     */
    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        // Do not return null here, just an empty collection.
        return new ArrayList<INavTableColumnDescriptor>(0);
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#applyFilter()
     */
    @Override
    public void applyFilter()
    {
        // Nothing here, since there are no columns and thus no filtering.
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#applySort()
     */
    @Override
    public void applySort()
    {
        // Nothing here, since there are no columns and thus no sorting.
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#applySearch()
     */
    @Override
    public void applySearch(String searchCriteria)
    {
        // Nothing here, since there are no search columns.
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLargeTableModelNodes(int, int)
     */
    @Override
    public List<INavNode> getLargeTableModelNodes(int startRow, int rowCount) throws NavException
    {
        // Do not return null here, just an empty collection.
        return new ArrayList<INavNode>(0);
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLargeTableModelRelationships(int, int)
     */
    @Override
    public List<INavRelationship> getLargeTableModelRelationships(int startRow, int rowCount) throws NavException
    {
        // Do not return null here, just an empty collection.
        return new ArrayList<INavRelationship>(0);
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getPropertiesCollection(com.ibm.usmi.console.navigator.model.INavNode)
     */
    @Override
    public INavCollection getPropertiesCollection(INavNode node) throws NavException
    {
		// This builds a one-node collection marked PROPERTIES, so getLabel on the result returns
		// that node's label.
		NavCollectionAdapter props = new NavCollectionAdapter();
		props.addNode(node);
		props.setViewType("PROPERTIES");
		return props;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getNavigationHints(java.util.List)
     */
    @Override
    public List<INavigationHint> getNavigationHints(List<INavNode> originNodes) throws NavException
    {
        // Do not return null here, just an empty collection.
        return new ArrayList<INavigationHint>(0);
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTasks(com.ibm.usmi.console.navigator.model.INavCollectionSelection)
     */
    @Override
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException
    {
        // Tasks come only from a selection of exactly one node and no links. Any other selection,
        // including an empty one, gets an empty list.
        if (selection.getNodeCount() == 1 && selection.getLinkCount() == 0)
        {
            // Get the tasks associated with the single selected node.
            INavNode node = selection.getNodeContext().get(0);
            return node.getTasks(getTasksTargetContext());
        }

        // Otherwise this collection has no task support.
        // Do not return null here, just an empty collection.
        return new ArrayList<INavTask>(0);
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTasksTargetContext()
     */
    @Override
    public List<INavNode> getTasksTargetContext()
    {
        // Null until one of the setters is called, and null again after destroy.
        return m_taskTargetContext;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#setTasksTargetContext(java.util.List)
     */
    @Override
    public void setTasksTargetContext(List<INavNode> taskTargetContext)
    {
        // The list is kept by reference, not copied. destroy clears it, which also empties the
        // caller's list.
        m_taskTargetContext = taskTargetContext;
    }

    /**
     * Set the tasks target context from a single node.
     *
     * This method supports the common use case of the task target context
     * containing only one node.
     *
     * @param taskTargetContext   the task's target context as a single node.
     */
    public void setTasksTargetContext(INavNode taskTargetContext)
    {
        // A new one-element list is built here, so destroy clears only this list. A null node
        // yields a list holding null.
        m_taskTargetContext = new ArrayList<INavNode>(1);
        m_taskTargetContext.add(taskTargetContext);
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getGlobalTasks(com.ibm.usmi.console.navigator.model.INavCollectionSelection)
     */
    @Override
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException
    {
        // This collection adapter currently has no global tasks.
        // Do not return null here, just an empty collection.
        return new ArrayList<INavTask>(0);
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getCollection(java.util.List, com.ibm.usmi.console.navigator.model.INavigationHint)
     */
    @Override
    public INavCollection getCollection(List<INavNode> originNodes, INavigationHint navHint) throws NavException
    {
        // A null hint leads to attributes with depth and max depth of -1.
        INavCollectionAttributes attributes = new NavCollectionAttributes(navHint);
        return getCollection(originNodes, navHint, attributes);
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getCollection(java.util.List, com.ibm.usmi.console.navigator.model.INavigationHint, com.ibm.usmi.console.navigator.model.INavCollectionAttributes)
     */
    @Override
    public INavCollection getCollection(List<INavNode> originNodes, INavigationHint navHint, INavCollectionAttributes attributes) throws NavException
    {
        // This collection adapter has no child collections.
        // We return null here, the default behavior.
        return null;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollection#destroy()
     */
    @Override
    public void destroy() throws NavException
    {
        // Call the super class.
        super.destroy();

        // Clean up this collection's extra stuff.
        if (m_taskTargetContext != null)
        {
            // super.destroy runs first. The list is then cleared and dropped, so
            // getTasksTargetContext returns null afterwards.
            m_taskTargetContext.clear();
            m_taskTargetContext = null;
        }
    }

    /*
     ****************************************************************************
     ****************************************************************************
     *                               Member Variables
     ****************************************************************************
     ****************************************************************************
     */
    
    // The list of target nodes for tasks, if any.
    private List<INavNode> m_taskTargetContext;   
}
