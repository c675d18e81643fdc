package com.ibm.tivoli.rest.navmodel;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The properties read from the items of a collection, kept per item and property id until the
 * collection reports them changed: the common part of the node, link and relationship caches.
 */
abstract class NavAbstractPropertyCache<T>
{
   private final Map<T, Map<String, INavProperty>> m_cache = new HashMap<T, Map<String, INavProperty>>();

   /** Reads the property from the item itself. */
   protected abstract INavProperty readProperty(T item, String propertyId) throws NavException;

   public synchronized INavProperty getProperty(T item, String propertyId) throws NavException
   {
      Map<String, INavProperty> props = m_cache.get(item);
      if (props == null)
      {
         props = new HashMap<String, INavProperty>();
         m_cache.put(item, props);
      }
      if (!props.containsKey(propertyId))
      {
         props.put(propertyId, readProperty(item, propertyId));
      }
      return props.get(propertyId);
   }

   public synchronized void clear()
   {
      m_cache.clear();
   }

   /** Forgets the properties of those items. */
   public synchronized void clear(List<? extends T> items)
   {
      if (items != null)
      {
         for (T item : items)
         {
            m_cache.remove(item);
         }
      }
   }

   /** Keeps the new values of changed properties: properties.get(i) are those of items.get(i). */
   public synchronized void updateCache(List<? extends T> items, List<List<INavProperty>> properties)
   {
      if (items == null || properties == null)
      {
         return;
      }
      for (int i = 0; i < items.size() && i < properties.size(); i++)
      {
         Map<String, INavProperty> props = m_cache.get(items.get(i));
         if (props != null && properties.get(i) != null)
         {
            for (INavProperty property : properties.get(i))
            {
               props.put(property.getId(), property);
            }
         }
      }
   }
}
