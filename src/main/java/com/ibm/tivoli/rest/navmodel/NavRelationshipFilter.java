/*
 * Adapts the shared filter to relationships. The items come from the collection's relationship
 * list, an item's id is its relationship id, and properties are read through the collection. The
 * public getters return the cached filtered list, a page of it, one relationship, or the count,
 * and each first refreshes the cache if it is stale.
 */
package com.ibm.tivoli.rest.navmodel;

import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * The relationships of a collection that meet a request's condition, in its sort order.
 */
public class NavRelationshipFilter extends NavAbstractFilter<INavRelationship>
{
   public NavRelationshipFilter(NavCollection collection)
   {
      super(collection);
   }

   public NavRelationshipFilter(NavCollection collection, List<INavRelationship> relationships)
   {
      super(collection);
   }

   @Override
   protected List<INavRelationship> getAllItems()
   {
      return m_collection.getAllRelationships();
   }

   @Override
   protected String getId(INavRelationship item)
   {
      return item.getRelationshipId();
   }

   @Override
   protected String getLabel(INavRelationship item)
   {
      return item.getLabel();
   }

   @Override
   protected INavProperty getProperty(INavRelationship item, String propertyId) throws NavException
   {
      return m_collection.getRelationshipProperty(item, propertyId);
   }

   /**
    * Only relationships that pass the current condition are searched, so one that is filtered out
    * gives null.
    */
   public INavRelationship getRelationship(String id)
   {
      return getItem(id);
   }

   public List<INavRelationship> getRelationships()
   {
      return getItems();
   }

   public List<INavRelationship> getRelationships(int start, int count)
   {
      return getItems(start, count);
   }

   public int getRelationshipCount()
   {
      return getItemCount();
   }
}
