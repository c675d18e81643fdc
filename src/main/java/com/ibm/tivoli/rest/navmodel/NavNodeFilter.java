/*
 * Adapts the shared filter to nodes. The items come from the collection's node list, and
 * properties are read through the collection. The public getters return the cached filtered list,
 * a page of it, one node, or the count, and each first refreshes the cache if it is stale.
 */
package com.ibm.tivoli.rest.navmodel;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * The nodes of a collection that meet a request's condition, in its sort order.
 */
public class NavNodeFilter extends NavAbstractFilter<INavNode>
{
   public NavNodeFilter(NavCollection collection)
   {
      super(collection);
   }

   public NavNodeFilter(NavCollection collection, List<INavNode> nodes)
   {
      super(collection);
   }

   @Override
   protected List<INavNode> getAllItems()
   {
      return m_collection.getAllNodes();
   }

   @Override
   protected String getId(INavNode item)
   {
      // A node is identified by the unique id of its node id, so getNode and the "id" property in
      // conditions and sorts both use that string.
      return item.getNodeId().getUniqueId();
   }

   @Override
   protected String getLabel(INavNode item)
   {
      return item.getLabel();
   }

   @Override
   protected INavProperty getProperty(INavNode item, String propertyId) throws NavException
   {
      return m_collection.getNodeProperty(item, propertyId);
   }

   /**
    * Only nodes that pass the current condition are searched, so a node that is filtered out gives
    * null.
    */
   public INavNode getNode(String id)
   {
      return getItem(id);
   }

   public List<INavNode> getNodes()
   {
      return getItems();
   }

   public List<INavNode> getNodes(int start, int count)
   {
      return getItems(start, count);
   }

   public int getNodeCount()
   {
      return getItemCount();
   }
}
