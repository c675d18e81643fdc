package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;

/**
 * A node of a status pod: the pod's origin, a category under it (critical, warning, active jobs)
 * or an entry under a category. Categories carry a priority of 0 or more, which orders them and
 * finds them again; entries have a priority below 0. A node may carry the URL of the page that
 * shows it in full, and counts the entries of its category, shown or not.
 */
public class UsmiStatusPodNode extends NavNodeAdapter
{
    private int m_priority;
    private String m_taskURL;
    private String m_windowId;
    private boolean m_hints;
    private int m_numberOfChildren = 0;
    private String m_label = null;

    public UsmiStatusPodNode(INavNodeId id, int priority)
    {
        this(id, priority, null, null, true);
    }

    public UsmiStatusPodNode(INavNodeId id, int priority, String taskURL, String windowId, boolean hints)
    {
        super(id);
        m_priority = priority;
        m_taskURL = taskURL;
        m_windowId = windowId;
        m_hints = hints;
    }

    public int getNodePriority()
    {
        return m_priority;
    }

    public String getTaskURL()
    {
        return m_taskURL;
    }

    public String getWindowId()
    {
        return m_windowId;
    }

    /**
     * @return whether the node offers navigation hints (the page that shows it in full)
     */
    public boolean offerHints()
    {
        return m_hints;
    }

    public int getNumberOfChildren()
    {
        return m_numberOfChildren;
    }

    public void setNumberOfChildren(int count)
    {
        m_numberOfChildren = count;
    }

    public void incrementNumberOfChildren()
    {
        m_numberOfChildren++;
    }

    public void decrementNumberOfChildren()
    {
        if (m_numberOfChildren > 0)
            m_numberOfChildren--;
    }

    public void setLabel(String label)
    {
        m_label = label;
    }

    /**
     * @return the label set, else the unique part of the node's id
     */
    @Override
    public String getLabel()
    {
        if (m_label != null)
            return m_label;
        return (getNodeId() != null) ? getNodeId().getUniqueId() : "";
    }

    /**
     * Orders status pod nodes by priority, lowest first; other nodes by label.
     */
    @Override
    public int compareTo(INavNode node)
    {
        if (node instanceof UsmiStatusPodNode)
            return Integer.compare(m_priority, ((UsmiStatusPodNode) node).m_priority);
        return super.compareTo(node);
    }
}
