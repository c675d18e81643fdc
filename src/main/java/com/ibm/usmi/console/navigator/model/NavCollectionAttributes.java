package com.ibm.usmi.console.navigator.model;

/**
 * Implementation of INavCollectionAttributes
 *
 * In this implementation, this class is simply an abstraction that contains
 * one or more of the following:
 *   1) depth,max depth of the NavCollection.
 *   2) support for foldering, and the current status of this foldering support. 
 *
 */
public class NavCollectionAttributes implements INavCollectionAttributes
{

    /**
     * Constructor
     *
     * @param navHint  the navigation hint containing information, such as a new depth,
     *                     for the collection.
     */
    public NavCollectionAttributes(INavigationHint navHint)
    {
        // Gather the attributes we want to keep around in this class.
        m_depth = (navHint != null) ? navHint.getDepth() : -1;
        // With no hint, both depths are -1, meaning unspecified.
        m_maxDepth = (navHint != null) ? navHint.getMaxDepth() : -1;
        // Every constructor starts with foldering unsupported and off.
        m_supportsFoldering = false;
        m_foldering = false;
    }

    /**
     * Constructor
     *
     * @param depth      the new depth for the collection, or -1 to leave
     *                   "depth" unspecified.
     */
    public NavCollectionAttributes(int depth)
    {
        // Gather the attributes we want to keep around in this class.
        m_depth = depth;
        m_maxDepth = -1;
        m_supportsFoldering = false;
        m_foldering = false;
    }

    /**
     * Constructor
     *
     * @param depth      the new depth for the collection, or -1 to leave
     *                   "depth" unspecified.
     * @param maxDepth   the new max depth for the collection, or -1 to leave
     *                   "max depth" unspecified.
     */
    public NavCollectionAttributes(int depth, int maxDepth)
    {
        // Gather the attributes we want to keep around in this class.
        m_depth = depth;
        m_maxDepth = maxDepth;
        m_supportsFoldering = false;
        m_foldering = false;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionAttributes#getDepth()
     */
    public int getDepth()
    {
        return m_depth;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionAttributes#setDepth(int)
     */
    public void setDepth(int depth)
    {
        m_depth = depth;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionAttributes#getMaxDepth()
     */
    public int getMaxDepth()
    {
        return m_maxDepth;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionAttributes#setMaxDepth(int)
     */
    public void setMaxDepth(int max)
    {
         m_maxDepth = max;
    }


    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionAttributes#supportsFoldering()
     */
    public boolean supportsFoldering()
    {
        return m_supportsFoldering;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionAttributes#setSupportsFoldering()
     */
    public void setSupportsFoldering(boolean supports)
    {
        m_supportsFoldering = supports;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionAttributes#getFoldering()
     */
    public boolean getFoldering()
    {
        return m_foldering;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavCollectionAttributes#setFoldering(boolean)
     */
    public void setFoldering(boolean foldering)
    {
        m_foldering = foldering;
    }

    /**
     * Toggles the value of the foldering attribute.
     */
    public void toggleFoldering()
    {
        m_foldering = !m_foldering;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        // The hash covers the same four fields as equals, with 1231 and 1237 being Boolean's hash
        // values. Depths -1 and -1 with both flags false give 2083693. The fields are mutable, so
        // changing one while the object sits in a hash-based collection means it can no longer be
        // found there.
        result = PRIME * result + m_depth;
        result = PRIME * result + (m_foldering ? 1231 : 1237);
        result = PRIME * result + m_maxDepth;
        result = PRIME * result + (m_supportsFoldering ? 1231 : 1237);
        return result;
    }

   
    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass is used rather than instanceof, so a subclass instance never equals a base
        // instance, even with the same field values.
        if (getClass() != obj.getClass())
            return false;
        final NavCollectionAttributes other = (NavCollectionAttributes) obj;
        if (m_depth != other.m_depth)
            return false;
        if (m_foldering != other.m_foldering)
            return false;
        if (m_maxDepth != other.m_maxDepth)
            return false;
        if (m_supportsFoldering != other.m_supportsFoldering)
            return false;
        return true;
    }

    
    /*
     ****************************************************************************
     ****************************************************************************
     *                               Member Variables
     ****************************************************************************
     ****************************************************************************
     */

 // Indicates the new depth for the collection, to which the model drills down.
    private int m_depth;  

    // Indicates the new max depth for the collection, to which the model drills down.
    private int m_maxDepth;

    // Indicates if this collection supports foldering.
    private boolean m_supportsFoldering;

    // Indicates the desired state of the collection's foldering behavior.
    private boolean m_foldering;

    private final java.util.Map<String, Object> m_attributes = new java.util.HashMap<String, Object>();

    public Object getAttribute(String key)
    {
        return m_attributes.get(key);
    }

    public void setAttribute(String key, Object value)
    {
        m_attributes.put(key, value);
    }

    public java.util.Map<String, Object> getAttributes()
    {
        return m_attributes;
    }
}
