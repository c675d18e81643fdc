package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.NavNodeId;

/**
 * A second showing of an element's node in a multi-parent tree. Each proxy has its own id (the
 * element's object id and a bracketed increment), and the proxies of one node form a chain.
 */
public class UsmiProxyNode extends UsmiMeNode {

   private final int m_increment;
   private UsmiProxyNode m_nextProxy;
   private String m_index;

   public UsmiProxyNode(UsmiMeNode node, String proxyId, int increment) {
      super(new NavNodeId(node.getNodeType(), proxyId), node.getManageableElement());
      m_increment = increment;
   }

   public int getIncrement() {
      return m_increment;
   }

   public UsmiProxyNode getNextProxy() {
      return m_nextProxy;
   }

   public void setNextProxy(UsmiProxyNode nextProxy) {
      m_nextProxy = nextProxy;
   }

   public String getIndex() {
      return m_index;
   }

   public void setIndex(String index) {
      m_index = index;
   }
}
