package com.ibm.tivoli.rest.navmodel;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a collection that meet a request's condition, in its sort order: the common part
 * of the node, link and relationship filters. The result is kept until the filter and sort change
 * or the collection marks it stale.
 */
abstract class NavAbstractFilter<T> implements NavFilterAndSort.ValueReader<T>
{
   protected final NavCollection m_collection;
   private NavFilterAndSort m_filterAndSort = new NavFilterAndSort();
   private List<T> m_items;
   private boolean m_stale = true;

   protected NavAbstractFilter(NavCollection collection)
   {
      m_collection = collection;
   }

   /** All items of the collection. */
   protected abstract List<T> getAllItems();

   /** The id of an item. */
   protected abstract String getId(T item);

   /** The label of an item. */
   protected abstract String getLabel(T item);

   /** A property of an item, through the collection's cache. */
   protected abstract INavProperty getProperty(T item, String propertyId) throws NavException;

   /**
    * Applies the filter and sort: to the given list, which then holds the result, or, with none,
    * to all items of the collection.
    */
   public void applyFilterAndSort(NavFilterAndSort filterAndSort, List<T> items)
   {
      if (filterAndSort == null)
      {
         filterAndSort = new NavFilterAndSort();
      }
      if (items != null)
      {
         List<T> result = filterAndSort.apply(items, this);
         items.clear();
         items.addAll(result);
         return;
      }
      if (filterAndSort != m_filterAndSort)
      {
         m_filterAndSort = filterAndSort;
         m_stale = true;
      }
      getItems();
   }

   /** The value of a property of an item: its id and label, else the property's value. */
   public Object getValue(T item, String propertyId)
   {
      if ("id".equals(propertyId))
      {
         return getId(item);
      }
      if ("label".equals(propertyId))
      {
         return getLabel(item);
      }
      try
      {
         INavProperty property = getProperty(item, propertyId);
         return property == null ? null : property.getValue();
      }
      catch (NavException ne)
      {
         return null;
      }
   }

   protected synchronized List<T> getItems()
   {
      if (m_stale || m_items == null)
      {
         List<T> all = getAllItems();
         m_items = m_filterAndSort.apply(all == null ? new ArrayList<T>() : all, this);
         m_stale = false;
      }
      return m_items;
   }

   /** The item of that id among the filtered ones, or null. */
   protected T getItem(String id)
   {
      for (T item : getItems())
      {
         if (id.equals(getId(item)))
         {
            return item;
         }
      }
      return null;
   }

   /** A page of the filtered items. */
   protected List<T> getItems(int start, int count)
   {
      List<T> items = getItems();
      int from = Math.min(Math.max(start, 0), items.size());
      return new ArrayList<T>(items.subList(from, Math.min(from + count, items.size())));
   }

   protected int getItemCount()
   {
      return getItems().size();
   }

   public void setStale(boolean stale)
   {
      m_stale = stale;
   }

   public boolean isFilterActive()
   {
      return m_filterAndSort.isFilterActive();
   }

   public boolean isSortActive()
   {
      return m_filterAndSort.isSortActive();
   }

   public boolean isInvolvedInFilter(String propertyId)
   {
      return m_filterAndSort.isInvolvedInFilter(propertyId);
   }

   public boolean isInvolvedInSort(String propertyId)
   {
      return m_filterAndSort.isInvolvedInSort(propertyId);
   }
}
