/*
 * Builds a paged JSON list from any wrappers: it renders each one in full, lets the filter and
 * sort work on those JSON objects, then cuts out the requested page and reports three counts.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of wrapped objects as JSON: those that meet the filter, in its sort order (by the keys of
 * their JSON), a page of them (start, and count where above 0), with the row counts.
 */
public class NavListWrapper<T extends AbstractWrapper> extends AbstractWrapper
{
   private final List<T> m_wrappers;
   private final int m_start;
   private final int m_count;
   private final NavFilterAndSort m_filterAndSort;

   public NavListWrapper(List<T> wrappers, int start, int count, NavFilterAndSort filterAndSort, double version)
   {
      m_wrappers = wrappers;
      m_start = Math.max(start, 0);
      m_count = count;
      // A missing filter becomes a default instance so getJSON can call apply without a null
      // check.
      m_filterAndSort = filterAndSort != null ? filterAndSort : new NavFilterAndSort();
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      List<JSONObject> all = new ArrayList<JSONObject>();
      if (m_wrappers != null)
      {
         for (T wrapper : m_wrappers)
         {
            all.add(wrapper.getJSON());
         }
      }
      // Filter and sort property ids are read as top-level keys of each wrapper's JSON.
      List<JSONObject> filtered = m_filterAndSort.apply(all, new NavFilterAndSort.ValueReader<JSONObject>()
      {
         public Object getValue(JSONObject item, String propertyId)
         {
            return item.get(propertyId);
         }
      });
      // With 25 filtered rows, start 20 and count 10, the end is min(30, 25) = 25, giving 5 items.
      // Count 0 takes everything from start, and a start past the end gives no items.
      int end = m_count > 0 ? Math.min(m_start + m_count, filtered.size()) : filtered.size();
      JSONArray items = new JSONArray();
      for (int i = m_start; i < end; i++)
      {
         items.add(filtered.get(i));
      }
      JSONObject json = new JSONObject();
      // The page size, the rows left after filtering, and every wrapper before filtering.
      json.put(NUM_ROWS_KEY, items.size());
      json.put(FILTERED_ROWS_KEY, filtered.size());
      json.put(TOTAL_ROWS_KEY, all.size());
      json.put(ITEMS_KEY, items);
      return json;
   }
}
