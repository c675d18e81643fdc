/*
 * Adapts the shared filter to links. The items come from the collection's link list, an item's id
 * is its link id, and properties are read through the collection. The public getters return the
 * cached filtered list, a page of it, one link, or the count, and each first refreshes the cache
 * if it is stale.
 */
package com.ibm.tivoli.rest.navmodel;

import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * The links of a collection that meet a request's condition, in its sort order.
 */
public class NavLinkFilter extends NavAbstractFilter<INavLink>
{
   public NavLinkFilter(NavCollection collection)
   {
      super(collection);
   }

   public NavLinkFilter(NavCollection collection, List<INavLink> links)
   {
      super(collection);
   }

   @Override
   protected List<INavLink> getAllItems()
   {
      return m_collection.getAllLinks();
   }

   @Override
   protected String getId(INavLink item)
   {
      return item.getLinkId();
   }

   @Override
   protected String getLabel(INavLink item)
   {
      return item.getLabel();
   }

   @Override
   protected INavProperty getProperty(INavLink item, String propertyId) throws NavException
   {
      return m_collection.getLinkProperty(item, propertyId);
   }

   /**
    * Only links that pass the current condition are searched, so a link that is filtered out gives
    * null.
    */
   public INavLink getLink(String id)
   {
      return getItem(id);
   }

   public List<INavLink> getLinks()
   {
      return getItems();
   }

   public List<INavLink> getLinks(int start, int count)
   {
      return getItems(start, count);
   }

   public int getLinkCount()
   {
      return getItemCount();
   }
}
