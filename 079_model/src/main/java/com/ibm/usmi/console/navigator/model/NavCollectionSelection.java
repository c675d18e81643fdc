package com.ibm.usmi.console.navigator.model;

import java.util.List;

/**
 * Implementation of the INavCollectionSelection interface.
 */
public class NavCollectionSelection implements INavCollectionSelection
{
    /**
     * Constructor.
     *
     * @param primaryObject  any object associated with this instance
     * @param contextNodes   the nodes that are a part of this selection
     * @param contextLinks   the links that are a part of this selection
     */
    public NavCollectionSelection(Object primaryObject, List<INavNode> contextNodes, List<INavLink> contextLinks)
    {
        // Save the attributes associated with this NavCollectionSelection.
        m_primaryObject = primaryObject;
        // The lists are kept by reference and may be null. The count methods treat null as zero.
        m_contextNodes = contextNodes;
        m_contextLinks = contextLinks;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionSelection#getPrimaryObject()
     */
    public Object getPrimaryObject()
    {
        return m_primaryObject;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionSelection#setPrimaryObject(java.lang.Object)
     */
    public void setPrimaryObject(Object primaryObject)
    {
        m_primaryObject = primaryObject;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionSelection#isEmptyContext()
     */
    public boolean isEmptyContext()
    {
        // A selection with null lists is also empty.
        boolean empty = getNodeCount() == 0 && getLinkCount() == 0;
        return empty;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionSelection#getNodeContext()
     */
    public List<INavNode> getNodeContext()
    {
        // This may return null even when getNodeCount is 0, so callers check the count before
        // indexing.
        return m_contextNodes;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionSelection#setNodeContext(java.util.List)
     */
    public void setNodeContext(List<INavNode> contextNodes)
    {
        m_contextNodes = contextNodes;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionSelection#getLinkContext()
     */
    public List<INavLink> getLinkContext()
    {
        return m_contextLinks;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionSelection#setLinkContext(java.util.List)
     */
    public void setLinkContext(List<INavLink> contextLinks)
    {
        m_contextLinks = contextLinks;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionSelection#getNodeCount()
     */
    public int getNodeCount()
    {
        return m_contextNodes != null ? m_contextNodes.size() : 0;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionSelection#getLinkCount()
     */
    public int getLinkCount()
    {
        return m_contextLinks != null ? m_contextLinks.size() : 0;
    }

    // ===========================================================================
    //                         Member variables
    // ===========================================================================
    
    // Any object associated with this instance.
    private Object m_primaryObject;

    // The list of selected nodes.
    private List<INavNode> m_contextNodes;

    // The list of selected links in the context.
    private List<INavLink> m_contextLinks;

}
