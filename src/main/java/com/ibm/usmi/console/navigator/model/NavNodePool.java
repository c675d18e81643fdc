/*
 * Keeps one process-wide map from node id to node so nodes can be found again by id; the map is
 * wrapped for synchronized access, and each node is stored under its own getNodeId().
 */
package com.ibm.usmi.console.navigator.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NavNodePool {

    private static NavNodePool s_instance = 
            new NavNodePool();
    
    public static NavNodePool getInstance()
    {
        return s_instance;
    }
    
    private Map<INavNodeId, INavNode> m_nodes = 
            Collections.synchronizedMap(new HashMap<INavNodeId, INavNode>());
    
    public boolean hasNode(INavNodeId nodeId)
    {
        return (m_nodes.get(nodeId) != null);
    }
    
    public INavNode getNode(INavNodeId nodeId)
    {
        return m_nodes.get(nodeId);
    }
    
    public void addNode(INavNode node)
    {
        // A node whose id equals one already stored replaces the earlier node.
        m_nodes.put(node.getNodeId(), node);
    }
    
    public void removeNode(INavNode node)
    {
        m_nodes.remove(node.getNodeId());
    }
    
    public void removeNode(INavNodeId nodeId)
    {
        m_nodes.remove(nodeId);
    }
    
}
